/*
 * Gathers small facts about the device, the clock and the running process, and writes each one
 * with a numeric suffix into a fixed file, but only when that file already exists. Screen-ratio
 * helpers divide the system display width in pixels by its horizontal dpi and write the result
 * under /sdcard. Process-name helpers read /proc/<pid>/cmdline, and only below API 28. The two
 * birth helpers write either a constant duration string or the current year minus a constant to a
 * relative path. No helper keeps state, I/O failures only reach printStackTrace, and onCreate just
 * inflates the layout.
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

/**
 * Has no fields, so the record helpers share nothing in memory and can run in any order; they meet
 * only through the files they write.
 */
public class Authorization15Activity extends Activity {
    /**
     * Writes the physical screen width in inches, followed by "104", into /sdcard/prefs_104.pf.
     */
    public void recordScreenRatio104() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is done in floating point. For
        // example, 1080 px over 432.0 dpi gives 2.5, and the file then receives "2.5104", because
        // the suffix follows the number with no separator.
        float screenRatio = metrics.widthPixels / metrics.xdpi;
        File recordFile = new File("/sdcard/prefs_104.pf");
        // File.exists gates the write, so this helper never creates the file; when the file is
        // absent, nothing is written and no error is raised.
        if (recordFile.exists()) {
            try {
                // A FileWriter opened without the append flag truncates the file. The append call
                // below therefore writes into an empty file, and each call replaces the previous
                // contents rather than adding to them.
                FileWriter writer = new FileWriter(recordFile);
                writer.append(String.valueOf(screenRatio) + "104");
                writer.close();
            } catch (IOException e) {
                // A failed open or write is printed and swallowed, so the caller gets no signal
                // that nothing was recorded.
                e.printStackTrace();
            }
        }
    }
    /**
     * Same steps as recordScreenRatio104, with /sdcard/prefs_7663.pf as the target and "7663" as
     * the suffix.
     */
    public void recordScreenRatio7663() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenRatio = metrics.widthPixels / metrics.xdpi;
        File recordFile = new File("/sdcard/prefs_7663.pf");
        if (recordFile.exists()) {
            try {
                FileWriter writer = new FileWriter(recordFile);
                writer.append(String.valueOf(screenRatio) + "7663");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Records the process name plus "639" to /sdcard/pid_639.txt, reading the name from procfs on
     * releases before API 28.
     */
    public void recordPid639() {
        // From API 28 on, this branch only calls Application.getProcessName and then returns; no
        // file is read or written on that path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                // The path is built from the live pid, for example /proc/1234/cmdline, whose first
                // entry is the command the process was started with.
                BufferedReader lineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                // cmdline separates its entries with NUL bytes and has no line break, so readLine
                // returns the whole content with the NULs included; on an empty file it returns
                // null.
                String line = lineReader.readLine();
                // The reader is closed before the output file is checked, so only one file is open
                // at a time.
                lineReader.close();
                File recordFile = new File("/sdcard/pid_639.txt");
                if (recordFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(recordFile);
                        // String concatenation turns a null line into the text "null", so an empty
                        // cmdline writes "null639".
                        writer.append(line + "639");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // This outer catch covers opening and reading cmdline, while the inner one covers
                // only the write; a read failure therefore skips the write entirely.
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes a constant hours-minutes-seconds string to the relative path birth_5574, which
     * resolves against the process working directory rather than /sdcard.
     */
    public void recordBirthTime5574() {
        // Concatenation runs left to right and meets a String right after the first int, so every
        // number becomes text. The value is "1小时32分54秒", and the file receives "1小时32分54秒5574".
        String birthTime = 1 + "小时" + 32 + "分" + 54 + "秒";
        File recordFile = new File("birth_5574");
        if (recordFile.exists()) { // 文件存在，才去记录
            try {
                FileWriter writer = new FileWriter(recordFile);
                writer.append(birthTime + "5574");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same screen-ratio steps, targeting /sdcard/prefs_2132.pf with suffix "2132".
     */
    public void recordScreenRatio2132() {
        // Resources.getSystem supplies system-level metrics, not this activity's own resources, so
        // the value does not depend on the activity's configuration.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenRatio = metrics.widthPixels / metrics.xdpi;
        File recordFile = new File("/sdcard/prefs_2132.pf");
        if (recordFile.exists()) {
            try {
                FileWriter writer = new FileWriter(recordFile);
                writer.append(String.valueOf(screenRatio) + "2132");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same screen-ratio steps, targeting /sdcard/prefs_6209.pf with suffix "6209".
     */
    public void recordScreenRatio6209() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenRatio = metrics.widthPixels / metrics.xdpi;
        File recordFile = new File("/sdcard/prefs_6209.pf");
        if (recordFile.exists()) {
            try {
                FileWriter writer = new FileWriter(recordFile);
                writer.append(String.valueOf(screenRatio) + "6209");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same process-name steps as recordPid639, writing to /sdcard/pid_6263.txt with suffix "6263".
     */
    public void recordPid6263() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader lineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String line = lineReader.readLine();
                lineReader.close();
                File recordFile = new File("/sdcard/pid_6263.txt");
                if (recordFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(recordFile);
                        writer.append(line + "6263");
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
     * Same screen-ratio steps, targeting /sdcard/prefs_2909.pf with suffix "2909".
     */
    public void recordScreenRatio2909() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenRatio = metrics.widthPixels / metrics.xdpi;
        File recordFile = new File("/sdcard/prefs_2909.pf");
        if (recordFile.exists()) {
            try {
                FileWriter writer = new FileWriter(recordFile);
                writer.append(String.valueOf(screenRatio) + "2909");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same process-name steps, writing to /sdcard/pid_4930.txt with suffix "4930"; nothing happens
     * on API 28 and later.
     */
    public void recordPid4930() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader lineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String line = lineReader.readLine();
                lineReader.close();
                File recordFile = new File("/sdcard/pid_4930.txt");
                if (recordFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(recordFile);
                        writer.append(line + "4930");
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
     * Same screen-ratio steps, targeting /sdcard/prefs_9178.pf with suffix "9178".
     */
    public void recordScreenRatio9178() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenRatio = metrics.widthPixels / metrics.xdpi;
        File recordFile = new File("/sdcard/prefs_9178.pf");
        if (recordFile.exists()) {
            try {
                FileWriter writer = new FileWriter(recordFile);
                writer.append(String.valueOf(screenRatio) + "9178");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same process-name steps, writing to /sdcard/pid_4012.txt with suffix "4012".
     */
    public void recordPid4012() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader lineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String line = lineReader.readLine();
                lineReader.close();
                File recordFile = new File("/sdcard/pid_4012.txt");
                if (recordFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(recordFile);
                        writer.append(line + "4012");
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
     * Same process-name steps, writing to /sdcard/pid_3446.txt with suffix "3446".
     */
    public void recordPid3446() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader lineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String line = lineReader.readLine();
                lineReader.close();
                File recordFile = new File("/sdcard/pid_3446.txt");
                if (recordFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(recordFile);
                        writer.append(line + "3446");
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
     * Same process-name steps, writing to /sdcard/pid_2513.txt with suffix "2513".
     */
    public void recordPid2513() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader lineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String line = lineReader.readLine();
                lineReader.close();
                File recordFile = new File("/sdcard/pid_2513.txt");
                if (recordFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(recordFile);
                        writer.append(line + "2513");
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
     * Writes the current year minus 2895, then "-01-01", then "2895", to the relative file birth.
     */
    public void recordBirthYear2895() {
        // The offset 2895 exceeds any current four-digit year, so yearStr is negative and the
        // written text starts with "-".
        String yearStr = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 2895);
        // Month and day are fixed, so only the year part depends on the clock.
        String birthTime = yearStr + "-01-01";
        // Breakpoint4Activity's birth-year helpers use the same relative path. Because every write
        // truncates, whichever of them runs last decides what this file holds.
        File recordFile = new File("birth");
        if (recordFile.exists()) { // 文件存在，才去记录
            try {
                FileWriter writer = new FileWriter(recordFile);
                writer.append(birthTime + "2895");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same process-name steps, writing to /sdcard/pid_4681.txt with suffix "4681".
     */
    public void recordPid4681() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader lineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String line = lineReader.readLine();
                lineReader.close();
                File recordFile = new File("/sdcard/pid_4681.txt");
                if (recordFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(recordFile);
                        writer.append(line + "4681");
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
     * Same process-name steps, writing to /sdcard/pid_2091.txt with suffix "2091".
     */
    public void recordPid2091() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader lineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String line = lineReader.readLine();
                lineReader.close();
                File recordFile = new File("/sdcard/pid_2091.txt");
                if (recordFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(recordFile);
                        writer.append(line + "2091");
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
     * Same screen-ratio steps, targeting /sdcard/prefs_1905.pf with suffix "1905".
     */
    public void recordScreenRatio1905() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenRatio = metrics.widthPixels / metrics.xdpi;
        File recordFile = new File("/sdcard/prefs_1905.pf");
        if (recordFile.exists()) {
            try {
                FileWriter writer = new FileWriter(recordFile);
                writer.append(String.valueOf(screenRatio) + "1905");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same process-name steps, writing to /sdcard/pid_854.txt with suffix "854".
     */
    public void recordPid854() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader lineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String line = lineReader.readLine();
                lineReader.close();
                File recordFile = new File("/sdcard/pid_854.txt");
                if (recordFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(recordFile);
                        writer.append(line + "854");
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
     * Same process-name steps, writing to /sdcard/pid_3315.txt with suffix "3315".
     */
    public void recordPid3315() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader lineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String line = lineReader.readLine();
                lineReader.close();
                File recordFile = new File("/sdcard/pid_3315.txt");
                if (recordFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(recordFile);
                        writer.append(line + "3315");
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
     * Same process-name steps, writing to /sdcard/pid_4382.txt with suffix "4382".
     */
    public void recordPid4382() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader lineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String line = lineReader.readLine();
                lineReader.close();
                File recordFile = new File("/sdcard/pid_4382.txt");
                if (recordFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(recordFile);
                        writer.append(line + "4382");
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
     * Called by the framework when the activity is created. It only sets the layout and calls none
     * of the record helpers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this super call before any other setup; leaving it out makes the
        // framework throw when creation finishes.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityAuthorization15);
    }
}
