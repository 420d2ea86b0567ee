/*
 * Formats device and clock data into short strings and writes each one over an existing file,
 * skipping the write when the file is absent. Methods follow four shapes that differ only in
 * constants: a year string from the current year minus a fixed number, a fixed duration with CJK
 * unit characters, screen width in inches from system display metrics, and the process command
 * line from /proc on releases before P. Each stored value ends with method-specific digits with no
 * separator. No state is shared in memory; the only coupling is that all saveBirthYear methods
 * write the same relative file birth, so call order decides which record remains.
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

public class Closure16Activity extends Activity {

    /**
     * Subtracts 818 from the current year; any four-digit year is larger, so year Y gives (Y -
     * 818)-01-01818 in birth.
     */
    public void saveBirthYear1() {
        DateFormat df2 = new SimpleDateFormat("yyyy");
        Date date2 = new Date();
        String curDate = df2.format(date2);
        // Integer.valueOf parses the yyyy text; with the default locale this is plain digits, and
        // the value is auto-unboxed into the int.
        int years = Integer.valueOf(curDate);
        int birthday = 818;
        years -= birthday;
        // StringBuffer is the synchronized builder; here it is local to the call, so only its
        // append chaining matters.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(""+years+"").append("-01-01");

        // Relative name, resolved against the process working directory. No directory is created
        // and no file is made when it is missing.
        File file = new File("birth");
        if(file.exists()){
            FileWriter fw = null;
            String content = stringBuffer.toString()+birthday;
            try {
                // Opening truncates the file, so the new record fully replaces the previous
                // contents rather than adding to them.
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                // An IOException is printed and swallowed, so callers cannot tell whether the
                // record was written.
                e.printStackTrace();
            }
        }
    }

    /**
     * Year record with 3542; a year below 3542 puts a minus sign at the front of the string.
     */
    public void saveBirthYear2() {
        DateFormat df2 = new SimpleDateFormat("yyyy");
        Date date2 = new Date();
        String curDate = df2.format(date2);
        int years = Integer.valueOf(curDate);
        int birthday = 3542;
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
     * Year record with 9155; any four-digit year yields a negative first field, e.g. (Y -
     * 9155)-01-019155.
     */
    public void saveBirthYear5() {
        DateFormat df2 = new SimpleDateFormat("yyyy");
        Date date2 = new Date();
        String curDate = df2.format(date2);
        int years = Integer.valueOf(curDate);
        int birthday = 9155;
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
     * Year record with 2405, overwriting the same birth file the other year methods use.
     */
    public void saveBirthYear6() {
        DateFormat df2 = new SimpleDateFormat("yyyy");
        Date date2 = new Date();
        String curDate = df2.format(date2);
        int years = Integer.valueOf(curDate);
        int birthday = 2405;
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
     * Only below API 28 (P) does this read /proc/<pid>/cmdline and write it, plus 5824, to
     * /sdcard/pid_5824.txt. On P and later, getProcessName() is called and its result is not kept.
     */
    public void saveProcessCmdline3() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            int pid = android.os.Process.myPid();
            String result = "";
            BufferedReader bufferedReader = null;
            try {
                // readLine stops at a line break or end of file. cmdline separates arguments with
                // NUL bytes, so the whole command line usually comes back as one string.
                bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Read the process name
                result = bufferedReader.readLine();
                // The reader is closed before the output file is touched; an exception while
                // reading skips straight to the outer catch.
                bufferedReader.close();

                File file = new File("/sdcard/pid_5824.txt");
                if(file.exists()){
                    FileWriter fw = null;
                    // A null line, from an empty cmdline, is concatenated as the text null.
                    String content = result+"5824";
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
     * Fixed 1 hour, 9 minutes and 35 seconds. Each number is followed by its CJK unit character,
     * and 4175 is appended last before the text is written to birth_4175.
     */
    public void saveBirthTimeSpan4() {
        StringBuilder sb = new StringBuilder();
        int h = 1;
        int m = 9;
        int s = 35;

        sb.append(h);
        sb.append("小时");
        sb.append(m);
        sb.append("分");
        sb.append(s);
        sb.append("秒");

        File file = new File("birth_4175");
        if(file.exists()){
            FileWriter fw = null;
            String content = sb.toString()+"4175";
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
     * Uses system-wide DisplayMetrics from Resources.getSystem(), so the width does not depend on
     * this activity's resources. The record goes to /sdcard/prefs_7979.pf.
     */
    public void saveDisplayWidthRatio2() {
        float ratio = 0.0f;
        DisplayMetrics displayMetrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        int widthPixels= displayMetrics.widthPixels;
        // xdpi is the physical pixel density along X. Dividing the int width by this float gives
        // inches with a fraction, e.g. 1440 / 480.0 = 3.0.
        float xDpi=displayMetrics.xdpi;
        // Screen width in inches
        ratio = widthPixels / xDpi;

        File file = new File("/sdcard/prefs_7979.pf");
        if(file.exists()){
            FileWriter fw = null;
            // The float's text comes first, then 7979, so 3.0 inches is written as 3.07979.
            String content = ratio+"7979";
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
     * Fixed 1 hour, 45 minutes and 7 seconds; 7 is written as a single digit because append(int)
     * adds no padding. The suffix is 6307.
     */
    public void saveBirthTimeSpan5() {
        StringBuilder sb = new StringBuilder();
        int h = 1;
        int m = 45;
        int s = 7;

        sb.append(h);
        sb.append("小时");
        sb.append(m);
        sb.append("分");
        sb.append(s);
        sb.append("秒");

        File file = new File("birth_6307");
        if(file.exists()){
            FileWriter fw = null;
            String content = sb.toString()+"6307";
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
     * Year record with 7965: year Y gives (Y - 7965)-01-017965.
     */
    public void saveBirthYear7() {
        DateFormat df2 = new SimpleDateFormat("yyyy");
        Date date2 = new Date();
        String curDate = df2.format(date2);
        int years = Integer.valueOf(curDate);
        int birthday = 7965;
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
     * Year record with 3070, written to the shared birth file only if it exists.
     */
    public void saveBirthYear8() {
        DateFormat df2 = new SimpleDateFormat("yyyy");
        Date date2 = new Date();
        String curDate = df2.format(date2);
        int years = Integer.valueOf(curDate);
        int birthday = 3070;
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
     * Width-in-inches record for prefs_9811.pf; a zero xdpi would make the float Infinity or NaN,
     * and that text would be written.
     */
    public void saveDisplayWidthRatio3() {
        float ratio = 0.0f;
        DisplayMetrics displayMetrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        int widthPixels= displayMetrics.widthPixels;
        float xDpi=displayMetrics.xdpi;
        // Screen width in inches
        ratio = widthPixels / xDpi;

        File file = new File("/sdcard/prefs_9811.pf");
        if(file.exists()){
            FileWriter fw = null;
            String content = ratio+"9811";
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
     * Has no hour field: the output is 38, the minute unit, 40, the second unit, then 2320.
     */
    public void saveBirthTimeSpan6() {
        StringBuilder sb = new StringBuilder();
        int m = 38;
        int s = 40;

        sb.append(m);
        sb.append("分");
        sb.append(s);
        sb.append("秒");

        File file = new File("birth_2320");
        if(file.exists()){
            FileWriter fw = null;
            String content = sb.toString()+"2320";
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
     * Version-split cmdline capture writing to /sdcard/pid_7590.txt below P; on P and later
     * nothing is written.
     */
    public void saveProcessCmdline1() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            // myPid gives this process's id, so the path names the caller's own /proc entry.
            int pid = android.os.Process.myPid();
            String result = "";
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Read the process name
                result = bufferedReader.readLine();
                bufferedReader.close();

                File file = new File("/sdcard/pid_7590.txt");
                if(file.exists()){
                    FileWriter fw = null;
                    String content = result+"7590";
                    try {
                        fw = new FileWriter(file);
                        fw.append(content);
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException e) {
                // Catches failures opening or reading /proc; the nested catch above handles only
                // the write.
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed 1 hour, 19 minutes and 50 seconds with unit characters, followed by 4790, written to
     * birth_4790.
     */
    public void saveBirthTimeSpan1() {
        StringBuilder sb = new StringBuilder();
        int h = 1;
        int m = 19;
        int s = 50;

        sb.append(h);
        sb.append("小时");
        sb.append(m);
        sb.append("分");
        sb.append(s);
        sb.append("秒");

        File file = new File("birth_4790");
        if(file.exists()){
            FileWriter fw = null;
            String content = sb.toString()+"4790";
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
     * Year record with 4895; a year below 4895 produces a negative first field.
     */
    public void saveBirthYear3() {
        DateFormat df2 = new SimpleDateFormat("yyyy");
        Date date2 = new Date();
        String curDate = df2.format(date2);
        int years = Integer.valueOf(curDate);
        int birthday = 4895;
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
     * Fixed 1 hour, 20 minutes and 26 seconds, then 4826, stored in birth_4826.
     */
    public void saveBirthTimeSpan2() {
        StringBuilder sb = new StringBuilder();
        int h = 1;
        int m = 20;
        int s = 26;

        sb.append(h);
        sb.append("小时");
        sb.append(m);
        sb.append("分");
        sb.append(s);
        sb.append("秒");

        File file = new File("birth_4826");
        if(file.exists()){
            FileWriter fw = null;
            String content = sb.toString()+"4826";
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
     * Width-in-inches record for prefs_1554.pf; 3.0 inches becomes 3.01554.
     */
    public void saveDisplayWidthRatio1() {
        float ratio = 0.0f;
        DisplayMetrics displayMetrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        int widthPixels= displayMetrics.widthPixels;
        float xDpi=displayMetrics.xdpi;
        // Screen width in inches
        ratio = widthPixels / xDpi;

        File file = new File("/sdcard/prefs_1554.pf");
        if(file.exists()){
            FileWriter fw = null;
            String content = ratio+"1554";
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
     * Fixed 1 hour, 3 minutes and 50 seconds; the minute value is a single digit, so the text has
     * no zero before 3. The suffix is 3830.
     */
    public void saveBirthTimeSpan3() {
        StringBuilder sb = new StringBuilder();
        int h = 1;
        int m = 3;
        int s = 50;

        sb.append(h);
        sb.append("小时");
        sb.append(m);
        sb.append("分");
        sb.append(s);
        sb.append("秒");

        File file = new File("birth_3830");
        if(file.exists()){
            FileWriter fw = null;
            String content = sb.toString()+"3830";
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
     * Same cmdline capture, written with suffix 4011 to /sdcard/pid_4011.txt when that file exists
     * and the release is below P.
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

                File file = new File("/sdcard/pid_4011.txt");
                if(file.exists()){
                    FileWriter fw = null;
                    String content = result+"4011";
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
     * Year record with 6840: year Y gives (Y - 6840)-01-016840, overwriting birth.
     */
    public void saveBirthYear4() {
        DateFormat df2 = new SimpleDateFormat("yyyy");
        Date date2 = new Date();
        String curDate = df2.format(date2);
        int years = Integer.valueOf(curDate);
        int birthday = 6840;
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
     * Only calls super.onCreate and sets LayoutIds.CLOSURE16_LAYOUT; none of the save methods run
     * during creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.CLOSURE16_LAYOUT);
    }
}
