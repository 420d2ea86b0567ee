/*
 * Hosts an activity whose onCreate only inflates its layout, plus independent public writer
 * methods that each build a short text value and overwrite one file with it. Each value comes from
 * one of four sources: the process command line read from /proc, the current year minus a fixed
 * number, the system display width in pixels divided by its horizontal density, or a fixed string
 * of numbers and unit characters. A writer changes its target only when that file already exists,
 * appends the value followed by a fixed number, and prints any IOException instead of throwing.
 * The methods share no fields and need no call order, but both year writers target the relative
 * file birth, so whichever runs last decides what it holds.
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

public class Plugin19Activity extends Activity {
    /**
     * On Android P and later this branch only calls Application.getProcessName() and keeps
     * nothing, so no file is written; below P the name comes from the cmdline file of this process
     * id.
     */
    public void writeProcessNameLog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        }
        else {
            int pid = android.os.Process.myPid();
            try {
                BufferedReader bufferedReader =
                        new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine stops at a newline or end of file, not at the NUL bytes that separate
                // cmdline arguments, so any NULs stay inside procName; an empty file makes it
                // return null.
                String procName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_9521.txt");
                // The write is skipped when the file is missing, because FileWriter would
                // otherwise create it; only a file placed there beforehand is changed.
                if (file.exists()){
                    try {
                        // FileWriter(File) opens in overwrite mode, so the old contents are
                        // truncated and append writes from the now empty start.
                        FileWriter fileWriter = new FileWriter(file);
                        // String plus int concatenates: a name "app" gives "app9521", and a null
                        // name gives "null9521".
                        fileWriter.append(procName + 9521);
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Covers opening or reading cmdline; the inner catch handles only the write, so
                // either failure ends the method quietly.
                e.printStackTrace();
            }
        }
    }
    public void writeUptimeBirthRecord() {
        // The leading "" makes the whole expression text from the start, so the numbers are joined
        // rather than added: 56, a unit string, 9, a second unit string.
        String timeInfo = "" + 56 + "\u5206" + 9 + "\u79d2";
        // Relative path, so java.io resolves it against the working directory of the process
        // rather than an app folder.
        File file = new File("birth_3369");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                // 3369 is appended straight after the last unit string, with no separator.
                fileWriter.append(timeInfo + 3369);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthYearStamp() {
        // The year is formatted in the default time zone as four digits and parsed back to an int.
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        // For any year below 6723 the difference is negative, so realYear starts with a minus
        // sign; the + "" turns it into text.
        String realYear = year - 6723 + "";
        // Month and day are fixed, so the stamp always has the shape realYear-01-01.
        String timeInfo = realYear + "-01-01";
        // Same relative file as writeBirthYearRecord; each call replaces what the other wrote.
        File file = new File("birth");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(timeInfo + 6723);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeDisplayDensityPrefs() {
        // Resources.getSystem() gives system-wide metrics, not ones adjusted for this activity's
        // configuration.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // screen width in inches
        float dpi = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_6943.pf");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                // float plus String concatenates: 1080 px at an xdpi of 400 gives 2.7, written as
                // "2.76943". An xdpi of 0 would make the float division yield Infinity rather than
                // throw.
                fileWriter.append(dpi + "6943");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeScreenDensityRecord() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Same computation as writeDisplayDensityPrefs; only the target file and trailing digits
        // differ.
        float dpi = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_8852.pf");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                // With widthPixels 720 and xdpi 320 the value is 2.25 and the file receives
                // "2.258852".
                fileWriter.append(dpi + "8852");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeSessionDurationStamp() {
        // The int 2 meets a String first, so every + concatenates; three fixed numbers are
        // separated by fixed unit strings and nothing reads a clock.
        String durationStr = 2 + "\u5c0f\u65f6" + 43 + "\u5206" + 7 + "\u79d2";
        File file = new File("birth_9787");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                // 9787 follows the final unit string directly, so the file ends in those digits.
                fileWriter.append(durationStr + 9787);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeElapsedTimeStamp() {
        // Fixed text, not a measured time; only the numbers, file name and trailing 3849 set it
        // apart from the other duration writers.
        String realTime = 1 + "\u5c0f\u65f6" + 4 + "\u5206" + 9 + "\u79d2";
        File file = new File("birth_3849");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(realTime + 3849);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeDisplayDensityRecord() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float dpi = displayMetrics.widthPixels / displayMetrics.xdpi;
        // Written only if this prefs file already exists on shared storage; a failed open surfaces
        // as an IOException caught below.
        File file = new File("/sdcard/prefs_1967.pf");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                // Width 1440 px at xdpi 560 gives about 2.5714285, written with "1967" appended
                // directly.
                fileWriter.append(dpi + "1967");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeScreenScalePrefs() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Integer width over float xdpi promotes to float division, so fractional inches are kept.
        float dpi = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_9824.pf");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(dpi + "9824");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeActiveTimeStamp() {
        // The three numbers and two unit strings are fixed, so every call writes the same text.
        String activeTimeStr = 1 + "\u5c0f\u65f6" + 25 + "\u5206" + 56 + "\u79d2";
        File file = new File("birth_5156");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(activeTimeStr + 5156);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same steps as writeProcessNameLog; only the pid_3401 target and appended 3401 differ.
     */
    public void writeProcessNameBackup() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        }
        else {
            int pid = android.os.Process.myPid();
            try {
                BufferedReader bufferedReader =
                        new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // For a process started without a newline in its arguments, this single readLine
                // returns the whole cmdline.
                String procName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_3401.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(procName + 3401);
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
     * Same steps as writeProcessNameLog, aimed at pid_5104.txt.
     */
    public void writeProcessCmdlineBackup() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        }
        else {
            int pid = android.os.Process.myPid();
            try {
                BufferedReader bufferedReader =
                        new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_5104.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(procName + 5104);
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
     * Same as writeBirthYearStamp except that 8601 is subtracted and appended.
     */
    public void writeBirthYearRecord() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        // Negative for any year below 8601, so the written date starts with a minus sign.
        String realYear = year - 8601 + "";
        String timeInfo = realYear + "-01-01";
        File file = new File("birth");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(timeInfo + 8601);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Fixed hour, minute and second numbers joined by unit strings, then 6989 at the end.
     */
    public void writeElapsedTimeRecord() {
        String elapsedTime = 1 + "\u5c0f\u65f6" + 56 + "\u5206" + 29 + "\u79d2";
        File file = new File("birth_6989");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(elapsedTime + 6989);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeSessionDurationRecord() {
        // Only two numbers here, minutes and seconds, with no hour part: 27, unit, 58, unit.
        String durationPrefix = 27 + "\u5206" + 58 + "\u79d2";
        File file = new File("birth_1678");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(durationPrefix + 1678);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Fixed duration text followed by 4521, written only into an existing birth_4521.
     */
    public void writeActiveTimeRecord() {
        String activeTime = 1 + "\u5c0f\u65f6" + 15 + "\u5206" + 21 + "\u79d2";
        File file = new File("birth_4521");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(activeTime + 4521);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same width-in-inches value as the other display writers, sent to prefs_9441.pf.
     */
    public void writeScreenDensityPrefs() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float dpi = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_9441.pf");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(dpi + "9441");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Fixed text; 4877 appears both in the file name and after the value.
     */
    public void writeUptimeBirthStamp() {
        String dataPrefix = 1 + "\u5c0f\u65f6" + 21 + "\u5206" + 17 + "\u79d2";
        File file = new File("birth_4877");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(dataPrefix + 4877);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same read and write steps as writeProcessNameLog, aimed at pid_7411.txt.
     */
    public void writeProcessCmdlineRecord() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        }
        else {
            int pid = android.os.Process.myPid();
            try {
                BufferedReader bufferedReader =
                        new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_7411.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(procName + 7411);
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
     * Despite the name, the file receives the process name from cmdline, not the numeric pid; 5637
     * is appended.
     */
    public void writeProcessIdRecord() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        }
        else {
            int pid = android.os.Process.myPid();
            try {
                BufferedReader bufferedReader =
                        new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_5637.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(procName + 5637);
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
        super.onCreate(savedInstanceState);
        // Only inflates the layout; no writer method is called from this class's own lifecycle
        // code.
        setContentView(LayoutIds.activityPlugin19);
    }
}
