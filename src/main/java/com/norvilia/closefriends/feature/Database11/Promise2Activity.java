/*
 * Hosts an activity whose onCreate only inflates its layout, plus public writer methods that each
 * build a short text value and overwrite one file with it. Eight writers read the process command
 * line from /proc on releases before Android P, six subtract a fixed number from the current year,
 * four divide the system display width in pixels by its horizontal density, and two write fixed
 * duration text. Each writer checks that its target already exists, truncates it, appends the
 * value and a fixed number, and prints any IOException. No fields are shared, but all six year
 * writers write the same relative file birth, so the last one called wins.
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

public class Promise2Activity extends Activity {
    /**
     * The year from the default time zone minus 8993 is negative for any year below 8993, so the
     * written date starts with a minus sign.
     */
    public void writeBirthYearLog() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String realYear = year - 8993 + "";
        String date = realYear + "-01-01";
        // Relative path resolved against the process working directory; the six year writers all
        // use it.
        File file = new File("birth");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                // 8993 is appended directly after "-01-01", with no separator.
                fileWriter.append(date + 8993);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * On P and later only Application.getProcessName() runs and nothing is written; earlier
     * releases read cmdline instead.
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
                // cmdline separates arguments with NUL bytes, which readLine keeps, and returns
                // null for an empty file, making the written text "null6262".
                String procName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_6262.txt");
                // Only an existing file is changed, since FileWriter would otherwise create it.
                if (file.exists()){
                    try {
                        // Opening without an append flag truncates the file, so each call replaces
                        // the previous contents.
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(procName + 6262);
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // A failure to open or read cmdline lands here; the write has its own catch, so
                // the method never throws.
                e.printStackTrace();
            }
        }
    }
    public void writeElapsedTimeRecord() {
        // Minutes and seconds only: the int 27 meets a String first, so + concatenates rather than
        // adds.
        String elapsedTime = 27 + "\u5206" + 1 + "\u79d2";
        File file = new File("birth_1621");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                // 1621 is appended straight after the last unit string.
                fileWriter.append(elapsedTime + 1621);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same steps as writeProcessNameLog; the target is pid_2359.txt.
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
                // A single readLine is enough when the arguments contain no newline, since the
                // whole cmdline then comes back as one line.
                String procName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_2359.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(procName + 2359);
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
     * Despite the name, the file receives the process name from cmdline, not the numeric pid.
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
                File file = new File("/sdcard/pid_601.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        // With a name "app" this writes "app601".
                        fileWriter.append(procName + 601);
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
     * Same read-then-write sequence as writeProcessNameLog, aimed at pid_7565.txt.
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
                String procName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_7565.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(procName + 7565);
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
     * Same sequence again, aimed at pid_6839.txt with 6839 appended.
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
                File file = new File("/sdcard/pid_6839.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(procName + 6839);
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
    public void writeDisplayDensityRecord() {
        // Resources.getSystem() gives system-wide metrics, not ones adjusted for this activity's
        // configuration.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // screen width in inches
        float dpi = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_7143.pf");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                // float plus String concatenates: 1080 px at an xdpi of 400 gives 2.7, written as
                // "2.77143"; an xdpi of 0 would yield Infinity rather than throw.
                fileWriter.append(dpi + "7143");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same shape as writeBirthYearLog, but 339 is subtracted, so the result stays positive for any
     * year above 339.
     */
    public void writeBirthYearNote() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String realYear = year - 339 + "";
        String timeInfo = realYear + "-01-01";
        File file = new File("birth");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                // A year of 1000 would give "661-01-01339", since the number follows the date
                // directly.
                fileWriter.append(timeInfo + 339);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same read-then-write sequence, aimed at pid_3320.txt; despite the name, only the process
     * name is written.
     */
    public void writeProcessIdBackup() {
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
                File file = new File("/sdcard/pid_3320.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(procName + 3320);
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
     * Same sequence, aimed at pid_2891.txt with 2891 appended.
     */
    public void writeProcessNameMarker() {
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
                File file = new File("/sdcard/pid_2891.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(procName + 2891);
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
     * Same sequence, aimed at pid_4968.txt; a read failure skips the write entirely.
     */
    public void writeProcessCmdlineMarker() {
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
                File file = new File("/sdcard/pid_4968.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(procName + 4968);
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
     * Subtracting 3230 gives a negative year for any year below 3230.
     */
    public void writeBirthYearStamp() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String realYear = year - 3230 + "";
        String timeInfo = realYear + "-01-01";
        File file = new File("birth");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(timeInfo + 3230);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same steps with 6540; since every year writer uses birth, calling several in a row leaves
     * only the last value.
     */
    public void writeBirthYearMarker() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String realYear = year - 6540 + "";
        String timeInfo = realYear + "-01-01";
        File file = new File("birth");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(timeInfo + 6540);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeSessionDurationRecord() {
        // Fixed text of three numbers with unit strings between them; nothing reads a clock.
        String durationInfo = 2 + "\u5c0f\u65f6" + 37 + "\u5206" + 31 + "\u79d2";
        File file = new File("birth_9451");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                // 9451 is appended directly, and only if birth_9451 already exists.
                fileWriter.append(durationInfo + 9451);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same steps with 1653, negative for any year below 1653.
     */
    public void writeBirthYearRecord() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String realYear = year - 1653 + "";
        String timeInfo = realYear + "-01-01";
        File file = new File("birth");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(timeInfo + 1653);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Integer width over float xdpi promotes to float division, so fractional inches are kept.
     */
    public void writeScreenDensityPrefs() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float dpi = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_5305.pf");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                // Width 720 px at xdpi 320 gives 2.25, written as "2.255305".
                fileWriter.append(dpi + "5305");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same steps with 6094, again writing the shared birth file.
     */
    public void writeBirthYearEntry() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String realYear = year - 6094 + "";
        String timeInfo = realYear + "-01-01";
        File file = new File("birth");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(timeInfo + 6094);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same width-in-inches value as the other display writers, sent to prefs_3873.pf.
     */
    public void writeDisplayDensityPrefs() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float dpi = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_3873.pf");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(dpi + "3873");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same computation; only the prefs_8947.pf target and trailing "8947" differ.
     */
    public void writeScreenDensityRecord() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float dpi = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_8947.pf");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(dpi + "8947");
                fileWriter.close();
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
        setContentView(LayoutIds.activityPromise2);
    }
}
