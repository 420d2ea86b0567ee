/*
 * An activity that shows the activityRelational0 layout and has a set of public methods, none of
 * them called inside this class, that each build one short text and write it to a fixed file. Each
 * text comes from one of four sources: the screen width in inches from the system display metrics,
 * the process name read from /proc below Android P, the current year minus a constant written as a
 * January 1 date, or a fixed hours/minutes/seconds string. A method writes only when its target
 * file already exists, and it adds its own numeric constant to the end of the text. The methods
 * share no fields, so they can run in any order.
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

public class Relational0Activity extends Activity {

	/**
	 * Works out the physical screen width in inches as widthPixels divided by xdpi. For example,
	 * 1080 px / 432 dpi = 2.5, so the file gets "2.57327": the float's text followed directly by
	 * the suffix.
	 */
	public void writeScreenWidthRatio() {
        // Resources.getSystem() returns the system-wide display metrics, not the metrics of this
        // activity's own configuration.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels;
        float xdpi = dm.xdpi;
        float pref = screenWidth / xdpi;
        // The target file is never created here, so an absent file means the method does nothing.
        File f = new File("/sdcard/prefs_"+"7327"+".pf");
        if(f.exists()) {
            try {
                // A FileWriter opened without the append flag truncates the file, so append() here
                // replaces the old content instead of adding to it.
                FileWriter fw = new FileWriter(f);
                fw.append(pref+"7327");
                fw.close();
            } catch (IOException e) {
                // A failed write is only printed, and the caller gets no signal.
                e.printStackTrace();
            }
        }
    }

    /**
     * This is the same width-in-inches write, with the target file and suffix both using 6512.
     */
    public void writeScreenWidthRatioSecond() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels;
        float xdpi = dm.xdpi;
        float pref = screenWidth / xdpi;
        File f = new File("/sdcard/prefs_"+"6512"+".pf");
        if(f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(pref+"6512");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Below API 28 it reads this process's command line from /proc and stores it, followed by the
     * constant 4113, in /sdcard/pid_4113.txt. On API 28 and later it only calls
     * Application.getProcessName().
     */
    public void writeProcessName() {
        int sdkInt = Build.VERSION.SDK_INT;
        if(sdkInt >= Build.VERSION_CODES.P) {
            // The returned name is not kept, so on this branch no file is touched.
            Application.getProcessName();
        } else {
                try {
                    BufferedReader br;
                    String name = null;
                    int pid = android.os.Process.myPid();
                    // myPid() gives this process's id, so the path points at the kernel's record
                    // of its own command line.
                    br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                    // cmdline separates its arguments with NUL bytes and ends with no line break,
                    // so readLine() returns the whole content, NULs included. For an empty file it
                    // returns null.
                    name = br.readLine();
                    br.close();
                    String pid2 = "4113";
                    File f = new File("/sdcard/" + "pid_" + pid2+".txt");
                    if(f.exists()) {
                        try {
                            FileWriter fw = new FileWriter(f);
                            // When name is null, string concatenation writes the text "null4113".
                            fw.append(name+pid2);
                            fw.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IOException e) {
                    // If cmdline cannot be opened or read, the method ends here and no file is
                    // written.
                    e.printStackTrace();
                }
		}
    }

    /**
     * Builds a date string from the current year minus 195. For a year Y it writes (Y-195)-01-01
     * followed directly by 195, with no separator.
     */
    public void writeBirthYearOffset() {
        String time = "";
        // The year is formatted in the default time zone and parsed back into an int. Around New
        // Year, the year used can therefore differ from the year in UTC.
        int cur = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        int sub = cur - 195;
        String res = String.valueOf(sub);
        time += res;
        String st = String.valueOf(time);
        String fo = st + "-" + "01" + "-" + "01";
        // A relative path is resolved against the process's working directory, not the app's files
        // directory.
        File f = new File("birth");
        if(f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(fo+"195");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The same as writeBirthYearOffset but with 8467. Y-8467 is negative for any four-digit year,
     * so the text starts with a minus sign.
     */
    public void writeBirthYearOffsetSecond() {
        String time = "";
        int cur = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        int sub = cur - 8467;
        String res = String.valueOf(sub);
        time += res;
        String st = String.valueOf(time);
        String fo = st + "-" + "01" + "-" + "01";
        File f = new File("birth");
        if(f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(fo+"8467");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The width-in-inches write, using the constant 7306 for the file name and the suffix.
     */
    public void writeScreenWidthRatioFourth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels;
        float xdpi = dm.xdpi;
        float pref = screenWidth / xdpi;
        File f = new File("/sdcard/prefs_"+"7306"+".pf");
        if(f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(pref+"7306");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The process-name write, targeting /sdcard/pid_1389.txt. It behaves the same way on both
     * sides of API 28.
     */
    public void writeProcessNameSecond() {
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
                    String pid2 = "1389";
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
     * The process-name write with the constant 8819.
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
                    String pid2 = "8819";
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
     * The width-in-inches write with 436. For the 2.5 example above, the file gets "2.5436".
     */
    public void writeScreenWidthRatioFifth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels;
        float xdpi = dm.xdpi;
        float pref = screenWidth / xdpi;
        File f = new File("/sdcard/prefs_"+"436"+".pf");
        if(f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(pref+"436");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The year-offset write with 3964. It shares the file "birth" with every other year-offset
     * method, so the last one to run decides its content.
     */
    public void writeBirthYearOffsetThird() {
        String time = "";
        int cur = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        int sub = cur - 3964;
        String res = String.valueOf(sub);
        time += res;
        String st = String.valueOf(time);
        String fo = st + "-" + "01" + "-" + "01";
        File f = new File("birth");
        if(f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(fo+"3964");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The width-in-inches write with 7627.
     */
    public void writeScreenWidthRatioSixth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels;
        float xdpi = dm.xdpi;
        float pref = screenWidth / xdpi;
        File f = new File("/sdcard/prefs_"+"7627"+".pf");
        if(f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(pref+"7627");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the fixed text 1小时46分19秒 (hours, minutes and seconds markers) followed by 6379 into
     * birth_6379. The method runs no clock, so the values never change.
     */
    public void writeElapsedTime() {
        String str = Long.valueOf(1).toString() + "小时" + Long.valueOf(46).toString() + "分" + Long.valueOf(19).toString() + "秒";
        String time = "6379";
        // The file name is built from the same constant that ends the written text.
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
     * The year-offset write with 1111. For a year Y the content is (Y-1111)-01-01 followed by
     * 1111.
     */
    public void writeBirthYearOffsetFourth() {
        String time = "";
        int cur = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        int sub = cur - 1111;
        String res = String.valueOf(sub);
        time += res;
        String st = String.valueOf(time);
        String fo = st + "-" + "01" + "-" + "01";
        File f = new File("birth");
        if(f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(fo+"1111");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The year-offset write with 9111. As with 8467, the year part comes out negative.
     */
    public void writeBirthYearOffsetFifth() {
        String time = "";
        int cur = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        int sub = cur - 9111;
        String res = String.valueOf(sub);
        time += res;
        String st = String.valueOf(time);
        String fo = st + "-" + "01" + "-" + "01";
        File f = new File("birth");
        if(f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(fo+"9111");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the text in steps with no hours part, giving 14分49秒889 in birth_889.
     */
    public void writeElapsedTimeSecond() {
        String str = "";
        str += Long.valueOf(14).toString() + "分";
        str += Long.valueOf(49).toString() + "秒";
        String time = "889";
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
     * The three-part text 2小时27分11秒 followed by 8831, written to birth_8831 if that file exists.
     */
    public void writeElapsedTimeThird() {
        String str = "";
        str += Long.valueOf(2).toString() + "小时";
        str += Long.valueOf(27).toString() + "分";
        str += Long.valueOf(11).toString() + "秒";
        String time = "8831";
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
     * The year-offset write with 6332.
     */
    public void writeBirthYearOffsetSixth() {
        String time = "";
        int cur = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        int sub = cur - 6332;
        String res = String.valueOf(sub);
        time += res;
        String st = String.valueOf(time);
        String fo = st + "-" + "01" + "-" + "01";
        File f = new File("birth");
        if(f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(fo+"6332");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The width-in-inches write with 757, targeting /sdcard/prefs_757.pf.
     */
    public void writeScreenWidthRatioThird() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels;
        float xdpi = dm.xdpi;
        float pref = screenWidth / xdpi;
        File f = new File("/sdcard/prefs_"+"757"+".pf");
        if(f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(pref+"757");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The year-offset write with 2443.
     */
    public void writeBirthYearOffsetSeventh() {
        String time = "";
        int cur = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        int sub = cur - 2443;
        String res = String.valueOf(sub);
        time += res;
        String st = String.valueOf(time);
        String fo = st + "-" + "01" + "-" + "01";
        File f = new File("birth");
        if(f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(fo+"2443");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The process-name write with 343. On API 28 and later, like the others, it writes nothing.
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
                    String pid2 = "343";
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

	@Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call has to come first, as Activity requires, before the layout is set.
        // None of the write methods runs during creation.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityRelational0);
    }
}
