/*
 * Hosts an Activity whose onCreate only sets a layout, next to a set of independent public
 * methods. Each method builds one line of text and overwrites a file with it, but only when that
 * file already exists. The text comes from one of four sources: the process name (read from /proc
 * on releases before API 28), a fixed hours/minutes/seconds duration, the current year minus a
 * constant, or the screen width in inches from system display metrics. The class has no fields and
 * no method calls another, so the methods can run in any order. I/O failures are caught and
 * printed, never rethrown.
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

public class Fun6Activity extends Activity {
    /**
     * Writes the current process name followed by 5175 to /sdcard/pid_5175.txt. On API 28 and
     * above the name comes from Application.getProcessName() and the method returns without
     * touching any file, so output happens only on older releases.
     */
    public void writePidCmdline5175(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        }else {
            // 通过读取 /proc/pid/cmdline 文件获取进程名称
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the NUL-separated launch arguments with no trailing
                // newline, so readLine returns the whole content, NUL bytes included. For an empty
                // file it returns null, and the written text becomes "null5175".
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = br.readLine();
                br.close();
                // The exists() check gates the write, so the method never creates the file; when
                // the file is missing, nothing is written and no error is reported.
                File file = new File("/sdcard/pid_5175.txt");
                if (file.exists()) {
                    try {
                        // FileWriter opened without an append flag truncates the file, so despite
                        // the append() call the file ends up holding only this line: a process
                        // name P gives "P5175".
                        FileWriter writer = new FileWriter(file);
                        writer.append(procName + 5175);
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // A failure while opening or reading cmdline lands here. The trace is printed and
                // the method returns normally, so callers cannot tell that nothing was written.
                e.printStackTrace();
            }
        }
    }
    /**
     * Same flow as writePidCmdline5175, with 9957 as both the file-name suffix and the appended
     * number.
     */
    public void writePidCmdline9957(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        }else {
            // 通过读取 /proc/pid/cmdline 文件获取进程名称
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = br.readLine();
                br.close();
                File file = new File("/sdcard/pid_9957.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(procName + 9957);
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
     * Writes the current year minus 3687 as a January-first date string, followed by 3687, into a
     * file named "birth", only if that file exists.
     */
    public void writeBirthDate3687(){
        // The "yyyy" pattern uses the default locale and time zone, so the year is the device's
        // local calendar year.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        // For a year Y the text is (Y - 3687) + "-01-01". Any four-digit year below 3687 makes the
        // difference negative, so the string starts with a minus sign, and the suffix added when
        // writing follows "01" with no separator.
        String result = String.valueOf(Integer.valueOf(year) - 3687) + "-01-01";
        // This is a relative path, resolved against the process working directory. The other
        // writeBirthDate methods use the same file, and each one truncates it, so whichever runs
        // last decides the content.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(result + 3687);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same /proc flow as the other writePidCmdline methods; the target is /sdcard/pid_2855.txt and
     * the suffix is 2855.
     */
    public void writePidCmdline2855(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        }else {
            // 通过读取 /proc/pid/cmdline 文件获取进程名称
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = br.readLine();
                br.close();
                File file = new File("/sdcard/pid_2855.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(procName + 2855);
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
     * Builds a fixed duration from three constants and writes it with suffix 8159 to the relative
     * file "birth_8159", only when that file already exists.
     */
    public void writeDurationRecord8159(){
        int hours = 2;
        int minutes = 15;
        int seconds = 59;
        // The labels are the Chinese hour, minute and second units. With 2, 15 and 59 the written
        // line is "2小时15分59秒8159".
        String durationString = hours + "小时" + minutes + "分" + seconds + "秒";
        File file = new File("birth_8159");
        if (file.exists()) {
            try {
                // Truncating open, so any earlier content of birth_8159 is replaced by this single
                // line.
                FileWriter writer = new FileWriter(file);
                writer.append(durationString + 8159);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same as the other writePidCmdline methods; the target is /sdcard/pid_7556.txt and the suffix
     * is 7556.
     */
    public void writePidCmdline7556(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        }else {
            // 通过读取 /proc/pid/cmdline 文件获取进程名称
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = br.readLine();
                br.close();
                File file = new File("/sdcard/pid_7556.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(procName + 7556);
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
     * Same pattern as writeDurationRecord8159. The values 2, 5 and 31 give "2小时5分31秒7531", because
     * minutes and seconds are not zero-padded.
     */
    public void writeDurationRecord7531(){
        int hours = 2;
        int minutes = 5;
        int seconds = 31;
        String durationString = hours + "小时" + minutes + "分" + seconds + "秒";
        File file = new File("birth_7531");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(durationString + 7531);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the physical screen width in inches, followed by "7097", to /sdcard/prefs_7097.pf
     * when that file is present.
     */
    public void writeDisplayMetrics7097(){
        // Reads system resources rather than this Activity's, so the method needs no Context state
        // and does not depend on onCreate having run.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Pixels divided by horizontal dots per inch give inches: 1080 px at an xdpi of 440 is
        // about 2.4545455. If xdpi were 0, the float division would yield Infinity or NaN rather
        // than throwing.
        float screenWidthInches = (float) displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_7097.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                // Float.toString renders the width and the suffix follows the digits directly, so
                // the example writes "2.45454557097".
                writer.append(screenWidthInches + "7097");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same /proc flow; the target is /sdcard/pid_6063.txt and the suffix is 6063.
     */
    public void writePidCmdline6063(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        }else {
            // 通过读取 /proc/pid/cmdline 文件获取进程名称
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = br.readLine();
                br.close();
                File file = new File("/sdcard/pid_6063.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(procName + 6063);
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
     * Fixed duration 1, 49, 11, written as "1小时49分11秒6551" into "birth_6551" when it exists.
     */
    public void writeDurationRecord6551(){
        int hours = 1;
        int minutes = 49;
        int seconds = 11;
        String durationString = hours + "小时" + minutes + "分" + seconds + "秒";
        File file = new File("birth_6551");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(durationString + 6551);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same as writeBirthDate3687 but with offset 3684. It writes to the same shared "birth" file,
     * overwriting whatever an earlier call left.
     */
    public void writeBirthDate3684(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        String result = String.valueOf(Integer.valueOf(year) - 3684) + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(result + 3684);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Width-in-inches flow; the target is /sdcard/prefs_4719.pf and the suffix is "4719".
     */
    public void writeDisplayMetrics4719(){
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenWidthInches = (float) displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_4719.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(screenWidthInches + "4719");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Width-in-inches flow; the target is /sdcard/prefs_1320.pf and the suffix is "1320".
     */
    public void writeDisplayMetrics1320(){
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenWidthInches = (float) displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_1320.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(screenWidthInches + "1320");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Width-in-inches flow; the target is /sdcard/prefs_3742.pf and the suffix is "3742".
     */
    public void writeDisplayMetrics3742(){
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenWidthInches = (float) displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_3742.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(screenWidthInches + "3742");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Width-in-inches flow; the target is /sdcard/prefs_7632.pf and the suffix is "7632".
     */
    public void writeDisplayMetrics7632(){
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenWidthInches = (float) displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_7632.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(screenWidthInches + "7632");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Fixed duration 1, 20, 10, written as "1小时20分10秒4810" into "birth_4810".
     */
    public void writeDurationRecord4810(){
        int hours = 1;
        int minutes = 20;
        int seconds = 10;
        String durationString = hours + "小时" + minutes + "分" + seconds + "秒";
        File file = new File("birth_4810");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(durationString + 4810);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Fixed duration 1, 30, 2. Seconds are not padded, so the line is "1小时30分2秒5402" in
     * "birth_5402".
     */
    public void writeDurationRecord5402(){
        int hours = 1;
        int minutes = 30;
        int seconds = 2;
        String durationString = hours + "小时" + minutes + "分" + seconds + "秒";
        File file = new File("birth_5402");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(durationString + 5402);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Width-in-inches flow; the target is /sdcard/prefs_7297.pf and the suffix is "7297".
     */
    public void writeDisplayMetrics7297(){
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenWidthInches = (float) displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_7297.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(screenWidthInches + "7297");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Offset 2241 is the smallest of the writeBirthDate offsets here. For years from 2241 on the
     * computed year is zero or positive, and for earlier years it is negative. It writes to the
     * shared "birth" file.
     */
    public void writeBirthDate2241(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        String result = String.valueOf(Integer.valueOf(year) - 2241) + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(result + 2241);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Width-in-inches flow; the target is /sdcard/prefs_5778.pf and the suffix is "5778".
     */
    public void writeDisplayMetrics5778(){
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenWidthInches = (float) displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_5778.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(screenWidthInches + "5778");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Calls Activity.onCreate first, which Android requires of every override, then inflates the
     * layout given by LayoutIds.activityFun6. None of the write methods run from here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityFun6);
    }
}
