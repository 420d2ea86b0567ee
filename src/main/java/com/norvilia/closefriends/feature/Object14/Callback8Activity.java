/*
 * Provides an activity whose onCreate only inflates its layout, plus public methods that each
 * overwrite one existing file with a derived value and a numeric suffix. The value is the screen's
 * physical width in inches, a constant hours/minutes/seconds text, the current year minus a fixed
 * offset as a January 1 date, or, below Android P, this process's /proc command line. The methods
 * never create files, share no state and can be called in any order. Every I/O failure is printed
 * and swallowed.
 */
package com.norvilia.closefriends.feature.Object14;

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

public class Callback8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses LayoutIds.activityCallback8; none of the write methods read views, so they do not
        // depend on this layout.
        setContentView(LayoutIds.activityCallback8);
    }

    /**
     * Below API 28 this reads this process's cmdline and writes it plus 8332 to
     * /sdcard/pid_8332.txt if that file exists. From API 28 on it only fetches the process name
     * into a local and writes nothing.
     */
    public void writeProcessCmdline() {
        BufferedReader cmdlineReader = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();

                // The path is built from the pid, so pid 1234 gives /proc/1234/cmdline.
                cmdlineReader = new BufferedReader(new FileReader("/proc/"
                        + pid + "/cmdline"));
                String cmdName = cmdlineReader.readLine();
                // The reader is closed before the output file is opened, so in the normal path
                // only one stream is open at a time.
                cmdlineReader.close();

                // Existence is checked first because FileWriter would otherwise create the file;
                // an absent file means no write.
                File file = new File("/sdcard/pid_8332.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(cmdName + "8332");
                        fw.close();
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
     * birth_7378 receives 2小时2分58秒7378. The numbers are not zero-padded, so 2 minutes appears as
     * 2分, not 02分.
     */
    public void writeBirthDuration() {
        String dura = "" + 2 + "小时" + 2 + "分" + 58 + "秒";
        File file = new File("birth_7378");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(dura + "7378");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Targets prefs_6821.pf; 1080 pixels at 432 xdpi writes 2.56821.
     */
    public void writeScreenRatioExtra() {
        //屏幕物理宽度（英寸）
        DisplayMetrics metric = Resources.getSystem().getDisplayMetrics();
        float width = metric.widthPixels / metric.xdpi;
        File file = new File("/sdcard/prefs_6821.pf");
        if (file.exists()) {
            try {
                // Opening without the append flag truncates first, so the file holds only this one
                // value afterwards.
                FileWriter fw = new FileWriter(file);
                fw.append(width + "6821");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Targets prefs_2324.pf. widthPixels / xdpi promotes the int to float, so nothing is
     * truncated: 1000 pixels at 400 xdpi gives 2.5, not 2.
     */
    public void writeScreenRatioSpare() {
        //屏幕物理宽度（英寸）
        DisplayMetrics metric = Resources.getSystem().getDisplayMetrics();
        float width = metric.widthPixels / metric.xdpi;
        File file = new File("/sdcard/prefs_2324.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(width + "2324");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes to the shared relative file birth; with 9000 as the formatted year, 415-01-018585 is
     * written.
     */
    public void writeBirthYearBackup() {
        //生日
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // A formatted year Y gives Y minus 8585, which is negative for any year below 8585 and then
        // starts with a minus sign.
        int resultY = Integer.valueOf(sdf.format(new Date())) - 8585;
        String result = "" + resultY;

        String dura = result + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(dura + "8585");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cmdline writer for /sdcard/pid_2261.txt below API 28; NUL bytes from cmdline are written
     * unchanged before the suffix 2261.
     */
    public void writeProcessCmdlineAlt() {
        BufferedReader cmdlineReader = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();

                cmdlineReader = new BufferedReader(new FileReader("/proc/"
                        + pid + "/cmdline"));
                String cmdName = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/pid_2261.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(cmdName + "2261");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Reached when cmdline cannot be opened or read; the error is printed and the
                // output file is left untouched.
                e.printStackTrace();
            }
        }
    }

    /**
     * Targets prefs_8210.pf; 720 pixels at 320 xdpi writes 2.258210.
     */
    public void writeScreenRatioOld() {
        //屏幕物理宽度（英寸）
        DisplayMetrics metric = Resources.getSystem().getDisplayMetrics();
        float width = metric.widthPixels / metric.xdpi;
        File file = new File("/sdcard/prefs_8210.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(width + "8210");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Targets prefs_5638.pf. An xdpi of 0 gives Infinity, since float division does not throw, and
     * the file then holds Infinity5638.
     */
    public void writeScreenRatioNew() {
        //屏幕物理宽度（英寸）
        DisplayMetrics metric = Resources.getSystem().getDisplayMetrics();
        float width = metric.widthPixels / metric.xdpi;
        File file = new File("/sdcard/prefs_5638.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(width + "5638");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 4844; a formatted year of 5000 gives 156, written as 156-01-014844 to the shared
     * birth file.
     */
    public void writeBirthYearCopy() {
        //生日
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int resultY = Integer.valueOf(sdf.format(new Date())) - 4844;
        String result = "" + resultY;

        String dura = result + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(dura + "4844");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * birth_3754 receives 1小时2分34秒3754.
     */
    public void writeBirthDurationBackup() {
        String dura = "" + 1 + "小时" + 2 + "分" + 34 + "秒";
        File file = new File("birth_3754");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(dura + "3754");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Targets prefs_5289.pf; 1440 pixels at 480 xdpi writes 3.05289.
     */
    public void writeScreenRatioFinal() {
        //屏幕物理宽度（英寸）
        DisplayMetrics metric = Resources.getSystem().getDisplayMetrics();
        float width = metric.widthPixels / metric.xdpi;
        File file = new File("/sdcard/prefs_5289.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(width + "5289");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Targets prefs_9951.pf; if the file is absent, the call only reads display metrics and
     * returns.
     */
    public void writeScreenRatioLast() {
        //屏幕物理宽度（英寸）
        DisplayMetrics metric = Resources.getSystem().getDisplayMetrics();
        float width = metric.widthPixels / metric.xdpi;
        File file = new File("/sdcard/prefs_9951.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(width + "9951");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Targets prefs_1397.pf. The text has no separator, so 2.5 inches becomes 2.51397.
     */
    public void writeScreenRatio() {
        //屏幕物理宽度（英寸）
        DisplayMetrics metric = Resources.getSystem().getDisplayMetrics();
        float width = metric.widthPixels / metric.xdpi;
        File file = new File("/sdcard/prefs_1397.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(width + "1397");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Below API 28, writes cmdline plus 5848 to /sdcard/pid_5848.txt if that file is present.
     */
    public void writeProcessCmdlineBackup() {
        BufferedReader cmdlineReader = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();

                cmdlineReader = new BufferedReader(new FileReader("/proc/"
                        + pid + "/cmdline"));
                // An empty cmdline makes readLine return null, and the written text becomes
                // null5848.
                String cmdName = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/pid_5848.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(cmdName + "5848");
                        fw.close();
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
     * Targets prefs_1154.pf; 1080 pixels at 540 xdpi gives 2.0, written as 2.01154.
     */
    public void writeScreenRatioBackup() {
        //屏幕物理宽度（英寸）
        DisplayMetrics metric = Resources.getSystem().getDisplayMetrics();
        float width = metric.widthPixels / metric.xdpi;
        File file = new File("/sdcard/prefs_1154.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(width + "1154");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Targets prefs_335.pf. This suffix has three digits, so 2.5 inches becomes 2.5335.
     */
    public void writeScreenRatioCopy() {
        //屏幕物理宽度（英寸）
        DisplayMetrics metric = Resources.getSystem().getDisplayMetrics();
        float width = metric.widthPixels / metric.xdpi;
        File file = new File("/sdcard/prefs_335.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(width + "335");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cmdline writer for /sdcard/pid_5616.txt; on API 28 and above it writes nothing.
     */
    public void writeProcessCmdlineCopy() {
        BufferedReader cmdlineReader = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();

                cmdlineReader = new BufferedReader(new FileReader("/proc/"
                        + pid + "/cmdline"));
                String cmdName = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/pid_5616.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(cmdName + "5616");
                        fw.close();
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
     * Targets prefs_3138.pf; 1080 pixels at 480 xdpi gives 2.25, written as 2.253138.
     */
    public void writeScreenRatioAlt() {
        //屏幕物理宽度（英寸）
        DisplayMetrics metric = Resources.getSystem().getDisplayMetrics();
        float width = metric.widthPixels / metric.xdpi;
        File file = new File("/sdcard/prefs_3138.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(width + "3138");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Targets prefs_646.pf; 1000 pixels at 400 xdpi gives 2.5, written as 2.5646.
     */
    public void writeScreenRatioLegacy() {
        //屏幕物理宽度（英寸）
        DisplayMetrics metric = Resources.getSystem().getDisplayMetrics();
        float width = metric.widthPixels / metric.xdpi;
        File file = new File("/sdcard/prefs_646.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(width + "646");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 1926; a formatted year of 3000 gives 1074, so the birth file gets 1074-01-011926.
     */
    public void writeBirthYear() {
        //生日
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int resultY = Integer.valueOf(sdf.format(new Date())) - 1926;
        String result = "" + resultY;

        String dura = result + "-01-01";

        // Shares the relative file birth with the other year writers in this class, and each call
        // replaces what the previous one wrote.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(dura + "1926");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


}
