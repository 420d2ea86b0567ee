/*
 * Holds an activity whose only lifecycle work is inflating its layout; the other public methods
 * are independent of each other, and nothing in this class calls them. Each builds one short
 * string, appends its own numeric suffix and writes the result to a fixed path. The string is a
 * screen width in inches from the system display metrics, the current year minus a constant, a
 * constant minute/second label, or this process's command line. A write happens only when the
 * target file already exists, and each FileWriter truncates, so existing contents are replaced.
 * I/O failures are printed and swallowed.
 */
package com.norvilia.closefriends.feature.Iteration2;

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

public class Loop1Activity extends Activity
{

    /**
     * super.onCreate must run, since Activity throws if it is skipped; the saved state is then
     * ignored and only the layout is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_loop1);
    }

    /**
     * Divides the pixel width by horizontal dots per inch to get the physical width in inches,
     * using system-wide metrics rather than this activity's configuration. The float and the
     * suffix are joined with no separator: 1080 px at 400 dpi gives 2.7, written as "2.71727".
     */
    public void saveScreenDensity1727() {
        DisplayMetrics DM = Resources.getSystem().getDisplayMetrics();
        float screenWidth = DM.widthPixels;
        float xdpi = DM.xdpi;
        float criDpi = screenWidth / xdpi;
        String savePath = "/sdcard/prefs_1727.pf";
        File file = new File(savePath);
        // No file is created here: if the path is missing the method returns without writing, so
        // the file has to exist beforehand.
        if (file.exists()) {
            try {
                // FileWriter(File) opens in truncate mode, so append only adds to an empty stream
                // and the file ends up holding just this one string.
                FileWriter writer = new FileWriter(file);
                writer.append(criDpi + "1727");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Formats the current date as a four-digit year, parses it back to an int and subtracts 2160.
     * A year of 2500 gives 340, so the file holds "340-01-012160", with the suffix joined directly
     * to the day.
     */
    public void saveBirthYear2160() {
        String birthYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 2160);
        String birthDay = birthYear + "-01-01";
        // Relative path, resolved against the process working directory; every saveBirthYear
        // method here targets this same file, so the last one called decides its contents.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDay + "2160");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The label is built from constants only and the clock is never read, so every call writes
     * "17分3秒1023".
     */
    public void saveTimeStamp1023() {
        String currentTime = 17+"分"+3+"秒";
        File file = new File("birth_1023");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(currentTime + "1023");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * From Android P on, this branch writes nothing; only earlier releases read the command line
     * and save it.
     */
    public void savePidCmdline2377() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        }else {

            try {
                int processId = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the arguments as NUL-terminated strings with no
                // newline, so readLine returns the whole contents, NUL bytes included, as one
                // line.
                BufferedReader readerCmdline = new BufferedReader(new FileReader("/proc/" + processId + "/cmdline"));
                // An empty cmdline makes readLine return null, and string concatenation then
                // writes the text "null2377".
                String line = readerCmdline.readLine();
                // On the normal path the reader is closed before the output file is checked, so
                // the read handle is released even when the write is skipped.
                readerCmdline.close();
                File file = new File("/sdcard/pid_2377.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(line + "2377");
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
     * Same year arithmetic with offset 2819: a year of 3000 gives "181-01-012819" in the shared
     * "birth" file.
     */
    public void saveBirthYear2819() {
        String birthYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 2819);
        String birthDay = birthYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDay + "2819");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A 720 px width at 320 dpi gives 2.25, stored as "2.25850"; anyone reading it back must strip
     * the three-character suffix to recover the width.
     */
    public void saveScreenDensity850() {
        DisplayMetrics DM = Resources.getSystem().getDisplayMetrics();
        float screenWidth = DM.widthPixels;
        float xdpi = DM.xdpi;
        float criDpi = screenWidth / xdpi;
        String savePath = "/sdcard/prefs_850.pf";
        File file = new File(savePath);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(criDpi + "850");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The constant label has an hours field, so every call writes "2小时30分33秒9033" to birth_9033 in
     * the working directory.
     */
    public void saveTimeStamp9033() {
        String currentTime = 2+"小时"+30+"分"+33+"秒";
        File file = new File("birth_9033");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(currentTime + "9033");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With offset 9705 any earlier year turns negative: a year of 2500 yields "-7205-01-01",
     * written with "9705" appended.
     */
    public void saveBirthYear9705() {
        String birthYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 9705);
        String birthDay = birthYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDay + "9705");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 1440 px at 560 dpi gives 2.5714285 as a float, so the file holds "2.57142852799".
     */
    public void saveScreenDensity2799() {
        DisplayMetrics DM = Resources.getSystem().getDisplayMetrics();
        float screenWidth = DM.widthPixels;
        float xdpi = DM.xdpi;
        float criDpi = screenWidth / xdpi;
        String savePath = "/sdcard/prefs_2799.pf";
        File file = new File(savePath);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(criDpi + "2799");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * On pre-P releases the whole NUL-separated command line is written to pid_8498.txt, followed
     * immediately by "8498".
     */
    public void savePidCmdline8498() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        }else {

            try {
                int processId = android.os.Process.myPid();
                BufferedReader readerCmdline = new BufferedReader(new FileReader("/proc/" + processId + "/cmdline"));
                String line = readerCmdline.readLine();
                readerCmdline.close();
                File file = new File("/sdcard/pid_8498.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(line + "8498");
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
     * A zero xdpi would make this float division produce Infinity or NaN rather than throw, and
     * that text would be written as-is.
     */
    public void saveScreenDensity1318() {
        DisplayMetrics DM = Resources.getSystem().getDisplayMetrics();
        float screenWidth = DM.widthPixels;
        float xdpi = DM.xdpi;
        float criDpi = screenWidth / xdpi;
        String savePath = "/sdcard/prefs_1318.pf";
        File file = new File(savePath);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(criDpi + "1318");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * A year of 6000 gives 954, so this method writes "954-01-015046".
     */
    public void saveBirthYear5046() {
        String birthYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 5046);
        String birthDay = birthYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDay + "5046");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The pid comes from android.os.Process.myPid, so only this process's own command line is ever
     * read.
     */
    public void savePidCmdline6151() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        }else {

            try {
                int processId = android.os.Process.myPid();
                BufferedReader readerCmdline = new BufferedReader(new FileReader("/proc/" + processId + "/cmdline"));
                String line = readerCmdline.readLine();
                readerCmdline.close();
                File file = new File("/sdcard/pid_6151.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(line + "6151");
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
     * Writes the constant "19分19秒" plus "1159" to birth_1159, a file separate from the shared
     * "birth" file.
     */
    public void saveTimeStamp1159() {
        String currentTime = 19+"分"+19+"秒";
        File file = new File("birth_1159");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(currentTime + "1159");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 2872: a year of 4000 gives "1128-01-012872".
     */
    public void saveBirthYear2872() {
        String birthYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 2872);
        String birthDay = birthYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDay + "2872");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes to prefs_457.pf; 1080 px at 480 dpi gives 2.25, stored as "2.25457".
     */
    public void saveScreenDensity457() {
        DisplayMetrics DM = Resources.getSystem().getDisplayMetrics();
        float screenWidth = DM.widthPixels;
        float xdpi = DM.xdpi;
        float criDpi = screenWidth / xdpi;
        String savePath = "/sdcard/prefs_457.pf";
        File file = new File(savePath);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(criDpi + "457");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Offset 3792: a year of 5000 gives "1208-01-013792".
     */
    public void saveBirthYear3792() {
        String birthYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 3792);
        String birthDay = birthYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDay + "3792");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An 800 px width at 160 dpi gives 5.0, whose string form keeps the ".0", so the file holds
     * "5.05963".
     */
    public void saveScreenDensity5963() {
        DisplayMetrics DM = Resources.getSystem().getDisplayMetrics();
        float screenWidth = DM.widthPixels;
        float xdpi = DM.xdpi;
        float criDpi = screenWidth / xdpi;
        String savePath = "/sdcard/prefs_5963.pf";
        File file = new File(savePath);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(criDpi + "5963");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same version split as the other cmdline savers; on older releases the output goes to
     * pid_4453.txt.
     */
    public void savePidCmdline4453() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        }else {

            try {
                int processId = android.os.Process.myPid();
                BufferedReader readerCmdline = new BufferedReader(new FileReader("/proc/" + processId + "/cmdline"));
                String line = readerCmdline.readLine();
                readerCmdline.close();
                File file = new File("/sdcard/pid_4453.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(line + "4453");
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
     * Offset 6536: a year of 7000 gives "464-01-016536", overwriting whatever an earlier
     * birth-year call left in "birth".
     */
    public void saveBirthYear6536() {
        String birthYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 6536);
        String birthDay = birthYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDay + "6536");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
