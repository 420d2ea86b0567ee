/*
 * Loads its layout in onCreate and carries public methods, none called from inside the class, that
 * each format one value and overwrite an existing file with it plus a number of the method's own.
 * The screen-ratio methods divide the system display width in pixels by xdpi, the duration, minute
 * and second methods write fixed text, and the year-offset methods subtract a constant from the
 * current year. The process-name methods read /proc/<pid>/cmdline and write only below Android P.
 * The methods share no fields and need no call order; a missing target file means nothing is
 * written, and an IOException is only printed.
 */
package com.norvilia.closefriends.feature.Repository12;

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

public class Alg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set; nothing here looks up views or starts any of the write methods.
        setContentView(LayoutIds.activityAlg0);
    }
    /**
     * Computes widthPixels / xdpi in float arithmetic, for example 720 px at 320 dpi giving 2.25.
     * It writes 2.257523 to prefs_7523.pf if that file exists.
     */
    public void writeScreenRatio18(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // 获取屏幕宽和独立像素密度
        int widthPixels = dm.widthPixels;
        float xdpi = dm.xdpi;
        // 计算宽的英寸数
        float screenWidth = widthPixels / xdpi;
        // Because of the exists() guard, the method never creates this file and only overwrites
        // one that is already there.
        File file = new File("/sdcard/prefs_7523.pf");
        if (file.exists()){
            FileWriter writer ;
            try {
                // FileWriter without the append flag empties the file first, so append() stores
                // only this one value.
                writer = new FileWriter(file);
                writer.append(screenWidth+"7523");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Builds 2小时26分37秒 from int literals and unit characters and writes it, with 8797 run straight
     * on, to birth_8797.
     */
    public void writeBirthDuration1(){
        String minute0 = 2+"小时"+26+"分"+37+"秒";
        // Relative path, so the file is looked up against the process working directory.
        File birth2 = new File("birth_8797");
        FileWriter fw = null;
        if (birth2.exists()){
            try {
                fw = new FileWriter(birth2);
                fw.append(minute0+"8797");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Has only a seconds part: the text is 12秒 followed by 12, that is 12秒12, written to birth_12.
     */
    public void writeBirthSeconds10(){
        String minute0 = 12+"秒";
        File birth2 = new File("birth_12");
        FileWriter fw = null;
        if (birth2.exists()){
            try {
                fw = new FileWriter(birth2);
                fw.append(minute0+"12");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On Android P and above, getProcessName() is stored in a local and nothing is written. Below
     * P, the name is read from /proc and written to /sdcard/pid_741.txt, but only if that file
     * exists.
     */
    public void writeProcessName11(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        }else {
            String processName = null;
            try {
                int pid = android.os.Process.myPid();
                //读取cmdline文件输出
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = bufferedReader.readLine();
                // The read stream is closed before the write starts. A read failure goes to the
                // outer catch, so no write is attempted.
                bufferedReader.close();
                // 尝试写入文件
                File file = new File("/sdcard/pid_741.txt");
                FileWriter writer ;
                if (file.exists()){
                    try {
                        writer = new FileWriter(file);
                        writer.append(processName+"741");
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
     * Takes the current year as yyyy, subtracts 2403 and writes d-01-012403, since the day digits
     * and the constant are joined without a separator.
     */
    public void writeBirthYearOffset14(){
        // 获取今天是几几年
        String format = new SimpleDateFormat("yyyy").format(new Date());
        // Any year below 2403 makes this negative, and the text begins with "-".
        int year = Integer.valueOf(format) - 2403;
        String birthYear = year +"-01-01";
        // This relative file birth is shared by all the year-offset methods here, so each call
        // replaces the previous one's output.
        File birth = new File("birth");
        FileWriter fw = null;
        if (birth.exists()){
            try {
                fw = new FileWriter(birth);
                fw.append(birthYear+"2403");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches plus 9358 into prefs_9358.pf, when that file already exists.
     */
    public void writeScreenRatio19(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // 获取屏幕宽和独立像素密度
        int widthPixels = dm.widthPixels;
        float xdpi = dm.xdpi;
        // 计算宽的英寸数
        float screenWidth = widthPixels / xdpi;
        File file = new File("/sdcard/prefs_9358.pf");
        if (file.exists()){
            FileWriter writer ;
            try {
                writer = new FileWriter(file);
                writer.append(screenWidth+"9358");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Offset 7976: the text d-01-017976 replaces the content of birth.
     */
    public void writeBirthYearOffset3(){
        // 获取今天是几几年
        String format = new SimpleDateFormat("yyyy").format(new Date());
        int year = Integer.valueOf(format) - 7976;
        String birthYear = year +"-01-01";
        File birth = new File("birth");
        FileWriter fw = null;
        if (birth.exists()){
            try {
                fw = new FileWriter(birth);
                fw.append(birthYear+"7976");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Works like writeProcessName11; below P the cmdline content and 9818 go to
     * /sdcard/pid_9818.txt.
     */
    public void writeProcessName7(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        }else {
            String processName = null;
            try {
                int pid = android.os.Process.myPid();
                //读取cmdline文件输出
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = bufferedReader.readLine();
                bufferedReader.close();
                // 尝试写入文件
                File file = new File("/sdcard/pid_9818.txt");
                FileWriter writer ;
                if (file.exists()){
                    try {
                        writer = new FileWriter(file);
                        writer.append(processName+"9818");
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
     * Does the same computation as writeScreenRatio18. If xdpi were 0 with a positive width, the
     * division would yield Infinity and the text Infinity4317.
     */
    public void writeScreenRatio8(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // 获取屏幕宽和独立像素密度
        int widthPixels = dm.widthPixels;
        float xdpi = dm.xdpi;
        // 计算宽的英寸数
        float screenWidth = widthPixels / xdpi;
        File file = new File("/sdcard/prefs_4317.pf");
        if (file.exists()){
            FileWriter writer ;
            try {
                writer = new FileWriter(file);
                writer.append(screenWidth+"4317");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the width in inches followed by 2000 to prefs_2000.pf if that file exists.
     */
    public void writeScreenRatio9(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // 获取屏幕宽和独立像素密度
        int widthPixels = dm.widthPixels;
        float xdpi = dm.xdpi;
        // 计算宽的英寸数
        float screenWidth = widthPixels / xdpi;
        File file = new File("/sdcard/prefs_2000.pf");
        if (file.exists()){
            FileWriter writer ;
            try {
                writer = new FileWriter(file);
                writer.append(screenWidth+"2000");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Subtracts 3000 from the current year and writes d-01-013000 to birth.
     */
    public void writeBirthYearOffset12(){
        // 获取今天是几几年
        String format = new SimpleDateFormat("yyyy").format(new Date());
        int year = Integer.valueOf(format) - 3000;
        String birthYear = year +"-01-01";
        File birth = new File("birth");
        FileWriter fw = null;
        if (birth.exists()){
            try {
                fw = new FileWriter(birth);
                fw.append(birthYear+"3000");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Below Android P, reads the process name from cmdline and writes it plus 9404 to
     * /sdcard/pid_9404.txt; on P and later nothing is written.
     */
    public void writeProcessName6(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        }else {
            String processName = null;
            try {
                int pid = android.os.Process.myPid();
                //读取cmdline文件输出
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = bufferedReader.readLine();
                bufferedReader.close();
                // 尝试写入文件
                File file = new File("/sdcard/pid_9404.txt");
                FileWriter writer ;
                if (file.exists()){
                    try {
                        writer = new FileWriter(file);
                        writer.append(processName+"9404");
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
     * Writes the fixed minutes-and-seconds text 24分39秒1479 into an existing birth_1479.
     */
    public void writeBirthMinutes5(){
        String minute0 = 24+"分"+39+"秒";
        File birth2 = new File("birth_1479");
        FileWriter fw = null;
        if (birth2.exists()){
            try {
                fw = new FileWriter(birth2);
                fw.append(minute0+"1479");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the width in inches with 5201 appended to prefs_5201.pf.
     */
    public void writeScreenRatio4(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // 获取屏幕宽和独立像素密度
        int widthPixels = dm.widthPixels;
        float xdpi = dm.xdpi;
        // 计算宽的英寸数
        float screenWidth = widthPixels / xdpi;
        File file = new File("/sdcard/prefs_5201.pf");
        if (file.exists()){
            FileWriter writer ;
            try {
                writer = new FileWriter(file);
                writer.append(screenWidth+"5201");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Single-digit minute and second values are not zero-padded, so the text is 2小时5分6秒7506.
     */
    public void writeBirthDuration17(){
        String minute0 = 2+"小时"+5+"分"+6+"秒";
        File birth2 = new File("birth_7506");
        FileWriter fw = null;
        if (birth2.exists()){
            try {
                fw = new FileWriter(birth2);
                fw.append(minute0+"7506");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Subtracts 4356 and writes d-01-014356 into the shared file birth.
     */
    public void writeBirthYearOffset2(){
        // 获取今天是几几年
        String format = new SimpleDateFormat("yyyy").format(new Date());
        int year = Integer.valueOf(format) - 4356;
        String birthYear = year +"-01-01";
        File birth = new File("birth");
        FileWriter fw = null;
        if (birth.exists()){
            try {
                fw = new FileWriter(birth);
                fw.append(birthYear+"4356");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the width in inches followed by 3896 to prefs_3896.pf when it exists.
     */
    public void writeScreenRatio13(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // 获取屏幕宽和独立像素密度
        int widthPixels = dm.widthPixels;
        float xdpi = dm.xdpi;
        // 计算宽的英寸数
        float screenWidth = widthPixels / xdpi;
        File file = new File("/sdcard/prefs_3896.pf");
        if (file.exists()){
            FileWriter writer ;
            try {
                writer = new FileWriter(file);
                writer.append(screenWidth+"3896");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 46分22秒2782 to birth_2782, replacing that file's content.
     */
    public void writeBirthMinutes0(){
        String minute0 = 46+"分"+22+"秒";
        File birth2 = new File("birth_2782");
        FileWriter fw = null;
        if (birth2.exists()){
            try {
                fw = new FileWriter(birth2);
                fw.append(minute0+"2782");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Below P, the cmdline content plus 6106 goes to /sdcard/pid_6106.txt; above that level the
     * name is fetched but not written.
     */
    public void writeProcessName15(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        }else {
            String processName = null;
            try {
                int pid = android.os.Process.myPid();
                //读取cmdline文件输出
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = bufferedReader.readLine();
                bufferedReader.close();
                // 尝试写入文件
                File file = new File("/sdcard/pid_6106.txt");
                FileWriter writer ;
                if (file.exists()){
                    try {
                        writer = new FileWriter(file);
                        writer.append(processName+"6106");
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
     * The offset 9562 exceeds any four-digit year, so the year written to birth is negative,
     * followed by -01-01 and 9562.
     */
    public void writeBirthYearOffset16(){
        // 获取今天是几几年
        String format = new SimpleDateFormat("yyyy").format(new Date());
        int year = Integer.valueOf(format) - 9562;
        String birthYear = year +"-01-01";
        File birth = new File("birth");
        FileWriter fw = null;
        if (birth.exists()){
            try {
                fw = new FileWriter(birth);
                fw.append(birthYear+"9562");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
