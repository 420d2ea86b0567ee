/*
 * Records device and process facts into small files, each method on its own: the physical screen
 * width, a date string built from the current year, a fixed duration text or the running process
 * name. Each method builds its text, then writes only if the target file already exists.
 * FileWriter replaces whatever the file held. The "birth" file is shared by several methods, so
 * whichever runs last decides its content. No method here calls another, and onCreate only sets
 * the layout, so the save methods run only when some outside caller invokes them.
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
 * An Activity whose save methods keep no fields and share no state except the files they write to.
 */
public class Params1Activity extends Activity{
    /**
     * Estimates the screen width in inches as width pixels divided by horizontal dots per inch,
     * then stores that number with a numeric tag appended.
     */
    public void saveScreenRatio() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // The int is promoted to float before dividing, so the fraction survives: 1080 px at 400
        // xdpi gives 2.7, not 2.
        float v = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_1213.pf");
        // FileWriter would create a missing file, so this check limits writing to a file that some
        // other code already made; when the file is absent the method does nothing.
        if (file.exists()) {
            FileWriter fw = null;
            try {
                // The single-argument FileWriter opens in overwrite mode, so the later append call
                // writes into an emptied file rather than adding to old content.
                fw = new FileWriter(file);
                // The float and tag are joined with no separator, so 2.7 becomes the text 2.71213.
                fw.append(v + "1213");
                fw.close();
            } catch (IOException e) {
                // An I/O failure is only printed; the method returns normally and the caller
                // learns nothing.
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a January-first date string from the current year minus a fixed offset and writes it,
     * followed by the offset, to the shared "birth" file.
     */
    public void saveBirthYear(){
        int time=2475;
        // 获取年份
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // SimpleDateFormat uses the default time zone and locale, so the year is that of the
        // device clock.
        String year=(sdf.format(new Date()));
        // 计算年份
        String YearNow=Integer.valueOf(year)-time+"";
        // 拼接年月日
        String birthText=YearNow+"-01-01";
        // A relative path resolves against the process working directory, not the app's data
        // folder; the saveBirthYear... methods all use this same name.
        File file = new File("birth");
        if (file.exists()){
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                // The offset is appended as plain digits straight after the date, with no
                // separator.
                fw.append(birthText+time);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a fixed minutes-and-seconds text with a numeric tag to a file whose name carries the
     * same tag.
     */
    public void saveDurationNote() {
        // All parts are literals, so the compiler folds this into the single constant 26分29秒.
        String hr = 26 + "分" + 29 + "秒";
        File file = new File("birth_1589");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(hr + 1589);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up the running process name; only the branch for systems before API 28 then writes it
     * to a file.
     */
    public void saveProcessNameStamp() { // 保存自身的进程信息
        String processName = "";
        // Application.getProcessName exists only from API 28 (P), so older systems take the /proc
        // route.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The kernel exposes this process's command line under its pid; the first argument
                // is normally the process name.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine returns null for an empty file, and the concatenation below would then
                // write null4792.
                processName = reader.readLine();
                reader.close();
                // This write sits inside the pre-P branch, so on API 28 and above the name is
                // fetched but not stored.
                File file = new File("/sdcard/pid_4792.txt");
                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        fw.append(processName + 4792);
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // The outer catch covers the /proc read; a failure there skips the write entirely,
                // while the inner catch handles only the write.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same pattern as saveBirthYear, with a different offset and plain int arithmetic before
     * formatting.
     */
    public void saveBirthYearRecord() {
        int year = 5219;
        // 获取年份
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int yearNow = Integer.valueOf(sdf.format(new Date())) - year;
        String birth = yearNow + "-01-01";
        // This shares the "birth" file, overwriting whatever the other birth-year methods left
        // there.
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(birth + 5219);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant writing to its own prefs file under /sdcard, tagged 3136.
     */
    public void saveScreenRatioLabel() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float v = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_3136.pf");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(v + "3136");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 1052; the result is the formatted year minus 1052.
     */
    public void saveBirthYearEntry() {
        int year = 1052;
        // 获取年份
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int yearNow = Integer.valueOf(sdf.format(new Date())) - year;
        String birth = yearNow + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(birth + 1052);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant; as in saveProcessNameStamp, only systems before API 28 reach the file
     * write.
     */
    public void saveProcessNameNote() { // 保存自身的进程信息
        String processName = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_942.txt");
                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        fw.append(processName + 942);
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
     * Screen-width variant tagged 571; the tag digits run straight after the float's last decimal.
     */
    public void saveScreenRatioStamp() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float v = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_571.pf");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(v + "571");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duration variant that includes an hours part, folded at compile time to 1小时39分32秒.
     */
    public void saveDurationRecord() {
        String hr = 1 + "小时" + 39 + "分" + 32 + "秒";
        File file = new File("birth_5972");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(hr + 5972);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 4784 writing to the shared "birth" file.
     */
    public void saveBirthYearMark() {
        int year = 4784;
        // 获取年份
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int yearNow = Integer.valueOf(sdf.format(new Date())) - year;
        String birth = yearNow + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(birth + 4784);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 6207; like the others it silently skips when "birth" is
     * missing.
     */
    public void saveBirthYearValue() {
        int year = 6207;
        // 获取年份
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int yearNow = Integer.valueOf(sdf.format(new Date())) - year;
        String birth = yearNow + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(birth + 6207);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duration variant folded to 34分14秒 and written to birth_2054.
     */
    public void saveDuration() {
        String hr = 34 + "分" + 14 + "秒";
        File file = new File("birth_2054");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(hr + 2054);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant writing to pid_502.txt, again only on the pre-P path.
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
                File file = new File("/sdcard/pid_502.txt");
                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        fw.append(processName + 502);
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
     * Process-name variant writing to pid_7639.txt under the same API-level split.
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
                File file = new File("/sdcard/pid_7639.txt");
                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        fw.append(processName + 7639);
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
     * Duration variant folded to 10分46秒 with tag 646.
     */
    public void saveDurationLabel() {
        String hr = 10 + "分" + 46 + "秒";
        File file = new File("birth_646");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(hr + 646);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 3246.
     */
    public void saveBirthYearLabel() {
        int year = 3246;
        // 获取年份
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int yearNow = Integer.valueOf(sdf.format(new Date())) - year;
        String birth = yearNow + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(birth + 3246);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 6497.
     */
    public void saveBirthYearStamp() {
        int year = 6497;
        // 获取年份
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int yearNow = Integer.valueOf(sdf.format(new Date())) - year;
        String birth = yearNow + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(birth + 6497);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 3615.
     */
    public void saveBirthYearNote() {
        int year = 3615;
        // 获取年份
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int yearNow = Integer.valueOf(sdf.format(new Date())) - year;
        String birth = yearNow + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(birth + 3615);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duration variant with hours, folded to 1小时25分47秒 and tagged 5147.
     */
    public void saveDurationStamp() {
        String hr = 1 + "小时" + 25 + "分" + 47 + "秒";
        File file = new File("birth_5147");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(hr + 5147);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first so the Activity is initialized before any content is
        // attached.
        super.onCreate(savedInstanceState);
        // Shows the layout identified by params1Layout.
        setContentView(LayoutIds.params1Layout);
    }
}
