/*
 * Holds an activity whose onCreate only sets its layout, plus public write methods that onCreate
 * never calls. Each write method builds one string, appends a fixed numeric suffix, and overwrites
 * a file with the result. The string is the screen's physical width in inches, a constant
 * hours/minutes/seconds text, the current year minus an offset as a January 1 date, or, below
 * Android P, this process's command line. A method writes only when its target file already
 * exists, so none of them creates a file. The methods share no fields and need no call order, and
 * I/O errors are printed and swallowed.
 */
package com.norvilia.closefriends.feature.Loop0;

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
 * Keeps no state of its own; every method reads what it needs from the system or from constants at
 * call time.
 */
public class V28Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout identified by LayoutIds.activityV28; none of the write methods read
        // any view from it.
        setContentView(LayoutIds.activityV28);
    }

    /**
     * Width is int pixels divided by float xdpi, which gives float inches. For 1080 pixels at an
     * xdpi of 432 the width is 2.5, and the file receives 2.56657 because the suffix follows
     * Float.toString with no separator.
     */
    public void writeScreenRatio() {
        //屏幕物理宽度（英寸）
        DisplayMetrics metric = Resources.getSystem().getDisplayMetrics();
        float width = metric.widthPixels / metric.xdpi;
        // Absolute path on external storage. The exists() check gates the write, so the method
        // does nothing when the file is absent or storage cannot be seen.
        File file = new File("/sdcard/prefs_6657.pf");
        if (file.exists()) {
            try {
                // FileWriter without the append flag truncates the file, so the append below
                // replaces any earlier content rather than adding to it.
                FileWriter fw = new FileWriter(file);
                fw.append(width + "6657");
                fw.close();
            } catch (IOException e) {
                // Failures to open or write are only printed, and the caller gets no signal that
                // nothing was written.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the constant text 2小时35分23秒 (2 hours, 35 minutes, 23 seconds) followed by 9323,
     * giving 2小时35分23秒9323.
     */
    public void writeBirthDuration() {
        String dura = "" + 2 + "小时" + 35 + "分" + 23 + "秒";
        // Relative path, so it resolves against the process's current working directory rather
        // than external storage.
        File file = new File("birth_9323");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(dura + "9323");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same pattern as writeBirthDuration with other constants: the file birth_8441 receives
     * 2小时20分41秒8441.
     */
    public void writeBirthDurationAlt() {
        String dura = "" + 2 + "小时" + 20 + "分" + 41 + "秒";
        File file = new File("birth_8441");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(dura + "8441");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a year-only date string. It formats the current date with pattern yyyy in the default
     * time zone and locale, parses that back to an int, subtracts the offset and adds -01-01.
     */
    public void writeBirthYearAlt() {
        //生日
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // A formatted year Y gives Y minus 1048.
        int resultY = Integer.valueOf(sdf.format(new Date())) - 1048;
        // For a formatted year of 3000 this yields 1952, so dura becomes 1952-01-01 and the file
        // gets 1952-01-011048.
        String result = "" + resultY;

        String dura = result + "-01-01";

        // Every birth-year method in this class writes to this same relative file, so whichever
        // runs last decides its content.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(dura + "1048");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same computation as writeScreenRatio but targets prefs_3255.pf, so a width of 2.5 inches is
     * written as 2.53255.
     */
    public void writeScreenRatioCopy() {
        //屏幕物理宽度（英寸）
        DisplayMetrics metric = Resources.getSystem().getDisplayMetrics();
        float width = metric.widthPixels / metric.xdpi;
        File file = new File("/sdcard/prefs_3255.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(width + "3255");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads and writes only below Android P. There it reads this process's /proc cmdline and, if
     * /sdcard/pid_6996.txt exists, overwrites that file with the line plus 6996.
     */
    public void writeProcessCmdlineCopy() {
        BufferedReader cmdlineReader = null;
        // On P and later the process name is fetched into a local, and the method returns without
        // touching any file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();

                // /proc/<pid>/cmdline separates arguments with NUL bytes and has no trailing
                // newline, so readLine returns the whole command line as one string, NULs
                // included.
                cmdlineReader = new BufferedReader(new FileReader("/proc/"
                        + pid + "/cmdline"));
                // readLine returns null for an empty file, and then the written text is null6996.
                String cmdName = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/pid_6996.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(cmdName + "6996");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // This outer catch handles failures while opening or reading cmdline; the inner
                // catch handles only the write.
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 6240 from the formatted year. A year of 5000 gives -1240, which is written as
     * -1240-01-016240.
     */
    public void writeBirthYearLegacy() {
        //生日
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int resultY = Integer.valueOf(sdf.format(new Date())) - 6240;
        String result = "" + resultY;

        String dura = result + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(dura + "6240");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes only minutes and seconds, with no hours part: birth_857 receives 14分17秒857.
     */
    public void writeBirthDurationShort() {
        String dura = "" + 14 + "分" + 17 + "秒";
        File file = new File("birth_857");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(dura + "857");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Targets prefs_2254.pf. As in the other width writers, xdpi is the horizontal pixel density,
     * so the quotient is in inches: 1440 pixels at 480 xdpi writes 3.02254.
     */
    public void writeScreenRatioAlt() {
        //屏幕物理宽度（英寸）
        DisplayMetrics metric = Resources.getSystem().getDisplayMetrics();
        float width = metric.widthPixels / metric.xdpi;
        File file = new File("/sdcard/prefs_2254.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(width + "2254");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Targets prefs_8433.pf; 720 pixels at 320 xdpi is 2.25 inches, written as 2.258433.
     */
    public void writeScreenRatioLegacy() {
        //屏幕物理宽度（英寸）
        DisplayMetrics metric = Resources.getSystem().getDisplayMetrics();
        float width = metric.widthPixels / metric.xdpi;
        File file = new File("/sdcard/prefs_8433.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(width + "8433");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Targets prefs_4242.pf. An xdpi of 0 makes the float division yield Infinity instead of
     * throwing, and Infinity4242 is written.
     */
    public void writeScreenRatioExtra() {
        //屏幕物理宽度（英寸）
        DisplayMetrics metric = Resources.getSystem().getDisplayMetrics();
        float width = metric.widthPixels / metric.xdpi;
        File file = new File("/sdcard/prefs_4242.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(width + "4242");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Targets the shared birth file; a formatted year of 7000 gives 1012, so the content is
     * 1012-01-015988.
     */
    public void writeBirthYearExtra() {
        //生日
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // Subtracts 5988 from the current year; years below 5988 give a negative value with a
        // leading minus sign.
        int resultY = Integer.valueOf(sdf.format(new Date())) - 5988;
        String result = "" + resultY;

        String dura = result + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(dura + "5988");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same branch structure as writeProcessCmdlineCopy, but writes to /sdcard/pid_4374.txt with
     * suffix 4374.
     */
    public void writeProcessCmdline() {
        BufferedReader cmdlineReader = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                // myPid is the id of this process, so the path always points at the calling
                // process's own /proc entry.
                int pid = android.os.Process.myPid();

                cmdlineReader = new BufferedReader(new FileReader("/proc/"
                        + pid + "/cmdline"));
                String cmdName = cmdlineReader.readLine();
                cmdlineReader.close();

                // The target is checked only after cmdline has been read, so the /proc read
                // happens even when no file will be written.
                File file = new File("/sdcard/pid_4374.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(cmdName + "4374");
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
     * birth_8004 receives 2小时13分24秒8004; the values are constants, so every call writes the same
     * text.
     */
    public void writeBirthDurationBackup() {
        String dura = "" + 2 + "小时" + 13 + "分" + 24 + "秒";
        File file = new File("birth_8004");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(dura + "8004");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 8846. A formatted year of 9000 gives 154, and with no zero padding the text is
     * 154-01-01 rather than 0154-01-01.
     */
    public void writeBirthYear() {
        //生日
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int resultY = Integer.valueOf(sdf.format(new Date())) - 8846;
        String result = "" + resultY;

        String dura = result + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(dura + "8846");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 1576; for a year of 3000 the shared birth file gets 1424-01-011576.
     */
    public void writeBirthYearBackup() {
        //生日
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int resultY = Integer.valueOf(sdf.format(new Date())) - 1576;
        String result = "" + resultY;

        String dura = result + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(dura + "1576");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * birth_4287 receives 1小时11分27秒4287.
     */
    public void writeBirthDurationCopy() {
        String dura = "" + 1 + "小时" + 11 + "分" + 27 + "秒";
        File file = new File("birth_4287");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(dura + "4287");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Below P, writes cmdline plus 5369 to /sdcard/pid_5369.txt when that file exists. If cmdline
     * cannot be opened, the outer catch prints the error and no write is tried.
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
                String cmdName = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/pid_5369.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(cmdName + "5369");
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
     * Offset 9417; a formatted year of 3000 gives -6417, written as -6417-01-019417.
     */
    public void writeBirthYearCopy() {
        //生日
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int resultY = Integer.valueOf(sdf.format(new Date())) - 9417;
        String result = "" + resultY;

        String dura = result + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(dura + "9417");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Targets prefs_1342.pf; because only existing files are written, the file must already be
     * there for the write to happen.
     */
    public void writeScreenRatioBackup() {
        //屏幕物理宽度（英寸）
        DisplayMetrics metric = Resources.getSystem().getDisplayMetrics();
        float width = metric.widthPixels / metric.xdpi;
        File file = new File("/sdcard/prefs_1342.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(width + "1342");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


}
