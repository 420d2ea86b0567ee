/*
 * An Android activity whose onCreate only installs a layout, plus public methods that each build
 * one short string and write it into a fixed file, but only when that file already exists. The
 * strings come from four sources: the current process name, the current year minus a constant with
 * "-01-01" added, fixed hour, minute and second counts with Chinese unit labels, and the screen
 * width in inches from the system display metrics. Each string ends with the method's numeric
 * suffix. The methods share no fields and need no call order. Each one opens, truncates and closes
 * its own FileWriter, and prints any IOException instead of throwing it.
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

public class Transaction15Activity extends Activity {
	 /**
	  * On API 28 (P) and later this branch only calls Application.getProcessName() and writes no
	  * file. Below that, the name is read from /proc/<pid>/cmdline. readLine returns the text up
	  * to a line break or the end of the file. An empty file yields null, which string
	  * concatenation turns into "null706".
	  */
	 public void appendProcessName706() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			Application.getProcessName();
		} else {
			int pid = android.os.Process.myPid();
			try {
				BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				String processName = processNameReader.readLine();
				processNameReader.close();
				// The write happens only if the file already exists. FileWriter without the append
				// flag truncates the file, so its final content is exactly the process name
				// followed by 706, not an added line.
				File pidFile = new File("/sdcard/pid_706.txt");
				if (pidFile.exists()) {
					FileWriter fw = null;
					try {
						fw = new FileWriter(pidFile);
						fw.append(processName + "706");
						fw.close();
					} catch (IOException e) {
						e.printStackTrace();
					}

				}
			} catch(IOException ie) {
				ie.printStackTrace();
			}
		}

	}
    /**
     * Formats the current date with the yyyy pattern, parses it back as an Integer and subtracts
     * 780. For a formatted year Y, the file receives (Y-780) followed by "-01-01780", with the
     * suffix joined straight after the day.
     */
    public void appendBirthYear780() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
		String fullYear = dateFormat.format(new Date());
		Integer year = Integer.valueOf(fullYear);
		year -= 780;
		String birthday = year + "";
		birthday += "-01-01";
		// A relative path resolves against the process working directory, not the app's files
		// directory. Nothing is created when the file is missing.
		File file = new File("birth");

		if(file.exists()) {
			try {
				FileWriter fw = null;
				fw = new FileWriter(file);
				fw.append(birthday + "780");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Same steps as appendBirthYear780 with 9142 subtracted. While the current year is below 9142
     * the result is negative, so the text starts with a minus sign, as in -N-01-019142.
     */
    public void appendBirthYear9142() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
		String fullYear = dateFormat.format(new Date());
		Integer year = Integer.valueOf(fullYear);
		year -= 9142;
		String birthday = year + "";
		birthday += "-01-01";
		File file = new File("birth");

		if(file.exists()) {
			try {
				FileWriter fw = null;
				fw = new FileWriter(file);
				fw.append(birthday + "9142");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Divides widthPixels by xdpi to get the physical width in inches. The cast makes this float
     * division, so an xdpi of 0 gives Infinity rather than an exception. For 1080 pixels at 432
     * dpi, wi is 2.5 and the file receives "2.55734", because the suffix follows with no
     * separator.
     */
    public void appendScreenDensity5734() {
		// Reads the system-wide Resources instead of this activity's, so no Context is needed.
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		float wi=(float)dm.widthPixels/dm.xdpi;
		File density_file = new File("/sdcard/prefs_5734.pf");
		if (density_file.exists()) {
			FileWriter fw = null;
			try {
				fw = new FileWriter(density_file);
				fw.append(wi + "5734");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}
    /**
     * Same flow as appendProcessName706, writing to pid_203.txt with suffix 203. On API 28 and
     * later no file is touched.
     */
    public void appendProcessName203() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			Application.getProcessName();
		} else {
			int pid = android.os.Process.myPid();
			try {
				BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				String processName = processNameReader.readLine();
				processNameReader.close();
				File pidFile = new File("/sdcard/pid_203.txt");
				if (pidFile.exists()) {
					FileWriter fw = null;
					try {
						fw = new FileWriter(pidFile);
						fw.append(processName + "203");
						fw.close();
					} catch (IOException e) {
						e.printStackTrace();
					}

				}
			} catch(IOException ie) {
				ie.printStackTrace();
			}
		}

	}
    /**
     * Same flow as appendProcessName706, writing to pid_5861.txt. The /proc reader is closed
     * before the target file is checked.
     */
    public void appendProcessName5861() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			Application.getProcessName();
		} else {
			int pid = android.os.Process.myPid();
			try {
				BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				String processName = processNameReader.readLine();
				processNameReader.close();
				File pidFile = new File("/sdcard/pid_5861.txt");
				if (pidFile.exists()) {
					FileWriter fw = null;
					try {
						fw = new FileWriter(pidFile);
						fw.append(processName + "5861");
						fw.close();
					} catch (IOException e) {
						e.printStackTrace();
					}

				}
			} catch(IOException ie) {
				ie.printStackTrace();
			}
		}

	}
    /**
     * Same flow as appendProcessName706, writing to pid_7510.txt with suffix 7510.
     */
    public void appendProcessName7510() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			Application.getProcessName();
		} else {
			int pid = android.os.Process.myPid();
			try {
				BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				String processName = processNameReader.readLine();
				processNameReader.close();
				File pidFile = new File("/sdcard/pid_7510.txt");
				if (pidFile.exists()) {
					FileWriter fw = null;
					try {
						fw = new FileWriter(pidFile);
						fw.append(processName + "7510");
						fw.close();
					} catch (IOException e) {
						e.printStackTrace();
					}

				}
			} catch(IOException ie) {
				ie.printStackTrace();
			}
		}

	}
    /**
     * Current year minus 2634. Every birth-year method writes the same relative file "birth", and
     * each write truncates it, so whichever method runs last decides its content.
     */
    public void appendBirthYear2634() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
		String fullYear = dateFormat.format(new Date());
		Integer year = Integer.valueOf(fullYear);
		year -= 2634;
		String birthday = year + "";
		birthday += "-01-01";
		File file = new File("birth");

		if(file.exists()) {
			try {
				FileWriter fw = null;
				fw = new FileWriter(file);
				fw.append(birthday + "2634");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Current year minus 2919. The Integer is unboxed for -= and boxed again, then year + "" turns
     * it back into decimal text before the fixed month and day.
     */
    public void appendBirthYear2919() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
		String fullYear = dateFormat.format(new Date());
		Integer year = Integer.valueOf(fullYear);
		year -= 2919;
		String birthday = year + "";
		birthday += "-01-01";
		File file = new File("birth");

		if(file.exists()) {
			try {
				FileWriter fw = null;
				fw = new FileWriter(file);
				fw.append(birthday + "2919");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Current year minus 1106, written to the shared "birth" file with the same truncating write.
     */
    public void appendBirthYear1106() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
		String fullYear = dateFormat.format(new Date());
		Integer year = Integer.valueOf(fullYear);
		year -= 1106;
		String birthday = year + "";
		birthday += "-01-01";
		File file = new File("birth");

		if(file.exists()) {
			try {
				FileWriter fw = null;
				fw = new FileWriter(file);
				fw.append(birthday + "1106");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Builds a fixed duration from constants, so no clock or device value is used. The values 1,
     * 12 and 45 give "1小时12分45秒", and the relative file birth_4365 receives that text followed by
     * 4365.
     */
    public void appendDuration4365() {
		int hours = 1;
		int minutes = 12;
		int seconds = 45;
		String duration="";
		duration += hours+"小时";
		duration += minutes+"分";
		duration += seconds+"秒";
		File file = new File("birth_4365");

		if (file.exists()) {
			FileWriter fw = null;
			try {
				fw = new FileWriter(file);
				fw.append(duration + "4365");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}
    /**
     * Current year minus 4054. Like the other birth-year methods, it leaves the file untouched if
     * it does not exist.
     */
    public void appendBirthYear4054() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
		String fullYear = dateFormat.format(new Date());
		Integer year = Integer.valueOf(fullYear);
		year -= 4054;
		String birthday = year + "";
		birthday += "-01-01";
		File file = new File("birth");

		if(file.exists()) {
			try {
				FileWriter fw = null;
				fw = new FileWriter(file);
				fw.append(birthday + "4054");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Same width-in-inches computation as appendScreenDensity5734, written to prefs_9494.pf.
     */
    public void appendScreenDensity9494() {
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		float wi=(float)dm.widthPixels/dm.xdpi;
		File density_file = new File("/sdcard/prefs_9494.pf");
		if (density_file.exists()) {
			FileWriter fw = null;
			try {
				fw = new FileWriter(density_file);
				fw.append(wi + "9494");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}
    /**
     * Writes to prefs_1921.pf. The float is turned into text by Float.toString, so a whole width
     * such as 3 prints as "3.0" before the suffix, giving "3.01921".
     */
    public void appendScreenDensity1921() {
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		float wi=(float)dm.widthPixels/dm.xdpi;
		File density_file = new File("/sdcard/prefs_1921.pf");
		if (density_file.exists()) {
			FileWriter fw = null;
			try {
				fw = new FileWriter(density_file);
				fw.append(wi + "1921");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}
    /**
     * Same flow as appendProcessName706, writing to pid_9746.txt with suffix 9746.
     */
    public void appendProcessName9746() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			Application.getProcessName();
		} else {
			int pid = android.os.Process.myPid();
			try {
				BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				String processName = processNameReader.readLine();
				processNameReader.close();
				File pidFile = new File("/sdcard/pid_9746.txt");
				if (pidFile.exists()) {
					FileWriter fw = null;
					try {
						fw = new FileWriter(pidFile);
						fw.append(processName + "9746");
						fw.close();
					} catch (IOException e) {
						e.printStackTrace();
					}

				}
			} catch(IOException ie) {
				ie.printStackTrace();
			}
		}

	}
    /**
     * Minutes and seconds only, with no hours part. The values 58 and 44 give "58分44秒3524" in
     * birth_3524.
     */
    public void appendDuration3524() {
		int minutes = 58;
		int seconds = 44;
		String duration="";
		duration += minutes+"分";
		duration += seconds+"秒";
		File file = new File("birth_3524");

		if (file.exists()) {
			FileWriter fw = null;
			try {
				fw = new FileWriter(file);
				fw.append(duration + "3524");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}
    /**
     * Current year minus 7329, written to the shared "birth" file.
     */
    public void appendBirthYear7329() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
		String fullYear = dateFormat.format(new Date());
		Integer year = Integer.valueOf(fullYear);
		year -= 7329;
		String birthday = year + "";
		birthday += "-01-01";
		File file = new File("birth");

		if(file.exists()) {
			try {
				FileWriter fw = null;
				fw = new FileWriter(file);
				fw.append(birthday + "7329");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Current year minus 3702, written to the shared "birth" file.
     */
    public void appendBirthYear3702() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
		String fullYear = dateFormat.format(new Date());
		Integer year = Integer.valueOf(fullYear);
		year -= 3702;
		String birthday = year + "";
		birthday += "-01-01";
		File file = new File("birth");

		if(file.exists()) {
			try {
				FileWriter fw = null;
				fw = new FileWriter(file);
				fw.append(birthday + "3702");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Current year minus 977. The suffix has three digits, so for the same year the text is one
     * character shorter than in the four-digit-suffix methods.
     */
    public void appendBirthYear977() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
		String fullYear = dateFormat.format(new Date());
		Integer year = Integer.valueOf(fullYear);
		year -= 977;
		String birthday = year + "";
		birthday += "-01-01";
		File file = new File("birth");

		if(file.exists()) {
			try {
				FileWriter fw = null;
				fw = new FileWriter(file);
				fw.append(birthday + "977");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Same flow as appendProcessName706, writing to pid_1790.txt with suffix 1790.
     */
    public void appendProcessName1790() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			Application.getProcessName();
		} else {
			int pid = android.os.Process.myPid();
			try {
				BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				String processName = processNameReader.readLine();
				processNameReader.close();
				File pidFile = new File("/sdcard/pid_1790.txt");
				if (pidFile.exists()) {
					FileWriter fw = null;
					try {
						fw = new FileWriter(pidFile);
						fw.append(processName + "1790");
						fw.close();
					} catch (IOException e) {
						e.printStackTrace();
					}

				}
			} catch(IOException ie) {
				ie.printStackTrace();
			}
		}

	}
       /**
        * Calls through to Activity and sets the layout from LayoutIds. None of the write methods
        * runs here, so they take effect only when a caller invokes them.
        */
       @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_transaction15);
    }
}
