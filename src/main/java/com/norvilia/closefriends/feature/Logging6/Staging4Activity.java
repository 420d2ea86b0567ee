/*
 * Shows a fixed layout and offers a set of independent public methods, none of which onCreate
 * calls, that each build a short text and overwrite an existing file with it. The text comes from
 * one of four sources: constants formatted as a duration with unit characters, the current year
 * minus a constant, the display's pixel width divided by its horizontal dpi, or, below Android P,
 * this process's /proc cmdline. Every write is preceded by an existence check, so no method
 * creates a file; it only replaces contents. The methods share no fields, but every birth-year
 * method writes the same relative file "birth", so whichever runs last decides its contents.
 */
package com.norvilia.closefriends.feature.Logging6;

import resources.LayoutIds;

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

/**
 * Activity whose only lifecycle work is inflating its layout; every other method runs only when a
 * caller invokes it directly, and each is self-contained, so they can be called in any order.
 */
public class Staging4Activity extends Activity {
    /**
     * Calls the superclass first, as Activity requires, then sets the content view from the
     * LayoutIds constant; nothing else is initialised here, so the writer methods depend on no
     * state from this method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.staging4Activity);
    }

    /**
     * Formats the fixed minutes and seconds without an hour part, giving "29分41秒", then writes
     * "29分41秒1781" to the relative file birth_1781, reusing the digits from the file name as a
     * suffix.
     */
    public void writeDurationFirst() {
        int minute = 29;
        int second = 41;
        StringBuilder sbFirst = new StringBuilder();
        // Each number is followed directly by its unit character, with no separators and no zero
        // padding.
        sbFirst.append(minute).append("分").append(second).append("秒");
        // A relative path resolves against the process working directory, not against the app's
        // private files directory.
        File fileFirst = new File("birth_1781");
        // FileWriter would otherwise create the file; with this check, a missing file means
        // nothing is written and no error is reported.
        if (fileFirst.exists()){
            try {
                // Opening without the append flag truncates the file, so despite the append call
                // the file ends up holding only this text.
                FileWriter fileWriterFirst = new FileWriter(fileFirst);
                fileWriterFirst.append(sbFirst.toString()+"1781");
                fileWriterFirst.close();
            } catch (IOException e) {
                // Open or write failures are only printed to standard error; the method returns
                // normally, so callers cannot tell whether the write happened.
                e.printStackTrace();
            }
        }

    }
    /**
     * Below Android P, reads this process's command line from /proc and overwrites
     * /sdcard/pid_2246.txt with it followed by "2246", provided that file already exists.
     */
    public void writeProcessNameFirst() {
        // Application.getProcessName is a static method added in API 28, so this check keeps older
        // devices from calling a method they do not have.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String processName = Application.getProcessName();
        }else {
            BufferedReader mBufferedReader = null;
            try {
                int pid = Process.myPid();
                // For a process id of 12345 this opens "/proc/12345/cmdline".
                mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid +"/"+ "cmdline"));
                // readLine returns null for an empty file, and string concatenation then writes
                // "null2246".
                String fileReadName = mBufferedReader.readLine();
                // The reader is closed before the output file is opened, so the two handles are
                // never open together on this path.
                mBufferedReader.close();
                File fileAppendName = new File("/sdcard/pid_2246.txt");
                // The read name is written only when this file already exists; otherwise it is
                // discarded.
                if (fileAppendName.exists()){
                    try{
                        FileWriter fileWriterNameFirst = new FileWriter(fileAppendName);
                        fileWriterNameFirst.append(fileReadName+"2246");
                        fileWriterNameFirst.close();
                    }catch (IOException e){
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // An IOException from opening or reading /proc lands here and skips the write
                // entirely; failures while writing are handled by the inner catch instead.
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 8134 from the current four-digit year and writes "(year − 8134)-01-01" followed by
     * "8134" to the relative file birth. For any current year below 8134 the difference is
     * negative, so the text begins with a minus sign.
     */
    public void writeBirthYearFirst() {
        String birthDataFirst = null;
        int spareHealthAge = 8134;
        // SimpleDateFormat uses the default time zone and locale when none are given, so the year
        // follows the device settings.
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        // String.valueOf turns the difference back into text without padding, so the year field
        // can have fewer than four digits or a leading minus.
        String minimumHealthYear = String.valueOf(Integer.valueOf(currentYear) - spareHealthAge);
        // The month and day are fixed as "-01-01", so only the year part varies between calls.
        birthDataFirst = minimumHealthYear+"-01-01";
        // Every birth-year method in this class, and in Threading19Activity, targets this same
        // relative name, so each call replaces what the previous one wrote.
        File fileBirthYearFirst = new File("birth");
        if (fileBirthYearFirst.exists()){
            try{
                FileWriter fileWriterYearFirst = new FileWriter(fileBirthYearFirst);
                fileWriterYearFirst.append(birthDataFirst+"8134");
                fileWriterYearFirst.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Includes an hour part, producing "2小时38分0秒"; a zero seconds value is still written as "0秒"
     * rather than omitted, and birth_9480 receives that text plus "9480".
     */
    public void writeDurationFifth() {
        int hour = 2;
        int minute = 38;
        int second = 0;
        StringBuilder sbFifth = new StringBuilder();
        sbFifth.append(hour).append("小时").append(minute).append("分").append(second).append("秒");
        File fileFifth = new File("birth_9480");
        if (fileFifth.exists()){
            try {
                FileWriter fileWriterFifth = new FileWriter(fileFifth);
                fileWriterFifth.append(sbFifth.toString()+"9480");
                fileWriterFifth.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes the display's physical width in inches as widthPixels divided by xdpi and writes
     * it, with "1718" appended, to /sdcard/prefs_1718.pf. For 1080 pixels at 400 dpi the quotient
     * is 2.7, and the file receives "2.71718".
     */
    public void writeScreenDensityThird() {
        float screenWithThird = 0;
        float xdpiThird = 0;
        float scaleThird = 0;
        float screenDensityThird = 0;
        // Resources.getSystem() gives system-wide display metrics rather than this activity's own
        // configuration, so per-activity overrides are not reflected.
        DisplayMetrics displayMetricsThird = Resources.getSystem().getDisplayMetrics();
        screenWithThird = displayMetricsThird.widthPixels;
        xdpiThird = displayMetricsThird.xdpi;
        // Float division does not throw on a zero xdpi; it yields Infinity, or NaN when the width
        // is also zero, and that word is written as is.
        scaleThird = screenWithThird / xdpiThird;
        screenDensityThird = scaleThird;
        // This is an absolute path on shared storage, written only if the file is already there.
        File densityTemplateThird = new File("/sdcard/prefs_1718.pf");
        if (densityTemplateThird.exists()){
            try{
                FileWriter prefsWriterThird = new FileWriter(densityTemplateThird);
                // The float is formatted by Float.toString, so very large or very small values
                // appear in exponent form before the suffix.
                prefsWriterThird.append(screenDensityThird+"1718");
                prefsWriterThird.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时16分35秒4595" to birth_4595 when it exists; hour, minute and second are printed
     * without zero padding.
     */
    public void writeDurationSixth() {
        int hour = 1;
        int minute = 16;
        int second = 35;
        StringBuilder sbSixth = new StringBuilder();
        sbSixth.append(hour).append("小时").append(minute).append("分").append(second).append("秒");
        File fileSixth = new File("birth_4595");
        if (fileSixth.exists()){
            try {
                FileWriter fileWriterSixth = new FileWriter(fileSixth);
                fileWriterSixth.append(sbSixth.toString()+"4595");
                fileWriterSixth.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writeProcessNameFirst, with /sdcard/pid_8551.txt as the target and "8551" as
     * the suffix.
     */
    public void writeProcessNameThird() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String processName = Application.getProcessName();
        }else {
            BufferedReader mBufferedReader = null;
            try {
                int pid = Process.myPid();
                mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid +"/"+ "cmdline"));
                String fileReadName = mBufferedReader.readLine();
                mBufferedReader.close();
                File fileAppendName = new File("/sdcard/pid_8551.txt");
                if (fileAppendName.exists()){
                    try{
                        FileWriter fileWriterNameFirst = new FileWriter(fileAppendName);
                        fileWriterNameFirst.append(fileReadName+"8551");
                        fileWriterNameFirst.close();
                    }catch (IOException e){
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Below Android P, copies the first line of this process's cmdline into /sdcard/pid_1935.txt
     * with "1935" appended, overwriting the file if it exists.
     */
    public void writeProcessNameFourth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String processName = Application.getProcessName();
        }else {
            BufferedReader mBufferedReader = null;
            try {
                int pid = Process.myPid();
                mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid +"/"+ "cmdline"));
                String fileReadName = mBufferedReader.readLine();
                mBufferedReader.close();
                File fileAppendName = new File("/sdcard/pid_1935.txt");
                if (fileAppendName.exists()){
                    try{
                        FileWriter fileWriterNameFirst = new FileWriter(fileAppendName);
                        fileWriterNameFirst.append(fileReadName+"1935");
                        fileWriterNameFirst.close();
                    }catch (IOException e){
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 3683 from the current year, then appends "-01-01" and then "3683", and writes the
     * result to the shared birth file; years below 3683 give a negative leading number.
     */
    public void writeBirthYearFourth() {
        String birthDataFourth = null;
        int spareHealthAge = 3683;
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        String minimumHealthYear = String.valueOf(Integer.valueOf(currentYear) - spareHealthAge);
        birthDataFourth = minimumHealthYear+"-01-01";
        File fileBirthYearFourth = new File("birth");
        if (fileBirthYearFourth.exists()){
            try{
                FileWriter fileWriterYearFourth = new FileWriter(fileBirthYearFourth);
                fileWriterYearFourth.append(birthDataFourth+"3683");
                fileWriterYearFourth.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Below Android P, overwrites an existing /sdcard/pid_7048.txt with the process command line
     * plus "7048"; a read failure leaves the file untouched.
     */
    public void writeProcessNameFifth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String processName = Application.getProcessName();
        }else {
            BufferedReader mBufferedReader = null;
            try {
                int pid = Process.myPid();
                mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid +"/"+ "cmdline"));
                String fileReadName = mBufferedReader.readLine();
                mBufferedReader.close();
                File fileAppendName = new File("/sdcard/pid_7048.txt");
                if (fileAppendName.exists()){
                    try{
                        FileWriter fileWriterNameFirst = new FileWriter(fileAppendName);
                        fileWriterNameFirst.append(fileReadName+"7048");
                        fileWriterNameFirst.close();
                    }catch (IOException e){
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Targets /sdcard/pid_321.txt with suffix "321"; the suffix is appended as text, not added
     * numerically.
     */
    public void writeProcessNameSixth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String processName = Application.getProcessName();
        }else {
            BufferedReader mBufferedReader = null;
            try {
                int pid = Process.myPid();
                mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid +"/"+ "cmdline"));
                String fileReadName = mBufferedReader.readLine();
                mBufferedReader.close();
                File fileAppendName = new File("/sdcard/pid_321.txt");
                if (fileAppendName.exists()){
                    try{
                        FileWriter fileWriterNameFirst = new FileWriter(fileAppendName);
                        fileWriterNameFirst.append(fileReadName+"321");
                        fileWriterNameFirst.close();
                    }catch (IOException e){
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Targets /sdcard/pid_411.txt; as in the other process-name writers, only the reader's first
     * line is used, so text after any newline in cmdline is dropped.
     */
    public void writeProcessNameSeventh() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String processName = Application.getProcessName();
        }else {
            BufferedReader mBufferedReader = null;
            try {
                int pid = Process.myPid();
                mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid +"/"+ "cmdline"));
                String fileReadName = mBufferedReader.readLine();
                mBufferedReader.close();
                File fileAppendName = new File("/sdcard/pid_411.txt");
                if (fileAppendName.exists()){
                    try{
                        FileWriter fileWriterNameFirst = new FileWriter(fileAppendName);
                        fileWriterNameFirst.append(fileReadName+"411");
                        fileWriterNameFirst.close();
                    }catch (IOException e){
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Produces "1小时25分33秒" and writes it plus "5133" to birth_5133, giving "1小时25分33秒5133".
     */
    public void writeDurationSecond() {
        int hour = 1;
        int minute = 25;
        int second = 33;
        StringBuilder sbSecond = new StringBuilder();
        sbSecond.append(hour).append("小时").append(minute).append("分").append(second).append("秒");
        File fileSecond = new File("birth_5133");
        if (fileSecond.exists()){
            try {
                FileWriter fileWriterSecond = new FileWriter(fileSecond);
                fileWriterSecond.append(sbSecond.toString()+"5133");
                fileWriterSecond.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * For a current year Y, writes (Y − 6396) + "-01-01" + "6396" into the shared birth file.
     */
    public void writeBirthYearSecond() {
        String birthDataSecond = null;
        int spareHealthAge = 6396;
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        String minimumHealthYear = String.valueOf(Integer.valueOf(currentYear) - spareHealthAge);
        birthDataSecond = minimumHealthYear+ "-01-01";
        File fileBirthYearSecond = new File("birth");
        if (fileBirthYearSecond.exists()){
            try {
                FileWriter fileWriterYearSecond = new FileWriter(fileBirthYearSecond);
                fileWriterYearSecond.append(birthDataSecond+"6396");
                fileWriterYearSecond.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches writer for /sdcard/prefs_8427.pf; with 720 pixels at 320 dpi the quotient is
     * 2.25, and the file receives "2.258427".
     */
    public void writeScreenDensityFirst() {
        float screenWithFirst = 0;
        float xdpiFirst = 0;
        float scaleFirst = 0;
        float screenDensityFirst = 0;
        DisplayMetrics displayMetricsFirst = Resources.getSystem().getDisplayMetrics();
        screenWithFirst = displayMetricsFirst.widthPixels;
        xdpiFirst = displayMetricsFirst.xdpi;
        scaleFirst = screenWithFirst / xdpiFirst;
        screenDensityFirst = scaleFirst;
        File densityTemplateFirst = new File("/sdcard/prefs_8427.pf");
        if (densityTemplateFirst.exists()){
            try{
                FileWriter prefsWriterFirst = new FileWriter(densityTemplateFirst);
                prefsWriterFirst.append(screenDensityFirst+"8427");
                prefsWriterFirst.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Minutes are not zero padded, so 1 hour 4 minutes 29 seconds becomes "1小时4分29秒", and
     * birth_3869 receives that text followed by "3869".
     */
    public void writeDurationThird() {
        int hour = 1;
        int minute = 4;
        int second = 29;
        StringBuilder sbThird = new StringBuilder();
        sbThird.append(hour).append("小时").append(minute).append("分").append(second).append("秒");
        File fileThird = new File("birth_3869");
        if (fileThird.exists()){
            try {
                FileWriter fileWriterThird = new FileWriter(fileThird);
                fileWriterThird.append(sbThird.toString()+"3869");
                fileWriterThird.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 6066 from the current year; the result, "-01-01" and "6066" overwrite the birth
     * file shared with the other birth-year methods.
     */
    public void writeBirthYearThird() {
        String birthDataThird = null;
        int spareHealthAge = 6066;
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        String minimumHealthYear = String.valueOf(Integer.valueOf(currentYear) - spareHealthAge);
        birthDataThird = minimumHealthYear+"-01-01";
        File fileBirthYearThird = new File("birth");
        if (fileBirthYearThird.exists()){
            try{
                FileWriter fileWriterYearThird = new FileWriter(fileBirthYearThird);
                fileWriterYearThird.append(birthDataThird+"6066");
                fileWriterYearThird.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Omits the hour part like writeDurationFirst and writes "16分3秒963" to birth_963.
     */
    public void writeDurationFourth() {
        int minute = 16;
        int second = 3;
        StringBuilder sbFourth = new StringBuilder();
        sbFourth.append(minute).append("分").append(second).append("秒");
        File fileFourth = new File("birth_963");
        if (fileFourth.exists()){
            try {
                FileWriter fileWriterFourth = new FileWriter(fileFourth);
                fileWriterFourth.append(sbFourth.toString()+"963");
                fileWriterFourth.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Below Android P, writes the process cmdline plus "8147" into an existing
     * /sdcard/pid_8147.txt.
     */
    public void writeProcessNameSecond() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String processName = Application.getProcessName();
        }else {
            BufferedReader mBufferedReader = null;
            try {
                int pid = Process.myPid();
                mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid +"/"+ "cmdline"));
                String fileReadName = mBufferedReader.readLine();
                mBufferedReader.close();
                File fileAppendName = new File("/sdcard/pid_8147.txt");
                if (fileAppendName.exists()){
                    try{
                        FileWriter fileWriterNameFirst = new FileWriter(fileAppendName);
                        fileWriterNameFirst.append(fileReadName+"8147");
                        fileWriterNameFirst.close();
                    }catch (IOException e){
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same computation as writeScreenDensityFirst under the same local names, targeting
     * /sdcard/prefs_1086.pf; for 1200 pixels at 480 dpi it writes "2.51086".
     */
    public void writeScreenDensitySecond() {
        float screenWithFirst = 0;
        float xdpiFirst = 0;
        float scaleFirst = 0;
        float screenDensityFirst = 0;
        DisplayMetrics displayMetricsFirst = Resources.getSystem().getDisplayMetrics();
        screenWithFirst = displayMetricsFirst.widthPixels;
        xdpiFirst = displayMetricsFirst.xdpi;
        scaleFirst = screenWithFirst / xdpiFirst;
        screenDensityFirst = scaleFirst;
        File densityTemplateFirst = new File("/sdcard/prefs_1086.pf");
        if (densityTemplateFirst.exists()){
            try{
                FileWriter prefsWriterFirst = new FileWriter(densityTemplateFirst);
                prefsWriterFirst.append(screenDensityFirst+"1086");
                prefsWriterFirst.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }
}
