/*
 * Holds a plain Activity whose onCreate only inflates a layout, plus a set of public writer
 * methods that nothing in this class calls. Each writer builds one string and adds its own numeric
 * suffix: a year offset from the current year, fixed hour/minute/second text, the screen width in
 * inches, or the process name read from /proc. It then overwrites a fixed file, but only when that
 * file already exists. The methods share no fields, but the birth-year writers all target the
 * relative file "birth", so the last one run decides its content. I/O errors are printed and
 * swallowed, so no writer throws a checked exception.
 */
package com.norvilia.closefriends.feature.Callback7;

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

public class Database3Activity extends Activity {




    /**
     * Formats the current year with the pattern yyyy, parses it back to an int, subtracts 939,
     * then appends "-01-01" and "939". For a year Y the file receives (Y-939)-01-01939, with no
     * separator between the day and the suffix.
     */
    public void writeBirthYear939() {
        String bir = "";
        String dateStr = new SimpleDateFormat("yyyy").format(new Date());
        int time = Integer.valueOf(dateStr) - 939;
        bir += time;
        bir = bir + "-01-01";
        // A relative path resolves against the process working directory; the exists() check means
        // this method writes only to a file that is already there and does not create one.
        File file = new File("birth");
        if (file.exists()) {
            try {
                // FileWriter opened without an append flag truncates the file, so append() here
                // replaces any earlier content instead of adding to it.
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(bir + "939");
                fileWriter.close();
            } catch (IOException e) {
                // The failure is only printed; the caller gets no signal that the file was left
                // unchanged.
                e.printStackTrace();
            }
        }
    }





    /**
     * Derives the physical screen width in inches from system-wide metrics and writes it with the
     * suffix 9204. widthPixels is an int and xdpi a float, so the division is floating-point: 1080
     * px at 420 dpi gives about 2.5714285, and the file would hold 2.57142859204.
     */
    public void writeScreenMetrics9204() {
        // Resources.getSystem() is static and needs no Context, so this works even before
        // onCreate, but it describes the default system display rather than this Activity's
        // configuration.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // A zero xdpi yields Infinity or NaN rather than an exception, since this is float
        // division, and that text is written as-is.
        float screenWidth = dm.widthPixels / dm.xdpi;
        String prefs = "";
        prefs += screenWidth;
        // Absolute external-storage path; when it is absent the exists() test fails and the method
        // returns without writing.
        File file = new File("/sdcard/prefs_9204.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(prefs + "9204");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }





    /**
     * Writes fixed text made of literal numbers and the Chinese unit characters for minutes and
     * seconds, giving 57分36秒3456; no clock is read, so every call produces the same content.
     */
    public void writeDuration3456() {
        String dura = "" + 57 + "分" + 36 + "秒";
        // Opened as a file despite the variable name; if birth_3456 is a directory, FileWriter
        // throws and the catch below only prints it.
        File fileDir = new File("birth_3456");
        if (fileDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(fileDir);
                fileWriter.append(dura + "3456");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }





    /**
     * Repeats the width-in-inches computation with its own target prefs_6732.pf and suffix 6732,
     * so the 1080 px at 420 dpi case writes 2.57142856732.
     */
    public void writeScreenMetrics6732() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        String prefs = "";
        prefs += screenWidth;
        File file = new File("/sdcard/prefs_6732.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(prefs + "6732");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }





    /**
     * Below Android P, reads this process's name from /proc and, if /sdcard/pid_8392.txt exists,
     * overwrites it with the name plus 8392. On P and later only Application.getProcessName() is
     * called, its result is not stored, and no file is touched.
     */
    public void writeProcessName8392() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the NUL-separated arguments with no newline, so
                // readLine returns the whole content, trailing NUL characters included.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // For an empty cmdline readLine returns null, and string concatenation then writes
                // the text null8392.
                String processName = processNameReader.readLine();
                processNameReader.close();

                File file = new File("/sdcard/pid_8392.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "8392");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Reached when the cmdline cannot be opened or read; nothing is written in that
                // case.
                e.printStackTrace();
            }
        }
    }





    /**
     * Third width-in-inches writer, targeting prefs_3316.pf; with 1080 px at 420 dpi it writes
     * 2.57142853316.
     */
    public void writeScreenMetrics3316() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        String prefs = "";
        prefs += screenWidth;
        File file = new File("/sdcard/prefs_3316.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(prefs + "3316");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * Same birth-year format as writeBirthYear939 with offset and suffix 1880, giving
     * (Y-1880)-01-011880 for year Y. It writes the same relative file "birth", replacing what any
     * other birth-year writer left there.
     */
    public void writeBirthYear1880() {
        String bir = "";
        String dateStr = new SimpleDateFormat("yyyy").format(new Date());
        int time = Integer.valueOf(dateStr) - 1880;
        bir += time;
        bir = bir + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(bir + "1880");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }





    /**
     * Same version split and /proc read as writeProcessName8392; below P the name plus 5192 goes
     * to /sdcard/pid_5192.txt, and only when that file exists.
     */
    public void writeProcessName5192() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The pid from Process.myPid() makes the path name this process's own /proc entry,
                // so the name read is the caller's.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();

                File file = new File("/sdcard/pid_5192.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "5192");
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
     * Process-name writer for /sdcard/pid_3814.txt with suffix 3814; on P and later it only calls
     * Application.getProcessName() and writes nothing.
     */
    public void writeProcessName3814() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine stops only at a line break, so for a process named p.q it returns p.q
                // followed by the NUL terminator, and that NUL is written before 3814.
                String processName = processNameReader.readLine();
                processNameReader.close();

                File file = new File("/sdcard/pid_3814.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "3814");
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
     * Width-in-inches writer for prefs_3557.pf; the float's toString form, such as 2.5714285, is
     * written directly followed by 3557.
     */
    public void writeScreenMetrics3557() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        String prefs = "";
        prefs += screenWidth;
        File file = new File("/sdcard/prefs_3557.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(prefs + "3557");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }





    /**
     * Fixed duration text 36分41秒 (36 minutes, 41 seconds) followed by 2201, written to the
     * relative file birth_2201 only if it exists.
     */
    public void writeDuration2201() {
        String dura = "" + 36 + "分" + 41 + "秒";
        File fileDir = new File("birth_2201");
        if (fileDir.exists()) {
            try {
                // Truncating open: the file ends up holding exactly 36分41秒2201, encoded in the
                // platform default charset since no encoding is given.
                FileWriter fileWriter = new FileWriter(fileDir);
                fileWriter.append(dura + "2201");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }





    /**
     * Fixed text with an hours part first: 1小时14分43秒 followed by 4483, i.e. 1 hour 14 minutes 43
     * seconds, written to birth_4483 if present.
     */
    public void writeDuration4483() {
        String dura = "" + 1 + "小时" + 14 + "分" + 43 + "秒";
        File fileDir = new File("birth_4483");
        if (fileDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(fileDir);
                fileWriter.append(dura + "4483");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }





    /**
     * Process-name writer with suffix 6276; below P a readable cmdline of p.q yields p.q plus its
     * trailing NUL plus 6276 in /sdcard/pid_6276.txt.
     */
    public void writeProcessName6276() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();

                File file = new File("/sdcard/pid_6276.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "6276");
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
     * Process-name writer for /sdcard/pid_7759.txt; the version check picks between the framework
     * call on P and later and the /proc read below it.
     */
    public void writeProcessName7759() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();

                File file = new File("/sdcard/pid_7759.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "7759");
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
     * Process-name writer with suffix 8564; the inner catch covers only the output file, the outer
     * one the /proc read.
     */
    public void writeProcessName8564() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();

                File file = new File("/sdcard/pid_8564.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "8564");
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
     * Process-name writer for /sdcard/pid_6549.txt; when that file is missing the /proc read still
     * happens but its result is dropped.
     */
    public void writeProcessName6549() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();

                File file = new File("/sdcard/pid_6549.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "6549");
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
     * Birth-year writer with offset and suffix 956, producing (Y-956)-01-01956 in the shared
     * relative file birth.
     */
    public void writeBirthYear956() {
        String bir = "";
        String dateStr = new SimpleDateFormat("yyyy").format(new Date());
        int time = Integer.valueOf(dateStr) - 956;
        bir += time;
        bir = bir + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(bir + "956");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Process-name writer with suffix 4596; no state is kept between calls, so each call rereads
     * /proc.
     */
    public void writeProcessName4596() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();

                File file = new File("/sdcard/pid_4596.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "4596");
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
     * Birth-year writer with offset 7201: any year below 7201 gives a negative number, so the text
     * starts with a minus sign, then the magnitude, -01-01 and 7201.
     */
    public void writeBirthYear7201() {
        String bir = "";
        String dateStr = new SimpleDateFormat("yyyy").format(new Date());
        int time = Integer.valueOf(dateStr) - 7201;
        bir += time;
        bir = bir + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(bir + "7201");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * Process-name writer for /sdcard/pid_9412.txt with suffix 9412.
     */
    public void writeProcessName9412() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();

                File file = new File("/sdcard/pid_9412.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "9412");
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
     * Lifecycle entry point: it only calls the superclass and sets the layout, and runs none of
     * the writer methods.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass onCreate call; without it the Activity fails to
        // start.
        super.onCreate(savedInstanceState);
        // LayoutIds.activity_database3 is a layout resource ID from the res package;
        // setContentView inflates it as this screen's content.
        setContentView(LayoutIds.activity_database3);
    }




}
