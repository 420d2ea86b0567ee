/*
 * Each public method builds one short text value from a constant, the current year, the device
 * display or the process name, and writes it into a fixed file, but only when that file already
 * exists. The methods hold no shared state and do not call one another, so none depends on another
 * running first. The only overlap is the relative file "birth", which every writeBirthYearOffset
 * method overwrites, so whichever runs last decides its content. onCreate only inflates the layout
 * and calls none of the writers.
 */
package com.norvilia.closefriends.feature.Params5;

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
 * Declares no fields, so every writer works only on locals and on the file system, and calling one
 * leaves nothing behind for the next.
 */
public class Expression6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires the super call before the Activity is usable; leaving it out makes
        // the Activity fail at start.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityExpression6);
    }

    /**
     * String concatenation runs left to right, so the int pieces become text and the result is
     * "1小时0分32秒" followed by "3632". The parts 1 h, 0 min and 32 s total 3600 + 32 = 3632 seconds,
     * the same number that is appended.
     */
    public void writeElapsedTime3632(){
        String animGrowthTime = 1+"小时"+0+"分"+32+"秒";
        // A relative path resolves against the process working directory, and the exists() check
        // means this method never creates the file, only replaces an existing one.
        File animfile = new File("birth_3632");
        if (animfile.exists()) {
            FileWriter fw = null;
            try {
                // FileWriter opened without the append flag truncates the file, so append() here
                // writes the whole new content rather than adding to what was there.
                fw = new FileWriter(animfile);
                fw.append(animGrowthTime+3632);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    public void writeScreenWidthRatio3610(){
        // Resources.getSystem() returns system-wide display metrics, not ones adjusted for this
        // Activity's configuration.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // An int divided by the float xdpi gives a float, so no truncation happens: 1080 px at 440
        // dpi gives about 2.4545, the screen width in inches.
        float ratio = dm.widthPixels/dm.xdpi;
        File sdcardPath = new File("/sdcard/prefs_3610.pf");
        if (sdcardPath.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(sdcardPath);
                // The + here joins text instead of adding, so a ratio of 2.4545455 becomes
                // "2.45454553610".
                fw.append(ratio+"3610");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearOffset2064(){
        // The year comes from the default time zone and locale, and Integer.valueOf then parses it
        // back into a number.
        String birthYearOffset = new SimpleDateFormat("yyyy").format(new Date());
        // Left-to-right evaluation subtracts before the + "" turns the number into text, so a year
        // Y gives the text of Y - 2064, which starts with "-" for any Y below 2064.
        birthYearOffset = Integer.valueOf(birthYearOffset) - 2064+"";
        String birthYearStat = birthYearOffset+"-01-01";
        // Every writeBirthYearOffset method targets this same relative file, and each call
        // truncates it.
        File file1 = new File("birth");
        if (file1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file1);
                fw.append(birthYearStat+2064);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * On API 28 and later the name comes from Application.getProcessName() and nothing is written;
     * only older releases reach the branch that writes the file.
     */
    public void writeProcessName4946() {
        String processStr = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processStr = Application.getProcessName();
        }else{
            int pid = android.os.Process.myPid();
            try {
                // /proc/<pid>/cmdline holds this process's command line. readLine returns text up
                // to the first line break, or null for an empty file, and concatenating null later
                // writes "null4946".
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processStr = in.readLine();
                in.close();

                // The write sits inside the outer try, so if opening or reading cmdline throws,
                // the file is left untouched.
                File pidFile = new File("/sdcard/pid_4946.txt");
                if (pidFile.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(pidFile);
                        fw.append(processStr+4946);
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
     * Same steps as writeBirthYearOffset2064 but subtracting 3045; the result lands in the shared
     * "birth" file and replaces whatever another offset method wrote.
     */
    public void writeBirthYearOffset3045(){
        String birthYearOffset = new SimpleDateFormat("yyyy").format(new Date());
        birthYearOffset = Integer.valueOf(birthYearOffset) - 3045+"";
        String birthYearStat = birthYearOffset+"-01-01";
        File file1 = new File("birth");
        if (file1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file1);
                fw.append(birthYearStat+3045);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Subtracts 622, so for any year after 622 the text before "-01-01" is a positive number; the
     * suffix written afterwards is "622".
     */
    public void writeBirthYearOffset622(){
        String birthYearOffset = new SimpleDateFormat("yyyy").format(new Date());
        birthYearOffset = Integer.valueOf(birthYearOffset) - 622+"";
        String birthYearStat = birthYearOffset+"-01-01";
        File file1 = new File("birth");
        if (file1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file1);
                fw.append(birthYearStat+622);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * No hour part is included: 51 min and 0 s are 51 × 60 = 3060 seconds, matching the appended
     * 3060, so the text is "51分0秒3060".
     */
    public void writeElapsedTime3060(){
        String animGrowthTime = 51+"分"+0+"秒";
        File animfile = new File("birth_3060");
        if (animfile.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(animfile);
                fw.append(animGrowthTime+3060);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Same width-in-inches computation as the other screen writers; only the target file and the
     * text suffix "1758" differ.
     */
    public void writeScreenWidthRatio1758(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels/dm.xdpi;
        File sdcardPath = new File("/sdcard/prefs_1758.pf");
        if (sdcardPath.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(sdcardPath);
                fw.append(ratio+"1758");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width ratio followed by "5043" into /sdcard/prefs_5043.pf when that file is
     * present.
     */
    public void writeScreenWidthRatio5043(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels/dm.xdpi;
        File sdcardPath = new File("/sdcard/prefs_5043.pf");
        if (sdcardPath.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(sdcardPath);
                fw.append(ratio+"5043");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracting 5326 from any four-digit year gives a negative number, so the written text
     * always begins with "-".
     */
    public void writeBirthYearOffset5326(){
        String birthYearOffset = new SimpleDateFormat("yyyy").format(new Date());
        birthYearOffset = Integer.valueOf(birthYearOffset) - 5326+"";
        String birthYearStat = birthYearOffset+"-01-01";
        File file1 = new File("birth");
        if (file1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file1);
                fw.append(birthYearStat+5326);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 1 h 59 min 43 s are 3600 + 3540 + 43 = 7183 seconds, the number appended after the duration
     * text.
     */
    public void writeElapsedTime7183(){
        String animGrowthTime = 1+"小时"+59+"分"+43+"秒";
        File animfile = new File("birth_7183");
        if (animfile.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(animfile);
                fw.append(animGrowthTime+7183);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    public void writeBirthYearOffset2712(){
        String birthYearOffset = new SimpleDateFormat("yyyy").format(new Date());
        // As in the other offset methods, the subtraction binds before the string conversion.
        birthYearOffset = Integer.valueOf(birthYearOffset) - 2712+"";
        String birthYearStat = birthYearOffset+"-01-01";
        File file1 = new File("birth");
        if (file1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file1);
                fw.append(birthYearStat+2712);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Same branch split as writeProcessName4946: on API 28 and later the name is read but never
     * written.
     */
    public void writeProcessName5994() {
        String processStr = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processStr = Application.getProcessName();
        }else{
            int pid = android.os.Process.myPid();
            try {
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processStr = in.readLine();
                in.close();

                File pidFile = new File("/sdcard/pid_5994.txt");
                if (pidFile.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(pidFile);
                        fw.append(processStr+5994);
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
     * 13 min 18 s are 780 + 18 = 798 seconds, so the file receives "13分18秒798".
     */
    public void writeElapsedTime798(){
        String animGrowthTime = 13+"分"+18+"秒";
        File animfile = new File("birth_798");
        if (animfile.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(animfile);
                fw.append(animGrowthTime+798);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Like the 5326 variant, subtracting 8814 from any four-digit year yields a negative offset.
     */
    public void writeBirthYearOffset8814(){
        String birthYearOffset = new SimpleDateFormat("yyyy").format(new Date());
        birthYearOffset = Integer.valueOf(birthYearOffset) - 8814+"";
        String birthYearStat = birthYearOffset+"-01-01";
        File file1 = new File("birth");
        if (file1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file1);
                fw.append(birthYearStat+8814);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The ratio is recomputed on each call, so a change in display metrics between calls shows up
     * in the written value.
     */
    public void writeScreenWidthRatio3479(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels/dm.xdpi;
        File sdcardPath = new File("/sdcard/prefs_3479.pf");
        if (sdcardPath.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(sdcardPath);
                fw.append(ratio+"3479");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 41 min 29 s are 2460 + 29 = 2489 seconds, matching the suffix.
     */
    public void writeElapsedTime2489(){
        String animGrowthTime = 41+"分"+29+"秒";
        File animfile = new File("birth_2489");
        if (animfile.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(animfile);
                fw.append(animGrowthTime+2489);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Differs from the other screen writers only in the file path and the "9897" suffix.
     */
    public void writeScreenWidthRatio9897(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels/dm.xdpi;
        File sdcardPath = new File("/sdcard/prefs_9897.pf");
        if (sdcardPath.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(sdcardPath);
                fw.append(ratio+"9897");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Differs from the other screen writers only in the file path and the "6038" suffix.
     */
    public void writeScreenWidthRatio6038(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels/dm.xdpi;
        File sdcardPath = new File("/sdcard/prefs_6038.pf");
        if (sdcardPath.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(sdcardPath);
                fw.append(ratio+"6038");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 7105, so the offset is negative for any four-digit year, and the text ends in
     * "-01-017105".
     */
    public void writeBirthYearOffset7105(){
        String birthYearOffset = new SimpleDateFormat("yyyy").format(new Date());
        birthYearOffset = Integer.valueOf(birthYearOffset) - 7105+"";
        String birthYearStat = birthYearOffset+"-01-01";
        File file1 = new File("birth");
        if (file1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file1);
                fw.append(birthYearStat+7105);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

}
