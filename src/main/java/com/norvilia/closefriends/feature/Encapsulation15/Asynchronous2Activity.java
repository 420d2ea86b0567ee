/*
 * Holds standalone public methods that each derive a short string and overwrite an existing file
 * with it, leaving a missing file untouched; onCreate only inflates the layout. Most methods
 * format fixed durations or subtract a constant from the current year. Two copy the process
 * command line from /proc below API 28, and two divide the display width in pixels by its
 * horizontal dpi. Every result gets its method's own numeric suffix before writing. No fields are
 * shared, but all eight year-offset methods write the relative file birth, so whichever runs last
 * sets its contents.
 */
package com.norvilia.closefriends.feature.Encapsulation15;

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
 * Extends the framework Activity directly, and every value lives in method locals, so the methods
 * depend on nothing beyond their own constants and the platform calls they make.
 */
public class Asynchronous2Activity extends Activity {
    /**
     * Uses the hours pattern with 1, 32 and 3, giving 1小时32分3秒5523, which is written to the
     * relative path birth_5523 only if it already exists.
     */
    public void writeBirthDurationHoursH52() {
        int hoursA = 1;
        int minutesA = 32;
        int secondsA = 3;
        // Fields are joined without zero-padding, and each CJK unit character is encoded as three
        // UTF-8 bytes by FileWriter's default charset on Android.
        String hmsStr = hoursA + "小时" + minutesA + "分" + secondsA + "秒";
        File file = new File("birth_5523");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                String content = hmsStr + "5523";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Subtracts 1944 from the current year, giving a positive difference for any year after 1944:
     * a difference of 80 gives 80-01-01, stored as 80-01-011944.
     */
    public void writeBirthYearOffsetB36() {
        int year = 1944;
        Date currentDate = new Date();
        // The yyyy pattern is formatted in the default time zone, so the year follows local time.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String dateString = dateFormat.format(currentDate);
        // A value that does not parse throws NumberFormatException, which escapes the method
        // because only IOException is caught below.
        int currentYear = Integer.valueOf(dateString);
        int betweenYears = currentYear - year;
        String yearDeltaStr = "" + betweenYears;
        String birthDate = yearDeltaStr + "-01-01";
        // This relative path is resolved against the process's working directory and is shared by
        // all year-offset methods, so each call replaces the previous one's text.
        File file = new File("birth");
        if(file.exists()) {
            try {
                // Opening without the append flag truncates the file first, so the single append
                // is the file's whole new content.
                FileWriter fw = new FileWriter(file);
                String content = birthDate + "1944";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the minutes-and-seconds pattern with 42 and 39, giving 42分39秒2559 in birth_2559.
     */
    public void writeBirthDurationMinutesG() {
        int secondsA = 42;
        int secondsB = 39;
        String timeInSeconds = secondsA + "分" + secondsB + "秒";
        File file = new File("birth_2559");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                String content = timeInSeconds + "2559";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the year-offset pattern with 8910; any current year below that gives a negative
     * difference, so the text starts with a minus sign.
     */
    public void writeBirthYearOffsetF67() {
        int year = 8910;
        Date currentDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String dateString = dateFormat.format(currentDate);
        int currentYear = Integer.valueOf(dateString);
        int betweenYears = currentYear - year;
        String yearDeltaStr = "" + betweenYears;
        String birthDate = yearDeltaStr + "-01-01";
        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                String content = birthDate + "8910";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the year-offset pattern with 8305, also negative for current years below it, then
     * writes it with the 8305 suffix to birth.
     */
    public void writeBirthYearOffsetG35() {
        int year = 8305;
        Date currentDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String dateString = dateFormat.format(currentDate);
        int currentYear = Integer.valueOf(dateString);
        int betweenYears = currentYear - year;
        String yearDeltaStr = "" + betweenYears;
        String birthDate = yearDeltaStr + "-01-01";
        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                String content = birthDate + "8305";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Divides the system display's widthPixels by its xdpi in float arithmetic (1080 over 420 is
     * about 2.5714 inches) and writes it with the suffix 8550 to /sdcard/prefs_8550.pf.
     */
    public void writeScreenWidthToPrefsCopy77() {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // A zero xdpi gives Infinity or NaN here rather than an exception, since the int width is
        // promoted to float.
        float densityDpi = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_8550.pf");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                String content = densityDpi + "8550";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Below API 28, reads this process's /proc cmdline and writes it plus 8390 to
     * /sdcard/pid_8390.txt; at API 28 and above the process-name lookup runs instead and no file
     * is written.
     */
    public void writeCmdlineToPidJournal14() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pId = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pId + "/cmdline"));
                // cmdline uses NUL separators and has no newline, so readLine returns everything,
                // or null for an empty file, which concatenation writes as null.
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_8390.txt");
                // Like the other writers, this never creates the file; a missing file means the
                // method does nothing further.
                if(file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(cmdline + "8390");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // A failure to open or read /proc skips the write entirely.
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the minutes-and-seconds pattern with 17 and 40, giving 17分40秒1060 in birth_1060.
     */
    public void writeBirthDurationMinutesH62() {
        int secondsA = 17;
        int secondsB = 40;
        String timeInSeconds = secondsA + "分" + secondsB + "秒";
        File file = new File("birth_1060");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                String content = timeInSeconds + "1060";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the hours pattern with 2, 37 and 36, giving 2小时37分36秒9456 in birth_9456.
     */
    public void writeBirthDurationHoursL47() {
        int hoursA = 2;
        int minutesA = 37;
        int secondsA = 36;
        String hmsStr = hoursA + "小时" + minutesA + "分" + secondsA + "秒";
        File file = new File("birth_9456");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                String content = hmsStr + "9456";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the year-offset pattern with 5665; the difference is negative while the current year is
     * below 5665.
     */
    public void writeBirthYearOffsetH89() {
        int year = 5665;
        Date currentDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String dateString = dateFormat.format(currentDate);
        int currentYear = Integer.valueOf(dateString);
        int betweenYears = currentYear - year;
        String yearDeltaStr = "" + betweenYears;
        String birthDate = yearDeltaStr + "-01-01";
        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                String content = birthDate + "5665";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the hours pattern with 2, 20 and 31, giving 2小时20分31秒8431 in birth_8431.
     */
    public void writeBirthDurationHoursM75() {
        int hoursA = 2;
        int minutesA = 20;
        int secondsA = 31;
        String hmsStr = hoursA + "小时" + minutesA + "分" + secondsA + "秒";
        File file = new File("birth_8431");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                String content = hmsStr + "8431";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the year-offset pattern with 2218; the difference stays negative until the current year
     * passes 2218, and 2218 itself gives 0-01-01.
     */
    public void writeBirthYearOffsetI38() {
        int year = 2218;
        Date currentDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String dateString = dateFormat.format(currentDate);
        int currentYear = Integer.valueOf(dateString);
        int betweenYears = currentYear - year;
        String yearDeltaStr = "" + betweenYears;
        String birthDate = yearDeltaStr + "-01-01";
        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                String content = birthDate + "2218";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the hours pattern with 2, 22 and 11, giving 2小时22分11秒8531 in birth_8531.
     */
    public void writeBirthDurationHoursI99() {
        int hoursA = 2;
        int minutesA = 22;
        int secondsA = 11;
        String hmsStr = hoursA + "小时" + minutesA + "分" + secondsA + "秒";
        File file = new File("birth_8531");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                String content = hmsStr + "8531";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the hours pattern with 2, 37 and 57, giving 2小时37分57秒9477 in birth_9477.
     */
    public void writeBirthDurationHoursJ35() {
        int hoursA = 2;
        int minutesA = 37;
        int secondsA = 57;
        String hmsStr = hoursA + "小时" + minutesA + "分" + secondsA + "秒";
        File file = new File("birth_9477");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                String content = hmsStr + "9477";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the year-offset pattern with 4687, a negative difference for current years below it,
     * then writes it with the 4687 suffix to birth.
     */
    public void writeBirthYearOffsetC41() {
        int year = 4687;
        Date currentDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String dateString = dateFormat.format(currentDate);
        int currentYear = Integer.valueOf(dateString);
        int betweenYears = currentYear - year;
        String yearDeltaStr = "" + betweenYears;
        String birthDate = yearDeltaStr + "-01-01";
        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                String content = birthDate + "4687";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the hours pattern with 2, 34 and 58, giving 2小时34分58秒9298 in birth_9298.
     */
    public void writeBirthDurationHoursK51() {
        int hoursA = 2;
        int minutesA = 34;
        int secondsA = 58;
        String hmsStr = hoursA + "小时" + minutesA + "分" + secondsA + "秒";
        File file = new File("birth_9298");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                String content = hmsStr + "9298";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Runs the same API-gated command-line copy as writeCmdlineToPidJournal14, with the target
     * /sdcard/pid_7274.txt and the suffix 7274.
     */
    public void writeCmdlineToPidHistory57() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pId = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pId + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                // The reader is closed before the output file is opened, so the two streams never
                // overlap.
                cmdlineReader.close();
                File file = new File("/sdcard/pid_7274.txt");
                if(file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(cmdline + "7274");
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
     * Runs the same width-in-inches computation as writeScreenWidthToPrefsCopy77, with the target
     * /sdcard/prefs_5287.pf and the suffix 5287.
     */
    public void writeScreenWidthToPrefsBackup88() {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float densityDpi = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_5287.pf");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                // Float.toString length varies, so the suffix merges into the digits, as in
                // 2.57142855287.
                String content = densityDpi + "5287";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the year-offset pattern with 9206, negative for current years below it, then writes it
     * with the 9206 suffix to birth.
     */
    public void writeBirthYearOffsetD28() {
        int year = 9206;
        Date currentDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String dateString = dateFormat.format(currentDate);
        int currentYear = Integer.valueOf(dateString);
        int betweenYears = currentYear - year;
        String yearDeltaStr = "" + betweenYears;
        String birthDate = yearDeltaStr + "-01-01";
        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                String content = birthDate + "9206";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the year-offset pattern with 2443; below that year the text begins with a minus sign,
     * and the 2443 suffix follows -01-01 directly.
     */
    public void writeBirthYearOffsetE45() {
        int year = 2443;
        Date currentDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String dateString = dateFormat.format(currentDate);
        int currentYear = Integer.valueOf(dateString);
        int betweenYears = currentYear - year;
        String yearDeltaStr = "" + betweenYears;
        String birthDate = yearDeltaStr + "-01-01";
        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                String content = birthDate + "2443";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                // A write failure is only printed; since the open has already truncated birth, a
                // failed append can leave it empty.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView, as Activity requires.
        super.onCreate(savedInstanceState);
        // The layout id comes from the asynchronous2Layout constant in res.LayoutIds.
        setContentView(LayoutIds.asynchronous2Layout);
    }
}
