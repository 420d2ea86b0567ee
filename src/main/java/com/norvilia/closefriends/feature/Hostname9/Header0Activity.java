/*
 * Shows a fixed layout and holds independent methods. Each method computes one string, adds a
 * trailing numeric suffix and overwrites a fixed file with it, writing only when the file already
 * exists. The values are screen width in inches from the system DisplayMetrics, hour/minute/second
 * text built from constants, a date on January 1 of the current year minus a constant, and, before
 * Android 9, the process command line from /proc. No fields are held, so the methods can run in
 * any order, but the year methods all rewrite the same relative file "birth", and only the last
 * call's text stays. I/O errors are caught and printed and never reach the caller.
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

public class Header0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates LayoutIds.activity_header0; the write methods use system-wide resources and do
        // not touch this layout.
        setContentView(LayoutIds.activity_header0);
    }

    public void writeProcessCmdlineToPidFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 only Application.getProcessName() is called and nothing is written; only
            // earlier releases read /proc and touch pid_8198.txt.
            Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                // Opens this process's argument list; if that fails, control jumps to the outer
                // catch and nothing is written.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Arguments are separated by NUL bytes, which readLine() keeps because it splits
                // only on line terminators; an empty file gives null, written as "null8198".
                String cmdline = reader.readLine();
                // Closed before the target file is checked, so the reader is released even when
                // the target does not exist.
                reader.close();
                // An absolute path on external storage; the exists() test means the file is only
                // ever rewritten, never created.
                File pidFile = new File("/sdcard/pid_8198.txt");
                if(pidFile.exists()){
                    FileWriter writer = null;
                    try {
                        // Without the append flag, FileWriter truncates the file, so append()
                        // replaces the old record rather than adding after it.
                        writer = new FileWriter(pidFile);
                        writer.append (cmdline + "8198"); //提取进程cmdline记录
                        writer.close();
                    } catch (IOException e) {
                        // Only the write is covered here; read failures go to the outer catch.
                        e.printStackTrace();
                    }
                }
            }catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writeDisplayRatioToPrefsFile() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Width in inches is widthPixels / xdpi; 720 pixels at 320 dpi gives 2.25.
        float widthInches = (float) metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_5548.pf");
        if(prefsFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(prefsFile);
                // For that example this writes "2.255548", with no separator between the number
                // and the suffix.
                writer.append (widthInches + "5548"); //显示设备占英寸比
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writePixelWidthToPrefsFile() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The same formula as writeDisplayRatioToPrefsFile; only the file prefs_4552.pf and its
        // suffix differ.
        float widthInches = (float) metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_4552.pf");
        if(prefsFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(prefsFile);
                writer.append (widthInches + "4552");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writePidCmdlineToPidFile() {
        // The same version split and /proc read as writeProcessCmdlineToPidFile, writing to
        // pid_9480.txt with suffix 9480.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                File pidFile = new File("/sdcard/pid_9480.txt");
                if(pidFile.exists()){
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(pidFile);
                        writer.append (cmdline + "9480"); //提取进程cmdline记录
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
        // Minutes and seconds only: "24分27秒", with no hour part and no zero-padding.
        String duration = 24 + "分" + 27 + "秒";
        // A relative path, resolved against the process's working directory; if no such file
        // exists, the method does nothing.
        File birthFile = new File("birth_1467");
        if(birthFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(birthFile);
                // Stored as "24分27秒1467".
                writer.append (duration + "1467"); //分秒
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writeYearStartToBirthFile() {
        // The subtraction comes before the string conversion, so a current year of 2000 gives
        // "-3238" and the resulting year can be negative.
        String birthDate = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 5238 + "";
        birthDate += "-01-01";
        File birthFile = new File("birth");
        // This is the shared "birth" file: each year method in this class truncates and rewrites
        // it, so the last caller wins.
        if(birthFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(birthFile);
                // A current year of 2000 writes "-3238-01-015238".
                writer.append (birthDate + "5238"); //出生年份
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Offset 497. A current year of 2000 gives "1503-01-01497", where the suffix runs straight
     * into the day digits.
     */
    public void writeYearOffsetToBirthFile() {
        String birthDate = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 497 + "";
        // "-01-01" fixes the date at January 1; only the year varies.
        birthDate += "-01-01";
        File birthFile = new File("birth");
        if(birthFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(birthFile);
                writer.append (birthDate + "497"); //出生年份
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writeHourMinuteToBirthFile() {
        // Gives "1小时46分44秒", written to birth_6404, a file no other method here uses.
        String duration = 1 + "小时" + 46 + "分" + 44 + "秒";
        File birthFile = new File("birth_6404");
        if(birthFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(birthFile);
                writer.append (duration + "6404"); //时长
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Offset 2421. A current year of 2000 gives "-421-01-012421".
     */
    public void writeBirthYearToBirthFile() {
        String birthDate = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 2421 + "";
        birthDate += "-01-01";
        File birthFile = new File("birth");
        if(birthFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(birthFile);
                writer.append (birthDate + "2421"); //出生年份
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writeDayClockToBirthFile() {
        // A zero minute is written as "0", giving "2小时0分9秒" and not "00".
        String duration = 2 + "小时" + 0 + "分" + 9 + "秒";
        File birthFile = new File("birth_7209");
        if(birthFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(birthFile);
                writer.append (duration + "7209"); //时长
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writeBirthYearStampToFile() {
        // For 2000: 2000 - 3973 = -1973, so "-1973-01-013973" is written.
        String birthDate = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 3973 + "";
        birthDate += "-01-01";
        File birthFile = new File("birth");
        if(birthFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(birthFile);
                writer.append (birthDate + "3973"); //出生年份
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writeShortDurationToBirthFile() {
        // Gives "2小时7分35秒" with suffix 7655.
        String duration = 2 + "小时" + 7 + "分" + 35 + "秒";
        File birthFile = new File("birth_7655");
        if(birthFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(birthFile);
                writer.append (duration + "7655"); //时长
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writeYearStartDateToBirthFile() {
        // For 2000 the year is -2440, giving "-2440-01-014440".
        String birthDate = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4440 + "";
        birthDate += "-01-01";
        File birthFile = new File("birth");
        if(birthFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(birthFile);
                writer.append (birthDate + "4440"); //出生年份
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writeMinuteSecondStampToBirthFile() {
        // Gives "52分5秒" with suffix 3125; seconds below ten are not padded.
        String duration = 52 + "分" + 5 + "秒";
        File birthFile = new File("birth_3125");
        if(birthFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(birthFile);
                writer.append (duration + "3125"); //分秒
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writeDurationToBirthFile() {
        // Gives "1小时0分36秒", written as "1小时0分36秒3636".
        String duration = 1 + "小时" + 0 + "分" + 36 + "秒";
        File birthFile = new File("birth_3636");
        if(birthFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(birthFile);
                writer.append (duration + "3636"); //时长
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writeYearOffsetStampToBirthFile() {
        // 2000 - 5112 = -3112; whatever the year, the date text is followed directly by "5112".
        String birthDate = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 5112 + "";
        birthDate += "-01-01";
        File birthFile = new File("birth");
        if(birthFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(birthFile);
                writer.append (birthDate + "5112"); //出生年份
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writeLeapYearStampToBirthFile() {
        // For 2000 the year is -2559, written as "-2559-01-014559"; the year is not tested in any
        // other way.
        String birthDate = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4559 + "";
        birthDate += "-01-01";
        File birthFile = new File("birth");
        if(birthFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(birthFile);
                writer.append (birthDate + "4559"); //出生年份
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writeRelativeYearToBirthFile() {
        // For 2000 this gives "-1832-01-013832".
        String birthDate = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 3832 + "";
        birthDate += "-01-01";
        File birthFile = new File("birth");
        if(birthFile.exists()){
            FileWriter writer = null;
            try {
                writer = new FileWriter(birthFile);
                writer.append (birthDate + "3832"); //出生年份
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writeCmdlineRecordToPidFile() {
        // The same version split as the other pid methods; on older releases the cmdline goes to
        // pid_7277.txt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                File pidFile = new File("/sdcard/pid_7277.txt");
                if(pidFile.exists()){
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(pidFile);
                        writer.append (cmdline + "7277"); //提取进程cmdline记录
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }catch (IOException e) {
                // Covers opening and reading /proc; the inner catch handles only the write.
                e.printStackTrace();
            }
        }
    }


    public void writePidLineToPidFile() {
        // From API 28 nothing is written; before that the record goes to pid_2527.txt with suffix
        // 2527.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                // Written only if this file already exists; otherwise the cmdline just read is
                // discarded.
                File pidFile = new File("/sdcard/pid_2527.txt");
                if(pidFile.exists()){
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(pidFile);
                        writer.append (cmdline + "2527"); //提取进程cmdline记录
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


}
