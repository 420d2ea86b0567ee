/*
 * An activity that shows one layout and offers public methods that each rewrite one pre-existing
 * file with a short generated text. The text is one of four kinds: a fixed hour/minute/second or
 * minute/second string from constant sums, a date string offset from the current year, the screen
 * width in inches, or, on devices below API 28, the process command line. Each text is followed by
 * a numeric suffix. No fields are shared and no method calls another, so call order never matters.
 * The year methods all target the relative file "birth", so the last one called decides its
 * content. Every I/O error is swallowed after printing its stack trace.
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

public class Stack1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is applied here; the write methods are not wired to any lifecycle step
        // in this class.
        setContentView(LayoutIds.activityStack1);
    }

    public void writeSecondsBirthFile() {
        // The sums give 36 and 50, so the text is "36分50秒", and birth_2210 becomes "36分50秒2210".
        final String seconds = "" + (52 + -16) + "分" + (22 + 28) + "秒";
        final File birthFile = new File("birth_2210");
        // When the file is absent, the method returns silently, because the FileWriter that would
        // create it is never reached.
        if (birthFile.exists()) {
            try {
                // Opening with a plain FileWriter truncates the file, so earlier content is
                // discarded before the new text is appended.
                final FileWriter fileWriter = new FileWriter(birthFile);
                fileWriter.append(seconds + "2210");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearOffsetFile() {
        // The current year is formatted as four digits, parsed back and reduced by 5592, which is
        // negative for any year below 5592, so the date starts with a minus sign.
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 5592);
        String date = year + "-" + "01-01";
        final File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                final FileWriter fileWriter = new FileWriter(birthFile);
                // The output joins the year, "-01-01" and "5592" with no separator after the day,
                // such as "(Y-5592)-01-015592".
                fileWriter.append(date + "5592");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearOffsetFileC() {
        // Offset 7984 behaves the same way and targets the same "birth" file, so this call and the
        // one above overwrite each other.
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 7984);
        String date = year + "-" + "01-01";
        final File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                final FileWriter fileWriter = new FileWriter(birthFile);
                fileWriter.append(date + "7984");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedHmsBirthFileB() {
        // The hour is the literal 2 and the sums give 19 and 48, so birth_8388 holds
        // "2小时19分48秒8388".
        final String elapsedHms = "" + 2 + "小时" + (23 + -4) + "分" + (49 + -1) + "秒";
        final File birthFile = new File("birth_8388");
        if (birthFile.exists()) {
            try {
                final FileWriter fileWriter = new FileWriter(birthFile);
                fileWriter.append(elapsedHms + "8388");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessCmdlinePidFileD() {
        String cmdLine;
        // The version check keeps Application.getProcessName, which needs API 28, away from older
        // devices; on newer devices nothing further happens after the name is read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cmdLine = Application.getProcessName();
        } else {//最低API28才可用
            try {
                int pid = android.os.Process.myPid();
                // Older devices read the command line of the current pid from /proc; readLine
                // stops at a line break and returns null for an empty file, which would be written
                // as the text "null".
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                cmdLine = cmdlineReader.readLine();
                cmdlineReader.close();
                // pid_7550.txt is rewritten only if it exists and only after the read above has
                // finished without an IOException.
                final File pidFile = new File("/sdcard/pid_7550.txt");
                if (pidFile.exists()) {
                    try {
                        final FileWriter fileWriter = new FileWriter(pidFile);
                        fileWriter.append(cmdLine + "7550");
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
     * Same older-device flow with pid_6243.txt and the suffix "6243".
     */
    public void writeProcessCmdlinePidFileE() {
        String cmdLine;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cmdLine = Application.getProcessName();
        } else {//最低API28才可用
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                cmdLine = cmdlineReader.readLine();
                cmdlineReader.close();
                final File pidFile = new File("/sdcard/pid_6243.txt");
                if (pidFile.exists()) {
                    try {
                        final FileWriter fileWriter = new FileWriter(pidFile);
                        fileWriter.append(cmdLine + "6243");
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
     * Same flow again, targeting pid_6801.txt and appending "6801" to the command line.
     */
    public void writeProcessCmdlinePidFileF() {
        String cmdLine;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cmdLine = Application.getProcessName();
        } else {//最低API28才可用
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                cmdLine = cmdlineReader.readLine();
                cmdlineReader.close();
                final File pidFile = new File("/sdcard/pid_6801.txt");
                if (pidFile.exists()) {
                    try {
                        final FileWriter fileWriter = new FileWriter(pidFile);
                        fileWriter.append(cmdLine + "6801");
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

    public void writeScreenRatioPrefsFileC() {
        final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The int width divided by the float horizontal dpi is done in floating point; 720 pixels
        // at 320 dpi, for example, gives 2.25 inches.
        final float ratio = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_2958.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(prefsFile);
                // Using that example, prefs_2958.pf ends up containing "2.252958".
                fileWriter.append(ratio + "2958");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedHmsBirthFileC() {
        // The sums give 2, 33 and 16, so birth_9196 is rewritten as "2小时33分16秒9196".
        final String birthHms = "" + (72 + -70) + "小时" + (28 + 5) + "分" + (15 + 1) + "秒";
        final File birthFile = new File("birth_9196");
        if (birthFile.exists()) {
            try {
                final FileWriter fileWriter = new FileWriter(birthFile);
                fileWriter.append(birthHms + "9196");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeMinutesSecondsBirthFile() {
        // The sums give 45 and 52, so birth_2752 holds "45分52秒2752".
        final String minutesSeconds = "" + (46 + -1) + "分" + (39 + 13) + "秒";
        final File birthFile = new File("birth_2752");
        if (birthFile.exists()) {
            try {
                final FileWriter fileWriter = new FileWriter(birthFile);
                fileWriter.append(minutesSeconds + "2752");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches text for prefs_9968.pf; the 2.25 example gives "2.259968".
     */
    public void writeScreenRatioPrefsFileD() {
        final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        final float ratio = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_9968.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(prefsFile);
                fileWriter.append(ratio + "9968");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * prefs_3092.pf receives the ratio followed by "3092"; the display metrics are read afresh on
     * each call.
     */
    public void writeScreenRatioPrefsFileE() {
        final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        final float ratio = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_3092.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(prefsFile);
                fileWriter.append(ratio + "3092");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On the older-device branch, the command line is written to pid_9505.txt with suffix "9505".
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
                final File pidFile = new File("/sdcard/pid_9505.txt");
                if (pidFile.exists()) {
                    try {
                        final FileWriter fileWriter = new FileWriter(pidFile);
                        fileWriter.append(cmdLine + "9505");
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
     * Same branch with pid_721.txt; the three-digit suffix "721" is appended just as the longer
     * ones are.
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
                final File pidFile = new File("/sdcard/pid_721.txt");
                if (pidFile.exists()) {
                    try {
                        final FileWriter fileWriter = new FileWriter(pidFile);
                        fileWriter.append(cmdLine + "721");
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

    public void writeBirthYearOffsetFileA() {
        // Offset 181 keeps the year positive for any year above 181, giving "(Y-181)-01-01181" in
        // the shared birth file.
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 181);
        String date = year + "-" + "01-01";
        final File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                final FileWriter fileWriter = new FileWriter(birthFile);
                fileWriter.append(date + "181");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedHmsBirthFile() {
        // The sums give 1, 12 and 18, so birth_4338 becomes "1小时12分18秒4338".
        final String elapsedHms = "" + (93 + -92) + "小时" + (59 + -47) + "分" + (15 + 3) + "秒";
        final File birthFile = new File("birth_4338");
        if (birthFile.exists()) {
            try {
                final FileWriter fileWriter = new FileWriter(birthFile);
                fileWriter.append(elapsedHms + "4338");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * prefs_9359.pf gets the ratio and "9359"; if the file is absent, the computed ratio is simply
     * dropped.
     */
    public void writeScreenRatioPrefsFileA() {
        final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        final float ratio = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_9359.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(prefsFile);
                fileWriter.append(ratio + "9359");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearOffsetFileB() {
        // Offset 2089 gives a negative year while the current year is below 2089 and a positive
        // one after that, always followed by "-01-012089".
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 2089);
        String date = year + "-" + "01-01";
        final File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                final FileWriter fileWriter = new FileWriter(birthFile);
                fileWriter.append(date + "2089");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedHmsBirthFileA() {
        // The sums give 1, 15 and 12, so birth_4512 is rewritten as "1小时15分12秒4512".
        final String elapsedHms = "" + (99 + -98) + "小时" + (40 + -25) + "分" + (36 + -24) + "秒";
        final File birthFile = new File("birth_4512");
        if (birthFile.exists()) {
            try {
                final FileWriter fileWriter = new FileWriter(birthFile);
                fileWriter.append(elapsedHms + "4512");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The last screen-ratio writer, targeting prefs_4282.pf; the 2.25 example would be stored as
     * "2.254282".
     */
    public void writeScreenRatioPrefsFileB() {
        final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        final float ratio = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_4282.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(prefsFile);
                fileWriter.append(ratio + "4282");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
