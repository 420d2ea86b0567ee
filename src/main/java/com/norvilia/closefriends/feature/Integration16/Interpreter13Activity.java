/*
 * An Activity that shows one layout and offers public methods that each build a short text and
 * overwrite an existing file with it, followed by a number tied to that method. Four methods write
 * the current process name, taken from /proc on releases before Android 9. Five write a year-based
 * date string to a shared relative file named birth. Three split a fixed count by 60 into two
 * parts, and eight write the display width in inches under /sdcard. Every method writes only when
 * its target file already exists, so nothing here creates files, and IO errors are printed and
 * swallowed.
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
 * Declares no fields: every method works only on locals and files, so the methods can be called in
 * any order and any number of times, and the only state they share is the files they overwrite.
 */
public class Interpreter13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity throws if an onCreate override never reaches super.onCreate, so this call stays
        // first, before any window content is set.
        super.onCreate(savedInstanceState);

        // Inflates the layout whose id LayoutIds holds. onCreate calls none of the save methods,
        // so they run only when other code invokes them.
        setContentView(LayoutIds.interpreter13Layout);
    }

    /**
     * Writes the process name followed by 1600 into /sdcard/pid_1600.txt, but only on releases
     * below API 28 and only when that file already exists. On API 28 and above the method returns
     * without touching any file.
     */
    public void saveProcessName() {
        // Build.VERSION_CODES.P is API 28, the release that added Application.getProcessName, so
        // older devices take the /proc route in the else branch instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            // 9.0 以前的方法
            try {
                // The pid selects this process's own /proc entry, and its cmdline file holds the
                // argument vector, whose first entry on Android is the process name.
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine stops only at a line break, so NUL separators read from cmdline stay
                // inside the string. An empty cmdline makes readLine return null, and the
                // concatenation below then writes the text null1600.
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_1600.txt");
                // exists() gates the write, so a missing file is silently skipped rather than
                // created.
                if (file.exists()) {
                    try {
                        // FileWriter without an append flag truncates the file on open, so append
                        // here writes into an emptied file, and afterwards the file holds only
                        // this one string.
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "1600");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // A failure to open or read cmdline lands here. The method then returns normally
                // with nothing written, and callers get no signal.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as saveProcessName, but with pid_6387.txt and suffix 6387. Each process-name
     * variant has its own path, so the variants never overwrite one another's file.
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
                File file = new File("/sdcard/pid_6387.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "6387");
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
     * Variant writing to pid_6960.txt. A process name N read from cmdline becomes N6960 in the
     * file.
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
                File file = new File("/sdcard/pid_6960.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "6960");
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
     * Variant writing to pid_3774.txt with suffix 3774. It skips the write on API 28 and above,
     * like the other variants.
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
                File file = new File("/sdcard/pid_3774.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "3774");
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
     * Formats the current year with the pattern yyyy in the default time zone and subtracts 2625.
     * A year Y therefore yields (Y-2625)-01-01 followed by 2625. When Y is below 2625 the
     * difference is negative, and the text starts with a minus sign.
     */
    public void saveBirthYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String result = sdf.format(new Date());
        // The year is taken by formatting the date and parsing the string back. Integer.valueOf
        // returns an Integer that is unboxed into the int.
        int currentYear = Integer.valueOf(result);
        int birthYear = currentYear - 2625;
        String birthYearString = "" + birthYear;
        String message = birthYearString + "-01-01";
        // A relative path resolves against the process working directory, not an app-specific
        // directory. All five birth-year methods target this same file, so whichever runs last
        // decides its contents.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                // The offset is appended again after the date, so the file carries both the
                // computed date and the number it was derived from.
                fileWriter.append(message + "2625");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as saveBirthYear with offset 595. A year Y gives (Y-595)-01-01595, and it overwrites
     * whatever an earlier birth-year call wrote.
     */
    public void saveBirthYearSecond() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String result = sdf.format(new Date());
        int currentYear = Integer.valueOf(result);
        int birthYear = currentYear - 595;
        String birthYearString = "" + birthYear;
        String message = birthYearString + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(message + "595");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 2847. The written text is (Y-2847)-01-01 followed by 2847, into the shared birth
     * file.
     */
    public void saveBirthYearThird() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String result = sdf.format(new Date());
        int currentYear = Integer.valueOf(result);
        int birthYear = currentYear - 2847;
        String birthYearString = "" + birthYear;
        String message = birthYearString + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(message + "2847");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 932. For a year Y the file receives (Y-932)-01-01932.
     */
    public void saveBirthYearFourth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String result = sdf.format(new Date());
        int currentYear = Integer.valueOf(result);
        int birthYear = currentYear - 932;
        String birthYearString = "" + birthYear;
        String message = birthYearString + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(message + "932");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 3486, again into the shared birth file, which is overwritten only if it already
     * exists.
     */
    public void saveBirthYearFifth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String result = sdf.format(new Date());
        int currentYear = Integer.valueOf(result);
        int birthYear = currentYear - 3486;
        String birthYearString = "" + birthYear;
        String message = birthYearString + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(message + "3486");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Integer division by 60 turns 2172 into a quotient of 36 and a remainder of 12. The quotient
     * goes before 分 and the remainder before 秒, so the file receives 36分12秒2172.
     */
    public void saveMinutesSeconds() {
        int hour = 2172 / 60;
        int minute = 2172 % 60;
        String hourMinuteText = hour + "分" + minute + "秒";
        // Relative path in the working directory, named after the same number that is split above.
        File file = new File("birth_2172");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(hourMinuteText + "2172");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 665 splits into 11 and 5, so birth_665 receives 11分5秒665.
     */
    public void saveMinutesSecondsSecond() {
        int hour = 665 / 60;
        int minute = 665 % 60;
        String hourMinuteText = hour + "分" + minute + "秒";
        File file = new File("birth_665");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(hourMinuteText + "665");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 2115 splits into 35 and 15, so birth_2115 receives 35分15秒2115.
     */
    public void saveMinutesSecondsThird() {
        int hour = 2115 / 60;
        int minute = 2115 % 60;
        String hourMinuteText = hour + "分" + minute + "秒";
        File file = new File("birth_2115");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(hourMinuteText + "2115");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the system-wide display metrics through Resources.getSystem, which needs no Context.
     * It writes the display width in inches followed by 734 into /sdcard/prefs_734.pf when that
     * file exists.
     */
    public void saveScreenWidth() {
        Resources resources = Resources.getSystem();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is done in float. 1080 pixels at
        // 480 dpi gives 2.25, written as 2.25734. A zero xdpi gives Infinity, or NaN when the
        // width is also zero, rather than an exception.
        float width = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_734.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                // float plus String uses Float.toString, so the width's text runs straight into
                // the suffix with no separator.
                fileWriter.append(width + "734");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width computation, written with suffix 4088 into prefs_4088.pf.
     */
    public void saveScreenWidthSecond() {
        Resources resources = Resources.getSystem();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float width = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_4088.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(width + "4088");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Variant for prefs_9933.pf. 720 pixels at 320 dpi would write 2.259933.
     */
    public void saveScreenWidthThird() {
        Resources resources = Resources.getSystem();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float width = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_9933.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(width + "9933");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Variant for prefs_7838.pf with suffix 7838. Each width method has its own file, so no width
     * method overwrites another's output.
     */
    public void saveScreenWidthFourth() {
        Resources resources = Resources.getSystem();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float width = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_7838.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(width + "7838");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Variant for prefs_6268.pf, skipped silently when that file is absent.
     */
    public void saveScreenWidthFifth() {
        Resources resources = Resources.getSystem();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float width = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_6268.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(width + "6268");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Variant for prefs_850.pf. 720 pixels at 320 dpi gives 2.25, so the file receives 2.25850.
     */
    public void saveScreenWidthSixth() {
        Resources resources = Resources.getSystem();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float width = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_850.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(width + "850");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Variant for prefs_6991.pf with suffix 6991.
     */
    public void saveScreenWidthSeventh() {
        Resources resources = Resources.getSystem();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float width = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_6991.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(width + "6991");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Variant for prefs_2103.pf. Like every width method, it reports write errors only by printing
     * the stack trace.
     */
    public void saveScreenWidthEighth() {
        Resources resources = Resources.getSystem();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float width = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_2103.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(width + "2103");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
