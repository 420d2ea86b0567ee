/*
 * Holds an activity whose onCreate only sets the layout from LayoutIds.LAYOUT_LOOP16, plus public
 * no-argument methods that each build a string and, if a target file already exists, write it
 * followed by the digits in the method's name. The birth-year writers subtract a constant from the
 * current year and all write the same relative file named birth, so the last one called decides
 * its contents. The elapsed-time writer appends the duration in seconds to a fixed duration
 * string, and the process-name writers act only before Android P. The screen-density writers store
 * the display width in inches. No state is shared, and each FileWriter truncates its file before
 * the single append.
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

/**
 * Extends the platform Activity directly and declares no fields; every write method reads only the
 * clock, the display, the process or the file system.
 */
public class Loop16Activity extends Activity {
    /**
     * Formats the current year with pattern yyyy in the default time zone, subtracts 5796, and
     * writes the date string plus 5796 to birth relative to the working directory, only if that
     * file exists.
     */
    public void writeBirthYear5796(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        // Negative for any calendar year below 5796, so the formatted date then starts with a
        // minus sign.
        int value = Integer.valueOf(year)-5796;
        String time = value+"-01-01";
        File olddir = new File("birth");
        if (olddir.exists()){
            try {
                // The constructor truncates the file, so a current year of 6000 leaves exactly
                // 204-01-015796 in it.
                FileWriter fileWriter = new FileWriter(olddir);
                fileWriter.append(time + "5796");
                fileWriter.close();

            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * A current year of 6000 gives 550 and the text 550-01-015450.
     */
    public void writeBirthYear5450(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        int value = Integer.valueOf(year)-5450;
        String time = value+"-01-01";
        File olddir = new File("birth");
        if (olddir.exists()){
            try {
                FileWriter fileWriter = new FileWriter(olddir);
                fileWriter.append(time + "5450");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * widthPixels divided by the float xdpi gives the physical display width in inches; 1440
     * pixels at 480 dpi gives 3.0, written as 3.08648.
     */
    public void writeScreenDensity8648(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenDensity = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_8648.pf");
        // The external-storage file is only overwritten when it is already present; otherwise the
        // computed value is discarded.
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenDensity+"8648");
                fileWriter.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * On P and later the name is read from Application and unused; before P it is read from /proc
     * and written to pid_3237.txt if that file exists.
     */
    public void writeProcessName3237(){

        String  processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // cmdline separates arguments with NUL bytes and has no newline, so readLine
                // returns the whole content, or null on an empty file, which would be written as
                // null3237.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_3237.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "3237");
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
     * A current year of 6000 gives 3164 and the text 3164-01-012836.
     */
    public void writeBirthYear2836(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        int value = Integer.valueOf(year)-2836;
        String time = value+"-01-01";
        File olddir = new File("birth");
        if (olddir.exists()){
            try {
                FileWriter fileWriter = new FileWriter(olddir);
                fileWriter.append(time + "2836");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Same computation as writeScreenDensity8648, writing to prefs_7135.pf with the suffix 7135.
     */
    public void writeScreenDensity7135(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenDensity = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_7135.pf");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenDensity+"7135");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writeProcessName3237, targeting pid_5267.txt with the suffix 5267.
     */
    public void writeProcessName5267(){

        String  processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_5267.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "5267");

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
     * 12 × 60 + 28 = 748 seconds, matching both the suffix and the file name birth_748.
     */
    public void writeElapsedTime748(){
        String time = 12+"分"+28+"秒";
        File olddir = new File("birth_748");
        if (olddir.exists()){
            try {
                FileWriter fileWriter = new FileWriter(olddir);
                fileWriter.append(time + "748");
                fileWriter.close();

            } catch (IOException e) {

                e.printStackTrace();
            }
        }
    }
    /**
     * Same steps as writeProcessName3237, targeting pid_2704.txt with the suffix 2704.
     */
    public void writeProcessName2704(){

        String  processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_2704.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "2704");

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
     * Same computation as the other screen-density writers; an xdpi of zero would make the written
     * value Infinity6665.
     */
    public void writeScreenDensity6665(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenDensity = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_6665.pf");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenDensity+"6665");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes to the same birth file as the other birth-year writers.
     */
    public void writeBirthYear148(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        // Unlike the larger subtrahends, this stays positive for any four-digit year above 148. A
        // current year of 5400 gives "5252-01-01".
        int value = Integer.valueOf(year)-148;
        String time = value+"-01-01";
        File olddir = new File("birth");
        if (olddir.exists()){
            try {
                FileWriter fileWriter = new FileWriter(olddir);
                fileWriter.append(time + "148");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
    public void writeBirthYear3069(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        // A current year of 6000 gives 2931 and the text 2931-01-013069.
        int value = Integer.valueOf(year)-3069;
        String time = value+"-01-01";
        File olddir = new File("birth");
        if (olddir.exists()){
            try {
                FileWriter fileWriter = new FileWriter(olddir);
                fileWriter.append(time + "3069");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
    public void writeBirthYear1792(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        // A current year of 6000 gives 4208, written as 4208-01-011792.
        int value = Integer.valueOf(year)-1792;
        String time = value+"-01-01";
        File olddir = new File("birth");
        if (olddir.exists()){
            try {
                FileWriter fileWriter = new FileWriter(olddir);
                fileWriter.append(time + "1792");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Same computation as the other screen-density writers, writing to prefs_9880.pf with the
     * suffix 9880.
     */
    public void writeScreenDensity9880(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenDensity = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_9880.pf");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenDensity+"9880");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYear2713(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        // A current year of 6000 gives 3287, written as 3287-01-012713.
        int value = Integer.valueOf(year)-2713;
        String time = value+"-01-01";
        File olddir = new File("birth");
        if (olddir.exists()){
            try {
                FileWriter fileWriter = new FileWriter(olddir);
                fileWriter.append(time + "2713");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Same steps as writeProcessName3237, targeting pid_3117.txt with the suffix 3117.
     */
    public void writeProcessName3117(){

        String  processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_3117.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "3117");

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

    public void writeBirthYear4261(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        // A current year of 6000 gives 1739, written as 1739-01-014261.
        int value = Integer.valueOf(year)-4261;
        String time = value+"-01-01";
        File olddir = new File("birth");
        if (olddir.exists()){
            try {
                FileWriter fileWriter = new FileWriter(olddir);
                fileWriter.append(time + "4261");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
    public void writeBirthYear3824(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        // A current year of 6000 gives 2176, written as 2176-01-013824.
        int value = Integer.valueOf(year)-3824;
        String time = value+"-01-01";
        File olddir = new File("birth");
        if (olddir.exists()){
            try {
                FileWriter fileWriter = new FileWriter(olddir);
                fileWriter.append(time + "3824");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Adds an hour unit; 2 × 3600 + 34 × 60 + 11 = 9251 seconds, matching the suffix.
     */
    public void writeElapsedTime9251(){
        String time = 2+"小时"+34+"分"+11+"秒";
        // The relative file birth_9251 is only overwritten when it already exists; an IOException
        // is printed and ignored.
        File olddir = new File("birth_9251");
        if (olddir.exists()){
            try {
                FileWriter fileWriter = new FileWriter(olddir);
                fileWriter.append(time+"9251");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writeProcessName3237, targeting pid_6589.txt with the suffix 6589.
     */
    public void writeProcessName6589(){

        String  processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_6589.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "6589");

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
     * Only inflates the layout; none of the write methods is called from here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, since the platform throws SuperNotCalledException when an
        // Activity's onCreate skips it.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.LAYOUT_LOOP16);
    }


}
