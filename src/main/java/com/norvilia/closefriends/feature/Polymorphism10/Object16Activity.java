/*
 * Each public method builds one short text value, appends a fixed numeric suffix and overwrites a
 * file with it, but only if that file already exists, so none of them creates a file. The value is
 * one of four kinds: a fixed hours/minutes/seconds string, the current year minus a constant, this
 * process's name read from /proc, or the screen width in inches. The methods share no fields and
 * never call one another, so any call order works. The one exception is that every birth-year
 * method writes the same relative path "birth", so the last one run decides its contents.
 */
package com.norvilia.closefriends.feature.Polymorphism10;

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
 * Activity whose onCreate only sets the layout; the write methods are plain public methods that
 * keep no state between calls.
 */
public class Object16Activity extends Activity {
    /**
     * Concatenation runs left to right, and the bracketed part is already a String, so the numbers
     * are joined as text and never added: "13分", then "13分0秒", and the file receives "13分0秒780".
     */
    public void writeMinutesSecondsToTaggedFile() {
        String content = (13 + "分") + 0 + "秒";
        // The path is relative, so it resolves against the process's working directory and not the
        // app's files directory; when nothing exists there, the method returns without writing.
        File fsdcard = new File("birth_780");
        if (fsdcard.exists()) {
            try {
                // FileWriter opened without the append flag truncates the file first, so append
                // only adds to an emptied file and the new text replaces whatever was there.
                FileWriter fw = new FileWriter(fsdcard);
                fw.append(content + "780");
                // If append throws, this close is skipped and the writer stays open; the exception
                // is only printed.
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With the default locale, "yyyy" formats the current year Y as text, and Integer.valueOf
     * parses it back; the file then receives Y − 2407, then "-01-01", then "2407". When Y is below
     * 2407 the number is negative and starts with a minus sign.
     */
    public void writeBirthYearToBirthFile() {
        String year = new SimpleDateFormat("yyyy").format(new Date()) + "";
        String birthday = (Integer.valueOf(year).intValue() - 2407) + "-01-01";
        // Every birth-year method in this class writes this same path, each truncating what the
        // previous one wrote, so only the offset of the last call survives.
        File fsdcard = new File("birth");
        if (fsdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(fsdcard);
                fw.append(birthday + "2407");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writeBirthYearToBirthFile with 9333 as both offset and suffix.
     */
    public void writeBirthYearSnapshot() {
        String year = new SimpleDateFormat("yyyy").format(new Date()) + "";
        String birthday = (Integer.valueOf(year).intValue() - 9333) + "-01-01";
        File fsdcard = new File("birth");
        if (fsdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(fsdcard);
                fw.append(birthday + "9333");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps with 2735 as both offset and suffix, into the shared "birth" file.
     */
    public void writeBirthYearRecord() {
        String year = new SimpleDateFormat("yyyy").format(new Date()) + "";
        String birthday = (Integer.valueOf(year).intValue() - 2735) + "-01-01";
        File fsdcard = new File("birth");
        if (fsdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(fsdcard);
                fw.append(birthday + "2735");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps with 5689 as both offset and suffix.
     */
    public void writeBirthYearStamp() {
        String year = new SimpleDateFormat("yyyy").format(new Date()) + "";
        String birthday = (Integer.valueOf(year).intValue() - 5689) + "-01-01";
        File fsdcard = new File("birth");
        if (fsdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(fsdcard);
                fw.append(birthday + "5689");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On API level 28 (P) and later, the process name is fetched from Application.getProcessName,
     * discarded, and the method returns, so no file is read or written on those versions.
     */
    public void writeProcessCmdlineMirror() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            // Below P, the name comes from /proc/<pid>/cmdline for this process's own pid.
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            // readLine stops only at a newline or end of file, and cmdline entries are
            // NUL-separated, so any NUL bytes stay in the string. An empty file makes readLine
            // return null, and the text written becomes "null3531".
            String processName2 = reader.readLine();
            // If readLine throws, this close is skipped and control goes to the outer catch.
            reader.close();
            // Failures while writing are caught by the inner handler, so the outer catch only sees
            // errors from opening or reading the cmdline file.
            File fsdcard = new File("/sdcard/pid_3531.txt");
            if (fsdcard.exists()) {
                try {
                    FileWriter fw = new FileWriter(fsdcard);
                    fw.append(processName2 + "3531");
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
     * widthPixels is an int and xdpi a float, so the division is done in float and gives the
     * physical width in inches, not the density field. For example, 1080 pixels at 400 dpi gives
     * 2.7, written as "2.79789".
     */
    public void writeDisplayDensityBackup() {
        // Resources.getSystem() reports the system display metrics, not this activity's
        // configuration.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // A zero xdpi produces Infinity, or NaN when the width is also zero, rather than an
        // exception, and that text is written as is.
        float density = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_9789.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(density + "9789");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writeProcessCmdlineMirror, targeting /sdcard/pid_1093.txt with suffix "1093".
     */
    public void writeProcessCmdlineSnapshot() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName2 = reader.readLine();
            reader.close();
            File fsdcard = new File("/sdcard/pid_1093.txt");
            if (fsdcard.exists()) {
                try {
                    FileWriter fw = new FileWriter(fsdcard);
                    fw.append(processName2 + "1093");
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
     * Same flow, targeting /sdcard/pid_1487.txt with suffix "1487".
     */
    public void writeProcessCmdlineRecord() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName2 = reader.readLine();
            reader.close();
            File fsdcard = new File("/sdcard/pid_1487.txt");
            if (fsdcard.exists()) {
                try {
                    FileWriter fw = new FileWriter(fsdcard);
                    fw.append(processName2 + "1487");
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
     * Joined left to right as text: "1小时", "1小时12分", then "1小时12分40秒", written as "1小时12分40秒4360".
     */
    public void writeHoursMinutesSecondsStamp() {
        String content = ((1 + "小时") + 12 + "分") + 40 + "秒";
        // Each time method uses its own birth_ path, so unlike the birth-year methods they do not
        // overwrite each other.
        File fsdcard = new File("birth_4360");
        if (fsdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(fsdcard);
                fw.append(content + "4360");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps, giving "2小时22分5秒8525" in birth_8525.
     */
    public void writeHoursMinutesSecondsMarker() {
        String content = ((2 + "小时") + 22 + "分") + 5 + "秒";
        File fsdcard = new File("birth_8525");
        if (fsdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(fsdcard);
                fw.append(content + "8525");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same birth-year steps with 5177 as offset and suffix.
     */
    public void writeBirthYearMarker() {
        String year = new SimpleDateFormat("yyyy").format(new Date()) + "";
        String birthday = (Integer.valueOf(year).intValue() - 5177) + "-01-01";
        File fsdcard = new File("birth");
        if (fsdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(fsdcard);
                fw.append(birthday + "5177");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same birth-year steps with 4793 as offset and suffix.
     */
    public void writeBirthYearBackup() {
        String year = new SimpleDateFormat("yyyy").format(new Date()) + "";
        String birthday = (Integer.valueOf(year).intValue() - 4793) + "-01-01";
        File fsdcard = new File("birth");
        if (fsdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(fsdcard);
                fw.append(birthday + "4793");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时5分40秒7540" to birth_7540 if that file exists.
     */
    public void writeHoursMinutesSecondsToBirthFile() {
        String content = ((2 + "小时") + 5 + "分") + 40 + "秒";
        File fsdcard = new File("birth_7540");
        if (fsdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(fsdcard);
                fw.append(content + "7540");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时51分27秒6687" to birth_6687 if that file exists.
     */
    public void writeHoursMinutesSecondsRecord() {
        String content = ((1 + "小时") + 51 + "分") + 27 + "秒";
        File fsdcard = new File("birth_6687");
        if (fsdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(fsdcard);
                fw.append(content + "6687");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * No hours part: "49分37秒" plus "2977".
     */
    public void writeMinutesSecondsToBirthFile() {
        String content = (49 + "分") + 37 + "秒";
        File fsdcard = new File("birth_2977");
        if (fsdcard.exists()) {
            try {
                FileWriter fw = new FileWriter(fsdcard);
                fw.append(content + "2977");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same cmdline flow with pid_4899.txt and suffix "4899".
     */
    public void writeProcessCmdlineToSdcard() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName2 = reader.readLine();
            reader.close();
            File fsdcard = new File("/sdcard/pid_4899.txt");
            if (fsdcard.exists()) {
                try {
                    FileWriter fw = new FileWriter(fsdcard);
                    fw.append(processName2 + "4899");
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
     * Same width-in-inches computation as writeDisplayDensityBackup, written to prefs_4345.pf with
     * suffix "4345".
     */
    public void writeDisplayDensityToPrefs() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_4345.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(density + "4345");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same cmdline flow with pid_9812.txt and suffix "9812".
     */
    public void writeProcessCmdlineCopy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName2 = reader.readLine();
            reader.close();
            File fsdcard = new File("/sdcard/pid_9812.txt");
            if (fsdcard.exists()) {
                try {
                    FileWriter fw = new FileWriter(fsdcard);
                    fw.append(processName2 + "9812");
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
     * Same cmdline flow with pid_5622.txt and suffix "5622".
     */
    public void writeProcessCmdlineBackup() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName2 = reader.readLine();
            reader.close();
            File fsdcard = new File("/sdcard/pid_5622.txt");
            if (fsdcard.exists()) {
                try {
                    FileWriter fw = new FileWriter(fsdcard);
                    fw.append(processName2 + "5622");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView; none of the write methods is invoked
        // here.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_object16);
    }
}
