/*
 * An Activity that shows one layout and offers public methods that each build a short text and
 * overwrite an existing file with it, followed by a number tied to that method. Six methods write
 * the current process name, taken from /proc on releases before Android 9. Six write a year-based
 * date string to one shared relative file named birth. Five split a fixed count of seconds into
 * minutes and seconds, or hours, minutes and seconds, and three write the display width in inches
 * under /sdcard. A method writes only when its file already exists, and IO errors are printed
 * rather than thrown.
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
 * Holds no fields, so the methods depend on nothing but the clock, the display metrics, the
 * process and the files they target.
 */
public class Library10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be reached or Activity throws, so it stays ahead of setContentView.
        super.onCreate(savedInstanceState);

        // Inflates the layout id held in LayoutIds. None of the save methods is called here, so
        // they run only when other code invokes them.
        setContentView(LayoutIds.library10Layout);
    }

    /**
     * On releases below API 28, reads this process's cmdline and writes it plus 3020 into
     * /sdcard/pid_3020.txt, if that file exists. From API 28 on, it returns without touching any
     * file.
     */
    public void saveProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            // 9.0 以前的方法
            try {
                // The pid builds the path /proc/<pid>/cmdline, so the read always refers to the
                // calling process.
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine keeps any NUL separators from cmdline in the string. An empty file
                // yields null, which concatenates to the text null3020.
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_3020.txt");
                if (file.exists()) {
                    try {
                        // Opening FileWriter in its default mode truncates the file, so the file
                        // ends up holding only this string.
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "3020");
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
     * Same steps with pid_9244.txt and suffix 9244. Distinct paths keep the process-name variants
     * from clobbering each other.
     */
    public void saveProcessNameSecond() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            // 9.0 以前的方法
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_9244.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "9244");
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
     * Variant for pid_6751.txt. A name N becomes N6751 in the file.
     */
    public void saveProcessNameThird() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            // 9.0 以前的方法
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_6751.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "6751");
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
     * Variant for pid_366.txt with suffix 366, written only below API 28.
     */
    public void saveProcessNameFourth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            // 9.0 以前的方法
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_366.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "366");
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
     * Variant for pid_4401.txt. A failed read of cmdline prints the stack trace and leaves the
     * file untouched.
     */
    public void saveProcessNameFifth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            // 9.0 以前的方法
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_4401.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "4401");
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
     * Variant for pid_1482.txt with suffix 1482.
     */
    public void saveProcessNameSixth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            // 9.0 以前的方法
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_1482.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "1482");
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
     * Takes the year formatted as yyyy in the default time zone and subtracts 4601. A year Y gives
     * (Y-4601)-01-01 followed by 4601, which begins with a minus sign whenever Y is below 4601.
     */
    public void saveBirthYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String result = sdf.format(new Date());
        int currentYear = Integer.valueOf(result);
        int birthYear = currentYear - 4601;
        String birthYearString = "" + birthYear;
        String message = birthYearString + "-01-01";
        // Relative path resolved against the process working directory. All six birth-year methods
        // share this file, so the last one to run decides its contents.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                // The offset follows the date directly, so the file carries the derived date and
                // its offset in one string.
                fileWriter.append(message + "4601");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 8594. A year Y gives (Y-8594)-01-01 followed by 8594, negative for any Y below 8594.
     */
    public void saveBirthYearSecond() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String result = sdf.format(new Date());
        int currentYear = Integer.valueOf(result);
        int birthYear = currentYear - 8594;
        String birthYearString = "" + birthYear;
        String message = birthYearString + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(message + "8594");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 5160, written into the shared birth file.
     */
    public void saveBirthYearThird() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String result = sdf.format(new Date());
        int currentYear = Integer.valueOf(result);
        int birthYear = currentYear - 5160;
        String birthYearString = "" + birthYear;
        String message = birthYearString + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(message + "5160");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 2562. The file receives (Y-2562)-01-01 followed by 2562.
     */
    public void saveBirthYearFourth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String result = sdf.format(new Date());
        int currentYear = Integer.valueOf(result);
        int birthYear = currentYear - 2562;
        String birthYearString = "" + birthYear;
        String message = birthYearString + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(message + "2562");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 7349, overwriting any earlier content of the shared birth file.
     */
    public void saveBirthYearFifth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String result = sdf.format(new Date());
        int currentYear = Integer.valueOf(result);
        int birthYear = currentYear - 7349;
        String birthYearString = "" + birthYear;
        String message = birthYearString + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(message + "7349");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 2587. It writes nothing when the birth file is absent from the working directory.
     */
    public void saveBirthYearSixth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String result = sdf.format(new Date());
        int currentYear = Integer.valueOf(result);
        int birthYear = currentYear - 2587;
        String birthYearString = "" + birthYear;
        String message = birthYearString + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(message + "2587");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Integer division splits 461 into 7 and a remainder of 41, labelled 分 and 秒, so birth_461
     * receives 7分41秒461.
     */
    public void saveMinutesSeconds() {
        int hour = 461 / 60;
        int minute = 461 % 60;
        String hourMinuteText = hour + "分" + minute + "秒";
        File file = new File("birth_461");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(hourMinuteText + "461");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Splits 8847 seconds into hours, minutes and seconds. 8847 / 3600 is 2, leaving 1647, which
     * gives 27 minutes and 27 seconds, so birth_8847 receives 2小时27分27秒8847.
     */
    public void saveHoursMinutesSeconds() {
        int temp = 8847;
        int hour = temp / (60 * 60);
        // The remainder after whole hours is divided by 60 for minutes, and the remainder of that
        // gives seconds. For non-negative temp, hour*3600 + minute*60 + second equals temp.
        int minute = (temp % (60 * 60)) / 60;
        int second = (temp % (60 * 60)) % 60;
        String hourMinuteSecondText = hour + "小时" + minute + "分" + second + "秒";
        File file = new File("birth_8847");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(hourMinuteSecondText + "8847");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 3840 is 1 hour with 240 left, which is 4 minutes and 0 seconds, so the text is 1小时4分0秒3840.
     * A zero part is still printed.
     */
    public void saveHoursMinutesSecondsSecond() {
        int temp = 3840;
        int hour = temp / (60 * 60);
        int minute = (temp % (60 * 60)) / 60;
        int second = (temp % (60 * 60)) % 60;
        String hourMinuteSecondText = hour + "小时" + minute + "分" + second + "秒";
        File file = new File("birth_3840");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(hourMinuteSecondText + "3840");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 7074 is 1 hour with 3474 left, which is 57 minutes and 54 seconds, so birth_7074 receives
     * 1小时57分54秒7074.
     */
    public void saveHoursMinutesSecondsThird() {
        int temp = 7074;
        int hour = temp / (60 * 60);
        int minute = (temp % (60 * 60)) / 60;
        int second = (temp % (60 * 60)) % 60;
        String hourMinuteSecondText = hour + "小时" + minute + "分" + second + "秒";
        File file = new File("birth_7074");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(hourMinuteSecondText + "7074");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 6278 is 1 hour with 2678 left, which is 44 minutes and 38 seconds, so birth_6278 receives
     * 1小时44分38秒6278.
     */
    public void saveHoursMinutesSecondsFourth() {
        int temp = 6278;
        int hour = temp / (60 * 60);
        int minute = (temp % (60 * 60)) / 60;
        int second = (temp % (60 * 60)) % 60;
        String hourMinuteSecondText = hour + "小时" + minute + "分" + second + "秒";
        File file = new File("birth_6278");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(hourMinuteSecondText + "6278");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the system Resources, so no Context is needed. The int widthPixels divided by the float
     * xdpi is done in float and gives inches: 1080 pixels at 480 dpi writes 2.258967 into
     * prefs_8967.pf.
     */
    public void saveScreenWidth() {
        Resources resources = Resources.getSystem();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // A zero xdpi makes this Infinity, or NaN with zero width, rather than throwing, and that
        // text is what gets written.
        float width = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_8967.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(width + "8967");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same computation with suffix 4622 into prefs_4622.pf, skipped when the file is absent.
     */
    public void saveScreenWidthSecond() {
        Resources resources = Resources.getSystem();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float width = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_4622.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(width + "4622");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Variant for prefs_9587.pf. 720 pixels at 320 dpi writes 2.259587.
     */
    public void saveScreenWidthThird() {
        Resources resources = Resources.getSystem();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float width = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_9587.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(width + "9587");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
