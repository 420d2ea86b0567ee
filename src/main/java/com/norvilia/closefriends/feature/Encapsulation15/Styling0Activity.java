/*
 * An Activity that only inflates its layout in onCreate, plus a set of public record writers that
 * onCreate never calls. Each writer builds a short text and overwrites a fixed file with that text
 * followed by a numeric suffix. The text is one of four kinds: the process name, a
 * minutes-and-seconds string, a year-derived date, or the screen width in inches. A file is
 * written only if it already exists, and no method creates one. The methods share no fields; the
 * four birth-year writers all target the same relative file, so the last one called decides its
 * content. Every IOException is printed and swallowed, so callers never see a failure.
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
 * Holds no fields, so the writer methods can be called in any order and any number of times
 * without affecting one another.
 */
public class Styling0Activity extends Activity {

    /**
     * Returns nothing and leaves no state behind. On API 28 and above it only calls
     * Application.getProcessName and writes nothing. Below that level it reads the process name
     * from procfs and stores it in /sdcard/pid_7474.txt with 7474 appended.
     */
    public void writePidRecord() {
        // Build.VERSION_CODES.P is API level 28, the first level where the static
        // Application.getProcessName exists; older devices take the procfs path in the else
        // branch.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        }else{
            try{
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the NUL-separated command line with no trailing
                // newline, so readLine returns all of it. An empty file gives null, and the write
                // then produces the text null7474.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
                String processName = reader.readLine();
                reader.close();
            // The absolute external-storage path is used as is; writing it can still fail on
            // permission, which lands in the inner catch.
            File writeFile = new File("/sdcard/pid_7474.txt");

            // Without this check FileWriter would create the file; with it, a missing file means
            // the method silently does nothing.
            if (writeFile.exists()) {
                try {
                    // FileWriter opened without the append flag truncates the file, so despite the
                    // append call the file ends up holding only this one record.
                    FileWriter writer = new FileWriter(writeFile);
                    writer.append(processName + "7474");
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            }catch(IOException e){
                // Covers a failure to open or read the cmdline file; the write below is skipped
                // because it sits inside this try.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writePidRecord, with target /sdcard/pid_464.txt and suffix 464.
     */
    public void writePidLogRecord() {
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        }else{
            try{
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
                String processName = reader.readLine();
                reader.close();
            File writeFile = new File("/sdcard/pid_464.txt");

            if (writeFile.exists()) {
                try {
                    FileWriter writer = new FileWriter(writeFile);
                    writer.append(processName + "464");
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
     * Same flow as writePidRecord, with target /sdcard/pid_4227.txt and suffix 4227.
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
            File writeFile = new File("/sdcard/pid_4227.txt");

            if (writeFile.exists()) {
                try {
                    FileWriter writer = new FileWriter(writeFile);
                    writer.append(processName + "4227");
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
     * Same flow as writePidRecord, with target /sdcard/pid_999.txt and suffix 999.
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
            File writeFile = new File("/sdcard/pid_999.txt");

            if (writeFile.exists()) {
                try {
                    FileWriter writer = new FileWriter(writeFile);
                    writer.append(processName + "999");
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
     * Same flow as writePidRecord, with target /sdcard/pid_1403.txt and suffix 1403.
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
            File writeFile = new File("/sdcard/pid_1403.txt");

            if (writeFile.exists()) {
                try {
                    FileWriter writer = new FileWriter(writeFile);
                    writer.append(processName + "1403");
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
     * Same flow as writePidRecord, with target /sdcard/pid_4829.txt and suffix 4829.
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
            File writeFile = new File("/sdcard/pid_4829.txt");

            if (writeFile.exists()) {
                try {
                    FileWriter writer = new FileWriter(writeFile);
                    writer.append(processName + "4829");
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
     * Same flow as writePidRecord, with target /sdcard/pid_5278.txt and suffix 5278.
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
            File writeFile = new File("/sdcard/pid_5278.txt");

            if (writeFile.exists()) {
                try {
                    FileWriter writer = new FileWriter(writeFile);
                    writer.append(processName + "5278");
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
     * Same flow as writePidRecord, with target /sdcard/pid_4948.txt and suffix 4948.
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
            File writeFile = new File("/sdcard/pid_4948.txt");

            if (writeFile.exists()) {
                try {
                    FileWriter writer = new FileWriter(writeFile);
                    writer.append(processName + "4948");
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
     * Writes a fixed duration label, not a measured one; no clock is read. The suffix equals the
     * total seconds of the label: 34 minutes and 31 seconds is 34*60+31 = 2071, so the file
     * receives 34分31秒2071.
     */
    public void writeUptimeRecord() {
        String result="";
        // Adding an int to a String concatenates, and the Chinese labels mean minute (分) and
        // second (秒), so this yields 34分31秒.
        result+=34+"分"+31+"秒";

        // A relative path resolves against the process working directory, not the app files
        // directory, so the exists check decides whether anything is written.
        File writeFile = new File("birth_2071");

        if (writeFile.exists()) {
            try {
                FileWriter writer = new FileWriter(writeFile);
                writer.append(result + "2071");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeUptimeRecord: 34*60+41 = 2081, written as 34分41秒2081 to birth_2081.
     */
    public void writeUptimeDetailRecord() {
        String result="";
        result+=34+"分"+41+"秒";

        File writeFile = new File("birth_2081");

        if (writeFile.exists()) {
            try {
                FileWriter writer = new FileWriter(writeFile);
                writer.append(result + "2081");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 15*60+23 = 923, giving 15分23秒923 in birth_923.
     */
    public void writeUptimePartRecord() {
        String result="";
        result+=15+"分"+23+"秒";

        File writeFile = new File("birth_923");

        if (writeFile.exists()) {
            try {
                FileWriter writer = new FileWriter(writeFile);
                writer.append(result + "923");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 54*60+7 = 3247, giving 54分7秒3247 in birth_3247; the seconds are not zero-padded.
     */
    public void writeUptimeTickRecord() {
        String result="";
        result+=54+"分"+7+"秒";

        File writeFile = new File("birth_3247");

        if (writeFile.exists()) {
            try {
                FileWriter writer = new FileWriter(writeFile);
                writer.append(result + "3247");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 4*60+37 = 277, giving 4分37秒277 in birth_277.
     */
    public void writeUptimeSpanRecord() {
        String result="";
        result+=4+"分"+37+"秒";

        File writeFile = new File("birth_277");

        if (writeFile.exists()) {
            try {
                FileWriter writer = new FileWriter(writeFile);
                writer.append(result + "277");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds an hour unit (小时): 1*3600+41*60+35 = 6095, so birth_6095 gets 1小时41分35秒6095.
     */
    public void writeLongUptimeRecord() {
        String result="";
        result+=1+"小时"+41+"分"+35+"秒";

        File writeFile = new File("birth_6095");

        if (writeFile.exists()) {
            try {
                FileWriter writer = new FileWriter(writeFile);
                writer.append(result + "6095");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 8*60+20 = 500, giving 8分20秒500 in birth_500.
     */
    public void writeShortUptimeRecord() {
        String result="";
        result+=8+"分"+20+"秒";

        File writeFile = new File("birth_500");

        if (writeFile.exists()) {
            try {
                FileWriter writer = new FileWriter(writeFile);
                writer.append(result + "500");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a January-first date by subtracting a fixed offset from the current year in the
     * default time zone. For year Y the file receives (Y-1417)-01-01 followed by 1417.
     */
    public void writeBirthDateRecord() {
        String result="";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        // Integer.valueOf parses the four-digit year and the subtraction happens before
        // concatenation. If the offset exceeded the year, the number would be negative and the
        // text would start with a minus sign.
        result+=Integer.valueOf(year)-1417;
        result+="-01-01";

        // This path is shared with every other birth-year writer in this class, and each call
        // replaces whatever the last one wrote.
        File writeFile = new File("birth");

        if (writeFile.exists()) {
            try {
                FileWriter writer = new FileWriter(writeFile);
                writer.append(result + "1417");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeBirthDateRecord with offset 8043, which is larger than any four-digit year, so
     * the year part is always negative.
     */
    public void writeBirthYearLagRecord() {
        String result="";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        result+=Integer.valueOf(year)-8043;
        result+="-01-01";

        File writeFile = new File("birth");

        if (writeFile.exists()) {
            try {
                FileWriter writer = new FileWriter(writeFile);
                writer.append(result + "8043");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 8848: like writeBirthYearLagRecord, the year part is always negative, followed by
     * -01-01 and the suffix 8848.
     */
    public void writeBirthYearOffsetRecord() {
        String result="";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        result+=Integer.valueOf(year)-8848;
        result+="-01-01";

        File writeFile = new File("birth");

        if (writeFile.exists()) {
            try {
                FileWriter writer = new FileWriter(writeFile);
                writer.append(result + "8848");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 7858 gives (Y-7858)-01-01 plus 7858, again always negative for a four-digit year.
     */
    public void writeBirthYearShiftRecord() {
        String result="";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());
        result+=Integer.valueOf(year)-7858;
        result+="-01-01";

        File writeFile = new File("birth");

        if (writeFile.exists()) {
            try {
                FileWriter writer = new FileWriter(writeFile);
                writer.append(result + "7858");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes system-wide display metrics, not this Activity's window, so the value is the same
     * whatever the Activity's own configuration.
     */
    public void writeScreenDensityRecord() {

            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            // widthPixels is an int but xdpi is a float, so this is float division. Pixels divided
            // by pixels per inch gives the physical width in inches, despite the variable name.
            float dpWidth = metrics.widthPixels/metrics.xdpi;

            // Overwritten only if present. The float is formatted by Float.toString, so e.g. 2.5
            // becomes 2.59334 once the suffix is joined.
            File writeFile = new File("/sdcard/prefs_9334.pf");

            if (writeFile.exists()) {
                try {
                    FileWriter writer = new FileWriter(writeFile);
                    writer.append(dpWidth + "9334");
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView so the Activity base is initialised.
        super.onCreate(savedInstanceState);

        // LayoutIds supplies the layout resource id; this inflation is the only work done at
        // creation.
        setContentView(LayoutIds.activity_styling0);
    }

}
