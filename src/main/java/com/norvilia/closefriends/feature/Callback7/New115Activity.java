/*
 * Inflates a layout when created and offers public methods, each of which builds one short text
 * and overwrites an already existing file with it. Every writer checks File.exists first and
 * returns without writing when the file is absent, so none of them creates a file. The text comes
 * from one of four sources: the current year minus a fixed offset, the process name read from
 * /proc before Android P, the screen width in inches from system display metrics, or a fixed
 * hours/minutes/seconds string. The methods share no fields, but every year method targets the
 * same relative path birth, so the last one called decides its content. I/O errors are printed and
 * swallowed.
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

public class New115Activity extends Activity {

    /**
     * Only sets the content view; none of the save methods is invoked here, so they write only
     * when something else calls them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_new115);

    }


    /**
     * Builds "<n>-01-01" followed by "2372", where n is the current year minus 2372,
     * and writes it to the relative file "birth". That path is resolved against the process
     * working directory.
     */
    public void saveBirthYearOne() {
        // Any year below 2372 makes n negative, so the text then starts with a minus sign.
        String birthDateText1 = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 2372);
        // The date suffix is joined to the offset digits with no separator, so a difference of 12
        // yields the text 12-01-012372.
        String birthDateText = birthDateText1 + "-01-01";
        String path = "birth";
        File file = new File(path);
        if (file.exists()) {
            // FileWriter is opened without the append flag, so the existing file is truncated
            // first and append only writes into the now empty file; try-with-resources closes it
            // even when the write fails.
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(birthDateText + "2372");
            } catch (IOException e) {
                // A failed open or write is only printed; the method still returns normally and
                // the caller gets no signal.
                e.printStackTrace();
            }
        }

    }

    /**
     * Same steps as saveBirthYearOne with offset 6928, so every four-digit year below 6928 gives a
     * negative number; it writes the same birth file, replacing whatever another year method put
     * there.
     */
    public void saveBirthYearTwo() {
        String birthDateText1 = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 6928);
        String birthDateText = birthDateText1 + "-01-01";
        String path = "birth";
        File file = new File(path);
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(birthDateText + "6928");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * On Android P and later nothing is read or written; below P the process name from /proc is
     * written to /sdcard/pid_1809.txt, provided that file already exists.
     */
    public void saveProcessStatusFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The returned name is discarded, which is why this branch has no visible effect.
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the process arguments separated by NUL bytes and
                // usually no newline, so readLine can return the whole content, NUL characters
                // included.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + processId + "/cmdline"));
                // readLine returns null for an empty file, and string concatenation then writes
                // the literal text null1809.
                String processName = processNameReader.readLine();
                processNameReader.close();
                String path = "/sdcard/pid_1809.txt";
                File file = new File(path);
                if (file.exists()) {
                    try (FileWriter writer = new FileWriter(file)) {
                        writer.append(processName + "1809");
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
     * Writes the fixed text 2小时39分45秒 (hours, minutes, seconds) followed by 9585 into birth_9585
     * relative to the working directory, only if that file exists.
     */
    public void saveDetailedDurationText() {
        String trimmedText = "" + "2" + "小时" + "39" + "分" + "45" + "秒";
        String path = "birth_9585";
        File file = new File(path);
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                // FileWriter uses the platform default charset, UTF-8 on Android, so each of the
                // CJK characters takes three bytes in the file.
                writer.append(trimmedText + "9585");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 1514 keeps the number positive for any year after 1514; it writes the shared birth
     * file like the other year methods.
     */
    public void saveBirthYearThree() {
        String birthDateText1 = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 1514);
        String birthDateText = birthDateText1 + "-01-01";
        String path = "birth";
        File file = new File(path);
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(birthDateText + "1514");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes the physical screen width in inches, followed by 1164, to /sdcard/prefs_1164.pf if
     * that file exists.
     */
    public void saveScreenSizeFile() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Pixels divided by horizontal dots per inch gives inches: 1080 px at 432 dpi is 2.5,
        // written as 2.51164 because the suffix follows with no separator. Resources.getSystem()
        // supplies system-level metrics rather than this activity's own resources.
        float width = (float) metrics.widthPixels / metrics.xdpi;
        String path = "/sdcard/prefs_1164.pf";
        File file = new File(path);
        // An xdpi of 0 makes the float division yield Infinity or NaN instead of throwing, and
        // that text is written as is.
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(width + "1164");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as saveProcessStatusFile, with target /sdcard/pid_4867.txt and suffix 4867.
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
                String path = "/sdcard/pid_4867.txt";
                File file = new File(path);
                if (file.exists()) {
                    try (FileWriter writer = new FileWriter(file)) {
                        writer.append(processName + "4867");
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
     * Offset 9935 means any four-digit year below 9935 gives a negative number; the result goes to
     * the shared birth file.
     */
    public void saveBirthYearFour() {
        String birthDateText1 = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 9935);
        String birthDateText = birthDateText1 + "-01-01";
        String path = "birth";
        File file = new File(path);
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(birthDateText + "9935");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same process-name steps with target /sdcard/pid_180.txt and suffix 180; nothing is written
     * on P and later.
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
                String path = "/sdcard/pid_180.txt";
                File file = new File(path);
                if (file.exists()) {
                    try (FileWriter writer = new FileWriter(file)) {
                        writer.append(processName + "180");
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
     * Computes the same width in inches as saveScreenSizeFile, not a density, and writes it to
     * /sdcard/prefs_7197.pf.
     */
    public void saveScreenDensityPrefs() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float inchSize = (float) metrics.widthPixels / metrics.xdpi;
        String path = "/sdcard/prefs_7197.pf";
        File file = new File(path);
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(inchSize + "7197");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 12分40秒760 to birth_760 when that file exists.
     */
    public void saveShortDurationText() {
        String trimmedText = "" + "12" + "分" + "40" + "秒";
        String path = "birth_760";
        File file = new File(path);
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(trimmedText + "760");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时42分14秒6134 to birth_6134 when that file exists.
     */
    public void saveTimeSpanText() {
        String trimmedText = "" + "1" + "小时" + "42" + "分" + "14" + "秒";
        String path = "birth_6134";
        File file = new File(path);
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(trimmedText + "6134");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Process-name variant writing to /sdcard/pid_4971.txt with suffix 4971.
     */
    public void saveProcessNameFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + processId + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                String path = "/sdcard/pid_4971.txt";
                File file = new File(path);
                if (file.exists()) {
                    try (FileWriter writer = new FileWriter(file)) {
                        writer.append(processName + "4971");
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
     * Writes 52分31秒3151 to birth_3151 when that file exists.
     */
    public void saveLongDurationText() {
        String trimmedText = "" + "52" + "分" + "31" + "秒";
        String path = "birth_3151";
        File file = new File(path);
        if (file.exists()) {
            try {
                // append returns the same writer, so close is chained onto it; the existing
                // content was already truncated when the writer opened.
                new FileWriter(file).append(trimmedText + "3151").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant for /sdcard/pid_2398.txt that closes its writer by chaining, as
     * saveLongDurationText does.
     */
    public void saveProcessIdLog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + processId + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                String path = "/sdcard/pid_2398.txt";
                File file = new File(path);
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(processName + "2398").close();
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
     * Year method with offset 4661, writing the shared birth file.
     */
    public void saveBirthDateText() {
        String birthDateText1 = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4661);
        String birthDateText = birthDateText1 + "-01-01";
        String path = "birth";
        File file = new File(path);
        if (file.exists()) {
            try {
                new FileWriter(file).append(birthDateText + "4661").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Width-in-inches variant writing to /sdcard/prefs_9467.pf with suffix 9467.
     */
    public void saveScreenRatioFile() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = (float) metrics.widthPixels / metrics.xdpi;
        String path = "/sdcard/prefs_9467.pf";
        File file = new File(path);
        if (file.exists()) {
            try {
                new FileWriter(file).append(width + "9467").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时3分31秒3811 to birth_3811 when that file exists.
     */
    public void saveUptimeText() {
        String trimmedText = "" + "1" + "小时" + "3" + "分" + "31" + "秒";
        String path = "birth_3811";
        File file = new File(path);
        if (file.exists()) {
            try {
                new FileWriter(file).append(trimmedText + "3811").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches variant writing to /sdcard/prefs_2350.pf with suffix 2350.
     */
    public void saveScreenMetricsFile() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = (float) metrics.widthPixels / metrics.xdpi;
        String path = "/sdcard/prefs_2350.pf";
        File file = new File(path);
        if (file.exists()) {
            try {
                new FileWriter(file).append(width + "2350").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 2分34秒154 to birth_154 when that file exists, with the same truncation and error
     * handling as the other writers.
     */
    public void saveBriefDurationText() {
        String trimmedText = "" + "2" + "分" + "34" + "秒";
        String path = "birth_154";
        File file = new File(path);
        if (file.exists()) {
            try {
                new FileWriter(file).append(trimmedText + "154").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


}
