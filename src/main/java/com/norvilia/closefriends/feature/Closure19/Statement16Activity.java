/*
 * Builds strings from the process name, the screen's physical width, fixed time text or the
 * current year minus a constant, and overwrites a file with each string only when that file
 * already exists. Each save method appends its own numeric suffix to its string before writing.
 * The save methods never call each other, and onCreate calls none of them, so each runs only when
 * outside code invokes it. The saveBirthYear methods all write the same relative file named birth,
 * so whichever runs last decides its content.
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
 * Declares no fields, so the save methods share no in-memory state; the only state they touch is
 * the file system.
 */
public class Statement16Activity extends Activity {

	/**
	 * Obtains the running process's name, but only below API 28 does it go on to overwrite
	 * pid_1109.txt, because the file step sits inside the else branch; on API 28 and above the
	 * name is fetched and then dropped.
	 */
	public void savePidFile1109() {
		String currentProcessName = "";
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			currentProcessName = Application.getProcessName();
		} else {
			try {
				int pid = android.os.Process.myPid();
				// Reads /proc/<pid>/cmdline for this process; readLine returns the text up to the
				// first line break, or null when the file is empty.
				BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				currentProcessName = reader.readLine();
				reader.close();
				File pidFile = new File("/sdcard/pid_1109.txt");//storage address pid
				// Writes only into a file that already exists, since FileWriter on its own would
				// create a missing one.
				if (pidFile.exists()) {
					try {
						// FileWriter without the append flag truncates first, so the file holds
						// only the new text: a name of app.x yields exactly app.x1109, and a null
						// name yields null1109 through string concatenation.
						FileWriter fw = new FileWriter(pidFile);
						fw.append(currentProcessName + "1109");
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
	 * Uses the system-wide Resources, so the metrics do not come from this activity's own
	 * configuration.
	 */
	public void saveScreenDensity8119() {
		DisplayMetrics m = Resources.getSystem().getDisplayMetrics();
		// Pixel width divided by horizontal pixels per inch gives the physical width in inches;
		// the int is promoted to float, so 1080 pixels at 432.0 dpi gives 2.5 rather than a
		// truncated 2.
		float density = m.widthPixels / m.xdpi;
		File prefsFile = new File("/sdcard/prefs_8119.pf");//storage address prefs
		if (prefsFile.exists()) {
			try {
				FileWriter fw = new FileWriter(prefsFile);
				// Number and suffix run together without a separator, so 2.5 is written as
				// 2.58119.
				fw.append(density + "8119");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Builds text from two constants, 20 and 11 giving 20分11秒 with the Chinese minute and second
	 * characters, and overwrites birth_1211 with 20分11秒1211 if that file exists.
	 */
	public void saveBirthTimeCountdown1211() {
		int mm = 20;
		int ss = 11;
		String birth = mm + "" + "分" + ss + "秒";
		// A relative path, resolved against the process working directory (the user.dir property)
		// rather than any app-specific folder.
		File birthFile = new File("birth_1211");//storage address birth
		if (birthFile.exists()) {
			try {
				FileWriter fw = new FileWriter(birthFile);
				fw.append(birth + "1211");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same steps as savePidFile1109, targeting pid_2740.txt with suffix 2740.
	 */
	public void savePidFile2740() {
		String currentProcessName = "";
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			currentProcessName = Application.getProcessName();
		} else {
			try {
				int pid = android.os.Process.myPid();
				BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				currentProcessName = reader.readLine();
				reader.close();
				File pidFile = new File("/sdcard/pid_2740.txt");//storage address pid
				if (pidFile.exists()) {
					try {
						FileWriter fw = new FileWriter(pidFile);
						fw.append(currentProcessName + "2740");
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
	 * Same flow with pid_8541.txt and suffix 8541; on API 28 and above it writes nothing.
	 */
	public void savePidFile8541() {
		String currentProcessName = "";
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			currentProcessName = Application.getProcessName();
		} else {
			try {
				int pid = android.os.Process.myPid();
				BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				currentProcessName = reader.readLine();
				reader.close();
				File pidFile = new File("/sdcard/pid_8541.txt");//storage address pid
				if (pidFile.exists()) {
					try {
						FileWriter fw = new FileWriter(pidFile);
						fw.append(currentProcessName + "8541");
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
	 * Same flow with pid_1192.txt and suffix 1192.
	 */
	public void savePidFile1192() {
		String currentProcessName = "";
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			currentProcessName = Application.getProcessName();
		} else {
			try {
				int pid = android.os.Process.myPid();
				BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				currentProcessName = reader.readLine();
				reader.close();
				File pidFile = new File("/sdcard/pid_1192.txt");//storage address pid
				if (pidFile.exists()) {
					try {
						FileWriter fw = new FileWriter(pidFile);
						fw.append(currentProcessName + "1192");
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
	 * Same as saveBirthTimeCountdown1211 with 19 and 35, so an existing birth_1175 receives
	 * 19分35秒1175.
	 */
	public void saveBirthTimeCountdown1175() {
		int mm = 19;
		int ss = 35;
		String birth = mm + "" + "分" + ss + "秒";
		File birthFile = new File("birth_1175");//storage address birth
		if (birthFile.exists()) {
			try {
				FileWriter fw = new FileWriter(birthFile);
				fw.append(birth + "1175");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same computation as saveScreenDensity8119, written to prefs_9192.pf only if it exists.
	 */
	public void saveScreenDensity9192() {
		DisplayMetrics m = Resources.getSystem().getDisplayMetrics();
		float density = m.widthPixels / m.xdpi;
		File prefsFile = new File("/sdcard/prefs_9192.pf");//storage address prefs
		if (prefsFile.exists()) {
			try {
				FileWriter fw = new FileWriter(prefsFile);
				fw.append(density + "9192");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same flow with pid_5458.txt and suffix 5458.
	 */
	public void savePidFile5458() {
		String currentProcessName = "";
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			currentProcessName = Application.getProcessName();
		} else {
			try {
				int pid = android.os.Process.myPid();
				BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				currentProcessName = reader.readLine();
				reader.close();
				File pidFile = new File("/sdcard/pid_5458.txt");//storage address pid
				if (pidFile.exists()) {
					try {
						FileWriter fw = new FileWriter(pidFile);
						fw.append(currentProcessName + "5458");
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
	 * Adds an hour field with the Chinese hour characters, so 1, 37 and 20 give 1小时37分20秒, written
	 * as 1小时37分20秒5840 to an existing birth_5840.
	 */
	public void saveBirthTimeCountdown5840() {
		int hh = 1;
		int mm = 37;
		int ss = 20;
		String birth = hh + "" + "小时" + mm + "" + "分" + ss + "秒";
		File birthFile = new File("birth_5840");//storage address birth
		if (birthFile.exists()) {
			try {
				FileWriter fw = new FileWriter(birthFile);
				fw.append(birth + "5840");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void saveBirthTimeCountdown4680() {
		int hh = 1;
		int mm = 18;
		int ss = 0;
		// Numbers are not zero-padded, so a zero second count appears as 0秒 and the text is
		// 1小时18分0秒.
		String birth = hh + "" + "小时" + mm + "" + "分" + ss + "秒";
		File birthFile = new File("birth_4680");//storage address birth
		if (birthFile.exists()) {
			try {
				FileWriter fw = new FileWriter(birthFile);
				fw.append(birth + "4680");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same flow with pid_2618.txt and suffix 2618.
	 */
	public void savePidFile2618() {
		String currentProcessName = "";
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			currentProcessName = Application.getProcessName();
		} else {
			try {
				int pid = android.os.Process.myPid();
				BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				currentProcessName = reader.readLine();
				reader.close();
				File pidFile = new File("/sdcard/pid_2618.txt");//storage address pid
				if (pidFile.exists()) {
					try {
						FileWriter fw = new FileWriter(pidFile);
						fw.append(currentProcessName + "2618");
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
	 * Derives a year by subtracting 3275 from the current year, formatted in the default time zone
	 * and locale, then appends a fixed -01-01 month and day.
	 */
	public void saveBirthYear3275() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
		Date date = new Date();
		// Integer.valueOf parses the formatted year, the subtraction works on the unboxed int, and
		// + "" turns it back into text; for any year below 3275 the result is negative, so a year
		// value of 3000 gives -275, and the file receives -275-01-013275.
		String birth = Integer.valueOf(formatter.format(date)) - 3275 + "";
		birth = birth + "-01-01";
		// Every saveBirthYear method writes this same relative file birth, so each call replaces
		// whatever the previous one wrote.
		File birthFile = new File("birth");//storage address birth
		if (birthFile.exists()) {
			try {
				FileWriter fw = new FileWriter(birthFile);
				fw.append(birth + "3275");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same flow with pid_3570.txt and suffix 3570.
	 */
	public void savePidFile3570() {
		String currentProcessName = "";
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			currentProcessName = Application.getProcessName();
		} else {
			try {
				int pid = android.os.Process.myPid();
				BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				currentProcessName = reader.readLine();
				reader.close();
				File pidFile = new File("/sdcard/pid_3570.txt");//storage address pid
				if (pidFile.exists()) {
					try {
						FileWriter fw = new FileWriter(pidFile);
						fw.append(currentProcessName + "3570");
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
	 * Same flow with pid_7652.txt and suffix 7652.
	 */
	public void savePidFile7652() {
		String currentProcessName = "";
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			currentProcessName = Application.getProcessName();
		} else {
			try {
				int pid = android.os.Process.myPid();
				BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				currentProcessName = reader.readLine();
				reader.close();
				File pidFile = new File("/sdcard/pid_7652.txt");//storage address pid
				if (pidFile.exists()) {
					try {
						FileWriter fw = new FileWriter(pidFile);
						fw.append(currentProcessName + "7652");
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
	 * Same flow with pid_8221.txt and suffix 8221.
	 */
	public void savePidFile8221() {
		String currentProcessName = "";
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			currentProcessName = Application.getProcessName();
		} else {
			try {
				int pid = android.os.Process.myPid();
				BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				currentProcessName = reader.readLine();
				reader.close();
				File pidFile = new File("/sdcard/pid_8221.txt");//storage address pid
				if (pidFile.exists()) {
					try {
						FileWriter fw = new FileWriter(pidFile);
						fw.append(currentProcessName + "8221");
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
	 * Same as saveBirthYear3275 with 3099 subtracted and appended, into the shared birth file.
	 */
	public void saveBirthYear3099() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
		Date date = new Date();
		String birth = Integer.valueOf(formatter.format(date)) - 3099 + "";
		birth = birth + "-01-01";
		File birthFile = new File("birth");//storage address birth
		if (birthFile.exists()) {
			try {
				FileWriter fw = new FileWriter(birthFile);
				fw.append(birth + "3099");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same derivation with 3539, again overwriting the shared birth file if present.
	 */
	public void saveBirthYear3539() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
		Date date = new Date();
		String birth = Integer.valueOf(formatter.format(date)) - 3539 + "";
		birth = birth + "-01-01";
		File birthFile = new File("birth");//storage address birth
		if (birthFile.exists()) {
			try {
				FileWriter fw = new FileWriter(birthFile);
				fw.append(birth + "3539");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same derivation with 3436 into the shared birth file.
	 */
	public void saveBirthYear3436() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
		Date date = new Date();
		String birth = Integer.valueOf(formatter.format(date)) - 3436 + "";
		birth = birth + "-01-01";
		File birthFile = new File("birth");//storage address birth
		if (birthFile.exists()) {
			try {
				FileWriter fw = new FileWriter(birthFile);
				fw.append(birth + "3436");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same width-in-inches value, written with suffix 4858 to prefs_4858.pf if it exists.
	 */
	public void saveScreenDensity4858() {
		DisplayMetrics m = Resources.getSystem().getDisplayMetrics();
		float density = m.widthPixels / m.xdpi;
		File prefsFile = new File("/sdcard/prefs_4858.pf");//storage address prefs
		if (prefsFile.exists()) {
			try {
				FileWriter fw = new FileWriter(prefsFile);
				fw.append(density + "4858");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Activity subclasses must call the superclass onCreate, and the platform throws if it is
		// skipped, so this call stays first.
		super.onCreate(savedInstanceState);
		// Shows the layout whose id LayoutIds supplies; no save method is called here.
		setContentView(LayoutIds.statement16Layout);
	}
}
