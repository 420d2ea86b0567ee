/*
 * An activity that shows the dependency layout and exposes public methods, none of them called
 * within the class. Each method captures one value and overwrites an existing file with it,
 * followed by its numeric suffix. Process-command-line methods read /proc/<pid>/cmdline below API
 * 28 and write to /sdcard pid files. Birth-year methods subtract a constant from the current year
 * and write a January 1 date to the relative file birth, which all of them share. Screen-width
 * methods store the width in inches in /sdcard prefs files, and elapsed-time methods write fixed
 * durations to per-suffix birth_ files. No fields exist, so calls can run in any order, but the
 * shared birth file keeps only the last birth-year write.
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

public class Dependency17Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id comes from LayoutIds; the save methods never touch any view, so they work
        // independently of the layout.
        setContentView(LayoutIds.dependencyLayout);
    }
    public void saveProcessCmdline6816() {
        // 读取进程命令信息
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and later only this call runs: the returned name is not stored and no pid
            // file is written.
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The path is built from this process's own pid, so it always reads the calling
                // process's command line.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // cmdline separates arguments with NUL bytes and has no newline, so this one
                // readLine returns all of it, NULs included; an empty file gives null.
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_6816.txt");
                // The pid file must already exist; this method never creates it.
                if(file.exists()){
                    try {
                        // Opening without the append flag truncates the file, so the content
                        // written next replaces everything in it.
                        FileWriter writer = new FileWriter(file);
                        // A null cmdline is written as the text null, so an empty /proc file gives
                        // null6816.
                        writer.append(cmdline+"6816");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Reached when /proc cannot be opened or read, for example FileNotFoundException;
                // the pid file is left unchanged.
                e.printStackTrace();
            }
        }
    }
    public void saveProcessCmdline7261() {
        // 读取进程命令信息
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // Same read as in the other cmdline methods; only the target file and the suffix
                // 7261 differ.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_7261.txt");
                if(file.exists()){
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdline+"7261");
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
    public void saveBirthYearMinus2520() {
        // Formats the current year, parses it to an int and subtracts 2520, so a current year Y
        // yields Y-2520 as text.
        String currentYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").
                format(new Date())) - 2520);
        String birth = currentYear+"-01-01";
        // A relative path that every birth-year method in this class writes to, so the last one
        // called decides its contents.
        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                // The written text is the year, then -01-01, then 2520, with no separator before
                // the suffix.
                writer.append(birth+"2520");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void saveProcessCmdline1239() {
        // 读取进程命令信息
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Version check as above: on newer APIs nothing reaches pid_1239.txt.
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_1239.txt");
                if(file.exists()){
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdline+"1239");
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
    public void saveScreenRatio5040() {
        //屏幕物理尺寸
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // The int pixel width is divided by the float xdpi in floating point; for example, 720 px
        // at 320 dpi gives 2.25, stored as 2.255040.
        float width = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_5040.pf");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                // The float's text form comes first and the suffix is glued on, so the boundary
                // between number and suffix is not marked in the file.
                writer.append(width+"5040");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void saveProcessCmdline5287() {
        // 读取进程命令信息
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // Reads the same /proc entry; on failure the outer catch prints the trace and
                // nothing is written.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_5287.txt");
                if(file.exists()){
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdline+"5287");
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
    public void saveBirthYearMinus8105() {
        // With 8105 subtracted, the year text has a leading minus sign whenever the current year
        // is below 8105.
        String currentYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").
                format(new Date())) - 8105);
        String birth = currentYear+"-01-01";
        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birth+"8105");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void saveElapsedTime9389() {
        // Integer operands are concatenated as text, not summed: 2小时36分29秒, followed by the 9389
        // suffix.
        String elapsed = 2 + "小时" + 36 + "分" + 29 + "秒";
        // Each elapsed-time method owns a separate file named after its suffix, so these writes do
        // not clash.
        File file = new File("birth_9389");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(elapsed+"9389");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void saveScreenRatio8656() {
        //屏幕物理尺寸
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Same inch computation as the other screen-width methods; the target file is
        // prefs_8656.pf.
        float width = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_8656.pf");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(width+"8656");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void saveBirthYearMinus1711() {
        // Subtracts 1711 from the parsed current year and writes the result to the shared birth
        // file.
        String currentYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").
                format(new Date())) - 1711);
        String birth = currentYear+"-01-01";
        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                // Overwrites whatever another birth-year method last stored in birth.
                writer.append(birth+"1711");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void saveScreenRatio8583() {
        //屏幕物理尺寸
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels/dm.xdpi;
        // Only an already existing prefs_8583.pf is written; otherwise the method ends quietly.
        File file = new File("/sdcard/prefs_8583.pf");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(width+"8583");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void saveProcessCmdline3170() {
        // 读取进程命令信息
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Only the pre-API-28 branch produces output for this method.
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_3170.txt");
                if(file.exists()){
                    try {
                        FileWriter writer = new FileWriter(file);
                        // Writes the cmdline, or null, followed by 3170, replacing the previous
                        // file content.
                        writer.append(cmdline+"3170");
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
    public void saveElapsedTime4143() {
        // Single-digit fields are not zero-padded: the text is 1小时9分3秒.
        String elapsed = 1 + "小时" + 9 + "分" + 3 + "秒";
        File file = new File("birth_4143");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(elapsed+"4143");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void saveBirthYearMinus9886() {
        // Subtracting 9886 yields a negative year text whenever the current year is below 9886; it
        // is still followed by -01-01 and 9886.
        String currentYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").
                format(new Date())) - 9886);
        String birth = currentYear+"-01-01";
        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birth+"9886");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void saveElapsedTime9188() {
        // Produces 2小时33分8秒 followed by 9188, in birth_9188 only if that file exists.
        String elapsed = 2 + "小时" + 33 + "分" + 8 + "秒";
        File file = new File("birth_9188");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(elapsed+"9188");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void saveElapsedTime2338() {
        // No hour part: the string is 38分58秒 followed by the 2338 suffix.
        String elapsed = 38 + "分" + 58 + "秒";
        File file = new File("birth_2338");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(elapsed+"2338");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void saveProcessCmdline1686() {
        // 读取进程命令信息
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and later the name is fetched and discarded, so pid_1686.txt is never
            // updated there.
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_1686.txt");
                if(file.exists()){
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdline+"1686");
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
    public void saveProcessCmdline6427() {
        // 读取进程命令信息
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Same version split; the file write happens only in the else branch below.
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_6427.txt");
                if(file.exists()){
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdline+"6427");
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
    public void saveElapsedTime8143() {
        // Constant fields give 2小时15分43秒; no clock or timer is read.
        String elapsed = 2 + "小时" + 15 + "分" + 43 + "秒";
        File file = new File("birth_8143");
        if(file.exists()){
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(elapsed+"8143");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void saveProcessCmdline7435() {
        // 读取进程命令信息
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The process-name call on newer APIs has no effect on any file.
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                // The last cmdline method in this class targets pid_7435.txt, and only writes to
                // it if it already exists.
                File file = new File("/sdcard/pid_7435.txt");
                if(file.exists()){
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdline+"7435");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Failures reading /proc end here; the method returns normally and the pid file is
                // not touched.
                e.printStackTrace();
            }
        }
    }
}
