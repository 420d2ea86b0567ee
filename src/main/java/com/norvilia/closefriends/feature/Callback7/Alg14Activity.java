/*
 * An Activity that sets its layout in onCreate and also offers many public methods, each of which
 * builds one string and overwrites a file with it, but only if that file already exists. The
 * strings come from fixed numbers, from the current year, from the system display metrics, or from
 * the process command line. The class has no fields, and no method calls another or is called from
 * onCreate here, so the methods can run in any order and share only the files they name. Each
 * writer truncates its target, so the last method to write a file sets its content. Every
 * IOException is printed and swallowed, so callers never see a failure.
 */
package com.norvilia.closefriends.feature.Callback7;

import layouts.LayoutIds;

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
 * All working values are locals, so concurrent calls share no memory, though two calls naming the
 * same path still race on that file.
 */
public class Alg14Activity extends Activity {

    /**
     * Writes "<Y-790>-01-01790", where Y is the current year, so the date text and the age run
     * together with no separator between them.
     */
    public void writeBirthYear() {
        int age = 790;
        // The year is taken by formatting the current clock time with the "yyyy" pattern in the
        // default time zone and locale, then parsing those digits back into an int.
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        int birthYear = currentYear - age;
        String birthday = birthYear + "-01-01";
        // A relative name like "birth" resolves against the process working directory given by
        // user.dir, not against the app's own files directory.
        File file = new File("birth");
        // The file is only ever rewritten, never created, so when it is missing the method does
        // nothing at all.
        if (file.exists()) {
            FileWriter fileWriter;
            try {
                // Opened without the append flag, FileWriter truncates the file first, so after
                // this call the file holds only the one string written below.
                fileWriter = new FileWriter(file);
                fileWriter.append(birthday + age);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writeBirthYear but with age 4205, so for any current year below 4205 the
     * computed year is negative and the written text begins with a minus sign.
     */
    public void writeBirthYearPlain() {
        int age = 4205;
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        int birthYear = currentYear - age;
        String birthday = birthYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fileWriter;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(birthday + age);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses age 3155 and the same "birth" file as the other birth-year methods, so the one called
     * last decides what that file holds.
     */
    public void writeBirthYearCode() {
        int age = 3155;
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        int birthYear = currentYear - age;
        String birthday = birthYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fileWriter;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(birthday + age);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Converts the screen width from pixels to inches by dividing by the horizontal density, then
     * writes that figure followed directly by "7052".
     */
    public void writeScreenRatioTertiary() {
        // Resources.getSystem() returns global system resources, so these metrics do not follow
        // this activity's own configuration.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        float x = dm.xdpi;
        // An int divided by a float is float division: 1080 px at 432 dpi gives 2.5, written as
        // "2.57052". If xdpi were 0 the result would be Infinity, giving "Infinity7052" and no
        // exception.
        float heightDistance = screenWidth / x;
        File file = new File("/sdcard/prefs_7052.pf");
        if (file.exists()) {
            FileWriter fileWriter;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(heightDistance + "7052");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On API 28 and above the process name is fetched and discarded, so no file is written; only
     * older versions read /proc and may write.
     */
    public void writeProcessCmdlineQuaternary() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The cmdline file holds the arguments separated by NUL bytes; readLine stops at
                // the first line break or at end of file, so the NULs stay in the string. An empty
                // file makes readLine return null, which concatenation writes out as "null4562".
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String nameWithPID = cmdlineReader.readLine();
                cmdlineReader.close();
                // The output file is checked only after /proc has been read, so the read happens
                // even when there is nowhere to write.
                File file = new File("/sdcard/pid_4562.txt");
                if (file.exists()) {
                    FileWriter fileWriter;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(nameWithPID + "4562");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches computation as writeScreenRatioTertiary, written to prefs_5318.pf with
     * the suffix "5318".
     */
    public void writeScreenRatioQuaternary() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        float x = dm.xdpi;
        float heightDistance = screenWidth / x;
        File file = new File("/sdcard/prefs_5318.pf");
        if (file.exists()) {
            FileWriter fileWriter;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(heightDistance + "5318");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds "36分30秒", then writes it followed by the total of 36×60+30 = 2190 seconds, which
     * matches the number in the file name "birth_2190".
     */
    public void writeElapsedTextTertiary() {
        int second = 30;
        int minute = 36;
        String time = minute + "分" + second + "秒";
        File file = new File("birth_2190");
        if (file.exists()) {
            FileWriter fileWriter;
            try {
                fileWriter = new FileWriter(file);
                // The increment runs after the text was built, so the text keeps the original 30
                // seconds while the appended number is the full total.
                second += 2160;
                fileWriter.append(time + second);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeProcessCmdlineQuaternary but writing to pid_1119.txt with the suffix "1119"; on
     * API 28 and above it writes nothing.
     */
    public void writeProcessCmdlineQuinary() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String nameWithPID = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_1119.txt");
                if (file.exists()) {
                    FileWriter fileWriter;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(nameWithPID + "1119");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches plus "9192" to prefs_9192.pf, only if that file exists.
     */
    public void writeScreenRatioQuinary() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        float x = dm.xdpi;
        float heightDistance = screenWidth / x;
        File file = new File("/sdcard/prefs_9192.pf");
        if (file.exists()) {
            FileWriter fileWriter;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(heightDistance + "9192");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 6 minutes 30 seconds: adding 360 gives 390, so the file "birth_390" receives "6分30秒390".
     */
    public void writeElapsedTextQuaternary() {
        int second = 30;
        int minute = 6;
        String time = minute + "分" + second + "秒";
        File file = new File("birth_390");
        if (file.exists()) {
            FileWriter fileWriter;
            try {
                fileWriter = new FileWriter(file);
                second += 360;
                fileWriter.append(time + second);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same screen computation; the target and suffix are "3642".
     */
    public void writeScreenRatioSenary() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        float x = dm.xdpi;
        float heightDistance = screenWidth / x;
        File file = new File("/sdcard/prefs_3642.pf");
        if (file.exists()) {
            FileWriter fileWriter;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(heightDistance + "3642");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the process command line only below API 28 and writes it with the suffix "5809".
     */
    public void writeProcessCmdlineSenary() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String nameWithPID = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_5809.txt");
                if (file.exists()) {
                    FileWriter fileWriter;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(nameWithPID + "5809");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Writes the screen width in inches plus "8611"; when xdpi is fractional the value may carry
     * many decimal digits before the suffix.
     */
    public void writeScreenRatio() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        float x = dm.xdpi;
        float heightDistance = screenWidth / x;
        File file = new File("/sdcard/prefs_8611.pf");
        if (file.exists()) {
            FileWriter fileWriter;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(heightDistance + "8611");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Older-API branch writes the command line plus "4285" to pid_4285.txt; newer APIs only query
     * and ignore the process name.
     */
    public void writeProcessCmdline() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String nameWithPID = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_4285.txt");
                if (file.exists()) {
                    FileWriter fileWriter;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(nameWithPID + "4285");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Same computation again, targeting prefs_5162.pf with the suffix "5162".
     */
    public void writeScreenRatioSecondary() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        float x = dm.xdpi;
        float heightDistance = screenWidth / x;
        File file = new File("/sdcard/prefs_5162.pf");
        if (file.exists()) {
            FileWriter fileWriter;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(heightDistance + "5162");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hours are added to the text as well: 1小时34分31秒. The 5640 added equals 94 minutes in seconds,
     * so the appended total is 5671, matching "birth_5671".
     */
    public void writeElapsedText() {
        int second = 31;
        int minute = 34;
        int hour = 1;
        String time = hour + "小时" + minute + "分" + second + "秒";
        File file = new File("birth_5671");
        if (file.exists()) {
            FileWriter fileWriter;
            try {
                fileWriter = new FileWriter(file);
                second += 5640;
                fileWriter.append(time + second);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With 0 seconds the total comes entirely from the increment: 2×3600 + 22×60 = 8520, written
     * as "2小时22分0秒8520".
     */
    public void writeElapsedTextSecondary() {
        int second = 0;
        int minute = 22;
        int hour = 2;
        String time = hour + "小时" + minute + "分" + second + "秒";
        File file = new File("birth_8520");
        if (file.exists()) {
            FileWriter fileWriter;
            try {
                fileWriter = new FileWriter(file);
                second += 8520;
                fileWriter.append(time + second);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same command-line copy, using pid_111.txt and the suffix "111".
     */
    public void writeProcessCmdlineSecondary() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String nameWithPID = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_111.txt");
                if (file.exists()) {
                    FileWriter fileWriter;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(nameWithPID + "111");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Age 6079 again overwrites "birth", replacing whatever any earlier birth-year method wrote
     * there.
     */
    public void writeBirthYearEpoch() {
        int age = 6079;
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        int birthYear = currentYear - age;
        String birthday = birthYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fileWriter;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(birthday + age);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line copy to pid_1202.txt with the suffix "1202", below API 28 only.
     */
    public void writeProcessCmdlineTertiary() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String nameWithPID = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_1202.txt");
                if (file.exists()) {
                    FileWriter fileWriter;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(nameWithPID + "1202");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * super.onCreate must run first or the framework throws; the layout is set after it. None of
     * the file-writing methods is triggered from here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityAlg14);
    }
}
