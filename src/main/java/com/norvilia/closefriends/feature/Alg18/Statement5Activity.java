/*
 * Holds the same four kinds of one-shot record writers as its sibling activity: fixed time labels,
 * years computed from the current clock, screen width in inches, and the process command line from
 * procfs before API 28. Each method builds its text from fixed numbers, checks that the target
 * file already exists, and writes only then. writeHoursMinutesSecondsBirthRecordE adds its text
 * after the existing content, while every other writer truncates the file. The methods share no
 * state and can run in any order. onCreate only sets the layout.
 */
package com.norvilia.closefriends.feature.Alg18;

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
 * Every write method is independent, returns nothing, and reports I/O failures only by printing
 * the stack trace.
 */
public class Statement5Activity extends Activity {

    public void writeHoursMinutesSecondsBirthRecordE() {
        // Concatenation starts at the first string operand, so the text is 2小时15分52秒8152.
        String hoursMinutesSeconds = 2 + "小时" + 15 + "分" + 52 + "秒";
        // Relative name, resolved against the process working directory; a missing file is never
        // created.
        File birthFile = new File("birth_" + 8152);
        if (birthFile.exists()) {
            try {
                // Opening with the append flag keeps earlier content, and this text goes after it.
                try (FileWriter writer = new FileWriter(birthFile, true)) {
                    writer.append(hoursMinutesSeconds + 8152);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearRecordD() {
        // Formats the current date as a four-digit year, which Integer.valueOf then parses.
        String year = new SimpleDateFormat("yyyy").format(new Date());
        // With year Y the text is (Y − 5709)-01-01, negative for any year below 5709, and 5709
        // follows it when writing.
        String birthYear = (Integer.valueOf(year) - 5709) + "-01-01";
        // All the birth-year methods here write the same relative file birth, so the last one to
        // run decides its content.
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                // No append flag, so any earlier content is replaced by this single record.
                new FileWriter(birthFile).append(birthYear + 5709).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayRatioRecordG() {
        // Uses the system-wide display metrics, so the result does not depend on this activity's
        // configuration.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // int divided by float is computed in floating point: 720 pixels at 320 dpi gives 2.25,
        // and the text written is 2.258718.
        float f = metrics.widthPixels/metrics.xdpi;
        File file = new File("/sdcard/prefs_" + 8718 + ".pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(f + "8718").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On API 28 and later only Application.getProcessName() is called and no file is written;
     * earlier releases read procfs instead.
     */
    public void writeCmdlineRecordH() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The cmdline file separates arguments with NUL characters and normally has no
                // newline, so readLine returns everything, NULs included. An empty file gives
                // null, written as "null312".
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = bufferedReader.readLine();
                // The reader is closed before the output is opened. If opening or reading throws,
                // the outer catch prints the trace and nothing is written.
                bufferedReader.close();
                File file = new File("/sdcard/pid_" + 312 + ".txt");
                if (file.exists()) {
                    try {
                        // A failed write is caught by this inner handler, apart from read
                        // failures.
                        new FileWriter(file).append(cmdline + 312).close();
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
     * Writes the command line followed by 9681 into pid_9681.txt on releases before API 28.
     */
    public void writeCmdlineRecordI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processInfoStream = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String str = processInfoStream.readLine();
                processInfoStream.close();
                File file = new File("/sdcard/pid_" + 9681 + ".txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(str + 9681).close();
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
     * Writes the command line followed by 7694 into pid_7694.txt on releases before API 28.
     */
    public void writeCmdlineRecordJ() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String line = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_" + 7694 + ".txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(line + 7694).close();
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
     * Writes the command line followed by 9626 into pid_9626.txt on releases before API 28.
     */
    public void writeCmdlineRecordK() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = bufferedReader.readLine();
                bufferedReader.close();
                File cmdlineFile = new File("/sdcard/pid_" + 9626 + ".txt");
                if (cmdlineFile.exists()) {
                    try {
                        new FileWriter(cmdlineFile).append(cmdline + 9626).close();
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
     * Writes the width in inches followed by 6802 into prefs_6802.pf when that file exists.
     */
    public void writeDisplayRatioRecordH() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float ratio = metrics.widthPixels/metrics.xdpi;
        File file = new File("/sdcard/prefs_" + 6802 + ".pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(ratio + "6802").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches followed by 209 into prefs_209.pf. Because the suffix is a
     * string, 2.5 inches becomes 2.5209, not a sum.
     */
    public void writeDisplayRatioRecordI() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float ratio = metrics.widthPixels/metrics.xdpi;
        File file = new File("/sdcard/prefs_" + 209 + ".pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(ratio + "209").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 2539 from the current year; the text is that result, then -01-01, then 2539.
     */
    public void writeBirthYearRecordG() {
        String year = new SimpleDateFormat("yyyy").format(new Date());
        String birthYear = (Integer.valueOf(year) - 2539) + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birthYear + 2539).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches followed by 6814 into prefs_6814.pf.
     */
    public void writeDisplayRatioRecordJ() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float f = metrics.widthPixels/metrics.xdpi;
        File file = new File("/sdcard/prefs_" + 6814 + ".pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(f + "6814").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches followed by 1371 into prefs_1371.pf.
     */
    public void writeDisplayRatioRecordK() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float f = metrics.widthPixels/metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_" + 1371 + ".pf");
        if (prefsFile.exists()) {
            try {
                new FileWriter(prefsFile).append(f + "1371").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 2小时20分55秒8455 into birth_8455 when that file exists.
     */
    public void writeHoursMinutesSecondsBirthRecordF() {
        String birthDate = 2 + "小时" + 20 + "分" + 55 + "秒";
        File file = new File("birth_" + 8455);
        if (file.exists()) {
            try {
                new FileWriter(file).append(birthDate + 8455).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches followed by 3808 into prefs_3808.pf.
     */
    public void writeDisplayRatioRecordF() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float f = metrics.widthPixels/metrics.xdpi;
        File file = new File("/sdcard/prefs_" + 3808 + ".pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(f + "3808").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 22分15秒1335 into birth_1335 when that file exists.
     */
    public void writeMinutesSecondsBirthRecordC() {
        String timeStr = 22 + "分" + 15 + "秒";
        File file = new File("birth_" + 1335);
        if (file.exists()) {
            try {
                new FileWriter(file).append(timeStr + 1335).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 31分33秒1893 into birth_1893 when that file exists.
     */
    public void writeMinutesSecondsBirthRecordD() {
        String timestamp = 31 + "分" + 33 + "秒";
        File file = new File("birth_" + 1893);
        if (file.exists()) {
            try {
                new FileWriter(file).append(timestamp + 1893).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 9011 from the current year, which is negative for any year below 9011, and writes
     * it with -01-01 and then 9011.
     */
    public void writeBirthYearRecordE() {
        String year = new SimpleDateFormat("yyyy").format(new Date());
        String birthYear = (Integer.valueOf(year) - 9011) + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birthYear + 9011).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the command line followed by 9620 into pid_9620.txt on releases before API 28.
     */
    public void writeCmdlineRecordG() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                File pidFile = new File("/sdcard/pid_" + 9620 + ".txt");
                if (pidFile.exists()) {
                    try {
                        new FileWriter(pidFile).append(cmdline + 9620).close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeMinutesSecondsBirthRecordE() {
        // The zero stays in the text as a digit, giving 33分0秒; with the suffix the record is
        // 33分0秒1980.
        String timeStr = 33 + "分" + 0 + "秒";
        File file = new File("birth_" + 1980);
        if (file.exists()) {
            try {
                new FileWriter(file).append(timeStr + 1980).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearRecordF() {
        String year = new SimpleDateFormat("yyyy").format(new Date());
        // Subtracts 809 from the current year; for any year above 809 the result is positive and
        // has no minus sign.
        String birthYear = (Integer.valueOf(year) - 809) + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birthYear + 809).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, or Activity throws when onCreate returns.
        super.onCreate(savedInstanceState);
        // Inflates the activity_statement5 layout; no write method is called here.
        setContentView(LayoutIds.activity_statement5);
    }
}
