/*
 * Records device and clock-derived values into fixed files, and each write happens only when its
 * target file already exists. Screen-ratio helpers write width in pixels divided by horizontal dpi
 * to /sdcard/prefs_N.pf. Birth-time helpers write constant hours-minutes-seconds strings to
 * relative birth_N files. Birth-year helpers subtract a constant from the current year and all
 * write the one relative file birth. Process-name helpers write the first line of
 * /proc/<pid>/cmdline below API 28. Since every write truncates, the last birth-year helper to run
 * decides what birth holds.
 */
package com.norvilia.closefriends.feature.Bin13;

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
 * Has no fields; each helper works only from system display metrics, the clock, procfs and its own
 * constants.
 */
public class Breakpoint4Activity extends Activity {
    /**
     * Writes the screen width in inches plus "6483" to /sdcard/prefs_6483.pf, and only if that
     * file exists.
     */
    public void recordScreenRatio6483() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The int width is promoted to float before dividing; 720 px over 320.0 dpi gives 2.25, so
        // the file receives "2.256483".
        float screenRatio = metrics.widthPixels / metrics.xdpi;
        File recordFile = new File("/sdcard/prefs_6483.pf");
        if (recordFile.exists()) {
            try {
                FileWriter writer = new FileWriter(recordFile);
                writer.append(String.valueOf(screenRatio) + "6483");
                // Opening the FileWriter without the append flag already emptied the file, so the
                // new text replaces the old.
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes "1小时40分53秒6053" to the relative file birth_6053 when that file exists.
     */
    public void recordBirthTime6053() {
        String birthTime = 1 + "小时" + 40 + "分" + 53 + "秒";
        File recordFile = new File("birth_6053");
        if (recordFile.exists()) { // 文件存在，才去记录
            try {
                FileWriter writer = new FileWriter(recordFile);
                writer.append(birthTime + "6053");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same screen-ratio steps, targeting /sdcard/prefs_6227.pf with suffix "6227".
     */
    public void recordScreenRatio6227() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenRatio = metrics.widthPixels / metrics.xdpi;
        File recordFile = new File("/sdcard/prefs_6227.pf");
        if (recordFile.exists()) {
            try {
                FileWriter writer = new FileWriter(recordFile);
                writer.append(String.valueOf(screenRatio) + "6227");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same screen-ratio steps, targeting /sdcard/prefs_2742.pf with suffix "2742".
     */
    public void recordScreenRatio2742() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenRatio = metrics.widthPixels / metrics.xdpi;
        File recordFile = new File("/sdcard/prefs_2742.pf");
        if (recordFile.exists()) {
            try {
                FileWriter writer = new FileWriter(recordFile);
                writer.append(String.valueOf(screenRatio) + "2742");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same screen-ratio steps, targeting /sdcard/prefs_3696.pf with suffix "3696".
     */
    public void recordScreenRatio3696() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenRatio = metrics.widthPixels / metrics.xdpi;
        File recordFile = new File("/sdcard/prefs_3696.pf");
        if (recordFile.exists()) {
            try {
                FileWriter writer = new FileWriter(recordFile);
                writer.append(String.valueOf(screenRatio) + "3696");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the current year minus 4387, then "-01-01" and "4387", to the shared relative file
     * birth.
     */
    public void recordBirthYear4387() {
        // Subtracting 4387 from a four-digit year gives a negative number, so the text begins with
        // "-".
        String yearStr = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4387);
        // The year part is not zero-padded, so its sign and digit count come straight from the
        // subtraction.
        String birthTime = yearStr + "-01-01";
        File recordFile = new File("birth");
        if (recordFile.exists()) { // 文件存在，才去记录
            try {
                FileWriter writer = new FileWriter(recordFile);
                // The suffix follows the day with no separator, so the text ends in "-01-014387".
                writer.append(birthTime + "4387");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The offset 489 is below any four-digit year, so unlike the larger offsets here the year part
     * stays positive.
     */
    public void recordBirthYear489() {
        // SimpleDateFormat with "yyyy" formats the current year in the default time zone, and
        // Integer.valueOf parses it back so the offset can be subtracted.
        String yearStr = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 489);
        String birthTime = yearStr + "-01-01";
        File recordFile = new File("birth");
        if (recordFile.exists()) { // 文件存在，才去记录
            try {
                FileWriter writer = new FileWriter(recordFile);
                // The text ends in "-01-01489", since the suffix is appended directly after the
                // day.
                writer.append(birthTime + "489");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes "1小时38分26秒5906" to the relative file birth_5906 when that file exists.
     */
    public void recordBirthTime5906() {
        String birthTime = 1 + "小时" + 38 + "分" + 26 + "秒";
        File recordFile = new File("birth_5906");
        if (recordFile.exists()) { // 文件存在，才去记录
            try {
                FileWriter writer = new FileWriter(recordFile);
                writer.append(birthTime + "5906");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same birth-year steps with offset and suffix 9831, writing to the shared file birth.
     */
    public void recordBirthYear9831() {
        String yearStr = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 9831);
        String birthTime = yearStr + "-01-01";
        File recordFile = new File("birth");
        if (recordFile.exists()) { // 文件存在，才去记录
            try {
                FileWriter writer = new FileWriter(recordFile);
                writer.append(birthTime + "9831");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes "1小时4分12秒3852" to birth_3852. The int 4 is turned into text without padding, so
     * minutes show one digit here.
     */
    public void recordBirthTime3852() {
        String birthTime = 1 + "小时" + 4 + "分" + 12 + "秒";
        File recordFile = new File("birth_3852");
        if (recordFile.exists()) { // 文件存在，才去记录
            try {
                FileWriter writer = new FileWriter(recordFile);
                writer.append(birthTime + "3852");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same screen-ratio steps, targeting /sdcard/prefs_4694.pf with suffix "4694".
     */
    public void recordScreenRatio4694() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenRatio = metrics.widthPixels / metrics.xdpi;
        File recordFile = new File("/sdcard/prefs_4694.pf");
        if (recordFile.exists()) {
            try {
                FileWriter writer = new FileWriter(recordFile);
                writer.append(String.valueOf(screenRatio) + "4694");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes "1小时35分36秒5736" to the relative file birth_5736 when that file exists.
     */
    public void recordBirthTime5736() {
        String birthTime = 1 + "小时" + 35 + "分" + 36 + "秒";
        File recordFile = new File("birth_5736");
        if (recordFile.exists()) { // 文件存在，才去记录
            try {
                FileWriter writer = new FileWriter(recordFile);
                writer.append(birthTime + "5736");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same birth-year steps with offset and suffix 7969, writing to the shared file birth.
     */
    public void recordBirthYear7969() {
        String yearStr = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 7969);
        String birthTime = yearStr + "-01-01";
        File recordFile = new File("birth");
        if (recordFile.exists()) { // 文件存在，才去记录
            try {
                FileWriter writer = new FileWriter(recordFile);
                writer.append(birthTime + "7969");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same birth-year steps with offset and suffix 3113, writing to the shared file birth.
     */
    public void recordBirthYear3113() {
        String yearStr = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 3113);
        String birthTime = yearStr + "-01-01";
        File recordFile = new File("birth");
        if (recordFile.exists()) { // 文件存在，才去记录
            try {
                FileWriter writer = new FileWriter(recordFile);
                writer.append(birthTime + "3113");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes "1小时11分54秒4314" to the relative file birth_4314 when that file exists.
     */
    public void recordBirthTime4314() {
        String birthTime = 1 + "小时" + 11 + "分" + 54 + "秒";
        File recordFile = new File("birth_4314");
        if (recordFile.exists()) { // 文件存在，才去记录
            try {
                FileWriter writer = new FileWriter(recordFile);
                writer.append(birthTime + "4314");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same screen-ratio steps, targeting /sdcard/prefs_8924.pf with suffix "8924".
     */
    public void recordScreenRatio8924() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenRatio = metrics.widthPixels / metrics.xdpi;
        File recordFile = new File("/sdcard/prefs_8924.pf");
        if (recordFile.exists()) {
            try {
                FileWriter writer = new FileWriter(recordFile);
                writer.append(String.valueOf(screenRatio) + "8924");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Below API 28, writes the first line of this process's cmdline plus "3151" to
     * /sdcard/pid_3151.txt. On API 28 and later, it only calls Application.getProcessName and
     * writes nothing.
     */
    public void recordPid3151() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader lineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                // cmdline has NUL-separated entries and no newline, so readLine returns the whole
                // content, or null for an empty file, which is then written as "null3151".
                String line = lineReader.readLine();
                lineReader.close();
                File recordFile = new File("/sdcard/pid_3151.txt");
                if (recordFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(recordFile);
                        writer.append(line + "3151");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // A failure opening or reading cmdline lands here and skips the write; write
                // failures are caught by the inner block instead.
                e.printStackTrace();
            }
        }
    }
    /**
     * Same birth-year steps with offset and suffix 5972, writing to the shared file birth.
     */
    public void recordBirthYear5972() {
        String yearStr = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 5972);
        String birthTime = yearStr + "-01-01";
        File recordFile = new File("birth");
        if (recordFile.exists()) { // 文件存在，才去记录
            try {
                FileWriter writer = new FileWriter(recordFile);
                writer.append(birthTime + "5972");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same process-name steps, writing to /sdcard/pid_2471.txt with suffix "2471".
     */
    public void recordPid2471() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader lineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String line = lineReader.readLine();
                lineReader.close();
                File recordFile = new File("/sdcard/pid_2471.txt");
                if (recordFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(recordFile);
                        writer.append(line + "2471");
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
     * Same birth-year steps with offset and suffix 2740. It shares the file birth with every other
     * birth-year helper, so among them the last one called wins.
     */
    public void recordBirthYear2740() {
        String yearStr = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 2740);
        String birthTime = yearStr + "-01-01";
        File recordFile = new File("birth");
        if (recordFile.exists()) { // 文件存在，才去记录
            try {
                FileWriter writer = new FileWriter(recordFile);
                writer.append(birthTime + "2740");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Called by the framework on creation; it only sets the layout and runs none of the record
     * helpers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call must come first, because Activity requires it and the framework throws if
        // it is missing.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityBreakpoint4);
    }
}
