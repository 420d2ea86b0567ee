/*
 * Shows an Activity with the layout `LayoutIds.activityPolymorphism15` and holds a set of
 * standalone public writers that share no fields and need no call order. Each writer builds one
 * short string and glues a fixed number onto its end. The string is an hour/minute/second duration
 * text, a date whose year is the current year minus a constant, the screen's width in inches, or
 * the process name. It then overwrites one file with that text, but only when the file already
 * exists, so nothing here creates a file. I/O failures are printed and swallowed.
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
 * None of the writers read instance state; they use only static platform calls and file paths, so
 * they behave the same before or after onCreate.
 */
public class Polymorphism15Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity contract requires super.onCreate to run first; skipping it makes the
        // framework throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityPolymorphism15);
    }

    
    /**
     * String concatenation runs left to right once a String appears, so 15 + "分" + 4 + "秒" gives
     * "15分4秒", not a sum; the suffix then makes "15分4秒904", written to the relative path
     * "birth_904" resolved against the process working directory.
     */
    public void writeBirthDurationAlpha(){
        String str = 15 + "分" + 4 + "秒";
        File f = new File("birth_"+ 904);
        // Without an existing "birth_904" the method returns without writing anything.
        if(true && f.exists()){
            try {
                // FileWriter(File) opens in overwrite mode, so append only adds to a freshly
                // emptied file and any earlier content is lost.
                FileWriter fw = new FileWriter(f);
                str+=904;
                fw.append(str); 
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    

    /**
     * Subtracts 6903 from the current "yyyy" year, so any four-digit year gives a negative number.
     * The text becomes "-NNNN-01-01" with "6903" glued directly after the day.
     */
    public void writeBirthYearAlpha(){
        // SimpleDateFormat uses the default time zone, so around the turn of the year the value
        // follows the device zone; Integer.valueOf then parses the digits for the subtraction.
        String nowYear = new SimpleDateFormat("yyyy").format(new Date());
        int i= 6903;
        nowYear=""+(Integer.valueOf(nowYear)-i);
        nowYear+="-01-01";
        // Every birth-year writer in this class targets this same "birth" path, so whichever runs
        // last decides the file's content.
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
     * Width in pixels divided by horizontal dots per inch gives the physical width in inches; int
     * over float is float division, so 1080 / 432.0 gives 2.5 and the file receives "2.53531".
     */
    public void writeScreenRatioDelta(){
        // Resources.getSystem() supplies system-wide display metrics that are not tied to this
        // Activity's own configuration.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // If xdpi were 0 the float division would yield Infinity, or NaN for 0/0, instead of
        // throwing, and that text would be written.
        float ret = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_3531.pf");
        if(true && f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(ret+"3531");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * With an hour part the text becomes "1小时30分16秒", then "1小时30分16秒5416", written to
     * "birth_5416".
     */
    public void writeBirthDurationDelta(){
        String str = 1 + "小时" + 30 + "分" + 16 + "秒";
        File f = new File("birth_"+ 5416);
        if(true && f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                str+=5416;
                fw.append(str);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Builds "6分20秒", then "6分20秒380" for "birth_380".
     */
    public void writeBirthDurationEpsilon(){
        String str = 6 + "分" + 20 + "秒";
        File f = new File("birth_"+ 380);
        if(true && f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                str+=380;
                fw.append(str); 
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Only the target "/sdcard/prefs_4120.pf" and the suffix "4120" set this writer apart from the
     * other screen writers.
     */
    public void writeScreenRatioEpsilon(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ret = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_4120.pf");
        if(true && f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(ret+"4120");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * For a year Y the text is (Y − 9873), then "-01-01", then "9873"; any four-digit year gives a
     * leading minus sign.
     */
    public void writeBirthYearDelta(){
        String nowYear = new SimpleDateFormat("yyyy").format(new Date());
        int i= 9873;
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
     * Same date shape with constant 8389: (Y − 8389) + "-01-01" + "8389", overwriting the shared
     * "birth" file.
     */
    public void writeBirthYearEpsilon(){
        String nowYear = new SimpleDateFormat("yyyy").format(new Date());
        int i= 8389;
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
     * Writes the width in inches followed by "3569" to "/sdcard/prefs_3569.pf".
     */
    public void writeScreenRatioZeta(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ret = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_3569.pf");
        if(true && f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(ret+"3569");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    

    /**
     * Constant 4684: a four-digit year Y up to 4683 gives a negative year in front of "-01-01" and
     * "4684".
     */
    public void writeBirthYearZeta(){
        String nowYear = new SimpleDateFormat("yyyy").format(new Date());
        int i= 4684;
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
     * Writes the width in inches followed by "4199" to "/sdcard/prefs_4199.pf".
     */
    public void writeScreenRatioEta(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ret = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_4199.pf");
        if(true && f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(ret+"4199");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
   
    
    /**
     * On API 28 (P) and above the name comes from Application.getProcessName() and nothing is
     * written; only older releases reach the file write.
     */
    public void writeProcessNameBeta(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();

        }else{
            BufferedReader br = null;

            try {
                int pid = android.os.Process.myPid();

                String processName = "";

                // /proc/<pid>/cmdline holds the argument list separated by NUL bytes with no
                // trailing newline, so readLine returns the whole list, NULs included, as one
                // line.
                br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));

                // readLine returns null for an empty file, and concatenation then writes the text
                // "null836".
                processName = br.readLine();
                // The reader is closed before the output file is opened, so only one file handle
                // is held at a time.
                br.close();

                File f = new File("/sdcard/pid_836.txt");
                if(true && f.exists()){
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(processName+"836");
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
     * Constant 7426: (Y − 7426) + "-01-01" + "7426".
     */
    public void writeBirthYearBeta(){
        String nowYear = new SimpleDateFormat("yyyy").format(new Date());
        int i= 7426;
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
     * Constant 5915: (Y − 5915) + "-01-01" + "5915".
     */
    public void writeBirthYearGamma(){
        String nowYear = new SimpleDateFormat("yyyy").format(new Date());
        int i= 5915;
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
     * Writes "1小时37分11秒5831" to "birth_5831".
     */
    public void writeBirthDurationBeta(){
        String str = 1 + "小时" + 37 + "分" + 11 + "秒";
        File f = new File("birth_"+ 5831);
        if(true && f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                str+=5831;
                fw.append(str); 
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Writes "1小时10分18秒4218" to "birth_4218".
     */
    public void writeBirthDurationGamma(){
        String str = 1 + "小时" + 10 + "分" + 18 + "秒";
        File f = new File("birth_"+ 4218);
        if(true && f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                str+=4218;
                fw.append(str); 
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    

    /**
     * Writes the width in inches followed by "1651" to "/sdcard/prefs_1651.pf".
     */
    public void writeScreenRatioAlpha(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ret = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_1651.pf");
        if(true && f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(ret+"1651");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    

    /**
     * Writes the width in inches followed by "2705" to "/sdcard/prefs_2705.pf".
     */
    public void writeScreenRatioBeta(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ret = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_2705.pf");
        if(true && f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(ret+"2705");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    

    /**
     * Below API 28 this writes the cmdline text followed by "7125" to "/sdcard/pid_7125.txt"; on
     * newer releases it only fetches the name.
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
                br.close();

                File f = new File("/sdcard/pid_7125.txt");
                if(true && f.exists()){
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(processName+"7125");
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
     * Writes the width in inches followed by "3237" to "/sdcard/prefs_3237.pf".
     */
    public void writeScreenRatioGamma(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ret = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_3237.pf");
        if(true && f.exists()){
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(ret+"3237");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
