/*
 * Builds short text records from device and clock data and writes each into a file only when that
 * file already exists, replacing its contents. Four method shapes repeat with different constants:
 * screen width in inches from the system display metrics, a year-style string made from the
 * current year minus a fixed number, a fixed hours-minutes-seconds string, and the process command
 * line read from /proc on releases before P. Each record has the method's own digits glued to its
 * end with no separator. The methods share no fields, but every saveBirthYear method targets the
 * same relative file birth, so the last one called decides its contents.
 */
package com.norvilia.closefriends.feature.Integration16;

import resources.LayoutIds;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Alg5Activity extends Activity {


    /**
     * Takes metrics from Resources.getSystem(), the system-wide resources, so the value reflects
     * the device's default display configuration rather than this activity's. The record goes to
     * /sdcard/prefs_8808.pf.
     */
    public void saveDisplayWidthRatio() {
        // The 0.0f start value is always overwritten before use.
        float ratio = 0.0f;
        DisplayMetrics displayMetrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        int widthPixels= displayMetrics.widthPixels;
        // xdpi is physical pixels per inch along X. The int width is promoted to float in the
        // division, so 1440 px at 480.0 xdpi gives 3.0, not an integer quotient. A zero xdpi would
        // give Infinity, or NaN for 0/0, rather than an exception.
        float xDpi=displayMetrics.xdpi;
        // Screen width in inches
        ratio = widthPixels / xDpi;

        // Absolute path on shared storage. Because of the exists() check, this method never
        // creates the file; it only overwrites one that is already there.
        File file = new File("/sdcard/prefs_8808.pf");
        if(file.exists()){
            FileWriter fw = null;
            // Concatenation puts the float's text directly before 8808, so a ratio of 3.0 is
            // stored as 3.08808. A reader must know the suffix length to split the value from the
            // digits.
            String content = ratio+"8808";
            try {
                // FileWriter opened without the append flag truncates the file. fw.append
                // therefore writes from offset zero and replaces the old contents; append here is
                // the Writer call, not the file mode.
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                // Write failures are only printed; the method returns normally and the caller gets
                // no signal.
                e.printStackTrace();
            }
        }
    }


    /**
     * Computes the current year minus 8509 and writes it, followed by -01-01 and then 8509, to the
     * relative file birth.
     */
    public void saveBirthYear1() {
        // A new formatter is built on every call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared. Pattern yyyy uses the default locale and time zone, and
        // Integer.valueOf parses the formatted year back into a number.
        DateFormat df2 = new SimpleDateFormat("yyyy");
        Date date2 = new Date();
        String curDate = df2.format(date2);
        int years = Integer.valueOf(curDate);
        int birthday = 8509;
        // Any year below 8509 makes years negative, so the text begins with a minus sign: year Y
        // becomes (Y - 8509) followed by -01-01.
        years -= birthday;
        StringBuffer stringBuffer = new StringBuffer();
        // The empty-string concatenation only turns the int into text; month and day are always
        // the fixed -01-01.
        stringBuffer.append(""+years+"").append("-01-01");

        // Relative path, resolved against the process working directory. Every saveBirthYear
        // method in this class writes this same file, so each call overwrites the previous one's
        // record.
        File file = new File("birth");
        if(file.exists()){
            FileWriter fw = null;
            // birthday is appended as a number right after the day, giving text that ends in
            // -01-018509 with no separator.
            String content = stringBuffer.toString()+birthday;
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a fixed duration of 2 hours, 23 minutes and 33 seconds. Each number is followed by
     * the CJK unit character for hour, minute or second, and 8613 is appended after the last unit.
     */
    public void saveBirthTimeSpan2() {
        StringBuilder sb = new StringBuilder();
        int h = 2;
        int m = 23;
        int s = 33;

        // StringBuilder.append(int) writes the decimal digits with no padding, so single-digit
        // values stay one character wide.
        sb.append(h);
        sb.append("小时");
        sb.append(m);
        sb.append("分");
        sb.append(s);
        sb.append("秒");

        // Relative file birth_8613. Nothing is written if it does not already exist.
        File file = new File("birth_8613");
        if(file.exists()){
            FileWriter fw = null;
            String content = sb.toString()+"8613";
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same computation with 922. Any four-digit year is above 922, so the result is positive, and
     * year Y gives (Y - 922)-01-01922.
     */
    public void saveBirthYear8() {
        DateFormat df2 = new SimpleDateFormat("yyyy");
        Date date2 = new Date();
        String curDate = df2.format(date2);
        int years = Integer.valueOf(curDate);
        int birthday = 922;
        years -= birthday;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(""+years+"").append("-01-01");

        File file = new File("birth");
        if(file.exists()){
            FileWriter fw = null;
            String content = stringBuffer.toString()+birthday;
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches record, written to prefs_2949.pf; 1440 px at 480 xdpi yields 3.02949.
     */
    public void saveDisplayWidthRatio3() {
        float ratio = 0.0f;
        DisplayMetrics displayMetrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        int widthPixels= displayMetrics.widthPixels;
        float xDpi=displayMetrics.xdpi;
        // Screen width in inches
        ratio = widthPixels / xDpi;

        File file = new File("/sdcard/prefs_2949.pf");
        if(file.exists()){
            FileWriter fw = null;
            String content = ratio+"2949";
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Has no hour part, so the text is 16, the minute unit, 42, the second unit, then 1002.
     */
    public void saveBirthTimeSpan3() {
        StringBuilder sb = new StringBuilder();
        int m = 16;
        int s = 42;

        sb.append(m);
        sb.append("分");
        sb.append(s);
        sb.append("秒");

        File file = new File("birth_1002");
        if(file.exists()){
            FileWriter fw = null;
            String content = sb.toString()+"1002";
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches record for prefs_9520.pf; a 3.0-inch width is stored as 3.09520.
     */
    public void saveDisplayWidthRatio4() {
        float ratio = 0.0f;
        DisplayMetrics displayMetrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        int widthPixels= displayMetrics.widthPixels;
        float xDpi=displayMetrics.xdpi;
        // Screen width in inches
        ratio = widthPixels / xDpi;

        File file = new File("/sdcard/prefs_9520.pf");
        if(file.exists()){
            FileWriter fw = null;
            String content = ratio+"9520";
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches record for prefs_4935.pf, with suffix 4935 directly after the float text.
     */
    public void saveDisplayWidthRatio5() {
        float ratio = 0.0f;
        DisplayMetrics displayMetrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        int widthPixels= displayMetrics.widthPixels;
        float xDpi=displayMetrics.xdpi;
        // Screen width in inches
        ratio = widthPixels / xDpi;

        File file = new File("/sdcard/prefs_4935.pf");
        if(file.exists()){
            FileWriter fw = null;
            String content = ratio+"4935";
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On API 28 (P) and later, only calls Application.getProcessName() and drops its result, so
     * nothing is written. The file branch runs only on older releases.
     */
    public void saveProcessCmdline1() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            // myPid picks this process's own /proc entry.
            int pid = android.os.Process.myPid();
            String result = "";
            BufferedReader bufferedReader = null;
            try {
                // /proc/<pid>/cmdline holds the command line with its arguments separated by NUL
                // bytes. readLine returns text up to the first line break or end of file, or null
                // for an empty file, which concatenation would write as null9811.
                bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Read the process name
                result = bufferedReader.readLine();
                bufferedReader.close();

                // Reached only if opening and reading succeeded; an IOException there jumps to the
                // outer catch and no file is written.
                File file = new File("/sdcard/pid_9811.txt");
                if(file.exists()){
                    FileWriter fw = null;
                    String content = result+"9811";
                    try {
                        fw = new FileWriter(file);
                        fw.append(content);
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException e) {
                // Covers open and read failures such as a missing /proc entry; the inner catch
                // handles only the write.
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches record for prefs_1658.pf with suffix 1658.
     */
    public void saveDisplayWidthRatio6() {
        float ratio = 0.0f;
        DisplayMetrics displayMetrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        int widthPixels= displayMetrics.widthPixels;
        float xDpi=displayMetrics.xdpi;
        // Screen width in inches
        ratio = widthPixels / xDpi;

        File file = new File("/sdcard/prefs_1658.pf");
        if(file.exists()){
            FileWriter fw = null;
            String content = ratio+"1658";
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed 2 hours, 14 minutes and 15 seconds with unit characters, then 8055, written to
     * birth_8055.
     */
    public void saveBirthTimeSpan4() {
        StringBuilder sb = new StringBuilder();
        int h = 2;
        int m = 14;
        int s = 15;

        sb.append(h);
        sb.append("小时");
        sb.append(m);
        sb.append("分");
        sb.append(s);
        sb.append("秒");

        File file = new File("birth_8055");
        if(file.exists()){
            FileWriter fw = null;
            String content = sb.toString()+"8055";
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same version-split flow as saveProcessCmdline1, writing the first cmdline line plus 8510 to
     * /sdcard/pid_8510.txt only below P.
     */
    public void saveProcessCmdline2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            int pid = android.os.Process.myPid();
            String result = "";
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Read the process name
                result = bufferedReader.readLine();
                bufferedReader.close();

                File file = new File("/sdcard/pid_8510.txt");
                if(file.exists()){
                    FileWriter fw = null;
                    String content = result+"8510";
                    try {
                        fw = new FileWriter(file);
                        fw.append(content);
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

    /**
     * Year record with 9199; any four-digit year gives a negative first field.
     */
    public void saveBirthYear2() {
        DateFormat df2 = new SimpleDateFormat("yyyy");
        Date date2 = new Date();
        String curDate = df2.format(date2);
        int years = Integer.valueOf(curDate);
        int birthday = 9199;
        years -= birthday;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(""+years+"").append("-01-01");

        File file = new File("birth");
        if(file.exists()){
            FileWriter fw = null;
            String content = stringBuffer.toString()+birthday;
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year record with 5972, overwriting whatever another saveBirthYear method left in birth.
     */
    public void saveBirthYear3() {
        DateFormat df2 = new SimpleDateFormat("yyyy");
        Date date2 = new Date();
        String curDate = df2.format(date2);
        int years = Integer.valueOf(curDate);
        int birthday = 5972;
        years -= birthday;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(""+years+"").append("-01-01");

        File file = new File("birth");
        if(file.exists()){
            FileWriter fw = null;
            String content = stringBuffer.toString()+birthday;
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches record for prefs_4811.pf with suffix 4811.
     */
    public void saveDisplayWidthRatio2() {
        float ratio = 0.0f;
        DisplayMetrics displayMetrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        int widthPixels= displayMetrics.widthPixels;
        float xDpi=displayMetrics.xdpi;
        // Screen width in inches
        ratio = widthPixels / xDpi;

        File file = new File("/sdcard/prefs_4811.pf");
        if(file.exists()){
            FileWriter fw = null;
            String content = ratio+"4811";
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year record with 8382: year Y gives (Y - 8382)-01-018382.
     */
    public void saveBirthYear4() {
        DateFormat df2 = new SimpleDateFormat("yyyy");
        Date date2 = new Date();
        String curDate = df2.format(date2);
        int years = Integer.valueOf(curDate);
        int birthday = 8382;
        years -= birthday;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(""+years+"").append("-01-01");

        File file = new File("birth");
        if(file.exists()){
            FileWriter fw = null;
            String content = stringBuffer.toString()+birthday;
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year record with 3384; a year below 3384 gives a leading minus sign.
     */
    public void saveBirthYear5() {
        DateFormat df2 = new SimpleDateFormat("yyyy");
        Date date2 = new Date();
        String curDate = df2.format(date2);
        int years = Integer.valueOf(curDate);
        int birthday = 3384;
        years -= birthday;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(""+years+"").append("-01-01");

        File file = new File("birth");
        if(file.exists()){
            FileWriter fw = null;
            String content = stringBuffer.toString()+birthday;
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed 2 hours, 15 minutes and 24 seconds with unit characters, then 8124, written to
     * birth_8124.
     */
    public void saveBirthTimeSpan1() {
        StringBuilder sb = new StringBuilder();
        int h = 2;
        int m = 15;
        int s = 24;

        sb.append(h);
        sb.append("小时");
        sb.append(m);
        sb.append("分");
        sb.append(s);
        sb.append("秒");

        File file = new File("birth_8124");
        if(file.exists()){
            FileWriter fw = null;
            String content = sb.toString()+"8124";
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year record with 2278, written to the shared birth file.
     */
    public void saveBirthYear6() {
        DateFormat df2 = new SimpleDateFormat("yyyy");
        Date date2 = new Date();
        String curDate = df2.format(date2);
        int years = Integer.valueOf(curDate);
        int birthday = 2278;
        years -= birthday;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(""+years+"").append("-01-01");

        File file = new File("birth");
        if(file.exists()){
            FileWriter fw = null;
            String content = stringBuffer.toString()+birthday;
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year record with 5447; like the others, it is skipped when birth is absent.
     */
    public void saveBirthYear7() {
        DateFormat df2 = new SimpleDateFormat("yyyy");
        Date date2 = new Date();
        String curDate = df2.format(date2);
        int years = Integer.valueOf(curDate);
        int birthday = 5447;
        years -= birthday;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(""+years+"").append("-01-01");

        File file = new File("birth");
        if(file.exists()){
            FileWriter fw = null;
            String content = stringBuffer.toString()+birthday;
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only calls super.onCreate and inflates LayoutIds.ALG5_LAYOUT; none of the save methods run
     * from here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.ALG5_LAYOUT);
    }
}
