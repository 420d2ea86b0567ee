/*
 * Hosts an activity whose onCreate only inflates a layout, plus public methods that each build one
 * short string and overwrite a file with it, but only if that file already exists. The strings
 * come from four sources: the screen width in inches from the system display metrics, the current
 * process name, the current year minus a fixed number followed by -01-01, and fixed hour, minute
 * and second texts. Each method appends its own numeric suffix straight after the string, with no
 * separator. All the birth-year methods target the same relative name, so whichever runs last
 * decides that file's contents, while every other method has a path of its own. I/O failures are
 * printed as stack traces rather than thrown to the caller.
 */
package com.norvilia.closefriends.feature.Loop0;

import res.LayoutIds;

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
 * Has no fields, so each method gathers its value fresh on every call and calls share nothing but
 * the files they write.
 */
public class Testing14Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the layout is the only setup; none of the write methods run as part of
        // creation.
        setContentView(LayoutIds.activityTesting14);
    }


    /**
     * Writes the screen's physical width in inches followed by 5736; for example, 1080 pixels over
     * an xdpi of 432.0 gives 2.5, which is written as 2.55736.
     */
    public void writeScreenRatio() {
        /// 获取屏幕分辨率
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi is a float, so the division is done in floating point and
        // keeps the fraction; an xdpi of 0 would give Infinity rather than an exception.
        float ratio = dm.widthPixels / dm.xdpi;

        String hello = ratio +"";

        // The write happens only when this path already exists; the method never creates the file.
        File file = new File("/sdcard/prefs_5736.pf");
        if (file.exists()) {
            try {
                // FileWriter opened without the append flag truncates the file, so the append()
                // below writes into an empty file and the file ends up holding only this one
                // string.
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "5736");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Writes nothing on API 28 and above; below that, it reads this process's name from /proc and
     * writes it with 5465 appended to pid_5465.txt.
     */
    public void writeProcessId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The returned name is discarded, so this branch touches no file.
            Application.getProcessName();
        } else {
            try {
                // The pid selects this process's own /proc entry; for example, pid 1234 gives
                // /proc/1234/cmdline.
                int index = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + index + "/cmdline"));
                // Only the first line is read; cmdline separates its arguments with NUL characters
                // rather than newlines, so they come back together in one line. An empty file
                // yields null.
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                // Concatenating null with an empty string gives the text null instead of throwing.
                String hello = processName +"";
                File file = new File("/sdcard/pid_5465.txt");
                // The nested try reports a write failure separately from a failure to read
                // cmdline, which the outer catch handles.
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(hello + "5465");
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
     * Writes the current year minus 6817, then -01-01, then 6817. Any year below 6817 gives a
     * negative number, so the text starts with a minus sign.
     */
    public void writeBirthYearE() {
        // The pattern yyyy formats the current time's year in the default time zone as at least
        // four digits.
        SimpleDateFormat df = new SimpleDateFormat("yyyy");//设置日期格式
        // Evaluation runs left to right, so the parsed Integer is unboxed and 6817 is subtracted
        // as int arithmetic before + "" turns the result into a string.
        String hello = Integer.valueOf(df.format(new Date())) - 6817 + "";
        hello +="-01-01";

        // This relative path is resolved against the process's current working directory, and
        // every birth-year method here uses the same name, so each call replaces what the previous
        // one wrote.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "6817");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same calculation as writeScreenRatio, but it targets prefs_4373.pf with the suffix 4373, so
     * a ratio of 2.5 is written as 2.54373.
     */
    public void writeScreenRatioD() {
        /// 获取屏幕分辨率
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels / dm.xdpi;

        String hello = ratio +"";

        File file = new File("/sdcard/prefs_4373.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "4373");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 8530 and appends 8530, writing into the shared birth file.
     */
    public void writeBirthYearF() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy");//设置日期格式
        String hello = Integer.valueOf(df.format(new Date())) - 8530 + "";
        hello +="-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "8530");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 8773 and appends 8773; running this after another birth-year method overwrites
     * that method's text.
     */
    public void writeBirthYearG() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy");//设置日期格式
        String hello = Integer.valueOf(df.format(new Date())) - 8773 + "";
        hello +="-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "8773");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writeProcessId, but the target is pid_8974.txt with the suffix 8974.
     */
    public void writeProcessIdB() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int index = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + index + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                String hello = processName +"";
                File file = new File("/sdcard/pid_8974.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(hello + "8974");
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
     * Writes the fixed text 12分8秒 followed by 728, giving 12分8秒728 in birth_728; no time is
     * measured.
     */
    public void writeDurationC() {
        // The leading int is followed by a String, so every later + is string concatenation and
        // the numbers are never added together.
        String passedDate = 12 + "分" + 8 + "秒";

        String hello = passedDate + "";
        File file = new File("birth_728");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "728");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 7417 and appends 7417 to the shared birth file.
     */
    public void writeBirthYearH() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy");//设置日期格式
        String hello = Integer.valueOf(df.format(new Date())) - 7417 + "";
        hello +="-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "7417");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeScreenRatio with prefs_5309.pf and the suffix 5309.
     */
    public void writeScreenRatioE() {
        /// 获取屏幕分辨率
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels / dm.xdpi;

        String hello = ratio +"";

        File file = new File("/sdcard/prefs_5309.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "5309");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeScreenRatio with prefs_2422.pf and the suffix 2422.
     */
    public void writeScreenRatioF() {
        /// 获取屏幕分辨率
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels / dm.xdpi;

        String hello = ratio +"";

        File file = new File("/sdcard/prefs_2422.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "2422");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 55分0秒3300 to birth_3300; the zero seconds still appear as the digit 0.
     */
    public void writeDurationD() {
        String passedDate = 55 + "分" + 0 + "秒";

        String hello = passedDate + "";
        File file = new File("birth_3300");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "3300");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 9649 and appends 9649 to the shared birth file.
     */
    public void writeBirthYear() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy");//设置日期格式
        String hello = Integer.valueOf(df.format(new Date())) - 9649 + "";
        hello +="-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "9649");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeScreenRatio with prefs_7357.pf and the suffix 7357.
     */
    public void writeScreenRatioB() {
        /// 获取屏幕分辨率
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels / dm.xdpi;

        String hello = ratio +"";

        File file = new File("/sdcard/prefs_7357.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "7357");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 9429 and appends 9429 to the shared birth file.
     */
    public void writeBirthYearB() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy");//设置日期格式
        String hello = Integer.valueOf(df.format(new Date())) - 9429 + "";
        hello +="-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "9429");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时20分10秒4810 to birth_4810, the only duration here with an hour part besides
     * writeDurationB.
     */
    public void writeDuration() {
        // Since 1 + "小时" already yields a String, 20 and 10 are appended as digits, which gives
        // 1小时20分10秒.
        String passedDate = 1 + "小时" +20 + "分" + 10 + "秒";

        String hello = passedDate + "";
        File file = new File("birth_4810");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "4810");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 9529 and appends 9529 to the shared birth file.
     */
    public void writeBirthYearC() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy");//设置日期格式
        String hello = Integer.valueOf(df.format(new Date())) - 9529 + "";
        hello +="-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "9529");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 7923 and appends 7923 to the shared birth file.
     */
    public void writeBirthYearD() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy");//设置日期格式
        String hello = Integer.valueOf(df.format(new Date())) - 7923 + "";
        hello +="-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "7923");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 2小时42分50秒9770 to birth_9770.
     */
    public void writeDurationB() {
        String passedDate = 2 + "小时" +42 + "分" + 50 + "秒";

        String hello = passedDate + "";
        File file = new File("birth_9770");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "9770");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the three-digit suffix 561, so a ratio of 2.5 becomes 2.5561; the written text alone
     * does not show where the ratio ends.
     */
    public void writeScreenRatioC() {
        /// 获取屏幕分辨率
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels / dm.xdpi;

        String hello = ratio +"";

        File file = new File("/sdcard/prefs_561.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "561");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
