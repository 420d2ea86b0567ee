/*
 * An Android activity whose onCreate only sets its layout, plus independent public methods that
 * each build a small string and overwrite a fixed target file with it, but only if that file
 * already exists. The text is either the process name read from /proc, the current year minus a
 * constant with "-01-01", a constant duration with Chinese unit labels, or the screen width in
 * inches. Each text ends with the method's numeric suffix. No state is shared and call order does
 * not matter. IOExceptions are printed and swallowed.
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

public class Transaction17Activity extends Activity {
	 /**
	  * On API 28 and later, only Application.getProcessName() is called and no file is written.
	  * Earlier releases read /proc/<pid>/cmdline with readLine, and write to pid_7558.txt only if
	  * that file is already there.
	  */
	 public void appendProcessName7558() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			Application.getProcessName();
		} else {
			int pid = android.os.Process.myPid();
			try {
				BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				String processName = processNameReader.readLine();
				processNameReader.close();
				// An absolute path on external storage. If the file is absent, the name just read
				// is discarded.
				File pidFile = new File("/sdcard/pid_7558.txt");
				if (pidFile.exists()) {
					FileWriter fw = null;
					try {
						fw = new FileWriter(pidFile);
						fw.append(processName + "7558");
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
     * Same flow as appendProcessName7558, writing to pid_5367.txt with suffix 5367.
     */
    public void appendProcessName5367() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			Application.getProcessName();
		} else {
			int pid = android.os.Process.myPid();
			try {
				BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				String processName = processNameReader.readLine();
				processNameReader.close();
				File pidFile = new File("/sdcard/pid_5367.txt");
				if (pidFile.exists()) {
					FileWriter fw = null;
					try {
						fw = new FileWriter(pidFile);
						fw.append(processName + "5367");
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
     * No hours part, only minutes and seconds. The values 51 and 50 give "51分50秒3110" in the
     * relative file birth_3110.
     */
    public void appendDuration3110() {
		int minutes = 51;
		int seconds = 50;
		String duration="";
		duration += minutes+"分";
		duration += seconds+"秒";
		File file = new File("birth_3110");

		if (file.exists()) {
			FileWriter fw = null;
			try {
				fw = new FileWriter(file);
				fw.append(duration + "3110");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}
    /**
     * Hours, minutes and seconds in that order. The values 1, 49 and 9 give "1小时49分9秒6549".
     * Numbers are not zero-padded, so 9 seconds prints as "9".
     */
    public void appendDuration6549() {
		int hours = 1;
		int minutes = 49;
		int seconds = 9;
		String duration="";
		duration += hours+"小时";
		duration += minutes+"分";
		duration += seconds+"秒";
		File file = new File("birth_6549");

		if (file.exists()) {
			FileWriter fw = null;
			try {
				fw = new FileWriter(file);
				fw.append(duration + "6549");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}
    /**
     * Width in inches is widthPixels divided by xdpi as a float. For 720 pixels at 320 dpi, wi is
     * 2.25 and prefs_5220.pf receives "2.255220".
     */
    public void appendScreenDensity5220() {
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		// The float cast keeps the fraction. Integer division of 720 by 320 would give 2.
		float wi=(float)dm.widthPixels/dm.xdpi;
		File density_file = new File("/sdcard/prefs_5220.pf");
		if (density_file.exists()) {
			FileWriter fw = null;
			try {
				fw = new FileWriter(density_file);
				fw.append(wi + "5220");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}
    /**
     * Formats the current year with yyyy, parses it and subtracts 1125. The relative file "birth"
     * then holds (Y-1125) followed by "-01-011125".
     */
    public void appendBirthYear1125() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
		String fullYear = dateFormat.format(new Date());
		Integer year = Integer.valueOf(fullYear);
		year -= 1125;
		String birthday = year + "";
		birthday += "-01-01";
		// Resolved against the process working directory. It is written only if it exists, and
		// FileWriter truncates it first.
		File file = new File("birth");

		if(file.exists()) {
			try {
				FileWriter fw = null;
				fw = new FileWriter(file);
				fw.append(birthday + "1125");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Current year minus 1591, written to the same "birth" file as every other birth-year method.
     * The last method called wins.
     */
    public void appendBirthYear1591() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
		String fullYear = dateFormat.format(new Date());
		Integer year = Integer.valueOf(fullYear);
		year -= 1591;
		String birthday = year + "";
		birthday += "-01-01";
		File file = new File("birth");

		if(file.exists()) {
			try {
				FileWriter fw = null;
				fw = new FileWriter(file);
				fw.append(birthday + "1591");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Same flow as appendProcessName7558, writing to pid_3313.txt. An empty cmdline makes readLine
     * return null, so the file gets "null3313".
     */
    public void appendProcessName3313() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			Application.getProcessName();
		} else {
			int pid = android.os.Process.myPid();
			try {
				BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				String processName = processNameReader.readLine();
				processNameReader.close();
				File pidFile = new File("/sdcard/pid_3313.txt");
				if (pidFile.exists()) {
					FileWriter fw = null;
					try {
						fw = new FileWriter(pidFile);
						fw.append(processName + "3313");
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
     * Current year minus 2387, with the truncating write to "birth".
     */
    public void appendBirthYear2387() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
		String fullYear = dateFormat.format(new Date());
		Integer year = Integer.valueOf(fullYear);
		year -= 2387;
		String birthday = year + "";
		birthday += "-01-01";
		File file = new File("birth");

		if(file.exists()) {
			try {
				FileWriter fw = null;
				fw = new FileWriter(file);
				fw.append(birthday + "2387");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Constant parts 1, 57 and 30 give "1小时57分30秒7050" in birth_7050. The result does not depend
     * on time or device.
     */
    public void appendDuration7050() {
		int hours = 1;
		int minutes = 57;
		int seconds = 30;
		String duration="";
		duration += hours+"小时";
		duration += minutes+"分";
		duration += seconds+"秒";
		File file = new File("birth_7050");

		if (file.exists()) {
			FileWriter fw = null;
			try {
				fw = new FileWriter(file);
				fw.append(duration + "7050");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}
    /**
     * Constant parts 2, 20 and 34 give "2小时20分34秒8434" in birth_8434.
     */
    public void appendDuration8434() {
		int hours = 2;
		int minutes = 20;
		int seconds = 34;
		String duration="";
		duration += hours+"小时";
		duration += minutes+"分";
		duration += seconds+"秒";
		File file = new File("birth_8434");

		if (file.exists()) {
			FileWriter fw = null;
			try {
				fw = new FileWriter(file);
				fw.append(duration + "8434");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}
    /**
     * Constant parts 1, 11 and 12 give "1小时11分12秒4272" in birth_4272.
     */
    public void appendDuration4272() {
		int hours = 1;
		int minutes = 11;
		int seconds = 12;
		String duration="";
		duration += hours+"小时";
		duration += minutes+"分";
		duration += seconds+"秒";
		File file = new File("birth_4272");

		if (file.exists()) {
			FileWriter fw = null;
			try {
				fw = new FileWriter(file);
				fw.append(duration + "4272");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}
    /**
     * Same width-in-inches computation as appendScreenDensity5220, written to prefs_4624.pf.
     */
    public void appendScreenDensity4624() {
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		float wi=(float)dm.widthPixels/dm.xdpi;
		File density_file = new File("/sdcard/prefs_4624.pf");
		if (density_file.exists()) {
			FileWriter fw = null;
			try {
				fw = new FileWriter(density_file);
				fw.append(wi + "4624");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}
    /**
     * Constant parts 1, 33 and 4 give "1小时33分4秒5584" in birth_5584.
     */
    public void appendDuration5584() {
		int hours = 1;
		int minutes = 33;
		int seconds = 4;
		String duration="";
		duration += hours+"小时";
		duration += minutes+"分";
		duration += seconds+"秒";
		File file = new File("birth_5584");

		if (file.exists()) {
			FileWriter fw = null;
			try {
				fw = new FileWriter(file);
				fw.append(duration + "5584");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}
    /**
     * Constant parts 1, 29 and 52 give "1小时29分52秒5392" in birth_5392.
     */
    public void appendDuration5392() {
		int hours = 1;
		int minutes = 29;
		int seconds = 52;
		String duration="";
		duration += hours+"小时";
		duration += minutes+"分";
		duration += seconds+"秒";
		File file = new File("birth_5392");

		if (file.exists()) {
			FileWriter fw = null;
			try {
				fw = new FileWriter(file);
				fw.append(duration + "5392");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}
    /**
     * Constant parts 2, 34 and 54 give "2小时34分54秒9294" in birth_9294.
     */
    public void appendDuration9294() {
		int hours = 2;
		int minutes = 34;
		int seconds = 54;
		String duration="";
		duration += hours+"小时";
		duration += minutes+"分";
		duration += seconds+"秒";
		File file = new File("birth_9294");

		if (file.exists()) {
			FileWriter fw = null;
			try {
				fw = new FileWriter(file);
				fw.append(duration + "9294");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}
    /**
     * Current year minus 8941. For any year below 8941 the number is negative, so the text begins
     * with a minus sign before "-01-01".
     */
    public void appendBirthYear8941() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
		String fullYear = dateFormat.format(new Date());
		Integer year = Integer.valueOf(fullYear);
		year -= 8941;
		String birthday = year + "";
		birthday += "-01-01";
		File file = new File("birth");

		if(file.exists()) {
			try {
				FileWriter fw = null;
				fw = new FileWriter(file);
				fw.append(birthday + "8941");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Same width computation, written to prefs_6216.pf. Float.toString prints a whole width like 4
     * as "4.0".
     */
    public void appendScreenDensity6216() {
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		float wi=(float)dm.widthPixels/dm.xdpi;
		File density_file = new File("/sdcard/prefs_6216.pf");
		if (density_file.exists()) {
			FileWriter fw = null;
			try {
				fw = new FileWriter(density_file);
				fw.append(wi + "6216");
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}
    /**
     * Same flow as appendProcessName7558, writing to pid_7395.txt with suffix 7395.
     */
    public void appendProcessName7395() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			Application.getProcessName();
		} else {
			int pid = android.os.Process.myPid();
			try {
				BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				String processName = processNameReader.readLine();
				processNameReader.close();
				File pidFile = new File("/sdcard/pid_7395.txt");
				if (pidFile.exists()) {
					FileWriter fw = null;
					try {
						fw = new FileWriter(pidFile);
						fw.append(processName + "7395");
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
     * Same flow as appendProcessName7558, writing to pid_3891.txt with suffix 3891.
     */
    public void appendProcessName3891() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			Application.getProcessName();
		} else {
			int pid = android.os.Process.myPid();
			try {
				BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				String processName = processNameReader.readLine();
				processNameReader.close();
				File pidFile = new File("/sdcard/pid_3891.txt");
				if (pidFile.exists()) {
					FileWriter fw = null;
					try {
						fw = new FileWriter(pidFile);
						fw.append(processName + "3891");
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
        * Only calls super and inflates the layout from LayoutIds. The write methods are not
        * triggered from here.
        */
       @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_transaction17);
    }
}
