/*
 * Defines a second Activity whose onCreate only inflates its own layout. Beside it sit public
 * methods with the same names as those in Framework4Activity, but each uses its own constants,
 * suffixes and file names. Each method computes one value and overwrites a file that must already
 * exist: a year-based date string, the process name, the screen width in inches, or a fixed
 * duration text, always followed by digits matching the target file name. Nothing is shared
 * between methods, so call order does not matter, except that the year-start methods in both
 * activities write the same relative birth file and the last call wins. Every IOException is
 * printed and the method returns normally.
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

//界面类框架五
public class Framework5Activity extends Activity {

	
	/**
	 * On API 28 and above only Application.getProcessName runs and nothing is written. Below that,
	 * the process name is read from procfs and written with suffix 4457 to /sdcard/pid_4457.txt if
	 * that file exists.
	 */
	public void writeProcessNameToPidFile() 
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P  ) {
            Application.getProcessName();
        }
        else
        {
            // Reading cmdline sits inside the outer try, so an unreadable procfs entry skips
            // straight to the last catch without touching the output file.
            try {

                //读取进程名并写出
                int pid = android.os.Process.myPid();
                // cmdline separates arguments with NUL bytes and ends without a newline, so
                // readLine returns the whole content; an empty entry gives null and the text
                // null4457.
                BufferedReader cmdLineReader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
                String cmdLine = cmdLineReader.readLine();
                cmdLineReader.close();
                File pidFile = new File("/sdcard/pid_4457.txt");

                if(pidFile.exists())
                {
                    // Opening FileWriter without append mode truncates the target first, so the
                    // file ends up holding only the new text.
                    try {
                        FileWriter fileWriter = new FileWriter(pidFile);
                        fileWriter.append(cmdLine+"4457");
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
	 * Computes pixel width divided by horizontal dpi as a screen width in inches. If
	 * /sdcard/prefs_6848.pf exists, the method overwrites it with that value followed by 6848.
	 */
	public void writeDisplayRatioToPrefsFile() 
    {
        //获取手机屏幕的尺寸
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width = dm.widthPixels;
        float xdpi = dm.xdpi;
        // Float division, because xdpi is a float. For example, 720 px at 320 dpi gives 2.25,
        // written as 2.256848. A zero xdpi produces Infinity or NaN instead of throwing.
        float inch = width/xdpi;
        File file = new File("/sdcard/prefs_6848.pf");
        if(file.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(inch+"6848");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Current year minus age 5991, then -01-01, then the age digits, giving (Y-5991)-01-015991.
	 * The text is written only if the relative file birth already exists.
	 */
	public void writeYearStartToBirthFileC() 
    {
        //由年龄推算出生年，写入birth文件
        int age = 5991;
        // The yyyy pattern keeps only the year from the current date in the default time zone, and
        // Integer.valueOf turns that text into the int used in the subtraction.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        int year = Integer.valueOf(simpleDateFormat.format(new Date()));
        String birthTimeString =(year - age)+"-01-01";
        File file = new File("birth");
        // No file is created here; a missing birth file means the method silently writes nothing.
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
	 * Same inch estimate, written with suffix 7703 to /sdcard/prefs_7703.pf.
	 */
	public void writeDisplayRatioToPrefsFileC() 
    {
        //获取手机屏幕的尺寸
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width = dm.widthPixels;
        float xdpi = dm.xdpi;
        float inch = width/xdpi;
        File file = new File("/sdcard/prefs_7703.pf");
        if(file.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(inch+"7703");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Process-name writer for /sdcard/pid_7964.txt with suffix 7964, active only below API 28.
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
                File pidFile = new File("/sdcard/pid_7964.txt");

                if(pidFile.exists())
                {
                    try {
                        FileWriter fileWriter = new FileWriter(pidFile);
                        fileWriter.append(cmdLine+"7964");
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
	 * Inch estimate written with suffix 6817 to /sdcard/prefs_6817.pf when that file exists.
	 */
	public void writeDisplayRatioToPrefsFileD() 
    {
        //获取手机屏幕的尺寸
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width = dm.widthPixels;
        float xdpi = dm.xdpi;
        float inch = width/xdpi;
        File file = new File("/sdcard/prefs_6817.pf");
        if(file.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(inch+"6817");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Inch estimate written with suffix 2207 to /sdcard/prefs_2207.pf.
	 */
	public void writeDisplayRatioToPrefsFileE() 
    {
        //获取手机屏幕的尺寸
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width = dm.widthPixels;
        float xdpi = dm.xdpi;
        float inch = width/xdpi;
        File file = new File("/sdcard/prefs_2207.pf");
        if(file.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(inch+"2207");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Appends hour, 小时, minute, 分, second and 秒 to get 1小时38分17秒. If birth_5897 exists, the method
	 * overwrites it with 1小时38分17秒5897.
	 */
	public void writeUptimeTextToBirthFileC() 
    {
        StringBuilder stringBuilder = new StringBuilder();

        int hour = 1;
        int minute = 38;
        int second = 17;
        stringBuilder.append(hour);
        stringBuilder.append("小时");
        stringBuilder.append(minute);
        stringBuilder.append("分");
        stringBuilder.append(second);
        stringBuilder.append("秒");
        // This relative name resolves against the process working directory, and the digits in it
        // match the suffix appended below.
        File uptimeFile = new File("birth_5897");
		//拼接时长文本，写入birth_id文件
        if(uptimeFile.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(uptimeFile);
                String text = stringBuilder.toString();
                fileWriter.append(text+"5897");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Inch estimate written with suffix 9093 to /sdcard/prefs_9093.pf.
	 */
	public void writeDisplayRatioToPrefsFileF() 
    {
        //获取屏幕尺寸，写入prefs文件
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width = dm.widthPixels;
        float xdpi = dm.xdpi;
        float inch = width/xdpi;
        File file = new File("/sdcard/prefs_9093.pf");
        if(file.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(inch+"9093");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Year-start writer with age 2246, giving (Y-2246)-01-012246. It shares the birth file with
	 * every other year-start method in both activities.
	 */
	public void writeYearStartToBirthFileD() 
    {
        //由年龄推算出生年，写入birth文件
        int age1 = 2246;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        int year = Integer.valueOf(simpleDateFormat.format(new Date()));
        String birthTimeString =(year - age1)+"-01-01";
        File file = new File("birth");
        if(file.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthTimeString+age1);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Inch estimate written with suffix 3308 to /sdcard/prefs_3308.pf.
	 */
	public void writeDisplayRatioToPrefsFileG() 
    {
        //获取屏幕尺寸，写入prefs文件
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width = dm.widthPixels;
        float xdpi = dm.xdpi;
        float inch = width/xdpi;
        File file = new File("/sdcard/prefs_3308.pf");
        if(file.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(inch+"3308");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Builds 1小时53分15秒 and writes 1小时53分15秒6795 to birth_6795 if that file exists.
	 */
	public void writeUptimeTextToBirthFileD() 
    {
        StringBuilder stringBuilder = new StringBuilder();

        int hour1 = 1;
        int minute1 = 53;
        int seconds = 15;
        stringBuilder.append(hour1);
        stringBuilder.append("小时");
        stringBuilder.append(minute1);
        stringBuilder.append("分");
        stringBuilder.append(seconds);
        stringBuilder.append("秒");
        File uptimeFile = new File("birth_6795");
		//拼接时长文本，写入birth_id文件
        if(uptimeFile.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(uptimeFile);
                String text = stringBuilder.toString();
                fileWriter.append(text+"6795");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Year-start writer with age 2552, producing (Y-2552)-01-012552 in the shared birth file.
	 */
	public void writeYearStartToBirthFile() 
    {
        //由年龄推算出生年，写入birth文件
        int age2 = 2552;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        int year = Integer.valueOf(simpleDateFormat.format(new Date()));
        String birthTimeString =(year - age2)+"-01-01";
        File file = new File("birth");
        if(file.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthTimeString+age2);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Builds 1小时21分48秒 and writes 1小时21分48秒4908 to birth_4908; the file must already exist.
	 */
	public void writeUptimeTextToBirthFile() 
    {
        StringBuilder stringBuilder = new StringBuilder();

        int hour = 1;
        int minute2 = 21;
        int seconds = 48;
        stringBuilder.append(hour);
        stringBuilder.append("小时");
        stringBuilder.append(minute2);
        stringBuilder.append("分");
        stringBuilder.append(seconds);
        stringBuilder.append("秒");
        File uptimeFile = new File("birth_4908");
		//拼接时长文本，写入birth_id文件
        if(uptimeFile.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(uptimeFile);
                String text = stringBuilder.toString();
                fileWriter.append(text+"4908");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Year-start writer with age 3115, producing (Y-3115)-01-013115; the last year-start call made
	 * decides what birth holds.
	 */
	public void writeYearStartToBirthFileB() 
    {
        //由年龄推算出生年，写入birth文件
        int age3 = 3115;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        int year = Integer.valueOf(simpleDateFormat.format(new Date()));
        String birthTimeString =(year - age3)+"-01-01";
        File file = new File("birth");
        if(file.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthTimeString+age3);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Process-name writer for /sdcard/pid_2043.txt with suffix 2043. On API 28 and above it only
	 * calls getProcessName.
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
                // The output file is checked only after cmdline was read successfully, so a read
                // failure never leaves a partly written file.
                File pidFile = new File("/sdcard/pid_2043.txt");

                if(pidFile.exists())
                {
                    try {
                        FileWriter fileWriter = new FileWriter(pidFile);
                        fileWriter.append(cmdLine+"2043");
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
	 * Inch estimate written with suffix 1158 to /sdcard/prefs_1158.pf.
	 */
	public void writeDisplayRatioToPrefsFileB() 
    {
        //获取手机屏幕的尺寸
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width = dm.widthPixels;
        float xdpi = dm.xdpi;
        float inch = width/xdpi;
        File file = new File("/sdcard/prefs_1158.pf");
        if(file.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(inch+"1158");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Process-name writer for /sdcard/pid_3044.txt with suffix 3044; read and write failures are
	 * caught separately, and both only print a trace.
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
                File pidFile = new File("/sdcard/pid_3044.txt");

                if(pidFile.exists())
                {
                    try {
                        FileWriter fileWriter = new FileWriter(pidFile);
                        fileWriter.append(cmdLine+"3044");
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
	 * Minutes and seconds variant producing 29分10秒, written as 29分10秒1750 to birth_1750.
	 */
	public void writeShortUptimeTextToBirthFile() 
    {
        StringBuilder stringBuilder = new StringBuilder();

        int minutes = 29;
        int seconds1 = 10;
        stringBuilder.append(minutes);
        stringBuilder.append("分");
        stringBuilder.append(seconds1);
        stringBuilder.append("秒");
        File uptimeFile = new File("birth_1750");
		//拼接时长文本，写入birth_id文件
        if(uptimeFile.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(uptimeFile);
                String text = stringBuilder.toString();
                fileWriter.append(text+"1750");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	/**
	 * Builds 2小时24分46秒 and overwrites birth_8686 with 2小时24分46秒8686 when that file exists.
	 */
	public void writeUptimeTextToBirthFileB() 
    {
        StringBuilder stringBuilder = new StringBuilder();

        int hour = 2;
        int minute1 = 24;
        int second = 46;
        stringBuilder.append(hour);
        stringBuilder.append("小时");
        stringBuilder.append(minute1);
        stringBuilder.append("分");
        stringBuilder.append(second);
        stringBuilder.append("秒");
        File uptimeFile = new File("birth_8686");
		//拼接时长文本，写入birth_id文件
        if(uptimeFile.exists())
        {
            try {
                FileWriter fileWriter = new FileWriter(uptimeFile);
                String text = stringBuilder.toString();
                fileWriter.append(text+"8686");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only runs the superclass setup and inflates the layout; none of the write methods is invoked
     * here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before setContentView, because Activity throws if a subclass
        // never calls it.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_framework5);
    }
}
