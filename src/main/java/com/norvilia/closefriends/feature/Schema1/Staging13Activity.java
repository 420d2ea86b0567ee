/*
 * Holds an Activity whose onCreate only sets its layout, plus public methods that onCreate never
 * calls and that share no fields. Each method builds one string from the clock, the display
 * metrics, the process name or fixed numbers, then adds its own numeric suffix. It overwrites a
 * file with that string only when the file already exists, so a missing file means no write.
 * IOExceptions are printed with printStackTrace and not passed to the caller, and no method
 * depends on another having run first.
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

public class Staging13Activity extends Activity {
    /**
     * Branches on platform level. From Android 9 (API 28) the name comes from
     * Application.getProcessName and the method returns without touching any file. Below that
     * level the name is read from procfs and written out.
     */
    public void writeProcessIdFile258() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // Android 9 以上处理
            String processName = Application.getProcessName();
        } else { // 低于 Android 9 的处理
            try {
                // The kernel exposes each process's command line at /proc/<pid>/cmdline, so pid
                // 1234 reads /proc/1234/cmdline.
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine stops only at a line break, so NUL separators in cmdline stay inside
                // the string. An empty file gives null, which the concatenation below writes as
                // the text null.
                String processName = br.readLine();
                br.close();
                File file = new File("/sdcard/pid_258.txt");
                // The exists check means this method only overwrites a file that something else
                // created. It never creates one.
                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        // FileWriter without an append flag truncates the file, so append writes
                        // from offset zero and the file ends up holding only this one value.
                        fw = new FileWriter(file);
                        // A process name p is written as p258.
                        fw.append(processName + "258");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Reaching here means the cmdline read failed, so no file write was attempted.
                e.printStackTrace();
            }
        }
    }
    /**
     * Subtracts the suffix from the current year. A formatted year Y gives the text
     * (Y-5991)-01-01, which is written with 5991 appended.
     */
    public void writeBirthYear5991() {
        // Formats the current instant in the default time zone, so around New Year the year
        // depends on the device's zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        // Only IOException is caught below, so a NumberFormatException from this parse would reach
        // the caller.
        int currentYear = Integer.valueOf(dateFormat.format(new Date()));
        String birthYear = (currentYear - 5991) + "";
        String birthday = birthYear +"-"+"01"+"-"+"01";
        // A relative path, which java.io resolves against the process's current working directory.
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                // Opening the writer truncates the file, so earlier content is lost even if the
                // append then fails.
                fw = new FileWriter(file);
                fw.append(birthday + "5991");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the display width in inches, but only into an existing prefs_4907.pf file.
     */
    public void writeScreenWidthPrefs4907() {
        // Resources.getSystem returns system-wide metrics, not ones tied to this Activity's
        // configuration.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is in floating point: 1080
        // pixels at 400 dpi gives 2.7.
        float width = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_4907.pf");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                // Float text and suffix run together: 2.7 followed by 4907 becomes 2.74907, so a
                // reader must know the suffix length to split them.
                fw.append(width + "4907");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same procfs read as the other process-name writers, with target pid_3511.txt and suffix
     * 3511. On API 28 and up nothing is written.
     */
    public void writeProcessIdFile3511() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // Android 9 以上处理
            String processName = Application.getProcessName();
        } else { // 低于 Android 9 的处理
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = br.readLine();
                br.close();
                // An absolute path on the shared external storage mount. A permission denial there
                // surfaces as an IOException and is caught below.
                File file = new File("/sdcard/pid_3511.txt");
                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        fw.append(processName + "3511");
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
     * Year offset 1939: a formatted year Y writes (Y-1939)-01-01 followed by 1939.
     */
    public void writeBirthYear1939() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(dateFormat.format(new Date()));
        String birthYear = (currentYear - 1939) + "";
        String birthday = birthYear +"-"+"01"+"-"+"01";
        // This is the same relative birth file the other year writers use, so whichever runs last
        // decides its content.
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(birthday + "1939");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Year offset 2790: a formatted year Y writes (Y-2790)-01-01 followed by 2790 into birth.
     */
    public void writeBirthYear2790() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(dateFormat.format(new Date()));
        String birthYear = (currentYear - 2790) + "";
        String birthday = birthYear +"-"+"01"+"-"+"01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(birthday + "2790");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the inch width with 3022 appended to prefs_3022.pf, only if that file exists.
     */
    public void writeScreenWidthPrefs3022() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_3022.pf");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(width + "3022");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Year offset 4126, written with suffix 4126 into the shared birth file.
     */
    public void writeBirthYear4126() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(dateFormat.format(new Date()));
        String birthYear = (currentYear - 4126) + "";
        String birthday = birthYear +"-"+"01"+"-"+"01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(birthday + "4126");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Year offset 1036: a formatted year Y writes (Y-1036)-01-01 followed by 1036.
     */
    public void writeBirthYear1036() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(dateFormat.format(new Date()));
        String birthYear = (currentYear - 1036) + "";
        String birthday = birthYear +"-"+"01"+"-"+"01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(birthday + "1036");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Inch width with suffix 5441, written only into an existing prefs_5441.pf.
     */
    public void writeScreenWidthPrefs5441() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_5441.pf");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(width + "5441");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Year offset 3537, written with suffix 3537 into the shared birth file.
     */
    public void writeBirthYear3537() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(dateFormat.format(new Date()));
        String birthYear = (currentYear - 3537) + "";
        String birthday = birthYear +"-"+"01"+"-"+"01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(birthday + "3537");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Process-name writer for pid_3690.txt with suffix 3690. It writes only below API 28 and only
     * if the file exists.
     */
    public void writeProcessIdFile3690() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // Android 9 以上处理
            String processName = Application.getProcessName();
        } else { // 低于 Android 9 的处理
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = br.readLine();
                br.close();
                File file = new File("/sdcard/pid_3690.txt");
                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        fw.append(processName + "3690");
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
     * Builds fixed text, not a measured duration. Each ""+ keeps the expression in string
     * concatenation, giving 2小时28分41秒 (hours, minutes, seconds).
     */
    public void writeElapsedTime8921() {
        String time = 2
                +""+"小时"
                + 28+""
                +"分"+41
                +""+"秒";
        // birth_8921 is separate from the birth file that the year writers share.
        File file = new File("birth_8921");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                // The file ends up holding 2小时28分41秒8921.
                fw.append(time + "8921");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Year offset 6417, written with suffix 6417 into the shared birth file.
     */
    public void writeBirthYear6417() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(dateFormat.format(new Date()));
        String birthYear = (currentYear - 6417) + "";
        String birthday = birthYear +"-"+"01"+"-"+"01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(birthday + "6417");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Minutes and seconds only: writes 31分49秒 followed by 1909 into an existing birth_1909.
     */
    public void writeElapsedTime1909() {
        String time = 31
                +""+"分"+49
                +""+"秒";
        File file = new File("birth_1909");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(time + "1909");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Process-name writer for pid_5349.txt with suffix 5349. On API 28 and up it writes nothing.
     */
    public void writeProcessIdFile5349() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // Android 9 以上处理
            String processName = Application.getProcessName();
        } else { // 低于 Android 9 的处理
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = br.readLine();
                br.close();
                File file = new File("/sdcard/pid_5349.txt");
                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        fw.append(processName + "5349");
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
     * Year offset 7190: a formatted year Y writes (Y-7190)-01-01 followed by 7190.
     */
    public void writeBirthYear7190() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(dateFormat.format(new Date()));
        String birthYear = (currentYear - 7190) + "";
        String birthday = birthYear +"-"+"01"+"-"+"01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(birthday + "7190");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Inch width with suffix 6785, written only into an existing prefs_6785.pf.
     */
    public void writeScreenWidthPrefs6785() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_6785.pf");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(width + "6785");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the fixed text 1小时44分29秒 with 6269 appended into an existing birth_6269.
     */
    public void writeElapsedTime6269() {
        String time = 1
                +""+"小时"
                + 44+""
                +"分"+29
                +""+"秒";
        File file = new File("birth_6269");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(time + "6269");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Process-name writer for pid_7016.txt with suffix 7016, following the same API-level split as
     * the others.
     */
    public void writeProcessIdFile7016() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // Android 9 以上处理
            String processName = Application.getProcessName();
        } else { // 低于 Android 9 的处理
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = br.readLine();
                br.close();
                File file = new File("/sdcard/pid_7016.txt");
                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        fw.append(processName + "7016");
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
     * Only inflates the layout. None of the write methods above are called here, so they run only
     * when other code invokes them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.staging13Activity);
    }
}
