/*
 * An Activity that sets one layout in onCreate and carries standalone public writer methods that
 * share no fields and are never called from onCreate. Each writer derives one value: screen width
 * in inches from the system display metrics, a date string from the current year minus a constant,
 * a fixed seconds count spelled out as hours, minutes and seconds, or, below API 28, the process
 * name from /proc. It then appends its own number and overwrites a fixed file, but only when that
 * file already exists. The writers that share a target, the birth-year ones writing to birth,
 * simply overwrite one another. IOExceptions are printed and not rethrown.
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

public class Inter15Activity extends Activity {
    /**
     * Stores the display width in inches, followed by 9647, in prefs_9647.pf when that file
     * already exists.
     */
    public void writeScreenWidthPrefs9647() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // The int width is divided by the float xdpi, so the result keeps its fraction: 1080 px at
        // 432 dpi gives 2.5.
        float scrWidth = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_9647.pf");
        // The existence check means this method never creates the file; FileWriter alone would
        // create it.
        if(file.exists()) {
            try {
                // The one-argument FileWriter truncates the file, so after the write it holds only
                // this text.
                FileWriter fileWriter = new FileWriter(file);
                // Number and suffix are concatenated directly: a 2.5-inch width becomes 2.59647.
                fileWriter.append(scrWidth + "9647");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as the 9647 writer, with prefs_8747.pf; a 2.5-inch width is written as 2.58747.
     */
    public void writeScreenWidthPrefs8747() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float scrWidth = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_8747.pf");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(scrWidth + "8747");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the current year minus 6516, adds -01-01, and stores that with 6516 appended.
     */
    public void writeBirthYearRecord6516() {
        int age = 6516;
        // Subtracting 6516 from a four-digit year gives a negative number.
        age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - age; //得到年
        // Converting the int to a string keeps any minus sign, so the sign becomes part of the
        // stored date text.
        String birth = age + "";
        birth += "-01-01";
        // A relative name, resolved against the process's working directory; every birth-year
        // writer shares this file.
        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                // Stored form: computed year, -01-01, then 6516, with no separator before the
                // suffix.
                fileWriter.append(birth + "6516");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year writer using 1665; for a current year Y the text is (Y-1665)-01-011665.
     */
    public void writeBirthYearRecord1665() {
        int age = 1665;
        // SimpleDateFormat yields the year as text in the default time zone, and Integer.valueOf
        // turns it back into an int for the subtraction.
        age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - age; //得到年
        String birth = age + "";
        birth += "-01-01";
        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "1665");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year writer using 6540; a current year below 6540 gives a negative year in the text.
     */
    public void writeBirthYearRecord6540() {
        int age = 6540;
        age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - age; //得到年
        String birth = age + "";
        birth += "-01-01";
        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "6540");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Splits 1450 seconds: 1450/60 gives 24 minutes with 10 seconds left, and 24 is under 60, so
     * hour is 0 and the text is 24分10秒.
     */
    public void writeDurationRecord1450() {

        int duration=1450;
        int sec=duration;
        int min=0;
        int hour;
        String time="";
        if(sec>=60)
        {
            // min starts at 0, so += behaves as assignment; sec then keeps only the remainder
            // below 60.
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
        // Each unit is added only when non-zero, so a count under 60 gives seconds only and an
        // exact hour count gives hours only.
        if(hour!=0)
            time+=hour+"小时";
        if(min!=0)
            time+=min+"分";
        if(sec!=0)
            time+=sec+"秒";

        // File name is birth_ plus the raw count, birth_1450, relative to the working directory.
        File file= new File("birth_"+duration);
        if(file.exists())
        {
            try
            {
                FileWriter fileWriter= new FileWriter(file);
                // Writes 24分10秒1450, the formatted text joined directly to the raw count.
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
     * Birth-year writer using 7069; it writes only if the shared relative file birth exists.
     */
    public void writeBirthYearRecord7069() {
        int age = 7069;
        age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - age; //得到年
        String birth = age + "";
        birth += "-01-01";
        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "7069");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * From API 28 on this only calls Application.getProcessName() and writes nothing; below that
     * it copies the process name into pid_2354.txt.
     */
    public void writeProcessNameRecord2354() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {       // Android 9.0以上可直接获取进程名
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // Reads this process's own /proc/<pid>/cmdline, taking the first line as the
                // process name.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // An empty cmdline makes readLine return null, which concatenation would write as
                // null2354.
                String processName = reader.readLine();
                reader.close();
                // The read is done before this existence check, so procfs is read even when the
                // target file is missing.
                File file = new File("/sdcard/pid_2354.txt");
                if(file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "2354");
                        fileWriter.close();
                    } catch (IOException e) {
                        // Write errors stop here, so the outer catch reports only failures to open
                        // or read cmdline.
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for pid_1525.txt with suffix 1525, active only below API 28.
     */
    public void writeProcessNameRecord1525() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {       // Android 9.0以上可直接获取进程名
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_1525.txt");
                if(file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "1525");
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
     * Process-name writer for pid_1386.txt; the process name and 1386 are joined with no
     * separator.
     */
    public void writeProcessNameRecord1386() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {       // Android 9.0以上可直接获取进程名
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_1386.txt");
                if(file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "1386");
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
     * 5146 seconds gives 85 minutes and 46 seconds; 85 minutes becomes 1 hour and 25 minutes, so
     * the text is 1小时25分46秒.
     */
    public void writeDurationRecord5146() {

        int duration=5146;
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
                // Stores 1小时25分46秒5146 in birth_5146.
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
     * Process-name writer for pid_3064.txt with suffix 3064; on API 28 and later it leaves the
     * file untouched.
     */
    public void writeProcessNameRecord3064() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {       // Android 9.0以上可直接获取进程名
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_3064.txt");
                if(file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "3064");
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
     * Birth-year writer using 1678; for any current year after 1678 the result is positive, so no
     * minus sign appears.
     */
    public void writeBirthYearRecord1678() {
        int age = 1678;
        age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - age; //得到年
        String birth = age + "";
        birth += "-01-01";
        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "1678");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width writer for prefs_2432.pf; a 2.5-inch width is stored as 2.52432.
     */
    public void writeScreenWidthPrefs2432() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float scrWidth = dm.widthPixels/dm.xdpi;
        File file = new File("/sdcard/prefs_2432.pf");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(scrWidth + "2432");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for pid_7400.txt; below API 28 it reads cmdline even when the target
     * file is absent.
     */
    public void writeProcessNameRecord7400() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {       // Android 9.0以上可直接获取进程名
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_7400.txt");
                if(file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "7400");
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
     * 2604 seconds gives 43 minutes and 24 seconds; 43 is under 60, so no hour part and the text
     * is 43分24秒.
     */
    public void writeDurationRecord2604() {

        int duration=2604;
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
                // Stores 43分24秒2604 in birth_2604.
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
     * 4023 seconds gives 67 minutes and 3 seconds; 67 minutes becomes 1 hour and 7 minutes, so the
     * text is 1小时7分3秒.
     */
    public void writeDurationRecord4023() {

        int duration=4023;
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
                // Writes 1小时7分3秒4023 to birth_4023.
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
     * Process-name writer for pid_3737.txt with suffix 3737; read and write errors are caught
     * separately.
     */
    public void writeProcessNameRecord3737() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {       // Android 9.0以上可直接获取进程名
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_3737.txt");
                if(file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "3737");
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
     * Birth-year writer using 4354; a current year below 4354 gives a negative year in the text.
     */
    public void writeBirthYearRecord4354() {
        int age = 4354;
        age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - age; //得到年
        String birth = age + "";
        birth += "-01-01";
        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "4354");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 7854 seconds gives 130 minutes and 54 seconds; 130 minutes becomes 2 hours and 10 minutes,
     * so the text is 2小时10分54秒.
     */
    public void writeDurationRecord7854() {

        int duration=7854;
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
                // Writes 2小时10分54秒7854 to birth_7854.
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
        // super.onCreate must run before setContentView, as Activity requires.
        super.onCreate(savedInstanceState);
        // Shows the activityInter15 layout from LayoutIds; creation runs none of the writer
        // methods.
        setContentView(LayoutIds.activityInter15);

    }
}
