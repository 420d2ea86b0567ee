/*
 * Defines a screen whose onCreate only sets its layout, plus public helpers that each overwrite
 * one already-existing file with short text and a numeric suffix. The helpers write one of four
 * things: a fixed hour/minute/second string, the screen width in inches, a year-based date string,
 * or the process name read from /proc on Android versions below P. They keep no fields and do not
 * call one another, so each call stands on its own. A missing target file means nothing is
 * written, and an IOException is only printed.
 */
package com.norvilia.closefriends.feature.Database11;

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

/**
 * Has no instance state, so the helpers can be called in any order and any number of times; each
 * call overwrites its own file.
 */
public class Interpretation10Activity extends Activity {

    /**
     * The first operand is the int 1 and the next is a String, so the whole expression is string
     * concatenation and gives "1小时54分11秒", then "6851" is added.
     */
    public void getElapsedTimeA() {
        String timeString = "";
        String time = 1 + "小时" + 54 + "分" + 11 + "秒";
        timeString += time;
        // Relative name, so it is resolved against the process's working directory; if no such
        // file exists, nothing is written.
        File file = new File("birth_6851");
        if (file.exists()) {
            try {
                // FileWriter without the append flag truncates the file, so only the new text
                // remains after close.
                FileWriter fileWriter = new FileWriter(file);
                timeString += "6851";
                fileWriter.append(timeString);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the fixed text for 2 hours 36 minutes 19 seconds plus 9379 to birth_9379; no clock is
     * read.
     */
    public void getElapsedTimeB() {
        String timeString = "";
        String time = 2 + "小时" + 36 + "分" + 19 + "秒";
        timeString += time;
        File file = new File("birth_9379");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                timeString += "9379";
                fileWriter.append(timeString);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Divides the pixel width by the horizontal dpi, so 1440 px at 560 dpi gives about 2.5714285,
     * and writes that plus "4305" to a file on /sdcard.
     */
    public void prefs_4305() {
        // System display metrics describe the default display and do not depend on this Activity's
        // window or configuration.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthInches = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_4305.pf");
        String screenSize = "";
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                screenSize += widthInches + "4305";
                fileWriter.append(screenSize);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes the four-digit current year and subtracts 8151; any year below 8151 gives a negative
     * key, for example 5000 gives "-3151-01-018151".
     */
    public void saveBirthDate8151() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        String birthKey = "" + (year - 8151);
        String birth = birthKey + "-01-01";
        // Every birth-date helper in this class writes to this same "birth" file, so the last one
        // called decides its contents.
        File saveFile = new File("birth");
        if (saveFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveFile);
                birth += "8151";
                fileWriter.append(birth);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On API 28 and later, the static Application.getProcessName() result is ignored, so only
     * older versions write pid_9707.txt.
     */
    public void saveProcessName9707() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else {
            // SDK_INT<28时从/proc/<pid>/cmdline读取进程名
            try {
                int pid = android.os.Process.myPid();
                // cmdline is NUL-separated and has no trailing newline, so readLine returns the
                // full argument list as one string.
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // An empty cmdline makes readLine return null, which the concatenation below turns
                // into the text "null9707".
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File("/sdcard/pid_9707.txt");
                String pid_9707 = "";
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        pid_9707 += processName + "9707";
                        fileWriter.append(pid_9707);
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Catches a failure to open or read /proc as well, because FileNotFoundException
                // is an IOException.
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed text for 2 hours 17 minutes 52 seconds, with suffix 8272, written to birth_8272 only
     * if that file exists.
     */
    public void getElapsedTimeE() {
        String timeString = "";
        String time = 2 + "小时" + 17 + "分" + 52 + "秒";
        timeString += time;
        File file = new File("birth_8272");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                timeString += "8272";
                fileWriter.append(timeString);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name helper that targets pid_8688.txt; below API 28 a failed read skips the write
     * entirely.
     */
    public void saveProcessName8688() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else {
            // SDK_INT<28时从/proc/<pid>/cmdline读取进程名
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File("/sdcard/pid_8688.txt");
                String pid_8688 = "";
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        pid_8688 += processName + "8688";
                        fileWriter.append(pid_8688);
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
     * Subtracts 5664 from the current year; year 6000 would give "336-01-015664", because the int
     * is not zero-padded to four digits.
     */
    public void saveBirthDate5664() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        String birthKey = "" + (year - 5664);
        String birth = birthKey + "-01-01";
        File saveFile = new File("birth");
        if (saveFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveFile);
                birth += "5664";
                fileWriter.append(birth);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name helper with suffix 5595, following the same version check and /proc read as the
     * others.
     */
    public void saveProcessName5595() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else {
            // SDK_INT<28时从/proc/<pid>/cmdline读取进程名
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File("/sdcard/pid_5595.txt");
                String pid_5595 = "";
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        pid_5595 += processName + "5595";
                        fileWriter.append(pid_5595);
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
     * Screen-width helper with suffix 1463; the width float and suffix are joined with no
     * separator.
     */
    public void prefs_1463() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthInches = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_1463.pf");
        String screenSize = "";
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                screenSize += widthInches + "1463";
                fileWriter.append(screenSize);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name helper with suffix 5452; the inner catch covers only the write, and the outer
     * one covers the read.
     */
    public void saveProcessName5452() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else {
            // SDK_INT<28时从/proc/<pid>/cmdline读取进程名
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File("/sdcard/pid_5452.txt");
                String pid_5452 = "";
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        pid_5452 += processName + "5452";
                        fileWriter.append(pid_5452);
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
     * Writes "2小时20分1秒8401": the seconds value is not zero-padded, so it shows as 1 and not 01.
     */
    public void getElapsedTimeF() {
        String timeString = "";
        String time = 2 + "小时" + 20 + "分" + 1 + "秒";
        timeString += time;
        File file = new File("birth_8401");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                timeString += "8401";
                fileWriter.append(timeString);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name helper that writes to pid_5614.txt.
     */
    public void saveProcessName5614() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else {
            // SDK_INT<28时从/proc/<pid>/cmdline读取进程名
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File("/sdcard/pid_5614.txt");
                String pid_5614 = "";
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        pid_5614 += processName + "5614";
                        fileWriter.append(pid_5614);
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
     * Screen-width helper with suffix 7887, written to its own file on shared storage.
     */
    public void prefs_7887() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthInches = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_7887.pf");
        String screenSize = "";
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                screenSize += widthInches + "7887";
                fileWriter.append(screenSize);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时9分27秒7767", where the minutes are also not zero-padded.
     */
    public void getElapsedTimeC() {
        String timeString = "";
        String time = 2 + "小时" + 9 + "分" + 27 + "秒";
        timeString += time;
        File file = new File("birth_7767");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                timeString += "7767";
                fileWriter.append(timeString);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 394 keeps the key positive for any year above 394, for example 1994 gives
     * "1600-01-01394".
     */
    public void saveBirthDate394() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        String birthKey = "" + (year - 394);
        String birth = birthKey + "-01-01";
        File saveFile = new File("birth");
        if (saveFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveFile);
                birth += "394";
                fileWriter.append(birth);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 8302 from the current year; most years give a negative key.
     */
    public void saveBirthDate8302() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        String birthKey = "" + (year - 8302);
        String birth = birthKey + "-01-01";
        File saveFile = new File("birth");
        if (saveFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveFile);
                birth += "8302";
                fileWriter.append(birth);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 3464, so year 3000 gives "-464-01-013464".
     */
    public void saveBirthDate3464() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        String birthKey = "" + (year - 3464);
        String birth = birthKey + "-01-01";
        File saveFile = new File("birth");
        if (saveFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveFile);
                birth += "3464";
                fileWriter.append(birth);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Has no hours part, so the text is "8分38秒518".
     */
    public void getElapsedTimeD() {
        String timeString = "";
        String time = 8 + "分" + 38 + "秒";
        timeString += time;
        File file = new File("birth_518");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                timeString += "518";
                fileWriter.append(timeString);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 8623 exceeds most four-digit years, so the key is usually negative before "-01-01"
     * and "8623" are added.
     */
    public void saveBirthDate8623() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        String birthKey = "" + (year - 8623);
        String birth = birthKey + "-01-01";
        File saveFile = new File("birth");
        if (saveFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveFile);
                birth += "8623";
                fileWriter.append(birth);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before setContentView so the base Activity finishes its own setup first.
        super.onCreate(savedInstanceState);
        // Only inflates the layout; none of this class's helpers is called here.
        setContentView(LayoutIds.activity_interpretation10);
    }
}
