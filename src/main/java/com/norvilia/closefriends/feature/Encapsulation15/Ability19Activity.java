/*
 * An activity that sets one layout and exposes public write methods, none of them invoked inside
 * the class. Each method builds a short text value and overwrites a fixed file with it, and only
 * does so if the file already exists. The values come from four sources: the current year minus a
 * constant, constant minute/second or hour/minute/second strings, screen width over horizontal
 * dpi, and the process name from /proc on versions below API 28. Nothing is kept in fields. The
 * four year methods all write the relative file "birth", so their calls overwrite one another.
 * Each IOException is printed and swallowed.
 */
package com.norvilia.closefriends.feature.Encapsulation15;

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

public class Ability19Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout LayoutIds.activityAbility19 and nothing else; the write methods run only
        // when something calls them.
        setContentView(LayoutIds.activityAbility19);
    }

    /**
     * Concatenates 15, "分", 26 and "秒" left to right. The first + meets a String, so 15 is never
     * added to 26. The file birth_926 receives "15分26秒926".
     */
    public void writeMinuteSecond() {
        String info = 15 + "分" + 26 + "秒";
        // Relative to the JVM working directory (user.dir), not to the app's files directory.
        File file = new File("birth_926");
        // Without this check FileWriter would create the file; with it, a missing file means the
        // method does nothing.
        if (file.exists()) {
            try {
                // FileWriter opened without the append flag truncates the file first, so the text
                // replaces whatever was there.
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(info + "926");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * At API 28 or higher, Application.getProcessName is called and nothing else happens. Below
     * that, the name is read from the first line of /proc/<pid>/cmdline and written with suffix
     * 837 to /sdcard/pid_837.txt.
     */
    public void writeProcessCmdline() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The result is discarded, so on these versions no file is written.
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // Failing to open the /proc file throws into the outer catch before the output
                // file is looked at.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // An empty stream makes readLine return null, and the written text would then be
                // "null837".
                String appName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_837.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(appName + "837");
                        fileWriter.close();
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
     * The current year minus 2922 plus "-01-01". A formatted year of 2000 gives "-922-01-01", and
     * the file receives "-922-01-012922" because the suffix is appended with no separator.
     */
    public void writeBirthYearAlt() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        // The year is taken from new Date() in the default time zone, so the result near New Year
        // depends on the device's zone.
        int currentYear = Integer.valueOf(simpleDateFormat.format(new Date()));
        String info = currentYear - 2922 + "";
        info = info + "-01-01";
        // All four year methods in this class write this same file, so the last call decides its
        // content.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(info + "2922");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in pixels over horizontal dpi gives the screen width in inches. The int is promoted to
     * float, so 720 px at 320.0 xdpi gives 2.25, not 2. The metrics come from
     * Resources.getSystem(), which reflects the system display rather than this activity's
     * configuration.
     */
    public void writeDisplayDensity() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        float screenDensity = displayMetrics.xdpi;
        float pixelWidth = screenWidth / screenDensity;
        // Absolute /sdcard path. If the file exists but cannot be opened for writing, the
        // IOException is only printed.
        File file = new File("/sdcard/prefs_359.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                // The float's string form is followed directly by 359, with no separator.
                fileWriter.append(pixelWidth + "359");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "38分51秒" followed by 2331 to birth_2331.
     */
    public void writeMinuteSecondExtra() {
        String info = 38 + "分" + 51 + "秒";
        File file = new File("birth_2331");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(info + "2331");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same inches computation; target /sdcard/prefs_9972.pf, suffix 9972.
     */
    public void writeDisplayResolution() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        float screenDensity = displayMetrics.xdpi;
        float pixelWidth = screenWidth / screenDensity;
        File file = new File("/sdcard/prefs_9972.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(pixelWidth + "9972");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 8677. A formatted year of 2000 gives -6677, so "-6677-01-018677" goes to "birth".
     */
    public void writeBirthYearOld() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(simpleDateFormat.format(new Date()));
        String info = currentYear - 8677 + "";
        info = info + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(info + "8677");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same inches computation; target /sdcard/prefs_3212.pf, suffix 3212.
     */
    public void writeDisplayWidth() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        float screenDensity = displayMetrics.xdpi;
        float pixelWidth = screenWidth / screenDensity;
        File file = new File("/sdcard/prefs_3212.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(pixelWidth + "3212");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name flow as writeProcessCmdline; target /sdcard/pid_6299.txt, suffix 6299.
     */
    public void writeProcessInfoExtra() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String appName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_6299.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(appName + "6299");
                        fileWriter.close();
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
     * Offset 810. Unlike the larger offsets, this stays positive for any four-digit year: a
     * formatted year of 2000 gives 1190 and the text "1190-01-01810".
     */
    public void writeBirthYearLegacy() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(simpleDateFormat.format(new Date()));
        String info = currentYear - 810 + "";
        info = info + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(info + "810");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same inches computation; target /sdcard/prefs_4010.pf, suffix 4010. For example, 1080 px at
     * 420.0 xdpi gives about 2.571.
     */
    public void writeDisplayPixels() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        float screenDensity = displayMetrics.xdpi;
        float pixelWidth = screenWidth / screenDensity;
        File file = new File("/sdcard/prefs_4010.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(pixelWidth + "4010");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "28分30秒" followed by 1710 to birth_1710.
     */
    public void writeMinuteSecondLog() {
        String info = 28 + "分" + 30 + "秒";
        File file = new File("birth_1710");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(info + "1710");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name flow; target /sdcard/pid_4200.txt, suffix 4200.
     */
    public void writeProcessCmdlineBackup() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String appName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_4200.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(appName + "4200");
                        fileWriter.close();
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
     * Writes "2小时30分18秒" followed by 9018 to birth_9018. The leading 2 + "小时" makes the whole
     * expression a String, so the later numbers stay separate text.
     */
    public void writeUptime() {
        String info = 2 + "小时" + 30 + "分" + 18 + "秒";
        File file = new File("birth_9018");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(info + "9018");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name flow; target /sdcard/pid_8776.txt, suffix 8776.
     */
    public void writeProcessStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String appName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_8776.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(appName + "8776");
                        fileWriter.close();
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
     * Same process-name flow; target /sdcard/pid_2814.txt, suffix 2814.
     */
    public void writeProcessStatusAlt() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String appName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_2814.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(appName + "2814");
                        fileWriter.close();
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
     * Writes "10分20秒" followed by 620 to birth_620.
     */
    public void writeMinuteSecondAlt() {
        String info = 10 + "分" + 20 + "秒";
        File file = new File("birth_620");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(info + "620");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same inches computation; target /sdcard/prefs_2234.pf, suffix 2234.
     */
    public void writeDisplayMetrics() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        float screenDensity = displayMetrics.xdpi;
        float pixelWidth = screenWidth / screenDensity;
        File file = new File("/sdcard/prefs_2234.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(pixelWidth + "2234");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name flow; target /sdcard/pid_3672.txt, suffix 3672.
     */
    public void writeProcessInfo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String appName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_3672.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(appName + "3672");
                        fileWriter.close();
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
     * Offset 4408. A formatted year of 2000 gives -2408, so "-2408-01-014408" is written to the
     * shared "birth" file.
     */
    public void writeBirthYear() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(simpleDateFormat.format(new Date()));
        String info = currentYear - 4408 + "";
        info = info + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(info + "4408");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
