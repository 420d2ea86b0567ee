/*
 * Each method computes one text value and writes it, with a trailing numeric suffix, into a file
 * that must already exist. The values are the current year minus an offset as a "-01-01" date in
 * the relative file "birth", a fixed duration in Chinese hour, minute and second characters in a
 * relative birth_N file, the display width in inches in an /sdcard prefs file, or the process
 * command line in an /sdcard pid file. FileWriter opens in truncating mode, so each write replaces
 * earlier contents, and the birth-year methods all overwrite the same file. Nothing holds state
 * between calls or depends on call order, and onCreate only inflates the layout.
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

public class Authorization4Activity extends Activity {

    /**
     * Formats the current year with "yyyy", parses it, subtracts 8942 and writes the result +
     * "-01-01" followed by "8942". For any year below 8942 the result is negative and prints with
     * a leading minus.
     */
    public void writeBirthYearMinus8942() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String str = year - 8942 + "";
        String content = str + "-01-01";
        File file = new File("birth");
        // Without this check FileWriter would create the file; with it, a missing "birth" means
        // the method does nothing.
        if (!file.exists()) {
            return;
        }
        try {
            // If the write throws, the catch only prints the stack trace, so the caller gets no
            // signal that it failed.
            new FileWriter(file).append(content + "8942").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * The minute and second counts become "24分47秒", and birth_1487 receives "24分47秒1487".
     */
    public void writeTimeSpanH() {
        int min = 24;
        int sec = 47;
        String content = min + "分" + sec + "秒";
        File file = new File("birth_1487");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(content + "1487").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Same as writeBirthYearMinus8942, with 6204 as both offset and suffix.
     */
    public void writeBirthYearMinus6204() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String str = year - 6204 + "";
        String content = str + "-01-01";
        File file = new File("birth");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(content + "6204").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Below API level 28 this reads the first line of /proc/<own pid>/cmdline and writes it plus
     * "6230" to /sdcard/pid_6230.txt. From API 28 on it only calls Application.getProcessName().
     */
    public void writeProcessCmdlineF() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String fileName = "/proc/" + pid + "/cmdline";
                // Opening the reader throws FileNotFoundException if the proc entry cannot be
                // opened; the outer handler catches it and nothing is written.
                BufferedReader reader = new BufferedReader(new FileReader(fileName));
                // cmdline separates arguments with NUL bytes rather than newlines, so this one
                // call returns the full contents. On an empty file it returns null, and the text
                // written becomes "null6230".
                String line = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_6230.txt");
                if (!file.exists()) {
                    return;
                }
                try {
                    new FileWriter(file).append(line + "6230").close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        }
    }

    /**
     * widthPixels divided by xdpi is the display width in inches. At 720 px and 320 dpi that is
     * 2.25, and the file gets "2.255945" because the suffix is appended with no separator.
     */
    public void writeScreenWidthRatioH() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Both fields are converted to float before dividing, so the ratio keeps its fraction
        // instead of truncating as int division would.
        float f2 = displayMetrics.widthPixels;
        float f3 = displayMetrics.xdpi;
        float f4 = f2 / f3;
        File file = new File("/sdcard/prefs_5945.pf");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(f4 + "5945").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Same command-line flow, targeting /sdcard/pid_2254.txt with suffix "2254".
     */
    public void writeProcessCmdlineG() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String fileName = "/proc/" + pid + "/cmdline";
                BufferedReader reader = new BufferedReader(new FileReader(fileName));
                String line = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_2254.txt");
                if (!file.exists()) {
                    return;
                }
                try {
                    new FileWriter(file).append(line + "2254").close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        }
    }

    /**
     * Writes the year minus 2134 to "birth" with suffix "2134", replacing any earlier birth-year
     * write there.
     */
    public void writeBirthYearMinus2134() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String str = year - 2134 + "";
        String content = str + "-01-01";
        File file = new File("birth");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(content + "2134").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * The target /sdcard/pid_46.txt gets the cmdline line followed by "46".
     */
    public void writeProcessCmdlineH() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String fileName = "/proc/" + pid + "/cmdline";
                BufferedReader reader = new BufferedReader(new FileReader(fileName));
                String line = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_46.txt");
                if (!file.exists()) {
                    return;
                }
                try {
                    new FileWriter(file).append(line + "46").close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        }
    }

    /**
     * Offset 8993, with the same "-01-01" format and the shared "birth" file.
     */
    public void writeBirthYearMinus8993() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String str = year - 8993 + "";
        String content = str + "-01-01";
        File file = new File("birth");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(content + "8993").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Writes "45分31秒2731" to birth_2731.
     */
    public void writeTimeSpanK() {
        int min = 45;
        int sec = 31;
        String content = min + "分" + sec + "秒";
        File file = new File("birth_2731");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(content + "2731").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Offset 5927; for years below it the written date starts with a minus sign.
     */
    public void writeBirthYearMinus5927() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String str = year - 5927 + "";
        String content = str + "-01-01";
        File file = new File("birth");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(content + "5927").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Writes the width in inches plus "521" to /sdcard/prefs_521.pf; 1080 px at 480 dpi reads
     * "2.25521".
     */
    public void writeScreenWidthRatioI() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f2 = displayMetrics.widthPixels;
        float f3 = displayMetrics.xdpi;
        float f4 = f2 / f3;
        File file = new File("/sdcard/prefs_521.pf");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(f4 + "521").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * The cmdline is read first, then /sdcard/pid_9839.txt is checked. The reader is already
     * closed by the time of the early return.
     */
    public void writeProcessCmdlineE() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String fileName = "/proc/" + pid + "/cmdline";
                BufferedReader reader = new BufferedReader(new FileReader(fileName));
                String line = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_9839.txt");
                if (!file.exists()) {
                    return;
                }
                try {
                    new FileWriter(file).append(line + "9839").close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        }
    }

    /**
     * Writes the display width in inches followed by "2943" to /sdcard/prefs_2943.pf.
     */
    public void writeScreenWidthRatioD() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f2 = displayMetrics.widthPixels;
        float f3 = displayMetrics.xdpi;
        float f4 = f2 / f3;
        File file = new File("/sdcard/prefs_2943.pf");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(f4 + "2943").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Every screen-width method reads the same system-wide metrics, so calls made under one
     * display state produce the same number and differ only in target file and suffix, here
     * "2760".
     */
    public void writeScreenWidthRatioE() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f2 = displayMetrics.widthPixels;
        float f3 = displayMetrics.xdpi;
        float f4 = f2 / f3;
        File file = new File("/sdcard/prefs_2760.pf");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(f4 + "2760").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Writes the year minus 2545, as that number + "-01-01" + "2545", into "birth".
     */
    public void writeBirthYearMinus2545() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String str = year - 2545 + "";
        String content = str + "-01-01";
        File file = new File("birth");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(content + "2545").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * year holds 1 for the hours slot, so birth_6591 receives "1小时49分51秒6591".
     */
    public void writeTimeSpanI() {
        int year = 1;
        int min = 49;
        int sec = 51;
        String content = year + "小时" + min + "分" + sec + "秒";
        File file = new File("birth_6591");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(content + "6591").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Writes the width ratio with suffix "4823" to /sdcard/prefs_4823.pf.
     */
    public void writeScreenWidthRatioF() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f2 = displayMetrics.widthPixels;
        float f3 = displayMetrics.xdpi;
        float f4 = f2 / f3;
        File file = new File("/sdcard/prefs_4823.pf");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(f4 + "4823").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Width ratio with suffix "920". A zero xdpi would make the float division yield Infinity
     * rather than throw, and "Infinity920" would be written.
     */
    public void writeScreenWidthRatioG() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f2 = displayMetrics.widthPixels;
        float f3 = displayMetrics.xdpi;
        float f4 = f2 / f3;
        File file = new File("/sdcard/prefs_920.pf");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(f4 + "920").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Writes "2小时16分42秒8202" to birth_8202.
     */
    public void writeTimeSpanJ() {
        int year = 2;
        int min = 16;
        int sec = 42;
        String content = year + "小时" + min + "分" + sec + "秒";
        File file = new File("birth_8202");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(content + "8202").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * The super call must come first for Activity's lifecycle checks. The layout then comes from
     * LayoutIds.activityAuthorization4, and no write method is called here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityAuthorization4);
    }
}
