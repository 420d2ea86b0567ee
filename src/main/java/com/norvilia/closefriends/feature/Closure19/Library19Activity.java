/*
 * Each public record method derives one value (the current process name, the screen width in
 * inches, a year-based date string, or a fixed duration split into hours, minutes and seconds) and
 * writes it, followed by that method's own digit suffix, into a file, but only when that file
 * already exists. The methods share no fields and do not call one another, and onCreate calls none
 * of them, so they run only when other code invokes them, in any order. Every birth-year method
 * targets the same relative file named birth, so when several run, the last one's text is what
 * remains.
 */
package com.norvilia.closefriends.feature.Closure19;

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
 * An Activity whose only lifecycle override is onCreate; every other method is a self-contained
 * write routine that keeps all of its data in local variables.
 */
public class Library19Activity extends Activity {

    /**
     * Gets the current process name and, below API 28, writes it with suffix 365 to
     * /sdcard/pid_365.txt if that file already exists; on API 28 and above no file is touched.
     */
    public void recordProcessName365() {
        // Application.getProcessName() is a static method added in API 28 (P), so this version
        // check keeps older devices off it; they take the /proc route in the else branch instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName365 = Application.getProcessName();
        }
        else {
            // Declared outside the try and assigned inside it, so it stays null until the reader
            // is actually opened.
            BufferedReader finallyProcessName365BufferedReaderReader = null;
            try {
                int processName365Pid = android.os.Process.myPid();
                // Builds /proc/<pid>/cmdline for this process, for example pid 1234 gives
                // /proc/1234/cmdline; the kernel fills that file from the process's command line,
                // which for an Android app process holds its process name.
                String processName365CmdLine = "/proc/" + processName365Pid + "/cmdline";
                // Output target on shared external storage; nothing is created here, the method
                // only writes when a file is already present at this path.
                String processName365FileName = "/sdcard/pid_365.txt";
                String processName365String = "365";
                String processName365 = "";
                // Opening throws FileNotFoundException, an IOException, if the cmdline file cannot
                // be read; control then jumps to the outer catch and no output file is touched.
                finallyProcessName365BufferedReaderReader = new BufferedReader(new FileReader(processName365CmdLine));
                // readLine returns the text up to the first line break, or null if the file is
                // empty; a null would later be concatenated as the literal text null.
                processName365 = finallyProcessName365BufferedReaderReader.readLine();
                // The reader is closed before the output file is opened, so only one stream is
                // open at a time.
                finallyProcessName365BufferedReaderReader.close();

                File processName365File = new File(processName365FileName);
                // exists() is the only gate: with no file at this path the name is read but never
                // written, and no error is reported.
                if (processName365File.exists()) {
                    try {
                        // FileWriter(File) opens in overwrite mode, so any earlier contents are
                        // replaced, not extended, even though the next call is named append.
                        FileWriter processName365writer = new FileWriter(processName365File);
                        // Writes the name with 365 attached to its end and no separator; a process
                        // named app.main would be stored as app.main365.
                        processName365writer.append(processName365 + processName365String);
                        processName365writer.close();
                    } catch (IOException e) {
                        // A write failure is caught and only printed here, so it does not reach
                        // the outer catch and the method still returns normally.
                        e.printStackTrace();
                    }
                }
            }
            catch (IOException e) {
                // Catches failures from opening or reading the /proc file; the stack trace is
                // printed and the method returns without writing anything.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as recordProcessName365, but writing to /sdcard/pid_4665.txt with suffix 4665.
     */
    public void recordProcessName4665() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName4665 = Application.getProcessName();
        }
        else {
            BufferedReader finallyProcessName4665BufferedReaderReader = null;
            try {
                int processName4665Pid = android.os.Process.myPid();
                String processName4665CmdLine = "/proc/" + processName4665Pid + "/cmdline";
                String processName4665FileName = "/sdcard/pid_4665.txt";
                String processName4665String = "4665";
                String processName4665 = "";
                finallyProcessName4665BufferedReaderReader = new BufferedReader(new FileReader(processName4665CmdLine));
                processName4665 = finallyProcessName4665BufferedReaderReader.readLine();
                finallyProcessName4665BufferedReaderReader.close();

                File processName4665File = new File(processName4665FileName);
                if (processName4665File.exists()) {
                    try {
                        FileWriter processName4665writer = new FileWriter(processName4665File);
                        processName4665writer.append(processName4665 + processName4665String);
                        processName4665writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes the physical screen width in inches from the system display metrics and writes it
     * with suffix 3936 to /sdcard/prefs_3936.pf if that file already exists.
     */
    public void recordScreenDensity3936() {
        // Resources.getSystem() returns the system-wide resources, so the metrics describe the
        // default display without using this activity's own context.
        DisplayMetrics screenDensity3936DisplayMetrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division runs in floating point; for
        // example 1080 pixels at 400 dots per inch gives 2.7.
        float screenDensity3936 = screenDensity3936DisplayMetrics.widthPixels / screenDensity3936DisplayMetrics.xdpi;
        String screenDensity3936FileName = "/sdcard/prefs_3936.pf";
        String screenDensity3936String = "3936";

        File screenDensity3936File = new File(screenDensity3936FileName);
        // Without an existing file at this path the width is computed but nothing is written.
        if (screenDensity3936File.exists()) {
            try {
                FileWriter screenDensity3936writer = new FileWriter(screenDensity3936File);
                // The float becomes text before the suffix is added, so 2.7 is stored as 2.73936,
                // and FileWriter replaces whatever the file held before.
                screenDensity3936writer.append(screenDensity3936 + screenDensity3936String);
                screenDensity3936writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as recordProcessName365, with file /sdcard/pid_9555.txt and suffix 9555.
     */
    public void recordProcessName9555() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName9555 = Application.getProcessName();
        }
        else {
            BufferedReader finallyProcessName9555BufferedReaderReader = null;
            try {
                int processName9555Pid = android.os.Process.myPid();
                String processName9555CmdLine = "/proc/" + processName9555Pid + "/cmdline";
                String processName9555FileName = "/sdcard/pid_9555.txt";
                String processName9555String = "9555";
                String processName9555 = "";
                finallyProcessName9555BufferedReaderReader = new BufferedReader(new FileReader(processName9555CmdLine));
                processName9555 = finallyProcessName9555BufferedReaderReader.readLine();
                finallyProcessName9555BufferedReaderReader.close();

                File processName9555File = new File(processName9555FileName);
                if (processName9555File.exists()) {
                    try {
                        FileWriter processName9555writer = new FileWriter(processName9555File);
                        processName9555writer.append(processName9555 + processName9555String);
                        processName9555writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches computation as recordScreenDensity3936, writing to
     * /sdcard/prefs_5711.pf with suffix 5711; a width of 2.7 would be stored as 2.75711.
     */
    public void recordScreenDensity5711() {
        DisplayMetrics screenDensity5711DisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity5711 = screenDensity5711DisplayMetrics.widthPixels / screenDensity5711DisplayMetrics.xdpi;
        String screenDensity5711FileName = "/sdcard/prefs_5711.pf";
        String screenDensity5711String = "5711";

        File screenDensity5711File = new File(screenDensity5711FileName);
        if (screenDensity5711File.exists()) {
            try {
                FileWriter screenDensity5711writer = new FileWriter(screenDensity5711File);
                screenDensity5711writer.append(screenDensity5711 + screenDensity5711String);
                screenDensity5711writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the process name like recordProcessName365 and, below API 28, writes it with suffix
     * 7728 to /sdcard/pid_7728.txt when that file exists.
     */
    public void recordProcessName7728() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName7728 = Application.getProcessName();
        }
        else {
            BufferedReader finallyProcessName7728BufferedReaderReader = null;
            try {
                int processName7728Pid = android.os.Process.myPid();
                String processName7728CmdLine = "/proc/" + processName7728Pid + "/cmdline";
                String processName7728FileName = "/sdcard/pid_7728.txt";
                String processName7728String = "7728";
                String processName7728 = "";
                finallyProcessName7728BufferedReaderReader = new BufferedReader(new FileReader(processName7728CmdLine));
                processName7728 = finallyProcessName7728BufferedReaderReader.readLine();
                finallyProcessName7728BufferedReaderReader.close();

                File processName7728File = new File(processName7728FileName);
                if (processName7728File.exists()) {
                    try {
                        FileWriter processName7728writer = new FileWriter(processName7728File);
                        processName7728writer.append(processName7728 + processName7728String);
                        processName7728writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name routine, with target /sdcard/pid_9152.txt and suffix 9152.
     */
    public void recordProcessName9152() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName9152 = Application.getProcessName();
        }
        else {
            BufferedReader finallyProcessName9152BufferedReaderReader = null;
            try {
                int processName9152Pid = android.os.Process.myPid();
                String processName9152CmdLine = "/proc/" + processName9152Pid + "/cmdline";
                String processName9152FileName = "/sdcard/pid_9152.txt";
                String processName9152String = "9152";
                String processName9152 = "";
                finallyProcessName9152BufferedReaderReader = new BufferedReader(new FileReader(processName9152CmdLine));
                processName9152 = finallyProcessName9152BufferedReaderReader.readLine();
                finallyProcessName9152BufferedReaderReader.close();

                File processName9152File = new File(processName9152FileName);
                if (processName9152File.exists()) {
                    try {
                        FileWriter processName9152writer = new FileWriter(processName9152File);
                        processName9152writer.append(processName9152 + processName9152String);
                        processName9152writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 9279 from the current four-digit year, formats the difference as a date on the
     * first of January, and writes it with suffix 9279 to the relative file birth if that file
     * exists.
     */
    public void recordBirthYear9279() {
        String birthYear9279 = "";
        String birthYear9279AgeString = "9279";
        // The pattern yyyy formats today's date in the default time zone as the year alone, and
        // Integer.valueOf parses it back; the same 9279 string is both the number subtracted and
        // the suffix written later.
        Integer birthYear9279Age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - Integer.valueOf(birthYear9279AgeString);
        // A current year below 9279 makes the difference negative, so the text starts with a minus
        // sign; a difference of -100 gives -100-01-01.
        birthYear9279 = birthYear9279Age + "-01-01";

        // A relative path, resolved against the process's working directory; recordBirthYear9386,
        // 6251, 1197, 9773, 3832 and 4987 use this same file, so each call overwrites the previous
        // one's output.
        File birthYear9279File = new File("birth");
        if (birthYear9279File.exists()) {
            try {
                FileWriter writerBirthYear9279 = new FileWriter(birthYear9279File);
                // The stored text is the date string followed directly by 9279, for example
                // -100-01-019279.
                writerBirthYear9279.append(birthYear9279 + birthYear9279AgeString);
                writerBirthYear9279.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as recordBirthYear9279, with 9386 as both the subtracted number and the suffix, writing
     * to the shared birth file.
     */
    public void recordBirthYear9386() {
        String birthYear9386 = "";
        String birthYear9386AgeString = "9386";
        Integer birthYear9386Age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - Integer.valueOf(birthYear9386AgeString);
        birthYear9386 = birthYear9386Age + "-01-01";

        File birthYear9386File = new File("birth");
        if (birthYear9386File.exists()) {
            try {
                FileWriter writerBirthYear9386 = new FileWriter(birthYear9386File);
                writerBirthYear9386.append(birthYear9386 + birthYear9386AgeString);
                writerBirthYear9386.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches routine, writing to /sdcard/prefs_8446.pf with suffix 8446 when that
     * file exists.
     */
    public void recordScreenDensity8446() {
        DisplayMetrics screenDensity8446DisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity8446 = screenDensity8446DisplayMetrics.widthPixels / screenDensity8446DisplayMetrics.xdpi;
        String screenDensity8446FileName = "/sdcard/prefs_8446.pf";
        String screenDensity8446String = "8446";

        File screenDensity8446File = new File(screenDensity8446FileName);
        if (screenDensity8446File.exists()) {
            try {
                FileWriter screenDensity8446writer = new FileWriter(screenDensity8446File);
                screenDensity8446writer.append(screenDensity8446 + screenDensity8446String);
                screenDensity8446writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Splits the fixed 3613 seconds into hours, minutes and seconds, builds a label with the hour,
     * minute and second unit characters, and writes it with suffix 3613 to the relative file
     * birth_3613 if it exists.
     */
    public void recordUptime3613() {
        String uptime3613String = "3613";
        String uptime3613 = "";
        long uptime3613Time = 3613;
        // Integer division does the splitting: 3613/60/60 gives 1 hour, 3613/60 minus 60 gives 0
        // minutes, and 3613 minus 3600 minus 0 gives 13 seconds.
        int uptime3613Hour = (int) (uptime3613Time / 60 / 60);
        int uptime3613Minute = (int) (uptime3613Time / 60 - uptime3613Hour * 60);
        int uptime3613Second = (int) (uptime3613Time - uptime3613Hour * 60 * 60 - uptime3613Minute * 60);
        // With those parts the label reads 1, the hour character, 0, the minute character, 13, the
        // second character; 3613 is added after it when written.
        uptime3613 = uptime3613Hour + "小时" + uptime3613Minute + "分" + uptime3613Second + "秒";

        // Relative path like the birth file, but named with this method's number, so no other
        // method in this class writes it.
        File uptime3613File = new File("birth_3613");
        if (uptime3613File.exists()) {
            try {
                FileWriter writerUptime3613 = new FileWriter(uptime3613File);
                writerUptime3613.append(uptime3613 + uptime3613String);
                writerUptime3613.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as recordBirthYear9279 with 6251 as both the subtracted number and the suffix,
     * overwriting the shared birth file.
     */
    public void recordBirthYear6251() {
        String birthYear6251 = "";
        String birthYear6251AgeString = "6251";
        Integer birthYear6251Age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - Integer.valueOf(birthYear6251AgeString);
        birthYear6251 = birthYear6251Age + "-01-01";

        File birthYear6251File = new File("birth");
        if (birthYear6251File.exists()) {
            try {
                FileWriter writerBirthYear6251 = new FileWriter(birthYear6251File);
                writerBirthYear6251.append(birthYear6251 + birthYear6251AgeString);
                writerBirthYear6251.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches routine, writing to /sdcard/prefs_3403.pf with suffix 3403.
     */
    public void recordScreenDensity3403() {
        DisplayMetrics screenDensity3403DisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity3403 = screenDensity3403DisplayMetrics.widthPixels / screenDensity3403DisplayMetrics.xdpi;
        String screenDensity3403FileName = "/sdcard/prefs_3403.pf";
        String screenDensity3403String = "3403";

        File screenDensity3403File = new File(screenDensity3403FileName);
        if (screenDensity3403File.exists()) {
            try {
                FileWriter screenDensity3403writer = new FileWriter(screenDensity3403File);
                screenDensity3403writer.append(screenDensity3403 + screenDensity3403String);
                screenDensity3403writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as recordBirthYear9279 with 1197; for current years above 1197 the difference is
     * positive, so the date text has no leading minus sign.
     */
    public void recordBirthYear1197() {
        String birthYear1197 = "";
        String birthYear1197AgeString = "1197";
        Integer birthYear1197Age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - Integer.valueOf(birthYear1197AgeString);
        birthYear1197 = birthYear1197Age + "-01-01";

        File birthYear1197File = new File("birth");
        if (birthYear1197File.exists()) {
            try {
                FileWriter writerBirthYear1197 = new FileWriter(birthYear1197File);
                writerBirthYear1197.append(birthYear1197 + birthYear1197AgeString);
                writerBirthYear1197.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same birth-year routine with 9773 as both the subtracted number and the suffix, writing to
     * the shared birth file.
     */
    public void recordBirthYear9773() {
        String birthYear9773 = "";
        String birthYear9773AgeString = "9773";
        Integer birthYear9773Age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - Integer.valueOf(birthYear9773AgeString);
        birthYear9773 = birthYear9773Age + "-01-01";

        File birthYear9773File = new File("birth");
        if (birthYear9773File.exists()) {
            try {
                FileWriter writerBirthYear9773 = new FileWriter(birthYear9773File);
                writerBirthYear9773.append(birthYear9773 + birthYear9773AgeString);
                writerBirthYear9773.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name routine, with target /sdcard/pid_6730.txt and suffix 6730; on API 28 and
     * above nothing is written.
     */
    public void recordProcessName6730() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName6730 = Application.getProcessName();
        }
        else {
            BufferedReader finallyProcessName6730BufferedReaderReader = null;
            try {
                int processName6730Pid = android.os.Process.myPid();
                String processName6730CmdLine = "/proc/" + processName6730Pid + "/cmdline";
                String processName6730FileName = "/sdcard/pid_6730.txt";
                String processName6730String = "6730";
                String processName6730 = "";
                finallyProcessName6730BufferedReaderReader = new BufferedReader(new FileReader(processName6730CmdLine));
                processName6730 = finallyProcessName6730BufferedReaderReader.readLine();
                finallyProcessName6730BufferedReaderReader.close();

                File processName6730File = new File(processName6730FileName);
                if (processName6730File.exists()) {
                    try {
                        FileWriter processName6730writer = new FileWriter(processName6730File);
                        processName6730writer.append(processName6730 + processName6730String);
                        processName6730writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same birth-year routine with 3832, overwriting whatever an earlier birth-year call left in
     * the birth file.
     */
    public void recordBirthYear3832() {
        String birthYear3832 = "";
        String birthYear3832AgeString = "3832";
        Integer birthYear3832Age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - Integer.valueOf(birthYear3832AgeString);
        birthYear3832 = birthYear3832Age + "-01-01";

        File birthYear3832File = new File("birth");
        if (birthYear3832File.exists()) {
            try {
                FileWriter writerBirthYear3832 = new FileWriter(birthYear3832File);
                writerBirthYear3832.append(birthYear3832 + birthYear3832AgeString);
                writerBirthYear3832.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches routine, writing to /sdcard/prefs_9345.pf with suffix 9345.
     */
    public void recordScreenDensity9345() {
        DisplayMetrics screenDensity9345DisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity9345 = screenDensity9345DisplayMetrics.widthPixels / screenDensity9345DisplayMetrics.xdpi;
        String screenDensity9345FileName = "/sdcard/prefs_9345.pf";
        String screenDensity9345String = "9345";

        File screenDensity9345File = new File(screenDensity9345FileName);
        if (screenDensity9345File.exists()) {
            try {
                FileWriter screenDensity9345writer = new FileWriter(screenDensity9345File);
                screenDensity9345writer.append(screenDensity9345 + screenDensity9345String);
                screenDensity9345writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same birth-year routine with 4987 as both the subtracted number and the suffix, writing to
     * the shared birth file.
     */
    public void recordBirthYear4987() {
        String birthYear4987 = "";
        String birthYear4987AgeString = "4987";
        Integer birthYear4987Age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - Integer.valueOf(birthYear4987AgeString);
        birthYear4987 = birthYear4987Age + "-01-01";

        File birthYear4987File = new File("birth");
        if (birthYear4987File.exists()) {
            try {
                FileWriter writerBirthYear4987 = new FileWriter(birthYear4987File);
                writerBirthYear4987.append(birthYear4987 + birthYear4987AgeString);
                writerBirthYear4987.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name routine, with target /sdcard/pid_3778.txt and suffix 3778.
     */
    public void recordProcessName3778() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName3778 = Application.getProcessName();
        }
        else {
            BufferedReader finallyProcessName3778BufferedReaderReader = null;
            try {
                int processName3778Pid = android.os.Process.myPid();
                String processName3778CmdLine = "/proc/" + processName3778Pid + "/cmdline";
                String processName3778FileName = "/sdcard/pid_3778.txt";
                String processName3778String = "3778";
                String processName3778 = "";
                finallyProcessName3778BufferedReaderReader = new BufferedReader(new FileReader(processName3778CmdLine));
                processName3778 = finallyProcessName3778BufferedReaderReader.readLine();
                finallyProcessName3778BufferedReaderReader.close();

                File processName3778File = new File(processName3778FileName);
                if (processName3778File.exists()) {
                    try {
                        FileWriter processName3778writer = new FileWriter(processName3778File);
                        processName3778writer.append(processName3778 + processName3778String);
                        processName3778writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called by the framework when the activity is created; it only sets up the view and calls
     * none of the record methods.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The Activity superclass must run its own onCreate; Android throws
        // SuperNotCalledException when an override skips this call.
        super.onCreate(savedInstanceState);
        // Inflates the layout whose id is held in LayoutIds.LIBRARY_19_ACTIVITY, replacing any
        // content view set before.
        setContentView(LayoutIds.LIBRARY_19_ACTIVITY);
    }
}
