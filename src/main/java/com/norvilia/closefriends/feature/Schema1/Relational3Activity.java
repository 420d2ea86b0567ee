/*
 * Shows an Activity with the layout `LayoutIds.activityRelational3` and carries independent public
 * writers of four kinds. The kinds are screen width in inches, process name, duration text and
 * shifted year. Each kind builds its text the same way as the same-named writers in
 * Polymorphism15Activity, with different constants, suffixes and target paths. No fields are
 * shared and no call order is needed. Each writer touches a file only if it already exists and
 * then replaces its content. The year writers all overwrite the one relative "birth" file, and the
 * duration writers each use their own "birth_" path. Errors go to stderr and are not rethrown.
 */
package com.norvilia.closefriends.feature.Schema1;

import res.LayoutIds;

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
 * No writer depends on the Activity instance, so any of them can be called whether or not the
 * layout has been set.
 */
public class Relational3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call must precede setContentView so the window is set up before the layout is
        // inflated into it.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityRelational3);
    }

    
    /**
     * The int widthPixels is promoted to float before dividing by xdpi; for 720 px at 320.0 dpi
     * the result is 2.25 and the file gets "2.256887".
     */
    public void writeScreenRatioAlpha(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ret = dm.widthPixels / dm.xdpi;
        // An absolute path on shared storage; without an existing file here nothing is written.
        File f = new File("/sdcard/prefs_6887.pf");
        if(true && f.exists()){
            try {
                // Opening with FileWriter(File) truncates the file, so the appended text is the
                // whole new content.
                FileWriter fw = new FileWriter(f);
                fw.append(ret+"6887");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    

    /**
     * Same computation, written as the width followed by "8862" to "/sdcard/prefs_8862.pf".
     */
    public void writeScreenRatioBeta(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ret = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_8862.pf");
        if(true && f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(ret+"8862");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * From API 28 (P) on, Application.getProcessName() supplies the name and the method ends
     * without writing; the /proc fallback and the write run only on older releases.
     */
    public void writeProcessNameGamma(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();

        }else{
            BufferedReader br = null;

            try {
                int pid = android.os.Process.myPid();

                String processName = "";

                // The cmdline file separates arguments with NUL bytes and ends without a newline,
                // so one readLine call returns all of it.
                br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));

                // An empty cmdline makes readLine return null, and the appended text becomes
                // "null3652".
                processName = br.readLine();
                br.close();

                File f = new File("/sdcard/pid_3652.txt");
                if(true && f.exists()){
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(processName+"3652");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                
            } catch (IOException e) {
                // Catches failures from opening or reading /proc; write failures are handled
                // separately by the inner catch.
                e.printStackTrace();
            }
        }
    }
    
    
    /**
     * Below API 28, writes the cmdline text followed by "61" to "/sdcard/pid_61.txt".
     */
    public void writeProcessNameDelta(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();

        }else{
            BufferedReader br = null;

            try {
                int pid = android.os.Process.myPid();

                String processName = "";

                br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));

                processName = br.readLine();
                br.close();

                File f = new File("/sdcard/pid_61.txt");
                if(true && f.exists()){
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(processName+"61");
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
    

    /**
     * Writes the width in inches followed by "2742" to "/sdcard/prefs_2742.pf".
     */
    public void writeScreenRatioGamma(){
        // Uses system-wide metrics from Resources.getSystem(), not this Activity's resources.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ret = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_2742.pf");
        if(true && f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(ret+"2742");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
   
    
    /**
     * Writes the width in inches followed by "8771" to "/sdcard/prefs_8771.pf".
     */
    public void writeScreenRatioDelta(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // A zero xdpi makes float division give Infinity, or NaN for 0/0, instead of an exception,
        // and that text is written.
        float ret = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_8771.pf");
        if(true && f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(ret+"8771");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    
    /**
     * Below API 28, writes the cmdline text followed by "9667" to "/sdcard/pid_9667.txt".
     */
    public void writeProcessNameEpsilon(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();

        }else{
            BufferedReader br = null;

            try {
                int pid = android.os.Process.myPid();

                String processName = "";

                br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));

                processName = br.readLine();
                br.close();

                File f = new File("/sdcard/pid_9667.txt");
                if(true && f.exists()){
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(processName+"9667");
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
    
    
    /**
     * Below API 28, writes the cmdline text followed by "4741" to "/sdcard/pid_4741.txt".
     */
    public void writeProcessNameZeta(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();

        }else{
            BufferedReader br = null;

            try {
                int pid = android.os.Process.myPid();

                String processName = "";

                br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));

                processName = br.readLine();
                br.close();

                File f = new File("/sdcard/pid_4741.txt");
                if(true && f.exists()){
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(processName+"4741");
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
    
    
    /**
     * Left-to-right concatenation turns 1 + "小时" + 21 + "分" + 43 + "秒" into "1小时21分43秒"; the
     * suffix then makes "1小时21分43秒4903".
     */
    public void writeBirthDurationDelta(){
        String str = 1 + "小时" + 21 + "分" + 43 + "秒";
        // A relative path, resolved against the process working directory rather than any
        // app-specific folder.
        File f = new File("birth_"+ 4903);
        if(true && f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                str+=4903;
                fw.append(str);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    
    /**
     * The current "yyyy" year minus 7546 is negative for any four-digit year, so the written text
     * starts with a minus sign, e.g. "-NNNN-01-017546".
     */
    public void writeBirthYearDelta(){
        // SimpleDateFormat formats in the default time zone, so the year follows the device zone;
        // Integer.valueOf parses it before the subtraction.
        String nowYear = new SimpleDateFormat("yyyy").format(new Date());
        int i= 7546;
        nowYear=""+(Integer.valueOf(nowYear)-i);
        nowYear+="-01-01";
        // The same relative "birth" file is the target of every year writer in this class, so each
        // call replaces what the previous one wrote.
        File f = new File("birth");
        if(true && f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                nowYear+=i;
                fw.append(nowYear);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
   
    
    /**
     * Writes the width in inches followed by "7530" to "/sdcard/prefs_7530.pf".
     */
    public void writeScreenRatioEpsilon(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ret = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_7530.pf");
        if(true && f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(ret+"7530");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Without an hour part the text is "1分25秒"; adding the suffix gives "1分25秒85" for "birth_85".
     */
    public void writeBirthDurationEpsilon(){
        String str = 1 + "分" + 25 + "秒";
        File f = new File("birth_"+ 85);
        if(true && f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                str+=85;
                fw.append(str);
                fw.close();
            } catch (IOException e) {
                // A failed open, append or close is only printed; the method still returns
                // normally.
                e.printStackTrace();
            }
        }
    }

    /**
     * Below API 28, writes the cmdline text followed by "9351" to "/sdcard/pid_9351.txt".
     */
    public void writeProcessNameAlpha(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();

        }else{
            BufferedReader br = null;

            try {
                int pid = android.os.Process.myPid();

                String processName = "";

                br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));

                processName = br.readLine();
                // Closing the reader before opening the writer keeps at most one file open at a
                // time.
                br.close();

                File f = new File("/sdcard/pid_9351.txt");
                if(true && f.exists()){
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(processName+"9351");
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
    

    /**
     * For a year Y the text is (Y − 3981) + "-01-01" + "3981"; a Y below 3981 gives a leading
     * minus sign.
     */
    public void writeBirthYearAlpha(){
        String nowYear = new SimpleDateFormat("yyyy").format(new Date());
        int i= 3981;
        // Integer.valueOf returns an Integer that is unboxed for the subtraction, and prefixing ""
        // turns the result back into text.
        nowYear=""+(Integer.valueOf(nowYear)-i);
        nowYear+="-01-01";
        File f = new File("birth");
        if(true && f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                nowYear+=i;
                fw.append(nowYear);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    

    /**
     * Constant 7664: (Y − 7664) + "-01-01" + "7664", replacing the shared "birth" content.
     */
    public void writeBirthYearBeta(){
        String nowYear = new SimpleDateFormat("yyyy").format(new Date());
        int i= 7664;
        nowYear=""+(Integer.valueOf(nowYear)-i);
        nowYear+="-01-01";
        File f = new File("birth");
        if(true && f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                nowYear+=i;
                fw.append(nowYear);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A zero seconds part is still written as a digit: "35分0秒", then "35分0秒2100" for "birth_2100".
     */
    public void writeBirthDurationAlpha(){
        String str = 35 + "分" + 0 + "秒";
        File f = new File("birth_"+ 2100);
        if(true && f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                str+=2100;
                fw.append(str); 
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Constant 3888: (Y − 3888) + "-01-01" + "3888"; a Y below 3888 gives a leading minus sign.
     */
    public void writeBirthYearGamma(){
        String nowYear = new SimpleDateFormat("yyyy").format(new Date());
        int i= 3888;
        nowYear=""+(Integer.valueOf(nowYear)-i);
        nowYear+="-01-01";
        File f = new File("birth");
        if(true && f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                nowYear+=i;
                fw.append(nowYear);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    
    /**
     * Writes "1小时39分49秒5989" to "birth_5989".
     */
    public void writeBirthDurationBeta(){
        String str = 1 + "小时" + 39 + "分" + 49 + "秒";
        File f = new File("birth_"+ 5989);
        if(true && f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                str+=5989;
                fw.append(str);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Below API 28, writes the cmdline text followed by "686" to "/sdcard/pid_686.txt".
     */
    public void writeProcessNameBeta(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();

        }else{
            BufferedReader br = null;

            try {
                int pid = android.os.Process.myPid();

                String processName = "";

                br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));

                processName = br.readLine();
                br.close();

                // This write runs only after a successful read, since a read failure jumps
                // straight to the outer catch.
                File f = new File("/sdcard/pid_686.txt");
                if(true && f.exists()){
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(processName+"686");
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
    

    /**
     * Builds "21分1秒", then "21分1秒1261" for "birth_1261".
     */
    public void writeBirthDurationGamma(){
        String str = 21 + "分" + 1 + "秒";
        File f = new File("birth_"+ 1261);
        if(true && f.exists()){
            try {
                // Overwrite mode: whatever "birth_1261" held before is replaced.
                FileWriter fw = new FileWriter(f);
                str+=1261;
                fw.append(str);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
