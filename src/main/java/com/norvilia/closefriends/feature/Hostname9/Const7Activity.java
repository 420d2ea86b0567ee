/*
 * Writes device and time values as text into files that must already exist, and each call
 * overwrites the whole file. Every public write method computes one value, appends its own numeric
 * suffix, and opens its target only after an exists check. There are three kinds of value: fixed
 * hour/minute/second strings, the current year minus a constant followed by "-01-01", and the
 * display width in inches. On releases before API 28, process-name methods also read the command
 * line from /proc and write it out. The methods keep no state between calls, but every birth-year
 * method writes the same relative "birth" file, so the last one called determines what it holds.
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
 * onCreate invokes none of the write methods, so each runs only when called explicitly on an
 * instance.
 */
public class Const7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout with id const7Layout is inflated; no views are looked up.
        setContentView(LayoutIds.const7Layout);
    }

    /**
     * Builds "1小时59分54秒" from fixed numbers, so the value does not depend on how long the device
     * has been running.
     */
    public void writeUptime() {
        int hours = 1;
        int minutes = 59;
        int seconds = 54;

        StringBuilder systemUptime = new StringBuilder();
        systemUptime.append(hours).append("小时").append(minutes).append("分").append(seconds).append("秒");

        // Relative path resolved against the process working directory; the file is never created
        // here.
        File uptimeOutFile = new File("birth_7194");
        if(uptimeOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                // Opening a FileWriter on an existing file truncates it before the new text is
                // added.
                fileWriter = new FileWriter(uptimeOutFile);
                // The final content is "1小时59分54秒7194".
                fileWriter.append(systemUptime.toString() + "7194");
                fileWriter.close();
            } catch(IOException ioe) {
                // An IOException is printed and swallowed, so callers cannot tell whether the
                // write happened.
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Fixed duration of 2 h 10 min 34 s written to birth_7834 as "2小时10分34秒7834".
     */
    public void writeUptime2() {
        int hours = 2;
        int minutes = 10;
        int seconds = 34;

        StringBuilder systemUptime = new StringBuilder();
        systemUptime.append(hours).append("小时").append(minutes).append("分").append(seconds).append("秒");

        File uptimeOutFile = new File("birth_7834");
        if(uptimeOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(uptimeOutFile);
                fileWriter.append(systemUptime.toString() + "7834");
                fileWriter.close();
            } catch(IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 5973 from the current year and writes the result as a January 1 date plus the
     * suffix "5973".
     */
    public void writeBirthYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String userAge = (sdf.format(new Date()));
        // Years below 5973 produce a negative number, and its minus sign becomes the first
        // character of the date text.
        String dateOfBirth = (Integer.valueOf(userAge) - 5973)+"";
        dateOfBirth  = dateOfBirth + "-01-01";

        // This is the same relative "birth" file used by every birth-year method in both
        // activities.
        File birthOutFile = new File("birth");
        if(birthOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(birthOutFile);
                fileWriter.append(dateOfBirth + "5973");
                fileWriter.close();
            } catch(IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Same steps with constant 4872; the output ends in "-01-014872".
     */
    public void writeBirthYear2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String userAge = (sdf.format(new Date()));
        String dateOfBirth = (Integer.valueOf(userAge) - 4872)+"";
        dateOfBirth  = dateOfBirth + "-01-01";

        File birthOutFile = new File("birth");
        if(birthOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(birthOutFile);
                fileWriter.append(dateOfBirth + "4872");
                fileWriter.close();
            } catch(IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Same steps with constant 4824; only the constant and suffix differ from writeBirthYear2.
     */
    public void writeBirthYear3() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String userAge = (sdf.format(new Date()));
        String dateOfBirth = (Integer.valueOf(userAge) - 4824)+"";
        dateOfBirth  = dateOfBirth + "-01-01";

        File birthOutFile = new File("birth");
        if(birthOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(birthOutFile);
                fileWriter.append(dateOfBirth + "4824");
                fileWriter.close();
            } catch(IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Same steps with constant 6929, again overwriting "birth" only if it exists.
     */
    public void writeBirthYear4() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String userAge = (sdf.format(new Date()));
        String dateOfBirth = (Integer.valueOf(userAge) - 6929)+"";
        dateOfBirth  = dateOfBirth + "-01-01";

        File birthOutFile = new File("birth");
        if(birthOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(birthOutFile);
                fileWriter.append(dateOfBirth + "6929");
                fileWriter.close();
            } catch(IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Physical width comes from the system display metrics; 1440 px at 480 dpi is 3.0 inches.
     */
    public void writeScreenWidth() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // The float cast makes the division fractional; integer division would drop everything
        // after the decimal point.
        float screenInches = ((float) displayMetrics.widthPixels / displayMetrics.xdpi);

        File screenOutFile = new File("/sdcard/prefs_8066.pf");
        if (screenOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(screenOutFile);
                // With 3.0 inches the written text is "3.08066".
                fileWriter.append(screenInches + "8066");
                fileWriter.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Same width calculation, writing to prefs_6673.pf; 3.0 inches becomes "3.06673".
     */
    public void writeScreenWidth2() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenInches = ((float) displayMetrics.widthPixels / displayMetrics.xdpi);

        File screenOutFile = new File("/sdcard/prefs_6673.pf");
        if (screenOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(screenOutFile);
                fileWriter.append(screenInches + "6673");
                fileWriter.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Same calculation, writing to prefs_5785.pf; 3.0 inches becomes "3.05785".
     */
    public void writeScreenWidth3() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenInches = ((float) displayMetrics.widthPixels / displayMetrics.xdpi);

        File screenOutFile = new File("/sdcard/prefs_5785.pf");
        if (screenOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(screenOutFile);
                fileWriter.append(screenInches + "5785");
                fileWriter.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Same calculation, writing to prefs_6405.pf; 3.0 inches becomes "3.06405".
     */
    public void writeScreenWidth4() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenInches = ((float) displayMetrics.widthPixels / displayMetrics.xdpi);

        File screenOutFile = new File("/sdcard/prefs_6405.pf");
        if (screenOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(screenOutFile);
                fileWriter.append(screenInches + "6405");
                fileWriter.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Same calculation, writing to prefs_1655.pf; 3.0 inches becomes "3.01655".
     */
    public void writeScreenWidth5() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenInches = ((float) displayMetrics.widthPixels / displayMetrics.xdpi);

        File screenOutFile = new File("/sdcard/prefs_1655.pf");
        if (screenOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(screenOutFile);
                fileWriter.append(screenInches + "1655");
                fileWriter.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }


    /**
     * Same calculation, writing to prefs_184.pf; 3.0 inches becomes "3.0184".
     */
    public void writeScreenWidth6() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenInches = ((float) displayMetrics.widthPixels / displayMetrics.xdpi);

        File screenOutFile = new File("/sdcard/prefs_184.pf");
        if (screenOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(screenOutFile);
                fileWriter.append(screenInches + "184");
                fileWriter.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Same calculation, writing to prefs_7130.pf; 3.0 inches becomes "3.07130".
     */
    public void writeScreenWidth7() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenInches = ((float) displayMetrics.widthPixels / displayMetrics.xdpi);

        File screenOutFile = new File("/sdcard/prefs_7130.pf");
        if (screenOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(screenOutFile);
                fileWriter.append(screenInches + "7130");
                fileWriter.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }


    /**
     * Same calculation, writing to prefs_5791.pf; 3.0 inches becomes "3.05791".
     */
    public void writeScreenWidth8() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenInches = ((float) displayMetrics.widthPixels / displayMetrics.xdpi);

        File screenOutFile = new File("/sdcard/prefs_5791.pf");
        if (screenOutFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(screenOutFile);
                fileWriter.append(screenInches + "5791");
                fileWriter.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Writes the process command line only on releases below API 28; newer releases take the other
     * branch and write nothing.
     */
    public void writeProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above this call is the whole method body.
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                // Before API 28 the process name is read from /proc
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Only the first line of cmdline is read; an empty file gives null, which would be
                // written as "null7023".
                String processName = processNameReader.readLine();
                // Closing before the output is opened keeps the two file handles from overlapping.
                processNameReader.close();

                File myPathFile = new File("/sdcard/pid_7023.txt");
                // If pid_7023.txt does not already exist on shared storage, the value read is
                // discarded.
                if (myPathFile.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(myPathFile);
                        fileWriter.append(processName + "7023");
                        fileWriter.close();
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // An exception while reading /proc skips the write entirely, leaving any existing
                // output file as it was.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same logic as writeProcessName, targeting pid_2828.txt with suffix "2828".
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

                File myPathFile = new File("/sdcard/pid_2828.txt");
                if (myPathFile.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(myPathFile);
                        fileWriter.append(processName + "2828");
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
     * Same logic, targeting pid_8265.txt with suffix "8265".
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

                File myPathFile = new File("/sdcard/pid_8265.txt");
                if (myPathFile.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(myPathFile);
                        fileWriter.append(processName + "8265");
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
     * Same logic, targeting pid_7923.txt with suffix "7923".
     */
    public void writeProcessName4() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();

                File myPathFile = new File("/sdcard/pid_7923.txt");
                if (myPathFile.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(myPathFile);
                        fileWriter.append(processName + "7923");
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
     * Same logic, targeting pid_9951.txt with suffix "9951".
     */
    public void writeProcessName5() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();

                File myPathFile = new File("/sdcard/pid_9951.txt");
                if (myPathFile.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(myPathFile);
                        fileWriter.append(processName + "9951");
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
     * Same logic, targeting pid_5843.txt with suffix "5843". Like the other variants, it has two
     * catch blocks: the inner one handles write errors and the outer one handles read errors.
     */
    public void writeProcessName6() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();

                File myPathFile = new File("/sdcard/pid_5843.txt");
                if (myPathFile.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(myPathFile);
                        // The written text is the process string directly followed by "5843", with
                        // no separator between them.
                        fileWriter.append(processName + "5843");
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
}
