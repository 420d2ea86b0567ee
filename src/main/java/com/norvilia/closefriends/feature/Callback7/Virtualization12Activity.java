/*
 * Holds an Activity whose onCreate only inflates its layout, plus public methods, none called
 * here, that each build a short text value and overwrite a fixed file with it, but only when that
 * file already exists. There are four kinds of value: the parsed current year minus a constant
 * with a -01-01 suffix, the screen width in inches from the system display metrics, a fixed
 * hours/minutes/seconds string, and, below API 28, the process command line read from /proc. Every
 * written value ends with the digits in its method's name. The methods share no state, so any call
 * order works, and IOExceptions are printed rather than thrown.
 */
package com.norvilia.closefriends.feature.Callback7;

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
 * Activity subclass with no fields; its write methods are public and are never invoked from its
 * own lifecycle.
 */
public class Virtualization12Activity extends Activity {

    /**
     * Parses the current year from a yyyy-formatted date, subtracts 8893, adds the fixed -01-01
     * suffix and then the digits 8893. A parsed year of 9000 would give 107-01-018893, and any
     * year below 8893 gives a leading minus sign.
     */
    public void writeBirthYearTag8893() {
        String info = "";
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        info += year- 8893;
        info = info + "-01-01";
        // The relative name birth resolves against the process's current working directory. Every
        // birth-year method uses this same path, so the last one called wins.
        File file = new File("birth");
        // Nothing is created here: if the file is absent the method returns without writing, so it
        // only ever updates a file that already exists.
        if (file.exists()) {
            try {
                // FileWriter opened without the append flag truncates the file, so append writes
                // at offset zero and the file ends up holding only this one value.
                FileWriter fw = new FileWriter(file);
                info = info+"8893";
                fw.append(info);
                fw.close();
            } catch (IOException e) {
                // Failures while opening or writing are printed to standard error and swallowed,
                // so callers get no signal that nothing was written.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as the 8893 variant, with 2759 as both the subtrahend and the trailing digits; it
     * overwrites the same shared birth file.
     */
    public void writeBirthYearTag2759() {
        String info = "";
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        info += year- 2759;
        info = info + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                info = info+"2759";
                fw.append(info);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Divides the system display's width in pixels by its horizontal dots per inch, which gives
     * the physical screen width in inches. A 1080-pixel width at 400 xdpi gives 2.7, and
     * concatenating 1813 then writes 2.71813.
     */
    public void writeScreenDensityTag1813() {
        // Resources.getSystem supplies system-wide display metrics, so no Context from this
        // Activity is needed.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // The float is turned into a string with no separator before the tag, so splitting the
        // number from the tag means knowing the tag's length.
        float density = ((float) dm.widthPixels)/dm.xdpi;
        // Absolute path on external storage; each screen-width method has its own prefs file named
        // after its tag, so unlike the birth methods they do not overwrite each other.
        File file = new File("/sdcard/prefs_1813.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(density+"1813");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with 2734: writes the current year minus 2734, then -01-01, then 2734,
     * into the shared relative birth file.
     */
    public void writeBirthYearTag2734() {
        String info = "";
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        info += year- 2734;
        info = info + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                info = info+"2734";
                fw.append(info);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant that writes the width in inches followed by 4406 into prefs_4406.pf,
     * only when that file already exists.
     */
    public void writeScreenDensityTag4406() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = ((float) dm.widthPixels)/dm.xdpi;
        File file = new File("/sdcard/prefs_4406.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(density+"4406");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same screen-width computation as the 1813 variant, tagged 3234 and targeting prefs_3234.pf.
     */
    public void writeScreenDensityTag3234() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = ((float) dm.widthPixels)/dm.xdpi;
        File file = new File("/sdcard/prefs_3234.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(density+"3234");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a constant duration string from fixed numbers and the Chinese unit words for hours,
     * minutes and seconds, so the output never varies: 1小时37分27秒 followed by 5847. The target
     * birth_5847 is a relative path resolved against the working directory.
     */
    public void writeBirthDurationTag5847() {
        String info = "";
        info += 1+"小时";
        info += 37+"分";
        info += 27+"秒";
        File file = new File("birth_5847");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                info = info+"5847";
                fw.append(info);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant tagged 5612, writing into prefs_5612.pf.
     */
    public void writeScreenDensityTag5612() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = ((float) dm.widthPixels)/dm.xdpi;
        File file = new File("/sdcard/prefs_5612.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(density+"5612");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant tagged 2520, writing into prefs_2520.pf under the same existence check.
     */
    public void writeScreenDensityTag2520() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = ((float) dm.widthPixels)/dm.xdpi;
        File file = new File("/sdcard/prefs_2520.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(density+"2520");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On API 28 (P) and above it only calls Application.getProcessName. Below that it reads the
     * process's own command line from procfs and writes it, followed by 6261, into
     * /sdcard/pid_6261.txt if that file exists.
     */
    public void writeProcessNameTag6261() {
        // The Application class in API 28 and above has getProcessName
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            Application.getProcessName();
        }
        else {
            try {
                // The pid from Process.myPid selects this process's own entry, so the path becomes
                // /proc/<pid>/cmdline.
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // cmdline separates arguments with NUL bytes and has no trailing newline, so
                // readLine returns the whole content with the NULs included. An empty file gives
                // null, and the concatenation below then writes null6261.
                String info = reader.readLine();
                // The reader is closed before the output file is opened, so only one stream is
                // held at a time.
                reader.close();
                // If opening or reading /proc fails, the outer catch skips this whole block and
                // nothing is written.
                File file = new File("/sdcard/pid_6261.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(info+"6261");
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
     * Process-name variant tagged 5155; same flow, writing into /sdcard/pid_5155.txt on devices
     * below API 28.
     */
    public void writeProcessNameTag5155() {
        // The Application class in API 28 and above has getProcessName
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            Application.getProcessName();
        }
        else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String info = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_5155.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(info+"5155");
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
     * Process-name variant tagged 3296, targeting /sdcard/pid_3296.txt.
     */
    public void writeProcessNameTag3296() {
        // The Application class in API 28 and above has getProcessName
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            Application.getProcessName();
        }
        else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String info = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_3296.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(info+"3296");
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
     * Constant duration variant: it always writes 2小时14分29秒8069 into the relative file birth_8069
     * when that file exists.
     */
    public void writeBirthDurationTag8069() {
        String info = "";
        info += 2+"小时";
        info += 14+"分";
        info += 29+"秒";
        File file = new File("birth_8069");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                info = info+"8069";
                fw.append(info);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant tagged 4311, again sharing the relative birth file with the other
     * birth-year methods.
     */
    public void writeBirthYearTag4311() {
        String info = "";
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        info += year- 4311;
        info = info + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                info = info+"4311";
                fw.append(info);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant tagged 1880. Because the trys are nested, a write failure is reported
     * by the inner catch, while open or read failures on /proc reach the outer one.
     */
    public void writeProcessNameTag1880() {
        // The Application class in API 28 and above has getProcessName
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            Application.getProcessName();
        }
        else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String info = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_1880.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(info+"1880");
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
     * Screen-width variant tagged 735. The tag has three digits, so the written text is the width
     * string plus three characters.
     */
    public void writeScreenDensityTag735() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = ((float) dm.widthPixels)/dm.xdpi;
        File file = new File("/sdcard/prefs_735.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(density+"735");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant tagged 1596, targeting prefs_1596.pf.
     */
    public void writeScreenDensityTag1596() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = ((float) dm.widthPixels)/dm.xdpi;
        File file = new File("/sdcard/prefs_1596.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(density+"1596");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant tagged 3385, targeting /sdcard/pid_3385.txt.
     */
    public void writeProcessNameTag3385() {
        // The Application class in API 28 and above has getProcessName
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            Application.getProcessName();
        }
        else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String info = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_3385.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(info+"3385");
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
     * Screen-width variant tagged 8205, targeting prefs_8205.pf.
     */
    public void writeScreenDensityTag8205() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = ((float) dm.widthPixels)/dm.xdpi;
        File file = new File("/sdcard/prefs_8205.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(density+"8205");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant tagged 515, targeting prefs_515.pf.
     */
    public void writeScreenDensityTag515() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = ((float) dm.widthPixels)/dm.xdpi;
        File file = new File("/sdcard/prefs_515.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(density+"515");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lifecycle entry point: calls the superclass first, as Activity requires, then inflates the
     * layout; none of the write methods run from here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // LayoutIds.activity_virtualization12 is a layout identifier from the res package; the
        // view hierarchy exists only after this call returns.
        setContentView(LayoutIds.activity_virtualization12);

    }

}
