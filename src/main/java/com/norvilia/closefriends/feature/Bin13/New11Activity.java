/*
 * Builds small text stamps and writes each one into a file that must already exist, either
 * relative to the process working directory or under /sdcard. A stamp is one of four things: a
 * shifted current year followed by "-01-01", a fixed hours/minutes/seconds text, the display width
 * in inches, or the process name. Each stamp ends with the method's offset or file-name digits.
 * The methods share no fields and none calls another, so they can run in any order, but the eight
 * birth-year methods all overwrite the same "birth" file, so only the last call's text stays.
 * Every IOException is printed and otherwise ignored.
 */
package com.norvilia.closefriends.feature.Bin13;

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
 * Activity with no fields; each save method works only on its locals and the one file it names, so
 * repeated calls just rewrite the same text.
 */
public class New11Activity extends Activity {

    /**
     * Formats the current year, subtracts 8859 and writes, for a formatted year of 5000, the text
     * "-3859-01-018859" into "birth". Years below 8859 give a negative number, and
     * Integer.toString keeps its minus sign.
     */
    public void saveBirthYearStampA() {
        // The "yyyy" pattern uses the default locale and time zone, so the year changes at local
        // midnight.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String result = dateFormat.format(new Date());
        Integer resultInt = Integer.valueOf(result) - 8859;
        String all = resultInt.toString() + "-01-01";

        // A relative path resolves against the process working directory. The exists() check makes
        // the method do nothing when the file is absent, so it never creates it.
        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                // Without the append flag FileWriter truncates the file, so append writes from the
                // start and replaces any earlier stamp.
                writer = new FileWriter(file);
                writer.append((all + "8859"));
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Same steps as saveBirthYearStampA with 7552: a formatted year of 5000 gives
     * "-2552-01-017552" in "birth".
     */
    public void saveBirthYearStampB() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String result = dateFormat.format(new Date());
        Integer resultInt = Integer.valueOf(result) - 7552;
        String all = resultInt.toString() + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append((all + "7552"));
                // close flushes the text to the file; a failure here lands in the same catch as a
                // write failure.
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a fixed duration with no zero padding, "19分30秒1170" (minutes, seconds, then the
     * suffix), into "birth_1170"; the clock plays no part.
     */
    public void saveElapsedTimeStampB() {
        StringBuilder builder = new StringBuilder();
        builder.append(19);
        builder.append("分");
        builder.append(30);
        builder.append("秒");
        String all = builder.toString();

        // Resolved against the working directory and written only if it already exists.
        File file = new File("birth_1170");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append((all + "1170"));
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Divides the pixel width by the horizontal dots per inch to get inches, e.g. 1080 / 400.0 =
     * 2.7. It writes "2.76616" into /sdcard/prefs_6616.pf.
     */
    public void saveScreenWidthStampB() {
        // Resources.getSystem() is static, so no Context is needed to read the display metrics.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // An int divided by a float is float division, so the fraction is kept rather than
        // truncated.
        float width = dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_6616.pf");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                // The float and the suffix join with no separator, so reading the value back needs
                // the suffix length (four digits here).
                writer.append((width + "6616"));
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Offset 4627: a formatted year of 5000 gives "373-01-014627", positive because 5000 exceeds
     * the offset; years below 4627 give a negative value.
     */
    public void saveBirthYearStampH() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String result = dateFormat.format(new Date());
        Integer resultInt = Integer.valueOf(result) - 4627;
        String all = resultInt.toString() + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append((all + "4627"));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width in inches as saveScreenWidthStampB, written to /sdcard/prefs_9182.pf: 2.7 inches
     * becomes "2.79182".
     */
    public void saveScreenWidthStampC() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_9182.pf");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append((width + "9182"));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gets the current process name. Below Android P it reads /proc/<pid>/cmdline and, if
     * /sdcard/pid_8727.txt exists, writes the name with "8727" appended, e.g. "app:svc" becomes
     * "app:svc8727".
     */
    public void saveProcessNameStampB() {
        int sdk = android.os.Build.VERSION.SDK_INT;
        String proName = null;
        // Application.getProcessName() exists only from API 28 (P), so older releases take the
        // /proc route instead.
        if (sdk >= Build.VERSION_CODES.P) {
            proName = Application.getProcessName();
        } else {
            int pid = android.os.Process.myPid();
            BufferedReader reader = null;
            try {
                // For pid 1234 the path is "/proc/1234/cmdline". readLine returns text up to the
                // first line break or end of file, or null for an empty file, and a null name is
                // written as "null8727".
                reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                proName = reader.readLine();
                // The reader is closed before the writer opens, so only one file handle is held at
                // a time.
                reader.close();
                File file = new File("/sdcard/pid_8727.txt");
                if (file.exists()) {
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(file);
                        writer.append((proName + "8727"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // The writer may be null here if the FileWriter constructor itself threw,
                        // hence the check before close.
                        if (writer != null) {
                            try {
                                writer.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same as saveProcessNameStampB but writes to /sdcard/pid_5976.txt with "5976" appended,
     * closing the writer inside the try.
     */
    public void saveProcessNameStampC() {
        int sdk = android.os.Build.VERSION.SDK_INT;
        String proName = null;
        if (sdk >= Build.VERSION_CODES.P) {
            proName = Application.getProcessName();
        } else {
            int pid = android.os.Process.myPid();
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                proName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_5976.txt");
                if (file.exists()) {
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(file);
                        writer.append((proName + "5976"));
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
     * Writes the fixed text "2小时33分33秒9213" (hours, minutes, seconds, suffix) into "birth_9213"
     * when that file exists.
     */
    public void saveElapsedTimeStampC() {
        StringBuilder builder = new StringBuilder();
        builder.append(2);
        builder.append("小时");
        builder.append(33);
        builder.append("分");
        builder.append(33);
        builder.append("秒");
        String all = builder.toString();

        File file = new File("birth_9213");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append((all + "9213"));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "3分12秒192" into "birth_192"; this suffix has only three digits, so stamps of this
     * kind have no fixed length.
     */
    public void saveElapsedTimeStampD() {
        StringBuilder builder = new StringBuilder();
        builder.append(3);
        builder.append("分");
        builder.append(12);
        builder.append("秒");
        String all = builder.toString();

        File file = new File("birth_192");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append((all + "192"));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时5分45秒3945" into "birth_3945"; 5 minutes is rendered as the single digit "5".
     */
    public void saveElapsedTimeStampE() {
        StringBuilder builder = new StringBuilder();
        builder.append(1);
        builder.append("小时");
        builder.append(5);
        builder.append("分");
        builder.append(45);
        builder.append("秒");
        String all = builder.toString();

        File file = new File("birth_3945");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append((all + "3945"));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时51分54秒6714" into "birth_6714" if that file is present.
     */
    public void saveElapsedTimeStampF() {
        StringBuilder builder = new StringBuilder();
        builder.append(1);
        builder.append("小时");
        builder.append(51);
        builder.append("分");
        builder.append(54);
        builder.append("秒");
        String all = builder.toString();

        File file = new File("birth_6714");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append((all + "6714"));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 3724: a formatted year of 5000 gives "1276-01-013724" in "birth".
     */
    public void saveBirthYearStampC() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String result = dateFormat.format(new Date());
        Integer resultInt = Integer.valueOf(result) - 3724;
        String all = resultInt.toString() + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append((all + "3724"));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 9000: a formatted year of 5000 gives "-4000-01-019000". Only years from 9000 up give
     * a value that is not negative.
     */
    public void saveBirthYearStampD() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String result = dateFormat.format(new Date());
        Integer resultInt = Integer.valueOf(result) - 9000;
        String all = resultInt.toString() + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append((all + "9000"));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 6562: a formatted year of 5000 gives "-1562-01-016562" in "birth".
     */
    public void saveBirthYearStampE() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String result = dateFormat.format(new Date());
        Integer resultInt = Integer.valueOf(result) - 6562;
        String all = resultInt.toString() + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append((all + "6562"));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same /proc fallback as saveProcessNameStampB, writing e.g. "app:svc2307" to
     * /sdcard/pid_2307.txt.
     */
    public void saveProcessNameStampA() {
        int sdk = android.os.Build.VERSION.SDK_INT;
        String proName = null;
        if (sdk >= Build.VERSION_CODES.P) {
            proName = Application.getProcessName();
        } else {
            int pid = android.os.Process.myPid();
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                proName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_2307.txt");
                if (file.exists()) {
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(file);
                        writer.append((proName + "2307"));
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
     * Offset 4278: a formatted year of 5000 gives "722-01-014278", with three digits because
     * nothing pads the number.
     */
    public void saveBirthYearStampF() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String result = dateFormat.format(new Date());
        Integer resultInt = Integer.valueOf(result) - 4278;
        String all = resultInt.toString() + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append((all + "4278"));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时5分53秒7553" into "birth_7553".
     */
    public void saveElapsedTimeStampA() {
        StringBuilder builder = new StringBuilder();
        builder.append(2);
        builder.append("小时");
        builder.append(5);
        builder.append("分");
        builder.append(53);
        builder.append("秒");
        String all = builder.toString();

        File file = new File("birth_7553");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append((all + "7553"));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches to /sdcard/prefs_2246.pf: 1080 px at 400 dpi gives "2.72246".
     */
    public void saveScreenWidthStampA() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_2246.pf");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append((width + "2246"));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 2234: a formatted year of 5000 gives "2766-01-012234"; any year of 2234 or more gives
     * a value that is not negative.
     */
    public void saveBirthYearStampG() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String result = dateFormat.format(new Date());
        Integer resultInt = Integer.valueOf(result) - 2234;
        String all = resultInt.toString() + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append((all + "2234"));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * super.onCreate must run first, because Activity throws if a subclass skips it; the layout is
     * set once the base state exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout that LayoutIds.activity_new11 identifies; no views are looked up
        // afterwards.
        setContentView(LayoutIds.activity_new11);
    }
}
