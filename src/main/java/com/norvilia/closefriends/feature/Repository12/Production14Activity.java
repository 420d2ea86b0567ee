/*
 * An Activity that shows the LayoutIds.production14Activity layout and carries public methods that
 * this class never calls itself. Each method writes a computed or fixed string to a file, but only
 * if that file already exists. Four kinds of value are produced: the current year minus a constant
 * with "-01-01" appended, the display width in inches from the system metrics, fixed durations
 * with or without an hour part, and the process name from /proc cmdline on releases before Android
 * P. There are no fields and no required call order. The birth-year writers use the same relative
 * "birth" path as those in Port9Activity, so they can overwrite one another's output.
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
 * Each writer truncates its target before writing, so a file holds only the output of the most
 * recent call that reached it.
 */
public class Production14Activity extends Activity {

    /**
     * On Android P (API 28) and later, this only reads Application.getProcessName() into a local.
     * On older releases, it reads the first line of this process's cmdline. If
     * /sdcard/pid_5317.txt exists, it replaces that file's content with the line plus "5317".
     */
    public void writeCmdlinePidLog() {
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The path is built from this process's own id, so the method reads its own
                // command line.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();
                // Reached only if opening and reading cmdline did not throw.
                String pid_path = "/sdcard/pid_5317.txt";
                File pidFile = new File(pid_path);
                if (pidFile.exists()) {
                    try {
                        FileWriter pidWriter = new FileWriter(pidFile);
                        pidWriter.append(processName + "5317");
                        pidWriter.close();
                    } catch (IOException mException) {
                        mException.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // An I/O error while reading cmdline skips the output file entirely and is only
                // printed.
                e.printStackTrace();
            }
        }
    }

    /**
     * Calls super before setContentView, as Activity requires. No writer runs during creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.production14Activity);

    }

    /**
     * Divides the system display width in pixels by its xdpi. With a float divisor, 1440 pixels at
     * 480.0 dpi gives 3.0, and the file receives "3.01869". The file /sdcard/prefs_1869.pf is
     * written only if it already exists.
     */
    public void writeDisplayRatioCache() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int w = dm.widthPixels;
        float xdpi = dm.xdpi;
        float result = w / xdpi;
        File resultFile = new File("/sdcard/prefs_1869.pf");
        if (resultFile.exists()) {
            try {
                // Opened without the append flag, so the previous content is discarded before the
                // append.
                FileWriter resultWriter = new FileWriter(resultFile);
                resultWriter.append(result + "1869");
                resultWriter.close();
            } catch (IOException mException) {
                // The error is printed and not rethrown, so callers get no signal that the write
                // failed.
                mException.printStackTrace();
            }
        }

    }

    /**
     * Formats the current year in the default time zone, subtracts 2295, and appends "-01-01" and
     * then "2295". It writes to the relative "birth" file only if that file exists.
     */
    public void writeBirthYearTag() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date now = new Date();
        // Integer.valueOf parses the four-digit year text before the subtraction.
        String birth = String.valueOf(Integer.valueOf(formatter.format(now)) - 2295);
        birth = birth + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter birthWriter = new FileWriter(birthFile);
                birthWriter.append(birth + "2295");
                birthWriter.close();
            } catch (IOException mException) {
                mException.printStackTrace();
            }
        }

    }

    /**
     * Process-name writer for /sdcard/pid_1520.txt. Only releases before P reach the file.
     */
    public void writeCmdlinePidSnapshot() {
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();
                String pid_path = "/sdcard/pid_1520.txt";
                File pidFile = new File(pid_path);
                if (pidFile.exists()) {
                    try {
                        FileWriter pidWriter = new FileWriter(pidFile);
                        pidWriter.append(processName + "1520");
                        pidWriter.close();
                    } catch (IOException mException) {
                        mException.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ratio writer for /sdcard/prefs_6321.pf with suffix 6321.
     */
    public void writeDisplayRatioStamp() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int w = dm.widthPixels;
        float xdpi = dm.xdpi;
        float result = w / xdpi;
        File resultFile = new File("/sdcard/prefs_6321.pf");
        if (resultFile.exists()) {
            try {
                FileWriter resultWriter = new FileWriter(resultFile);
                resultWriter.append(result + "6321");
                resultWriter.close();
            } catch (IOException mException) {
                mException.printStackTrace();
            }
        }

    }

    /**
     * Process-name writer for /sdcard/pid_5708.txt with suffix 5708.
     */
    public void writeCmdlinePidBackup() {
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();
                String pid_path = "/sdcard/pid_5708.txt";
                File pidFile = new File(pid_path);
                if (pidFile.exists()) {
                    try {
                        FileWriter pidWriter = new FileWriter(pidFile);
                        pidWriter.append(processName + "5708");
                        pidWriter.close();
                    } catch (IOException mException) {
                        mException.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a fixed duration that includes hours. Because hour + unit starts string
     * concatenation, the value is "2小时41分27秒", and birth_9687 receives "2小时41分27秒9687" if it
     * exists.
     */
    public void writeElapsedHoursNote() {
        int hour = 2;
        String unit = "小时";
        int minute = 41;
        int second = 27;
        String duration = hour + unit + minute + "分" + second + "秒";
        // A relative path, resolved against the process working directory.
        File durationFile = new File("birth_9687");
        if (durationFile.exists()) {
            try {
                FileWriter durationWriter = new FileWriter(durationFile);
                durationWriter.append(duration + "9687");
                durationWriter.close();
            } catch (IOException mException) {
                mException.printStackTrace();
            }
        }

    }

    /**
     * Ratio writer for /sdcard/prefs_3851.pf with suffix 3851.
     */
    public void writeDisplayRatioTag() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int w = dm.widthPixels;
        float xdpi = dm.xdpi;
        float result = w / xdpi;
        File resultFile = new File("/sdcard/prefs_3851.pf");
        if (resultFile.exists()) {
            try {
                FileWriter resultWriter = new FileWriter(resultFile);
                resultWriter.append(result + "3851");
                resultWriter.close();
            } catch (IOException mException) {
                mException.printStackTrace();
            }
        }

    }

    /**
     * Ratio writer for /sdcard/prefs_160.pf. The suffix "160" is joined directly to the decimal
     * value.
     */
    public void writeDisplayRatioPrefs() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int w = dm.widthPixels;
        float xdpi = dm.xdpi;
        float result = w / xdpi;
        File resultFile = new File("/sdcard/prefs_160.pf");
        if (resultFile.exists()) {
            try {
                FileWriter resultWriter = new FileWriter(resultFile);
                resultWriter.append(result + "160");
                resultWriter.close();
            } catch (IOException mException) {
                mException.printStackTrace();
            }
        }

    }

    /**
     * Birth-year variant using 8580. It replaces the content of the same "birth" file.
     */
    public void writeBirthYearMark() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date now = new Date();
        String birth = String.valueOf(Integer.valueOf(formatter.format(now)) - 8580);
        birth = birth + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter birthWriter = new FileWriter(birthFile);
                birthWriter.append(birth + "8580");
                birthWriter.close();
            } catch (IOException mException) {
                mException.printStackTrace();
            }
        }

    }

    /**
     * Hour-based duration: the file gets "1小时9分25秒4165". The minute value carries no leading zero.
     */
    public void writeElapsedHoursTag() {
        int hour = 1;
        String unit = "小时";
        int minute = 9;
        int second = 25;
        String duration = hour + unit + minute + "分" + second + "秒";
        File durationFile = new File("birth_4165");
        if (durationFile.exists()) {
            try {
                FileWriter durationWriter = new FileWriter(durationFile);
                durationWriter.append(duration + "4165");
                durationWriter.close();
            } catch (IOException mException) {
                mException.printStackTrace();
            }
        }

    }

    /**
     * Birth-year variant using 2311 as both the subtracted value and the suffix.
     */
    public void writeBirthYearStamp() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date now = new Date();
        String birth = String.valueOf(Integer.valueOf(formatter.format(now)) - 2311);
        birth = birth + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter birthWriter = new FileWriter(birthFile);
                birthWriter.append(birth + "2311");
                birthWriter.close();
            } catch (IOException mException) {
                mException.printStackTrace();
            }
        }

    }

    /**
     * Birth-year variant using 5885. Its path differs from the one used by Port9Activity's method
     * of the same name only in the constant.
     */
    public void writeBirthYearNote() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date now = new Date();
        String birth = String.valueOf(Integer.valueOf(formatter.format(now)) - 5885);
        birth = birth + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter birthWriter = new FileWriter(birthFile);
                birthWriter.append(birth + "5885");
                birthWriter.close();
            } catch (IOException mException) {
                mException.printStackTrace();
            }
        }

    }

    /**
     * Process-name writer for /sdcard/pid_4523.txt with suffix 4523.
     */
    public void writeCmdlinePidCache() {
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();
                String pid_path = "/sdcard/pid_4523.txt";
                File pidFile = new File(pid_path);
                if (pidFile.exists()) {
                    try {
                        FileWriter pidWriter = new FileWriter(pidFile);
                        pidWriter.append(processName + "4523");
                        pidWriter.close();
                    } catch (IOException mException) {
                        mException.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ratio writer for /sdcard/prefs_8846.pf with suffix 8846.
     */
    public void writeDisplayRatioMark() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int w = dm.widthPixels;
        float xdpi = dm.xdpi;
        float result = w / xdpi;
        File resultFile = new File("/sdcard/prefs_8846.pf");
        if (resultFile.exists()) {
            try {
                FileWriter resultWriter = new FileWriter(resultFile);
                resultWriter.append(result + "8846");
                resultWriter.close();
            } catch (IOException mException) {
                mException.printStackTrace();
            }
        }

    }

    /**
     * Ratio writer for /sdcard/prefs_9783.pf, which is a different file from the one
     * Port9Activity's writeDisplayRatioNote uses.
     */
    public void writeDisplayRatioNote() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int w = dm.widthPixels;
        float xdpi = dm.xdpi;
        float result = w / xdpi;
        File resultFile = new File("/sdcard/prefs_9783.pf");
        if (resultFile.exists()) {
            try {
                FileWriter resultWriter = new FileWriter(resultFile);
                resultWriter.append(result + "9783");
                resultWriter.close();
            } catch (IOException mException) {
                mException.printStackTrace();
            }
        }

    }

    /**
     * Ratio writer for /sdcard/prefs_9955.pf with suffix 9955.
     */
    public void writeDisplayRatioLog() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int w = dm.widthPixels;
        float xdpi = dm.xdpi;
        float result = w / xdpi;
        File resultFile = new File("/sdcard/prefs_9955.pf");
        if (resultFile.exists()) {
            try {
                FileWriter resultWriter = new FileWriter(resultFile);
                resultWriter.append(result + "9955");
                resultWriter.close();
            } catch (IOException mException) {
                mException.printStackTrace();
            }
        }

    }

    /**
     * Writes "3分47秒227" into birth_227, if that file exists.
     */
    public void writeDurationStamp() {
        int minute = 3;
        int second = 47;
        String duration = minute + "分" + second + "秒";
        File durationFile = new File("birth_227");
        if (durationFile.exists()) {
            try {
                FileWriter durationWriter = new FileWriter(durationFile);
                durationWriter.append(duration + "227");
                durationWriter.close();
            } catch (IOException mException) {
                mException.printStackTrace();
            }
        }

    }

    /**
     * Writes "25分30秒1530" into birth_1530, if that file exists.
     */
    public void writeDurationNote() {
        int minute = 25;
        int second = 30;
        String duration = minute + "分" + second + "秒";
        File durationFile = new File("birth_1530");
        if (durationFile.exists()) {
            try {
                FileWriter durationWriter = new FileWriter(durationFile);
                durationWriter.append(duration + "1530");
                durationWriter.close();
            } catch (IOException mException) {
                mException.printStackTrace();
            }
        }

    }

    /**
     * Hour-based duration: the file gets "2小时8分47秒7727" when birth_7727 exists.
     */
    public void writeElapsedHoursStamp() {
        int hour = 2;
        String unit = "小时";
        int minute = 8;
        int second = 47;
        String duration = hour + unit + minute + "分" + second + "秒";
        File durationFile = new File("birth_7727");
        if (durationFile.exists()) {
            try {
                FileWriter durationWriter = new FileWriter(durationFile);
                durationWriter.append(duration + "7727");
                // The writer is closed only on the success path. An exception from append goes
                // straight to the catch.
                durationWriter.close();
            } catch (IOException mException) {
                mException.printStackTrace();
            }
        }

    }
}
