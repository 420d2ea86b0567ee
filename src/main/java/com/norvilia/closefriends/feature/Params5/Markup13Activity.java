/*
 * Builds short text records and writes each one, followed by a numeric suffix, into a preset file.
 * The records come from four sources: physical screen width from the system display metrics, this
 * process's command line, the current year minus a fixed offset, or fixed minute, second and hour
 * values. Every write is guarded by an existence check, so no method creates a file, and an absent
 * target makes the method do nothing. The class declares no fields, so the write methods share no
 * state and can run in any order. onCreate only inflates the layout and calls none of them.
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

public class Markup13Activity extends Activity {

    /**
     * Computes the physical screen width in inches from the system-wide display metrics and writes
     * it, followed by the suffix 4724, into a fixed file under /sdcard.
     */
    public void writeScreenDensityRecord(){
        // screen width in inches
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is done in float; for example
        // 1080 pixels over an xdpi of 432.0 gives 2.5.
        float densityDpi =displayMetrics.widthPixels / displayMetrics.xdpi;
        // The float is turned to text and the suffix is concatenated with no separator, so 2.5
        // becomes "2.54724".
        String string = densityDpi + "4724";
        File file = new File("/sdcard/prefs_4724.pf");
        // The existence check gates the write, so a missing file stays missing; exists() also
        // returns false when the path cannot be checked, for example without storage access.
        if (file.exists()){
            try {
                // A FileWriter opened without the append flag truncates the file first, so the
                // append call below writes into an empty file and the file ends up holding only
                // this record.
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(string);
                fileWriter.close();
            } catch (IOException ioException) {
                // An IOException from opening, writing or closing is only printed; the method
                // returns normally and the caller gets no signal.
                ioException.printStackTrace();
            }
        }
    }

    /**
     * Writes this process's command line plus the suffix 7681 to a fixed /sdcard file; the reading
     * and writing happen only in the else branch, on releases before API level 28.
     */
    public void writeProcessNameRecordSecond(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String cpd = Application.getProcessName();
        } else {
            try { // use cmdline
                String pi = android.os.Process.myPid() + "";
                // The kernel exposes each process's arguments at /proc/<pid>/cmdline, and the pid
                // from myPid makes the path point at this process.
                BufferedReader lineReader = new BufferedReader(new FileReader("/proc/" + pi + "/cmdline"));
                // cmdline separates its arguments with NUL bytes rather than newlines, so readLine
                // returns the whole content, NULs included, or null for an empty file, which then
                // concatenates as the text "null".
                String line = lineReader.readLine();
                // The reader is closed before the target is checked, so the /proc handle is
                // released whether or not a write follows.
                lineReader.close();
                String signConfigFilePath = "/sdcard/pid_7681.txt";
                String stringBuilder = line + "7681";
                File file = new File(signConfigFilePath);
                // As in the other writers, an absent target skips the write, and the inner catch
                // keeps a write failure from reaching the outer handler.
                if (file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(stringBuilder);
                        fileWriter.close();
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                    }
                }

            } catch (IOException e) {
                // Reached when the /proc entry cannot be opened or read; nothing is written in
                // that case.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the fixed text "54分58秒" followed by "3298" into the relative file birth_3298.
     */
    public void writeMinutesSecondsAlt(){
        String minutesSeconds = "" + 54 + "分" + 58 + "秒";
        String string = minutesSeconds + "3298";
        // A relative path is resolved by java.io.File against the user.dir system property, which
        // is the process's working directory, not the app's own files directory.
        File file = new File("birth_3298");
        if (file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(string);
                fileWriter.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }

    /**
     * Writes the current year minus 8170, followed by "-01-01" and the suffix 8170, to the
     * relative file birth.
     */
    public void writeBirthYearRecordSecond(){
        // Any year below 8170 makes the result negative.
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 8170;
        // The year is not zero-padded, so a result with fewer than four digits gives a shorter
        // prefix before "-01-01".
        String birth = year + "" + "-" + "01" + "-" + "01";
        String signConfigFilePath = "birth";
        // The suffix follows the day directly, so the stored text reads "<year>-01-018170" with no
        // separator.
        String stringBuilder = birth + "8170";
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
     * Same width-in-inches record as writeScreenDensityRecord, with the suffix 2231 and its own
     * /sdcard target.
     */
    public void writeScreenDensityRecordSecond(){
        // screen width in inches
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float densityDpi =displayMetrics.widthPixels / displayMetrics.xdpi;
        String string = densityDpi + "2231";
        File file = new File("/sdcard/prefs_2231.pf");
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
     * A third width record with the suffix 5431; it has the same float division and
     * truncate-then-write behaviour.
     */
    public void writeScreenDensityRecordThird(){
        // screen width in inches
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float densityDpi =displayMetrics.widthPixels / displayMetrics.xdpi;
        String string = densityDpi + "5431";
        File file = new File("/sdcard/prefs_5431.pf");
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
     * Year record with the offset 1812, written to the same birth file as the other year methods.
     */
    public void writeBirthYearRecordThird(){
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 1812;
        String birth = year + "" + "-" + "01" + "-" + "01";
        String signConfigFilePath = "birth";
        // The suffix here is the int 1812 rather than a string literal; since birth is a String, +
        // still concatenates, giving the same text a quoted "1812" would.
        String stringBuilder = birth + 1812;
        // Every year-based method in this class targets this same relative file, and each one
        // truncates it, so only the last one called leaves its record there.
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
     * Year record with the offset and suffix 2058, built the same way as the others.
     */
    public void writeBirthYearRecordFourth(){
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 2058;
        String birth = year + "" + "-" + "01" + "-" + "01";
        String signConfigFilePath = "birth";
        String stringBuilder = birth + "2058";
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
     * Command-line record with the suffix 5964, written to /sdcard/pid_5964.txt on the pre-P
     * branch only.
     */
    public void writeProcessNameRecordThird(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String cpd = Application.getProcessName();
        } else {
            try { // use cmdline
                String pi = android.os.Process.myPid() + "";
                BufferedReader lineReader = new BufferedReader(new FileReader("/proc/" + pi + "/cmdline"));
                String line = lineReader.readLine();
                lineReader.close();
                String signConfigFilePath = "/sdcard/pid_5964.txt";
                String stringBuilder = line + "5964";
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

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearRecordFifth(){
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 2560;
        String birth = year + "" + "-" + "01" + "-" + "01";
        String signConfigFilePath = "birth";
        String stringBuilder = birth + "2560";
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
     * Writes the fixed text "2小时2分31秒" plus "7351" to birth_7351.
     */
    public void writeHoursMinutesSeconds(){
        // Starting the expression with the int 2 still yields text, because its right operand is a
        // String and + turns into concatenation from the first step.
        String minutesSeconds = 2 + "小时" + 2 + "分" + 31 + "秒";
        String signConfigFilePath = "birth_7351";
        String stringBuilder = minutesSeconds + "7351";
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
     * Same hours-minutes-seconds record, "1小时54分33秒" with the suffix 6873, in birth_6873.
     */
    public void writeHoursMinutesSecondsSecond(){
        String minutesSeconds = 1 + "小时" + 54 + "分" + 33 + "秒";
        String signConfigFilePath = "birth_6873";
        String stringBuilder = minutesSeconds + "6873";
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

    public void writeBirthYearRecordSixth(){
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 695;
        String birth = year + "" + "-" + "01" + "-" + "01";
        String signConfigFilePath = "birth";
        String stringBuilder = birth + "695";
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
     * Year record with the offset 7251; it shares the birth file, so it replaces whatever another
     * year method wrote.
     */
    public void writeBirthYearRecord(){
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 7251;
        String birth = year + "" + "-" + "01" + "-" + "01";
        String signConfigFilePath = "birth";
        String stringBuilder = birth + "7251";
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

    public void writeHoursMinutesSecondsAlt(){
        String minutesSeconds = 1 + "小时" + 29 + "分" + 7 + "秒";
        String signConfigFilePath = "birth_5347";
        String stringBuilder = minutesSeconds + "5347";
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
     * Command-line record whose pre-P branch targets /sdcard/pid_8671.txt with the suffix 8671.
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
                String signConfigFilePath = "/sdcard/pid_8671.txt";
                String stringBuilder = line + "8671";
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

    public void writeProcessNameRecordFourth(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String cpd = Application.getProcessName();
        } else {
            try { // use cmdline
                String pi = android.os.Process.myPid() + "";
                BufferedReader lineReader = new BufferedReader(new FileReader("/proc/" + pi + "/cmdline"));
                String line = lineReader.readLine();
                lineReader.close();
                String signConfigFilePath = "/sdcard/pid_8017.txt";
                String stringBuilder = line + "8017";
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
     * Writes "20分54秒1254" into the relative file birth_1254 if that file exists.
     */
    public void writeMinutesSeconds(){
        String minutesSeconds = 20 + "分" + 54 + "秒";
        String signConfigFilePath = "birth_1254";
        String stringBuilder = minutesSeconds + "1254";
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
     * Width record with the suffix 446, written to /sdcard/prefs_446.pf.
     */
    public void writeScreenDensityRecordAlt(){
        // screen width in inches
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float densityDpi =displayMetrics.widthPixels / displayMetrics.xdpi;
        String string = densityDpi + "446";
        File file = new File("/sdcard/prefs_446.pf");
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
     * Year record with the offset and suffix 3185.
     */
    public void writeBirthYearRecordAlt(){
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 3185;
        String birth = year + "" + "-" + "01" + "-" + "01";
        String signConfigFilePath = "birth";
        String stringBuilder = birth + "3185";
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
     * Called by the framework when the activity is created; the write methods above are not
     * invoked from here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call is required, because the framework throws if an Activity's onCreate
        // does not reach it.
        super.onCreate(savedInstanceState);
        // Inflates the layout whose id is held in LayoutIds.markup13Layout and sets it as the
        // activity's content.
        setContentView(LayoutIds.markup13Layout);
    }
}
