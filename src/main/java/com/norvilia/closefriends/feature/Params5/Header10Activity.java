/*
 * Each public method builds a small text value and overwrites a fixed file with it, but only if
 * that file already exists. The values are the screen width in inches, the current process name, a
 * year minus a constant, or a fixed hours-minutes-seconds text. Every writer stands alone, with no
 * fields, no calls between methods and no required order, except that the writeBirthYearOffset
 * methods share the relative file "birth". onCreate only sets the layout and never calls any
 * writer.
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
 * Holds no instance state, so the writers can be called in any order and any number of times with
 * the same kind of result.
 */
public class Header10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call has to come before setContentView; the platform rejects an Activity whose
        // onCreate skips it.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityHeader10);
    }

    public void writeScreenWidthRatio4243(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is done in float: 1440 px at 560
        // dpi gives about 2.571 inches.
        float ratio = dm.widthPixels/dm.xdpi;
        File sdcardPath = new File("/sdcard/prefs_4243.pf");
        // Because of the exists() check the method never creates the file, and a missing file
        // means nothing happens at all.
        if (sdcardPath.exists()) {
            FileWriter fw = null;
            try {
                // Opening without the append flag truncates the file first, so each call leaves
                // exactly one value in it.
                fw = new FileWriter(sdcardPath);
                // ratio + "4243" joins text, so 2.5714285 becomes "2.57142854243".
                fw.append(ratio+"4243");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * From API 28 on, the name comes from Application.getProcessName() and is then discarded; only
     * the older branch writes anything.
     */
    public void writeProcessName5622() {
        String processStr = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processStr = Application.getProcessName();
        }else{
            int pid = android.os.Process.myPid();
            try {
                // cmdline holds the command line of this process, and readLine returns null if the
                // file is empty, which the concatenation below turns into "null5622".
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processStr = in.readLine();
                in.close();

                // Nested inside the outer try, so a failure to read cmdline skips the write, and
                // an error during the write is caught by the inner handler instead.
                File pidFile = new File("/sdcard/pid_5622.txt");
                if (pidFile.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(pidFile);
                        fw.append(processStr+5622);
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
     * 2 h 40 min 6 s are 7200 + 2400 + 6 = 9606 seconds, the number appended, giving
     * "2小时40分6秒9606".
     */
    public void writeElapsedTime9606(){
        String animGrowthTime = 2+"小时"+40+"分"+6+"秒";
        // Relative path, resolved against the process working directory rather than any
        // app-specific folder.
        File animfile = new File("birth_9606");
        if (animfile.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(animfile);
                // animGrowthTime + 9606 is string concatenation, so the digits follow the duration
                // text directly.
                fw.append(animGrowthTime+9606);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Same flow as writeProcessName5622, differing only in the target file and the appended
     * number.
     */
    public void writeProcessName3458() {
        String processStr = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processStr = Application.getProcessName();
        }else{
            int pid = android.os.Process.myPid();
            try {
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processStr = in.readLine();
                in.close();

                File pidFile = new File("/sdcard/pid_3458.txt");
                if (pidFile.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(pidFile);
                        fw.append(processStr+3458);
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
     * 20 min 9 s are 1200 + 9 = 1209 seconds; under an hour, so no hour part is built.
     */
    public void writeElapsedTime1209(){
        String animGrowthTime = 20+"分"+9+"秒";
        File animfile = new File("birth_1209");
        if (animfile.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(animfile);
                fw.append(animGrowthTime+1209);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 2 h 5 min 8 s are 7200 + 300 + 8 = 7508 seconds, the value appended.
     */
    public void writeElapsedTime7508(){
        String animGrowthTime = 2+"小时"+5+"分"+8+"秒";
        File animfile = new File("birth_7508");
        if (animfile.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(animfile);
                fw.append(animGrowthTime+7508);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Reads the year in the default time zone and locale, parses it and subtracts 9041, so the
     * number is negative for any four-digit year.
     */
    public void writeBirthYearOffset9041(){
        String birthYearOffset = new SimpleDateFormat("yyyy").format(new Date());
        // The subtraction is evaluated before + "" converts it to text, because + and - associate
        // left to right.
        birthYearOffset = Integer.valueOf(birthYearOffset) - 9041+"";
        String birthYearStat = birthYearOffset+"-01-01";
        // Shared with every other writeBirthYearOffset method; each call truncates it, so the last
        // call's text is what remains.
        File file1 = new File("birth");
        if (file1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file1);
                fw.append(birthYearStat+9041);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Takes its metrics from Resources.getSystem(), so the ratio reflects the whole display, not
     * this Activity's window.
     */
    public void writeScreenWidthRatio7145(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels/dm.xdpi;
        File sdcardPath = new File("/sdcard/prefs_7145.pf");
        if (sdcardPath.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(sdcardPath);
                fw.append(ratio+"7145");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes only on releases below API 28, and only when /sdcard/pid_3743.txt already exists.
     */
    public void writeProcessName3743() {
        String processStr = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processStr = Application.getProcessName();
        }else{
            int pid = android.os.Process.myPid();
            try {
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processStr = in.readLine();
                in.close();

                File pidFile = new File("/sdcard/pid_3743.txt");
                if (pidFile.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(pidFile);
                        fw.append(processStr+3743);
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
     * Same two-branch flow; a missing pid file leaves the method with the name read but unused.
     */
    public void writeProcessName8035() {
        String processStr = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processStr = Application.getProcessName();
        }else{
            int pid = android.os.Process.myPid();
            try {
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processStr = in.readLine();
                in.close();

                File pidFile = new File("/sdcard/pid_8035.txt");
                if (pidFile.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(pidFile);
                        fw.append(processStr+8035);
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
     * 1 h 37 min 16 s are 3600 + 2220 + 16 = 5836 seconds, the number written after the text.
     */
    public void writeElapsedTime5836(){
        String animGrowthTime = 1+"小时"+37+"分"+16+"秒";
        File animfile = new File("birth_5836");
        if (animfile.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(animfile);
                fw.append(animGrowthTime+5836);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * On older releases reads cmdline and writes it followed by "6370"; on API 28 and later writes
     * nothing.
     */
    public void writeProcessName6370() {
        String processStr = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processStr = Application.getProcessName();
        }else{
            int pid = android.os.Process.myPid();
            try {
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processStr = in.readLine();
                in.close();

                File pidFile = new File("/sdcard/pid_6370.txt");
                if (pidFile.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(pidFile);
                        fw.append(processStr+6370);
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
     * 44 min 51 s are 2640 + 51 = 2691 seconds, matching the suffix.
     */
    public void writeElapsedTime2691(){
        String animGrowthTime = 44+"分"+51+"秒";
        File animfile = new File("birth_2691");
        if (animfile.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(animfile);
                fw.append(animGrowthTime+2691);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Only the target path and appended number distinguish this from the other process-name
     * writers.
     */
    public void writeProcessName3286() {
        String processStr = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processStr = Application.getProcessName();
        }else{
            int pid = android.os.Process.myPid();
            try {
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processStr = in.readLine();
                in.close();

                File pidFile = new File("/sdcard/pid_3286.txt");
                if (pidFile.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(pidFile);
                        fw.append(processStr+3286);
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
     * Appends the int 6000, so the written text ends in "6000" directly after the process name.
     */
    public void writeProcessName6000() {
        String processStr = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processStr = Application.getProcessName();
        }else{
            int pid = android.os.Process.myPid();
            try {
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processStr = in.readLine();
                in.close();

                File pidFile = new File("/sdcard/pid_6000.txt");
                if (pidFile.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(pidFile);
                        fw.append(processStr+6000);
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
     * 1 h 13 min 54 s are 3600 + 780 + 54 = 4434 seconds, the number appended.
     */
    public void writeElapsedTime4434(){
        String animGrowthTime = 1+"小时"+13+"分"+54+"秒";
        File animfile = new File("birth_4434");
        if (animfile.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(animfile);
                fw.append(animGrowthTime+4434);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The reader is opened and closed before the pid file is checked, so the name is read even
     * when nothing will be written.
     */
    public void writeProcessName8365() {
        String processStr = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processStr = Application.getProcessName();
        }else{
            int pid = android.os.Process.myPid();
            try {
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processStr = in.readLine();
                in.close();

                File pidFile = new File("/sdcard/pid_8365.txt");
                if (pidFile.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(pidFile);
                        fw.append(processStr+8365);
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
     * Writes the width in inches followed by "1517" into /sdcard/prefs_1517.pf if it exists.
     */
    public void writeScreenWidthRatio1517(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels/dm.xdpi;
        File sdcardPath = new File("/sdcard/prefs_1517.pf");
        if (sdcardPath.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(sdcardPath);
                fw.append(ratio+"1517");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts only 130, so the offset is positive for any year after 130, and the text ends in
     * "-01-01130".
     */
    public void writeBirthYearOffset130(){
        String birthYearOffset = new SimpleDateFormat("yyyy").format(new Date());
        birthYearOffset = Integer.valueOf(birthYearOffset) - 130+"";
        String birthYearStat = birthYearOffset+"-01-01";
        File file1 = new File("birth");
        if (file1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file1);
                fw.append(birthYearStat+130);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 21 min 29 s are 1260 + 29 = 1289 seconds, giving "21分29秒1289".
     */
    public void writeElapsedTime1289(){
        String animGrowthTime = 21+"分"+29+"秒";
        File animfile = new File("birth_1289");
        if (animfile.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(animfile);
                fw.append(animGrowthTime+1289);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

}
