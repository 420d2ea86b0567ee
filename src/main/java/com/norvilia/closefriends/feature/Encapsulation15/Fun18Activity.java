/*
 * Defines an activity whose onCreate only sets a layout, next to public methods that each build
 * one text value and overwrite a file with it, but only if that file already exists. The values
 * come from constant numbers joined with escaped characters, from the current year minus a
 * constant, from the screen width in inches, or from the process name read from /proc. The methods
 * share no fields; the only shared state is on disk, where every year method writes the same
 * relative file birth, so the last call decides its contents. No method creates a missing file,
 * and IO errors are printed and ignored.
 */
package com.norvilia.closefriends.feature.Encapsulation15;

import layouts.LayoutIds;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Fun18Activity extends Activity {

    /**
     * Writes two constant numbers, each followed by an escaped character, and then the suffix 1430
     * into birth_1430. That relative path is resolved against the process's current working
     * directory.
     */
    public void writeBirth1430() {
        // The leading empty string turns every + into string concatenation, so 23 and 50 appear as
        // digits instead of being added together.
        String strBirth1430 = "" + 23 + "\u5206" + 50 + "\u79D2";
        File birth1430 = new File("birth_1430");
        // The existence check gates the write: if the file is missing, nothing is created and the
        // method does nothing.
        if (birth1430.exists()) {
            try {
                // FileWriter without an append flag truncates the file, so append() here becomes
                // the whole new content rather than an addition to the old text.
                FileWriter w = new FileWriter(birth1430);
                // The parentheses add 1400 + 30 as integers first, so the text ends in 1430;
                // without them it would end in 140030.
                w.append(strBirth1430 + (1400 + 30));
                w.close();
            } catch (IOException e) {
                // Failures are only printed, so the caller cannot tell that the file was not
                // written.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the screen's physical width in inches, followed by 2935, into /sdcard/prefs_2935.pf
     * if that file exists.
     */
    public void writeScreenWidth2935() {
        DisplayMetrics metric = Resources.getSystem().getDisplayMetrics();
        // An int divided by a float gives a float result. For example, 1080 pixels at 432 dpi
        // gives 2.5.
        float screenWidth = metric.widthPixels / metric.xdpi;
        File screenFile2935 = new File("/sdcard/prefs_2935.pf");
        if (screenFile2935.exists()) {
            try {
                FileWriter w = new FileWriter(screenFile2935);
                // The empty string turns the float into text before the parenthesised 2935 is
                // joined on, so 2.5 is written as 2.52935 with no separator.
                w.append(screenWidth + "" + (2900 + 35));
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirth2635() {
        String strBirth2635 = "" + 43 + "\u5206" + 55 + "\u79D2";
        File birth2635 = new File("birth_2635");
        if (birth2635.exists()) {
            try {
                FileWriter w = new FileWriter(birth2635);
                w.append(strBirth2635 + (2600 + 35));
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On releases before API 28, reads this process's name from /proc and writes it with the
     * suffix 9897 to /sdcard/pid_9897.txt if that file exists.
     */
    public void writeProcessName9897() {
        // On API 28 and above, only this branch runs, so no file is read or written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                // /proc/<pid>/cmdline separates arguments with NUL bytes. readLine stops only at a
                // line break or at end of file, so any NUL bytes stay inside the string it
                // returns.
                BufferedReader localBufferedReader = new BufferedReader(
                        new FileReader("/proc/" + pid + "/cmdline"));
                // An empty cmdline makes readLine return null, and the later concatenation then
                // writes the text null9897.
                String processName = localBufferedReader.readLine();
                localBufferedReader.close();
                // The target file is checked only after a successful read; a read failure jumps to
                // the outer catch and skips the write.
                File pidFile = new File("/sdcard/pid_9897.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter w = new FileWriter(pidFile);
                        w.append(processName + "9897");
                        w.close();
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
     * Follows the writeBirth1430 pattern with 27 and 1, producing the suffix 1621 in birth_1621.
     */
    public void writeBirth1621() {
        String strBirth1621 = "" + 27 + "\u5206" + 1 + "\u79D2";
        File birth1621 = new File("birth_1621");
        if (birth1621.exists()) {
            try {
                FileWriter w = new FileWriter(birth1621);
                w.append(strBirth1621 + (1600 + 21));
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the current year minus 4387 as a date-shaped text, followed by 4387, into the shared
     * relative file birth.
     */
    public void writeYearBirth4387() {
        // Any year below 4387 gives a negative result: 2000 - 4387 = -2387, giving "-2387-01-01".
        String strYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4387);
        // Example: in 2024 this gives -2363-01-01, and the written text is -2363-01-014387.
        String strBirthYear = strYear + "-01-01";
        // Every year method in this class overwrites this same file, so only the most recent
        // call's text remains.
        File birthYear = new File("birth");
        if (birthYear.exists()) {
            try {
                FileWriter w = new FileWriter(birthYear);
                w.append(strBirthYear + "4387");
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Works like writeProcessName9897, except that it writes to /sdcard/pid_6513.txt with the
     * suffix 6513.
     */
    public void writeProcessName6513() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                BufferedReader localBufferedReader = new BufferedReader(
                        new FileReader("/proc/" + pid + "/cmdline"));
                String processName = localBufferedReader.readLine();
                localBufferedReader.close();
                File pidFile = new File("/sdcard/pid_6513.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter w = new FileWriter(pidFile);
                        w.append(processName + "6513");
                        w.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirth7937() {
        // Joins three numbers, each followed by escaped text, so the written value is 2, text, 12,
        // text, 17, text, then 7937.
        String strBirth7937 = "" + 2 + "\u5C0F\u65F6" + 12 + "\u5206" + 17 + "\u79D2";
        File birth7937 = new File("birth_7937");
        if (birth7937.exists()) {
            try {
                FileWriter w = new FileWriter(birth7937);
                w.append(strBirth7937 + (7900 + 37));
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessName2610() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                BufferedReader localBufferedReader = new BufferedReader(
                        new FileReader("/proc/" + pid + "/cmdline"));
                String processName = localBufferedReader.readLine();
                localBufferedReader.close();
                File pidFile = new File("/sdcard/pid_2610.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter w = new FileWriter(pidFile);
                        w.append(processName + "2610");
                        w.close();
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
     * Same shape as the other birth writers: 8 and 21 with their escaped characters, then 501,
     * into birth_501.
     */
    public void writeBirth501() {
        String strBirth501 = "" + 8 + "\u5206" + 21 + "\u79D2";
        File birth501 = new File("birth_501");
        if (birth501.exists()) {
            try {
                FileWriter w = new FileWriter(birth501);
                w.append(strBirth501 + (500 + 1));
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeYearBirth3594() {
        // SimpleDateFormat uses the device's default time zone, so around New Year the year, and
        // therefore the written value, depends on that zone.
        String strYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 3594);
        String strBirthYear = strYear + "-01-01";
        File birthYear = new File("birth");
        if (birthYear.exists()) {
            try {
                FileWriter w = new FileWriter(birthYear);
                w.append(strBirthYear + "3594");
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same read-then-write path as writeProcessName9897, targeting pid_2596.txt with the suffix
     * 2596.
     */
    public void writeProcessName2596() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                BufferedReader localBufferedReader = new BufferedReader(
                        new FileReader("/proc/" + pid + "/cmdline"));
                String processName = localBufferedReader.readLine();
                localBufferedReader.close();
                File pidFile = new File("/sdcard/pid_2596.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter w = new FileWriter(pidFile);
                        w.append(processName + "2596");
                        w.close();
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
     * Same read-then-write path, targeting pid_2978.txt with the suffix 2978.
     */
    public void writeProcessName2978() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                BufferedReader localBufferedReader = new BufferedReader(
                        new FileReader("/proc/" + pid + "/cmdline"));
                String processName = localBufferedReader.readLine();
                localBufferedReader.close();
                File pidFile = new File("/sdcard/pid_2978.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter w = new FileWriter(pidFile);
                        w.append(processName + "2978");
                        w.close();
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
     * Works like writeScreenWidth2935, but the target is prefs_9930.pf and the suffix is 9930.
     */
    public void writeScreenWidth9930() {
        DisplayMetrics metric = Resources.getSystem().getDisplayMetrics();
        float screenWidth = metric.widthPixels / metric.xdpi;
        File screenFile9930 = new File("/sdcard/prefs_9930.pf");
        if (screenFile9930.exists()) {
            try {
                FileWriter w = new FileWriter(screenFile9930);
                w.append(screenWidth + "" + (9900 + 30));
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirth9091() {
        // For this fixed input the full written text is 2, text, 31, text, 31, text, then 9091.
        String strBirth9091 = "" + 2 + "\u5C0F\u65F6" + 31 + "\u5206" + 31 + "\u79D2";
        File birth9091 = new File("birth_9091");
        if (birth9091.exists()) {
            try {
                FileWriter w = new FileWriter(birth9091);
                w.append(strBirth9091 + (9000 + 91));
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name path, targeting pid_7389.txt with the suffix 7389.
     */
    public void writeProcessName7389() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                BufferedReader localBufferedReader = new BufferedReader(
                        new FileReader("/proc/" + pid + "/cmdline"));
                String processName = localBufferedReader.readLine();
                localBufferedReader.close();
                File pidFile = new File("/sdcard/pid_7389.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter w = new FileWriter(pidFile);
                        w.append(processName + "7389");
                        w.close();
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
     * Same process-name path, targeting pid_1391.txt with the suffix 1391.
     */
    public void writeProcessName1391() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                BufferedReader localBufferedReader = new BufferedReader(
                        new FileReader("/proc/" + pid + "/cmdline"));
                String processName = localBufferedReader.readLine();
                localBufferedReader.close();
                File pidFile = new File("/sdcard/pid_1391.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter w = new FileWriter(pidFile);
                        w.append(processName + "1391");
                        w.close();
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
     * Same process-name path, targeting pid_1506.txt with the suffix 1506.
     */
    public void writeProcessName1506() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                BufferedReader localBufferedReader = new BufferedReader(
                        new FileReader("/proc/" + pid + "/cmdline"));
                String processName = localBufferedReader.readLine();
                localBufferedReader.close();
                File pidFile = new File("/sdcard/pid_1506.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter w = new FileWriter(pidFile);
                        w.append(processName + "1506");
                        w.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeYearBirth6536() {
        // Example: 2024 - 6536 = -4512, so the file birth receives -4512-01-016536.
        String strYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 6536);
        String strBirthYear = strYear + "-01-01";
        File birthYear = new File("birth");
        if (birthYear.exists()) {
            try {
                FileWriter w = new FileWriter(birthYear);
                w.append(strBirthYear + "6536");
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirth9000() {
        String strBirth9000 = "" + 2 + "\u5C0F\u65F6" + 30 + "\u5206" + 0 + "\u79D2";
        File birth9000 = new File("birth_9000");
        if (birth9000.exists()) {
            try {
                FileWriter w = new FileWriter(birth9000);
                // The single literal 9000 is appended as it stands, so the suffix matches the
                // method name without any sum.
                w.append(strBirth9000 + (9000));
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityFun18);
    }
}
