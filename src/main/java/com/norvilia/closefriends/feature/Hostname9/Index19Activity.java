/*
 * Holds independent public methods that each build a short piece of text and overwrite an existing
 * file with it, followed by the method's numeric suffix. The text comes from one of four sources:
 * this process's command line, the current year minus a constant, the device's physical screen
 * width in inches, or a fixed hour-minute-second string. No method creates a file, because each
 * checks exists() first and does nothing when the target is absent. They share no fields and need
 * no call order, and any IOException is printed and swallowed. onCreate only inflates
 * LayoutIds.activityIndex19.
 */
package com.norvilia.closefriends.feature.Hostname9;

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

public class Index19Activity extends Activity {
    /**
     * On API 28 and above, Application.getProcessName() is called and its result dropped, so
     * nothing is written. Below that, the name is read from /proc/<pid>/cmdline and stored in
     * /sdcard/pid_8918.txt with 8918 appended.
     */
    public void writeProcessPid8918() {
        String cmdline;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The path is built from this process's own pid, so the read always returns the
                // caller's own command line.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // cmdline separates arguments with NUL characters and has no newline, so readLine
                // returns the whole content as one string. An empty file makes it return null, and
                // the text written is then "null8918".
                cmdline = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_8918" + ".txt");
                // Only an existing file is touched; the method never creates the target.
                if (file.exists()) {
                    try {
                        // Opening FileWriter without the append flag truncates the file, so
                        // append() below replaces the old content rather than extending it.
                        FileWriter writer = new FileWriter(file);
                        // String plus int concatenates: a cmdline of "app" is written as
                        // "app8918", with no separator.
                        writer.append(cmdline + 8918);
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Catches a failed /proc read as well as any failure from the outer steps, prints
                // the trace and returns normally.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes January 1st of the year 1350 years before the current one, with 1350 appended, into
     * the relative file birth.
     */
    public void writeBirthYear1350() {
        // The yyyy pattern uses the default time zone, so the year can differ between devices
        // around the turn of the year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        // The difference is a plain int turned into text, with no zero padding, so a three-digit
        // result stays three digits.
        String year = "" + (Integer.valueOf(dateFormat.format(new Date())) - 1350);
        String birthday = year + "-" + "01" + "-" + "01";
        // This relative path resolves against the process's working directory. Every
        // writeBirthYear method in both activities targets the same name, so only the last
        // caller's text remains.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                // A computed year text Y produces "Y-01-011350", because the suffix is joined
                // straight onto the day.
                writer.append(birthday + 1350);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Same flow as writeProcessPid8918, except that it targets /sdcard/pid_6680.txt and appends
     * 6680.
     */
    public void writeProcessPid6680() {
        String cmdline;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The returned name is never used, so on these API levels the call has no visible
            // effect.
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                cmdline = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_6680" + ".txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdline + 6680);
                        writer.close();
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
     * Computes the physical screen width in inches and writes it into /sdcard/prefs_3136.pf,
     * followed by the text 3136.
     */
    public void writeScreenRatio3136() {
        // Resources.getSystem() reports the whole device display, not this activity's window or
        // configuration.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Division is floating point because xdpi is a float: 1080 pixels at 420 dpi gives about
        // 2.5714285. A zero xdpi yields Infinity instead of throwing.
        float ratio = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_3136" + ".pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                // Float.toString output is followed directly by the digits, so "2.5714285" becomes
                // "2.57142853136".
                writer.append(ratio + "3136");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Same width-in-inches value: 720 pixels at 320 dpi gives 2.25, which is written as
     * "2.251853".
     */
    public void writeScreenRatio1853() {
        DisplayMetrics metrics1 = Resources.getSystem().getDisplayMetrics();
        float ratio1 = metrics1.widthPixels / metrics1.xdpi;
        File file = new File("/sdcard/prefs_1853" + ".pf");
        if (file.exists()) {
            try {
                FileWriter writer1 = new FileWriter(file);
                writer1.append(ratio1 + "1853");
                writer1.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracting 3420 gives a negative number for any current year below 3420. The text then
     * starts with a minus sign, as in "-N-01-013420".
     */
    public void writeBirthYear3420() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String year = "" + (Integer.valueOf(dateFormat.format(new Date())) - 3420);
        String birthday = year + "-" + "01" + "-" + "01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthday + 3420);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Below API 28 it copies this process's command line into /sdcard/pid_2137.txt, suffixed with
     * 2137; at API 28 or above it writes nothing.
     */
    public void writeProcessPid2137() {
        String cmdline;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                cmdline = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_2137" + ".txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdline + 2137);
                        writer.close();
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
     * For 1440 pixels at 560 dpi the ratio is 2.5714285, and "2.57142855938" is written.
     */
    public void writeScreenRatio5938() {
        DisplayMetrics metrics2 = Resources.getSystem().getDisplayMetrics();
        float ratio2 = metrics2.widthPixels / metrics2.xdpi;
        File file = new File("/sdcard/prefs_5938" + ".pf");
        if (file.exists()) {
            try {
                FileWriter writer2 = new FileWriter(file);
                writer2.append(ratio2 + "5938");
                writer2.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Writes the command line plus 1034 into /sdcard/pid_1034.txt only below API 28 and only when
     * that file already exists.
     */
    public void writeProcessPid1034() {
        String cmdline;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                cmdline = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_1034" + ".txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdline + 1034);
                        writer.close();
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
     * For 1080 pixels at 480 dpi the width is 2.25 inches, written as "2.257454".
     */
    public void writeScreenRatio7454() {
        DisplayMetrics metrics3 = Resources.getSystem().getDisplayMetrics();
        float ratio3 = metrics3.widthPixels / metrics3.xdpi;
        File file = new File("/sdcard/prefs_7454" + ".pf");
        if (file.exists()) {
            try {
                FileWriter writer3 = new FileWriter(file);
                writer3.append(ratio3 + "7454");
                writer3.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * Writes the command line plus 5455 to /sdcard/pid_5455.txt; read and write errors are both
     * swallowed.
     */
    public void writeProcessPid5455() {
        String cmdline;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                cmdline = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_5455" + ".txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdline + 5455);
                        writer.close();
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
     * Writes a fixed duration, not a measured uptime: 1 hour, 9 minutes and 47 seconds in Chinese
     * unit characters, followed by 4187, into the relative file birth_4187.
     */
    public void writeUptime4187() {
        // Concatenation runs left to right, and the int 1 meets a String first, so no arithmetic
        // happens and the value is "1小时9分47秒".
        String upTime = 1 + "小时" +9 + "分" + 47 + "秒";
        File file = new File("birth_4187");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(upTime + 4187);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Same pattern without an hour part; the file birth_3100 receives "51分40秒3100".
     */
    public void writeUptime3100() {
        String upTime1 = 51 + "分" + 40 + "秒";
        File file = new File("birth_3100");
        if (file.exists()) {
            try {
                FileWriter writer1 = new FileWriter(file);
                writer1.append(upTime1 + 3100);
                writer1.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Below API 28 it stores the command line plus 5233 in /sdcard/pid_5233.txt.
     */
    public void writeProcessPid5233() {
        String cmdline;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                cmdline = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_5233" + ".txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdline + 5233);
                        writer.close();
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
     * Subtracting 7230 gives a negative year for any current year below that constant, so the text
     * written to birth begins with a minus sign.
     */
    public void writeBirthYear7230() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String year1 = "" + (Integer.valueOf(dateFormat.format(new Date())) - 7230);
        String birthday1 = year1 + "-" + "01" + "-" + "01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer4 = new FileWriter(file);
                writer4.append(birthday1 + 7230);
                writer4.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Writes the screen width in inches plus "9904" to /sdcard/prefs_9904.pf; 720 pixels at 320
     * dpi gives "2.259904".
     */
    public void writeScreenRatio9904() {
        DisplayMetrics metrics4 = Resources.getSystem().getDisplayMetrics();
        float ratio4 = metrics4.widthPixels / metrics4.xdpi;
        File file = new File("/sdcard/prefs_9904" + ".pf");
        if (file.exists()) {
            try {
                FileWriter writer4 = new FileWriter(file);
                writer4.append(ratio4 + "9904");
                writer4.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Overwrites the shared file birth with the current year minus 3592, then "-01-01" and 3592.
     */
    public void writeBirthYear3592() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String year2 = "" + (Integer.valueOf(dateFormat.format(new Date())) - 3592);
        String birthday2 = year2 + "-" + "01" + "-" + "01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer6 = new FileWriter(file);
                writer6.append(birthday2 + 3592);
                writer6.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the current year minus 9555 as "-N-01-019555" into the shared birth file.
     */
    public void writeBirthYear9555() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String year1 = "" + (Integer.valueOf(dateFormat.format(new Date())) - 9555);
        String birthday1 = year1 + "-" + "01" + "-" + "01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer5 = new FileWriter(file);
                writer5.append(birthday1 + 9555);
                writer5.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For 1080 pixels at 432 dpi the width is 2.5 inches and "2.51937" is written.
     */
    public void writeScreenRatio1937() {
        DisplayMetrics metrics5 = Resources.getSystem().getDisplayMetrics();
        float ratio5 = metrics5.widthPixels / metrics5.xdpi;
        File file = new File("/sdcard/prefs_1937" + ".pf");
        if (file.exists()) {
            try {
                FileWriter writer5 = new FileWriter(file);
                writer5.append(ratio5 + "1937");
                writer5.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed text "2小时35分55秒" plus 9355 goes to birth_9355.
     */
    public void writeUptime9355() {
        String upTime2 = 2 + "小时"  +35+ "分" + 55 + "秒";
        File file = new File("birth_9355");
        if (file.exists()) {
            try {
                FileWriter writer2 = new FileWriter(file);
                writer2.append(upTime2 + 9355);
                writer2.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Only sets the layout; none of the write methods above runs from here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityIndex19);
    }
}
