/*
 * Groups twenty standalone writers and a minimal onCreate. Each writer derives one value: screen
 * width in inches, a year shifted back from the current year, the process command line, or a fixed
 * duration string. It then adds a numeric suffix and overwrites a fixed path, but only if that
 * path already exists. No instance fields exist, so the writers do not interact in memory and need
 * no call order. On disk, the four year writers share the relative file birth, while every other
 * writer owns its own path.
 */
package com.norvilia.closefriends.feature.Params4;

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

public class Authentication8Activity extends Activity {

    /**
     * Takes the current year from a yyyy SimpleDateFormat, parses it with Integer.valueOf and
     * subtracts 7218. It then writes the result as year-01-01 followed by 7218. Any current year
     * below 7218 produces a negative year with a leading minus sign.
     */
    public void writeBirthYearA() {
        String year = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int birthdayYear = Integer.valueOf(sdf.format(new Date())) - 7218;
        year = year + birthdayYear;
        String date = year + "-01-01";
        // Relative path resolved against the process working directory. It is shared with
        // writeBirthYearB, C and D, so the last of them to run leaves its text.
        File file = new File("birth");
        // Nothing is created here; when the file is absent, the method returns without writing.
        if (file.exists()) {
            try {
                // Opening FileWriter without the append flag truncates the file first, so the
                // following append effectively replaces the whole content.
                FileWriter fw = new FileWriter(file);
                fw.append(date + "7218");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the system-wide metrics rather than this activity's configuration. Dividing
     * widthPixels by xdpi gives the screen width in inches as a float. For example, 720 px at 320
     * dpi gives 2.25, written as 2.252101.
     */
    public void writeScreenDensityA() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_2101.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(density + "2101");
                fw.close();
            } catch (IOException e) {
                // Errors are printed to the stack trace only; the method still returns normally.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same inch calculation, written to /sdcard/prefs_8282.pf with suffix 8282.
     */
    public void writeScreenDensityD() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_8282.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(density + "8282");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The offset 822 keeps the year positive whenever the formatted year exceeds 822. The output
     * is that year, -01-01, then 822 with no separator.
     */
    public void writeBirthYearC() {
        String year = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int birthdayYear = Integer.valueOf(sdf.format(new Date())) - 822;
        year = year + birthdayYear;
        String date = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(date + "822");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Below API 28 (Android P) this copies the process command line into /sdcard/pid_4767.txt with
     * 4767 appended. On API 28 and newer it only calls Application.getProcessName() and writes no
     * file.
     */
    public void writeProcessCmdlineE() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
            try {
                int pid = android.os.Process.myPid();
                // The per-process path is built from myPid, so it always names this process's own
                // /proc entry.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // cmdline is NUL-separated with no trailing newline, so readLine returns all of
                // it, NULs included. If the file is empty, readLine returns null and the written
                // text begins with null.
                String cmdline = cmdlineReader.readLine();
                // Closing the reader before opening the target keeps only one file handle open at
                // a time.
                cmdlineReader.close();
                File file = new File("/sdcard/pid_4767.txt");
                // The target must already exist; its absence skips the write silently.
                if (file.exists()) {
                    try {
                        FileWriter pidFW = new FileWriter(file);
                        pidFW.append(cmdline + "4767");
                        pidFW.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Reached only by failures of the /proc read. Write failures are caught by the
                // inner handler above.
                e.printStackTrace();
            }
    }

    /**
     * Command-line writer for /sdcard/pid_9946.txt with suffix 9946.
     */
    public void writeProcessCmdlineF() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_9946.txt");
                if (file.exists()) {
                    try {
                        FileWriter pidFW = new FileWriter(file);
                        pidFW.append(cmdline + "9946");
                        pidFW.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    /**
     * Command-line writer for /sdcard/pid_1531.txt with suffix 1531.
     */
    public void writeProcessCmdlineG() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_1531.txt");
                if (file.exists()) {
                    try {
                        FileWriter pidFW = new FileWriter(file);
                        pidFW.append(cmdline + "1531");
                        pidFW.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    /**
     * Inch calculation written to /sdcard/prefs_7307.pf. The float text and 7307 run together.
     */
    public void writeScreenDensityE() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_7307.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(density + "7307");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line writer for /sdcard/pid_44.txt. The two-digit suffix 44 follows the process name
     * directly.
     */
    public void writeProcessCmdlineH() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_44.txt");
                if (file.exists()) {
                    try {
                        FileWriter pidFW = new FileWriter(file);
                        pidFW.append(cmdline + "44");
                        pidFW.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    /**
     * Command-line writer for /sdcard/pid_4757.txt with suffix 4757.
     */
    public void writeProcessCmdlineI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_4757.txt");
                if (file.exists()) {
                    try {
                        FileWriter pidFW = new FileWriter(file);
                        pidFW.append(cmdline + "4757");
                        pidFW.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    /**
     * Produces a constant, not a measured time: 2, 30 and 7 are joined with hour, minute and
     * second markers. The result, 2小时30分7秒 followed by 9007, goes to the relative file birth_9007.
     */
    public void writeElapsedHoursTimeA() {
        String born = "";
        // Each int literal is turned into text by concatenation with a String, so += appends
        // rather than sums.
        born += 2 + "小时";
        born += 30 + "分";
        born += 7 + "秒";

        File file = new File("birth_9007");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(born + "9007");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 5231 applied to the current year. The result goes to the shared birth file, replacing
     * any earlier year writer's output.
     */
    public void writeBirthYearD() {
        String year = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int birthdayYear = Integer.valueOf(sdf.format(new Date())) - 5231;
        year = year + birthdayYear;
        String date = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(date + "5231");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line writer for /sdcard/pid_3079.txt with suffix 3079. It does nothing beyond the
     * getProcessName call on API 28 and above.
     */
    public void writeProcessCmdlineA() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_3079.txt");
                if (file.exists()) {
                    try {
                        FileWriter pidFW = new FileWriter(file);
                        pidFW.append(cmdline + "3079");
                        pidFW.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    /**
     * Inch calculation written to /sdcard/prefs_7456.pf with suffix 7456.
     */
    public void writeScreenDensityB() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_7456.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(density + "7456");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 42分12秒2532 to birth_2532, only if that file already exists.
     */
    public void writeElapsedMinutesA() {
        String born = "";
        born += 42 + "分";
        born += 12 + "秒";

        File file = new File("birth_2532");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(born + "2532");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Largest offset here, 8398. It writes the shifted year, -01-01 and 8398 into the shared birth
     * file.
     */
    public void writeBirthYearB() {
        String year = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int birthdayYear = Integer.valueOf(sdf.format(new Date())) - 8398;
        year = year + birthdayYear;
        String date = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(date + "8398");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line writer for /sdcard/pid_657.txt with suffix 657.
     */
    public void writeProcessCmdlineB() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_657.txt");
                if (file.exists()) {
                    try {
                        FileWriter pidFW = new FileWriter(file);
                        pidFW.append(cmdline + "657");
                        pidFW.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    /**
     * Inch calculation written to /sdcard/prefs_257.pf. For example, a 2.7-inch width is written
     * as 2.7257.
     */
    public void writeScreenDensityC() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_257.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(density + "257");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line writer for /sdcard/pid_5304.txt with suffix 5304.
     */
    public void writeProcessCmdlineC() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_5304.txt");
                if (file.exists()) {
                    try {
                        FileWriter pidFW = new FileWriter(file);
                        pidFW.append(cmdline + "5304");
                        pidFW.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    /**
     * Command-line writer for /sdcard/pid_9148.txt with suffix 9148.
     */
    public void writeProcessCmdlineD() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_9148.txt");
                if (file.exists()) {
                    try {
                        FileWriter pidFW = new FileWriter(file);
                        pidFW.append(cmdline + "9148");
                        pidFW.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this super call; the framework throws if a subclass omits it.
        super.onCreate(savedInstanceState);
        // Sets the content view from the LayoutIds constant. None of the writers above are
        // triggered from here.
        setContentView(LayoutIds.LAYOUT_AUTHENTICATION8);
    }
}
