/*
 * Displays its own layout in onCreate and holds standalone public methods, none called from
 * onCreate, that each overwrite one file with a generated string, and only when that file already
 * exists. A string is either the system display width in inches, a fixed hours/minutes/seconds
 * text, a January 1 date counted back from the current year, or, on releases before Android P, the
 * process command line read from /proc. Each result ends in a numeric suffix that also names the
 * target file, except in the birth-year methods, which all share the relative file birth. There is
 * no shared state, so call order only matters for that birth file, where the last write wins;
 * every I/O failure is printed and swallowed.
 */
package com.norvilia.closefriends.feature.Object14;

import res.LayoutIds;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Character19Activity extends Activity {
    /**
     * Computes the display width in inches from the system metrics and writes it plus 3906 to an
     * existing file on shared storage.
     */
    public void writeScreenRatio3906() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // An int divided by the float xdpi gives a float; for example 720 px at 320 dpi gives
        // 2.25.
        float screeRatio = dm.widthPixels / dm.xdpi;
        // Continuing the example, the content is "2.253906", the suffix running straight on from
        // the float digits.
        String content = screeRatio + "3906";

        // Must already exist on shared storage, or the method does nothing.
        File prefs_3906 = new File("/sdcard/prefs_3906.pf");
        if (prefs_3906.exists()) {
            try {
                // The writer truncates the file on open, so only this one value remains after the
                // call.
                FileWriter writer = new FileWriter(prefs_3906);
                writer.append(content);
                writer.close();
            } catch (IOException e){
                // The exception is printed and the method returns normally.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes fixed time text, not the clock, to a relative file.
     */
    public void writeBirthTime7977() {
        // Builds "2小时12分57秒", that is, 2 hours 12 minutes 57 seconds; the leading "" makes every +
        // a string concatenation.
        String curTime = "" + 2 + "小时" + 12 + "分" + 57 + "秒";
        String content = curTime + "7977";
        // Resolved against the process's current working directory, not an app-specific directory,
        // and written only if present.
        File birthFile = new File("birth_7977");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(content);
                writer.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Below Android P, reads this process's command line and writes it plus 4019 to shared
     * storage; from P onward it only asks Application.getProcessName().
     */
    public void writeProcessCmdline4019() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // Builds /proc/<own pid>/cmdline, whose arguments are NUL-separated, so the whole
                // list comes back as one line with embedded NUL characters.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // An empty cmdline makes readLine return null, which then becomes the text
                // "null4019".
                String cmdline = cmdlineReader.readLine();
                // The reader is closed before the write so that the /proc file is no longer held
                // open.
                cmdlineReader.close();
                String content = cmdline + "4019";
                // The target name carries the same suffix and must already exist.
                File pid_4019 = new File("/sdcard/pid_4019.txt");
                if (pid_4019.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pid_4019);
                        writer.append(content);
                        writer.close();
                    } catch (IOException e){
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeProcessCmdline4019, with 4314 as the suffix and in the file name.
     */
    public void writeProcessCmdline4314() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                String content = cmdline + "4314";
                File pid_4314 = new File("/sdcard/pid_4314.txt");
                if (pid_4314.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pid_4314);
                        writer.append(content);
                        writer.close();
                    } catch (IOException e){
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthTime3795() {
        // Gives "1小时3分15秒3795" with the suffix.
        String curTime = "" + 1 + "小时" + 3 + "分" + 15 + "秒";
        String content = curTime + "3795";
        File birthFile = new File("birth_3795");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(content);
                writer.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    public void writeBirthTime3674() {
        // Gives "1小时1分14秒3674"; none of the parts are zero-padded.
        String curTime = "" + 1 + "小时" + 1 + "分" + 14 + "秒";
        String content = curTime + "3674";
        File birthFile = new File("birth_3674");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(content);
                writer.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writeScreenRatio3906, using 2621 for the suffix and the file name.
     */
    public void writeScreenRatio2621() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screeRatio = dm.widthPixels / dm.xdpi;
        String content = screeRatio + "2621";

        File prefs_2621 = new File("/sdcard/prefs_2621.pf");
        if (prefs_2621.exists()) {
            try {
                FileWriter writer = new FileWriter(prefs_2621);
                writer.append(content);
                writer.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeProcessCmdline4019, using 9689.
     */
    public void writeProcessCmdline9689() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                String content = cmdline + "9689";
                File pid_9689 = new File("/sdcard/pid_9689.txt");
                if (pid_9689.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pid_9689);
                        writer.append(content);
                        writer.close();
                    } catch (IOException e){
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a January 1 date counted back from the current year to the shared relative file
     * birth.
     */
    public void writeBirthYear3164() {
        // Formats today's year in the default time zone as four digits so it parses cleanly as an
        // int.
        String curYear = new SimpleDateFormat("yyyy").format(new Date());
        int maxYear = Integer.valueOf(curYear);
        // For a current year Y this is Y - 3164, so it is negative whenever Y is below 3164.
        int birthYear = maxYear - 3164;
        String birthday = "" + birthYear;
        // The text is always the year followed by -01-01, and below the suffix is added, so a year
        // of -5 would give "-5-01-013164".
        String birthdayStr = birthday + "-01-01";

        // The same file is used by writeBirthYear2577 and writeBirthYear8646, so whichever runs
        // last decides the content.
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter birthWriter = new FileWriter(birthFile);
                birthWriter.append(birthdayStr + "3164");
                birthWriter.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    public void writeBirthTime7144() {
        // Gives "1小时59分4秒7144".
        String curTime = "" + 1 + "小时" + 59 + "分" + 4 + "秒";
        String content = curTime + "7144";
        File birthFile = new File("birth_7144");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(content);
                writer.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeProcessCmdline4019, using 9508.
     */
    public void writeProcessCmdline9508() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                String content = cmdline + "9508";
                File pid_9508 = new File("/sdcard/pid_9508.txt");
                if (pid_9508.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pid_9508);
                        writer.append(content);
                        writer.close();
                    } catch (IOException e){
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writeScreenRatio3906, using 7028 for the suffix and the file name.
     */
    public void writeScreenRatio7028() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screeRatio = dm.widthPixels / dm.xdpi;
        String content = screeRatio + "7028";

        File prefs_7028 = new File("/sdcard/prefs_7028.pf");
        if (prefs_7028.exists()) {
            try {
                FileWriter writer = new FileWriter(prefs_7028);
                writer.append(content);
                writer.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    public void writeBirthTime6789() {
        // Gives "1小时53分9秒6789".
        String curTime = "" + 1 + "小时" + 53 + "分" + 9 + "秒";
        String content = curTime + "6789";
        File birthFile = new File("birth_6789");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(content);
                writer.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    public void writeBirthTime9564() {
        // Gives "2小时39分24秒9564".
        String curTime = "" + 2 + "小时" + 39 + "分" + 24 + "秒";
        String content = curTime + "9564";
        File birthFile = new File("birth_9564");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(content);
                writer.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeBirthYear3164 but subtracts and appends 2577, overwriting the shared birth
     * file.
     */
    public void writeBirthYear2577() {
        String curYear = new SimpleDateFormat("yyyy").format(new Date());
        int maxYear = Integer.valueOf(curYear);
        int birthYear = maxYear - 2577;
        String birthday = "" + birthYear;
        String birthdayStr = birthday + "-01-01";

        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter birthWriter = new FileWriter(birthFile);
                birthWriter.append(birthdayStr + "2577");
                birthWriter.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writeScreenRatio3906, using 8204 for the suffix and the file name.
     */
    public void writeScreenRatio8204() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screeRatio = dm.widthPixels / dm.xdpi;
        String content = screeRatio + "8204";

        File prefs_8204 = new File("/sdcard/prefs_8204.pf");
        if (prefs_8204.exists()) {
            try {
                FileWriter writer = new FileWriter(prefs_8204);
                writer.append(content);
                writer.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    public void writeBirthTime3203() {
        // Minutes and seconds only: "53分23秒3203".
        String curTime = "" + 53 + "分" + 23 + "秒";
        String content = curTime + "3203";
        File birthFile = new File("birth_3203");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(content);
                writer.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeProcessCmdline4019, using 6020.
     */
    public void writeProcessCmdline6020() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                String content = cmdline + "6020";
                File pid_6020 = new File("/sdcard/pid_6020.txt");
                if (pid_6020.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pid_6020);
                        writer.append(content);
                        writer.close();
                    } catch (IOException e){
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeBirthYear3164 with 8646, which is the largest constant here and so gives the
     * earliest year.
     */
    public void writeBirthYear8646() {
        String curYear = new SimpleDateFormat("yyyy").format(new Date());
        int maxYear = Integer.valueOf(curYear);
        int birthYear = maxYear - 8646;
        String birthday = "" + birthYear;
        String birthdayStr = birthday + "-01-01";

        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter birthWriter = new FileWriter(birthFile);
                birthWriter.append(birthdayStr + "8646");
                birthWriter.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    public void writeBirthTime6529() {
        // Gives "1小时48分49秒6529".
        String curTime = "" + 1 + "小时" + 48 + "分" + 49 + "秒";
        String content = curTime + "6529";
        File birthFile = new File("birth_6529");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(content);
                writer.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, since Activity requires super.onCreate to be called.
        super.onCreate(savedInstanceState);
        // Inflates the layout whose id is held in the LayoutIds constants class.
        setContentView(LayoutIds.ACTIVITY_CHARACTER19);
    }
}
