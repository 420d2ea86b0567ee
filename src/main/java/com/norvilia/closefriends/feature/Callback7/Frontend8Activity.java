/*
 * A plain Activity whose onCreate only inflates a layout, alongside public writer methods that
 * this class never calls. Each writer builds one string and adds its own numeric suffix: the
 * current year minus a fixed offset, a fixed hour/minute/second text, the screen width in inches,
 * or the process name from /proc. It then overwrites a fixed file, but only if that file already
 * exists. They share no fields; the many birth-year writers all target the relative file "birth",
 * so each call replaces what the previous one left. Errors are printed and swallowed.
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

public class Frontend8Activity extends Activity {



    /**
     * Writes the current year minus 4273, then "-01-01" and "4273", into the relative file
     * "birth" if it exists. The result is negative: in 2024 it is "-2249-01-014273".
     */
    public void writeBirthYear4273() {
        // The empty string starts the build so that the int time can be appended with +=, which
        // converts it to its decimal text.
        String bir = "";
        // The yyyy pattern pads the year to at least four digits; Integer.valueOf turns it back
        // into a number for the subtraction.
        String dateStr = new SimpleDateFormat("yyyy").format(new Date());
        int time = Integer.valueOf(dateStr) - 4273;
        bir += time;
        bir = bir + "-01-01";
        // Relative path, resolved against the working directory and shared by every birth-year
        // writer in this class.
        File file = new File("birth");
        if (file.exists()) {
            try {
                // The writer truncates the file on open, so only this call's text remains.
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(bir + "4273");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Below Android P, reads the process name from /proc/<pid>/cmdline and, if
     * /sdcard/pid_2873.txt exists, overwrites it with the name plus 2873. On P and later the
     * framework call's result is not kept and no file changes.
     */
    public void writeProcessName2873() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // cmdline separates arguments with NUL and has no newline, so readLine returns all
                // of it, trailing NUL included; an empty file gives null, written as null2873.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                // Closed before the output file is opened, so only one handle is held at a time.
                processNameReader.close();

                File file = new File("/sdcard/pid_2873.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "2873");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Covers a missing or unreadable cmdline; in that case nothing is written.
                e.printStackTrace();
            }
        }
    }




    /**
     * Fixed text 2小时1分52秒 (2 hours, 1 minute, 52 seconds) plus 7312, written to the relative file
     * birth_7312 only if it exists. If that path is a directory, FileWriter throws and the catch
     * only prints it.
     */
    public void writeDuration7312() {
        String dura = "" + 2 + "小时" + 1 + "分" + 52 + "秒";
        File fileDir = new File("birth_7312");
        if (fileDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(fileDir);
                fileWriter.append(dura + "7312");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * Birth-year writer with offset and suffix 7402; for year Y the text is (Y-7402)-01-017402,
     * negative for any Y under 7402.
     */
    public void writeBirthYear7402() {
        String bir = "";
        String dateStr = new SimpleDateFormat("yyyy").format(new Date());
        int time = Integer.valueOf(dateStr) - 7402;
        bir += time;
        bir = bir + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(bir + "7402");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * Birth-year writer for 7515, writing (Y-7515)-01-017515 over the shared birth file.
     */
    public void writeBirthYear7515() {
        String bir = "";
        String dateStr = new SimpleDateFormat("yyyy").format(new Date());
        int time = Integer.valueOf(dateStr) - 7515;
        bir += time;
        bir = bir + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(bir + "7515");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * Birth-year writer for 5017; with the minus sign of a negative int the text reads like
     * -NNNN-01-015017.
     */
    public void writeBirthYear5017() {
        String bir = "";
        String dateStr = new SimpleDateFormat("yyyy").format(new Date());
        int time = Integer.valueOf(dateStr) - 5017;
        bir += time;
        bir = bir + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(bir + "5017");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * Birth-year writer for 2646; the result is negative for years before 2646 and zero or
     * positive from then on, so the sign of the text depends on the clock.
     */
    public void writeBirthYear2646() {
        String bir = "";
        String dateStr = new SimpleDateFormat("yyyy").format(new Date());
        int time = Integer.valueOf(dateStr) - 2646;
        bir += time;
        bir = bir + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(bir + "2646");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * Birth-year writer for 8530, producing (Y-8530)-01-018530.
     */
    public void writeBirthYear8530() {
        String bir = "";
        String dateStr = new SimpleDateFormat("yyyy").format(new Date());
        int time = Integer.valueOf(dateStr) - 8530;
        bir += time;
        bir = bir + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(bir + "8530");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }





    /**
     * Process-name writer for /sdcard/pid_9203.txt with suffix 9203, using the same version split
     * as writeProcessName2873.
     */
    public void writeProcessName9203() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // Process.myPid() makes this path point at the calling process's own /proc entry.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();

                File file = new File("/sdcard/pid_9203.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "9203");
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
     * Process-name writer with suffix 8070; the inner catch covers only the output file, the outer
     * one the /proc read.
     */
    public void writeProcessName8070() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();

                File file = new File("/sdcard/pid_8070.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "8070");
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
     * Derives physical screen width in inches from system-wide metrics: int widthPixels over float
     * xdpi is float division, so 1080 px at 420 dpi gives about 2.5714285 and the file would hold
     * 2.57142854934.
     */
    public void writeScreenMetrics4934() {
        // Resources.getSystem() is static and needs no Context, so it reports the default display
        // independent of this Activity.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        String prefs = "";
        prefs += screenWidth;
        File file = new File("/sdcard/prefs_4934.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(prefs + "4934");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * Birth-year writer with the smallest offset here, 104, so the number is positive for any year
     * after 104: (Y-104)-01-01104.
     */
    public void writeBirthYear104() {
        String bir = "";
        String dateStr = new SimpleDateFormat("yyyy").format(new Date());
        int time = Integer.valueOf(dateStr) - 104;
        bir += time;
        bir = bir + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(bir + "104");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * Process-name writer for /sdcard/pid_8297.txt; the /proc read happens even when that file is
     * missing, and its result is then dropped.
     */
    public void writeProcessName8297() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();

                File file = new File("/sdcard/pid_8297.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "8297");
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
     * Width-in-inches writer for /sdcard/prefs_3997.pf; a zero xdpi would give Infinity or NaN
     * text rather than an exception.
     */
    public void writeScreenMetrics3997() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        String prefs = "";
        prefs += screenWidth;
        File file = new File("/sdcard/prefs_3997.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(prefs + "3997");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * Birth-year writer for 7712, negative for any year under 7712.
     */
    public void writeBirthYear7712() {
        String bir = "";
        String dateStr = new SimpleDateFormat("yyyy").format(new Date());
        int time = Integer.valueOf(dateStr) - 7712;
        bir += time;
        bir = bir + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(bir + "7712");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * Process-name writer with suffix 6340 for /sdcard/pid_6340.txt.
     */
    public void writeProcessName6340() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();

                File file = new File("/sdcard/pid_6340.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "6340");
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
     * Process-name writer with suffix 4291; each call rereads /proc, since nothing is cached
     * between calls.
     */
    public void writeProcessName4291() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();

                File file = new File("/sdcard/pid_4291.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "4291");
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
     * Fixed text 1小时57分8秒 plus 7028; single-digit fields such as 8 seconds are not zero-padded.
     */
    public void writeDuration7028() {
        String dura = "" + 1 + "小时" + 57 + "分" + 8 + "秒";
        File fileDir = new File("birth_7028");
        if (fileDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(fileDir);
                fileWriter.append(dura + "7028");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }





    /**
     * Process-name writer for /sdcard/pid_5851.txt with suffix 5851.
     */
    public void writeProcessName5851() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();

                File file = new File("/sdcard/pid_5851.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "5851");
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
     * Birth-year writer for 4496; like the others it writes to birth only when that file already
     * exists.
     */
    public void writeBirthYear4496() {
        String bir = "";
        String dateStr = new SimpleDateFormat("yyyy").format(new Date());
        int time = Integer.valueOf(dateStr) - 4496;
        bir += time;
        bir = bir + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(bir + "4496");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * Only calls the superclass and sets the layout; none of the writers run from here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass onCreate call; without it the Activity fails to
        // start.
        super.onCreate(savedInstanceState);
        // setContentView inflates the layout resource LayoutIds.activity_frontend8 as this
        // screen's content.
        setContentView(LayoutIds.activity_frontend8);


    }




}
