/*
 * An activity that only sets its layout, plus public write methods that each build one short
 * string and overwrite a single file with it, but only when that file already exists. The string
 * comes from constant sums, the current year, the system display metrics or the process name,
 * followed by a numeric suffix. The methods keep no fields and read no output from one another, so
 * they can be called in any order. The one shared target is the relative file "birth", which four
 * methods truncate and rewrite, so only the text from the last call survives. Write failures are
 * caught and printed, never thrown to the caller.
 */
package com.norvilia.closefriends.feature.Loop0;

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

public class Repo3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate calls none of the write methods below; they run only when invoked from
        // elsewhere.
        setContentView(LayoutIds.activityRepo3);
    }

    /**
     * The sums fold to 49 and 51, so an existing birth_2991 is left holding exactly "49分51秒2991",
     * the suffix matching the number in the file name.
     */
    public void writeMinutesSecondsBirthFile() {
        final String minutesSeconds = "" + (41 + 8) + "分" + (36 + 15) + "秒";
        final File birthFile = new File("birth_2991");
        // The exists check matters because FileWriter would otherwise create the file; as written,
        // a missing file means nothing is written and no error is reported.
        if (birthFile.exists()) {
            try {
                // FileWriter opened without an append flag truncates the file first, so append
                // adds to empty content and the call replaces what was there rather than extending
                // it.
                final FileWriter fileWriter = new FileWriter(birthFile);
                fileWriter.append(minutesSeconds + "2991");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioPrefsFile() {
        // widthPixels is an int and xdpi a float, so the division is done in floating point and
        // gives the screen width in inches; for example 1080 pixels at 432 dpi gives 2.5.
        final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        final float ratio = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_4821.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(prefsFile);
                // The float is turned to text before the suffix is joined, so the 2.5 example
                // writes "2.54821" with no separator between the two parts.
                fileWriter.append(ratio + "4821");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as the method above, differing only in the target prefs_7474.pf and its suffix;
     * with the 2.5 example the file ends up as "2.57474".
     */
    public void writeScreenRatioPrefsFileD() {
        final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        final float ratio = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_7474.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(prefsFile);
                fileWriter.append(ratio + "7474");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearFile() {
        // The four-digit year from the current clock is parsed back to an int and reduced by 1591;
        // if the formatted year is Y, the result is Y minus 1591, written without padding.
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 1591);
        String date = year + "-" + "01-01";
        final File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                final FileWriter fileWriter = new FileWriter(birthFile);
                // The fixed "-01-01" and the suffix give text of the form "(Y-1591)-01-011591";
                // the relative name "birth" resolves against the process working directory.
                fileWriter.append(date + "1591");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width-in-inches figure to prefs_2640.pf, so 2.5 becomes "2.52640".
     */
    public void writeScreenRatioPrefsFileE() {
        final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        final float ratio = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_2640.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(prefsFile);
                fileWriter.append(ratio + "2640");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same pattern for prefs_4607.pf; the file is opened and rewritten on every call, even when
     * the ratio has not changed.
     */
    public void writeScreenRatioPrefsFileF() {
        final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        final float ratio = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_4607.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(prefsFile);
                fileWriter.append(ratio + "4607");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearOffsetFileA() {
        // Subtracting 2954 leaves a negative number for any year below 2954, so the written date
        // then begins with a minus sign before "-01-012954".
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 2954);
        String date = year + "-" + "01-01";
        final File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                final FileWriter fileWriter = new FileWriter(birthFile);
                fileWriter.append(date + "2954");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes to prefs_8857.pf; the metrics come from the system Resources object rather than from
     * this activity's own resources.
     */
    public void writeScreenRatioPrefsFileG() {
        final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        final float ratio = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_8857.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(prefsFile);
                fileWriter.append(ratio + "8857");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearOffsetFileB() {
        // With an offset of only 138, the year part stays positive for any year above 138, giving
        // "(Y-138)-01-01138" in the shared birth file.
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 138);
        String date = year + "-" + "01-01";
        final File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                final FileWriter fileWriter = new FileWriter(birthFile);
                fileWriter.append(date + "138");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * prefs_1807.pf receives the ratio followed directly by "1807".
     */
    public void writeScreenRatioPrefsFileH() {
        final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        final float ratio = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_1807.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(prefsFile);
                fileWriter.append(ratio + "1807");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedHmsBirthFileA() {
        // The sums give 1, 5 and 53, so birth_3953 ends up as "1小时5分53秒3953".
        final String elapsedHms = "" + (49 + -48) + "小时" + (12 + -7) + "分" + (18 + 35) + "秒";
        final File birthFile = new File("birth_3953");
        if (birthFile.exists()) {
            try {
                final FileWriter fileWriter = new FileWriter(birthFile);
                fileWriter.append(elapsedHms + "3953");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessCmdlinePidFileC() {
        String cmdLine;
        // Application.getProcessName is a static method that needs API 28, so this check keeps
        // older devices off it; at API 28 and above the method ends after fetching the name, and
        // pid_806.txt is written only on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cmdLine = Application.getProcessName();
        } else {//最低API28才可用
            try {
                int pid = android.os.Process.myPid();
                // Below API 28 the process's own /proc cmdline entry is read instead; readLine
                // returns its text up to the first line break, or null for an empty file, and a
                // null would be written as "null806".
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                cmdLine = cmdlineReader.readLine();
                cmdlineReader.close();
                // The pid file is checked only after the read succeeds; an IOException from the
                // read jumps to the outer catch and skips the write.
                final File pidFile = new File("/sdcard/pid_806.txt");
                if (pidFile.exists()) {
                    try {
                        final FileWriter fileWriter = new FileWriter(pidFile);
                        fileWriter.append(cmdLine + "806");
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
     * Same flow as the method above, with pid_4452.txt and suffix "4452" on the older-device
     * branch.
     */
    public void writeProcessCmdlinePidFileA() {
        String cmdLine;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cmdLine = Application.getProcessName();
        } else {//最低API28才可用
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                cmdLine = cmdlineReader.readLine();
                cmdlineReader.close();
                final File pidFile = new File("/sdcard/pid_4452.txt");
                if (pidFile.exists()) {
                    try {
                        final FileWriter fileWriter = new FileWriter(pidFile);
                        fileWriter.append(cmdLine + "4452");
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

    public void writeHourMinuteSecondBirthFile() {
        // The sums give 1, 30 and 36, so birth_5436 is rewritten as "1小时30分36秒5436".
        final String hourMinuteSecond = "" + (39 + -38) + "小时" + (11 + 19) + "分" + (86 + -50) + "秒";
        final File birthFile = new File("birth_5436");
        if (birthFile.exists()) {
            try {
                final FileWriter fileWriter = new FileWriter(birthFile);
                fileWriter.append(hourMinuteSecond + "5436");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearOffsetFile() {
        // Offset 2725 gives a negative year while the current year is below 2725, written into the
        // same "birth" file the other year methods use.
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 2725);
        String date = year + "-" + "01-01";
        final File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                final FileWriter fileWriter = new FileWriter(birthFile);
                fileWriter.append(date + "2725");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedHmsBirthFile() {
        // Sums of 2, 5 and 7 produce "2小时5分7秒", stored in birth_7507 with suffix "7507".
        final String elapsedHms = "" + (79 + -77) + "小时" + (19 + -14) + "分" + (9 + -2) + "秒";
        final File birthFile = new File("birth_7507");
        if (birthFile.exists()) {
            try {
                final FileWriter fileWriter = new FileWriter(birthFile);
                fileWriter.append(elapsedHms + "7507");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Target prefs_7318.pf; a 2.5-inch width is written as "2.57318".
     */
    public void writeScreenRatioPrefsFileA() {
        final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        final float ratio = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_7318.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(prefsFile);
                fileWriter.append(ratio + "7318");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Target prefs_2229.pf with suffix "2229", replacing any earlier content.
     */
    public void writeScreenRatioPrefsFileB() {
        final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        final float ratio = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_2229.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(prefsFile);
                fileWriter.append(ratio + "2229");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Target prefs_3290.pf with suffix "3290"; an absent file means the ratio is computed and then
     * discarded.
     */
    public void writeScreenRatioPrefsFileC() {
        final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        final float ratio = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_3290.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(prefsFile);
                fileWriter.append(ratio + "3290");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On the older-device path this reads the cmdline and rewrites pid_9329.txt, if present, with
     * the name followed by "9329".
     */
    public void writeProcessCmdlinePidFileB() {
        String cmdLine;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cmdLine = Application.getProcessName();
        } else {//最低API28才可用
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                cmdLine = cmdlineReader.readLine();
                cmdlineReader.close();
                final File pidFile = new File("/sdcard/pid_9329.txt");
                if (pidFile.exists()) {
                    try {
                        final FileWriter fileWriter = new FileWriter(pidFile);
                        fileWriter.append(cmdLine + "9329");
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
}
