/*
 * Declares an activity whose onCreate only calls the superclass and sets a layout. None of its
 * other public methods calls another, and the shown code calls none of them. Each method builds
 * one string, appends a fixed numeric suffix, and overwrites a file with it, but only if that file
 * already exists. The string is one of four kinds: the screen width in inches, a fixed duration
 * text, a year-based date, or the process command line. The methods share no fields, but several
 * write the same relative file "birth", so the last one called decides its content; IOExceptions
 * are printed and swallowed.
 */
package com.norvilia.closefriends.feature.Bin8;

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

public class Schema0Activity extends Activity {
    /**
     * The width in inches is widthPixels divided by xdpi from the system display metrics. For
     * example, 1440 pixels at 480 dpi gives 3.0, which is written as "3.06749" because the float's
     * text runs straight into the suffix with no separator.
     */
    public void writeScreenRatioPrefsA() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthInches = (float)displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_6749.pf");
        // The exists check means this method never creates the file: if it is missing, nothing is
        // written and no error is raised.
        if (file.exists()) {
            // FileWriter(File) opens in overwrite mode, so append writes into an emptied file and
            // the string becomes the file's whole content.
            try {
                (new FileWriter(file)).append(widthInches + "6749").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The calculation matches writeScreenRatioPrefsA, and only the file and suffix differ. An xdpi
     * of zero with nonzero pixels makes the quotient Infinity, and the text becomes
     * "Infinity7570".
     */
    public void writeScreenRatioPrefsB() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthInches = (float)displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_7570.pf");
        if (file.exists()) {
            try {
                (new FileWriter(file)).append(widthInches + "7570").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The duration comes only from integer literals and two escaped characters, so the written
     * text is the same on every call.
     */
    public void writeUptimeFileB() {

        String duration;
        duration = 46 + "\u5206" + 1 + "\u79d2";
        // A relative path resolves against the process's working directory, so whether
        // "birth_2761" exists depends on that directory at call time.
        File file = new File("birth_2761");
        if (file.exists()) {
            try {
                (new FileWriter(file)).append(duration + "2761").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The current year comes from formatting the current date with "yyyy" in the default time zone
     * and parsing the text back to an int.
     */
    public void writeBirthYearFileD() {
        int currentYear = Integer.valueOf(((new SimpleDateFormat("yyyy")).format(new Date())));
        // When the offset exceeds the current year Y, the result is negative. The text then reads
        // "(Y-1195)-01-01" with a leading minus sign, followed by "1195".
        int birthYear = currentYear - 1195;
        String birthDate = birthYear + "" + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                (new FileWriter(file)).append(birthDate + "1195").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For any current year below 6995, the subtraction gives a negative int, so the content starts
     * with a minus sign, then 6995 minus the year, then "-01-016995".
     */
    public void writeBirthYearFileE() {
        int currentYear = Integer.valueOf(((new SimpleDateFormat("yyyy")).format(new Date())));
        int birthYear = currentYear - 6995;
        // The year's decimal text is joined to "-01-01" without zero padding, so a result below
        // 1000 prints with fewer than four digits.
        String birthDate = birthYear + "" + "-01-01";
        // This is the same relative file the other birth-year methods write, and because each call
        // overwrites it, the last caller's text remains.
        File file = new File("birth");
        if (file.exists()) {
            try {
                (new FileWriter(file)).append(birthDate + "6995").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hours, minutes and seconds are fixed literals, so every call writes "1小时49分46秒6586".
     */
    public void writeUptimeFileC() {

        String duration = 1 + "小时" + 49 + "分" + 46 + "秒";
        File file = new File("birth_6586");
        if (file.exists()) {
            try {
                (new FileWriter(file)).append(duration + "6586").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This follows writeUptimeFileC with other literals and another file, and always writes
     * "1小时36分58秒5818".
     */
    public void writeUptimeFileD() {
        String duration;

        duration = 1 + "小时" + 36 + "分" + 58 + "秒";
        File file = new File("birth_5818");
        if (file.exists()) {
            try {
                (new FileWriter(file)).append(duration + "5818").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The width calculation is shared with the other prefs methods; only "/sdcard/prefs_3640.pf"
     * and the suffix "3640" differ.
     */
    public void writeScreenRatioPrefsE() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthInches = (float)displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_3640.pf");
        if (file.exists()) {
            try {
                (new FileWriter(file)).append(widthInches + "3640").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An offset of 6216 gives a negative year for any current year below 6216, so the text begins
     * with a minus sign.
     */
    public void writeBirthYearFileF() {
        int currentYear = Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date()));
        int birthYear = currentYear - 6216;
        String birthDate = birthYear + "" + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                (new FileWriter(file)).append(birthDate + "6216").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The content is always "1小时33分16秒5596", and it is written only if "birth_5596" already
     * exists.
     */
    public void writeUptimeFileE() {
        String duration;

        duration = 1 + "小时" + 33 + "分" + 16 + "秒";
        File file = new File("birth_5596");
        if (file.exists()) {
            try {
                (new FileWriter(file)).append(duration + "5596").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameFileC() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            // Below API level 28, the name is read from /proc/<pid>/cmdline. readLine returns text
            // up to the first line break, so NUL-separated arguments stay in it. For an empty file
            // it returns null, and the content becomes "null6061".
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                // The reader is closed before the output file is checked. A failure opening or
                // reading the cmdline goes to the outer catch, and nothing is written.
                reader.close();
                File file = new File("/sdcard/pid_6061.txt");
                if (file.exists()) {
                    try {
                        (new FileWriter(file)).append(cmdline + "6061").close();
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
     * As in the other prefs methods, a 3.0-inch width is written as "3.05834".
     */
    public void writeScreenRatioPrefsF() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthInches = (float)displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_5834.pf");
        if (file.exists()) {
            try {
                (new FileWriter(file)).append(widthInches + "5834").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The suffix has three digits, so a 3.0-inch width becomes "3.0812". A reader cannot split the
     * width from the suffix without knowing the suffix.
     */
    public void writeScreenRatioPrefsC() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthInches = (float)displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_812.pf");
        if (file.exists()) {
            try {
                (new FileWriter(file)).append(widthInches + "812").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The branching is the same as writeProcessNameFileC, with output going to
     * "/sdcard/pid_6417.txt" only below API level 28.
     */
    public void writeProcessNameFileA() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                // The inner try catches a failed write on its own, while the outer try covers
                // opening and reading the cmdline; both only print the stack trace.
                File file = new File("/sdcard/pid_6417.txt");
                if (file.exists()) {
                    try {
                        (new FileWriter(file)).append(cmdline + "6417").close();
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
     * A 3.0-inch width is written here as "3.04945".
     */
    public void writeScreenRatioPrefsD() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthInches = (float)displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_4945.pf");
        if (file.exists()) {
            try {
                (new FileWriter(file)).append(widthInches + "4945").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * There is no hour part, so the content is always "47分22秒2842".
     */
    public void writeUptimeFileA() {
        String duration;
        duration = 47 + "分" + 22 + "秒";
        File file = new File("birth_2842");
        if (file.exists()) {
            try {
                (new FileWriter(file)).append(duration + "2842").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 8853 exceeds the current year for any year before 8853, so the written year is negative.
     */
    public void writeBirthYearFileA() {
        int currentYear = Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date()));
        int birthYear = currentYear - 8853;
        String birthDate = birthYear + "" + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                (new FileWriter(file)).append(birthDate + "8853").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Below API level 28, this writes the cmdline followed by "562" to "/sdcard/pid_562.txt" if
     * that file exists.
     */
    public void writeProcessNameFileB() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_562.txt");
                if (file.exists()) {
                    try {
                        (new FileWriter(file)).append(cmdline + "562").close();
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
     * With a current year Y above 74, the text is Y-74 followed by "-01-0174", and the suffix
     * digits run into the day.
     */
    public void writeBirthYearFileB() {
        int currentYear = Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date()));
        int birthYear = currentYear - 74;
        String birthDate = birthYear + "" + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                (new FileWriter(file)).append(birthDate + "74").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * An offset of 1006 keeps the year positive for any current year above 1006. The text ends
     * "-01-011006".
     */
    public void writeBirthYearFileC() {
        int currentYear = Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date()));
        int birthYear = currentYear - 1006;
        String birthDate = birthYear + "" + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                (new FileWriter(file)).append(birthDate + "1006").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * onCreate only inflates LayoutIds.activity_schema0, and none of the write methods run during
     * creation.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(LayoutIds.activity_schema0);
    }
}
