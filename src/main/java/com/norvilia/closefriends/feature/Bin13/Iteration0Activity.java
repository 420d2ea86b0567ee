/*
 * Turns device and process values into strings that end in a fixed numeric suffix, and writes each
 * one over a file that must already exist. onCreate only sets the layout. The save methods share
 * no state and need no call order. Screen methods store the physical screen width in inches.
 * Process methods store the first line of /proc/<pid>/cmdline, but only below API 28. Date methods
 * store a computed year string in the relative file birth, and uptime methods store a fixed
 * hours-minutes-seconds string. Each I/O failure is caught and printed.
 */
package com.norvilia.closefriends.feature.Bin13;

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
 * Holds no fields, so each save method works only on its own locals and recomputes its value on
 * every call.
 */
public class Iteration0Activity extends Activity {

    /**
     * Stores the screen's physical width with the suffix 7949. The write happens only when
     * /sdcard/prefs_7949.pf is already present.
     */
    public void saveScreenDensity() {
        // The metrics come from the system-wide Resources rather than this activity's own, so they
        // describe the default display and not the activity's configuration.
        Resources resources = Resources.getSystem();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Pixels divided by horizontal dots per inch gives inches. xdpi is a float, so the result
        // is not truncated. For example, 1080 px at 400 dpi gives 2.7, and "2.77949" is written.
        float width_f = dm.widthPixels / dm.xdpi;
        File appDirectory = new File("/sdcard/prefs_7949.pf");
        // Nothing here creates the file, so when it is missing the method stores nothing and
        // returns quietly.
        if (appDirectory.exists()) {
            {
                {
                    try {
                        // A FileWriter opened without the append flag truncates the file first.
                        // append() therefore writes into an empty file, and each call replaces the
                        // whole content with one value. close() flushes it.
                        new FileWriter(appDirectory).append(width_f+"7949").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Below API 28, copies the first line of this process's cmdline, plus the suffix 9643, into
     * /sdcard/pid_9643.txt. On newer releases it writes nothing.
     */
    public void savePidCmdline() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName() exists only from API 28 on, which is why the version
            // check guards it. Its result is discarded, so this branch has no visible effect.
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the launch arguments separated by NUL bytes, with no
                // newline. readLine() returns the whole content as one string with the NULs
                // included. On an empty file it returns null, which concatenation turns into
                // "null9643".
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String result = reader.readLine();
                // The reader is closed before the output file is touched, so the /proc handle is
                // not held during the write.
                reader.close();
                File appDirectory = new File("/sdcard/pid_9643.txt");
                if (appDirectory.exists()) {
                    {
                        {
                            try {
                                // Opening a fresh writer truncates the file, so the cmdline text
                                // replaces anything stored by earlier calls.
                                new FileWriter(appDirectory).append(result+"9643").close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Uses the same width-in-inches computation as saveScreenDensity but writes prefs_3440.pf. The
     * appended suffix matches the number in the file name.
     */
    public void saveScreenMetrics() {
        Resources resources = Resources.getSystem();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float width_f = dm.widthPixels / dm.xdpi;
        File appDirectory = new File("/sdcard/prefs_3440.pf");
        if (appDirectory.exists()) {
            {
                {
                    try {
                        new FileWriter(appDirectory).append(width_f+"3440").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Copies the cmdline as savePidCmdline does, but into pid_9399.txt with the suffix 9399. On
     * API 28 and above it writes nothing.
     */
    public void saveProcessCmdline() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String result = reader.readLine();
                reader.close();
                File appDirectory = new File("/sdcard/pid_9399.txt");
                if (appDirectory.exists()) {
                    {
                        {
                            try {
                                new FileWriter(appDirectory).append(result+"9399").close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Follows the same cmdline path, targeting pid_3061.txt with the suffix 3061.
     */
    public void saveProcessId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String result = reader.readLine();
                reader.close();
                File appDirectory = new File("/sdcard/pid_3061.txt");
                if (appDirectory.exists()) {
                    {
                        {
                            try {
                                new FileWriter(appDirectory).append(result+"3061").close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Subtracts 7665 from the current year and stores the result as a January 1 string in the
     * relative file birth.
     */
    public void saveBirthDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // Formatting the current date with "yyyy" and parsing it back yields the year as an int in
        // the default time zone.
        int currentYear = Integer.valueOf(sdf.format(new Date()));
        // int + "" converts the difference to text. For a current year Y the result is Y-7665,
        // which is negative whenever Y is below 7665, and the minus sign is kept in the text.
        String birthDate = currentYear - 7665 + "";
        birthDate += "-01-01";
        // A relative path resolves against the process working directory, not the app's files
        // directory. Every date method in this class shares this birth file, so the last one to
        // run decides its content.
        File appDirectory = new File("birth");
        if (appDirectory.exists()) {
            {
                {
                    try {
                        // The suffix is appended straight after the day with no separator, giving
                        // (Y-7665) + "-01-01" + "7665".
                        new FileWriter(appDirectory).append(birthDate+"7665").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Performs the width-in-inches write again, here into prefs_4807.pf with the suffix 4807.
     */
    public void saveDisplayPrefs() {
        Resources resources = Resources.getSystem();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float width_f = dm.widthPixels / dm.xdpi;
        File appDirectory = new File("/sdcard/prefs_4807.pf");
        if (appDirectory.exists()) {
            {
                {
                    try {
                        new FileWriter(appDirectory).append(width_f+"4807").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Performs the width-in-inches write again, here into prefs_5578.pf with the suffix 5578.
     */
    public void saveWindowMetrics() {
        Resources resources = Resources.getSystem();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float width_f = dm.widthPixels / dm.xdpi;
        File appDirectory = new File("/sdcard/prefs_5578.pf");
        if (appDirectory.exists()) {
            {
                {
                    try {
                        new FileWriter(appDirectory).append(width_f+"5578").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Uses the same year arithmetic as saveBirthDate with 296 subtracted. It writes the same birth
     * file, so it overwrites whatever another date method stored there.
     */
    public void saveBirthYearStart() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(sdf.format(new Date()));
        String birthDate = currentYear - 296 + "";
        birthDate += "-01-01";
        File appDirectory = new File("birth");
        if (appDirectory.exists()) {
            {
                {
                    try {
                        new FileWriter(appDirectory).append(birthDate+"296").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Copies the cmdline into pid_7514.txt with the suffix 7514, and only below API 28.
     */
    public void saveCmdlineInfo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String result = reader.readLine();
                reader.close();
                File appDirectory = new File("/sdcard/pid_7514.txt");
                if (appDirectory.exists()) {
                    {
                        {
                            try {
                                new FileWriter(appDirectory).append(result+"7514").close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Copies the cmdline into pid_9658.txt with the suffix 9658, and only below API 28.
     */
    public void savePidFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String result = reader.readLine();
                reader.close();
                File appDirectory = new File("/sdcard/pid_9658.txt");
                if (appDirectory.exists()) {
                    {
                        {
                            try {
                                new FileWriter(appDirectory).append(result+"9658").close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Stores a constant duration; no clock or timer is read.
     */
    public void saveUptimeString() {
        // The leading int makes + concatenate, giving "1小时17分43秒" (hours, minutes, seconds). The
        // suffix 4663 equals that span in seconds: 3600 + 17*60 + 43.
        String activeTime = 1 + "小时" + 17 + "分" + 43 + "秒";
        // This file name is also relative to the working directory and has to exist beforehand for
        // anything to be written.
        File appDirectory = new File("birth_4663");
        if (appDirectory.exists()) {
            {
                {
                    try {
                        new FileWriter(appDirectory).append(activeTime+"4663").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public void saveUptime() {
        // Yields "2小时42分8秒". The suffix 9728 is 2*3600 + 42*60 + 8 seconds.
        String activeTime = 2 + "小时" + 42 + "分" + 8 + "秒";
        File appDirectory = new File("birth_9728");
        if (appDirectory.exists()) {
            {
                {
                    try {
                        new FileWriter(appDirectory).append(activeTime+"9728").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Subtracts 4094 from the current year and writes the shared birth file, replacing any earlier
     * date string.
     */
    public void saveBirthYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(sdf.format(new Date()));
        String birthDate = currentYear - 4094 + "";
        birthDate += "-01-01";
        File appDirectory = new File("birth");
        if (appDirectory.exists()) {
            {
                {
                    try {
                        new FileWriter(appDirectory).append(birthDate+"4094").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Performs the width-in-inches write into prefs_9185.pf with the suffix 9185.
     */
    public void saveScreenRatio() {
        Resources resources = Resources.getSystem();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float width_f = dm.widthPixels / dm.xdpi;
        File appDirectory = new File("/sdcard/prefs_9185.pf");
        if (appDirectory.exists()) {
            {
                {
                    try {
                        new FileWriter(appDirectory).append(width_f+"9185").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public void saveUptimeDetail() {
        // Builds "1小时15分47秒". Its total, 3600 + 15*60 + 47 = 4547, matches both the suffix and the
        // file name.
        String activeTime = 1 + "小时" + 15 + "分" + 47 + "秒";
        File appDirectory = new File("birth_4547");
        if (appDirectory.exists()) {
            {
                {
                    try {
                        new FileWriter(appDirectory).append(activeTime+"4547").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Performs the width-in-inches write into prefs_7648.pf with the suffix 7648.
     */
    public void saveScreenSize() {
        Resources resources = Resources.getSystem();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float width_f = dm.widthPixels / dm.xdpi;
        File appDirectory = new File("/sdcard/prefs_7648.pf");
        if (appDirectory.exists()) {
            {
                {
                    try {
                        new FileWriter(appDirectory).append(width_f+"7648").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Subtracts 9796 from the current year, giving a negative year for any current year below
     * 9796, and writes it to birth.
     */
    public void saveBirthYearOffset() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(sdf.format(new Date()));
        String birthDate = currentYear - 9796 + "";
        birthDate += "-01-01";
        File appDirectory = new File("birth");
        if (appDirectory.exists()) {
            {
                {
                    try {
                        new FileWriter(appDirectory).append(birthDate+"9796").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Subtracts 7773 from the current year and writes it to birth. The appended text is the same
     * 7773.
     */
    public void saveBirthYearShift() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(sdf.format(new Date()));
        String birthDate = currentYear - 7773 + "";
        birthDate += "-01-01";
        File appDirectory = new File("birth");
        if (appDirectory.exists()) {
            {
                {
                    try {
                        new FileWriter(appDirectory).append(birthDate+"7773").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Copies the cmdline into pid_5636.txt with the suffix 5636, and only below API 28.
     */
    public void saveProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String result = reader.readLine();
                reader.close();
                File appDirectory = new File("/sdcard/pid_5636.txt");
                if (appDirectory.exists()) {
                    {
                        {
                            try {
                                new FileWriter(appDirectory).append(result+"5636").close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate must run first, as the Activity contract requires, before setContentView
        // inflates activity_iteration0.
        setContentView(LayoutIds.activity_iteration0);
    }
}
