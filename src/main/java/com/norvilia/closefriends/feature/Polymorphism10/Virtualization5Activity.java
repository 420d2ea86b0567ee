/*
 * Sets up one layout and holds public helpers that each build a short string and overwrite a file
 * with it, but only when that file already exists. onCreate only sets the content view, and
 * nothing in this class calls the helpers, so a caller invokes them directly, in any order. The
 * text is one of four kinds: a year-based date, the display width in inches, a fixed
 * hour-minute-second phrase, or, on releases before Android P, the process command line. Each
 * helper ends its text with its own number and handles any IOException by printing the stack trace
 * and returning normally.
 */
package com.norvilia.closefriends.feature.Polymorphism10;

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
 * The class has no fields, so the helpers share no state except the files on disk.
 */
public class Virtualization5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id comes from LayoutIds, and no view is looked up after it is inflated.
        setContentView(LayoutIds.virtualization5Layout);
    }

    public void writeBirthYear2() {
        // Formats the current year as four digits, parses it back to an int and subtracts 4999, so
        // any year below 4999 gives a negative number and birthYear starts with a minus sign.
        String birthYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4999);
        String birthDate = birthYear + "-01-01";
        // A relative path resolves against the process working directory, not against the app's
        // own files directory.
        File file = new File("birth");
        // Nothing is written unless the file is already present; the method never creates it.
        if (file.exists()) {
            try {
                // FileWriter built without the append flag truncates the file first, so the file
                // ends up holding only birthDate followed directly by "4999".
                new FileWriter(file).append(birthDate + "4999").close();
            } catch (IOException e) {
                // The failure is printed and dropped, and the caller gets no sign that nothing was
                // written.
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayMetrics() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi is a float, so the division is done in floating point and
        // gives the width in inches; for example, 1080 pixels at 432 dpi gives 2.5.
        float screenWidth = dm.widthPixels / dm.xdpi;
        // Every width helper differs only in this absolute path and in the suffix it writes.
        File file = new File("/sdcard/prefs_7683.pf");
        if (file.exists()) {
            try {
                // The float's text and the suffix are joined with no separator, so a width of 2.5
                // is written as "2.57683".
                new FileWriter(file).append(screenWidth + "7683").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayMetrics2() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_6173.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(screenWidth + "6173").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayMetrics3() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_6992.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(screenWidth + "6992").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayMetrics4() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_4494.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(screenWidth + "4494").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYear3() {
        // All the birth-year helpers write to the same "birth" file and truncate it, so whichever
        // runs last decides what it holds.
        String birthYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 9343);
        String birthDate = birthYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                // The digits of the subtracted offset are written after the date as the suffix.
                new FileWriter(file).append(birthDate + "9343").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayMetrics5() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_5459.pf");
        if (file.exists()) {
            try {
                // As in the other width helpers, an existing file is emptied before the width and
                // suffix are written.
                new FileWriter(file).append(screenWidth + "5459").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYear4() {
        // Subtracts 7195 from the current year; the date always ends in "-01-01".
        String birthYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 7195);
        String birthDate = birthYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birthDate + "7195").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayMetrics6() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // The result depends only on the system display metrics, not on this activity's
        // configuration.
        float screenWidth = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_7653.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(screenWidth + "7653").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayMetrics7() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_6832.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(screenWidth + "6832").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayMetrics8() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_5555.pf");
        if (file.exists()) {
            try {
                // The written text is the width followed by "5555".
                new FileWriter(file).append(screenWidth + "5555").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessName() {
        // On API 28 and later, the process name is fetched and thrown away, so on those releases
        // no file is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // Reads this process's /proc cmdline entry, whose arguments the kernel separates
                // with NUL bytes, so readLine returns everything up to the first newline or the
                // end of the file.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // If the entry is empty, readLine returns null and the concatenation below writes
                // "null8933".
                String processId = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_8933.txt");
                // The pid file is only rewritten if it already exists on external storage.
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(processId + "8933").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // This outer catch covers opening and reading the cmdline entry; errors from the
                // write are handled by the inner catch instead.
                e.printStackTrace();
            }
        }
    }

    public void writeProcessName3() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The process-name helpers differ only in their output path and suffix.
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processId = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_6995.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(processId + "6995").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessName4() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processId = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_9082.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(processId + "9082").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessName5() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processId = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_4989.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(processId + "4989").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDuration() {
        // The characters 小时, 分 and 秒 mean hours, minutes and seconds, so this builds the fixed
        // text "2小时37分20秒" from constants.
        String birthDuration = "" + 2 + "小时" + 37 + "分" + 20 + "秒";
        // Each duration helper uses its own relative file whose name ends in that helper's suffix.
        File file = new File("birth_9440");
        if (file.exists()) {
            try {
                // The writer uses the platform default charset, which is UTF-8 on Android, to
                // encode the Chinese characters.
                new FileWriter(file).append(birthDuration + "9440").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDuration2() {
        String birthDuration = "" + 1 + "小时" + 9 + "分" + 54 + "秒";
        File file = new File("birth_4194");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birthDuration + "4194").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDuration3() {
        String birthDuration = "" + 1 + "小时" + 18 + "分" + 23 + "秒";
        File file = new File("birth_4703");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birthDuration + "4703").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDuration4() {
        // Durations under an hour leave out the hour part, giving "43分27秒".
        String birthDuration = "" + 43 + "分" + 27 + "秒";
        File file = new File("birth_2607");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birthDuration + "2607").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDuration5() {
        String birthDuration = "" + 25 + "分" + 25 + "秒";
        // The written content is "25分25秒1525".
        File file = new File("birth_1525");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birthDuration + "1525").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
