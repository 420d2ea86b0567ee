/*
 * An Activity that shows one layout and also carries standalone public writer methods; onCreate
 * calls none of them and they share no fields, so they can run in any order. Each writer builds
 * text from one source: the display width in inches, a date string taken from the current year, a
 * fixed count of seconds split into hours, minutes and seconds, or the process name read from
 * procfs. It appends the method's own number to that text and replaces the contents of a fixed
 * file with the result. The write happens only when the file already exists, so no writer ever
 * creates a file. Any IOException is printed and swallowed, so callers get no failure signal.
 */
package com.norvilia.closefriends.feature.Object14;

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

public class Instance12Activity extends Activity {
    /**
     * Measures the display width in inches and stores it, tagged with 3208, in prefs_3208.pf.
     * Resources.getSystem() is static, so this needs no Activity context.
     */
    public void writeScreenWidthPrefs3208() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is done in float and gives
        // physical width in inches: 1440 px at 480 dpi gives 3.0. A zero xdpi would give Infinity
        // rather than throw.
        float scrWidth = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_3208.pf");
        // Without this check FileWriter would create the file, so the method only ever rewrites a
        // file that is already present.
        if(file.exists()) {
            try {
                // FileWriter(File) opens in overwrite mode, so append() writes into a freshly
                // truncated file and does not add to the old content.
                FileWriter fileWriter = new FileWriter(file);
                // Width and suffix are joined with no separator: a width of 3.0 is written as
                // 3.03208, so a reader must know the suffix length to split them.
                fileWriter.append(scrWidth + "3208");
                fileWriter.close();
            } catch (IOException e) {
                // Failures to open or write are only printed here; the method still returns
                // normally.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as the 3208 writer, with prefs_4371.pf and suffix 4371; a 3.0-inch width is
     * written as 3.04371.
     */
    public void writeScreenWidthPrefs4371() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float scrWidth = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_4371.pf");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(scrWidth + "4371");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a date-like string from the current year minus 9000, followed by -01-01, and stores
     * it with 9000 appended.
     */
    public void writeBirthYearRecord9000() {
        int age = 9000;
        // Subtracting 9000 from a four-digit year is negative, so birth starts with a minus sign.
        age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - age; //得到年
        String birth = age + "";
        birth += "-01-01";
        // "birth" is a relative name, so it resolves against the process's current working
        // directory, not the app's private files directory.
        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                // The stored text is the computed year, then -01-01, then 9000, with no separator
                // before the suffix.
                fileWriter.append(birth + "9000");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width writer for prefs_7919.pf; at 1080 px and 540 dpi the width is 2.0, written as 2.07919.
     */
    public void writeScreenWidthPrefs7919() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float scrWidth = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_7919.pf");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(scrWidth + "7919");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width writer for prefs_1620.pf with suffix 1620; the file is rewritten only if it already
     * exists.
     */
    public void writeScreenWidthPrefs1620() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float scrWidth = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_1620.pf");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(scrWidth + "1620");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year writer using 9536, so the stored text is the current year minus 9536, then
     * -01-01, then 9536.
     */
    public void writeBirthYearRecord9536() {
        int age = 9536;
        // The yyyy pattern formats today's date in the default time zone, and Integer.valueOf
        // parses those digits back to an int before the subtraction.
        age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - age; //得到年
        String birth = age + "";
        birth += "-01-01";
        // Every birth-year writer targets this same relative file, so whichever one runs last
        // decides its content.
        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "9536");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Splits a fixed 2560 seconds into units: 2560/60 gives 42 minutes with 40 seconds left.
     * Because 42 is under 60, hour stays 0 and the text is 42分40秒.
     */
    public void writeDurationRecord2560() {

        int duration=2560;
        int sec=duration;
        int min=0;
        int hour;
        String time="";
        if(sec>=60)
        {
            // min starts at 0, so += acts as plain assignment; subtracting min*60 leaves sec as
            // the remainder below 60.
            min+=sec/60;
            sec=sec-min*60;
        }

        if(min>=60)
        {
            hour=min/60;
            min=min-hour*60;
        }
        else
            hour=0;
        // Zero units are left out, so 3600 seconds would give only 1小时, and 0 seconds would give
        // an empty string.
        if(hour!=0)
            time+=hour+"小时";
        if(min!=0)
            time+=min+"分";
        if(sec!=0)
            time+=sec+"秒";

        // The file name ends in the raw count, here birth_2560, and is also relative to the
        // working directory.
        File file= new File("birth_"+duration);
        if(file.exists())
        {
            try
            {
                FileWriter fileWriter= new FileWriter(file);
                // Writes 42分40秒2560: the formatted text followed directly by the raw seconds
                // count.
                fileWriter.append(time+duration);
                fileWriter.close();
            }
            catch (IOException e)
            {

                e.printStackTrace();
            }


        }
    }

    /**
     * On API 28 and later this branch only calls Application.getProcessName() and writes no file;
     * pid_5790.txt is touched only on older releases.
     */
    public void writeProcessNameRecord5790() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {       // Android 9.0以上可直接获取进程名
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline for this process's own pid holds its command line, and the
                // first line read is taken as the process name.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine returns null for an empty file, and string concatenation would then
                // write null5790.
                String processName = reader.readLine();
                reader.close();
                // The procfs read happens before the existence check, so it runs even when there
                // is no target file.
                File file = new File("/sdcard/pid_5790.txt");
                if(file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "5790");
                        fileWriter.close();
                    } catch (IOException e) {
                        // This inner catch keeps write errors from reaching the outer catch, which
                        // therefore reports only failures to open or read cmdline.
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as the 5790 writer, but it writes to pid_7304.txt with suffix 7304 and only below API
     * 28.
     */
    public void writeProcessNameRecord7304() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {       // Android 9.0以上可直接获取进程名
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_7304.txt");
                if(file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "7304");
                        fileWriter.close();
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
     * 6395 seconds gives 106 minutes and 35 seconds; 106 minutes is 60 or more, so it becomes 1
     * hour and 46 minutes, giving 1小时46分35秒.
     */
    public void writeDurationRecord6395() {

        int duration=6395;
        int sec=duration;
        int min=0;
        int hour;
        String time="";
        if(sec>=60)
        {
            min+=sec/60;
            sec=sec-min*60;
        }

        if(min>=60)
        {
            hour=min/60;
            min=min-hour*60;
        }
        else
            hour=0;
        if(hour!=0)
            time+=hour+"小时";
        if(min!=0)
            time+=min+"分";
        if(sec!=0)
            time+=sec+"秒";

        File file= new File("birth_"+duration);
        if(file.exists())
        {
            try
            {
                FileWriter fileWriter= new FileWriter(file);
                // The stored text is 1小时46分35秒6395, in file birth_6395.
                fileWriter.append(time+duration);
                fileWriter.close();
            }
            catch (IOException e)
            {

                e.printStackTrace();
            }


        }
    }

    /**
     * Birth-year writer using 1901; for any current year after 1901 the result is positive, so the
     * text has no minus sign.
     */
    public void writeBirthYearRecord1901() {
        int age = 1901;
        age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - age; //得到年
        String birth = age + "";
        birth += "-01-01";
        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "1901");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for pid_4486.txt with suffix 4486; it writes nothing on API 28 and
     * later.
     */
    public void writeProcessNameRecord4486() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {       // Android 9.0以上可直接获取进程名
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_4486.txt");
                if(file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "4486");
                        fileWriter.close();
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
     * A current year below 3446 gives a negative number, and the minus sign carries into the text
     * ahead of -01-01.
     */
    public void writeBirthYearRecord3446() {
        int age = 3446;
        age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - age; //得到年
        String birth = age + "";
        birth += "-01-01";
        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "3446");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for pid_7877.txt with suffix 7877; read errors and write errors are
     * caught separately.
     */
    public void writeProcessNameRecord7877() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {       // Android 9.0以上可直接获取进程名
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_7877.txt");
                if(file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "7877");
                        fileWriter.close();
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
     * Birth-year writer using 2894; like the others, it overwrites the shared relative file birth
     * only if that file exists.
     */
    public void writeBirthYearRecord2894() {
        int age = 2894;
        age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - age; //得到年
        String birth = age + "";
        birth += "-01-01";
        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "2894");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For a current year Y this writes (Y-165)-01-01165: the computed year, the fixed month and
     * day, then the suffix 165.
     */
    public void writeBirthYearRecord165() {
        int age = 165;
        age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - age; //得到年
        String birth = age + "";
        birth += "-01-01";
        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "165");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width writer for prefs_5272.pf with suffix 5272, using the same float division as the
     * others.
     */
    public void writeScreenWidthPrefs5272() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float scrWidth = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_5272.pf");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(scrWidth + "5272");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for pid_5719.txt; below API 28 it reads cmdline even when the target
     * file is absent.
     */
    public void writeProcessNameRecord5719() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {       // Android 9.0以上可直接获取进程名
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_5719.txt");
                if(file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "5719");
                        fileWriter.close();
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
     * Width writer for prefs_5637.pf; a 2.0-inch width is stored as 2.05637.
     */
    public void writeScreenWidthPrefs5637() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float scrWidth = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_5637.pf");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(scrWidth + "5637");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 8993 seconds gives 149 minutes and 53 seconds, and 149 minutes gives 2 hours and 29 minutes,
     * so the text is 2小时29分53秒.
     */
    public void writeDurationRecord8993() {

        int duration=8993;
        int sec=duration;
        int min=0;
        int hour;
        String time="";
        if(sec>=60)
        {
            min+=sec/60;
            sec=sec-min*60;
        }

        if(min>=60)
        {
            hour=min/60;
            min=min-hour*60;
        }
        else
            hour=0;
        if(hour!=0)
            time+=hour+"小时";
        if(min!=0)
            time+=min+"分";
        if(sec!=0)
            time+=sec+"秒";

        File file= new File("birth_"+duration);
        if(file.exists())
        {
            try
            {
                FileWriter fileWriter= new FileWriter(file);
                // Written to birth_8993 as 2小时29分53秒8993.
                fileWriter.append(time+duration);
                fileWriter.close();
            }
            catch (IOException e)
            {

                e.printStackTrace();
            }


        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before the content view is set, as Activity requires.
        super.onCreate(savedInstanceState);
        // The layout id comes from LayoutIds; none of the writer methods above run as part of
        // creation.
        setContentView(LayoutIds.activityInstance12);

    }
}
