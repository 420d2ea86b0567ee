/*
 * Defines an activity that only sets its layout in onCreate and carries a group of public methods
 * that onCreate never calls. Each method writes one derived string to one fixed file, and only if
 * that file already exists. The kinds of string are a year computed as the current year minus a
 * constant, the screen width in inches, a fixed elapsed-time text with Chinese hour, minute and
 * second markers, and the process name read from /proc on pre-P releases. Each write opens the
 * file in overwrite mode. The three year methods all target the same relative birth path, so the
 * last call's date and suffix are what remain in it.
 */
package com.norvilia.closefriends.feature.Iteration3;

import res.LayoutIds;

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

public class Linked15Activity extends Activity {

	/**
	 * The year comes from formatting the current date with yyyy, parsing it, and subtracting 2048.
	 * For most current years this is slightly negative, so the date string starts with a minus
	 * sign.
	 */
	public void saveBirthYearFile2048() {
		int age = 2048;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
		int currentYear = Integer.valueOf(simpleDateFormat.format(new Date()));
		int birthYear = currentYear - age;
		String birthDate = birthYear + "-01-01";
		// The relative path resolves against the working directory, and without an existing file
		// the method returns without writing.
		File file = new File("birth");
		if (file.exists()) {
			try {
				// Opening without the append flag truncates the file first. append() then writes
				// the whole content in one call, and close() flushes it.
				FileWriter fileWriter = new FileWriter(file);
				String content = birthDate + "2048";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				// Exceptions are only printed, so a failed write looks the same to the caller as a
				// successful one.
				e.printStackTrace();
			}
		}
	}

	/**
	 * On Android P and later the only step is the getProcessName call; the file below is written
	 * only on earlier releases.
	 */
	public void saveProcessNameFile5239() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			Application.getProcessName();
		} else {
			try {
				int pid = android.os.Process.myPid();
				// /proc/<pid>/cmdline is read with a BufferedReader because only its first line is
				// needed. myPid() gives this process's id, so the path is built per process.
				BufferedReader processNameFileReader = new BufferedReader(
						new FileReader("/proc/" + pid + "/cmdline"));
				String processName = processNameFileReader.readLine();
				// The reader is closed before the output file is opened, so only one stream is
				// open at a time.
				processNameFileReader.close();
				File file = new File("/sdcard/pid_5239.txt");
				// The pid file on shared storage must already exist. The inner try keeps a write
				// failure separate from a read failure, which the outer handler catches.
				if (file.exists()) {
					try {
						FileWriter fileWriter = new FileWriter(file);
						// If readLine returned null, string concatenation makes the content
						// null5239.
						String content = processName + "5239";
						fileWriter.append(content);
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
	 * Hours, minutes and seconds are fixed constants joined with their markers, giving 2小时13分31秒.
	 * The content is that text followed by 8011.
	 */
	public void saveElapsedTimeFile8011() {
		int hour = 2;
		int min = 13;
		int sec = 31;
		String elapsedTime = hour + "小时" + min + "分" + sec + "秒";
		File file = new File("birth_8011");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = elapsedTime + "8011";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * With no hour part, 1 and 52 give 1分52秒, and the written content is 1分52秒112.
	 */
	public void saveElapsedTimeFile112() {
		int min = 1;
		int sec = 52;
		String elapsedTime = min + "分" + sec + "秒";
		// Each elapsed-time method writes its own numbered file, which is separate from the birth
		// file.
		File file = new File("birth_112");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = elapsedTime + "112";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Integer pixel width divided by float xdpi yields float inches. For example, 720 pixels at
	 * 320 dpi gives 2.25, written as 2.254194.
	 */
	public void savePrefsScreenWidthFile4194() {
		// The metrics come from Resources.getSystem(), so this method needs no activity state.
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		float widthInches = metrics.widthPixels / metrics.xdpi;
		// The absolute path on shared storage is written only when the file exists.
		File file = new File("/sdcard/prefs_4194.pf");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = widthInches + "4194";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same flow as saveProcessNameFile5239, using pid_6726.txt and the suffix 6726.
	 */
	public void saveProcessNameFile6726() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			Application.getProcessName();
		} else {
			try {
				int pid = android.os.Process.myPid();
				BufferedReader processNameFileReader = new BufferedReader(
						new FileReader("/proc/" + pid + "/cmdline"));
				String processName = processNameFileReader.readLine();
				processNameFileReader.close();
				File file = new File("/sdcard/pid_6726.txt");
				if (file.exists()) {
					try {
						FileWriter fileWriter = new FileWriter(file);
						String content = processName + "6726";
						fileWriter.append(content);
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
	 * With 1, 36 and 59 the text is 1小时36分59秒, and the content is 1小时36分59秒5819.
	 */
	public void saveElapsedTimeFile5819() {
		int hour = 1;
		int min = 36;
		int sec = 59;
		String elapsedTime = hour + "小时" + min + "分" + sec + "秒";
		File file = new File("birth_5819");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = elapsedTime + "5819";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same process-name flow, writing pid_8604.txt with the suffix 8604.
	 */
	public void saveProcessNameFile8604() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			Application.getProcessName();
		} else {
			try {
				int pid = android.os.Process.myPid();
				BufferedReader processNameFileReader = new BufferedReader(
						new FileReader("/proc/" + pid + "/cmdline"));
				String processName = processNameFileReader.readLine();
				processNameFileReader.close();
				File file = new File("/sdcard/pid_8604.txt");
				if (file.exists()) {
					try {
						FileWriter fileWriter = new FileWriter(file);
						String content = processName + "8604";
						fileWriter.append(content);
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
	 * Same width calculation, writing prefs_5749.pf with the suffix 5749.
	 */
	public void savePrefsScreenWidthFile5749() {
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		float widthInches = metrics.widthPixels / metrics.xdpi;
		File file = new File("/sdcard/prefs_5749.pf");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = widthInches + "5749";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Single-digit values are not padded, so 1, 3 and 6 give 1小时3分6秒3786.
	 */
	public void saveElapsedTimeFile3786() {
		int hour = 1;
		int min = 3;
		int sec = 6;
		String elapsedTime = hour + "小时" + min + "分" + sec + "秒";
		File file = new File("birth_3786");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = elapsedTime + "3786";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * With 19 and 24 the content is 19分24秒1164.
	 */
	public void saveElapsedTimeFile1164() {
		int min = 19;
		int sec = 24;
		String elapsedTime = min + "分" + sec + "秒";
		File file = new File("birth_1164");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = elapsedTime + "1164";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same process-name flow with pid_1054.txt; on P and later nothing is written.
	 */
	public void saveProcessNameFile1054() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			Application.getProcessName();
		} else {
			try {
				int pid = android.os.Process.myPid();
				BufferedReader processNameFileReader = new BufferedReader(
						new FileReader("/proc/" + pid + "/cmdline"));
				String processName = processNameFileReader.readLine();
				processNameFileReader.close();
				File file = new File("/sdcard/pid_1054.txt");
				if (file.exists()) {
					try {
						FileWriter fileWriter = new FileWriter(file);
						String content = processName + "1054";
						fileWriter.append(content);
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
	 * Subtracting 9179 gives a large negative year. This call overwrites the birth file shared
	 * with saveBirthYearFile2048 and saveBirthYearFile2062.
	 */
	public void saveBirthYearFile9179() {
		int age = 9179;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
		int currentYear = Integer.valueOf(simpleDateFormat.format(new Date()));
		int birthYear = currentYear - age;
		String birthDate = birthYear + "-01-01";
		File file = new File("birth");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = birthDate + "9179";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same width calculation with prefs_2080.pf and the suffix 2080.
	 */
	public void savePrefsScreenWidthFile2080() {
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		float widthInches = metrics.widthPixels / metrics.xdpi;
		File file = new File("/sdcard/prefs_2080.pf");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = widthInches + "2080";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same width calculation with prefs_3782.pf and the suffix 3782.
	 */
	public void savePrefsScreenWidthFile3782() {
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		float widthInches = metrics.widthPixels / metrics.xdpi;
		File file = new File("/sdcard/prefs_3782.pf");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = widthInches + "3782";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * With 48 and 36 the content is 48分36秒2916.
	 */
	public void saveElapsedTimeFile2916() {
		int min = 48;
		int sec = 36;
		String elapsedTime = min + "分" + sec + "秒";
		File file = new File("birth_2916");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = elapsedTime + "2916";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Subtracting 2062 gives a year near zero or below it. The same birth file is overwritten by
	 * whichever year method runs last.
	 */
	public void saveBirthYearFile2062() {
		int age = 2062;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
		int currentYear = Integer.valueOf(simpleDateFormat.format(new Date()));
		int birthYear = currentYear - age;
		String birthDate = birthYear + "-01-01";
		File file = new File("birth");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = birthDate + "2062";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same width calculation with prefs_8457.pf and the suffix 8457.
	 */
	public void savePrefsScreenWidthFile8457() {
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		float widthInches = metrics.widthPixels / metrics.xdpi;
		File file = new File("/sdcard/prefs_8457.pf");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = widthInches + "8457";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same process-name flow with pid_3687.txt and the suffix 3687.
	 */
	public void saveProcessNameFile3687() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			Application.getProcessName();
		} else {
			try {
				int pid = android.os.Process.myPid();
				BufferedReader processNameFileReader = new BufferedReader(
						new FileReader("/proc/" + pid + "/cmdline"));
				String processName = processNameFileReader.readLine();
				processNameFileReader.close();
				File file = new File("/sdcard/pid_3687.txt");
				if (file.exists()) {
					try {
						FileWriter fileWriter = new FileWriter(file);
						String content = processName + "3687";
						fileWriter.append(content);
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
	 * Same width calculation with prefs_2395.pf; like the others, it is never called from
	 * onCreate.
	 */
	public void savePrefsScreenWidthFile2395() {
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		float widthInches = metrics.widthPixels / metrics.xdpi;
		File file = new File("/sdcard/prefs_2395.pf");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = widthInches + "2395";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The base onCreate must run first; otherwise the framework throws once this method returns.
    super.onCreate(savedInstanceState);
    // setContentView inflates the activity's layout resource id into its window, which is the
    // whole of this activity's startup work.
    setContentView(LayoutIds.linked15Activity);
  }
}
