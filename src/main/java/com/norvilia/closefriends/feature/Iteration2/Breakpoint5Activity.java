/*
 * Holds an activity whose onCreate only sets its layout, plus independent public methods that each
 * build one string and write it to a fixed file path. The strings come from four sources: the
 * current year minus a constant, a literal hour/minute/second text, the process command line read
 * from /proc, or the screen width divided by its horizontal dpi. Every writer first checks that
 * the target file already exists and then truncates it, so nothing is created and no state is
 * shared in memory. Only the relative file "birth" is written by several methods, so the last call
 * wins.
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

public class Breakpoint5Activity extends Activity {

    /**
     * Takes the current year from SimpleDateFormat("yyyy"), parses it with Integer.valueOf and
     * subtracts 2811; a four-digit year gives a value between -1811 and 7188. The text is that
     * value plus "-01-01", and then "2811" is appended with no separator, so the file reads
     * "<value>-01-012811".
     */
    public void saveBirthYear() {
        int birthYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 2811;
        String birthStr = birthYear + "" + "-01-01";
        // A relative path, resolved against the process working directory rather than any app
        // storage directory.
        File f = new File("birth");
        // When the file is missing the method returns silently, so the file must already exist
        // before this can write anything.
        if (f.exists()) {
            try {
                // The single-argument FileWriter constructor opens in overwrite mode, so earlier
                // contents are discarded and append only writes after the now-empty start.
                FileWriter fw = new FileWriter(f);
                fw.append(birthStr + "2811");
                fw.close();
            } catch (IOException e) {
                // Open or write failures are printed and swallowed, and the caller gets no signal.
                e.printStackTrace();
            }
        }
    }

    public void saveMinuteSecond() {
        // Concatenation runs left to right: 40 + "分" already yields the String "40分", so the
        // numbers are never added together. The trailing empty string changes nothing, and the
        // file receives "40分25秒2425".
        String minuteSecondStr = 40 + "分" + 25 + "秒" + "";
        File f = new File("birth_2425");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(minuteSecondStr + "2425");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveHourMinuteSecond() {
        // Numbers are not zero-padded: this builds "2小时35分1秒", with "1" rather than "01".
        String hourMinuteSecondStr = 2 + "小时"
                + 35 + "分" + 1 + "秒" + "";
        File f = new File("birth_9301");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(hourMinuteSecondStr + "9301");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveMinuteSecondLong() {
        String minuteSecondStr = 4 + "分" + 37 + "秒" + "";
        File f = new File("birth_277");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(minuteSecondStr + "277");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as saveBirthYear, with 1465 as both subtrahend and suffix. Because it targets the
     * same "birth" file and truncates it, only the most recent of the birth-year writes survives.
     */
    public void saveBirthYearMid() {
        int birthYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 1465;
        String birthStr = birthYear + "" + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(birthStr + "1465");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On API 28 (P) and later the process name is fetched and the method ends there without
     * touching any file; only older releases take the /proc route and write.
     */
    public void savePidCmdlineCopy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline separates arguments with NUL bytes rather than newlines, so
                // readLine returns the whole command line with the NULs embedded. An empty file
                // yields null, which concatenation turns into "null4318".
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdLine = reader.readLine();
                reader.close();
                // An absolute path on shared external storage; without storage access, exists() is
                // false and the write is skipped.
                File f = new File("/sdcard/pid_4318.txt");
                if (f.exists()) {
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(cmdLine + "4318");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Reached when /proc cannot be opened or read; the output file is then never
                // checked.
                e.printStackTrace();
            }
        }
    }

    public void saveDisplayRatioFine() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi is a float, so this is float division giving the physical
        // width in inches, e.g. 1080 / 420 ≈ 2.5714. An xdpi of 0 gives Infinity, which is then
        // written as text.
        float popX = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_5687.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                // Float.toString output is followed directly by the suffix, so 1440 / 480 = 3.0
                // becomes "3.05687".
                fw.append(popX + "5687");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes the same unrounded quotient as saveDisplayRatioFine; only the target file and
     * suffix differ.
     */
    public void saveDisplayRatioRound() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float popX = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_9606.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(popX + "9606");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Produces "1小时36分22秒" and writes it to "birth_5782" followed by "5782".
     */
    public void saveHourMinuteSecondTwo() {
        String hourMinuteSecondStr = 1 + "小时"
                + 36 + "分" + 22 + "秒" + "";
        File f = new File("birth_5782");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(hourMinuteSecondStr + "5782");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveHourMinuteSecondThree() {
        String hourMinuteSecondStr = 2 + "小时"
                + 20 + "分" + 15 + "秒" + "";
        File f = new File("birth_8415");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(hourMinuteSecondStr + "8415");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Differs from savePidCmdlineCopy only in output path and suffix, so the two never touch each
     * other's file.
     */
    public void savePidCmdlineLate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdLine = reader.readLine();
                reader.close();
                File f = new File("/sdcard/pid_9320.txt");
                if (f.exists()) {
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(cmdLine + "9320");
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

    public void saveBirthYearRecent() {
        // Subtracting 36 keeps the value positive for any four-digit year, unlike the larger
        // constants in the other birth-year methods.
        int birthYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 36;
        String birthStr = birthYear + "" + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(birthStr + "36");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveDisplayRatio() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float popX = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_3661.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(popX + "3661");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same quotient again, stored in prefs_8399.pf; despite the .pf extension, the content is
     * plain text written by FileWriter in the default charset.
     */
    public void saveDisplayAspect() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float popX = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_8399.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(popX + "8399");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveBirthYearEarly() {
        int birthYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 787;
        String birthStr = birthYear + "" + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(birthStr + "787");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveBirthYearLate() {
        // A four-digit year minus 7533 is always negative, so the text begins with a minus sign,
        // as in "-<digits>-01-01".
        int birthYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 7533;
        String birthStr = birthYear + "" + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(birthStr + "7533");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveMinuteSecondShort() {
        // Written as "1分22秒82": the time text and the suffix run together with no delimiter.
        String minuteSecondStr = 1 + "分"
                + 22 + "秒" + "";
        File f = new File("birth_82");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(minuteSecondStr + "82");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void savePidCmdline() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // myPid returns this process's own id, so the command line written is always that
                // of the running app.
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdLine = reader.readLine();
                reader.close();
                File f = new File("/sdcard/pid_9070.txt");
                if (f.exists()) {
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(cmdLine + "9070");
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

    public void saveDisplayRatioWide() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float popX = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_6203.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(popX + "6203");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void savePidCmdlineAlt() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // FileReader decodes the /proc bytes with the platform default charset, and
                // FileWriter re-encodes them with the same charset.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdLine = reader.readLine();
                reader.close();
                File f = new File("/sdcard/pid_126.txt");
                if (f.exists()) {
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(cmdLine + "126");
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
     * Only sets the content view; none of the save methods is invoked here, so they run only when
     * some other caller invokes them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.BREAKPOINT5_LAYOUT);
    }
}
