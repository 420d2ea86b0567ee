/*
 * Shows its layout on creation, and has public methods that each compute one value and write it,
 * plus a fixed numeric suffix, into a file only if that file already exists. The values are the
 * pre-Android-P process command line from /proc, the screen width in inches from the system
 * display metrics, a year string fixed to -01-01, and a fixed seconds count shown in Chinese hour,
 * minute and second units. No method shares state with another or depends on call order. All I/O
 * errors are caught and printed, and the birth-year methods all target one shared relative file.
 */
package com.norvilia.closefriends.feature.Hostname9;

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
 * The write methods are not called anywhere in this class; onCreate only sets the layout.
 */
public class Alg14Activity extends Activity {
    /**
     * 获取生日年份
     */
    public void writeBirthYear()
    {
        // With the yyyy pattern, the current date is formatted in the default time zone, and
        // Integer.valueOf turns that year string back into an int.
        SimpleDateFormat dateFm = new SimpleDateFormat("yyyy");

        Date date = new Date();

        // Subtracting 7069 from a four-digit year gives a negative number, and its minus sign
        // stays in the string.
        String birthYear = "" + (Integer.valueOf(dateFm.format(date)) - 7069);
        String birthDay = birthYear+"-01-01";

        // The relative path birth resolves against the working directory. All birth-year methods
        // here write to it, and each call truncates it, so only the latest value remains.
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(birthDay + "7069");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 读取/proc/pid/cmdline获得进程名
     */

    public void writeProcessName()
    {
        // From API 28 the name is read through Application.getProcessName and nothing is written.
        // The file write happens only on earlier releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();

                // Using this process's own pid selects its cmdline entry; for example, pid 1234
                // gives /proc/1234/cmdline.
                String filename = "/proc/" + pid + "/cmdline";

                BufferedReader reader = new BufferedReader(new FileReader(filename));

                // readLine yields null on an empty file, which the concatenation below would turn
                // into the text null.
                String cmdName = reader.readLine();
                reader.close();

                // The write happens only if pid_2769.txt already exists; the method never creates
                // it.
                File f = new File("/sdcard/pid_2769.txt");
                if (f.exists()) {
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(cmdName + "2769");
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
    public void writeBirthYearCache()
    {
        SimpleDateFormat dateFm = new SimpleDateFormat("yyyy");

        Date date = new Date();

        // Offset and suffix 9902, with the same shared birth file.
        String birthYear = "" + (Integer.valueOf(dateFm.format(date)) - 9902);
        String birthDay = birthYear+"-01-01";

        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(birthDay + "9902");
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
        // The metrics come from the system-level Resources rather than the activity's own.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Width in pixels divided by horizontal dpi gives inches; for example, 720 px / 320 dpi =
        // 2.25. The float cast keeps the fraction.
        float appDensity = (float) dm.widthPixels / dm.xdpi;

        File f = new File("/sdcard/prefs_5531.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                // The float and the suffix are joined with no separator, so 2.25 becomes 2.255531.
                fw.append(appDensity + "5531");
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
        SimpleDateFormat dateFm = new SimpleDateFormat("yyyy");

        Date date = new Date();

        // Offset and suffix 6752; for a four-digit year the result is negative.
        String birthYear = "" + (Integer.valueOf(dateFm.format(date)) - 6752);
        String birthDay = birthYear+"-01-01";

        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(birthDay + "6752");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 将秒数格式化为“小时分秒”
     */
    public void writeDurationCache()
    {
        // The seconds count is fixed at 5205. 5205 / 3600 = 1 hour, and the hour string is parsed
        // back to subtract 3600, which leaves 1605 seconds.
        int minSecond = 5205;
        String separator = "小时";
        String hour = ""+(minSecond/3600);
        minSecond = minSecond-(Integer.valueOf(hour))*3600;
        // 1605 / 60 = 26 and 1605 % 60 = 45, giving 1小时26分45秒, with no zero-padding of the fields.
        String minsec = ""+hour+separator+""+(minSecond/60)+"分"+""+(minSecond%60)+"秒";
        // The target is the relative file birth_5205, separate from the shared birth file.
        File f = new File("birth_5205");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(minsec + "5205");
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
        // Width-in-inches write to prefs_6821.pf only if that file exists.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float appDensity = (float) dm.widthPixels / dm.xdpi;

        File f = new File("/sdcard/prefs_6821.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(appDensity + "6821");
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

        // Same calculation as the other density methods; the target is prefs_4692.pf.
        File f = new File("/sdcard/prefs_4692.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(appDensity + "4692");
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
        SimpleDateFormat dateFm = new SimpleDateFormat("yyyy");

        Date date = new Date();

        String birthYear = "" + (Integer.valueOf(dateFm.format(date)) - 7889);
        String birthDay = birthYear+"-01-01";

        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(birthDay + "7889");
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
        SimpleDateFormat dateFm = new SimpleDateFormat("yyyy");

        Date date = new Date();

        // The offset 513 is small enough that a four-digit year gives a positive result, and the
        // suffix has three digits.
        String birthYear = "" + (Integer.valueOf(dateFm.format(date)) - 513);
        String birthDay = birthYear+"-01-01";

        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(birthDay + "513");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 计算屏幕宽度（英寸）
     */

    public void writeDensityExport()
    {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float appDensity = (float) dm.widthPixels / dm.xdpi;

        // Width-in-inches write to prefs_5893.pf with suffix 5893.
        File f = new File("/sdcard/prefs_5893.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(appDensity + "5893");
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
        SimpleDateFormat dateFm = new SimpleDateFormat("yyyy");

        Date date = new Date();

        // Subtracting 1885 leaves a positive value for current years after 1885.
        String birthYear = "" + (Integer.valueOf(dateFm.format(date)) - 1885);
        String birthDay = birthYear+"-01-01";

        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(birthDay + "1885");
                fw.close();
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

        // Offset and suffix 8676 on the shared birth file; the result is negative for four-digit
        // years.
        String birthYear = "" + (Integer.valueOf(dateFm.format(date)) - 8676);
        String birthDay = birthYear+"-01-01";

        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(birthDay + "8676");
                fw.close();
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
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float appDensity = (float) dm.widthPixels / dm.xdpi;

        // The three-digit suffix 895 shifts where the value ends in the written text, compared
        // with the four-digit variants.
        File f = new File("/sdcard/prefs_895.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(appDensity + "895");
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
        // Same pre-P /proc read as writeProcessName; it writes to pid_4102.txt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();

                String filename = "/proc/" + pid + "/cmdline";

                BufferedReader reader = new BufferedReader(new FileReader(filename));

                String cmdName = reader.readLine();
                reader.close();

                File f = new File("/sdcard/pid_4102.txt");
                if (f.exists()) {
                    try {
                        FileWriter fw = new FileWriter(f);
                        // The file is truncated on open, so it ends up holding just the command
                        // line and the suffix.
                        fw.append(cmdName + "4102");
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
     * 将秒数格式化为“分秒”
     */
    public void writeDuration()
    {
        // 3061 / 60 = 51 minutes and 3061 % 60 = 1 second, so minsec is 51分1秒, with no padding on
        // the seconds.
        int minSecond = 3061;
        String separator = "分";
        String minsec = ""+(minSecond/60)+separator+""+(minSecond%60)+"秒";
        // Writes to its own relative file, birth_3061, only if that file already exists.
        File f = new File("birth_3061");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(minsec + "3061");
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
        // Pre-P /proc read that writes to pid_7017.txt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();

                String filename = "/proc/" + pid + "/cmdline";

                BufferedReader reader = new BufferedReader(new FileReader(filename));

                String cmdName = reader.readLine();
                reader.close();

                File f = new File("/sdcard/pid_7017.txt");
                if (f.exists()) {
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(cmdName + "7017");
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
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float appDensity = (float) dm.widthPixels / dm.xdpi;

        // Width-in-inches write to prefs_1169.pf with suffix 1169.
        File f = new File("/sdcard/prefs_1169.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(appDensity + "1169");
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

        // Width-in-inches write to prefs_7070.pf with suffix 7070.
        File f = new File("/sdcard/prefs_7070.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(appDensity + "7070");
                fw.close();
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
        // 6568 / 3600 = 1 hour, which leaves 6568 − 3600 = 2968 seconds.
        int minSecond = 6568;
        String separator = "小时";
        String hour = ""+(minSecond/3600);
        minSecond = minSecond-(Integer.valueOf(hour))*3600;
        // 2968 / 60 = 49 and 2968 % 60 = 28, so minsec is 1小时49分28秒.
        String minsec = ""+hour+separator+""+(minSecond/60)+"分"+""+(minSecond%60)+"秒";
        File f = new File("birth_6568");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(minsec + "6568");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before the content view is set from LayoutIds.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_alg14);
    }
}
