/*
 * Writes short text records into files that must already exist, each public method building its
 * own text and path from fixed numbers and then overwriting the file. The methods take four
 * shapes: a fixed minutes/seconds or hours/minutes/seconds label, a year computed from the current
 * clock, the screen width in inches from the system display metrics, and the current process
 * command line read from procfs on releases before API 28. The methods share no fields and do not
 * depend on each other, so any of them can run in any order. onCreate only sets the layout and
 * calls none of them.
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
 * Holds no state of its own; every write method returns nothing and reports I/O failures only by
 * printing the stack trace.
 */
public class Port19Activity extends Activity {

    /**
     * The label is plain string concatenation, so the written text is 22分26秒1346. The write
     * happens only if a file named birth_1346 already exists relative to the process working
     * directory; otherwise the method does nothing.
     */
    public void writeMinutesSecondsBirthRecord() {
        String str = 22 + "分" + 26 + "秒";
        File file = new File("birth_" + 1346);
        if (file.exists()) {
            try {
                // try-with-resources closes the writer even when append throws. Because no append
                // flag is passed, opening truncates the file, so afterwards it holds only this
                // text.
                try (FileWriter writer = new FileWriter(file)) {
                    writer.append(str + 1346);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 2 + "小时" becomes a string at the first operator, so every later number is concatenated
     * rather than added: the text is 2小时23分1秒8581, written to birth_8581.
     */
    public void writeHoursMinutesSecondsBirthRecord() {
        String str = 2 + "小时" + 23 + "分" + 1 + "秒";
        File file = new File("birth_" + 8581);
        if (file.exists()) {
            try {
                // Without the append flag any earlier content is replaced, and the exists check
                // means a missing file is never created.
                new FileWriter(file).append(str + 8581).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * widthPixels is an int and xdpi a float, so the division is done in floating point and gives
     * the width in inches. For example, 1080 pixels at 400 dpi gives 2.7, and the text is 2.74554
     * because the suffix is a string, not a number added to the result.
     */
    public void writeDisplayRatioRecordC() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthInInches = displayMetrics.widthPixels/displayMetrics.xdpi;
        // Absolute path on external storage; only an existing file is rewritten.
        File file = new File("/sdcard/prefs_" + 4554 + ".pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(widthInInches + "4554").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时21分17秒4877 into birth_4877, and only when that file exists.
     */
    public void writeHoursMinutesSecondsBirthRecordB() {
        String str = 1 + "小时" + 21 + "分" + 17 + "秒";
        File file = new File("birth_" + 4877);
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + 4877).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时10分24秒4224 into birth_4224, and only when that file exists.
     */
    public void writeHoursMinutesSecondsBirthRecordC() {
        String str = 1 + "小时" + 10 + "分" + 24 + "秒";
        File file = new File("birth_" + 4224);
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + 4224).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On API 28 and later this branch only calls Application.getProcessName() and writes nothing.
     * Earlier releases read the command line of the current process and write it out.
     */
    public void writeCmdlineRecordD() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds NUL-separated arguments, normally with no trailing
                // newline, so readLine returns the whole content including the NUL characters. An
                // empty file yields null, which concatenation renders as "null6598".
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                // The reader is closed before the output file is touched. If opening or reading
                // throws, control jumps to the outer catch and nothing is written.
                cmdlineReader.close();
                File cmdlineFile = new File("/sdcard/pid_" + 6598 + ".txt");
                if (cmdlineFile.exists()) {
                    try {
                        // A failed write is caught here, so it is printed without reaching the
                        // outer handler.
                        new FileWriter(cmdlineFile).append(cmdline + 6598).close();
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
     * Same width-in-inches record as the other display methods, with the suffix 3212 written to
     * prefs_3212.pf.
     */
    public void writeDisplayRatioRecordD() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float ratio = metrics.widthPixels/metrics.xdpi;
        File file = new File("/sdcard/prefs_" + 3212 + ".pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(ratio + "3212").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same procfs read as the other command-line methods; only the target pid_7708.txt and the
     * suffix differ.
     */
    public void writeCmdlineRecordE() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String path = "/proc/" + pid + "/cmdline";
                FileReader result = new FileReader(path);
                BufferedReader br = new BufferedReader(result);
                String name = br.readLine();
                br.close();
                File pidFile = new File("/sdcard/pid_" + 7708 + ".txt");
                if (pidFile.exists()) {
                    try {
                        new FileWriter(pidFile).append(name + 7708).close();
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
     * On releases before API 28, writes the command line followed by 752 into pid_752.txt if that
     * file exists.
     */
    public void writeCmdlineRecordF() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = bufferedReader.readLine();
                bufferedReader.close();
                File pidFile = new File("/sdcard/pid_" + 752 + ".txt");
                if (pidFile.exists()) {
                    try {
                        new FileWriter(pidFile).append(cmdline + 752).close();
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
     * Writes the width in inches followed by 3305 into prefs_3305.pf.
     */
    public void writeDisplayRatioRecordE() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.widthPixels/displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_" + 3305 + ".pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(f + "3305").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 2小时25分30秒8730 into birth_8730 when that file exists.
     */
    public void writeHoursMinutesSecondsBirthRecordD() {
        String birthDate = 2 + "小时" + 25 + "分" + 30 + "秒";
        File birthFile = new File("birth_" + 8730);
        if (birthFile.exists()) {
            try {
                new FileWriter(birthFile).append(birthDate + 8730).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearRecordC() {
        // Formats the current date as a four-digit year, and Integer.valueOf parses that back to a
        // number.
        String year = new SimpleDateFormat("yyyy").format(new Date());
        // With year Y the text is (Y − 8461)-01-01, and 8461 is appended when writing. For any
        // year below 8461 the computed year is negative and keeps its minus sign.
        String birthYear = (Integer.valueOf(year) - 8461) + "-01-01";
        // All the birth-year methods write the same relative file name, birth, so whichever runs
        // last decides its content.
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                new FileWriter(birthFile).append(birthYear + 8461).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches followed by 7417 into prefs_7417.pf.
     */
    public void writeDisplayRatioRecordA() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float dpRatio = displayMetrics.widthPixels/displayMetrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_" + 7417 + ".pf");
        if (prefsFile.exists()) {
            try {
                new FileWriter(prefsFile).append(dpRatio + "7417").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the command line followed by 8598 into pid_8598.txt on releases before API 28.
     */
    public void writeCmdlineRecordA() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                File pidFile = new File("/sdcard/pid_" + 8598 + ".txt");
                if (pidFile.exists()) {
                    try {
                        new FileWriter(pidFile).append(cmdline + 8598).close();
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
     * Writes the command line followed by 7072 into pid_7072.txt on releases before API 28.
     */
    public void writeCmdlineRecordB() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                File pidFile = new File("/sdcard/pid_" + 7072 + ".txt");
                if (pidFile.exists()) {
                    try {
                        new FileWriter(pidFile).append(cmdline + 7072).close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearRecordA() {
        String birthYear = new SimpleDateFormat("yyyy").format(new Date());
        // Subtracts 4677 from the current year; the text written is that result, then -01-01, then
        // 4677.
        String birthDate = (Integer.valueOf(birthYear) - 4677) + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                new FileWriter(birthFile).append(birthDate + 4677).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the command line followed by 2243 into pid_2243.txt on releases before API 28.
     */
    public void writeCmdlineRecordC() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                File pidFile = new File("/sdcard/pid_" + 2243 + ".txt");
                if (pidFile.exists()) {
                    try {
                        new FileWriter(pidFile).append(cmdline + 2243).close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearRecordB() {
        String year = new SimpleDateFormat("yyyy").format(new Date());
        // Subtracts 1763 from the current year and writes that year, then -01-01, then 1763, into
        // the shared birth file.
        String birthDate = (Integer.valueOf(year) - 1763) + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birthDate + 1763).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches followed by 7432 into prefs_7432.pf.
     */
    public void writeDisplayRatioRecordB() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float f = metrics.widthPixels/metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_" + 7432 + ".pf");
        if (prefsFile.exists()) {
            try {
                new FileWriter(prefsFile).append(f + "7432").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 57分44秒3464 into birth_3464 when that file exists.
     */
    public void writeMinutesSecondsBirthRecordB() {
        String birthTime = 57 + "分" + 44 + "秒";
        File birthFile = new File("birth_" + 3464);
        if (birthFile.exists()) {
            try {
                new FileWriter(birthFile).append(birthTime + 3464).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, or Activity throws when onCreate returns.
        super.onCreate(savedInstanceState);
        // Inflates the activity_port19 layout; no write method runs here.
        setContentView(LayoutIds.activity_port19);
    }
}
