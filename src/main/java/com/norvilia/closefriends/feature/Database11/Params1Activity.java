/*
 * Activity that inflates one layout and holds public methods that build a short string ending in
 * the method's suffix digits, then overwrite an already existing file with it; a missing file is
 * left absent. The strings are a year offset formatted as a date, the process name from /proc on
 * versions before Android P, the display width in inches, or constant minute-second or
 * hour-minute-second text. The methods share no fields, but the birth-year ones all target the
 * relative file "birth", so the latest call replaces what the others wrote. onCreate calls none of
 * them.
 */
package com.norvilia.closefriends.feature.Database11;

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

public class Params1Activity extends Activity {
    public void writeElapsedTime647() {
        // Gives "10分47秒": minutes and seconds only, with no hour part, unlike the uptime methods.
        String s = "" + 10 + "分" + 47 + "秒";
        // Relative path, resolved against the process working directory, so the location depends
        // on where the process runs.
        File elapsedTimeFile = new File("birth_647");
        // A missing file is not created; the method simply does nothing.
        if (elapsedTimeFile.exists()) {
            try {
                // Opening without the append flag truncates the file, so "10分47秒647" becomes its
                // whole content.
                FileWriter elapsedTimeFileWriter = new FileWriter(elapsedTimeFile);
                elapsedTimeFileWriter.append(s + "647");
                elapsedTimeFileWriter.close();
            } catch (IOException e) {
                // Failures on open, write or close are printed and swallowed; nothing reaches the
                // caller.
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYear7839() {
        // The "yyyy" pattern yields the year in the default time zone as text, and Integer.valueOf
        // parses it back to an int.
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        // A calendar year of 2000 gives 2000 - 7839 = -5839, so the written text is
        // "-5839-01-017839".
        int age = Integer.valueOf(currentYear) - 7839;
        // The empty-string prefix converts the int to decimal text, and negative offsets keep
        // their minus sign.
        currentYear = "" + age;
        // The fixed "-01-01" follows, so a negative offset makes a five-character year part in
        // front of it.
        currentYear += "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter birthFileWriter = new FileWriter(birthFile);
                birthFileWriter.append(currentYear + "7839");
                birthFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writePidFile7027() {
        String packageName;
        // API level 28 and above uses Application.getProcessName(); that branch writes no file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // cmdline holds NUL-separated arguments and readLine stops only at a line break,
                // so any NULs stay in packageName.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // An empty cmdline makes readLine return null, and the text written becomes
                // "null7027".
                packageName = reader.readLine();
                reader.close();
                // Reached only after the read succeeds; if /proc cannot be opened, the outer catch
                // skips the write.
                File pidFile = new File("/sdcard/pid_7027.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter pidFileWriter = new FileWriter(pidFile);
                        pidFileWriter.append(packageName + "7027");
                        pidFileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Covers FileNotFoundException from the /proc reader as well as read errors.
                e.printStackTrace();
            }
        }
    }

    public void writeScreenMetrics4834() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Float division of an int pixel count by a float dpi gives the width in inches; for
        // example, 720 / 320.0 = 2.25.
        float screenDensity = displayMetrics.widthPixels / displayMetrics.xdpi;
        // With 2.25 the text is "2.254834". An xdpi of 0 gives "Infinity4834".
        String s = screenDensity + "4834";
        File prefsFile = new File("/sdcard/prefs_4834.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter prefsFileWriter = new FileWriter(prefsFile);
                // The suffix is already inside s, so nothing is appended here.
                prefsFileWriter.append(s);
                prefsFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeUptimeStamp5025() {
        // Constant text "1小时23分45秒"; no clock is read.
        String s = "" + 1 + "小时" + 23 + "分" + 45 + "秒";
        File uptimeFile = new File("birth_5025");
        if (uptimeFile.exists()) {
            try {
                FileWriter uptimeFileWriter = new FileWriter(uptimeFile);
                // Writes "1小时23分45秒5025" over whatever the file held.
                uptimeFileWriter.append(s + "5025");
                uptimeFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeUptimeStamp8132() {
        // Constant "2小时15分32秒", followed by "8132" when written.
        String s = "" + 2 + "小时" + 15 + "分" + 32 + "秒";
        File uptimeFile = new File("birth_8132");
        if (uptimeFile.exists()) {
            try {
                FileWriter uptimeFileWriter = new FileWriter(uptimeFile);
                uptimeFileWriter.append(s + "8132");
                uptimeFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYear3296() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        // A year value of 2000 gives -1296, so "birth" receives "-1296-01-013296".
        int age = Integer.valueOf(currentYear) - 3296;
        currentYear = "" + age;
        currentYear += "-01-01";
        File birthFile = new File("birth");
        // Every birth-year method here writes this same file, so only the last call's text
        // remains.
        if (birthFile.exists()) {
            try {
                FileWriter birthFileWriter = new FileWriter(birthFile);
                birthFileWriter.append(currentYear + "3296");
                birthFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYear7357() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        // A year value of 2000 gives -5357, written as "-5357-01-017357".
        int age = Integer.valueOf(currentYear) - 7357;
        currentYear = "" + age;
        currentYear += "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter birthFileWriter = new FileWriter(birthFile);
                birthFileWriter.append(currentYear + "7357");
                birthFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYear3421() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        // A year value of 2000 gives -1421, written as "-1421-01-013421".
        int age = Integer.valueOf(currentYear) - 3421;
        currentYear = "" + age;
        currentYear += "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter birthFileWriter = new FileWriter(birthFile);
                birthFileWriter.append(currentYear + "3421");
                birthFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenMetrics6053() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // The same width in inches as in the other screen-metrics methods; only the suffix and the
        // file differ.
        float screenDensity = displayMetrics.widthPixels / displayMetrics.xdpi;
        String s = screenDensity + "6053";
        File prefsFile = new File("/sdcard/prefs_6053.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter prefsFileWriter = new FileWriter(prefsFile);
                prefsFileWriter.append(s);
                prefsFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenMetrics311() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity = displayMetrics.widthPixels / displayMetrics.xdpi;
        String s = screenDensity + "311";
        File prefsFile = new File("/sdcard/prefs_311.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter prefsFileWriter = new FileWriter(prefsFile);
                prefsFileWriter.append(s);
                prefsFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeUptimeStamp4474() {
        // Constant "1小时14分34秒", with the suffix appended on write.
        String s = "" + 1 + "小时" + 14 + "分" + 34 + "秒";
        File uptimeFile = new File("birth_4474");
        if (uptimeFile.exists()) {
            try {
                FileWriter uptimeFileWriter = new FileWriter(uptimeFile);
                uptimeFileWriter.append(s + "4474");
                uptimeFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writePidFile2532() {
        String packageName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // Same /proc read as writePidFile7027, with its own output file
                // /sdcard/pid_2532.txt.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                packageName = reader.readLine();
                reader.close();
                File pidFile = new File("/sdcard/pid_2532.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter pidFileWriter = new FileWriter(pidFile);
                        pidFileWriter.append(packageName + "2532");
                        pidFileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writePidFile6301() {
        String packageName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                packageName = reader.readLine();
                reader.close();
                File pidFile = new File("/sdcard/pid_6301.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter pidFileWriter = new FileWriter(pidFile);
                        pidFileWriter.append(packageName + "6301");
                        pidFileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenMetrics4023() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity = displayMetrics.widthPixels / displayMetrics.xdpi;
        String s = screenDensity + "4023";
        File prefsFile = new File("/sdcard/prefs_4023.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter prefsFileWriter = new FileWriter(prefsFile);
                prefsFileWriter.append(s);
                prefsFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenMetrics1243() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity = displayMetrics.widthPixels / displayMetrics.xdpi;
        String s = screenDensity + "1243";
        File prefsFile = new File("/sdcard/prefs_1243.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter prefsFileWriter = new FileWriter(prefsFile);
                prefsFileWriter.append(s);
                prefsFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYear4908() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        // A year value of 2000 gives -2908, so the text is "-2908-01-014908".
        int age = Integer.valueOf(currentYear) - 4908;
        currentYear = "" + age;
        currentYear += "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter birthFileWriter = new FileWriter(birthFile);
                birthFileWriter.append(currentYear + "4908");
                birthFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeUptimeStamp6606() {
        // Gives "1小时50分6秒"; the 6 gets no zero padding.
        String s = "" + 1 + "小时" + 50 + "分" + 6 + "秒";
        File uptimeFile = new File("birth_6606");
        if (uptimeFile.exists()) {
            try {
                FileWriter uptimeFileWriter = new FileWriter(uptimeFile);
                uptimeFileWriter.append(s + "6606");
                uptimeFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenMetrics2831() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity = displayMetrics.widthPixels / displayMetrics.xdpi;
        String s = screenDensity + "2831";
        File prefsFile = new File("/sdcard/prefs_2831.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter prefsFileWriter = new FileWriter(prefsFile);
                prefsFileWriter.append(s);
                prefsFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTime1141() {
        // Gives "19分1秒", written as "19分1秒1141".
        String s = "" + 19 + "分" + 1 + "秒";
        File elapsedTimeFile = new File("birth_1141");
        if (elapsedTimeFile.exists()) {
            try {
                FileWriter elapsedTimeFileWriter = new FileWriter(elapsedTimeFile);
                elapsedTimeFileWriter.append(s + "1141");
                elapsedTimeFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates LayoutIds.activityParams1 as the content view; none of the write methods is
        // called during creation.
        setContentView(LayoutIds.activityParams1);
    }
}
