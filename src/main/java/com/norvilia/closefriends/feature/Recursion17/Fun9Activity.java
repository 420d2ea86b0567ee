/*
 * Holds a set of independent methods that each build a short text value from the process name, the
 * screen's physical width, the current year or fixed numbers, and overwrite a file with it only
 * when that file already exists; onCreate only sets the layout. No method calls another and none
 * returns a value, so the only state they share is the files themselves. All the year-based
 * methods target the same relative path birth, so whichever runs last decides its content. Each
 * write replaces old content because FileWriter is opened without append mode, and every
 * IOException is printed and swallowed, so callers get no sign of failure.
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

public class Fun9Activity extends Activity {

    /**
     * 读取当前进程名（API 28 以下从 /proc 读取），写入已存在的文件
     */
    public void writeProcessIdFile() {
        // From API 28 on, the name comes from the platform call and the method returns at once, so
        // no file is read or written on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            // Below API 28 the name is read from the kernel's per-process cmdline entry for this
            // pid; if that entry cannot be opened, the outer catch prints the error and nothing is
            // written.
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            // readLine yields the text up to the first line break, or null for an empty entry; a
            // null still concatenates below, giving text such as null7295.
            String cmdline = reader.readLine();
            reader.close();
            File file = new File("/sdcard/pid_7295.txt");
            // The exists check means the method never creates the file; a missing target is
            // skipped silently.
            if (file.exists()) {
                FileWriter writer = null;
                try {
                    // Opening without the append flag truncates the file, so append then writes
                    // into an empty file and the result is exactly cmdline followed by 7295.
                    writer = new FileWriter(file);
                    writer.append(cmdline + 7295);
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
     * 计算屏幕宽度（英寸），写入已存在的文件
     */
    public void writeScreenDensity() {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so this is float division giving the physical
        // width in inches, e.g. 1080 px at 400 dpi gives 2.7.
        float dpi = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_3996.pf");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                // The float's text is followed directly by the suffix: with 2.7 the file holds
                // 2.73996, so a reader must know the suffix length to split the number back out.
                writer.append(dpi + "3996");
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
        // Concatenation turns into text at the first string operand, giving 39分16秒; the file then
        // receives 39分16秒2356.
        String seconds = 39 + "分" + 16 + "秒";
        // This is a relative path, resolved against the process working directory rather than
        // external storage like the /sdcard targets.
        File file = new File("birth_" + 2356);
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(seconds + 2356);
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
        String formatPrefix = new SimpleDateFormat("yyyy").format(new Date()) + "";
        // Integer.valueOf parses the year text; subtracting 6284 gives a negative number for any
        // four-digit year below 6284, so the text starts with a minus sign, e.g. a year value of
        // 1000 gives -5284-01-01.
        String firstDayOfYear = (Integer.valueOf(formatPrefix) - 6284) + "";
        firstDayOfYear += "-01-01";

        // This is the same relative file birth that the other year-based methods here use, so each
        // call replaces what the previous one wrote.
        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                // The suffix follows the day with no separator, so -5284-01-01 is written as
                // -5284-01-016284.
                writer.append(firstDayOfYear + 6284);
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
        // The width is computed as in writeScreenDensity; only the target and suffix differ, so
        // 2.7 is written as 2.79588.
        float dpi = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_9588.pf");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(dpi + "9588");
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
        String formatPrefix = new SimpleDateFormat("yyyy").format(new Date()) + "";
        // With a year value of 1000 this gives -4331, and the file receives -4331-01-015331.
        String firstDayOfYear = (Integer.valueOf(formatPrefix) - 5331) + "";
        firstDayOfYear += "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(firstDayOfYear + 5331);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 将固定的时分秒文本写入已存在的文件
     */
    public void writeHoursMinutesSeconds() {
        // Evaluated left to right, this is 2小时7分40秒, and the written text is 2小时7分40秒7660.
        String time = 2 + "小时" + 7 + "分" + 40 + "秒";
        File file = new File("birth_" + 7660);
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(time + 7660);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 将固定的时分秒文本写入已存在的文件
     */
    public void writeHoursMinutesSeconds2() {

        // This yields 1小时41分25秒, and birth_6085 then receives 1小时41分25秒6085.
        String str = 1 + "小时" + 41+"分"+25+"秒";
        File file = new File("birth_" + 6085);
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(str+6085);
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
        // 2.7 inches here becomes 2.74401 in prefs_4401.pf.
        float dpi = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_4401.pf");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(dpi + "4401");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 由当前年份减去常量得到日期文本，写入已存在的文件
     */
    public void writeBirthYear3() {
        String birth = new SimpleDateFormat("yyyy").format(new Date()) + "";
        // A year value of 1000 gives -6558, written as -6558-01-017558.
        String firstDayOfYear = (Integer.valueOf(birth) - 7558) + "";
        firstDayOfYear += "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(firstDayOfYear + 7558);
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
            // The cmdline entry is read before the exists check, so it is opened even when
            // pid_6530.txt is absent and nothing will be written.
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String cmdline = reader.readLine();
            reader.close();
            File file = new File("/sdcard/pid_6530.txt");
            if (file.exists()) {
                FileWriter writer = null;
                try {
                    writer = new FileWriter(file);
                    writer.append(cmdline + 6530);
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
    public void writeProcessIdFile3() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            // The path is the same as in writeProcessIdFile, except that the result goes to
            // pid_4114.txt with suffix 4114; a read failure still skips the write.
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String cmdline = reader.readLine();
            reader.close();
            File file = new File("/sdcard/pid_4114.txt");
            if (file.exists()) {
                FileWriter writer = null;
                try {
                    writer = new FileWriter(file);
                    writer.append(cmdline + 4114);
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
            // The process-name read and truncating write are as above, targeting pid_4896.txt; on
            // API 28 and later this line is never reached.
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String cmdline = reader.readLine();
            reader.close();
            File file = new File("/sdcard/pid_4896.txt");
            if (file.exists()) {
                FileWriter writer = null;
                try {
                    writer = new FileWriter(file);
                    writer.append(cmdline + 4896);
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
    public void writeBirthYear4() {
        String birth = new SimpleDateFormat("yyyy").format(new Date()) + "";
        // A year value of 1000 gives -681, so the file receives -681-01-011681.
        String firstDayOfYear = (Integer.valueOf(birth) - 1681) + "";
        firstDayOfYear += "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(firstDayOfYear + 1681);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 计算屏幕宽度（英寸），写入已存在的文件
     */
    public void writeScreenDensity4() {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The width text gets suffix 3027, e.g. 2.73027.
        float dpi = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_3027.pf");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(dpi + "3027");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 将固定的秒数文本写入已存在的文件
     */
    public void writeSeconds() {
        // Both the file name and the suffix use 11, so birth_11 receives 11秒11.
        String seconds = 11 + "秒";
        File file = new File("birth_" + 11);
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(seconds + 11);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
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
            // Output goes to pid_600.txt as the cmdline text followed by 600.
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String cmdline = reader.readLine();
            reader.close();
            File file = new File("/sdcard/pid_600.txt");
            if (file.exists()) {
                FileWriter writer = null;
                try {
                    writer = new FileWriter(file);
                    writer.append(cmdline + 600);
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
    public void writeHoursMinutesSeconds3() {
        // This builds 2小时27分59秒, written as 2小时27分59秒8879.
        String str = 2 + "小时" + 27+"分"+59+"秒";
        File file = new File("birth_" + 8879);
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(str+8879);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 将固定的时分秒文本写入已存在的文件
     */
    public void writeHoursMinutesSeconds4() {
        // This builds 1小时32分54秒, written as 1小时32分54秒5574.
        String str = 1 + "小时" + 32+"分"+54+"秒";
        File file = new File("birth_" + 5574);
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(str+5574);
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
        // This builds 36分15秒, and birth_2175 receives 36分15秒2175.
        String minutesSeconds =  36 + "分"+15 + "秒";
        File file = new File("birth_" + 2175);
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(minutesSeconds + 2175);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * onCreate only sets the layout and calls none of the write methods, so files change only when
     * other code invokes them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_fun9);
    }
}
