/*
 * Writes short text records into files that already exist, using the current year, the screen
 * width or the process name as input. Each public method works alone: it builds a string, checks
 * that its target file exists, then overwrites that file with the string and prints any
 * IOException rather than throwing it. The birth-year methods all target the same relative file
 * "birth", so whichever runs last decides its contents. Each screen-width, process-name and
 * duration method targets its own path. No method creates a missing file.
 */
package com.norvilia.closefriends.feature.Callback7;

import resources.LayoutIds;

import android.annotation.SuppressLint;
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

/**
 * The activity has no fields, so the writer methods share no in-memory state and can run in any
 * order. They interact only through the files they write.
 */
public class Var16Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        // Android requires the super call before the activity does its own setup; setContentView
        // then inflates the layout given by the LayoutIds constant.
        super.onCreate(b);
        setContentView(LayoutIds.ACTIVITY_LAYOUT_16);
    }

    /**
     * Subtracts an offset from the current year and writes the result as "Y-01-01" followed by the
     * offset's digits. For a formatted year of 2000 this gives 2000 - 6704 = -4704, so the file
     * holds "-4704-01-016704".
     */
    public void writeBirthYearFile() {
        Date d = new Date();
        // The lint suppression covers the pattern's use of the device's default locale. With
        // pattern "yyyy" the year is normally four digits, which Integer.valueOf then parses.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy");

        // The leading "" turns the int difference into a String. There is no zero padding, so the
        // year part can be negative or shorter than four digits.
        String buildNoteLog = "" + (Integer.valueOf(sdf.format(d)) - 6704);
        buildNoteLog += "-01-01";
        // A relative path is resolved against the process working directory, not the app's private
        // files directory.
        File f = new File("birth");

        // When the file is absent the method returns without writing, so a missing file is never
        // created.
        if (f.exists()) {
            String content = buildNoteLog + "6704";

            try {
                // FileWriter(File) opens in overwrite mode, so after append the file holds only
                // content and none of its earlier text.
                FileWriter fw = new FileWriter(f);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the screen width in inches, followed by a suffix, to its own file on external
     * storage. For 1080 pixels at an xdpi of 420.0 this gives about 2.5714285, so the file holds
     * "2.57142853924".
     */
    public void writeScreenDensityFile() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int but xdpi is a float, so the division is done in floating point and
        // keeps the fractional part.
        float width = dm.widthPixels / dm.xdpi;

        String newFileName = "/sdcard/prefs_3924.pf";
        File file = new File(newFileName);

        if (file.exists()) {
            // The float is turned into text by Float.toString, and the suffix follows directly
            // with no separator.
            String content = "" + width + "3924";
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On Android P and newer the branch only reads the name. Below P it reads the name from /proc
     * and overwrites /sdcard/pid_6330.txt with that name followed by "6330".
     */
    public void writeProcessNameStamp() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                // /proc/<pid>/cmdline separates its arguments with NUL characters and has no
                // trailing newline. readLine therefore returns all of it, NULs included.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                // readLine returns null for an empty file, and string concatenation then writes
                // the text "null6330".
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                String newFileName = "/sdcard/pid_6330.txt";
                File file = new File(newFileName);

                if (file.exists()) {
                    String content = processName + "6330";
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(content);
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch(IOException io) {
                // Only errors from opening or reading /proc reach this outer catch, because write
                // errors are already caught by the inner try.
                io.printStackTrace();
            }
        }
    }

    /**
     * Writes fixed duration text built from Chinese unit characters; no clock is read. When
     * "birth_785" exists the file becomes "13分5秒785".
     */
    public void writeDurationLog() {
        String content = "" + 13 + "分" + 5 + "秒";
        File file = new File("birth_785");

        if (file.exists()) {

            // The suffix is added only inside the existence check, so content is discarded unused
            // when the file is missing.
            content += "785";

            try {
                FileWriter fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same pattern with an hours unit added. When "birth_9306" exists it is overwritten with
     * "2小时35分6秒9306".
     */
    public void writeDurationStamp() {
        String content = "" + 2 + "小时" + 35 + "分" + 6 + "秒";
        File file = new File("birth_9306");

        if (file.exists()) {

            content += "9306";

            try {
                FileWriter fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shares the "birth" file with the other birth-year methods and overwrites their output. For a
     * year of 2000 it writes "-2957-01-014957".
     */
    public void writeBirthYearEntry() {
        Date d = new Date();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy");

        String buildNoteLog = "" + (Integer.valueOf(sdf.format(d)) - 4957);
        buildNoteLog += "-01-01";
        File f = new File("birth");

        if (f.exists()) {
            String content = buildNoteLog + "4957";

            try {
                FileWriter fw = new FileWriter(f);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For a year of 2000 the difference is 585, which stays unpadded, so "birth" becomes
     * "585-01-011415".
     */
    public void writeBirthYearNote() {
        Date d = new Date();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy");

        String buildNoteLog = "" + (Integer.valueOf(sdf.format(d)) - 1415);
        buildNoteLog += "-01-01";
        File f = new File("birth");

        if (f.exists()) {
            String content = buildNoteLog + "1415";

            try {
                FileWriter fw = new FileWriter(f);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width calculation as the other screen methods, written to /sdcard/prefs_6588.pf. For
     * 1080 pixels at 420.0 xdpi the file holds "2.57142856588".
     */
    public void writeScreenDensityEntry() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels / dm.xdpi;

        String newFileName = "/sdcard/prefs_6588.pf";
        File file = new File(newFileName);

        if (file.exists()) {
            String content = "" + width + "6588";

            try {
                FileWriter fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width calculation, written to its own path with suffix "4666". Two screen methods never
     * overwrite each other's file.
     */
    public void writeScreenDensityNote() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels / dm.xdpi;

        String newFileName = "/sdcard/prefs_4666.pf";
        File file = new File(newFileName);

        if (file.exists()) {
            String content = "" + width + "4666";

            try {
                FileWriter fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed minutes-and-seconds text. When "birth_3098" exists it is overwritten with
     * "51分38秒3098".
     */
    public void writeDurationEntry() {
        String content = "" + 51 + "分" + 38 + "秒";
        File file = new File("birth_3098");

        if (file.exists()) {

            content += "3098";

            try {
                FileWriter fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width with suffix "9962" to /sdcard/prefs_9962.pf, only when that file already
     * exists.
     */
    public void writeScreenDensityStamp() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels / dm.xdpi;

        String newFileName = "/sdcard/prefs_9962.pf";
        File file = new File(newFileName);

        if (file.exists()) {
            String content = "" + width + "9962";

            try {
                FileWriter fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Below P it writes the /proc process name followed by "4303" to /sdcard/pid_4303.txt.
     * Failures in the read and in the write are caught by separate handlers.
     */
    public void writeProcessNameEntry() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                String newFileName = "/sdcard/pid_4303.txt";
                File file = new File(newFileName);

                if (file.exists()) {
                    String content = processName + "4303";
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(content);
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch(IOException io) {
                io.printStackTrace();
            }
        }
    }

    /**
     * Fixed hours, minutes and seconds text. When "birth_6546" exists it becomes "1小时49分6秒6546".
     */
    public void writeDurationTextFile() {
        String content = "" + 1 + "小时" + 49 + "分" + 6 + "秒";
        File file = new File("birth_6546");

        if (file.exists()) {

            content += "6546";

            try {
                FileWriter fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For a year of 2000 it writes "-2671-01-014671" to the shared "birth" file.
     */
    public void writeBirthYearRecord() {
        Date d = new Date();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy");

        String buildNoteLog = "" + (Integer.valueOf(sdf.format(d)) - 4671);
        buildNoteLog += "-01-01";
        File f = new File("birth");

        if (f.exists()) {
            String content = buildNoteLog + "4671";

            try {
                FileWriter fw = new FileWriter(f);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Below P it writes the process name followed by "9055" to /sdcard/pid_9055.txt. An empty
     * cmdline gives "null9055".
     */
    public void writeProcessNameFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                String newFileName = "/sdcard/pid_9055.txt";
                File file = new File(newFileName);

                if (file.exists()) {
                    String content = processName + "9055";
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(content);
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch(IOException io) {
                io.printStackTrace();
            }
        }
    }

    /**
     * Writes the width with suffix "5936" to /sdcard/prefs_5936.pf. For 1080 pixels at 420.0 xdpi
     * this gives "2.57142855936".
     */
    public void writeScreenDensityRecord() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels / dm.xdpi;

        String newFileName = "/sdcard/prefs_5936.pf";
        File file = new File(newFileName);

        if (file.exists()) {
            String content = "" + width + "5936";

            try {
                FileWriter fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * When "birth_3457" exists it is overwritten with "57分37秒3457".
     */
    public void writeDurationRecord() {
        String content = "" + 57 + "分" + 37 + "秒";
        File file = new File("birth_3457");

        if (file.exists()) {

            content += "3457";

            try {
                FileWriter fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For a year of 2000 it writes "-4351-01-016351" to "birth".
     */
    public void writeBirthYearStamp() {
        Date d = new Date();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy");

        String buildNoteLog = "" + (Integer.valueOf(sdf.format(d)) - 6351);
        buildNoteLog += "-01-01";
        File f = new File("birth");

        if (f.exists()) {
            String content = buildNoteLog + "6351";

            try {
                FileWriter fw = new FileWriter(f);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Below P it writes the process name followed by "2974" to /sdcard/pid_2974.txt, only if that
     * file is already there.
     */
    public void writeProcessNameRecord() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                String newFileName = "/sdcard/pid_2974.txt";
                File file = new File(newFileName);

                if (file.exists()) {
                    String content = processName + "2974";
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(content);
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch(IOException io) {
                io.printStackTrace();
            }
        }
    }

    /**
     * For a year of 2000 it writes "-6365-01-018365" to the shared "birth" file, replacing
     * whatever an earlier birth-year call left there.
     */
    public void writeBirthYearLog() {
        Date d = new Date();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy");

        String buildNoteLog = "" + (Integer.valueOf(sdf.format(d)) - 8365);
        buildNoteLog += "-01-01";
        File f = new File("birth");

        if (f.exists()) {
            String content = buildNoteLog + "8365";

            try {
                FileWriter fw = new FileWriter(f);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
