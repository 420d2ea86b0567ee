/*
 * Contains standalone public methods that each overwrite an existing file with derived text and a
 * numeric suffix. The text is either a fixed hour-minute-second string in Chinese unit characters,
 * the current year minus a constant, the device's physical screen width in inches, or, below API
 * 28, this process's command line. Each method checks exists() first, so missing targets are left
 * alone, and every IOException is printed and swallowed. The methods share no state and need no
 * call order. onCreate only inflates LayoutIds.activityLoop10.
 */
package com.norvilia.closefriends.feature.Hostname9;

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

public class Loop10Activity extends Activity {
    /**
     * Writes a constant duration, not a measured one, into the relative file birth_5702.
     */
    public void writeUptime5702() {
        // The leading int joins a String first, so the parts are concatenated, not added:
        // "1小时35分2秒".
        String upTime8 = 1 + "小时"  +35+ "分" + 2 + "秒";
        File file = new File("birth_5702");
        if (file.exists()) {
            try {
                FileWriter writer8 = new FileWriter(file);
                // The written text is "1小时35分2秒5702". The writer truncates first, so earlier
                // content is lost.
                writer8.append(upTime8 + 5702);
                writer8.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Minutes-and-seconds variant; the file birth_2755 receives "45分55秒2755".
     */
    public void writeUptime2755() {
        String upTime7 = 45 + "分" + 55+ "秒";
        File file = new File("birth_2755");
        if (file.exists()) {
            try {
                FileWriter writer7  = new FileWriter(file);
                writer7.append(upTime7  + 2755);
                writer7.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes January 1st of the year 7315 before the current one into the relative file birth,
     * which every writeBirthYear method shares.
     */
    public void writeBirthYear7315() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        // The current year comes from the default time zone. Below 7315 the difference is
        // negative, so the text begins with a minus sign.
        String year8 = "" + (Integer.valueOf(dateFormat.format(new Date())) - 7315);
        String birthday8 = year8 + "-" + "01" + "-" + "01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer8 = new FileWriter(file);
                // The suffix follows the day directly, giving "Y-01-017315" for a computed year Y.
                writer8.append(birthday8 + 7315);
                writer8.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same computation with 8249 into the shared birth file; whichever writeBirthYear method runs
     * last decides its content.
     */
    public void writeBirthYear8249() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String year5 = "" + (Integer.valueOf(dateFormat.format(new Date())) - 8249);
        String birthday5 = year5 + "-" + "01" + "-" + "01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer5 = new FileWriter(file);
                writer5.append(birthday5 + 8249);
                writer5.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes the physical screen width in inches from system-wide metrics and writes it into
     * /sdcard/prefs_9854.pf, followed by "9854".
     */
    public void writeScreenRatio9854() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is floating point: 1080 pixels
        // at 420 dpi is about 2.5714285.
        float ratio = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_9854" + ".pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                // Float.toString followed directly by the suffix gives "2.57142859854" for that
                // example.
                writer.append(ratio + "9854");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Fixed text "1小时10分54秒" plus 4254 goes to birth_4254 when that file exists.
     */
    public void writeUptime4254() {
        String upTime6 = 1 + "小时" +10 + "分" + 54 + "秒";
        File file = new File("birth_4254");
        if (file.exists()) {
            try {
                FileWriter writer6  = new FileWriter(file);
                writer6.append(upTime6  + 4254);
                writer6.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时41分42秒9702" into birth_9702 only when the file already exists.
     */
    public void writeUptime9702() {
        String upTime = 2 + "小时" +41 + "分" + 42 + "秒";
        File file = new File("birth_9702");
        if (file.exists()) {
            try {
                FileWriter writer5  = new FileWriter(file);
                writer5.append(upTime  + 9702);
                writer5.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * For 720 pixels at 320 dpi the width is 2.25 inches, written as "2.257193".
     */
    public void writeScreenRatio7193() {
        DisplayMetrics metrics8 = Resources.getSystem().getDisplayMetrics();
        float ratio8 = metrics8.widthPixels / metrics8.xdpi;
        File file = new File("/sdcard/prefs_7193" + ".pf");
        if (file.exists()) {
            try {
                FileWriter writer8 = new FileWriter(file);
                writer8.append(ratio8 + "7193");
                writer8.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Shortest duration text: birth_570 receives "9分30秒570".
     */
    public void writeUptime570() {
        String upTime5 = 9 + "分" + 30 + "秒";
        File file = new File("birth_570");
        if (file.exists()) {
            try {
                FileWriter writer5  = new FileWriter(file);
                writer5.append(upTime5  + 570);
                writer5.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the current year minus 7602 into the shared birth file, as "-N-01-017602" whenever
     * the difference is negative.
     */
    public void writeBirthYear7602() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String year4 = "" + (Integer.valueOf(dateFormat.format(new Date())) - 7602);
        String birthday4 = year4 + "-" + "01" + "-" + "01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer4 = new FileWriter(file);
                writer4.append(birthday4 + 7602);
                writer4.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A zero xdpi would make the ratio Infinity, and "Infinity8227" would then be written.
     */
    public void writeScreenRatio8227() {
        DisplayMetrics metrics6 = Resources.getSystem().getDisplayMetrics();
        float ratio6 = metrics6.widthPixels / metrics6.xdpi;
        File file = new File("/sdcard/prefs_8227" + ".pf");
        if (file.exists()) {
            try {
                FileWriter writer6 = new FileWriter(file);
                writer6.append(ratio6 + "8227");
                writer6.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same birth-year pattern with 8775; nothing is written unless the relative file birth already
     * exists.
     */
    public void writeBirthYear8775() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String year6 = "" + (Integer.valueOf(dateFormat.format(new Date())) - 8775);
        String birthday6 = year6 + "-" + "01" + "-" + "01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer6 = new FileWriter(file);
                writer6.append(birthday6 + 8775);
                writer6.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 4411 from the current year and overwrites birth with the resulting date text plus
     * "4411".
     */
    public void writeBirthYear4411() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String year7 = "" + (Integer.valueOf(dateFormat.format(new Date())) - 4411);
        String birthday7 = year7 + "-" + "01" + "-" + "01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer7 = new FileWriter(file);
                writer7.append(birthday7 + 4411);
                writer7.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * For 1440 pixels at 560 dpi the width is 2.5714285 inches, written as "2.57142851793".
     */
    public void writeScreenRatio1793() {
        DisplayMetrics metrics7 = Resources.getSystem().getDisplayMetrics();
        float ratio7= metrics7.widthPixels / metrics7.xdpi;
        File file = new File("/sdcard/prefs_1793" + ".pf");
        if (file.exists()) {
            try {
                FileWriter writer7 = new FileWriter(file);
                writer7.append(ratio7 + "1793");
                writer7.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * At API 28 or above the process name is fetched and dropped, so nothing is written. Below
     * that, /proc/<pid>/cmdline is copied into /sdcard/pid_5977.txt with 5977 appended.
     */
    public void writeProcessPid5977() {
        String cmdline;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // cmdline has no newline, so readLine returns the whole NUL-separated content. An
                // empty file yields null, and "null5977" is then written.
                cmdline = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_5977" + ".txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdline + 5977);
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Failures while reading /proc are printed, and the method returns without
                // writing.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the current year minus 9549, then "-01-01" and 9549, into the shared birth file.
     */
    public void writeBirthYear9549() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String year7 = "" + (Integer.valueOf(dateFormat.format(new Date())) - 9549);
        String birthday7 = year7 + "-" + "01" + "-" + "01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer7 = new FileWriter(file);
                writer7.append(birthday7 + 9549);
                writer7.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches written to /sdcard/prefs_9588.pf; 1080 pixels at 480 dpi gives "2.259588".
     */
    public void writeScreenRatio9588() {
        DisplayMetrics metrics8 = Resources.getSystem().getDisplayMetrics();
        float ratio8 = metrics8.widthPixels / metrics8.xdpi;
        File file = new File("/sdcard/prefs_9588" + ".pf");
        if (file.exists()) {
            try {
                FileWriter writer8 = new FileWriter(file);
                writer8.append(ratio8 + "9588");
                writer8.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Below API 28 it stores the command line plus 4088 in /sdcard/pid_4088.txt, provided that
     * file exists.
     */
    public void writeProcessPid4088() {
        String cmdline;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                cmdline = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_4088" + ".txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdline + 4088);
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
     * Writes the system display width in inches plus "5433"; opening the writer truncates the
     * existing file first.
     */
    public void writeScreenRatio5433() {
        DisplayMetrics metrics8 = Resources.getSystem().getDisplayMetrics();
        float ratio8 = metrics8.widthPixels / metrics8.xdpi;
        File file = new File("/sdcard/prefs_5433" + ".pf");
        if (file.exists()) {
            try {
                FileWriter writer8 = new FileWriter(file);
                writer8.append(ratio8 + "5433");
                writer8.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches plus "7288"; for 1080 pixels at 432 dpi the text is "2.57288".
     */
    public void writeScreenRatio7288() {
        DisplayMetrics metrics9 = Resources.getSystem().getDisplayMetrics();
        float ratio9 = metrics9.widthPixels / metrics9.xdpi;
        File file = new File("/sdcard/prefs_7288" + ".pf");
        if (file.exists()) {
            try {
                FileWriter writer9 = new FileWriter(file);
                writer9.append(ratio9 + "7288");
                writer9.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Only inflates the layout; none of the write methods in this class is called here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityLoop10);
    }

}
