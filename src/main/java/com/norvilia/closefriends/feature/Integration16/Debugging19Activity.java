/*
 * Gives the activity a layout in onCreate and adds public methods that nothing in this class
 * calls. Each method gathers one value, turns it into text with a digit suffix, and overwrites a
 * file with that text, but only when the file already exists. The values come from four sources:
 * the process command line read from /proc before Android P, the screen width in pixels divided by
 * horizontal dots per inch, a fixed hours-minutes-seconds string, or the current year minus a
 * constant. The methods keep no shared fields and can run in any order. Each one catches and
 * prints its own IOException, so none of them throws to its caller.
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
 * Holds no state of its own; apart from the layout, everything lives in method locals and in the
 * files the methods touch.
 */
public class Debugging19Activity extends Activity {

    /**
     * From Android P on, this method asks the framework for the process name, drops the result and
     * returns without writing anything. On older releases it reads /proc/<pid>/cmdline and copies
     * what it reads into /sdcard/pid_3359.txt.
     */
    public void logProcessCmdline() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int myPid = android.os.Process.myPid();
            // The kernel separates cmdline arguments with NUL bytes and ends them without a
            // newline, so readLine returns the whole content with the NULs in it, or null if the
            // file is empty.
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
            String line = bufferedReader.readLine();
            bufferedReader.close();
            // The write only happens when this file already exists; nothing in the method creates
            // it.
            File file = new File("/sdcard/pid_3359.txt");
            if (file.exists()) {
                // FileWriter without the append flag truncates the file on open, so afterwards the
                // file holds only this one entry, not a growing log.
                try (FileWriter writer = new FileWriter(file)) {
                    // A null line still concatenates, giving the text "null3359".
                    String log = line + "3359";
                    writer.append(log);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            // Reaching here means reading cmdline failed, so the target file is never checked or
            // written.
            e.printStackTrace();
        }
    }

    /**
     * Writes the display's physical width in inches: width in pixels divided by pixels per inch
     * along X. For example, 1080 pixels at 400 xdpi gives 2.7, which is written as "2.78309".
     */
    public void logScreenDensity() {
        // Resources.getSystem() gives system-wide display metrics, not metrics adjusted for this
        // activity's configuration.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi is a float, so the division is done in floating point and
        // keeps the fraction.
        float density = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_8309.pf");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                // The suffix follows the float's text directly, with no separator, so a reader
                // can't split the two parts without knowing the suffix length.
                String log = density + "8309";
                writer.append(log);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes the same value as logScreenDensity but opens and closes the writer by hand.
     */
    public void logScreenDensityAlt() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float density = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_7028.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String log = density + "7028";
                writer.append(log);
                // close() flushes the buffered text; if it is dropped, the truncated file can stay
                // empty.
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Produces the fixed text "59分44秒3584"; nothing in it depends on the clock or the device.
     */
    public void logMinutesSeconds() {
        int minute = 59;
        int second = 44;
        String log = minute + "分" + second + "秒";

        // A relative path, resolved by java.io.File against the process working directory, not
        // against the app's own files directory.
        File file = new File("birth_3584");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                String logValue = log + "3584";
                writer.append(logValue);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 667 from the current year and writes the difference, then "-01-01", then "667", as
     * a single string.
     */
    public void logBirthYear() {
        // SimpleDateFormat uses the default locale and time zone, so around New Year the year
        // depends on the device's zone setting.
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        int year = Integer.valueOf(currentYear) - 667;
        String log = year + "-01-01";

        // Several methods in this class and in Domain2Activity write to this same "birth" file, so
        // whichever runs last decides its content.
        File file = new File("birth");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                String logValue = log + "667";
                writer.append(logValue);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Follows the same path as logProcessCmdline, targeting pid_8514.txt and closing the writer
     * explicitly.
     */
    public void logProcessCmdlineAlt() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int myPid = android.os.Process.myPid();
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
            String line = bufferedReader.readLine();
            bufferedReader.close();
            File file = new File("/sdcard/pid_8514.txt");
            if (file.exists()) {
                try {
                    FileWriter writer = new FileWriter(file);
                    String log = line + "8514";
                    writer.append(log);
                    // Without this close the buffered cmdline text may never reach the file.
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same width-in-inches value, written to prefs_9230.pf with suffix "9230".
     */
    public void logScreenDensityB() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float density = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_9230.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String log = density + "9230";
                writer.append(log);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same cmdline copy, aimed at pid_6012.txt; on Android P and later it returns after the name
     * lookup.
     */
    public void logProcessCmdlineB() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int myPid = android.os.Process.myPid();
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
            String line = bufferedReader.readLine();
            bufferedReader.close();
            File file = new File("/sdcard/pid_6012.txt");
            if (file.exists()) {
                try {
                    FileWriter writer = new FileWriter(file);
                    String log = line + "6012";
                    writer.append(log);
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes "2小时38分8秒9488": hours, minutes and seconds with their unit characters, then the
     * suffix.
     */
    public void logHoursMinutesSeconds() {
        int hour = 2;
        int minute = 38;
        int second = 8;
        String log = hour + "小时" + minute + "分" + second + "秒";

        File file = new File("birth_9488");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String logValue = log + "9488";
                writer.append(logValue);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same cmdline copy into pid_5692.txt; the Android P check comes first, so newer devices never
     * touch /proc.
     */
    public void logProcessCmdlineC() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int myPid = android.os.Process.myPid();
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
            String line = bufferedReader.readLine();
            bufferedReader.close();
            File file = new File("/sdcard/pid_5692.txt");
            if (file.exists()) {
                try {
                    FileWriter writer = new FileWriter(file);
                    String log = line + "5692";
                    writer.append(log);
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes "1小时41分53秒6113" to birth_6113 if that file exists.
     */
    public void logTimeOfDayA() {
        int hour = 1;
        int minute = 41;
        int second = 53;
        String log = hour + "小时" + minute + "分" + second + "秒";

        File file = new File("birth_6113");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String logValue = log + "6113";
                writer.append(logValue);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时1分53秒3713"; single-digit minutes are not zero-padded, because plain int
     * concatenation adds no padding.
     */
    public void logTimeOfDayB() {
        int hour = 1;
        int minute = 1;
        int second = 53;
        String log = hour + "小时" + minute + "分" + second + "秒";

        File file = new File("birth_3713");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String logValue = log + "3713";
                writer.append(logValue);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same cmdline copy with target pid_64.txt and the two-digit suffix "64".
     */
    public void logProcessCmdlineD() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int myPid = android.os.Process.myPid();
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
            String line = bufferedReader.readLine();
            bufferedReader.close();
            File file = new File("/sdcard/pid_64.txt");
            if (file.exists()) {
                try {
                    FileWriter writer = new FileWriter(file);
                    String log = line + "64";
                    writer.append(log);
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the width in inches to prefs_614.pf; for example, 2.7 becomes "2.7614".
     */
    public void logScreenDensityC() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float density = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_614.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String log = density + "614";
                writer.append(log);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 2513 from the current year, so for any year before 2513 the number is negative and
     * its text starts with a minus sign before "-01-01".
     */
    public void logBirthYearA() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        int year = Integer.valueOf(currentYear) - 2513;
        String log = year + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String logValue = log + "2513";
                writer.append(logValue);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 8323; a four-digit year is always smaller, so the written number always carries a
     * leading minus sign.
     */
    public void logBirthYearB() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        int year = Integer.valueOf(currentYear) - 8323;
        String log = year + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String logValue = log + "8323";
                writer.append(logValue);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 2997; for any year before 2997 the result is negative, and the text ends with
     * "2997".
     */
    public void logBirthYearC() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        int year = Integer.valueOf(currentYear) - 2997;
        String log = year + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String logValue = log + "2997";
                writer.append(logValue);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches with suffix "4932" to prefs_4932.pf.
     */
    public void logScreenDensityD() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float density = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_4932.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String log = density + "4932";
                writer.append(log);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches with suffix "2102" to prefs_2102.pf.
     */
    public void logScreenDensityE() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float density = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_2102.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String log = density + "2102";
                writer.append(log);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same cmdline copy into pid_6121.txt, with no write on Android P or later.
     */
    public void logProcessCmdlineE() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int myPid = android.os.Process.myPid();
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
            String line = bufferedReader.readLine();
            bufferedReader.close();
            File file = new File("/sdcard/pid_6121.txt");
            if (file.exists()) {
                try {
                    FileWriter writer = new FileWriter(file);
                    String log = line + "6121";
                    writer.append(log);
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * super.onCreate runs before setContentView so the activity is initialised before its view is
     * set; the layout id comes from LayoutIds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.debugging19Layout);
    }
}
