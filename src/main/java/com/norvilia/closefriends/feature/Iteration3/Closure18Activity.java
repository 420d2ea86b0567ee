/*
 * Shows a layout on creation and offers twenty public methods with no callers inside this class,
 * each composing a short string and overwriting a file that must already exist. Ten build fixed
 * durations in minutes and seconds or in hours, minutes and seconds; five write the current year
 * minus a constant to the relative file birth; two write display width divided by horizontal dpi;
 * and three write the process command line read from /proc on releases before Android P. Every
 * string ends with the number that names its file, or with the subtracted constant for the
 * birth-year group. There are no fields, so calls interact only through the shared birth file.
 */
package com.norvilia.closefriends.feature.Iteration3;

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

public class Closure18Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id comes from LayoutIds; no other setup is done, and the write methods use no
        // state from here.
        setContentView(LayoutIds.closure18Layout);
    }

    /**
     * Joins 52 and 54 with the minute and second markers, so birth_3174 would hold 52分54秒3174.
     */
    public void writeElapsedTimeA() {
        int ti = 52;
        int tj = 54;
        StringBuilder tk = new StringBuilder();
        tk.append(ti).append("分").append(tj).append("秒");
        String elapsedTime = tk.toString();
        File file = null;
        file = new File("birth_" + 3174);
        // Without this check FileWriter would create the file; with it, a missing file means the
        // method does nothing.
        if (file.exists()) {
            FileWriter fw = null;
            try {
                // Opening truncates the existing file, so the append writes onto empty content.
                fw = new FileWriter(file);
                elapsedTime = elapsedTime + "3174";
                fw.append(elapsedTime);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearA() {
        // For calendar year Y (pattern yyyy) the text is (Y - 8747) + "-01-01" + "8747". Any Y
        // below 8747 makes the year negative.
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 8747);
        // The date part is always the literal -01-01, so only the year varies between runs.
        String birth = year + "-01-01";
        File file = null;
        // All five birth-year methods share this relative file, so the last one called overwrites
        // the others.
        file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                birth = birth + "8747";
                fw.append(birth);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hours, minutes and seconds variant: 2小时26分10秒 followed by 8770, written to birth_8770.
     */
    public void writeElapsedTimeE() {
        int ti = 2;
        int tj = 26;
        int tk = 10;
        StringBuilder tl = new StringBuilder();
        tl.append(ti).append("小时").append(tj).append("分").append(tk).append("秒");
        String elapsedTime = tl.toString();
        File file = null;
        file = new File("birth_" + 8770);
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                elapsedTime = elapsedTime + "8770";
                fw.append(elapsedTime);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in pixels over xdpi gives the width in inches; for example 720 px at 288.0 xdpi gives
     * 2.5, stored as 2.52492.
     */
    public void writeScreenRatioA() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        float screenDensity = displayMetrics.xdpi;
        // The float cast prevents integer division from dropping the fraction; a zero xdpi gives
        // Infinity instead of an exception.
        float virtualDpi = (float)screenWidth / screenDensity;
        File file = null;
        file = new File("/sdcard/prefs_" + 2492 + ".pf");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                String vir = virtualDpi + "2492";
                fw.append(vir);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 2小时37分8秒9428 to birth_9428; single-digit values are not zero-padded, so 8 seconds
     * appears as 8.
     */
    public void writeElapsedTimeF() {
        int ti = 2;
        int tj = 37;
        int tk = 8;
        StringBuilder tl = new StringBuilder();
        tl.append(ti).append("小时").append(tj).append("分").append(tk).append("秒");
        String elapsedTime = tl.toString();
        File file = null;
        file = new File("birth_" + 9428);
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                elapsedTime = elapsedTime + "9428";
                fw.append(elapsedTime);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same three-part pattern, giving 2小时45分25秒9925 in birth_9925.
     */
    public void writeElapsedTimeG() {
        int ti = 2;
        int tj = 45;
        int tk = 25;
        StringBuilder tl = new StringBuilder();
        tl.append(ti).append("小时").append(tj).append("分").append(tk).append("秒");
        String elapsedTime = tl.toString();
        File file = null;
        file = new File("birth_" + 9925);
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                elapsedTime = elapsedTime + "9925";
                fw.append(elapsedTime);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only two parts here even though the first value is small: 2分31秒151 goes to birth_151.
     */
    public void writeElapsedTimeH() {
        int ti = 2;
        int tj = 31;
        StringBuilder tk = new StringBuilder();
        tk.append(ti).append("分").append(tj).append("秒");
        String elapsedTime = tk.toString();
        File file = null;
        file = new File("birth_" + 151);
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                elapsedTime = elapsedTime + "151";
                fw.append(elapsedTime);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * From API 28 on only Application.getProcessName() runs and its result is not kept; earlier
     * releases read /proc and write pid_289.txt.
     */
    public void writeProcessCmdlineB() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The cmdline entry separates arguments with NUL bytes, and readLine keeps them,
                // stopping only at a newline or end of file.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // An empty cmdline makes readLine return null, which concatenation turns into the
                // text null289.
                String cmdline = reader.readLine();
                reader.close();
                String elapsedTime = cmdline;
                File file = null;
                file = new File("/sdcard/pid_" + 289 + ".txt");
                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        elapsedTime = elapsedTime + "289";
                        fw.append(elapsedTime);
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
     * Same procfs read as writeProcessCmdlineB; the target is pid_8732.txt.
     */
    public void writeProcessCmdlineC() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String elapsedTime = cmdline;
                File file = null;
                file = new File("/sdcard/pid_" + 8732 + ".txt");
                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        elapsedTime = elapsedTime + "8732";
                        fw.append(elapsedTime);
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
     * Writes 2小时42分12秒9732 to birth_9732 when that file exists.
     */
    public void writeElapsedTimeI() {
        int ti = 2;
        int tj = 42;
        int tk = 12;
        StringBuilder tl = new StringBuilder();
        tl.append(ti).append("小时").append(tj).append("分").append(tk).append("秒");
        String elapsedTime = tl.toString();
        File file = null;
        file = new File("birth_" + 9732);
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                elapsedTime = elapsedTime + "9732";
                fw.append(elapsedTime);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Second screen-ratio writer; with 720 px at 288.0 xdpi, prefs_929.pf would receive 2.5929.
     */
    public void writeScreenRatioB() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        float screenDensity = displayMetrics.xdpi;
        float virtualDpi = (float)screenWidth / screenDensity;
        File file = null;
        file = new File("/sdcard/prefs_" + 929 + ".pf");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                String vir = virtualDpi + "929";
                fw.append(vir);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds 36分29秒 and writes 36分29秒2189 to birth_2189.
     */
    public void writeElapsedTimeJ() {
        int ti = 36;
        int tj = 29;
        StringBuilder tk = new StringBuilder();
        tk.append(ti).append("分").append(tj).append("秒");
        String elapsedTime = tk.toString();
        File file = null;
        file = new File("birth_" + 2189);
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                elapsedTime = elapsedTime + "2189";
                fw.append(elapsedTime);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 7329, so any year below 7329 gives a negative year text such as a leading minus
     * before the digits.
     */
    public void writeBirthYearB() {
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 7329);
        String birth = year + "-01-01";
        File file = null;
        file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                birth = birth + "7329";
                fw.append(birth);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 1695 and appends 1695; the result is positive for any year after 1695.
     */
    public void writeBirthYearC() {
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 1695);
        String birth = year + "-01-01";
        File file = null;
        file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                birth = birth + "1695";
                fw.append(birth);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Smallest offset in this class: year Y becomes (Y - 531)-01-01 followed by 531.
     */
    public void writeBirthYearD() {
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 531);
        String birth = year + "-01-01";
        File file = null;
        file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                birth = birth + "531";
                fw.append(birth);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 7分43秒463 to birth_463 if that file exists.
     */
    public void writeElapsedTimeB() {
        int ti = 7;
        int tj = 43;
        StringBuilder tk = new StringBuilder();
        tk.append(ti).append("分").append(tj).append("秒");
        String elapsedTime = tk.toString();
        File file = null;
        file = new File("birth_" + 463);
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                elapsedTime = elapsedTime + "463";
                fw.append(elapsedTime);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 10分54秒654 to birth_654.
     */
    public void writeElapsedTimeC() {
        int ti = 10;
        int tj = 54;
        StringBuilder tk = new StringBuilder();
        tk.append(ti).append("分").append(tj).append("秒");
        String elapsedTime = tk.toString();
        File file = null;
        file = new File("birth_" + 654);
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                elapsedTime = elapsedTime + "654";
                fw.append(elapsedTime);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 17分49秒1069 to birth_1069.
     */
    public void writeElapsedTimeD() {
        int ti = 17;
        int tj = 49;
        StringBuilder tk = new StringBuilder();
        tk.append(ti).append("分").append(tj).append("秒");
        String elapsedTime = tk.toString();
        File file = null;
        file = new File("birth_" + 1069);
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                elapsedTime = elapsedTime + "1069";
                fw.append(elapsedTime);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Below Android P, pid_782.txt receives the command line plus 782; a read failure is caught by
     * the outer handler and skips the write.
     */
    public void writeProcessCmdlineA() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String elapsedTime = cmdline;
                File file = null;
                file = new File("/sdcard/pid_" + 782 + ".txt");
                if (file.exists()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(file);
                        elapsedTime = elapsedTime + "782";
                        fw.append(elapsedTime);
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
     * Largest offset in this class: any year below 9666 yields a negative year, followed by -01-01
     * and 9666 in the shared birth file.
     */
    public void writeBirthYearE() {
        String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 9666);
        String birth = year + "-01-01";
        File file = null;
        file = new File("birth");
        if (file.exists()) {
            FileWriter fw = null;
            try {
                fw = new FileWriter(file);
                birth = birth + "9666";
                fw.append(birth);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
