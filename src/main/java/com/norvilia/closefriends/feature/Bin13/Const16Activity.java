/*
 * Derives small text values and writes each one, followed by a numeric suffix, into a file whose
 * name carries the same suffix. The values are the screen width in inches, this process's command
 * line, a year offset from the current year, and fixed hour-minute-second strings. Every writer
 * method first checks that its target file already exists and returns quietly otherwise, so none
 * of them creates a file. Most open the file in overwrite mode and replace what was there, while
 * two append instead. The methods share no fields and can be called in any order, and the activity
 * itself only inflates its layout when created.
 */
package com.norvilia.closefriends.feature.Bin13;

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
 * Holds no fields, so every write method reads its inputs from the system again on each call.
 */
public class Const16Activity extends Activity {
    public void writeScreenWidthPrefs() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is done in floating point; for
        // example 720 pixels at 320.0 dpi gives 2.25 inches rather than a truncated 2.
        float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_9414.pf");
        // Only an existing file is written; if it is missing the method returns without creating
        // it and reports nothing.
        if (file.exists()) {
            // The true flag appends to the current content, and try-with-resources closes the
            // writer even when append throws.
            try (FileWriter writer = new FileWriter(file, true)) {
                // Concatenation turns the float into decimal text with no separator before the
                // suffix, so 2.25 becomes 2.259414.
                writer.append(widthInches + "9414");
            } catch (IOException e) {
                // Write failures are only printed to the error stream; the caller gets no sign
                // that nothing was written.
                e.printStackTrace();
            }
        }
    }

    public void writeProcessCmdlineA() {
        // From API 28 the process name is available directly, but its result is discarded, so on
        // those versions nothing is read or written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // On older versions the command line comes from the kernel's per-process cmdline
                // file, located through this process's own pid.
                BufferedReader readLineReader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                // cmdline separates arguments with NUL characters rather than newlines, so
                // readLine returns them together as one string; an empty file yields null, which
                // the concatenation below writes as the text null.
                String readLine = readLineReader.readLine();
                readLineReader.close();
                File file = new File("/sdcard/pid_3902.txt");
                if (file.exists()) {
                    // Opens in append mode, unlike the later command-line variants in this class,
                    // which overwrite.
                    try (FileWriter writer = new FileWriter(file, true)) {
                        writer.append(readLine + "3902");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Catches failure to open or read the cmdline file; in that case the target file
                // is left untouched.
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthPrefsB() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_9017.pf");
        if (file.exists()) {
            try {
                // A FileWriter without the append flag truncates the file on open, so afterwards
                // it holds only this width and its suffix.
                new FileWriter(file).append(widthInches + "9017").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessCmdlineB() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                BufferedReader readLineReader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                String readLine = readLineReader.readLine();
                readLineReader.close();
                File file = new File("/sdcard/pid_5828.txt");
                if (file.exists()) {
                    try {
                        // Overwrites, so only the latest command line plus 5828 remains in the
                        // file.
                        new FileWriter(file).append(readLine + "5828").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthPrefsC() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_4581.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(widthInches + "4581").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthPrefsD() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_5257.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(widthInches + "5257").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearA() {
        // Formats the current date as a four-digit year, parses it back to an int and subtracts
        // 1867; with year Y the text is the decimal value of Y minus 1867.
        String str = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 1867);
        // With the suffix added below, the whole value reads (Y−1867)-01-011867, since nothing
        // separates the day from the suffix.
        String birthDate = str + "-01-01";
        // A relative path, resolved against the process's current working directory rather than an
        // app storage directory.
        File file = new File("birth");
        if (file.exists()) {
            // Try-with-resources is used but no append flag is given, so the file is truncated
            // before the write.
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(birthDate + "1867");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthPrefsE() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_8540.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(widthInches + "8540").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessCmdlineC() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                BufferedReader readLineReader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                String readLine = readLineReader.readLine();
                readLineReader.close();
                File file = new File("/sdcard/pid_2310.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(readLine + "2310").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearB() {
        // While the current year is below 3065 the difference is negative, so the text starts with
        // a minus sign.
        String str = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 3065);
        String birthDate = str + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birthDate + "3065").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTimeA() {
        // A fixed duration made of constant numbers and the unit characters for hours, minutes and
        // seconds; it reads 1小时31分46秒 and never depends on the clock.
        String str = "" + 1 + "小时" + 31 + "分" + 46 + "秒";
        File file = new File("birth_5506");
        if (file.exists()) {
            try {
                // Overwrites the file with the duration followed by 5506, giving 1小时31分46秒5506.
                new FileWriter(file).append(str + "5506").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTimeB() {
        String str = "" + 1 + "小时" + 2 + "分" + 44 + "秒";
        File file = new File("birth_3764");
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + "3764").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTimeC() {
        String str = "" + 1 + "小时" + 33 + "分" + 23 + "秒";
        File file = new File("birth_5603");
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + "5603").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthPrefsF() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_5163.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(widthInches + "5163").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTimeD() {
        // Same hours-minutes-seconds form with different constants; only the numbers and the
        // target name vary between these variants.
        String str = "" + 2 + "小时" + 27 + "分" + 26 + "秒";
        File file = new File("birth_8846");
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + "8846").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthPrefsG() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_6021.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(widthInches + "6021").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessCmdlineD() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The process name is fetched and dropped here as well, so the pid file is only
            // written on releases before API 28.
            Application.getProcessName();
        } else {
            try {
                BufferedReader readLineReader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                String readLine = readLineReader.readLine();
                readLineReader.close();
                File file = new File("/sdcard/pid_9729.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(readLine + "9729").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessCmdlineE() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                BufferedReader readLineReader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                String readLine = readLineReader.readLine();
                readLineReader.close();
                File file = new File("/sdcard/pid_1351.txt");
                if (file.exists()) {
                    try {
                        // Overwrites the file with the single line read above followed by 1351.
                        new FileWriter(file).append(readLine + "1351").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTimeE() {
        String str = "" + 2 + "小时" + 38 + "分" + 44 + "秒";
        File file = new File("birth_9524");
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + "9524").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTimeF() {
        // Writes 2小时13分24秒 followed by 8004 when birth_8004 exists.
        String str = "" + 2 + "小时" + 13 + "分" + 24 + "秒";
        File file = new File("birth_8004");
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + "8004").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        // The superclass call has to come first so the framework can restore saved state before
        // the layout is attached.
        super.onCreate(bundle);
        // Only inflates the layout; none of the write methods above are called from here.
        setContentView(LayoutIds.activityConst16);
    }
}
