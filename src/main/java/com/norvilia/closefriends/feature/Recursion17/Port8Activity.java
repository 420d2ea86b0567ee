/*
 * Each method gathers one value (the process name, a year, the screen width in inches or a fixed
 * duration text), appends a numeric tag to it and writes that text into a file. It does so only
 * when that file already exists. The methods share no fields and call each other nowhere, so they
 * can run in any order. Failures are printed as stack traces and never thrown to the caller.
 * onCreate only inflates the layout and runs none of these methods.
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

public class Port8Activity extends Activity {
    /**
     * Takes the process name in one of two ways, chosen by the platform level: the framework call
     * on Android P and later, or the /proc entry for this process on older releases.
     */
    public void method0() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The returned name is not stored, so on P and later this method reads nothing else
            // and writes no file.
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the command line with arguments split by NUL bytes,
                // and its first entry is the process name; with a pid of 4321 the path is
                // /proc/4321/cmdline.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                // readLine stops only at a line break or the end of input, so the string can still
                // hold the NUL separators. If the file is empty, readLine returns null and the
                // written text becomes "null233".
                String processName = processNameReader.readLine();
                processNameReader.close();
                // The file is only rewritten, never created: if it does not exist, nothing is
                // written and the method returns quietly.
                File file = new File("/sdcard/pid_233.txt");
                if (file.exists()) {
                    try {
                        // A FileWriter built without the append flag truncates the file, so the
                        // appended text becomes its whole content and earlier content is lost.
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "233");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // This catches a failure to open or read the /proc entry, which skips the write
                // entirely. The inner catch handles write failures by itself.
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a year by subtracting the tag 1359 from the current four-digit year in the default
     * time zone, then writes it as a January-first date with the tag glued on. With a current year
     * Y, the file gets (Y-1359) + "-01-011359".
     */
    public void method1() {
        // The year is formatted to text, parsed back to an int and subtracted. Whenever the tag is
        // larger than the current year, the result is negative and the text starts with a minus
        // sign.
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 1359);
        String birthDate = year + "-01-01";
        // A relative path resolves against the process working directory, not the app's files
        // directory. Several methods here share this same "birth" file, and whichever runs last
        // leaves its text there.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthDate + "1359");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as method1 with the tag 8054, so the year text written is (Y-8054) followed by
     * "-01-018054".
     */
    public void method10() {
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 8054);
        String birthDate = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthDate + "8054");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same date pattern with the tag 8071; it overwrites the shared "birth" file when that file
     * exists.
     */
    public void method11() {
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 8071);
        String birthDate = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthDate + "8071");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen width in inches comes from the system-wide display metrics, not from this activity's
     * configuration.
     */
    public void method12() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Screen width in inches
        float widthInches = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_930.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                // Float-to-text conversion followed by the tag: 2.7 becomes "2.7930", with no
                // separator between the width and the tag.
                fileWriter.append(widthInches + "930");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width computation as method12, written to prefs_4836.pf with the tag 4836 appended.
     */
    public void method13() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Screen width in inches
        float widthInches = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_4836.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(widthInches + "4836");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same two-branch process-name lookup as method0, but its target file is pid_9873.txt and its
     * tag is 9873.
     */
    public void method14() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_9873.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "9873");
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
     * Process-name lookup as in method0, writing to pid_9703.txt with the tag 9703 when that file
     * exists.
     */
    public void method15() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_9703.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "9703");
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
     * Date pattern as in method1 with the tag 3663; for a current year Y it writes (Y-3663) +
     * "-01-013663".
     */
    public void method16() {
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 3663);
        String birthDate = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthDate + "3663");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name lookup as in method0, using pid_695.txt and the tag 695.
     */
    public void method17() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_695.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "695");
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
     * Builds a fixed minutes-and-seconds text: 11 and 16 joined with the minute and second markers
     * give "11分16秒". The tag then makes the written text "11分16秒676".
     */
    public void method18() {
        String duration = 11 + "分" + 16 + "秒";
        // A relative path, resolved like "birth" against the working directory, but this file is
        // specific to this method.
        File file = new File("birth_676");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(duration + "676");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name lookup as in method0, using pid_5452.txt and the tag 5452.
     */
    public void method19() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_5452.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "5452");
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
     * Width in inches as in method12, written to prefs_6580.pf; 2.7 would be written as "2.76580".
     */
    public void method2() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Screen width in inches
        float widthInches = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_6580.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(widthInches + "6580");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed duration "43分40秒" followed by the tag, giving "43分40秒2620" in birth_2620.
     */
    public void method3() {
        String duration = 43 + "分" + 40 + "秒";
        File file = new File("birth_2620");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(duration + "2620");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name lookup as in method0, using pid_8709.txt and the tag 8709.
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
                File file = new File("/sdcard/pid_8709.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "8709");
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
     * Date pattern as in method1 with the tag 7662. The year is recomputed on every call, so the
     * written text changes when the calendar year turns.
     */
    public void method5() {
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 7662);
        String birthDate = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthDate + "7662");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches as in method12, written to prefs_2276.pf with the tag 2276.
     */
    public void method6() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Screen width in inches
        float widthInches = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_2276.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(widthInches + "2276");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds an hours part in front: 1, 58 and 51 become "1小时58分51秒", then the tag makes
     * "1小时58分51秒7131".
     */
    public void method7() {
        String duration = 1 + "小时" + 58 + "分" + 51 + "秒";
        File file = new File("birth_7131");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(duration + "7131");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches as in method12, written to prefs_3954.pf with the tag 3954.
     */
    public void method8() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Screen width in inches
        float widthInches = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_3954.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(widthInches + "3954");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hours-minutes-seconds text "1小时44分7秒" followed by the tag 6247, written to birth_6247.
     */
    public void method9() {
        String duration = 1 + "小时" + 44 + "分" + 7 + "秒";
        File file = new File("birth_6247");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(duration + "6247");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates the layout referenced through LayoutIds. None of the methods above are called
        // here.
        setContentView(LayoutIds.port8ActivityLayout);
    }
}
