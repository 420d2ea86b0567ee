/*
 * An activity that sets one layout and carries many public methods, none of them called from
 * within this class. Each computes a small text value and overwrites a fixed file with it, but
 * only when that file already exists. The methods take four shapes: a year offset turned into a
 * date-like string, a duration string built from constants, the screen width divided by horizontal
 * dpi, and the process name read from /proc below API 28. They share no fields; the only shared
 * state is the files, and the three year methods all target the relative file "birth", so the last
 * one called decides its content. Every IOException is printed and swallowed, so callers never see
 * it.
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

public class V116Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout from LayoutIds.activityV116 is set; onCreate triggers none of the write
        // methods below.
        setContentView(LayoutIds.activityV116);
    }

    /**
     * Formats the current date as a four-digit year, subtracts 3236 and adds "-01-01". A formatted
     * year of 2000 gives -1236, so info is "-1236-01-01" and the file receives "-1236-01-013236",
     * because the suffix follows the day digits with no separator.
     */
    public void writeBirthYear() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        // The year comes from new Date() in the default time zone, so close to New Year the value
        // depends on the device's zone setting.
        int currentYear = Integer.valueOf(simpleDateFormat.format(new Date()));
        String info = currentYear - 3236 + "";
        info = info + "-01-01";
        // A relative path resolves against the JVM working directory (the user.dir property), not
        // the app's private files directory.
        File file = new File("birth");
        // FileWriter would create a missing file; this check means nothing is written and no file
        // is created unless "birth" is already present.
        if (file.exists()) {
            try {
                // Opening FileWriter without the append flag truncates the file, so the append
                // call below writes into an empty file and replaces any earlier content.
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(info + "3236");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds "17分57秒" by concatenating left to right: 17 + "分" is already a String before 57 is
     * reached, so the two numbers are never added. The file birth_1077 then gets that text
     * followed by 1077.
     */
    public void writeMinuteSecondDuration() {
        String info = 17 + "分" + 57 + "秒";
        File file = new File("birth_1077");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(info + "1077");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same year scheme as writeBirthYear, with an offset of 1836. A formatted year of 2000 gives
     * 164 with no zero padding, so "164-01-011836" is written. It overwrites the same "birth"
     * file.
     */
    public void writeBirthYearAlt() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(simpleDateFormat.format(new Date()));
        String info = currentYear - 1836 + "";
        info = info + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(info + "1836");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Divides the system screen width in pixels by the horizontal dots per inch, which gives the
     * physical width in inches. The int is promoted to float, so 1080 px at 420.0 xdpi yields
     * about 2.571 rather than 2. Resources.getSystem() reports system-wide metrics, not this
     * activity's configuration.
     */
    public void writeDisplayPixels() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        float screenDensity = displayMetrics.xdpi;
        float pixelWidth = screenWidth / screenDensity;
        // Absolute path on /sdcard. If FileWriter cannot open the file for writing, the resulting
        // IOException is only printed.
        File file = new File("/sdcard/prefs_6691.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                // The float's string form is followed directly by 6691 with no separator.
                fileWriter.append(pixelWidth + "6691");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the constant text 1小时36分11秒 followed by 5771 to birth_5771 in the working directory.
     */
    public void writeUptimeLog() {
        String info = 1 + "小时" + 36 + "分" + 11 + "秒";
        File file = new File("birth_5771");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(info + "5771");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On API 28 and above, the only step is Application.getProcessName. Below that, the name is
     * the first line of /proc/<pid>/cmdline, and it is written with suffix 5852 to
     * /sdcard/pid_5852.txt.
     */
    public void writeProcessStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The returned name is not stored, so this branch writes nothing.
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // If the /proc entry cannot be opened, FileReader throws into the outer catch, and
                // the output file is never checked.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine returns null for an empty stream, and concatenation would then write
                // "null5852".
                String appName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_5852.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(appName + "5852");
                        fileWriter.close();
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
     * Same flow as writeProcessStatus, with /sdcard/pid_8446.txt and suffix 8446.
     */
    public void writeProcessStatusAlt() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String appName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_8446.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(appName + "8446");
                        fileWriter.close();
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
     * Same flow as writeProcessStatus, with /sdcard/pid_8834.txt and suffix 8834.
     */
    public void writeProcessStatusExtra() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String appName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_8834.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(appName + "8834");
                        fileWriter.close();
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
     * Same width-in-inches computation as writeDisplayPixels, written with suffix 875 to
     * /sdcard/prefs_875.pf.
     */
    public void writeDisplayDpi() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        float screenDensity = displayMetrics.xdpi;
        float pixelWidth = screenWidth / screenDensity;
        File file = new File("/sdcard/prefs_875.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(pixelWidth + "875");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same computation; target /sdcard/prefs_8111.pf, suffix 8111.
     */
    public void writeDisplayWidth() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        float screenDensity = displayMetrics.xdpi;
        float pixelWidth = screenWidth / screenDensity;
        File file = new File("/sdcard/prefs_8111.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(pixelWidth + "8111");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year offset 6804. A formatted year of 2000 yields -4804, so "-4804-01-016804" is written to
     * the shared "birth" file.
     */
    public void writeBirthYearLegacy() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(simpleDateFormat.format(new Date()));
        String info = currentYear - 6804 + "";
        info = info + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(info + "6804");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same computation; target /sdcard/prefs_7376.pf, suffix 7376.
     */
    public void writeDisplayXdpi() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        float screenDensity = displayMetrics.xdpi;
        float pixelWidth = screenWidth / screenDensity;
        File file = new File("/sdcard/prefs_7376.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(pixelWidth + "7376");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时51分43秒 followed by 6703 to birth_6703. The leading 1 + "小时" already makes the
     * expression a String, so 51 and 43 are appended as text.
     */
    public void writeUptime() {
        String info = 1 + "小时" + 51 + "分" + 43 + "秒";
        File file = new File("birth_6703");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(info + "6703");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name flow; target /sdcard/pid_8972.txt, suffix 8972.
     */
    public void writeProcessCmdline() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String appName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_8972.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(appName + "8972");
                        fileWriter.close();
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
     * Same computation; target /sdcard/prefs_2050.pf, suffix 2050.
     */
    public void writeDisplayMetrics() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        float screenDensity = displayMetrics.xdpi;
        float pixelWidth = screenWidth / screenDensity;
        File file = new File("/sdcard/prefs_2050.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(pixelWidth + "2050");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 2小时3分27秒 followed by 7407 to birth_7407. The single-digit 3 gets no zero padding.
     */
    public void writeUptimeSummary() {
        String info = 2 + "小时" + 3 + "分" + 27 + "秒";
        File file = new File("birth_7407");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(info + "7407");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name flow; target /sdcard/pid_2011.txt, suffix 2011.
     */
    public void writeProcessCmdlineBackup() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String appName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_2011.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(appName + "2011");
                        fileWriter.close();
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
     * Same computation; target /sdcard/prefs_3036.pf, suffix 3036.
     */
    public void writeDisplayDensity() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        float screenDensity = displayMetrics.xdpi;
        float pixelWidth = screenWidth / screenDensity;
        File file = new File("/sdcard/prefs_3036.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(pixelWidth + "3036");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 2小时45分52秒 followed by 9952 to birth_9952.
     */
    public void writeUptimeReport() {
        String info = 2 + "小时" + 45 + "分" + 52 + "秒";
        File file = new File("birth_9952");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(info + "9952");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same computation; target /sdcard/prefs_2622.pf, suffix 2622. With 720 px at 320.0 xdpi the
     * text would be 2.25 followed by 2622.
     */
    public void writeDisplayResolution() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        float screenDensity = displayMetrics.xdpi;
        float pixelWidth = screenWidth / screenDensity;
        File file = new File("/sdcard/prefs_2622.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(pixelWidth + "2622");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
