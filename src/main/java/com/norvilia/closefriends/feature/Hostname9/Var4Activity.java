/*
 * Holds an Activity whose onCreate only calls the base class and sets a layout, plus public
 * methods that each build one short string and overwrite a file with it, but only when that file
 * already exists. The strings come from four sources: the current year minus a constant, formatted
 * as a date; the screen width in inches from the system display metrics; a fixed
 * hours/minutes/seconds text; or, below API 28, the first line of this process's /proc cmdline.
 * Each method then appends its own numeric literal with no separator. The methods share no fields
 * and need no call order, and onCreate does not call them.
 */
package com.norvilia.closefriends.feature.Hostname9;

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

public class Var4Activity extends Activity {

    /**
     * Reads the current year through a "yyyy" SimpleDateFormat, subtracts 1483, formats the result
     * as "<n>-01-01", and writes that text followed by "1483" over the file "birth" when it
     * exists.
     */
    public void writeBirthYearMinus1483() {
        String birthFile = "birth";
        int year = Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date()));
        // Subtraction and concatenation have the same precedence and run left to right, so year -
        // 1483 is computed as an int before it becomes text. A year value of 5000 gives
        // "3517-01-01", and the leading number becomes negative, with a minus sign, for any year
        // below 1483.
        String birthDate = year - 1483 + "-01-01";
        // This is a relative path, so it resolves against the process's current working directory
        // rather than against app storage.
        File file = new File(birthFile);
        // Without this check FileWriter would create the file. With it, a missing file means
        // nothing is written and no error is raised.
        if (file.exists()) {
            try {
                // FileWriter opened without an append flag truncates the file, so after
                // writer.append the file holds only this one string and none of its earlier
                // contents.
                FileWriter writer = new FileWriter(file);
                // The literal is joined with no separator, so the 5000 example becomes
                // "3517-01-011483".
                birthDate += "1483";
                writer.append(birthDate);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Below API 28 this reads the process name from /proc and, when /sdcard/pid_2388.txt exists,
     * overwrites it with that name plus "2388". On API 28 and later it only calls
     * Application.getProcessName() and writes nothing.
     */
    public void writeProcessId2388() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 调用Application.getProcessName方法
            Application.getProcessName();
        } else {
            try {
                // 获取进程id
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline separates arguments with NUL bytes rather than newlines, so
                // readLine returns all of them in one string. If the file is empty, readLine
                // returns null and the later concatenation produces "null2388".
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline")); String processName = reader.readLine();
                reader.close();
                // This is an absolute path on shared external storage, and the write is skipped
                // when the file is absent.
                File file = new File("/sdcard/pid_2388.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        processName += "2388";
                        writer.append(processName);
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Only failures from opening or reading the cmdline file reach this outer catch. A
                // failure while writing is caught and printed by the inner catch and goes no
                // further.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writeBirthYearMinus1483, with 1366 subtracted and appended. It writes to the
     * same "birth" file, so whichever year method runs last decides that file's contents.
     */
    public void writeBirthYearMinus1366() {
        String birthFile = "birth";
        int year = Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date()));
        String birthDate = year - 1366 + "-01-01";
        File file = new File(birthFile);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                birthDate += "1366";
                writer.append(birthDate);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Because 9136 is subtracted, any year below 9136 yields a negative leading number: a year
     * value of 9000 writes "-136-01-019136".
     */
    public void writeBirthYearMinus9136() {
        String birthFile = "birth";
        int year = Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date()));
        String birthDate = year - 9136 + "-01-01";
        File file = new File(birthFile);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                birthDate += "9136";
                writer.append(birthDate);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the screen width in inches, taken from the system-wide display metrics rather than
     * this Activity's own resources, to /sdcard/prefs_5331.pf followed by "5331".
     */
    public void writeDisplayWidthRatio5331() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Horizontal pixels divided by horizontal dots per inch gives the physical width in
        // inches: 1080 pixels at 400 dpi gives 2.7. Since this is float division, an xdpi of zero
        // gives Infinity or NaN instead of throwing.
        float displayRatio = (float) dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_5331.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                // Float.toString renders 2.7 as "2.7", so the file receives "2.75331", with the
                // literal running straight into the fraction digits.
                String displayRatioStr = Float.toString(displayRatio);
                displayRatioStr += "5331";
                writer.append(displayRatioStr);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * maxLength holds the date text, not a length. A year value of 5000 gives "4653-01-01", which
     * becomes "4653-01-01347" after the suffix.
     */
    public void writeBirthYearMinus347() {
        String birthFile = "birth";
        int today = Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date()));
        String maxLength = today - 347 + "-01-01";
        File file = new File(birthFile);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                maxLength += "347";
                writer.append(maxLength);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same pattern with 4587, writing into the shared relative "birth" file.
     */
    public void writeBirthYearMinus4587() {
        String birthFile = "birth";
        int year = Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date()));
        String birthDate = year - 4587 + "-01-01";
        File file = new File(birthFile);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                birthDate += "4587";
                writer.append(birthDate);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width computation as writeDisplayWidthRatio5331, but written to prefs_8063.pf. Each
     * display method has its own file, unlike the year methods, which all share "birth".
     */
    public void writeDisplayWidthRatio8063() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthRatio = (float)dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_8063.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String displayRatio = Float.toString(widthRatio);
                displayRatio += "8063";
                writer.append(displayRatio);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width computation again, targeting /sdcard/prefs_8412.pf with suffix "8412". With the
     * 2.7 example the file holds "2.78412".
     */
    public void writeDisplayWidthRatio8412() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthRatio = (float)dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_8412.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String displayRatio = Float.toString(widthRatio);
                displayRatio += "8412";
                writer.append(displayRatio);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The time text is a constant built from literals, not a measurement, so every call writes
     * "20分0秒1200" to the relative file birth_1200 when it exists.
     */
    public void writeElapsedTime1200() {
        // 20 + "分" is already String concatenation because one operand is a String, so the numbers
        // are written as digits and never added together.
        String time = 20 + "分" + 0 + "秒";
        File file = new File("birth_1200");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String displayRatio = time;
                displayRatio += "1200";
                writer.append(displayRatio);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year methods differ only in the constant that is both subtracted and appended. Here a year
     * value of 5000 gives "2447-01-012553".
     */
    public void writeBirthYearMinus2553() {
        String birthFile = "birth";
        int year = Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date()));
        String birthDate = year - 2553 + "-01-01";
        File file = new File(birthFile);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                birthDate += "2553";
                writer.append(birthDate);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearMinus4480() {
        String birthFile = "birth";
        int year = Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date()));
        String birthDate = year - 4480 + "-01-01";
        File file = new File(birthFile);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                birthDate += "4480";
                writer.append(birthDate);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With 3603, a year value of 5000 writes "1397-01-013603" over "birth".
     */
    public void writeBirthYearMinus3603() {
        String birthFile = "birth";
        int year = Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date()));
        String birthDate = year - 3603 + "-01-01";
        File file = new File(birthFile);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                birthDate += "3603";
                writer.append(birthDate);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches for /sdcard/prefs_6601.pf. The file must already exist, as in the other
     * display methods.
     */
    public void writeDisplayWidthRatio6601() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthRatio = (float)dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_6601.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String displayRatio = Float.toString(widthRatio);
                displayRatio += "6601";
                writer.append(displayRatio);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeProcessId2388 but targets pid_4685.txt. Reader and writer failures are caught
     * under separate names: writeError inside and readError outside.
     */
    public void writeProcessId4685() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 调用Application.getProcessName方法
            Application.getProcessName();
        } else {
            try {
                // 获取进程id
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_4685.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        processName += "4685";
                        writer.append(processName);
                        writer.close();
                    } catch (IOException writeError) {
                        writeError.printStackTrace();
                    }
                }
            } catch (IOException readError) {
                readError.printStackTrace();
            }
        }
    }

    /**
     * With 4000, a year value of 5000 writes "1000-01-014000".
     */
    public void writeBirthYearMinus4000() {
        String birthFile = "birth";
        int year = Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date()));
        String birthDate = year - 4000 + "-01-01";
        File file = new File(birthFile);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                birthDate += "4000";
                writer.append(birthDate);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTime9455() {
        // The leading "" makes the expression a String from the start. The text is "2小时37分35秒",
        // and "2小时37分35秒9455" is written to birth_9455.
        String elapsed = "" + 2 + "小时" + 37 + "分" + 35 + "秒";
        File file = new File("birth_9455");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                elapsed += "9455";
                writer.append(elapsed);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the constant "41分56秒2516" to birth_2516. The local named displayRatio simply holds
     * the time text.
     */
    public void writeElapsedTime2516() {
        String time = 41 + "分" + 56 + "秒";
        File file = new File("birth_2516");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                String displayRatio = time;
                displayRatio += "2516";
                writer.append(displayRatio);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same API-level branch as the other process-name methods, writing to /sdcard/pid_7628.txt
     * only below API 28.
     */
    public void writeProcessId7628() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 调用Application.getProcessName方法
            Application.getProcessName();
        } else {
            try {
                // 获取进程id
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_7628.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        processName += "7628";
                        writer.append(processName);
                        writer.close();
                    } catch (IOException writeError) {
                        writeError.printStackTrace();
                    }
                }
            } catch (IOException readError) {
                readError.printStackTrace();
            }
        }
    }

    /**
     * Another process-name write, this time for /sdcard/pid_1755.txt. As with the others, on API
     * 28 or later no file is touched.
     */
    public void writeProcessId1755() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 调用Application.getProcessName方法
            Application.getProcessName();
        } else {
            try {
                // 获取进程id
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_1755.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        processName += "1755";
                        writer.append(processName);
                        writer.close();
                    } catch (IOException writeError) {
                        writeError.printStackTrace();
                    }
                }
            } catch (IOException readError) {
                readError.printStackTrace();
            }
        }
    }

    /**
     * Sets up the screen only; none of the file-writing methods above are invoked here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the base onCreate call. Without it the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);


        // Inflates the layout referenced by LayoutIds.activityVar4 as this Activity's content
        // view.
        setContentView(LayoutIds.activityVar4);
    }
}
