/*
 * Each public method derives one small text value and writes it, with a numeric suffix, into a
 * target file. The value is the system display width in inches, the current year minus a fixed
 * offset as a date string, a fixed duration in Chinese hour, minute and second units, or the
 * process command line. A write happens only if the target already exists, and because FileWriter
 * opens without append mode, each call replaces whatever the file held. All the birth-year methods
 * share the relative file "birth", so whichever runs last decides its contents. The methods share
 * no fields and need no call order.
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

public class V34Activity extends Activity {

    /**
     * Divides widthPixels by xdpi to get the physical width in inches, then writes it with "5538"
     * appended and no separator. A 1080-pixel width at 400 dpi gives 2.7, written as "2.75538".
     * Metrics come from Resources.getSystem(), so they describe the whole display rather than this
     * activity's window.
     */
    public void writeScreenWidthRatioA() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f2 = displayMetrics.widthPixels;
        float f3 = displayMetrics.xdpi;
        float f4 = f2 / f3;
        File file = new File("/sdcard/prefs_5538.pf");
        // Because of this check the method never creates the file; when the file is missing it
        // returns without writing anything.
        if (!file.exists()) {
            return;
        }
        try {
            // new FileWriter(file) without the append flag truncates the file first, so append
            // here writes the only content and close flushes it.
            new FileWriter(file).append(f4 + "5538").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Takes the current year from SimpleDateFormat("yyyy"), subtracts 62, and writes a January 1
     * date string followed directly by "62". A year Y becomes the text (Y-62) + "-01-01" + "62".
     */
    public void writeBirthYearMinus62() {
        // The parse runs outside the try block, so only an IOException from the write is caught
        // here.
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String str = year - 62 + "";
        String content = str + "-01-01";
        // "birth" is a relative path, resolved against the process's working directory. Every
        // birth-year method in this class targets this same file.
        File file = new File("birth");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(content + "62").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Builds "5分27秒" from fixed minute and second counts and writes "5分27秒327" to birth_327 if
     * that relative file exists. FileWriter encodes with the platform default charset, which on
     * Android is UTF-8.
     */
    public void writeTimeSpanD() {
        int min = 5;
        int sec = 27;
        String content = min + "分" + sec + "秒";
        File file = new File("birth_327");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(content + "327").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * On API level 28 (P) and later this only calls Application.getProcessName() and no file is
     * touched. Below that, it reads /proc/<pid>/cmdline and writes its first line plus "8351" to
     * /sdcard/pid_8351.txt.
     */
    public void writeProcessCmdlineB() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String fileName = "/proc/" + pid + "/cmdline";
                // The cmdline read happens before the target-file check, so it runs even when
                // nothing will be written; a read failure lands in the outer catch.
                BufferedReader reader = new BufferedReader(new FileReader(fileName));
                // cmdline holds NUL-separated arguments and usually no newline, so readLine
                // returns the whole contents. An empty file gives null, which concatenation writes
                // as "null8351".
                String line = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_8351.txt");
                if (!file.exists()) {
                    return;
                }
                try {
                    new FileWriter(file).append(line + "8351").close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        }
    }

    /**
     * This has the same shape as the minute-and-second variants but adds an hours slot filled from
     * year (1), giving "1小时11分20秒4280" in birth_4280.
     */
    public void writeTimeSpanE() {
        int year = 1;
        int min = 11;
        int sec = 20;
        String content = year + "小时" + min + "分" + sec + "秒";
        File file = new File("birth_4280");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(content + "4280").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * For any year below 9815 the subtraction goes negative, so the written date starts with a
     * minus sign before "-01-01" and the suffix "9815".
     */
    public void writeBirthYearMinus9815() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String str = year - 9815 + "";
        String content = str + "-01-01";
        File file = new File("birth");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(content + "9815").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Matches writeProcessCmdlineB except for the target /sdcard/pid_8963.txt and the "8963"
     * suffix.
     */
    public void writeProcessCmdlineC() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String fileName = "/proc/" + pid + "/cmdline";
                BufferedReader reader = new BufferedReader(new FileReader(fileName));
                String line = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_8963.txt");
                if (!file.exists()) {
                    return;
                }
                try {
                    new FileWriter(file).append(line + "8963").close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        }
    }

    /**
     * Same flow again, writing to /sdcard/pid_2345.txt with suffix "2345"; on API 28+ nothing is
     * written.
     */
    public void writeProcessCmdlineD() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String fileName = "/proc/" + pid + "/cmdline";
                BufferedReader reader = new BufferedReader(new FileReader(fileName));
                String line = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_2345.txt");
                if (!file.exists()) {
                    return;
                }
                try {
                    new FileWriter(file).append(line + "2345").close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        }
    }

    /**
     * Writes "8分26秒506" to birth_506 when that relative file already exists.
     */
    public void writeTimeSpanF() {
        int min = 8;
        int sec = 26;
        String content = min + "分" + sec + "秒";
        File file = new File("birth_506");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(content + "506").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Same computation as writeScreenWidthRatioA, written to /sdcard/prefs_9713.pf. Because the
     * suffix is glued onto the float text, a reader cannot split the two without knowing the
     * suffix length.
     */
    public void writeScreenWidthRatioB() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f2 = displayMetrics.widthPixels;
        float f3 = displayMetrics.xdpi;
        float f4 = f2 / f3;
        File file = new File("/sdcard/prefs_9713.pf");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(f4 + "9713").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * A zero xdpi would make the float division give Infinity or NaN rather than throw, and that
     * text, e.g. "Infinity8583", is written as is.
     */
    public void writeScreenWidthRatioC() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float f2 = displayMetrics.widthPixels;
        float f3 = displayMetrics.xdpi;
        float f4 = f2 / f3;
        File file = new File("/sdcard/prefs_8583.pf");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(f4 + "8583").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Writes "8分21秒501" to birth_501 if it exists.
     */
    public void writeTimeSpanG() {
        int min = 8;
        int sec = 21;
        String content = min + "分" + sec + "秒";
        File file = new File("birth_501");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(content + "501").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Writes the current year minus 233 as a date plus "233" into the shared "birth" file,
     * overwriting whatever another birth-year method left there.
     */
    public void writeBirthYearMinus233() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String str = year - 233 + "";
        String content = str + "-01-01";
        File file = new File("birth");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(content + "233").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * For years below 7884 the year part is negative; the suffix is "7884".
     */
    public void writeBirthYearMinus7884() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String str = year - 7884 + "";
        String content = str + "-01-01";
        File file = new File("birth");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(content + "7884").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    public void writeBirthYearMinus7949() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String str = year - 7949 + "";
        String content = str + "-01-01";
        File file = new File("birth");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(content + "7949").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Offset and suffix are 2474; for years before 2474 the written year part carries a minus
     * sign.
     */
    public void writeBirthYearMinus2474() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String str = year - 2474 + "";
        String content = str + "-01-01";
        File file = new File("birth");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(content + "2474").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Writes the cmdline line with "8407" to /sdcard/pid_8407.txt. The reader is closed right
     * after its single readLine, so the early return below leaves no reader open.
     */
    public void writeProcessCmdlineA() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String fileName = "/proc/" + pid + "/cmdline";
                BufferedReader reader = new BufferedReader(new FileReader(fileName));
                String line = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_8407.txt");
                if (!file.exists()) {
                    return;
                }
                try {
                    new FileWriter(file).append(line + "8407").close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        }
    }

    /**
     * year holds 2 here, giving the written text "2小时31分53秒9113" in birth_9113.
     */
    public void writeTimeSpanA() {
        int year = 2;
        int min = 31;
        int sec = 53;
        String content = year + "小时" + min + "分" + sec + "秒";
        File file = new File("birth_9113");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(content + "9113").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Writes "1小时35分59秒5759" to birth_5759.
     */
    public void writeTimeSpanB() {
        int year = 1;
        int min = 35;
        int sec = 59;
        String content = year + "小时" + min + "分" + sec + "秒";
        File file = new File("birth_5759");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(content + "5759").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Writes "2小时24分31秒8671" to birth_8671.
     */
    public void writeTimeSpanC() {
        int year = 2;
        int min = 24;
        int sec = 31;
        String content = year + "小时" + min + "分" + sec + "秒";
        File file = new File("birth_8671");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(content + "8671").close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Calls super first, as Activity requires, then sets the content view from
     * LayoutIds.activityV34; none of the write methods runs during creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityV34);
    }
}
