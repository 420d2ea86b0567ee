/*
 * Inflates a layout in onCreate and otherwise offers unconnected public methods that each compute
 * a short string and overwrite a file with it, but only if that exact file is already present. The
 * methods fall into four repeated kinds, each ending its text with a numeric suffix that usually
 * also appears in the file name: fixed minute-second or hour-minute-second text, the current year
 * minus an offset, the process name from /proc on devices below API 28, and the display's physical
 * width. No fields exist, so the file system is the only shared state. The birth-year methods all
 * write to the same relative path "birth".
 */
package com.norvilia.closefriends.feature.Logging6;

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

public class Abs15Activity extends Activity {

    /**
     * The super call must come first, because Activity throws SuperNotCalledException if it is
     * missing. After that the only work is setting the content view from LayoutIds.activityAbs15.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityAbs15);
    }


    /**
     * Concatenates literal hour, minute and second parts with suffix 4608 into "1小时16分48秒4608".
     * Calling toString on each String literal leaves the value unchanged.
     */
    public void saveHoursMinutesSecondsG() {
        String content = "1小时".toString()
                + "16分".toString()
                + "48秒".toString() + "4608";
        // The relative path resolves against the process's current working directory, and the
        // exists check means this method never creates the file.
        File file = new File("birth_4608");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                // FileWriter without an append flag truncates the existing file, so after a
                // successful call the file holds exactly this content, whatever was there before.
                fw = new FileWriter(file);
                fw.append(content);
                fw.close();
            } catch (IOException e) {
                // Any IOException is printed and swallowed, so the method returns normally whether
                // or not the write happened.
                e.printStackTrace();
            }
        }
    }


    /**
     * Writes "2小时37分37秒9457" to birth_9457, again only when that file already exists.
     */
    public void saveHoursMinutesSecondsH() {
        String content = "2小时".toString()
                + "37分".toString()
                + "37秒".toString() + "9457";
        File file = new File("birth_9457");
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
     * The minute-and-second form produces "57分9秒3429". The seconds part is not zero-padded, so the
     * text length varies with the literal values.
     */
    public void saveMinutesSecondsE() {
        String content = "57分".toString()
                + "9秒".toString() + "3429";
        File file = new File("birth_3429");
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
     * Parses the current four-digit year and subtracts 2827, then appends "-01-01" and "2827". For
     * a current year Y the text is (Y − 2827) + "-01-01" + "2827", and while Y is below 2827 the
     * leading number is negative.
     */
    public void saveBirthYearE() {
        String content = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").
                format(new Date())) - 2827) + "-01-01" + "2827";
        // Every birth-year method here shares this "birth" file, so the last one called decides
        // the file's content.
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
     * On API 28 and above the process name returned by Application.getProcessName is not stored or
     * written, so the method has no visible effect there.
     */
    public void saveProcessNameJ() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // Before API 28 the process name is read from /proc/<pid>/cmdline
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/"
                        + pid + "/cmdline"));
                // /proc/<pid>/cmdline separates arguments with NUL bytes, not line breaks, so
                // readLine returns the whole content up to a line break or end of file, with any
                // NULs kept. An empty file gives null, which concatenates as "null6467".
                String content = cmdlineReader.readLine();
                cmdlineReader.close();
                // The output file is checked only after the read, so /proc is read even when
                // nothing will be written.
                File file = new File("/sdcard/pid_6467.txt");

                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        fw.append(content + "6467");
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
     * Offset 7525 exceeds any four-digit year, so the year part is always negative and the text
     * starts with a minus sign.
     */
    public void saveBirthYearF() {
        String content = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").
                format(new Date())) - 7525) + "-01-01" + "7525";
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
     * Same year arithmetic with offset 5084, written to the shared "birth" file.
     */
    public void saveBirthYearG() {
        String content = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").
                format(new Date())) - 5084) + "-01-01" + "5084";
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
     * Writes "2小时29分35秒8975" into birth_8975.
     */
    public void saveHoursMinutesSecondsI() {
        String content = "2小时".toString()
                + "29分".toString()
                + "35秒".toString() + "8975";
        File file = new File("birth_8975");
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
     * Same read-then-write steps as saveProcessNameJ, targeting pid_3251.txt with suffix 3251.
     */
    public void saveProcessNameK() {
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
                File file = new File("/sdcard/pid_3251.txt");

                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        fw.append(content + "3251");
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
     * Offset 6377. Like the other birth-year methods, this one overwrites "birth" only if it
     * exists.
     */
    public void saveBirthYearH() {
        String content = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").
                format(new Date())) - 6377) + "-01-01" + "6377";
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
     * Targets pid_8736.txt. The suffix is joined directly after the process name with no
     * separator.
     */
    public void saveProcessNameL() {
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
                File file = new File("/sdcard/pid_8736.txt");

                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        fw.append(content + "8736");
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
     * Produces "51分23秒3083" for birth_3083.
     */
    public void saveMinutesSecondsF() {
        String content = "51分".toString()
                + "23秒".toString() + "3083";
        File file = new File("birth_3083");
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
     * Same steps targeting pid_8078.txt.
     */
    public void saveProcessNameF() {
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
                File file = new File("/sdcard/pid_8078.txt");

                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        fw.append(content + "8078");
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
     * Same steps targeting pid_6227.txt.
     */
    public void saveProcessNameG() {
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
                File file = new File("/sdcard/pid_6227.txt");

                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        fw.append(content + "6227");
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
     * Same steps targeting pid_9462.txt.
     */
    public void saveProcessNameH() {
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
                File file = new File("/sdcard/pid_9462.txt");

                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        fw.append(content + "9462");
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
     * Same steps targeting pid_7937.txt. The pid comes from android.os.Process.myPid, so the path
     * read is always this process's own /proc entry.
     */
    public void saveProcessNameI() {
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
                File file = new File("/sdcard/pid_7937.txt");

                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        fw.append(content + "7937");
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
     * Divides the system display's width in pixels by its horizontal dpi, both taken from
     * Resources.getSystem, which gives the physical width in inches. For example, 1440 px at an
     * xdpi of 480.0 gives 3.0, so the file receives "3.09802".
     */
    public void saveScreenDensityPrefsE() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

        float screenDip = dm.widthPixels / dm.xdpi;

        String content = screenDip + "9802";
        // Unlike the relative birth paths, this is an absolute path under /sdcard, so the working
        // directory does not matter here.
        File file = new File("/sdcard/prefs_9802.pf");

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
     * Produces "40分28秒2428" for birth_2428.
     */
    public void saveMinutesSecondsC() {
        String content = "40分".toString()
                + "28秒".toString() + "2428";
        File file = new File("birth_2428");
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
     * Produces "25分58秒1558" for birth_1558.
     */
    public void saveMinutesSecondsD() {
        String content = "25分".toString()
                + "58秒".toString() + "1558";
        File file = new File("birth_1558");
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
     * Offset 8638, so the year part is negative for any four-digit year. The result lands in the
     * shared "birth" file.
     */
    public void saveBirthYearD() {
        String content = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").
                format(new Date())) - 8638) + "-01-01" + "8638";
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
}
