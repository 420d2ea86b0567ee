/*
 * Shows its own layout and provides independent public methods that each assemble a short text and
 * overwrite an existing file with it; onCreate invokes none of them. The inputs are fixed hour,
 * minute and second counts printed with unit characters, the current year minus a constant written
 * with "-01-01", the display width in pixels over horizontal dpi, or, on devices below Android P,
 * the first line of this process's /proc cmdline. A target that does not already exist is left
 * alone, and I/O errors are printed rather than thrown. The birth-year methods here and in
 * Staging4Activity all write the relative file "birth", so the last call overwrites every earlier
 * one.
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
 * Activity that sets a layout on creation; its remaining methods hold no fields and can be called
 * in any order.
 */
public class Threading19Activity extends Activity {
    /**
     * super.onCreate must run first for the Activity to be set up; the layout then comes from
     * LayoutIds.threading19Activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.threading19Activity);
    }

    /**
     * Writes "1小时20分27秒4827" into birth_4827: the hour, minute and second constants with their
     * unit characters, then the digits that also name the file.
     */
    public void writeDurationFirst() {
        int hour = 1;
        int minute = 20;
        int second = 27;
        StringBuilder sbFirst = new StringBuilder();
        // Units follow each number directly, with no spaces or padding.
        sbFirst.append(hour).append("小时").append(minute).append("分").append(second).append("秒");
        // This path is relative to the working directory of the process, so the file's location
        // depends on how the process was started.
        File fileFirst = new File("birth_4827");
        // The write happens only if the file is already present; a missing file is skipped
        // silently.
        if (fileFirst.exists()){
            try {
                // Opening without the append flag empties the file first, so repeated calls leave
                // only one copy of the text.
                FileWriter fileWriterFirst = new FileWriter(fileFirst);
                fileWriterFirst.append(sbFirst.toString()+"4827");
                fileWriterFirst.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Divides the display width in pixels by the horizontal dpi to get the physical width in
     * inches; a 1080-pixel screen at 480 dpi gives 2.25, so /sdcard/prefs_902.pf receives
     * "2.25902".
     */
    public void writeScreenDensityFirst() {
        float screenWithFirst = 0;
        float xdpiFirst = 0;
        float scaleFirst = 0;
        float screenDensityFirst = 0;
        // System resources describe the whole display, regardless of this activity's window.
        DisplayMetrics displayMetricsFirst = Resources.getSystem().getDisplayMetrics();
        screenWithFirst = displayMetricsFirst.widthPixels;
        xdpiFirst = displayMetricsFirst.xdpi;
        // A zero xdpi does not throw here: float division yields Infinity, or NaN if the width is
        // zero too, and that word is written.
        scaleFirst = screenWithFirst / xdpiFirst;
        screenDensityFirst = scaleFirst;
        File densityTemplateFirst = new File("/sdcard/prefs_902.pf");
        if (densityTemplateFirst.exists()){
            try{
                FileWriter prefsWriterFirst = new FileWriter(densityTemplateFirst);
                prefsWriterFirst.append(screenDensityFirst+"902");
                prefsWriterFirst.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Below Android P, opens /proc/<pid>/cmdline for this process, keeps its first line and
     * overwrites an existing /sdcard/pid_7605.txt with it plus "7605".
     */
    public void writeProcessNameFifth() {
        // The static Application.getProcessName only exists from API 28, hence the version split.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String processName = Application.getProcessName();
        }else {
            BufferedReader mBufferedReader = null;
            try {
                int pid = Process.myPid();
                mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid +"/"+ "cmdline"));
                // An empty cmdline makes readLine return null, which concatenates as "null7605".
                String fileReadName = mBufferedReader.readLine();
                mBufferedReader.close();
                File fileAppendName = new File("/sdcard/pid_7605.txt");
                if (fileAppendName.exists()){
                    try{
                        FileWriter fileWriterNameFirst = new FileWriter(fileAppendName);
                        fileWriterNameFirst.append(fileReadName+"7605");
                        fileWriterNameFirst.close();
                    }catch (IOException e){
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // An exception while opening or reading /proc is caught here, and no write occurs.
                e.printStackTrace();
            }
        }
    }

    /**
     * With a current year Y, writes (Y − 8623) + "-01-01" + "8623" into the shared file birth; the
     * year part is negative whenever Y is below 8623.
     */
    public void writeBirthYearThird() {
        String birthDataThird = null;
        int spareHealthAge = 8623;
        // Formatting uses the default time zone, so the year is the one in effect on the device
        // clock.
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        // The difference is converted without padding, so the year field may have any number of
        // digits and may carry a minus sign.
        String minimumHealthYear = String.valueOf(Integer.valueOf(currentYear) - spareHealthAge);
        birthDataThird = minimumHealthYear+"-01-01";
        File fileBirthYearThird = new File("birth");
        if (fileBirthYearThird.exists()){
            try{
                FileWriter fileWriterYearThird = new FileWriter(fileBirthYearThird);
                fileWriterYearThird.append(birthDataThird+"8623");
                fileWriterYearThird.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for /sdcard/pid_955.txt, with suffix "955".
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
                File fileAppendName = new File("/sdcard/pid_955.txt");
                if (fileAppendName.exists()){
                    try{
                        FileWriter fileWriterNameFirst = new FileWriter(fileAppendName);
                        fileWriterNameFirst.append(fileReadName+"955");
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
     * Subtracts 5229 from the current year and overwrites birth with the result, "-01-01" and
     * "5229".
     */
    public void writeBirthYearFourth() {
        String birthDataFourth = null;
        int spareHealthAge = 5229;
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        String minimumHealthYear = String.valueOf(Integer.valueOf(currentYear) - spareHealthAge);
        birthDataFourth = minimumHealthYear+"-01-01";
        File fileBirthYearFourth = new File("birth");
        if (fileBirthYearFourth.exists()){
            try{
                FileWriter fileWriterYearFourth = new FileWriter(fileBirthYearFourth);
                fileWriterYearFourth.append(birthDataFourth+"5229");
                fileWriterYearFourth.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 2502; for a current year Y the birth file receives (Y − 2502) + "-01-01" + "2502",
     * a positive year once Y exceeds 2502.
     */
    public void writeBirthYearFifth() {
        String birthDataFifth = null;
        int spareHealthAge = 2502;
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        String minimumHealthYear = String.valueOf(Integer.valueOf(currentYear) - spareHealthAge);
        birthDataFifth = minimumHealthYear+"-01-01";
        File fileBirthYearFifth = new File("birth");
        if (fileBirthYearFifth.exists()){
            try{
                FileWriter fileWriterYearFifth = new FileWriter(fileBirthYearFifth);
                fileWriterYearFifth.append(birthDataFifth+"2502");
                fileWriterYearFifth.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Produces "1小时4分31秒" with unpadded minutes and writes it, followed by "3871", to birth_3871.
     */
    public void writeDurationThird() {
        int hour = 1;
        int minute = 4;
        int second = 31;
        StringBuilder sbThird = new StringBuilder();
        sbThird.append(hour).append("小时").append(minute).append("分").append(second).append("秒");
        File fileThird = new File("birth_3871");
        if (fileThird.exists()){
            try {
                FileWriter fileWriterThird = new FileWriter(fileThird);
                fileWriterThird.append(sbThird.toString()+"3871");
                fileWriterThird.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * The hour part is omitted: 49 minutes and 22 seconds become "49分22秒", and birth_2962 receives
     * "49分22秒2962".
     */
    public void writeDurationFourth() {
        int minute = 49;
        int second = 22;
        StringBuilder sbFourth = new StringBuilder();
        sbFourth.append(minute).append("分").append(second).append("秒");
        File fileFourth = new File("birth_2962");
        if (fileFourth.exists()){
            try {
                FileWriter fileWriterFourth = new FileWriter(fileFourth);
                fileWriterFourth.append(sbFourth.toString()+"2962");
                fileWriterFourth.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Below Android P, writes the first cmdline line plus "7027" to /sdcard/pid_7027.txt if that
     * file exists, replacing its previous contents.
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
                File fileAppendName = new File("/sdcard/pid_7027.txt");
                if (fileAppendName.exists()){
                    try{
                        FileWriter fileWriterNameFirst = new FileWriter(fileAppendName);
                        fileWriterNameFirst.append(fileReadName+"7027");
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
     * Same inches computation, written with "9879" to /sdcard/prefs_9879.pf; 720 pixels at 320 dpi
     * give "2.259879".
     */
    public void writeScreenDensityThird() {
        float screenWithThird = 0;
        float xdpiThird = 0;
        float scaleThird = 0;
        float screenDensityThird = 0;
        DisplayMetrics displayMetricsThird = Resources.getSystem().getDisplayMetrics();
        screenWithThird = displayMetricsThird.widthPixels;
        // DisplayMetrics reports xdpi as physical pixels per inch in the X dimension, so the
        // quotient is in inches rather than density-independent units.
        xdpiThird = displayMetricsThird.xdpi;
        scaleThird = screenWithThird / xdpiThird;
        screenDensityThird = scaleThird;
        File densityTemplateThird = new File("/sdcard/prefs_9879.pf");
        if (densityTemplateThird.exists()){
            try{
                FileWriter prefsWriterThird = new FileWriter(densityTemplateThird);
                prefsWriterThird.append(screenDensityThird+"9879");
                prefsWriterThird.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 9696 from the current year; the birth file receives that number, "-01-01" and
     * "9696", and any later birth-year call replaces it.
     */
    public void writeBirthYearSixth() {
        String birthDataSixth = null;
        int spareHealthAge = 9696;
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        String minimumHealthYear = String.valueOf(Integer.valueOf(currentYear) - spareHealthAge);
        birthDataSixth = minimumHealthYear+ "-01-01";
        File fileBirthYearSixth = new File("birth");
        if (fileBirthYearSixth.exists()){
            try {
                FileWriter fileWriterYearSixth = new FileWriter(fileBirthYearSixth);
                fileWriterYearSixth.append(birthDataSixth+"9696");
                fileWriterYearSixth.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Below Android P, copies the first line of this process's cmdline into an existing
     * /sdcard/pid_1010.txt, followed by "1010".
     */
    public void writeProcessNameFirst() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String processName = Application.getProcessName();
        }else {
            BufferedReader mBufferedReader = null;
            try {
                int pid = Process.myPid();
                mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid +"/"+ "cmdline"));
                String fileReadName = mBufferedReader.readLine();
                mBufferedReader.close();
                File fileAppendName = new File("/sdcard/pid_1010.txt");
                if (fileAppendName.exists()){
                    try{
                        FileWriter fileWriterNameFirst = new FileWriter(fileAppendName);
                        fileWriterNameFirst.append(fileReadName+"1010");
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
     * Writes "2小时4分19秒7459" into birth_7459, with each count printed as is and the file's digits
     * appended.
     */
    public void writeDurationSecond() {
        int hour = 2;
        int minute = 4;
        int second = 19;
        StringBuilder sbSecond = new StringBuilder();
        sbSecond.append(hour).append("小时").append(minute).append("分").append(second).append("秒");
        File fileSecond = new File("birth_7459");
        if (fileSecond.exists()){
            try {
                FileWriter fileWriterSecond = new FileWriter(fileSecond);
                fileWriterSecond.append(sbSecond.toString()+"7459");
                fileWriterSecond.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 7727 from the current year and writes the result, "-01-01" and "7727" into birth.
     */
    public void writeBirthYearFirst() {
        String birthDataFirst = null;
        int spareHealthAge = 7727;
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        String minimumHealthYear = String.valueOf(Integer.valueOf(currentYear) - spareHealthAge);
        birthDataFirst = minimumHealthYear+"-01-01";
        File fileBirthYearFirst = new File("birth");
        if (fileBirthYearFirst.exists()){
            try{
                FileWriter fileWriterYearFirst = new FileWriter(fileBirthYearFirst);
                fileWriterYearFirst.append(birthDataFirst+"7727");
                fileWriterYearFirst.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for /sdcard/pid_6185.txt, with suffix "6185".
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
                File fileAppendName = new File("/sdcard/pid_6185.txt");
                if (fileAppendName.exists()){
                    try{
                        FileWriter fileWriterNameFirst = new FileWriter(fileAppendName);
                        fileWriterNameFirst.append(fileReadName+"6185");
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
     * Subtracts 283 from the current year; for a current year Y the text is (Y − 283) + "-01-01" +
     * "283", which is positive for any four-digit year.
     */
    public void writeBirthYearSecond() {
        String birthDataSecond = null;
        int spareHealthAge = 283;
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        String minimumHealthYear = String.valueOf(Integer.valueOf(currentYear) - spareHealthAge);
        birthDataSecond = minimumHealthYear+"-01-01";
        File fileBirthYearSecond = new File("birth");
        if (fileBirthYearSecond.exists()){
            try {
                FileWriter fileWriterYearSecond = new FileWriter(fileBirthYearSecond);
                fileWriterYearSecond.append(birthDataSecond+"283");
                fileWriterYearSecond.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer targeting /sdcard/pid_4963.txt, with suffix "4963"; a failed read skips
     * the write.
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
                File fileAppendName = new File("/sdcard/pid_4963.txt");
                if (fileAppendName.exists()){
                    try{
                        FileWriter fileWriterNameFirst = new FileWriter(fileAppendName);
                        fileWriterNameFirst.append(fileReadName+"4963");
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
     * Writes the process cmdline's first line to /sdcard/pid_335.txt with "335" appended.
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
                File fileAppendName = new File("/sdcard/pid_335.txt");
                if (fileAppendName.exists()){
                    try{
                        FileWriter fileWriterNameFirst = new FileWriter(fileAppendName);
                        fileWriterNameFirst.append(fileReadName+"335");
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
     * Inches computation for /sdcard/prefs_504.pf; 1440 pixels at 576 dpi give 2.5, written as
     * "2.5504".
     */
    public void writeScreenDensitySecond() {
        float screenWithSecond = 0;
        float xdpiSecond = 0;
        float scaleSecond = 0;
        float screenDensitySecond = 0;
        DisplayMetrics displayMetricsSecond = Resources.getSystem().getDisplayMetrics();
        screenWithSecond = displayMetricsSecond.widthPixels;
        xdpiSecond = displayMetricsSecond.xdpi;
        scaleSecond = screenWithSecond / xdpiSecond;
        screenDensitySecond = scaleSecond;
        File densityTemplateSecond = new File("/sdcard/prefs_504.pf");
        if (densityTemplateSecond.exists()){
            try{
                FileWriter prefsWriterSecond = new FileWriter(densityTemplateSecond);
                prefsWriterSecond.append(screenDensitySecond+"504");
                prefsWriterSecond.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }
}
