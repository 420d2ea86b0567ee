/*
 * Holds a set of public methods that each build one short string and overwrite a file with it, but
 * only when that file already exists; onCreate only inflates the screen layout. There are four
 * kinds of method: the process command line read from /proc (below API 28 only), the display width
 * in pixels divided by its horizontal dpi, a fixed duration string, and the current year minus a
 * constant. Each method appends its own numeric suffix before writing. No fields are shared and no
 * call order is needed, but writeBirthYearOffsetA28 writes the relative file birth, which the
 * sibling activity's year-offset methods also overwrite.
 */
package com.norvilia.closefriends.feature.Encapsulation15;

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
 * Extends the framework Activity directly, and every value lives in method locals, so an instance
 * holds no state of its own beyond what Activity keeps.
 */
public class Args11Activity extends Activity {
    /**
     * Copies this process's command line plus the suffix 7725 into /sdcard/pid_7725.txt, and only
     * below API 28; at API 28 and above the method runs the platform process-name lookup and
     * writes no file.
     */
    public void writeCmdlineToPidFile2() {
        // VERSION_CODES.P is API level 28, so the whole file path in the else branch is reachable
        // only on older releases.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pId = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the launch arguments separated by NUL bytes with no
                // trailing newline, so readLine returns the whole content, NULs included; an empty
                // file yields null, which string concatenation later turns into the text null.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pId + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                // The reader is closed before the output file is opened, so at most one of the two
                // streams is open at a time.
                cmdlineReader.close();
                File file = new File("/sdcard/pid_7725.txt");
                // The exists check means the method never creates the file: a missing file skips
                // the write with no error.
                if(file.exists()) {
                    try {
                        // FileWriter without the append flag truncates the file on open, so the
                        // append call writes into an empty file and the new text replaces the old.
                        FileWriter fw = new FileWriter(file);
                        // The suffix is joined without a separator: a command line of
                        // com.example.app would be stored as com.example.app7725.
                        fw.append(cmdline + "7725");
                        fw.close();
                    } catch (IOException e) {
                        // A write failure is only printed, and the method returns normally; by
                        // then the open has already truncated the file.
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Reached when /proc cannot be opened or read, in which case the output file is
                // never examined.
                e.printStackTrace();
            }
        }
    }
    /**
     * Computes the physical screen width in inches from the system display metrics and writes it,
     * suffixed with 9357, into /sdcard/prefs_9357.pf if that file exists.
     */
    public void writeScreenWidthToPrefsFile2() {
        // Resources.getSystem() gives the system-wide resources, which are not tied to this
        // activity's own configuration.
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division happens in float: 1080 px over
        // 420 dpi gives about 2.5714, a width in inches whatever the variable is called.
        float densityDpi = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_9357.pf");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                // Float.toString output varies in length, so the digits merge with the suffix:
                // 2.5714285 becomes 2.57142859357.
                String content = densityDpi + "9357";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Runs the same width computation as writeScreenWidthToPrefsFile2, but writes to
     * /sdcard/prefs_5296.pf with the suffix 5296.
     */
    public void writeScreenWidthToPrefsCache19() {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // This is float division, so a zero xdpi gives Infinity, or NaN when the width is also
        // zero, rather than throwing.
        float densityDpi = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_5296.pf");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                String content = densityDpi + "5296";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Runs the same API-gated command-line copy as writeCmdlineToPidFile2, with the target
     * /sdcard/pid_628.txt and the suffix 628.
     */
    public void writeCmdlineToPidStatus84() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pId = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pId + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_628.txt");
                if(file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        // The command line is written as read, NUL separators included, so the
                        // file can hold non-printable characters before the 628.
                        fw.append(cmdline + "628");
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
     * Writes a fixed minutes-and-seconds string with the suffix 2482 to the relative path
     * birth_2482, which java.io.File resolves against the process's current working directory.
     */
    public void writeBirthDurationMinutesE27() {
        int secondsA = 41;
        int secondsB = 22;
        // Each int is turned into text and joined with the literal characters 分 and 秒: 41 and 22
        // give 41分22秒.
        String timeInSeconds = secondsA + "分" + secondsB + "秒";
        File file = new File("birth_2482");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                // The written text is 41分22秒2482; nothing separates the second number from the
                // suffix digits.
                String content = timeInSeconds + "2482";
                // FileWriter uses the default charset, which is UTF-8 on Android, so each of the
                // two CJK characters takes three bytes in the file.
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Follows the same pattern with 20 and 39, producing 20分39秒1239 in birth_1239 when that file
     * exists.
     */
    public void writeBirthDurationMinutesF38() {
        int secondsA = 20;
        int secondsB = 39;
        String timeInSeconds = secondsA + "分" + secondsB + "秒";
        File file = new File("birth_1239");
        // A missing file means no output and no error, as with every writer in this class.
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                String content = timeInSeconds + "1239";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Runs the same API-gated command-line copy, with the target /sdcard/pid_4163.txt and the
     * suffix 4163.
     */
    public void writeCmdlineToPidRecord54() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pId = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pId + "/cmdline"));
                // Only the first line is read, and since cmdline has no newline, that first line
                // is the whole file.
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_4163.txt");
                if(file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(cmdline + "4163");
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
     * Runs the same width-in-inches computation, with the target /sdcard/prefs_8168.pf and the
     * suffix 8168.
     */
    public void writeScreenWidthToPrefsSnapshot1() {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float densityDpi = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_8168.pf");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                String content = densityDpi + "8168";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Builds an hours-minutes-seconds string from three constants and writes it with the suffix
     * 9363 to the relative path birth_9363.
     */
    public void writeBirthDurationHoursG22() {
        int hoursA = 2;
        int minutesA = 36;
        int secondsA = 3;
        // Trace: 2, 36 and 3 with the 小时, 分 and 秒 literals give 2小时36分3秒; fields are not
        // zero-padded, so 3 stays one character.
        String hmsStr = hoursA + "小时" + minutesA + "分" + secondsA + "秒";
        File file = new File("birth_9363");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                // The full text written is 2小时36分3秒9363.
                String content = hmsStr + "9363";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Runs the same API-gated command-line copy, with the target /sdcard/pid_6768.txt and the
     * suffix 6768.
     */
    public void writeCmdlineToPidSnapshot33() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // myPid returns the calling process's id, so the path always names this process's
                // own /proc entry.
                int pId = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pId + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_6768.txt");
                if(file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(cmdline + "6768");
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
     * Runs the same width-in-inches computation, with the target /sdcard/prefs_6898.pf and the
     * suffix 6898.
     */
    public void writeScreenWidthToPrefsRecord16() {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float densityDpi = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_6898.pf");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                String content = densityDpi + "6898";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Runs the same API-gated command-line copy, with the target /sdcard/pid_2585.txt and the
     * suffix 2585.
     */
    public void writeCmdlineToPidMarker63() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pId = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pId + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_2585.txt");
                if(file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(cmdline + "2585");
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
     * Runs the same API-gated command-line copy, with the target /sdcard/pid_9608.txt and the
     * suffix 9608.
     */
    public void writeCmdlineToPidLog21() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pId = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pId + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_9608.txt");
                if(file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(cmdline + "9608");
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
     * Runs the same width-in-inches computation, with the target /sdcard/prefs_3746.pf and the
     * suffix 3746.
     */
    public void writeScreenWidthToPrefsLog() {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float densityDpi = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_3746.pf");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                String content = densityDpi + "3746";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the minutes-and-seconds pattern with 14 and 6, giving 14分6秒846 in birth_846; the
     * unpadded 6 keeps the text one character shorter than a two-digit value would.
     */
    public void writeBirthDurationMinutesA96() {
        int secondsA = 14;
        int secondsB = 6;
        String timeInSeconds = secondsA + "分" + secondsB + "秒";
        File file = new File("birth_846");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                String content = timeInSeconds + "846";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the same pattern with 15 and 9, giving 15分9秒909 in birth_909 when that file exists.
     */
    public void writeBirthDurationMinutesB46() {
        int secondsA = 15;
        int secondsB = 9;
        String timeInSeconds = secondsA + "分" + secondsB + "秒";
        File file = new File("birth_909");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                String content = timeInSeconds + "909";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Runs the same API-gated command-line copy, with the target /sdcard/pid_450.txt and the
     * suffix 450.
     */
    public void writeCmdlineToPidBackup99() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pId = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pId + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_450.txt");
                if(file.exists()) {
                    try {
                        FileWriter fw = new FileWriter(file);
                        fw.append(cmdline + "450");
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
     * Uses the minutes-and-seconds pattern with 40 and 26, giving 40分26秒2426 in birth_2426.
     */
    public void writeBirthDurationMinutesC88() {
        int secondsA = 40;
        int secondsB = 26;
        String timeInSeconds = secondsA + "分" + secondsB + "秒";
        File file = new File("birth_2426");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                String content = timeInSeconds + "2426";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the hours pattern with 1, 24 and 17, giving 1小时24分17秒5057 in birth_5057.
     */
    public void writeBirthDurationHoursD35() {
        int hoursA = 1;
        int minutesA = 24;
        int secondsA = 17;
        String hmsStr = hoursA + "小时" + minutesA + "分" + secondsA + "秒";
        File file = new File("birth_5057");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                String content = hmsStr + "5057";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Subtracts the constant 9287 from the current year and writes the difference, then -01-01,
     * then 9287, into the relative file birth.
     */
    public void writeBirthYearOffsetA28() {
        int year = 9287;
        Date currentDate = new Date();
        // A SimpleDateFormat built without a time zone uses the default zone, so the year is local
        // time and can differ from UTC around the turn of the year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String dateString = dateFormat.format(currentDate);
        // Integer.valueOf parses the formatted year; a NumberFormatException would not be caught
        // by the IOException handler below.
        int currentYear = Integer.valueOf(dateString);
        // For any current year below 9287 this is negative, so the stored text begins with a minus
        // sign; a difference of -7000 would give -7000-01-01.
        int betweenYears = currentYear - year;
        String yearDeltaStr = "" + betweenYears;
        String birthDate = yearDeltaStr + "-01-01";
        // The same relative path birth is used by every year-offset method in both activities, so
        // whichever runs last decides the file's contents.
        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fw = new FileWriter(file);
                // The constant is appended after the date text with no separator, as in
                // -7000-01-019287.
                String content = birthDate + "9287";
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, as Activity requires, before the content view is set.
        super.onCreate(savedInstanceState);
        // The layout id comes from the args11Layout constant in res.LayoutIds.
        setContentView(LayoutIds.args11Layout);
    }
}
