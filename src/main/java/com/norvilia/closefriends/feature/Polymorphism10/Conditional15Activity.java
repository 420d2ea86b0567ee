/*
 * Holds an activity that shows a fixed layout, plus public methods that each build a short string
 * and overwrite one file with it, but only when that file already exists. Each string ends with
 * the method's own numeric suffix. The strings come from the screen width in inches, a fixed
 * hour/minute/second text, the current year less a constant, or the process command line. No
 * method calls another, and onCreate calls none of them, so they run only when outside code
 * invokes them. The birth-year methods all target the same relative file "birth", so the last one
 * called decides its contents. Every IOException is printed and swallowed, so callers never see a
 * failure.
 */
package com.norvilia.closefriends.feature.Polymorphism10;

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

/**
 * The activity holds no fields, so each write method depends only on the device, the clock and the
 * file system at the time it is called.
 */
public class Conditional15Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set here; none of the file-writing methods below run during creation.
        setContentView(LayoutIds.activity_conditional15);
    }

    public void writeDensityPrefs(){
        // Resources.getSystem() gives the system-wide display metrics rather than this activity's,
        // so the value does not depend on the activity's configuration.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Pixel width divided by horizontal dots per inch gives the physical width in inches, for
        // example 1080 px / 400 dpi = 2.7, which the file later receives as "2.77176".
        float densityX = (float)metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_7176" + ".pf");
        // A missing file is left missing: the method neither creates it nor reports anything.
        if(file.exists()){
            try {
                // FileWriter opened without the append flag truncates the file, so append here
                // writes onto an empty file and replaces the old contents.
                FileWriter fo = new FileWriter(file);
                fo.append(densityX + "7176");
                fo.close();
            } catch (IOException e) {
                // Write or close failures are only printed, and the method returns normally.
                e.printStackTrace();
            }
        }
    }

    public void writeDurationBirth(){
        // Builds the literal "4分7秒" (4 minutes 7 seconds) by string concatenation; the leading ""
        // forces the numbers to be joined as text rather than added.
        String time = "" + 4 + "分" + 7 + "秒";
        // A relative path, resolved against the process working directory rather than app storage.
        File file = new File("birth_247");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(time + "247");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessCmdlineA(){
        // Build.VERSION_CODES.P is API 28; on that level and later only the process name is
        // fetched, and the /sdcard file is written only on the older branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            // Before API 28 the process name is read from /proc
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the command line of this process, whose first argument
                // is normally the process name.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine returns text up to the first line break, or null when the file is
                // empty.
                String processName = reader.readLine();
                // The reader is closed before the output file is opened, so only one of the two is
                // open at a time.
                reader.close();

                File file = new File("/sdcard/pid_5299"+".txt");
                if(file.exists()){
                    try {
                        FileWriter fo = new FileWriter(file);
                        // If readLine returned null, concatenation writes the text "null5299".
                        fo.append(processName + "5299");
                        fo.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException e) {
                // A failure to open or read /proc skips the whole write, because the inner block
                // is never reached.
                e.printStackTrace();
            }
        }
    }

    public void writeDurationBirthB(){
        // Same pattern as writeDurationBirth, producing "39分41秒2381" in the relative file
        // birth_2381.
        String time = "" + 39 + "分" + 41 + "秒";
        File file = new File("birth_2381");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(time + "2381");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationBirthC(){
        // Produces "49分14秒2954" in birth_2954 when that file exists.
        String time = "" + 49 + "分" + 14 + "秒";
        File file = new File("birth_2954");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(time + "2954");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearH(){
        int age;
        // SimpleDateFormat with "yyyy" yields the current year in the default time zone as a
        // four-digit string, which Integer.valueOf parses back to an int.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy");
        // age is the current year less 6433; any year below 6433 makes it negative, so the string
        // starts with a minus sign.
        age=Integer.valueOf(sdf.format(new Date()))-6433;
        // With a year value Y the string is (Y-6433) followed by "-01-01", and the file then
        // receives that plus "6433".
        String birthDay=""+age+"-01-01";

        // Every birth-year method in this class writes to this same relative file, each replacing
        // what the previous call wrote.
        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(birthDay+"6433");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDensityPrefsB(){
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Same width-in-inches value as writeDensityPrefs, written with suffix 8720 to
        // prefs_8720.pf.
        float densityX = (float)metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_8720" + ".pf");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(densityX + "8720");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDensityPrefsC(){
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Same computation again, targeting prefs_7608.pf with suffix 7608.
        float densityX = (float)metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_7608" + ".pf");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(densityX + "7608");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationBirthD(){
        // This variant adds an hours part, giving "2小时31分17秒", and then "9077" is appended.
        String time = "" + 2 + "小时" + 31 + "分" + 17 + "秒";
        File file = new File("birth_9077");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(time + "9077");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessCmdlineB(){
        // Same split as writeProcessCmdlineA; only pre-API-28 devices reach the write to
        // pid_4368.txt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            // Before API 28 the process name is read from /proc
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_4368"+".txt");
                if(file.exists()){
                    try {
                        FileWriter fo = new FileWriter(file);
                        // A null first line from readLine becomes "null4368".
                        fo.append(processName + "4368");
                        fo.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessCmdlineC(){
        // Identical flow to writeProcessCmdlineA, targeting pid_6199.txt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            // Before API 28 the process name is read from /proc
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_6199"+".txt");
                if(file.exists()){
                    try {
                        FileWriter fo = new FileWriter(file);
                        fo.append(processName + "6199");
                        fo.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearI(){
        int age;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy");
        // Subtracts 905, so with year Y the "birth" file receives (Y-905)-01-01905.
        age=Integer.valueOf(sdf.format(new Date()))-905;
        String birthDay=""+age+"-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(birthDay+"905");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearA(){
        int age;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy");
        // Subtracts 5096 and writes the result with suffix 5096 into the shared "birth" file.
        age=Integer.valueOf(sdf.format(new Date()))-5096;
        String birthDay=""+age+"-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(birthDay+"5096");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessIdFile() {
        // Despite its name, this method writes the process command line, not the numeric pid, and
        // only below API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            // Before API 28 the process name is read from /proc
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_6880"+".txt");
                if(file.exists()){
                    try {
                        FileWriter fo = new FileWriter(file);
                        // The file receives the first command-line line followed by "6880".
                        fo.append(processName + "6880");
                        fo.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearB(){
        int age;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy");
        // Offset and suffix 3390; like the others, it overwrites the shared "birth" file.
        age=Integer.valueOf(sdf.format(new Date()))-3390;
        String birthDay=""+age+"-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(birthDay+"3390");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearC(){
        int age;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy");
        // Offset and suffix 6441.
        age=Integer.valueOf(sdf.format(new Date()))-6441;
        String birthDay=""+age+"-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(birthDay+"6441");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearD(){
        int age;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy");
        // Offset and suffix 7076.
        age=Integer.valueOf(sdf.format(new Date()))-7076;
        String birthDay=""+age+"-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(birthDay+"7076");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearE(){
        int age;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy");
        // Offset and suffix 7905.
        age=Integer.valueOf(sdf.format(new Date()))-7905;
        String birthDay=""+age+"-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(birthDay+"7905");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearF(){
        int age;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy");
        // Offset and suffix 4926.
        age=Integer.valueOf(sdf.format(new Date()))-4926;
        String birthDay=""+age+"-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(birthDay+"4926");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearG(){
        int age;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy");
        // Offset and suffix 8678; calling this last leaves its string as the sole contents of
        // "birth".
        age=Integer.valueOf(sdf.format(new Date()))-8678;
        String birthDay=""+age+"-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(birthDay+"8678");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
