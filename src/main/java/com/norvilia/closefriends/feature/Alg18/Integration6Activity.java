/*
 * Hosts an activity whose only lifecycle work is inflating its layout in onCreate, plus public
 * methods that no code in this class calls. Each method builds one short string from the clock,
 * fixed numbers, screen metrics or the process name, and adds a numeric suffix. It then overwrites
 * a file with that string, but only if the file already exists. Nothing is created, read back or
 * returned, and I/O errors are printed and swallowed. Four methods share the relative file
 * "birth", so whichever of them runs last decides its contents.
 */
package com.norvilia.closefriends.feature.Alg18;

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

public class Integration6Activity extends Activity {

    /**
     * Writes an offset year to "birth": the current year minus 2601, then "-01-01", then the
     * suffix "2601".
     */
    public void saveBirthYearMarker() {
        // The int year comes from formatting the current date in the default time zone with "yyyy"
        // and parsing that text back with Integer.valueOf, which is then auto-unboxed.
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        // When the year is below 2601 the difference is negative, so yearstr starts with '-'. For
        // example, a difference of -5 gives the written text "-5-01-012601".
        String yearstr = "" + (year - 2601);
        String data = yearstr + "-01-01";
        // A relative java.io.File path resolves against the process working directory (user.dir),
        // not against an app-specific directory.
        File birt= new File("birth");
        // The write happens only when the file is already present; a missing file is never created
        // here.
        if (birt.exists()) {
            FileWriter write = null;
            try {
                // FileWriter without an append flag truncates the file on open, so append writes
                // into an empty file and any earlier contents are lost.
                write = new FileWriter(birt);
                write.append(data+"2601");
                write.close();
            } catch (IOException exception) {
               // Failures are only printed, so a caller cannot tell whether anything was written.
               exception.printStackTrace();
            }
        }
    }

    /**
     * Gets the current process name and, on releases before Android P, overwrites
     * /sdcard/pid_4480.txt with it plus "4480" if that file exists.
     */
    public void savePidCmdlineFile() {
        // On API 28 and later the name comes from Application.getProcessName(), and that branch
        // ends without touching any file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                // Before P, the name is read from the kernel's /proc/<pid>/cmdline entry for this
                // process's own pid.
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine returns null for an empty file, and the concatenation below would then
                // write the text "null4480".
                String processName = reader.readLine();
                reader.close();
                // Opening a file on shared external storage can fail with FileNotFoundException,
                // an IOException that the inner catch prints.
                File mylog = new File("/sdcard/pid_4480.txt");
                if (mylog.exists()) {
                    FileWriter write = null;
                    try {
                        write = new FileWriter(mylog);
                        write.append(processName + "4480");
                        write.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as saveBirthYearMarker, with 9499 as both offset and suffix. Both write the same
     * "birth" file, so each overwrites the other.
     */
    public void saveBirthYearMarker3() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        // For any year below 9499 the result is negative, so the written text begins with '-'.
        String yearstr = "" + (year - 9499);
        String data = yearstr + "-01-01";
        File birt= new File("birth");
        if (birt.exists()) {
            FileWriter write = null;
            try {
                write = new FileWriter(birt);
                write.append(data+"9499");
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Computes the screen's physical width in inches from the system display metrics and
     * overwrites /sdcard/prefs_9167.pf with it plus "9167" if the file exists.
     */
    public void saveScreenAspectB() {
        // Resources.getSystem() supplies display metrics without going through this activity's own
        // Resources.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is done in floating point. For
        // example, 1080 pixels at 480 dpi gives 2.25, which is written as "2.259167".
        float width = metrics.widthPixels / metrics.xdpi;
        File mylog = new File("/sdcard/prefs_9167.pf");
        if (mylog.exists()) {
            FileWriter write = null;
            try {
                write = new FileWriter(mylog);
                write.append(width+"9167");
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Same width calculation as saveScreenAspectB, writing to prefs_7108.pf with suffix "7108".
     */
    public void saveScreenAspectC() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The float's default string form is used, so 2.25 is written as "2.25" and 2.5 as "2.5",
        // with no fixed number of digits.
        float width = metrics.widthPixels / metrics.xdpi;
        File mylog = new File("/sdcard/prefs_7108.pf");
        if (mylog.exists()) {
            FileWriter write = null;
            try {
                write = new FileWriter(mylog);
                write.append(width+"7108");
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Writes a fixed duration text plus "6010" into the relative file "birth_6010", only if that
     * file exists.
     */
    public void saveElapsedTimeFormatted() {
        // The leading empty string turns every + into string concatenation, so the numbers are
        // joined rather than summed. The result is "1小时40分10秒" (hours, minutes, seconds), and the
        // write appends "6010" to it.
        String str = "" + 1+"小时"+ 40+"分"+ 10+"秒";
        File birt = new File("birth_6010");
        if (birt.exists()) {
            FileWriter write = null;
            try {
                write = new FileWriter(birt);
                write.append(str+"6010");
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches writer for /sdcard/prefs_470.pf with suffix "470".
     */
    public void saveScreenAspectD() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // If a device reported an xdpi of 0, this float division would yield Infinity rather than
        // throw, and "Infinity470" would be written.
        float width = metrics.widthPixels / metrics.xdpi;
        File mylog = new File("/sdcard/prefs_470.pf");
        if (mylog.exists()) {
            FileWriter write = null;
            try {
                write = new FileWriter(mylog);
                write.append(width+"470");
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches writer for /sdcard/prefs_7984.pf with suffix "7984".
     */
    public void saveScreenAspectE() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.xdpi;
        File mylog = new File("/sdcard/prefs_7984.pf");
        if (mylog.exists()) {
            FileWriter write = null;
            try {
                write = new FileWriter(mylog);
                write.append(width+"7984");
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Another writer of the shared "birth" file, with offset and suffix 9162; it replaces whatever
     * the other birth-year methods left there.
     */
    public void saveBirthYearMarker4() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String yearstr = "" + (year - 9162);
        String data = yearstr + "-01-01";
        File birt= new File("birth");
        if (birt.exists()) {
            FileWriter write = null;
            try {
                write = new FileWriter(birt);
                write.append(data+"9162");
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches writer for /sdcard/prefs_7355.pf with suffix "7355".
     */
    public void saveScreenAspectF() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.xdpi;
        File mylog = new File("/sdcard/prefs_7355.pf");
        if (mylog.exists()) {
            FileWriter write = null;
            try {
                write = new FileWriter(mylog);
                write.append(width+"7355");
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for /sdcard/pid_2471.txt with suffix "2471". It writes only on releases
     * before P; the P-and-later branch just fetches the name.
     */
    public void savePidCmdlineFile5() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File mylog = new File("/sdcard/pid_2471.txt");
                if (mylog.exists()) {
                    FileWriter write = null;
                    try {
                        write = new FileWriter(mylog);
                        write.append(processName + "2471");
                        write.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the fixed text "1小时29分5秒" plus "5345" into birth_5345 if that file exists.
     */
    public void saveElapsedTime4() {
        // Numbers are concatenated as they are, with no zero padding, so 5 seconds shows as "5秒",
        // not "05秒".
        String str = "" + 1+"小时"+ 29+"分"+ 5+"秒";
        File birt = new File("birth_5345");
        if (birt.exists()) {
            FileWriter write = null;
            try {
                write = new FileWriter(birt);
                write.append(str+"5345");
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Writes the fixed text "1小时48分45秒" plus "6525" into birth_6525 if that file exists.
     */
    public void saveElapsedTime1() {
        String str = "" + 1+"小时"+ 48+"分"+ 45+"秒";
        File birt = new File("birth_6525");
        if (birt.exists()) {
            FileWriter write = null;
            try {
                write = new FileWriter(birt);
                write.append(str+"6525");
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Writes the fixed text "2小时30分12秒" plus "9012" into birth_9012 if that file exists.
     */
    public void saveElapsedTime2() {
        String str = "" + 2+"小时"+ 30+"分"+ 12+"秒";
        File birt = new File("birth_9012");
        if (birt.exists()) {
            FileWriter write = null;
            try {
                write = new FileWriter(birt);
                write.append(str+"9012");
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Birth-year writer with offset and suffix 1604. Unlike the larger offsets, it gives a
     * positive yearstr whenever the year exceeds 1604.
     */
    public void saveBirthYearMarker2() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String yearstr = "" + (year - 1604);
        String data = yearstr + "-01-01";
        File birt= new File("birth");
        if (birt.exists()) {
            FileWriter write = null;
            try {
                write = new FileWriter(birt);
                write.append(data+"1604");
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for /sdcard/pid_6363.txt with suffix "6363", active only before Android
     * P.
     */
    public void savePidCmdlineFile2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File mylog = new File("/sdcard/pid_6363.txt");
                if (mylog.exists()) {
                    FileWriter write = null;
                    try {
                        write = new FileWriter(mylog);
                        write.append(processName + "6363");
                        write.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches writer for /sdcard/prefs_6323.pf with suffix "6323"; the arithmetic matches
     * saveScreenAspectB.
     */
    public void saveScreenAspectA(){
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.xdpi;
        File mylog = new File("/sdcard/prefs_6323.pf");
        if (mylog.exists()) {
            FileWriter write = null;
            try {
                write = new FileWriter(mylog);
                write.append(width+"6323");
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Writes the fixed text "2小时42分16秒" plus "9736" into birth_9736 if that file exists.
     */
    public void saveElapsedTime3() {
        String str = "" + 2+"小时"+ 42+"分"+ 16+"秒";
        File birt = new File("birth_9736");
        if (birt.exists()) {
            FileWriter write = null;
            try {
                write = new FileWriter(birt);
                write.append(str+"9736");
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for /sdcard/pid_1543.txt with suffix "1543", active only before Android
     * P.
     */
    public void savePidCmdlineFile3() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File mylog = new File("/sdcard/pid_1543.txt");
                if (mylog.exists()) {
                    FileWriter write = null;
                    try {
                        write = new FileWriter(mylog);
                        write.append(processName + "1543");
                        write.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for /sdcard/pid_6122.txt with suffix "6122", active only before Android
     * P.
     */
    public void savePidCmdlineFile4() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File mylog = new File("/sdcard/pid_6122.txt");
                if (mylog.exists()) {
                    FileWriter write = null;
                    try {
                        write = new FileWriter(mylog);
                        write.append(processName + "6122");
                        write.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The only method here the framework runs. It inflates LayoutIds.activityIntegration6 and does
     * not invoke any of the save methods.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This call must stay; Activity throws SuperNotCalledException when an onCreate override
        // skips it.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityIntegration6);
    }
}
