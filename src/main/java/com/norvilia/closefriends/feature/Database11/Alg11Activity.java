/*
 * An Activity that, when created, only shows one layout. Every other method writes one line of
 * text into a file, but only when that file already exists, so none of them creates a file. The
 * writers come in four kinds that repeat with different constants: process-name writers read the
 * name from /proc on releases before API 28; elapsed-time writers build a fixed
 * hours/minutes/seconds string; birth-year writers subtract a constant from the current year; and
 * screen writers divide the display's pixel width by its horizontal dpi. Each writer adds its own
 * numeric constant to the text and prints and swallows any I/O error.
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

public class Alg11Activity extends Activity {
    /**
     * Writes this process's name followed by 8200 to /sdcard/pid_8200.txt. On API 28 and later it
     * only calls Application.getProcessName() and discards the result, so no file is touched on
     * those releases.
     */
    public void writeProcessNameToPidFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // On older releases the name is taken from /proc/<pid>/cmdline, the kernel's
                // record of the command line for this process id.
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine stops at the first line break, so only that first line is kept. If
                // cmdline is empty it returns null, and string concatenation below then writes
                // "null8200".
                String processName = processNameReader.readLine();
                processNameReader.close();
                File pidFile = new File("/sdcard/pid_8200.txt");
                // The file is only rewritten when it is already present; a missing file stays
                // missing and the method returns quietly.
                if (pidFile.exists()) {
                    FileWriter fw = null;
                    try {
                        // FileWriter without an append flag truncates the file, so despite the
                        // append call the file ends up holding only this one line.
                        fw = new FileWriter(pidFile);
                        fw.append(processName + "8200");
                        fw.close();
                    } catch (IOException e) {
                        // A write failure is printed and swallowed; the outer catch treats a
                        // failure to open or read cmdline the same way.
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the fixed text 2小时0分48秒 followed by 7248 into a file named birth_7248, if it exists.
     */
    public void writeElapsedTimeToFile() {
        // Concatenation runs left to right, so 2 + "小时" is already a String and the later numbers
        // are joined as text, not added. The result is "2小时0分48秒", meaning hours, minutes and
        // seconds.
        String elapsed_time = 2 + "小时" + 0 + "分" +48 + "秒";
        // A bare name resolves against the process's current working directory, not the app's
        // files directory.
        File birth_time = new File("birth_7248");
        if (birth_time.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_time);
                fw.append(elapsed_time + "7248");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same flow as writeProcessNameToPidFile, but it targets /sdcard/pid_9854.txt with suffix
     * 9854.
     */
    public void writeProcessNameToPidFileGamma() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File pidFile = new File("/sdcard/pid_9854.txt");
                if (pidFile.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(pidFile);
                        fw.append(processName + "9854");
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
     * Writes into the file "birth" a year computed from today's year, then the suffix -01-01, then
     * the constant 4356.
     */
    public void writeBirthYearToFileDelta() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");
        // Formatting the current Date with pattern yyyy gives the year digits in the default time
        // zone, and Integer.valueOf turns them back into a number.
        Integer current_year = Integer.valueOf(sdf1.format(new Date()));
        // The subtraction happens before the + "", so it is numeric. A year value of 2000 gives
        // 2000 - 4356 = -2356, producing the text "-2356".
        String birth_year = current_year - 4356 + "";
        String birthday = birth_year + "-01-01";
        // Every birth-year writer in this class targets this same "birth" file and truncates it,
        // so whichever of them runs last decides its content.
        File birth_time = new File("birth");
        if (birth_time.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_time);
                // With the example above, the file receives "-2356-01-014356": the constant is
                // joined with no separator.
                fw.append(birthday + "4356");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearToFileEpsilon() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");
        Integer current_year = Integer.valueOf(sdf1.format(new Date()));
        String birth_year = current_year - 6714 + "";
        String birthday = birth_year + "-01-01";
        File birth_time = new File("birth");
        if (birth_time.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_time);
                fw.append(birthday + "6714");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Like writeElapsedTimeToFile, but writes 1小时32分46秒5566 into birth_5566.
     */
    public void writeElapsedTimeToFileEpsilon() {
        String elapsed_time = 1 + "小时" + 32 + "分" +46 + "秒";
        File birth_time = new File("birth_5566");
        if (birth_time.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_time);
                fw.append(elapsed_time + "5566");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for /sdcard/pid_7448.txt with suffix 7448; like the others, it does
     * nothing on API 28 and later.
     */
    public void writeProcessNameToPidFileDelta() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File pidFile = new File("/sdcard/pid_7448.txt");
                if (pidFile.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(pidFile);
                        fw.append(processName + "7448");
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
     * Birth-year writer that uses 2112 both as the amount subtracted and as the suffix, sharing
     * the "birth" file.
     */
    public void writeBirthYearToFileZeta() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");
        Integer current_year = Integer.valueOf(sdf1.format(new Date()));
        String birth_year = current_year - 2112 + "";
        String birthday = birth_year + "-01-01";
        File birth_time = new File("birth");
        if (birth_time.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_time);
                fw.append(birthday + "2112");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the screen's physical width in inches, followed by 6937, to /sdcard/prefs_6937.pf
     * when that file exists.
     */
    public void writeScreenRatioToPrefsFileBeta() {
        // Resources.getSystem() supplies system-level display metrics rather than ones taken from
        // this Activity's own resources.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is done in float. For example,
        // 1080 pixels over 400.0 dpi gives 2.7, and the file then receives "2.76937". A zero xdpi
        // yields Infinity, or NaN if the width is also zero, rather than an exception.
        float density = metrics.widthPixels/metrics.xdpi;
        File prefs_file = new File("/sdcard/prefs_6937.pf");
        if (prefs_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(prefs_file);
                fw.append(density + "6937");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Elapsed-time writer without an hours part: it writes 48分51秒2931 into birth_2931.
     */
    public void writeElapsedTimeToFileZeta() {
        String elapsed_time = 48 + "分" +51 + "秒";
        File birth_time = new File("birth_2931");
        if (birth_time.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_time);
                fw.append(elapsed_time + "2931");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width writer for /sdcard/prefs_5753.pf with suffix 5753.
     */
    public void writeScreenRatioToPrefsFileGamma() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float density = metrics.widthPixels/metrics.xdpi;
        File prefs_file = new File("/sdcard/prefs_5753.pf");
        if (prefs_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(prefs_file);
                fw.append(density + "5753");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year writer using 7174, overwriting the shared "birth" file.
     */
    public void writeBirthYearToFileEta() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");
        Integer current_year = Integer.valueOf(sdf1.format(new Date()));
        String birth_year = current_year - 7174 + "";
        String birthday = birth_year + "-01-01";
        File birth_time = new File("birth");
        if (birth_time.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_time);
                fw.append(birthday + "7174");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year writer using 2340; a year value of 2000 yields the text "-340-01-012340".
     */
    public void writeBirthYearToFile() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");
        Integer current_year = Integer.valueOf(sdf1.format(new Date()));
        String birth_year = current_year - 2340 + "";
        String birthday = birth_year + "-01-01";
        File birth_time = new File("birth");
        if (birth_time.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_time);
                fw.append(birthday + "2340");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width writer for /sdcard/prefs_9904.pf with suffix 9904.
     */
    public void writeScreenRatioToPrefsFile() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float density = metrics.widthPixels/metrics.xdpi;
        File prefs_file = new File("/sdcard/prefs_9904.pf");
        if (prefs_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(prefs_file);
                fw.append(density + "9904");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year writer using 6864 against the shared "birth" file.
     */
    public void writeBirthYearToFileBeta() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");
        Integer current_year = Integer.valueOf(sdf1.format(new Date()));
        String birth_year = current_year - 6864 + "";
        String birthday = birth_year + "-01-01";
        File birth_time = new File("birth");
        if (birth_time.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_time);
                fw.append(birthday + "6864");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Elapsed-time writer for birth_9443 with the text 2小时37分23秒.
     */
    public void writeElapsedTimeToFileBeta() {
        String elapsed_time = 2 + "小时" + 37 + "分" +23 + "秒";
        File birth_time = new File("birth_9443");
        if (birth_time.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_time);
                fw.append(elapsed_time + "9443");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year writer using 5833 against the shared "birth" file.
     */
    public void writeBirthYearToFileGamma() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");
        Integer current_year = Integer.valueOf(sdf1.format(new Date()));
        String birth_year = current_year - 5833 + "";
        String birthday = birth_year + "-01-01";
        File birth_time = new File("birth");
        if (birth_time.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_time);
                fw.append(birthday + "5833");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Process-name writer for /sdcard/pid_3105.txt with suffix 3105.
     */
    public void writeProcessNameToPidFileBeta() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File pidFile = new File("/sdcard/pid_3105.txt");
                if (pidFile.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(pidFile);
                        fw.append(processName + "3105");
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
     * Elapsed-time writer for birth_8293 with the text 2小时18分13秒.
     */
    public void writeElapsedTimeToFileGamma() {
        String elapsed_time = 2 + "小时" + 18 + "分" +13 + "秒";
        File birth_time = new File("birth_8293");
        if (birth_time.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_time);
                fw.append(elapsed_time + "8293");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Elapsed-time writer with only minutes and seconds, writing 33分40秒2020 into birth_2020.
     */
    public void writeElapsedTimeToFileDelta() {
        String elapsed_time = 33 + "分" +40 + "秒";
        File birth_time = new File("birth_2020");
        if (birth_time.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_time);
                fw.append(elapsed_time + "2020");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run before the view is set, and the saved state is
        // passed on unchanged.
        super.onCreate(savedInstanceState);
        // The layout id comes from the LayoutIds class; onCreate calls none of the writers above.
        setContentView(LayoutIds.alg11Layout);
    }
}
