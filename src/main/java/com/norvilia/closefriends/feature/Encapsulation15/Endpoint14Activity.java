/*
 * Defines an Activity whose onCreate only sets its layout, plus a set of public methods that each
 * build one short string and overwrite one file with it, but only if that file already exists. The
 * strings are of four kinds: a process name read from /proc/<pid>/cmdline, the screen width in
 * inches from the system DisplayMetrics, a constant hours-minutes-seconds text, or a year offset
 * from the current date. Every string ends with a numeric tag, and the pid, prefs and birth_ files
 * also carry that tag in their names. The year methods all write the one relative file birth, so
 * whichever of them runs last decides what it holds.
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

public class Endpoint14Activity extends Activity {
    /**
     * Writes the process name, followed by the tag 6737, to /sdcard/pid_6737.txt; the write
     * happens only in the branch for releases before API 28.
     */
    public void writeProcessNameToPidFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            // Application.getProcessName exists only from API 28, so older releases read procfs,
            // where /proc/<pid>/cmdline holds the process arguments separated by NUL bytes.
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine stops only at a line break, which cmdline does not normally contain, so
                // the result is the whole file, NULs included; an empty file gives null, and the
                // concatenation below then writes "null6737".
                String processName = reader.readLine();
                reader.close();

                File pidFile = new File("/sdcard/pid_" + "6737" + ".txt");
                // The existence check stops FileWriter from creating the file. FileWriter(File)
                // opens in overwrite mode, so despite append() the file ends up holding only this
                // one string.
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(processName + "6737");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Reached when cmdline cannot be opened or read; the pid file is then left
                // untouched.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a fixed text plus the tag 3443 to birth_3443, a path resolved against the process
     * working directory, and only if that file is already there.
     */
    public void writeElapsedTimeToBirthFile() {
        // Concatenation runs left to right from the int, giving "57分23秒" (分 minutes, 秒 seconds);
        // the numbers are constants, not a measured time.
        String time = 57 + "分" + 23 + "秒";

        File birthFile = new File("birth_" + "3443");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                // The file receives "57分23秒3443"; the tag follows 秒 with no separator.
                writer.append(time + "3443");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioToPrefsFile() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so this is float division: 1080 px at 432 dpi
        // gives 2.5, the display width in inches.
        float density = dm.widthPixels / dm.xdpi;


        File prefsFile = new File("/sdcard/prefs_6513.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter writer = new FileWriter(prefsFile);
                // Float.toString output and the tag are joined with nothing between them, so 2.5
                // becomes "2.56513", and the value can only be split off by someone who knows the
                // tag.
                writer.append(density + "6513");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches computation as writeScreenRatioToPrefsFile, with the tag 7067 and the
     * file /sdcard/prefs_7067.pf.
     */
    public void writeScreenRatioToPrefsFileVariant2() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;


        File prefsFile = new File("/sdcard/prefs_7067.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter writer = new FileWriter(prefsFile);
                // With 720 px at 320 dpi the width is 2.25, so "2.257067" is written.
                writer.append(density + "7067");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时20分51秒4851" (hours 小时, minutes, seconds, then the tag) to the relative file
     * birth_4851, but only if it exists.
     */
    public void writeElapsedTimeToBirthFileVariant4() {
        String time = 1 + "小时" + 20 + "分" + 51 + "秒";

        File birthFile = new File("birth_" + "4851");
        if (birthFile.exists()) {
            try {
                // FileWriter(File) truncates on open, so calling the method twice leaves one copy
                // of the string, not two.
                FileWriter writer = new FileWriter(birthFile);
                writer.append(time + "4851");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width variant tagged 9025. If opening /sdcard/prefs_9025.pf fails, the IOException is
     * printed and the file keeps its previous contents.
     */
    public void writeScreenRatioToPrefsFileVariant4() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;


        File prefsFile = new File("/sdcard/prefs_9025.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter writer = new FileWriter(prefsFile);
                // A zero xdpi would not throw: the float division gives Infinity, and
                // "Infinity9025" would be written.
                writer.append(density + "9025");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameToPidFileVariant5() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            // Before API 28, the name is read from /proc/<pid>/cmdline and written with the tag
            // 9630 to /sdcard/pid_9630.txt.
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                // The reader is closed before the pid file is opened, so only one of the two files
                // is open at a time.
                reader.close();

                File pidFile = new File("/sdcard/pid_" + "9630" + ".txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(processName + "9630");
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

    public void writeScreenRatioToPrefsFileVariant5() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Example: 1440 px at 560 dpi gives about 2.5714, so the written line starts with that
        // float's digits and ends in 5164.
        float density = dm.widthPixels / dm.xdpi;


        File prefsFile = new File("/sdcard/prefs_5164.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(density + "5164");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes (current year − 1824) + "-01-01" + "1824" into the relative file birth, only if it
     * exists.
     */
    public void writeBirthYearToFileVariant3() {
        // The year is formatted in the default time zone, so near New Year the result depends on
        // the device's zone setting.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date date = new Date(System.currentTimeMillis());
        String time = "" + (Integer.valueOf(formatter.format(date)) - 1824);

        String birthday = time + "-01-01";

        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                // With the year 2000 this writes "176-01-011824": the offset year, a fixed January
                // 1 date and the tag run together.
                writer.append(birthday + "1824");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width variant tagged 6287; no other method shown writes /sdcard/prefs_6287.pf.
     */
    public void writeScreenRatioToPrefsFileVariant6() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;


        File prefsFile = new File("/sdcard/prefs_6287.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(density + "6287");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearToFileVariant4() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date date = new Date(System.currentTimeMillis());
        // Subtracting 5794 makes the result negative for any four-digit year: 2000 gives "-3794",
        // and the sign comes from the int-to-string conversion.
        String time = "" + (Integer.valueOf(formatter.format(date)) - 5794);

        String birthday = time + "-01-01";

        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                // Writes "-3794-01-015794" for the year 2000. The file birth is shared with every
                // other birth-year method in both activities, and this write replaces whatever
                // they left.
                writer.append(birthday + "5794");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearToFileVariant5() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date date = new Date(System.currentTimeMillis());
        // 2000 − 862 = 1138, so the file gets "1138-01-01862".
        String time = "" + (Integer.valueOf(formatter.format(date)) - 862);

        String birthday = time + "-01-01";

        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthday + "862");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the tag 2305 both in the file name /sdcard/pid_2305.txt and as the suffix; both places
     * must change together for the pair to stay matched.
     */
    public void writeProcessNameToPidFileVariant2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // A process named com.example.app yields "com.example.app" plus any NUL bytes from
                // cmdline, and then "2305".
                String processName = reader.readLine();
                reader.close();

                File pidFile = new File("/sdcard/pid_" + "2305" + ".txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(processName + "2305");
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

    public void writeProcessNameToPidFileVariant3() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();

                // If /sdcard/pid_9188.txt is absent, nothing is written and no error is reported.
                File pidFile = new File("/sdcard/pid_" + "9188" + ".txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(processName + "9188");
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

    public void writeBirthYearToFile() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date date = new Date(System.currentTimeMillis());
        // 2000 − 5703 = −3703, written as "-3703-01-015703".
        String time = "" + (Integer.valueOf(formatter.format(date)) - 5703);

        String birthday = time + "-01-01";

        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthday + "5703");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioToPrefsFileVariant3() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;


        File prefsFile = new File("/sdcard/prefs_642.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter writer = new FileWriter(prefsFile);
                // The tag 642 has only three digits, so 2.5 is written as "2.5642", which is even
                // harder to split than the four-digit tags.
                writer.append(density + "642");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearToFileVariant2() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date date = new Date(System.currentTimeMillis());
        // Integer.valueOf parses the formatted year; 2000 − 3990 gives −1990 and the line
        // "-1990-01-013990".
        String time = "" + (Integer.valueOf(formatter.format(date)) - 3990);

        String birthday = time + "-01-01";

        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthday + "3990");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTimeToBirthFileVariant2() {
        // Builds "1小时40分51秒" from constants, so every call writes the same "1小时40分51秒6051".
        String time = 1 + "小时" + 40 + "分" + 51 + "秒";

        File birthFile = new File("birth_" + "6051");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(time + "6051");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameToPidFileVariant4() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();

                // Writes the name plus "525" to /sdcard/pid_525.txt. Both IOException handlers
                // only print a stack trace, so a caller gets no sign that the write failed.
                File pidFile = new File("/sdcard/pid_" + "525" + ".txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(processName + "525");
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

    public void writeElapsedTimeToBirthFileVariant3() {
        // This text has no hour part: "50分33秒", followed by the tag 3033 in birth_3033.
        String time = 50 + "分" + 33 + "秒";

        File birthFile = new File("birth_" + "3033");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(time + "3033");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only inflates the activity_endpoint14 layout; none of the file-writing methods is called
        // from here.
        setContentView(LayoutIds.activity_endpoint14);
    }
}
