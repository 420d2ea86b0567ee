/*
 * Defines an Activity that inflates its layout on creation and carries a set of independent public
 * writers, none of which is called from within the class. Each writer builds one string and writes
 * it to a fixed file path, with a numeric literal appended. The string comes from the screen width
 * in inches, the current calendar year, the process name, or fixed hour/minute/second constants. A
 * writer touches its target only when that file already exists, replaces whatever the file held,
 * and reports I/O failures by printing the stack trace instead of throwing. The birth-year writers
 * all target the same relative file, so whichever runs last decides its contents.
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

public class Params7Activity extends Activity {
    /** Called when the activity is first created. */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the super.onCreate call; if it is left out, the framework throws once
        // this method returns.
        super.onCreate(savedInstanceState);
        // Inflates the layout referenced by LayoutIds.activity_params7; no view is looked up
        // afterwards, so none of the writers below depends on it.
        setContentView(LayoutIds.activity_params7);
    }

    /**
     * Writes the physical screen width in inches, followed by the literal 2636, to
     * /sdcard/prefs_2636.pf.
     */
    public void writeScreenWidthA(){
        // Resources.getSystem() returns the global system Resources, which are not tied to this
        // Activity's configuration.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division happens in floating point: 1080
        // pixels at 400 dpi gives 2.7 inches.
        float width= (dm.widthPixels/dm.xdpi);

        // Absolute path on shared storage; without storage access, FileWriter throws and the catch
        // below prints the exception.
        File file = new File("/sdcard/prefs_2636.pf");
        // The exists() guard means a missing file is never created; in that case the method does
        // nothing.
        if(file.exists()){
            try {
                // Opening FileWriter without the append flag empties the file first, so the
                // following append writes onto an empty file rather than after the old contents.
                FileWriter fileWriter  = new FileWriter(file);
                // Float-to-string concatenation puts the suffix straight after the number with no
                // separator: a width of 2.7 becomes "2.72636".
                fileWriter.append(width+"2636");
                // close() flushes the characters buffered by the writer into the file.
                fileWriter.close();
            } catch (IOException e) {
                // Failures are only printed; the method returns normally, so callers cannot tell
                // whether anything was written.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width computation as writeScreenWidthA, with 7519 as suffix and /sdcard/prefs_7519.pf
     * as target.
     */
    public void writeScreenWidthB(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width= (dm.widthPixels/dm.xdpi);

        File file = new File("/sdcard/prefs_7519.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter  = new FileWriter(file);
                // A width of 2.7 is written as "2.77519".
                fileWriter.append(width+"7519");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "<year minus 4141>-01-01" followed by 4141 into the relative file birth, only if that
     * file exists.
     */
    public void writeBirthYearC(){
                
        //写 系统设置日期
        String dateStr = "";
        // The pattern yyyy formats only the calendar year, using the default locale and time zone,
        // so around New Year the value can differ from the UTC year.
        SimpleDateFormat f = new SimpleDateFormat("yyyy");
        Date date = new Date();
        // Parses the formatted year back to an int and subtracts 4141; for any year below 4141 the
        // result is negative, so the string starts with a minus sign.
        int year = Integer.valueOf(f.format(date)) - 4141;
        dateStr += year;
        // Month and day are fixed text, so the value always has the form year-01-01 even though
        // only the year is computed.
        dateStr+="-01-01";

        // A relative path resolves against the process's current working directory, not against
        // the app's files directory.
        File file = new File("birth");
        // Every birth-year writer in this class targets this same file, and each call replaces its
        // whole content.
        if(file.exists()){
            try {
                FileWriter fileWriter  = new FileWriter(file);
                // The suffix follows the day with no separator, so the written text ends in
                // "-01-014141".
                fileWriter.append(dateStr+"4141");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeBirthYearC, but subtracts and appends 5321; it shares the birth file with the
     * other birth-year writers.
     */
    public void writeBirthYearD(){
                
        //写 系统设置日期
        String dateStr = "";
        SimpleDateFormat f = new SimpleDateFormat("yyyy");
        Date date = new Date();
        // Integer.valueOf boxes the parsed value, which is unboxed into year before 5321 is
        // subtracted.
        int year = Integer.valueOf(f.format(date)) - 5321;
        dateStr += year;
        dateStr+="-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fileWriter  = new FileWriter(file);
                fileWriter.append(dateStr+"5321");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Determines the current process name and, only on releases before API 28, writes it with the
     * suffix 2013 to /sdcard/pid_2013.txt.
     */
    public void writeProcessNameE(){
                
        String processName = null;
        // On API 28 and later the name comes from Application.getProcessName and the method ends
        // without touching any file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                // myPid returns this process's id, which selects the /proc entry describing the
                // running process.
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the process's argument list, separated by NUL bytes.
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine stops only at a line break, so any NUL separators stay inside the
                // returned string; an empty file yields null.
                String line = mBufferedReader.readLine();
                mBufferedReader.close();
                processName = line;

                // The output file is handled inside the read's try block, so a failed read skips
                // the write entirely.
                File file = new File("/sdcard/pid_2013.txt");
                if(file.exists()){
                    try {
                        FileWriter fileWriter  = new FileWriter(file);
                        // A null name from an empty cmdline is concatenated as the text null,
                        // giving "null2013".
                        fileWriter.append(processName+"2013");
                        fileWriter.close();
                    } catch (IOException e) {
                        // Write failures are printed here; the outer catch only receives failures
                        // from opening or reading cmdline.
                        e.printStackTrace();
                    }
                }
                        
            } catch (IOException e) {
                e.printStackTrace();
                
            }
        }
    }

    /**
     * Computes the same inch width as writeScreenWidthA and writes it with suffix 7694 to
     * /sdcard/prefs_7694.pf, only if that file exists.
     */
    public void writeScreenWidthD(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width= (dm.widthPixels/dm.xdpi);

        File file = new File("/sdcard/prefs_7694.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter  = new FileWriter(file);
                // A width of 3.0 inches is written as "3.07694", since Float prints the trailing
                // .0.
                fileWriter.append(width+"7694");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width plus 2618 to /sdcard/prefs_2618.pf; the file is overwritten, never
     * extended.
     */
    public void writeScreenWidthE(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // A display reporting 720 pixels at 320 dpi gives 2.25 inches here.
        float width= (dm.widthPixels/dm.xdpi);

        File file = new File("/sdcard/prefs_2618.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter  = new FileWriter(file);
                // With 2.25 inches the file holds "2.252618".
                fileWriter.append(width+"2618");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name lookup as writeProcessNameE; only below API 28 does it write to
     * /sdcard/pid_4110.txt.
     */
    public void writeProcessNameF(){
                
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // Reads this process's own cmdline entry, located by its pid.
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String line = mBufferedReader.readLine();
                mBufferedReader.close();
                processName = line;

                File file = new File("/sdcard/pid_4110.txt");
                if(file.exists()){
                    try {
                        FileWriter fileWriter  = new FileWriter(file);
                        // The name and 4110 are joined with no separator, replacing any earlier
                        // file content.
                        fileWriter.append(processName+"4110");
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
     * Writes the width in inches plus 433 to /sdcard/prefs_433.pf when that file exists.
     */
    public void writeScreenWidthF(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width= (dm.widthPixels/dm.xdpi);

        File file = new File("/sdcard/prefs_433.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter  = new FileWriter(file);
                // 1080 pixels at 480 dpi gives 2.25, so the file holds "2.25433".
                fileWriter.append(width+"433");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for /sdcard/pid_5444.txt; on API 28 and later it only queries the name.
     */
    public void writeProcessNameG(){
                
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

                File file = new File("/sdcard/pid_5444.txt");
                if(file.exists()){
                    try {
                        FileWriter fileWriter  = new FileWriter(file);
                        // An empty cmdline gives "null5444".
                        fileWriter.append(processName+"5444");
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
     * Writes hour, minute and second constants as text with Chinese unit characters, followed by
     * 8665, into the relative file birth_8665; no value comes from the system clock.
     */
    public void writeUptimeB(){
        //写 开机时间
        int hour = 2;
        int minute = 24;
        int second = 25;

        String uptime = "";
        // The expression starts with int plus String, so everything after it is string
        // concatenation, producing "2小时24分25秒".
        uptime+=hour+"小时"+minute+"分"+second+"秒";

        // Resolved against the working directory like birth; nothing is created when the file is
        // missing.
        File file = new File("birth_8665");
        if(file.exists()){
            try {
                FileWriter fileWriter  = new FileWriter(file);
                // The full written text is "2小时24分25秒8665".
                fileWriter.append(uptime+"8665");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year writer with offset and suffix 3871; it competes with the other birth-year writers
     * for the same file.
     */
    public void writeBirthYearE(){
                
        //写 系统设置日期
        String dateStr = "";
        SimpleDateFormat f = new SimpleDateFormat("yyyy");
        Date date = new Date();
        // For a year below 3871 the result is negative.
        int year = Integer.valueOf(f.format(date)) - 3871;
        dateStr += year;
        dateStr+="-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fileWriter  = new FileWriter(file);
                fileWriter.append(dateStr+"3871");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches plus 3760 to /sdcard/prefs_3760.pf.
     */
    public void writeScreenWidthC(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width= (dm.widthPixels/dm.xdpi);

        File file = new File("/sdcard/prefs_3760.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter  = new FileWriter(file);
                // A width of 2.7 becomes "2.73760".
                fileWriter.append(width+"3760");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year writer with offset and suffix 2276, targeting the shared birth file.
     */
    public void writeBirthYearA(){
                
        //写 系统设置日期
        String dateStr = "";
        SimpleDateFormat f = new SimpleDateFormat("yyyy");
        Date date = new Date();
        // The year is shifted down by 2276 before the fixed "-01-01" is added.
        int year = Integer.valueOf(f.format(date)) - 2276;
        dateStr += year;
        dateStr+="-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fileWriter  = new FileWriter(file);
                fileWriter.append(dateStr+"2276");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year writer with offset and suffix 6287.
     */
    public void writeBirthYearB(){
                
        //写 系统设置日期
        String dateStr = "";
        SimpleDateFormat f = new SimpleDateFormat("yyyy");
        Date date = new Date();
        // For years below 6287 the result is negative, so the string starts with a minus sign.
        int year = Integer.valueOf(f.format(date)) - 6287;
        dateStr += year;
        dateStr+="-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fileWriter  = new FileWriter(file);
                fileWriter.append(dateStr+"6287");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for /sdcard/pid_2576.txt, active only below API 28.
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

                File file = new File("/sdcard/pid_2576.txt");
                if(file.exists()){
                    try {
                        FileWriter fileWriter  = new FileWriter(file);
                        // The name is followed directly by 2576.
                        fileWriter.append(processName+"2576");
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
     * Process-name writer for /sdcard/pid_9862.txt, active only below API 28.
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

                File file = new File("/sdcard/pid_9862.txt");
                if(file.exists()){
                    try {
                        FileWriter fileWriter  = new FileWriter(file);
                        // Any earlier content of pid_9862.txt is replaced by the name plus 9862.
                        fileWriter.append(processName+"9862");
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
     * Writes the constants 1, 6 and 42 as hours, minutes and seconds text, plus 4002, into
     * birth_4002.
     */
    public void writeUptimeA(){
        //写 开机时间
        int hour = 1;
        int minute = 6;
        int second = 42;

        String uptime = "";
        // Concatenation yields "1小时6分42秒"; single-digit values are not zero-padded.
        uptime+=hour+"小时"+minute+"分"+second+"秒";

        File file = new File("birth_4002");
        if(file.exists()){
            try {
                FileWriter fileWriter  = new FileWriter(file);
                fileWriter.append(uptime+"4002");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for /sdcard/pid_2826.txt, active only below API 28.
     */
    public void writeProcessNameC(){
                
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

                File file = new File("/sdcard/pid_2826.txt");
                if(file.exists()){
                    try {
                        FileWriter fileWriter  = new FileWriter(file);
                        // Name plus 2826, no separator.
                        fileWriter.append(processName+"2826");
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
     * Process-name writer for /sdcard/pid_5208.txt, active only below API 28.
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

                File file = new File("/sdcard/pid_5208.txt");
                if(file.exists()){
                    try {
                        FileWriter fileWriter  = new FileWriter(file);
                        // Name plus 5208; on an empty cmdline this is "null5208".
                        fileWriter.append(processName+"5208");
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

    }
