/*
 * Defines an activity whose onCreate only inflates a layout, plus public write methods that take
 * no arguments and share no fields or call order. Each method builds one string, appends a fixed
 * number of its own to it, and writes that string over a file only if the file already exists. The
 * string is one of four kinds: a date derived from the current year, a constant
 * hours/minutes/seconds duration, the process name read from /proc, or the screen width divided by
 * its horizontal dpi. Every birth-year method targets the same relative file named birth, so
 * whichever runs last decides its contents.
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

public class Callback5Activity extends Activity {

    /**
     * Builds a date from the current year Y: the text is (Y - 9866), then -01-01, then the digits
     * 9866 with no separator, so the subtracted offset reappears at the end. With an offset this
     * large the year part is negative and the text starts with a minus sign.
     */
    public void writeBirthYear0() {
        // The yyyy pattern formats the year in the default time zone, and Integer.valueOf parses
        // it back into a number before the subtraction.
        String currentYearString = (new SimpleDateFormat("yyyy")).format(new Date());
        String birth_year = ((Integer.valueOf(currentYearString).intValue()-9866)) + "";
        String datas_str = birth_year + "-01-01";

        datas_str += "9866";

        // A relative path resolves against the process working directory. Every birth-year method
        // here writes this one file, so each call replaces the previous one's output.
        File datas_file = new File("birth");
        // FileWriter would create a missing file, so this check is what limits writing to files
        // that are already present. When the file is absent the method does nothing and reports
        // nothing.
        if (datas_file.exists()) {
            // Without the append flag, FileWriter truncates the file on open, so the append call
            // writes into an empty file and the file ends up holding exactly this string.
            // Try-with-resources closes the writer even when the write throws.
            try (FileWriter datas_fw = new FileWriter(datas_file)) {
                datas_fw.append(datas_str);
            } catch (IOException e) {
                // A failed open or write is only printed, so the caller cannot tell whether the
                // file changed.
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes a constant duration using the Chinese unit labels for hour, minute and second:
     * 1小时5分52秒 followed by 3952. No clock is read, so every call produces the same text.
     */
    public void writeUptime1() {
        String datas_str = 1 + "小时" + 5 + "分" + 52 + "秒";
        datas_str += "3952";
        // The file name joins birth_ with the same number that tags the text, giving birth_3952.
        // Each uptime method therefore has its own target file.
        File datas_file = new File("birth_" + "3952");
        if (datas_file.exists()){
            try (FileWriter datas_fw = new FileWriter(datas_file)) {
                datas_fw.append(datas_str);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes one of two paths by API level. On Android P (API 28) and later it calls
     * Application.getProcessName, drops the result and writes nothing. On older versions it reads
     * the name from /proc and writes it to pid_6400.txt.
     */
    public void writeProcessName10() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the process arguments separated by NUL bytes. readLine
                // splits only on line breaks, so any NULs stay inside the returned string.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // If cmdline is empty, readLine returns null, and the concatenation below then
                // yields the text null6400.
                String processName = reader.readLine();
                reader.close();

                String datas_str = processName;
                datas_str += "6400";
                // This absolute path lies on shared external storage. If the file exists but
                // cannot be opened for writing, the inner handler prints the IOException.
                File datas_file = new File("/sdcard/pid_6400.txt");
                if (datas_file.exists()){

                    try (FileWriter datas_fw = new FileWriter(datas_file)) {
                        datas_fw.append(datas_str);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

            } catch (IOException e) {
                // Reached when opening or reading cmdline fails; the write step is then skipped
                // entirely.
                e.printStackTrace();
            }
        }
    }

    /**
     * Divides widthPixels by xdpi (pixels per inch) to get the display width in inches. For
     * example, 1080 px at 420 dpi gives about 2.5714, and the text written is that value followed
     * by 7561.
     */
    public void writeScreenMetrics11() {
        // Resources.getSystem supplies system-level display metrics rather than metrics from this
        // activity's own resources.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The cast makes this a floating-point division. An xdpi of 0 yields Infinity (or NaN when
        // the width is also 0) rather than an exception.
        float datas_cm = (float) metrics.widthPixels / metrics.xdpi;

        // Float-to-string conversion uses the shortest digits that identify the value, so the
        // length of the number part varies from device to device.
        String datas_str = datas_cm + "";
        datas_str += "7561";

        File datas_file = new File("/sdcard/prefs_7561.pf");
        if (datas_file.exists()){
            try (FileWriter datas_fw = new FileWriter(datas_file)) {
                datas_fw.append(datas_str);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Uses the same year scheme with offset 2075: the year part is Y - 2075 and the text ends
     * -01-012075. It overwrites the shared birth file.
     */
    public void writeBirthYear12() {
        String currentYearString = (new SimpleDateFormat("yyyy")).format(new Date());
        String birth_year = ((Integer.valueOf(currentYearString).intValue()-2075)) + "";
        String datas_str = birth_year + "-01-01";

        datas_str += "2075";

        File datas_file = new File("birth");
        if (datas_file.exists()) {
            try (FileWriter datas_fw = new FileWriter(datas_file)) {
                datas_fw.append(datas_str);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Computes the same width in inches, tagged 8334, and writes it to prefs_8334.pf only if that
     * file exists.
     */
    public void writeScreenMetrics13() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float datas_cm = (float) metrics.widthPixels / metrics.xdpi;

        String datas_str = datas_cm + "";
        datas_str += "8334";

        File datas_file = new File("/sdcard/prefs_8334.pf");
        if (datas_file.exists()){
            try (FileWriter datas_fw = new FileWriter(datas_file)) {
                datas_fw.append(datas_str);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Follows the same API-level split. Before P it writes the /proc process name plus 1450 into
     * pid_1450.txt; from P on it writes nothing.
     */
    public void writeProcessName14() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();

                String datas_str = processName;
                datas_str += "1450";
                File datas_file = new File("/sdcard/pid_1450.txt");
                if (datas_file.exists()){

                    try (FileWriter datas_fw = new FileWriter(datas_file)) {
                        datas_fw.append(datas_str);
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
     * Birth-year variant with offset 2422. Its output replaces whatever another birth-year method
     * last left in birth.
     */
    public void writeBirthYear15() {
        String currentYearString = (new SimpleDateFormat("yyyy")).format(new Date());
        String birth_year = ((Integer.valueOf(currentYearString).intValue()-2422)) + "";
        String datas_str = birth_year + "-01-01";

        datas_str += "2422";

        File datas_file = new File("birth");
        if (datas_file.exists()) {
            try (FileWriter datas_fw = new FileWriter(datas_file)) {
                datas_fw.append(datas_str);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes a duration with no hour part, 15分14秒 followed by 914, to birth_914.
     */
    public void writeUptime16() {
        String datas_str = 15 + "分" + 14 + "秒";
        datas_str += "914";
        File datas_file = new File("birth_" + "914");
        if (datas_file.exists()){
            try (FileWriter datas_fw = new FileWriter(datas_file)) {
                datas_fw.append(datas_str);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 4362: the year part is Y - 4362, followed by -01-01 and 4362.
     */
    public void writeBirthYear17() {
        String currentYearString = (new SimpleDateFormat("yyyy")).format(new Date());
        String birth_year = ((Integer.valueOf(currentYearString).intValue()-4362)) + "";
        String datas_str = birth_year + "-01-01";

        datas_str += "4362";

        File datas_file = new File("birth");
        if (datas_file.exists()) {
            try (FileWriter datas_fw = new FileWriter(datas_file)) {
                datas_fw.append(datas_str);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * With the three-digit offset 569, the appended tag is three characters long, so the text ends
     * -01-01569.
     */
    public void writeBirthYear18() {
        String currentYearString = (new SimpleDateFormat("yyyy")).format(new Date());
        String birth_year = ((Integer.valueOf(currentYearString).intValue()-569)) + "";
        String datas_str = birth_year + "-01-01";

        datas_str += "569";

        File datas_file = new File("birth");
        if (datas_file.exists()) {
            try (FileWriter datas_fw = new FileWriter(datas_file)) {
                datas_fw.append(datas_str);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes the width in inches plus 7561's sibling tag 4630 to prefs_4630.pf, if that file
     * exists.
     */
    public void writeScreenMetrics19() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float datas_cm = (float) metrics.widthPixels / metrics.xdpi;

        String datas_str = datas_cm + "";
        datas_str += "4630";

        File datas_file = new File("/sdcard/prefs_4630.pf");
        if (datas_file.exists()){
            try (FileWriter datas_fw = new FileWriter(datas_file)) {
                datas_fw.append(datas_str);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes the width-in-inches value tagged 9795 to prefs_9795.pf, which must already exist.
     */
    public void writeScreenMetrics2() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float datas_cm = (float) metrics.widthPixels / metrics.xdpi;

        String datas_str = datas_cm + "";
        datas_str += "9795";

        File datas_file = new File("/sdcard/prefs_9795.pf");
        if (datas_file.exists()){
            try (FileWriter datas_fw = new FileWriter(datas_file)) {
                datas_fw.append(datas_str);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same version split. Only below API 28 does it write the cmdline name plus 8910 to
     * pid_8910.txt.
     */
    public void writeProcessName3() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();

                String datas_str = processName;
                datas_str += "8910";
                File datas_file = new File("/sdcard/pid_8910.txt");
                if (datas_file.exists()){

                    try (FileWriter datas_fw = new FileWriter(datas_file)) {
                        datas_fw.append(datas_str);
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
     * Writes the width-in-inches value tagged 6645 to prefs_6645.pf, if present.
     */
    public void writeScreenMetrics4() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float datas_cm = (float) metrics.widthPixels / metrics.xdpi;

        String datas_str = datas_cm + "";
        datas_str += "6645";

        File datas_file = new File("/sdcard/prefs_6645.pf");
        if (datas_file.exists()){
            try (FileWriter datas_fw = new FileWriter(datas_file)) {
                datas_fw.append(datas_str);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * With offset 173, the year part is Y - 173 and the text ends -01-01173, overwriting birth.
     */
    public void writeBirthYear5() {
        String currentYearString = (new SimpleDateFormat("yyyy")).format(new Date());
        String birth_year = ((Integer.valueOf(currentYearString).intValue()-173)) + "";
        String datas_str = birth_year + "-01-01";

        datas_str += "173";

        File datas_file = new File("birth");
        if (datas_file.exists()) {
            try (FileWriter datas_fw = new FileWriter(datas_file)) {
                datas_fw.append(datas_str);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Birth-year variant with offset 7974, written over the shared birth file.
     */
    public void writeBirthYear6() {
        String currentYearString = (new SimpleDateFormat("yyyy")).format(new Date());
        String birth_year = ((Integer.valueOf(currentYearString).intValue()-7974)) + "";
        String datas_str = birth_year + "-01-01";

        datas_str += "7974";

        File datas_file = new File("birth");
        if (datas_file.exists()) {
            try (FileWriter datas_fw = new FileWriter(datas_file)) {
                datas_fw.append(datas_str);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Below API 28, writes the process name plus 9487 to pid_9487.txt; on newer versions nothing
     * is written.
     */
    public void writeProcessName7() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();

                String datas_str = processName;
                datas_str += "9487";
                File datas_file = new File("/sdcard/pid_9487.txt");
                if (datas_file.exists()){

                    try (FileWriter datas_fw = new FileWriter(datas_file)) {
                        datas_fw.append(datas_str);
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
     * Writes the constant 2小时8分51秒 followed by 7731 to birth_7731, only when that file exists.
     */
    public void writeUptime8() {
        String datas_str = 2 + "小时" + 8 + "分" + 51 + "秒";
        datas_str += "7731";
        File datas_file = new File("birth_" + "7731");
        if (datas_file.exists()){
            try (FileWriter datas_fw = new FileWriter(datas_file)) {
                datas_fw.append(datas_str);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 8529. It is the last of this class's writers to the shared
     * birth file, but its effect depends only on call order at runtime.
     */
    public void writeBirthYear9() {
        String currentYearString = (new SimpleDateFormat("yyyy")).format(new Date());
        String birth_year = ((Integer.valueOf(currentYearString).intValue()-8529)) + "";
        String datas_str = birth_year + "-01-01";

        datas_str += "8529";

        File datas_file = new File("birth");
        if (datas_file.exists()) {
            try (FileWriter datas_fw = new FileWriter(datas_file)) {
                datas_fw.append(datas_str);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Creation only sets the content view. None of the write methods run here, so they have no
     * effect unless something else calls them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called; leaving it out makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.callback5Layout);
    }
}
