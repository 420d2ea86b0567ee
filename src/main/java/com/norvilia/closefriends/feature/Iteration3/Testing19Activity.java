/*
 * Sets the activity's layout in onCreate and otherwise holds independent public methods that each
 * build a short string and write it to a fixed file path, but only when that file already exists.
 * Four kinds of method repeat with different numeric suffixes: physical screen width, fixed
 * hour-minute-second text, a process name read from /proc on devices below API 28, and a
 * year-minus-offset date. The class has no fields, so the only state the methods share is the file
 * system. Every birth-year method targets the same relative file "birth", so whichever runs last
 * decides its content. onCreate calls none of these methods.
 */
package com.norvilia.closefriends.feature.Iteration3;

import layouts.LayoutIds;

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

public class Testing19Activity extends Activity {

    /**
     * Divides the system display's width in pixels by its horizontal dots per inch, which gives
     * the physical width in inches. An int divided by a float uses float division, so 1080 px at
     * an xdpi of 400.0 yields 2.7 and the written text is "2.71379".
     */
    public void saveScreenDensityPrefs() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

        float screenDip = dm.widthPixels / dm.xdpi;

        // The suffix is joined directly after the float's decimal text with no separator, so the
        // file holds one run of digits whose split point is known only from the suffix length.
        String content = screenDip + "1379";
        File file = new File("/sdcard/prefs_1379.pf");

        // Because of the exists check the method never creates the file. FileWriter opened without
        // an append flag truncates it, so fw.append replaces the whole content rather than adding
        // to the end.
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Builds the constant text "2小时19分42秒8382", with hour, minute and second markers followed by
     * the suffix. toString on a String literal returns that same string, so the calls do not
     * change the value.
     */
    public void saveHoursMinutesSecondsA() {
        String content = "2小时".toString()
                + "19分".toString()
                + "42秒".toString() + "8382";
        // A relative path resolves against the process's current working directory, so whether
        // this file exists depends on where the process was started, not on any app folder.
        File file = new File("birth_8382");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same write-if-exists steps with only minute and second parts, producing "50分13秒3013".
     */
    public void saveMinutesSecondsB() {
        String content = "50分".toString()
                + "13秒".toString() + "3013";
        File file = new File("birth_3013");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On API 28 and above the process name is fetched and then discarded, so only older devices
     * ever reach the file write.
     */
    public void saveProcessNameB() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // Before API 28 the process name is read from /proc/<pid>/cmdline
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/"
                        + pid + "/cmdline"));
                // cmdline separates arguments with NUL bytes rather than line breaks, so readLine
                // returns everything up to a line break or end of file, NULs included. On an empty
                // file it returns null, and the concatenation below then writes "null3429".
                String content = cmdlineReader.readLine();
                // The reader is closed before the output file is opened, so the read and the write
                // never hold streams at the same time.
                cmdlineReader.close();
                File file = new File("/sdcard/pid_3429.txt");

                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        fw.append(content + "3429");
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
     * Formats the current date as a four-digit year, parses it back to an int and subtracts 3155,
     * then appends "-01-01" and the suffix. For a current year Y the text is (Y − 3155) + "-01-01"
     * + "3155", so while Y is below 3155 it begins with a minus sign.
     */
    public void saveBirthYearB() {
        String content = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").
                format(new Date())) - 3155) + "-01-01" + "3155";
        // Shares the relative file "birth" with every other birth-year method, so their calls
        // overwrite one another and the last one wins.
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时23分18秒4998" into birth_4998, but only if that file already exists.
     */
    public void saveHoursMinutesSecondsF() {
        String content = "1小时".toString()
                + "23分".toString()
                + "18秒".toString() + "4998";
        File file = new File("birth_4998");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same year arithmetic as saveBirthYearB with offset 3193, writing to the same shared "birth"
     * file.
     */
    public void saveBirthYearC() {
        String content = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").
                format(new Date())) - 3193) + "-01-01" + "3193";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Same width-in-inches calculation as saveScreenDensityPrefs; only the suffix and the target
     * file, prefs_7002.pf, differ.
     */
    public void saveScreenDensityPrefsC() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

        float screenDip = dm.widthPixels / dm.xdpi;

        String content = screenDip + "7002";
        File file = new File("/sdcard/prefs_7002.pf");

        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Same calculation again, writing to prefs_5763.pf with suffix 5763.
     */
    public void saveScreenDensityPrefsD() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

        float screenDip = dm.widthPixels / dm.xdpi;

        String content = screenDip + "5763";
        File file = new File("/sdcard/prefs_5763.pf");

        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Writes to pid_2080.txt, and only below API 28; on newer devices the call returns without
     * touching any file.
     */
    public void saveProcessNameC() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // Before API 28 the process name is read from /proc/<pid>/cmdline
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/"
                        + pid + "/cmdline"));
                String content = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_2080.txt");

                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        fw.append(content + "2080");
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
     * Same /proc read, with a suffix of only two digits, so the appended text is shorter than in
     * the other process-name methods.
     */
    public void saveProcessNameD() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // Before API 28 the process name is read from /proc/<pid>/cmdline
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/"
                        + pid + "/cmdline"));
                String content = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_91.txt");

                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        fw.append(content + "91");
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
     * Same steps targeting pid_9356.txt. The read runs even when the output file is absent,
     * because the exists check comes after the read.
     */
    public void saveProcessNameE() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // Before API 28 the process name is read from /proc/<pid>/cmdline
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/"
                        + pid + "/cmdline"));
                String content = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_9356.txt");

                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        fw.append(content + "9356");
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
     * Writes "1小时52分59秒6779" into birth_6779 when it exists.
     */
    public void saveHoursMinutesSecondsB() {
        String content = "1小时".toString()
                + "52分".toString()
                + "59秒".toString() + "6779";
        File file = new File("birth_6779");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The suffix 79 also appears in the file name birth_79, following the same name-matches-suffix
     * pattern as the other timing methods.
     */
    public void saveMinutesSecondsA() {
        String content = "1分".toString()
                + "19秒".toString() + "79";
        File file = new File("birth_79");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Writes "2小时25分7秒8707". The seconds part has one digit because the literal has no zero
     * padding.
     */
    public void saveHoursMinutesSecondsC() {
        String content = "2小时".toString()
                + "25分".toString()
                + "7秒".toString() + "8707";
        File file = new File("birth_8707");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Writes "1小时2分29秒3749". The minutes part is likewise unpadded.
     */
    public void saveHoursMinutesSecondsD() {
        String content = "1小时".toString()
                + "2分".toString()
                + "29秒".toString() + "3749";
        File file = new File("birth_3749");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The width-in-inches text is followed by "510", giving, for example, "2.7510" for a
     * 2.7-inch-wide display.
     */
    public void saveScreenDensityPrefsB() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

        float screenDip = dm.widthPixels / dm.xdpi;

        String content = screenDip + "510";
        File file = new File("/sdcard/prefs_510.pf");

        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Writes "1小时13分13秒4393" into birth_4393.
     */
    public void saveHoursMinutesSecondsE() {
        String content = "1小时".toString()
                + "13分".toString()
                + "13秒".toString() + "4393";
        File file = new File("birth_4393");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Same steps targeting pid_9836.txt.
     */
    public void saveProcessNameA() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // Before API 28 the process name is read from /proc/<pid>/cmdline
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/"
                        + pid + "/cmdline"));
                String content = cmdlineReader.readLine();
                cmdlineReader.close();
                File file = new File("/sdcard/pid_9836.txt");

                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        fw.append(content + "9836");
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
     * Offset 6777 makes the year difference negative for any four-digit year, so the written date
     * always starts with a minus sign. The file is the shared "birth" file.
     */
    public void saveBirthYearA() {
        String content = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").
                format(new Date())) - 6777) + "-01-01" + "6777";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Calls super.onCreate first, because Activity requires it and the framework throws
     * SuperNotCalledException otherwise. It then inflates LayoutIds.activityTesting19 and does
     * nothing more.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityTesting19);
    }

}
