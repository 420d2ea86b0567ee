/*
 * Groups standalone public methods with no shared fields, each of which overwrites an existing
 * file with a small generated string and does nothing when that file is missing. The birth-year
 * methods subtract a constant from the current year, and all of them write to the same relative
 * "birth" file, so whichever runs last decides its contents. The duration methods write fixed
 * labels to their own "birth_<n>" files, and two of them leave out the hours part. The display
 * methods store width in pixels over horizontal dpi, and the pid methods store the procfs command
 * line only below Android P. I/O failures are caught and printed, and onCreate just sets the
 * layout.
 */
package com.norvilia.closefriends.feature.Closure19;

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
 * Only the default constructor exists and there are no fields, so each method can be called on its
 * own and in any order.
 */
public class Server15Activity extends Activity {

    /**
     * Birth-year variant with offset 6276, writing to the relative "birth" file shared with the
     * other birth-year methods.
     */
    public void writeBirthYearOffsetToBirthFileD() {
        int yearOffset = 6276;
        // In the year 2000 this gives -4276, so the file receives "-4276-01-016276".
        String birthYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - yearOffset);
        String birthDate = birthYear + "-01-01";
        File birthFile = new File("birth");
        // An absent file means no write at all, so a missing "birth" file is never created.
        if (birthFile.exists()) {
            try {
                // Opening without the append flag truncates the file first, so only this call's
                // string remains.
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthDate + yearOffset);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed label of 2 hours, 19 minutes and 43 seconds, tagged "8383".
     */
    public void writeElapsedTimeAltToBirthFile() {
        int hours = 2;
        int minutes = 19;
        int seconds = 43;
        int fileSuffix = 8383;
        // This evaluates to "2小时19分43秒", and "birth_8383" receives "2小时19分43秒8383".
        String dateTime = hours + "小时" + minutes + "分" + seconds + "秒";
        File birthFile = new File("birth_" + fileSuffix);
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(dateTime + "8383");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 2452.
     */
    public void writeBirthYearOffsetToBirthFileF() {
        int yearOffset = 2452;
        // In the year 2000 this gives -452, written as "-452-01-012452". A current year equal to
        // 2452 would give "0-01-01".
        String birthYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - yearOffset);
        String birthDate = birthYear + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthDate + yearOffset);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 3317. In the year 2000 the file receives "-1317-01-013317".
     */
    public void writeBirthYearOffsetToBirthFileG() {
        int yearOffset = 3317;
        String birthYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - yearOffset);
        String birthDate = birthYear + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthDate + yearOffset);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Leaves out the hours field. With 31 and 58 the label is "31分58秒", and "birth_1918" receives
     * "31分58秒1918".
     */
    public void writeElapsedTimeMinutesToBirthFile() {
        int minutes = 31;
        int seconds = 58;
        int fileSuffix = 1918;
        String dateTime = minutes + "分" + seconds + "秒";
        File birthFile = new File("birth_" + fileSuffix);
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(dateTime + "1918");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line variant tagged "6536", targeting "/sdcard/pid_6536.txt".
     */
    public void writeProcessCmdlineToPidFileK() {
        // Build.VERSION_CODES.P is API level 28. On those releases the returned name is discarded
        // and the method ends without touching any file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The pid comes from android.os.Process.myPid(), so the path names this process's
                // own procfs directory.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String hiddenString = cmdline + "6536";
                String pidFilePath = "/sdcard/pid_6536.txt";
                File pidFile = new File(pidFilePath);
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(hiddenString);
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
     * Minutes-and-seconds label without hours. With 35 and 10, "birth_2110" receives "35分10秒2110".
     */
    public void writeElapsedTimeMinutesToBirthFileB() {
        int minutes = 35;
        int seconds = 10;
        int fileSuffix = 2110;
        String dateTime = minutes + "分" + seconds + "秒";
        File birthFile = new File("birth_" + fileSuffix);
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(dateTime + "2110");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches variant tagged "604", targeting "/sdcard/prefs_604.pf".
     */
    public void writeDisplayAspectToPrefsB() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Float division keeps the fraction. For example, 1080 pixels at 400 dpi gives 2.7, which
        // is written as "2.7604".
        float density = dm.widthPixels / dm.xdpi;
        String prefsPath = "/sdcard/prefs_604.pf";
        File prefsFile = new File(prefsPath);
        if (prefsFile.exists()) {
            String hiddenString = density + "604";
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(hiddenString);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches variant tagged "2928". For example, 2.7 becomes "2.72928".
     */
    public void writeDisplayMetricsToPrefsB() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        String prefsPath = "/sdcard/prefs_2928.pf";
        File prefsFile = new File(prefsPath);
        if (prefsFile.exists()) {
            String hiddenString = density + "2928";
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(hiddenString);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches variant tagged "1739", targeting "/sdcard/prefs_1739.pf".
     */
    public void writeDisplayScaleToPrefsB() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        String prefsPath = "/sdcard/prefs_1739.pf";
        File prefsFile = new File(prefsPath);
        if (prefsFile.exists()) {
            String hiddenString = density + "1739";
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(hiddenString);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches variant tagged "3589", targeting "/sdcard/prefs_3589.pf".
     */
    public void writeDisplayRatioAltToPrefsB() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        String prefsPath = "/sdcard/prefs_3589.pf";
        File prefsFile = new File(prefsPath);
        if (prefsFile.exists()) {
            String hiddenString = density + "3589";
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(hiddenString);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line variant tagged "7545". Nothing is written on API 28 and later.
     */
    public void writeProcessCmdlineToPidFileL() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String hiddenString = cmdline + "7545";
                String pidFilePath = "/sdcard/pid_7545.txt";
                File pidFile = new File(pidFilePath);
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(hiddenString);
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
     * Birth-year variant with offset 161, writing to the shared "birth" file.
     */
    public void writeBirthYearOffsetToBirthFileE() {
        int yearOffset = 161;
        // This small offset keeps the year positive: in the year 2000 it gives 1839, and the file
        // receives "1839-01-01161".
        String birthYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - yearOffset);
        String birthDate = birthYear + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthDate + yearOffset);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line variant tagged "6509", targeting "/sdcard/pid_6509.txt".
     */
    public void writeProcessCmdlineToPidFileH() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String hiddenString = cmdline + "6509";
                String pidFilePath = "/sdcard/pid_6509.txt";
                File pidFile = new File(pidFilePath);
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(hiddenString);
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
     * Command-line variant tagged "1083", targeting "/sdcard/pid_1083.txt".
     */
    public void writeProcessCmdlineToPidFileI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String hiddenString = cmdline + "1083";
                String pidFilePath = "/sdcard/pid_1083.txt";
                File pidFile = new File(pidFilePath);
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(hiddenString);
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
     * Width-in-inches variant tagged "6669". For example, 2.7 becomes "2.76669".
     */
    public void writeDisplayRatioToPrefsB() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        String prefsPath = "/sdcard/prefs_6669.pf";
        File prefsFile = new File(prefsPath);
        if (prefsFile.exists()) {
            String hiddenString = density + "6669";
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(hiddenString);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches variant tagged "8723", targeting "/sdcard/prefs_8723.pf".
     */
    public void writeDisplayDensityToPrefsB() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        String prefsPath = "/sdcard/prefs_8723.pf";
        File prefsFile = new File(prefsPath);
        if (prefsFile.exists()) {
            String hiddenString = density + "8723";
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(hiddenString);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line variant tagged "5630". On older releases an empty cmdline is written as
     * "null5630".
     */
    public void writeProcessCmdlineToPidFileJ() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String hiddenString = cmdline + "5630";
                String pidFilePath = "/sdcard/pid_5630.txt";
                File pidFile = new File(pidFilePath);
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(hiddenString);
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
     * Fixed label of 2 hours, 30 minutes and 20 seconds. "birth_9020" receives "2小时30分20秒9020".
     */
    public void writeShortElapsedTimeToBirthFileB() {
        int hours = 2;
        int minutes = 30;
        int seconds = 20;
        int fileSuffix = 9020;
        String dateTime = hours + "小时" + minutes + "分" + seconds + "秒";
        File birthFile = new File("birth_" + fileSuffix);
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(dateTime + "9020");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed label of 1 hour, 44 minutes and 59 seconds. "birth_6299" receives "1小时44分59秒6299".
     */
    public void writeLongElapsedTimeToBirthFileB() {
        int hours = 1;
        int minutes = 44;
        int seconds = 59;
        int fileSuffix = 6299;
        String dateTime = hours + "小时" + minutes + "分" + seconds + "秒";
        File birthFile = new File("birth_" + fileSuffix);
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(dateTime + "6299");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lifecycle entry point that only calls the superclass and inflates
     * LayoutIds.activityServer15; no write method runs here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityServer15);
    }
}
