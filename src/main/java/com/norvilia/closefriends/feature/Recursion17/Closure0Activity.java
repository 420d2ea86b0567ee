/*
 * Builds short text values and writes each one, with a numeric suffix, into a file that must
 * already exist. The values are fixed durations, a year offset from the current year, this
 * process's command line, or the screen width in inches. The methods read no fields and can be
 * called in any order. Each one computes its string, checks File.exists(), opens a FileWriter that
 * truncates the file, writes the string once and closes it. I/O errors are printed and not
 * rethrown, so callers never see them. Both writeBirthYear methods write to the same relative
 * "birth" file, so the last one called decides its contents.
 */
package com.norvilia.closefriends.feature.Recursion17;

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

public class Closure0Activity extends Activity {

    /**
     * Joins minutes and seconds with the Chinese unit characters for minute and second, then
     * appends the digits 3166, so the file receives "52分46秒3166". The path is relative, so java.io
     * resolves it against the process working directory.
     */
    public void writeBirthDuration3166() {
        int min = 52;
        int sec = 46;
        String duration = min + "分" + sec + "秒";
        File filesDir = new File("birth_3166");
        // When the file is missing, nothing is created and the method returns without writing.
        if (filesDir.exists()) {
            try {
                // FileWriter without an append flag truncates the file on open, so append() writes
                // into an empty file and the file ends up holding only this one string.
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(duration + "3166");
                fileWriter.close();
            } catch (IOException ex) {
                // The trace goes to standard error and the exception stops here, so a failed write
                // looks the same to the caller as a successful one.
                ex.printStackTrace();
            }
        }
    }

    /**
     * This variant adds an hour part with the hour character, so 1, 16 and 54 become
     * "1小时16分54秒4614".
     */
    public void writeBirthDuration4614() {
        int hour = 1;
        int min = 16;
        int sec = 54;
        String duration = hour + "小时" + min + "分" + sec + "秒";
        File filesDir = new File("birth_4614");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(duration + "4614");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    public void writeBirthDuration784() {
        int min = 13;
        // 04 is an octal literal in Java with the value 4, so the string is "13分4秒784", without a
        // leading zero.
        int sec = 04;
        String duration = min + "分" + sec + "秒";
        File filesDir = new File("birth_784");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(duration + "784");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Numbers are concatenated as they are, with no padding: 1, 42 and 3 give "1小时42分3秒6123".
     */
    public void writeBirthDuration6123() {
        int hour = 1;
        int min = 42;
        int sec = 3;
        String duration = hour + "小时" + min + "分" + sec + "秒";
        File filesDir = new File("birth_6123");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(duration + "6123");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Produces "1小时34分52秒5692" in the relative file birth_5692, and only if that file already
     * exists.
     */
    public void writeBirthDuration5692() {
        int hour = 1;
        int min = 34;
        int sec = 52;
        String duration = hour + "小时" + min + "分" + sec + "秒";
        File filesDir = new File("birth_5692");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(duration + "5692");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * The hour value here is 2, so the result is "2小时33分45秒9225".
     */
    public void writeBirthDuration9225() {
        int hour = 2;
        int min = 33;
        int sec = 45;
        String duration = hour + "小时" + min + "分" + sec + "秒";
        File filesDir = new File("birth_9225");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(duration + "9225");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Minutes-and-seconds form without an hour part: "18分56秒1136".
     */
    public void writeBirthDuration1136() {
        int min = 18;
        int sec = 56;
        String duration = min + "分" + sec + "秒";
        File filesDir = new File("birth_1136");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(duration + "1136");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Writes "41分44秒2504" to birth_2504, using the same exists, truncate and write sequence as the
     * other duration methods.
     */
    public void writeBirthDuration2504() {
        int min = 41;
        int sec = 44;
        String duration = min + "分" + sec + "秒";
        File filesDir = new File("birth_2504");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(duration + "2504");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * On API 28 (Build.VERSION_CODES.P) and above, only Application.getProcessName() is called and
     * no file is touched. Below that, the method reads this process's /proc/<pid>/cmdline and
     * writes what it read.
     */
    public void writePidCmdline2995() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                // cmdline separates arguments with NUL bytes and usually has no trailing newline,
                // so readLine returns the whole command line with the NULs included. On an empty
                // file it returns null, and the written text becomes "null2995".
                String pid = reader.readLine();
                reader.close();
                // This is an absolute path on shared storage. As elsewhere, the write happens only
                // if the file already exists.
                File filesDir = new File("/sdcard/pid_2995.txt");
                if (filesDir.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(filesDir);
                        fileWriter.append(pid + "2995");
                        fileWriter.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // This outer catch covers opening and reading the /proc file; a failure there
                // skips the write completely.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writePidCmdline2995, but the target is /sdcard/pid_530.txt and the suffix is
     * 530.
     */
    public void writePidCmdline530() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String pid = reader.readLine();
                reader.close();
                File filesDir = new File("/sdcard/pid_530.txt");
                if (filesDir.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(filesDir);
                        fileWriter.append(pid + "530");
                        fileWriter.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Formats the current year with SimpleDateFormat("yyyy") in the default time zone, subtracts
     * 9833 and fixes month and day to 01-01. Any year value below 9833 gives a negative year; for
     * example, -7833 produces "-7833-01-019833".
     */
    public void writeBirthYear9833() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int curYear = Integer.valueOf(sdf.format(new Date()));
        String year = (curYear - 9833) + "";
        String date = year + "-" + "01-01";

        // The same "birth" file is used by writeBirthYear2861, so whichever method runs last
        // overwrites the other's value.
        File filesDir = new File("birth");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(date + "9833");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Identical to writeBirthYear9833 except for the offset and suffix 2861; a year value of 2861
     * would produce "0-01-012861".
     */
    public void writeBirthYear2861() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int curYear = Integer.valueOf(sdf.format(new Date()));
        String year = (curYear - 2861) + "";
        String date = year + "-" + "01-01";

        File filesDir = new File("birth");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(date + "2861");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * An int widthPixels divided by a float xdpi is float division, giving the physical width in
     * inches: 1080 px at 420 dpi gives 2.5714285, written as "2.57142854447".
     */
    public void writeScreenRatio4447() {
        DisplayMetrics mainDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        // An xdpi of 0 makes this Infinity, or NaN when widthPixels is also 0, rather than
        // throwing, and that text is what gets written.
        float ratio = mainDisplayMetrics.widthPixels / mainDisplayMetrics.xdpi;
        File filesDir = new File("/sdcard/prefs_4447.pf");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(ratio + "4447");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches value as writeScreenRatio4447, written to /sdcard/prefs_1496.pf with
     * suffix 1496.
     */
    public void writeScreenRatio1496() {
        DisplayMetrics mainDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = mainDisplayMetrics.widthPixels / mainDisplayMetrics.xdpi;
        File filesDir = new File("/sdcard/prefs_1496.pf");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(ratio + "1496");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * The float is turned into text by Float.toString inside the concatenation, so a whole-inch
     * width such as 3.0 is written as "3.08238".
     */
    public void writeScreenRatio8238() {
        DisplayMetrics mainDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = mainDisplayMetrics.widthPixels / mainDisplayMetrics.xdpi;
        File filesDir = new File("/sdcard/prefs_8238.pf");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(ratio + "8238");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Writes to prefs_6291.pf. The metrics come from Resources.getSystem(), not from this
     * activity's own resources.
     */
    public void writeScreenRatio6291() {
        DisplayMetrics mainDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = mainDisplayMetrics.widthPixels / mainDisplayMetrics.xdpi;
        File filesDir = new File("/sdcard/prefs_6291.pf");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(ratio + "6291");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Same ratio computation; target prefs_3783.pf, suffix 3783.
     */
    public void writeScreenRatio3783() {
        DisplayMetrics mainDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = mainDisplayMetrics.widthPixels / mainDisplayMetrics.xdpi;
        File filesDir = new File("/sdcard/prefs_3783.pf");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(ratio + "3783");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Same ratio computation; target prefs_9789.pf, suffix 9789.
     */
    public void writeScreenRatio9789() {
        DisplayMetrics mainDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = mainDisplayMetrics.widthPixels / mainDisplayMetrics.xdpi;
        File filesDir = new File("/sdcard/prefs_9789.pf");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(ratio + "9789");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Same ratio computation; target prefs_4485.pf, suffix 4485.
     */
    public void writeScreenRatio4485() {
        DisplayMetrics mainDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = mainDisplayMetrics.widthPixels / mainDisplayMetrics.xdpi;
        File filesDir = new File("/sdcard/prefs_4485.pf");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(ratio + "4485");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Same ratio computation; target prefs_7053.pf, suffix 7053. As with every write here, a
     * missing file means nothing is written.
     */
    public void writeScreenRatio7053() {
        DisplayMetrics mainDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = mainDisplayMetrics.widthPixels / mainDisplayMetrics.xdpi;
        File filesDir = new File("/sdcard/prefs_7053.pf");
        if (filesDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(filesDir);
                fileWriter.append(ratio + "7053");
                fileWriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate must run before setContentView, as Activity requires. Only the layout
        // named by LayoutIds.closure0Layout is inflated, and none of the write methods is invoked
        // from here.
        super.onCreate(bundle);
        setContentView(LayoutIds.closure0Layout);
    }
}
