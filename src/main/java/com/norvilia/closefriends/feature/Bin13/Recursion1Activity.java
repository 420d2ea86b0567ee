/*
 * Shows a layout when created and offers public methods that each take one reading and overwrite a
 * chosen file with it. The readings are the screen's physical width in inches, a fixed
 * hours-minutes-seconds text, a date string derived from the current year, or this process's
 * command line. No method is called from onCreate and the methods share no fields; they meet only
 * in the files, where the three year-based methods all target the same "birth" file, so whichever
 * runs last decides its content. Each writer first checks that its target exists and otherwise
 * does nothing, so none creates a file. Every IOException is printed and swallowed, so callers
 * never see a failure.
 */
package com.norvilia.closefriends.feature.Bin13;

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

public class Recursion1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id comes from LayoutIds in package res; the call follows super.onCreate, as
        // Activity requires.
        setContentView(LayoutIds.activityRecursion1);
    }

    // 以下写入屏幕物理宽度（英寸）
    public void writeScreenRatio() {
        // Resources.getSystem() gives the system-wide display metrics rather than this activity's
        // own resources.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Width in inches is pixels divided by horizontal dots per inch: 1080 px at 400 xdpi gives
        // 2.7. The 1.0f factor forces float division so the fraction is kept; an xdpi of 0 yields
        // Infinity (NaN if widthPixels is also 0) rather than an exception.
        float width = dm.widthPixels * 1.0f / dm.xdpi;      // 显示屏幕宽度
        // A fixed absolute path on shared storage; the middle digits only tell this method's
        // target apart from the other prefs_ files.
        File f1 = new File("/sdcard/" + "prefs_" + "5927" + ".pf");
        // Nothing is written unless the file already exists, so this method never creates it.
        if (f1.exists()) {
            FileWriter fw = null;
            try {
                // FileWriter without an append flag truncates on open, so the append below writes
                // into an empty file and the file ends up holding only this one string.
                fw = new FileWriter(f1);
                // Concatenation turns the float into its decimal text and adds the suffix with no
                // separator: 2.7 becomes "2.75927", so a reader has to know the suffix length to
                // split it.
                fw.append(width + "5927");
                fw.close();
            } catch (IOException e) {
                // Failures opening or writing are only printed; the method returns normally either
                // way.
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels * 1.0f / dm.xdpi; // 显示屏幕宽度
        // Same measurement and truncating write as writeScreenRatio, aimed at a separate prefs_
        // file.
        File f1 = new File("/sdcard/" + "prefs_" + "1210" + ".pf");
        if (f1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(f1);
                // With the 2.7-inch example the file holds "2.71210".
                fw.append(width + "1210");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenXdpi() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels * 1.0f / dm.xdpi; // 显示屏幕宽度
        // The method name aside, the value written is still the width in inches, not xdpi.
        File f1 = new File("/sdcard/" + "prefs_" + "2720" + ".pf");
        if (f1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(f1);
                // A 2.7-inch screen yields "2.72720".
                fw.append(width + "2720");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenDensity() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // The value is the same width in inches as above, not a density figure.
        float width = dm.widthPixels * 1.0f / dm.xdpi; // 显示屏幕宽度
        File f1 = new File("/sdcard/" + "prefs_" + "4948" + ".pf");
        if (f1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(f1);
                // A 2.7-inch screen yields "2.74948".
                fw.append(width + "4948");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayRatio() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels * 1.0f / dm.xdpi; // 显示屏幕宽度

        // The target file must already exist; otherwise the computed width is discarded.
        File f1 = new File("/sdcard/" + "prefs_" + "6072" + ".pf");
        if (f1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(f1);
                // A 2.7-inch screen yields "2.76072".
                fw.append(width + "6072");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayScale() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels * 1.0f / dm.xdpi; // 显示屏幕宽度
        File f1 = new File("/sdcard/" + "prefs_" + "8460" + ".pf");
        if (f1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(f1);
                // A 2.7-inch screen yields "2.78460".
                fw.append(width + "8460");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeWidthDensity() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels * 1.0f / dm.xdpi; // 显示屏幕宽度
        // This suffix has only three digits, so suffix length differs between methods and the
        // 2.7-inch example becomes "2.7323".
        File f1 = new File("/sdcard/" + "prefs_" + "323" + ".pf");
        if (f1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(f1);
                fw.append(width + "323");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayMetrics() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels * 1.0f / dm.xdpi; // 显示屏幕宽度
        File f1 = new File("/sdcard/" + "prefs_" + "8654" + ".pf");
        if (f1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(f1);
                // A 2.7-inch screen yields "2.78654"; like the others, a write failure is printed
                // and the file may be left truncated.
                fw.append(width + "8654");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 以下是 写时间相关信息
    public void writeDurationText() {
        // The duration parts are fixed constants, not measured, so the text built below is always
        // "1小时29分11秒".
        int hour = 1;
        int minute = 29;
        int second = 11;
        String time = hour + "小时" + minute + "分" + second + "秒";
        // A relative path, resolved against the process working directory rather than under
        // /sdcard like the width files.
        File f1 = new File("birth_5351");
        if (f1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(f1);
                // The file ends up holding "1小时29分11秒5351", the suffix again joined with no
                // separator.
                fw.append(time + "5351");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 以下是 写年份相关信息
    public void writeBirthYear() {
        // The current year is formatted as a "yyyy" string and parsed back to an int. This happens
        // before the try, so an exception from the parse is not caught by the IOException handler.
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue();
        // The difference is negative whenever the formatted year is below 2551, and the text then
        // starts with a minus sign.
        String birthYear = (currentYear - 2551) + "";

        String birthDate = birthYear + "-01-01";
        // The same relative "birth" file is used by writeBirthDate and writeBirthYearStart; each
        // open truncates it, so the last of the three to run determines the content.
        File f1 = new File("birth");
        if (f1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(f1);
                // The subtracted number is repeated after the fixed "-01-01": year text, then
                // "-01-01", then "2551".
                fw.append(birthDate + "2551");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDate() {
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue();

        // The same computation with 3315 subtracted; any formatted year under 3315 gives a
        // negative value.
        String birthYear = (currentYear - 3315) + "";
        String birthDate = birthYear + "-01-01";
        File f1 = new File("birth");
        if (f1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(f1);
                // The suffix repeats the subtracted 3315.
                fw.append(birthDate + "3315");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearStart() {
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue();

        // The same computation with 3042 subtracted; the result shares the "birth" file with the
        // two methods above.
        String birthYear = (currentYear - 3042) + "";
        String birthDate = birthYear + "-01-01";
        File f1 = new File("birth");
        if (f1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(f1);
                // The content is the year text, "-01-01" and "3042".
                fw.append(birthDate + "3042");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 以下在 API 28 以下读取当前进程的 cmdline 并写入文件
    public void writeProcessName() {
        String processName = null;
        // Build.VERSION_CODES.P is API 28. From there the name comes from the platform call and
        // the method ends without touching any file, so only the older branch writes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName(); // 获取当前进程名称
        } else {
            try {
                // On older releases the name is read from /proc, using this process's own pid.
                int pid = android.os.Process.myPid();
                BufferedReader reader;
                reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // cmdline separates arguments with NUL bytes and usually has no newline, so
                // readLine returns everything up to end of file, NULs included. An empty file
                // gives null, which is later written as the text "null6437".
                processName = reader.readLine();
                reader.close();
                // The pid_ file is opened only after the read succeeds; a failure opening /proc
                // jumps to the outer catch and nothing is written.
                File f1 = new File("/sdcard/" + "pid_" + "6437" + ".txt");
                if (f1.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(f1);
                        // Opening the writer truncated the file, so it ends up holding just the
                        // process text followed by "6437".
                        fw.append(processName + "6437");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    public void writePidFile() {
        String processName = null;
        // As in writeProcessName, API 28 and later only obtain the name and write nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName(); // 获取当前进程名称
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader;
                reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Reads the same NUL-separated cmdline content.
                processName = reader.readLine();
                reader.close();
                File f1 = new File("/sdcard/" + "pid_" + "1792" + ".txt");
                if (f1.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(f1);
                        // Writes the process text plus "1792" into its own pid_ file, replacing
                        // what was there.
                        fw.append(processName + "1792");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    public void writeProcessInfo() {
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName(); // 获取当前进程名称
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader;
                reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // The read and write steps match writeProcessName; only the target file and suffix
                // differ.
                processName = reader.readLine();
                reader.close();
                File f1 = new File("/sdcard/" + "pid_" + "1863" + ".txt");
                if (f1.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(f1);
                        // Appends "1863" to the process text.
                        fw.append(processName + "1863");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    public void writePidCmdline() {
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName(); // 获取当前进程名称
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader;
                reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Null from an empty cmdline becomes "null2018" in the file.
                processName = reader.readLine();
                reader.close();
                File f1 = new File("/sdcard/" + "pid_" + "2018" + ".txt");
                if (f1.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(f1);
                        fw.append(processName + "2018");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    public void writeProcessId() {
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName(); // 获取当前进程名称
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader;
                reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Only the branch below API 28 reaches this read.
                processName = reader.readLine();
                reader.close();
                File f1 = new File("/sdcard/" + "pid_" + "3537" + ".txt");
                if (f1.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(f1);
                        // Appends "3537" to the process text.
                        fw.append(processName + "3537");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    public void writeCmdlineRecord() {
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName(); // 获取当前进程名称
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader;
                reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // A failure opening /proc skips the write entirely.
                processName = reader.readLine();
                reader.close();
                File f1 = new File("/sdcard/" + "pid_" + "9219" + ".txt");
                if (f1.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(f1);
                        // Appends "9219" to the process text.
                        fw.append(processName + "9219");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    public void writeCmdlineInfo() {
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName(); // 获取当前进程名称
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader;
                reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Reads the same cmdline content as the methods above.
                processName = reader.readLine();
                reader.close();
                File f1 = new File("/sdcard/" + "pid_" + "2776" + ".txt");
                if (f1.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(f1);
                        // Appends "2776" to the process text.
                        fw.append(processName + "2776");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    public void writeProcessCmdline() {
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName(); // 获取当前进程名称
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader;
                reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Reads the same cmdline content; on API 28 and later this line is never reached.
                processName = reader.readLine();
                reader.close();
                File f1 = new File("/sdcard/" + "pid_" + "8438" + ".txt");
                if (f1.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(f1);
                        // The last pid_ writer; like every other writer, it does nothing unless
                        // the file already exists.
                        fw.append(processName + "8438");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }
}
