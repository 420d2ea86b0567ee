/*
 * Defines an activity that only inflates its layout in onCreate, plus a set of standalone public
 * methods that nothing in this class invokes. Each produces a single string and overwrites a fixed
 * file with it, but only if that file already exists. The string is the current year minus a
 * constant, a constant hours/minutes/seconds label, the screen width in inches, or the process
 * command line, always with a numeric suffix joined on. The birth-year methods share one relative
 * file, "birth"; every other method has its own path. Exceptions from file I/O are printed, never
 * rethrown.
 */
package com.norvilia.closefriends.feature.Iteration2;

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

public class Params15Activity extends Activity
{

    /**
     * Calls the superclass first, which Activity enforces, then inflates the generated layout; the
     * bundle is not otherwise read.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_params15);
    }

    /**
     * No clock access: each call writes exactly "17分35秒1055" to birth_1055, relative to the
     * working directory.
     */
    public void saveTimeStamp1055() {
        String currentTime = 17+"分"+35+"秒";
        File file = new File("birth_1055");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(currentTime + "1055");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses the formatted four-digit year to an int and subtracts 1949; a year of 2500 gives 551,
     * written as "551-01-011949".
     */
    public void saveBirthYear1949() {
        String birthYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 1949);
        String birthDay = birthYear + "-01-01";
        // Relative path shared by all saveBirthYear methods in this class, so successive calls
        // replace one another's output.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDay + "1949");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Physical width in inches from system metrics: 1200 px at 300 dpi gives 4.0, written as
     * "4.02331".
     */
    public void saveScreenDensity2331() {
        DisplayMetrics DM = Resources.getSystem().getDisplayMetrics();
        float screenWidth = DM.widthPixels;
        float xdpi = DM.xdpi;
        float criDpi = screenWidth / xdpi;
        String savePath = "/sdcard/prefs_2331.pf";
        File file = new File(savePath);
        // Only an existing file is written; a missing one causes a silent no-op rather than
        // creation.
        if (file.exists()) {
            try {
                // Opening FileWriter without the append flag truncates the file first, so the
                // final contents are just this string.
                FileWriter writer = new FileWriter(file);
                writer.append(criDpi + "2331");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 800 px at 160 dpi gives 5.0, so prefs_3851.pf receives "5.03851".
     */
    public void saveScreenDensity3851() {
        DisplayMetrics DM = Resources.getSystem().getDisplayMetrics();
        float screenWidth = DM.widthPixels;
        float xdpi = DM.xdpi;
        float criDpi = screenWidth / xdpi;
        String savePath = "/sdcard/prefs_3851.pf";
        File file = new File(savePath);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(criDpi + "3851");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * On Android P and newer this method only queries the process name and writes no file; the
     * /proc path is reached only on older releases.
     */
    public void savePidCmdline2307() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        }else {

            try {
                int processId = android.os.Process.myPid();
                // cmdline separates arguments with NUL bytes and ends without a newline, so one
                // readLine returns everything, NULs included.
                BufferedReader readerCmdline = new BufferedReader(new FileReader("/proc/" + processId + "/cmdline"));
                // readLine returns null when cmdline is empty, and concatenation then writes the
                // literal "null2307".
                String line = readerCmdline.readLine();
                readerCmdline.close();
                // Shared-storage path; like the other writers, it is written only when it is
                // already present.
                File file = new File("/sdcard/pid_2307.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(line + "2307");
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
     * The constant label includes hours, so every call writes "2小时26分48秒8808".
     */
    public void saveTimeStamp8808() {
        String currentTime = 2+"小时"+26+"分"+48+"秒";
        File file = new File("birth_8808");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(currentTime + "8808");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The suffix here has three characters, so the saved text is the command line followed by
     * "189".
     */
    public void savePidCmdline189() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        }else {

            try {
                int processId = android.os.Process.myPid();
                BufferedReader readerCmdline = new BufferedReader(new FileReader("/proc/" + processId + "/cmdline"));
                String line = readerCmdline.readLine();
                readerCmdline.close();
                File file = new File("/sdcard/pid_189.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(line + "189");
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
     * The minutes and seconds are fixed at 34 and 9, so each call writes "34分9秒2049" to
     * birth_2049.
     */
    public void saveTimeStamp2049() {
        String currentTime = 34+"分"+9+"秒";
        File file = new File("birth_2049");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(currentTime + "2049");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A year of 5000 gives 1831, and the method writes "1831-01-013169".
     */
    public void saveBirthYear3169() {
        String birthYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 3169);
        String birthDay = birthYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDay + "3169");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the constant "35分39秒2139"; the clock is never consulted.
     */
    public void saveTimeStamp2139() {
        String currentTime = 35+"分"+39+"秒";
        File file = new File("birth_2139");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(currentTime + "2139");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A year of 3000 minus 2642 gives 358, so the shared file receives "358-01-012642".
     */
    public void saveBirthYear2642() {
        String birthYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 2642);
        String birthDay = birthYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDay + "2642");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时42分16秒9736" to birth_9736; the file is left untouched if it does not exist.
     */
    public void saveTimeStamp9736() {
        String currentTime = 2+"小时"+42+"分"+16+"秒";
        File file = new File("birth_9736");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(currentTime + "9736");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Label with a one-hour field: "1小时15分17秒4517".
     */
    public void saveTimeStamp4517() {
        String currentTime = 1+"小时"+15+"分"+17+"秒";
        File file = new File("birth_4517");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(currentTime + "4517");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pre-P only: this process's command line goes to pid_5506.txt with "5506" appended.
     */
    public void savePidCmdline5506() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        }else {

            try {
                int processId = android.os.Process.myPid();
                BufferedReader readerCmdline = new BufferedReader(new FileReader("/proc/" + processId + "/cmdline"));
                String line = readerCmdline.readLine();
                readerCmdline.close();
                File file = new File("/sdcard/pid_5506.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(line + "5506");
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
     * The pid from myPid selects this process's own /proc entry; the result lands in pid_6106.txt.
     */
    public void savePidCmdline6106() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        }else {

            try {
                int processId = android.os.Process.myPid();
                BufferedReader readerCmdline = new BufferedReader(new FileReader("/proc/" + processId + "/cmdline"));
                String line = readerCmdline.readLine();
                readerCmdline.close();
                File file = new File("/sdcard/pid_6106.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(line + "6106");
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
     * 480 px at 240 dpi gives 2.0, stored as "2.08468".
     */
    public void saveScreenDensity8468() {
        DisplayMetrics DM = Resources.getSystem().getDisplayMetrics();
        float screenWidth = DM.widthPixels;
        float xdpi = DM.xdpi;
        float criDpi = screenWidth / xdpi;
        String savePath = "/sdcard/prefs_8468.pf";
        File file = new File(savePath);
        // The existence check and the open are separate calls; the open itself creates the file if
        // it is removed in between.
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(criDpi + "8468");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 2560 px at 320 dpi gives 8.0, so prefs_7656.pf holds "8.07656".
     */
    public void saveScreenDensity7656() {
        DisplayMetrics DM = Resources.getSystem().getDisplayMetrics();
        float screenWidth = DM.widthPixels;
        float xdpi = DM.xdpi;
        float criDpi = screenWidth / xdpi;
        String savePath = "/sdcard/prefs_7656.pf";
        File file = new File(savePath);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(criDpi + "7656");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 1080 px at 420 dpi gives 2.5714285 as a float, written as "2.57142856729".
     */
    public void saveScreenDensity6729() {
        DisplayMetrics DM = Resources.getSystem().getDisplayMetrics();
        float screenWidth = DM.widthPixels;
        float xdpi = DM.xdpi;
        float criDpi = screenWidth / xdpi;
        String savePath = "/sdcard/prefs_6729.pf";
        File file = new File(savePath);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(criDpi + "6729");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same version split as the other cmdline savers; on older releases the output goes to
     * pid_1945.txt.
     */
    public void savePidCmdline1945() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        }else {

            try {
                int processId = android.os.Process.myPid();
                BufferedReader readerCmdline = new BufferedReader(new FileReader("/proc/" + processId + "/cmdline"));
                String line = readerCmdline.readLine();
                readerCmdline.close();
                File file = new File("/sdcard/pid_1945.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(line + "1945");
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
     * The reader is closed before the write is attempted, so a failed write does not leave the
     * /proc handle open.
     */
    public void savePidCmdline2617() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        }else {

            try {
                int processId = android.os.Process.myPid();
                BufferedReader readerCmdline = new BufferedReader(new FileReader("/proc/" + processId + "/cmdline"));
                String line = readerCmdline.readLine();
                readerCmdline.close();
                File file = new File("/sdcard/pid_2617.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(line + "2617");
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
}
