/*
 * Shows its own layout and offers twenty public methods; onCreate calls none of them. Each method
 * computes or fixes one text value, appends its numeric tag with no separator, and overwrites a
 * target file only if that file already exists. The values are year-offset dates for the relative
 * birth file, constant hour-minute-second strings for relative birth_NNNN files, screen width in
 * inches for /sdcard/prefs_NNNN.pf, and, below API 28, the process name for /sdcard/pid_NNNN.txt.
 * Four methods here write the same relative birth file that Integration8Activity also writes, so
 * the last call across both classes decides its content.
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

public class Iteration18Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView, as the Activity lifecycle requires.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.ITERATION18_LAYOUT);
    }

    // ── prefs_7338: screen width in inches ──
    public void writeDensityPrefsTag7338() {
        // System metrics are read directly, so the result does not depend on this Activity's
        // configuration.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the quotient is a float; for example, 720 px
        // over 320 dpi gives 2.25.
        float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_7338.pf");
        // exists() gates everything below; a missing file is never created.
        if (file.exists()) {
            try {
                // Opening without the append flag truncates, so the file ends up holding only the
                // new text.
                FileWriter fw = new FileWriter(file);
                // 2.25 would be written as 2.257338.
                fw.append(widthInches + "7338");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── birth_9424: fixed time span (HR + MIN + SEC) ──
    public void writeElapsedTimeTag9424() {
        // Constant output: 2小时37分4秒9424, where the single-digit seconds are not zero-padded.
        String s = "" + 2 + "小时" + 37 + "分" + 4 + "秒";
        File file = new File("birth_9424");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(s + "9424");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── birth: current year minus 2637, as a date ──
    public void writeBirthYearTag2637() {
        // The year is taken from SimpleDateFormat pattern yyyy and parsed back to an int.
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        // Negative whenever the current year is below 2637, so the written date then starts with a
        // minus sign.
        year -= 2637;
        String date = year + "";
        date += "-01-01";
        // The relative path resolves against the working directory and is the same birth file the
        // other year methods overwrite.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                // The tag follows -01-01 directly, so a value of 7 gives 7-01-012637.
                fw.append(date + "2637");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── birth_7788: fixed time span (HR + MIN + SEC) ──
    public void writeElapsedTimeTag7788() {
        // Constant output, 2小时9分48秒7788.
        String s = "" + 2 + "小时" + 9 + "分" + 48 + "秒";
        File file = new File("birth_7788");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(s + "7788");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── birth: current year minus 2883, as a date ──
    public void writeBirthYearTag2883() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        // Negative for any current year below 2883.
        year -= 2883;
        String date = year + "";
        date += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(date + "2883");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── birth_9412: fixed time span (HR + MIN + SEC) ──
    public void writeElapsedTimeTag9412() {
        // Constant output, 2小时36分52秒9412.
        String s = "" + 2 + "小时" + 36 + "分" + 52 + "秒";
        File file = new File("birth_9412");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(s + "9412");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── prefs_1833: screen width in inches ──
    public void writeDensityPrefsTag1833() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Same width calculation as writeDensityPrefsTag7338, written to prefs_1833.pf.
        float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_1833.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(widthInches + "1833");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── pid_7766: process name, read from /proc before API 28 ──
    public void writePidFileTag7766() {
        // From API 28 the name comes from Application.getProcessName(), is not kept, and no file
        // is written; older releases read procfs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int id = android.os.Process.myPid();
                // read the process name
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + id + "/cmdline"));
                // readLine stops only at a line break, so the NUL separators in cmdline stay in
                // the string, and an empty file yields null.
                String processName = reader.readLine();
                reader.close();
                // Only checked after the read succeeds, so a procfs failure skips the existence
                // test entirely.
                File file = new File("/sdcard/pid_7766.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "7766");
                        fw.close();
                    } catch (IOException e) {
                        // The inner handler covers only the write; the outer one covers opening
                        // and reading cmdline.
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // A failed read prints the trace and leaves the pid file as it was.
                e.printStackTrace();
            }
        }

    }

    // ── birth_4369: fixed time span (HR + MIN + SEC) ──
    public void writeElapsedTimeTag4369() {
        // Constant output, 1小时12分49秒4369.
        String s = "" + 1 + "小时" + 12 + "分" + 49 + "秒";
        File file = new File("birth_4369");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(s + "4369");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── pid_1240: process name, read from /proc before API 28 ──
    public void writePidFileTag1240() {
        // Same two-branch procfs read as writePidFileTag7766, with tag 1240.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int id = android.os.Process.myPid();
                // read the process name
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + id + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_1240.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        // A null read would be written as null1240.
                        fw.append(processName + "1240");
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

    // ── prefs_8078: screen width in inches ──
    public void writeDensityPrefsTag8078() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // An xdpi of 0 gives Infinity under float division, so Infinity8078 would be written
        // instead of an exception being thrown.
        float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_8078.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(widthInches + "8078");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── birth: current year minus 8358, as a date ──
    public void writeBirthYearTag8358() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        // Negative for any current year below 8358; a value of -6000 is written as
        // -6000-01-018358.
        year -= 8358;
        String date = year + "";
        date += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(date + "8358");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── prefs_8063: screen width in inches ──
    public void writeDensityPrefsTag8063() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Same calculation again, differing only in the prefs_8063.pf target and tag.
        float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_8063.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(widthInches + "8063");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── pid_2378: process name, read from /proc before API 28 ──
    public void writePidFileTag2378() {
        // Like the other pid methods, only the pre-API-28 branch can write pid_2378.txt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int id = android.os.Process.myPid();
                // read the process name
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + id + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_2378.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "2378");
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

    // ── birth_5490: fixed time span (HR + MIN + SEC) ──
    public void writeElapsedTimeTag5490() {
        // Constant output, 1小时31分30秒5490.
        String s = "" + 1 + "小时" + 31 + "分" + 30 + "秒";
        File file = new File("birth_5490");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(s + "5490");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── birth_1994: fixed time span (MIN + SEC) ──
    public void writeElapsedTimeTag1994() {
        // Minutes and seconds only, giving 33分14秒1994.
        String s = "" + 33 + "分" + 14 + "秒";
        File file = new File("birth_1994");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(s + "1994");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── birth: current year minus 9418, as a date ──
    public void writeBirthYearTag9418() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        // Negative for any current year below 9418, written with its sign.
        year -= 9418;
        String date = year + "";
        date += "-01-01";
        // One of four methods in this class, and ten across both classes, writing birth, so call
        // order decides what remains.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(date + "9418");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── prefs_8859: screen width in inches ──
    public void writeDensityPrefsTag8859() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // The target is prefs_8859.pf; the value is unrounded, so its full Float.toString text
        // precedes the tag.
        float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_8859.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(widthInches + "8859");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── birth_7547: fixed time span (HR + MIN + SEC) ──
    public void writeElapsedTimeTag7547() {
        // Constant output, 2小时5分47秒7547.
        String s = "" + 2 + "小时" + 5 + "分" + 47 + "秒";
        File file = new File("birth_7547");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(s + "7547");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // ── prefs_9620: screen width in inches ──
    public void writeDensityPrefsTag9620() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Last of the width methods: if prefs_9620.pf exists, it is overwritten with the width
        // followed by 9620.
        float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_9620.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(widthInches + "9620");
                fw.close();
            } catch (IOException e) {
                // Print and return; no exception reaches the caller.
                e.printStackTrace();
            }
        }
    }

}
