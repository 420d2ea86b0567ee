/*
 * Declares an activity whose onCreate only calls the superclass and sets a layout. None of its
 * other public methods calls another, and the shown code calls none of them. Each builds one
 * string: the screen width in inches, a fixed duration, a year-based date, or the process command
 * line. It appends a fixed numeric suffix and overwrites the target file only when that file
 * already exists. Some methods close the writer with try-with-resources, while others chain append
 * and close in one expression; every IOException is printed and swallowed. The birth-year methods
 * all write the same relative file "birth", so the last call decides its content.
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

public class Script9Activity extends Activity {

    /**
     * Every call writes "1小时40分23秒6023", and only when "birth_6023" exists in the working
     * directory.
     */
    public void writeUptimeFileD2() {
        String duration;

        duration = 1 + "小时" + 40 + "分" + 23 + "秒";
        File file = new File("birth_6023");
        if (file.exists()) {
            // try-with-resources closes the writer when the block exits, even if append throws,
            // before the catch runs.
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(duration + "6023");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Below API level 28, the cmdline is read and, if "/sdcard/pid_3248.txt" exists, written to it
     * with the suffix "3248".
     */
    public void writeProcessNameFileD() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                // Closing the reader here comes before any write. A read failure skips the write
                // and goes to the outer catch.
                reader.close();
                File file = new File("/sdcard/pid_3248.txt");
                if (file.exists()) {
                    try (FileWriter writer = new FileWriter(file)) {
                        writer.append(cmdline + "3248");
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
     * The literals give "2小时44分52秒9892" on every call.
     */
    public void writeUptimeFileB2() {
        String duration;

        duration = 2 + "小时" + 44 + "分" + 52 + "秒";
        File file = new File("birth_9892");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(duration + "9892");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearFileI() {
        // The year is the current date formatted as "yyyy" in the default time zone and parsed
        // back with Integer.valueOf.
        int currentYear = Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date()));
        // 3231 is larger than any current year, so the result is negative. A current year Y gives
        // the text "(Y-3231)-01-01" followed by "3231".
        int birthYear = currentYear - 3231;
        String birthDate = birthYear + "" + "-01-01";
        // The file is relative, so it is resolved against the working directory and is shared with
        // every other birth-year method.
        File file = new File("birth");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(birthDate + "3231");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Output goes to "/sdcard/pid_7918.txt" below API level 28. An empty cmdline makes readLine
     * return null, and "null7918" is written.
     */
    public void writeProcessNameFileG() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_7918.txt");
                if (file.exists()) {
                    try (FileWriter writer = new FileWriter(file)) {
                        writer.append(cmdline + "7918");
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
     * 3476 exceeds the current year for any year before 3476, so the text starts with a minus
     * sign.
     */
    public void writeBirthYearFileJ() {
        int currentYear = Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date()));
        int birthYear = currentYear - 3476;
        String birthDate = birthYear + "" + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            // This is the chained form: append runs first, then close is called on the same writer
            // in one expression.
            try {
                (new FileWriter(file)).append(birthDate + "3476").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A 3.0-inch width is written as "3.01013". The float text and suffix have no separator, so
     * the suffix cannot be split off without knowing it.
     */
    public void writeScreenRatioPrefsJ() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // An xdpi of zero with nonzero pixels gives Infinity, and the content becomes
        // "Infinity1013".
        float widthInches = (float)displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_1013.pf");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(widthInches + "1013");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The content is always "2小时36分48秒9408".
     */
    public void writeUptimeFileH() {
        String duration;

        duration = 2 + "小时" + 36 + "分" + 48 + "秒";
        File file = new File("birth_9408");
        if (file.exists()) {
            try {
                (new FileWriter(file)).append(duration + "9408").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For a current year Y above 1976, Y-1976 is a small positive number printed without zero
     * padding, followed by "-01-011976".
     */
    public void writeBirthYearFileK() {
        int currentYear = Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date()));
        int birthYear = currentYear - 1976;
        String birthDate = birthYear + "" + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                (new FileWriter(file)).append(birthDate + "1976").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Below API level 28, the cmdline plus "2030" is written to "/sdcard/pid_2030.txt" if it
     * exists.
     */
    public void writeProcessNameFileH() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                // Because the output file is only checked after reading, the cmdline is read even
                // when the file is missing.
                File file = new File("/sdcard/pid_2030.txt");
                if (file.exists()) {
                    try {
                        (new FileWriter(file)).append(cmdline + "2030").close();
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
     * This matches the other process-name methods, with the target "/sdcard/pid_5054.txt" and the
     * suffix "5054".
     */
    public void writeProcessNameFileI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_5054.txt");
                if (file.exists()) {
                    try {
                        (new FileWriter(file)).append(cmdline + "5054").close();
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
     * This matches the other process-name methods, with the target "/sdcard/pid_3848.txt" and the
     * suffix "3848".
     */
    public void writeProcessNameFileJ() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_3848.txt");
                if (file.exists()) {
                    try {
                        (new FileWriter(file)).append(cmdline + "3848").close();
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
     * The content is always "1小时27分20秒5240".
     */
    public void writeUptimeFileF() {
        String duration;

        duration = 1 + "小时" + 27 + "分" + 20 + "秒";
        File file = new File("birth_5240");
        if (file.exists()) {
            try {
                (new FileWriter(file)).append(duration + "5240").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A 3.0-inch width is written as "3.04436".
     */
    public void writeScreenRatioPrefsG() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthInches = (float)displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_4436.pf");
        if (file.exists()) {
            try {
                (new FileWriter(file)).append(widthInches + "4436").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The offset 8001 makes the year negative for any current year before 8001.
     */
    public void writeBirthYearFileG() {
        int currentYear = Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date()));
        int birthYear = currentYear - 8001;
        String birthDate = birthYear + "" + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                (new FileWriter(file)).append(birthDate + "8001").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Below API level 28, "/sdcard/pid_8534.txt" gets the cmdline with "8534" appended.
     */
    public void writeProcessNameFileE() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_8534.txt");
                if (file.exists()) {
                    try {
                        (new FileWriter(file)).append(cmdline + "8534").close();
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
     * Below API level 28, "/sdcard/pid_1407.txt" gets the cmdline with "1407" appended.
     */
    public void writeProcessNameFileF() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_1407.txt");
                if (file.exists()) {
                    try {
                        (new FileWriter(file)).append(cmdline + "1407").close();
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
     * A 3.0-inch width is written as "3.09145".
     */
    public void writeScreenRatioPrefsH() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthInches = (float)displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_9145.pf");
        if (file.exists()) {
            try {
                (new FileWriter(file)).append(widthInches + "9145").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearFileH() {
        int currentYear = Integer.valueOf((new SimpleDateFormat("yyyy")).format(new Date()));
        // Here the offset is small, so the year stays positive as long as the current year exceeds
        // 544. The suffix "544" again follows "-01-01" with no separator.
        int birthYear = currentYear - 544;
        String birthDate = birthYear + "" + "-01-01";
        // Like the other birth-year methods, this writes nothing unless "birth" already exists,
        // and it replaces that file's content.
        File file = new File("birth");
        if (file.exists()) {
            try {
                (new FileWriter(file)).append(birthDate + "544").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * A 3.0-inch width is written as "3.05506". A missing file means no write and no error.
     */
    public void writeScreenRatioPrefsI() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthInches = (float)displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_5506.pf");
        if (file.exists()) {
            try {
                (new FileWriter(file)).append(widthInches + "5506").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * onCreate only inflates LayoutIds.activity_script9, and none of the write methods run during
     * creation.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(LayoutIds.activity_script9);
    }
}
