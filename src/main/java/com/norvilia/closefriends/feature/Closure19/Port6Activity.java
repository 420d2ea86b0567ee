/*
 * Holds independent public methods, with no instance fields, that each build one short string and
 * overwrite a file with it, but only when that file already exists; no method creates a file.
 * There are four kinds of payload: a fixed hours-minutes-seconds label written to a relative
 * "birth_<n>" file, the current year minus a constant written to the relative "birth" file, the
 * screen's physical width in inches written to a "/sdcard/prefs_<n>.pf" file, and the process
 * command line written to a "/sdcard/pid_<n>.txt" file on releases before Android P. Each method
 * glues its own numeric tag onto the payload. Every IOException is caught and printed, so none
 * escapes to the caller. onCreate only sets the layout and calls none of these methods.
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

/**
 * With no fields, the methods share no memory state and can be called in any order. The only
 * coupling is on disk: every birth-year method here targets the same "birth" file, so the last one
 * called decides its contents.
 */
public class Port6Activity extends Activity {

    /**
     * Writes a constant duration label rather than a measured time. The hour, minute and second
     * counts are literals, so every call produces the same output.
     */
    public void writeElapsedTimeToBirthFile() {
        int hours = 2;
        int minutes = 15;
        int seconds = 58;
        int fileSuffix = 8158;
        // With 2, 15 and 58 this gives "2小时15分58秒", and the write below appends "8158", so the
        // file holds "2小时15分58秒8158". Numbers are not zero-padded.
        String dateTime = hours + "小时" + minutes + "分" + seconds + "秒";
        // This is a relative path, so it resolves against the process's working directory (the
        // user.dir property) and not against any app-specific directory.
        File birthFile = new File("birth_" + fileSuffix);
        // The write is skipped when the file is absent, so on a device without this file the
        // method has no visible effect.
        if (birthFile.exists()) {
            try {
                // A FileWriter opened without the append flag truncates the file. The following
                // append call therefore writes from the start and replaces any earlier content.
                FileWriter writer = new FileWriter(birthFile);
                writer.append(dateTime + "8158");
                // Closing flushes the buffered characters, and nothing is guaranteed to reach the
                // file before this point.
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes the screen's width in inches from the system display metrics and stores it, tagged
     * "9033", in an existing prefs file.
     */
    public void writeDisplayRatioToPrefs() {
        // Resources.getSystem() reports the display's system-wide metrics, not metrics adjusted
        // for this activity's configuration.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // The int widthPixels divided by the float xdpi is float division, so the fraction is
        // kept. For example, 720 pixels at 320 dpi gives 2.25. A zero xdpi would yield Infinity
        // rather than throw.
        float density = dm.widthPixels / dm.xdpi;
        String prefsPath = "/sdcard/prefs_9033.pf";
        File prefsFile = new File(prefsPath);
        if (prefsFile.exists()) {
            // With 2.25 the text is "2.259033". The tag is appended with no separator, so a reader
            // can only split value from tag by already knowing the tag.
            String hiddenString = density + "9033";
            try {
                FileWriter writer2 = new FileWriter(prefsFile);
                writer2.append(hiddenString);
                writer2.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On Android P (API 28) and later, this only calls Application.getProcessName(), discards the
     * name and writes nothing. On earlier releases it reads the command line from procfs and
     * writes it, tagged "7800", to an existing pid file.
     */
    public void writeProcessCmdlineToPidFileD() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the launch arguments separated by NUL bytes, so
                // readLine can return them as one string with the NULs embedded.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine returns null for an empty file, and string concatenation then turns
                // that into the text "null7800".
                String cmdline = reader.readLine();
                reader.close();
                String hiddenString = cmdline + "7800";
                String pidFilePath = "/sdcard/pid_7800.txt";
                File pidFile = new File(pidFilePath);
                // The procfs read happens before this existence check, so it runs even when no pid
                // file is present.
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(hiddenString);
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // This outer handler also catches a missing or unreadable procfs entry, because
                // the FileReader constructor throws FileNotFoundException, a subclass of
                // IOException.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches computation as writeDisplayRatioToPrefs, tagged "213" and aimed at
     * "/sdcard/prefs_213.pf". For example, 2.25 is written as "2.25213".
     */
    public void writeDisplayScaleToPrefs() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        String prefsPath = "/sdcard/prefs_213.pf";
        File prefsFile = new File(prefsPath);
        if (prefsFile.exists()) {
            String hiddenString = density + "213";
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(hiddenString);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a date built from the current calendar year minus 1506 into the shared relative
     * "birth" file, followed by the offset itself.
     */
    public void writeBirthYearOffsetToBirthFileC() {
        int yearOffset = 1506;
        // A year of 2000 gives 494.
        String birthYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - yearOffset);
        // Month and day are fixed at "-01-01", so only the year part can change between calls.
        String birthDate = birthYear + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                // The int offset is concatenated after the date with no separator, so a year of
                // 2000 produces "494-01-011506".
                writer.append(birthDate + yearOffset);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writeProcessCmdlineToPidFileD with tag "5706". On API 28 and later nothing is
     * written; on earlier releases the command line plus "5706" replaces the contents of
     * "/sdcard/pid_5706.txt" when that file exists.
     */
    public void writeProcessCmdlineToPidFileE() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String hiddenString = cmdline + "5706";
                String pidFilePath = "/sdcard/pid_5706.txt";
                File pidFile = new File(pidFilePath);
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(hiddenString);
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
     * Same version split and procfs read, with tag "7793" and target "/sdcard/pid_7793.txt".
     */
    public void writeProcessCmdlineToPidFileF() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String hiddenString = cmdline + "7793";
                String pidFilePath = "/sdcard/pid_7793.txt";
                File pidFile = new File(pidFilePath);
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(hiddenString);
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
     * Width-in-inches variant tagged "8774". A value of 2.25 is written as "2.258774" to
     * "/sdcard/prefs_8774.pf", and only if that file already exists.
     */
    public void writeDisplayAspectToPrefs() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        String prefsPath = "/sdcard/prefs_8774.pf";
        File prefsFile = new File(prefsPath);
        if (prefsFile.exists()) {
            String hiddenString = density + "8774";
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(hiddenString);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches variant tagged "6782". For example, 2.25 becomes "2.256782" in
     * "/sdcard/prefs_6782.pf".
     */
    public void writeDisplayMetricsToPrefs() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        String prefsPath = "/sdcard/prefs_6782.pf";
        File prefsFile = new File(prefsPath);
        if (prefsFile.exists()) {
            String hiddenString = density + "6782";
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(hiddenString);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line variant with the three-digit tag "938", written to "/sdcard/pid_938.txt" only
     * below Android P.
     */
    public void writeProcessCmdlineToPidFileG() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String hiddenString = cmdline + "938";
                String pidFilePath = "/sdcard/pid_938.txt";
                File pidFile = new File(pidFilePath);
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(hiddenString);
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
     * Width-in-inches variant tagged "3562", writing for example "2.253562" into an existing
     * "/sdcard/prefs_3562.pf".
     */
    public void writeDisplayRatioAltToPrefs() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        String prefsPath = "/sdcard/prefs_3562.pf";
        File prefsFile = new File(prefsPath);
        if (prefsFile.exists()) {
            String hiddenString = density + "3562";
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(hiddenString);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed label of 2 hours, 2 minutes and 58 seconds, tagged "7378".
     */
    public void writeShortElapsedTimeToBirthFile() {
        int hours = 2;
        int minutes = 2;
        int seconds = 58;
        int fileSuffix = 7378;
        // Because minutes are not padded, this gives "2小时2分58秒", and the file receives
        // "2小时2分58秒7378".
        String dateTime = hours + "小时" + minutes + "分" + seconds + "秒";
        File birthFile = new File("birth_" + fileSuffix);
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(dateTime + "7378");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line variant tagged "7340", targeting "/sdcard/pid_7340.txt".
     */
    public void writeProcessCmdlineToPidFileA() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String hiddenString = cmdline + "7340";
                String pidFilePath = "/sdcard/pid_7340.txt";
                File pidFile = new File(pidFilePath);
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(hiddenString);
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
     * Fixed label of 1 hour, 51 minutes and 23 seconds, written to "birth_6683" only when that
     * file exists.
     */
    public void writeLongElapsedTimeToBirthFile() {
        int hours = 1;
        int minutes = 51;
        int seconds = 23;
        int fileSuffix = 6683;
        // This evaluates to "1小时51分23秒", and the file receives "1小时51分23秒6683".
        String dateTime = hours + "小时" + minutes + "分" + seconds + "秒";
        File birthFile = new File("birth_" + fileSuffix);
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(dateTime + "6683");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The offset 7906 is larger than any four-digit current year, so the computed year is
     * negative.
     */
    public void writeBirthYearOffsetToBirthFileA() {
        int yearOffset = 7906;
        // In the year 2000 the subtraction gives -5906. The minus sign stays in the text, giving
        // "-5906-01-01" here and "-5906-01-017906" in the file.
        String birthYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - yearOffset);
        String birthDate = birthYear + "-01-01";
        // This is the same relative "birth" file the other birth-year methods write, so each call
        // overwrites the previous result.
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthDate + yearOffset);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed label of 2 hours, 15 minutes and 42 seconds. The file "birth_8142" receives
     * "2小时15分42秒8142".
     */
    public void writeMidElapsedTimeToBirthFile() {
        int hours = 2;
        int minutes = 15;
        int seconds = 42;
        int fileSuffix = 8142;
        String dateTime = hours + "小时" + minutes + "分" + seconds + "秒";
        File birthFile = new File("birth_" + fileSuffix);
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(dateTime + "8142");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line variant tagged "7550", targeting "/sdcard/pid_7550.txt".
     */
    public void writeProcessCmdlineToPidFileB() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String hiddenString = cmdline + "7550";
                String pidFilePath = "/sdcard/pid_7550.txt";
                File pidFile = new File(pidFilePath);
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(hiddenString);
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
     * Command-line variant tagged "4515", targeting "/sdcard/pid_4515.txt".
     */
    public void writeProcessCmdlineToPidFileC() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String hiddenString = cmdline + "4515";
                String pidFilePath = "/sdcard/pid_4515.txt";
                File pidFile = new File(pidFilePath);
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(hiddenString);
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
     * Birth-year variant with offset 5669, again writing to the shared "birth" file.
     */
    public void writeBirthYearOffsetToBirthFileB() {
        int yearOffset = 5669;
        // In the year 2000 this gives -3669, so the file receives "-3669-01-015669".
        String birthYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - yearOffset);
        String birthDate = birthYear + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthDate + yearOffset);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches variant tagged "4179". For example, 2.25 becomes "2.254179" in
     * "/sdcard/prefs_4179.pf".
     */
    public void writeDisplayDensityToPrefs() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        String prefsPath = "/sdcard/prefs_4179.pf";
        File prefsFile = new File(prefsPath);
        if (prefsFile.exists()) {
            String hiddenString = density + "4179";
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(hiddenString);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lifecycle entry point that only inflates the layout; none of the write methods above is
     * called from here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called and throws SuperNotCalledException when it
        // is not.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityPort6);
    }
}
