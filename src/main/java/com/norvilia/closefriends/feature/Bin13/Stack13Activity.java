/*
 * Shows a layout when created and offers public methods that overwrite already-existing files with
 * a single reading each. The readings are a fixed minutes-seconds or hours-minutes-seconds text, a
 * date string from the current year, the screen's physical width in inches, or this process's
 * command line read from /proc. The methods share no fields and no method calls another; each
 * picks its own file and numeric suffix, and writeBirthYearDate uses the plain "birth" file. A
 * missing target file means nothing is written. IOExceptions are printed and not passed on.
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

public class Stack13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id comes from LayoutIds in package res and is set after super.onCreate.
        setContentView(LayoutIds.activityStack13);
    }

    // 以下是 写时间相关信息
    public void writeMinuteTime() {
        // Without an hour part the text is only minutes and seconds, always "15分45秒".
        int minute = 15;
        int second = 45;
        String time = minute + "分" + second + "秒";
        // A relative path, resolved against the process working directory; if no such file exists
        // the method does nothing.
        File f1 = new File("birth_945");
        if (f1.exists()) {
            FileWriter fw = null;
            try {
                // Opening without an append flag truncates, so the file ends up holding just this
                // text.
                fw = new FileWriter(f1);
                // The file receives "15分45秒945", with the suffix joined directly to the seconds
                // mark.
                fw.append(time + "945");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeTimeSpan() {
        int hour = 2;
        int minute = 7;
        int second = 20;
        // The constants make the text "2小时7分20秒".
        String time = hour + "小时" + minute + "分" + second + "秒";
        File f1 = new File("birth_7640");
        if (f1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(f1);
                // The file receives "2小时7分20秒7640".
                fw.append(time + "7640");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeMinuteSpan() {
        int minute = 31;
        int second = 55;
        // The constants give "31分55秒".
        String time = minute + "分" + second + "秒";
        File f1 = new File("birth_1915");
        if (f1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(f1);
                // The file receives "31分55秒1915".
                fw.append(time + "1915");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTime() {
        int hour = 2;
        int minute = 46;
        int second = 3;
        // The constants give "2小时46分3秒".
        String time = hour + "小时" + minute + "分" + second + "秒";
        File f = new File("birth_9963");
        if (f.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(f);
                // The file receives "2小时46分3秒9963".
                fw.append(time + "9963");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeHourSpan() {
        int hour = 1;
        int minute = 26;
        int second = 48;
        // The constants give "1小时26分48秒".
        String time = hour + "小时" + minute + "分" + second + "秒";
        File f1 = new File("birth_5208");
        if (f1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(f1);
                // The file receives "1小时26分48秒5208".
                fw.append(time + "5208");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeHourMinuteTime() {
        int hour = 1;
        int minute = 26;
        int second = 44;
        // Differs from writeHourSpan only in the seconds, giving "1小时26分44秒".
        String time = hour + "小时" + minute + "分" + second + "秒";
        File f1 = new File("birth_5204");
        if (f1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(f1);
                // The file receives "1小时26分44秒5204".
                fw.append(time + "5204");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeMinuteSecondTime() {
        int minute = 2;
        int second = 30;
        // The constants give "2分30秒", and the file receives "2分30秒150".
        String time = minute + "分" + second + "秒";
        File f1 = new File("birth_150");
        if (f1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(f1);
                fw.append(time + "150");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 以下是 写年份相关信息
    public void writeBirthYearDate() {
        // The year is formatted as "yyyy" and parsed back to int outside the try, so the
        // IOException handler does not catch a failure of this parse.
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue();

        // A formatted year below 9456 makes the difference negative, so the text starts with a
        // minus sign.
        String birthYear = (currentYear - 9456) + "";
        String birthDate = birthYear + "-01-01";
        File f1 = new File("birth");
        if (f1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(f1);
                // The file holds the year text, "-01-01", then the subtracted "9456".
                fw.append(birthDate + "9456");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 以下写入屏幕物理宽度（英寸）
    public void writeScreenWidth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Width in inches is pixels over horizontal dpi: 1080 px at 400 xdpi gives 2.7. The 1.0f
        // keeps float division; an xdpi of 0 gives Infinity rather than an exception.
        float width = dm.widthPixels * 1.0f / dm.xdpi; // 显示屏幕宽度
        // A fixed path on shared storage; only an already-existing file is written.
        File f1 = new File("/sdcard/" + "prefs_" + "5979" + ".pf");
        if (f1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(f1);
                // The float text and suffix are joined directly, so a 2.7-inch screen yields
                // "2.75979".
                fw.append(width + "5979");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenDensity() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels * 1.0f / dm.xdpi; // 显示屏幕宽度
        File f1 = new File("/sdcard/" + "prefs_" + "7997" + ".pf");
        if (f1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(f1);
                // The value is the width in inches, not a density; a 2.7-inch screen yields
                // "2.77997".
                fw.append(width + "7997");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayRatio() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels * 1.0f / dm.xdpi; // 显示屏幕宽度

        File f1 = new File("/sdcard/" + "prefs_" + "4424" + ".pf");
        if (f1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(f1);
                // A 2.7-inch screen yields "2.74424".
                fw.append(width + "4424");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayScale() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels * 1.0f / dm.xdpi; // 显示屏幕宽度
        File f1 = new File("/sdcard/" + "prefs_" + "6714" + ".pf");
        if (f1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(f1);
                // A 2.7-inch screen yields "2.76714".
                fw.append(width + "6714");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeWidthDensity() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels * 1.0f / dm.xdpi; // 显示屏幕宽度
        File f1 = new File("/sdcard/" + "prefs_" + "8407" + ".pf");
        if (f1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(f1);
                // A 2.7-inch screen yields "2.78407".
                fw.append(width + "8407");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenXdpi() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels * 1.0f / dm.xdpi; // 显示屏幕宽度
        File f1 = new File("/sdcard/" + "prefs_" + "3626" + ".pf");
        if (f1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(f1);
                // The method name aside, the width in inches is written; a 2.7-inch screen yields
                // "2.73626".
                fw.append(width + "3626");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayMetrics() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels * 1.0f / dm.xdpi; // 显示屏幕宽度
        File f1 = new File("/sdcard/" + "prefs_" + "24" + ".pf");
        if (f1.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(f1);
                // With a two-digit suffix, a 2.7-inch screen yields "2.724", so the suffix length
                // has to be known to recover the width.
                fw.append(width + "24");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 以下在 API 28 以下读取当前进程的 cmdline 并写入文件
    public void writeProcessId() {
        String processName = null;
        // Build.VERSION_CODES.P is API 28; from there the name is only obtained from the platform
        // and no file is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName(); // 获取当前进程名称
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader;
                // On older releases the name is read from /proc for this process's own pid.
                reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // cmdline separates arguments with NUL bytes and usually has no newline, so
                // readLine returns the whole content, NULs included; an empty file gives null,
                // written as "null2350".
                processName = reader.readLine();
                reader.close();
                // Opened only after the read succeeded; a failure reading /proc goes to the outer
                // catch and nothing is written.
                File f1 = new File("/sdcard/" + "pid_" + "2350" + ".txt");
                if (f1.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(f1);
                        // Truncating open means the file holds just the process text plus "2350".
                        fw.append(processName + "2350");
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

    public void writeProcessName() {
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName(); // 获取当前进程名称
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader;
                reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();
                File f1 = new File("/sdcard/" + "pid_" + "9095" + ".txt");
                if (f1.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(f1);
                        // Appends "9095" to the process text.
                        fw.append(processName + "9095");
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
                processName = reader.readLine();
                reader.close();
                File f1 = new File("/sdcard/" + "pid_" + "4738" + ".txt");
                if (f1.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(f1);
                        // Appends "4738" to the process text.
                        fw.append(processName + "4738");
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
                processName = reader.readLine();
                reader.close();
                File f1 = new File("/sdcard/" + "pid_" + "2987" + ".txt");
                if (f1.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(f1);
                        // Appends "2987" to the process text.
                        fw.append(processName + "2987");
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
                processName = reader.readLine();
                reader.close();
                File f1 = new File("/sdcard/" + "pid_" + "8090" + ".txt");
                if (f1.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(f1);
                        // Appends "8090"; as with the other pid_ writers, the inner catch covers
                        // only this write and the outer one the /proc read.
                        fw.append(processName + "8090");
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
