/*
 * Provides an activity that only sets its layout in onCreate, alongside public methods that each
 * compute a string and overwrite an existing file with it, appending the number used in that
 * file's name. The writers fall into four groups. Process-name writers read /proc/<pid>/cmdline
 * below API 28. Screen-width writers divide pixel width by horizontal dpi. Fixed-duration writers
 * emit Chinese hour/minute/second text. Year writers subtract an offset from the current year. No
 * writer creates a file or returns a result. The year writers, including writeScreenRatio, all
 * overwrite the one relative file "birth", so the last one called decides its content.
 */
package com.norvilia.closefriends.feature.Iteration2;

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

/**
 * The class keeps no state in fields, and none of its writer methods are called from onCreate.
 */
public class Loop19Activity extends Activity {

    /**
     * Writes "27分48秒1668" to the relative file birth_1668, only if that file already exists.
     */
    public void writeDurationSpan() {
        String result = 27 + "分" + 48 + "秒";
        // The relative name resolves against the process's current working directory.
        File file = new File("birth_1668");
        if (file.exists()) {
            try {
                // Opening FileWriter without the append flag empties the file, so its final
                // content is just this one string.
                FileWriter writer = new FileWriter(file);
                writer.append(result + 1668);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the first of January of the year 1989 years before the current one, followed by 1989,
     * into "birth".
     */
    public void writeBirthYear() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String time = format.format(date);
        // For a current year Y the text is "(Y-1989)-01-01"; a Y below 1989 gives a leading minus
        // sign.
        String birthString = ((Integer.valueOf(time)) - 1989) + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                // The offset is appended directly after the date, giving text such as
                // "...-01-011989".
                writer.append(birthString + 1989);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Despite its name, this method computes the screen width in inches from system display
     * metrics and writes it with "9937" to /sdcard/prefs_9937.pf.
     */
    public void writeDurationExact() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width = dm.widthPixels;
        float dpi = dm.xdpi;
        // The int width is promoted to float, so 1440 pixels at an xdpi of 480 gives 3.0, which is
        // written as "3.09937".
        float ratioVal = width / dpi;
        String fileName = "/sdcard/prefs_9937.pf";
        File file = new File(fileName);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratioVal + "9937");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a year offset by 49 into the shared "birth" file, the same way the year writers do.
     */
    public void writeScreenRatio() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String time = format.format(date);
        // Any call to the other year writers afterwards replaces this value, since all of them
        // target "birth".
        String birthString = ((Integer.valueOf(time)) - 49) + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthString + 49);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Below API 28 it writes this process's command line plus 7294 to /sdcard/pid_7294.txt. From
     * API 28 on it only calls Application.getProcessName().
     */
    public void writeProcessName() {
        // The version check exists because Application.getProcessName() was added in API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                //Writing process name to file
                BufferedReader bufferedReader =
                        new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Because cmdline separates arguments with NUL bytes and usually has no trailing
                // newline, readLine returns all of it. If the content is empty, the null result
                // becomes "null7294" when concatenated.
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                String fileName = "/sdcard/pid_" + 7294 + ".txt";
                File file = new File(fileName);
                // A missing file is left missing, and the method ends without output.
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + 7294);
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
     * Writes "2小时13分1秒7981" to birth_7981 when that file exists.
     */
    public void writeDurationHours() {
        String result = 2 + "小时" + 13 + "分" + 1 + "秒";
        File file = new File("birth_7981");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(result + 7981);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses an offset of 7640 against the shared "birth" file; any four-digit year below 7640
     * produces a negative year.
     */
    public void writeBirthYearMid() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String time = format.format(date);
        String birthString = ((Integer.valueOf(time)) - 7640) + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthString + 7640);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches computation as writeDurationExact, written with "9182" to
     * /sdcard/prefs_9182.pf.
     */
    public void writeScreenRatioMid() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width = dm.widthPixels;
        float dpi = dm.xdpi;
        float ratioVal = width / dpi;
        String fileName = "/sdcard/prefs_9182.pf";
        File file = new File(fileName);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratioVal + "9182");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses an offset of 4219 against the shared "birth" file.
     */
    public void writeBirthYearLate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String time = format.format(date);
        String birthString = ((Integer.valueOf(time)) - 4219) + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthString + 4219);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writeProcessName, using 7252 for the file name and the suffix.
     */
    public void writeProcessNameCopy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                //Writing process name to file
                BufferedReader bufferedReader
                        = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                String fileName = "/sdcard/pid_" + 7252 + ".txt";
                File file = new File(fileName);
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + 7252);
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
     * Same width computation again, with "7925" as the suffix and as part of the file name.
     */
    public void writeScreenRatioLate() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width = dm.widthPixels;
        float dpi = dm.xdpi;
        float ratioVal = width / dpi;
        String fileName = "/sdcard/prefs_7925.pf";
        File file = new File(fileName);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratioVal + "7925");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时10分4秒7804" to birth_7804; the seconds field is not zero-padded.
     */
    public void writeDurationClock() {
        String result = 2 + "小时" + 10 + "分" + 4 + "秒";
        File file = new File("birth_7804");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(result + 7804);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A zero operand still concatenates as the character 0, so the content is "2小时15分0秒8100".
     */
    public void writeDurationString() {
        String result = 2 + "小时" + 15 + "分" + 0 + "秒";
        File file = new File("birth_8100");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(result + 8100);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writeProcessName, using 5669 for the file name and the suffix.
     */
    public void writeProcessNameLog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                //Writing process name to file
                BufferedReader bufferedReader
                        = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                String fileName = "/sdcard/pid_" + 5669 + ".txt";
                File file = new File(fileName);
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + 5669);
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
     * Uses an offset of 5430 against the shared "birth" file, so a later year writer overwrites
     * its result.
     */
    public void writeBirthYearOffset() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String time = format.format(date);
        String birthString = ((Integer.valueOf(time)) - 5430) + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthString + 5430);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writeProcessName, using 1387 for the file name and the suffix.
     */
    public void writeProcessNameCopy2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                //Writing process name to file
                BufferedReader bufferedReader =
                        new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                String fileName = "/sdcard/pid_" + 1387 + ".txt";
                File file = new File(fileName);
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + 1387);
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
     * Writes "1小时56分3秒6963" to birth_6963 when that file exists.
     */
    public void writeDurationNarrow() {
        String result = 1 + "小时" + 56 + "分" + 3 + "秒";
        File file = new File("birth_6963");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(result + 6963);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes minutes and seconds only, giving "16分0秒960" in birth_960.
     */
    public void writeMinuteSpan() {
        String result = 16 + "分" + 0 + "秒";
        File file = new File("birth_960");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(result + 960);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only sets the content view; calling any writer is left to other code.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called first, or Activity throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityLoop19);
    }

    /**
     * Same flow as writeProcessName, using 4766 for the file name and the suffix.
     */
    public void writeProcessNameSave() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                //Writing process name to file
                BufferedReader bufferedReader =
                        new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                String fileName = "/sdcard/pid_" + 4766 + ".txt";
                File file = new File(fileName);
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + 4766);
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
     * Same flow as writeProcessName, using 2471 for the file name and the suffix; on API 28 and
     * later, no file is written.
     */
    public void writeProcessNameStore() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                //Writing process name to file
                BufferedReader bufferedReader
                        = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                String fileName = "/sdcard/pid_" + 2471 + ".txt";
                File file = new File(fileName);
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName + 2471);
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
}
