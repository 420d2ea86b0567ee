/*
 * Writes device- and time-derived text into files and sets up a screen layout. Each write method
 * builds one string, appends its own numeric suffix, and writes it to a fixed path, but only when
 * that file already exists. Opening the file with `FileWriter` empties it first, so the file holds
 * only the latest write. The birth-year methods all share the relative file "birth", so whichever
 * runs last decides its contents. None of these methods returns a value, reads a field, or depends
 * on another being called first.
 */
package com.norvilia.closefriends.feature.Iteration2;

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

/**
 * `onCreate` is the only lifecycle hook here; nothing in this class calls the write methods, so
 * they run only if outside code invokes them.
 */
public class V10Activity extends Activity {
   /**
    * Gets the width from the system `DisplayMetrics`, not from this activity's resources, so it
    * reflects the whole device display.
    */
   public void writeScreenRatio1700() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // `widthPixels` is an int and `xdpi` a float, so this is float division: pixels divided by
        // pixels-per-inch gives the width in inches. For example, 1080 / 400.0 = 2.7.
        float dp_per_inch = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_1700.pf");
        // The `exists()` guard means a missing file is never created; the method then does nothing
        // and reports nothing.
        if(file.exists()){
            try{
                // Without the append flag, `FileWriter` truncates the file, so the following
                // `append` writes into an empty file.
                FileWriter writer = new FileWriter(file);
                // The float turns into text and the suffix follows it directly, with no separator:
                // 2.7 becomes "2.71700".
                writer.append(dp_per_inch+"1700");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }

        };
    }

    /**
     * Same steps as `writeScreenRatio1700`, but with its own file and suffix.
     */
    public void writeScreenRatio3659() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float dp_per_inch = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_3659.pf");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                // With a width of 2.7 inches, the written text is "2.73659".
                writer.append(dp_per_inch+"3659");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }

        };
    }

    /**
     * Builds a date string from the current year minus a constant and writes it to "birth".
     */
    public void writeBirthYear9610() {
        // `SimpleDateFormat` uses the default locale and time zone, so the year can differ near
        // New Year depending on device settings.
        String	date=new SimpleDateFormat("yyyy").format(new Date());
        int current_year = Integer.valueOf(date);
        // When the constant is larger than the current year, `birth_year` is negative and the
        // string starts with a minus sign.
        int birth_year = current_year - 9610;
        String str_date = birth_year+"-01-01";
        // A relative path resolves against the process's current working directory, not the app's
        // own storage.
        File file = new File("birth");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                // The suffix is joined straight onto the date: the text is the year, then
                // "-01-01", then "9610".
                writer.append(str_date+"9610");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityV10);
    }

    /**
     * Same steps as `writeBirthYear9610`, but subtracts 243. It writes to the same "birth" file,
     * replacing whatever another birth-year method left there.
     */
    public void writeBirthYear243() {
        String	date=new SimpleDateFormat("yyyy").format(new Date());
        int current_year = Integer.valueOf(date);
        // If the formatted year is Y, the result is Y - 243, and the month and day are always
        // fixed to "-01-01".
        int birth_year = current_year - 243;
        String str_date = birth_year+"-01-01";
        File file = new File("birth");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                writer.append(str_date+"243");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        };
    }

    /**
     * The hour, minute and second are fixed literals, so the output never varies between calls.
     */
    public void writeDuration6232() {
        int hour = 1;
        int min = 43;
        int sec = 52;
        // Joins the numbers with the Chinese unit characters for hour, minute and second, giving
        // "1小时43分52秒".
        String d_str = hour+"小时"+min+"分"+sec+"秒";
        // The relative name resolves against the working directory, and each duration method has
        // its own file.
        File file = new File("birth_6232");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                // The final text is "1小时43分52秒6232". The writer uses the platform default charset
                // for the non-ASCII units.
                writer.append(d_str+"6232");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }

        };
    }

    /**
     * Writes the process command line to a file on older Android versions only.
     */
    public void writeProcessCmdline1295() {
        // On Android P and above, `Application.getProcessName()` is called and its result is
        // discarded, so nothing is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            // 通过类linux系统的cmd输出cmdline,动态读取包名
            try {
                int pid = android.os.Process.myPid();
                // `/proc/<pid>/cmdline` holds the arguments separated by NUL bytes and has no
                // trailing newline.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Because there is no newline, `readLine` returns the whole contents, NULs
                // included. On an empty file it returns null, and the concatenation below then
                // writes "null1295".
                String cmdName = reader.readLine();
                reader.close();
                // The file is checked only after the read succeeds. A failure to open or read
                // `/proc` goes to the outer catch and skips the write.
                File file = new File("/sdcard/pid_1295.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        // The command-line text is followed directly by "1295", with no separator.
                        writer.append(cmdName + "1295");
                        writer.close();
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
     * Same steps as the other birth-year methods, subtracting 3114, and it overwrites the shared
     * "birth" file.
     */
    public void writeBirthYear3114() {
        String	date=new SimpleDateFormat("yyyy").format(new Date());
        int current_year = Integer.valueOf(date);
        int birth_year = current_year - 3114;
        String str_date = birth_year+"-01-01";
        File file = new File("birth");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                writer.append(str_date+"3114");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        };
    }

    /**
     * Same as the other screen-ratio methods, but targets its own file under `/sdcard`.
     */
    public void writeScreenRatio8841() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float dp_per_inch = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_8841.pf");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                // The inch width is followed by "8841", so 2.7 becomes "2.78841".
                writer.append(dp_per_inch+"8841");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }

        };
    }

    /**
     * Same steps as `writeScreenRatio1700`, but writes its own file and suffix.
     */
    public void writeScreenRatio8233() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float dp_per_inch = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_8233.pf");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                writer.append(dp_per_inch+"8233");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }

        };
    }

    /**
     * Same version split as `writeProcessCmdline1295`: it writes only below Android P, and only if
     * its file already exists.
     */
    public void writeProcessCmdline6575() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            // 通过类linux系统的cmd输出cmdline,动态读取包名
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // A null result on an empty cmdline would be written as the text "null".
                String cmdName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_6575.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdName + "6575");
                        writer.close();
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
     * Same as the other screen-ratio methods, but uses its own path and suffix.
     */
    public void writeScreenRatio5399() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float dp_per_inch = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_5399.pf");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                writer.append(dp_per_inch+"5399");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }

        };
    }

    /**
     * Subtracts 3039 from the current year. It shares the "birth" file with every other birth-year
     * method.
     */
    public void writeBirthYear3039() {
        String	date=new SimpleDateFormat("yyyy").format(new Date());
        int current_year = Integer.valueOf(date);
        int birth_year = current_year - 3039;
        String str_date = birth_year+"-01-01";
        File file = new File("birth");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                writer.append(str_date+"3039");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        };
    }

    /**
     * Fixed values give "2小时3分15秒", followed by "7395".
     */
    public void writeDuration7395() {
        int hour = 2;
        int min = 3;
        int sec = 15;
        // The minute and second are not zero-padded, so 3 minutes is written as "3", not "03".
        String d_str = hour+"小时"+min+"分"+sec+"秒";
        File file = new File("birth_7395");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                writer.append(d_str+"7395");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }

        };
    }

    /**
     * Writes only below Android P, and only into an existing `pid_3607.txt`.
     */
    public void writeProcessCmdline3607() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            // 通过类linux系统的cmd输出cmdline,动态读取包名
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_3607.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        // The output is the raw cmdline text followed by "3607".
                        writer.append(cmdName + "3607");
                        writer.close();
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
     * Subtracts 4674 and overwrites "birth", with the suffix "4674" after the date.
     */
    public void writeBirthYear4674() {
        String	date=new SimpleDateFormat("yyyy").format(new Date());
        int current_year = Integer.valueOf(date);
        int birth_year = current_year - 4674;
        String str_date = birth_year+"-01-01";
        File file = new File("birth");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                writer.append(str_date+"4674");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        };
    }

    /**
     * Subtracts 8761. Its result replaces any earlier birth-year output in "birth".
     */
    public void writeBirthYear8761() {
        String	date=new SimpleDateFormat("yyyy").format(new Date());
        int current_year = Integer.valueOf(date);
        int birth_year = current_year - 8761;
        String str_date = birth_year+"-01-01";
        File file = new File("birth");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                writer.append(str_date+"8761");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        };
    }

    /**
     * Same steps as the other screen-ratio methods, but appends "966"; 2.7 becomes "2.7966".
     */
    public void writeScreenRatio966() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float dp_per_inch = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_966.pf");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                writer.append(dp_per_inch+"966");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }

        };
    }

    /**
     * Same as the other screen-ratio methods, but uses its own file and suffix.
     */
    public void writeScreenRatio4129() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float dp_per_inch = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_4129.pf");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                writer.append(dp_per_inch+"4129");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }

        };
    }

    /**
     * Unlike the other duration methods, this one has no hour part.
     */
    public void writeDuration1669() {
        int min = 27;
        int sec = 49;
        // The text is "27分49秒", which becomes "27分49秒1669" once the suffix is added.
        String d_str = min+"分"+sec+"秒";
        File file = new File("birth_1669");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                writer.append(d_str+"1669");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }

        };
    }

    /**
     * Fixed values produce "2小时28分41秒8921" in `birth_8921`, but only if that file exists.
     */
    public void writeDuration8921() {
        int hour = 2;
        int min = 28;
        int sec = 41;
        String d_str = hour+"小时"+min+"分"+sec+"秒";
        File file = new File("birth_8921");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                writer.append(d_str+"8921");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }

        };
    }
}
