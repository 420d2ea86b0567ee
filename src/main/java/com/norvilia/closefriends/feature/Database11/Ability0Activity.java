/*
 * Formats the current year minus a fixed offset, fixed hour/minute/second text, the process name
 * and the display width in inches into strings, and writes each into a file only if that file
 * already exists. The save methods keep no state and can be called in any order. Every call
 * truncates its target, so the many year methods sharing the "birth" file leave only the last
 * caller's text. Read and write errors are printed and swallowed, and onCreate only sets the
 * layout.
 */
package com.norvilia.closefriends.feature.Database11;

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

public class Ability0Activity extends Activity {

    /**
     * On API level 28 and above the name comes from Application.getProcessName. Below that it is
     * read from the /proc cmdline entry and written to /sdcard/pid_3559.txt with suffix "3559".
     */
    public void saveProcessCmdlineToPidFileD() {
        // 保存进程映像路径到pid文件
        String processCmdline = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processCmdline = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The path is built from this process's own pid, so it always names the caller's
                // cmdline entry.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine stops only at a newline or the end of input, and cmdline has no
                // newline, so NUL-separated arguments stay in the string. An empty entry yields
                // null and writes "null3559".
                processCmdline = reader.readLine();
                reader.close();
                File path = new File("/sdcard/pid_3559.txt");
                // A missing pid file is not created, and the method ends without any output.
                if (path.exists()) {
                    try {
                        FileWriter writer = new FileWriter(path);
                        writer.append(processCmdline+"3559");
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
     * Subtracts 5121 from the current four-digit year, so the result is negative and the text
     * begins with a minus sign, followed by "-01-01" and "5121".
     */
    public void saveBirthYearToFileC() {
        String year = ""+(Integer.parseInt(new SimpleDateFormat("yyyy")
                .format(new Date()))-5121);
        String date = year+"-01-01";
        // Relative path resolved against the process working directory. This file is shared by
        // every birth-year method.
        File path = new File("birth");
        if (path.exists()) {
            try {
                // FileWriter without an append flag truncates the file, so the append below
                // replaces the previous contents rather than adding to them.
                FileWriter writer = new FileWriter(path);
                writer.append(date+"5121");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as saveBirthYearToFileC with offset and suffix 4076.
     */
    public void saveBirthYearToFileF() {
        String year = ""+(Integer.parseInt(new SimpleDateFormat("yyyy")
                .format(new Date()))-4076);
        String date = year+"-01-01";
        File path = new File("birth");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(date+"4076");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveScreenInchesToPrefsH() {
        // 保存屏幕尺寸到配置
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Integer width divided by float xdpi is float division, so the result is inches. For
        // example, 720 pixels at 320 dpi gives 2.25 and writes "2.258950".
        float x = dm.widthPixels/dm.xdpi;
        File path = new File("/sdcard/prefs_8950.pf");
        // Nothing is written unless prefs_8950.pf already exists on external storage.
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(x+"8950");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses offset and suffix 6072 and overwrites the shared "birth" file.
     */
    public void saveBirthYearToFileG() {
        String year = ""+(Integer.parseInt(new SimpleDateFormat("yyyy")
                .format(new Date()))-6072);
        String date = year+"-01-01";
        File path = new File("birth");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(date+"6072");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches plus "7867" to prefs_7867.pf. A zero xdpi gives "Infinity7867",
     * and a zero width with zero xdpi gives "NaN7867".
     */
    public void saveScreenInchesToPrefsI() {
        // 保存屏幕尺寸到配置
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float x = dm.widthPixels/dm.xdpi;
        File path = new File("/sdcard/prefs_7867.pf");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(x+"7867");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses offset and suffix 9844, giving a negative year for any four-digit current year.
     */
    public void saveBirthYearToFileH() {
        String year = ""+(Integer.parseInt(new SimpleDateFormat("yyyy")
                .format(new Date()))-9844);
        String date = year+"-01-01";
        File path = new File("birth");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(date+"9844");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With offset 425 the year stays positive for any current year above 425, so unlike the larger
     * offsets the text has no leading minus sign.
     */
    public void saveBirthYearToFileI() {
        String year = ""+(Integer.parseInt(new SimpleDateFormat("yyyy")
                .format(new Date()))-425);
        String date = year+"-01-01";
        File path = new File("birth");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(date+"425");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses offset and suffix 7667 and writes to "birth".
     */
    public void saveBirthYearToFileJ() {
        String year = ""+(Integer.parseInt(new SimpleDateFormat("yyyy")
                .format(new Date()))-7667);
        String date = year+"-01-01";
        File path = new File("birth");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(date+"7667");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches plus "4019" to prefs_4019.pf.
     */
    public void saveScreenInchesToPrefsJ() {
        // 保存屏幕尺寸到配置
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float x = dm.widthPixels/dm.xdpi;
        File path = new File("/sdcard/prefs_4019.pf");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(x+"4019");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The fields are literals, so the file always gets "2小时17分12秒8232".
     */
    public void saveUptimeHmsToFileH() {
        String hour=2 + "小时";
        String minute=17 + "分";
        String second = 12 + "秒";
        String uptimeHms = hour+minute+second;
        File path = new File("birth_8232");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(uptimeHms+"8232");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches plus "3610" to prefs_3610.pf.
     */
    public void saveScreenInchesToPrefsK() {
        // 保存屏幕尺寸到配置
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float x = dm.widthPixels/dm.xdpi;
        File path = new File("/sdcard/prefs_3610.pf");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(x+"3610");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "41分30秒2490" to birth_2490 when that file exists.
     */
    public void saveUptimeMsToFileE() {
        String minute=41 + "分";
        String second = 30 + "秒";
        String uptimeHms = minute+second;
        File path = new File("birth_2490");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(uptimeHms+"2490");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Follows the same flow as saveProcessCmdlineToPidFileD, targeting /sdcard/pid_558.txt with
     * suffix "558".
     */
    public void saveProcessCmdlineToPidFileE() {
        // 保存进程映像路径到pid文件
        String processCmdline = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processCmdline = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processCmdline = reader.readLine();
                reader.close();
                File path = new File("/sdcard/pid_558.txt");
                if (path.exists()) {
                    try {
                        FileWriter writer = new FileWriter(path);
                        writer.append(processCmdline+"558");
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
     * Writes the width in inches plus "2933" to prefs_2933.pf.
     */
    public void saveScreenInchesToPrefsF() {
        // 保存屏幕尺寸到配置
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float x = dm.widthPixels/dm.xdpi;
        File path = new File("/sdcard/prefs_2933.pf");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(x+"2933");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Follows the same flow, with /sdcard/pid_7778.txt and suffix "7778".
     */
    public void saveProcessCmdlineToPidFileF() {
        // 保存进程映像路径到pid文件
        String processCmdline = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processCmdline = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processCmdline = reader.readLine();
                reader.close();
                File path = new File("/sdcard/pid_7778.txt");
                if (path.exists()) {
                    try {
                        FileWriter writer = new FileWriter(path);
                        writer.append(processCmdline+"7778");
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
     * Writes "1小时45分24秒6324" to birth_6324.
     */
    public void saveUptimeHmsToFileG() {
        String hour=1 + "小时";
        String minute=45 + "分";
        String second = 24 + "秒";
        String uptimeHms = hour+minute+second;
        File path = new File("birth_6324");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(uptimeHms+"6324");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses offset and suffix 1776. Because SimpleDateFormat follows the default time zone, the
     * year can differ from UTC around New Year.
     */
    public void saveBirthYearToFileD() {
        String year = ""+(Integer.parseInt(new SimpleDateFormat("yyyy")
                .format(new Date()))-1776);
        String date = year+"-01-01";
        File path = new File("birth");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(date+"1776");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches plus "2398" to prefs_2398.pf.
     */
    public void saveScreenInchesToPrefsG() {
        // 保存屏幕尺寸到配置
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float x = dm.widthPixels/dm.xdpi;
        File path = new File("/sdcard/prefs_2398.pf");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(x+"2398");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses offset and suffix 7546 and writes to the shared "birth" file.
     */
    public void saveBirthYearToFileE() {
        String year = ""+(Integer.parseInt(new SimpleDateFormat("yyyy")
                .format(new Date()))-7546);
        String date = year+"-01-01";
        File path = new File("birth");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(date+"7546");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and inflates the layout whose id is held in
        // LayoutIds.ability0Activity. No save method is called here.
        setContentView(LayoutIds.ability0Activity);
    }
}
