/*
 * Holds an Activity whose only lifecycle work is inflating its layout, plus standalone public
 * methods that each compute one value and overwrite a file with it, but only when that file
 * already exists. Process-name writers read /proc/<pid>/cmdline below API 28 and target
 * /sdcard/pid_N.txt. Display writers store width pixels divided by horizontal dpi in
 * /sdcard/prefs_N.pf. Birth writers store a constant duration text in birth_N or a year-offset
 * date in the relative file birth. The methods share no fields and call no other write method, so
 * they can be run in any order.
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

public class Authentication3Activity extends Activity {

    /**
     * Gets the current process name and, only below API 28, writes it followed by the suffix 2004
     * into /sdcard/pid_2004.txt when that file already exists. No file is created, and read or
     * write failures are printed rather than thrown.
     */
    public void writeProcessNameFile2004() {
        // From API 28 the platform call returns the name directly, and this branch ends without
        // touching any file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName = Application.getProcessName();

        } else {
            try {
                // The kernel exposes each process's command line under /proc/<pid>/cmdline, and
                // its first argument is the process name.
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // The file contains no newline, so readLine returns its whole content with the NUL
                // separators included; an empty file yields null, which the concatenation below
                // turns into the text null2004.
                String processName = bufferedReader.readLine();
                // The reader is closed before any write is attempted, so it is released whether or
                // not the target file exists.
                bufferedReader.close();
                File file = new File("/sdcard/pid_2004.txt");
                // A missing file stays missing; only a file that already exists is overwritten.
                if (file.exists()) {
                    try {
                        // Opening without the append flag truncates the file, so earlier content
                        // is replaced, not extended.
                        FileWriter writer = new FileWriter(file);
                        // For a process name P the file ends up holding P immediately followed by
                        // 2004, with no separator.
                        writer.append(processName+"2004");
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
     * Same steps as writeProcessNameFile2004, with target /sdcard/pid_2538.txt and suffix 2538.
     */
    public void writeProcessNameFile2538() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName = Application.getProcessName();

        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_2538.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName+"2538");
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
     * Computes the display width in inches from the system display metrics and overwrites
     * /sdcard/prefs_6426.pf with it plus the suffix 6426, only if that file exists.
     */
    public void writeDisplayWidthFile6426() {

        // System resources supply the metrics without needing this Activity's Context.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Width pixels divided by horizontal dots per inch gives inches: 1080 px at 420 dpi is
        // about 2.5714285. Because the division is done in float, a zero xdpi yields Infinity
        // instead of throwing.
        float height = (float)metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_6426.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                // The float is rendered as text with the suffix attached directly, so 2.5714285
                // becomes 2.57142856426.
                writer.append(height+"6426");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same computation as writeDisplayWidthFile6426, written to /sdcard/prefs_3529.pf with suffix
     * 3529.
     */
    public void writeDisplayWidthFile3529() {

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float height = (float)metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_3529.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(height+"3529");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name logic as writeProcessNameFile2004, targeting /sdcard/pid_4711.txt with
     * suffix 4711.
     */
    public void writeProcessNameFile4711() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName = Application.getProcessName();

        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_4711.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName+"4711");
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
     * Same display-width logic, targeting /sdcard/prefs_5517.pf with suffix 5517.
     */
    public void writeDisplayWidthFile5517() {

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float height = (float)metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_5517.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(height+"5517");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a constant duration text plus the suffix 2543 into the relative file birth_2543, only
     * if it exists. Nothing here depends on the clock or the device.
     */
    public void writeBirthTimeFile2543() {

        // Concatenation runs left to right starting from the int 42, so the result is the text
        // 42分23秒, using the Chinese unit characters for minutes and seconds.
        String us = 42 +"分"+ 23+"秒";

        // A relative path is resolved against the process working directory, not against app
        // storage.
        File dest = new File("birth_2543");
        if (dest.exists()) {
            try {
                FileWriter writer = new FileWriter(dest);
                writer.append(us+"2543");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same pattern with an hours component: when birth_5149 exists, it receives 1小时25分49秒5149.
     */
    public void writeBirthTimeFile5149() {

        String host = 1 +"小时"+ 25+"分"+ 49+"秒";

        File dest = new File("birth_5149");
        if (dest.exists()) {
            try {
                FileWriter writer = new FileWriter(dest);
                writer.append(host+"5149");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name logic, targeting /sdcard/pid_2115.txt with suffix 2115.
     */
    public void writeProcessNameFile2115() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName = Application.getProcessName();

        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_2115.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName+"2115");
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
     * The minutes value 0 is written out as 0, giving 1小时0分29秒3629 in birth_3629.
     */
    public void writeBirthTimeFile3629() {

        String ds = 1 +"小时"+ 0+"分"+ 29+"秒";

        File dest = new File("birth_3629");
        if (dest.exists()) {
            try {
                FileWriter writer = new FileWriter(dest);
                writer.append(ds+"3629");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same display-width logic, targeting /sdcard/prefs_8940.pf with suffix 8940.
     */
    public void writeDisplayWidthFile8940() {

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float height = (float)metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_8940.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(height+"8940");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name logic, targeting /sdcard/pid_4028.txt with suffix 4028.
     */
    public void writeProcessNameFile4028() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName = Application.getProcessName();

        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_4028.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName+"4028");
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
     * Same display-width logic, targeting /sdcard/prefs_7117.pf with suffix 7117.
     */
    public void writeDisplayWidthFile7117() {

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float height = (float)metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_7117.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(height+"7117");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same display-width logic, targeting /sdcard/prefs_1170.pf with suffix 1170.
     */
    public void writeDisplayWidthFile1170() {

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float height = (float)metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_1170.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(height+"1170");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name logic, targeting /sdcard/pid_3012.txt with suffix 3012.
     */
    public void writeProcessNameFile3012() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName = Application.getProcessName();

        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_3012.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName+"3012");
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
     * Builds a January-first date string for the year 1725 before the current one and overwrites
     * the relative file birth with it plus 1725, only if that file exists.
     */
    public void writeBirthYearFile1725() {
        // The current year is formatted as yyyy and parsed back into an Integer, which
        // auto-unboxes in the subtraction below.
        Integer second = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        String province = "";

        // Appending the int to an empty string turns the difference into decimal text, with a
        // leading minus sign if it is negative.
        province  =province+ (second-1725);

        // For a year value Y the text is Y minus 1725 followed by -01-01; the suffix appended
        // later sits right after the day digits, ending in -01-011725.
        String  birthDate= province+"-"+"01"+"-"+"01";

        // Both birth-year methods in this class write to this same relative file, so whichever
        // runs last determines its content.
        File  vcon = new File("birth");
        if (vcon.exists()) {
            try {
                FileWriter writer = new FileWriter(vcon);
                writer.append(birthDate+"1725");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayWidthFile4461() {

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float height = (float)metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_4461.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(height+"4461");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps with offset 9596. For any year Y below 9596 the difference is negative, so the
     * text takes the form -N-01-01, where N is 9596 minus Y.
     */
    public void writeBirthYearFile9596() {
        Integer second = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        String out = "";

        out  =out+ (second-9596);

        String  alder= out+"-"+"01"+"-"+"01";

        File  result = new File("birth");
        if (result.exists()) {
            try {
                FileWriter writer = new FileWriter(result);
                writer.append(alder+"9596");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 2小时7分29秒7649 into the relative file birth_7649 when that file exists.
     */
    public void writeBirthTimeFile7649() {

        String bcd = 2 +"小时"+ 7+"分"+ 29+"秒";

        File fe = new File("birth_7649");
        if (fe.exists()) {
            try {
                FileWriter writer = new FileWriter(fe);
                writer.append(bcd+"7649");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same display-width logic, targeting /sdcard/prefs_8641.pf with suffix 8641.
     */
    public void writeDisplayWidthFile8641() {

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float height = (float)metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_8641.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(height+"8641");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only sets up the UI by inflating LayoutIds.activityAuthentication3; none of the write
     * methods above are called here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityAuthentication3);
    }
}
