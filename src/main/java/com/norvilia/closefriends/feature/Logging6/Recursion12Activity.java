/*
 * Shows the layout LayoutIds.recursion12Layout on creation and offers public writer methods that
 * nothing in this class calls. Each writer builds a short string and overwrites a file with it,
 * but only if that file already exists, so none of them creates files. Birth-year writers put the
 * current year minus an offset into the relative file "birth". Time writers put fixed
 * hour/minute/second text into "birth_<n>". Screen writers put the display width into
 * /sdcard/prefs_<n>.pf, and command-line writers put the process command line into
 * /sdcard/pid_<n>.txt. There are no fields, but every birth-year writer targets the same "birth"
 * file, so the last call wins.
 */
package com.norvilia.closefriends.feature.Logging6;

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

public class Recursion12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing but the layout is set up here, so starting the Activity writes no files; the
        // writers below run only when some caller invokes them.
        setContentView(LayoutIds.recursion12Layout);
    }
    /**
     * For a formatted year Y the result is (Y − 2473) + "-01-01" + "2473". There is no separator
     * between the day and the trailing offset, so the file reads like "<year>-01-012473".
     */
    public void writeBirthYearMarker2473() {
        // The year is formatted with the default time zone and then parsed back to an int. A
        // NumberFormatException from the parse is not caught by the IOException handler below and
        // leaves the method.
        final int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        // The subtraction is unchecked. Any current year below 2473 gives a negative number whose
        // minus sign is kept, so the string then starts with "-".
        final String targetBirthDay = (currentYear - 2473) + "-01-01";
        // A relative path, resolved against the process's current working directory; every
        // birth-year writer in both Activities uses this same name.
        final File birthYearFile = new File("birth");
        // When the file is missing the method ends without writing anything; the guard never
        // creates it.
        if (birthYearFile.exists()) {
            try {
                // The FileWriter(File) constructor truncates the file, so append adds to empty
                // content and the file ends up holding only this string.
                final FileWriter writer = new FileWriter(birthYearFile);
                writer.append(targetBirthDay + "2473");
                writer.close();
            } catch (IOException e) {
                // Open, write and close errors are printed and dropped, and the caller gets no
                // signal that nothing was written.
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes (Y − 9900) + "-01-01" + "9900". The minus sign of a negative difference is kept, so a
     * year below 9900 gives text starting with "-".
     */
    public void writeBirthYearMarker9900() {
        final int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        final String targetBirthDay = (currentYear - 9900) + "-01-01";
        final File birthYearFile = new File("birth");
        if (birthYearFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(birthYearFile);
                writer.append(targetBirthDay + "9900");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthYearMarker3725() {
        final int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        final String targetBirthDay = (currentYear - 3725) + "-01-01";
        final File birthYearFile = new File("birth");
        if (birthYearFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(birthYearFile);
                writer.append(targetBirthDay + "3725");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * No clock is read here; the text is fixed. "" + 4 + "分" + 52 + "秒" gives "4分52秒", and the
     * written content is "4分52秒292".
     */
    public void writeElapsedTimeRecord292() {
        final String timeStr = "" + 4 + "分" + 52 + "秒";
        // The name "birth_292" differs from the plain "birth" of the birth-year writers, so the
        // two kinds never overwrite each other's file.
        final File birthYearFile = new File("birth_" + "292");
        if (birthYearFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(birthYearFile);
                writer.append(timeStr + "292");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Only below API 28 (P) does this write anything; on P and later it just asks for the process
     * name.
     */
    public void writeProcessCmdlineRecord778() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The returned name is discarded, so on this branch no file is touched.
            Application.getProcessName();
        } else {
            try {
                final int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the arguments separated by NUL characters. readLine
                // stops only at a line break or end of file, so those NULs stay inside the string.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // An empty cmdline makes readLine return null, and the concatenation below then
                // writes "null778".
                final String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                final File pidFile = new File("/sdcard/pid_" + "778" + ".txt");
                if (pidFile.exists()) {
                    try {
                        final FileWriter writer = new FileWriter(pidFile);
                        writer.append(cmdline + "778");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // This outer handler covers opening and reading /proc; a failed write is caught by
                // the inner handler instead, so the two cases print separately.
                e.printStackTrace();
            }
        }
    }
    public void writeBirthYearMarker1552() {
        final int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        final String targetBirthDay = (currentYear - 1552) + "-01-01";
        final File birthYearFile = new File("birth");
        if (birthYearFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(birthYearFile);
                writer.append(targetBirthDay + "1552");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Computes the physical width in inches: pixels divided by pixels per inch along X. For 1080
     * pixels at an xdpi of 432.0 the width is 2.5, and the file gets "2.51918", with the float and
     * the suffix running together.
     */
    public void writeScreenDensityRecord1918() {
        // Metrics come from the system-wide Resources object, not from this Activity's own
        // Resources.
        final DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // xdpi is a float, so this is float division; an xdpi of 0 yields Infinity rather than an
        // exception.
        final float screenWidth = dm.widthPixels / dm.xdpi;
        final File screenDensityFile = new File("/sdcard/" + "prefs_1918" + ".pf");
        if (screenDensityFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(screenDensityFile);
                writer.append(screenWidth + "1918");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Numbers are not zero-padded: the text is "2小时11分3秒", written as "2小时11分3秒7863".
     */
    public void writeElapsedTimeRecord7863() {
        final String timeStr = "" + 2 + "小时" + 11 + "分" + 3 + "秒";
        final File birthYearFile = new File("birth_" + "7863");
        if (birthYearFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(birthYearFile);
                writer.append(timeStr + "7863");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same shape as the other screen writers, but it targets /sdcard/prefs_5638.pf with suffix
     * "5638". Each screen writer has its own file, so they do not interfere.
     */
    public void writeScreenDensityRecord5638() {
        final DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        final float screenWidth = dm.widthPixels / dm.xdpi;
        final File screenDensityFile = new File("/sdcard/" + "prefs_5638" + ".pf");
        if (screenDensityFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(screenDensityFile);
                writer.append(screenWidth + "5638");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes "1小时46分38秒6398" into "birth_6398" if that file exists.
     */
    public void writeElapsedTimeRecord6398() {
        final String timeStr = "" + 1 + "小时" + 46 + "分" + 38 + "秒";
        final File birthYearFile = new File("birth_" + "6398");
        if (birthYearFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(birthYearFile);
                writer.append(timeStr + "6398");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Without an hour part the text starts at the minutes: "49分9秒", followed by "2949".
     */
    public void writeElapsedTimeRecord2949() {
        final String timeStr = "" + 49 + "分" + 9 + "秒";
        final File birthYearFile = new File("birth_" + "2949");
        if (birthYearFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(birthYearFile);
                writer.append(timeStr + "2949");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Content becomes "2小时14分23秒8063"; the file name reuses the same number as the suffix.
     */
    public void writeElapsedTimeRecord8063() {
        final String timeStr = "" + 2 + "小时" + 14 + "分" + 23 + "秒";
        final File birthYearFile = new File("birth_" + "8063");
        if (birthYearFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(birthYearFile);
                writer.append(timeStr + "8063");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Content becomes "1小时56分42秒7002".
     */
    public void writeElapsedTimeRecord7002() {
        final String timeStr = "" + 1 + "小时" + 56 + "分" + 42 + "秒";
        final File birthYearFile = new File("birth_" + "7002");
        if (birthYearFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(birthYearFile);
                writer.append(timeStr + "7002");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * For year Y this writes (Y − 1799) + "-01-01" + "1799" into the shared "birth" file,
     * replacing whatever another birth-year writer put there.
     */
    public void writeBirthYearMarker1799() {
        final int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        final String targetBirthDay = (currentYear - 1799) + "-01-01";
        final File birthYearFile = new File("birth");
        if (birthYearFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(birthYearFile);
                writer.append(targetBirthDay + "1799");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The pid is read only inside the older-API branch, so the cmdline path names the calling
     * process. The text goes to /sdcard/pid_1284.txt only if that file already exists.
     */
    public void writeProcessCmdlineRecord1284() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                final int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                final String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                final File pidFile = new File("/sdcard/pid_" + "1284" + ".txt");
                if (pidFile.exists()) {
                    try {
                        final FileWriter writer = new FileWriter(pidFile);
                        writer.append(cmdline + "1284");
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
     * A year Y gives (Y − 1870) + "-01-01" + "1870".
     */
    public void writeBirthYearMarker1870() {
        final int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        final String targetBirthDay = (currentYear - 1870) + "-01-01";
        final File birthYearFile = new File("birth");
        if (birthYearFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(birthYearFile);
                writer.append(targetBirthDay + "1870");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the width in inches followed by "2066" to /sdcard/prefs_2066.pf when that file
     * exists.
     */
    public void writeScreenDensityRecord2066() {
        final DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        final float screenWidth = dm.widthPixels / dm.xdpi;
        final File screenDensityFile = new File("/sdcard/" + "prefs_2066" + ".pf");
        if (screenDensityFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(screenDensityFile);
                writer.append(screenWidth + "2066");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Here the seconds part is 3, written as "3秒", so the content is "2小时46分3秒9963".
     */
    public void writeElapsedTimeRecord9963() {
        final String timeStr = "" + 2 + "小时" + 46 + "分" + 3 + "秒";
        final File birthYearFile = new File("birth_" + "9963");
        if (birthYearFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(birthYearFile);
                writer.append(timeStr + "9963");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * With the 2.5-inch example above, the content would be "2.52346".
     */
    public void writeScreenDensityRecord2346() {
        final DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        final float screenWidth = dm.widthPixels / dm.xdpi;
        final File screenDensityFile = new File("/sdcard/" + "prefs_2346" + ".pf");
        if (screenDensityFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(screenDensityFile);
                writer.append(screenWidth + "2346");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Offset 8741 exceeds any plausible current year, so this string is always negative.
     */
    public void writeBirthYearMarker8741() {
        // The year is re-read from the clock on every call, so the stored text changes only when
        // the year does.
        final int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        final String targetBirthDay = (currentYear - 8741) + "-01-01";
        final File birthYearFile = new File("birth");
        if (birthYearFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(birthYearFile);
                writer.append(targetBirthDay + "8741");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
