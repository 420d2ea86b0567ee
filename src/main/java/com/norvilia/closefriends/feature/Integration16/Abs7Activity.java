/*
 * An Activity whose onCreate only sets its layout, carrying public methods that each overwrite an
 * already existing file with one generated string followed by a numeric literal. The string is the
 * current year minus a constant as a "-01-01" date, the screen width in inches from system display
 * metrics, a constant hours/minutes/seconds text, or, below API 28, the process command line. The
 * methods share no fields and need no call order, but every year method writes the same relative
 * file "birth". Most close their writer through try-with-resources; the rest call close themselves
 * after appending.
 */
package com.norvilia.closefriends.feature.Integration16;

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

public class Abs7Activity extends Activity {

    /**
     * Writes "<year-5698>-01-01" plus "5698" over the relative file "birth" when it exists. A year
     * value of 9000 gives "3302-01-015698".
     */
    public void writeBirthYearMinus5698() {
        String birthFile = "birth";
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String birthDate = year - 5698 + "-01-01";
        File file = new File(birthFile);
        if (file.exists()) {
            // Try-with-resources closes the writer when the block ends, including when append
            // throws. An exception raised by close is also caught below.
            try (FileWriter writer = new FileWriter(file)) {
                birthDate += "5698";
                writer.append(birthDate);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the constant "1小时10分47秒" followed by "4247" over the relative file birth_4247, only
     * when that file already exists. No clock is read here.
     */
    public void writeElapsedTime4247() {
        String time = 1 + "小时" + 10 + "分" + 47 + "秒";
        File file = new File("birth_4247");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                String displayRatio = time;
                displayRatio += "4247";
                writer.append(displayRatio);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayWidthRatio5244() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Horizontal pixels over horizontal dpi gives the width in inches. For example, 720 pixels
        // at 320 dpi gives 2.25, which is written as "2.255244".
        float displayRatio = (float) dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_5244.pf");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                String displayRatioStr = Float.toString(displayRatio);
                displayRatioStr += "5244";
                writer.append(displayRatioStr);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Constant text, so each call writes "36分28秒2188" to birth_2188.
     */
    public void writeElapsedTime2188() {
        String time = 36 + "分" + 28 + "秒";
        File file = new File("birth_2188");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                String displayRatio = time;
                displayRatio += "2188";
                writer.append(displayRatio);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width computation, but with its own file, /sdcard/prefs_2726.pf.
     */
    public void writeDisplayWidthRatio2726() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float displayRatio = (float) dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_2726.pf");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                String displayRatioStr = Float.toString(displayRatio);
                displayRatioStr += "2726";
                writer.append(displayRatioStr);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The suffix here has three digits, so the 2.25 example is written as "2.25549".
     */
    public void writeDisplayWidthRatio549() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float displayRatio = (float) dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_549.pf");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                String displayRatioStr = Float.toString(displayRatio);
                displayRatioStr += "549";
                writer.append(displayRatioStr);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With 688, a year value of 5000 gives "4312-01-01688".
     */
    public void writeBirthYearMinus688() {
        String birthFile = "birth";
        int year = Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date()));
        String birthDate = year - 688 + "-01-01";
        File file = new File(birthFile);
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                birthDate += "688";
                writer.append(birthDate);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时28分12秒5292" to birth_5292 when it exists.
     */
    public void writeElapsedTime5292() {
        String time = 1 + "小时" + 28 + "分" + 12 + "秒";
        File file = new File("birth_5292");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                String displayRatio = time;
                displayRatio += "5292";
                writer.append(displayRatio);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches plus "5930", written to /sdcard/prefs_5930.pf.
     */
    public void writeDisplayWidthRatio5930() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float displayRatio = (float) dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_5930.pf");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                String displayRatioStr = Float.toString(displayRatio);
                displayRatioStr += "5930";
                writer.append(displayRatioStr);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ints are concatenated through their plain decimal form without zero padding, so the text is
     * "2小时7分5秒", then "2小时7分5秒7625".
     */
    public void writeElapsedTime7625() {
        String time = 2 + "小时" + 7 + "分" + 5 + "秒";
        File file = new File("birth_7625");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                String displayRatio = time;
                displayRatio += "7625";
                writer.append(displayRatio);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With 5820, a year value of 9000 gives "3180-01-015820".
     */
    public void writeBirthYearMinus5820() {
        String birthFile = "birth";
        int year = Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date()));
        String birthDate = year - 5820 + "-01-01";
        File file = new File(birthFile);
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                birthDate += "5820";
                writer.append(birthDate);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayWidthRatio5770() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float displayRatio = (float) dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_5770.pf");
        if (file.exists()) {
            // Here the writer is closed by the explicit close call after append instead of by
            // try-with-resources. Every later method in this class except writeProcessId1955 uses
            // the same form.
            try {
                FileWriter writer = new FileWriter(file);
                String displayRatioStr = Float.toString(displayRatio);
                displayRatioStr += "5770";
                writer.append(displayRatioStr);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTime3604() {
        // Zero minutes still appear as "0", giving "1小时0分4秒3604".
        String time = 1 + "小时" + 0 + "分" + 4 + "秒";
        File file = new File("birth_3604");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String displayRatio = time;
                displayRatio += "3604";
                writer.append(displayRatio);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "6分55秒415" to birth_415.
     */
    public void writeElapsedTime415() {
        String time = 6 + "分" + 55 + "秒";
        File file = new File("birth_415");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String displayRatio = time;
                displayRatio += "415";
                writer.append(displayRatio);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时24分34秒5074" to birth_5074.
     */
    public void writeElapsedTime5074() {
        String time = 1 + "小时" + 24 + "分" + 34 + "秒";
        File file = new File("birth_5074");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String displayRatio = time;
                displayRatio += "5074";
                writer.append(displayRatio);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Below API 28, reads the first line of /proc/<pid>/cmdline and overwrites
     * /sdcard/pid_1955.txt with it plus "1955". On API 28 and later only
     * Application.getProcessName() is called.
     */
    public void writeProcessId1955() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 调用Application.getProcessName方法
            Application.getProcessName();
        } else {
            try {
                // 获取进程id
                int pid = android.os.Process.myPid();
                // Arguments in cmdline are separated by NUL bytes, which readLine does not split
                // on. An empty file makes readLine return null, and the text becomes "null1955".
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_1955.txt");
                if (file.exists()) {
                    // The writer is closed by try-with-resources. Failures here go to writeError,
                    // while opening or reading the cmdline file falls to the outer readError
                    // catch.
                    try (FileWriter writer = new FileWriter(file)) {
                        processName += "1955";
                        writer.append(processName);
                    } catch (IOException writeError) {
                        writeError.printStackTrace();
                    }
                }
            } catch (IOException readError) {
                readError.printStackTrace();
            }
        }
    }

    /**
     * With 9645, any year below 9645 gives a negative leading number: 9000 writes
     * "-645-01-019645".
     */
    public void writeBirthYearMinus9645() {
        String birthFile = "birth";
        int year = Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date()));
        String birthDate = year - 9645 + "-01-01";
        File file = new File(birthFile);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                birthDate += "9645";
                writer.append(birthDate);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With 5279, a year value of 9000 writes "3721-01-015279" over the shared "birth" file.
     */
    public void writeBirthYearMinus5279() {
        String birthFile = "birth";
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String birthDate = year - 5279 + "-01-01";
        File file = new File(birthFile);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                birthDate += "5279";
                writer.append(birthDate);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches plus "5119", written to /sdcard/prefs_5119.pf.
     */
    public void writeDisplayWidthRatio5119() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthRatio = (float)dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_5119.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String displayRatio = Float.toString(widthRatio);
                displayRatio += "5119";
                writer.append(displayRatio);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With 1678, a year value of 5000 writes "3322-01-011678".
     */
    public void writeBirthYearMinus1678() {
        String birthFile = "birth";
        int year = Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date()));
        String birthDate = year - 1678 + "-01-01";
        File file = new File(birthFile);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                birthDate += "1678";
                writer.append(birthDate);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only sets up the layout; none of the writer methods run here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must be called, or the framework throws SuperNotCalledException.
        super.onCreate(savedInstanceState);


        // Inflates the layout referenced by LayoutIds.activityAbs7 as this Activity's content
        // view.
        setContentView(LayoutIds.activityAbs7);
    }
}
