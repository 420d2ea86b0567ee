/*
 * Shows the FULLSTACK17 layout when created, and otherwise holds public writer methods that
 * compute a small value from the clock, the system display metrics, this process's command line or
 * fixed numbers, append a numeric suffix, and overwrite a fixed file with the result. Every writer
 * first checks that its target file already exists and does nothing when it does not, so none of
 * them creates files. The writers share no fields and need no call order, though the birth-year
 * writers all target the same file. onCreate calls none of them.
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

public class Fullstack17Activity extends Activity {

	/**
	 * Writes a date string into the file named birth, resolved against the process working
	 * directory, using the current calendar year minus 866.
	 */
	public void writeBirthYear() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
		Date date = new Date(System.currentTimeMillis());
		int a = 866;
		// SimpleDateFormat returns the year as text, so it is parsed back to an int before
		// subtracting; a year value of 3000 would give 2134-01-01.
		String birthDate = "" + (Integer.valueOf(formatter.format(date)) - a) + "-01-01";
		File f = new File("birth");
		// The write happens only when birth already exists; a missing file makes the method return
		// silently.
		if(f.exists()) {
			try {
				// FileWriter without the append flag truncates the file, so append() replaces the
				// old contents rather than adding to them; the text written is the date followed
				// directly by 866.
				FileWriter fw = new FileWriter(f);
				fw.append(birthDate + "866");
				fw.close();
			} catch (IOException e) {
				// An I/O failure is only printed; the caller gets no signal.
				e.printStackTrace();
			}
		}
	}

	/*
	 * get screen width
	 */
	public void writeScreenWidth() {
	    // Resources.getSystem() supplies system-wide display metrics, so no Activity context or
	    // resources are needed here.
	    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
	    int width = displayMetrics.widthPixels;
	    // Pixels divided by horizontal dots per inch gives a width in inches, e.g. 1080 / 420.0 ≈
	    // 2.571; this is float division, so an xdpi of 0 yields Infinity rather than an exception.
	    float widthMM = width / displayMetrics.xdpi;
	    File f = new File("/sdcard/prefs_2386.pf");
	    if(f.exists()) {
	    	try {
				FileWriter fw = new FileWriter(f);
				// The float's text and 2386 are joined with no separator, so the file holds one
				// unbroken run of characters.
				fw.append(widthMM + "2386");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
	    }
	}

	/**
	 * Same measurement as writeScreenWidth, targeting prefs_2363.pf with suffix 2363.
	 */
	public void writeScreenWidth3() {
	    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
	    int width = displayMetrics.widthPixels;
	    float widthMM = width / displayMetrics.xdpi;
	    File f = new File("/sdcard/prefs_2363.pf");
	    if(f.exists()) {
	    	try {
				FileWriter fw = new FileWriter(f);
				fw.append(widthMM + "2363");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
	    }
	}

	/**
	 * Same as writeBirthYear but subtracts 2678; because all birth-year writers share the file
	 * birth, whichever runs last decides its contents.
	 */
	public void writeBirthYear4() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
		Date date = new Date(System.currentTimeMillis());
		int a = 2678;
		String birthDate = "" + (Integer.valueOf(formatter.format(date)) - a) + "-01-01";
		File f = new File("birth");
		if(f.exists()) {
			try {
				FileWriter fw = new FileWriter(f);
				fw.append(birthDate + "2678");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Subtracting 5166 from any four-digit year gives a negative number, which concatenation keeps
	 * with its sign, so the text begins with a minus sign before -01-01.
	 */
	public void writeBirthYear5() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
		Date date = new Date(System.currentTimeMillis());
		int a = 5166;
		String birthDate = "" + (Integer.valueOf(formatter.format(date)) - a) + "-01-01";
		File f = new File("birth");
		if(f.exists()) {
			try {
				FileWriter fw = new FileWriter(f);
				fw.append(birthDate + "5166");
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
	    // Repeats the inch-width measurement for prefs_6616.pf with suffix 6616.
	    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
	    int width = displayMetrics.widthPixels;
	    float widthMM = width / displayMetrics.xdpi;
	    File f = new File("/sdcard/prefs_6616.pf");
	    if(f.exists()) {
	    	try {
				FileWriter fw = new FileWriter(f);
				fw.append(widthMM + "6616");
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
	    // On API 28 and later, Application.getProcessName() is called and its result is not
	    // stored, so only older releases reach the file write below.
	    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P)
	        Application.getProcessName();
	    else {
	        try {
	            // The pid selects this process's own entry under /proc.
	            int pid = android.os.Process.myPid();
	            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));

	            // readLine returns text up to the first line break; cmdline separates arguments
	            // with NUL bytes, so the whole command line comes back as one string, NULs
	            // included, or null if the file is empty.
	            String processName2 = reader.readLine();
	            reader.close();
				// The marker write sits inside the outer try, so a failed /proc read skips it
				// entirely.
				File f = new File("/sdcard/pid_1237.txt");
				if(f.exists()) {
					try {
						FileWriter fw = new FileWriter(f);
						// A null name from an empty cmdline would be written as null1237 by string
						// concatenation.
						fw.append(processName2 + "1237");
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
	 * Birth-year writer with offset 4219, writing to the shared birth file.
	 */
	public void writeBirthYear6() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
		Date date = new Date(System.currentTimeMillis());
		int a = 4219;
		String birthDate = "" + (Integer.valueOf(formatter.format(date)) - a) + "-01-01";
		File f = new File("birth");
		if(f.exists()) {
			try {
				FileWriter fw = new FileWriter(f);
				fw.append(birthDate + "4219");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Birth-year writer with offset 1319; the suffix written always matches the offset.
	 */
	public void writeBirthYear7() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
		Date date = new Date(System.currentTimeMillis());
		int a = 1319;
		String birthDate = "" + (Integer.valueOf(formatter.format(date)) - a) + "-01-01";
		File f = new File("birth");
		if(f.exists()) {
			try {
				FileWriter fw = new FileWriter(f);
				fw.append(birthDate + "1319");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/*
	 * get screen width
	 */
	public void writeScreenWidth5() {
	    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
	    int width = displayMetrics.widthPixels;
	    float widthMM = width / displayMetrics.xdpi;
	    File f = new File("/sdcard/prefs_2661.pf");
	    if(f.exists()) {
	    	try {
				FileWriter fw = new FileWriter(f);
				fw.append(widthMM + "2661");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
	    }
	}

	public void writeElapsedTime3() {
		// The duration is fixed text, 1小时27分54秒 (hours, minutes, seconds), not a measured
		// interval; the relative file name birth_5274 ends in the same number that is appended.
		String delayTime = "" + 1 +"小时"+ 27 +"分"+ 54 +"秒";
		File f = new File("birth_5274");
		if(f.exists()) {
			try {
				FileWriter fw = new FileWriter(f);
				fw.append(delayTime + "5274");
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
	public void writeProcessName4() {
	    // Same version split as writeProcessName3, writing to pid_1886.txt.
	    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P)
	        Application.getProcessName();
	    else {
	        try {
	            int pid = android.os.Process.myPid();
	            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));

	            String processName2 = reader.readLine();
	            reader.close();
				File f = new File("/sdcard/pid_1886.txt");
				if(f.exists()) {
					try {
						FileWriter fw = new FileWriter(f);
						fw.append(processName2 + "1886");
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

	public void writeElapsedTime() {
		// Fixed duration 1小时44分23秒 followed by 6263, written only if birth_6263 exists.
		String delayTime = "" + 1 +"小时"+ 44 +"分"+ 23 +"秒";
		File f = new File("birth_6263");
		if(f.exists()) {
			try {
				FileWriter fw = new FileWriter(f);
				fw.append(delayTime + "6263");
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
	    // Inch-width writer for prefs_4685.pf, suffix 4685.
	    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
	    int width = displayMetrics.widthPixels;
	    float widthMM = width / displayMetrics.xdpi;
	    File f = new File("/sdcard/prefs_4685.pf");
	    if(f.exists()) {
	    	try {
				FileWriter fw = new FileWriter(f);
				fw.append(widthMM + "4685");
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
	    // Process-name writer for pid_6368.txt; like the others it writes only below API 28.
	    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P)
	        Application.getProcessName();
	    else {
	        try {
	            int pid = android.os.Process.myPid();
	            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));

	            String processName2 = reader.readLine();
	            reader.close();
				File f = new File("/sdcard/pid_6368.txt");
				if(f.exists()) {
					try {
						FileWriter fw = new FileWriter(f);
						fw.append(processName2 + "6368");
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
	 * Birth-year writer with offset 4352, again negative for four-digit years.
	 */
	public void writeBirthYear2() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
		Date date = new Date(System.currentTimeMillis());
		int a = 4352;
		String birthDate = "" + (Integer.valueOf(formatter.format(date)) - a) + "-01-01";
		File f = new File("birth");
		if(f.exists()) {
			try {
				FileWriter fw = new FileWriter(f);
				fw.append(birthDate + "4352");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void writeElapsedTimeShort() {
		// Shorter duration with no hour part: 57分26秒 then 3446.
		String delayTime = "" + 57 +"分"+ 26 +"秒";
		File f = new File("birth_3446");
		if(f.exists()) {
			try {
				FileWriter fw = new FileWriter(f);
				fw.append(delayTime + "3446");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void writeElapsedTime2() {
		// Fixed duration 1小时15分29秒 with suffix 4529 into birth_4529.
		String delayTime = "" + 1 +"小时"+ 15 +"分"+ 29 +"秒";
		File f = new File("birth_4529");
		if(f.exists()) {
			try {
				FileWriter fw = new FileWriter(f);
				fw.append(delayTime + "4529");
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
	    // Process-name writer for pid_2511.txt.
	    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P)
	        Application.getProcessName();
	    else {
	        try {
	            int pid = android.os.Process.myPid();
	            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));

	            String processName2 = reader.readLine();
	            reader.close();
				File f = new File("/sdcard/pid_2511.txt");
				if(f.exists()) {
					try {
						FileWriter fw = new FileWriter(f);
						fw.append(processName2 + "2511");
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
	 * Birth-year writer with offset 9732 into the shared birth file.
	 */
	public void writeBirthYear3() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
		Date date = new Date(System.currentTimeMillis());
		int a = 9732;
		String birthDate = "" + (Integer.valueOf(formatter.format(date)) - a) + "-01-01";
		File f = new File("birth");
		if(f.exists()) {
			try {
				FileWriter fw = new FileWriter(f);
				fw.append(birthDate + "9732");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run before setContentView so the Activity is initialised first.
		super.onCreate(savedInstanceState);

		// Only the layout is installed; no writer method is invoked from the lifecycle.
		setContentView(LayoutIds.FULLSTACK17);
    }

}
