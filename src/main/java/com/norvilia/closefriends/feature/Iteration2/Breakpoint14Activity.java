/*
 * An activity that sets its layout on creation and offers public methods that each build text and
 * write it only to a file that already exists. The sources of text are the current year minus a
 * constant, the display's width in inches, this process's name on API levels below 28, and a fixed
 * duration. Each method appends its own suffix. The year methods all share the relative file
 * "birth", so the last one to run wins. The other methods each use their own numbered path. I/O
 * errors are printed and swallowed.
 */
package com.norvilia.closefriends.feature.Iteration2;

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

public class Breakpoint14Activity extends Activity {

    /**
     * The current year minus 6626 is formatted as "<n>-01-01" and written with suffix "6626" to
     * the relative file "birth", but only if that file exists.
     */
    public void writeBirthYearOffset6626() {
        String strYear = new SimpleDateFormat("yyyy").format(new Date());
        // For any year below 6626 the difference is negative, giving text that starts with "-".
        String birthContent = "" + (Integer.valueOf(strYear) - 6626);
        birthContent = birthContent + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                // FileWriter(File) overwrites rather than appends, so only this call's text
                // remains in the file.
                FileWriter fw = new FileWriter(file);
                fw.append(birthContent + "6626");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same steps as writeBirthYearOffset6626 with 2692 as both offset and suffix.
     */
    public void writeBirthYearOffset2692() {
        String strYear = new SimpleDateFormat("yyyy").format(new Date());
        String birthContent = "" + (Integer.valueOf(strYear) - 2692);
        birthContent = birthContent + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthContent + "2692");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Fixed duration of 1 hour, 41 minutes and 33 seconds; its total, 3600 + 2460 + 33 = 6093
     * seconds, is also the suffix and part of the file name.
     */
    public void writeElapsedTimeBirth6093() {
        StringBuilder builder = new StringBuilder()
                .append(1).append("小时")
                .append(41).append("分")
                .append(33).append("秒");
        String birthContent = builder.toString();
        File file = new File("birth_6093");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthContent + "6093");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Width in inches is widthPixels / xdpi from the system display metrics. For example, 720 /
     * 320.0 = 2.25, written as "2.253358" to /sdcard/prefs_3358.pf if it exists.
     */
    public void writeDisplayWidthPrefs3358() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float realWidth = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_3358.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(realWidth + "3358");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duration of 1 hour, 15 minutes and 18 seconds, which totals 3600 + 900 + 18 = 4518 seconds
     * and matches the suffix.
     */
    public void writeElapsedTimeBirth4518() {
        StringBuilder builder = new StringBuilder()
                .append(1).append("小时")
                .append(15).append("分")
                .append(18).append("秒");
        String birthContent = builder.toString();
        File file = new File("birth_4518");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthContent + "4518");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Works like writeDisplayWidthPrefs3358 with /sdcard/prefs_416.pf and suffix "416".
     */
    public void writeDisplayWidthPrefs416() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float realWidth = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_416.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(realWidth + "416");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * On API 28 and above only Application.getProcessName() is called and its result discarded.
     * Below that, the first line of /proc/<pid>/cmdline is written with suffix "79" to
     * /sdcard/pid_79.txt if that file exists.
     */
    public void writeProcessIdFile79() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try{
                int pid = android.os.Process.myPid();
                BufferedReader buf = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // An empty cmdline makes readLine return null, and concatenation then writes
                // "null79".
                String prePkgName = buf.readLine();
                buf.close();

                File file = new File("/sdcard/pid_79.txt");
                // A failed read skips this block, because the outer catch takes the exception
                // before the existence check.
                if (file.exists()) {
                    FileWriter writer;
                    try {
                        writer = new FileWriter(file);
                        writer.append(prePkgName + "79");
                        writer.close();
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
     * Works like writeDisplayWidthPrefs3358 with /sdcard/prefs_1619.pf and suffix "1619".
     */
    public void writeDisplayWidthPrefs1619() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float realWidth = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_1619.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(realWidth + "1619");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Minutes and seconds only: 37 minutes and 18 seconds gives 2220 + 18 = 2238 seconds, the
     * suffix.
     */
    public void writeElapsedSecondsBirth2238() {
        StringBuilder builder = new StringBuilder()
                .append(37).append("分")
                .append(18).append("秒");
        String birthContent = builder.toString();
        File file = new File("birth_2238");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthContent + "2238");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 58 minutes and 26 seconds gives 3480 + 26 = 3506 seconds, the suffix and file number.
     */
    public void writeElapsedSecondsBirth3506() {
        StringBuilder builder = new StringBuilder()
                .append(58).append("分")
                .append(26).append("秒");
        String birthContent = builder.toString();
        File file = new File("birth_3506");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthContent + "3506");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same steps as writeBirthYearOffset6626 with 9917, so the text is negative for any four-digit
     * year.
     */
    public void writeBirthYearOffset9917() {
        String strYear = new SimpleDateFormat("yyyy").format(new Date());
        String birthContent = "" + (Integer.valueOf(strYear) - 9917);
        birthContent = birthContent + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthContent + "9917");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 53 minutes and 38 seconds gives 3180 + 38 = 3218 seconds, the suffix.
     */
    public void writeElapsedSecondsBirth3218() {
        StringBuilder builder = new StringBuilder()
                .append(53).append("分")
                .append(38).append("秒");
        String birthContent = builder.toString();
        File file = new File("birth_3218");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthContent + "3218");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 2 hours, 40 minutes and 8 seconds gives 7200 + 2400 + 8 = 9608 seconds, the suffix.
     */
    public void writeElapsedTimeBirth9608() {
        StringBuilder builder = new StringBuilder()
                .append(2).append("小时")
                .append(40).append("分")
                .append(8).append("秒");
        String birthContent = builder.toString();
        File file = new File("birth_9608");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthContent + "9608");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same steps as writeBirthYearOffset6626 with 1073 as both offset and suffix, and writes the
     * shared "birth" file.
     */
    public void writeBirthYearOffset1073() {
        String strYear = new SimpleDateFormat("yyyy").format(new Date());
        String birthContent = "" + (Integer.valueOf(strYear) - 1073);
        birthContent = birthContent + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthContent + "1073");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Works like writeDisplayWidthPrefs3358 with /sdcard/prefs_5608.pf and suffix "5608".
     */
    public void writeDisplayWidthPrefs5608() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float realWidth = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_5608.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(realWidth + "5608");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writeBirthYearOffset6626 with 9592 as both offset and suffix.
     */
    public void writeBirthYearOffset9592() {
        String strYear = new SimpleDateFormat("yyyy").format(new Date());
        String birthContent = "" + (Integer.valueOf(strYear) - 9592);
        birthContent = birthContent + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthContent + "9592");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 2 hours, 29 minutes and 57 seconds gives 7200 + 1740 + 57 = 8997 seconds, the suffix.
     */
    public void writeElapsedTimeBirth8997() {
        StringBuilder builder = new StringBuilder()
                .append(2).append("小时")
                .append(29).append("分")
                .append(57).append("秒");
        String birthContent = builder.toString();
        File file = new File("birth_8997");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthContent + "8997");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 2 hours, 16 minutes and 26 seconds gives 7200 + 960 + 26 = 8186 seconds, the suffix.
     */
    public void writeElapsedTimeBirth8186() {
        StringBuilder builder = new StringBuilder()
                .append(2).append("小时")
                .append(16).append("分")
                .append(26).append("秒");
        String birthContent = builder.toString();
        File file = new File("birth_8186");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthContent + "8186");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Works like writeProcessIdFile79 with /sdcard/pid_8878.txt and suffix "8878".
     */
    public void writeProcessIdFile8878() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try{
                int pid = android.os.Process.myPid();
                BufferedReader buf = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String prePkgName = buf.readLine();
                buf.close();

                File file = new File("/sdcard/pid_8878.txt");
                if (file.exists()) {
                    FileWriter writer;
                    try {
                        writer = new FileWriter(file);
                        writer.append(prePkgName + "8878");
                        writer.close();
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
     * Same steps as writeBirthYearOffset6626 with 2775 as both offset and suffix.
     */
    public void writeBirthYearOffset2775() {
        String strYear = new SimpleDateFormat("yyyy").format(new Date());
        String birthContent = "" + (Integer.valueOf(strYear) - 2775);
        birthContent = birthContent + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthContent + "2775");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The layout id comes from LayoutIds, and super.onCreate must run before setContentView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityBreakpoint14);
    }
}
