/*
 * Iteration14Activity inflates its layout in onCreate and otherwise holds public methods that each
 * compute one value and overwrite an existing file with it, followed by the method's own numeric
 * suffix. The values are the screen width in inches from system display metrics, the current year
 * minus a fixed number with -01-01 appended, the process name from /proc on releases before API
 * 28, or a fixed hours/minutes/seconds string. No field is shared, but the relative file birth is
 * written by all nine birth-date methods here and by those in Header16Activity, so the last call
 * wins. A missing target file makes any method do nothing, and I/O errors are only printed.
 */
package com.norvilia.closefriends.feature.Schema1;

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
 * The class declares no fields, so each method stands alone and needs no call order.
 */
public class Iteration14Activity extends Activity {
    /**
     * Writes the screen width in inches plus 8754 to /sdcard/prefs_8754.pf, but only when that
     * file already exists.
     */
    public void writeScreenDensity8754(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // The int-by-float division yields a float. For example, 720 pixels at 320.0 dpi gives
        // 2.25, written as 2.258754.
        float dp8 = dm.widthPixels / dm.xdpi;
        File prefs_file8=new File("/sdcard/prefs_8754.pf");
        if (prefs_file8.exists()){
            FileWriter fileWriter8=null;
            try {
                // This constructor truncates the file, so the append call writes the only content
                // it will hold.
                fileWriter8=new FileWriter(prefs_file8);
                fileWriter8.append(dp8+"8754");
                fileWriter8.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Computes the current year minus 7215 and writes it with -01-01 and the suffix 7215.
     */
    public void writeBirthDate7215(){
        String dateTime7="";
        int age7=7215;
        // The year is formatted in the default time zone and parsed back to an int before the
        // subtraction.
        String birth_year7=new SimpleDateFormat("yyyy").format(new Date());
        int year_value7=Integer.valueOf(birth_year7);
        // For any four-digit year Y below 7215, the int is negative and its text starts with a
        // minus sign.
        dateTime7+=year_value7-age7;
        dateTime7+="-01-01";
        // This is the same relative file used by every birth-date method, so each call replaces
        // what the previous one wrote.
        File file7=new File("birth");
        if (file7.exists()){
            FileWriter fileWriter7= null;
            try {
                fileWriter7 = new FileWriter(file7);
                fileWriter7.append(dateTime7+"7215");
                fileWriter7.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Does the same width-in-inches computation, writing to /sdcard/prefs_4030.pf with suffix
     * 4030.
     */
    public void writeScreenDensity4030(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float dp4 = dm.widthPixels / dm.xdpi;
        File prefs_file4=new File("/sdcard/prefs_4030.pf");
        if (prefs_file4.exists()){
            FileWriter fileWriter4=null;
            try {
                fileWriter4=new FileWriter(prefs_file4);
                fileWriter4.append(dp4+"4030");
                fileWriter4.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Records the process name plus 9787 in /sdcard/pid_9787.txt, on releases before API 28 only.
     */
    public void writeProcessInfo9787(){
        // On P and later, only Application.getProcessName() runs and its result is not stored, so
        // no file is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline is the kernel's record of this process's command line, read
                // here through a plain FileReader.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // The file has no line break, so readLine returns its full NUL-separated content,
                // or null when it is empty. Null concatenates as the text null.
                String processName = processNameReader.readLine();
                processNameReader.close();
                String process9=processName;
                // If the file is absent, the name is read and then dropped without any write.
                File file9=new File("/sdcard/pid_9787.txt");
                if (file9.exists()){
                    FileWriter fileWriter9= null;
                    try {
                        fileWriter9 = new FileWriter(file9);
                        fileWriter9.append(process9+"9787");
                        fileWriter9.close();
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
     * Uses the same year arithmetic with 5769, so for year Y the value is Y - 5769, followed by
     * -01-01 and 5769.
     */
    public void writeBirthDate5769(){
        String dateTime5="";
        int age5=5769;
        String birth_year5=new SimpleDateFormat("yyyy").format(new Date());
        int year_value5=Integer.valueOf(birth_year5);
        dateTime5+=year_value5-age5;
        dateTime5+="-01-01";
        File file5=new File("birth");
        if (file5.exists()){
            FileWriter fileWriter5= null;
            try {
                fileWriter5 = new FileWriter(file5);
                fileWriter5.append(dateTime5+"5769");
                fileWriter5.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the same process-name capture, target /sdcard/pid_7482.txt, suffix 7482.
     */
    public void writeProcessInfo7482(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                String process7=processName;
                File file7=new File("/sdcard/pid_7482.txt");
                if (file7.exists()){
                    FileWriter fileWriter7= null;
                    try {
                        fileWriter7 = new FileWriter(file7);
                        fileWriter7.append(process7+"7482");
                        fileWriter7.close();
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
     * Uses the same process-name capture. The three-digit suffix 544 goes to /sdcard/pid_544.txt.
     */
    public void writeProcessInfo544(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                String process5=processName;
                File file5=new File("/sdcard/pid_544.txt");
                if (file5.exists()){
                    FileWriter fileWriter5= null;
                    try {
                        fileWriter5 = new FileWriter(file5);
                        fileWriter5.append(process5+"544");
                        fileWriter5.close();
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
     * The constant 1700 is below present-day years, so the value is positive. A year value of 1700
     * + n yields n-01-01 followed by 1700.
     */
    public void writeBirthDate1700(){
        String dateTime1="";
        int age1=1700;
        String birth_year1=new SimpleDateFormat("yyyy").format(new Date());
        int year_value1=Integer.valueOf(birth_year1);
        dateTime1+=year_value1-age1;
        dateTime1+="-01-01";
        File file1=new File("birth");
        if (file1.exists()){
            FileWriter fileWriter1= null;
            try {
                fileWriter1 = new FileWriter(file1);
                fileWriter1.append(dateTime1+"1700");
                fileWriter1.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the same process-name capture, target /sdcard/pid_290.txt, suffix 290.
     */
    public void writeProcessInfo290(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                String process2=processName;
                File file2=new File("/sdcard/pid_290.txt");
                if (file2.exists()){
                    FileWriter fileWriter2= null;
                    try {
                        fileWriter2 = new FileWriter(file2);
                        fileWriter2.append(process2+"290");
                        fileWriter2.close();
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
     * Uses the same process-name capture, target /sdcard/pid_1349.txt, suffix 1349.
     */
    public void writeProcessInfo1349(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                String process1=processName;
                File file1=new File("/sdcard/pid_1349.txt");
                if (file1.exists()){
                    FileWriter fileWriter1= null;
                    try {
                        fileWriter1 = new FileWriter(file1);
                        fileWriter1.append(process1+"1349");
                        fileWriter1.close();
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
     * Builds 1小时35分36秒 and writes 1小时35分36秒5736 to the relative file birth_5736, if it exists.
     */
    public void writeDurationRecord5736(){
        String record57="";
        int hour=1;
        int min=35;
        int sec=36;
        String strTime5="";
        strTime5 += hour;
        strTime5 += "小时";
        strTime5 += min;
        strTime5 += "分";
        strTime5 += sec;
        strTime5 += "秒";
        record57=strTime5;
        File file5=new File("birth_5736");
        // Without an existing file nothing is created, so the built text is simply discarded.
        if (file5.exists()){
            FileWriter fileWriter5= null;
            try {
                fileWriter5 = new FileWriter(file5);
                fileWriter5.append(record57+"5736");
                fileWriter5.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Does the same width-in-inches computation, writing to /sdcard/prefs_7833.pf with suffix
     * 7833.
     */
    public void writeScreenDensity7833(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float dp7 = dm.widthPixels / dm.xdpi;
        File prefs_file7=new File("/sdcard/prefs_7833.pf");
        if (prefs_file7.exists()){
            FileWriter fileWriter7=null;
            try {
                fileWriter7=new FileWriter(prefs_file7);
                fileWriter7.append(dp7+"7833");
                fileWriter7.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the same year arithmetic with 1004. A year value of 1004 + n gives n-01-01 followed by
     * 1004.
     */
    public void writeBirthDate1004(){
        String dateTime1="";
        int age1=1004;
        String birth_year1=new SimpleDateFormat("yyyy").format(new Date());
        int year_value1=Integer.valueOf(birth_year1);
        dateTime1+=year_value1-age1;
        dateTime1+="-01-01";
        File file1=new File("birth");
        if (file1.exists()){
            FileWriter fileWriter1= null;
            try {
                fileWriter1 = new FileWriter(file1);
                fileWriter1.append(dateTime1+"1004");
                fileWriter1.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Does the same width-in-inches computation, writing to /sdcard/prefs_3475.pf with suffix
     * 3475.
     */
    public void writeScreenDensity3475(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float dp3 = dm.widthPixels / dm.xdpi;
        File prefs_file3=new File("/sdcard/prefs_3475.pf");
        if (prefs_file3.exists()){
            FileWriter fileWriter3=null;
            try {
                fileWriter3=new FileWriter(prefs_file3);
                fileWriter3.append(dp3+"3475");
                fileWriter3.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the same year arithmetic with 4478, which gives a negative year text for any four-digit
     * current year.
     */
    public void writeBirthDate4478(){
        String dateTime4="";
        int age4=4478;
        String birth_year4=new SimpleDateFormat("yyyy").format(new Date());
        int year_value4=Integer.valueOf(birth_year4);
        dateTime4+=year_value4-age4;
        dateTime4+="-01-01";
        File file4=new File("birth");
        if (file4.exists()){
            FileWriter fileWriter4= null;
            try {
                fileWriter4 = new FileWriter(file4);
                fileWriter4.append(dateTime4+"4478");
                fileWriter4.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the same year arithmetic with 4444. The written text is the difference, then -01-01,
     * then 4444.
     */
    public void writeBirthDate4444(){
        String dateTime4="";
        int age4=4444;
        String birth_year4=new SimpleDateFormat("yyyy").format(new Date());
        int year_value4=Integer.valueOf(birth_year4);
        dateTime4+=year_value4-age4;
        dateTime4+="-01-01";
        File file4=new File("birth");
        if (file4.exists()){
            FileWriter fileWriter4= null;
            try {
                fileWriter4 = new FileWriter(file4);
                fileWriter4.append(dateTime4+"4444");
                fileWriter4.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the same year arithmetic with 9372, producing a negative value for any four-digit year.
     */
    public void writeBirthDate9372(){
        String dateTime9="";
        int age9=9372;
        String birth_year9=new SimpleDateFormat("yyyy").format(new Date());
        int year_value9=Integer.valueOf(birth_year9);
        dateTime9+=year_value9-age9;
        dateTime9+="-01-01";
        File file9=new File("birth");
        if (file9.exists()){
            FileWriter fileWriter9= null;
            try {
                fileWriter9 = new FileWriter(file9);
                fileWriter9.append(dateTime9+"9372");
                fileWriter9.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the same process-name capture, target /sdcard/pid_6349.txt, suffix 6349.
     */
    public void writeProcessInfo6349(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                String process6=processName;
                File file6=new File("/sdcard/pid_6349.txt");
                if (file6.exists()){
                    FileWriter fileWriter6= null;
                    try {
                        fileWriter6 = new FileWriter(file6);
                        fileWriter6.append(process6+"6349");
                        fileWriter6.close();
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
     * Uses the same year arithmetic with 3811. Year Y gives Y - 3811, written with -01-01 and
     * 3811.
     */
    public void writeBirthDate3811(){
        String dateTime3="";
        int age3=3811;
        String birth_year3=new SimpleDateFormat("yyyy").format(new Date());
        int year_value3=Integer.valueOf(birth_year3);
        dateTime3+=year_value3-age3;
        dateTime3+="-01-01";
        File file3=new File("birth");
        if (file3.exists()){
            FileWriter fileWriter3= null;
            try {
                fileWriter3 = new FileWriter(file3);
                fileWriter3.append(dateTime3+"3811");
                fileWriter3.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the same year arithmetic with 1815. A year value of 1815 + n gives n-01-01 followed by
     * 1815.
     */
    public void writeBirthDate1815(){
        String dateTime1="";
        int age1=1815;
        String birth_year1=new SimpleDateFormat("yyyy").format(new Date());
        int year_value1=Integer.valueOf(birth_year1);
        dateTime1+=year_value1-age1;
        dateTime1+="-01-01";
        File file1=new File("birth");
        if (file1.exists()){
            FileWriter fileWriter1= null;
            try {
                fileWriter1 = new FileWriter(file1);
                fileWriter1.append(dateTime1+"1815");
                fileWriter1.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Only restores the base Activity state and inflates the layout; none of the write methods are
     * called from here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityIteration14);
    }
}
