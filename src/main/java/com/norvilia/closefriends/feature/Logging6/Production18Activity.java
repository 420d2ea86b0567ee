/*
 * Sets up an activity that only loads its layout when created, and holds standalone public methods
 * that each build a short text value and overwrite a file with it, but only if that file already
 * exists. Four patterns repeat. Process names and screen widths go to /sdcard files. Year-offset
 * dates go to a relative file named birth. Fixed hour/minute/second strings go to relative birth_
 * files. The methods share no fields and need no call order, and each catches its own IOException
 * by printing the stack trace, so none throws to its caller.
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
 * Declares no fields, so each method draws only on display metrics, the clock, the process
 * identity and the file system.
 */
public class Production18Activity extends Activity {
    /**
     * Picks a process-name source by release. Only the branch for releases before P goes on to
     * write a file, so on P and later the method ends right after the lookup.
     */
    public void writePidLog4159() {
        String processName;
        // Application.getProcessName was added in API 28, which is why older releases fall back to
        // procfs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                // Reads the first line of /proc/<own pid>/cmdline. If that file cannot be opened
                // or read, the outer catch prints the error and the file step is skipped.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                processName = processNameReader.readLine();
                processNameReader.close();
                File logFile = new File("/sdcard/pid_4159.txt");
                // The existence test means this method never creates pid_4159.txt; with no such
                // file it writes nothing.
                if (logFile.exists()) {
                    // A FileWriter opened without the append flag truncates first, so each call
                    // replaces earlier contents; a name p becomes the text p4159.
                    try {
                        (new FileWriter(logFile)).append(processName + "4159").close();
                    } catch (IOException e) {
                        // A write failure stops here and does not reach the outer handler that
                        // covers the read.
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writePidLog4159, targeting pid_4310.txt and suffixing 4310.
     */
    public void writePidLog4310() {
        String processName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                processName = processNameReader.readLine();
                processNameReader.close();
                File logFile = new File("/sdcard/pid_4310.txt");
                // With no file nothing is written; an existing one is truncated and rewritten.
                if (logFile.exists()) {
                    try {
                        (new FileWriter(logFile)).append(processName + "4310").close();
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
     * Derives the physical screen width in inches from the system display metrics and, if
     * prefs_6526.pf exists, replaces its contents with that figure.
     */
    public void writeDisplayDensityLog6526() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is done in float: 1080 pixels at
        // 420.0 dpi give about 2.571, not 2.
        float screenWidthInches = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_6526.pf");
        if (prefsFile.exists()) {
            // The number is joined straight onto 6526 with no separator, giving text like
            // 2.571…6526.
            try {
                (new FileWriter(prefsFile)).append(screenWidthInches + "6526").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Produces a year-only date by taking the current four-digit year minus 2613 and pinning it to
     * January 1.
     */
    public void writeBirthYearLog2613() {
        // SimpleDateFormat with pattern yyyy formats the current time in the default time zone and
        // locale, and Integer.valueOf parses it back. For any year Y below 2613 the difference is
        // negative, so the text starts with a minus sign.
        String birthYear = "" + (Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date())) - 2613);
        String birthDate = birthYear + "-01-01";
        // birth is a relative path, resolved against the process working directory rather than
        // external storage.
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            // The file is truncated and given <Y−2613>-01-01 immediately followed by 2613.
            try {
                (new FileWriter(birthFile)).append(birthDate + "2613").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Identical to writePidLog4159 apart from the pid_5916.txt target and the 5916 suffix.
     */
    public void writePidLog5916() {
        String processName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                processName = processNameReader.readLine();
                processNameReader.close();
                File logFile = new File("/sdcard/pid_5916.txt");
                if (logFile.exists()) {
                    try {
                        (new FileWriter(logFile)).append(processName + "5916").close();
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
     * Same as writeBirthYearLog2613 with an offset of 346. It writes the same relative birth file,
     * so whichever birth-year method runs last decides what that file holds.
     */
    public void writeBirthYearLog346() {
        // For year Y the value is Y − 346, which stays positive for every four-digit year.
        String birthYear = "" + (Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date())) - 346);
        String birthDate = birthYear + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                (new FileWriter(birthFile)).append(birthDate + "346").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches computation as writeDisplayDensityLog6526, written to prefs_7021.pf
     * with suffix 7021.
     */
    public void writeDisplayDensityLog7021() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenWidthInches = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_7021.pf");
        if (prefsFile.exists()) {
            try {
                (new FileWriter(prefsFile)).append(screenWidthInches + "7021").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a constant minutes-and-seconds string: 34 and 17 joined with the Chinese units 分
     * (minute) and 秒 (second), then 2057, giving 34分17秒2057.
     */
    public void writeDurationLog2057() {
        String duration = "" + 34 + "分" + 17 + "秒";
        // Each duration method owns its own relative birth_ file, so these never overwrite one
        // another, unlike the shared birth file.
        File durationFile = new File("birth_2057");
        if (durationFile.exists()) {
            try {
                (new FileWriter(durationFile)).append(duration + "2057").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds an hour field with 小时 (hours), so the written text is 2小时41分40秒9700.
     */
    public void writeDurationLog9700() {
        String duration = "" + 2 + "小时" + 41 + "分" + 40 + "秒";
        File durationFile = new File("birth_9700");
        if (durationFile.exists()) {
            try {
                (new FileWriter(durationFile)).append(duration + "9700").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width computation again; the target is prefs_2888.pf and the suffix is 2888.
     */
    public void writeDisplayDensityLog2888() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenWidthInches = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_2888.pf");
        if (prefsFile.exists()) {
            try {
                (new FileWriter(prefsFile)).append(screenWidthInches + "2888").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width computation written to prefs_1481.pf with suffix 1481.
     */
    public void writeDisplayDensityLog1481() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenWidthInches = metrics.widthPixels / metrics.xdpi;
        // An IOException from opening or writing is printed and the method returns normally.
        File prefsFile = new File("/sdcard/prefs_1481.pf");
        if (prefsFile.exists()) {
            try {
                (new FileWriter(prefsFile)).append(screenWidthInches + "1481").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed duration text 2小时38分58秒9538, written to birth_9538.
     */
    public void writeDurationLog9538() {
        String duration = "" + 2 + "小时" + 38 + "分" + 58 + "秒";
        File durationFile = new File("birth_9538");
        if (durationFile.exists()) {
            try {
                (new FileWriter(durationFile)).append(duration + "9538").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 1078: year Y yields <Y−1078>-01-011078 in the shared birth
     * file.
     */
    public void writeBirthYearLog1078() {
        String birthYear = "" + (Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date())) - 1078);
        String birthDate = birthYear + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                (new FileWriter(birthFile)).append(birthDate + "1078").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 2小时28分48秒8928 to birth_8928 if that file exists.
     */
    public void writeDurationLog8928() {
        String duration = "" + 2 + "小时" + 28 + "分" + 48 + "秒";
        File durationFile = new File("birth_8928");
        if (durationFile.exists()) {
            try {
                (new FileWriter(durationFile)).append(duration + "8928").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Minute and second values are not zero-padded, so 1 hour 44 minutes 1 second becomes
     * 1小时44分1秒6241.
     */
    public void writeDurationLog6241() {
        String duration = "" + 1 + "小时" + 44 + "分" + 1 + "秒";
        File durationFile = new File("birth_6241");
        if (durationFile.exists()) {
            try {
                (new FileWriter(durationFile)).append(duration + "6241").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时5分19秒3919; the single-digit minute stays unpadded.
     */
    public void writeDurationLog3919() {
        String duration = "" + 1 + "小时" + 5 + "分" + 19 + "秒";
        File durationFile = new File("birth_3919");
        if (durationFile.exists()) {
            try {
                (new FileWriter(durationFile)).append(duration + "3919").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width computation written to prefs_9467.pf with suffix 9467.
     */
    public void writeDisplayDensityLog9467() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenWidthInches = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_9467.pf");
        if (prefsFile.exists()) {
            try {
                (new FileWriter(prefsFile)).append(screenWidthInches + "9467").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name record for pid_2663.txt, following the same release split as writePidLog4159.
     */
    public void writePidLog2663() {
        String processName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                processName = processNameReader.readLine();
                // On the normal path the reader is released before the output file is opened, so
                // only one file handle is held at a time.
                processNameReader.close();
                File logFile = new File("/sdcard/pid_2663.txt");
                if (logFile.exists()) {
                    try {
                        (new FileWriter(logFile)).append(processName + "2663").close();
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
     * Width computation written to prefs_9643.pf with suffix 9643.
     */
    public void writeDisplayDensityLog9643() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenWidthInches = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_9643.pf");
        if (prefsFile.exists()) {
            try {
                (new FileWriter(prefsFile)).append(screenWidthInches + "9643").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant for pid_633.txt with suffix 633; nothing is written on P or later.
     */
    public void writePidLog633() {
        String processName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                processName = processNameReader.readLine();
                processNameReader.close();
                File logFile = new File("/sdcard/pid_633.txt");
                if (logFile.exists()) {
                    try {
                        (new FileWriter(logFile)).append(processName + "633").close();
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
     * Only chains to Activity.onCreate and inflates the layout referenced by
     * LayoutIds.layoutProduction18; none of the write methods are called here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call has to run, because Activity throws SuperNotCalledException if an
        // override skips it.
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds.layoutProduction18);
    }
}
