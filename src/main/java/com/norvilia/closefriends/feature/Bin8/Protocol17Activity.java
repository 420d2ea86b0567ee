/*
 * Shows a plain screen in onCreate and offers public methods that each build one text value, add a
 * numeric constant to it as digits and overwrite a file with it, but only when that file already
 * exists. The values are a fixed duration with Chinese hour, minute and second labels, the current
 * year minus a constant, the screen width in inches from system display metrics, and, before
 * Android P, the first line of the process's /proc cmdline entry. Some methods hold their writer,
 * and in savePidSnapshot and savePidState also their cmdline reader, in try-with-resources, so
 * these are closed even when writing fails. The other methods close them by hand after a
 * successful write. No fields are shared, no call order is needed, and onCreate calls none of the
 * save methods.
 */
package com.norvilia.closefriends.feature.Bin8;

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

public class Protocol17Activity extends Activity {
    /**
     * Writes the fixed minutes-and-seconds text built from 10 and 41 into birth_641, resolved
     * against the process working directory, and only when that file already exists.
     */
    public void saveRunTime() {
        final int minutes = 10;
        final int seconds = 41;
        String value = "";
        value += minutes + "分" + seconds + "秒";
        File file = new File("birth_641");
        if (file.exists()) {
            // The try-with-resources closes the writer after append, including when append throws,
            // before the catch runs.
            try (FileWriter writer = new FileWriter(file)) {
                // FileWriter opened without the append flag empties the file first, so append here
                // writes the only content.
                // value is a String, so + 641 appends the digits: the file receives "10分41秒641".
                writer.append(value + 641);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On Android P and later it only queries the process name and writes nothing; below P it
     * copies the first line of /proc/<pid>/cmdline into pid_4729.txt on /sdcard when that file
     * exists.
     */
    public void savePidFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // cmdline separates arguments with NUL bytes and has no newline, so readLine
                // returns the whole entry with its NULs, or null for an empty entry.
                BufferedReader reader = new BufferedReader(
                    new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                String value = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_4729.txt");
                if (file.exists()) {
                    try (FileWriter writer = new FileWriter(file)) {
                        // A null line is written as "null4729", since concatenation turns null
                        // into the text null.
                        writer.append(value + 4729);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Failures opening or reading cmdline end up here and skip the write.
                e.printStackTrace();
            }
        }
    }

    /**
     * The constants give "1小时27分37秒"; concatenation is left to right from a String, so the ints
     * are never summed, and the file gets "1小时27分37秒5257".
     */
    public void saveElapsedTime() {
        final int minutes = 27;
        final int hours = 1;
        final int seconds = 37;
        String value = "";
        value += hours + "小时" + minutes + "分" + seconds + "秒";
        File file = new File("birth_5257");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(value + 5257);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "57分44秒3464" into birth_3464 when that file exists.
     */
    public void saveSessionDuration() {
        final int minutes = 57;
        final int seconds = 44;
        String value = "";
        value += minutes + "分" + seconds + "秒";
        File file = new File("birth_3464");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(value + 3464);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same copy as savePidFile, but the reader is a try resource, so it stays open while the
     * output is written and is closed when the block ends, even on failure.
     */
    public void savePidSnapshot() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try (BufferedReader reader = new BufferedReader(
                    new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"))) {
                String value = reader.readLine();

                File file = new File("/sdcard/pid_7687.txt");
                if (file.exists()) {
                    try (FileWriter writer = new FileWriter(file)) {
                        writer.append(value + 7687);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // This catch also receives an IOException thrown while the reader is closed at the
                // end of the block.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same cmdline copy with manual close, into pid_172.txt followed by 172.
     */
    public void savePidDump() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                BufferedReader reader = new BufferedReader(
                    new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                String value = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_172.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(value + 172);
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
     * Same resource-managed cmdline copy as savePidSnapshot, into pid_5341.txt followed by 5341.
     */
    public void savePidState() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try (BufferedReader reader = new BufferedReader(
                    new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"))) {
                String value = reader.readLine();

                File file = new File("/sdcard/pid_5341.txt");
                if (file.exists()) {
                    try (FileWriter writer = new FileWriter(file)) {
                        writer.append(value + 5341);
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
     * Width in inches: widthPixels is an int and xdpi a float, so the division is floating point,
     * e.g. 1080 pixels at 480.0 dpi gives 2.25, written as "2.256485".
     */
    public void saveScreenMetrics() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // An xdpi of 0 yields Infinity instead of an exception, and "Infinity6485" would be
        // written.
        float ratio = displayMetrics.widthPixels / displayMetrics.xdpi;

        File file = new File("/sdcard/prefs_6485.pf");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(ratio + "6485");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches value, into prefs_2150.pf followed by 2150.
     */
    public void saveDisplayMetrics() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = displayMetrics.widthPixels / displayMetrics.xdpi;

        File file = new File("/sdcard/prefs_2150.pf");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(ratio + "2150");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same cmdline copy with manual close, into pid_5562.txt followed by 5562.
     */
    public void savePidStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                BufferedReader reader = new BufferedReader(
                    new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                String value = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_5562.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(value + 5562);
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
     * Float text keeps a decimal point even for whole numbers, so a width of exactly 3 inches is
     * written as "3.0475".
     */
    public void saveWidthDensity() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Resources.getSystem() reports the whole display, not this activity's window, so
        // split-screen does not change the value.
        float ratio = displayMetrics.widthPixels / displayMetrics.xdpi;

        File file = new File("/sdcard/prefs_475.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratio + "475");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same cmdline copy, into pid_7099.txt followed by 7099.
     */
    public void savePidRecord() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                BufferedReader reader = new BufferedReader(
                    new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                String value = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_7099.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(value + 7099);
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
     * Same width-in-inches value, into prefs_9039.pf followed by 9039.
     */
    public void saveDisplayWidthRatio() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = displayMetrics.widthPixels / displayMetrics.xdpi;

        File file = new File("/sdcard/prefs_9039.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratio + "9039");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same cmdline copy, into pid_3296.txt followed by 3296.
     */
    public void savePidInfo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                BufferedReader reader = new BufferedReader(
                    new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                String value = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_3296.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(value + 3296);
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
     * Formats today's year with yyyy, parses it to an int and subtracts 5347, so the value is
     * negative while the year is below 5347; then "-01-01" and the digits 5347 follow.
     */
    public void saveBirthYear() {
        String value = "";
        // SimpleDateFormat uses the default time zone, so the year can differ from UTC near New
        // Year.
        value += Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 5347;
        value += "-01-01";
        // saveBirthYear and saveBirthYearStamp both write to birth; whichever runs last decides
        // the content.
        File file = new File("birth");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(value + 5347);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as saveBirthYear with 7729 as both constants, e.g. a year part of -5000 gives
     * "-5000-01-017729".
     */
    public void saveBirthYearStamp() {
        String value = "";
        value += Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 7729;
        value += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(value + 7729);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same cmdline copy, into pid_9167.txt followed by 9167.
     */
    public void savePidLog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                BufferedReader reader = new BufferedReader(
                    new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                String value = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_9167.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(value + 9167);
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
     * Same cmdline copy, into pid_1029.txt followed by 1029.
     */
    public void savePidTrace() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                BufferedReader reader = new BufferedReader(
                    new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                String value = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_1029.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(value + 1029);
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
     * Same cmdline copy, into pid_4011.txt followed by 4011.
     */
    public void savePidRecord2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                BufferedReader reader = new BufferedReader(
                    new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                String value = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_4011.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(value + 4011);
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
     * Same width-in-inches value, into prefs_161.pf followed by 161, e.g. 2.25 becomes "2.25161".
     */
    public void saveScreenDensity() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = displayMetrics.widthPixels / displayMetrics.xdpi;

        File file = new File("/sdcard/prefs_161.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratio + "161");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Restores state through super and sets the layout from LayoutIds.protocol17Layout; no save
     * method is called here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run, or Activity throws SuperNotCalledException when this method
        // returns.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.protocol17Layout);
    }
}
