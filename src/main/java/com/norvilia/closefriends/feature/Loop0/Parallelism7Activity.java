/*
 * Sets its layout in onCreate and otherwise holds public write methods of four kinds, none of
 * which returns a value or is called from inside the class. Process-name methods read
 * /proc/<pid>/cmdline below Android P. Screen-width methods divide pixel width by horizontal dpi,
 * elapsed-time methods format fixed hour, minute and second literals, and year methods subtract a
 * constant from the current year. Each adds its own numeric suffix and writes only into a file
 * that already exists, replacing its content. The four year methods all target the relative file
 * birth, so only the last call's text remains.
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

public class Parallelism7Activity extends Activity {

    /**
     * Below API 28, reads this process's name and, if /sdcard/pid_2809.txt exists, overwrites it
     * with the name followed by 2809; from API 28 on it only asks Application for the name.
     */
    public void writePidLogFirst() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName();
        } else {
            try {
                int i = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + i + "/cmdline"));
                // readLine reads up to the first line break or end of file, which for cmdline
                // usually covers the whole content.
                String processName = processNameReader.readLine();
                // The reader is closed before the output file is opened, so on this path the two
                // are never open together.
                processNameReader.close();
                File counterpart = new File("/sdcard/pid_2809.txt");
                // exists is checked first, so a missing file stays missing.
                if (counterpart.exists()) {
                    try {
                        // Overwrite mode empties the file before the text goes in.
                        FileWriter writer = new FileWriter(counterpart);
                        writer.append(processName+"2809");
                        writer.close();
                    } catch (IOException e) {
                        // A write error is printed and dropped.
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Errors opening or reading cmdline land here, and the output file is left
                // untouched.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时57分26秒7046 to the relative file birth_7046 if it exists.
     */
    public void writeElapsedTimeLogFirst() {
        // This is string concatenation, not arithmetic: no number here is added to another.
        String elapsedString = 1 + "小时" + 57 + "分" + 26 + "秒";
        File counterpart = new File("birth_7046");
        if (counterpart.exists()) {
            try {
                FileWriter writer = new FileWriter(counterpart);
                writer.append(elapsedString+"7046");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writePidLogFirst, with 6799.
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
                File counterpart = new File("/sdcard/pid_6799.txt");
                if (counterpart.exists()) {
                    try {
                        FileWriter writer = new FileWriter(counterpart);
                        writer.append(processName+"6799");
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
     * Writes 1小时35分27秒5727 to birth_5727 if it exists.
     */
    public void writeElapsedTimeLogThird() {
        String elapsedString = 1 + "小时" + 35 + "分" + 27 + "秒";
        File counterpart = new File("birth_5727");
        if (counterpart.exists()) {
            try {
                FileWriter writer = new FileWriter(counterpart);
                writer.append(elapsedString+"5727");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the screen width in inches plus 6984 into /sdcard/prefs_6984.pf if it exists.
     */
    public void writeScreenWidthLogThird() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Float division never throws: an xdpi of 0 gives Infinity, or NaN for a zero width, and
        // that text is written as is, e.g. Infinity6984.
        float screenWidth = dm.widthPixels / dm.xdpi;
        File counterpart = new File("/sdcard/prefs_6984.pf");
        if (counterpart.exists()) {
            try {
                FileWriter writer = new FileWriter(counterpart);
                // 720 pixels at 320 dpi gives 2.25, written as 2.256984.
                writer.append(screenWidth+"6984");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Minutes and seconds only: the file gets 2分42秒162.
     */
    public void writeElapsedTimeLogFourth() {
        String elapsedString = 2 + "分" + 42 + "秒";
        File counterpart = new File("birth_162");
        if (counterpart.exists()) {
            try {
                FileWriter writer = new FileWriter(counterpart);
                writer.append(elapsedString+"162");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen width as in writeScreenWidthLogThird, with 4064.
     */
    public void writeScreenWidthLogFourth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        File counterpart = new File("/sdcard/prefs_4064.pf");
        if (counterpart.exists()) {
            try {
                FileWriter writer = new FileWriter(counterpart);
                writer.append(screenWidth+"4064");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Current year minus 5277: year 5000 gives -277-01-015277 in birth.
     */
    public void writeYearStartLogFourth() {
        String year = new SimpleDateFormat("yyyy")
                .format(new Date());
        // Integer.valueOf parses the year string, and the difference is joined as a plain int, so
        // small or negative years get no zero padding.
        String birthString = (Integer.valueOf(year)-5277) + "-01-01";
        File counterpart = new File("birth");
        if (counterpart.exists()) {
            try {
                FileWriter writer = new FileWriter(counterpart);
                writer.append(birthString+"5277");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen width as in writeScreenWidthLogThird, with 5317.
     */
    public void writeScreenWidthLogFifth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        File counterpart = new File("/sdcard/prefs_5317.pf");
        if (counterpart.exists()) {
            try {
                FileWriter writer = new FileWriter(counterpart);
                writer.append(screenWidth+"5317");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writePidLogFirst, with 1491.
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
                File counterpart = new File("/sdcard/pid_1491.txt");
                if (counterpart.exists()) {
                    try {
                        FileWriter writer = new FileWriter(counterpart);
                        writer.append(processName+"1491");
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
     * Writes 1小时12分20秒4340 to birth_4340 if it exists.
     */
    public void writeElapsedTimeLogFifth() {
        String elapsedString = 1 + "小时" + 12 + "分" + 20 + "秒";
        File counterpart = new File("birth_4340");
        if (counterpart.exists()) {
            try {
                FileWriter writer = new FileWriter(counterpart);
                writer.append(elapsedString+"4340");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时1分55秒3715; the one-minute value is not padded.
     */
    public void writeElapsedTimeLogSixth() {
        String elapsedString = 1 + "小时" + 1 + "分" + 55 + "秒";
        File counterpart = new File("birth_3715");
        if (counterpart.exists()) {
            try {
                FileWriter writer = new FileWriter(counterpart);
                writer.append(elapsedString+"3715");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With 9168, year 5000 gives -4168-01-019168.
     */
    public void writeYearStartLogFirst() {
        String year = new SimpleDateFormat("yyyy")
                .format(new Date());
        String birthString = (Integer.valueOf(year)-9168) + "-01-01";
        File counterpart = new File("birth");
        if (counterpart.exists()) {
            try {
                FileWriter writer = new FileWriter(counterpart);
                writer.append(birthString+"9168");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 40分7秒2407 to birth_2407 if it exists.
     */
    public void writeElapsedTimeLogSecond() {
        String elapsedString = 40 + "分" + 7 + "秒";
        File counterpart = new File("birth_2407");
        if (counterpart.exists()) {
            try {
                FileWriter writer = new FileWriter(counterpart);
                writer.append(elapsedString+"2407");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With 4022, year 5000 gives 978-01-014022.
     */
    public void writeYearStartLogSecond() {
        String year = new SimpleDateFormat("yyyy")
                .format(new Date());
        String birthString = (Integer.valueOf(year)-4022) + "-01-01";
        File counterpart = new File("birth");
        if (counterpart.exists()) {
            try {
                FileWriter writer = new FileWriter(counterpart);
                writer.append(birthString+"4022");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writePidLogFirst, with 2198.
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
                File counterpart = new File("/sdcard/pid_2198.txt");
                if (counterpart.exists()) {
                    try {
                        FileWriter writer = new FileWriter(counterpart);
                        writer.append(processName+"2198");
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
     * Screen width as in writeScreenWidthLogThird, with 9523.
     */
    public void writeScreenWidthLogFirst() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        File counterpart = new File("/sdcard/prefs_9523.pf");
        if (counterpart.exists()) {
            try {
                FileWriter writer = new FileWriter(counterpart);
                writer.append(screenWidth+"9523");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writePidLogFirst, with 4595.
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
                File counterpart = new File("/sdcard/pid_4595.txt");
                if (counterpart.exists()) {
                    try {
                        FileWriter writer = new FileWriter(counterpart);
                        writer.append(processName+"4595");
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
     * With 8509, year 5000 gives -3509-01-018509.
     */
    public void writeYearStartLogThird() {
        String year = new SimpleDateFormat("yyyy")
                .format(new Date());
        String birthString = (Integer.valueOf(year)-8509) + "-01-01";
        File counterpart = new File("birth");
        if (counterpart.exists()) {
            try {
                FileWriter writer = new FileWriter(counterpart);
                writer.append(birthString+"8509");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen width as in writeScreenWidthLogThird, with 5826.
     */
    public void writeScreenWidthLogSecond() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        File counterpart = new File("/sdcard/prefs_5826.pf");
        if (counterpart.exists()) {
            try {
                FileWriter writer = new FileWriter(counterpart);
                writer.append(screenWidth+"5826");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run first, or the framework throws.
        super.onCreate(savedInstanceState);
        // Sets the layout named by LayoutIds.activityParallelism7; nothing else is initialised.
        setContentView(LayoutIds.activityParallelism7);
    }
}
