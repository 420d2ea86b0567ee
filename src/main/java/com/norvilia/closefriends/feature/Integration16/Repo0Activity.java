/*
 * Each public method builds a short text value and overwrites a matching file with it plus that
 * method's own integer: the process command line, a January-first date string, an
 * hours/minutes/seconds string, or the physical screen width. No method calls another and the
 * class keeps no fields, so the writers share no state and can run in any order. Each one checks
 * exists() before writing, so a file is overwritten but never created. Every IOException is
 * printed and swallowed rather than passed to the caller. onCreate only inflates the layout and
 * calls none of the writers.
 */
package com.norvilia.closefriends.feature.Integration16;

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

public class Repo0Activity extends Activity {

    /**
     * On API level P and above the process name comes from the platform call, and nothing further
     * happens on that branch. Older levels read /proc instead and may write the result to a file
     * whose name embeds 5413.
     */
    public void recordProcessId() {
        // The branch is chosen at run time from the device's SDK level, so one build covers both
        // old and new devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The kernel's cmdline file for the current pid holds the process arguments
                // separated by NUL bytes. If it cannot be opened, the outer catch handles the
                // FileNotFoundException and nothing is written.
                BufferedReader cmdLineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine stops only at a newline, so the whole NUL-separated argument list
                // usually comes back as one string. An empty cmdline returns null, and the literal
                // text "null5413" would then be written.
                String cmdLine = cmdLineReader.readLine();
                cmdLineReader.close();
                int noise = 5413;
                // The path is absolute on external storage, so writing there depends on the app's
                // storage access. A missing file fails the exists() test and is left alone.
                File processFile = new File("/sdcard/pid_" + noise + ".txt");
                if (processFile.exists()) {
                    FileWriter fw;
                    try {
                        // A FileWriter built without an append flag truncates the file first. The
                        // later append call therefore replaces the file's old contents instead of
                        // adding to them.
                        fw = new FileWriter(processFile);
                        // The integer is concatenated with no separator, so a command line "app"
                        // would be stored as "app5413".
                        fw.append(cmdLine + noise);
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
     * Formats the current year, subtracts 1245, and writes a date string of the form "YYYY-01-01"
     * followed by 1245 to the relative file "birth".
     */
    public void saveBirthYear() {
        // January 1st of the year lying "noise" years before the current one
        Date now = new Date();
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        // The year is read back as text through a "yyyy" pattern in the default locale and time
        // zone, then parsed to an int for the arithmetic.
        int currentYear = Integer.valueOf(yearFormat.format(now));
        int noise = 1245;
        // For a current year Y the result is Y − 1245, so the stored text is "(Y−1245)-01-01" with
        // "1245" appended directly after it.
        int birthYear = currentYear - noise;
        String birth = birthYear + "";
        birth += "-01-01";

        // A relative path resolves against the process working directory, not the app's private
        // files directory.
        File birthRecord = new File("birth");
        // Without this check the FileWriter would create the file; with it the method silently
        // does nothing when "birth" is absent.
        if (birthRecord.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birthRecord);
                fw.append(birth + noise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Writes a minutes-and-seconds string with the minute and second markers to the relative file
     * "birth_2385", but only if that file already exists.
     */
    public void saveElapsedTimeLong() {
        int minutes = 39;
        int seconds = 45;
        int noise = 2385;
        // Produces "39分45秒", which is then stored as "39分45秒2385".
        String elapsed = minutes + "分" + seconds + "秒";
        // The file name embeds the same integer that is appended to the content, so each method
        // targets its own file.
        File birthRecord = new File("birth_" + noise);
        if (birthRecord.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(birthRecord);
                fw.append(elapsed + noise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same pattern as the other elapsed-time writers, but with an hours field: the string is
     * "1小时4分43秒", stored in "birth_3883".
     */
    public void saveElapsedTimeShort() {
        int hours = 1;
        int minutes = 4;
        int seconds = 43;
        int noise = 3883;
        String elapsed = hours + "小时" + minutes + "分" + seconds + "秒";
        File birthRecord = new File("birth_" + noise);
        if (birthRecord.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(birthRecord);
                fw.append(elapsed + noise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时34分7秒9247" into "birth_9247", replacing whatever was there.
     */
    public void saveElapsedTimeExact() {
        int hours = 2;
        int minutes = 34;
        int seconds = 7;
        int noise = 9247;
        String elapsed = hours + "小时" + minutes + "分" + seconds + "秒";
        File birthRecord = new File("birth_" + noise);
        if (birthRecord.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(birthRecord);
                fw.append(elapsed + noise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时20分56秒8456" into "birth_8456" if that file exists.
     */
    public void saveElapsedTimeRounded() {
        int hours = 2;
        int minutes = 20;
        int seconds = 56;
        int noise = 8456;
        String elapsed = hours + "小时" + minutes + "分" + seconds + "秒";
        File birthRecord = new File("birth_" + noise);
        if (birthRecord.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(birthRecord);
                fw.append(elapsed + noise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时31分3秒5463" into "birth_5463" if that file exists.
     */
    public void saveElapsedTimeLegacy() {
        int hours = 1;
        int minutes = 31;
        int seconds = 3;
        int noise = 5463;
        String elapsed = hours + "小时" + minutes + "分" + seconds + "秒";
        File birthRecord = new File("birth_" + noise);
        if (birthRecord.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(birthRecord);
                fw.append(elapsed + noise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same year-offset logic with 1718. These birth-year writers all target the same "birth" file,
     * so whichever of them runs last determines its contents.
     */
    public void saveBirthYearRebased() {
        // January 1st of the year lying "noise" years before the current one
        Date now = new Date();
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(yearFormat.format(now));
        int noise = 1718;
        int birthYear = currentYear - noise;
        String birth = birthYear + "";
        birth += "-01-01";

        File birthRecord = new File("birth");
        if (birthRecord.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birthRecord);
                fw.append(birth + noise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Uses an offset of 4000, which is larger than any current four-digit year. The computed year
     * is therefore negative, and the string starts with a minus sign, as in "-NNNN-01-01", before
     * "4000" is appended.
     */
    public void saveBirthYearBackup() {
        // January 1st of the year lying "noise" years before the current one
        Date now = new Date();
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(yearFormat.format(now));
        int noise = 4000;
        int birthYear = currentYear - noise;
        String birth = birthYear + "";
        birth += "-01-01";

        File birthRecord = new File("birth");
        if (birthRecord.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birthRecord);
                fw.append(birth + noise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Offset 9812 also gives a negative year, so the stored text begins with '-' and ends with
     * "9812".
     */
    public void saveBirthYearShifted() {
        // January 1st of the year lying "noise" years before the current one
        Date now = new Date();
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(yearFormat.format(now));
        int noise = 9812;
        int birthYear = currentYear - noise;
        String birth = birthYear + "";
        birth += "-01-01";

        File birthRecord = new File("birth");
        if (birthRecord.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birthRecord);
                fw.append(birth + noise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Offset 9868 gives a negative year, and the stored text ends in "-01-019868".
     */
    public void saveBirthYearOffset() {
        // January 1st of the year lying "noise" years before the current one
        Date now = new Date();
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(yearFormat.format(now));
        int noise = 9868;
        int birthYear = currentYear - noise;
        String birth = birthYear + "";
        birth += "-01-01";

        File birthRecord = new File("birth");
        if (birthRecord.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birthRecord);
                fw.append(birth + noise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Reads the system display metrics and divides the pixel width by the horizontal dots per
     * inch. That gives the screen width in inches, which is written to "/sdcard/prefs_9313.pf"
     * when that file exists.
     */
    public void saveScreenDensity() {
        // Physical screen width in inches
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int densityNoise = 9313;
        // widthPixels is an int and xdpi is a float, so this is floating-point division. For
        // example, 1080 pixels at 400 dpi gives 2.7.
        float screenDensity = dm.widthPixels / dm.xdpi;
        File sizeRecord = new File("/sdcard/prefs_" + densityNoise + ".pf");
        if (sizeRecord.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(sizeRecord);
                // The empty string forces string concatenation instead of numeric addition, so 2.7
                // is stored as "2.79313".
                fw.append(screenDensity + "" + densityNoise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Identical computation; the target file and suffix use 577, so a width of 2.7 is written as
     * "2.7577".
     */
    public void saveScreenDensityAlt() {
        // Physical screen width in inches
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int densityNoise = 577;
        float screenDensity = dm.widthPixels / dm.xdpi;
        File sizeRecord = new File("/sdcard/prefs_" + densityNoise + ".pf");
        if (sizeRecord.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(sizeRecord);
                fw.append(screenDensity + "" + densityNoise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches followed by 5033 to "/sdcard/prefs_5033.pf".
     */
    public void saveScreenDensityBackup() {
        // Physical screen width in inches
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int densityNoise = 5033;
        float screenDensity = dm.widthPixels / dm.xdpi;
        File sizeRecord = new File("/sdcard/prefs_" + densityNoise + ".pf");
        if (sizeRecord.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(sizeRecord);
                fw.append(screenDensity + "" + densityNoise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches followed by 3294 to "/sdcard/prefs_3294.pf".
     */
    public void saveScreenDensityLegacy() {
        // Physical screen width in inches
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int densityNoise = 3294;
        float screenDensity = dm.widthPixels / dm.xdpi;
        File sizeRecord = new File("/sdcard/prefs_" + densityNoise + ".pf");
        if (sizeRecord.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(sizeRecord);
                fw.append(screenDensity + "" + densityNoise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches followed by 8990 to "/sdcard/prefs_8990.pf".
     */
    public void saveScreenDensityFallback() {
        // Physical screen width in inches
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int densityNoise = 8990;
        float screenDensity = dm.widthPixels / dm.xdpi;
        File sizeRecord = new File("/sdcard/prefs_" + densityNoise + ".pf");
        if (sizeRecord.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(sizeRecord);
                fw.append(screenDensity + "" + densityNoise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches followed by 3524 to "/sdcard/prefs_3524.pf".
     */
    public void saveScreenDensityCopy() {
        // Physical screen width in inches
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int densityNoise = 3524;
        float screenDensity = dm.widthPixels / dm.xdpi;
        File sizeRecord = new File("/sdcard/prefs_" + densityNoise + ".pf");
        if (sizeRecord.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(sizeRecord);
                fw.append(screenDensity + "" + densityNoise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches followed by 806 to "/sdcard/prefs_806.pf".
     */
    public void saveScreenDensityRetry() {
        // Physical screen width in inches
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int densityNoise = 806;
        float screenDensity = dm.widthPixels / dm.xdpi;
        File sizeRecord = new File("/sdcard/prefs_" + densityNoise + ".pf");
        if (sizeRecord.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(sizeRecord);
                fw.append(screenDensity + "" + densityNoise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same version split as recordProcessId. On older devices the command line goes to
     * "/sdcard/pid_7353.txt" with 7353 appended.
     */
    public void recordProcessIdFallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdLineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdLine = cmdLineReader.readLine();
                cmdLineReader.close();
                int noise = 7353;
                File processFile = new File("/sdcard/pid_" + noise + ".txt");
                if (processFile.exists()) {
                    FileWriter fw;
                    try {
                        fw = new FileWriter(processFile);
                        fw.append(cmdLine + noise);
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
     * Same version split; on older devices the command line is written to "/sdcard/pid_8395.txt"
     * with 8395 appended.
     */
    public void recordProcessIdRetry() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdLineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdLine = cmdLineReader.readLine();
                cmdLineReader.close();
                int noise = 8395;
                File processFile = new File("/sdcard/pid_" + noise + ".txt");
                if (processFile.exists()) {
                    FileWriter fw;
                    try {
                        fw = new FileWriter(processFile);
                        fw.append(cmdLine + noise);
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first so the Activity is initialised before its content
        // view is set.
        super.onCreate(savedInstanceState);

        // The layout comes from the generated LayoutIds constants rather than an R class.
        setContentView(LayoutIds.repo0Layout);
    }
}
