/*
 * Sets up a screen's layout in onCreate and provides many unrelated public writers, each turning
 * one value into tagged text and overwriting a file with it. The values are the display width in
 * inches, a year-offset date, the process command line read from /proc before Android P, and
 * constant durations. Some durations have no hours part. Each method appends the digits from its
 * own name with no separator. It writes only when its target file already exists, and it prints
 * and drops any I/O error. The methods share no fields, and none of them is called from within
 * this class.
 */
package com.norvilia.closefriends.feature.Params4;

import res.LayoutIds;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * An activity whose onCreate only sets the layout. The writers share no state, apart from the
 * relative "birth" file used by every birth-year method.
 */
public class Integration18Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id comes from the res.LayoutIds holder.
        setContentView(LayoutIds.layoutIntegration18);
    }

    /**
     * Writes the screen width in inches followed by "6906" to /sdcard/prefs_6906.pf.
     */
    public void writeDisplayWidthRecord6906() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Float division: 720 pixels at an xdpi of 320 gives 2.25, which is written as "2.256906".
        float widthInch = metrics.widthPixels / metrics.xdpi;
        File file_write_first = new File("/sdcard/prefs_6906.pf");
        FileWriter fileWriterFirst;
        if (file_write_first.exists()) {
            try {
                fileWriterFirst = new FileWriter(file_write_first);
                fileWriterFirst.append(widthInch + "6906");
                fileWriterFirst.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "<calendar year minus 7369>-01-01" plus the tag into the relative file "birth". All
     * writeBirthYearRecord methods here share it, so the last call wins. Years below 7369 produce
     * a leading minus sign.
     */
    public void writeBirthYearRecord7369() {
        // The "yyyy" pattern formats only the year, in the default time zone, so it can be parsed
        // as a number below.
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        Integer currentYear = Integer.valueOf(sdformat.format(date));

        StringBuilder userBirthYear = new StringBuilder();
        // Appending to "" turns the int into unpadded text; a difference of -5 appears as "-5".
        userBirthYear.append("").append(currentYear - 7369);
        StringBuilder userBirth = new StringBuilder();
        userBirth.append(userBirthYear).append("-01-01");
        File file_write_birth = new File("birth");

        FileWriter fileWriter;
        // The write is skipped unless the file already exists, so this method never creates the
        // file.
        if (file_write_birth.exists()) {
            try {
                // Opening without the append flag truncates the file, so only this call's text
                // remains.
                fileWriter = new FileWriter(file_write_birth);
                fileWriter.append(userBirth + "7369");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On Android P and later only the platform process-name call runs; the /proc read and the file
     * write happen only on older releases.
     */
    public void writeProcessCmdlineRecord4391() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                // The cmdline arguments are NUL-separated with no newline, so readLine returns all
                // of them as one string. An empty file gives null, which is written as "null".
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processNameCmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file_write_pid_cmdline = new File("/sdcard/pid_4391.txt");
                if (file_write_pid_cmdline.exists()) {
                    FileWriter fileWriter;
                    try {
                        fileWriter = new FileWriter(file_write_pid_cmdline);
                        // The command line is followed directly by "4391".
                        fileWriter.append(processNameCmdline + "4391");
                        fileWriter.close();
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
     * Width record tagged 4488, written to /sdcard/prefs_4488.pf only if that file exists.
     */
    public void writeDisplayWidthRecord4488() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float widthInch = metrics.widthPixels / metrics.xdpi;
        File file_write_first = new File("/sdcard/prefs_4488.pf");
        FileWriter fileWriterFirst;
        if (file_write_first.exists()) {
            try {
                fileWriterFirst = new FileWriter(file_write_first);
                fileWriterFirst.append(widthInch + "4488");
                fileWriterFirst.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The three-digit tag 391 means 2.7 inches is written as "2.7391".
     */
    public void writeDisplayWidthRecord391() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float widthInch = metrics.widthPixels / metrics.xdpi;
        File file_write_first = new File("/sdcard/prefs_391.pf");
        FileWriter fileWriterFirst;
        if (file_write_first.exists()) {
            try {
                fileWriterFirst = new FileWriter(file_write_first);
                fileWriterFirst.append(widthInch + "391");
                fileWriterFirst.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * There is no hours part, so the string starts at minutes: "16分21秒981".
     */
    public void writeElapsedTimeRecord981() {
        String KAIJIdeltaTime = 16 + "分" + 21
                + "秒";
        File file_write_delta_time = new File("birth_981");
        FileWriter fileWriterDeltaTime;
        if (file_write_delta_time.exists()) {
            try {
                fileWriterDeltaTime = new FileWriter(file_write_delta_time);
                fileWriterDeltaTime.append(KAIJIdeltaTime + "981");
                fileWriterDeltaTime.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset and tag 8191: year Y gives "(Y-8191)-01-018191" in "birth".
     */
    public void writeBirthYearRecord8191() {
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        Integer currentYear = Integer.valueOf(sdformat.format(date));

        StringBuilder userBirthYear = new StringBuilder();
        userBirthYear.append("").append(currentYear - 8191);
        StringBuilder userBirth = new StringBuilder();
        userBirth.append(userBirthYear).append("-01-01");
        File file_write_birth = new File("birth");

        FileWriter fileWriter;
        if (file_write_birth.exists()) {
            try {
                fileWriter = new FileWriter(file_write_birth);
                fileWriter.append(userBirth + "8191");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时36分23秒5783" to "birth_5783".
     */
    public void writeElapsedTimeRecord5783() {
        String KAIJIdeltaTime = 1 + "小时" + 36 + "分" + 23
                + "秒";
        File file_write_delta_time = new File("birth_5783");
        FileWriter fileWriterDeltaTime;
        if (file_write_delta_time.exists()) {
            try {
                fileWriterDeltaTime = new FileWriter(file_write_delta_time);
                fileWriterDeltaTime.append(KAIJIdeltaTime + "5783");
                fileWriterDeltaTime.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * /proc variant tagged 819; its output file is /sdcard/pid_819.txt.
     */
    public void writeProcessCmdlineRecord819() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processNameCmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file_write_pid_cmdline = new File("/sdcard/pid_819.txt");
                if (file_write_pid_cmdline.exists()) {
                    FileWriter fileWriter;
                    try {
                        fileWriter = new FileWriter(file_write_pid_cmdline);
                        fileWriter.append(processNameCmdline + "819");
                        fileWriter.close();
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
     * Minutes-only duration: "36分34秒2194".
     */
    public void writeElapsedTimeRecord2194() {
        String KAIJIdeltaTime = 36 + "分" + 34
                + "秒";
        File file_write_delta_time = new File("birth_2194");
        FileWriter fileWriterDeltaTime;
        if (file_write_delta_time.exists()) {
            try {
                fileWriterDeltaTime = new FileWriter(file_write_delta_time);
                fileWriterDeltaTime.append(KAIJIdeltaTime + "2194");
                fileWriterDeltaTime.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Minutes-only duration: "42分11秒2531".
     */
    public void writeElapsedTimeRecord2531() {
        String KAIJIdeltaTime = 42 + "分" + 11
                + "秒";
        File file_write_delta_time = new File("birth_2531");
        FileWriter fileWriterDeltaTime;
        if (file_write_delta_time.exists()) {
            try {
                fileWriterDeltaTime = new FileWriter(file_write_delta_time);
                fileWriterDeltaTime.append(KAIJIdeltaTime + "2531");
                fileWriterDeltaTime.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset and tag 5110. Because the target is shared, calling this after
     * writeBirthYearRecord7369 replaces that record.
     */
    public void writeBirthYearRecord5110() {
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        Integer currentYear = Integer.valueOf(sdformat.format(date));

        StringBuilder userBirthYear = new StringBuilder();
        userBirthYear.append("").append(currentYear - 5110);
        StringBuilder userBirth = new StringBuilder();
        userBirth.append(userBirthYear).append("-01-01");
        File file_write_birth = new File("birth");

        FileWriter fileWriter;
        if (file_write_birth.exists()) {
            try {
                fileWriter = new FileWriter(file_write_birth);
                fileWriter.append(userBirth + "5110");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时30分15秒9015".
     */
    public void writeElapsedTimeRecord9015() {
        String KAIJIdeltaTime = 2 + "小时" + 30 + "分" + 15
                + "秒";
        File file_write_delta_time = new File("birth_9015");
        FileWriter fileWriterDeltaTime;
        if (file_write_delta_time.exists()) {
            try {
                fileWriterDeltaTime = new FileWriter(file_write_delta_time);
                fileWriterDeltaTime.append(KAIJIdeltaTime + "9015");
                fileWriterDeltaTime.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时42分19秒6139" to "birth_6139".
     */
    public void writeElapsedTimeRecord6139() {
        String KAIJIdeltaTime = 1 + "小时" + 42 + "分" + 19
                + "秒";
        File file_write_delta_time = new File("birth_6139");
        FileWriter fileWriterDeltaTime;
        if (file_write_delta_time.exists()) {
            try {
                fileWriterDeltaTime = new FileWriter(file_write_delta_time);
                fileWriterDeltaTime.append(KAIJIdeltaTime + "6139");
                fileWriterDeltaTime.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches plus "7677", written to /sdcard/prefs_7677.pf.
     */
    public void writeDisplayWidthRecord7677() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float widthInch = metrics.widthPixels / metrics.xdpi;
        File file_write_first = new File("/sdcard/prefs_7677.pf");
        FileWriter fileWriterFirst;
        if (file_write_first.exists()) {
            try {
                fileWriterFirst = new FileWriter(file_write_first);
                fileWriterFirst.append(widthInch + "7677");
                fileWriterFirst.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches plus "2670". The file is truncated before each write.
     */
    public void writeDisplayWidthRecord2670() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float widthInch = metrics.widthPixels / metrics.xdpi;
        File file_write_first = new File("/sdcard/prefs_2670.pf");
        FileWriter fileWriterFirst;
        if (file_write_first.exists()) {
            try {
                fileWriterFirst = new FileWriter(file_write_first);
                fileWriterFirst.append(widthInch + "2670");
                fileWriterFirst.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Minutes-only duration: "42分52秒2572".
     */
    public void writeElapsedTimeRecord2572() {
        String KAIJIdeltaTime = 42 + "分" + 52
                + "秒";
        File file_write_delta_time = new File("birth_2572");
        FileWriter fileWriterDeltaTime;
        if (file_write_delta_time.exists()) {
            try {
                fileWriterDeltaTime = new FileWriter(file_write_delta_time);
                fileWriterDeltaTime.append(KAIJIdeltaTime + "2572");
                fileWriterDeltaTime.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Minutes-only duration: "56分16秒3376". No hours field appears, even though the minutes are
     * close to an hour.
     */
    public void writeElapsedTimeRecord3376() {
        String KAIJIdeltaTime = 56 + "分" + 16
                + "秒";
        File file_write_delta_time = new File("birth_3376");
        FileWriter fileWriterDeltaTime;
        if (file_write_delta_time.exists()) {
            try {
                fileWriterDeltaTime = new FileWriter(file_write_delta_time);
                fileWriterDeltaTime.append(KAIJIdeltaTime + "3376");
                fileWriterDeltaTime.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset and tag 8075: year Y gives "(Y-8075)-01-018075".
     */
    public void writeBirthYearRecord8075() {
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        Integer currentYear = Integer.valueOf(sdformat.format(date));

        StringBuilder userBirthYear = new StringBuilder();
        userBirthYear.append("").append(currentYear - 8075);
        StringBuilder userBirth = new StringBuilder();
        userBirth.append(userBirthYear).append("-01-01");
        File file_write_birth = new File("birth");

        FileWriter fileWriter;
        if (file_write_birth.exists()) {
            try {
                fileWriter = new FileWriter(file_write_birth);
                fileWriter.append(userBirth + "8075");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width record tagged 150. For 2.5 inches the file holds "2.5150", so the value is recovered
     * by removing "150" from the end.
     */
    public void writeDisplayWidthRecord150() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float widthInch = metrics.widthPixels / metrics.xdpi;
        File file_write_first = new File("/sdcard/prefs_150.pf");
        FileWriter fileWriterFirst;
        if (file_write_first.exists()) {
            try {
                fileWriterFirst = new FileWriter(file_write_first);
                fileWriterFirst.append(widthInch + "150");
                fileWriterFirst.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
