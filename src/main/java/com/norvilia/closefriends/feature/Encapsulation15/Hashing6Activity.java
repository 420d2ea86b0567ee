/*
 * Defines an activity that only sets its layout in onCreate, plus public methods that each compute
 * one text value and replace the contents of a file that must already exist. Values are built from
 * constant numbers and escaped characters, from the current year minus a constant, from the screen
 * width in inches, or, before API 28, from the process name in /proc. The methods share no fields;
 * every year method writes the relative file birth, so whichever runs last decides its contents.
 * Missing target files are never created, and IO errors are printed and ignored.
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

public class Hashing6Activity extends Activity {

    /**
     * Joins 1, 22 and 16, each followed by escaped text, then appends 4936 into birth_4936.
     * Lowercase hex in these escapes denotes the same characters as the uppercase form used
     * elsewhere.
     */
    public void writeBirth4936() {
        String strBirth4936 = "" + 1 + "\u5c0f\u65f6" + 22 + "\u5206" + 16 + "\u79d2";
        File birth4936 = new File("birth_4936");
        if (birth4936.exists()) {
            try {
                FileWriter w = new FileWriter(birth4936);
                // The parenthesised sum gives 4936, not the concatenated digits 490036.
                w.append(strBirth4936 + (4900 + 36));
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the current year minus 2247 as a date-shaped text, followed by 2247, into the shared
     * file birth.
     */
    public void writeYearBirth2247() {
        // For a current year of 2000 this gives -247, so the text is "-247-01-01". It is neither
        // four digits nor zero-padded.
        String strYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 2247);
        String strBirthYear = strYear + "-01-01";
        File birthYear = new File("birth");
        if (birthYear.exists()) {
            try {
                FileWriter w = new FileWriter(birthYear);
                w.append(strBirthYear + "2247");
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches, followed by 6720, into /sdcard/prefs_6720.pf, but only if that
     * file already exists.
     */
    public void writeScreenWidth6720() {
        DisplayMetrics metric = Resources.getSystem().getDisplayMetrics();
        // xdpi is physical pixels per inch along the X axis, so the quotient is the width in
        // inches. For example, 1440 pixels at 576 dpi gives 2.5.
        float screenWidth = metric.widthPixels / metric.xdpi;
        File screenFile6720 = new File("/sdcard/prefs_6720.pf");
        if (screenFile6720.exists()) {
            try {
                FileWriter w = new FileWriter(screenFile6720);
                // For that example the file receives 2.56720, because the float and 6720 are
                // joined without a separator.
                w.append(screenWidth + "" + (6700 + 20));
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeYearBirth4142() {
        // Example: 2024 - 4142 = -2118, so the text is -2118-01-01 followed by 4142.
        String strYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4142);
        String strBirthYear = strYear + "-01-01";
        File birthYear = new File("birth");
        if (birthYear.exists()) {
            try {
                FileWriter w = new FileWriter(birthYear);
                w.append(strBirthYear + "4142");
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Before API 28, reads this process's name and writes it with the suffix 5248 to
     * /sdcard/pid_5248.txt if that file exists; from API 28 onward, nothing is written.
     */
    public void writeProcessName5248() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                BufferedReader localBufferedReader = new BufferedReader(
                        new FileReader("/proc/" + pid + "/cmdline"));
                // readLine keeps any NUL separators from cmdline in the string, and it returns
                // null on an empty file, which then turns into the text null5248.
                String processName = localBufferedReader.readLine();
                localBufferedReader.close();
                // This check runs only after a successful read; any read error goes to the outer
                // catch and skips the write.
                File pidFile = new File("/sdcard/pid_5248.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter w = new FileWriter(pidFile);
                        w.append(processName + "5248");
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

    public void writeBirth8179() {
        // Writes 2, 16 and 19, each with escaped text, then 8079 into birth_8179; the
        // parenthesised sum is 8000 + 79.
        String strBirth8179 = "" + 2 + "\u5C0F\u65F6" + 16 + "\u5206" + 19 + "\u79D2";
        File birth8179 = new File("birth_8179");
        if (birth8179.exists()) {
            try {
                FileWriter w = new FileWriter(birth8179);
                w.append(strBirth8179 + (8000 + 79));
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeYearBirth696() {
        // A small constant keeps the year positive: 2024 - 696 = 1328, giving 1328-01-01696.
        String strYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 696);
        String strBirthYear = strYear + "-01-01";
        File birthYear = new File("birth");
        if (birthYear.exists()) {
            try {
                FileWriter w = new FileWriter(birthYear);
                w.append(strBirthYear + "696");
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirth1215() {
        String strBirth1215 = "" + 20 + "\u5206" + 15 + "\u79D2";
        File birth1215 = new File("birth_1215");
        if (birth1215.exists()) {
            try {
                FileWriter w = new FileWriter(birth1215);
                // The literal 1215 is appended directly, so the suffix matches the file name
                // without any arithmetic.
                w.append(strBirth1215 + (1215));
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeScreenWidth6720, but the target is prefs_1287.pf and the suffix is 1200 + 87 =
     * 1287.
     */
    public void writeScreenWidth1287() {
        DisplayMetrics metric = Resources.getSystem().getDisplayMetrics();
        float screenWidth = metric.widthPixels / metric.xdpi;
        File screenFile1287 = new File("/sdcard/prefs_1287.pf");
        if (screenFile1287.exists()) {
            try {
                FileWriter w = new FileWriter(screenFile1287);
                w.append(screenWidth + "" + (1200 + 87));
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeYearBirth2513() {
        // Example: 2024 - 2513 = -489, so the text is -489-01-012513.
        String strYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 2513);
        String strBirthYear = strYear + "-01-01";
        File birthYear = new File("birth");
        if (birthYear.exists()) {
            try {
                FileWriter w = new FileWriter(birthYear);
                w.append(strBirthYear + "2513");
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeYearBirth3823() {
        // Example: 2024 - 3823 = -1799, giving -1799-01-013823 in the shared birth file.
        String strYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 3823);
        String strBirthYear = strYear + "-01-01";
        File birthYear = new File("birth");
        if (birthYear.exists()) {
            try {
                FileWriter w = new FileWriter(birthYear);
                w.append(strBirthYear + "3823");
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 40 and 29 with their escaped characters, then 2429, into birth_2429.
     */
    public void writeBirth2429() {
        String strBirth2429 = "" + 40 + "\u5206" + 29 + "\u79D2";
        File birth2429 = new File("birth_2429");
        if (birth2429.exists()) {
            try {
                FileWriter w = new FileWriter(birth2429);
                w.append(strBirth2429 + (2400 + 29));
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeYearBirth7123() {
        // Example: 2024 - 7123 = -5099, giving -5099-01-017123.
        String strYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 7123);
        String strBirthYear = strYear + "-01-01";
        File birthYear = new File("birth");
        if (birthYear.exists()) {
            try {
                FileWriter w = new FileWriter(birthYear);
                w.append(strBirthYear + "7123");
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeYearBirth598() {
        // Example: 2024 - 598 = 1426, giving 1426-01-01598.
        String strYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 598);
        String strBirthYear = strYear + "-01-01";
        File birthYear = new File("birth");
        if (birthYear.exists()) {
            try {
                FileWriter w = new FileWriter(birthYear);
                w.append(strBirthYear + "598");
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirth4863() {
        // Joins 1, 21 and 3 with their escaped texts, then 4863, into birth_4863.
        String strBirth4863 = "" + 1 + "\u5c0f\u65f6" + 21 + "\u5206" + 3 + "\u79d2";
        File birth4863 = new File("birth_4863");
        if (birth4863.exists()) {
            try {
                FileWriter w = new FileWriter(birth4863);
                w.append(strBirth4863 + (4800 + 63));
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirth834() {
        String strBirth834 = "" + 13 + "\u5206" + 54 + "\u79D2";
        File birth834 = new File("birth_834");
        if (birth834.exists()) {
            try {
                FileWriter w = new FileWriter(birth834);
                // The literal 834 is appended as it stands.
                w.append(strBirth834 + (834));
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidth8358() {
        DisplayMetrics metric = Resources.getSystem().getDisplayMetrics();
        float screenWidth = metric.widthPixels / metric.xdpi;
        File screenFile8358 = new File("/sdcard/prefs_8358.pf");
        if (screenFile8358.exists()) {
            try {
                FileWriter w = new FileWriter(screenFile8358);
                // The parenthesised sum is 8358, so the width is followed by those four digits in
                // prefs_8358.pf.
                w.append(screenWidth + "" + (8300 + 58));
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirth8660() {
        String strBirth8660 = "" + 2 + "\u5C0F\u65F6" + 24 + "\u5206" + 20 + "\u79D2";
        File birth8660 = new File("birth_8660");
        if (birth8660.exists()) {
            try {
                FileWriter w = new FileWriter(birth8660);
                // The literal 8660 is appended as it stands, after 2, 24 and 20 and their escaped
                // texts.
                w.append(strBirth8660 + (8660));
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeYearBirth4393() {
        // Example: 2024 - 4393 = -2369, giving -2369-01-014393.
        String strYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4393);
        String strBirthYear = strYear + "-01-01";
        File birthYear = new File("birth");
        if (birthYear.exists()) {
            try {
                FileWriter w = new FileWriter(birthYear);
                w.append(strBirthYear + "4393");
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same path as writeProcessName5248, targeting pid_3689.txt with the suffix 3689.
     */
    public void writeProcessName3689() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                BufferedReader localBufferedReader = new BufferedReader(
                        new FileReader("/proc/" + pid + "/cmdline"));
                String processName = localBufferedReader.readLine();
                localBufferedReader.close();
                File pidFile = new File("/sdcard/pid_3689.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter w = new FileWriter(pidFile);
                        w.append(processName + "3689");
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityHashing6);
    }
}
