/*
 * An Activity whose creation only sets its layout. The other public methods are not called within
 * the class. Each builds a single string and overwrites an already-existing file with it, plus a
 * fixed numeric suffix. The strings are a fixed duration label (with or without hours), a date
 * derived from the current year, the process command line, or the screen width in inches. No
 * fields are shared and no call order is needed. The year-based writers all target the relative
 * file "birth", so the last one called wins. IOExceptions are printed and not rethrown.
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

public class Interpretation8Activity extends Activity {

    /**
     * Minutes-and-seconds form with no hours part. 46 and 6 give "46分6秒", and the suffix makes it
     * "46分6秒2766"; seconds are not zero-padded.
     */
    public void writeDurationRecord2766() {
        int     minutes = 46;
        int     seconds = 6;
        String  time_str = "" + minutes + "分" + seconds + "秒";

        // The relative path resolves against the working directory. Nothing is written unless the
        // file already exists there.
        File birth_file = new File("birth_2766");
        if (birth_file.exists()) {
            FileWriter fw = null;
            try {
                // Opening without the append flag truncates the file, so the previous contents are
                // replaced rather than extended.
                fw = new FileWriter(birth_file);
                fw.append(time_str + "2766");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On API 28 and above, only Application.getProcessName() is called. On older releases the
     * /proc command line of this process is copied to /sdcard/pid_2437.txt with suffix 2437.
     */
    public void writeProcessCmdline2437() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int     pid = android.os.Process.myPid();

                // The cmdline file separates arguments with NUL bytes and has no newline, so one
                // readLine call returns everything. An empty file yields null, written as
                // "null2437".
                BufferedReader  fileReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String          line = fileReader.readLine();
                fileReader.close();

                // The output file is on shared external storage. A write failure is handled by the
                // inner catch, separately from read errors.
                File pid_file = new File("/sdcard/pid_2437.txt");
                if (pid_file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(pid_file);
                        fw.append(line + "2437");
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
     * Subtracts 1615 from the current year, formats "<difference>-01-01", and appends "1615"
     * before writing "birth".
     */
    public void writeBirthYearRecord1615() {
        // "yyyy" formats the year from the device clock and default time zone; Integer.valueOf on
        // the next line turns it back into a number.
        SimpleDateFormat birthSDF = new SimpleDateFormat("yyyy");
        String curYear = birthSDF.format(new Date());
        String dInYears = "" + (Integer.valueOf(curYear) - 1615);
        String birthForm = dInYears + "-01-01";

        File birth_file = new File("birth");
        if (birth_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_file);
                fw.append(birthForm + "1615");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writeProcessCmdline2437, with /sdcard/pid_8339.txt and suffix 8339.
     */
    public void writeProcessCmdline8339() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int     pid = android.os.Process.myPid();

                BufferedReader  fileReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String          line = fileReader.readLine();
                fileReader.close();

                File pid_file = new File("/sdcard/pid_8339.txt");
                if (pid_file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(pid_file);
                        fw.append(line + "8339");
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
     * Screen width in inches: the int pixel width divided by the float horizontal dpi. For
     * example, 720 / 320.0 = 2.25, written as "2.259780".
     */
    public void writeDisplayDensity9780() {
        // The system-level Resources are used, not the activity's, so the figures describe the
        // default display.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float d = displayMetrics.widthPixels / displayMetrics.xdpi;

        File prer_file = new File("/sdcard/prefs_9780.pf");
        if (prer_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(prer_file);
                fw.append(d + "9780");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed 22 min 55 s, written as "22分55秒1375" into "birth_1375" if it exists.
     */
    public void writeDurationRecord1375() {
        int     minutes = 22;
        int     seconds = 55;
        String  time_str = "" + minutes + "分" + seconds + "秒";

        File birth_file = new File("birth_1375");
        if (birth_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_file);
                fw.append(time_str + "1375");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset and suffix 9447. For any year below 9447 the difference is negative, so the date text
     * starts with "-".
     */
    public void writeBirthYearRecord9447() {
        SimpleDateFormat birthSDF = new SimpleDateFormat("yyyy");
        String curYear = birthSDF.format(new Date());
        String dInYears = "" + (Integer.valueOf(curYear) - 9447);
        String birthForm = dInYears + "-01-01";

        File birth_file = new File("birth");
        if (birth_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_file);
                fw.append(birthForm + "9447");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed 30 min 18 s, giving "30分18秒1818". The time parts are plain concatenated ints.
     */
    public void writeDurationRecord1818() {
        int     minutes = 30;
        int     seconds = 18;
        String  time_str = "" + minutes + "分" + seconds + "秒";

        File birth_file = new File("birth_1818");
        if (birth_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_file);
                fw.append(time_str + "1818");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches value as writeDisplayDensity9780, written to /sdcard/prefs_7481.pf with
     * suffix 7481.
     */
    public void writeDisplayDensity7481() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float d = displayMetrics.widthPixels / displayMetrics.xdpi;

        File prer_file = new File("/sdcard/prefs_7481.pf");
        if (prer_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(prer_file);
                fw.append(d + "7481");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This variant includes hours: 1 h 15 min 29 s becomes "1小时15分29秒4529".
     */
    public void writeDurationRecord4529() {
        int     hours = 1;
        int     minutes = 15;
        int     seconds = 29;
        String  time_str = "" + hours + "小时" + minutes + "分" + seconds + "秒";

        File birth_file = new File("birth_4529");
        if (birth_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_file);
                fw.append(time_str + "4529");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process command line to /sdcard/pid_6225.txt with suffix 6225, only below API 28.
     */
    public void writeProcessCmdline6225() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int     pid = android.os.Process.myPid();

                BufferedReader  fileReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String          line = fileReader.readLine();
                fileReader.close();

                File pid_file = new File("/sdcard/pid_6225.txt");
                if (pid_file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(pid_file);
                        fw.append(line + "6225");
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
     * Offset and suffix 5530; the result overwrites the shared "birth" file.
     */
    public void writeBirthYearRecord5530() {
        SimpleDateFormat birthSDF = new SimpleDateFormat("yyyy");
        String curYear = birthSDF.format(new Date());
        String dInYears = "" + (Integer.valueOf(curYear) - 5530);
        String birthForm = dInYears + "-01-01";

        File birth_file = new File("birth");
        if (birth_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_file);
                fw.append(birthForm + "5530");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process command line to /sdcard/pid_1820.txt with suffix 1820, only below API 28.
     */
    public void writeProcessCmdline1820() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int     pid = android.os.Process.myPid();

                BufferedReader  fileReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String          line = fileReader.readLine();
                fileReader.close();

                File pid_file = new File("/sdcard/pid_1820.txt");
                if (pid_file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(pid_file);
                        fw.append(line + "1820");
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
     * Fixed 2 h 45 min 31 s, written as "2小时45分31秒9931".
     */
    public void writeDurationRecord9931() {
        int     hours = 2;
        int     minutes = 45;
        int     seconds = 31;
        String  time_str = "" + hours + "小时" + minutes + "分" + seconds + "秒";

        File birth_file = new File("birth_9931");
        if (birth_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_file);
                fw.append(time_str + "9931");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed 1 h 21 min 11 s, written as "1小时21分11秒4871" into "birth_4871".
     */
    public void writeDurationRecord4871() {
        int     hours = 1;
        int     minutes = 21;
        int     seconds = 11;
        String  time_str = "" + hours + "小时" + minutes + "分" + seconds + "秒";

        File birth_file = new File("birth_4871");
        if (birth_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_file);
                fw.append(time_str + "4871");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset and suffix 7384, following the same steps as the other year-based writers.
     */
    public void writeBirthYearRecord7384() {
        SimpleDateFormat birthSDF = new SimpleDateFormat("yyyy");
        String curYear = birthSDF.format(new Date());
        String dInYears = "" + (Integer.valueOf(curYear) - 7384);
        String birthForm = dInYears + "-01-01";

        File birth_file = new File("birth");
        if (birth_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_file);
                fw.append(birthForm + "7384");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process command line to /sdcard/pid_9126.txt with suffix 9126, only below API 28.
     */
    public void writeProcessCmdline9126() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int     pid = android.os.Process.myPid();

                BufferedReader  fileReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String          line = fileReader.readLine();
                fileReader.close();

                File pid_file = new File("/sdcard/pid_9126.txt");
                if (pid_file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(pid_file);
                        fw.append(line + "9126");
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
     * Width in inches written to /sdcard/prefs_2547.pf with suffix 2547.
     */
    public void writeDisplayDensity2547() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float d = displayMetrics.widthPixels / displayMetrics.xdpi;

        File prer_file = new File("/sdcard/prefs_2547.pf");
        if (prer_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(prer_file);
                fw.append(d + "2547");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches written to /sdcard/prefs_6089.pf with suffix 6089.
     */
    public void writeDisplayDensity6089() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float d = displayMetrics.widthPixels / displayMetrics.xdpi;

        File prer_file = new File("/sdcard/prefs_6089.pf");
        if (prer_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(prer_file);
                fw.append(d + "6089");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset and suffix 8484. Like the others, it writes nothing unless "birth" already exists.
     */
    public void writeBirthYearRecord8484() {
        SimpleDateFormat birthSDF = new SimpleDateFormat("yyyy");
        String curYear = birthSDF.format(new Date());
        String dInYears = "" + (Integer.valueOf(curYear) - 8484);
        String birthForm = dInYears + "-01-01";

        File birth_file = new File("birth");
        if (birth_file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(birth_file);
                fw.append(birthForm + "8484");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The superclass onCreate must run first or Activity raises an error. After it, only the
     * layout from LayoutIds.activityInterpretation8 is set, and none of the write methods is
     * invoked.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityInterpretation8);
    }
}
