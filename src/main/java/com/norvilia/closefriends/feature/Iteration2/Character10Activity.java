/*
 * Defines an activity whose onCreate only inflates its layout, alongside public methods that each
 * independently build one string and overwrite an existing file with it. Birth-year methods
 * subtract a constant from the current year and format "<value>-01-01"; time methods join literal
 * hour, minute and second numbers with 小时/分/秒. Pid methods read /proc/<pid>/cmdline on releases
 * before API 28, and display methods divide the system screen width in pixels by its x dpi. Each
 * method appends its own numeric suffix and writes only when the target already exists; the
 * relative "birth" file is shared by three methods.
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

public class Character10Activity extends Activity {

    /**
     * The formatted current year minus 1054: for a year Y, the file gets "(Y-1054)-01-011054",
     * with the constant appearing both as subtrahend and as trailing suffix.
     */
    public void saveBirthYear() {
        int birthYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 1054;
        String birthStr = birthYear + "" + "-01-01";
        // Resolved relative to the working directory; three methods in this class share this same
        // path.
        File f = new File("birth");
        // No file is created here: a missing "birth" makes the call a no-op.
        if (f.exists()) {
            try {
                // Opening this way truncates the file; write and close each may throw, and the
                // catch below only prints the trace.
                FileWriter fw = new FileWriter(f);
                fw.append(birthStr + "1054");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveHourMinuteSecond() {
        // The ints become text one by one as they meet a String, giving "2小时25分20秒"; appending
        // "8720" yields "2小时25分20秒8720".
        String hourMinuteSecondStr = 2 + "小时"
                + 25 + "分" + 20 + "秒" + "";
        File f = new File("birth_8720");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(hourMinuteSecondStr + "8720");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveMinuteSecond() {
        // 53 + "分" is evaluated first and is already a String, so 20 is concatenated, not added:
        // "53分20秒".
        String minuteSecondStr = 53 + "分" + 20 + "秒" + "";
        File f = new File("birth_3200");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(minuteSecondStr + "3200");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void savePidCmdlineLate() {
        // Build.VERSION_CODES.P is API 28, where Application.getProcessName is available; its
        // return value is not stored, so this branch writes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // The pid comes from android.os.Process.myPid, so this reads the current process's
                // own cmdline file.
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // One readLine takes the whole content when cmdline has no newline; arguments stay
                // joined by NUL characters, and an empty file yields null.
                String cmdLine = reader.readLine();
                reader.close();
                File f = new File("/sdcard/pid_3216.txt");
                if (f.exists()) {
                    try {
                        FileWriter fw = new FileWriter(f);
                        // If cmdLine is null, concatenation writes the four letters "null" before
                        // "3216".
                        fw.append(cmdLine + "3216");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Read failures land here, so the existence check and the write are skipped
                // entirely.
                e.printStackTrace();
            }
        }
    }

    public void saveHourMinuteSecondShort() {
        // Builds "1小时10分50秒" and writes it with the suffix "4250".
        String hourMinuteSecondStr = 1 + "小时"
                + 10 + "分" + 50 + "秒" + "";
        File f = new File("birth_4250");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(hourMinuteSecondStr + "4250");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void savePidCmdlineCopy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdLine = reader.readLine();
                reader.close();
                // exists() returns false both when the file is absent and when storage cannot be
                // read, and either way nothing is written.
                File f = new File("/sdcard/pid_5099.txt");
                if (f.exists()) {
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(cmdLine + "5099");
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

    public void saveHourMinuteSecondThird() {
        // Seconds are 2 with no padding, giving "2小时10分2秒7802".
        String hourMinuteSecondStr = 2 + "小时"
                + 10 + "分" + 2 + "秒" + "";
        File f = new File("birth_7802");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(hourMinuteSecondStr + "7802");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveDisplayRatio() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // An int divided by a float promotes to float: pixels over dots per inch gives inches,
        // e.g. 720 / 320 = 2.25, written as "2.25142".
        float popX = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_142.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                // A zero xdpi would make popX Infinity (or NaN when the width is also 0), and that
                // text is written as is.
                fw.append(popX + "142");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveHourMinuteSecondFour() {
        // Produces "2小时39分59秒"; the values are literals, so the output never depends on the clock.
        String hourMinuteSecondStr = 2 + "小时"
                + 39 + "分" + 59 + "秒" + "";
        File f = new File("birth_9599");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(hourMinuteSecondStr + "9599");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveBirthYearLate() {
        // 5214 exceeds any four-digit year, so birthYear is negative and the string starts with
        // '-'.
        int birthYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 5214;
        String birthStr = birthYear + "" + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                // Overwrites whatever saveBirthYear or saveBirthYearEarly left in "birth".
                fw.append(birthStr + "5214");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveMinuteSecondShort() {
        // Written as "22分34秒1354", with minutes, seconds and suffix adjacent.
        String minuteSecondStr = 22 + "分" + 34 + "秒" + "";
        File f = new File("birth_1354");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(minuteSecondStr + "1354");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void savePidCmdlineRecent() {
        // Behaves like savePidCmdlineLate, differing only in the target "pid_485.txt" and the
        // suffix "485".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdLine = reader.readLine();
                reader.close();
                File f = new File("/sdcard/pid_485.txt");
                if (f.exists()) {
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(cmdLine + "485");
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

    public void savePidCmdline() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdLine = reader.readLine();
                reader.close();
                File f = new File("/sdcard/pid_4957.txt");
                if (f.exists()) {
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(cmdLine + "4957");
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

    public void saveHourMinuteSecondLong() {
        // Builds "2小时44分43秒"; like the other time methods it takes no input, so each call writes
        // identical text.
        String hourMinuteSecondStr = 2 + "小时"
                + 44 + "分" + 43 + "秒" + "";
        File f = new File("birth_9883");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(hourMinuteSecondStr + "9883");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveBirthYearEarly() {
        // 8392 also exceeds a four-digit year, so this value is negative too.
        int birthYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 8392;
        String birthStr = birthYear + "" + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(birthStr + "8392");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveDisplayRatioWide() {
        // Takes system-wide metrics from Resources.getSystem(), not from this activity's own
        // Resources.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float popX = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_7712.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(popX + "7712");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-over-xdpi quotient with no rounding applied, stored in prefs_9539.pf.
     */
    public void saveDisplayRatioRound() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float popX = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_9539.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(popX + "9539");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveDisplayRatioFine() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float popX = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_4126.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(popX + "4126");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Four display methods here compute an identical value and differ only in file and suffix, so
     * each file is filled independently.
     */
    public void saveDisplayRatioShort() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float popX = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_2597.pf");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(popX + "2597");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The two IOException handlers split failures: the inner one covers opening and writing the
     * .txt file, and the outer one covers /proc access.
     */
    public void savePidCmdlineAlt() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdLine = reader.readLine();
                reader.close();
                File f = new File("/sdcard/pid_3981.txt");
                if (f.exists()) {
                    try {
                        FileWriter fw = new FileWriter(f);
                        fw.append(cmdLine + "3981");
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
     * Only calls super and inflates CHARACTER10_LAYOUT; no save method runs from this lifecycle
     * callback.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.CHARACTER10_LAYOUT);
    }
}
