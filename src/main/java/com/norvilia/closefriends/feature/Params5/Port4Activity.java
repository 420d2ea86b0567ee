/*
 * An Activity that only inflates its layout in onCreate and otherwise offers stand-alone public
 * writer methods. Each method turns one value into text: literal durations, screen width in
 * inches, the process command line, or the current year minus a constant. It then overwrites a
 * fixed-path file with that text plus a numeric suffix, but only if the file already exists. No
 * state is shared and no method calls another, so call order does not matter. I/O errors are
 * printed and swallowed.
 */
package com.norvilia.closefriends.feature.Params5;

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

public class Port4Activity extends Activity {

    /**
     * Produces "18分28秒" by string concatenation, since the int meets a String first. If
     * "birth_1108" exists, its contents are replaced with that text plus "1108".
     */
    public void writeDuration18Min28Sec() {
        String str = 18 + "分" + 28 + "秒";
        File file = new File("birth_1108");
        // The existence check means a missing file is never created; the call then does nothing.
        if (file.exists()) {
            try {
                // A new FileWriter truncates the file before writing, so repeated calls leave one
                // copy of the text, not many.
                new FileWriter(file).append(str + "1108").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes widthPixels / xdpi, the physical screen width in inches. For example, 720 px at 320
     * dpi gives 2.25, stored as "2.254740" in "/sdcard/prefs_4740.pf" if present.
     */
    public void writeScreenDensity4740() {
        DisplayMetrics display = Resources.getSystem().getDisplayMetrics();
        float density = ((float) display.widthPixels) / display.xdpi;
        File file = new File("/sdcard/prefs_4740.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(density + "4740").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Below API 28 it reads the first line of /proc/<pid>/cmdline and writes it plus "2954" to
     * "/sdcard/pid_2954.txt" if that file exists. On API 28 and above it calls
     * Application.getProcessName, ignores the result, and returns without writing.
     */
    public void writeProcessName2954() {
        String line;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            // cmdline holds NUL-separated arguments without a newline, so readLine returns
            // everything, or null for an empty file, which later prints as "null".
            line = reader.readLine();
            reader.close();
            File file = new File("/sdcard/pid_2954.txt");
            if (file.exists()) {
                try {
                    new FileWriter(file).append(line + "2954").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            // An error reading /proc skips the file write as well.
            e2.printStackTrace();
        }
    }

    /**
     * Process-name variant for "/sdcard/pid_5243.txt" with suffix "5243".
     */
    public void writeProcessName5243() {
        String line;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            line = reader.readLine();
            reader.close();
            File file = new File("/sdcard/pid_5243.txt");
            if (file.exists()) {
                try {
                    new FileWriter(file).append(line + "5243").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Width-in-inches variant for "/sdcard/prefs_4979.pf".
     */
    public void writeScreenDensity4979() {
        DisplayMetrics display = Resources.getSystem().getDisplayMetrics();
        // The float cast keeps the fractional inches. A zero xdpi would give Infinity, not an
        // exception.
        float density = ((float) display.widthPixels) / display.xdpi;
        File file = new File("/sdcard/prefs_4979.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(density + "4979").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches variant for "/sdcard/prefs_6178.pf" with suffix "6178".
     */
    public void writeScreenDensity6178() {
        DisplayMetrics display = Resources.getSystem().getDisplayMetrics();
        float density = ((float) display.widthPixels) / display.xdpi;
        File file = new File("/sdcard/prefs_6178.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(density + "6178").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches variant for "/sdcard/prefs_9864.pf" with suffix "9864".
     */
    public void writeScreenDensity9864() {
        DisplayMetrics display = Resources.getSystem().getDisplayMetrics();
        float density = ((float) display.widthPixels) / display.xdpi;
        File file = new File("/sdcard/prefs_9864.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(density + "9864").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the fixed text "1小时53分51秒6831" to "birth_6831" when that file exists.
     */
    public void writeDuration1Hr53Min51Sec() {
        String str = 1 + "小时" + 53 + "分" + 51 + "秒";
        File file = new File("birth_6831");
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + "6831").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时20分27秒4827" to "birth_4827" when present; the leading 1 is concatenated, not
     * summed.
     */
    public void writeDuration1Hr20Min27Sec() {
        String str = 1 + "小时" + 20 + "分" + 27 + "秒";
        File file = new File("birth_4827");
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + "4827").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant for "/sdcard/pid_8907.txt" with suffix "8907".
     */
    public void writeProcessName8907() {
        String line;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            line = reader.readLine();
            reader.close();
            File file = new File("/sdcard/pid_8907.txt");
            if (file.exists()) {
                try {
                    new FileWriter(file).append(line + "8907").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * For current year Y, writes (Y-6094), then "-01-01", then "6094" to the relative file
     * "birth", which resolves against the working directory. Any Y below 6094 makes the year part
     * negative.
     */
    public void writeBirthYearMinus6094() {
        // The year is obtained by formatting now with "yyyy" and parsing the digits back into an
        // int.
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 6094;
        String str = (year + "") + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + "6094").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches variant for "/sdcard/prefs_6298.pf".
     */
    public void writeScreenDensity6298() {
        DisplayMetrics display = Resources.getSystem().getDisplayMetrics();
        float density = ((float) display.widthPixels) / display.xdpi;
        File file = new File("/sdcard/prefs_6298.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(density + "6298").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时14分56秒4496" to "birth_4496" if that file exists.
     */
    public void writeDuration1Hr14Min56Sec() {
        String str = 1 + "小时" + 14 + "分" + 56 + "秒";
        File file = new File("birth_4496");
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + "4496").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches variant for "/sdcard/prefs_978.pf". The three-digit suffix follows the float
     * text directly, e.g. "2.7978".
     */
    public void writeScreenDensity978() {
        DisplayMetrics display = Resources.getSystem().getDisplayMetrics();
        float density = ((float) display.widthPixels) / display.xdpi;
        File file = new File("/sdcard/prefs_978.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(density + "978").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "40分57秒2457" to "birth_2457" when present.
     */
    public void writeDuration40Min57Sec() {
        String str = 40 + "分" + 57 + "秒";
        File file = new File("birth_2457");
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + "2457").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant for "/sdcard/pid_424.txt" with suffix "424".
     */
    public void writeProcessName424() {
        String line;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            line = reader.readLine();
            reader.close();
            File file = new File("/sdcard/pid_424.txt");
            if (file.exists()) {
                try {
                    new FileWriter(file).append(line + "424").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Year routine with 9552 subtracted and appended. It shares the "birth" file with the other
     * year method in this class, so the later call wins.
     */
    public void writeBirthYearMinus9552() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 9552;
        String str = (year + "") + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + "9552").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "58分26秒3506" to "birth_3506" when present.
     */
    public void writeDuration58Min26Sec() {
        String str = 58 + "分" + 26 + "秒";
        File file = new File("birth_3506");
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + "3506").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时31分46秒9106" to "birth_9106" when that file exists.
     */
    public void writeDuration2Hr31Min46Sec() {
        String str = 2 + "小时" + 31 + "分" + 46 + "秒";
        File file = new File("birth_9106");
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + "9106").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year routine with 1329 subtracted and appended to "-01-01".
     */
    public void writeBirthYearMinus1329() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 1329;
        String str = (year + "") + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(str + "1329").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The superclass onCreate runs first, as Activity requires. Only the layout is applied, and no
     * writer method is called during creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.port4Layout);
    }
}
