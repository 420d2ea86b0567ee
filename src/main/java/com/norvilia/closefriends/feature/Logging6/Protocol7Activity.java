/*
 * Defines an activity that only inflates its layout when created, alongside public, self-contained
 * methods that each compose a short string and overwrite a file with it only if that file is
 * already present. The same four patterns as Production18Activity recur. Process names and screen
 * widths go to /sdcard files, year-offset dates go to a relative birth file, and fixed
 * hour/minute/second strings go to relative birth_ files. No state is shared and no call order
 * matters, and IOExceptions are caught and printed inside each method.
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

/**
 * Holds no fields, so every write method is independent and can be called in any order or not at
 * all.
 */
public class Protocol7Activity extends Activity {
    /**
     * Converts the system display width to inches and, when prefs_60.pf already exists, replaces
     * its contents with that number followed by 60.
     */
    public void writeDisplayDensityLog60() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Because xdpi is a float, the int pixel width is promoted, so 720 pixels at 320.0 dpi
        // give 2.25 inches and the text written would be 2.2560.
        float screenWidthInches = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_60.pf");
        // Without an existing file nothing is written, since the check comes before any writer is
        // opened.
        if (prefsFile.exists()) {
            try {
                (new FileWriter(prefsFile)).append(screenWidthInches + "60").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resolves the process name by release and writes pid_7158.txt only on the pre-P path; from P
     * onward the name is obtained and the method returns.
     */
    public void writePidLog7158() {
        String processName;
        // API 28 introduced Application.getProcessName, so this branch needs no file access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                // Older releases read the first line of this process's /proc cmdline file, and any
                // IOException skips straight to the outer catch.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                processName = processNameReader.readLine();
                processNameReader.close();
                File logFile = new File("/sdcard/pid_7158.txt");
                // The file must already exist; when it does, the writer truncates it and stores
                // the name plus 7158.
                if (logFile.exists()) {
                    try {
                        (new FileWriter(logFile)).append(processName + "7158").close();
                    } catch (IOException e) {
                        // Caught here so a write error never reaches the outer handler that covers
                        // the read.
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds <current year − 7423>-01-01 followed by 7423 and stores it in the relative birth file
     * if present.
     */
    public void writeBirthYearLog7423() {
        // The year comes from formatting now with pattern yyyy in the default zone and parsing it
        // back. For any year below 7423 the result is negative, so the date text starts with a
        // minus sign.
        String birthYear = "" + (Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date())) - 7423);
        String birthDate = birthYear + "-01-01";
        // birth resolves against the working directory and is shared with the other birth-year
        // methods, so the last one run wins.
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                (new FileWriter(birthFile)).append(birthDate + "7423").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Constant duration 2小时30分20秒 (hours, minutes, seconds) with 9020 appended, written only to an
     * existing birth_9020.
     */
    public void writeDurationLog9020() {
        String duration = "" + 2 + "小时" + 30 + "分" + 20 + "秒";
        File durationFile = new File("birth_9020");
        if (durationFile.exists()) {
            try {
                (new FileWriter(durationFile)).append(duration + "9020").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时3分47秒3827; the minute value is not padded to two digits.
     */
    public void writeDurationLog3827() {
        String duration = "" + 1 + "小时" + 3 + "分" + 47 + "秒";
        File durationFile = new File("birth_3827");
        // Each duration method has its own birth_ file, so these never overwrite one another.
        if (durationFile.exists()) {
            try {
                (new FileWriter(durationFile)).append(duration + "3827").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches record for prefs_5101.pf with suffix 5101.
     */
    public void writeDisplayDensityLog5101() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenWidthInches = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_5101.pf");
        if (prefsFile.exists()) {
            try {
                (new FileWriter(prefsFile)).append(screenWidthInches + "5101").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same release split as writePidLog7158, targeting pid_5158.txt.
     */
    public void writePidLog5158() {
        String processName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                // readLine stops at the first line break, so only that first line of cmdline is
                // used as the name.
                processName = processNameReader.readLine();
                processNameReader.close();
                File logFile = new File("/sdcard/pid_5158.txt");
                if (logFile.exists()) {
                    try {
                        (new FileWriter(logFile)).append(processName + "5158").close();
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
     * Width-in-inches record for prefs_838.pf with suffix 838.
     */
    public void writeDisplayDensityLog838() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenWidthInches = metrics.widthPixels / metrics.xdpi;
        // An absolute external-storage path, unlike the relative birth files.
        File prefsFile = new File("/sdcard/prefs_838.pf");
        if (prefsFile.exists()) {
            try {
                (new FileWriter(prefsFile)).append(screenWidthInches + "838").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 1596, so year Y yields <Y−1596>-01-011596 with no separator
     * before the suffix.
     */
    public void writeBirthYearLog1596() {
        String birthYear = "" + (Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date())) - 1596);
        String birthDate = birthYear + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                (new FileWriter(birthFile)).append(birthDate + "1596").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pre-P process-name record for pid_2919.txt with suffix 2919.
     */
    public void writePidLog2919() {
        String processName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                // On the normal path the reader is closed before the output file is opened.
                processName = processNameReader.readLine();
                processNameReader.close();
                File logFile = new File("/sdcard/pid_2919.txt");
                if (logFile.exists()) {
                    try {
                        (new FileWriter(logFile)).append(processName + "2919").close();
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
     * Pre-P process-name record for pid_4262.txt with suffix 4262.
     */
    public void writePidLog4262() {
        String processName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                processName = processNameReader.readLine();
                processNameReader.close();
                File logFile = new File("/sdcard/pid_4262.txt");
                if (logFile.exists()) {
                    try {
                        (new FileWriter(logFile)).append(processName + "4262").close();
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
     * Width in inches, written to prefs_4124.pf followed by 4124.
     */
    public void writeDisplayDensityLog4124() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenWidthInches = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_4124.pf");
        if (prefsFile.exists()) {
            try {
                (new FileWriter(prefsFile)).append(screenWidthInches + "4124").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches, written to prefs_1869.pf followed by 1869.
     */
    public void writeDisplayDensityLog1869() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenWidthInches = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_1869.pf");
        if (prefsFile.exists()) {
            try {
                (new FileWriter(prefsFile)).append(screenWidthInches + "1869").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches, written to prefs_5026.pf followed by 5026.
     */
    public void writeDisplayDensityLog5026() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenWidthInches = metrics.widthPixels / metrics.xdpi;
        // Only overwrites an existing file; a failed open or write is printed and swallowed.
        File prefsFile = new File("/sdcard/prefs_5026.pf");
        if (prefsFile.exists()) {
            try {
                (new FileWriter(prefsFile)).append(screenWidthInches + "5026").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Minutes-and-seconds text with no hour part. A zero second count is still written, giving
     * 49分0秒2940.
     */
    public void writeDurationLog2940() {
        String duration = "" + 49 + "分" + 0 + "秒";
        File durationFile = new File("birth_2940");
        if (durationFile.exists()) {
            try {
                (new FileWriter(durationFile)).append(duration + "2940").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 38分48秒2328 to birth_2328 when that file exists.
     */
    public void writeDurationLog2328() {
        String duration = "" + 38 + "分" + 48 + "秒";
        File durationFile = new File("birth_2328");
        if (durationFile.exists()) {
            try {
                (new FileWriter(durationFile)).append(duration + "2328").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 4116: year Y gives <Y−4116>-01-014116 in the shared birth file.
     */
    public void writeBirthYearLog4116() {
        String birthYear = "" + (Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date())) - 4116);
        String birthDate = birthYear + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                (new FileWriter(birthFile)).append(birthDate + "4116").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 990: the result Y−990 stays positive for any four-digit year, then -01-01 and 990 are
     * appended.
     */
    public void writeBirthYearLog990() {
        String birthYear = "" + (Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date())) - 990);
        String birthDate = birthYear + "-01-01";
        // Same relative birth file as every other birth-year method here.
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                (new FileWriter(birthFile)).append(birthDate + "990").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pre-P process-name record for pid_6179.txt with suffix 6179; on P and later nothing is
     * written.
     */
    public void writePidLog6179() {
        String processName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                processName = processNameReader.readLine();
                processNameReader.close();
                File logFile = new File("/sdcard/pid_6179.txt");
                if (logFile.exists()) {
                    try {
                        (new FileWriter(logFile)).append(processName + "6179").close();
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
     * Width in inches for prefs_9596.pf with suffix 9596.
     */
    public void writeDisplayDensityLog9596() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenWidthInches = metrics.widthPixels / metrics.xdpi;
        // FileWriter without the append flag truncates, so each call leaves only the latest value.
        File prefsFile = new File("/sdcard/prefs_9596.pf");
        if (prefsFile.exists()) {
            try {
                (new FileWriter(prefsFile)).append(screenWidthInches + "9596").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only chains to Activity.onCreate and sets the layout referenced by
     * LayoutIds.layoutProtocol7; no write method runs from here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate has to be called, because Activity throws
        // SuperNotCalledException when an override omits it.
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds.layoutProtocol7);
    }
}
