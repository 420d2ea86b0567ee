/*
 * Writes short generated texts into files only when those files already exist, truncating them
 * first, so nothing is created and a missing file makes the call a silent no-op. The activity only
 * sets its layout in onCreate, while the argument-free public write methods are called separately
 * in any order. Texts come from constant hour, minute and second numbers, from the current year
 * minus an offset, from the system display width in inches, or from the process name read through
 * /proc, and each ends with its method's own number. The seven birth-year methods all target the
 * relative file "birth", so they overwrite each other and only the last call's text stays.
 */
package com.norvilia.closefriends.feature.Database11;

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

public class Hostname17Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate does nothing besides the layout; the write methods are not run from here.
        setContentView(LayoutIds.activityHostname17);
    }

    public void writeDisplayDensitySecond() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int pixelWidth = dm.widthPixels;
        float dpiWidth = dm.xdpi;
        // Integer pixels divided by float dpi gives a float in inches, for example 1440 / 560 ≈
        // 2.5714285, written as that value followed by "8622".
        float width = pixelWidth / dpiWidth;

        // The file on shared storage must already exist; otherwise nothing is written and no error
        // is reported.
        File uptime = new File("/sdcard/prefs_8622.pf");
        if (uptime.exists()) {
            try {
                // Opening without the append flag empties the file first, so the old content is
                // replaced rather than extended.
                FileWriter fw = new FileWriter(uptime);
                fw.append(width + "8622");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }

    }

    /**
     * The hours form uses the characters for hours, minutes and seconds: 2, 43 and 58 give
     * "2小时43分58秒", written with suffix 9838.
     */
    public void writeUptimeHmsThird() {
        String time = String.valueOf(2) + "小时" + String.valueOf(43) + "分" + String.valueOf(58) + "秒";
        // A relative path, resolved against the process working directory.
        File uptime = new File("birth_9838");
        if (uptime.exists()) {
            try {
                FileWriter fw = new FileWriter(uptime);
                fw.append(time + "9838");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }

    }

    public void writeProcessNameFirst() {

        // Only the branch for releases before Android P writes a file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
        } else {
            //1)通过pid得到程序名
            int pid = android.os.Process.myPid();
            try {
                // Reads this process's /proc/<pid>/cmdline, which requires that entry to be
                // readable; an IOException skips the write and goes to the outer catch.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine stops at a line break or end of file and returns null when there is
                // nothing to read, which would be written as "null1138".
                String processName = processNameReader.readLine();
                processNameReader.close();

                // The nested try keeps a write failure apart from a read failure; both are printed
                // and swallowed.
                File uptime = new File("/sdcard/pid_1138.txt");
                if (uptime.exists()) {
                    try {
                        FileWriter fw = new FileWriter(uptime);
                        fw.append(processName + "1138");
                        fw.close();
                    } catch (IOException e) { e.printStackTrace(); }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same width calculation as the other density methods, with suffix 9125 and file
     * /sdcard/prefs_9125.pf.
     */
    public void writeDisplayDensityFirst() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int pixelWidth = dm.widthPixels;
        float dpiWidth = dm.xdpi;
        float width = pixelWidth / dpiWidth;

        File uptime = new File("/sdcard/prefs_9125.pf");
        if (uptime.exists()) {
            try {
                FileWriter fw = new FileWriter(uptime);
                fw.append(width + "9125");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }
    }

    /**
     * Writes a January 1 date shifted back by 9320 years from the current year, followed by
     * "9320".
     */
    public void writeBirthYearFirst() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        // The year comes from formatting the current date with pattern yyyy in the default time
        // zone, then parsing it back to an int.
        int nowYear = Integer.valueOf(format.format(new Date()));
        // For a current year Y this is Y-9320, which is negative for any year below 9320 and then
        // prints with a leading minus sign.
        int photoYear = nowYear - 9320;

        String photoDate = photoYear + "-" + "01" + "-" + "01";

        // The shared "birth" file of all birth-year methods in this class; each call replaces what
        // the previous one wrote.
        File cache = new File("birth");

        if (cache.exists()) {
            try {
                FileWriter fw = new FileWriter(cache);
                fw.append(photoDate + "9320");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }

    }

    /**
     * Writes "2小时21分28秒8488" to birth_8488.
     */
    public void writeUptimeHmsFourth() {
        String time = String.valueOf(2) + "小时" + String.valueOf(21) + "分" + String.valueOf(28) + "秒";
        File uptime = new File("birth_8488");
        if (uptime.exists()) {
            try {
                FileWriter fw = new FileWriter(uptime);
                fw.append(time + "8488");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }
    }

    /**
     * Width in inches with suffix 3195; an xdpi of zero would produce Infinity in the text.
     */
    public void writeDisplayDensityThird() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int pixelWidth = dm.widthPixels;
        float dpiWidth = dm.xdpi;
        float width = pixelWidth / dpiWidth;

        // Only an existing /sdcard/prefs_3195.pf is written; failures are printed and the method
        // returns normally.
        File uptime = new File("/sdcard/prefs_3195.pf");
        if (uptime.exists()) {
            try {
                FileWriter fw = new FileWriter(uptime);
                fw.append(width + "3195");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }
    }

    /**
     * Constant values 2, 20 and 17 give "2小时20分17秒8417".
     */
    public void writeUptimeHmsSecond() {
        String time = String.valueOf(2) + "小时" + String.valueOf(20) + "分" + String.valueOf(17) + "秒";
        File uptime = new File("birth_8417");
        if (uptime.exists()) {
            try {
                FileWriter fw = new FileWriter(uptime);
                fw.append(time + "8417");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }

    }

    /**
     * Offset 4617: a current year Y gives Y-4617 followed by "-01-01" and "4617".
     */
    public void writeBirthYearSecond() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        int nowYear = Integer.valueOf(format.format(new Date()));
        int photoYear = nowYear - 4617;

        String photoDate = photoYear + "-" + "01" + "-" + "01";

        File cache = new File("birth");

        if (cache.exists()) {
            try {
                FileWriter fw = new FileWriter(cache);
                fw.append(photoDate + "4617");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }

    }

    /**
     * Same as writeProcessNameFirst but targets /sdcard/pid_6698.txt with suffix 6698.
     */
    public void writeProcessNameSecond() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
        } else {
            //1)通过pid得到程序名
            int pid = android.os.Process.myPid();
            try {
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // A null from readLine, as for an empty file, becomes the text "null6698".
                String processName = processNameReader.readLine();
                processNameReader.close();

                // The write is attempted only after the /proc read succeeded and only if this file
                // exists.
                File uptime = new File("/sdcard/pid_6698.txt");
                if (uptime.exists()) {
                    try {
                        FileWriter fw = new FileWriter(uptime);
                        fw.append(processName + "6698");
                        fw.close();
                    } catch (IOException e) { e.printStackTrace(); }
                }
            } catch (IOException e) {
                // Failures opening or reading /proc end here after the stack trace is printed, so
                // no file is touched.
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes "2小时17分25秒8245" to birth_8245; seconds are not zero-padded.
     */
    public void writeUptimeHmsSixth() {
        String time = String.valueOf(2) + "小时" + String.valueOf(17) + "分" + String.valueOf(25) + "秒";
        File uptime = new File("birth_8245");
        if (uptime.exists()) {
            try {
                FileWriter fw = new FileWriter(uptime);
                fw.append(time + "8245");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }

    }

    /**
     * Offset 8346, appended after the date as "8346".
     */
    public void writeBirthYearThird() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        int nowYear = Integer.valueOf(format.format(new Date()));
        int photoYear = nowYear - 8346;

        String photoDate = photoYear + "-" + "01" + "-" + "01";

        File cache = new File("birth");

        if (cache.exists()) {
            try {
                FileWriter fw = new FileWriter(cache);
                fw.append(photoDate + "8346");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }

    }

    /**
     * Writes "2小时32分49秒9169" to birth_9169.
     */
    public void writeUptimeHmsFifth() {
        String time = String.valueOf(2) + "小时" + String.valueOf(32) + "分" + String.valueOf(49) + "秒";
        File uptime = new File("birth_9169");
        if (uptime.exists()) {
            try {
                FileWriter fw = new FileWriter(uptime);
                fw.append(time + "9169");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }

    }

    /**
     * Offset 5967; the resulting year and the suffix are joined without a separator, as in
     * "-01-015967".
     */
    public void writeBirthYearFifth() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        int nowYear = Integer.valueOf(format.format(new Date()));
        int photoYear = nowYear - 5967;

        String photoDate = photoYear + "-" + "01" + "-" + "01";

        File cache = new File("birth");

        if (cache.exists()) {
            try {
                FileWriter fw = new FileWriter(cache);
                fw.append(photoDate + "5967");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }

    }

    public void writeBirthYearFourth() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        int nowYear = Integer.valueOf(format.format(new Date()));
        // With offset 15 the year stays positive, for example 15 below the current year.
        int photoYear = nowYear - 15;

        // With a current year Y the text is Y-15, then "-01-01", then "15", for example ending in
        // "-01-0115".
        String photoDate = photoYear + "-" + "01" + "-" + "01";

        File cache = new File("birth");

        if (cache.exists()) {
            try {
                FileWriter fw = new FileWriter(cache);
                fw.append(photoDate + "15");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }

    }

    /**
     * Width in inches with suffix 7812, written to /sdcard/prefs_7812.pf when that file exists.
     */
    public void writeDisplayDensityFifth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int pixelWidth = dm.widthPixels;
        float dpiWidth = dm.xdpi;
        float width = pixelWidth / dpiWidth;

        File uptime = new File("/sdcard/prefs_7812.pf");
        if (uptime.exists()) {
            try {
                FileWriter fw = new FileWriter(uptime);
                fw.append(width + "7812");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }
    }

    /**
     * Offset 4644, appended as "4644" after the date.
     */
    public void writeBirthYearSixth() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        int nowYear = Integer.valueOf(format.format(new Date()));
        int photoYear = nowYear - 4644;

        String photoDate = photoYear + "-" + "01" + "-" + "01";

        File cache = new File("birth");

        if (cache.exists()) {
            try {
                FileWriter fw = new FileWriter(cache);
                fw.append(photoDate + "4644");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }

    }

    /**
     * Width in inches with suffix 9333; 2.7 inches would be written as "2.79333".
     */
    public void writeDisplayDensityFourth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int pixelWidth = dm.widthPixels;
        float dpiWidth = dm.xdpi;
        float width = pixelWidth / dpiWidth;

        File uptime = new File("/sdcard/prefs_9333.pf");
        if (uptime.exists()) {
            try {
                FileWriter fw = new FileWriter(uptime);
                fw.append(width + "9333");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }
    }

    /**
     * Offset 1913, the second smallest in this class, so the year stays positive while the current
     * year is above 1913.
     */
    public void writeBirthYearSeventh() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        int nowYear = Integer.valueOf(format.format(new Date()));
        int photoYear = nowYear - 1913;

        String photoDate = photoYear + "-" + "01" + "-" + "01";

        File cache = new File("birth");

        if (cache.exists()) {
            try {
                FileWriter fw = new FileWriter(cache);
                fw.append(photoDate + "1913");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }

    }

    /**
     * Minutes-and-seconds form: 17 and 34 give "17分34秒", written as "17分34秒1054" to birth_1054.
     */
    public void writeUptimeMsFirst() {
        String time = String.valueOf(17) + "分" + String.valueOf(34) + "秒";
        File uptime = new File("birth_1054");
        if (uptime.exists()) {
            try {
                FileWriter fw = new FileWriter(uptime);
                fw.append(time + "1054");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }
    }

}
