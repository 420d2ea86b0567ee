/*
 * Defines a second activity that only sets its layout on creation and carries the same kinds of
 * standalone record methods, which nothing in the class invokes. Each method computes a small
 * value, adds a numeric suffix, and overwrites a file with it, but only if that file already
 * exists. The value is one of four things: a shifted year as a yyyy-01-01 string, the screen width
 * in inches from system display metrics, the process command line read from /proc on pre-P
 * devices, or a fixed hours-minutes-seconds string. There are no fields, and the nine year
 * variants all write the relative file birth, so their calls overwrite one another in call order.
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

public class Refacted3Activity extends Activity {

    /**
     * Sets the layout only; the record methods are left to other callers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityRefacted3);

    }

    /**
     * Writes (year - 9365) followed by -01-01 and the suffix 9365 to the relative file birth,
     * overwriting it when it exists and doing nothing otherwise.
     */
    public void recordBirthYear() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String date = simpleDateFormat.format(new Date());
        Integer dateInt = Integer.valueOf(date);
        // For a year value Y the text is Y - 9365, which is negative for any Y below 9365. For
        // example, Y = 9400 gives 35 and Y = 9000 gives -365.
        String year = String.valueOf(dateInt - 9365);
        String fullBirth = year + "-01" + "-01";
        File birth = new File("birth");
        if (birth.exists()) {
            try {
                FileWriter fw = new FileWriter(birth);
                // The result, for example 35-01-019365, has no separator before the suffix, and
                // FileWriter(File) has already truncated the old contents.
                fw.append(fullBirth + "9365");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year variant with offset and suffix 7780, on the shared birth file.
     */
    public void recordBirthYear2() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String date = simpleDateFormat.format(new Date());
        Integer dateInt = Integer.valueOf(date);
        // The subtraction unboxes the parsed year. A year text that Integer.valueOf could not
        // parse would throw NumberFormatException on the line above, before any file is touched.
        String year = String.valueOf(dateInt - 7780);
        String fullBirth = year + "-01" + "-01";
        File birth = new File("birth");
        if (birth.exists()) {
            try {
                FileWriter fw = new FileWriter(birth);
                fw.append(fullBirth + "7780");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year variant with offset and suffix 2835.
     */
    public void recordBirthYear3() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String date = simpleDateFormat.format(new Date());
        Integer dateInt = Integer.valueOf(date);
        // For example, Y = 3000 gives 165, so birth would hold 165-01-012835.
        String year = String.valueOf(dateInt - 2835);
        String fullBirth = year + "-01" + "-01";
        File birth = new File("birth");
        if (birth.exists()) {
            try {
                FileWriter fw = new FileWriter(birth);
                fw.append(fullBirth + "2835");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the physical screen width in inches, suffixed with 3172, to /sdcard/prefs_3172.pf
     * only if that file exists.
     */
    public void recordScreenWidth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Float division: 720 pixels at 320 dpi gives 2.25, which is stored as 2.253172.
        float x = dm.widthPixels / dm.xdpi;
        File cfg = new File("/sdcard/prefs_3172.pf");
        if (cfg.exists()) {
            try {
                FileWriter fw = new FileWriter(cfg);
                fw.append(x + "3172");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year variant with offset and suffix 1722.
     */
    public void recordBirthYear4() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String date = simpleDateFormat.format(new Date());
        Integer dateInt = Integer.valueOf(date);
        // For example, Y = 1800 yields 78, giving 78-01-011722.
        String year = String.valueOf(dateInt - 1722);
        String fullBirth = year + "-01" + "-01";
        File birth = new File("birth");
        if (birth.exists()) {
            try {
                FileWriter fw = new FileWriter(birth);
                fw.append(fullBirth + "1722");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year variant with offset and suffix 4247.
     */
    public void recordBirthYear5() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String date = simpleDateFormat.format(new Date());
        Integer dateInt = Integer.valueOf(date);
        String year = String.valueOf(dateInt - 4247);
        String fullBirth = year + "-01" + "-01";
        File birth = new File("birth");
        if (birth.exists()) {
            try {
                FileWriter fw = new FileWriter(birth);
                fw.append(fullBirth + "4247");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name recorder. On API 28 and above it only calls Application.getProcessName(). On
     * earlier versions it copies the first line of /proc/<pid>/cmdline plus 5817 into
     * /sdcard/pid_5817.txt, if that file is present.
     */
    public void recordProcessName() {

        int version = Build.VERSION.SDK_INT;

        if (version >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String filename = "/proc/" + pid + "/cmdline";
                FileReader fr = new FileReader(filename);

                BufferedReader reader = new BufferedReader(fr);
                // readLine returns null for an empty cmdline, and the concatenation below turns
                // that into null5817.
                String packageName = reader.readLine();
                reader.close();

                File pName = new File("/sdcard/pid_5817.txt");
                if (pName.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pName);
                        String contents = packageName + "5817";
                        writer.append(contents);
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException e) {
                // Catches open and read failures on /proc; the write has its own inner handler.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width to /sdcard/prefs_1025.pf with suffix 1025.
     */
    public void recordScreenWidth2() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float x = dm.widthPixels / dm.xdpi;
        File cfg = new File("/sdcard/prefs_1025.pf");
        if (cfg.exists()) {
            try {
                FileWriter fw = new FileWriter(cfg);
                fw.append(x + "1025");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the fixed text 1小时50分10秒 plus 6610 to birth_6610, if that file exists.
     */
    public void recordBirthTime() {
        // The integers are converted by plain concatenation with no padding, so 1 stays 1, not 01.
        String day = 1 + "小时" + 50 + "分" + 10 + "秒";
        File birthday = new File("birth_6610");
        if (birthday.exists()) {
            try {
                FileWriter fw = new FileWriter(birthday);
                fw.append(day + "6610");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year variant with offset and suffix 4609.
     */
    public void recordBirthYear6() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String date = simpleDateFormat.format(new Date());
        Integer dateInt = Integer.valueOf(date);
        String year = String.valueOf(dateInt - 4609);
        String fullBirth = year + "-01" + "-01";
        File birth = new File("birth");
        if (birth.exists()) {
            try {
                FileWriter fw = new FileWriter(birth);
                fw.append(fullBirth + "4609");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes to /sdcard/prefs_487.pf with suffix 487; for example, a width of 2.25 is written as
     * 2.25487.
     */
    public void recordScreenWidth3() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float x = dm.widthPixels / dm.xdpi;
        File cfg = new File("/sdcard/prefs_487.pf");
        if (cfg.exists()) {
            try {
                FileWriter fw = new FileWriter(cfg);
                fw.append(x + "487");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width to /sdcard/prefs_7291.pf with suffix 7291.
     */
    public void recordScreenWidth4() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float x = dm.widthPixels / dm.xdpi;
        File cfg = new File("/sdcard/prefs_7291.pf");
        if (cfg.exists()) {
            try {
                FileWriter fw = new FileWriter(cfg);
                fw.append(x + "7291");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On pre-P devices, writes /sdcard/pid_4081.txt with suffix 4081.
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

                File pName = new File("/sdcard/pid_4081.txt");
                if (pName.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pName);
                        String contents = packageName + "4081";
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
     * On pre-P devices, writes /sdcard/pid_7151.txt with suffix 7151.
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

                File pName = new File("/sdcard/pid_7151.txt");
                if (pName.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pName);
                        String contents = packageName + "7151";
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
     * On pre-P devices, writes /sdcard/pid_8651.txt with suffix 8651.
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

                File pName = new File("/sdcard/pid_8651.txt");
                if (pName.exists()) {
                    try {
                        FileWriter writer = new FileWriter(pName);
                        String contents = packageName + "8651";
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
     * Year variant with offset and suffix 7209.
     */
    public void recordBirthYear7() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String date = simpleDateFormat.format(new Date());
        Integer dateInt = Integer.valueOf(date);
        String year = String.valueOf(dateInt - 7209);
        String fullBirth = year + "-01" + "-01";
        File birth = new File("birth");
        if (birth.exists()) {
            try {
                FileWriter fw = new FileWriter(birth);
                fw.append(fullBirth + "7209");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the fixed text 1小时12分11秒 followed by 4331 to birth_4331.
     */
    public void recordBirthTime2() {
        String day = 1 + "小时" + 12 + "分" + 11 + "秒";
        File birthday = new File("birth_4331");
        if (birthday.exists()) {
            try {
                FileWriter fw = new FileWriter(birthday);
                fw.append(day + "4331");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year variant with offset and suffix 6457.
     */
    public void recordBirthYear8() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String date = simpleDateFormat.format(new Date());
        Integer dateInt = Integer.valueOf(date);
        String year = String.valueOf(dateInt - 6457);
        String fullBirth = year + "-01" + "-01";
        File birth = new File("birth");
        if (birth.exists()) {
            try {
                FileWriter fw = new FileWriter(birth);
                fw.append(fullBirth + "6457");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width to /sdcard/prefs_6873.pf with suffix 6873.
     */
    public void recordScreenWidth5() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float x = dm.widthPixels / dm.xdpi;
        File cfg = new File("/sdcard/prefs_6873.pf");
        if (cfg.exists()) {
            try {
                FileWriter fw = new FileWriter(cfg);
                fw.append(x + "6873");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The smallest offset in the class. Subtracting 14 keeps the year positive for any current
     * year above 14, and the two-digit suffix makes the text end in -01-0114.
     */
    public void recordBirthYear9() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String date = simpleDateFormat.format(new Date());
        Integer dateInt = Integer.valueOf(date);
        String year = String.valueOf(dateInt - 14);
        String fullBirth = year + "-01" + "-01";
        File birth = new File("birth");
        if (birth.exists()) {
            try {
                FileWriter fw = new FileWriter(birth);
                fw.append(fullBirth + "14");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
