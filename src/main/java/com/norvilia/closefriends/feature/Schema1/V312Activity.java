/*
 * Activity that shows one layout and offers public methods that each build one string and write
 * it, with a fixed numeric suffix, over a file only when that file already exists. The values are
 * fixed durations labeled in Chinese hours, minutes and seconds, the current year minus a
 * constant, the display width in inches, or, below Android 9, the process name from /proc. The
 * methods keep no fields, are not called from onCreate and do not call each other, so any subset
 * can run in any order. I/O errors are printed and then ignored.
 */
package com.norvilia.closefriends.feature.Schema1;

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
 * Stateless: every method recomputes its value on each call and touches only its own target file,
 * apart from the year methods, which share birth.
 */
public class V312Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets only the layout; no file is written while the activity is created.
        setContentView(LayoutIds.activityV312);

    }

    /**
     * Writes 36分40秒2200, minutes and seconds with no hour part, to the relative file birth_2200,
     * resolved against the process working directory.
     */
    public void writeBirthDurationSix() {
        StringBuilder sbMinu = new StringBuilder();
        sbMinu.append(36).append("分").append(40).append("秒");
        String birthDay = sbMinu.toString();
        File f = new File("birth_2200");
        // A missing file is left missing; only an existing one is rewritten.
        if (f.exists()) {
            try {
                // FileWriter opened without the append flag truncates first, so despite the append
                // call the file holds only this one string afterwards.
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(birthDay + "2200");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * From Android 9 (API 28) the method only calls Application.getProcessName and keeps nothing;
     * on earlier versions it reads the name from /proc and writes it plus 4255 to
     * /sdcard/pid_4255.txt.
     */
    public void writeProcessCmdlineOne() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // Before Android 9 there is no public API for the process
                // name, so it is read from /proc/<pid>/cmdline.
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader
                        (new FileReader("/proc/" + pid + "/cmdline"));
                // readLine does not split on NUL bytes, so any argument separators stay in the
                // string; an empty file gives null, written as null4255.
                String appProcessName = reader.readLine();
                reader.close();
                // The output path is absolute on external storage; if it cannot be opened for
                // writing the IOException is caught just below and nothing is written.
                File f = new File("/sdcard/pid_4255.txt");
                if (f.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(f);
                        fileWriter.append(appProcessName + "4255");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException e) {
                // Failures opening or reading /proc end here, before any output file is checked.
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 2893 from the current year and writes (Y-2893)-01-01 followed by 2893 to the
     * relative file birth, the same path Threading19Activity's year methods write.
     */
    public void writeBirthYearOne() {
        Date currentData = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // The yyyy pattern formats the year in the default locale and time zone; Integer.valueOf
        // parses it back to an int.
        String currentYear = sdf.format(currentData);

        StringBuilder sb = new StringBuilder();
        // Negative while the current year is below 2893, so the output then starts with a minus
        // sign; no padding is applied to the year part.
        sb.append(Integer.valueOf(currentYear) - 2893).append("-01-01");

        String birthDay = sb.toString();
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(birthDay + "2893");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 2小时34分12秒9252 to birth_9252.
     */
    public void writeBirthDurationFive() {
        StringBuilder sbMinu = new StringBuilder();
        sbMinu.append(2).append("小时").append(34).append("分").append(12).append("秒");
        String birthDay = sbMinu.toString();
        File f = new File("birth_9252");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(birthDay + "9252");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same flow as writeProcessCmdlineOne with /sdcard/pid_8133.txt and suffix 8133.
     */
    public void writeProcessCmdlineTwo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // Before Android 9 there is no public API for the process
                // name, so it is read from /proc/<pid>/cmdline.
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader
                        (new FileReader("/proc/" + pid + "/cmdline"));
                String appProcessName = reader.readLine();
                reader.close();
                File f = new File("/sdcard/pid_8133.txt");
                if (f.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(f);
                        fileWriter.append(appProcessName + "8133");
                        fileWriter.close();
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
     * Year calculation with offset 2933; every year method in this class writes to birth, so the
     * last one run wins.
     */
    public void writeBirthYearFive() {
        Date currentData = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String currentYear = sdf.format(currentData);

        StringBuilder sb = new StringBuilder();
        sb.append(Integer.valueOf(currentYear) - 2933).append("-01-01");

        String birthDay = sb.toString();
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(birthDay + "2933");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Divides display width in pixels by horizontal dpi to get inches and writes it with suffix
     * 9616 to /sdcard/prefs_9616.pf when the file exists; 1080 px at 480 dpi gives 2.25, stored as
     * 2.259616.
     */
    public void writeScreenMetricsTwo() {
        Resources systemResources = Resources.getSystem();
        DisplayMetrics dm = systemResources.getDisplayMetrics();
        // widthPixels is an int, so dividing by the float xdpi keeps the fraction; an xdpi of 0
        // yields Infinity rather than an exception.
        float wi = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_9616.pf");

        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                // The float's default string form and the suffix are joined directly, with no
                // separator.
                fileWriter.append(wi + "9616");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 5543: a year Y gives (Y-5543)-01-01 followed by 5543 in birth.
     */
    public void writeBirthYearTwo() {
        Date currentData = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String currentYear = sdf.format(currentData);

        StringBuilder sb = new StringBuilder();
        sb.append(Integer.valueOf(currentYear) - 5543).append("-01-01");

        String birthDay = sb.toString();
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(birthDay + "5543");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same inch value into /sdcard/prefs_7699.pf with suffix 7699; 720 px at 320 dpi gives 2.25
     * and the text 2.257699.
     */
    public void writeScreenMetricsOne() {
        Resources systemResources = Resources.getSystem();
        DisplayMetrics dm = systemResources.getDisplayMetrics();
        float wi = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_7699.pf");

        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(wi + "7699");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same inch value into /sdcard/prefs_9556.pf with suffix 9556.
     */
    public void writeScreenMetricsFour() {
        Resources systemResources = Resources.getSystem();
        DisplayMetrics dm = systemResources.getDisplayMetrics();
        float wi = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_9556.pf");

        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(wi + "9556");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 8703, written to the shared file birth under the same exists and truncate rules.
     */
    public void writeBirthYearThree() {
        Date currentData = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String currentYear = sdf.format(currentData);

        StringBuilder sb = new StringBuilder();
        sb.append(Integer.valueOf(currentYear) - 8703).append("-01-01");

        String birthDay = sb.toString();
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(birthDay + "8703");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same inch value into /sdcard/prefs_6521.pf; 1200 px at 480 dpi gives 2.5 and the text
     * 2.56521.
     */
    public void writeScreenMetricsThree() {
        Resources systemResources = Resources.getSystem();
        DisplayMetrics dm = systemResources.getDisplayMetrics();
        float wi = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_6521.pf");

        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(wi + "6521");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时48分53秒6533 to birth_6533.
     */
    public void writeBirthDurationThree() {
        StringBuilder sbMinu = new StringBuilder();
        sbMinu.append(1).append("小时").append(48).append("分").append(53).append("秒");
        String birthDay = sbMinu.toString();
        File f = new File("birth_6533");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(birthDay + "6533");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same flow as writeProcessCmdlineOne with /sdcard/pid_8418.txt and suffix 8418.
     */
    public void writeProcessCmdlineThree() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // Before Android 9 there is no public API for the process
                // name, so it is read from /proc/<pid>/cmdline.
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader
                        (new FileReader("/proc/" + pid + "/cmdline"));
                String appProcessName = reader.readLine();
                reader.close();
                File f = new File("/sdcard/pid_8418.txt");
                if (f.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(f);
                        fileWriter.append(appProcessName + "8418");
                        fileWriter.close();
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
     * Offset 7202: (Y-7202)-01-01 followed by 7202 in birth.
     */
    public void writeBirthYearFour() {
        Date currentData = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String currentYear = sdf.format(currentData);

        StringBuilder sb = new StringBuilder();
        sb.append(Integer.valueOf(currentYear) - 7202).append("-01-01");

        String birthDay = sb.toString();
        File f = new File("birth");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(birthDay + "7202");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时44分44秒6284 to birth_6284.
     */
    public void writeBirthDurationTwo() {
        StringBuilder sbMinu = new StringBuilder();
        sbMinu.append(1).append("小时").append(44).append("分").append(44).append("秒");
        String birthDay = sbMinu.toString();
        File f = new File("birth_6284");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(birthDay + "6284");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same flow as writeProcessCmdlineOne with /sdcard/pid_6771.txt and suffix 6771.
     */
    public void writeProcessCmdlineFour() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // Before Android 9 there is no public API for the process
                // name, so it is read from /proc/<pid>/cmdline.
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader
                        (new FileReader("/proc/" + pid + "/cmdline"));
                String appProcessName = reader.readLine();
                reader.close();
                File f = new File("/sdcard/pid_6771.txt");
                if (f.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(f);
                        fileWriter.append(appProcessName + "6771");
                        fileWriter.close();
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
     * Writes 2小时35分50秒9350 to birth_9350.
     */
    public void writeBirthDurationFour() {
        StringBuilder sbMinu = new StringBuilder();
        sbMinu.append(2).append("小时").append(35).append("分").append(50).append("秒");
        String birthDay = sbMinu.toString();
        File f = new File("birth_9350");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(birthDay + "9350");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Minutes and seconds only: birth_2838 receives 47分18秒2838.
     */
    public void writeBirthDurationOne() {
        StringBuilder sbMinu = new StringBuilder();
        sbMinu.append(47).append("分").append(18).append("秒");
        String birthDay = sbMinu.toString();
        File f = new File("birth_2838");
        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(birthDay + "2838");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same inch value into /sdcard/prefs_9294.pf with suffix 9294; like every other writer here,
     * it is not called from onCreate.
     */
    public void writeScreenMetricsFive() {
        Resources systemResources = Resources.getSystem();
        DisplayMetrics dm = systemResources.getDisplayMetrics();
        float wi = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_9294.pf");

        if (f.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(f);
                fileWriter.append(wi + "9294");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
