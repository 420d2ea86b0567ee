/*
 * An Activity whose onCreate only sets a layout, alongside many unrelated public methods that
 * write derived text into files. The methods share no state and need no call order. Each one
 * builds a string from fixed numbers, the current year, the system display width in inches, or
 * this process's command line, and appends its own constant to it. It then truncates and writes
 * the target only when that file already exists, and prints any IOException without passing it on.
 * The birth-year methods all write the same relative file birth, while each other method has its
 * own path.
 */
package com.norvilia.closefriends.feature.Polymorphism10;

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

public class Args7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.args7Activity);


    }

    /**
     * Builds 44分24秒 from the two counters and writes 44分24秒2664 to birth_2664.
     */
    public void writeDuration44m24s() {
        int minites = 44;
        int seconds = 24;
        final String time = minites + "分" + seconds + "秒";
        // A relative path, resolved against the process working directory when the file is checked
        // and opened.
        final File file = new File("birth_2664");
        // Writing happens only if the file is already present; a missing file is skipped silently
        // rather than created.
        if (file.exists()) {
            try {
                // Opening with FileWriter(file) clears any existing content, so the file ends up
                // holding only this one string.
                FileWriter writer = new FileWriter(file);
                writer.append(time +  "2664");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYear8309() {
        final int age = 8309;
        // Subtracting 8309 from a four-digit year always gives a negative number.
        String birthYear = String.valueOf(
                Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))
                        - age);
        // For a current year Y, the year part is Y-8309, so the file text is that negative year,
        // -01-01, and then 8309.
        final String birthday = "" + birthYear + "-01-01";
        // This is the same file every birth-year method writes, so the last call wins.
        final File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthday + age);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in pixels divided by horizontal dots per inch gives the screen width in inches, which
     * is written with 5607 appended.
     */
    public void writeScreenRatio5607() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The int numerator is widened to float: 720 pixels at 320 dpi gives 2.25.
        final float ratio = metrics.widthPixels / metrics.xdpi;
        final int age = 5607;
        final File file = new File("/sdcard/prefs_5607.pf");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                // Concatenating through the empty string keeps ratio and age as text; for 2.25 the
                // output is 2.255607.
                writer.append(ratio + "" + age);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 41分49秒2509 to birth_2509, the minute and second values joined with their unit
     * characters and the suffix.
     */
    public void writeDuration41m49s() {
        int minites = 41;
        int seconds = 49;
        final String time = minites + "分" + seconds + "秒";
        final File file = new File("birth_2509");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(time +  "2509");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 3304 from the current year; for any current year below 3304 the result is
     * negative.
     */
    public void writeBirthYear3304() {
        final int age = 3304;
        // SimpleDateFormat with yyyy gives the year as text in the default time zone, and
        // Integer.valueOf parses it before subtracting.
        String birthYear = String.valueOf(
                Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))
                        - age);
        final String birthday = "" + birthYear + "-01-01";
        final File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthday + age);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the process command line plus 9293 only below API 28; from API 28 on it just calls
     * Application.getProcessName and writes nothing.
     */
    public void writeProcessCmdline9293() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pID = android.os.Process.myPid();
                // Reads /proc/<pid>/cmdline for this process's own pid, obtained from
                // android.os.Process.myPid.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pID + "/cmdline"));
                // The arguments in cmdline are separated by NUL characters, which readLine keeps
                // in the returned text; an empty file returns null, giving null9293.
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                // This file object is created only after the read succeeds; a read error goes to
                // the outer catch and leaves the target untouched.
                final File file = new File("/sdcard/pid_9293.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        // The raw command line, NULs included, is written directly before the
                        // constant, with no separator.
                        writer.append(cmdline + "9293");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Handles failures to open or read /proc, such as FileNotFoundException; the inner
                // catch above handles only the write.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches computation as writeScreenRatio5607, written with 1677 to
     * prefs_1677.pf.
     */
    public void writeScreenRatio1677() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // If xdpi were zero, the float division would give Infinity or NaN instead of throwing an
        // ArithmeticException.
        final float ratio = metrics.widthPixels / metrics.xdpi;
        final int age = 1677;
        final File file = new File("/sdcard/prefs_1677.pf");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratio + "" + age);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the ratio and 1988 to prefs_1988.pf, again only if that file exists.
     */
    public void writeScreenRatio1988() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        final float ratio = metrics.widthPixels / metrics.xdpi;
        final int age = 1988;
        final File file = new File("/sdcard/prefs_1988.pf");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratio + "" + age);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the ratio and 3821 to prefs_3821.pf; Float.toString decides how many decimals appear
     * before 3821.
     */
    public void writeScreenRatio3821() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        final float ratio = metrics.widthPixels / metrics.xdpi;
        final int age = 3821;
        final File file = new File("/sdcard/prefs_3821.pf");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratio + "" + age);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For current year Y, writes (Y-4616)-01-014616 to the shared file birth.
     */
    public void writeBirthYear4616() {
        final int age = 4616;
        String birthYear = String.valueOf(
                Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))
                        - age);
        final String birthday = "" + birthYear + "-01-01";
        final File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthday + age);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writeProcessCmdline9293, with target /sdcard/pid_2839.txt and suffix 2839.
     */
    public void writeProcessCmdline2839() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pID = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pID + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                // The reader is closed after one readLine because cmdline contains no line breaks,
                // so a single call returns all of it.
                cmdlineReader.close();
                final File file = new File("/sdcard/pid_2839.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdline + "2839");
                        writer.close();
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
     * Repeats the command-line write with suffix 8146 and target pid_8146.txt.
     */
    public void writeProcessCmdline8146() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pID = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pID + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                final File file = new File("/sdcard/pid_8146.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdline + "8146");
                        writer.close();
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
     * Writes the ratio and 6586 to prefs_6586.pf.
     */
    public void writeScreenRatio6586() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        final float ratio = metrics.widthPixels / metrics.xdpi;
        final int age = 6586;
        final File file = new File("/sdcard/prefs_6586.pf");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratio + "" + age);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Repeats the command-line write with suffix 508; on API 28 and later it writes nothing.
     */
    public void writeProcessCmdline508() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pID = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pID + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                final File file = new File("/sdcard/pid_508.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        // With a three-digit suffix, a command line like app then NUL yields text
                        // ending in 508.
                        writer.append(cmdline + "508");
                        writer.close();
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
     * Writes the ratio and 8253 to prefs_8253.pf; a missing file leaves the method doing nothing.
     */
    public void writeScreenRatio8253() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        final float ratio = metrics.widthPixels / metrics.xdpi;
        final int age = 8253;
        final File file = new File("/sdcard/prefs_8253.pf");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratio + "" + age);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Joins hour 1, minutes 21 and seconds 9 into 1小时21分9秒, then writes 1小时21分9秒4869 to
     * birth_4869.
     */
    public void writeDuration1h21m9s() {
        int minites = 21;
        int seconds = 9;
        int hour = 1;
        // The numbers are not zero-padded, so 9 seconds appears as one digit.
        final String time = hour + "小时" + minites + "分" + seconds + "秒";
        final File file = new File("birth_4869");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(time +  "4869");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same command-line flow, with target pid_8542.txt and suffix 8542.
     */
    public void writeProcessCmdline8542() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pID = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pID + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                final File file = new File("/sdcard/pid_8542.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdline + "8542");
                        writer.close();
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
     * Writes the ratio and 1339 to prefs_1339.pf.
     */
    public void writeScreenRatio1339() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        final float ratio = metrics.widthPixels / metrics.xdpi;
        final int age = 1339;
        final File file = new File("/sdcard/prefs_1339.pf");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratio + "" + age);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same command-line flow once more, with target pid_9544.txt and suffix 9544.
     */
    public void writeProcessCmdline9544() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pID = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pID + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                final File file = new File("/sdcard/pid_9544.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdline + "9544");
                        writer.close();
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
     * Writes the screen width in inches with 8242 appended to prefs_8242.pf; like every method
     * here, it opens the file only if it already exists.
     */
    public void writeScreenRatio8242() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Metrics come from Resources.getSystem, so the value reflects the system display rather
        // than this Activity's resources.
        final float ratio = metrics.widthPixels / metrics.xdpi;
        final int age = 8242;
        final File file = new File("/sdcard/prefs_8242.pf");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratio + "" + age);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
