/*
 * Holds public methods that each work out one value and overwrite one file with it, but only when
 * that file already exists. The values are the display width in inches, a year offset from today,
 * a fixed hours-minutes-seconds string, or the process name, and each is written with a numeric
 * suffix glued on. The methods share no fields and do not call each other, so they can run in any
 * order; each opens and closes its own FileWriter through try-with-resources. Write errors are
 * caught and printed, so no method reports failure to its caller, and onCreate only inflates the
 * layout.
 */
package com.norvilia.closefriends.feature.Params4;

import resources.LayoutIds;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Closure12Activity extends Activity {
    /**
     * Divides the pixel width by the horizontal dots per inch to get the width in inches; for
     * example, 1080 px at 420 dpi gives about 2.571. It reads Resources.getSystem(), so the
     * metrics describe the whole display rather than this activity's configuration.
     */
    public void writeScreenMetrics0() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = (float) dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_"+6534+".pf");
        // The exists check means the method never creates the file: if it is absent, nothing is
        // written and nothing is reported.
        if (file.exists()) {
            // A FileWriter opened without the append flag truncates the file, so the append below
            // writes into an empty file and replaces any old content.
            try (FileWriter writer = new FileWriter(file)) {
                // Concatenation turns the float into its Java text form and adds the suffix with
                // no separator, so 2.5714285 followed by 6534 becomes 2.57142856534; the two parts
                // can't be split again without knowing the suffix.
                writer.append(screenWidth+""+6534);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Formats the current year with yyyy, parses it, subtracts 282 and pins the result to January
     * 1st, so for a year Y the file receives (Y-282), then -01-01, then 282.
     */
    public void writeBirthYear1() {
        SimpleDateFormat s1 = new SimpleDateFormat("yyyy");
        // SimpleDateFormat uses the default time zone, so around midnight at the turn of a year
        // the result can differ by one from a UTC-based year.
        String year4 = "" + (Integer.valueOf(s1.format(new Date())) - 282);
        String date = year4 + "-01-01";
        // A relative path, resolved against the process working directory. Every writeBirthYear
        // method here targets this same file, so whichever runs last decides its content.
        File file = new File("birth");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(date+""+282);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * Only the branch below API 28 writes anything; on API 28 and above the name is kept in a
     * local and the method returns without touching a file.
     */
    public void writeProcessInfo10() {
         String name;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
        } else {
            // Before API 28, read the process name from /proc/<pid>/cmdline.
            try {
                int p = android.os.Process.myPid();
                // cmdline holds NUL-separated arguments with no trailing newline, so readLine
                // returns the whole contents, NUL bytes included. For an empty file it returns
                // null, and the written text becomes null7043.
                BufferedReader b = new BufferedReader(new FileReader("/proc/" + p + "/cmdline"));
                name = b.readLine();
                b.close();
                File file = new File("/sdcard/pid_"+7043+".txt");
                if (file.exists()) {
                    try (FileWriter writer = new FileWriter(file)) {
                        writer.append(name+""+7043);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException exc) {
                exc.printStackTrace();
            }
        }
    }
    public void writeBirthTime11() {
        // Builds a fixed duration string with Chinese hour, minute and second labels, giving
        // 1小时18分43秒; all three numbers are constants, not read from any clock.
        String time = new StringBuilder().append(1).append("小时").append(18).append("分").append(43).append("秒").toString();
        // Produces the relative name birth_4723 and reuses the same number as the suffix of the
        // written text.
        File file = new File("birth"+"_"+4723);
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(time+""+4723);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthTime12() {
        String time = new StringBuilder().append(1).append("小时").append(15).append("分").append(54).append("秒").toString();
        File file = new File("birth"+"_"+4554);
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(time+""+4554);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * While the current year is below 4558 the subtraction is negative, so the written text begins
     * with a minus sign before the -01-01 part.
     */
    public void writeBirthYear13() {
        SimpleDateFormat s1 = new SimpleDateFormat("yyyy");
        String year4 = "" + (Integer.valueOf(s1.format(new Date())) - 4558);
        String date = year4 + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(date+""+4558);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The same width-in-inches computation, but aimed at /sdcard/prefs_5040.pf; the result is
     * written only if that file already exists.
     */
    public void writeScreenMetrics14() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = (float) dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_"+5040+".pf");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(screenWidth+""+5040);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeScreenMetrics15() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = (float) dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_"+7890+".pf");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(screenWidth+""+7890);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthYear16() {
        SimpleDateFormat s1 = new SimpleDateFormat("yyyy");
        String year4 = "" + (Integer.valueOf(s1.format(new Date())) - 5774);
        String date = year4 + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(date+""+5774);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeProcessInfo17() {
         String name;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
        } else {
            // Before API 28, read the process name from /proc/<pid>/cmdline.
            try {
                int p = android.os.Process.myPid();
                BufferedReader b = new BufferedReader(new FileReader("/proc/" + p + "/cmdline"));
                name = b.readLine();
                b.close();
                File file = new File("/sdcard/pid_"+4103+".txt");
                if (file.exists()) {
                    try (FileWriter writer = new FileWriter(file)) {
                        writer.append(name+""+4103);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException exc) {
                exc.printStackTrace();
            }
        }
    }
    public void writeBirthYear18() {
        SimpleDateFormat s1 = new SimpleDateFormat("yyyy");
        String year4 = "" + (Integer.valueOf(s1.format(new Date())) - 3937);
        String date = year4 + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(date+""+3937);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeProcessInfo19() {
         String name;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
        } else {
            // Before API 28, read the process name from /proc/<pid>/cmdline.
            try {
                int p = android.os.Process.myPid();
                BufferedReader b = new BufferedReader(new FileReader("/proc/" + p + "/cmdline"));
                name = b.readLine();
                b.close();
                File file = new File("/sdcard/pid_"+5573+".txt");
                if (file.exists()) {
                    try (FileWriter writer = new FileWriter(file)) {
                        writer.append(name+""+5573);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException exc) {
                exc.printStackTrace();
            }
        }
    }
    public void writeProcessInfo2() {
         String name;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
        } else {
            // Before API 28, read the process name from /proc/<pid>/cmdline.
            try {
                int p = android.os.Process.myPid();
                BufferedReader b = new BufferedReader(new FileReader("/proc/" + p + "/cmdline"));
                name = b.readLine();
                b.close();
                File file = new File("/sdcard/pid_"+4913+".txt");
                if (file.exists()) {
                    try (FileWriter writer = new FileWriter(file)) {
                        writer.append(name+""+4913);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException exc) {
                exc.printStackTrace();
            }
        }
    }
    public void writeProcessInfo3() {
         String name;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
        } else {
            // Before API 28, read the process name from /proc/<pid>/cmdline.
            try {
                int p = android.os.Process.myPid();
                BufferedReader b = new BufferedReader(new FileReader("/proc/" + p + "/cmdline"));
                name = b.readLine();
                b.close();
                File file = new File("/sdcard/pid_"+6272+".txt");
                if (file.exists()) {
                    try (FileWriter writer = new FileWriter(file)) {
                        writer.append(name+""+6272);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException exc) {
                exc.printStackTrace();
            }
        }
    }
    public void writeScreenMetrics4() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = (float) dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_"+5601+".pf");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(screenWidth+""+5601);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthTime5() {
        String time = new StringBuilder().append(1).append("小时").append(39).append("分").append(42).append("秒").toString();
        File file = new File("birth"+"_"+5982);
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(time+""+5982);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * With 9428 subtracted, the year is negative for any current year below 9428, and Integer's
     * text form gives a leading minus sign.
     */
    public void writeBirthYear6() {
        SimpleDateFormat s1 = new SimpleDateFormat("yyyy");
        String year4 = "" + (Integer.valueOf(s1.format(new Date())) - 9428);
        String date = year4 + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(date+""+9428);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeScreenMetrics7() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = (float) dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_"+1247+".pf");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(screenWidth+""+1247);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeProcessInfo8() {
         String name;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
        } else {
            // Before API 28, read the process name from /proc/<pid>/cmdline.
            try {
                int p = android.os.Process.myPid();
                BufferedReader b = new BufferedReader(new FileReader("/proc/" + p + "/cmdline"));
                name = b.readLine();
                b.close();
                File file = new File("/sdcard/pid_"+2575+".txt");
                if (file.exists()) {
                    try (FileWriter writer = new FileWriter(file)) {
                        writer.append(name+""+2575);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException exc) {
                exc.printStackTrace();
            }
        }
    }
    public void writeProcessInfo9() {
         String name;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
        } else {
            // Before API 28, read the process name from /proc/<pid>/cmdline.
            try {
                int p = android.os.Process.myPid();
                BufferedReader b = new BufferedReader(new FileReader("/proc/" + p + "/cmdline"));
                name = b.readLine();
                b.close();
                File file = new File("/sdcard/pid_"+1347+".txt");
                if (file.exists()) {
                    try (FileWriter writer = new FileWriter(file)) {
                        writer.append(name+""+1347);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException exc) {
                exc.printStackTrace();
            }
        }
    }
    /**
     * Sets the content view from LayoutIds.closure12Activity; none of the write methods run as
     * part of creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.closure12Activity);
    }
}
