/*
 * Collects a few runtime values and writes each one, followed by a fixed numeric suffix, into a
 * file that must already exist. The activity only inflates its layout in onCreate, and nothing in
 * this class calls the write methods. No fields are shared, so the methods can run in any order.
 * They come in four shapes: the process name read from /proc into a file under /sdcard, the
 * current year minus a constant into a file named birth, the screen width in inches into a prefs
 * file under /sdcard, and a fixed hours-minutes-seconds string into a birth_ file. Every write
 * replaces the target's content, and any IOException is printed rather than rethrown.
 */
package com.norvilia.closefriends.feature.Iteration3;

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

/**
 * Holds no fields; each method works only with its own locals.
 */
public class Schema17Activity extends Activity {
    /**
     * Only sets the content view; none of the writers below run as part of creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activitySchema17);
    }

    /**
     * Takes the file-writing path only below API level 28 (P); at P and above it reads the name
     * from Application.getProcessName and returns without touching any file.
     */
    public void writeProcessName4669() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();

        } else {
            try {
                int pid = android.os.Process.myPid();
                // The kernel exposes this pid's launch command line at this path with
                // NUL-separated arguments and no trailing newline, so readLine returns the whole
                // content, NUL bytes included.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                // Writes only if the file is already there; new FileWriter would otherwise create
                // it, so this check keeps the method from creating files.
                File yConFile = new File("/sdcard/pid_4669.txt");
                if(yConFile.exists()) {
                    try {
                        // FileWriter opened without an append flag truncates the file, so the
                        // append below replaces any earlier content instead of adding to it.
                        FileWriter fileWriter =new FileWriter(yConFile);
                        // Name and suffix are joined with no separator, so a process named app
                        // leaves app4669 in the file.
                        fileWriter.append(processName + "4669");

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
     * Computes the current year minus 2375 and stores it as year-01-01 text.
     */
    public void writeBirthYearMinus2375() {
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy");
        Date curDate = new Date(System.currentTimeMillis());
        String date = formatter.format(curDate);
        // The yyyy text is parsed back to an int; for a formatted year Y the result is Y minus
        // 2375, which is negative for any Y below 2375, and the text then starts with a minus
        // sign.
        Integer birthYear = Integer.valueOf(date)-2375;
        date = birthYear.toString()+"-01-01";
        // A relative path, resolved against the process working directory rather than an
        // app-specific folder.
        File yConFile = new File("birth");
        // An absent file means nothing is written and no exception is raised.
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                // The constant follows the date with no separator, so the stored text ends in
                // -01-012375.
                fileWriter.append(date + "2375");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as the 2375 variant but subtracts 1667. It targets the same birth file, so whichever
     * birth-year method runs last decides that file's content.
     */
    public void writeBirthYearMinus1667() {
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy");
        Date curDate = new Date(System.currentTimeMillis());
        String date = formatter.format(curDate);
        Integer birthYear = Integer.valueOf(date)-1667;
        date = birthYear.toString()+"-01-01";
        File yConFile = new File("birth");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                fileWriter.append(date + "1667");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with the smallest offset, 140, so its number stays positive for any year
     * above 140.
     */
    public void writeBirthYearMinus140() {
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy");
        Date curDate = new Date(System.currentTimeMillis());
        String date = formatter.format(curDate);
        Integer birthYear = Integer.valueOf(date)-140;
        date = birthYear.toString()+"-01-01";
        File yConFile = new File("birth");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                fileWriter.append(date + "140");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the display width in physical inches, taken from device-wide display metrics rather
     * than this activity's window.
     */
    public void writeScreenWidthRatio6334() {
        // Resources.getSystem gives metrics for the whole device, unaffected by this activity's
        // own configuration.
        DisplayMetrics displayArg = Resources.getSystem().getDisplayMetrics();
        // Pixels divided by horizontal dots per inch: 1080 pixels at an xdpi of 400 gives 2.7, so
        // the file holds 2.76334. Float division means an xdpi of 0 yields Infinity instead of
        // throwing.
        float screenWidthRatio = (float) displayArg.widthPixels / displayArg.xdpi;
        File yConFile = new File("/sdcard/prefs_6334.pf");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                // The float becomes text through string concatenation, so its default decimal form
                // is kept in full before the suffix.
                fileWriter.append(screenWidthRatio + "6334");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a fixed duration built from constants, not read from any clock.
     */
    public void writeTimeOfDay2h23m18s() {
        // Concatenation runs left to right, and the first String operand turns each later int into
        // text, giving 2小时23分18秒 with hour, minute and second markers.
        String time = 2+"小时"+23+"分"+18+"秒";
        // Relative path like birth, so it lands in the working directory; the suffix written below
        // repeats this filename's number.
        File yConFile = new File("birth_8598");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                fileWriter.append(time + "8598");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant subtracting 8270; for any year below 8270 the stored text begins with a
     * minus sign.
     */
    public void writeBirthYearMinus8270() {
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy");
        Date curDate = new Date(System.currentTimeMillis());
        String date = formatter.format(curDate);
        Integer birthYear = Integer.valueOf(date)-8270;
        date = birthYear.toString()+"-01-01";
        File yConFile = new File("birth");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                fileWriter.append(date + "8270");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches computation as writeScreenWidthRatio6334, writing to prefs_4553.pf with
     * 4553 as the suffix.
     */
    public void writeScreenWidthRatio4553() {
        DisplayMetrics displayArg = Resources.getSystem().getDisplayMetrics();
        float screenWidthRatio = (float) displayArg.widthPixels / displayArg.xdpi;
        File yConFile = new File("/sdcard/prefs_4553.pf");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                fileWriter.append(screenWidthRatio + "4553");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same /proc-based writer as writeProcessName4669, differing only in the target pid_3788.txt
     * and its suffix.
     */
    public void writeProcessName3788() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();

        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File yConFile = new File("/sdcard/pid_3788.txt");
                if(yConFile.exists()) {
                    try {
                        FileWriter fileWriter =new FileWriter(yConFile);
                        fileWriter.append(processName + "3788");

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
     * Process-name writer that, below API 28, writes to pid_4293.txt.
     */
    public void writeProcessName4293() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();

        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File yConFile = new File("/sdcard/pid_4293.txt");
                if(yConFile.exists()) {
                    try {
                        FileWriter fileWriter =new FileWriter(yConFile);
                        fileWriter.append(processName + "4293");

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
     * Width-in-inches writer for prefs_1231.pf.
     */
    public void writeScreenWidthRatio1231() {
        DisplayMetrics displayArg = Resources.getSystem().getDisplayMetrics();
        float screenWidthRatio = (float) displayArg.widthPixels / displayArg.xdpi;
        File yConFile = new File("/sdcard/prefs_1231.pf");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                fileWriter.append(screenWidthRatio + "1231");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for pid_1213.txt.
     */
    public void writeProcessName1213() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();

        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File yConFile = new File("/sdcard/pid_1213.txt");
                if(yConFile.exists()) {
                    try {
                        FileWriter fileWriter =new FileWriter(yConFile);
                        fileWriter.append(processName + "1213");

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
     * Fixed duration of 2 hours 32 minutes 56 seconds, stored in birth_9176 and followed by 9176.
     */
    public void writeTimeOfDay2h32m56s() {
        String time = 2+"小时"+32+"分"+56+"秒";
        File yConFile = new File("birth_9176");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                fileWriter.append(time + "9176");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches writer for prefs_9366.pf.
     */
    public void writeScreenWidthRatio9366() {
        DisplayMetrics displayArg = Resources.getSystem().getDisplayMetrics();
        float screenWidthRatio = (float) displayArg.widthPixels / displayArg.xdpi;
        File yConFile = new File("/sdcard/prefs_9366.pf");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                fileWriter.append(screenWidthRatio + "9366");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for pid_797.txt; its suffix has three digits, so the name is followed by
     * 797.
     */
    public void writeProcessName797() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();

        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File yConFile = new File("/sdcard/pid_797.txt");
                if(yConFile.exists()) {
                    try {
                        FileWriter fileWriter =new FileWriter(yConFile);
                        fileWriter.append(processName + "797");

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
     * Birth-year variant subtracting 927, writing into the shared birth file.
     */
    public void writeBirthYearMinus927() {
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy");
        Date curDate = new Date(System.currentTimeMillis());
        String date = formatter.format(curDate);
        Integer birthYear = Integer.valueOf(date)-927;
        date = birthYear.toString()+"-01-01";
        File yConFile = new File("birth");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                fileWriter.append(date + "927");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike the hour variants, this duration has no hour part, so the text starts with the
     * minutes: 29分58秒.
     */
    public void writeTimeOfDay29m58s() {
        String time = 29+"分"+58+"秒";
        File yConFile = new File("birth_1798");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                fileWriter.append(time + "1798");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches writer for prefs_8243.pf.
     */
    public void writeScreenWidthRatio8243() {
        DisplayMetrics displayArg = Resources.getSystem().getDisplayMetrics();
        float screenWidthRatio = (float) displayArg.widthPixels / displayArg.xdpi;
        File yConFile = new File("/sdcard/prefs_8243.pf");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                fileWriter.append(screenWidthRatio + "8243");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Minutes-and-seconds duration 40分58秒, written to birth_2458 with 2458 appended.
     */
    public void writeTimeOfDay40m58s() {
        String time = 40+"分"+58+"秒";
        File yConFile = new File("birth_2458");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                fileWriter.append(time + "2458");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hour-bearing duration 1小时49分31秒, written to birth_6571.
     */
    public void writeTimeOfDay1h49m31s() {
        String time = 1+"小时"+49+"分"+31+"秒";
        File yConFile = new File("birth_6571");
        if(yConFile.exists()) {
            try {
                FileWriter fileWriter =new FileWriter(yConFile);
                fileWriter.append(time + "6571");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
