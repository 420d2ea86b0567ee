/*
 * An activity that shows the database layout and exposes public methods, none of them called from
 * within the class. Each method computes one value and overwrites an existing file with it,
 * followed by the method's numeric suffix. Birth-year methods subtract a constant from the current
 * year and write a January 1 date to the relative file birth, which all of them share.
 * Screen-width methods write the width in inches to /sdcard prefs files. Process-command-line
 * methods write the process command line to /sdcard pid files, below API 28 only. Elapsed-time
 * methods write fixed duration strings to their own birth_ files. No fields exist, so calls share
 * no in-memory state and may run in any order.
 */
package com.norvilia.closefriends.feature.Closure19;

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

public class Database0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id comes from LayoutIds; none of the save methods touches a view, so they
        // work the same whether or not this layout is shown.
        setContentView(LayoutIds.databaseLayout);
    }
    public void saveBirthYearMinus589() {
        // Formats the current date as a four-digit year, parses it back to an int and subtracts
        // 589, so a current year Y yields Y-589. If Y were below the subtracted value, the string
        // would carry a leading minus sign.
        String currentYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").
                format(new Date())) - 589);
        String birth = currentYear+"-01-01";
        // A relative path resolves against the process working directory, not app storage. Every
        // birth-year method in this class uses this same name, so whichever runs last decides the
        // file's contents.
        File file = new File("birth");
        // The file is never created here: if it is missing, the method returns without writing
        // anything.
        if(file.exists()){
            try {
                // FileWriter opened without the append flag truncates the file first, so append()
                // writes the whole new content. That content is the year, then -01-01, then 589,
                // run together with no separator.
                FileWriter writer = new FileWriter(file);
                writer.append(birth+"589");
                writer.close();
            } catch (IOException e) {
                // Failures are only printed; the method still returns normally and the caller gets
                // no signal.
                e.printStackTrace();
            }
        }
    }
    public void saveBirthYearMinus209() {
        String currentYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").
                format(new Date())) - 209);
        String birth = currentYear+"-01-01";
        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birth+"209");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void saveScreenRatio9541() {
        //屏幕物理尺寸
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi is a float, so the division is done in floating point and
        // gives the width in inches. For example, 1080 px at 440 dpi gives about 2.4545455.
        float width = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_9541.pf");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                // The float is turned into text before the suffix is joined, so the example width
                // is stored as 2.45454559541, with nothing separating the number from 9541.
                writer.append(width+"9541");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void saveScreenRatio2798() {
        //屏幕物理尺寸
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels/dm.xdpi;
        // Each screen-width method targets its own prefs file, so these methods never overwrite
        // one another.
        File file = new File("/sdcard/prefs_2798.pf");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(width+"2798");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void saveScreenRatio2860() {
        //屏幕物理尺寸
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_2860.pf");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(width+"2860");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void saveProcessCmdline300() {
        //进程cmdline
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and later only this call runs: its result is not kept and no pid file is
            // written.
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the arguments separated by NUL bytes with no trailing
                // newline, so readLine returns the whole buffer as one string, NULs included.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // An empty cmdline makes readLine return null, which the concatenation below turns
                // into the text null followed by 300.
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_300.txt");
                // As with the other writers, a missing pid file means nothing is written; the
                // cmdline read above has already happened by then.
                if(file.exists()){
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdline+"300");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Reached when /proc cannot be opened or read; in that case the pid file is not
                // touched.
                e.printStackTrace();
            }
        }
    }
    public void saveScreenRatio59() {
        //屏幕物理尺寸
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_59.pf");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                // Same steps as the other screen-width methods; only the target file and the
                // suffix 59 differ.
                writer.append(width+"59");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void saveBirthYearMinus856() {
        // The same year arithmetic with 856. The result replaces whatever another birth-year
        // method last wrote to the shared birth file.
        String currentYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").
                format(new Date())) - 856);
        String birth = currentYear+"-01-01";
        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birth+"856");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void saveScreenRatio2650() {
        //屏幕物理尺寸
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_2650.pf");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(width+"2650");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void saveElapsedTime9877() {
        // Integers meet strings from left to right, so no arithmetic happens: the text is
        // 2小时44分37秒, using the hour, minute and second markers.
        String elapsed = 2 + "小时" + 44 + "分" + 37 + "秒";
        // Unlike the birth-year methods, each elapsed-time method has its own file name ending in
        // its suffix, so they do not overwrite each other.
        File file = new File("birth_9877");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(elapsed+"9877");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void saveElapsedTime9300() {
        // A zero seconds field is still written out, giving 2小时35分0秒 before the 9300 suffix.
        String elapsed = 2 + "小时" + 35 + "分" + 0 + "秒";
        File file = new File("birth_9300");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(elapsed+"9300");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void saveBirthYearMinus1877() {
        // Subtracting 1877 follows the same rule as the other birth-year methods and writes to the
        // same shared file.
        String currentYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").
                format(new Date())) - 1877);
        String birth = currentYear+"-01-01";
        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birth+"1877");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void saveElapsedTime6387() {
        String elapsed = 1 + "小时" + 46 + "分" + 27 + "秒";
        File file = new File("birth_6387");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(elapsed+"6387");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void saveBirthYearMinus4786() {
        // With 4786 subtracted, the year text is negative whenever the current year is below 4786.
        String currentYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").
                format(new Date())) - 4786);
        String birth = currentYear+"-01-01";
        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birth+"4786");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void saveScreenRatio1650() {
        //屏幕物理尺寸
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels/dm.xdpi;
        // The width is read from the system Resources, not from this activity, so it does not
        // depend on this activity's configuration.
        File file = new File("/sdcard/prefs_1650.pf");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(width+"1650");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void saveElapsedTime1507() {
        // This string has no hour part and starts at minutes, giving 25分7秒 before the 1507 suffix.
        String elapsed = 25 + "分" + 7 + "秒";
        File file = new File("birth_1507");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(elapsed+"1507");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void saveScreenRatio852() {
        //屏幕物理尺寸
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_852.pf");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(width+"852");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void saveProcessCmdline997() {
        //进程cmdline
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and later this branch does nothing lasting: the name is discarded and
            // pid_997.txt stays as it was.
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // One readLine covers the whole cmdline, because the file contains no newline.
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_997.txt");
                if(file.exists()){
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdline+"997");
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
    public void saveProcessCmdline1716() {
        //进程cmdline
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Same version split as the other cmdline methods; only the older-API branch writes a
            // file.
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_1716.txt");
                if(file.exists()){
                    try {
                        FileWriter writer = new FileWriter(file);
                        // Writes the cmdline text, or null when the file was empty, followed by
                        // 1716, replacing the file's previous content.
                        writer.append(cmdline+"1716");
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
    public void saveScreenRatio1845() {
        //屏幕物理尺寸
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Same inch calculation as the other screen-width methods; a device reporting a zero xdpi
        // would make the float division give Infinity or NaN rather than throw.
        float width = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_1845.pf");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                // Stores the width text followed by 1845 in prefs_1845.pf, but only if that file
                // exists.
                writer.append(width+"1845");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
