/*
 * Writes four kinds of text to existing files: a fixed elapsed time, a year offset from today as a
 * January 1 date, the screen width in inches, and the process name, each ending in a numeric
 * suffix. Each writer checks that its target exists, opens it with FileWriter (which truncates
 * it), writes one string, and swallows IOException after printing it. The year writers all write
 * the relative file "birth", so they overwrite one another; the others each have their own file.
 * onCreate only sets the layout.
 */
package com.norvilia.closefriends.feature.Params5;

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
 * The class holds no fields, so calling the writers in any order or any number of times only
 * changes the files.
 */
public class Authorization17Activity extends Activity {

    /**
     * Writes "8分36秒516" to birth_516. The file must already exist, since nothing here creates it.
     */
    public void writeDurationBirthMarker516() {
        // The suffix is appended with no separator, so the text written is the duration followed
        // directly by 516.
        String birth_Marker = "8分36秒";
        // 获取目标文件
        File target = new File("birth_516");
        if (target.exists()) {
            try {
                // Opening without the append flag empties the file before writing, so earlier
                // content is lost.
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(birth_Marker+"516");
                fileWriter.close();
            } catch (IOException e) {
                // The exception is printed and dropped; the method returns normally either way.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes January 1 of the year 2550 years before now: in 2024, 2024 - 2550 = -526, giving
     * "-526-01-012550".
     */
    public void writeBirthYearBirthMarker2550() {
        // The yyyy pattern formats the year of the current date in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // Subtraction runs before string conversion because + is left-associative. For any year
        // before 2550 every offset here gives a negative year.
        String birth_Marker = Integer.valueOf(sdf.format(new Date())) - 2550 + "";
        String b = birth_Marker + "-01-01";
        // 获取目标文件
        File target = new File("birth");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(b+"2550");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 9635: in 2024 it stores "-7611-01-019635".
     */
    public void writeBirthYearBirthMarker9635() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String birth_Marker = Integer.valueOf(sdf.format(new Date())) - 9635 + "";
        String b = birth_Marker + "-01-01";
        // 获取目标文件
        File target = new File("birth");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(b+"9635");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the process name from /proc/<pid>/cmdline below API 28 and writes it to pid_2713.txt.
     * From API 28 on, Application.getProcessName() is called and nothing is written.
     */
    public void writeProcessNamePid2713() {
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.P){
            Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                // cmdline separates arguments with NUL bytes and has no newline, so the line read
                // may carry those NULs after the name.
                BufferedReader pidNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // If cmdline is empty, readLine returns null and "null2713" is what gets written.
                String pidName = pidNameReader.readLine();
                // The reader is closed before the target is checked, so a missing target still
                // leaves no handle open.
                pidNameReader.close();
                File target = new File("/sdcard/pid_2713.txt");
                if (target.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(target);
                        fileWriter.append(pidName+"2713");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // An error opening or reading /proc skips the write; the inner try handles write
                // errors separately.
                e.printStackTrace();
            }

        }


    }

    /**
     * Writes "1小时56分0秒6960" to birth_6960 if it exists.
     */
    public void writeHoursDurationBirthMarker6960() {
        String birth_Marker = "1小时56分0秒";
        // 获取目标文件
        File target = new File("birth_6960");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(birth_Marker+"6960");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时4分8秒3848" to birth_3848 if it exists.
     */
    public void writeHoursDurationBirthMarker3848() {
        String birth_Marker = "1小时4分8秒";
        // 获取目标文件
        File target = new File("birth_3848");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(birth_Marker+"3848");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the physical screen width in inches plus 5507 to prefs_5507.pf.
     */
    public void writeDisplayWidthPrefs5507() {
        // Resources.getSystem() gives the default display's metrics, not those of this activity's
        // window.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Width in pixels over horizontal dpi gives inches. For example, 1440 px at 480 dpi is
        // 3.0, stored as "3.05507".
        float myDisplayInches = (float) dm.widthPixels /  dm.xdpi;
        // An absolute path under /sdcard; the write happens only if this file already exists.
        File target = new File("/sdcard/prefs_5507.pf");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(myDisplayInches+"5507");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Writes "2小时40分57秒9657" to birth_9657 if it exists.
     */
    public void writeHoursDurationBirthMarker9657() {
        String birth_Marker = "2小时40分57秒";
        // 获取目标文件
        File target = new File("birth_9657");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(birth_Marker+"9657");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width computation, stored in prefs_6516.pf with suffix 6516.
     */
    public void writeDisplayWidthPrefs6516() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float myDisplayInches = (float) dm.widthPixels /  dm.xdpi;
        File target = new File("/sdcard/prefs_6516.pf");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(myDisplayInches+"6516");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Writes "1小时18分29秒4709" to birth_4709 if it exists.
     */
    public void writeHoursDurationBirthMarker4709() {
        String birth_Marker = "1小时18分29秒";
        // 获取目标文件
        File target = new File("birth_4709");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(birth_Marker+"4709");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width computation, stored in prefs_2594.pf with suffix 2594.
     */
    public void writeDisplayWidthPrefs2594() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float myDisplayInches = (float) dm.widthPixels /  dm.xdpi;
        File target = new File("/sdcard/prefs_2594.pf");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(myDisplayInches+"2594");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Same process-name logic as writeProcessNamePid2713, targeting pid_3249.txt.
     */
    public void writeProcessNamePid3249() {
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.P){
            Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader pidNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String pidName = pidNameReader.readLine();
                pidNameReader.close();
                File target = new File("/sdcard/pid_3249.txt");
                if (target.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(target);
                        fileWriter.append(pidName+"3249");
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
     * Offset 6374: in 2024 it stores "-4350-01-016374".
     */
    public void writeBirthYearBirthMarker6374() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String birth_Marker = Integer.valueOf(sdf.format(new Date())) - 6374 + "";
        String b = birth_Marker + "-01-01";
        // 获取目标文件
        File target = new File("birth");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(b+"6374");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name logic, targeting pid_4794.txt.
     */
    public void writeProcessNamePid4794() {
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.P){
            Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader pidNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String pidName = pidNameReader.readLine();
                pidNameReader.close();
                File target = new File("/sdcard/pid_4794.txt");
                if (target.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(target);
                        fileWriter.append(pidName+"4794");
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
     * Same width computation, stored in prefs_3762.pf with suffix 3762.
     */
    public void writeDisplayWidthPrefs3762() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float myDisplayInches = (float) dm.widthPixels /  dm.xdpi;
        File target = new File("/sdcard/prefs_3762.pf");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(myDisplayInches+"3762");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Offset 3542: in 2024 it stores "-1518-01-013542".
     */
    public void writeBirthYearBirthMarker3542() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String birth_Marker = Integer.valueOf(sdf.format(new Date())) - 3542 + "";
        String b = birth_Marker + "-01-01";
        // 获取目标文件
        File target = new File("birth");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(b+"3542");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width computation, stored in prefs_3740.pf with suffix 3740.
     */
    public void writeDisplayWidthPrefs3740() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float myDisplayInches = (float) dm.widthPixels /  dm.xdpi;
        File target = new File("/sdcard/prefs_3740.pf");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(myDisplayInches+"3740");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Writes "2小时13分5秒7985" to birth_7985 if it exists.
     */
    public void writeHoursDurationBirthMarker7985() {
        String birth_Marker = "2小时13分5秒";
        // 获取目标文件
        File target = new File("birth_7985");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(birth_Marker+"7985");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 6983: in 2024 it stores "-4959-01-016983".
     */
    public void writeBirthYearBirthMarker6983() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String birth_Marker = Integer.valueOf(sdf.format(new Date())) - 6983 + "";
        String b = birth_Marker + "-01-01";
        // 获取目标文件
        File target = new File("birth");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(b+"6983");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name logic, targeting pid_4598.txt.
     */
    public void writeProcessNamePid4598() {
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.P){
            Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader pidNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String pidName = pidNameReader.readLine();
                pidNameReader.close();
                File target = new File("/sdcard/pid_4598.txt");
                if (target.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(target);
                        fileWriter.append(pidName+"4598");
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call runs first so the Activity is set up before its content view is replaced.
        super.onCreate(savedInstanceState);
        // The layout id comes from res.LayoutIds; creation triggers none of the writers.
        setContentView(LayoutIds.authorization17Activity);
    }
}
