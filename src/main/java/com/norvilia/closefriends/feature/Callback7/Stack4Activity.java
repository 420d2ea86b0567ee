/*
 * Writes strings derived from screen width, the process command line, the current year or fixed
 * hour, minute and second literals into files that must already exist, each followed by a numeric
 * suffix. Every save method builds its text first, then checks `File.exists`, opens a truncating
 * FileWriter and writes once, printing any IOException; the exception is the two process-name
 * methods, which write nothing on API 28 and later. The seven year methods all write the relative
 * file "birth", so they overwrite one another and only the last call's text remains. No method
 * here calls another, and onCreate only sets the layout.
 */
package com.norvilia.closefriends.feature.Callback7;

import res.LayoutIds;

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
 * Keeps no fields; the only state its methods share is the files they overwrite.
 */
public class Stack4Activity extends Activity {
    /**
     * Reads the year with SimpleDateFormat in the default locale and time zone, then writes only
     * if birth already exists.
     */
    public void saveYearOffsetDate() {
        // Subtracting 175 and appending "-01-01" and "175" turns year Y into "(Y−175)-01-01175".
        String str = "" + (new Integer(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 175);
        String str2 = str + "-01-01";
        // Relative path, resolved against the process's current working directory.
        File file = new File("birth");
        if (file.exists()) {
            try {
                // Opening without the append flag truncates birth first, so the last year method
                // to run decides its content.
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(str2 + "175");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Before API 28 it copies this process's command line plus "8656" into /sdcard/pid_8656.txt;
     * from API 28 on it only calls getProcessName, discards the result and returns.
     */
    public void saveProcessCmdline() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int myPid = android.os.Process.myPid();
            // The PID comes from android.os.Process.myPid(), so the read targets the calling
            // process's own cmdline.
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
            // readLine reads up to a line break or end of file; on an empty file it returns null,
            // which is written as "null8656".
            String readLine = bufferedReader.readLine();
            bufferedReader.close();
            File file = new File("/sdcard/pid_8656.txt");
            if (file.exists()) {
                try {
                    FileWriter fileWriter = new FileWriter(file);
                    fileWriter.append(readLine + "8656");
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            // Catches failures opening or reading /proc; write errors are caught by the inner
            // handler.
            e2.printStackTrace();
        }
    }

    /**
     * Subtracts 7216, so any year below 7216 yields a minus-signed number before "-01-017216".
     */
    public void saveYearOffsetDateD() {
        String str = "" + (new Integer(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 7216);
        String str2 = str + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(str2 + "7216");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 1080 px over 432 dpi is 2.5, written as "2.5262" to prefs_262.pf; a zero xdpi would give
     * "Infinity262".
     */
    public void saveScreenMetricsE() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.xdpi;
        float f2 = displayMetrics.widthPixels / f;
        File file = new File("/sdcard/prefs_262.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append((f2 + "") + "262");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches plus "8661" to prefs_8661.pf.
     */
    public void saveScreenMetricsF() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.xdpi;
        float f2 = displayMetrics.widthPixels / f;
        File file = new File("/sdcard/prefs_8661.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append((f2 + "") + "8661");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "(Y−3681)-01-013681" to birth, negative for any year below 3681.
     */
    public void saveYearOffsetDateE() {
        String str = "" + (new Integer(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 3681);
        String str2 = str + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(str2 + "3681");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "(Y−7416)-01-017416" to birth, replacing the previous year method's text.
     */
    public void saveYearOffsetDateF() {
        String str = "" + (new Integer(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 7416);
        String str2 = str + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(str2 + "7416");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "(Y−7022)-01-017022" to birth when that file exists.
     */
    public void saveYearOffsetDateG() {
        String str = "" + (new Integer(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 7022);
        String str2 = str + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(str2 + "7022");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads no clock: joining the literals with the Chinese unit words for hours, minutes and
     * seconds gives "2小时39分1秒9541" for birth_9541, with the single-digit second left unpadded.
     */
    public void saveUptimeHmsB() {
        String str = "" + (2 + "小时");

        String str4 = str + (39 + "分");

        String str7 = str4 + (1 + "秒");
        File file = new File("birth_9541");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);

                fileWriter.append(str7 + "9541");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Minutes and seconds only: "19分24秒1164" goes to birth_1164.
     */
    public void saveUptimeMs() {
        String str = "" + (19 + "分");
        String str2 = str + (24 + "秒");
        File file = new File("birth_1164");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(str2 + "1164");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "34分10秒2050" to birth_2050.
     */
    public void saveUptimeMsB() {
        String str = "" + (34 + "分");
        String str2 = str + (10 + "秒");
        File file = new File("birth_2050");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(str2 + "2050");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时37分42秒5862" to birth_5862.
     */
    public void saveUptimeHmsC() {
        String str = "" + (1 + "小时");

        String str4 = str + (37 + "分");

        String str7 = str4 + (42 + "秒");
        File file = new File("birth_5862");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);

                fileWriter.append(str7 + "5862");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as saveProcessCmdline, targeting /sdcard/pid_4788.txt with suffix "4788".
     */
    public void saveProcessCmdlineB() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int myPid = android.os.Process.myPid();
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
            String readLine = bufferedReader.readLine();
            bufferedReader.close();
            // Checked only after the read, so /proc is read even if this file is missing and
            // nothing gets written.
            File file = new File("/sdcard/pid_4788.txt");
            if (file.exists()) {
                try {
                    FileWriter fileWriter = new FileWriter(file);
                    fileWriter.append(readLine + "4788");
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Subtracts 8772; the result is negative for any year below 8772.
     */
    public void saveYearOffsetDateB() {
        String str = "" + (new Integer(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 8772);
        String str2 = str + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(str2 + "8772");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The metrics come from system resources, not this activity's own; the width in inches plus
     * "6006" goes to prefs_6006.pf.
     */
    public void saveScreenMetrics() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.xdpi;
        float f2 = displayMetrics.widthPixels / f;
        File file = new File("/sdcard/prefs_6006.pf");
        // If the file is absent nothing is written, since this check keeps FileWriter from
        // creating it.
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append((f2 + "") + "6006");
                // Failures are only printed, so the caller cannot tell whether the write happened.
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches plus "3156" to prefs_3156.pf.
     */
    public void saveScreenMetricsB() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.xdpi;
        float f2 = displayMetrics.widthPixels / f;
        File file = new File("/sdcard/prefs_3156.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append((f2 + "") + "3156");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 250, giving "(Y−250)-01-01250"; no separator sets the suffix apart from the day
     * digits.
     */
    public void saveYearOffsetDateC() {
        String str = "" + (new Integer(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 250);
        String str2 = str + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(str2 + "250");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches plus "7011" to prefs_7011.pf.
     */
    public void saveScreenMetricsC() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.xdpi;
        float f2 = displayMetrics.widthPixels / f;
        File file = new File("/sdcard/prefs_7011.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append((f2 + "") + "7011");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时25分41秒8741" to birth_8741.
     */
    public void saveUptimeHms() {
        String str = "" + (2 + "小时");

        String str4 = str + (25 + "分");

        String str7 = str4 + (41 + "秒");
        File file = new File("birth_8741");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);

                fileWriter.append(str7 + "8741");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches plus "2165" to prefs_2165.pf.
     */
    public void saveScreenMetricsD() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.xdpi;
        float f2 = displayMetrics.widthPixels / f;
        File file = new File("/sdcard/prefs_2165.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append((f2 + "") + "2165");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Skipping super.onCreate makes the framework throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Only inflates stack4_activity; none of the save methods runs during creation.
        setContentView(LayoutIds.stack4_activity);
    }
}
