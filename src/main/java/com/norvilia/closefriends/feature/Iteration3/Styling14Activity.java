/*
 * Formats one value per method and writes it with a numeric suffix into a file, but only if that
 * file already exists. The value is a fixed duration, the process name, the display width in
 * inches, or the current year minus a constant. onCreate only inflates the layout, and with no
 * shared fields the methods may be called in any order. Every writer opens FileWriter in overwrite
 * mode, so each call replaces the file's content. IOExceptions are printed and not rethrown.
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

/**
 * Has no fields; every method works only with locals.
 */
public class Styling14Activity extends Activity {
    /**
     * Only inflates the layout; none of the writers below run as part of creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityStyling14);
    }

    /**
     * Minutes-and-seconds duration with no hour part, written as 3分28秒 followed by 208.
     */
    public void writeTimeOfDay3m28s() {
        // int 3 plus a String starts concatenation, so every later int is appended as text rather
        // than added.
        String time = 3+"分"+28+"秒";
        // Relative filename resolved against the working directory; if it does not exist, the
        // method returns without writing.
        File yConFile = new File("birth_208");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                // Opening FileWriter without the append flag has already emptied the file, so this
                // becomes its whole content: 3分28秒208.
                fileWriter.append(time + "208");

                fileWriter.close();
            } catch (IOException e) {
                // Only I/O failures are caught; they are printed and the method returns normally.
                e.printStackTrace();
            }
        }
    }

    /**
     * Below API 28 it reads the name from /proc and writes it. At P and above it takes the name
     * from Application.getProcessName and returns without writing.
     */
    public void writeProcessName8629() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();

        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the launch command line with NUL-separated arguments
                // and no newline, so readLine reads to end of file.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine returns null on an empty file, and the concatenation below would then
                // write the text null before the suffix.
                String processName = reader.readLine();
                reader.close();
                // Absolute path under /sdcard; the write only happens if the file is already
                // present there.
                File yConFile = new File("/sdcard/pid_8629.txt");
                if(yConFile.exists()) {
                    try {
                        FileWriter fileWriter =new FileWriter(yConFile);
                        // Name and suffix are joined with no separator, so a name app gives
                        // app8629.
                        fileWriter.append(processName + "8629");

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
     * Duration 35分31秒, written to birth_2131.
     */
    public void writeTimeOfDay35m31s() {
        String time = 35+"分"+31+"秒";
        File yConFile = new File("birth_2131");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                fileWriter.append(time + "2131");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hour-bearing duration: 2, 小时, 2, 分, 8, 秒 concatenate to 2小时2分8秒, then 7328 is appended.
     */
    public void writeTimeOfDay2h2m8s() {
        String time = 2+"小时"+2+"分"+8+"秒";
        File yConFile = new File("birth_7328");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                fileWriter.append(time + "7328");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duration 28分44秒, written to birth_1724.
     */
    public void writeTimeOfDay28m44s() {
        String time = 28+"分"+44+"秒";
        File yConFile = new File("birth_1724");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                fileWriter.append(time + "1724");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the display width in inches: widthPixels divided by xdpi, both from device-wide
     * system metrics.
     */
    public void writeScreenWidthRatio6462() {
        DisplayMetrics displayArg = Resources.getSystem().getDisplayMetrics();
        // For example, 1440 pixels at an xdpi of 560 gives about 2.5714285, written as its float
        // text followed by 6462.
        float screenWidthRatio = (float) displayArg.widthPixels / displayArg.xdpi;
        // Written only if this prefs file already exists under /sdcard.
        File yConFile = new File("/sdcard/prefs_6462.pf");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                fileWriter.append(screenWidthRatio + "6462");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer like writeProcessName8629, targeting pid_2215.txt.
     */
    public void writeProcessName2215() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();

        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File yConFile = new File("/sdcard/pid_2215.txt");
                if(yConFile.exists()) {
                    try {
                        FileWriter fileWriter =new FileWriter(yConFile);
                        fileWriter.append(processName + "2215");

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
     * Writes the current year minus 354 as year-01-01 text into the relative file birth.
     */
    public void writeBirthYearMinus354() {
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy");
        Date curDate = new Date(System.currentTimeMillis());
        // The yyyy pattern yields the year digits in the default time zone, and Integer.valueOf
        // parses them back.
        String date = formatter.format(curDate);
        // For a year Y the value is Y minus 354, which stays positive for any year above 354.
        Integer birthYear = Integer.valueOf(date)-354;
        date = birthYear.toString()+"-01-01";
        File yConFile = new File("birth");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                // The constant follows the date directly, so the text ends in -01-01354.
                fileWriter.append(date + "354");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duration 1小时5分3秒, written to birth_3903.
     */
    public void writeTimeOfDay1h5m3s() {
        String time = 1+"小时"+5+"分"+3+"秒";
        File yConFile = new File("birth_3903");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                fileWriter.append(time + "3903");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches writer for prefs_4637.pf.
     */
    public void writeScreenWidthRatio4637() {
        DisplayMetrics displayArg = Resources.getSystem().getDisplayMetrics();
        float screenWidthRatio = (float) displayArg.widthPixels / displayArg.xdpi;
        File yConFile = new File("/sdcard/prefs_4637.pf");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                fileWriter.append(screenWidthRatio + "4637");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant subtracting 7045; for years below 7045 both the number and the stored
     * text are negative.
     */
    public void writeBirthYearMinus7045() {
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy");
        Date curDate = new Date(System.currentTimeMillis());
        String date = formatter.format(curDate);
        Integer birthYear = Integer.valueOf(date)-7045;
        date = birthYear.toString()+"-01-01";
        // Shares the birth file with the 354 and 4458 variants, so each overwrites the others'
        // output.
        File yConFile = new File("birth");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                fileWriter.append(date + "7045");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duration 1小时30分16秒, written to birth_5416.
     */
    public void writeTimeOfDay1h30m16s() {
        String time = 1+"小时"+30+"分"+16+"秒";
        File yConFile = new File("birth_5416");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                fileWriter.append(time + "5416");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches writer for prefs_6055.pf.
     */
    public void writeScreenWidthRatio6055() {
        DisplayMetrics displayArg = Resources.getSystem().getDisplayMetrics();
        float screenWidthRatio = (float) displayArg.widthPixels / displayArg.xdpi;
        File yConFile = new File("/sdcard/prefs_6055.pf");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                fileWriter.append(screenWidthRatio + "6055");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant subtracting 4458, writing into the same birth file.
     */
    public void writeBirthYearMinus4458() {
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy");
        Date curDate = new Date(System.currentTimeMillis());
        String date = formatter.format(curDate);
        Integer birthYear = Integer.valueOf(date)-4458;
        date = birthYear.toString()+"-01-01";
        File yConFile = new File("birth");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                fileWriter.append(date + "4458");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for pid_2548.txt, which writes only below API 28.
     */
    public void writeProcessName2548() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();

        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File yConFile = new File("/sdcard/pid_2548.txt");
                if(yConFile.exists()) {
                    try {
                        FileWriter fileWriter =new FileWriter(yConFile);
                        fileWriter.append(processName + "2548");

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
     * Width-in-inches writer for prefs_5999.pf.
     */
    public void writeScreenWidthRatio5999() {
        DisplayMetrics displayArg = Resources.getSystem().getDisplayMetrics();
        float screenWidthRatio = (float) displayArg.widthPixels / displayArg.xdpi;
        File yConFile = new File("/sdcard/prefs_5999.pf");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                fileWriter.append(screenWidthRatio + "5999");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches writer for prefs_1573.pf.
     */
    public void writeScreenWidthRatio1573() {
        DisplayMetrics displayArg = Resources.getSystem().getDisplayMetrics();
        float screenWidthRatio = (float) displayArg.widthPixels / displayArg.xdpi;
        File yConFile = new File("/sdcard/prefs_1573.pf");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                fileWriter.append(screenWidthRatio + "1573");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duration 8分4秒; its three-digit suffix 484 matches the filename birth_484.
     */
    public void writeTimeOfDay8m4s() {
        String time = 8+"分"+4+"秒";
        File yConFile = new File("birth_484");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                fileWriter.append(time + "484");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches writer for prefs_1343.pf.
     */
    public void writeScreenWidthRatio1343() {
        DisplayMetrics displayArg = Resources.getSystem().getDisplayMetrics();
        float screenWidthRatio = (float) displayArg.widthPixels / displayArg.xdpi;
        File yConFile = new File("/sdcard/prefs_1343.pf");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                fileWriter.append(screenWidthRatio + "1343");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duration 2小时22分10秒, written to birth_8530, followed by 8530.
     */
    public void writeTimeOfDay2h22m10s() {
        String time = 2+"小时"+22+"分"+10+"秒";
        File yConFile = new File("birth_8530");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                fileWriter.append(time + "8530");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
