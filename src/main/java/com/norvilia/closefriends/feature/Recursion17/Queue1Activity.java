/*
 * Holds methods that each compute one value (a year offset by a fixed tag, the screen width in
 * inches, a fixed hour-minute-second text, or the current process name) and write that value plus
 * its tag into a named file, only if the file is already there. Nothing is shared between the
 * methods: every call opens, writes and closes its own file. Errors end in a printed stack trace,
 * so callers cannot tell whether a write happened. onCreate sets the layout and does not invoke
 * the methods.
 */
package com.norvilia.closefriends.feature.Recursion17;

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

public class Queue1Activity extends Activity {
    /**
     * Current year minus 7333, written as a January-first date with the tag appended. For a
     * current year Y, "birth" receives (Y-7333) + "-01-017333".
     */
    public void method0() {
        // The year string goes through Integer.valueOf. Any current year below the tag gives a
        // negative number, so the text starts with "-".
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 7333);
        String birthDate = year + "-01-01";
        // A path relative to the process working directory. The date methods in this class all
        // write to this same file, so each call replaces the previous text.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthDate + "7333");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the system display metrics. Pixel width divided by horizontal dots per inch gives
     * inches, so 1440 pixels at 480 dpi is 3.0.
     */
    public void method1() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Screen width in inches
        float widthInches = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_3799.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                // Float text and tag are joined directly: 3.0 becomes "3.03799". A reader must
                // know the tag length to split them apart.
                fileWriter.append(widthInches + "3799");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On P and later the process name comes from the framework and is dropped unused. Older
     * releases read it from /proc and may write it out.
     */
    public void method10() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                // The cmdline entry for this pid. Its arguments are NUL-separated, and the first
                // one is the process name.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                // readLine returns everything up to a newline or end of file, NULs included. It
                // returns null on an empty file, which the concatenation turns into "null4787".
                String processName = processNameReader.readLine();
                processNameReader.close();
                // The file is never created here; an absent file means the write is skipped.
                File file = new File("/sdcard/pid_4787.txt");
                if (file.exists()) {
                    try {
                        // Opening without the append flag truncates, so the file ends up holding
                        // only this one string.
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "4787");
                        fileWriter.close();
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
     * Same lookup as method10, with pid_2813.txt and the tag 2813.
     */
    public void method11() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_2813.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "2813");
                        fileWriter.close();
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
     * Date pattern as in method0 with the tag 3619, written to the shared "birth" file.
     */
    public void method12() {
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 3619);
        String birthDate = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthDate + "3619");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method13() {
        // Fixed text "18分44秒" (minutes then seconds) followed by the tag 1124.
        String duration = 18 + "分" + 44 + "秒";
        File file = new File("birth_1124");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(duration + "1124");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method14() {
        // Fixed text "26分1秒" then the tag, giving "26分1秒1561". The seconds value is not
        // zero-padded.
        String duration = 26 + "分" + 1 + "秒";
        File file = new File("birth_1561");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(duration + "1561");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method15() {
        // Date pattern with the tag 9997. Any four-digit year is below that tag, so this year text
        // is always negative.
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 9997);
        String birthDate = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthDate + "9997");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method16() {
        // Date pattern with the tag 4826, written to the shared "birth" file when it exists.
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 4826);
        String birthDate = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthDate + "4826");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method17() {
        // Date pattern with the tag 8566; for a current year Y it writes (Y-8566) + "-01-018566".
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 8566);
        String birthDate = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthDate + "8566");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method18() {
        // Fixed text "8分10秒" followed by the tag, giving "8分10秒490" in birth_490.
        String duration = 8 + "分" + 10 + "秒";
        File file = new File("birth_490");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(duration + "490");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method19() {
        // Date pattern with the tag 4382. Like every date method here, it overwrites the single
        // "birth" file.
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 4382);
        String birthDate = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthDate + "4382");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches as in method1, written to prefs_8532.pf with the tag 8532.
     */
    public void method2() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Screen width in inches
        float widthInches = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_8532.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(widthInches + "8532");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method3() {
        // Adds an hours part: "1小时38分10秒", then the tag 5890 is appended.
        String duration = 1 + "小时" + 38 + "分" + 10 + "秒";
        File file = new File("birth_5890");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(duration + "5890");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name lookup as in method10, using pid_4125.txt and the tag 4125.
     */
    public void method4() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_4125.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "4125");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method5() {
        // Fixed text "2小时45分26秒" followed by the tag 9926.
        String duration = 2 + "小时" + 45 + "分" + 26 + "秒";
        File file = new File("birth_9926");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(duration + "9926");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method6() {
        // Fixed text "1小时38分32秒" followed by the tag 5912, written to birth_5912.
        String duration = 1 + "小时" + 38 + "分" + 32 + "秒";
        File file = new File("birth_5912");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(duration + "5912");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method7() {
        // Width in inches as in method1. Integer pixels divided by a float dpi gives a fractional
        // result.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Screen width in inches
        float widthInches = metrics.widthPixels / metrics.xdpi;
        // The target is prefs_7213.pf, and the value gets the tag 7213.
        File file = new File("/sdcard/prefs_7213.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(widthInches + "7213");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method8() {
        // Same width computation, written to prefs_7610.pf with the tag 7610.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Screen width in inches
        float widthInches = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_7610.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(widthInches + "7610");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name lookup as in method10, using pid_5203.txt and the tag 5203.
     */
    public void method9() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_5203.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "5203");
                        fileWriter.close();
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates the queue1 layout id from LayoutIds; no file methods run during creation.
        setContentView(LayoutIds.queue1ActivityLayout);
    }
}
