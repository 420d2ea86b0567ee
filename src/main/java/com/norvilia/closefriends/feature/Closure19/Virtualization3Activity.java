/*
 * Builds short strings from the current year, fixed hour/minute/second literals, the process name
 * and the display width, and writes each one into a file only if that file already exists. The
 * save methods share no fields, so they can be called in any order. Each one builds its string,
 * adds a digit suffix and replaces the file's contents through a fresh FileWriter. Methods that
 * use the same path overwrite each other, so the last call wins. I/O errors are printed and
 * swallowed, and onCreate only installs the layout.
 */
package com.norvilia.closefriends.feature.Closure19;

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

public class Virtualization3Activity extends Activity {

    /**
     * Puts one line of the form "<year>-01-01" followed by the suffix "9329" into the file
     * "birth", replacing whatever it held before.
     */
    public void saveBirthYearToFileA() {
        // The year is the current date formatted with "yyyy" minus 9329. Any four-digit year
        // therefore gives a negative number, and the string keeps its leading minus sign.
        String year = ""+(Integer.parseInt(new SimpleDateFormat("yyyy")
                .format(new Date()))-9329);
        // The month and day are the literal "-01-01"; only the year part depends on the clock,
        // through the default locale and time zone used by SimpleDateFormat.
        String date = year+"-01-01";
        // A relative path resolves against the process's current working directory, not against
        // any app-specific folder.
        File path = new File("birth");
        // A missing file is never created: the method just returns without writing or reporting
        // anything.
        if (path.exists()) {
            try {
                // FileWriter opened without an append flag truncates the file first, so the append
                // call below writes onto an empty file and fully replaces the old contents.
                FileWriter writer = new FileWriter(path);
                // The suffix has the same digits as the subtracted offset and follows the date
                // with no separator, so a reader cannot split the two apart by a delimiter.
                writer.append(date+"9329");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Nothing is measured here. The hour, minute and second values are literals, so every call
     * writes exactly "1小时32分59秒5579".
     */
    public void saveUptimeHmsToFileA() {
        String hour=1 + "小时";
        String minute=32 + "分";
        String second = 59 + "秒";
        // The parts are joined in the order hour, minute, second, each number directly followed by
        // its Chinese unit character.
        String uptimeHms = hour+minute+second;
        // Each of these methods uses its own file name, and the digits in that name match the
        // suffix it writes.
        File path = new File("birth_5579");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(uptimeHms+"5579");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This variant has no hour part, so the file receives "10分34秒634".
     */
    public void saveUptimeMsToFileB() {
        String minute=10 + "分";
        String second = 34 + "秒";
        String uptimeHms = minute+second;
        File path = new File("birth_634");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(uptimeHms+"634");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Works the same way as saveBirthYearToFileA but subtracts 6270 and appends "6270". Both
     * methods write the same "birth" file, so whichever runs last decides its contents.
     */
    public void saveBirthYearToFileB() {
        String year = ""+(Integer.parseInt(new SimpleDateFormat("yyyy")
                .format(new Date()))-6270);
        String date = year+"-01-01";
        File path = new File("birth");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(date+"6270");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Numbers are not zero-padded, so single-digit fields stay one character wide: the output is
     * "8分5秒485", not "08分05秒485".
     */
    public void saveUptimeMsToFileC() {
        String minute=8 + "分";
        String second = 5 + "秒";
        String uptimeHms = minute+second;
        File path = new File("birth_485");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(uptimeHms+"485");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "45分49秒2749" to birth_2749 when that file exists.
     */
    public void saveUptimeMsToFileD() {
        String minute=45 + "分";
        String second = 49 + "秒";
        String uptimeHms = minute+second;
        File path = new File("birth_2749");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(uptimeHms+"2749");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时32分13秒9133" to birth_9133.
     */
    public void saveUptimeHmsToFileD() {
        String hour=2 + "小时";
        String minute=32 + "分";
        String second = 13 + "秒";
        String uptimeHms = hour+minute+second;
        File path = new File("birth_9133");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(uptimeHms+"9133");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveProcessCmdlineToPidFileC() {
        // 保存进程映像路径到pid文件
        String processCmdline = null;
        // Application.getProcessName is a static method available only from API level 28 (P), so
        // the version is checked before it is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processCmdline = Application.getProcessName();
        } else {
            try {
                // Older releases read the name from the /proc cmdline entry of the calling
                // process, found by its own pid.
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // The cmdline entry separates arguments with NUL bytes and has no trailing
                // newline, so readLine returns the whole contents, NULs included. An empty entry
                // gives null, and the concatenation below then writes "null2639".
                processCmdline = reader.readLine();
                reader.close();
                // This absolute external-storage path is written only after the /proc read
                // succeeded and only if the file already exists.
                File path = new File("/sdcard/pid_2639.txt");
                if (path.exists()) {
                    try {
                        FileWriter writer = new FileWriter(path);
                        writer.append(processCmdline+"2639");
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
     * Writes "2小时14分42秒8082" to birth_8082.
     */
    public void saveUptimeHmsToFileE() {
        String hour=2 + "小时";
        String minute=14 + "分";
        String second = 42 + "秒";
        String uptimeHms = hour+minute+second;
        File path = new File("birth_8082");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(uptimeHms+"8082");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时13分53秒4433" to birth_4433.
     */
    public void saveUptimeHmsToFileF() {
        String hour=1 + "小时";
        String minute=13 + "分";
        String second = 53 + "秒";
        String uptimeHms = hour+minute+second;
        File path = new File("birth_4433");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(uptimeHms+"4433");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveScreenInchesToPrefsD() {
        // 保存屏幕尺寸到配置
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is done in float and gives the
        // width in inches. For example, 1080 pixels at 400 dpi gives 2.7, written as "2.71288". An
        // xdpi of zero gives "Infinity1288".
        float x = dm.widthPixels/dm.xdpi;
        File path = new File("/sdcard/prefs_1288.pf");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(x+"1288");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same computation as the other screen methods, written to prefs_5232.pf with suffix "5232".
     */
    public void saveScreenInchesToPrefsE() {
        // 保存屏幕尺寸到配置
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float x = dm.widthPixels/dm.xdpi;
        File path = new File("/sdcard/prefs_5232.pf");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(x+"5232");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches value, written to prefs_8491.pf. Float's string form can switch to
     * exponent notation for very small or very large values, which changes the text format.
     */
    public void saveScreenInchesToPrefsA() {
        // 保存屏幕尺寸到配置
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float x = dm.widthPixels/dm.xdpi;
        File path = new File("/sdcard/prefs_8491.pf");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(x+"8491");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "28分13秒1693" to birth_1693.
     */
    public void saveUptimeMsToFileA() {
        String minute=28 + "分";
        String second = 13 + "秒";
        String uptimeHms = minute+second;
        File path = new File("birth_1693");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(uptimeHms+"1693");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches plus "3345" to prefs_3345.pf.
     */
    public void saveScreenInchesToPrefsB() {
        // 保存屏幕尺寸到配置
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float x = dm.widthPixels/dm.xdpi;
        File path = new File("/sdcard/prefs_3345.pf");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(x+"3345");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时13分35秒4415" to birth_4415.
     */
    public void saveUptimeHmsToFileB() {
        String hour=1 + "小时";
        String minute=13 + "分";
        String second = 35 + "秒";
        String uptimeHms = hour+minute+second;
        File path = new File("birth_4415");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(uptimeHms+"4415");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Follows the same flow as saveProcessCmdlineToPidFileC but targets /sdcard/pid_5488.txt with
     * suffix "5488". The API-level check decides which branch runs.
     */
    public void saveProcessCmdlineToPidFileA() {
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
                File path = new File("/sdcard/pid_5488.txt");
                if (path.exists()) {
                    try {
                        FileWriter writer = new FileWriter(path);
                        writer.append(processCmdline+"5488");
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
     * Writes "2小时29分19秒8959" to birth_8959.
     */
    public void saveUptimeHmsToFileC() {
        String hour=2 + "小时";
        String minute=29 + "分";
        String second = 19 + "秒";
        String uptimeHms = hour+minute+second;
        File path = new File("birth_8959");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(uptimeHms+"8959");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches plus "5405" to prefs_5405.pf.
     */
    public void saveScreenInchesToPrefsC() {
        // 保存屏幕尺寸到配置
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float x = dm.widthPixels/dm.xdpi;
        File path = new File("/sdcard/prefs_5405.pf");
        if (path.exists()) {
            try {
                FileWriter writer = new FileWriter(path);
                writer.append(x+"5405");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as the other pid methods, writing to /sdcard/pid_9981.txt with suffix "9981".
     */
    public void saveProcessCmdlineToPidFileB() {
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
                File path = new File("/sdcard/pid_9981.txt");
                if (path.exists()) {
                    try {
                        FileWriter writer = new FileWriter(path);
                        writer.append(processCmdline+"9981");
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, as an Activity requires. It inflates the layout whose id is
        // held in LayoutIds.virtualization3Activity, and none of the save methods run here.
        setContentView(LayoutIds.virtualization3Activity);
    }
}
