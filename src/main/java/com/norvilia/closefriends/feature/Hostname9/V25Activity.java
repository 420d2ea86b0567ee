/*
 * An Activity whose onCreate only sets its layout, plus public write methods that onCreate never
 * calls. Each method builds one short text value and adds a method-specific run of digits to it.
 * The value is the process command line read from /proc, the screen width in inches, a date string
 * a fixed number of years before the current year, or a constant duration. The result goes to a
 * file only when that file already exists. The class has no fields, so the methods share nothing
 * but the files: all three birth-year methods target the same relative file "birth", and the last
 * call decides its content. IOExceptions are printed and swallowed, so callers get no signal that
 * nothing was written.
 */
package com.norvilia.closefriends.feature.Hostname9;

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
 * 使用布局文件
 */
public class V25Activity extends Activity {

    /* 将进程名写入pid文件 */
    public void writePidFile1() {
        // Devices at API 28 (P) or later take this branch, so the /proc read and the file write
        // below only happen on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                // 读进程命令行参数
                final int pid = android.os.Process.myPid();
                // A missing /proc entry makes this constructor throw FileNotFoundException, which
                // is an IOException and lands in the outer catch, so no file is written in that
                // case.
                BufferedReader dataReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // /proc/<pid>/cmdline separates arguments with NUL bytes and normally has no
                // newline, so readLine returns the whole content as one string with the NULs kept
                // inside. An empty file gives null, and the concatenation below then writes the
                // text "null9716".
                String data = dataReader.readLine();
                dataReader.close();


                // 写进程名到pid文件
                File file = new File("/sdcard/pid_9716.txt");
                // The method never creates the file: if pid_9716.txt does not already exist, it
                // returns having written nothing.
                if (file.exists()) {
                    FileWriter fr = null;
                    try {
                        // FileWriter(File) opens in overwrite mode and truncates the file, so the
                        // append below writes at the start of an emptied file. Each call replaces
                        // the previous contents instead of adding to them.
                        fr = new FileWriter(file);
                        fr.append(data + "9716");
                        fr.close();
                    } catch (IOException e) {
                        // Write failures stop here, so the outer catch only receives errors from
                        // opening, reading or closing the /proc file.
                        e.printStackTrace();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /* 将屏幕宽度（英寸）写入文件 */
    public void writeScreenPrefs1() {
        // Resources.getSystem() is static and supplies system display metrics without needing this
        // Activity's Context.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Dividing the int widthPixels by the float xdpi is float division and gives the physical
        // width in inches: 1080 px over 420.0 px per inch gives about 2.571. An xdpi of 0 gives
        // Infinity rather than an exception.
        float w_screen = dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_6712.pf");
        // As with the pid files, nothing is written unless prefs_6712.pf already exists, and an
        // existing file is truncated before the write.
        if (file.exists()) {
            FileWriter fr = null;
            try {

                fr = new FileWriter(file);
                // Float.toString turns the width into text, joined with no separator, so a width
                // of about 2.571 is stored as that decimal immediately followed by 6712.
                fr.append(w_screen + "6712");

                fr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writePidFile1 with pid_2617.txt and suffix 2617; every pid method in this
     * class uses a different path, so none overwrites another's file.
     */
    public void writePidFile2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                // 读进程命令行参数
                final int pid = android.os.Process.myPid();
                BufferedReader dataReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String data = dataReader.readLine();
                dataReader.close();


                // 写进程名到pid文件
                File file = new File("/sdcard/pid_2617.txt");
                if (file.exists()) {
                    FileWriter fr = null;
                    try {
                        fr = new FileWriter(file);
                        // The raw command line is followed directly by the suffix, so a command
                        // line "abc" would be stored as "abc2617".
                        fr.append(data + "2617");
                        fr.close();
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
     * Third copy of the pid routine, for pid_3905.txt with suffix 3905; on API 28 and above it
     * only fetches the process name.
     */
    public void writePidFile3() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                // 读进程命令行参数
                final int pid = android.os.Process.myPid();
                BufferedReader dataReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String data = dataReader.readLine();
                dataReader.close();


                // 写进程名到pid文件
                File file = new File("/sdcard/pid_3905.txt");
                if (file.exists()) {
                    FileWriter fr = null;
                    try {
                        fr = new FileWriter(file);
                        fr.append(data + "3905");
                        fr.close();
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
     * Same pid routine for pid_9424.txt with suffix 9424.
     */
    public void writePidFile4() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                // 读进程命令行参数
                final int pid = android.os.Process.myPid();
                BufferedReader dataReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String data = dataReader.readLine();
                dataReader.close();


                // 写进程名到pid文件
                File file = new File("/sdcard/pid_9424.txt");
                if (file.exists()) {
                    FileWriter fr = null;
                    try {
                        // Opening the writer is what empties pid_9424.txt, so if the append then
                        // fails the file is left empty rather than holding its old text.
                        fr = new FileWriter(file);
                        fr.append(data + "9424");
                        fr.close();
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
     * Writes a date string 4396 years before the current calendar year, followed by 4396, into the
     * relative file "birth".
     */
    public void writeBirthYear1() {
        // "yyyy" uses the default locale and time zone, so the year follows the device clock and
        // settings; it is parsed back to an int below.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        // Integer.valueOf parses the formatted year, and the leading "" turns the difference into
        // text without padding. A year value of 5000 would give "604"; any year below 4396 gives a
        // negative number with a minus sign.
        String birth = "" + (Integer.valueOf(dateFormat.format(new Date())) - 4396);
        birth += "-01-01";

        // A relative path resolves against the process working directory, not the app's files
        // directory. writeBirthYear2 and 3 and Var11Activity's birth methods use the same file, so
        // each call replaces what the previous one wrote.
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fr = null;
            try {
                fr = new FileWriter(file);
                // Continuing the example, the file would hold "604-01-014396", with the suffix
                // joined straight onto the day.
                fr.append(birth + "4396");
                fr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Identical to writePidFile1 except for pid_7572.txt and suffix 7572.
     */
    public void writePidFile5() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                // 读进程命令行参数
                final int pid = android.os.Process.myPid();
                BufferedReader dataReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String data = dataReader.readLine();
                dataReader.close();


                // 写进程名到pid文件
                File file = new File("/sdcard/pid_7572.txt");
                if (file.exists()) {
                    FileWriter fr = null;
                    try {
                        fr = new FileWriter(file);
                        fr.append(data + "7572");
                        fr.close();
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
     * Identical routine targeting pid_4392.txt with suffix 4392.
     */
    public void writePidFile6() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                // 读进程命令行参数
                final int pid = android.os.Process.myPid();
                BufferedReader dataReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String data = dataReader.readLine();
                dataReader.close();


                // 写进程名到pid文件
                File file = new File("/sdcard/pid_4392.txt");
                if (file.exists()) {
                    FileWriter fr = null;
                    try {
                        fr = new FileWriter(file);
                        fr.append(data + "4392");
                        fr.close();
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
     * Builds a constant duration from literal numbers and the Chinese units for minutes and
     * seconds; nothing is measured, so every call writes the same text.
     */
    public void writeElapsedTime1() {
        // append(int) writes plain decimal digits with no zero padding, giving "23分21秒".
        String time = new StringBuilder()
                .append(23)
                .append("分")
                .append(21)
                .append("秒")
                .toString();

        // Relative path resolved against the working directory; as elsewhere, the file must
        // already exist for anything to be written.
        File file = new File("birth_1401");
        if (file.exists()) {
            FileWriter fr = null;
            try {
                fr = new FileWriter(file);
                // The final text is "23分21秒1401".
                fr.append(time + "1401");
                fr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width computation as writeScreenPrefs1; all screen methods read the same metrics and
     * differ only in the target, here prefs_8115.pf, and the suffix.
     */
    public void writeScreenPrefs2() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float w_screen = dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_8115.pf");
        if (file.exists()) {
            FileWriter fr = null;
            try {

                fr = new FileWriter(file);
                fr.append(w_screen + "8115");

                fr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Another copy, writing to prefs_7365.pf; on the same display it produces the same width text
     * as the other screen methods, only the suffix differs.
     */
    public void writeScreenPrefs3() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float w_screen = dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_7365.pf");
        if (file.exists()) {
            FileWriter fr = null;
            try {

                fr = new FileWriter(file);
                fr.append(w_screen + "7365");

                fr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeBirthYear1 but with 2140 as both offset and suffix, and the same "birth" file,
     * so it overwrites whatever the other birth-year methods left there.
     */
    public void writeBirthYear2() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        // A year value of 5000 would give "2860", so the line written would be "2860-01-012140".
        String birth = "" + (Integer.valueOf(dateFormat.format(new Date())) - 2140);
        birth += "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter fr = null;
            try {
                fr = new FileWriter(file);
                fr.append(birth + "2140");
                fr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pid routine for pid_4823.txt with suffix 4823.
     */
    public void writePidFile7() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                // 读进程命令行参数
                final int pid = android.os.Process.myPid();
                BufferedReader dataReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String data = dataReader.readLine();
                dataReader.close();


                // 写进程名到pid文件
                File file = new File("/sdcard/pid_4823.txt");
                if (file.exists()) {
                    FileWriter fr = null;
                    try {
                        fr = new FileWriter(file);
                        fr.append(data + "4823");
                        fr.close();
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
     * Pid routine for pid_4493.txt with suffix 4493.
     */
    public void writePidFile8() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                // 读进程命令行参数
                final int pid = android.os.Process.myPid();
                BufferedReader dataReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String data = dataReader.readLine();
                dataReader.close();


                // 写进程名到pid文件
                File file = new File("/sdcard/pid_4493.txt");
                if (file.exists()) {
                    FileWriter fr = null;
                    try {
                        fr = new FileWriter(file);
                        fr.append(data + "4493");
                        fr.close();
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
     * Width routine for prefs_9243.pf with suffix 9243.
     */
    public void writeScreenPrefs4() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float w_screen = dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_9243.pf");
        if (file.exists()) {
            FileWriter fr = null;
            try {

                fr = new FileWriter(file);
                fr.append(w_screen + "9243");

                fr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hours, minutes and seconds variant: zero minutes are still written, so the text is
     * "2小时0分24秒" and the file receives "2小时0分24秒7224".
     */
    public void writeElapsedTime2() {
        String time = new StringBuilder()
                .append(2)
                .append("小时")
                .append(0)
                .append("分")
                .append(24)
                .append("秒")
                .toString();

        // Like the other duration methods, it writes a "birth_" file with its own digits, a
        // different file from the birth-year methods' "birth".
        File file = new File("birth_7224");
        if (file.exists()) {
            FileWriter fr = null;
            try {
                fr = new FileWriter(file);
                fr.append(time + "7224");
                fr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset and suffix 9367; a year value of 5000 gives a negative difference, so the file would
     * hold "-4367-01-019367".
     */
    public void writeBirthYear3() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String birth = "" + (Integer.valueOf(dateFormat.format(new Date())) - 9367);
        birth += "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter fr = null;
            try {
                fr = new FileWriter(file);
                fr.append(birth + "9367");
                fr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pid routine for pid_7478.txt with suffix 7478.
     */
    public void writePidFile9() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                // 读进程命令行参数
                final int pid = android.os.Process.myPid();
                BufferedReader dataReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String data = dataReader.readLine();
                dataReader.close();


                // 写进程名到pid文件
                File file = new File("/sdcard/pid_7478.txt");
                if (file.exists()) {
                    FileWriter fr = null;
                    try {
                        fr = new FileWriter(file);
                        fr.append(data + "7478");
                        fr.close();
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
     * Width routine for prefs_7969.pf with suffix 7969.
     */
    public void writeScreenPrefs5() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float w_screen = dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_7969.pf");
        if (file.exists()) {
            FileWriter fr = null;
            try {

                fr = new FileWriter(file);
                fr.append(w_screen + "7969");

                fr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Constant text "18分42秒", written as "18分42秒1122" into birth_1122 if that file exists.
     */
    public void writeElapsedTime3() {
        String time = new StringBuilder()
                .append(18)
                .append("分")
                .append(42)
                .append("秒")
                .toString();

        File file = new File("birth_1122");
        if (file.exists()) {
            FileWriter fr = null;
            try {
                fr = new FileWriter(file);
                fr.append(time + "1122");
                fr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * super.onCreate must run before anything else, as every Activity subclass requires, and only
     * then is the layout set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the layout id held in LayoutIds.activity_v25; nothing else happens on creation.
        setContentView(LayoutIds.activity_v25);
    }
}
