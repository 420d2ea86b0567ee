/*
 * An activity whose onCreate only sets a layout, plus public methods that each turn one value into
 * text, add a fixed digit suffix, and write it to a fixed file only if that file already exists.
 * The values come from the first line of this process's /proc/<pid>/cmdline (before Android P
 * only), from constant durations, from the current year minus a constant, or from the display
 * width in inches. No method reads or sets a field, so calls are independent and may come in any
 * order. Every I/O failure is printed and swallowed, except a failed year parse, which can reach
 * the caller.
 */
package com.norvilia.closefriends.feature.Params5;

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

public class Conditional11Activity extends Activity {
    /**
     * Before Android P, this reads the process command line and, if /sdcard/pid_8262.txt exists,
     * overwrites it with that line followed by "8262". The four cmdline methods below differ only
     * in path and suffix.
     */
    public void writeCmdlineFirst() {
        // Application.getProcessName() exists only from API 28, so it is called just on that
        // branch. Its result is discarded, and the method returns before any file I/O.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int myPid = android.os.Process.myPid();
            File file2 = new File("/sdcard/pid_8262.txt");
            // /proc/<pid>/cmdline holds the arguments separated by NUL bytes. For pid 4321, the
            // path built here is /proc/4321/cmdline.
            BufferedReader readLineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
            // The first line is the whole file unless it holds a newline. A null result from an
            // empty file is concatenated as the text "null".
            String readLine = readLineReader.readLine();
            readLineReader.close();
            // The file is never created here; the method writes only into a file that already
            // exists, and otherwise discards the line.
            if (file2.exists()) {
                try {
                    // Because FileWriter(File) truncates on open, append leaves only this one
                    // string in the file.
                    new FileWriter(file2).append(readLine + "8262").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            // Failures to open or read /proc land here and are printed, so the caller never sees
            // an IOException.
            e2.printStackTrace();
        }
    }

    public void writeCmdlineSecond() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int myPid = android.os.Process.myPid();
            File file2 = new File("/sdcard/pid_9642.txt");
            BufferedReader readLineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
            String readLine = readLineReader.readLine();
            readLineReader.close();
            if (file2.exists()) {
                try {
                    new FileWriter(file2).append(readLine + "9642").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    public void writeCmdlineThird() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int myPid = android.os.Process.myPid();
            File file2 = new File("/sdcard/pid_2421.txt");
            BufferedReader readLineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
            String readLine = readLineReader.readLine();
            readLineReader.close();
            if (file2.exists()) {
                try {
                    new FileWriter(file2).append(readLine + "2421").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    public void writeCmdlineFourth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int myPid = android.os.Process.myPid();
            File file2 = new File("/sdcard/pid_7425.txt");
            BufferedReader readLineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
            String readLine = readLineReader.readLine();
            readLineReader.close();
            if (file2.exists()) {
                try {
                    new FileWriter(file2).append(readLine + "7425").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Same steps as writeCmdlineFirst, with /sdcard/pid_3700.txt and suffix "3700"; on P and later
     * it returns before any file work.
     */
    public void writeCmdlineFifth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int myPid = android.os.Process.myPid();
            File file2 = new File("/sdcard/pid_3700.txt");
            BufferedReader readLineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
            String readLine = readLineReader.readLine();
            readLineReader.close();
            if (file2.exists()) {
                try {
                    new FileWriter(file2).append(readLine + "3700").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Joins constant hour, minute and second values with their Chinese labels, so the file gets
     * "1小时40分55秒6055".
     */
    public void writeBirthDurationFirst() {
        String str = (1) + "小时" + (40) + "分" + (55) + "秒";
        // This relative name resolves against the process's working directory, unlike the /sdcard
        // paths used by the cmdline and screen methods.
        File file2 = new File("birth_6055");
        if (file2.exists()) {
            try {
                new FileWriter(file2).append(str + "6055").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * All five year methods take the current year from SimpleDateFormat("yyyy"), subtract their
     * own constant, add "-01-01", and write the result plus that constant to the relative file
     * "birth".
     */
    public void writeBirthYearFirst() {
        // Subtracting 6586 from any year below 6586 gives a negative number, so the text starts
        // with "-".
        String str = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 6586);
        // For example, a difference of -4000 becomes "-4000-01-01", and the file receives
        // "-4000-01-016586".
        String str2 = str + "-01-01";
        // Every year writer here, and the one in Compilation8Activity, targets the same name
        // "birth". Because each open truncates, only the last call's text remains.
        File file2 = new File("birth");
        if (file2.exists()) {
            try {
                new FileWriter(file2).append(str2 + "6586").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearSecond() {
        // Integer.valueOf is called outside the try block, so if the formatted year cannot be
        // parsed, NumberFormatException propagates to the caller rather than being printed.
        String str = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 1544);
        String str2 = str + "-01-01";
        File file2 = new File("birth");
        if (file2.exists()) {
            try {
                new FileWriter(file2).append(str2 + "1544").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearThird() {
        String str = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 6821);
        String str2 = str + "-01-01";
        File file2 = new File("birth");
        if (file2.exists()) {
            try {
                new FileWriter(file2).append(str2 + "6821").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearFourth() {
        String str = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 6314);
        String str2 = str + "-01-01";
        File file2 = new File("birth");
        if (file2.exists()) {
            try {
                new FileWriter(file2).append(str2 + "6314").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writeBirthYearFirst, with the constant 8202 used both as the subtrahend and as
     * the written suffix.
     */
    public void writeBirthYearFifth() {
        String str = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 8202);
        String str2 = str + "-01-01";
        File file2 = new File("birth");
        if (file2.exists()) {
            try {
                new FileWriter(file2).append(str2 + "8202").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes the display width in inches as widthPixels divided by xdpi, and writes it with
     * suffix "9123" to /sdcard/prefs_9123.pf if that file exists. The eight screen methods below
     * differ only in path and suffix.
     */
    public void writeScreenRatioFirst() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // The int width is promoted to float before dividing: 720 px at 320 dpi gives 2.25,
        // written as "2.259123". An xdpi of 0 yields Infinity or NaN rather than an exception.
        float f = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_9123.pf");
        if (file.exists()) {
            try {
                // Float's string form and the suffix are joined without a separator, so the
                // written digits run together.
                new FileWriter(file).append(f + "9123").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioSecond() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_1776.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(f + "1776").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioThird() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_2271.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(f + "2271").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioFourth() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_2743.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(f + "2743").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioFifth() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.widthPixels / displayMetrics.xdpi;
        // This path and suffix have three digits rather than four; the computation and the exists
        // check are the same as in the other screen methods.
        File file = new File("/sdcard/prefs_598.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(f + "598").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioSixth() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_6874.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(f + "6874").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioSeventh() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_9453.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(f + "9453").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioEighth() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_2573.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(f + "2573").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same computation as writeScreenRatioFirst, targeting /sdcard/prefs_6829.pf with suffix
     * "6829". Each call replaces the file's whole content.
     */
    public void writeScreenRatioNinth() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_6829.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(f + "6829").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        // super.onCreate must run; Activity throws SuperNotCalledException if a subclass skips it.
        super.onCreate(bundle);
        // Only the layout is set here, and none of the write methods above is called during
        // creation.
        setContentView(LayoutIds.conditional11Layout);
    }
}
