/*
 * An activity whose onCreate only sets its layout, plus public methods that each build a short
 * text value and overwrite a file with it, but only when that file already exists, so none of them
 * creates a file. The values come from four places: the screen width in inches from the system
 * display metrics, this process's command line read from /proc on releases before Android 9, the
 * current year minus a constant, and fixed hour, minute and second text. Every year-based method
 * writes to the same relative path "birth", so when several run, the file keeps only the last
 * output. No method calls another and no fields are shared, so they can run in any order.
 */
package com.norvilia.closefriends.feature.Logging6;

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

public class V317Activity extends Activity {

    /**
     * Computes the screen width in inches. widthPixels is an int and xdpi a float, so the division
     * is done in floating point: 1080 pixels at 400.0 dpi gives 2.7, and the text written is "2.7"
     * followed by "6437", that is "2.76437". Resources.getSystem() reports system-wide metrics
     * rather than ones adjusted to this activity's configuration.
     */
    public void writeDisplayRatio() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels / dm.xdpi;
        // The absolute path is only checked with exists(), so if the file is missing the method
        // returns without writing anything.
        File f = new File("/sdcard/prefs_6437.pf");
        if (f.exists()) {
            FileWriter fw;
            try {
                // FileWriter(File) opens in overwrite mode, so the old contents are truncated and
                // the file ends up holding only the appended text.
                fw = new FileWriter(f);
                fw.append(ratio+"6437");
                fw.close();
            } catch (IOException e1) {
                // A failure to open or write is only printed, and the method still returns
                // normally, so callers see no error.
                e1.printStackTrace();
            }
        }
    }

    /**
     * The first + already has a String operand, so each number is turned into text rather than
     * added, giving "2小时15分17秒" in Chinese hour, minute and second units. Adding 8117 makes
     * "2小时15分17秒8117".
     */
    public void writeUptimeText() {
        String birthDate = "";
        birthDate += 2+"小时"+15+"分"+17+"秒";
        // A relative path resolves against the working directory given by the user.dir property,
        // and exists() is checked there.
        File f = new File("birth_8117");
        FileWriter fw;
        if(f.exists()){
            try {
                fw = new FileWriter(f);
                birthDate+=8117;
                fw.append(birthDate+"");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On Android 9 (API 28) and later the name comes from Application.getProcessName(), and
     * nothing else happens on that branch.
     */
    public void writeProcessNameSix() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // On older releases the name is read from /proc/<pid>/cmdline, whose arguments are
                // separated by NUL bytes. readLine stops only at a line break, so any further
                // arguments stay in the string.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine returns null for an empty file, and the later += then gives "null2329".
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File f = new File("/sdcard/pid_2329.txt");
                // The output file is touched only after the read succeeds. An IOException while
                // reading goes to the outer catch, and nothing is written.
                if (f.exists()) {
                    FileWriter fw;
                    try {
                        fw = new FileWriter(f);
                        processName += 2329;
                        fw.append(processName+"");
                        fw.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes the current year minus 9294, a fixed "-01-01", then the digits 9294. For any year
     * below 9294 the difference is negative, so the text starts with a minus sign: year Y gives
     * "-N-01-019294" with N = 9294 − Y.
     */
    public void writeBirthDateB() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        // "yyyy" formats the year in the default time zone and locale, and Integer.valueOf parses
        // it back to an int.
        int year = Integer.valueOf(format.format(new Date()));
        // Evaluation runs left to right, so the int subtraction happens before + "" turns the
        // result into text.
        String birthDate = year - 9294 + "";
        birthDate += "-01-01";
        // Each year-based method shares this relative path, so a later call overwrites an earlier
        // one's output.
        File f = new File("birth");
        FileWriter fw;
        if(f.exists()){
            try {
                fw = new FileWriter(f);
                birthDate+=9294;
                fw.append(birthDate+"");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same scheme as writeUptimeText, giving "1小时45分39秒6339" in "birth_6339" if that file exists.
     */
    public void writeUptimeTextLong() {
        String birthDate = "";
        birthDate += 1+"小时"+45+"分"+39+"秒";
        File f = new File("birth_6339");
        FileWriter fw;
        if(f.exists()){
            try {
                fw = new FileWriter(f);
                birthDate+=6339;
                fw.append(birthDate+"");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches computation; 2.7 inches would be written as "2.78358".
     */
    public void writeDisplayRatioThird() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_8358.pf");
        if (f.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(f);
                fw.append(ratio+"8358");
                fw.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Same pre-Android-9 path as writeProcessNameSix, with suffix 4419 and target
     * /sdcard/pid_4419.txt.
     */
    public void writeProcessNameSeven() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File f = new File("/sdcard/pid_4419.txt");
                if (f.exists()) {
                    FileWriter fw;
                    try {
                        fw = new FileWriter(f);
                        processName += 4419;
                        fw.append(processName+"");
                        fw.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Year minus 9202, then "-01-01" and "9202", written to the shared "birth" file.
     */
    public void writeBirthDateC() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        int year = Integer.valueOf(format.format(new Date()));
        String birthDate = year - 9202 + "";
        birthDate += "-01-01";
        File f = new File("birth");
        FileWriter fw;
        if(f.exists()){
            try {
                fw = new FileWriter(f);
                birthDate+=9202;
                fw.append(birthDate+"");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Minutes and seconds only: "21分51秒" plus 1311 gives "21分51秒1311".
     */
    public void writeMinutesSecondsText() {
        String birthDate = "";
        birthDate += 21+"分"+51+"秒";
        File f = new File("birth_1311");
        FileWriter fw;
        if(f.exists()){
            try {
                fw = new FileWriter(f);
                birthDate+=1311;
                fw.append(birthDate+"");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gives "14分33秒873" in "birth_873".
     */
    public void writeMinutesSecondsTextB() {
        String birthDate = "";
        birthDate += 14+"分"+33+"秒";
        File f = new File("birth_873");
        FileWriter fw;
        if(f.exists()){
            try {
                fw = new FileWriter(f);
                birthDate+=873;
                fw.append(birthDate+"");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year minus 7693 with suffix 7693. It overwrites whatever another method left in "birth".
     */
    public void writeBirthDateD() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        int year = Integer.valueOf(format.format(new Date()));
        String birthDate = year - 7693 + "";
        birthDate += "-01-01";
        File f = new File("birth");
        FileWriter fw;
        if(f.exists()){
            try {
                fw = new FileWriter(f);
                birthDate+=7693;
                fw.append(birthDate+"");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gives "2小时43分45秒9825" in "birth_9825".
     */
    public void writeUptimeTextB() {
        String birthDate = "";
        birthDate += 2+"小时"+43+"分"+45+"秒";
        File f = new File("birth_9825");
        FileWriter fw;
        if(f.exists()){
            try {
                fw = new FileWriter(f);
                birthDate+=9825;
                fw.append(birthDate+"");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Suffix 5621, target /sdcard/pid_5621.txt. An empty cmdline yields "null5621".
     */
    public void writeProcessNameOne() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File f = new File("/sdcard/pid_5621.txt");
                if (f.exists()) {
                    FileWriter fw;
                    try {
                        fw = new FileWriter(f);
                        processName += 5621;
                        fw.append(processName+"");
                        fw.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Gives "2小时16分50秒8210" in "birth_8210".
     */
    public void writeUptimeTextShort() {
        String birthDate = "";
        birthDate += 2+"小时"+16+"分"+50+"秒";
        File f = new File("birth_8210");
        FileWriter fw;
        if(f.exists()){
            try {
                fw = new FileWriter(f);
                birthDate+=8210;
                fw.append(birthDate+"");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Suffix "2377" after the width in inches, in /sdcard/prefs_2377.pf.
     */
    public void writeDisplayRatioSecond() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_2377.pf");
        if (f.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(f);
                fw.append(ratio+"2377");
                fw.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Suffix 8825, target /sdcard/pid_8825.txt.
     */
    public void writeProcessNameTwo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File f = new File("/sdcard/pid_8825.txt");
                if (f.exists()) {
                    FileWriter fw;
                    try {
                        fw = new FileWriter(f);
                        processName += 8825;
                        fw.append(processName+"");
                        fw.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Suffix 1939, target /sdcard/pid_1939.txt.
     */
    public void writeProcessNameThree() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File f = new File("/sdcard/pid_1939.txt");
                if (f.exists()) {
                    FileWriter fw;
                    try {
                        fw = new FileWriter(f);
                        processName += 1939;
                        fw.append(processName+"");
                        fw.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Suffix 1504, target /sdcard/pid_1504.txt.
     */
    public void writeProcessNameFour() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File f = new File("/sdcard/pid_1504.txt");
                if (f.exists()) {
                    FileWriter fw;
                    try {
                        fw = new FileWriter(f);
                        processName += 1504;
                        fw.append(processName+"");
                        fw.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Year minus 4877 with suffix 4877, written to the shared "birth" file.
     */
    public void writeBirthDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        int year = Integer.valueOf(format.format(new Date()));
        String birthDate = year - 4877 + "";
        birthDate += "-01-01";
        File f = new File("birth");
        FileWriter fw;
        if(f.exists()){
            try {
                fw = new FileWriter(f);
                birthDate+=4877;
                fw.append(birthDate+"");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Suffix 2413, target /sdcard/pid_2413.txt.
     */
    public void writeProcessNameFive() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File f = new File("/sdcard/pid_2413.txt");
                if (f.exists()) {
                    FileWriter fw;
                    try {
                        fw = new FileWriter(f);
                        processName += 2413;
                        fw.append(processName+"");
                        fw.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run first. setContentView then inflates the layout
        // whose id is LayoutIds.v317Activity.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.v317Activity);
    }
}
