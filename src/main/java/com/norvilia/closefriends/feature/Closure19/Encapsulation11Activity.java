/*
 * An Activity whose onCreate only sets its layout, alongside a set of public write methods that
 * this class never calls itself. Each method builds a value, appends its own numeric suffix, and
 * replaces the contents of a target file, but only when that file is already present. The values
 * are the current process's command line, the screen width in inches, the current year minus a
 * constant with "-01-01" added, or a fixed hour/minute/second string. There is no instance state.
 * The birth-year methods share the relative file "birth", so their order of calls determines what
 * ends up in it. I/O errors are printed and never rethrown.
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

public class Encapsulation11Activity extends Activity {
    /**
     * Divides the system display's pixel width by its horizontal dpi and writes the result plus
     * "2267" to /sdcard/prefs_2267.pf if that file exists.
     */
    public void writeScreenWidthPrefs() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Because xdpi is a float, the int width is promoted and the quotient keeps its fraction.
        // For example, 1080 px at 360 dpi gives 3.0, which is written as "3.02267".
        float widthInches = dm.widthPixels / dm.xdpi;
        File pf = new File("/sdcard/prefs_2267.pf");
        // Without this check, FileWriter would create the file. With it, a missing file is left
        // missing and the method does nothing further.
        if (pf.exists()) {
            try {
                // The non-append constructor empties the file on open, so after close the file
                // holds only this one value.
                FileWriter fw = new FileWriter(pf);
                fw.append(widthInches + "2267");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes the current year as formatted by SimpleDateFormat "yyyy", subtracts 4729, and writes
     * "<result>-01-01" followed by "4729".
     */
    public void writeBirthYearFile() {
        String year = new SimpleDateFormat("yyyy").format(new Date());
        int result = 4729;
        // Integer.valueOf parses the formatted year. A year smaller than 4729 makes the difference
        // negative, and it is kept as is with its minus sign.
        String yr1 = "" + (Integer.valueOf(year) - result);
        yr1 = yr1 + "-01-01";
        // The relative name resolves against the working directory. The other birth-year methods
        // here write the same file, so each call replaces the previous one's output.
        File pf = new File("birth");
        if (pf.exists()) {
            try {
                FileWriter fw = new FileWriter(pf);
                fw.append(yr1 + "4729");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On API 28 and above, the process name is fetched and thrown away, and no file is touched.
     * Below that, the first line of /proc/<pid>/cmdline goes to /sdcard/pid_261.txt.
     */
    public void writeProcessIdSixthFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // cmdline separates arguments with NUL bytes and has no newline, so readLine
                // yields all of it. For an empty file it yields null, which concatenates as
                // "null".
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String content = in.readLine();
                // The reader is closed before the target file is opened, so only one of the two is
                // open at a time.
                in.close();
                File pf = new File("/sdcard/pid_261.txt");
                if (pf.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pf);
                        // The output has no separator, so a process name "x" becomes "x261" in the
                        // file.
                        fw.append(content + "261");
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
     * Same procfs flow as writeProcessIdSixthFile, targeting /sdcard/pid_746.txt with suffix
     * "746".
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
                File pf = new File("/sdcard/pid_746.txt");
                if (pf.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pf);
                        fw.append(content + "746");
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
     * Computes width in inches, not density, and writes it with "8465" to /sdcard/prefs_8465.pf.
     */
    public void writeScreenDensityAltPrefs() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float widthInches = metrics.widthPixels / metrics.xdpi;
        File pf = new File("/sdcard/prefs_8465.pf");
        if (pf.exists()) {
            try {
                FileWriter fw = new FileWriter(pf);
                fw.append(widthInches + "8465");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the fixed text "2小时12分22秒" with suffix "7942" to the relative file birth_7942. All
     * parts are literals, so the output is the same on every call.
     */
    public void writeElapsedTimeSecondFile() {
        String hr = 2 + "小时";
        String min = 12 + "分";
        String sec = 22 + "秒";
        File pf = new File("birth_7942");
        String ls = hr + min + sec;
        if (pf.exists()) {
            try {
                // Text is encoded with the default charset, which determines how the CJK unit
                // markers appear on disk.
                FileWriter fw = new FileWriter(pf);
                fw.append(ls + "7942");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Procfs variant writing to /sdcard/pid_5079.txt. An IOException from the read skips the write
     * entirely.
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
                File pf = new File("/sdcard/pid_5079.txt");
                if (pf.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pf);
                        fw.append(content + "5079");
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
     * Writes "2小时44分23秒9863" to birth_9863 if that file already exists.
     */
    public void writeElapsedTimeThirdFile() {
        String hr = 2 + "小时";
        String min = 44 + "分";
        String sec = 23 + "秒";
        File pf = new File("birth_9863");
        String ls = hr + min + sec;
        if (pf.exists()) {
            try {
                FileWriter fw = new FileWriter(pf);
                fw.append(ls + "9863");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Procfs variant for /sdcard/pid_4291.txt; nothing is written on API 28+.
     */
    public void writeProcessIdFifthFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String content = in.readLine();
                in.close();
                File pf = new File("/sdcard/pid_4291.txt");
                if (pf.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pf);
                        fw.append(content + "4291");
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
     * Minutes and seconds only: "47分8秒2828" into birth_2828. Seconds are not zero-padded, so 8
     * stays a single digit.
     */
    public void writeElapsedTimeFourthFile() {
        String min = 47 + "分";
        String sec = 8 + "秒";
        File pf = new File("birth_2828");
        String ls = min + sec;
        if (pf.exists()) {
            try {
                FileWriter fw = new FileWriter(pf);
                fw.append(ls + "2828");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 5760 from the current year and writes into the shared "birth" file with suffix
     * "5760".
     */
    public void writeBirthYearSecondFile() {
        String year = new SimpleDateFormat("yyyy").format(new Date());
        int result = 5760;
        String yr1 = "" + (Integer.valueOf(year) - result);
        yr1 = yr1 + "-01-01";
        File pf = new File("birth");
        if (pf.exists()) {
            try {
                FileWriter fw = new FileWriter(pf);
                fw.append(yr1 + "5760");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Another procfs variant, targeting /sdcard/pid_8058.txt with suffix "8058".
     */
    public void writeProcessIdSixthFileAlt() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String content = in.readLine();
                in.close();
                File pf = new File("/sdcard/pid_8058.txt");
                if (pf.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pf);
                        fw.append(content + "8058");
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
     * Writes "42分14秒2534" to birth_2534.
     */
    public void writeElapsedTimeFile() {
        String min = 42 + "分";
        String sec = 14 + "秒";
        File pf = new File("birth_2534");
        String ls = min + sec;
        if (pf.exists()) {
            try {
                FileWriter fw = new FileWriter(pf);
                fw.append(ls + "2534");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches again, despite the density name, written to /sdcard/prefs_6667.pf.
     */
    public void writeScreenDensityPrefs() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float widthInches = metrics.widthPixels / metrics.xdpi;
        File pf = new File("/sdcard/prefs_6667.pf");
        if (pf.exists()) {
            try {
                FileWriter fw = new FileWriter(pf);
                fw.append(widthInches + "6667");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Procfs variant writing to /sdcard/pid_8389.txt. A missing target file means the read is done
     * but discarded.
     */
    public void writeProcessIdFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String content = in.readLine();
                in.close();
                File pf = new File("/sdcard/pid_8389.txt");
                if (pf.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pf);
                        fw.append(content + "8389");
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
     * Only the width is read, despite the aspect name; the value and "2117" go to
     * /sdcard/prefs_2117.pf.
     */
    public void writeScreenAspectPrefs() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthInches = dm.widthPixels / dm.xdpi;
        File pf = new File("/sdcard/prefs_2117.pf");
        if (pf.exists()) {
            try {
                FileWriter fw = new FileWriter(pf);
                fw.append(widthInches + "2117");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width computation, written to /sdcard/prefs_4760.pf with suffix "4760".
     */
    public void writeScreenWidthAltPrefs() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthInches = dm.widthPixels / dm.xdpi;
        File pf = new File("/sdcard/prefs_4760.pf");
        if (pf.exists()) {
            try {
                FileWriter fw = new FileWriter(pf);
                fw.append(widthInches + "4760");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Procfs variant for /sdcard/pid_9054.txt with suffix "9054".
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
                File pf = new File("/sdcard/pid_9054.txt");
                if (pf.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pf);
                        fw.append(content + "9054");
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
     * Subtracts 8736 and writes into the shared "birth" file. A four-digit year below 8736 gives a
     * negative year text.
     */
    public void writeBirthYearAltFile() {
        String year = new SimpleDateFormat("yyyy").format(new Date());
        int result = 8736;
        String yr1 = "" + (Integer.valueOf(year) - result);
        yr1 = yr1 + "-01-01";
        File pf = new File("birth");
        if (pf.exists()) {
            try {
                FileWriter fw = new FileWriter(pf);
                fw.append(yr1 + "8736");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时56分21秒6981" to birth_6981. It is the only method here that combines the hour part
     * with that suffix.
     */
    public void writeElapsedTimeAltFile() {
        String hr = 1 + "小时";
        String min = 56 + "分";
        String sec = 21 + "秒";
        File pf = new File("birth_6981");
        String ls = hr + min + sec;
        if (pf.exists()) {
            try {
                FileWriter fw = new FileWriter(pf);
                fw.append(ls + "6981");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calls the superclass first, as Activity requires, then inflates activityEncapsulation11.
        // No write method is triggered from the lifecycle.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityEncapsulation11);
    }
}
