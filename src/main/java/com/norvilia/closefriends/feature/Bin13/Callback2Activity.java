/*
 * Builds short strings from the clock, the system display metrics or the current process name, and
 * writes each one into a fixed file, but only when that file already exists. A missing file makes
 * the method return without creating anything. The write methods share no fields, need no call
 * order, and every one catches IOException and prints the stack trace instead of throwing. Four
 * families repeat with different numeric constants: hour-minute-second text written to birth_
 * files, a shifted year written to birth, screen width in inches written under /sdcard, and, below
 * API 28, the process name from /proc written under /sdcard.
 */
package com.norvilia.closefriends.feature.Bin13;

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
 * Extends the framework Activity directly; onCreate is the only lifecycle method it overrides.
 */
public class Callback2Activity extends Activity {
    /**
     * Writes a fixed duration string into the relative file birth_6159, which is resolved against
     * the process's current working directory.
     */
    public void writeDurationRecord0() {
        // Concatenation runs left to right, so once an int meets "小时" (hours) the later numbers
        // join as text. With 分 (minutes) and 秒 (seconds), res becomes 1小时42分39秒.
        String res = 1 + "小时" + 42 + "分" + 39 + "秒";
        File file = new File("birth_" + 6159);
        // The existence check means this method never creates the file; when the file is missing,
        // the method does nothing.
        if (file.exists()) {
            try {
                // FileWriter opened without the append flag truncates the file. Despite the name
                // of the append call, the file ends up holding only this one string, here
                // 1小时42分39秒6159.
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(res + 6159);
                fileWriter.close();
            } catch (IOException e) {
                // The error is printed and swallowed, so a caller cannot tell whether the write
                // took place.
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up the current process name and, below API 28, copies it into /sdcard/pid_56.txt.
     */
    public void writeProcessRecord1() {
        // 判断当前版本大于等于9.0 ，也就是 API 28
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and later the name only goes into a local variable and nothing is written,
            // so this branch touches no file.
            String name = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the command line with NUL separators and no trailing
                // newline. readLine therefore returns the whole content, NULs included, up to end
                // of file.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
                // readLine returns null for an empty file, and null + 56 then concatenates to the
                // text null56.
                String read = reader.readLine();
                reader.close();
                // The prefix is concatenated directly, so the path is /sdcard/pid_56.txt; the
                // write happens only if that file already exists.
                File file = new File("/sdcard/" + "pid_" + 56 + ".txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(read + 56);
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // This outer catch covers opening and reading /proc, and a failure there skips the
                // write entirely.
                e.printStackTrace();
            }
        }
    }

    /**
     * Estimates the physical screen width in inches and stores it in /sdcard/prefs_4357.pf.
     */
    public void writeScreenRecord10() {
        // Resources.getSystem() gives system-wide metrics that are not tied to this activity's
        // configuration.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Pixels divided by horizontal dots per inch gives inches, and the cast forces float
        // division. For example, 1080 / 400.0 = 2.7.
        float size = (float) metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/", "prefs_" + 4357 + ".pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                // The suffix is appended as text with no separator, so a size of 2.7 is written as
                // 2.74357.
                fileWriter.append(size + "4357");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writeDurationRecord0, but it writes 1小时7分35秒4055 into birth_4055 when that
     * file exists.
     */
    public void writeDurationRecord11() {
        String res = 1 + "小时" + 7 + "分" + 35 + "秒";
        File file = new File("birth_" + 4055);
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(res + 4055);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Turns the current year minus 3980 into a January-first date string and writes it into the
     * relative file birth.
     */
    public void writeBirthYearRecord12() {
        Date date = new Date();
        // SimpleDateFormat uses the default time zone here, so the year is the local year at the
        // moment of the call.
        String getlen = new SimpleDateFormat("yyyy").format(date);
        // The year text is parsed back to an int and shifted down by 3980. When the offset exceeds
        // the year the result is negative and keeps its minus sign; a parsed 3000 gives -980.
        String res = "" + ((Integer.valueOf(getlen).intValue()) - 3980);
        String str_data = res + "-01-01";
        // Every birth-year method in this class truncates this same file, so whichever one runs
        // last decides its content.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                // The offset is appended again right after the date, so a parsed 3000 stores
                // -980-01-013980.
                fileWriter.append(str_data + 3980);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Matches writeScreenRecord10 except that the suffix 3170 is used in both the file name and
     * the written text.
     */
    public void writeScreenRecord13() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float size = (float) metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/", "prefs_" + 3170 + ".pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(size + "3170");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeBirthYearRecord12 with offset 3244, which is both subtracted from the year and
     * appended after -01-01.
     */
    public void writeBirthYearRecord14() {
        Date date = new Date();
        String getlen = new SimpleDateFormat("yyyy").format(date);
        String res = "" + ((Integer.valueOf(getlen).intValue()) - 3244);
        String str_data = res + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(str_data + 3244);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The only duration in this class with two hours; it writes 2小时45分47秒9947 into birth_9947.
     */
    public void writeDurationRecord15() {
        String res = 2 + "小时" + 45 + "分" + 47 + "秒";
        File file = new File("birth_" + 9947);
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(res + 9947);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationRecord16() {
        // Numbers are not zero-padded, so 5 minutes and 2 seconds appear as 5分2秒, and the stored
        // text is 1小时5分2秒3902.
        String res = 1 + "小时" + 5 + "分" + 2 + "秒";
        File file = new File("birth_" + 3902);
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(res + 3902);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时36分45秒5805 into birth_5805 when that file exists.
     */
    public void writeDurationRecord17() {
        String res = 1 + "小时" + 36 + "分" + 45 + "秒";
        File file = new File("birth_" + 5805);
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(res + 5805);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearRecord18() {
        Date date = new Date();
        String getlen = new SimpleDateFormat("yyyy").format(date);
        String res = "" + ((Integer.valueOf(getlen).intValue()) - 1774);
        String str_data = res + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(str_data + 1774);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant that targets /sdcard/pid_8209.txt; as in writeProcessRecord1, the API
     * 28 branch writes nothing.
     */
    public void writeProcessRecord19() {
        // 判断当前版本大于等于9.0 ，也就是 API 28
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
                String read = reader.readLine();
                reader.close();
                // The name of the existing file and the suffix of the written text both use 8209.
                File file = new File("/sdcard/" + "pid_" + 8209 + ".txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(read + 8209);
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
     * Birth-year variant with offset 3525, writing into the shared file birth.
     */
    public void writeBirthYearRecord2() {
        Date date = new Date();
        String getlen = new SimpleDateFormat("yyyy").format(date);
        String res = "" + ((Integer.valueOf(getlen).intValue()) - 3525);
        String str_data = res + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(str_data + 3525);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant that targets /sdcard/pid_9310.txt; below API 28 it stores the cmdline
     * text followed by 9310.
     */
    public void writeProcessRecord3() {
        // 判断当前版本大于等于9.0 ，也就是 API 28
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
                String read = reader.readLine();
                reader.close();
                File file = new File("/sdcard/" + "pid_" + 9310 + ".txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(read + 9310);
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
     * Screen-width variant: writes the width in inches followed by 6518 into
     * /sdcard/prefs_6518.pf.
     */
    public void writeScreenRecord4() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float size = (float) metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/", "prefs_" + 6518 + ".pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(size + "6518");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearRecord5() {
        Date date = new Date();
        String getlen = new SimpleDateFormat("yyyy").format(date);
        // Subtracts 1555 from the parsed year; the result is written only if birth exists.
        String res = "" + ((Integer.valueOf(getlen).intValue()) - 1555);
        String str_data = res + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(str_data + 1555);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearRecord6() {
        Date date = new Date();
        String getlen = new SimpleDateFormat("yyyy").format(date);
        // Subtracts 3023 from the parsed year before adding -01-01 and then 3023.
        String res = "" + ((Integer.valueOf(getlen).intValue()) - 3023);
        String str_data = res + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(str_data + 3023);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant for /sdcard/pid_7945.txt, with no effect on API 28 and later.
     */
    public void writeProcessRecord7() {
        // 判断当前版本大于等于9.0 ，也就是 API 28
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
                String read = reader.readLine();
                reader.close();
                File file = new File("/sdcard/" + "pid_" + 7945 + ".txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(read + 7945);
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

    public void writeBirthYearRecord8() {
        Date date = new Date();
        String getlen = new SimpleDateFormat("yyyy").format(date);
        // Subtracts 6139, which is larger than any four-digit year, so the written year is always
        // negative.
        String res = "" + ((Integer.valueOf(getlen).intValue()) - 6139);
        String str_data = res + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(str_data + 6139);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant for /sdcard/pid_3583.txt; a read failure in /proc is printed and skips
     * the write.
     */
    public void writeProcessRecord9() {
        // 判断当前版本大于等于9.0 ，也就是 API 28
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
                String read = reader.readLine();
                reader.close();
                File file = new File("/sdcard/" + "pid_" + 3583 + ".txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(read + 3583);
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate; skipping it raises an exception once onCreate
        // returns.
        super.onCreate(savedInstanceState);
        // Inflates the activity_callback2 layout; the activity does no other setup.
        setContentView(LayoutIds.activity_callback2);
    }
}
