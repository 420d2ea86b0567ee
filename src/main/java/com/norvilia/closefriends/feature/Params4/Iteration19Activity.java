/*
 * An Activity that only inflates its layout in onCreate, alongside public routines that each
 * format one value into a string and overwrite a file with it only when that file already exists.
 * The values are the process name taken from /proc/<pid>/cmdline below API 28, the screen width in
 * inches from the system DisplayMetrics, a year offset back from the current one, and a fixed
 * hours/minutes/seconds text. Every routine appends its numeric suffix to the value with no
 * separator. The routines share no fields, need no particular call order and print any IOException
 * instead of passing it on.
 */
package com.norvilia.closefriends.feature.Params4;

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

public class Iteration19Activity extends Activity {
    /**
     * Writes the current year minus 9988 as a year-01-01 string, plus "9988", into the relative
     * file "birth".
     */
    public void saveBirthYear9988() {
        // The year comes from formatting the current Date with the pattern "yyyy" in the default
        // time zone, parsed back to an int. For a current year Y the result is Y−9988, negative
        // whenever Y is below 9988.
        int by = Integer.valueOf((new SimpleDateFormat("yyyy").format(new Date()))) - 9988;
        String birthStr = by + "-01-01";

        String provider = "birth";
        // A relative File resolves against the process working directory; the exists check means
        // this routine never creates "birth", and saveBirthYear237 targets the same file.
        File file = new File(provider);
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                // FileWriter opened without the append flag empties the file first, so after this
                // call the file holds just one value.
                fileWriter = new FileWriter(file);
                // Concatenating an int onto the String gives digits, e.g. a computed year X yields
                // "X-01-019988".
                fileWriter.append(birthStr + 9988);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the display width in inches, followed by "8865", into /sdcard/prefs_8865.pf.
     */
    public void saveScreenWidth8865() {
        String suffix = "8865";
        String path = "/sdcard/prefs_" + suffix + ".pf";
        // System resources are available without a Context, which is why this method can read
        // metrics without touching the activity.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float w = metrics.widthPixels;
        float h = metrics.xdpi;

        // widthPixels over xdpi converts pixels to inches: 720 px at 320 xdpi gives 2.25. Both are
        // float, so a zero xdpi gives Infinity or NaN instead of an exception.
        float widthInches = w / h;

        FileWriter fileWriter = null;
        File file = new File(path);
        if (file.exists()) {
            try {
                fileWriter = new FileWriter(file);
                // No separator sits between number and suffix, so 2.25 is written as "2.258865".
                fileWriter.append(widthInches + suffix);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width computation, written to prefs_3139.pf; 1440 px at 480 xdpi gives 3.0 and the text
     * "3.03139".
     */
    public void saveScreenWidth3139() {
        String suffix = "3139";
        String path = "/sdcard/prefs_" + suffix + ".pf";
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float w = metrics.widthPixels;
        float h = metrics.xdpi;

        float widthInches = w / h;

        FileWriter fileWriter = null;
        File file = new File(path);
        if (file.exists()) {
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(widthInches + suffix);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a fixed hours, minutes and seconds text, followed by "8711", into the relative file
     * birth_8711.
     */
    public void saveDuration8711() {
        // An int followed by a String makes the whole expression concatenation, evaluated left to
        // right; 小时, 分 and 秒 are the Chinese units for hour, minute and second, giving
        // "2小时25分11秒".
        String durStr = 2 + "小时" + 25 + "分" + 11 + "秒";

        String provider = "birth_8711";
        File file = new File(provider);
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                // The file receives "2小时25分11秒8711".
                fileWriter.append(durStr + 8711);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the process name below API 28 and overwrites /sdcard/pid_6267.txt with it plus "6267".
     */
    public void saveProcessId6267() {
        // Application.getProcessName exists only from API 28, so the version check keeps older
        // devices off it; on newer ones that call is all that runs and no file is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The kernel exposes each process's argument list at /proc/<pid>/cmdline, e.g.
                // /proc/4321/cmdline for pid 4321.
                String filename = "/proc/" + pid + "/cmdline";
                BufferedReader r = new BufferedReader(new FileReader(filename));
                // The arguments are NUL-separated with no newline, so readLine returns everything
                // up to end of file; an empty file gives null.
                String processName = r.readLine();
                r.close();

                // The target lives on /sdcard and is written only if already present.
                File file = new File("/sdcard/pid_6267.txt");
                if (file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        // A name "app" is written as "app6267", and a null name as "null6267".
                        fileWriter.append(processName + "6267");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // A failure opening or reading cmdline skips the write entirely.
                e.printStackTrace();
            }
        }
    }

    /**
     * Width routine for prefs_100.pf; with a three-digit suffix, 2.7 inches becomes "2.7100".
     */
    public void saveScreenWidth100() {
        String suffix = "100";
        String path = "/sdcard/prefs_" + suffix + ".pf";
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float w = metrics.widthPixels;
        float h = metrics.xdpi;

        float widthInches = w / h;

        FileWriter fileWriter = null;
        File file = new File(path);
        if (file.exists()) {
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(widthInches + suffix);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * birth_1421 receives "23分41秒1421" when it exists.
     */
    public void saveDuration1421() {
        String durStr = 23 + "分" + 41 + "秒";

        String provider = "birth_1421";
        File file = new File(provider);
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(durStr + 1421);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * birth_1650 receives "27分30秒1650" when it exists.
     */
    public void saveDuration1650() {
        String durStr = 27 + "分" + 30 + "秒";

        String provider = "birth_1650";
        File file = new File(provider);
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(durStr + 1650);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Minutes and seconds text for birth_1084.
     */
    public void saveDuration1084() {
        // The numbers are not zero-padded, so 4 seconds gives "18分4秒" rather than "18分04秒", and
        // the file receives "18分4秒1084".
        String durStr = 18 + "分" + 4 + "秒";

        String provider = "birth_1084";
        File file = new File(provider);
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(durStr + 1084);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width routine for prefs_4451.pf with the suffix "4451".
     */
    public void saveScreenWidth4451() {
        String suffix = "4451";
        String path = "/sdcard/prefs_" + suffix + ".pf";
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float w = metrics.widthPixels;
        float h = metrics.xdpi;

        float widthInches = w / h;

        FileWriter fileWriter = null;
        File file = new File(path);
        if (file.exists()) {
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(widthInches + suffix);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hours variant: birth_9768 receives "2小时42分48秒9768".
     */
    public void saveDuration9768() {
        String durStr = 2 + "小时" + 42 + "分" + 48 + "秒";

        String provider = "birth_9768";
        File file = new File(provider);
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(durStr + 9768);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name routine for pid_6285.txt with the suffix "6285".
     */
    public void saveProcessId6285() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String filename = "/proc/" + pid + "/cmdline";
                BufferedReader r = new BufferedReader(new FileReader(filename));
                String processName = r.readLine();
                r.close();

                File file = new File("/sdcard/pid_6285.txt");
                if (file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "6285");
                        fileWriter.close();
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
     * Process-name routine for pid_7678.txt with the suffix "7678".
     */
    public void saveProcessId7678() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String filename = "/proc/" + pid + "/cmdline";
                BufferedReader r = new BufferedReader(new FileReader(filename));
                String processName = r.readLine();
                r.close();

                File file = new File("/sdcard/pid_7678.txt");
                if (file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "7678");
                        fileWriter.close();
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
     * Process-name routine for pid_9509.txt with the suffix "9509".
     */
    public void saveProcessId9509() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String filename = "/proc/" + pid + "/cmdline";
                BufferedReader r = new BufferedReader(new FileReader(filename));
                String processName = r.readLine();
                r.close();

                File file = new File("/sdcard/pid_9509.txt");
                if (file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "9509");
                        fileWriter.close();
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
     * Width routine for prefs_7862.pf with the suffix "7862".
     */
    public void saveScreenWidth7862() {
        String suffix = "7862";
        String path = "/sdcard/prefs_" + suffix + ".pf";
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float w = metrics.widthPixels;
        float h = metrics.xdpi;

        float widthInches = w / h;

        FileWriter fileWriter = null;
        File file = new File(path);
        if (file.exists()) {
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(widthInches + suffix);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width routine for prefs_249.pf; 1080 px at 400 xdpi gives "2.7249".
     */
    public void saveScreenWidth249() {
        String suffix = "249";
        String path = "/sdcard/prefs_" + suffix + ".pf";
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float w = metrics.widthPixels;
        float h = metrics.xdpi;

        float widthInches = w / h;

        FileWriter fileWriter = null;
        File file = new File(path);
        if (file.exists()) {
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(widthInches + suffix);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name routine for pid_6600.txt with the suffix "6600".
     */
    public void saveProcessId6600() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String filename = "/proc/" + pid + "/cmdline";
                BufferedReader r = new BufferedReader(new FileReader(filename));
                String processName = r.readLine();
                r.close();

                File file = new File("/sdcard/pid_6600.txt");
                if (file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "6600");
                        fileWriter.close();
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
     * Year routine with offset and suffix 237, sharing the "birth" file with saveBirthYear9988.
     */
    public void saveBirthYear237() {
        // Subtracting 237 from a current year Y gives Y−237, which stays positive for any Y above
        // 237.
        int by = Integer.valueOf((new SimpleDateFormat("yyyy").format(new Date()))) - 237;
        String birthStr = by + "-01-01";

        String provider = "birth";
        File file = new File(provider);
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(birthStr + 237);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name routine for pid_1268.txt with the suffix "1268".
     */
    public void saveProcessId1268() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String filename = "/proc/" + pid + "/cmdline";
                BufferedReader r = new BufferedReader(new FileReader(filename));
                String processName = r.readLine();
                r.close();

                File file = new File("/sdcard/pid_1268.txt");
                if (file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "1268");
                        fileWriter.close();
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
     * Process-name routine for pid_2142.txt with the suffix "2142".
     */
    public void saveProcessId2142() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String filename = "/proc/" + pid + "/cmdline";
                BufferedReader r = new BufferedReader(new FileReader(filename));
                String processName = r.readLine();
                r.close();

                File file = new File("/sdcard/pid_2142.txt");
                if (file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "2142");
                        fileWriter.close();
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
        // super.onCreate must be called or the framework throws SuperNotCalledException; it comes
        // first so the window is ready for the LayoutIds.iteration19 layout.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.iteration19);
    }
}
