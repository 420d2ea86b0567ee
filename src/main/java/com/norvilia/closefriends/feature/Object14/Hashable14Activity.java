/*
 * Inflates its layout in onCreate and offers public methods that each turn one value into text and
 * overwrite an existing file with it; a missing file is left alone. Command-line methods read
 * /proc/<pid>/cmdline on releases before API 28 and call Application.getProcessName from API 28
 * on. Birth-year methods subtract a fixed offset from the current year. Screen methods divide
 * pixel width by horizontal dpi, and uptime methods write fixed strings. No fields are kept; the
 * birth-year methods share one relative file, also used by Exception11Activity, so the last write
 * wins. Every IOException is printed and swallowed.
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

public class Hashable14Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The layout is the only setup; each writer method below can be called on its own in any
		// state of the activity after construction.
		setContentView(LayoutIds.activityHashable14);
    }

 public void writeBirthYear1(){
			// Offset 1501 is below any four-digit year, so the difference is positive.
			int yearOffset = 1501;
			String birthYear = "";
			int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
			// Concatenating onto the empty string turns the int difference into decimal text
			// before -01-01 is added.
			birthYear = birthYear + (currentYear - yearOffset);
			birthYear = birthYear + "-01-01";
			// This relative name resolves against the process working directory and is the same
			// file that the birth-year methods in Exception11Activity write.
			File birthFile = new File("birth");
			if (birthFile.exists()) {
			    try {
			        // FileWriter without an append flag truncates first, so the file ends up
			        // holding only the year text, -01-01 and 1501.
			        new FileWriter(birthFile).append(birthYear+"1501").close();
			    	
			    } catch (IOException e) {
			        e.printStackTrace();
			    }
			}
	
	}
	 public void writeProcessCmdline6(){
		// From API 28 the process name is fetched through Application.getProcessName and no file
		// is read.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
			Application.getProcessName();
		}else{
			try {
				int pid =android.os.Process.myPid();
				// The path uses this process's own pid, so only its own command line is read.
				BufferedReader reader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
				// cmdline holds NUL-separated arguments with no newline, so readLine returns them
				// all as one string, or null for an empty file, which the concatenation then
				// writes as null.
				String cmdline = reader.readLine();
				reader.close();
				File pidFile = new File("/sdcard/pid_5600.txt");
				// Only an existing file is written; exists never creates it.
				if (pidFile.exists()) {
				    try {
				        // The written text is the command line followed directly by 5600, the same
				        // number as in the file name.
				        new FileWriter(pidFile).append(cmdline+"5600").close();
				    	
				    } catch (IOException e) {
				        e.printStackTrace();
				    }
				}
			} catch (IOException e) {
				e.printStackTrace(); //获取进程命令行参数
			}
		}
	
	}
	 public void writeProcessCmdline7(){
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
			Application.getProcessName();
		}else{
			try {
				int pid =android.os.Process.myPid();
				// Same flow as writeProcessCmdline6, using pid_6364.txt.
				BufferedReader reader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
				String cmdline = reader.readLine();
				reader.close();
				File pidFile = new File("/sdcard/pid_6364.txt");
				if (pidFile.exists()) {
				    try {
				        new FileWriter(pidFile).append(cmdline+"6364").close();
				    	
				    } catch (IOException e) {
				        e.printStackTrace();
				    }
				}
			} catch (IOException e) {
				e.printStackTrace(); //获取进程命令行参数
			}
		}
	
	}
	 public void writeProcessCmdline8(){
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
			Application.getProcessName();
		}else{
			try {
				int pid =android.os.Process.myPid();
				// Same flow as writeProcessCmdline6, using pid_3322.txt.
				BufferedReader reader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
				String cmdline = reader.readLine();
				reader.close();
				File pidFile = new File("/sdcard/pid_3322.txt");
				if (pidFile.exists()) {
				    try {
				        new FileWriter(pidFile).append(cmdline+"3322").close();
				    	
				    } catch (IOException e) {
				        e.printStackTrace();
				    }
				}
			} catch (IOException e) {
				e.printStackTrace(); //获取进程命令行参数
			}
		}
	
	}
	 public void writeUptime5(){
			// The int before the first String is converted to text, so this yields 56分3秒 rather
			// than a sum.
			String upTime = 56+"分"+3+"秒";
			File uptimeFile = new File("birth_3363");
			if (uptimeFile.exists()) {
			    try {
			        new FileWriter(uptimeFile).append(upTime+"3363").close();
			    	
			    } catch (IOException e) {
			        e.printStackTrace();
			    }
			}
	
	}
	 public void writeUptime3(){
			// Fixed value 2分2秒; the suffix 122 matches the file name, as in each uptime method
			// here.
			String upTime = 2+"分"+2+"秒";
			File uptimeFile = new File("birth_122");
			if (uptimeFile.exists()) {
			    try {
			        new FileWriter(uptimeFile).append(upTime+"122").close();
			    	
			    } catch (IOException e) {
			        e.printStackTrace();
			    }
			}
	
	}
	 public void writeProcessCmdline9(){
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
			Application.getProcessName();
		}else{
			try {
				int pid =android.os.Process.myPid();
				// Same flow as writeProcessCmdline6, using pid_5395.txt.
				BufferedReader reader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
				String cmdline = reader.readLine();
				reader.close();
				File pidFile = new File("/sdcard/pid_5395.txt");
				if (pidFile.exists()) {
				    try {
				        new FileWriter(pidFile).append(cmdline+"5395").close();
				    	
				    } catch (IOException e) {
				        e.printStackTrace();
				    }
				}
			} catch (IOException e) {
				e.printStackTrace(); //获取进程命令行参数
			}
		}
	
	}
	 public void writeProcessCmdline1(){
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
			Application.getProcessName();
		}else{
			try {
				int pid =android.os.Process.myPid();
				// Same flow as writeProcessCmdline6, using pid_6557.txt.
				BufferedReader reader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
				String cmdline = reader.readLine();
				reader.close();
				File pidFile = new File("/sdcard/pid_6557.txt");
				if (pidFile.exists()) {
				    try {
				        new FileWriter(pidFile).append(cmdline+"6557").close();
				    	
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
				// Same flow as writeProcessCmdline6, using pid_6698.txt.
				BufferedReader reader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
				String cmdline = reader.readLine();
				reader.close();
				File pidFile = new File("/sdcard/pid_6698.txt");
				if (pidFile.exists()) {
				    try {
				        new FileWriter(pidFile).append(cmdline+"6698").close();
				    	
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
			// Includes an hour part, written as 1小时7分40秒4060.
			String upTime = 1+"小时"+7+"分"+40+"秒";
			File uptimeFile = new File("birth_4060");
			if (uptimeFile.exists()) {
			    try {
			        new FileWriter(uptimeFile).append(upTime+"4060").close();
			    	
			    } catch (IOException e) {
			        e.printStackTrace();
			    }
			}
	
	}
	 public void writeProcessCmdline4(){
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
			Application.getProcessName();
		}else{
			try {
				int pid =android.os.Process.myPid();
				// Same flow as writeProcessCmdline6, using pid_4526.txt.
				BufferedReader reader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
				String cmdline = reader.readLine();
				reader.close();
				File pidFile = new File("/sdcard/pid_4526.txt");
				if (pidFile.exists()) {
				    try {
				        new FileWriter(pidFile).append(cmdline+"4526").close();
				    	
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
			// Offset 660 is smaller than any four-digit year, so unlike the larger offsets the
			// result never has a minus sign.
			int yearOffset = 660;
			String birthYear = "";
			int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
			birthYear = birthYear + (currentYear - yearOffset);
			birthYear = birthYear + "-01-01";
			File birthFile = new File("birth");
			if (birthFile.exists()) {
			    try {
			        new FileWriter(birthFile).append(birthYear+"660").close();
			    	
			    } catch (IOException e) {
			        e.printStackTrace();
			    }
			}
	
	}
	 public void writeBirthYear3(){
			// With offset 2162, whether the text starts with a minus sign depends on the current
			// year being below 2162.
			int yearOffset = 2162;
			String birthYear = "";
			int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
			birthYear = birthYear + (currentYear - yearOffset);
			birthYear = birthYear + "-01-01";
			File birthFile = new File("birth");
			if (birthFile.exists()) {
			    try {
			        new FileWriter(birthFile).append(birthYear+"2162").close();
			    	
			    } catch (IOException e) {
			        e.printStackTrace();
			    }
			}
	
	}
	 public void writeScreenDensity3(){
		// Resources.getSystem supplies display metrics without needing this activity's Context.
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		// Integer pixels divided by float dpi gives float inches: 720 pixels at 320 dpi yields
		// 2.25, written as 2.259438.
		float widthInches =metrics.widthPixels/metrics.xdpi;
		File prefsFile = new File("/sdcard/prefs_9438.pf");
		if (prefsFile.exists()) {
		    try {
		        new FileWriter(prefsFile).append(widthInches+"9438").close();
		    	
		    } catch (IOException e) {
		        e.printStackTrace();
		    }
		}
	}
	 public void writeScreenDensity2(){
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		float widthInches =metrics.widthPixels/metrics.xdpi;
		// Same computation as writeScreenDensity3; only the file and suffix 7236 differ.
		File prefsFile = new File("/sdcard/prefs_7236.pf");
		if (prefsFile.exists()) {
		    try {
		        new FileWriter(prefsFile).append(widthInches+"7236").close();
		    	
		    } catch (IOException e) {
		        e.printStackTrace();
		    }
		}
	}
	 public void writeScreenDensity1(){
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		float widthInches =metrics.widthPixels/metrics.xdpi;
		// Same computation again, writing to prefs_2636.pf.
		File prefsFile = new File("/sdcard/prefs_2636.pf");
		if (prefsFile.exists()) {
		    try {
		        new FileWriter(prefsFile).append(widthInches+"2636").close();
		    	
		    } catch (IOException e) {
		        e.printStackTrace();
		    }
		}
	}
	 public void writeProcessCmdline3(){
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
			Application.getProcessName();
		}else{
			try {
				int pid =android.os.Process.myPid();
				// Same flow as writeProcessCmdline6, using pid_9471.txt.
				BufferedReader reader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
				String cmdline = reader.readLine();
				reader.close();
				File pidFile = new File("/sdcard/pid_9471.txt");
				if (pidFile.exists()) {
				    try {
				        new FileWriter(pidFile).append(cmdline+"9471").close();
				    	
				    } catch (IOException e) {
				        e.printStackTrace();
				    }
				}
			} catch (IOException e) {
				e.printStackTrace(); //获取进程命令行参数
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
				// The file name carries the shorter suffix 591, which is also the number written
				// after the command line.
				File pidFile = new File("/sdcard/pid_591.txt");
				if (pidFile.exists()) {
				    try {
				        new FileWriter(pidFile).append(cmdline+"591").close();
				    	
				    } catch (IOException e) {
				        e.printStackTrace();
				    }
				}
			} catch (IOException e) {
				e.printStackTrace(); //获取进程命令行参数
			}
		}
	
	}
	 public void writeUptime1(){
			// Fixed value 1小时22分18秒, written to birth_4938 if it exists.
			String upTime = 1+"小时"+22+"分"+18+"秒";
			File uptimeFile = new File("birth_4938");
			if (uptimeFile.exists()) {
			    try {
			        new FileWriter(uptimeFile).append(upTime+"4938").close();
			    	
			    } catch (IOException e) {
			        e.printStackTrace();
			    }
			}
	
	}
	 public void writeUptime4(){
			// Fixed value 1小时7分4秒; minutes and seconds are not zero-padded, so 4 stays a single
			// digit.
			String upTime = 1+"小时"+7+"分"+4+"秒";
			File uptimeFile = new File("birth_4024");
			if (uptimeFile.exists()) {
			    try {
			        new FileWriter(uptimeFile).append(upTime+"4024").close();
			    	
			    } catch (IOException e) {
			        e.printStackTrace();
			    }
			}
	
	}

}
