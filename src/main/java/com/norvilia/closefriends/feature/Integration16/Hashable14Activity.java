/*
 * Defines an activity whose onCreate only sets its layout, alongside independent public write
 * methods that each overwrite one file, and only when it already exists. Each method builds a
 * value, appends a fixed numeric suffix, and writes the result. The values come from the process
 * name in /proc before Android P, the screen width divided by horizontal density, fixed
 * hour-minute-second texts, or the current year minus a constant. The four year methods all target
 * the same relative file birth, so whichever of them runs last decides its content; the other
 * methods use separate files and need no order. Every IOException is printed and swallowed.
 */
package com.norvilia.closefriends.feature.Integration16;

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
 * Keeps no fields; the only state the methods share is the files they write to.
 */
public class Hashable14Activity extends Activity {

    /**
     * Before Android P, reads this process's name from /proc and writes it plus 2855 to
     * /sdcard/pid_2855.txt if that file exists; from P on, it writes nothing.
     */
    public void writeProcessInfo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            int pid = android.os.Process.myPid();
            BufferedReader cmdlineReader = null;
            try {
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Because cmdline has no newline, this line is the full NUL-separated argument
                // list, or null when the file is empty, which is then written as the text null.
                String process = cmdlineReader.readLine();
                cmdlineReader.close();
                String name = "2855";
                // The target is fixed by the suffix: /sdcard/pid_2855.txt.
                File file = new File("/sdcard/pid_" + name + ".txt");
                if (file.exists()) {
                    try {
                        // Opening the writer without append mode truncates the file, so a process
                        // name p leaves exactly p2855 in it.
                        new FileWriter(file).append(process + name).close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1分49秒109, minutes and seconds only with a three-digit suffix, into the relative file
     * birth_109 if it exists.
     */
    public void writeUptime() {
        String time = "" + 1 + "分" + 49 + "秒";
        String name = "109";
        File file = new File("birth_" + name);
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(time + name);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the current year minus 4167, followed by -01-01 and 4167, to the relative file birth
     * if it exists.
     */
    public void writeBirthDate() {
        String  year = new SimpleDateFormat("yyyy").format(new Date());
        int yearInt = Integer.valueOf(year + "");
        // Years below 4167 give a negative result: year 3000 gives -1167, so the text is
        // -1167-01-014167.
        String yearStr = (yearInt - 4167) +"";
        String time = yearStr + "-01-01";
        String name = "4167";
        // The name has no suffix, so writeBirthDate, writeBirthYearRecord, writeBirthYearMarker
        // and writeBirthYear all overwrite this same file.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(time + name);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches followed by 8163 to /sdcard/prefs_8163.pf if it exists.
     */
    public void writeDisplayMetrics() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Int pixels divided by float pixels-per-inch gives float inches: 1440 / 480.0 gives 3.0,
        // written as 3.08163.
        float cm_width = displayMetrics.widthPixels / displayMetrics.xdpi;
        String name = "8163";
        File file = new File("/sdcard/prefs_" + name + ".pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(cm_width + name).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name steps, with suffix 8447 and target /sdcard/pid_8447.txt.
     */
    public void writeProcessSnapshot() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            int pid = android.os.Process.myPid();
            BufferedReader cmdlineReader = null;
            try {
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String process = cmdlineReader.readLine();
                cmdlineReader.close();
                String name = "8447";
                File file = new File("/sdcard/pid_" + name + ".txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(process + name).close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 662 from the current year and writes the result with -01-01 and 662 to the shared
     * file birth.
     */
    public void writeBirthYearRecord() {
        String  year = new SimpleDateFormat("yyyy").format(new Date());
        int yearInt = Integer.valueOf(year + "");
        // A year above 662 stays positive: year 1000 gives 338, so the text is 338-01-01662.
        String yearStr = (yearInt - 662) +"";
        String time = yearStr + "-01-01";
        String name = "662";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(time + name);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches followed by 2722 to /sdcard/prefs_2722.pf if it exists.
     */
    public void writeScreenSize() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float cm_width = displayMetrics.widthPixels / displayMetrics.xdpi;
        String name = "2722";
        File file = new File("/sdcard/prefs_" + name + ".pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(cm_width + name).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时0分12秒3612 into birth_3612; the zero minutes still appear as 0分.
     */
    public void writeRuntime() {
        String time = "" + 1 + "小时" + 0 + "分" + 12 + "秒";
        String name = "3612";
        File file = new File("birth_" + name);
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(time + name);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches followed by 4848 to /sdcard/prefs_4848.pf if it exists.
     */
    public void writeDisplayInfo() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float cm_width = displayMetrics.widthPixels / displayMetrics.xdpi;
        String name = "4848";
        File file = new File("/sdcard/prefs_" + name + ".pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(cm_width + name).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时16分41秒4601 into birth_4601 if it exists.
     */
    public void writeElapsedTime() {
        String time = "" + 1 + "小时" + 16 + "分" + 41 + "秒";
        String name = "4601";
        File file = new File("birth_" + name);
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(time + name);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches followed by 1574 to /sdcard/prefs_1574.pf if it exists.
     */
    public void writeScreenInfo() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float cm_width = displayMetrics.widthPixels / displayMetrics.xdpi;
        String name = "1574";
        File file = new File("/sdcard/prefs_" + name + ".pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(cm_width + name).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 8439 from the current year and writes the result with -01-01 and 8439 to the
     * shared file birth.
     */
    public void writeBirthYearMarker() {
        String  year = new SimpleDateFormat("yyyy").format(new Date());
        int yearInt = Integer.valueOf(year + "");
        // Any year below 8439 gives a negative number, e.g. year 5000 gives -3439, so the text is
        // -3439-01-018439.
        String yearStr = (yearInt - 8439) +"";
        String time = yearStr + "-01-01";
        String name = "8439";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(time + name);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name steps, with suffix 3228 and target /sdcard/pid_3228.txt.
     */
    public void writeProcessStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            int pid = android.os.Process.myPid();
            BufferedReader cmdlineReader = null;
            try {
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String process = cmdlineReader.readLine();
                cmdlineReader.close();
                String name = "3228";
                File file = new File("/sdcard/pid_" + name + ".txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(process + name).close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name steps, with suffix 7320 and target /sdcard/pid_7320.txt.
     */
    public void writeProcessDetails() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            int pid = android.os.Process.myPid();
            BufferedReader cmdlineReader = null;
            try {
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String process = cmdlineReader.readLine();
                cmdlineReader.close();
                String name = "7320";
                File file = new File("/sdcard/pid_" + name + ".txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(process + name).close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes width in inches, not a density, and writes it with suffix 5418 to
     * /sdcard/prefs_5418.pf.
     */
    public void writeScreenDensity() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float cm_width = displayMetrics.widthPixels / displayMetrics.xdpi;
        String name = "5418";
        File file = new File("/sdcard/prefs_" + name + ".pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(cm_width + name).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 2小时24分58秒8698 into birth_8698 if it exists.
     */
    public void writeUptimeSummary() {
        String time = "" + 2 + "小时" + 24 + "分" + 58 + "秒";
        String name = "8698";
        File file = new File("birth_" + name);
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(time + name);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Also writes width in inches, with suffix 8621, to /sdcard/prefs_8621.pf.
     */
    public void writeDisplayDensity() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float cm_width = displayMetrics.widthPixels / displayMetrics.xdpi;
        String name = "8621";
        File file = new File("/sdcard/prefs_" + name + ".pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(cm_width + name).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches followed by 6720 to /sdcard/prefs_6720.pf if it exists.
     */
    public void writeScreenMetrics() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float cm_width = displayMetrics.widthPixels / displayMetrics.xdpi;
        String name = "6720";
        File file = new File("/sdcard/prefs_" + name + ".pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(cm_width + name).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name steps, with suffix 9554 and target /sdcard/pid_9554.txt.
     */
    public void writeProcessTrace() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            int pid = android.os.Process.myPid();
            BufferedReader cmdlineReader = null;
            try {
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String process = cmdlineReader.readLine();
                cmdlineReader.close();
                String name = "9554";
                File file = new File("/sdcard/pid_" + name + ".txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(process + name).close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 8885 from the current year and writes the result with -01-01 and 8885 to the
     * shared file birth, replacing whatever another year method left there.
     */
    public void writeBirthYear() {
        String  year = new SimpleDateFormat("yyyy").format(new Date());
        int yearInt = Integer.valueOf(year + "");
        // Any year below 8885 gives a negative value: year 6000 gives -2885, written as
        // -2885-01-018885.
        String yearStr = (yearInt - 8885) +"";
        String time = yearStr + "-01-01";
        String name = "8885";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(time + name);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creation only restores base state and sets the layout; none of the write methods run during
     * it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses activity_hashable14 as the whole content view; the activity adds no views or
        // listeners after this.
        setContentView(LayoutIds.activity_hashable14);

    }
}
