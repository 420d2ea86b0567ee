/*
 * Each record method computes one value (the screen width in inches, a fixed duration split into
 * hours, minutes and seconds, a year-based date string, or the process name) and overwrites an
 * already existing file with that value plus the method's digit suffix; when the file is missing,
 * nothing is written. No state is shared through fields, no method calls another, and onCreate
 * only inflates the layout, so callers may invoke the record methods in any order. Both birth-year
 * methods write to the same relative file birth, while every other method has its own path.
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
 * An Activity whose only lifecycle override is onCreate; the record methods keep all of their data
 * in local variables.
 */
public class Logging9Activity extends Activity {

    /**
     * Splits 3915 seconds into hours, minutes and seconds and writes the labelled result with
     * suffix 3915 to the relative file birth_3915 when that file exists.
     */
    public void recordUptime3915() {
        String uptime3915String = "3915";
        String uptime3915 = "";
        long uptime3915Time = 3915;
        // 3915/60/60 gives 1 hour; 3915/60 is 65, and subtracting 60 leaves 5 minutes; 3915 minus
        // 3600 minus 300 leaves 15 seconds.
        int uptime3915Hour = (int) (uptime3915Time / 60 / 60);
        int uptime3915Minute = (int) (uptime3915Time / 60 - uptime3915Hour * 60);
        int uptime3915Second = (int) (uptime3915Time - uptime3915Hour * 60 * 60 - uptime3915Minute * 60);
        // Each number is followed by its unit character, giving 1 hour, 5 minutes, 15 seconds in
        // that order.
        uptime3915 = uptime3915Hour + "小时" + uptime3915Minute + "分" + uptime3915Second + "秒";

        // Relative path resolved against the process's working directory; FileWriter below
        // replaces its contents rather than adding to them.
        File uptime3915File = new File("birth_3915");
        if (uptime3915File.exists()) {
            try {
                FileWriter writerUptime3915 = new FileWriter(uptime3915File);
                // The suffix 3915 follows the seconds character with no separator.
                writerUptime3915.append(uptime3915 + uptime3915String);
                writerUptime3915.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes the screen width in inches as widthPixels divided by xdpi, in floating point
     * because xdpi is a float, and writes it with suffix 8504 to /sdcard/prefs_8504.pf only if
     * that file exists.
     */
    public void recordScreenDensity8504() {
        DisplayMetrics screenDensity8504DisplayMetrics = Resources.getSystem().getDisplayMetrics();
        // For example 720 pixels at 320 dots per inch gives 2.25, which would be stored as
        // 2.258504.
        float screenDensity8504 = screenDensity8504DisplayMetrics.widthPixels / screenDensity8504DisplayMetrics.xdpi;
        String screenDensity8504FileName = "/sdcard/prefs_8504.pf";
        String screenDensity8504String = "8504";

        File screenDensity8504File = new File(screenDensity8504FileName);
        // exists() is the only gate; a missing file means the value is dropped silently, and a
        // write failure is only printed.
        if (screenDensity8504File.exists()) {
            try {
                FileWriter screenDensity8504writer = new FileWriter(screenDensity8504File);
                screenDensity8504writer.append(screenDensity8504 + screenDensity8504String);
                screenDensity8504writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches routine, writing to /sdcard/prefs_3689.pf with suffix 3689.
     */
    public void recordScreenDensity3689() {
        DisplayMetrics screenDensity3689DisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity3689 = screenDensity3689DisplayMetrics.widthPixels / screenDensity3689DisplayMetrics.xdpi;
        String screenDensity3689FileName = "/sdcard/prefs_3689.pf";
        String screenDensity3689String = "3689";

        File screenDensity3689File = new File(screenDensity3689FileName);
        if (screenDensity3689File.exists()) {
            try {
                FileWriter screenDensity3689writer = new FileWriter(screenDensity3689File);
                screenDensity3689writer.append(screenDensity3689 + screenDensity3689String);
                screenDensity3689writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same duration split for 4437 seconds, written to birth_4437: 4437/3600 gives 1 hour, 4437/60
     * is 73 so 13 minutes remain, and 4437 minus 3600 minus 780 leaves 57 seconds.
     */
    public void recordUptime4437() {
        String uptime4437String = "4437";
        String uptime4437 = "";
        long uptime4437Time = 4437;
        int uptime4437Hour = (int) (uptime4437Time / 60 / 60);
        int uptime4437Minute = (int) (uptime4437Time / 60 - uptime4437Hour * 60);
        int uptime4437Second = (int) (uptime4437Time - uptime4437Hour * 60 * 60 - uptime4437Minute * 60);
        uptime4437 = uptime4437Hour + "小时" + uptime4437Minute + "分" + uptime4437Second + "秒";

        File uptime4437File = new File("birth_4437");
        if (uptime4437File.exists()) {
            try {
                FileWriter writerUptime4437 = new FileWriter(uptime4437File);
                writerUptime4437.append(uptime4437 + uptime4437String);
                writerUptime4437.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 2903 from the current year, produced by the pattern yyyy, and writes that number
     * followed by -01-01 and then 2903 to the relative file birth, if it exists.
     */
    public void recordBirthYear2903() {
        String birthYear2903 = "";
        String birthYear2903AgeString = "2903";
        // The year is formatted in the default time zone and parsed back to an Integer; while the
        // current year is below 2903 the difference is negative, so the date text starts with a
        // minus sign.
        Integer birthYear2903Age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - Integer.valueOf(birthYear2903AgeString);
        birthYear2903 = birthYear2903Age + "-01-01";

        // Shared with recordBirthYear5328; whichever of the two runs last leaves its text in the
        // file.
        File birthYear2903File = new File("birth");
        if (birthYear2903File.exists()) {
            try {
                FileWriter writerBirthYear2903 = new FileWriter(birthYear2903File);
                writerBirthYear2903.append(birthYear2903 + birthYear2903AgeString);
                writerBirthYear2903.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same birth-year routine with 5328 as both the subtracted number and the suffix.
     */
    public void recordBirthYear5328() {
        String birthYear5328 = "";
        String birthYear5328AgeString = "5328";
        Integer birthYear5328Age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - Integer.valueOf(birthYear5328AgeString);
        birthYear5328 = birthYear5328Age + "-01-01";

        File birthYear5328File = new File("birth");
        if (birthYear5328File.exists()) {
            try {
                FileWriter writerBirthYear5328 = new FileWriter(birthYear5328File);
                writerBirthYear5328.append(birthYear5328 + birthYear5328AgeString);
                writerBirthYear5328.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches routine, writing to /sdcard/prefs_7053.pf with suffix 7053.
     */
    public void recordScreenDensity7053() {
        DisplayMetrics screenDensity7053DisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity7053 = screenDensity7053DisplayMetrics.widthPixels / screenDensity7053DisplayMetrics.xdpi;
        String screenDensity7053FileName = "/sdcard/prefs_7053.pf";
        String screenDensity7053String = "7053";

        File screenDensity7053File = new File(screenDensity7053FileName);
        if (screenDensity7053File.exists()) {
            try {
                FileWriter screenDensity7053writer = new FileWriter(screenDensity7053File);
                screenDensity7053writer.append(screenDensity7053 + screenDensity7053String);
                screenDensity7053writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches routine, writing to /sdcard/prefs_7879.pf with suffix 7879.
     */
    public void recordScreenDensity7879() {
        DisplayMetrics screenDensity7879DisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity7879 = screenDensity7879DisplayMetrics.widthPixels / screenDensity7879DisplayMetrics.xdpi;
        String screenDensity7879FileName = "/sdcard/prefs_7879.pf";
        String screenDensity7879String = "7879";

        File screenDensity7879File = new File(screenDensity7879FileName);
        if (screenDensity7879File.exists()) {
            try {
                FileWriter screenDensity7879writer = new FileWriter(screenDensity7879File);
                screenDensity7879writer.append(screenDensity7879 + screenDensity7879String);
                screenDensity7879writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duration split for 5572 seconds, written to birth_5572: 1 hour; 5572/60 is 92, minus 60
     * gives 32 minutes; 5572 minus 3600 minus 1920 gives 52 seconds.
     */
    public void recordUptime5572() {
        String uptime5572String = "5572";
        String uptime5572 = "";
        long uptime5572Time = 5572;
        int uptime5572Hour = (int) (uptime5572Time / 60 / 60);
        int uptime5572Minute = (int) (uptime5572Time / 60 - uptime5572Hour * 60);
        int uptime5572Second = (int) (uptime5572Time - uptime5572Hour * 60 * 60 - uptime5572Minute * 60);
        uptime5572 = uptime5572Hour + "小时" + uptime5572Minute + "分" + uptime5572Second + "秒";

        File uptime5572File = new File("birth_5572");
        if (uptime5572File.exists()) {
            try {
                FileWriter writerUptime5572 = new FileWriter(uptime5572File);
                writerUptime5572.append(uptime5572 + uptime5572String);
                writerUptime5572.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duration split for 7047 seconds, written to birth_7047: 7047/3600 truncates 1.95 to 1 hour;
     * 7047/60 is 117, minus 60 gives 57 minutes; 7047 minus 3600 minus 3420 gives 27 seconds.
     */
    public void recordUptime7047() {
        String uptime7047String = "7047";
        String uptime7047 = "";
        long uptime7047Time = 7047;
        int uptime7047Hour = (int) (uptime7047Time / 60 / 60);
        int uptime7047Minute = (int) (uptime7047Time / 60 - uptime7047Hour * 60);
        int uptime7047Second = (int) (uptime7047Time - uptime7047Hour * 60 * 60 - uptime7047Minute * 60);
        uptime7047 = uptime7047Hour + "小时" + uptime7047Minute + "分" + uptime7047Second + "秒";

        File uptime7047File = new File("birth_7047");
        if (uptime7047File.exists()) {
            try {
                FileWriter writerUptime7047 = new FileWriter(uptime7047File);
                writerUptime7047.append(uptime7047 + uptime7047String);
                writerUptime7047.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches routine, writing to /sdcard/prefs_5105.pf with suffix 5105.
     */
    public void recordScreenDensity5105() {
        DisplayMetrics screenDensity5105DisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity5105 = screenDensity5105DisplayMetrics.widthPixels / screenDensity5105DisplayMetrics.xdpi;
        String screenDensity5105FileName = "/sdcard/prefs_5105.pf";
        String screenDensity5105String = "5105";

        File screenDensity5105File = new File(screenDensity5105FileName);
        if (screenDensity5105File.exists()) {
            try {
                FileWriter screenDensity5105writer = new FileWriter(screenDensity5105File);
                screenDensity5105writer.append(screenDensity5105 + screenDensity5105String);
                screenDensity5105writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duration split for 854 seconds, written to birth_854; unlike the other duration methods, its
     * label has no hour part.
     */
    public void recordUptime854() {
        String uptime854String = "854";
        String uptime854 = "";
        long uptime854Time = 854;
        // 854/60/60 truncates to 0 hours; 854/60 gives 14 minutes; 854 minus 840 gives 14 seconds.
        int uptime854Hour = (int) (uptime854Time / 60 / 60);
        int uptime854Minute = (int) (uptime854Time / 60 - uptime854Hour * 60);
        int uptime854Second = (int) (uptime854Time - uptime854Hour * 60 * 60 - uptime854Minute * 60);
        // The label holds minutes and seconds only, reading 14, the minute character, 14, the
        // second character; for 854 seconds the hour part is 0 in any case.
        uptime854 = uptime854Minute + "分" + uptime854Second + "秒";

        File uptime854File = new File("birth_854");
        if (uptime854File.exists()) {
            try {
                FileWriter writerUptime854 = new FileWriter(uptime854File);
                writerUptime854.append(uptime854 + uptime854String);
                writerUptime854.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On API 28 and above the name comes from Application.getProcessName() and no file is written;
     * below that it is read from /proc/<pid>/cmdline and written with suffix 4993 to
     * /sdcard/pid_4993.txt if the file exists.
     */
    public void recordProcessName4993() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName4993 = Application.getProcessName();
        }
        else {
            BufferedReader finallyProcessName4993BufferedReaderReader = null;
            try {
                int processName4993Pid = android.os.Process.myPid();
                String processName4993CmdLine = "/proc/" + processName4993Pid + "/cmdline";
                String processName4993FileName = "/sdcard/pid_4993.txt";
                String processName4993String = "4993";
                String processName4993 = "";
                // If the cmdline file cannot be opened, the IOException skips straight to the
                // outer catch and nothing is written.
                finallyProcessName4993BufferedReaderReader = new BufferedReader(new FileReader(processName4993CmdLine));
                // readLine gives null for an empty file, which string concatenation would turn
                // into the text null followed by 4993.
                processName4993 = finallyProcessName4993BufferedReaderReader.readLine();
                finallyProcessName4993BufferedReaderReader.close();

                File processName4993File = new File(processName4993FileName);
                // Writing happens only when this path already holds a file; FileWriter then
                // replaces its contents.
                if (processName4993File.exists()) {
                    try {
                        FileWriter processName4993writer = new FileWriter(processName4993File);
                        processName4993writer.append(processName4993 + processName4993String);
                        processName4993writer.close();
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
     * Same width-in-inches routine, writing to /sdcard/prefs_4607.pf with suffix 4607.
     */
    public void recordScreenDensity4607() {
        DisplayMetrics screenDensity4607DisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity4607 = screenDensity4607DisplayMetrics.widthPixels / screenDensity4607DisplayMetrics.xdpi;
        String screenDensity4607FileName = "/sdcard/prefs_4607.pf";
        String screenDensity4607String = "4607";

        File screenDensity4607File = new File(screenDensity4607FileName);
        if (screenDensity4607File.exists()) {
            try {
                FileWriter screenDensity4607writer = new FileWriter(screenDensity4607File);
                screenDensity4607writer.append(screenDensity4607 + screenDensity4607String);
                screenDensity4607writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name routine, with target /sdcard/pid_5682.txt and suffix 5682.
     */
    public void recordProcessName5682() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName5682 = Application.getProcessName();
        }
        else {
            BufferedReader finallyProcessName5682BufferedReaderReader = null;
            try {
                int processName5682Pid = android.os.Process.myPid();
                String processName5682CmdLine = "/proc/" + processName5682Pid + "/cmdline";
                String processName5682FileName = "/sdcard/pid_5682.txt";
                String processName5682String = "5682";
                String processName5682 = "";
                finallyProcessName5682BufferedReaderReader = new BufferedReader(new FileReader(processName5682CmdLine));
                processName5682 = finallyProcessName5682BufferedReaderReader.readLine();
                finallyProcessName5682BufferedReaderReader.close();

                File processName5682File = new File(processName5682FileName);
                if (processName5682File.exists()) {
                    try {
                        FileWriter processName5682writer = new FileWriter(processName5682File);
                        processName5682writer.append(processName5682 + processName5682String);
                        processName5682writer.close();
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
     * Same width-in-inches routine, writing to /sdcard/prefs_529.pf with suffix 529.
     */
    public void recordScreenDensity529() {
        DisplayMetrics screenDensity529DisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity529 = screenDensity529DisplayMetrics.widthPixels / screenDensity529DisplayMetrics.xdpi;
        String screenDensity529FileName = "/sdcard/prefs_529.pf";
        String screenDensity529String = "529";

        File screenDensity529File = new File(screenDensity529FileName);
        if (screenDensity529File.exists()) {
            try {
                FileWriter screenDensity529writer = new FileWriter(screenDensity529File);
                screenDensity529writer.append(screenDensity529 + screenDensity529String);
                screenDensity529writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches routine, writing to /sdcard/prefs_8153.pf with suffix 8153.
     */
    public void recordScreenDensity8153() {
        DisplayMetrics screenDensity8153DisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity8153 = screenDensity8153DisplayMetrics.widthPixels / screenDensity8153DisplayMetrics.xdpi;
        String screenDensity8153FileName = "/sdcard/prefs_8153.pf";
        String screenDensity8153String = "8153";

        File screenDensity8153File = new File(screenDensity8153FileName);
        if (screenDensity8153File.exists()) {
            try {
                FileWriter screenDensity8153writer = new FileWriter(screenDensity8153File);
                screenDensity8153writer.append(screenDensity8153 + screenDensity8153String);
                screenDensity8153writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name routine, with target /sdcard/pid_8432.txt and suffix 8432.
     */
    public void recordProcessName8432() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName8432 = Application.getProcessName();
        }
        else {
            BufferedReader finallyProcessName8432BufferedReaderReader = null;
            try {
                int processName8432Pid = android.os.Process.myPid();
                String processName8432CmdLine = "/proc/" + processName8432Pid + "/cmdline";
                String processName8432FileName = "/sdcard/pid_8432.txt";
                String processName8432String = "8432";
                String processName8432 = "";
                finallyProcessName8432BufferedReaderReader = new BufferedReader(new FileReader(processName8432CmdLine));
                processName8432 = finallyProcessName8432BufferedReaderReader.readLine();
                finallyProcessName8432BufferedReaderReader.close();

                File processName8432File = new File(processName8432FileName);
                if (processName8432File.exists()) {
                    try {
                        FileWriter processName8432writer = new FileWriter(processName8432File);
                        processName8432writer.append(processName8432 + processName8432String);
                        processName8432writer.close();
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
     * Same process-name routine, with target /sdcard/pid_1421.txt and suffix 1421.
     */
    public void recordProcessName1421() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName1421 = Application.getProcessName();
        }
        else {
            BufferedReader finallyProcessName1421BufferedReaderReader = null;
            try {
                int processName1421Pid = android.os.Process.myPid();
                String processName1421CmdLine = "/proc/" + processName1421Pid + "/cmdline";
                String processName1421FileName = "/sdcard/pid_1421.txt";
                String processName1421String = "1421";
                String processName1421 = "";
                finallyProcessName1421BufferedReaderReader = new BufferedReader(new FileReader(processName1421CmdLine));
                processName1421 = finallyProcessName1421BufferedReaderReader.readLine();
                finallyProcessName1421BufferedReaderReader.close();

                File processName1421File = new File(processName1421FileName);
                if (processName1421File.exists()) {
                    try {
                        FileWriter processName1421writer = new FileWriter(processName1421File);
                        processName1421writer.append(processName1421 + processName1421String);
                        processName1421writer.close();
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
     * Same process-name routine, with target /sdcard/pid_277.txt and suffix 277; a name app.main
     * would be stored as app.main277.
     */
    public void recordProcessName277() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName277 = Application.getProcessName();
        }
        else {
            BufferedReader finallyProcessName277BufferedReaderReader = null;
            try {
                int processName277Pid = android.os.Process.myPid();
                String processName277CmdLine = "/proc/" + processName277Pid + "/cmdline";
                String processName277FileName = "/sdcard/pid_277.txt";
                String processName277String = "277";
                String processName277 = "";
                finallyProcessName277BufferedReaderReader = new BufferedReader(new FileReader(processName277CmdLine));
                processName277 = finallyProcessName277BufferedReaderReader.readLine();
                finallyProcessName277BufferedReaderReader.close();

                File processName277File = new File(processName277FileName);
                if (processName277File.exists()) {
                    try {
                        FileWriter processName277writer = new FileWriter(processName277File);
                        processName277writer.append(processName277 + processName277String);
                        processName277writer.close();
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
     * Called by the framework when the activity is created; it calls none of the record methods.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The superclass call must come first; Android throws SuperNotCalledException if an
        // override of onCreate skips it.
        super.onCreate(savedInstanceState);
        // Inflates the layout whose id is held in LayoutIds.LOGGING_9_ACTIVITY as this activity's
        // content view.
        setContentView(LayoutIds.LOGGING_9_ACTIVITY);
    }
}
