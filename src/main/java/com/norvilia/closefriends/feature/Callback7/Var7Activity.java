/*
 * Writes short text records into files that already exist, using the process name, the screen
 * width, the current year or fixed duration text. Each method builds its string first, then checks
 * that the target exists, and only then opens a FileWriter that replaces the file's contents.
 * IOExceptions are printed and not rethrown. The two birth-year methods share the relative file
 * "birth", so the later call wins. Every other method writes to a path of its own. Most of the
 * methods read the process name, and they write only on releases below Android P.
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
 * The activity keeps no fields. The writer methods communicate only through the files on disk, and
 * none of them reads back what another wrote.
 */
public class Var7Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        // The super call is required by the Activity lifecycle; setContentView then inflates the
        // layout named by the LayoutIds constant.
        super.onCreate(b);
        setContentView(LayoutIds.ACTIVITY_LAYOUT_7);
    }

    /**
     * Below P it reads the process name and overwrites /sdcard/pid_3693.txt with that name
     * followed by "3693". A read or write failure is printed, and the method returns normally.
     */
    public void writeProcessNameLog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                // The cmdline file holds NUL-separated arguments and no newline. readLine reads to
                // end of stream, so any NUL characters stay in processName.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                // An empty cmdline makes readLine return null, and the concatenation below then
                // stores "null3693".
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                String newFileName = "/sdcard/pid_3693.txt";
                File file = new File(newFileName);

                if (file.exists()) {
                    // The suffix is joined with no separator. A name such as "app" would give
                    // "app3693".
                    String content = processName + "3693";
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
     * Fixed text using Chinese hour, minute and second characters; no clock is read. When
     * "birth_7651" exists it becomes "2小时7分31秒7651".
     */
    public void writeDurationLogFile() {
        String content = "" + 2 + "小时" + 7 + "分" + 31 + "秒";
        File file = new File("birth_7651");

        if (file.exists()) {

            content += "7651";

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
     * Below P it writes the process name followed by "1766" to /sdcard/pid_1766.txt. The inner
     * catch handles write errors, and the outer one handles /proc read errors.
     */
    public void writeProcessNameNote() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                String newFileName = "/sdcard/pid_1766.txt";
                File file = new File(newFileName);

                if (file.exists()) {
                    String content = processName + "1766";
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
     * Screen width in inches comes from widthPixels divided by xdpi. The int is promoted to float,
     * so 1080 pixels at 420.0 xdpi gives about 2.5714285 and the file holds "2.57142855018".
     */
    public void writeScreenDensityRecord() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Resources.getSystem() supplies the system display metrics, which do not depend on this
        // activity's own configuration.
        float width = dm.widthPixels / dm.xdpi;

        String newFileName = "/sdcard/prefs_5018.pf";
        File file = new File(newFileName);

        if (file.exists()) {
            String content = "" + width + "5018";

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
     * When "birth_690" exists it is overwritten with "11分30秒690". The path is relative to the
     * process working directory.
     */
    public void writeDurationStamp() {
        String content = "" + 11 + "分" + 30 + "秒";
        File file = new File("birth_690");

        if (file.exists()) {

            content += "690";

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
     * Subtracts the offset from the formatted year and writes "Y-01-01" followed by the offset.
     * For 2000 it writes "-3702-01-015702" to the shared "birth" file.
     */
    public void writeBirthYearRecord() {
        Date d = new Date();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy");

        // "yyyy" is formatted in the default locale and parsed with Integer.valueOf. The int
        // difference has no zero padding and may be negative.
        String buildNoteLog = "" + (Integer.valueOf(sdf.format(d)) - 5702);
        buildNoteLog += "-01-01";
        // The other birth-year method also targets "birth", so each call replaces the other's
        // output.
        File f = new File("birth");

        if (f.exists()) {
            String content = buildNoteLog + "5702";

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
     * Below P it writes the process name followed by "1102" to /sdcard/pid_1102.txt, only if that
     * file already exists.
     */
    public void writeProcessNameLogEntry() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                String newFileName = "/sdcard/pid_1102.txt";
                File file = new File(newFileName);

                if (file.exists()) {
                    String content = processName + "1102";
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
     * Same flow with suffix "2889" and /sdcard/pid_2889.txt. A name of "app" would be stored as
     * "app2889".
     */
    public void writeProcessNameLogNote() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                String newFileName = "/sdcard/pid_2889.txt";
                File file = new File(newFileName);

                if (file.exists()) {
                    String content = processName + "2889";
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
     * For a year of 2000 the difference is 1211, so "birth" becomes "1211-01-01789". The suffix
     * has three digits here, not four.
     */
    public void writeBirthYearStamp() {
        Date d = new Date();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy");

        String buildNoteLog = "" + (Integer.valueOf(sdf.format(d)) - 789);
        buildNoteLog += "-01-01";
        File f = new File("birth");

        if (f.exists()) {
            String content = buildNoteLog + "789";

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
     * When "birth_6911" exists it is overwritten with "1小时55分11秒6911".
     */
    public void writeDurationEntry() {
        String content = "" + 1 + "小时" + 55 + "分" + 11 + "秒";
        File file = new File("birth_6911");

        if (file.exists()) {

            content += "6911";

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
     * Minutes and seconds only, with no hours part. When "birth_2361" exists it becomes
     * "39分21秒2361".
     */
    public void writeDurationNote() {
        String content = "" + 39 + "分" + 21 + "秒";
        File file = new File("birth_2361");

        if (file.exists()) {

            content += "2361";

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
     * Below P it writes the process name followed by "4470" to /sdcard/pid_4470.txt. An unreadable
     * /proc entry skips the write entirely, because the exception leaves the try before the file
     * is checked.
     */
    public void writeProcessNameTrace() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                String newFileName = "/sdcard/pid_4470.txt";
                File file = new File(newFileName);

                if (file.exists()) {
                    String content = processName + "4470";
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
     * For a year of 2000 it computes 2000 - 9430 = -7430 and writes "-7430-01-019430" to "birth".
     */
    public void writeBirthYearFile() {
        Date d = new Date();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy");

        String buildNoteLog = "" + (Integer.valueOf(sdf.format(d)) - 9430);
        buildNoteLog += "-01-01";
        File f = new File("birth");

        // The existence check comes after the string is built, so the date work happens even when
        // nothing is written.
        if (f.exists()) {
            String content = buildNoteLog + "9430";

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
     * Writes the width with suffix "1688" to /sdcard/prefs_1688.pf. For 1080 pixels at 420.0 xdpi
     * the file holds "2.57142851688".
     */
    public void writeScreenDensityFile() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels / dm.xdpi;

        String newFileName = "/sdcard/prefs_1688.pf";
        File file = new File(newFileName);

        // A missing file is never created; the method simply returns.
        if (file.exists()) {
            String content = "" + width + "1688";

            try {
                // FileWriter(File) truncates the file first, so the single append leaves exactly
                // content in it.
                FileWriter fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * When "birth_9689" exists it is overwritten with "2小时41分29秒9689".
     */
    public void writeDurationTextFile() {
        String content = "" + 2 + "小时" + 41 + "分" + 29 + "秒";
        File file = new File("birth_9689");

        if (file.exists()) {

            content += "9689";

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
     * Below P it writes the process name followed by "8092" to /sdcard/pid_8092.txt, and prints
     * any IOException instead of throwing it.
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

                String newFileName = "/sdcard/pid_8092.txt";
                File file = new File(newFileName);

                if (file.exists()) {
                    String content = processName + "8092";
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
     * Same flow with suffix "2044", targeting /sdcard/pid_2044.txt.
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

                String newFileName = "/sdcard/pid_2044.txt";
                File file = new File(newFileName);

                if (file.exists()) {
                    String content = processName + "2044";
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
     * Same flow with suffix "1851", targeting /sdcard/pid_1851.txt. An empty cmdline produces
     * "null1851".
     */
    public void writeProcessNameStamp() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                String newFileName = "/sdcard/pid_1851.txt";
                File file = new File(newFileName);

                if (file.exists()) {
                    String content = processName + "1851";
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
     * When "birth_8553" exists it is overwritten with "2小时22分33秒8553".
     */
    public void writeDurationRecord() {
        String content = "" + 2 + "小时" + 22 + "分" + 33 + "秒";
        File file = new File("birth_8553");

        if (file.exists()) {

            content += "8553";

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
     * Below P it writes the process name followed by "9083" to /sdcard/pid_9083.txt. As with the
     * other process-name methods, the file must already exist for anything to be written.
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

                String newFileName = "/sdcard/pid_9083.txt";
                File file = new File(newFileName);

                if (file.exists()) {
                    String content = processName + "9083";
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
}
