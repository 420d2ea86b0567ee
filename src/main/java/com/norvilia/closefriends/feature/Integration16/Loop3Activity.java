/*
 * An Activity that shows one layout and offers public methods, none of them called from onCreate,
 * that each build a short text value and write it to a fixed file path. The values are the screen
 * width in inches, the first line of this process's /proc cmdline, a date string derived from the
 * current year, or a fixed hours-minutes-seconds string, and each gets a numeric suffix. No fields
 * are shared, so the methods can be called in any order. A write happens only when its target file
 * already exists. Methods that share the relative path "birth" overwrite each other's output.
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

public class Loop3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_loop3);
    }

    /**
     * Divides the physical pixel width by the horizontal dots-per-inch to get the screen width in
     * inches, then appends a fixed suffix. For example, 1080 px at 480 xdpi gives 2.25, which is
     * written as "2.251189" to /sdcard/prefs_1189.pf.
     */
    public void writeScreenWidthLog() {
        // Resources.getSystem() reports system-wide display metrics, not metrics adjusted to this
        // Activity's configuration. If xdpi were 0, float division would give Infinity or NaN
        // rather than throw.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float width = (float) displayMetrics.widthPixels;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(width / displayMetrics.xdpi);
        sb2.append("1189");
        File file = new File("/sdcard/prefs_1189.pf");
        // The file is never created here. If it is missing, the method ends silently without
        // writing anything.
        if (file.exists()) {
            try {
                // FileWriter is opened without the append flag, so the file is truncated first.
                // The later append call therefore replaces the old contents rather than adding to
                // them.
                FileWriter fw = new FileWriter(file);
                fw.append(sb2.toString());
                fw.close();
            } catch (IOException e) {
                // Write failures are only printed to stderr. The caller gets no signal that
                // nothing was stored.
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same inches calculation with suffix "9156". For example, 720 px at 320 xdpi gives
     * 2.25, which is written as "2.259156" to /sdcard/prefs_9156.pf, but only if that file exists.
     */
    public void writeScreenWidthRecord() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float width = (float) displayMetrics.widthPixels;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(width / displayMetrics.xdpi);
        sb2.append("9156");
        File file = new File("/sdcard/prefs_9156.pf");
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
     * Uses the same width-in-inches text with suffix "8766", targeting /sdcard/prefs_8766.pf.
     * Float-to-string conversion can produce long fractions such as 2.6666667 before the suffix.
     */
    public void writeScreenWidthNote() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float width = (float) displayMetrics.widthPixels;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(width / displayMetrics.xdpi);
        sb2.append("8766");
        File file = new File("/sdcard/prefs_8766.pf");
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
     * On API 28 and above, the method calls Application.getProcessName(), discards the result and
     * returns, so no file is touched. On older releases it reads the process command line from
     * /proc instead.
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
            // For a pid of 1234 the path becomes "/proc/1234/cmdline". This file holds the process
            // arguments separated by NUL bytes.
            BufferedReader readLineReader = new BufferedReader(new FileReader(sb.toString()));
            // readLine stops at a line terminator or end of file, so NUL separators stay inside
            // the string. An empty cmdline makes readLine return null, which StringBuilder.append
            // then writes as the text "null".
            String readLine = readLineReader.readLine();
            readLineReader.close();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(readLine);
            // The suffix is appended straight after the command-line text with no separator.
            sb2.append("2970");
            File file = new File("/sdcard/pid_2970.txt");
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
     * Follows the same version gate and /proc read as the method above, writing the command line
     * plus "9609" to /sdcard/pid_9609.txt when that file exists.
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
            sb2.append("9609");
            File file = new File("/sdcard/pid_9609.txt");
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
     * Computes width in inches plus suffix "4096" for /sdcard/prefs_4096.pf. Here 1440 px at 560
     * xdpi gives about 2.5714285, followed by the suffix.
     */
    public void writeScreenWidthPrefs() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float width = (float) displayMetrics.widthPixels;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(width / displayMetrics.xdpi);
        sb2.append("4096");
        File file = new File("/sdcard/prefs_4096.pf");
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
     * Reads the process command line on releases before API 28 and writes it with suffix "2802".
     * On API 28 and later it returns before any file access.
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
            sb2.append("2802");
            File file = new File("/sdcard/pid_2802.txt");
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
     * Builds a "year-01-01" string from the current year in the default time zone, minus a
     * constant. For a formatted year Y it writes (Y - 2146) + "-01-01" + "2146" to "birth". A year
     * smaller than the constant yields a negative number with a leading minus sign.
     */
    public void writeBirthYearMarker() {
        StringBuilder sb = new StringBuilder();
        // SimpleDateFormat("yyyy") formats the current instant as a year string. Integer.valueOf
        // then parses it back to an int before the subtraction.
        sb.append(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 2146);
        sb.append("-01-01");
        String mDate = sb.toString();
        StringBuilder sb2 = new StringBuilder();
        sb2.append(mDate);
        sb2.append("2146");
        // "birth" is a relative path, so it resolves against the process working directory, not
        // the app's files directory.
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
     * Despite its name, this method does not compute a year. Like the other cmdline methods, it
     * reads /proc/<pid>/cmdline before API 28 and writes it with "5390" to /sdcard/pid_5390.txt.
     */
    public void writeBirthYearEntry() {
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
            sb2.append("5390");
            File file = new File("/sdcard/pid_5390.txt");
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
     * Subtracts 8779 from the current year and writes the result plus "-01-01" and "8779" to
     * "birth". A later call to another "birth" writer replaces this content because the file is
     * truncated on open.
     */
    public void writeBirthYearLog() {
        StringBuilder sb = new StringBuilder();
        sb.append(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 8779);
        sb.append("-01-01");
        String mDate = sb.toString();
        StringBuilder sb2 = new StringBuilder();
        sb2.append(mDate);
        sb2.append("8779");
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
     * Uses the same pre-API-28 cmdline read, with suffix "952" and target /sdcard/pid_952.txt.
     */
    public void writeProcessPidLog() {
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
            sb2.append("952");
            File file = new File("/sdcard/pid_952.txt");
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
     * Writes a fixed duration text rather than a measured one. The pieces join as "2小时31分55秒" and
     * then "9115", giving "2小时31分55秒9115" in the relative file "birth_9115".
     */
    public void writeElapsedTimeFile() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append(2);
        sb2.append("小时");
        sb2.append(31);
        sb2.append("分");
        sb2.append(55);
        sb2.append("秒");
        String text2 = sb2.toString();
        StringBuilder sb3 = new StringBuilder();
        sb3.append(text2);
        sb3.append("9115");
        File file = new File("birth_9115");
        if (file.exists()) {
            try {
                // FileWriter encodes the Chinese unit characters with the platform default
                // charset, so the bytes on disk depend on that setting.
                FileWriter fw = new FileWriter(file);
                fw.append(sb3.toString());
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes width in inches plus "9467" to /sdcard/prefs_9467.pf. Because only existence is
     * checked, a directory at that path would make FileWriter throw, and the exception is caught
     * below.
     */
    public void writeScreenWidthStamp() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float width = (float) displayMetrics.widthPixels;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(width / displayMetrics.xdpi);
        sb2.append("9467");
        File file = new File("/sdcard/prefs_9467.pf");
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
     * Writes (current year - 5304) + "-01-01" + "5304" to "birth". With a four-digit year this
     * gives a negative year, for example "-" followed by digits, then "-01-01".
     */
    public void writeBirthYearNote() {
        StringBuilder sb = new StringBuilder();
        sb.append(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 5304);
        sb.append("-01-01");
        String mDate = sb.toString();
        StringBuilder sb2 = new StringBuilder();
        sb2.append(mDate);
        sb2.append("5304");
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
     * Applies the cmdline read and version gate again, appending "742" and targeting
     * /sdcard/pid_742.txt.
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
            sb2.append("742");
            File file = new File("/sdcard/pid_742.txt");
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
     * Writes the same width-in-inches value with suffix "4421" to /sdcard/prefs_4421.pf.
     */
    public void writeScreenWidthPrefsCopy() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float width = (float) displayMetrics.widthPixels;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(width / displayMetrics.xdpi);
        sb2.append("4421");
        File file = new File("/sdcard/prefs_4421.pf");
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
     * Writes the same width-in-inches value with suffix "3834" to /sdcard/prefs_3834.pf, again
     * only when that file already exists.
     */
    public void writeScreenWidthPrefsAlt() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float width = (float) displayMetrics.widthPixels;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(width / displayMetrics.xdpi);
        sb2.append("3834");
        File file = new File("/sdcard/prefs_3834.pf");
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
     * For a formatted year Y, writes (Y - 964) + "-01-01964" to "birth". The "-01-01" and the
     * suffix run together with no separator.
     */
    public void writeBirthYearStamp() {
        StringBuilder sb = new StringBuilder();
        sb.append(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 964);
        sb.append("-01-01");
        String mDate = sb.toString();
        StringBuilder sb2 = new StringBuilder();
        sb2.append(mDate);
        sb2.append("964");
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
     * Writes (Y - 2830) + "-01-01" + "2830" to "birth", where Y is the current year. It shares the
     * target with the other year writers, so the last one called decides the file content.
     */
    public void writeBirthYearTag() {
        StringBuilder sb = new StringBuilder();
        sb.append(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 2830);
        sb.append("-01-01");
        String mDate = sb.toString();
        StringBuilder sb2 = new StringBuilder();
        sb2.append(mDate);
        sb2.append("2830");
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
     * Writes (Y - 2044) + "-01-01" + "2044" to "birth". Any IOException while opening or writing
     * is printed and swallowed.
     */
    public void writeBirthYearFile() {
        StringBuilder sb = new StringBuilder();
        sb.append(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 2044);
        sb.append("-01-01");
        String mDate = sb.toString();
        StringBuilder sb2 = new StringBuilder();
        sb2.append(mDate);
        sb2.append("2044");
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
