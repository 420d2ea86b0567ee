/*
 * An activity that shows one layout and offers public writer methods in four groups: birth year,
 * birth duration, process command line and screen width. Each writer computes a value, appends a
 * fixed numeric tag, and overwrites a file at a path fixed in that method. It does so only when
 * that file already exists, so a missing file makes the call do nothing. The methods share no
 * fields, none calls another, and they can run in any order. All six birth-year writers target the
 * same relative file "birth", so the last one to run decides its contents. Every IOException is
 * caught and printed inside the method that raised it.
 */
package com.norvilia.closefriends.feature.Bin8;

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

public class Env2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run, and the framework throws when the
        // activity starts if it is skipped, so this call must stay.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityEnv2);
    }

    /**
     * Reads the current year as "yyyy", subtracts 6634, and writes "<year>-01-01" followed by
     * "6634" into "birth" if that file exists. For a year of 9000 the file gets "2366-01-016634".
     * A year below 6634 gives a negative year such as "-1634-01-016634".
     */
    public void writeBirthYearOne() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        // SimpleDateFormat uses the default locale and time zone, and Integer.valueOf turns its
        // four-digit output into an int.
        int currentYear = Integer.valueOf(simpleDateFormat.format(date));
        String birthYear = currentYear - 6634 + "";
        String birthDate = birthYear + "-01-01";
        String id = "6634";
        // A relative path, resolved against the working directory of the process.
        File f = new File("birth");
        // The file is only rewritten when it is already present; nothing here creates it.
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                // FileWriter opened without the append flag truncates the file, so the append
                // below writes into an empty file and replaces any earlier contents.
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (birthDate + id));
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * From Android P (API 28) upward this only calls Application.getProcessName and writes
     * nothing. Below P it reads this process's command line from procfs and writes it, tagged
     * "8280", into /sdcard/pid_8280.txt if that file exists.
     */
    public void writeProcessCmdlineOne() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // myPid is this process's id, so with a pid of 1234 the path built below is
                // /proc/1234/cmdline.
                int processId = android.os.Process.myPid();
                StringBuilder command = new StringBuilder();
                command.append("/proc/");
                command.append(processId);
                command.append("/cmdline");
                String content = command.toString();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader(content));
                // cmdline holds NUL-separated arguments with no line terminator, so readLine
                // returns all of it. An empty file yields null, and the file then receives
                // "null8280".
                String pid = cmdlineReader.readLine();
                cmdlineReader.close();
                String id = "8280";
                // An absolute path on shared external storage. If opening it fails, for example
                // for lack of storage access, the inner catch prints the error and the method
                // returns normally.
                File f = new File("/sdcard/pid_" + id + ".txt");
                if (f.exists()) {
                    File file = f;
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append((CharSequence) (pid + id));
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // FileNotFoundException from FileReader is an IOException, so a missing or
                // unreadable procfs entry ends up here and nothing is written.
                e.printStackTrace();
            }
        }
    }


    /**
     * Divides the system display's pixel width by its horizontal dpi and writes that float plus
     * "604" into /sdcard/prefs_604.pf when it exists.
     */
    public void writeScreenDensityOne() {
        // Resources.getSystem supplies system-level metrics rather than this activity's own
        // resources.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is done in float: pixels over
        // pixels-per-inch gives a width in inches. For 1080 px at 432.0 dpi the value is 2.5, and
        // the file receives "2.5604".
        float minScreenWidthDp = displayMetrics.widthPixels / displayMetrics.xdpi;
        String id = "604";
        File f = new File("/sdcard/prefs_" + id + ".pf");
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (minScreenWidthDp + id));
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Joins the fixed values 1, 18 and 28 with the hour, minute and second markers 小时, 分 and 秒,
     * giving "1小时18分28秒". It writes that plus "4708" to the relative file birth_4708 if present.
     */
    public void writeBirthDurationOne() {
        int hour = 1;
        int min = 18;
        int sec = 28;
        StringBuilder durationInfo = new StringBuilder();
        durationInfo.append(hour);
        durationInfo.append("小时");
        durationInfo.append(min);
        durationInfo.append("分");
        durationInfo.append(sec);
        durationInfo.append("秒");
        String birthDuration = durationInfo.toString();
        String id = "4708";
        // The file name contains the tag, so within this class each duration writer has its own
        // file and none overwrites another's.
        File f = new File("birth_" + id);
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (birthDuration + id));
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * This writer has no hour part: 59 and 25 become "59分25秒", and birth_3565 receives
     * "59分25秒3565".
     */
    public void writeBirthDurationTwo() {
        int min = 59;
        int sec = 25;
        StringBuilder durationInfo = new StringBuilder();
        durationInfo.append(min);
        durationInfo.append("分");
        durationInfo.append(sec);
        durationInfo.append("秒");
        String birthDuration = durationInfo.toString();
        String id = "3565";
        File f = new File("birth_" + id);
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (birthDuration + id));
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Same computation as the other birth-year writers, with 7961 as both subtrahend and tag. For
     * a year of 9000 it writes "1039-01-017961" into the shared "birth" file.
     */
    public void writeBirthYearThree() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        int currentYear = Integer.valueOf(simpleDateFormat.format(date));
        // The operators associate left to right, so the int subtraction runs before concatenation
        // with "" turns the result into text.
        String birthYear = currentYear - 7961 + "";
        String birthDate = birthYear + "-01-01";
        String id = "7961";
        File f = new File("birth");
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (birthDate + id));
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Produces "1小时51分14秒" from 1, 51 and 14. Numbers are appended without zero padding, so a
     * single-digit value would appear as one digit.
     */
    public void writeBirthDurationThree() {
        int hour = 1;
        int min = 51;
        int sec = 14;
        StringBuilder durationInfo = new StringBuilder();
        durationInfo.append(hour);
        durationInfo.append("小时");
        durationInfo.append(min);
        durationInfo.append("分");
        durationInfo.append(sec);
        durationInfo.append("秒");
        String birthDuration = durationInfo.toString();
        String id = "6674";
        File f = new File("birth_" + id);
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (birthDuration + id));
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Same flow as the first cmdline writer, but tagged "7888" and writing only into
     * /sdcard/pid_7888.txt.
     */
    public void writeProcessCmdlineTwo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                StringBuilder command = new StringBuilder();
                command.append("/proc/");
                command.append(processId);
                command.append("/cmdline");
                String content = command.toString();
                // FileReader decodes the procfs bytes with the platform default charset.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader(content));
                String pid = cmdlineReader.readLine();
                cmdlineReader.close();
                String id = "7888";
                File f = new File("/sdcard/pid_" + id + ".txt");
                if (f.exists()) {
                    File file = f;
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append((CharSequence) (pid + id));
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
     * Tag "2956", target /sdcard/pid_2956.txt. On API 28 and above the getProcessName result is
     * not stored, so no file is touched there.
     */
    public void writeProcessCmdlineThree() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                StringBuilder command = new StringBuilder();
                command.append("/proc/");
                command.append(processId);
                command.append("/cmdline");
                String content = command.toString();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader(content));
                // The variable pid holds the command-line text; the numeric id is processId above.
                String pid = cmdlineReader.readLine();
                cmdlineReader.close();
                String id = "2956";
                File f = new File("/sdcard/pid_" + id + ".txt");
                if (f.exists()) {
                    File file = f;
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append((CharSequence) (pid + id));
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
     * Writes "1小时51分32秒6692" into birth_6692 when that file exists.
     */
    public void writeBirthDurationFour() {
        int hour = 1;
        int min = 51;
        int sec = 32;
        StringBuilder durationInfo = new StringBuilder();
        durationInfo.append(hour);
        durationInfo.append("小时");
        durationInfo.append(min);
        durationInfo.append("分");
        durationInfo.append(sec);
        durationInfo.append("秒");
        String birthDuration = durationInfo.toString();
        String id = "6692";
        File f = new File("birth_" + id);
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (birthDuration + id));
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Subtracts 8527. With a year of 9000 the three-digit result is written unpadded as
     * "473-01-018527".
     */
    public void writeBirthYearFour() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        int currentYear = Integer.valueOf(simpleDateFormat.format(date));
        String birthYear = currentYear - 8527 + "";
        String birthDate = birthYear + "-01-01";
        String id = "8527";
        // The same single "birth" path used by every other birth-year writer in this class.
        File f = new File("birth");
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (birthDate + id));
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Subtracts 5737 from the current year; a year of 9000 puts "3263-01-015737" in the file.
     */
    public void writeBirthYearFive() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        int currentYear = Integer.valueOf(simpleDateFormat.format(date));
        String birthYear = currentYear - 5737 + "";
        String birthDate = birthYear + "-01-01";
        String id = "5737";
        File f = new File("birth");
        // Existence is checked only once. If the file vanished between this check and the
        // FileWriter call, FileWriter would create it again.
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (birthDate + id));
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 7913 and tags with "7913"; a year of 9000 gives "1087-01-017913".
     */
    public void writeBirthYearSix() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        int currentYear = Integer.valueOf(simpleDateFormat.format(date));
        String birthYear = currentYear - 7913 + "";
        String birthDate = birthYear + "-01-01";
        String id = "7913";
        File f = new File("birth");
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (birthDate + id));
                // close flushes the buffered characters into the file that was just truncated.
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Same width-in-inches value as the other screen writers, tagged "2334" and written to
     * /sdcard/prefs_2334.pf.
     */
    public void writeScreenDensityFive() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Concatenation formats the float with Float.toString, so 2.5 becomes "2.5" and 3.0
        // becomes "3.0" before the tag is added, e.g. "3.02334".
        float minScreenWidthDp = displayMetrics.widthPixels / displayMetrics.xdpi;
        String id = "2334";
        File f = new File("/sdcard/prefs_" + id + ".pf");
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (minScreenWidthDp + id));
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Tag "1825", target /sdcard/pid_1825.txt. Below API 28, a failure to open procfs skips the
     * write entirely.
     */
    public void writeProcessCmdlineFour() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                StringBuilder command = new StringBuilder();
                command.append("/proc/");
                command.append(processId);
                command.append("/cmdline");
                String content = command.toString();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader(content));
                String pid = cmdlineReader.readLine();
                cmdlineReader.close();
                String id = "1825";
                File f = new File("/sdcard/pid_" + id + ".txt");
                if (f.exists()) {
                    File file = f;
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append((CharSequence) (pid + id));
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
     * Writes the width-in-inches float plus "1627" to /sdcard/prefs_1627.pf.
     */
    public void writeScreenDensityTwo() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // If xdpi were 0 the float division would not throw. It would give Infinity, or NaN when
        // widthPixels is also 0, and the file would receive text like "Infinity1627".
        float minScreenWidthDp = displayMetrics.widthPixels / displayMetrics.xdpi;
        String id = "1627";
        File f = new File("/sdcard/prefs_" + id + ".pf");
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (minScreenWidthDp + id));
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tag "9734", file /sdcard/prefs_9734.pf; as with the others, only an existing file is
     * rewritten.
     */
    public void writeScreenDensityThree() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float minScreenWidthDp = displayMetrics.widthPixels / displayMetrics.xdpi;
        String id = "9734";
        File f = new File("/sdcard/prefs_" + id + ".pf");
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (minScreenWidthDp + id));
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The tag "871" has three digits, so a 2.5-inch width is written as "2.5871".
     */
    public void writeScreenDensityFour() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float minScreenWidthDp = displayMetrics.widthPixels / displayMetrics.xdpi;
        String id = "871";
        File f = new File("/sdcard/prefs_" + id + ".pf");
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (minScreenWidthDp + id));
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Subtracts 4360 and tags "4360"; a year of 9000 writes "4640-01-014360".
     */
    public void writeBirthYearTwo() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        int currentYear = Integer.valueOf(simpleDateFormat.format(date));
        String birthYear = currentYear - 4360 + "";
        String birthDate = birthYear + "-01-01";
        String id = "4360";
        File f = new File("birth");
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (birthDate + id));
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 2, 12 and 4 give "2小时12分4秒". The single-digit seconds are not padded, so birth_7924 gets
     * "2小时12分4秒7924".
     */
    public void writeBirthDurationFive() {
        int hour = 2;
        int min = 12;
        int sec = 4;
        StringBuilder durationInfo = new StringBuilder();
        durationInfo.append(hour);
        durationInfo.append("小时");
        durationInfo.append(min);
        durationInfo.append("分");
        durationInfo.append(sec);
        durationInfo.append("秒");
        String birthDuration = durationInfo.toString();
        String id = "7924";
        File f = new File("birth_" + id);
        if (f.exists()) {
            File file = f;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append((CharSequence) (birthDuration + id));
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
