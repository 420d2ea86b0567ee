/*
 * An activity that sets one layout when created and exposes public writers in the same four groups
 * as Env2Activity: birth year, birth duration, process command line and screen width. Each writer
 * derives a string, appends a fixed tag, and overwrites a file at a fixed path, but only if that
 * file already exists. No fields are shared, no method calls another, and callers may use them in
 * any order. All six birth-year methods write the relative file "birth", so the last to run wins.
 * IOExceptions are caught and printed within each method.
 */
package com.norvilia.closefriends.feature.Bin8;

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

public class Expression11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework throws if onCreate does not reach the superclass, so this call must stay
        // before any other work.
        super.onCreate(savedInstanceState);
        // Inflates the layout from LayoutIds.activityExpression11; none of the writers below touch
        // a view from it.
        setContentView(LayoutIds.activityExpression11);

    }

    /**
     * Formats the current date as "yyyy", parses it, subtracts 1053, and writes "<result>-01-01"
     * followed by "1053" into "birth" if present. A year of 9000 gives "7947-01-011053".
     */
    public void writeBirthYearOne() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        // The year comes from the default time zone and locale, so it can differ from the year in
        // another zone near the turn of the year.
        int currentYear = Integer.valueOf(simpleDateFormat.format(date));
        String birthYear = currentYear - 1053 + "";
        String birthDate = birthYear + "-01-01";
        String id = "1053";
        // Relative path, resolved against the working directory of the process.
        File f = new File("birth");
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                // FileWriter in its default non-append mode empties the file first, so the append
                // call acts like a plain write.
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (birthDate + id));
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Below API 28 this reads /proc/<own pid>/cmdline and writes its text plus "9455" to
     * /sdcard/pid_9455.txt when that file exists. On API 28 and later it only calls
     * Application.getProcessName.
     */
    public void writeProcessCmdlineOne() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // With a pid of 1234 the path becomes /proc/1234/cmdline.
                int processId = android.os.Process.myPid();
                StringBuilder command = new StringBuilder();
                command.append("/proc/");
                command.append(processId);
                command.append("/cmdline");
                String content = command.toString();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader(content));
                // The cmdline file has no line terminator, so one readLine returns the whole text,
                // NUL separators included. An empty file yields null, and "null9455" is written.
                String pid = cmdlineReader.readLine();
                cmdlineReader.close();
                String id = "9455";
                File f = new File("/sdcard/pid_" + id + ".txt");
                if (f.exists()) {
                    File file = f;
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append((CharSequence) (pid + id));
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // FileNotFoundException from FileReader is an IOException, so a missing procfs
                // entry lands here and nothing is written.
                e.printStackTrace();
            }
        }
    }


    /**
     * Fixed values 2, 0 and 50. A zero minute is still printed, so birth_7250 receives
     * "2小时0分50秒7250".
     */
    public void writeBirthDurationFour() {
        int hour = 2;
        int min = 0;
        int sec = 50;
        StringBuilder durationInfo = new StringBuilder();
        durationInfo.append(hour);
        durationInfo.append("小时");
        durationInfo.append(min);
        durationInfo.append("分");
        durationInfo.append(sec);
        durationInfo.append("秒");
        String birthDuration = durationInfo.toString();
        String id = "7250";
        // The tag is part of the file name, so each duration writer keeps to its own file.
        File f = new File("birth_" + id);
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (birthDuration + id));
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Subtracts 2521; a year of 9000 produces "6479-01-012521".
     */
    public void writeBirthYearTwo() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        int currentYear = Integer.valueOf(simpleDateFormat.format(date));
        // The subtraction is evaluated before the concatenation with "" because these operators
        // associate left to right.
        String birthYear = currentYear - 2521 + "";
        String birthDate = birthYear + "-01-01";
        String id = "2521";
        File f = new File("birth");
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (birthDate + id));
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Same procfs read as the first cmdline writer, tagged "9605" and targeting
     * /sdcard/pid_9605.txt.
     */
    public void writeProcessCmdlineTwo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                StringBuilder command = new StringBuilder();
                command.append("/proc/");
                command.append(processId);
                command.append("/cmdline");
                String content = command.toString();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader(content));
                String pid = cmdlineReader.readLine();
                cmdlineReader.close();
                String id = "9605";
                // External-storage path. A failed open, such as one refused for lack of storage
                // access, is caught by the inner handler and only printed.
                File f = new File("/sdcard/pid_" + id + ".txt");
                if (f.exists()) {
                    File file = f;
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append((CharSequence) (pid + id));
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
     * Tag "1966", file /sdcard/pid_1966.txt; the API-level check decides whether any file work
     * happens at all.
     */
    public void writeProcessCmdlineThree() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                StringBuilder command = new StringBuilder();
                command.append("/proc/");
                command.append(processId);
                command.append("/cmdline");
                String content = command.toString();
                // FileReader decodes with the platform default charset.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader(content));
                String pid = cmdlineReader.readLine();
                cmdlineReader.close();
                String id = "1966";
                File f = new File("/sdcard/pid_" + id + ".txt");
                if (f.exists()) {
                    File file = f;
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append((CharSequence) (pid + id));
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
     * Tag "3690", target /sdcard/pid_3690.txt.
     */
    public void writeProcessCmdlineFour() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                StringBuilder command = new StringBuilder();
                command.append("/proc/");
                command.append(processId);
                command.append("/cmdline");
                String content = command.toString();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader(content));
                String pid = cmdlineReader.readLine();
                // The reader is closed before the write starts, so a failure while writing does
                // not leave the procfs file open.
                cmdlineReader.close();
                String id = "3690";
                File f = new File("/sdcard/pid_" + id + ".txt");
                if (f.exists()) {
                    File file = f;
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append((CharSequence) (pid + id));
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
     * Subtracts 6988 and appends "6988"; for a year of 8000 the file gets "1012-01-016988".
     */
    public void writeBirthYearThree() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        int currentYear = Integer.valueOf(simpleDateFormat.format(date));
        String birthYear = currentYear - 6988 + "";
        String birthDate = birthYear + "-01-01";
        String id = "6988";
        // The same relative "birth" file as the other five birth-year writers in this class.
        File f = new File("birth");
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (birthDate + id));
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Subtracts 8579. A year of 9000 writes "421-01-018579", with no zero padding on the
     * three-digit year.
     */
    public void writeBirthYearFour() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        int currentYear = Integer.valueOf(simpleDateFormat.format(date));
        String birthYear = currentYear - 8579 + "";
        String birthDate = birthYear + "-01-01";
        String id = "8579";
        File f = new File("birth");
        // If "birth" is absent nothing is created and the method returns silently.
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (birthDate + id));
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Divides the system display's widthPixels by xdpi, giving a width in inches as a float. It
     * writes that plus "378" to /sdcard/prefs_378.pf if the file exists.
     */
    public void writeScreenDensityOne() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // The int/float division is carried out in float; 720 px at 320.0 dpi gives 2.25, written
        // as "2.25378".
        float minScreenWidthDp = displayMetrics.widthPixels / displayMetrics.xdpi;
        String id = "378";
        File f = new File("/sdcard/prefs_" + id + ".pf");
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (minScreenWidthDp + id));
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Subtracts 4805; with a year of 9000 the file "birth" gets "4195-01-014805".
     */
    public void writeBirthYearFive() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        int currentYear = Integer.valueOf(simpleDateFormat.format(date));
        String birthYear = currentYear - 4805 + "";
        String birthDate = birthYear + "-01-01";
        String id = "4805";
        File f = new File("birth");
        // Existence is checked once. FileWriter would recreate the file if it vanished after this
        // check.
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (birthDate + id));
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tag "8792", target /sdcard/prefs_8792.pf.
     */
    public void writeScreenDensityTwo() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // A zero xdpi would not throw: float division gives Infinity, or NaN when widthPixels is
        // also 0, and that text is what gets written.
        float minScreenWidthDp = displayMetrics.widthPixels / displayMetrics.xdpi;
        String id = "8792";
        File f = new File("/sdcard/prefs_" + id + ".pf");
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (minScreenWidthDp + id));
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Builds "2小时23分4秒" from 2, 23 and 4 using the hour, minute and second markers. It writes that
     * with "8584" into birth_8584 if present.
     */
    public void writeBirthDurationOne() {
        int hour = 2;
        int min = 23;
        int sec = 4;
        StringBuilder durationInfo = new StringBuilder();
        durationInfo.append(hour);
        durationInfo.append("小时");
        durationInfo.append(min);
        durationInfo.append("分");
        durationInfo.append(sec);
        durationInfo.append("秒");
        String birthDuration = durationInfo.toString();
        String id = "8584";
        File f = new File("birth_" + id);
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (birthDuration + id));
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Subtracts 2956; a year of 9000 gives "6044-01-012956".
     */
    public void writeBirthYearSix() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        int currentYear = Integer.valueOf(simpleDateFormat.format(date));
        String birthYear = currentYear - 2956 + "";
        String birthDate = birthYear + "-01-01";
        String id = "2956";
        File f = new File("birth");
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (birthDate + id));
                // Closing flushes the characters. The catch below prints failures from opening,
                // appending or closing alike.
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Tag "242" and file /sdcard/pid_242.txt; the rest matches the other cmdline writers.
     */
    public void writeProcessCmdlineFive() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                StringBuilder command = new StringBuilder();
                command.append("/proc/");
                command.append(processId);
                command.append("/cmdline");
                String content = command.toString();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader(content));
                String pid = cmdlineReader.readLine();
                cmdlineReader.close();
                String id = "242";
                File f = new File("/sdcard/pid_" + id + ".txt");
                if (f.exists()) {
                    File file = f;
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append((CharSequence) (pid + id));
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
     * 2, 36 and 31 become "2小时36分31秒", written with "9391" into birth_9391.
     */
    public void writeBirthDurationTwo() {
        int hour = 2;
        int min = 36;
        int sec = 31;
        StringBuilder durationInfo = new StringBuilder();
        durationInfo.append(hour);
        durationInfo.append("小时");
        durationInfo.append(min);
        durationInfo.append("分");
        durationInfo.append(sec);
        durationInfo.append("秒");
        String birthDuration = durationInfo.toString();
        String id = "9391";
        File f = new File("birth_" + id);
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (birthDuration + id));
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Tag "9388", file /sdcard/prefs_9388.pf.
     */
    public void writeScreenDensityThree() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Float.toString renders whole numbers with ".0", so a width of exactly 3 inches is
        // written as "3.09388".
        float minScreenWidthDp = displayMetrics.widthPixels / displayMetrics.xdpi;
        String id = "9388";
        File f = new File("/sdcard/prefs_" + id + ".pf");
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (minScreenWidthDp + id));
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Tag "5702". The float is concatenated with no separator, so 2.5 is written as "2.55702".
     */
    public void writeScreenDensityFour() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float minScreenWidthDp = displayMetrics.widthPixels / displayMetrics.xdpi;
        String id = "5702";
        File f = new File("/sdcard/prefs_" + id + ".pf");
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (minScreenWidthDp + id));
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writeProcessCmdlineSix() {
        // Build.VERSION_CODES.P is API level 28, so the procfs branch below runs only on older
        // releases. This writer uses tag "3232" and file /sdcard/pid_3232.txt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                StringBuilder command = new StringBuilder();
                command.append("/proc/");
                command.append(processId);
                command.append("/cmdline");
                String content = command.toString();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader(content));
                String pid = cmdlineReader.readLine();
                cmdlineReader.close();
                String id = "3232";
                File f = new File("/sdcard/pid_" + id + ".txt");
                if (f.exists()) {
                    File file = f;
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append((CharSequence) (pid + id));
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
     * This writer has no hour component: 30 and 19 produce "30分19秒", and birth_1819 receives
     * "30分19秒1819".
     */
    public void writeBirthDurationThree() {
        int min = 30;
        int sec = 19;
        StringBuilder durationInfo = new StringBuilder();
        durationInfo.append(min);
        durationInfo.append("分");
        durationInfo.append(sec);
        durationInfo.append("秒");
        String birthDuration = durationInfo.toString();
        String id = "1819";
        File f = new File("birth_" + id);
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (birthDuration + id));
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
