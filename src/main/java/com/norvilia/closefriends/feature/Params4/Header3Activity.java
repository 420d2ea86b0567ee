/*
 * Shows a screen whose layout is set in onCreate and carries many public methods that each build
 * one short text value and overwrite a file with it. Each method tags its value by appending the
 * digits from its own name. Four kinds repeat: a year-offset date written to the relative file
 * "birth"; a constant hours/minutes/seconds string written to a relative "birth_<tag>" file; the
 * process command line written under /sdcard, only on releases before Android P; and the display
 * width in inches written under /sdcard. The methods share no fields and are not called anywhere
 * in this class. Each one writes only if its target file already exists, so no file is created,
 * and any I/O failure is printed and swallowed.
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
 * The only lifecycle work is setting the layout. The writers below are independent and can run in
 * any order, but those that target "birth" replace each other's output, so the last one called
 * wins.
 */
public class Header3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id comes from the res.LayoutIds holder; this is the single place the screen's
        // content is attached.
        setContentView(LayoutIds.layoutHeader3);
    }

    /**
     * Writes "<year minus 8830>-01-01" followed directly by "8830". For any year below 8830 the
     * difference is negative, so the text starts with a minus sign.
     */
    public void writeBirthYearRecord8830() {
        // The "yyyy" pattern formats only the year, in the default time zone, so Integer.valueOf
        // can parse the result as a plain number.
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        Integer currentYear = Integer.valueOf(sdformat.format(date));

        StringBuilder userBirthYear = new StringBuilder();
        // Appending to "" turns the int into text with no zero padding; a difference of 5 prints
        // as "5", not "0005".
        userBirthYear.append("").append(currentYear - 8830);
        StringBuilder userBirth = new StringBuilder();
        userBirth.append(userBirthYear).append("-01-01");
        // This relative path resolves against the process working directory. Every
        // writeBirthYearRecord method uses this same name.
        File file_write_birth = new File("birth");

        FileWriter fileWriter;
        // The write happens only if the file is already there; otherwise the method returns
        // silently and creates nothing.
        if (file_write_birth.exists()) {
            try {
                // FileWriter without the append flag truncates the file, so append() writes into
                // an emptied file and leaves exactly one record.
                fileWriter = new FileWriter(file_write_birth);
                // No separator is written, so "-01-01" runs straight into "8830".
                fileWriter.append(userBirth + "8830");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessCmdlineRecord7233() {
        // On Android P and later the process name comes from the platform call and nothing is
        // written; only older releases take the /proc path below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                // /proc/<pid>/cmdline holds NUL-separated arguments and has no newline, so
                // readLine returns the whole content, NULs included, as one string.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // For an empty file readLine returns null, and string concatenation then writes
                // the text "null" before the tag.
                String processNameCmdline = cmdlineReader.readLine();
                // The reader is closed right after its single read, before the target file is
                // checked.
                cmdlineReader.close();
                // An absolute path on shared storage; each method's tag gives it its own file
                // name.
                File file_write_pid_cmdline = new File("/sdcard/pid_7233.txt");
                if (file_write_pid_cmdline.exists()) {
                    FileWriter fileWriter;
                    try {
                        fileWriter = new FileWriter(file_write_pid_cmdline);
                        // For a command line "com.example", the file receives that text, with its
                        // trailing NUL, and then "7233".
                        fileWriter.append(processNameCmdline + "7233");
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
     * Writes a constant duration, 1 hour 52 minutes 47 seconds, as "1小时52分47秒" followed by "6767".
     * No clock is read.
     */
    public void writeElapsedTimeRecord6767() {
        // The expression starts as int + String and is evaluated left to right, so each number
        // becomes text and no digits are added together.
        String KAIJIdeltaTime = 1 + "小时" + 52 + "分" + 47
                + "秒";
        // Unlike the shared "birth" file, this name carries the method's own tag, so each of these
        // writers has a separate target.
        File file_write_delta_time = new File("birth_6767");
        FileWriter fileWriterDeltaTime;
        if (file_write_delta_time.exists()) {
            try {
                fileWriterDeltaTime = new FileWriter(file_write_delta_time);
                fileWriterDeltaTime.append(KAIJIdeltaTime + "6767");
                fileWriterDeltaTime.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the physical screen width in inches, taken from the system display metrics, followed
     * by "8623".
     */
    public void writeDisplayWidthRecord8623() {
        // Resources.getSystem() supplies the metrics without using this activity's Context.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // An int divided by a float gives float division: 1080 pixels at an xdpi of 400 gives 2.7,
        // which is written as "2.78623". An xdpi of 0 would give Infinity.
        float widthInch = metrics.widthPixels / metrics.xdpi;
        File file_write_first = new File("/sdcard/prefs_8623.pf");
        FileWriter fileWriterFirst;
        if (file_write_first.exists()) {
            try {
                fileWriterFirst = new FileWriter(file_write_first);
                fileWriterFirst.append(widthInch + "8623");
                fileWriterFirst.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as the 8830 variant but with offset and tag 324: year Y gives "(Y-324)-01-01324". It
     * shares "birth", so it overwrites any earlier record there.
     */
    public void writeBirthYearRecord324() {
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        Integer currentYear = Integer.valueOf(sdformat.format(date));

        StringBuilder userBirthYear = new StringBuilder();
        userBirthYear.append("").append(currentYear - 324);
        StringBuilder userBirth = new StringBuilder();
        userBirth.append(userBirthYear).append("-01-01");
        File file_write_birth = new File("birth");

        FileWriter fileWriter;
        if (file_write_birth.exists()) {
            try {
                fileWriter = new FileWriter(file_write_birth);
                fileWriter.append(userBirth + "324");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same /proc read as the 7233 variant; the output goes to /sdcard/pid_6894.txt, and nothing is
     * written on Android P or later.
     */
    public void writeProcessCmdlineRecord6894() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processNameCmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file_write_pid_cmdline = new File("/sdcard/pid_6894.txt");
                if (file_write_pid_cmdline.exists()) {
                    FileWriter fileWriter;
                    try {
                        fileWriter = new FileWriter(file_write_pid_cmdline);
                        fileWriter.append(processNameCmdline + "6894");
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
     * Constant 1 hour 0 minutes 45 seconds. The zero still prints, giving "1小时0分45秒3645".
     */
    public void writeElapsedTimeRecord3645() {
        String KAIJIdeltaTime = 1 + "小时" + 0 + "分" + 45
                + "秒";
        File file_write_delta_time = new File("birth_3645");
        FileWriter fileWriterDeltaTime;
        if (file_write_delta_time.exists()) {
            try {
                fileWriterDeltaTime = new FileWriter(file_write_delta_time);
                fileWriterDeltaTime.append(KAIJIdeltaTime + "3645");
                fileWriterDeltaTime.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tag 503 has three digits, so the command line is followed by "503" in /sdcard/pid_503.txt.
     */
    public void writeProcessCmdlineRecord503() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processNameCmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file_write_pid_cmdline = new File("/sdcard/pid_503.txt");
                if (file_write_pid_cmdline.exists()) {
                    FileWriter fileWriter;
                    try {
                        fileWriter = new FileWriter(file_write_pid_cmdline);
                        fileWriter.append(processNameCmdline + "503");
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
     * Writes "2小时45分27秒9927" to "birth_9927", but only if that file exists.
     */
    public void writeElapsedTimeRecord9927() {
        String KAIJIdeltaTime = 2 + "小时" + 45 + "分" + 27
                + "秒";
        File file_write_delta_time = new File("birth_9927");
        FileWriter fileWriterDeltaTime;
        if (file_write_delta_time.exists()) {
            try {
                fileWriterDeltaTime = new FileWriter(file_write_delta_time);
                fileWriterDeltaTime.append(KAIJIdeltaTime + "9927");
                fileWriterDeltaTime.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时13分50秒8030" to "birth_8030". The minute value matches the 7999 variant; only the
     * seconds and tag differ.
     */
    public void writeElapsedTimeRecord8030() {
        String KAIJIdeltaTime = 2 + "小时" + 13 + "分" + 50
                + "秒";
        File file_write_delta_time = new File("birth_8030");
        FileWriter fileWriterDeltaTime;
        if (file_write_delta_time.exists()) {
            try {
                fileWriterDeltaTime = new FileWriter(file_write_delta_time);
                fileWriterDeltaTime.append(KAIJIdeltaTime + "8030");
                fileWriterDeltaTime.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时13分19秒7999" to "birth_7999".
     */
    public void writeElapsedTimeRecord7999() {
        String KAIJIdeltaTime = 2 + "小时" + 13 + "分" + 19
                + "秒";
        File file_write_delta_time = new File("birth_7999");
        FileWriter fileWriterDeltaTime;
        if (file_write_delta_time.exists()) {
            try {
                fileWriterDeltaTime = new FileWriter(file_write_delta_time);
                fileWriterDeltaTime.append(KAIJIdeltaTime + "7999");
                fileWriterDeltaTime.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset and tag 2975: year Y gives "(Y-2975)-01-012975" in the shared "birth" file.
     */
    public void writeBirthYearRecord2975() {
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        Integer currentYear = Integer.valueOf(sdformat.format(date));

        StringBuilder userBirthYear = new StringBuilder();
        userBirthYear.append("").append(currentYear - 2975);
        StringBuilder userBirth = new StringBuilder();
        userBirth.append(userBirthYear).append("-01-01");
        File file_write_birth = new File("birth");

        FileWriter fileWriter;
        if (file_write_birth.exists()) {
            try {
                fileWriter = new FileWriter(file_write_birth);
                fileWriter.append(userBirth + "2975");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * /proc variant tagged 1145, written to /sdcard/pid_1145.txt on releases before P.
     */
    public void writeProcessCmdlineRecord1145() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processNameCmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file_write_pid_cmdline = new File("/sdcard/pid_1145.txt");
                if (file_write_pid_cmdline.exists()) {
                    FileWriter fileWriter;
                    try {
                        fileWriter = new FileWriter(file_write_pid_cmdline);
                        fileWriter.append(processNameCmdline + "1145");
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
     * Offset and tag 1926; the record replaces whatever another birth-year writer left in "birth".
     */
    public void writeBirthYearRecord1926() {
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        Integer currentYear = Integer.valueOf(sdformat.format(date));

        StringBuilder userBirthYear = new StringBuilder();
        userBirthYear.append("").append(currentYear - 1926);
        StringBuilder userBirth = new StringBuilder();
        userBirth.append(userBirthYear).append("-01-01");
        File file_write_birth = new File("birth");

        FileWriter fileWriter;
        if (file_write_birth.exists()) {
            try {
                fileWriter = new FileWriter(file_write_birth);
                fileWriter.append(userBirth + "1926");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen width in inches plus "1078", written to /sdcard/prefs_1078.pf. For 2.7 inches the
     * file holds "2.71078".
     */
    public void writeDisplayWidthRecord1078() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float widthInch = metrics.widthPixels / metrics.xdpi;
        File file_write_first = new File("/sdcard/prefs_1078.pf");
        FileWriter fileWriterFirst;
        if (file_write_first.exists()) {
            try {
                fileWriterFirst = new FileWriter(file_write_first);
                fileWriterFirst.append(widthInch + "1078");
                fileWriterFirst.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset and tag 2485; uses the same "birth" target and the same truncating write as the
     * others.
     */
    public void writeBirthYearRecord2485() {
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        Integer currentYear = Integer.valueOf(sdformat.format(date));

        StringBuilder userBirthYear = new StringBuilder();
        userBirthYear.append("").append(currentYear - 2485);
        StringBuilder userBirth = new StringBuilder();
        userBirth.append(userBirthYear).append("-01-01");
        File file_write_birth = new File("birth");

        FileWriter fileWriter;
        if (file_write_birth.exists()) {
            try {
                fileWriter = new FileWriter(file_write_birth);
                fileWriter.append(userBirth + "2485");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width record tagged 9386. Because there is no separator, reading it back means removing the
     * known four-digit tag from the end.
     */
    public void writeDisplayWidthRecord9386() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float widthInch = metrics.widthPixels / metrics.xdpi;
        File file_write_first = new File("/sdcard/prefs_9386.pf");
        FileWriter fileWriterFirst;
        if (file_write_first.exists()) {
            try {
                fileWriterFirst = new FileWriter(file_write_first);
                fileWriterFirst.append(widthInch + "9386");
                fileWriterFirst.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时9分21秒7761". Single-digit minutes print without padding.
     */
    public void writeElapsedTimeRecord7761() {
        String KAIJIdeltaTime = 2 + "小时" + 9 + "分" + 21
                + "秒";
        File file_write_delta_time = new File("birth_7761");
        FileWriter fileWriterDeltaTime;
        if (file_write_delta_time.exists()) {
            try {
                fileWriterDeltaTime = new FileWriter(file_write_delta_time);
                fileWriterDeltaTime.append(KAIJIdeltaTime + "7761");
                fileWriterDeltaTime.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset and tag 3825: year Y gives "(Y-3825)-01-013825".
     */
    public void writeBirthYearRecord3825() {
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        Integer currentYear = Integer.valueOf(sdformat.format(date));

        StringBuilder userBirthYear = new StringBuilder();
        userBirthYear.append("").append(currentYear - 3825);
        StringBuilder userBirth = new StringBuilder();
        userBirth.append(userBirthYear).append("-01-01");
        File file_write_birth = new File("birth");

        FileWriter fileWriter;
        if (file_write_birth.exists()) {
            try {
                fileWriter = new FileWriter(file_write_birth);
                fileWriter.append(userBirth + "3825");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * /proc variant tagged 7034. Both the read failure and the write failure are only printed.
     */
    public void writeProcessCmdlineRecord7034() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processNameCmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file_write_pid_cmdline = new File("/sdcard/pid_7034.txt");
                if (file_write_pid_cmdline.exists()) {
                    FileWriter fileWriter;
                    try {
                        fileWriter = new FileWriter(file_write_pid_cmdline);
                        fileWriter.append(processNameCmdline + "7034");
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
}
