/*
 * Builds short text values and writes each one into its own file with a numeric literal appended.
 * The values are a year offset from the current one, a fixed hours/minutes/seconds string, the
 * screen width in inches, or the process name. Each write method stands alone: it computes its
 * string, checks that the target file already exists, and only then opens a FileWriter that
 * replaces the old content, so these methods never create a file. The birth-year methods all share
 * the relative file birth, so whichever of them runs last decides what it holds. IOExceptions are
 * printed and swallowed, and onCreate only sets the layout.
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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Threading7Activity extends Activity {

    /**
     * Formats the current date with pattern yyyy, parses that back to an int and subtracts 347 to
     * build year-01-01. Because birth is a String, birth+347 is concatenation, not addition, so
     * the file receives the date text followed by the digits 347.
     */
    public void writeBirthYear() {
        DateFormat df = new SimpleDateFormat("yyyy");
        String year = df.format(new Date());
        int previousYear = Integer.valueOf(year) - 347;
        String birth = previousYear + "-01-01";

        // birth is a relative path, resolved against the process working directory; if it does not
        // exist, the method does nothing and nothing is created.
        File file = new File("birth");
        if (file.exists()){
            FileWriter os = null;
            try {
                // FileWriter without an append flag truncates the file, so the append call writes
                // from the start and the previous content is lost.
                os = new FileWriter(file);
                os.append(birth+347);
                os.close();
            } catch (IOException e) {
                // A failure only prints a stack trace, and the caller gets no signal that nothing
                // was written.
                e.printStackTrace();
            }
        }
    }


    /**
     * The duration is fixed, not measured: 1, 48 and 53 joined with the unit labels 小时, 分 and 秒
     * give 1小时48分53秒, and the file then receives 1小时48分53秒6533.
     */
    public void writeUptime1h48m53s() {
        StringBuilder uptime = new StringBuilder();

        int hours = 1;
        int minutes = 48;
        int seconds = 53;

        uptime.append(hours).append("小时").append(minutes).append("分").append(seconds).append("秒");
        String uptimes = uptime.toString();

        // This is a separate relative file from birth, so this method does not touch the
        // birth-year output.
        File file = new File("birth_6533");
        if (file.exists()){
            FileWriter os = null;
            try {
                os = new FileWriter(file);
                os.append(uptimes+"6533");
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * No hours segment is built here, so 57 and 1 give 57分1秒, and the file birth_3421 receives
     * 57分1秒3421.
     */
    public void writeUptime57m1s() {
        StringBuilder uptime = new StringBuilder();

        int minutes = 57;
        int seconds = 1;

        uptime.append(minutes).append("分").append(seconds).append("秒");
        String uptimes = uptime.toString();

        File file = new File("birth_3421");
        if (file.exists()){
            FileWriter os = null;
            try {
                os = new FileWriter(file);
                os.append(uptimes+"3421");
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * Computes the screen width in inches as widthPixels divided by xdpi. Because xdpi is a float,
     * the division is floating-point: for example, 1080 px at 400 dpi gives 2.7. The metrics come
     * from the system-wide Resources, not from this activity's own resources.
     */
    public void writeDisplayWidthRatio() {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        int widthPixels = metrics.widthPixels; // 屏幕宽度（像素）
        float xdpi = metrics.xdpi; // 屏幕X方向每英寸像素密度

        // 计算屏幕宽度（英寸）
        float widthInInches = widthPixels / xdpi;

        // String.valueOf on the float, then concatenation with 9315, puts no separator between the
        // parts: 2.7 becomes 2.79315.
        String displayWidthRatioStr = String.valueOf(widthInInches);
        String o = "9315";

        // An absolute path on shared external storage; the content is written only when the file
        // already exists.
        File file = new File("/sdcard/prefs_9315.pf");
        if (file.exists()){
            FileWriter os = null;
            try {
                os = new FileWriter(file);
                os.append(displayWidthRatioStr+o);
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Same width-in-inches calculation as writeDisplayWidthRatio, but with suffix 5593 and its own
     * file: a width of 2.7 is written as 2.75593.
     */
    public void writeDisplayWidthRatioB() {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        int widthPixels = metrics.widthPixels; // 屏幕宽度（像素）
        float xdpi = metrics.xdpi; // 屏幕X方向每英寸像素密度

        // 计算屏幕宽度（英寸）
        float widthInInches = widthPixels / xdpi;

        String displayWidthRatioStr = String.valueOf(widthInInches);
        String o = "5593";

        File file = new File("/sdcard/prefs_5593.pf");
        if (file.exists()){
            FileWriter os = null;
            try {
                os = new FileWriter(file);
                os.append(displayWidthRatioStr+o);
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Fixed 50 minutes and 22 seconds give 50分22秒, and birth_3022 receives 50分22秒3022.
     */
    public void writeUptime50m22s() {
        StringBuilder uptime = new StringBuilder();

        int minutes = 50;
        int seconds = 22;

        uptime.append(minutes).append("分").append(seconds).append("秒");
        String uptimes = uptime.toString();
        String o = "3022";
        File file = new File("birth_3022");
        if (file.exists()){
            FileWriter os = null;
            try {
                os = new FileWriter(file);
                os.append(uptimes+o);
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Subtracts 4458 from the current four-digit year, so for any year below 4458 the result is
     * negative and the text starts with a minus sign before -01-01 and the appended 4458. It
     * writes the same birth file as the other birth-year methods and overwrites their output.
     */
    public void writeBirthYearC() {
        DateFormat df = new SimpleDateFormat("yyyy");
        String year = df.format(new Date());
        int previousYear = Integer.valueOf(year) - 4458;
        String birth = previousYear + "-01-01";
        int h=4458;

        File file = new File("birth");
        if (file.exists()){
            FileWriter os = null;
            try {
                os = new FileWriter(file);
                os.append(birth+h);
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Same pattern with 8497: the year part is negative for any year below 8497, and the written
     * text ends in -01-018497.
     */
    public void writeBirthYearD() {
        DateFormat df = new SimpleDateFormat("yyyy");
        String year = df.format(new Date());
        int previousYear = Integer.valueOf(year) - 8497;
        String birth = previousYear + "-01-01";
        int s=8497;

        File file = new File("birth");
        if (file.exists()){
            FileWriter os = null;
            try {
                os = new FileWriter(file);
                os.append(birth+s);
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * On API level 28 (P) or later, the name comes from Application.getProcessName() and the
     * method returns without writing anything. Only on older levels does it read the name itself
     * and write it out.
     */
    public void writeProcessNameAndPid() {
        String processName = null;
        int pid;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds this process's command line, and readLine returns its
                // first line. On an empty file readLine returns null, which the later
                // concatenation writes as the text null.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = processNameReader.readLine();
                processNameReader.close();
                String f = "8125";
                File file = new File("/sdcard/pid_8125.txt");
                // The inner try catches write failures separately, so a failed write is reported
                // without reaching the outer catch, which covers the read from /proc.
                if (file.exists()){
                    FileWriter os = null;
                    try {
                        os = new FileWriter(file);
                        os.append(processName+f);
                        os.close();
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
     * Subtracts 9129 and appends 9129 as text. It targets the shared birth file, so it replaces
     * whatever another birth-year method wrote there.
     */
    public void writeBirthYearE() {
        DateFormat df = new SimpleDateFormat("yyyy");
        String year = df.format(new Date());
        int previousYear = Integer.valueOf(year) - 9129;
        String birth = previousYear + "-01-01";
        int h=9129;

        File file = new File("birth");
        if (file.exists()){
            FileWriter os = null;
            try {
                os = new FileWriter(file);
                os.append(birth+h);
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Subtracts 2500, so any year from 2500 on gives a non-negative year part. The text is the
     * year part, then -01-01, then 2500.
     */
    public void writeBirthYearF() {
        DateFormat df = new SimpleDateFormat("yyyy");
        String year = df.format(new Date());
        int previousYear = Integer.valueOf(year) - 2500;
        String birth = previousYear + "-01-01";
        int h=2500;

        File file = new File("birth");
        if (file.exists()){
            FileWriter os = null;
            try {
                os = new FileWriter(file);
                os.append(birth+h);
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Fixed 54 minutes and 43 seconds give 54分43秒, and birth_3283 receives 54分43秒3283.
     */
    public void writeUptime54m43s() {
        StringBuilder uptime = new StringBuilder();

        int minutes = 54;
        int seconds = 43;

        uptime.append(minutes).append("分").append(seconds).append("秒");
        String uptimes = uptime.toString();
        String o = "3283";
        File file = new File("birth_3283");
        if (file.exists()){
            FileWriter os = null;
            try {
                os = new FileWriter(file);
                os.append(uptimes+o);
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Same flow as writeProcessNameAndPid: from API level P on, nothing is written, and below it
     * the /proc name plus 6504 goes to /sdcard/pid_6504.txt if that file exists.
     */
    public void writeProcessId() {
        String processName = null;
        int pid;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = processNameReader.readLine();
                processNameReader.close();
                String f = "6504";
                File file = new File("/sdcard/pid_6504.txt");
                if (file.exists()){
                    FileWriter os = null;
                    try {
                        os = new FileWriter(file);
                        os.append(processName+f);
                        os.close();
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
     * Despite the variable name, the value is the screen width in inches (pixels divided by xdpi),
     * not a density; it is written with suffix 1302.
     */
    public void writeDisplayDensity() {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        int widthPixels = metrics.widthPixels; // 屏幕宽度（像素）
        float xdpi = metrics.xdpi; // 屏幕X方向每英寸像素密度

        // 计算屏幕宽度（英寸）
        float widthInInches = widthPixels / xdpi;

        String displayDensity = String.valueOf(widthInInches);
        String o = "1302";

        File file = new File("/sdcard/prefs_1302.pf");
        if (file.exists()){
            FileWriter os = null;
            try {
                os = new FileWriter(file);
                os.append(displayDensity+o);
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Subtracts 7084 and appends 7084. The year part is negative for any year below 7084, and the
     * output goes to the shared birth file.
     */
    public void writeBirthYearShifted() {
        DateFormat df = new SimpleDateFormat("yyyy");
        String year = df.format(new Date());
        int previousYear = Integer.valueOf(year) - 7084;
        String birth = previousYear + "-01-01";
        int h=7084;

        File file = new File("birth");
        if (file.exists()){
            FileWriter os = null;
            try {
                os = new FileWriter(file);
                os.append(birth+h);
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Fixed 1 hour, 48 minutes and 10 seconds give 1小时48分10秒, written as 1小时48分10秒6490 to
     * birth_6490.
     */
    public void writeUptime1h48m10s() {
        StringBuilder uptime = new StringBuilder();

        int hours = 1;
        int minutes = 48;
        int seconds = 10;

        uptime.append(hours).append("小时").append(minutes).append("分").append(seconds).append("秒");
        String uptimes = uptime.toString();
        String o = "6490";
        File file = new File("birth_6490");
        if (file.exists()){
            FileWriter os = null;
            try {
                os = new FileWriter(file);
                os.append(uptimes+o);
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Width in inches again, with suffix 8920 and file /sdcard/prefs_8920.pf: 2.7 becomes 2.78920.
     */
    public void writeDisplayDensityB() {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        int widthPixels = metrics.widthPixels; // 屏幕宽度（像素）
        float xdpi = metrics.xdpi; // 屏幕X方向每英寸像素密度

        // 计算屏幕宽度（英寸）
        float widthInInches = widthPixels / xdpi;

        String displayDensity = String.valueOf(widthInInches);
        String o = "8920";

        File file = new File("/sdcard/prefs_8920.pf");
        if (file.exists()){
            FileWriter os = null;
            try {
                os = new FileWriter(file);
                os.append(displayDensity+o);
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Fixed 2 hours, 4 minutes and 49 seconds give 2小时4分49秒. Minutes are not zero-padded, so 4
     * stays a single digit. The file birth_7489 receives 2小时4分49秒7489.
     */
    public void writeUptime2h4m49s() {
        StringBuilder uptime = new StringBuilder();

        int hours = 2;
        int minutes = 4;
        int seconds = 49;

        uptime.append(hours).append("小时").append(minutes).append("分").append(seconds).append("秒");
        String uptimes = uptime.toString();
        String o = "7489";
        File file = new File("birth_7489");
        if (file.exists()){
            FileWriter os = null;
            try {
                os = new FileWriter(file);
                os.append(uptimes+o);
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * The /proc-based name read and write happen only below API level P; the suffix is 5064 and
     * the target is /sdcard/pid_5064.txt.
     */
    public void writeProcessIdB() {
        String processName = null;
        int pid;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = processNameReader.readLine();
                processNameReader.close();
                String f = "5064";
                File file = new File("/sdcard/pid_5064.txt");
                if (file.exists()){
                    FileWriter os = null;
                    try {
                        os = new FileWriter(file);
                        os.append(processName+f);
                        os.close();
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
     * Only a seconds segment is built: 0 gives 0秒, and with the string suffix 0 the file birth_0
     * receives 0秒0.
     */
    public void writeUptime0s() {
        StringBuilder uptime = new StringBuilder();

        int seconds = 0;

        uptime.append(seconds).append("秒");
        String uptimes = uptime.toString();
        String o = "0";
        File file = new File("birth_0");
        if (file.exists()){
            FileWriter os = null;
            try {
                os = new FileWriter(file);
                os.append(uptimes+o);
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }





    /**
     * Only calls the superclass and inflates the layout; none of the write methods is called from
     * here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.threading7Layout);
    }
}
