/*
 * Formats a handful of device and time values as text and overwrites existing files with them.
 * Each public write method builds one value, appends its own numeric suffix, and writes the result
 * only if the target file already exists. There are three kinds of value: a fixed
 * hours/minutes/seconds string, the current year minus a constant followed by "-01-01", and the
 * display width in inches. On releases before API 28 a fourth kind of method also writes the
 * process command line read from /proc. The methods share no fields and may be called in any
 * order, but all the birth-year variants target the same "birth" file, so whichever runs last
 * decides its content.
 */
package com.norvilia.closefriends.feature.Hostname9;

import resources.LayoutIds;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * onCreate calls none of the write methods, so each one runs only when another component invokes
 * it on an instance.
 */
public class Callback1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout whose id comes from the LayoutIds resource class; nothing else is
        // set up here.
        setContentView(LayoutIds.callback1Layout);
    }

    /**
     * Writes a fixed duration rather than a measured one, because the three parts are constants.
     */
    public void writeUptime() {
        int hours = 2;
        int minutes = 38;
        int seconds = 41;

        StringBuilder systemUptime = new StringBuilder();
        // With 2, 38 and 41 this builds "2小时38分41秒", each number followed by its unit character.
        systemUptime.append(hours).append("小时").append(minutes).append("分").append(seconds).append("秒");

        // This is a relative path, so it resolves against the process working directory rather
        // than an app-specific folder.
        File uptimeOutFile = new File("birth_9521");
        // The exists check means the file is never created here; if it is absent the method does
        // nothing.
        if(uptimeOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                // FileWriter(File) opens in overwrite mode, so the file keeps only what this call
                // writes.
                fileWriter = new FileWriter(uptimeOutFile);
                // The file ends up holding "2小时38分41秒9521", with the suffix placed directly after
                // the seconds unit.
                fileWriter.append(systemUptime.toString() + "9521");
                fileWriter.close();
            } catch(IOException ioe) {
                // Write failures are only printed, and the method still returns normally to its
                // caller.
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Derives a year by subtracting 8729 from the current year and writes it as a January 1 date
     * string.
     */
    public void writeBirthYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // The "yyyy" pattern yields the year digits of the current date in the default time zone.
        String userAge =(sdf.format(new Date()));
        // Integer.valueOf parses those digits. For years below 8729 the difference is negative,
        // and string concatenation keeps the leading minus sign.
        String dateOfBirth = (Integer.valueOf(userAge) - 8729)+"";
        dateOfBirth  = dateOfBirth + "-01-01";

        // All writeBirthYear variants in this class and in Const7Activity share this relative
        // "birth" file, so consecutive calls replace one another's output.
        File birthOutFile = new File("birth");
        if(birthOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(birthOutFile);
                // The written text is the date followed immediately by "8729", for example
                // "<year-8729>-01-018729".
                fileWriter.append(dateOfBirth + "8729");
                fileWriter.close();
            } catch(IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    public void writeScreenWidth() {
        // Resources.getSystem() returns the system-wide display metrics, which do not reflect this
        // activity's own configuration.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Width in inches is pixels divided by horizontal dots per inch; for example 1440 px at
        // 480 dpi gives 3.0.
        float screenInches = ((float) displayMetrics.widthPixels / displayMetrics.xdpi);

        // This is an absolute path on shared storage; like the other methods, it writes only if
        // the file is already present.
        File screenOutFile = new File("/sdcard/prefs_112.pf");
        if (screenOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(screenOutFile);
                // Float concatenation uses Float.toString, so 3.0 becomes "3.0112" with the suffix
                // directly after the decimal digits.
                fileWriter.append(screenInches + "112");
                fileWriter.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Same calculation as writeScreenWidth, but it writes to prefs_6191.pf with suffix "6191", so
     * 3.0 is written as "3.06191".
     */
    public void writeScreenWidth2() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenInches = ((float) displayMetrics.widthPixels / displayMetrics.xdpi);

        File screenOutFile = new File("/sdcard/prefs_6191.pf");
        if (screenOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(screenOutFile);
                fileWriter.append(screenInches + "6191");
                fileWriter.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Records the process name to a file, but only on releases older than API 28.
     */
    public void writeProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above this branch makes the call and writes no file.
            Application.getProcessName();
        } else {
            try {
                // The pid selects this process's own entry under /proc.
                int pid = Process.myPid();
                // Before API 28 the process name is read from /proc
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine returns the text up to the first line break, or null if the file is
                // empty; a null would be written as "null" followed by the suffix.
                String processName = processNameReader.readLine();
                // The reader is closed before the output file is opened, so both are never open at
                // the same time.
                processNameReader.close();

                File myPathFile = new File("/sdcard/pid_4091.txt");
                if (myPathFile.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(myPathFile);
                        // Writes the process text directly followed by "4091".
                        fileWriter.append(processName + "4091");
                        fileWriter.close();
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // If reading /proc fails, control jumps here before the output file is touched, so
                // any earlier content stays unchanged.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writeBirthYear with constant 6306, also overwriting the shared "birth" file.
     */
    public void writeBirthYear2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String userAge = (sdf.format(new Date()));
        String dateOfBirth = (Integer.valueOf(userAge) - 6306)+"";
        dateOfBirth  = dateOfBirth + "-01-01";

        File birthOutFile = new File("birth");
        if(birthOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(birthOutFile);
                // The output is the derived date followed by "6306".
                fileWriter.append(dateOfBirth + "6306");
                fileWriter.close();
            } catch(IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Same steps with constant 5726. Any year of at least 5726 gives a non-negative difference.
     */
    public void writeBirthYear3() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String userAge = (sdf.format(new Date()));
        String dateOfBirth = (Integer.valueOf(userAge) - 5726)+"";
        dateOfBirth  = dateOfBirth + "-01-01";

        File birthOutFile = new File("birth");
        if(birthOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(birthOutFile);
                fileWriter.append(dateOfBirth + "5726");
                fileWriter.close();
            } catch(IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Writes a fixed duration of 2 h 21 min 11 s to birth_8471, producing "2小时21分11秒8471".
     */
    public void writeUptime2() {
        int hours = 2;
        int minutes = 21;
        int seconds = 11;

        StringBuilder systemUptime = new StringBuilder();
        systemUptime.append(hours).append("小时").append(minutes).append("分").append(seconds).append("秒");

        File uptimeOutFile = new File("birth_8471");
        if(uptimeOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(uptimeOutFile);
                fileWriter.append(systemUptime.toString() + "8471");
                fileWriter.close();
            } catch(IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Writes a fixed duration of 1 h 44 min 32 s to birth_6272, producing "1小时44分32秒6272".
     */
    public void writeUptime3() {
        int hours = 1;
        int minutes = 44;
        int seconds = 32;

        StringBuilder systemUptime = new StringBuilder();
        systemUptime.append(hours).append("小时").append(minutes).append("分").append(seconds).append("秒");

        File uptimeOutFile = new File("birth_6272");
        if(uptimeOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(uptimeOutFile);
                fileWriter.append(systemUptime.toString() + "6272");
                fileWriter.close();
            } catch(IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Same logic as writeProcessName, but it writes to pid_4644.txt with suffix "4644".
     */
    public void writeProcessName2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();

                File myPathFile = new File("/sdcard/pid_4644.txt");
                if (myPathFile.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(myPathFile);
                        fileWriter.append(processName + "4644");
                        fileWriter.close();
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width calculation as in writeScreenWidth, writing to prefs_9520.pf; 1440 px at 480 dpi gives
     * "3.09520".
     */
    public void writeScreenWidth3() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenInches = ((float) displayMetrics.widthPixels / displayMetrics.xdpi);

        File screenOutFile = new File("/sdcard/prefs_9520.pf");
        if (screenOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(screenOutFile);
                fileWriter.append(screenInches + "9520");
                fileWriter.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Same calculation, writing to prefs_5657.pf; 3.0 inches is written as "3.05657".
     */
    public void writeScreenWidth4() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenInches = ((float) displayMetrics.widthPixels / displayMetrics.xdpi);

        File screenOutFile = new File("/sdcard/prefs_5657.pf");
        if (screenOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(screenOutFile);
                fileWriter.append(screenInches + "5657");
                fileWriter.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Same calculation, writing to prefs_159.pf; 3.0 inches is written as "3.0159".
     */
    public void writeScreenWidth5() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenInches = ((float) displayMetrics.widthPixels / displayMetrics.xdpi);

        File screenOutFile = new File("/sdcard/prefs_159.pf");
        if (screenOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(screenOutFile);
                fileWriter.append(screenInches + "159");
                fileWriter.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Same calculation, writing to prefs_7760.pf; 3.0 inches is written as "3.07760".
     */
    public void writeScreenWidth6() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenInches = ((float) displayMetrics.widthPixels / displayMetrics.xdpi);

        File screenOutFile = new File("/sdcard/prefs_7760.pf");
        if (screenOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(screenOutFile);
                fileWriter.append(screenInches + "7760");
                fileWriter.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant that writes to pid_910.txt with suffix "910"; on API 28 and above it
     * writes nothing.
     */
    public void writeProcessName3() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();

                File myPathFile = new File("/sdcard/pid_910.txt");
                if (myPathFile.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(myPathFile);
                        fileWriter.append(processName + "910");
                        fileWriter.close();
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with constant 1752, writing "<year-1752>-01-011752" to the shared "birth"
     * file.
     */
    public void writeBirthYear4() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String userAge = (sdf.format(new Date()));
        String dateOfBirth = (Integer.valueOf(userAge) - 1752)+"";
        dateOfBirth  = dateOfBirth + "-01-01";

        File birthOutFile = new File("birth");
        if(birthOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(birthOutFile);
                fileWriter.append(dateOfBirth + "1752");
                fileWriter.close();
            } catch(IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with constant 1941; its output ends in "-01-011941".
     */
    public void writeBirthYear5() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String userAge = (sdf.format(new Date()));
        String dateOfBirth = (Integer.valueOf(userAge) - 1941)+"";
        dateOfBirth  = dateOfBirth + "-01-01";

        File birthOutFile = new File("birth");
        if(birthOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(birthOutFile);
                fileWriter.append(dateOfBirth + "1941");
                fileWriter.close();
            } catch(IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with constant 7094; its output ends in "-01-017094".
     */
    public void writeBirthYear6() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String userAge = (sdf.format(new Date()));
        String dateOfBirth = (Integer.valueOf(userAge) - 7094)+"";
        dateOfBirth  = dateOfBirth + "-01-01";

        File birthOutFile = new File("birth");
        if(birthOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(birthOutFile);
                fileWriter.append(dateOfBirth + "7094");
                fileWriter.close();
            } catch(IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with constant 27, the smallest here. For a year value N it writes
     * "(N-27)-01-0127".
     */
    public void writeBirthYear7() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String userAge = (sdf.format(new Date()));
        String dateOfBirth = (Integer.valueOf(userAge) - 27)+"";
        dateOfBirth  = dateOfBirth + "-01-01";

        File birthOutFile = new File("birth");
        if(birthOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(birthOutFile);
                fileWriter.append(dateOfBirth + "27");
                fileWriter.close();
            } catch(IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Birth-year variant with constant 4216; like the others it overwrites "birth" only if that
     * file already exists.
     */
    public void writeBirthYear8() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String userAge = (sdf.format(new Date()));
        String dateOfBirth = (Integer.valueOf(userAge) - 4216)+"";
        dateOfBirth  = dateOfBirth + "-01-01";

        File birthOutFile = new File("birth");
        if(birthOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(birthOutFile);
                fileWriter.append(dateOfBirth + "4216");
                fileWriter.close();
            } catch(IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }
}
