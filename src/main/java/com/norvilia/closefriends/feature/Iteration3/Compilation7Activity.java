/*
 * Defines an Activity whose only lifecycle work is inflating a layout in onCreate, plus public
 * writer methods that nothing in the class calls. Each writer builds one string from a system or
 * clock value, from constants, or from both, appends a fixed numeric suffix, and writes it to one
 * hard-coded path. It writes only when a file already exists at that path, and replaces what the
 * file held. The process-name writers read /proc only below Android P, the year writers derive a
 * year from the clock, and the screen writers divide pixel width by horizontal dpi. The methods
 * share no field or state, so they may be called in any order.
 */
package com.norvilia.closefriends.feature.Iteration3;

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

public class Compilation7Activity extends Activity {
    /**
     * Calls the superclass first, as Activity requires, then sets the content view from the
     * LayoutIds constant; no other setup runs here, so the writer methods depend on nothing done
     * at creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layoutCompilation7);

    }
    /**
     * Writes this process's command line plus the suffix 6650 to /sdcard/pid_6650.txt, but only
     * below Android P and only if that file already exists.
     */
    public void savePidCmdlineFirst() {
        // On P and later only Application.getProcessName() is called and its result is not kept,
        // so on those versions nothing is written.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();

        else {
            try {
                // The pid from Process.myPid() selects this process's own /proc entry; for
                // example, pid 1234 gives the path /proc/1234/cmdline.
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // The kernel separates cmdline arguments with NUL bytes rather than newlines, so
                // readLine returns the whole content as one string with the NULs inside it, or
                // null if the file is empty.
                String result = reader.readLine();
                // The reader is closed before the output file is looked at, so the read handle is
                // released before any write is attempted.
                reader.close();
                File file = new File("/sdcard/pid_6650.txt");
                // Because of this check the method never creates the file; if the file is missing,
                // the method returns without writing.
                if(file.exists()) {
                    {
                        try {
                            // FileWriter without the append flag truncates the file, so it ends up
                            // holding only result and the suffix. A null result becomes the text
                            // null6650 through string concatenation. Write failures are caught
                            // here, so the outer handler only sees failures in reading /proc.
                            new FileWriter(file).append(result + "6650").close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (IOException e) {
                // Covers a missing or unreadable /proc entry; the stack trace is printed and
                // nothing is written.
                e.printStackTrace();
            }
        }
    }
    /**
     * Same steps as savePidCmdlineFirst, but the target is /sdcard/pid_5018.txt and the appended
     * suffix is 5018.
     */
    public void savePidCmdlineSecond() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();

        else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String result = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_5018.txt");
                if(file.exists()) {
                    {
                        try {
                            new FileWriter(file).append(result + "5018").close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same steps again, writing to /sdcard/pid_338.txt with the suffix 338; the suffix always
     * matches the number in the file name.
     */
    public void savePidCmdlineThird() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();

        else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String result = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_338.txt");
                if(file.exists()) {
                    {
                        try {
                            new FileWriter(file).append(result + "338").close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the command line plus 4110 to /sdcard/pid_4110.txt, below Android P and only when
     * that file exists.
     */
    public void savePidCmdlineFourth() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();

        else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String result = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_4110.txt");
                if(file.exists()) {
                    {
                        try {
                            new FileWriter(file).append(result + "4110").close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the command line plus 254 to /sdcard/pid_254.txt under the same version and existence
     * conditions.
     */
    public void savePidCmdlineFifth() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();

        else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String result = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_254.txt");
                if(file.exists()) {
                    {
                        try {
                            new FileWriter(file).append(result + "254").close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the command line plus 6043 to /sdcard/pid_6043.txt, replacing that file's content
     * when it exists.
     */
    public void savePidCmdlineSixth() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();

        else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String result = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_6043.txt");
                if(file.exists()) {
                    {
                        try {
                            new FileWriter(file).append(result + "6043").close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the command line plus 6189 to /sdcard/pid_6189.txt; on Android P and later this
     * method writes nothing.
     */
    public void savePidCmdlineSeventh() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();

        else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String result = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_6189.txt");
                if(file.exists()) {
                    {
                        try {
                            new FileWriter(file).append(result + "6189").close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes text of the form year-01-01 followed directly by 2255 to the file birth, where year
     * is the current clock year minus 2255.
     */
    public void saveBirthYearEstimate() {
        // The yyyy pattern reduces the current Date to its year alone, read in the default time
        // zone, and Integer.valueOf then parses that text back to a number.
        SimpleDateFormat birth_year_format = new SimpleDateFormat("yyyy");
        String currentYear = birth_year_format.format(new Date());
        // The result is negative for any clock year below 2255, and Integer.toString keeps the
        // minus sign, so the text then starts with a minus.
        Integer birthYear = Integer.valueOf(currentYear) - 2255;
        String finalbirth_year_format = Integer.toString(birthYear) + "-01-01";
        String birth = "birth";
        // birth is a relative path, so java.io.File resolves it against the process working
        // directory. All four year methods write this one file, so whichever runs last decides its
        // content.
        File file = new File(birth);
        if (file.exists()) {
            {
                try {
                    // Opening without the append flag truncates the file, so the old content is
                    // replaced by the single new string.
                    FileWriter fw = new FileWriter(file);
                    // The suffix is the same constant that was subtracted, and it follows the date
                    // text with no separator.
                    fw.append(finalbirth_year_format + "2255");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Writes a fixed duration string to the relative file birth_2305, only if that file exists.
     */
    public void saveDurationTextA() {
        // Java concatenates left to right and each int meets a String first, so the numbers are
        // never summed; this gives 38分25秒, and the write below turns it into 38分25秒2305.
        String duration = 38 + "分" + 25 + "秒";
        String file = "birth_2305";
        File file22 = new File(file);
        if (file22.exists()) {
            {
                try {
                    FileWriter fw = new FileWriter(file22);
                    fw.append(duration + "2305");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Built the same way, this gives 2小时23分51秒, and birth_8631 ends up holding 2小时23分51秒8631.
     */
    public void saveDurationTextB() {
        String duration = 2 + "小时" + 23 + "分" + 51 + "秒";
        String file = "birth_8631";
        File file22 = new File(file);
        if (file22.exists()) {
            {
                try {
                    FileWriter fw = new FileWriter(file22);
                    fw.append(duration + "8631");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Same steps as saveBirthYearEstimate, with 5795 as both the amount subtracted and the suffix;
     * it overwrites the shared birth file.
     */
    public void saveBirthYearStamp() {
        SimpleDateFormat birth_year_format = new SimpleDateFormat("yyyy");
        String currentYear = birth_year_format.format(new Date());
        // This value is negative whenever the clock year is below 5795, giving text such as a
        // minus sign, the digits, then -01-01 and 5795.
        Integer birthYear = Integer.valueOf(currentYear) - 5795;
        String finalbirth_year_format = Integer.toString(birthYear) + "-01-01";
        String birth = "birth";
        File file = new File(birth);
        if (file.exists()) {
            {
                try {
                    FileWriter fw = new FileWriter(file);
                    fw.append(finalbirth_year_format + "5795");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Same steps, with 9060 subtracted from the year and appended after the -01-01 text in the
     * birth file.
     */
    public void saveBirthYearRecord() {
        SimpleDateFormat birth_year_format = new SimpleDateFormat("yyyy");
        String currentYear = birth_year_format.format(new Date());
        Integer birthYear = Integer.valueOf(currentYear) - 9060;
        String finalbirth_year_format = Integer.toString(birthYear) + "-01-01";
        String birth = "birth";
        File file = new File(birth);
        if (file.exists()) {
            {
                try {
                    FileWriter fw = new FileWriter(file);
                    fw.append(finalbirth_year_format + "9060");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Same steps, with 6719 as the offset and the suffix.
     */
    public void saveBirthYearNote() {
        SimpleDateFormat birth_year_format = new SimpleDateFormat("yyyy");
        String currentYear = birth_year_format.format(new Date());
        Integer birthYear = Integer.valueOf(currentYear) - 6719;
        String finalbirth_year_format = Integer.toString(birthYear) + "-01-01";
        String birth = "birth";
        File file = new File(birth);
        if (file.exists()) {
            {
                try {
                    FileWriter fw = new FileWriter(file);
                    fw.append(finalbirth_year_format + "6719");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Writes the screen's physical width in inches plus the suffix 9753 to /sdcard/prefs_9753.pf,
     * only if that file exists.
     */
    public void saveScreenDensityPrefs() {
        // Resources.getSystem() gives system-level resources, so these metrics come from the
        // system configuration and not from this Activity's context.
        DisplayMetrics mDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi is a float, so the division is done in float. For
        // example, 1080 pixels over 400.0 dpi gives 2.7 inches. An xdpi of zero yields Infinity
        // rather than an exception.
        float finalScreenDensity = mDisplayMetrics.widthPixels / mDisplayMetrics.xdpi;
        String file9753 = "/sdcard/prefs_9753.pf";
        File myfile = new File(file9753);
        if (myfile.exists()) {
            {
                try {
                    // The file is truncated on open, so it holds only the newest value.
                    FileWriter fw = new FileWriter(myfile);
                    // The float goes through Float.toString, so 2.7 becomes 2.79753 once the
                    // suffix is joined on with no separator.
                    fw.append(finalScreenDensity + "9753");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Same width-in-inches computation, written with the suffix 6641 to /sdcard/prefs_6641.pf.
     */
    public void saveScreenLayoutPrefs() {
        DisplayMetrics mDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float finalScreenDensity = mDisplayMetrics.widthPixels / mDisplayMetrics.xdpi;
        String file6641 = "/sdcard/prefs_6641.pf";
        File myfile = new File(file6641);
        if (myfile.exists()) {
            {
                try {
                    FileWriter fw = new FileWriter(myfile);
                    fw.append(finalScreenDensity + "6641");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Writes the width in inches plus 6658 to /sdcard/prefs_6658.pf, only if that file exists.
     */
    public void saveScreenScalePrefs() {
        DisplayMetrics mDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float finalScreenDensity = mDisplayMetrics.widthPixels / mDisplayMetrics.xdpi;
        String file6658 = "/sdcard/prefs_6658.pf";
        File myfile = new File(file6658);
        if (myfile.exists()) {
            {
                try {
                    FileWriter fw = new FileWriter(myfile);
                    fw.append(finalScreenDensity + "6658");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Writes the width in inches plus 9655 to /sdcard/prefs_9655.pf; the value is the same one the
     * other screen methods compute.
     */
    public void saveScreenRatioPrefs() {
        DisplayMetrics mDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float finalScreenDensity = mDisplayMetrics.widthPixels / mDisplayMetrics.xdpi;
        String file9655 = "/sdcard/prefs_9655.pf";
        File myfile = new File(file9655);
        if (myfile.exists()) {
            {
                try {
                    FileWriter fw = new FileWriter(myfile);
                    fw.append(finalScreenDensity + "9655");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Writes the width in inches plus 4485 to /sdcard/prefs_4485.pf, replacing its content.
     */
    public void saveScreenSizePrefs() {
        DisplayMetrics mDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float finalScreenDensity = mDisplayMetrics.widthPixels / mDisplayMetrics.xdpi;
        String file4485 = "/sdcard/prefs_4485.pf";
        File myfile = new File(file4485);
        if (myfile.exists()) {
            {
                try {
                    FileWriter fw = new FileWriter(myfile);
                    fw.append(finalScreenDensity + "4485");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Writes the width in inches plus 1160 to /sdcard/prefs_1160.pf; if the file is missing,
     * nothing is created.
     */
    public void saveScreenAspectPrefs() {
        DisplayMetrics mDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float finalScreenDensity = mDisplayMetrics.widthPixels / mDisplayMetrics.xdpi;
        String file1160 = "/sdcard/prefs_1160.pf";
        File myfile = new File(file1160);
        if (myfile.exists()) {
            {
                try {
                    FileWriter fw = new FileWriter(myfile);
                    fw.append(finalScreenDensity + "1160");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Writes the width in inches plus 3350 to /sdcard/prefs_3350.pf, under the same existence
     * check as the other screen writers.
     */
    public void saveScreenMetricsPrefs() {
        DisplayMetrics mDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float finalScreenDensity = mDisplayMetrics.widthPixels / mDisplayMetrics.xdpi;
        String file3350 = "/sdcard/prefs_3350.pf";
        File myfile = new File(file3350);
        if (myfile.exists()) {
            {
                try {
                    FileWriter fw = new FileWriter(myfile);
                    fw.append(finalScreenDensity + "3350");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
