/*
 * An Activity that shows one layout and carries public write routines that share no fields and are
 * not called from onCreate. Each routine builds a text value: a duration in Chinese hour, minute
 * and second units, the current year minus a constant plus "-01-01", the process command line, or
 * the screen width in inches. It then appends a numeric suffix and overwrites a file with the
 * result, but only when that file already exists. The year routines all write the relative file
 * "birth", the same name Styling3Activity's year routines use, so within one working directory the
 * latest call wins. Failures are printed and swallowed.
 */
package com.norvilia.closefriends.feature.Polymorphism10;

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
 * Holds no state; the process routines make up the largest group of its write routines.
 */
public class Synchronous13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called first because the framework requires it before a subclass sets its content.
        super.onCreate(savedInstanceState);
        // Content comes from the layout id in LayoutIds.activity_synchronous13.
        setContentView(LayoutIds.activity_synchronous13);
    }

    public void writeDurationRecord1188() {
        // 19 min 48 s; 19×60+48 = 1188, the number reused in the file name and as the suffix.
        String content = 19 + "分" + 48 + "秒";

        File birthFile = new File("birth_1188");

        // The existence check comes first because FileWriter would create a missing file; without
        // the file, nothing is written.
        if (birthFile.exists()) {
            try {
                // The file is truncated on open, so afterwards it holds only this call's text.
                FileWriter fw = new FileWriter(birthFile);
                // Ends as "19分48秒1188", with the suffix directly after 秒.
                content = content + 1188;
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                // Open, write and close errors are printed only; no exception reaches the caller.
                e.printStackTrace();
            }
        }
    }

    public void writeProcessRecord9967() {
        // On API 28 and above only Application.getProcessName() runs; its result is not kept and
        // no file is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();

                String processName;
                // Below API 28 the pid from myPid() picks the /proc entry; for example, pid 4321
                // reads /proc/4321/cmdline.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Reads up to the first line break, so the NUL separators in cmdline are kept; an
                // empty file gives null.
                processName = reader.readLine();
                // A read failure goes to the outer catch and skips the write step.
                reader.close();

                // Absolute shared-storage path; nothing is written unless the file already exists.
                File birthFile = new File("/sdcard/pid_9967.txt");

                if (birthFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(birthFile);
                        // For example, a read line "app" becomes "app9967", and a null line
                        // becomes "null9967".
                        processName = processName + 9967;
                        fw.append(processName);
                        fw.close();
                    } catch (IOException e) {
                        // Only write errors land here; the outer catch handles the /proc read.
                        e.printStackTrace();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessRecord8657() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Same branch rule as writeProcessRecord9967; only the output file and the suffix 8657
            // differ.
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();

                String processName;
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();

                File birthFile = new File("/sdcard/pid_8657.txt");

                if (birthFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(birthFile);
                        processName = processName + 8657;
                        fw.append(processName);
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

    public void writeYearRecord1426() {
        // With year Y the value is Y−1426.
        int age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 1426;

        // The result is the year Y−1426 with a fixed "-01-01" month and day.
        String dateOfBirth = age + "-01-01";

        // Relative name shared with every year routine in both Activities; each write replaces the
        // last.
        File birthFile = new File("birth");

        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                // Yields "(Y−1426)-01-011426", with the constant joined and no separator.
                dateOfBirth = dateOfBirth + 1426;
                fw.append(dateOfBirth);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationRecord8999() {
        // 2 h 29 min 59 s: 2×3600+29×60+59 = 8999, matching the suffix.
        String content = 2 + "小时" + 29 + "分" + 59 + "秒";

        File birthFile = new File("birth_8999");

        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                content = content + 8999;
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationRecord1265() {
        // 21 min 5 s; 21×60+5 = 1265, the suffix and the file number.
        String content = 21 + "分" + 5 + "秒";

        File birthFile = new File("birth_1265");

        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                content = content + 1265;
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationRecord907() {
        // 15 min 7 s; 15×60+7 = 907, the suffix for birth_907.
        String content = 15 + "分" + 7 + "秒";

        File birthFile = new File("birth_907");

        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                content = content + 907;
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeYearRecord8469() {
        // Y−8469 is negative for any year below 8469, so the text then opens with a minus sign.
        int age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 8469;

        String dateOfBirth = age + "-01-01";

        File birthFile = new File("birth");

        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                dateOfBirth = dateOfBirth + 8469;
                fw.append(dateOfBirth);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationRecord3046() {
        // 50 min 46 s; 50×60+46 = 3046.
        String content = 50 + "分" + 46 + "秒";

        File birthFile = new File("birth_3046");

        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                content = content + 3046;
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayRecord7752() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Integer pixels divided by float dpi gives the width in inches; for example, 1080 px at
        // 540 dpi gives 2.0, so the file gets "2.07752".
        float height = dm.widthPixels / dm.xdpi;

        File prefsFile = new File("/sdcard/prefs_7752.pf");

        if (prefsFile.exists()) {
            try {
                FileWriter fw = new FileWriter(prefsFile);
                // The float is turned into text by concatenation, and its last digit runs straight
                // into the 7752 suffix.
                String content = height + "";
                content = content + 7752;
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessRecord8698() {
        // API 28 and above takes the getProcessName() path and writes nothing; older releases
        // write to pid_8698.txt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();

                String processName;
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();

                File birthFile = new File("/sdcard/pid_8698.txt");

                if (birthFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(birthFile);
                        processName = processName + 8698;
                        fw.append(processName);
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

    public void writeDisplayRecord9657() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Same inches value as the other display routines; the target here is prefs_9657.pf.
        float height = dm.widthPixels / dm.xdpi;

        File prefsFile = new File("/sdcard/prefs_9657.pf");

        if (prefsFile.exists()) {
            try {
                FileWriter fw = new FileWriter(prefsFile);
                String content = height + "";
                content = content + 9657;
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessRecord1237() {
        // Same flow as the other process routines, with 1237 as both the suffix and the file
        // number.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();

                String processName;
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();

                File birthFile = new File("/sdcard/pid_1237.txt");

                if (birthFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(birthFile);
                        processName = processName + 1237;
                        fw.append(processName);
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

    public void writeDisplayRecord2364() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // For example, 720 px at 320 dpi gives 2.25, stored as "2.252364".
        float height = dm.widthPixels / dm.xdpi;

        File prefsFile = new File("/sdcard/prefs_2364.pf");

        if (prefsFile.exists()) {
            try {
                FileWriter fw = new FileWriter(prefsFile);
                String content = height + "";
                content = content + 2364;
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayRecord59() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // The suffix is only two digits, so the text is the inches value followed by "59".
        float height = dm.widthPixels / dm.xdpi;

        File prefsFile = new File("/sdcard/prefs_59.pf");

        if (prefsFile.exists()) {
            try {
                FileWriter fw = new FileWriter(prefsFile);
                String content = height + "";
                content = content + 59;
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessRecord4372() {
        // API 28 and above only queries the name; below it, pid_4372.txt receives the cmdline text
        // plus "4372".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();

                String processName;
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();

                File birthFile = new File("/sdcard/pid_4372.txt");

                if (birthFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(birthFile);
                        processName = processName + 4372;
                        fw.append(processName);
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

    public void writeYearRecord7807() {
        // Y−7807, negative for any year below 7807.
        int age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 7807;

        String dateOfBirth = age + "-01-01";

        File birthFile = new File("birth");

        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                // Overwrites the shared "birth" file that the other year routines also target.
                dateOfBirth = dateOfBirth + 7807;
                fw.append(dateOfBirth);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeYearRecord6127() {
        // Y−6127, then "-01-01" and "6127".
        int age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 6127;

        String dateOfBirth = age + "-01-01";

        File birthFile = new File("birth");

        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                dateOfBirth = dateOfBirth + 6127;
                fw.append(dateOfBirth);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessRecord1589() {
        // The same two branches again; the older-release path writes to pid_1589.txt only if it
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();

                String processName;
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();

                File birthFile = new File("/sdcard/pid_1589.txt");

                if (birthFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(birthFile);
                        processName = processName + 1589;
                        fw.append(processName);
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

    public void writeProcessRecord640() {
        // Same split; on older releases pid_640.txt receives the cmdline text plus "640".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();

                String processName;
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();

                File birthFile = new File("/sdcard/pid_640.txt");

                if (birthFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(birthFile);
                        processName = processName + 640;
                        fw.append(processName);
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

}
