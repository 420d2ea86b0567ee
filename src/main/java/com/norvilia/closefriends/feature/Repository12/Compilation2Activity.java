/*
 * Declares an activity that inflates its layout in onCreate and exposes independent, argument-free
 * methods that each write one string into a file. A method first derives its value: a date from
 * the current year minus a fixed offset, a constant duration with Chinese hour/minute/second
 * labels, the process name from /proc on older Android versions, or the screen width in inches. It
 * then appends a fixed number of its own and writes the result only when the target file already
 * exists. The class has no fields, so no method depends on another. The birth-year methods all
 * write the same relative file birth.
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

public class Compilation2Activity extends Activity {

    /**
     * Subtracts 2441 from the current year Y and writes (Y - 2441)-01-01 immediately followed by
     * 2441. The offset therefore appears twice: once inside the year arithmetic and once as a
     * trailing tag.
     */
    public void writeBirthYear0() {
        // SimpleDateFormat with yyyy yields the year of the current instant in the default time
        // zone as text, which is then parsed back into an int.
        String currentYearString = (new SimpleDateFormat("yyyy")).format(new Date());
        String birth_year = ((Integer.valueOf(currentYearString).intValue()-2441)) + "";
        String datas_str = birth_year + "-01-01";

        datas_str += "2441";

        // A relative name resolves against the process working directory. Because every birth-year
        // method here uses this name, their outputs overwrite one another.
        File datas_file = new File("birth");
        // Without this check, FileWriter would create the file. With it, a missing file means the
        // method returns with no write and no error.
        if (datas_file.exists()) {
            // The writer opens in overwrite mode, so the old contents are discarded before the
            // append. The try-with-resources block closes the writer on both success and failure.
            try (FileWriter datas_fw = new FileWriter(datas_file)) {
                datas_fw.append(datas_str);
            } catch (IOException e) {
                // Exceptions are printed and swallowed, so callers never learn that the write
                // failed.
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes a constant text: 1, 小时 (hours), 22, 分 (minutes), 38, 秒 (seconds), then the tag 4958.
     * It never reads a clock.
     */
    public void writeUptime1() {
        String datas_str = 1 + "小时" + 22 + "分" + 38 + "秒";
        datas_str += "4958";
        // The target name is birth_ plus the same tag, so this method writes only birth_4958.
        File datas_file = new File("birth_" + "4958");
        if (datas_file.exists()){
            try (FileWriter datas_fw = new FileWriter(datas_file)) {
                datas_fw.append(datas_str);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the constant 2小时38分49秒 followed by 9529 to birth_9529, provided the file exists.
     */
    public void writeUptime10() {
        String datas_str = 2 + "小时" + 38 + "分" + 49 + "秒";
        datas_str += "9529";
        File datas_file = new File("birth_" + "9529");
        if (datas_file.exists()){
            try (FileWriter datas_fw = new FileWriter(datas_file)) {
                datas_fw.append(datas_str);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 1979: the year part is Y - 1979, and the text ends
     * -01-011979.
     */
    public void writeBirthYear11() {
        String currentYearString = (new SimpleDateFormat("yyyy")).format(new Date());
        String birth_year = ((Integer.valueOf(currentYearString).intValue()-1979)) + "";
        String datas_str = birth_year + "-01-01";

        datas_str += "1979";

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
     * The minutes and seconds are concatenated as plain ints, so a single-digit value is not
     * zero-padded: the text is 1小时25分8秒 followed by 5108.
     */
    public void writeUptime12() {
        String datas_str = 1 + "小时" + 25 + "分" + 8 + "秒";
        datas_str += "5108";
        File datas_file = new File("birth_" + "5108");
        if (datas_file.exists()){
            try (FileWriter datas_fw = new FileWriter(datas_file)) {
                datas_fw.append(datas_str);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 2651; it writes over the shared birth file.
     */
    public void writeBirthYear13() {
        String currentYearString = (new SimpleDateFormat("yyyy")).format(new Date());
        String birth_year = ((Integer.valueOf(currentYearString).intValue()-2651)) + "";
        String datas_str = birth_year + "-01-01";

        datas_str += "2651";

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
     * Chooses by API level. From Android P (API 28) on, it fetches the name through
     * Application.getProcessName, ignores it and writes nothing. Earlier versions read /proc and
     * write to pid_8855.txt.
     */
    public void writeProcessName14() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The cmdline file separates arguments with NUL bytes rather than newlines, so
                // readLine returns everything up to the first line break, NULs included.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // An empty cmdline makes readLine return null, which string concatenation turns
                // into the text null8855.
                String processName = reader.readLine();
                reader.close();

                String datas_str = processName;
                datas_str += "8855";
                // This path on shared external storage must already exist; otherwise no write is
                // attempted.
                File datas_file = new File("/sdcard/pid_8855.txt");
                if (datas_file.exists()){

                    try (FileWriter datas_fw = new FileWriter(datas_file)) {
                        datas_fw.append(datas_str);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

            } catch (IOException e) {
                // Handles failures in opening or reading /proc, in which case the inner write
                // never runs.
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 5152: the year part is Y - 5152, followed by -01-01 and 5152.
     */
    public void writeBirthYear15() {
        String currentYearString = (new SimpleDateFormat("yyyy")).format(new Date());
        String birth_year = ((Integer.valueOf(currentYearString).intValue()-5152)) + "";
        String datas_str = birth_year + "-01-01";

        datas_str += "5152";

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
     * Computes widthPixels / xdpi, that is, pixels divided by pixels per inch, giving the width in
     * inches. For example, 720 px at 320 dpi gives 2.25, written as 2.251287.
     */
    public void writeScreenMetrics16() {
        // The metrics come from Resources.getSystem, not from this activity's own resources.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The float cast avoids integer division. If xdpi is 0, the quotient is Infinity or NaN
        // instead of an error.
        float datas_cm = (float) metrics.widthPixels / metrics.xdpi;

        String datas_str = datas_cm + "";
        datas_str += "1287";

        File datas_file = new File("/sdcard/prefs_1287.pf");
        if (datas_file.exists()){
            try (FileWriter datas_fw = new FileWriter(datas_file)) {
                datas_fw.append(datas_str);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Birth-year variant with offset 1691; its text replaces whatever birth held before.
     */
    public void writeBirthYear17() {
        String currentYearString = (new SimpleDateFormat("yyyy")).format(new Date());
        String birth_year = ((Integer.valueOf(currentYearString).intValue()-1691)) + "";
        String datas_str = birth_year + "-01-01";

        datas_str += "1691";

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
     * Writes the constant 2小时18分22秒 followed by 8302 to birth_8302, only if that file is present.
     */
    public void writeUptime18() {
        String datas_str = 2 + "小时" + 18 + "分" + 22 + "秒";
        datas_str += "8302";
        File datas_file = new File("birth_" + "8302");
        if (datas_file.exists()){
            try (FileWriter datas_fw = new FileWriter(datas_file)) {
                datas_fw.append(datas_str);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On API 28 and later it writes nothing. Below that, the first line of /proc/<pid>/cmdline
     * plus 8381 goes to pid_8381.txt.
     */
    public void writeProcessName19() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();

                String datas_str = processName;
                datas_str += "8381";
                File datas_file = new File("/sdcard/pid_8381.txt");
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
     * Birth-year variant with offset 1956, writing Y - 1956, -01-01 and 1956 in sequence.
     */
    public void writeBirthYear2() {
        String currentYearString = (new SimpleDateFormat("yyyy")).format(new Date());
        String birth_year = ((Integer.valueOf(currentYearString).intValue()-1956)) + "";
        String datas_str = birth_year + "-01-01";

        datas_str += "1956";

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
     * Writes the width-in-inches value tagged 5209 to prefs_5209.pf if that file exists.
     */
    public void writeScreenMetrics3() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float datas_cm = (float) metrics.widthPixels / metrics.xdpi;

        String datas_str = datas_cm + "";
        datas_str += "5209";

        File datas_file = new File("/sdcard/prefs_5209.pf");
        if (datas_file.exists()){
            try (FileWriter datas_fw = new FileWriter(datas_file)) {
                datas_fw.append(datas_str);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same split by API level. The pre-P path writes the process name plus 4921 into pid_4921.txt.
     */
    public void writeProcessName4() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();

                String datas_str = processName;
                datas_str += "4921";
                File datas_file = new File("/sdcard/pid_4921.txt");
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
     * Below API 28, writes the cmdline name plus 5716 to pid_5716.txt; from P on it writes
     * nothing.
     */
    public void writeProcessName5() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();

                String datas_str = processName;
                datas_str += "5716";
                File datas_file = new File("/sdcard/pid_5716.txt");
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
     * The pre-P path targets pid_1559.txt and tags the name with 1559.
     */
    public void writeProcessName6() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();

                String datas_str = processName;
                datas_str += "1559";
                File datas_file = new File("/sdcard/pid_1559.txt");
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
     * The pre-P path targets pid_2582.txt and tags the name with 2582. On newer versions the
     * fetched name is discarded.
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
                datas_str += "2582";
                File datas_file = new File("/sdcard/pid_2582.txt");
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
     * Writes the constant 2小时17分10秒 followed by 8230 to birth_8230, when it exists.
     */
    public void writeUptime8() {
        String datas_str = 2 + "小时" + 17 + "分" + 10 + "秒";
        datas_str += "8230";
        File datas_file = new File("birth_" + "8230");
        if (datas_file.exists()){
            try (FileWriter datas_fw = new FileWriter(datas_file)) {
                datas_fw.append(datas_str);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with offset 2065. Like the others, it overwrites the single birth file
     * instead of adding to it.
     */
    public void writeBirthYear9() {
        String currentYearString = (new SimpleDateFormat("yyyy")).format(new Date());
        String birth_year = ((Integer.valueOf(currentYearString).intValue()-2065)) + "";
        String datas_str = birth_year + "-01-01";

        datas_str += "2065";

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
     * onCreate sets only the content view and triggers none of the write methods.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity contract requires this super call; without it the framework raises
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.compilation2Layout);
    }
}
