/*
 * Sets up an activity whose onCreate only sets its layout, plus independent helpers that each
 * build a short text value and overwrite an existing file with it. The values are the process name
 * read from /proc on releases before API 28, the system display width in inches, a fixed
 * hours-minutes-seconds string, or the current year minus a constant formatted as year-01-01. A
 * numeric suffix follows every written value. No helper creates a file; writing happens only when
 * the target already exists. The helpers share no fields, only the file system: both birth-year
 * helpers target the same relative file birth, so whichever runs last decides its content.
 * onCreate calls none of them.
 */
package com.norvilia.closefriends.feature.Object14;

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

/**
 * Declares no fields, so the helpers keep no state between calls and can be called in any order,
 * apart from the shared birth file.
 */
public class Documentation0Activity extends Activity {

    public void writeProcessNameOne() {
        // API 28 及以上只取进程名；否则读取 /proc/<pid>/cmdline，写入 /sdcard/pid_6470.txt（文件存在时）
        int sdkVersion = Build.VERSION.SDK_INT;
        // The version is compared once per call, so on API 28 and above the /proc branch, and with
        // it the file write, is skipped entirely.
        if (sdkVersion >= Build.VERSION_CODES.P) {
            // On this branch the method ends right after this call and no file is read or written.
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The cmdline file holds NUL-separated arguments with no trailing newline, so
                // readLine returns the whole content, NULs included, as one line. If the file is
                // empty, readLine returns null and the written text starts with the word null.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                // The reader is closed before the output file is opened, so only one stream is
                // open at a time.
                processNameReader.close();
                File file = new File("/sdcard/pid_6470.txt");
                // Without this check FileWriter would create the file. Because of it, a missing
                // file makes the method a silent no-op.
                if(file.exists()){
                    try {
                        // The single-argument FileWriter constructor truncates, so despite the
                        // later append call the file ends up holding only this one value, not a
                        // growing log.
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "6470");
                        fw.close();
                    }
                    catch (IOException e) {
                        // A write failure is only printed. The method still returns normally, and
                        // the caller cannot tell whether the file changed.
                        e.printStackTrace();
                    }
                }
            }
            catch(IOException ex) {
                // This outer handler covers failures in opening or reading /proc; any such failure
                // skips the write block completely.
                ex.printStackTrace();
            }
        }
    }

    public void saveUptimeOne() {
        // 时长字符串 1小时5分4秒 加上 3904，写入 birth_3904（文件存在时）
        String birthday = 1 + "小时" + 5 + "分" + 4 + "秒";
        // A relative path, so it resolves against the process's current working directory rather
        // than any app-specific folder.
        File file = new File("birth_3904");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                // Writes 1小时5分4秒3904 with no separator between the duration and the suffix.
                fw.append(birthday + "3904");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenDensityTwo() {
        // 屏幕宽度（英寸）写入 /sdcard/prefs_4039.pf（文件存在时）
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so this is float division. For example, 1440 /
        // 480.0 gives 3.0. If xdpi were 0, the result would be Infinity instead of an exception.
        float widthInches = dm.widthPixels / dm.xdpi; // 屏幕宽度（英寸）
        File file = new File("/sdcard/prefs_4039.pf");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                // With the 3.0 example, the file receives 3.04039, because Float.toString prints
                // 3.0 and the suffix follows directly.
                fw.append(widthInches + "4039");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveUptimeFive() {
        // 时长字符串 1小时56分24秒 加上 6984，写入 birth_6984（文件存在时）
        String birthday = 1 + "小时" + 56 + "分" + 24 + "秒";
        File file = new File("birth_6984");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthday + "6984");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveUptimeSix() {
        // 时长字符串 45分15秒 加上 2715，写入 birth_2715（文件存在时）
        String runTime = 45 + "分" + 15 + "秒";
        File file = new File("birth_2715");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(runTime + "2715");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveUptimeSeven() {
        // 时长字符串 2小时39分0秒 加上 9540，写入 birth_9540（文件存在时）
        String birthday = 2 + "小时" + 39 + "分" + 0 + "秒";
        File file = new File("birth_9540");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthday + "9540");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameFive() {
        // API 28 及以上只取进程名；否则读取 /proc/<pid>/cmdline，写入 /sdcard/pid_1372.txt（文件存在时）
        int sdkVersion = Build.VERSION.SDK_INT;
        // Same gate as the other process-name helpers. Only the output file and suffix differ.
        if (sdkVersion >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                // Each process-name helper has its own absolute output path, so these helpers
                // never overwrite one another.
                File file = new File("/sdcard/pid_1372.txt");
                if(file.exists()){
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "1372");
                        fw.close();
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            catch(IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    public void saveUptimeEight() {
        // 时长字符串 1小时34分45秒 加上 5685，写入 birth_5685（文件存在时）
        String birthday = 1 + "小时" + 34 + "分" + 45 + "秒";
        File file = new File("birth_5685");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthday + "5685");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveUptimeNine() {
        // 时长字符串 2小时7分2秒 加上 7622，写入 birth_7622（文件存在时）
        String birthday = 2 + "小时" + 7 + "分" + 2 + "秒";
        File file = new File("birth_7622");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthday + "7622");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearTwo() {
        // 当前年份减去 2088，格式 年份-01-01，写入 birth（文件存在时）
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date tdy = new Date();    // 获取当前时间
        // Formats only the year of the current date, parses it back with Integer.valueOf and
        // subtracts the constant after unboxing. For a formatted year Y the result is Y − 2088,
        // which is negative whenever Y is below 2088.
        int year = (Integer.valueOf(sdf.format(tdy))-Integer.valueOf(2088));
        // A negative year keeps its minus sign, so the text then begins with - followed by the
        // digits.
        String birth = year + "-01-01";
        // The same relative file as writeBirthYearOne. Whichever of the two runs later leaves its
        // text there.
        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                // For a formatted year Y the file holds (Y − 2088)-01-01 immediately followed by
                // 2088.
                fw.append(birth + "2088");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenDensityThree() {
        // 屏幕宽度（英寸）写入 /sdcard/prefs_9200.pf（文件存在时）
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Same width calculation as the other screen helpers. Only the output path and suffix
        // differ.
        float widthInches = dm.widthPixels / dm.xdpi; // 屏幕宽度（英寸）
        File file = new File("/sdcard/prefs_9200.pf");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(widthInches + "9200");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveUptimeTen() {
        // 时长字符串 2小时12分27秒 加上 7947，写入 birth_7947（文件存在时）
        String birthday = 2 + "小时" + 12 + "分" + 27 + "秒";
        File file = new File("birth_7947");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthday + "7947");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameTwo() {
        // API 28 及以上只取进程名；否则读取 /proc/<pid>/cmdline，写入 /sdcard/pid_7537.txt（文件存在时）
        int sdkVersion = Build.VERSION.SDK_INT;
        // On older releases the path below reads /proc and writes /sdcard/pid_7537.txt if it
        // exists.
        if (sdkVersion >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_7537.txt");
                if(file.exists()){
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "7537");
                        fw.close();
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            catch(IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    public void writeBirthYearOne() {
        // 当前年份减去 7677，格式 年份-01-01，写入 birth（文件存在时）
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date tdy = new Date();    // 获取当前时间
        // Any current year below 7677 gives a negative value here. The text then reads -N-01-01
        // followed by 7677.
        int year = (Integer.valueOf(sdf.format(tdy))-Integer.valueOf(7677));
        String birth = year + "-01-01";
        // Shared with writeBirthYearTwo, so the call order decides which year text remains.
        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birth + "7677");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenDensityOne() {
        // 屏幕宽度（英寸）写入 /sdcard/prefs_5039.pf（文件存在时）
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Reads system-wide display metrics from Resources.getSystem(), not the metrics of this
        // activity's resources.
        float widthInches = dm.widthPixels / dm.xdpi; // 屏幕宽度（英寸）
        File file = new File("/sdcard/prefs_5039.pf");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(widthInches + "5039");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveUptimeTwo() {
        // 时长字符串 2小时19分6秒 加上 8346，写入 birth_8346（文件存在时）
        String birthday = 2 + "小时" + 19 + "分" + 6 + "秒";
        File file = new File("birth_8346");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthday + "8346");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameThree() {
        // API 28 及以上只取进程名；否则读取 /proc/<pid>/cmdline，写入 /sdcard/pid_4738.txt（文件存在时）
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Only the first line is read. Since cmdline has no newline, that first line is
                // the whole file.
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_4738.txt");
                if(file.exists()){
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "4738");
                        fw.close();
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            catch(IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    public void saveUptimeThree() {
        // 时长字符串 2小时8分33秒 加上 7713，写入 birth_7713（文件存在时）
        String birthday = 2 + "小时" + 8 + "分" + 33 + "秒";
        File file = new File("birth_7713");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthday + "7713");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveUptimeFour() {
        // 时长字符串 1小时0分29秒 加上 3629，写入 birth_3629（文件存在时）
        String birthday = 1 + "小时" + 0 + "分" + 29 + "秒";
        File file = new File("birth_3629");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthday + "3629");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameFour() {
        // API 28 及以上只取进程名；否则读取 /proc/<pid>/cmdline，写入 /sdcard/pid_6227.txt（文件存在时）
        int sdkVersion = Build.VERSION.SDK_INT;
        // The process-name helpers differ only in output file and suffix. This one writes
        // /sdcard/pid_6227.txt on releases before API 28.
        if (sdkVersion >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_6227.txt");
                if(file.exists()){
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "6227");
                        fw.close();
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            catch(IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first. Activity requires it, and setContentView depends on
        // the window it prepares.
        super.onCreate(savedInstanceState);
        // Inflates the layout identified by LayoutIds.activity_documentation0. Nothing else is set
        // up, and none of the helpers above runs here.
        this.setContentView(LayoutIds.activity_documentation0);
    }
}
