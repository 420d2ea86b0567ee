/*
 * An Activity that sets one layout in onCreate and offers many public methods that each build a
 * short string and overwrite a file with it. onCreate calls none of these methods, and they share
 * no fields, so they can run in any order. Each method builds its text from constants, the current
 * year, the system display metrics or the process command line. It writes only if the target file
 * already exists. The birth-year methods all target the same relative file birth, so whichever
 * runs last decides its contents.
 */
package com.norvilia.closefriends.feature.Polymorphism10;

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

public class Args17Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.args17Activity);


    }

    /**
     * Joins the three counters into 2小时23分32秒, then writes that text followed by 8612, giving
     * 2小时23分32秒8612, into the relative file birth_8612.
     */
    public void writeDuration2h23m32s() {
        int minites = 23;
        int seconds = 32;
        int hour = 2;
        final String time = hour + "小时" + minites + "分" + seconds + "秒";
        // A relative path resolves against the process working directory, so the same name can
        // point at different places depending on where the process runs.
        final File file = new File("birth_8612");
        // The exists check means this method never creates the file; when it is missing, nothing
        // happens and no exception is raised.
        if (file.exists()) {
            try {
                // FileWriter opened without an append flag truncates the file first, so the append
                // call below writes the whole new content rather than adding to the old text.
                FileWriter writer = new FileWriter(file);
                writer.append(time +  "8612");
                writer.close();
            } catch (IOException e) {
                // A failed open or write is only printed to standard error; the method still
                // returns normally and the caller cannot tell the write failed.
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 6216 from the current year and writes that number with -01-01 and the constant
     * appended.
     */
    public void writeBirthYear6216() {
        final int age = 6216;
        // Any four-digit year minus 6216 is negative, so the string starts with a minus sign.
        String birthYear = String.valueOf(
                Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))
                        - age);
        // For a current year Y, the text is (Y-6216) followed by -01-01 and then 6216; with no
        // separator, the constant runs straight on from the day digits.
        final String birthday = "" + birthYear + "-01-01";
        // Every birth-year method uses this same relative file, so each call replaces what the
        // previous one wrote.
        final File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthday + age);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On API 28 (P) and later, only Application.getProcessName is called and nothing is written;
     * older versions read the command line from procfs instead.
     */
    public void writeProcessCmdline9868() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pID = android.os.Process.myPid();
                // The path is built from this process's own pid, so it reads the command line that
                // started the current app process.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pID + "/cmdline"));
                // The cmdline file holds NUL-separated arguments with no newline, so readLine
                // returns the whole content with the NULs kept; an empty file gives null, and the
                // written text becomes null9868.
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                // The output file is checked only after the read has succeeded, because a read
                // failure jumps straight to the outer catch.
                final File file = new File("/sdcard/pid_9868.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdline + "9868");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Reached when /proc cannot be opened or read, for example a
                // FileNotFoundException; the output file is not touched in that case.
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes the physical screen width in inches from system-wide display metrics and writes it
     * followed by 7527.
     */
    public void writeScreenRatio7527() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division happens in float: 1080 pixels at
        // 400 dpi gives 2.7.
        final float ratio = metrics.widthPixels / metrics.xdpi;
        final int age = 7527;
        final File file = new File("/sdcard/prefs_7527.pf");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                // The empty string forces string concatenation; without it, ratio + age would be
                // added as numbers, so the written text is 2.7 then 7527, i.e. 2.77527.
                writer.append(ratio + "" + age);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as the 6216 variant with 1722; each call again overwrites the shared file birth.
     */
    public void writeBirthYear1722() {
        final int age = 1722;
        // The yyyy pattern formats today's date in the default time zone, and Integer.valueOf
        // turns that text back into a number before the subtraction.
        String birthYear = String.valueOf(
                Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))
                        - age);
        final String birthday = "" + birthYear + "-01-01";
        final File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthday + age);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same computation as writeScreenRatio7527 but with 9330 and prefs_9330.pf; each screen-ratio
     * method has its own file under /sdcard.
     */
    public void writeScreenRatio9330() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The metrics come from the system Resources object rather than from this Activity's own
        // resources.
        final float ratio = metrics.widthPixels / metrics.xdpi;
        final int age = 9330;
        // An absolute path on shared storage; as with the others, it must already exist before
        // anything is written.
        final File file = new File("/sdcard/prefs_9330.pf");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratio + "" + age);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatio1664() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Because the divisor is a float, an xdpi of zero gives Infinity, or NaN for zero width,
        // instead of throwing.
        final float ratio = metrics.widthPixels / metrics.xdpi;
        final int age = 1664;
        final File file = new File("/sdcard/prefs_1664.pf");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                // The float prints in Java's default format, for example 2.7 or 2.6999998, so the
                // number of digits before 1664 varies from device to device.
                writer.append(ratio + "" + age);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Has no hour part: from 28 and 23 it builds 28分23秒, and birth_1703 receives 28分23秒1703.
     */
    public void writeDuration28m23s() {
        int minites = 28;
        int seconds = 23;
        final String time = minites + "分" + seconds + "秒";
        final File file = new File("birth_1703");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(time +  "1703");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracting 4818 from any four-digit current year gives a negative number, so the written
     * text starts with a minus sign.
     */
    public void writeBirthYear4818() {
        final int age = 4818;
        String birthYear = String.valueOf(
                Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))
                        - age);
        final String birthday = "" + birthYear + "-01-01";
        final File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthday + age);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时6分6秒3966 to birth_3966; the counters are not zero-padded, so 6 stays a single
     * digit.
     */
    public void writeDuration1h6m6s() {
        int minites = 6;
        int seconds = 6;
        int hour = 1;
        final String time = hour + "小时" + minites + "分" + seconds + "秒";
        final File file = new File("birth_3966");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(time + "3966");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes to prefs_7664.pf; if that file is missing, the method does nothing.
     */
    public void writeScreenRatio7664() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        final float ratio = metrics.widthPixels / metrics.xdpi;
        final int age = 7664;
        final File file = new File("/sdcard/prefs_7664.pf");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratio + "" + age);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writeProcessCmdline9868, writing to /sdcard/pid_3411.txt with suffix 3411.
     */
    public void writeProcessCmdline3411() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pID = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pID + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                // The reader is closed after a single readLine, which is enough here because
                // cmdline has no line breaks.
                cmdlineReader.close();
                final File file = new File("/sdcard/pid_3411.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdline + "3411");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow again with suffix 5471; on API 28 and later it writes nothing.
     */
    public void writeProcessCmdline5471() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pID = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pID + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                final File file = new File("/sdcard/pid_5471.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdline + "5471");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 52分8秒3128 to birth_3128; seconds are not padded to two digits.
     */
    public void writeDuration52m8s() {
        int minites = 52;
        int seconds = 8;
        final String time = minites + "分" + seconds + "秒";
        final File file = new File("birth_3128");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(time +  "3128");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With only 107 subtracted, the year stays positive for any current year Y above 107, so the
     * text is (Y-107)-01-01107.
     */
    public void writeBirthYear107() {
        final int age = 107;
        String birthYear = String.valueOf(
                Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))
                        - age);
        final String birthday = "" + birthYear + "-01-01";
        final File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthday + age);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes (Y-1089)-01-011089 for current year Y to the shared file birth.
     */
    public void writeBirthYear1089() {
        final int age = 1089;
        String birthYear = String.valueOf(
                Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))
                        - age);
        final String birthday = "" + birthYear + "-01-01";
        final File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthday + age);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With 696, the text for current year Y is (Y-696)-01-01696, again written to birth.
     */
    public void writeBirthYear696() {
        final int age = 696;
        String birthYear = String.valueOf(
                Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))
                        - age);
        final String birthday = "" + birthYear + "-01-01";
        final File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthday + age);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the screen width in inches followed by 4469 to prefs_4469.pf.
     */
    public void writeScreenRatio4469() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        final float ratio = metrics.widthPixels / metrics.xdpi;
        final int age = 4469;
        final File file = new File("/sdcard/prefs_4469.pf");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratio + "" + age);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracting 7704 from any four-digit current year gives a negative year, so the text begins
     * with a minus sign.
     */
    public void writeBirthYear7704() {
        final int age = 7704;
        String birthYear = String.valueOf(
                Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))
                        - age);
        final String birthday = "" + birthYear + "-01-01";
        final File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthday + age);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时33分54秒5634 to birth_5634, following the same pattern as the other
     * hour-minute-second methods.
     */
    public void writeDuration1h33m54s() {
        int minites = 33;
        int seconds = 54;
        int hour = 1;
        final String time = hour + "小时" + minites + "分" + seconds + "秒";
        final File file = new File("birth_5634");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(time +  "5634");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
