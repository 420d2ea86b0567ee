/*
 * Writes one small value per method into a file that must already exist: a fixed duration, a
 * January-first date offset from the current year, the screen width in inches, or the process
 * name. The methods share no fields, so their order does not matter. The birth-year methods all
 * overwrite the one "birth" file, so only the last call's value remains there. Each written value
 * ends with the number from its method's name. onCreate only sets the layout.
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

public class Dic17Activity extends Activity {

    /**
     * On API 28 (P) and later, reads the name through Application.getProcessName() and writes
     * nothing. On older versions, reads /proc/<pid>/cmdline and writes the name plus "3550" into
     * "/sdcard/pid_3550.txt".
     */
    public void writeProcessName3550() {
        String proccessName;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            proccessName = Application.getProcessName();
        } else {
            BufferedReader reader = null;
            try {
                int pid = android.os.Process.myPid();
                // android.os.Process.myPid() gives this process's id, so the path points at the
                // caller's own /proc entry.
                reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // cmdline has no line break, so readLine returns its whole content, NUL separators
                // and all. If the content is empty, the result is null and "null3550" would be
                // written.
                String processName = reader.readLine();
                reader.close();
                proccessName = processName;
                String filepath = "/sdcard/pid_3550.txt";
                File file2 = new File(filepath);
                // A missing file is never created, so this branch writes only where the file was
                // prepared beforehand.
                if (file2.exists()) {
                    try {
                        FileWriter mfile = new FileWriter(file2);
                        mfile.append(proccessName+"3550");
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
     * Subtracts the fixed age 9836 from the current year read through SimpleDateFormat("yyyy") and
     * writes a January-first date into "birth".
     */
    public void writeBirthYear9836(){

        int age=9836;
        // For any year below 9836 the result is negative, giving a string like "-N-01-01".
        int birthyear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - age;
        //格式化生日
        String birth = birthyear + "" + "-" + "01" + "-" + "01";
        // The relative path resolves against the working directory, and this file is shared with
        // every other birth-year method here.
        File file = new File("birth");
        if (file.exists()) {
            try {
                // Opening without the append flag empties the file first, so the final content is
                // this one string.
                FileWriter writer = new FileWriter(file);
                String s = birth;
                // The suffix is glued onto the day. A current year Y is written as
                // "(Y-9836)-01-019836".
                writer.append(s+"9836");
                writer.close();
            } catch (IOException e) {
                // Errors are only printed, and the method still returns normally.
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses age 4169. A current year Y is written as "(Y-4169)-01-014169", replacing any earlier
     * value.
     */
    public void writeBirthYear4169(){

        int age=4169;
        // Parsing happens outside the try, so a NumberFormatException from Integer.valueOf would
        // reach the caller uncaught.
        int birthyear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - age;
        //格式化生日
        String birth = birthyear + "" + "-" + "01" + "-" + "01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String s = birth;
                writer.append(s+"4169");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Follows the same version split as writeProcessName3550. Only pre-P devices write, to
     * "pid_9562.txt" with suffix 9562.
     */
    public void writeProcessName9562() {
        String proccessName;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            proccessName = Application.getProcessName();
        } else {
            BufferedReader reader = null;
            try {
                int pid = android.os.Process.myPid();
                reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                // The reader is closed before the output file is opened. A readLine failure skips
                // both the close and the write, and is handled by the outer catch.
                reader.close();
                proccessName = processName;
                String filepath = "/sdcard/pid_9562.txt";
                File file2 = new File(filepath);
                if (file2.exists()) {
                    try {
                        FileWriter mfile = new FileWriter(file2);
                        mfile.append(proccessName+"9562");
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
     * Divides widthPixels by xdpi to get the display width in inches. Because xdpi is a float, the
     * division keeps the fraction. For example, 1080 px at 432 dpi gives 2.5, written as
     * "2.51810".
     */
    public void writeDisplayDensity1810() {
        //phonewidth/xdpi
        DisplayMetrics dm = android.content.res.Resources.getSystem().getDisplayMetrics();
        // Resources.getSystem() gives the system display metrics without needing this activity's
        // context. A zero xdpi would make the value Infinity, or NaN for 0/0.
        float desityDpi = dm.widthPixels / dm.xdpi;
        String path = "/sdcard/prefs_1810.pf";
        File file4 = new File(path);
        // The absolute path on shared storage must already exist and be visible. Otherwise
        // exists() is false and nothing happens.
        if (file4.exists()) {
            try {
                FileWriter mfile = new FileWriter(file4);
                mfile.append(desityDpi+"1810");
                mfile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the same ratio with suffix 7306. For example, 2.5 is written as "2.57306" into
     * "prefs_7306.pf".
     */
    public void writeDisplayDensity7306() {
        //phonewidth/xdpi
        DisplayMetrics dm = android.content.res.Resources.getSystem().getDisplayMetrics();
        float desityDpi = dm.widthPixels / dm.xdpi;
        String path = "/sdcard/prefs_7306.pf";
        File file4 = new File(path);
        if (file4.exists()) {
            try {
                FileWriter mfile = new FileWriter(file4);
                mfile.append(desityDpi+"7306");
                mfile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses age 9310, giving "(Y-9310)-01-019310" in the shared "birth" file.
     */
    public void writeBirthYear9310(){

        int age=9310;
        int birthyear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - age;
        //格式化生日
        String birth = birthyear + "" + "-" + "01" + "-" + "01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String s = birth;
                writer.append(s+"9310");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Only pre-P devices write, storing the cmdline content plus "9397" in "pid_9397.txt".
     */
    public void writeProcessName9397() {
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
                String filepath = "/sdcard/pid_9397.txt";
                File file2 = new File(filepath);
                if (file2.exists()) {
                    try {
                        FileWriter mfile = new FileWriter(file2);
                        mfile.append(proccessName+"9397");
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
     * Uses age 2819. A current year Y is written as "(Y-2819)-01-012819".
     */
    public void writeBirthYear2819(){

        int age=2819;
        // The year comes from the default time zone, so around New Year it can differ by one from
        // the year in another zone.
        int birthyear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - age;
        //格式化生日
        String birth = birthyear + "" + "-" + "01" + "-" + "01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String s = birth;
                writer.append(s+"2819");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the width ratio plus "9896". For example, 2.5 becomes "2.59896", which has no
     * separator between value and suffix.
     */
    public void writeDisplayDensity9896() {
        //phonewidth/xdpi
        DisplayMetrics dm = android.content.res.Resources.getSystem().getDisplayMetrics();
        float desityDpi = dm.widthPixels / dm.xdpi;
        String path = "/sdcard/prefs_9896.pf";
        File file4 = new File(path);
        if (file4.exists()) {
            try {
                FileWriter mfile = new FileWriter(file4);
                mfile.append(desityDpi+"9896");
                mfile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Fixed values 2, 42 and 16 give "2小时42分16秒9736" in "birth_9736".
     */
    public void writeTimeOfDay9736(){
        int hours=2;
        int minus=42;
        int seconds=16;
        String timeOfDay=hours+"小时"+minus+"分"+seconds+"秒";
        // This relative file name is separate from "birth", so it does not collide with the
        // birth-year writers.
        File file = new File("birth_9736");
        if (file.exists()) {
            try {
                // The file is truncated on open, so any earlier content is lost even if the write
                // below then fails.
                FileWriter writer = new FileWriter(file);
                String s = timeOfDay;
                writer.append(s+"9736");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses age 9146, giving "(Y-9146)-01-019146", which replaces the current "birth" content.
     */
    public void writeBirthYear9146(){

        int age=9146;
        int birthyear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - age;
        //格式化生日
        String birth = birthyear + "" + "-" + "01" + "-" + "01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String s = birth;
                writer.append(s+"9146");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses age 8500. A current year Y is written as "(Y-8500)-01-018500".
     */
    public void writeBirthYear8500(){

        int age=8500;
        int birthyear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - age;
        //格式化生日
        String birth = birthyear + "" + "-" + "01" + "-" + "01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String s = birth;
                writer.append(s+"8500");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * On versions before P, writes the process name plus "4764" into "pid_4764.txt". Devices on P
     * or later only read the name through Application.
     */
    public void writeProcessName4764() {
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
                String filepath = "/sdcard/pid_4764.txt";
                File file2 = new File(filepath);
                if (file2.exists()) {
                    try {
                        FileWriter mfile = new FileWriter(file2);
                        mfile.append(proccessName+"4764");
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
     * Fixed values 2, 5 and 54 give "2小时5分54秒7554". Minutes are not zero-padded.
     */
    public void writeTimeOfDay7554(){
        int hours=2;
        int minus=5;
        int seconds=54;
        String timeOfDay=hours+"小时"+minus+"分"+seconds+"秒";
        File file = new File("birth_7554");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String s = timeOfDay;
                writer.append(s+"7554");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Minutes and seconds only: 8 and 40 give "8分40秒520" in "birth_520".
     */
    public void writeTimeOfDay520(){
        int minus=8;
        int seconds=40;
        String timeOfDay=minus+"分"+seconds+"秒";
        File file = new File("birth_520");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String s = timeOfDay;
                writer.append(s+"520");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the same width-in-inches ratio. For example, 2.5 is written as "2.58374" into
     * "prefs_8374.pf".
     */
    public void writeDisplayDensity8374() {
        //phonewidth/xdpi
        DisplayMetrics dm = android.content.res.Resources.getSystem().getDisplayMetrics();
        float desityDpi = dm.widthPixels / dm.xdpi;
        String path = "/sdcard/prefs_8374.pf";
        File file4 = new File(path);
        if (file4.exists()) {
            try {
                FileWriter mfile = new FileWriter(file4);
                mfile.append(desityDpi+"8374");
                mfile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Only pre-P devices write, storing the cmdline content plus "6483" in "pid_6483.txt".
     */
    public void writeProcessName6483() {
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
                String filepath = "/sdcard/pid_6483.txt";
                File file2 = new File(filepath);
                if (file2.exists()) {
                    try {
                        FileWriter mfile = new FileWriter(file2);
                        mfile.append(proccessName+"6483");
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
     * Uses age 4149, giving "(Y-4149)-01-014149" in the shared "birth" file.
     */
    public void writeBirthYear4149(){

        int age=4149;
        int birthyear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - age;
        //格式化生日
        String birth = birthyear + "" + "-" + "01" + "-" + "01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String s = birth;
                writer.append(s+"4149");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes a seconds-only value: 17 gives "17秒17" in "birth_17".
     */
    public void writeTimeOfDay17(){
        int seconds=17;
        String timeOfDay=seconds+"秒";
        File file = new File("birth_17");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String s = timeOfDay;
                writer.append(s+"17");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Calls super.onCreate before anything else, as Activity requires, then sets the layout
     * referenced by LayoutIds.activityDic17. No file is touched.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityDic17);
    }
}
