/*
 * Shows the LAYOUT_NEW18 layout on creation and carries independent public methods. Each one
 * composes a small text value, adds a numeric tag as a decimal suffix and overwrites a fixed file,
 * returning early when that file does not already exist. The values are a fixed minutes/seconds or
 * hours/minutes/seconds string, the current year minus a constant, the system screen width over
 * xdpi, or, below API 28, the process command line from procfs. The year methods write the shared
 * relative file birth, which the year methods of Linked9Activity also target when both run with
 * the same working directory. The duration, width and procfs methods each use their own tagged
 * name.
 */
package com.norvilia.closefriends.feature.Schema1;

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

public class New18Activity extends Activity {
    /**
     * The superclass call must come first; then the layout id from LayoutIds becomes the content
     * view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.LAYOUT_NEW18);
    }
    /**
     * Writes the screen width in inches plus the tag 4288 to /sdcard/prefs_4288.pf; for example,
     * 1080 px at an xdpi of 432.0 gives 2.5, so the text is 2.54288.
     */
    public void writeDisplayWidthRecord() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // The integer width is cast to float first so that the division keeps its fraction.
        float widthMm = (float)displayMetrics.widthPixels / displayMetrics.xdpi;
        String fileName = "/sdcard/";
        String spliter = "_";
        String imsi = "prefs";
        int cc = 4288;
        imsi +=spliter;
        imsi += cc;
        imsi += ".pf";
        fileName += imsi;
        File file = new File(fileName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            // The result is text, not a sum: 2.5 and 4288 become 2.54288.
            fileWriter.append(widthMm + ""+cc);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Width variant with the tag 6890, targeting /sdcard/prefs_6890.pf; the computation is
     * identical and only the tag and file differ.
     */
    public void writeScreenDensityRecord() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthMm = (float)displayMetrics.widthPixels / displayMetrics.xdpi;
        String fileName = "/sdcard/";
        String spliter = "_";
        String imsi = "prefs";
        int cc = 6890;
        imsi +=spliter;
        imsi += cc;
        imsi += ".pf";
        fileName += imsi;
        File file = new File(fileName);
        // A missing file means no write, although the metrics were still read.
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(widthMm + ""+cc);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes 32分37秒1957 to the relative file birth_1957 if it already exists.
     */
    public void writeDurationBirthRecord() {
        String birth_model = 32 + "分" + 37 + "秒";
        String spliter = "_";
        String tableName = "birth";
        int auth_id = 1957;
        tableName += spliter;
        tableName += auth_id;
        File file = new File(tableName);
        if (!file.exists()) {
            return;
        }
        try {
            // Opening without the append flag empties the file before the write.
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(birth_model+auth_id);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes 58分39秒3519 to birth_3519 when that file is present.
     */
    public void writeElapsedBirthRecord() {
        String birth_model = 58 + "分" + 39 + "秒";
        String spliter = "_";
        String tableName = "birth";
        int auth_id = 3519;
        tableName += spliter;
        tableName += auth_id;
        File file = new File(tableName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(birth_model+auth_id);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * For any year below 7137 the current year minus 7137 is negative, so the file birth gets a
     * leading minus sign, then the difference, -01-01 and 7137.
     */
    public void writeBirthYearRecord() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String birth_model = "";
        // valueOf yields an Integer that is unboxed for the subtraction. A formatted year that is
        // not a plain decimal number would throw NumberFormatException, which falls outside the
        // IOException handling.
        birth_model += ((Integer.valueOf(simpleDateFormat.format(new Date()))) - 7137);
        birth_model += "-01-01";
        String tableName = "birth";
        int auth_id = 7137;
        File file = new File(tableName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(birth_model + auth_id);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes 30分35秒1835 to birth_1835 if it is present.
     */
    public void writeSpanBirthRecord() {
        String birth_model = 30 + "分" + 35 + "秒";
        String spliter = "_";
        String tableName = "birth";
        int auth_id = 1835;
        tableName += spliter;
        tableName += auth_id;
        File file = new File(tableName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(birth_model+auth_id);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes (Y−8086), then -01-01, then 8086 to birth; a difference d gives the text d-01-018086,
     * with d negative for any year below 8086.
     */
    public void writeBirthDateRecord() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String birth_model = "";
        birth_model += ((Integer.valueOf(simpleDateFormat.format(new Date()))) - 8086);
        birth_model += "-01-01";
        String tableName = "birth";
        int auth_id = 8086;
        File file = new File(tableName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(birth_model + auth_id);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes 1小时51分51秒6711 to birth_6711 if it exists.
     */
    public void writeUptimeBirthRecord() {
        String birth_model = 1 + "小时" + 51 + "分" + 51 + "秒";
        String spliter = "_";
        String tableName = "birth";
        int auth_id = 6711;
        tableName += spliter;
        tableName += auth_id;
        File file = new File(tableName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(birth_model+auth_id);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes 15分48秒948 to birth_948; here the tag has three digits, so the file name is one
     * character shorter than in the other duration methods.
     */
    public void writeClockSpanRecord() {
        String birth_model = 15 + "分" + 48 + "秒";
        String spliter = "_";
        String tableName = "birth";
        int auth_id = 948;
        tableName += spliter;
        tableName += auth_id;
        File file = new File(tableName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(birth_model+auth_id);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes 1小时17分42秒4662 to birth_4662 when it is present.
     */
    public void writeAgeSpanRecord() {
        String birth_model = 1 + "小时" + 17 + "分" + 42 + "秒";
        String spliter = "_";
        String tableName = "birth";
        int auth_id = 4662;
        tableName += spliter;
        tableName += auth_id;
        File file = new File(tableName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(birth_model+auth_id);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes (Y−6382)-01-01 followed by 6382 to the shared file birth.
     */
    public void writeYearOffsetRecord() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String birth_model = "";
        birth_model += ((Integer.valueOf(simpleDateFormat.format(new Date()))) - 6382);
        birth_model += "-01-01";
        String tableName = "birth";
        int auth_id = 6382;
        File file = new File(tableName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(birth_model + auth_id);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Procfs variant with the tag 6347. Below API 28 it reads /proc/<pid>/cmdline and may
     * overwrite /sdcard/pid_6347.txt; at API 28 and above it only calls
     * Application.getProcessName.
     */
    public void writeProcessCmdlineRecord() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // A missing or unreadable procfs entry raises an IOException that the outer
                // handler catches, so the write is skipped.
                BufferedReader processAppNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processAppName = processAppNameReader.readLine();
                processAppNameReader.close();
                String fileName = "/sdcard/";
                String spliter = "_";
                String imsi = "pid";
                int cc = 6347;
                fileName += imsi;
                fileName += spliter;
                fileName += cc;
                fileName += ".txt";
                File file = new File(fileName);
                if (!file.exists()) {
                    return;
                }
                try {
                    FileWriter fileWriter = new FileWriter(file);
                    // The command line text is followed directly by 6347; a null result from
                    // readLine would appear as null6347.
                    fileWriter.append(processAppName+cc);
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 2小时44分12秒9852 to birth_9852 if it exists.
     */
    public void writeTimeSpanBirthRecord() {
        String birth_model = 2 + "小时" + 44 + "分" + 12 + "秒";
        String spliter = "_";
        String tableName = "birth";
        int auth_id = 9852;
        tableName += spliter;
        tableName += auth_id;
        File file = new File(tableName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(birth_model+auth_id);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Procfs variant with the tag 4429, targeting /sdcard/pid_4429.txt.
     */
    public void writePidCmdlineRecord() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processAppNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processAppName = processAppNameReader.readLine();
                // The reader is closed before the target check, so the early return leaves no open
                // procfs handle.
                processAppNameReader.close();
                String fileName = "/sdcard/";
                String spliter = "_";
                String imsi = "pid";
                int cc = 4429;
                fileName += imsi;
                fileName += spliter;
                fileName += cc;
                fileName += ".txt";
                File file = new File(fileName);
                if (!file.exists()) {
                    return;
                }
                try {
                    FileWriter fileWriter = new FileWriter(file);
                    fileWriter.append(processAppName+cc);
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width variant with the tag 3673, writing to /sdcard/prefs_3673.pf when it is present.
     */
    public void writeDisplayMetricsRecord() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Pixels divided by pixels per inch gives inches; an xdpi of 0 yields Infinity or NaN
        // instead of throwing.
        float widthMm = (float)displayMetrics.widthPixels / displayMetrics.xdpi;
        String fileName = "/sdcard/";
        String spliter = "_";
        String imsi = "prefs";
        int cc = 3673;
        imsi +=spliter;
        imsi += cc;
        imsi += ".pf";
        fileName += imsi;
        File file = new File(fileName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(widthMm + ""+cc);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes (Y−6872)-01-01 and 6872 to birth, replacing any value another year method left there.
     */
    public void writeBirthYearEstimateRecord() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String birth_model = "";
        birth_model += ((Integer.valueOf(simpleDateFormat.format(new Date()))) - 6872);
        birth_model += "-01-01";
        String tableName = "birth";
        int auth_id = 6872;
        File file = new File(tableName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(birth_model + auth_id);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Width variant with the tag 5485, writing to /sdcard/prefs_5485.pf; the same value is
     * computed on every call because the system metrics are read afresh.
     */
    public void writeDisplayDensityRecord() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthMm = (float)displayMetrics.widthPixels / displayMetrics.xdpi;
        String fileName = "/sdcard/";
        String spliter = "_";
        String imsi = "prefs";
        int cc = 5485;
        imsi +=spliter;
        imsi += cc;
        imsi += ".pf";
        fileName += imsi;
        File file = new File(fileName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(widthMm + ""+cc);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Procfs variant with the tag 6007, targeting /sdcard/pid_6007.txt and active only before API
     * 28.
     */
    public void writeProcessNameRecord() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processAppNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processAppName = processAppNameReader.readLine();
                processAppNameReader.close();
                String fileName = "/sdcard/";
                String spliter = "_";
                String imsi = "pid";
                int cc = 6007;
                fileName += imsi;
                fileName += spliter;
                fileName += cc;
                fileName += ".txt";
                File file = new File(fileName);
                if (!file.exists()) {
                    return;
                }
                try {
                    FileWriter fileWriter = new FileWriter(file);
                    fileWriter.append(processAppName+cc);
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes 26分19秒1579 to birth_1579 when that file exists.
     */
    public void writeElapsedClockRecord() {
        String birth_model = 26 + "分" + 19 + "秒";
        String spliter = "_";
        String tableName = "birth";
        int auth_id = 1579;
        tableName += spliter;
        tableName += auth_id;
        File file = new File(tableName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(birth_model+auth_id);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes (Y−9233)-01-01 then 9233 to birth; any year below 9233 makes the first part negative,
     * and its minus sign is kept.
     */
    public void writeBirthDateGuessRecord() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String birth_model = "";
        birth_model += ((Integer.valueOf(simpleDateFormat.format(new Date()))) - 9233);
        birth_model += "-01-01";
        String tableName = "birth";
        int auth_id = 9233;
        File file = new File(tableName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(birth_model + auth_id);
            fileWriter.close();
        } catch (IOException e) {
            // Errors are printed to standard error and swallowed, so the method returns normally
            // either way.
            e.printStackTrace();
        }
    }

}
