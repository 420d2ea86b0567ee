/*
 * An activity that shows a fixed layout when created, plus public methods that each build a short
 * text and write it to a file, but only if that file already exists. The text comes from one of
 * four sources: this process's name, the display's physical width, the current year minus a
 * constant, or a fixed duration. Each method adds its own numeric suffix before writing. Several
 * methods share the relative file "birth", so whichever of them runs last decides what that file
 * holds. I/O failures are printed and then ignored, so callers never see them.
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

/**
 * No fields are declared, so the methods share no state in memory; they interact only through the
 * files they write.
 */
public class Authorization11Activity extends Activity {

    /**
     * On API level 28 (P) and above this only calls Application.getProcessName() and drops its
     * result, so nothing is written. Below 28 it reads the process's command line and writes it to
     * /sdcard/pid_5312.txt.
     */
    public void writeProcessIdFile5312() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            // A failure opening or reading the /proc file skips the write entirely and ends in the
            // outer catch.
            try{
                int pid = android.os.Process.myPid();
                // The path is built from this process's own id; for pid 1234 it becomes
                // "/proc/1234/cmdline".
                BufferedReader buf = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine stops at the first line break or at end of file. It returns null for an
                // empty file, and that null would then be written as the text "null" followed by
                // the suffix.
                String prePkgName = buf.readLine();
                buf.close();

                // The existence check means this method only overwrites a file that is already
                // there; it never creates one.
                File file = new File("/sdcard/pid_5312.txt");
                if (file.exists()) {
                    FileWriter writer;
                    try {
                        // FileWriter(File) truncates the file, so append here writes into an
                        // emptied file rather than adding to the old content.
                        writer = new FileWriter(file);
                        // The written text is the first line followed directly by "5312"; for
                        // example, "app" becomes "app5312".
                        writer.append(prePkgName + "5312");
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
     * Builds a date-shaped string from the current year minus 5897 and writes it, with the suffix,
     * to the relative file "birth" if that file exists.
     */
    public void writeBirthYearOffset5897() {
        // "yyyy" formats the year as digits using the default locale and time zone, and
        // Integer.valueOf parses that string back into a number.
        String strYear = new SimpleDateFormat("yyyy").format(new Date());
        // When 5897 is larger than the year, the difference is negative, so the text starts with a
        // minus sign. For a year Y it is "-" followed by 5897 minus Y.
        String birthContent = "" + (Integer.valueOf(strYear) - 5897);
        birthContent = birthContent + "-01-01";
        // A relative path resolves against the process's working directory, not against any
        // app-specific directory.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                // The suffix runs straight on after "-01-01", so the file holds
                // "<year-5897>-01-015897" with no separator.
                fw.append(birthContent + "5897");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Estimates the display width in inches and writes it, with suffix 885, to
     * /sdcard/prefs_885.pf if that file exists.
     */
    public void writeDisplayWidthPrefs885() {
        // Resources.getSystem() gives the system-wide resources, so these metrics describe the
        // default display rather than this activity's own configuration.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // An int divided by a float gives a float. For example, 1080 pixels at an xdpi of 400.0
        // gives 2.7.
        float realWidth = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_885.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                // The float's string form is followed directly by the suffix, so 2.7 is written as
                // "2.7885".
                fw.append(realWidth + "885");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Works like writeBirthYearOffset5897 but subtracts 4284 and appends "4284". It writes the
     * same "birth" file, overwriting whatever another offset method left there.
     */
    public void writeBirthYearOffset4284() {
        String strYear = new SimpleDateFormat("yyyy").format(new Date());
        String birthContent = "" + (Integer.valueOf(strYear) - 4284);
        birthContent = birthContent + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthContent + "4284");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Works like writeBirthYearOffset5897 with 738 as both offset and suffix. For a year Y the
     * content is "<Y-738>-01-01738".
     */
    public void writeBirthYearOffset738() {
        String strYear = new SimpleDateFormat("yyyy").format(new Date());
        String birthContent = "" + (Integer.valueOf(strYear) - 738);
        birthContent = birthContent + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthContent + "738");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Works like writeBirthYearOffset5897 with 1927 as both offset and suffix, and writes the
     * shared "birth" file.
     */
    public void writeBirthYearOffset1927() {
        String strYear = new SimpleDateFormat("yyyy").format(new Date());
        String birthContent = "" + (Integer.valueOf(strYear) - 1927);
        birthContent = birthContent + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthContent + "1927");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Works like writeDisplayWidthPrefs885 but targets /sdcard/prefs_8605.pf and appends "8605".
     */
    public void writeDisplayWidthPrefs8605() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float realWidth = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_8605.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(realWidth + "8605");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Works like writeBirthYearOffset5897 with 6140 as both offset and suffix.
     */
    public void writeBirthYearOffset6140() {
        String strYear = new SimpleDateFormat("yyyy").format(new Date());
        String birthContent = "" + (Integer.valueOf(strYear) - 6140);
        birthContent = birthContent + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthContent + "6140");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Builds a fixed duration of 1 hour, 3 minutes and 26 seconds using Chinese hour, minute and
     * second labels. The suffix equals the total in seconds: 3600 + 180 + 26 = 3806.
     */
    public void writeElapsedTimeBirth3806() {
        StringBuilder builder = new StringBuilder()
                .append(1).append("小时")
                .append(3).append("分")
                .append(26).append("秒");
        String birthContent = builder.toString();
        // Each duration method uses its own relative file named "birth_" plus its suffix, so these
        // methods do not overwrite one another.
        File file = new File("birth_3806");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthContent + "3806");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the fixed text of 33 seconds plus the suffix "33" to the relative file "birth_33" if
     * it exists; here the seconds total and the suffix match trivially.
     */
    public void writeElapsedSecondsBirth33() {
        StringBuilder builder = new StringBuilder()
                .append(33).append("秒");
        String birthContent = builder.toString();
        File file = new File("birth_33");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthContent + "33");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Works like writeProcessIdFile5312 but targets /sdcard/pid_3349.txt with suffix "3349". It
     * writes nothing on API 28 and above.
     */
    public void writeProcessIdFile3349() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try{
                int pid = android.os.Process.myPid();
                BufferedReader buf = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String prePkgName = buf.readLine();
                buf.close();

                File file = new File("/sdcard/pid_3349.txt");
                if (file.exists()) {
                    FileWriter writer;
                    try {
                        writer = new FileWriter(file);
                        writer.append(prePkgName + "3349");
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
     * Works like writeBirthYearOffset5897 with 512 as both offset and suffix, and writes the
     * shared "birth" file.
     */
    public void writeBirthYearOffset512() {
        String strYear = new SimpleDateFormat("yyyy").format(new Date());
        String birthContent = "" + (Integer.valueOf(strYear) - 512);
        birthContent = birthContent + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthContent + "512");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Works like writeProcessIdFile5312 with path /sdcard/pid_6182.txt and suffix "6182".
     */
    public void writeProcessIdFile6182() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try{
                int pid = android.os.Process.myPid();
                BufferedReader buf = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String prePkgName = buf.readLine();
                buf.close();

                File file = new File("/sdcard/pid_6182.txt");
                if (file.exists()) {
                    FileWriter writer;
                    try {
                        writer = new FileWriter(file);
                        writer.append(prePkgName + "6182");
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
     * Works like writeDisplayWidthPrefs885 with /sdcard/prefs_652.pf and suffix "652".
     */
    public void writeDisplayWidthPrefs652() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float realWidth = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_652.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(realWidth + "652");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Works like writeProcessIdFile5312 with path /sdcard/pid_2985.txt and suffix "2985".
     */
    public void writeProcessIdFile2985() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try{
                int pid = android.os.Process.myPid();
                BufferedReader buf = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String prePkgName = buf.readLine();
                buf.close();

                File file = new File("/sdcard/pid_2985.txt");
                if (file.exists()) {
                    FileWriter writer;
                    try {
                        writer = new FileWriter(file);
                        writer.append(prePkgName + "2985");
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
     * Works like writeBirthYearOffset5897 with 9924 as both offset and suffix. For any four-digit
     * year the result is negative, so the content starts with "-".
     */
    public void writeBirthYearOffset9924() {
        String strYear = new SimpleDateFormat("yyyy").format(new Date());
        String birthContent = "" + (Integer.valueOf(strYear) - 9924);
        birthContent = birthContent + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthContent + "9924");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Works like writeProcessIdFile5312 with path /sdcard/pid_2405.txt and suffix "2405".
     */
    public void writeProcessIdFile2405() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try{
                int pid = android.os.Process.myPid();
                BufferedReader buf = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String prePkgName = buf.readLine();
                buf.close();

                File file = new File("/sdcard/pid_2405.txt");
                if (file.exists()) {
                    FileWriter writer;
                    try {
                        writer = new FileWriter(file);
                        writer.append(prePkgName + "2405");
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
     * The duration here is 1 hour, 6 minutes and 52 seconds, which totals 3600 + 360 + 52 = 4012
     * seconds, matching the file name "birth_4012" and the suffix.
     */
    public void writeElapsedTimeBirth4012() {
        StringBuilder builder = new StringBuilder()
                .append(1).append("小时")
                .append(6).append("分")
                .append(52).append("秒");
        String birthContent = builder.toString();
        File file = new File("birth_4012");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthContent + "4012");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Works like writeDisplayWidthPrefs885 with /sdcard/prefs_3909.pf and suffix "3909".
     */
    public void writeDisplayWidthPrefs3909() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float realWidth = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_3909.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(realWidth + "3909");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Without an hour part the text is just minutes and seconds: 31 minutes and 21 seconds gives
     * 1860 + 21 = 1881 seconds, which is the suffix.
     */
    public void writeElapsedTimeBirth1881() {
        StringBuilder builder = new StringBuilder()
                .append(31).append("分")
                .append(21).append("秒");
        String birthContent = builder.toString();
        File file = new File("birth_1881");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birthContent + "1881");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The base onCreate must run before setContentView. The layout id comes from the generated
     * LayoutIds class.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityAuthorization11);
    }
}
