/*
 * Builds short text values and writes each one into an existing file with a numeric suffix
 * appended. The values are a year offset from the current one, a fixed duration with Chinese unit
 * labels, the screen width in inches, or the process name. Most suffixes are int locals rather
 * than strings, but String-plus-int concatenation produces the same decimal digits. Each write
 * method checks that its file exists, opens a FileWriter that truncates it and writes the string,
 * and it never creates a file. The birth-year methods all write the one relative file birth, so
 * the last one called wins. onCreate only sets the layout.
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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Ability9Activity extends Activity {
    /**
     * Formats the current year as yyyy, parses it and subtracts 7644, then builds year-01-01. The
     * int g is appended as text, not added, so the output ends in -01-017644, with a negative year
     * part for any year below 7644.
     */
    public void writeBirthYearG() {
        DateFormat df = new SimpleDateFormat("yyyy");
        String year = df.format(new Date());
        int recentYear = Integer.valueOf(year) - 7644;
        String birth = recentYear + "-01-01";
        int g=7644;

        // The relative file birth is shared with every birth-year method here; a missing file
        // means nothing is written.
        File file = new File("birth");
        if (file.exists()){
            FileWriter os = null;
            try {
                // Opening FileWriter this way replaces the file's content instead of adding to it.
                os = new FileWriter(file);
                os.append(birth+g);
                os.close();
            } catch (IOException e) {
                // IOExceptions are only printed; the method still returns normally.
                e.printStackTrace();
            }
        }
    }


    /**
     * Fixed 33 minutes and 40 seconds give 33分40秒, and the int 2020 is appended as its digits, so
     * birth_2020 receives 33分40秒2020.
     */
    public void writeUptime33m40s() {
        StringBuilder uptime = new StringBuilder();

        int minutes = 33;
        int seconds = 40;


        uptime.append(minutes).append("分").append(seconds).append("秒");
        String uptimes = uptime.toString();
        int o = 2020;
        File file = new File("birth_2020");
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
     * Width in inches is widthPixels divided by the float xdpi, using the system-wide metrics; for
     * example, 1080 px at 400 dpi gives 2.7.
     */
    public void writeDisplayDensityC() {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        int widthPixels = metrics.widthPixels; // 屏幕宽度（像素）
        float xdpi = metrics.xdpi; // 屏幕X方向每英寸像素密度

        // 计算屏幕宽度（英寸）
        float widthInInches = widthPixels / xdpi;

        String displayDensity = String.valueOf(widthInInches);
        // The int 200 is concatenated after the float text, so 2.7 is written as 2.7200, which
        // reads like a longer decimal number.
        int O = 200;
        File file = new File("/sdcard/prefs_200.pf");
        if (file.exists()){
            FileWriter os = null;
            try {
                os = new FileWriter(file);
                os.append(displayDensity+O);
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Subtracts 1676 and appends the literal 1676 directly. Since birth is a String, the +
     * concatenates, giving the year part, then -01-01, then 1676.
     */
    public void writeBirthYearH() {
        DateFormat df = new SimpleDateFormat("yyyy");
        String year = df.format(new Date());
        int recentYear = Integer.valueOf(year) - 1676;
        String birth = recentYear + "-01-01";


        File file = new File("birth");
        if (file.exists()){
            FileWriter os = null;
            try {
                os = new FileWriter(file);
                os.append(birth+1676);
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Subtracts 9165; for any year below 9165 the year part is negative, and the written text ends
     * in -01-019165.
     */
    public void writeBirthYearI() {
        DateFormat df = new SimpleDateFormat("yyyy");
        String year = df.format(new Date());
        int recentYear = Integer.valueOf(year) - 9165;
        String birth = recentYear + "-01-01";
        int u=9165;

        File file = new File("birth");
        if (file.exists()){
            FileWriter os = null;
            try {
                os = new FileWriter(file);
                os.append(birth+u);
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Fixed 46 minutes and 23 seconds give 46分23秒, and birth_2783 receives 46分23秒2783.
     */
    public void writeUptime46m23s() {
        StringBuilder uptime = new StringBuilder();

        int minutes = 46;
        int seconds = 23;


        uptime.append(minutes).append("分").append(seconds).append("秒");
        String uptimes = uptime.toString();
        int o = 2783;
        File file = new File("birth_2783");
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
     * From API level P on, the name comes from Application.getProcessName() and nothing is
     * written. Below P, the name is read from /proc and written with suffix 8041, only if
     * /sdcard/pid_8041.txt exists.
     */
    public void writeProcessIdC() {

        String processName = null;
        int pid;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                pid = android.os.Process.myPid();
                // readLine returns the first line of /proc/<pid>/cmdline, or null if it is empty;
                // a null is written as the text null followed by the suffix.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = processNameReader.readLine();
                processNameReader.close();
                int f = 8041;
                File file = new File("/sdcard/pid_8041.txt");
                // This write has its own try, so a write failure is reported separately from the
                // outer catch, which covers the read.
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
     * Same version split as writeProcessIdC; below API level P, the /proc name plus 3456 goes to
     * /sdcard/pid_3456.txt.
     */
    public void writeProcessIdD() {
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
                int f = 3456;
                File file = new File("/sdcard/pid_3456.txt");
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
     * Same version split; below API level P, the /proc name plus 4242 goes to /sdcard/pid_4242.txt
     * if that file exists.
     */
    public void writeProcessIdE() {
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
                int f = 4242;
                File file = new File("/sdcard/pid_4242.txt");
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
     * Fixed 1 hour, 50 minutes and 32 seconds give 1小时50分32秒, written as 1小时50分32秒6632 to
     * birth_6632.
     */
    public void writeUptime1h50m32s() {
        StringBuilder uptime = new StringBuilder();

        int hours = 1;
        int minutes = 50;
        int seconds = 32;

        uptime.append(hours).append("小时").append(minutes).append("分").append(seconds).append("秒");
        String uptimes = uptime.toString();
        int o = 6632;
        File file = new File("birth_6632");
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
     * Width in inches with suffix 4780: 2.7 becomes 2.74780 in /sdcard/prefs_4780.pf.
     */
    public void writeDisplayDensityD() {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        int widthPixels = metrics.widthPixels; // 屏幕宽度（像素）
        float xdpi = metrics.xdpi; // 屏幕X方向每英寸像素密度

        // 计算屏幕宽度（英寸）
        float widthInInches = widthPixels / xdpi;

        String displayDensity = String.valueOf(widthInInches);
        int O = 4780;
        File file = new File("/sdcard/prefs_4780.pf");
        if (file.exists()){
            FileWriter os = null;
            try {
                os = new FileWriter(file);
                os.append(displayDensity+O);
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Fixed 1 hour, 27 minutes and 47 seconds give 1小时27分47秒, and birth_5267 receives
     * 1小时27分47秒5267.
     */
    public void writeUptime1h27m47s() {
        StringBuilder uptime = new StringBuilder();

        int hours = 1;
        int minutes = 27;
        int seconds = 47;

        uptime.append(hours).append("小时").append(minutes).append("分").append(seconds).append("秒");
        String uptimes = uptime.toString();
        int o = 5267;
        File file = new File("birth_5267");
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
     * Zero minutes and seconds are still written out: 1, 0 and 0 give 1小时0分0秒, and birth_3600
     * receives 1小时0分0秒3600.
     */
    public void writeUptime1h0m0s() {
        StringBuilder uptime = new StringBuilder();

        int hours = 1;
        int minutes = 0;
        int seconds = 0;

        uptime.append(hours).append("小时").append(minutes).append("分").append(seconds).append("秒");
        String uptimes = uptime.toString();
        int o = 3600;
        File file = new File("birth_3600");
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
     * Same version split as the other process-name methods; below API level P, the name plus 4665
     * goes to /sdcard/pid_4665.txt.
     */
    public void writeProcessIdF() {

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
                int f = 4665;
                File file = new File("/sdcard/pid_4665.txt");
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
     * Fixed 1 hour, 13 minutes and 4 seconds give 1小时13分4秒; with no zero padding, the file
     * birth_4384 receives 1小时13分4秒4384.
     */
    public void writeUptime1h13m4s() {
        StringBuilder uptime = new StringBuilder();

        int hours = 1;
        int minutes = 13;
        int seconds = 4;

        uptime.append(hours).append("小时").append(minutes).append("分").append(seconds).append("秒");
        String uptimes = uptime.toString();
        int o = 4384;
        File file = new File("birth_4384");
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
     * Width in inches with suffix 9210 and file /sdcard/prefs_9210.pf: 2.7 becomes 2.79210.
     */
    public void writeDisplayDensityE() {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        int widthPixels = metrics.widthPixels; // 屏幕宽度（像素）
        float xdpi = metrics.xdpi; // 屏幕X方向每英寸像素密度

        // 计算屏幕宽度（英寸）
        float widthInInches = widthPixels / xdpi;

        String displayDensity = String.valueOf(widthInInches);
        int o = 9210;
        File file = new File("/sdcard/prefs_9210.pf");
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
     * Below API level P, the /proc name plus 5330 is written to /sdcard/pid_5330.txt; on P or
     * later, the method only fetches the name.
     */
    public void writeProcessIdG() {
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
                int f = 5330;
                File file = new File("/sdcard/pid_5330.txt");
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
     * Width in inches with suffix 6137: 2.7 becomes 2.76137 in /sdcard/prefs_6137.pf.
     */
    public void writeDisplayDensityF() {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        int widthPixels = metrics.widthPixels; // 屏幕宽度（像素）
        float xdpi = metrics.xdpi; // 屏幕X方向每英寸像素密度

        // 计算屏幕宽度（英寸）
        float widthInInches = widthPixels / xdpi;

        String displayDensity = String.valueOf(widthInInches);
        int q = 6137;
        File file = new File("/sdcard/prefs_6137.pf");
        if (file.exists()){
            FileWriter os = null;
            try {
                os = new FileWriter(file);
                os.append(displayDensity+q);
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Width in inches with suffix 4948: 2.7 becomes 2.74948 in /sdcard/prefs_4948.pf.
     */
    public void writeDisplayDensityG() {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        int widthPixels = metrics.widthPixels; // 屏幕宽度（像素）
        float xdpi = metrics.xdpi; // 屏幕X方向每英寸像素密度

        // 计算屏幕宽度（英寸）
        float widthInInches = widthPixels / xdpi;

        String displayDensity = String.valueOf(widthInInches);
        int q = 4948;
        File file = new File("/sdcard/prefs_4948.pf");
        if (file.exists()){
            FileWriter os = null;
            try {
                os = new FileWriter(file);
                os.append(displayDensity+q);
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Subtracts 7105 and appends 7105 as text to the shared birth file. The year part is negative
     * for any year below 7105.
     */
    public void writeBirthYearJ() {
        DateFormat df = new SimpleDateFormat("yyyy");
        String year = df.format(new Date());
        int recentYear = Integer.valueOf(year) - 7105;
        String birth = recentYear + "-01-01";
        int q = 7105;


        File file = new File("birth");
        if (file.exists()){
            FileWriter os = null;
            try {
                os = new FileWriter(file);
                os.append(birth+q);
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
        setContentView(LayoutIds.ability9Layout);
    }
}
