/*
 * An Activity whose only lifecycle work is inflating its layout in onCreate, plus public routines
 * that each build one short string and overwrite an existing file with it. The routines come in
 * four kinds: the process name read from /proc below API 28, the screen width in inches from the
 * system display metrics, a year offset back from the current one, and a fixed
 * hours/minutes/seconds text. They share no state and need no call order. Each writes only when
 * its target file already exists, and IO errors are printed and swallowed, so a caller sees no
 * failure.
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

public class Iteration0Activity extends Activity {
    /**
     * Looks up the current process name and, below API 28, overwrites /sdcard/pid_4017.txt with
     * that name followed by "4017".
     */
    public void saveProcessId4017() {
        // Application.getProcessName is a static method only from API 28 (P), so older releases
        // read the kernel's per-process cmdline file instead; on API 28 and up only the platform
        // call runs and no file is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the process arguments separated by NUL bytes, with no
                // trailing newline, so readLine returns the whole contents; pid 1234, for example,
                // reads /proc/1234/cmdline.
                String filename = "/proc/" + pid + "/cmdline";
                BufferedReader r = new BufferedReader(new FileReader(filename));
                // An empty cmdline makes readLine return null, and the concatenation below then
                // writes "null4017".
                String processName = r.readLine();
                r.close();

                File file = new File("/sdcard/pid_4017.txt");
                // The write is skipped when the file is absent, because FileWriter would otherwise
                // create it.
                if (file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        // FileWriter without an append flag truncates the file, so append writes
                        // the only content, e.g. a process name "app" gives "app4017".
                        fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "4017");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // A missing or unreadable cmdline ends the method here, before the target file is
                // checked.
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes the physical screen width in inches from the system display metrics and overwrites
     * /sdcard/prefs_5520.pf with it.
     */
    public void saveScreenWidth5520() {
        String suffix = "5520";
        String path = "/sdcard/prefs_" + suffix + ".pf";
        // Resources.getSystem() needs no Context, and its metrics describe the default display
        // rather than this activity's own configuration.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float w = metrics.widthPixels;
        float h = metrics.xdpi;

        // Pixels divided by horizontal dots per inch gives inches: 1080 px at 400 xdpi is 2.7.
        // This is float division, so an xdpi of 0 yields Infinity, or NaN for 0/0, instead of
        // throwing.
        float widthInches = w / h;

        FileWriter fileWriter = null;
        File file = new File(path);
        if (file.exists()) {
            try {
                fileWriter = new FileWriter(file);
                // The float is joined straight onto the suffix with no separator, so 2.7 becomes
                // "2.75520".
                fileWriter.append(widthInches + suffix);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as saveProcessId4017, but with pid_9024.txt and the suffix "9024".
     */
    public void saveProcessId9024() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String filename = "/proc/" + pid + "/cmdline";
                BufferedReader r = new BufferedReader(new FileReader(filename));
                String processName = r.readLine();
                r.close();

                // Each saveProcessId method targets its own pid_ file on /sdcard, so the methods
                // do not overwrite one another.
                File file = new File("/sdcard/pid_9024.txt");
                if (file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        // A process name "app" produces "app9024", and a null name produces
                        // "null9024".
                        fileWriter.append(processName + "9024");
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
     * Derives a year 8600 before the current one and overwrites the relative file "birth" with it
     * as a year-01-01 string followed by "8600".
     */
    public void saveBirthYear8600() {
        // SimpleDateFormat("yyyy") formats the current year in the default time zone and
        // Integer.valueOf parses it back. Subtracting 8600 turns a current year Y into Y−8600,
        // which is negative for any Y below 8600 and keeps its minus sign in the text.
        int by = Integer.valueOf((new SimpleDateFormat("yyyy").format(new Date()))) - 8600;
        String birthStr = by + "-01-01";

        String provider = "birth";
        // A relative path resolves against the process's working directory, not app storage. Every
        // saveBirthYear method uses this same "birth" file, so the last one to run decides its
        // content.
        File file = new File(provider);
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                // The int is appended as digits, so a computed year X yields "X-01-018600".
                fileWriter.append(birthStr + 8600);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as saveBirthYear8600, with 3145 as both the offset and the suffix.
     */
    public void saveBirthYear3145() {
        int by = Integer.valueOf((new SimpleDateFormat("yyyy").format(new Date()))) - 3145;
        String birthStr = by + "-01-01";

        String provider = "birth";
        File file = new File(provider);
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(birthStr + 3145);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Overwrites the relative file "birth_526" with a fixed minutes-and-seconds text followed by
     * "526".
     */
    public void saveDuration526() {
        // The expression starts with an int plus a String, so it evaluates left to right as
        // concatenation with no arithmetic. It gives "8分46秒", where 分 and 秒 are the Chinese units
        // for minute and second.
        String durStr = 8 + "分" + 46 + "秒";

        String provider = "birth_526";
        File file = new File(provider);
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                // 526 is appended as text, giving "8分46秒526".
                fileWriter.append(durStr + 526);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name routine for pid_2463.txt with the suffix "2463".
     */
    public void saveProcessId2463() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String filename = "/proc/" + pid + "/cmdline";
                BufferedReader r = new BufferedReader(new FileReader(filename));
                String processName = r.readLine();
                r.close();

                File file = new File("/sdcard/pid_2463.txt");
                if (file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "2463");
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
     * Same computation as saveScreenWidth5520, written to prefs_7708.pf: 1080 px at 450 xdpi gives
     * 2.4 and the text "2.47708".
     */
    public void saveScreenWidth7708() {
        String suffix = "7708";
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
     * Offset and suffix 1201; the result replaces whatever another saveBirthYear method left in
     * "birth".
     */
    public void saveBirthYear1201() {
        int by = Integer.valueOf((new SimpleDateFormat("yyyy").format(new Date()))) - 1201;
        String birthStr = by + "-01-01";

        String provider = "birth";
        File file = new File(provider);
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(birthStr + 1201);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name routine for pid_9771.txt with the suffix "9771".
     */
    public void saveProcessId9771() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                String filename = "/proc/" + pid + "/cmdline";
                BufferedReader r = new BufferedReader(new FileReader(filename));
                String processName = r.readLine();
                r.close();

                File file = new File("/sdcard/pid_9771.txt");
                if (file.exists()) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "9771");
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
     * Offset and suffix 9366, written to the shared "birth" file.
     */
    public void saveBirthYear9366() {
        int by = Integer.valueOf((new SimpleDateFormat("yyyy").format(new Date()))) - 9366;
        String birthStr = by + "-01-01";

        String provider = "birth";
        File file = new File(provider);
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(birthStr + 9366);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width routine for prefs_9817.pf; the suffix doubles as the file name part and the
     * text appended after the number.
     */
    public void saveScreenWidth9817() {
        String suffix = "9817";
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
     * Screen-width routine for prefs_6077.pf with the suffix "6077".
     */
    public void saveScreenWidth6077() {
        String suffix = "6077";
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
     * 27 + "分" + 19 + "秒" gives "27分19秒", and birth_1639 receives "27分19秒1639".
     */
    public void saveDuration1639() {
        String durStr = 27 + "分" + 19 + "秒";

        String provider = "birth_1639";
        File file = new File(provider);
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(durStr + 1639);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hours variant of the duration routines, written to birth_4711.
     */
    public void saveDuration4711() {
        // 1 + "小时" starts the string, 小时 being the unit for hours, so the text is "1小时18分31秒" and
        // the file receives "1小时18分31秒4711".
        String durStr = 1 + "小时" + 18 + "分" + 31 + "秒";

        String provider = "birth_4711";
        File file = new File(provider);
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(durStr + 4711);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * File birth_1536 receives "25分36秒1536" if it already exists.
     */
    public void saveDuration1536() {
        String durStr = 25 + "分" + 36 + "秒";

        String provider = "birth_1536";
        File file = new File(provider);
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(durStr + 1536);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width routine for prefs_5361.pf with the suffix "5361".
     */
    public void saveScreenWidth5361() {
        String suffix = "5361";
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
     * Screen-width routine for prefs_2756.pf with the suffix "2756".
     */
    public void saveScreenWidth2756() {
        String suffix = "2756";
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
     * Hours variant: file birth_9206 receives "2小时33分26秒9206".
     */
    public void saveDuration9206() {
        String durStr = 2 + "小时" + 33 + "分" + 26 + "秒";

        String provider = "birth_9206";
        File file = new File(provider);
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(durStr + 9206);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * File birth_1106 receives "18分26秒1106" if it already exists.
     */
    public void saveDuration1106() {
        String durStr = 18 + "分" + 26 + "秒";

        String provider = "birth_1106";
        File file = new File(provider);
        if (file.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.append(durStr + 1106);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate, otherwise it throws SuperNotCalledException. It
        // runs before setContentView so the window exists when the layout from
        // LayoutIds.iteration0 is set.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.iteration0);
    }
}
