/*
 * Holds a set of independent write methods, each of which builds one short string, adds its own
 * numeric suffix and overwrites a fixed target file, but only if that file already exists. There
 * are four kinds. One writes the display width in inches to /sdcard/prefs_N.pf. One writes the
 * process command line to /sdcard/pid_N.txt, and only below API 28. One writes a back-dated year
 * string to the relative file "birth". One writes a fixed hours/minutes/seconds text to a relative
 * "birth_N" file. The class has no fields, and onCreate only inflates the layout, so the methods
 * share no state and need no call order, except that later calls replace what earlier ones wrote
 * to the same file.
 */
package com.norvilia.closefriends.feature.Bin13;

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

public class Authentication10Activity extends Activity {
    /**
     * Resources.getSystem() gives metrics for the whole display, not this activity's
     * configuration. Dividing width pixels by horizontal dots per inch gives the physical width in
     * inches, for example 1080 / 420 = 2.5714285.
     */
    public void writeScreenWidthRatio1520() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float ratio = (float) metrics.widthPixels / metrics.xdpi;
        // The exists() check comes before the FileWriter is opened because FileWriter would
        // otherwise create the file. A missing prefs file is therefore left missing, and nothing
        // is written.
        File file = new File("/sdcard/" + "prefs_" + 1520 + ".pf");
        String content = String.valueOf(ratio);
        if (file.exists()) {
            try {
                // Without an append flag, FileWriter truncates the file, so it ends up holding
                // only this write. For example, "2.5714285" followed by the suffix "1520" becomes
                // "2.57142851520", with no separator between them.
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(1520));
                writer.close();
            } catch (IOException e) {
                // An I/O failure is only printed; the method still returns normally, and the
                // caller gets no signal.
                e.printStackTrace();
            }
        }
    }
    /**
     * Same computation as the 1520 variant, but the target is prefs_9870.pf and the digits 9870
     * are appended straight after the float text.
     */
    public void writeScreenWidthRatio9870() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float ratio = (float) metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/" + "prefs_" + 9870 + ".pf");
        String content = String.valueOf(ratio);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(9870));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * On API 28 and above, the static Application.getProcessName() is called and its result is not
     * stored, so nothing is written on that branch. Only older devices reach the file logic.
     */
    public void writeProcessCmdline3953() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processID = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the arguments separated by NUL bytes. readLine() stops
                // only at a line break or end of file, so any NULs stay inside content. An empty
                // file makes readLine() return null, and append(null) then writes the four
                // characters "null".
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + processID + "/cmdline"));
                String content = reader.readLine();
                reader.close();
                // The target is checked only after /proc has been read, so the read happens even
                // when pid_3953.txt is absent.
                File file = new File("/sdcard/pid_3953.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append((CharSequence) content).append(String.valueOf(3953));
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * The year is formatted as text, parsed back to an integer, reduced by 4257 and followed by
     * "-01-01". Any four-digit year is below 4257, so the text starts with a minus sign, and the
     * suffix 4257 follows the day.
     */
    public void writeBirthYearOffset4257() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String mDate = sdf.format(new Date());
        String content = "" + (Integer.valueOf(mDate) - 4257);
        content += "-01-01";
        // A relative File path resolves against the process's current working directory, not the
        // app's files directory. Every birth-year method in this class writes to this same path,
        // so each call replaces the previous one's text.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(4257));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same pattern with offset 3258; the difference is negative for any four-digit year, so the
     * written text begins with "-".
     */
    public void writeBirthYearOffset3258() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String mDate = sdf.format(new Date());
        String content = "" + (Integer.valueOf(mDate) - 3258);
        content += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(3258));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Offset 5028, the largest in this file after 8548 and 8354, so the negative year it produces
     * has at least four digits after the minus sign.
     */
    public void writeBirthYearOffset5028() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String mDate = sdf.format(new Date());
        String content = "" + (Integer.valueOf(mDate) - 5028);
        content += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(5028));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The text is fixed: 1 hour, 8 minutes and 54 seconds, using the Chinese unit characters for
     * hour, minute and second. The written result is "1小时8分54秒4134".
     */
    public void writeDurationText4134() {
        String content = "" + 1 + "小时" + 8 + "分" + 54 + "秒";
        // Each duration method has its own relative file named with its suffix, unlike the
        // birth-year methods, which all share "birth".
        File file = new File("birth_" + 4134);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(4134));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Fixed text for 2 hours, 31 minutes and 21 seconds, written as "2小时31分21秒9081".
     */
    public void writeDurationText9081() {
        String content = "" + 2 + "小时" + 31 + "分" + 21 + "秒";
        File file = new File("birth_" + 9081);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(9081));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * With offset 169, a four-digit year at least 169 larger gives a positive four-digit year, so
     * this is one of the few birth-year variants whose text has no leading minus sign.
     */
    public void writeBirthYearOffset169() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String mDate = sdf.format(new Date());
        String content = "" + (Integer.valueOf(mDate) - 169);
        content += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(169));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same width-in-inches value as the other ratio methods, written to prefs_6484.pf and followed
     * directly by "6484".
     */
    public void writeScreenWidthRatio6484() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float ratio = (float) metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/" + "prefs_" + 6484 + ".pf");
        String content = String.valueOf(ratio);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(6484));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same command-line logic as pid_3953, but the target is /sdcard/pid_510.txt and the suffix is
     * 510.
     */
    public void writeProcessCmdline510() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processID = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + processID + "/cmdline"));
                String content = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_510.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append((CharSequence) content).append(String.valueOf(510));
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * With offset 1922, the year stays positive for any current four-digit year of 1922 or more,
     * so the text starts with a digit.
     */
    public void writeBirthYearOffset1922() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String mDate = sdf.format(new Date());
        String content = "" + (Integer.valueOf(mDate) - 1922);
        content += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(1922));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Fixed duration 1 hour, 39 minutes and 16 seconds, written to birth_5956 as "1小时39分16秒5956".
     */
    public void writeDurationText5956() {
        String content = "" + 1 + "小时" + 39 + "分" + 16 + "秒";
        File file = new File("birth_" + 5956);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(5956));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The ratio is printed by String.valueOf(float), so its digit count varies with the device
     * before "3104" is appended.
     */
    public void writeScreenWidthRatio3104() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float ratio = (float) metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/" + "prefs_" + 3104 + ".pf");
        String content = String.valueOf(ratio);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(3104));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Offset 8548 gives a negative year of four digits for any four-digit current year.
     */
    public void writeBirthYearOffset8548() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String mDate = sdf.format(new Date());
        String content = "" + (Integer.valueOf(mDate) - 8548);
        content += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(8548));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Offset 4955, same shared "birth" target; whichever birth-year method runs last decides the
     * file's content.
     */
    public void writeBirthYearOffset4955() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String mDate = sdf.format(new Date());
        String content = "" + (Integer.valueOf(mDate) - 4955);
        content += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(4955));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Offset 8354, negative result with a leading minus sign, then "-01-01" and "8354".
     */
    public void writeBirthYearOffset8354() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String mDate = sdf.format(new Date());
        String content = "" + (Integer.valueOf(mDate) - 8354);
        content += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(8354));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * This text has no hour part: "38分3秒" followed by the suffix gives "38分3秒2283".
     */
    public void writeDurationText2283() {
        String content = "" + 38 + "分" + 3 + "秒";
        File file = new File("birth_" + 2283);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(2283));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Width ratio written to prefs_4167.pf only when that file already exists under /sdcard.
     */
    public void writeScreenWidthRatio4167() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float ratio = (float) metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/" + "prefs_" + 4167 + ".pf");
        String content = String.valueOf(ratio);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(4167));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Offset 4223, negative for any four-digit year, then "-01-01" and the suffix 4223.
     */
    public void writeBirthYearOffset4223() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String mDate = sdf.format(new Date());
        String content = "" + (Integer.valueOf(mDate) - 4223);
        content += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append((CharSequence) content).append(String.valueOf(4223));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run before the layout is set. The write methods are
        // not called here.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_authentication10);
    }
}
