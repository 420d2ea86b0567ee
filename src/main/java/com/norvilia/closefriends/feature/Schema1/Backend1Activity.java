/*
 * An activity whose onCreate only sets its layout, plus public methods that each build a short
 * text and overwrite an existing file with it. Four shapes repeat with different numbers. One
 * writes a year offset to a relative file named birth, one writes a fixed hours/minutes/seconds
 * text to a birth_N file, one writes the screen width in inches to /sdcard/prefs_N.pf, and one
 * writes the process command line to /sdcard/pid_N.txt. Every method checks exists() first, so
 * none creates a file, and each appends its own number to the text; that number also names the
 * file in all but the birth methods. The methods share no fields and need no call order; I/O
 * failures are printed and swallowed.
 */
package com.norvilia.closefriends.feature.Schema1;

import layout.LayoutIds;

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
 * The activity holds no fields, and every writer method below rebuilds its text from scratch on
 * each call, so the methods can run repeatedly and in any order.
 */
public class Backend1Activity extends Activity {
    /**
     * Overwrites the file birth, resolved against the process working directory, with the current
     * year minus 7618 as year-01-01 followed by the digits 7618. For a year value Y the text is
     * (Y-7618)-01-01 then 7618, with a leading minus sign whenever Y is below 7618.
     */
    public void writeBirthYearMarker() {
        // 由当前年份推算出生日期
        String currentDate = new SimpleDateFormat("yyyy").format(new Date());
        // Integer.valueOf returns a boxed Integer that is unboxed for the subtraction, and +
        // groups left to right, so the year arithmetic is done numerically before "-01-01" is
        // joined on.
        String birthDate = Integer.valueOf(currentDate) - 7618 + "-01-01";
        // 写入出生日期
        File birthFile = new File("birth");
        // Nothing is written when birth is absent; FileWriter without an append flag truncates the
        // existing contents, so the file ends up holding only the new text.
        if (birthFile.exists()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(birthDate).append("7618");
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(stringBuilder.toString());
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The same flow as writeBirthYearMarker with 5349 as both offset and suffix. It writes the
     * same birth file, so whichever marker method runs last decides that file's contents.
     */
    public void writeBirthYearMarkerB() {
        // 由当前年份推算出生日期
        String currentDate = new SimpleDateFormat("yyyy").format(new Date());
        String birthDate = Integer.valueOf(currentDate) - 5349 + "-01-01";
        // 写入出生日期
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(birthDate).append("5349");
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(stringBuilder.toString());
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A birth marker variant with 6995 as offset and suffix, again overwriting birth only when it
     * exists.
     */
    public void writeBirthYearMarkerC() {
        // 由当前年份推算出生日期
        String currentDate = new SimpleDateFormat("yyyy").format(new Date());
        String birthDate = Integer.valueOf(currentDate) - 6995 + "-01-01";
        // 写入出生日期
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(birthDate).append("6995");
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(stringBuilder.toString());
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Overwrites birth_5231 in the working directory with a fixed duration text. The builder
     * yields 1小时27分11秒, and the write adds 5231, giving 1小时27分11秒5231.
     */
    public void writeElapsedTimeText() {
        // 拼接固定的时长文本
        StringBuilder stringBuilder = new StringBuilder();
        // The int values are appended as plain decimal text with no padding, so 11 stays 11 and a
        // single digit would stay one digit.
        stringBuilder.append(1).append("小时").append(27).append("分").append(11).append("秒");
        // 文件存在时写入时长文本
        File firstAppUseTimestamp = new File("birth_5231");
        if (firstAppUseTimestamp.exists()) {
            try {
                FileWriter writer = new FileWriter(firstAppUseTimestamp);
                writer.append(stringBuilder.toString() + "5231");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the screen width in inches to /sdcard/prefs_4532.pf when that file exists. The
     * metrics come from Resources.getSystem(), a static call that needs no Context.
     */
    public void writeScreenWidthRatio() {
        // 获取设备尺寸
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is done in floating point. For
        // example, 1080 pixels at 420 dpi gives about 2.5714285 inches, and a zero xdpi would give
        // Infinity rather than throw.
        float widthInInches = metrics.widthPixels / metrics.xdpi;
        // 尺寸为屏幕宽度
        File deviceSize = new File("/sdcard/prefs_4532.pf");
        if (deviceSize.exists()) {
            try {
                FileWriter writer = new FileWriter(deviceSize);
                // The float becomes decimal text and the suffix is joined with no separator, so
                // 2.5714285 is written as 2.57142854532.
                writer.append(widthInInches + "4532");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A birth marker variant using 7434 for offset and suffix on the shared birth file.
     */
    public void writeBirthYearMarkerD() {
        // 由当前年份推算出生日期
        String currentDate = new SimpleDateFormat("yyyy").format(new Date());
        String birthDate = Integer.valueOf(currentDate) - 7434 + "-01-01";
        // 写入出生日期
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(birthDate).append("7434");
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(stringBuilder.toString());
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An elapsed-time variant without an hour part: it writes 42分57秒2577 to birth_2577 when that
     * file exists.
     */
    public void writeElapsedTimeTextB() {
        // 拼接固定的时长文本
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(42).append("分").append(57).append("秒");
        // 文件存在时写入时长文本
        File firstAppUseTimestamp = new File("birth_2577");
        if (firstAppUseTimestamp.exists()) {
            try {
                FileWriter writer = new FileWriter(firstAppUseTimestamp);
                writer.append(stringBuilder.toString() + "2577");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A screen width variant for /sdcard/prefs_326.pf with suffix 326; a width of 2.5 inches would
     * be written as 2.5326.
     */
    public void writeScreenWidthRatioB() {
        // 获取设备尺寸
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float widthInInches = metrics.widthPixels / metrics.xdpi;
        // 尺寸为屏幕宽度
        File deviceSize = new File("/sdcard/prefs_326.pf");
        if (deviceSize.exists()) {
            try {
                FileWriter writer = new FileWriter(deviceSize);
                writer.append(widthInInches + "326");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A screen width variant targeting /sdcard/prefs_7694.pf with suffix 7694.
     */
    public void writeScreenWidthRatioC() {
        // 获取设备尺寸
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float widthInInches = metrics.widthPixels / metrics.xdpi;
        // 尺寸为屏幕宽度
        File deviceSize = new File("/sdcard/prefs_7694.pf");
        if (deviceSize.exists()) {
            try {
                FileWriter writer = new FileWriter(deviceSize);
                writer.append(widthInInches + "7694");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the process name. Below Android P, it also overwrites /sdcard/pid_4827.txt, if
     * present, with the first line of this process's /proc cmdline followed by 4827.
     */
    public void writeProcessCmdline() {
        // 获取进程命令行参数
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // myPid returns the calling process id, so the path names this process's own
                // cmdline entry in procfs.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // cmdline holds NUL-separated arguments with no trailing newline, so readLine
                // returns the whole content with its NULs. For an empty file it returns null, and
                // the later concatenation writes null4827.
                String processName = reader.readLine();
                // The reader is closed before the output file is checked and opened, so the two
                // files are not held open together.
                reader.close();
                //写入进程命令行参数
                File processCmdlineFile = new File("/sdcard/pid_4827.txt");
                if (processCmdlineFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(processCmdlineFile);
                        writer.append(processName + "4827");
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
     * A birth marker variant with 8710 as offset and suffix.
     */
    public void writeBirthYearMarkerE() {
        // 由当前年份推算出生日期
        String currentDate = new SimpleDateFormat("yyyy").format(new Date());
        String birthDate = Integer.valueOf(currentDate) - 8710 + "-01-01";
        // 写入出生日期
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(birthDate).append("8710");
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(stringBuilder.toString());
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An elapsed-time variant that writes 1小时43分58秒6238 to birth_6238 when that file exists.
     */
    public void writeElapsedTimeTextC() {
        // 拼接固定的时长文本
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(1).append("小时").append(43).append("分").append(58).append("秒");
        // 文件存在时写入时长文本
        File firstAppUseTimestamp = new File("birth_6238");
        if (firstAppUseTimestamp.exists()) {
            try {
                FileWriter writer = new FileWriter(firstAppUseTimestamp);
                writer.append(stringBuilder.toString() + "6238");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A screen width variant for /sdcard/prefs_2839.pf with suffix 2839.
     */
    public void writeScreenWidthRatioD() {
        // 获取设备尺寸
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float widthInInches = metrics.widthPixels / metrics.xdpi;
        // 尺寸为屏幕宽度
        File deviceSize = new File("/sdcard/prefs_2839.pf");
        if (deviceSize.exists()) {
            try {
                FileWriter writer = new FileWriter(deviceSize);
                writer.append(widthInInches + "2839");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A birth marker variant with 9266 as offset and suffix; any four-digit year gives a negative
     * leading number here.
     */
    public void writeBirthYearMarkerF() {
        // 由当前年份推算出生日期
        String currentDate = new SimpleDateFormat("yyyy").format(new Date());
        String birthDate = Integer.valueOf(currentDate) - 9266 + "-01-01";
        // 写入出生日期
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(birthDate).append("9266");
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(stringBuilder.toString());
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The same flow as writeProcessCmdline, where only the output path /sdcard/pid_9447.txt and
     * the suffix 9447 differ.
     */
    public void writeProcessCmdlineB() {
        // 获取进程命令行参数
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                //写入进程命令行参数
                File processCmdlineFile = new File("/sdcard/pid_9447.txt");
                if (processCmdlineFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(processCmdlineFile);
                        writer.append(processName + "9447");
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
     * A process cmdline variant writing to /sdcard/pid_5140.txt with suffix 5140 on pre-P devices.
     */
    public void writeProcessCmdlineC() {
        // 获取进程命令行参数
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                //写入进程命令行参数
                File processCmdlineFile = new File("/sdcard/pid_5140.txt");
                if (processCmdlineFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(processCmdlineFile);
                        writer.append(processName + "5140");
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
     * A process cmdline variant writing to /sdcard/pid_9424.txt with suffix 9424.
     */
    public void writeProcessCmdlineD() {
        // 获取进程命令行参数
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                //写入进程命令行参数
                File processCmdlineFile = new File("/sdcard/pid_9424.txt");
                if (processCmdlineFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(processCmdlineFile);
                        writer.append(processName + "9424");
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
     * A screen width variant for /sdcard/prefs_3594.pf with suffix 3594.
     */
    public void writeScreenWidthRatioE() {
        // 获取设备尺寸
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float widthInInches = metrics.widthPixels / metrics.xdpi;
        // 尺寸为屏幕宽度
        File deviceSize = new File("/sdcard/prefs_3594.pf");
        if (deviceSize.exists()) {
            try {
                FileWriter writer = new FileWriter(deviceSize);
                writer.append(widthInInches + "3594");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A process cmdline variant writing to /sdcard/pid_3511.txt with suffix 3511.
     */
    public void writeProcessCmdlineE() {
        // 获取进程命令行参数
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                //写入进程命令行参数
                File processCmdlineFile = new File("/sdcard/pid_3511.txt");
                if (processCmdlineFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(processCmdlineFile);
                        writer.append(processName + "3511");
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
     * A process cmdline variant writing to /sdcard/pid_4283.txt with suffix 4283.
     */
    public void writeProcessCmdlineF() {
        // 获取进程命令行参数
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                //写入进程命令行参数
                File processCmdlineFile = new File("/sdcard/pid_4283.txt");
                if (processCmdlineFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(processCmdlineFile);
                        writer.append(processName + "4283");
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
     * The base onCreate must run before setContentView, as Activity requires. Only the layout
     * LayoutIds.activityBackend1 is applied, and no file is touched during creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityBackend1);
    }
}
