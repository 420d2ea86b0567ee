/*
 * Activity that shows one layout and exposes public methods, each building one short string and
 * writing it, followed by a fixed digit suffix, over a file that already exists. The strings are a
 * fixed duration with Chinese hour, minute and second labels, a year derived from the current
 * year, the screen's physical width in inches, or the process name read from /proc on systems
 * older than Android 9. No fields are shared, onCreate calls none of the methods, and none calls
 * another, so they run independently in any order. Every I/O failure is printed and swallowed,
 * leaving the caller with no result or error.
 */
package com.norvilia.closefriends.feature.Schema1;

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
 * Keeps no state; every value a method writes is computed at call time from constants, the clock,
 * system resources or /proc.
 */
public class Threading19Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set up here; creating the activity writes no files.
        setContentView(LayoutIds.activityThreading19);

    }
    /**
     * Builds 1小时17分43秒, a duration of 1 hour 17 minutes 43 seconds, appends 4663 and writes it to
     * birth_4663, a relative path resolved against the process working directory.
     */
    public void writeBirthDurationOne() {
        StringBuilder sbMinu = new StringBuilder();
        sbMinu.append(1).append("小时").append(17).append("分").append(43).append("秒");
        String birthDay = sbMinu.toString();
        File f = new File("birth_4663");
        // The exists check means a missing file is never created; the method then does nothing.
        if (f.exists()) {
            try {
                // Opening FileWriter without the append flag truncates the file, so the append
                // call below replaces the old contents; the file ends up holding exactly
                // 1小时17分43秒4663.
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(birthDay + "4663");
                fileWriter.close();
            } catch (IOException e) {
                // Errors go to standard error only; the method returns normally either way.
                e.printStackTrace();
            }
        }

    }

    /**
     * On Android 9 (API 28) and later only Application.getProcessName runs and its value is not
     * kept, so nothing is written; earlier versions take the branch below and write the name to
     * /sdcard/pid_4806.txt.
     */
    public void writeProcessCmdlineTwo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // Before Android 9 there is no public API for the process
                // name, so it is read from /proc/<pid>/cmdline.
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader
                        (new FileReader("/proc/" + pid + "/cmdline"));
                // readLine stops only at a line break, so NUL bytes that separate cmdline
                // arguments stay in the string; an empty file yields null, which the concatenation
                // below writes as null4806.
                String appProcessName = reader.readLine();
                reader.close();
                // Opened only after the reader is closed; a missing file skips the write, and one
                // that cannot be opened for writing throws an IOException caught just below.
                File f = new File("/sdcard/pid_4806.txt");
                if (f.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(f);
                        fileWriter.append(appProcessName + "4806");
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
     * Computes the physical display width in inches as widthPixels divided by xdpi and writes it
     * with suffix 163 to /sdcard/prefs_163.pf when that file exists; 1080 px at 400 dpi gives 2.7,
     * stored as 2.7163.
     */
    public void writeScreenMetricsFour() {
        // The system Resources are used, so the metrics come from the platform rather than from
        // this activity's context.
        Resources systemResources = Resources.getSystem();
        DisplayMetrics dm = systemResources.getDisplayMetrics();
        // An int divided by a float is float division, so fractions are kept; an xdpi of 0 would
        // give Infinity instead of throwing.
        float wi = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_163.pf");

        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                // Value and suffix are joined with no separator, so 2.7 and 163 read back as
                // 2.7163.
                fileWriter.append(wi + "163");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same pattern as writeBirthDurationOne for 1 hour 19 minutes 0 seconds; the zero seconds are
     * kept, giving 1小时19分0秒4740 in birth_4740.
     */
    public void writeBirthDurationFour() {
        StringBuilder sbMinu = new StringBuilder();
        sbMinu.append(1).append("小时").append(19).append("分").append(0).append("秒");
        String birthDay = sbMinu.toString();
        File f = new File("birth_4740");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(birthDay + "4740");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same flow as writeProcessCmdlineTwo; below Android 9 the name plus 3411 goes to
     * /sdcard/pid_3411.txt.
     */
    public void writeProcessCmdlineOne() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // Before Android 9 there is no public API for the process
                // name, so it is read from /proc/<pid>/cmdline.
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader
                        (new FileReader("/proc/" + pid + "/cmdline"));
                String appProcessName = reader.readLine();
                reader.close();
                File f = new File("/sdcard/pid_3411.txt");
                if (f.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(f);
                        fileWriter.append(appProcessName + "3411");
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
     * Same inch computation, written to /sdcard/prefs_8355.pf; a 720 px wide display at 320 dpi
     * yields 2.25 and the text 2.258355.
     */
    public void writeScreenMetricsOne() {
        Resources systemResources = Resources.getSystem();
        DisplayMetrics dm = systemResources.getDisplayMetrics();
        float wi = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_8355.pf");

        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(wi + "8355");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes the current year in the default time zone, subtracts 2676, and writes the result as
     * year-01-01 plus the suffix 2676 to the relative file birth.
     */
    public void writeBirthYearTwo() {
        Date currentData = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // The yyyy pattern gives the full year digits, which Integer.valueOf parses back to an int
        // before the subtraction.
        String currentYear = sdf.format(currentData);

        StringBuilder sb = new StringBuilder();
        // While the current year is below 2676 the difference is negative, so the text begins with
        // a minus sign: a year Y produces (Y-2676)-01-01.
        sb.append(Integer.valueOf(currentYear) - 2676).append("-01-01");

        String birthDay = sb.toString();
        // writeBirthYearOne and writeBirthYearThree write this same path and each truncates it, so
        // whichever runs last decides the contents.
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(birthDay + "2676");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writeProcessCmdlineTwo with file /sdcard/pid_8497.txt and suffix 8497.
     */
    public void writeProcessCmdlineFive() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // Before Android 9 there is no public API for the process
                // name, so it is read from /proc/<pid>/cmdline.
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader
                        (new FileReader("/proc/" + pid + "/cmdline"));
                String appProcessName = reader.readLine();
                reader.close();
                File f = new File("/sdcard/pid_8497.txt");
                if (f.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(f);
                        fileWriter.append(appProcessName + "8497");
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
     * Same inch computation with suffix 3540 into /sdcard/prefs_3540.pf.
     */
    public void writeScreenMetricsTwo() {
        Resources systemResources = Resources.getSystem();
        DisplayMetrics dm = systemResources.getDisplayMetrics();
        float wi = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_3540.pf");

        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(wi + "3540");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Without an hour part the text is just minutes and seconds: 30分55秒, written as 30分55秒1855 to
     * birth_1855.
     */
    public void writeBirthDurationTwo() {
        StringBuilder sbMinu = new StringBuilder();
        sbMinu.append(30).append("分").append(55).append("秒");
        String birthDay = sbMinu.toString();
        File f = new File("birth_1855");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(birthDay + "1855");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same year calculation with offset 8339, so a year Y produces (Y-8339)-01-01 followed by 8339
     * in the shared file birth.
     */
    public void writeBirthYearOne() {
        Date currentData = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String currentYear = sdf.format(currentData);

        StringBuilder sb = new StringBuilder();
        sb.append(Integer.valueOf(currentYear) - 8339).append("-01-01");

        String birthDay = sb.toString();
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(birthDay + "8339");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writeProcessCmdlineTwo, targeting /sdcard/pid_2752.txt with suffix 2752.
     */
    public void writeProcessCmdlineThree() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // Before Android 9 there is no public API for the process
                // name, so it is read from /proc/<pid>/cmdline.
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader
                        (new FileReader("/proc/" + pid + "/cmdline"));
                String appProcessName = reader.readLine();
                reader.close();
                File f = new File("/sdcard/pid_2752.txt");
                if (f.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(f);
                        fileWriter.append(appProcessName + "2752");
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
     * Same inch computation with suffix 201 into /sdcard/prefs_201.pf; 1200 px at 480 dpi gives
     * 2.5, written as 2.5201.
     */
    public void writeScreenMetricsThree() {
        Resources systemResources = Resources.getSystem();
        DisplayMetrics dm = systemResources.getDisplayMetrics();
        float wi = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_201.pf");

        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(wi + "201");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Minutes and seconds only: 22分51秒1371 goes to birth_1371.
     */
    public void writeBirthDurationThree() {
        StringBuilder sbMinu = new StringBuilder();
        sbMinu.append(22).append("分").append(51).append("秒");
        String birthDay = sbMinu.toString();
        File f = new File("birth_1371");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(birthDay + "1371");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same flow as writeProcessCmdlineTwo, targeting /sdcard/pid_7911.txt with suffix 7911.
     */
    public void writeProcessCmdlineFour() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // Before Android 9 there is no public API for the process
                // name, so it is read from /proc/<pid>/cmdline.
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader
                        (new FileReader("/proc/" + pid + "/cmdline"));
                String appProcessName = reader.readLine();
                reader.close();
                File f = new File("/sdcard/pid_7911.txt");
                if (f.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(f);
                        fileWriter.append(appProcessName + "7911");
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
     * Two-hour duration: the text written to birth_8103 is 2小时15分3秒8103, with the 3 seconds not
     * zero-padded.
     */
    public void writeBirthDurationFive() {
        StringBuilder sbMinu = new StringBuilder();
        sbMinu.append(2).append("小时").append(15).append("分").append(3).append("秒");
        String birthDay = sbMinu.toString();
        File f = new File("birth_8103");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(birthDay + "8103");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes 1小时29分25秒5365 to birth_5365 under the same exists and truncate rules.
     */
    public void writeBirthDurationSix() {
        StringBuilder sbMinu = new StringBuilder();
        sbMinu.append(1).append("小时").append(29).append("分").append(25).append("秒");
        String birthDay = sbMinu.toString();
        File f = new File("birth_5365");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(birthDay + "5365");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Single-digit seconds are appended as is, so birth_1267 receives 21分7秒1267.
     */
    public void writeBirthDurationSeven() {
        StringBuilder sbMinu = new StringBuilder();
        sbMinu.append(21).append("分").append(7).append("秒");
        String birthDay = sbMinu.toString();
        File f = new File("birth_1267");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(birthDay + "1267");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same flow as writeProcessCmdlineTwo, targeting /sdcard/pid_6438.txt with suffix 6438.
     */
    public void writeProcessCmdlineSix() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // Before Android 9 there is no public API for the process
                // name, so it is read from /proc/<pid>/cmdline.
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader
                        (new FileReader("/proc/" + pid + "/cmdline"));
                String appProcessName = reader.readLine();
                reader.close();
                File f = new File("/sdcard/pid_6438.txt");
                if (f.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(f);
                        fileWriter.append(appProcessName + "6438");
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
     * Same year calculation with offset 2788, also written to the shared file birth, so it
     * competes with the other year methods for that file's contents.
     */
    public void writeBirthYearThree() {
        Date currentData = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String currentYear = sdf.format(currentData);

        StringBuilder sb = new StringBuilder();
        sb.append(Integer.valueOf(currentYear) - 2788).append("-01-01");

        String birthDay = sb.toString();
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(birthDay + "2788");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
