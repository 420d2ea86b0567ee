/*
 * Gives its activity a layout and adds a set of public methods that nothing in the class calls.
 * Each method computes one value, appends digits that repeat those in the target file name, and
 * overwrites that file only if it already exists. The sources are the current year minus a
 * constant, fixed minute, second or hour strings, the screen width divided by horizontal pixels
 * per inch, and, below Android P, the process command line from /proc. Each method handles its own
 * IOException by printing the stack trace, and none depends on another having run.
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
 * Keeps no fields; each method works alone on its locals and on one file.
 */
public class Domain2Activity extends Activity {

    /**
     * Writes the current year minus 6229 and then "-01-01" and "6229". Any four-digit year is
     * smaller than 6229, so the number always starts with a minus sign.
     */
    public void logBirthYearA() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        // The local is named age, but it holds the difference between the formatted year and the
        // constant, not an age.
        int age = Integer.valueOf(currentYear) - 6229;
        String log = age + "-01-01";

        // "birth" is resolved against the process working directory, and every birthYear method
        // here and in Debugging19Activity overwrites it.
        File file = new File("birth");
        if (file.exists()) {
            try {
                // Opening without the append flag empties the existing file first, so only the
                // newest entry survives.
                FileWriter writer = new FileWriter(file);
                String logEntry = log + "6229";
                writer.append(logEntry);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 3429, which also exceeds any four-digit year, so the written number is negative.
     */
    public void logBirthYearB() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        int age = Integer.valueOf(currentYear) - 3429;
        String log = age + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String logEntry = log + "3429";
                writer.append(logEntry);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the constant text "30分17秒1817" to birth_1817, provided that file exists.
     */
    public void logMinutesSecondsA() {
        int minutes = 30;
        int seconds = 17;
        String log = minutes + "分" + seconds + "秒";

        File file = new File("birth_1817");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String logEntry = log + "1817";
                writer.append(logEntry);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Divides widthPixels by xdpi, which gives the display width in inches; 1080 pixels at 400
     * dots per inch gives 2.7, stored as "2.76727".
     */
    public void logScreenDensityA() {
        // These are the system-wide metrics from Resources.getSystem(), not metrics from this
        // activity's own resources.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Integer width over a float xdpi yields a float, so the fractional inches are kept.
        float density = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_6727.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String log = density + "6727";
                writer.append(log);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On Android P or later, the process name is fetched, ignored, and the method returns with no
     * write. Earlier releases read /proc/<pid>/cmdline and copy it to pid_9871.txt.
     */
    public void logProcessCmdlineA() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int myPid = android.os.Process.myPid();
            // cmdline holds NUL-separated arguments with no trailing newline, so readLine returns
            // everything in one string, or null when the file is empty.
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
            String cmdline = bufferedReader.readLine();
            bufferedReader.close();
            File file = new File("/sdcard/pid_9871.txt");
            if (file.exists()) {
                try {
                    FileWriter writer = new FileWriter(file);
                    // A null cmdline concatenates as the text "null9871".
                    String log = cmdline + "9871";
                    writer.append(log);
                    // close() flushes the writer's buffer; without it, the emptied file may keep
                    // no content.
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            // A failed read skips the file check entirely, so nothing is written.
            e.printStackTrace();
        }
    }

    /**
     * Subtracts 6849 from the four-digit year, which always gives a negative number followed by
     * "-01-016849".
     */
    public void logBirthYearC() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        int age = Integer.valueOf(currentYear) - 6849;
        String log = age + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String logEntry = log + "6849";
                writer.append(logEntry);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches value, written with suffix "1683" to prefs_1683.pf.
     */
    public void logScreenDensityB() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float density = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_1683.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String log = density + "1683";
                writer.append(log);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Produces "1小时1分47秒3707"; ints are concatenated as they are, so no leading zeros appear.
     */
    public void logHoursMinutesSecondsA() {
        int hours = 1;
        int minutes = 1;
        int seconds = 47;
        String log = hours + "小时" + minutes + "分" + seconds + "秒";

        File file = new File("birth_3707");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String logEntry = log + "3707";
                writer.append(logEntry);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same cmdline copy, aimed at pid_8524.txt; the Android P check comes before any file access.
     */
    public void logProcessCmdlineB() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int myPid = android.os.Process.myPid();
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
            String cmdline = bufferedReader.readLine();
            bufferedReader.close();
            File file = new File("/sdcard/pid_8524.txt");
            if (file.exists()) {
                try {
                    FileWriter writer = new FileWriter(file);
                    String log = cmdline + "8524";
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
     * Writes the current year minus 7193, always negative for a four-digit year, followed by
     * "-01-01" and "7193".
     */
    public void logBirthYearD() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        int age = Integer.valueOf(currentYear) - 7193;
        String log = age + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String logEntry = log + "7193";
                writer.append(logEntry);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches to prefs_8990.pf with the suffix "8990" appended directly after
     * the float text.
     */
    public void logScreenDensityC() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float density = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_8990.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String log = density + "8990";
                writer.append(log);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 3307; every year before 3307 gives a negative value in the written text.
     */
    public void logBirthYearE() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        int age = Integer.valueOf(currentYear) - 3307;
        String log = age + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String logEntry = log + "3307";
                writer.append(logEntry);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 2444; the sign of the written number depends on whether the current year has
     * reached 2444.
     */
    public void logBirthYearF() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        int age = Integer.valueOf(currentYear) - 2444;
        String log = age + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String logEntry = log + "2444";
                writer.append(logEntry);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same cmdline copy into pid_2733.txt, skipped entirely on Android P and later.
     */
    public void logProcessCmdlineC() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int myPid = android.os.Process.myPid();
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
            String cmdline = bufferedReader.readLine();
            bufferedReader.close();
            File file = new File("/sdcard/pid_2733.txt");
            if (file.exists()) {
                try {
                    FileWriter writer = new FileWriter(file);
                    String log = cmdline + "2733";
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
     * Width in inches with suffix "5629", written only if prefs_5629.pf already exists.
     */
    public void logScreenDensityD() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float density = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_5629.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String log = density + "5629";
                writer.append(log);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches with suffix "3762"; the method never creates prefs_3762.pf.
     */
    public void logScreenDensityE() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float density = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_3762.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String log = density + "3762";
                writer.append(log);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches with suffix "6804"; for example, 2.7 becomes "2.76804".
     */
    public void logScreenDensityF() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float density = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_6804.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String log = density + "6804";
                writer.append(log);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时12分49秒4369" to birth_4369 if it exists.
     */
    public void logHoursMinutesSecondsB() {
        int hours = 1;
        int minutes = 12;
        int seconds = 49;
        String log = hours + "小时" + minutes + "分" + seconds + "秒";

        File file = new File("birth_4369");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String logEntry = log + "4369";
                writer.append(logEntry);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 1701 from the current year. This is the only constant in this class below typical
     * present-day years, so here the number is positive.
     */
    public void logBirthYearG() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        int age = Integer.valueOf(currentYear) - 1701;
        String log = age + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String logEntry = log + "1701";
                writer.append(logEntry);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时26分11秒5171"; the values are fixed, so every call writes the same bytes.
     */
    public void logHoursMinutesSecondsC() {
        int hours = 1;
        int minutes = 26;
        int seconds = 11;
        String log = hours + "小时" + minutes + "分" + seconds + "秒";

        File file = new File("birth_5171");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String logEntry = log + "5171";
                writer.append(logEntry);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The base onCreate must run before setContentView, which loads the layout named by
     * LayoutIds.domain2Layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.domain2Layout);
    }
}
