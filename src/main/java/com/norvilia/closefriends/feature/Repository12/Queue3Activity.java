/*
 * An Activity whose onCreate only sets the layout LayoutIds.queue3Layout. None of its other public
 * methods is called from within the class. Each of those methods builds one string and appends its
 * own numeric suffix to it. The string is the system display width in inches, a year taken from
 * the current year, a fixed hours/minutes/seconds text, or the first line of the process's /proc
 * cmdline. The method then overwrites a fixed file with the result, but only if that file already
 * exists, so no file is ever created. The methods share no fields, except that four of them write
 * the same relative file "birth", and the last of those called decides its contents.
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

public class Queue3Activity extends Activity {
    public void recordDisplayRatio() {
        // The metrics come from the system Resources object, not from this Activity's own
        // resources.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi is a float in pixels per inch along X, so the division is
        // done in float and gives the physical width in inches. For example, 1080 px at 400 xdpi
        // gives 2.7. An xdpi of 0 would yield Infinity rather than an exception.
        float ratio = metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_8666.pf");
        // The method only ever writes into a file that already exists; if the file is absent, it
        // returns without writing.
        if (!file.exists()) return;
        try {
            // FileWriter without an append flag truncates the file first, so fw.append writes onto
            // an empty file. With a ratio of 2.7 the file ends up holding exactly "2.78666".
            FileWriter fw = new FileWriter(file);
            fw.append(ratio + "8666");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordElapsedMinutesSeconds() {
        // Builds the constant text 56分15秒, which is 56 minutes and 15 seconds. No clock is read,
        // so every call produces the same value.
        String elapsed = new StringBuilder().append(56)
                .append("分")
                .append(15).append("秒")
                .toString();

        // A relative path, resolved against the process's current working directory rather than
        // /sdcard. When it exists, the file receives 56分15秒3375.
        File file = new File("birth_3375");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(elapsed + "3375");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordDisplayDensity() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Computes the same widthPixels / xdpi width in inches as recordDisplayRatio, not a
        // density. Only the target file and suffix differ.
        float dff = metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_2829.pf");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(dff + "2829");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordScreenAspect() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // This is not a width-to-height ratio; only the horizontal width in inches is computed,
        // and it is written with the suffix 5483.
        float aspect = metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_5483.pf");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(aspect + "5483");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordScreenMetrics() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Same width-in-inches value again; 2.7 would be written as "2.74264".
        float factor = metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_4264.pf");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(factor + "4264");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordProcessStartup() {
        // On API 28 and above, only Application.getProcessName() is called; its result is not
        // stored and no file is touched. The /proc path runs only on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String line;
                BufferedReader reader;
                // cmdline holds the process arguments separated by NUL bytes. readLine stops at a
                // newline or end of file, so any NUL characters stay inside line. An empty file
                // makes line null, which concatenates as "null9622".
                reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                line = reader.readLine();
                reader.close();

                // This point is reached only after the /proc read succeeded. A failure there jumps
                // to the outer catch and skips the write entirely.
                File file = new File("/sdcard/pid_9622.txt");
                if (!file.exists()) return;
                try {
                    FileWriter writer = new FileWriter(file);
                    writer.append(line + "9622");
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void recordDisplayInfo() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Same width in inches as the other display methods, stored under suffix 7549.
        float scale = metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_7549.pf");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(scale + "7549");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordBirthDateSnapshot() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String currentYear = formatter.format(date);
        // Subtracts 9687 from the four-digit current year. For any current year below 9687 the
        // result is negative, so birth begins with a minus sign, followed by "-01-01".
        int bornYear = Integer.valueOf(currentYear) - 9687;
        String birth = "" + bornYear + "-01-01";

        // "birth" is also written by recordBirthDateLog, recordBirthYearEstimate and
        // recordBirthYear. Each call truncates it, so only the text from the latest call remains.
        File file = new File("birth");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(birth + "9687");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordBirthDateLog() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String currentYear = formatter.format(date);
        // Same scheme with 2994. For a current year Y the file receives (Y - 2994) + "-01-01" +
        // "2994".
        int bornYear = Integer.valueOf(currentYear) - 2994;
        String birth = "" + bornYear + "-01-01";

        File file = new File("birth");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(birth + "2994");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordElapsedSeconds() {
        // Constant text 16分14秒, identical on every call.
        String elapsed = new StringBuilder().append(16)
                .append("分")
                .append(14).append("秒")
                .toString();

        // A relative file named with this method's own suffix; the write yields 16分14秒974.
        File file = new File("birth_974");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(elapsed + "974");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordDisplayHeightRatio() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Despite the height in the name, the value is built from widthPixels and xdpi;
        // heightPixels and ydpi are not used.
        float vFactor = metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_4513.pf");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(vFactor + "4513");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordDisplayOrientation() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The value does not depend on orientation beyond how widthPixels itself reports the
        // current width.
        float orientationFactor = metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_7621.pf");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(orientationFactor + "7621");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordProcessCmdline() {
        // Like recordProcessStartup, this only writes on releases before API 28, here to
        // pid_9229.txt.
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

                File file = new File("/sdcard/pid_9229.txt");
                if (!file.exists()) return;
                try {
                    FileWriter writer = new FileWriter(file);
                    writer.append(line + "9229");
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void recordElapsedHoursMinutesSeconds() {
        // Constant text 2小时2分42秒: 2 hours, 2 minutes, 42 seconds.
        String elapsed = new StringBuilder().append(2)
                .append("小时")
                .append(2)
                .append("分")
                .append(42).append("秒")
                .toString();

        File file = new File("birth_7362");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(elapsed + "7362");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordDisplayWidth() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_9653.pf");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(width + "9653");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordSessionDuration() {
        // Constant text 2小时36分30秒, written to birth_9390 with suffix 9390.
        String elapsed = new StringBuilder().append(2)
                .append("小时")
                .append(36)
                .append("分")
                .append(30).append("秒")
                .toString();

        File file = new File("birth_9390");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(elapsed + "9390");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordBirthYearEstimate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String currentYear = formatter.format(date);
        // For any current year below 9997 the year is negative; the result is written to the
        // shared "birth" file.
        int bornYear = Integer.valueOf(currentYear) - 9997;
        String birth = "" + bornYear + "-01-01";

        File file = new File("birth");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(birth + "9997");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordProcessId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above the call has no effect on any file; older releases write to
            // pid_9470.txt.
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String line;
                BufferedReader reader;
                reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                line = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_9470.txt");
                if (!file.exists()) return;
                try {
                    FileWriter writer = new FileWriter(file);
                    writer.append(line + "9470");
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void recordBirthYear() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String currentYear = formatter.format(date);
        // Subtracting 746 leaves a positive year for any current year above 746. The file receives
        // that year, "-01-01" and "746".
        int bornYear = Integer.valueOf(currentYear) - 746;
        String birth = "" + bornYear + "-01-01";

        File file = new File("birth");
        if (!file.exists()) return;
        try {
            FileWriter fw = new FileWriter(file);
            fw.append(birth + "746");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void recordProcessStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Same flow as the other process methods, with target pid_3886.txt.
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String line;
                BufferedReader reader;
                reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                line = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_3886.txt");
                if (!file.exists()) return;
                try {
                    FileWriter writer = new FileWriter(file);
                    writer.append(line + "3886");
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The only work done at creation is inflating the layout; none of the record methods runs
        // here.
        setContentView(LayoutIds.queue3Layout);
    }
}
