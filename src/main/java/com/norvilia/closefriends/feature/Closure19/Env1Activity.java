/*
 * Defines an Activity that only sets its layout on creation, plus public helpers that each format
 * one value and replace the content of an already existing file with it. The values are the
 * display width in inches, a January 1 date computed by subtracting a constant from the current
 * year, a fixed duration written with Chinese hour, minute and second units, and the process name
 * taken from procfs before API 28. Each value is suffixed with the number from its method name,
 * which for most methods also names the file. No fields are shared. The birth-year helpers all
 * target one relative file named birth, so their results overwrite each other in call order.
 */
package com.norvilia.closefriends.feature.Closure19;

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

/**
 * Holds no fields; each helper works only on local values and one file path.
 */
public class Env1Activity extends Activity {
    /**
     * Writes widthPixels divided by xdpi, tagged with 920, into /sdcard/prefs_920.pf.
     */
    public void writeScreenRatio920() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.xdpi;
        // The int-by-float division yields inches: 720 pixels at 320 dpi gives 2.25, so the string
        // becomes 2.25920.
        float v = dm.widthPixels / width;
        // Float-to-string conversion may use scientific notation or show Infinity or NaN, and that
        // text is written unchanged.
        String s = v + "";
        s += "920";
        File file = new File("/sdcard/prefs_920.pf");
        // A missing file is left missing; only an existing one is overwritten.
        if (file.exists()) {
            try {
                // Without the append flag FileWriter truncates the file, so only this call's text
                // remains.
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(s);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the current year minus 3690, then -01-01, then 3690, into the relative file birth.
     */
    public void writeBirthYear3690() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        // Integer.valueOf parses the formatted year; a year of 3000 gives -690, so the text is
        // -690-01-013690.
        String year = "" + (Integer.valueOf(dateFormat.format(new Date())) - 3690);
        String date = year + "-01-01";
        date += "3690";
        // A relative path, resolved against the working directory; the other birth-year helpers
        // share it.
        File file = new File("birth");
        // No directory or file is created; an absent birth file means nothing is written.
        if (file.exists()) {// 年月日
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(date.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant whose tag and file use 2536.
     */
    public void writeScreenRatio2536() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.xdpi;
        float v = dm.widthPixels / width;
        String s = v + "";
        s += "2536";
        File file = new File("/sdcard/prefs_2536.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(s);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Captures the process name with tag 6188 into /sdcard/pid_6188.txt, but only below API 28.
     */
    public void writeProcessName6188() {
        // From API 28 the branch calls Application.getProcessName() only; no file I/O follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // myPid gives this process's id, which selects its own /proc entry.
                int pid = android.os.Process.myPid();
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Reads up to the first line break; cmdline separates arguments with NUL bytes, so
                // those bytes remain in the text.
                String processName = in.readLine();
                in.close();
                // If readLine returned null for an empty file, this produces null6188.
                processName += "6188";
                File file = new File("/sdcard/pid_6188.txt");
                // Only an existing output file is rewritten.
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName);
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Catches failures opening or reading cmdline, so an unreadable /proc entry skips
                // the write.
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 9709: a year of 3000 gives -6709, written as -6709-01-019709.
     */
    public void writeBirthYear9709() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String year = "" + (Integer.valueOf(dateFormat.format(new Date())) - 9709);
        String date = year + "-01-01";
        date += "9709";
        File file = new File("birth");
        if (file.exists()) {// 年月日
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(date.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 2115: a year of 3000 gives a positive 885 with no zero padding, so the text is
     * 885-01-012115.
     */
    public void writeBirthYear2115() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String year = "" + (Integer.valueOf(dateFormat.format(new Date())) - 2115);
        String date = year + "-01-01";
        date += "2115";
        File file = new File("birth");
        if (file.exists()) {// 年月日
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(date.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant writing /sdcard/pid_2987.txt before API 28.
     */
    public void writeProcessName2987() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = in.readLine();
                in.close();
                processName += "2987";
                File file = new File("/sdcard/pid_2987.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName);
                        fileWriter.close();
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
     * Offset and tag 3862, written to the shared birth file.
     */
    public void writeBirthYear3862() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String year = "" + (Integer.valueOf(dateFormat.format(new Date())) - 3862);
        String date = year + "-01-01";
        date += "3862";
        File file = new File("birth");
        if (file.exists()) {// 年月日
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(date.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 2727: a year of 3000 gives 273, producing 273-01-012727.
     */
    public void writeBirthYear2727() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String year = "" + (Integer.valueOf(dateFormat.format(new Date())) - 2727);
        String date = year + "-01-01";
        date += "2727";
        File file = new File("birth");
        if (file.exists()) {// 年月日
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(date.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时25分14秒5114 into the relative file birth_5114.
     */
    public void writeDuration5114() {
        StringBuilder value = new StringBuilder();
        // Numbers are appended as plain decimals, so values below ten are not zero-padded.
        value.append(1).append("小时").append(25).append("分").append(14).append("秒");
        value.append("5114");
        // Unlike the birth-year helpers, each duration helper has its own file named after its
        // tag.
        File file = new File("birth_5114");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(value.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant for 6265; the value depends on the current display, so it can change
     * between calls.
     */
    public void writeScreenRatio6265() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.xdpi;
        float v = dm.widthPixels / width;
        String s = v + "";
        s += "6265";
        File file = new File("/sdcard/prefs_6265.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(s);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 7764: a year of 3000 gives -4764.
     */
    public void writeBirthYear7764() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String year = "" + (Integer.valueOf(dateFormat.format(new Date())) - 7764);
        String date = year + "-01-01";
        date += "7764";
        File file = new File("birth");
        if (file.exists()) {// 年月日
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(date.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 5795 on the shared birth file; a year of 3000 gives -2795.
     */
    public void writeBirthYear5795() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String year = "" + (Integer.valueOf(dateFormat.format(new Date())) - 5795);
        String date = year + "-01-01";
        date += "5795";
        File file = new File("birth");
        if (file.exists()) {// 年月日
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(date.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 4629: a year of 3000 gives -1629, written as -1629-01-014629.
     */
    public void writeBirthYear4629() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String year = "" + (Integer.valueOf(dateFormat.format(new Date())) - 4629);
        String date = year + "-01-01";
        date += "4629";
        File file = new File("birth");
        if (file.exists()) {// 年月日
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(date.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Produces 2小时31分21秒9081 in birth_9081.
     */
    public void writeDuration9081() {
        StringBuilder value = new StringBuilder();
        value.append(2).append("小时").append(31).append("分").append(21).append("秒");
        value.append("9081");
        File file = new File("birth_9081");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(value.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant for 9502; an empty cmdline writes null9502.
     */
    public void writeProcessName9502() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = in.readLine();
                in.close();
                processName += "9502";
                File file = new File("/sdcard/pid_9502.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName);
                        fileWriter.close();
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
     * Produces 1小时52分9秒6729; the seconds appear as 9, not 09.
     */
    public void writeDuration6729() {
        StringBuilder value = new StringBuilder();
        value.append(1).append("小时").append(52).append("分").append(9).append("秒");
        value.append("6729");
        File file = new File("birth_6729");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(value.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant writing /sdcard/pid_3223.txt before API 28.
     */
    public void writeProcessName3223() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = in.readLine();
                in.close();
                processName += "3223";
                File file = new File("/sdcard/pid_3223.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName);
                        fileWriter.close();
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
     * Process-name variant for 7123, with the same outer and inner exception handling.
     */
    public void writeProcessName7123() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = in.readLine();
                in.close();
                processName += "7123";
                File file = new File("/sdcard/pid_7123.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName);
                        fileWriter.close();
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
     * Produces 1小时31分43秒5503 in birth_5503.
     */
    public void writeDuration5503() {
        StringBuilder value = new StringBuilder();
        value.append(1).append("小时").append(31).append("分").append(43).append("秒");
        value.append("5503");
        File file = new File("birth_5503");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(value.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must run, or the framework throws; it comes before the layout is
        // set.
        super.onCreate(savedInstanceState);

        // Sets the layout id from res.LayoutIds; none of the helpers is called here.
        setContentView(LayoutIds.ENV1_LAYOUT);
    }
}
