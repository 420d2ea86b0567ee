/*
 * Shows its layout on creation and carries public writer methods, each of which formats one value
 * and overwrites a fixed file with it only when that file already exists. The values are the
 * current year minus a constant as a January 1 date (sent to the shared relative file "birth"),
 * the screen width in inches from system DisplayMetrics, the first line of /proc/<pid>/cmdline on
 * releases before Android P, and constant hour/minute/second strings. Every other value ends with
 * a numeric suffix that also appears in its file name. The methods keep no fields, so any call
 * order works, though the birth-year ones overwrite each other.
 */
package com.norvilia.closefriends.feature.Iteration3;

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

public class Asynchronous1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called or Activity throws SuperNotCalledException; the content
        // view is then set from LayoutIds.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_asynchronous1);
    }

    
    /**
     * On Android P and later it only looks up the process name. Below P it reads this process's
     * cmdline and, if /sdcard/pid_4637.txt exists, replaces that file's content with the text plus
     * "4637".
     */
    public void  writePidCmdlineFileC() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            String processName = Application.getProcessName();
             
        }else {
            try {
                // 以下代码为获取pid并且将其内容转化为String类型
                int temp_pid = android.os.Process.myPid();
                // readLine stops only at a newline or end of file, and cmdline separates arguments
                // with NUL bytes, so result can hold several arguments joined by NULs. A null
                // result would be written as "null4637".
                BufferedReader resultReader = new BufferedReader(new FileReader("/proc/" + temp_pid + "/" + "cmdline"));
                String result = resultReader.readLine();
                resultReader.close();
                String temp_path = "/sdcard/pid_4637.txt";
                File temp_file = new File(temp_path);
               
                if (temp_file.exists()) {
                    try {
                        // 存在则写入进程命令行
                        FileWriter temp_fw = new FileWriter(temp_file);
                        temp_fw.append(result + "4637");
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
     * Offset 647 keeps the year part positive: 2024 becomes 1377, and "birth" receives
     * "1377-01-01647".
     */
    public void  writeBirthYearFileH() {
        // For calendar year Y the text is (Y-647) followed by "-01-01647".
        String birth_year_stringW=""+(Integer.valueOf(new SimpleDateFormat("yyyy").format(new java.util.Date()))-647);
        String s=birth_year_stringW+"-01-01";
        String path_string="birth";
        File file = new File(path_string);
        // The method never creates "birth": if the file is absent from the working directory,
        // nothing is written.
        if(file.exists()){
            try {
               
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(s+"647");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Divides widthPixels by the float xdpi to get the physical width in inches. For example, 1200
     * px at 480 dpi gives 2.5, written as "2.53181" to /sdcard/prefs_3181.pf.
     */
    public void  writeScreenWidthInchFileB() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        String r_string = density+"3181";
        
        String path_string="/sdcard/prefs_3181.pf";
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
     * Writes the constant text "2小时24分1秒" plus "8641" to birth_8641; no time is measured.
     */
    public void  writeElapsedHourMinuteSecondFileD() {
        String full_elapsed_time_string = "" + 2 + "小时" + 24 + "分" + 1 + "秒";
        String path_string="birth_8641";
        File file = new File(path_string);
        if(file.exists()){
            try {
               
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(full_elapsed_time_string+"8641");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
    }
    /**
     * Writes "2小时18分5秒8285" to birth_8285 when that relative file exists; the hour, minute and
     * second figures are literals.
     */
    public void  writeElapsedHourMinuteSecondFileE() {
        String full_elapsed_time_string = "" + 2 + "小时" + 18 + "分" + 5 + "秒";
        String path_string="birth_8285";
        File file = new File(path_string);
        if(file.exists()){
            try {
               
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(full_elapsed_time_string+"8285");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
    }
    /**
     * Performs the same pre-P cmdline copy as writePidCmdlineFileC, aimed at /sdcard/pid_7085.txt
     * with suffix "7085". An IOException while opening /proc lands in the outer catch and skips
     * the write.
     */
    public void  writePidCmdlineFileD() {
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
                String temp_path = "/sdcard/pid_7085.txt";
                File temp_file = new File(temp_path);
               
                if (temp_file.exists()) {
                    try {
                        // 存在则写入进程命令行
                        FileWriter temp_fw = new FileWriter(temp_file);
                        temp_fw.append(result + "7085");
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
     * Writes "42分56秒2576" to birth_2576 if that file is present.
     */
    public void  writeElapsedMinuteSecondFileD() {
        String full_elapsed_time_string = "" + 42 + "分" + 56 + "秒";
        String path_string="birth_2576";
        File file = new File(path_string);
        if(file.exists()){
            try {
               
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(full_elapsed_time_string+"2576");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
    }
    /**
     * Differs from writeElapsedMinuteSecondFileD only in the seconds (53) and the suffix "2573";
     * it writes to birth_2573.
     */
    public void  writeElapsedMinuteSecondFileE() {
        String full_elapsed_time_string = "" + 42 + "分" + 53 + "秒";
        String path_string="birth_2573";
        File file = new File(path_string);
        if(file.exists()){
            try {
               
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(full_elapsed_time_string+"2573");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
    }
    /**
     * Writes width-in-inches text with suffix "709" to /sdcard/prefs_709.pf. If xdpi were 0, the
     * float division would give Infinity and the text "Infinity709".
     */
    public void  writeScreenRatioPrefsF() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        String i = density+"709";
        
        String j = "/sdcard/prefs_709.pf";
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
     * Performs the same calculation with suffix "1790" and path /sdcard/prefs_1790.pf. An
     * IOException is printed, and the method returns normally.
     */
    public void  writeScreenRatioPrefsG() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        String a = density+"1790";
        
        String b = "/sdcard/prefs_1790.pf";
        File c = new File(b);
        if(c.exists()){
            try {
               
                FileWriter d = new FileWriter(c);
                d.append(a);
                d.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
       
    }
    /**
     * Below Android P, copies cmdline plus "2152" into /sdcard/pid_2152.txt. The reader is closed
     * before the output file is opened.
     */
    public void  writePidCmdlineFileE() {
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
                String temp_path = "/sdcard/pid_2152.txt";
                File temp_file = new File(temp_path);
               
                if (temp_file.exists()) {
                    try {
                        // 存在则写入进程命令行
                        FileWriter temp_fw = new FileWriter(temp_file);
                        temp_fw.append(result + "2152");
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
     * Uses suffix "435" and path /sdcard/prefs_435.pf. FileWriter without append mode truncates,
     * so the file ends up holding just this value.
     */
    public void  writeScreenRatioPrefsH() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        String x = density+"435";
        
        String y = "/sdcard/prefs_435.pf";
        File xy = new File(y);
        if(xy.exists()){
            try {
               
                FileWriter xyz = new FileWriter(xy);
                xyz.append(x);
                xyz.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
       
    }
    /**
     * Year offset 5561: 2024 gives -3537, so "birth" gets "-3537-01-015561".
     */
    public void  writeBirthYearFileI() {
        // For calendar year Y this is Y-5561, which is negative for any Y below 5561. The result
        // goes to the shared "birth" file.
        String birth_year_stringW=""+(Integer.valueOf(new SimpleDateFormat("yyyy").format(new java.util.Date()))-5561);
        String s=birth_year_stringW+"-01-01";
        String path_string="birth";
        File file = new File(path_string);
        if(file.exists()){
            try {
               
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(s+"5561");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the constant "1小时56分9秒" followed by "6969" to birth_6969.
     */
    public void  writeElapsedHourMinuteSecondFileC() {
        String full_elapsed_time_string = "" + 1 + "小时" + 56 + "分" + 9 + "秒";
        String path_string="birth_6969";
        File file = new File(path_string);
        if(file.exists()){
            try {
               
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(full_elapsed_time_string+"6969");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
    }
    /**
     * Uses suffix "6072" and target /sdcard/prefs_6072.pf. Resources.getSystem needs no Context,
     * so the metrics do not come from this Activity's own resources.
     */
    public void  writeScreenRatioPrefsD() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        String r_string = density+"6072";
        
        String path_string="/sdcard/prefs_6072.pf";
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
     * Offset 4898: for 2024 the year part is -2874, giving "-2874-01-014898".
     */
    public void  writeBirthYearFileJ() {
        String birth_year_stringW=""+(Integer.valueOf(new SimpleDateFormat("yyyy").format(new java.util.Date()))-4898);
        String s=birth_year_stringW+"-01-01";
        String path_string="birth";
        File file = new File(path_string);
        if(file.exists()){
            try {
               
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(s+"4898");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes "54分5秒3245" to birth_3245. The seconds are not zero-padded, so 5 prints as "5".
     */
    public void  writeElapsedMinuteSecondFileC() {
        String full_elapsed_time_string = "" + 54 + "分" + 5 + "秒";
        String path_string="birth_3245";
        File file = new File(path_string);
        if(file.exists()){
            try {
               
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(full_elapsed_time_string+"3245");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
    }
    /**
     * Offset 9349: 2024 gives -7325 and the text "-7325-01-019349". SimpleDateFormat uses the
     * default time zone, so the year can differ between zones near New Year.
     */
    public void  writeBirthYearFileK() {
        String birth_year_stringW=""+(Integer.valueOf(new SimpleDateFormat("yyyy").format(new java.util.Date()))-9349);
        String s=birth_year_stringW+"-01-01";
        String path_string="birth";
        File file = new File(path_string);
        if(file.exists()){
            try {
               
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(s+"9349");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses suffix "7906" and path /sdcard/prefs_7906.pf. Nothing is written when the file is
     * absent or when opening the writer throws.
     */
    public void  writeScreenRatioPrefsE() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        String counter_j_string = density+"7906";
        
        String counter_j_path = "/sdcard/prefs_7906.pf";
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
     * Uses offset 680 with short local names: x is the year part, y adds "-01-01" and z names the
     * relative file. For 2024 this gives 1344 and the text "1344-01-01680".
     */
    public void  writeBirthYearFileL() {
        String x=""+(Integer.valueOf(new SimpleDateFormat("yyyy").format(new java.util.Date()))-680);
        String y=x+"-01-01";
        String z="birth";
        File xy = new File(z);
        if(xy.exists()){
            try {
              
                FileWriter xyz = new FileWriter(xy);
                xyz.append(y+"680");
                xyz.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
