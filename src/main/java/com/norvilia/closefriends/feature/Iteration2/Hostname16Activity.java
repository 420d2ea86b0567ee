/*
 * Writes small strings into files, one method per value: the current process name, a fixed
 * hours-minutes-seconds text, the screen width in inches, or a year derived from the current date,
 * each followed by that method's own numeric suffix. A writer touches its file only when the file
 * already exists. It opens the file in truncating mode and prints and swallows any IOException.
 * The methods share no fields and do not call one another, but the three birth-year methods all
 * write the same relative file "birth", so the last one called decides its contents. onCreate only
 * sets the layout and calls none of the writers.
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
 * An Activity with no fields; every writer builds its string from constants or system state alone,
 * so no call depends on an earlier one.
 */
public class Hostname16Activity extends Activity {
    // 记录进程名
    public void writePidFile7698() {
        // The split is at API 28 (Build.VERSION_CODES.P), the level where
        // Application.getProcessName exists; below it the name is read from procfs instead, and
        // only that branch writes a file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline separates arguments with NUL bytes and normally has no
                // newline, so readLine returns everything up to end of file, NULs included; an
                // empty file yields null, which the concatenation below turns into "null7698".
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_7698.txt");
                // The exists check means this method never creates the file; if nothing is at the
                // /sdcard path, the name is read and then dropped.
                if (file.exists()) {
                    try {
                        // FileWriter without an append flag truncates on open, so despite the call
                        // named append the file ends up holding only the process name followed by
                        // 7698.
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + "7698");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Any failure opening or reading cmdline lands here and skips the write; the
                // exception is printed, not rethrown, so the caller sees a normal return.
                e.printStackTrace();
            }
        }
    }
    // 记录时长字符串
    public void writeDurationFile4686() {
        // Each int is concatenated with a unit string, so 1 + "小时" is "1小时" and the whole value is
        // "1小时18分6秒"; the numbers are constants, not measured.
        String duration = (1 + "小时") + (18 + "分") + (6 + "秒");
        // 将 duration 写入到一个文件中
        File file = new File("birth_4686");
        // The relative path resolves against the process working directory, not the app's files
        // directory, and the file is written only if it already exists there.
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                // No separator goes between duration and suffix, so the truncated file holds
                // "1小时18分6秒4686".
                writer.append(duration + "4686");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 记录进程名
    public void writePidFile5708() {
        // Same procfs read as writePidFile7698; only the target pid_5708.txt and the suffix 5708
        // differ.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_5708.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + "5708");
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
    public void writeDurationFile419() {
        // With no hours part the text is "6分59秒", and the file receives "6分59秒419".
        String duration = (6 + "分") + (59 + "秒");
        // 将 duration 写入到一个文件中
        File file = new File("birth_419");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(duration + "419");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 记录屏幕宽度（英寸）
    public void writeScreenDensityFile7572() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Resources.getSystem() supplies system-wide metrics, not this activity's configuration;
        // int pixels over float dpi divides in float and gives width in inches, e.g. 1080 px at
        // 420 dpi is about 2.571, so the variable holds inches rather than a density.
        float density = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_7572.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                // The float's default text is followed directly by the suffix, so "2.5714285" and
                // "7572" become "2.57142857572"; splitting them back needs the suffix length.
                writer.append(density + "7572");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // 记录屏幕宽度（英寸）
    public void writeScreenDensityFile6231() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Same width-in-inches calculation as writeScreenDensityFile7572, written to prefs_6231.pf
        // with suffix 6231.
        float density = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_6231.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(density + "6231");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // 记录屏幕宽度（英寸）
    public void writeScreenDensityFile9173() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Same calculation again, target prefs_9173.pf and suffix 9173.
        float density = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_9173.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(density + "9173");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // 记录屏幕宽度（英寸）
    public void writeScreenDensityFile6207() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Same calculation again, target prefs_6207.pf and suffix 6207.
        float density = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_6207.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(density + "6207");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 记录进程名
    public void writePidFile8188() {
        // Same procfs read as writePidFile7698, writing pid_8188.txt with suffix 8188.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_8188.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + "8188");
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
    public void writeDurationFile3621() {
        // The zero minutes are kept, so the text is "1小时0分21秒" and the file gets "1小时0分21秒3621".
        String duration = (1 + "小时") + (0 + "分") + (21 + "秒");
        // 将 duration 写入到一个文件中
        File file = new File("birth_3621");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(duration + "3621");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // 记录出生年份
    public void writeBirthYearFile1152() {
        // SimpleDateFormat uses the default locale and time zone, so around the turn of the year
        // the year text follows the device's zone setting.
        String birthYear = new SimpleDateFormat("yyyy").format(new Date());
        // Integer.valueOf parses the year text and 1152 is subtracted; a year value of 3000 gives
        // 1848, which the string concatenation turns back into text.
        String date = "" + (Integer.valueOf(birthYear) - 1152);
        // Month and day are fixed, so the result is always January 1st of the derived year, e.g.
        // "1848-01-01".
        String birthDate = date + "-01-01";
        // Relative "birth" is shared with writeBirthYearFile8558 and writeBirthYearFile39; each
        // truncates on open, so whichever runs last determines the file's contents.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                // The suffix follows the day with no separator: "1848-01-01" is written as
                // "1848-01-011152".
                writer.append(birthDate + "1152");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // 记录进程名
    public void writePidFile1348() {
        // Same procfs read as writePidFile7698, writing pid_1348.txt with suffix 1348.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_1348.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + "1348");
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

    // 记录屏幕宽度（英寸）
    public void writeScreenDensityFile4737() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Same width-in-inches calculation, target prefs_4737.pf and suffix 4737.
        float density = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_4737.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(density + "4737");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // 记录出生年份
    public void writeBirthYearFile8558() {
        String birthYear = new SimpleDateFormat("yyyy").format(new Date());
        // Any year value below 8558 gives a negative result, so the text starts with a minus sign,
        // e.g. 3000 gives "-5558-01-01" before the suffix.
        String date = "" + (Integer.valueOf(birthYear) - 8558);
        String birthDate = date + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDate + "8558");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // 记录进程名
    public void writePidFile7628() {
        // Same procfs read as writePidFile7698, writing pid_7628.txt with suffix 7628.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_7628.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + "7628");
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
    public void writeDurationFile6792() {
        // Fixed text "1小时53分12秒", written with suffix 6792.
        String duration = (1 + "小时") + (53 + "分") + (12 + "秒");
        // 将 duration 写入到一个文件中
        File file = new File("birth_6792");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(duration + "6792");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 记录进程名
    public void writePidFile4252() {
        // Same procfs read as writePidFile7698, writing pid_4252.txt with suffix 4252.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_4252.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + "4252");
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
    public void writeDurationFile9929() {
        // Fixed text "2小时45分29秒"; the file receives "2小时45分29秒9929".
        String duration = (2 + "小时") + (45 + "分") + (29 + "秒");
        // 将 duration 写入到一个文件中
        File file = new File("birth_9929");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(duration + "9929");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 记录时长字符串
    public void writeDurationFile5723() {
        // "1小时35分23秒" plus 5723, written to the relative file birth_5723 only if it exists.
        String duration = (1 + "小时") + (35 + "分") + (23 + "秒");
        // 将 duration 写入到一个文件中
        File file = new File("birth_5723");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(duration + "5723");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // 记录出生年份
    public void writeBirthYearFile39() {
        String birthYear = new SimpleDateFormat("yyyy").format(new Date());
        // A year value of 3000 gives 2961 here, and the written text is "2961-01-0139", the
        // two-digit suffix running straight on from the day.
        String date = "" + (Integer.valueOf(birthYear) - 39);
        String birthDate = date + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDate + "39");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set; none of the writers above is invoked from here.
        setContentView(LayoutIds.layoutHostname16);
    }
}
