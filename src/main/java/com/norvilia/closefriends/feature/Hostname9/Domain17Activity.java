/*
 * Hosts an Activity that shows a layout when created and also offers public methods, each of which
 * computes one value and overwrites a fixed file with it. The values are a year-offset date
 * string, the process name, the screen width in inches, or a fixed hours-minutes-seconds string.
 * Every method writes only when its target file already exists, and the value is followed by a
 * numeric suffix with no separator. The class has no fields, so the methods share no state and
 * need no call order. Each method builds its File afresh and handles IOException only by printing
 * the stack trace.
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

public class Domain17Activity extends Activity {
    /**
     * Builds a date string from the current year minus 4504 with a fixed "-01-01" and, when the
     * relative file "birth" exists, replaces that file's content with it.
     */
    public void writeBirthYearFile0() {
        // This offset is larger than the year, so the result is negative: current year 2024 minus
        // 4504 gives -2480.
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4504);
        // The month and day never vary, and a negative year only adds a leading minus sign to the
        // string.
        String birth = year + "-01-01";
        // The relative path is resolved against the process working directory, and every
        // birth-year method in this class targets this same file.
        File file = new File("birth");
        // The method never creates the file, so when it is missing the method does nothing.
        if (file.exists()) {
            try {
                // FileWriter opened without the append flag truncates the file, so append() below
                // writes the entire new content.
                FileWriter fw = new FileWriter(file);
                // The suffix is joined without a separator, so the text ends in "-01-014504".
                fw.append(birth + "4504");
                fw.close();
            } catch (IOException e) {
                // Failures are only printed, and the caller gets no signal that the write did not
                // happen.
                e.printStackTrace();
            }
        }
    }

    /**
     * Finds the current process name and, on releases before Android P only, writes it with suffix
     * "4726" to a fixed external-storage file when that file exists.
     */
    public void writeProcessNameFile1() {
        int sdk_int = Build.VERSION.SDK_INT;
        String processName;
        // On API 28 and later the name comes from Application.getProcessName and the method ends
        // without writing any file.
        if (sdk_int >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // Older releases read the procfs cmdline entry for this process's own pid.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Only the first line is kept, and an empty file gives null, which the later
                // concatenation turns into the text "null4726".
                String cmdline = reader.readLine();
                reader.close();
                processName = cmdline;
                File file = new File("/sdcard/pid_4726.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "4726");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // If cmdline cannot be opened or read, the output file is not touched.
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes the physical screen width in inches and writes it with suffix "9288" to a fixed
     * external-storage file when that file exists.
     */
    public void writeScreenWidthFile10() {
        // System resources give the default display's metrics, independent of this activity's
        // configuration.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // An int divided by a float gives a float; for example 1080 px / 420.0 dpi is about
        // 2.5714, and an xdpi of 0 gives Infinity.
        float inch = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_9288.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                // Float.toString output runs straight into the suffix, e.g. "2.5714285" becomes
                // "2.57142859288".
                fw.append(inch + "9288");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeBirthYearFile0 but with offset 5332, so the year is 828 lower and the text ends
     * in "5332".
     */
    public void writeBirthYearFile11() {
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 5332);
        String birth = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birth + "5332");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same path as writeProcessNameFile1 with output file pid_1512.txt and suffix "1512"; on API
     * 28+ nothing is written.
     */
    public void writeProcessNameFile12() {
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
                File file = new File("/sdcard/pid_1512.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "1512");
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
     * Writes a constant duration of 1 hour 56 minutes 18 seconds, built from numbers and Chinese
     * unit characters, to the relative file "birth_6978"; no clock is read.
     */
    public void writeDurationFile13() {
        String message = new StringBuilder().append(1).append("小时").append(56).append("分").append(18).append("秒").toString();
        File file = new File("birth_6978");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                // The result is "1小时56分18秒6978", with the suffix right after the seconds unit.
                fw.append(message + "6978");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeDurationFile13 with 2 hours 43 minutes 47 seconds, relative file "birth_9827"
     * and suffix "9827".
     */
    public void writeDurationFile14() {
        String message = new StringBuilder().append(2).append("小时").append(43).append("分").append(47).append("秒").toString();
        File file = new File("birth_9827");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(message + "9827");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 4056, the smallest in this class, so it gives the highest
     * year of them.
     */
    public void writeBirthYearFile15() {
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4056);
        String birth = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birth + "4056");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 7882, which overwrites the same "birth" file as the others.
     */
    public void writeBirthYearFile16() {
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 7882);
        String birth = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birth + "7882");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant writing to pid_1775.txt with suffix "1775" on releases before P only.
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
                File file = new File("/sdcard/pid_1775.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "1775");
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
     * Process-name variant writing to pid_2762.txt with suffix "2762" on releases before P only.
     */
    public void writeProcessNameFile18() {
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
                File file = new File("/sdcard/pid_2762.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "2762");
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
     * Birth-year variant with offset 6956 and suffix "6956".
     */
    public void writeBirthYearFile19() {
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 6956);
        String birth = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birth + "6956");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 4779 and suffix "4779".
     */
    public void writeBirthYearFile2() {
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4779);
        String birth = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birth + "4779");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant writing to prefs_4316.pf with suffix "4316".
     */
    public void writeScreenWidthFile3() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float inch = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_4316.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(inch + "4316");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 5666 and suffix "5666".
     */
    public void writeBirthYearFile4() {
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 5666);
        String birth = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birth + "5666");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant writing to prefs_6397.pf with suffix "6397".
     */
    public void writeScreenWidthFile5() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float inch = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_6397.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(inch + "6397");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 6164 and suffix "6164".
     */
    public void writeBirthYearFile6() {
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 6164);
        String birth = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birth + "6164");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 8244, the largest in this class, so it gives the lowest year.
     */
    public void writeBirthYearFile7() {
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 8244);
        String birth = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(birth + "8244");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant writing to prefs_2787.pf with suffix "2787".
     */
    public void writeScreenWidthFile8() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float inch = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_2787.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(inch + "2787");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant writing to prefs_5816.pf with suffix "5816".
     */
    public void writeScreenWidthFile9() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float inch = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_5816.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(inch + "5816");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate has to run before the view is set, or the Activity lifecycle
        // check fails.
        super.onCreate(savedInstanceState);
        // Inflates the layout referenced by LayoutIds.domain17Layout. None of the write methods
        // are called from here.
        setContentView(LayoutIds.domain17Layout);
    }
}
