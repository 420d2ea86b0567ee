/*
 * Gathers small values from the runtime and writes each into an existing file, followed by a
 * numeric suffix. The values are this process's command line from /proc, fixed hour/minute/second
 * durations, a year computed back from the current one, and the screen width in inches. The
 * methods share no state and have no required order. Each one builds its string, checks
 * File.exists(), then opens a truncating FileWriter, appends once and closes. Missing files are
 * skipped silently, and IOExceptions are printed and not propagated. All three writeBirthYear
 * methods overwrite the same relative "birth" file, so only the last call's value remains.
 */
package com.norvilia.closefriends.feature.Recursion17;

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

public class Dependency10Activity extends Activity {

    /**
     * Below API 28, this reads /proc/<pid>/cmdline for the current process and copies its first
     * line into /sdcard/pid_3239.txt. On API 28 and above, it only calls
     * Application.getProcessName() and writes nothing.
     */
    public void writePidCmdline3239() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                // The pid comes from android.os.Process.myPid(), so the path always names this
                // process's own /proc entry.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                // readLine stops only at a newline or end of file. cmdline's NUL-separated
                // arguments therefore arrive as one string, and an empty file yields null, which
                // is written as "null3239".
                String pid = reader.readLine();
                reader.close();
                File filesDir = new File("/sdcard/pid_3239.txt");
                if (filesDir.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(filesDir);
                        // The FileWriter truncates on open, so the file ends up holding just the
                        // command line followed by 3239.
                        fileWriter.append(pid + "3239");
                        fileWriter.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // The outer handler catches read failures; when the /proc read fails, the method
                // returns without writing.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same branch on SDK level as writePidCmdline3239, with target /sdcard/pid_996.txt and suffix
     * 996.
     */
    public void writePidCmdline996() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String pid = reader.readLine();
                reader.close();
                File filesDir = new File("/sdcard/pid_996.txt");
                if (filesDir.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(filesDir);
                        fileWriter.append(pid + "996");
                        fileWriter.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same read-then-write flow; the inner try keeps a write failure separate from a read failure,
     * and both are only printed.
     */
    public void writePidCmdline2217() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String pid = reader.readLine();
                reader.close();
                File filesDir = new File("/sdcard/pid_2217.txt");
                if (filesDir.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(filesDir);
                        fileWriter.append(pid + "2217");
                        fileWriter.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes to /sdcard/pid_236.txt; on API 28 and above the file is left untouched.
     */
    public void writePidCmdline236() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String pid = reader.readLine();
                reader.close();
                File filesDir = new File("/sdcard/pid_236.txt");
                if (filesDir.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(filesDir);
                        fileWriter.append(pid + "236");
                        fileWriter.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow with suffix 6739; the target must already exist or nothing is written.
     */
    public void writePidCmdline6739() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String pid = reader.readLine();
                reader.close();
                File filesDir = new File("/sdcard/pid_6739.txt");
                if (filesDir.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(filesDir);
                        fileWriter.append(pid + "6739");
                        fileWriter.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow with target /sdcard/pid_8018.txt and suffix 8018.
     */
    public void writePidCmdline8018() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String pid = reader.readLine();
                reader.close();
                File filesDir = new File("/sdcard/pid_8018.txt");
                if (filesDir.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(filesDir);
                        fileWriter.append(pid + "8018");
                        fileWriter.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDuration4980() {
        int hour = 1;
        int min = 23;
        // 00 is an octal literal equal to 0, so the string is "1小时23分0秒4980", with a single zero.
        int sec = 00;
        String duration = hour + "小时" + min + "分" + sec + "秒";
        File filesDir = new File("birth_4980");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(duration + "4980");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 00 for minutes also evaluates to 0, giving "2小时0分55秒7255". The relative path birth_7255
     * resolves against the process working directory.
     */
    public void writeBirthDuration7255() {
        int hour = 2;
        int min = 00;
        int sec = 55;
        String duration = hour + "小时" + min + "分" + sec + "秒";
        File filesDir = new File("birth_7255");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(duration + "7255");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Takes the current year from SimpleDateFormat("yyyy"), subtracts 2794 and pins the date to
     * 01-01. Years below 2794 give a negative year, such as -770 for a year value of 2024,
     * producing "-770-01-012794".
     */
    public void writeBirthYear2794() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int curYear = Integer.valueOf(sdf.format(new Date()));
        String year = (curYear - 2794) + "";
        String date = year + "-" + "01-01";

        // This relative "birth" file is shared with writeBirthYear59 and writeBirthYear8, and each
        // call replaces its contents completely.
        File filesDir = new File("birth");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(date + "2794");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * With an offset of 59, a year value of 2024 becomes "1965-01-01", and the file receives
     * "1965-01-0159".
     */
    public void writeBirthYear59() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int curYear = Integer.valueOf(sdf.format(new Date()));
        String year = (curYear - 59) + "";
        String date = year + "-" + "01-01";

        File filesDir = new File("birth");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(date + "59");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * The suffix is the single digit 8, so a year value of 2024 gives "2016-01-018"; the suffix
     * digits run straight into the day with no separator.
     */
    public void writeBirthYear8() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int curYear = Integer.valueOf(sdf.format(new Date()));
        String year = (curYear - 8) + "";
        String date = year + "-" + "01-01";

        File filesDir = new File("birth");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(date + "8");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * widthPixels (int) divided by xdpi (float) is computed in float, giving the width in inches:
     * 720 px at 320 dpi is 2.25, written as "2.253755".
     */
    public void writeScreenRatio3755() {
        DisplayMetrics mainDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        // xdpi of 0 gives Infinity, or NaN if widthPixels is also 0, and no exception is raised.
        float ratio = mainDisplayMetrics.widthPixels / mainDisplayMetrics.xdpi;
        File filesDir = new File("/sdcard/prefs_3755.pf");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(ratio + "3755");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Same inches value, written to /sdcard/prefs_7143.pf only if that file exists.
     */
    public void writeScreenRatio7143() {
        DisplayMetrics mainDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = mainDisplayMetrics.widthPixels / mainDisplayMetrics.xdpi;
        File filesDir = new File("/sdcard/prefs_7143.pf");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(ratio + "7143");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Same computation; Float.toString formats the ratio, so whole values keep a ".0", as in
     * "2.03204".
     */
    public void writeScreenRatio3204() {
        DisplayMetrics mainDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = mainDisplayMetrics.widthPixels / mainDisplayMetrics.xdpi;
        File filesDir = new File("/sdcard/prefs_3204.pf");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(ratio + "3204");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Suffix 44 on prefs_44.pf; the number is appended straight after the float's digits.
     */
    public void writeScreenRatio44() {
        DisplayMetrics mainDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = mainDisplayMetrics.widthPixels / mainDisplayMetrics.xdpi;
        File filesDir = new File("/sdcard/prefs_44.pf");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(ratio + "44");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Same computation; target prefs_1024.pf, suffix 1024.
     */
    public void writeScreenRatio1024() {
        DisplayMetrics mainDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = mainDisplayMetrics.widthPixels / mainDisplayMetrics.xdpi;
        File filesDir = new File("/sdcard/prefs_1024.pf");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(ratio + "1024");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Same computation; target prefs_9908.pf, suffix 9908.
     */
    public void writeScreenRatio9908() {
        DisplayMetrics mainDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = mainDisplayMetrics.widthPixels / mainDisplayMetrics.xdpi;
        File filesDir = new File("/sdcard/prefs_9908.pf");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(ratio + "9908");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Same computation; target prefs_5935.pf, suffix 5935.
     */
    public void writeScreenRatio5935() {
        DisplayMetrics mainDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = mainDisplayMetrics.widthPixels / mainDisplayMetrics.xdpi;
        File filesDir = new File("/sdcard/prefs_5935.pf");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(ratio + "5935");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Same computation; target prefs_3902.pf, suffix 3902.
     */
    public void writeScreenRatio3902() {
        DisplayMetrics mainDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = mainDisplayMetrics.widthPixels / mainDisplayMetrics.xdpi;
        File filesDir = new File("/sdcard/prefs_3902.pf");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(ratio + "3902");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Same computation; target prefs_1221.pf, suffix 1221. A missing file or a failed write leaves
     * the method with no effect beyond a printed trace.
     */
    public void writeScreenRatio1221() {
        DisplayMetrics mainDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = mainDisplayMetrics.widthPixels / mainDisplayMetrics.xdpi;
        File filesDir = new File("/sdcard/prefs_1221.pf");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(ratio + "1221");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The superclass call has to come first. After it, only the layout referenced by
        // LayoutIds.dependency10Layout is set, and none of the write methods runs from here.
        super.onCreate(bundle);
        setContentView(LayoutIds.dependency10Layout);
    }
}
