/*
 * An Activity that only sets its layout in onCreate. The other public methods each derive one
 * string and overwrite a fixed file with it, but only if that file already exists. The values come
 * from the screen width in inches, the process command line read from /proc on releases before
 * Android P, today's year minus a fixed offset, and constant hour/minute/second figures. There are
 * no fields, so calls are independent and order-free. The only shared state is the relative file
 * birth, which every year method rewrites. IOExceptions are printed and not rethrown.
 */
package com.norvilia.closefriends.feature.Polymorphism10;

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
 * Keeps no state between calls. Each method reads the clock, display metrics or /proc at the
 * moment it runs.
 */
public class New9Activity extends Activity {
    public void writeDisplayRatioMarker2352() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = (float) dm.widthPixels / dm.xdpi;
        // The write happens only if this file on shared storage already exists; no file is
        // created.
        File file = new File("/sdcard/prefs_2352.pf");
        if (file.exists()) {
            try {
                // Opening without an append flag truncates the file, so only this string remains
                // afterward.
                FileWriter out = new FileWriter(file);
                out.append(ratio + "2352");
                out.close();
            } catch (IOException e) {
                // The error is printed and the method returns normally, so the caller sees no
                // failure.
                e.printStackTrace();
            }
        }
    }

    public void writeProcessCmdlineMarker6256() {
        // On Android P and later the name is taken from Application.getProcessName, and no file is
        // written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The path is built from the current pid, so it always reads this process's own
                // command line.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // The command line has no trailing line break, so readLine returns its whole
                // content, including NUL separators. An empty file yields null, which becomes the
                // text null in the output.
                String processName = processNameReader.readLine();
                processNameReader.close();
                // The file name embeds the same digits that are appended to the process name.
                File file = new File("/sdcard/pid_6256.txt");
                if (file.exists()) {
                    try {
                        FileWriter out = new FileWriter(file);
                        out.append(processName + "6256");
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // This is reached when /proc cannot be opened or read, and the marker file is then
                // left as it was.
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayRatioMarker6244() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = (float) dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_6244.pf");
        if (file.exists()) {
            try {
                FileWriter out = new FileWriter(file);
                out.append(ratio + "6244");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeMinutesSecondsMarker2144() {
        String year = String.valueOf(35) + "分" + String.valueOf(44) + "秒";
        String text = year + "2144";
        // The relative name is resolved against the working directory and is separate from the
        // shared birth file.
        File file = new File("birth_2144");
        if (file.exists()) {
            try {
                FileWriter out = new FileWriter(file);
                out.append(text);
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearOffset9803() {
        // Parses the yyyy-formatted year of today and subtracts the offset.
        String year = String.valueOf(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 9803);
        // For 2024 minus 9803 the year is -7779, so the file receives -7779-01-019803.
        String text = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter out = new FileWriter(file);
                // The offset digits are appended to the date-like text, so the year and offset
                // both appear in the written line.
                out.append(text + "9803");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayRatioMarker6729() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = (float) dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_6729.pf");
        if (file.exists()) {
            try {
                FileWriter out = new FileWriter(file);
                out.append(ratio + "6729");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeHoursMinutesSecondsMarker6250() {
        // Only constants are used: 1, 44 and 10 joined with the hour, minute and second unit
        // characters, then 6250.
        String year = String.valueOf(1) + "小时" + String.valueOf(44) + "分" + String.valueOf(10) + "秒";
        String text = year + "6250";
        File file = new File("birth_6250");
        if (file.exists()) {
            try {
                FileWriter out = new FileWriter(file);
                out.append(text);
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearOffset700() {
        // For 2024 minus 700 the year is 1324, giving 1324-01-01700.
        String year = String.valueOf(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 700);
        String text = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter out = new FileWriter(file);
                out.append(text + "700");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout from LayoutIds and nothing more; the write methods run only when called.
        setContentView(LayoutIds.new9Activity);
    }

    public void writeBirthYearOffset8127() {
        // For 2024 minus 8127 the year is -6103, giving -6103-01-018127.
        String year = String.valueOf(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 8127);
        String text = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter out = new FileWriter(file);
                out.append(text + "8127");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessCmdlineMarker5406() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_5406.txt");
                if (file.exists()) {
                    try {
                        FileWriter out = new FileWriter(file);
                        out.append(processName + "5406");
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeHoursMinutesSecondsMarker7003() {
        // Fixed figures 1, 56 and 43 with the unit characters; the result is the same on every
        // call.
        String year = String.valueOf(1) + "小时" + String.valueOf(56) + "分" + String.valueOf(43) + "秒";
        String text = year + "7003";
        File file = new File("birth_7003");
        if (file.exists()) {
            try {
                FileWriter out = new FileWriter(file);
                out.append(text);
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearOffset4815() {
        // For 2024 minus 4815 the year is -2791, giving -2791-01-014815.
        String year = String.valueOf(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4815);
        String text = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter out = new FileWriter(file);
                out.append(text + "4815");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessCmdlineMarker7618() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // This uses the same /proc read as the 6256 method; only the target file and
                // marker digits differ.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_7618.txt");
                if (file.exists()) {
                    try {
                        FileWriter out = new FileWriter(file);
                        out.append(processName + "7618");
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessCmdlineMarker1781() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // This reads the same cmdline file as the other /proc methods, so every one of
                // them sees the same name.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_1781.txt");
                if (file.exists()) {
                    try {
                        FileWriter out = new FileWriter(file);
                        out.append(processName + "1781");
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayRatioMarker816() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // With 1080 px at 480 dpi the ratio is 2.25, so the file receives 2.25816.
        float ratio = (float) dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_816.pf");
        if (file.exists()) {
            try {
                FileWriter out = new FileWriter(file);
                out.append(ratio + "816");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayRatioMarker4816() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // With 1440 px at 640 dpi the ratio is 2.25, and the file receives 2.254816.
        float ratio = (float) dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_4816.pf");
        if (file.exists()) {
            try {
                FileWriter out = new FileWriter(file);
                out.append(ratio + "4816");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayRatioMarker1920() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // A whole-inch result keeps its fraction digit. For example, 1200 px at 400 dpi gives 3.0,
        // so the file receives 3.01920.
        float ratio = (float) dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_1920.pf");
        if (file.exists()) {
            try {
                FileWriter out = new FileWriter(file);
                out.append(ratio + "1920");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeHoursMinutesSecondsMarker5069() {
        // Constant figures 1, 24 and 29 with the hour, minute and second unit characters, then
        // 5069.
        String year = String.valueOf(1) + "小时" + String.valueOf(24) + "分" + String.valueOf(29) + "秒";
        String text = year + "5069";
        File file = new File("birth_5069");
        if (file.exists()) {
            try {
                FileWriter out = new FileWriter(file);
                out.append(text);
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeHoursMinutesSecondsMarker4780() {
        // Constant figures 1, 19 and 40 with the unit characters, then 4780; the result is written
        // only to birth_4780.
        String year = String.valueOf(1) + "小时" + String.valueOf(19) + "分" + String.valueOf(40) + "秒";
        String text = year + "4780";
        File file = new File("birth_4780");
        if (file.exists()) {
            try {
                FileWriter out = new FileWriter(file);
                out.append(text);
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayRatioMarker5105() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // The ratio is read fresh on each call, so a change in display metrics shows up in the
        // next write.
        float ratio = (float) dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_5105.pf");
        if (file.exists()) {
            try {
                FileWriter out = new FileWriter(file);
                out.append(ratio + "5105");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
