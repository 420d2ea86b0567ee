/*
 * An activity whose onCreate only sets its layout, alongside public methods that each format a
 * small text and overwrite an existing file with it. The methods come in four repeating shapes,
 * each with its own number. One writes the screen width in inches to /sdcard/prefs_N.pf, and one
 * writes the process command line to /sdcard/pid_N.txt below Android P. Another writes a fixed
 * minutes/seconds text to a relative birth_N file, and another writes the current year minus an
 * offset to a relative birth file. Each method checks exists() first and never creates a file;
 * each appends its number as a suffix. No state is shared, and errors are only printed.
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
 * There are no fields, so each method works from the current clock, display metrics or procfs at
 * call time. The relative birth file is the same one other classes in this package write, and the
 * last writer wins.
 */
public class Conditional17Activity extends Activity {
    /**
     * Overwrites /sdcard/prefs_5963.pf, when it exists, with the screen width in inches followed
     * by 5963.
     */
    public void writeScreenWidthRatioF() {
        // 获取设备尺寸
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // An int divided by a float yields a float, so 720 pixels at 320 dpi gives exactly 2.25
        // inches rather than an integer 2.
        float widthInInches = metrics.widthPixels / metrics.xdpi;
        // 尺寸为屏幕宽度
        File deviceSize = new File("/sdcard/prefs_5963.pf");
        if (deviceSize.exists()) {
            try {
                FileWriter writer = new FileWriter(deviceSize);
                // The suffix is joined with no separator, so 2.25 is written as 2.255963 and the
                // width and suffix cannot be told apart by position alone.
                writer.append(widthInInches + "5963");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A screen width variant for /sdcard/prefs_7928.pf with suffix 7928.
     */
    public void writeScreenWidthRatioG() {
        // 获取设备尺寸
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float widthInInches = metrics.widthPixels / metrics.xdpi;
        // 尺寸为屏幕宽度
        File deviceSize = new File("/sdcard/prefs_7928.pf");
        if (deviceSize.exists()) {
            try {
                FileWriter writer = new FileWriter(deviceSize);
                writer.append(widthInInches + "7928");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On devices below Android P, overwrites /sdcard/pid_4423.txt, if present, with this process's
     * cmdline text followed by 4423.
     */
    public void writeProcessCmdlineG() {
        // 获取进程命令行参数
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName was added in API 28, so it is only reached behind this
            // SDK check.
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The path is built from myPid, so it always refers to the running process's own
                // procfs entry.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // procfs separates arguments with NUL bytes and adds no newline, so one readLine
                // returns everything; an empty cmdline yields null, which concatenation turns into
                // the text null.
                String processName = reader.readLine();
                reader.close();
                //写入进程命令行参数
                File processCmdlineFile = new File("/sdcard/pid_4423.txt");
                // The output file must already exist, and FileWriter then truncates it before the
                // new text is written.
                if (processCmdlineFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(processCmdlineFile);
                        writer.append(processName + "4423");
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
     * Writes the fixed text 1小时53分58秒 plus 6838, giving 1小时53分58秒6838, to birth_6838 in the
     * working directory when it exists.
     */
    public void writeElapsedTimeTextD() {
        // 拼接固定的时长文本
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(1).append("小时").append(53).append("分").append(58).append("秒");
        // 文件存在时写入时长文本
        File firstAppUseTimestamp = new File("birth_6838");
        if (firstAppUseTimestamp.exists()) {
            try {
                FileWriter writer = new FileWriter(firstAppUseTimestamp);
                writer.append(stringBuilder.toString() + "6838");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Overwrites the shared relative birth file with (year-6684)-01-01 followed by 6684, for
     * example -4660-01-016684 when the year arithmetic gives -4660.
     */
    public void writeBirthYearMarkerG() {
        // 由当前年份推算出生日期
        String currentDate = new SimpleDateFormat("yyyy").format(new Date());
        // + groups left to right, so the unboxed year minus 6684 is computed as a number before
        // "-01-01" is appended.
        String birthDate = Integer.valueOf(currentDate) - 6684 + "-01-01";
        // 写入出生日期
        File birthFile = new File("birth");
        // When birth is missing, nothing is written and no file is created.
        if (birthFile.exists()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(birthDate).append("6684");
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
     * A process cmdline variant writing to /sdcard/pid_2172.txt with suffix 2172.
     */
    public void writeProcessCmdlineH() {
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
                File processCmdlineFile = new File("/sdcard/pid_2172.txt");
                if (processCmdlineFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(processCmdlineFile);
                        writer.append(processName + "2172");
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
     * A screen width variant for /sdcard/prefs_1878.pf with suffix 1878.
     */
    public void writeScreenWidthRatioH() {
        // 获取设备尺寸
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float widthInInches = metrics.widthPixels / metrics.xdpi;
        // 尺寸为屏幕宽度
        File deviceSize = new File("/sdcard/prefs_1878.pf");
        if (deviceSize.exists()) {
            try {
                FileWriter writer = new FileWriter(deviceSize);
                writer.append(widthInInches + "1878");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A process cmdline variant writing to /sdcard/pid_2237.txt with suffix 2237.
     */
    public void writeProcessCmdlineI() {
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
                File processCmdlineFile = new File("/sdcard/pid_2237.txt");
                if (processCmdlineFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(processCmdlineFile);
                        writer.append(processName + "2237");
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
     * Writes 2小时39分9秒9549 to birth_9549. The 9 seconds is appended unpadded, so the seconds digit
     * runs straight into the suffix.
     */
    public void writeElapsedTimeTextE() {
        // 拼接固定的时长文本
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(2).append("小时").append(39).append("分").append(9).append("秒");
        // 文件存在时写入时长文本
        File firstAppUseTimestamp = new File("birth_9549");
        if (firstAppUseTimestamp.exists()) {
            try {
                FileWriter writer = new FileWriter(firstAppUseTimestamp);
                writer.append(stringBuilder.toString() + "9549");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A process cmdline variant writing to /sdcard/pid_2970.txt with suffix 2970.
     */
    public void writeProcessCmdlineJ() {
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
                File processCmdlineFile = new File("/sdcard/pid_2970.txt");
                if (processCmdlineFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(processCmdlineFile);
                        writer.append(processName + "2970");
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
     * A minutes/seconds variant that writes 43分40秒2620 to birth_2620 when that file exists.
     */
    public void writeElapsedTimeTextF() {
        // 拼接固定的时长文本
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(43).append("分").append(40).append("秒");
        // 文件存在时写入时长文本
        File firstAppUseTimestamp = new File("birth_2620");
        if (firstAppUseTimestamp.exists()) {
            try {
                FileWriter writer = new FileWriter(firstAppUseTimestamp);
                writer.append(stringBuilder.toString() + "2620");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A process cmdline variant writing to /sdcard/pid_7903.txt with suffix 7903.
     */
    public void writeProcessCmdlineK() {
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
                File processCmdlineFile = new File("/sdcard/pid_7903.txt");
                if (processCmdlineFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(processCmdlineFile);
                        writer.append(processName + "7903");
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
     * Writes 3分40秒220 to birth_220; the single-digit minute value is not padded.
     */
    public void writeElapsedTimeTextG() {
        // 拼接固定的时长文本
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(3).append("分").append(40).append("秒");
        // 文件存在时写入时长文本
        File firstAppUseTimestamp = new File("birth_220");
        if (firstAppUseTimestamp.exists()) {
            try {
                FileWriter writer = new FileWriter(firstAppUseTimestamp);
                writer.append(stringBuilder.toString() + "220");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A screen width variant for /sdcard/prefs_8184.pf with suffix 8184.
     */
    public void writeScreenWidthRatioI() {
        // 获取设备尺寸
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float widthInInches = metrics.widthPixels / metrics.xdpi;
        // 尺寸为屏幕宽度
        File deviceSize = new File("/sdcard/prefs_8184.pf");
        if (deviceSize.exists()) {
            try {
                FileWriter writer = new FileWriter(deviceSize);
                writer.append(widthInInches + "8184");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 15分24秒924 to birth_924 when that file exists.
     */
    public void writeElapsedTimeTextH() {
        // 拼接固定的时长文本
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(15).append("分").append(24).append("秒");
        // 文件存在时写入时长文本
        File firstAppUseTimestamp = new File("birth_924");
        if (firstAppUseTimestamp.exists()) {
            try {
                FileWriter writer = new FileWriter(firstAppUseTimestamp);
                writer.append(stringBuilder.toString() + "924");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 58分33秒3513 to birth_3513 when that file exists.
     */
    public void writeElapsedTimeTextI() {
        // 拼接固定的时长文本
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(58).append("分").append(33).append("秒");
        // 文件存在时写入时长文本
        File firstAppUseTimestamp = new File("birth_3513");
        if (firstAppUseTimestamp.exists()) {
            try {
                FileWriter writer = new FileWriter(firstAppUseTimestamp);
                writer.append(stringBuilder.toString() + "3513");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A process cmdline variant writing to /sdcard/pid_6220.txt with suffix 6220.
     */
    public void writeProcessCmdlineL() {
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
                File processCmdlineFile = new File("/sdcard/pid_6220.txt");
                if (processCmdlineFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(processCmdlineFile);
                        writer.append(processName + "6220");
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
     * A screen width variant for /sdcard/prefs_2115.pf with suffix 2115.
     */
    public void writeScreenWidthRatioJ() {
        // 获取设备尺寸
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float widthInInches = metrics.widthPixels / metrics.xdpi;
        // 尺寸为屏幕宽度
        File deviceSize = new File("/sdcard/prefs_2115.pf");
        if (deviceSize.exists()) {
            try {
                FileWriter writer = new FileWriter(deviceSize);
                writer.append(widthInInches + "2115");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A birth marker with 979 as offset and suffix. For any four-digit year the difference is
     * positive, so the text starts with a plain number followed by -01-01979.
     */
    public void writeBirthYearMarkerH() {
        // 由当前年份推算出生日期
        String currentDate = new SimpleDateFormat("yyyy").format(new Date());
        String birthDate = Integer.valueOf(currentDate) - 979 + "-01-01";
        // 写入出生日期
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(birthDate).append("979");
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
     * A birth marker with 8919 as offset and suffix; any four-digit year gives a negative leading
     * number here.
     */
    public void writeBirthYearMarkerI() {
        // 由当前年份推算出生日期
        String currentDate = new SimpleDateFormat("yyyy").format(new Date());
        String birthDate = Integer.valueOf(currentDate) - 8919 + "-01-01";
        // 写入出生日期
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(birthDate).append("8919");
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
     * The superclass onCreate runs first, as Activity requires, and then the layout
     * LayoutIds.activityConditional17 is set; no writer method runs during creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityConditional17);
    }
}
