/*
 * Hosts an Activity whose onCreate only sets a layout, alongside independent public methods that
 * each overwrite an already existing file with one line of text plus a numeric suffix. The lines
 * hold the process name from /proc (only before API 28), a fixed duration, the current year minus
 * a constant, or the screen width in inches. Some duration methods here drop the hour part, and
 * the width methods cast xdpi explicitly. There are no fields and no cross-calls, so order does
 * not matter. Every I/O failure is printed and swallowed.
 */
package com.norvilia.closefriends.feature.Params4;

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

public class Header11Activity extends Activity {
    /**
     * Fixed duration 1, 50, 57, written as "1小时50分57秒6657" into the relative file "birth_6657",
     * only if it exists.
     */
    public void writeDurationRecord6657(){
        int hours = 1;
        int minutes = 50;
        int seconds = 57;
        String durationString = hours + "小时" + minutes + "分" + seconds + "秒";
        File file = new File("birth_6657");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(durationString + 6657);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the process name plus 8612 to /sdcard/pid_8612.txt. On API 28 and later the name is
     * fetched from Application.getProcessName(), but no file is written on that branch.
     */
    public void writePidCmdline8612(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        }else {
            // 通过读取 /proc/pid/cmdline 文件获取进程名称
            try {
                int pid = android.os.Process.myPid();
                // cmdline is NUL-separated with no newline, so one readLine returns the full
                // content. An empty file yields null, and the written text then reads "null8612".
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = br.readLine();
                br.close();
                File file = new File("/sdcard/pid_8612.txt");
                // The file is never created here; without it, the method finishes silently.
                if (file.exists()) {
                    try {
                        // Opening without the append flag empties the file first, so the result is
                        // exactly one line.
                        FileWriter writer = new FileWriter(file);
                        writer.append(procName + 8612);
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Covers failures opening or reading /proc. The inner catch handles write failures
                // separately, so neither kind escapes the method.
                e.printStackTrace();
            }
        }
    }
    /**
     * Omits hours: 50 and 7 give "50分7秒3007". Seconds are not zero-padded.
     */
    public void writeDurationRecord3007(){
        int minutes = 50;
        int seconds = 7;
        String durationString = minutes + "分" + seconds + "秒";
        File file = new File("birth_3007");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(durationString + 3007);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Minutes and seconds only: 22 and 29 give "22分29秒1349" in "birth_1349".
     */
    public void writeDurationRecord1349(){
        int minutes = 22;
        int seconds = 29;
        String durationString = minutes + "分" + seconds + "秒";
        File file = new File("birth_1349");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(durationString + 1349);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the screen width in inches plus "9222" to /sdcard/prefs_9222.pf. The width comes from
     * system display metrics, so no Activity state is needed.
     */
    public void writeDisplayMetrics9222(){
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenWidthInches = (float) displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_9222.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(screenWidthInches + "9222");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes (year - 6100) + "-01-01" + "6100" into the relative "birth" file. Every
     * writeBirthDate method in this class shares that file, so the last call wins.
     */
    public void writeBirthDate6100(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        // Integer.valueOf parses the "yyyy" text and is unboxed for the subtraction. For a year Y
        // below 6100 the text is "-" followed by (6100 - Y), then "-01-01".
        String result = String.valueOf(Integer.valueOf(year) - 6100) + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(result + 6100);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same as writeBirthDate6100 with offset 2635.
     */
    public void writeBirthDate2635(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        String result = String.valueOf(Integer.valueOf(year) - 2635) + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(result + 2635);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Fixed duration 1, 41, 44, written as "1小时41分44秒6104" into "birth_6104".
     */
    public void writeDurationRecord6104(){
        int hours = 1;
        int minutes = 41;
        int seconds = 44;
        String durationString = hours + "小时" + minutes + "分" + seconds + "秒";
        File file = new File("birth_6104");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(durationString + 6104);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same /proc flow; the target is /sdcard/pid_3685.txt and the suffix is 3685.
     */
    public void writePidCmdline3685(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        }else {
            // 通过读取 /proc/pid/cmdline 文件获取进程名称
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = br.readLine();
                br.close();
                File file = new File("/sdcard/pid_3685.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(procName + 3685);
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
     * Same /proc flow with suffix 35, so a process name P yields "P35" in /sdcard/pid_35.txt.
     */
    public void writePidCmdline35(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        }else {
            // 通过读取 /proc/pid/cmdline 文件获取进程名称
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = br.readLine();
                br.close();
                File file = new File("/sdcard/pid_35.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(procName + 35);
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
     * Same /proc flow; the target is /sdcard/pid_1364.txt and the suffix is 1364.
     */
    public void writePidCmdline1364(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        }else {
            // 通过读取 /proc/pid/cmdline 文件获取进程名称
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = br.readLine();
                br.close();
                File file = new File("/sdcard/pid_1364.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(procName + 1364);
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
     * Width-in-inches flow; the target is /sdcard/prefs_5287.pf and the suffix is "5287".
     */
    public void writeDisplayMetrics5287(){
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // xdpi is already a float, so the second cast changes nothing. For example, 1440 px at 560
        // dpi gives about 2.5714285, written as "2.57142855287".
        float screenWidthInches = (float) displayMetrics.widthPixels / (float) displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_5287.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(screenWidthInches + "5287");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same /proc flow; the target is /sdcard/pid_9120.txt and the suffix is 9120.
     */
    public void writePidCmdline9120(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        }else {
            // 通过读取 /proc/pid/cmdline 文件获取进程名称
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = br.readLine();
                br.close();
                File file = new File("/sdcard/pid_9120.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(procName + 9120);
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
     * Same as writeBirthDate6100 with offset 3319, into the shared "birth" file.
     */
    public void writeBirthDate3319(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        String result = String.valueOf(Integer.valueOf(year) - 3319) + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(result + 3319);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Width-in-inches flow; the target is /sdcard/prefs_5007.pf and the suffix is "5007".
     */
    public void writeDisplayMetrics5007(){
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenWidthInches = (float) displayMetrics.widthPixels / (float) displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_5007.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(screenWidthInches + "5007");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same as writeBirthDate6100 with offset 5038, into the shared "birth" file.
     */
    public void writeBirthDate5038(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        String result = String.valueOf(Integer.valueOf(year) - 5038) + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(result + 5038);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same as writeBirthDate6100 with offset 7013. For any four-digit year the result is negative.
     */
    public void writeBirthDate7013(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        String result = String.valueOf(Integer.valueOf(year) - 7013) + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(result + 7013);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Width-in-inches flow; the target is /sdcard/prefs_6002.pf and the suffix is "6002".
     */
    public void writeDisplayMetrics6002(){
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenWidthInches = (float) displayMetrics.widthPixels / (float) displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_6002.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(screenWidthInches + "6002");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Minutes and seconds only: 59 and 52 give "59分52秒3592" in "birth_3592".
     */
    public void writeDurationRecord3592(){
        int minutes = 59;
        int seconds = 52;
        String durationString = minutes + "分" + seconds + "秒";
        File file = new File("birth_3592");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(durationString + 3592);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Fixed duration 1, 15, 31, written as "1小时15分31秒4531" into "birth_4531".
     */
    public void writeDurationRecord4531(){
        int hours = 1;
        int minutes = 15;
        int seconds = 31;
        String durationString = hours + "小时" + minutes + "分" + seconds + "秒";
        File file = new File("birth_4531");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(durationString + 4531);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Calls Activity.onCreate before anything else, as Android requires, then inflates
     * LayoutIds.activityHeader11. No file methods are triggered here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityHeader11);
    }
}
