/*
 * Builds text records and writes each, with a method-specific digit suffix, into a file. A record
 * is one of four things: the process name from /proc below Android 9, the screen width in inches
 * from system display metrics, a fixed hour-minute-second duration, or a year counted back from
 * the current year. Before opening a FileWriter, which truncates its target, each write method
 * checks that the file exists, so nothing is created and an existing file keeps only the newest
 * record. No fields are kept and no method calls another. The nine year methods all rewrite the
 * relative file "birth", so the order of calls decides which record survives.
 */
package com.norvilia.closefriends.feature.Integration16;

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

public class Var15Activity extends Activity {

    public void writeDisplayDensityFile(){
        // System-wide metrics via Resources.getSystem(), independent of this Activity's own
        // resources.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Float division, e.g. 800 px at 320 dpi is 2.5 inches.
        float screenWidth = dm.widthPixels/dm.xdpi;
        File pf = new File("/sdcard/prefs_5115.pf");
        // The record is written only into an existing file; a missing one is skipped, not created.
        if(pf.exists()) {
            try {
                FileWriter writerPf = new FileWriter(pf);
                // Gives "2.55115" for the example, since the width and suffix are joined with no
                // separator.
                writerPf.append(screenWidth+"5115");
                writerPf.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 8320 from the current year and writes the result as a first-of-January date
     * string.
     */
    public void writeBirthYearFile(){
        SimpleDateFormat ft = new SimpleDateFormat ("yyyy");
        Date currentDate = new Date();
        // The formatted calendar year is always digits, so parsing does not fail here.
        int currentYear = Integer.valueOf(ft.format(currentDate));
        // Every current year below 8320 makes this negative, so the string begins with '-'.
        int birthYear = currentYear-8320;
        String birth_year_temp = birthYear+"";
        // Appending "-01-01" fixes month and day; the suffix "8320" then follows the day directly.
        String birth_year = birth_year_temp + "-01-01";
        // One of nine methods that truncate and rewrite this same relative file, so only the last
        // call's record remains.
        File birthYearFile = new File("birth");
        if(birthYearFile.exists()) {
            try {
                // Opening without the append flag empties the file before the record is written.
                FileWriter writerBirthYearFile = new FileWriter(birthYearFile);
                writerBirthYearFile.append(birth_year+"8320");
                writerBirthYearFile.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Below API 28 this reads the process name from /proc and writes it to /sdcard/pid_8380.txt.
     * On API 28 and later it only calls Application.getProcessName() and writes nothing.
     */
    public void writeProcessNameFileC(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else {
            // On older devices the process name is read from /proc/<pid>/cmdline
            try {
                // The pid picks this process's own entry, e.g. 4321 reads /proc/4321/cmdline.
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // cmdline is NUL-separated with no newline, so readLine returns all of it,
                // trailing NUL included, or null for an empty file.
                String processName = cmdlineReader.readLine();
                // The reader is closed before the existence check, so it is released whether or
                // not a write happens.
                cmdlineReader.close();
                File pn = new File("/sdcard/pid_8380.txt");
                if(pn.exists()){
                    try {
                        FileWriter writerPn = new FileWriter(pn);
                        // A name "app" is written as "app8380", and a null name as "null8380".
                        writerPn.append(processName+"8380");
                        writerPn.close();
                    }catch (IOException e){
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Any failure to open or read /proc is only printed; the method still returns
                // normally.
                e.printStackTrace();
            }
        }
    }


    /**
     * Writes a fixed duration, "2小时42分16秒" plus "9736", built from hour, minute and second unit
     * characters.
     */
    public void writeBirthDurationA(){
        // Each number is followed by a string, so + concatenates: 2 + "小时" gives "2小时", not a sum.
        String birthDurationA=2+"小时"+42+"分"+16+"秒";
        // A relative path, resolved against the process's current working directory.
        File birthA = new File("birth_9736");
        if(birthA.exists()){
            try {
                // Truncates birth_9736. The CJK characters are encoded with FileWriter's default
                // charset.
                FileWriter writerBirthA = new FileWriter(birthA);
                writerBirthA.append(birthDurationA+"9736");
                writerBirthA.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    public void writeBirthDurationB(){
        // Written as "2小时18分51秒8331".
        String birthDurationB=2+"小时"+18+"分"+51+"秒";
        File birthB = new File("birth_8331");
        if(birthB.exists()){
            try {
                FileWriter writerBirthB = new FileWriter(birthB);
                writerBirthB.append(birthDurationB+"8331");
                writerBirthB.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    public void writeBirthDurationC(){
        // Written as "2小时45分35秒9935"; nothing is written if birth_9935 is missing.
        String birthDurationC=2+"小时"+45+"分"+35+"秒";
        File birthC = new File("birth_9935");
        if(birthC.exists()){
            try {
                FileWriter writerBirthC = new FileWriter(birthC);
                writerBirthC.append(birthDurationC+"9935");
                writerBirthC.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    /**
     * 1200 px at 400 dpi gives 3.0, and Float.toString keeps the ".0", so the file gets "3.03232".
     */
    public void writeDisplayDensityFileC(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels/dm.xdpi;
        File pf = new File("/sdcard/prefs_3232.pf");
        if(pf.exists()) {
            try {
                FileWriter writerPf = new FileWriter(pf);
                writerPf.append(screenWidth+"3232");
                writerPf.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Same flow as writeProcessNameFileC with the path /sdcard/pid_6048.txt, so "app" becomes
     * "app6048".
     */
    public void writeProcessNameFileD(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else {
            // On older devices the process name is read from /proc/<pid>/cmdline
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File pn = new File("/sdcard/pid_6048.txt");
                if(pn.exists()){
                    try {
                        FileWriter writerPn = new FileWriter(pn);
                        writerPn.append(processName+"6048");
                        writerPn.close();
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
     * With offset 2355, the result is negative only while the current year is below 2355. The
     * suffix again equals the offset.
     */
    public void writeBirthYearFileG(){
        SimpleDateFormat ft = new SimpleDateFormat ("yyyy");
        Date currentDate = new Date();
        int currentYear = Integer.valueOf(ft.format(currentDate));
        int birthYear = currentYear-2355;
        String birth_year_temp = birthYear+"";
        String birth_year = birth_year_temp + "-01-01";
        File birthYearFile = new File("birth");
        if(birthYearFile.exists()) {
            try {
                FileWriter writerBirthYearFile = new FileWriter(birthYearFile);
                writerBirthYearFile.append(birth_year+"2355");
                writerBirthYearFile.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Written as "1小时25分14秒5114".
     */
    public void writeBirthDurationD(){
        String birthDurationD=1+"小时"+25+"分"+14+"秒";
        File birthD = new File("birth_5114");
        if(birthD.exists()){
            try {
                FileWriter writerBirthD = new FileWriter(birthD);
                writerBirthD.append(birthDurationD+"5114");
                writerBirthD.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Offset and suffix 3185, giving (current year − 3185) + "-01-01" + "3185".
     */
    public void writeBirthYearFileH(){
        SimpleDateFormat ft = new SimpleDateFormat ("yyyy");
        Date currentDate = new Date();
        int currentYear = Integer.valueOf(ft.format(currentDate));
        int birthYear = currentYear-3185;
        String birth_year_temp = birthYear+"";
        String birth_year = birth_year_temp + "-01-01";
        File birthYearFile = new File("birth");
        if(birthYearFile.exists()) {
            try {
                FileWriter writerBirthYearFile = new FileWriter(birthYearFile);
                writerBirthYearFile.append(birth_year+"3185");
                writerBirthYearFile.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Offset 9563 makes the year negative for every current year below 9563, so the record starts
     * with '-'.
     */
    public void writeBirthYearFileI(){
        SimpleDateFormat ft = new SimpleDateFormat ("yyyy");
        Date currentDate = new Date();
        int currentYear = Integer.valueOf(ft.format(currentDate));
        int birthYear = currentYear-9563;
        String birth_year_temp = birthYear+"";
        String birth_year = birth_year_temp + "-01-01";
        File birthYearFile = new File("birth");
        if(birthYearFile.exists()) {
            try {
                FileWriter writerBirthYearFile = new FileWriter(birthYearFile);
                writerBirthYearFile.append(birth_year+"9563");
                writerBirthYearFile.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    /**
     * 720 px at 360 dpi gives 2.0, written as "2.08595".
     */
    public void writeDisplayDensityFileB(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels/dm.xdpi;
        File pf = new File("/sdcard/prefs_8595.pf");
        if(pf.exists()) {
            try {
                FileWriter writerPf = new FileWriter(pf);
                writerPf.append(screenWidth+"8595");
                writerPf.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Offset and suffix 5086. Like the other year methods, it overwrites "birth" only if the file
     * already exists.
     */
    public void writeBirthYearFileB(){
        SimpleDateFormat ft = new SimpleDateFormat ("yyyy");
        Date currentDate = new Date();
        int currentYear = Integer.valueOf(ft.format(currentDate));
        int birthYear = currentYear-5086;
        String birth_year_temp = birthYear+"";
        String birth_year = birth_year_temp + "-01-01";
        File birthYearFile = new File("birth");
        if(birthYearFile.exists()) {
            try {
                FileWriter writerBirthYearFile = new FileWriter(birthYearFile);
                writerBirthYearFile.append(birth_year+"5086");
                writerBirthYearFile.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Same flow as the other process-name methods, targeting /sdcard/pid_9851.txt with suffix
     * "9851".
     */
    public void writeProcessNameFile(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else {
            // On older devices the process name is read from /proc/<pid>/cmdline
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File pn = new File("/sdcard/pid_9851.txt");
                // The existence check keeps the FileWriter from creating the file.
                if(pn.exists()){
                    try {
                        FileWriter writerPn = new FileWriter(pn);
                        writerPn.append(processName+"9851");
                        writerPn.close();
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
     * Offset and suffix 9372. Because the suffix matches the offset, the last four characters in
     * "birth" show which method ran last.
     */
    public void writeBirthYearFileC(){
        SimpleDateFormat ft = new SimpleDateFormat ("yyyy");
        Date currentDate = new Date();
        int currentYear = Integer.valueOf(ft.format(currentDate));
        int birthYear = currentYear-9372;
        String birth_year_temp = birthYear+"";
        String birth_year = birth_year_temp + "-01-01";
        File birthYearFile = new File("birth");
        if(birthYearFile.exists()) {
            try {
                FileWriter writerBirthYearFile = new FileWriter(birthYearFile);
                writerBirthYearFile.append(birth_year+"9372");
                writerBirthYearFile.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Offset and suffix 3454. Records from all nine year methods share the "Y-01-01" shape and
     * differ only in year and suffix.
     */
    public void writeBirthYearFileD(){
        SimpleDateFormat ft = new SimpleDateFormat ("yyyy");
        Date currentDate = new Date();
        int currentYear = Integer.valueOf(ft.format(currentDate));
        int birthYear = currentYear-3454;
        String birth_year_temp = birthYear+"";
        String birth_year = birth_year_temp + "-01-01";
        File birthYearFile = new File("birth");
        if(birthYearFile.exists()) {
            try {
                FileWriter writerBirthYearFile = new FileWriter(birthYearFile);
                writerBirthYearFile.append(birth_year+"3454");
                writerBirthYearFile.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Offset and suffix 8934. The year is formatted by a newly created SimpleDateFormat, so no
     * formatter state is shared between calls.
     */
    public void writeBirthYearFileE(){
        SimpleDateFormat ft = new SimpleDateFormat ("yyyy");
        Date currentDate = new Date();
        int currentYear = Integer.valueOf(ft.format(currentDate));
        int birthYear = currentYear-8934;
        String birth_year_temp = birthYear+"";
        String birth_year = birth_year_temp + "-01-01";
        File birthYearFile = new File("birth");
        if(birthYearFile.exists()) {
            try {
                FileWriter writerBirthYearFile = new FileWriter(birthYearFile);
                writerBirthYearFile.append(birth_year+"8934");
                writerBirthYearFile.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Writes to /sdcard/pid_5226.txt below API 28; the name "app" gives "app5226".
     */
    public void writeProcessNameFileB(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else {
            // On older devices the process name is read from /proc/<pid>/cmdline
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File pn = new File("/sdcard/pid_5226.txt");
                if(pn.exists()){
                    try {
                        FileWriter writerPn = new FileWriter(pn);
                        writerPn.append(processName+"5226");
                        writerPn.close();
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
     * Offset and suffix 5932. The year comes from the device clock at call time, so the same call
     * writes a different record once the year changes.
     */
    public void writeBirthYearFileF(){
        SimpleDateFormat ft = new SimpleDateFormat ("yyyy");
        Date currentDate = new Date();
        int currentYear = Integer.valueOf(ft.format(currentDate));
        int birthYear = currentYear-5932;
        String birth_year_temp = birthYear+"";
        String birth_year = birth_year_temp + "-01-01";
        File birthYearFile = new File("birth");
        if(birthYearFile.exists()) {
            try {
                FileWriter writerBirthYearFile = new FileWriter(birthYearFile);
                writerBirthYearFile.append(birth_year+"5932");
                writerBirthYearFile.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to be called; otherwise the framework throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Only the layout is set; no write method runs during creation.
        setContentView(LayoutIds.activityVar15);
    }
}
