/*
 * Holds independent public methods, none of them called from inside the class, that each build a
 * short string and overwrite an existing file with it followed by a numeric suffix. onCreate only
 * sets the layout. The strings come from fixed hour, minute and second counts, from the current
 * year minus a fixed offset, from the screen width in inches, or from the process command line.
 * Every write checks File.exists() first, so a missing target is skipped rather than created, and
 * any IOException is printed and swallowed. The four birth-year methods share the single relative
 * file "birth", so whichever runs last decides its content.
 */
package com.norvilia.closefriends.feature.Iteration2;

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

public class Promise4Activity extends Activity {

    /**
     * Writes "32分48秒1968" over the existing file "birth_1968". The counts are constants, and the
     * appended suffix repeats the digits that end the file name. The relative path is resolved
     * against the process's current working directory, not against any app storage directory.
     */
    public void writeMinuteSecondBirthNote(){
        int minutes = 32;
        int seconds = 48;
        String content = minutes + "分" + seconds + "秒";
        String filePath = "birth_";
        File file = new File(filePath + "1968");
        // The check matters because FileWriter creates a missing file, so without it a call would
        // leave new files behind.
        if (file.exists()) {
            try {
                // FileWriter opened without an append flag truncates the file, so the append call
                // below writes into an empty file and the previous content is lost.
                FileWriter fwriter = new FileWriter(file);
                fwriter.append(content + "1968");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Writes the current year minus 6384, then "-01-01", then the offset digits over the shared
     * file "birth". Because the offset is larger than any current year, the result is negative and
     * the text starts with a minus sign.
     */
    public void writeBirthYearRecordFirst(){
        int yearOffset = 6384;
        // The value is a year number, not milliseconds. With a year of 2024 this gives -4360, and
        // the file receives "-4360-01-016384".
        int birthYearInMillis = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - yearOffset;
        String yearFormat = birthYearInMillis + "";
        String dateFormat = "-01-01";
        String content = yearFormat + dateFormat;
        String filePath = "birth";
        File file = new File(filePath);
        if (file.exists()) {
            try {
                FileWriter fwriter = new FileWriter(file);
                fwriter.append(content + "6384");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Uses the same steps as the other birth-year writers with offset 913. For a formatted year of
     * 2000 the int is 1087, and "birth" receives "1087-01-01913", replacing whatever an earlier
     * birth-year call wrote there.
     */
    public void writeBirthYearRecordThird(){
        int yearOffset = 913;
        // SimpleDateFormat formats in the default time zone, so near New Year the year, and
        // therefore the result, follows the device settings.
        int birthYearInMillis = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - yearOffset;
        String yearFormat = birthYearInMillis + "";
        String dateFormat = "-01-01";
        // The year is not zero-padded, so the part before "-01-01" can have fewer than four digits
        // or carry a minus sign.
        String content = yearFormat + dateFormat;
        String filePath = "birth";
        File file = new File(filePath);
        if (file.exists()) {
            try {
                FileWriter fwriter = new FileWriter(file);
                fwriter.append(content + "913");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Divides widthPixels, an int, by xdpi, a float, so the division is done in floating point and
     * nothing is truncated. For example, 720 px at 320.0 dpi gives 2.25, and /sdcard/prefs_3848.pf
     * receives "2.253848".
     */
    public void writeScreenWidthRatioE(){
        // The metrics come from the system Resources object rather than from this activity's own
        // resources.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidthInInch = dm.widthPixels / dm.xdpi;
        String content = screenWidthInInch + "";
        String filePath = "/sdcard/prefs_";
        File file = new File(filePath + "3848.pf");
        // An absolute path on shared external storage; as in the other writers, it is written only
        // if the file already exists.
        if (file.exists()) {
            try {
                FileWriter fwriter = new FileWriter(file);
                // The suffix is appended with no separator, so its digits run straight into the
                // fractional part of the width.
                fwriter.append(content + "3848");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Does the same computation as writeScreenWidthRatioE, with target /sdcard/prefs_554.pf and
     * suffix "554". A width of 3.0 becomes "3.0554".
     */
    public void writeScreenWidthRatioF(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidthInInch = dm.widthPixels / dm.xdpi;
        String content = screenWidthInInch + "";
        String filePath = "/sdcard/prefs_";
        File file = new File(filePath + "554.pf");
        if (file.exists()) {
            try {
                FileWriter fwriter = new FileWriter(file);
                fwriter.append(content + "554");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * On API level P or later, only Application.getProcessName() is called and no file is written.
     * Below P, the command line is read from /proc and written, followed by "7209", over
     * /sdcard/pid_7209.txt if that file exists.
     */
    public void writeProcessCmdlineRecordC() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        }else {
            String cmdline = "";
            try {
                int mPid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the arguments separated by NUL bytes with no newline,
                // so readLine returns all of it as one string with the NULs inside. For an empty
                // file readLine returns null, and the concatenation below then writes "null7209".
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + mPid + "/cmdline"));
                cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                // The write sits inside the read's try block, so a failure opening or reading
                // cmdline skips the write and is printed by the outer catch.
                File _file = new File("/sdcard/pid_" + "7209.txt");
                if (_file.exists()) {
                    try {
                        FileWriter fwriter = new FileWriter(_file);
                        fwriter.append(cmdline + "7209");
                        fwriter.close();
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
     * Uses the same width computation with target /sdcard/prefs_8047.pf. A device 1200 px wide at
     * 400 dpi writes "3.08047".
     */
    public void writeScreenWidthRatioG(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidthInInch = dm.widthPixels / dm.xdpi;
        String content = screenWidthInInch + "";
        String filePath = "/sdcard/prefs_";
        File file = new File(filePath + "8047.pf");
        if (file.exists()) {
            try {
                FileWriter fwriter = new FileWriter(file);
                fwriter.append(content + "8047");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时27分22秒5242" over the existing file "birth_5242". It shares the "birth_" prefix
     * with the other duration writers, but each uses its own numbered name.
     */
    public void writeDurationNoteOne(){
        int hours = 1;
        int minutes = 27;
        int seconds = 22;
        String content = hours + "小时" + minutes + "分" + seconds + "秒";
        String filePath = "birth_";
        File file = new File(filePath + "5242");
        if (file.exists()) {
            try {
                FileWriter fwriter = new FileWriter(file);
                fwriter.append(content + "5242");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Uses the same width computation with target /sdcard/prefs_9098.pf and suffix "9098".
     */
    public void writeScreenWidthRatioH(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidthInInch = dm.widthPixels / dm.xdpi;
        String content = screenWidthInInch + "";
        String filePath = "/sdcard/prefs_";
        File file = new File(filePath + "9098.pf");
        if (file.exists()) {
            try {
                FileWriter fwriter = new FileWriter(file);
                fwriter.append(content + "9098");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时36分46秒5806" over "birth_5806" if that file exists; the counts are fixed and are
     * not derived from any clock.
     */
    public void writeDurationNoteTwo(){
        int hours = 1;
        int minutes = 36;
        int seconds = 46;
        String content = hours + "小时" + minutes + "分" + seconds + "秒";
        String filePath = "birth_";
        File file = new File(filePath + "5806");
        if (file.exists()) {
            try {
                FileWriter fwriter = new FileWriter(file);
                fwriter.append(content + "5806");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Uses the same width computation with target /sdcard/prefs_756.pf. A width of 2.25 becomes
     * "2.25756".
     */
    public void writeScreenWidthRatioI(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidthInInch = dm.widthPixels / dm.xdpi;
        String content = screenWidthInInch + "";
        String filePath = "/sdcard/prefs_";
        File file = new File(filePath + "756.pf");
        if (file.exists()) {
            try {
                FileWriter fwriter = new FileWriter(file);
                fwriter.append(content + "756");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Uses offset 1737. For a year of 2000 the result is 263, so "birth" receives "263-01-011737",
     * a three-digit year.
     */
    public void writeBirthYearRecordFourth(){
        int yearOffset = 1737;
        int birthYearInMillis = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - yearOffset;
        String yearFormat = birthYearInMillis + "";
        String dateFormat = "-01-01";
        String content = yearFormat + dateFormat;
        String filePath = "birth";
        File file = new File(filePath);
        if (file.exists()) {
            try {
                FileWriter fwriter = new FileWriter(file);
                fwriter.append(content + "1737");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Uses offset 854. For a year of 2000, "birth" receives "1146-01-01854". The same file is
     * written by three other methods here, so only the last call's text remains.
     */
    public void writeBirthYearRecordSecond(){
        int yearOffset = 854;
        int birthYearInMillis = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - yearOffset;
        String yearFormat = birthYearInMillis + "";
        String dateFormat = "-01-01";
        String content = yearFormat + dateFormat;
        String filePath = "birth";
        File file = new File(filePath);
        if (file.exists()) {
            try {
                FileWriter fwriter = new FileWriter(file);
                fwriter.append(content + "854");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Uses the same width computation with target /sdcard/prefs_3705.pf and suffix "3705".
     */
    public void writeScreenWidthRatioA(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidthInInch = dm.widthPixels / dm.xdpi;
        String content = screenWidthInInch + "";
        String filePath = "/sdcard/prefs_";
        File file = new File(filePath + "3705.pf");
        if (file.exists()) {
            try {
                FileWriter fwriter = new FileWriter(file);
                fwriter.append(content + "3705");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Uses the same width computation with target /sdcard/prefs_3596.pf and suffix "3596".
     */
    public void writeScreenWidthRatioB(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidthInInch = dm.widthPixels / dm.xdpi;
        String content = screenWidthInInch + "";
        String filePath = "/sdcard/prefs_";
        File file = new File(filePath + "3596.pf");
        if (file.exists()) {
            try {
                FileWriter fwriter = new FileWriter(file);
                fwriter.append(content + "3596");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Uses the same width computation with target /sdcard/prefs_7175.pf and suffix "7175".
     */
    public void writeScreenWidthRatioC(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidthInInch = dm.widthPixels / dm.xdpi;
        String content = screenWidthInInch + "";
        String filePath = "/sdcard/prefs_";
        File file = new File(filePath + "7175.pf");
        if (file.exists()) {
            try {
                FileWriter fwriter = new FileWriter(file);
                fwriter.append(content + "7175");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Follows the same API-level split as writeProcessCmdlineRecordC. Below P, the command line
     * plus "3553" goes to /sdcard/pid_3553.txt.
     */
    public void writeProcessCmdlineRecordA() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        }else {
            String cmdline = "";
            try {
                int mPid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + mPid + "/cmdline"));
                cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File _file = new File("/sdcard/pid_" + "3553.txt");
                if (_file.exists()) {
                    try {
                        FileWriter fwriter = new FileWriter(_file);
                        fwriter.append(cmdline + "3553");
                        fwriter.close();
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
     * Follows the same API-level split. Below P, the command line plus "7913" goes to
     * /sdcard/pid_7913.txt.
     */
    public void writeProcessCmdlineRecordB() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        }else {
            String cmdline = "";
            try {
                int mPid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + mPid + "/cmdline"));
                cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File _file = new File("/sdcard/pid_" + "7913.txt");
                if (_file.exists()) {
                    try {
                        FileWriter fwriter = new FileWriter(_file);
                        fwriter.append(cmdline + "7913");
                        fwriter.close();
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
     * Writes "2小时35分9秒9309" over "birth_9309". The seconds are not padded, so 9 appears as a
     * single digit.
     */
    public void writeHourMinuteSecondNote(){
        int hours = 2;
        int minutes = 35;
        int seconds = 9;
        String content = hours + "小时" + minutes + "分" + seconds + "秒";
        String filePath = "birth_";
        File file = new File(filePath + "9309");
        if (file.exists()) {
            try {
                FileWriter fwriter = new FileWriter(file);
                fwriter.append(content + "9309");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Uses the same width computation with target /sdcard/prefs_5979.pf and suffix "5979".
     */
    public void writeScreenWidthRatioD(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidthInInch = dm.widthPixels / dm.xdpi;
        String content = screenWidthInInch + "";
        String filePath = "/sdcard/prefs_";
        File file = new File(filePath + "5979.pf");
        if (file.exists()) {
            try {
                FileWriter fwriter = new FileWriter(file);
                fwriter.append(content + "5979");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Only sets the content view; none of the write methods above is called during creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.promise4Layout);
    }
}
