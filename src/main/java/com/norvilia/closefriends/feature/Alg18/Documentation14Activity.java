/*
 * Holds independent writer methods that each build one short string and write it to a file, but
 * only when that file already exists. The string is one of four things: this process's name, a
 * year offset from the clock, a fixed hours/minutes/seconds text, or the screen width in inches. A
 * numeric suffix is appended before writing. No method calls another, and onCreate only sets the
 * layout, so these writes happen only when outside code invokes them. Every saveBirthYear method
 * targets the same relative file "birth", so the last one to run decides that file's content.
 * Write errors are caught and printed, and no method returns a value.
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

/**
 * Has no fields. Each method reads only the clock, the process id, system display metrics or the
 * file system, so the methods can be called in any order.
 */
public class Documentation14Activity extends Activity {
    /**
     * Writes this process's name plus the suffix "3402" to /sdcard/pid_3402.txt, but only below
     * API level P. From P upward, the name is fetched through Application.getProcessName and then
     * dropped, so no file is touched.
     */
    public void saveProcessName3402() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the process arguments separated by NUL bytes, so the
                // line read can carry those NULs. If the file is empty, readLine returns null and
                // the text written becomes "null3402".
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();

                // The existence check means the method never creates the file. FileWriter without
                // an append flag truncates it, so each call replaces the old content rather than
                // adding to it.
                File file = new File("/sdcard/pid_3402.txt");
                if (file.exists()) {
                    try (FileWriter writer = new FileWriter(file)) {
                        writer.append(processName + "3402");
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
     * Formats the current year from the system clock, subtracts 4588, and writes the result
     * followed by "-01-01" and then "4588" to the relative file "birth". For a current year N, the
     * text is (N-4588)+"-01-01"+"4588". Whenever N is below 4588, the number is negative and the
     * text starts with a minus sign.
     */
    public void saveBirthYear4588() {
        Date date = new Date();
        // SimpleDateFormat uses the default time zone and locale, so near the turn of the year the
        // year string follows local time, not UTC.
        String currentYear = new SimpleDateFormat("yyyy").format(date);
        int birthYear = Integer.valueOf(currentYear) - 4588;
        String dateFomat = "" + birthYear + "-01-01";
        // A relative path resolves against the process working directory (the user.dir property),
        // so which file is found depends on that directory.
        File file = new File("birth");

        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(dateFomat + "4588");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a fixed minutes-and-seconds text plus "2369" to the relative file birth_2369 when it
     * exists, replacing any earlier content.
     */
    public void saveMinutesSeconds2369() {
        // The ints become text through string concatenation, giving "39分29秒" (39 minutes 29
        // seconds); no arithmetic happens.
        String birth = 39 + "分" + 29 + "秒";
        File file = new File("birth_2369");

        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(birth + "2369");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Follows the same steps as saveProcessName3402, but writes to /sdcard/pid_1348.txt with
     * suffix "1348". On P and later, nothing is written.
     */
    public void saveProcessName1348() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_1348.txt");
                if (file.exists()) {
                    try (FileWriter writer = new FileWriter(file)) {
                        writer.append(processName + "1348");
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
     * Follows the same process-name path, targeting /sdcard/pid_4839.txt with suffix "4839". It
     * writes only below API level P and only if the file exists.
     */
    public void saveProcessName4839() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_4839.txt");
                if (file.exists()) {
                    try (FileWriter writer = new FileWriter(file)) {
                        writer.append(processName + "4839");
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
     * Uses the same year arithmetic as saveBirthYear4588 with offset 5053. It writes to the shared
     * file "birth", so it overwrites whatever another saveBirthYear method left there.
     */
    public void saveBirthYear5053() {
        Date date = new Date();
        String currentYear = new SimpleDateFormat("yyyy").format(date);
        int birthYear = Integer.valueOf(currentYear) - 5053;
        String dateFomat = "" + birthYear + "-01-01";
        File file = new File("birth");

        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(dateFomat + "5053");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Follows the same process-name path, targeting /sdcard/pid_2287.txt with suffix "2287".
     */
    public void saveProcessName2287() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_2287.txt");
                if (file.exists()) {
                    try (FileWriter writer = new FileWriter(file)) {
                        writer.append(processName + "2287");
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
     * Uses offset 2942: for a current year N, the text is (N-2942)+"-01-01"+"2942", written to the
     * shared "birth" file.
     */
    public void saveBirthYear2942() {
        Date date = new Date();
        String currentYear = new SimpleDateFormat("yyyy").format(date);
        int birthYear = Integer.valueOf(currentYear) - 2942;
        String dateFomat = "" + birthYear + "-01-01";
        File file = new File("birth");

        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(dateFomat + "2942");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses offset 418. The suffix follows the date directly with no separator, so the text ends in
     * "-01-01418".
     */
    public void saveBirthYear418() {
        Date date = new Date();
        String currentYear = new SimpleDateFormat("yyyy").format(date);
        int birthYear = Integer.valueOf(currentYear) - 418;
        String dateFomat = "" + birthYear + "-01-01";
        File file = new File("birth");

        if (file.exists()) {
            try {
                // Unlike the try-with-resources variants, this writer is closed by an explicit
                // call after append. That close flushes the buffered text to the file.
                FileWriter writer = new FileWriter(file);
                writer.append(dateFomat + "418");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时30分16秒" (1 hour 30 minutes 16 seconds) plus "5416" to the relative file
     * birth_5416 when it exists.
     */
    public void saveHoursMinutesSeconds5416() {
        String birth = 1 + "小时" + 30 + "分" + 16 + "秒";
        File file = new File("birth_5416");

        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(birth + "5416");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses offset 9814 and writes to the shared "birth" file, closing the writer explicitly.
     */
    public void saveBirthYear9814() {
        Date date = new Date();
        String currentYear = new SimpleDateFormat("yyyy").format(date);
        int birthYear = Integer.valueOf(currentYear) - 9814;
        String dateFomat = "" + birthYear + "-01-01";
        File file = new File("birth");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(dateFomat + "9814");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses offset 7086 in the same way, so its text replaces any previous content of "birth".
     */
    public void saveBirthYear7086() {
        Date date = new Date();
        String currentYear = new SimpleDateFormat("yyyy").format(date);
        int birthYear = Integer.valueOf(currentYear) - 7086;
        String dateFomat = "" + birthYear + "-01-01";
        File file = new File("birth");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(dateFomat + "7086");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "59分57秒" plus "3597" to birth_3597 if present, closing the writer explicitly.
     */
    public void saveMinutesSeconds3597() {
        String birth = 59 + "分" + 57 + "秒";
        File file = new File("birth_3597");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birth + "3597");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "43分50秒" plus "2630" to birth_2630 if present.
     */
    public void saveMinutesSeconds2630() {
        String birth = 43 + "分" + 50 + "秒";
        File file = new File("birth_2630");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birth + "2630");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes screen width in inches as widthPixels divided by xdpi, then writes it with suffix
     * "1591" to /sdcard/prefs_1591.pf if that file exists. For example, 1080 pixels at an xdpi of
     * 400 gives 2.7, written as "2.71591".
     */
    public void saveScreenDensity1591() {
        // Resources.getSystem gives system-wide resources, so the metrics are not adjusted for
        // this activity's own configuration.
        Resources res = Resources.getSystem();
        DisplayMetrics dm = res.getDisplayMetrics();
        // screen width in inches
        float density = (float) dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_1591.pf");

        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                // The float is turned into text with Float.toString and the suffix is appended
                // directly after it. An xdpi of zero would put Infinity or NaN into the text
                // instead of a number.
                writer.append(density + "1591");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时47分54秒" plus "6474" to birth_6474 when it exists.
     */
    public void saveHoursMinutesSeconds6474() {
        String birth = 1 + "小时" + 47 + "分" + 54 + "秒";
        File file = new File("birth_6474");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birth + "6474");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes the same width-in-inches value as saveScreenDensity1591 and writes it with suffix
     * "1559" to /sdcard/prefs_1559.pf.
     */
    public void saveScreenDensity1559() {
        Resources res = Resources.getSystem();
        DisplayMetrics dm = res.getDisplayMetrics();
        // screen width in inches
        float density = (float) dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_1559.pf");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(density + "1559");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时27分17秒" plus "8837" to birth_8837 when it exists.
     */
    public void saveHoursMinutesSeconds8837() {
        String birth = 2 + "小时" + 27 + "分" + 17 + "秒";
        File file = new File("birth_8837");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birth + "8837");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes the same width value and writes it with suffix "3055" to /sdcard/prefs_3055.pf,
     * closing the writer explicitly.
     */
    public void saveScreenDensity3055() {
        Resources res = Resources.getSystem();
        DisplayMetrics dm = res.getDisplayMetrics();
        // screen width in inches
        float density = (float) dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_3055.pf");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(density + "3055");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses offset 815: for a current year N, the text is (N-815)+"-01-01815", written to the
     * shared "birth" file.
     */
    public void saveBirthYear815() {
        Date date = new Date();
        String currentYear = new SimpleDateFormat("yyyy").format(date);
        int birthYear = Integer.valueOf(currentYear) - 815;
        String dateFomat = "" + birthYear + "-01-01";
        File file = new File("birth");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(dateFomat + "815");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only restores state and sets the content view from LayoutIds. No save method is called here,
     * so creating the activity writes no files.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.documentation14Layout);
    }
}
