/*
 * Sets up a second activity of the same shape: onCreate only shows a layout, and each public save
 * method builds one string, appends its numeric suffix, and overwrites a file with it only when
 * that file already exists. The strings come from the process name, the screen width in inches,
 * fixed hour, minute and second text, or the current year minus a constant. Nothing in the class
 * calls the save methods, and they share no fields. The saveBirthYear methods do share the
 * relative file birth, so the last one to run sets its content.
 */
package com.norvilia.closefriends.feature.Closure19;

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

/**
 * Keeps no fields; each method works from locals and the file system alone.
 */
public class V218Activity extends Activity {

	/**
	 * Fetches the process name, but the write to pid_885.txt, with the three-digit suffix 885,
	 * happens only below API 28 because it sits inside the else branch.
	 */
	public void savePidFile885() {
		String currentProcessName = "";
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			currentProcessName = Application.getProcessName();
		} else {
			try {
				int pid = android.os.Process.myPid();
				// Reads this process's /proc/<pid>/cmdline; readLine stops at the first line break
				// and returns null on an empty file, which would then be written as null885.
				BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				currentProcessName = reader.readLine();
				reader.close();
				File pidFile = new File("/sdcard/pid_885.txt");//storage address pid
				if (pidFile.exists()) {
					try {
						// Opening without the append flag truncates, so the file ends up holding
						// only the new text.
						FileWriter fw = new FileWriter(pidFile);
						fw.append(currentProcessName + "885");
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
	 * Same flow with pid_8920.txt and suffix 8920.
	 */
	public void savePidFile8920() {
		String currentProcessName = "";
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			currentProcessName = Application.getProcessName();
		} else {
			try {
				int pid = android.os.Process.myPid();
				BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				currentProcessName = reader.readLine();
				reader.close();
				File pidFile = new File("/sdcard/pid_8920.txt");//storage address pid
				if (pidFile.exists()) {
					try {
						FileWriter fw = new FileWriter(pidFile);
						fw.append(currentProcessName + "8920");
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
	 * Subtracts 1749 from the current year, formatted in the default time zone and locale, and
	 * appends -01-01.
	 */
	public void saveBirthYear1749() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
		Date date = new Date();
		// For a year value of 2000 this gives 251, so the file would receive 251-01-011749; the
		// result is not padded, so small values have fewer than four digits.
		String birth = Integer.valueOf(formatter.format(date)) - 1749 + "";
		birth = birth + "-01-01";
		// Shared with every saveBirthYear method in this class, so each call replaces the previous
		// content.
		File birthFile = new File("birth");//storage address birth
		if (birthFile.exists()) {
			try {
				FileWriter fw = new FileWriter(birthFile);
				fw.append(birth + "1749");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Width in pixels divided by horizontal dpi is a float division giving inches: 720 pixels at
	 * 320.0 dpi gives 2.25, written as 2.252993 to an existing prefs_2993.pf.
	 */
	public void saveScreenDensity2993() {
		DisplayMetrics m = Resources.getSystem().getDisplayMetrics();
		float density = m.widthPixels / m.xdpi;
		File prefsFile = new File("/sdcard/prefs_2993.pf");//storage address prefs
		if (prefsFile.exists()) {
			try {
				FileWriter fw = new FileWriter(prefsFile);
				fw.append(density + "2993");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Subtracting 9924 makes the result negative for any year below 9924, so a year value of 2000
	 * gives -7924-01-019924.
	 */
	public void saveBirthYear9924() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
		Date date = new Date();
		String birth = Integer.valueOf(formatter.format(date)) - 9924 + "";
		birth = birth + "-01-01";
		File birthFile = new File("birth");//storage address birth
		if (birthFile.exists()) {
			try {
				FileWriter fw = new FileWriter(birthFile);
				fw.append(birth + "9924");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same width-in-inches value with the three-digit suffix 639, so 2.25 would be written as
	 * 2.25639.
	 */
	public void saveScreenDensity639() {
		DisplayMetrics m = Resources.getSystem().getDisplayMetrics();
		float density = m.widthPixels / m.xdpi;
		File prefsFile = new File("/sdcard/prefs_639.pf");//storage address prefs
		if (prefsFile.exists()) {
			try {
				FileWriter fw = new FileWriter(prefsFile);
				fw.append(density + "639");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same computation for prefs_8637.pf with suffix 8637.
	 */
	public void saveScreenDensity8637() {
		DisplayMetrics m = Resources.getSystem().getDisplayMetrics();
		float density = m.widthPixels / m.xdpi;
		File prefsFile = new File("/sdcard/prefs_8637.pf");//storage address prefs
		if (prefsFile.exists()) {
			try {
				FileWriter fw = new FileWriter(prefsFile);
				fw.append(density + "8637");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Builds 1小时24分51秒 from the hour, minute and second constants and writes it with 5091 appended
	 * to an existing relative file birth_5091.
	 */
	public void saveBirthTimeCountdown5091() {
		int hh = 1;
		int mm = 24;
		int ss = 51;
		String birth = hh + "" + "小时" + mm + "" + "分" + ss + "秒";
		// Relative paths resolve against the process working directory, the user.dir property.
		File birthFile = new File("birth_5091");//storage address birth
		if (birthFile.exists()) {
			try {
				FileWriter fw = new FileWriter(birthFile);
				fw.append(birth + "5091");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Fields are not zero-padded, so 7 minutes appears as 7分 and the written text is 1小时7分38秒4058.
	 */
	public void saveBirthTimeCountdown4058() {
		int hh = 1;
		int mm = 7;
		int ss = 38;
		String birth = hh + "" + "小时" + mm + "" + "分" + ss + "秒";
		File birthFile = new File("birth_4058");//storage address birth
		if (birthFile.exists()) {
			try {
				FileWriter fw = new FileWriter(birthFile);
				fw.append(birth + "4058");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same flow with pid_1743.txt and suffix 1743.
	 */
	public void savePidFile1743() {
		String currentProcessName = "";
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			currentProcessName = Application.getProcessName();
		} else {
			try {
				int pid = android.os.Process.myPid();
				BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				currentProcessName = reader.readLine();
				reader.close();
				File pidFile = new File("/sdcard/pid_1743.txt");//storage address pid
				if (pidFile.exists()) {
					try {
						FileWriter fw = new FileWriter(pidFile);
						fw.append(currentProcessName + "1743");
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
	 * Same flow with pid_7224.txt and suffix 7224.
	 */
	public void savePidFile7224() {
		String currentProcessName = "";
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			currentProcessName = Application.getProcessName();
		} else {
			try {
				int pid = android.os.Process.myPid();
				BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				currentProcessName = reader.readLine();
				reader.close();
				File pidFile = new File("/sdcard/pid_7224.txt");//storage address pid
				if (pidFile.exists()) {
					try {
						FileWriter fw = new FileWriter(pidFile);
						fw.append(currentProcessName + "7224");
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
	 * Same computation for prefs_1655.pf with suffix 1655.
	 */
	public void saveScreenDensity1655() {
		DisplayMetrics m = Resources.getSystem().getDisplayMetrics();
		float density = m.widthPixels / m.xdpi;
		File prefsFile = new File("/sdcard/prefs_1655.pf");//storage address prefs
		if (prefsFile.exists()) {
			try {
				FileWriter fw = new FileWriter(prefsFile);
				fw.append(density + "1655");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same derivation as saveBirthYear1749 with 4792, so a year value of 2000 gives
	 * -2792-01-014792.
	 */
	public void saveBirthYear4792() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
		Date date = new Date();
		String birth = Integer.valueOf(formatter.format(date)) - 4792 + "";
		birth = birth + "-01-01";
		File birthFile = new File("birth");//storage address birth
		if (birthFile.exists()) {
			try {
				FileWriter fw = new FileWriter(birthFile);
				fw.append(birth + "4792");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same derivation with 6237 into the shared birth file.
	 */
	public void saveBirthYear6237() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
		Date date = new Date();
		String birth = Integer.valueOf(formatter.format(date)) - 6237 + "";
		birth = birth + "-01-01";
		File birthFile = new File("birth");//storage address birth
		if (birthFile.exists()) {
			try {
				FileWriter fw = new FileWriter(birthFile);
				fw.append(birth + "6237");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same computation for prefs_2120.pf with suffix 2120.
	 */
	public void saveScreenDensity2120() {
		DisplayMetrics m = Resources.getSystem().getDisplayMetrics();
		float density = m.widthPixels / m.xdpi;
		File prefsFile = new File("/sdcard/prefs_2120.pf");//storage address prefs
		if (prefsFile.exists()) {
			try {
				FileWriter fw = new FileWriter(prefsFile);
				fw.append(density + "2120");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same computation for prefs_9870.pf with suffix 9870.
	 */
	public void saveScreenDensity9870() {
		DisplayMetrics m = Resources.getSystem().getDisplayMetrics();
		float density = m.widthPixels / m.xdpi;
		File prefsFile = new File("/sdcard/prefs_9870.pf");//storage address prefs
		if (prefsFile.exists()) {
			try {
				FileWriter fw = new FileWriter(prefsFile);
				fw.append(density + "9870");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same flow with pid_1576.txt and suffix 1576; nothing is written on API 28 and above.
	 */
	public void savePidFile1576() {
		String currentProcessName = "";
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			currentProcessName = Application.getProcessName();
		} else {
			try {
				int pid = android.os.Process.myPid();
				BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				currentProcessName = reader.readLine();
				reader.close();
				File pidFile = new File("/sdcard/pid_1576.txt");//storage address pid
				if (pidFile.exists()) {
					try {
						FileWriter fw = new FileWriter(pidFile);
						fw.append(currentProcessName + "1576");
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
	 * Same computation for prefs_4798.pf with suffix 4798.
	 */
	public void saveScreenDensity4798() {
		DisplayMetrics m = Resources.getSystem().getDisplayMetrics();
		float density = m.widthPixels / m.xdpi;
		File prefsFile = new File("/sdcard/prefs_4798.pf");//storage address prefs
		if (prefsFile.exists()) {
			try {
				FileWriter fw = new FileWriter(prefsFile);
				fw.append(density + "4798");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same computation for prefs_6940.pf with suffix 6940.
	 */
	public void saveScreenDensity6940() {
		DisplayMetrics m = Resources.getSystem().getDisplayMetrics();
		float density = m.widthPixels / m.xdpi;
		File prefsFile = new File("/sdcard/prefs_6940.pf");//storage address prefs
		if (prefsFile.exists()) {
			try {
				FileWriter fw = new FileWriter(prefsFile);
				fw.append(density + "6940");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Minutes-and-seconds form without hours: 18 and 12 give 18分12秒, written as 18分12秒1092 to an
	 * existing birth_1092.
	 */
	public void saveBirthTimeCountdown1092() {
		int mm = 18;
		int ss = 12;
		String birth = mm + "" + "分" + ss + "秒";
		File birthFile = new File("birth_1092");//storage address birth
		if (birthFile.exists()) {
			try {
				FileWriter fw = new FileWriter(birthFile);
				fw.append(birth + "1092");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass onCreate must run first, since the platform throws if an Activity
		// subclass skips it.
		super.onCreate(savedInstanceState);
		// Shows the layout from LayoutIds.v218Layout; none of the save methods run during
		// creation.
		setContentView(LayoutIds.v218Layout);
	}
}
