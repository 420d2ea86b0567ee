/*
 * An Activity that shows one layout and offers independent public write methods that onCreate does
 * not call. Each method composes a string and overwrites a file only if it already exists. Sources
 * are the screen width in inches from system display metrics, the first line of
 * /proc/<pid>/cmdline before API 28, a year-based date, or a fixed duration in hour, minute and
 * second units. Each value is followed by a numeric suffix. The year methods all target the
 * relative file "birth", so their order decides the final content.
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

public class Operator12Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_operator12);
    }

    /**
     * Divides widthPixels by xdpi to get the screen width in inches and appends "8466". For
     * example, 1080 px at 400 xdpi gives 2.7, written as "2.78466" to /sdcard/prefs_8466.pf.
     */
    public void writeScreenWidthLog() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float width = (float) displayMetrics.widthPixels;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(width / displayMetrics.xdpi);
        sb2.append("8466");
        File file = new File("/sdcard/prefs_8466.pf");
        // Without an existing file there is no write, because the method never creates one.
        if (file.exists()) {
            try {
                // Opening without the append flag truncates the file, so each call leaves exactly
                // one value in it.
                FileWriter fw = new FileWriter(file);
                fw.append(sb2.toString());
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same width calculation with suffix "5084". For example, 1080/432 = 2.5 produces
     * "2.55084" in /sdcard/prefs_5084.pf.
     */
    public void writeScreenWidthRecord() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float width = (float) displayMetrics.widthPixels;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(width / displayMetrics.xdpi);
        sb2.append("5084");
        File file = new File("/sdcard/prefs_5084.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(sb2.toString());
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Before API 28, reads the first line of this process's cmdline and writes it with "2018" to
     * /sdcard/pid_2018.txt. From API 28 onward it calls Application.getProcessName(), ignores the
     * result and returns.
     */
    public void writeProcessIdFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int myPid = android.os.Process.myPid();
            StringBuilder sb = new StringBuilder();
            sb.append("/proc/");
            sb.append(myPid);
            sb.append("/cmdline");
            BufferedReader readLineReader = new BufferedReader(new FileReader(sb.toString()));
            // NUL separators between arguments stay in the line. If the file is empty, readLine
            // returns null, which is then appended as "null".
            String readLine = readLineReader.readLine();
            readLineReader.close();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(readLine);
            sb2.append("2018");
            File file = new File("/sdcard/pid_2018.txt");
            if (file.exists()) {
                try {
                    FileWriter fw = new FileWriter(file);
                    fw.append(sb2.toString());
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Performs the same cmdline read with suffix "743" for /sdcard/pid_743.txt.
     */
    public void writeProcessCmdlineFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int myPid = android.os.Process.myPid();
            StringBuilder sb = new StringBuilder();
            sb.append("/proc/");
            sb.append(myPid);
            sb.append("/cmdline");
            BufferedReader readLineReader = new BufferedReader(new FileReader(sb.toString()));
            String readLine = readLineReader.readLine();
            readLineReader.close();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(readLine);
            sb2.append("743");
            File file = new File("/sdcard/pid_743.txt");
            if (file.exists()) {
                try {
                    FileWriter fw = new FileWriter(file);
                    fw.append(sb2.toString());
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Writes width in inches plus "7074" to /sdcard/prefs_7074.pf. xdpi comes from
     * Resources.getSystem(), so it is the device value rather than this Activity's configuration.
     */
    public void writeScreenWidthPrefs() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float width = (float) displayMetrics.widthPixels;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(width / displayMetrics.xdpi);
        sb2.append("7074");
        File file = new File("/sdcard/prefs_7074.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(sb2.toString());
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Performs the cmdline read before API 28 and writes it with "3781" to /sdcard/pid_3781.txt
     * when that file exists.
     */
    public void writeProcessPidRecord() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int myPid = android.os.Process.myPid();
            StringBuilder sb = new StringBuilder();
            sb.append("/proc/");
            sb.append(myPid);
            sb.append("/cmdline");
            BufferedReader readLineReader = new BufferedReader(new FileReader(sb.toString()));
            String readLine = readLineReader.readLine();
            readLineReader.close();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(readLine);
            sb2.append("3781");
            File file = new File("/sdcard/pid_3781.txt");
            if (file.exists()) {
                try {
                    FileWriter fw = new FileWriter(file);
                    fw.append(sb2.toString());
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Builds a fixed minutes-and-seconds text with no hour part: "17分32秒", then "1052". The result
     * goes to the relative file "birth_1052".
     */
    public void writeElapsedTimeLog() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append(17);
        sb2.append("分");
        sb2.append(32);
        sb2.append("秒");
        String text2 = sb2.toString();
        StringBuilder sb3 = new StringBuilder();
        sb3.append(text2);
        sb3.append("1052");
        File file = new File("birth_1052");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(sb3.toString());
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Joins fixed numbers and unit characters into "2小时42分32秒9752" for the relative file
     * "birth_9752". No clock is read.
     */
    public void writeElapsedTimeRecord() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append(2);
        sb2.append("小时");
        sb2.append(42);
        sb2.append("分");
        sb2.append(32);
        sb2.append("秒");
        String text2 = sb2.toString();
        StringBuilder sb3 = new StringBuilder();
        sb3.append(text2);
        sb3.append("9752");
        File file = new File("birth_9752");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(sb3.toString());
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Produces "1小时28分23秒5303" and writes it to "birth_5303" in the working directory, if that
     * file exists.
     */
    public void writeElapsedTimeNote() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append(1);
        sb2.append("小时");
        sb2.append(28);
        sb2.append("分");
        sb2.append(23);
        sb2.append("秒");
        String text2 = sb2.toString();
        StringBuilder sb3 = new StringBuilder();
        sb3.append(text2);
        sb3.append("5303");
        File file = new File("birth_5303");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(sb3.toString());
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses minutes and seconds only: "54分35秒3275" goes to "birth_3275".
     */
    public void writeElapsedTimeStamp() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append(54);
        sb2.append("分");
        sb2.append(35);
        sb2.append("秒");
        String text2 = sb2.toString();
        StringBuilder sb3 = new StringBuilder();
        sb3.append(text2);
        sb3.append("3275");
        File file = new File("birth_3275");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(sb3.toString());
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时56分28秒6988" to "birth_6988". Numbers are appended without zero padding.
     */
    public void writeElapsedTimeEntry() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append(1);
        sb2.append("小时");
        sb2.append(56);
        sb2.append("分");
        sb2.append(28);
        sb2.append("秒");
        String text2 = sb2.toString();
        StringBuilder sb3 = new StringBuilder();
        sb3.append(text2);
        sb3.append("6988");
        File file = new File("birth_6988");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(sb3.toString());
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Without padding, the single-digit minute appears as "1", giving "2小时1分19秒7279" in
     * "birth_7279".
     */
    public void writeElapsedTimeTag() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append(2);
        sb2.append("小时");
        sb2.append(1);
        sb2.append("分");
        sb2.append(19);
        sb2.append("秒");
        String text2 = sb2.toString();
        StringBuilder sb3 = new StringBuilder();
        sb3.append(text2);
        sb3.append("7279");
        File file = new File("birth_7279");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(sb3.toString());
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For the current year Y, writes (Y - 2337) + "-01-01" + "2337" to "birth". A year below 2337
     * produces a leading minus sign.
     */
    public void writeBirthYearMarker() {
        StringBuilder sb = new StringBuilder();
        // The year string comes from SimpleDateFormat with the default time zone and is parsed
        // back to an int so the constant can be subtracted.
        sb.append(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 2337);
        sb.append("-01-01");
        String mDate = sb.toString();
        StringBuilder sb2 = new StringBuilder();
        sb2.append(mDate);
        sb2.append("2337");
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(sb2.toString());
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the pre-API-28 cmdline text plus "5562" to /sdcard/pid_5562.txt.
     */
    public void writeProcessPidFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int myPid = android.os.Process.myPid();
            StringBuilder sb = new StringBuilder();
            sb.append("/proc/");
            sb.append(myPid);
            sb.append("/cmdline");
            BufferedReader readLineReader = new BufferedReader(new FileReader(sb.toString()));
            String readLine = readLineReader.readLine();
            readLineReader.close();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(readLine);
            sb2.append("5562");
            File file = new File("/sdcard/pid_5562.txt");
            if (file.exists()) {
                try {
                    FileWriter fw = new FileWriter(file);
                    fw.append(sb2.toString());
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Writes width in inches plus "2259" to /sdcard/prefs_2259.pf. For example, 1080/360 = 3.0
     * gives "3.02259".
     */
    public void writeScreenWidthPrefsAlt() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float width = (float) displayMetrics.widthPixels;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(width / displayMetrics.xdpi);
        sb2.append("2259");
        File file = new File("/sdcard/prefs_2259.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(sb2.toString());
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the cmdline text plus "5745" to /sdcard/pid_5745.txt, with the same version gate and
     * the same two-level error handling.
     */
    public void writeProcessCmdlineRecord() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int myPid = android.os.Process.myPid();
            StringBuilder sb = new StringBuilder();
            sb.append("/proc/");
            sb.append(myPid);
            sb.append("/cmdline");
            BufferedReader readLineReader = new BufferedReader(new FileReader(sb.toString()));
            String readLine = readLineReader.readLine();
            readLineReader.close();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(readLine);
            sb2.append("5745");
            File file = new File("/sdcard/pid_5745.txt");
            if (file.exists()) {
                try {
                    FileWriter fw = new FileWriter(file);
                    fw.append(sb2.toString());
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Writes (Y - 5799) + "-01-01" + "5799" to "birth", overwriting whatever another year writer
     * stored there.
     */
    public void writeBirthYearStamp() {
        StringBuilder sb = new StringBuilder();
        sb.append(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 5799);
        sb.append("-01-01");
        String mDate = sb.toString();
        StringBuilder sb2 = new StringBuilder();
        sb2.append(mDate);
        sb2.append("5799");
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(sb2.toString());
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes (Y - 4632) + "-01-01" + "4632" to "birth". The relative path depends on the process
     * working directory.
     */
    public void writeBirthYearNote() {
        StringBuilder sb = new StringBuilder();
        sb.append(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 4632);
        sb.append("-01-01");
        String mDate = sb.toString();
        StringBuilder sb2 = new StringBuilder();
        sb2.append(mDate);
        sb2.append("4632");
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(sb2.toString());
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes (Y - 1785) + "-01-01" + "1785" to "birth", only when that file exists.
     */
    public void writeBirthYearEntry() {
        StringBuilder sb = new StringBuilder();
        sb.append(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 1785);
        sb.append("-01-01");
        String mDate = sb.toString();
        StringBuilder sb2 = new StringBuilder();
        sb2.append(mDate);
        sb2.append("1785");
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(sb2.toString());
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes (Y - 143) + "-01-01143" to "birth". The short suffix runs directly into the day
     * digits, so the boundary cannot be recovered from the text alone.
     */
    public void writeBirthYearFile() {
        StringBuilder sb = new StringBuilder();
        sb.append(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 143);
        sb.append("-01-01");
        String mDate = sb.toString();
        StringBuilder sb2 = new StringBuilder();
        sb2.append(mDate);
        sb2.append("143");
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(sb2.toString());
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
