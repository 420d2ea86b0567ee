/*
 * Holds a set of independent write methods, each of which produces one string and, when a fixed
 * target file already exists, truncates it and writes that string followed by the method's numeric
 * suffix. The four kinds are a display width in inches to /sdcard/prefs_N.pf, the process command
 * line to /sdcard/pid_N.txt on devices below API 28, a back-dated year plus "-01-01" to the
 * relative file "birth", and a fixed duration text to a relative "birth_N" file. There are no
 * fields, and onCreate only sets the layout, so no method depends on another. Only the shared
 * "birth" file links them, and the last birth-year write to it wins.
 */
package com.norvilia.closefriends.feature.Bin13;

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

public class Authentication6Activity extends Activity {
    /**
     * The text has no hour part: 22 minutes and 2 seconds, written to birth_1322 as "22分2秒1322".
     */
    public void writeDurationText1322() {
        String content = "" + 22 + "分" + 2 + "秒";
        File file = new File("birth_" + 1322);
        // Checking exists() first matters because FileWriter creates a missing file; with this
        // check, a missing birth_1322 stays missing.
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(1322));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * From API 28 (P) onward, only the static Application.getProcessName() is called and its value
     * is not kept, so this method writes a file only on older versions.
     */
    public void writeProcessCmdline5156() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processID = android.os.Process.myPid();
                // The pid comes from Process.myPid(), so this reads the calling process's own
                // /proc entry. Its arguments are NUL-separated, and readLine() keeps those bytes
                // in the returned string.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + processID + "/cmdline"));
                String content = reader.readLine();
                // The reader is closed before the target is examined, so the /proc handle is
                // released even if the write later fails.
                reader.close();
                File file = new File("/sdcard/pid_5156.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        // If cmdline was empty, content is null, and Writer.append(null) writes
                        // "null" before the suffix 5156.
                        writer.append((CharSequence) content).append(String.valueOf(5156));
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Writes the current year minus 5045, then -01-01, then 5045, into the shared file "birth".
     */
    public void writeBirthYearOffset5045() {
        // The pattern "yyyy" yields the current year as four digits, which Integer.valueOf parses
        // back to a number before 5045 is subtracted.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String mDate = sdf.format(new Date());
        String content = "" + (Integer.valueOf(mDate) - 5045);
        content += "-01-01";
        File file = new File("birth");
        // Because the path is relative, the check and the write depend on the process's working
        // directory.
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(5045));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Offset 2825 is above any four-digit year, so the result is negative and the text reads like
     * "-NNN-01-01" followed by "2825".
     */
    public void writeBirthYearOffset2825() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String mDate = sdf.format(new Date());
        String content = "" + (Integer.valueOf(mDate) - 2825);
        content += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(2825));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same command-line logic as 5156, with the target /sdcard/pid_7763.txt; the /proc read still
     * runs when that target does not exist.
     */
    public void writeProcessCmdline7763() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processID = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + processID + "/cmdline"));
                String content = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_7763.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append((CharSequence) content).append(String.valueOf(7763));
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException ex) {
                // Only failures opening or reading /proc end here; a failed write is handled by
                // the inner catch.
                ex.printStackTrace();
            }
        }
    }
    /**
     * Fixed duration 1 hour, 8 minutes and 36 seconds, giving "1小时8分36秒4116" in birth_4116.
     */
    public void writeDurationText4116() {
        String content = "" + 1 + "小时" + 8 + "分" + 36 + "秒";
        File file = new File("birth_" + 4116);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(4116));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The ratio of width pixels to horizontal dpi gives the screen width in inches of the system
     * display, for example 720 / 320 = 2.25, which would be written as "2.254631".
     */
    public void writeScreenWidthRatio4631() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float ratio = (float) metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/" + "prefs_" + 4631 + ".pf");
        String content = String.valueOf(ratio);
        // FileWriter without an append flag truncates the file, so the prefs file ends up holding
        // only the ratio and its suffix.
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(4631));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Offset 4092, negative for any four-digit year, then "-01-01" and "4092".
     */
    public void writeBirthYearOffset4092() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String mDate = sdf.format(new Date());
        String content = "" + (Integer.valueOf(mDate) - 4092);
        content += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(4092));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes to /sdcard/pid_7378.txt only on devices below API 28 and only if that file already
     * exists.
     */
    public void writeProcessCmdline7378() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processID = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + processID + "/cmdline"));
                String content = reader.readLine();
                reader.close();
                // The /sdcard path is absolute, so unlike the "birth" files it does not depend on
                // the working directory.
                File file = new File("/sdcard/pid_7378.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append((CharSequence) content).append(String.valueOf(7378));
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Same width-in-inches value, target prefs_5346.pf. The float text and "5346" are joined
     * without a separator, so a reader cannot split them by position alone.
     */
    public void writeScreenWidthRatio5346() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float ratio = (float) metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/" + "prefs_" + 5346 + ".pf");
        String content = String.valueOf(ratio);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(5346));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Offset 5517, so the text has a leading minus sign and the suffix 5517 follows the day.
     */
    public void writeBirthYearOffset5517() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String mDate = sdf.format(new Date());
        String content = "" + (Integer.valueOf(mDate) - 5517);
        content += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(5517));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Width ratio for prefs_5622.pf. An IOException is printed and the method returns normally.
     */
    public void writeScreenWidthRatio5622() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float ratio = (float) metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/" + "prefs_" + 5622 + ".pf");
        String content = String.valueOf(ratio);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(5622));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Width ratio for prefs_3855.pf, written only if that file is already present.
     */
    public void writeScreenWidthRatio3855() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float ratio = (float) metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/" + "prefs_" + 3855 + ".pf");
        String content = String.valueOf(ratio);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(3855));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Fixed duration 1 hour, 17 minutes and 37 seconds, written as "1小时17分37秒4657".
     */
    public void writeDurationText4657() {
        String content = "" + 1 + "小时" + 17 + "分" + 37 + "秒";
        File file = new File("birth_" + 4657);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(4657));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same command-line path as the other pid methods, with target pid_4132.txt and suffix 4132.
     */
    public void writeProcessCmdline4132() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processID = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + processID + "/cmdline"));
                String content = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_4132.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append((CharSequence) content).append(String.valueOf(4132));
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Target pid_7042.txt. On API 28 and above, no file is read or written.
     */
    public void writeProcessCmdline7042() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processID = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + processID + "/cmdline"));
                String content = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_7042.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append((CharSequence) content).append(String.valueOf(7042));
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Offset 4985, negative result, same shared "birth" file as every other birth-year method in
     * this class.
     */
    public void writeBirthYearOffset4985() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String mDate = sdf.format(new Date());
        String content = "" + (Integer.valueOf(mDate) - 4985);
        content += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(4985));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Target pid_4076.txt. The inner and outer catches keep read and write failures separate, and
     * both only print the stack trace.
     */
    public void writeProcessCmdline4076() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processID = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + processID + "/cmdline"));
                String content = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_4076.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append((CharSequence) content).append(String.valueOf(4076));
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Offset 5751 gives a negative year of at least four digits after the minus sign for any
     * four-digit current year.
     */
    public void writeBirthYearOffset5751() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String mDate = sdf.format(new Date());
        String content = "" + (Integer.valueOf(mDate) - 5751);
        content += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(5751));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Offset 2640, negative for any four-digit year, followed by "-01-01" and the suffix 2640.
     */
    public void writeBirthYearOffset2640() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String mDate = sdf.format(new Date());
        String content = "" + (Integer.valueOf(mDate) - 2640);
        content += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(2640));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to be called before setContentView, which inflates the layout id from
        // res.LayoutIds. No write method is triggered here.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_authentication6);
    }
}
