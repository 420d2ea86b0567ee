/*
 * Pairs an Activity whose onCreate only sets its layout with public methods that onCreate never
 * calls and that share no state. The methods take four shapes. One writes a year offset to a
 * relative birth file. One writes the screen width in inches to a prefs file. One writes the
 * process name to a pid file below Android 9. One writes fixed hour-minute-second text to a
 * birth_<n> file. Every write uses a fresh FileWriter that replaces the file's content, and only
 * after an exists check. IOExceptions are printed and swallowed, so callers get no signal of
 * success.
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

public class Staging5Activity extends Activity {
    /**
     * Subtracts the suffix from the current year. A formatted year Y produces (Y-7785)-01-01,
     * which is written with 7785 appended.
     */
    public void writeBirthYear7785() {
        // yyyy formats the current instant in the default time zone, so the year can differ
        // between devices near New Year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        // A parse failure here is a NumberFormatException, which the IOException handler below
        // does not catch.
        int currentYear = Integer.valueOf(dateFormat.format(new Date()));
        String birthYear = (currentYear - 7785) + "";
        String birthday = birthYear +"-"+"01"+"-"+"01";
        // A relative path resolved against the working directory. The other year writers target
        // this same file, so the last call wins.
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                // The writer truncates on open, so the append below replaces any earlier content
                // instead of adding to it.
                fw = new FileWriter(file);
                fw.append(birthday + "7785");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the display width in inches, only into an already existing prefs_4196.pf.
     */
    public void writeScreenWidthPrefs4196() {
        // System-wide metrics from Resources.getSystem, independent of this Activity's
        // configuration.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The int-by-float division yields a float: 720 pixels at 320 dpi gives 2.25.
        float width = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_4196.pf");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                // 2.25 followed by 4196 is written as 2.254196, with no separator between the two
                // parts.
                fw.append(width + "4196");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Below API 28 it reads the name from procfs and writes it. From API 28 it calls
     * Application.getProcessName and writes nothing.
     */
    public void writeProcessIdFile8850() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // Android 9 以上处理
            String processName = Application.getProcessName();
        } else { // 低于 Android 9 的处理
            try {
                int pid = android.os.Process.myPid();
                // Reads /proc/<pid>/cmdline for this process. readLine keeps any NUL separators,
                // since it stops only at a line break.
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = br.readLine();
                // The reader is closed before the file check, so the later write does not hold the
                // procfs handle open.
                br.close();
                // An absolute path on the shared external storage mount. It is written only if it
                // already exists.
                File file = new File("/sdcard/pid_8850.txt");
                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        // A null name from an empty cmdline is written as the text null followed
                        // by 8850.
                        fw.append(processName + "8850");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // A failed cmdline read lands here and skips the write entirely.
                e.printStackTrace();
            }
        }
    }
    /**
     * Process-name writer for pid_6240.txt with suffix 6240. It writes only below API 28.
     */
    public void writeProcessIdFile6240() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // Android 9 以上处理
            String processName = Application.getProcessName();
        } else { // 低于 Android 9 的处理
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = br.readLine();
                br.close();
                File file = new File("/sdcard/pid_6240.txt");
                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        fw.append(processName + "6240");
                        fw.close();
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
     * Inch width with suffix 8122, written into prefs_8122.pf only if it exists.
     */
    public void writeScreenWidthPrefs8122() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_8122.pf");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(width + "8122");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Inch width with suffix 6626, written into prefs_6626.pf only if it exists.
     */
    public void writeScreenWidthPrefs6626() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_6626.pf");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(width + "6626");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Year offset 1599: a formatted year Y writes (Y-1599)-01-01 followed by 1599 into birth.
     */
    public void writeBirthYear1599() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(dateFormat.format(new Date()));
        String birthYear = (currentYear - 1599) + "";
        String birthday = birthYear +"-"+"01"+"-"+"01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(birthday + "1599");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Process-name writer for pid_6968.txt with suffix 6968, following the same API-level split.
     */
    public void writeProcessIdFile6968() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // Android 9 以上处理
            String processName = Application.getProcessName();
        } else { // 低于 Android 9 的处理
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = br.readLine();
                br.close();
                File file = new File("/sdcard/pid_6968.txt");
                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        fw.append(processName + "6968");
                        fw.close();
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
     * Fixed text, not a measured time. The ""+ pieces keep it string concatenation, so it writes
     * 2小时32分49秒9169 into an existing birth_9169.
     */
    public void writeElapsedTime9169() {
        String time = 2
                +""+"小时"
                + 32+""
                +"分"+49
                +""+"秒";
        File file = new File("birth_9169");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(time + "9169");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Process-name writer for pid_9569.txt with suffix 9569. Nothing is written from API 28 on.
     */
    public void writeProcessIdFile9569() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // Android 9 以上处理
            String processName = Application.getProcessName();
        } else { // 低于 Android 9 的处理
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = br.readLine();
                br.close();
                File file = new File("/sdcard/pid_9569.txt");
                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        fw.append(processName + "9569");
                        fw.close();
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
     * Year offset 2764, written with suffix 2764 into the shared birth file.
     */
    public void writeBirthYear2764() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(dateFormat.format(new Date()));
        String birthYear = (currentYear - 2764) + "";
        String birthday = birthYear +"-"+"01"+"-"+"01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(birthday + "2764");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Minutes and seconds only: writes 33分46秒2026 into an existing birth_2026.
     */
    public void writeElapsedTime2026() {
        String time = 33
                +""+"分"+46
                +""+"秒";
        File file = new File("birth_2026");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(time + "2026");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Inch width with suffix 1724, written into prefs_1724.pf only if it exists.
     */
    public void writeScreenWidthPrefs1724() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_1724.pf");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(width + "1724");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Process-name writer for pid_7934.txt with suffix 7934. It writes only below API 28 and only
     * if the file exists.
     */
    public void writeProcessIdFile7934() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // Android 9 以上处理
            String processName = Application.getProcessName();
        } else { // 低于 Android 9 的处理
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = br.readLine();
                br.close();
                File file = new File("/sdcard/pid_7934.txt");
                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        fw.append(processName + "7934");
                        fw.close();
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
     * Year offset 7513: a formatted year Y writes (Y-7513)-01-01 followed by 7513.
     */
    public void writeBirthYear7513() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(dateFormat.format(new Date()));
        String birthYear = (currentYear - 7513) + "";
        String birthday = birthYear +"-"+"01"+"-"+"01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(birthday + "7513");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the fixed text 2小时32分27秒 with 9147 appended into an existing birth_9147.
     */
    public void writeElapsedTime9147() {
        String time = 2
                +""+"小时"
                + 32+""
                +"分"+27
                +""+"秒";
        File file = new File("birth_9147");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(time + "9147");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Process-name writer for pid_1415.txt with suffix 1415, following the same API-level split.
     */
    public void writeProcessIdFile1415() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // Android 9 以上处理
            String processName = Application.getProcessName();
        } else { // 低于 Android 9 的处理
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = br.readLine();
                br.close();
                File file = new File("/sdcard/pid_1415.txt");
                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        fw.append(processName + "1415");
                        fw.close();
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
     * Writes the fixed text 1小时32分15秒 followed by 5535 into an existing birth_5535.
     */
    public void writeElapsedTime5535() {
        String time = 1
                +""+"小时"
                + 32+""
                +"分"+15
                +""+"秒";
        File file = new File("birth_5535");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(time + "5535");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Minutes and seconds only: the file birth_696 receives 11分36秒696.
     */
    public void writeElapsedTime696() {
        String time = 11
                +""+"分"+36
                +""+"秒";
        File file = new File("birth_696");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(time + "696");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Minutes and seconds only: the file birth_3589 receives 59分49秒3589.
     */
    public void writeElapsedTime3589() {
        String time = 59
                +""+"分"+49
                +""+"秒";
        File file = new File("birth_3589");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(time + "3589");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Only inflates the layout. None of the methods above run from here, so each runs only if
     * other code calls it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.staging5Activity);
    }
}
