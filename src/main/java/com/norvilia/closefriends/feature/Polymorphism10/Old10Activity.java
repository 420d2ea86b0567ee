/*
 * Writes small text records into files that must already exist, with no method creating a file.
 * The records are the process name from /proc/<pid>/cmdline, the screen width in inches, the
 * current year minus a constant, or a fixed hours/minutes/seconds string, each followed by a
 * numeric suffix. The methods keep no shared fields and are independent of one another. The
 * exception is the birth-year methods, which all write the relative path "birth", so whichever
 * runs last owns that file. onCreate only sets the layout.
 */
package com.norvilia.closefriends.feature.Polymorphism10;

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

/**
 * Activity that holds no fields; its lifecycle code only sets the layout.
 */
public class Old10Activity extends Activity {
    /**
     * On API 28 and later, the method calls Application.getProcessName, ignores the result and
     * returns, so the /proc read and the file write happen only on older versions.
     */
    public void writeProcessCmdlineLog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            // Reads this process's own cmdline entry, found by its pid.
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            // readLine keeps any NUL separators from cmdline because it stops only at a newline or
            // end of file; an empty file yields null, which concatenates as the text "null".
            String processName2 = reader.readLine();
            // A throw from readLine skips this close and is handled by the outer catch.
            reader.close();
            // The target must already exist; if it is missing, the method finishes without
            // writing.
            File fsdcard = new File("/sdcard/pid_7090.txt");
            if (fsdcard.exists()) {
                try {
                    // FileWriter without the append flag empties the file first, so the append
                    // below leaves only the new text.
                    FileWriter fw = new FileWriter(fsdcard);
                    fw.append(processName2 + "7090");
                    // An exception from append skips this close; it is printed by the inner catch
                    // and never reaches the outer one.
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    public void writeHoursMinutesSecondsToBirthFile() {
        // The leftmost operand is a String, so every + is text concatenation: "2小时", "2小时4分", then
        // "2小时4分22秒", written as "2小时4分22秒7462".
        String content = ((2 + "小时") + 4 + "分") + 22 + "秒";
        // Relative path, resolved against the process's working directory; every time method here
        // uses a different name, so they do not collide.
        File fsdcard = new File("birth_7462");
        if (fsdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(fsdcard);
                fw.append(content + "7462");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearSnapshot() {
        // "yyyy" with the default locale gives the current year Y as text, and Integer.valueOf
        // turns it back into an int.
        String year = new SimpleDateFormat("yyyy").format(new Date()) + "";
        // The file receives Y − 3488, then "-01-01", then "3488". When Y is less than 3488 the
        // number is negative and starts with a minus sign.
        String birthday = (Integer.valueOf(year).intValue() - 3488) + "-01-01";
        // Shared by every birth-year method in this class; each call truncates it, so the last one
        // to run wins.
        File fsdcard = new File("birth");
        if (fsdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(fsdcard);
                fw.append(birthday + "3488");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeHoursMinutesSecondsRecord() {
        // Gives "2小时27分7秒8827" in birth_8827.
        String content = ((2 + "小时") + 27 + "分") + 7 + "秒";
        File fsdcard = new File("birth_8827");
        if (fsdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(fsdcard);
                fw.append(content + "8827");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearRecord() {
        String year = new SimpleDateFormat("yyyy").format(new Date()) + "";
        // Same steps with 1073 as offset and suffix; Y − 1073 stays positive for any Y of at least
        // 1073.
        String birthday = (Integer.valueOf(year).intValue() - 1073) + "-01-01";
        File fsdcard = new File("birth");
        if (fsdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(fsdcard);
                fw.append(birthday + "1073");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same cmdline flow, targeting /sdcard/pid_17.txt with suffix "17".
     */
    public void writeProcessCmdlineMirror() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName2 = reader.readLine();
            reader.close();
            File fsdcard = new File("/sdcard/pid_17.txt");
            if (fsdcard.exists()) {
                try {
                    FileWriter fw = new FileWriter(fsdcard);
                    fw.append(processName2 + "17");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Same cmdline flow with pid_2959.txt and suffix "2959".
     */
    public void writeProcessCmdlineSnapshot() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName2 = reader.readLine();
            reader.close();
            File fsdcard = new File("/sdcard/pid_2959.txt");
            if (fsdcard.exists()) {
                try {
                    FileWriter fw = new FileWriter(fsdcard);
                    fw.append(processName2 + "2959");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    public void writeHoursMinutesSecondsSnapshot() {
        // Gives "2小时31分41秒9101" in birth_9101.
        String content = ((2 + "小时") + 31 + "分") + 41 + "秒";
        File fsdcard = new File("birth_9101");
        if (fsdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(fsdcard);
                fw.append(content + "9101");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same cmdline flow with pid_3952.txt and suffix "3952".
     */
    public void writeProcessCmdlineRecord() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName2 = reader.readLine();
            reader.close();
            File fsdcard = new File("/sdcard/pid_3952.txt");
            if (fsdcard.exists()) {
                try {
                    FileWriter fw = new FileWriter(fsdcard);
                    fw.append(processName2 + "3952");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Same cmdline flow with pid_1339.txt and suffix "1339".
     */
    public void writeProcessCmdlineStamp() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName2 = reader.readLine();
            reader.close();
            File fsdcard = new File("/sdcard/pid_1339.txt");
            if (fsdcard.exists()) {
                try {
                    FileWriter fw = new FileWriter(fsdcard);
                    fw.append(processName2 + "1339");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    public void writeHoursMinutesSecondsMarker() {
        // Gives "2小时21分18秒8478" in birth_8478.
        String content = ((2 + "小时") + 21 + "分") + 18 + "秒";
        File fsdcard = new File("birth_8478");
        if (fsdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(fsdcard);
                fw.append(content + "8478");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the system-wide display metrics from Resources.getSystem(), not the metrics of this
     * activity's own configuration.
     */
    public void writeDisplayDensityMarker() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // The int width is divided by the float xdpi in floating point, giving the screen width in
        // inches rather than a density. For example, 720 pixels at 320 dpi gives 2.25, written as
        // "2.256638". A zero xdpi gives Infinity or NaN instead of throwing.
        float density = dm.widthPixels / dm.xdpi;
        // Absolute path on shared storage; an IOException from opening or writing it is caught and
        // printed, never rethrown.
        File f = new File("/sdcard/prefs_6638.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(density + "6638");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width computation, written to prefs_8110.pf with suffix "8110".
     */
    public void writeDisplayDensityToPrefs() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_8110.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(density + "8110");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same cmdline flow with pid_7054.txt and suffix "7054".
     */
    public void writeProcessCmdlineCopy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName2 = reader.readLine();
            reader.close();
            File fsdcard = new File("/sdcard/pid_7054.txt");
            if (fsdcard.exists()) {
                try {
                    FileWriter fw = new FileWriter(fsdcard);
                    fw.append(processName2 + "7054");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Same width computation, written to prefs_8178.pf with suffix "8178".
     */
    public void writeDisplayDensityBackup() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_8178.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(density + "8178");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width computation, written to prefs_2726.pf with suffix "2726".
     */
    public void writeDisplayDensityRecord() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_2726.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(density + "2726");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same birth-year steps with 9088 as offset and suffix, written into the shared "birth" file.
     */
    public void writeBirthYearToBirthFile() {
        String year = new SimpleDateFormat("yyyy").format(new Date()) + "";
        String birthday = (Integer.valueOf(year).intValue() - 9088) + "-01-01";
        File fsdcard = new File("birth");
        if (fsdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(fsdcard);
                fw.append(birthday + "9088");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width computation, written to prefs_2973.pf with suffix "2973".
     */
    public void writeDisplayDensitySnapshot() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_2973.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(density + "2973");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same cmdline flow with pid_4343.txt and suffix "4343".
     */
    public void writeProcessCmdlineBackup() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName2 = reader.readLine();
            reader.close();
            File fsdcard = new File("/sdcard/pid_4343.txt");
            if (fsdcard.exists()) {
                try {
                    FileWriter fw = new FileWriter(fsdcard);
                    fw.append(processName2 + "4343");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    public void writeHoursMinutesSecondsBackup() {
        // Gives "1小时15分17秒4517" in birth_4517.
        String content = ((1 + "小时") + 15 + "分") + 17 + "秒";
        File fsdcard = new File("birth_4517");
        if (fsdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(fsdcard);
                fw.append(content + "4517");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before the content view is set; the write methods are not
        // called from here.
        super.onCreate(savedInstanceState);
        // Inflates the layout referenced by LayoutIds.activity_old10.
        setContentView(LayoutIds.activity_old10);
    }
}
