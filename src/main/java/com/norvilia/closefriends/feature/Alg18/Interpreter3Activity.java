/*
 * Builds short text values and writes each one, followed by a fixed digit suffix, into a file that
 * must already exist, while the activity itself only inflates its layout in onCreate. There are
 * three kinds of value: fixed hour, minute and second strings with Chinese unit characters; the
 * current calendar year minus a constant with "-01-01" added; and either the screen width in
 * inches or the process command line. No method calls another and the class has no fields, so any
 * shared state is on disk. Several methods write the same relative path "birth", and because each
 * write replaces the file, the last call decides what it holds.
 */
package com.norvilia.closefriends.feature.Alg18;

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

public class Interpreter3Activity extends Activity {
    /**
     * Joins fixed numbers and unit characters into "1小时43分52秒", then writes that text plus "6232"
     * as the whole content of "birth_6232". The value never depends on the device or the clock.
     */
    public void writeUptimeBirthFile() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(1);
        stringBuilder.append("小时");
        stringBuilder.append(43);
        stringBuilder.append("分");
        stringBuilder.append(52);
        stringBuilder.append("秒");
        String uptime = stringBuilder.toString();
        // A relative path, so it resolves against the process working directory and not against
        // any app-specific folder.
        File file = new File("birth_6232");
        // Nothing is written unless the file already exists, so this method never creates it. A
        // missing file is skipped without any message.
        if (file.exists()) {
            try {
                // FileWriter(File) opens without append mode, so the old contents are truncated
                // and the append call below writes into an empty file.
                FileWriter writer = new FileWriter(file);
                StringBuilder contentBuilder = new StringBuilder();
                contentBuilder.append(uptime);
                contentBuilder.append("6232");
                writer.append(contentBuilder.toString());
                writer.close();
            } catch (IOException e) {
                // Open and write failures are only printed. The method still returns normally, so
                // a caller cannot tell whether the file changed.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the current calendar year minus 6185, then "-01-01", then "6185", into the relative
     * file "birth", replacing whatever was there.
     */
    public void writeBirthYearFile() {
        // For any year below 6185 the difference is negative, so the text begins with a minus sign.
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 6185;
        // For a year Y the content is (Y-6185) + "-01-01" + "6185" with no separators, so the
        // offset digits run straight on after the day part.
        StringBuilder dateBuilder = new StringBuilder();
        dateBuilder.append(year);
        dateBuilder.append("-01-01");
        // writeYearOffsetFile, writeYearDifferenceFile and writeYearStartFile write this same
        // "birth" file, and each one truncates it, so only the last call's text remains.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                StringBuilder contentBuilder = new StringBuilder();
                contentBuilder.append(dateBuilder.toString());
                contentBuilder.append("6185");
                writer.append(contentBuilder.toString());
                writer.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Writes the screen width in inches, taken from the system display metrics, followed by
     * "4594", into /sdcard/prefs_4594.pf if that file exists.
     */
    public void writeScreenWidthPrefsFile() {
        // The metrics come from the system Resources and not from this activity's own Resources
        // object.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int but xdpi is a float, so the division is done in floating point.
        // For example, 1080 pixels at 432.0 dpi gives 2.5, which is written as "2.54594".
        float screenSize = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_4594.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                StringBuilder sb = new StringBuilder();
                sb.append(screenSize);
                sb.append("4594");
                fileWriter.append(sb.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the fixed text "28分38秒" followed by "1718" to "birth_1718". This string has minutes
     * and seconds but no hour part.
     */
    public void writeSecondsFile() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(28);
        stringBuilder.append("分");
        stringBuilder.append(38);
        stringBuilder.append("秒");
        String uptime = stringBuilder.toString();
        // Each of these fixed-text methods writes its own numbered "birth_" file, so they don't
        // overwrite one another, unlike the year methods that share "birth".
        File file = new File("birth_1718");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                StringBuilder contentBuilder = new StringBuilder();
                contentBuilder.append(uptime);
                contentBuilder.append("1718");
                writer.append(contentBuilder.toString());
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same steps as writeUptimeBirthFile, with the fixed text "2小时10分47秒" and the suffix
     * "7847", written to "birth_7847".
     */
    public void writeHoursMinutesSecondsFile() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(2);
        stringBuilder.append("小时");
        stringBuilder.append(10);
        stringBuilder.append("分");
        stringBuilder.append(47);
        stringBuilder.append("秒");
        String uptime = stringBuilder.toString();
        File file = new File("birth_7847");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                StringBuilder contentBuilder = new StringBuilder();
                contentBuilder.append(uptime);
                contentBuilder.append("7847");
                writer.append(contentBuilder.toString());
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The content is "1小时3分55秒3835" in "birth_3835". It includes an hour part, and the numbers are
     * appended without zero padding, so the minute 3 appears as a single digit.
     */
    public void writeMinutesSecondsAltFile() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(1);
        stringBuilder.append("小时");
        stringBuilder.append(3);
        stringBuilder.append("分");
        stringBuilder.append(55);
        stringBuilder.append("秒");
        String uptime = stringBuilder.toString();
        File file = new File("birth_3835");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                StringBuilder contentBuilder = new StringBuilder();
                contentBuilder.append(uptime);
                contentBuilder.append("3835");
                writer.append(contentBuilder.toString());
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes the same width-in-inches value as writeScreenWidthPrefsFile. The result plus "9573"
     * goes to /sdcard/prefs_9573.pf.
     */
    public void writeScreenDensityPrefsFile() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float ratio = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_9573.pf");
        // An absolute path on shared storage. The existence check decides whether the write
        // happens, and the display metrics are read either way.
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                StringBuilder sb = new StringBuilder();
                sb.append(ratio);
                sb.append("9573");
                fileWriter.append(sb.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Repeats the width-in-inches computation, with 3780 as both the suffix and the file number.
     */
    public void writeScreenRatioPrefsFile() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float metric = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_3780.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                StringBuilder sb = new StringBuilder();
                sb.append(metric);
                sb.append("3780");
                fileWriter.append(sb.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads this process's command line and writes it, followed by "7699", into
     * /sdcard/pid_7699.txt when that file exists. This happens only on API levels below 28.
     */
    public void writeProcessNameFile() {
        // On API 28 (Android P) and later the method returns right after
        // Application.getProcessName(), so nothing is read or written on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            // /proc/<pid>/cmdline holds the arguments separated by NUL bytes, with no newline at
            // the end. readLine therefore returns the whole content, NULs included. On an empty
            // file it returns null, and the builder then appends the text "null".
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            StringBuilder sb = new StringBuilder();
            sb.append(reader.readLine());
            reader.close();
            String procName = sb.toString();
            // The output path is checked only after the read succeeds. A read failure jumps to the
            // outer catch and leaves the file untouched.
            File file = new File("/sdcard/pid_7699.txt");
            if (file.exists()) {
                try {
                    FileWriter fileWriter = new FileWriter(file);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(procName);
                    sb2.append("7699");
                    fileWriter.append(sb2.toString());
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            // This outer handler covers opening and reading /proc, while the inner one covers the
            // write, so each failure is printed separately and neither is rethrown.
            e2.printStackTrace();
        }
    }

    /**
     * Divides widthPixels by xdpi like the other prefs writers, so the value is a width and not a
     * height. It is written with "9910".
     */
    public void writeScreenHeightPrefsFile() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float ratio = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_9910.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                StringBuilder sb = new StringBuilder();
                sb.append(ratio);
                sb.append("9910");
                fileWriter.append(sb.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Follows the same steps as writeProcessNameFile, with the output /sdcard/pid_9169.txt and the
     * suffix "9169".
     */
    public void writeCmdlineProcessFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            // The pid comes from android.os.Process.myPid(), so the path always names the calling
            // process's own /proc entry.
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            StringBuilder sb = new StringBuilder();
            sb.append(reader.readLine());
            reader.close();
            String procName = sb.toString();
            File file = new File("/sdcard/pid_9169.txt");
            if (file.exists()) {
                try {
                    FileWriter fileWriter = new FileWriter(file);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(procName);
                    sb2.append("9169");
                    fileWriter.append(sb2.toString());
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Writes "2小时36分13秒9373" into "birth_9373" if that file exists.
     */
    public void writeHoursMinutesAltFile() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(2);
        stringBuilder.append("小时");
        stringBuilder.append(36);
        stringBuilder.append("分");
        stringBuilder.append(13);
        stringBuilder.append("秒");
        String uptime = stringBuilder.toString();
        File file = new File("birth_9373");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                StringBuilder contentBuilder = new StringBuilder();
                contentBuilder.append(uptime);
                contentBuilder.append("9373");
                writer.append(contentBuilder.toString());
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches plus "8437" into /sdcard/prefs_8437.pf. The float is turned into
     * text with Java's default float formatting, so the number of decimals depends on the value.
     */
    public void writeScreenWidthFile() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float ratio = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_8437.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                StringBuilder sb = new StringBuilder();
                sb.append(ratio);
                sb.append("8437");
                fileWriter.append(sb.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "21分23秒1283" into "birth_1283". The text has minutes and seconds only.
     */
    public void writeMinutesSecondsFile() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(21);
        stringBuilder.append("分");
        stringBuilder.append(23);
        stringBuilder.append("秒");
        String uptime = stringBuilder.toString();
        File file = new File("birth_1283");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                StringBuilder contentBuilder = new StringBuilder();
                contentBuilder.append(uptime);
                contentBuilder.append("1283");
                writer.append(contentBuilder.toString());
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the year minus 6024, then "-01-01" and "6024", into the shared "birth" file. If
     * writeBirthYearFile ran earlier, its text is replaced.
     */
    public void writeYearOffsetFile() {
        // SimpleDateFormat with a pattern only uses the default time zone, so near midnight on New
        // Year the year can differ from UTC. Any year Y below 6024 gives a negative result.
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 6024;
        StringBuilder dateBuilder = new StringBuilder();
        dateBuilder.append(year);
        dateBuilder.append("-01-01");
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                StringBuilder contentBuilder = new StringBuilder();
                contentBuilder.append(dateBuilder.toString());
                contentBuilder.append("6024");
                writer.append(contentBuilder.toString());
                writer.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Writes the command line plus "6909" to /sdcard/pid_6909.txt, on API levels below 28 only.
     */
    public void writeCmdlineFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            StringBuilder sb = new StringBuilder();
            sb.append(reader.readLine());
            reader.close();
            String procName = sb.toString();
            File file = new File("/sdcard/pid_6909.txt");
            if (file.exists()) {
                try {
                    FileWriter fileWriter = new FileWriter(file);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(procName);
                    sb2.append("6909");
                    fileWriter.append(sb2.toString());
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Follows the same steps for /sdcard/pid_9311.txt, with "9311" as the suffix.
     */
    public void writeCmdlinePidFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            StringBuilder sb = new StringBuilder();
            // Only the text up to the first line break is kept. Because cmdline usually has none,
            // this is in practice the whole argument list.
            sb.append(reader.readLine());
            reader.close();
            String procName = sb.toString();
            File file = new File("/sdcard/pid_9311.txt");
            if (file.exists()) {
                try {
                    FileWriter fileWriter = new FileWriter(file);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(procName);
                    sb2.append("9311");
                    fileWriter.append(sb2.toString());
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Writes "2小时27分29秒8849" to "birth_8849". The hour, minute and second numbers are fixed
     * literals.
     */
    public void writeHoursMinutesFile() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(2);
        stringBuilder.append("小时");
        stringBuilder.append(27);
        stringBuilder.append("分");
        stringBuilder.append(29);
        stringBuilder.append("秒");
        String uptime = stringBuilder.toString();
        File file = new File("birth_8849");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                StringBuilder contentBuilder = new StringBuilder();
                contentBuilder.append(uptime);
                contentBuilder.append("8849");
                writer.append(contentBuilder.toString());
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Calendar year minus 1668, then "-01-01" and "1668", into the shared "birth" file.
     */
    public void writeYearDifferenceFile() {
        // The year is read from the device clock each time the method is called, so the text
        // changes only when the calendar year changes.
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 1668;
        StringBuilder dateBuilder = new StringBuilder();
        dateBuilder.append(year);
        dateBuilder.append("-01-01");
        File file = new File("birth");
        // If the "birth" file is absent, nothing is written, although the subtraction above has
        // still been done.
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                StringBuilder contentBuilder = new StringBuilder();
                contentBuilder.append(dateBuilder.toString());
                contentBuilder.append("1668");
                writer.append(contentBuilder.toString());
                writer.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Calendar year minus 3843, with the same layout, into "birth".
     */
    public void writeYearStartFile() {
        // For a year Y the text is (Y-3843) + "-01-01" + "3843". At Y equal to 3843 the difference
        // is 0 and the file starts with "0-01-01". Below that the file starts with a minus sign.
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 3843;
        StringBuilder dateBuilder = new StringBuilder();
        dateBuilder.append(year);
        dateBuilder.append("-01-01");
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                StringBuilder contentBuilder = new StringBuilder();
                contentBuilder.append(dateBuilder.toString());
                contentBuilder.append("3843");
                writer.append(contentBuilder.toString());
                writer.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * onCreate only calls through to Activity and inflates the layout. None of the write methods
     * run from here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // LayoutIds.activityInterpreter3 selects the layout. No views are looked up from it
        // anywhere in this class.
        setContentView(LayoutIds.activityInterpreter3);
    }
}
