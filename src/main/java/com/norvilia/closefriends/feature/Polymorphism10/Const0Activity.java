/*
 * Holds a second activity that shows a fixed layout and carries the same families of file-writing
 * methods: display width in inches, fixed hour/minute/second text, current year less a constant,
 * and the process command line. Each method builds its string, adds its own numeric suffix, and
 * overwrites its target only if that file already exists. Missing files are never created. The
 * methods share no state with each other or with onCreate and run only when called from elsewhere.
 * The birth-year methods all write to the relative file "birth", where the last call wins. Every
 * IOException is printed and otherwise ignored.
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
 * Has no fields; each public method is self-contained and can be called in any order.
 */
public class Const0Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creation only sets the layout; none of the write methods run here.
        setContentView(LayoutIds.activity_const0);
    }

    public void writeBirthYearJ(){
        int age;
        // The default-locale, default-time-zone "yyyy" pattern yields the current four-digit year
        // as text, which is then parsed to an int.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy");
        // With year Y the result is Y-2412, which becomes negative only if Y is below 2412.
        age=Integer.valueOf(sdf.format(new Date()))-2412;
        String birthDay=""+age+"-01-01";

        File file = new File("birth");
        // The exists check gates the whole write; a missing "birth" file means nothing happens.
        if(file.exists()){
            try {
                // A FileWriter without the append flag truncates first, so each call replaces the
                // file contents.
                FileWriter fo = new FileWriter(file);
                fo.append(birthDay+"2412");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationBirthE(){
        // Produces "1小时27分11秒" (1 hour 27 minutes 11 seconds), which is then written followed by
        // "5231".
        String time = "" + 1 + "小时" + 27 + "分" + 11 + "秒";
        // The relative path is resolved against the process working directory.
        File file = new File("birth_5231");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(time + "5231");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDensityPrefsG(){
        // Uses the system display metrics, independent of this activity's configuration.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Width in pixels divided by xdpi gives inches; for example 720 px / 320 dpi = 2.25,
        // written as "2.259529".
        float densityX = (float)metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_9529" + ".pf");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(densityX + "9529");
                fo.close();
            } catch (IOException e) {
                // Failures are only printed; the caller gets no signal that the write did not
                // happen.
                e.printStackTrace();
            }
        }
    }

    public void writeProcessCmdlineD(){
        // API 28 (P) and later only look up the process name; the older branch below is the one
        // that writes a file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            // Before API 28 the process name is read from /proc
            try {
                int pid = android.os.Process.myPid();
                // Reads this process's own /proc/<pid>/cmdline entry.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Null when cmdline is empty, in which case "null176" is written.
                String processName = reader.readLine();
                // Closed before opening the output so the reader is released ahead of the write.
                reader.close();

                File file = new File("/sdcard/pid_176"+".txt");
                if(file.exists()){
                    try {
                        FileWriter fo = new FileWriter(file);
                        // The first line of the command line plus the suffix "176" replaces the
                        // contents of pid_176.txt.
                        fo.append(processName + "176");
                        fo.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException e) {
                // An error opening or reading /proc skips the output write entirely.
                e.printStackTrace();
            }
        }
    }

    public void writeDurationBirthG(){
        // Produces "2小时13分9秒" followed by "7989" in birth_7989.
        String time = "" + 2 + "小时" + 13 + "分" + 9 + "秒";
        File file = new File("birth_7989");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(time + "7989");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDensityPrefsH(){
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Same inch computation, written to prefs_3369.pf with suffix 3369.
        float densityX = (float)metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_3369" + ".pf");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(densityX + "3369");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearN(){
        int age;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy");
        // Offset and suffix 3482; it writes the shared "birth" file, overwriting any earlier
        // birth-year result.
        age=Integer.valueOf(sdf.format(new Date()))-3482;
        String birthDay=""+age+"-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(birthDay+"3482");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessCmdlineE(){
        // Same version split as writeProcessCmdlineD; only older devices write pid_5719.txt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            // Before API 28 the process name is read from /proc
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_5719"+".txt");
                if(file.exists()){
                    try {
                        FileWriter fo = new FileWriter(file);
                        // A null line produces "null5719".
                        fo.append(processName + "5719");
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

    public void writeProcessCmdlineF(){
        // Same flow, targeting pid_4786.txt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            // Before API 28 the process name is read from /proc
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_4786"+".txt");
                if(file.exists()){
                    try {
                        FileWriter fo = new FileWriter(file);
                        fo.append(processName + "4786");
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

    public void writeProcessCmdlineG(){
        // Same flow, targeting pid_587.txt with suffix 587.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            // Before API 28 the process name is read from /proc
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_587"+".txt");
                if(file.exists()){
                    try {
                        FileWriter fo = new FileWriter(file);
                        fo.append(processName + "587");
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

    public void writeDensityPrefsI(){
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Width in inches, written to prefs_517.pf with suffix 517.
        float densityX = (float)metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_517" + ".pf");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(densityX + "517");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDensityPrefsJ(){
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Width in inches, written to prefs_3101.pf with suffix 3101.
        float densityX = (float)metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_3101" + ".pf");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(densityX + "3101");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearK(){
        int age;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy");
        // Offset and suffix 6293; with year Y the file gets (Y-6293)-01-016293.
        age=Integer.valueOf(sdf.format(new Date()))-6293;
        String birthDay=""+age+"-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(birthDay+"6293");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDensityPrefsD(){
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Width in inches, written to prefs_8327.pf.
        float densityX = (float)metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_8327" + ".pf");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(densityX + "8327");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDensityPrefsE(){
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Width in inches, written to prefs_6409.pf.
        float densityX = (float)metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_6409" + ".pf");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(densityX + "6409");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearL(){
        int age;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy");
        // Offset and suffix 2872 into the shared "birth" file.
        age=Integer.valueOf(sdf.format(new Date()))-2872;
        String birthDay=""+age+"-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(birthDay+"2872");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationBirthF(){
        // Produces "1小时15分6秒" followed by "4506" in birth_4506.
        String time = "" + 1 + "小时" + 15 + "分" + 6 + "秒";
        File file = new File("birth_4506");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(time + "4506");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDensityPrefsF(){
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Width in inches, written to prefs_8546.pf.
        float densityX = (float)metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_8546" + ".pf");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(densityX + "8546");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessIdFileB() {
        // Despite its name, this writes the command-line text rather than the pid number, and only
        // below API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            // Before API 28 the process name is read from /proc
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_1135"+".txt");
                if(file.exists()){
                    try {
                        FileWriter fo = new FileWriter(file);
                        // The file receives the first command-line line followed by "1135".
                        fo.append(processName + "1135");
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

    public void writeBirthYearM(){
        int age;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy");
        // Offset and suffix 4610; like every birth-year method here, it replaces the whole
        // contents of "birth".
        age=Integer.valueOf(sdf.format(new Date()))-4610;
        String birthDay=""+age+"-01-01";

        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fo = new FileWriter(file);
                fo.append(birthDay+"4610");
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
