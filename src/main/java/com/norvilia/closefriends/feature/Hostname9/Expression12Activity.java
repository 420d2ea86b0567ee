/*
 * Shows a fixed layout and offers public writer methods that each turn one value into text ending
 * in the method's numeric suffix and overwrite a file with it only if that file already exists.
 * Duration writers use fixed minute and second counts, some with an hour count; year writers shift
 * the current year by a constant; display writers compute the screen width in inches; process
 * writers read the process name from /proc below API 28. No method reads a field or another
 * method's result, and nothing here calls them, so each runs on its own. The year writers share
 * the relative file birth with each other and with the other activity's year writers, so the last
 * call wins.
 */
package com.norvilia.closefriends.feature.Hostname9;

import resources.Layouts;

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

public class Expression12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set here; none of the writers runs as part of creation.
        setContentView(Layouts.layoutExpression12);
    }

    /**
     * The SDK check picks the source of the name: API 28 and above keeps
     * Application.getProcessName in a local without writing, while older releases read /proc and
     * write to pid_7586.txt.
     */
    public void writeProcessRecord7586() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // Each call opens a fresh reader for its own pid, so the value reflects the
                // process running the call; the reader is closed before the write step starts.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                // The file is written only if it already exists, so a fresh install with no such
                // file leaves storage untouched.
                File srcFile = new File("/sdcard/pid_7586.txt");
                if (srcFile.exists()) {
                    try {
                        FileWriter write = new FileWriter(srcFile);
                        write.append(processName + "7586");
                        write.close();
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
     * The width in inches is widthPixels divided by xdpi; for example, 1080 px at 360 dpi gives
     * 3.0, so the file receives 3.04168.
     */
    public void writeDisplayRecord4168() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics(); // 当前设备的屏幕尺寸
        float size_float = dm.widthPixels / dm.xdpi;
        File srcFile = new File("/sdcard/prefs_4168.pf");
        if (srcFile.exists()) {
            try {
                    FileWriter write = new FileWriter(srcFile);
                    write.append(size_float + "4168");
                    write.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Minute-only variant: 13, minute suffix, 9, second suffix, then 789; the single-digit second
     * is not padded, so the tail reads 9, suffix, 789.
     */
    public void writeMinuteRecord789() {
        int min = 13;
        int sec = 9;
        String sp = min + "\u5206" + sec + "\u79d2";
        // A relative name resolves against the user.dir working directory, unlike the absolute
        // /sdcard paths used by the display and process writers.
        File srcFile = new File("birth_789");
        if (srcFile.exists()) {
            try {
                    // The writer is opened without the append flag, so existing content is cut to
                    // zero length before this text goes in.
                    FileWriter write = new FileWriter(srcFile);
                    write.append(sp + "789");
                    write.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For 1440 px at 560 dpi, the float division gives about 2.5714, and the full Float.toString
     * digits come before 1077 with no separator.
     */
    public void writeDisplayRecord1077() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics(); // 当前设备的屏幕尺寸
        float size_float = dm.widthPixels / dm.xdpi;
        File srcFile = new File("/sdcard/prefs_1077.pf");
        if (srcFile.exists()) {
            try {
                    FileWriter write = new FileWriter(srcFile);
                    write.append(size_float + "1077");
                    write.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * System metrics come from Resources.getSystem, so this method needs neither the activity's
     * context nor its created state to compute the width.
     */
    public void writeDisplayRecord6812() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics(); // 当前设备的屏幕尺寸
        float size_float = dm.widthPixels / dm.xdpi;
        File srcFile = new File("/sdcard/prefs_6812.pf");
        if (srcFile.exists()) {
            try {
                    FileWriter write = new FileWriter(srcFile);
                    write.append(size_float + "6812");
                    write.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The outer try covers opening and reading /proc, and the inner try covers only the write, so
     * a failed read skips the file entirely.
     */
    public void writeProcessRecord9470() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // If cmdline is empty, readLine returns null and the file would receive the text
                // null followed by 9470.
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File srcFile = new File("/sdcard/pid_9470.txt");
                if (srcFile.exists()) {
                    try {
                        FileWriter write = new FileWriter(srcFile);
                        write.append(processName + "9470");
                        write.close();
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
     * A zero xdpi would not throw: float division gives Infinity, or NaN for a zero width as well,
     * and that text is written before 9605.
     */
    public void writeDisplayRecord9605() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics(); // 当前设备的屏幕尺寸
        float size_float = dm.widthPixels / dm.xdpi;
        File srcFile = new File("/sdcard/prefs_9605.pf");
        if (srcFile.exists()) {
            try {
                    FileWriter write = new FileWriter(srcFile);
                    write.append(size_float + "9605");
                    write.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The name read on older releases is written with 8629 appended directly, so a name ending in
     * digits runs into the suffix.
     */
    public void writeProcessRecord8629() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File srcFile = new File("/sdcard/pid_8629.txt");
                if (srcFile.exists()) {
                    try {
                        FileWriter write = new FileWriter(srcFile);
                        write.append(processName + "8629");
                        write.close();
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
     * On API 28 and above, this method performs no I/O at all, since only the older branch opens
     * files.
     */
    public void writeProcessRecord8812() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File srcFile = new File("/sdcard/pid_8812.txt");
                if (srcFile.exists()) {
                    try {
                        FileWriter write = new FileWriter(srcFile);
                        write.append(processName + "8812");
                        write.close();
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
     * For a formatted year Y, writes Y minus 4927, then -01-01, then 4927; years below 4927 give a
     * negative number with a leading minus.
     */
    public void writeYearRecord4927() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String d = sdf.format(new Date());
        String year_str = d + "";
        // Integer.valueOf parses the formatted year, and the subtraction happens before + ""
        // converts the result, since operators of equal precedence run left to right.
        String year = Integer.valueOf(year_str) - 4927 + "";
        year += "-01-01";
        // This is the same relative birth file used by every year writer, so calling several of
        // them leaves only the last one's text.
        File srcFile = new File("birth");
        if (srcFile.exists()) {
            try {
                    FileWriter write = new FileWriter(srcFile);
                    write.append(year + "4927");
                    write.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 36 minutes and 10 seconds give 36, minute suffix, 10, second suffix and then 2170, with the
     * 10 and the suffix digits separated only by the unit character.
     */
    public void writeMinuteRecord2170() {
        int min = 36;
        int sec = 10;
        String sp = min + "\u5206" + sec + "\u79d2";
        File srcFile = new File("birth_2170");
        if (srcFile.exists()) {
            try {
                    FileWriter write = new FileWriter(srcFile);
                    write.append(sp + "2170");
                    write.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Apart from the file name and suffix 1590, this follows the same two-branch flow, so API 28
     * and above skips the write.
     */
    public void writeProcessRecord1590() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                // The absolute /sdcard path depends on external storage being readable and
                // writable; without it, exists returns false or the writer throws, and nothing is
                // written.
                File srcFile = new File("/sdcard/pid_1590.txt");
                if (srcFile.exists()) {
                    try {
                        FileWriter write = new FileWriter(srcFile);
                        write.append(processName + "1590");
                        write.close();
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
     * Hour, minute and second are 1, 44 and 30, each followed by a unit suffix from a Unicode
     * escape, then 6270.
     */
    public void writeDurationRecord6270() {
        int hour = 1;
        int min = 44;
        int sec = 30;
        String sp = hour + "\u5c0f\u65f6" + min + "\u5206" + sec + "\u79d2";
        File srcFile = new File("birth_6270");
        if (srcFile.exists()) {
            try {
                    FileWriter write = new FileWriter(srcFile);
                    write.append(sp + "6270");
                    write.close();
            } catch (IOException e) {
                // A failed write is only printed, and since close sits after append inside the
                // same try, an exception from append skips it.
                e.printStackTrace();
            }
        }
    }

    /**
     * With 1080 px at 480 dpi, the width is 2.25, so the file receives 2.251342.
     */
    public void writeDisplayRecord1342() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics(); // 当前设备的屏幕尺寸
        float size_float = dm.widthPixels / dm.xdpi;
        File srcFile = new File("/sdcard/prefs_1342.pf");
        if (srcFile.exists()) {
            try {
                    FileWriter write = new FileWriter(srcFile);
                    write.append(size_float + "1342");
                    write.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The year comes from the default time zone, so two calls on either side of midnight on New
     * Year can write different values for 2574.
     */
    public void writeYearRecord2574() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String d = sdf.format(new Date());
        String year_str = d + "";
        // An offset of 2574 makes the result negative for any year below 2574, and the minus sign
        // is then written before the digits.
        String year = Integer.valueOf(year_str) - 2574 + "";
        year += "-01-01";
        File srcFile = new File("birth");
        if (srcFile.exists()) {
            try {
                    FileWriter write = new FileWriter(srcFile);
                    write.append(year + "2574");
                    write.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The name read from cmdline is used as is; any NUL bytes that readLine keeps end up in
     * pid_737.txt before 737.
     */
    public void writeProcessRecord737() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File srcFile = new File("/sdcard/pid_737.txt");
                if (srcFile.exists()) {
                    try {
                        FileWriter write = new FileWriter(srcFile);
                        write.append(processName + "737");
                        write.close();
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
     * Writes the shifted year, then -01-01, then 1370, into the shared birth file; a year of 5000
     * gives 3630, then -01-01, then 1370.
     */
    public void writeYearRecord1370() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String d = sdf.format(new Date());
        String year_str = d + "";
        String year = Integer.valueOf(year_str) - 1370 + "";
        year += "-01-01";
        File srcFile = new File("birth");
        if (srcFile.exists()) {
            try {
                    FileWriter write = new FileWriter(srcFile);
                    write.append(year + "1370");
                    write.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For 800 px at 160 dpi, the width is 5.0, so the file receives 5.08213.
     */
    public void writeDisplayRecord8213() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics(); // 当前设备的屏幕尺寸
        float size_float = dm.widthPixels / dm.xdpi;
        File srcFile = new File("/sdcard/prefs_8213.pf");
        if (srcFile.exists()) {
            try {
                    FileWriter write = new FileWriter(srcFile);
                    write.append(size_float + "8213");
                    write.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each process writer reads /proc independently, so calling several of them repeats the read
     * once per call.
     */
    public void writeProcessRecord4086() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File srcFile = new File("/sdcard/pid_4086.txt");
                if (srcFile.exists()) {
                    try {
                        FileWriter write = new FileWriter(srcFile);
                        write.append(processName + "4086");
                        write.close();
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
     * Minute-only variant with 2 minutes and 8 seconds, giving 2, minute suffix, 8, second suffix,
     * then 128.
     */
    public void writeMinuteRecord128() {
        int min = 2;
        int sec = 8;
        String sp = min + "\u5206" + sec + "\u79d2";
        File srcFile = new File("birth_128");
        if (srcFile.exists()) {
            try {
                    FileWriter write = new FileWriter(srcFile);
                    write.append(sp + "128");
                    write.close();
            } catch (IOException e) {
                // Failures are printed and swallowed, so the caller cannot tell a missing file,
                // which skips the write silently, from a failed write.
                e.printStackTrace();
            }
        }
    }
}
