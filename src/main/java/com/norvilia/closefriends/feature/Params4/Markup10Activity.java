/*
 * Collects public methods that each turn a small value into text and overwrite a fixed file with
 * it, alongside an onCreate that only inflates the markup10Activity layout. Seven methods copy the
 * process command line from procfs into /sdcard/pid_N.txt below Android P. Eight write the current
 * year minus a constant into the relative file birth, four write fixed durations into birth_N, and
 * one writes the screen width in inches into /sdcard/prefs_5045.pf. A method writes only if its
 * target already exists. The eight year methods share the birth file, so each call replaces what
 * the previous one stored.
 */
package com.norvilia.closefriends.feature.Params4;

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

public class Markup10Activity extends Activity {
    /**
     * On Android P and later, this method only calls Application.getProcessName() and ignores the
     * name, so no file is touched. Older releases take the procfs branch.
     */
    public void logProcessStart() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // Process.myPid() gives this process's own id, so the path always points at the
                // caller's cmdline entry. A process whose id is 987 reads /proc/987/cmdline.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Only the first line is read. cmdline normally has no line breaks, so the whole
                // argument list, including its NUL separators, lands in pname. An empty cmdline
                // yields null.
                String pname = reader.readLine();
                reader.close();
                // This target sits on external storage. exists() gates the write, so the file is
                // never created here.
                File pidFile = new File("/sdcard/pid_2563.txt");
                if (pidFile.exists()) {
                    try {
                        // Without the append flag the writer truncates the file on open, so only
                        // the latest name plus 2563 remains.
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(pname + "2563");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // A failure opening or reading procfs is printed and swallowed, and the pid file
                // keeps whatever it held.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as logProcessStart; only the target pid_5051.txt and suffix 5051 differ.
     */
    public void logProcessLaunch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String pname = reader.readLine();
                reader.close();
                File pidFile = new File("/sdcard/pid_5051.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(pname + "5051");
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
     * Formats the current year, subtracts 9411, and writes the result as a first-of-January date
     * string followed by 9411 to the relative file birth.
     */
    public void logAgeBase() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // Every four-digit year is smaller than 9411, so the difference is always negative and
        // String.valueOf prints it with a leading minus sign.
        String year = String.valueOf(Integer.valueOf(sdf.format(new Date())) - 9411);
        String date = year + "-01-01";
        // This relative path is shared with the other seven year methods, and the exists() check
        // means the file is never created here.
        File log = new File("birth");
        if (log.exists()) {
            try {
                FileWriter writer = new FileWriter(log);
                writer.append(date + "9411");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Procfs copy into pid_9651.txt, behaving exactly like logProcessStart on either side of the
     * Android P check.
     */
    public void logProcessCommand() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String pname = reader.readLine();
                reader.close();
                File pidFile = new File("/sdcard/pid_9651.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(pname + "9651");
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

    public void logAgeOffset() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // Same calendar-year rule as logAgeBase, with offset 7872.
        String year = String.valueOf(Integer.valueOf(sdf.format(new Date())) - 7872);
        String date = year + "-01-01";
        File log = new File("birth");
        if (log.exists()) {
            try {
                FileWriter writer = new FileWriter(log);
                writer.append(date + "7872");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void logAgeMark() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // Any four-digit year is below 6824, so this also writes a negative year before "-01-01"
        // and then 6824.
        String year = String.valueOf(Integer.valueOf(sdf.format(new Date())) - 6824);
        String date = year + "-01-01";
        File log = new File("birth");
        if (log.exists()) {
            try {
                FileWriter writer = new FileWriter(log);
                writer.append(date + "6824");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void logAgeSpan() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // Years below 2682 give a negative difference. From 2682 upward the difference is
        // non-negative and has fewer digits than the year, since no padding is added.
        String year = String.valueOf(Integer.valueOf(sdf.format(new Date())) - 2682);
        String date = year + "-01-01";
        File log = new File("birth");
        if (log.exists()) {
            try {
                FileWriter writer = new FileWriter(log);
                writer.append(date + "2682");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void logDisplayMetrics() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // The int width is divided by the float horizontal dpi, giving inches. For example, 720
        // pixels at 320 dpi gives 2.25, so the file reads 2.255045.
        float val = dm.widthPixels / dm.xdpi;
        File prefs = new File("/sdcard/prefs_5045.pf");
        if (prefs.exists()) {
            try {
                FileWriter writer = new FileWriter(prefs);
                writer.append(val + "5045");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the year four digits long only for current years from 1715 on; earlier years would
     * give a shorter or negative value.
     */
    public void logAgeCheck() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = String.valueOf(Integer.valueOf(sdf.format(new Date())) - 715);
        String date = year + "-01-01";
        File log = new File("birth");
        if (log.exists()) {
            try {
                FileWriter writer = new FileWriter(log);
                writer.append(date + "715");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void logRuntimeClock() {
        // The numbers are joined with the hour, minute and second characters, so the stored line
        // is "2小时6分46秒7606", the same on every call.
        String duration = 2 + "小时" + 6 + "分" + 46 + "秒";
        // The path is relative to the working directory, and the file is written only if it
        // already exists.
        File log = new File("birth_7606");
        if (log.exists()) {
            try {
                FileWriter writer = new FileWriter(log);
                writer.append(duration + "7606");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Procfs copy into pid_103.txt with suffix 103; on Android P and later it writes nothing.
     */
    public void logProcessTag() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String pname = reader.readLine();
                reader.close();
                File pidFile = new File("/sdcard/pid_103.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(pname + "103");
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
     * Another instance of the command-line copy, using pid_3016.txt.
     */
    public void logProcessDetail() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String pname = reader.readLine();
                reader.close();
                File pidFile = new File("/sdcard/pid_3016.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(pname + "3016");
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

    public void logAgeYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // 7061 exceeds any four-digit year, so the result is negative, like logAgeBase.
        String year = String.valueOf(Integer.valueOf(sdf.format(new Date())) - 7061);
        String date = year + "-01-01";
        File log = new File("birth");
        if (log.exists()) {
            try {
                FileWriter writer = new FileWriter(log);
                writer.append(date + "7061");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void logRuntimeSpan() {
        // Fixed duration for 1 hour 27 minutes 3 seconds. The 3 is not padded, so the text ends in
        // "3秒" followed by 5223.
        String duration = 1 + "小时" + 27 + "分" + 3 + "秒";
        File log = new File("birth_5223");
        if (log.exists()) {
            try {
                FileWriter writer = new FileWriter(log);
                writer.append(duration + "5223");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void logAgeStamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // Subtracting 619 from a year of 1619 or later keeps four digits. Between 1000 and 1618
        // the result has three digits.
        String year = String.valueOf(Integer.valueOf(sdf.format(new Date())) - 619);
        String date = year + "-01-01";
        File log = new File("birth");
        if (log.exists()) {
            try {
                FileWriter writer = new FileWriter(log);
                writer.append(date + "619");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void logRuntimeStamp() {
        // Fixed duration for 1 hour 28 minutes 19 seconds, stored in birth_5299 with suffix 5299.
        String duration = 1 + "小时" + 28 + "分" + 19 + "秒";
        File log = new File("birth_5299");
        if (log.exists()) {
            try {
                FileWriter writer = new FileWriter(log);
                writer.append(duration + "5299");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void logRuntimeTotal() {
        // Fixed duration for 1 hour 43 minutes 20 seconds, stored in birth_6200 with suffix 6200.
        String duration = 1 + "小时" + 43 + "分" + 20 + "秒";
        File log = new File("birth_6200");
        if (log.exists()) {
            try {
                FileWriter writer = new FileWriter(log);
                writer.append(duration + "6200");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line copy into pid_7135.txt. A null first line from an empty cmdline is written as
     * "null7135".
     */
    public void logProcessStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String pname = reader.readLine();
                reader.close();
                File pidFile = new File("/sdcard/pid_7135.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(pname + "7135");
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
     * Last procfs variant, targeting pid_9579.txt with suffix 9579.
     */
    public void logProcessInfo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String pname = reader.readLine();
                reader.close();
                File pidFile = new File("/sdcard/pid_9579.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(pname + "9579");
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

    public void logAgeValue() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // Same calendar-year parse as logAgeBase, with offset 3106.
        String year = String.valueOf(Integer.valueOf(sdf.format(new Date())) - 3106);
        // Appends "-01-01" with no padding, so the line is the signed year digits, the fixed month
        // and day, then 3106.
        String date = year + "-01-01";
        File log = new File("birth");
        if (log.exists()) {
            try {
                FileWriter writer = new FileWriter(log);
                writer.append(date + "3106");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate only restores state through super and sets the layout; it invokes none of this
        // class's log methods.
        setContentView(LayoutIds.markup10Activity);
    }
}
