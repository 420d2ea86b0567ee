/*
 * Gathers the screen width in inches, this process's command line, year values offset from the
 * current year, and fixed duration strings. Each value is written, followed by a numeric suffix,
 * into a file named with that suffix. Each method writes only when the target file already exists,
 * so missing files are never created and the method simply returns. Four methods open their file
 * for appending and the rest truncate it first, so the same relative birth file can gain or lose
 * content depending on which method ran last. The methods share no state and need no calling
 * order, while onCreate does nothing beyond setting the layout.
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
 * Has no fields; every method computes its value fresh and writes it independently of the others.
 */
public class Deployment9Activity extends Activity {
    public void writeScreenWidthPrefs() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Integer pixels divided by a float dpi give a float; 1080 pixels at 480.0 dpi, for
        // example, give exactly 2.25 inches.
        float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_9332.pf");
        // Nothing is written and no file is created when the path does not exist.
        if (file.exists()) {
            try {
                // Appends without any newline, so two calls that both see a 2.25-inch width leave
                // 2.2593322.259332 in the file.
                new FileWriter(file, true).append(widthInches + "9332").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearA() {
        // Parses the formatted year and subtracts 3213; while the year is below 3213 the result is
        // negative, so birthDate begins with a minus sign.
        String str = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 3213);
        String birthDate = str + "-01-01";
        // Relative path, resolved against the process's working directory; the same name is used
        // by every birth-year method in both activities.
        File file = new File("birth");
        if (file.exists()) {
            try {
                // Appends, whereas the other birth-year methods truncate and so wipe anything this
                // one added.
                new FileWriter(file, true).append(birthDate + "3213").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthPrefsB() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_6265.pf");
        if (file.exists()) {
            try {
                // No append flag, so the file is emptied on open and ends up holding only this
                // width and 6265.
                new FileWriter(file).append(widthInches + "6265").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessCmdlineA() {
        // On API 28 and later the process name is read and discarded; the pid file is only touched
        // on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // The command line is read from the kernel's per-process cmdline file, located
                // through this process's pid.
                BufferedReader readLineReader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                // Arguments in cmdline are NUL-separated, so readLine returns them as one string;
                // an empty file gives null, which is then written as the text null.
                String readLine = readLineReader.readLine();
                readLineReader.close();
                File file = new File("/sdcard/pid_8115.txt");
                if (file.exists()) {
                    try {
                        // Appends the command line and 8115, keeping earlier entries.
                        new FileWriter(file, true).append(readLine + "8115").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Covers failure to open or read cmdline; the target file is then left unchanged.
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearB() {
        // Subtracts 3059 from the parsed year and renders the difference as decimal text, followed
        // by -01-01.
        String str = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 3059);
        String birthDate = str + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                // Overwrites, so the file holds only this date-like text ending in 3059.
                new FileWriter(file).append(birthDate + "3059").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthPrefsC() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_7203.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(widthInches + "7203").close();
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
                File file = new File("/sdcard/pid_5798.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(readLine + "5798").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTimeA() {
        // Has no hours part, so the text is 46分41秒 and, once the suffix is added, 46分41秒2801.
        String str = "" + 46 + "分" + 41 + "秒";
        File file = new File("birth_2801");
        if (file.exists()) {
            try {
                // Appends, so repeated calls chain identical durations back to back.
                new FileWriter(file, true).append(str + "2801").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTimeB() {
        // Fixed duration in the full hours-minutes-seconds form: 2小时40分18秒.
        String str = "" + 2 + "小时" + 40 + "分" + 18 + "秒";
        File file = new File("birth_9618");
        if (file.exists()) {
            try {
                // Overwrites the file with 2小时40分18秒9618.
                new FileWriter(file).append(str + "9618").close();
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
                File file = new File("/sdcard/pid_6292.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(readLine + "6292").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTimeC() {
        String str = "" + 2 + "小时" + 36 + "分" + 26 + "秒";
        File file = new File("birth_9386");
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + "9386").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessCmdlineD() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                BufferedReader readLineReader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                String readLine = readLineReader.readLine();
                readLineReader.close();
                File file = new File("/sdcard/pid_4010.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(readLine + "4010").close();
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
                // The suffix is a single digit, so the file is pid_3.txt and the written text ends
                // in 3.
                File file = new File("/sdcard/pid_3.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(readLine + "3").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTimeD() {
        // No hours part; with the suffix the written text is 12分34秒754.
        String str = "" + 12 + "分" + 34 + "秒";
        File file = new File("birth_754");
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + "754").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthPrefsD() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_4444.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(widthInches + "4444").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearC() {
        // Subtracts 1787 from the parsed year, giving a positive number with no leading sign.
        String str = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 1787);
        String birthDate = str + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birthDate + "1787").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessCmdlineF() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                BufferedReader readLineReader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                String readLine = readLineReader.readLine();
                readLineReader.close();
                File file = new File("/sdcard/pid_3152.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(readLine + "3152").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearD() {
        // Subtracting only 143 keeps the result positive, and the suffix 143 follows the -01-01
        // directly.
        String str = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 143);
        String birthDate = str + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birthDate + "143").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearE() {
        // While the year is below 6040 the difference is negative, producing a leading minus sign.
        String str = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 6040);
        String birthDate = str + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birthDate + "6040").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthPrefsE() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_8088.pf");
        if (file.exists()) {
            try {
                // Overwrites, leaving only the width and 8088.
                new FileWriter(file).append(widthInches + "8088").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        // The superclass call comes first so framework state is restored before the view is set.
        super.onCreate(bundle);
        // Only sets the layout; the write methods are not invoked from here.
        setContentView(LayoutIds.activityDeployment9);
    }
}
