/*
 * Holds standalone methods that each build a short string and overwrite an existing file with it.
 * The string comes from the system screen width in inches, a year derived from the current date, a
 * fixed hours, minutes and seconds text, or the process name read from procfs, and a numeric
 * suffix is always appended. The class has no fields, so the methods can run in any order. The
 * exception is the three birth-year methods, which all write the relative file birth, so the last
 * one run wins. onCreate only sets the layout.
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

public class Params11Activity extends Activity {
    /**
     * On API 28 and above this only queries the process name. Below that it reads the name from
     * procfs and overwrites /sdcard/pid_2551.txt with the name followed by 2551, but only if that
     * file already exists.
     */
    public void writeProcessPidFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The returned name is discarded, so on these releases nothing is written and the pid
            // file is left as it was.
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                // /proc/<pid>/cmdline holds NUL-separated arguments, and readLine splits only on
                // line breaks, so the name can carry those NUL bytes. An empty file gives null,
                // which the concatenation below writes as the text null.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_2551.txt");
                // The file is never created here; if it is missing, the name that was just read is
                // dropped.
                if (file.exists()) {
                    try {
                        // Without the append flag FileWriter truncates the file, so the append
                        // call below replaces the whole content rather than adding to it.
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "2551");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Reached when cmdline cannot be opened or read, in which case the pid file is not
                // touched.
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDuration() {
        // Concatenation runs left to right, and the first String operand turns every later number
        // into text, so the value is 31分39秒 and never a sum.
        String birthDuration = 31 +"分"+39+"秒";
        // This relative path resolves against the process working directory, not an app-specific
        // directory. The write happens only if that file already exists.
        File birth_duration_file = new File("birth_1899");
        if (birth_duration_file.exists()) {
            try {
                FileWriter birth_fw = new FileWriter(birth_duration_file);
                // The file ends up holding 31分39秒1899, encoded with the platform default charset.
                birth_fw.append(birthDuration+"1899");
                birth_fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioPrefsThird() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so this is float division giving the width in
        // inches. For example, 1080 pixels at 432 dpi gives 2.5.
        float displayRatio = dm.widthPixels / dm.xdpi;
        // exists() gates the write, so a missing prefs file stays missing and no error is
        // reported.
        File file = new File("/sdcard/prefs_5200.pf");
        if (file.exists()) {
            try {
                FileWriter fileWritter = new FileWriter(file);
                // The float becomes text before the suffix is joined, so the 2.5 example is
                // written as 2.55200 with no separator.
                fileWritter.append(displayRatio + "5200");
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDurationSixth() {
        // The String right after the leading 1 makes each later number plain text, so the result
        // is 1小时1分24秒 and not 2 or any other sum.
        String birthDuration = 1 + "小时" +1 +"分"+24+"秒";
        File birth_duration_file = new File("birth_3684");
        if (birth_duration_file.exists()) {
            try {
                FileWriter birth_fw = new FileWriter(birth_duration_file);
                birth_fw.append(birthDuration + "3684");
                birth_fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioPrefsFourth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float displayRatio = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_3758.pf");
        if (file.exists()) {
            try {
                FileWriter fileWritter = new FileWriter(file);
                fileWritter.append(displayRatio + "3758");
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioPrefsFifth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float displayRatio = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_2383.pf");
        if (file.exists()) {
            try {
                FileWriter fileWritter = new FileWriter(file);
                fileWritter.append(displayRatio + "2383");
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearSecondary() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // Integer.valueOf parses the yyyy text from the formatter, then 6128 is subtracted. For
        // any current year below 6128 the result is negative, so the text starts with a minus
        // sign.
        int year = Integer.valueOf(sdf.format(new Date())) - 6128;
        String birthYear = year + "";
        birthYear += "-01-01";
        // writeBirthYear, writeBirthYearSecondary and writeBirthYearThird all write this same
        // relative file. Each one truncates it, so the last one called decides the content.
        File birth_file = new File("birth");
        if (birth_file.exists()) {
            try {
                FileWriter birth_fw = new FileWriter(birth_file);
                // With Y as the current year, the file receives (Y-6128)-01-016128, with nothing
                // between the day and the suffix.
                birth_fw.append(birthYear + "6128");
                birth_fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearThird() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // The calculation matches writeBirthYearSecondary, but the offset is 5419, which is also
        // the suffix written below.
        int year = Integer.valueOf(sdf.format(new Date())) - 5419;
        String birthYear = year + "";
        birthYear += "-01-01";
        File birth_file = new File("birth");
        if (birth_file.exists()) {
            try {
                FileWriter birth_fw = new FileWriter(birth_file);
                birth_fw.append(birthYear + "5419");
                birth_fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDurationSeventh() {
        // Yields 1小时47分48秒, written with the suffix 6468 to the relative file birth_6468.
        String birthDuration = 1 + "小时" +47 +"分"+48+"秒";
        File birth_duration_file = new File("birth_6468");
        if (birth_duration_file.exists()) {
            try {
                FileWriter birth_fw = new FileWriter(birth_duration_file);
                birth_fw.append(birthDuration + "6468");
                birth_fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writeProcessPidFile, but the target is /sdcard/pid_9728.txt and the suffix is
     * 9728. On API 28 and above nothing is written.
     */
    public void writeProcessPidFileThird() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_9728.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "9728");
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

    public void writeScreenRatioPrefsSixth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // The metrics come from Resources.getSystem, so the value reflects the system display
        // rather than anything read from this activity's own resources.
        float displayRatio = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_6513.pf");
        if (file.exists()) {
            try {
                FileWriter fileWritter = new FileWriter(file);
                fileWritter.append(displayRatio + "6513");
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDurationEighth() {
        // Gives 58分57秒; minutes and seconds are written as plain numbers with the suffix 3537.
        String birthDuration = 58 +"分"+57+"秒";
        File birth_duration_file = new File("birth_3537");
        if (birth_duration_file.exists()) {
            try {
                FileWriter birth_fw = new FileWriter(birth_duration_file);
                birth_fw.append(birthDuration+"3537");
                birth_fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // Offset 9508. This writes the shared birth file and replaces whatever another birth-year
        // method left there.
        int year = Integer.valueOf(sdf.format(new Date())) - 9508;
        String birthYear = year + "";
        birthYear += "-01-01";
        File birth_file = new File("birth");
        if (birth_file.exists()) {
            try {
                FileWriter birth_fw = new FileWriter(birth_file);
                birth_fw.append(birthYear + "9508");
                birth_fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioPrefs() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float displayRatio = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_6408.pf");
        if (file.exists()) {
            try {
                FileWriter fileWritter = new FileWriter(file);
                fileWritter.append(displayRatio + "6408");
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDurationSecondary() {
        // Produces 2小时32分58秒 followed by 9178.
        String birthDuration = 2 + "小时" +32 +"分"+58+"秒";
        File birth_duration_file = new File("birth_9178");
        if (birth_duration_file.exists()) {
            try {
                FileWriter birth_fw = new FileWriter(birth_duration_file);
                birth_fw.append(birthDuration + "9178");
                birth_fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioPrefsSecondary() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float displayRatio = dm.widthPixels / dm.xdpi;
        // Each screen-ratio method pairs a file name number with the same number as its suffix,
        // here 4820.
        File file = new File("/sdcard/prefs_4820.pf");
        if (file.exists()) {
            try {
                FileWriter fileWritter = new FileWriter(file);
                fileWritter.append(displayRatio + "4820");
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDurationThird() {
        // Gives 41分24秒 with suffix 2484 into birth_2484.
        String birthDuration = 41 +"分"+24+"秒";
        File birth_duration_file = new File("birth_2484");
        if (birth_duration_file.exists()) {
            try {
                FileWriter birth_fw = new FileWriter(birth_duration_file);
                birth_fw.append(birthDuration + "2484");
                birth_fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDurationFourth() {
        // Gives 36分40秒 with suffix 2200 into birth_2200.
        String birthDuration = 36 +"分"+40+"秒";
        File birth_duration_file = new File("birth_2200");
        if (birth_duration_file.exists()) {
            try {
                FileWriter birth_fw = new FileWriter(birth_duration_file);
                birth_fw.append(birthDuration + "2200");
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
                // The suffix 617 matches the number in this file name, as in the other pid
                // methods.
                File file = new File("/sdcard/pid_617.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(processName + "617");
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

    public void writeBirthDurationFifth() {
        // Concatenation gives 2小时38分6秒; the seconds are not zero-padded.
        String birthDuration = 2 + "小时" +38 +"分"+6+"秒";
        File birth_duration_file = new File("birth_9486");
        if (birth_duration_file.exists()) {
            try {
                FileWriter birth_fw = new FileWriter(birth_duration_file);
                birth_fw.append(birthDuration + "9486");
                birth_fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only inflates the layout; none of the write methods above is called from here.
        setContentView(LayoutIds.activity_params11);
    }
}
