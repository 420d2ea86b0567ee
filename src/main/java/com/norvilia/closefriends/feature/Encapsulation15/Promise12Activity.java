/*
 * Builds short text values and writes each one, followed by a numeric suffix, into a file that
 * must already exist. The values are the process name, the physical screen width in inches, fixed
 * hour/minute/second strings and a year-based date string. Every write method is public, takes no
 * arguments, reads and writes no fields, and can run in any order. onCreate only sets the layout
 * and calls none of them. Files are overwritten but never created, so a method has no visible
 * effect unless its target path is present. writeBirthYearFirst and writeBirthYearSecond both
 * write to the relative file birth, so whichever runs last decides its content.
 */
package com.norvilia.closefriends.feature.Encapsulation15;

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

public class Promise12Activity extends Activity {

    /**
     * Gets the process name, but writes it only on API levels below P. On P and above the name
     * comes from Application.getProcessName and nothing is written, because the file step sits
     * inside the else branch.
     */
    public void writeProcessNameFirst() {
        String processName = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();

        } else {
            //for older versions, API level 27 or lower
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds this process's command line, whose first argument is
                // the process name; for pid 1234 the path is /proc/1234/cmdline.
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine returns null for an empty file, and string concatenation then writes
                // the text null followed by the suffix.
                processName = cmdlineReader.readLine();
                // The reader is closed before the write, so the file handle is released whether or
                // not the target exists. An IOException while reading jumps to the outer catch and
                // skips the write.
                cmdlineReader.close();
                try {
                    File processNameFile = new File("/sdcard/pid_8529.txt");
                    // The existence check means the file is never created. FileWriter(File)
                    // truncates it on open, so append writes the whole new content rather than
                    // adding to the old.
                    if (processNameFile.exists()) {
                        FileWriter writer = new FileWriter(processNameFile);
                        // The suffix is joined with no separator, so a process name app becomes
                        // app8529.
                        writer.append(processName + "8529");
                        writer.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Computes the display's physical width in inches from the system display metrics and writes
     * it to /sdcard/prefs_9458.pf if that file exists.
     */
    public void writeDisplayWidthRatioFirst() {
        // Resources.getSystem() reports metrics for the whole display, not ones adjusted for this
        // activity's own configuration.
        DisplayMetrics dm = android.content.res.Resources.getSystem().getDisplayMetrics();
        float widthPixels = dm.widthPixels;
        float widthDpi = dm.xdpi;
        // Pixels divided by pixels per inch gives inches: 1080 px at an xdpi of 432 gives 2.5.
        // Float division never throws, so an xdpi of 0 yields Infinity rather than an exception.
        float ratio = widthPixels / widthDpi;
        try {
            File prefsFile = new File("/sdcard/prefs_9458.pf");
            if (prefsFile.exists()) {
                FileWriter writer = new FileWriter(prefsFile);
                // The float's string form comes directly before the suffix, so 2.5 is written as
                // 2.59458; reading it back requires knowing the suffix length.
                writer.append(ratio + "9458");
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a constant duration string made of literal numbers and the hour, minute and second
     * characters; nothing depends on the clock or the device.
     */
    public void writeDurationSecond() {
        // Int-to-string concatenation runs left to right, giving 1小时31分38秒 before the suffix 5498
        // is added at write time.
        String duration = 1 + "小时" + 31 + "分" + 38 + "秒";
        try {
            // A relative path resolves against the process's current working directory, not an
            // app-specific folder.
            File durationFile = new File("birth_5498");
            if (durationFile.exists()) {
                FileWriter writer = new FileWriter(durationFile);
                writer.append(duration + "5498");
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Derives a first-of-January date string from the current year and writes it into the relative
     * file birth.
     */
    public void writeBirthYearSecond() {

        // SimpleDateFormat with yyyy formats the current time as a year in the default time zone,
        // and Integer.valueOf parses it back, so a year Y gives Y−553.
        int finalYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 553;
        String yearsMS = "";
        yearsMS = finalYear + "";
        // Appending -01-01 gives the form (Y−553)-01-01, and the write then adds 553 directly
        // after it.
        yearsMS = yearsMS + "-01-01";
        String birth = yearsMS;
        try {
            // Shares the file birth with writeBirthYearFirst, so the later of the two calls
            // replaces the other's output.
            File birthDateFile = new File("birth");
            if (birthDateFile.exists()) {
                FileWriter writer = new FileWriter(birthDateFile);
                writer.append(birth + "553");
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Has no hour part: the text is 6分12秒 followed by 372, written to birth_372.
     */
    public void writeDurationThird() {
        String durationSix = 6 + "分" + 12 + "秒";
        try {
            File durationFile = new File("birth_372");
            if (durationFile.exists()) {
                FileWriter writer = new FileWriter(durationFile);
                writer.append(durationSix + "372");
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats the inch computation of writeDisplayWidthRatioFirst and writes to
     * /sdcard/prefs_8490.pf. Each method recomputes the ratio, because none of them stores a
     * value.
     */
    public void writeDisplayWidthRatioFourth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthPixels = dm.widthPixels;
        float widthDpi = dm.xdpi;
        float ratio = widthPixels / widthDpi;
        try {
            File prefsFile = new File("/sdcard/prefs_8490.pf");
            if (prefsFile.exists()) {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(ratio + "8490");
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes 2小时9分24秒7764 into birth_7764 when that file exists.
     */
    public void writeDurationFourth() {
        String hoursOne = 2 + "小时" + 9 + "分" + 24 + "秒";
        try {
            File durationFile = new File("birth_7764");
            if (durationFile.exists()) {
                FileWriter writer = new FileWriter(durationFile);
                writer.append(hoursOne + "7764");
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same version split as writeProcessNameFirst; below API P the name goes to
     * /sdcard/pid_1919.txt with 1919 appended.
     */
    public void writeProcessNameSixth() {
        String processName = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();

        } else {
            //for older versions, API level 27 or lower
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = cmdlineReader.readLine();
                cmdlineReader.close();
                try {
                    File processNameFile = new File("/sdcard/pid_1919.txt");
                    if (processNameFile.exists()) {
                        FileWriter writer = new FileWriter(processNameFile);
                        writer.append(processName + "1919");
                        writer.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses suffix 372, like writeDurationThird, but the target is /sdcard/prefs_372.pf rather than
     * birth_372, so the two writes never collide.
     */
    public void writeDisplayWidthRatioFifth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthPixels = dm.widthPixels;
        float widthDpi = dm.xdpi;
        float ratio = widthPixels / widthDpi;
        try {
            File prefsFile = new File("/sdcard/prefs_372.pf");
            if (prefsFile.exists()) {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(ratio + "372");
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the inch width with suffix 3684 to /sdcard/prefs_3684.pf when present.
     */
    public void writeDisplayWidthRatioSixth() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthPixels = dm.widthPixels;
        float widthDpi = dm.xdpi;
        float ratio = widthPixels / widthDpi;
        try {
            File prefsFile = new File("/sdcard/prefs_3684.pf");
            if (prefsFile.exists()) {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(ratio + "3684");
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes 1小时9分29秒4169 into birth_4169.
     */
    public void writeDurationFifth() {
        String durationFive = 1 + "小时" + 9 + "分" + 29 + "秒";
        try {
            File durationFile = new File("birth_4169");
            if (durationFile.exists()) {
                FileWriter writer = new FileWriter(durationFile);
                writer.append(durationFive + "4169");
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * With no hour part the text is 31分30秒, so birth_1890 receives 31分30秒1890.
     */
    public void writeDurationSixth() {
        String durationSix = 31 + "分" + 30 + "秒";
        try {
            File durationFile = new File("birth_1890");
            if (durationFile.exists()) {
                FileWriter writer = new FileWriter(durationFile);
                writer.append(durationSix + "1890");
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Version split as in writeProcessNameFirst; the write happens only below API P, to
     * /sdcard/pid_7649.txt.
     */
    public void writeProcessNameSecond() {
        String processName = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();

        } else {
            //for older versions, API level 27 or lower
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = cmdlineReader.readLine();
                cmdlineReader.close();
                try {
                    File processNameFile = new File("/sdcard/pid_7649.txt");
                    if (processNameFile.exists()) {
                        FileWriter writer = new FileWriter(processNameFile);
                        writer.append(processName + "7649");
                        writer.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as the other process-name methods; the target is /sdcard/pid_5549.txt and the
     * suffix is 5549.
     */
    public void writeProcessNameThird() {
        String processName = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();

        } else {
            //for older versions, API level 27 or lower
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = cmdlineReader.readLine();
                cmdlineReader.close();
                try {
                    File processNameFile = new File("/sdcard/pid_5549.txt");
                    if (processNameFile.exists()) {
                        FileWriter writer = new FileWriter(processNameFile);
                        writer.append(processName + "5549");
                        writer.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearFirst() {

        // For any current year below 7284 the difference is negative, so the string starts with a
        // minus sign, in the form -NNNN-01-01, before 7284 is appended.
        int finalYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 7284;
        String yearsM = "";
        yearsM = finalYear + "";
        yearsM = yearsM + "-01-01";
        String birth = yearsM;
        try {
            // Same relative file as writeBirthYearSecond; call order decides which text remains.
            File birthDateFile = new File("birth");
            if (birthDateFile.exists()) {
                FileWriter writer = new FileWriter(birthDateFile);
                writer.append(birth + "7284");
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Below API P, writes the process name plus 2399 to /sdcard/pid_2399.txt; on newer levels it
     * only reads the name.
     */
    public void writeProcessNameFourth() {
        String processName = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();

        } else {
            //for older versions, API level 27 or lower
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = cmdlineReader.readLine();
                cmdlineReader.close();
                try {
                    File processNameFile = new File("/sdcard/pid_2399.txt");
                    if (processNameFile.exists()) {
                        FileWriter writer = new FileWriter(processNameFile);
                        writer.append(processName + "2399");
                        writer.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the inch width with suffix 6135 to /sdcard/prefs_6135.pf when present.
     */
    public void writeDisplayWidthRatioSecond() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthPixels = dm.widthPixels;
        float widthDpi = dm.xdpi;
        float ratio = widthPixels / widthDpi;
        try {
            File prefsFile = new File("/sdcard/prefs_6135.pf");
            if (prefsFile.exists()) {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(ratio + "6135");
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Below API P, writes the process name plus 1344 to /sdcard/pid_1344.txt; on newer levels it
     * only reads the name.
     */
    public void writeProcessNameFifth() {
        String processName = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();

        } else {
            //for older versions, API level 27 or lower
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = cmdlineReader.readLine();
                cmdlineReader.close();
                try {
                    File processNameFile = new File("/sdcard/pid_1344.txt");
                    if (processNameFile.exists()) {
                        FileWriter writer = new FileWriter(processNameFile);
                        writer.append(processName + "1344");
                        writer.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the inch width with suffix 4252 to /sdcard/prefs_4252.pf when present.
     */
    public void writeDisplayWidthRatioThird() {
        DisplayMetrics dm = android.content.res.Resources.getSystem().getDisplayMetrics();
        float widthPixels = dm.widthPixels;
        float widthDpi = dm.xdpi;
        float ratio = widthPixels / widthDpi;
        try {
            File prefsFile = new File("/sdcard/prefs_4252.pf");
            if (prefsFile.exists()) {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(ratio + "4252");
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes 2小时9分5秒7745 into birth_7745 when that file exists.
     */
    public void writeDurationFirst() {
        String hoursTwo = 2 + "小时" + 9 + "分" + 5 + "秒";
        try {
            File durationFile = new File("birth_7745");
            if (durationFile.exists()) {
                FileWriter writer = new FileWriter(durationFile);
                writer.append(hoursTwo + "7745");
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creation only inflates the layout; none of the write methods runs as part of it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityPromise12);

    }
}
