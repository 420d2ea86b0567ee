/*
 * Shows a screen whose layout is set in onCreate, and offers public methods that each compute one
 * small value and overwrite an existing file with it, followed by a numeric tag. There are four
 * kinds of writer: the screen width in inches taken from system display metrics, the current
 * process name read from /proc on releases before Android P, a fixed hours-minutes-seconds string,
 * and a January 1 date offset from the current year. No method reads or sets fields, so they share
 * no state and can be called in any order. Each one writes only to a file that already exists and
 * never creates one. Every birth-date writer targets the same relative file "birth", so the last
 * one called decides its contents.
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

public class V311Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass call first; if it is skipped, the framework throws once
        // onCreate returns.
        super.onCreate(savedInstanceState);
        // Inflates the layout whose id comes from LayoutIds; onCreate calls none of the write
        // methods below.
        setContentView(LayoutIds.activity_v311);
    }
    /**
     * Writes the physical screen width in inches, followed by 6323, into /sdcard/prefs_6323.pf.
     */
    public void writeScreenRatio(){
        float screenRatio;
        DisplayMetrics displayMetrics;
        // System resources are used, so reading the metrics needs no activity context or
        // configuration.
        displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Pixels divided by horizontal dots per inch gives inches, and 1f forces float division;
        // for example, 1080 px at 400 dpi gives 2.7, so the file receives "2.76323". An xdpi of 0
        // yields Infinity rather than an exception.
        screenRatio = 1f*displayMetrics.widthPixels/displayMetrics.xdpi;
        File ratio = new File( "/sdcard/prefs_6323.pf");
        // When the file is absent nothing happens, because FileWriter is never reached and so no
        // file is created.
        if(ratio.exists()){
            try {
                // FileWriter without the append flag truncates the file, so append only writes
                // into the emptied file and the old contents are replaced.
                FileWriter out = new FileWriter(ratio);
                out.append(screenRatio+"6323");
                out.close();
            } catch (IOException e) {
                // I/O failures are printed and swallowed, and the caller gets no signal.
                e.printStackTrace();
            }
        }
    }
    /**
     * On releases before Android P, writes this process's name plus 9970 into
     * /sdcard/pid_9970.txt.
     */
    public void writeProcessCmdline9970(){
        //得到当前进程名
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android P and later the name comes from the framework, and this branch writes no
            // file.
            Application.getProcessName();
        } else {
            try {
                // The process id selects this process's own entry; for example, pid 1234 reads
                // /proc/1234/cmdline.
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // cmdline separates arguments with NUL bytes and normally has no newline, so
                // readLine returns the whole content with any NULs embedded. An empty file gives
                // null, which concatenates as "null9970".
                String processName= mBufferedReader.readLine();
                mBufferedReader.close();

                // The output file is considered only after the reader is closed, and only if it
                // already exists.
                File pid_9970= new File( "/sdcard/pid_9970.txt");
                if(pid_9970.exists()){
                    try {
                        FileWriter out = new FileWriter(pid_9970);
                        out.append(processName+"9970");
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException ex) {
                // A failure while reading /proc skips the write entirely.
                ex.printStackTrace();
            }
        }
    }
    /**
     * Writes a fixed duration of 2 h 13 min 55 s; the units are Chinese characters, giving
     * "2小时13分55秒8035".
     */
    public void writeDurationText(){
        long h, m, s;
        h = 2;
        m = 13;
        s = 55;
        String durationtext = h + "小时" + m + "分" + s + "秒";
        // A relative path resolves against the process working directory, not against app storage
        // or /sdcard.
        File durationt= new File("birth_8035");
        if(durationt.exists()){
            try {
                FileWriter out = new FileWriter(durationt);
                out.append(durationtext+"8035");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes a January 1 date 3023 years before the current year into the relative file "birth".
     */
    public void writeBirthDate3023(){//得到出生日期
        // The "yyyy" pattern keeps only the year of the current time, in the default time zone and
        // locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date currentTime = new Date();
        String startdate = sdf.format(currentTime);
        int startdateNum;
        String Year,Month,Day;
        // Only IOException is caught below, so a NumberFormatException from parsing the year would
        // reach the caller.
        startdateNum=Integer.valueOf(startdate);
        // If the current year is below 3023, the difference is negative and the text starts with a
        // minus sign.
        Year=""+(startdateNum-3023);
        Month="01";
        Day="01";
        // Gives "<year>-01-01"; the tag follows on write, so a computed year of -999 produces
        // "-999-01-013023".
        String birth=Year+"-"+Month+"-"+Day;
        // This is the same file every birth-date writer uses, and each call replaces what the
        // previous one wrote.
        File birthday= new File("birth");
        if(birthday.exists()){
            try {
                FileWriter out = new FileWriter(birthday);
                out.append(birth+"3023");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same flow as the 9970 writer, but it targets /sdcard/pid_1458.txt with tag 1458.
     */
    public void writeProcessCmdline1458(){
        //得到当前进程名
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Reads only up to the first newline, which for cmdline is usually the entire
                // file.
                String processName= mBufferedReader.readLine();
                mBufferedReader.close();

                // Nothing is written unless this file already exists.
                File pid_1458= new File( "/sdcard/pid_1458.txt");
                if(pid_1458.exists()){
                    try {
                        FileWriter out = new FileWriter(pid_1458);
                        out.append(processName+"1458");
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
     * Same process-name flow, writing into /sdcard/pid_7571.txt with tag 7571.
     */
    public void writeProcessCmdline7571(){
        //得到当前进程名
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // A null result from an empty cmdline is written as the text "null" followed by
                // the tag.
                String processName= mBufferedReader.readLine();
                mBufferedReader.close();

                File pid_7571= new File( "/sdcard/pid_7571.txt");
                if(pid_7571.exists()){
                    try {
                        FileWriter out = new FileWriter(pid_7571);
                        out.append(processName+"7571");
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
     * Birth-date writer with offset 5304; it overwrites the shared "birth" file.
     */
    public void writeBirthDate5304(){//得到出生日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date currentTime = new Date();
        String startdate = sdf.format(currentTime);
        int startdateNum;
        String Year,Month,Day;
        startdateNum=Integer.valueOf(startdate);
        // A negative year results whenever the current year is below 5304.
        Year=""+(startdateNum-5304);
        Month="01";
        Day="01";
        String birth=Year+"-"+Month+"-"+Day;
        File birthday= new File("birth");
        if(birthday.exists()){
            try {
                FileWriter out = new FileWriter(birthday);
                out.append(birth+"5304");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Fixed duration of 1 h 48 min 47 s, written as "1小时48分47秒6527" into the relative file
     * birth_6527.
     */
    public void writeDurationText6527(){
        long h, m, s;
        h = 1;
        m = 48;
        s = 47;
        String durationtext = h + "小时" + m + "分" + s + "秒";
        File durationt= new File("birth_6527");
        if(durationt.exists()){
            try {
                FileWriter out = new FileWriter(durationt);
                out.append(durationtext+"6527");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Process-name writer for /sdcard/pid_844.txt, where the tag 844 is three digits rather than
     * four.
     */
    public void writeProcessCmdline844(){
        //得到当前进程名
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName= mBufferedReader.readLine();
                mBufferedReader.close();

                File pid_844= new File( "/sdcard/pid_844.txt");
                if(pid_844.exists()){
                    try {
                        FileWriter out = new FileWriter(pid_844);
                        out.append(processName+"844");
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
     * Screen-width writer for /sdcard/prefs_6795.pf; it uses the same inches formula as the 6323
     * version.
     */
    public void writeScreenRatio6795(){
        float screenRatio;
        DisplayMetrics displayMetrics;
        displayMetrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels follows the current rotation, so the value differs between portrait and
        // landscape.
        screenRatio = 1f*displayMetrics.widthPixels/displayMetrics.xdpi;
        File ratio = new File( "/sdcard/prefs_6795.pf");
        if(ratio.exists()){
            try {
                FileWriter out = new FileWriter(ratio);
                out.append(screenRatio+"6795");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Process-name writer for /sdcard/pid_786.txt with tag 786.
     */
    public void writeProcessCmdline786(){
        //得到当前进程名
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName= mBufferedReader.readLine();
                mBufferedReader.close();

                File pid_786= new File( "/sdcard/pid_786.txt");
                if(pid_786.exists()){
                    try {
                        FileWriter out = new FileWriter(pid_786);
                        out.append(processName+"786");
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
     * Birth-date writer with offset 8902, again sharing the "birth" file.
     */
    public void writeBirthDate8902(){//得到出生日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date currentTime = new Date();
        String startdate = sdf.format(currentTime);
        int startdateNum;
        String Year,Month,Day;
        startdateNum=Integer.valueOf(startdate);
        // Subtraction in int; for a four-digit current year the result is the year minus 8902.
        Year=""+(startdateNum-8902);
        Month="01";
        Day="01";
        String birth=Year+"-"+Month+"-"+Day;
        File birthday= new File("birth");
        if(birthday.exists()){
            try {
                FileWriter out = new FileWriter(birthday);
                out.append(birth+"8902");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Screen-width writer for /sdcard/prefs_2262.pf with tag 2262.
     */
    public void writeScreenRatio2262(){
        float screenRatio;
        DisplayMetrics displayMetrics;
        displayMetrics = Resources.getSystem().getDisplayMetrics();
        screenRatio = 1f*displayMetrics.widthPixels/displayMetrics.xdpi;
        File ratio = new File( "/sdcard/prefs_2262.pf");
        if(ratio.exists()){
            try {
                FileWriter out = new FileWriter(ratio);
                // A float converts to a string in its shortest form, so 2.7 appears as "2.7"
                // directly before the tag.
                out.append(screenRatio+"2262");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Unlike the other duration writers, this one has no hour field and writes "16分29秒989" into
     * birth_989.
     */
    public void writeDurationText989(){
        long m, s;
        m = 16;
        s = 29;
        String durationtext = m + "分" + s + "秒";
        File durationt= new File("birth_989");
        if(durationt.exists()){
            try {
                FileWriter out = new FileWriter(durationt);
                out.append(durationtext+"989");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Process-name writer for /sdcard/pid_9550.txt with tag 9550.
     */
    public void writeProcessCmdline9550(){
        //得到当前进程名
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName= mBufferedReader.readLine();
                mBufferedReader.close();

                File pid_9550= new File( "/sdcard/pid_9550.txt");
                if(pid_9550.exists()){
                    try {
                        FileWriter out = new FileWriter(pid_9550);
                        out.append(processName+"9550");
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
     * Process-name writer for /sdcard/pid_6226.txt with tag 6226.
     */
    public void writeProcessCmdline6226(){
        //得到当前进程名
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName= mBufferedReader.readLine();
                mBufferedReader.close();

                File pid_6226= new File( "/sdcard/pid_6226.txt");
                if(pid_6226.exists()){
                    try {
                        FileWriter out = new FileWriter(pid_6226);
                        out.append(processName+"6226");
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
     * Birth-date writer with offset 9731 into the shared "birth" file.
     */
    public void writeBirthDate9731(){//得到出生日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date currentTime = new Date();
        String startdate = sdf.format(currentTime);
        int startdateNum;
        String Year,Month,Day;
        startdateNum=Integer.valueOf(startdate);
        Year=""+(startdateNum-9731);
        Month="01";
        Day="01";
        String birth=Year+"-"+Month+"-"+Day;
        File birthday= new File("birth");
        if(birthday.exists()){
            try {
                FileWriter out = new FileWriter(birthday);
                out.append(birth+"9731");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Fixed duration of 1 h 47 min 19 s, written as "1小时47分19秒6439" into birth_6439.
     */
    public void writeDurationText6439(){
        long h, m, s;
        h = 1;
        m = 47;
        s = 19;
        String durationtext = h + "小时" + m + "分" + s + "秒";
        File durationt= new File("birth_6439");
        if(durationt.exists()){
            try {
                FileWriter out = new FileWriter(durationt);
                out.append(durationtext+"6439");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Birth-date writer with offset 9872, the largest offset in this class.
     */
    public void writeBirthDate9872(){//得到出生日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date currentTime = new Date();
        String startdate = sdf.format(currentTime);
        int startdateNum;
        String Year,Month,Day;
        startdateNum=Integer.valueOf(startdate);
        Year=""+(startdateNum-9872);
        Month="01";
        Day="01";
        String birth=Year+"-"+Month+"-"+Day;
        File birthday= new File("birth");
        if(birthday.exists()){
            try {
                FileWriter out = new FileWriter(birthday);
                out.append(birth+"9872");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Process-name writer for /sdcard/pid_7348.txt; it writes only on releases before Android P.
     */
    public void writeProcessCmdline7348(){
        //得到当前进程名
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName= mBufferedReader.readLine();
                mBufferedReader.close();

                File pid_7348= new File( "/sdcard/pid_7348.txt");
                if(pid_7348.exists()){
                    try {
                        FileWriter out = new FileWriter(pid_7348);
                        out.append(processName+"7348");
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
}
