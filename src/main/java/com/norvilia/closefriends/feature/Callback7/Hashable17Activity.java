/*
 * Holds a second activity of the same shape: onCreate sets a layout, and public write methods each
 * format one value and overwrite a fixed file only if that file already exists. The values are the
 * physical screen width from system display metrics, hard-coded durations in Chinese time units, a
 * number computed as the current year minus a constant, and, before Android P, the process name
 * from /proc/<pid>/cmdline. None of the methods calls another, and no fields are kept. Coupling
 * comes only through file paths: writeBirthYear13, 17, 2 and 5 all write the relative file
 * "birth", the same path used by the birth-year methods of Hashable11Activity. Every IOException
 * is caught and printed inside the method that raised it.
 */
package com.norvilia.closefriends.feature.Callback7;

import res.LayoutIds;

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

public class Hashable17Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Only the layout is set here; none of the write methods runs as part of creation.
                setContentView(LayoutIds.activity_hashable17);

        }

    /**
     * On releases before Android P, copies the process name into /sdcard/pid_6042.txt with 6042
     * appended.
     */
    public void writeProcessId0() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            // From API 28 on, this call is the whole method, and nothing is written.
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // myPid gives the calling process's id, so the path names this process's own /proc
                // entry.
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Only the first line is read. An empty file yields null, which is written as
                // "null6042".
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File( "/sdcard/pid_6042.txt");
                // The output is written only into an existing file, so this method never creates
                // pid_6042.txt.
                if(file.exists()){
                    try {
                        // Opening without the append flag truncates, so the file holds only this
                        // one value afterwards.
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName  + "6042");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the physical screen width to /sdcard/prefs_994.pf, followed by 994.
     */
    public void writeScreenWidth1() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The int pixel count is divided by the float dpi in floating point. For example, 720 px
        // at 320.0 dpi gives 2.25, which is written as "2.25994".
        float  screenWidth = metrics.widthPixels/metrics.xdpi;
        // The absolute path on external storage means writes need storage access. Without it,
        // FileWriter throws and the catch prints the error.
        File file = new File( "/sdcard/prefs_994.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenWidth + "994");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same structure as writeProcessId0; the target is /sdcard/pid_4138.txt with the suffix 4138.
     */
    public void writeProcessId10() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // If this file cannot be opened, the outer catch handles it and the output file is
                // left untouched.
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File( "/sdcard/pid_4138.txt");
                if(file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName  + "4138");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Process name to /sdcard/pid_7079.txt, only before API 28 and only if the file exists.
     */
    public void writeProcessId11() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File( "/sdcard/pid_7079.txt");
                if(file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName  + "7079");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a fixed minutes-and-seconds duration to the relative file birth_1159.
     */
    public void writeDuration12() {
        int minutes = 19;
        int seconds = 19;
        // Minutes 19 and seconds 19 give "19分19秒", and the file receives "19分19秒1159".
        String durationTime = minutes + "分" +  seconds + "秒";
        // A relative path resolves against the process working directory.
        File file = new File( "birth_1159");
        if(file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(durationTime + "1159");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes the current year minus 9991 to the shared relative file "birth". writeBirthYear17, 2
     * and 5 target the same file, so the last call decides its content.
     */
    public void writeBirthYear13() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        // The year is formatted in the default time zone, so around New Year the value can differ
        // from the UTC year.
        String year = simpleDateFormat.format(new Date());
        // Any year below 9991 gives a negative number, so the text starts with '-' and ends in
        // "-01-01".
        String birth = (Integer.valueOf(year)-9991) + "-01-01";
        File file = new File( "birth");
        if(file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                // The constant is repeated after the date-like part, giving
                // "<year-9991>-01-019991" with no separator.
                fileWriter.append(birth + "9991");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes "2小时16分30秒8190" to the relative file birth_8190.
     */
    public void writeDuration14() {
        int hour = 2;
        int minutes = 16;
        int seconds = 30;
        // String concatenation renders each int in decimal without padding before the unit
        // character.
        String durationTime = hour + "小时" + minutes + "分" +  seconds + "秒";
        File file = new File( "birth_8190");
        if(file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(durationTime + "8190");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Process name to /sdcard/pid_6463.txt with the suffix 6463. On API 28 and later nothing is
     * written.
     */
    public void writeProcessId15() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File( "/sdcard/pid_6463.txt");
                if(file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName  + "6463");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for /sdcard/pid_2384.txt, with 2384 appended directly after the name.
     */
    public void writeProcessId16() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // A null from readLine is not checked and becomes the literal text "null" when
                // concatenated.
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File( "/sdcard/pid_2384.txt");
                if(file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName  + "2384");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 8324 from the current year and overwrites the shared "birth" file, if it exists.
     */
    public void writeBirthYear17() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String year = simpleDateFormat.format(new Date());
        // For years below 8324 the result is negative, for example "<year-8324>-01-01".
        String birth = (Integer.valueOf(year)-8324) + "-01-01";
        File file = new File( "birth");
        if(file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "8324");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes "1小时31分45秒5505" to the relative file birth_5505.
     */
    public void writeDuration18() {
        int hour = 1;
        int minutes = 31;
        int seconds = 45;
        String durationTime = hour + "小时" + minutes + "分" +  seconds + "秒";
        File file = new File( "birth_5505");
        if(file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(durationTime + "5505");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Screen width in inches to /sdcard/prefs_1733.pf with the suffix 1733.
     */
    public void writeScreenWidth19() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // A zero xdpi would make this Infinity or NaN, and that text is written as-is.
        float  screenWidth = metrics.widthPixels/metrics.xdpi;
        File file = new File( "/sdcard/prefs_1733.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenWidth + "1733");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Subtracts 6759 from the year and writes "<year-6759>-01-016759" to "birth".
     */
    public void writeBirthYear2() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String year = simpleDateFormat.format(new Date());
        // Integer.valueOf throws NumberFormatException if the formatted year is not plain digits.
        // This is not an IOException, so the catch below does not handle it.
        String birth = (Integer.valueOf(year)-6759) + "-01-01";
        File file = new File( "birth");
        if(file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "6759");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Screen width to /sdcard/prefs_7971.pf, followed by 7971.
     */
    public void writeScreenWidth3() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float  screenWidth = metrics.widthPixels/metrics.xdpi;
        File file = new File( "/sdcard/prefs_7971.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenWidth + "7971");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes "2小时44分28秒9868" to the relative file birth_9868.
     */
    public void writeDuration4() {
        int hour = 2;
        int minutes = 44;
        int seconds = 28;
        String durationTime = hour + "小时" + minutes + "分" +  seconds + "秒";
        File file = new File( "birth_9868");
        if(file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(durationTime + "9868");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Subtracts 4182 and writes to "birth". The text is negative for any year below 4182.
     */
    public void writeBirthYear5() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String year = simpleDateFormat.format(new Date());
        String birth = (Integer.valueOf(year)-4182) + "-01-01";
        File file = new File( "birth");
        if(file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                // The output reads "<year-4182>-01-014182" and replaces any earlier content.
                fileWriter.append(birth + "4182");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Process name to /sdcard/pid_5846.txt with the suffix 5846, only on releases before Android
     * P.
     */
    public void writeProcessId6() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File( "/sdcard/pid_5846.txt");
                if(file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName  + "5846");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen width to /sdcard/prefs_6171.pf with 6171 appended.
     */
    public void writeScreenWidth7() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float  screenWidth = metrics.widthPixels/metrics.xdpi;
        File file = new File( "/sdcard/prefs_6171.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                // The float uses Java's default string form, so a whole-number width prints as,
                // for example, "2.0" before the suffix.
                fileWriter.append(screenWidth + "6171");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Process-name writer for /sdcard/pid_7754.txt; errors while reading or writing are printed
     * and swallowed.
     */
    public void writeProcessId8() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File( "/sdcard/pid_7754.txt");
                if(file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName  + "7754");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Last process-name writer; it targets /sdcard/pid_3849.txt with the suffix 3849.
     */
    public void writeProcessId9() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                // Like every writer here, it leaves the file alone unless it already exists.
                File file = new File( "/sdcard/pid_3849.txt");
                if(file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName  + "3849");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }
}
