/*
 * Turns the clock, fixed durations, the process name and the screen metrics into short text
 * values. Each value is written into a file only when that file already exists. Every record
 * method works alone: it builds one string, appends its numeric suffix with no separator,
 * overwrites the target through a truncating FileWriter, and prints any IOException. The
 * process-info methods write nothing on API 28 and above. The activity keeps no fields, and
 * onCreate only inflates its layout, so the methods can be called in any order.
 */
package com.norvilia.closefriends.feature.Alg18;

import res.LayoutIds;

import android.annotation.SuppressLint;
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
 * The SdCardPath suppression covers the absolute /sdcard targets used below.
 */
@SuppressLint({"SetTextI18n", "SdCardPath"})
public class Params8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must initialise the activity before the layout is set. None of the record
        // methods depends on the inflated views.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layoutParams8);
    }

    // Writes "(Y-1516)-01-01" followed by 1516 into the relative file "birth", where Y is the
    // current year. The int subtraction happens before + "" converts it to text.
    public void recordBirthYear1516(){
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String birthYear = currentYear - 1516 + "";
        String birthStr = birthYear + "-01-01";
        // The path is resolved against the process working directory. The exists() guard means the
        // file is never created here.
        File f = new File("birth");
        if(f.exists()){
            try {
                // FileWriter opened without the append flag truncates the file, so the file ends
                // up holding only this call's text.
                FileWriter fw = new FileWriter(f);
                fw.append(birthStr + "1516");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // Uses the same steps with offset and suffix 1629, writing to the same "birth" file, so this
    // call and recordBirthYear1516 overwrite each other. With Y below 1629 the year part would be
    // negative.
    public void recordBirthYear1629(){
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String birthYear = currentYear -1629 + "";
        String birthStr = birthYear + "-01-01";
        File f = new File("birth");
        if(f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(birthStr + "1629");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // Writes the fixed duration 2小时32分22秒 with suffix 9142 into "birth_9142". The value 9142
    // equals 2*3600 + 32*60 + 22, the same span in seconds.
    public void recordElapsed2h32m22s(){

        // The first int meets a string, so from then on every + is concatenation: the numbers are
        // placed side by side as digits, not summed.
        String elpase1 = 2 + "小时" + 32 + "分" + 22 + "秒";
        File f = new File("birth_9142");
        if(f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(elpase1 + "9142");
                fw.close();
            } catch (IOException e  ) {
                e.printStackTrace();
            }
        }
    }
    // The suffix 6089 equals 1*3600 + 41*60 + 29 seconds, the duration written before it.
    public void recordElapsed1h41m29s(){

        String elpase1 = 1 + "小时" + 41 + "分" + 29 + "秒";
        File f = new File("birth_6089");
        if(f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(elpase1 + "6089");
                fw.close();
            } catch (IOException e  ) {
                e.printStackTrace();
            }
        }
    }
    // There is no hour part. The suffix 2844 equals 47*60 + 24, so the file receives 47分24秒2844.
    public void recordElapsed47m24s(){

        String elpase1 = 47 + "分" + 24 + "秒";
        File f = new File("birth_2844");
        if(f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(elpase1 + "2844");
                fw.close();
            } catch (IOException e  ) {
                e.printStackTrace();
            }
        }
    }

    // The suffix 3093 equals 51*60 + 33 seconds. The target is the relative file birth_3093.
    public void recordElapsed51m33s(){

        String elpase1 = 51 + "分" + 33+ "秒";
        File f = new File("birth_3093");
        if(f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(elpase1 + "3093");
                fw.close();
            } catch (IOException e  ) {
                e.printStackTrace();
            }
        }
    }


    // The suffix 3262 equals 54*60 + 22 seconds.
    public void recordElapsed54m22s(){

        String elpase1 = 54 + "分" + 22+ "秒";
        File f = new File("birth_3262");
        if(f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(elpase1 + "3262");
                fw.close();
            } catch (IOException e  ) {
                e.printStackTrace();
            }
        }
    }
    // The suffix 110 equals 1*60 + 50 seconds, giving the text 1分50秒110.
    public void recordElapsed1m50s(){

        String elpase1 = 1 + "分" + 50+ "秒";
        File f = new File("birth_110");
        if(f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(elpase1 + "110");
                fw.close();
            } catch (IOException e  ) {
                e.printStackTrace();
            }
        }
    }
    // Looks up the current process name. From API 28 it uses Application.getProcessName and writes
    // nothing. Below API 28 it reads /proc/<pid>/cmdline and overwrites /sdcard/pid_7258.txt with
    // the name followed by 7258, when that file exists.
    @SuppressLint({"SetTextI18n", "SdCardPath"})
    public void recordProcessInfo7258(){

        // Build.VERSION_CODES.P is API level 28, where Application.getProcessName first appears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The cmdline entry separates arguments with NUL bytes and normally has no
                // newline. readLine returns the whole content, NULs included, or null for an empty
                // file. A null result is written as the text "null".
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = cmdlineReader.readLine();
                cmdlineReader.close();
                // The exists() check means the method only overwrites an existing file and never
                // creates one.
                File f = new File("/sdcard/pid_7258.txt");
                if(f.exists()){
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(procName + "7258");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
    // Follows the same flow as recordProcessInfo7258, with /sdcard/pid_8953.txt and suffix 8953.
    @SuppressLint({"SetTextI18n", "SdCardPath"})
    public void recordProcessInfo8953(){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = cmdlineReader.readLine();
                cmdlineReader.close();
                File f = new File("/sdcard/pid_8953.txt");
                if(f.exists()){
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(procName + "8953");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
    // Follows the same flow, with /sdcard/pid_6865.txt and suffix 6865.
    @SuppressLint({"SetTextI18n", "SdCardPath"})
    public void recordProcessInfo6865(){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = cmdlineReader.readLine();
                cmdlineReader.close();
                File f = new File("/sdcard/pid_6865.txt");
                if(f.exists()){
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(procName + "6865");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    // Follows the same flow, with /sdcard/pid_832.txt and suffix 832. On API 28 and above no file
    // is read or written.
    @SuppressLint({"SetTextI18n", "SdCardPath"})
    public void recordProcessInfo832(){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = cmdlineReader.readLine();
                cmdlineReader.close();
                File f = new File("/sdcard/pid_832.txt");
                if(f.exists()){
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(procName + "832");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }


    // Computes the screen width in inches as widthPixels / xdpi from the system display metrics.
    // It overwrites /sdcard/prefs_3677.pf with that value followed by 3677, only if the file
    // exists.
    @SuppressLint({"SetTextI18n", "SdCardPath"})
    public void recordScreenRatio3677(){
        // These metrics come from Resources.getSystem(), not from the activity's own resources.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int widthPixels = metrics.widthPixels;
        // widthPixels is promoted to float, so the fraction is kept: 720 px at 320 dpi gives 2.25.
        // A zero xdpi gives Infinity, not an exception.
        float xdpi = metrics.xdpi;
        // 屏幕宽度（英寸）
        float ratioInch = widthPixels / xdpi;
        File f = new File("/sdcard/prefs_3677.pf");
        if(f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                // The float's text comes first and the suffix follows with no separator, so 2.25
                // becomes 2.253677.
                fw.append(ratioInch + "3677");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // Same width calculation, writing to /sdcard/prefs_5323.pf with suffix 5323.
    @SuppressLint({"SetTextI18n", "SdCardPath"})
    public void recordScreenRatio5323(){

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int widthPixels = metrics.widthPixels;
        float xdpi = metrics.xdpi;
        // 屏幕宽度（英寸）
        float ratioInch = widthPixels / xdpi;
        File f = new File("/sdcard/prefs_5323.pf");
        if(f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(ratioInch + "5323");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // Same calculation, with target /sdcard/prefs_1497.pf and suffix 1497.
    @SuppressLint({"SetTextI18n", "SdCardPath"})
    public void recordScreenRatio1497(){

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int widthPixels = metrics.widthPixels;
        float xdpi = metrics.xdpi;
        // 屏幕宽度（英寸）
        float ratioInch = widthPixels / xdpi;
        File f = new File("/sdcard/prefs_1497.pf");
        if(f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(ratioInch + "1497");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // Same calculation, with target /sdcard/prefs_1217.pf and suffix 1217.
    @SuppressLint({"SetTextI18n", "SdCardPath"})
    public void recordScreenRatio1217(){

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int widthPixels = metrics.widthPixels;
        float xdpi = metrics.xdpi;
        // 屏幕宽度（英寸）
        float ratioInch = widthPixels / xdpi;
        File f = new File("/sdcard/prefs_1217.pf");
        if(f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(ratioInch + "1217");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // Same calculation, with target /sdcard/prefs_5790.pf and suffix 5790.
    @SuppressLint({"SetTextI18n", "SdCardPath"})
    public void recordScreenRatio5790(){

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int widthPixels = metrics.widthPixels;
        float xdpi = metrics.xdpi;
        // 屏幕宽度（英寸）
        float ratioInch = widthPixels / xdpi;
        File f = new File("/sdcard/prefs_5790.pf");
        if(f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(ratioInch + "5790");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // Same calculation, with target /sdcard/prefs_3970.pf and suffix 3970. The metrics are read
    // again on every call.
    @SuppressLint({"SetTextI18n", "SdCardPath"})
    public void recordScreenRatio3970(){

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int widthPixels = metrics.widthPixels;
        float xdpi = metrics.xdpi;
        // 屏幕宽度（英寸）
        float ratioInch = widthPixels / xdpi;
        File f = new File("/sdcard/prefs_3970.pf");
        if(f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(ratioInch + "3970");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // Same calculation, with target /sdcard/prefs_7630.pf and suffix 7630.
    @SuppressLint({"SetTextI18n", "SdCardPath"})
    public void recordScreenRatio7630(){

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int widthPixels = metrics.widthPixels;
        float xdpi = metrics.xdpi;
        // 屏幕宽度（英寸）
        float ratioInch = widthPixels / xdpi;
        File f = new File("/sdcard/prefs_7630.pf");
        if(f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(ratioInch + "7630");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // Same calculation, with target /sdcard/prefs_4685.pf and suffix 4685. A missing file means
    // nothing is written, and write errors are only printed.
    @SuppressLint({"SetTextI18n", "SdCardPath"})
    public void recordScreenRatio4685(){

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int widthPixels = metrics.widthPixels;
        float xdpi = metrics.xdpi;
        // 屏幕宽度（英寸）
        float ratioInch = widthPixels / xdpi;
        File f = new File("/sdcard/prefs_4685.pf");
        if(f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(ratioInch + "4685");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
