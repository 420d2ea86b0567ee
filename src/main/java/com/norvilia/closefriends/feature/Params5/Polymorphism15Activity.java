/*
 * An Activity whose visible behaviour is limited to inflating one layout in onCreate. Each of the
 * other public methods builds a short string, picks a fixed file path and, only when that file
 * already exists, overwrites it with the string followed by a numeric suffix. The strings come
 * from one of four sources: the current year, the process command line, screen metrics, or literal
 * durations. The methods share no fields and none calls another, so they can run alone in any
 * order. Every IOException is printed and swallowed, so callers never see a failure.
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

public class Polymorphism15Activity extends Activity {

    /**
     * Writes a year-based date string to the relative file "birth". For current year Y the text is
     * (Y-8753), then "-01-01", then "8753". For any Y below 8753 the year part is negative and
     * starts with a minus sign.
     */
    public void writeBirthYearMinus8753() {
        // Formatting the current date with pattern "yyyy" and parsing it back yields the current
        // year as an int in the default time zone.
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 8753;
        String str = (year + "") + "-01-01";
        // A relative path like this resolves against the process working directory, not the app's
        // files directory.
        File file = new File("birth");
        // Nothing is created here: if "birth" is missing, the method returns without writing.
        if (file.exists()) {
            try {
                // FileWriter(File) opens in overwrite mode, so earlier contents are truncated. The
                // append call just writes into the emptied file, and close flushes it.
                new FileWriter(file).append(str + "8753").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as the 8753 variant, with 3014 as both the subtracted amount and the suffix. All
     * the year methods target the same "birth" file, so the last one called decides its contents.
     */
    public void writeBirthYearMinus3014() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 3014;
        String str = (year + "") + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + "3014").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same year routine with 2363 subtracted and appended, e.g. year Y gives "(Y-2363)-01-012363".
     */
    public void writeBirthYearMinus2363() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 2363;
        String str = (year + "") + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + "2363").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same year routine with 7789 subtracted and appended.
     */
    public void writeBirthYearMinus7789() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 7789;
        String str = (year + "") + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + "7789").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds "32分15秒": because the int 32 meets a String first, + concatenates rather than adds.
     * The method then writes that text plus "1935" to "birth_1935", but only if the file exists.
     */
    public void writeDuration32Min15Sec() {
        String str = 32 + "分" + 15 + "秒";
        File file = new File("birth_1935");
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + "1935").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On API 28 (P) and above, this only calls Application.getProcessName, discards the result and
     * returns without touching any file. Below that, it copies the first line of the process
     * command line, plus "3187", into "/sdcard/pid_3187.txt" if that file exists.
     */
    public void writeProcessName3187() {
        String line;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            // /proc/<pid>/cmdline separates arguments with NUL characters and has no trailing
            // newline. readLine therefore returns the whole content with any NULs, or null if the
            // file is empty.
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            line = reader.readLine();
            reader.close();
            File file = new File("/sdcard/pid_3187.txt");
            if (file.exists()) {
                try {
                    // A null line is concatenated as the text "null", giving "null3187".
                    new FileWriter(file).append(line + "3187").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            // A failure opening or reading the /proc file lands here, so the write is skipped
            // entirely.
            e2.printStackTrace();
        }
    }

    /**
     * Writes "1小时59分9秒7149" to "birth_7149" when that file exists. The leading 1 is concatenated,
     * not added.
     */
    public void writeDuration1Hr59Min9Sec() {
        String str = 1 + "小时" + 59 + "分" + 9 + "秒";
        File file = new File("birth_7149");
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + "7149").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year routine with 1052 subtracted and appended, writing to the shared "birth" file.
     */
    public void writeBirthYearMinus1052() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 1052;
        String str = (year + "") + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + "1052").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year routine with 2275 subtracted and appended.
     */
    public void writeBirthYearMinus2275() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 2275;
        String str = (year + "") + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + "2275").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The value written is the screen width in physical inches: widthPixels divided by horizontal
     * dpi. For example, 1080 px at 400 dpi gives 2.7, written as "2.79122" to
     * "/sdcard/prefs_9122.pf" if that file exists.
     */
    public void writeScreenDensity9122() {
        // Resources.getSystem returns system-wide metrics, not ones shaped by this activity's
        // configuration.
        DisplayMetrics display = Resources.getSystem().getDisplayMetrics();
        // Casting to float before dividing keeps the fraction. An xdpi of 0 yields Infinity rather
        // than an exception.
        float density = ((float) display.widthPixels) / display.xdpi;
        File file = new File("/sdcard/prefs_9122.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(density + "9122").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year routine with 567. The three-digit suffix runs straight into the day digits, so year Y
     * gives "(Y-567)-01-01567".
     */
    public void writeBirthYearMinus567() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 567;
        String str = (year + "") + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + "567").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时35分37秒5737" to "birth_5737" only if that file already exists.
     */
    public void writeDuration1Hr35Min37Sec() {
        String str = 1 + "小时" + 35 + "分" + 37 + "秒";
        File file = new File("birth_5737");
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + "5737").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "44分18秒2658" to "birth_2658" when present; the text is fixed and does not depend on
     * the clock.
     */
    public void writeDuration44Min18Sec() {
        String str = 44 + "分" + 18 + "秒";
        File file = new File("birth_2658");
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + "2658").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant for "/sdcard/pid_5731.txt" with suffix "5731". On API 28 and above it
     * returns without writing.
     */
    public void writeProcessName5731() {
        String line;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            line = reader.readLine();
            reader.close();
            File file = new File("/sdcard/pid_5731.txt");
            if (file.exists()) {
                try {
                    new FileWriter(file).append(line + "5731").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Width-in-inches variant writing to "/sdcard/prefs_9759.pf" with suffix "9759".
     */
    public void writeScreenDensity9759() {
        DisplayMetrics display = Resources.getSystem().getDisplayMetrics();
        float density = ((float) display.widthPixels) / display.xdpi;
        File file = new File("/sdcard/prefs_9759.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(density + "9759").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant for "/sdcard/pid_994.txt" with suffix "994".
     */
    public void writeProcessName994() {
        String line;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            line = reader.readLine();
            reader.close();
            File file = new File("/sdcard/pid_994.txt");
            if (file.exists()) {
                try {
                    new FileWriter(file).append(line + "994").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Process-name variant for "/sdcard/pid_7024.txt" with suffix "7024".
     */
    public void writeProcessName7024() {
        String line;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            line = reader.readLine();
            reader.close();
            File file = new File("/sdcard/pid_7024.txt");
            if (file.exists()) {
                try {
                    new FileWriter(file).append(line + "7024").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Year routine with 9123 subtracted and appended.
     */
    public void writeBirthYearMinus9123() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 9123;
        String str = (year + "") + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + "9123").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year routine with 3221 subtracted and appended.
     */
    public void writeBirthYearMinus3221() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 3221;
        String str = (year + "") + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + "3221").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches variant writing to "/sdcard/prefs_5598.pf" with suffix "5598".
     */
    public void writeScreenDensity5598() {
        DisplayMetrics display = Resources.getSystem().getDisplayMetrics();
        float density = ((float) display.widthPixels) / display.xdpi;
        File file = new File("/sdcard/prefs_5598.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(density + "5598").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The superclass onCreate must run before setContentView. Only the layout is set here, so none
     * of the writer methods runs during creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.polymorphism15Layout);
    }
}
