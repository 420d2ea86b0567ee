/*
 * Holds a set of public methods that each build a short text value and write it into a fixed file,
 * plus an onCreate that only inflates the loop2Activity layout. The methods follow four patterns:
 * fixed duration text written to a relative birth_N file, the current year minus a constant
 * written to the relative file birth, screen width in inches written to /sdcard/prefs_N.pf, and,
 * below Android P, the process command line written to /sdcard/pid_N.txt. Each method writes only
 * when its target already exists and puts its own constant as text after the value. The four year
 * methods all overwrite the same birth file, so the one called last decides its content; the
 * others share no file or field.
 */
package com.norvilia.closefriends.feature.Params4;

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

public class Loop2Activity extends Activity {
    /**
     * Builds fixed text from 52 and 23 joined with the minute and second characters, then adds the
     * suffix 3143, so the file ends up holding "52分23秒3143". No clock is read, so every call
     * writes the same bytes.
     */
    public void logDurationStamp() {
        String duration = 52 + "分" + 23 + "秒";
        // The path is relative, so it resolves against the process working directory. Because
        // exists() is checked first, a missing file is never created and the method then does
        // nothing.
        File log = new File("birth_3143");
        if (log.exists()) {
            try {
                // FileWriter opened without the append flag truncates the file first, so append()
                // writes into an empty file and each call replaces any earlier content.
                FileWriter writer = new FileWriter(log);
                writer.append(duration + "3143");
                writer.close();
            } catch (IOException e) {
                // An I/O failure is only printed; the method returns normally and the caller
                // cannot tell that nothing was written.
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the system-wide display metrics rather than this activity's resources, and stores the
     * screen width in inches with the suffix 2239.
     */
    public void logScreenDensity() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is done in float. For example,
        // 1080 pixels at 420 dpi gives about 2.5714285, and the file then reads that number
        // followed directly by 2239.
        float val = dm.widthPixels / dm.xdpi;
        File prefs = new File("/sdcard/prefs_2239.pf");
        if (prefs.exists()) {
            try {
                FileWriter writer = new FileWriter(prefs);
                writer.append(val + "2239");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Below Android P, copies the process command line into /sdcard/pid_8703.txt. On P and later
     * it only calls Application.getProcessName(), discards the result and writes nothing.
     */
    public void logProcessId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // With a pid of 1234 this opens /proc/1234/cmdline, which lists the launch
                // arguments of this same process.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine stops only at a line break, so the NUL bytes that separate arguments in
                // cmdline stay inside pname. An empty file gives null, and the concatenation below
                // then writes "null8703".
                String pname = reader.readLine();
                reader.close();
                File pidFile = new File("/sdcard/pid_8703.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(pname + "8703");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // This outer catch covers opening and reading procfs; if either fails, the pid
                // file is left untouched.
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes the width in inches exactly as logScreenDensity does; only the target file and the
     * 5551 suffix differ.
     */
    public void logScreenRatio() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float val = dm.widthPixels / dm.xdpi;
        File prefs = new File("/sdcard/prefs_5551.pf");
        if (prefs.exists()) {
            try {
                FileWriter writer = new FileWriter(prefs);
                writer.append(val + "5551");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void logDurationClock() {
        // Writes the fixed hour-minute-second text for 1, 16 and 50, giving "1小时16分50秒4610" in
        // birth_4610.
        String duration = 1 + "小时" + 16 + "分" + 50 + "秒";
        File log = new File("birth_4610");
        if (log.exists()) {
            try {
                FileWriter writer = new FileWriter(log);
                writer.append(duration + "4610");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 8470 from the current calendar year and writes the result as January 1 of that
     * year into the shared relative file birth.
     */
    public void logBirthYearStart() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // The "yyyy" pattern uses the default time zone and locale, and Integer.valueOf turns the
        // formatted year back into a number. Any four-digit year is below 8470, so the difference
        // is negative and the text starts with a minus sign.
        String year = String.valueOf(Integer.valueOf(sdf.format(new Date())) - 8470);
        String date = year + "-01-01";
        File log = new File("birth");
        if (log.exists()) {
            try {
                FileWriter writer = new FileWriter(log);
                // The suffix repeats the offset, so the line is the year text, then "-01-01", then
                // 8470.
                writer.append(date + "8470");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Another width-in-inches write, here to prefs_7030.pf with suffix 7030.
     */
    public void logScreenWidth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float val = dm.widthPixels / dm.xdpi;
        File prefs = new File("/sdcard/prefs_7030.pf");
        if (prefs.exists()) {
            try {
                FileWriter writer = new FileWriter(prefs);
                writer.append(val + "7030");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void logScreenDpi() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float val = dm.widthPixels / dm.xdpi;
        File prefs = new File("/sdcard/prefs_397.pf");
        if (prefs.exists()) {
            try {
                FileWriter writer = new FileWriter(prefs);
                writer.append(val + "397");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same procfs path and Android P split as logProcessId, targeting pid_8879.txt.
     */
    public void logProcessArgs() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String pname = reader.readLine();
                reader.close();
                File pidFile = new File("/sdcard/pid_8879.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(pname + "8879");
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

    public void logScreenPixels() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float val = dm.widthPixels / dm.xdpi;
        File prefs = new File("/sdcard/prefs_9220.pf");
        if (prefs.exists()) {
            try {
                FileWriter writer = new FileWriter(prefs);
                writer.append(val + "9220");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void logDurationLapse() {
        // Fixed text for 18 minutes 12 seconds, with no hour part because only the minute and
        // second characters are used.
        String duration = 18 + "分" + 12 + "秒";
        File log = new File("birth_1092");
        if (log.exists()) {
            try {
                FileWriter writer = new FileWriter(log);
                writer.append(duration + "1092");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void logBirthYearEnd() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // Same calendar-year rule as logBirthYearStart, with offset 1174, which still gives a
        // negative year for any four-digit year.
        String year = String.valueOf(Integer.valueOf(sdf.format(new Date())) - 1174);
        String date = year + "-01-01";
        File log = new File("birth");
        if (log.exists()) {
            try {
                FileWriter writer = new FileWriter(log);
                writer.append(date + "1174");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same command-line copy as logProcessId; only pid_4763.txt and its suffix differ.
     */
    public void logProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String pname = reader.readLine();
                reader.close();
                File pidFile = new File("/sdcard/pid_4763.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(pname + "4763");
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

    public void logDurationSpan() {
        // Fixed text for 2 hours, 8 minutes and 6 seconds. The numbers are not zero-padded, so a
        // single digit stays one character wide.
        String duration = 2 + "小时" + 8 + "分" + 6 + "秒";
        File log = new File("birth_7686");
        if (log.exists()) {
            try {
                FileWriter writer = new FileWriter(log);
                writer.append(duration + "7686");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void logBirthYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // Subtracting 1137 from a year between 1237 and 2136 leaves a three-digit number. It is
        // printed without padding, so the year part before "-01-01" is three characters long.
        String year = String.valueOf(Integer.valueOf(sdf.format(new Date())) - 1137);
        String date = year + "-01-01";
        File log = new File("birth");
        if (log.exists()) {
            try {
                FileWriter writer = new FileWriter(log);
                writer.append(date + "1137");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void logScreenMetrics() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float val = dm.widthPixels / dm.xdpi;
        File prefs = new File("/sdcard/prefs_369.pf");
        if (prefs.exists()) {
            try {
                FileWriter writer = new FileWriter(prefs);
                writer.append(val + "369");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void logBirthYearOffset() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // An offset of 7021 is larger than any four-digit year, so this line again produces a
        // negative year string.
        String year = String.valueOf(Integer.valueOf(sdf.format(new Date())) - 7021);
        String date = year + "-01-01";
        File log = new File("birth");
        if (log.exists()) {
            try {
                FileWriter writer = new FileWriter(log);
                writer.append(date + "7021");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void logScreenSize() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float val = dm.widthPixels / dm.xdpi;
        File prefs = new File("/sdcard/prefs_4060.pf");
        if (prefs.exists()) {
            try {
                FileWriter writer = new FileWriter(prefs);
                writer.append(val + "4060");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void logProcessCmdline() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String pname = reader.readLine();
                reader.close();
                File pidFile = new File("/sdcard/pid_6679.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(pname + "6679");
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

    public void logDurationTotal() {
        // Fixed text for 2 hours, 45 minutes and 57 seconds, written to birth_9957 with suffix
        // 9957.
        String duration = 2 + "小时" + 45 + "分" + 57 + "秒";
        File log = new File("birth_9957");
        if (log.exists()) {
            try {
                FileWriter writer = new FileWriter(log);
                writer.append(duration + "9957");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate calls none of the log methods; each one runs only when some caller invokes it
        // directly.
        setContentView(LayoutIds.loop2Activity);
    }
}
