/*
 * Repeats the same pattern in a second Activity: onCreate only sets the activity_env9 layout, and
 * each public method builds one string and overwrites one file with it only if that file already
 * exists. The strings are a process name from /proc/<pid>/cmdline, the screen width in inches from
 * the system DisplayMetrics, a constant hours-minutes-seconds text, or a year offset from the
 * current date, and each one ends in a numeric tag. The pid, prefs and birth_ files carry that tag
 * in their names. The year methods write the relative file birth, the same path that
 * Endpoint14Activity's year methods use, so the most recent call from either class decides its
 * contents.
 */
package com.norvilia.closefriends.feature.Encapsulation15;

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

public class Env9Activity extends Activity {
    public void writeScreenRatioToPrefsFile() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // An int width over a float xdpi is float division: 1200 px at 400 dpi gives 3.0 inches.
        float density = dm.widthPixels / dm.xdpi;


        File prefsFile = new File("/sdcard/prefs_9451.pf");
        // Without this check FileWriter would create the file; with it, a missing file means the
        // method does nothing.
        if (prefsFile.exists()) {
            try {
                FileWriter writer = new FileWriter(prefsFile);
                // 3.0 is written as "3.09451", because Float.toString keeps the ".0" and the tag
                // follows immediately.
                writer.append(density + "9451");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioToPrefsFileVariant2() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;


        File prefsFile = new File("/sdcard/prefs_2723.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter writer = new FileWriter(prefsFile);
                // 1080 px at 480 dpi gives 2.25, which is written as "2.252723".
                writer.append(density + "2723");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTimeToBirthFileVariant3() {
        // Single-digit parts are not padded: the text is "2小时45分2秒", not "2小时45分02秒".
        String time = 2 + "小时" + 45 + "分" + 2 + "秒";

        File birthFile = new File("birth_" + "9902");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                // The final contents, "2小时45分2秒9902", replace whatever birth_9902 held, because
                // FileWriter(File) truncates on open.
                writer.append(time + "9902");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes (current year − 8541) + "-01-01" + "8541" into birth. The result is negative: 2000
     * gives "-6541-01-018541".
     */
    public void writeBirthYearToFileVariant2() {
        // Formats only the four-digit year, using the default locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date date = new Date(System.currentTimeMillis());
        String time = "" + (Integer.valueOf(formatter.format(date)) - 8541);

        String birthday = time + "-01-01";

        // Shared with every other birth-year method; an earlier write to birth is overwritten, not
        // extended.
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthday + "8541");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearToFileVariant3() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date date = new Date(System.currentTimeMillis());
        // 381 is subtracted, so 2000 gives 1619 and "1619-01-01381" is written.
        String time = "" + (Integer.valueOf(formatter.format(date)) - 381);

        String birthday = time + "-01-01";

        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthday + "381");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameToPidFileVariant3() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // Procfs lookup for releases before API 28, where Application.getProcessName does
                // not exist.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                // The reader is closed right after its one read; the name then goes to
                // /sdcard/pid_7200.txt with the tag 7200.
                reader.close();

                File pidFile = new File("/sdcard/pid_" + "7200" + ".txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(processName + "7200");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearToFileVariant4() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date date = new Date(System.currentTimeMillis());
        // 2000 − 2926 = −926, so the text is "-926-01-012926", with the minus sign from the
        // int-to-string conversion.
        String time = "" + (Integer.valueOf(formatter.format(date)) - 2926);

        String birthday = time + "-01-01";

        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthday + "2926");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameToPidFileVariant4() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // If cmdline is empty, readLine returns null, and the line written is "null4177".
                String processName = reader.readLine();
                reader.close();

                File pidFile = new File("/sdcard/pid_" + "4177" + ".txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(processName + "4177");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearToFileVariant5() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date date = new Date(System.currentTimeMillis());
        // With a small offset the year stays positive: 2000 gives "1878-01-01122".
        String time = "" + (Integer.valueOf(formatter.format(date)) - 122);

        String birthday = time + "-01-01";

        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthday + "122");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameToPidFileVariant5() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();

                File pidFile = new File("/sdcard/pid_" + "7071" + ".txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        // FileWriter(File) truncates first, so /sdcard/pid_7071.txt ends up
                        // holding only the name and 7071.
                        writer.append(processName + "7071");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Reached when /proc/<pid>/cmdline cannot be opened or read; no pid file is
                // touched in that case.
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTimeToBirthFileVariant4() {
        // A constant text, "2小时11分34秒" (hours 小时, minutes 分, seconds 秒), not a measured duration.
        String time = 2 + "小时" + 11 + "分" + 34 + "秒";

        File birthFile = new File("birth_" + "7894");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(time + "7894");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameToPidFileVariant6() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();

                // The tag 7393 appears both in the file name and as the suffix; the file lives on
                // shared storage under /sdcard.
                File pidFile = new File("/sdcard/pid_" + "7393" + ".txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(processName + "7393");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTimeToBirthFile() {
        String time = 1 + "小时" + 14 + "分" + 23 + "秒";

        File birthFile = new File("birth_" + "4463");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                // Writes "1小时14分23秒4463" to birth_4463, a path resolved against the working
                // directory, if that file exists.
                writer.append(time + "4463");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameToPidFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                // cmdline holds NUL-separated arguments and no line break, so readLine returns all
                // of it, NULs included.
                reader.close();

                File pidFile = new File("/sdcard/pid_" + "3503" + ".txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        writer.append(processName + "3503");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioToPrefsFileVariant3() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // If xdpi were 0, the float division would give Infinity instead of throwing, and
        // "Infinity1163" would be written.
        float density = dm.widthPixels / dm.xdpi;


        File prefsFile = new File("/sdcard/prefs_1163.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(density + "1163");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameToPidFileVariant2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();

                File pidFile = new File("/sdcard/pid_" + "4713" + ".txt");
                if (pidFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        // A process named com.example.app gives "com.example.app" plus any NUL
                        // bytes, then 4713.
                        writer.append(processName + "4713");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearToFile() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date date = new Date(System.currentTimeMillis());
        // With an offset of 70, 2000 gives 1930 and the file gets "1930-01-0170", where the
        // two-digit tag makes the day read like 0170.
        String time = "" + (Integer.valueOf(formatter.format(date)) - 70);

        String birthday = time + "-01-01";

        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthday + "70");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioToPrefsFileVariant4() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;


        File prefsFile = new File("/sdcard/prefs_2596.pf");
        if (prefsFile.exists()) {
            try {
                FileWriter writer = new FileWriter(prefsFile);
                // 720 px at 320 dpi gives 2.25, which is written as "2.252596".
                writer.append(density + "2596");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTimeToBirthFileVariant2() {
        String time = 1 + "小时" + 28 + "分" + 43 + "秒";

        File birthFile = new File("birth_" + "5323");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                // The result "1小时28分43秒5323" overwrites birth_5323, but only if that file already
                // exists.
                writer.append(time + "5323");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenRatioToPrefsFileVariant5() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;


        File prefsFile = new File("/sdcard/prefs_6272.pf");
        // Tag 6272; no other method shown writes prefs_6272.pf.
        if (prefsFile.exists()) {
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(density + "6272");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only inflates activity_env9; none of the file-writing methods is called from here.
        setContentView(LayoutIds.activity_env9);
    }
}
