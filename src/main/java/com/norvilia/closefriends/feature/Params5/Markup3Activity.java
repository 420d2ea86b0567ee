/*
 * Formats several kinds of values as text and writes each, with a numeric suffix appended, into a
 * preset file that must already exist. The values are fixed minute, second and hour strings,
 * physical screen width computed from the system display metrics, the current year minus a
 * constant, and this process's command line read from /proc. Each method checks its target with
 * exists() and then overwrites it through a fresh FileWriter, printing any IOException and
 * returning normally. The class has no fields, so the methods are independent of each other and of
 * call order. onCreate only sets the content view.
 */
package com.norvilia.closefriends.feature.Params5;

import layout.LayoutIds;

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

public class Markup3Activity extends Activity {

    /**
     * Writes "23分4秒1384" to the relative file birth_1384, resolved against the process's working
     * directory, only when that file exists.
     */
    public void writeMinutesSeconds(){
        // The int 23 is followed by a String, so + concatenates rather than adds, giving "23分4秒".
        String minutesSeconds = 23 + "分" + 4 + "秒";
        String signConfigFilePath = "birth_1384";
        String stringBuilder = minutesSeconds + "1384";
        File file = new File(signConfigFilePath);
        if (file.exists()){
            try {
                FileWriter mFileWriter = new FileWriter(file);
                mFileWriter.append(stringBuilder);
                mFileWriter.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }

    /**
     * Same record shape with "54分34秒" and the suffix 3274.
     */
    public void writeMinutesSecondsAlt(){
        String minutesSeconds = 54 + "分" + 34 + "秒";
        String signConfigFilePath = "birth_3274";
        String stringBuilder = minutesSeconds + "3274";
        File file = new File(signConfigFilePath);
        if (file.exists()){
            try {
                FileWriter mFileWriter = new FileWriter(file);
                mFileWriter.append(stringBuilder);
                mFileWriter.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }

    }

    /**
     * Writes the screen width in inches, taken from the system-wide display metrics, followed by
     * 5917 to /sdcard/prefs_5917.pf.
     */
    public void writeScreenDensityRecord(){
        // screen width in inches
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // The int-over-float division is done in float; for example 720 pixels at an xdpi of 320.0
        // gives 2.25, stored as "2.255917".
        float densityDpi =displayMetrics.widthPixels / displayMetrics.xdpi;
        String string = densityDpi + "5917";
        // An absolute path on shared storage; the write needs that file to exist and be writable,
        // otherwise the exception is printed and nothing changes.
        File file = new File("/sdcard/prefs_5917.pf");
        if (file.exists()){
            try {
                // Opening a FileWriter this way truncates the file, so after the write it contains
                // only this record, never earlier content.
                FileWriter mFileWriter = new FileWriter(file);
                mFileWriter.append(string);
                mFileWriter.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }

    /**
     * Writes the current year minus 3450, as "<year>-01-01" with 3450 appended, to the relative
     * file birth.
     */
    public void writeBirthYearRecord(){
        // Years below 3450 give a negative value with a leading minus.
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 3450;
        // The year is not padded, and the string "-01-01" is fixed, so only the year part changes
        // from call to call.
        String birth = year + "" + "-" + "01" + "-" + "01";
        String signConfigFilePath = "birth";
        // The suffix sits directly after the day, giving text such as "<year>-01-013450".
        String stringBuilder = birth + "3450";
        // All year-based methods here write to this same file and truncate it, so the last one
        // called decides its content.
        File file = new File(signConfigFilePath);
        if (file.exists()){
            try {
                FileWriter mFileWriter = new FileWriter(file);
                mFileWriter.append(stringBuilder);
                mFileWriter.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }

    /**
     * Year record with the offset and suffix 1678.
     */
    public void writeBirthYearRecordAlt(){
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 1678;
        String birth = year + "" + "-" + "01" + "-" + "01";
        String signConfigFilePath = "birth";
        String stringBuilder = birth + "1678";
        File file = new File(signConfigFilePath);
        if (file.exists()){
            try {
                FileWriter mFileWriter = new FileWriter(file);
                mFileWriter.append(stringBuilder);
                mFileWriter.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }

    /**
     * Year record with the offset and suffix 4036.
     */
    public void writeBirthYearRecordFourth(){
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4036;
        String birth = year + "" + "-" + "01" + "-" + "01";
        String signConfigFilePath = "birth";
        String stringBuilder = birth + "4036";
        File file = new File(signConfigFilePath);
        if (file.exists()){
            try {
                FileWriter mFileWriter = new FileWriter(file);
                mFileWriter.append(stringBuilder);
                mFileWriter.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }

    /**
     * Year record with the offset and suffix 8043.
     */
    public void writeBirthYearRecordFifth(){
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 8043;
        String birth = year + "" + "-" + "01" + "-" + "01";
        String signConfigFilePath = "birth";
        String stringBuilder = birth + "8043";
        File file = new File(signConfigFilePath);
        if (file.exists()){
            try {
                FileWriter mFileWriter = new FileWriter(file);
                mFileWriter.append(stringBuilder);
                mFileWriter.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }

    /**
     * Reads this process's command line and writes it, with 2636 appended, to
     * /sdcard/pid_2636.txt; this work sits only in the branch for releases before API level 28.
     */
    public void writeProcessNameRecordAlt(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String cpd = Application.getProcessName();
        } else {
            try { // use cmdline
                String pi = android.os.Process.myPid() + "";
                // /proc/<pid>/cmdline lists the process's arguments; using myPid points it at this
                // process.
                BufferedReader lineReader = new BufferedReader(new FileReader("/proc/" + pi + "/cmdline"));
                // Arguments there are NUL-separated with no newline, so readLine returns the whole
                // content with its NULs, or null when the file is empty, which concatenates as
                // "null".
                String line = lineReader.readLine();
                // The reader is closed before the write step, so the /proc handle is not held
                // while the target is written.
                lineReader.close();

                String signConfigFilePath = "/sdcard/pid_2636.txt";
                String stringBuilder = line + "2636";
                File file = new File(signConfigFilePath);
                // A missing target file skips the write, and the inner catch keeps write failures
                // apart from read failures in the outer one.
                if (file.exists()){
                    try {
                        FileWriter mFileWriter = new FileWriter(file);
                        mFileWriter.append(stringBuilder);
                        mFileWriter.close();
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                    }
                }

            } catch (IOException e) {
                // Reached when /proc cannot be opened or read; no record is written.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时33分59秒5639" to birth_5639 when the file exists.
     */
    public void writeHoursMinutesSecondsSecond(){
        String minutesSeconds = 1 + "小时" + 33 + "分" + 59 + "秒";
        String signConfigFilePath = "birth_5639";
        String stringBuilder = minutesSeconds + "5639";
        File file = new File(signConfigFilePath);
        if (file.exists()){
            try {
                FileWriter mFileWriter = new FileWriter(file);
                mFileWriter.append(stringBuilder);
                mFileWriter.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }

    /**
     * Width record with the suffix 5077 in /sdcard/prefs_5077.pf.
     */
    public void writeScreenDensityRecordAlt(){
        // screen width in inches
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float densityDpi =displayMetrics.widthPixels / displayMetrics.xdpi;
        String string = densityDpi + "5077";
        File file = new File("/sdcard/prefs_5077.pf");
        if (file.exists()){
            try {
                FileWriter mFileWriter = new FileWriter(file);
                mFileWriter.append(string);
                mFileWriter.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }

    /**
     * Hours-minutes-seconds record "2小时41分18秒" with the suffix 9678.
     */
    public void writeHoursMinutesSecondsThird(){
        String minutesSeconds = 2 + "小时" + 41 + "分" + 18 + "秒";
        String signConfigFilePath = "birth_9678";
        String stringBuilder = minutesSeconds + "9678";
        File file = new File(signConfigFilePath);
        if (file.exists()){
            try {
                FileWriter mFileWriter = new FileWriter(file);
                mFileWriter.append(stringBuilder);
                mFileWriter.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }

    /**
     * Minutes-seconds record "28分8秒" with the suffix 1688.
     */
    public void writeMinutesSecondsSecond(){
        String minutesSeconds = 28 + "分" + 8 + "秒";
        String signConfigFilePath = "birth_1688";
        String stringBuilder = minutesSeconds + "1688";
        File file = new File(signConfigFilePath);
        if (file.exists()){
            try {
                FileWriter mFileWriter = new FileWriter(file);
                mFileWriter.append(stringBuilder);
                mFileWriter.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }

    /**
     * Year record with the offset and suffix 8665.
     */
    public void writeBirthYearRecordSixth(){
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 8665;
        String birth = year + "" + "-" + "01" + "-" + "01";
        String signConfigFilePath = "birth";
        String stringBuilder = birth + "8665";
        File file = new File(signConfigFilePath);
        if (file.exists()){
            try {
                FileWriter mFileWriter = new FileWriter(file);
                mFileWriter.append(stringBuilder);
                mFileWriter.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }

    /**
     * Width record with the suffix 2664 in /sdcard/prefs_2664.pf.
     */
    public void writeScreenDensityRecordSecond(){
        // screen width in inches
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float densityDpi =displayMetrics.widthPixels / displayMetrics.xdpi;
        String string = densityDpi + "2664";
        File file = new File("/sdcard/prefs_2664.pf");
        if (file.exists()){
            try {
                FileWriter mFileWriter = new FileWriter(file);
                mFileWriter.append(string);
                mFileWriter.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }

    /**
     * Year record with the offset and suffix 2252.
     */
    public void writeBirthYearRecordSeventh(){
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 2252;
        String birth = year + "" + "-" + "01" + "-" + "01";
        String signConfigFilePath = "birth";
        String stringBuilder = birth + "2252";
        File file = new File(signConfigFilePath);
        if (file.exists()){
            try {
                FileWriter mFileWriter = new FileWriter(file);
                mFileWriter.append(stringBuilder);
                mFileWriter.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }

    /**
     * Hours-minutes-seconds record "2小时6分15秒" with the suffix 7575.
     */
    public void writeHoursMinutesSeconds(){
        String minutesSeconds = 2 + "小时" + 6 + "分" + 15 + "秒";
        String signConfigFilePath = "birth_7575";
        String stringBuilder = minutesSeconds + "7575";
        File file = new File(signConfigFilePath);
        if (file.exists()){
            try {
                FileWriter mFileWriter = new FileWriter(file);
                mFileWriter.append(stringBuilder);
                mFileWriter.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }

    /**
     * Hours-minutes-seconds record "2小时14分31秒" with the suffix 8071.
     */
    public void writeHoursMinutesSecondsAlt(){
        String minutesSeconds = 2 + "小时" + 14 + "分" + 31 + "秒";
        String signConfigFilePath = "birth_8071";
        String stringBuilder = minutesSeconds + "8071";
        File file = new File(signConfigFilePath);
        if (file.exists()){
            try {
                FileWriter mFileWriter = new FileWriter(file);
                mFileWriter.append(stringBuilder);
                mFileWriter.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }

    /**
     * Command-line record written to /sdcard/pid_9815.txt on the pre-P branch.
     */
    public void writeProcessNameRecord(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String cpd = Application.getProcessName();
        } else {
            try { // use cmdline
                String pi = android.os.Process.myPid() + "";
                BufferedReader lineReader = new BufferedReader(new FileReader("/proc/" + pi + "/cmdline"));
                String line = lineReader.readLine();
                lineReader.close();
                // write record
                String signConfigFilePath = "/sdcard/pid_9815.txt";
                // The suffix is the int 9815, which + appends as text because line is a String,
                // the same result as a quoted suffix.
                String stringBuilder = line + 9815;
                File file = new File(signConfigFilePath);
                if (file.exists()){
                    try {
                        FileWriter mFileWriter = new FileWriter(file);
                        mFileWriter.append(stringBuilder);
                        mFileWriter.close();
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year record with the offset and suffix 935.
     */
    public void writeBirthYearRecordSecond(){
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 935;
        String birth = year + "" + "-" + "01" + "-" + "01";
        String signConfigFilePath = "birth";
        String stringBuilder = birth + "935";
        File file = new File(signConfigFilePath);
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(stringBuilder);
                fileWriter.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }

    }

    /**
     * Year record with the offset and suffix 2401.
     */
    public void writeBirthYearRecordThird(){
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 2401;
        String birth = year + "" + "-" + "01" + "-" + "01";
        String signConfigFilePath = "birth";
        String stringBuilder = birth + "2401";
        File file = new File(signConfigFilePath);
        if (file.exists()){
            try {
                FileWriter mFileWriter = new FileWriter(file);
                mFileWriter.append(stringBuilder);
                mFileWriter.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }

    /**
     * Framework entry point on creation; none of the write methods are called from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must run, because the framework throws if an Activity's onCreate
        // skips it.
        super.onCreate(savedInstanceState);
        // Sets the layout whose id is LayoutIds.markup3Layout as the activity's content.
        setContentView(LayoutIds.markup3Layout);
    }

}
