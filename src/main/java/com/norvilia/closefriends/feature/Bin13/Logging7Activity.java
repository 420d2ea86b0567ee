/*
 * Builds short strings from literal numbers, the current year, the system display metrics or the
 * current process's command line, and writes each one over a fixed file, but only when that file
 * already exists. The class has no fields, so its methods share state only through the file
 * system. Every birth-year method writes to the same relative path "birth", so whichever one runs
 * last decides that file's contents. Each "birth_N", "/sdcard/prefs_N.pf" and "/sdcard/pid_N.txt"
 * path belongs to one method. onCreate only sets the layout and calls none of the writers, and
 * nothing else in the class calls them.
 */
package com.norvilia.closefriends.feature.Bin13;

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

public class Logging7Activity extends Activity {
    /**
     * Writes the string built below into "birth_5828". Because that path is relative, it resolves
     * against the process's working directory.
     */
    public void writeHoursUptimeFile() {
        // Concatenation runs left to right, and the first '+' already has a String operand, so
        // every int after it becomes text. The result is "1小时37分8秒5828": hour, minute and second
        // markers with the suffix number joined on.
        String hoursUptimeStr = 1 + "小时" + 37 + "分" + 8 + "秒" + 5828;
        File file = new File("birth_" + 5828);
        // Nothing is written unless the file already exists, since new FileWriter(File) would
        // otherwise create it. On an existing file, the writer truncates the old contents before
        // append writes the new text.
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(hoursUptimeStr);
                fileWriter.close();
            } catch (IOException e) {
                // Any failure to open or write is printed and swallowed. Callers see no exception
                // and get no sign of whether anything was written.
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayMetricsFile() {
        // Resources.getSystem() returns system-wide display metrics, not metrics adjusted for this
        // activity's configuration.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Dividing widthPixels by xdpi gives the physical width in inches, and the float cast
        // keeps the fraction. For example, 1080 px at 420 dpi gives about 2.5714285.
        float displayWidth = ((float) metrics.widthPixels) / metrics.xdpi;
        File metricsFile = new File("/sdcard/prefs_" + 3216 + ".pf");
        if (metricsFile.exists()) {
            try {
                FileWriter fw = new FileWriter(metricsFile);
                // The float is rendered by string concatenation and followed directly by 3216 with
                // no separator, so the example above writes "2.57142853216".
                fw.append(displayWidth + "" + 3216);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearFile() {
        // Formats the current date as a four-digit year, parses it back to an int and subtracts
        // 717. The leading empty string turns the difference back into text.
        String yearStr = "" + ((Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue()) - 717);
        // Every birth-year writer fixes the month and day to the first of January.
        String birthDate = yearStr + "-01-01";
        // Every birth-year method here uses this same relative path, so each call replaces what
        // the previous one wrote.
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                // The subtrahend 717 is appended straight after the date, giving "<year minus
                // 717>-01-01717".
                fw.append(birthDate + "" + 717);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameFile() {
        // A file is written only on the branch for releases before API 28. From API 28 on, the
        // method makes the getProcessName call and returns without touching any file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the command line with arguments separated by NUL bytes
                // and no trailing newline. readLine therefore returns the whole content, NULs
                // included.
                BufferedReader cmdline = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // For an empty file readLine returns null, and the text written below then becomes
                // "null6855".
                String processName = cmdline.readLine();
                cmdline.close();
                File pidFile = new File("/sdcard/pid_6855.txt");
                // As with the other writers, the pid file must already exist on shared storage.
                // Otherwise nothing is written.
                if (pidFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pidFile);
                        fw.append(processName + "" + 6855);
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // This outer catch covers failure to open or read /proc, such as
                // FileNotFoundException, so an unreadable cmdline skips the write entirely.
                e.printStackTrace();
            }
        }
    }

    public void writeHoursUptimeFileAlt() {
        // Evaluates to "1小时44分3秒6243" and goes to "birth_6243" under the same rule: write only if
        // the file exists, and overwrite it.
        String hoursUptimeStr = 1 + "小时" + 44 + "分" + 3 + "秒" + 6243;
        File file = new File("birth_" + 6243);
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(hoursUptimeStr);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearFileAlt() {
        // Same derivation as writeBirthYearFile, with 3440 as the subtrahend. While the current
        // year is below 3440, the difference is negative, so the text begins with '-'.
        String yearStr = "" + ((Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue()) - 3440);
        String birthDate = yearStr + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                fw.append(birthDate + "" + 3440);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeHoursUptimeFileOld() {
        // Evaluates to "2小时34分33秒9273", written to "birth_9273".
        String hoursUptimeStr = 2 + "小时" + 34 + "分" + 33 + "秒" + 9273;
        File file = new File("birth_" + 9273);
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(hoursUptimeStr);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameFileOld() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdline = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdline.readLine();
                cmdline.close();
                // Reads the process name the same way as writeProcessNameFile; only the target
                // path and the 1994 suffix differ.
                File pidFile = new File("/sdcard/pid_1994.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pidFile);
                        fw.append(processName + "" + 1994);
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

    public void writeBirthYearFileOld() {
        String yearStr = "" + ((Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue()) - 1767);
        String birthDate = yearStr + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                fw.append(birthDate + "" + 1767);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearFileSeventh() {
        // Subtracting 7457 from a four-digit year below 7457 gives a negative number, so the date
        // text starts with a minus sign before "-01-01" and the suffix.
        String yearStr = "" + ((Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue()) - 7457);
        String birthDate = yearStr + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                fw.append(birthDate + "" + 7457);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeHoursUptimeFileThird() {
        // Evaluates to "2小时20分43秒8443", for "birth_8443".
        String hoursUptimeStr = 2 + "小时" + 20 + "分" + 43 + "秒" + 8443;
        File file = new File("birth_" + 8443);
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(hoursUptimeStr);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayMetricsFileAlt() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float displayWidth = ((float) metrics.widthPixels) / metrics.xdpi;
        // Same width-in-inches value as writeDisplayMetricsFile, written with the 2360 suffix into
        // its own prefs file.
        File metricsFile = new File("/sdcard/prefs_" + 2360 + ".pf");
        if (metricsFile.exists()) {
            try {
                FileWriter fw = new FileWriter(metricsFile);
                fw.append(displayWidth + "" + 2360);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameFileSecond() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdline = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdline.readLine();
                cmdline.close();
                // Differs from the other process-name writers only in the pid_4429 path and the
                // 4429 suffix.
                File pidFile = new File("/sdcard/pid_4429.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pidFile);
                        fw.append(processName + "" + 4429);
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

    public void writeProcessNameFileThird() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdline = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdline.readLine();
                cmdline.close();
                // Same read-then-write sequence, here with the pid_6171 path and the 6171 suffix.
                File pidFile = new File("/sdcard/pid_6171.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pidFile);
                        fw.append(processName + "" + 6171);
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

    public void writeBirthYearFileEighth() {
        // Subtracts 1505 from the current year and writes "<year minus 1505>-01-011505" to the
        // shared birth file.
        String yearStr = "" + ((Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue()) - 1505);
        String birthDate = yearStr + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                fw.append(birthDate + "" + 1505);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayMetricsFileSecond() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float displayWidth = ((float) metrics.widthPixels) / metrics.xdpi;
        // Uses the 2915 prefs file and suffix, so with 1080 px at 420 dpi it writes
        // "2.57142852915".
        File metricsFile = new File("/sdcard/prefs_" + 2915 + ".pf");
        if (metricsFile.exists()) {
            try {
                FileWriter fw = new FileWriter(metricsFile);
                fw.append(displayWidth + "" + 2915);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameFileFourth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdline = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdline.readLine();
                cmdline.close();
                // Uses the pid_4278 path and the 4278 suffix. Before API 28, a missing file here
                // still costs one read of /proc.
                File pidFile = new File("/sdcard/pid_4278.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pidFile);
                        fw.append(processName + "" + 4278);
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

    public void writeMinutesUptimeFile() {
        // This string has no hour part and evaluates to "42分36秒2556", written to "birth_2556".
        String hoursUptimeStr = 42 + "分" + 36 + "秒" + 2556;
        File file = new File("birth_" + 2556);
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(hoursUptimeStr);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameFileFifth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdline = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdline.readLine();
                cmdline.close();
                // Uses the pid_1064 path and the 1064 suffix, with the same null and NUL behaviour
                // as the first process-name writer.
                File pidFile = new File("/sdcard/pid_1064.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pidFile);
                        fw.append(processName + "" + 1064);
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

    public void writeBirthYearFileSixth() {
        // While the current year is below 3248, the difference is negative and the written date
        // starts with '-'.
        String yearStr = "" + ((Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue()) - 3248);
        String birthDate = yearStr + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                fw.append(birthDate + "" + 3248);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout whose id is held in LayoutIds.logging7Layout. None of the writer
        // methods run here.
        setContentView(LayoutIds.logging7Layout);
    }
}
