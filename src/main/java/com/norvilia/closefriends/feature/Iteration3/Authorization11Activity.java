/*
 * An activity that shows its layout when created and offers public methods that each build a short
 * text and overwrite a fixed file with it, but only if that file already exists. The texts come
 * from four sources: the display width in inches from system metrics, this process's command line
 * read from /proc on releases before Android P, a constant hours/minutes/seconds text, and the
 * current year minus a constant. A numeric suffix is appended to every text before it is written.
 * The methods share no fields and never call one another, and onCreate calls none of them, so they
 * can run in any order. I/O failures are printed and swallowed.
 */
package com.norvilia.closefriends.feature.Iteration3;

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

public class Authorization11Activity extends Activity {

    /**
     * Writes the display's physical width in inches, followed by "7584", into
     * /sdcard/prefs_7584.pf. It reads system-wide metrics from Resources.getSystem(), so it needs
     * no activity state.
     */
    public void exportScreenSize() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is done in floating point; for
        // example, 1080 px at 400 dpi gives 2.7.
        float w = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_7584.pf");
        // When the path is absent, nothing is created or written and the method returns silently.
        if (f.exists()) {
            try {
                // FileWriter opened without the append flag truncates the file first, so append()
                // replaces earlier content; with 2.7 the file then holds "2.77584", with the
                // suffix running straight into the digits.
                FileWriter fw = new FileWriter(f);
                fw.append(w + "7584");
                fw.close();
            } catch (IOException e) {
                // The IOException is printed and swallowed, so the caller gets no sign of failure.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a constant duration of 2 h 36 min 58 s into the file "birth_9418", but only if that
     * file already exists.
     */
    public void writeElapsedHoursMinutesSeconds() {
        int eh = 2;
        int em = 36;
        int es = 58;
        // 小时, 分 and 秒 are the Chinese units for hours, minutes and seconds, so this builds
        // "2小时36分58秒", and the file receives "2小时36分58秒9418".
        String birth = "" + eh + "小时" + em + "分" + es + "秒";
        // This is a relative path, resolved against the process's current working directory.
        File d = new File("birth_9418");
        if (d.exists()) {
            try {
                FileWriter fw = new FileWriter(d);
                fw.append(birth + "9418");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same width-in-inches computation as exportScreenSize, written to
     * /sdcard/prefs_2409.pf with the suffix "2409".
     */
    public void saveScreenRatio() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float w = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_2409.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(w + "2409");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes January 1 of (current year minus 9036), followed by "9036", into a file named "birth"
     * if it exists.
     */
    public void writeBirthYearMarker() {
        int offset = 9036;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // The year is formatted in the default locale and parsed back. Only IOException is caught,
        // so a NumberFormatException from Integer.valueOf would reach the caller. Any four-digit
        // year below 9036 gives a negative result, so the text starts with a minus sign.
        int y = Integer.valueOf(sdf.format(new Date())) - offset;
        String birth = "" + y + "-01-01";
        // writeBirthYearEntry and writeBirthYearStamp write to this same "birth" file, and each
        // call truncates it, so whichever runs last decides its content.
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(birth + "9036");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records this process's command name into /sdcard/pid_7437.txt, but only on releases before
     * Android P.
     */
    public void saveProcessId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and later, the name from Application.getProcessName() is discarded and
            // nothing is written.
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds NUL-separated arguments with no newline, so readLine()
                // returns the whole content, NULs included. On an empty file it returns null, and
                // the text written becomes "null7437".
                BufferedReader bufferedReader = new BufferedReader(
                        new FileReader("/proc/"+processId+"/cmdline"));
                String commandName = bufferedReader.readLine();
                // The reader is closed before the output file is opened.
                bufferedReader.close();
                File file = new File("/sdcard/pid_7437.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(commandName + "7437");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // This catches failures opening or reading /proc, such as FileNotFoundException;
                // the write is then skipped.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时3分36秒3816" to "birth_3816" if that file exists.
     */
    public void writeElapsedMinutesSecondsTail() {
        int eh = 1;
        int em = 3;
        int es = 36;
        String birth = "" + eh + "小时" + em + "分" + es + "秒";
        File d = new File("birth_3816");
        if (d.exists()) {
            try {
                FileWriter fw = new FileWriter(d);
                fw.append(birth + "3816");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the process command to /sdcard/pid_4286.txt with the suffix "4286"; returns without
     * writing on API 28 and later.
     */
    public void writeProcessCommand() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(
                        new FileReader("/proc/"+processId+"/cmdline"));
                String commandName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_4286.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(commandName + "4286");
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
     * Writes the width in inches to /sdcard/prefs_7093.pf; for example, 720 px at 320 dpi writes
     * "2.257093".
     */
    public void storeScreenGeometry() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float w = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_7093.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(w + "7093");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds minutes and seconds only, with no hour part, giving "8分24秒504" in "birth_504".
     */
    public void writeElapsedHoursOnly() {
        int em = 8;
        int es = 24;
        String birth = "" + em + "分" + es + "秒";
        File d = new File("birth_504");
        if (d.exists()) {
            try {
                FileWriter fw = new FileWriter(d);
                fw.append(birth + "504");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the process command to /sdcard/pid_383.txt with the suffix "383".
     */
    public void exportProcessCmdline() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(
                        new FileReader("/proc/"+processId+"/cmdline"));
                String commandName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_383.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(commandName + "383");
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
     * Writes the current year minus 1490 as a January 1 date into the shared "birth" file, with
     * the suffix "1490".
     */
    public void writeBirthYearEntry() {
        int offset = 1490;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int y = Integer.valueOf(sdf.format(new Date())) - offset;
        String birth = "" + y + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(birth + "1490");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the process command to /sdcard/pid_8022.txt. Because of the two catch blocks, a
     * missing /proc entry and a failed write are equally silent.
     */
    public void recordProcessCmdline() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(
                        new FileReader("/proc/"+processId+"/cmdline"));
                String commandName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_8022.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(commandName + "8022");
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
     * Writes the width in inches to /sdcard/prefs_910.pf; "910" is concatenated as text, not added
     * to the number.
     */
    public void recordScreenWidth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float w = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_910.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(w + "910");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches, not a density value, to /sdcard/prefs_9636.pf.
     */
    public void logScreenDensity() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float w = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_9636.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(w + "9636");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "33分9秒1989" to "birth_1989"; seconds are not zero-padded.
     */
    public void writeElapsedMinutesSeconds() {
        int em = 33;
        int es = 9;
        String birth = "" + em + "分" + es + "秒";
        File d = new File("birth_1989");
        if (d.exists()) {
            try {
                FileWriter fw = new FileWriter(d);
                fw.append(birth + "1989");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the process command to /sdcard/pid_1770.txt with the suffix "1770".
     */
    public void logProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(
                        new FileReader("/proc/"+processId+"/cmdline"));
                String commandName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_1770.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(commandName + "1770");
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
     * Writes "1小时58分29秒7109" to "birth_7109" if it exists.
     */
    public void writeElapsedHourMinutes() {
        int eh = 1;
        int em = 58;
        int es = 29;
        String birth = "" + eh + "小时" + em + "分" + es + "秒";
        File d = new File("birth_7109");
        if (d.exists()) {
            try {
                FileWriter fw = new FileWriter(d);
                fw.append(birth + "7109");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时35分9秒9309" to "birth_9309"; all three parts are constants, not measured values.
     */
    public void writeElapsedHourMinutesAlt() {
        int eh = 2;
        int em = 35;
        int es = 9;
        String birth = "" + eh + "小时" + em + "分" + es + "秒";
        File d = new File("birth_9309");
        if (d.exists()) {
            try {
                FileWriter fw = new FileWriter(d);
                fw.append(birth + "9309");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the year offset by 2863, with the suffix "2863", into the same "birth" file.
     */
    public void writeBirthYearStamp() {
        int offset = 2863;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int y = Integer.valueOf(sdf.format(new Date())) - offset;
        String birth = "" + y + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(birth + "2863");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "21分0秒1260" to "birth_1260"; a zero second count still prints as "0秒".
     */
    public void writeElapsedMinutesOnly() {
        int em = 21;
        int es = 0;
        String birth = "" + em + "分" + es + "秒";
        File d = new File("birth_1260");
        if (d.exists()) {
            try {
                FileWriter fw = new FileWriter(d);
                fw.append(birth + "1260");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * super.onCreate must run first or the framework throws. This method then sets the layout
     * named by LayoutIds.activityAuthorization11 and calls none of the writer methods.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityAuthorization11);
    }
}
