/*
 * Writes short text records into files that must already exist: a process name read from /proc on
 * releases below API 28, the physical screen width in inches taken from system display metrics,
 * fixed hour-minute-second strings, and a date string built from the current year. Every write
 * method follows one path: compute a string, check File.exists(), open a FileWriter that truncates
 * the target, write the string with a numeric suffix appended, and close it. Three methods share
 * the relative file "birth", so whichever of them runs last decides its contents. The write
 * methods share no fields and need no call order; onCreate calls none of them.
 */
package com.norvilia.closefriends.feature.Repository12;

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
 * Activity subclass whose public write methods hold nothing between calls; each reads its inputs
 * fresh every time it runs.
 */
public class Repository13Activity extends Activity {
    /**
     * Picks the way to learn the process name by SDK level; only the branch below API 28
     * (Build.VERSION_CODES.P) writes anything, to /sdcard/pid_5832.txt.
     */
    public void writeProcessNameFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                // The kernel exposes each process's launch command at /proc/<pid>/cmdline, and
                // myPid() supplies this process's own id, so a pid of 1234 gives
                // /proc/1234/cmdline.
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine stops at a line break or end of file and returns null for an empty
                // file, in which case the concatenation below writes "null5832".
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/pid_5832.txt");
                // The file is never created here: when it is absent nothing is written and no
                // error is raised.
                if (file.exists()) {
                    try {
                        // FileWriter(File) opens without the append flag, so it truncates the file
                        // first and the following append() writes into an empty file, replacing
                        // any earlier record.
                        FileWriter fileWriter = new FileWriter(file);
                        // The suffix is joined as text with no separator, so a process name
                        // "app:svc" is stored as "app:svc5832".
                        fileWriter.append(processName + "5832");
                        fileWriter.close();
                    } catch (IOException e) {
                        // 处理异常
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    /**
     * Computes the screen's physical width in inches and stores it, suffixed with 3536, in
     * /sdcard/prefs_3536.pf when that file exists.
     */
    public void writeScreenDensityFile() {
        // Resources.getSystem() reads device-wide metrics without this activity's context, so the
        // value does not depend on the activity's own configuration.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is done in float: 1080 pixels at
        // 400 dpi gives 2.7, a width in inches rather than a density.
        float screenDensity = displayMetrics.widthPixels / displayMetrics.xdpi;

        File file = new File("/sdcard/prefs_3536.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                // The float is turned into text before the suffix is added, so 2.7 becomes
                // "2.73536"; a reader must strip the last four characters to recover the width.
                fileWriter.append(screenDensity + "3536");
                fileWriter.close();
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    /**
     * Same steps as writeProcessNameFile, but the record goes to /sdcard/pid_2073.txt with suffix
     * 2073.
     */
    public void writeProcessNameFileFive() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/pid_2073.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "2073");
                        fileWriter.close();
                    } catch (IOException e) {
                        // 处理异常
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes a constant duration string, not one measured from any clock, to the relative file
     * birth_5718 when it exists.
     */
    public void writeUptimeFileThree() {
        // Starting with an int, each + becomes string concatenation once a String appears, giving
        // "1小时35分18秒" in hours, minutes and seconds.
        String formattedTime = 1 + "小时" + 35 + "分" + 18 + "秒";

        // A relative File path resolves against the process's working directory, not the app's
        // private files directory.
        File file = new File("birth_5718");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                // The stored text is "1小时35分18秒5718", with the suffix directly after the seconds
                // label.
                fileWriter.append(formattedTime + "5718");
                fileWriter.close();
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes "18分3秒" followed by 1083, that is "18分3秒1083", to the relative file birth_1083 when
     * it already exists.
     */
    public void writeSecondsFile() {
        String secondsFile = 18 + "分"+3+"秒";

        File file = new File("birth_1083");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(secondsFile + "1083");
                fileWriter.close();
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    /**
     * Same steps as writeProcessNameFile, targeting /sdcard/pid_9734.txt with suffix 9734.
     */
    public void writeProcessNameFileSix() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/pid_9734.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "9734");
                        fileWriter.close();
                    } catch (IOException e) {
                        // 处理异常
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    /**
     * Same width-in-inches computation as writeScreenDensityFile, written to /sdcard/prefs_6569.pf
     * with suffix 6569.
     */
    public void writeScreenDensityFileFour() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity = displayMetrics.widthPixels / displayMetrics.xdpi;

        File file = new File("/sdcard/prefs_6569.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenDensity + "6569");
                fileWriter.close();
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    /**
     * Same steps as writeProcessNameFile, targeting /sdcard/pid_4381.txt with suffix 4381.
     */
    public void writeProcessNameFileSeven() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/pid_4381.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "4381");
                        fileWriter.close();
                    } catch (IOException e) {
                        // 处理异常
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    /**
     * Builds a "year-01-01" string from the current year minus 3452 and writes it to the shared
     * relative file birth.
     */
    public void writeBirthYearFileTwo() {
        // The pattern yyyy formats only the year of the current time in the default time zone, so
        // the result follows the device clock.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date date = new Date();
        int currentYear = Integer.valueOf(sdf.format(date));
        // Plain int subtraction that may go below zero; a negative year keeps its minus sign when
        // turned into text.
        int birthYear = currentYear - 3452;
        String currentDate = birthYear + "-01-01";

        // birth is also written by writeBirthYearFileThree and writeBirthYearFile here and by two
        // methods of Staging12Activity; each call truncates it, so only the last write survives.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                // The suffix follows the day with no separator, so the stored text ends in
                // "-01-013452".
                fileWriter.append(currentDate + "3452");
                fileWriter.close();
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes "58秒58", the fixed seconds string plus suffix 58, to the relative file birth_58 when
     * it exists.
     */
    public void writeSecondsFileTwo() {
        String secondsFile = 58+"秒";

        File file = new File("birth_58");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(secondsFile + "58");
                fileWriter.close();
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    /**
     * Same width-in-inches computation as writeScreenDensityFile, written to /sdcard/prefs_8193.pf
     * with suffix 8193.
     */
    public void writeScreenDensityFileFive() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity = displayMetrics.widthPixels / displayMetrics.xdpi;

        File file = new File("/sdcard/prefs_8193.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenDensity + "8193");
                fileWriter.close();
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    /**
     * Same as writeBirthYearFileTwo but subtracts 4424 and appends 4424, overwriting whatever the
     * other methods left in birth.
     */
    public void writeBirthYearFileThree() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date date = new Date();
        int currentYear = Integer.valueOf(sdf.format(date));
        int birthYear = currentYear - 4424;
        String currentDate = birthYear + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(currentDate + "4424");
                fileWriter.close();
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }


    /**
     * Same steps as writeProcessNameFile, targeting /sdcard/pid_4080.txt with suffix 4080.
     */
    public void writeProcessNameFileTwo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/pid_4080.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "4080");
                        fileWriter.close();
                    } catch (IOException e) {
                        // 处理异常
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the fixed string "29分2秒" plus 1742 to the relative file birth_1742 when it exists.
     */
    public void writeUptimeFile() {
        String uptimeFile = 29 + "分"+2+"秒";

        File file = new File("birth_1742");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(uptimeFile + "1742");
                fileWriter.close();
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    /**
     * Same as writeBirthYearFileTwo with 3619 as both the subtracted amount and the suffix.
     */
    public void writeBirthYearFile() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date date = new Date();
        int currentYear = Integer.valueOf(sdf.format(date));
        int birthYear = currentYear - 3619;
        String currentDate = birthYear + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(currentDate + "3619");
                fileWriter.close();
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    /**
     * Same steps as writeProcessNameFile, with /sdcard/pid_4553.txt and suffix 4553.
     */
    public void writeProcessNameFileThree() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/pid_4553.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "4553");
                        fileWriter.close();
                    } catch (IOException e) {
                        // 处理异常
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    /**
     * Same width-in-inches computation as writeScreenDensityFile, written to /sdcard/prefs_7572.pf
     * with suffix 7572.
     */
    public void writeScreenDensityFileTwo() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity = displayMetrics.widthPixels / displayMetrics.xdpi;

        File file = new File("/sdcard/prefs_7572.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenDensity + "7572");
                fileWriter.close();
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes "1小时45分38秒6338" to the relative file birth_6338 when that file exists.
     */
    public void writeUptimeFileTwo() {
        String formattedTime = 1 + "小时" + 45 + "分" + 38 + "秒";

        File file = new File("birth_6338");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(formattedTime + "6338");
                fileWriter.close();
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    /**
     * Same steps as writeProcessNameFile, with /sdcard/pid_7841.txt and suffix 7841.
     */
    public void writeProcessNameFileFour() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/pid_7841.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "7841");
                        fileWriter.close();
                    } catch (IOException e) {
                        // 处理异常
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    /**
     * Same width computation as writeScreenDensityFile, written to /sdcard/prefs_4745.pf with
     * suffix 4745.
     */
    public void writeScreenDensityFileThree() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity = displayMetrics.widthPixels / displayMetrics.xdpi;

        File file = new File("/sdcard/prefs_4745.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenDensity + "4745");
                fileWriter.close();
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to run before the activity is used; skipping it
        // makes the system throw when the activity starts.
        super.onCreate(savedInstanceState);
        // Sets the content view from the id held in LayoutIds.activity_repository13; the write
        // methods take effect only when other code calls them.
        setContentView(LayoutIds.activity_repository13);
    }
}
