/*
 * Defines an Activity whose onCreate only inflates its layout, alongside public methods that each
 * turn one piece of data into text and overwrite an existing file with it, skipping the write when
 * the file is absent. The data is one of four things: the current year minus a constant with a
 * -01-01 suffix, the screen width in inches, a fixed hours/minutes/seconds or minutes/seconds
 * string, or the process command line read from /proc on devices below API 28. Each written string
 * ends with the digits in its method's name. Some methods close the writer with try-with-resources
 * and others call close directly; none share state or depend on call order.
 */
package com.norvilia.closefriends.feature.Closure19;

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
 * Activity subclass with no fields; the write methods are public and are not invoked from its
 * lifecycle.
 */
public class Args13Activity extends Activity {

    /**
     * Divides the width in pixels by the horizontal dpi, which gives the screen width in inches.
     * For example, 720 pixels at 320 xdpi gives 2.25, and the file receives 2.253866.
     */
    public void writeScreenDensityTag3866() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = ((float) dm.widthPixels)/dm.xdpi;
        File file = new File("/sdcard/prefs_3866.pf");
        if (file.exists()) {
            // try-with-resources closes the writer when the block exits, whether the append
            // succeeds or throws. Opening without the append flag still truncates the file first,
            // so only this value remains.
            try (FileWriter fw = new FileWriter(file)) {
                fw.append(density+"3866");
            } catch (IOException e) {
                // Open or write failures are printed and swallowed, so the caller cannot tell
                // whether the file changed.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same computation tagged 3509, but the writer is closed with an explicit call after
     * appending.
     */
    public void writeScreenDensityTag3509() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = ((float) dm.widthPixels)/dm.xdpi;
        File file = new File("/sdcard/prefs_3509.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(density+"3509");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year-based value: the parsed current year minus 6632, then -01-01, then 6632. A parsed year
     * below 6632 produces a negative number with a leading minus sign.
     */
    public void writeBirthYearTag6632() {
        String info = "";
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        info += year- 6632;
        info = info + "-01-01";
        // Relative path birth, resolved against the working directory and shared by every
        // birth-year method in this class, so each call replaces the previous one's output.
        File file = new File("birth");
        if (file.exists()) {
            try (FileWriter fw = new FileWriter(file)) {
                info = info+"6632";
                fw.append(info);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed duration text 1小时16分14秒, using the Chinese words for hours, minutes and seconds,
     * followed by 4574. Only the existence check makes the outcome vary.
     */
    public void writeBirthDurationTag4574() {
        String info = "";
        info += 1+"小时";
        info += 16+"分";
        info += 14+"秒";
        File file = new File("birth_4574");
        if (file.exists()) {
            try (FileWriter fw = new FileWriter(file)) {
                info = info+"4574";
                fw.append(info);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed duration 2小时41分27秒 with tag 9687, written to birth_9687 relative to the working
     * directory.
     */
    public void writeBirthDurationTag9687() {
        String info = "";
        info += 2+"小时";
        info += 41+"分";
        info += 27+"秒";
        File file = new File("birth_9687");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                info = info+"9687";
                fw.append(info);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On API 28 and above it only calls Application.getProcessName. On older releases it reads
     * /proc/<pid>/cmdline for its own pid and writes that line plus 266 to /sdcard/pid_266.txt
     * when the file exists.
     */
    public void writeProcessNameTag266() {
        // The Application class in API 28 and above has getProcessName
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            Application.getProcessName();
        }
        else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine returns all of cmdline, since that file holds NUL-separated arguments
                // without a newline. An empty file gives null, which concatenates as null266.
                String info = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_266.txt");
                if (file.exists()) {
                    // The inner try-with-resources reports write failures itself; failures opening
                    // or reading /proc fall through to the outer catch and skip the write.
                    try (FileWriter fw = new FileWriter(file)) {
                        fw.append(info+"266");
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
     * Process-name variant tagged 933, targeting /sdcard/pid_933.txt.
     */
    public void writeProcessNameTag933() {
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
                File file = new File("/sdcard/pid_933.txt");
                if (file.exists()) {
                    try (FileWriter fw = new FileWriter(file)) {
                        fw.append(info+"933");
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
     * Birth-year variant tagged 3465, closing its writer through try-with-resources.
     */
    public void writeBirthYearTag3465() {
        String info = "";
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        info += year- 3465;
        info = info + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try (FileWriter fw = new FileWriter(file)) {
                info = info+"3465";
                fw.append(info);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed duration 1小时52分40秒 followed by 6760, written into birth_6760.
     */
    public void writeBirthDurationTag6760() {
        String info = "";
        info += 1+"小时";
        info += 52+"分";
        info += 40+"秒";
        File file = new File("birth_6760");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                info = info+"6760";
                fw.append(info);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant tagged 7759, using an explicit close inside the inner try.
     */
    public void writeProcessNameTag7759() {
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
                File file = new File("/sdcard/pid_7759.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(info+"7759");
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
     * Duration text without an hours part: 14分50秒 then 890, written to birth_890.
     */
    public void writeBirthDurationTag890() {
        String info = "";
        info += 14+"分";
        info += 50+"秒";
        File file = new File("birth_890");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                info = info+"890";
                fw.append(info);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Minutes and seconds only: it always writes 32分45秒1965 to birth_1965 if that file exists.
     */
    public void writeBirthDurationTag1965() {
        String info = "";
        info += 32+"分";
        info += 45+"秒";
        File file = new File("birth_1965");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                info = info+"1965";
                fw.append(info);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant tagged 8437, closed via try-with-resources.
     */
    public void writeScreenDensityTag8437() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = ((float) dm.widthPixels)/dm.xdpi;
        File file = new File("/sdcard/prefs_8437.pf");
        if (file.exists()) {
            try (FileWriter fw = new FileWriter(file)) {
                fw.append(density+"8437");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant tagged 1392, writing to /sdcard/pid_1392.txt.
     */
    public void writeProcessNameTag1392() {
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
                File file = new File("/sdcard/pid_1392.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(info+"1392");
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
     * Screen-width variant tagged 1785, targeting prefs_1785.pf.
     */
    public void writeScreenDensityTag1785() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = ((float) dm.widthPixels)/dm.xdpi;
        File file = new File("/sdcard/prefs_1785.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(density+"1785");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant tagged 4799 that closes its writer explicitly; it targets the same birth
     * file as the 6632 and 3465 variants.
     */
    public void writeBirthYearTag4799() {
        String info = "";
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        info += year- 4799;
        info = info + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                info = info+"4799";
                fw.append(info);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant tagged 5097, targeting prefs_5097.pf.
     */
    public void writeScreenDensityTag5097() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = ((float) dm.widthPixels)/dm.xdpi;
        File file = new File("/sdcard/prefs_5097.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(density+"5097");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed duration 2小时43分37秒 followed by 9817, written to birth_9817.
     */
    public void writeBirthDurationTag9817() {
        String info = "";
        info += 2+"小时";
        info += 43+"分";
        info += 37+"秒";
        File file = new File("birth_9817");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                info = info+"9817";
                fw.append(info);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant tagged 8537, targeting prefs_8537.pf.
     */
    public void writeScreenDensityTag8537() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = ((float) dm.widthPixels)/dm.xdpi;
        File file = new File("/sdcard/prefs_8537.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(density+"8537");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant tagged 4861; like the others, it never creates its target file.
     */
    public void writeScreenDensityTag4861() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = ((float) dm.widthPixels)/dm.xdpi;
        File file = new File("/sdcard/prefs_4861.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(density+"4861");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Calls the superclass onCreate before inflating activity_args13; nothing else happens at
     * creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_args13);

    }

}
