/*
 * Writes short records into files that must already exist: dates built from the current year minus
 * a fixed offset, fixed duration strings, the screen width in inches, or the process command line,
 * each followed by a method-specific number. The methods are independent and share only files. The
 * birth-date methods all overwrite the relative file "birth", so the last one called wins.
 * saveProcessCommandLine writes a fixed duration string, while saveElapsedCount reads the process
 * command line. onCreate only sets the layout.
 */
package com.norvilia.closefriends.feature.Bin13;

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

public class V314Activity extends Activity {

    public void saveElapsedTime() {
        // Concatenation starts from an int, so the text is "2", an escape sequence, "45", an
        // escape sequence, "59", then an escape sequence, and 9959 is added at write time.
        String content = 2 + "\u5c0f\u65f6" + 45 + "\u5206" + 59 + "\u79d2";
        File f = new File("birth_9959");
        // If the file does not exist, nothing is created or written; FileWriter is never
        // constructed.
        if (f.exists()) {
            try {
                // Overwrite mode: the file ends up holding only this one record, not a growing
                // log.
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(content + 9959);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveBirthYearRecord() {
        // Reads the year as text using the "yyyy" pattern and converts it to an int before
        // subtracting 2520.
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue();
        // A four-digit year minus 2520 is negative, so the date string starts with "-".
        int birthYear = currentYear - 2520;
        String dateStr = "" + birthYear + "-01-01";

        // This resolves against the process working directory, and the other birth-date methods in
        // this class write to the same file.
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                // The offset 2520 directly follows "-01-01", so the date and the number have no
                // separator.
                fileWriter.append(dateStr + 2520);
                fileWriter.close();
            } catch (IOException e) {
                // The exception is printed and swallowed, so callers see a normal return either
                // way.
                e.printStackTrace();
            }
        }
    }

    public void saveProcessCommandLine() {
        // Despite the method name, this builds a fixed duration string from 1, 9 and 21 and reads
        // no process information.
        String content = 1 + "\u5c0f\u65f6" + 9 + "\u5206" + 21 + "\u79d2";
        File f = new File("birth_4161");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                // Suffix 4161 matches the number in the file name "birth_4161".
                fileWriter.append(content + 4161);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveBirthYearMarker() {
        // Uses offset 2303 and replaces any earlier content of "birth".
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue();
        int birthYear = currentYear - 2303;
        String dateStr = "" + birthYear + "-01-01";

        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(dateStr + 2303);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveProcessHandle() {
        // At API 28 and above, getProcessName's result stays in a local variable and nothing is
        // written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // cmdline has no newline and separates its arguments with NUL bytes, so readLine
                // returns the entire contents, or null when it is empty.
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                // A null line becomes the text "null2137" through string concatenation.
                String recordText = processName + 2137;

                // This is an absolute path on shared storage; exists() returns false if the app
                // cannot see the file.
                File f = new File("/sdcard/pid_2137.txt");
                if (f.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(f);
                        fileWriter.append(recordText);
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Covers failures to open or read /proc, in which case the pid file is left
                // untouched.
                e.printStackTrace();
            }
        }
    }

    public void saveScreenMetrics() {
        // These are the system-wide metrics from Resources.getSystem(), not ones adjusted for this
        // activity's configuration.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // int over float is float division, giving the width in inches; a 1080-pixel width at 432
        // xdpi gives 2.5.
        float actualWidth = displayMetrics.widthPixels / displayMetrics.xdpi;

        // With a width of 2.5, the written text is "2.57545": the float's digits run straight into
        // the suffix.
        String recordText = actualWidth + "7545";
        File f = new File("/sdcard/prefs_7545.pf");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(recordText);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveProcessCmdline() {
        // Same /proc fallback as saveProcessHandle, with suffix 3795 and file
        // "/sdcard/pid_3795.txt".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                String recordText = processName + 3795;

                File f = new File("/sdcard/pid_3795.txt");
                if (f.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(f);
                        fileWriter.append(recordText);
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
     * Uses offset 4866; like the other birth-date methods, it truncates the shared "birth" file.
     */
    public void saveBirthYearTag() {
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue();
        int birthYear = currentYear - 4866;
        String dateStr = "" + birthYear + "-01-01";

        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(dateStr + 4866);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveProcessLabel() {
        // Below API 28 it writes the command line plus 9183 to "/sdcard/pid_9183.txt".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                String recordText = processName + 9183;

                File f = new File("/sdcard/pid_9183.txt");
                if (f.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(f);
                        fileWriter.append(recordText);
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

    public void saveElapsedCount() {
        // Despite the method name, this follows the command-line path: /proc is read only below
        // API 28 and the result is written with suffix 3963.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                String recordText = processName + 3963;

                File f = new File("/sdcard/pid_3963.txt");
                if (f.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(f);
                        fileWriter.append(recordText);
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

    public void saveElapsedLog() {
        // Builds the fixed text "1", an escape sequence, "3", an escape sequence, "21", then an
        // escape sequence; the same on every call.
        String content = 1 + "\u5c0f\u65f6" + 3 + "\u5206" + 21 + "\u79d2";

        File f = new File("birth_3801");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(content + 3801);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveElapsedDuration() {
        // Writes the fixed duration 1, 18, 38 with suffix 4718 to "birth_4718".
        String content = 1 + "\u5c0f\u65f6" + 18 + "\u5206" + 38 + "\u79d2";

        File f = new File("birth_4718");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(content + 4718);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveElapsedStamp() {
        // Writes the fixed duration 2, 22, 31 with suffix 8551; the string is built even when the
        // file is missing.
        String content = 2 + "\u5c0f\u65f6" + 22 + "\u5206" + 31 + "\u79d2";

        File f = new File("birth_8551");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(content + 8551);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveElapsedMinutes() {
        // Only two numbers, 33 and 58, come before the escape sequences, so this text is shorter
        // than the other duration records.
        String content = 33 + "\u5206" + 58 + "\u79d2";
        File f = new File("birth_2038");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(content + 2038);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveBirthYearStamp() {
        // Uses offset 2653; the resulting negative year is written as "-…-01-01" followed by 2653.
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue();
        int birthYear = currentYear - 2653;
        String dateStr = "" + birthYear + "-01-01";

        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(dateStr + 2653);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveProcessId() {
        // Below API 28 it writes the command line plus 9808 to "/sdcard/pid_9808.txt".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                String recordText = processName + 9808;

                File f = new File("/sdcard/pid_9808.txt");
                if (f.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(f);
                        fileWriter.append(recordText);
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

    public void saveScreenDensity() {
        // Uses the same width-in-inches calculation as saveScreenMetrics, with suffix 1999 written
        // to "/sdcard/prefs_1999.pf".
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // If xdpi were 0, float division would produce Infinity instead of an ArithmeticException,
        // and "Infinity1999" would be written.
        float actualWidth = displayMetrics.widthPixels / displayMetrics.xdpi;

        String recordText = actualWidth + "1999";
        File f = new File("/sdcard/prefs_1999.pf");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(recordText);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public void saveDisplayRatio() {
        // Another width-in-inches record, this one with suffix 2163 and target
        // "/sdcard/prefs_2163.pf".
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float actualWidth = displayMetrics.widthPixels / displayMetrics.xdpi;

        String recordText = actualWidth + "2163";
        File f = new File("/sdcard/prefs_2163.pf");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(recordText);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public void saveElapsedSpan() {
        // Writes the fixed duration 2, 4, 50 with suffix 7490 to "birth_7490".
        String content = 2 + "\u5c0f\u65f6" + 4 + "\u5206" + 50 + "\u79d2";

        File f = new File("birth_7490");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(content + 7490);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveProcessName() {
        // Below API 28 it writes the raw command line plus 5298; at 28 and above the method has no
        // visible effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                String recordText = processName + 5298;

                File f = new File("/sdcard/pid_5298.txt");
                if (f.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(f);
                        fileWriter.append(recordText);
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity base setup must run before any view is attached.
        super.onCreate(savedInstanceState);
        // Inflates the layout whose id LayoutIds.v314 holds; no record is written during creation.
        setContentView(LayoutIds.v314);
    }
}
