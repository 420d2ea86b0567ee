/*
 * Defines an Activity that inflates its layout in onCreate and otherwise holds public writer
 * methods that nothing in the class calls. Each writer forms a string from this process's command
 * line, the clock year, fixed hour-minute-second text or the screen's width in inches. It appends
 * a numeric suffix and overwrites a file at a hard-coded path, but only if that file already
 * exists. The methods keep no shared state, so call order does not matter. Paths under /sdcard are
 * absolute, while the birth files resolve against the process working directory.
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

public class Const2Activity extends Activity {
    /**
     * Calls the superclass before setting the content view from LayoutIds; nothing else is
     * initialised, so the writers need no prior setup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layoutConst2);

    }
    /**
     * Below Android P, writes this process's command line plus 4113 to /sdcard/pid_4113.txt when
     * that file exists.
     */
    public void savePidCmdlineFirst() {
        // On P and later the process name is fetched through Application.getProcessName() but
        // discarded, so this branch writes nothing.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();

        else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds NUL-separated arguments with no newline, so the
                // readLine below returns all of them in one string, or null when the file is
                // empty.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String result = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_4113.txt");
                // The write happens only when the file is already present, so a missing file means
                // a silent return.
                if(file.exists()) {
                    {
                        try {
                            // The FileWriter truncates the file and is closed in the same
                            // expression; a null result is written as null4113.
                            new FileWriter(file).append(result + "4113").close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (IOException e) {
                // Catches failure to open or read /proc, printing the stack trace and writing
                // nothing.
                e.printStackTrace();
            }
        }
    }
    /**
     * Same steps as savePidCmdlineFirst, with the target /sdcard/pid_2824.txt and the suffix 2824.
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
                File file = new File("/sdcard/pid_2824.txt");
                if(file.exists()) {
                    {
                        try {
                            new FileWriter(file).append(result + "2824").close();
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
     * Overwrites the relative file birth with the year-01-01 text plus 2264, where year is the
     * current clock year minus 2264.
     */
    public void saveBirthYearEstimate() {
        // Formatting with yyyy keeps only the year of the current Date, which Integer.valueOf
        // parses back to a number.
        SimpleDateFormat birth_year_format = new SimpleDateFormat("yyyy");
        String currentYear = birth_year_format.format(new Date());
        // For any clock year under 2264 the result is negative, so the written text begins with a
        // minus sign.
        Integer birthYear = Integer.valueOf(currentYear) - 2264;
        String finalbirth_year_format = Integer.toString(birthYear) + "-01-01";
        String birth = "birth";
        // The same relative birth file is written by the other year methods, so the last call
        // wins.
        File file = new File(birth);
        if (file.exists()) {
            {
                try {
                    // Opening without append replaces the file's content with the new string.
                    FileWriter fw = new FileWriter(file);
                    fw.append(finalbirth_year_format + "2264");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Writes a fixed duration string plus 3783 to the relative file birth_3783, if present.
     */
    public void saveDurationTextA() {
        // Concatenation runs left to right, starting with an int plus a String, so no addition
        // occurs; this yields 1小时3分3秒, written as 1小时3分3秒3783.
        String duration = 1 + "小时" + 3 + "分" + 3 + "秒";
        String file = "birth_3783";
        File file22 = new File(file);
        if (file22.exists()) {
            {
                try {
                    FileWriter fw = new FileWriter(file22);
                    fw.append(duration + "3783");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    public void saveDurationTextB() {
        // Yields 1小时6分22秒, so birth_3982 receives 1小时6分22秒3982.
        String duration = 1 + "小时" + 6 + "分" + 22 + "秒";
        String file = "birth_3982";
        File file22 = new File(file);
        if (file22.exists()) {
            {
                try {
                    FileWriter fw = new FileWriter(file22);
                    fw.append(duration + "3982");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    public void saveDurationTextC() {
        // Yields 2小时16分31秒, so birth_8191 receives 2小时16分31秒8191.
        String duration = 2 + "小时" + 16 + "分" + 31 + "秒";
        String file = "birth_8191";
        File file22 = new File(file);
        if (file22.exists()) {
            {
                try {
                    FileWriter fw = new FileWriter(file22);
                    fw.append(duration + "8191");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    public void saveDurationTextD() {
        // Yields 2小时43分26秒, so birth_9806 receives 2小时43分26秒9806.
        String duration = 2 + "小时" + 43 + "分" + 26 + "秒";
        String file = "birth_9806";
        File file22 = new File(file);
        if (file22.exists()) {
            {
                try {
                    FileWriter fw = new FileWriter(file22);
                    fw.append(duration + "9806");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    public void saveDurationTextE() {
        // Yields 1小时2分4秒, with no zero padding on single digits, and birth_3724 receives
        // 1小时2分4秒3724.
        String duration = 1 + "小时" + 2 + "分" + 4 + "秒";
        String file = "birth_3724";
        File file22 = new File(file);
        if (file22.exists()) {
            {
                try {
                    FileWriter fw = new FileWriter(file22);
                    fw.append(duration + "3724");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    public void saveDurationTextF() {
        // Yields 2小时34分12秒, so birth_9252 receives 2小时34分12秒9252.
        String duration = 2 + "小时" + 34 + "分" + 12 + "秒";
        String file = "birth_9252";
        File file22 = new File(file);
        if (file22.exists()) {
            {
                try {
                    FileWriter fw = new FileWriter(file22);
                    fw.append(duration + "9252");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    public void saveDurationTextG() {
        // Yields 2小时29分10秒, so birth_8950 receives 2小时29分10秒8950.
        String duration = 2 + "小时" + 29 + "分" + 10 + "秒";
        String file = "birth_8950";
        File file22 = new File(file);
        if (file22.exists()) {
            {
                try {
                    FileWriter fw = new FileWriter(file22);
                    fw.append(duration + "8950");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    public void saveDurationTextH() {
        // Yields 2小时14分23秒, so birth_8063 receives 2小时14分23秒8063.
        String duration = 2 + "小时" + 14 + "分" + 23 + "秒";
        String file = "birth_8063";
        File file22 = new File(file);
        if (file22.exists()) {
            {
                try {
                    FileWriter fw = new FileWriter(file22);
                    fw.append(duration + "8063");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Same steps as saveBirthYearEstimate, using 5612 as both the offset and the suffix.
     */
    public void saveBirthYearRecord() {
        SimpleDateFormat birth_year_format = new SimpleDateFormat("yyyy");
        String currentYear = birth_year_format.format(new Date());
        // The result is negative whenever the clock year is below 5612, which puts a minus sign at
        // the start of the text.
        Integer birthYear = Integer.valueOf(currentYear) - 5612;
        String finalbirth_year_format = Integer.toString(birthYear) + "-01-01";
        String birth = "birth";
        File file = new File(birth);
        if (file.exists()) {
            {
                try {
                    FileWriter fw = new FileWriter(file);
                    fw.append(finalbirth_year_format + "5612");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Same steps, with 3089 as the offset and the suffix, also overwriting the shared birth file.
     */
    public void saveBirthYearNote() {
        SimpleDateFormat birth_year_format = new SimpleDateFormat("yyyy");
        String currentYear = birth_year_format.format(new Date());
        Integer birthYear = Integer.valueOf(currentYear) - 3089;
        String finalbirth_year_format = Integer.toString(birthYear) + "-01-01";
        String birth = "birth";
        File file = new File(birth);
        if (file.exists()) {
            {
                try {
                    FileWriter fw = new FileWriter(file);
                    fw.append(finalbirth_year_format + "3089");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Writes the screen's physical width in inches plus 6776 to /sdcard/prefs_6776.pf, only if
     * that file exists.
     */
    public void saveScreenDensityPrefs() {
        DisplayMetrics mDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        // The int pixel width divided by the float xdpi gives a float: 720 over 320.0 is 2.25
        // inches. A zero xdpi gives Infinity rather than throwing.
        float finalScreenDensity = mDisplayMetrics.widthPixels / mDisplayMetrics.xdpi;
        String file6776 = "/sdcard/prefs_6776.pf";
        File myfile = new File(file6776);
        if (myfile.exists()) {
            {
                try {
                    FileWriter fw = new FileWriter(myfile);
                    // The float is rendered by Float.toString and the suffix follows directly, so
                    // 2.25 becomes 2.256776.
                    fw.append(finalScreenDensity + "6776");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Same computation, written with the suffix 7090 to /sdcard/prefs_7090.pf.
     */
    public void saveScreenLayoutPrefs() {
        DisplayMetrics mDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float finalScreenDensity = mDisplayMetrics.widthPixels / mDisplayMetrics.xdpi;
        String file7090 = "/sdcard/prefs_7090.pf";
        File myfile = new File(file7090);
        if (myfile.exists()) {
            {
                try {
                    FileWriter fw = new FileWriter(myfile);
                    fw.append(finalScreenDensity + "7090");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Writes the width in inches plus 1639 to /sdcard/prefs_1639.pf, replacing its content.
     */
    public void saveScreenScalePrefs() {
        DisplayMetrics mDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float finalScreenDensity = mDisplayMetrics.widthPixels / mDisplayMetrics.xdpi;
        String file1639 = "/sdcard/prefs_1639.pf";
        File myfile = new File(file1639);
        if (myfile.exists()) {
            {
                try {
                    FileWriter fw = new FileWriter(myfile);
                    fw.append(finalScreenDensity + "1639");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Writes the width in inches plus 4065 to /sdcard/prefs_4065.pf, only when that file exists.
     */
    public void saveScreenRatioPrefs() {
        DisplayMetrics mDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float finalScreenDensity = mDisplayMetrics.widthPixels / mDisplayMetrics.xdpi;
        String file4065 = "/sdcard/prefs_4065.pf";
        File myfile = new File(file4065);
        if (myfile.exists()) {
            {
                try {
                    FileWriter fw = new FileWriter(myfile);
                    fw.append(finalScreenDensity + "4065");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Writes the width in inches plus 8586 to /sdcard/prefs_8586.pf; nothing is created if the
     * file is absent.
     */
    public void saveScreenSizePrefs() {
        DisplayMetrics mDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float finalScreenDensity = mDisplayMetrics.widthPixels / mDisplayMetrics.xdpi;
        String file8586 = "/sdcard/prefs_8586.pf";
        File myfile = new File(file8586);
        if (myfile.exists()) {
            {
                try {
                    FileWriter fw = new FileWriter(myfile);
                    fw.append(finalScreenDensity + "8586");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Writes the width in inches plus 7123 to /sdcard/prefs_7123.pf under the same existence
     * check.
     */
    public void saveScreenAspectPrefs() {
        DisplayMetrics mDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float finalScreenDensity = mDisplayMetrics.widthPixels / mDisplayMetrics.xdpi;
        String file7123 = "/sdcard/prefs_7123.pf";
        File myfile = new File(file7123);
        if (myfile.exists()) {
            {
                try {
                    FileWriter fw = new FileWriter(myfile);
                    fw.append(finalScreenDensity + "7123");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Writes the width in inches plus 2630 to /sdcard/prefs_2630.pf; like every screen writer
     * here, it reads metrics from system resources.
     */
    public void saveScreenMetricsPrefs() {
        DisplayMetrics mDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float finalScreenDensity = mDisplayMetrics.widthPixels / mDisplayMetrics.xdpi;
        String file2630 = "/sdcard/prefs_2630.pf";
        File myfile = new File(file2630);
        if (myfile.exists()) {
            {
                try {
                    FileWriter fw = new FileWriter(myfile);
                    fw.append(finalScreenDensity + "2630");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
