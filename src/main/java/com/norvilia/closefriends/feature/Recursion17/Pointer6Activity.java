/*
 * Writes small text records to files, one per public method, and only ever into a file that
 * already exists. Four kinds of record appear: a constant duration string in hours, minutes and
 * seconds, the physical screen width in inches, January 1 of the current year minus a constant,
 * and the process name read from /proc on releases before Android P. Each record ends with the
 * method's own number appended with no separator, and the one-argument FileWriter replaces the
 * file's previous content rather than adding to it. No fields are shared; the birth-year methods
 * all write the relative file "birth", so the last one called wins. onCreate only inflates the
 * layout.
 */
package com.norvilia.closefriends.feature.Recursion17;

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

public class Pointer6Activity extends Activity {

    /**
     * Width in inches from the system display metrics, written to /sdcard/prefs_3170.pf; a
     * 720-pixel-wide screen at 320 dpi gives 2.25, and the file then holds "2.253170".
     */
    public void writeScreenDensity3170() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_3170.pf");
        // The method never creates its target, so a missing prefs file makes the whole call a
        // no-op.
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(screenWidth + "3170");
                // close() flushes the buffered text to the file; the content is complete only once
                // this returns.
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Captures the process name before Android P; from API 28 the platform call runs and nothing
     * is written.
     */
    public void writeProcessName752() {
        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            // Older releases have no API for this, so read it from /proc
            try {
                int pid = android.os.Process.myPid();
                // The pid makes this path point at this process's own entry under /proc.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine stops only at a newline or end of file; cmdline has no newline, so the
                // complete NUL-separated argument list lands in one string.
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_752.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + "752");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Catches errors from opening or reading /proc; a failure there skips the write
                // entirely.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same API-level branch as writeProcessName752, writing to /sdcard/pid_3825.txt.
     */
    public void writeProcessName3825() {
        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_3825.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + "3825");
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
     * Writes "2小时34分7秒9247" (2 h 34 min 7 s) to the relative file birth_9247, resolved against the
     * process's working directory.
     */
    public void writeElapsedTime9247() {
        String elapsedTime = 2 + "小时" + 34 + "分" + 7 + "秒";
        File file = new File("birth_9247");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(elapsedTime + "9247");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The /proc-based process name goes to /sdcard/pid_1163.txt; an empty cmdline yields the text
     * "null1163".
     */
    public void writeProcessName1163() {
        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_1163.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + "1163");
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
     * Writes January 1 of the year lying the offset before the current year, with the offset
     * appended.
     */
    public void writeBirthYearOffset9883() {
        // SimpleDateFormat uses the default locale and time zone, so the year is the local one at
        // the moment of the call.
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(yearFormat.format(new Date()));
        // For any current year below 9883 the difference is negative, so the line starts with a
        // minus sign.
        String birthYear = "" + (currentYear - 9883);
        String birthDate = birthYear + "-01-01";
        // Shared with every other birth-year method in this class; the latest call decides the
        // file's content.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDate + "9883");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时14分12秒4452" to birth_4452 when that file exists.
     */
    public void writeElapsedTime4452() {
        String elapsedTime = 1 + "小时" + 14 + "分" + 12 + "秒";
        File file = new File("birth_4452");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(elapsedTime + "4452");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Before API 28, writes the process name plus 1493 to /sdcard/pid_1493.txt.
     */
    public void writeProcessName1493() {
        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_1493.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + "1493");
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
     * The year minus 2763, then -01-01 and the suffix 2763, written over the shared file "birth".
     */
    public void writeBirthYearOffset2763() {
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(yearFormat.format(new Date()));
        String birthYear = "" + (currentYear - 2763);
        String birthDate = birthYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDate + "2763");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The /proc-based variant, targeting /sdcard/pid_9127.txt.
     */
    public void writeProcessName9127() {
        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_9127.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + "9127");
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
     * No hours part: birth_1734 receives "28分54秒1734".
     */
    public void writeMinutesSeconds1734() {
        String elapsedTime = 28 + "分" + 54 + "秒";
        File file = new File("birth_1734");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(elapsedTime + "1734");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The year minus 6797, negative for any current year below 6797, written to "birth".
     */
    public void writeBirthYearOffset6797() {
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(yearFormat.format(new Date()));
        String birthYear = "" + (currentYear - 6797);
        String birthDate = birthYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDate + "6797");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "51分14秒3074" to birth_3074.
     */
    public void writeMinutesSeconds3074() {
        String elapsedTime = 51 + "分" + 14 + "秒";
        File file = new File("birth_3074");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(elapsedTime + "3074");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The /proc-based variant, writing to /sdcard/pid_5079.txt.
     */
    public void writeProcessName5079() {
        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_5079.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + "5079");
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
     * The year minus 5900 with suffix 5900, into "birth".
     */
    public void writeBirthYearOffset5900() {
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(yearFormat.format(new Date()));
        String birthYear = "" + (currentYear - 5900);
        String birthDate = birthYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDate + "5900");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 165 is the smallest in this class and keeps the result positive for any current year
     * above 165; the line is that year, -01-01, then 165 with no separator.
     */
    public void writeBirthYearOffset165() {
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(yearFormat.format(new Date()));
        String birthYear = "" + (currentYear - 165);
        String birthDate = birthYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDate + "165");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时40分20秒6020" to birth_6020.
     */
    public void writeElapsedTime6020() {
        String elapsedTime = 1 + "小时" + 40 + "分" + 20 + "秒";
        File file = new File("birth_6020");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(elapsedTime + "6020");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches to /sdcard/prefs_5052.pf.
     */
    public void writeScreenDensity5052() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_5052.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(screenWidth + "5052");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "9分11秒551" to birth_551; the three-digit suffix follows the seconds sign directly.
     */
    public void writeMinutesSeconds551() {
        String elapsedTime = 9 + "分" + 11 + "秒";
        File file = new File("birth_551");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(elapsedTime + "551");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches to /sdcard/prefs_1888.pf.
     */
    public void writeScreenDensity1888() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_1888.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(screenWidth + "1888");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Calls the superclass first, as the Activity lifecycle requires, then sets the layout named
     * activityPointer6; no record is written during creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityPointer6);
    }

}
