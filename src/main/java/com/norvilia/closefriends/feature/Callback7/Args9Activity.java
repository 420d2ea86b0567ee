/*
 * An Activity that sets its layout in onCreate and exposes public methods that each build one
 * string and rewrite an existing file with it. Some compute the screen width in inches from the
 * system display metrics, some copy the process command line from /proc on API levels below 28,
 * some format a fixed duration with its total in seconds, and some derive a year by subtracting a
 * fixed age from the current year. There are no fields and no calls between methods, so each call
 * stands alone; several methods share the "birth" path, and the last writer wins. Missing files
 * are skipped and I/O errors are only printed.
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

public class Args9Activity extends Activity {

    /**
     * On API 28 and above the process name is requested and dropped, so this method writes only on
     * older versions.
     */
    public void writeProcessCmdline() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // readLine on cmdline returns everything up to the first line break or end of
                // file, with the NUL separators between arguments included; an empty file gives
                // null, written as "null9721".
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String nameWithPID = cmdlineReader.readLine();
                cmdlineReader.close();
                // The target must already exist on shared storage; this method never creates it.
                File file = new File("/sdcard/pid_9721.txt");
                if (file.exists()) {
                    FileWriter fileWriter;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(nameWithPID + "9721");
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
     * Text "1小时34分16秒" plus the total in seconds: 16 + 5640 (94 minutes) = 5656, the same number
     * used in the file name.
     */
    public void writeElapsedText() {
        int second = 16;
        int minute = 34;
        int hour = 1;
        String time = hour + "小时" + minute + "分" + second + "秒";
        // Relative path, so the file is looked up in the process working directory.
        File file = new File("birth_5656");
        if (file.exists()) {
            FileWriter fileWriter;
            try {
                fileWriter = new FileWriter(file);
                // Updating seconds after building the text keeps the text at 16 while the appended
                // value becomes the total.
                second += 5640;
                fileWriter.append(time + second);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in pixels over horizontal dpi gives inches: 720 px at 320 dpi is 2.25, written as
     * "2.259502".
     */
    public void writeScreenRatioSecondary() {
        // Metrics come from the global system resources, not from this activity's own resources.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        float x = dm.xdpi;
        // Because x is a float, the division is done in floating point; an xdpi of 0 yields
        // Infinity rather than throwing.
        float heightDistance = screenWidth / x;
        File file = new File("/sdcard/prefs_9502.pf");
        if (file.exists()) {
            FileWriter fileWriter;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(heightDistance + "9502");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same inch computation, written to prefs_9110.pf with the suffix "9110".
     */
    public void writeScreenRatioTertiary() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        float x = dm.xdpi;
        float heightDistance = screenWidth / x;
        File file = new File("/sdcard/prefs_9110.pf");
        if (file.exists()) {
            FileWriter fileWriter;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(heightDistance + "9110");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same inch computation with the suffix "6600"; a missing file means nothing happens.
     */
    public void writeScreenRatioQuaternary() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        float x = dm.xdpi;
        float heightDistance = screenWidth / x;
        File file = new File("/sdcard/prefs_6600.pf");
        if (file.exists()) {
            FileWriter fileWriter;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(heightDistance + "6600");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line copy below API 28 with the suffix "9132".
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
                File file = new File("/sdcard/pid_9132.txt");
                if (file.exists()) {
                    FileWriter fileWriter;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(nameWithPID + "9132");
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
     * Minutes and seconds only: 21×60 + 26 = 1286, so "birth_1286" receives "21分26秒1286".
     */
    public void writeElapsedTextSecondary() {
        int second = 26;
        int minute = 21;
        String time = minute + "分" + second + "秒";
        File file = new File("birth_1286");
        if (file.exists()) {
            FileWriter fileWriter;
            try {
                fileWriter = new FileWriter(file);
                // FileWriter has already truncated the file at this point, so if append then fails
                // the file is left empty.
                second += 1260;
                fileWriter.append(time + second);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line copy below API 28, written to pid_9103.txt with the suffix "9103".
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
                File file = new File("/sdcard/pid_9103.txt");
                if (file.exists()) {
                    FileWriter fileWriter;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(nameWithPID + "9103");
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
     * 1 hour 56 minutes is 116 minutes, so the increment is 6960 and the appended total is 6968.
     */
    public void writeElapsedTextTertiary() {
        int second = 8;
        int minute = 56;
        int hour = 1;
        String time = hour + "小时" + minute + "分" + second + "秒";
        File file = new File("birth_6968");
        if (file.exists()) {
            FileWriter fileWriter;
            try {
                fileWriter = new FileWriter(file);
                second += 6960;
                fileWriter.append(time + second);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 31×60 = 1860, plus 9 gives 1869, written after "31分9秒".
     */
    public void writeElapsedTextQuaternary() {
        int second = 9;
        int minute = 31;
        String time = minute + "分" + second + "秒";
        File file = new File("birth_1869");
        if (file.exists()) {
            FileWriter fileWriter;
            try {
                fileWriter = new FileWriter(file);
                second += 1860;
                fileWriter.append(time + second);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 44×60 = 2640, plus 17 gives 2657, written after "44分17秒" to "birth_2657".
     */
    public void writeElapsedTextQuinary() {
        int second = 17;
        int minute = 44;
        String time = minute + "分" + second + "秒";
        File file = new File("birth_2657");
        if (file.exists()) {
            FileWriter fileWriter;
            try {
                fileWriter = new FileWriter(file);
                second += 2640;
                fileWriter.append(time + second);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same /proc read and conditional write, using the suffix "8125".
     */
    public void writeProcessCmdlineSeptenary() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String nameWithPID = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_8125.txt");
                if (file.exists()) {
                    FileWriter fileWriter;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(nameWithPID + "8125");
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
     * Subtracts 882 from the current year and writes "<year>-01-01882" to "birth"; the file keeps
     * only the last write.
     */
    public void writeBirthYear() {
        int age = 882;
        // "yyyy" formats the current year in the default time zone, and the resulting digits are
        // parsed back into an int.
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
     * Age 2135, so the year part goes negative whenever the current year is below 2135.
     */
    public void writeBirthYearPlain() {
        int age = 2135;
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
     * Command-line copy to pid_8461.txt; on newer APIs the process name is fetched but not stored.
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
                File file = new File("/sdcard/pid_8461.txt");
                if (file.exists()) {
                    FileWriter fileWriter;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(nameWithPID + "8461");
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
     * Width in inches plus "9552"; the float's string form, such as "2.5", sets how many digits
     * appear before the suffix.
     */
    public void writeScreenRatio() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        float x = dm.xdpi;
        float heightDistance = screenWidth / x;
        File file = new File("/sdcard/prefs_9552.pf");
        if (file.exists()) {
            FileWriter fileWriter;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(heightDistance + "9552");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the suffix "913", so the written text ends in that three-digit number.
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
                File file = new File("/sdcard/pid_913.txt");
                if (file.exists()) {
                    FileWriter fileWriter;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(nameWithPID + "913");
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
     * Command-line copy below API 28 with the suffix "2251".
     */
    public void writeProcessCmdlineQuaternary() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String nameWithPID = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_2251.txt");
                if (file.exists()) {
                    FileWriter fileWriter;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(nameWithPID + "2251");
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
     * Age 3832 into the shared "birth" file, appended directly after the date text.
     */
    public void writeBirthYearEpoch() {
        int age = 3832;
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
     * Age 4973, the largest age in this class, so the written year is negative for any current
     * year below 4973.
     */
    public void writeBirthYearCode() {
        int age = 4973;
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
     * super.onCreate must run or the framework throws; the layout is set after it, and no
     * file-writing method is called here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityArgs9);
    }
}
