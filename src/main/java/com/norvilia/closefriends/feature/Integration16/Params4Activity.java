/*
 * Holds standalone methods that each compose a value and overwrite a file that must already exist.
 * The value is the system screen width in inches, a year derived from the current date, a fixed
 * hours, minutes and seconds text, or the process name read from procfs. Each value is followed by
 * a numeric suffix equal to the number in that method's offset or file name. Eight birth-year
 * methods share the relative file birth, so whichever runs last wins. No method creates a missing
 * file, IOExceptions are printed and dropped, and onCreate calls none of the methods.
 */
package com.norvilia.closefriends.feature.Integration16;

import res.LayoutIds;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Params4Activity extends Activity {
    /**
     * Divides the system display width in pixels by the horizontal dpi and writes the result,
     * followed by 949, into /sdcard/prefs_949.pf if that file exists.
     */
    public void writeScreenRatioPrefs() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Int divided by float is float division, so nothing is truncated. For example, 720 pixels
        // at 320 dpi yields 2.25, written as 2.25949.
        float displayRatio = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_949.pf");
        // exists() gates the write, so a missing file stays missing and nothing signals it.
        if (file.exists()) {
            try {
                // FileWriter without the append flag truncates first, so the append call replaces
                // the whole content.
                FileWriter fileWritter = new FileWriter(file);
                fileWritter.append(displayRatio + "949");
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // Parses the yyyy text from SimpleDateFormat and subtracts 5339, so for any year below
        // 5339 the value is negative.
        int year = Integer.valueOf(sdf.format(new Date())) - 5339;
        String birthYear = year + "";
        birthYear += "-01-01";
        // This path is relative to the process working directory, and all eight birth-year methods
        // in this class write here.
        File birth_file = new File("birth");
        if (birth_file.exists()) {
            try {
                FileWriter birth_fw = new FileWriter(birth_file);
                // With Y as the current year, the file receives (Y-5339)-01-015339; the day and
                // the suffix run together.
                birth_fw.append(birthYear + "5339");
                birth_fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearThird() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // Same as writeBirthYear, but with 6221 as both offset and suffix.
        int year = Integer.valueOf(sdf.format(new Date())) - 6221;
        String birthYear = year + "";
        birthYear += "-01-01";
        File birth_file = new File("birth");
        if (birth_file.exists()) {
            try {
                FileWriter birth_fw = new FileWriter(birth_file);
                birth_fw.append(birthYear + "6221");
                birth_fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDurationSecondary() {
        // Left-to-right concatenation turns the leading 1 into text as soon as it meets the
        // String, so the result is 1小时35分39秒 with no arithmetic.
        String birthDuration = 1 + "小时" +35 +"分"+39+"秒";
        // Relative file birth_5739; it is only written when it already exists.
        File birth_duration_file = new File("birth_5739");
        if (birth_duration_file.exists()) {
            try {
                FileWriter birth_fw = new FileWriter(birth_duration_file);
                birth_fw.append(birthDuration + "5739");
                birth_fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioPrefsSixth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float displayRatio = dm.widthPixels / dm.xdpi;
        // The computation matches writeScreenRatioPrefs; only the target prefs_6713.pf and the
        // suffix differ.
        File file = new File("/sdcard/prefs_6713.pf");
        if (file.exists()) {
            try {
                FileWriter fileWritter = new FileWriter(file);
                fileWritter.append(displayRatio + "6713");
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessPidFileThird() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                // cmdline stores NUL-terminated arguments, and readLine splits only on line
                // breaks, so the string may include NUL bytes. An empty file yields null, which is
                // written as null9679.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                // The reader is already closed when the target is checked, so the name is in
                // memory whether or not the file exists.
                File file = new File("/sdcard/pid_9679.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "9679");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // An IOException while opening or reading cmdline ends up here and skips the write
                // entirely.
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearFourth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // Offset and suffix 1424. Like every birth-year method it truncates birth, so a later call
        // to another one discards this value.
        int year = Integer.valueOf(sdf.format(new Date())) - 1424;
        String birthYear = year + "";
        birthYear += "-01-01";
        File birth_file = new File("birth");
        if (birth_file.exists()) {
            try {
                FileWriter birth_fw = new FileWriter(birth_file);
                birth_fw.append(birthYear + "1424");
                birth_fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessPidFileFourth() {
        // Identical to writeProcessPidFileThird except for the pid_9671.txt target and the suffix
        // 9671.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_9671.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "9671");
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

    public void writeBirthYearFifth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // Offset and suffix 7207; the year is negative for any current year below 7207.
        int year = Integer.valueOf(sdf.format(new Date())) - 7207;
        String birthYear = year + "";
        birthYear += "-01-01";
        File birth_file = new File("birth");
        if (birth_file.exists()) {
            try {
                FileWriter birth_fw = new FileWriter(birth_file);
                birth_fw.append(birthYear + "7207");
                birth_fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearSixth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // Offset and suffix 9558, written to the same shared birth file.
        int year = Integer.valueOf(sdf.format(new Date())) - 9558;
        String birthYear = year + "";
        birthYear += "-01-01";
        File birth_file = new File("birth");
        if (birth_file.exists()) {
            try {
                FileWriter birth_fw = new FileWriter(birth_file);
                birth_fw.append(birthYear + "9558");
                birth_fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearSeventh() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // Offset and suffix 3976; the text layout is the same as in writeBirthYear.
        int year = Integer.valueOf(sdf.format(new Date())) - 3976;
        String birthYear = year + "";
        birthYear += "-01-01";
        File birth_file = new File("birth");
        if (birth_file.exists()) {
            try {
                FileWriter birth_fw = new FileWriter(birth_file);
                birth_fw.append(birthYear + "3976");
                birth_fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearEighth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // Offset and suffix 4193, which replaces any earlier content of birth.
        int year = Integer.valueOf(sdf.format(new Date())) - 4193;
        String birthYear = year + "";
        birthYear += "-01-01";
        File birth_file = new File("birth");
        if (birth_file.exists()) {
            try {
                FileWriter birth_fw = new FileWriter(birth_file);
                birth_fw.append(birthYear + "4193");
                birth_fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioPrefsSecondary() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Metrics are read again on every call, so a change in the system display between calls
        // shows up in the next write.
        float displayRatio = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_8976.pf");
        if (file.exists()) {
            try {
                FileWriter fileWritter = new FileWriter(file);
                fileWritter.append(displayRatio + "8976");
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDuration() {
        // Yields 1小时37分57秒.
        String birthDuration = 1 + "小时" +37 +"分"+57+"秒";
        // The file name and the suffix written below both use 5877.
        File birth_duration_file = new File("birth_5877");
        if (birth_duration_file.exists()) {
            try {
                FileWriter birth_fw = new FileWriter(birth_duration_file);
                // Written with the platform default charset, so each Chinese unit character takes
                // several bytes under UTF-8.
                birth_fw.append(birthDuration + "5877");
                birth_fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioPrefsThird() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float displayRatio = dm.widthPixels / dm.xdpi;
        // Targets prefs_711.pf with suffix 711, so the 2.25 example would be written as 2.25711.
        File file = new File("/sdcard/prefs_711.pf");
        if (file.exists()) {
            try {
                FileWriter fileWritter = new FileWriter(file);
                fileWritter.append(displayRatio + "711");
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On older releases this overwrites /sdcard/pid_5747.txt with the cmdline text plus 5747; on
     * API 28 and above it writes nothing.
     */
    public void writeProcessPidFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_5747.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "5747");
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

    public void writeBirthYearSecondary() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // Offset 180 is the smallest here, so this is the only birth-year method whose result
        // stays non-negative for any year from 180 onward.
        int year = Integer.valueOf(sdf.format(new Date())) - 180;
        String birthYear = year + "";
        birthYear += "-01-01";
        File birth_file = new File("birth");
        if (birth_file.exists()) {
            try {
                FileWriter birth_fw = new FileWriter(birth_file);
                // Suffix 180 follows the day directly, so the text ends in -01-01180.
                birth_fw.append(birthYear + "180");
                birth_fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessPidFileSecondary() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                // Target pid_1419.txt with suffix 1419; the file is written only if it already
                // exists.
                File file = new File("/sdcard/pid_1419.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "1419");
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

    public void writeScreenRatioPrefsFourth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float displayRatio = dm.widthPixels / dm.xdpi;
        // Same inch value as the other screen-ratio methods, written with suffix 5726.
        File file = new File("/sdcard/prefs_5726.pf");
        if (file.exists()) {
            try {
                FileWriter fileWritter = new FileWriter(file);
                fileWritter.append(displayRatio + "5726");
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioPrefsFifth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float displayRatio = dm.widthPixels / dm.xdpi;
        // Same inch value, written to prefs_8526.pf with suffix 8526.
        File file = new File("/sdcard/prefs_8526.pf");
        if (file.exists()) {
            try {
                FileWriter fileWritter = new FileWriter(file);
                fileWritter.append(displayRatio + "8526");
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only sets the layout; no write method is triggered during creation.
        setContentView(LayoutIds.activity_params4);
    }
}
