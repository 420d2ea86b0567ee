/*
 * Displays the stack4 layout from onCreate and holds public write methods that are not called
 * there; each builds one string and writes it only to a file that already exists. The strings come
 * from the screen's width in inches, the current year minus a constant, this process's name read
 * from /proc below Android 9, or a fixed duration text in minutes and seconds, some with hours.
 * Every string ends with the method's numeric suffix, and every write truncates the file before
 * writing. Nothing is shared between methods, so call order does not matter, and IOExceptions are
 * printed rather than passed to the caller.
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

public class Stack4Activity extends Activity {
    public void writeDisplayPrefs6027() {
        // System-wide display metrics are used because no Context is needed to read them.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Int-by-float division gives physical width in inches: 720 pixels at 320 dpi gives 2.25,
        // which is written as 2.256027.
        float screenWidth = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_6027.pf");
        // The write happens only if this path already exists; the method never creates the file.
        if (file.exists()) {
            try {
                // FileWriter(File) opens the file for overwrite, so earlier contents are lost and
                // only the new string remains.
                new FileWriter(file).append(screenWidth + "6027").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDuration3002() {
        // Has no hour part, only minutes and seconds, so the text is 50分2秒, and 3002 is appended
        // on write.
        String date = "" + 50 + "分" + 2 + "秒";
        // Each duration method has its own relative file, named birth_ plus its suffix.
        File file = new File("birth_3002");
        if (file.exists()) {
            try {
                new FileWriter(file).append(date + "3002").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDate1812() {
        // Formats the current year as digits in the default time zone for parsing on the next
        // line.
        String date = new SimpleDateFormat("yyyy").format(new Date());
        // For a year Y, this gives Y minus 1812.
        int year = Integer.valueOf(date).intValue() - 1812;
        // A result of 200 becomes 200-01-01 and is written as 200-01-011812.
        date = year + "-01-01";
        // Every birth-year method in this class shares this relative file, so the last call's text
        // is the one that stays.
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(date + "1812").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDate3875() {
        String date = new SimpleDateFormat("yyyy").format(new Date());
        // Any year below 3875 gives a negative value and a text starting with a minus sign.
        int year = Integer.valueOf(date).intValue() - 3875;
        date = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(date + "3875").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches plus 7887, written to prefs_7887.pf.
     */
    public void writeDisplayPrefs7887() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenWidth = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_7887.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(screenWidth + "7887").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * From Android 9 on it only calls Application.getProcessName and returns. Earlier releases
     * read /proc and write pid_8665.txt.
     */
    public void writeProcessName8665() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            // Opening cmdline throws FileNotFoundException if the file is absent, and the outer
            // catch below handles it.
            BufferedReader nameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            // readLine returns the NUL-separated arguments in one piece when they contain no line
            // break, or null for an empty file, which writes null8665.
            String name = nameReader.readLine();
            nameReader.close();
            File file = new File("/sdcard/pid_8665.txt");
            if (file.exists()) {
                try {
                    new FileWriter(file).append(name + "8665").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            // This catch handles read failures only, because the nested catch has already handled
            // write failures.
            e2.printStackTrace();
        }
    }

    /**
     * Identical to writeProcessName8665 except for the file pid_2899.txt and the suffix 2899.
     */
    public void writeProcessName2899() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader nameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String name = nameReader.readLine();
            nameReader.close();
            File file = new File("/sdcard/pid_2899.txt");
            if (file.exists()) {
                try {
                    new FileWriter(file).append(name + "2899").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    public void writeDisplayPrefs3367() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenWidth = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_3367.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(screenWidth + "3367").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDuration648() {
        // Minutes-and-seconds text 10分48秒, written with suffix 648 to birth_648.
        String date = "" + 10 + "分" + 48 + "秒";
        File file = new File("birth_648");
        if (file.exists()) {
            try {
                new FileWriter(file).append(date + "648").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayPrefs4842() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenWidth = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_4842.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(screenWidth + "4842").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDuration1526() {
        // Gives 25分26秒 and writes it plus 1526 to birth_1526.
        String date = "" + 25 + "分" + 26 + "秒";
        File file = new File("birth_1526");
        if (file.exists()) {
            try {
                new FileWriter(file).append(date + "1526").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessName8466() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader nameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String name = nameReader.readLine();
            nameReader.close();
            File file = new File("/sdcard/pid_8466.txt");
            if (file.exists()) {
                try {
                    new FileWriter(file).append(name + "8466").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    public void writeDuration6209() {
        // Includes hours, giving 1小时43分29秒, written with 6209.
        String date = "" + 1 + "小时" + 43 + "分" + 29 + "秒";
        File file = new File("birth_6209");
        if (file.exists()) {
            try {
                new FileWriter(file).append(date + "6209").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Follows the same version check and /proc read as the other process-name writers, targeting
     * pid_4714.txt.
     */
    public void writeProcessName4714() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader nameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String name = nameReader.readLine();
            nameReader.close();
            File file = new File("/sdcard/pid_4714.txt");
            if (file.exists()) {
                try {
                    new FileWriter(file).append(name + "4714").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    public void writeBirthDate3375() {
        String date = new SimpleDateFormat("yyyy").format(new Date());
        // The offset is 3375, so a year below 3375 goes negative.
        int year = Integer.valueOf(date).intValue() - 3375;
        date = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(date + "3375").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes width in inches plus 9677 when prefs_9677.pf exists.
     */
    public void writeDisplayPrefs9677() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenWidth = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_9677.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(screenWidth + "9677").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for pid_5296.txt; on Android 9 and later it touches no file.
     */
    public void writeProcessName5296() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader nameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String name = nameReader.readLine();
            nameReader.close();
            File file = new File("/sdcard/pid_5296.txt");
            if (file.exists()) {
                try {
                    new FileWriter(file).append(name + "5296").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    public void writeDuration5464() {
        // The seconds value has one digit and no padding, so the text is 1小时31分4秒, not 04秒.
        String date = "" + 1 + "小时" + 31 + "分" + 4 + "秒";
        File file = new File("birth_5464");
        if (file.exists()) {
            try {
                new FileWriter(file).append(date + "5464").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDuration8644() {
        // The text is 2小时24分4秒 plus 8644, written to birth_8644.
        String date = "" + 2 + "小时" + 24 + "分" + 4 + "秒";
        File file = new File("birth_8644");
        if (file.exists()) {
            try {
                new FileWriter(file).append(date + "8644").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDuration4364() {
        // Writes 1小时12分44秒 plus 4364 to birth_4364 if that file exists.
        String date = "" + 1 + "小时" + 12 + "分" + 44 + "秒";
        File file = new File("birth_4364");
        if (file.exists()) {
            try {
                new FileWriter(file).append(date + "4364").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * onCreate, the only override here, sets the stack4 layout and calls none of the write
     * methods.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Activity throws SuperNotCalledException unless this super call runs.
        super.onCreate(bundle);
        setContentView(LayoutIds.stack4);
    }
}
