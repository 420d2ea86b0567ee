/*
 * Defines an activity that only sets its layout in onCreate and otherwise holds public methods
 * that each compute one value, add a fixed numeric suffix, and write the result into a file that
 * must already exist. The value is one of four things: the process name read from /proc on
 * releases before Android P, the screen width in inches from the system display metrics, a
 * constant hours-minutes-seconds string, or the current year minus a constant. No method reads
 * another's output or needs a call order. The exception is the year methods, which all write the
 * relative file birth, so whichever runs last decides its content. onCreate calls none of them.
 */
package com.norvilia.closefriends.feature.Loop0;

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

public class Integration2Activity extends Activity {

    /**
     * Writes the process name plus 5737 into /sdcard/pid_5737.txt, but only on releases before
     * Android P and only when that file exists; in every other case it returns without writing.
     */
    public void writePidLogFirst() {
        // On P (API 28) and later the name comes from the static Application.getProcessName, added
        // in that release, and this branch writes no file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int i = android.os.Process.myPid();
                // myPid is this process's own id, so the path always names the caller's /proc
                // entry; cmdline holds the argument list separated by NUL bytes, the first being
                // the name the process runs under.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + i + "/cmdline"));
                // readLine stops at a line break or end of file, so NUL separators can be
                // included; an empty file would give null, and the written text would then start
                // with null.
                String processName = processNameReader.readLine();
                processNameReader.close();
                File counterpart = new File("/sdcard/pid_5737.txt");
                // The file is never created here: if it is missing, the write is skipped silently.
                if (counterpart.exists()) {
                    try {
                        // FileWriter without the append flag truncates the file, so append on this
                        // fresh writer replaces the old content rather than adding to it.
                        FileWriter writer = new FileWriter(counterpart);
                        // A process named demo leaves the file holding demo5737.
                        writer.append(processName+"5737");
                        writer.close();
                    } catch (IOException e) {
                        // A write failure is only printed; the method still returns normally.
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Reaching here means cmdline could not be opened or read, so no write was
                // attempted.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the display width in inches plus 560 into /sdcard/prefs_560.pf when that file already
     * exists.
     */
    public void writeScreenWidthLogFirst() {
        // Resources.getSystem uses system resources rather than this activity's, so no Context is
        // needed.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is floating point: 1080 pixels
        // at 400 dots per inch gives 2.7.
        float screenWidth = dm.widthPixels / dm.xdpi;
        File counterpart = new File("/sdcard/prefs_560.pf");
        if (counterpart.exists()) {
            try {
                FileWriter writer = new FileWriter(counterpart);
                // Float concatenation joins the suffix straight onto the number, so 2.7 is written
                // as 2.7560.
                writer.append(screenWidth+"560");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writePidLogFirst, with marker file and suffix 8210.
     */
    public void writePidLogFourth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int i = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + i + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File counterpart = new File("/sdcard/pid_8210.txt");
                if (counterpart.exists()) {
                    try {
                        FileWriter writer = new FileWriter(counterpart);
                        writer.append(processName+"8210");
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

    /**
     * Same steps as writePidLogFirst, with 7410.
     */
    public void writePidLogFifth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int i = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + i + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File counterpart = new File("/sdcard/pid_7410.txt");
                if (counterpart.exists()) {
                    try {
                        FileWriter writer = new FileWriter(counterpart);
                        writer.append(processName+"7410");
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

    /**
     * Writes a fixed duration text plus 4664 into birth_4664 if that file exists; nothing is
     * measured, the numbers are literals.
     */
    public void writeElapsedTimeLogFourth() {
        // Evaluation runs left to right and the first + already has a String operand, so the ints
        // are joined as text, not added: the result is 1小时17分44秒, using the Chinese units for
        // hours, minutes and seconds.
        String elapsedString = 1 + "小时" + 17 + "分" + 44 + "秒";
        // A relative path, resolved against the process's current working directory rather than
        // the app's own files directory.
        File counterpart = new File("birth_4664");
        if (counterpart.exists()) {
            try {
                FileWriter writer = new FileWriter(counterpart);
                writer.append(elapsedString+"4664");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writePidLogFirst, with 5991.
     */
    public void writePidLogSixth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int i = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + i + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File counterpart = new File("/sdcard/pid_5991.txt");
                if (counterpart.exists()) {
                    try {
                        FileWriter writer = new FileWriter(counterpart);
                        writer.append(processName+"5991");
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

    /**
     * No hours part here; the file gets 45分12秒2712.
     */
    public void writeElapsedTimeLogFifth() {
        String elapsedString = 45 + "分" + 12 + "秒";
        File counterpart = new File("birth_2712");
        if (counterpart.exists()) {
            try {
                FileWriter writer = new FileWriter(counterpart);
                writer.append(elapsedString+"2712");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writePidLogFirst, with 6239.
     */
    public void writePidLogSeventh() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int i = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + i + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File counterpart = new File("/sdcard/pid_6239.txt");
                if (counterpart.exists()) {
                    try {
                        FileWriter writer = new FileWriter(counterpart);
                        writer.append(processName+"6239");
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

    /**
     * Writes the current year minus 6681, formatted as a January 1 date, plus 6681, into the
     * relative file birth.
     */
    public void writeYearStartLogThird() {
        // SimpleDateFormat uses the default locale and time zone, so near New Year the year can
        // differ from UTC.
        String year = new SimpleDateFormat("yyyy")
                .format(new Date());
        // A year Y gives (Y - 6681)-01-01, negative for any year below 6681: year 5000 gives
        // -1681-01-01, and the file then holds -1681-01-016681.
        String birthString = (Integer.valueOf(year)-6681) + "-01-01";
        // All three year methods share this file, so each call replaces what the previous one
        // wrote.
        File counterpart = new File("birth");
        if (counterpart.exists()) {
            try {
                FileWriter writer = new FileWriter(counterpart);
                writer.append(birthString+"6681");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 41分30秒2490 to birth_2490 if it exists.
     */
    public void writeElapsedTimeLogSixth() {
        String elapsedString = 41 + "分" + 30 + "秒";
        File counterpart = new File("birth_2490");
        if (counterpart.exists()) {
            try {
                FileWriter writer = new FileWriter(counterpart);
                writer.append(elapsedString+"2490");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen width as in writeScreenWidthLogFirst, with 4059.
     */
    public void writeScreenWidthLogThird() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        File counterpart = new File("/sdcard/prefs_4059.pf");
        if (counterpart.exists()) {
            try {
                FileWriter writer = new FileWriter(counterpart);
                writer.append(screenWidth+"4059");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writePidLogFirst, with 3276.
     */
    public void writePidLogEighth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int i = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + i + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File counterpart = new File("/sdcard/pid_3276.txt");
                if (counterpart.exists()) {
                    try {
                        FileWriter writer = new FileWriter(counterpart);
                        writer.append(processName+"3276");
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

    /**
     * Same steps as writePidLogFirst, with 8981.
     */
    public void writePidLogSecond() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int i = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + i + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File counterpart = new File("/sdcard/pid_8981.txt");
                if (counterpart.exists()) {
                    try {
                        FileWriter writer = new FileWriter(counterpart);
                        writer.append(processName+"8981");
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

    /**
     * Same steps as writePidLogFirst, with 1007.
     */
    public void writePidLogThird() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int i = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + i + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File counterpart = new File("/sdcard/pid_1007.txt");
                if (counterpart.exists()) {
                    try {
                        FileWriter writer = new FileWriter(counterpart);
                        writer.append(processName+"1007");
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

    /**
     * Like writeYearStartLogThird with 3206: year 5000 gives 1794-01-013206.
     */
    public void writeYearStartLogFirst() {
        String year = new SimpleDateFormat("yyyy")
                .format(new Date());
        String birthString = (Integer.valueOf(year)-3206) + "-01-01";
        File counterpart = new File("birth");
        if (counterpart.exists()) {
            try {
                FileWriter writer = new FileWriter(counterpart);
                writer.append(birthString+"3206");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen width as in writeScreenWidthLogFirst, with 5075.
     */
    public void writeScreenWidthLogSecond() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        File counterpart = new File("/sdcard/prefs_5075.pf");
        if (counterpart.exists()) {
            try {
                FileWriter writer = new FileWriter(counterpart);
                writer.append(screenWidth+"5075");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时12分35秒4355 to birth_4355 if it exists.
     */
    public void writeElapsedTimeLogFirst() {
        String elapsedString = 1 + "小时" + 12 + "分" + 35 + "秒";
        File counterpart = new File("birth_4355");
        if (counterpart.exists()) {
            try {
                FileWriter writer = new FileWriter(counterpart);
                writer.append(elapsedString+"4355");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 2小时23分6秒8586; single-digit values get no zero padding.
     */
    public void writeElapsedTimeLogSecond() {
        String elapsedString = 2 + "小时" + 23 + "分" + 6 + "秒";
        File counterpart = new File("birth_8586");
        if (counterpart.exists()) {
            try {
                FileWriter writer = new FileWriter(counterpart);
                writer.append(elapsedString+"8586");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With 4386, year 5000 gives 614-01-014386: the int is joined as is, so the year is not padded
     * to four digits.
     */
    public void writeYearStartLogSecond() {
        String year = new SimpleDateFormat("yyyy")
                .format(new Date());
        String birthString = (Integer.valueOf(year)-4386) + "-01-01";
        File counterpart = new File("birth");
        if (counterpart.exists()) {
            try {
                FileWriter writer = new FileWriter(counterpart);
                writer.append(birthString+"4386");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时43分41秒6221 to birth_6221 if it exists.
     */
    public void writeElapsedTimeLogThird() {
        String elapsedString = 1 + "小时" + 43 + "分" + 41 + "秒";
        File counterpart = new File("birth_6221");
        if (counterpart.exists()) {
            try {
                FileWriter writer = new FileWriter(counterpart);
                writer.append(elapsedString+"6221");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass onCreate to run; omitting it makes the framework throw.
        super.onCreate(savedInstanceState);
        // Inflates the layout whose id LayoutIds.activityIntegration2 holds; no view is looked up
        // or wired afterwards.
        setContentView(LayoutIds.activityIntegration2);
    }
}
