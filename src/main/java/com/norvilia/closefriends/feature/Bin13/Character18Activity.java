/*
 * Writes small derived strings into fixed files, each method doing so only if its target file
 * already exists, and otherwise returning without creating it. The sources are a constant
 * hour-minute-second or minute-second text, the local year shifted by a constant, the system
 * screen width in inches, and the process name read from /proc below API 28. The methods share no
 * state and need no call order, and every IOException is printed and swallowed. Each written
 * string ends with the method's own numeric constant, and that constant usually also names the
 * target file.
 */
package com.norvilia.closefriends.feature.Bin13;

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
 * Extends Activity directly, and only onCreate is overridden.
 */
public class Character18Activity extends Activity {
    /**
     * Writes the current local year minus 1482, followed by -01-01 and then 1482, into the
     * relative file birth.
     */
    public void writeBirthYearRecord0() {
        Date date = new Date();
        String getlen = new SimpleDateFormat("yyyy").format(date);
        // Integer.valueOf parses the four-digit year text, and the difference is turned back into
        // text by concatenating with an empty string.
        String res = "" + ((Integer.valueOf(getlen).intValue()) - 1482);
        String str_data = res + "-01-01";
        // All birth-year methods here write this same relative file, and each truncates it, so
        // only the last write survives.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(str_data + 1482);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时43分25秒6205 into birth_6205, resolved against the current working directory.
     */
    public void writeDurationRecord1() {
        // Left-to-right concatenation turns each number into text after the first string literal,
        // giving 1小时43分25秒.
        String res = 1 + "小时" + 43 + "分" + 25 + "秒";
        File file = new File("birth_" + 6205);
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(res + 6205);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationRecord10() {
        // Two-hour duration with unpadded numbers: 2小时4分7秒 followed by 7447.
        String res = 2 + "小时" + 4 + "分" + 7 + "秒";
        File file = new File("birth_" + 7447);
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(res + 7447);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the process name; only below API 28 is the name read from /proc and written to
     * /sdcard/pid_6587.txt.
     */
    public void writeProcessRecord11() {
        // 判断当前版本大于等于9.0 ，也就是 API 28
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and later the name is kept in a local only, so nothing is written.
            String name = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // cmdline has no newline, so readLine returns its full NUL-separated content, or
                // null if it is empty, which would be written as null6587.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
                String read = reader.readLine();
                reader.close();
                File file = new File("/sdcard/" + "pid_" + 6587 + ".txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(read + 6587);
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
     * Computes the screen width in inches from system display metrics and writes it to
     * /sdcard/prefs_8403.pf.
     */
    public void writeScreenRecord12() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The float cast avoids integer division; 720 pixels at 320 dpi gives 2.25, written as
        // 2.258403.
        float size = (float) metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/", "prefs_" + 8403 + ".pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(size + "8403");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Minutes-and-seconds variant without an hour part: the stored text is 43分49秒2629 in
     * birth_2629.
     */
    public void writeMinutesSecondsRecord13() {
        // Starting with an int, 43 + "分" switches the expression to string concatenation, so 49 is
        // appended as text.
        String res = 43 + "分" + 49 + "秒";
        File file = new File("birth_" + 2629);
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(res + 2629);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same computation as writeScreenRecord12, with suffix 8227 for both the file name and the
     * written text.
     */
    public void writeScreenRecord14() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float size = (float) metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/", "prefs_" + 8227 + ".pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(size + "8227");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 18分40秒1120 into birth_1120 when that file exists.
     */
    public void writeMinutesSecondsRecord15() {
        String res = 18 + "分" + 40 + "秒";
        File file = new File("birth_" + 1120);
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(res + 1120);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant for /sdcard/pid_2280.txt; both the outer read and the inner write print
     * and swallow their errors.
     */
    public void writeProcessRecord16() {
        // 判断当前版本大于等于9.0 ，也就是 API 28
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
                String read = reader.readLine();
                reader.close();
                File file = new File("/sdcard/" + "pid_" + 2280 + ".txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(read + 2280);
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
     * Unpadded seconds: the text is 38分4秒 followed by 2284.
     */
    public void writeMinutesSecondsRecord17() {
        String res = 38 + "分" + 4 + "秒";
        File file = new File("birth_" + 2284);
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(res + 2284);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 4072 from the parsed year, so any four-digit year yields a negative value written
     * with its minus sign.
     */
    public void writeBirthYearRecord18() {
        Date date = new Date();
        String getlen = new SimpleDateFormat("yyyy").format(date);
        String res = "" + ((Integer.valueOf(getlen).intValue()) - 4072);
        String str_data = res + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(str_data + 4072);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant for /sdcard/pid_7585.txt.
     */
    public void writeProcessRecord19() {
        // 判断当前版本大于等于9.0 ，也就是 API 28
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
                String read = reader.readLine();
                reader.close();
                File file = new File("/sdcard/" + "pid_" + 7585 + ".txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(read + 7585);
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
     * Subtracts 456 from the parsed year; a parsed 1000 would give 544-01-01456.
     */
    public void writeBirthYearRecord2() {
        Date date = new Date();
        String getlen = new SimpleDateFormat("yyyy").format(date);
        String res = "" + ((Integer.valueOf(getlen).intValue()) - 456);
        String str_data = res + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(str_data + 456);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant writing to /sdcard/prefs_5255.pf, with 5255 appended directly after the
     * float text.
     */
    public void writeScreenRecord3() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float size = (float) metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/", "prefs_" + 5255 + ".pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(size + "5255");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 34分6秒2046 into birth_2046 when present.
     */
    public void writeMinutesSecondsRecord4() {
        String res = 34 + "分" + 6 + "秒";
        File file = new File("birth_" + 2046);
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(res + 2046);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 35分44秒2144 into birth_2144 when present.
     */
    public void writeMinutesSecondsRecord5() {
        String res = 35 + "分" + 44 + "秒";
        File file = new File("birth_" + 2144);
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(res + 2144);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant for /sdcard/pid_5874.txt, active only below API 28.
     */
    public void writeProcessRecord6() {
        // 判断当前版本大于等于9.0 ，也就是 API 28
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
                String read = reader.readLine();
                reader.close();
                File file = new File("/sdcard/" + "pid_" + 5874 + ".txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(read + 5874);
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
     * Birth-year variant with offset 1499, targeting the shared file birth.
     */
    public void writeBirthYearRecord7() {
        Date date = new Date();
        String getlen = new SimpleDateFormat("yyyy").format(date);
        String res = "" + ((Integer.valueOf(getlen).intValue()) - 1499);
        String str_data = res + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(str_data + 1499);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant for /sdcard/pid_9081.txt; if the /proc file cannot be opened, the write
     * is skipped.
     */
    public void writeProcessRecord8() {
        // 判断当前版本大于等于9.0 ，也就是 API 28
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
                String read = reader.readLine();
                reader.close();
                File file = new File("/sdcard/" + "pid_" + 9081 + ".txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(read + 9081);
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
     * The offset 9929 exceeds any four-digit year, so the date string always starts with a minus
     * sign.
     */
    public void writeBirthYearRecord9() {
        Date date = new Date();
        String getlen = new SimpleDateFormat("yyyy").format(date);
        String res = "" + ((Integer.valueOf(getlen).intValue()) - 9929);
        String str_data = res + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                // Opening FileWriter truncates birth, so the file holds only this date followed by
                // 9929.
                fileWriter.append(str_data + 9929);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called, otherwise the framework throws once onCreate returns.
        super.onCreate(savedInstanceState);
        // Inflates the activity_character18 layout; no other initialization happens.
        setContentView(LayoutIds.activity_character18);
    }
}
