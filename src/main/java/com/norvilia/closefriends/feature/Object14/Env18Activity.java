/*
 * Defines an activity whose onCreate only inflates its layout, alongside independent helpers. Each
 * helper computes one text value, appends a numeric suffix, and overwrites a file with the result
 * only if that file already exists. The values come from the process name in /proc on releases
 * before API 28, the system display width in inches, a fixed hours-minutes-seconds string, or the
 * current year minus a constant formatted as year-01-01. The helpers share no fields. The one
 * shared state is on disk: all seven birth-year helpers write the same relative file birth, so the
 * last one called decides its content. onCreate calls none of them.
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
 * Holds no instance state. Each helper reads its inputs fresh on every call, so helpers can run in
 * any order except where they share the birth file.
 */
public class Env18Activity extends Activity {

    public void writeProcessNameOne() {
        // API 28 及以上只取进程名；否则读取 /proc/<pid>/cmdline，写入 /sdcard/pid_2942.txt（文件存在时）
        int sdkVersion = Build.VERSION.SDK_INT;
        // API 28 and above skip the /proc read and write nothing. Older releases take the branch
        // below.
        if (sdkVersion >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // Reads the kernel's command-line record for this process. Its arguments are
                // NUL-separated with no newline, so readLine returns all of it as one string.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                // Closed before the output is opened. If readLine throws, the outer handler takes
                // over and no file is written.
                processNameReader.close();
                File file = new File("/sdcard/pid_2942.txt");
                // The existence check keeps FileWriter from creating the file, so a missing target
                // leaves the method without effect.
                if(file.exists()){
                    try {
                        FileWriter fw = new FileWriter(file);
                        // If cmdline was empty, readLine returned null and concatenation writes
                        // null2942.
                        fw.append(processName + "2942");
                        fw.close();
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            catch(IOException ex) {
                // Read failures are only printed. The caller gets a normal return in every case.
                ex.printStackTrace();
            }
        }
    }

    public void saveUptimeOne() {
        // 时长字符串 2小时9分28秒 加上 7768，写入 birth_7768（文件存在时）
        String birthday = 2 + "小时" + 9 + "分" + 28 + "秒";
        // Relative, so the file is looked up in the process's current working directory.
        File file = new File("birth_7768");
        if(file.exists()){
            try {
                // This constructor truncates the file, so append only adds to an empty file and
                // the result is exactly one value.
                FileWriter fw = new FileWriter(file);
                fw.append(birthday + "7768");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenDensityTwo() {
        // 屏幕宽度（英寸）写入 /sdcard/prefs_1545.pf（文件存在时）
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Integer pixels divided by float dots per inch gives a float. For example, 1440 / 480.0
        // is 3.0. A zero xdpi would yield Infinity, not an exception.
        float widthInches = dm.widthPixels / dm.xdpi; // 屏幕宽度（英寸）
        File file = new File("/sdcard/prefs_1545.pf");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                // For the 3.0 example, the file gets 3.01545, with no separator between width and
                // suffix.
                fw.append(widthInches + "1545");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearThree() {
        // 当前年份减去 9839，格式 年份-01-01，写入 birth（文件存在时）
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date tdy = new Date();    // 获取当前时间
        // Only the year field of the current date is formatted, parsed back and reduced by the
        // constant. Any four-digit year minus 9839 is negative.
        int year = (Integer.valueOf(sdf.format(tdy))-Integer.valueOf(9839));
        String birth = year + "-01-01";
        // All seven birth-year helpers in this class share this relative file, so each call
        // replaces what the previous one wrote.
        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                // For a formatted year Y the file holds (Y − 9839)-01-01 followed directly by
                // 9839.
                fw.append(birth + "9839");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenDensityThree() {
        // 屏幕宽度（英寸）写入 /sdcard/prefs_3210.pf（文件存在时）
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Uses the system display metrics from Resources.getSystem(), not this activity's own
        // resources.
        float widthInches = dm.widthPixels / dm.xdpi; // 屏幕宽度（英寸）
        File file = new File("/sdcard/prefs_3210.pf");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(widthInches + "3210");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveUptimeTwo() {
        // 时长字符串 1小时17分7秒 加上 4627，写入 birth_4627（文件存在时）
        String birthday = 1 + "小时" + 17 + "分" + 7 + "秒";
        File file = new File("birth_4627");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthday + "4627");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameTwo() {
        // API 28 及以上只取进程名；否则读取 /proc/<pid>/cmdline，写入 /sdcard/pid_8554.txt（文件存在时）
        int sdkVersion = Build.VERSION.SDK_INT;
        // Same version gate as writeProcessNameOne. Only the output file /sdcard/pid_8554.txt and
        // its suffix differ.
        if (sdkVersion >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_8554.txt");
                if(file.exists()){
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "8554");
                        fw.close();
                    }
                    catch (IOException e) {
                        // A failed write is printed and swallowed, so the existing file may be
                        // left truncated or unchanged without the caller knowing.
                        e.printStackTrace();
                    }
                }
            }
            catch(IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    public void writeScreenDensityFour() {
        // 屏幕宽度（英寸）写入 /sdcard/prefs_353.pf（文件存在时）
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthInches = dm.widthPixels / dm.xdpi; // 屏幕宽度（英寸）
        // The 3.0-inch example here becomes 3.0353, since the suffix has three digits.
        File file = new File("/sdcard/prefs_353.pf");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(widthInches + "353");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameThree() {
        // API 28 及以上只取进程名；否则读取 /proc/<pid>/cmdline，写入 /sdcard/pid_5366.txt（文件存在时）
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // Same single-line read of /proc as the other process-name helpers. Writes
                // /sdcard/pid_5366.txt when it exists.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_5366.txt");
                if(file.exists()){
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "5366");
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
        // 当前年份减去 3767，格式 年份-01-01，写入 birth（文件存在时）
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date tdy = new Date();    // 获取当前时间
        // For a formatted year Y this gives Y − 3767. Negative results keep their minus sign in
        // the text below.
        int year = (Integer.valueOf(sdf.format(tdy))-Integer.valueOf(3767));
        String birth = year + "-01-01";
        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                // Overwrites birth, replacing any text another birth-year helper left there.
                fw.append(birth + "3767");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearFour() {
        // 当前年份减去 5988，格式 年份-01-01，写入 birth（文件存在时）
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date tdy = new Date();    // 获取当前时间
        // Y − 5988 for the formatted year Y, joined as (Y − 5988)-01-01 and then 5988.
        int year = (Integer.valueOf(sdf.format(tdy))-Integer.valueOf(5988));
        String birth = year + "-01-01";
        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birth + "5988");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenDensityFive() {
        // 屏幕宽度（英寸）写入 /sdcard/prefs_5354.pf（文件存在时）
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Each screen helper has its own absolute path, so they never overwrite one another.
        float widthInches = dm.widthPixels / dm.xdpi; // 屏幕宽度（英寸）
        File file = new File("/sdcard/prefs_5354.pf");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(widthInches + "5354");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearSix() {
        // 当前年份减去 8235，格式 年份-01-01，写入 birth（文件存在时）
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date tdy = new Date();    // 获取当前时间
        // Subtracts 8235 from the parsed year. The result goes to the shared birth file like the
        // other six birth-year helpers.
        int year = (Integer.valueOf(sdf.format(tdy))-Integer.valueOf(8235));
        String birth = year + "-01-01";
        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birth + "8235");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveUptimeThree() {
        // 时长字符串 2小时16分30秒 加上 8190，写入 birth_8190（文件存在时）
        String birthday = 2 + "小时" + 16 + "分" + 30 + "秒";
        File file = new File("birth_8190");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthday + "8190");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveUptimeFour() {
        // 时长字符串 1小时19分20秒 加上 4760，写入 birth_4760（文件存在时）
        String birthday = 1 + "小时" + 19 + "分" + 20 + "秒";
        File file = new File("birth_4760");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthday + "4760");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearFive() {
        // 当前年份减去 9558，格式 年份-01-01，写入 birth（文件存在时）
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date tdy = new Date();    // 获取当前时间
        // Integer.valueOf boxes the parsed year and the constant, and both unbox for the
        // subtraction Y − 9558.
        int year = (Integer.valueOf(sdf.format(tdy))-Integer.valueOf(9558));
        String birth = year + "-01-01";
        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birth + "9558");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenDensityOne() {
        // 屏幕宽度（英寸）写入 /sdcard/prefs_2764.pf（文件存在时）
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Float division again. 1440 pixels at 480.0 xdpi gives 3.0, written as 3.02764.
        float widthInches = dm.widthPixels / dm.xdpi; // 屏幕宽度（英寸）
        File file = new File("/sdcard/prefs_2764.pf");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(widthInches + "2764");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearSeven() {
        // 当前年份减去 4212，格式 年份-01-01，写入 birth（文件存在时）
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date tdy = new Date();    // 获取当前时间
        // For a formatted year Y the text is (Y − 4212)-01-01 followed by 4212, which replaces the
        // shared birth file's content.
        int year = (Integer.valueOf(sdf.format(tdy))-Integer.valueOf(4212));
        String birth = year + "-01-01";
        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birth + "4212");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearEight() {
        // 当前年份减去 7369，格式 年份-01-01，写入 birth（文件存在时）
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date tdy = new Date();    // 获取当前时间
        // Same computation with 7369. Whichever birth-year helper runs last in this class
        // determines the file.
        int year = (Integer.valueOf(sdf.format(tdy))-Integer.valueOf(7369));
        String birth = year + "-01-01";
        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birth + "7369");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearTwo() {
        // 当前年份减去 2362，格式 年份-01-01，写入 birth（文件存在时）
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date tdy = new Date();    // 获取当前时间
        // For a formatted year Y this yields Y − 2362, negative whenever Y is below 2362.
        int year = (Integer.valueOf(sdf.format(tdy))-Integer.valueOf(2362));
        String birth = year + "-01-01";
        // The seventh writer of the shared relative birth file in this class.
        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birth + "2362");
                fw.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first. Activity requires the superclass call, and the layout below needs the
        // window it prepares.
        super.onCreate(savedInstanceState);
        // Inflates the layout identified by LayoutIds.activity_env18. None of the helpers is
        // invoked during creation.
        this.setContentView(LayoutIds.activity_env18);
    }
}
