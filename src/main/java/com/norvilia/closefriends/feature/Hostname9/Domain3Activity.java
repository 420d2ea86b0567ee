/*
 * Hosts an Activity that shows its own layout on creation and exposes public methods, each of
 * which derives one value and overwrites a fixed file with it. The values are the current year
 * minus a constant with a fixed "-01-01", the process name, the screen width in inches, or a
 * constant hours-minutes-seconds string. Each value is followed by a numeric suffix with no
 * separator, and it is written only when the target file already exists. The class has no fields,
 * so the methods share no state and can run in any order. Each creates its own File and FileWriter
 * and only prints any IOException.
 */
package com.norvilia.closefriends.feature.Hostname9;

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

public class Domain3Activity extends Activity {
    /**
     * Builds the current year minus 441 with a fixed "-01-01" and, when the relative file "birth"
     * exists, replaces its content with that string plus "441".
     */
    public void writeBirthYearFile0() {
        // With this small offset the year stays positive: 2024 minus 441 gives 1583.
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 441);
        // Only the year part changes between calls, and the month and day are constant.
        String birth = year + "-01-01";
        // The path is relative to the process working directory, and all birth-year methods here
        // share this one file, so the last call wins.
        File file = new File("birth");
        // A missing file is never created, and the method then has no effect.
        if (file.exists()) {
            try {
                // Without the append flag FileWriter truncates the file first, so the append()
                // call holds the whole content.
                FileWriter fw = new FileWriter(file);
                // The suffix follows the day directly, so the file ends in "-01-01441".
                fw.append(birth + "441");
                fw.close();
            } catch (IOException e) {
                // The error is printed and swallowed, so the caller cannot tell whether anything
                // was written.
                e.printStackTrace();
            }
        }
    }

    /**
     * Obtains the process name and, only on releases before Android P, writes it with suffix
     * "9450" to a fixed external-storage file if that file exists.
     */
    public void writeProcessNameFile1() {
        int sdk_int = Build.VERSION.SDK_INT;
        String processName;
        // From API 28 the name is read through Application.getProcessName, and this branch writes
        // nothing.
        if (sdk_int >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // Older releases read this process's own cmdline entry from procfs, addressed by
                // myPid.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                // Only the first line of cmdline is used, and an empty entry yields null, which
                // concatenates to the text "null".
                reader.close();
                processName = cmdline;
                // The output goes to a fixed external-storage path, not the app's private
                // directory.
                File file = new File("/sdcard/pid_9450.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "9450");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // A failure to read cmdline skips the write entirely.
                e.printStackTrace();
            }
        }
    }

    /**
     * Derives the display width in inches from pixel count and horizontal dpi, and writes it with
     * suffix "8375" when prefs_8375.pf exists.
     */
    public void writeScreenWidthFile10() {
        // System resources describe the default display, not this activity's configuration.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Integer pixels divided by float dpi give a float; for example 1440 / 560.0 gives 2.5714,
        // and a dpi of 0 would give Infinity.
        float inch = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_8375.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                // The float's decimal text and the suffix are joined directly, so "2.5714285"
                // becomes "2.57142858375".
                fw.append(inch + "8375");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant with file prefs_3121.pf and suffix "3121".
     */
    public void writeScreenWidthFile11() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float inch = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_3121.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(inch + "3121");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 487, giving a year 46 lower than writeBirthYearFile0.
     */
    public void writeBirthYearFile12() {
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 487);
        String birth = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birth + "487");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the constant duration 1 hour 55 minutes 34 seconds, joined from numbers and Chinese
     * unit characters, to the relative file "birth_6934"; it does not depend on time.
     */
    public void writeDurationFile13() {
        String message = new StringBuilder().append(1).append("小时").append(55).append("分").append(34).append("秒").toString();
        File file = new File("birth_6934");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                // The text written is "1小时55分34秒6934".
                fw.append(message + "6934");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duration variant for 1 hour 55 minutes 0 seconds written to "birth_6900".
     */
    public void writeDurationFile14() {
        // A zero seconds value is appended as "0", not zero-padded, so the text reads "1小时55分0秒".
        String message = new StringBuilder().append(1).append("小时").append(55).append("分").append(0).append("秒").toString();
        File file = new File("birth_6900");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(message + "6900");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant writing to pid_7077.txt with suffix "7077" on releases before P only.
     */
    public void writeProcessNameFile15() {
        int sdk_int = Build.VERSION.SDK_INT;
        String processName;
        if (sdk_int >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                processName = cmdline;
                File file = new File("/sdcard/pid_7077.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "7077");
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
     * Screen-width variant with file prefs_6188.pf and suffix "6188".
     */
    public void writeScreenWidthFile16() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float inch = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_6188.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(inch + "6188");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant writing to pid_2993.txt with suffix "2993" on releases before P only.
     */
    public void writeProcessNameFile17() {
        int sdk_int = Build.VERSION.SDK_INT;
        String processName;
        if (sdk_int >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                processName = cmdline;
                File file = new File("/sdcard/pid_2993.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "2993");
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
     * Birth-year variant with offset 1755, giving a year 1314 lower than writeBirthYearFile0.
     */
    public void writeBirthYearFile18() {
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 1755);
        String birth = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birth + "1755");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant with file prefs_1786.pf and suffix "1786".
     */
    public void writeScreenWidthFile19() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float inch = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_1786.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(inch + "1786");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant writing to pid_4430.txt with suffix "4430" on releases before P only.
     */
    public void writeProcessNameFile2() {
        int sdk_int = Build.VERSION.SDK_INT;
        String processName;
        if (sdk_int >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                processName = cmdline;
                File file = new File("/sdcard/pid_4430.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "4430");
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
     * Birth-year variant with offset 9019, the largest here, giving a year 8578 lower than
     * writeBirthYearFile0.
     */
    public void writeBirthYearFile3() {
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 9019);
        String birth = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birth + "9019");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant writing to pid_3801.txt with suffix "3801" on releases before P only.
     */
    public void writeProcessNameFile4() {
        int sdk_int = Build.VERSION.SDK_INT;
        String processName;
        if (sdk_int >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                processName = cmdline;
                File file = new File("/sdcard/pid_3801.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "3801");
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
     * Process-name variant writing to pid_5051.txt with suffix "5051" on releases before P only.
     */
    public void writeProcessNameFile5() {
        int sdk_int = Build.VERSION.SDK_INT;
        String processName;
        if (sdk_int >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                processName = cmdline;
                File file = new File("/sdcard/pid_5051.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "5051");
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
     * Birth-year variant with offset 4902 and suffix "4902".
     */
    public void writeBirthYearFile6() {
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4902);
        String birth = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birth + "4902");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 2787 and suffix "2787".
     */
    public void writeBirthYearFile7() {
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 2787);
        String birth = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birth + "2787");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant writing to pid_6252.txt with suffix "6252" on releases before P only.
     */
    public void writeProcessNameFile8() {
        int sdk_int = Build.VERSION.SDK_INT;
        String processName;
        if (sdk_int >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                processName = cmdline;
                File file = new File("/sdcard/pid_6252.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "6252");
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
     * Screen-width variant with file prefs_7739.pf and suffix "7739".
     */
    public void writeScreenWidthFile9() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float inch = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_7739.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(inch + "7739");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must be called before the content view is set, as the Activity
        // lifecycle requires.
        super.onCreate(savedInstanceState);
        // Shows the layout referenced by LayoutIds.domain3Layout. None of the write methods are
        // triggered here.
        setContentView(LayoutIds.domain3Layout);
    }
}
