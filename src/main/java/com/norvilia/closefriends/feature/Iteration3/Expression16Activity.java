/*
 * Defines an activity whose onCreate only sets its layout, plus a set of public methods that
 * onCreate never calls. Each method builds a short string and writes it to one fixed file path.
 * There are four kinds of method: a year made by subtracting a constant from the current year, the
 * screen width in inches from system display metrics, a fixed hours-minutes-seconds text, and, on
 * older Android releases, the process name read from /proc. A write happens only when the target
 * file already exists, and a FileWriter opened without the append flag truncates it, so each call
 * replaces the file's content. The methods share no fields, but every saveBirthYear method targets
 * the same relative path, so the last one to run decides that file's content.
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

public class Expression16Activity extends Activity {

	/**
	 * The current year comes from formatting now with the pattern yyyy in the default time zone
	 * and parsing those digits back into an int. Subtracting 9731 then gives a year below zero, so
	 * the date string starts with a minus sign.
	 */
	public void saveBirthYearFile9731() {
		int age = 9731;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
		int currentYear = Integer.valueOf(simpleDateFormat.format(new Date()));
		int birthYear = currentYear - age;
		String birthDate = birthYear + "-01-01";
		// A relative File resolves against the process's working directory. The exists() check
		// means nothing is ever created, and a missing file makes the method return without
		// writing.
		File file = new File("birth");
		if (file.exists()) {
			try {
				// new FileWriter(file) opens in overwrite mode, so append() writes into a freshly
				// emptied file. The content is the date followed directly by the digits 9731, with
				// no separator.
				FileWriter fileWriter = new FileWriter(file);
				String content = birthDate + "9731";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				// I/O failures are printed and swallowed, so the caller gets no signal that
				// nothing was written.
				e.printStackTrace();
			}
		}
	}

	/**
	 * Follows the same steps as the method above with 1514 as the subtracted amount and suffix. It
	 * writes to the same birth file, replacing whatever an earlier call left there.
	 */
	public void saveBirthYearFile1514() {
		int age = 1514;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
		int currentYear = Integer.valueOf(simpleDateFormat.format(new Date()));
		int birthYear = currentYear - age;
		String birthDate = birthYear + "-01-01";
		File file = new File("birth");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = birthDate + "1514";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Width in inches is the pixel count divided by the horizontal dots per inch, with the int
	 * promoted to float. For example, 1080 pixels at 420 dpi gives 2.5714285, and the file
	 * receives 2.5714285610.
	 */
	public void savePrefsScreenWidthFile610() {
		// Resources.getSystem() is reached without the activity's context, so this method uses no
		// instance state.
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		float widthInches = metrics.widthPixels / metrics.xdpi;
		// The path is absolute on shared storage, and as with the other methods the file must
		// already exist.
		File file = new File("/sdcard/prefs_610.pf");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = widthInches + "610";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The elapsed time is fixed text, not measured: 11 and 28 join with the minute and second
	 * markers into 11分28秒, and the written content is 11分28秒688.
	 */
	public void saveElapsedTimeFile688() {
		int min = 11;
		int sec = 28;
		String elapsedTime = min + "分" + sec + "秒";
		// This file is separate from the birth file used by the year methods; each elapsed-time
		// method has its own numbered file name.
		File file = new File("birth_688");
		if (file.exists()) {
			try {
				// FileWriter encodes with the platform default charset, which decides the bytes
				// written for the non-ASCII minute and second markers.
				FileWriter fileWriter = new FileWriter(file);
				String content = elapsedTime + "688";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Identical to savePrefsScreenWidthFile610 except for the file name and the suffix 7858.
	 */
	public void savePrefsScreenWidthFile7858() {
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		float widthInches = metrics.widthPixels / metrics.xdpi;
		File file = new File("/sdcard/prefs_7858.pf");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = widthInches + "7858";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Subtracting 6538 again gives a negative year, and the shared birth file keeps only the
	 * result of the last call.
	 */
	public void saveBirthYearFile6538() {
		int age = 6538;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
		int currentYear = Integer.valueOf(simpleDateFormat.format(new Date()));
		int birthYear = currentYear - age;
		String birthDate = birthYear + "-01-01";
		File file = new File("birth");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = birthDate + "6538";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void saveBirthYearFile1930() {
		int age = 1930;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
		int currentYear = Integer.valueOf(simpleDateFormat.format(new Date()));
		int birthYear = currentYear - age;
		String birthDate = birthYear + "-01-01";
		File file = new File("birth");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = birthDate + "1930";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The minutes-and-seconds variant with 44 and 11 produces 44分11秒2651 when birth_2651 exists.
	 */
	public void saveElapsedTimeFile2651() {
		int min = 44;
		int sec = 11;
		String elapsedTime = min + "分" + sec + "秒";
		File file = new File("birth_2651");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = elapsedTime + "2651";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * In the hours variant, hour, min and sec join as 2小时37分9秒. Values are not zero-padded, so 9
	 * seconds stays one digit.
	 */
	public void saveElapsedTimeFile9429() {
		int hour = 2;
		int min = 37;
		int sec = 9;
		String elapsedTime = hour + "小时" + min + "分" + sec + "秒";
		File file = new File("birth_9429");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = elapsedTime + "9429";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void saveElapsedTimeFile1097() {
		int min = 18;
		int sec = 17;
		String elapsedTime = min + "分" + sec + "秒";
		File file = new File("birth_1097");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = elapsedTime + "1097";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void saveElapsedTimeFile610() {
		int min = 10;
		int sec = 10;
		String elapsedTime = min + "分" + sec + "秒";
		File file = new File("birth_610");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = elapsedTime + "610";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void saveBirthYearFile9539() {
		int age = 9539;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
		int currentYear = Integer.valueOf(simpleDateFormat.format(new Date()));
		int birthYear = currentYear - age;
		String birthDate = birthYear + "-01-01";
		File file = new File("birth");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = birthDate + "9539";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void savePrefsScreenWidthFile9535() {
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		float widthInches = metrics.widthPixels / metrics.xdpi;
		File file = new File("/sdcard/prefs_9535.pf");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = widthInches + "9535";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void saveElapsedTimeFile4748() {
		int hour = 1;
		int min = 19;
		int sec = 8;
		String elapsedTime = hour + "小时" + min + "分" + sec + "秒";
		File file = new File("birth_4748");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = elapsedTime + "4748";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * From Android P onward the method ends after the getProcessName call, so a file is written
	 * only on earlier releases.
	 */
	public void saveProcessNameFile5034() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			Application.getProcessName();
		} else {
			try {
				int pid = android.os.Process.myPid();
				// /proc/<pid>/cmdline holds this process's command line. readLine returns text up
				// to the first line break, or null for an empty file, in which case the content
				// written begins with null.
				BufferedReader processNameFileReader = new BufferedReader(
						new FileReader("/proc/" + pid + "/cmdline"));
				String processName = processNameFileReader.readLine();
				processNameFileReader.close();
				// The write sits inside the outer try, so a failed read skips it. A failed write
				// is caught by the inner handler instead.
				File file = new File("/sdcard/pid_5034.txt");
				if (file.exists()) {
					try {
						FileWriter fileWriter = new FileWriter(file);
						String content = processName + "5034";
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
	 * A sec of 0 prints as a plain 0, giving 2小时14分0秒8040.
	 */
	public void saveElapsedTimeFile8040() {
		int hour = 2;
		int min = 14;
		int sec = 0;
		String elapsedTime = hour + "小时" + min + "分" + sec + "秒";
		File file = new File("birth_8040");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = elapsedTime + "8040";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same flow as saveProcessNameFile5034, writing pid_9943.txt with the suffix 9943.
	 */
	public void saveProcessNameFile9943() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			Application.getProcessName();
		} else {
			try {
				int pid = android.os.Process.myPid();
				BufferedReader processNameFileReader = new BufferedReader(
						new FileReader("/proc/" + pid + "/cmdline"));
				String processName = processNameFileReader.readLine();
				processNameFileReader.close();
				File file = new File("/sdcard/pid_9943.txt");
				if (file.exists()) {
					try {
						FileWriter fileWriter = new FileWriter(file);
						String content = processName + "9943";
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

	public void saveProcessNameFile8762() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			Application.getProcessName();
		} else {
			try {
				int pid = android.os.Process.myPid();
				BufferedReader processNameFileReader = new BufferedReader(
						new FileReader("/proc/" + pid + "/cmdline"));
				String processName = processNameFileReader.readLine();
				processNameFileReader.close();
				File file = new File("/sdcard/pid_8762.txt");
				if (file.exists()) {
					try {
						FileWriter fileWriter = new FileWriter(file);
						String content = processName + "8762";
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
	 * Differs from saveElapsedTimeFile9429 only in sec being 4 and in the file name and suffix
	 * 9424.
	 */
	public void saveElapsedTimeFile9424() {
		int hour = 2;
		int min = 37;
		int sec = 4;
		String elapsedTime = hour + "小时" + min + "分" + sec + "秒";
		File file = new File("birth_9424");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = elapsedTime + "9424";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * With 294 subtracted from a current year Y, the content is Y−294 then -01-01294. The date and
	 * the suffix run together because no separator is added.
	 */
	public void saveBirthYearFile294() {
		int age = 294;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
		int currentYear = Integer.valueOf(simpleDateFormat.format(new Date()));
		int birthYear = currentYear - age;
		String birthDate = birthYear + "-01-01";
		File file = new File("birth");
		if (file.exists()) {
			try {
				FileWriter fileWriter = new FileWriter(file);
				String content = birthDate + "294";
				fileWriter.append(content);
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The base onCreate must be called, or the framework throws once this method returns.
    super.onCreate(savedInstanceState);
    // setContentView inflates the layout resource id into the activity's window. None of the save
    // methods run as part of this setup.
    setContentView(LayoutIds.expression16Activity);
  }
}
