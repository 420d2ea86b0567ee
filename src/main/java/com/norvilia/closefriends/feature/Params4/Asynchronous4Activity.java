/*
 * Holds a set of independent writers. Each one computes a small value: the screen width in inches,
 * a year offset from the current year, the current process command line, or a fixed
 * hours-minutes-seconds string. It then adds a numeric suffix and overwrites a fixed file with the
 * result, but only when that file already exists. The methods share no fields and never call one
 * another, so they can run in any order. The only shared state is on disk: all five year writers
 * target the same relative file "birth", and whichever runs last wins. onCreate only inflates the
 * layout.
 */
package com.norvilia.closefriends.feature.Params4;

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

public class Asynchronous4Activity extends Activity {

    /**
     * Uses the system-wide display metrics from Resources.getSystem(), not this activity's own
     * resources. Width in pixels divided by horizontal dots per inch gives the physical screen
     * width in inches. The int width is promoted to float before dividing, so the fraction is
     * kept.
     */
    public void writeScreenDensity() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_4172.pf");
        // The method never creates the file; a missing file makes it return without writing
        // anything.
        if (file.exists()) {
            try {
                // FileWriter opened without an append flag truncates the file, so the append call
                // writes into an emptied file and replaces its old content. For example, 1080 px
                // over 400 dpi gives 2.7, written as 2.74172 because the suffix joins the float
                // text with no separator.
                FileWriter fw = new FileWriter(file);
                fw.append(density + "4172");
                fw.close();
            } catch (IOException e) {
                // A write failure is only printed, and the caller gets no signal that it happened.
                e.printStackTrace();
            }
        }
    }

    /**
     * Formats the current date as just the year, parses it back to an int and subtracts 4895, then
     * builds a year-01-01 string with 4895 glued onto the day. The subtraction is plain int
     * arithmetic, so any current year below 4895 yields a negative year and a leading minus sign
     * in the output.
     */
    public void writeBirthYear() {
        String year = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int birthdayYear = Integer.valueOf(sdf.format(new Date())) - 4895;
        year = year + birthdayYear;
        String date = year + "-01-01";
        // The path is relative, so it resolves against the process's current working directory.
        // Every year writer in this class uses the same path, so each call overwrites what the
        // previous one left.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(date + "4895");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On API 28 (Android P) and newer this only calls Application.getProcessName() and writes
     * nothing. Below that, it reads the process's own /proc/<pid>/cmdline and copies it into
     * /sdcard/pid_7335.txt with 7335 appended.
     */
    public void writeProcessCmdlineThird() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
            try {
                int pid = android.os.Process.myPid();
                // The kernel's cmdline file holds NUL-separated arguments and no newline, so
                // readLine returns the whole content with its NULs. An empty file yields null,
                // which string concatenation turns into the text null before the suffix.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                // The reader is closed before the output file is opened, so at most one stream is
                // open at a time.
                cmdlineReader.close();
                File file = new File("/sdcard/pid_7335.txt");
                if (file.exists()) {
                    try {
                        FileWriter pidFW = new FileWriter(file);
                        pidFW.append(cmdline + "7335");
                        pidFW.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // This outer catch only sees failures from reading /proc; write failures are
                // handled by the inner catch and never reach it.
                e.printStackTrace();
            }
    }

    /**
     * Follows the same version split and /proc read as writeProcessCmdlineThird, but targets
     * /sdcard/pid_1489.txt with suffix 1489.
     */
    public void writeProcessCmdlineFourth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_1489.txt");
                if (file.exists()) {
                    try {
                        FileWriter pidFW = new FileWriter(file);
                        pidFW.append(cmdline + "1489");
                        pidFW.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    /**
     * Same flow as the other command-line writers, here for /sdcard/pid_1658.txt with suffix 1658.
     */
    public void writeProcessCmdlineFifth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_1658.txt");
                if (file.exists()) {
                    try {
                        FileWriter pidFW = new FileWriter(file);
                        pidFW.append(cmdline + "1658");
                        pidFW.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    /**
     * Same flow again, writing to /sdcard/pid_5874.txt with suffix 5874 and only on releases older
     * than API 28.
     */
    public void writeProcessCmdlineSixth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_5874.txt");
                if (file.exists()) {
                    try {
                        FileWriter pidFW = new FileWriter(file);
                        pidFW.append(cmdline + "5874");
                        pidFW.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    /**
     * Applies the year arithmetic with an offset of 4103. Because it shares the birth file, it
     * replaces whatever another year writer stored there.
     */
    public void writeBirthYearShifted() {
        String year = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int birthdayYear = Integer.valueOf(sdf.format(new Date())) - 4103;
        year = year + birthdayYear;
        String date = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(date + "4103");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a constant duration from literals only; nothing is measured. The result is 1小时29分42秒,
     * and 5382 is added to it before writing to the relative file birth_5382.
     */
    public void writeElapsedHoursMinutes() {
        String born = "";
        // An int literal followed by a String concatenates, so each += appends text rather than
        // adding numbers.
        born += 1 + "小时";
        born += 29 + "分";
        born += 42 + "秒";

        File file = new File("birth_5382");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(born + "5382");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line writer for /sdcard/pid_666.txt. The three-digit suffix 666 is appended directly
     * after the process name.
     */
    public void writeProcessCmdlineSeventh() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_666.txt");
                if (file.exists()) {
                    try {
                        FileWriter pidFW = new FileWriter(file);
                        pidFW.append(cmdline + "666");
                        pidFW.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    /**
     * This constant has no hour part: 26分42秒 followed by 1602, written to birth_1602 only if that
     * file exists.
     */
    public void writeElapsedMinutesShort() {
        String born = "";
        born += 26 + "分";
        born += 42 + "秒";

        File file = new File("birth_1602");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(born + "1602");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With the small offset of 395, the computed year stays positive for any formatted year above
     * 395. The text written is that year, -01-01, then 395.
     */
    public void writeBirthYearLate() {
        String year = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int birthdayYear = Integer.valueOf(sdf.format(new Date())) - 395;
        year = year + birthdayYear;
        String date = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(date + "395");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses offset 2437 and writes to the shared birth file, so the call order against the other
     * year writers decides which text survives.
     */
    public void writeBirthYearEarly() {
        String year = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int birthdayYear = Integer.valueOf(sdf.format(new Date())) - 2437;
        year = year + birthdayYear;
        String date = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(date + "2437");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line writer for /sdcard/pid_1266.txt with suffix 1266. It skips the /proc read
     * entirely on API 28 and above.
     */
    public void writeProcessCmdline() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_1266.txt");
                if (file.exists()) {
                    try {
                        FileWriter pidFW = new FileWriter(file);
                        pidFW.append(cmdline + "1266");
                        pidFW.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    /**
     * Writes 49分46秒2986 to birth_2986. The suffix runs straight on after the seconds marker.
     */
    public void writeElapsedSeconds() {
        String born = "";
        born += 49 + "分";
        born += 46 + "秒";

        File file = new File("birth_2986");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(born + "2986");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 58分50秒3530 to birth_3530, only when the file is already present.
     */
    public void writeElapsedMinutes() {
        String born = "";
        born += 58 + "分";
        born += 50 + "秒";

        File file = new File("birth_3530");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(born + "3530");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 38分35秒2315 to birth_2315.
     */
    public void writeElapsedTimeLong() {
        String born = "";
        born += 38 + "分";
        born += 35 + "秒";

        File file = new File("birth_2315");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(born + "2315");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 6分19秒379 to birth_379. Single-digit values are not zero-padded because they come from
     * int-to-String conversion.
     */
    public void writeElapsedTimeShort() {
        String born = "";
        born += 6 + "分";
        born += 19 + "秒";

        File file = new File("birth_379");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(born + "379");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line writer for /sdcard/pid_8755.txt with suffix 8755.
     */
    public void writeProcessCmdlineAlt() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_8755.txt");
                if (file.exists()) {
                    try {
                        FileWriter pidFW = new FileWriter(file);
                        pidFW.append(cmdline + "8755");
                        pidFW.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    /**
     * Hour-bearing constant 1小时37分32秒 plus 5852, written to birth_5852.
     */
    public void writeElapsedHoursTime() {
        String born = "";
        born += 1 + "小时";
        born += 37 + "分";
        born += 32 + "秒";

        File file = new File("birth_5852");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(born + "5852");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Largest offset of the year writers in this class, 5553. It writes to the same birth file as
     * the other four.
     */
    public void writeBirthYearOffset() {
        String year = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int birthdayYear = Integer.valueOf(sdf.format(new Date())) - 5553;
        year = year + birthdayYear;
        String date = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(date + "5553");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework throws if an Activity subclass skips this super call, so it must stay
        // before any other setup.
        super.onCreate(savedInstanceState);
        // Sets the content view to the layout id held in LayoutIds. No views are looked up and no
        // writer is invoked here.
        setContentView(LayoutIds.LAYOUT_ASYNCHRONOUS4);
    }
}
