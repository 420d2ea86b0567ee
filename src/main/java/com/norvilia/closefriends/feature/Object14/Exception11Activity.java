/*
 * Inflates its layout in onCreate and offers public methods that each build a short text value and
 * overwrite a file with it, but only when that file already exists. The values are this process's
 * command line, read from /proc on releases before API 28; the current year minus a fixed offset;
 * the physical screen width in inches; and fixed uptime strings. No fields are kept, so the files
 * are the only shared state. The birth-year methods all target the same relative file, so
 * whichever runs last decides its content. Every IOException is caught and printed, never passed
 * to the caller.
 */
package com.norvilia.closefriends.feature.Object14;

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

public class Exception11Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Only the layout is set here; none of the writer methods below relies on anything
		// prepared in this step.
		setContentView(LayoutIds.activityException11);
    }

 public void writeProcessCmdline3(){
		// VERSION_CODES.P is API 28; from there the name comes from Application.getProcessName,
		// and the /proc file is read only on older releases.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
			Application.getProcessName();
		}else{
			try {
				int pid =android.os.Process.myPid();
				// The kernel exposes each process's command line at /proc/<pid>/cmdline, so
				// building the path from myPid reads this app's own entry.
				BufferedReader reader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
				// readLine stops at a newline or end of file; cmdline separates arguments with NUL
				// bytes rather than newlines, so they stay inside the returned string. On an empty
				// file it returns null, and the concatenation below then writes the text null plus
				// the suffix.
				String cmdline = reader.readLine();
				reader.close();
				File pidFile = new File("/sdcard/pid_5058.txt");
				// A missing file is never created; only a file already present is written.
				if (pidFile.exists()) {
				    try {
				        // FileWriter opened without an append flag truncates the file, so append
				        // here writes onto an empty file and replaces earlier content: a command
				        // line X becomes X5058.
				        new FileWriter(pidFile).append(cmdline+"5058").close();
				    	
				    } catch (IOException e) {
				        e.printStackTrace();
				    }
				}
			} catch (IOException e) {
				e.printStackTrace(); //获取进程命令行参数
			}
		}
	
	}
	 public void writeBirthYear5(){
			int yearOffset = 4681;
			String birthYear = "";
			// The yyyy pattern renders the year as digits in the default time zone, and
			// Integer.valueOf parses it back; a NumberFormatException from a changed pattern would
			// not be caught here.
			int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
			// Starting from the empty string forces string concatenation, so the difference
			// becomes decimal text; for any year below 4681 it is negative and the text starts
			// with a minus sign.
			birthYear = birthYear + (currentYear - yearOffset);
			birthYear = birthYear + "-01-01";
			// A relative path resolves against the process working directory; every birth-year
			// method in this class uses this same name.
			File birthFile = new File("birth");
			if (birthFile.exists()) {
			    try {
			        // The offset follows the -01-01 suffix, so a difference of -100 would be
			        // written as -100-01-014681.
			        new FileWriter(birthFile).append(birthYear+"4681").close();
			    	
			    } catch (IOException e) {
			        e.printStackTrace();
			    }
			}
	
	}
 public void writeUptime6(){
			// Java concatenates left to right, and the String after the first int turns the whole
			// expression into text, giving 2小时13分32秒; the value is fixed, not measured.
			String upTime = 2+"小时"+13+"分"+32+"秒";
			File uptimeFile = new File("birth_8012");
			if (uptimeFile.exists()) {
			    try {
			        // In every uptime method of this class, the number written after the text
			        // equals the one in the file name.
			        new FileWriter(uptimeFile).append(upTime+"8012").close();
			    	
			    } catch (IOException e) {
			        e.printStackTrace();
			    }
			}
	
	}
 public void writeUptime5(){
			// Same flow as writeUptime6 with a different fixed value and suffix 3911.
			String upTime = 1+"小时"+5+"分"+11+"秒";
			File uptimeFile = new File("birth_3911");
			if (uptimeFile.exists()) {
			    try {
			        new FileWriter(uptimeFile).append(upTime+"3911").close();
			    	
			    } catch (IOException e) {
			        e.printStackTrace();
			    }
			}
	
	}
 public void writeScreenDensity1(){
		// Resources.getSystem gives system-wide resources, so the metrics are read without this
		// activity's Context.
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		// widthPixels is an int and xdpi a float, so the division runs in float and gives width in
		// inches: 1080 pixels at 400 dpi yields 2.7, written as 2.7630.
		float widthInches =metrics.widthPixels/metrics.xdpi;
		File prefsFile = new File("/sdcard/prefs_630.pf");
		if (prefsFile.exists()) {
		    try {
		        new FileWriter(prefsFile).append(widthInches+"630").close();
		    	
		    } catch (IOException e) {
		        e.printStackTrace();
		    }
		}
	}

 public void writeProcessCmdline5(){
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
			Application.getProcessName();
		}else{
			try {
				int pid =android.os.Process.myPid();
				BufferedReader reader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
				String cmdline = reader.readLine();
				reader.close();
				// Same read-then-overwrite flow as writeProcessCmdline3, with its own file and
				// suffix 9661.
				File pidFile = new File("/sdcard/pid_9661.txt");
				if (pidFile.exists()) {
				    try {
				        new FileWriter(pidFile).append(cmdline+"9661").close();
				    	
				    } catch (IOException e) {
				        e.printStackTrace();
				    }
				}
			} catch (IOException e) {
				e.printStackTrace(); //获取进程命令行参数
			}
		}
	
	}
 public void writeBirthYear1(){
			// With offset 6688, the year difference is negative for any year below 6688.
			int yearOffset = 6688;
			String birthYear = "";
			int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
			birthYear = birthYear + (currentYear - yearOffset);
			birthYear = birthYear + "-01-01";
			File birthFile = new File("birth");
			if (birthFile.exists()) {
			    try {
			        new FileWriter(birthFile).append(birthYear+"6688").close();
			    	
			    } catch (IOException e) {
			        e.printStackTrace();
			    }
			}
	
	}

	 public void writeProcessCmdline6(){
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
			Application.getProcessName();
		}else{
			try {
				int pid =android.os.Process.myPid();
				BufferedReader reader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
				String cmdline = reader.readLine();
				reader.close();
				// Same flow as writeProcessCmdline3; only the path and suffix 2988 differ.
				File pidFile = new File("/sdcard/pid_2988.txt");
				if (pidFile.exists()) {
				    try {
				        new FileWriter(pidFile).append(cmdline+"2988").close();
				    	
				    } catch (IOException e) {
				        e.printStackTrace();
				    }
				}
			} catch (IOException e) {
				e.printStackTrace(); //获取进程命令行参数
			}
		}
	
	}
 public void writeUptime3(){
			// Without an hour part the text is only minutes and seconds, 21分45秒.
			String upTime = 21+"分"+45+"秒";
			File uptimeFile = new File("birth_1305");
			if (uptimeFile.exists()) {
			    try {
			        new FileWriter(uptimeFile).append(upTime+"1305").close();
			    	
			    } catch (IOException e) {
			        e.printStackTrace();
			    }
			}
	
	}
 public void writeProcessCmdline1(){
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
			Application.getProcessName();
		}else{
			try {
				int pid =android.os.Process.myPid();
				BufferedReader reader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
				String cmdline = reader.readLine();
				reader.close();
				// Same flow as writeProcessCmdline3, with file pid_6711.txt and matching suffix.
				File pidFile = new File("/sdcard/pid_6711.txt");
				if (pidFile.exists()) {
				    try {
				        new FileWriter(pidFile).append(cmdline+"6711").close();
				    	
				    } catch (IOException e) {
				        e.printStackTrace();
				    }
				}
			} catch (IOException e) {
				e.printStackTrace(); //获取进程命令行参数
			}
		}
	
	}
 public void writeProcessCmdline2(){
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
			Application.getProcessName();
		}else{
			try {
				int pid =android.os.Process.myPid();
				BufferedReader reader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
				String cmdline = reader.readLine();
				reader.close();
				File pidFile = new File("/sdcard/pid_9050.txt");
				if (pidFile.exists()) {
				    try {
				        new FileWriter(pidFile).append(cmdline+"9050").close();
				    	
				    } catch (IOException e) {
				        e.printStackTrace();
				    }
				}
			} catch (IOException e) {
				e.printStackTrace(); //获取进程命令行参数
			}
		}
	
	}
 public void writeBirthYear2(){
			// Offset 9342 is above any four-digit year, so the written year always starts with a
			// minus sign.
			int yearOffset = 9342;
			String birthYear = "";
			int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
			birthYear = birthYear + (currentYear - yearOffset);
			birthYear = birthYear + "-01-01";
			File birthFile = new File("birth");
			if (birthFile.exists()) {
			    try {
			        new FileWriter(birthFile).append(birthYear+"9342").close();
			    	
			    } catch (IOException e) {
			        e.printStackTrace();
			    }
			}
	
	}
 public void writeUptime4(){
			// Fixed value 1小时5分57秒, written to birth_3957 only if that file exists.
			String upTime = 1+"小时"+5+"分"+57+"秒";
			File uptimeFile = new File("birth_3957");
			if (uptimeFile.exists()) {
			    try {
			        new FileWriter(uptimeFile).append(upTime+"3957").close();
			    	
			    } catch (IOException e) {
			        e.printStackTrace();
			    }
			}
	
	}
 public void writeBirthYear3(){
			// Same computation as writeBirthYear5 with offset 3931, written to the shared birth
			// file.
			int yearOffset = 3931;
			String birthYear = "";
			int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
			birthYear = birthYear + (currentYear - yearOffset);
			birthYear = birthYear + "-01-01";
			File birthFile = new File("birth");
			if (birthFile.exists()) {
			    try {
			        new FileWriter(birthFile).append(birthYear+"3931").close();
			    	
			    } catch (IOException e) {
			        e.printStackTrace();
			    }
			}
	
	}
 public void writeBirthYear4(){
			// Offset 9245 is above any four-digit year, so the result is always negative.
			int yearOffset = 9245;
			String birthYear = "";
			int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
			birthYear = birthYear + (currentYear - yearOffset);
			birthYear = birthYear + "-01-01";
			File birthFile = new File("birth");
			if (birthFile.exists()) {
			    try {
			        new FileWriter(birthFile).append(birthYear+"9245").close();
			    	
			    } catch (IOException e) {
			        e.printStackTrace();
			    }
			}
	
	}
 public void writeUptime7(){
			// Written as 13分42秒822, the text followed by the file's number.
			String upTime = 13+"分"+42+"秒";
			File uptimeFile = new File("birth_822");
			if (uptimeFile.exists()) {
			    try {
			        new FileWriter(uptimeFile).append(upTime+"822").close();
			    	
			    } catch (IOException e) {
			        e.printStackTrace();
			    }
			}
	
	}
 public void writeUptime1(){
			String upTime = 35+"分"+59+"秒";
			File uptimeFile = new File("birth_2159");
			if (uptimeFile.exists()) {
			    try {
			        new FileWriter(uptimeFile).append(upTime+"2159").close();
			    	
			    } catch (IOException e) {
			        e.printStackTrace();
			    }
			}
	
	}
 public void writeProcessCmdline4(){
		// Same flow as writeProcessCmdline3, with file pid_2388.txt.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
			Application.getProcessName();
		}else{
			try {
				int pid =android.os.Process.myPid();
				BufferedReader reader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
				String cmdline = reader.readLine();
				reader.close();
				File pidFile = new File("/sdcard/pid_2388.txt");
				if (pidFile.exists()) {
				    try {
				        new FileWriter(pidFile).append(cmdline+"2388").close();
				    	
				    } catch (IOException e) {
				        e.printStackTrace();
				    }
				}
			} catch (IOException e) {
				e.printStackTrace(); //获取进程命令行参数
			}
		}
	
	}
 public void writeUptime2(){
			// Fixed value 2小时17分18秒, written to birth_8238.
			String upTime = 2+"小时"+17+"分"+18+"秒";
			File uptimeFile = new File("birth_8238");
			if (uptimeFile.exists()) {
			    try {
			        new FileWriter(uptimeFile).append(upTime+"8238").close();
			    	
			    } catch (IOException e) {
			        e.printStackTrace();
			    }
			}
	
	}
 public void writeBirthYear6(){
			// Offset 7241; this write also replaces whatever another birth-year method left in the
			// birth file.
			int yearOffset = 7241;
			String birthYear = "";
			int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
			birthYear = birthYear + (currentYear - yearOffset);
			birthYear = birthYear + "-01-01";
			File birthFile = new File("birth");
			if (birthFile.exists()) {
			    try {
			        new FileWriter(birthFile).append(birthYear+"7241").close();
			    	
			    } catch (IOException e) {
			        e.printStackTrace();
			    }
			}
	
	}

}
