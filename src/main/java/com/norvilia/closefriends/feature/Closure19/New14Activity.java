/*
 * An activity that shows the activity_new14 layout and also holds public methods, none of them
 * called from onCreate, each of which writes one string to a fixed path only when a file already
 * exists there. The strings come from four sources: screen width in inches from display metrics, a
 * year-01-01 date made from the current year minus a constant, fixed hours-minutes-seconds text,
 * and the process command line from /proc on releases before Android P. No state is shared between
 * methods. The birth methods all target the relative file birth and overwrite it, so the last one
 * called determines its content; the other files are separate per method.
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

public class New14Activity extends Activity {


    /**
     * The superclass runs first, then the layout id from LayoutIds is set; none of the writing
     * methods below are reached from here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_new14);
    }

    // 进程名
    public void writeProcessName() {
        // On API 28 or higher only Application.getProcessName runs, and nothing is written to
        // storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // cmdline separates arguments with NUL bytes and has no newline, so one readLine
                // returns the whole content, or null if it is empty.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                // The reader is closed before the output file is opened.
                cmdlineReader.close();
                File file;
                FileWriter fw = null;
                file = new File("/sdcard/pid_" + 8069 + ".txt");
                // A missing file is not created; the method then returns having written nothing.
                if (file.exists()){
                    try {
                        // Opening without append mode truncates, so append here writes the only
                        // content.
                        fw = new FileWriter(file);
                        // A null line is concatenated as the text null, giving null8069.
                        fw.append(cmdline + "" + 8069);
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

    // 生日1
    public void writeBirthYear() {
        // The year is formatted as four digits in the default time zone and parsed back to an int.
        String strYear = new SimpleDateFormat("yyyy").format(new Date());
        int year = Integer.valueOf(strYear);
        File file;
        FileWriter fw = null;
        // The first product holds a factor of 0, so exactly 9603 is subtracted, giving a negative
        // year for any four-digit year.
        String curYear = year - ((5 - 4) * (5 - 4) * 1 * 1 * 1 * 0 * 1 + 1 * 9603) + "";
        String info = curYear + "-01" + "-" + "01";
        // A relative path, resolved against the process working directory, shared by every birth
        // method in this class.
        file = new File("birth");
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                // The date and the constant are joined with no separator, so a computed year of
                // -7600 writes -7600-01-019603.
                fw.append(info + 9603);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 进程名2
    public void writeProcessNameSecond() {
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
                // The same flow as writeProcessName, differing only in path and suffix 1682.
                file = new File("/sdcard/pid_" + 1682 + ".txt");
                if (file.exists()){
                    try {
                        fw = new FileWriter(file);
                        fw.append(cmdline + "" + 1682);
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
                // The write happens only if /sdcard/pid_2145.txt already exists.
                file = new File("/sdcard/pid_" + 2145 + ".txt");
                if (file.exists()){
                    try {
                        fw = new FileWriter(file);
                        fw.append(cmdline + "" + 2145);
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
    public void writeDurationHourMinSec() {
        // Fixed values, not measured, giving the text 1小时16分43秒.
        int hour = 1;
        int min = 16;
        int sec = 43;

        String duration = hour + "小时" + min + "分" + sec + "秒";
        File file;
        FileWriter fw = null;
        // A relative name birth_4603 in the working directory, separate from the shared birth
        // file.
        file = new File("birth_" + 4603);
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                // There is no separator, so the content ends …43秒4603.
                fw.append(duration + "" + 4603);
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
                // Differs from the other process-name methods only in path and suffix 8922.
                file = new File("/sdcard/pid_" + 8922 + ".txt");
                if (file.exists()){
                    try {
                        fw = new FileWriter(file);
                        fw.append(cmdline + "" + 8922);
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
    public void writeDurationMinSec() {
        int min = 44;
        int sec = 50;

        // There is no hour part, so 44 and 50 give 44分50秒.
        String duration = min + "分" + sec + "秒";
        File file;
        FileWriter fw = null;
        file = new File("birth_" + 2690);
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                fw.append(duration + "" + 2690);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 时长
    public void writeDurationHourMinSecSecond() {
        int hour = 2;
        int min = 4;
        int sec = 17;

        String duration = hour + "小时" + min + "分" + sec + "秒";
        File file;
        FileWriter fw = null;
        // Its own file, birth_7457; nothing else in this class writes there.
        file = new File("birth_" + 7457);
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                fw.append(duration + "" + 7457);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 屏幕比例
    public void writeScreenRatio() {
        // System resources give metrics for the whole display, not adjusted for this activity's
        // configuration.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width_pixel = dm.widthPixels;
        float xdip = dm.xdpi;
        // An int over a float yields a float: 1440 pixels at an xdpi of 480 gives 3.0 inches.
        float total = width_pixel / xdip;
        File file;
        FileWriter fw = null;
        // An absolute path under /sdcard whose number also becomes the content suffix.
        file = new File("/sdcard/" + "prefs_" + 5388 + ".pf");
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                // There is no separator, so 3.0 then 5388 is written as 3.05388.
                fw.append(total + "" + 5388);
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
        // (7 - 6) * (4 - 3) is 1, but the trailing 0 factor zeroes it, so 7471 is subtracted.
        String curYear = year - ((7 - 6) * (4 - 3) * 1 * 1 * 1 * 0 * 1 + 1 * 7471) + "";
        String info = curYear + "-01" + "-" + "01";
        file = new File("birth");
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                fw.append(info + 7471);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 时长
    public void writeDurationHourMinSecThird() {
        int hour = 2;
        int min = 43;
        int sec = 31;

        // Gives 2小时43分31秒 followed by 9811.
        String duration = hour + "小时" + min + "分" + sec + "秒";
        File file;
        FileWriter fw = null;
        file = new File("birth_" + 9811);
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                fw.append(duration + "" + 9811);
                fw.close();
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
        // The product is zero, so the year drops by exactly 2272.
        String curYear = year - ((1 + 0) * (2 - 1) * 1 * 1 * 1 * 0 * 1 + 1 * 2272) + "";
        String info = curYear + "-01" + "-" + "01";
        file = new File("birth");
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                fw.append(info + 2272);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 进程名5
    public void writeProcessNameFifth() {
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
                // The write happens only if /sdcard/pid_8875.txt already exists.
                file = new File("/sdcard/pid_" + 8875 + ".txt");
                if (file.exists()){
                    try {
                        fw = new FileWriter(file);
                        fw.append(cmdline + "" + 8875);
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

    // 屏幕比例
    public void writeScreenRatioSecond() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width_pixel = dm.widthPixels;
        float xdip = dm.xdpi;
        float total = width_pixel / xdip;
        File file;
        FileWriter fw = null;
        // Same width computation as writeScreenRatio; only the file and suffix 7779 differ.
        file = new File("/sdcard/" + "prefs_" + 7779 + ".pf");
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                fw.append(total + "" + 7779);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 时长
    public void writeDurationHourMinSecFourth() {
        int hour = 1;
        int min = 18;
        int sec = 54;

        // Gives 1小时18分54秒; single-digit values elsewhere are not zero-padded.
        String duration = hour + "小时" + min + "分" + sec + "秒";
        File file;
        FileWriter fw = null;
        file = new File("birth_" + 4734);
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                fw.append(duration + "" + 4734);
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
        // A plain subtraction of 3069 without the product form, with the same outcome pattern as
        // the other birth methods.
        String curYear = year - 3069 + "";
        String info = curYear + "-01" + "-" + "01";
        file = new File("birth");
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                fw.append(info + 3069);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 时长
    public void writeDurationHourMinSecFifth() {
        int hour = 1;
        int min = 4;
        int sec = 43;

        // A four-minute value prints as 4, giving 1小时4分43秒.
        String duration = hour + "小时" + min + "分" + sec + "秒";
        File file;
        FileWriter fw = null;
        file = new File("birth_" + 3883);
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                fw.append(duration + "" + 3883);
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
        // A plain subtraction of 2202; this writes to the same birth file as the other birth
        // methods.
        String curYear = year - 2202 + "";
        String info = curYear + "-01" + "-" + "01";
        file = new File("birth");
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                fw.append(info + 2202);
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
        // This method runs only when /sdcard/prefs_5711.pf already exists.
        file = new File("/sdcard/" + "prefs_" + 5711 + ".pf");
        if (file.exists()){
            try {
                fw = new FileWriter(file);
                fw.append(total + "" + 5711);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 进程名6
    public void writeProcessNameSixth() {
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
                // Differs from the other process-name methods only in path and suffix 3522.
                file = new File("/sdcard/pid_" + 3522 + ".txt");
                if (file.exists()){
                    try {
                        fw = new FileWriter(file);
                        fw.append(cmdline + "" + 3522);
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
