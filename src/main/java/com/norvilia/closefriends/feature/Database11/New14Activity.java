/*
 * Activity that shows one layout and carries public methods that build a short string and
 * overwrite a file with it, but only when that file already exists; none of them creates a file.
 * There are four kinds of string: a year offset written as a date, the process name read from
 * /proc, the screen width in inches from system display metrics, and fixed hour-minute-second
 * text. Each string ends with the digits of its method's suffix. The birth-year methods all share
 * the relative file "birth", so the last call wins. Nothing in the class calls these methods, and
 * the process-name methods write nothing on Android P and later.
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

public class New14Activity extends Activity {
    public void writeBirthYear9603() {
        // SimpleDateFormat with "yyyy" formats the current time in the default time zone and
        // locale, giving the year as text that Integer.valueOf parses back on the next line.
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        // This is the current year minus the suffix constant. A calendar year of 2000 gives
        // 2000 - 9603 = -7603, so the result is negative for any four-digit year below the
        // constant.
        int age = Integer.valueOf(currentYear) - 9603;
        // Prefixing an empty string turns the int into its decimal text, and a negative value
        // keeps its leading minus sign.
        currentYear = "" + age;
        currentYear += "-01-01";
        // The path is relative, so java.io.File resolves it against the process working directory
        // (the user.dir property) and not against app storage.
        File birthFile = new File("birth");
        // Only an existing file is written; when it is missing the method returns without creating
        // it.
        if (birthFile.exists()) {
            try {
                // FileWriter without the append flag truncates the file on open. The append below
                // therefore writes into an empty file and replaces earlier content, including what
                // the other birth-year methods wrote.
                FileWriter birthFileWriter = new FileWriter(birthFile);
                // With a year value of 2000 the text is "-7603-01-019603": the date string
                // directly followed by the suffix, with no separator.
                birthFileWriter.append(currentYear + "9603");
                birthFileWriter.close();
            } catch (IOException e) {
                // An IOException on open, write or close is printed and swallowed, and the caller
                // gets no signal.
                e.printStackTrace();
            }
        }
    }

    public void writePidFile2520() {
        String packageName;
        // Android P is API level 28. From there Application.getProcessName() supplies the name
        // directly, and this branch writes no file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the process arguments separated by NUL bytes. readLine
                // stops only at a line break or end of file, so those NULs stay in the string.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine returns null for an empty file, and the concatenation below then writes
                // "null2520".
                packageName = reader.readLine();
                reader.close();
                File pidFile = new File("/sdcard/pid_2520.txt");
                // The result file is on shared external storage and is written only if it is
                // already there.
                if (pidFile.exists()) {
                    try {
                        FileWriter pidFileWriter = new FileWriter(pidFile);
                        pidFileWriter.append(packageName + "2520");
                        pidFileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Covers a missing or unreadable /proc entry (FileNotFoundException is an
                // IOException), so the method ends without writing.
                e.printStackTrace();
            }
        }
    }

    public void writeUptimeStamp9554() {
        // Every part is a constant, so the text is always "2小时39分14秒" (hours, minutes, seconds).
        // Nothing here reads a clock.
        String s = "" + 2 + "小时" + 39 + "分" + 14 + "秒";
        // Relative path, resolved like "birth" but with a name of its own for each uptime method.
        File uptimeFile = new File("birth_9554");
        if (uptimeFile.exists()) {
            try {
                FileWriter uptimeFileWriter = new FileWriter(uptimeFile);
                // The Chinese characters are encoded with the platform default charset when
                // written.
                uptimeFileWriter.append(s + "9554");
                uptimeFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writePidFile2841() {
        String packageName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                packageName = reader.readLine();
                reader.close();
                File pidFile = new File("/sdcard/pid_2841.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter pidFileWriter = new FileWriter(pidFile);
                        pidFileWriter.append(packageName + "2841");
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

    public void writeScreenMetrics655() {
        // Resources.getSystem() gives the system-wide resources instead of this activity's own, so
        // the metrics describe the default display.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is done in float and gives the
        // physical width in inches; for example, 1080 / 400.0 = 2.7.
        float screenDensity = displayMetrics.widthPixels / displayMetrics.xdpi;
        // The float is turned into text first, so 2.7 yields "2.7655". An xdpi of 0 would give
        // "Infinity655".
        String s = screenDensity + "655";
        File prefsFile = new File("/sdcard/prefs_655.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter prefsFileWriter = new FileWriter(prefsFile);
                // Unlike the other kinds, the suffix is already part of s, so s is written as it
                // is.
                prefsFileWriter.append(s);
                prefsFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenMetrics5370() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity = displayMetrics.widthPixels / displayMetrics.xdpi;
        String s = screenDensity + "5370";
        File prefsFile = new File("/sdcard/prefs_5370.pf");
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

    public void writePidFile3467() {
        String packageName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                packageName = reader.readLine();
                reader.close();
                File pidFile = new File("/sdcard/pid_3467.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter pidFileWriter = new FileWriter(pidFile);
                        pidFileWriter.append(packageName + "3467");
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

    public void writeBirthYear5081() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        // Same scheme as writeBirthYear9603 with 5081: a year value of 2000 gives -3081 and the
        // text "-3081-01-015081".
        int age = Integer.valueOf(currentYear) - 5081;
        currentYear = "" + age;
        currentYear += "-01-01";
        // Shares the single "birth" file with every other birth-year method in this class, so
        // these calls overwrite each other.
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter birthFileWriter = new FileWriter(birthFile);
                birthFileWriter.append(currentYear + "5081");
                birthFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeUptimeStamp9119() {
        // Fixed text "2小时31分59秒", written followed by "9119".
        String s = "" + 2 + "小时" + 31 + "分" + 59 + "秒";
        File uptimeFile = new File("birth_9119");
        if (uptimeFile.exists()) {
            try {
                FileWriter uptimeFileWriter = new FileWriter(uptimeFile);
                uptimeFileWriter.append(s + "9119");
                uptimeFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeUptimeStamp8344() {
        // Gives "2小时19分4秒"; single-digit values get no zero padding.
        String s = "" + 2 + "小时" + 19 + "分" + 4 + "秒";
        File uptimeFile = new File("birth_8344");
        if (uptimeFile.exists()) {
            try {
                FileWriter uptimeFileWriter = new FileWriter(uptimeFile);
                uptimeFileWriter.append(s + "8344");
                uptimeFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYear6021() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        // A year value of 2000 gives 2000 - 6021 = -4021, written as "-4021-01-016021".
        int age = Integer.valueOf(currentYear) - 6021;
        currentYear = "" + age;
        currentYear += "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter birthFileWriter = new FileWriter(birthFile);
                birthFileWriter.append(currentYear + "6021");
                birthFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writePidFile5481() {
        String packageName;
        // Same flow as writePidFile2520. Only the pre-P branch reads /proc and touches
        // /sdcard/pid_5481.txt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                packageName = reader.readLine();
                reader.close();
                File pidFile = new File("/sdcard/pid_5481.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter pidFileWriter = new FileWriter(pidFile);
                        pidFileWriter.append(packageName + "5481");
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

    public void writePidFile7549() {
        String packageName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                packageName = reader.readLine();
                reader.close();
                File pidFile = new File("/sdcard/pid_7549.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter pidFileWriter = new FileWriter(pidFile);
                        pidFileWriter.append(packageName + "7549");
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

    public void writeScreenMetrics1938() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // This is the same width in inches as in the other screen-metrics methods; only the suffix
        // and the target file differ.
        float screenDensity = displayMetrics.widthPixels / displayMetrics.xdpi;
        String s = screenDensity + "1938";
        File prefsFile = new File("/sdcard/prefs_1938.pf");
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

    public void writePidFile4246() {
        String packageName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                packageName = reader.readLine();
                reader.close();
                File pidFile = new File("/sdcard/pid_4246.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter pidFileWriter = new FileWriter(pidFile);
                        pidFileWriter.append(packageName + "4246");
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

    public void writeScreenMetrics9180() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity = displayMetrics.widthPixels / displayMetrics.xdpi;
        String s = screenDensity + "9180";
        File prefsFile = new File("/sdcard/prefs_9180.pf");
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

    public void writeBirthYear3721() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        // A year value of 2000 gives 2000 - 3721 = -1721, so the text is "-1721-01-013721".
        int age = Integer.valueOf(currentYear) - 3721;
        currentYear = "" + age;
        currentYear += "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter birthFileWriter = new FileWriter(birthFile);
                birthFileWriter.append(currentYear + "3721");
                birthFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenMetrics1828() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity = displayMetrics.widthPixels / displayMetrics.xdpi;
        String s = screenDensity + "1828";
        File prefsFile = new File("/sdcard/prefs_1828.pf");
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

    public void writeBirthYear5010() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        // A year value of 2000 gives -3010, and "-3010-01-015010" replaces the content of "birth".
        int age = Integer.valueOf(currentYear) - 5010;
        currentYear = "" + age;
        currentYear += "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter birthFileWriter = new FileWriter(birthFile);
                birthFileWriter.append(currentYear + "5010");
                birthFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYear7595() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        // A year value of 2000 gives -5595, written as "-5595-01-017595".
        int age = Integer.valueOf(currentYear) - 7595;
        currentYear = "" + age;
        currentYear += "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter birthFileWriter = new FileWriter(birthFile);
                birthFileWriter.append(currentYear + "7595");
                birthFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity setup must run before setContentView, so the super call comes first.
        super.onCreate(savedInstanceState);
        // Only the layout is inflated here; no write method runs during creation.
        setContentView(LayoutIds.activityNew14);
    }
}
