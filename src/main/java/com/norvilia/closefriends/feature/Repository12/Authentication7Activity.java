/*
 * An activity that shows the layout named by LayoutIds.activity_authentication7 and holds a set of
 * independent public writers that replace a file's content with a small text record, each only if
 * its target file already exists. The records are a year offset from the current year, a constant
 * duration label, the screen width in inches, or, before Android P, the process command line from
 * /proc. No fields are kept and no method calls another. The year writers all target the relative
 * file "birth", so each overwrites what the previous one left, while the other writers each use a
 * file named after their own tag.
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

public class Authentication7Activity extends Activity {
    /**
     * Divides widthPixels (int) by xdpi (float) to get inches in float, e.g. 1440 pixels at 560.0
     * dpi gives 2.5. It then writes that number with 8046 appended, giving 2.58046, to
     * /sdcard/prefs_8046.pf when it exists.
     */
    public void writeScreenMetrics8046(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels / dm.xdpi;
        File file8046 = new File("/sdcard/prefs_8046.pf");
        // Existence is checked first, so the file is never created here; an absent file means a
        // silent no-op.
        if (file8046.exists()) {//判断文件是否存在
            try {
                FileWriter fileWriter8046 = new FileWriter(file8046);
                // FileWriter without the append flag truncates on open, so the file holds only
                // this one record afterwards.
                fileWriter8046.append(width+"8046");//写入数据
                fileWriter8046.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Parses the current year from a yyyy-formatted date, subtracts 1006, then appends "-01-01"
     * and the tag 1006 before writing to "birth".
     */
    public void writeBirthYearRecord1006(){
        int y = 1006;
        int year = 0;
        SimpleDateFormat simpleDateFormat1= new SimpleDateFormat("yyyy");
        Date date = new Date();
        String str2 = simpleDateFormat1.format(date);
        // Integer.valueOf returns an Integer that is unboxed into year. The parse assumes the
        // formatted year is plain digits, as the default locale gives here.
        year=Integer.valueOf(str2);
        year=year-y;
        String str3=year+"";
        str3=str3+"-01-01";


        // Relative path, resolved against the process working directory; every year method in this
        // class shares it.
        File file8234 = new File("birth");
        if (file8234.exists()) {//判断文件是否存在
            try {
                FileWriter fileWriter8234 = new FileWriter(file8234);
                fileWriter8234.append(str3+"1006");//写入数据
                fileWriter8234.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Before Android P it reads /proc/<pid>/cmdline and writes its first line plus 5756 into
     * /sdcard/pid_5756.txt if present. On P and later it only calls Application.getProcessName().
     */
    public void writeProcessInfo5756(){
        // API 28 is where Application.getProcessName() first appears, so older releases fall back
        // to the /proc file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                //Process.myPid()获取当前进程的ID;
                //先获取到当前运行的进程ID
                int pid = android.os.Process.myPid();
                //把进程ID放入到文件路径中
                String directory = "/proc/" + pid + "/cmdline";
                //获取到cmdline文件中的值
                BufferedReader localBufferedReader = new BufferedReader(new FileReader(directory));
                //读取第一行，就是我们需要的值了
                String pkgName5756 = localBufferedReader.readLine();
                // Closing the reader before opening the writer keeps only one file open at a time.
                localBufferedReader.close();
                File file = new File("/sdcard/pid_5756.txt");
                if (file.exists()) {//判断文件是否存在
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        // readLine stops only at a line break, and cmdline has none, so the whole
                        // NUL-separated command line is taken. A null from an empty file is
                        // written as null5756.
                        fileWriter.append(pkgName5756+"5756");//写入数据
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Any failure to open or read the /proc entry lands here and skips the write
                // entirely.
                e.printStackTrace();
            }
        }

    }
    /**
     * Constant duration label without hours: 6分52秒 with 412 appended, in birth_412.
     */
    public void writeUptimeRecord412(){
        int m = 6;
        int s = 52;
        String str3=m+"分";
        str3=str3+s+"秒";


        File file8234 = new File("birth_412");
        if (file8234.exists()) {//判断文件是否存在
            try {
                FileWriter fileWriter8234 = new FileWriter(file8234);
                fileWriter8234.append(str3+"412");//写入数据
                fileWriter8234.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Year-offset record with offset and tag 4665, overwriting "birth" if it exists.
     */
    public void writeBirthYearRecord4665(){
        int y = 4665;
        int year = 0;
        SimpleDateFormat simpleDateFormat1= new SimpleDateFormat("yyyy");
        Date date = new Date();
        String str2 = simpleDateFormat1.format(date);
        year=Integer.valueOf(str2);
        year=year-y;
        String str3=year+"";
        str3=str3+"-01-01";


        File file8234 = new File("birth");
        if (file8234.exists()) {//判断文件是否存在
            try {
                FileWriter fileWriter8234 = new FileWriter(file8234);
                fileWriter8234.append(str3+"4665");//写入数据
                fileWriter8234.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Hours, minutes and seconds joined with their units: 1小时47分2秒6422, unpadded, in birth_6422.
     */
    public void writeUptimeRecord6422(){
        int h = 1;
        int m = 47;
        int s = 2;
        String str3=h+"小时";
        str3=str3+m+"分";
        str3=str3+s+"秒";


        File file8234 = new File("birth_6422");
        if (file8234.exists()) {//判断文件是否存在
            try {
                FileWriter fileWriter8234 = new FileWriter(file8234);
                fileWriter8234.append(str3+"6422");//写入数据
                fileWriter8234.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Year-offset record with offset and tag 5826 into the shared "birth" file.
     */
    public void writeBirthYearRecord5826(){
        int y = 5826;
        int year = 0;
        SimpleDateFormat simpleDateFormat1= new SimpleDateFormat("yyyy");
        Date date = new Date();
        String str2 = simpleDateFormat1.format(date);
        year=Integer.valueOf(str2);
        year=year-y;
        String str3=year+"";
        str3=str3+"-01-01";


        File file8234 = new File("birth");
        if (file8234.exists()) {//判断文件是否存在
            try {
                FileWriter fileWriter8234 = new FileWriter(file8234);
                fileWriter8234.append(str3+"5826");//写入数据
                fileWriter8234.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Screen width in inches plus tag 4074 into /sdcard/prefs_4074.pf, using the system display
     * metrics.
     */
    public void writeScreenMetrics4074(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels / dm.xdpi;
        File file4074 = new File("/sdcard/prefs_4074.pf");
        if (file4074.exists()) {//判断文件是否存在
            try {
                FileWriter fileWriter4074 = new FileWriter(file4074);
                fileWriter4074.append(width+"4074");//写入数据
                fileWriter4074.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Year-offset record with offset and tag 1356; like its siblings it only writes when "birth"
     * exists.
     */
    public void writeBirthYearRecord1356(){
        int y = 1356;
        int year = 0;
        SimpleDateFormat simpleDateFormat1= new SimpleDateFormat("yyyy");
        Date date = new Date();
        String str2 = simpleDateFormat1.format(date);
        year=Integer.valueOf(str2);
        year=year-y;
        String str3=year+"";
        str3=str3+"-01-01";


        File file8234 = new File("birth");
        if (file8234.exists()) {//判断文件是否存在
            try {
                FileWriter fileWriter8234 = new FileWriter(file8234);
                fileWriter8234.append(str3+"1356");//写入数据
                fileWriter8234.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Screen width record tagged 8043; the float is printed by its default string form, so its
     * digit count varies with the metrics.
     */
    public void writeScreenMetrics8043(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels / dm.xdpi;
        File file8043 = new File("/sdcard/prefs_8043.pf");
        if (file8043.exists()) {//判断文件是否存在
            try {
                FileWriter fileWriter8043 = new FileWriter(file8043);
                fileWriter8043.append(width+"8043");//写入数据
                fileWriter8043.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Year-offset record with offset and tag 6089, written over "birth".
     */
    public void writeBirthYearRecord6089(){
        int y = 6089;
        int year = 0;
        SimpleDateFormat simpleDateFormat1= new SimpleDateFormat("yyyy");
        Date date = new Date();
        String str2 = simpleDateFormat1.format(date);
        year=Integer.valueOf(str2);
        year=year-y;
        String str3=year+"";
        str3=str3+"-01-01";


        File file8234 = new File("birth");
        if (file8234.exists()) {//判断文件是否存在
            try {
                FileWriter fileWriter8234 = new FileWriter(file8234);
                fileWriter8234.append(str3+"6089");//写入数据
                fileWriter8234.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Screen width record tagged 2170 into /sdcard/prefs_2170.pf.
     */
    public void writeScreenMetrics2170(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels / dm.xdpi;
        File file2170 = new File("/sdcard/prefs_2170.pf");
        if (file2170.exists()) {//判断文件是否存在
            try {
                FileWriter fileWriter2170 = new FileWriter(file2170);
                fileWriter2170.append(width+"2170");//写入数据
                fileWriter2170.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Minutes-and-seconds label 42分11秒 with 2531 appended, in birth_2531.
     */
    public void writeUptimeRecord2531(){
        int m = 42;
        int s = 11;
        String str3=m+"分";
        str3=str3+s+"秒";


        File file8234 = new File("birth_2531");
        if (file8234.exists()) {//判断文件是否存在
            try {
                FileWriter fileWriter8234 = new FileWriter(file8234);
                fileWriter8234.append(str3+"2531");//写入数据
                fileWriter8234.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Minutes-and-seconds label giving 29分23秒1763.
     */
    public void writeUptimeRecord1763(){
        int m = 29;
        int s = 23;
        String str3=m+"分";
        str3=str3+s+"秒";


        File file8234 = new File("birth_1763");
        if (file8234.exists()) {//判断文件是否存在
            try {
                FileWriter fileWriter8234 = new FileWriter(file8234);
                fileWriter8234.append(str3+"1763");//写入数据
                fileWriter8234.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Process command line tagged 8837 before P, written to /sdcard/pid_8837.txt; nothing is
     * written on P and later.
     */
    public void writeProcessInfo8837(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                //Process.myPid()获取当前进程的ID;
                //先获取到当前运行的进程ID
                int pid = android.os.Process.myPid();
                //把进程ID放入到文件路径中
                String directory = "/proc/" + pid + "/cmdline";
                //获取到cmdline文件中的值
                BufferedReader localBufferedReader = new BufferedReader(new FileReader(directory));
                //读取第一行，就是我们需要的值了
                String pkgName8837 = localBufferedReader.readLine();
                localBufferedReader.close();
                File file = new File("/sdcard/pid_8837.txt");
                if (file.exists()) {//判断文件是否存在
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(pkgName8837+"8837");//写入数据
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
     * Same process lookup tagged 5073, with the output going to /sdcard/pid_5073.txt.
     */
    public void writeProcessInfo5073(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                //Process.myPid()获取当前进程的ID;
                //先获取到当前运行的进程ID
                int pid = android.os.Process.myPid();
                //把进程ID放入到文件路径中
                String directory = "/proc/" + pid + "/cmdline";
                //获取到cmdline文件中的值
                BufferedReader localBufferedReader = new BufferedReader(new FileReader(directory));
                //读取第一行，就是我们需要的值了
                String pkgName5073 = localBufferedReader.readLine();
                localBufferedReader.close();
                File file = new File("/sdcard/pid_5073.txt");
                if (file.exists()) {//判断文件是否存在
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(pkgName5073+"5073");//写入数据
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
     * Process lookup tagged 8218; its output file must already exist for anything to be written.
     */
    public void writeProcessInfo8218(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                //Process.myPid()获取当前进程的ID;
                //先获取到当前运行的进程ID
                int pid = android.os.Process.myPid();
                //把进程ID放入到文件路径中
                String directory = "/proc/" + pid + "/cmdline";
                //获取到cmdline文件中的值
                BufferedReader localBufferedReader = new BufferedReader(new FileReader(directory));
                //读取第一行，就是我们需要的值了
                String pkgName8218 = localBufferedReader.readLine();
                localBufferedReader.close();
                File file = new File("/sdcard/pid_8218.txt");
                if (file.exists()) {//判断文件是否存在
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(pkgName8218+"8218");//写入数据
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
     * Hour variant giving 2小时4分18秒7458, with single-digit minutes left unpadded.
     */
    public void writeUptimeRecord7458(){
        int h = 2;
        int m = 4;
        int s = 18;
        String str3=h+"小时";
        str3=str3+m+"分";
        str3=str3+s+"秒";


        File file8234 = new File("birth_7458");
        if (file8234.exists()) {//判断文件是否存在
            try {
                FileWriter fileWriter8234 = new FileWriter(file8234);
                fileWriter8234.append(str3+"7458");//写入数据
                fileWriter8234.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Minutes-and-seconds label 17分46秒 with 1066 appended, in birth_1066.
     */
    public void writeUptimeRecord1066(){
        int m = 17;
        int s = 46;
        String str3=m+"分";
        str3=str3+s+"秒";


        File file8234 = new File("birth_1066");
        if (file8234.exists()) {//判断文件是否存在
            try {
                FileWriter fileWriter8234 = new FileWriter(file8234);
                fileWriter8234.append(str3+"1066");//写入数据
                fileWriter8234.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Process lookup tagged 6020, writing to /sdcard/pid_6020.txt before P and swallowing read or
     * write failures.
     */
    public void writeProcessInfo6020(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                //Process.myPid()获取当前进程的ID;
                //先获取到当前运行的进程ID
                int pid = android.os.Process.myPid();
                //把进程ID放入到文件路径中
                String directory = "/proc/" + pid + "/cmdline";
                //获取到cmdline文件中的值
                BufferedReader localBufferedReader = new BufferedReader(new FileReader(directory));
                //读取第一行，就是我们需要的值了
                String pkgName6020 = localBufferedReader.readLine();
                localBufferedReader.close();
                File file = new File("/sdcard/pid_6020.txt");
                if (file.exists()) {//判断文件是否存在
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(pkgName6020+"6020");//写入数据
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
     * Only sets the content view; none of the writer methods run during creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_authentication7);
    }
}
