/*
 * Shows one layout and offers public write methods, each of which builds a short string and writes
 * it into a file only if that file already exists. The methods share no fields. Their one shared
 * state is on disk: every birth-year variant targets the same relative file birth, so the last
 * call wins. Each string is a clock-derived year, fixed hour-minute-second text, the process
 * command line or a display-metrics ratio, followed by a numeric suffix. onCreate calls none of
 * them.
 */
package com.norvilia.closefriends.feature.Integration16;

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

public class Virtualization1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must run first, as the Activity contract requires, before the content
        // view is inflated from the layout id.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layoutVirtualization1);
    }

    /**
     * Writes a date string built from the current year minus 5927, followed by that same constant
     * as a suffix.
     */
    public void writeBirthYearRecord() {

        // The year comes from formatting the current time with the pattern yyyy in the default
        // locale and time zone, then parsing the text back to a number.
        Integer cvtNow = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        // Because 5927 is larger than any four-digit year, birthYear is negative here and the text
        // takes the form -NNNN-01-01.
        int birthYear = cvtNow - 5927;
        String birthStr = birthYear + "-01-01";

        // A relative path, resolved against the process working directory; the B through F
        // variants use this same file.
        File file = new File("birth");
        // The exists check keeps the method from creating the file: FileWriter would create it, so
        // an absent file stays absent and nothing is written.
        if (file.exists()){
            try {
                // Opening FileWriter without the append flag truncates the file, so append here
                // writes into an empty file and earlier content is replaced.
                FileWriter fileWriter = new FileWriter(file);
                // No separator is added, so the date runs straight into the suffix, as in
                // -NNNN-01-015927.
                fileWriter.append(birthStr + "5927");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes this process's command line with suffix 3608 into an existing file on shared storage.
     */
    public void writeProcessCmdlineRecord() {
        // 获取进程名
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        } else {
            // Before Android P the name is read from the kernel's per-process file, found through
            // the pid of this process.
            try {
                int pid  = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine stops at a newline or end of file, so the NUL bytes that separate
                // arguments in cmdline stay in the string. An empty file yields null, which
                // concatenates as the text null3608.
                String procName = br.readLine();
                br.close();
                //写入文件
                File file = new File("/sdcard/pid_3608.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(procName + "3608");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Reached when the /proc file cannot be opened or read; no output file is touched
                // in that case.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeBirthYearRecord but with 108, which is smaller than any four-digit year, so the
     * result stays positive.
     */
    public void writeBirthYearRecordC() {

        Integer cvtNow = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        int birthYear = cvtNow - 108;
        String birthStr = birthYear + "-01-01";

        File file = new File("birth");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                // The suffix 108 is glued to the day field, so the written text ends in -01-01108.
                fileWriter.append(birthStr + "108");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Variant with constant 3341; for years below 3341 the result is negative and the text gains a
     * leading minus sign.
     */
    public void writeBirthYearRecordD() {

        Integer cvtNow = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        int birthYear = cvtNow - 3341;
        String birthStr = birthYear + "-01-01";

        // Same shared relative file as the other birth-year methods, so this call replaces
        // whatever they wrote.
        File file = new File("birth");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthStr + "3341");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes fixed minutes-and-seconds text rather than a measured value: the numbers are
     * literals, giving 57分54秒 followed by 3474.
     */
    public void writeUptimeRecordB() {
        String uptimeString = 57 + "分" + 54 + "秒";

        // The file name carries the same number as the suffix and is relative, like the birth
        // file.
        File file = new File("birth_3474");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(uptimeString + "3474");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed hour, minute and second text; the concatenation yields 2小时36分13秒9373, with no zero
     * padding on any field.
     */
    public void writeUptimeRecordC() {
        String uptimeString = 2 + "小时" + 36 + "分" + 13 + "秒";

        File file = new File("birth_9373");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(uptimeString + "9373");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Identical to writeProcessCmdlineRecord except for the output file pid_3232.txt and the
     * suffix 3232.
     */
    public void writeProcessCmdlineRecordF() {
        // 获取进程名
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        } else {
            try {
                int pid  = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = br.readLine();
                br.close();
                //写入文件
                File file = new File("/sdcard/pid_3232.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        // procName is null when cmdline is empty, and is then written as null3232.
                        fileWriter.append(procName + "3232");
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
     * Constant 197 is below any four-digit year, so the date part stays positive; the suffix is
     * 197.
     */
    public void writeBirthYearRecordE() {

        Integer cvtNow = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        int birthYear = cvtNow - 197;
        String birthStr = birthYear + "-01-01";

        File file = new File("birth");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthStr + "197");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same procedure as the other command-line writers, targeting pid_1380.txt with suffix 1380.
     */
    public void writeProcessCmdlineRecordG() {
        // 获取进程名
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        } else {
            try {
                int pid  = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = br.readLine();
                br.close();
                //写入文件
                File file = new File("/sdcard/pid_1380.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(procName + "1380");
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
     * Same procedure, targeting pid_3038.txt with suffix 3038; its exists check and catches behave
     * as in writeProcessCmdlineRecord.
     */
    public void writeProcessCmdlineRecordH() {
        // 获取进程名
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        } else {
            try {
                int pid  = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = br.readLine();
                br.close();
                //写入文件
                File file = new File("/sdcard/pid_3038.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(procName + "3038");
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
     * Seconds are written unpadded, so the literal 5 yields 2小时17分5秒 before the suffix 8225.
     */
    public void writeUptimeRecordD() {
        String uptimeString = 2 + "小时" + 17 + "分" + 5 + "秒";

        File file = new File("birth_8225");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(uptimeString + "8225");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This is the largest constant in this class, 8329, so any four-digit year minus it is
     * negative.
     */
    public void writeBirthYearRecordF() {

        Integer cvtNow = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        int birthYear = cvtNow - 8329;
        String birthStr = birthYear + "-01-01";

        File file = new File("birth");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthStr + "8329");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Despite its name, the value is the physical screen width in inches: pixel width divided by
     * horizontal dots per inch.
     */
    public void writeScreenDensityRecord() {
        // Resources.getSystem() gives the system's default display metrics, not those of this
        // activity's window or configuration.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int but xdpi is a float, so the division is done in floating point;
        // for example 1080 / 400 = 2.7, written as 2.7468.
        float screenDensity = dm.widthPixels / dm.xdpi;

        // Also an absolute path on shared storage; like every writer here, it only overwrites an
        // existing file.
        File file = new File("/sdcard/prefs_468.pf");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenDensity + "468");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line writer for pid_555.txt, with suffix 555.
     */
    public void writeProcessCmdlineRecordB() {
        // 获取进程名
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        } else {
            try {
                int pid  = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = br.readLine();
                br.close();
                //写入文件
                File file = new File("/sdcard/pid_555.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(procName + "555");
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
     * Same computation as writeScreenDensityRecord, writing to prefs_8348.pf with suffix 8348.
     */
    public void writeScreenDensityRecordB() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenDensity = dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_8348.pf");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenDensity + "8348");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line writer for pid_9169.txt, with suffix 9169.
     */
    public void writeProcessCmdlineRecordC() {
        // 获取进程名
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        } else {
            try {
                int pid  = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = br.readLine();
                br.close();
                //写入文件
                File file = new File("/sdcard/pid_9169.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(procName + "9169");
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
     * Command-line writer for pid_9331.txt, with suffix 9331.
     */
    public void writeProcessCmdlineRecordD() {
        // 获取进程名
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        } else {
            try {
                int pid  = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = br.readLine();
                br.close();
                //写入文件
                File file = new File("/sdcard/pid_9331.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(procName + "9331");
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
     * Command-line writer for pid_1711.txt, with suffix 1711.
     */
    public void writeProcessCmdlineRecordE() {
        // 获取进程名
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        } else {
            try {
                int pid  = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String procName = br.readLine();
                // The reader is closed before the output file is opened, so only one stream is
                // open at a time.
                br.close();
                //写入文件
                File file = new File("/sdcard/pid_1711.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(procName + "1711");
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
     * This is the smallest constant here, 53, so the year stays positive and the text ends in
     * -01-0153.
     */
    public void writeBirthYearRecordB() {

        Integer cvtNow = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        int birthYear = cvtNow - 53;
        String birthStr = birthYear + "-01-01";

        File file = new File("birth");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthStr + "53");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Fixed text 38分30秒 with suffix 2310, written to birth_2310 relative to the working directory;
     * no clock is read.
     */
    public void writeUptimeRecord() {
        String uptimeString = 38 + "分" + 30 + "秒";

        File file = new File("birth_2310");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(uptimeString + "2310");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
