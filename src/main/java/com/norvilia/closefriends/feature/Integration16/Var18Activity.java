/*
 * Builds short strings and writes each one into a file, but only when that file already exists;
 * onCreate only sets the layout. The strings come from four sources: the current process name, the
 * screen width in inches from the system display metrics, the current year minus a constant, or
 * fixed hour, minute and second text. Each method appends its own numeric suffix before writing.
 * There are no fields, and no method here calls another, so the methods can run in any order.
 * Where several methods target the same path, such as the relative file birth, the one that runs
 * last decides the file's content.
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

/**
 * With no instance state, each method works only on locals and the file system, and a repeated
 * call replaces the file's content instead of adding to it.
 */
public class Var18Activity extends Activity {
    /**
     * Branches on API level: from API 28 it only calls Application.getProcessName() and keeps
     * nothing, so no file is written; below 28 the name is read from procfs and written to
     * /sdcard/pid_4970.txt.
     */
    public void saveProcessName4970() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            // If below API 28, retrieve the process name from /proc/pid/cmdline
            try {
                final int pid = android.os.Process.myPid();

                // The path uses the live pid, so pid 1234 gives /proc/1234/cmdline; that kernel
                // file separates arguments with NUL bytes and has no trailing newline, so readLine
                // returns the whole content with the NULs included, or null if the file is empty.
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = mBufferedReader.readLine();
                // The reader is closed before the output file is opened, so at most one of the two
                // handles is open at a time.
                mBufferedReader.close();


                File file = new File("/sdcard/pid_4970.txt");
                // An existing file is required; when the file is missing nothing is created and
                // the method returns quietly.
                if (file.exists()) {
                    try {
                        // FileWriter opened without the append flag truncates the file, so the
                        // append call below writes into an empty file and the file ends up holding
                        // only this one string.
                        FileWriter fileWriter = new FileWriter(file);
                        // Concatenation turns a null cmdline into the text null, which gives
                        // null4970.
                        fileWriter.append(cmdline + "4970");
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
     * Follows the same path as saveProcessName4970, but writes to pid_7243.txt with suffix 7243.
     */
    public void saveProcessName7243() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            // If below API 28, retrieve the process name from /proc/pid/cmdline
            try {
                final int pid = android.os.Process.myPid();

                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = mBufferedReader.readLine();
                mBufferedReader.close();


                File file = new File("/sdcard/pid_7243.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(cmdline + "7243");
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
     * Writes the current year minus 2015, followed by -01-01 and then 2015, to the relative file
     * birth if that file exists; for a formatted year Y the text is (Y-2015)-01-0112015 without
     * separators, for example 10-01-012015 when the difference is 10.
     */
    public void saveBirthDate2015() {
        // SimpleDateFormat uses the default time zone, so the year follows the device's local
        // clock, and Integer.valueOf parses the four-digit result back into a number.
        SimpleDateFormat year = new SimpleDateFormat("yyyy");
        String RateText = "" + (Integer.valueOf(year.format(new Date())) - 2015);
        String born = RateText + "-01-01";
        // A relative path resolves against the process working directory, not against the app's
        // private files directory.
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(born + "2015");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Computes the physical width in inches and writes it to /sdcard/prefs_6314.pf if that file
     * exists.
     */
    public void saveScreenWidth6314() {
        DisplayMetrics dm2 = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi is a float, so the division is done in floating point:
        // 1080 px at 480 dpi gives 2.25, which is written as 2.256314.
        float screenWidth = dm2.widthPixels / dm2.xdpi;

        File file = new File("/sdcard/prefs_6314.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                // Float-to-string output runs straight into the suffix digits with no separator,
                // so a reader cannot split the width from the suffix without knowing the suffix.
                fileWriter.append(screenWidth + "6314");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Does the same calculation as saveScreenWidth6314, with prefs_1816.pf as the target and 1816
     * as the suffix.
     */
    public void saveScreenWidth1816() {
        DisplayMetrics dm2 = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm2.widthPixels / dm2.xdpi;

        File file = new File("/sdcard/prefs_1816.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenWidth + "1816");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Follows the same path as saveProcessName4970, with pid_5691.txt and suffix 5691.
     */
    public void saveProcessName5691() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            // If below API 28, retrieve the process name from /proc/pid/cmdline
            try {
                final int pid = android.os.Process.myPid();

                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = mBufferedReader.readLine();
                mBufferedReader.close();


                File file = new File("/sdcard/pid_5691.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(cmdline + "5691");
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
     * Follows the same path as saveProcessName4970, with pid_5801.txt and suffix 5801.
     */
    public void saveProcessName5801() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            // If below API 28, retrieve the process name from /proc/pid/cmdline
            try {
                final int pid = android.os.Process.myPid();

                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = mBufferedReader.readLine();
                mBufferedReader.close();


                File file = new File("/sdcard/pid_5801.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(cmdline + "5801");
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
     * Subtracts 6060 and writes to the same birth file as saveBirthDate2015, so the later call
     * overwrites the earlier one; whenever the current year is below 6060 the difference is
     * negative and the text starts with a minus sign.
     */
    public void saveBirthDate6060() {
        SimpleDateFormat year = new SimpleDateFormat("yyyy");
        String RateText = "" + (Integer.valueOf(year.format(new Date())) - 6060);
        String born = RateText + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(born + "6060");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Follows the same path as saveProcessName4970, with pid_9095.txt and suffix 9095.
     */
    public void saveProcessName9095() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            // If below API 28, retrieve the process name from /proc/pid/cmdline
            try {
                final int pid = android.os.Process.myPid();

                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = mBufferedReader.readLine();
                mBufferedReader.close();


                File file = new File("/sdcard/pid_9095.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(cmdline + "9095");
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
     * Does the same width calculation, with prefs_1077.pf and suffix 1077.
     */
    public void saveScreenWidth1077() {
        DisplayMetrics dm2 = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm2.widthPixels / dm2.xdpi;

        File file = new File("/sdcard/prefs_1077.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenWidth + "1077");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * The text is fixed, not random: evaluation runs left to right, and the first operand pair is
     * an int and a String, so every + concatenates: 2 + 小时 gives 2小时, then 36, 分, 36 and 秒 are
     * added, which yields 2小时36分36秒 (hour, minute, second units).
     */
    public void LoadRandomRateText() {
        String RateText = 2 + "小时" + 36 + "分" + 36 + "秒";
        // birth_9396 is a separate relative file from the birth file that the saveBirthDate
        // methods write.
        File beforeNumber = new File("birth_9396");
        if (beforeNumber.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(beforeNumber);
                fileWriter.append(RateText + "9396");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does the same width calculation, with prefs_5627.pf and suffix 5627.
     */
    public void saveScreenWidth5627() {
        DisplayMetrics dm2 = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm2.widthPixels / dm2.xdpi;

        File file = new File("/sdcard/prefs_5627.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenWidth + "5627");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Builds 1分37秒 with no hour part and writes it, followed by 97, to birth_97 if that file
     * exists.
     */
    public void LoadRateText() {
        String RateText = 1 + "分" + 37 + "秒";
        File beforeNumber = new File("birth_97");
        if (beforeNumber.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(beforeNumber);
                fileWriter.append(RateText + "97");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the fixed text 1小时13分28秒 plus 4408 to birth_4408 if that file exists.
     */
    public void saveDuration4408() {
        String RateText = 1 + "小时" + 13 + "分" + 28 + "秒";
        File beforeNumber = new File("birth_4408");
        if (beforeNumber.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(beforeNumber);
                fileWriter.append(RateText + "4408");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 2651 and also targets the birth file, so it competes with the other saveBirthDate
     * methods for the same content.
     */
    public void saveBirthDate2651() {
        SimpleDateFormat year = new SimpleDateFormat("yyyy");
        String RateText = "" + (Integer.valueOf(year.format(new Date())) - 2651);
        String born = RateText + "-01-01";
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fw = new FileWriter(f);
                fw.append(born + "2651");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes 1小时2分18秒 plus 3738 to birth_3738; the minutes value 2 is not zero-padded.
     */
    public void loadCounter() {
        String RateText = 1 + "小时" + 2 + "分" + 18 + "秒";
        File numbers = new File("birth_3738");
        if (numbers.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(numbers);
                fileWriter.append(RateText + "3738");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does the same width calculation, with prefs_7218.pf and suffix 7218.
     */
    public void saveScreenWidth7218() {
        DisplayMetrics dm2 = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm2.widthPixels / dm2.xdpi;

        File file = new File("/sdcard/prefs_7218.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenWidth + "7218");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Does the same width calculation, with prefs_2575.pf and suffix 2575.
     */
    public void saveScreenWidth2575() {
        DisplayMetrics dm2 = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm2.widthPixels / dm2.xdpi;

        File file = new File("/sdcard/prefs_2575.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenWidth + "2575");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Does the same width calculation, with prefs_2487.pf and suffix 2487.
     */
    public void saveScreenWidth2487() {
        DisplayMetrics dm2 = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm2.widthPixels / dm2.xdpi;

        File file = new File("/sdcard/prefs_2487.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenWidth + "2487");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Writes 2小时36分41秒 plus 9401 to birth_9401 if that file exists.
     */
    public void saveTimeBefore7() {
        String RateText = 2 + "小时" + 36 + "分" + 41 + "秒";
        File beforeNumber = new File("birth_9401");
        if (beforeNumber.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(beforeNumber);
                fileWriter.append(RateText + "9401");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the layout is set here; none of the methods above is called from onCreate, so they
        // run only if invoked from outside.
        setContentView(LayoutIds.activityVar18);

    }
}
