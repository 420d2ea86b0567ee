/*
 * Holds an Activity whose onCreate only inflates a layout, plus public methods that each compute
 * one value and overwrite one file that must already exist. The value is a year-based date string,
 * the process name, the screen width in inches, or a fixed duration text, always followed by a
 * fixed numeric suffix. The methods share no fields and do not call each other, so they can run in
 * any order, and each opens and closes its own reader or writer. The process-name methods write
 * nothing on API 28 and above, and every IOException is printed and swallowed. Five methods write
 * the same relative file birth, so the last one called decides its contents.
 */
package com.norvilia.closefriends.feature.Encapsulation15;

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

//界面类框架四
public class Framework4Activity extends Activity {

	
	/**
	 * Subtracts a fixed age from the current year, adds -01-01, and appends the age digits with no
	 * separator. If the relative file birth exists, that text replaces its contents. For a current
	 * year Y the written text is (Y-193)-01-01193.
	 */
	public void writeYearStartToBirthFile() 
    {
        //由年龄推算出生年，写入birth文件
        int age = 193;
        // The pattern yyyy formats only the year in the default time zone, and Integer.valueOf
        // parses that string back to an int for the subtraction.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        int year = Integer.valueOf(simpleDateFormat.format(new Date()));
        String birthTimeString =(year - age)+"-01-01";
        // A relative path resolves against the process working directory.
        File file = new File("birth");
        // Because of this existence check the method only updates a file that something else
        // created; when the file is missing, nothing is written and no error is reported.
        if(file.exists())
        {
            try {
                // FileWriter opened without an append flag truncates the file, so this append
                // writes the whole new content and any earlier text is lost.
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthTimeString+age);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * On API 28 (P) and above only Application.getProcessName is called and its result is not
	 * stored, so no file is touched. On older releases the process name is read from procfs and
	 * written, followed by 2467, to /sdcard/pid_2467.txt if that file exists.
	 */
	public void writeProcessNameToPidFile() 
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P  ) {
            Application.getProcessName();
        }
        else
        {
            // The outer try covers reading cmdline. If that file cannot be opened or read, control
            // goes to the last catch and the write is never attempted.
            try {

                //读取进程名并写出
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds NUL-separated arguments and no trailing newline, so
                // readLine returns the whole content. For an empty file it returns null, and the
                // text written becomes null2467.
                BufferedReader cmdLineReader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
                String cmdLine = cmdLineReader.readLine();
                cmdLineReader.close();
                File pidFile = new File("/sdcard/pid_2467.txt");

                if(pidFile.exists())
                {
                    // The inner try keeps write failures apart from read failures; in both cases
                    // the stack trace is printed and the method returns normally.
                    try {
                        FileWriter fileWriter = new FileWriter(pidFile);
                        fileWriter.append(cmdLine+"2467");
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
	 * Estimates the physical screen width as pixel width divided by horizontal dots per inch. If
	 * /sdcard/prefs_2858.pf exists, the method overwrites it with that float followed by 2858.
	 */
	public void writeDisplayRatioToPrefsFileB() 
    {
        //获取手机屏幕的尺寸
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width = dm.widthPixels;
        float xdpi = dm.xdpi;
        // Dividing an int by a float promotes to float, so nothing is truncated. For example, 1080
        // px at 400 dpi gives 2.7, and the file then receives 2.72858. A zero xdpi yields Infinity
        // (NaN if width is also 0) rather than an exception.
        float inch = width/xdpi;
        File file = new File("/sdcard/prefs_2858.pf");
        if(file.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(inch+"2858");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Same inch estimate as writeDisplayRatioToPrefsFileB, written with suffix 8507 to
	 * /sdcard/prefs_8507.pf, whose name carries the same digits.
	 */
	public void writeDisplayRatioToPrefsFileC() 
    {
        //获取屏幕尺寸，写入prefs文件
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width = dm.widthPixels;
        float xdpi = dm.xdpi;
        float inch = width/xdpi;
        File file = new File("/sdcard/prefs_8507.pf");
        if(file.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(inch+"8507");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Same inch estimate, written with suffix 8172 to /sdcard/prefs_8172.pf only when that file
	 * exists.
	 */
	public void writeDisplayRatioToPrefsFileD() 
    {
        //获取手机屏幕的尺寸
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width = dm.widthPixels;
        float xdpi = dm.xdpi;
        float inch = width/xdpi;
        File file = new File("/sdcard/prefs_8172.pf");
        if(file.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(inch+"8172");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Year-start writer with age 5195 aimed at the same birth file as the other year-start
	 * methods. The text has the form (Y-5195)-01-015195, and each call overwrites whatever an
	 * earlier call left.
	 */
	public void writeYearStartToBirthFileC() 
    {
        //由年龄推算出生年，写入birth文件
        int age = 5195;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        int year = Integer.valueOf(simpleDateFormat.format(new Date()));
        String birthTimeString =(year - age)+"-01-01";
        File file = new File("birth");
        if(file.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthTimeString+age);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Inch estimate written with suffix 8278 to /sdcard/prefs_8278.pf.
	 */
	public void writeDisplayRatioToPrefsFileE() 
    {
        //获取屏幕尺寸，写入prefs文件
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width = dm.widthPixels;
        float xdpi = dm.xdpi;
        float inch = width/xdpi;
        File file = new File("/sdcard/prefs_8278.pf");
        if(file.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(inch+"8278");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Inch estimate written with suffix 6054 to /sdcard/prefs_6054.pf.
	 */
	public void writeDisplayRatioToPrefsFileF() 
    {
        //获取屏幕尺寸，写入prefs文件
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width = dm.widthPixels;
        float xdpi = dm.xdpi;
        float inch = width/xdpi;
        File file = new File("/sdcard/prefs_6054.pf");
        if(file.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(inch+"6054");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Builds the fixed duration 33分32秒 from minutes, the minute character, seconds and the second
	 * character. If birth_2012 exists, the method overwrites it with 33分32秒2012.
	 */
	public void writeUptimeTextToBirthFileC() 
    {
        StringBuilder stringBuilder = new StringBuilder();

        int minutes = 33;
        int seconds = 32;
        stringBuilder.append(minutes);
        stringBuilder.append("分");
        stringBuilder.append(seconds);
        stringBuilder.append("秒");
        // Unlike the year-start writers, each duration writer targets its own relative file, whose
        // name ends in the same digits it appends.
        File uptimeFile = new File("birth_2012");
		//拼接时长文本，写入birth_id文件
        if(uptimeFile.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(uptimeFile);
                String text = stringBuilder.toString();
                fileWriter.append(text+"2012");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Year-start writer with age 6909, producing (Y-6909)-01-016909 in the shared birth file.
	 */
	public void writeYearStartToBirthFileD() 
    {
        //由年龄推算出生年，写入birth文件
        int age = 6909;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        int year = Integer.valueOf(simpleDateFormat.format(new Date()));
        String birthTimeString =(year - age)+"-01-01";
        File file = new File("birth");
        if(file.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthTimeString+age);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Inch estimate written with suffix 4944 to /sdcard/prefs_4944.pf.
	 */
	public void writeDisplayRatioToPrefsFileG() 
    {
        //获取屏幕尺寸，写入prefs文件
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width = dm.widthPixels;
        float xdpi = dm.xdpi;
        float inch = width/xdpi;
        File file = new File("/sdcard/prefs_4944.pf");
        if(file.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(inch+"4944");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Year-start writer with age 3459, producing (Y-3459)-01-013459 in the shared birth file.
	 */
	public void writeYearStartToBirthFileE() 
    {
        //由年龄推算出生年，写入birth文件
        int age = 3459;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        int year = Integer.valueOf(simpleDateFormat.format(new Date()));
        String birthTimeString =(year - age)+"-01-01";
        File file = new File("birth");
        if(file.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthTimeString+age);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Hours, minutes and seconds variant. Appending 1, 小时, 21, 分, 38 and 秒 gives 1小时21分38秒, and
	 * 1小时21分38秒4898 is written to birth_4898 if it exists.
	 */
	public void writeUptimeTextToBirthFile() 
    {
        StringBuilder stringBuilder = new StringBuilder();

        int hour = 1;
        int minute = 21;
        int seconds1 = 38;
        stringBuilder.append(hour);
        stringBuilder.append("小时");
        stringBuilder.append(minute);
        stringBuilder.append("分");
        stringBuilder.append(seconds1);
        stringBuilder.append("秒");
        File uptimeFile = new File("birth_4898");
		//拼接时长文本，写入birth_id文件
        if(uptimeFile.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(uptimeFile);
                String text = stringBuilder.toString();
                fileWriter.append(text+"4898");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Minutes and seconds variant producing 8分19秒, which is written as 8分19秒499 to birth_499; the
	 * suffix here has three digits, matching the file name.
	 */
	public void writeShortUptimeTextToBirthFile() 
    {
        StringBuilder stringBuilder = new StringBuilder();

        int minutes = 8;
        int seconds2 = 19;
        stringBuilder.append(minutes);
        stringBuilder.append("分");
        stringBuilder.append(seconds2);
        stringBuilder.append("秒");
        File uptimeFile = new File("birth_499");
		//拼接时长文本，写入birth_id文件
        if(uptimeFile.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(uptimeFile);
                String text = stringBuilder.toString();
                fileWriter.append(text+"499");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Year-start writer with age 3212, producing (Y-3212)-01-013212 in the shared birth file.
	 */
	public void writeYearStartToBirthFileB() 
    {
        //由年龄推算出生年，写入birth文件
        int age = 3212;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        int year = Integer.valueOf(simpleDateFormat.format(new Date()));
        String birthTimeString =(year - age)+"-01-01";
        File file = new File("birth");
        if(file.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthTimeString+age);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Builds 1小时58分32秒 and overwrites birth_7112 with 1小时58分32秒7112 when that file exists.
	 */
	public void writeUptimeTextToBirthFileB() 
    {
        StringBuilder stringBuilder = new StringBuilder();

        int hour1 = 1;
        int minute1 = 58;
        int second = 32;
        stringBuilder.append(hour1);
        stringBuilder.append("小时");
        stringBuilder.append(minute1);
        stringBuilder.append("分");
        stringBuilder.append(second);
        stringBuilder.append("秒");
        File uptimeFile = new File("birth_7112");
		//拼接时长文本，写入birth_id文件
        if(uptimeFile.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(uptimeFile);
                String text = stringBuilder.toString();
                fileWriter.append(text+"7112");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Same version split as writeProcessNameToPidFile. Below API 28 it writes the first cmdline
	 * line plus 9466 to /sdcard/pid_9466.txt if present.
	 */
	public void writeProcessNameToPidFileB() 
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P  ) {
            Application.getProcessName();
        }
        else
        {
            try {

                //读取进程名并写出
                int pid = android.os.Process.myPid();
                BufferedReader cmdLineReader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
                String cmdLine = cmdLineReader.readLine();
                cmdLineReader.close();
                File pidFile = new File("/sdcard/pid_9466.txt");

                if(pidFile.exists())
                {
                    try {
                        FileWriter fileWriter = new FileWriter(pidFile);
                        fileWriter.append(cmdLine+"9466");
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
	 * Inch estimate written with suffix 3046 to /sdcard/prefs_3046.pf.
	 */
	public void writeDisplayRatioToPrefsFile() 
    {
        //获取手机屏幕的尺寸
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width = dm.widthPixels;
        float xdpi = dm.xdpi;
        float inch = width/xdpi;
        File file = new File("/sdcard/prefs_3046.pf");
        if(file.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(inch+"3046");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Process-name writer for /sdcard/pid_6072.txt with suffix 6072; it does nothing on API 28 and
	 * above apart from the getProcessName call.
	 */
	public void writeProcessNameToPidFileC() 
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P  ) {
            Application.getProcessName();
        }
        else
        {
            try {

                //读取进程名并写出
                int pid = android.os.Process.myPid();
                BufferedReader cmdLineReader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
                String cmdLine = cmdLineReader.readLine();
                cmdLineReader.close();
                File pidFile = new File("/sdcard/pid_6072.txt");

                if(pidFile.exists())
                {
                    try {
                        FileWriter fileWriter = new FileWriter(pidFile);
                        fileWriter.append(cmdLine+"6072");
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
	 * Process-name writer for /sdcard/pid_5425.txt with suffix 5425; a missing cmdline or target
	 * file means nothing is written.
	 */
	public void writeProcessNameToPidFileD() 
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P  ) {
            Application.getProcessName();
        }
        else
        {
            try {

                //读取进程名并写出
                int pid = android.os.Process.myPid();
                BufferedReader cmdLineReader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
                String cmdLine = cmdLineReader.readLine();
                cmdLineReader.close();
                File pidFile = new File("/sdcard/pid_5425.txt");

                if(pidFile.exists())
                {
                    try {
                        FileWriter fileWriter = new FileWriter(pidFile);
                        fileWriter.append(cmdLine+"5425");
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
     * Only runs the superclass setup and inflates the layout; none of the write methods is invoked
     * from here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first, because Activity throws when a subclass skips it.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_framework4);
    }
}
