/*
 * Shows a screen that only loads its layout at startup, plus independent methods that each
 * overwrite an existing file with a generated line. The inputs are fixed numbers, the current
 * year, the screen width in inches, or the process name from /proc. Year-based methods all share
 * the relative file birth, so their outputs replace one another. The duration, pid and prefs
 * writers each target a distinct file. Nothing in onCreate invokes them, and no file is ever
 * created when it is missing.
 */
package com.norvilia.closefriends.feature.Callback7;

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

public class Loop10Activity extends Activity {

    /**
     * super.onCreate must run before setContentView so the window exists when
     * LayoutIds.layoutLoop10 is inflated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layoutLoop10);
    }

    /**
     * For a year Y this writes "(Y-1118)-01-01" and then the digits "1118" appended as text, not
     * added.
     */
    public void writeYearStartToBirthLog() {
        // The current year comes from yyyy formatting of a new Date, parsed back with
        // Integer.valueOf.
        int calcYear = (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))) - 1118;
        String calcYearStr = calcYear + "";
        String birthYear = calcYearStr + "-01-01";
        // Relative name, resolved against the process's working directory; all year methods here
        // write this same file.
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthYear + 1118 + "");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The process name is obtained on both API branches, but only the branch below Android 9
     * writes it. On API 28 and above the method returns without touching any file.
     */
    public void writeProcessInfoToPidFile() {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
            String processName = Application.getProcessName();
        }else {
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();
                // cmdline separates arguments with NUL bytes, and readLine does not stop at them,
                // so the name can carry NUL characters. An empty file gives null, producing
                // null9469.
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                // The pid file is an absolute /sdcard path. It is tried only after the /proc read
                // succeeded, because both steps sit in the same outer try.
                File pidFile = new File("/sdcard/pid_9469.txt");
                if (pidFile.exists()) {
                    try {
                        // Opening without the append flag empties the file first, so the process
                        // name plus 9469 replaces its earlier content.
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(processName + 9469);
                        writer.close();
                    } catch (IOException e) {
                        // Errors are only printed; the caller cannot tell whether the file was
                        // written.
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writeProcessInfoToPidFile, except the file is pid_5323.txt and 5323 follows the
     * name.
     */
    public void writeProcessInfoToPidDump() {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
            String processName = Application.getProcessName();
        }else {
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File pidFile = new File("/sdcard/pid_5323.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(processName + 5323);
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
     * For year Y the output is (Y-2660)-01-01 followed by the digits 2660, since the second + is
     * string concatenation.
     */
    public void writeYearOffsetToBirthRecord() {
        int calcYear = (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))) - 2660;
        String calcYearStr = calcYear + "";
        String birthYear = calcYearStr + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthYear + 2660 + "");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Left-to-right concatenation turns every number after the first String into its digits,
     * giving 1小时13分58秒4438 for birth_4438.
     */
    public void writeDurationToBirthFile() {
        String info = 1 + "小时" + 13 + "分" + 58 + "秒" + 4438 + "";
        File birthFile = new File("birth_4438");
        // The exists check means a missing birth_4438 leads to no write and no error.
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(info);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same pid flow, writing to pid_612.txt with 612 appended.
     */
    public void writeProcessInfoToPidRecord() {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
            String processName = Application.getProcessName();
        }else {
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File pidFile = new File("/sdcard/pid_612.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(processName + 612);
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
     * While the year is below 9906, calcYear is negative, so the text begins with a minus sign
     * before -01-01 and 9906.
     */
    public void writeYearStartToBirthRecord() {
        int calcYear = (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))) - 9906;
        String calcYearStr = calcYear + "";
        String birthYear = calcYearStr + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthYear + 9906 + "");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * widthPixels is an int and xdpi a float, so the result is a float width in inches. At 1440
     * pixels and 560 dpi that is about 2.5714285, and 3736 is appended straight after it.
     */
    public void writeDisplayRatioToPrefsRecord() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // A zero xdpi gives Infinity or NaN instead of throwing, and that text is written as it
        // is.
        float ratio = displayMetrics.widthPixels/displayMetrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_3736.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(ratio + "3736");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With offset 12, year Y gives (Y-12)-01-01 and then 12, so the file always ends in 0112.
     */
    public void writeYearToBirthSnapshot() {
        int calcYear = (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))) - 12;
        String calcYearStr = calcYear + "";
        String birthYear = calcYearStr + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthYear + 12 + "");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 6082 is subtracted, then appended as digits. A negative leading number appears while
     * the year is below 6082.
     */
    public void writeYearOffsetToBirthSnapshot() {
        int calcYear = (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))) - 6082;
        String calcYearStr = calcYear + "";
        String birthYear = calcYearStr + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthYear + 6082 + "");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * No hour part here: the text is 55分49秒3349, written to birth_3349 only if it exists.
     */
    public void writeDurationToBirthSnapshot() {
        String info = 55 + "分" + 49 + "秒" + 3349 + "";
        File birthFile = new File("birth_3349");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(info);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Produces 1小时43分34秒6214 and overwrites birth_6214 when present.
     */
    public void writeDurationToBirthDump() {
        String info = 1 + "小时" + 43 + "分" + 34 + "秒" + 6214 + "";
        File birthFile = new File("birth_6214");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(info);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same pid flow, using pid_2466.txt and the trailing number 2466.
     */
    public void writeProcessInfoToSdcardPidFile() {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
            String processName = Application.getProcessName();
        }else {
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File pidFile = new File("/sdcard/pid_2466.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(processName + 2466);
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
     * Same pid flow, using pid_5259.txt and 5259 after the process name.
     */
    public void writeProcessInfoToPidLog() {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
            String processName = Application.getProcessName();
        }else {
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File pidFile = new File("/sdcard/pid_5259.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(processName + 5259);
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
     * Uses system-wide metrics from Resources.getSystem(), not this Activity's configuration. The
     * ratio plus 2350 goes to prefs_2350.pf.
     */
    public void writeDisplayRatioToPrefsFile() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = displayMetrics.widthPixels/displayMetrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_2350.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(ratio + "2350");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Identical computation to writeDisplayRatioToPrefsFile; only the file prefs_8100.pf and the
     * suffix 8100 differ.
     */
    public void writeDisplayRatioToPrefsAlt() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = displayMetrics.widthPixels/displayMetrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_8100.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(ratio + "8100");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The text is 35分25秒2125, replacing the content of birth_2125 if that file exists.
     */
    public void writeShortDurationToBirthLog() {
        String info = 35 + "分" + 25 + "秒" + 2125 + "";
        File birthFile = new File("birth_2125");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(info);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For year Y writes (Y-4963)-01-01 followed by 4963 into the shared birth file.
     */
    public void writeYearDifferenceToBirthFile() {
        int calcYear = (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))) - 4963;
        String calcYearStr = calcYear + "";
        String birthYear = calcYearStr + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthYear + 4963 + "");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as the other year methods with offset 5485; whichever of them runs last sets the
     * content of birth.
     */
    public void writeYearOffsetToBirthFile() {
        int calcYear = (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))) - 5485;
        String calcYearStr = calcYear + "";
        String birthYear = calcYearStr + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthYear + 5485 + "");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The float width in inches is recomputed per call and written with 9077 appended. The file is
     * prefs_9077.pf, and only an existing one is overwritten.
     */
    public void writeDisplayRatioToPrefsDump() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = displayMetrics.widthPixels/displayMetrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_9077.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(ratio + "9077");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
