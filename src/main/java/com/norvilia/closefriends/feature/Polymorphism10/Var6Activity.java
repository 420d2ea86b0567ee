/*
 * Shows a screen with its layout set in onCreate, and holds public writer methods that each build
 * one value and overwrite an existing file with it plus a numeric tag. The writers compute the
 * screen width in inches from system display metrics, the process name from /proc/<pid>/cmdline on
 * releases before Android P, a fixed duration string, or a January 1 date offset back from the
 * current year. The methods keep no fields, so calls are independent and their order matters only
 * where writers share a file. All birth-date writers share the relative file "birth". No method
 * creates a missing file.
 */
package com.norvilia.closefriends.feature.Polymorphism10;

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

public class Var6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; Activity throws if onCreate never reaches it.
        super.onCreate(savedInstanceState);
        // Only the layout is set here, and none of the writers run during creation.
        setContentView(LayoutIds.activity_var6);
    }
    /**
     * Writes a fixed duration of 1 h 17 min 14 s as "1小时17分14秒4634" into the relative file
     * birth_4634.
     */
    public void writeDurationText4634(){
        long h, m, s;
        h = 1;
        m = 17;
        s = 14;
        String durationtext = h + "小时" + m + "分" + s + "秒";
        // The relative name resolves against the process working directory.
        File durationt= new File("birth_4634");
        if(durationt.exists()){
            try {
                // Opening FileWriter this way truncates the file first, so the duration replaces
                // any old contents.
                FileWriter out = new FileWriter(durationt);
                out.append(durationtext+"4634");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the screen width in inches plus 9114 into /sdcard/prefs_9114.pf.
     */
    public void writeScreenRatio9114(){
        float screenRatio;
        DisplayMetrics displayMetrics;
        displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Width in pixels over x-axis dots per inch; for example, 720 px at 320 dpi gives 2.25,
        // stored as "2.259114".
        screenRatio = 1f*displayMetrics.widthPixels/displayMetrics.xdpi;
        File ratio = new File( "/sdcard/prefs_9114.pf");
        // If the file is missing the method does nothing, and no file is created.
        if(ratio.exists()){
            try {
                FileWriter out = new FileWriter(ratio);
                out.append(screenRatio+"9114");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * On releases before Android P, stores this process's name plus 5814 in /sdcard/pid_5814.txt.
     */
    public void writeProcessCmdline5814(){
        //得到当前进程名
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android P onward this branch is taken and no file is written.
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // NUL-separated cmdline arguments come back as one line; an empty file yields
                // null, which is written as "null5814".
                String processName= mBufferedReader.readLine();
                mBufferedReader.close();

                // Checked only after reading succeeds, so a /proc read failure never reaches this
                // file.
                File pid_5814= new File( "/sdcard/pid_5814.txt");
                if(pid_5814.exists()){
                    try {
                        FileWriter out = new FileWriter(pid_5814);
                        out.append(processName+"5814");
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException ex) {
                // A read failure is printed and the method returns normally.
                ex.printStackTrace();
            }
        }
    }
    /**
     * Screen-width writer for /sdcard/prefs_8811.pf with tag 8811.
     */
    public void writeScreenRatio8811(){
        float screenRatio;
        DisplayMetrics displayMetrics;
        displayMetrics = Resources.getSystem().getDisplayMetrics();
        // The 1f factor makes the division floating-point; integer division would drop the
        // fraction.
        screenRatio = 1f*displayMetrics.widthPixels/displayMetrics.xdpi;
        File ratio = new File( "/sdcard/prefs_8811.pf");
        if(ratio.exists()){
            try {
                FileWriter out = new FileWriter(ratio);
                out.append(screenRatio+"8811");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Screen-width writer for /sdcard/prefs_3382.pf with tag 3382.
     */
    public void writeScreenRatio3382(){
        float screenRatio;
        DisplayMetrics displayMetrics;
        displayMetrics = Resources.getSystem().getDisplayMetrics();
        screenRatio = 1f*displayMetrics.widthPixels/displayMetrics.xdpi;
        File ratio = new File( "/sdcard/prefs_3382.pf");
        if(ratio.exists()){
            try {
                FileWriter out = new FileWriter(ratio);
                out.append(screenRatio+"3382");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Fixed duration of 2 h 30 min 15 s, written as "2小时30分15秒9015" into birth_9015.
     */
    public void writeDurationText9015(){
        long h, m, s;
        h = 2;
        m = 30;
        s = 15;
        String durationtext = h + "小时" + m + "分" + s + "秒";
        File durationt= new File("birth_9015");
        if(durationt.exists()){
            try {
                FileWriter out = new FileWriter(durationt);
                out.append(durationtext+"9015");
                out.close();
            } catch (IOException e) {
                // Errors are printed and swallowed, so callers cannot tell whether the write
                // happened.
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes a January 1 date 7145 years before the current year into the relative file "birth".
     */
    public void writeBirthDate7145(){//得到出生日期
        // Only the year of the current time is kept, formatted in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date currentTime = new Date();
        String startdate = sdf.format(currentTime);
        int startdateNum;
        String Year,Month,Day;
        // Only IOException is caught, so a NumberFormatException while parsing would propagate to
        // the caller.
        startdateNum=Integer.valueOf(startdate);
        // If the current year is below 7145 the result is negative and the text begins with a
        // minus sign.
        Year=""+(startdateNum-7145);
        Month="01";
        Day="01";
        // Month and day are always "01", giving text such as "-999-01-01" before the tag is
        // appended.
        String birth=Year+"-"+Month+"-"+Day;
        // This file is shared with the other birth-date writers, and each call replaces the last
        // one's output.
        File birthday= new File("birth");
        if(birthday.exists()){
            try {
                FileWriter out = new FileWriter(birthday);
                out.append(birth+"7145");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Screen-width writer for /sdcard/prefs_5810.pf with tag 5810.
     */
    public void writeScreenRatio5810(){
        float screenRatio;
        DisplayMetrics displayMetrics;
        displayMetrics = Resources.getSystem().getDisplayMetrics();
        screenRatio = 1f*displayMetrics.widthPixels/displayMetrics.xdpi;
        File ratio = new File( "/sdcard/prefs_5810.pf");
        if(ratio.exists()){
            try {
                FileWriter out = new FileWriter(ratio);
                out.append(screenRatio+"5810");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Process-name writer for /sdcard/pid_4190.txt, active only before Android P.
     */
    public void writeProcessCmdline4190(){
        //得到当前进程名
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The pid picks this process's own /proc entry; for example, pid 4321 reads
                // /proc/4321/cmdline.
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName= mBufferedReader.readLine();
                mBufferedReader.close();

                File pid_4190= new File( "/sdcard/pid_4190.txt");
                if(pid_4190.exists()){
                    try {
                        FileWriter out = new FileWriter(pid_4190);
                        out.append(processName+"4190");
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Process-name writer for /sdcard/pid_2367.txt with tag 2367.
     */
    public void writeProcessCmdline2367(){
        //得到当前进程名
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName= mBufferedReader.readLine();
                mBufferedReader.close();

                File pid_2367= new File( "/sdcard/pid_2367.txt");
                if(pid_2367.exists()){
                    try {
                        FileWriter out = new FileWriter(pid_2367);
                        out.append(processName+"2367");
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Birth-date writer with offset 3829 into the shared "birth" file.
     */
    public void writeBirthDate3829(){//得到出生日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date currentTime = new Date();
        String startdate = sdf.format(currentTime);
        int startdateNum;
        String Year,Month,Day;
        startdateNum=Integer.valueOf(startdate);
        // For a four-digit current year, the result is that year minus 3829.
        Year=""+(startdateNum-3829);
        Month="01";
        Day="01";
        String birth=Year+"-"+Month+"-"+Day;
        File birthday= new File("birth");
        if(birthday.exists()){
            try {
                FileWriter out = new FileWriter(birthday);
                out.append(birth+"3829");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Process-name writer for /sdcard/pid_439.txt, where the tag 439 is three digits.
     */
    public void writeProcessCmdline439(){
        //得到当前进程名
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName= mBufferedReader.readLine();
                mBufferedReader.close();

                File pid_439= new File( "/sdcard/pid_439.txt");
                if(pid_439.exists()){
                    try {
                        FileWriter out = new FileWriter(pid_439);
                        out.append(processName+"439");
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Process-name writer for /sdcard/pid_6270.txt with tag 6270.
     */
    public void writeProcessCmdline6270(){
        //得到当前进程名
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName= mBufferedReader.readLine();
                mBufferedReader.close();

                File pid_6270= new File( "/sdcard/pid_6270.txt");
                if(pid_6270.exists()){
                    try {
                        FileWriter out = new FileWriter(pid_6270);
                        out.append(processName+"6270");
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Screen-width writer for /sdcard/prefs_926.pf with three-digit tag 926.
     */
    public void writeScreenRatio926(){
        float screenRatio;
        DisplayMetrics displayMetrics;
        displayMetrics = Resources.getSystem().getDisplayMetrics();
        // An xdpi of 0 would produce Infinity rather than an exception, because the division is
        // floating-point.
        screenRatio = 1f*displayMetrics.widthPixels/displayMetrics.xdpi;
        File ratio = new File( "/sdcard/prefs_926.pf");
        if(ratio.exists()){
            try {
                FileWriter out = new FileWriter(ratio);
                out.append(screenRatio+"926");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Birth-date writer with offset 5499, overwriting the shared "birth" file.
     */
    public void writeBirthDate5499(){//得到出生日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date currentTime = new Date();
        String startdate = sdf.format(currentTime);
        int startdateNum;
        String Year,Month,Day;
        startdateNum=Integer.valueOf(startdate);
        Year=""+(startdateNum-5499);
        Month="01";
        Day="01";
        String birth=Year+"-"+Month+"-"+Day;
        File birthday= new File("birth");
        if(birthday.exists()){
            try {
                FileWriter out = new FileWriter(birthday);
                out.append(birth+"5499");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Screen-width writer for /sdcard/prefs_2498.pf with tag 2498.
     */
    public void writeScreenRatio2498(){
        float screenRatio;
        DisplayMetrics displayMetrics;
        displayMetrics = Resources.getSystem().getDisplayMetrics();
        screenRatio = 1f*displayMetrics.widthPixels/displayMetrics.xdpi;
        File ratio = new File( "/sdcard/prefs_2498.pf");
        if(ratio.exists()){
            try {
                FileWriter out = new FileWriter(ratio);
                out.append(screenRatio+"2498");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Screen-width writer for /sdcard/prefs_6612.pf with tag 6612.
     */
    public void writeScreenRatio6612(){
        float screenRatio;
        DisplayMetrics displayMetrics;
        displayMetrics = Resources.getSystem().getDisplayMetrics();
        screenRatio = 1f*displayMetrics.widthPixels/displayMetrics.xdpi;
        File ratio = new File( "/sdcard/prefs_6612.pf");
        if(ratio.exists()){
            try {
                FileWriter out = new FileWriter(ratio);
                out.append(screenRatio+"6612");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Birth-date writer with offset 3427 into the shared "birth" file.
     */
    public void writeBirthDate3427(){//得到出生日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date currentTime = new Date();
        String startdate = sdf.format(currentTime);
        int startdateNum;
        String Year,Month,Day;
        startdateNum=Integer.valueOf(startdate);
        Year=""+(startdateNum-3427);
        Month="01";
        Day="01";
        String birth=Year+"-"+Month+"-"+Day;
        File birthday= new File("birth");
        if(birthday.exists()){
            try {
                FileWriter out = new FileWriter(birthday);
                out.append(birth+"3427");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Process-name writer for /sdcard/pid_1154.txt with tag 1154.
     */
    public void writeProcessCmdline1154(){
        //得到当前进程名
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine stops at the first newline, which cmdline normally lacks, so the whole
                // content is read.
                String processName= mBufferedReader.readLine();
                mBufferedReader.close();

                File pid_1154= new File( "/sdcard/pid_1154.txt");
                if(pid_1154.exists()){
                    try {
                        FileWriter out = new FileWriter(pid_1154);
                        out.append(processName+"1154");
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Screen-width writer for /sdcard/prefs_6522.pf with tag 6522.
     */
    public void writeScreenRatio6522(){
        float screenRatio;
        DisplayMetrics displayMetrics;
        displayMetrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels follows the current rotation, so turning the device changes the written
        // value.
        screenRatio = 1f*displayMetrics.widthPixels/displayMetrics.xdpi;
        File ratio = new File( "/sdcard/prefs_6522.pf");
        if(ratio.exists()){
            try {
                FileWriter out = new FileWriter(ratio);
                out.append(screenRatio+"6522");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
