/*
 * Shows a fixed layout and holds independent methods. Each method builds one string, adds a
 * numeric suffix and overwrites a fixed file with it, but only when that file already exists. The
 * strings come from four sources: screen width in inches from the system DisplayMetrics,
 * hour/minute/second text built from constants, a January 1 date whose year is the current year
 * minus a constant, and the process command line read from /proc. No fields are kept and no method
 * calls another. The only shared state is on disk: the year methods all rewrite the relative file
 * "birth", so the last one called decides its contents. I/O failures are caught and printed, so
 * callers never see them.
 */
package com.norvilia.closefriends.feature.Hostname9;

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

public class Fun9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout named by LayoutIds.activity_fun9; the write methods below read
        // system-wide metrics and never touch this layout or its views.
        setContentView(LayoutIds.activity_fun9);
    }

    public void writeDisplayDensityToPrefsFile() {
        // Resources.getSystem() is static and needs no context, so this works without the
        // activity's own resources.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Width in inches is pixels divided by horizontal dots per inch; 1080 pixels at an xdpi of
        // 432 gives 2.5.
        float tempValue = (float) metrics.widthPixels / metrics.xdpi;
        // An absolute path at the external storage root; because of the exists() check, this
        // method only rewrites a file that is already there and never creates one.
        File prefsFile = new File("/sdcard/prefs_9553.pf");
        if(prefsFile.exists()){
            FileWriter writer = null;
            try {
                // FileWriter opened without the append flag truncates the file first, so append()
                // replaces the old contents instead of adding after them.
                writer = new FileWriter(prefsFile);
                // The float and the suffix are joined with no separator, so a width of 2.5 is
                // written as "2.59553".
                writer.append (tempValue + "9553");
                // close() flushes the buffered characters; the text is not guaranteed to be in the
                // file before this call.
                writer.close();
            } catch (IOException e) {
                // The stack trace is printed and the method returns normally, so the caller gets
                // no signal of the failure.
                e.printStackTrace();
            }
        }
    }


    public void writeShortDurationToBirthFile() {
        // Int and String concatenation runs left to right, so each number becomes text as soon as
        // it meets a unit label; the result is "2小时6分16秒", with hours, minutes and seconds under
        // Chinese unit labels.
        String duration = 2 + "小时" + 6 + "分" + 16 + "秒";
        // A relative path, resolved against the process's working directory; if no file exists
        // there, nothing is written.
        File birthFile = new File("birth_7576");
        if(birthFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(birthFile);
                // Written as "2小时6分16秒7576", with the suffix right after the seconds label.
                writer.append (duration + "7576"); //时长
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writeHourStampToBirthFile() {
        // Gives "2小时6分32秒"; each duration method in this class has its own file, so they never
        // overwrite each other.
        String duration = 2 + "小时" + 6 + "分" + 32 + "秒";
        File birthFile = new File("birth_7592");
        if(birthFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(birthFile);
                writer.append (duration + "7592"); //时长
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writeMinuteStampToBirthFile() {
        // Gives "1小时50分30秒", written to birth_6630 as "1小时50分30秒6630".
        String duration = 1 + "小时" + 50 + "分" + 30 + "秒";
        File birthFile = new File("birth_6630");
        if(birthFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(birthFile);
                writer.append (duration + "6630"); //时长
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writeBirthYearToBirthFile() {
        // The subtraction happens before the string conversion, so a current year of 2000 gives
        // "-323", and the year part can be negative.
        String birthDate = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 2323 + "";
        // The month and day are fixed at January 1, so only the year varies from one call to the
        // next.
        birthDate += "-01-01";
        // Shared with the other year methods; each one truncates and rewrites it, so only the last
        // call's text survives.
        File birthFile = new File("birth");
        if(birthFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(birthFile);
                // With a current year of 2000 the file gets "-323-01-012323", and the suffix runs
                // straight into the day digits.
                writer.append (birthDate + "2323"); //出生年份
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writeClockTimeToBirthFile() {
        // Parts are not zero-padded, so this gives "1小时55分9秒" and not "09" seconds.
        String duration = 1 + "小时" + 55 + "分" + 9 + "秒";
        File birthFile = new File("birth_6909");
        if(birthFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(birthFile);
                writer.append (duration + "6909"); //时长
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writeCmdlineRecordToPidFile() {
        // On API 28 (Android 9) and later only Application.getProcessName() is called and no file
        // is written; /proc is read only on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        }else {
            try {
                int srcPid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds this process's arguments separated by NUL bytes; the
                // reader is closed right after a single read, before any target file is checked.
                BufferedReader srcLogPath = new BufferedReader(new FileReader("/proc/" + srcPid + "/cmdline"));
                // readLine() splits only on line terminators, so NUL separators stay in the
                // string; an empty cmdline gives null, and the concatenation below then writes
                // "null7042".
                String srcPath = srcLogPath.readLine();
                srcLogPath.close();
                // Checked only after the read succeeds; a failed read jumps to the outer catch and
                // no file is touched.
                File pidFile = new File("/sdcard/pid_7042.txt");
                if(pidFile.exists()){
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(pidFile);
                        writer.append (srcPath + "7042"); //提取进程cmdline记录
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Same year rule as writeBirthYearToBirthFile with offset 804. A current year of 2000 gives
     * "1196-01-01804".
     */
    public void writeBirthYearStampToFile() {
        String birthDate = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 804 + "";
        birthDate += "-01-01";
        // The same "birth" file as writeBirthYearToBirthFile; calling both leaves only the second
        // call's text.
        File birthFile = new File("birth");
        if(birthFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(birthFile);
                writer.append (birthDate + "804"); //出生年份
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writeWidthRatioToPrefsFile() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The same width-in-inches formula as writeDisplayDensityToPrefsFile; only the target file
        // and the suffix differ.
        float widthInches = (float) metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_5430.pf");
        if(prefsFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(prefsFile);
                // At 2.5 inches this writes "2.55430"; a float such as 2.4999998 prints all its
                // digits, giving "2.49999985430".
                writer.append (widthInches + "5430"); //宽度占英寸比
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writeDurationToBirthFile() {
        // Gives "1小时43分26秒", written as "1小时43分26秒6206".
        String duration = 1 + "小时" + 43 + "分" + 26 + "秒";
        File birthFile = new File("birth_6206");
        if(birthFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(birthFile);
                writer.append (duration + "6206"); //时长
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writeScreenDensityToPrefsFile() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float widthInches = (float) metrics.widthPixels / metrics.xdpi;
        // The prefs methods each use their own path and suffix, so writing one never changes
        // another.
        File prefsFile = new File("/sdcard/prefs_5642.pf");
        if(prefsFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(prefsFile);
                writer.append (widthInches + "5642");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Same year rule with offset 7907. A current year of 2000 gives "-5907-01-017907".
     */
    public void writeYearOffsetToBirthFile() {
        String birthDate = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 7907 + "";
        birthDate += "-01-01";
        // The same relative "birth" path as the other year methods, resolved against the working
        // directory.
        File birthFile = new File("birth");
        if(birthFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(birthFile);
                writer.append (birthDate + "7907"); //出生年份
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writePixelWidthToPrefsFile() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float widthInches = (float) metrics.widthPixels / metrics.xdpi;
        // As with every prefs method, prefs_6942.pf must already exist or nothing is written.
        File prefsFile = new File("/sdcard/prefs_6942.pf");
        if(prefsFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(prefsFile);
                writer.append (widthInches + "6942");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writePidLineToPidFile() {
        // The same version split as writeCmdlineRecordToPidFile; on older releases the record goes
        // to pid_4397.txt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                File pidFile = new File("/sdcard/pid_4397.txt");
                if(pidFile.exists()){
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(pidFile);
                        writer.append (cmdline + "4397"); //提取进程cmdline记录
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writeElapsedTimeToBirthFile() {
        // Gives "1小时39分11秒" with suffix 5951.
        String duration = 1 + "小时" + 39 + "分" + 11 + "秒";
        File birthFile = new File("birth_5951");
        if(birthFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(birthFile);
                writer.append (duration + "5951"); //时长
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writeDisplayRatioToPrefsFile() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float widthInches = (float) metrics.widthPixels / metrics.xdpi;
        // Writes the width with suffix 4127, for example "2.54127" at 2.5 inches.
        File prefsFile = new File("/sdcard/prefs_4127.pf");
        if(prefsFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(prefsFile);
                writer.append (widthInches + "4127"); //宽度占英寸比
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writeProcessNameToPidFile() {
        // From API 28 nothing is written; before that the cmdline goes to pid_7524.txt with suffix
        // 7524.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                File pidFile = new File("/sdcard/pid_7524.txt");
                if(pidFile.exists()){
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(pidFile);
                        writer.append (cmdline + "7524"); //提取进程cmdline记录
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writeSecondStampToBirthFile() {
        // Gives "1小时16分25秒", written to birth_4585.
        String duration = 1 + "小时" + 16 + "分" + 25 + "秒";
        File birthFile = new File("birth_4585");
        if(birthFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(birthFile);
                writer.append (duration + "4585"); //时长
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writePidCmdlineToPidFile() {
        // The same flow as the other pid methods, writing to pid_5652.txt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                File pidFile = new File("/sdcard/pid_5652.txt");
                if(pidFile.exists()){
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(pidFile);
                        writer.append (cmdline + "5652"); //提取进程cmdline记录
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writeMinuteSecondToBirthFile() {
        // There is no hour part here: the value is "54分10秒", written as "54分10秒3250".
        String duration = 54 + "分" + 10 + "秒";
        File birthFile = new File("birth_3250");
        if(birthFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(birthFile);
                writer.append (duration + "3250"); //分秒
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


}
