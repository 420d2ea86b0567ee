/*
 * Builds small text values, tags each with a number and overwrites a file with it, but only when
 * that file already exists. The values are fixed minutes/seconds or hours/minutes/seconds strings,
 * the screen width in inches, the process command line, or the current year shifted back by a
 * constant. Some methods write through try-with-resources, which closes the writer even when the
 * write fails, while others chain append and close on a new FileWriter. The methods share no
 * fields and impose no call order; seven of them overwrite the same relative birth file, so the
 * last call decides its contents. onCreate only sets the layout.
 */
package com.norvilia.closefriends.feature.Bin8;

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

/**
 * Activity subclass without fields; its methods communicate only through the files they overwrite.
 */
public class Transaction14Activity extends Activity {

    /**
     * Below API 28, reads this process's procfs cmdline and writes it with tag 3236 to
     * pid_3236.txt; from API 28 it only requests the process name.
     */
    public void writeProcessCmdlineInfo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                File cmdlineFile = new File("/sdcard/pid_3236.txt");
                if (cmdlineFile.exists()) {
                    // try-with-resources closes the writer even when append throws, and the catch
                    // then receives that exception.
                    try (FileWriter writer = new FileWriter(cmdlineFile)) {
                        writer.append(cmdline + 3236);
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
     * Builds "56分56秒3416", with minutes and seconds only and no hours part.
     */
    public void writeUptimeMinutesBirth() {
        String uptimeBirth = 56 + "分" + 56 + "秒";
        File birthFile = new File("birth_3416");
        if (birthFile.exists()) {
            // The writer is opened without the append flag, so existing contents are discarded
            // before the new text is written.
            try (FileWriter writer = new FileWriter(birthFile)) {
                writer.append(uptimeBirth + 3416);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches is widthPixels / xdpi as a float; 2.5 inches becomes "2.58497" in
     * prefs_8497.pf.
     */
    public void writeScreenDensityPrefsSample() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float inches = metrics.widthPixels / metrics.xdpi;
        File prefFile = new File("/sdcard/prefs_8497.pf");
        if (prefFile.exists()) {
            try (FileWriter writer = new FileWriter(prefFile)) {
                writer.append(inches + "8497");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds "2小时38分2秒9482"; the seconds are not zero-padded, so 2 stays a single digit.
     */
    public void writeUptimeBirthHours() {
        String uptimeBirth = 2 + "小时" + 38 + "分" + 2 + "秒";
        File birthFile = new File("birth_9482");
        if (birthFile.exists()) {
            try {
                new FileWriter(birthFile).append(uptimeBirth + 9482).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Any year field below 7462 makes Y − 7462 negative, so the text begins with a minus sign
     * before "-01-01" and 7462.
     */
    public void writeBirthYearShift() {
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String yearStr = ((currentYear - 7462) + "");
        String dateStr = yearStr + "-01-01";
        File yearFile = new File("birth");
        if (yearFile.exists()) {
            try (FileWriter writer = new FileWriter(yearFile)) {
                writer.append(dateStr + 7462);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes Y − 7539, "-01-01" and 7539 to the relative birth file.
     */
    public void writeBirthYearTrail() {
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String yearStr = ((currentYear - 7539) + "");
        String dateStr = yearStr + "-01-01";
        File yearFile = new File("birth");
        if (yearFile.exists()) {
            try {
                new FileWriter(yearFile).append(dateStr + 7539).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cmdline writer for pid_513.txt with tag 513; nothing is written from API 28 onward.
     */
    public void writeProcessCmdlineCapture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // A read failure skips the output step entirely, because the outer catch takes
                // over.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                File cmdlineFile = new File("/sdcard/pid_513.txt");
                if (cmdlineFile.exists()) {
                    try (FileWriter writer = new FileWriter(cmdlineFile)) {
                        writer.append(cmdline + 513);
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
     * Writes Y − 7989 with tag 7989 to birth, replacing whatever another year method wrote.
     */
    public void writeBirthYearBackup() {
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String yearStr = ((currentYear - 7989) + "");
        String dateStr = yearStr + "-01-01";
        File yearFile = new File("birth");
        if (yearFile.exists()) {
            try {
                new FileWriter(yearFile).append(dateStr + 7989).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes Y − 3815 with tag 3815 to birth.
     */
    public void writeBirthYearCheck() {
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String yearStr = ((currentYear - 3815) + "");
        String dateStr = yearStr + "-01-01";
        File yearFile = new File("birth");
        if (yearFile.exists()) {
            try {
                new FileWriter(yearFile).append(dateStr + 3815).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds "1小时46分1秒6361" for birth_6361.
     */
    public void writeUptimeBirthMarks() {
        String uptimeBirth = 1 + "小时" + 46 + "分" + 1 + "秒";
        File birthFile = new File("birth_6361");
        if (birthFile.exists()) {
            try (FileWriter writer = new FileWriter(birthFile)) {
                writer.append(uptimeBirth + 6361);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes Y − 8914 with tag 8914; the year part is negative for any four-digit year below 8914.
     */
    public void writeBirthYearNote() {
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String yearStr = ((currentYear - 8914) + "");
        String dateStr = yearStr + "-01-01";
        File yearFile = new File("birth");
        if (yearFile.exists()) {
            try {
                new FileWriter(yearFile).append(dateStr + 8914).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches followed by the characters 9350, written to prefs_9350.pf.
     */
    public void writeScreenDensityLog() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float inches = metrics.widthPixels / metrics.xdpi;
        File prefFile = new File("/sdcard/prefs_9350.pf");
        if (prefFile.exists()) {
            try (FileWriter writer = new FileWriter(prefFile)) {
                writer.append(inches + "9350");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches followed by 8071, written to prefs_8071.pf.
     */
    public void writeScreenDensityCache() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float inches = metrics.widthPixels / metrics.xdpi;
        File prefFile = new File("/sdcard/prefs_8071.pf");
        if (prefFile.exists()) {
            try {
                new FileWriter(prefFile).append(inches + "8071").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cmdline writer for pid_8332.txt with tag 8332.
     */
    public void writeProcessCmdlineHint() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // A null from readLine on empty content is written as the text null before the
                // tag.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                File cmdlineFile = new File("/sdcard/pid_8332.txt");
                if (cmdlineFile.exists()) {
                    try {
                        new FileWriter(cmdlineFile).append(cmdline + 8332).close();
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
     * Cmdline writer for pid_1899.txt with tag 1899.
     */
    public void writeProcessCmdlineEntry() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                File cmdlineFile = new File("/sdcard/pid_1899.txt");
                if (cmdlineFile.exists()) {
                    try {
                        new FileWriter(cmdlineFile).append(cmdline + 1899).close();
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
     * Builds "38分59秒2339" for birth_2339.
     */
    public void writeUptimeMinutesSeconds() {
        String uptimeBirth = 38 + "分" + 59 + "秒";
        File birthFile = new File("birth_2339");
        if (birthFile.exists()) {
            try (FileWriter writer = new FileWriter(birthFile)) {
                writer.append(uptimeBirth + 2339);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With the short tag 18, a width of 2.5 is written as "2.518", which reads the same as a width
     * of 2.518 with no tag.
     */
    public void writeScreenDensityRecord() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float inches = metrics.widthPixels / metrics.xdpi;
        File prefFile = new File("/sdcard/prefs_18.pf");
        if (prefFile.exists()) {
            try {
                new FileWriter(prefFile).append(inches + "18").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes Y − 8402, "-01-01" and 8402 to birth.
     */
    public void writeBirthYearSpan() {
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String yearStr = ((currentYear - 8402) + "");
        String dateStr = yearStr + "-01-01";
        File yearFile = new File("birth");
        if (yearFile.exists()) {
            try (FileWriter writer = new FileWriter(yearFile)) {
                writer.append(dateStr + 8402);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cmdline writer for pid_2415.txt with tag 2415.
     */
    public void writeProcessCmdlineFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                File cmdlineFile = new File("/sdcard/pid_2415.txt");
                if (cmdlineFile.exists()) {
                    try {
                        new FileWriter(cmdlineFile).append(cmdline + 2415).close();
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
     * Width in inches followed by 8886, written to prefs_8886.pf.
     */
    public void writeScreenDensityStamp() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float inches = metrics.widthPixels / metrics.xdpi;
        File prefFile = new File("/sdcard/prefs_8886.pf");
        if (prefFile.exists()) {
            try {
                new FileWriter(prefFile).append(inches + "8886").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Calls the superclass first, then sets the layout; none of the write methods run here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityTransaction14);
    }
}
