/*
 * An Activity that, when created, only shows its layout. None of the other public methods is
 * called within the class. Each builds one string, appends that method's own fixed numeric suffix,
 * and overwrites a file with it, but only if the file already exists. The strings are a fixed
 * elapsed-time label, a date built from the current year, this process's command line, or the
 * physical screen width in inches. The methods share no fields and need no call order. Several
 * write the same relative "birth" path, so whichever runs last sets that file's contents. Every
 * IOException is printed and swallowed, so a caller never sees a failure.
 */
package com.norvilia.closefriends.feature.Iteration2;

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

public class Integration18Activity extends Activity {

    /**
     * Writes the fixed duration 1 h 34 min 11 s using the Chinese unit labels for hours, minutes
     * and seconds. With the suffix appended this gives "1小时34分11秒5651".
     */
    public void writeDurationRecord5651() {
        int     hours = 1;
        int     minutes = 34;
        int     seconds = 11;
        String  time_str = "" + hours + "小时" + minutes + "分" + seconds + "秒";

        // The relative path resolves against the process working directory. Because of the
        // exists() guard, the file is never created here, only rewritten.
        File birth_file = new File("birth_5651");
        if (birth_file.exists()) {
            FileWriter fw = null;
            try {
                // new FileWriter(file) opens in truncate mode, so append() writes from offset zero
                // and the file ends up holding only this one string.
                fw = new FileWriter(birth_file);
                fw.append(time_str + "5651");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 4851 from the current year and writes "<difference>-01-01" followed by "4851" into
     * "birth".
     */
    public void writeBirthYearRecord4851() {
        // The year comes from the device clock in the default time zone, formatted as at least
        // four digits, then parsed back to an int on the next line.
        SimpleDateFormat birthSDF = new SimpleDateFormat("yyyy");
        String curYear = birthSDF.format(new Date());
        // Whenever the year is below 4851 the difference is negative, so the date text starts with
        // a minus sign; for example, a difference of -2 prints as "-2-01-01".
        String dInYears = "" + (Integer.valueOf(curYear) - 4851);
        String birthForm = dInYears + "-01-01";

        // The other year-based writers also use "birth", so the method called last decides what
        // the file holds.
        File birth_file = new File("birth");
        if (birth_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_file);
                fw.append(birthForm + "4851");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as the 4851 variant with 1647 as both offset and suffix.
     */
    public void writeBirthYearRecord1647() {
        SimpleDateFormat birthSDF = new SimpleDateFormat("yyyy");
        String curYear = birthSDF.format(new Date());
        String dInYears = "" + (Integer.valueOf(curYear) - 1647);
        String birthForm = dInYears + "-01-01";

        File birth_file = new File("birth");
        if (birth_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_file);
                fw.append(birthForm + "1647");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On API 28 (Android P) and above, only Application.getProcessName() is called and no file is
     * touched. Below that, this process's command line is read from /proc and copied to
     * /sdcard/pid_9608.txt with "9608" appended.
     */
    public void writeProcessCmdline9608() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int     pid = android.os.Process.myPid();

                // /proc/<pid>/cmdline holds the argv strings separated by NUL bytes with no
                // trailing newline, so readLine returns the whole content at once. An empty file
                // yields null, which is written as "null9608".
                BufferedReader  fileReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String          line = fileReader.readLine();
                // The reader is closed before the output file is opened, so only one stream is
                // open during the write.
                fileReader.close();

                // This is an absolute path on shared external storage. A failure to open or write
                // it is caught by the inner handler, after the /proc read has already succeeded.
                File pid_file = new File("/sdcard/pid_9608.txt");
                if (pid_file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(pid_file);
                        fw.append(line + "9608");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException e) {
                // Catches failures opening or reading the /proc file; in that case no write is
                // attempted.
                e.printStackTrace();
            }
        }
    }

    /**
     * Identical flow to writeProcessCmdline9608, targeting /sdcard/pid_5060.txt with suffix 5060.
     */
    public void writeProcessCmdline5060() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int     pid = android.os.Process.myPid();

                BufferedReader  fileReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String          line = fileReader.readLine();
                fileReader.close();

                File pid_file = new File("/sdcard/pid_5060.txt");
                if (pid_file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(pid_file);
                        fw.append(line + "5060");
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
     * Offset and suffix 8552. For any year below 8552 the written date begins with a minus sign.
     */
    public void writeBirthYearRecord8552() {
        SimpleDateFormat birthSDF = new SimpleDateFormat("yyyy");
        String curYear = birthSDF.format(new Date());
        String dInYears = "" + (Integer.valueOf(curYear) - 8552);
        String birthForm = dInYears + "-01-01";

        File birth_file = new File("birth");
        if (birth_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_file);
                fw.append(birthForm + "8552");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset and suffix 694. For any year above 694 the difference is positive, so no minus sign
     * appears.
     */
    public void writeBirthYearRecord694() {
        SimpleDateFormat birthSDF = new SimpleDateFormat("yyyy");
        String curYear = birthSDF.format(new Date());
        String dInYears = "" + (Integer.valueOf(curYear) - 694);
        String birthForm = dInYears + "-01-01";

        File birth_file = new File("birth");
        if (birth_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_file);
                fw.append(birthForm + "694");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset and suffix 1860; the output overwrites the same "birth" file as the other year
     * writers.
     */
    public void writeBirthYearRecord1860() {
        SimpleDateFormat birthSDF = new SimpleDateFormat("yyyy");
        String curYear = birthSDF.format(new Date());
        String dInYears = "" + (Integer.valueOf(curYear) - 1860);
        String birthForm = dInYears + "-01-01";

        File birth_file = new File("birth");
        if (birth_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_file);
                fw.append(birthForm + "1860");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process command line to /sdcard/pid_5431.txt with suffix 5431; it writes only below API 28.
     */
    public void writeProcessCmdline5431() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int     pid = android.os.Process.myPid();

                BufferedReader  fileReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String          line = fileReader.readLine();
                fileReader.close();

                File pid_file = new File("/sdcard/pid_5431.txt");
                if (pid_file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(pid_file);
                        fw.append(line + "5431");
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
     * Process command line to /sdcard/pid_3081.txt with suffix 3081; it writes only below API 28.
     */
    public void writeProcessCmdline3081() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int     pid = android.os.Process.myPid();

                BufferedReader  fileReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String          line = fileReader.readLine();
                fileReader.close();

                File pid_file = new File("/sdcard/pid_3081.txt");
                if (pid_file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(pid_file);
                        fw.append(line + "3081");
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
     * Offset and suffix 7347. Its result replaces whatever an earlier year writer left in "birth".
     */
    public void writeBirthYearRecord7347() {
        SimpleDateFormat birthSDF = new SimpleDateFormat("yyyy");
        String curYear = birthSDF.format(new Date());
        String dInYears = "" + (Integer.valueOf(curYear) - 7347);
        String birthForm = dInYears + "-01-01";

        File birth_file = new File("birth");
        if (birth_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_file);
                fw.append(birthForm + "7347");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset and suffix 1580, otherwise matching the other year-based writers.
     */
    public void writeBirthYearRecord1580() {
        SimpleDateFormat birthSDF = new SimpleDateFormat("yyyy");
        String curYear = birthSDF.format(new Date());
        String dInYears = "" + (Integer.valueOf(curYear) - 1580);
        String birthForm = dInYears + "-01-01";

        File birth_file = new File("birth");
        if (birth_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_file);
                fw.append(birthForm + "1580");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed duration 2 h 31 min 32 s, written as "2小时31分32秒9092" into the relative file
     * "birth_9092" if that file exists.
     */
    public void writeDurationRecord9092() {
        int     hours = 2;
        int     minutes = 31;
        int     seconds = 32;
        String  time_str = "" + hours + "小时" + minutes + "分" + seconds + "秒";

        File birth_file = new File("birth_9092");
        if (birth_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_file);
                fw.append(time_str + "9092");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes the physical screen width in inches. widthPixels is an int and xdpi is a float, so
     * the division is floating point; for example, 1080 / 400.0 = 2.7, which is written as
     * "2.76761".
     */
    public void writeDisplayDensity6761() {
        // Resources.getSystem() gives the system-level Resources rather than this activity's own,
        // so the metrics describe the default display.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float d = displayMetrics.widthPixels / displayMetrics.xdpi;

        File prer_file = new File("/sdcard/prefs_6761.pf");
        if (prer_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(prer_file);
                fw.append(d + "6761");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed duration 1 h 41 min 40 s. Unpadded numbers keep each part as short as it is, giving
     * "1小时41分40秒6100".
     */
    public void writeDurationRecord6100() {
        int     hours = 1;
        int     minutes = 41;
        int     seconds = 40;
        String  time_str = "" + hours + "小时" + minutes + "分" + seconds + "秒";

        File birth_file = new File("birth_6100");
        if (birth_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_file);
                fw.append(time_str + "6100");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset and suffix 7477, written into the shared "birth" file.
     */
    public void writeBirthYearRecord7477() {
        SimpleDateFormat birthSDF = new SimpleDateFormat("yyyy");
        String curYear = birthSDF.format(new Date());
        String dInYears = "" + (Integer.valueOf(curYear) - 7477);
        String birthForm = dInYears + "-01-01";

        File birth_file = new File("birth");
        if (birth_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_file);
                fw.append(birthForm + "7477");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches calculation as writeDisplayDensity6761, written to
     * /sdcard/prefs_6945.pf with suffix 6945.
     */
    public void writeDisplayDensity6945() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float d = displayMetrics.widthPixels / displayMetrics.xdpi;

        File prer_file = new File("/sdcard/prefs_6945.pf");
        if (prer_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(prer_file);
                fw.append(d + "6945");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process command line to /sdcard/pid_7972.txt with suffix 7972; it writes only below API 28.
     */
    public void writeProcessCmdline7972() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int     pid = android.os.Process.myPid();

                BufferedReader  fileReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String          line = fileReader.readLine();
                fileReader.close();

                File pid_file = new File("/sdcard/pid_7972.txt");
                if (pid_file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(pid_file);
                        fw.append(line + "7972");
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
     * Process command line to /sdcard/pid_7991.txt with suffix 7991; it writes only below API 28.
     */
    public void writeProcessCmdline7991() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int     pid = android.os.Process.myPid();

                BufferedReader  fileReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String          line = fileReader.readLine();
                fileReader.close();

                File pid_file = new File("/sdcard/pid_7991.txt");
                if (pid_file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(pid_file);
                        fw.append(line + "7991");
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
     * Process command line to /sdcard/pid_9492.txt with suffix 9492; it writes only below API 28.
     */
    public void writeProcessCmdline9492() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int     pid = android.os.Process.myPid();

                BufferedReader  fileReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String          line = fileReader.readLine();
                fileReader.close();

                File pid_file = new File("/sdcard/pid_9492.txt");
                if (pid_file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(pid_file);
                        fw.append(line + "9492");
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
     * Lifecycle entry point. It calls the superclass first, as Activity requires, then sets the
     * layout from LayoutIds.activityIntegration18. None of the write methods runs from here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityIntegration18);
    }
}
