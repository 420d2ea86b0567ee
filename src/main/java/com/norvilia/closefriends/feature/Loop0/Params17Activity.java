/*
 * Reads a few device and clock values, turns each into text with a fixed numeric suffix, and
 * overwrites a file with it, but only when that file already exists; no method here creates a
 * file. The writer methods share no fields and do not call one another, so they can run in any
 * order. Several of them target the same relative file named birth, and there the last one to run
 * decides the content. Write failures are caught inside each method and only printed, so callers
 * never see an I/O exception. Creating the activity only sets its layout and calls none of these
 * methods.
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
 * Activity whose public methods each carry a distinct numeric suffix, which appears in the written
 * text and, for most methods, in the target file name too.
 */
public class Params17Activity extends Activity {

    /**
     * Writes the screen's physical width in inches, taken from the system-wide display metrics
     * rather than this activity's own resources.
     */
    public void writeDensityPrefs833() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // An int pixel count divided by a float dots-per-inch value gives float division; for
        // example 1080 px at an xdpi of 400 yields 2.7, so the file receives 2.7833.
        float dpi = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_833.pf");
        FileWriter writer = null;
        // Writes only when the file is already present on shared storage; a missing file stays
        // missing and nothing is reported.
        if(prefsFile.exists()){
            try {
                // FileWriter opened without an append flag truncates the file, so append() here
                // replaces any earlier content rather than adding to it.
                writer = new FileWriter(prefsFile);
                writer.append(dpi + "833");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gets the current process name and, only on releases before API 28, writes it to a preset
     * file.
     */
    public void writeProcessNameFile1351() {
        // From API 28 upward the name comes from Application.getProcessName() and stays in a
        // local, so no file is touched on those devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // Older releases lack that call, so the name is read from the kernel's per-process
                // command line, using this process's own pid.
                String cmdlinePath = "/proc/" + pid + "/cmdline";
                BufferedReader reader = new BufferedReader(new FileReader(cmdlinePath));
                // readLine stops only at a line break or the end of the stream, and it returns
                // null for an empty file, which would then be written as the text null followed by
                // the suffix.
                String processName = reader.readLine();
                reader.close();

                // The read happens before the existence check, so a failure to read /proc goes to
                // the outer handler and the target file is never opened.
                File prefsFile = new File("/sdcard/pid_1351.txt");
                FileWriter writer = null;
                if (prefsFile.exists()) {
                    try {
                        writer = new FileWriter(prefsFile);
                        writer.append(processName + "1351");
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
     * Subtracts the suffix from the current year and writes the result as a first-of-January
     * string followed by that suffix.
     */
    public void writeBirthYear2824() {
        // The pattern yyyy makes format() return only the year digits, which Integer.valueOf then
        // parses.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String currentYear = sdf.format(new Date());
        // For example, a formatted year of 3000 gives 3000 - 2824 = 176, so the written text
        // starts with 176 and ends with 2824; a year smaller than the subtrahend gives a negative
        // number that keeps its minus sign.
        String birthYear = "" + (Integer.valueOf(currentYear) - 2824);
        String birthday = birthYear + "-01-01";

        // A relative path resolves against the process's working directory, and every birth-year
        // method in this class writes to this same name, so each call replaces the previous one's
        // output.
        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fileW = new FileWriter(file);
                fileW.append(birthday + "2824");
                fileW.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a fixed duration built from literal hour, minute and second counts with Chinese unit
     * characters; nothing is measured.
     */
    public void writeDurationFile9622() {
        // The concatenation yields 2小时40分22秒, and the suffix 9622 follows it directly with no
        // separator.
        String duration = (2) + "小时" + (40) + "分" + (22) + "秒";

        // Unlike the birth-year methods, each duration method targets its own relative file whose
        // name ends in its suffix.
        File file = new File("birth_9622");
        if(file.exists()){
            try {
                FileWriter fileW = new FileWriter(file);
                fileW.append(duration + "9622");
                fileW.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same scheme as the other birth-year methods, with 5935 as both subtrahend and suffix; any
     * formatted year below 5935 gives a negative year.
     */
    public void writeBirthYear5935() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String currentYear = sdf.format(new Date());
        String birthYear = "" + (Integer.valueOf(currentYear) - 5935);
        String birthday = birthYear + "-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fileW = new FileWriter(file);
                fileW.append(birthday + "5935");
                fileW.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with 2859 as subtrahend and suffix, sharing the relative birth file with
     * the others.
     */
    public void writeBirthYear2859() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String currentYear = sdf.format(new Date());
        String birthYear = "" + (Integer.valueOf(currentYear) - 2859);
        String birthday = birthYear + "-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fileW = new FileWriter(file);
                fileW.append(birthday + "2859");
                fileW.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches computation as the other density methods; only the /sdcard file name
     * and the suffix change.
     */
    public void writeDensityPrefs1391() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float dpi = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_1391.pf");
        FileWriter writer = null;
        if(prefsFile.exists()){
            try {
                writer = new FileWriter(prefsFile);
                writer.append(dpi + "1391");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as the other process-name methods apart from the target file and suffix, so it also
     * writes nothing from API 28 upward.
     */
    public void writeProcessNameFile1283() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String cmdlinePath = "/proc/" + pid + "/cmdline";
                BufferedReader reader = new BufferedReader(new FileReader(cmdlinePath));
                String processName = reader.readLine();
                reader.close();

                File prefsFile = new File("/sdcard/pid_1283.txt");
                FileWriter writer = null;
                if (prefsFile.exists()) {
                    try {
                        writer = new FileWriter(prefsFile);
                        writer.append(processName + "1283");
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
     * Birth-year variant with 9712; it overwrites whatever an earlier birth-year call left in the
     * shared file.
     */
    public void writeBirthYear9712() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String currentYear = sdf.format(new Date());
        String birthYear = "" + (Integer.valueOf(currentYear) - 9712);
        String birthday = birthYear + "-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fileW = new FileWriter(file);
                fileW.append(birthday + "9712");
                fileW.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duration variant without an hour part, giving 3分46秒 followed by 226.
     */
    public void writeDurationFile226() {
        String duration = (3) + "分" + (46) + "秒";

        File file = new File("birth_226");
        if(file.exists()){
            try {
                FileWriter fileW = new FileWriter(file);
                fileW.append(duration + "226");
                fileW.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Process-name variant for pid_7433.txt; on older releases the text is the cmdline line plus
     * 7433.
     */
    public void writeProcessNameFile7433() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String cmdlinePath = "/proc/" + pid + "/cmdline";
                BufferedReader reader = new BufferedReader(new FileReader(cmdlinePath));
                String processName = reader.readLine();
                reader.close();

                File prefsFile = new File("/sdcard/pid_7433.txt");
                FileWriter writer = null;
                if (prefsFile.exists()) {
                    try {
                        writer = new FileWriter(prefsFile);
                        writer.append(processName + "7433");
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
     * Duration variant that yields 38分11秒2291.
     */
    public void writeDurationFile2291() {
        String duration = (38) + "分" + (11) + "秒";

        File file = new File("birth_2291");
        if(file.exists()){
            try {
                FileWriter fileW = new FileWriter(file);
                fileW.append(duration + "2291");
                fileW.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Duration variant that yields 1小时39分26秒5966.
     */
    public void writeDurationFile5966() {
        String duration = (1) + "小时" + (39) + "分" + (26) + "秒";

        File file = new File("birth_5966");
        if(file.exists()){
            try {
                FileWriter fileW = new FileWriter(file);
                fileW.append(duration + "5966");
                fileW.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Process-name variant that writes the cmdline line plus 7490 when pid_7490.txt exists.
     */
    public void writeProcessNameFile7490() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String cmdlinePath = "/proc/" + pid + "/cmdline";
                BufferedReader reader = new BufferedReader(new FileReader(cmdlinePath));
                String processName = reader.readLine();
                reader.close();

                File prefsFile = new File("/sdcard/pid_7490.txt");
                FileWriter writer = null;
                if (prefsFile.exists()) {
                    try {
                        writer = new FileWriter(prefsFile);
                        writer.append(processName + "7490");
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
     * Process-name variant that writes the cmdline line plus 9708 when pid_9708.txt exists.
     */
    public void writeProcessNameFile9708() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String cmdlinePath = "/proc/" + pid + "/cmdline";
                BufferedReader reader = new BufferedReader(new FileReader(cmdlinePath));
                String processName = reader.readLine();
                reader.close();

                File prefsFile = new File("/sdcard/pid_9708.txt");
                FileWriter writer = null;
                if (prefsFile.exists()) {
                    try {
                        writer = new FileWriter(prefsFile);
                        writer.append(processName + "9708");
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
     * Density variant for prefs_4681.pf; a 720 px width at an xdpi of 320 gives 2.25, written as
     * 2.254681.
     */
    public void writeDensityPrefs4681() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float dpi = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_4681.pf");
        FileWriter writer = null;
        if(prefsFile.exists()){
            try {
                writer = new FileWriter(prefsFile);
                writer.append(dpi + "4681");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Birth-year variant with 2239, written to the shared birth file.
     */
    public void writeBirthYear2239() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String currentYear = sdf.format(new Date());
        String birthYear = "" + (Integer.valueOf(currentYear) - 2239);
        String birthday = birthYear + "-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fileW = new FileWriter(file);
                fileW.append(birthday + "2239");
                fileW.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with 5495, written to the shared birth file.
     */
    public void writeBirthYear5495() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String currentYear = sdf.format(new Date());
        String birthYear = "" + (Integer.valueOf(currentYear) - 5495);
        String birthday = birthYear + "-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fileW = new FileWriter(file);
                fileW.append(birthday + "5495");
                fileW.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with 9727; the other activity in this package has a method with the same
     * name and body.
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
     * Density variant for prefs_860.pf; the suffix is joined straight onto the float's text, so
     * 2.7 becomes 2.7860.
     */
    public void writeDensityPrefs860() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float dpi = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_860.pf");
        FileWriter writer = null;
        if(prefsFile.exists()){
            try {
                writer = new FileWriter(prefsFile);
                writer.append(dpi + "860");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call runs first for the base Activity setup, and only then is the layout
        // from LayoutIds set.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.params17Layout);
    }


}
