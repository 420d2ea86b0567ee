/*
 * Defines an activity that sets its layout in onCreate and also exposes public methods that each
 * overwrite one existing file with a generated line. The lines are built from the pre-P process
 * command line, the current year minus a constant, fixed durations with Chinese unit labels, or
 * screen width divided by horizontal dpi. Each line ends in the method's own numeric suffix. Every
 * write is skipped when its file is absent, and no method keeps state between calls or depends on
 * another.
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

public class Args16Activity extends Activity {
    /**
     * Writes the process command line plus the suffix 7721 to /sdcard/pid_7721.txt on releases
     * before P. From P on it only calls Application.getProcessName and writes nothing.
     */
    public void writePidFile7721() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Because cmdline is NUL-separated, this single readLine yields all arguments
                // joined by NUL characters. An empty file yields null, which is written as
                // "null7721".
                String packName = reader.readLine();
                reader.close();
                File f = new File("/sdcard/pid_7721.txt");
                // The existence check keeps the method from creating the file. When the file
                // exists, FileWriter truncates it before writing.
                if (f.exists()) {
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(packName + "7721");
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
     * Writes widthPixels divided by xdpi, the display's physical width in inches, with the suffix
     * 5579 to /sdcard/prefs_5579.pf.
     */
    public void writeScreenDensityPrefs5579() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // The division is done in float because xdpi is a float. For example, 1440 pixels at 480.0
        // dpi give 3.0, written as "3.05579".
        float density = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_5579.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(density + "5579");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Formats fixed values of 2 hours, 6 minutes and 21 seconds as "2小时6分21秒", adds 7581, and
     * writes the result to the relative file birth_7581 if present.
     */
    public void writeUptimeFile7581() {
        int hours = 2;
        int minutes = 6;
        int seconds = 21;
        String timer = "" + hours + "小时" + minutes + "分" + seconds + "秒";
        File f = new File("birth_7581");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(timer + "7581");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the current year minus 484 as a "-01-01" date followed by 484 into the relative file
     * "birth". The path resolves against the process working directory.
     */
    public void writeBirthDateFile484() {
        String date = new SimpleDateFormat("yyyy").format(new Date());
        // The year string comes from the default-time-zone clock. The int subtraction goes
        // negative whenever the constant exceeds the year.
        String appName = "" + (Integer.valueOf(date) - 484);
        String dateBirth = appName + "-01-01";
        File f = new File("birth");
        // All writeBirthDate methods target this one file, so the last call made decides its
        // content.
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(dateBirth + "484");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeBirthDateFile484 with 9179. Any year below 9179 gives a leading minus sign.
     */
    public void writeBirthDateFile9179() {
        String date = new SimpleDateFormat("yyyy").format(new Date());
        String appName = "" + (Integer.valueOf(date) - 9179);
        String dateBirth = appName + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(dateBirth + "9179");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "11分20秒680" to birth_680 when that file exists. There is no hour field.
     */
    public void writeUptimeFile680() {
        int minutes = 11;
        int seconds = 20;
        String timer = "" + minutes + "分" + seconds + "秒";
        File f = new File("birth_680");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(timer + "680");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeScreenDensityPrefs5579, with /sdcard/prefs_4796.pf and the suffix 4796.
     */
    public void writeScreenDensityPrefs4796() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_4796.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(density + "4796");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeBirthDateFile484 with 6689.
     */
    public void writeBirthDateFile6689() {
        String date = new SimpleDateFormat("yyyy").format(new Date());
        String appName = "" + (Integer.valueOf(date) - 6689);
        String dateBirth = appName + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(dateBirth + "6689");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeBirthDateFile484 with 2557.
     */
    public void writeBirthDateFile2557() {
        String date = new SimpleDateFormat("yyyy").format(new Date());
        String appName = "" + (Integer.valueOf(date) - 2557);
        String dateBirth = appName + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(dateBirth + "2557");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "17分15秒1035" to birth_1035 when that file exists.
     */
    public void writeUptimeFile1035() {
        int minutes = 17;
        int seconds = 15;
        String timer = "" + minutes + "分" + seconds + "秒";
        File f = new File("birth_1035");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(timer + "1035");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writePidFile7721, with /sdcard/pid_3073.txt and the suffix 3073.
     */
    public void writePidFile3073() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String packName = reader.readLine();
                reader.close();
                File f = new File("/sdcard/pid_3073.txt");
                if (f.exists()) {
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(packName + "3073");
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
     * Same as writeBirthDateFile484 with 4200. For a formatted year Y the text is Y-4200, then
     * "-01-014200".
     */
    public void writeBirthDateFile4200() {
        String date = new SimpleDateFormat("yyyy").format(new Date());
        String appName = "" + (Integer.valueOf(date) - 4200);
        String dateBirth = appName + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(dateBirth + "4200");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writePidFile7721, with /sdcard/pid_6377.txt and the suffix 6377.
     */
    public void writePidFile6377() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String packName = reader.readLine();
                reader.close();
                File f = new File("/sdcard/pid_6377.txt");
                if (f.exists()) {
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(packName + "6377");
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
     * Same as writeBirthDateFile484 with 8708.
     */
    public void writeBirthDateFile8708() {
        String date = new SimpleDateFormat("yyyy").format(new Date());
        String appName = "" + (Integer.valueOf(date) - 8708);
        String dateBirth = appName + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(dateBirth + "8708");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeScreenDensityPrefs5579, with /sdcard/prefs_6207.pf and the suffix 6207.
     */
    public void writeScreenDensityPrefs6207() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_6207.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(density + "6207");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeBirthDateFile484 with 6273.
     */
    public void writeBirthDateFile6273() {
        String date = new SimpleDateFormat("yyyy").format(new Date());
        String appName = "" + (Integer.valueOf(date) - 6273);
        String dateBirth = appName + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(dateBirth + "6273");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeBirthDateFile484 with 8006.
     */
    public void writeBirthDateFile8006() {
        String date = new SimpleDateFormat("yyyy").format(new Date());
        String appName = "" + (Integer.valueOf(date) - 8006);
        String dateBirth = appName + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(dateBirth + "8006");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeScreenDensityPrefs5579, with /sdcard/prefs_4831.pf and the suffix 4831.
     */
    public void writeScreenDensityPrefs4831() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_4831.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(density + "4831");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeBirthDateFile484 with 2969.
     */
    public void writeBirthDateFile2969() {
        String date = new SimpleDateFormat("yyyy").format(new Date());
        String appName = "" + (Integer.valueOf(date) - 2969);
        String dateBirth = appName + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(dateBirth + "2969");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeBirthDateFile484 with 4597, again replacing the shared "birth" file's content.
     */
    public void writeBirthDateFile4597() {
        String date = new SimpleDateFormat("yyyy").format(new Date());
        String appName = "" + (Integer.valueOf(date) - 4597);
        String dateBirth = appName + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(dateBirth + "4597");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Restores state through the superclass and sets the layout. None of the file-writing methods
     * are invoked here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityArgs16);
    }
}
