/*
 * Builds small text values from the clock, from fixed durations, from the process name and from
 * the screen metrics, and writes each value into a file that must already exist. Each record
 * method stands alone. It builds one string, appends its own numeric suffix with no separator, and
 * overwrites the target through a FileWriter. It prints any IOException rather than throwing it.
 * There are no fields and no method calls another, so the methods can run in any order. The
 * activity's only setup is inflating its layout in onCreate.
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
 * The SdCardPath suppression covers the hard-coded /sdcard targets of the process-info and
 * screen-ratio methods below.
 */
@SuppressLint({"SetTextI18n", "SdCardPath"})
public class Params7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must initialise the activity before setContentView. No record method
        // reads any view, so the layout has no effect on what gets written.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layoutParams7);
    }

    // Writes "(Y-1430)-01-01" followed directly by 1430 into the file "birth", where Y is the
    // current calendar year. Because currentYear is an int, the subtraction runs before + "" turns
    // the result into text. The suffix then follows the "01" day with no gap, giving text ending
    // "-01-011430".
    public void recordBirthYear1430(){
        // In SimpleDateFormat, "yyyy" is the calendar year.
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String birthYear = currentYear - 1430 + "";
        String birthStr = birthYear + "-01-01";
        // A relative path is resolved against the process working directory. The exists() check
        // means this method never creates the file: if it is missing, nothing is written.
        File f = new File("birth");
        if(f.exists()){
            try {
                // Opening a FileWriter without the append flag truncates the file. The following
                // append therefore writes into an empty file, and each call replaces what any
                // earlier call wrote.
                FileWriter fw = new FileWriter(f);
                fw.append(birthStr + "1430");
                fw.close();
            } catch (IOException e) {
                // The failure is only printed, and the caller gets no result or exception back.
                e.printStackTrace();
            }
        }
    }
    // Uses the same steps as recordBirthYear1430, with 6579 as both offset and suffix, and the
    // same "birth" file. Whichever birth-year method ran last decides the file's contents. For any
    // current year below 6579 the difference is negative, so the text starts with a minus sign.
    public void recordBirthYear6579(){
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String birthYear = currentYear - 6579 + "";
        String birthStr = birthYear + "-01-01";
        File f = new File("birth");
        if(f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(birthStr + "6579");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // This is the third writer of "birth", using offset and suffix 6879. As with 6579, the year
    // part is negative while the current year is below 6879.
    public void recordBirthYear6879(){
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String birthYear = currentYear - 6879 + "";
        String birthStr = birthYear + "-01-01";
        File f = new File("birth");
        if(f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(birthStr + "6879");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // Writes the fixed duration text 2小时33分31秒 (hours, minutes, seconds), followed by 9211, into
    // "birth_9211". The value 9211 equals 2*3600 + 33*60 + 31, the same span counted in seconds.
    public void recordElapsed2h33m31s(){

        // Concatenation runs left to right. The int 2 becomes text as soon as it meets the string,
        // so the later ints are appended as digits and never added together.
        String elpase1 = 2 + "小时" + 33 + "分" + 31 + "秒";
        // This is again a relative path guarded by exists(), so nothing happens unless the file is
        // already present.
        File f = new File("birth_9211");
        if(f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(elpase1 + "9211");
                fw.close();
            } catch (IOException e  ) {
                e.printStackTrace();
            }
        }
    }
    // The suffix 9232 equals 2*3600 + 33*60 + 52, the total seconds of the duration written before
    // it.
    public void recordElapsed2h33m52s(){

        String elpase1 = 2 + "小时" + 33 + "分" + 52 + "秒";
        File f = new File("birth_9232");
        if(f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(elpase1 + "9232");
                fw.close();
            } catch (IOException e  ) {
                e.printStackTrace();
            }
        }
    }

    // The suffix 7111 equals 1*3600 + 58*60 + 31 seconds. It also names the target file
    // birth_7111.
    public void recordElapsed1h58m31s(){

        String elpase1 = 1 + "小时" + 58 + "分" + 31 + "秒";
        File f = new File("birth_7111");
        if(f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(elpase1 + "7111");
                fw.close();
            } catch (IOException e  ) {
                e.printStackTrace();
            }
        }
    }

    // There is no hour part, so the text starts at minutes. The suffix 2458 equals 40*60 + 58.
    public void recordElapsed40m58s(){

        String elpase1 = 40 + "分" + 58 + "秒";
        File f = new File("birth_2458");
        if(f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(elpase1 + "2458");
                fw.close();
            } catch (IOException e  ) {
                e.printStackTrace();
            }
        }
    }
    // The suffix 624 equals 10*60 + 24 seconds, giving the text 10分24秒624.
    public void recordElapsed10m24s(){

        String elpase1 = 10 + "分" + 24 + "秒";
        File f = new File("birth_624");
        if(f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(elpase1 + "624");
                fw.close();
            } catch (IOException e  ) {
                e.printStackTrace();
            }
        }
    }


    // This is a seconds-only value, so the suffix equals the seconds count and the file receives
    // 15秒15.
    public void recordElapsed15s(){
        String elpase1 = 15 + "秒";
        File f = new File("birth_15");
        if(f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(elpase1 + "15");
                fw.close();
            } catch (IOException e  ) {
                e.printStackTrace();
            }
        }
    }


    // Looks up the name of the current process. From API 28 it calls Application.getProcessName
    // and writes nothing. Below API 28 it reads /proc/<pid>/cmdline and overwrites
    // /sdcard/pid_7030.txt with the name followed by 7030, but only if that file exists.
    @SuppressLint({"SetTextI18n", "SdCardPath"})
    public void recordProcessInfo7030(){

        // Build.VERSION_CODES.P is API level 28, the first level where the static
        // Application.getProcessName exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the process arguments separated by NUL bytes, usually
                // with no newline. readLine therefore returns the whole contents, NULs included.
                // An empty file makes readLine return null, which concatenation writes as the text
                // "null".
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = cmdlineReader.readLine();
                cmdlineReader.close();
                // The absolute shared-storage path is only written when exists() finds it, so this
                // method never creates it.
                File f = new File("/sdcard/pid_7030.txt");
                if(f.exists()){
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(procName + "7030");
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
    // Follows the same flow as recordProcessInfo7030, with its own target /sdcard/pid_4825.txt and
    // suffix 4825.
    @SuppressLint({"SetTextI18n", "SdCardPath"})
    public void recordProcessInfo4825(){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The pid from myPid selects this process's own /proc entry, so the name read
                // belongs to the running app process.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = cmdlineReader.readLine();
                cmdlineReader.close();
                File f = new File("/sdcard/pid_4825.txt");
                if(f.exists()){
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(procName + "4825");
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
    // Follows the same flow, with /sdcard/pid_6879.txt and suffix 6879. Below API 28 the written
    // text is the raw cmdline contents followed by 6879.
    @SuppressLint({"SetTextI18n", "SdCardPath"})
    public void recordProcessInfo6879(){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = cmdlineReader.readLine();
                cmdlineReader.close();
                File f = new File("/sdcard/pid_6879.txt");
                if(f.exists()){
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(procName + "6879");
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

    // Follows the same flow, with /sdcard/pid_630.txt and suffix 630. From API 28 the name is
    // fetched but no file is touched.
    @SuppressLint({"SetTextI18n", "SdCardPath"})
    public void recordProcessInfo630(){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = cmdlineReader.readLine();
                cmdlineReader.close();
                File f = new File("/sdcard/pid_630.txt");
                if(f.exists()){
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(procName + "630");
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
    // Follows the same flow, with /sdcard/pid_6431.txt and suffix 6431.
    @SuppressLint({"SetTextI18n", "SdCardPath"})
    public void recordProcessInfo6431(){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = cmdlineReader.readLine();
                cmdlineReader.close();
                File f = new File("/sdcard/pid_6431.txt");
                if(f.exists()){
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(procName + "6431");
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
    // Follows the same flow, with /sdcard/pid_8282.txt and suffix 8282. An IOException from either
    // the read or the write is printed and the method returns normally.
    @SuppressLint({"SetTextI18n", "SdCardPath"})
    public void recordProcessInfo8282(){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = cmdlineReader.readLine();
                cmdlineReader.close();
                File f = new File("/sdcard/pid_8282.txt");
                if(f.exists()){
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(procName + "8282");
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


    // Computes the physical screen width in inches as widthPixels / xdpi. If /sdcard/prefs_2916.pf
    // already exists, it overwrites the file with that value followed by 2916.
    @SuppressLint({"SetTextI18n", "SdCardPath"})
    public void recordScreenRatio2916(){
        // Resources.getSystem() gives system-wide resources, so these metrics describe the default
        // display configuration rather than this activity's own resources.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int widthPixels = metrics.widthPixels;
        // The int widthPixels is promoted to float for the division, so the fraction is kept: 1080
        // px at 400 dpi gives 2.7. A zero xdpi yields Infinity instead of throwing, and 0/0 yields
        // NaN.
        float xdpi = metrics.xdpi;
        // 屏幕宽度（英寸）
        float ratioInch = widthPixels / xdpi;
        File f = new File("/sdcard/prefs_2916.pf");
        if(f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                // The float is turned into text first and the suffix is then glued on: 2.7 becomes
                // the text 2.72916.
                fw.append(ratioInch + "2916");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // Uses the same width-in-inches calculation as recordScreenRatio2916, writing to
    // /sdcard/prefs_6157.pf with suffix 6157.
    @SuppressLint({"SetTextI18n", "SdCardPath"})
    public void recordScreenRatio6157(){

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int widthPixels = metrics.widthPixels;
        float xdpi = metrics.xdpi;
        // 屏幕宽度（英寸）
        float ratioInch = widthPixels / xdpi;
        File f = new File("/sdcard/prefs_6157.pf");
        if(f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(ratioInch + "6157");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // Same calculation, with target /sdcard/prefs_1466.pf and suffix 1466.
    @SuppressLint({"SetTextI18n", "SdCardPath"})
    public void recordScreenRatio1466(){

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int widthPixels = metrics.widthPixels;
        float xdpi = metrics.xdpi;
        // 屏幕宽度（英寸）
        float ratioInch = widthPixels / xdpi;
        File f = new File("/sdcard/prefs_1466.pf");
        if(f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(ratioInch + "1466");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // Same calculation, with target /sdcard/prefs_9478.pf and suffix 9478. Each of these methods
    // rereads the metrics, so a display change between calls changes the value.
    @SuppressLint({"SetTextI18n", "SdCardPath"})
    public void recordScreenRatio9478(){

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int widthPixels = metrics.widthPixels;
        float xdpi = metrics.xdpi;
        // 屏幕宽度（英寸）
        float ratioInch = widthPixels / xdpi;
        File f = new File("/sdcard/prefs_9478.pf");
        if(f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(ratioInch + "9478");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // Same calculation, with target /sdcard/prefs_5787.pf and suffix 5787. The write happens only
    // when the file already exists.
    @SuppressLint({"SetTextI18n", "SdCardPath"})
    public void recordScreenRatio5787(){

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int widthPixels = metrics.widthPixels;
        float xdpi = metrics.xdpi;
        // 屏幕宽度（英寸）
        float ratioInch = widthPixels / xdpi;
        File f = new File("/sdcard/prefs_5787.pf");
        if(f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(ratioInch + "5787");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


}
