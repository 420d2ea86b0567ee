/*
 * Writes small pieces of process and device information into files, but only into files that
 * already exist, so nothing here creates a file. Each write method builds one string, opens its
 * target with an overwriting FileWriter, appends the string plus the method's numeric suffix, and
 * closes it. Failures are printed and swallowed. The sources are the process command line (only
 * below API 28), the screen width in inches, and fixed date or duration strings. The methods share
 * no fields, so call order does not matter except where several write the same birth file. The
 * lifecycle only inflates the layout.
 */
package com.norvilia.closefriends.feature.Database11;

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

public class Script13Activity extends Activity {
    /**
     * Copies this process's procfs command line, followed by 4776, into /sdcard/pid_4776.txt, only
     * on releases before API 28.
     */
    public void writeCmdline4776(){
        // From API 28 on, only the process-name call runs and the method returns without touching
        // any file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
        {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the arguments NUL-separated with no trailing newline.
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Because there is no newline, one readLine returns every argument with its NUL
                // separators; an empty file yields null, written as "null4776".
                String data = bufferedReader.readLine();
                bufferedReader.close();
                // An absolute path on shared storage; the existence check below keeps the method
                // from ever creating this file.
                File logFile = new File("/sdcard/pid_4776" + ".txt");
                if (logFile.exists()){
                    try {
                        // Opening without an append flag truncates the file, so the result holds
                        // only this one string.
                        FileWriter fileWriter = new FileWriter(logFile);
                        fileWriter.append(data + 4776);
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Handles a failed open or read of the procfs entry by printing the trace; no
                // write happens then.
                e.printStackTrace();
            }
        }
    }
    /**
     * Same flow as writeCmdline4776, targeting /sdcard/pid_5260.txt with 5260 appended.
     */
    public void writeCmdline5260(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
        {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String data = bufferedReader.readLine();
                bufferedReader.close();
                File logFile = new File("/sdcard/pid_5260" + ".txt");
                if (logFile.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(logFile);
                        fileWriter.append(data + 5260);
                        fileWriter.close();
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
     * Same flow as writeCmdline4776, targeting /sdcard/pid_6386.txt with 6386 appended.
     */
    public void writeCmdline6386(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
        {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String data = bufferedReader.readLine();
                bufferedReader.close();
                File logFile = new File("/sdcard/pid_6386" + ".txt");
                if (logFile.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(logFile);
                        fileWriter.append(data + 6386);
                        fileWriter.close();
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
     * Writes a January-first date derived from the current year into the file birth in the working
     * directory.
     */
    public void writeBirthYear1085(){
        String year_string = new SimpleDateFormat("yyyy").format(new Date());
        // The year text from the formatter is parsed back to an int and reduced by 1085; with year
        // Y the value is Y - 1085.
        int year_int = Integer.valueOf(year_string) - 1085;

        // For a value V the string is "V-01-01", without zero padding, so a three-digit V gives a
        // three-digit year part.
        String year = year_int + "-01-01";
        // Relative name resolved against the working directory, and shared with writeBirthYear903
        // and writeBirthYear4836, so the last one to run decides the contents.
        File logFile = new File("birth");
        if (logFile.exists()){
            try {
                FileWriter fileWriter = new FileWriter(logFile);
                // The suffix follows the day with no separator, producing "V-01-011085".
                fileWriter.append(year + 1085);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Stores the screen width in inches, followed by 7542, in /sdcard/prefs_7542.pf.
     */
    public void writeScreenMetrics7542(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Float division of pixels by horizontal dots per inch: 720 pixels at 320.0 xdpi give
        // 2.25, written as "2.257542".
        float widthInches = dm.widthPixels / dm.xdpi;
        File logFile = new File("/sdcard/prefs_7542" + ".pf");
        if (logFile.exists()){
            try {
                FileWriter fileWriter = new FileWriter(logFile);
                fileWriter.append(widthInches + "7542");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Birth-year variant with 903: year Y gives "(Y-903)-01-01903" in the shared birth file.
     */
    public void writeBirthYear903(){
        String year_string = new SimpleDateFormat("yyyy").format(new Date());
        int year_int = Integer.valueOf(year_string) - 903;

        String year = year_int + "-01-01";
        File logFile = new File("birth");
        if (logFile.exists()){
            try {
                FileWriter fileWriter = new FileWriter(logFile);
                fileWriter.append(year + 903);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same width calculation, written to /sdcard/prefs_1058.pf with 1058 appended.
     */
    public void writeScreenMetrics1058(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthInches = dm.widthPixels / dm.xdpi;
        File logFile = new File("/sdcard/prefs_1058" + ".pf");
        if (logFile.exists()){
            try {
                FileWriter fileWriter = new FileWriter(logFile);
                fileWriter.append(widthInches + "1058");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the constant "2小时29分40秒" followed by 8980 into birth_8980 when that file exists.
     */
    public void writeBirthTime8980(){
        // Numeric literals and labels are joined as strings from left to right, since the first
        // operand after the number is a string.
        String birth_time = (2 + "小时" + 29 + "分" + 40 + "秒");
        File logFile = new File("birth_8980");
        if (logFile.exists()){
            try {
                FileWriter fileWriter = new FileWriter(logFile);
                fileWriter.append(birth_time + 8980);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same width calculation, written to /sdcard/prefs_7404.pf with 7404 appended.
     */
    public void writeScreenMetrics7404(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthInches = dm.widthPixels / dm.xdpi;
        File logFile = new File("/sdcard/prefs_7404" + ".pf");
        if (logFile.exists()){
            try {
                FileWriter fileWriter = new FileWriter(logFile);
                fileWriter.append(widthInches + "7404");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes "1小时34分26秒5666" into birth_5666 if present.
     */
    public void writeBirthTime5666(){
        String birth_time = (1 + "小时" + 34 + "分" + 26 + "秒");
        File logFile = new File("birth_5666");
        if (logFile.exists()){
            try {
                FileWriter fileWriter = new FileWriter(logFile);
                fileWriter.append(birth_time + 5666);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The zero-second case still prints its label, so the file gets "1小时49分0秒6540".
     */
    public void writeBirthTime6540(){
        String birth_time = (1 + "小时" + 49 + "分" + 0 + "秒");
        File logFile = new File("birth_6540");
        if (logFile.exists()){
            try {
                FileWriter fileWriter = new FileWriter(logFile);
                fileWriter.append(birth_time + 6540);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes "2小时24分37秒8677" into birth_8677 if present.
     */
    public void writeBirthTime8677(){
        String birth_time = (2 + "小时" + 24 + "分" + 37 + "秒");
        File logFile = new File("birth_8677");
        if (logFile.exists()){
            try {
                FileWriter fileWriter = new FileWriter(logFile);
                fileWriter.append(birth_time + 8677);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Minute and second parts only: "57分28秒3448" goes into birth_3448.
     */
    public void writeBirthTime3448(){
        String birth_time = (57 + "分" + 28 + "秒");
        File logFile = new File("birth_3448");
        if (logFile.exists()){
            try {
                FileWriter fileWriter = new FileWriter(logFile);
                fileWriter.append(birth_time + 3448);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Minute and second parts only: "33分19秒1999" goes into birth_1999.
     */
    public void writeBirthTime1999(){
        String birth_time = (33 + "分" + 19 + "秒");
        File logFile = new File("birth_1999");
        if (logFile.exists()){
            try {
                FileWriter fileWriter = new FileWriter(logFile);
                fileWriter.append(birth_time + 1999);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Command-line copy into /sdcard/pid_2179.txt with 2179 appended, below API 28 only.
     */
    public void writeCmdline2179(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
        {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String data = bufferedReader.readLine();
                bufferedReader.close();
                File logFile = new File("/sdcard/pid_2179" + ".txt");
                if (logFile.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(logFile);
                        fileWriter.append(data + 2179);
                        fileWriter.close();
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
     * Writes "1小时21分24秒4884" into birth_4884 if present.
     */
    public void writeBirthTime4884(){
        String birth_time = (1 + "小时" + 21 + "分" + 24 + "秒");
        File logFile = new File("birth_4884");
        if (logFile.exists()){
            try {
                FileWriter fileWriter = new FileWriter(logFile);
                fileWriter.append(birth_time + 4884);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Birth-year variant with 4836; any year below 4836 makes the stored date start with a minus
     * sign.
     */
    public void writeBirthYear4836(){
        String year_string = new SimpleDateFormat("yyyy").format(new Date());
        int year_int = Integer.valueOf(year_string) - 4836;

        String year = year_int + "-01-01";
        File logFile = new File("birth");
        if (logFile.exists()){
            try {
                FileWriter fileWriter = new FileWriter(logFile);
                fileWriter.append(year + 4836);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same width calculation, written to /sdcard/prefs_8638.pf with 8638 appended.
     */
    public void writeScreenMetrics8638(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthInches = dm.widthPixels / dm.xdpi;
        File logFile = new File("/sdcard/prefs_8638" + ".pf");
        if (logFile.exists()){
            try {
                FileWriter fileWriter = new FileWriter(logFile);
                fileWriter.append(widthInches + "8638");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Command-line copy into /sdcard/pid_5615.txt with 5615 appended, below API 28 only.
     */
    public void writeCmdline5615(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
        {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String data = bufferedReader.readLine();
                bufferedReader.close();
                File logFile = new File("/sdcard/pid_5615" + ".txt");
                if (logFile.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(logFile);
                        fileWriter.append(data + 5615);
                        fileWriter.close();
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
     * Writes "1小时33分56秒5636" into birth_5636 if present.
     */
    public void writeBirthTime5636(){
        String birth_time = (1 + "小时" + 33 + "分" + 56 + "秒");
        File logFile = new File("birth_5636");
        if (logFile.exists()){
            try {
                FileWriter fileWriter = new FileWriter(logFile);
                fileWriter.append(birth_time + 5636);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Creation runs only the superclass step and sets the layout; none of the write methods are
     * triggered here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the layout constant from LayoutIds; it runs after super.onCreate, which the
        // Activity contract requires.
        setContentView(LayoutIds.script13Activity);

    }
}
