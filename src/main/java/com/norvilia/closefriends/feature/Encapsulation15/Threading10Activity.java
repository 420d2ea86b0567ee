/*
 * Declares an Activity whose creation inflates one layout and nothing else; the other public
 * methods are unrelated to the lifecycle and run only when invoked. Each method formats a value
 * and replaces the contents of a fixed file with it plus a number, provided the file is already
 * there. The value is the process name, a literal duration, a year-shifted date, or the display
 * width in inches. Apart from those files there is no shared state. The six birth-year methods all
 * overwrite the same relative file birth, so call order decides what it finally holds. I/O errors
 * are caught and printed, never rethrown.
 */
package com.norvilia.closefriends.feature.Encapsulation15;

import resources.LayoutIds;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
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
 * Stateless apart from the Activity base, so the writers are independent of one another and of the
 * lifecycle.
 */
public class Threading10Activity extends Activity {

    /**
     * On API 28 and later only Application.getProcessName is called and nothing is written.
     * Earlier releases read the name from /proc and replace /sdcard/pid_2097.txt with that name
     * plus 2097.
     */
    public void writePidRecord() {
        // The version check guards Application.getProcessName, which only exists from API 28
        // (Build.VERSION_CODES.P).
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        }else{
            try{
                int pid = android.os.Process.myPid();
                // cmdline has NUL-separated arguments and no newline, so readLine returns the
                // whole content, or null if it is empty.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
                String processName = reader.readLine();
                reader.close();
            // The write only happens when the read succeeds, because both sit inside the same
            // outer try.
            File writeFile = new File("/sdcard/pid_2097.txt");

            // A missing target file means nothing is written; the method never creates files.
            if (writeFile.exists()) {
                try {
                    // The writer is opened in truncating mode, so the file ends up holding exactly
                    // one record.
                    FileWriter writer = new FileWriter(writeFile);
                    writer.append(processName + "2097");
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            }catch(IOException e){
                // Catches a failure to read /proc; the stack trace is printed and the method
                // returns normally.
                e.printStackTrace();
            }
        }
    }

    /**
     * Mirrors writePidRecord, writing to /sdcard/pid_7253.txt with suffix 7253.
     */
    public void writePidSnapshotRecord() {
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        }else{
            try{
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
                String processName = reader.readLine();
                reader.close();
            File writeFile = new File("/sdcard/pid_7253.txt");

            if (writeFile.exists()) {
                try {
                    FileWriter writer = new FileWriter(writeFile);
                    writer.append(processName + "7253");
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            }catch(IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Mirrors writePidRecord, writing to /sdcard/pid_2104.txt with suffix 2104.
     */
    public void writePidCopyRecord() {
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        }else{
            try{
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
                String processName = reader.readLine();
                reader.close();
            File writeFile = new File("/sdcard/pid_2104.txt");

            if (writeFile.exists()) {
                try {
                    FileWriter writer = new FileWriter(writeFile);
                    writer.append(processName + "2104");
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            }catch(IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Mirrors writePidRecord, writing to /sdcard/pid_8092.txt with suffix 8092.
     */
    public void writePidBackupRecord() {
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        }else{
            try{
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
                String processName = reader.readLine();
                reader.close();
            File writeFile = new File("/sdcard/pid_8092.txt");

            if (writeFile.exists()) {
                try {
                    FileWriter writer = new FileWriter(writeFile);
                    writer.append(processName + "8092");
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            }catch(IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Mirrors writePidRecord, writing to /sdcard/pid_3702.txt with suffix 3702.
     */
    public void writePidTraceRecord() {
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        }else{
            try{
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
                String processName = reader.readLine();
                reader.close();
            File writeFile = new File("/sdcard/pid_3702.txt");

            if (writeFile.exists()) {
                try {
                    FileWriter writer = new FileWriter(writeFile);
                    writer.append(processName + "3702");
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            }catch(IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Mirrors writePidRecord, writing to /sdcard/pid_9531.txt with suffix 9531.
     */
    public void writePidDumpRecord() {
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        }else{
            try{
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
                String processName = reader.readLine();
                reader.close();
            File writeFile = new File("/sdcard/pid_9531.txt");

            if (writeFile.exists()) {
                try {
                    FileWriter writer = new FileWriter(writeFile);
                    writer.append(processName + "9531");
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            }catch(IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Mirrors writePidRecord, writing to /sdcard/pid_571.txt with suffix 571.
     */
    public void writePidStatusRecord() {
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        }else{
            try{
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
                String processName = reader.readLine();
                reader.close();
            File writeFile = new File("/sdcard/pid_571.txt");

            if (writeFile.exists()) {
                try {
                    FileWriter writer = new FileWriter(writeFile);
                    writer.append(processName + "571");
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            }catch(IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * No clock is read; the duration is a literal. Its suffix is the same duration in seconds:
     * 32*60+24 = 1944, so birth_1944 gets 32分24秒1944.
     */
    public void writeUptimeDetailRecord() {
        String result="";
        // String plus int concatenates left to right; 分 marks minutes and 秒 seconds.
        result+=32+"分"+24+"秒";

        // Relative, so it resolves against the process working directory.
        File writeFile = new File("birth_1944");

        if (writeFile.exists()) {
            try {
                FileWriter writer = new FileWriter(writeFile);
                writer.append(result + "1944");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 27*60+20 = 1640, written as 27分20秒1640 to birth_1640.
     */
    public void writeUptimeSpanRecord() {
        String result="";
        result+=27+"分"+20+"秒";

        File writeFile = new File("birth_1640");

        if (writeFile.exists()) {
            try {
                FileWriter writer = new FileWriter(writeFile);
                writer.append(result + "1640");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 27*60+26 = 1646, written as 27分26秒1646 to birth_1646.
     */
    public void writeUptimePartRecord() {
        String result="";
        result+=27+"分"+26+"秒";

        File writeFile = new File("birth_1646");

        if (writeFile.exists()) {
            try {
                FileWriter writer = new FileWriter(writeFile);
                writer.append(result + "1646");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 1*60+11 = 71, so birth_71 receives 1分11秒71.
     */
    public void writeUptimeTickRecord() {
        String result="";
        result+=1+"分"+11+"秒";

        File writeFile = new File("birth_71");

        if (writeFile.exists()) {
            try {
                FileWriter writer = new FileWriter(writeFile);
                writer.append(result + "71");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Includes hours (小时): 3600+54*60+50 = 6890, giving 1小时54分50秒6890 in birth_6890.
     */
    public void writeLongUptimeRecord() {
        String result="";
        result+=1+"小时"+54+"分"+50+"秒";

        File writeFile = new File("birth_6890");

        if (writeFile.exists()) {
            try {
                FileWriter writer = new FileWriter(writeFile);
                writer.append(result + "6890");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Formats the current year with SimpleDateFormat in the default time zone, subtracts 2178, and
     * writes (Y-2178)-01-01 followed by 2178 to birth.
     */
    public void writeBirthYearRecord() {
        String result="";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        // Integer.valueOf parses the formatted year before subtraction, so the result is numeric
        // text, e.g. a year of 2500 would give 322.
        result+=Integer.valueOf(year)-2178;
        result+="-01-01";

        // This file is shared by every birth-year method here, and each call replaces the previous
        // content.
        File writeFile = new File("birth");

        if (writeFile.exists()) {
            try {
                FileWriter writer = new FileWriter(writeFile);
                writer.append(result + "2178");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 7732 exceeds any four-digit year, so the text starts with a minus sign, then -01-01
     * and 7732.
     */
    public void writeBirthYearOffsetRecord() {
        String result="";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        result+=Integer.valueOf(year)-7732;
        result+="-01-01";

        File writeFile = new File("birth");

        if (writeFile.exists()) {
            try {
                FileWriter writer = new FileWriter(writeFile);
                writer.append(result + "7732");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 7617, also always negative for a four-digit year; suffix 7617.
     */
    public void writeBirthYearLagRecord() {
        String result="";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        result+=Integer.valueOf(year)-7617;
        result+="-01-01";

        File writeFile = new File("birth");

        if (writeFile.exists()) {
            try {
                FileWriter writer = new FileWriter(writeFile);
                writer.append(result + "7617");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 5440 gives (Y-5440)-01-01 then 5440, negative for any four-digit year.
     */
    public void writeBirthYearStepRecord() {
        String result="";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        result+=Integer.valueOf(year)-5440;
        result+="-01-01";

        File writeFile = new File("birth");

        if (writeFile.exists()) {
            try {
                FileWriter writer = new FileWriter(writeFile);
                writer.append(result + "5440");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 3757 gives (Y-3757)-01-01 then 3757; the year part is negative below year 3757.
     */
    public void writeBirthYearSpanRecord() {
        String result="";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        result+=Integer.valueOf(year)-3757;
        result+="-01-01";

        File writeFile = new File("birth");

        if (writeFile.exists()) {
            try {
                FileWriter writer = new FileWriter(writeFile);
                writer.append(result + "3757");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 6194 gives (Y-6194)-01-01 followed by 6194.
     */
    public void writeBirthYearGapRecord() {
        String result="";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        result+=Integer.valueOf(year)-6194;
        result+="-01-01";

        File writeFile = new File("birth");

        if (writeFile.exists()) {
            try {
                FileWriter writer = new FileWriter(writeFile);
                writer.append(result + "6194");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 7739 gives (Y-7739)-01-01 followed by 7739.
     */
    public void writeBirthYearShiftRecord() {
        String result="";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        result+=Integer.valueOf(year)-7739;
        result+="-01-01";

        File writeFile = new File("birth");

        if (writeFile.exists()) {
            try {
                FileWriter writer = new FileWriter(writeFile);
                writer.append(result + "7739");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the system display metrics rather than this Activity's own resources.
     */
    public void writeScreenDensityRecord() {

            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            // The int width is divided by the float xdpi, so the quotient is a float giving the
            // width in inches.
            float dpWidth = metrics.widthPixels/metrics.xdpi;

            // Written only when present; the value is Float.toString output followed by 1351.
            File writeFile = new File("/sdcard/prefs_1351.pf");

            if (writeFile.exists()) {
                try {
                    FileWriter writer = new FileWriter(writeFile);
                    writer.append(dpWidth + "1351");
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Base onCreate runs first, as Activity requires, before the content view is set.
        super.onCreate(savedInstanceState);

        // Inflates the layout whose id comes from LayoutIds; none of the record writers run here.
        setContentView(LayoutIds.activity_threading10);
    }

}
