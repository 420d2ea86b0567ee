/*
 * An activity that only inflates its layout on creation, plus public methods that each build a
 * short string and overwrite an already existing file with it. The strings come from four sources:
 * the current year minus a constant, a fixed hours/minutes/seconds duration in Chinese units, the
 * default display's width in inches, and the process name from /proc on releases before Android P.
 * Each write adds the digits from the method's own name to the end of the string. The methods
 * share no fields, and onCreate calls none of them. Several year methods target the same relative
 * "birth" file, so whichever runs last leaves its text there.
 */
package com.norvilia.closefriends.feature.Recursion17;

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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Dependency3Activity extends Activity {
    /**
     * Sets the content view from the layout id in LayoutIds and does nothing else, so none of the
     * save methods run unless some caller invokes them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_dependency3);
    }

    /**
     * Writes the current year minus 8666 as a year-month-day text fixed to January 1. For a year Y
     * the file receives (Y - 8666) + "-01-01" + "8666". When Y is below 8666 the number is
     * negative and the text starts with a minus sign.
     */
    public void saveBirthYear8666(){
        // The "yyyy" pattern formats the current time in the default time zone and locale, giving
        // only the year digits that Integer.valueOf parses next.
        DateFormat format = new SimpleDateFormat("yyyy");
        String date =  format.format(new Date());

        int age = Integer.valueOf(date) - 8666;
        String birth = age + "-01-01";

        // A relative path, so it resolves against the process's working directory. Every
        // birth-year method here uses this same "birth" name, so they overwrite one another.
        File birthFile = new File("birth");
        // The file is never created here: when it is absent the method returns without writing
        // anything.
        if(!birthFile.exists()){
            return ;
        }

        try {
            // FileWriter without an append flag truncates the file, so after append the file holds
            // only this one string.
            FileWriter writer = new FileWriter(birthFile);
            birth = birth + "8666";
            writer.append(birth);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the text for a fixed duration of 0 h 12 min 32 s. The hour is zero, so the 小时 part is
     * skipped, giving "12分32秒", and the file receives "12分32秒752".
     */
    public void saveBirthTime752(){
        String time = "";
        int hour = 0;
        int minute = 12;
        int second = 32;
        // Hours and minutes are added only when positive, but seconds are always appended, even
        // when zero.
        if(hour>0){
            time = hour + "小时";
        }
        if(minute>0){
            time = time + minute + "分";
        }

        time = time + second + "秒";

        // A relative name unique to this method, resolved against the working directory; the write
        // still needs the file to exist already.
        File birthFile = new File("birth_752");
        if(!birthFile.exists()){
            return ;
        }

        try {
            FileWriter writer = new FileWriter(birthFile);
            time = time + "752";
            writer.append(time);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets the display width in inches by dividing the width in pixels by the horizontal pixels
     * per inch, then writes it with "1421" appended. For example, 1080 px at an xdpi of 400.0
     * gives 2.7, stored as "2.71421".
     */
    public void saveScreenRatio1421(){
        // Resources.getSystem() reports the default display's metrics, not this activity's window,
        // so the value does not depend on the activity's own configuration.
        Resources resources = Resources.getSystem();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int widthPixels=  displayMetrics.widthPixels;
        float xdpi = displayMetrics.xdpi;
        // Dividing an int by a float promotes to float division, which keeps the fractional inches
        // instead of truncating them.
        float ratio =  widthPixels / xdpi;
        // An absolute path under /sdcard; like the other targets, it is only overwritten if it
        // already exists.
        File ratioFile = new File("/sdcard/prefs_1421.pf");
        if(!ratioFile.exists()){
            return ;
        }

        try {
            FileWriter writer = new FileWriter(ratioFile);
            String prefs = ratio + "1421";
            writer.append(prefs);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The same width-in-inches computation as saveScreenRatio1421, but the text ends in "9706";
     * 1440 px at xdpi 480.0 gives 3.0, stored as "3.09706".
     */
    public void saveScreenRatio9706(){
        Resources resources = Resources.getSystem();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int widthPixels=  displayMetrics.widthPixels;
        float xdpi = displayMetrics.xdpi;
        float ratio =  widthPixels / xdpi;
        File ratioFile = new File("/sdcard/prefs_9706.pf");
        if(!ratioFile.exists()){
            return ;
        }

        try {
            FileWriter writer = new FileWriter(ratioFile);
            String prefs = ratio + "9706";
            writer.append(prefs);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * On Android P and later, the process name comes from Application.getProcessName(), is kept
     * only in a local, and nothing is written. On earlier releases the method reads
     * /proc/<pid>/cmdline and writes that name followed by "6820" to /sdcard/pid_6820.txt.
     */
    public void savePidCmdline6820(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName =
                    Application.getProcessName();
        } else {
            try {
                // cmdline separates arguments with NUL bytes and has no newline, so readLine
                // returns the whole content, NULs included. On an empty file it returns null, and
                // the written text becomes "null6820".
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" +
                        android.os.Process.myPid() + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                // The target is checked only after reading succeeds; a read failure jumps to the
                // outer catch and nothing is written.
                File pidCmdlineFile = new File("/sdcard/pid_6820.txt");
                if(!pidCmdlineFile.exists()){
                    return;
                }
                // This inner try keeps write errors apart from read errors, though both are only
                // printed.
                try {
                    FileWriter writer = new FileWriter(pidCmdlineFile);
                    String pid =  processName + "6820";
                    writer.append(pid);
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The same as saveBirthYear8666 with 9602 as offset and suffix, writing to the shared "birth"
     * file; a year Y yields (Y - 9602) + "-01-01" + "9602".
     */
    public void saveBirthYear9602(){
        DateFormat format = new SimpleDateFormat("yyyy");
        String date =  format.format(new Date());

        int age = Integer.valueOf(date) - 9602;
        String birth = age + "-01-01";

        File birthFile = new File("birth");
        if(!birthFile.exists()){
            return ;
        }

        try {
            FileWriter writer = new FileWriter(birthFile);
            birth = birth + "9602";
            writer.append(birth);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A fixed 0 h 45 min 31 s. The hour is skipped, giving "45分31秒", and birth_2731 receives
     * "45分31秒2731".
     */
    public void saveBirthTime2731(){
        String time = "";
        int hour = 0;
        int minute = 45;
        int second = 31;
        if(hour>0){
            time = hour + "小时";
        }
        if(minute>0){
            time = time + minute + "分";
        }

        time = time + second + "秒";

        File birthFile = new File("birth_2731");
        if(!birthFile.exists()){
            return ;
        }

        try {
            FileWriter writer = new FileWriter(birthFile);
            time = time + "2731";
            writer.append(time);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The year minus 5526, followed by "-01-01" and "5526", written over the same "birth" file the
     * other year methods use.
     */
    public void saveBirthYear5526(){
        DateFormat format = new SimpleDateFormat("yyyy");
        String date =  format.format(new Date());

        int age = Integer.valueOf(date) - 5526;
        String birth = age + "-01-01";

        File birthFile = new File("birth");
        if(!birthFile.exists()){
            return ;
        }

        try {
            FileWriter writer = new FileWriter(birthFile);
            birth = birth + "5526";
            writer.append(birth);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The same split as savePidCmdline6820: on P and later nothing is written. Earlier releases
     * write the cmdline text plus "4454" to /sdcard/pid_4454.txt if that file exists.
     */
    public void savePidCmdline4454(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName =
                    Application.getProcessName();
        } else {
            try {
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" +
                        android.os.Process.myPid() + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                File pidCmdlineFile = new File("/sdcard/pid_4454.txt");
                if(!pidCmdlineFile.exists()){
                    return;
                }
                try {
                    FileWriter writer = new FileWriter(pidCmdlineFile);
                    String pid =  processName + "4454";
                    writer.append(pid);
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The width in inches with "2185" appended, written to /sdcard/prefs_2185.pf; 720 px at xdpi
     * 320.0 gives 2.25, stored as "2.252185".
     */
    public void saveScreenRatio2185(){
        Resources resources = Resources.getSystem();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int widthPixels=  displayMetrics.widthPixels;
        float xdpi = displayMetrics.xdpi;
        float ratio =  widthPixels / xdpi;
        File ratioFile = new File("/sdcard/prefs_2185.pf");
        if(!ratioFile.exists()){
            return ;
        }

        try {
            FileWriter writer = new FileWriter(ratioFile);
            String prefs = ratio + "2185";
            writer.append(prefs);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * All three units are positive here, so the text is "2小时6分23秒" and birth_7583 receives
     * "2小时6分23秒7583".
     */
    public void saveBirthTime7583(){
        String time = "";
        int hour = 2;
        int minute = 6;
        int second = 23;
        if(hour>0){
            time = hour + "小时";
        }
        if(minute>0){
            time = time + minute + "分";
        }

        time = time + second + "秒";

        File birthFile = new File("birth_7583");
        if(!birthFile.exists()){
            return ;
        }

        try {
            FileWriter writer = new FileWriter(birthFile);
            time = time + "7583";
            writer.append(time);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Seconds are zero but still written, since only hour and minute are conditional, so
     * birth_4740 receives "1小时19分0秒4740".
     */
    public void saveBirthTime4740(){
        String time = "";
        int hour = 1;
        int minute = 19;
        int second = 0;
        if(hour>0){
            time = hour + "小时";
        }
        if(minute>0){
            time = time + minute + "分";
        }

        time = time + second + "秒";

        File birthFile = new File("birth_4740");
        if(!birthFile.exists()){
            return ;
        }

        try {
            FileWriter writer = new FileWriter(birthFile);
            time = time + "4740";
            writer.append(time);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The year minus 8141, then "-01-01" and "8141", overwriting the shared "birth" file.
     */
    public void saveBirthYear8141(){
        DateFormat format = new SimpleDateFormat("yyyy");
        String date =  format.format(new Date());

        int age = Integer.valueOf(date) - 8141;
        String birth = age + "-01-01";

        File birthFile = new File("birth");
        if(!birthFile.exists()){
            return ;
        }

        try {
            FileWriter writer = new FileWriter(birthFile);
            birth = birth + "8141";
            writer.append(birth);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The width in inches plus "8419", written to /sdcard/prefs_8419.pf and computed exactly as in
     * saveScreenRatio1421.
     */
    public void saveScreenRatio8419(){
        Resources resources = Resources.getSystem();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int widthPixels=  displayMetrics.widthPixels;
        float xdpi = displayMetrics.xdpi;
        float ratio =  widthPixels / xdpi;
        File ratioFile = new File("/sdcard/prefs_8419.pf");
        if(!ratioFile.exists()){
            return ;
        }

        try {
            FileWriter writer = new FileWriter(ratioFile);
            String prefs = ratio + "8419";
            writer.append(prefs);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Before P only: writes the cmdline-derived process name followed by "9452" to
     * /sdcard/pid_9452.txt when that file already exists.
     */
    public void savePidCmdline9452(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName =
                    Application.getProcessName();
        } else {
            try {
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" +
                        android.os.Process.myPid() + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                File pidCmdlineFile = new File("/sdcard/pid_9452.txt");
                if(!pidCmdlineFile.exists()){
                    return;
                }
                try {
                    FileWriter writer = new FileWriter(pidCmdlineFile);
                    String pid =  processName + "9452";
                    writer.append(pid);
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Before P only: writes the process name plus "4151" to /sdcard/pid_4151.txt; a read error
     * skips the write.
     */
    public void savePidCmdline4151(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName =
                    Application.getProcessName();
        } else {
            try {
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" +
                        android.os.Process.myPid() + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                File pidCmdlineFile = new File("/sdcard/pid_4151.txt");
                if(!pidCmdlineFile.exists()){
                    return;
                }
                try {
                    FileWriter writer = new FileWriter(pidCmdlineFile);
                    String pid =  processName + "4151";
                    writer.append(pid);
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The year minus 8725 with "-01-01" and "8725", written into the shared "birth" file.
     */
    public void saveBirthYear8725(){
        DateFormat format = new SimpleDateFormat("yyyy");
        String date =  format.format(new Date());

        int age = Integer.valueOf(date) - 8725;
        String birth = age + "-01-01";

        File birthFile = new File("birth");
        if(!birthFile.exists()){
            return ;
        }

        try {
            FileWriter writer = new FileWriter(birthFile);
            birth = birth + "8725";
            writer.append(birth);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The hour is zero, so birth_1748 receives "29分8秒1748".
     */
    public void saveBirthTime1748(){
        String time = "";
        int hour = 0;
        int minute = 29;
        int second = 8;
        if(hour>0){
            time = hour + "小时";
        }
        if(minute>0){
            time = time + minute + "分";
        }

        time = time + second + "秒";

        File birthFile = new File("birth_1748");
        if(!birthFile.exists()){
            return ;
        }

        try {
            FileWriter writer = new FileWriter(birthFile);
            time = time + "1748";
            writer.append(time);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The year minus 6903, then "-01-01" and "6903"; as with every year method, the file must
     * already exist.
     */
    public void saveBirthYear6903(){
        DateFormat format = new SimpleDateFormat("yyyy");
        String date =  format.format(new Date());

        int age = Integer.valueOf(date) - 6903;
        String birth = age + "-01-01";

        File birthFile = new File("birth");
        if(!birthFile.exists()){
            return ;
        }

        try {
            FileWriter writer = new FileWriter(birthFile);
            birth = birth + "6903";
            writer.append(birth);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The width in inches plus "7891", written only if /sdcard/prefs_7891.pf exists.
     */
    public void saveScreenRatio7891(){
        Resources resources = Resources.getSystem();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int widthPixels=  displayMetrics.widthPixels;
        float xdpi = displayMetrics.xdpi;
        float ratio =  widthPixels / xdpi;
        File ratioFile = new File("/sdcard/prefs_7891.pf");
        if(!ratioFile.exists()){
            return ;
        }

        try {
            FileWriter writer = new FileWriter(ratioFile);
            String prefs = ratio + "7891";
            writer.append(prefs);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
