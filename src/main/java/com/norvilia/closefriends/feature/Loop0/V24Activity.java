/*
 * Hosts an activity whose onCreate only inflates its layout, alongside public methods that each
 * overwrite one already existing file with a single generated string. The strings come from four
 * sources: the screen width in inches from the system display metrics, the current process name
 * read from /proc before API 28, the current year minus a fixed number with -01-01 added, and
 * fixed hour, minute and second texts. Each string gets a numeric suffix with no separator. Every
 * method that writes uses a different path, and a path that does not already exist is left alone
 * rather than created. I/O errors are printed as stack traces rather than thrown.
 */
package com.norvilia.closefriends.feature.Loop0;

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
 * Has no fields; each method recomputes its value on every call, so the methods can run in any
 * order without affecting one another's output.
 */
public class V24Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the layout is the only setup; no write method is called during creation.
        setContentView(LayoutIds.activityV24);
    }

    /**
     * Writes 1小时0分52秒3652 to birth_3652; a zero minute part is still printed as 0.
     */
    public void writeDuration() {
        // Once 1 meets the String "小时", the rest of the expression is concatenation, so 0 and 52
        // are never summed.
        String passedDate = 1 + "小时" +0 + "分" + 52 + "秒";

        String hello = passedDate + "";
        // A relative name is resolved against the process's current working directory, and the
        // write below runs only if this file already exists.
        File file = new File("birth_3652");
        if (file.exists()) {
            try {
                // Opening without the append flag truncates the file first, so the file afterwards
                // holds exactly this one string.
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "3652");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时44分15秒6255 to birth_6255.
     */
    public void writeDurationB() {
        String passedDate = 1 + "小时" +44 + "分" + 15 + "秒";

        String hello = passedDate + "";
        File file = new File("birth_6255");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "6255");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时14分16秒4456 to birth_4456.
     */
    public void writeDurationE() {
        String passedDate = 1 + "小时" +14 + "分" + 16 + "秒";

        String hello = passedDate + "";
        File file = new File("birth_4456");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "4456");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the screen width in inches followed by 3014 to prefs_3014.pf; for example, 720 pixels
     * at an xdpi of 320.0 gives 2.25, written as 2.253014.
     */
    public void writeScreenRatio() {
        /// 获取屏幕分辨率
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // An int divided by a float is computed as a float, so the fraction is kept; a zero xdpi
        // would give Infinity instead of throwing.
        float ratio = dm.widthPixels / dm.xdpi;

        String hello = ratio +"";

        // The absolute path under /sdcard is written only when it already exists.
        File file = new File("/sdcard/prefs_3014.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "3014");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 15分31秒931 to birth_931; with no hour part, the text begins with the minutes.
     */
    public void writeDurationF() {
        String passedDate = 15 + "分" + 31 + "秒";

        String hello = passedDate + "";
        File file = new File("birth_931");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "931");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On API 28 and above, only Application.getProcessName() is called and its result is dropped,
     * so no file is written; older releases read /proc and write to pid_2116.txt.
     */
    public void writeProcessIdC() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // myPid() picks this process's own /proc directory; for example, pid 4321 gives
                // /proc/4321/cmdline.
                int index = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + index + "/cmdline"));
                // cmdline separates arguments with NUL bytes rather than newlines, so the first
                // line holds all of them; readLine returns null for an empty file.
                String processName = cmdlineReader.readLine();
                // The reader is closed before the write starts, so only the output file is open
                // while writing.
                cmdlineReader.close();
                // Appending an empty string turns a null name into the four letters null instead
                // of throwing.
                String hello = processName +"";
                File file = new File("/sdcard/pid_2116.txt");
                // The write is skipped silently when the target file is missing; nothing is
                // created.
                if (file.exists()) {
                    // The inner catch handles a write failure, while the outer catch handles
                    // failures in opening or reading cmdline.
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(hello + "2116");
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
     * Same flow as writeProcessIdC, writing to pid_3828.txt with the suffix 3828.
     */
    public void writeProcessIdD() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int index = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + index + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                String hello = processName +"";
                File file = new File("/sdcard/pid_3828.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(hello + "3828");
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
     * Same flow as writeProcessIdC, writing to pid_1749.txt with the suffix 1749.
     */
    public void writeProcessIdE() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int index = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + index + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                String hello = processName +"";
                File file = new File("/sdcard/pid_1749.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(hello + "1749");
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
     * Same flow as writeProcessIdC, writing to pid_6840.txt with the suffix 6840.
     */
    public void writeProcessIdF() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int index = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + index + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                String hello = processName +"";
                File file = new File("/sdcard/pid_6840.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(hello + "6840");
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
     * Writes the current year minus 6254, then -01-01, then 6254, to the relative file birth. This
     * is the same name the birth-year methods in Testing14Activity use, so with the same working
     * directory they overwrite one another.
     */
    public void writeBirthYear() {
        // yyyy yields the year of the current time in the default time zone, and Integer.valueOf
        // parses it back to a number.
        SimpleDateFormat df = new SimpleDateFormat("yyyy");//设置日期格式
        // The subtraction happens before the string conversion because + is evaluated left to
        // right; any year below 6254 gives a negative number, so the text starts with a minus
        // sign.
        String hello = Integer.valueOf(df.format(new Date())) - 6254 + "";
        hello +="-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "6254");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writeProcessIdC, writing to pid_3421.txt with the suffix 3421.
     */
    public void writeProcessIdG() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int index = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + index + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                String hello = processName +"";
                File file = new File("/sdcard/pid_3421.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(hello + "3421");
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
     * Same calculation as writeScreenRatio, written to prefs_5972.pf with the suffix 5972.
     */
    public void writeScreenRatioF() {
        /// 获取屏幕分辨率
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels / dm.xdpi;

        String hello = ratio +"";

        File file = new File("/sdcard/prefs_5972.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "5972");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same calculation as writeScreenRatio, written to prefs_4475.pf with the suffix 4475.
     */
    public void writeScreenRatioB() {
        /// 获取屏幕分辨率
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels / dm.xdpi;

        String hello = ratio +"";

        File file = new File("/sdcard/prefs_4475.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "4475");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writeProcessIdC, writing to pid_2269.txt with the suffix 2269; on API 28 and
     * above it writes nothing.
     */
    public void writeProcessId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int index = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + index + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                String hello = processName +"";
                File file = new File("/sdcard/pid_2269.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(hello + "2269");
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
     * Same calculation as writeScreenRatio, written to prefs_2515.pf with the suffix 2515.
     */
    public void writeScreenRatioC() {
        /// 获取屏幕分辨率
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels / dm.xdpi;

        String hello = ratio +"";

        File file = new File("/sdcard/prefs_2515.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "2515");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same calculation as writeScreenRatio, written to prefs_2330.pf with the suffix 2330.
     */
    public void writeScreenRatioD() {
        /// 获取屏幕分辨率
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels / dm.xdpi;

        String hello = ratio +"";

        File file = new File("/sdcard/prefs_2330.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "2330");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 17分42秒1062 to birth_1062; these values are fixed, not measured.
     */
    public void writeDurationC() {
        String passedDate = 17 + "分" + 42 + "秒";

        String hello = passedDate + "";
        File file = new File("birth_1062");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "1062");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same calculation as writeScreenRatio, written to prefs_7336.pf; a ratio of 2.25 becomes
     * 2.257336.
     */
    public void writeScreenRatioE() {
        /// 获取屏幕分辨率
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels / dm.xdpi;

        String hello = ratio +"";

        File file = new File("/sdcard/prefs_7336.pf");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "7336");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writeProcessIdC, writing to pid_7925.txt with the suffix 7925.
     */
    public void writeProcessIdB() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int index = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + index + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                String hello = processName +"";
                File file = new File("/sdcard/pid_7925.txt");
                if (file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(hello + "7925");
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
     * Writes 1小时47分25秒6445 to birth_6445; like the other durations, it is concatenated left to
     * right from fixed numbers.
     */
    public void writeDurationD() {
        String passedDate = 1 + "小时" +47 + "分" + 25 + "秒";

        String hello = passedDate + "";
        File file = new File("birth_6445");
        if (file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                fw.append(hello + "6445");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
