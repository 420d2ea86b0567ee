/*
 * Shows a fixed layout and offers twenty public methods; onCreate calls none of them. Each method
 * builds one short text value and writes it, followed by the number in its name, into a file, but
 * only when that file already exists. There are four kinds of value: a year offset turned into a
 * date, written to the relative file birth; a constant hours-minutes-seconds string, written to a
 * relative birth_NNNN file; the screen width in inches, written to /sdcard/prefs_NNNN.pf; and the
 * process name, written to /sdcard/pid_NNNN.txt. The methods share no fields, but six of them
 * write the same birth file, so the last one to run decides its content.
 */
package com.norvilia.closefriends.feature.Repository12;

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

public class Integration8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity contract needs super.onCreate to run before the view is set; the layout id
        // comes from the res.LayoutIds constants.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.INTEGRATION8_LAYOUT);
    }

    // ── birth: current year minus 1783, as a date ──
    public void writeBirthYearTag1783() {
        // Formats the current time with pattern yyyy and parses the digits back to an int, so only
        // the calendar year is kept; month and day are then fixed to 01-01.
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        // For a current year Y the value becomes Y - 1783, which is positive for any four-digit
        // year above 1783.
        year -= 1783;
        String date = year + "";
        date += "-01-01";
        // The relative path resolves against the process working directory. exists() gates the
        // write, so this method never creates the file.
        File file = new File("birth");
        if (file.exists()) {
            try {
                // FileWriter opened without the append flag truncates the file first, so append()
                // here replaces the whole content rather than adding to it.
                FileWriter fw = new FileWriter(file);
                // The tag is joined with no separator, so a computed value of 100 is written as
                // 100-01-011783.
                fw.append(date + "1783");
                fw.close();
            } catch (IOException e) {
                // Failures are printed and swallowed; the caller gets no sign of whether the write
                // happened.
                e.printStackTrace();
            }
        }
    }

    // ── pid_898: process name, read from /proc before API 28 ──
    public void writePidFileTag898() {
        // Picks the name source by API level: from Android P (28) the platform call is used, and
        // below it the name is read from procfs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The returned name is not stored on this branch, so the method ends here without
            // touching any file.
            Application.getProcessName();
        } else {
            try {
                int id = android.os.Process.myPid();
                // read the process name
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + id + "/cmdline"));
                // cmdline holds NUL-separated arguments, and readLine splits only on line breaks,
                // so any NUL bytes stay inside processName. An empty file gives null, which the
                // concatenation below writes as null898.
                String processName = reader.readLine();
                reader.close();
                // An absolute path on shared storage; as in the other methods, nothing is written
                // unless the file already exists.
                File file = new File("/sdcard/pid_898.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "898");
                        fw.close();
                    } catch (IOException e) {
                        // This inner catch keeps write failures inside the method, apart from the
                        // outer handler, which covers the procfs read.
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Reached when /proc/<pid>/cmdline cannot be opened or read; the pid file is then
                // left untouched.
                e.printStackTrace();
            }
        }

    }

    // ── prefs_4183: screen width in inches ──
    public void writeDensityPrefsTag4183() {
        // Resources.getSystem() supplies metrics without this Activity's own Resources, so no
        // context is needed.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // An int divided by a float gives float division. For example, 1080 px at an xdpi of 400
        // gives 2.7, and an xdpi of 0 would give Infinity rather than throwing.
        float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_4183.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                // Float.toString is followed directly by the tag, so 2.7 is written as 2.74183.
                fw.append(widthInches + "4183");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── birth_9677: fixed time span (HR + MIN + SEC) ──
    public void writeElapsedTimeTag9677() {
        // Every operand is a constant, so the output never varies: 2小时41分17秒, then the tag, giving
        // 2小时41分17秒9677.
        String s = "" + 2 + "小时" + 41 + "分" + 17 + "秒";
        File file = new File("birth_9677");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(s + "9677");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── birth: current year minus 8593, as a date ──
    public void writeBirthYearTag8593() {
        // Same year extraction as writeBirthYearTag1783.
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        // Negative for any current year below 8593, so the text starts with a minus sign; for
        // example, a value of -6500 is written as -6500-01-018593.
        year -= 8593;
        String date = year + "";
        date += "-01-01";
        // Shares the birth file with the other year methods, so whichever of them runs last
        // decides its content.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(date + "8593");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── birth_8381: fixed time span (HR + MIN + SEC) ──
    public void writeElapsedTimeTag8381() {
        // Constant output, written as 2小时19分41秒8381 when birth_8381 exists.
        String s = "" + 2 + "小时" + 19 + "分" + 41 + "秒";
        File file = new File("birth_8381");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(s + "8381");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── birth: current year minus 7058, as a date ──
    public void writeBirthYearTag7058() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        // Negative for any current year below 7058, which puts a leading minus in the written
        // date.
        year -= 7058;
        String date = year + "";
        date += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(date + "7058");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── birth: current year minus 7548, as a date ──
    public void writeBirthYearTag7548() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        // The year is not padded or range-checked, so a value of -5000 is written as
        // -5000-01-017548.
        year -= 7548;
        String date = year + "";
        date += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(date + "7548");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── prefs_9920: screen width in inches ──
    public void writeDensityPrefsTag9920() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Same float division as the 4183 method; only the target file and tag differ.
        float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_9920.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(widthInches + "9920");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── birth_365: fixed time span (MIN + SEC) ──
    public void writeElapsedTimeTag365() {
        // Minutes and seconds only, with no zero padding, so the written text is 6分5秒365.
        String s = "" + 6 + "分" + 5 + "秒";
        File file = new File("birth_365");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(s + "365");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── birth: current year minus 2700, as a date ──
    public void writeBirthYearTag2700() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        // Negative whenever the current year is below 2700; otherwise the steps match the other
        // year methods.
        year -= 2700;
        String date = year + "";
        date += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(date + "2700");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── pid_7269: process name, read from /proc before API 28 ──
    public void writePidFileTag7269() {
        // Same two-branch procfs read as writePidFileTag898, here targeting pid_7269.txt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int id = android.os.Process.myPid();
                // read the process name
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + id + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_7269.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        // A null from readLine would be written as null7269 by string
                        // concatenation.
                        fw.append(processName + "7269");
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

    // ── pid_7792: process name, read from /proc before API 28 ──
    public void writePidFileTag7792() {
        // On API 28 and above this returns after the platform call; below it, the cmdline content
        // goes to pid_7792.txt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int id = android.os.Process.myPid();
                // read the process name
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + id + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_7792.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "7792");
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

    // ── pid_9078: process name, read from /proc before API 28 ──
    public void writePidFileTag9078() {
        // Same branching as the other pid methods, with tag 9078.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int id = android.os.Process.myPid();
                // read the process name
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + id + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_9078.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "9078");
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

    // ── pid_5992: process name, read from /proc before API 28 ──
    public void writePidFileTag5992() {
        // Same branching as the other pid methods, with tag 5992 and target pid_5992.txt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int id = android.os.Process.myPid();
                // read the process name
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + id + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_5992.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "5992");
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

    // ── birth_9565: fixed time span (HR + MIN + SEC) ──
    public void writeElapsedTimeTag9565() {
        // Constant output, 2小时39分25秒9565.
        String s = "" + 2 + "小时" + 39 + "分" + 25 + "秒";
        File file = new File("birth_9565");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(s + "9565");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── birth: current year minus 6670, as a date ──
    public void writeBirthYearTag6670() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        // Negative for any current year below 6670, and written with its sign.
        year -= 6670;
        String date = year + "";
        date += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(date + "6670");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── prefs_7313: screen width in inches ──
    public void writeDensityPrefsTag7313() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // The float width is written unrounded, so every digit Float.toString yields comes before
        // the tag 7313.
        float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_7313.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(widthInches + "7313");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── birth_4285: fixed time span (HR + MIN + SEC) ──
    public void writeElapsedTimeTag4285() {
        // Constant output, 1小时11分25秒4285.
        String s = "" + 1 + "小时" + 11 + "分" + 25 + "秒";
        File file = new File("birth_4285");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(s + "4285");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── birth_8476: fixed time span (HR + MIN + SEC) ──
    public void writeElapsedTimeTag8476() {
        // Writes 2小时21分16秒8476 when birth_8476 exists, and does nothing otherwise.
        String s = "" + 2 + "小时" + 21 + "分" + 16 + "秒";
        File file = new File("birth_8476");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(s + "8476");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
