/*
 * An Activity that shows the LayoutIds.port9Activity layout on creation and also carries a set of
 * public methods that this class never calls itself. Each method builds a short text value and
 * writes it to a fixed file path, but only when that file already exists. The values come from
 * four sources: the current year minus a constant, the system display width divided by its
 * horizontal dpi, a fixed minutes-and-seconds string, and the process name read from /proc on
 * releases before Android P. The methods share no fields and need no call order. Each one opens,
 * truncates and closes its own writer, and prints and swallows I/O failures.
 */
package com.norvilia.closefriends.feature.Repository12;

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
 * The class holds no fields, so the only state its methods touch is the files they write. Five
 * methods (writeBirthYearNote, Tag, Label, Mark and Stamp) all target the same relative file
 * "birth", so whichever runs last decides its content.
 */
public class Port9Activity extends Activity {

    /**
     * Takes the current four-digit year in the default time zone and subtracts 7566 from it. It
     * writes that number, then "-01-01", then "7566". For any year below 7566 the difference is
     * negative, so the text starts with a minus sign.
     */
    public void writeBirthYearNote() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date now = new Date();
        // Integer.valueOf parses the formatted year, and String.valueOf turns the difference back
        // into text so the date suffix can be concatenated.
        String birth = String.valueOf(Integer.valueOf(formatter.format(now)) - 7566);
        birth = birth + "-01-01";
        // A relative path resolves against the process working directory, not the app's files
        // directory.
        File birthFile = new File("birth");
        // The write happens only if the file already exists. The method never creates it.
        if (birthFile.exists()) {
            try {
                // FileWriter opened without the append flag truncates the file first. The append
                // call therefore writes into an empty file and replaces whatever was there.
                FileWriter birthWriter = new FileWriter(birthFile);
                birthWriter.append(birth + "7566");
                birthWriter.close();
            } catch (IOException mException) {
                // Failures are printed to standard error and not rethrown, so callers cannot tell
                // whether the write happened.
                mException.printStackTrace();
            }
        }

    }

    /**
     * Divides the system display width in pixels by its horizontal dots per inch, which gives the
     * physical width in inches. Because xdpi is a float, the division is floating point. For
     * example, 1080 pixels at 400.0 dpi gives 2.7, and the text written is "2.79785", with the
     * suffix digits joined directly to the number.
     */
    public void writeDisplayRatioNote() {
        // Resources.getSystem() reports the metrics of the whole device, not of this activity's
        // window.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int w = dm.widthPixels;
        float xdpi = dm.xdpi;
        float result = w / xdpi;
        // An absolute path on external storage. Like every writer here, it is written only when
        // the file already exists.
        File resultFile = new File("/sdcard/prefs_9785.pf");
        if (resultFile.exists()) {
            try {
                FileWriter resultWriter = new FileWriter(resultFile);
                resultWriter.append(result + "9785");
                resultWriter.close();
            } catch (IOException mException) {
                mException.printStackTrace();
            }
        }

    }

    /**
     * Writes a fixed duration. 7 + "分" + 51 + "秒" concatenates to "7分51秒", so the file receives
     * "7分51秒471" when birth_471 exists.
     */
    public void writeDurationNote() {
        int minute = 7;
        int second = 51;
        String duration = minute + "分" + second + "秒";
        File durationFile = new File("birth_471");
        if (durationFile.exists()) {
            try {
                FileWriter durationWriter = new FileWriter(durationFile);
                durationWriter.append(duration + "471");
                durationWriter.close();
            } catch (IOException mException) {
                mException.printStackTrace();
            }
        }

    }

    /**
     * Same steps as writeBirthYearNote, with 4588 as both the subtracted value and the suffix. It
     * overwrites the same "birth" file.
     */
    public void writeBirthYearTag() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date now = new Date();
        String birth = String.valueOf(Integer.valueOf(formatter.format(now)) - 4588);
        birth = birth + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter birthWriter = new FileWriter(birthFile);
                birthWriter.append(birth + "4588");
                birthWriter.close();
            } catch (IOException mException) {
                mException.printStackTrace();
            }
        }

    }

    /**
     * On Android P (API 28) and later, it only reads Application.getProcessName() into a local and
     * writes nothing. On earlier releases, it reads the first line of this process's /proc cmdline
     * entry. If /sdcard/pid_7874.txt exists, it replaces that file's content with the line
     * followed by "7874".
     */
    public void writeCmdlinePidLog() {
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // myPid returns this process's own id, so the path always names the caller's own
                // cmdline entry.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();
                // The output file is handled inside the outer try, so it is written only after
                // reading cmdline has succeeded.
                String pid_path = "/sdcard/pid_7874.txt";
                File pidFile = new File(pid_path);
                if (pidFile.exists()) {
                    try {
                        FileWriter pidWriter = new FileWriter(pidFile);
                        pidWriter.append(processName + "7874");
                        pidWriter.close();
                    } catch (IOException mException) {
                        mException.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Catches failures in opening or reading cmdline. The output file is then left
                // untouched.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-by-xdpi calculation as writeDisplayRatioNote, written with suffix 5241 to
     * /sdcard/prefs_5241.pf.
     */
    public void writeDisplayRatioLog() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int w = dm.widthPixels;
        float xdpi = dm.xdpi;
        float result = w / xdpi;
        File resultFile = new File("/sdcard/prefs_5241.pf");
        if (resultFile.exists()) {
            try {
                FileWriter resultWriter = new FileWriter(resultFile);
                resultWriter.append(result + "5241");
                resultWriter.close();
            } catch (IOException mException) {
                mException.printStackTrace();
            }
        }

    }

    /**
     * Writes "25分17秒1517" into the relative file birth_1517, if that file exists.
     */
    public void writeDurationStamp() {
        int minute = 25;
        int second = 17;
        String duration = minute + "分" + second + "秒";
        File durationFile = new File("birth_1517");
        if (durationFile.exists()) {
            try {
                FileWriter durationWriter = new FileWriter(durationFile);
                durationWriter.append(duration + "1517");
                durationWriter.close();
            } catch (IOException mException) {
                mException.printStackTrace();
            }
        }

    }

    /**
     * Width-by-xdpi ratio again. Each ratio writer has its own prefs file, so these methods do not
     * overwrite one another.
     */
    public void writeDisplayRatioCache() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int w = dm.widthPixels;
        float xdpi = dm.xdpi;
        float result = w / xdpi;
        File resultFile = new File("/sdcard/prefs_621.pf");
        if (resultFile.exists()) {
            try {
                FileWriter resultWriter = new FileWriter(resultFile);
                resultWriter.append(result + "621");
                resultWriter.close();
            } catch (IOException mException) {
                mException.printStackTrace();
            }
        }

    }

    /**
     * Ratio writer for /sdcard/prefs_3390.pf with suffix 3390.
     */
    public void writeDisplayRatioTag() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int w = dm.widthPixels;
        float xdpi = dm.xdpi;
        float result = w / xdpi;
        File resultFile = new File("/sdcard/prefs_3390.pf");
        if (resultFile.exists()) {
            try {
                FileWriter resultWriter = new FileWriter(resultFile);
                resultWriter.append(result + "3390");
                resultWriter.close();
            } catch (IOException mException) {
                mException.printStackTrace();
            }
        }

    }

    /**
     * The framework entry point. The super call comes first, then the layout is set from
     * LayoutIds. None of the write methods is invoked here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.port9Activity);

    }

    /**
     * Birth-year variant that subtracts 4608. It shares the "birth" file with the other birth-year
     * writers, so the last caller's text remains.
     */
    public void writeBirthYearLabel() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date now = new Date();
        String birth = String.valueOf(Integer.valueOf(formatter.format(now)) - 4608);
        birth = birth + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter birthWriter = new FileWriter(birthFile);
                birthWriter.append(birth + "4608");
                birthWriter.close();
            } catch (IOException mException) {
                mException.printStackTrace();
            }
        }

    }

    /**
     * Ratio writer for /sdcard/prefs_5424.pf with suffix 5424.
     */
    public void writeDisplayRatioMark() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int w = dm.widthPixels;
        float xdpi = dm.xdpi;
        float result = w / xdpi;
        File resultFile = new File("/sdcard/prefs_5424.pf");
        if (resultFile.exists()) {
            try {
                FileWriter resultWriter = new FileWriter(resultFile);
                resultWriter.append(result + "5424");
                resultWriter.close();
            } catch (IOException mException) {
                mException.printStackTrace();
            }
        }

    }

    /**
     * Writes "27分18秒1638" into birth_1638, if that file exists.
     */
    public void writeDurationTag() {
        int minute = 27;
        int second = 18;
        String duration = minute + "分" + second + "秒";
        File durationFile = new File("birth_1638");
        if (durationFile.exists()) {
            try {
                FileWriter durationWriter = new FileWriter(durationFile);
                durationWriter.append(duration + "1638");
                durationWriter.close();
            } catch (IOException mException) {
                mException.printStackTrace();
            }
        }

    }

    /**
     * Birth-year variant using 7291 as both the subtracted value and the suffix.
     */
    public void writeBirthYearMark() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date now = new Date();
        String birth = String.valueOf(Integer.valueOf(formatter.format(now)) - 7291);
        birth = birth + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter birthWriter = new FileWriter(birthFile);
                birthWriter.append(birth + "7291");
                birthWriter.close();
            } catch (IOException mException) {
                mException.printStackTrace();
            }
        }

    }

    /**
     * Process-name writer for /sdcard/pid_67.txt. As in writeCmdlinePidLog, nothing is written on
     * P and later.
     */
    public void writeCmdlinePidDump() {
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();
                String pid_path = "/sdcard/pid_67.txt";
                File pidFile = new File(pid_path);
                if (pidFile.exists()) {
                    try {
                        FileWriter pidWriter = new FileWriter(pidFile);
                        pidWriter.append(processName + "67");
                        pidWriter.close();
                    } catch (IOException mException) {
                        mException.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant using 8321. It again replaces the whole content of "birth".
     */
    public void writeBirthYearStamp() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date now = new Date();
        String birth = String.valueOf(Integer.valueOf(formatter.format(now)) - 8321);
        birth = birth + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter birthWriter = new FileWriter(birthFile);
                birthWriter.append(birth + "8321");
                birthWriter.close();
            } catch (IOException mException) {
                mException.printStackTrace();
            }
        }

    }

    /**
     * Process-name writer for /sdcard/pid_9197.txt with suffix 9197. Only releases before P reach
     * the file.
     */
    public void writeCmdlinePidBackup() {
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();
                String pid_path = "/sdcard/pid_9197.txt";
                File pidFile = new File(pid_path);
                if (pidFile.exists()) {
                    try {
                        FileWriter pidWriter = new FileWriter(pidFile);
                        pidWriter.append(processName + "9197");
                        pidWriter.close();
                    } catch (IOException mException) {
                        mException.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for /sdcard/pid_5168.txt with suffix 5168.
     */
    public void writeCmdlinePidCache() {
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();
                String pid_path = "/sdcard/pid_5168.txt";
                File pidFile = new File(pid_path);
                if (pidFile.exists()) {
                    try {
                        FileWriter pidWriter = new FileWriter(pidFile);
                        pidWriter.append(processName + "5168");
                        pidWriter.close();
                    } catch (IOException mException) {
                        mException.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for /sdcard/pid_7244.txt with suffix 7244.
     */
    public void writeCmdlinePidSnapshot() {
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();
                String pid_path = "/sdcard/pid_7244.txt";
                File pidFile = new File(pid_path);
                if (pidFile.exists()) {
                    try {
                        FileWriter pidWriter = new FileWriter(pidFile);
                        pidWriter.append(processName + "7244");
                        pidWriter.close();
                    } catch (IOException mException) {
                        mException.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for /sdcard/pid_1953.txt with suffix 1953.
     */
    public void writeCmdlinePidRecord() {
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = reader.readLine();
                reader.close();
                String pid_path = "/sdcard/pid_1953.txt";
                File pidFile = new File(pid_path);
                if (pidFile.exists()) {
                    try {
                        FileWriter pidWriter = new FileWriter(pidFile);
                        pidWriter.append(processName + "1953");
                        pidWriter.close();
                    } catch (IOException mException) {
                        mException.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ratio writer for /sdcard/prefs_3503.pf with suffix 3503.
     */
    public void writeDisplayRatioBackup() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int w = dm.widthPixels;
        float xdpi = dm.xdpi;
        float result = w / xdpi;
        File resultFile = new File("/sdcard/prefs_3503.pf");
        if (resultFile.exists()) {
            try {
                FileWriter resultWriter = new FileWriter(resultFile);
                resultWriter.append(result + "3503");
                resultWriter.close();
            } catch (IOException mException) {
                mException.printStackTrace();
            }
        }

    }
}
