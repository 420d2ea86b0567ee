/*
 * Builds short strings from screen metrics, the process command line, the current year or fixed
 * hour/minute/second literals, and writes each, followed by a numeric suffix, into a file that
 * must already exist. Apart from the two process-name methods on API 28 and later, every save
 * method computes its string, checks that its target file exists, then opens a FileWriter that
 * truncates the file and writes the string once. Nothing in the class calls these methods, and
 * onCreate only sets the layout. All three year-based methods target the same relative file
 * "birth", so whichever runs last decides its content.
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
 * Holds no fields, so the methods share no state except the files they overwrite.
 */
public class Script1Activity extends Activity {
    /**
     * Divides the width in pixels by the horizontal dots per inch, which gives the width in
     * inches, and writes it to /sdcard/prefs_9512.pf; the metrics come from system resources
     * rather than from this activity's own resources.
     */
    public void saveScreenMetrics() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.xdpi;
        // The int width is promoted to float, so the quotient keeps its fraction: 1080 px at 432
        // dpi gives 2.5; a zero xdpi would yield Infinity rather than throw.
        float f2 = displayMetrics.widthPixels / f;
        File file = new File("/sdcard/prefs_9512.pf");
        // When the file is absent nothing is written, because this check stops FileWriter from
        // creating it.
        if (file.exists()) {
            try {
                // FileWriter without the append flag truncates the file, so the append below
                // writes into an empty file and each call replaces the old content.
                FileWriter fileWriter = new FileWriter(file);
                // No separator is added: 2.5 becomes "2.59512", so a reader must know the suffix
                // to split the value off.
                fileWriter.append((f2 + "") + "9512");
                fileWriter.close();
            } catch (IOException e) {
                // Failures are only printed; the method returns normally and the caller cannot
                // tell whether anything was written.
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads no clock: concatenating the literals with the Chinese unit words for hours, minutes
     * and seconds gives "1小时40分51秒6051", written to the relative file birth_6051.
     */
    public void saveUptimeHms() {
        String str = "" + "1小时";

        String str4 = str + (40 + "分");

        String str7 = str4 + (51 + "秒");
        // A relative path resolves against the process's current working directory, not the app's
        // files directory.
        File file = new File("birth_6051");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);

                fileWriter.append(str7 + "6051");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Minutes and seconds only: "17分5秒1025" goes to birth_1025, and int-plus-string concatenation
     * leaves 5 unpadded.
     */
    public void saveUptimeMs() {
        String str = "" + (17 + "分");
        String str2 = str + (5 + "秒");
        File file = new File("birth_1025");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(str2 + "1025");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "9分49秒589" to birth_589; this suffix has three digits, so suffixes are not a fixed
     * width.
     */
    public void saveUptimeMsB() {
        String str = "" + (9 + "分");
        String str2 = str + (49 + "秒");
        File file = new File("birth_589");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(str2 + "589");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "50分59秒3059" to birth_3059 when that file exists.
     */
    public void saveUptimeMsC() {
        String str = "" + (50 + "分");
        String str2 = str + (59 + "秒");
        File file = new File("birth_3059");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(str2 + "3059");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时23分6秒8586" to birth_8586.
     */
    public void saveUptimeHmsC() {
        String str = "" + "2小时";

        String str4 = str + (23 + "分");

        String str7 = str4 + (6 + "秒");
        File file = new File("birth_8586");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);

                fileWriter.append(str7 + "8586");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes the four-digit year Y, subtracts 1214 and writes "(Y−1214)-01-011214" to the shared
     * file birth, replacing whatever another year method left there.
     */
    public void saveYearOffsetDateC() {
        // The number is parsed back with new Integer. A NumberFormatException from that is not
        // caught, because the catch below only handles IOException.
        String str = "" + (new Integer(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 1214);
        String str2 = str + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(str2 + "1214");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时39分16秒5956" to birth_5956.
     */
    public void saveUptimeHmsD() {
        String str = "" + "1小时";

        String str4 = str + (39 + "分");

        String str7 = str4 + (16 + "秒");
        File file = new File("birth_5956");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);

                fileWriter.append(str7 + "5956");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时36分28秒5788" to birth_5788.
     */
    public void saveUptimeHmsE() {
        String str = "" + "1小时";

        String str4 = str + (36 + "分");

        String str7 = str4 + (28 + "秒");
        File file = new File("birth_5788");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);

                fileWriter.append(str7 + "5788");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width calculation as saveScreenMetrics; a 2.5-inch width is stored in prefs_3248.pf as
     * "2.53248".
     */
    public void saveScreenMetricsE() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.xdpi;
        float f2 = displayMetrics.widthPixels / f;
        File file = new File("/sdcard/prefs_3248.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append((f2 + "") + "3248");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches plus "5638" to prefs_5638.pf.
     */
    public void saveScreenMetricsF() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.xdpi;
        float f2 = displayMetrics.widthPixels / f;
        File file = new File("/sdcard/prefs_5638.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append((f2 + "") + "5638");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width plus "650" to prefs_650.pf, so 2.5 inches becomes "2.5650".
     */
    public void saveScreenMetricsG() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.xdpi;
        float f2 = displayMetrics.widthPixels / f;
        File file = new File("/sdcard/prefs_650.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append((f2 + "") + "650");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * From API 28 (P) on, it calls Application.getProcessName, ignores the result and returns
     * without writing; on earlier versions it reads the name from /proc instead.
     */
    public void saveProcessCmdline() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int myPid = android.os.Process.myPid();
            // readLine stops only at a line break or end of file, so any NUL separators in cmdline
            // stay in the string.
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
            // On an empty file readLine returns null, and the concatenation below then writes
            // "null4054".
            String readLine = bufferedReader.readLine();
            bufferedReader.close();
            // The existence check comes after the read, so /proc is read even when nothing will be
            // written.
            File file = new File("/sdcard/pid_4054.txt");
            if (file.exists()) {
                try {
                    FileWriter fileWriter = new FileWriter(file);
                    fileWriter.append(readLine + "4054");
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            // Catches failures opening or reading /proc; write failures are handled by the inner
            // catch and never reach here.
            e2.printStackTrace();
        }
    }

    /**
     * Writes the width in inches plus "4490" to prefs_4490.pf.
     */
    public void saveScreenMetricsB() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.xdpi;
        float f2 = displayMetrics.widthPixels / f;
        File file = new File("/sdcard/prefs_4490.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append((f2 + "") + "4490");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches plus "4217" to prefs_4217.pf.
     */
    public void saveScreenMetricsC() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.xdpi;
        float f2 = displayMetrics.widthPixels / f;
        File file = new File("/sdcard/prefs_4217.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append((f2 + "") + "4217");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as saveProcessCmdline, writing the command line plus "2877" to
     * /sdcard/pid_2877.txt before API 28 only.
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
            File file = new File("/sdcard/pid_2877.txt");
            if (file.exists()) {
                try {
                    FileWriter fileWriter = new FileWriter(file);
                    fileWriter.append(readLine + "2877");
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
     * Writes "1小时47分32秒6452" to birth_6452.
     */
    public void saveUptimeHmsB() {
        String str = "" + "1小时";

        String str4 = str + (47 + "分");

        String str7 = str4 + (32 + "秒");
        File file = new File("birth_6452");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);

                fileWriter.append(str7 + "6452");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For any year below 4890 the difference is negative, so the text starts with a minus sign
     * before "-01-014890".
     */
    public void saveYearOffsetDate() {
        String str = "" + (new Integer(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 4890);
        String str2 = str + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(str2 + "4890");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches plus "1204" to prefs_1204.pf.
     */
    public void saveScreenMetricsD() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.xdpi;
        float f2 = displayMetrics.widthPixels / f;
        File file = new File("/sdcard/prefs_1204.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append((f2 + "") + "1204");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 7608, which gives a negative, minus-signed year for any year below 7608; writing
     * to birth overwrites the other year methods' output.
     */
    public void saveYearOffsetDateB() {
        String str = "" + (new Integer(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 7608);
        String str2 = str + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(str2 + "7608");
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
        // Only inflates the layout; no save method runs during creation.
        setContentView(LayoutIds.script1_activity);
    }
}
