/*
 * An activity that shows the activityRelational18 layout and has public methods, none of them
 * called within this class, that each build a short text and overwrite a fixed file with it. It
 * writes only when that file already exists. The text is one of these: the screen width in inches
 * (widthPixels/xdpi), this process's command line read from /proc below Android P, the current
 * year minus a constant formatted as a January 1 date, or a fixed minutes/seconds string. Each
 * write adds the method's own constant at the end. No state is shared, so the order of calls does
 * not matter. Write failures are printed and otherwise ignored.
 */
package com.norvilia.closefriends.feature.Loop0;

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

public class Relational18Activity extends Activity {

	/**
	 * Takes the current year Y, formats it with SimpleDateFormat("yyyy") and parses it back,
	 * subtracts 352, and builds (Y-352)-01-01 followed by 352.
	 */
	public void writeBirthYearOffset() {
        String time = "";
        int cur = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        int sub = cur - 352;
        String res = String.valueOf(sub);
        time += res;
        String st = String.valueOf(time);
        String fo = st + "-" + "01" + "-" + "01";
        // The file name "birth" is relative, so it resolves against the process working directory.
        // It is written only if it already exists.
        File f = new File("birth");
        if(f.exists()) {
            try {
                // Opening without the append flag truncates the file, so the content is replaced.
                FileWriter fw = new FileWriter(f);
                fw.append(fo+"352");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The screen width in inches is widthPixels over xdpi. For example, 720 px / 320 dpi = 2.25
     * gives "2.253041" in /sdcard/prefs_3041.pf.
     */
    public void writeScreenWidthRatio() {
        // These are the system display metrics, not the activity's own configuration.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels;
        float xdpi = dm.xdpi;
        float pref = screenWidth / xdpi;
        File f = new File("/sdcard/prefs_"+"3041"+".pf");
        if(f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(pref+"3041");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Below API 28 it reads /proc/<pid>/cmdline and writes the name followed by 588 to
     * /sdcard/pid_588.txt. From API 28 on it only calls Application.getProcessName().
     */
    public void writeProcessNameSecond() {
        int sdkInt = Build.VERSION.SDK_INT;
        if(sdkInt >= Build.VERSION_CODES.P) {
            // The returned name is dropped, so this branch writes no file.
            Application.getProcessName();
        } else {
                try {
                    BufferedReader br;
                    String name = null;
                    int pid = android.os.Process.myPid();
                    br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                    // cmdline uses NUL separators and has no trailing newline, so the line holds
                    // the whole command line. It is null for empty content.
                    name = br.readLine();
                    br.close();
                    String pid2 = "588";
                    File f = new File("/sdcard/" + "pid_" + pid2+".txt");
                    if(f.exists()) {
                        try {
                            FileWriter fw = new FileWriter(f);
                            // A null name becomes the literal text "null" before the suffix.
                            fw.append(name+pid2);
                            fw.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IOException e) {
                    // Failure to open or read cmdline lands here, and nothing is written.
                    e.printStackTrace();
                }
		}
    }

    /**
     * Writes the fixed text 2小时19分27秒 (hours, minutes and seconds) followed by 8367 to birth_8367.
     */
    public void writeElapsedTimeSecond() {
        String str = "";
        str += Long.valueOf(2).toString() + "小时";
        str += Long.valueOf(19).toString() + "分";
        str += Long.valueOf(27).toString() + "秒";
        String time = "8367";
        File f = new File("birth_"+time);
        if(f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(str+time);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The process-name write with the constant 5986.
     */
    public void writeProcessNameThird() {
        int sdkInt = Build.VERSION.SDK_INT;
        if(sdkInt >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
                try {
                    BufferedReader br;
                    String name = null;
                    int pid = android.os.Process.myPid();
                    br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                    name = br.readLine();
                    br.close();
                    String pid2 = "5986";
                    File f = new File("/sdcard/" + "pid_" + pid2+".txt");
                    if(f.exists()) {
                        try {
                            FileWriter fw = new FileWriter(f);
                            fw.append(name+pid2);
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
     * A minutes-and-seconds text only, 2分40秒160, written to birth_160.
     */
    public void writeElapsedTimeThird() {
        String str = "";
        str += Long.valueOf(2).toString() + "分";
        str += Long.valueOf(40).toString() + "秒";
        String time = "160";
        File f = new File("birth_"+time);
        if(f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(str+time);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The width-in-inches write with 5128.
     */
    public void writeScreenWidthRatioFourth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels;
        float xdpi = dm.xdpi;
        float pref = screenWidth / xdpi;
        File f = new File("/sdcard/prefs_"+"5128"+".pf");
        if(f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(pref+"5128");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The width-in-inches write with 2766.
     */
    public void writeScreenWidthRatioFifth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels;
        float xdpi = dm.xdpi;
        float pref = screenWidth / xdpi;
        File f = new File("/sdcard/prefs_"+"2766"+".pf");
        if(f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(pref+"2766");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The process-name write with 5348.
     */
    public void writeProcessNameFourth() {
        int sdkInt = Build.VERSION.SDK_INT;
        if(sdkInt >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
                try {
                    BufferedReader br;
                    String name = null;
                    int pid = android.os.Process.myPid();
                    br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                    name = br.readLine();
                    br.close();
                    String pid2 = "5348";
                    File f = new File("/sdcard/" + "pid_" + pid2+".txt");
                    if(f.exists()) {
                        try {
                            FileWriter fw = new FileWriter(f);
                            fw.append(name+pid2);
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
     * The width-in-inches write with 9087.
     */
    public void writeScreenWidthRatioSixth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels;
        float xdpi = dm.xdpi;
        float pref = screenWidth / xdpi;
        File f = new File("/sdcard/prefs_"+"9087"+".pf");
        if(f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(pref+"9087");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The width-in-inches write with 4898. With the 2.25 example, the content is "2.254898".
     */
    public void writeScreenWidthRatioSeventh() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels;
        float xdpi = dm.xdpi;
        float pref = screenWidth / xdpi;
        File f = new File("/sdcard/prefs_"+"4898"+".pf");
        if(f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(pref+"4898");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The process-name write with 4445.
     */
    public void writeProcessNameFifth() {
        int sdkInt = Build.VERSION.SDK_INT;
        if(sdkInt >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
                try {
                    BufferedReader br;
                    String name = null;
                    int pid = android.os.Process.myPid();
                    br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                    name = br.readLine();
                    br.close();
                    String pid2 = "4445";
                    File f = new File("/sdcard/" + "pid_" + pid2+".txt");
                    if(f.exists()) {
                        try {
                            FileWriter fw = new FileWriter(f);
                            fw.append(name+pid2);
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
     * The process-name write with 7901, to /sdcard/pid_7901.txt when that file exists.
     */
    public void writeProcessName() {
        int sdkInt = Build.VERSION.SDK_INT;
        if(sdkInt >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
                try {
                    BufferedReader br;
                    String name = null;
                    int pid = android.os.Process.myPid();
                    br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                    name = br.readLine();
                    br.close();
                    String pid2 = "7901";
                    File f = new File("/sdcard/" + "pid_" + pid2+".txt");
                    if(f.exists()) {
                        try {
                            FileWriter fw = new FileWriter(f);
                            fw.append(name+pid2);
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
     * The year-offset write with 6381. Y-6381 is negative for four-digit years, so the year part
     * starts with a minus sign.
     */
    public void writeBirthYearOffsetSecond() {
        String time = "";
        int cur = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        // Integer subtraction here cannot overflow for any four-digit year.
        int sub = cur - 6381;
        String res = String.valueOf(sub);
        time += res;
        String st = String.valueOf(time);
        String fo = st + "-" + "01" + "-" + "01";
        File f = new File("birth");
        if(f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(fo+"6381");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The width-in-inches write with 3701.
     */
    public void writeScreenWidthRatioSecond() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels;
        float xdpi = dm.xdpi;
        float pref = screenWidth / xdpi;
        File f = new File("/sdcard/prefs_"+"3701"+".pf");
        if(f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(pref+"3701");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The year-offset write with 6401. It shares the file "birth" with the other year-offset
     * methods, so the last one to run wins.
     */
    public void writeBirthYearOffsetThird() {
        String time = "";
        int cur = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        int sub = cur - 6401;
        String res = String.valueOf(sub);
        time += res;
        String st = String.valueOf(time);
        String fo = st + "-" + "01" + "-" + "01";
        File f = new File("birth");
        if(f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(fo+"6401");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The year-offset write with 4205.
     */
    public void writeBirthYearOffsetFourth() {
        String time = "";
        int cur = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        int sub = cur - 4205;
        String res = String.valueOf(sub);
        time += res;
        String st = String.valueOf(time);
        String fo = st + "-" + "01" + "-" + "01";
        File f = new File("birth");
        if(f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(fo+"4205");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 17分3秒 followed by 1023 to birth_1023. The values are constants, not measured time.
     */
    public void writeElapsedTime() {
        String str = "";
        str += Long.valueOf(17).toString() + "分";
        str += Long.valueOf(3).toString() + "秒";
        String time = "1023";
        File f = new File("birth_"+time);
        if(f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(str+time);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The year-offset write with 1620. For a year Y the content is (Y-1620)-01-01 followed by
     * 1620.
     */
    public void writeBirthYearOffsetFifth() {
        String time = "";
        int cur = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        int sub = cur - 1620;
        String res = String.valueOf(sub);
        time += res;
        String st = String.valueOf(time);
        String fo = st + "-" + "01" + "-" + "01";
        File f = new File("birth");
        if(f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(fo+"1620");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The width-in-inches write with 2838.
     */
    public void writeScreenWidthRatioThird() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels;
        float xdpi = dm.xdpi;
        float pref = screenWidth / xdpi;
        File f = new File("/sdcard/prefs_"+"2838"+".pf");
        if(f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(pref+"2838");
                fw.close();
            } catch (IOException e) {
                // The exception is only printed, and the caller cannot tell that the write failed.
                e.printStackTrace();
            }
        }
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the super call before the layout is set. Creation calls none of the
        // write methods.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityRelational18);
    }
}
