/*
 * Sets the layout in onCreate and otherwise holds public methods that each build one piece of
 * text, add a number of the method's own and write the result into a file that must already exist.
 * The texts are a display width in inches from the system DisplayMetrics, fixed hour/minute/second
 * strings, the current year minus a constant with -01-01 after it, and, below Android P, the
 * process name read from /proc. No method calls another or touches a field, so no state is shared
 * and no call order is needed. Each write opens FileWriter without append mode and so replaces the
 * file's old content.
 */
package com.norvilia.closefriends.feature.Recursion17;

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
 * None of the write methods is called from onCreate or from one another.
 */
public class Virtualization7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is inflated; no view is looked up and no write method is triggered here.
        setContentView(LayoutIds.activityVirtualization7);
    }
    /**
     * Divides the width in pixels by the horizontal dots per inch to get the physical width. An
     * int divided by a float is float division, so 1080 px at an xdpi of 400 gives 2.7, and the
     * file then holds 2.77377.
     */
    public void writeScreenRatio4(){
        // Resources.getSystem() returns the system-wide metrics, so the width comes from the whole
        // display rather than from this activity's window or configuration.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // 获取屏幕宽和独立像素密度
        int widthPixels = dm.widthPixels;
        float xdpi = dm.xdpi;
        // 计算宽的英寸数
        float screenWidth = widthPixels / xdpi;
        // An absolute path on external storage; the exists() check means this method never creates
        // the file and only overwrites one that is already there.
        File file = new File("/sdcard/prefs_7377.pf");
        if (file.exists()){
            FileWriter writer ;
            try {
                // FileWriter(File) truncates the file on opening, so the append below writes into
                // an empty file and the earlier content is lost.
                writer = new FileWriter(file);
                writer.append(screenWidth+"7377");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Concatenating the int literals with the unit characters builds the fixed text 53分28秒. The
     * file receives 53分28秒3208, with the number run straight on and no separator.
     */
    public void writeBirthMinutes6(){
        String minute0 = 53+"分"+28+"秒";
        // This is a relative path, resolved against the process's current working directory and
        // not against the app's own files directory.
        File birth2 = new File("birth_3208");
        FileWriter fw = null;
        if (birth2.exists()){
            try {
                fw = new FileWriter(birth2);
                fw.append(minute0+"3208");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The hours variant of the pattern writes the literal 2小时10分57秒7857 to birth_7857, and only
     * when that file exists; no clock is read.
     */
    public void writeBirthDuration0(){
        String minute0 = 2+"小时"+10+"分"+57+"秒";
        File birth2 = new File("birth_7857");
        FileWriter fw = null;
        if (birth2.exists()){
            try {
                fw = new FileWriter(birth2);
                fw.append(minute0+"7857");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Formats the current year as yyyy, subtracts 5624 and writes the year, then -01-01, then
     * 5624. For a difference d the file holds d-01-015624, because the day digits and the constant
     * are joined with no separator.
     */
    public void writeBirthYearOffset3(){
        // 获取今天是几几年
        String format = new SimpleDateFormat("yyyy").format(new Date());
        // Whenever the year is below 5624 the result is negative and the text starts with a minus
        // sign.
        int year = Integer.valueOf(format) - 5624;
        String birthYear = year +"-01-01";
        // Every year-offset method in this class writes to this same relative file birth, so
        // whichever one runs last decides its content.
        File birth = new File("birth");
        FileWriter fw = null;
        if (birth.exists()){
            try {
                fw = new FileWriter(birth);
                fw.append(birthYear+"5624");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Uses 1555 as the offset: for a difference d the written text is d-01-011555, and it replaces
     * any earlier output in birth.
     */
    public void writeBirthYearOffset2(){
        // 获取今天是几几年
        String format = new SimpleDateFormat("yyyy").format(new Date());
        int year = Integer.valueOf(format) - 1555;
        String birthYear = year +"-01-01";
        File birth = new File("birth");
        FileWriter fw = null;
        if (birth.exists()){
            try {
                fw = new FileWriter(birth);
                fw.append(birthYear+"1555");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Follows the same steps as writeScreenRatio4 with its own file and number. If xdpi were 0 and
     * the width positive, the float division would give Infinity and the text Infinity5157.
     */
    public void writeScreenRatio5(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // 获取屏幕宽和独立像素密度
        int widthPixels = dm.widthPixels;
        float xdpi = dm.xdpi;
        // 计算宽的英寸数
        float screenWidth = widthPixels / xdpi;
        File file = new File("/sdcard/prefs_5157.pf");
        if (file.exists()){
            FileWriter writer ;
            try {
                writer = new FileWriter(file);
                writer.append(screenWidth+"5157");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 1853 from the current year and writes d-01-011853 to birth, overwriting whatever
     * another year-offset method left there.
     */
    public void writeBirthYearOffset7(){
        // 获取今天是几几年
        String format = new SimpleDateFormat("yyyy").format(new Date());
        int year = Integer.valueOf(format) - 1853;
        String birthYear = year +"-01-01";
        File birth = new File("birth");
        FileWriter fw = null;
        if (birth.exists()){
            try {
                fw = new FileWriter(birth);
                fw.append(birthYear+"1853");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the fixed text 2小时36分40秒9400 to birth_9400 if that file exists.
     */
    public void writeBirthDuration1(){
        String minute0 = 2+"小时"+36+"分"+40+"秒";
        File birth2 = new File("birth_9400");
        FileWriter fw = null;
        if (birth2.exists()){
            try {
                fw = new FileWriter(birth2);
                fw.append(minute0+"9400");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The offset 8759 is larger than any four-digit year, so with a four-digit current year the
     * written year is negative.
     */
    public void writeBirthYearOffset14(){
        // 获取今天是几几年
        String format = new SimpleDateFormat("yyyy").format(new Date());
        int year = Integer.valueOf(format) - 8759;
        String birthYear = year +"-01-01";
        File birth = new File("birth");
        FileWriter fw = null;
        if (birth.exists()){
            try {
                fw = new FileWriter(birth);
                fw.append(birthYear+"8759");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * From Android P on, the name comes from Application.getProcessName() and stays in a local, so
     * that branch writes nothing. Below P, the name is read from /proc/<pid>/cmdline and written
     * to /sdcard/pid_8219.txt, but only if that file exists.
     */
    public void writeProcessName16(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        }else {
            String processName = null;
            try {
                int pid = android.os.Process.myPid();
                //读取cmdline文件输出
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = bufferedReader.readLine();
                // The reader is closed before the output file is touched. An IOException while
                // reading jumps to the outer catch and skips the write.
                bufferedReader.close();
                // 尝试写入文件
                File file = new File("/sdcard/pid_8219.txt");
                FileWriter writer ;
                if (file.exists()){
                    try {
                        writer = new FileWriter(file);
                        writer.append(processName+"8219");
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
     * Writes the width in inches followed by 1274 to prefs_1274.pf, and only if that file exists.
     */
    public void writeScreenRatio11(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // 获取屏幕宽和独立像素密度
        int widthPixels = dm.widthPixels;
        float xdpi = dm.xdpi;
        // 计算宽的英寸数
        float screenWidth = widthPixels / xdpi;
        File file = new File("/sdcard/prefs_1274.pf");
        if (file.exists()){
            FileWriter writer ;
            try {
                writer = new FileWriter(file);
                writer.append(screenWidth+"1274");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the literal 2小时11分31秒7891 to birth_7891, and only when that file exists.
     */
    public void writeBirthDuration9(){
        String minute0 = 2+"小时"+11+"分"+31+"秒";
        File birth2 = new File("birth_7891");
        FileWriter fw = null;
        if (birth2.exists()){
            try {
                fw = new FileWriter(birth2);
                fw.append(minute0+"7891");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Here the hour count is 1, so the text is 1小时16分46秒4606, written to birth_4606.
     */
    public void writeBirthDuration12(){
        String minute0 = 1+"小时"+16+"分"+46+"秒";
        File birth2 = new File("birth_4606");
        FileWriter fw = null;
        if (birth2.exists()){
            try {
                fw = new FileWriter(birth2);
                fw.append(minute0+"4606");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes 2小时10分50秒7850 into an existing birth_7850, replacing its content.
     */
    public void writeBirthDuration19(){
        String minute0 = 2+"小时"+10+"分"+50+"秒";
        File birth2 = new File("birth_7850");
        FileWriter fw = null;
        if (birth2.exists()){
            try {
                fw = new FileWriter(birth2);
                fw.append(minute0+"7850");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Subtracts 7756 from the current year and writes d-01-017756 to the shared file birth.
     */
    public void writeBirthYearOffset10(){
        // 获取今天是几几年
        String format = new SimpleDateFormat("yyyy").format(new Date());
        int year = Integer.valueOf(format) - 7756;
        String birthYear = year +"-01-01";
        File birth = new File("birth");
        FileWriter fw = null;
        if (birth.exists()){
            try {
                fw = new FileWriter(birth);
                fw.append(birthYear+"7756");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Does the same as writeProcessName16, except that below P the output goes to
     * /sdcard/pid_5824.txt with 5824 appended.
     */
    public void writeProcessName13(){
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
                File file = new File("/sdcard/pid_5824.txt");
                FileWriter writer ;
                if (file.exists()){
                    try {
                        writer = new FileWriter(file);
                        writer.append(processName+"5824");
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
     * Below Android P, writes the cmdline content plus 137 to /sdcard/pid_137.txt if that file
     * exists; on P and later nothing is written.
     */
    public void writeProcessName18(){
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
                File file = new File("/sdcard/pid_137.txt");
                FileWriter writer ;
                if (file.exists()){
                    try {
                        writer = new FileWriter(file);
                        writer.append(processName+"137");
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
     * Writes the width in inches with 6772 appended to prefs_6772.pf, when that file is present.
     */
    public void writeScreenRatio15(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // 获取屏幕宽和独立像素密度
        int widthPixels = dm.widthPixels;
        float xdpi = dm.xdpi;
        // 计算宽的英寸数
        float screenWidth = widthPixels / xdpi;
        File file = new File("/sdcard/prefs_6772.pf");
        if (file.exists()){
            FileWriter writer ;
            try {
                writer = new FileWriter(file);
                writer.append(screenWidth+"6772");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches with 7175 appended to prefs_7175.pf, when that file is present.
     */
    public void writeScreenRatio8(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // 获取屏幕宽和独立像素密度
        int widthPixels = dm.widthPixels;
        float xdpi = dm.xdpi;
        // 计算宽的英寸数
        float screenWidth = widthPixels / xdpi;
        File file = new File("/sdcard/prefs_7175.pf");
        if (file.exists()){
            FileWriter writer ;
            try {
                writer = new FileWriter(file);
                writer.append(screenWidth+"7175");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Subtracts 4198 and writes d-01-014198 into birth; this is the last of the class's writers to
     * that file.
     */
    public void writeBirthYearOffset17(){
        // 获取今天是几几年
        String format = new SimpleDateFormat("yyyy").format(new Date());
        int year = Integer.valueOf(format) - 4198;
        String birthYear = year +"-01-01";
        File birth = new File("birth");
        FileWriter fw = null;
        if (birth.exists()){
            try {
                fw = new FileWriter(birth);
                fw.append(birthYear+"4198");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


}
