/*
 * Defines an activity whose onCreate only sets its layout, alongside a set of public write methods
 * that each stand alone. Each write method builds one text value, appends a fixed numeric suffix
 * that also appears in its target file name, and overwrites that file only if it already exists,
 * so none of them ever creates a file. The values are of four kinds: the process name read from
 * /proc on releases before Android P, the screen width divided by its horizontal density, a fixed
 * hours-minutes-seconds text, and the current year minus a constant. The methods share no state,
 * need no call order, and print and swallow every IOException.
 */
package com.norvilia.closefriends.feature.Integration16;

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
 * Has no fields; each method below touches only the file system and system services, so the
 * methods can be called in any order or not at all.
 */
public class Endpoint6Activity extends Activity {

    /**
     * On Android P and later only the platform process-name lookup runs and nothing is written; on
     * older releases the name is read from this process's cmdline entry and written to
     * /sdcard/pid_8219.txt if that file exists.
     */
    public void writeProcessInfo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            // The pid selects the process's own /proc entry, e.g. pid 4321 gives
            // /proc/4321/cmdline.
            int pid = android.os.Process.myPid();
            BufferedReader cmdlineReader = null;
            try {
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // cmdline holds NUL-separated arguments with no trailing newline, so readLine
                // returns the whole content, NULs included; on an empty file it returns null, and
                // the concatenation below then writes the text null followed by the suffix.
                String process = cmdlineReader.readLine();
                // Closed here, before the target file is opened, so the read handle is not held
                // during the write.
                cmdlineReader.close();
                String name = "8219";
                // The suffix 8219 links the target name to the value written, giving
                // /sdcard/pid_8219.txt.
                File file = new File("/sdcard/pid_" + name + ".txt");
                // Only an existing file is written; when it is missing, nothing is created and the
                // method returns without any sign of it.
                if (file.exists()) {
                    try {
                        // FileWriter without the append flag empties the file on open, so append
                        // writes into an empty file: a process name p becomes p8219 with no
                        // separator.
                        new FileWriter(file).append(process + name).close();
                    } catch (IOException e) {
                        // A write failure is printed and ignored; the caller gets no error.
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Reached when opening or reading cmdline fails, in which case no target file was
                // touched.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the fixed text 1小时18分33秒 (hours, minutes, seconds) followed by 4713 into birth_4713,
     * but only if that file exists.
     */
    public void writeUptime() {
        // The leading empty string makes the expression string concatenation from its first
        // operand, producing 1小时18分33秒.
        String time = "" + 1 + "小时" + 18 + "分" + 33 + "秒";
        String name = "4713";
        // A relative path, so it resolves against the process's current working directory, not
        // app-specific storage.
        File file = new File("birth_" + name);
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                // The writer was opened without append mode, so the file ends up holding exactly
                // 1小时18分33秒4713.
                fileWriter.append(time + name);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the screen width in inches, followed by 8131, to /sdcard/prefs_8131.pf if that file
     * exists.
     */
    public void writeDisplayMetrics() {
        // Resources.getSystem() yields system-wide metrics, so no activity context or inflated
        // layout is needed.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float in pixels per inch, so this is float division
        // giving inches: 1080 / 400.0 gives 2.7.
        float cm_width = displayMetrics.widthPixels / displayMetrics.xdpi;
        String name = "8131";
        File file = new File("/sdcard/prefs_" + name + ".pf");
        if (file.exists()) {
            try {
                // The float is converted to text and joined directly to the suffix, so 2.7 is
                // written as 2.78131.
                new FileWriter(file).append(cm_width + name).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writeProcessInfo, with suffix 3545 and target /sdcard/pid_3545.txt; nothing is
     * written on Android P and later.
     */
    public void writeProcessRecord() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            int pid = android.os.Process.myPid();
            BufferedReader cmdlineReader = null;
            try {
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String process = cmdlineReader.readLine();
                cmdlineReader.close();
                String name = "3545";
                File file = new File("/sdcard/pid_" + name + ".txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(process + name).close();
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
     * Same process-name steps, with suffix 1535 and target /sdcard/pid_1535.txt.
     */
    public void writeProcessDump() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            int pid = android.os.Process.myPid();
            BufferedReader cmdlineReader = null;
            try {
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String process = cmdlineReader.readLine();
                cmdlineReader.close();
                String name = "1535";
                File file = new File("/sdcard/pid_" + name + ".txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(process + name).close();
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
     * Subtracts 5525 from the current calendar year, then writes that number, -01-01 and 5525 to
     * the relative file birth if it exists.
     */
    public void writeBirthYear() {
        // The yyyy pattern formats the current date's year in the default time zone, and
        // Integer.valueOf turns that text back into an int.
        String  year = new SimpleDateFormat("yyyy").format(new Date());
        int yearInt = Integer.valueOf(year + "");
        // Any year below 5525 gives a negative result with a leading minus sign: year 4000 gives
        // -1525, so the file receives -1525-01-015525.
        String yearStr = (yearInt - 5525) +"";
        String time = yearStr + "-01-01";
        String name = "5525";
        // Unlike the birth_ files, this name has no suffix; it is a plain relative path in the
        // working directory.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(time + name);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 2小时14分56秒 followed by 8096 into birth_8096 if it exists.
     */
    public void writeRuntime() {
        // No leading empty string is needed, because the second operand is already a String; 2 is
        // converted to text rather than added to 14.
        String time = 2 + "小时" + 14 + "分" + 56 + "秒";
        String name = "8096";
        File file = new File("birth_" + name);
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(time + name);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 2小时20分13秒8413 into birth_8413 if it exists.
     */
    public void writeElapsedTime() {
        String time = "" + 2 + "小时" + 20 + "分" + 13 + "秒";
        String name = "8413";
        File file = new File("birth_" + name);
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(time + name);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name steps, with suffix 9609 and target /sdcard/pid_9609.txt.
     */
    public void writeProcessLog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            int pid = android.os.Process.myPid();
            BufferedReader cmdlineReader = null;
            try {
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String process = cmdlineReader.readLine();
                cmdlineReader.close();
                String name = "9609";
                File file = new File("/sdcard/pid_" + name + ".txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(process + name).close();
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
     * Writes 2小时0分18秒7218 into birth_7218; the zero minutes still appear as 0分.
     */
    public void writeSessionTime() {
        String time = "" + 2 + "小时" + 0 + "分" + 18 + "秒";
        String name = "7218";
        File file = new File("birth_" + name);
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(time + name);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Minutes and seconds only: writes 35分11秒2111 into birth_2111 if it exists.
     */
    public void writeActiveTime() {
        // 35 + "分" is int plus String, so concatenation starts at once, giving 35分11秒.
        String time =  35 + "分" + 11 + "秒";
        String name = "2111";
        File file = new File("birth_" + name);
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(time + name);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches followed by 9091 to /sdcard/prefs_9091.pf if it exists.
     */
    public void writeScreenSize() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float cm_width = displayMetrics.widthPixels / displayMetrics.xdpi;
        String name = "9091";
        File file = new File("/sdcard/prefs_" + name + ".pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(cm_width + name).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes the same width-in-inches value as the other display methods, not a density, and
     * writes it with suffix 6653 to /sdcard/prefs_6653.pf.
     */
    public void writeScreenDensity() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float cm_width = displayMetrics.widthPixels / displayMetrics.xdpi;
        String name = "6653";
        File file = new File("/sdcard/prefs_" + name + ".pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(cm_width + name).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name steps, with suffix 8407 and target /sdcard/pid_8407.txt.
     */
    public void writeProcessStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            int pid = android.os.Process.myPid();
            BufferedReader cmdlineReader = null;
            try {
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String process = cmdlineReader.readLine();
                cmdlineReader.close();
                String name = "8407";
                File file = new File("/sdcard/pid_" + name + ".txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(process + name).close();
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
     * Same process-name steps, with suffix 6371 and target /sdcard/pid_6371.txt.
     */
    public void writeProcessDetails() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            int pid = android.os.Process.myPid();
            BufferedReader cmdlineReader = null;
            try {
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String process = cmdlineReader.readLine();
                cmdlineReader.close();
                String name = "6371";
                File file = new File("/sdcard/pid_" + name + ".txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(process + name).close();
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
     * Same process-name steps, with suffix 9047 and target /sdcard/pid_9047.txt.
     */
    public void writeProcessTrace() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            int pid = android.os.Process.myPid();
            BufferedReader cmdlineReader = null;
            try {
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String process = cmdlineReader.readLine();
                cmdlineReader.close();
                String name = "9047";
                File file = new File("/sdcard/pid_" + name + ".txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(process + name).close();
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
     * Writes the width in inches followed by 8084 to /sdcard/prefs_8084.pf if it exists.
     */
    public void writeScreenMetrics() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float cm_width = displayMetrics.widthPixels / displayMetrics.xdpi;
        String name = "8084";
        File file = new File("/sdcard/prefs_" + name + ".pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(cm_width + name).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时33分50秒5630 into birth_5630 if it exists.
     */
    public void writeUptimeSummary() {
        String time = "" + 1 + "小时" + 33 + "分" + 50 + "秒";
        String name = "5630";
        File file = new File("birth_" + name);
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(time + name);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Again the width in inches rather than a density, written with suffix 1036 to
     * /sdcard/prefs_1036.pf.
     */
    public void writeDisplayDensity() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float cm_width = displayMetrics.widthPixels / displayMetrics.xdpi;
        String name = "1036";
        File file = new File("/sdcard/prefs_" + name + ".pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(cm_width + name).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name steps, with suffix 4132 and target /sdcard/pid_4132.txt.
     */
    public void writeProcessSnapshot() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            int pid = android.os.Process.myPid();
            BufferedReader cmdlineReader = null;
            try {
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String process = cmdlineReader.readLine();
                cmdlineReader.close();
                String name = "4132";
                File file = new File("/sdcard/pid_" + name + ".txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(process + name).close();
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
     * Creation only restores base activity state and sets the layout; none of the write methods
     * run here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses activity_endpoint6 as the whole content view; the activity adds no views or
        // listeners after this.
        setContentView(LayoutIds.activity_endpoint6);

    }
}
