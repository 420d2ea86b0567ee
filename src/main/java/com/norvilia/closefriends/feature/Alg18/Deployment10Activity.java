/*
 * Builds short pieces of text (a fixed duration, a year offset from the current year, a
 * screen-width ratio or the process name) and writes each one into a file only when that file
 * already exists. A missing file is never created. Each method tags its value with the digits in
 * its own name. The methods share no fields, so they can be called in any order. However, every
 * birth-year method targets the same "birth" file, so each call replaces whatever the previous one
 * wrote. onCreate only inflates the layout.
 */
package com.norvilia.closefriends.feature.Alg18;

import resources.LayoutIds;

import android.app.Activity;
import android.app.Application;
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

public class Deployment10Activity extends Activity {

    /**
     * Joins three fixed numbers with the labels 小时, 分 and 秒 (hours, minutes, seconds) and stores
     * the result in "birth_4632". For example, 1, 17 and 12 give "1小时17分12秒4632".
     */
    public void writeTimeOfDay4632(){
        int hours=1;
        int minus=17;
        int seconds=12;
        String timeOfDay=hours+"小时"+minus+"分"+seconds+"秒";
        // A relative path resolves against the process working directory, not against any
        // app-specific directory, so whether exists() succeeds depends on that directory.
        File file = new File("birth_4632");
        if (file.exists()) {
            try {
                // FileWriter opened without an append flag truncates the file, so append() writes
                // from offset zero. The file ends up holding only this string.
                FileWriter writer = new FileWriter(file);
                String s = timeOfDay;
                writer.append(s+"4632");
                writer.close();
            } catch (IOException e) {
                // Open or write failures are only printed. The method returns normally, so the
                // caller cannot tell whether anything was written.
                e.printStackTrace();
            }
        }
    }
    /**
     * Subtracts the fixed age 3095 from the current calendar year and formats the result as a
     * January-first date.
     */
    public void writeBirthYear3095(){

        int age=3095;
        // For any year below 3095 the result is negative, so the string begins with a minus sign,
        // like "-N-01-01".
        int birthyear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - age;
        //格式化生日
        String birth = birthyear + "" + "-" + "01" + "-" + "01";
        // Every birth-year method in this class shares this one "birth" file, so the last call
        // decides its content.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String s = birth;
                // The suffix runs straight into the day digits. A current year Y is written as
                // "(Y-3095)-01-013095", and a reader must know the suffix length to split it off.
                writer.append(s+"3095");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the same derivation with age 5263. A current year Y is written as "(Y-5263)-01-015263".
     */
    public void writeBirthYear5263(){

        int age=5263;
        // Formatting "yyyy" uses the default time zone, so close to New Year the year can differ
        // from the year in another zone.
        int birthyear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - age;
        //格式化生日
        String birth = birthyear + "" + "-" + "01" + "-" + "01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String s = birth;
                writer.append(s+"5263");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Fixed values 1, 4 and 21 give "1小时4分21秒3861". Nothing pads the numbers, so 4 minutes stays
     * one digit.
     */
    public void writeTimeOfDay3861(){
        int hours=1;
        int minus=4;
        int seconds=21;
        String timeOfDay=hours+"小时"+minus+"分"+seconds+"秒";
        File file = new File("birth_3861");
        // Nothing here creates the file, so the write happens only if something else made
        // "birth_3861" first.
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String s = timeOfDay;
                writer.append(s+"3861");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses age 4009. A current year Y yields "(Y-4009)-01-014009" in the shared "birth" file.
     */
    public void writeBirthYear4009(){

        int age=4009;
        // Integer.valueOf throws NumberFormatException on non-numeric text. This line sits outside
        // the try, so such a failure would propagate to the caller.
        int birthyear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - age;
        //格式化生日
        String birth = birthyear + "" + "-" + "01" + "-" + "01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String s = birth;
                writer.append(s+"4009");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses age 9026. The output is "(Y-9026)-01-019026", which overwrites any earlier birth-year
     * value.
     */
    public void writeBirthYear9026(){

        int age=9026;
        int birthyear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - age;
        //格式化生日
        String birth = birthyear + "" + "-" + "01" + "-" + "01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String s = birth;
                writer.append(s+"9026");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Has no hours part, only minutes and seconds: "54分32秒3272" goes into "birth_3272".
     */
    public void writeTimeOfDay3272(){
        int minus=54;
        int seconds=32;
        String timeOfDay=minus+"分"+seconds+"秒";
        File file = new File("birth_3272");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String s = timeOfDay;
                writer.append(s+"3272");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Divides screen width in pixels by horizontal dots per inch, which gives the width in inches.
     * The division is floating-point because xdpi is a float. For example, 1080 px at 432 dpi
     * gives 2.5, written as "2.55701".
     */
    public void writeDisplayDensity5701() {
        //phonewidth/xdpi
        DisplayMetrics dm = android.content.res.Resources.getSystem().getDisplayMetrics();
        // If xdpi were 0 the quotient would be Infinity, and 0/0 would give NaN. Either value is
        // written as text.
        float desityDpi = dm.widthPixels / dm.xdpi;
        // This is an absolute path on shared storage. Without access to it, File.exists() returns
        // false and the method does nothing.
        String path = "/sdcard/prefs_5701.pf";
        File file4 = new File(path);
        if (file4.exists()) {
            try {
                FileWriter mfile = new FileWriter(file4);
                mfile.append(desityDpi+"5701");
                mfile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * On API 28 (P) and later, the name comes from Application.getProcessName() and nothing is
     * written. Only older versions read /proc and write "/sdcard/pid_6113.txt".
     */
    public void writeProcessName6113() {
        String proccessName;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            proccessName = Application.getProcessName();
        } else {
            BufferedReader reader = null;
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline separates arguments with NUL bytes and has no line break, so
                // readLine returns the whole content, NUL bytes included.
                reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // An empty file makes readLine return null, and the concatenation below would then
                // write "null6113".
                String processName = reader.readLine();
                reader.close();
                proccessName = processName;
                String filepath = "/sdcard/pid_6113.txt";
                File file2 = new File(filepath);
                // A failed write is caught by the inner catch. A failed read skips the write
                // entirely by jumping to the outer catch.
                if (file2.exists()) {
                    try {
                        FileWriter mfile = new FileWriter(file2);
                        mfile.append(proccessName+"6113");
                        mfile.close();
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
     * Follows the same path as writeProcessName6113, but pre-P devices write to "pid_3578.txt"
     * with suffix 3578.
     */
    public void writeProcessName3578() {
        String proccessName;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            proccessName = Application.getProcessName();
        } else {
            BufferedReader reader = null;
            try {
                int pid = android.os.Process.myPid();
                reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                // The reader is closed before the output file is opened, so the two files are
                // never held open together.
                reader.close();
                proccessName = processName;
                String filepath = "/sdcard/pid_3578.txt";
                File file2 = new File(filepath);
                if (file2.exists()) {
                    try {
                        FileWriter mfile = new FileWriter(file2);
                        mfile.append(proccessName+"3578");
                        mfile.close();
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
     * Uses the same width-in-inches ratio. A 2.5-inch width is written as "2.53423" into
     * "prefs_3423.pf".
     */
    public void writeDisplayDensity3423() {
        //phonewidth/xdpi
        DisplayMetrics dm = android.content.res.Resources.getSystem().getDisplayMetrics();
        float desityDpi = dm.widthPixels / dm.xdpi;
        String path = "/sdcard/prefs_3423.pf";
        File file4 = new File(path);
        if (file4.exists()) {
            try {
                FileWriter mfile = new FileWriter(file4);
                mfile.append(desityDpi+"3423");
                mfile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * On versions before P, writes the process name plus "9608" into "pid_9608.txt". Devices on P
     * or later write nothing.
     */
    public void writeProcessName9608() {
        String proccessName;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            proccessName = Application.getProcessName();
        } else {
            BufferedReader reader = null;
            try {
                int pid = android.os.Process.myPid();
                reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                proccessName = processName;
                String filepath = "/sdcard/pid_9608.txt";
                File file2 = new File(filepath);
                if (file2.exists()) {
                    try {
                        FileWriter mfile = new FileWriter(file2);
                        mfile.append(proccessName+"9608");
                        mfile.close();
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
     * Fixed values 2, 18 and 18 give "2小时18分18秒8298" in "birth_8298".
     */
    public void writeTimeOfDay8298(){
        int hours=2;
        int minus=18;
        int seconds=18;
        String timeOfDay=hours+"小时"+minus+"分"+seconds+"秒";
        File file = new File("birth_8298");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String s = timeOfDay;
                writer.append(s+"8298");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the same ratio with suffix 6488. For example, 2.5 is written as "2.56488".
     */
    public void writeDisplayDensity6488() {
        //phonewidth/xdpi
        DisplayMetrics dm = android.content.res.Resources.getSystem().getDisplayMetrics();
        float desityDpi = dm.widthPixels / dm.xdpi;
        String path = "/sdcard/prefs_6488.pf";
        File file4 = new File(path);
        if (file4.exists()) {
            try {
                FileWriter mfile = new FileWriter(file4);
                mfile.append(desityDpi+"6488");
                mfile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The shorter suffix makes 2.5 appear as "2.5950", which cannot be told apart from the float
     * 2.595 unless the suffix is known.
     */
    public void writeDisplayDensity950() {
        //phonewidth/xdpi
        DisplayMetrics dm = android.content.res.Resources.getSystem().getDisplayMetrics();
        float desityDpi = dm.widthPixels / dm.xdpi;
        String path = "/sdcard/prefs_950.pf";
        File file4 = new File(path);
        if (file4.exists()) {
            try {
                FileWriter mfile = new FileWriter(file4);
                mfile.append(desityDpi+"950");
                mfile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses age 7241. The result "(Y-7241)-01-017241" replaces the shared "birth" content.
     */
    public void writeBirthYear7241(){

        int age=7241;
        int birthyear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - age;
        //格式化生日
        String birth = birthyear + "" + "-" + "01" + "-" + "01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String s = birth;
                writer.append(s+"7241");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Fixed values 1, 59 and 21 give "1小时59分21秒7161".
     */
    public void writeTimeOfDay7161(){
        int hours=1;
        int minus=59;
        int seconds=21;
        String timeOfDay=hours+"小时"+minus+"分"+seconds+"秒";
        File file = new File("birth_7161");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String s = timeOfDay;
                writer.append(s+"7161");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Minutes and seconds only: 30 and 30 give "30分30秒1830" in "birth_1830".
     */
    public void writeTimeOfDay1830(){
        int minus=30;
        int seconds=30;
        String timeOfDay=minus+"分"+seconds+"秒";
        File file = new File("birth_1830");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String s = timeOfDay;
                writer.append(s+"1830");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The pre-P branch writes the raw cmdline content plus "1470" into "pid_1470.txt".
     */
    public void writeProcessName1470() {
        String proccessName;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            proccessName = Application.getProcessName();
        } else {
            BufferedReader reader = null;
            try {
                int pid = android.os.Process.myPid();
                reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                proccessName = processName;
                String filepath = "/sdcard/pid_1470.txt";
                File file2 = new File(filepath);
                if (file2.exists()) {
                    try {
                        FileWriter mfile = new FileWriter(file2);
                        mfile.append(proccessName+"1470");
                        mfile.close();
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
     * Writes the width ratio plus "2431" into "prefs_2431.pf", only when that file exists.
     */
    public void writeDisplayDensity2431() {
        //phonewidth/xdpi
        DisplayMetrics dm = android.content.res.Resources.getSystem().getDisplayMetrics();
        float desityDpi = dm.widthPixels / dm.xdpi;
        String path = "/sdcard/prefs_2431.pf";
        File file4 = new File(path);
        if (file4.exists()) {
            try {
                FileWriter mfile = new FileWriter(file4);
                mfile.append(desityDpi+"2431");
                mfile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Calls super.onCreate first, as Activity requires, then inflates the layout referenced by
     * LayoutIds.activityDeployment10. No files are touched here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityDeployment10);
    }
}
