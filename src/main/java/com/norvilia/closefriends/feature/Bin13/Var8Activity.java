/*
 * Holds a set of writer methods that each build a short text value and overwrite a fixed file with
 * it, but only when that file already exists; onCreate only shows a layout. There are four kinds
 * of writer. Display writers store the screen width in inches plus a numeric suffix. Birth writers
 * store a year computed from the current year minus a constant. Duration writers store fixed
 * hour/minute/second text. Process writers store the process command line read from /proc on
 * devices below API 28. No method here calls another, and the class has no fields, so call order
 * only matters where two methods overwrite the same file.
 */
package com.norvilia.closefriends.feature.Bin13;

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
 * With no fields, every method depends only on its own locals, the system display metrics, the
 * clock and /proc. Calls are independent except that several methods write the same file.
 */
public class Var8Activity extends Activity {
    public void saveScreenWidthRatio() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is done in floating point and
        // gives the physical width in inches. For example, 1080 pixels at 420.0 dpi gives about
        // 2.5714285.
        float f = (dm.widthPixels / dm.xdpi);
        // The float's string form is joined to the suffix with no separator, so 2.5714285 becomes
        // "2.57142858383".
        String str = f + "8383";
        // Absolute path on shared storage. Because of the exists check, the method never creates
        // this file: if it is absent, nothing is written.
        File file = new File("/sdcard/prefs_8383.pf");
        if (file.exists()) {
            FileWriter fw;
            try {
                // FileWriter(File) opens in overwrite mode, so the old contents are truncated and
                // the file ends up holding only str.
                fw = new FileWriter(file);
                fw.append(str);
                fw.close();
            } catch (IOException e) {
                // An IOException from opening or writing is only printed; the method returns
                // normally either way.
                e.printStackTrace();
            }
        }
    }

    public void saveProcessCmdline() {
        // From API 28 the process name comes straight from the platform. The returned value is not
        // kept, so on these devices this method writes no file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // For devices below API 28, this reads the kernel's command-line file for this
                // process's own pid, for example /proc/1234/cmdline.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                // readLine stops at a newline or end of file. Arguments in cmdline are separated
                // by NUL bytes, so any NULs stay in processName. An empty file yields null, which
                // concatenates as "null5772".
                String processName = reader.readLine();
                reader.close();
                String str = processName + "5772";
                File file = new File("/sdcard/pid_5772.txt");
                // The inner catch handles failures writing the target file; the outer catch
                // handles failures opening or reading /proc.
                if (file.exists()) {
                    FileWriter fw;
                    try {
                        fw = new FileWriter(file);
                        fw.append(str);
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

    public void saveBirthYearShift() {
        // Only the year field is formatted, using the default locale and time zone. The next line
        // parses it back into an Integer.
        SimpleDateFormat sdfYY = new SimpleDateFormat("yyyy");
        String currentYear = sdfYY.format(new Date());
        // For a current year below 5925 the difference is negative, so str begins with a minus
        // sign before the "-01-01" part.
        Integer age = Integer.valueOf(currentYear) - 5925;
        String str = age + "-01-01";
        // Relative path, resolved against the process working directory. Every birth-year method
        // in this class targets this same file, so whichever runs last decides its contents.
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(file);
                // The constant is appended again after the date text, giving D-01-015925, where D
                // is the difference computed above.
                fw.append(str + "5925");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveProcessId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                // Matches saveProcessCmdline except for the suffix and the target file, so the two
                // never overwrite each other.
                String str = processName + "927";
                File file = new File("/sdcard/pid_927.txt");
                if (file.exists()) {
                    FileWriter fw;
                    try {
                        fw = new FileWriter(file);
                        fw.append(str);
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

    public void saveDisplayWidth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // The same width-in-inches quantity as saveScreenWidthRatio; only the suffix and the file
        // name differ.
        float f = (dm.widthPixels / dm.xdpi);
        String str = f + "4991";
        File file = new File("/sdcard/prefs_4991.pf");
        if (file.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(file);
                fw.append(str);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveDisplayDensity() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Resources.getSystem() supplies system-wide display metrics rather than this activity's
        // configuration, and the value computed is the width in inches.
        float f = (dm.widthPixels / dm.xdpi);
        String str = f + "8247";
        File file = new File("/sdcard/prefs_8247.pf");
        if (file.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(file);
                fw.append(str);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveBirthYearDelta() {
        SimpleDateFormat sdfYY = new SimpleDateFormat("yyyy");
        String currentYear = sdfYY.format(new Date());
        Integer age = Integer.valueOf(currentYear) - 6672;
        String str = age + "-01-01";
        // Shares the relative "birth" file with saveBirthYearShift, so calling both leaves only
        // the later text.
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(file);
                fw.append(str + "6672");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveBirthYearGap() {
        SimpleDateFormat sdfYY = new SimpleDateFormat("yyyy");
        String currentYear = sdfYY.format(new Date());
        // The result is negative for any current year below 3826.
        Integer age = Integer.valueOf(currentYear) - 3826;
        String str = age + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(file);
                fw.append(str + "3826");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveBirthYearSpan() {
        SimpleDateFormat sdfYY = new SimpleDateFormat("yyyy");
        String currentYear = sdfYY.format(new Date());
        Integer age = Integer.valueOf(currentYear) - 7486;
        String str = age + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(file);
                fw.append(str + "7486");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveBirthYearLag() {
        SimpleDateFormat sdfYY = new SimpleDateFormat("yyyy");
        String currentYear = sdfYY.format(new Date());
        // Unlike the larger constants, 2127 gives a non-negative result once the current year
        // reaches 2127, and a negative one before that.
        Integer age = Integer.valueOf(currentYear) - 2127;
        String str = age + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(file);
                fw.append(str + "2127");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveDisplayRatio() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float f = (dm.widthPixels / dm.xdpi);
        String str = f + "4936";
        File file = new File("/sdcard/prefs_4936.pf");
        if (file.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(file);
                fw.append(str);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveDurationText() {
        // The values are fixed, not read from a clock, so the text is always "42分29秒" (minutes,
        // seconds). Adding the suffix gives "42分29秒2549".
        String m = "42";
        String s = "29";
        String str1 = m + "分" + s + "秒";
        String str = str1 + "2549";
        // Relative file carrying the same suffix. Like "birth", it sits in the working directory
        // and must already exist.
        File file = new File("birth_2549");
        if (file.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(file);
                fw.append(str);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveBirthYear() {
        SimpleDateFormat sdfYY = new SimpleDateFormat("yyyy");
        String currentYear = sdfYY.format(new Date());
        // With 433 the difference is positive for every year after 433, so this text has no
        // leading minus sign.
        Integer age = Integer.valueOf(currentYear) - 433;
        String str = age + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(file);
                fw.append(str + "433");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveDurationFull() {
        String h = "1";
        String m = "32";
        String s = "55";
        // Joins the hour, minute and second units into "1小时32分55秒"; with the suffix the file
        // receives "1小时32分55秒5575".
        String str1 = h + "小时" + m + "分" + s + "秒";
        String str = str1 + "5575";
        File file = new File("birth_5575");
        if (file.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(file);
                fw.append(str);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveBirthDate() {
        SimpleDateFormat sdfYY = new SimpleDateFormat("yyyy");
        String currentYear = sdfYY.format(new Date());
        Integer age = Integer.valueOf(currentYear) - 3389;
        String str = age + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(file);
                fw.append(str + "3389");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveDurationSpan() {
        String h = "1";
        String m = "43";
        // s is "0" and is not zero-padded, so the text reads "1小时43分0秒" followed by 6180.
        String s = "0";
        String str1 = h + "小时" + m + "分" + s + "秒";
        String str = str1 + "6180";
        File file = new File("birth_6180");
        if (file.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(file);
                fw.append(str);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveDurationShort() {
        String h = "2";
        String m = "33";
        String s = "19";
        String str1 = h + "小时" + m + "分" + s + "秒";
        // Produces "2小时33分19秒9199", written to its own relative file birth_9199.
        String str = str1 + "9199";
        File file = new File("birth_9199");
        if (file.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(file);
                fw.append(str);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveBirthYearOffset() {
        SimpleDateFormat sdfYY = new SimpleDateFormat("yyyy");
        String currentYear = sdfYY.format(new Date());
        // 9661 keeps the difference negative for any year below 9661.
        Integer age = Integer.valueOf(currentYear) - 9661;
        String str = age + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(file);
                fw.append(str + "9661");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveScreenDensity() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // The same width-in-inches value again, stored under the 5995 suffix in its own prefs
        // file.
        float f = (dm.widthPixels / dm.xdpi);
        String str = f + "5995";
        File file = new File("/sdcard/prefs_5995.pf");
        if (file.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(file);
                fw.append(str);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above this branch again discards the name and writes nothing. The
            // target pid_9967.txt is used only on older devices.
            Application.getProcessName();
        } else {
            try {
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                String str = processName + "9967";
                File file = new File("/sdcard/pid_9967.txt");
                if (file.exists()) {
                    FileWriter fw;
                    try {
                        fw = new FileWriter(file);
                        fw.append(str);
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
     * The only lifecycle work: it restores saved state through the superclass and inflates the
     * layout from the LayoutIds constant. None of the writer methods run here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_var8);
    }
}
