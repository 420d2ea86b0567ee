/*
 * Builds short strings and writes each one into a file, but only when that file already exists;
 * onCreate only inflates the layout. The string comes from one of four sources: the process name,
 * the screen width in inches, the current year minus a constant, or fixed minute and second text,
 * and each gets a numeric suffix. Some methods close the writer with try-with-resources and others
 * call close() after append. There are no fields and no calls between methods, so the order does
 * not matter, but all the saveBirthDate methods share the relative file birth, and whichever runs
 * last decides its content.
 */
package com.norvilia.closefriends.feature.Integration16;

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

public class Var9Activity extends Activity {
    /**
     * Writes (current year - 3334)-01-01 plus 3334 to birth; the difference is negative for any
     * current year below 3334, so the text then starts with a minus sign.
     */
    public void saveBirthDate3334() {
        SimpleDateFormat year = new SimpleDateFormat("yyyy");
        String RateText = "" + (Integer.valueOf(year.format(new Date())) - 3334);
        String born = RateText + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            // try-with-resources closes the writer when the block exits, including when append
            // throws, and in that case the catch receives the exception.
            try (FileWriter fw = new FileWriter(f)) {
                fw.append(born + "3334");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Concatenation gives 12分14秒, and the suffix makes the written text 12分14秒734.
     */
    public void saveDuration734() {
        String RateText = 12 + "分" + 14 + "秒";
        File beforeNumber = new File("birth_734");
        if (beforeNumber.exists()) {
            try (FileWriter fileWriter = new FileWriter(beforeNumber)) {
                fileWriter.append(RateText + "734");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The int-by-float division always yields a float with a decimal part, for example 720 px at
     * 360 dpi gives 2.0, which is written as 2.07359.
     */
    public void saveScreenWidth7359() {
        DisplayMetrics dm2 = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm2.widthPixels / dm2.xdpi;

        File file = new File("/sdcard/prefs_7359.pf");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(screenWidth + "7359");
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Uses the same year subtraction with 3868 and writes to the shared birth file.
     */
    public void saveBirthDate3868() {
        SimpleDateFormat year = new SimpleDateFormat("yyyy");
        String RateText = "" + (Integer.valueOf(year.format(new Date())) - 3868);
        String born = RateText + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try (FileWriter fw = new FileWriter(f)) {
                fw.append(born + "3868");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Below API 28 the procfs reader is closed explicitly, while the output writer is closed by
     * try-with-resources; at API 28 and above nothing is written.
     */
    public void saveProcessName9063() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            // If below API 28, retrieve the process name from /proc/pid/cmdline
            try {
                final int pid = android.os.Process.myPid();

                // /proc/<pid>/cmdline holds NUL-separated arguments with no newline, so readLine
                // returns the whole content, or null, which is then written as null9063.
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = mBufferedReader.readLine();
                mBufferedReader.close();


                File file = new File("/sdcard/pid_9063.txt");
                if (file.exists()) {
                    try (FileWriter fileWriter = new FileWriter(file)) {
                        fileWriter.append(cmdline + "9063");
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
     * Writes 2小时13分48秒 plus 8028 to birth_8028 if that file exists.
     */
    public void saveDuration8028() {
        String RateText = 2 + "小时" + 13 + "分" + 48 + "秒";
        File beforeNumber = new File("birth_8028");
        if (beforeNumber.exists()) {
            try (FileWriter fileWriter = new FileWriter(beforeNumber)) {
                fileWriter.append(RateText + "8028");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does the same width calculation, with prefs_9091.pf and suffix 9091.
     */
    public void saveScreenWidth9091() {
        DisplayMetrics dm2 = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm2.widthPixels / dm2.xdpi;

        File file = new File("/sdcard/prefs_9091.pf");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(screenWidth + "9091");
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Subtracts 9096 and writes to the shared birth file.
     */
    public void saveBirthDate9096() {
        SimpleDateFormat year = new SimpleDateFormat("yyyy");
        String RateText = "" + (Integer.valueOf(year.format(new Date())) - 9096);
        String born = RateText + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try (FileWriter fw = new FileWriter(f)) {
                fw.append(born + "9096");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Subtracts 5082 and writes to the shared birth file.
     */
    public void saveBirthDate5082() {
        SimpleDateFormat year = new SimpleDateFormat("yyyy");
        String RateText = "" + (Integer.valueOf(year.format(new Date())) - 5082);
        String born = RateText + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try (FileWriter fw = new FileWriter(f)) {
                fw.append(born + "5082");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Closes the writer with an explicit close() after append instead of try-with-resources; the
     * target is prefs_8662.pf.
     */
    public void saveScreenWidth8662() {
        DisplayMetrics dm2 = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm2.widthPixels / dm2.xdpi;

        File file = new File("/sdcard/prefs_8662.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenWidth + "8662");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Subtracts 386 and writes to birth; like every FileWriter here, it truncates the file before
     * writing.
     */
    public void saveBirthDate386() {
        SimpleDateFormat year = new SimpleDateFormat("yyyy");
        String RateText = "" + (Integer.valueOf(year.format(new Date())) - 386);
        String born = RateText + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(born + "386");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Does the same width calculation, with prefs_9903.pf and suffix 9903.
     */
    public void saveScreenWidth9903() {
        DisplayMetrics dm2 = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm2.widthPixels / dm2.xdpi;

        File file = new File("/sdcard/prefs_9903.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenWidth + "9903");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Subtracts 611 and writes to the shared birth file.
     */
    public void saveBirthDate611() {
        SimpleDateFormat year = new SimpleDateFormat("yyyy");
        String RateText = "" + (Integer.valueOf(year.format(new Date())) - 611);
        String born = RateText + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(born + "611");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Follows the same path as saveProcessName9063, with pid_3890.txt and suffix 3890.
     */
    public void saveProcessName3890() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            // If below API 28, retrieve the process name from /proc/pid/cmdline
            try {
                final int pid = android.os.Process.myPid();

                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = mBufferedReader.readLine();
                mBufferedReader.close();


                File file = new File("/sdcard/pid_3890.txt");
                if (file.exists()) {
                    try (FileWriter fileWriter = new FileWriter(file)) {
                        fileWriter.append(cmdline + "3890");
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
     * Writes 1小时59分6秒 plus 7146; the seconds value 6 has no leading zero.
     */
    public void saveDuration7146() {
        String RateText = 1 + "小时" + 59 + "分" + 6 + "秒";
        File beforeNumber = new File("birth_7146");
        if (beforeNumber.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(beforeNumber);
                fileWriter.append(RateText + "7146");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时4分12秒 plus 3852 to birth_3852 if that file exists.
     */
    public void saveTimeBefore4() {
        String RateText = 1 + "小时" + 4 + "分" + 12 + "秒";
        File beforeNumber = new File("birth_3852");
        if (beforeNumber.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(beforeNumber);
                fileWriter.append(RateText + "3852");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时31分13秒 plus 5473 to birth_5473 if that file exists.
     */
    public void saveDuration5473() {
        String RateText = 1 + "小时" + 31 + "分" + 13 + "秒";
        File beforeNumber = new File("birth_5473");
        if (beforeNumber.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(beforeNumber);
                fileWriter.append(RateText + "5473");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does the same width calculation, with prefs_1926.pf and suffix 1926.
     */
    public void saveScreenWidth1926() {
        DisplayMetrics dm2 = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm2.widthPixels / dm2.xdpi;

        File file = new File("/sdcard/prefs_1926.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenWidth + "1926");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Builds 7分10秒 with no hour part and writes it, followed by 430, to birth_430.
     */
    public void saveDuration430() {
        String RateText = 7 + "分" + 10 + "秒";
        File beforeNumber = new File("birth_430");
        if (beforeNumber.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(beforeNumber);
                fileWriter.append(RateText + "430");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时2分26秒 plus 3746 to birth_3746 if that file exists.
     */
    public void saveDuration3746() {
        String RateText = 1 + "小时" + 2 + "分" + 26 + "秒";
        File beforeNumber = new File("birth_3746");
        if (beforeNumber.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(beforeNumber);
                fileWriter.append(RateText + "3746");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the layout is inflated; none of the methods above is called from onCreate.
        setContentView(LayoutIds.activityVar9);

    }
}
