/*
 * Writes one-line text records to fixed files: dates derived from the current year, the display's
 * physical width, the process command line and literal hour, minute and second strings. Each
 * writer builds its text, checks that the target file already exists, then opens it with
 * FileWriter, truncating it, and writes the text followed by a constant suffix. The methods share
 * no fields. Every birth-year writer targets the relative file "birth", so successive calls
 * overwrite one another, while the other paths each belong to a single method. onCreate only
 * inflates the layout and calls none of the writers.
 */
package com.norvilia.closefriends.feature.Bin13;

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

public class Markup5Activity extends Activity {
    public void writeBirthYearFile() {
        // SimpleDateFormat built from a pattern alone uses the default locale and time zone, so
        // the year follows the device clock. Subtracting 2360 makes the value negative while that
        // year is below 2360.
        String yearStr = "" + ((Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue()) - 2360);
        String birthDate = yearStr + "-01-01";
        // This relative path resolves against the working directory and is shared with every other
        // birth-year writer, so each call replaces the previous contents.
        File birthFile = new File("birth");
        // If the file is absent the method does nothing. FileWriter would otherwise create it.
        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                // The written text is the date immediately followed by 2360: the year difference,
                // then "-01-01", then "2360".
                fw.append(birthDate + "" + 2360);
                fw.close();
            } catch (IOException e) {
                // Errors are printed and dropped, so a failed write leaves the caller none the
                // wiser.
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayMetricsFile() {
        // These are the system metrics, independent of this activity's own configuration.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Pixel width over horizontal dpi gives inches. For example, 720 px at 320 dpi gives
        // exactly 2.25.
        float displayWidth = ((float) metrics.widthPixels) / metrics.xdpi;
        File metricsFile = new File("/sdcard/prefs_" + 4473 + ".pf");
        if (metricsFile.exists()) {
            try {
                FileWriter fw = new FileWriter(metricsFile);
                // Concatenation joins the float and the suffix, so the 720 px at 320 dpi case
                // writes "2.254473".
                fw.append(displayWidth + "" + 4473);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameFile() {
        // Only releases before API 28 take the file-writing branch. On later releases the method
        // calls getProcessName and ends.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // cmdline separates arguments with NUL bytes and has no newline, so one readLine
                // returns the whole command line.
                BufferedReader cmdline = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // An empty cmdline makes readLine return null, which concatenation turns into
                // "null7374".
                String processName = cmdline.readLine();
                cmdline.close();
                // Like every writer here, it writes only to a pid file that already exists.
                File pidFile = new File("/sdcard/pid_7374.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pidFile);
                        fw.append(processName + "" + 7374);
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Catches failure to open or read the /proc entry, in which case no pid file is
                // touched.
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayMetricsFileAlt() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float displayWidth = ((float) metrics.widthPixels) / metrics.xdpi;
        // Same inches value as writeDisplayMetricsFile, with the 5831 suffix. The 720 px at 320
        // dpi case writes "2.255831".
        File metricsFile = new File("/sdcard/prefs_" + 5831 + ".pf");
        if (metricsFile.exists()) {
            try {
                FileWriter fw = new FileWriter(metricsFile);
                fw.append(displayWidth + "" + 5831);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearFileSecond() {
        // With 6178 subtracted, any current four-digit year below 6178 yields a negative,
        // '-'-prefixed year in the date.
        String yearStr = "" + ((Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue()) - 6178);
        String birthDate = yearStr + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                fw.append(birthDate + "" + 6178);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameFileThird() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdline = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdline.readLine();
                cmdline.close();
                // Same read-then-write sequence, with the pid_3255 path and the 3255 suffix.
                File pidFile = new File("/sdcard/pid_3255.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pidFile);
                        fw.append(processName + "" + 3255);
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

    public void writeHoursUptimeFile() {
        // Evaluates left to right as text to "1小时13分29秒4409", because the first '+' already
        // involves a String.
        String hoursUptimeStr = 1 + "小时" + 13 + "分" + 29 + "秒" + 4409;
        File file = new File("birth_" + 4409);
        if (file.exists()) {
            try {
                // Opening the existing file this way discards its old contents before the string
                // is written.
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(hoursUptimeStr);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameFileFourth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdline = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdline.readLine();
                cmdline.close();
                // Uses the pid_3425 path and the 3425 suffix. The NUL and null cases behave as in
                // writeProcessNameFile.
                File pidFile = new File("/sdcard/pid_3425.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pidFile);
                        fw.append(processName + "" + 3425);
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

    public void writeDisplayMetricsFileSecond() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float displayWidth = ((float) metrics.widthPixels) / metrics.xdpi;
        // Uses the 4960 prefs file and suffix, writing "2.254960" for 720 px at 320 dpi.
        File metricsFile = new File("/sdcard/prefs_" + 4960 + ".pf");
        if (metricsFile.exists()) {
            try {
                FileWriter fw = new FileWriter(metricsFile);
                fw.append(displayWidth + "" + 4960);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearFileFourth() {
        // Subtracts 3428 from the current year, giving a negative prefix while the year is below
        // 3428, and then appends "3428".
        String yearStr = "" + ((Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue()) - 3428);
        String birthDate = yearStr + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                fw.append(birthDate + "" + 3428);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeHoursUptimeFileAlt() {
        // This string has no hour part and evaluates to "31分36秒1896", written to "birth_1896".
        String hoursUptimeStr = 31 + "分" + 36 + "秒" + 1896;
        File file = new File("birth_" + 1896);
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(hoursUptimeStr);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayMetricsFileFourth() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float displayWidth = ((float) metrics.widthPixels) / metrics.xdpi;
        // Uses the 9677 prefs file and suffix. The 720 px at 320 dpi case writes "2.259677".
        File metricsFile = new File("/sdcard/prefs_" + 9677 + ".pf");
        if (metricsFile.exists()) {
            try {
                FileWriter fw = new FileWriter(metricsFile);
                fw.append(displayWidth + "" + 9677);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameFileSixth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdline = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdline.readLine();
                cmdline.close();
                // Uses the pid_3598 path and the 3598 suffix. The reader is closed before the pid
                // file is checked.
                File pidFile = new File("/sdcard/pid_3598.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pidFile);
                        fw.append(processName + "" + 3598);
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

    public void writeProcessNameFileAlt() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdline = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdline.readLine();
                cmdline.close();
                // Uses the pid_6110 path and the 6110 suffix, with otherwise the same flow as the
                // other process-name writers.
                File pidFile = new File("/sdcard/pid_6110.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pidFile);
                        fw.append(processName + "" + 6110);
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

    public void writeProcessNameFileSecond() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdline = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdline.readLine();
                cmdline.close();
                // Uses the pid_7724 path and the 7724 suffix. If /proc cannot be read, the outer
                // catch skips the write.
                File pidFile = new File("/sdcard/pid_7724.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pidFile);
                        fw.append(processName + "" + 7724);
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

    public void writeBirthYearFileAlt() {
        // Subtracts 6332 and appends it after "-01-01". The shared birth file ends up holding
        // whichever variant ran last.
        String yearStr = "" + ((Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue()) - 6332);
        String birthDate = yearStr + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                fw.append(birthDate + "" + 6332);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearFileThird() {
        // Subtracts 2471, so the date is "<year minus 2471>-01-01" followed directly by "2471".
        String yearStr = "" + ((Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue()) - 2471);
        String birthDate = yearStr + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                fw.append(birthDate + "" + 2471);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameFileSeventh() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdline = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdline.readLine();
                cmdline.close();
                // Uses the pid_5169 path and the 5169 suffix. On API 28 and above no file is
                // touched.
                File pidFile = new File("/sdcard/pid_5169.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pidFile);
                        fw.append(processName + "" + 5169);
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

    public void writeProcessNameFileFifth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdline = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdline.readLine();
                cmdline.close();
                // Uses the pid_1831 path and the 1831 suffix. A null read writes "null1831".
                File pidFile = new File("/sdcard/pid_1831.txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pidFile);
                        fw.append(processName + "" + 1831);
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

    public void writeBirthYearFileFifth() {
        // Subtracts 2481 and writes "<year minus 2481>-01-012481" into the shared birth file, if
        // it exists.
        String yearStr = "" + ((Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue()) - 2481);
        String birthDate = yearStr + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter fw = new FileWriter(birthFile);
                fw.append(birthDate + "" + 2481);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout whose id comes from LayoutIds.markup5Layout. None of the writer methods
        // are invoked.
        setContentView(LayoutIds.markup5Layout);
    }
}
