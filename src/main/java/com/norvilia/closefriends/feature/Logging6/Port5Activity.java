/*
 * Holds the same kind of independent save routines as Plugin6Activity, each with its own paths,
 * literals and suffixes, next to an onCreate that only sets the layout. Each routine builds one
 * string, which may be a fixed duration, a screen width in inches, a year-based date or the
 * process name. It then writes that string plus a suffix over an existing file and prints any I/O
 * error. The process-name routines are the exception: on Android 9 and later they write nothing.
 * The only thing the routines share is the relative file birth, which four birth-year methods all
 * overwrite, so call order decides its final text.
 */
package com.norvilia.closefriends.feature.Logging6;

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

public class Port5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the activityPort5 layout is set; none of the save routines depends on the view.
        setContentView(LayoutIds.activityPort5);

    }

    /**
     * Writes the literal duration 2小时38分1秒 plus 9481 to the relative file birth_9481; nothing is
     * measured.
     */
    public void saveElapsedTimeBase() {
        String text = "" + 2 + "小时" + 38 + "分" + 1 + "秒";
        // exists() is checked first, so where the working directory lacks this file the method
        // does nothing.
        File file = new File("birth_9481");
        if (file.exists()) {
            try {
                // Opening a FileWriter without append=true empties the file before the text is
                // written.
                FileWriter fw = new FileWriter(file);
                fw.append(text + "9481");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the display's physical width in inches (widthPixels over xdpi) followed by 2070 in
     * /sdcard/prefs_2070.pf, when that file is present.
     */
    public void saveScreenRatio() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // The division is done in floating point: 720 pixels at 320 dpi gives 2.25, stored as
        // 2.252070.
        float widthRatio = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_2070.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append("" + widthRatio + "2070");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 9937 from the current year, then appends -01-01 and 9937; every four-digit year
     * gives a negative result, so the text begins with a minus sign.
     */
    public void saveBirthYear() {
        String result = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String format = sdf.format(new Date());
        // A NumberFormatException from parsing is not caught by the IOException handler and would
        // reach the caller.
        int year = Integer.valueOf(format);
        result += (year - 9937);
        result += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(result + "9937");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width routine writing to prefs_9688.pf with suffix 9688.
     */
    public void saveScreenRatioCopy() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthRatio = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_9688.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append("" + widthRatio + "9688");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width routine writing to prefs_6641.pf with suffix 6641.
     */
    public void saveScreenRatioMirror() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthRatio = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_6641.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append("" + widthRatio + "6641");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes minutes and seconds only, 52分33秒3153, into birth_3153.
     */
    public void saveMinutesSecondsShort() {
        String text = "" + 52 + "分" + 33 + "秒";
        File file = new File("birth_3153");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(text + "3153");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Obtains the process name; only on releases below Android 9 does it read /proc/<pid>/cmdline
     * and write the result to /sdcard/pid_3419.txt.
     */
    public void saveProcessCmdline() {
        String result = "";
        // API 28 and later use Application.getProcessName(), whose result stays in the local
        // variable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            result = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The cmdline file separates arguments with NUL bytes, so the text read can
                // contain NUL characters, and it is written as is.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                result = cmdlineReader.readLine();
                // The reader is closed before the output file is opened; if readLine throws, close
                // is skipped and control goes to the outer catch.
                cmdlineReader.close();
                File file = new File("/sdcard/pid_3419.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(result + "3419");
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
     * Same as saveProcessCmdline, but targets pid_3418.txt with suffix 3418.
     */
    public void saveProcessCmdlineAlt() {
        String result = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            result = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                result = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_3418.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(result + "3418");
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
     * Birth-year routine subtracting 4838; it writes to the same birth file as the other three
     * birth-year routines in this class.
     */
    public void saveBirthYearCopy() {
        String result = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String format = sdf.format(new Date());
        int year = Integer.valueOf(format);
        result += (year - 4838);
        result += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(result + "4838");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the fixed duration 2小时5分43秒 with suffix 7543; single-digit values such as 5 are not
     * padded.
     */
    public void saveElapsedTimeShort() {
        String text = "" + 2 + "小时" + 5 + "分" + 43 + "秒";
        File file = new File("birth_7543");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(text + "7543");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the duration 1小时34分24秒 plus 5664 to birth_5664, if present.
     */
    public void saveElapsedTimeLong() {
        String text = "" + 1 + "小时" + 34 + "分" + 24 + "秒";
        File file = new File("birth_5664");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(text + "5664");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name routine for pid_7502.txt; on API 28 and later nothing is written.
     */
    public void saveProcessCmdlineBackup() {
        String result = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            result = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                result = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_7502.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(result + "7502");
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
     * Process-name routine for pid_6949.txt; an empty cmdline yields null6949 because readLine
     * returns null.
     */
    public void saveProcessCmdlineCopy() {
        String result = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            result = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                result = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_6949.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(result + "6949");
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
     * Writes 57分56秒3476 to birth_3476 and, like the other routines, leaves a missing file
     * uncreated.
     */
    public void saveMinutesSeconds() {
        String text = "" + 57 + "分" + 56 + "秒";
        File file = new File("birth_3476");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(text + "3476");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year routine with offset and suffix 4231: for current year Y the text is the value of
     * Y minus 4231, then -01-01, then 4231.
     */
    public void saveBirthYearOffset() {
        String result = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String format = sdf.format(new Date());
        int year = Integer.valueOf(format);
        result += (year - 4231);
        result += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(result + "4231");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name routine for pid_1992.txt, with the same write-only-before-P behaviour.
     */
    public void saveProcessCmdlineMirror() {
        String result = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            result = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                result = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_1992.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(result + "1992");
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
     * Screen-width routine for prefs_7251.pf with suffix 7251.
     */
    public void saveScreenRatioAlt() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthRatio = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_7251.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append("" + widthRatio + "7251");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the duration 1小时21分1秒 with suffix 4861 to birth_4861.
     */
    public void saveElapsedTimeExtended() {
        String text = "" + 1 + "小时" + 21 + "分" + 1 + "秒";
        File file = new File("birth_4861");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(text + "4861");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year routine with offset 2835; like the others it truncates birth, erasing any earlier
     * birth-year text.
     */
    public void saveBirthYearMarker() {
        String result = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String format = sdf.format(new Date());
        int year = Integer.valueOf(format);
        result += (year - 2835);
        result += "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(result + "2835");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width routine writing to prefs_1769.pf, again only if the file already exists.
     */
    public void saveScreenRatioBackup() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthRatio = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_1769.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append("" + widthRatio + "1769");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
