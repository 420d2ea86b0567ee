/*
 * Shows the layout LayoutIds.relational0Layout on creation and offers public writer methods that
 * nothing in this class calls. Each writer overwrites a file with a short string, but only if the
 * file already exists, and prints and drops any IOException. Below API 28, command-line writers
 * copy /proc/<pid>/cmdline to /sdcard/pid_<n>.txt. Screen writers store the display width in
 * inches in /sdcard/prefs_<n>.pf. Birth-year writers store the current year minus an offset in the
 * relative file "birth", and time writers store fixed hour/minute/second text in "birth_<n>".
 * There are no fields; the birth-year writers all overwrite one shared file.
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

public class Relational0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate does nothing beyond setting the layout, so no file work happens until a writer
        // is called.
        setContentView(LayoutIds.relational0Layout);
    }
    /**
     * On API 28 and later only the process name is requested and thrown away. Below that, the
     * first line of this process's /proc cmdline plus "6330" replaces the content of
     * /sdcard/pid_6330.txt, if that file exists.
     */
    public void writeProcessCmdlineRecord6330() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // myPid is the calling process's id, so the path read is this app's own /proc
                // entry.
                final int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine returns everything up to the first line break, NUL separators included;
                // if the file is empty it returns null and "null6330" is written.
                final String cmdline = cmdlineReader.readLine();
                // The reader is closed right after the single read, before the output file is
                // looked at.
                cmdlineReader.close();
                // An absolute path on /sdcard, unlike the relative "birth" files; the existence
                // check below means the file must be created by something else first.
                final File pidFile = new File("/sdcard/pid_" + "6330" + ".txt");
                if (pidFile.exists()) {
                    try {
                        // Opening with FileWriter(File) truncates, so the old content is lost even
                        // if the write that follows fails.
                        final FileWriter writer = new FileWriter(pidFile);
                        writer.append(cmdline + "6330");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Reached when /proc cannot be opened or read; the inner catch handles only the
                // write.
                e.printStackTrace();
            }
        }
    }
    /**
     * Same steps as the 6330 writer, but with "1729" as both suffix and file number.
     */
    public void writeProcessCmdlineRecord1729() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                final int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                final String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                final File pidFile = new File("/sdcard/pid_" + "1729" + ".txt");
                if (pidFile.exists()) {
                    try {
                        final FileWriter writer = new FileWriter(pidFile);
                        writer.append(cmdline + "1729");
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
     * The offset is larger than any plausible current year, so the year part is negative and the
     * string starts with "-".
     */
    public void writeBirthYearMarker8678() {
        // For year Y the year part is Y − 8678, and the file gets that number, then "-01-01", then
        // "8678", with no separator.
        final int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        final String targetBirthDay = (currentYear - 8678) + "-01-01";
        // Shared by every birth-year writer in both Activities; the last successful call decides
        // the file's content.
        final File birthYearFile = new File("birth");
        if (birthYearFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(birthYearFile);
                writer.append(targetBirthDay + "8678");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Width in inches is widthPixels / xdpi; for 720 pixels at an xdpi of 320.0 that is 2.25,
     * written as "2.259500".
     */
    public void writeScreenDensityRecord9500() {
        // These are system-wide metrics, not this Activity's Resources; the float division gives
        // Infinity if xdpi is 0.
        final DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        final float screenWidth = dm.widthPixels / dm.xdpi;
        final File screenDensityFile = new File("/sdcard/" + "prefs_9500" + ".pf");
        if (screenDensityFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(screenDensityFile);
                writer.append(screenWidth + "9500");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes (Y − 3061) + "-01-01" + "3061" for formatted year Y; for a year below 3061 the text
     * begins with "-".
     */
    public void writeBirthYearMarker3061() {
        // Parsing happens outside the try, so a NumberFormatException is not caught here.
        final int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        final String targetBirthDay = (currentYear - 3061) + "-01-01";
        final File birthYearFile = new File("birth");
        if (birthYearFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(birthYearFile);
                writer.append(targetBirthDay + "3061");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Below API 28 this copies the process's cmdline plus "9867" to /sdcard/pid_9867.txt if that
     * file is present; on 28 and later nothing is written.
     */
    public void writeProcessCmdlineRecord9867() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                final int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                final String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                final File pidFile = new File("/sdcard/pid_" + "9867" + ".txt");
                if (pidFile.exists()) {
                    try {
                        final FileWriter writer = new FileWriter(pidFile);
                        writer.append(cmdline + "9867");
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
     * Identical flow with "1098": the version check decides the branch, then come pid, read,
     * close, existence check and overwrite.
     */
    public void writeProcessCmdlineRecord1098() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                final int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                final String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                final File pidFile = new File("/sdcard/pid_" + "1098" + ".txt");
                if (pidFile.exists()) {
                    try {
                        final FileWriter writer = new FileWriter(pidFile);
                        writer.append(cmdline + "1098");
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
     * Writes widthPixels / xdpi followed by "4892" into /sdcard/prefs_4892.pf, but only if that
     * file already exists.
     */
    public void writeScreenDensityRecord4892() {
        final DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        final float screenWidth = dm.widthPixels / dm.xdpi;
        final File screenDensityFile = new File("/sdcard/" + "prefs_4892" + ".pf");
        if (screenDensityFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(screenDensityFile);
                writer.append(screenWidth + "4892");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * With the 720-pixel example above, the content is "2.252395".
     */
    public void writeScreenDensityRecord2395() {
        final DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        final float screenWidth = dm.widthPixels / dm.xdpi;
        final File screenDensityFile = new File("/sdcard/" + "prefs_2395" + ".pf");
        if (screenDensityFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(screenDensityFile);
                writer.append(screenWidth + "2395");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The text is fixed at "39分32秒"; the file "birth_2372" receives "39分32秒2372".
     */
    public void writeElapsedTimeRecord2372() {
        final String timeStr = "" + 39 + "分" + 32 + "秒";
        // Each time writer uses its own "birth_<n>" file, distinct from the shared "birth" file.
        final File birthYearFile = new File("birth_" + "2372");
        if (birthYearFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(birthYearFile);
                writer.append(timeStr + "2372");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Content becomes "19分17秒1157" when "birth_1157" exists.
     */
    public void writeElapsedTimeRecord1157() {
        final String timeStr = "" + 19 + "分" + 17 + "秒";
        final File birthYearFile = new File("birth_" + "1157");
        if (birthYearFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(birthYearFile);
                writer.append(timeStr + "1157");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * A formatted year Y gives (Y − 6789) + "-01-01" + "6789" in the shared "birth" file.
     */
    public void writeBirthYearMarker6789() {
        final int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        final String targetBirthDay = (currentYear - 6789) + "-01-01";
        // A relative path, so it resolves against the process's current working directory.
        final File birthYearFile = new File("birth");
        if (birthYearFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(birthYearFile);
                writer.append(targetBirthDay + "6789");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Below API 28, the cmdline text plus "9380" replaces the content of /sdcard/pid_9380.txt if
     * that file exists.
     */
    public void writeProcessCmdlineRecord9380() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                final int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                final String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                final File pidFile = new File("/sdcard/pid_" + "9380" + ".txt");
                if (pidFile.exists()) {
                    try {
                        final FileWriter writer = new FileWriter(pidFile);
                        writer.append(cmdline + "9380");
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
     * Content becomes "1小时43分32秒6212"; no part is zero-padded.
     */
    public void writeElapsedTimeRecord6212() {
        final String timeStr = "" + 1 + "小时" + 43 + "分" + 32 + "秒";
        final File birthYearFile = new File("birth_" + "6212");
        if (birthYearFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(birthYearFile);
                writer.append(timeStr + "6212");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Minutes and seconds only: "32分23秒1943".
     */
    public void writeElapsedTimeRecord1943() {
        final String timeStr = "" + 32 + "分" + 23 + "秒";
        final File birthYearFile = new File("birth_" + "1943");
        if (birthYearFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(birthYearFile);
                writer.append(timeStr + "1943");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes (Y − 9499) + "-01-01" + "9499"; because of the existence check, a missing "birth"
     * file stays missing.
     */
    public void writeBirthYearMarker9499() {
        final int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        final String targetBirthDay = (currentYear - 9499) + "-01-01";
        final File birthYearFile = new File("birth");
        if (birthYearFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(birthYearFile);
                writer.append(targetBirthDay + "9499");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The single-digit minute stays unpadded, giving "2小时1分41秒7301".
     */
    public void writeElapsedTimeRecord7301() {
        final String timeStr = "" + 2 + "小时" + 1 + "分" + 41 + "秒";
        final File birthYearFile = new File("birth_" + "7301");
        if (birthYearFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(birthYearFile);
                writer.append(timeStr + "7301");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Below API 28 the cmdline plus "3181" goes to /sdcard/pid_3181.txt; each I/O stage prints and
     * swallows its own IOException.
     */
    public void writeProcessCmdlineRecord3181() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                final int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                final String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                final File pidFile = new File("/sdcard/pid_" + "3181" + ".txt");
                if (pidFile.exists()) {
                    try {
                        final FileWriter writer = new FileWriter(pidFile);
                        writer.append(cmdline + "3181");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Content becomes "1小时52分43秒6763" in "birth_6763".
     */
    public void writeElapsedTimeRecord6763() {
        final String timeStr = "" + 1 + "小时" + 52 + "分" + 43 + "秒";
        final File birthYearFile = new File("birth_" + "6763");
        if (birthYearFile.exists()) {
            try {
                final FileWriter writer = new FileWriter(birthYearFile);
                writer.append(timeStr + "6763");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses "5011" as both suffix and file number; on API 28 and later the process name is fetched
     * and dropped.
     */
    public void writeProcessCmdlineRecord5011() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                final int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Only the first line is kept; any further lines of the cmdline file are ignored.
                final String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                final File pidFile = new File("/sdcard/pid_" + "5011" + ".txt");
                if (pidFile.exists()) {
                    try {
                        final FileWriter writer = new FileWriter(pidFile);
                        // The written text is the cmdline followed directly by "5011", with no
                        // separator.
                        writer.append(cmdline + "5011");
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
}
