/*
 * Hosts a screen that inflates activity_operator15 and holds public methods that each build one
 * short text value. Each method overwrites a file with that value plus a fixed numeric suffix, but
 * only if the file already exists. The values are the current year shifted by a constant, the
 * process name, the display width in inches, or a fixed hours-minutes-seconds text. The methods
 * keep no state and don't call one another, so any order works. The four year methods all target
 * the relative file birth, so the last one to run decides its content, and onCreate calls none of
 * them.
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

public class Operator15Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first, because Activity throws SuperNotCalledException when an override of
        // onCreate skips the super call.
        super.onCreate(savedInstanceState);
        // Only inflates the layout, so the write methods below run only when something else calls
        // them on this instance.
        setContentView(LayoutIds.activity_operator15);
    }

    /**
     * Writes the current year minus 4485 as "-01-01" text, followed by "4485". Every year below
     * 4485 gives a negative value, so the text starts with '-'. The subtracted number and the
     * appended suffix must stay equal.
     */
    public void writeBirthYearFirst(){
        // The yyyy pattern formats with the default locale and time zone, so near a year boundary
        // the year used depends on the device's zone.
        SimpleDateFormat formatY = new SimpleDateFormat("yyyy");
        String systemY = formatY.format(new Date());
        // Parses the formatted text back to an int so a constant can be subtracted from it.
        int SystemY = Integer.valueOf(systemY);
        int CurrentY = SystemY - 4485;
        // Worked case: if the year exceeds 4485 by 300, CurrentY is 300 and the text is 300-01-01;
        // the suffix added at write time follows it directly, giving 300-01-014485.
        String CurBirthday = Integer.toString(CurrentY) + "-01-01";
        // A relative path, resolved against the process working directory rather than app storage;
        // all four year methods here share this name.
        File sdcard = new File("birth");
        // FileWriter would create a missing file, so this check is what limits writing to files
        // that already exist.
        if (sdcard.exists()) {
            try {
                // Opened without the append flag, so the file is truncated first and append writes
                // into an empty file, replacing its old content.
                FileWriter fw = new FileWriter(sdcard);
                fw.append(CurBirthday + "4485");
                fw.close();
            } catch (IOException e) {
                // Errors are printed and swallowed, and the method returns normally whether or not
                // the write happened.
                e.printStackTrace();
            }
        }
    }

    /**
     * Gets the process name in one of two ways depending on API level, but only the pre-P branch
     * writes anything; on P and later the name is obtained and then discarded.
     */
    public void writeProcessNameFirst(){
        String processname;
        // VERSION_CODES.P is API level 28, the first level where the static
        // Application.getProcessName exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processname = Application.getProcessName();
        }else{
            try {
                // The pid selects this process's own /proc entry, so pid 4321 would give
                // /proc/4321/cmdline.
                int curProcessId = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + curProcessId + "/cmdline"));
                // cmdline separates arguments with NUL bytes, not line breaks, so readLine returns
                // the whole content with any NULs; on an empty file it returns null and the
                // concatenation below writes null308.
                processname = reader.readLine();
                reader.close();
                // An absolute path on shared external storage; if access is denied, the
                // IOException lands in the inner catch and is only printed.
                File sdcard = new File("/sdcard/pid_308.txt");
                if (sdcard.exists()) {
                    try {
                        FileWriter fw = new FileWriter(sdcard);
                        fw.append(processname + "308");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // This outer handler covers opening and reading cmdline, while the inner one
                // covers only the write, so a failed read skips the write entirely.
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioFirst(){
        // Metrics come from the system Resources, not from this activity's context.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is done in float: 1080 pixels at
        // an xdpi of 432 give 2.5, the physical width in inches. An xdpi of zero yields Infinity
        // instead of an exception.
        float size = dm.widthPixels/dm.xdpi;
        File sdcard = new File("/sdcard/prefs_2427.pf");
        if (sdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdcard);
                // The Float.toString text is followed by the suffix with no separator, so 2.5
                // becomes 2.52427.
                fw.append(size+"2427");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationTextFirst(){
        // Fixed values with no clock read, so each call writes the same text.
        int Hour = 2;
        int Minute = 40;
        int Second = 50;
        // Joins hours, minutes and seconds with the unit characters 小时, 分 and 秒, giving 2小时40分50秒.
        String TotalDurationText = "" + Hour + "小时" + Minute + "分" + Second + "秒";
        // A relative path, separate from the birth file of the year methods and resolved against
        // the working directory.
        File sdcard = new File("birth_9650");
        if (sdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdcard);
                // The file ends up holding 2小时40分50秒9650, encoded with the platform default
                // charset because FileWriter is given none.
                fw.append(TotalDurationText + "9650");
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
        // With 7519 the value is negative for any year below 7519; a year 5000 below it gives
        // -5000 and the text -5000-01-017519.
        int CurrentY = SystemY - 7519;
        String CurBirthday = Integer.toString(CurrentY) + "-01-01";
        // This is the same shared birth file as writeBirthYearFirst, so this call overwrites
        // whatever that one wrote.
        File sdcard = new File("birth");
        if (sdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdcard);
                fw.append(CurBirthday + "7519");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameSecond(){
        String processname;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On P and later nothing is written, and the name is held only in a local that goes
            // out of scope.
            processname = Application.getProcessName();
        }else{
            try {
                int curProcessId = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + curProcessId + "/cmdline"));
                processname = reader.readLine();
                reader.close();
                // Written only if /sdcard/pid_329.txt already exists; the content is the cmdline
                // text followed by 329.
                File sdcard = new File("/sdcard/pid_329.txt");
                if (sdcard.exists()) {
                    try {
                        FileWriter fw = new FileWriter(sdcard);
                        fw.append(processname + "329");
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
        // Same inches computation as writeScreenRatioFirst; only the target file and the suffix
        // 7023 differ.
        float size = dm.widthPixels/dm.xdpi;
        File sdcard = new File("/sdcard/prefs_7023.pf");
        if (sdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdcard);
                fw.append(size+"7023");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationTextSecond(){
        int Hour = 1;
        int Minute = 50;
        int Second = 59;
        // Gives 1小时50分59秒, so the file receives 1小时50分59秒6659.
        String TotalDurationText = "" + Hour + "小时" + Minute + "分" + Second + "秒";
        File sdcard = new File("birth_6659");
        if (sdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdcard);
                fw.append(TotalDurationText + "6659");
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
        // A year 1000 below 2834 gives CurrentY -1000 and the text -1000-01-012834.
        int CurrentY = SystemY - 2834;
        String CurBirthday = Integer.toString(CurrentY) + "-01-01";
        File sdcard = new File("birth");
        if (sdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdcard);
                fw.append(CurBirthday + "2834");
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
                // Written only if the file exists beforehand, with the cmdline text plus 6144 as
                // content.
                File sdcard = new File("/sdcard/pid_6144.txt");
                if (sdcard.exists()) {
                    try {
                        FileWriter fw = new FileWriter(sdcard);
                        fw.append(processname + "6144");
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
        File sdcard = new File("/sdcard/prefs_1247.pf");
        if (sdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdcard);
                // Suffix 1247 follows the float directly, so 2.5 inches becomes 2.51247.
                fw.append(size+"1247");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationTextThird(){
        int Minute = 31;
        int Second = 13;
        // No hours part here: the text is 31分13秒, and the file gets 31分13秒1873.
        String TotalDurationText = "" + Minute + "分" + Second + "秒";
        File sdcard = new File("birth_1873");
        if (sdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdcard);
                fw.append(TotalDurationText + "1873");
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
        // A year 900 above 1152 gives 900-01-011152, and the value stays positive for every year
        // after 1152.
        int CurrentY = SystemY - 1152;
        String CurBirthday = Integer.toString(CurrentY) + "-01-01";
        File sdcard = new File("birth");
        if (sdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdcard);
                fw.append(CurBirthday + "1152");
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
                File sdcard = new File("/sdcard/pid_5519.txt");
                if (sdcard.exists()) {
                    try {
                        FileWriter fw = new FileWriter(sdcard);
                        // The content is the process name followed by 5519, replacing the file's
                        // prior text.
                        fw.append(processname + "5519");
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
        File sdcard = new File("/sdcard/prefs_8068.pf");
        if (sdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdcard);
                // 1080 pixels at an xdpi of 432 would be written as 2.58068.
                fw.append(size+"8068");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationTextFourth(){
        int Minute = 36;
        int Second = 48;
        // The text is 36分48秒, written as 36分48秒2208.
        String TotalDurationText = "" + Minute + "分" + Second + "秒";
        File sdcard = new File("birth_2208");
        if (sdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdcard);
                fw.append(TotalDurationText + "2208");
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
                // Touched only on the pre-P branch and only if the file already exists, with 3780
                // after the name.
                File sdcard = new File("/sdcard/pid_3780.txt");
                if (sdcard.exists()) {
                    try {
                        FileWriter fw = new FileWriter(sdcard);
                        fw.append(processname + "3780");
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

    public void writeDurationTextFifth(){
        int Hour = 1;
        int Minute = 35;
        int Second = 4;
        // Parts aren't zero-padded, so 4 seconds print as 4秒 and the file gets 1小时35分4秒5704.
        String TotalDurationText = "" + Hour + "小时" + Minute + "分" + Second + "秒";
        File sdcard = new File("birth_5704");
        if (sdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdcard);
                fw.append(TotalDurationText + "5704");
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
                // The same pre-P-only write, with suffix 1309 appended to the cmdline text.
                File sdcard = new File("/sdcard/pid_1309.txt");
                if (sdcard.exists()) {
                    try {
                        FileWriter fw = new FileWriter(sdcard);
                        fw.append(processname + "1309");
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

    public void writeDurationTextSixth(){
        int Hour = 2;
        int Minute = 3;
        int Second = 55;
        // The 3 minutes likewise print as one digit, giving 2小时3分55秒 and then 2小时3分55秒7435.
        String TotalDurationText = "" + Hour + "小时" + Minute + "分" + Second + "秒";
        File sdcard = new File("birth_7435");
        if (sdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdcard);
                fw.append(TotalDurationText + "7435");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
