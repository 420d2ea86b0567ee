/*
 * Each public method here computes a small text value and overwrites a target file with that value
 * followed by the method's number, but only when the file already exists. The value is the screen
 * width in inches, the current year minus an offset, a fixed duration string, or, below API 28,
 * the process command line. Some methods also hand their writer to the static closeWriter helper
 * in a finally block, so it gets closed even when append throws. closeWriter is the only shared
 * member; the public methods never call one another, and onCreate only sets the layout.
 */
package com.norvilia.closefriends.feature.Bin13;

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
 * An Activity whose only lifecycle override is onCreate; the write methods are public and are
 * never called from within this class.
 */
public class Args17Activity extends Activity {
    /**
     * Writes the screen width in inches to /sdcard/prefs_2598.pf when that file exists.
     */
    public void writeDisplayPrefs2598() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The int width divided by the float xdpi gives a float, so 1440 pixels at 560 dpi becomes
        // about 2.5714, written with the suffix 2598.
        float rate = (metrics.widthPixels / metrics.xdpi);

        File file = new File("/sdcard/" + "prefs_2598" + ".pf");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                // FileWriter(File) truncates the existing file, so the previous content is lost
                // before anything is written.
                writer = new FileWriter(file);
                writer.append(rate + "2598");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            } finally {
                // When the FileWriter constructor threw, writer is still null here, and
                // closeWriter returns without doing anything.
                closeWriter(writer);
            }
        }
    }

    /**
     * Screen-width variant writing to /sdcard/prefs_7924.pf, also closing through closeWriter.
     */
    public void writeDisplayPrefs7924() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float rate = (metrics.widthPixels / metrics.xdpi);

        File file = new File("/sdcard/" + "prefs_7924" + ".pf");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(rate + "7924");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            } finally {
                closeWriter(writer);
            }
        }
    }

    /**
     * Overwrites the relative file birth with January 1 of the current year minus 3248.
     */
    public void writeBirthYear3248() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        // Whenever the year is below 3248, the difference is negative, so the text begins with a
        // minus sign, such as -1248-01-01.
        String birth_year = "" + (year - 3248);
        String birth = birth_year + "-01-01";

        // birth resolves against the working directory and is shared by every year method here, so
        // the last one to run decides its content.
        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(birth + "3248");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            } finally {
                closeWriter(writer);
            }
        }
    }

    /**
     * Builds hours, minutes and seconds into one string and overwrites birth_4493 with it.
     */
    public void writeDuration4493() {
        String seconds = 53 + "秒";
        String minutesAndSeconds = 14 + "分" + seconds;
        // 小时, 分 and 秒 mark hours, minutes and seconds, giving 1小时14分53秒 and, once written,
        // 1小时14分53秒4493.
        String duration = 1 + "小时" + minutesAndSeconds;

        File file = new File("birth_" + "4493");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(duration + "4493");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            } finally {
                closeWriter(writer);
            }
        }
    }

    /**
     * On API 28 (P) and later this branch only calls Application.getProcessName(); below that it
     * copies the process command line into /sdcard/pid_4455.txt.
     */
    public void writePidFile4455() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + processId + "/cmdline"));
                // cmdline has NUL-separated arguments and no newline, so readLine returns
                // everything at once; an empty entry yields null, which the concatenation writes
                // as null4455.
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/" + "pid_4455" + ".txt");
                if (file.exists()) {
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(file);
                        writer.append(cmdline + "4455");
                        writer.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    } finally {
                        closeWriter(writer);
                    }
                }

            } catch (IOException e) {
                // Catches failures in opening or reading the /proc entry, in which case no output
                // file is touched.
                e.printStackTrace();
            }
        }
    }

    /**
     * Duration variant where the minutes part is zero, so the file receives 1小时0分56秒3656.
     */
    public void writeDuration3656() {
        String seconds = 56 + "秒";
        String minutesAndSeconds = 0 + "分" + seconds;
        String duration = 1 + "小时" + minutesAndSeconds;

        File file = new File("birth_" + "3656");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(duration + "3656");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            } finally {
                closeWriter(writer);
            }
        }
    }

    /**
     * Two-part duration, minutes and seconds only, giving 45分38秒2738 in birth_2738; this one
     * closes the writer only inside the try.
     */
    public void writeDuration2738() {
        String seconds = 38 + "秒";
        String duration = 45 + "分" + seconds;

        File file = new File("birth_" + "2738");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(duration + "2738");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Year variant with offset 1999, closing through closeWriter.
     */
    public void writeBirthYear1999() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String birth_year = "" + (year - 1999);
        String birth = birth_year + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(birth + "1999");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            } finally {
                closeWriter(writer);
            }
        }
    }

    /**
     * Three-part duration variant producing 2小时12分7秒7927 in birth_7927.
     */
    public void writeDuration7927() {
        String seconds = 7 + "秒";
        String minutesAndSeconds = 12 + "分" + seconds;
        String duration = 2 + "小时" + minutesAndSeconds;

        File file = new File("birth_" + "7927");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(duration + "7927");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant writing to /sdcard/prefs_4836.pf, closing through closeWriter.
     */
    public void writeDisplayPrefs4836() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float rate = (metrics.widthPixels / metrics.xdpi);

        File file = new File("/sdcard/" + "prefs_4836" + ".pf");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(rate + "4836");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            } finally {
                closeWriter(writer);
            }
        }
    }

    /**
     * Screen-width variant writing to /sdcard/prefs_3179.pf; its writer is closed only inside the
     * try.
     */
    public void writeDisplayPrefs3179() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float rate = (metrics.widthPixels / metrics.xdpi);

        File file = new File("/sdcard/" + "prefs_3179" + ".pf");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(rate + "3179");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Three-part duration variant producing 1小时56分9秒6969 in birth_6969.
     */
    public void writeDuration6969() {
        String seconds = 9 + "秒";
        String minutesAndSeconds = 56 + "分" + seconds;
        String duration = 1 + "小时" + minutesAndSeconds;

        File file = new File("birth_" + "6969");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(duration + "6969");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Year variant with offset 7288, writing to the shared birth file.
     */
    public void writeBirthYear7288() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        String birth_year = "" + (year - 7288);
        String birth = birth_year + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(birth + "7288");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            } finally {
                closeWriter(writer);
            }
        }
    }

    /**
     * Two-part duration variant producing 38分13秒2293 in birth_2293.
     */
    public void writeDuration2293() {
        String seconds = 13 + "秒";
        String duration = 38 + "分" + seconds;

        File file = new File("birth_" + "2293");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(duration + "2293");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Command-line variant targeting /sdcard/pid_8858.txt, closing through closeWriter.
     */
    public void writePidFile8858() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processId = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + processId + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/" + "pid_8858" + ".txt");
                if (file.exists()) {
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(file);
                        writer.append(cmdline + "8858");
                        writer.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    } finally {
                        closeWriter(writer);
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant writing to /sdcard/prefs_4017.pf.
     */
    public void writeDisplayPrefs4017() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float rate = (metrics.widthPixels / metrics.xdpi);

        File file = new File("/sdcard/" + "prefs_4017" + ".pf");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(rate + "4017");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant writing to /sdcard/prefs_1121.pf.
     */
    public void writeDisplayPrefs1121() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float rate = (metrics.widthPixels / metrics.xdpi);

        File file = new File("/sdcard/" + "prefs_1121" + ".pf");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(rate + "1121");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant writing to /sdcard/prefs_5538.pf.
     */
    public void writeDisplayPrefs5538() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float rate = (metrics.widthPixels / metrics.xdpi);

        File file = new File("/sdcard/" + "prefs_5538" + ".pf");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(rate + "5538");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Two-part duration variant producing 35分7秒2107 in birth_2107.
     */
    public void writeDuration2107() {
        String seconds = 7 + "秒";
        String duration = 35 + "分" + seconds;

        File file = new File("birth_" + "2107");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(duration + "2107");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Three-part duration variant producing 2小时6分57秒7617 in birth_7617.
     */
    public void writeDuration7617() {
        String seconds = 57 + "秒";
        String minutesAndSeconds = 6 + "分" + seconds;
        String duration = 2 + "小时" + minutesAndSeconds;

        File file = new File("birth_" + "7617");
        if (file.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(file);
                writer.append(duration + "7617");
                writer.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Close helper for finally blocks that accepts null. writer is null when the FileWriter
     * constructor threw. On the normal path the try has already closed it, and closing a Writer a
     * second time has no effect.
     */
    private static void closeWriter(FileWriter writer) {
        if (writer == null) {
            return;
        }
        try {
            writer.close();
        } catch (IOException ex) {
            // A failing close is only printed, so no exception leaves the finally block and the
            // calling method still returns normally.
            ex.printStackTrace();
        }
    }

    /**
     * Only inflates the layout referenced by LayoutIds.args17Layout; creating the Activity writes
     * no files.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.args17Layout);
    }
}
