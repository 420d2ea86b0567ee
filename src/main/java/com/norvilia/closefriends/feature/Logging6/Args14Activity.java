/*
 * Defines an Activity whose onCreate only sets its layout, alongside public methods that each
 * build a short string and overwrite an existing file with it. Each string comes from one source:
 * the current year shifted by a constant, the display width in inches from the system
 * DisplayMetrics, a fixed hours-minutes-seconds literal, or, below API 28, the process name from
 * /proc/<pid>/cmdline. A numeric suffix is then concatenated. The methods share no fields, so call
 * order does not matter, except that several write the same path and the last one wins. Every
 * IOException is printed and swallowed, so callers never see a failure.
 */
package com.norvilia.closefriends.feature.Logging6;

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

public class Args14Activity extends Activity {
    /**
     * Writes the calendar year minus 3117, then "-01-01", then the digits "3117". Because now is
     * a String, "now + 3117" joins the digits instead of adding the offset back: a difference of
     * -1000 gives "-1000-01-013117".
     */
    public void writeBirthYearMarker() {
        // Any year below the offset gives a negative number, so the text starts with a minus sign.
        String now = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(
                new Date()
        )) - 3117);
        now += "-01-01";

        // The path is relative, so it resolves against the process working directory. exists()
        // gates the write, so the file is never created here. If the path is a directory, the
        // FileWriter constructor throws FileNotFoundException, which the IOException handler
        // catches.
        File storageDir = new File("birth");
        if (storageDir.exists()) {
            try {
                // FileWriter(File) opens without append mode, so any earlier content is truncated
                // and append() only writes to this fresh stream. A later call to any method using
                // "birth" replaces this text.
                FileWriter fileWriter = new FileWriter(storageDir);
                fileWriter.append(now + 3117);
                fileWriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Converts the screen width to inches. widthPixels is an int but xdpi is a float, so the
     * division is floating point. With 1080 pixels at 400 dpi the width is 2.7, and the written
     * text is "2.75282" because the suffix is a String.
     */
    public void writeScreenWidthPrefs() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

        float width = dm.widthPixels / dm.xdpi;

        // The absolute path points at shared storage. Nothing is written unless this file already
        // exists, and then its old content is replaced.
        File storageDir = new File("/sdcard/prefs_5282.pf");
        if (storageDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(storageDir);
                fileWriter.append(width + "5282");
                fileWriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Same inch computation as writeScreenWidthPrefs, written to prefs_7587.pf. 720 pixels at 320
     * dpi give 2.25, stored as "2.257587".
     */
    public void writeScreenWidthNote() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

        float width = dm.widthPixels / dm.xdpi;

        File storageDir = new File("/sdcard/prefs_7587.pf");
        if (storageDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(storageDir);
                fileWriter.append(width + "7587");
                fileWriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 2554 from the four-digit year parsed from SimpleDateFormat("yyyy"), adds "-01-01",
     * then concatenates 2554 as text. A difference of -554 becomes "-554-01-012554". It overwrites
     * the same relative "birth" file as the other year methods.
     */
    public void writeBirthYearLog() {
        String now = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(
                new Date()
        )) - 2554);
        now += "-01-01";

        File storageDir = new File("birth");
        if (storageDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(storageDir);
                fileWriter.append(now + 2554);
                fileWriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches plus "904" to prefs_904.pf. A 1440-pixel screen at 560 dpi yields
     * about 2.57, written with its full float digits and followed directly by 904.
     */
    public void writeScreenWidthLog() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

        float width = dm.widthPixels / dm.xdpi;

        File storageDir = new File("/sdcard/prefs_904.pf");
        if (storageDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(storageDir);
                fileWriter.append(width + "904");
                fileWriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Same computation for prefs_870.pf. 1080 pixels at 480 dpi give 2.25 and write "2.25870", so
     * a reader must know the suffix length to split the number back out.
     */
    public void writeScreenWidthTag() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

        float width = dm.widthPixels / dm.xdpi;

        File storageDir = new File("/sdcard/prefs_870.pf");
        if (storageDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(storageDir);
                fileWriter.append(width + "870");
                fileWriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * The time text is built from fixed literals, not from a clock: it is always "1小时19分32秒", with
     * units for hours, minutes and seconds. The file "birth_4772" receives "1小时19分32秒4772".
     * FileWriter encodes the CJK characters with the platform default charset.
     */
    public void writeUptimeMarker() {
        String now = 1 + "小时" + 19 + "分" + 32 + "秒";

        File storageDir = new File("birth_4772");
        if (storageDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(storageDir);
                fileWriter.append(now + 4772);
                fileWriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Below API 28, reads the process name from procfs and writes it with the suffix 4855 to
     * /sdcard/pid_4855.txt when that file exists. The branch choice depends only on the running
     * SDK level.
     */
    public void writeProcessNameLog() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName =
                    Application.getProcessName();

        } else {

            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the arguments separated by NUL bytes with no newline,
                // so readLine returns the whole content with its NULs. An empty file makes
                // readLine return null, and the concatenation below then writes "null4855".
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File storageDir = new File("/sdcard/pid_4855.txt");
                if (storageDir.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(storageDir);

                        fileWriter.append(processName + 4855);
                        fileWriter.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (IOException exception) {
                // Catches read failures such as a missing /proc entry. In that case the write step
                // is never reached and nothing is written.
                exception.printStackTrace();
            }

        }

    }

    /**
     * Same procfs read as writeProcessNameLog, written to pid_8764.txt with the suffix 8764. For a
     * name "app" the file gets "app8764".
     */
    public void writeProcessNameRecord() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName =
                    Application.getProcessName();

        } else {

            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File storageDir = new File("/sdcard/pid_8764.txt");
                if (storageDir.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(storageDir);

                        fileWriter.append(processName + 8764);
                        fileWriter.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }

        }

    }

    /**
     * Writes the width in inches plus "368" to prefs_368.pf. 768 pixels at 320 dpi give 2.4,
     * stored as "2.4368".
     */
    public void writeScreenWidthNotes() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

        float width = dm.widthPixels / dm.xdpi;

        File storageDir = new File("/sdcard/prefs_368.pf");
        if (storageDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(storageDir);
                fileWriter.append(width + "368");
                fileWriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Procfs variant for pid_3441.txt. A name "app" becomes "app3441", and an IOException while
     * reading skips the write.
     */
    public void writeProcessNameNote() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName =
                    Application.getProcessName();

        } else {

            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File storageDir = new File("/sdcard/pid_3441.txt");
                if (storageDir.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(storageDir);

                        fileWriter.append(processName + 3441);
                        fileWriter.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }

        }

    }

    /**
     * Procfs variant for pid_5030.txt. The suffix is an int, so string concatenation appends its
     * decimal digits, giving "app5030" for a name "app".
     */
    public void writeProcessNameTag() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName =
                    Application.getProcessName();

        } else {

            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File storageDir = new File("/sdcard/pid_5030.txt");
                if (storageDir.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(storageDir);

                        fileWriter.append(processName + 5030);
                        fileWriter.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }

        }

    }

    /**
     * Procfs variant for pid_1560.txt. Like the others, it reads only up to the first newline of
     * cmdline, which normally means the whole file.
     */
    public void writeProcessNameMarker() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName =
                    Application.getProcessName();

        } else {

            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File storageDir = new File("/sdcard/pid_1560.txt");
                if (storageDir.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(storageDir);

                        fileWriter.append(processName + 1560);
                        fileWriter.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }

        }

    }

    /**
     * Year minus 4228, then "-01-01" and "4228". A difference of -2228 writes "-2228-01-014228"
     * into the shared "birth" file.
     */
    public void writeBirthYearStamp() {
        String now = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(
                new Date()
        )) - 4228);
        now += "-01-01";

        File storageDir = new File("birth");
        if (storageDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(storageDir);
                fileWriter.append(now + 4228);
                fileWriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Width in inches plus "982" to prefs_982.pf. 1080 pixels at 432 dpi give 2.5, written as
     * "2.5982".
     */
    public void writeScreenWidthStamp() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

        float width = dm.widthPixels / dm.xdpi;

        File storageDir = new File("/sdcard/prefs_982.pf");
        if (storageDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(storageDir);
                fileWriter.append(width + "982");
                fileWriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Width plus "6218" to prefs_6218.pf. A zero xdpi with a nonzero pixel count makes the float
     * division yield Infinity, so the text would be "Infinity6218".
     */
    public void writeScreenWidthMarker() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

        float width = dm.widthPixels / dm.xdpi;

        File storageDir = new File("/sdcard/prefs_6218.pf");
        if (storageDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(storageDir);
                fileWriter.append(width + "6218");
                fileWriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Width plus "854" to prefs_854.pf. 1200 pixels at 300 dpi give 4.0, written as "4.0854" since
     * Float.toString keeps one decimal.
     */
    public void writeScreenWidthRecord() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

        float width = dm.widthPixels / dm.xdpi;

        File storageDir = new File("/sdcard/prefs_854.pf");
        if (storageDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(storageDir);
                fileWriter.append(width + "854");
                fileWriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Year minus 7659, then "-01-01" and "7659". A difference of -5659 writes "-5659-01-017659"
     * into "birth".
     */
    public void writeBirthYearRecord() {
        String now = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(
                new Date()
        )) - 7659);
        now += "-01-01";

        File storageDir = new File("birth");
        if (storageDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(storageDir);
                fileWriter.append(now + 7659);
                fileWriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Procfs variant for pid_5357.txt. The reader is closed before the existence check, so the
     * output file is opened only after /proc is released.
     */
    public void writeProcessNameStamp() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName =
                    Application.getProcessName();

        } else {

            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File storageDir = new File("/sdcard/pid_5357.txt");
                if (storageDir.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(storageDir);

                        fileWriter.append(processName + 5357);
                        fileWriter.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }

        }

    }

    /**
     * Year minus 611, so for four-digit years above 611 the value stays positive. A difference of
     * 1400 writes "1400-01-01611" into "birth".
     */
    public void writeBirthYearNote() {
        String now = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(
                new Date()
        )) - 611);
        now += "-01-01";

        File storageDir = new File("birth");
        if (storageDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(storageDir);
                fileWriter.append(now + 611);
                fileWriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Calls the superclass first, as Activity requires, then inflates the layout from
     * LayoutIds.args14Layout. None of the write methods above is invoked here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.args14Layout);
    }
}
