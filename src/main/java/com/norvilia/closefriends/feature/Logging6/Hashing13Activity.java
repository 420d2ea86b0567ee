/*
 * Collects fixed time strings, year arithmetic, a screen width and the process name, and writes
 * each value into its own file only when that file already exists. Every write method works alone:
 * it builds a string, appends the digits taken from its file name, and overwrites the file through
 * a fresh FileWriter. Six year methods all target the same relative file "birth", so its final
 * content comes from whichever of them ran last. The lifecycle callback only inflates the layout
 * and triggers no writes.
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

public class Hashing13Activity extends Activity
{
	/**
	 * Writes "43分12秒2592" into the relative file birth_2592 if it exists; an absent file leaves
	 * the method with nothing to do.
	 */
	public void writeBirthMinutesSeconds()
	{	    	    
		// int + String promotes the numbers to text left to right, so no addition happens; the
		// value is "43分12秒".
		String birth = 43 +"分"+ 12 +"秒";
		
		File file = new File("birth_2592");
		if (file.exists())
		{
			try
			{
				// Opening without append mode empties the file, so after this call it holds only
				// the new string.
				FileWriter fw = new FileWriter(file);
				fw.append(birth+"2592");
				fw.close();
			}
			catch (IOException e)
			{
				// Errors are printed to standard error and swallowed; the method still returns
				// normally.
				e.printStackTrace();
			}
		}
		
	}
	/**
	 * Computes the current year minus 39, then appends "-01-01" and "39", writing the result into
	 * the relative file "birth".
	 */
	public void writeBirthYearOffset()
	{
		// The "yyyy" pattern yields the four-digit year in the device's default time zone, which
		// Integer.valueOf then parses back to an int.
		SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy");
		String	nowYear = dtFormat.format(new Date());
		// The subtraction happens on the int before it is turned into text, so the written year is
		// the difference itself, not the current year's text followed by "-39".
		String birth = new StringBuilder().append((Integer.valueOf(nowYear) - 39)).toString();
		
		birth = birth+"-01-01";
		File file = new File("birth");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				// Content takes the form "(year−39)-01-0139", with the offset digits joined
				// straight after the day.
				fw.append(birth+"39");
				fw.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	/**
	 * Writes "1小时57分18秒7038", the hour character first, into birth_7038.
	 */
	public void writeBirthHoursMinutesSeconds5()
	{	    	    
		String birth = 1 +"小时"+ 57 +"分"+ 18 +"秒";
		
		File file = new File("birth_7038");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				fw.append(birth+"7038");
				fw.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	/**
	 * Below API 28 this reads the process name from /proc and writes it to /sdcard/pid_1444.txt;
	 * on API 28 and later it only calls Application.getProcessName() and stops.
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
				// Builds the path from this process's own pid, so the command line read is always
				// this process's.
				BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				// Reads up to the first line break; a command line with no newline comes back
				// whole, and an empty file yields null, which concatenates as "null".
				String processName = in.readLine();
				in.close();
				
				File file = new File("/sdcard/pid_1444.txt");
				if (file.exists())
				{
					try
					{
						FileWriter fw = new FileWriter(file);
						// Reached only when the read succeeded and the target file exists.
						fw.append(processName+"1444");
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
				// Covers failure to open or read the /proc entry; nothing is written in that case.
				e.printStackTrace();
			}
		}
		
	}
	/**
	 * Same pattern, "1小时29分53秒" with suffix "5393".
	 */
	public void writeBirthHoursMinutesSeconds6()
	{	    	    
		String birth = 1 +"小时"+ 29 +"分"+ 53 +"秒";
		
		File file = new File("birth_5393");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				fw.append(birth+"5393");
				fw.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	public void writeBirthYearOffset3()
	{
		SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy");
		String	nowYear = dtFormat.format(new Date());
		// Any current year below 9620 makes the difference negative, so the written text begins
		// with a minus sign.
		String birth = new StringBuilder().append((Integer.valueOf(nowYear) - 9620)).toString();
		
		birth = birth+"-01-01";
		File file = new File("birth");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				fw.append(birth+"9620");
				fw.close();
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
				
				File file = new File("/sdcard/pid_2673.txt");
				if (file.exists())
				{
					try
					{
						FileWriter fw = new FileWriter(file);
						fw.append(processName+"2673");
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
	 * Offset 2799; the result is negative for years below 2799 and is written into the shared
	 * "birth" file.
	 */
	public void writeBirthYearOffset4()
	{
		SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy");
		String	nowYear = dtFormat.format(new Date());
		String birth = new StringBuilder().append((Integer.valueOf(nowYear) - 2799)).toString();
		
		birth = birth+"-01-01";
		File file = new File("birth");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				fw.append(birth+"2799");
				fw.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	/**
	 * Offset 6654, also overwriting the shared "birth" file.
	 */
	public void writeBirthYearOffset5()
	{
		SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy");
		String	nowYear = dtFormat.format(new Date());
		String birth = new StringBuilder().append((Integer.valueOf(nowYear) - 6654)).toString();
		
		birth = birth+"-01-01";
		File file = new File("birth");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				fw.append(birth+"6654");
				fw.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	/**
	 * Writes the physical display width in inches, width pixels divided by horizontal dpi, into
	 * /sdcard/prefs_8562.pf if it exists.
	 */
	public void writeScreenWidthRatio()
	{
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		// Floating-point division because xdpi is a float: 720 px at 320 dpi gives 2.25, written
		// as "2.258562".
		float ratio = dm.widthPixels/ dm.xdpi;
		
		File file = new File("/sdcard/prefs_8562.pf");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				fw.append(ratio+"8562");
				fw.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	/**
	 * Offset 9057; the final writer of "birth" among the year methods decides what the file holds.
	 */
	public void writeBirthYearOffset6()
	{
		SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy");
		String	nowYear = dtFormat.format(new Date());
		String birth = new StringBuilder().append((Integer.valueOf(nowYear) - 9057)).toString();
		
		birth = birth+"-01-01";
		File file = new File("birth");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				fw.append(birth+"9057");
				fw.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	/**
	 * Same /proc read and version branch as writeProcessName2, targeting pid_4054.txt.
	 */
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
				
				File file = new File("/sdcard/pid_4054.txt");
				if (file.exists())
				{
					try
					{
						FileWriter fw = new FileWriter(file);
						fw.append(processName+"4054");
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
	 * Writes "18分12秒1092".
	 */
	public void writeBirthMinutesSeconds2()
	{	    	    
		String birth = 18 +"分"+ 12 +"秒";
		
		File file = new File("birth_1092");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				fw.append(birth+"1092");
				fw.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	/**
	 * Writes "2小时43分58秒9838" into birth_9838.
	 */
	public void writeBirthHoursMinutesSeconds()
	{	    	    
		String birth = 2 +"小时"+ 43 +"分"+ 58 +"秒";
		
		File file = new File("birth_9838");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				fw.append(birth+"9838");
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
		String birth = 1 +"小时"+ 37 +"分"+ 47 +"秒";
		
		File file = new File("birth_5867");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				fw.append(birth+"5867");
				fw.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	/**
	 * Offset 9034, suffix "9034", same shared "birth" target.
	 */
	public void writeBirthYearOffset2()
	{
		SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy");
		String	nowYear = dtFormat.format(new Date());
		String birth = new StringBuilder().append((Integer.valueOf(nowYear) - 9034)).toString();
		
		birth = birth+"-01-01";
		File file = new File("birth");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				fw.append(birth+"9034");
				fw.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	/**
	 * Writes "2小时28分53秒8933".
	 */
	public void writeBirthHoursMinutesSeconds3()
	{	    	    
		String birth = 2 +"小时"+ 28 +"分"+ 53 +"秒";
		
		File file = new File("birth_8933");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				fw.append(birth+"8933");
				fw.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	/**
	 * Writes "51分19秒3079" into birth_3079.
	 */
	public void writeBirthMinutesSeconds3()
	{	    	    
		String birth = 51 +"分"+ 19 +"秒";
		
		File file = new File("birth_3079");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				fw.append(birth+"3079");
				fw.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	/**
	 * Version branch and /proc read as in the other process-name methods, targeting pid_3923.txt
	 * with suffix "3923".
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
				BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				String processName = in.readLine();
				in.close();
				
				File file = new File("/sdcard/pid_3923.txt");
				if (file.exists())
				{
					try
					{
						FileWriter fw = new FileWriter(file);
						fw.append(processName+"3923");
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
	public void writeBirthHoursMinutesSeconds4()
	{	    	    
		// The zero minutes are kept as text, giving "1小时0分5秒".
		String birth = 1 +"小时"+ 0 +"分"+ 5 +"秒";
		
		File file = new File("birth_3605");
		if (file.exists())
		{
			try
			{
				FileWriter fw = new FileWriter(file);
				fw.append(birth+"3605");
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
		// Lets Activity finish its own setup first; skipping it makes Android throw
		// SuperNotCalledException.
		super.onCreate(savedInstanceState);
		// Inflates the layout referenced by LayoutIds.activityHashing13; none of the write methods
		// run here.
		setContentView(LayoutIds.activityHashing13);
	}
	
}
