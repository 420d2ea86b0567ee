/*
 * An Activity whose only lifecycle work is loading one layout in onCreate. Each other public
 * method stands alone: it builds a string from fixed constants, the system display metrics, the
 * current year or the process command line, and overwrites a file with that string. It writes only
 * when the file already exists. The methods declare and share no fields and never call one
 * another, so they can run in any order and any number of times, and each run replaces the file's
 * contents instead of extending them. IOExceptions are caught and printed rather than passed to
 * the caller.
 */
package com.norvilia.closefriends.feature.Alg18;

import resources.LayoutIds;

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

public class Fullstack0Activity extends Activity {
    /**
     * Builds "40分10秒" from the two constants and appends the suffix "2410", so the text written is
     * "40分10秒2410". The target "birth_2410" is a relative path, so it resolves against the
     * process's working directory and not an app folder.
     */
    public void recordMinutesAndSecondsAlpha() {
        int currentMinutes = 40;
        int currentSeconds = 10;
        String recordedTime = currentMinutes + "分" + currentSeconds + "秒";
        File file = new File("birth" + "_" + "2410");
        // The exists() guard matters because FileWriter would otherwise create the file. When
        // "birth_2410" is absent, the method does nothing at all.
        if (file.exists()) {
            // FileWriter(File) opens in overwrite mode, so append() here writes at the start of a
            // file that was just emptied. Try-with-resources closes the writer even if append
            // throws.
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(recordedTime + "2410");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dividing the int widthPixels by the float xdpi promotes the result to float, giving the
     * screen width in inches. For example, 1080 px at 420 dpi gives about 2.5714285, and the file
     * receives "2.57142852255".
     */
    public void saveDisplayRatioAlpha() {
        // Resources.getSystem() is the system-level Resources object. Its metrics therefore do not
        // depend on this activity's own configuration or on onCreate having run.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels / dm.xdpi;
        // Unlike the "birth_" files, this is an absolute path on external storage. Its digits
        // repeat the suffix appended to the written value.
        File file = new File("/sdcard/prefs_" + "2255.pf");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(ratio + "2255");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as recordMinutesAndSecondsAlpha with other constants: the text "20分37秒1237" goes
     * to "birth_1237" only if that file exists.
     */
    public void recordMinutesAndSecondsGamma() {
        int currentMinutes = 20;
        int currentSeconds = 37;
        String recordedTime = currentMinutes + "分" + currentSeconds + "秒";
        File file = new File("birth" + "_" + "1237");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(recordedTime + "1237");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches calculation as saveDisplayRatioAlpha, written to "/sdcard/prefs_581.pf"
     * with "581" appended directly after the float's digits.
     */
    public void saveDisplayRatioEpsilon() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_" + "581.pf");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(ratio + "581");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the current year in the default time zone and locale, parses it and subtracts 3188.
     * For any current year below 3188 the result is negative, so the date string starts with a
     * minus sign. The suffix "3188" then follows "-01-01" with no separator.
     */
    public void saveBirthYearOffset() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        String currentYear = formatter.format(new Date());
        int targetAge = 3188;
        // Integer.valueOf throws NumberFormatException if the formatted year is not plain digits.
        // That exception is not caught here.
        int targetYear = Integer.valueOf(currentYear) - targetAge;
        String result = "" + targetYear;
        String dateOfBirth = result + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(dateOfBirth + "3188");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the hour/minute/second form: 1, 24 and 19 become "1小时24分19秒", and "5059" is appended
     * before writing to "birth_5059".
     */
    public void recordHoursMinutesSecondsDelta() {
        int timeHour = 1;
        int timeMinute = 24;
        int timeSecond = 19;
        String recordedTime = timeHour + "小时" + timeMinute + "分" + timeSecond + "秒";
        File file = new File("birth" + "_" + "5059");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(recordedTime + "5059");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Another display-ratio writer: the same float width in inches, with the suffix "7018",
     * written to "/sdcard/prefs_7018.pf".
     */
    public void saveDisplayRatioZeta() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_" + "7018.pf");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(ratio + "7018");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Chooses between two paths by API level. On Android 9 (P) and later it only reads the process
     * name into a local variable and writes no file. Earlier versions read the command line from
     * procfs.
     */
    public void savePidCmdlineBeta() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                // /proc/<pid>/cmdline holds the arguments separated by NUL bytes, usually with no
                // newline. readLine therefore returns all of it, NULs included. If the file is
                // empty, readLine returns null and the concatenation below writes "null7771".
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(
                    new FileReader("/proc/" + pid + "/cmdline"));
                String cmdLine = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_" + "7771.txt");
                // The inner try handles only write failures. A failure to open or read the procfs
                // file skips the write and reaches the outer catch instead.
                if (file.exists()) {
                    try (FileWriter fileWriter = new FileWriter(file)) {
                        fileWriter.append(cmdLine + "7771");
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
     * Identical logic to savePidCmdlineBeta except the output file "/sdcard/pid_2890.txt" and the
     * suffix "2890".
     */
    public void savePidCmdlineGamma() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(
                    new FileReader("/proc/" + pid + "/cmdline"));
                String cmdLine = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_" + "2890.txt");
                if (file.exists()) {
                    try (FileWriter fileWriter = new FileWriter(file)) {
                        fileWriter.append(cmdLine + "2890");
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
     * Writes "2小时25分29秒8729" to "birth_8729" when it exists. The writer is closed explicitly after
     * append instead of through try-with-resources.
     */
    public void recordHoursMinutesSecondsEpsilon() {
        int timeHour = 2;
        int timeMinute = 25;
        int timeSecond = 29;
        String recordedTime = timeHour + "小时" + timeMinute + "分" + timeSecond + "秒";
        File file = new File("birth" + "_" + "8729");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(recordedTime + "8729");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Display-ratio writer with the suffix "3962" and the file "/sdcard/prefs_3962.pf".
     */
    public void saveDisplayRatioEta() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_" + "3962.pf");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(ratio + "3962");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same version split as the other savePidCmdline methods. Before P it writes the command line
     * plus "480" to "/sdcard/pid_480.txt", closing the writer explicitly.
     */
    public void savePidCmdlineAlpha() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(
                    new FileReader("/proc/" + pid + "/cmdline"));
                String cmdLine = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_" + "480.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(cmdLine + "480");
                        fileWriter.close();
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
     * Writes "2小时9分33秒7773" to "birth_7773"; single-digit minutes are not zero-padded.
     */
    public void recordHoursMinutesSecondsGamma() {
        int timeHour = 2;
        int timeMinute = 9;
        int timeSecond = 33;
        String recordedTime = timeHour + "小时" + timeMinute + "分" + timeSecond + "秒";
        File file = new File("birth" + "_" + "7773");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(recordedTime + "7773");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity base class requires super.onCreate to be called; without it the framework
        // raises an exception when onCreate returns.
        super.onCreate(savedInstanceState);
        // LayoutIds.fullstack_0 supplies the layout resource. Nothing else in the class touches
        // views, so this is the activity's only UI setup.
        setContentView(LayoutIds.fullstack_0);
    }

    /**
     * Writes "2小时39分26秒9566" to "birth_9566" when that file exists.
     */
    public void recordHoursMinutesSecondsAlpha() {
        int timeHour = 2;
        int timeMinute = 39;
        int timeSecond = 26;
        String recordedTime = timeHour + "小时" + timeMinute + "分" + timeSecond + "秒";
        File file = new File("birth" + "_" + "9566");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(recordedTime + "9566");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Minutes-and-seconds form: 55 and 35 give "55分35秒3335" for "birth_3335".
     */
    public void recordMinutesAndSecondsBeta() {
        int currentMinutes = 55;
        int currentSeconds = 35;
        String recordedTime = currentMinutes + "分" + currentSeconds + "秒";
        File file = new File("birth" + "_" + "3335");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(recordedTime + "3335");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Produces "4分18秒258". The suffix is three digits here, so the written length differs from the
     * four-digit variants.
     */
    public void recordMinutesAndSecondsDelta() {
        int currentMinutes = 4;
        int currentSeconds = 18;
        String recordedTime = currentMinutes + "分" + currentSeconds + "秒";
        File file = new File("birth" + "_" + "258");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(recordedTime + "258");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The remaining display-ratio writers differ only in the suffix and file: "672" here, then
     * "5318" and "2477" below, each closing its writer explicitly.
     */
    public void saveDisplayRatioBeta() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_" + "672.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(ratio + "672");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveDisplayRatioGamma() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_" + "5318.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(ratio + "5318");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveDisplayRatioDelta() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_" + "2477.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(ratio + "2477");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The last hour variant writes "2小时34分54秒9294" to "birth_9294".
     */
    public void recordHoursMinutesSecondsBeta() {
        int timeHour = 2;
        int timeMinute = 34;
        int timeSecond = 54;
        String recordedTime = timeHour + "小时" + timeMinute + "分" + timeSecond + "秒";
        File file = new File("birth" + "_" + "9294");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(recordedTime + "9294");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
