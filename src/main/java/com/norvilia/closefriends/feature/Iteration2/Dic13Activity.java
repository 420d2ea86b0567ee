/*
 * Activity whose public methods each build one text value, append a numeric suffix to it and write
 * it to a fixed file path. The value is a derived year string, a screen width in inches, a fixed
 * hour/minute/second duration or the process command line. The class holds no fields, so the
 * methods share no state, can run in any order and each open their own writer. Every write happens
 * only when the target file already exists. Because each new FileWriter truncates its file, the
 * last method to run decides that file's content. onCreate only sets the content view from
 * LayoutIds.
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

/**
 * Four methods here write to the same relative file "birth", each replacing whatever the previous
 * one left, so their call order decides the final content.
 */
public class Dic13Activity extends Activity {

    
    /**
     * Reads the current year through a "yyyy" pattern in the default locale and time zone,
     * subtracts birthYear, then appends "-01-01" and birthYear itself. For a current year Y the
     * text is (Y - 3984) + "-01-01" + "3984". Whenever birthYear exceeds Y the difference is
     * negative, so the text starts with a minus sign.
     */
    public void writeBirthYearFileV3() {
        int birthYear = 3984;
        SimpleDateFormat formatYear = new SimpleDateFormat("yyyy");
        String birth = String.valueOf(Integer.valueOf(formatYear.format(new Date())) - birthYear) + "-01-01";
        int salt = birthYear;
        File file;
        // A relative path is resolved against the process working directory, not against the app's
        // own files directory.
        file = new File("birth");
        // The method never creates the file: when it is missing nothing is written and no error is
        // reported.
        if(file.exists()){
            try {
                // FileWriter(File) opens in overwrite mode, so the following append writes into an
                // emptied file rather than after its old content.
                FileWriter writer = new FileWriter(file);
                writer.append(birth + salt);
                writer.close();
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }
        }
    }
    

    /**
     * Divides the system-wide pixel width by the horizontal dots per inch, giving the screen width
     * in inches as a float. For example, 1080 pixels at 432.0 dpi give 2.5, and because the suffix
     * is joined with no separator the file receives "2.59551". An xdpi of zero yields Infinity,
     * written as "Infinity9551".
     */
    public void writeDisplayMetricsFileV3() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        File file;
        String value = String.valueOf(((float)dm.widthPixels)/dm.xdpi);
        int salt = 9551;
        // Absolute external-storage path; as with the other writers, the file must already exist.
        file = new File("/sdcard/prefs_9551.pf");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(value+salt);
                writer.close();
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches value as the other display writers, only with suffix 1337, so 2.5
     * inches becomes "2.51337".
     */
    public void writeDisplayMetricsFileV4() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        File file;
        String value = String.valueOf(((float)dm.widthPixels)/dm.xdpi);
        int salt = 1337;
        file = new File("/sdcard/prefs_1337.pf");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(value+salt);
                writer.close();
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }
        }
    }

    /**
     * Joins fixed hours, minutes and seconds with the 小时, 分 and 秒 labels and appends the suffix,
     * writing "1小时22分1秒4921" to the relative file birth_4921.
     */
    public void writeDurationFile() {
        int hour = 1;
        int min = 22;
        int sec = 1;
        String value = hour + "小时" + min + "分" + sec + "秒";
        int salt = 4921;
        File file = new File("birth_4921");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(value + salt);
                writer.close();
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }
        }
    }
    

    /**
     * Seconds only: the text is "20秒", and the suffix 20 makes it "20秒20" in birth_20.
     */
    public void writeDurationFileV2() {
        int sec = 20;
        String value = "" + sec + "秒";
        int salt = 20;
        File file = new File("birth_20");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(value + salt);
                writer.close();
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }
        }
    }
    

    /**
     * Writes "2小时8分5秒7685"; single-digit minutes and seconds are not zero-padded.
     */
    public void writeDurationFileV3() {
        int hour = 2;
        int min = 8;
        int sec = 5;
        String value = hour + "小时" + min + "分" + sec + "秒";
        int salt = 7685;
        File file = new File("birth_7685");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(value + salt);
                writer.close();
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时57分12秒7032" to birth_7032 when that file exists.
     */
    public void writeDurationFileV4() {
        int hour = 1;
        int min = 57;
        int sec = 12;
        String value = hour + "小时" + min + "分" + sec + "秒";
        int salt = 7032;
        File file = new File("birth_7032");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(value + salt);
                writer.close();
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时37分30秒9450" to birth_9450.
     */
    public void writeDurationFileV5() {
        int hour = 2;
        int min = 37;
        int sec = 30;
        String value = hour + "小时" + min + "分" + sec + "秒";
        int salt = 9450;
        File file = new File("birth_9450");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(value + salt);
                writer.close();
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }
        }
    }

    
    /**
     * Hours are left out entirely, so the text is "54分5秒3245".
     */
    public void writeDurationFileV6() {
        int min = 54;
        int sec = 5;
        String value = min + "分" + sec + "秒";
        int salt = 3245;
        File file = new File("birth_3245");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(value + salt);
                writer.close();
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }
        }
    }
    

    /**
     * Writes "2小时20分33秒8433" to birth_8433.
     */
    public void writeDurationFileV7() {
        int hour = 2;
        int min = 20;
        int sec = 33;
        String value = hour + "小时" + min + "分" + sec + "秒";
        int salt = 8433;
        File file = new File("birth_8433");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(value + salt);
                writer.close();
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }
        }
    }

    /**
     * A zero second count is still written, giving "2小时42分0秒9720" rather than dropping the seconds
     * label.
     */
    public void writeDurationFileV8() {
        int hour = 2;
        int min = 42;
        int sec = 0;
        String value = hour + "小时" + min + "分" + sec + "秒";
        int salt = 9720;
        File file = new File("birth_9720");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(value + salt);
                writer.close();
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }
        }
    }
    /**
     * super.onCreate must run first so the activity is initialised before its layout, taken from
     * LayoutIds, is set; no write method runs here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dic13Layout);
    }


    
    /**
     * From API level P onward this method writes no file. Below P it takes the process name from
     * /proc/<pid>/cmdline and writes it with suffix 7360 to a fixed external-storage file, if that
     * file exists.
     */
    public void writePidFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // cmdline holds NUL-separated arguments without a newline, so readLine returns the
                // whole content. For an empty file it returns null, and the written text becomes
                // "null7360".
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" +  pid + "/cmdline"));
                String cppName = reader.readLine();
                reader.close();
                String value = cppName;
                int salt = 7360;

                File file = new File("/sdcard/pid_7360.txt");
                if(file.exists()){
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(value + salt);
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
     * With birthYear 1333, a current year Y gives (Y - 1333) + "-01-01" + "1333" in the shared
     * "birth" file.
     */
    public void writeBirthYearFileV4() {
        int birthYear = 1333;
        SimpleDateFormat formatYear = new SimpleDateFormat("yyyy");
        String birth = String.valueOf(Integer.valueOf(formatYear.format(new Date())) - birthYear) + "-01-01";
        int salt = birthYear;
        File file;
        file = new File("birth");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birth + salt);
                writer.close();
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }
        }
    }
    

    /**
     * Width in inches with suffix 278; 2.5 inches is written as "2.5278".
     */
    public void writeDisplayMetricsFileV2() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        File file;
        String value = String.valueOf(((float)dm.widthPixels)/dm.xdpi);
        int salt = 278;
        file = new File("/sdcard/prefs_278.pf");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(value+salt);
                writer.close();
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }
        }
    }

    /**
     * Width in inches with suffix 8709, written to /sdcard/prefs_8709.pf only if that file exists.
     */
    public void writeDisplayMetricsFile() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        File file;
        String value = String.valueOf(((float)dm.widthPixels)/dm.xdpi);
        int salt = 8709;
        file = new File("/sdcard/prefs_8709.pf");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(value+salt);
                writer.close();
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }
        }
    }

    /**
     * With birthYear 2370 the text is (Y - 2370) + "-01-01" + "2370"; it goes to the shared
     * "birth" file and replaces any earlier birth-year write.
     */
    public void writeBirthYearFile() {
        int birthYear = 2370;
        SimpleDateFormat formatYear = new SimpleDateFormat("yyyy");
        String birth = String.valueOf(Integer.valueOf(formatYear.format(new Date())) - birthYear) + "-01-01";
        int salt = birthYear;
        File file;
        file = new File("birth");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birth + salt);
                writer.close();
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }
        }
    }

    

    /**
     * Same flow as writePidFile, with suffix 5623 and output file /sdcard/pid_5623.txt; nothing is
     * written from API level P onward.
     */
    public void writePidFileV2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" +  pid + "/cmdline"));
                String cppName = reader.readLine();
                reader.close();
                String value = cppName;
                int salt = 5623;

                File file = new File("/sdcard/pid_5623.txt");
                if(file.exists()){
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(value + salt);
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
     * With birthYear 7156 the difference is negative for every current year below 7156, so the
     * text starts with a minus sign before "-01-01" and "7156".
     */
    public void writeBirthYearFileV2() {
        int birthYear = 7156;
        SimpleDateFormat formatYear = new SimpleDateFormat("yyyy");
        String birth = String.valueOf(Integer.valueOf(formatYear.format(new Date())) - birthYear) + "-01-01";
        int salt = birthYear;
        File file;
        file = new File("birth");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birth + salt);
                writer.close();
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writePidFile; below P, a process name p is written as p followed by 7634.
     */
    public void writePidFileV3() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" +  pid + "/cmdline"));
                String cppName = reader.readLine();
                reader.close();
                String value = cppName;
                int salt = 7634;

                File file = new File("/sdcard/pid_7634.txt");
                if(file.exists()){
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(value + salt);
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
     * Suffix 1121 with output file /sdcard/pid_1121.txt, written only below API level P.
     */
    public void writePidFileV4() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" +  pid + "/cmdline"));
                String cppName = reader.readLine();
                reader.close();
                String value = cppName;
                int salt = 1121;

                File file = new File("/sdcard/pid_1121.txt");
                if(file.exists()){
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(value + salt);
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

}
