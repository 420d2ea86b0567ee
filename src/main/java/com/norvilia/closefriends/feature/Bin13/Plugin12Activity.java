/*
 * Builds process-name, fixed-duration, display-width or shifted-year stamps, appends digits, and
 * overwrites a file only when that file already exists. Process-name methods call
 * Application.getProcessName() on Android P and later. On older releases they read
 * /proc/<pid>/cmdline, and that path writes the name to an /sdcard file. The methods share no
 * state and can be called in any order; I/O errors are printed and otherwise ignored, and onCreate
 * only installs the layout.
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
 * Activity with no fields; the process name and display metrics are read again on each call, so
 * nothing is cached.
 */
public class Plugin12Activity extends Activity {

    /**
     * Below P, pid 1234 gives "/proc/1234/cmdline", and the first line read (e.g. "app:svc")
     * becomes "app:svc2109" in /sdcard/pid_2109.txt.
     */
    public void saveProcessNameStampD() {
        int sdk = android.os.Build.VERSION.SDK_INT;
        String proName = null;
        // The API 28 check means getProcessName is only called on releases that have it.
        if (sdk >= Build.VERSION_CODES.P) {
            proName = Application.getProcessName();
        } else {
            int pid = android.os.Process.myPid();
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine stops at a line break or end of file and returns null for an empty
                // file. Concatenation turns null into "null", giving "null2109".
                proName = reader.readLine();
                reader.close();
                // The target must already exist; the exists() check means the method never creates
                // files on /sdcard.
                File file = new File("/sdcard/pid_2109.txt");
                if (file.exists()) {
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(file);
                        writer.append((proName + "2109"));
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
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes the fixed text "22分29秒1349" (minutes, seconds, suffix) into the relative file
     * "birth_1349", resolved against the working directory.
     */
    public void saveElapsedTimeStampG() {
        StringBuilder builder = new StringBuilder();
        builder.append(22);
        builder.append("分");
        builder.append(29);
        builder.append("秒");
        String all = builder.toString();

        File file = new File("birth_1349");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append((all + "1349"));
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
     * Inches are widthPixels / xdpi as a float: 1080 / 400.0 = 2.7, written as "2.7280" to
     * /sdcard/prefs_280.pf. The three-digit suffix joins with no separator, so the float and the
     * suffix can only be split by knowing that length.
     */
    public void saveScreenWidthStampD() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // An int divided by a float is promoted to float, so the fractional inches are kept.
        float width = dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_280.pf");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                // FileWriter was opened without the append flag, so this text replaces whatever
                // the file held.
                writer.append((width + "280"));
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
     * Writes "1小时44分5秒6245" into "birth_6245"; the seconds are not zero-padded.
     */
    public void saveElapsedTimeStampH() {
        StringBuilder builder = new StringBuilder();
        builder.append(1);
        builder.append("小时");
        builder.append(44);
        builder.append("分");
        builder.append(5);
        builder.append("秒");
        String all = builder.toString();

        File file = new File("birth_6245");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append((all + "6245"));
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
     * Below P, writes the name read from /proc with "1687" appended to /sdcard/pid_1687.txt, e.g.
     * "app:svc1687"; the writer is closed inside the try.
     */
    public void saveProcessNameStampE() {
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
                // The reader is closed before the writer opens, so only one file is open at a
                // time.
                reader.close();
                File file = new File("/sdcard/pid_1687.txt");
                if (file.exists()) {
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(file);
                        writer.append((proName + "1687"));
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
     * Width in inches with "3576" appended, written to /sdcard/prefs_3576.pf: 2.7 inches gives
     * "2.73576".
     */
    public void saveScreenWidthStampE() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_3576.pf");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append((width + "3576"));
                // close flushes the text; an exception from it reaches the same catch as a write
                // failure.
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same computation for /sdcard/prefs_1201.pf: 2.7 inches gives "2.71201".
     */
    public void saveScreenWidthStampF() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_1201.pf");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append((width + "1201"));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * /proc fallback writing text such as "app:svc1707" to /sdcard/pid_1707.txt when that file
     * exists.
     */
    public void saveProcessNameStampF() {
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
                File file = new File("/sdcard/pid_1707.txt");
                if (file.exists()) {
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(file);
                        writer.append((proName + "1707"));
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
     * Width stamp for /sdcard/prefs_4354.pf: 2.7 inches gives "2.74354".
     */
    public void saveScreenWidthStampG() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_4354.pf");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append((width + "4354"));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * /proc fallback for /sdcard/pid_882.txt; the three-digit suffix gives e.g. "app:svc882".
     */
    public void saveProcessNameStampG() {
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
                File file = new File("/sdcard/pid_882.txt");
                if (file.exists()) {
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(file);
                        writer.append((proName + "882"));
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
     * /proc fallback for /sdcard/pid_5974.txt, e.g. "app:svc5974"; a missing target file skips the
     * write.
     */
    public void saveProcessNameStampH() {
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
                File file = new File("/sdcard/pid_5974.txt");
                if (file.exists()) {
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(file);
                        writer.append((proName + "5974"));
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
     * /proc fallback for /sdcard/pid_3988.txt, e.g. "app:svc3988".
     */
    public void saveProcessNameStampI() {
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
                File file = new File("/sdcard/pid_3988.txt");
                if (file.exists()) {
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(file);
                        writer.append((proName + "3988"));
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
     * /proc fallback for /sdcard/pid_5695.txt, e.g. "app:svc5695"; a failed read goes straight to
     * the outer catch, so no write happens.
     */
    public void saveProcessNameStampJ() {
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
                File file = new File("/sdcard/pid_5695.txt");
                if (file.exists()) {
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(file);
                        writer.append((proName + "5695"));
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
     * /proc fallback for /sdcard/pid_6069.txt, e.g. "app:svc6069".
     */
    public void saveProcessNameStampK() {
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
                File file = new File("/sdcard/pid_6069.txt");
                if (file.exists()) {
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(file);
                        writer.append((proName + "6069"));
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
     * /proc fallback for /sdcard/pid_3819.txt, e.g. "app:svc3819".
     */
    public void saveProcessNameStampL() {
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
                File file = new File("/sdcard/pid_3819.txt");
                if (file.exists()) {
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(file);
                        writer.append((proName + "3819"));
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
     * /proc fallback for /sdcard/pid_9393.txt, e.g. "app:svc9393".
     */
    public void saveProcessNameStampM() {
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
                File file = new File("/sdcard/pid_9393.txt");
                if (file.exists()) {
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(file);
                        writer.append((proName + "9393"));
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
     * Writes "2小时8分2秒7682" into "birth_7682" when that file exists.
     */
    public void saveElapsedTimeStampI() {
        StringBuilder builder = new StringBuilder();
        builder.append(2);
        builder.append("小时");
        builder.append(8);
        builder.append("分");
        builder.append(2);
        builder.append("秒");
        String all = builder.toString();

        File file = new File("birth_7682");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append((all + "7682"));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * /proc fallback for /sdcard/pid_7920.txt, e.g. "app:svc7920".
     */
    public void saveProcessNameStampN() {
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
                File file = new File("/sdcard/pid_7920.txt");
                if (file.exists()) {
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(file);
                        writer.append((proName + "7920"));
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
     * Writes the current year minus 6587, plus "-01-01" and 6587, into "birth". Any four-digit
     * year below 6587 gives a negative value, for example 1000 - 6587 = -5587.
     */
    public void saveBirthYearStampI() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String result = dateFormat.format(new Date());
        Integer resultInt = Integer.valueOf(result) - 6587;
        String all = resultInt.toString() + "-01-01";

        // The relative name "birth" is the same one the birth-year methods of New11Activity use.
        // If both run in the same working directory, whichever runs last leaves its text.
        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                // For a formatted year of 5000 the written text is "-1587-01-016587".
                writer.append((all + "6587"));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时13分50秒4430" into "birth_4430".
     */
    public void saveElapsedTimeStampJ() {
        StringBuilder builder = new StringBuilder();
        builder.append(1);
        builder.append("小时");
        builder.append(13);
        builder.append("分");
        builder.append(50);
        builder.append("秒");
        String all = builder.toString();

        File file = new File("birth_4430");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append((all + "4430"));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * super.onCreate must run first, or Activity throws; then the layout that
     * LayoutIds.activity_plugin12 identifies is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_plugin12);
    }
}
