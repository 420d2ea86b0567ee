/*
 * Holds an activity whose onCreate only sets the layout, plus public no-argument methods that each
 * build a short string and, if a target file already exists, write that string followed by the
 * digits in the method's name. The methods fall into four families of the same shape. The
 * birth-year writers subtract a constant from the current year and write to a relative file named
 * birth. The elapsed-time writers write a fixed duration string, the process-name writers record
 * the process command line on releases before Android P, and the screen-density writers record the
 * display width in inches. The methods share no state, so they can run in any order, and each
 * FileWriter truncates its target before writing.
 */
package com.norvilia.closefriends.feature.Bin8;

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
 * Extends the platform Activity directly and declares no fields, so the write methods depend only
 * on the clock, the display, the process and the file system.
 */
public class Inter4Activity extends Activity {

    /**
     * Formats the current date with the pattern yyyy in the default time zone, subtracts 5391, and
     * writes the result as a date string followed by 5391; nothing happens unless a file named
     * birth exists relative to the process working directory.
     */
    public void writeBirthYear5391(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        // The result is negative for any year below 5391, and the string then starts with a minus
        // sign. A current year of 5400 gives 9 and "9-01-01".
        int value = Integer.valueOf(year)-5391;
        String time = value+"-01-01";
        File olddir = new File("birth");
       // exists() is also true for a directory named birth; the FileWriter constructor then throws
       // an IOException, which is printed and otherwise ignored.
       if (olddir.exists()){
           try {
               // Opening without the append flag truncates the file, so the append call writes the
               // whole content; a current year of 6000 gives 609 and the file holds 609-01-015391.
               FileWriter fileWriter = new FileWriter(olddir);
               fileWriter.append(time+"5391");
               fileWriter.close();

           } catch (IOException e) {
               e.printStackTrace();
           }

       }
    }
    /**
     * Concatenation builds 4分0秒, and the trailing 240 equals that duration in seconds, 4 × 60 + 0;
     * the other elapsed-time writers keep the same relation between duration and suffix.
     */
    public void writeElapsedTime240(){
        String time = 4+"分"+0+"秒";
        // The relative name birth_240 resolves against the process working directory, and the file
        // is only overwritten when it already exists.
        File olddir = new File("birth_240");
        if (olddir.exists()){
            try {
                FileWriter fileWriter = new FileWriter(olddir);
                fileWriter.append(time + "240");
                fileWriter.close();

            } catch (IOException e) {

                e.printStackTrace();
            }
        }
    }
    /**
     * Only the branch for releases before P touches the file system; on P and later the name is
     * fetched from Application and then dropped when the method returns.
     */
    public void writeProcessName9351(){

        String  processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline separates arguments with NUL bytes and has no newline, so
                // readLine returns the whole content, NUL characters included; on an empty file it
                // returns null and the text written starts with null.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();
                // This absolute external-storage path is written only when it already exists, and
                // its previous contents are replaced by the name followed by 9351.
                File file = new File("/sdcard/pid_9351.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "9351");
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
     * Same steps as writeProcessName9351 with pid_8136.txt and the suffix 8136; on P and later
     * processName is assigned but not used.
     */
    public void writeProcessName8136(){

        String  processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_8136.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "8136");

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
     * Same steps as the other process-name writers, targeting pid_3304.txt with the suffix 3304.
     */
    public void writeProcessName3304(){

        String  processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_3304.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "3304");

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
     * Shares the birth file with every other birth-year writer, so whichever of them runs last
     * decides its contents; a current year of 6000 writes 3065-01-012935.
     */
    public void writeBirthYear2935(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        int value = Integer.valueOf(year)-2935;
        String time = value+"-01-01";
        File olddir = new File("birth");
        if (olddir.exists()){
            try {
                FileWriter fileWriter = new FileWriter(olddir);
                fileWriter.append(time + "2935");
                fileWriter.close();

            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Subtracting 9000 gives a negative year for any four-digit calendar year below 9000.
     */
    public void writeBirthYear9000(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        // A current year of 6000 gives -3000, so the file receives -3000-01-019000.
        int value = Integer.valueOf(year)-9000;
        String time = value+"-01-01";
        File olddir = new File("birth");
        if (olddir.exists()){
            try {
                FileWriter fileWriter = new FileWriter(olddir);
                fileWriter.append(time + "9000");
                fileWriter.close();

            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Same steps as the other process-name writers, targeting pid_8444.txt with the suffix 8444.
     */
    public void writeProcessName8444(){

        String  processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_8444.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "8444");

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
     * A current year of 6000 gives 2350 and the text 2350-01-013650.
     */
    public void writeBirthYear3650(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        int value = Integer.valueOf(year)-3650;
        String time = value+"-01-01";
        File olddir = new File("birth");
        if (olddir.exists()){
            try {
                FileWriter fileWriter = new FileWriter(olddir);
                fileWriter.append(time + "3650");
                fileWriter.close();

            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Same steps as the other process-name writers, targeting pid_2048.txt with the suffix 2048.
     */
    public void writeProcessName2048(){

        String  processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_2048.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "2048");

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
     * Reads the display metrics from Resources.getSystem() rather than from this activity's
     * resources.
     */
    public void writeScreenDensity4760(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is done in floating point and
        // yields the physical width in inches; 1080 pixels at 400 dpi gives 2.7. An xdpi of zero
        // would give Infinity.
        float screenDensity = dm.widthPixels / dm.xdpi;
        // Written only if /sdcard/prefs_4760.pf already exists, in which case a width of 2.7
        // produces the text 2.74760.
        File file = new File("/sdcard/prefs_4760.pf");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenDensity+"4760");
                fileWriter.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same computation as writeScreenDensity4760; the number and the suffix run together with no
     * separator, so 2.7 becomes 2.79837.
     */
    public void writeScreenDensity9837(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenDensity = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_9837.pf");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenDensity+"9837");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same computation again, writing to prefs_9997.pf with the suffix 9997.
     */
    public void writeScreenDensity9997(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenDensity = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_9997.pf");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenDensity+"9997");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Same steps as the other process-name writers, targeting pid_2267.txt with the suffix 2267.
     */
    public void writeProcessName2267(){

        String  processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_2267.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "2267");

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
     * Same computation as the other screen-density writers, writing to prefs_2483.pf with the
     * suffix 2483.
     */
    public void writeScreenDensity2483(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenDensity = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_2483.pf");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenDensity+"2483");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * 11 minutes 42 seconds is 11 × 60 + 42 = 702 seconds, matching the suffix and the file name
     * birth_702.
     */
    public void writeElapsedTime702(){
        String time = 11+"分"+42+"秒";
        File olddir = new File("birth_702");
        if (olddir.exists()){
            try {
                FileWriter fileWriter = new FileWriter(olddir);
                fileWriter.append(time + "702");

                fileWriter.close();
            } catch (IOException e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as the other process-name writers, targeting pid_4296.txt with the suffix 4296.
     */
    public void writeProcessName4296(){

        String  processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_4296.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "4296");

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
     * 45 × 60 + 14 = 2714 seconds, the suffix written after 45分14秒.
     */
    public void writeElapsedTime2714(){
        String time = 45+"分"+14+"秒";
        File olddir = new File("birth_2714");
        if (olddir.exists()){
            try {
                FileWriter fileWriter = new FileWriter(olddir);
                fileWriter.append(time + "2714");

                fileWriter.close();
            } catch (IOException e) {

                e.printStackTrace();
            }
        }
    }


    /**
     * 44 × 60 + 42 = 2682 seconds, the suffix written after 44分42秒.
     */
    public void writeElapsedTime2682(){
        String time = 44+"分"+42+"秒";
        File olddir = new File("birth_2682");
        if (olddir.exists()){
            try {
                FileWriter fileWriter = new FileWriter(olddir);
                fileWriter.append(time + "2682");

                fileWriter.close();
            } catch (IOException e) {

                e.printStackTrace();
            }
        }
    }
    /**
     * Adds an hour unit; 1 × 3600 + 55 × 60 + 52 = 6952 seconds, matching the suffix.
     */
    public void writeElapsedTime6952(){
        String time = 1+"小时"+55+"分"+52+"秒";
        File olddir = new File("birth_6952");
        if (olddir.exists()){
            try {
                FileWriter fileWriter = new FileWriter(olddir);
                fileWriter.append(time+"6952");

                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Only inflates the layout; none of the write methods is called from here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, since the platform throws SuperNotCalledException when an
        // Activity's onCreate skips it.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.LAYOUT_INTER4);

    }


}
