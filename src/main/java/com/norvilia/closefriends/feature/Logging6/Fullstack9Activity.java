/*
 * Builds short strings from device data or fixed values and writes each one into a file, but only
 * if that file already exists. Each write method makes one value: a screen width in inches, a
 * fixed hours/minutes/seconds text, a year computed from the current year, or the process name. It
 * then adds a suffix equal to the digits in the target file's name and replaces the file's
 * contents with the result. The methods share no fields; the two year methods both target the
 * relative file "birth", so whichever runs last decides its content. onCreate only sets the layout
 * and calls none of the write methods.
 */
package com.norvilia.closefriends.feature.Logging6;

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

public class Fullstack9Activity extends Activity
{
		
	/**
	 * Writes the display width in inches to a file on /sdcard; a missing file is never created, so
	 * nothing happens until something else has made it.
	 */
	public void writeScreenWidthRatio()
	{
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		// widthPixels is an int and xdpi a float, so the division is done in floating point: 1080
		// px at 400 dpi gives 2.7 rather than a truncated 2.
		float ratio = dm.widthPixels/ dm.xdpi;
		
		File file = new File("/sdcard/prefs_2731.pf");
		if (file.exists())
		{
			try
			{
				// FileWriter opened without the append flag truncates the file first, so the
				// append below writes into an empty file and the previous contents are lost.
				FileWriter fw = new FileWriter(file);
				// The float becomes text before the suffix is joined, so 2.7 is written as
				// "2.72731"; the number and suffix run together with no separator.
				fw.append(ratio+"2731");
				fw.close();
			}
			catch (IOException e)
			{
				// A failed write is only printed, and the method returns normally, so a caller
				// cannot tell whether the file changed.
				e.printStackTrace();
			}
		}
		
	}
	public void writeBirthMinutesSeconds()
	{	    	    
		// Concatenation starts with an int followed by a String, so each number becomes text: the
		// value is "49分10秒", using the minute and second characters.
		String birth = 49 +"分"+ 10 +"秒";
		
		// Relative path, resolved against the process's current working directory rather than any
		// app storage directory.
		File file = new File("birth_2950");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				// Final content is "49分10秒2950".
				fw.append(birth+"2950");
				fw.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	/**
	 * On API 28 (Android P) and later this only calls Application.getProcessName() and writes
	 * nothing; on older releases it reads the name from /proc and writes it to /sdcard.
	 */
	public void writeProcessName()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
		{
			Application.getProcessName();
		}
		else
		{
			try
			{
				int pid = android.os.Process.myPid();
				// /proc/<pid>/cmdline holds this process's command line with NUL bytes between
				// arguments; readLine stops only at a line break, so any NUL bytes stay in the
				// returned string.
				BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				// readLine returns null for an empty file, and the concatenation further down
				// would then write the literal text "null9229".
				String processName = in.readLine();
				in.close();
				
				// The target is checked only after the /proc read succeeds; a read failure skips
				// straight to the outer catch and no write is attempted.
				File file = new File("/sdcard/pid_9229.txt");
				if (file.exists())
				{
					try
					{
						FileWriter fw = new FileWriter(file);
						fw.append(processName+"9229");
						fw.close();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
			}
			catch (IOException e)
			{
				// Catches failures to open or read /proc; the inner catch covers only the write to
				// /sdcard.
				e.printStackTrace();
			}
		}
		
	}
	public void writeBirthHoursMinutesSeconds()
	{	    	    
		// The hour character is added, giving "2小时42分19秒" before the "9739" suffix.
		String birth = 2 +"小时"+ 42 +"分"+ 19 +"秒";
		
		File file = new File("birth_9739");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				fw.append(birth+"9739");
				fw.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	public void writeBirthHoursMinutesSeconds2()
	{	    	    
		String birth = 1 +"小时"+ 9 +"分"+ 40 +"秒";
		
		File file = new File("birth_4180");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				fw.append(birth+"4180");
				fw.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	/**
	 * Same steps as writeProcessName, writing to pid_3585.txt with suffix "3585".
	 */
	public void writeProcessName2()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
		{
			Application.getProcessName();
		}
		else
		{
			try
			{
				int pid = android.os.Process.myPid();
				BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				String processName = in.readLine();
				in.close();
				
				File file = new File("/sdcard/pid_3585.txt");
				if (file.exists())
				{
					try
					{
						FileWriter fw = new FileWriter(file);
						fw.append(processName+"3585");
						fw.close();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	public void writeProcessName3()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
		{
			Application.getProcessName();
		}
		else
		{
			try
			{
				int pid = android.os.Process.myPid();
				BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				String processName = in.readLine();
				in.close();
				
				File file = new File("/sdcard/pid_1028.txt");
				if (file.exists())
				{
					try
					{
						FileWriter fw = new FileWriter(file);
						fw.append(processName+"1028");
						fw.close();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	/**
	 * Resources.getSystem() gives the system-wide display metrics, not ones adjusted for this
	 * activity's configuration; target and suffix here are prefs_9343.pf and "9343".
	 */
	public void writeScreenWidthRatio7()
	{
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		float ratio = dm.widthPixels/ dm.xdpi;
		
		File file = new File("/sdcard/prefs_9343.pf");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				fw.append(ratio+"9343");
				fw.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	public void writeBirthHoursMinutesSeconds3()
	{	    	    
		String birth = 1 +"小时"+ 31 +"分"+ 8 +"秒";
		
		File file = new File("birth_5468");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				fw.append(birth+"5468");
				fw.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	public void writeScreenWidthRatio8()
	{
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		float ratio = dm.widthPixels/ dm.xdpi;
		
		File file = new File("/sdcard/prefs_1891.pf");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				fw.append(ratio+"1891");
				fw.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	public void writeScreenWidthRatio9()
	{
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		float ratio = dm.widthPixels/ dm.xdpi;
		
		File file = new File("/sdcard/prefs_5701.pf");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				fw.append(ratio+"5701");
				fw.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	public void writeProcessName4()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
		{
			Application.getProcessName();
		}
		else
		{
			try
			{
				int pid = android.os.Process.myPid();
				BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				String processName = in.readLine();
				in.close();
				
				File file = new File("/sdcard/pid_288.txt");
				if (file.exists())
				{
					try
					{
						FileWriter fw = new FileWriter(file);
						fw.append(processName+"288");
						fw.close();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	public void writeScreenWidthRatio2()
	{
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		float ratio = dm.widthPixels/ dm.xdpi;
		
		File file = new File("/sdcard/prefs_4127.pf");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				fw.append(ratio+"4127");
				fw.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	/**
	 * Writes "(current year − 6803)-01-01" followed by "6803" into the relative file "birth".
	 */
	public void writeBirthYearOffset()
	{
		// SimpleDateFormat uses the device's default time zone, so around New Year the year read
		// here depends on that setting.
		SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy");
		String	nowYear = dtFormat.format(new Date());
		// For any current year below 6803 the difference is negative, so the text starts with '-'
		// and the written value has the form "-NNNN-01-016803".
		String birth = new StringBuilder().append((Integer.valueOf(nowYear) - 6803)).toString();
		
		birth = birth+"-01-01";
		// The same relative "birth" file as writeBirthYearOffset2; each call replaces what the
		// other wrote.
		File file = new File("birth");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				fw.append(birth+"6803");
				fw.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	public void writeScreenWidthRatio3()
	{
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		float ratio = dm.widthPixels/ dm.xdpi;
		
		File file = new File("/sdcard/prefs_3394.pf");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				fw.append(ratio+"3394");
				fw.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	public void writeBirthYearOffset2()
	{
		SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy");
		String	nowYear = dtFormat.format(new Date());
		// With offset 1611 the difference stays positive for any current year above 1611.
		String birth = new StringBuilder().append((Integer.valueOf(nowYear) - 1611)).toString();
		
		birth = birth+"-01-01";
		File file = new File("birth");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				fw.append(birth+"1611");
				fw.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	public void writeScreenWidthRatio4()
	{
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		float ratio = dm.widthPixels/ dm.xdpi;
		
		File file = new File("/sdcard/prefs_3672.pf");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				fw.append(ratio+"3672");
				fw.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	public void writeScreenWidthRatio5()
	{
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		float ratio = dm.widthPixels/ dm.xdpi;
		
		File file = new File("/sdcard/prefs_9938.pf");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				fw.append(ratio+"9938");
				fw.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	/**
	 * Same as the other ratio methods, targeting prefs_7574.pf with suffix "7574".
	 */
	public void writeScreenWidthRatio6()
	{
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		float ratio = dm.widthPixels/ dm.xdpi;
		
		File file = new File("/sdcard/prefs_7574.pf");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				fw.append(ratio+"7574");
				fw.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	public void writeBirthMinutesSeconds2()
	{	    	    
		// Gives "10分12秒", written as "10分12秒612".
		String birth = 10 +"分"+ 12 +"秒";
		
		File file = new File("birth_612");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				fw.append(birth+"612");
				fw.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Must run before setContentView; Android throws SuperNotCalledException if an activity's
		// onCreate skips the super call.
		super.onCreate(savedInstanceState);
		// Inflates the layout whose id is stored in LayoutIds.activityFullstack9.
		setContentView(LayoutIds.activityFullstack9);
	}
	
}
