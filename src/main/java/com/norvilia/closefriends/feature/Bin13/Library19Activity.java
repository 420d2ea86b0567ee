/*
 * Turns process, screen and time values into short strings and overwrites preexisting files with
 * them, while onCreate only inflates its layout. The save methods share no fields and need no
 * particular call order. Process methods read /proc/<pid>/cmdline below API 28 and otherwise write
 * nothing. Screen methods store the width in inches from the system display metrics. Date methods
 * write a shifted year into the relative file birth, and uptime methods write a fixed duration
 * string whose suffix equals its length in seconds.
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
 * Has no fields, so every save method stands alone and leaves no trace except the file it writes.
 */
public class Library19Activity extends Activity {

    /**
     * Below API 28, reads the first line of this process's cmdline and stores it, followed by
     * 8656, in /sdcard/pid_8656.txt, provided the file already exists.
     */
    public void saveProcessInfo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // getProcessName() is API 28+ only. Its return value is dropped, so on these releases
            // the method ends without writing anything.
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // cmdline separates its arguments with NUL bytes and has no newline, so readLine()
                // returns the whole content in one string. It returns null for empty content,
                // which would be written as "null8656".
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String result = reader.readLine();
                // The reader is closed right after the read, before the output file is opened.
                reader.close();
                File appDirectory = new File("/sdcard/pid_8656.txt");
                if (appDirectory.exists()) {
                    {
                        {
                            try {
                                // A FileWriter without the append flag truncates the file, so each
                                // call replaces its content rather than adding a line.
                                new FileWriter(appDirectory).append(result+"8656").close();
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
     * Copies the cmdline into pid_7814.txt with the suffix 7814, and only on releases below API
     * 28.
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
                File appDirectory = new File("/sdcard/pid_7814.txt");
                if (appDirectory.exists()) {
                    {
                        {
                            try {
                                new FileWriter(appDirectory).append(result+"7814").close();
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
     * Stores the screen width in inches, followed by 3065, in prefs_3065.pf when that file exists.
     */
    public void saveScreenPrefs() {
        Resources resources = Resources.getSystem();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Float division of pixels by xdpi gives inches, for example 720 px / 320 dpi = 2.25,
        // which is written as "2.253065".
        float width_f = dm.widthPixels / dm.xdpi;
        File appDirectory = new File("/sdcard/prefs_3065.pf");
        // The check only guards the write; the file is never created here, so without it nothing
        // is stored.
        if (appDirectory.exists()) {
            {
                {
                    try {
                        new FileWriter(appDirectory).append(width_f+"3065").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Subtracts 7343 from the current year and writes the result as a January 1 string into the
     * relative file birth.
     */
    public void saveBirthYearOffset() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // The year is obtained by formatting today with "yyyy" in the default time zone and
        // parsing the text back to an int.
        int currentYear = Integer.valueOf(sdf.format(new Date()));
        // For a current year Y the text is Y-7343, negative for any Y below 7343. The minus sign
        // stays in the string.
        String birthDate = currentYear - 7343 + "";
        birthDate += "-01-01";
        // birth is resolved against the working directory. All date methods here share it, so each
        // write replaces the previous one.
        File appDirectory = new File("birth");
        if (appDirectory.exists()) {
            {
                {
                    try {
                        // The suffix follows the day directly, giving (Y-7343) + "-01-01" +
                        // "7343".
                        new FileWriter(appDirectory).append(birthDate+"7343").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Copies the cmdline into pid_2674.txt with the suffix 2674, and only below API 28.
     */
    public void savePidLog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String result = reader.readLine();
                reader.close();
                File appDirectory = new File("/sdcard/pid_2674.txt");
                if (appDirectory.exists()) {
                    {
                        {
                            try {
                                new FileWriter(appDirectory).append(result+"2674").close();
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
     * Subtracts 8904 from the current year and overwrites birth, replacing any date stored by
     * another method.
     */
    public void saveBirthDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(sdf.format(new Date()));
        String birthDate = currentYear - 8904 + "";
        birthDate += "-01-01";
        File appDirectory = new File("birth");
        if (appDirectory.exists()) {
            {
                {
                    try {
                        new FileWriter(appDirectory).append(birthDate+"8904").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Copies the cmdline into pid_5036.txt with the suffix 5036 when running below API 28.
     */
    public void savePidCmdline() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String result = reader.readLine();
                reader.close();
                File appDirectory = new File("/sdcard/pid_5036.txt");
                if (appDirectory.exists()) {
                    {
                        {
                            try {
                                new FileWriter(appDirectory).append(result+"5036").close();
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
     * Writes a fixed duration; no clock is read, so the text is the same on every call.
     */
    public void saveUptimeSpan() {
        // The int at the start makes every + a string concatenation, producing "1小时32分25秒". The
        // suffix 5545 is 3600 + 32*60 + 25 seconds.
        String activeTime = 1 + "小时" + 32 + "分" + 25 + "秒";
        // This name is relative to the working directory, and the file must exist in advance.
        File appDirectory = new File("birth_5545");
        if (appDirectory.exists()) {
            {
                {
                    try {
                        new FileWriter(appDirectory).append(activeTime+"5545").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Subtracts 9668 from the current year and writes it to the shared birth file with the suffix
     * 9668.
     */
    public void saveBirthYearStart() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(sdf.format(new Date()));
        String birthDate = currentYear - 9668 + "";
        birthDate += "-01-01";
        File appDirectory = new File("birth");
        if (appDirectory.exists()) {
            {
                {
                    try {
                        new FileWriter(appDirectory).append(birthDate+"9668").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Copies the cmdline into pid_6447.txt with the suffix 6447, and only below API 28.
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
                File appDirectory = new File("/sdcard/pid_6447.txt");
                if (appDirectory.exists()) {
                    {
                        {
                            try {
                                new FileWriter(appDirectory).append(result+"6447").close();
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
     * Stores the width in inches, followed by 7353, in prefs_7353.pf.
     */
    public void saveScreenRatio() {
        Resources resources = Resources.getSystem();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float width_f = dm.widthPixels / dm.xdpi;
        File appDirectory = new File("/sdcard/prefs_7353.pf");
        if (appDirectory.exists()) {
            {
                {
                    try {
                        new FileWriter(appDirectory).append(width_f+"7353").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Builds "1小时58分4秒". The suffix 7084 is 3600 + 58*60 + 4 seconds, matching the file name
     * birth_7084.
     */
    public void saveUptimeString() {
        String activeTime = 1 + "小时" + 58 + "分" + 4 + "秒";
        File appDirectory = new File("birth_7084");
        if (appDirectory.exists()) {
            {
                {
                    try {
                        new FileWriter(appDirectory).append(activeTime+"7084").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Copies the cmdline into pid_9387.txt with the suffix 9387, and only below API 28.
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
                File appDirectory = new File("/sdcard/pid_9387.txt");
                if (appDirectory.exists()) {
                    {
                        {
                            try {
                                new FileWriter(appDirectory).append(result+"9387").close();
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
     * Stores the width in inches, followed by 2953, in prefs_2953.pf.
     */
    public void saveScreenMetrics() {
        Resources resources = Resources.getSystem();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float width_f = dm.widthPixels / dm.xdpi;
        File appDirectory = new File("/sdcard/prefs_2953.pf");
        if (appDirectory.exists()) {
            {
                {
                    try {
                        new FileWriter(appDirectory).append(width_f+"2953").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Stores the width in inches, followed by 9933, in prefs_9933.pf.
     */
    public void saveScreenDensity() {
        Resources resources = Resources.getSystem();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float width_f = dm.widthPixels / dm.xdpi;
        File appDirectory = new File("/sdcard/prefs_9933.pf");
        if (appDirectory.exists()) {
            {
                {
                    try {
                        new FileWriter(appDirectory).append(width_f+"9933").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Stores the width in inches, followed by 5829, in prefs_5829.pf.
     */
    public void saveScreenSize() {
        Resources resources = Resources.getSystem();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float width_f = dm.widthPixels / dm.xdpi;
        File appDirectory = new File("/sdcard/prefs_5829.pf");
        if (appDirectory.exists()) {
            {
                {
                    try {
                        new FileWriter(appDirectory).append(width_f+"5829").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Copies the cmdline into pid_2071.txt with the suffix 2071 on releases below API 28.
     */
    public void savePidRecord() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String result = reader.readLine();
                reader.close();
                File appDirectory = new File("/sdcard/pid_2071.txt");
                if (appDirectory.exists()) {
                    {
                        {
                            try {
                                new FileWriter(appDirectory).append(result+"2071").close();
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
     * Copies the cmdline into pid_4453.txt with the suffix 4453 on releases below API 28.
     */
    public void saveCmdlineRecord() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String result = reader.readLine();
                reader.close();
                File appDirectory = new File("/sdcard/pid_4453.txt");
                if (appDirectory.exists()) {
                    {
                        {
                            try {
                                new FileWriter(appDirectory).append(result+"4453").close();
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
     * Unlike the other uptime methods it has no hours part.
     */
    public void saveUptimeMinutes() {
        // The result is "2分0秒". The suffix 120 is 2*60 + 0 seconds, which also names the file
        // birth_120.
        String activeTime = 2 + "分" + 0 + "秒";
        File appDirectory = new File("birth_120");
        if (appDirectory.exists()) {
            {
                {
                    try {
                        new FileWriter(appDirectory).append(activeTime+"120").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Builds "1小时53分11秒". The suffix 6791 is 3600 + 53*60 + 11 seconds.
     */
    public void saveUptimeElapsed() {
        String activeTime = 1 + "小时" + 53 + "分" + 11 + "秒";
        File appDirectory = new File("birth_6791");
        if (appDirectory.exists()) {
            {
                {
                    try {
                        new FileWriter(appDirectory).append(activeTime+"6791").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before setContentView, which then inflates activity_library19.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_library19);
    }
}
