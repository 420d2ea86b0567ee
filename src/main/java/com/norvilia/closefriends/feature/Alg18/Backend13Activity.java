/*
 * Uses the same writer-method design as the other activity in this package: each method derives
 * one value, checks that a fixed file already exists, truncates it, and writes the value followed
 * by a numeric suffix. The values are the screen width in inches, the current year minus a
 * constant, a constant duration string, or the process name read from /proc on releases below
 * Android P. The methods take no arguments, return nothing and share no fields. The birth-year
 * methods all write the relative file "birth", so the last one called decides its content, while
 * the ratio, duration and process writers each use a separate file. onCreate only sets the
 * activity_backend13 layout.
 */
package com.norvilia.closefriends.feature.Alg18;

import layouts.LayoutIds;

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
 * Has no fields, so each writer method can be called any number of times in any order; only the
 * files on disk carry state.
 */
public class Backend13Activity extends Activity {
    /**
     * Writes width in inches plus 2492. For example, 720 px at an xdpi of 320 gives exactly 2.25,
     * so the file receives "2.252492".
     */
    public void writeScreenRatio(){
        DisplayMetrics dm =Resources.getSystem().getDisplayMetrics();
        // The result is a physical width only as accurate as the xdpi the device reports; the
        // int-by-float division keeps the fraction.
        float px = (dm.widthPixels/dm.xdpi);
        File file = new File("/sdcard/prefs_2492.pf");
        // A missing file means no write at all; the method never creates prefs_2492.pf.
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                // Opening without the append flag empties the file first, so the append call
                // writes the only content the file will hold.
                fileWriter = new FileWriter(file);
                fileWriter.append(px + "2492");
                fileWriter.close();
            } catch (IOException e) {
                // Failures are printed and swallowed, so the caller cannot tell whether the value
                // reached the file.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "(Y-2208)-01-012208" for a current year Y. The year is plain int concatenation, so a
     * result below 1000 is not zero-padded; a difference of 292, for example, appears as
     * "292-01-01".
     */
    public void writeBirthYear(){
        // SimpleDateFormat with yyyy yields the four-digit year in the default time zone, and
        // Integer.valueOf turns it back into a number for the subtraction.
        int nowYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String handsomeBoyDay = (nowYear-2208)+"-01-01";
        // Resolved against the working directory; every birth-year writer in this class uses this
        // same file.
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(handsomeBoyDay+"2208");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same scheme with 8303; calling it after writeBirthYear replaces that method's value in
     * "birth".
     */
    public void writeBirthYearLater(){
        int nowYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String handsomeBoyDay = (nowYear-8303)+"-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(handsomeBoyDay+"8303");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width computation; prefs_5837.pf receives the inches value followed by 5837.
     */
    public void writeScreenRatioFourth(){
        DisplayMetrics dm =Resources.getSystem().getDisplayMetrics();
        float px = (dm.widthPixels/dm.xdpi);
        File file = new File("/sdcard/prefs_5837.pf");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(px + "5837");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records the process name with suffix 159 in /sdcard/pid_159.txt, but only on releases below
     * Android P, where the name is read from /proc.
     */
    public void writeProcessCmdlineSecond(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                String processName = "";
                // cmdline separates arguments with NUL bytes and has no newline, so readLine
                // returns all of it; a process name N is written as N followed by 159.
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
                processName = mBufferedReader.readLine();
                mBufferedReader.close();
                // Existence is checked only after reading, so a failed read skips the write
                // through the outer catch.
                File file = new File("/sdcard/pid_159.txt");
                if (file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(processName+"159");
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
     * Same birth-year scheme with 2739 as the subtracted amount and the suffix.
     */
    public void writeBirthYearRecent(){
        int nowYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String handsomeBoyDay = (nowYear-2739)+"-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(handsomeBoyDay+"2739");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width computation; prefs_5819.pf receives the inches value followed by 5819.
     */
    public void writeScreenRatioFifth(){
        DisplayMetrics dm =Resources.getSystem().getDisplayMetrics();
        float px = (dm.widthPixels/dm.xdpi);
        File file = new File("/sdcard/prefs_5819.pf");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(px + "5819");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name flow as writeProcessCmdlineSecond, writing to pid_607.txt with suffix 607.
     */
    public void writeProcessCmdlineThird(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                String processName = "";
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
                processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File("/sdcard/pid_607.txt");
                if (file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(processName+"607");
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
     * Same process-name flow, writing to pid_6377.txt with suffix 6377.
     */
    public void writeProcessCmdlineFourth(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                String processName = "";
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
                processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File("/sdcard/pid_6377.txt");
                if (file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(processName+"6377");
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
     * The leading int 1 is concatenated with the first literal, so the whole expression is a
     * String: "1小时36分24秒", written as "1小时36分24秒5784".
     */
    public void writeElapsedTimeShort(){
        String yearTimeStr = 1+"小时"+36+"分"+24+"秒";
        // Each duration writer has its own file, so these writers never overwrite one another.
        File file = new File("birth_5784");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(yearTimeStr+"5784");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same duration scheme; birth_6198 receives "1小时43分18秒6198".
     */
    public void writeElapsedTimeBrief(){
        String yearTimeStr = 1+"小时"+43+"分"+18+"秒";
        File file = new File("birth_6198");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(yearTimeStr+"6198");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same birth-year scheme with 6143; the year part is negative while the current year is below
     * 6143.
     */
    public void writeBirthYearLast(){
        int nowYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String handsomeBoyDay = (nowYear-6143)+"-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(handsomeBoyDay+"6143");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Has no hour part: "47分27秒" is written with suffix 2847 to birth_2847.
     */
    public void writeElapsedTime(){
        String yearTimeStr = 47+"分"+27+"秒";
        File file = new File("birth_2847");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(yearTimeStr+"2847");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width computation; prefs_3657.pf receives the inches value followed by 3657.
     */
    public void writeScreenRatioAlt(){
        DisplayMetrics dm =Resources.getSystem().getDisplayMetrics();
        float px = (dm.widthPixels/dm.xdpi);
        File file = new File("/sdcard/prefs_3657.pf");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(px + "3657");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name flow, writing to pid_3432.txt with suffix 3432.
     */
    public void writeProcessCmdline(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                String processName = "";
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
                // readLine returns null on an empty cmdline, and the concatenation below then
                // writes "null3432".
                processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File("/sdcard/pid_3432.txt");
                if (file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(processName+"3432");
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
     * Same width computation; prefs_7544.pf receives the inches value followed by 7544.
     */
    public void writeScreenRatioSecond(){
        DisplayMetrics dm =Resources.getSystem().getDisplayMetrics();
        float px = (dm.widthPixels/dm.xdpi);
        File file = new File("/sdcard/prefs_7544.pf");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(px + "7544");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same birth-year scheme with 8184, writing "(Y-8184)-01-018184" to the shared "birth" file.
     */
    public void writeBirthYearAlt(){
        int nowYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String handsomeBoyDay = (nowYear-8184)+"-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(handsomeBoyDay+"8184");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name flow, writing to pid_3183.txt with suffix 3183.
     */
    public void writeProcessCmdlineAlt(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                String processName = "";
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
                processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File("/sdcard/pid_3183.txt");
                if (file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(processName+"3183");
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
     * Same duration scheme; birth_5775 receives "1小时36分15秒5775".
     */
    public void writeElapsedTimeAlt(){
        String yearTimeStr = 1+"小时"+36+"分"+15+"秒";
        File file = new File("birth_5775");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(yearTimeStr+"5775");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width computation; prefs_8028.pf receives the inches value followed by 8028.
     */
    public void writeScreenRatioThird(){
        DisplayMetrics dm =Resources.getSystem().getDisplayMetrics();
        float px = (dm.widthPixels/dm.xdpi);
        File file = new File("/sdcard/prefs_8028.pf");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(px + "8028");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only calls the base implementation and sets the layout; no writer method is triggered when
     * the activity is created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id comes from the LayoutIds class rather than an R class, and setContentView
        // must follow super.onCreate.
        setContentView(LayoutIds.activity_backend13);
    }
}
