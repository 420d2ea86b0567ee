/*
 * Shows a screen whose only startup step is loading its layout; each other public method builds a
 * short text and overwrites a file with it, but only if that file already exists. The text comes
 * from fixed numbers, the current year, the screen width in inches, or the process name read from
 * /proc. Every year-based method writes the same relative file birth, so the last one to run
 * decides its content. The duration, pid and prefs writers each use a file of their own. No method
 * here calls another, and onCreate calls none of them.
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

public class Logging6Activity extends Activity {

    /**
     * The framework call must come first so the Activity is set up before setContentView attaches
     * the layout from LayoutIds.layoutLogging6.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layoutLogging6);
    }

    /**
     * Concatenation runs left to right: the int 1 meets a String first, so every later number
     * becomes its digits. The result is 1小时3分40秒3820, with nothing between the last unit word and
     * the final number.
     */
    public void writeDurationToBirthFile() {
        String info = 1 + "小时" + 3 + "分" + 40 + "秒" + 3820 + "";
        File birthFile = new File("birth_3820");
        // The exists check means this method never creates birth_3820. If the file is missing from
        // the process's working directory, nothing is written.
        if (birthFile.exists()) {
            try {
                // FileWriter opened without the append flag empties the file, so append here
                // replaces any earlier content rather than adding to it.
                FileWriter writer = new FileWriter(birthFile);
                writer.append(info);
                writer.close();
            } catch (IOException e) {
                // A failure to open or write is only printed; the caller gets no sign that nothing
                // was stored.
                e.printStackTrace();
            }
        }
    }

    /**
     * The process name is taken one of two ways depending on API level. Only the branch below
     * Android 9 goes on to write a file; on API 28 and above the method ends once the name is
     * fetched.
     */
    public void writeProcessInfoToPidFile() {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
            String processName = Application.getProcessName();
        }else {
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the command line with NUL separators. readLine stops
                // only at a line break or end of file, so the name read here can keep NUL
                // characters.
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine returns null on an empty file, and the text written below would then be
                // null7603.
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File pidFile = new File("/sdcard/pid_7603.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(processName + 7603);
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Reading /proc and writing the pid file share this outer catch. An IOException
                // while reading the name skips the write entirely.
                e.printStackTrace();
            }
        }
    }

    /**
     * widthPixels is an int and xdpi a float, so the division is done in float and gives the width
     * in inches. At 1080 pixels and 420 dpi this is about 2.5714285, and the file gets that value
     * followed directly by 9983. A zero xdpi yields Infinity or NaN rather than an exception.
     */
    public void writeDisplayRatioToPrefsDump() {
        // Resources.getSystem() gives system-wide metrics, not ones tied to this Activity's own
        // configuration.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = displayMetrics.widthPixels/displayMetrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_9983.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(ratio + "9983");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writeProcessInfoToPidFile, except the target is pid_1549.txt and 1549 follows
     * the process name.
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
                File pidFile = new File("/sdcard/pid_1549.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(processName + 1549);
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
     * The offset 1128 is subtracted as an integer.
     */
    public void writeYearStartToBirthRecord() {
        // The year is made by formatting the current Date with the yyyy pattern and parsing that
        // text back to an int.
        int calcYear = (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))) - 1128;
        String calcYearStr = calcYear + "";
        String birthYear = calcYearStr + "-01-01";
        // This relative path resolves against the process's current working directory, and every
        // year method in this class shares it.
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                // The 1128 here is joined as text, not added: for year Y the file receives
                // (Y-1128)-01-01 followed by the digits 1128.
                writer.append(birthYear + 1128 + "");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * While the current year is below 6968, calcYear is negative. The text then starts with a
     * minus sign, as in -N-01-01 followed by 6968.
     */
    public void writeYearStartToBirthLog() {
        int calcYear = (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))) - 6968;
        String calcYearStr = calcYear + "";
        String birthYear = calcYearStr + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthYear + 6968 + "");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only minutes and seconds appear here, so the text is 1分47秒107, written to birth_107 only if
     * it exists.
     */
    public void writeShortDurationToBirthFile() {
        String info = 1 + "分" + 47 + "秒" + 107 + "";
        File birthFile = new File("birth_107");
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
     * Same pattern as writeDurationToBirthFile, with the text 1小时10分49秒4249 and the file
     * birth_4249.
     */
    public void writeDurationToBirthLog() {
        String info = 1 + "小时" + 10 + "分" + 49 + "秒" + 4249 + "";
        File birthFile = new File("birth_4249");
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
     * With offset 7433 the leading number is negative for any year below 7433. The output still
     * ends in -01-01 followed by 7433.
     */
    public void writeYearStartToBirthDump() {
        int calcYear = (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))) - 7433;
        String calcYearStr = calcYear + "";
        String birthYear = calcYearStr + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthYear + 7433 + "");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the same birth file as the other year methods, so calling it after any of them
     * replaces their output with (Y-9656)-01-01 and then 9656.
     */
    public void writeYearStartToBirthSnapshot() {
        int calcYear = (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))) - 9656;
        String calcYearStr = calcYear + "";
        String birthYear = calcYearStr + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthYear + 9656 + "");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The text is 4分4秒244; birth_244 is only overwritten, never created.
     */
    public void writeShortDurationToBirthSnapshot() {
        String info = 4 + "分" + 4 + "秒" + 244 + "";
        File birthFile = new File("birth_244");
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
     * Same flow as the other pid writers, using pid_7922.txt and the trailing number 7922. Nothing
     * is written on API 28 and above.
     */
    public void writeProcessInfoToPidSnapshot() {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
            String processName = Application.getProcessName();
        }else {
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File pidFile = new File("/sdcard/pid_7922.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(processName + 7922);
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
     * Same flow again, with pid_4208.txt and 4208 appended to the name read from /proc.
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
                File pidFile = new File("/sdcard/pid_4208.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(processName + 4208);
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
     * For year Y this writes (Y-5513)-01-01 and then 5513 to the shared birth file, negative while
     * Y is below 5513.
     */
    public void writeYearStartToBirthFile() {
        int calcYear = (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))) - 5513;
        String calcYearStr = calcYear + "";
        String birthYear = calcYearStr + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthYear + 5513 + "");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Differs from writeDisplayRatioToPrefsDump only in the file name and the trailing digits. The
     * width is recomputed on each call, so it follows the current system metrics.
     */
    public void writeDisplayRatioToPrefsFile() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = displayMetrics.widthPixels/displayMetrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_9366.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(ratio + "9366");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as the other pid writers, targeting pid_4511.txt with 4511 after the name.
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
                File pidFile = new File("/sdcard/pid_4511.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(processName + 4511);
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
     * Offset 6531 is subtracted from the year, then its digits are appended after -01-01 in the
     * shared birth file.
     */
    public void writeYearOffsetToBirthFile() {
        int calcYear = (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))) - 6531;
        String calcYearStr = calcYear + "";
        String birthYear = calcYearStr + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthYear + 6531 + "");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For year Y the text is (Y-1627)-01-01 followed by 1627. It replaces whatever any other year
     * method left in birth.
     */
    public void writeYearDifferenceToBirthFile() {
        int calcYear = (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))) - 1627;
        String calcYearStr = calcYear + "";
        String birthYear = calcYearStr + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthYear + 1627 + "");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gives 2小时1分27秒7287, written only if birth_7287 already exists.
     */
    public void writeElapsedTimeToBirthSuffix() {
        String info = 2 + "小时" + 1 + "分" + 27 + "秒" + 7287 + "";
        File birthFile = new File("birth_7287");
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
     * Same flow as the other pid writers, using pid_1092.txt and appending 1092.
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
                File pidFile = new File("/sdcard/pid_1092.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(processName + 1092);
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
}
