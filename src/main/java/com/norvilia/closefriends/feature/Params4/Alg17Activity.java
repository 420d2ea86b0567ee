/*
 * Provides an activity whose onCreate only sets its layout, alongside public methods that each
 * build a short text and overwrite one fixed file with it. The methods come in four shapes. One
 * reads the process command line from /proc on releases before Android P. One formats the current
 * year minus a constant as a January-first date. One formats fixed hour, minute and second counts
 * with Chinese unit labels. One divides screen pixel width by horizontal dpi. Each method adds its
 * own numeric suffix and writes only when the target file already exists, so none of them creates
 * a file. The class has no fields, so the methods share no state and may be called in any order.
 */
package com.norvilia.closefriends.feature.Params4;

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

public class Alg17Activity extends Activity {
    /**
     * Writes the process command line plus the suffix 1536 into /sdcard/pid_1536.txt, but only on
     * releases before P. On P and later it just calls Application.getProcessName, which that
     * release added, and touches no file.
     */
    public void writePidFile1536() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The kernel separates cmdline arguments with NUL bytes, not newlines, so readLine
                // returns the whole content in one string. An empty file gives null, which the
                // concatenation below turns into the text "null".
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String packName = reader.readLine();
                reader.close();
                File f = new File("/sdcard/pid_1536.txt");
                // A missing file is left missing. FileWriter without an append flag truncates, so
                // the existing content is replaced rather than extended.
                if (f.exists()) {
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(packName + "1536");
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

    /**
     * Writes a January-first date for the current year minus 1055 into the file "birth", which
     * resolves against the process working directory. For a formatted year Y the text is Y-1055 in
     * decimal, then "-01-01", then "1055", with no separator before the suffix.
     */
    public void writeBirthDateFile1055() {
        String date = new SimpleDateFormat("yyyy").format(new Date());
        // Integer.valueOf parses the four-digit year and the subtraction is done in int. A
        // constant larger than the year therefore gives a negative number with a leading minus
        // sign.
        String appName = "" + (Integer.valueOf(date) - 1055);
        String dateBirth = appName + "-01-01";
        File f = new File("birth");
        // Every writeBirthDate method uses this same file, so each call replaces whatever the
        // previous one wrote.
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(dateBirth + "1055");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Follows the same flow as writePidFile1536, with the path /sdcard/pid_2563.txt and the suffix
     * 2563.
     */
    public void writePidFile2563() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String packName = reader.readLine();
                reader.close();
                File f = new File("/sdcard/pid_2563.txt");
                if (f.exists()) {
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(packName + "2563");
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

    /**
     * Same as writeBirthDateFile1055, with 514 as both the subtracted amount and the suffix.
     */
    public void writeBirthDateFile514() {
        String date = new SimpleDateFormat("yyyy").format(new Date());
        String appName = "" + (Integer.valueOf(date) - 514);
        String dateBirth = appName + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(dateBirth + "514");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeBirthDateFile1055 with 3435. Any year below 3435 makes the text start with a
     * minus sign.
     */
    public void writeBirthDateFile3435() {
        String date = new SimpleDateFormat("yyyy").format(new Date());
        String appName = "" + (Integer.valueOf(date) - 3435);
        String dateBirth = appName + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(dateBirth + "3435");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writePidFile1536, with /sdcard/pid_8587.txt and the suffix 8587. It does
     * nothing on P and later.
     */
    public void writePidFile8587() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String packName = reader.readLine();
                reader.close();
                File f = new File("/sdcard/pid_8587.txt");
                if (f.exists()) {
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(packName + "8587");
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

    /**
     * Same flow as writePidFile1536, with /sdcard/pid_2034.txt and the suffix 2034.
     */
    public void writePidFile2034() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String packName = reader.readLine();
                reader.close();
                File f = new File("/sdcard/pid_2034.txt");
                if (f.exists()) {
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(packName + "2034");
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

    /**
     * Same as writeBirthDateFile1055 with 7415. Years below 7415 give a negative year part.
     */
    public void writeBirthDateFile7415() {
        String date = new SimpleDateFormat("yyyy").format(new Date());
        String appName = "" + (Integer.valueOf(date) - 7415);
        String dateBirth = appName + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(dateBirth + "7415");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Formats fixed counts of 1 hour, 2 minutes and 41 seconds with the Chinese labels for hour,
     * minute and second. With the suffix the text is "1小时2分41秒3761", written to the relative file
     * birth_3761 only if it exists.
     */
    public void writeUptimeFile3761() {
        int hours = 1;
        int minutes = 2;
        int seconds = 41;
        String timer = "" + hours + "小时" + minutes + "分" + seconds + "秒";
        File f = new File("birth_3761");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(timer + "3761");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the screen's physical width in inches, followed by 1875, to /sdcard/prefs_1875.pf.
     * The width comes from the system-wide Resources object rather than the activity's own.
     */
    public void writeScreenDensityPrefs1875() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // An int divided by a float gives a float. For example, 1080 pixels at 400.0 dpi give 2.7,
        // and concatenating the suffix writes "2.71875".
        float density = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_1875.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(density + "1875");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writePidFile1536, with /sdcard/pid_8085.txt and the suffix 8085.
     */
    public void writePidFile8085() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String packName = reader.readLine();
                reader.close();
                File f = new File("/sdcard/pid_8085.txt");
                if (f.exists()) {
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(packName + "8085");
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

    /**
     * Same flow as writePidFile1536, with /sdcard/pid_6828.txt and the suffix 6828.
     */
    public void writePidFile6828() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String packName = reader.readLine();
                reader.close();
                File f = new File("/sdcard/pid_6828.txt");
                if (f.exists()) {
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(packName + "6828");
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

    /**
     * Same as writeBirthDateFile1055 with 7519, also overwriting the shared "birth" file.
     */
    public void writeBirthDateFile7519() {
        String date = new SimpleDateFormat("yyyy").format(new Date());
        String appName = "" + (Integer.valueOf(date) - 7519);
        String dateBirth = appName + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(dateBirth + "7519");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeBirthDateFile1055 with 289. For example, a formatted year Y yields Y-289, then
     * "-01-01289".
     */
    public void writeBirthDateFile289() {
        String date = new SimpleDateFormat("yyyy").format(new Date());
        String appName = "" + (Integer.valueOf(date) - 289);
        String dateBirth = appName + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(dateBirth + "289");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Has no hour part. The text is "57分0秒3420", written to birth_3420 only when that file exists.
     */
    public void writeUptimeFile3420() {
        int minutes = 57;
        int seconds = 0;
        String timer = "" + minutes + "分" + seconds + "秒";
        File f = new File("birth_3420");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(timer + "3420");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writePidFile1536, with /sdcard/pid_7770.txt and the suffix 7770.
     */
    public void writePidFile7770() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String packName = reader.readLine();
                reader.close();
                File f = new File("/sdcard/pid_7770.txt");
                if (f.exists()) {
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(packName + "7770");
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

    /**
     * Same as writeBirthDateFile1055 with 6170.
     */
    public void writeBirthDateFile6170() {
        String date = new SimpleDateFormat("yyyy").format(new Date());
        String appName = "" + (Integer.valueOf(date) - 6170);
        String dateBirth = appName + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(dateBirth + "6170");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeScreenDensityPrefs1875, with /sdcard/prefs_9131.pf and the suffix 9131.
     */
    public void writeScreenDensityPrefs9131() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_9131.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(density + "9131");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeBirthDateFile1055 with 376.
     */
    public void writeBirthDateFile376() {
        String date = new SimpleDateFormat("yyyy").format(new Date());
        String appName = "" + (Integer.valueOf(date) - 376);
        String dateBirth = appName + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(dateBirth + "376");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "16分54秒1014" to birth_1014 if it exists.
     */
    public void writeUptimeFile1014() {
        int minutes = 16;
        int seconds = 54;
        String timer = "" + minutes + "分" + seconds + "秒";
        File f = new File("birth_1014");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(timer + "1014");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only calls the superclass and sets the layout. None of the file-writing methods run as part
     * of creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityAlg17);
    }
}
