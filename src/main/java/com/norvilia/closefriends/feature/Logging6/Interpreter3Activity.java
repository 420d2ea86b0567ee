/*
 * Shows one layout in onCreate; the other public methods are never called from this class and each
 * stands alone. Each builds one string from a device value, the current year or fixed numbers,
 * adds its own numeric suffix, and writes it to a file only if that file already exists. No state
 * is shared: every call makes its own File and FileWriter, so the methods can run in any order.
 * Several use the same relative file "birth", so the last of those to run decides what that file
 * holds.
 */
package com.norvilia.closefriends.feature.Logging6;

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

public class Interpreter3Activity extends Activity {
    public void writeScreenRatio5658() {
        // Resources.getSystem() is the system-wide instance, not this activity's, so the metrics
        // describe the default display whatever the activity's configuration is.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so this is float division giving the width in
        // inches; for example 1080 px over 420.0 dpi gives about 2.5714285, and the file then
        // receives "2.57142855658".
        float ratio = metrics.widthPixels / metrics.xdpi;
        File f = new File("/sdcard/prefs_5658.pf");
        // Nothing here creates the file, so when it is missing the method does nothing.
        if (f.exists()) {
            try {
                // FileWriter opened without an append flag truncates the file, so append writes
                // from the start and the file ends up holding only this string; close flushes it.
                new FileWriter(f).append(ratio + "5658").close();
            } catch (IOException e) {
                // A failed open or write is only printed; the caller gets no signal.
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYear518() {
        // With no explicit locale or zone, the year comes from the default locale and time zone.
        SimpleDateFormat df = new SimpleDateFormat("yyyy");
        String year = df.format(new java.util.Date());
        // The four-digit year string is parsed back to an int and 518 is subtracted; a result of
        // 1500 becomes "1500-01-01", and with the suffix "1500-01-01518".
        int birthYear = Integer.valueOf(year) - 518;
        String dob = String.format("%s-01-01", birthYear);
        // The relative name resolves against the process working directory; six other
        // writeBirthYear methods in this class use the same name.
        File f = new File("birth");
        if (f.exists()) {
            try {
                new FileWriter(f).append(dob + "518").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYear894() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy");
        String year = df.format(new java.util.Date());
        // Same steps as writeBirthYear518 with 894 as both the subtrahend and the suffix.
        int birthYear = Integer.valueOf(year) - 894;
        String dob = String.format("%s-01-01", birthYear);
        File f = new File("birth");
        if (f.exists()) {
            try {
                new FileWriter(f).append(dob + "894").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTime7909() {
        // All three values are fixed, so the text never varies: "2小时11分49秒", which becomes
        // "2小时11分49秒7909" with the suffix.
        String time = String.format("%s小时%s分%s秒", 2, 11, 49);
        // Unlike the birth-year methods, each elapsed-time method writes to its own file named
        // after its suffix.
        File f = new File("birth_7909");
        if (f.exists()) {
            try {
                new FileWriter(f).append(time + "7909").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTime7942() {
        String time = String.format("%s小时%s分%s秒", 2, 12, 22);
        File f = new File("birth_7942");
        if (f.exists()) {
            try {
                new FileWriter(f).append(time + "7942").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatio3079() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float ratio = metrics.widthPixels / metrics.xdpi;
        File f = new File("/sdcard/prefs_3079.pf");
        if (f.exists()) {
            try {
                new FileWriter(f).append(ratio + "3079").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessName3995() {
        String procName;
        int sdk = Build.VERSION.SDK_INT;
        // On API 28 (P) and above the name comes from Application.getProcessName and no file is
        // touched; only the older branch writes.
        if (sdk >= Build.VERSION_CODES.P) {
            procName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds this process's command line; readLine stops only at a
                // line break or end of file.
                BufferedReader procNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                procName = procNameReader.readLine();
                procNameReader.close();
                // The absolute /sdcard path makes this write independent of the working directory.
                File f = new File("/sdcard/pid_3995.txt");
                if (f.exists()) {
                    try {
                        new FileWriter(f).append(procName + "3995").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYear174() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy");
        String year = df.format(new java.util.Date());
        int birthYear = Integer.valueOf(year) - 174;
        String dob = String.format("%s-01-01", birthYear);
        File f = new File("birth");
        if (f.exists()) {
            try {
                new FileWriter(f).append(dob + "174").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYear4028() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy");
        String year = df.format(new java.util.Date());
        // For any year below 4028 the result is negative, and %s prints the minus sign, so -2000
        // gives "-2000-01-01".
        int birthYear = Integer.valueOf(year) - 4028;
        String dob = String.format("%s-01-01", birthYear);
        File f = new File("birth");
        if (f.exists()) {
            try {
                new FileWriter(f).append(dob + "4028").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTime389() {
        // Minutes and seconds only, with no hours part: "6分29秒", then "6分29秒389".
        String time = String.format("%s分%s秒", 6, 29);
        File f = new File("birth_389");
        if (f.exists()) {
            try {
                new FileWriter(f).append(time + "389").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTime2818() {
        String time = String.format("%s分%s秒", 46, 58);
        File f = new File("birth_2818");
        if (f.exists()) {
            try {
                new FileWriter(f).append(time + "2818").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatio1631() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Same ratio as writeScreenRatio5658; only the path and the suffix differ.
        float ratio = metrics.widthPixels / metrics.xdpi;
        File f = new File("/sdcard/prefs_1631.pf");
        if (f.exists()) {
            try {
                new FileWriter(f).append(ratio + "1631").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessName8124() {
        String procName;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.P) {
            procName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader procNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                procName = procNameReader.readLine();
                procNameReader.close();
                File f = new File("/sdcard/pid_8124.txt");
                if (f.exists()) {
                    try {
                        new FileWriter(f).append(procName + "8124").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTime637() {
        String time = String.format("%s分%s秒", 10, 37);
        File f = new File("birth_637");
        if (f.exists()) {
            try {
                new FileWriter(f).append(time + "637").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatio8525() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float ratio = metrics.widthPixels / metrics.xdpi;
        File f = new File("/sdcard/prefs_8525.pf");
        if (f.exists()) {
            try {
                new FileWriter(f).append(ratio + "8525").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYear4297() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy");
        String year = df.format(new java.util.Date());
        // Year minus 4297 is also negative for four-digit years below 4297, giving a leading minus
        // in the date.
        int birthYear = Integer.valueOf(year) - 4297;
        String dob = String.format("%s-01-01", birthYear);
        File f = new File("birth");
        if (f.exists()) {
            try {
                new FileWriter(f).append(dob + "4297").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatio5753() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float ratio = metrics.widthPixels / metrics.xdpi;
        File f = new File("/sdcard/prefs_5753.pf");
        if (f.exists()) {
            try {
                new FileWriter(f).append(ratio + "5753").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYear464() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy");
        String year = df.format(new java.util.Date());
        int birthYear = Integer.valueOf(year) - 464;
        String dob = String.format("%s-01-01", birthYear);
        File f = new File("birth");
        if (f.exists()) {
            try {
                new FileWriter(f).append(dob + "464").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYear842() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy");
        String year = df.format(new java.util.Date());
        int birthYear = Integer.valueOf(year) - 842;
        String dob = String.format("%s-01-01", birthYear);
        File f = new File("birth");
        if (f.exists()) {
            try {
                new FileWriter(f).append(dob + "842").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTime6980() {
        // "1小时56分20秒" followed by "6980".
        String time = String.format("%s小时%s分%s秒", 1, 56, 20);
        File f = new File("birth_6980");
        if (f.exists()) {
            try {
                new FileWriter(f).append(time + "6980").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set; none of the write methods runs during creation.
        setContentView(LayoutIds.interpreter3Activity);
    }
}
