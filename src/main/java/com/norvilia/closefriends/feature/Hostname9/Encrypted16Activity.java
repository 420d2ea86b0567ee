/*
 * Shows a fixed layout and offers public writer methods that each build one short text value and
 * overwrite a file with it, but only when that file already exists. The values are a fixed
 * hours-minutes-seconds text, the current year shifted by a constant in a -01-01 form, the screen
 * width in inches from the system display metrics, and, below API 28, the process name read from
 * /proc. Every written value ends with the method's own numeric suffix, glued on with no
 * separator. The methods keep no fields, so they can run in any order, except that the year
 * writers all share one relative file where the last call's text replaces the rest.
 */
package com.norvilia.closefriends.feature.Hostname9;

import resources.Layouts;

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

public class Encrypted16Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate only sets the layout from the resources.Layouts import and calls none of the
        // writers, so opening the screen touches no file.
        setContentView(Layouts.layoutEncrypted16);
    }

    /**
     * Concatenates hour, minute and second, each followed by a unit suffix written as a Unicode
     * escape, so the file gets 1, suffix, 33, suffix, 53, suffix and then 5633 back to back.
     */
    public void writeDurationRecord5633() {
        int hour = 1;
        int min = 33;
        int sec = 53;
        String sp = hour + "\u5c0f\u65f6" + min + "\u5206" + sec + "\u79d2";
        // A relative path resolves against the process working directory given by user.dir, not
        // against any app-specific folder.
        File srcFile = new File("birth_5633");
        // FileWriter would create a missing file, so this check is what keeps the writers from
        // ever creating one; a missing file means the method silently does nothing.
        if (srcFile.exists()) {
            try {
                    // FileWriter opened without the append flag truncates the file first, so
                    // append here writes the whole new content and earlier text is lost.
                    FileWriter write = new FileWriter(srcFile);
                    write.append(sp + "5633");
                    write.close();
            } catch (IOException e) {
                // Write failures are only printed; the method still returns normally and the
                // caller gets no signal.
                e.printStackTrace();
            }
        }
    }

    /**
     * For a formatted year Y, writes Y minus 9037, then -01-01, then 9037, so any year below 9037
     * produces a leading minus sign.
     */
    public void writeYearRecord9037() {
        // A SimpleDateFormat built from a pattern alone uses the default locale and time zone, so
        // around New Year the year depends on the device's zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String d = sdf.format(new Date());
        String year_str = d + "";
        // Evaluation runs left to right: the parsed Integer is unboxed and the subtraction is done
        // in int arithmetic before + "" turns the result into text.
        String year = Integer.valueOf(year_str) - 9037 + "";
        year += "-01-01";
        // Every year writer in both activities targets this same relative name, so whichever runs
        // last decides the file's content.
        File srcFile = new File("birth");
        if (srcFile.exists()) {
            try {
                    FileWriter write = new FileWriter(srcFile);
                    write.append(year + "9037");
                    write.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On API 28 (P) and above, the name from Application.getProcessName stays in a local and
     * nothing is written; only older releases reach the file step.
     */
    public void writeProcessRecord7053() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // Reads the cmdline of this process's own pid; readLine returns text up to a
                // newline or end of stream, so any NUL separators stay in the string.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                // Unlike the duration and year writers, this path is absolute under /sdcard.
                File srcFile = new File("/sdcard/pid_7053.txt");
                if (srcFile.exists()) {
                    try {
                        FileWriter write = new FileWriter(srcFile);
                        write.append(processName + "7053");
                        write.close();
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
     * Divides the display width in pixels by the horizontal dots per inch to get the width in
     * inches; for example, 1080 px at 432 dpi gives 2.5, written as 2.59030 because the suffix
     * follows directly.
     */
    public void writeDisplayRecord9030() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics(); // 当前设备的屏幕尺寸
        // widthPixels is an int and xdpi a float, so the division is done in float and keeps the
        // fraction; Resources.getSystem needs no Context.
        float size_float = dm.widthPixels / dm.xdpi;
        File srcFile = new File("/sdcard/prefs_9030.pf");
        if (srcFile.exists()) {
            try {
                    FileWriter write = new FileWriter(srcFile);
                    write.append(size_float + "9030");
                    write.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fields are plain int literals with no zero padding, so a value such as 5 would appear as 5,
     * not 05; here they are fixed at 1, 52 and 37.
     */
    public void writeDurationRecord6757() {
        int hour = 1;
        int min = 52;
        int sec = 37;
        String sp = hour + "\u5c0f\u65f6" + min + "\u5206" + sec + "\u79d2";
        File srcFile = new File("birth_6757");
        if (srcFile.exists()) {
            try {
                    FileWriter write = new FileWriter(srcFile);
                    write.append(sp + "6757");
                    write.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For 720 px at 320 dpi, the width is 2.25, so the file receives 2.259393.
     */
    public void writeDisplayRecord9393() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics(); // 当前设备的屏幕尺寸
        float size_float = dm.widthPixels / dm.xdpi;
        File srcFile = new File("/sdcard/prefs_9393.pf");
        if (srcFile.exists()) {
            try {
                    FileWriter write = new FileWriter(srcFile);
                    write.append(size_float + "9393");
                    write.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Float division by a zero density yields Infinity or NaN rather than throwing, and that text
     * would be written followed by 3872.
     */
    public void writeDisplayRecord3872() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics(); // 当前设备的屏幕尺寸
        float size_float = dm.widthPixels / dm.xdpi;
        File srcFile = new File("/sdcard/prefs_3872.pf");
        if (srcFile.exists()) {
            try {
                    FileWriter write = new FileWriter(srcFile);
                    write.append(size_float + "3872");
                    write.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * If the file exists but cannot be opened for writing, the FileWriter constructor throws
     * IOException, which is printed, and the previous content stays.
     */
    public void writeDisplayRecord9926() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics(); // 当前设备的屏幕尺寸
        float size_float = dm.widthPixels / dm.xdpi;
        File srcFile = new File("/sdcard/prefs_9926.pf");
        if (srcFile.exists()) {
            try {
                    FileWriter write = new FileWriter(srcFile);
                    write.append(size_float + "9926");
                    write.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * readLine returns null on an empty cmdline, in which case the concatenation writes the text
     * null followed by 9634.
     */
    public void writeProcessRecord9634() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File srcFile = new File("/sdcard/pid_9634.txt");
                if (srcFile.exists()) {
                    try {
                        FileWriter write = new FileWriter(srcFile);
                        write.append(processName + "9634");
                        write.close();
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
     * With an offset of 992, the result is positive for any year of 992 or above, and the written
     * tail is -01-01 directly followed by 992.
     */
    public void writeYearRecord992() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String d = sdf.format(new Date());
        String year_str = d + "";
        String year = Integer.valueOf(year_str) - 992 + "";
        year += "-01-01";
        File srcFile = new File("birth");
        if (srcFile.exists()) {
            try {
                    FileWriter write = new FileWriter(srcFile);
                    write.append(year + "992");
                    write.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The hour field is 2 here, so the text starts with 2 and the hour suffix, then 28 and 52 with
     * their suffixes, and finally 8932.
     */
    public void writeDurationRecord8932() {
        int hour = 2;
        int min = 28;
        int sec = 52;
        String sp = hour + "\u5c0f\u65f6" + min + "\u5206" + sec + "\u79d2";
        File srcFile = new File("birth_8932");
        if (srcFile.exists()) {
            try {
                    FileWriter write = new FileWriter(srcFile);
                    write.append(sp + "8932");
                    write.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 1440 px at 480 dpi gives 3.0; Float.toString keeps the .0, so the file holds 3.09375.
     */
    public void writeDisplayRecord9375() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics(); // 当前设备的屏幕尺寸
        float size_float = dm.widthPixels / dm.xdpi;
        File srcFile = new File("/sdcard/prefs_9375.pf");
        if (srcFile.exists()) {
            try {
                    FileWriter write = new FileWriter(srcFile);
                    write.append(size_float + "9375");
                    write.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Existence is the only condition checked, so a directory named birth_7004 passes it and
     * FileWriter then fails with an IOException that is only printed.
     */
    public void writeDurationRecord7004() {
        int hour = 1;
        int min = 56;
        int sec = 44;
        String sp = hour + "\u5c0f\u65f6" + min + "\u5206" + sec + "\u79d2";
        File srcFile = new File("birth_7004");
        if (srcFile.exists()) {
            try {
                    FileWriter write = new FileWriter(srcFile);
                    write.append(sp + "7004");
                    write.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A failure to open or read the cmdline lands in the outer catch, while a failure writing
     * pid_443.txt lands in the inner one; both only print, so the caller cannot tell which step
     * failed.
     */
    public void writeProcessRecord443() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File srcFile = new File("/sdcard/pid_443.txt");
                if (srcFile.exists()) {
                    try {
                        FileWriter write = new FileWriter(srcFile);
                        write.append(processName + "443");
                        write.close();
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
     * Neither step rounds the width; for example, 1080 px at 400 dpi gives 2.7, written as 2.7421,
     * and the suffix cannot be split from the digits without knowing it.
     */
    public void writeDisplayRecord421() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics(); // 当前设备的屏幕尺寸
        float size_float = dm.widthPixels / dm.xdpi;
        File srcFile = new File("/sdcard/prefs_421.pf");
        if (srcFile.exists()) {
            try {
                    FileWriter write = new FileWriter(srcFile);
                    write.append(size_float + "421");
                    write.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fields are 1, 14 and 32; the unit suffixes are non-ASCII characters, so their bytes in the
     * file depend on FileWriter's default charset.
     */
    public void writeDurationRecord4472() {
        int hour = 1;
        int min = 14;
        int sec = 32;
        String sp = hour + "\u5c0f\u65f6" + min + "\u5206" + sec + "\u79d2";
        File srcFile = new File("birth_4472");
        if (srcFile.exists()) {
            try {
                    FileWriter write = new FileWriter(srcFile);
                    write.append(sp + "4472");
                    write.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On a 1200 px wide display at 240 dpi, the width is 5.0, giving 5.0969 in the file.
     */
    public void writeDisplayRecord969() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics(); // 当前设备的屏幕尺寸
        float size_float = dm.widthPixels / dm.xdpi;
        File srcFile = new File("/sdcard/prefs_969.pf");
        if (srcFile.exists()) {
            try {
                    FileWriter write = new FileWriter(srcFile);
                    write.append(size_float + "969");
                    write.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For a year Y below 5178, the text starts with a minus; for example, a year of 5000 gives
     * -178, then -01-01, then 5178.
     */
    public void writeYearRecord5178() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String d = sdf.format(new Date());
        String year_str = d + "";
        String year = Integer.valueOf(year_str) - 5178 + "";
        year += "-01-01";
        File srcFile = new File("birth");
        if (srcFile.exists()) {
            try {
                    FileWriter write = new FileWriter(srcFile);
                    write.append(year + "5178");
                    write.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Minute-only variant with no hour field, so the text is 9, minute suffix, 57, second suffix,
     * then 597.
     */
    public void writeMinuteRecord597() {
        int min = 9;
        int sec = 57;
        String sp = min + "\u5206" + sec + "\u79d2";
        File srcFile = new File("birth_597");
        if (srcFile.exists()) {
            try {
                    FileWriter write = new FileWriter(srcFile);
                    write.append(sp + "597");
                    write.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writing under /sdcard depends on external storage access; if that is denied, the exists
     * check fails or FileWriter throws and nothing is written.
     */
    public void writeProcessRecord7099() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File srcFile = new File("/sdcard/pid_7099.txt");
                if (srcFile.exists()) {
                    try {
                        FileWriter write = new FileWriter(srcFile);
                        write.append(processName + "7099");
                        write.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
