/*
 * Defines an Activity whose onCreate only inflates its layout, plus independent public writers
 * that no code in this class calls. Each writer builds a string and writes it to a fixed path with
 * a numeric literal appended. The string is the current year minus an offset with "-01-01", a
 * constant uptime text, the screen width in inches, or the process name. Each writer writes only
 * when its target file already exists, replaces its content, and prints instead of propagating any
 * IOException. All birth-year writers share the relative file birth, so the last call made
 * determines its text.
 */
package com.norvilia.closefriends.feature.Database11;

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

public class Plugin14Activity extends Activity {
    /** Called when the activity is first created. */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this super call; leaving it out makes it throw after onCreate
        // returns.
        super.onCreate(savedInstanceState);
        // Inflates LayoutIds.activity_plugin14; the writers do not use any view from it.
        setContentView(LayoutIds.activity_plugin14);
    }

    /**
     * Writes "<calendar year minus 6372>-01-01" plus 6372 into the relative file "birth".
     */
    public void writeBirthYearA(){
                
        //写 系统设置日期
        String dateStr = "";
        // Formats only the year, in the default locale and time zone.
        SimpleDateFormat f = new SimpleDateFormat("yyyy");
        Date date = new Date();
        // For a year below 6372 the value is negative and the text starts with a minus sign.
        int year = Integer.valueOf(f.format(date)) - 6372;
        dateStr += year;
        dateStr+="-01-01";

        // Resolved against the process's current working directory; a missing file is left
        // uncreated.
        File file = new File("birth");
        if(file.exists()){
            try {
                // Opening without the append flag empties the file, so only the new text remains.
                FileWriter fileWriter  = new FileWriter(file);
                fileWriter.append(dateStr+"6372");
                fileWriter.close();
            } catch (IOException e) {
                // The exception is printed and the method returns normally.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeBirthYearA with 3030 as offset and suffix; it writes the shared birth file.
     */
    public void writeBirthYearB(){
                
        //写 系统设置日期
        String dateStr = "";
        SimpleDateFormat f = new SimpleDateFormat("yyyy");
        Date date = new Date();
        // The year is lowered by 3030 before "-01-01" is added.
        int year = Integer.valueOf(f.format(date)) - 3030;
        dateStr += year;
        dateStr+="-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fileWriter  = new FileWriter(file);
                fileWriter.append(dateStr+"3030");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the constants 1, 7 and 9 as hours, minutes and seconds text, plus 4029, into
     * birth_4029; no clock is read.
     */
    public void writeUptimeB(){
        //写 开机时间
        int hour = 1;
        int minute = 7;
        int second = 9;

        String uptime = "";
        // Starting with int plus String turns the rest into concatenation: "1小时7分9秒".
        uptime+=hour+"小时"+minute+"分"+second+"秒";

        File file = new File("birth_4029");
        if(file.exists()){
            try {
                FileWriter fileWriter  = new FileWriter(file);
                // The written text is "1小时7分9秒4029".
                fileWriter.append(uptime+"4029");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Below API 28, reads the process name from /proc and writes it plus 9754 to
     * /sdcard/pid_9754.txt; from API 28 on, it only queries Application.getProcessName.
     */
    public void writeProcessNameC(){
                
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // cmdline separates arguments with NUL bytes and has no line break, so readLine
                // returns the whole content.
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String line = mBufferedReader.readLine();
                mBufferedReader.close();
                processName = line;

                File file = new File("/sdcard/pid_9754.txt");
                if(file.exists()){
                    try {
                        FileWriter fileWriter  = new FileWriter(file);
                        // A null line from an empty cmdline is written as "null9754".
                        fileWriter.append(processName+"9754");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                        
            } catch (IOException e) {
                // Only open or read failures on cmdline reach this catch; write failures are
                // handled by the inner one.
                e.printStackTrace();
                
            }
        }
    }

    /**
     * Writes "1小时15分44秒" plus 4544 into birth_4544 when that file exists.
     */
    public void writeUptimeC(){
        //写 开机时间
        int hour = 1;
        int minute = 15;
        int second = 44;

        String uptime = "";
        uptime+=hour+"小时"+minute+"分"+second+"秒";

        File file = new File("birth_4544");
        if(file.exists()){
            try {
                FileWriter fileWriter  = new FileWriter(file);
                fileWriter.append(uptime+"4544");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year writer with offset and suffix 6830.
     */
    public void writeBirthYearF(){
                
        //写 系统设置日期
        String dateStr = "";
        SimpleDateFormat f = new SimpleDateFormat("yyyy");
        Date date = new Date();
        // For years below 6830 the result is negative.
        int year = Integer.valueOf(f.format(date)) - 6830;
        dateStr += year;
        dateStr+="-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fileWriter  = new FileWriter(file);
                fileWriter.append(dateStr+"6830");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for /sdcard/pid_672.txt, active only below API 28.
     */
    public void writeProcessNameD(){
                
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String line = mBufferedReader.readLine();
                mBufferedReader.close();
                processName = line;

                File file = new File("/sdcard/pid_672.txt");
                if(file.exists()){
                    try {
                        FileWriter fileWriter  = new FileWriter(file);
                        // Name plus 672, no separator.
                        fileWriter.append(processName+"672");
                        fileWriter.close();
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
     * Writes "1小时43分44秒" plus 6224 into birth_6224.
     */
    public void writeUptimeD(){
        //写 开机时间
        int hour = 1;
        int minute = 43;
        int second = 44;

        String uptime = "";
        uptime+=hour+"小时"+minute+"分"+second+"秒";

        File file = new File("birth_6224");
        if(file.exists()){
            try {
                FileWriter fileWriter  = new FileWriter(file);
                fileWriter.append(uptime+"6224");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for /sdcard/pid_6658.txt, active only below API 28.
     */
    public void writeProcessNameE(){
                
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String line = mBufferedReader.readLine();
                mBufferedReader.close();
                processName = line;

                File file = new File("/sdcard/pid_6658.txt");
                if(file.exists()){
                    try {
                        FileWriter fileWriter  = new FileWriter(file);
                        // Replaces the file content with the name plus 6658.
                        fileWriter.append(processName+"6658");
                        fileWriter.close();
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
     * Writes the physical screen width in inches plus 4746 to /sdcard/prefs_4746.pf, only if it
     * exists.
     */
    public void writeScreenWidthC(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // The int pixel count divided by the float dpi gives a float: 1080 pixels at 400 dpi is
        // 2.7.
        float width= (dm.widthPixels/dm.xdpi);

        File file = new File("/sdcard/prefs_4746.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter  = new FileWriter(file);
                // That width is written as "2.74746".
                fileWriter.append(width+"4746");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike the other uptime writers, this one has no hour field and writes only minutes and
     * seconds.
     */
    public void writeUptimeE(){
        //写 开机时间
        int minute = 28;
        int second = 28;

        String uptime = "";
        // Yields "28分28秒"; with 1708 appended the file holds "28分28秒1708".
        uptime+=minute+"分"+second+"秒";

        File file = new File("birth_1708");
        if(file.exists()){
            try {
                FileWriter fileWriter  = new FileWriter(file);
                fileWriter.append(uptime+"1708");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year writer with offset and suffix 940, writing the shared birth file.
     */
    public void writeBirthYearG(){
                
        //写 系统设置日期
        String dateStr = "";
        SimpleDateFormat f = new SimpleDateFormat("yyyy");
        Date date = new Date();
        // A year of 940 or more gives a non-negative result.
        int year = Integer.valueOf(f.format(date)) - 940;
        dateStr += year;
        dateStr+="-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fileWriter  = new FileWriter(file);
                fileWriter.append(dateStr+"940");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year writer with the small offset 76.
     */
    public void writeBirthYearC(){
                
        //写 系统设置日期
        String dateStr = "";
        SimpleDateFormat f = new SimpleDateFormat("yyyy");
        Date date = new Date();
        int year = Integer.valueOf(f.format(date)) - 76;
        dateStr += year;
        dateStr+="-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fileWriter  = new FileWriter(file);
                // The suffix 76 joins the day directly, so the text ends in "-01-0176".
                fileWriter.append(dateStr+"76");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for /sdcard/pid_6761.txt, active only below API 28.
     */
    public void writeProcessNameA(){
                
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String line = mBufferedReader.readLine();
                mBufferedReader.close();
                processName = line;

                File file = new File("/sdcard/pid_6761.txt");
                if(file.exists()){
                    try {
                        FileWriter fileWriter  = new FileWriter(file);
                        // Name plus 6761.
                        fileWriter.append(processName+"6761");
                        fileWriter.close();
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
     * Process-name writer for /sdcard/pid_9733.txt, active only below API 28.
     */
    public void writeProcessNameB(){
                
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String line = mBufferedReader.readLine();
                mBufferedReader.close();
                processName = line;

                File file = new File("/sdcard/pid_9733.txt");
                if(file.exists()){
                    try {
                        FileWriter fileWriter  = new FileWriter(file);
                        // An empty cmdline gives "null9733".
                        fileWriter.append(processName+"9733");
                        fileWriter.close();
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
     * Birth-year writer with offset and suffix 6170.
     */
    public void writeBirthYearD(){
                
        //写 系统设置日期
        String dateStr = "";
        SimpleDateFormat f = new SimpleDateFormat("yyyy");
        Date date = new Date();
        // For years below 6170 the year part is negative.
        int year = Integer.valueOf(f.format(date)) - 6170;
        dateStr += year;
        dateStr+="-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fileWriter  = new FileWriter(file);
                fileWriter.append(dateStr+"6170");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches plus 3007 to /sdcard/prefs_3007.pf.
     */
    public void writeScreenWidthA(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width= (dm.widthPixels/dm.xdpi);

        File file = new File("/sdcard/prefs_3007.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter  = new FileWriter(file);
                // A width of 2.25 (720 pixels at 320 dpi) becomes "2.253007".
                fileWriter.append(width+"3007");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year writer with offset and suffix 538.
     */
    public void writeBirthYearE(){
                
        //写 系统设置日期
        String dateStr = "";
        SimpleDateFormat f = new SimpleDateFormat("yyyy");
        Date date = new Date();
        int year = Integer.valueOf(f.format(date)) - 538;
        dateStr += year;
        dateStr+="-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fileWriter  = new FileWriter(file);
                // Replaces the birth file's content, so any earlier birth-year writer's text is
                // lost.
                fileWriter.append(dateStr+"538");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches plus 8328 to /sdcard/prefs_8328.pf.
     */
    public void writeScreenWidthB(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width= (dm.widthPixels/dm.xdpi);

        File file = new File("/sdcard/prefs_8328.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter  = new FileWriter(file);
                // A width of 3.0 is written as "3.08328".
                fileWriter.append(width+"8328");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the constants 2, 24 and 2 as hours, minutes and seconds text, plus 8642, into
     * birth_8642.
     */
    public void writeUptimeA(){
        //写 开机时间
        int hour = 2;
        int minute = 24;
        int second = 2;

        String uptime = "";
        // Produces "2小时24分2秒"; the second value is not zero-padded.
        uptime+=hour+"小时"+minute+"分"+second+"秒";

        File file = new File("birth_8642");
        if(file.exists()){
            try {
                FileWriter fileWriter  = new FileWriter(file);
                fileWriter.append(uptime+"8642");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    }
