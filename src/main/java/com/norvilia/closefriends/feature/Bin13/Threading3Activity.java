/*
 * Writes short text records into files that must already exist. Some methods build a date string
 * from the current year, some a fixed duration string, some the physical screen width, and some
 * the process command line, and each adds a method-specific number to the end. The save methods
 * take no arguments and share no fields; they interact only through the files. Every birth-date
 * method targets the same relative file "birth", so whichever runs last decides its content.
 * onCreate only inflates the layout and calls none of the save methods.
 */
package com.norvilia.closefriends.feature.Bin13;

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

public class Threading3Activity extends Activity {

    public void saveBirthYearRecord() {
        // Formats the current date with "yyyy" and parses the result back to an int, so
        // currentYear is the plain numeric year in the default time zone.
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue();
        // A four-digit year is smaller than 5415, so birthYear is negative and the written text
        // begins with a minus sign.
        int birthYear = currentYear - 5415;
        String dateStr = "" + birthYear + "-01-01";
        // The offset is concatenated straight after the "-01" day with no separator, so the day
        // digits and the 5415 run together in the file.
        String recordText = dateStr + 5415;

        // This is a relative path, so java.io.File resolves it against the process working
        // directory, not the app's private files directory.
        File f = new File("birth");
        // The method writes only when the file is already present; because FileWriter would
        // otherwise create it, a missing file means the method silently does nothing.
        if (f.exists()) {
            try {
                // This FileWriter constructor opens the file in overwrite mode, so the old content
                // is truncated and append leaves the record as the whole file body.
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(recordText);
                fileWriter.close();
            } catch (IOException e) {
                // I/O failures are only printed; the method returns normally and the caller cannot
                // tell whether the record was written.
                e.printStackTrace();
            }
        }
    }

    public void saveProcessCmdline() {
        // On API 28 (P) and above, the name comes from Application.getProcessName and is never
        // written; only older releases read /proc and may touch the file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the arguments separated by NUL bytes with no trailing
                // newline, so readLine returns the whole content with the NULs included, or null
                // if the file is empty.
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                // If readLine returned null, string concatenation gives "null5491" rather than
                // throwing.
                String recordText = processName + 5491;

                // This is an absolute path on shared external storage, so exists() and the write
                // depend on the app being able to see that location.
                File f = new File("/sdcard/pid_5491.txt");
                if (f.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(f);
                        fileWriter.append(recordText);
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // The outer catch covers opening and reading /proc; an IOException there skips the
                // write entirely.
                e.printStackTrace();
            }
        }
    }

    public void saveScreenDensity() {
        // Resources.getSystem() returns system-wide display metrics, not ones adjusted for this
        // activity's own configuration.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // An int divided by a float is float division, so the fraction is kept: the width in
        // pixels over the horizontal dots per inch gives the screen width in inches.
        float actualWidth = displayMetrics.widthPixels / displayMetrics.xdpi;

        // The float's text is followed directly by the digits, so a width of 2.5 is written as
        // "2.56569". If xdpi were 0, float division would give Infinity instead of throwing, and
        // "Infinity6569" would be written.
        String recordText = actualWidth + "6569";
        File f = new File("/sdcard/prefs_6569.pf");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(recordText);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveElapsedTime() {
        // Adding an int to a String switches to string concatenation, so the text is "1", an
        // escape sequence, "52", an escape sequence, "18", then an escape sequence. Nothing is
        // measured, so the content is identical on every call.
        String content = 1 + "\u5c0f\u65f6" + 52 + "\u5206" + 18 + "\u79d2";
        File f = new File("birth_6738");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                // The 6738 goes after the last escape and repeats the number in the file name.
                fileWriter.append(content + 6738);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This is the same routine as saveBirthYearRecord with offset 1189. Both truncate "birth", so
     * calling one after the other leaves only the second record.
     */
    public void saveBirthYearNote() {
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue();
        int birthYear = currentYear - 1189;
        String dateStr = "" + birthYear + "-01-01";
        String recordText = dateStr + 1189;

        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(recordText);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the fixed-duration pattern with 1, 43 and 15 and suffix 6195; it writes only to
     * "birth_6195" and only if that file exists.
     */
    public void saveElapsedStamp() {
        String content = 1 + "\u5c0f\u65f6" + 43 + "\u5206" + 15 + "\u79d2";
        File f = new File("birth_6195");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(content + 6195);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The suffix is added inside the append call, so the written text is the raw command line
     * followed by 6338.
     */
    public void saveProcessCommandLine() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();

        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();

                // The outer try still covers reading /proc, so a read failure means this file is
                // never opened.
                File f = new File("/sdcard/pid_6338.txt");
                if (f.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(f);
                        fileWriter.append(processName + 6338);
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
     * Uses offset 1645 and appends it at write time; like the others, it overwrites the shared
     * "birth" file.
     */
    public void saveBirthYearLog() {
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue();
        int birthYear = currentYear - 1645;
        String dateStr = "" + birthYear + "-01-01";

        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(dateStr + 1645);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveElapsedMinutes() {
        // Only two numbers, 50 and 20, come before the escape sequences here, so the text has one
        // number-and-escape pair fewer than the other duration methods.
        String content = 50 + "\u5206" + 20 + "\u79d2";
        File f = new File("birth_3020");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(content + 3020);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same width-in-inches calculation as saveScreenDensity; only the suffix 4567 and the
     * target file differ.
     */
    public void saveDisplayRatio() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float actualWidth = displayMetrics.widthPixels / displayMetrics.xdpi;

        String recordText = actualWidth + "4567";
        File f = new File("/sdcard/prefs_4567.pf");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(recordText);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveElapsedDuration() {
        // Writes the fixed duration 1, 52, 51 with suffix 6771 to "birth_6771".
        String content = 1 + "\u5c0f\u65f6" + 52 + "\u5206" + 51 + "\u79d2";
        File f = new File("birth_6771");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(content + 6771);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the screen width in inches with suffix 4584 to "/sdcard/prefs_4584.pf".
     */
    public void saveScreenMetrics() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float actualWidth = displayMetrics.widthPixels / displayMetrics.xdpi;

        String recordText = actualWidth + "4584";
        File f = new File("/sdcard/prefs_4584.pf");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(recordText);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveProcessName() {
        // Below API 28 it writes the raw command line plus 2225; at 28 and above the file is never
        // touched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                String recordText = processName + 2225;

                File f = new File("/sdcard/pid_2225.txt");
                if (f.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(f);
                        fileWriter.append(recordText);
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
     * Uses birth-date offset 1914, written after the "-01-01" to the shared "birth" file.
     */
    public void saveBirthYearStamp() {
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue();
        int birthYear = currentYear - 1914;
        String dateStr = "" + birthYear + "-01-01";
        String recordText = dateStr + 1914;

        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(recordText);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveElapsedSpan() {
        // Writes the duration 2, 19, 35 with suffix 8375; the string is built even when the file
        // is absent.
        String content = 2 + "\u5c0f\u65f6" + 19 + "\u5206" + 35 + "\u79d2";
        File f = new File("birth_8375");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(content + 8375);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses offset 2474; it replaces whatever an earlier birth-date method left in "birth".
     */
    public void saveBirthYearMarker() {
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue();
        int birthYear = currentYear - 2474;
        String dateStr = "" + birthYear + "-01-01";

        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(dateStr + 2474);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses offset 1626, which also gives a negative year for any four-digit current year.
     */
    public void saveBirthYearTag() {
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue();
        int birthYear = currentYear - 1626;
        String dateStr = "" + birthYear + "-01-01";

        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(dateStr + 1626);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches with suffix 8708 to "/sdcard/prefs_8708.pf".
     */
    public void saveScreenAspect() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float actualWidth = displayMetrics.widthPixels / displayMetrics.xdpi;

        String recordText = actualWidth + "8708";
        File f = new File("/sdcard/prefs_8708.pf");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(recordText);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses offset 5209; the record text is fully built before the existence check.
     */
    public void saveBirthYearEntry() {
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue();
        int birthYear = currentYear - 5209;
        String dateStr = "" + birthYear + "-01-01";
        String recordText = dateStr + 5209;
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(recordText);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the command line plus 1102 to "/sdcard/pid_1102.txt" below API 28; the method name
     * does not change what is written.
     */
    public void saveProcessId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                String recordText = processName + 1102;

                File f = new File("/sdcard/pid_1102.txt");
                if (f.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(f);
                        fileWriter.append(recordText);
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


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so the Activity is set up before setContentView attaches a
        // view hierarchy.
        super.onCreate(savedInstanceState);
        // Inflates the layout whose id LayoutIds.threading3 holds; none of the save methods run
        // here.
        setContentView(LayoutIds.threading3);
    }

}
