/*
 * Header16Activity sets its layout in onCreate and also holds public void methods that each build
 * one string and write it to a fixed file. The string comes from one of four sources: a constant
 * hours/minutes/seconds text, the current year minus a constant, the process name read from /proc
 * on releases before API 28, or the screen width in pixels divided by the horizontal dpi. Each
 * method writes only when its target file already exists, opens it with a truncating FileWriter
 * and appends its own numeric suffix, so the file ends up holding just that one value. The methods
 * share no fields; the only shared state is the relative file birth, which every birth-date method
 * overwrites, so the last one to run decides its content.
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
 * No fields are declared, so every method works only from constants, the clock, /proc, system
 * display metrics and files on disk, and calls can run in any order.
 */
public class Header16Activity extends Activity {
    /**
     * Builds the text 1小时32分52秒, adds the suffix 5572 and stores 1小时32分52秒5572 in the relative
     * file birth_5572.
     */
    public void writeDurationRecord5572(){
        String record57="";
        int hour=1;
        int min=32;
        int sec=52;
        String strTime5="";
        strTime5 += hour;
        strTime5 += "小时";
        strTime5 += min;
        strTime5 += "分";
        strTime5 += sec;
        strTime5 += "秒";
        record57=strTime5;
        // A relative path resolves against the process's working directory, not against the app's
        // own files directory.
        File file5=new File("birth_5572");
        // Because of this check the method never creates the file; if it is absent the method does
        // nothing at all.
        if (file5.exists()){
            FileWriter fileWriter5= null;
            try {
                // FileWriter without an append flag truncates the file, so the append call below
                // writes from the start and the old content is lost.
                fileWriter5 = new FileWriter(file5);
                fileWriter5.append(record57+"5572");
                fileWriter5.close();
            } catch (IOException e) {
                // The exception is only printed, so the caller gets no sign that the write failed.
                e.printStackTrace();
            }
        }
    }
    /**
     * Records the current process name plus the suffix 9081 in /sdcard/pid_9081.txt, on older
     * releases only.
     */
    public void writeProcessInfo9081(){
        // On API 28 (P) and above, only Application.getProcessName() is called and its return
        // value is not kept, so nothing is written on this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // Older releases lack that API, so the name is read from the kernel's
                // /proc/<pid>/cmdline entry for this process.
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // cmdline holds NUL-separated arguments with no line break, so readLine returns
                // everything up to end of file. An empty file gives null, which string
                // concatenation turns into the text null9081.
                String processName = processNameReader.readLine();
                processNameReader.close();
                String process9=processName;
                // An absolute path on shared storage. If storage access is refused, opening the
                // writer throws an IOException, which the inner catch prints.
                File file9=new File("/sdcard/pid_9081.txt");
                if (file9.exists()){
                    FileWriter fileWriter9= null;
                    try {
                        fileWriter9 = new FileWriter(file9);
                        fileWriter9.append(process9+"9081");
                        fileWriter9.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Failures while opening or reading /proc end up here and are only printed, and
                // the output file is then left untouched.
                e.printStackTrace();
            }
        }
    }
    /**
     * Follows the same flow as writeProcessInfo9081, with file /sdcard/pid_7821.txt. For a process
     * name p, the file ends up holding p followed by 7821.
     */
    public void writeProcessInfo7821(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                String process7=processName;
                File file7=new File("/sdcard/pid_7821.txt");
                if (file7.exists()){
                    FileWriter fileWriter7= null;
                    try {
                        fileWriter7 = new FileWriter(file7);
                        fileWriter7.append(process7+"7821");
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
     * Follows the same /proc read as the other process-info methods, writing the name plus 7596 to
     * /sdcard/pid_7596.txt only if that file already exists.
     */
    public void writeProcessInfo7596(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                String process7=processName;
                File file7=new File("/sdcard/pid_7596.txt");
                if (file7.exists()){
                    FileWriter fileWriter7= null;
                    try {
                        fileWriter7 = new FileWriter(file7);
                        fileWriter7.append(process7+"7596");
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
     * Subtracts 9375 from the current year and turns the difference into a year-like text followed
     * by -01-01.
     */
    public void writeBirthDate9375(){
        String dateTime9="";
        int age9=9375;
        // The yyyy pattern gives the year in the default time zone, and Integer.valueOf turns that
        // text back into an int.
        String birth_year9=new SimpleDateFormat("yyyy").format(new Date());
        int year_value9=Integer.valueOf(birth_year9);
        // Any year below 9375 makes the difference negative. For year Y the text is a minus sign,
        // the digits of 9375 - Y, then -01-01 and finally the suffix 9375.
        dateTime9+=year_value9-age9;
        dateTime9+="-01-01";
        // All the birth-date methods in both activities target this same relative file, and each
        // truncates it, so only the most recent call's text survives.
        File file9=new File("birth");
        if (file9.exists()){
            FileWriter fileWriter9= null;
            try {
                fileWriter9 = new FileWriter(file9);
                fileWriter9.append(dateTime9+"9375");
                fileWriter9.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * With no hour part the text is 25分5秒, written to birth_1505 as 25分5秒1505. Seconds are not
     * zero-padded, so 5 stays a single digit.
     */
    public void writeDurationRecord1505(){
        String record15="";
        int min=25;
        int sec=5;
        String strTime1="";
        strTime1 += min;
        strTime1 += "分";
        strTime1 += sec;
        strTime1 += "秒";
        record15=strTime1;
        File file1=new File("birth_1505");
        if (file1.exists()){
            FileWriter fileWriter1= null;
            try {
                fileWriter1 = new FileWriter(file1);
                fileWriter1.append(record15+"1505");
                fileWriter1.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the same year arithmetic with 3506, so for year Y the value is Y - 3506, and the
     * written text ends in -01-01 followed by 3506.
     */
    public void writeBirthDate3506(){
        String dateTime3="";
        int age3=3506;
        String birth_year3=new SimpleDateFormat("yyyy").format(new Date());
        int year_value3=Integer.valueOf(birth_year3);
        dateTime3+=year_value3-age3;
        dateTime3+="-01-01";
        File file3=new File("birth");
        if (file3.exists()){
            FileWriter fileWriter3= null;
            try {
                fileWriter3 = new FileWriter(file3);
                fileWriter3.append(dateTime3+"3506");
                fileWriter3.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the same process-name capture as the other process-info methods, writing to
     * /sdcard/pid_8395.txt with suffix 8395. Nothing is written on API 28 and above.
     */
    public void writeProcessInfo8395(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                String process8=processName;
                File file8=new File("/sdcard/pid_8395.txt");
                if (file8.exists()){
                    FileWriter fileWriter8= null;
                    try {
                        fileWriter8 = new FileWriter(file8);
                        fileWriter8.append(process8+"8395");
                        fileWriter8.close();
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
     * Here the constant is smaller than a present-day year, so the difference is positive. A year
     * value of 1554 + n gives n-01-01 followed by 1554.
     */
    public void writeBirthDate1554(){
        String dateTime1="";
        int age1=1554;
        String birth_year1=new SimpleDateFormat("yyyy").format(new Date());
        int year_value1=Integer.valueOf(birth_year1);
        dateTime1+=year_value1-age1;
        dateTime1+="-01-01";
        File file1=new File("birth");
        if (file1.exists()){
            FileWriter fileWriter1= null;
            try {
                fileWriter1 = new FileWriter(file1);
                fileWriter1.append(dateTime1+"1554");
                fileWriter1.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the same process-name capture, target /sdcard/pid_2480.txt, suffix 2480.
     */
    public void writeProcessInfo2480(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                String process2=processName;
                File file2=new File("/sdcard/pid_2480.txt");
                if (file2.exists()){
                    FileWriter fileWriter2= null;
                    try {
                        fileWriter2 = new FileWriter(file2);
                        fileWriter2.append(process2+"2480");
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
     * Uses the same process-name capture, target /sdcard/pid_9591.txt, suffix 9591.
     */
    public void writeProcessInfo9591(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                String process9=processName;
                File file9=new File("/sdcard/pid_9591.txt");
                if (file9.exists()){
                    FileWriter fileWriter9= null;
                    try {
                        fileWriter9 = new FileWriter(file9);
                        fileWriter9.append(process9+"9591");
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
     * Writes the screen width in inches plus the suffix 1240 to /sdcard/prefs_1240.pf if that file
     * exists.
     */
    public void writeScreenDensity1240(){
        // Resources.getSystem() supplies system-wide display metrics that do not depend on this
        // activity's configuration.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division runs in float. For example, 1080
        // pixels at 440.0 dpi gives about 2.4545455, stored as 2.45454551240. A zero xdpi gives
        // Infinity or NaN rather than an exception.
        float dp1 = dm.widthPixels / dm.xdpi;
        File prefs_file1=new File("/sdcard/prefs_1240.pf");
        if (prefs_file1.exists()){
            FileWriter fileWriter1=null;
            try {
                fileWriter1=new FileWriter(prefs_file1);
                fileWriter1.append(dp1+"1240");
                fileWriter1.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Does the same width-in-inches computation as writeScreenDensity1240, writing the float text
     * plus 5072 to /sdcard/prefs_5072.pf.
     */
    public void writeScreenDensity5072(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float dp5 = dm.widthPixels / dm.xdpi;
        File prefs_file5=new File("/sdcard/prefs_5072.pf");
        if (prefs_file5.exists()){
            FileWriter fileWriter5=null;
            try {
                fileWriter5=new FileWriter(prefs_file5);
                fileWriter5.append(dp5+"5072");
                fileWriter5.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Produces 35分21秒 and writes 35分21秒2121 to birth_2121 when that file exists.
     */
    public void writeDurationRecord2121(){
        String record21="";
        int min=35;
        int sec=21;
        String strTime2="";
        strTime2 += min;
        strTime2 += "分";
        strTime2 += sec;
        strTime2 += "秒";
        record21=strTime2;
        File file2=new File("birth_2121");
        if (file2.exists()){
            FileWriter fileWriter2= null;
            try {
                fileWriter2 = new FileWriter(file2);
                fileWriter2.append(record21+"2121");
                fileWriter2.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Produces the hour form 2小时37分34秒 and writes 2小时37分34秒9454 to birth_9454.
     */
    public void writeDurationRecord9454(){
        String record94="";
        int hour=2;
        int min=37;
        int sec=34;
        String strTime9="";
        strTime9 += hour;
        strTime9 += "小时";
        strTime9 += min;
        strTime9 += "分";
        strTime9 += sec;
        strTime9 += "秒";
        record94=strTime9;
        File file9=new File("birth_9454");
        if (file9.exists()){
            FileWriter fileWriter9= null;
            try {
                fileWriter9 = new FileWriter(file9);
                fileWriter9.append(record94+"9454");
                fileWriter9.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the same year arithmetic with 9676. Every four-digit year is smaller, so the text
     * starts with a minus sign and ends with -01-019676.
     */
    public void writeBirthDate9676(){
        String dateTime9="";
        int age9=9676;
        String birth_year9=new SimpleDateFormat("yyyy").format(new Date());
        int year_value9=Integer.valueOf(birth_year9);
        dateTime9+=year_value9-age9;
        dateTime9+="-01-01";
        File file9=new File("birth");
        if (file9.exists()){
            FileWriter fileWriter9= null;
            try {
                fileWriter9 = new FileWriter(file9);
                fileWriter9.append(dateTime9+"9676");
                fileWriter9.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the same process-name capture. The suffix 633 is only three digits, so the written text
     * is the process name followed by 633 in /sdcard/pid_633.txt.
     */
    public void writeProcessInfo633(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                String process6=processName;
                File file6=new File("/sdcard/pid_633.txt");
                if (file6.exists()){
                    FileWriter fileWriter6= null;
                    try {
                        fileWriter6 = new FileWriter(file6);
                        fileWriter6.append(process6+"633");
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
     * Uses the same process-name capture, target /sdcard/pid_6136.txt, suffix 6136.
     */
    public void writeProcessInfo6136(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                String process6=processName;
                File file6=new File("/sdcard/pid_6136.txt");
                if (file6.exists()){
                    FileWriter fileWriter6= null;
                    try {
                        fileWriter6 = new FileWriter(file6);
                        fileWriter6.append(process6+"6136");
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
     * Produces 1小时9分53秒. Minutes are not padded, so 9 is one digit, and the file birth_4193 gets
     * 1小时9分53秒4193.
     */
    public void writeDurationRecord4193(){
        String record41="";
        int hour=1;
        int min=9;
        int sec=53;
        String strTime4="";
        strTime4 += hour;
        strTime4 += "小时";
        strTime4 += min;
        strTime4 += "分";
        strTime4 += sec;
        strTime4 += "秒";
        record41=strTime4;
        File file4=new File("birth_4193");
        if (file4.exists()){
            FileWriter fileWriter4= null;
            try {
                fileWriter4 = new FileWriter(file4);
                fileWriter4.append(record41+"4193");
                fileWriter4.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the same process-name capture, target /sdcard/pid_1233.txt, suffix 1233.
     */
    public void writeProcessInfo1233(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                String process1=processName;
                File file1=new File("/sdcard/pid_1233.txt");
                if (file1.exists()){
                    FileWriter fileWriter1= null;
                    try {
                        fileWriter1 = new FileWriter(file1);
                        fileWriter1.append(process1+"1233");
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
     * Only restores the base Activity state and inflates the layout; none of the write methods
     * above are called from here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id is read from the imported LayoutIds class.
        setContentView(LayoutIds.activityHeader16);
    }
}
