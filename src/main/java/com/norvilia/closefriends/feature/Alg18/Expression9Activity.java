/*
 * Holds unconnected methods that each build a short string, append a numeric suffix, and overwrite
 * an existing file with it. The string is a fixed time-of-day text, this process's name, a year
 * offset from the clock, or the screen width in inches. A method skips its write when the target
 * file is absent, so it never creates files. Writes fail quietly, with the stack trace printed.
 * onCreate only sets the layout and calls none of these methods.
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
 * Has no fields. The methods share only the file system, and the two year-based methods both write
 * the relative file "birth".
 */
public class Expression9Activity extends Activity {
    /**
     * Writes "16分18秒" (16 minutes 18 seconds) plus "978" to the relative file birth_978. The int
     * literals are joined as text, not added.
     */
    public void saveMinutesSeconds978() {
        String birth = 16 + "分" + 18 + "秒";
        File file = new File("birth_978");

        // The file must already exist; FileWriter then truncates it, so the method replaces
        // content and never appends.
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(birth + "978");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Below API level P, reads this process's name from /proc/<pid>/cmdline and writes it plus
     * "3872" to /sdcard/pid_3872.txt if that file exists. At P and above,
     * Application.getProcessName is called, its result is dropped, and nothing is written.
     */
    public void saveProcessName3872() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // cmdline separates arguments with NUL bytes, so the line read can include NULs.
                // If the file is empty, readLine returns null and the text written is "null3872".
                String processName = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_3872.txt");
                if (file.exists()) {
                    try (FileWriter writer = new FileWriter(file)) {
                        writer.append(processName + "3872");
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
     * Formats the current year, subtracts 8177, and writes the result, then "-01-01", then "8177"
     * to the relative file "birth". For a current year N below 8177, the number is negative, so
     * the text begins with a minus sign.
     */
    public void saveBirthYear8177() {
        Date date = new Date();
        // "yyyy" uses the default time zone, so the year can differ from the UTC year near the
        // year boundary.
        String currentYear = new SimpleDateFormat("yyyy").format(date);
        int birthYear = Integer.valueOf(currentYear) - 8177;
        String dateFomat = "" + birthYear + "-01-01";
        // The relative path resolves against the process working directory (user.dir), not a
        // directory chosen by this class.
        File file = new File("birth");

        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(dateFomat + "8177");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时12分8秒" (2 hours 12 minutes 8 seconds) plus "7928" to birth_7928 when it exists.
     */
    public void saveHoursMinutesSeconds7928() {
        String birth = 2 + "小时" + 12 + "分" + 8 + "秒";
        File file = new File("birth_7928");

        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(birth + "7928");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "34分13秒" plus "2053" to birth_2053 when it exists.
     */
    public void saveMinutesSeconds2053() {
        String birth = 34 + "分" + 13 + "秒";
        File file = new File("birth_2053");

        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(birth + "2053");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "42分38秒" plus "2558" to birth_2558 when it exists.
     */
    public void saveMinutesSeconds2558() {
        String birth = 42 + "分" + 38 + "秒";
        File file = new File("birth_2558");

        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(birth + "2558");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Follows the same process-name steps as saveProcessName3872, targeting /sdcard/pid_6798.txt
     * with suffix "6798".
     */
    public void saveProcessName6798() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_6798.txt");
                if (file.exists()) {
                    try {
                        // Here the writer is closed by an explicit call, not try-with-resources.
                        // The close flushes the buffered text to the file.
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + "6798");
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
     * Follows the same process-name steps, targeting /sdcard/pid_4887.txt with suffix "4887", and
     * writes only below API level P.
     */
    public void saveProcessName4887() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_4887.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + "4887");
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
     * Writes "2小时32分3秒" plus "9123" to birth_9123 when it exists.
     */
    public void saveHoursMinutesSeconds9123() {
        String birth = 2 + "小时" + 32 + "分" + 3 + "秒";
        File file = new File("birth_9123");

        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(birth + "9123");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Follows the same process-name steps, targeting /sdcard/pid_796.txt with suffix "796".
     */
    public void saveProcessName796() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_796.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + "796");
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
     * Writes "2小时39分16秒" plus "9556" to birth_9556, closing the writer explicitly.
     */
    public void saveHoursMinutesSeconds9556() {
        String birth = 2 + "小时" + 39 + "分" + 16 + "秒";
        File file = new File("birth_9556");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birth + "9556");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Divides the system display's widthPixels by xdpi to get the width in inches, and writes it
     * with "3340" to /sdcard/prefs_3340.pf if the file exists. For example, 720 pixels at an xdpi
     * of 320 gives 2.25, written as "2.253340".
     */
    public void saveScreenDensity3340() {
        // System resources reflect the device display, not this activity's configuration.
        Resources res = Resources.getSystem();
        DisplayMetrics dm = res.getDisplayMetrics();
        // screen width in inches
        float density = (float) dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_3340.pf");

        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                // Float.toString formats the value. A zero xdpi would produce Infinity or NaN, and
                // that text would be written as is.
                writer.append(density + "3340");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时9分45秒" plus "4185" to birth_4185 when it exists.
     */
    public void saveHoursMinutesSeconds4185() {
        String birth = 1 + "小时" + 9 + "分" + 45 + "秒";
        File file = new File("birth_4185");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birth + "4185");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes the same width-in-inches value as saveScreenDensity3340, written with suffix "5060"
     * to /sdcard/prefs_5060.pf.
     */
    public void saveScreenDensity5060() {
        Resources res = Resources.getSystem();
        DisplayMetrics dm = res.getDisplayMetrics();
        // screen width in inches
        float density = (float) dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_5060.pf");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(density + "5060");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes the same width value, written with suffix "9802" to /sdcard/prefs_9802.pf.
     */
    public void saveScreenDensity9802() {
        Resources res = Resources.getSystem();
        DisplayMetrics dm = res.getDisplayMetrics();
        // screen width in inches
        float density = (float) dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_9802.pf");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(density + "9802");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时32分0秒" plus "5520" to birth_5520. The zero seconds still appear as "0".
     */
    public void saveHoursMinutesSeconds5520() {
        String birth = 1 + "小时" + 32 + "分" + 0 + "秒";
        File file = new File("birth_5520");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birth + "5520");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "54分22秒" plus "3262" to birth_3262 when it exists.
     */
    public void saveMinutesSeconds3262() {
        String birth = 54 + "分" + 22 + "秒";
        File file = new File("birth_3262");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birth + "3262");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时42分52秒" plus "6172" to birth_6172 when it exists.
     */
    public void saveHoursMinutesSeconds6172() {
        String birth = 1 + "小时" + 42 + "分" + 52 + "秒";
        File file = new File("birth_6172");

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birth + "6172");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Follows the same process-name steps, targeting /sdcard/pid_7226.txt with suffix "7226", and
     * closes the writer through try-with-resources.
     */
    public void saveProcessName7226() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_7226.txt");
                if (file.exists()) {
                    try (FileWriter writer = new FileWriter(file)) {
                        writer.append(processName + "7226");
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
     * Uses offset 3578 and writes to the same "birth" file as saveBirthYear8177, so whichever of
     * the two runs later decides the file's content.
     */
    public void saveBirthYear3578() {
        Date date = new Date();
        String currentYear = new SimpleDateFormat("yyyy").format(date);
        int birthYear = Integer.valueOf(currentYear) - 3578;
        String dateFomat = "" + birthYear + "-01-01";
        File file = new File("birth");

        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(dateFomat + "3578");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only restores state and sets the content view from LayoutIds. None of the save methods run
     * as part of creating the activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.expression9Layout);
    }
}
