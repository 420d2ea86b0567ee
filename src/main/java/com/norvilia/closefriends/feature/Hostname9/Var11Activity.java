/*
 * Another Activity that only sets a layout when created and carries public write methods that its
 * own onCreate does not call. Each method produces one text value and adds a method-specific digit
 * suffix. The value is the current process's command line, the screen width in inches, a date
 * string a fixed number of years back from the current year, or a constant duration. The result
 * overwrites a file only if that file already exists. Without fields, the only state the methods
 * share is on disk: the four birth-year methods here and the three in V25Activity all write the
 * relative file "birth". Each IOException is printed and swallowed, so a skipped or failed write
 * is invisible to the caller.
 */
package com.norvilia.closefriends.feature.Hostname9;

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
 * 使用布局文件
 */
public class Var11Activity extends Activity {

    /* 将屏幕宽度（英寸）写入文件 */
    public void writeScreenPrefs1() {
        // The metrics come from the static system Resources rather than this Activity's own, so no
        // Context is involved.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels over xdpi in float arithmetic: 720 px at 320.0 px per inch gives 2.25
        // inches, written as "2.25".
        float w_screen = dm.widthPixels / dm.xdpi;

        // Absolute path on shared storage; as with every write method here, the file is written
        // only if it already exists and is never created.
        File file = new File("/sdcard/prefs_4160.pf");
        if (file.exists()) {
            FileWriter fr = null;
            try {

                fr = new FileWriter(file);
                // With a 2.25-inch screen the file would hold "2.254160", the width and the suffix
                // run together.
                fr.append(w_screen + "4160");

                fr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /* 将固定的时长字符串写入文件 */
    public void writeElapsedTime1() {
        // Hours, minutes and seconds are literal constants, so the result is always "1小时57分48秒"
        // regardless of any real time.
        String time = new StringBuilder()
                .append(1)
                .append("小时")
                .append(57)
                .append("分")
                .append(48)
                .append("秒")
                .toString();

        // Relative name, resolved against the process working directory rather than an app
        // directory.
        File file = new File("birth_7068");
        if (file.exists()) {
            FileWriter fr = null;
            try {
                fr = new FileWriter(file);
                // FileWriter already truncated the file on opening, so the file ends up holding
                // exactly "1小时57分48秒7068".
                fr.append(time + "7068");
                fr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same computation as writeScreenPrefs1; on one display both produce the same width and differ
     * only in the target prefs_4784.pf and the suffix.
     */
    public void writeScreenPrefs2() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float w_screen = dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_4784.pf");
        if (file.exists()) {
            FileWriter fr = null;
            try {

                fr = new FileWriter(file);
                fr.append(w_screen + "4784");

                fr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writePidFile1() {
        // On API 28 (P) and later this branch runs instead of the block below, so the pid file is
        // touched only on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                // 读进程命令行参数
                final int pid = android.os.Process.myPid();
                // myPid returns this process's own id, so the path names its own /proc entry, for
                // example /proc/1234/cmdline for pid 1234.
                BufferedReader dataReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Arguments in cmdline are NUL-separated with normally no trailing newline, so one
                // readLine takes the whole content. An empty file yields null, and the write below
                // would then store "null6421".
                String data = dataReader.readLine();
                dataReader.close();


                // 写进程名到pid文件
                File file = new File("/sdcard/pid_6421.txt");
                // If pid_6421.txt is missing, nothing is written and the method returns quietly.
                if (file.exists()) {
                    FileWriter fr = null;
                    try {
                        fr = new FileWriter(file);
                        fr.append(data + "6421");
                        fr.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException e) {
                // Reached only for errors opening, reading or closing the /proc file; the inner
                // catch handles write errors.
                e.printStackTrace();
            }
        }
    }

    /**
     * Values are appended as plain numbers, so the single-digit second is "1" without padding and
     * the text is "20分1秒".
     */
    public void writeElapsedTime2() {
        String time = new StringBuilder()
                .append(20)
                .append("分")
                .append(1)
                .append("秒")
                .toString();

        File file = new File("birth_1201");
        if (file.exists()) {
            FileWriter fr = null;
            try {
                fr = new FileWriter(file);
                // The written text is "20分1秒1201" in birth_1201.
                fr.append(time + "1201");
                fr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same routine as writePidFile1, targeting pid_4608.txt with suffix 4608.
     */
    public void writePidFile2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                // 读进程命令行参数
                final int pid = android.os.Process.myPid();
                BufferedReader dataReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String data = dataReader.readLine();
                dataReader.close();


                // 写进程名到pid文件
                File file = new File("/sdcard/pid_4608.txt");
                if (file.exists()) {
                    FileWriter fr = null;
                    try {
                        fr = new FileWriter(file);
                        fr.append(data + "4608");
                        fr.close();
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
     * Pid routine for pid_6256.txt with suffix 6256.
     */
    public void writePidFile3() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                // 读进程命令行参数
                final int pid = android.os.Process.myPid();
                BufferedReader dataReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String data = dataReader.readLine();
                dataReader.close();


                // 写进程名到pid文件
                File file = new File("/sdcard/pid_6256.txt");
                if (file.exists()) {
                    FileWriter fr = null;
                    try {
                        fr = new FileWriter(file);
                        fr.append(data + "6256");
                        fr.close();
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
     * Pid routine for pid_6968.txt with suffix 6968.
     */
    public void writePidFile4() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                // 读进程命令行参数
                final int pid = android.os.Process.myPid();
                BufferedReader dataReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String data = dataReader.readLine();
                dataReader.close();


                // 写进程名到pid文件
                File file = new File("/sdcard/pid_6968.txt");
                if (file.exists()) {
                    FileWriter fr = null;
                    try {
                        // Constructing the writer is what empties the existing file, so a failing
                        // append leaves pid_6968.txt empty.
                        fr = new FileWriter(file);
                        fr.append(data + "6968");
                        fr.close();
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
     * Width routine for prefs_2018.pf with suffix 2018.
     */
    public void writeScreenPrefs3() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float w_screen = dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_2018.pf");
        if (file.exists()) {
            FileWriter fr = null;
            try {

                fr = new FileWriter(file);
                fr.append(w_screen + "2018");

                fr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pid routine for pid_7245.txt with suffix 7245.
     */
    public void writePidFile5() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                // 读进程命令行参数
                final int pid = android.os.Process.myPid();
                BufferedReader dataReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String data = dataReader.readLine();
                dataReader.close();


                // 写进程名到pid文件
                File file = new File("/sdcard/pid_7245.txt");
                if (file.exists()) {
                    FileWriter fr = null;
                    try {
                        fr = new FileWriter(file);
                        fr.append(data + "7245");
                        fr.close();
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
     * Pid routine for pid_3012.txt with suffix 3012.
     */
    public void writePidFile6() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                // 读进程命令行参数
                final int pid = android.os.Process.myPid();
                BufferedReader dataReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String data = dataReader.readLine();
                dataReader.close();


                // 写进程名到pid文件
                File file = new File("/sdcard/pid_3012.txt");
                if (file.exists()) {
                    FileWriter fr = null;
                    try {
                        fr = new FileWriter(file);
                        fr.append(data + "3012");
                        fr.close();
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
     * Writes a date 4723 years before the current year into "birth"; it shares that file with the
     * other birth-year methods in both activities, so the most recent call wins.
     */
    public void writeBirthYear1() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        // The year is formatted with "yyyy" in the default locale and time zone, parsed back by
        // Integer.valueOf and reduced by 4723. A year of 5000 would give "277", and years below
        // 4723 give a negative value with a minus sign.
        String birth = "" + (Integer.valueOf(dateFormat.format(new Date())) - 4723);
        birth += "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter fr = null;
            try {
                fr = new FileWriter(file);
                // With the 5000 example the file holds "277-01-014723".
                fr.append(birth + "4723");
                fr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pid routine for pid_1374.txt with suffix 1374.
     */
    public void writePidFile7() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                // 读进程命令行参数
                final int pid = android.os.Process.myPid();
                BufferedReader dataReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String data = dataReader.readLine();
                dataReader.close();


                // 写进程名到pid文件
                File file = new File("/sdcard/pid_1374.txt");
                if (file.exists()) {
                    FileWriter fr = null;
                    try {
                        fr = new FileWriter(file);
                        fr.append(data + "1374");
                        fr.close();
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
     * Offset and suffix 7750; a year value of 5000 gives "-2750-01-017750".
     */
    public void writeBirthYear2() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String birth = "" + (Integer.valueOf(dateFormat.format(new Date())) - 7750);
        birth += "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter fr = null;
            try {
                fr = new FileWriter(file);
                fr.append(birth + "7750");
                fr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pid routine for pid_6304.txt with suffix 6304.
     */
    public void writePidFile8() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                // 读进程命令行参数
                final int pid = android.os.Process.myPid();
                BufferedReader dataReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String data = dataReader.readLine();
                dataReader.close();


                // 写进程名到pid文件
                File file = new File("/sdcard/pid_6304.txt");
                if (file.exists()) {
                    FileWriter fr = null;
                    try {
                        fr = new FileWriter(file);
                        fr.append(data + "6304");
                        fr.close();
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
     * Offset and suffix 5532; a year value of 5000 gives "-532-01-015532".
     */
    public void writeBirthYear3() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String birth = "" + (Integer.valueOf(dateFormat.format(new Date())) - 5532);
        birth += "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter fr = null;
            try {
                fr = new FileWriter(file);
                fr.append(birth + "5532");
                fr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pid routine for pid_4898.txt with suffix 4898.
     */
    public void writePidFile9() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                // 读进程命令行参数
                final int pid = android.os.Process.myPid();
                BufferedReader dataReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String data = dataReader.readLine();
                dataReader.close();


                // 写进程名到pid文件
                File file = new File("/sdcard/pid_4898.txt");
                if (file.exists()) {
                    FileWriter fr = null;
                    try {
                        fr = new FileWriter(file);
                        fr.append(data + "4898");
                        fr.close();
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
     * Width routine for prefs_7627.pf with suffix 7627.
     */
    public void writeScreenPrefs4() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float w_screen = dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_7627.pf");
        if (file.exists()) {
            FileWriter fr = null;
            try {

                fr = new FileWriter(file);
                fr.append(w_screen + "7627");

                fr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same pid routine with a three-digit id: pid_898.txt and suffix 898.
     */
    public void writePidFile10() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                // 读进程命令行参数
                final int pid = android.os.Process.myPid();
                BufferedReader dataReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String data = dataReader.readLine();
                dataReader.close();


                // 写进程名到pid文件
                File file = new File("/sdcard/pid_898.txt");
                if (file.exists()) {
                    FileWriter fr = null;
                    try {
                        fr = new FileWriter(file);
                        fr.append(data + "898");
                        fr.close();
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
     * Offset and suffix 9208; a year value of 5000 gives "-4208-01-019208".
     */
    public void writeBirthYear4() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String birth = "" + (Integer.valueOf(dateFormat.format(new Date())) - 9208);
        birth += "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter fr = null;
            try {
                fr = new FileWriter(file);
                fr.append(birth + "9208");
                fr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Calls super first, as every Activity subclass must, then sets the layout from
     * LayoutIds.activity_var11; it calls none of the write methods.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_var11);
    }
}
