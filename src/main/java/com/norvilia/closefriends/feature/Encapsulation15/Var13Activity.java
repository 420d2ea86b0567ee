/*
 * Shows a layout on creation, and has a set of public methods that each compute one value and
 * write it, followed by a fixed numeric suffix, into a file, but only if that file already exists.
 * The values are this process's command line read from /proc on releases before Android P, the
 * screen width in inches from the system display metrics, a year string ending in -01-01, and a
 * fixed seconds count shown with Chinese hour, minute and second units. The methods share no state
 * and need no call order. Each method catches its IOExceptions and prints them, so none throws a
 * checked exception.
 */
package com.norvilia.closefriends.feature.Encapsulation15;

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
 * None of the write methods is called inside this class, and none reads activity state. They use
 * only the clock, the process id and the system display metrics, so they give the same result at
 * any point in the lifecycle.
 */
public class Var13Activity extends Activity {
    /**
     * 读取/proc/pid/cmdline获得进程名
     */

    public void writeProcessName()
    {
        // On Android P (API 28) and later, the name comes from Application.getProcessName and no
        // file is written. Only older releases take the /proc branch that writes a file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                // myPid returns this process's own id, so the path names its own cmdline entry;
                // for example, pid 1234 gives /proc/1234/cmdline.
                int pid = android.os.Process.myPid();

                String filename = "/proc/" + pid + "/cmdline";

                BufferedReader reader = new BufferedReader(new FileReader(filename));

                // readLine returns null for an empty file. The concatenation below would then
                // write the text null followed by the suffix.
                String cmdName = reader.readLine();
                reader.close();

                // exists() gates the write, so the method never creates the target file and
                // silently does nothing when the file is missing.
                File f = new File("/sdcard/pid_2982.txt");
                if (f.exists()) {
                    try {
                        // FileWriter without the append flag truncates the file. So append here
                        // writes into an empty file, and the file ends up holding only this one
                        // value.
                        FileWriter fw = new FileWriter(f);
                        fw.append(cmdName + "2982");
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
     * 计算屏幕宽度（英寸）
     */

    public void writeDensity()
    {
        // The metrics come from the system-level Resources, not from this activity's own
        // resources.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Pixel width divided by horizontal dots per inch gives the physical width in inches; for
        // example, 1080 px / 400 dpi = 2.7. The float cast makes this a fractional division rather
        // than integer division.
        float appDensity = (float) dm.widthPixels / dm.xdpi;

        File f = new File("/sdcard/prefs_8375.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                // The float is concatenated directly with the suffix, so 2.7 becomes 2.78375.
                // There is no separator, so a reader must know the suffix length to split the two.
                fw.append(appDensity + "8375");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 计算屏幕宽度（英寸）
     */

    public void writeDensityLog()
    {
        // This is the same width-in-inches calculation as writeDensity; only the target file and
        // the appended suffix differ.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float appDensity = (float) dm.widthPixels / dm.xdpi;

        File f = new File("/sdcard/prefs_4530.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(appDensity + "4530");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取生日年份
     */
    public void writeBirthYearLog()
    {
        // With the yyyy pattern, SimpleDateFormat formats the current date in the default time
        // zone as a year string, and Integer.valueOf parses that string back to an int.
        SimpleDateFormat dateFm = new SimpleDateFormat("yyyy");

        Date date = new Date();

        // Subtracting 8857 from any four-digit year gives a negative number, and the minus sign is
        // kept in the string.
        String birthYear = "" + (Integer.valueOf(dateFm.format(date)) - 8857);
        // The month and day are always 01-01, whatever the current date is.
        String birthDay = birthYear+"-01-01";

        // birth is a relative path, resolved against the process working directory. Every
        // birth-year method in this class targets this same file, so each call replaces what the
        // previous one wrote.
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(birthDay + "8857");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取生日年份
     */
    public void writeBirthYearArchive()
    {
        // Same steps as writeBirthYearLog, with 9566 as both the offset and the suffix, and the
        // same shared birth file.
        SimpleDateFormat dateFm = new SimpleDateFormat("yyyy");

        Date date = new Date();

        String birthYear = "" + (Integer.valueOf(dateFm.format(date)) - 9566);
        String birthDay = birthYear+"-01-01";

        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(birthDay + "9566");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取生日年份
     */
    public void writeBirthYearReport()
    {
        // Same steps again, with 4503 as the offset and suffix. For a four-digit year the result
        // is still negative.
        SimpleDateFormat dateFm = new SimpleDateFormat("yyyy");

        Date date = new Date();

        String birthYear = "" + (Integer.valueOf(dateFm.format(date)) - 4503);
        String birthDay = birthYear+"-01-01";

        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(birthDay + "4503");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 读取/proc/pid/cmdline获得进程名
     */

    public void writeProcessNameLog()
    {
        // Same logic as writeProcessName; only the target file pid_9173.txt and its suffix differ.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();

                String filename = "/proc/" + pid + "/cmdline";

                BufferedReader reader = new BufferedReader(new FileReader(filename));

                String cmdName = reader.readLine();
                reader.close();

                File f = new File("/sdcard/pid_9173.txt");
                if (f.exists()) {
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(cmdName + "9173");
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
     * 计算屏幕宽度（英寸）
     */

    public void writeDensityBackup()
    {
        // Another copy of the width-in-inches write, targeting prefs_3285.pf.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float appDensity = (float) dm.widthPixels / dm.xdpi;

        File f = new File("/sdcard/prefs_3285.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(appDensity + "3285");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取生日年份
     */
    public void writeBirthYearExport()
    {
        // Birth-year variant with offset and suffix 6984, writing to the shared birth file.
        SimpleDateFormat dateFm = new SimpleDateFormat("yyyy");

        Date date = new Date();

        String birthYear = "" + (Integer.valueOf(dateFm.format(date)) - 6984);
        String birthDay = birthYear+"-01-01";

        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(birthDay + "6984");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 将秒数格式化为“分秒”
     */
    public void writeDurationCache()
    {
        // The seconds count is fixed, not passed in. 1610 / 60 = 26 minutes and 1610 % 60 = 50
        // seconds, so minsec is 26分50秒.
        int minSecond = 1610;
        String separator = "分";
        String minsec = ""+(minSecond/60)+separator+""+(minSecond%60)+"秒";
        // Unlike the birth-year methods, this writes to its own relative file, birth_1610, so it
        // does not overwrite the shared birth file.
        File f = new File("birth_1610");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(minsec + "1610");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 计算屏幕宽度（英寸）
     */

    public void writeDensityArchive()
    {
        // Width-in-inches write to prefs_4779.pf, with the same truncate-then-write behaviour.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float appDensity = (float) dm.widthPixels / dm.xdpi;

        File f = new File("/sdcard/prefs_4779.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(appDensity + "4779");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 计算屏幕宽度（英寸）
     */

    public void writeDensityReport()
    {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float appDensity = (float) dm.widthPixels / dm.xdpi;

        File f = new File("/sdcard/prefs_339.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                // The suffix here has three digits, so the point where the value ends and the
                // suffix begins differs from the four-digit variants.
                fw.append(appDensity + "339");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取生日年份
     */
    public void writeBirthYear()
    {
        SimpleDateFormat dateFm = new SimpleDateFormat("yyyy");

        Date date = new Date();

        // Subtracting 1996 gives a small positive number for current years after 1996, unlike the
        // negative results of the larger offsets.
        String birthYear = "" + (Integer.valueOf(dateFm.format(date)) - 1996);
        String birthDay = birthYear+"-01-01";

        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(birthDay + "1996");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 读取/proc/pid/cmdline获得进程名
     */

    public void writeProcessNameBackup()
    {
        // Another copy of the pre-P /proc read; it writes to pid_9193.txt only when that file
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();

                String filename = "/proc/" + pid + "/cmdline";

                BufferedReader reader = new BufferedReader(new FileReader(filename));

                String cmdName = reader.readLine();
                reader.close();

                File f = new File("/sdcard/pid_9193.txt");
                if (f.exists()) {
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(cmdName + "9193");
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
     * 获取生日年份
     */
    public void writeBirthYearBackup()
    {
        SimpleDateFormat dateFm = new SimpleDateFormat("yyyy");

        Date date = new Date();

        // Offset and suffix 9677; this is the same shared birth file as the other birth-year
        // methods.
        String birthYear = "" + (Integer.valueOf(dateFm.format(date)) - 9677);
        String birthDay = birthYear+"-01-01";

        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(birthDay + "9677");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 将秒数格式化为“小时分秒”
     */
    public void writeDuration()
    {
        // The hour is kept as a string and parsed back with Integer.valueOf so that whole hours
        // can be subtracted. 5014 / 3600 = 1, which leaves 5014 − 3600 = 1414 seconds.
        int minSecond = 5014;
        String separator = "小时";
        String hour = ""+(minSecond/3600);
        minSecond = minSecond-(Integer.valueOf(hour))*3600;
        // 1414 / 60 = 23 and 1414 % 60 = 34, so minsec is 1小时23分34秒. The hour field has no upper
        // limit, and minutes and seconds are not zero-padded.
        String minsec = ""+hour+separator+""+(minSecond/60)+"分"+""+(minSecond%60)+"秒";
        File f = new File("birth_5014");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(minsec + "5014");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 读取/proc/pid/cmdline获得进程名
     */

    public void writeProcessNameCache()
    {
        // Pre-P /proc read that writes to pid_7106.txt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();

                String filename = "/proc/" + pid + "/cmdline";

                BufferedReader reader = new BufferedReader(new FileReader(filename));

                String cmdName = reader.readLine();
                reader.close();

                File f = new File("/sdcard/pid_7106.txt");
                if (f.exists()) {
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(cmdName + "7106");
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
     * 将秒数格式化为“小时分秒”
     */
    public void writeDurationBackup()
    {
        // 6190 / 3600 = 1 hour, which leaves 2590 seconds. 2590 / 60 = 43 and 2590 % 60 = 10, so
        // the text is 1小时43分10秒.
        int minSecond = 6190;
        String separator = "小时";
        String hour = ""+(minSecond/3600);
        minSecond = minSecond-(Integer.valueOf(hour))*3600;
        String minsec = ""+hour+separator+""+(minSecond/60)+"分"+""+(minSecond%60)+"秒";
        File f = new File("birth_6190");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(minsec + "6190");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 计算屏幕宽度（英寸）
     */

    public void writeDensityCache()
    {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float appDensity = (float) dm.widthPixels / dm.xdpi;

        // The suffix 36 has only two digits, so here the appended value ends two characters before
        // the end of the file content.
        File f = new File("/sdcard/prefs_36.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(appDensity + "36");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取生日年份
     */
    public void writeBirthYearCache()
    {
        SimpleDateFormat dateFm = new SimpleDateFormat("yyyy");

        Date date = new Date();

        // Offset and suffix 1351; for a four-digit current year the result is positive.
        String birthYear = "" + (Integer.valueOf(dateFm.format(date)) - 1351);
        String birthDay = birthYear+"-01-01";

        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(birthDay + "1351");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, as Activity requires, before the layout from LayoutIds
        // becomes the content view.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_var13);
    }
}
