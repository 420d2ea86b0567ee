/*
 * Provides an activity whose onCreate only sets its layout, plus public methods that each build a
 * string and overwrite an existing file with it. There are four recurring kinds of writer.
 * Process-name writers read /proc/<pid>/cmdline, but only below API 28. Screen-ratio writers use
 * system display metrics. Fixed-duration writers emit Chinese hour/minute/second text. Year
 * writers subtract an offset from the current year. Each writer appends to its content the same
 * number that appears in its file name. The files on disk are the only shared state: the three
 * year writers all target the relative file "birth", so whichever runs last decides its content.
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

/**
 * The class declares no fields, so every writer is independent of the others and may be called in
 * any order or repeatedly. Each call replaces, rather than extends, the previous content of its
 * file.
 */
public class Library7Activity extends Activity {

    /**
     * Below API 28 it writes this process's command line followed by 842 into /sdcard/pid_842.txt.
     * From API 28 on it calls Application.getProcessName() and touches no file.
     */
    public void writeProcessName() {
        // Application.getProcessName() is only available from API 28 (P), which is why older
        // devices take the /proc path instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                //Writing process name to file
                BufferedReader bufferedReader =
                        new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // cmdline holds NUL-separated arguments and normally no newline, so readLine
                // returns the whole content, NULs included. An empty file yields null, which the
                // later concatenation turns into the text "null".
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                // The same number is used for the file name and for the appended suffix, which
                // keeps each method's output in its own file.
                String fileName = "/sdcard/pid_" + 842 + ".txt";
                File file = new File(fileName);
                // The file is never created here; if it is missing, the method returns without
                // writing anything.
                if (file.exists()) {
                    try {
                        // FileWriter opened without the append flag truncates the file first, so
                        // append writes from offset zero and the file ends up holding only this
                        // call's text.
                        FileWriter writer = new FileWriter(file);
                        // Example: a process name of app.x gives the file content "app.x842".
                        writer.append(processName + 842);
                        writer.close();
                    } catch (IOException e) {
                        // Write failures are only printed, so the caller cannot tell whether the
                        // file changed.
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes the screen width in inches from the system display metrics and writes it, followed
     * by "3772", to /sdcard/prefs_3772.pf if that file already exists.
     */
    public void writeScreenRatio() {
        // Resources.getSystem() supplies the system-wide display metrics rather than those of this
        // activity's context.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width = dm.widthPixels;
        float dpi = dm.xdpi;
        // An int divided by a float promotes to float division. For example, 1080 pixels over an
        // xdpi of 400 gives 2.7 rather than a truncated 2.
        float ratioVal = width / dpi;
        String fileName = "/sdcard/prefs_3772.pf";
        File file = new File(fileName);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                // The float and the suffix are joined as text, so 2.7 becomes "2.73772" with no
                // separator between them.
                writer.append(ratioVal + "3772");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writeProcessName, using 7050 for both the file name and the suffix.
     */
    public void writeProcessNameFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                //Writing process name to file
                BufferedReader bufferedReader =
                        new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                String fileName = "/sdcard/pid_" + 7050 + ".txt";
                File file = new File(fileName);
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + 7050);
                        writer.close();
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
     * Same flow as writeProcessName, using 3096 for the file /sdcard/pid_3096.txt and for the
     * suffix.
     */
    public void writeProcessNameBackup() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                //Writing process name to file
                BufferedReader bufferedReader =
                        new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                String fileName = "/sdcard/pid_" + 3096 + ".txt";
                File file = new File(fileName);
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + 3096);
                        writer.close();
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
     * Writes a fixed duration expressed in 小时 (hours), 分 (minutes) and 秒 (seconds) to the relative
     * file birth_5633, but only if that file exists.
     */
    public void writeUptimeString() {
        // Java evaluates the + chain left to right, and because each right operand is a String,
        // the numbers are concatenated rather than added, giving "1小时33分53秒".
        String result = 1 + "小时" + 33 + "分" + 53 + "秒";
        // A relative path resolves against the process's current working directory, not against
        // the app's files directory.
        File file = new File("birth_5633");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                // The resulting content is "1小时33分53秒5633".
                writer.append(result + 5633);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writeProcessName, using 3200 for the file name and the suffix.
     */
    public void writeProcessNameLog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                //Writing process name to file
                BufferedReader bufferedReader =
                        new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                String fileName = "/sdcard/pid_" + 3200 + ".txt";
                File file = new File(fileName);
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + 3200);
                        writer.close();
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
     * Same flow as writeProcessName, using 7415 for the file name and the suffix.
     */
    public void writeProcessNameCache() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                //Writing process name to file
                BufferedReader bufferedReader =
                        new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                String fileName = "/sdcard/pid_" + 7415 + ".txt";
                File file = new File(fileName);
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + 7415);
                        writer.close();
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
     * Writes "1小时35分53秒5753" to birth_5753 when that file exists.
     */
    public void writeElapsedString() {
        String result = 1 + "小时" + 35 + "分" + 53 + "秒";
        File file = new File("birth_5753");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(result + 5753);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writeProcessName, using 3596 for the file name and the suffix.
     */
    public void writeProcessNameTag() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                //Writing process name to file
                BufferedReader bufferedReader =
                        new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                String fileName = "/sdcard/pid_" + 3596 + ".txt";
                File file = new File(fileName);
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + 3596);
                        writer.close();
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
     * Same width-in-inches computation as writeScreenRatio; a ratio of 2.7 would be written as
     * "2.716" to /sdcard/prefs_16.pf.
     */
    public void writeScreenRatioSmall() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width = dm.widthPixels;
        float dpi = dm.xdpi;
        float ratioVal = width / dpi;
        String fileName = "/sdcard/prefs_16.pf";
        File file = new File(fileName);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratioVal + "16");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes minutes and seconds only, so the file content becomes "1分41秒101".
     */
    public void writeShortDuration() {
        String result = 1 + "分" + 41 + "秒";
        File file = new File("birth_101");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(result + 101);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes January 1 of the year 753 years before the current one, followed by 753, into the
     * relative file "birth".
     */
    public void writeBirthYear() {
        // The yyyy pattern formats the current moment using the device's default time zone and
        // locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String time = format.format(date);
        // For a current year Y this produces "(Y-753)-01-01". Integer.valueOf throws
        // NumberFormatException if the text is not a plain integer, and only IOException is caught
        // in this method.
        String birthString = ((Integer.valueOf(time)) - 753) + "-01-01";
        // The three year writers share this single file, so each call overwrites whatever another
        // one wrote before.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                // The appended offset sits directly after the day digits, producing text such as
                // "...-01-01753".
                writer.append(birthString + 753);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writeProcessName, using 6249 for the file name and the suffix.
     */
    public void writeProcessNameStamp() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                //Writing process name to file
                BufferedReader bufferedReader =
                        new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                String fileName = "/sdcard/pid_" + 6249 + ".txt";
                File file = new File(fileName);
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + 6249);
                        writer.close();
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
     * Writes "2小时33分13秒9193" to birth_9193 when that file exists.
     */
    public void writeDurationTwo() {
        String result = 2 + "小时" + 33 + "分" + 13 + "秒";
        File file = new File("birth_9193");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(result + 9193);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same computation as writeScreenRatio, with 5772 used for the file name and the suffix.
     */
    public void writeScreenRatioAlt() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width = dm.widthPixels;
        float dpi = dm.xdpi;
        float ratioVal = width / dpi;
        String fileName = "/sdcard/prefs_5772.pf";
        File file = new File(fileName);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratioVal + "5772");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writeProcessName, using 7429 for the file name and the suffix.
     */
    public void writeProcessNameInfo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                //Writing process name to file
                BufferedReader bufferedReader =
                        new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                String fileName = "/sdcard/pid_" + 7429 + ".txt";
                File file = new File(fileName);
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + 7429);
                        writer.close();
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
     * Same as writeBirthYear but with an offset of 3678, written to the same "birth" file.
     */
    public void writeBirthYearAlt() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String time = format.format(date);
        // Any current year below 3678 makes the difference negative, so the text starts with a
        // minus sign, as in "-N-01-01".
        String birthString = ((Integer.valueOf(time)) - 3678) + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthString + 3678);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "16分53秒1013" to birth_1013 when that file exists.
     */
    public void writeMinutesString() {
        String result = 16 + "分" + 53 + "秒";
        File file = new File("birth_1013");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(result + 1013);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时9分55秒4195" to birth_4195; the minutes are not zero-padded, so single digits stay
     * as one character.
     */
    public void writeHourString() {
        String result = 1 + "小时" + 9 + "分" + 55 + "秒";
        File file = new File("birth_4195");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(result + 4195);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses an offset of 9988 against the shared "birth" file. With a four-digit current year below
     * 9988, the computed year is always negative.
     */
    public void writeBirthYearOld() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String time = format.format(date);
        String birthString = ((Integer.valueOf(time)) - 9988) + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthString + 9988);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only sets the content view; none of the writer methods run during creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before anything else, because Activity throws
        // SuperNotCalledException when a subclass skips it.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityLibrary7);
    }
}
