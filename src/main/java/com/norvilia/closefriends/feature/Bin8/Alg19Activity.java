/*
 * Holds writer methods for display, process, birth-year and duration text. Each one builds a
 * string and overwrites a fixed file only when that file already exists. onCreate does nothing but
 * show this screen's layout. Display writers divide width pixels by horizontal dpi to get inches.
 * Birth writers subtract a per-method constant from the current four-digit year. Process writers
 * read /proc/<pid>/cmdline below API 28. The one duration writer stores fixed minute/second text.
 * The methods share no state, never call each other, and differ only in their constants and file
 * names. The birth-year methods all target one relative file and so overwrite each other.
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

/**
 * No fields are declared, so every method is self-contained and can be called any number of times
 * in any order.
 */
public class Alg19Activity extends Activity {
    public void saveScreenWidthRatio() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // The int width is divided by the float xdpi, giving inches as a float. For example, 720
        // pixels at 320.0 dpi gives 2.25.
        float f = (dm.widthPixels / dm.xdpi);
        // With 2.25 the stored text would be "2.259491": the digits of the value and of the suffix
        // run together.
        String str = f + "9491";
        File file = new File("/sdcard/prefs_9491.pf");
        // The exists test makes creation of the file someone else's job. On a device without
        // /sdcard/prefs_9491.pf this method has no effect.
        if (file.exists()) {
            FileWriter fw;
            try {
                // Opening with the single-argument FileWriter truncates the file, so a shorter
                // value fully replaces a longer earlier one.
                fw = new FileWriter(file);
                fw.append(str);
                fw.close();
            } catch (IOException e) {
                // Write errors are printed and swallowed; callers get no signal of success or
                // failure.
                e.printStackTrace();
            }
        }
    }

    public void saveProcessCmdline() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 or higher the process name is requested and then dropped, so the file
            // branch below runs only on older releases.
            Application.getProcessName();
        } else {
            try {
                // The path is built from this process's own pid, so the method always reads its
                // own command line and never another process's.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                String processName = reader.readLine();
                // The reader is closed before the target file is opened, so at most one file
                // handle is held at a time.
                reader.close();
                // If cmdline is empty, readLine returns null and str becomes "null6059".
                String str = processName + "6059";
                File file = new File("/sdcard/pid_6059.txt");
                // An existing /sdcard/pid_6059.txt is required. The outer catch covers a missing
                // or unreadable /proc entry, in which case nothing is written.
                if (file.exists()) {
                    FileWriter fw;
                    try {
                        fw = new FileWriter(file);
                        fw.append(str);
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveBirthYearOffset() {
        SimpleDateFormat sdfYY = new SimpleDateFormat("yyyy");
        String currentYear = sdfYY.format(new Date());
        // For a current year below 5853 the difference is negative, so the text opens with a minus
        // sign.
        Integer age = Integer.valueOf(currentYear) - 5853;
        String str = age + "-01-01";
        // A relative path resolves against the working directory of the process, not the app's
        // private storage.
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(file);
                // The file receives D-01-01 followed by 5853, where D is the difference above.
                fw.append(str + "5853");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveProcessTag() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                // Uses the 293 suffix and the file pid_293.txt. Otherwise the method is the same
                // as saveProcessCmdline.
                String str = processName + "293";
                File file = new File("/sdcard/pid_293.txt");
                if (file.exists()) {
                    FileWriter fw;
                    try {
                        fw = new FileWriter(file);
                        fw.append(str);
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveBirthYearShift() {
        SimpleDateFormat sdfYY = new SimpleDateFormat("yyyy");
        String currentYear = sdfYY.format(new Date());
        // The constant 2815 keeps the result negative for any year below 2815.
        Integer age = Integer.valueOf(currentYear) - 2815;
        String str = age + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(file);
                fw.append(str + "2815");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveProcessCount() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                // Another copy of the /proc reader, differing only in the 8452 suffix and its
                // matching file name.
                String str = processName + "8452";
                File file = new File("/sdcard/pid_8452.txt");
                if (file.exists()) {
                    FileWriter fw;
                    try {
                        fw = new FileWriter(file);
                        fw.append(str);
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveBirthYearDelta() {
        SimpleDateFormat sdfYY = new SimpleDateFormat("yyyy");
        String currentYear = sdfYY.format(new Date());
        // Writes to the same "birth" file as the other birth methods here, so each call replaces
        // whatever the previous one stored.
        Integer age = Integer.valueOf(currentYear) - 2588;
        String str = age + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(file);
                fw.append(str + "2588");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveDisplayDensity() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // The computed value is the width in inches, taken from system-wide metrics via
        // Resources.getSystem() rather than from this activity.
        float f = (dm.widthPixels / dm.xdpi);
        String str = f + "2392";
        File file = new File("/sdcard/prefs_2392.pf");
        if (file.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(file);
                fw.append(str);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveBirthYearGap() {
        SimpleDateFormat sdfYY = new SimpleDateFormat("yyyy");
        String currentYear = sdfYY.format(new Date());
        // 1033 is small enough that the difference is positive for every year after 1033, so no
        // minus sign appears.
        Integer age = Integer.valueOf(currentYear) - 1033;
        String str = age + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(file);
                fw.append(str + "1033");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveDisplayRatio() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Same inches calculation, stored with suffix 1119 in prefs_1119.pf.
        float f = (dm.widthPixels / dm.xdpi);
        String str = f + "1119";
        File file = new File("/sdcard/prefs_1119.pf");
        if (file.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(file);
                fw.append(str);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveDisplayMetrics() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // A three-digit suffix: a width of 2.25 would be stored as "2.25196".
        float f = (dm.widthPixels / dm.xdpi);
        String str = f + "196";
        File file = new File("/sdcard/prefs_196.pf");
        if (file.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(file);
                fw.append(str);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveProcessLabel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                // Suffix 4008 and file pid_4008.txt; on API 28 or higher the method again does
                // nothing beyond the name lookup.
                String str = processName + "4008";
                File file = new File("/sdcard/pid_4008.txt");
                if (file.exists()) {
                    FileWriter fw;
                    try {
                        fw = new FileWriter(file);
                        fw.append(str);
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                // For this copy, str is the command line followed by 7504, and it goes to
                // pid_7504.txt only if that file already exists.
                String str = processName + "7504";
                File file = new File("/sdcard/pid_7504.txt");
                if (file.exists()) {
                    FileWriter fw;
                    try {
                        fw = new FileWriter(file);
                        fw.append(str);
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveDurationFull() {
        String h = "54";
        String m = "51";
        // The value in h goes before 分 and m before 秒, so the text is "54分51秒". The suffix makes
        // it "54分51秒3291".
        String str1 = h + "分" + m + "秒";
        String str = str1 + "3291";
        // A relative file in the working directory, named with the same 3291 suffix as the text.
        File file = new File("birth_3291");
        if (file.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(file);
                fw.append(str);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveScreenDensity() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Width in inches plus "801", written to prefs_801.pf.
        float f = (dm.widthPixels / dm.xdpi);
        String str = f + "801";
        File file = new File("/sdcard/prefs_801.pf");
        if (file.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(file);
                fw.append(str);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveBirthYear() {
        SimpleDateFormat sdfYY = new SimpleDateFormat("yyyy");
        String currentYear = sdfYY.format(new Date());
        // The difference is positive for years after 724, giving an unsigned year before
        // "-01-01724".
        Integer age = Integer.valueOf(currentYear) - 724;
        String str = age + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(file);
                fw.append(str + "724");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveProcessId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                // Suffix 271 and file pid_271.txt; the rest matches the other process writers.
                String str = processName + "271";
                File file = new File("/sdcard/pid_271.txt");
                if (file.exists()) {
                    FileWriter fw;
                    try {
                        fw = new FileWriter(file);
                        fw.append(str);
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveBirthDate() {
        SimpleDateFormat sdfYY = new SimpleDateFormat("yyyy");
        String currentYear = sdfYY.format(new Date());
        // With 564 the file gets the difference, "-01-01" and then "564".
        Integer age = Integer.valueOf(currentYear) - 564;
        String str = age + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(file);
                fw.append(str + "564");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveDisplayWidth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Suffix 1497, file prefs_1497.pf; the computation is unchanged.
        float f = (dm.widthPixels / dm.xdpi);
        String str = f + "1497";
        File file = new File("/sdcard/prefs_1497.pf");
        if (file.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(file);
                fw.append(str);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveProcessStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                // The last /proc reader, with suffix 8412 and pid_8412.txt.
                String str = processName + "8412";
                File file = new File("/sdcard/pid_8412.txt");
                if (file.exists()) {
                    FileWriter fw;
                    try {
                        fw = new FileWriter(file);
                        fw.append(str);
                        fw.close();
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
     * Restores state through the superclass and sets the layout named by LayoutIds.activity_alg19.
     * No writer method runs during creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_alg19);
    }
}
