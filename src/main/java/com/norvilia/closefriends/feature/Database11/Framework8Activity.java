/*
 * Overwrites small files with short generated texts, but only files that already exist, so on a
 * device without a target file the call has no effect. The activity itself only sets its layout,
 * and the write methods take no arguments and are separate public calls with no required order.
 * Each text is built from fixed numbers, the current year, the system display metrics or the
 * process name, and ends with the number that also appears in its file name or offset. All five
 * birth-year methods write the same relative file named "birth", so the last one called decides
 * its content.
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

public class Framework8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set here; none of the write methods below is called from onCreate, so
        // each runs only when invoked on this instance.
        setContentView(LayoutIds.activityFramework8);
    }

    /**
     * Writes a fixed minutes-and-seconds text: 6 and 45 join with the minute and second characters
     * to "6分45秒", and the suffix makes the file content "6分45秒405".
     */
    public void writeUptimeMsSecond() {
        String time = String.valueOf(6) + "分" + String.valueOf(45) + "秒";
        // A relative path, which java.io.File resolves against the process working directory and
        // not the app's own files directory.
        File uptime = new File("birth_405");
        // The exists check means no file is ever created here; a missing file makes the call
        // return without effect.
        if (uptime.exists()) {
            try {
                // FileWriter opened without the append flag truncates the file, so append writes
                // into an empty file and each call replaces the old content.
                FileWriter fw = new FileWriter(uptime);
                fw.append(time + "405");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }
    }

    /**
     * The offset 4582 is subtracted from the current year and is also appended as text after the
     * date.
     */
    public void writeBirthYearFourth() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        // The year is formatted from the current time in the default time zone and then parsed
        // back into an int.
        int nowYear = Integer.valueOf(format.format(new Date()));
        // For a current year Y the result is Y minus 4582, which is negative while Y is below
        // 4582, so the written text then starts with a minus sign.
        int photoYear = nowYear - 4582;

        String photoDate = photoYear + "-" + "01" + "-" + "01";

        // The same relative "birth" file as the other birth-year methods; whichever of them runs
        // last leaves its text there.
        File cache = new File("birth");

        if (cache.exists()) {
            try {
                FileWriter fw = new FileWriter(cache);
                fw.append(photoDate + "4582");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }

    }

    /**
     * Computes the screen width in inches from the system display metrics and writes it to an
     * existing file on shared storage.
     */
    public void writeDisplayDensityThird() {
        // Resources.getSystem() reports the default display metrics, not ones adjusted for this
        // activity's configuration.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int pixelWidth = dm.widthPixels;
        float dpiWidth = dm.xdpi;
        // The int is promoted to float, so this is a real division: 1080 pixels at 400 dpi give
        // 2.7, which is written as "2.72487". An xdpi of zero gives Infinity, or NaN when the
        // width is also zero.
        float width = pixelWidth / dpiWidth;

        // An absolute path on shared storage; the write happens only if the file exists, and any
        // IOException is printed and not passed on.
        File uptime = new File("/sdcard/prefs_2487.pf");
        if (uptime.exists()) {
            try {
                FileWriter fw = new FileWriter(uptime);
                fw.append(width + "2487");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }
    }

    /**
     * Hours come in front of the minutes: 2, 31 and 5 give "2小时31分5秒", with no zero padding, so a
     * single-digit second stays one character.
     */
    public void writeUptimeHmsThird() {
        String time = String.valueOf(2) + "小时" + String.valueOf(31) + "分" + String.valueOf(5) + "秒";
        File uptime = new File("birth_9065");
        if (uptime.exists()) {
            try {
                FileWriter fw = new FileWriter(uptime);
                fw.append(time + "9065");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }

    }

    /**
     * The file write happens only in the branch for releases before Android P.
     */
    public void writeProcessNameFirst() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
        } else {
            //1)通过pid得到程序名
            int pid = android.os.Process.myPid();
            try {
                // /proc/<pid>/cmdline holds this process's command line, for example
                // /proc/1234/cmdline for pid 1234.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine returns the text up to the first line break, or null for an empty file,
                // and a null concatenates as "null7125".
                String processName = processNameReader.readLine();
                processNameReader.close();

                // This inner try handles write failures; a failure opening or reading /proc falls
                // to the outer catch, and then no write is attempted.
                File uptime = new File("/sdcard/pid_7125.txt");
                if (uptime.exists()) {
                    try {
                        FileWriter fw = new FileWriter(uptime);
                        fw.append(processName + "7125");
                        fw.close();
                    } catch (IOException e) { e.printStackTrace(); }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same steps as the other birth-year methods with offset 2723: a current year Y yields the
     * text of Y-2723, then "-01-01", then "2723".
     */
    public void writeBirthYearThird() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        int nowYear = Integer.valueOf(format.format(new Date()));
        int photoYear = nowYear - 2723;

        String photoDate = photoYear + "-" + "01" + "-" + "01";

        File cache = new File("birth");

        if (cache.exists()) {
            try {
                FileWriter fw = new FileWriter(cache);
                fw.append(photoDate + "2723");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }

    }

    /**
     * Same width computation as the other density methods, written with suffix 2996 to
     * /sdcard/prefs_2996.pf.
     */
    public void writeDisplayDensityFirst() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int pixelWidth = dm.widthPixels;
        float dpiWidth = dm.xdpi;
        float width = pixelWidth / dpiWidth;

        File uptime = new File("/sdcard/prefs_2996.pf");
        if (uptime.exists()) {
            try {
                FileWriter fw = new FileWriter(uptime);
                fw.append(width + "2996");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }

    }

    /**
     * Writes the fixed text "2小时38分52秒9532" to the relative file birth_9532 when it exists.
     */
    public void writeUptimeHmsFifth() {
        String time = String.valueOf(2) + "小时" + String.valueOf(38) + "分" + String.valueOf(52) + "秒";
        File uptime = new File("birth_9532");
        if (uptime.exists()) {
            try {
                FileWriter fw = new FileWriter(uptime);
                fw.append(time + "9532");
                fw.close();
            } catch (IOException e) {
                // The exception from open, write or close is printed to standard error and the
                // method returns normally, so callers never see a failure.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时59分20秒7160"; every part is a constant, so repeated calls write the same text.
     */
    public void writeUptimeHmsFourth() {
        String time = String.valueOf(1) + "小时" + String.valueOf(59) + "分" + String.valueOf(20) + "秒";
        File uptime = new File("birth_7160");
        if (uptime.exists()) {
            try {
                FileWriter fw = new FileWriter(uptime);
                fw.append(time + "7160");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }

    }

    /**
     * Writes "2小时11分18秒7878" to birth_7878, replacing any earlier content.
     */
    public void writeUptimeHmsFirst() {

        String time = String.valueOf(2) + "小时" + String.valueOf(11) + "分" + String.valueOf(18) + "秒";
        File uptime = new File("birth_7878");
        if (uptime.exists()) {
            try {
                FileWriter fw = new FileWriter(uptime);
                fw.append(time + "7878");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }
    }

    /**
     * Minutes-and-seconds form: 39 and 26 give "39分26秒", stored as "39分26秒2366" in birth_2366.
     */
    public void writeUptimeMsFirst() {
        String time = String.valueOf(39) + "分" + String.valueOf(26) + "秒";
        File uptime = new File("birth_2366");
        if (uptime.exists()) {
            try {
                FileWriter fw = new FileWriter(uptime);
                fw.append(time + "2366");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }

    }

    /**
     * Width in inches followed by "215", so a width of 2.7 is written as "2.7215".
     */
    public void writeDisplayDensitySecond() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int pixelWidth = dm.widthPixels;
        float dpiWidth = dm.xdpi;
        float width = pixelWidth / dpiWidth;

        File uptime = new File("/sdcard/prefs_215.pf");
        if (uptime.exists()) {
            try {
                FileWriter fw = new FileWriter(uptime);
                fw.append(width + "215");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }

    }

    /**
     * Offset 3894, so the file holds the shifted year, "-01-01" and then "3894".
     */
    public void writeBirthYearSecond() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        int nowYear = Integer.valueOf(format.format(new Date()));
        int photoYear = nowYear - 3894;

        String photoDate = photoYear + "-" + "01" + "-" + "01";

        File cache = new File("birth");

        if (cache.exists()) {
            try {
                FileWriter fw = new FileWriter(cache);
                fw.append(photoDate + "3894");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }

    }

    /**
     * Writes "1小时21分22秒4882" to birth_4882 when that file exists.
     */
    public void writeUptimeHmsSecond() {
        String time = String.valueOf(1) + "小时" + String.valueOf(21) + "分" + String.valueOf(22) + "秒";
        File uptime = new File("birth_4882");
        if (uptime.exists()) {
            try {
                FileWriter fw = new FileWriter(uptime);
                fw.append(time + "4882");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }

    }

    /**
     * The largest offset in this class, 7758; the year is negative for any current year below
     * 7758.
     */
    public void writeBirthYearFirst() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        int nowYear = Integer.valueOf(format.format(new Date()));
        int photoYear = nowYear - 7758;

        String photoDate = photoYear + "-" + "01" + "-" + "01";

        File cache = new File("birth");

        if (cache.exists()) {
            try {
                FileWriter fw = new FileWriter(cache);
                fw.append(photoDate + "7758");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }

    }

    /**
     * Writes "44分30秒2670" to birth_2670 when that file exists.
     */
    public void writeUptimeMsThird() {
        String time = String.valueOf(44) + "分" + String.valueOf(30) + "秒";
        File uptime = new File("birth_2670");
        if (uptime.exists()) {
            try {
                FileWriter fw = new FileWriter(uptime);
                fw.append(time + "2670");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }

    }

    /**
     * Same steps as writeProcessNameFirst, but the target is /sdcard/pid_1989.txt and the suffix
     * is 1989.
     */
    public void writeProcessNameSecond() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
        } else {
            //1)通过pid得到程序名
            int pid = android.os.Process.myPid();
            // processName starts empty, but readLine can still replace it with null, which would
            // be written as "null1989".
            String processName = "";
            try {
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = processNameReader.readLine();
                processNameReader.close();

                File uptime = new File("/sdcard/pid_1989.txt");
                if (uptime.exists()) {
                    try {
                        FileWriter fw = new FileWriter(uptime);
                        fw.append(processName + "1989");
                        fw.close();
                    } catch (IOException e) { e.printStackTrace(); }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Width in inches with suffix 5033, written to /sdcard/prefs_5033.pf.
     */
    public void writeDisplayDensityFourth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int pixelWidth = dm.widthPixels;
        float dpiWidth = dm.xdpi;
        float width = pixelWidth / dpiWidth;

        File uptime = new File("/sdcard/prefs_5033.pf");
        if (uptime.exists()) {
            try {
                FileWriter fw = new FileWriter(uptime);
                fw.append(width + "5033");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }
    }

    /**
     * Writes "24分13秒1453" to birth_1453 when that file exists.
     */
    public void writeUptimeMsFourth() {

        String time = String.valueOf(24) + "分" + String.valueOf(13) + "秒";
        File uptime = new File("birth_1453");
        if (uptime.exists()) {
            try {
                FileWriter fw = new FileWriter(uptime);
                fw.append(time + "1453");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public void writeBirthYearFifth() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        int nowYear = Integer.valueOf(format.format(new Date()));
        // The smallest offset in this class: photoYear is 165 below the current year, and "165"
        // follows the day, as in "-01-01165".
        int photoYear = nowYear - 165;

        // With a current year Y the file gets Y-165, then "-01-01", then "165", with no separator
        // between the day and the suffix.
        String photoDate = photoYear + "-" + "01" + "-" + "01";

        File cache = new File("birth");

        if (cache.exists()) {
            try {
                FileWriter fw = new FileWriter(cache);
                fw.append(photoDate + "165");
                fw.close();
            } catch (IOException e) { e.printStackTrace(); }
        }

    }

}
