/*
 * Writes short text records into files that must already exist: fixed hour-minute-second strings,
 * a date built from the current year, the process name read from /proc below API 28, and the
 * physical screen width in inches from system display metrics. Each write method computes its
 * string, checks File.exists(), opens a truncating FileWriter, writes the string followed by a
 * numeric suffix and closes it. The relative file "birth" is shared by two methods here and by
 * three in Repository13Activity, so the most recent call decides its contents. No fields are
 * shared and no call order is needed; onCreate only sets the layout.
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
 * Activity whose write methods each work on their own inputs and target file, so they can be
 * called in any order.
 */
public class Staging12Activity extends Activity {
    /**
     * Writes "1小时20分33秒4833" to the relative file birth_4833 only when that file already exists;
     * the time is a constant, not read from a clock.
     */
    public void writeUptimeExportOne() {
        // The leading 1 becomes text once it meets the first String, so every later + concatenates
        // rather than adds.
        String formattedTime = 1 + "小时" + 20 + "分" + 33 + "秒";

        // The relative path resolves against the process working directory; exists() gates the
        // write and the file is never created here.
        File file = new File("birth_4833");
        if (file.exists()) {
            try {
                // FileWriter(File) truncates on open, so append() writes into an empty file and
                // any earlier record is lost.
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(formattedTime + "4833");
                fileWriter.close();
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时11分3秒4263" to birth_4263; the single-digit 3 is not zero-padded, so field widths
     * vary between records.
     */
    public void writeUptimeExportTwo() {
        String formattedTime = 1 + "小时" + 11 + "分" + 3 + "秒";

        File file = new File("birth_4263");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(formattedTime + "4263");
                fileWriter.close();
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    /**
     * Selects the process-name source by SDK level; below API 28 it reads /proc and writes
     * /sdcard/pid_6343.txt.
     */
    public void writeProcessNameExportFour() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName = Application.getProcessName();
        } else {
            try {
                // myPid() gives this process's id, so a pid of 1234 opens /proc/1234/cmdline, the
                // kernel's record of the launch command.
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine returns text up to the first line break, or null for an empty file,
                // which would be written as "null6343".
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/pid_6343.txt");
                // Nothing is written unless the file is already present; a missing file is skipped
                // without any error.
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "6343");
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
     * Writes the current four-digit year minus 5539, formatted as "year-01-01" and suffixed with
     * 5539, to the shared relative file birth.
     */
    public void writeBirthYearExport() {
        // yyyy formats only the year of the current time in the default time zone, so the result
        // follows the device clock.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date date = new Date();
        int currentYear = Integer.valueOf(sdf.format(date));
        // Plain int subtraction; a result below zero keeps its minus sign in the string.
        int birthYear = currentYear - 5539;
        String currentDate = birthYear + "-01-01";

        // Repository13Activity's year methods and writeBirthYearExportTwo also target a file named
        // birth, and each call truncates it, so only the last one's text remains.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(currentDate + "5539");
                fileWriter.close();
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    /**
     * Same steps as writeProcessNameExportFour, with /sdcard/pid_5124.txt and suffix 5124.
     */
    public void writeProcessNameExportFive() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/pid_5124.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "5124");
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
     * Same as writeBirthYearExport, with 6959 as both the subtracted amount and the suffix.
     */
    public void writeBirthYearExportTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date date = new Date();
        int currentYear = Integer.valueOf(sdf.format(date));
        int birthYear = currentYear - 6959;
        String currentDate = birthYear + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(currentDate + "6959");
                fileWriter.close();
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    /**
     * Same process-name steps as writeProcessNameExportFour, targeting /sdcard/pid_7577.txt with
     * suffix 7577.
     */
    public void writeProcessNameExportSix() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/pid_7577.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "7577");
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
     * Writes "29分48秒1788" to the relative file birth_1788 when it exists.
     */
    public void writeSecondsExport() {
        String secondsFile =29+"分"+48+"秒";

        File file = new File("birth_1788");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(secondsFile + "1788");
                fileWriter.close();
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    /**
     * Same process-name steps as writeProcessNameExportFour, targeting /sdcard/pid_5315.txt with
     * suffix 5315.
     */
    public void writeProcessNameExportSeven() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/pid_5315.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "5315");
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
     * Computes the physical screen width in inches and writes it with suffix 1736 to
     * /sdcard/prefs_1736.pf when that file exists.
     */
    public void writeScreenDensityExportFive() {
        // Resources.getSystem() gives device-wide display metrics that do not depend on this
        // activity's configuration.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // int widthPixels over float xdpi divides in float: 1080 pixels at 400 dpi gives 2.7, a
        // width in inches rather than a density.
        float screenDensity = displayMetrics.widthPixels / displayMetrics.xdpi;

        File file = new File("/sdcard/prefs_1736.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                // The float is converted to text before the suffix is joined, so 2.7 is stored as
                // "2.71736".
                fileWriter.append(screenDensity + "1736");
                fileWriter.close();
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    /**
     * Same width computation as writeScreenDensityExportFive, written to /sdcard/prefs_2598.pf
     * with suffix 2598.
     */
    public void writeScreenDensityExportSix() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity = displayMetrics.widthPixels / displayMetrics.xdpi;

        File file = new File("/sdcard/prefs_2598.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenDensity + "2598");
                fileWriter.close();
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes "2分45秒165" to birth_165 when it exists; this suffix has three digits, unlike the
     * four-digit ones elsewhere, so a reader cannot assume a fixed suffix width.
     */
    public void writeSecondsExportTwo() {
        String secondsFile = 2+"分"+45+"秒";

        File file = new File("birth_165");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(secondsFile + "165");
                fileWriter.close();
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    /**
     * Same width computation as writeScreenDensityExportFive, written to /sdcard/prefs_8823.pf
     * with suffix 8823.
     */
    public void writeScreenDensityExportOne() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity = displayMetrics.widthPixels / displayMetrics.xdpi;

        File file = new File("/sdcard/prefs_8823.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenDensity + "8823");
                fileWriter.close();
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    /**
     * Same process-name steps as writeProcessNameExportFour, targeting /sdcard/pid_4294.txt with
     * suffix 4294.
     */
    public void writeProcessNameExportOne() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 对于 Android 9.0 (API等级 28)及以上版本
            String processName = Application.getProcessName();
        } else {
            // 对于 Android 9.0 (API等级 28)以下版本
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                // The reader is closed before the target file is opened, so on the normal path
                // only one file is open at a time.
                cmdlineReader.close();

                File file = new File("/sdcard/pid_4294.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        // The name and suffix are joined with no separator, so "app:svc" is stored
                        // as "app:svc4294".
                        fileWriter.append(processName + "4294");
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
     * Same process-name steps, targeting /sdcard/pid_4312.txt with suffix 4312.
     */
    public void writeProcessNameExportTwo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 对于 Android 9.0 (API等级 28)及以上版本
            String processName = Application.getProcessName();
        } else {
            // 对于 Android 9.0 (API等级 28)以下版本
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/pid_4312.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "4312");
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
     * Writes "1小时57分26秒7046" to the relative file birth_7046 when it exists.
     */
    public void writeUptimeExportThree() {
        String formattedTime = 1 + "小时" + 57 + "分" + 26 + "秒";

        File file = new File("birth_7046");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(formattedTime + "7046");
                fileWriter.close();
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width computation, written to /sdcard/prefs_4512.pf with suffix 4512.
     */
    public void writeScreenDensityExportTwo() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity = displayMetrics.widthPixels / displayMetrics.xdpi;

        File file = new File("/sdcard/prefs_4512.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenDensity + "4512");
                fileWriter.close();
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    /**
     * Same process-name steps, targeting /sdcard/pid_4646.txt with suffix 4646.
     */
    public void writeProcessNameExportThree() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 对于 Android 9.0 (API等级 28)及以上版本
            String processName = Application.getProcessName();
        } else {
            // 对于 Android 9.0 (API等级 28)以下版本
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/pid_4646.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "4646");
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
     * Same width computation, written to /sdcard/prefs_2664.pf with suffix 2664.
     */
    public void writeScreenDensityExportThree() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity = displayMetrics.widthPixels / displayMetrics.xdpi;

        File file = new File("/sdcard/prefs_2664.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenDensity + "2664");
                fileWriter.close();
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }
    /**
     * Same width computation, written to /sdcard/prefs_7738.pf with suffix 7738.
     */
    public void writeScreenDensityExportFour() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity = displayMetrics.widthPixels / displayMetrics.xdpi;

        File file = new File("/sdcard/prefs_7738.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenDensity + "7738");
                fileWriter.close();
            } catch (IOException e) {
                // 处理异常
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; the framework throws if an activity's onCreate skips it.
        super.onCreate(savedInstanceState);
        // Sets the content view from the id in LayoutIds.activity_staging12; the write methods
        // take effect only when other code calls them.
        setContentView(LayoutIds.activity_staging12);
    }
}
