/*
 * Holds the same set of recording routines as the sibling params activity, each standalone with
 * its own constants and file paths: screen width in inches, a year-offset date string, a fixed
 * duration text or the process name. Every routine builds its text first, then writes it only when
 * the target file already exists, replacing that file's content. The birth-year routines all
 * target the relative file "birth", so the last one to run wins. onCreate only attaches the
 * layout, and no method here calls the save routines.
 */
package com.norvilia.closefriends.feature.Encapsulation15;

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
 * Keeps no instance state; the files are the only thing the methods have in common.
 */
public class Params7Activity extends Activity {
    /**
     * Divides the screen's pixel width by its horizontal dpi to get inches, then writes that value
     * tagged 1915 to a file under /sdcard.
     */
    public void saveScreenRatio() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Float division because xdpi is a float: 720 px at 320 xdpi yields 2.25.
        float v = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_1915.pf");
        // Without this check FileWriter would create the file; with it, a missing file means
        // nothing is written.
        if (file.exists()) {
            FileWriter fw = null;
            try {
                // Opening with the plain constructor truncates the file first, so only the new
                // text remains.
                fw = new FileWriter(file);
                // 2.25 followed by 1915 gives the text 2.251915.
                fw.append(v + "1915");
                fw.close();
            } catch (IOException e) {
                // Failures are printed and swallowed, so callers cannot tell a write failed.
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts a fixed 143 from the current year, formats the result as a January-first date and
     * writes it with the offset to "birth".
     */
    public void saveBirthYear(){
        int time=143;
        // 获取年份
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // The year comes from the device clock in the default time zone.
        String year=(sdf.format(new Date()));
        // 计算年份
        String YearNow=Integer.valueOf(year)-time+"";
        // 拼接年月日
        String birthText=YearNow+"-01-01";
        // Relative, so it resolves against the working directory; every birth-year method in this
        // class shares this file.
        File file = new File("birth");
        if (file.exists()){
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                // The date string is followed directly by the digits 143.
                fw.append(birthText+time);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveScreenRatioRecord() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float v = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_2402.pf");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(v + "2402");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 8364.
     */
    public void saveBirthYearLabel() {
        int year = 8364;
        // 获取年份
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int yearNow = Integer.valueOf(sdf.format(new Date())) - year;
        String birth = yearNow + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(birth + 8364);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duration variant folded at compile time to 2分48秒 and written to birth_168.
     */
    public void saveDurationNote() {
        String hr = 2 + "分" + 48 + "秒";
        File file = new File("birth_168");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(hr + 168);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 266.
     */
    public void saveBirthYearStamp() {
        int year = 266;
        // 获取年份
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int yearNow = Integer.valueOf(sdf.format(new Date())) - year;
        String birth = yearNow + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(birth + 266);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant tagged 6817.
     */
    public void saveScreenRatioEntry() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float v = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_6817.pf");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(v + "6817");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveScreenRatioMark() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float v = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_4048.pf");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(v + "4048");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the process name; the file write happens only on the branch for systems older than API
     * 28.
     */
    public void saveProcessNameStamp() { // 保存自身的进程信息
        String processName = "";
        // Application.getProcessName is available from API 28, so older systems read /proc
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // cmdline under the process's own pid holds its command line.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // An empty file gives null here, so the write below would store null7495.
                processName = reader.readLine();
                reader.close();
                // Only reached on pre-P systems; from API 28 on, the name is looked up and then
                // dropped.
                File file = new File("/sdcard/pid_7495.txt");
                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        fw.append(processName + 7495);
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Catches the /proc read failure; the inner catch handles the write alone.
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant tagged 2644.
     */
    public void saveScreenRatioValue() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float v = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_2644.pf");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(v + "2644");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 1502.
     */
    public void saveBirthYearNote() {
        int year = 1502;
        // 获取年份
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int yearNow = Integer.valueOf(sdf.format(new Date())) - year;
        String birth = yearNow + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(birth + 1502);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duration variant with hours, folded to 1小时58分22秒 and tagged 7102.
     */
    public void saveDurationRecord() {
        String hr = 1 + "小时" + 58 + "分" + 22 + "秒";
        File file = new File("birth_7102");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(hr + 7102);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duration variant folded to 1小时9分28秒 and tagged 4168.
     */
    public void saveDuration() {
        String hr = 1 + "小时" + 9 + "分" + 28 + "秒";
        File file = new File("birth_4168");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(hr + 4168);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant writing to pid_348.txt on the pre-P path only.
     */
    public void saveProcessName() { // 保存自身的进程信息
        String processName = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_348.txt");
                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        fw.append(processName + 348);
                        fw.close();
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
     * Duration variant folded to 2小时13分43秒 and tagged 8023.
     */
    public void saveDurationLabel() {
        String hr = 2 + "小时" + 13 + "分" + 43 + "秒";
        File file = new File("birth_8023");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(hr + 8023);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duration variant folded to 2小时22分5秒; the 5 is not zero-padded.
     */
    public void saveDurationStamp() {
        String hr = 2 + "小时" + 22 + "分" + 5 + "秒";
        File file = new File("birth_8525");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(hr + 8525);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant tagged 3784.
     */
    public void saveScreenRatioLabel() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float v = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_3784.pf");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(v + "3784");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant tagged 6338.
     */
    public void saveScreenRatioStamp() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float v = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_6338.pf");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(v + "6338");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant writing to pid_8803.txt on the pre-P path only.
     */
    public void saveProcessNameLabel() { // 保存自身的进程信息
        String processName = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_8803.txt");
                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        fw.append(processName + 8803);
                        fw.close();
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
     * Screen-width variant tagged 6888, the last of the screen-width variants.
     */
    public void saveScreenRatioNote() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float v = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_6888.pf");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(v + "6888");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must initialize the Activity before setContentView is called.
        super.onCreate(savedInstanceState);
        // Attaches the layout identified by params7Layout.
        setContentView(LayoutIds.params7Layout);
    }
}
