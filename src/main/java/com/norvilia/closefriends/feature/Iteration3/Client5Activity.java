/*
 * Shows a layout on creation and carries twenty public methods, none called from inside this
 * class, that each build one short string and overwrite a file with it. The text comes from one of
 * four sources: fixed minute/second figures, display width divided by horizontal dpi, the process
 * command line read from /proc, or the current year minus a constant. Each method appends a
 * numeric constant to its text and writes only when the target path already exists. There are no
 * fields, so calls are independent and may run in any order, except that the birth-year methods
 * overwrite one shared file.
 */
package com.norvilia.closefriends.feature.Iteration3;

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

public class Client5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id comes from the LayoutIds holder; nothing else is prepared here, and none
        // of the write methods depend on state set up in this callback.
        setContentView(LayoutIds.client5Layout);
    }

    /**
     * Builds 52分8秒 from two fixed ints, where 分 and 秒 are the Chinese minute and second markers,
     * then attaches 3128, so the file receives 52分8秒3128.
     */
    public void writeElapsedTimeA() {
        int ti = 52;
        int tj = 8;
        StringBuilder tk = new StringBuilder();
        tk.append(ti).append("分").append(tj).append("秒");
        String elapsedTime = tk.toString();
        File file = null;
        // Int concatenation gives the name birth_3128; being relative, it resolves against the
        // process working directory, not against app-specific storage.
        file = new File("birth_" + 3128);
        // When the file is absent the whole write is skipped, so this method only replaces content
        // in a file that something else created.
        if (file.exists()) {
            FileWriter fw = null;
            try {
                // FileWriter opened without the append flag truncates the file first, so the
                // following append call leaves exactly the new string in the file, not old text
                // followed by it.
                fw = new FileWriter(file);
                elapsedTime = elapsedTime + "3128";
                fw.append(elapsedTime);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dividing the width in pixels by the horizontal physical dpi gives the screen width in
     * inches; for example 1080 px at an xdpi of 432.0 gives 2.5, written as 2.51586 once the
     * suffix is attached.
     */
    public void writeScreenRatioA() {
        // Resources.getSystem() supplies system-wide display metrics, not values adjusted for this
        // activity's own window or configuration.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        float screenDensity = displayMetrics.xdpi;
        // The cast makes this a float division so the fraction survives; an xdpi of 0 yields
        // Infinity, or NaN when the width is also 0, rather than throwing.
        float virtualDpi = (float)screenWidth / screenDensity;
        File file = null;
        // This is an absolute path on external storage, unlike the relative birth_ files, and
        // again only an existing file is overwritten.
        file = new File("/sdcard/prefs_" + 1586 + ".pf");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                String vir = virtualDpi + "1586";
                fw.append(vir);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On API 28 (Android P) and later this only calls Application.getProcessName() and keeps no
     * result, so no file is written; older releases read the command line from procfs and write
     * it.
     */
    public void writeProcessCmdlineD() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The kernel exposes this process's argument list at /proc/<pid>/cmdline with NUL
                // separators rather than newlines, so readLine returns the whole list, NULs
                // included, up to end of file.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine returns null for an empty file, and string concatenation then turns
                // that into the text null3319.
                String cmdline = reader.readLine();
                reader.close();
                String elapsedTime = cmdline;
                File file = null;
                file = new File("/sdcard/pid_" + 3319 + ".txt");
                // The write sits inside the read's try block, so a failed read skips it; failures
                // of the write itself go to the inner catch instead.
                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        elapsedTime = elapsedTime + "3319";
                        fw.append(elapsedTime);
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
     * Same steps as writeElapsedTimeA with 14 minutes and 56 seconds, so birth_896 receives
     * 14分56秒896.
     */
    public void writeElapsedTimeC() {
        int ti = 14;
        int tj = 56;
        StringBuilder tk = new StringBuilder();
        tk.append(ti).append("分").append(tj).append("秒");
        String elapsedTime = tk.toString();
        File file = null;
        file = new File("birth_" + 896);
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                elapsedTime = elapsedTime + "896";
                fw.append(elapsedTime);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For calendar year Y the text is (Y - 3145) + "-01-01" + "3145", and any Y below 3145 gives a
     * leading minus sign.
     */
    public void writeBirthYearA() {
        // SimpleDateFormat uses the device's default time zone and calendar, and Integer.valueOf
        // turns the four-digit text back into an int before the subtraction.
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 3145);
        String birth = year + "-01-01";
        File file = null;
        // All three birth-year methods here write this same relative name, so whichever runs last
        // decides the file's content.
        file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                birth = birth + "3145";
                fw.append(birth);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same logic as writeProcessCmdlineD; only the file pid_3470.txt and the appended 3470 differ.
     */
    public void writeProcessCmdlineE() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String elapsedTime = cmdline;
                File file = null;
                file = new File("/sdcard/pid_" + 3470 + ".txt");
                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        elapsedTime = elapsedTime + "3470";
                        fw.append(elapsedTime);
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
     * Same procfs read and version split as the other cmdline writers, with 5131 as both file
     * number and suffix.
     */
    public void writeProcessCmdlineF() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String elapsedTime = cmdline;
                File file = null;
                file = new File("/sdcard/pid_" + 5131 + ".txt");
                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        elapsedTime = elapsedTime + "5131";
                        fw.append(elapsedTime);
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
     * Three-part variant: hours, minutes and seconds (小时, 分, 秒) give 1小时41分48秒, which becomes
     * 1小时41分48秒6108 in birth_6108.
     */
    public void writeElapsedTimeD() {
        int ti = 1;
        int tj = 41;
        int tk = 48;
        StringBuilder tl = new StringBuilder();
        tl.append(ti).append("小时").append(tj).append("分").append(tk).append("秒");
        String elapsedTime = tl.toString();
        File file = null;
        file = new File("birth_" + 6108);
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                elapsedTime = elapsedTime + "6108";
                fw.append(elapsedTime);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same computation as writeScreenRatioA; with 1080 px at 432.0 xdpi, prefs_8842.pf would
     * receive 2.58842.
     */
    public void writeScreenRatioF() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        float screenDensity = displayMetrics.xdpi;
        float virtualDpi = (float)screenWidth / screenDensity;
        File file = null;
        file = new File("/sdcard/prefs_" + 8842 + ".pf");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                String vir = virtualDpi + "8842";
                fw.append(vir);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 7583 and appends 7583, so any current year below 7583 produces text that starts
     * with a minus sign.
     */
    public void writeBirthYearB() {
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 7583);
        String birth = year + "-01-01";
        File file = null;
        file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                birth = birth + "7583";
                fw.append(birth);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same branch on Android P as the other cmdline writers; below it, pid_4085.txt receives the
     * command line followed by 4085.
     */
    public void writeProcessCmdlineG() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String elapsedTime = cmdline;
                File file = null;
                file = new File("/sdcard/pid_" + 4085 + ".txt");
                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        elapsedTime = elapsedTime + "4085";
                        fw.append(elapsedTime);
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
     * Subtracts 3399, so a year Y writes (Y - 3399)-01-01 followed by 3399 into the shared birth
     * file.
     */
    public void writeBirthYearC() {
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 3399);
        String birth = year + "-01-01";
        File file = null;
        file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                birth = birth + "3399";
                fw.append(birth);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-over-xdpi writer targeting prefs_7166.pf; an existing file is truncated before the
     * ratio and 7166 are written.
     */
    public void writeScreenRatioB() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        float screenDensity = displayMetrics.xdpi;
        float virtualDpi = (float)screenWidth / screenDensity;
        File file = null;
        file = new File("/sdcard/prefs_" + 7166 + ".pf");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                String vir = virtualDpi + "7166";
                fw.append(vir);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as the other screen-ratio writers with 2683; a 2.5-inch ratio would be stored as
     * 2.52683.
     */
    public void writeScreenRatioC() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        float screenDensity = displayMetrics.xdpi;
        float virtualDpi = (float)screenWidth / screenDensity;
        File file = null;
        file = new File("/sdcard/prefs_" + 2683 + ".pf");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                String vir = virtualDpi + "2683";
                fw.append(vir);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Targets prefs_4394.pf; if that file is missing the metrics are still read but nothing is
     * written.
     */
    public void writeScreenRatioD() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        float screenDensity = displayMetrics.xdpi;
        float virtualDpi = (float)screenWidth / screenDensity;
        File file = null;
        file = new File("/sdcard/prefs_" + 4394 + ".pf");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                String vir = virtualDpi + "4394";
                fw.append(vir);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Before Android P, pid_8714.txt receives the raw command line plus 8714; a failed read leaves
     * the file untouched.
     */
    public void writeProcessCmdlineA() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String elapsedTime = cmdline;
                File file = null;
                file = new File("/sdcard/pid_" + 8714 + ".txt");
                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        elapsedTime = elapsedTime + "8714";
                        fw.append(elapsedTime);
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
     * Screen-ratio writer for prefs_9542.pf; the float's default string form sits directly before
     * 9542 with no separator.
     */
    public void writeScreenRatioE() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        float screenDensity = displayMetrics.xdpi;
        float virtualDpi = (float)screenWidth / screenDensity;
        File file = null;
        file = new File("/sdcard/prefs_" + 9542 + ".pf");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                String vir = virtualDpi + "9542";
                fw.append(vir);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds 36分21秒 and writes 36分21秒2181 to the relative file birth_2181 if it exists.
     */
    public void writeElapsedTimeB() {
        int ti = 36;
        int tj = 21;
        StringBuilder tk = new StringBuilder();
        tk.append(ti).append("分").append(tj).append("秒");
        String elapsedTime = tk.toString();
        File file = null;
        file = new File("birth_" + 2181);
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                elapsedTime = elapsedTime + "2181";
                fw.append(elapsedTime);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cmdline writer for pid_6718.txt; as in the others, the pid lookup and file read happen only
     * below API 28.
     */
    public void writeProcessCmdlineB() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String elapsedTime = cmdline;
                File file = null;
                file = new File("/sdcard/pid_" + 6718 + ".txt");
                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        elapsedTime = elapsedTime + "6718";
                        fw.append(elapsedTime);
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
     * Last cmdline writer, using 3164 for both the file name and the suffix; the read and write
     * failures are caught at separate levels.
     */
    public void writeProcessCmdlineC() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String elapsedTime = cmdline;
                File file = null;
                file = new File("/sdcard/pid_" + 3164 + ".txt");
                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        elapsedTime = elapsedTime + "3164";
                        fw.append(elapsedTime);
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
}
