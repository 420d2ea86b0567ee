/*
 * Defines a screen that only shows its layout in onCreate, plus a set of public helpers that each
 * overwrite one file with a small piece of text. There are four helper shapes: screen width in
 * inches, a year-based birth date string, a fixed hour/minute/second string, and on older Android
 * versions the process name read from /proc. Each helper then adds its own numeric suffix to the
 * text. A helper writes only when its target file already exists, and it never creates the file.
 * No helper calls another or reads shared state, so they can run in any order.
 */
package com.norvilia.closefriends.feature.Database11;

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
 * Has no fields, so each helper builds its text from local values and the device state only, and
 * opens and closes its own writer.
 */
public class Index15Activity extends Activity {

    /**
     * Works out the physical screen width and stores it, with the suffix 3003, in a fixed file on
     * shared storage.
     */
    public void saveScreenWidthRatio() {
        // Resources.getSystem() gives the system-wide display metrics, so no Activity context or
        // window is needed and this can run before onCreate.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so this is float division, for example 1080 /
        // 420.0 ≈ 2.5714285 inches.
        float widthInches = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_3003.pf");
        String screenSize = "";
        // If the file is missing, the method does nothing at all, because FileWriter would
        // otherwise create it.
        if (file.exists()) {
            try {
                // Opening a FileWriter without the append flag truncates the file, so append()
                // below replaces the old contents rather than adding to them.
                FileWriter fileWriter = new FileWriter(file);
                // Float.toString and the suffix are joined with no separator, so 2.5714285 becomes
                // "2.57142853003".
                screenSize += widthInches + "3003";
                fileWriter.append(screenSize);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a year-only date, made by subtracting 815 from the current year, to a file named
     * "birth" and follows it with the suffix 815.
     */
    public void saveBirthDate815() {
        // Formats the current date with pattern "yyyy" and parses it back to an int to get the
        // calendar year in the default time zone.
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        // The offset is subtracted as an int, so a year of 1815 would give 1000 and "1000-01-01";
        // there is no lower bound check.
        String birthKey = "" + (year - 815);
        String birth = birthKey + "-01-01";
        // Relative path, so it is resolved against the process's current working directory and not
        // against the app's own data folder.
        File saveFile = new File("birth");
        if (saveFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveFile);
                // The suffix follows the day digits directly, which gives text like
                // "1000-01-01815".
                birth += "815";
                fileWriter.append(birth);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the process name on Android versions below P and stores it with the suffix 1145; on P
     * and later it writes nothing.
     */
    public void saveProcessName1145() {
        // On API 28 and later the static Application.getProcessName() is called, but its result is
        // not stored, so no file is touched on this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else {
            // SDK_INT<28时从/proc/<pid>/cmdline读取进程名
            try {
                int pid = android.os.Process.myPid();
                // cmdline holds the arguments separated by NUL bytes with no newline, so readLine
                // returns the whole content, NULs included.
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // If cmdline is empty, readLine returns null and the concatenation below produces
                // the text "null1145".
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                // Each process-name helper targets its own file, whose name repeats the helper's
                // numeric suffix.
                File file = new File("/sdcard/pid_1145.txt");
                String pid_1145 = "";
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        pid_1145 += processName + "1145";
                        fileWriter.append(pid_1145);
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Also catches the FileNotFoundException from opening /proc, which is an
                // IOException, so a missing cmdline only prints a stack trace.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as the other birth-date helpers, but with offset 5155: any four-digit year below
     * 5155 gives a negative key, so the text starts with a minus sign, for example
     * "-1155-01-015155" for year 4000.
     */
    public void saveBirthDate5155() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        String birthKey = "" + (year - 5155);
        String birth = birthKey + "-01-01";
        File saveFile = new File("birth");
        if (saveFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveFile);
                birth += "5155";
                fileWriter.append(birth);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 1174 from the current year and writes the result to the shared "birth" file;
     * whichever birth-date helper runs last decides what the file holds.
     */
    public void saveBirthDate1174() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        String birthKey = "" + (year - 1174);
        String birth = birthKey + "-01-01";
        File saveFile = new File("birth");
        if (saveFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveFile);
                birth += "1174";
                fileWriter.append(birth);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes fixed text, 2 hours 24 minutes 50 seconds in Chinese units, and does not measure any
     * time itself.
     */
    public void getElapsedTimeB() {
        String timeString = "";
        String time = "2" + "小时" + "24" + "分" + "50" + "秒";
        timeString += time;
        // Relative file name, so it is resolved against the working directory, and the write
        // happens only if that file is already there.
        File file = new File("birth_8690");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                // The suffix is added after the seconds unit, which gives "2小时24分50秒8690".
                timeString += "8690";
                fileWriter.append(timeString);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as getElapsedTimeB, with text for 1 hour 33 minutes 32 seconds and suffix 5612, written
     * to its own file.
     */
    public void getElapsedTimeC() {
        String timeString = "";
        String time = "1" + "小时" + "33" + "分" + "32" + "秒";
        timeString += time;
        File file = new File("birth_5612");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                timeString += "5612";
                fileWriter.append(timeString);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 845 from the current year, so year 1900 would give "1055-01-01845", and overwrites
     * the "birth" file if it exists.
     */
    public void saveBirthDate845() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        String birthKey = "" + (year - 845);
        String birth = birthKey + "-01-01";
        File saveFile = new File("birth");
        if (saveFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveFile);
                birth += "845";
                fileWriter.append(birth);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The offset 7927 is larger than most four-digit years, so the key is usually negative, for
     * example year 3000 gives "-4927-01-017927".
     */
    public void saveBirthDate7927() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        String birthKey = "" + (year - 7927);
        String birth = birthKey + "-01-01";
        File saveFile = new File("birth");
        if (saveFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveFile);
                birth += "7927";
                fileWriter.append(birth);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Works like saveScreenWidthRatio, but uses its own file and the suffix 8322.
     */
    public void prefs_8322() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthInches = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_8322.pf");
        String screenSize = "";
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                screenSize += widthInches + "8322";
                fileWriter.append(screenSize);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the screen width in inches followed by 2625 to its own file, and only if that file
     * exists.
     */
    public void prefs_2625() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthInches = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_2625.pf");
        String screenSize = "";
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                screenSize += widthInches + "2625";
                fileWriter.append(screenSize);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Below API 28 it writes the first line of /proc/<pid>/cmdline plus 1959 to pid_1959.txt; on
     * newer versions it writes nothing.
     */
    public void saveProcessName1959() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else {
            // SDK_INT<28时从/proc/<pid>/cmdline读取进程名
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File("/sdcard/pid_1959.txt");
                String pid_1959 = "";
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        pid_1959 += processName + "1959";
                        fileWriter.append(pid_1959);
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
     * Each literal int is joined to a String, so Java does string concatenation and not addition:
     * 52 + "分" gives "52分", and the full text is "52分29秒3149".
     */
    public void getElapsedTimeA() {
        String timeString = "";
        String time = 52 + "分" + 29 + "秒";
        timeString += time;
        File file = new File("birth_3149");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                timeString += "3149";
                fileWriter.append(timeString);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With offset 17 the key stays positive for any year from 18 on, for example 1917 gives
     * "1900-01-0117".
     */
    public void saveBirthDate17() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        String birthKey = "" + (year - 17);
        String birth = birthKey + "-01-01";
        File saveFile = new File("birth");
        if (saveFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveFile);
                birth += "17";
                fileWriter.append(birth);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 7584 from the current year and writes to "birth"; most years give a negative key
     * here.
     */
    public void saveBirthDate7584() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        String birthKey = "" + (year - 7584);
        String birth = birthKey + "-01-01";
        File saveFile = new File("birth");
        if (saveFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveFile);
                birth += "7584";
                fileWriter.append(birth);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as the other process-name helpers, with the target file and suffix 6417.
     */
    public void saveProcessName6417() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else {
            // SDK_INT<28时从/proc/<pid>/cmdline读取进程名
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File("/sdcard/pid_6417.txt");
                String pid_6417 = "";
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        pid_6417 += processName + "6417";
                        fileWriter.append(pid_6417);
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
     * Screen-width helper with suffix 2791; the exists check means the file has to be put there
     * beforehand.
     */
    public void prefs_2791() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthInches = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_2791.pf");
        String screenSize = "";
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                screenSize += widthInches + "2791";
                fileWriter.append(screenSize);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width helper with suffix 4296, which also truncates its file before writing.
     */
    public void prefs_4296() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthInches = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_4296.pf");
        String screenSize = "";
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                screenSize += widthInches + "4296";
                fileWriter.append(screenSize);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width helper with suffix 4466.
     */
    public void prefs_4466() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthInches = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_4466.pf");
        String screenSize = "";
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                screenSize += widthInches + "4466";
                fileWriter.append(screenSize);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name helper with suffix 5123; an IOException from either the read or the write only
     * prints a stack trace.
     */
    public void saveProcessName5123() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else {
            // SDK_INT<28时从/proc/<pid>/cmdline读取进程名
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File("/sdcard/pid_5123.txt");
                String pid_5123 = "";
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        pid_5123 += processName + "5123";
                        fileWriter.append(pid_5123);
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
        // Must run first so the Activity is set up before its content view is set.
        super.onCreate(savedInstanceState);
        // Only the layout is set here; none of the helpers above is called from onCreate.
        setContentView(LayoutIds.activity_index15);
    }
}
