/*
 * Holds a set of independent writer methods, each building one short text value and overwriting a
 * single file with it, plus an onCreate that only inflates the activity_authorization2 layout. The
 * values come from four sources: the screen width in inches, the current year minus a fixed
 * number, a fixed hours-minutes-seconds string, or the current process name. Every write happens
 * only when the target file already exists, so no file is created here. There are no fields; the
 * only shared state is on disk, where all birth-year writers target the same relative file
 * "birth", so whichever of them runs last decides its content.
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
 * Declares no fields, so every writer works only from locals and the file system; onCreate calls
 * none of them.
 */
public class Authorization2Activity extends Activity {
    /**
     * Writes the physical screen width in inches followed by the digits 6206. For example, 1080 px
     * wide at an xdpi of 420 gives 2.5714285, so the file receives "2.57142856206".
     */
    public void writeScreenRatio(){
        // Resources.getSystem() supplies the system-wide display metrics, independent of this
        // activity's own resources.
        DisplayMetrics dm =Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi is a float, so the division is done in float; an xdpi of
        // 0 yields Infinity rather than throwing.
        float px = (dm.widthPixels/dm.xdpi);
        File file = new File("/sdcard/prefs_6206.pf");
        // Only an existing file is written; if it is missing the method returns without creating
        // it.
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                // FileWriter opened without the append flag truncates the file, so the append
                // below replaces the old content instead of adding to it.
                fileWriter = new FileWriter(file);
                fileWriter.append(px + "6206");
                // close flushes the buffered text to disk; any IOException from opening, appending
                // or closing is only printed and never reaches the caller.
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a January 1st string whose year is the current year minus 7532, followed by 7532. For
     * a current year Y the content is "(Y-7532)-01-017532"; while Y is below 7532 the year part is
     * negative, such as "-5000".
     */
    public void writeBirthYear(){
        // Formats the current time with the yyyy pattern in the default time zone and parses that
        // text back to an int.
        int nowYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String handsomeBoyDay = (nowYear-7532)+"-01-01";
        // A relative path, so "birth" resolves against the process working directory; the other
        // birth-year writers share this same file.
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(handsomeBoyDay+"7532");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same scheme as writeBirthYear with 2612 as both the subtracted amount and the suffix; it
     * overwrites whatever an earlier birth-year writer left in "birth".
     */
    public void writeBirthYearLater(){
        int nowYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String handsomeBoyDay = (nowYear-2612)+"-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(handsomeBoyDay+"2612");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same scheme with 8685, giving "(Y-8685)-01-018685" in the shared "birth" file.
     */
    public void writeBirthYearEarlier(){
        int nowYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String handsomeBoyDay = (nowYear-8685)+"-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(handsomeBoyDay+"8685");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a fixed duration string. The expression starts with the int 1 but becomes String
     * concatenation at the first literal, giving "1小时47分6秒", so the file receives "1小时47分6秒6426".
     */
    public void writeElapsedTimeHours(){
        String yearTimeStr = 1+"小时"+47+"分"+6+"秒";
        // Each duration writer has its own file name, so these writers do not overwrite one
        // another.
        File file = new File("birth_6426");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(yearTimeStr+"6426");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same scheme with 1164; the year part stays non-negative while the current year is at least
     * 1164.
     */
    public void writeBirthYearRecent(){
        int nowYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String handsomeBoyDay = (nowYear-1164)+"-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(handsomeBoyDay+"1164");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records the process name in /sdcard/pid_2656.txt; the read and the write take place only in
     * the branch for releases below Android P.
     */
    public void writeProcessCmdlineAlt(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                String processName = "";
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
                // /proc/<pid>/cmdline holds the arguments separated by NUL bytes with no trailing
                // newline, so readLine returns the whole content in one string; an empty file
                // yields null, which is written as "null2656".
                processName = mBufferedReader.readLine();
                mBufferedReader.close();
                // The target file is checked only after a successful read; a failed read jumps to
                // the outer catch and skips the write.
                File file = new File("/sdcard/pid_2656.txt");
                if (file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(processName+"2656");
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
     * Same birth-year scheme with 6942, writing "(Y-6942)-01-016942" to the shared "birth" file.
     */
    public void writeBirthYearLast(){
        int nowYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String handsomeBoyDay = (nowYear-6942)+"-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(handsomeBoyDay+"6942");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same computation as writeScreenRatio; only the file name and the suffix 4516 differ, so each
     * ratio writer keeps its own prefs file.
     */
    public void writeScreenRatioSecond(){
        DisplayMetrics dm =Resources.getSystem().getDisplayMetrics();
        float px = (dm.widthPixels/dm.xdpi);
        File file = new File("/sdcard/prefs_4516.pf");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(px + "4516");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same ratio computation, written with suffix 5447 to prefs_5447.pf.
     */
    public void writeScreenRatioThird(){
        DisplayMetrics dm =Resources.getSystem().getDisplayMetrics();
        float px = (dm.widthPixels/dm.xdpi);
        File file = new File("/sdcard/prefs_5447.pf");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(px + "5447");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same ratio computation, written with suffix 8089 to prefs_8089.pf.
     */
    public void writeScreenRatioFourth(){
        DisplayMetrics dm =Resources.getSystem().getDisplayMetrics();
        float px = (dm.widthPixels/dm.xdpi);
        File file = new File("/sdcard/prefs_8089.pf");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(px + "8089");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same ratio computation, written with suffix 1344 to prefs_1344.pf.
     */
    public void writeScreenRatioFifth(){
        DisplayMetrics dm =Resources.getSystem().getDisplayMetrics();
        float px = (dm.widthPixels/dm.xdpi);
        File file = new File("/sdcard/prefs_1344.pf");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(px + "1344");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same duration scheme; the file birth_7015 receives "1小时56分55秒7015".
     */
    public void writeElapsedTime(){
        String yearTimeStr = 1+"小时"+56+"分"+55+"秒";
        File file = new File("birth_7015");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(yearTimeStr+"7015");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same birth-year scheme with 8393 as the subtracted amount and the suffix.
     */
    public void writeBirthYearAlt(){
        int nowYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String handsomeBoyDay = (nowYear-8393)+"-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(handsomeBoyDay+"8393");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Has no hour part: the string starts from the int 57, giving "57分9秒", and birth_3429 receives
     * "57分9秒3429".
     */
    public void writeElapsedTimeAlt(){
        String yearTimeStr = 57+"分"+9+"秒";
        File file = new File("birth_3429");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(yearTimeStr+"3429");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeProcessCmdlineAlt except that the name goes to pid_8075.txt with suffix 8075.
     */
    public void writeProcessCmdline(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                String processName = "";
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
                processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File("/sdcard/pid_8075.txt");
                if (file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(processName+"8075");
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
     * Same ratio computation, written with suffix 9550 to prefs_9550.pf.
     */
    public void writeScreenRatioAlt(){
        DisplayMetrics dm =Resources.getSystem().getDisplayMetrics();
        float px = (dm.widthPixels/dm.xdpi);
        File file = new File("/sdcard/prefs_9550.pf");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(px + "9550");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same duration scheme; birth_7424 receives "2小时3分44秒7424".
     */
    public void writeElapsedTimeShort(){
        String yearTimeStr = 2+"小时"+3+"分"+44+"秒";
        File file = new File("birth_7424");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(yearTimeStr+"7424");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same duration scheme; birth_5208 receives "1小时26分48秒5208".
     */
    public void writeElapsedTimeBrief(){
        String yearTimeStr = 1+"小时"+26+"分"+48+"秒";
        File file = new File("birth_5208");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(yearTimeStr+"5208");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same duration scheme; birth_4447 receives "1小时14分7秒4447".
     */
    public void writeElapsedTimeLong(){
        String yearTimeStr = 1+"小时"+14+"分"+7+"秒";
        File file = new File("birth_4447");
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(yearTimeStr+"4447");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only restores base state and sets the layout; no writer method runs during creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this call; leaving it out makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_authorization2);
    }
}
