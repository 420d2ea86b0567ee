/*
 * Shows a layout and offers public methods that each build a short string and overwrite a file
 * that is already present with that string followed by a digit suffix. The values are fixed hour,
 * minute and second text, January 1 of the current year minus an offset, the display width in
 * inches from system metrics, or the process name read from /proc below API 28. No fields are
 * shared. writeBirthDate3168 and writeBirthDate6168 both target the relative file birth, so the
 * later call decides its contents. Each method catches its own IOException and only prints it, so
 * callers never see a failure.
 */
package com.norvilia.closefriends.feature.Alg18;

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
 * Activity that shows LayoutIds.database4Layout. Its write methods are never called from onCreate,
 * and each writes only into a file that is already present.
 */
public class Database4Activity extends Activity {
    /**
     * Reads the process name from /proc only on releases below API 28, and writes it to
     * /sdcard/pid_201.txt if that file exists. Newer releases leave the file untouched.
     */
    public void writeProcessName201() {
        // From API 28 the name is available directly; before that it is read from /proc
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // myPid picks this process's own directory under /proc, so the line read names
                // this process.
                int pid = android.os.Process.myPid();
                BufferedReader cmdLineReaderProcessName201 = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // The cmdline arguments are split by NUL bytes with no newline, so this line holds
                // all of them, or is null for an empty file.
                String processName201 = cmdLineReaderProcessName201.readLine();
                // The reader is closed before the output file is checked, so it is not held while
                // writing.
                cmdLineReaderProcessName201.close();
                // An absolute path on shared storage. The exists check below skips the write when
                // the file is absent, since FileWriter would otherwise create it.
                File processNameFile201 = new File("/sdcard/pid_201.txt");
                if(processNameFile201.exists()) {
                    try {
                        FileWriter processNameWriter201 = new FileWriter(processNameFile201);
                        // The name and suffix are joined directly; a null name becomes "null201".
                        processNameWriter201.append(processName201 + "201");
                        // close flushes the written characters to the file.
                        processNameWriter201.close();
                    } catch(IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch(IOException e) {
                // Failing to open or read /proc lands here, and nothing is written.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes January 1 of the current year minus 3168 into the relative file birth, if that file
     * exists.
     */
    public void writeBirthDate3168() {
        // The year comes from the device clock in the default time zone, and only the year field
        // is used.
        SimpleDateFormat sdf3168 = new SimpleDateFormat("yyyy");
        // 3168 is larger than any plausible current year, so the result is negative: 1000 - 3168 =
        // -2168.
        int year3168 = Integer.valueOf(sdf3168.format(new Date())) - 3168;
        String dateB3168 = year3168 + "-01-01";
        // The relative path resolves against the process working directory. writeBirthDate6168
        // targets the same file, so the last call wins.
        File dateBFile3168 = new File("birth");
        if(dateBFile3168.exists()) {
            try {
                // Opening without an append flag empties the file first; append then writes into
                // that empty file.
                FileWriter dateBWriter3168 = new FileWriter(dateBFile3168);
                // The date and suffix run together, e.g. "-2168-01-013168".
                dateBWriter3168.append(dateB3168 + "3168");
                dateBWriter3168.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the display width in inches to /sdcard/prefs_7722.pf when that file already exists.
     */
    public void writeScreenWidth7722() {
        // System display metrics ignore this activity's window size. The width follows whichever
        // orientation is current.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Example: 720 px across at 320 dpi horizontally gives 2.25 inches.
        float  inches = (float) dm.widthPixels / dm.xdpi;
        File screenDensity7722 = new File("/sdcard/prefs_7722.pf");
        if(screenDensity7722.exists()) {
            try {
                FileWriter screenDensityWriter7722 = new FileWriter(screenDensity7722);
                // No separator: 2.25 is written as "2.257722".
                screenDensityWriter7722.append(inches + "7722");
                screenDensityWriter7722.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writeProcessName201, writing into pid_8656.txt with suffix 8656.
     */
    public void writeProcessName8656() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdLineReaderProcessName8656 = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // A cmdline file with no bytes makes readLine return null, which the append turns
                // into "null8656".
                String processName8656 = cmdLineReaderProcessName8656.readLine();
                cmdLineReaderProcessName8656.close();
                File processNameFile8656 = new File("/sdcard/pid_8656.txt");
                if(processNameFile8656.exists()) {
                    try {
                        FileWriter processNameWriter8656 = new FileWriter(processNameFile8656);
                        processNameWriter8656.append(processName8656 + "8656");
                        processNameWriter8656.close();
                    } catch(IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch(IOException e) {
                // Any IOException from /proc lands here, so pid_8656.txt keeps its previous
                // contents.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a fixed duration into birth_6664, which must already exist in the working directory.
     */
    public void writeDurationText6664() {
        // Concatenation starts from the int but becomes text as soon as the first String joins,
        // giving "1小时51分4秒".
        String ti6664 = 1 + "小时" + 51 + "分" + 4 + "秒";
        File appBasketTime6664 = new File("birth_6664");
        // Skips the write when birth_6664 is absent, because FileWriter would otherwise create it.
        if(appBasketTime6664.exists()) {
            try {
                FileWriter appBasketTimeWriter6664 = new FileWriter(appBasketTime6664);
                // Written as "1小时51分4秒6664"; the suffix digits follow the seconds marker directly.
                appBasketTimeWriter6664.append(ti6664 + "6664");
                appBasketTimeWriter6664.close();
            } catch(IOException e) {
                // Errors are printed and swallowed, so callers learn nothing of a failed write.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时29分11秒8951" to birth_8951 on each call, replacing its earlier contents.
     */
    public void writeDurationText8951() {
        String ti8951 = 2 + "小时" + 29 + "分" + 11 + "秒";
        File appBasketTime8951 = new File("birth_8951");
        if(appBasketTime8951.exists()) {
            try {
                FileWriter appBasketTimeWriter8951 = new FileWriter(appBasketTime8951);
                appBasketTimeWriter8951.append(ti8951 + "8951");
                appBasketTimeWriter8951.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 6168: a year of 1000 gives -5168 and the text "-5168-01-016168". It shares the birth
     * file with writeBirthDate3168.
     */
    public void writeBirthDate6168() {
        SimpleDateFormat sdf6168 = new SimpleDateFormat("yyyy");
        int year6168 = Integer.valueOf(sdf6168.format(new Date())) - 6168;
        String dateB6168 = year6168 + "-01-01";
        File dateBFile6168 = new File("birth");
        // If birth is missing, neither birth-date method writes, so the file is never created
        // here.
        if(dateBFile6168.exists()) {
            try {
                FileWriter dateBWriter6168 = new FileWriter(dateBFile6168);
                dateBWriter6168.append(dateB6168 + "6168");
                dateBWriter6168.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width computation as writeScreenWidth7722, written to prefs_9684.pf with suffix 9684.
     */
    public void writeScreenWidth9684() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float  inches = (float) dm.widthPixels / dm.xdpi;
        File screenDensity9684 = new File("/sdcard/prefs_9684.pf");
        if(screenDensity9684.exists()) {
            try {
                FileWriter screenDensityWriter9684 = new FileWriter(screenDensity9684);
                screenDensityWriter9684.append(inches + "9684");
                screenDensityWriter9684.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the width to prefs_9227.pf. For example, 720 px at 320 dpi gives "2.259227".
     */
    public void writeScreenWidth9227() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float  inches = (float) dm.widthPixels / dm.xdpi;
        File screenDensity9227 = new File("/sdcard/prefs_9227.pf");
        if(screenDensity9227.exists()) {
            try {
                FileWriter screenDensityWriter9227 = new FileWriter(screenDensity9227);
                screenDensityWriter9227.append(inches + "9227");
                screenDensityWriter9227.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Minutes below ten are not padded, so the text is "2小时5分40秒7540".
     */
    public void writeDurationText7540() {
        String ti7540 = 2 + "小时" + 5 + "分" + 40 + "秒";
        File appBasketTime7540 = new File("birth_7540");
        if(appBasketTime7540.exists()) {
            try {
                FileWriter appBasketTimeWriter7540 = new FileWriter(appBasketTime7540);
                appBasketTimeWriter7540.append(ti7540 + "7540");
                appBasketTimeWriter7540.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a minutes-and-seconds text into birth_95 when that file exists.
     */
    public void writeDurationText95() {
        // With no hours the text is "1分35秒", then "1分35秒95" once the suffix is added.
        String ti95 = 1 + "分" + 35 + "秒";
        File appBasketTime95 = new File("birth_95");
        if(appBasketTime95.exists()) {
            try {
                FileWriter appBasketTimeWriter95 = new FileWriter(appBasketTime95);
                appBasketTimeWriter95.append(ti95 + "95");
                appBasketTimeWriter95.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches for prefs_4791.pf. A zero xdpi would make the float division give Infinity
     * or NaN rather than throw.
     */
    public void writeScreenWidth4791() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float  inches = (float) dm.widthPixels / dm.xdpi;
        File screenDensity4791 = new File("/sdcard/prefs_4791.pf");
        if(screenDensity4791.exists()) {
            try {
                FileWriter screenDensityWriter4791 = new FileWriter(screenDensity4791);
                screenDensityWriter4791.append(inches + "4791");
                screenDensityWriter4791.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeScreenWidth7722, but the target is prefs_4102.pf with suffix 4102.
     */
    public void writeScreenWidth4102() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float  inches = (float) dm.widthPixels / dm.xdpi;
        File screenDensity4102 = new File("/sdcard/prefs_4102.pf");
        if(screenDensity4102.exists()) {
            try {
                FileWriter screenDensityWriter4102 = new FileWriter(screenDensity4102);
                screenDensityWriter4102.append(inches + "4102");
                screenDensityWriter4102.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name flow, ending in pid_4843.txt. Nothing is written on API 28 and newer.
     */
    public void writeProcessName4843() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdLineReaderProcessName4843 = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName4843 = cmdLineReaderProcessName4843.readLine();
                cmdLineReaderProcessName4843.close();
                File processNameFile4843 = new File("/sdcard/pid_4843.txt");
                if(processNameFile4843.exists()) {
                    try {
                        FileWriter processNameWriter4843 = new FileWriter(processNameFile4843);
                        processNameWriter4843.append(processName4843 + "4843");
                        processNameWriter4843.close();
                    } catch(IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch(IOException e) {
                // A failure to open or read /proc stops the method before pid_4843.txt is checked.
                e.printStackTrace();
            }
        }
    }

    /**
     * Display width in inches for prefs_378.pf, with suffix 378 appended directly after the
     * digits.
     */
    public void writeScreenWidth378() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float  inches = (float) dm.widthPixels / dm.xdpi;
        File screenDensity378 = new File("/sdcard/prefs_378.pf");
        if(screenDensity378.exists()) {
            try {
                FileWriter screenDensityWriter378 = new FileWriter(screenDensity378);
                screenDensityWriter378.append(inches + "378");
                screenDensityWriter378.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时20分15秒4815" into birth_4815 if that file exists.
     */
    public void writeDurationText4815() {
        String ti4815 = 1 + "小时" + 20 + "分" + 15 + "秒";
        File appBasketTime4815 = new File("birth_4815");
        if(appBasketTime4815.exists()) {
            try {
                FileWriter appBasketTimeWriter4815 = new FileWriter(appBasketTime4815);
                appBasketTimeWriter4815.append(ti4815 + "4815");
                appBasketTimeWriter4815.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationText1816() {
        // Minutes and seconds only: "30分16秒1816" once the suffix is added.
        String ti1816 = 30 + "分" + 16 + "秒";
        File appBasketTime1816 = new File("birth_1816");
        // The path is relative, so whether birth_1816 is found depends on the process working
        // directory.
        if(appBasketTime1816.exists()) {
            try {
                FileWriter appBasketTimeWriter1816 = new FileWriter(appBasketTime1816);
                appBasketTimeWriter1816.append(ti1816 + "1816");
                appBasketTimeWriter1816.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches for prefs_9664.pf. The orientation at call time decides which screen edge is
     * measured.
     */
    public void writeScreenWidth9664() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float  inches = (float) dm.widthPixels / dm.xdpi;
        File screenDensity9664 = new File("/sdcard/prefs_9664.pf");
        if(screenDensity9664.exists()) {
            try {
                FileWriter screenDensityWriter9664 = new FileWriter(screenDensity9664);
                screenDensityWriter9664.append(inches + "9664");
                screenDensityWriter9664.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name flow, writing to pid_7169.txt only below API 28.
     */
    public void writeProcessName7169() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdLineReaderProcessName7169 = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName7169 = cmdLineReaderProcessName7169.readLine();
                // Closing before the write step means a missing pid_7169.txt still leaves no
                // reader open.
                cmdLineReaderProcessName7169.close();
                File processNameFile7169 = new File("/sdcard/pid_7169.txt");
                if(processNameFile7169.exists()) {
                    try {
                        FileWriter processNameWriter7169 = new FileWriter(processNameFile7169);
                        processNameWriter7169.append(processName7169 + "7169");
                        processNameWriter7169.close();
                    } catch(IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时15分7秒8107" into birth_8107 when that file exists. Single-digit seconds are not
     * padded.
     */
    public void writeDurationText8107() {
        String ti8107 = 2 + "小时" + 15 + "分" + 7 + "秒";
        File appBasketTime8107 = new File("birth_8107");
        if(appBasketTime8107.exists()) {
            try {
                FileWriter appBasketTimeWriter8107 = new FileWriter(appBasketTime8107);
                appBasketTimeWriter8107.append(ti8107 + "8107");
                appBasketTimeWriter8107.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView; Activity throws if it is skipped.
        super.onCreate(savedInstanceState);
        // The layout id comes from resources.LayoutIds rather than a generated R class.
        setContentView(LayoutIds.database4Layout);
    }
}
