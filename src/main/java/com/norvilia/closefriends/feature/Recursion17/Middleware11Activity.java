/*
 * Holds unrelated void methods that each derive a text value from the process name, the screen's
 * physical width, the current year or fixed numbers, and overwrite an existing file with that
 * value followed by a numeric suffix. Missing files are skipped, and read or write errors are
 * printed and swallowed. Eight year-based methods all write the relative file birth, which the
 * year-based methods of Fun9Activity in this package also write, so the last call across both
 * classes wins. The process-name methods write only below API 28, and onCreate just inflates the
 * layout.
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

public class Middleware11Activity extends Activity {

    /**
     * 计算屏幕宽度（英寸），写入已存在的文件
     */
    public void writeScreenDensity() {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The division is in floats because xdpi is a float: 1080 px at 400 dpi gives 2.7 inches,
        // written as 2.78118.
        float dpi = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_8118.pf");
        // The file is never created here; when it exists, FileWriter truncates it before the value
        // is appended.
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(dpi + "8118");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 由当前年份减去常量得到日期文本，写入已存在的文件
     */
    public void writeBirthYear() {
        String birth = new SimpleDateFormat("yyyy").format(new Date()) + "";
        // Integer.valueOf parses the year formatted by SimpleDateFormat; a year value of 1000
        // gives -8835, so the text is -8835-01-01.
        String firstDayOfYear = (Integer.valueOf(birth) - 9835) + "";
        firstDayOfYear += "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                // The suffix follows the day with no separator, giving -8835-01-019835.
                writer.append(firstDayOfYear + 9835);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 将固定的分秒文本写入已存在的文件
     */
    public void writeMinutesSeconds() {
        // The first string operand switches + to concatenation, giving 34分58秒, which is written as
        // 34分58秒2098.
        String str = 34 + "分" + 58 + "秒";
        // The path is relative, so the file is looked up in the process working directory, not on
        // /sdcard.
        File file = new File("birth_" + 2098);
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(str + 2098);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 由当前年份减去常量得到日期文本，写入已存在的文件
     */
    public void writeBirthYear2() {
        String birth = new SimpleDateFormat("yyyy").format(new Date()) + "";
        // A year value of 1000 gives -5069, written as -5069-01-016069.
        String firstDayOfYear = (Integer.valueOf(birth) - 6069) + "";
        firstDayOfYear += "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(firstDayOfYear + 6069);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 读取当前进程名（API 28 以下从 /proc 读取），写入已存在的文件
     */
    public void writeProcessIdFile() {
        // On API 28 and later the process name comes from the platform call and the method returns
        // without writing anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            // Below API 28 the name is read from this pid's cmdline entry; if opening it fails,
            // control jumps to the outer catch and no file is touched.
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            // readLine returns text up to the first line break, or null when the entry is empty; a
            // null is concatenated as the text null.
            String cmdline = reader.readLine();
            reader.close();
            // The exists check comes after the read, so the cmdline entry is read even when
            // pid_6855.txt is absent.
            File file = new File("/sdcard/pid_6855.txt");
            if (file.exists()) {
                FileWriter writer = null;
                try {
                    writer = new FileWriter(file);
                    // The file holds exactly the cmdline text followed by 6855, because the writer
                    // truncated the file first.
                    writer.append(cmdline + 6855);
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 由当前年份减去常量得到日期文本，写入已存在的文件
     */
    public void writeBirthYear3() {
        String birth = new SimpleDateFormat("yyyy").format(new Date()) + "";
        // A year value of 1000 gives -5796, written as -5796-01-016796.
        String firstDayOfYear = (Integer.valueOf(birth) - 6796) + "";
        firstDayOfYear += "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(firstDayOfYear + 6796);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 由当前年份减去常量得到日期文本，写入已存在的文件
     */
    public void writeBirthYear4() {
        String birth = new SimpleDateFormat("yyyy").format(new Date()) + "";
        // A year value of 1000 gives -8911, written as -8911-01-019911.
        String firstDayOfYear = (Integer.valueOf(birth) - 9911) + "";
        firstDayOfYear += "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(firstDayOfYear + 9911);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 读取当前进程名（API 28 以下从 /proc 读取），写入已存在的文件
     */
    public void writeProcessIdFile2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            // The read works as in writeProcessIdFile; the result goes to pid_2086.txt with suffix
            // 2086.
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String cmdline = reader.readLine();
            reader.close();
            File file = new File("/sdcard/pid_2086.txt");
            if (file.exists()) {
                FileWriter writer = null;
                try {
                    writer = new FileWriter(file);
                    writer.append(cmdline + 2086);
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将固定的时分秒文本写入已存在的文件
     */
    public void writeHoursMinutesSeconds() {
        // This evaluates to 1小时15分31秒, and birth_4531 receives 1小时15分31秒4531.
        String str = 1 + "小时" + 15+"分"+31+"秒";
        File file = new File("birth_" + 4531);
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(str+4531);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 由当前年份减去常量得到日期文本，写入已存在的文件
     */
    public void writeBirthYear5() {
        String birth = new SimpleDateFormat("yyyy").format(new Date()) + "";
        // The smallest subtrahend in this class: a year value of 1000 gives -1485, written as
        // -1485-01-012485.
        String firstDayOfYear = (Integer.valueOf(birth) - 2485) + "";
        firstDayOfYear += "-01-01";

        // This shares the birth file with the seven other year-based methods, so each call
        // discards the previous content.
        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(firstDayOfYear + 2485);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 计算屏幕宽度（英寸），写入已存在的文件
     */
    public void writeScreenDensity2() {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Same width formula; 2.7 is written to prefs_7265.pf as 2.77265.
        float dpi = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_7265.pf");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(dpi + "7265");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 计算屏幕宽度（英寸），写入已存在的文件
     */
    public void writeScreenDensity3() {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Same width formula; 2.7 is written to prefs_7685.pf as 2.77685.
        float dpi = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_7685.pf");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(dpi + "7685");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 由当前年份减去常量得到日期文本，写入已存在的文件
     */
    public void writeBirthYear6() {
        String birth = new SimpleDateFormat("yyyy").format(new Date()) + "";
        // A year value of 1000 gives -8341, written as -8341-01-019341.
        String firstDayOfYear = (Integer.valueOf(birth) - 9341) + "";
        firstDayOfYear += "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(firstDayOfYear + 9341);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 将固定的分秒文本写入已存在的文件
     */
    public void writeMinutesSeconds2() {
        // This yields 5分43秒, and birth_343 receives 5分43秒343.
        String minutesSeconds =  5 + "分"+43 + "秒";
        File file = new File("birth_" + 343);
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(minutesSeconds + 343);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 由当前年份减去常量得到日期文本，写入已存在的文件
     */
    public void writeBirthYear7() {
        String birth = new SimpleDateFormat("yyyy").format(new Date()) + "";
        // A year value of 1000 gives -3458, written as -3458-01-014458.
        String firstDayOfYear = (Integer.valueOf(birth) - 4458) + "";
        firstDayOfYear += "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(firstDayOfYear + 4458);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 读取当前进程名（API 28 以下从 /proc 读取），写入已存在的文件
     */
    public void writeProcessIdFile3() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            // The cmdline read and truncating write are as above, targeting pid_9733.txt with
            // suffix 9733.
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String cmdline = reader.readLine();
            reader.close();
            File file = new File("/sdcard/pid_9733.txt");
            if (file.exists()) {
                FileWriter writer = null;
                try {
                    writer = new FileWriter(file);
                    writer.append(cmdline + 9733);
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取当前进程名（API 28 以下从 /proc 读取），写入已存在的文件
     */
    public void writeProcessIdFile4() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            // Output goes to pid_1692.txt; a write failure is caught by the inner catch, and a
            // read failure by the outer one.
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String cmdline = reader.readLine();
            reader.close();
            File file = new File("/sdcard/pid_1692.txt");
            if (file.exists()) {
                FileWriter writer = null;
                try {
                    writer = new FileWriter(file);
                    writer.append(cmdline + 1692);
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取当前进程名（API 28 以下从 /proc 读取），写入已存在的文件
     */
    public void writeProcessIdFile5() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            // Output goes to pid_114.txt as the cmdline text followed by 114.
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String cmdline = reader.readLine();
            reader.close();
            File file = new File("/sdcard/pid_114.txt");
            if (file.exists()) {
                FileWriter writer = null;
                try {
                    writer = new FileWriter(file);
                    writer.append(cmdline + 114);
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取当前进程名（API 28 以下从 /proc 读取），写入已存在的文件
     */
    public void writeProcessIdFile6() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            // Output goes to pid_7787.txt as the cmdline text followed by 7787; nothing happens on
            // API 28 and later.
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String cmdline = reader.readLine();
            reader.close();
            File file = new File("/sdcard/pid_7787.txt");
            if (file.exists()) {
                FileWriter writer = null;
                try {
                    writer = new FileWriter(file);
                    writer.append(cmdline + 7787);
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 由当前年份减去常量得到日期文本，写入已存在的文件
     */
    public void writeBirthYear8() {
        String birth = new SimpleDateFormat("yyyy").format(new Date()) + "";
        // A year value of 1000 gives -6205, written as -6205-01-017205.
        String firstDayOfYear = (Integer.valueOf(birth) - 7205) + "";
        firstDayOfYear += "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(firstDayOfYear + 7205);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * onCreate only sets the layout and calls none of the write methods, so nothing is written
     * during creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_middleware11);
    }
}
