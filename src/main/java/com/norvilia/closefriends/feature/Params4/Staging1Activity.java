/*
 * Hosts a screen inflated from activity_staging1 and holds public methods that each overwrite one
 * existing file with a generated value plus a fixed numeric suffix. The values come from the
 * current year shifted by a constant, the process name, the display width in inches, or a fixed
 * minutes-and-seconds text. The methods keep no state and don't depend on each other. Each one
 * checks that its file exists and does nothing otherwise. The four year methods share the relative
 * file birth, so the last call wins, and onCreate invokes none of them.
 */
package com.norvilia.closefriends.feature.Params4;

import layouts.LayoutIds;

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

public class Staging1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs the base Activity setup first, because skipping it makes Activity throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates activity_staging1 and does nothing more, so the write methods run only if
        // called from elsewhere.
        setContentView(LayoutIds.activity_staging1);
    }

    /**
     * Writes calendar year minus 1834 with "-01-01", then "1834". The subtracted number and suffix
     * must match. The result is positive for any year after 1834.
     */
    public void writeBirthYearFirst(){
        // Formats with the default locale and time zone, so the year follows the device's zone.
        SimpleDateFormat formatY = new SimpleDateFormat("yyyy");
        String systemY = formatY.format(new Date());
        int SystemY = Integer.valueOf(systemY);
        // A year 190 above 1834 gives CurrentY 190, the text 190-01-01 and, with the suffix,
        // 190-01-011834.
        int CurrentY = SystemY - 1834;
        String CurBirthday = Integer.toString(CurrentY) + "-01-01";
        // A relative name resolved against the working directory and shared with the other three
        // year methods, so the last one to run decides the content.
        File sdcard = new File("birth");
        // The existence check keeps FileWriter from creating the file, so a missing file means the
        // method does nothing.
        if (sdcard.exists()) {
            try {
                // There is no append flag, so the file is truncated on open and append leaves only
                // the new text.
                FileWriter fw = new FileWriter(sdcard);
                fw.append(CurBirthday + "1834");
                fw.close();
            } catch (IOException e) {
                // The error is printed and swallowed, so callers can't tell whether the file
                // changed.
                e.printStackTrace();
            }
        }
    }

    /**
     * On API 28 (P) and later the name comes from Application.getProcessName and nothing is
     * written; earlier levels read /proc and may write the file below.
     */
    public void writeProcessNameFirst(){
        String processname;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processname = Application.getProcessName();
        }else{
            try {
                int curProcessId = android.os.Process.myPid();
                // Reads this process's own cmdline through its pid, for example /proc/4321/cmdline
                // for pid 4321.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + curProcessId + "/cmdline"));
                // readLine stops only at a line break or end of stream, so NUL separators in
                // cmdline stay in the string; an empty file gives null, written as null5558.
                processname = reader.readLine();
                reader.close();
                // An absolute path on shared external storage; a refused open raises IOException,
                // which the inner handler catches.
                File sdcard = new File("/sdcard/pid_5558.txt");
                if (sdcard.exists()) {
                    try {
                        FileWriter fw = new FileWriter(sdcard);
                        fw.append(processname + "5558");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // The outer handler covers the /proc read, so a failed read skips the write
                // entirely.
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioFirst(){
        // The system Resources supply the metrics, independent of this activity's own context.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // An int divided by a float is float division, so 1440 pixels at an xdpi of 480 give 3.0
        // inches; a zero xdpi gives Infinity, not an exception.
        float size = dm.widthPixels/dm.xdpi;
        File sdcard = new File("/sdcard/prefs_8834.pf");
        if (sdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdcard);
                // 3.0 would be written as 3.08834, with the suffix directly after the
                // Float.toString text.
                fw.append(size+"8834");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationTextFirst(){
        // Constants, so every call writes the same minutes-and-seconds text.
        int Minute = 14;
        int Second = 22;
        // There is no hours part, so the text is 14分22秒, minutes then seconds with the 分 and 秒
        // unit characters.
        String TotalDurationText = "" + Minute + "分" + Second + "秒";
        File sdcard = new File("birth_862");
        if (sdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdcard);
                // Written as 14分22秒862 in the platform default charset, since FileWriter is given
                // no charset.
                fw.append(TotalDurationText + "862");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearSecond(){
        SimpleDateFormat formatY = new SimpleDateFormat("yyyy");
        String systemY = formatY.format(new Date());
        int SystemY = Integer.valueOf(systemY);
        // A year 4000 below 4717 gives -4000 and the text -4000-01-014717, and every year below
        // 4717 gives a negative value.
        int CurrentY = SystemY - 4717;
        String CurBirthday = Integer.toString(CurrentY) + "-01-01";
        // The same birth file as writeBirthYearFirst, so this call replaces what that one wrote.
        File sdcard = new File("birth");
        if (sdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdcard);
                fw.append(CurBirthday + "4717");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameSecond(){
        String processname;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // No file is written on P and later; the fetched name is held only in a local.
            processname = Application.getProcessName();
        }else{
            try {
                int curProcessId = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + curProcessId + "/cmdline"));
                processname = reader.readLine();
                reader.close();
                // Written only if this file already exists, with the cmdline text followed by 6636
                // as content.
                File sdcard = new File("/sdcard/pid_6636.txt");
                if (sdcard.exists()) {
                    try {
                        FileWriter fw = new FileWriter(sdcard);
                        fw.append(processname + "6636");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioSecond(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Same inches value as writeScreenRatioFirst, differing only in the target file and the
        // suffix 419.
        float size = dm.widthPixels/dm.xdpi;
        File sdcard = new File("/sdcard/prefs_419.pf");
        if (sdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdcard);
                fw.append(size+"419");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationTextSecond(){
        int Minute = 35;
        int Second = 55;
        // Gives 35分55秒, written as 35分55秒2155.
        String TotalDurationText = "" + Minute + "分" + Second + "秒";
        File sdcard = new File("birth_2155");
        if (sdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdcard);
                fw.append(TotalDurationText + "2155");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearThird(){
        SimpleDateFormat formatY = new SimpleDateFormat("yyyy");
        String systemY = formatY.format(new Date());
        int SystemY = Integer.valueOf(systemY);
        // A year 3000 below 4537 gives -3000-01-014537.
        int CurrentY = SystemY - 4537;
        String CurBirthday = Integer.toString(CurrentY) + "-01-01";
        File sdcard = new File("birth");
        if (sdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdcard);
                fw.append(CurBirthday + "4537");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameThird(){
        String processname;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processname = Application.getProcessName();
        }else{
            try {
                int curProcessId = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + curProcessId + "/cmdline"));
                processname = reader.readLine();
                reader.close();
                // Pre-P only and only if the file is present, with content ending in 992.
                File sdcard = new File("/sdcard/pid_992.txt");
                if (sdcard.exists()) {
                    try {
                        FileWriter fw = new FileWriter(sdcard);
                        fw.append(processname + "992");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioThird(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float size = dm.widthPixels/dm.xdpi;
        File sdcard = new File("/sdcard/prefs_1678.pf");
        if (sdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdcard);
                // 1440 pixels at an xdpi of 480 would be written as 3.01678.
                fw.append(size+"1678");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationTextThird(){
        int Minute = 17;
        int Second = 8;
        // Seconds aren't zero-padded, so the text is 17分8秒, written as 17分8秒1028.
        String TotalDurationText = "" + Minute + "分" + Second + "秒";
        File sdcard = new File("birth_1028");
        if (sdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdcard);
                fw.append(TotalDurationText + "1028");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearFourth(){
        SimpleDateFormat formatY = new SimpleDateFormat("yyyy");
        String systemY = formatY.format(new Date());
        int SystemY = Integer.valueOf(systemY);
        // 707 is the smallest offset here, so a year 1300 above it gives 1300-01-01707.
        int CurrentY = SystemY - 707;
        String CurBirthday = Integer.toString(CurrentY) + "-01-01";
        File sdcard = new File("birth");
        if (sdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdcard);
                fw.append(CurBirthday + "707");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameFourth(){
        String processname;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processname = Application.getProcessName();
        }else{
            try {
                int curProcessId = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + curProcessId + "/cmdline"));
                processname = reader.readLine();
                reader.close();
                File sdcard = new File("/sdcard/pid_2782.txt");
                if (sdcard.exists()) {
                    try {
                        FileWriter fw = new FileWriter(sdcard);
                        // The content is the process name followed by 2782, replacing the file's
                        // text.
                        fw.append(processname + "2782");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioFourth(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float size = dm.widthPixels/dm.xdpi;
        File sdcard = new File("/sdcard/prefs_6924.pf");
        if (sdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdcard);
                // The suffix 6924 follows the float text directly, so 3.0 becomes 3.06924.
                fw.append(size+"6924");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationTextFourth(){
        int Minute = 52;
        int Second = 44;
        // The text is 52分44秒, written as 52分44秒3164.
        String TotalDurationText = "" + Minute + "分" + Second + "秒";
        File sdcard = new File("birth_3164");
        if (sdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdcard);
                fw.append(TotalDurationText + "3164");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameFifth(){
        String processname;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processname = Application.getProcessName();
        }else{
            try {
                int curProcessId = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + curProcessId + "/cmdline"));
                processname = reader.readLine();
                reader.close();
                // The same pre-P-only write as the other process-name methods, with suffix 7683.
                File sdcard = new File("/sdcard/pid_7683.txt");
                if (sdcard.exists()) {
                    try {
                        FileWriter fw = new FileWriter(sdcard);
                        fw.append(processname + "7683");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioFifth(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float size = dm.widthPixels/dm.xdpi;
        File sdcard = new File("/sdcard/prefs_9897.pf");
        if (sdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdcard);
                // The fifth copy of the inches calculation, where only the suffix 9897
                // distinguishes its output, for example 3.09897.
                fw.append(size+"9897");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameSixth(){
        String processname;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processname = Application.getProcessName();
        }else{
            try {
                int curProcessId = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + curProcessId + "/cmdline"));
                processname = reader.readLine();
                reader.close();
                // Suffix 5418, written only before API 28 and only if the file exists.
                File sdcard = new File("/sdcard/pid_5418.txt");
                if (sdcard.exists()) {
                    try {
                        FileWriter fw = new FileWriter(sdcard);
                        fw.append(processname + "5418");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameSeventh(){
        String processname;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processname = Application.getProcessName();
        }else{
            try {
                int curProcessId = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + curProcessId + "/cmdline"));
                processname = reader.readLine();
                reader.close();
                // The last of the seven process-name writers, with the same flow, file
                // pid_4678.txt and suffix 4678.
                File sdcard = new File("/sdcard/pid_4678.txt");
                if (sdcard.exists()) {
                    try {
                        FileWriter fw = new FileWriter(sdcard);
                        fw.append(processname + "4678");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
