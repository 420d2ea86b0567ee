/*
 * Each public method builds a short string from fixed numbers or device state and overwrites a
 * named file with that string plus a numeric suffix, but only if the file already exists. The
 * device state used is the current year, the screen width divided by its horizontal dpi, or the
 * process command line. onCreate only sets the layout and calls none of these methods, and no
 * method calls another. The methods share no state and need no call order. Every IOException is
 * caught and printed, so the caller never sees a failure.
 */
package com.norvilia.closefriends.feature.Params4;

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

/**
 * Activity with a single lifecycle step, inflating its layout. The twenty methodN members stand
 * alone and must be called from elsewhere.
 */
public class Testing5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate has to run before setContentView so the Activity's window is set up
        // first.
        super.onCreate(bundle);
        setContentView(LayoutIds.testing5Layout);
    }

    public void method0() {
        // StringBuilder.append(int) writes plain decimal digits. The result is "1", the first
        // escaped suffix, "24", the second, "38", the third, with no separators.
        String s = new StringBuilder().append(1).append("\u5c0f\u65f6").append(24).append("\u5206").append(38)
                .append("\u79d2").toString();
        // Relative path, so it resolves against the process working directory, not an app-specific
        // directory.
        File file = new File("birth_5078");
        // The exists check means the method never creates the file. If the file is absent, nothing
        // is written and nothing is thrown.
        if (file.exists()) {
            try {
                // FileWriter without an append flag truncates, so each call replaces the whole
                // content with s followed by "5078". close flushes the buffered characters.
                new FileWriter(file).append(s + "5078").close();
            } catch (IOException e) {
                // Write failures are only printed, so the caller cannot tell whether the file
                // changed.
                e.printStackTrace();
            }
        }
    }

    public void method1() {
        // Same layout as method0 with 2, 1 and 11. append(1) gives "1", not a zero-padded "01".
        String s = new StringBuilder().append(2).append("\u5c0f\u65f6").append(1).append("\u5206").append(11)
                .append("\u79d2").toString();
        File file = new File("birth_7271");
        if (file.exists()) {
            try {
                // Repeated calls leave identical content, because every call truncates before
                // writing.
                new FileWriter(file).append(s + "7271").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method10() {
        // VERSION_CODES.P is API 28, the level that added Application.getProcessName(). Older
        // devices take the procfs branch instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The returned name is discarded, so on API 28 and newer this method touches no file.
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds this process's arguments separated by NUL bytes. myPid
                // makes the path name the current process.
                BufferedReader sReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                // readLine stops only at a line break or end of stream, so NUL bytes stay in s. On
                // an empty file it returns null, and the written text becomes "null5595".
                String s = sReader.readLine();
                sReader.close();
                // Absolute path on shared external storage. Without write access the FileWriter
                // constructor throws, and the inner catch prints it.
                File file = new File("/sdcard/pid_5595.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(s + "5595").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Reached when cmdline cannot be opened or read. No output file is touched in that
                // case.
                e.printStackTrace();
            }
        }
    }

    public void method11() {
        // Digits "2", "28" and "35" interleaved with the three suffixes.
        String s = new StringBuilder().append(2).append("\u5c0f\u65f6").append(28).append("\u5206").append(35)
                .append("\u79d2").toString();
        File file = new File("birth_8915");
        if (file.exists()) {
            try {
                new FileWriter(file).append(s + "8915").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method12() {
        // Same branching as method10. Only the pre-API-28 path can reach the file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader sReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String s = sReader.readLine();
                sReader.close();
                File file = new File("/sdcard/pid_3830.txt");
                if (file.exists()) {
                    try {
                        // Differs from method10 only in the target file and the "3830" suffix.
                        new FileWriter(file).append(s + "3830").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method13() {
        // Values 1, 23 and 26 in the hour-style three-part form.
        String s = new StringBuilder().append(1).append("\u5c0f\u65f6").append(23).append("\u5206").append(26)
                .append("\u79d2").toString();
        File file = new File("birth_5006");
        if (file.exists()) {
            try {
                new FileWriter(file).append(s + "5006").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method14() {
        // Only two number-suffix pairs here: "45" with the second suffix, then "27" with the
        // third. The first suffix is absent.
        String s = new StringBuilder().append(45).append("\u5206").append(27).append("\u79d2").toString();
        File file = new File("birth_2727");
        if (file.exists()) {
            try {
                new FileWriter(file).append(s + "2727").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method15() {
        // "yyyy" formats the current year in the default time zone, which is parsed back to int
        // and reduced by 4860. For any four-digit year the result lies between -3860 and 5139, so
        // s may start with "-".
        String s = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 4860);
        // Adds a fixed month-day tail, so a difference of -3000 becomes "-3000-01-01".
        String s1 = s + "-01-01";
        // The relative file "birth" is the target of several methods in both activities, so
        // whichever of them ran last decides its content.
        File file = new File("birth");
        if (file.exists()) {
            try {
                // Nothing separates s1 from "4860", so the text ends in "-01-014860".
                new FileWriter(file).append(s1 + "4860").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method16() {
        // Same derivation with 6643. Four-digit years give values from -5643 to 3356.
        String s = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 6643);
        String s1 = s + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(s1 + "6643").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method17() {
        // Values 1, 16 and 23.
        String s = new StringBuilder().append(1).append("\u5c0f\u65f6").append(16).append("\u5206").append(23)
                .append("\u79d2").toString();
        File file = new File("birth_4583");
        if (file.exists()) {
            try {
                new FileWriter(file).append(s + "4583").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method18() {
        // Resources.getSystem() supplies display metrics without needing an app Context.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is done in float and gives the
        // width in inches. For example, 1080 px at 400 dpi gives 2.7.
        float f = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_6303.pf");
        if (file.exists()) {
            try {
                // Float.toString turns 2.7 into "2.7", so the text written is "2.76303", with no
                // boundary before the suffix.
                new FileWriter(file).append(f + "6303").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method19() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // An xdpi of 0 makes f Infinity, or NaN when the width is also 0. That value is then
        // written as text.
        float f = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_5847.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(f + "5847").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method2() {
        // Four-digit years minus 9605 range from -8605 to 394, so the result is negative for most
        // of them.
        String s = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 9605);
        String s1 = s + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(s1 + "9605").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method3() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Same width-in-inches value as method18, written to prefs_4867.pf with suffix "4867".
        float f = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_4867.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(f + "4867").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method4() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                // Procfs fallback below API 28, identical to method10 apart from the pid_6148.txt
                // target.
                BufferedReader sReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String s = sReader.readLine();
                sReader.close();
                File file = new File("/sdcard/pid_6148.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(s + "6148").close();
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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                // Same procfs read. The reader is closed before the output file is opened.
                BufferedReader sReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String s = sReader.readLine();
                sReader.close();
                File file = new File("/sdcard/pid_4289.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(s + "4289").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method6() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader sReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                // Same structure again. The output is the command line followed by "8879".
                String s = sReader.readLine();
                sReader.close();
                File file = new File("/sdcard/pid_8879.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(s + "8879").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method7() {
        // Four-digit years minus 3190 give -2190 to 6809.
        String s = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 3190);
        String s1 = s + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(s1 + "3190").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method8() {
        // Four-digit years minus 5318 give -4318 to 4681.
        String s = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 5318);
        String s1 = s + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(s1 + "5318").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method9() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader sReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String s = sReader.readLine();
                sReader.close();
                File file = new File("/sdcard/pid_480.txt");
                if (file.exists()) {
                    try {
                        // Suffix "480" has three digits, so the text is s directly followed by
                        // "480".
                        new FileWriter(file).append(s + "480").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
