/*
 * Each public method writes one fixed-format text line to a file, but only when that file already
 * exists, so none of them ever creates a file. The text comes from a hard-coded hours, minutes and
 * seconds string, the screen width in inches, the current year minus a constant, or the process
 * name read from /proc, and every method glues its own number onto the end with no separator.
 * FileWriter's one-argument constructor truncates the file first, so each call replaces the file's
 * whole content. The methods share no fields and meet only through file names: every birth-year
 * method targets the same relative file "birth", so whichever runs last decides its content.
 * onCreate only sets the layout and calls none of them.
 */
package com.norvilia.closefriends.feature.Recursion17;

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

public class Parallelism2Activity extends Activity {

    /**
     * Builds "1小时6分58秒" (1 hour 6 minutes 58 seconds) and writes "1小时6分58秒4018" into the relative
     * file birth_4018, which resolves against the process's working directory.
     */
    public void writeElapsedTime4018() {
        String elapsedTime = 1 + "小时" + 6 + "分" + 58 + "秒";
        File file = new File("birth_4018");
        // A missing file is silently skipped: nothing is created and no error is reported.
        if (file.exists()) {
            try {
                // This constructor opens the file for overwriting, not appending, so append()
                // below writes into an emptied file and the old content is gone.
                FileWriter writer = new FileWriter(file);
                writer.append(elapsedTime + "4018");
                writer.close();
            } catch (IOException e) {
                // A failure to open or write is only printed as a stack trace; the caller is never
                // told.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same pattern with constant values of 2 hours 10 minutes 39 seconds; birth_7839 ends up
     * holding exactly "2小时10分39秒7839".
     */
    public void writeElapsedTime7839() {
        String elapsedTime = 2 + "小时" + 10 + "分" + 39 + "秒";
        File file = new File("birth_7839");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(elapsedTime + "7839");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the display's physical width in inches, taken from the system-wide resources rather
     * than this activity's, to /sdcard/prefs_2057.pf.
     */
    public void writeScreenDensity2057() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // The int pixel count is promoted to float before dividing by the horizontal dots per
        // inch, so the fraction survives: 1080 px at 400 dpi gives 2.7.
        float screenWidth = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_2057.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                // The float's text and the suffix run together, so the 2.7 example is written as
                // "2.72057"; splitting it back needs the suffix length.
                writer.append(screenWidth + "2057");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes January 1 of the current year minus 3507 into the relative file "birth".
     */
    public void writeBirthYearOffset3507() {
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        // The year comes from formatting the current moment with the pattern yyyy in the default
        // time zone and parsing the digits back into an int.
        int currentYear = Integer.valueOf(yearFormat.format(new Date()));
        // For any current year below 3507 the difference is negative, so the written text starts
        // with a minus sign.
        String birthYear = "" + (currentYear - 3507);
        String birthDate = birthYear + "-01-01";
        // Several methods in this class write to this same file name, so each call overwrites
        // whatever an earlier one left.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDate + "3507");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Minutes-and-seconds variant with no hour part: birth_1625 receives "27分5秒1625".
     */
    public void writeMinutesSeconds1625() {
        String elapsedTime = 27 + "分" + 5 + "秒";
        File file = new File("birth_1625");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(elapsedTime + "1625");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width calculation as writeScreenDensity2057; only the target /sdcard/prefs_1359.pf and
     * the suffix differ.
     */
    public void writeScreenDensity1359() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_1359.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(screenWidth + "1359");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the current process name, though only on releases before Android P does anything
     * reach a file.
     */
    public void writeProcessName8605() {
        int SDK_INT = Build.VERSION.SDK_INT;
        // Build.VERSION_CODES.P is API level 28; from there on the platform call below runs and
        // the method returns without writing.
        if (SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            // Older releases have no API for this, so read it from /proc
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the command line as NUL-separated arguments with no
                // newline, so readLine returns the whole content, NUL bytes included.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // An empty cmdline makes readLine return null, and the concatenation below then
                // writes the text "null8605".
                String processName = reader.readLine();
                reader.close();
                // The target is checked only after /proc was read, so the read happens even when
                // there is nowhere to write.
                File file = new File("/sdcard/pid_8605.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + "8605");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // This outer catch covers opening or reading /proc; the inner one handles only the
                // write.
                e.printStackTrace();
            }
        }
    }


    /**
     * Width in inches again, written to /sdcard/prefs_9801.pf with suffix 9801.
     */
    public void writeScreenDensity9801() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_9801.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(screenWidth + "9801");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches for /sdcard/prefs_7815.pf; like the others it writes only if that file is
     * already there.
     */
    public void writeScreenDensity7815() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_7815.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(screenWidth + "7815");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant subtracting 1826; it shares the file "birth" with the 3507, 9547 and 7130
     * variants, so call order decides which line survives.
     */
    public void writeBirthYearOffset1826() {
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(yearFormat.format(new Date()));
        String birthYear = "" + (currentYear - 1826);
        String birthDate = birthYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDate + "1826");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 9547; for any current year below that the line begins with a minus sign before the
     * -01-01 part.
     */
    public void writeBirthYearOffset9547() {
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(yearFormat.format(new Date()));
        String birthYear = "" + (currentYear - 9547);
        String birthDate = birthYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDate + "9547");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant writing to /sdcard/pid_602.txt; on API 28 and later it writes nothing.
     */
    public void writeProcessName602() {
        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_602.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + "602");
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
     * Writes "2小时18分8秒8288" to birth_8288; the numbers are constants, not a measured time.
     */
    public void writeElapsedTime8288() {
        String elapsedTime = 2 + "小时" + 18 + "分" + 8 + "秒";
        File file = new File("birth_8288");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(elapsedTime + "8288");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same /proc read as writeProcessName8605, with target /sdcard/pid_3387.txt and suffix 3387.
     */
    public void writeProcessName3387() {
        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_3387.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + "3387");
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
     * The shorter suffix changes only the tail: a process name p is stored as p followed by 57, in
     * /sdcard/pid_57.txt.
     */
    public void writeProcessName57() {
        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_57.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + "57");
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
     * Subtracts 7130 and writes into the shared file "birth" with suffix 7130.
     */
    public void writeBirthYearOffset7130() {
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(yearFormat.format(new Date()));
        String birthYear = "" + (currentYear - 7130);
        String birthDate = birthYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDate + "7130");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches to /sdcard/prefs_5240.pf.
     */
    public void writeScreenDensity5240() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_5240.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(screenWidth + "5240");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Width in inches to /sdcard/prefs_4122.pf.
     */
    public void writeScreenDensity4122() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_4122.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(screenWidth + "4122");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The /proc-based name goes to /sdcard/pid_9354.txt, before Android P only.
     */
    public void writeProcessName9354() {
        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_9354.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + "9354");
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
     * Writes "2小时40分8秒9608" to birth_9608.
     */
    public void writeElapsedTime9608() {
        String elapsedTime = 2 + "小时" + 40 + "分" + 8 + "秒";
        File file = new File("birth_9608");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(elapsedTime + "9608");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The superclass call must come first, then the layout from LayoutIds is inflated; none of the
     * write methods is invoked here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityParallelism2);
    }

}
