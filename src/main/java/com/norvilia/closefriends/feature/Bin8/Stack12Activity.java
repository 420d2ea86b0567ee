/*
 * Provides a screen activity plus a set of public methods that each build one small text value,
 * append a numeric tag and overwrite a file with the result. The value is one of four kinds: a
 * fixed hours/minutes/seconds string, the screen width in inches, the process command line, or the
 * current year shifted back by a constant. Each method writes only when its target file already
 * exists, so none of them creates files and an absent file means no effect. The methods share no
 * fields and need no call order, but six of them target the same relative path birth, so whichever
 * runs last decides its contents. onCreate only sets the layout.
 */
package com.norvilia.closefriends.feature.Bin8;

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
 * Activity subclass with no fields; all state it produces lives in the files its methods
 * overwrite.
 */
public class Stack12Activity extends Activity {

    /**
     * Builds "2小时26分24秒8784". Concatenation runs left to right, so 2 + "小时" is already a String
     * and every later int is appended as digits rather than summed.
     */
    public void writeUptimeBirth() {
        String uptimeBirth = 2 + "小时" + 26 + "分" + 24 + "秒";
        // Relative path, resolved against the process's working directory rather than any
        // app-specific folder.
        File birthFile = new File("birth_8784");
        // Only an existing file is written; FileWriter would otherwise create it, so dropping this
        // check turns the method from update-only into create-or-replace.
        if (birthFile.exists()) {
            try {
                // FileWriter opened without the append flag truncates the file first, so append
                // here replaces the whole contents instead of adding to them.
                new FileWriter(birthFile).append(uptimeBirth + 8784).close();
            } catch (IOException e) {
                // Write failures are only printed; the caller gets no signal that nothing was
                // written.
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes the physical screen width as widthPixels divided by xdpi, with the int promoted to
     * float. For example, 1080 pixels at 432 dpi gives 2.5, and the file receives "2.5216".
     */
    public void writeScreenDensityPrefs() {
        // Reads system-wide metrics from Resources.getSystem(), not this activity's resources, so
        // per-activity configuration has no influence on the result.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Float division never throws: an xdpi of zero yields Infinity, or NaN when widthPixels is
        // also zero, and that text is what gets written.
        float inches = metrics.widthPixels / metrics.xdpi;
        File prefFile = new File("/sdcard/prefs_216.pf");
        if (prefFile.exists()) {
            try {
                // The tag is a String literal here, so the characters 216 follow the float's text
                // directly.
                new FileWriter(prefFile).append(inches + "216").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * From API 28 (Build.VERSION_CODES.P) this only requests the process name and writes nothing.
     * Below that, it reads the command line from procfs and writes it, tagged 3666, to
     * pid_3666.txt.
     */
    public void writeProcessCmdlinePid() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the arguments separated by NUL bytes with no newline,
                // so readLine returns the whole content, NULs included.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Empty cmdline content makes readLine return null, and the concatenation below
                // then writes "null3666".
                String cmdline = reader.readLine();
                reader.close();
                File cmdlineFile = new File("/sdcard/pid_3666.txt");
                if (cmdlineFile.exists()) {
                    try {
                        // This inner catch keeps a write failure away from the outer handler,
                        // which therefore only covers opening and reading the procfs file.
                        new FileWriter(cmdlineFile).append(cmdline + 3666).close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Reached when the procfs file cannot be opened or read; the output file is then
                // left untouched.
                e.printStackTrace();
            }
        }
    }

    /**
     * If the formatted year is Y, the method writes the text of Y − 473, then "-01-01", then the
     * digits 473.
     */
    public void writeBirthYearDate() {
        // The year comes from the current time in the default time zone, formatted as four digits
        // and parsed back to an int.
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        // Appending "" turns the difference into its decimal text.
        String yearStr = ((currentYear - 473) + "");
        String dateStr = yearStr + "-01-01";
        // Same relative birth file as the other year methods here; each one replaces it
        // completely.
        File yearFile = new File("birth");
        if (yearFile.exists()) {
            try {
                new FileWriter(yearFile).append(dateStr + 473).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same inches computation as writeScreenDensityPrefs, differing only in the target
     * prefs_759.pf and the tag 759.
     */
    public void writeScreenWidthPrefs() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float inches = metrics.widthPixels / metrics.xdpi;
        // Absolute path on shared storage; whether exists() sees the file and the write succeeds
        // depends on the storage access the app holds.
        File prefFile = new File("/sdcard/prefs_759.pf");
        if (prefFile.exists()) {
            try {
                new FileWriter(prefFile).append(inches + "759").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writeProcessCmdlinePid, with output pid_1639.txt and tag 1639.
     */
    public void writeProcessCmdlineLog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // myPid gives this process's own id, which selects its own procfs entry.
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                File cmdlineFile = new File("/sdcard/pid_1639.txt");
                if (cmdlineFile.exists()) {
                    try {
                        new FileWriter(cmdlineFile).append(cmdline + 1639).close();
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
     * Another cmdline writer, with pid_4462.txt and tag 4462. When the output file is missing, the
     * procfs read still happens but nothing is written.
     */
    public void writeProcessCmdlineDump() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                // The reader is closed before the output file is checked, so the procfs handle is
                // released even when nothing gets written.
                reader.close();
                File cmdlineFile = new File("/sdcard/pid_4462.txt");
                if (cmdlineFile.exists()) {
                    try {
                        new FileWriter(cmdlineFile).append(cmdline + 4462).close();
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
     * Fixed text "2小时37分11秒9431"; no clock is read, so the output is identical on every call.
     */
    public void writeUptimeBirthSpan() {
        String uptimeBirth = 2 + "小时" + 37 + "分" + 11 + "秒";
        File birthFile = new File("birth_9431");
        if (birthFile.exists()) {
            try {
                new FileWriter(birthFile).append(uptimeBirth + 9431).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The year part is Y − 587, and the int tag 587 follows "-01-01" as its digits.
     */
    public void writeBirthYearOffset() {
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String yearStr = ((currentYear - 587) + "");
        String dateStr = yearStr + "-01-01";
        File yearFile = new File("birth");
        if (yearFile.exists()) {
            try {
                new FileWriter(yearFile).append(dateStr + 587).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For any year field below 5434 the difference is negative and the text starts with a minus
     * sign; Y = 5000 gives "-434-01-015434".
     */
    public void writeBirthYearMarker() {
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String yearStr = ((currentYear - 5434) + "");
        String dateStr = yearStr + "-01-01";
        File yearFile = new File("birth");
        if (yearFile.exists()) {
            try {
                new FileWriter(yearFile).append(dateStr + 5434).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cmdline writer for pid_251.txt with tag 251; on API 28 and above it writes nothing.
     */
    public void writeProcessCmdlineSnapshot() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // A missing procfs entry raises FileNotFoundException here, which the outer catch
                // handles.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                File cmdlineFile = new File("/sdcard/pid_251.txt");
                if (cmdlineFile.exists()) {
                    try {
                        new FileWriter(cmdlineFile).append(cmdline + 251).close();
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
     * Cmdline writer for pid_8094.txt with tag 8094.
     */
    public void writeProcessCmdlineTrace() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                File cmdlineFile = new File("/sdcard/pid_8094.txt");
                if (cmdlineFile.exists()) {
                    try {
                        new FileWriter(cmdlineFile).append(cmdline + 8094).close();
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
     * Writes "1小时44分55秒6295" to the relative file birth_6295 when it exists.
     */
    public void writeUptimeBirthSample() {
        String uptimeBirth = 1 + "小时" + 44 + "分" + 55 + "秒";
        File birthFile = new File("birth_6295");
        if (birthFile.exists()) {
            try {
                new FileWriter(birthFile).append(uptimeBirth + 6295).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes Y − 117, "-01-01" and 117 to birth.
     */
    public void writeBirthYearStamp() {
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String yearStr = ((currentYear - 117) + "");
        String dateStr = yearStr + "-01-01";
        File yearFile = new File("birth");
        if (yearFile.exists()) {
            try {
                new FileWriter(yearFile).append(dateStr + 117).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches followed by the characters 370 to prefs_370.pf.
     */
    public void writeScreenMetricsPrefs() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float inches = metrics.widthPixels / metrics.xdpi;
        File prefFile = new File("/sdcard/prefs_370.pf");
        if (prefFile.exists()) {
            try {
                new FileWriter(prefFile).append(inches + "370").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Y − 2057 goes negative for any year field below 2057, giving a leading minus sign.
     */
    public void writeBirthYearRecord() {
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String yearStr = ((currentYear - 2057) + "");
        String dateStr = yearStr + "-01-01";
        File yearFile = new File("birth");
        if (yearFile.exists()) {
            try {
                new FileWriter(yearFile).append(dateStr + 2057).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cmdline writer for pid_7110.txt with tag 7110.
     */
    public void writeProcessCmdlineStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                File cmdlineFile = new File("/sdcard/pid_7110.txt");
                if (cmdlineFile.exists()) {
                    try {
                        new FileWriter(cmdlineFile).append(cmdline + 7110).close();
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
     * Cmdline writer for pid_743.txt with tag 743.
     */
    public void writeProcessCmdlineState() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                File cmdlineFile = new File("/sdcard/pid_743.txt");
                if (cmdlineFile.exists()) {
                    try {
                        new FileWriter(cmdlineFile).append(cmdline + 743).close();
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
     * Any four-digit year below 9575 gives a negative year part here.
     */
    public void writeBirthYearLog() {
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String yearStr = ((currentYear - 9575) + "");
        String dateStr = yearStr + "-01-01";
        File yearFile = new File("birth");
        if (yearFile.exists()) {
            try {
                new FileWriter(yearFile).append(dateStr + 9575).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches tagged with 6752, written to prefs_6752.pf.
     */
    public void writeScreenSizePrefs() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float inches = metrics.widthPixels / metrics.xdpi;
        File prefFile = new File("/sdcard/prefs_6752.pf");
        if (prefFile.exists()) {
            try {
                new FileWriter(prefFile).append(inches + "6752").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Calls the superclass first, as Activity requires, then sets the layout; none of the write
     * methods run here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityStack12);
    }
}
