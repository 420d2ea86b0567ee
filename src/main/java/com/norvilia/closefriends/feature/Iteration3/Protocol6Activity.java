/*
 * Holds an activity whose onCreate only sets its layout, plus a set of independent public record
 * methods that the class itself never calls. Each method builds one short text value, adds its own
 * numeric suffix, and writes the result to a file only when that file already exists. The value is
 * one of four things: the process command line on pre-P devices, the screen width in inches, a
 * year-based date string, or a fixed hours-minutes-seconds string. The class has no fields, so the
 * methods share no state and may run in any order. The exception is that every recordBirthYear
 * variant targets the same relative file named birth, so the last one called decides its contents.
 */
package com.norvilia.closefriends.feature.Iteration3;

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

public class Protocol6Activity extends Activity {

    /**
     * On API 28 (P) and above the method only calls Application.getProcessName() and writes
     * nothing. On older devices it reads the process's own /proc/<pid>/cmdline and stores its
     * first line, suffixed with 3719, in /sdcard/pid_3719.txt.
     */
    public void recordProcessName() {

        int version = Build.VERSION.SDK_INT;

        if (version >= Build.VERSION_CODES.P) {
            // On this branch the returned name is not stored, and no file is touched.
            Application.getProcessName();
        } else {
            try {
                // myPid gives this process's id, so the path names the command line of the running
                // process; for example, pid 1234 gives /proc/1234/cmdline.
                int pid = android.os.Process.myPid();
                String filename = "/proc/" + pid + "/cmdline";
                FileReader fr = new FileReader(filename);

                BufferedReader reader = new BufferedReader(fr);
                // cmdline holds NUL-separated arguments with no trailing newline, so readLine
                // returns the whole content with the NUL characters included. On an empty file it
                // returns null, and the concatenation below then writes null3719.
                String packageName = reader.readLine();
                // The reader is closed before the output file is checked, so the /proc handle is
                // released even when no output file exists.
                reader.close();

                File pName = new File("/sdcard/pid_3719.txt");
                // FileWriter would create a missing file, so this check is what limits the method
                // to overwriting files that are already there.
                if (pName.exists()) {
                    try {
                        // FileWriter(File) opens without the append flag, so the existing contents
                        // are truncated first; append below then only writes the new text into the
                        // emptied file.
                        FileWriter writer = new FileWriter(pName);
                        // For example, a first line of app.proc gives app.proc3719, with no
                        // separator before the suffix.
                        String contents = packageName + "3719";
                        writer.append(contents);
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException e) {
                // Catches failure to open or read /proc, such as FileNotFoundException for a
                // missing path. The stack trace is printed and nothing is written.
                e.printStackTrace();
            }
        }
    }

    /**
     * Turns the current year into a date string shifted back by a fixed count, then writes it,
     * with that count as suffix, to the relative file birth.
     */
    public void recordBirthYear() {
        // The yyyy pattern formats only the year digits in the default time zone, so the result
        // changes only at a year boundary.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String date = simpleDateFormat.format(new Date());
        // Integer.valueOf parses the formatted year so that it can be subtracted from below.
        Integer dateInt = Integer.valueOf(date);
        // With a year value Y the result is Y - 4803. Whenever Y is below 4803 the difference is
        // negative, and String.valueOf keeps the minus sign, so the date string starts with a
        // hyphen.
        String year = String.valueOf(dateInt - 4803);
        // Month and day are always fixed at 01; for example, a year text of 197 becomes 197-01-01.
        String fullBirth = year + "-01" + "-01";
        // A relative path, resolved against the current working directory of the process.
        File birth = new File("birth");
        if (birth.exists()) {
            try {
                FileWriter fw = new FileWriter(birth);
                // The suffix follows with no separator, so 197-01-01 becomes 197-01-014803.
                fw.append(fullBirth + "4803");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as recordBirthYear, with 5284 as both offset and suffix. It writes the same birth
     * file, so whichever of these methods runs last replaces the others' text.
     */
    public void recordBirthYear4() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String date = simpleDateFormat.format(new Date());
        Integer dateInt = Integer.valueOf(date);
        String year = String.valueOf(dateInt - 5284);
        String fullBirth = year + "-01" + "-01";
        File birth = new File("birth");
        if (birth.exists()) {
            try {
                FileWriter fw = new FileWriter(birth);
                fw.append(fullBirth + "5284");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes the screen's physical width in inches and writes it, suffixed with 511, to
     * /sdcard/prefs_511.pf when that file exists.
     */
    public void recordScreenWidth3() {
        // Uses the system Resources rather than the activity's own, so the metrics come from the
        // system-wide display configuration.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is done in float. For example,
        // 1080 pixels at 420 dpi gives about 2.5714285, and an xdpi of 0 would give Infinity
        // rather than an exception.
        float x = dm.widthPixels / dm.xdpi;
        File cfg = new File("/sdcard/prefs_511.pf");
        if (cfg.exists()) {
            try {
                FileWriter fw = new FileWriter(cfg);
                // The float is converted to text before the suffix is added, so the example above
                // is written as 2.5714285511.
                fw.append(x + "511");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as recordProcessName, targeting /sdcard/pid_4747.txt with suffix 4747; only pre-P
     * devices reach the file write.
     */
    public void recordProcessName5() {

        int version = Build.VERSION.SDK_INT;

        if (version >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String filename = "/proc/" + pid + "/cmdline";
                FileReader fr = new FileReader(filename);

                BufferedReader reader = new BufferedReader(fr);
                String packageName = reader.readLine();
                reader.close();

                // The path is absolute on external storage, unlike the relative birth files, so it
                // does not depend on the working directory.
                File pName = new File("/sdcard/pid_4747.txt");
                if (pName.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pName);
                        String contents = packageName + "4747";
                        writer.append(contents);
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
     * Offset and suffix are 3375. Like the other year variants, it rewrites birth only when that
     * file exists.
     */
    public void recordBirthYear5() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String date = simpleDateFormat.format(new Date());
        Integer dateInt = Integer.valueOf(date);
        // For a year value Y of 3400 this yields 25, and the stored text is 25-01-013375.
        String year = String.valueOf(dateInt - 3375);
        String fullBirth = year + "-01" + "-01";
        File birth = new File("birth");
        if (birth.exists()) {
            try {
                FileWriter fw = new FileWriter(birth);
                fw.append(fullBirth + "3375");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year variant with offset and suffix 3636, writing to the shared birth file.
     */
    public void recordBirthYear6() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String date = simpleDateFormat.format(new Date());
        Integer dateInt = Integer.valueOf(date);
        // Any year below 3636 gives a negative year; for example, Y = 3000 would yield
        // -636-01-013636.
        String year = String.valueOf(dateInt - 3636);
        String fullBirth = year + "-01" + "-01";
        File birth = new File("birth");
        if (birth.exists()) {
            try {
                FileWriter fw = new FileWriter(birth);
                fw.append(fullBirth + "3636");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year variant with offset and suffix 8272, on the shared birth file.
     */
    public void recordBirthYear7() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String date = simpleDateFormat.format(new Date());
        Integer dateInt = Integer.valueOf(date);
        String year = String.valueOf(dateInt - 8272);
        String fullBirth = year + "-01" + "-01";
        File birth = new File("birth");
        // If birth is missing, the method returns without writing, and the IOException handler is
        // never reached.
        if (birth.exists()) {
            try {
                FileWriter fw = new FileWriter(birth);
                fw.append(fullBirth + "8272");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a constant duration string, built from fixed integers, to the relative file
     * birth_5073 when it exists. The current time is never read.
     */
    public void recordBirthTime2() {
        // Concatenating the integers with the Chinese unit words for hours, minutes and seconds
        // gives 1小时24分33秒. The suffix below makes it 1小时24分33秒5073.
        String day = 1 + "小时" + 24 + "分" + 33 + "秒";
        File birthday = new File("birth_5073");
        if (birthday.exists()) {
            try {
                // FileWriter encodes with the platform default charset, which also applies to the
                // non-ASCII unit characters.
                FileWriter fw = new FileWriter(birthday);
                fw.append(day + "5073");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The pre-P path writes to /sdcard/pid_7545.txt with suffix 7545.
     */
    public void recordProcessName6() {
        int version = Build.VERSION.SDK_INT;

        if (version >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String filename = "/proc/" + pid + "/cmdline";
                FileReader fr = new FileReader(filename);

                BufferedReader reader = new BufferedReader(fr);
                String packageName = reader.readLine();
                reader.close();

                File pName = new File("/sdcard/pid_7545.txt");
                if (pName.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pName);
                        String contents = packageName + "7545";
                        writer.append(contents);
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
     * Uses file number and suffix 6418; otherwise the steps match the other process-name
     * recorders.
     */
    public void recordProcessName7() {
        int version = Build.VERSION.SDK_INT;

        if (version >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String filename = "/proc/" + pid + "/cmdline";
                FileReader fr = new FileReader(filename);

                BufferedReader reader = new BufferedReader(fr);
                String packageName = reader.readLine();
                reader.close();

                File pName = new File("/sdcard/pid_6418.txt");
                if (pName.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pName);
                        String contents = packageName + "6418";
                        writer.append(contents);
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
     * Uses file number and suffix 8286 for /sdcard/pid_8286.txt.
     */
    public void recordProcessName8() {
        int version = Build.VERSION.SDK_INT;

        if (version >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String filename = "/proc/" + pid + "/cmdline";
                FileReader fr = new FileReader(filename);

                BufferedReader reader = new BufferedReader(fr);
                String packageName = reader.readLine();
                // Closing here, before the exists check, releases the reader even when the output
                // file is absent.
                reader.close();

                File pName = new File("/sdcard/pid_8286.txt");
                if (pName.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pName);
                        String contents = packageName + "8286";
                        writer.append(contents);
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
     * Writes to /sdcard/pid_1588.txt with suffix 1588 on pre-P devices.
     */
    public void recordProcessName2() {
        int version = Build.VERSION.SDK_INT;

        if (version >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String filename = "/proc/" + pid + "/cmdline";
                FileReader fr = new FileReader(filename);

                BufferedReader reader = new BufferedReader(fr);
                String packageName = reader.readLine();
                reader.close();

                File pName = new File("/sdcard/pid_1588.txt");
                if (pName.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pName);
                        String contents = packageName + "1588";
                        writer.append(contents);
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException e) {
                // Write errors are caught by the inner handler, so this outer one only sees
                // failures to open, read or close /proc.
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses file number and suffix 9911 for /sdcard/pid_9911.txt.
     */
    public void recordProcessName3() {
        int version = Build.VERSION.SDK_INT;

        if (version >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String filename = "/proc/" + pid + "/cmdline";
                FileReader fr = new FileReader(filename);

                BufferedReader reader = new BufferedReader(fr);
                String packageName = reader.readLine();
                reader.close();

                File pName = new File("/sdcard/pid_9911.txt");
                if (pName.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pName);
                        String contents = packageName + "9911";
                        writer.append(contents);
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
     * Screen-width recorder writing to /sdcard/prefs_9034.pf with suffix 9034.
     */
    public void recordScreenWidth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float x = dm.widthPixels / dm.xdpi;
        File cfg = new File("/sdcard/prefs_9034.pf");
        if (cfg.exists()) {
            try {
                FileWriter fw = new FileWriter(cfg);
                fw.append(x + "9034");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches to /sdcard/prefs_2444.pf with suffix 2444.
     */
    public void recordScreenWidth2() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float x = dm.widthPixels / dm.xdpi;
        File cfg = new File("/sdcard/prefs_2444.pf");
        if (cfg.exists()) {
            try {
                FileWriter fw = new FileWriter(cfg);
                fw.append(x + "2444");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year variant with offset and suffix 9398, on the shared birth file.
     */
    public void recordBirthYear2() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String date = simpleDateFormat.format(new Date());
        Integer dateInt = Integer.valueOf(date);
        String year = String.valueOf(dateInt - 9398);
        String fullBirth = year + "-01" + "-01";
        File birth = new File("birth");
        if (birth.exists()) {
            try {
                FileWriter fw = new FileWriter(birth);
                fw.append(fullBirth + "9398");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the constant string 2小时46分26秒 followed by 9986 to birth_9986, if that file exists.
     */
    public void recordBirthTime() {
        String day = 2 + "小时" + 46 + "分" + 26 + "秒";
        File birthday = new File("birth_9986");
        if (birthday.exists()) {
            try {
                FileWriter fw = new FileWriter(birthday);
                fw.append(day + "9986");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes /sdcard/pid_2467.txt with suffix 2467 on pre-P devices.
     */
    public void recordProcessName4() {
        int version = Build.VERSION.SDK_INT;

        if (version >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String filename = "/proc/" + pid + "/cmdline";
                FileReader fr = new FileReader(filename);

                BufferedReader reader = new BufferedReader(fr);
                String packageName = reader.readLine();
                reader.close();

                File pName = new File("/sdcard/pid_2467.txt");
                if (pName.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pName);
                        String contents = packageName + "2467";
                        writer.append(contents);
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
     * Year variant with offset and suffix 8594; for example, Y = 8600 gives 6-01-018594.
     */
    public void recordBirthYear3() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String date = simpleDateFormat.format(new Date());
        Integer dateInt = Integer.valueOf(date);
        String year = String.valueOf(dateInt - 8594);
        String fullBirth = year + "-01" + "-01";
        File birth = new File("birth");
        if (birth.exists()) {
            try {
                FileWriter fw = new FileWriter(birth);
                fw.append(fullBirth + "8594");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Restores the base activity state and sets the layout; none of the record methods is run from
     * here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityProtocol6);
    }
}
