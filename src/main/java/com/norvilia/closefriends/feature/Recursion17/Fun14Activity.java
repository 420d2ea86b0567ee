/*
 * Shows the FUN14 layout on creation and carries public writer methods that each build one string
 * and overwrite a fixed file with it, only when that file already exists. The strings come from
 * four sources: the current year minus a constant, followed by -01-01; the system display width in
 * inches; this process's /proc command line on releases before API 28; or a fixed
 * hour-minute-second text. A numeric suffix is appended in every case. The birth-year writers all
 * target the relative file birth, so their results overwrite one another; the other writers each
 * have their own path.
 */
package com.norvilia.closefriends.feature.Recursion17;

import res.LayoutIds;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Fun14Activity extends Activity {

	/**
	 * Writes the current year minus 1801, then -01-01 and 1801, into birth.
	 */
	public void writeBirthYear() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
		Date date = new Date(System.currentTimeMillis());
		int a = 1801;
		// The year string is parsed with Integer.valueOf so it can be subtracted; a year value of
		// 3000 would give 1199-01-01.
		String birthDate = "" + (Integer.valueOf(formatter.format(date)) - a) + "-01-01";
		File f = new File("birth");
		// Without an existing birth file nothing is written and no error is raised.
		if(f.exists()) {
			try {
				// Opening FileWriter truncates the file, so the previous contents are lost even
				// though append() is used.
				FileWriter fw = new FileWriter(f);
				fw.append(birthDate + "1801");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/*
	 * read the process name; on older devices it comes from /proc
	 * and is written to a marker file
	 */
	public void writeProcessName() {
	    // On API 28 and later, only Application.getProcessName() runs and its value is discarded;
	    // the /proc path and file write apply to older releases.
	    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P)
	        Application.getProcessName();
	    else {
	        try {
	            int pid = android.os.Process.myPid();
	            // /proc/<pid>/cmdline holds the process command line, with arguments separated by
	            // NUL bytes.
	            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));

	            // With no newline in cmdline, readLine returns all of it, or null for an empty
	            // file, which would then be written as null5177.
	            String processName2 = reader.readLine();
	            reader.close();
				// Opening the marker file only after the reader is closed keeps one file handle
				// open at a time.
				File f = new File("/sdcard/pid_5177.txt");
				if(f.exists()) {
					try {
						FileWriter fw = new FileWriter(f);
						fw.append(processName2 + "5177");
						fw.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				
	        } catch (IOException e) {
	            // Both a /proc read failure and a marker-write failure end here or in the inner
	            // catch, printed only.
	            e.printStackTrace();
	        }
	    }
	}

	/**
	 * Birth-year writer with offset 2294 into the shared birth file.
	 */
	public void writeBirthYear3() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
		Date date = new Date(System.currentTimeMillis());
		int a = 2294;
		String birthDate = "" + (Integer.valueOf(formatter.format(date)) - a) + "-01-01";
		File f = new File("birth");
		if(f.exists()) {
			try {
				FileWriter fw = new FileWriter(f);
				fw.append(birthDate + "2294");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void writeElapsedTime2() {
		// Fixed duration 2小时26分54秒 then 8814; nothing here is measured.
		String delayTime = "" + 2 +"小时"+ 26 +"分"+ 54 +"秒";
		File f = new File("birth_8814");
		if(f.exists()) {
			try {
				FileWriter fw = new FileWriter(f);
				fw.append(delayTime + "8814");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Birth-year writer with offset 1084; suffix and offset are the same number.
	 */
	public void writeBirthYear4() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
		Date date = new Date(System.currentTimeMillis());
		int a = 1084;
		String birthDate = "" + (Integer.valueOf(formatter.format(date)) - a) + "-01-01";
		File f = new File("birth");
		if(f.exists()) {
			try {
				FileWriter fw = new FileWriter(f);
				fw.append(birthDate + "1084");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Offset 9633 exceeds any four-digit year, so the written year starts with a minus sign.
	 */
	public void writeBirthYear5() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
		Date date = new Date(System.currentTimeMillis());
		int a = 9633;
		String birthDate = "" + (Integer.valueOf(formatter.format(date)) - a) + "-01-01";
		File f = new File("birth");
		if(f.exists()) {
			try {
				FileWriter fw = new FileWriter(f);
				fw.append(birthDate + "9633");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Birth-year writer with offset 1956.
	 */
	public void writeBirthYear6() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
		Date date = new Date(System.currentTimeMillis());
		int a = 1956;
		String birthDate = "" + (Integer.valueOf(formatter.format(date)) - a) + "-01-01";
		File f = new File("birth");
		if(f.exists()) {
			try {
				FileWriter fw = new FileWriter(f);
				fw.append(birthDate + "1956");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Birth-year writer with offset 6750; the result is negative for four-digit years.
	 */
	public void writeBirthYear7() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
		Date date = new Date(System.currentTimeMillis());
		int a = 6750;
		String birthDate = "" + (Integer.valueOf(formatter.format(date)) - a) + "-01-01";
		File f = new File("birth");
		if(f.exists()) {
			try {
				FileWriter fw = new FileWriter(f);
				fw.append(birthDate + "6750");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void writeElapsedTimeShort() {
		// Minutes-and-seconds duration 38分42秒 with suffix 2322 into birth_2322.
		String delayTime = "" + 38 +"分"+ 42 +"秒";
		File f = new File("birth_2322");
		if(f.exists()) {
			try {
				FileWriter fw = new FileWriter(f);
				fw.append(delayTime + "2322");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/*
	 * get screen width
	 */
	public void writeScreenWidth6() {
	    // Screen-width writer for prefs_6857.pf; like the others it divides widthPixels by xdpi.
	    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
	    int width = displayMetrics.widthPixels;
	    // widthPixels is widened to float before division, so fractions survive; 720 / 320.0 gives
	    // 2.25.
	    float widthMM = width / displayMetrics.xdpi;
	    File f = new File("/sdcard/prefs_6857.pf");
	    if(f.exists()) {
	    	try {
				FileWriter fw = new FileWriter(f);
				// Float text and suffix are concatenated with no separator, e.g. 2.256857.
				fw.append(widthMM + "6857");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
	    }
	}

	/*
	 * get screen width
	 */
	public void writeScreenWidth7() {
	    // Screen-width writer for prefs_8634.pf, suffix 8634.
	    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
	    int width = displayMetrics.widthPixels;
	    float widthMM = width / displayMetrics.xdpi;
	    File f = new File("/sdcard/prefs_8634.pf");
	    if(f.exists()) {
	    	try {
				FileWriter fw = new FileWriter(f);
				fw.append(widthMM + "8634");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
	    }
	}

	/*
	 * get screen width
	 */
	public void writeScreenWidth8() {
	    // Screen-width writer for prefs_5438.pf, suffix 5438.
	    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
	    int width = displayMetrics.widthPixels;
	    float widthMM = width / displayMetrics.xdpi;
	    File f = new File("/sdcard/prefs_5438.pf");
	    if(f.exists()) {
	    	try {
				FileWriter fw = new FileWriter(f);
				fw.append(widthMM + "5438");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
	    }
	}

	/*
	 * read the process name; on older devices it comes from /proc
	 * and is written to a marker file
	 */
	public void writeProcessName2() {
	    // Process-name writer for pid_8669.txt, active only below API 28.
	    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P)
	        Application.getProcessName();
	    else {
	        try {
	            int pid = android.os.Process.myPid();
	            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));

	            String processName2 = reader.readLine();
	            reader.close();
				File f = new File("/sdcard/pid_8669.txt");
				if(f.exists()) {
					try {
						FileWriter fw = new FileWriter(f);
						fw.append(processName2 + "8669");
						fw.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

	        } catch (IOException e) {
	            e.printStackTrace();
	        }
	    }
	}

	/*
	 * get screen width
	 */
	public void writeScreenWidth() {
	    // Screen-width writer for prefs_6237.pf.
	    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
	    int width = displayMetrics.widthPixels;
	    float widthMM = width / displayMetrics.xdpi;
	    File f = new File("/sdcard/prefs_6237.pf");
	    if(f.exists()) {
	    	try {
				FileWriter fw = new FileWriter(f);
				fw.append(widthMM + "6237");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
	    }
	}

	/*
	 * get screen width
	 */
	public void writeScreenWidth2() {
	    // Screen-width writer for prefs_7584.pf.
	    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
	    int width = displayMetrics.widthPixels;
	    float widthMM = width / displayMetrics.xdpi;
	    File f = new File("/sdcard/prefs_7584.pf");
	    if(f.exists()) {
	    	try {
				FileWriter fw = new FileWriter(f);
				fw.append(widthMM + "7584");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
	    }
	}

	/*
	 * get screen width
	 */
	public void writeScreenWidth3() {
	    // Screen-width writer for prefs_9107.pf.
	    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
	    int width = displayMetrics.widthPixels;
	    float widthMM = width / displayMetrics.xdpi;
	    File f = new File("/sdcard/prefs_9107.pf");
	    if(f.exists()) {
	    	try {
				FileWriter fw = new FileWriter(f);
				fw.append(widthMM + "9107");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
	    }
	}

	/*
	 * read the process name; on older devices it comes from /proc
	 * and is written to a marker file
	 */
	public void writeProcessName3() {
	    // Process-name writer for pid_7972.txt; an IOException from /proc skips the marker write.
	    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P)
	        Application.getProcessName();
	    else {
	        try {
	            int pid = android.os.Process.myPid();
	            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));

	            String processName2 = reader.readLine();
	            reader.close();
				File f = new File("/sdcard/pid_7972.txt");
				if(f.exists()) {
					try {
						FileWriter fw = new FileWriter(f);
						fw.append(processName2 + "7972");
						fw.close();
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
	 * Birth-year writer with offset 1484.
	 */
	public void writeBirthYear2() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
		Date date = new Date(System.currentTimeMillis());
		int a = 1484;
		String birthDate = "" + (Integer.valueOf(formatter.format(date)) - a) + "-01-01";
		File f = new File("birth");
		if(f.exists()) {
			try {
				FileWriter fw = new FileWriter(f);
				fw.append(birthDate + "1484");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void writeElapsedTime() {
		// Fixed duration 2小时30分16秒 then 9016 into birth_9016.
		String delayTime = "" + 2 +"小时"+ 30 +"分"+ 16 +"秒";
		File f = new File("birth_9016");
		if(f.exists()) {
			try {
				FileWriter fw = new FileWriter(f);
				fw.append(delayTime + "9016");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/*
	 * get screen width
	 */
	public void writeScreenWidth4() {
	    // Screen-width writer for prefs_7270.pf, suffix 7270.
	    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
	    int width = displayMetrics.widthPixels;
	    float widthMM = width / displayMetrics.xdpi;
	    File f = new File("/sdcard/prefs_7270.pf");
	    if(f.exists()) {
	    	try {
				FileWriter fw = new FileWriter(f);
				fw.append(widthMM + "7270");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
	    }
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass lifecycle call comes first, then the content view is set.
		super.onCreate(savedInstanceState);

		// Only the FUN14 layout is installed; no writer runs during creation.
		setContentView(LayoutIds.FUN14);
	}

}
