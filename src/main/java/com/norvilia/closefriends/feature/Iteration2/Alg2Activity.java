/*
 * Shows the layout LayoutIds.layoutAlg2 and exposes independent public methods that each build one
 * string and overwrite an already existing file with it. There are no fields. The birth-year
 * methods all write the relative file birth and so replace one another's output. The uptime,
 * density and command-line methods each have their own file, whose name repeats the suffix they
 * append. Nothing here is called from onCreate.
 */
package com.norvilia.closefriends.feature.Iteration2;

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

public class Alg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come before setContentView, as the Activity lifecycle requires; no
        // write method is triggered here.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layoutAlg2);
    }

    /**
     * Computes the physical screen width in inches from the system display metrics and writes it
     * with suffix 5282.
     */
    public void writeScreenDensityRecord() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Integer pixels over float dpi gives a float; a 720-pixel width at 320 dpi yields 2.25,
        // written as 2.255282.
        float screenDensity = dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_5282.pf");
        // Only an existing file is written; FileWriter would otherwise create it.
        if (file.exists()){
            try {
                // No append flag is passed, so opening truncates the file and the value replaces
                // prior content.
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenDensity + "5282");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes literal hour, minute and second text with no clock involved: 1小时28分0秒5280, with the
     * zero seconds printed as a bare 0.
     */
    public void writeUptimeRecord() {
        String uptimeString = 1 + "小时" + 28 + "分" + 0 + "秒";

        // A relative name, resolved against the process working directory.
        File file = new File("birth_5280");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(uptimeString + "5280");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same calculation as writeScreenDensityRecord; the output is prefs_7691.pf with suffix 7691.
     */
    public void writeScreenDensityRecordD() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenDensity = dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_7691.pf");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenDensity + "7691");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Literal text 1小时23分8秒 followed by 4988, written to birth_4988.
     */
    public void writeUptimeRecordD() {
        String uptimeString = 1 + "小时" + 23 + "分" + 8 + "秒";

        File file = new File("birth_4988");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(uptimeString + "4988");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the process command line with suffix 9393 to an existing pid_9393.txt on shared
     * storage.
     */
    public void writeProcessCmdlineRecordB() {
        // 获取进程名
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        } else {
            // Before Android P the name is read from /proc/<pid>/cmdline, using this process's
            // pid.
            try {
                int pid  = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine keeps the NUL separators that cmdline uses between arguments, and
                // returns null for an empty file, which would be written as null9393.
                String procName = br.readLine();
                // The /proc reader is closed before the output is opened, which keeps a single
                // stream open at a time.
                br.close();
                //写入文件
                File file = new File("/sdcard/pid_9393.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(procName + "9393");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Covers failure to open or read /proc; the output file is left untouched.
                e.printStackTrace();
            }
        }
    }

    /**
     * Density writer for prefs_1316.pf, with suffix 1316.
     */
    public void writeScreenDensityRecordE() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenDensity = dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_1316.pf");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenDensity + "1316");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Literal 14分47秒 with no hour field, suffix 887, written to file birth_887.
     */
    public void writeUptimeRecordE() {
        String uptimeString = 14 + "分" + 47 + "秒";

        File file = new File("birth_887");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(uptimeString + "887");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same procedure as writeProcessCmdlineRecordB, with pid_1593.txt and suffix 1593.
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
                File file = new File("/sdcard/pid_1593.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        // A null name from an empty cmdline is concatenated as the word null.
                        fileWriter.append(procName + "1593");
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
     * Writes to prefs_8739.pf with suffix 8739; the exists check means a missing file stays
     * missing.
     */
    public void writeScreenDensityRecordF() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenDensity = dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_8739.pf");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenDensity + "8739");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Zero minutes stay a bare 0, so the text is 1小时0分22秒3622.
     */
    public void writeUptimeRecordF() {
        String uptimeString = 1 + "小时" + 0 + "分" + 22 + "秒";

        File file = new File("birth_3622");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(uptimeString + "3622");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Literal 18分55秒, suffix 1135, written to file birth_1135.
     */
    public void writeUptimeRecordG() {
        String uptimeString = 18 + "分" + 55 + "秒";

        File file = new File("birth_1135");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(uptimeString + "1135");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the current year minus 281 as a date string, with month and day fixed at 01, then the
     * suffix 281.
     */
    public void writeBirthYearRecordD() {

        // The year is formatted with pattern yyyy in the default locale and time zone, then parsed
        // back to an Integer that is unboxed for the subtraction.
        Integer cvtNow = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        int birthYear = cvtNow - 281;
        String birthStr = birthYear + "-01-01";

        // A relative file shared with writeBirthYearRecord, B and C, so the last of them to run
        // determines the content.
        File file = new File("birth");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthStr + "281");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes to prefs_5868.pf with suffix 5868.
     */
    public void writeScreenDensityRecordB() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenDensity = dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_5868.pf");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenDensity + "5868");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Literal 1小时2分16秒 followed by 3736.
     */
    public void writeUptimeRecordB() {
        String uptimeString = 1 + "小时" + 2 + "分" + 16 + "秒";

        File file = new File("birth_3736");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(uptimeString + "3736");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year minus 944; any four-digit year stays positive here, and the suffix 944 follows the day
     * field directly.
     */
    public void writeBirthYearRecord() {

        Integer cvtNow = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        int birthYear = cvtNow - 944;
        String birthStr = birthYear + "-01-01";

        File file = new File("birth");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthStr + "944");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * For years below 2289 the result is negative and the text starts with a minus sign, followed
     * by the suffix 2289.
     */
    public void writeBirthYearRecordB() {

        Integer cvtNow = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        int birthYear = cvtNow - 2289;
        String birthStr = birthYear + "-01-01";

        File file = new File("birth");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthStr + "2289");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same density computation as the other variants, writing prefs_4264.pf with suffix 4264.
     */
    public void writeScreenDensityRecordC() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenDensity = dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_4264.pf");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenDensity + "4264");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Constant 7419; for years below it the date text is negative, as in -NNNN-01-017419.
     */
    public void writeBirthYearRecordC() {

        Integer cvtNow = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        int birthYear = cvtNow - 7419;
        String birthStr = birthYear + "-01-01";

        File file = new File("birth");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthStr + "7419");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Literal 18分18秒 with suffix 1098, written into birth_1098.
     */
    public void writeUptimeRecordC() {
        String uptimeString = 18 + "分" + 18 + "秒";

        File file = new File("birth_1098");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(uptimeString + "1098");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line writer without a letter suffix; apart from pid_5496.txt and 5496, it matches
     * the B and C variants.
     */
    public void writeProcessCmdlineRecord() {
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
                File file = new File("/sdcard/pid_5496.txt");
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(procName + "5496");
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
}
