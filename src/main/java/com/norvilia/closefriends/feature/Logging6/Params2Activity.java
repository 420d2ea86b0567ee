/*
 * Shows one layout in onCreate. Its other public methods, never called from within this class,
 * build strings from the display metrics, the current process name, the current year or fixed time
 * values. Each method adds a numeric suffix and overwrites a file only when that file already
 * exists. Every method opens and closes its own writer and keeps no fields, so the methods share
 * no state and need no call order. The process-name methods write only on devices below API 28.
 */
package com.norvilia.closefriends.feature.Logging6;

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

public class Params2Activity extends Activity {
    public void writeElapsedTime9317() {
        // The hour, minute and second values are constants: "2小时35分17秒", then "2小时35分17秒9317" once
        // the suffix is added.
        String time = String.format("%s小时%s分%s秒", 2, 35, 17);
        File f = new File("birth_9317");
        // The existence check means these methods never create files; a missing file is skipped
        // silently.
        if (f.exists()) {
            try {
                // The FileWriter truncates on open, so this string replaces the whole file rather
                // than adding to earlier contents.
                new FileWriter(f).append(time + "9317").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTime8910() {
        String time = String.format("%s小时%s分%s秒", 2, 28, 30);
        File f = new File("birth_8910");
        if (f.exists()) {
            try {
                new FileWriter(f).append(time + "8910").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessName5164() {
        String procName;
        int sdk = Build.VERSION.SDK_INT;
        // From API 28 (P) the name comes from Application.getProcessName and the method returns
        // without writing anything.
        if (sdk >= Build.VERSION_CODES.P) {
            procName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // Below P the name is read from /proc/<pid>/cmdline for this process's own pid;
                // the FileReader uses the platform default charset.
                BufferedReader procNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine returns the text up to the first line break, or null for an empty file;
                // null then becomes the text "null" in the concatenation.
                procName = procNameReader.readLine();
                procNameReader.close();
                // The output file is checked only after the read succeeded, so any IOException
                // from /proc leaves the file untouched.
                File f = new File("/sdcard/pid_5164.txt");
                if (f.exists()) {
                    try {
                        new FileWriter(f).append(procName + "5164").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // This outer catch covers the /proc read; the inner one covers only the write to
                // /sdcard.
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTime2187() {
        // This form has no hours part: "36分27秒2187".
        String time = String.format("%s分%s秒", 36, 27);
        File f = new File("birth_2187");
        if (f.exists()) {
            try {
                new FileWriter(f).append(time + "2187").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatio614() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Pixels over dots per inch gives inches of width; 720 px at 320.0 dpi gives 2.25, written
        // as "2.25614".
        float ratio = metrics.widthPixels / metrics.xdpi;
        File f = new File("/sdcard/prefs_614.pf");
        // The file lives at an absolute /sdcard path, so the working directory does not affect
        // where it is written.
        if (f.exists()) {
            try {
                new FileWriter(f).append(ratio + "614").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatio7456() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float ratio = metrics.widthPixels / metrics.xdpi;
        File f = new File("/sdcard/prefs_7456.pf");
        if (f.exists()) {
            try {
                new FileWriter(f).append(ratio + "7456").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTime6780() {
        // A zero value still prints: "1小时53分0秒6780".
        String time = String.format("%s小时%s分%s秒", 1, 53, 0);
        File f = new File("birth_6780");
        if (f.exists()) {
            try {
                new FileWriter(f).append(time + "6780").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYear4168() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy");
        String year = df.format(new java.util.Date());
        // Subtracting 4168 from a four-digit year below 4168 gives a negative int, so the date
        // text begins with a minus sign.
        int birthYear = Integer.valueOf(year) - 4168;
        String dob = String.format("%s-01-01", birthYear);
        // "birth" is a relative path, resolved against the process working directory;
        // writeBirthYear1337 writes the same file, so whichever runs later decides its contents.
        File f = new File("birth");
        if (f.exists()) {
            try {
                new FileWriter(f).append(dob + "4168").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTime4669() {
        String time = String.format("%s小时%s分%s秒", 1, 17, 49);
        File f = new File("birth_4669");
        if (f.exists()) {
            try {
                new FileWriter(f).append(time + "4669").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatio4492() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Resources.getSystem() is used rather than this activity's resources, so the value
        // reflects the default display, not this activity's configuration.
        float ratio = metrics.widthPixels / metrics.xdpi;
        File f = new File("/sdcard/prefs_4492.pf");
        if (f.exists()) {
            try {
                new FileWriter(f).append(ratio + "4492").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessName4139() {
        String procName;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.P) {
            procName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader procNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                procName = procNameReader.readLine();
                procNameReader.close();
                // Each process-name method has its own pid_<suffix>.txt, so these methods do not
                // overwrite each other.
                File f = new File("/sdcard/pid_4139.txt");
                if (f.exists()) {
                    try {
                        // The written text is the process name with "4139" appended directly, with
                        // no separator.
                        new FileWriter(f).append(procName + "4139").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessName6170() {
        String procName;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.P) {
            procName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader procNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                procName = procNameReader.readLine();
                procNameReader.close();
                File f = new File("/sdcard/pid_6170.txt");
                if (f.exists()) {
                    try {
                        new FileWriter(f).append(procName + "6170").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTime1868() {
        // "31分8秒1868": minutes and seconds only.
        String time = String.format("%s分%s秒", 31, 8);
        File f = new File("birth_1868");
        if (f.exists()) {
            try {
                new FileWriter(f).append(time + "1868").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessName6215() {
        String procName;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.P) {
            procName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader procNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                procName = procNameReader.readLine();
                procNameReader.close();
                File f = new File("/sdcard/pid_6215.txt");
                if (f.exists()) {
                    try {
                        new FileWriter(f).append(procName + "6215").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYear1337() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy");
        String year = df.format(new java.util.Date());
        // The year string is parsed back to an int; a result of 700 after subtracting 1337 yields
        // "700-01-011337", since %s adds no zero padding.
        int birthYear = Integer.valueOf(year) - 1337;
        String dob = String.format("%s-01-01", birthYear);
        File f = new File("birth");
        if (f.exists()) {
            try {
                new FileWriter(f).append(dob + "1337").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatio463() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float ratio = metrics.widthPixels / metrics.xdpi;
        // Same computation as writeScreenRatio614, writing to prefs_463.pf with suffix 463.
        File f = new File("/sdcard/prefs_463.pf");
        if (f.exists()) {
            try {
                new FileWriter(f).append(ratio + "463").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessName3492() {
        String procName;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.P) {
            procName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader procNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                procName = procNameReader.readLine();
                procNameReader.close();
                File f = new File("/sdcard/pid_3492.txt");
                if (f.exists()) {
                    try {
                        new FileWriter(f).append(procName + "3492").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTime4925() {
        // "1小时22分5秒4925": the seconds value is not zero-padded.
        String time = String.format("%s小时%s分%s秒", 1, 22, 5);
        File f = new File("birth_4925");
        if (f.exists()) {
            try {
                new FileWriter(f).append(time + "4925").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTime8845() {
        String time = String.format("%s小时%s分%s秒", 2, 27, 25);
        File f = new File("birth_8845");
        if (f.exists()) {
            try {
                new FileWriter(f).append(time + "8845").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessName4677() {
        String procName;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.P) {
            procName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader procNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // On some devices the cmdline file ends in NUL characters rather than a line
                // break, and readLine keeps those characters in the name.
                procName = procNameReader.readLine();
                procNameReader.close();
                File f = new File("/sdcard/pid_4677.txt");
                if (f.exists()) {
                    try {
                        new FileWriter(f).append(procName + "4677").close();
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
        // setContentView takes the layout id from LayoutIds.params2Activity; none of the write
        // methods is called during creation.
        setContentView(LayoutIds.params2Activity);
    }
}
