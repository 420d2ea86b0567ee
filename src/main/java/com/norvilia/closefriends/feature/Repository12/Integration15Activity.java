/*
 * Each public write method turns one value into text and writes it, followed by a fixed digit
 * suffix, to a fixed file path. The value is the current year minus an offset, the screen width in
 * inches, a fixed hour, minute and second string, or the process command line. A write happens
 * only if the target file already exists. A fresh FileWriter replaces the file's previous
 * contents. The methods share no state, but seven of them write the relative file birth, so the
 * last to run decides its content.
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

public class Integration15Activity extends Activity {
    public void writeScreenRatio() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Integer pixels divided by float dpi gives a float width in inches; 720 pixels at 320.0
        // dpi gives 2.25, written as 2.25448.
        float ratio = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_448.pf");
        // A missing file means no write and no error; the method never creates the path.
        if (file.exists()) {
            try {
                new FileWriter(file).append(ratio + "448").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthYear() {
        // The parsed current year is reduced by 3666, and -01-01 and 3666 are appended, so a year
        // Y becomes (Y-3666)-01-013666, negative for years below 3666.
        int birth = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 3666;
        // This is a relative name resolved against the working directory and shared with six other
        // methods in this class.
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birth + "-01-01" + "3666").close();
            } catch (IOException e) {
                // Failures are only printed to the error stream, and the method still returns
                // normally.
                e.printStackTrace();
            }
        }
    }
    public void writeDurationRecordAlt() {
        // The fixed text 41分54秒 has no hour part, unlike the two other duration methods here.
        String time = 41 + "分" + 54 + "秒";
        File file = new File("birth_2514");
        if (file.exists()) {
            try {
                new FileWriter(file).append(time + "2514").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthYearOffset() {
        // The offset 7290 gives a negative value for years below 7290.
        int birth = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 7290;
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birth + "-01-01" + "7290").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthYearExtra() {
        // With 3332 subtracted, the written year part is negative for years below 3332.
        int birth = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 3332;
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birth + "-01-01" + "3332").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeScreenRatioExtra() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_6839.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(ratio + "6839").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeCmdlineRecordExtra() {
        // From API 28 only Application.getProcessName is called and no file is written; the /proc
        // path runs on older versions alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            // Before API 28 the process name is read from /proc
            try {
                int myPid = android.os.Process.myPid();
                // The cmdline entries are NUL-separated, and readLine reads up to a line
                // terminator or the end, returning null for an empty file. A null is written as
                // null3870.
                BufferedReader pidReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String pid = pidReader.readLine();
                pidReader.close();
                File file = new File("/sdcard/pid_3870.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(pid + "3870").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeCmdlineRecordFinal() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader pidReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String pid = pidReader.readLine();
                pidReader.close();
                // This is the same flow as writeCmdlineRecordExtra, with the file pid_7769.txt and
                // the suffix 7769.
                File file = new File("/sdcard/pid_7769.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(pid + "7769").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeScreenRatioPrefs() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = displayMetrics.widthPixels / displayMetrics.xdpi;
        // Each ratio method uses its own prefs file name and suffix, so they never overwrite each
        // other.
        File file = new File("/sdcard/prefs_6210.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(ratio + "6210").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeScreenRatioLast() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_1043.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(ratio + "1043").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthYearLast() {
        // The value is negative for years below 4336, and it replaces the shared birth content.
        int birth = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4336;
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birth + "-01-01" + "4336").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthYearFinal() {
        // The offset 5532 gives the text (Y-5532)-01-015532 for a year Y.
        int birth = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 5532;
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birth + "-01-01" + "5532").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeCmdlineRecord() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader pidReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String pid = pidReader.readLine();
                pidReader.close();
                // Only the path and the suffix 4963 differ from the other cmdline methods.
                File file = new File("/sdcard/pid_4963.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(pid + "4963").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeElapsedTime() {
        // Hour, minute and second literals are joined with their unit characters, giving
        // 1小时30分37秒5437 in the file.
        String time = 1 + "小时" + 30 + "分" + 37 + "秒";
        File file = new File("birth_5437");
        if (file.exists()) {
            try {
                new FileWriter(file).append(time + "5437").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeScreenRatioAlt() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = displayMetrics.widthPixels / displayMetrics.xdpi;
        // The ratio is recomputed on every call from Resources.getSystem, not from this activity's
        // resources.
        File file = new File("/sdcard/prefs_2018.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(ratio + "2018").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthYearShort() {
        // The offset 28 keeps the result positive for any year above 28. Because the suffix is
        // also 28, a year Y is written as (Y-28)-01-0128.
        int birth = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 28;
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birth + "-01-01" + "28").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthYearRecord() {
        // The written text is (Y-3784)-01-013784, negative for years below 3784.
        int birth = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 3784;
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birth + "-01-01" + "3784").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeDurationRecord() {
        // The fixed text 2小时45分36秒 is written with the suffix 9936 to birth_9936.
        String time = 2 + "小时" + 45 + "分" + 36 + "秒";
        File file = new File("birth_9936");
        if (file.exists()) {
            try {
                new FileWriter(file).append(time + "9936").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeScreenRatioRecord() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float ratio = displayMetrics.widthPixels / displayMetrics.xdpi;
        // The file gets the ratio digits followed directly by 2484, with no separator.
        File file = new File("/sdcard/prefs_2484.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(ratio + "2484").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeCmdlineRecordAlt() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int myPid = android.os.Process.myPid();
                BufferedReader pidReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
                String pid = pidReader.readLine();
                pidReader.close();
                // On pre-28 devices this writes the cmdline text plus 6583 only if pid_6583.txt
                // exists.
                File file = new File("/sdcard/pid_6583.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(pid + "6583").close();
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
        super.onCreate(savedInstanceState);
        // onCreate only sets the layout; none of the write methods run unless called from outside
        // this class.
        setContentView(LayoutIds.activity_integration15);
    }
}
