/*
 * An activity that sets its layout in onCreate and offers independent public methods, each writing
 * one computed text into a fixed file only if that file already exists. The texts are the display
 * width in inches, the process command line from /proc (skipped on Android P and later), a
 * constant hours/minutes/seconds text, or the current year minus a constant written as January 1.
 * A numeric suffix is concatenated onto every text. No fields are shared and no method calls
 * another, so call order has no effect. Each write truncates the target, and I/O errors are
 * printed and dropped.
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

public class Client13Activity extends Activity {

    /**
     * Copies this process's command line into /sdcard/pid_4479.txt with the suffix "4479", on
     * releases before Android P only.
     */
    public void recordProcessStamp() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 on, the returned name is ignored and the method ends without writing.
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(
                        new FileReader("/proc/"+processId+"/cmdline"));
                // readLine() keeps the NUL separators of cmdline because none is a line break. An
                // empty file gives null, which is written as "null4479".
                String commandName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_4479.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(commandName + "4479");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // This catches a missing or unreadable /proc entry; the output file is then not
                // touched.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时36分59秒9419" (hours, minutes, seconds units) into the relative file "birth_9419"
     * if it exists.
     */
    public void writeElapsedHoursMinutesSecondsB() {
        int eh = 2;
        int em = 36;
        int es = 59;
        String birth = "" + eh + "小时" + em + "分" + es + "秒";
        File d = new File("birth_9419");
        if (d.exists()) {
            try {
                FileWriter fw = new FileWriter(d);
                fw.append(birth + "9419");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时59分8秒7148" to "birth_7148".
     */
    public void writeElapsedHoursMinutesSecondsC() {
        int eh = 1;
        int em = 59;
        int es = 8;
        String birth = "" + eh + "小时" + em + "分" + es + "秒";
        File d = new File("birth_7148");
        if (d.exists()) {
            try {
                FileWriter fw = new FileWriter(d);
                fw.append(birth + "7148");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the display width in inches with the suffix "2897" to /sdcard/prefs_2897.pf.
     */
    public void captureScreenSize() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // The int is divided by the float xdpi, so the result keeps its fraction; 1080 px at 480
        // dpi gives 2.25, written as "2.252897".
        float w = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_2897.pf");
        // A missing file means no write; the method never creates the file.
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(w + "2897");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the current year minus 8050 as a January 1 date, followed by "8050", into the
     * relative file "birth".
     */
    public void writeBirthYearTally() {
        int offset = 8050;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // A year below 8050 gives a negative number and a leading minus sign. Only IOException is
        // caught, so a parse failure from Integer.valueOf propagates.
        int y = Integer.valueOf(sdf.format(new Date())) - offset;
        String birth = "" + y + "-01-01";
        // writeBirthYearRecord and writeBirthYearCounter truncate this same file too, so the last
        // call wins.
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(birth + "8050");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时41分57秒6117" to "birth_6117".
     */
    public void writeElapsedHoursMinutesSecondsD() {
        int eh = 1;
        int em = 41;
        int es = 57;
        String birth = "" + eh + "小时" + em + "分" + es + "秒";
        File d = new File("birth_6117");
        if (d.exists()) {
            try {
                FileWriter fw = new FileWriter(d);
                fw.append(birth + "6117");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches to /sdcard/prefs_8402.pf with the suffix "8402".
     */
    public void captureScreenInfo() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float w = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_8402.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(w + "8402");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the process command to /sdcard/pid_1772.txt before API 28; on later releases it only
     * queries the process name.
     */
    public void logProcessCommand() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(
                        new FileReader("/proc/"+processId+"/cmdline"));
                String commandName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_1772.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(commandName + "1772");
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
     * Writes the width in inches to /sdcard/prefs_4716.pf.
     */
    public void captureScreenSpan() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float w = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_4716.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(w + "4716");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the year offset by 2067 into the shared "birth" file with the suffix "2067".
     */
    public void writeBirthYearRecord() {
        int offset = 2067;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int y = Integer.valueOf(sdf.format(new Date())) - offset;
        String birth = "" + y + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(birth + "2067");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时9分19秒7759" to "birth_7759"; minutes are not zero-padded.
     */
    public void writeElapsedHoursMinutesSecondsE() {
        int eh = 2;
        int em = 9;
        int es = 19;
        String birth = "" + eh + "小时" + em + "分" + es + "秒";
        File d = new File("birth_7759");
        if (d.exists()) {
            try {
                FileWriter fw = new FileWriter(d);
                fw.append(birth + "7759");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the process command to /sdcard/pid_3915.txt. Read and write failures are caught
     * separately, but both only print.
     */
    public void logProcessSnapshot() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(
                        new FileReader("/proc/"+processId+"/cmdline"));
                String commandName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_3915.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(commandName + "3915");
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
     * Writes the year offset by 8884 with the suffix "8884" into the shared "birth" file.
     */
    public void writeBirthYearCounter() {
        int offset = 8884;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int y = Integer.valueOf(sdf.format(new Date())) - offset;
        String birth = "" + y + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(birth + "8884");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches to /sdcard/prefs_721.pf; 800 px at 400 dpi gives 2.0, which Float
     * formatting writes as "2.0721".
     */
    public void captureScreenWidth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float w = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_721.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(w + "721");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches, not a density, to /sdcard/prefs_4137.pf.
     */
    public void captureScreenDensity() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float w = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_4137.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(w + "4137");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches to /sdcard/prefs_6623.pf, not a ratio of two dimensions.
     */
    public void captureScreenRatio() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float w = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_6623.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(w + "6623");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes minutes and seconds only, giving "14分31秒871" in "birth_871".
     */
    public void writeElapsedMinutesSecondsC() {
        int em = 14;
        int es = 31;
        String birth = "" + em + "分" + es + "秒";
        File d = new File("birth_871");
        if (d.exists()) {
            try {
                FileWriter fw = new FileWriter(d);
                fw.append(birth + "871");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike writeElapsedMinutesSecondsC, this includes an hour part, giving "1小时58分34秒7114" in
     * "birth_7114".
     */
    public void writeElapsedMinutesSecondsD() {
        int eh = 1;
        int em = 58;
        int es = 34;
        String birth = "" + eh + "小时" + em + "分" + es + "秒";
        File d = new File("birth_7114");
        if (d.exists()) {
            try {
                FileWriter fw = new FileWriter(d);
                fw.append(birth + "7114");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches to /sdcard/prefs_4364.pf.
     */
    public void captureScreenGeometry() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float w = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_4364.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(w + "4364");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches to /sdcard/prefs_666.pf with the suffix "666".
     */
    public void captureScreenMetrics() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float w = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_666.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(w + "666");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * super.onCreate must be called first. The method then sets the layout named by
     * LayoutIds.activityClient13 and invokes none of the writer methods.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityClient13);
    }
}
