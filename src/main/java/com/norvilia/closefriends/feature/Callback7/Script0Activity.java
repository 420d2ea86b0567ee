/*
 * Inflates a layout when created and offers public methods, each building one short text and
 * writing it over a file that must already exist; when File.exists is false nothing happens. The
 * texts are the current year minus a fixed offset, the process name from /proc before Android P,
 * the screen width in inches from system display metrics, or a fixed hours/minutes/seconds string,
 * each followed directly by a numeric suffix. The methods share no fields, but the year methods
 * all write the relative path birth, so the last one called wins. Every writer opens without the
 * append flag, which truncates the file, and closes by chaining close onto append; I/O errors are
 * printed and swallowed.
 */
package com.norvilia.closefriends.feature.Callback7;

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

public class Script0Activity extends Activity {

    /**
     * Only sets the content view; the save methods do not run from here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_script0);

    }

    /**
     * Writes 26分55秒1615 to birth_1615, resolved against the working directory, when that file
     * exists.
     */
    public void saveDurationCodeText() {
        String trimmedText = "" + "26" + "分" + "55" + "秒";
        String path = "birth_1615";
        File file = new File(path);
        if (file.exists()) {
            try {
                // append returns the writer itself, so close can be chained; the file was already
                // emptied when FileWriter opened it.
                new FileWriter(file).append(trimmedText + "1615").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the screen width in inches with suffix 2242 to /sdcard/prefs_2242.pf if that file is
     * present.
     */
    public void saveScreenSizeFile() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Width in pixels over horizontal dpi: 720 px at 320 dpi gives 2.25, written as 2.252242
        // since no separator precedes the suffix.
        float width = (float) metrics.widthPixels / metrics.xdpi;
        String path = "/sdcard/prefs_2242.pf";
        File file = new File(path);
        if (file.exists()) {
            try {
                new FileWriter(file).append(width + "2242").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Below Android P it reads the process name and writes it to /sdcard/pid_7910.txt if that file
     * exists; on P and later it only calls getProcessName.
     */
    public void saveProcessStatusFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The result is not stored, so this branch writes nothing.
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                // cmdline separates arguments with NUL bytes and normally has no newline, so the
                // line read can contain NUL characters.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + processId + "/cmdline"));
                // An empty cmdline makes readLine return null, which is then written as null7910.
                String processName = processNameReader.readLine();
                processNameReader.close();
                String path = "/sdcard/pid_7910.txt";
                File file = new File(path);
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(processName + "7910").close();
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
     * Computes the same width in inches despite the name and writes it to /sdcard/prefs_6860.pf.
     */
    public void saveScreenDensityThree() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float inchSize = (float) metrics.widthPixels / metrics.xdpi;
        String path = "/sdcard/prefs_6860.pf";
        File file = new File(path);
        if (file.exists()) {
            try {
                new FileWriter(file).append(inchSize + "6860").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant for /sdcard/pid_1394.txt with suffix 1394.
     */
    public void saveProcessCmdlineFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + processId + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                String path = "/sdcard/pid_1394.txt";
                File file = new File(path);
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(processName + "1394").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public void saveBirthYearOne() {
        // The year comes from SimpleDateFormat("yyyy") parsed as an integer, minus 3290; years
        // below 3290 give a negative number, so a difference of -5 becomes -5-01-013290.
        String birthDateText1 = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 3290);
        String birthDateText = birthDateText1 + "-01-01";
        String path = "birth";
        File file = new File(path);
        if (file.exists()) {
            try {
                new FileWriter(file).append(birthDateText + "3290").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Width-in-inches variant writing to /sdcard/prefs_610.pf with suffix 610.
     */
    public void saveScreenDensityTwo() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float inchSize = (float) metrics.widthPixels / metrics.xdpi;
        String path = "/sdcard/prefs_610.pf";
        File file = new File(path);
        if (file.exists()) {
            try {
                new FileWriter(file).append(inchSize + "610").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时30分7秒5407 into birth_5407; FileWriter uses the default charset, UTF-8 on Android.
     */
    public void saveTimeSpanText() {
        String trimmedText = "" + "1" + "小时" + "30" + "分" + "7" + "秒";
        String path = "birth_5407";
        File file = new File(path);
        if (file.exists()) {
            try {
                new FileWriter(file).append(trimmedText + "5407").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant for /sdcard/pid_5108.txt with suffix 5108.
     */
    public void saveProcessIdFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + processId + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                String path = "/sdcard/pid_5108.txt";
                File file = new File(path);
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(processName + "5108").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public void saveBirthYearTwo() {
        // Offset 587 gives a positive number for any year above 587, so the text has no leading
        // minus sign; it still writes the shared birth file.
        String birthDateText1 = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 587);
        String birthDateText = birthDateText1 + "-01-01";
        String path = "birth";
        File file = new File(path);
        if (file.exists()) {
            try {
                new FileWriter(file).append(birthDateText + "587").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Width-in-inches variant writing to /sdcard/prefs_5262.pf with suffix 5262.
     */
    public void saveScreenWidthPrefs() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = (float) metrics.widthPixels / metrics.xdpi;
        String path = "/sdcard/prefs_5262.pf";
        File file = new File(path);
        if (file.exists()) {
            try {
                new FileWriter(file).append(width + "5262").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 30分11秒1811 into birth_1811 when that file exists.
     */
    public void saveBriefDurationText() {
        String trimmedText = "" + "30" + "分" + "11" + "秒";
        String path = "birth_1811";
        File file = new File(path);
        if (file.exists()) {
            try {
                new FileWriter(file).append(trimmedText + "1811").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveBirthYearThree() {
        // Offset 8336 makes every four-digit year below it negative; the result goes to the shared
        // birth file.
        String birthDateText1 = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 8336);
        String birthDateText = birthDateText1 + "-01-01";
        String path = "birth";
        File file = new File(path);
        if (file.exists()) {
            try {
                new FileWriter(file).append(birthDateText + "8336").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Width-in-inches variant writing to /sdcard/prefs_9918.pf with suffix 9918.
     */
    public void saveScreenRatioFile() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = (float) metrics.widthPixels / metrics.xdpi;
        String path = "/sdcard/prefs_9918.pf";
        File file = new File(path);
        if (file.exists()) {
            try {
                new FileWriter(file).append(width + "9918").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 2小时8分36秒7716 into birth_7716 when that file exists.
     */
    public void saveShortDurationText() {
        String trimmedText = "" + "2" + "小时" + "8" + "分" + "36" + "秒";
        String path = "birth_7716";
        File file = new File(path);
        if (file.exists()) {
            try {
                new FileWriter(file).append(trimmedText + "7716").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时3分30秒3810 into birth_3810 when that file exists.
     */
    public void saveTimeSpanTwo() {
        String trimmedText = "" + "1" + "小时" + "3" + "分" + "30" + "秒";
        String path = "birth_3810";
        File file = new File(path);
        if (file.exists()) {
            try {
                new FileWriter(file).append(trimmedText + "3810").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches variant writing to /sdcard/prefs_7649.pf with suffix 7649.
     */
    public void saveScreenMetricsFile() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = (float) metrics.widthPixels / metrics.xdpi;
        String path = "/sdcard/prefs_7649.pf";
        File file = new File(path);
        if (file.exists()) {
            try {
                new FileWriter(file).append(width + "7649").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches variant writing to /sdcard/prefs_4057.pf with suffix 4057.
     */
    public void saveScreenDensityFour() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float inchSize = (float) metrics.widthPixels / metrics.xdpi;
        String path = "/sdcard/prefs_4057.pf";
        File file = new File(path);
        if (file.exists()) {
            try {
                new FileWriter(file).append(inchSize + "4057").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches variant writing to /sdcard/prefs_7618.pf with suffix 7618.
     */
    public void saveScreenDensityPrefs() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float inchSize = (float) metrics.widthPixels / metrics.xdpi;
        String path = "/sdcard/prefs_7618.pf";
        File file = new File(path);
        if (file.exists()) {
            try {
                new FileWriter(file).append(inchSize + "7618").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 2小时24分8秒8648 into birth_8648, with the same existence check, truncation and swallowed
     * errors as the other writers.
     */
    public void saveLongDurationText() {
        String trimmedText = "" + "2" + "小时" + "24" + "分" + "8" + "秒";
        String path = "birth_8648";
        File file = new File(path);
        if (file.exists()) {
            try {
                new FileWriter(file).append(trimmedText + "8648").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
