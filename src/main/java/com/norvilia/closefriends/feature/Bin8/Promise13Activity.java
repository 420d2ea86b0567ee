/*
 * Sets up a plain screen in onCreate and offers public methods that each build one short text
 * value and overwrite a file with it, but only when that file already exists. The values come from
 * four sources: the current year minus a constant, a fixed duration string with Chinese hour,
 * minute and second labels, the screen width in inches from system display metrics, and the first
 * line of the process's /proc cmdline entry on releases before Android P. Every method appends its
 * own numeric constant to the value as text before writing. The methods share no fields and need
 * no call order, and onCreate calls none of them.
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

/**
 * Each save method opens, writes and closes its own FileWriter and handles an IOException by
 * printing the stack trace, so a caller never sees a failure.
 */
public class Promise13Activity extends Activity {
    /**
     * Builds the year part by formatting today's date with the pattern yyyy, parsing it back to an
     * int and subtracting 7080, so the value is negative while the year is below 7080.
     */
    public void saveBirthYear() {
        String value = "";
        // SimpleDateFormat uses the default time zone, so near New Year the year can differ from
        // the year in UTC.
        value += Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 7080;
        value += "-01-01";
        // A relative path resolves against the process working directory, not the app's data
        // folder; because of the exists check the method never creates the file, it only
        // overwrites one already there.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                // A FileWriter opened without the append flag truncates first, so the file ends up
                // holding only this text; value is a String, so + 7080 adds digits, e.g. a year
                // part of -5000 gives "-5000-01-017080".
                writer.append(value + 7080);
                writer.close();
            } catch (IOException e) {
                // An IOException from opening or writing is only printed, and the method returns
                // normally.
                e.printStackTrace();
            }
        }
    }

    /**
     * On Android P and later it only asks the platform for the process name and writes nothing; on
     * older releases it copies the process's own cmdline entry into a fixed file on /sdcard when
     * that file exists.
     */
    public void savePidFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // /proc/<pid>/cmdline holds the arguments separated by NUL bytes with no trailing
                // newline, so readLine returns the whole entry, NULs included, or null when the
                // entry is empty.
                BufferedReader reader = new BufferedReader(
                    new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                String value = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_2047.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        // A null line is written as "null2047", because string concatenation turns
                        // null into the text null.
                        writer.append(value + 2047);
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // This outer catch covers opening or reading cmdline; a failure there skips the
                // write entirely.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a fixed duration, not a measured one: the three constants give "1小时37分28秒", and 5848
     * is appended to that.
     */
    public void saveSessionDuration() {
        final int minutes = 37;
        final int hours = 1;
        final int seconds = 28;
        String value = "";
        // Concatenation runs left to right and hours meets a String first, so the ints are never
        // added to each other.
        value += hours + "小时" + minutes + "分" + seconds + "秒";
        File file = new File("birth_5848");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(value + 5848);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as saveBirthYear with 9989 as both the subtracted and the appended constant, so
     * the year part stays negative for every year below 9989.
     */
    public void saveBirthYearStamp() {
        String value = "";
        value += Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 9989;
        value += "-01-01";
        // Six methods here write to the same birth file; whichever runs last decides its content.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(value + 9989);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes the screen width in inches: widthPixels is an int but xdpi is a float, so the
     * division is floating point, e.g. 1080 pixels at 480.0 dpi gives 2.25.
     */
    public void saveScreenDensity() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // An xdpi of 0 makes the float division yield Infinity instead of throwing, and that text
        // would be written.
        float ratio = displayMetrics.widthPixels / displayMetrics.xdpi;

        File file = new File("/sdcard/prefs_8023.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                // The ratio and the digits are joined as text, so 2.25 becomes "2.258023" in the
                // file.
                writer.append(ratio + "8023");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches value as saveScreenDensity; only the target file and the appended
     * digits 8104 differ.
     */
    public void saveScreenMetrics() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = displayMetrics.widthPixels / displayMetrics.xdpi;

        // If the file exists but cannot be opened for writing, FileWriter throws and the catch
        // only prints the error.
        File file = new File("/sdcard/prefs_8104.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratio + "8104");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches value, written to prefs_1149.pf followed by 1149.
     */
    public void saveDisplayMetrics() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = displayMetrics.widthPixels / displayMetrics.xdpi;

        File file = new File("/sdcard/prefs_1149.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratio + "1149");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resources.getSystem() gives system-wide metrics, which need not match this activity's
     * window, so the value describes the whole display.
     */
    public void saveWidthDensity() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = displayMetrics.widthPixels / displayMetrics.xdpi;

        File file = new File("/sdcard/prefs_5585.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratio + "5585");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year minus 4881, then "-01-01" and the digits 4881, written to birth if it exists.
     */
    public void saveBirthYearMark() {
        String value = "";
        value += Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4881;
        value += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(value + 4881);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year minus 4616 in the same format, into the same birth file.
     */
    public void saveBirthYearRecord() {
        String value = "";
        value += Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4616;
        value += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(value + 4616);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A fixed minutes-and-seconds text with no hour part: "20分10秒" followed by 1210, into
     * birth_1210.
     */
    public void saveRunTime() {
        final int minutes = 20;
        final int seconds = 10;
        String value = "";
        value += minutes + "分" + seconds + "秒";
        File file = new File("birth_1210");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(value + 1210);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year minus 9189 in the same format; the year part stays negative for every year below 9189.
     */
    public void saveBirthYearLog() {
        String value = "";
        value += Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 9189;
        value += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(value + 9189);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时34分4秒9244"; seconds are not zero-padded, so 4 shows as a single digit.
     */
    public void saveUptimeDuration() {
        final int minutes = 34;
        final int hours = 2;
        final int seconds = 4;
        String value = "";
        value += hours + "小时" + minutes + "分" + seconds + "秒";
        File file = new File("birth_9244");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(value + 9244);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same cmdline copy as savePidFile, into pid_9006.txt with 9006 appended.
     */
    public void savePidInfo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                BufferedReader reader = new BufferedReader(
                    new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                String value = reader.readLine();
                // The reader is closed before the output file is opened, so only one file handle
                // is open at a time.
                reader.close();

                File file = new File("/sdcard/pid_9006.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(value + 9006);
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
     * Year minus 1359; unlike the other birth writers this stays positive for current years, e.g.
     * a year part of 700 gives "700-01-011359".
     */
    public void saveBirthYearRecord2() {
        String value = "";
        value += Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 1359;
        value += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(value + 1359);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same cmdline copy, into pid_4414.txt with 4414 appended.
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

                File file = new File("/sdcard/pid_4414.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(value + 4414);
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
     * Same cmdline copy, into pid_1204.txt with 1204 appended.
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

                File file = new File("/sdcard/pid_1204.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(value + 1204);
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
     * Writes the fixed text "2小时43分38秒9818" into birth_9818 when that file exists.
     */
    public void saveElapsedTime() {
        final int minutes = 43;
        final int hours = 2;
        final int seconds = 38;
        String value = "";
        value += hours + "小时" + minutes + "分" + seconds + "秒";
        File file = new File("birth_9818");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(value + 9818);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches value, into prefs_3251.pf followed by 3251.
     */
    public void saveDisplayWidthRatio() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = displayMetrics.widthPixels / displayMetrics.xdpi;

        File file = new File("/sdcard/prefs_3251.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratio + "3251");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same cmdline copy, into pid_9987.txt with 9987 appended.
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

                File file = new File("/sdcard/pid_9987.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(value + 9987);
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
     * Restores state through super and sets the layout from LayoutIds.promise13Layout; none of the
     * save methods runs from here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run, or Activity throws SuperNotCalledException once this method
        // returns.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.promise13Layout);
    }
}
