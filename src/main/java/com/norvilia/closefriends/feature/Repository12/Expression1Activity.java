/*
 * Each public write method builds one string and writes it, followed by a fixed digit suffix, to a
 * fixed file path. The string comes from the current year, the display metrics, fixed hour, minute
 * and second counts, or the process command line. A method writes only when its target file
 * already exists. FileWriter is opened without the append flag, so each write replaces the file's
 * contents. No method reads a field or calls another, so the methods can run in any order, but six
 * of them share the file named birth and the last one to run decides its content.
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

public class Expression1Activity extends Activity {
    public void writeBirthYear() {
        // The current year is formatted as four digits, parsed back to an int and reduced by 1301.
        // The text written is that number, then -01-01, then 1301 with no separator, so a year Y
        // is written as (Y-1301)-01-011301.
        int birth = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 1301;
        // This is a relative path, resolved against the process working directory. Five other
        // methods in this class write the same name.
        File file = new File("birth");
        // The file is never created here: if the path is missing, the method returns without
        // writing or reporting anything.
        if (file.exists()) {
            try {
                // A new FileWriter truncates the file, so after append and close the file holds
                // only this one string.
                new FileWriter(file).append(birth + "-01-01" + "1301").close();
            } catch (IOException e) {
                // Failures are only printed; the caller gets no signal that the write failed.
                e.printStackTrace();
            }
        }
    }
    public void writeElapsedTime() {
        // Integer literals are joined with the minute and second unit characters, giving the fixed
        // text 17分51秒. No clock is read.
        String time = 17 + "分" + 51 + "秒";
        File file = new File("birth_1071");
        if (file.exists()) {
            try {
                // The file ends up holding 17分51秒1071.
                new FileWriter(file).append(time + "1071").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeScreenRatioPrefs() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so this is float division giving the screen
        // width in inches. For example, 1080 pixels at 400.0 dpi gives 2.7, written as 2.79290
        // because the suffix is joined directly to the number.
        float ratio = displayMetrics.widthPixels / displayMetrics.xdpi;
        // This is an absolute path on shared storage; each ratio method targets its own prefs
        // file, with a name that differs only in its digits.
        File file = new File("/sdcard/prefs_9290.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(ratio + "9290").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioAlt() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // The same width-in-inches ratio as writeScreenRatioPrefs, written with the suffix 4753.
        float ratio = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_4753.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(ratio + "4753").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationRecordAlt() {
        // Hours are added to the same scheme, so the written text is 1小时18分49秒4729.
        String time = 1 + "小时" + 18 + "分" + 49 + "秒";
        File file = new File("birth_4729");
        if (file.exists()) {
            try {
                new FileWriter(file).append(time + "4729").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioExtra() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_2701.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(ratio + "2701").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeScreenRatioRecord() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // The ratio is recomputed on every call, so a change in display metrics shows up on the
        // next write.
        float ratio = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_5770.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(ratio + "5770").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeDurationRecordExtra() {
        // The written text is 1小时19分44秒4784.
        String time = 1 + "小时" + 19 + "分" + 44 + "秒";
        File file = new File("birth_4784");
        if (file.exists()) {
            try {
                new FileWriter(file).append(time + "4784").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeCmdlineRecordFinal() {
        // On API 28 and later this branch only calls Application.getProcessName and writes no
        // file; the /proc read and the write below run only on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            // Before API 28 the process name is read from /proc
            try {
                int myPid = android.os.Process.myPid();
                // cmdline holds the process arguments separated by NUL bytes, and readLine stops
                // only at a line terminator or end of stream, so the string may contain NULs. It
                // is null if the file is empty.
                BufferedReader pidReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String pid = pidReader.readLine();
                pidReader.close();
                File file = new File("/sdcard/pid_4789.txt");
                if (file.exists()) {
                    try {
                        // A null read is turned into the text null4789 by string concatenation.
                        new FileWriter(file).append(pid + "4789").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthYearFinal() {
        // For any four-digit year below 7109 the difference is negative, so the written text
        // starts with a minus sign before -01-01 and the suffix 7109.
        int birth = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 7109;
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birth + "-01-01" + "7109").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeCmdlineRecordLast() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader pidReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String pid = pidReader.readLine();
                pidReader.close();
                // This is the same /proc-based write as writeCmdlineRecordFinal, targeting
                // pid_9179.txt with the suffix 9179.
                File file = new File("/sdcard/pid_9179.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(pid + "9179").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthYearLast() {
        // With 8148 subtracted, every four-digit year below 8148 gives a negative number, which
        // again overwrites the shared birth file.
        int birth = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 8148;
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birth + "-01-01" + "8148").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeScreenRatio() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_5527.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(ratio + "5527").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthYearAlt() {
        // The offset 7826 makes the value negative for years below 7826. The written text ends in
        // -01-017826.
        int birth = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 7826;
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birth + "-01-01" + "7826").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthYearRecord() {
        // The offset 8629 is subtracted from the current year; the result overwrites whatever
        // another birth method wrote.
        int birth = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 8629;
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birth + "-01-01" + "8629").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthYearCheck() {
        // The value is negative only for years below 4236; later years give a positive number.
        int birth = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4236;
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birth + "-01-01" + "4236").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeCmdlineRecord() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader pidReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String pid = pidReader.readLine();
                pidReader.close();
                // Only the file name and suffix 2141 distinguish this from the other cmdline
                // methods.
                File file = new File("/sdcard/pid_2141.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(pid + "2141").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeCmdlineRecordAlt() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader pidReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String pid = pidReader.readLine();
                pidReader.close();
                File file = new File("/sdcard/pid_963.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(pid + "963").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeDurationRecord() {
        // The fixed text 2小时35分58秒 is written to birth_9358 with the suffix 9358.
        String time = 2 + "小时" + 35 + "分" + 58 + "秒";
        File file = new File("birth_9358");
        if (file.exists()) {
            try {
                new FileWriter(file).append(time + "9358").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeCmdlineRecordExtra() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader pidReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String pid = pidReader.readLine();
                pidReader.close();
                // Like every cmdline method, this writes only if pid_3171.txt already exists.
                File file = new File("/sdcard/pid_3171.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(pid + "3171").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate only inflates the layout and calls none of the write methods, so they run only
        // when invoked from outside this class.
        setContentView(LayoutIds.activity_expression1);
    }
}
