/*
 * Shows a fixed layout in onCreate and holds public write methods that onCreate never calls; each
 * builds one short string and writes it to a file only when that file already exists. The strings
 * come from four sources: the screen's physical width in inches, the current year minus a
 * constant, this process's name read from /proc before Android 9, or a fixed hours-minutes-seconds
 * text. Each written string ends with the digits of the method's name suffix, and each write
 * replaces the file's contents. The methods share no state, so they can be called in any order,
 * and IOExceptions are printed rather than passed to the caller.
 */
package com.norvilia.closefriends.feature.Object14;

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

public class Stack10Activity extends Activity {
    public void writeDisplayPrefs8314() {
        // Resources.getSystem() needs no Context, so these metrics come from the system resources
        // rather than from this activity.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is floating point and gives
        // inches: 1080 pixels at 540 dpi gives 2.0. An xdpi of zero would give Infinity, not an
        // exception.
        float screenWidth = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_8314.pf");
        // The method only writes to a file that is already present and never creates one, so on a
        // device without this file it does nothing.
        if (file.exists()) {
            try {
                // new FileWriter(file) with no append flag truncates the file first, so append
                // writes from an empty start. A width of 2.0 becomes the text 2.08314, with no
                // separator or newline. close() flushes the text to disk.
                new FileWriter(file).append(screenWidth + "8314").close();
            } catch (IOException e) {
                // An open or write failure ends here as a printed stack trace, and the caller sees
                // no exception.
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDate2720() {
        // The pattern yyyy formats the year in the default time zone, and Integer.valueOf parses
        // those digits back into a number.
        String date = new SimpleDateFormat("yyyy").format(new Date());
        // For a year Y the result is Y minus 2720, so any year below 2720 gives a negative number.
        int year = Integer.valueOf(date).intValue() - 2720;
        // The year is followed by -01-01, and the suffix is added on write: a computed 5 becomes
        // the text 5-01-012720.
        date = year + "-01-01";
        // This is a relative path, so it resolves against the process's working directory and not
        // against an absolute /sdcard path.
        File file = new File("birth");
        if (file.exists()) {
            try {
                // Every birth-year method in this class targets this same file, so each call
                // overwrites whatever the previous one wrote.
                new FileWriter(file).append(date + "2720").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Before Android 9 this reads the process name from /proc and writes it to
     * /sdcard/pid_1497.txt. From Android 9 on it only calls Application.getProcessName and returns
     * before any file is touched.
     */
    public void writeProcessName1497() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            // /proc/<pid>/cmdline holds the process's arguments separated by NUL bytes. If it
            // cannot be opened, FileReader throws FileNotFoundException, and the outer catch
            // handles it.
            BufferedReader nameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            // cmdline normally has no line break, so readLine returns the whole content with any
            // NULs. An empty file makes readLine return null, and the written text is then
            // null1497.
            String name = nameReader.readLine();
            nameReader.close();
            File file = new File("/sdcard/pid_1497.txt");
            if (file.exists()) {
                try {
                    new FileWriter(file).append(name + "1497").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            // Only failures to open or read /proc reach this catch, because the inner catch
            // handles write failures.
            e2.printStackTrace();
        }
    }

    /**
     * Follows the same steps as writeProcessName1497, with the file /sdcard/pid_7728.txt and the
     * suffix 7728.
     */
    public void writeProcessName7728() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader nameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String name = nameReader.readLine();
            nameReader.close();
            File file = new File("/sdcard/pid_7728.txt");
            if (file.exists()) {
                try {
                    new FileWriter(file).append(name + "7728").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    public void writeBirthDate6262() {
        String date = new SimpleDateFormat("yyyy").format(new Date());
        // Subtracting 6262 makes the text begin with a minus sign for any year below 6262: a
        // difference of -5 is written as -5-01-016262.
        int year = Integer.valueOf(date).intValue() - 6262;
        date = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(date + "6262").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same computation as writeDisplayPrefs8314: width in inches plus 5720, written to
     * prefs_5720.pf.
     */
    public void writeDisplayPrefs5720() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenWidth = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_5720.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(screenWidth + "5720").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDate9160() {
        String date = new SimpleDateFormat("yyyy").format(new Date());
        // For any year below 9160 the difference is negative, which gives a leading minus sign.
        int year = Integer.valueOf(date).intValue() - 9160;
        date = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(date + "9160").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDuration9052() {
        // Joins fixed numbers with the unit characters 小时, 分 and 秒 to give 2小时30分52秒. No clock is
        // read, so the text is identical on every call.
        String date = "" + 2 + "小时" + 30 + "分" + 52 + "秒";
        // Unlike the birth-year methods, this writer has its own relative file, birth_9052.
        File file = new File("birth_9052");
        if (file.exists()) {
            try {
                new FileWriter(file).append(date + "9052").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDate307() {
        String date = new SimpleDateFormat("yyyy").format(new Date());
        // This is the smallest offset in the class, so the year keeps most of its value: Y becomes
        // Y minus 307.
        int year = Integer.valueOf(date).intValue() - 307;
        date = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(date + "307").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDate3004() {
        String date = new SimpleDateFormat("yyyy").format(new Date());
        int year = Integer.valueOf(date).intValue() - 3004;
        date = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(date + "3004").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes width in inches plus 4791 to prefs_4791.pf, only if that file exists.
     */
    public void writeDisplayPrefs4791() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenWidth = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_4791.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(screenWidth + "4791").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayPrefs8590() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenWidth = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_8590.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(screenWidth + "8590").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDate9628() {
        String date = new SimpleDateFormat("yyyy").format(new Date());
        int year = Integer.valueOf(date).intValue() - 9628;
        date = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(date + "9628").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same /proc read and version check as the other process-name writers, targeting pid_3078.txt.
     */
    public void writeProcessName3078() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader nameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String name = nameReader.readLine();
            nameReader.close();
            File file = new File("/sdcard/pid_3078.txt");
            if (file.exists()) {
                try {
                    new FileWriter(file).append(name + "3078").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    public void writeProcessName9055() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader nameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String name = nameReader.readLine();
            nameReader.close();
            File file = new File("/sdcard/pid_9055.txt");
            if (file.exists()) {
                try {
                    new FileWriter(file).append(name + "9055").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * The birth-year pattern with offset 2325, writing into the shared birth file.
     */
    public void writeBirthDate2325() {
        String date = new SimpleDateFormat("yyyy").format(new Date());
        int year = Integer.valueOf(date).intValue() - 2325;
        date = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(date + "2325").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDate4817() {
        String date = new SimpleDateFormat("yyyy").format(new Date());
        int year = Integer.valueOf(date).intValue() - 4817;
        date = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(date + "4817").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes width in inches plus 2852 to prefs_2852.pf when that file is present.
     */
    public void writeDisplayPrefs2852() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenWidth = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_2852.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(screenWidth + "2852").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for pid_7111.txt; on Android 9 and later it returns before reading
     * /proc.
     */
    public void writeProcessName7111() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader nameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String name = nameReader.readLine();
            nameReader.close();
            File file = new File("/sdcard/pid_7111.txt");
            if (file.exists()) {
                try {
                    new FileWriter(file).append(name + "7111").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    public void writeDuration6224() {
        // Produces 1小时43分44秒, then appends 6224 on write to birth_6224.
        String date = "" + 1 + "小时" + 43 + "分" + 44 + "秒";
        File file = new File("birth_6224");
        if (file.exists()) {
            try {
                new FileWriter(file).append(date + "6224").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * onCreate is the only lifecycle method overridden here. It sets the stack10 layout and calls
     * none of the write methods.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Activity requires this super call before the content is set, or it throws
        // SuperNotCalledException.
        super.onCreate(bundle);
        setContentView(LayoutIds.stack10);
    }
}
