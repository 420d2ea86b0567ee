/*
 * An activity that shows the activity_new10 layout and also holds public methods, none of them
 * called from onCreate, that each build one string and write it to a fixed path, but only when a
 * file already exists there. There are four kinds of method: screen width in inches, a
 * January-first date made from the current year minus a constant, a fixed hours-minutes-seconds
 * text, and the process command line read from /proc below Android P. The methods share no fields
 * and each opens its own writer. Each write replaces the file's content, so when several methods
 * target the same file, only the last call survives.
 */
package com.norvilia.closefriends.feature.Closure19;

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

public class New10Activity extends Activity {


    /**
     * Standard lifecycle entry: the superclass must run first, then the layout from LayoutIds is
     * inflated; no other method here is triggered from this point.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_new10);
    }

    // 屏幕比例
    public void writeScreenRatio() {
        // System resources report the metrics of the whole display, independent of this activity's
        // own configuration.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width_pixel = dm.widthPixels;
        float xdip = dm.xdpi;
        // An int divided by a float gives a float, so 1080 pixels at an xdpi of 400 gives 2.7, the
        // physical width in inches.
        float total = width_pixel / xdip;
        File file;
        FileWriter fw = null;
        // Absolute path under /sdcard; the number in the file name is the same one appended to the
        // content below.
        file = new File("/sdcard/" + "prefs_" + 3625 + ".pf");
        // No file is created; when the path is missing the method returns having written nothing.
        if (file.exists()){
            try {
                // This FileWriter constructor opens without append mode, so the earlier content is
                // truncated before append writes.
                fw = new FileWriter(file);
                // There is no separator, so a width of 2.7 followed by 3625 is written as 2.73625.
                fw.append(total + "" + 3625);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 生日1
    public void writeBirthYearFirst() {
        // The year is formatted as four digits in the default time zone and then parsed back to an
        // int by Integer.valueOf.
        String strYear = new SimpleDateFormat("yyyy").format(new Date());
        int year = Integer.valueOf(strYear);
        File file;
        FileWriter fw = null;
        // Every term of the first product has a factor of 0, so the subtrahend is exactly 6040 and
        // the result is the year minus 6040, a negative number for any four-digit year.
        String curYear = year - ((4 - 1) * (2 - 1) * 1 * 1 * 1 * 0 * 1 + 1 * 6040) + "";
        String info = curYear + "-01" + "-" + "01";
        // A relative name, resolved against the process working directory rather than any app
        // storage directory.
        file = new File("birth");
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                // The date and the constant are joined with no separator, so a computed year of
                // -4000 writes -4000-01-016040.
                fw.append(info + 6040);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 生日4
    public void writeBirthYearFourth() {
        String strYear = new SimpleDateFormat("yyyy").format(new Date());
        int year = Integer.valueOf(strYear);
        File file;
        FileWriter fw = null;
        // A plain subtraction of 7376, with the same date format and write pattern as the other
        // birth methods.
        String curYear = year - 7376 + "";
        String info = curYear + "-01" + "-" + "01";
        file = new File("birth");
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                fw.append(info + 7376);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 生日5
    public void writeBirthYearFifth() {
        String strYear = new SimpleDateFormat("yyyy").format(new Date());
        int year = Integer.valueOf(strYear);
        File file;
        FileWriter fw = null;
        // (1 - 1) is 0, so the product vanishes and exactly 3116 is subtracted.
        String curYear = year - ((1 - 1) * (2 - 1) * 1 * 1 * 1 * 1 * 1 + 1 * 3116) + "";
        String info = curYear + "-01" + "-" + "01";
        file = new File("birth");
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                fw.append(info + 3116);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 屏幕比例
    public void writeScreenRatioSecond() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width_pixel = dm.widthPixels;
        float xdip = dm.xdpi;
        float total = width_pixel / xdip;
        File file;
        FileWriter fw = null;
        // A separate prefs file from the other screen methods; its existence alone decides whether
        // this one writes.
        file = new File("/sdcard/" + "prefs_" + 2312 + ".pf");
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                fw.append(total + "" + 2312);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 生日2
    public void writeBirthYearSecond() {
        String strYear = new SimpleDateFormat("yyyy").format(new Date());
        int year = Integer.valueOf(strYear);
        File file;
        FileWriter fw = null;
        // The product again contains a factor of 0, leaving a subtraction of 4795.
        String curYear = year - ((8 - 7) * (7 - 6) * 1 * 1 * 1 * 0 * 1 + 1 * 4795) + "";
        String info = curYear + "-01" + "-" + "01";
        // All birth methods share this single file, so whichever runs last decides its whole
        // content.
        file = new File("birth");
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                fw.append(info + 4795);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 进程名2
    public void writeProcessNameSecond() {
        // From Android P on, only the platform call runs and no file is written; the /proc path
        // applies to older releases only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the arguments separated by NUL bytes with no trailing
                // newline, so readLine returns all of it, NULs included, or null when the file is
                // empty.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file;
                FileWriter fw = null;
                file = new File("/sdcard/pid_" + 4271 + ".txt");
                // The output file must already exist, otherwise the command line just read is
                // dropped.
                if (file.exists()){
                    try {
                        fw = new FileWriter(file);
                        // A null cmdline is concatenated as the text null followed by 4271.
                        fw.append(cmdline + "" + 4271);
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

    // 生日3
    public void writeBirthYearThird() {
        String strYear = new SimpleDateFormat("yyyy").format(new Date());
        int year = Integer.valueOf(strYear);
        File file;
        FileWriter fw = null;
        // (1 - 0) * (3 - 2) is 1, but the trailing 0 factor zeroes the product, so 4814 is
        // subtracted.
        String curYear = year - ((1 - 0) * (3 - 2) * 1 * 1 * 1 * 0 * 1 + 1 * 4814) + "";
        String info = curYear + "-01" + "-" + "01";
        file = new File("birth");
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                fw.append(info + 4814);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 屏幕比例
    public void writeScreenRatioThird() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width_pixel = dm.widthPixels;
        float xdip = dm.xdpi;
        float total = width_pixel / xdip;
        File file;
        FileWriter fw = null;
        // Same computation as the other screen methods; only the file name and suffix 9890 differ.
        file = new File("/sdcard/" + "prefs_" + 9890 + ".pf");
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                fw.append(total + "" + 9890);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 时长
    public void writeDurationHourMinSec() {
        // Fixed values, not measured, giving the text 2小时5分12秒.
        int hour = 2;
        int min = 5;
        int sec = 12;

        String duration = hour + "小时" + min + "分" + sec + "秒";
        File file;
        FileWriter fw = null;
        // A relative name in the working directory; the same 7512 is appended to the content.
        file = new File("birth_" + 7512);
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                fw.append(duration + "" + 7512);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 进程名
    public void writeProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Writes nothing on P and later; see the same branch in the other process-name
            // methods.
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file;
                FileWriter fw = null;
                file = new File("/sdcard/pid_" + 8734 + ".txt");
                if (file.exists()){
                    try {
                        fw = new FileWriter(file);
                        fw.append(cmdline + "" + 8734);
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

    // 生日6
    public void writeBirthYearSixth() {
        String strYear = new SimpleDateFormat("yyyy").format(new Date());
        int year = Integer.valueOf(strYear);
        File file;
        FileWriter fw = null;
        // (3 - 1) * (5 - 4) is 2, but the 0 factor zeroes the product, so 3456 is subtracted.
        String curYear = year - ((3 - 1) * (5 - 4) * 1 * 1 * 1 * 0 * 1 + 1 * 3456) + "";
        String info = curYear + "-01" + "-" + "01";
        file = new File("birth");
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                fw.append(info + 3456);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 生日7
    public void writeBirthYearSeventh() {
        String strYear = new SimpleDateFormat("yyyy").format(new Date());
        int year = Integer.valueOf(strYear);
        File file;
        FileWriter fw = null;
        // The zeroed product leaves a subtraction of exactly 2937.
        String curYear = year - ((9 - 6) * (1 - 0) * 1 * 1 * 1 * 0 * 1 + 1 * 2937) + "";
        String info = curYear + "-01" + "-" + "01";
        file = new File("birth");
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                // The first product contains a 0, so the appended suffix is 2937, the same value
                // that was subtracted.
                fw.append(info+((1 - 0) * 0 * (1 + 0) * 1 * 1 * 1 * (2 - 1) + 1 * 2937));
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 屏幕比例
    public void writeScreenRatioFourth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width_pixel = dm.widthPixels;
        float xdip = dm.xdpi;
        float total = width_pixel / xdip;
        File file;
        FileWriter fw = null;
        file = new File("/sdcard/" + "prefs_" + 5168 + ".pf");
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                fw.append(total + "" + 5168);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 生日
    public void writeBirthYearEighth() {
        String strYear = new SimpleDateFormat("yyyy").format(new Date());
        int year = Integer.valueOf(strYear);
        File file;
        FileWriter fw = null;
        // The product is again zero, so the year drops by 4050.
        String curYear = year - ((1 - 0) * (2 - 1) * 1 * 1 * 1 * 0 * 1 + 1 * 4050) + "";
        String info = curYear + "-01" + "-" + "01";
        file = new File("birth");
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                fw.append(info + 4050);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 时长
    public void writeDurationMinSec() {
        int min = 25;
        int sec = 35;

        // No hour part here: 25 and 35 give the text 25分35秒.
        String duration = min + "分" + sec + "秒";
        File file;
        FileWriter fw = null;
        file = new File("birth_" + 1535);
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                fw.append(duration + "" + 1535);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 时长
    public void writeDurationHourMinSecSecond() {
        int hour = 1;
        int min = 14;
        int sec = 33;

        // Gives 1小时14分33秒 followed by 4473 in the file birth_4473.
        String duration = hour + "小时" + min + "分" + sec + "秒";
        File file;
        FileWriter fw = null;
        file = new File("birth_" + 4473);
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                fw.append(duration + "" + 4473);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 进程名3
    public void writeProcessNameThird() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file;
                FileWriter fw = null;
                // This method differs from the other process-name methods only in the path and
                // suffix 7355.
                file = new File("/sdcard/pid_" + 7355 + ".txt");
                if (file.exists()){
                    try {
                        fw = new FileWriter(file);
                        fw.append(cmdline + "" + 7355);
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

    // 时长
    public void writeDurationHourMinSecThird() {
        int hour = 2;
        int min = 1;
        int sec = 28;

        // Gives 2小时1分28秒; a single-digit minute is not padded.
        String duration = hour + "小时" + min + "分" + sec + "秒";
        File file;
        FileWriter fw = null;
        file = new File("birth_" + 7288);
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                fw.append(duration + "" + 7288);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 进程名4
    public void writeProcessNameFourth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file;
                FileWriter fw = null;
                // The write happens only if /sdcard/pid_4608.txt already exists.
                file = new File("/sdcard/pid_" + 4608 + ".txt");
                if (file.exists()){
                    try {
                        fw = new FileWriter(file);
                        fw.append(cmdline + "" + 4608);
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

}
