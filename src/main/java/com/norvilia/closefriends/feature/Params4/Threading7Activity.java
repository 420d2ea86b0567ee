/*
 * Each public method either formats fixed numbers or reads device state and overwrites an existing
 * file with that text plus a numeric suffix. The device state is the current year, the screen
 * width in inches, or the process command line below API 28. A method never creates a missing
 * file, and it prints any IOException instead of throwing it. The methods are independent: they
 * keep no fields, do not call each other, and are not invoked by onCreate, which only inflates the
 * layout.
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
 * Activity whose twenty methodN members write to relative or /sdcard paths. No call order between
 * them is required.
 */
public class Threading7Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        // The base Activity setup has to precede inflating the layout.
        super.onCreate(bundle);
        setContentView(LayoutIds.threading7Layout);
    }

    public void method0() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Integer width over float xdpi is computed in float. For example, 720 px at 320 dpi gives
        // 2.25.
        float f = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_2902.pf");
        if (file.exists()) {
            try {
                // "2.25" followed by "2902" is written as "2.252902", overwriting any earlier
                // content.
                new FileWriter(file).append(f + "2902").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method1() {
        // Two-part form: "3", the minute-style suffix, "48", the second-style suffix.
        String s = new StringBuilder().append(3).append("\u5206").append(48).append("\u79d2").toString();
        File file = new File("birth_228");
        if (file.exists()) {
            try {
                // Relative "birth_228" resolves against the working directory and must already
                // exist to be written.
                new FileWriter(file).append(s + "228").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method10() {
        // API 28 and newer only calls getProcessName and drops its result, so nothing is written
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader sReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                // If cmdline is empty, readLine returns null and the text becomes "null9892".
                String s = sReader.readLine();
                sReader.close();
                File file = new File("/sdcard/pid_9892.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(s + "9892").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method11() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Same procfs fallback as method10, targeting pid_1452.txt.
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader sReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String s = sReader.readLine();
                sReader.close();
                File file = new File("/sdcard/pid_1452.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(s + "1452").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method12() {
        // Four-digit years minus 9802 give -8802 to 197, so s carries a leading "-" for nearly all
        // of them.
        String s = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 9802);
        String s1 = s + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                // The final text is the date-like s1 with "9802" glued on, for example
                // "-800-01-019802".
                new FileWriter(file).append(s1 + "9802").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method13() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                // The reader is closed right after one line is read, before the output file is
                // considered.
                BufferedReader sReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String s = sReader.readLine();
                sReader.close();
                File file = new File("/sdcard/pid_3966.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(s + "3966").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method14() {
        // Four-digit years minus 9629 give -8629 to 370.
        String s = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 9629);
        String s1 = s + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(s1 + "9629").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method15() {
        // Values 17 and 53 in the two-suffix form.
        String s = new StringBuilder().append(17).append("\u5206").append(53).append("\u79d2").toString();
        File file = new File("birth_1073");
        if (file.exists()) {
            try {
                new FileWriter(file).append(s + "1073").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method16() {
        // Subtracting 867 keeps every four-digit year positive (133 to 9132), so s never starts
        // with "-".
        String s = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 867);
        String s1 = s + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                // Overwrites the same relative "birth" file written by the other year-based
                // methods.
                new FileWriter(file).append(s1 + "867").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method17() {
        // Three-part form with 1, 19 and 32. Single digits are not padded.
        String s = new StringBuilder().append(1).append("\u5c0f\u65f6").append(19).append("\u5206").append(32)
                .append("\u79d2").toString();
        File file = new File("birth_4772");
        if (file.exists()) {
            try {
                new FileWriter(file).append(s + "4772").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method18() {
        // Values 57 and 11, written with suffix "3431".
        String s = new StringBuilder().append(57).append("\u5206").append(11).append("\u79d2").toString();
        File file = new File("birth_3431");
        if (file.exists()) {
            try {
                new FileWriter(file).append(s + "3431").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method19() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader sReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                // The whole command line is taken as one line, because its separators are NUL
                // bytes rather than line breaks.
                String s = sReader.readLine();
                sReader.close();
                // Output goes to pid_515.txt. Without storage access the write fails and is only
                // printed.
                File file = new File("/sdcard/pid_515.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(s + "515").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method2() {
        // Four-digit years minus 3573 give -2573 to 6426.
        String s = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 3573);
        String s1 = s + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(s1 + "3573").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method3() {
        // Four-digit years minus 9638 give -8638 to 361.
        String s = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 9638);
        String s1 = s + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(s1 + "9638").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method4() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Identical width computation to method0. Only the file name and the "2460" suffix differ.
        float f = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_2460.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(f + "2460").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method5() {
        // Four-digit years minus 6749 give -5749 to 3250.
        String s = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 6749);
        String s1 = s + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(s1 + "6749").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method6() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // If xdpi is 0, f is Infinity, and "Infinity7975" is what gets written.
        float f = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_7975.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(f + "7975").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method7() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Same computation, written to prefs_4915.pf.
        float f = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_4915.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(f + "4915").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void method8() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                // Pre-API-28 procfs read of this process's command line.
                BufferedReader sReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String s = sReader.readLine();
                sReader.close();
                File file = new File("/sdcard/pid_568.txt");
                if (file.exists()) {
                    try {
                        // Suffix "568" follows s with no separator.
                        new FileWriter(file).append(s + "568").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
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
                // Same as the other procfs methods, differing only in the target file and the
                // "1747" suffix.
                BufferedReader sReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String s = sReader.readLine();
                sReader.close();
                File file = new File("/sdcard/pid_1747.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(s + "1747").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Failure to open or read cmdline lands here, leaving pid_1747.txt unchanged.
                e.printStackTrace();
            }
        }
    }
}
