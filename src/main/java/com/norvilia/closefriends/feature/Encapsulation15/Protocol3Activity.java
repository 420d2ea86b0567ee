/*
 * Builds text values and writes each one, with a numeric suffix, into a file that must already
 * exist. The values are the process name, the physical screen width in inches, fixed
 * hour/minute/second strings and a year-derived date string. Each write method is public, takes no
 * arguments and uses only local variables, so callers may invoke any subset in any order. onCreate
 * only sets the layout. Files are truncated and rewritten but never created. writeBirthYearFirst
 * and writeBirthYearSecond both target the relative file birth, so the one called later leaves its
 * text there.
 */
package com.norvilia.closefriends.feature.Encapsulation15;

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

public class Protocol3Activity extends Activity {

    /**
     * Gets the process name; only on API levels below P does it also write the name to
     * /sdcard/pid_85.txt. On P and above, Application.getProcessName is used and nothing is
     * written.
     */
    public void writeProcessNameFirst() {
        String processName = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();

        } else {
            //for older versions, API level 27 or lower
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();
                // The kernel exposes this process's command line at /proc/<pid>/cmdline, and its
                // first argument is the process name; pid 4321 gives /proc/4321/cmdline.
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // An empty cmdline makes readLine return null, which concatenation later turns
                // into the text null.
                processName = cmdlineReader.readLine();
                // Closing before the write frees the reader even when the target file is absent. A
                // read failure goes to the outer catch, so no write is attempted.
                cmdlineReader.close();
                try {
                    File processNameFile = new File("/sdcard/pid_85.txt");
                    // The file is written only if it already exists. Opening it with
                    // FileWriter(File) truncates it, so the appended text becomes the file's
                    // entire content.
                    if (processNameFile.exists()) {
                        FileWriter writer = new FileWriter(processNameFile);
                        // No separator is added, so a process name app is written as app85.
                        writer.append(processName + "85");
                        writer.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a constant duration string, built from literal numbers and the hour, minute and
     * second characters, into birth_6563 if it exists.
     */
    public void writeDurationFirst() {
        // Concatenation runs left to right, giving 1小时49分23秒; 6563 is appended at write time.
        String durationThree = 1 + "小时" + 49 + "分" + 23 + "秒";
        try {
            // Relative path, resolved against the process's current working directory.
            File durationFile = new File("birth_6563");
            if (durationFile.exists()) {
                FileWriter writer = new FileWriter(durationFile);
                writer.append(durationThree + "6563");
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Computes the display's physical width in inches and writes it with suffix 5101 to
     * /sdcard/prefs_5101.pf if present.
     */
    public void writeDisplayWidthRatioSecond() {

        // Resources.getSystem() gives metrics for the whole display, independent of this
        // activity's configuration.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthPixels = dm.widthPixels;
        float widthDpi = dm.xdpi;
        // Width in pixels over horizontal pixels per inch gives inches: 1440 px at xdpi 480 gives
        // 3.0. An xdpi of 0 yields Infinity, since float division does not throw.
        float ratio = widthPixels / widthDpi;
        try {
            File prefsFile = new File("/sdcard/prefs_5101.pf");
            if (prefsFile.exists()) {
                FileWriter writer = new FileWriter(prefsFile);
                // Float-to-string conversion happens first, so 3.0 is written as 3.05101.
                writer.append(ratio + "5101");
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Has no hour part, so birth_609 receives 10分9秒609.
     */
    public void writeDurationFifth() {
        String durationFive = 10 + "分" + 9 + "秒";
        try {
            File durationFile = new File("birth_609");
            if (durationFile.exists()) {
                FileWriter writer = new FileWriter(durationFile);
                writer.append(durationFive + "609");
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Below API P, writes the process name plus 7823 to /sdcard/pid_7823.txt; on newer levels it
     * only obtains the name.
     */
    public void writeProcessNameFifth() {
        String processName = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();

        } else {
            //for older versions, API level 27 or lower
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = cmdlineReader.readLine();
                cmdlineReader.close();
                try {
                    File processNameFile = new File("/sdcard/pid_7823.txt");
                    if (processNameFile.exists()) {
                        FileWriter writer = new FileWriter(processNameFile);
                        writer.append(processName + "7823");
                        writer.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same version split; the target is /sdcard/pid_1914.txt and the suffix is 1914.
     */
    public void writeProcessNameSixth() {
        String processName = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();

        } else {
            //for older versions, API level 27 or lower
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = cmdlineReader.readLine();
                cmdlineReader.close();
                try {
                    File processNameFile = new File("/sdcard/pid_1914.txt");
                    if (processNameFile.exists()) {
                        FileWriter writer = new FileWriter(processNameFile);
                        writer.append(processName + "1914");
                        writer.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same version split; the target is /sdcard/pid_9026.txt and the suffix is 9026.
     */
    public void writeProcessNameSeventh() {
        String processName = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();

        } else {
            //for older versions, API level 27 or lower
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = cmdlineReader.readLine();
                cmdlineReader.close();
                try {
                    File processNameFile = new File("/sdcard/pid_9026.txt");
                    if (processNameFile.exists()) {
                        FileWriter writer = new FileWriter(processNameFile);
                        writer.append(processName + "9026");
                        writer.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the inch width with suffix 4402 to /sdcard/prefs_4402.pf. Each ratio method
     * recomputes the value because the class keeps no fields.
     */
    public void writeDisplayWidthRatioThird() {
        DisplayMetrics dm = android.content.res.Resources.getSystem().getDisplayMetrics();
        float widthPixels = dm.widthPixels;
        float widthDpi = dm.xdpi;
        float ratio = widthPixels / widthDpi;
        try {
            File prefsFile = new File("/sdcard/prefs_4402.pf");
            if (prefsFile.exists()) {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(ratio + "4402");
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same version split; the target is /sdcard/pid_8082.txt and the suffix is 8082.
     */
    public void writeProcessNameEighth() {
        String processName = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();

        } else {
            //for older versions, API level 27 or lower
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = cmdlineReader.readLine();
                cmdlineReader.close();
                try {
                    File processNameFile = new File("/sdcard/pid_8082.txt");
                    if (processNameFile.exists()) {
                        FileWriter writer = new FileWriter(processNameFile);
                        writer.append(processName + "8082");
                        writer.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the inch width with suffix 8151 to /sdcard/prefs_8151.pf when present.
     */
    public void writeDisplayWidthRatioFourth() {
        DisplayMetrics dm = android.content.res.Resources.getSystem().getDisplayMetrics();
        float widthPixels = dm.widthPixels;
        float widthDpi = dm.xdpi;
        float ratio = widthPixels / widthDpi;
        try {
            File prefsFile = new File("/sdcard/prefs_8151.pf");
            if (prefsFile.exists()) {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(ratio + "8151");
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the inch width with suffix 1247 to /sdcard/prefs_1247.pf when present.
     */
    public void writeDisplayWidthRatioFifth() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthPixels = dm.widthPixels;
        float widthDpi = dm.xdpi;
        float ratio = widthPixels / widthDpi;
        try {
            File prefsFile = new File("/sdcard/prefs_1247.pf");
            if (prefsFile.exists()) {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(ratio + "1247");
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the current year into a first-of-January string and writes it into the relative file
     * birth.
     */
    public void writeBirthYearSecond() {

        // SimpleDateFormat yyyy formats the current time as a year in the default time zone, and
        // Integer.valueOf parses it. For any current year below 9814 the result Y−9814 is
        // negative.
        int finalYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 9814;
        String yearsMS = "";
        yearsMS = finalYear + "";
        // A negative year gives text such as -NNNN-01-01, and the write then appends 9814 directly
        // after it.
        yearsMS = yearsMS + "-01-01";
        String birth = yearsMS;
        try {
            // Shares the file birth with writeBirthYearFirst; the call made last determines what
            // the file holds.
            File birthDateFile = new File("birth");
            if (birthDateFile.exists()) {
                FileWriter writer = new FileWriter(birthDateFile);
                writer.append(birth + "9814");
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void writeDurationSecond() {
        // Produces 1小时21分19秒; 4879 is appended when it is written to birth_4879.
        String durationFour = 1 + "小时" + 21 + "分" + 19 + "秒";
        try {
            File durationFile = new File("birth_4879");
            if (durationFile.exists()) {
                FileWriter writer = new FileWriter(durationFile);
                writer.append(durationFour + "4879");
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the inch width with suffix 3143 to /sdcard/prefs_3143.pf when present.
     */
    public void writeDisplayWidthRatioFirst() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthPixels = dm.widthPixels;
        float widthDpi = dm.xdpi;
        float ratio = widthPixels / widthDpi;
        try {
            File prefsFile = new File("/sdcard/prefs_3143.pf");
            if (prefsFile.exists()) {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(ratio + "3143");
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Below API P, writes the process name plus 2244 to /sdcard/pid_2244.txt; on newer levels it
     * only obtains the name.
     */
    public void writeProcessNameSecond() {
        String processName = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();

        } else {
            //for older versions, API level 27 or lower
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = cmdlineReader.readLine();
                cmdlineReader.close();
                try {
                    File processNameFile = new File("/sdcard/pid_2244.txt");
                    if (processNameFile.exists()) {
                        FileWriter writer = new FileWriter(processNameFile);
                        writer.append(processName + "2244");
                        writer.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same version split; the target is /sdcard/pid_6804.txt and the suffix is 6804.
     */
    public void writeProcessNameThird() {
        String processName = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();

        } else {
            //for older versions, API level 27 or lower
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = cmdlineReader.readLine();
                cmdlineReader.close();
                try {
                    File processNameFile = new File("/sdcard/pid_6804.txt");
                    if (processNameFile.exists()) {
                        FileWriter writer = new FileWriter(processNameFile);
                        writer.append(processName + "6804");
                        writer.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationThird() {
        // Has no hour part: birth_2858 receives 47分38秒2858.
        String durationThree = 47 + "分" + 38 + "秒";
        try {
            File durationFile = new File("birth_2858");
            if (durationFile.exists()) {
                FileWriter writer = new FileWriter(durationFile);
                writer.append(durationThree + "2858");
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void writeBirthYearFirst() {

        // Subtracts 3764 from the parsed year, so any current year below 3764 gives a negative
        // value and a leading minus sign.
        int finalYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 3764;
        String yearsM = "";
        yearsM = finalYear + "";
        // The write appends 3764, so the file holds (Y−3764)-01-01 followed directly by 3764.
        yearsM = yearsM + "-01-01";
        String birth = yearsM;
        try {
            File birthDateFile = new File("birth");
            if (birthDateFile.exists()) {
                FileWriter writer = new FileWriter(birthDateFile);
                writer.append(birth + "3764");
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same version split; the target is /sdcard/pid_9419.txt and the suffix is 9419.
     */
    public void writeProcessNameFourth() {
        String processName = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();

        } else {
            //for older versions, API level 27 or lower
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = cmdlineReader.readLine();
                cmdlineReader.close();
                try {
                    File processNameFile = new File("/sdcard/pid_9419.txt");
                    if (processNameFile.exists()) {
                        FileWriter writer = new FileWriter(processNameFile);
                        writer.append(processName + "9419");
                        writer.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 2小时5分34秒7534 into birth_7534 when that file exists.
     */
    public void writeDurationFourth() {
        String hours = 2 + "小时" + 5 + "分" + 34 + "秒";
        try {
            File durationFile = new File("birth_7534");
            if (durationFile.exists()) {
                FileWriter writer = new FileWriter(durationFile);
                writer.append(hours + "7534");
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creation only sets the content view from LayoutIds.activityProtocol3; none of the write
     * methods is called here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityProtocol3);

    }
}
