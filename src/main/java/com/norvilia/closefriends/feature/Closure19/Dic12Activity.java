/*
 * An Activity that only inflates its layout in onCreate, plus a set of public write methods that
 * nothing in this class calls. Each write method builds one short string, appends a fixed numeric
 * suffix of its own, and overwrites a target file, but only if that file already exists. The
 * strings are the process command line, the screen width in inches, a year offset from the current
 * one, or a fixed hours/minutes/seconds text. The class has no fields. The birth-year methods all
 * target the same relative file "birth", so whichever runs last decides its contents. Every
 * IOException is printed and swallowed, so callers never learn that a write failed.
 */
package com.norvilia.closefriends.feature.Closure19;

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

public class Dic12Activity extends Activity {
    /**
     * On API 28 and above, only the framework process name is fetched and its result is discarded,
     * so nothing is written on those versions. Older versions read the command line from procfs
     * and copy it into /sdcard/pid_1065.txt.
     */
    public void writeProcessIdFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the arguments separated by NUL bytes with no trailing
                // newline, so readLine returns the whole contents as one line with the NULs
                // included. On an empty file, readLine returns null and the later concatenation
                // produces "null1065".
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String content = in.readLine();
                in.close();
                File pf = new File("/sdcard/pid_1065.txt");
                // The existence check means this method never creates the file. If the file is
                // absent, the procfs read still happens but nothing is written.
                if (pf.exists()) {
                    try {
                        // Opening FileWriter without the append flag truncates the file first, so
                        // the append call below replaces the old contents instead of adding to
                        // them.
                        FileWriter fw = new FileWriter(pf);
                        fw.append(content + "1065");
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

    /**
     * Uses the system-wide display metrics rather than this activity's own resources, and writes
     * to /sdcard/prefs_43.pf only when that file already exists.
     */
    public void writeScreenWidthPrefs() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi is a float, so this is floating-point division. For
        // example, 1440 px at 480 dpi gives 3.0.
        float widthInches = dm.widthPixels / dm.xdpi;
        File pf = new File("/sdcard/prefs_43.pf");
        if (pf.exists()) {
            try {
                FileWriter fw = new FileWriter(pf);
                // The float is turned into text with Float.toString and the suffix is appended
                // with no separator, so 3.0 is written as "3.043".
                fw.append(widthInches + "43");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width computation and guard as writeScreenWidthPrefs; only the target
     * /sdcard/prefs_351.pf and the suffix "351" differ.
     */
    public void writeScreenWidthAltPrefs() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthInches = dm.widthPixels / dm.xdpi;
        File pf = new File("/sdcard/prefs_351.pf");
        if (pf.exists()) {
            try {
                FileWriter fw = new FileWriter(pf);
                fw.append(widthInches + "351");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writeProcessIdFile, targeting /sdcard/pid_6460.txt with suffix "6460". It also
     * writes nothing on API 28 and above.
     */
    public void writeProcessIdThirdFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String content = in.readLine();
                in.close();
                File pf = new File("/sdcard/pid_6460.txt");
                if (pf.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pf);
                        fw.append(content + "6460");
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

    /**
     * Builds a pseudo-date from the current year minus 645, always fixed to "-01-01", and writes
     * it followed by "645".
     */
    public void writeBirthYearSecondFile() {
        // SimpleDateFormat formats with the default locale and time zone, so near midnight on New
        // Year the year can depend on the device's zone setting.
        String year = new SimpleDateFormat("yyyy").format(new Date());
        int result = 645;
        // The four-digit year Y becomes Y−645 in decimal. No lower bound is enforced, so any
        // subtracted constant larger than the year produces a leading minus sign.
        String yr1 = "" + (Integer.valueOf(year) - result);
        yr1 = yr1 + "-01-01";
        // "birth" is a relative path resolved against the process working directory. The
        // birth-year methods in this class all write this one file.
        File pf = new File("birth");
        if (pf.exists()) {
            try {
                FileWriter fw = new FileWriter(pf);
                // The date and the suffix run together with no separator, giving text of the form
                // "<Y−645>-01-01645".
                fw.append(yr1 + "645");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the fixed text "1小时35分43秒" (hours, minutes, seconds) plus suffix "5743" to the
     * relative file birth_5743. Nothing in it depends on the clock or on input.
     */
    public void writeElapsedTimeSecondFile() {
        String hr = 1 + "小时";
        String min = 35 + "分";
        String sec = 43 + "秒";
        File pf = new File("birth_5743");
        String ls = hr + min + sec;
        if (pf.exists()) {
            try {
                // FileWriter encodes with the platform default charset, which decides the bytes
                // stored for the CJK characters.
                FileWriter fw = new FileWriter(pf);
                fw.append(ls + "5743");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeBirthYearSecondFile but subtracts 9081. Any year below 9081 therefore yields a
     * negative year such as "-7…-01-01" before the suffix.
     */
    public void writeBirthYearThirdFile() {
        String year = new SimpleDateFormat("yyyy").format(new Date());
        int result = 9081;
        String yr1 = "" + (Integer.valueOf(year) - result);
        yr1 = yr1 + "-01-01";
        File pf = new File("birth");
        if (pf.exists()) {
            try {
                FileWriter fw = new FileWriter(pf);
                fw.append(yr1 + "9081");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen width in inches again, written with suffix "7599" to /sdcard/prefs_7599.pf when
     * present.
     */
    public void writeScreenWidthThirdPrefs() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthInches = dm.widthPixels / dm.xdpi;
        File pf = new File("/sdcard/prefs_7599.pf");
        if (pf.exists()) {
            try {
                FileWriter fw = new FileWriter(pf);
                fw.append(widthInches + "7599");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Despite the name, this computes the same width-in-inches value as the other prefs methods,
     * not a density. Only the file prefs_1663.pf and suffix differ.
     */
    public void writeScreenDensityAltPrefs() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float widthInches = metrics.widthPixels / metrics.xdpi;
        File pf = new File("/sdcard/prefs_1663.pf");
        if (pf.exists()) {
            try {
                FileWriter fw = new FileWriter(pf);
                fw.append(widthInches + "1663");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process command-line variant writing to /sdcard/pid_5065.txt. It is a no-op apart from the
     * discarded name lookup on API 28+.
     */
    public void writeProcessIdFourthFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String content = in.readLine();
                in.close();
                File pf = new File("/sdcard/pid_5065.txt");
                if (pf.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pf);
                        fw.append(content + "5065");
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

    /**
     * Minutes and seconds only: writes "14分51秒891" to birth_891 when that file exists.
     */
    public void writeElapsedTimeThirdFile() {
        String min = 14 + "分";
        String sec = 51 + "秒";
        File pf = new File("birth_891");
        String ls = min + sec;
        if (pf.exists()) {
            try {
                FileWriter fw = new FileWriter(pf);
                fw.append(ls + "891");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width computation under an aspect-ratio name; the height is never read. Writes to
     * /sdcard/prefs_6823.pf.
     */
    public void writeScreenAspectAltPrefs() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthInches = dm.widthPixels / dm.xdpi;
        File pf = new File("/sdcard/prefs_6823.pf");
        if (pf.exists()) {
            try {
                FileWriter fw = new FileWriter(pf);
                fw.append(widthInches + "6823");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the constant "2小时32分14秒9134" to birth_9134.
     */
    public void writeElapsedTimeFile() {
        String hr = 2 + "小时";
        String min = 32 + "分";
        String sec = 14 + "秒";
        File pf = new File("birth_9134");
        String ls = hr + min + sec;
        if (pf.exists()) {
            try {
                FileWriter fw = new FileWriter(pf);
                fw.append(ls + "9134");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 6119 and writes to the shared "birth" file, overwriting whatever another
     * birth-year method left there.
     */
    public void writeBirthYearFile() {
        String year = new SimpleDateFormat("yyyy").format(new Date());
        int result = 6119;
        String yr1 = "" + (Integer.valueOf(year) - result);
        yr1 = yr1 + "-01-01";
        File pf = new File("birth");
        if (pf.exists()) {
            try {
                FileWriter fw = new FileWriter(pf);
                fw.append(yr1 + "6119");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches, not density, written to /sdcard/prefs_5189.pf with suffix "5189".
     */
    public void writeScreenDensityPrefs() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float widthInches = metrics.widthPixels / metrics.xdpi;
        File pf = new File("/sdcard/prefs_5189.pf");
        if (pf.exists()) {
            try {
                FileWriter fw = new FileWriter(pf);
                fw.append(widthInches + "5189");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width only, despite the aspect name, written to /sdcard/prefs_1679.pf.
     */
    public void writeScreenAspectPrefs() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthInches = dm.widthPixels / dm.xdpi;
        File pf = new File("/sdcard/prefs_1679.pf");
        if (pf.exists()) {
            try {
                FileWriter fw = new FileWriter(pf);
                fw.append(widthInches + "1679");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "59分38秒3578" to birth_3578; there is no hour part, unlike writeElapsedTimeSecondFile.
     */
    public void writeElapsedTimeAltFile() {
        String min = 59 + "分";
        String sec = 38 + "秒";
        File pf = new File("birth_3578");
        String ls = min + sec;
        if (pf.exists()) {
            try {
                FileWriter fw = new FileWriter(pf);
                fw.append(ls + "3578");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 6068 and writes "-01-01" plus "6068" into the shared "birth" file.
     */
    public void writeBirthYearAltFile() {
        String year = new SimpleDateFormat("yyyy").format(new Date());
        int result = 6068;
        String yr1 = "" + (Integer.valueOf(year) - result);
        yr1 = yr1 + "-01-01";
        File pf = new File("birth");
        if (pf.exists()) {
            try {
                FileWriter fw = new FileWriter(pf);
                fw.append(yr1 + "6068");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process command-line variant writing to /sdcard/pid_9860.txt on pre-P devices only.
     */
    public void writeProcessIdAltFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String content = in.readLine();
                in.close();
                File pf = new File("/sdcard/pid_9860.txt");
                if (pf.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pf);
                        fw.append(content + "9860");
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

    /**
     * Process command-line variant writing to /sdcard/pid_5165.txt. A failed procfs read is
     * printed, and the write is skipped.
     */
    public void writeProcessIdSecondFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String content = in.readLine();
                in.close();
                File pf = new File("/sdcard/pid_5165.txt");
                if (pf.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pf);
                        fw.append(content + "5165");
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before anything else, because Activity throws if it is skipped.
        // None of the write methods run during creation.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityDic12);
    }
}
