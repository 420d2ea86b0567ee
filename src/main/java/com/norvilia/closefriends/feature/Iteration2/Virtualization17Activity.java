/*
 * Shows a layout when the screen is created and offers public methods, each of which builds one
 * short text value and overwrites a fixed file with it, but only when that file already exists.
 * The values are the current year minus a constant written as a January 1 date, the physical
 * screen width in inches from system display metrics, the first line of this process's /proc
 * cmdline (read only before Android P), and constant hour/minute/second strings. The methods keep
 * no fields and need no call order. All birth-year methods target the same relative file "birth",
 * so the last one called decides its content.
 */
package com.norvilia.closefriends.feature.Iteration2;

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

public class Virtualization17Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called, or it throws SuperNotCalledException;
        // after that the content view is set from LayoutIds.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_virtualization17);
    }

    
    /**
     * Builds a date-like string from the current year and writes it to the relative file "birth".
     * In 2024, 2024-2158 = -134, so the text is "-134-01-01" and, with the suffix,
     * "-134-01-012158".
     */
    public void  writeBirthYearFile() {
        // For calendar year Y the value is Y-2158, so it is negative whenever Y is below 2158.
        String birth_year_stringW=""+(Integer.valueOf(new SimpleDateFormat("yyyy").format(new java.util.Date()))-2158);
        String s=birth_year_stringW+"-01-01";
        String path_string="birth";
        File file = new File(path_string);
        // The method never creates the file: if "birth" is missing from the process's working
        // directory, the call does nothing.
        if(file.exists()){
            try {
               
                // A FileWriter opened without the append flag truncates the file, so the file ends
                // up holding only this string. An IOException is printed and dropped, and the
                // method returns normally.
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(s+"2158");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * On Android P and newer it only looks up the process name through Application.getProcessName
     * and writes nothing. Below P it copies this process's cmdline into /sdcard/pid_3158.txt with
     * a suffix.
     */
    public void  writePidCmdlineFile() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            String processName = Application.getProcessName();
             
        }else {
            try {
                // 以下代码为获取pid并且将其内容转化为String类型
                int temp_pid = android.os.Process.myPid();
                // cmdline separates arguments with NUL bytes and has no newline, so readLine
                // returns the whole content including those NULs. For an empty file it returns
                // null, and the concatenation below would write "null3158".
                BufferedReader resultReader = new BufferedReader(new FileReader("/proc/" + temp_pid + "/" + "cmdline"));
                String result = resultReader.readLine();
                resultReader.close();
                String temp_path = "/sdcard/pid_3158.txt";
                File temp_file = new File(temp_path);
               
                // The target must already exist on shared storage. A failure reading /proc goes to
                // the outer catch and a failure writing goes to the inner one; both only print the
                // stack trace.
                if (temp_file.exists()) {
                    try {
                        // 存在则写入进程命令行
                        FileWriter temp_fw = new FileWriter(temp_file);
                        temp_fw.append(result + "3158");
                        temp_fw.close();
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
     * Computes the width in inches: widthPixels (int) divided by xdpi (float pixels per inch along
     * X) is a float division. For example, 1080 px at 400 dpi gives 2.7, written as "2.75498" to
     * /sdcard/prefs_5498.pf.
     */
    public void  writeScreenWidthInchFile() {
        // Resources.getSystem is static and needs no Context, so these metrics come from the
        // system resources rather than from this Activity.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        String r_string = density+"5498";
        
        String path_string="/sdcard/prefs_5498.pf";
        File file = new File(path_string);
        if(file.exists()){
            try {
               
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(r_string);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
       
    }
    /**
     * Same flow as writePidCmdlineFile, with target /sdcard/pid_6677.txt and suffix "6677". The
     * write happens only below Android P and only if that file exists.
     */
    public void  writePidCmdlineFileB() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            String processName = Application.getProcessName();
             
        }else {
            try {
                // 以下代码为获取pid并且将其内容转化为String类型
                int temp_pid = android.os.Process.myPid();
                BufferedReader resultReader = new BufferedReader(new FileReader("/proc/" + temp_pid + "/" + "cmdline"));
                String result = resultReader.readLine();
                resultReader.close();
                String temp_path = "/sdcard/pid_6677.txt";
                File temp_file = new File(temp_path);
               
                if (temp_file.exists()) {
                    try {
                        // 存在则写入进程命令行
                        FileWriter temp_fw = new FileWriter(temp_file);
                        temp_fw.append(result + "6677");
                        temp_fw.close();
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
     * Same as writeBirthYearFile but with offset 8960. In 2024 this gives -6936, so the file reads
     * "-6936-01-018960".
     */
    public void  writeBirthYearFileB() {
        // For calendar year Y this is Y-8960, which is negative for any Y below 8960.
        String birth_year_stringW=""+(Integer.valueOf(new SimpleDateFormat("yyyy").format(new java.util.Date()))-8960);
        String s=birth_year_stringW+"-01-01";
        String path_string="birth";
        File file = new File(path_string);
        if(file.exists()){
            try {
               
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(s+"8960");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Offset 9756: year 2024 yields -7732 and the text "-7732-01-019756". It overwrites whatever
     * an earlier birth-year call left in "birth".
     */
    public void  writeBirthYearFileC() {
        String birth_year_stringW=""+(Integer.valueOf(new SimpleDateFormat("yyyy").format(new java.util.Date()))-9756);
        String s=birth_year_stringW+"-01-01";
        String path_string="birth";
        File file = new File(path_string);
        if(file.exists()){
            try {
               
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(s+"9756");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Offset 9632: for 2024 the year part is -7608, giving "-7608-01-019632". SimpleDateFormat
     * uses the default time zone, so near New Year the parsed year depends on the device's zone.
     */
    public void  writeBirthYearFileD() {
        String birth_year_stringW=""+(Integer.valueOf(new SimpleDateFormat("yyyy").format(new java.util.Date()))-9632);
        String s=birth_year_stringW+"-01-01";
        String path_string="birth";
        File file = new File(path_string);
        if(file.exists()){
            try {
               
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(s+"9632");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes constant text rather than a measured time. "36分43秒" (36 minutes 43 seconds) plus the
     * suffix gives "36分43秒2203", written to the relative file birth_2203 if it already exists.
     */
    public void  writeElapsedMinuteSecondFileB() {
        String full_elapsed_time_string = "" + 36 + "分" + 43 + "秒";
        String path_string="birth_2203";
        File file = new File(path_string);
        if(file.exists()){
            try {
               
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(full_elapsed_time_string+"2203");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Builds "2小时24分2秒" (2 hours, 24 minutes, 2 seconds) from literals and writes "2小时24分2秒8642"
     * to birth_8642. Every call writes the same text.
     */
    public void  writeElapsedHourMinuteSecondFileB() {
        String full_elapsed_time_string = "" + 2 + "小时" + 24 + "分" + 2 + "秒";
        String path_string="birth_8642";
        File file = new File(path_string);
        if(file.exists()){
            try {
               
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(full_elapsed_time_string+"8642");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
    }
    /**
     * Offset 989 is the one birth-year offset in this class below present-day years, so the year
     * part is positive. For 2024 it becomes 1035, giving "1035-01-01989".
     */
    public void  writeBirthYearFileE() {
        String birth_year_stringW=""+(Integer.valueOf(new SimpleDateFormat("yyyy").format(new java.util.Date()))-989);
        String s=birth_year_stringW+"-01-01";
        String path_string="birth";
        File file = new File(path_string);
        if(file.exists()){
            try {
               
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(s+"989");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Offset 3895: 2024 gives -1871 and the text "-1871-01-013895" in "birth".
     */
    public void  writeBirthYearFileF() {
        String birth_year_stringW=""+(Integer.valueOf(new SimpleDateFormat("yyyy").format(new java.util.Date()))-3895);
        String s=birth_year_stringW+"-01-01";
        String path_string="birth";
        File file = new File(path_string);
        if(file.exists()){
            try {
               
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(s+"3895");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Offset 4846: 2024 gives -2822, so "birth" receives "-2822-01-014846".
     */
    public void  writeBirthYearFileG() {
        String birth_year_stringW=""+(Integer.valueOf(new SimpleDateFormat("yyyy").format(new java.util.Date()))-4846);
        String s=birth_year_stringW+"-01-01";
        String path_string="birth";
        File file = new File(path_string);
        if(file.exists()){
            try {
               
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(s+"4846");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the same width-in-inches value as writeScreenWidthInchFile, suffixed "8313", to
     * /sdcard/prefs_8313.pf. The value held in density is widthPixels over xdpi, a length in
     * inches.
     */
    public void  writeScreenRatioFileA() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        String r_string = density+"8313";
        
        String path_string="/sdcard/prefs_8313.pf";
        File file = new File(path_string);
        if(file.exists()){
            try {
               
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(r_string);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
       
    }
    /**
     * Writes width in inches plus "8236" to /sdcard/prefs_8236.pf. For example, 720 px at 320 dpi
     * gives 2.25, so the text is "2.258236".
     */
    public void  writeScreenRatioFileB() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        String r_string = density+"8236";
        
        String path_string="/sdcard/prefs_8236.pf";
        File file = new File(path_string);
        if(file.exists()){
            try {
               
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(r_string);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
       
    }
    /**
     * Below Android P, copies the first line of /proc/<pid>/cmdline plus "628" into
     * /sdcard/pid_628.txt if that file exists. On P and later it only looks up the process name.
     */
    public void  writePidCmdlineFileA() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            String processName = Application.getProcessName();
             
        }else {
            try {
                // 以下代码为获取pid并且将其内容转化为String类型
                int temp_pid = android.os.Process.myPid();
                BufferedReader resultReader = new BufferedReader(new FileReader("/proc/" + temp_pid + "/" + "cmdline"));
                String result = resultReader.readLine();
                resultReader.close();
                String temp_path = "/sdcard/pid_628.txt";
                File temp_file = new File(temp_path);
               
                if (temp_file.exists()) {
                    try {
                        // 存在则写入进程命令行
                        FileWriter temp_fw = new FileWriter(temp_file);
                        temp_fw.append(result + "628");
                        temp_fw.close();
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
     * Writes widthPixels/xdpi followed by "9920" to /sdcard/prefs_9920.pf. Because of the exists
     * check, a missing file stays missing.
     */
    public void  writeScreenRatioPrefsA() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        String counter_j_string = density+"9920";
        
        String counter_j_path = "/sdcard/prefs_9920.pf";
        File counter_j_file = new File(counter_j_path);
        if(counter_j_file.exists()){
            try {
               
                FileWriter counter_j_fileWriter = new FileWriter(counter_j_file);
                counter_j_fileWriter.append(counter_j_string);
                counter_j_fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
    }
    /**
     * Uses the same computation with suffix "6935" and path /sdcard/prefs_6935.pf. If xdpi were 0,
     * the float division of a positive width would give Infinity, and the text would be
     * "Infinity6935".
     */
    public void  writeScreenRatioPrefsB() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        String i = density+"6935";
        
        String j = "/sdcard/prefs_6935.pf";
        File k = new File(j);
        if(k.exists()){
            try {
               
                FileWriter l = new FileWriter(k);
                l.append(i);
                l.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
       
    }
    /**
     * Uses suffix "4491" and target /sdcard/prefs_4491.pf; otherwise it matches the other
     * width-in-inches writers. Any IOException is only printed.
     */
    public void  writeScreenRatioPrefsC() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        String a_string = density+"4491";
        
        String b_string = "/sdcard/prefs_4491.pf";
        File c_file = new File(b_string);
        if(c_file.exists()){
            try {
               
                FileWriter d_fileWriter = new FileWriter(c_file);
                d_fileWriter.append(a_string);
                d_fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
    }
    /**
     * Writes the constant "1小时5分44秒" plus "3944" to birth_3944. No clock is read, so repeated
     * calls write identical text.
     */
    public void  writeElapsedHourMinuteSecondFileA() {
        String full_elapsed_time_string = "" + 1 + "小时" + 5 + "分" + 44 + "秒";
        String path_string="birth_3944";
        File file = new File(path_string);
        if(file.exists()){
            try {
               
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(full_elapsed_time_string+"3944");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
    }
    /**
     * Writes the constant "50分21秒" followed by "3021" to the relative file birth_3021, only if
     * that file already exists.
     */
    public void  writeElapsedMinuteSecondFileA() {
        String full_elapsed_time_string = "" + 50 + "分" + 21 + "秒";
        String path_string="birth_3021";
        File file = new File(path_string);
        if(file.exists()){
            try {
               
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(full_elapsed_time_string+"3021");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
