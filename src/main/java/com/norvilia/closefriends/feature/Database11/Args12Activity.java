/*
 * An Activity whose creation only sets one layout. Its other methods each overwrite a single
 * pre-existing file with one line of text built from a fixed constant. There are four writer
 * kinds: process name from /proc before API 28, a fixed elapsed-time string, the current year
 * minus a constant, and screen pixel width over horizontal dpi. A writer whose target file is
 * absent does nothing. Birth-year writers all share the one file "birth", while each other writer
 * has a file of its own. Every I/O error is printed and otherwise ignored.
 */
package com.norvilia.closefriends.feature.Database11;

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

public class Args12Activity extends Activity {

    /**
     * Writes 2小时20分35秒 followed by 8435 into birth_8435, but only if that file exists.
     */
    public void writeElapsedTimeToFile() {
        // Because 2 + "小时" is already a String, the later numbers are appended as digits rather
        // than summed, giving "2小时20分35秒".
        String elapsed_time = 2 + "小时" + 20 + "分" +35 + "秒";
        // A bare file name resolves against the process's working directory.
        File birth_time = new File("birth_8435");
        if (birth_time.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_time);
                fw.append(elapsed_time + "8435");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the process name plus 3994 to /sdcard/pid_3994.txt on releases before API 28.
     */
    public void writeProcessNameToPidFile() {
        // On API 28 and later, the name from Application.getProcessName() is fetched and then
        // dropped, so nothing is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The kernel exposes this process's command line at /proc/<pid>/cmdline, and its
                // first line is used as the name.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // An empty cmdline makes readLine return null, which concatenation turns into the
                // text "null3994".
                String processName = processNameReader.readLine();
                processNameReader.close();
                File pidFile = new File("/sdcard/pid_3994.txt");
                // The target must already exist; otherwise the name that was read is simply
                // discarded.
                if (pidFile.exists()) {
                    FileWriter fw = null;
                    try {
                        // Opening FileWriter in its default mode truncates the file, so only this
                        // line remains afterwards.
                        fw = new FileWriter(pidFile);
                        fw.append(processName + "3994");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Failures to open or read cmdline are printed here, and nothing is written.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the screen width in inches, followed by 6686, to /sdcard/prefs_6686.pf when it
     * exists.
     */
    public void writeScreenRatioToPrefsFileBeta() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The int width is divided by the float xdpi in floating point; 720 pixels at 320.0 dpi
        // gives 2.25, written as "2.256686".
        float density = metrics.widthPixels/metrics.xdpi;
        File prefs_file = new File("/sdcard/prefs_6686.pf");
        // Skipping a missing file means the method never creates prefs files.
        if (prefs_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(prefs_file);
                fw.append(density + "6686");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Process-name writer for /sdcard/pid_3921.txt with suffix 3921.
     */
    public void writeProcessNameToPidFileGamma() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File pidFile = new File("/sdcard/pid_3921.txt");
                if (pidFile.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(pidFile);
                        fw.append(processName + "3921");
                        fw.close();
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
     * Writes the current year minus 380, then -01-01, then 380, into the shared file "birth".
     */
    public void writeBirthYearToFileGamma() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");
        // The year is formatted with pattern yyyy in the default time zone and parsed back into an
        // Integer.
        Integer current_year = Integer.valueOf(sdf1.format(new Date()));
        // Subtraction binds before the + "", so a year value of 2000 gives 1620, turned into the
        // text "1620".
        String birth_year = current_year - 380 + "";
        String birthday = birth_year + "-01-01";
        // Every birth-year writer here targets this same relative file, so the last one to run
        // overwrites the others.
        File birth_time = new File("birth");
        if (birth_time.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_time);
                // With the example above, the file receives "1620-01-01380", with the constant
                // directly after the day.
                fw.append(birthday + "380");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Screen-width writer for /sdcard/prefs_2331.pf with suffix 2331.
     */
    public void writeScreenRatioToPrefsFileGamma() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float density = metrics.widthPixels/metrics.xdpi;
        File prefs_file = new File("/sdcard/prefs_2331.pf");
        if (prefs_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(prefs_file);
                fw.append(density + "2331");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Screen-width writer for /sdcard/prefs_4699.pf with suffix 4699.
     */
    public void writeScreenRatioToPrefsFileDelta() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float density = metrics.widthPixels/metrics.xdpi;
        File prefs_file = new File("/sdcard/prefs_4699.pf");
        if (prefs_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(prefs_file);
                fw.append(density + "4699");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Elapsed-time writer for birth_4413 with the text 1小时13分33秒.
     */
    public void writeElapsedTimeToFileZeta() {
        String elapsed_time = 1 + "小时" + 13 + "分" +33 + "秒";
        File birth_time = new File("birth_4413");
        if (birth_time.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_time);
                fw.append(elapsed_time + "4413");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Birth-year writer using 1461; a year value of 2000 gives "539-01-011461".
     */
    public void writeBirthYearToFileDelta() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");
        Integer current_year = Integer.valueOf(sdf1.format(new Date()));
        String birth_year = current_year - 1461 + "";
        String birthday = birth_year + "-01-01";
        File birth_time = new File("birth");
        if (birth_time.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_time);
                fw.append(birthday + "1461");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Birth-year writer using 8493; a year value of 2000 gives a negative year, "-6493-01-018493".
     */
    public void writeBirthYearToFileEpsilon() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");
        Integer current_year = Integer.valueOf(sdf1.format(new Date()));
        String birth_year = current_year - 8493 + "";
        String birthday = birth_year + "-01-01";
        File birth_time = new File("birth");
        if (birth_time.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_time);
                fw.append(birthday + "8493");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Screen-width writer whose suffix has three digits: a width of 2.7 inches is written to
     * /sdcard/prefs_907.pf as "2.7907".
     */
    public void writeScreenRatioToPrefsFileEpsilon() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float density = metrics.widthPixels/metrics.xdpi;
        File prefs_file = new File("/sdcard/prefs_907.pf");
        if (prefs_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(prefs_file);
                fw.append(density + "907");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Process-name writer for /sdcard/pid_3482.txt with suffix 3482; it has no effect on API 28
     * and later.
     */
    public void writeProcessNameToPidFileDelta() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File pidFile = new File("/sdcard/pid_3482.txt");
                if (pidFile.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(pidFile);
                        fw.append(processName + "3482");
                        fw.close();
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
     * Birth-year writer using 9552; a year value of 2000 gives "-7552-01-019552".
     */
    public void writeBirthYearToFile() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");
        Integer current_year = Integer.valueOf(sdf1.format(new Date()));
        String birth_year = current_year - 9552 + "";
        String birthday = birth_year + "-01-01";
        File birth_time = new File("birth");
        if (birth_time.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_time);
                fw.append(birthday + "9552");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Elapsed-time writer for birth_8551 with the text 2小时22分31秒.
     */
    public void writeElapsedTimeToFileBeta() {
        String elapsed_time = 2 + "小时" + 22 + "分" +31 + "秒";
        File birth_time = new File("birth_8551");
        if (birth_time.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_time);
                fw.append(elapsed_time + "8551");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Elapsed-time writer for birth_8372 with the text 2小时19分32秒.
     */
    public void writeElapsedTimeToFileGamma() {
        String elapsed_time = 2 + "小时" + 19 + "分" +32 + "秒";
        File birth_time = new File("birth_8372");
        if (birth_time.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_time);
                fw.append(elapsed_time + "8372");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Birth-year writer using 5791 against the shared "birth" file.
     */
    public void writeBirthYearToFileBeta() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");
        Integer current_year = Integer.valueOf(sdf1.format(new Date()));
        String birth_year = current_year - 5791 + "";
        String birthday = birth_year + "-01-01";
        File birth_time = new File("birth");
        if (birth_time.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_time);
                fw.append(birthday + "5791");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Process-name writer for /sdcard/pid_6083.txt with suffix 6083.
     */
    public void writeProcessNameToPidFileBeta() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File pidFile = new File("/sdcard/pid_6083.txt");
                if (pidFile.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(pidFile);
                        fw.append(processName + "6083");
                        fw.close();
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
     * Elapsed-time writer for birth_9950 with the text 2小时45分50秒.
     */
    public void writeElapsedTimeToFileDelta() {
        String elapsed_time = 2 + "小时" + 45 + "分" +50 + "秒";
        File birth_time = new File("birth_9950");
        if (birth_time.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_time);
                fw.append(elapsed_time + "9950");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Elapsed-time writer for birth_6088 with the text 1小时41分28秒.
     */
    public void writeElapsedTimeToFileEpsilon() {
        String elapsed_time = 1 + "小时" + 41 + "分" +28 + "秒";
        File birth_time = new File("birth_6088");
        if (birth_time.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_time);
                fw.append(elapsed_time + "6088");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Screen-width writer for /sdcard/prefs_6456.pf with suffix 6456, using the system display
     * metrics.
     */
    public void writeScreenRatioToPrefsFile() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float density = metrics.widthPixels/metrics.xdpi;
        File prefs_file = new File("/sdcard/prefs_6456.pf");
        if (prefs_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(prefs_file);
                fw.append(density + "6456");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first in onCreate, which Activity enforces.
        super.onCreate(savedInstanceState);
        // Only the layout from LayoutIds.args12Layout is set; none of the writers runs during
        // creation.
        setContentView(LayoutIds.args12Layout);
    }
}
