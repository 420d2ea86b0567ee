/*
 * Follows a three-step pattern: read a clock or device value, add the method's numeric suffix, and
 * overwrite a file only if it already exists. The birth-year methods all share the relative file
 * birth, so their outputs replace one another in call order. The duration, density and
 * process-name methods each use a file named with their own suffix. I/O exceptions stay inside
 * each method and are only printed. Creating the activity sets its layout and invokes none of
 * these methods.
 */
package com.norvilia.closefriends.feature.Loop0;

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

/**
 * Activity grouping the suffix-keyed writer methods; it keeps no fields, so every call starts from
 * fresh values.
 */
public class Pointer12Activity extends Activity {

    /**
     * Subtracts 6641 from the current year and writes the result as a first-of-January string plus
     * the suffix to the shared birth file.
     */
    public void writeBirthYear6641() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // SimpleDateFormat uses the default time zone, so the year comes from the device clock at
        // the moment of the call.
        String currentYear = sdf.format(new Date());
        // A formatted year of 7000 gives 359, so the text begins with 359 and ends with 6641; any
        // year below 6641 produces a negative number.
        String birthYear = "" + (Integer.valueOf(currentYear) - 6641);
        String birthday = birthYear + "-01-01";

        // The path is relative to the working directory, and the method writes nothing when the
        // file is absent.
        File file = new File("birth");
        if(file.exists()){
            try {
                // Opening without append mode truncates the file first, so only this call's text
                // remains.
                FileWriter fileW = new FileWriter(file);
                fileW.append(birthday + "6641");
                fileW.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same body as the method of this name in the other activity; both write into a file called
     * birth, which is the same file when both run in one process with one working directory.
     */
    public void writeBirthYear9727() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String currentYear = sdf.format(new Date());
        String birthYear = "" + (Integer.valueOf(currentYear) - 9727);
        String birthday = birthYear + "-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fileW = new FileWriter(file);
                fileW.append(birthday + "9727");
                fileW.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with 8739 as subtrahend and suffix.
     */
    public void writeBirthYear8739() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String currentYear = sdf.format(new Date());
        String birthYear = "" + (Integer.valueOf(currentYear) - 8739);
        String birthday = birthYear + "-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fileW = new FileWriter(file);
                fileW.append(birthday + "8739");
                fileW.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with 9877 as subtrahend and suffix.
     */
    public void writeBirthYear9877() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String currentYear = sdf.format(new Date());
        String birthYear = "" + (Integer.valueOf(currentYear) - 9877);
        String birthday = birthYear + "-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fileW = new FileWriter(file);
                fileW.append(birthday + "9877");
                fileW.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the literal duration 2小时12分23秒 followed by 7943 to birth_7943 when that file exists.
     */
    public void writeDurationFile7943() {
        String duration = (2) + "小时" + (12) + "分" + (23) + "秒";

        File file = new File("birth_7943");
        if(file.exists()){
            try {
                FileWriter fileW = new FileWriter(file);
                fileW.append(duration + "7943");
                fileW.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Minutes-and-seconds variant that gives 10分55秒655.
     */
    public void writeDurationFile655() {
        String duration = (10) + "分" + (55) + "秒";

        File file = new File("birth_655");
        if(file.exists()){
            try {
                FileWriter fileW = new FileWriter(file);
                fileW.append(duration + "655");
                fileW.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Birth-year variant with 5836 as subtrahend and suffix.
     */
    public void writeBirthYear5836() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String currentYear = sdf.format(new Date());
        String birthYear = "" + (Integer.valueOf(currentYear) - 5836);
        String birthday = birthYear + "-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fileW = new FileWriter(file);
                fileW.append(birthday + "5836");
                fileW.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the screen width in inches from the system display metrics, plus 3428, to
     * prefs_3428.pf on shared storage.
     */
    public void writeDensityPrefs3428() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is done in floating point; 1440
        // px at an xdpi of 480 gives 3.0, whose text makes the written value 3.03428.
        float dpi = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_3428.pf");
        FileWriter writer = null;
        // The file must already exist; this method never creates it.
        if(prefsFile.exists()){
            try {
                writer = new FileWriter(prefsFile);
                writer.append(dpi + "3428");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDensityPrefs6822() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float dpi = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_6822.pf");
        FileWriter writer = null;
        if(prefsFile.exists()){
            try {
                writer = new FileWriter(prefsFile);
                writer.append(dpi + "6822");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On releases before API 28, reads this process's name and writes it plus 5221; from API 28 up
     * the name is fetched but not written.
     */
    public void writeProcessNameFile5221() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The path is built from the live pid; for example, pid 1234 gives
                // /proc/1234/cmdline.
                String cmdlinePath = "/proc/" + pid + "/cmdline";
                BufferedReader reader = new BufferedReader(new FileReader(cmdlinePath));
                String processName = reader.readLine();
                reader.close();

                // The path is under /sdcard, and nothing is written unless pid_5221.txt is already
                // there.
                File prefsFile = new File("/sdcard/pid_5221.txt");
                FileWriter writer = null;
                if (prefsFile.exists()) {
                    try {
                        writer = new FileWriter(prefsFile);
                        writer.append(processName + "5221");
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
     * Birth-year variant with 5152 as subtrahend and suffix.
     */
    public void writeBirthYear5152() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String currentYear = sdf.format(new Date());
        String birthYear = "" + (Integer.valueOf(currentYear) - 5152);
        String birthday = birthYear + "-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fileW = new FileWriter(file);
                fileW.append(birthday + "5152");
                fileW.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Density variant for prefs_9449.pf with suffix 9449.
     */
    public void writeDensityPrefs9449() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float dpi = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_9449.pf");
        FileWriter writer = null;
        if(prefsFile.exists()){
            try {
                writer = new FileWriter(prefsFile);
                writer.append(dpi + "9449");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant that writes to pid_885.txt with suffix 885.
     */
    public void writeProcessNameFile885() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String cmdlinePath = "/proc/" + pid + "/cmdline";
                BufferedReader reader = new BufferedReader(new FileReader(cmdlinePath));
                String processName = reader.readLine();
                reader.close();

                File prefsFile = new File("/sdcard/pid_885.txt");
                FileWriter writer = null;
                if (prefsFile.exists()) {
                    try {
                        writer = new FileWriter(prefsFile);
                        writer.append(processName + "885");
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
     * Density variant for prefs_1745.pf with suffix 1745.
     */
    public void writeDensityPrefs1745() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float dpi = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_1745.pf");
        FileWriter writer = null;
        if(prefsFile.exists()){
            try {
                writer = new FileWriter(prefsFile);
                writer.append(dpi + "1745");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duration variant that gives 5分15秒315.
     */
    public void writeDurationFile315() {
        String duration = (5) + "分" + (15) + "秒";

        File file = new File("birth_315");
        if(file.exists()){
            try {
                FileWriter fileW = new FileWriter(file);
                fileW.append(duration + "315");
                fileW.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Duration variant that gives 12分29秒749.
     */
    public void writeDurationFile749() {
        String duration = (12) + "分" + (29) + "秒";

        File file = new File("birth_749");
        if(file.exists()){
            try {
                FileWriter fileW = new FileWriter(file);
                fileW.append(duration + "749");
                fileW.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Density variant for prefs_7918.pf with suffix 7918.
     */
    public void writeDensityPrefs7918() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float dpi = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_7918.pf");
        FileWriter writer = null;
        if(prefsFile.exists()){
            try {
                writer = new FileWriter(prefsFile);
                writer.append(dpi + "7918");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Density variant for prefs_490.pf; a width of 3.0 inches would be written as 3.0490.
     */
    public void writeDensityPrefs490() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float dpi = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_490.pf");
        FileWriter writer = null;
        if(prefsFile.exists()){
            try {
                writer = new FileWriter(prefsFile);
                writer.append(dpi + "490");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duration variant in which the seconds are not zero-padded, giving 1小时52分3秒6723.
     */
    public void writeDurationFile6723() {
        String duration = (1) + "小时" + (52) + "分" + (3) + "秒";

        File file = new File("birth_6723");
        if(file.exists()){
            try {
                FileWriter fileW = new FileWriter(file);
                fileW.append(duration + "6723");
                fileW.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Density variant for prefs_9928.pf with suffix 9928.
     */
    public void writeDensityPrefs9928() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float dpi = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_9928.pf");
        FileWriter writer = null;
        if(prefsFile.exists()){
            try {
                writer = new FileWriter(prefsFile);
                writer.append(dpi + "9928");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base lifecycle setup runs before the layout from LayoutIds is set.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.pointer12Layout);
    }


}
