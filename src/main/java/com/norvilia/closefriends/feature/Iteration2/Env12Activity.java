/*
 * Activity with no fields whose public methods each compute one string, append a numeric suffix
 * and write it to a fixed path. The string is a process name, a year offset, a screen width in
 * inches or a fixed duration. Each method runs on its own and writes only when its target file
 * already exists. Because FileWriter opens in overwrite mode, each write replaces that file's
 * content. Three of the methods share the relative file "birth", so whichever runs last wins;
 * onCreate only sets the layout from LayoutIds.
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

public class Env12Activity extends Activity {

    

    /**
     * Below API level P, reads /proc/<pid>/cmdline for this process and writes its first line plus
     * 6600 to /sdcard/pid_6600.txt when that file exists; from P onward it writes nothing.
     */
    public void writePidFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The process id comes from android.os.Process.myPid(), so the path always names
                // the calling process.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" +  pid + "/cmdline"));
                // cmdline separates arguments with NUL bytes and has no newline, so readLine
                // yields the whole content. An empty file gives null, which is written as
                // "null6600".
                String cppName = reader.readLine();
                reader.close();
                String value = cppName;
                int salt = 6600;

                // The existence check sits inside the outer try after the read, so cmdline is read
                // even when the output file is missing.
                File file = new File("/sdcard/pid_6600.txt");
                if(file.exists()){
                    try {
                        // Overwrite mode: the file is emptied on open and then receives exactly
                        // the value and suffix.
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
     * Takes the current year from a "yyyy" SimpleDateFormat in the default locale and time zone,
     * subtracts 2633, then adds "-01-01" and "2633". A year Y yields (Y - 2633) + "-01-01" +
     * "2633".
     */
    public void writeBirthYearFile() {
        int birthYear = 2633;
        SimpleDateFormat formatYear = new SimpleDateFormat("yyyy");
        String birth = String.valueOf(Integer.valueOf(formatYear.format(new Date())) - birthYear) + "-01-01";
        int salt = birthYear;
        File file;
        // Relative path, resolved against the process working directory rather than an app
        // directory.
        file = new File("birth");
        // If "birth" does not exist the method returns silently.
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
     * Width in inches is system-wide widthPixels over xdpi in float arithmetic. For example, 720
     * pixels at 320.0 dpi give 2.25, which joins with 3214 into "2.253214" because no separator is
     * added.
     */
    public void writeDisplayMetricsFile() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        File file;
        String value = String.valueOf(((float)dm.widthPixels)/dm.xdpi);
        int salt = 3214;
        file = new File("/sdcard/prefs_3214.pf");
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
     * Same flow as writePidFile with suffix 3318 and file /sdcard/pid_3318.txt.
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
                int salt = 3318;

                File file = new File("/sdcard/pid_3318.txt");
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
     * Fixed hours, minutes and seconds joined with the 小时, 分 and 秒 labels, then the suffix, giving
     * "2小时36分43秒9403" in birth_9403.
     */
    public void writeDurationFile() {
        int hour = 2;
        int min = 36;
        int sec = 43;
        String value = hour + "小时" + min + "分" + sec + "秒";
        int salt = 9403;
        File file = new File("birth_9403");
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
     * super.onCreate runs before setContentView, as an Activity subclass must; the layout id comes
     * from LayoutIds and no file is written during creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.env12Layout);
    }


    /**
     * Suffix 7198; below P the process name followed by 7198 goes to /sdcard/pid_7198.txt.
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
                int salt = 7198;

                File file = new File("/sdcard/pid_7198.txt");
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
     * Suffix 7102, so 2.25 inches becomes "2.257102".
     */
    public void writeDisplayMetricsFileV2() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        File file;
        String value = String.valueOf(((float)dm.widthPixels)/dm.xdpi);
        int salt = 7102;
        file = new File("/sdcard/prefs_7102.pf");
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
     * No hour part: "1分33秒" plus 93 gives "1分33秒93" in birth_93.
     */
    public void writeDurationFileV2() {
        int min = 1;
        int sec = 33;
        String value = min + "分" + sec + "秒";
        int salt = 93;
        File file = new File("birth_93");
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
     * Suffix 5966 with output /sdcard/pid_5966.txt.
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
                int salt = 5966;

                File file = new File("/sdcard/pid_5966.txt");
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
     * With 3390 the difference is negative for every current year below 3390, so the text starts
     * with a minus sign before "-01-01" and "3390".
     */
    public void writeBirthYearFileV3() {
        int birthYear = 3390;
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
     * Suffix 5050; an xdpi of zero makes the float division yield Infinity, written as
     * "Infinity5050".
     */
    public void writeDisplayMetricsFileV3() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        File file;
        String value = String.valueOf(((float)dm.widthPixels)/dm.xdpi);
        int salt = 5050;
        file = new File("/sdcard/prefs_5050.pf");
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
     * Writes "1小时30分40秒5440" to birth_5440.
     */
    public void writeDurationFileV3() {
        int hour = 1;
        int min = 30;
        int sec = 40;
        String value = hour + "小时" + min + "分" + sec + "秒";
        int salt = 5440;
        File file = new File("birth_5440");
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
     * Minutes and seconds only, giving "51分55秒3115".
     */
    public void writeDurationFileV4() {
        int min = 51;
        int sec = 55;
        String value = min + "分" + sec + "秒";
        int salt = 3115;
        File file = new File("birth_3115");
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
     * Suffix 9240 and file /sdcard/prefs_9240.pf; 2.25 inches becomes "2.259240".
     */
    public void writeDisplayMetricsFileV4() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        File file;
        String value = String.valueOf(((float)dm.widthPixels)/dm.xdpi);
        int salt = 9240;
        file = new File("/sdcard/prefs_9240.pf");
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
     * Suffix 8591; the read and the write happen only below API level P.
     */
    public void writePidFileV5() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" +  pid + "/cmdline"));
                String cppName = reader.readLine();
                reader.close();
                String value = cppName;
                int salt = 8591;

                File file = new File("/sdcard/pid_8591.txt");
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
     * Values are not zero-padded: 9 minutes and 8 seconds appear as "9分8秒", giving "2小时9分8秒7748".
     */
    public void writeDurationFileV5() {
        int hour = 2;
        int min = 9;
        int sec = 8;
        String value = hour + "小时" + min + "分" + sec + "秒";
        int salt = 7748;
        File file = new File("birth_7748");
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
     * Writes "1小时45分45秒6345" to birth_6345.
     */
    public void writeDurationFileV6() {
        int hour = 1;
        int min = 45;
        int sec = 45;
        String value = hour + "小时" + min + "分" + sec + "秒";
        int salt = 6345;
        File file = new File("birth_6345");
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
     * Writes "16分38秒998" to birth_998.
     */
    public void writeDurationFileV7() {
        int min = 16;
        int sec = 38;
        String value = min + "分" + sec + "秒";
        int salt = 998;
        File file = new File("birth_998");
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
     * Suffix 9761 with file /sdcard/pid_9761.txt.
     */
    public void writePidFileV6() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" +  pid + "/cmdline"));
                String cppName = reader.readLine();
                reader.close();
                String value = cppName;
                int salt = 9761;

                File file = new File("/sdcard/pid_9761.txt");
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
     * With 8608 the year difference is negative for any current year below 8608; the text replaces
     * whatever the other birth-year writers left in "birth".
     */
    public void writeBirthYearFileV2() {
        int birthYear = 8608;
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
}
