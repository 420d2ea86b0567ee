/*
 * Each public method here builds a short text value and overwrites a file with it, but only when
 * that file already exists; onCreate only sets the layout. The values come from four sources: the
 * process command line read from /proc (below API 28), the screen width in inches from the system
 * display metrics, the current year minus a fixed offset, and a fixed hours-minutes-seconds
 * string. Every written value ends with the digits in its method's name. The methods share no
 * fields and never call one another, so they can run in any order. IOExceptions are printed and
 * swallowed, so no method throws a checked exception to its caller.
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
 * An Activity whose only lifecycle override is onCreate; the class itself never invokes any of the
 * write methods.
 */
public class V312Activity extends  Activity{
    /**
     * On API 28 (P) and later this branch calls Application.getProcessName() and performs no file
     * write; below that it reads the process command line and copies it into /sdcard/pid_1390.txt.
     */
    public void writePidFile1390() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                // The cmdline entry holds NUL-separated arguments without a newline terminator, so
                // readLine returns the whole content, NULs included, as one string. An empty entry
                // gives null, which string concatenation later renders as the text null.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + processId + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                // The reader is closed before the output file is opened, so only one of the two
                // files is open at a time.
                cmdlineReader.close();

                File file = new File("/sdcard/" + "pid_1390" + ".txt");
                // The exists check means this method never creates the file; it only overwrites
                // one that is already there.
                if (file.exists()) {
                    FileWriter writer = null;
                    try {
                        // FileWriter(File) opens in truncating mode, so the old content is
                        // discarded and append writes into the emptied file; a command line
                        // reading abc leaves abc1390 in the file.
                        writer = new FileWriter(file);
                        writer.append(cmdline + "1390");
                        writer.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }

            } catch (IOException e) {
                // Reached when the /proc entry cannot be opened or read, in which case no output
                // file is touched; write failures are caught separately by the inner catch.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the screen width in inches to /sdcard/prefs_5263.pf when that file exists.
     */
    public void writeDisplayPrefs5263() {
        // Resources.getSystem() supplies system-level display metrics without needing this
        // Activity's context.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division happens in float: 1080 pixels at
        // 400 dpi gives 2.7, and the file then holds 2.75263.
        float rate = (metrics.widthPixels / metrics.xdpi);

        File file = new File("/sdcard/" + "prefs_5263" + ".pf");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(rate + "5263");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Overwrites the file birth with January 1 of the current year minus 2266.
     */
    public void writeBirthYear2266() {
        // SimpleDateFormat with the pattern yyyy renders only the year of the current moment, and
        // Integer.valueOf turns that text back into an int.
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        // Whenever the year is below the offset, the difference is negative and the text starts
        // with a minus sign; a difference of -266 produces -266-01-01.
        String birth_year = "" + (year - 2266);
        String birth = birth_year + "-01-01";

        // The relative path birth resolves against the process working directory. Several year
        // methods here write to this same file, so whichever of them runs last decides its
        // content.
        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(birth + "2266");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Overwrites the file birth_904 in the working directory with a fixed minutes-and-seconds
     * string.
     */
    public void writeDuration904() {
        // Concatenation turns the int into text: 4 becomes 4秒 (秒 marks seconds), and the next line
        // prefixes 15分 for minutes, so the file receives 15分4秒904.
        String seconds = 4 + "秒";
        String duration = 15 + "分" + seconds;

        File file = new File("birth_" + "904");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(duration + "904");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Same scheme as writeBirthYear2266 with offset 6744, writing to the shared birth file.
     */
    public void writeBirthYear6744() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String birth_year = "" + (year - 6744);
        String birth = birth_year + "-01-01";

        // Shares the file birth with the other year methods; calling this one after
        // writeBirthYear2266 replaces that method's text.
        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(birth + "6744");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Year-minus-offset variant with offset 7604; the result is, for example, -5604-01-017604 when
     * the difference is -5604.
     */
    public void writeBirthYear7604() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String birth_year = "" + (year - 7604);
        String birth = birth_year + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(birth + "7604");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Command-line variant whose target is /sdcard/pid_9525.txt; it follows the same API 28 split
     * as writePidFile1390.
     */
    public void writePidFile9525() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + processId + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/" + "pid_9525" + ".txt");
                if (file.exists()) {
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(file);
                        writer.append(cmdline + "9525");
                        writer.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year variant with offset 81, the smallest offset in this class, so its difference stays
     * positive for any year above 81.
     */
    public void writeBirthYear81() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String birth_year = "" + (year - 81);
        String birth = birth_year + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                // The offset is appended with no separator, so a birth string of 1900-01-01
                // becomes 1900-01-0181 in the file.
                writer.append(birth + "81");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant writing to /sdcard/prefs_3259.pf.
     */
    public void writeDisplayPrefs3259() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float rate = (metrics.widthPixels / metrics.xdpi);

        File file = new File("/sdcard/" + "prefs_3259" + ".pf");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(rate + "3259");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Year variant with offset 9566, writing to the shared birth file.
     */
    public void writeBirthYear9566() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String birth_year = "" + (year - 9566);
        String birth = birth_year + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(birth + "9566");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Command-line variant targeting /sdcard/pid_9675.txt.
     */
    public void writePidFile9675() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + processId + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/" + "pid_9675" + ".txt");
                if (file.exists()) {
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(file);
                        writer.append(cmdline + "9675");
                        writer.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a three-part duration, hours then minutes then seconds, and overwrites birth_5342
     * with it.
     */
    public void writeDuration5342() {
        String seconds = 2 + "秒";
        String minutesAndSeconds = 29 + "分" + seconds;
        // 小时 marks hours, so the chain yields 1小时29分2秒, and the file receives 1小时29分2秒5342.
        String duration = 1 + "小时" + minutesAndSeconds;

        // birth_5342 is separate from the shared birth file written by the year methods, so the
        // two families never overwrite each other.
        File file = new File("birth_" + "5342");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(duration + "5342");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Command-line variant targeting /sdcard/pid_2916.txt.
     */
    public void writePidFile2916() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + processId + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/" + "pid_2916" + ".txt");
                if (file.exists()) {
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(file);
                        writer.append(cmdline + "2916");
                        writer.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line variant targeting /sdcard/pid_2690.txt.
     */
    public void writePidFile2690() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + processId + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/" + "pid_2690" + ".txt");
                if (file.exists()) {
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(file);
                        writer.append(cmdline + "2690");
                        writer.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line variant targeting /sdcard/pid_7425.txt.
     */
    public void writePidFile7425() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + processId + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/" + "pid_7425" + ".txt");
                if (file.exists()) {
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(file);
                        writer.append(cmdline + "7425");
                        writer.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year variant with offset 8410, writing to the shared birth file.
     */
    public void writeBirthYear8410() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String birth_year = "" + (year - 8410);
        String birth = birth_year + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(birth + "8410");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant writing to /sdcard/prefs_2361.pf; 720 pixels at 320 dpi gives 2.25,
     * stored as 2.252361.
     */
    public void writeDisplayPrefs2361() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float rate = (metrics.widthPixels / metrics.xdpi);

        File file = new File("/sdcard/" + "prefs_2361" + ".pf");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(rate + "2361");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Command-line variant targeting /sdcard/pid_8338.txt.
     */
    public void writePidFile8338() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + processId + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/" + "pid_8338" + ".txt");
                if (file.exists()) {
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(file);
                        writer.append(cmdline + "8338");
                        writer.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year variant with offset 6890, writing to the shared birth file.
     */
    public void writeBirthYear6890() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String birth_year = "" + (year - 6890);
        String birth = birth_year + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(birth + "6890");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Year variant with offset 4789, writing to the shared birth file.
     */
    public void writeBirthYear4789() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String birth_year = "" + (year - 4789);
        String birth = birth_year + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(birth + "4789");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Only inflates the layout referenced by LayoutIds.v312Layout; none of the write methods run
     * as part of creation.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.v312Layout);
    }
}
