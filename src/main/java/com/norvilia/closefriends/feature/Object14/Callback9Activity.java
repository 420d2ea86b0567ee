/*
 * Shows a layout in onCreate and carries public methods that each build one short string and
 * overwrite one file with it, but only when that file already exists, so none of them creates a
 * file. The strings come from the system display's physical width in inches, from fixed
 * hour/minute/second text, from the current year minus a constant, or, before Android P, from the
 * process command line in /proc. Each method appends its own numeric suffix to the string, and
 * most also name their target file with it. The birth-year methods all share one relative file
 * named birth, so the last one called decides its content. No method here is called from onCreate
 * and they share no fields, so they can run in any order; I/O errors are only printed.
 */
package com.norvilia.closefriends.feature.Object14;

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

public class Callback9Activity extends Activity {
    /**
     * Reads the system display metrics, derives the width in inches, and writes it plus the suffix
     * 7080 to a file on shared storage.
     */
    public void writeScreenRatio7080() {
        // Uses the system-wide Resources rather than this activity's, so the metrics describe the
        // default display and not this window's configuration.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is done in float and gives
        // inches: 1080 px at 420 dpi gives 2.5714285.
        float screeRatio = dm.widthPixels / dm.xdpi;
        // The suffix is concatenated directly after the float text with no separator, so 2.5714285
        // becomes "2.57142857080".
        String content = screeRatio + "7080";

        // An absolute path on shared external storage; because of the exists() check, nothing is
        // written unless other code has already created this file.
        File prefs_7080 = new File("/sdcard/prefs_7080.pf");
        if (prefs_7080.exists()) {
            try {
                // FileWriter(File) opens in overwrite mode, so the old content is truncated and
                // append() writes the whole string once; repeated calls leave one value, not a
                // growing log.
                FileWriter writer = new FileWriter(prefs_7080);
                writer.append(content);
                writer.close();
            } catch (IOException e){
                // Failures such as missing storage permission or the path being a directory are
                // only printed, and the caller gets no signal.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writeScreenRatio7080, with 9744 as both the content suffix and the file-name
     * part.
     */
    public void writeScreenRatio9744() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screeRatio = dm.widthPixels / dm.xdpi;
        String content = screeRatio + "9744";

        File prefs_9744 = new File("/sdcard/prefs_9744.pf");
        if (prefs_9744.exists()) {
            try {
                FileWriter writer = new FileWriter(prefs_9744);
                writer.append(content);
                writer.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writeScreenRatio7080, using 1499 for the suffix and the file name.
     */
    public void writeScreenRatio1499() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screeRatio = dm.widthPixels / dm.xdpi;
        String content = screeRatio + "1499";

        File prefs_1499 = new File("/sdcard/prefs_1499.pf");
        if (prefs_1499.exists()) {
            try {
                FileWriter writer = new FileWriter(prefs_1499);
                writer.append(content);
                writer.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writeScreenRatio7080, using 9228 for the suffix and the file name.
     */
    public void writeScreenRatio9228() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screeRatio = dm.widthPixels / dm.xdpi;
        String content = screeRatio + "9228";

        File prefs_9228 = new File("/sdcard/prefs_9228.pf");
        if (prefs_9228.exists()) {
            try {
                FileWriter writer = new FileWriter(prefs_9228);
                writer.append(content);
                writer.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes fixed time text to a relative file; the numbers are literals, not read from any
     * clock.
     */
    public void writeBirthTime5140() {
        // Builds "1小时25分40秒", that is, 1 hour 25 minutes 40 seconds; the leading "" forces string
        // concatenation from the first int on.
        String curTime = "" + 1 + "小时" + 25 + "分" + 40 + "秒";
        // With the suffix the written text is "1小时25分40秒5140".
        String content = curTime + "5140";
        // A relative path, resolved against the process's current working directory rather than
        // the app's own files directory, and written only if it already exists.
        File birthFile = new File("birth_5140");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(content);
                writer.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    public void writeBirthTime3955() {
        // Gives "1小时5分55秒3955" once the suffix is added; minutes are not zero-padded.
        String curTime = "" + 1 + "小时" + 5 + "分" + 55 + "秒";
        String content = curTime + "3955";
        File birthFile = new File("birth_3955");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(content);
                writer.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writeScreenRatio7080, using 496 for the suffix and the file name.
     */
    public void writeScreenRatio496() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screeRatio = dm.widthPixels / dm.xdpi;
        String content = screeRatio + "496";

        File prefs_496 = new File("/sdcard/prefs_496.pf");
        if (prefs_496.exists()) {
            try {
                FileWriter writer = new FileWriter(prefs_496);
                writer.append(content);
                writer.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a January 1 date derived from the current year to the shared relative file birth.
     */
    public void writeBirthYear5090() {
        // SimpleDateFormat("yyyy") formats the current date in the default time zone as a
        // four-digit year, so Integer.valueOf parses a plain number.
        String curYear = new SimpleDateFormat("yyyy").format(new Date());
        int maxYear = Integer.valueOf(curYear);
        // For a current year Y the result is Y - 5090, which is negative whenever Y is below 5090,
        // and the minus sign then carries into the text.
        int birthYear = maxYear - 5090;
        String birthday = "" + birthYear;
        // Month and day are fixed, so the file always gets the year, then -01-01, then the suffix;
        // a birthYear of -3 would give "-3-01-015090".
        String birthdayStr = birthday + "-01-01";

        // Every birth-year method in this class targets this same file, so they overwrite one
        // another.
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter birthWriter = new FileWriter(birthFile);
                birthWriter.append(birthdayStr + "5090");
                birthWriter.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Before Android P, reads this process's command line from /proc and writes it plus 2140 to a
     * file on shared storage.
     */
    public void writeProcessCmdline2140() {
        // On Android P and later the process name comes from Application.getProcessName() instead,
        // and this branch writes no file.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the argument list separated by NUL bytes; readLine
                // stops only at a newline, so any NULs stay inside the returned string.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // On an empty file readLine returns null, and the concatenation below then writes
                // the text "null2140".
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                String content = cmdline + "2140";
                // The file name repeats the suffix, and, as elsewhere, the file must already
                // exist.
                File pid_2140 = new File("/sdcard/pid_2140.txt");
                if (pid_2140.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pid_2140);
                        writer.append(content);
                        writer.close();
                    } catch (IOException e){
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthTime1302() {
        // Minutes and seconds only, giving "21分42秒1302".
        String curTime = "" + 21 + "分" + 42 + "秒";
        String content = curTime + "1302";
        File birthFile = new File("birth_1302");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(content);
                writer.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    public void writeBirthTime21() {
        // Seconds only; with the suffix the text is "21秒21".
        String curTime = "" + 21 + "秒";
        String content = curTime + "21";
        File birthFile = new File("birth_21");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(content);
                writer.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeBirthYear5090 but subtracts and appends 2296, overwriting the same birth file.
     */
    public void writeBirthYear2296() {
        String curYear = new SimpleDateFormat("yyyy").format(new Date());
        int maxYear = Integer.valueOf(curYear);
        int birthYear = maxYear - 2296;
        String birthday = "" + birthYear;
        String birthdayStr = birthday + "-01-01";

        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter birthWriter = new FileWriter(birthFile);
                birthWriter.append(birthdayStr + "2296");
                birthWriter.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writeScreenRatio7080, using 5994 for the suffix and the file name.
     */
    public void writeScreenRatio5994() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screeRatio = dm.widthPixels / dm.xdpi;
        String content = screeRatio + "5994";

        File prefs_5994 = new File("/sdcard/prefs_5994.pf");
        if (prefs_5994.exists()) {
            try {
                FileWriter writer = new FileWriter(prefs_5994);
                writer.append(content);
                writer.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeBirthYear5090 with 4333, still targeting the shared birth file.
     */
    public void writeBirthYear4333() {
        String curYear = new SimpleDateFormat("yyyy").format(new Date());
        int maxYear = Integer.valueOf(curYear);
        int birthYear = maxYear - 4333;
        String birthday = "" + birthYear;
        String birthdayStr = birthday + "-01-01";

        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter birthWriter = new FileWriter(birthFile);
                birthWriter.append(birthdayStr + "4333");
                birthWriter.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    public void writeBirthTime5331() {
        // Gives "1小时28分51秒5331".
        String curTime = "" + 1 + "小时" + 28 + "分" + 51 + "秒";
        String content = curTime + "5331";
        File birthFile = new File("birth_5331");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(content);
                writer.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writeScreenRatio7080, using 9691 for the suffix and the file name.
     */
    public void writeScreenRatio9691() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screeRatio = dm.widthPixels / dm.xdpi;
        String content = screeRatio + "9691";

        File prefs_9691 = new File("/sdcard/prefs_9691.pf");
        if (prefs_9691.exists()) {
            try {
                FileWriter writer = new FileWriter(prefs_9691);
                writer.append(content);
                writer.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeProcessCmdline2140, with 4676 as the suffix and in the file name.
     */
    public void writeProcessCmdline4676() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                String content = cmdline + "4676";
                File pid_4676 = new File("/sdcard/pid_4676.txt");
                if (pid_4676.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pid_4676);
                        writer.append(content);
                        writer.close();
                    } catch (IOException e){
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writeScreenRatio7080, using 6697 for the suffix and the file name.
     */
    public void writeScreenRatio6697() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screeRatio = dm.widthPixels / dm.xdpi;
        String content = screeRatio + "6697";

        File prefs_6697 = new File("/sdcard/prefs_6697.pf");
        if (prefs_6697.exists()) {
            try {
                FileWriter writer = new FileWriter(prefs_6697);
                writer.append(content);
                writer.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeBirthYear5090 with 7679; because 7679 is the largest constant here, it gives
     * the lowest year of the group.
     */
    public void writeBirthYear7679() {
        String curYear = new SimpleDateFormat("yyyy").format(new Date());
        int maxYear = Integer.valueOf(curYear);
        int birthYear = maxYear - 7679;
        String birthday = "" + birthYear;
        String birthdayStr = birthday + "-01-01";

        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter birthWriter = new FileWriter(birthFile);
                birthWriter.append(birthdayStr + "7679");
                birthWriter.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    public void writeBirthTime1988() {
        // Gives "33分8秒1988"; seconds are not zero-padded either.
        String curTime = "" + 33 + "分" + 8 + "秒";
        String content = curTime + "1988";
        File birthFile = new File("birth_1988");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(content);
                writer.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView, as Activity requires.
        super.onCreate(savedInstanceState);
        // The layout id comes from the LayoutIds constants class.
        setContentView(LayoutIds.ACTIVITY_CALLBACK9);
    }
}
