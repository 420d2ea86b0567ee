/*
 * Collects small device and runtime facts and writes each one, followed by a numeric suffix, into
 * a file that must already exist; the activity itself only inflates its layout. Apart from the
 * process-name methods on Android 9 and later, every save method has the same shape: build a
 * string, check that a fixed path exists, open a FileWriter that replaces the file's contents,
 * append the string plus the suffix, and close. No field or shared state links the methods, and
 * onCreate calls none of them, so each runs only when a caller invokes it, in any order. Four
 * methods all target the relative file birth, so whichever runs last decides its contents.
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

public class Plugin6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id comes from the LayoutIds holder in the resources package; nothing else is
        // prepared here, so the save methods rely on no state set up by onCreate.
        setContentView(LayoutIds.activityPlugin6);

    }

    /**
     * Writes the display's width in inches (pixel width divided by horizontal dots per inch) to a
     * prefs file under /sdcard, but only when that file is already present.
     */
    public void saveScreenRatio() {
        // Resources.getSystem() gives system-wide metrics describing the whole display,
        // independent of this activity's own configuration.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is done in floating point; for
        // example 1080 pixels over 400 dpi gives 2.7.
        float widthRatio = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_9302.pf");
        // A missing file is never created; in that case the method silently does nothing.
        if (file.exists()) {
            try {
                // The FileWriter is opened without the append flag, so the old contents are
                // truncated and append() writes from the start of the file.
                FileWriter fw = new FileWriter(file);
                // The suffix is joined with no separator, so a width of 2.7 is stored as 2.79302
                // and a reader must strip the last four characters to recover the number.
                fw.append("" + widthRatio + "9302");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a fixed duration rather than a measured one: the hour, minute and second values are
     * literals.
     */
    public void saveElapsedTime() {
        // The digits are joined with the Chinese characters for hours, minutes and seconds, giving
        // 2小时32分32秒.
        String text = "" + 2 + "小时" + 32 + "分" + 32 + "秒";
        // A relative path resolves against the process working directory rather than app storage,
        // so whether it exists depends on that directory.
        File file = new File("birth_9152");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                // The stored text is 2小时32分32秒9152.
                fw.append(text + "9152");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up the name of the current process and writes it to a file under /sdcard, but only on
     * releases before Android 9.
     */
    public void saveProcessCmdline() {
        String result = "";
        // Application.getProcessName() exists from API 28 (P) onward, so older releases need the
        // /proc fallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // In this branch the name stays in the local result and no file is written.
            result = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the process's arguments separated by NUL bytes with no
                // trailing newline, so readLine returns the whole content as one string.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine returns null for an empty file, and string concatenation would then
                // write the text null followed by the suffix.
                result = cmdlineReader.readLine();
                cmdlineReader.close();
                // The write sits inside the outer try, so it is skipped if opening or reading
                // cmdline throws.
                File file = new File("/sdcard/pid_9577.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(result + "9577");
                        fw.close();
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
     * Writes January 1st of the current year minus 6969, as a date-like string, to the relative
     * file birth.
     */
    public void saveBirthYear() {
        String result = "";
        // Formats today's date down to the four-digit year, using the default locale and time
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String format = sdf.format(new Date());
        // Integer.valueOf throws NumberFormatException if the formatted year is not plain digits,
        // and only IOException is caught below, so that exception would reach the caller.
        int year = Integer.valueOf(format);
        // Every four-digit year minus 6969 is negative, so the string starts with a minus sign
        // before the digits and -01-01.
        result += (year - 6969);
        result += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                // The suffix follows the day with no separator, so the file ends in -01-016969.
                fw.append(result + "6969");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as saveScreenRatio, with target prefs_3913.pf and suffix 3913; a change to the
     * shared steps has to be repeated in every screen-ratio variant here and in Port5Activity.
     */
    public void saveScreenRatioCopy() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthRatio = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_3913.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append("" + widthRatio + "3913");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same pattern as saveElapsedTime with literals 1, 58 and 33, writing 1小时58分33秒7113 into
     * birth_7113 if that file exists.
     */
    public void saveElapsedTimeCopy() {
        String text = "" + 1 + "小时" + 58 + "分" + 33 + "秒";
        File file = new File("birth_7113");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(text + "7113");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Targets the same birth file as saveBirthYear but subtracts 8597; because every writer
     * truncates, only the last birth-year method to run leaves its text.
     */
    public void saveBirthYearCopy() {
        String result = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String format = sdf.format(new Date());
        int year = Integer.valueOf(format);
        result += (year - 8597);
        result += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(result + "8597");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Variant of saveProcessCmdline that writes to pid_3899.txt with suffix 3899 before Android 9,
     * and writes nothing on P and later.
     */
    public void saveProcessCmdlineCopy() {
        String result = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            result = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                result = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_3899.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(result + "3899");
                        fw.close();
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
     * Screen-width variant targeting prefs_4086.pf; no file is created if the path is absent.
     */
    public void saveScreenRatioMirror() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthRatio = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_4086.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append("" + widthRatio + "4086");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant targeting prefs_3476.pf with suffix 3476.
     */
    public void saveScreenRatioAlt() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthRatio = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_3476.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append("" + widthRatio + "3476");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the fixed duration 1小时49分17秒 with suffix 6557 to the relative file birth_6557.
     */
    public void saveElapsedTimeMirror() {
        String text = "" + 1 + "小时" + 49 + "分" + 17 + "秒";
        File file = new File("birth_6557");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(text + "6557");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant; the write to pid_3233.txt happens only before Android 9, and only
     * after cmdline was read without error.
     */
    public void saveProcessCmdlineMirror() {
        String result = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            result = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                result = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_3233.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(result + "3233");
                        fw.close();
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
     * Screen-width variant for prefs_6782.pf; for 1080 pixels at 400 dpi it writes 2.76782.
     */
    public void saveScreenRatioBackup() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthRatio = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_6782.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append("" + widthRatio + "6782");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant subtracting 2263, again writing to birth, so it overwrites whatever the
     * other birth-year methods left there.
     */
    public void saveBirthYearMirror() {
        String result = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String format = sdf.format(new Date());
        int year = Integer.valueOf(format);
        result += (year - 2263);
        result += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(result + "2263");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant writing to pid_6762.txt; a null readLine result is stored as null6762.
     */
    public void saveProcessCmdlineAlt() {
        String result = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            result = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                result = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_6762.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(result + "6762");
                        fw.close();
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
     * Process-name variant writing to pid_8510.txt with suffix 8510.
     */
    public void saveProcessCmdlineBackup() {
        String result = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            result = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                result = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_8510.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(result + "8510");
                        fw.close();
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
     * Writes the duration 1小时35分3秒 with suffix 5703; the seconds value 3 is not zero-padded, so
     * field widths vary between methods.
     */
    public void saveElapsedTimeAlt() {
        String text = "" + 1 + "小时" + 35 + "分" + 3 + "秒";
        File file = new File("birth_5703");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(text + "5703");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike the other duration methods, this one has no hours part and writes 9分43秒583 to
     * birth_583.
     */
    public void saveMinutesSeconds() {
        String text = "" + 9 + "分" + 43 + "秒";
        File file = new File("birth_583");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(text + "583");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant for prefs_9472.pf with suffix 9472.
     */
    public void saveScreenRatioExtra() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthRatio = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_9472.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append("" + widthRatio + "9472");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant subtracting and appending 5855, once more into the shared birth file.
     */
    public void saveBirthYearAlt() {
        String result = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String format = sdf.format(new Date());
        int year = Integer.valueOf(format);
        result += (year - 5855);
        result += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(result + "5855");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
