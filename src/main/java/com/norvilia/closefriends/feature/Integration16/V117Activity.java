/*
 * Each public method builds a short text value and, if a matching file already exists, overwrites
 * it with the value plus that method's own integer: a year-offset date string, an elapsed-time
 * string, the process command line, or the physical screen width. The class keeps no fields and no
 * method calls another, so the writers share no state except the files on disk. All of the
 * birth-year methods target the one relative file "birth", so whichever of them runs last
 * determines its contents. IOExceptions are printed and swallowed, and onCreate only inflates the
 * layout.
 */
package com.norvilia.closefriends.feature.Integration16;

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

public class V117Activity extends Activity {

    /**
     * Computes the current year minus 1582 and writes that year as "-01-01" followed by 1582 to
     * the relative file "birth", if it exists.
     */
    public void saveBirthYear() {
        // January 1st of the year lying "noise" years before the current one
        Date now = new Date();
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        // The "yyyy" text follows the default locale and time zone, so near New Year the year can
        // differ from UTC.
        int currentYear = Integer.valueOf(yearFormat.format(now));
        int noise = 1582;
        // For a current year Y this yields Y − 1582. The stored text is the string form of that
        // number, then "-01-01", then "1582".
        int birthYear = currentYear - noise;
        String birth = birthYear + "";
        birth += "-01-01";

        // The path is relative, so it is resolved against the process working directory. exists()
        // is false when nothing is there, and then the method writes nothing.
        File create = new File("birth");
        if (create.exists()) {
            FileWriter fw = null;
            try {
                // The FileWriter opens the file in truncating mode. The append call that follows
                // therefore writes the whole new content into an empty file.
                fw = new FileWriter(create);
                fw.append(birth + noise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Same logic with offset 2241; the result overwrites the same "birth" file as its sibling
     * methods.
     */
    public void saveBirthYearAdjusted() {
        // January 1st of the year lying "noise" years before the current one
        Date now = new Date();
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(yearFormat.format(now));
        int noise = 2241;
        int birthYear = currentYear - noise;
        String birth = birthYear + "";
        birth += "-01-01";

        File create = new File("birth");
        if (create.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(create);
                fw.append(birth + noise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Offset 2901 exceeds any four-digit current year, so the computed year is negative and the
     * text begins with '-'.
     */
    public void saveBirthYearAlt() {
        // January 1st of the year lying "noise" years before the current one
        Date now = new Date();
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(yearFormat.format(now));
        int noise = 2901;
        int birthYear = currentYear - noise;
        String birth = birthYear + "";
        birth += "-01-01";

        File create = new File("birth");
        if (create.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(create);
                fw.append(birth + noise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Offset 764 is small enough to leave a positive year; for a current year Y the text is
     * "(Y−764)-01-01764".
     */
    public void saveBirthYearRetry() {
        // January 1st of the year lying "noise" years before the current one
        Date now = new Date();
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(yearFormat.format(now));
        int noise = 764;
        int birthYear = currentYear - noise;
        String birth = birthYear + "";
        birth += "-01-01";

        File create = new File("birth");
        if (create.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(create);
                fw.append(birth + noise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Offset 3571 gives a negative year, written with a leading minus sign and followed by
     * "-01-013571".
     */
    public void saveBirthYearCopy() {
        // January 1st of the year lying "noise" years before the current one
        Date now = new Date();
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(yearFormat.format(now));
        int noise = 3571;
        int birthYear = currentYear - noise;
        String birth = birthYear + "";
        birth += "-01-01";

        File create = new File("birth");
        if (create.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(create);
                fw.append(birth + noise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Offset 8381 gives a negative year; the text ends in "-01-018381".
     */
    public void saveBirthYearBackup() {
        // January 1st of the year lying "noise" years before the current one
        Date now = new Date();
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(yearFormat.format(now));
        int noise = 8381;
        int birthYear = currentYear - noise;
        String birth = birthYear + "";
        birth += "-01-01";

        File create = new File("birth");
        if (create.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(create);
                fw.append(birth + noise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Offset 8830 gives a negative year; the text ends in "-01-018830".
     */
    public void saveBirthYearLegacy() {
        // January 1st of the year lying "noise" years before the current one
        Date now = new Date();
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(yearFormat.format(now));
        int noise = 8830;
        int birthYear = currentYear - noise;
        String birth = birthYear + "";
        birth += "-01-01";

        File create = new File("birth");
        if (create.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(create);
                fw.append(birth + noise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Offset 3931 gives a negative year; the text ends in "-01-013931".
     */
    public void saveBirthYearRebased() {
        // January 1st of the year lying "noise" years before the current one
        Date now = new Date();
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(yearFormat.format(now));
        int noise = 3931;
        int birthYear = currentYear - noise;
        String birth = birthYear + "";
        birth += "-01-01";

        File create = new File("birth");
        if (create.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(create);
                fw.append(birth + noise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Offset 5910 gives a negative year; the text ends in "-01-015910".
     */
    public void saveBirthYearOffset() {
        // January 1st of the year lying "noise" years before the current one
        Date now = new Date();
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(yearFormat.format(now));
        int noise = 5910;
        int birthYear = currentYear - noise;
        String birth = birthYear + "";
        birth += "-01-01";

        File create = new File("birth");
        if (create.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(create);
                fw.append(birth + noise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Offset 8805 gives a negative year; the text ends in "-01-018805".
     */
    public void saveBirthYearShifted() {
        // January 1st of the year lying "noise" years before the current one
        Date now = new Date();
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        int currentYear = Integer.valueOf(yearFormat.format(now));
        int noise = 8805;
        int birthYear = currentYear - noise;
        String birth = birthYear + "";
        birth += "-01-01";

        File create = new File("birth");
        if (create.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(create);
                fw.append(birth + noise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Writes a minutes-and-seconds string to the relative file "birth_1839", replacing its
     * contents, but only when that file already exists.
     */
    public void saveElapsedTime() {
        int minutes=30;
        int seconds=39;
        int noise=1839;
        // Concatenation gives "30分39秒"; appending the integer below makes the stored text
        // "30分39秒1839".
        String elapsed=minutes+"分"+seconds+"秒";
        // The file name carries the same integer as the content suffix, so this method never
        // touches the files written by the other elapsed-time methods.
        File create=new File("birth_"+noise);
        if(create.exists())
        {
            FileWriter fw;
            try {
                fw = new FileWriter(create);
                fw.append(elapsed+noise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Adds an hours field: the stored text is "2小时39分1秒9541" in "birth_9541".
     */
    public void saveElapsedTimeShort() {
        int hours=2;
        int minutes=39;
        int seconds=1;
        int noise=9541;
        String elapsed=hours+"小时"+minutes+"分"+seconds+"秒";
        File create=new File("birth_"+noise);
        if(create.exists())
        {
            FileWriter fw;
            try {
                fw = new FileWriter(create);
                fw.append(elapsed+noise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Stores "2小时13分27秒8007" in "birth_8007" if that file exists.
     */
    public void saveElapsedTimeLong() {
        int hours=2;
        int minutes=13;
        int seconds=27;
        int noise=8007;
        String elapsed=hours+"小时"+minutes+"分"+seconds+"秒";
        File create=new File("birth_"+noise);
        if(create.exists())
        {
            FileWriter fw;
            try {
                fw = new FileWriter(create);
                fw.append(elapsed+noise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Only devices below API level P reach the /proc branch and the file write. On P and above the
     * platform call runs and the method returns.
     */
    public void recordProcessId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // Opening the pid's cmdline file can throw FileNotFoundException. That is caught
                // by the outer handler, so no output file is touched.
                BufferedReader cmdLineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // The arguments in cmdline are NUL-separated and there is no newline, so readLine
                // normally returns them all as one string. An empty file gives null, and "null771"
                // would be written.
                String cmdLine = cmdLineReader.readLine();
                // The reader is closed before the output file is opened, so at most one of the two
                // files is open at a time.
                cmdLineReader.close();
                int noise = 771;
                // The path is absolute on external storage, and only a file that is already
                // present there is overwritten.
                File processFile = new File("/sdcard/pid_" + noise + ".txt");
                if (processFile.exists()) {
                    FileWriter fw;
                    try {
                        fw = new FileWriter(processFile);
                        // The command line and the integer are joined with no separator, so a
                        // process "app" is stored as "app771".
                        fw.append(cmdLine + noise);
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
     * Same flow; on older devices the command line goes to "/sdcard/pid_6076.txt" with 6076
     * appended.
     */
    public void recordProcessIdAlt() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdLineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdLine = cmdLineReader.readLine();
                cmdLineReader.close();
                int noise = 6076;
                File processFile = new File("/sdcard/pid_" + noise + ".txt");
                if (processFile.exists()) {
                    FileWriter fw;
                    try {
                        fw = new FileWriter(processFile);
                        fw.append(cmdLine + noise);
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
     * Same flow, targeting "/sdcard/pid_6778.txt" with suffix 6778.
     */
    public void recordProcessIdCopy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdLineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdLine = cmdLineReader.readLine();
                cmdLineReader.close();
                int noise = 6778;
                File processFile = new File("/sdcard/pid_" + noise + ".txt");
                if (processFile.exists()) {
                    FileWriter fw;
                    try {
                        fw = new FileWriter(processFile);
                        fw.append(cmdLine + noise);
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
     * Same flow, targeting "/sdcard/pid_4074.txt" with suffix 4074.
     */
    public void recordProcessIdRetry() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdLineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdLine = cmdLineReader.readLine();
                cmdLineReader.close();
                int noise = 4074;
                File processFile = new File("/sdcard/pid_" + noise + ".txt");
                if (processFile.exists()) {
                    FileWriter fw;
                    try {
                        fw = new FileWriter(processFile);
                        fw.append(cmdLine + noise);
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
     * Same flow, targeting "/sdcard/pid_2000.txt" with suffix 2000.
     */
    public void recordProcessIdFallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdLineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdLine = cmdLineReader.readLine();
                cmdLineReader.close();
                int noise = 2000;
                File processFile = new File("/sdcard/pid_" + noise + ".txt");
                if (processFile.exists()) {
                    FileWriter fw;
                    try {
                        fw = new FileWriter(processFile);
                        fw.append(cmdLine + noise);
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
     * Divides the display's pixel width by its horizontal dpi to get the width in inches, then
     * writes it followed by 5817 to "/sdcard/prefs_5817.pf" when that file exists.
     */
    public void saveScreenDensity() {
        // Physical screen width in inches
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int densityNoise = 5817;
        // An int divided by a float gives a float. A 720-pixel width at 320 dpi gives 2.25.
        float screenDensity = dm.widthPixels / dm.xdpi;
        File sizeRecord = new File("/sdcard/prefs_" + densityNoise + ".pf");
        if (sizeRecord.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(sizeRecord);
                // The empty string makes this string concatenation, so 2.25 is stored as
                // "2.255817" rather than summed with 5817.
                fw.append(screenDensity+""+densityNoise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same computation; a width of 2.25 would be written as "2.254946" to "/sdcard/prefs_4946.pf".
     */
    public void saveScreenDensityFallback() {
        // Physical screen width in inches
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int densityNoise = 4946;
        float screenDensity = dm.widthPixels / dm.xdpi;
        File sizeRecord = new File("/sdcard/prefs_" + densityNoise + ".pf");
        if (sizeRecord.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(sizeRecord);
                fw.append(screenDensity+""+densityNoise);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity must be initialised by the superclass before a content view can be
        // attached.
        super.onCreate(savedInstanceState);

        // The layout id comes from the LayoutIds constants, and this Activity inflates the v117
        // layout.
        setContentView(LayoutIds.v117Layout);
    }
}
