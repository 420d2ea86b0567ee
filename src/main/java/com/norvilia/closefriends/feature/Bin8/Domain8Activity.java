/*
 * Provides an Activity that only inflates its layout on creation, together with standalone methods
 * that each derive one value and overwrite an existing file with it, followed by the method's
 * numeric suffix. Process-name writers read /proc/<pid>/cmdline below API 28 and target
 * /sdcard/pid_N.txt. Display writers store width pixels divided by horizontal dpi in
 * /sdcard/prefs_N.pf. Birth writers store a constant hours-minutes-seconds text in birth_N, or a
 * year-offset January-first date in the shared relative file birth. No fields are shared, and a
 * missing target file turns each method into a no-op.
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

public class Domain8Activity extends Activity {

    /**
     * Overwrites the relative file birth_5623 with the constant text 1小时33分43秒 followed by 5623,
     * only when the file exists; failures are printed and swallowed.
     */
    public void writeBirthTimeFile5623() {

        // Concatenation starts from the int 1 and proceeds left to right, so each number is
        // rendered in decimal, followed by its Chinese unit character for hours, minutes or
        // seconds.
        String bcd = 1 +"小时"+ 33+"分"+ 43+"秒";

        // The path is relative, so it resolves against the process working directory.
        File fe = new File("birth_5623");
        // When the file is absent nothing is created and the method returns at once.
        if (fe.exists()) {
            try {
                FileWriter writer = new FileWriter(fe);
                writer.append(bcd+"5623");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Below API 28 this reads the process name from the kernel and overwrites /sdcard/pid_6729.txt
     * with it plus 6729, if that file exists. From API 28 it fetches the name from the platform
     * and writes nothing.
     */
    public void writeProcessNameFile6729() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName = Application.getProcessName();

        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the NUL-separated argument list, with the process name
                // as the first entry.
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // With no newline in the file, readLine returns all of it, trailing NULs included,
                // or null when it is empty; in the null case the written text is null6729.
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_6729.txt");
                if (file.exists()) {
                    try {
                        // Opening without the append flag truncates the file, so each call
                        // replaces the previous content.
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName+"6729");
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
     * Same process-name logic as writeProcessNameFile6729, targeting /sdcard/pid_5220.txt with
     * suffix 5220.
     */
    public void writeProcessNameFile5220() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName = Application.getProcessName();

        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_5220.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName+"5220");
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
     * Same process-name logic, targeting /sdcard/pid_2292.txt with suffix 2292.
     */
    public void writeProcessNameFile2292() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName = Application.getProcessName();

        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_2292.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName+"2292");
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
     * Writes a January-first date for the year 9548 before the current one into the shared file
     * birth, followed by 9548, when that file exists.
     */
    public void writeBirthYearFile9548() {
        // The current year is formatted as yyyy and parsed back, so a year value Y becomes the
        // Integer Y, which unboxes for the subtraction.
        Integer last = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        String in = "";

        in  =in+ (last-9548);

        // The preceding subtraction Y minus 9548 is negative for any Y below 9548, so the text
        // takes the form -N-01-01, where N is 9548 minus Y.
        String  color= in+"-"+"01"+"-"+"01";

        // All birth-year methods in this class share this one relative file, so the last one to
        // run decides what it holds.
        File  select = new File("birth");
        if (select.exists()) {
            try {
                FileWriter writer = new FileWriter(select);
                writer.append(color+"9548");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 2小时12分35秒7955 into the relative file birth_7955 when that file exists.
     */
    public void writeBirthTimeFile7955() {

        String count = 2 +"小时"+ 12+"分"+ 35+"秒";

        File content = new File("birth_7955");
        if (content.exists()) {
            try {
                FileWriter writer = new FileWriter(content);
                writer.append(count+"7955");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name logic, targeting /sdcard/pid_3978.txt with suffix 3978.
     */
    public void writeProcessNameFile3978() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName = Application.getProcessName();

        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_3978.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName+"3978");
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
     * Birth-year variant with offset 5401, writing to the shared file birth.
     */
    public void writeBirthYearFile5401() {
        Integer second = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        String action = "";

        // Adding the int to an empty string is what turns the difference into decimal text,
        // including any minus sign.
        action  =action+ (second-5401);

        String  ok= action+"-"+"01"+"-"+"01";

        File  file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ok+"5401");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Overwrites /sdcard/prefs_2754.pf, if present, with the display width in inches followed by
     * 2754.
     */
    public void writeDisplayWidthFile2754() {

        // System resources provide the display metrics without needing this Activity's Context.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Float division of width pixels by horizontal dpi: 720 px at 320 dpi gives 2.25, which is
        // written as 2.252754. A zero dpi yields Infinity rather than an exception.
        float height = (float)metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_2754.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(height+"2754");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same display-width logic, targeting /sdcard/prefs_1801.pf with suffix 1801.
     */
    public void writeDisplayWidthFile1801() {

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float height = (float)metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_1801.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(height+"1801");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name logic, targeting /sdcard/pid_3760.txt with suffix 3760.
     */
    public void writeProcessNameFile3760() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName = Application.getProcessName();

        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_3760.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName+"3760");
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
     * Birth-year variant with offset 2857; for years below 2857 the written year is negative.
     */
    public void writeBirthYearFile2857() {
        Integer fourth = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        String soil = "";

        soil  =soil+ (fourth-2857);

        String  companion= soil+"-"+"01"+"-"+"01";

        File  id = new File("birth");
        if (id.exists()) {
            try {
                FileWriter writer = new FileWriter(id);
                writer.append(companion+"2857");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 1862, writing its date plus 1862 to the shared file birth.
     */
    public void writeBirthYearFile1862() {
        Integer soil = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        String day = "";

        day  =day+ (soil-1862);

        String  CE= day+"-"+"01"+"-"+"01";

        File  ess = new File("birth");
        if (ess.exists()) {
            try {
                FileWriter writer = new FileWriter(ess);
                writer.append(CE+"1862");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 1247, writing its date plus 1247 to the shared file birth.
     */
    public void writeBirthYearFile1247() {
        Integer second = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        String third = "";

        third  =third+ (second-1247);

        String  bottle= third+"-"+"01"+"-"+"01";

        File  generator = new File("birth");
        if (generator.exists()) {
            try {
                FileWriter writer = new FileWriter(generator);
                writer.append(bottle+"1247");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 7245: for a year below 7245 the difference is negative, so the written text starts
     * with a minus sign.
     */
    public void writeBirthYearFile7245() {
        Integer nine = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        String second = "";

        second  =second+ (nine-7245);

        String  length= second+"-"+"01"+"-"+"01";

        File  project = new File("birth");
        if (project.exists()) {
            try {
                FileWriter writer = new FileWriter(project);
                writer.append(length+"7245");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 124, so for any year above 124 the result is a positive year followed by -01-01, then
     * the suffix.
     */
    public void writeBirthYearFile124() {
        Integer result = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        String development = "";

        development  =development+ (result-124);

        // The suffix 124 is appended directly after the day digits, so the file text ends in
        // -01-01124.
        String  as= development+"-"+"01"+"-"+"01";

        File  cheer = new File("birth");
        if (cheer.exists()) {
            try {
                FileWriter writer = new FileWriter(cheer);
                writer.append(as+"124");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name logic, targeting /sdcard/pid_4069.txt with suffix 4069.
     */
    public void writeProcessNameFile4069() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName = Application.getProcessName();

        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_4069.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName+"4069");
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
     * Same process-name logic, targeting /sdcard/pid_2038.txt with suffix 2038.
     */
    public void writeProcessNameFile2038() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName = Application.getProcessName();

        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_2038.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName+"2038");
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
     * Same process-name logic, targeting /sdcard/pid_8341.txt with suffix 8341.
     */
    public void writeProcessNameFile8341() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName = Application.getProcessName();

        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_8341.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName+"8341");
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
     * Same display-width logic, targeting /sdcard/prefs_3711.pf with suffix 3711.
     */
    public void writeDisplayWidthFile3711() {

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float height = (float)metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_3711.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(height+"3711");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creation only inflates LayoutIds.activityDomain8; none of the write methods run here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityDomain8);
    }
}
