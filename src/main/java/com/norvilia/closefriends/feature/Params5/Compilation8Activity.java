/*
 * An activity that only sets its layout on creation and carries public methods that each build one
 * string and write it into a fixed file, but only if that file already exists. On releases before
 * Android P, the cmdline methods read the first line of the current process's /proc/<pid>/cmdline.
 * The duration methods and the year method format constant values or the current year. The screen
 * methods divide the system display width in pixels by its horizontal dpi. Each method adds its
 * own fixed digit suffix before writing and uses no fields, so the methods share no state and need
 * no call order.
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

public class Compilation8Activity extends Activity {
    /**
     * Files are touched only on releases before Android P. It reads the process command line and,
     * if /sdcard/pid_7826.txt exists, replaces that file's content with the line followed by
     * "7826". The five cmdline methods below repeat these steps with their own path and suffix.
     */
    public void writeCmdlineFirst() {
        // On API 28 and later, Application.getProcessName() is called, its result is discarded,
        // and the method returns without reading or writing any file. That static method exists
        // only from API 28, which is why the call sits inside this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            // The pid picks the process's own /proc entry; for example, pid 1234 reads
            // /proc/1234/cmdline.
            int myPid = android.os.Process.myPid();
            File file2 = new File("/sdcard/pid_7826.txt");
            BufferedReader readLineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
            // readLine stops only at a newline or end of file, so the NUL bytes that separate
            // arguments in cmdline stay inside the string. On an empty file it returns null, and
            // the text written becomes "null7826".
            String readLine = readLineReader.readLine();
            // The reader is closed before the existence check, so the /proc handle is released
            // whether or not the target file is present.
            readLineReader.close();
            // Because of this check the method never creates the file; if the file is absent, the
            // line just read is dropped.
            if (file2.exists()) {
                try {
                    // FileWriter(File) opens without append mode, so the old content is truncated
                    // and append only writes the new text into the emptied file.
                    new FileWriter(file2).append(readLine + "7826").close();
                } catch (IOException e) {
                    // A failed write is only printed. The outer catch handles failures to open or
                    // read the /proc entry, so no IOException reaches the caller.
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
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
            File file2 = new File("/sdcard/pid_6116.txt");
            BufferedReader readLineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
            String readLine = readLineReader.readLine();
            readLineReader.close();
            if (file2.exists()) {
                try {
                    new FileWriter(file2).append(readLine + "6116").close();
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
            File file2 = new File("/sdcard/pid_7768.txt");
            BufferedReader readLineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
            String readLine = readLineReader.readLine();
            readLineReader.close();
            if (file2.exists()) {
                try {
                    new FileWriter(file2).append(readLine + "7768").close();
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
            File file2 = new File("/sdcard/pid_5806.txt");
            BufferedReader readLineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
            String readLine = readLineReader.readLine();
            readLineReader.close();
            if (file2.exists()) {
                try {
                    new FileWriter(file2).append(readLine + "5806").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    public void writeCmdlineFifth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int myPid = android.os.Process.myPid();
            File file = new File("/sdcard/pid_8010.txt");
            BufferedReader readLineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
            String readLine = readLineReader.readLine();
            readLineReader.close();
            if (file.exists()) {
                try {
                    new FileWriter(file).append(readLine + "8010").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Same steps as writeCmdlineFirst, targeting /sdcard/pid_3170.txt with suffix "3170". On P and
     * later it also returns before any file work.
     */
    public void writeCmdlineSixth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int myPid = android.os.Process.myPid();
            File file2 = new File("/sdcard/pid_3170.txt");
            BufferedReader readLineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
            String readLine = readLineReader.readLine();
            readLineReader.close();
            if (file2.exists()) {
                try {
                    new FileWriter(file2).append(readLine + "3170").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Builds a fixed duration from constant hours, minutes and seconds joined with the Chinese
     * labels for hour, minute and second. For example, 1, 30 and 13 give "1小时30分13秒", which is
     * written as "1小时30分13秒5413".
     */
    public void writeBirthDurationFirst() {
        String str = (1) + "小时" + (30) + "分" + (13) + "秒";
        // This is a relative path, so File resolves it against the process's current working
        // directory, not /sdcard as the cmdline and screen methods do.
        File file2 = new File("birth_5413");
        if (file2.exists()) {
            try {
                new FileWriter(file2).append(str + "5413").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDurationSecond() {
        String str = (1) + "小时" + (12) + "分" + (59) + "秒";
        File file2 = new File("birth_4379");
        if (file2.exists()) {
            try {
                new FileWriter(file2).append(str + "4379").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDurationThird() {
        String str = (1) + "小时" + (27) + "分" + (49) + "秒";
        File file2 = new File("birth_5269");
        if (file2.exists()) {
            try {
                new FileWriter(file2).append(str + "5269").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDurationFourth() {
        String str = (2) + "小时" + (31) + "分" + (48) + "秒";
        File file2 = new File("birth_9108");
        if (file2.exists()) {
            try {
                new FileWriter(file2).append(str + "9108").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike the duration methods above, this one has no hour part, so the file receives
     * "57分18秒3438".
     */
    public void writeShortBirthDuration() {
        String str = (57) + "分" + (18) + "秒";
        File file2 = new File("birth_3438");
        if (file2.exists()) {
            try {
                new FileWriter(file2).append(str + "3438").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The year is formatted with SimpleDateFormat("yyyy") from the current time and parsed by
     * Integer.valueOf outside any try block, so a parse exception goes to the caller instead of
     * being printed.
     */
    public void writeBirthYear() {
        // A year Y becomes Y minus 1737, then "-01-01" and "1737" follow.
        String str = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 1737);
        // For example, a difference of 300 gives "300-01-01" here, and the file then receives
        // "300-01-011737".
        String str2 = str + "-01-01";
        // The year writers in Conditional11Activity use the same relative name "birth", and each
        // write truncates the file, so whichever runs last decides its content.
        File file2 = new File("birth");
        if (file2.exists()) {
            try {
                new FileWriter(file2).append(str2 + "1737").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes the display width in inches and writes it with the suffix "7520". The seven screen
     * methods below differ only in path and suffix.
     */
    public void writeScreenRatioFirst() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi is a float, so the division is done in float: 1080 px at
        // 432 dpi gives 2.5. If xdpi is 0, the division gives Infinity, or NaN when the width is
        // also 0, instead of throwing.
        float f = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_7520.pf");
        if (file.exists()) {
            try {
                // The float's string form runs straight into the suffix with no separator, so 2.5
                // is written as "2.57520".
                new FileWriter(file).append(f + "7520").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioSecond() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_6265.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(f + "6265").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioThird() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_3470.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(f + "3470").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioFourth() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_9146.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(f + "9146").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioFifth() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_1142.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(f + "1142").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioSixth() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_2797.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(f + "2797").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioSeventh() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_3087.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(f + "3087").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width computation as writeScreenRatioFirst, with target /sdcard/prefs_8771.pf and
     * suffix "8771". Like every writer here, it replaces the whole file rather than adding to it.
     */
    public void writeScreenRatioEighth() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_8771.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(f + "8771").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        // Activity requires super.onCreate to be called; if it is skipped, the framework throws
        // SuperNotCalledException.
        super.onCreate(bundle);
        // Only the layout is set here, and none of the write methods above is called from this
        // lifecycle step.
        setContentView(LayoutIds.compilation8Layout);
    }
}
