/*
 * An Activity that shows one layout and carries public write routines that share no fields and are
 * not called from onCreate. Each routine builds a short text value: a duration in Chinese minute
 * and second units, the current year minus a constant followed by "-01-01", the process command
 * line, or the screen width in inches. It then appends a numeric suffix and overwrites a file with
 * the result, but only when that file already exists. All the year routines target the one
 * relative file "birth", so when several run, the last one's text is what remains. Each other
 * routine names its own file, and I/O failures are printed and swallowed.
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
 * Declares no fields, so each routine gathers its input fresh on every call and the routines may
 * run in any order; only the shared "birth" file links them.
 */
public class Styling3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first; the Activity framework throws if a subclass skips super.onCreate.
        super.onCreate(savedInstanceState);
        // Sets the screen from the layout id held in LayoutIds.activity_styling3; none of the
        // write routines run from here.
        setContentView(LayoutIds.activity_styling3);
    }

    public void writeDurationRecord1546() {
        // 分 and 秒 mark minutes and seconds, so this reads 25 min 46 s; 25×60+46 = 1546, the same
        // number used in the file name and appended below.
        String content = 25 + "分" + 46 + "秒";

        File birthFile = new File("birth_1546");

        // Writes only into a file that already exists, because FileWriter would otherwise create
        // it; with no file the method does nothing.
        if (birthFile.exists()) {
            try {
                // Opened without the append flag, so the old contents are truncated and replaced,
                // not extended.
                FileWriter fw = new FileWriter(birthFile);
                // Joined with no separator: the file ends up holding "25分46秒1546".
                content = content + 1546;
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                // Any failure to open, write or close is printed and swallowed; the caller gets a
                // normal return either way.
                e.printStackTrace();
            }
        }
    }

    public void writeYearRecord419() {
        // With formatted year Y the value is Y−419.
        int age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 419;

        // Produces the year Y−419 followed by "-01-01"; the month and day are fixed, and only the
        // year part varies.
        String dateOfBirth = age + "-01-01";

        // Relative name shared by every year routine here and resolved against the process working
        // directory, so each call overwrites the text the previous one left.
        File birthFile = new File("birth");

        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                // Gives "(Y−419)-01-01419": the constant runs straight on from the day digits.
                dateOfBirth = dateOfBirth + 419;
                fw.append(dateOfBirth);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationRecord9066() {
        String content = 2 + "小时" + 31 + "分" + 6 + "秒";

        File birthFile = new File("birth_9066");

        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                content = content + 9066;
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessRecord7754() {
        // From API 28 the name comes from Application.getProcessName(); the returned value is not
        // stored and this branch writes no file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();

                String processName;
                // Older releases read /proc/<pid>/cmdline instead; for example, pid 1234 opens
                // /proc/1234/cmdline.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine splits only at line breaks, so NUL separators inside cmdline remain in
                // the text; an empty file returns null, which the concatenation below turns into
                // "null7754".
                processName = reader.readLine();
                // An IOException while reading jumps to the outer catch, so the write step is
                // skipped entirely.
                reader.close();

                // Absolute path on shared storage, unlike the relative birth files; it must
                // already exist for anything to be written.
                File birthFile = new File("/sdcard/pid_7754.txt");

                if (birthFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(birthFile);
                        processName = processName + 7754;
                        fw.append(processName);
                        fw.close();
                    } catch (IOException e) {
                        // This inner catch covers only the write; the outer one handles read
                        // failures.
                        e.printStackTrace();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayRecord1044() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // An int divided by a float gives float division: the horizontal size in inches, e.g. 1080
        // px at 432 dpi gives 2.5.
        float height = dm.widthPixels / dm.xdpi;

        File prefsFile = new File("/sdcard/prefs_1044.pf");

        if (prefsFile.exists()) {
            try {
                FileWriter fw = new FileWriter(prefsFile);
                // The float becomes text through concatenation, e.g. "2.5"; with 1044 appended,
                // the file holds "2.51044".
                String content = height + "";
                content = content + 1044;
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessRecord4868() {
        // Same split as the other process routine: API 28 and above only queries the name, while
        // older releases read cmdline and write pid_4868.txt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();

                String processName;
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();

                File birthFile = new File("/sdcard/pid_4868.txt");

                if (birthFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(birthFile);
                        // A null line from an empty cmdline becomes "null4868" here.
                        processName = processName + 4868;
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

    public void writeYearRecord8657() {
        // With the formatted year Y this is Y−8657, which is negative for any year below 8657, so
        // the text then starts with a minus sign.
        int age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 8657;

        String dateOfBirth = age + "-01-01";

        File birthFile = new File("birth");

        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                // Replaces whatever any other year routine last left in "birth".
                dateOfBirth = dateOfBirth + 8657;
                fw.append(dateOfBirth);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeYearRecord9982() {
        // Y−9982 is negative for any year below 9982, so the written text then begins with a minus
        // sign.
        int age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 9982;

        String dateOfBirth = age + "-01-01";

        File birthFile = new File("birth");

        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                dateOfBirth = dateOfBirth + 9982;
                fw.append(dateOfBirth);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationRecord7267() {
        // 小时 marks hours, so this is 2 h 1 min 7 s; 2×3600+1×60+7 = 7267, the suffix used below.
        String content = 2 + "小时" + 1 + "分" + 7 + "秒";

        File birthFile = new File("birth_7267");

        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                content = content + 7267;
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeYearRecord321() {
        // Y−321, then "-01-01" and "321" appended, giving "(Y−321)-01-01321".
        int age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 321;

        String dateOfBirth = age + "-01-01";

        File birthFile = new File("birth");

        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                dateOfBirth = dateOfBirth + 321;
                fw.append(dateOfBirth);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayRecord301() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Same width-in-inches value as the other display routines; only the file name and the
        // suffix 301 differ.
        float height = dm.widthPixels / dm.xdpi;

        File prefsFile = new File("/sdcard/prefs_301.pf");

        if (prefsFile.exists()) {
            try {
                FileWriter fw = new FileWriter(prefsFile);
                String content = height + "";
                content = content + 301;
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessRecord4221() {
        // API 28 and above only queries the name; older releases write the cmdline text plus 4221
        // into pid_4221.txt if that file exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();

                String processName;
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();

                File birthFile = new File("/sdcard/pid_4221.txt");

                if (birthFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(birthFile);
                        processName = processName + 4221;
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

    public void writeDurationRecord1154() {
        // 19 min 14 s; 19×60+14 = 1154, matching the suffix and the file name.
        String content = 19 + "分" + 14 + "秒";

        File birthFile = new File("birth_1154");

        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                content = content + 1154;
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeYearRecord5857() {
        // Y−5857 is negative for any year below 5857; the written text is that value, then
        // "-01-01" and "5857".
        int age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 5857;

        String dateOfBirth = age + "-01-01";

        File birthFile = new File("birth");

        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                dateOfBirth = dateOfBirth + 5857;
                fw.append(dateOfBirth);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeYearRecord6196() {
        // Y−6196; like every year routine here, the result lands in the one shared "birth" file.
        int age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 6196;

        String dateOfBirth = age + "-01-01";

        File birthFile = new File("birth");

        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                dateOfBirth = dateOfBirth + 6196;
                fw.append(dateOfBirth);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeYearRecord476() {
        // Y−476, with "-01-01476" after it once the date suffix and the constant are joined.
        int age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 476;

        String dateOfBirth = age + "-01-01";

        File birthFile = new File("birth");

        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                dateOfBirth = dateOfBirth + 476;
                fw.append(dateOfBirth);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayRecord6041() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Recomputed on every call; the result is written to prefs_6041.pf only if that file
        // exists.
        float height = dm.widthPixels / dm.xdpi;

        File prefsFile = new File("/sdcard/prefs_6041.pf");

        if (prefsFile.exists()) {
            try {
                FileWriter fw = new FileWriter(prefsFile);
                String content = height + "";
                content = content + 6041;
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayRecord2648() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // For example, 720 px at 320 dpi gives 2.25, written as "2.252648" once the suffix is
        // appended.
        float height = dm.widthPixels / dm.xdpi;

        File prefsFile = new File("/sdcard/prefs_2648.pf");

        if (prefsFile.exists()) {
            try {
                FileWriter fw = new FileWriter(prefsFile);
                String content = height + "";
                content = content + 2648;
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeYearRecord5702() {
        // Y−5702; the year routines differ only by this constant, which is also appended after
        // "-01-01".
        int age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 5702;

        String dateOfBirth = age + "-01-01";

        File birthFile = new File("birth");

        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                dateOfBirth = dateOfBirth + 5702;
                fw.append(dateOfBirth);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeYearRecord6960() {
        // Y−6960 followed by "-01-01" and "6960"; the last year routine to run decides what
        // "birth" holds.
        int age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 6960;

        String dateOfBirth = age + "-01-01";

        File birthFile = new File("birth");

        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                dateOfBirth = dateOfBirth + 6960;
                fw.append(dateOfBirth);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
