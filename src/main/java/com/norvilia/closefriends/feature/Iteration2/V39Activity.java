/*
 * Writes device- and time-derived text into files that already exist, and sets the activity's
 * layout. Each write method builds a string from the display width, the current year, fixed
 * duration numbers or the process command line. It appends a numeric suffix and writes the result
 * with a truncating `FileWriter`, so each file keeps only the latest write. Every birth-year
 * method targets the same relative "birth" file; the other methods each use their own path. No
 * fields are shared, and the methods can be called in any order.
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
 * Only `onCreate` is called by the framework; the write methods need outside callers.
 */
public class V39Activity extends Activity {
    /**
     * Writes a minutes-and-seconds string with no hour part.
     */
    public void writeDuration2198() {
        int min = 36;
        int sec = 38;
        // This gives "36分38秒"; the written text is "36分38秒2198".
        String d_str = min+"分"+sec+"秒";
        File file = new File("birth_2198");
        // If "birth_2198" is missing relative to the working directory, nothing is created or
        // written.
        if(file.exists()){
            try{
                // Opening without the append flag truncates the file before writing.
                FileWriter writer = new FileWriter(file);
                writer.append(d_str+"2198");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }

        };
    }

    /**
     * The fixed values give "2小时37分8秒9428". The seconds stay single-digit, with no padding.
     */
    public void writeDuration9428() {
        int hour = 2;
        int min = 37;
        int sec = 8;
        String d_str = hour+"小时"+min+"分"+sec+"秒";
        File file = new File("birth_9428");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                writer.append(d_str+"9428");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }

        };
    }

    /**
     * Measures the device display width in inches from the system display metrics.
     */
    public void writeScreenRatio6570() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Float division of pixels by horizontal dots per inch: 1080 / 400.0 = 2.7.
        float dp_per_inch = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_6570.pf");
        // The write happens only when `/sdcard/prefs_6570.pf` already exists.
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                // The float's string form is followed by "6570", so 2.7 is written as "2.76570".
                writer.append(dp_per_inch+"6570");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }

        };
    }

    /**
     * Derives a year-start date from the current year minus 7849.
     */
    public void writeBirthYear7849() {
        // The year comes from the default time zone and locale.
        String	date=new SimpleDateFormat("yyyy").format(new Date());
        int current_year = Integer.valueOf(date);
        // Any constant larger than the current year makes `birth_year` negative, and the string
        // then begins with "-".
        int birth_year = current_year - 7849;
        String str_date = birth_year+"-01-01";
        // This is the relative "birth" file shared by every birth-year method, so each call
        // replaces the previous one's text.
        File file = new File("birth");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                writer.append(str_date+"7849");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        };
    }

    /**
     * Same steps as `writeBirthYear7849`, but subtracts 9672 and appends "9672".
     */
    public void writeBirthYear9672() {
        String	date=new SimpleDateFormat("yyyy").format(new Date());
        int current_year = Integer.valueOf(date);
        int birth_year = current_year - 9672;
        String str_date = birth_year+"-01-01";
        File file = new File("birth");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                writer.append(str_date+"9672");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        };
    }

    /**
     * Writes the process command line to `/sdcard/pid_9960.txt`, but only below Android P.
     */
    public void writeProcessCmdline9960() {
        // On P and above, the process name is fetched and then dropped, so no file is touched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            // 通过类linux系统的cmd输出cmdline,动态读取包名
            try {
                int pid = android.os.Process.myPid();
                // The cmdline file separates arguments with NUL bytes and has no newline, so one
                // `readLine` returns all of it.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // An empty cmdline makes `readLine` return null, and the concatenation below then
                // writes "null9960".
                String cmdName = reader.readLine();
                reader.close();
                // The existence check runs only after a successful read, because any read failure
                // jumps to the outer catch.
                File file = new File("/sdcard/pid_9960.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdName + "9960");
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
     * Subtracts 2116 from the current year and writes the date, followed by "2116", into "birth".
     */
    public void writeBirthYear2116() {
        String	date=new SimpleDateFormat("yyyy").format(new Date());
        int current_year = Integer.valueOf(date);
        int birth_year = current_year - 2116;
        String str_date = birth_year+"-01-01";
        File file = new File("birth");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                writer.append(str_date+"2116");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        };
    }

    /**
     * Subtracts 7417. Like every birth-year method, it overwrites the same "birth" file.
     */
    public void writeBirthYear7417() {
        String	date=new SimpleDateFormat("yyyy").format(new Date());
        int current_year = Integer.valueOf(date);
        int birth_year = current_year - 7417;
        String str_date = birth_year+"-01-01";
        File file = new File("birth");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                writer.append(str_date+"7417");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        };
    }

    /**
     * Same version split and read as `writeProcessCmdline9960`, but with its own output file and
     * suffix.
     */
    public void writeProcessCmdline9703() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            // 通过类linux系统的cmd输出cmdline,动态读取包名
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // A null read becomes the literal text "null" in the output.
                String cmdName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_9703.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdName + "9703");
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
     * Same as `writeScreenRatio6570`, but uses its own path and suffix.
     */
    public void writeScreenRatio8260() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float dp_per_inch = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_8260.pf");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                // A width of 2.7 inches becomes "2.78260".
                writer.append(dp_per_inch+"8260");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }

        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityV39);
    }

    /**
     * The fixed values give "1小时17分32秒4652" in `birth_4652`.
     */
    public void writeDuration4652() {
        int hour = 1;
        int min = 17;
        int sec = 32;
        // The Chinese unit characters are encoded with the platform default charset when written.
        String d_str = hour+"小时"+min+"分"+sec+"秒";
        File file = new File("birth_4652");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                writer.append(d_str+"4652");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }

        };
    }

    /**
     * Same as the other screen-ratio methods, but writes "6874" after the inch width.
     */
    public void writeScreenRatio6874() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float dp_per_inch = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_6874.pf");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                writer.append(dp_per_inch+"6874");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }

        };
    }

    /**
     * Writes only below Android P, and only into an existing `pid_4742.txt`.
     */
    public void writeProcessCmdline4742() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            // 通过类linux系统的cmd输出cmdline,动态读取包名
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdName = reader.readLine();
                reader.close();
                // An absolute path on shared storage, unlike the relative names used by the birth
                // and duration methods.
                File file = new File("/sdcard/pid_4742.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdName + "4742");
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
     * Subtracts 1958 from the current year. For a year Y, the text is Y - 1958, then "-01-01",
     * then "1958".
     */
    public void writeBirthYear1958() {
        String	date=new SimpleDateFormat("yyyy").format(new Date());
        int current_year = Integer.valueOf(date);
        int birth_year = current_year - 1958;
        String str_date = birth_year+"-01-01";
        File file = new File("birth");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                writer.append(str_date+"1958");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        };
    }

    /**
     * The fixed values give "2小时6分33秒7593"; the minutes are written unpadded, as "6".
     */
    public void writeDuration7593() {
        int hour = 2;
        int min = 6;
        int sec = 33;
        String d_str = hour+"小时"+min+"分"+sec+"秒";
        File file = new File("birth_7593");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                writer.append(d_str+"7593");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }

        };
    }

    /**
     * The fixed values give "2小时32分36秒9156" in `birth_9156`.
     */
    public void writeDuration9156() {
        int hour = 2;
        int min = 32;
        int sec = 36;
        String d_str = hour+"小时"+min+"分"+sec+"秒";
        File file = new File("birth_9156");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                writer.append(d_str+"9156");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }

        };
    }

    /**
     * The fixed values give "2小时34分11秒9251". The file must already exist for anything to be
     * written.
     */
    public void writeDuration9251() {
        int hour = 2;
        int min = 34;
        int sec = 11;
        String d_str = hour+"小时"+min+"分"+sec+"秒";
        File file = new File("birth_9251");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                writer.append(d_str+"9251");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }

        };
    }

    /**
     * Same as the other screen-ratio methods, but uses its own file and suffix.
     */
    public void writeScreenRatio1868() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float dp_per_inch = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_1868.pf");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                writer.append(dp_per_inch+"1868");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }

        };
    }

    /**
     * Same display-width calculation, written with the suffix "9786".
     */
    public void writeScreenRatio9786() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float dp_per_inch = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_9786.pf");
        if(file.exists()){
            try{
                FileWriter writer = new FileWriter(file);
                writer.append(dp_per_inch+"9786");
                writer.close();
            }catch (IOException e){
                e.printStackTrace();
            }

        };
    }

    /**
     * Same as the other cmdline methods: it writes below Android P only, into `pid_8061.txt`.
     */
    public void writeProcessCmdline8061() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            // 通过类linux系统的cmd输出cmdline,动态读取包名
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_8061.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        // The output is the raw cmdline text, NUL separators included, followed by
                        // "8061".
                        writer.append(cmdName + "8061");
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
}
