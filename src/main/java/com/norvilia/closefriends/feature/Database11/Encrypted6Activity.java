/*
 * Shows a fixed layout and provides public write methods that overwrite pre-existing files with a
 * computed text plus a per-method numeric suffix. There are nine screen-width writers, one year
 * writer, seven fixed-time writers and three process-name writers. onCreate only sets the content
 * view, so the writers run only when called from elsewhere. They keep no state of their own; a
 * missing target file means nothing is written, and every IOException is printed and swallowed.
 */
package com.norvilia.closefriends.feature.Database11;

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
 * The method names and the file naming scheme match Const5Activity, but every path and suffix here
 * is different, so the two classes write to separate files apart from the shared "birth" file.
 */
public class Encrypted6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only inflates the layout named by LayoutIds.encrypted6Layout.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.encrypted6Layout);
    }

    public void writeScreenDensityFirst() {
        Resources rs = Resources.getSystem();
        DisplayMetrics dm = rs.getDisplayMetrics();
        // This is the display width in inches: pixels divided by horizontal pixels per inch,
        // computed in float because xdpi is a float.
        float screenDensity = dm.widthPixels / dm.xdpi;
        File prefs_8972 = new File("/sdcard/prefs_8972.pf");
        // Returns silently when the file is absent, because this code never creates it.
        if (prefs_8972.exists()) {
            try {
                // This opens the file in overwrite mode, truncating it before the text is written.
                FileWriter fw = new FileWriter(prefs_8972);
                // For a width of 2.5714286, the file text is "2.57142868972".
                fw.append(screenDensity + "8972");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenDensitySecond() {
        Resources rs = Resources.getSystem();
        DisplayMetrics dm = rs.getDisplayMetrics();
        float screenDensity = dm.widthPixels / dm.xdpi;
        File prefs_1825 = new File("/sdcard/prefs_1825.pf");
        if (prefs_1825.exists()) {
            try {
                FileWriter fw = new FileWriter(prefs_1825);
                // The suffix "1825" follows the float directly, with no delimiter.
                fw.append(screenDensity + "1825");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenDensityThird() {
        Resources rs = Resources.getSystem();
        DisplayMetrics dm = rs.getDisplayMetrics();
        float screenDensity = dm.widthPixels / dm.xdpi;
        File prefs_7091 = new File("/sdcard/prefs_7091.pf");
        if (prefs_7091.exists()) {
            try {
                FileWriter fw = new FileWriter(prefs_7091);
                fw.append(screenDensity + "7091");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenDensityFourth() {
        Resources rs = Resources.getSystem();
        DisplayMetrics dm = rs.getDisplayMetrics();
        float screenDensity = dm.widthPixels / dm.xdpi;
        File prefs_5401 = new File("/sdcard/prefs_5401.pf");
        if (prefs_5401.exists()) {
            try {
                FileWriter fw = new FileWriter(prefs_5401);
                fw.append(screenDensity + "5401");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenDensityFifth() {
        Resources rs = Resources.getSystem();
        DisplayMetrics dm = rs.getDisplayMetrics();
        float screenDensity = dm.widthPixels / dm.xdpi;
        File prefs_7713 = new File("/sdcard/prefs_7713.pf");
        if (prefs_7713.exists()) {
            try {
                FileWriter fw = new FileWriter(prefs_7713);
                fw.append(screenDensity + "7713");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenDensitySixth() {
        Resources rs = Resources.getSystem();
        DisplayMetrics dm = rs.getDisplayMetrics();
        float screenDensity = dm.widthPixels / dm.xdpi;
        // This path and its suffix use three digits rather than four, so the suffix length is not
        // fixed across methods.
        File prefs_392 = new File("/sdcard/prefs_392.pf");
        if (prefs_392.exists()) {
            try {
                FileWriter fw = new FileWriter(prefs_392);
                // For a width of 2.5, the file would contain "2.5392".
                fw.append(screenDensity + "392");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenDensitySeventh() {
        Resources rs = Resources.getSystem();
        DisplayMetrics dm = rs.getDisplayMetrics();
        float screenDensity = dm.widthPixels / dm.xdpi;
        File prefs_7076 = new File("/sdcard/prefs_7076.pf");
        if (prefs_7076.exists()) {
            try {
                FileWriter fw = new FileWriter(prefs_7076);
                fw.append(screenDensity + "7076");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenDensityEighth() {
        Resources rs = Resources.getSystem();
        DisplayMetrics dm = rs.getDisplayMetrics();
        float screenDensity = dm.widthPixels / dm.xdpi;
        File prefs_8350 = new File("/sdcard/prefs_8350.pf");
        if (prefs_8350.exists()) {
            try {
                FileWriter fw = new FileWriter(prefs_8350);
                fw.append(screenDensity + "8350");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenDensityNinth() {
        Resources rs = Resources.getSystem();
        DisplayMetrics dm = rs.getDisplayMetrics();
        // Every screen-width writer recomputes the width from Resources.getSystem(), so each call
        // reflects the display metrics at that moment.
        float screenDensity = dm.widthPixels / dm.xdpi;
        File prefs_6305 = new File("/sdcard/prefs_6305.pf");
        if (prefs_6305.exists()) {
            try {
                FileWriter fw = new FileWriter(prefs_6305);
                // This is the last of the nine screen-width writers; its target is prefs_6305.pf.
                fw.append(screenDensity + "6305");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The only year method in this class. It overwrites the relative "birth" file with (Y - 2861)
     * + "-01-01" + "2861" for calendar year Y. Since 2861 exceeds the current year, the text
     * starts with "-".
     */
    public void writeBirthYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // The "yyyy" pattern yields the year in the default time zone, so the computed year
        // follows the device's zone setting.
        int yearDate = Integer.valueOf(sdf.format(new Date()));
        yearDate -= 2861;
        String birth = "" + yearDate;
        birth = birth + "-01-01";
        // This has the same relative name as the year methods in Const5Activity; within one
        // process they resolve against the same working directory and overwrite each other's
        // output.
        File write_file = new File("birth");
        if (write_file.exists()) {
            try {
                FileWriter fw = new FileWriter(write_file);
                fw.append(birth + "2861");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthTimeFirst() {
        // Integer-first concatenation gives "28分26秒", and the file gets "28分26秒1706".
        String birth = 28 + "分" + 26 + "秒";
        File write_file = new File("birth_1706");
        if (write_file.exists()) {
            try {
                FileWriter fw = new FileWriter(write_file);
                fw.append(birth + "1706");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthTimeSecond() {
        // This builds "1小时26分16秒", followed by the suffix "5176".
        String birth = 1 + "小时" + 26 + "分" + 16 + "秒";
        File write_file = new File("birth_5176");
        if (write_file.exists()) {
            try {
                FileWriter fw = new FileWriter(write_file);
                fw.append(birth + "5176");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthTimeThird() {
        // This builds "2小时39分51秒", and the file gets "2小时39分51秒9591".
        String birth = 2 + "小时" + 39 + "分" + 51 + "秒";
        File write_file = new File("birth_9591");
        if (write_file.exists()) {
            try {
                FileWriter fw = new FileWriter(write_file);
                fw.append(birth + "9591");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthTimeFourth() {
        String birth = 29 + "分" + 57 + "秒";
        File write_file = new File("birth_1797");
        if (write_file.exists()) {
            try {
                FileWriter fw = new FileWriter(write_file);
                fw.append(birth + "1797");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthTimeFifth() {
        // 07 is an octal integer literal equal to 7, and it prints without a leading zero, so the
        // text is "52分7秒" and the file gets "52分7秒3127".
        String birth = 52 + "分" + 07 + "秒";
        File write_file = new File("birth_3127");
        if (write_file.exists()) {
            try {
                FileWriter fw = new FileWriter(write_file);
                fw.append(birth + "3127");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthTimeSixth() {
        // There is no hour part, so the file text is "35分46秒2146".
        String birth = 35 + "分" + 46 + "秒";
        File write_file = new File("birth_2146");
        if (write_file.exists()) {
            try {
                FileWriter fw = new FileWriter(write_file);
                fw.append(birth + "2146");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthTimeSeventh() {
        // Single-digit values are not zero-padded, so the seconds appear as "9" and the file gets
        // "2小时14分9秒8049".
        String birth = 2 + "小时" + 14 + "分" + 9 + "秒";
        File write_file = new File("birth_8049");
        if (write_file.exists()) {
            try {
                FileWriter fw = new FileWriter(write_file);
                fw.append(birth + "8049");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessIdFirst() {
        // Below API 28 the name is read from /proc and written; from API 28 on, no file is
        // written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The path is built from the process's own pid, so it always refers to the calling
                // process.
                BufferedReader bf = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine keeps any NUL separators from cmdline in the returned string, and if
                // the file is empty it returns null, which is written as "null".
                String processName = bf.readLine();
                bf.close();
                File pid_txt = new File("/sdcard/pid_8640.txt");
                if (pid_txt.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pid_txt);
                        // The file gets the process name immediately followed by "8640".
                        fw.append(processName + "8640");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // This outer catch covers the /proc read and the reader setup, and skips the write
                // when either fails.
                e.printStackTrace();
            }
        }
    }

    public void writeProcessIdSecond() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bf = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bf.readLine();
                bf.close();
                File pid_txt = new File("/sdcard/pid_3539.txt");
                if (pid_txt.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pid_txt);
                        // The file gets the process name immediately followed by "3539".
                        fw.append(processName + "3539");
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

    public void writeProcessIdThird() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bf = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bf.readLine();
                bf.close();
                File pid_txt = new File("/sdcard/pid_2182.txt");
                if (pid_txt.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pid_txt);
                        // The file gets the process name immediately followed by "2182",
                        // overwriting /sdcard/pid_2182.txt only if that file exists.
                        fw.append(processName + "2182");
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
}
