/*
 * Writes fixed or device-derived strings into files that must already exist: screen width in
 * inches, hours-minutes-seconds text, the process name, and a year computed from the current date,
 * each with the method's numeric suffix appended. Every writer opens its file in truncating mode,
 * so a call replaces the whole contents, and any IOException is printed and swallowed. The writers
 * keep no shared fields and do not call each other. The three birth-year methods all write the
 * same relative file "birth", so the last call wins. onCreate sets the layout and calls no writer.
 */
package com.norvilia.closefriends.feature.Iteration2;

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

/**
 * An Activity with no fields; each writer is independent and can be called alone in any order.
 */
public class Hostname6Activity extends Activity {
    // 记录屏幕宽度（英寸）
    public void writeScreenDensityFile2071() {
        // Resources.getSystem() gives the system-wide display metrics, independent of this
        // activity's own configuration.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Int pixels divided by float dpi gives width in inches as a float: 1440 px at 560 dpi is
        // about 2.571, so the variable holds inches, not a density.
        float density = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_2071.pf");
        // The file is never created here; if /sdcard/prefs_2071.pf is absent, nothing is written.
        if (file.exists()) {
            try {
                // FileWriter without an append flag truncates on open, so the file ends up holding
                // only the new text.
                FileWriter writer = new FileWriter(file);
                // Float text and suffix touch with no separator, e.g. "2.5714285" then "2071".
                writer.append(density + "2071");
                writer.close();
            } catch (IOException e) {
                // Failures are printed and swallowed; the method returns normally either way.
                e.printStackTrace();
            }
        }
    }
    // 记录出生年份
    public void writeBirthYearFile3276() {
        // The year text comes from SimpleDateFormat in the default locale and time zone.
        String birthYear = new SimpleDateFormat("yyyy").format(new Date());
        // 3276 is subtracted from the parsed year, so any year value below 3276 gives a negative
        // result, e.g. 3000 gives "-276".
        String date = "" + (Integer.valueOf(birthYear) - 3276);
        String birthDate = date + "-01-01";
        // Same relative "birth" file as writeBirthYearFile4842 and writeBirthYearFile4630; each
        // truncates, so the last call decides the content.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                // Month and day are fixed, so e.g. "-276-01-01" plus "3276" is written as
                // "-276-01-013276".
                writer.append(birthDate + "3276");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // 记录时长字符串
    public void writeDurationFile1097() {
        // Int plus unit string concatenates, so the text is "18分17秒"; the numbers are constants.
        String duration = (18 + "分") + (17 + "秒");
        // 将 duration 写入到一个文件中
        File file = new File("birth_1097");
        // The relative path resolves against the process working directory rather than app
        // storage, and only an existing file is written.
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                // Written as "18分17秒1097", with nothing between duration and suffix.
                writer.append(duration + "1097");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 记录屏幕宽度（英寸）
    public void writeScreenDensityFile2427() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Same width-in-inches calculation as writeScreenDensityFile2071, target prefs_2427.pf and
        // suffix 2427.
        float density = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_2427.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(density + "2427");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // 记录时长字符串
    public void writeDurationFile9383() {
        // Fixed text "2小时36分23秒", suffix 9383.
        String duration = (2 + "小时") + (36 + "分") + (23 + "秒");
        // 将 duration 写入到一个文件中
        File file = new File("birth_9383");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(duration + "9383");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // 记录进程名
    public void writePidFile4382() {
        // API 28 (P) is the level where Application.getProcessName exists; devices below it read
        // procfs instead, and only that branch writes a file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // cmdline holds NUL-separated arguments with no newline, so readLine returns the
                // whole file, NULs included; an empty file gives null, written as "null4382".
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                // The exists check keeps this method from creating the file; without it present
                // the name is read and dropped.
                File file = new File("/sdcard/pid_4382.txt");
                if (file.exists()) {
                    try {
                        // Truncating open: the file ends up with only the process name and 4382.
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + "4382");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // A failure opening or reading cmdline skips the write and is printed, not
                // rethrown.
                e.printStackTrace();
            }
        }
    }
    // 记录时长字符串
    public void writeDurationFile9535() {
        // Fixed text "2小时38分55秒", suffix 9535.
        String duration = (2 + "小时") + (38 + "分") + (55 + "秒");
        // 将 duration 写入到一个文件中
        File file = new File("birth_9535");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(duration + "9535");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 记录屏幕宽度（英寸）
    public void writeScreenDensityFile6887() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Same inches calculation, target prefs_6887.pf and suffix 6887.
        float density = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_6887.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(density + "6887");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // 记录时长字符串
    public void writeDurationFile3860() {
        // Numbers are not zero-padded, so four minutes appear as "4分" in "1小时4分20秒".
        String duration = (1 + "小时") + (4 + "分") + (20 + "秒");
        // 将 duration 写入到一个文件中
        File file = new File("birth_3860");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(duration + "3860");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // 记录出生年份
    public void writeBirthYearFile4842() {
        String birthYear = new SimpleDateFormat("yyyy").format(new Date());
        // A year value of 3000 gives -1842, so the text is "-1842-01-01" before the suffix.
        String date = "" + (Integer.valueOf(birthYear) - 4842);
        String birthDate = date + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDate + "4842");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // 记录时长字符串
    public void writeDurationFile7253() {
        // Zero minutes are kept: "2小时0分53秒", suffix 7253.
        String duration = (2 + "小时") + (0 + "分") + (53 + "秒");
        // 将 duration 写入到一个文件中
        File file = new File("birth_7253");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(duration + "7253");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // 记录时长字符串
    public void writeDurationFile3167() {
        // No hours part: "52分47秒", suffix 3167.
        String duration = (52 + "分") + (47 + "秒");
        // 将 duration 写入到一个文件中
        File file = new File("birth_3167");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(duration + "3167");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // 记录时长字符串
    public void writeDurationFile6086() {
        // Fixed text "1小时41分26秒", suffix 6086.
        String duration = (1 + "小时") + (41 + "分") + (26 + "秒");
        // 将 duration 写入到一个文件中
        File file = new File("birth_6086");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(duration + "6086");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // 记录屏幕宽度（英寸）
    public void writeScreenDensityFile5463() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Same inches calculation, target prefs_5463.pf and suffix 5463.
        float density = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_5463.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(density + "5463");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // 记录进程名
    public void writePidFile3949() {
        // Same procfs read as writePidFile4382, writing pid_3949.txt with suffix 3949.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_3949.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + "3949");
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
    // 记录时长字符串
    public void writeDurationFile1161() {
        // No hours part: "19分21秒", suffix 1161.
        String duration = (19 + "分") + (21 + "秒");
        // 将 duration 写入到一个文件中
        File file = new File("birth_1161");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(duration + "1161");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // 记录进程名
    public void writePidFile3108() {
        // Same procfs read as writePidFile4382, writing pid_3108.txt with suffix 3108.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_3108.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + "3108");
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
    // 记录出生年份
    public void writeBirthYearFile4630() {
        String birthYear = new SimpleDateFormat("yyyy").format(new Date());
        // A year value of 3000 gives -1630, so the text is "-1630-01-01" before the suffix.
        String date = "" + (Integer.valueOf(birthYear) - 4630);
        String birthDate = date + "-01-01";
        // Shares "birth" with the other two birth-year methods; a later call overwrites this one's
        // output.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDate + "4630");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // 记录屏幕宽度（英寸）
    public void writeScreenDensityFile2889() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Same inches calculation, target prefs_2889.pf and suffix 2889.
        float density = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_2889.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(density + "2889");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 记录时长字符串
    public void writeDurationFile2711() {
        // No hours part: "45分11秒", written as "45分11秒2711".
        String duration = (45 + "分") + (11 + "秒");
        // 将 duration 写入到一个文件中
        File file = new File("birth_2711");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(duration + "2711");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set; no writer is invoked from here.
        setContentView(LayoutIds.layoutHostname6);
    }
}
