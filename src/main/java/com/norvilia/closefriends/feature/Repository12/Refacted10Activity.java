/*
 * An Activity whose onCreate only sets LayoutIds.refacted10Layout; its other public methods are
 * not called inside the class. Each method builds a string and appends its own numeric suffix. The
 * string is the system display width in inches, a year derived from the current year, a constant
 * hours/minutes/seconds text, or the first line of /proc/<pid>/cmdline. The method then overwrites
 * one fixed file, but only when that file already exists. No state is shared, except that
 * recordBirthYear and recordBirthYearEstimate both write the relative file "birth", so the later
 * call wins.
 */
package com.norvilia.closefriends.feature.Repository12;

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

public class Refacted10Activity extends Activity {
    public void recordDisplayRatio() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Float division of the int widthPixels by xdpi gives the width in inches. For example,
        // 1440 px at 480 xdpi gives 3.0.
        float ratio = metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_3164.pf");
        // A missing file means nothing is written; this method never creates the file.
        if (!file.exists()) return;
        try {
            // The writer truncates the existing file. A ratio of 3.0 leaves "3.03164" as its only
            // content.
            FileWriter fw = new FileWriter(file);
            fw.append(ratio + "3164");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordBirthYear() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String currentYear = formatter.format(date);
        // Takes the current year as four digits and subtracts 5317. For any current year below
        // 5317 bornYear is negative, and the string starts with a minus sign.
        int bornYear = Integer.valueOf(currentYear) - 5317;
        String birth = "" + bornYear + "-01-01";

        // The same relative "birth" file as recordBirthYearEstimate, resolved against the process
        // working directory. Each write replaces the previous contents.
        File file = new File("birth");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(birth + "5317");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordElapsedHoursMinutesSecondsAlt() {
        // Constant text 2小时7分45秒, which is 2 hours, 7 minutes and 45 seconds, the same on every
        // call.
        String elapsed = new StringBuilder().append(2)
                .append("小时")
                .append(7)
                .append("分")
                .append(45).append("秒")
                .toString();

        File file = new File("birth_7665");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(elapsed + "7665");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordUptimeDuration() {
        // Constant text 14分13秒, with no hours part; the file receives 14分13秒853.
        String elapsed = new StringBuilder().append(14)
                .append("分")
                .append(13).append("秒")
                .toString();

        File file = new File("birth_853");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(elapsed + "853");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordScreenMetrics() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The same widthPixels / xdpi width in inches used by every display method here, with
        // suffix 6817.
        float factor = metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_6817.pf");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(factor + "6817");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordScreenAspect() {
        // Only the horizontal width in inches is computed, not a width-to-height aspect.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float aspect = metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_5511.pf");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(aspect + "5511");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordDisplayInfo() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Same value again; 3.0 would be written as "3.09949".
        float scale = metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_9949.pf");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(scale + "9949");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordElapsedHoursOnly() {
        // Seconds are appended even when zero, so the text is 2小时18分0秒 rather than omitting the
        // seconds part.
        String elapsed = new StringBuilder().append(2)
                .append("小时")
                .append(18)
                .append("分")
                .append(0).append("秒")
                .toString();

        File file = new File("birth_8280");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(elapsed + "8280");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordElapsedTimeSpan() {
        // Constant text 39分30秒, written to birth_2370 if that file exists.
        String elapsed = new StringBuilder().append(39)
                .append("分")
                .append(30).append("秒")
                .toString();

        File file = new File("birth_2370");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(elapsed + "2370");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordDisplayHeightRatio() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Built from widthPixels and xdpi; heightPixels and ydpi are not read.
        float vFactor = metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_9940.pf");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(vFactor + "9940");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordDisplayOrientation() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The factor reflects only whatever width widthPixels reports; no orientation value is
        // read.
        float orientationFactor = metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_2005.pf");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(orientationFactor + "2005");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordScreenDimensions() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Same width-in-inches computation, with target prefs_8142.pf.
        float aspect = metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_8142.pf");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(aspect + "8142");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordProcessCmdline() {
        // On API 28 and above, only Application.getProcessName() is called and nothing is written.
        // The file path below runs only on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String line;
                BufferedReader reader;
                // readLine returns text up to the first newline, so the NUL separators between
                // arguments remain in line. An empty cmdline gives null, written as "null2770".
                reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                line = reader.readLine();
                reader.close();

                // Reached only if the /proc read succeeded; a failed read goes straight to the
                // outer catch.
                File file = new File("/sdcard/pid_2770.txt");
                if (!file.exists()) return;
                try {
                    FileWriter writer = new FileWriter(file);
                    writer.append(line + "2770");
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void recordBirthYearEstimate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String currentYear = formatter.format(date);
        // For a current year Y the file receives (Y - 8693) + "-01-01" + "8693". The year is
        // negative for any Y below 8693.
        int bornYear = Integer.valueOf(currentYear) - 8693;
        String birth = "" + bornYear + "-01-01";

        File file = new File("birth");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(birth + "8693");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordDisplayWidth() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Width in inches again, written with suffix 6830.
        float width = metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_6830.pf");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(width + "6830");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordProcessId() {
        // Same as recordProcessCmdline, with target pid_6866.txt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String line;
                BufferedReader reader;
                reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                line = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_6866.txt");
                if (!file.exists()) return;
                try {
                    FileWriter writer = new FileWriter(file);
                    writer.append(line + "6866");
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void recordElapsedHoursMinutes() {
        // Constant text 2小时22分5秒, written to birth_8525.
        String elapsed = new StringBuilder().append(2)
                .append("小时")
                .append(22)
                .append("分")
                .append(5).append("秒")
                .toString();

        File file = new File("birth_8525");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(elapsed + "8525");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordElapsedMinutesSeconds() {
        // Constant text 51分36秒 with suffix 3096.
        String elapsed = new StringBuilder().append(51)
                .append("分")
                .append(36).append("秒")
                .toString();

        File file = new File("birth_3096");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(elapsed + "3096");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordSessionDuration() {
        // Constant text 2小时22分53秒; it shares hours and minutes with recordElapsedHoursMinutes but
        // differs in seconds and target file.
        String elapsed = new StringBuilder().append(2)
                .append("小时")
                .append(22)
                .append("分")
                .append(53).append("秒")
                .toString();

        File file = new File("birth_8573");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(elapsed + "8573");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordDisplayDensity() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Not a density value: it is the same width in inches, stored under suffix 5632.
        float dff = metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_5632.pf");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(dff + "5632");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creation only sets the content view; none of the record methods is invoked from here.
        setContentView(LayoutIds.refacted10Layout);
    }
}
