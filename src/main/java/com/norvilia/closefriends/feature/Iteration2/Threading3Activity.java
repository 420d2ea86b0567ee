/*
 * Gathers independent public write methods alongside an onCreate that only sets the layout; no
 * method calls another. Each method builds a string from one of four sources: fixed hour, minute
 * and second counts, the current year minus a fixed offset, the screen width in inches, or the
 * process command line. It then overwrites an already existing file with that string plus a
 * numeric suffix. Missing files are skipped, and an IOException is printed rather than thrown. The
 * six birth-year methods all target the relative file "birth", so calling more than one leaves
 * only the last result. The duration, screen and command-line methods each use a distinct file.
 */
package com.norvilia.closefriends.feature.Iteration2;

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

public class Threading3Activity extends Activity {

    /**
     * Subtracts 6003 from the formatted current year. For a year of 2000 this gives -4003, and
     * "birth" receives "-4003-01-016003".
     */
    public void writeBirthYearRecordOne(){
        int yearOffset = 6003;
        // The variable holds a year, not milliseconds.
        int birthYearInMillis = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - yearOffset;
        String yearFormat = birthYearInMillis + "";
        String dateFormat = "-01-01";
        String content = yearFormat + dateFormat;
        String filePath = "birth";
        File file = new File(filePath);
        // A target that does not exist is left alone, because FileWriter would otherwise create
        // it.
        if (file.exists()) {
            try {
                // Opening FileWriter without the append flag empties the file first, so append
                // writes the only content left in it.
                FileWriter fwriter = new FileWriter(file);
                fwriter.append(content + "6003");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Uses offset 2331. For a year of 2000 the value is -331, so the text is "-331-01-012331",
     * with a three-digit negative year.
     */
    public void writeBirthYearRecordTwo(){
        int yearOffset = 2331;
        int birthYearInMillis = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - yearOffset;
        String yearFormat = birthYearInMillis + "";
        String dateFormat = "-01-01";
        String content = yearFormat + dateFormat;
        String filePath = "birth";
        File file = new File(filePath);
        if (file.exists()) {
            try {
                FileWriter fwriter = new FileWriter(file);
                fwriter.append(content + "2331");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Computes width in inches as widthPixels divided by the float xdpi, so the division keeps its
     * fraction. For example, 720 px at 320 dpi gives 2.25, written as "2.251638" to
     * /sdcard/prefs_1638.pf.
     */
    public void writeScreenWidthRatioB(){
        // The metrics are taken from the system Resources object, not from this activity's
        // resources.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidthInInch = dm.widthPixels / dm.xdpi;
        String content = screenWidthInInch + "";
        String filePath = "/sdcard/prefs_";
        File file = new File(filePath + "1638.pf");
        if (file.exists()) {
            try {
                FileWriter fwriter = new FileWriter(file);
                // Nothing separates the float from the suffix, so the suffix digits extend the
                // printed fraction.
                fwriter.append(content + "1638");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * From API level P onward, this only calls Application.getProcessName() and writes nothing.
     * Earlier versions read /proc/<pid>/cmdline and overwrite /sdcard/pid_3682.txt, if present,
     * with that text plus "3682".
     */
    public void writeProcessCmdlineRecordE() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        }else {
            String cmdline = "";
            try {
                int mPid = android.os.Process.myPid();
                // cmdline has NUL-separated arguments and no trailing newline, so one readLine
                // returns the whole list, NULs included, or null if the file is empty. A null
                // becomes the text "null" in the concatenation.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + mPid + "/cmdline"));
                cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                // The write depends on the read succeeding, because both share one try block. An
                // exception while reading skips straight to the outer catch.
                File _file = new File("/sdcard/pid_" + "3682.txt");
                if (_file.exists()) {
                    try {
                        FileWriter fwriter = new FileWriter(_file);
                        fwriter.append(cmdline + "3682");
                        fwriter.close();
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
     * Follows the same version split. Below P, the command line plus "2424" goes to
     * /sdcard/pid_2424.txt.
     */
    public void writeProcessCmdlineRecordF() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        }else {
            String cmdline = "";
            try {
                int mPid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + mPid + "/cmdline"));
                cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File _file = new File("/sdcard/pid_" + "2424.txt");
                if (_file.exists()) {
                    try {
                        FileWriter fwriter = new FileWriter(_file);
                        fwriter.append(cmdline + "2424");
                        fwriter.close();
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
     * Uses offset 985, the only birth-year offset here that is smaller than a four-digit year. A
     * year of 2000 gives "1015-01-01985".
     */
    public void writeBirthYearRecordFive(){
        int yearOffset = 985;
        // The year is formatted in the default time zone, so the computed value can differ between
        // devices around the turn of the year.
        int birthYearInMillis = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - yearOffset;
        String yearFormat = birthYearInMillis + "";
        String dateFormat = "-01-01";
        String content = yearFormat + dateFormat;
        String filePath = "birth";
        File file = new File(filePath);
        if (file.exists()) {
            try {
                FileWriter fwriter = new FileWriter(file);
                fwriter.append(content + "985");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Follows the same version split. Below P, it targets /sdcard/pid_4542.txt with suffix "4542".
     */
    public void writeProcessCmdlineRecordG() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        }else {
            String cmdline = "";
            try {
                int mPid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + mPid + "/cmdline"));
                cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File _file = new File("/sdcard/pid_" + "4542.txt");
                if (_file.exists()) {
                    try {
                        FileWriter fwriter = new FileWriter(_file);
                        fwriter.append(cmdline + "4542");
                        fwriter.close();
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
     * Uses offset 2433. A year of 2000 gives -433, written as "-433-01-012433" into the shared
     * "birth" file.
     */
    public void writeBirthYearRecordSix(){
        int yearOffset = 2433;
        int birthYearInMillis = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - yearOffset;
        String yearFormat = birthYearInMillis + "";
        String dateFormat = "-01-01";
        String content = yearFormat + dateFormat;
        String filePath = "birth";
        File file = new File(filePath);
        if (file.exists()) {
            try {
                FileWriter fwriter = new FileWriter(file);
                fwriter.append(content + "2433");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时0分41秒3641" over "birth_3641". The zero minutes print as "0", not "00", so the
     * fields have no fixed width.
     */
    public void writeDurationNoteB(){
        int hours = 1;
        int minutes = 0;
        int seconds = 41;
        String content = hours + "小时" + minutes + "分" + seconds + "秒";
        String filePath = "birth_";
        File file = new File(filePath + "3641");
        if (file.exists()) {
            try {
                FileWriter fwriter = new FileWriter(file);
                fwriter.append(content + "3641");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时25分57秒8757" over "birth_8757" when that file already exists.
     */
    public void writeDurationNoteC(){
        int hours = 2;
        int minutes = 25;
        int seconds = 57;
        String content = hours + "小时" + minutes + "分" + seconds + "秒";
        String filePath = "birth_";
        File file = new File(filePath + "8757");
        if (file.exists()) {
            try {
                FileWriter fwriter = new FileWriter(file);
                fwriter.append(content + "8757");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Uses the same width computation with target /sdcard/prefs_1450.pf. A width of 3.0 becomes
     * "3.01450".
     */
    public void writeScreenWidthRatioC(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidthInInch = dm.widthPixels / dm.xdpi;
        String content = screenWidthInInch + "";
        String filePath = "/sdcard/prefs_";
        File file = new File(filePath + "1450.pf");
        if (file.exists()) {
            try {
                FileWriter fwriter = new FileWriter(file);
                fwriter.append(content + "1450");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Uses the same width computation with target /sdcard/prefs_9980.pf and suffix "9980".
     */
    public void writeScreenWidthRatioD(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidthInInch = dm.widthPixels / dm.xdpi;
        String content = screenWidthInInch + "";
        String filePath = "/sdcard/prefs_";
        File file = new File(filePath + "9980.pf");
        if (file.exists()) {
            try {
                FileWriter fwriter = new FileWriter(file);
                fwriter.append(content + "9980");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Follows the same version split. Below P, the command line plus "3373" overwrites
     * /sdcard/pid_3373.txt.
     */
    public void writeProcessCmdlineRecordA() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        }else {
            String cmdline = "";
            try {
                int mPid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + mPid + "/cmdline"));
                cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File _file = new File("/sdcard/pid_" + "3373.txt");
                if (_file.exists()) {
                    try {
                        FileWriter fwriter = new FileWriter(_file);
                        fwriter.append(cmdline + "3373");
                        fwriter.close();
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
     * Writes "2小时28分49秒8929" over "birth_8929". Like the other duration notes, it uses constant
     * counts rather than a measured time.
     */
    public void writeDurationNoteA(){
        int hours = 2;
        int minutes = 28;
        int seconds = 49;
        String content = hours + "小时" + minutes + "分" + seconds + "秒";
        String filePath = "birth_";
        File file = new File(filePath + "8929");
        if (file.exists()) {
            try {
                FileWriter fwriter = new FileWriter(file);
                fwriter.append(content + "8929");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Uses the same width computation with target /sdcard/prefs_7120.pf and suffix "7120".
     */
    public void writeScreenWidthRatioA(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidthInInch = dm.widthPixels / dm.xdpi;
        String content = screenWidthInInch + "";
        String filePath = "/sdcard/prefs_";
        File file = new File(filePath + "7120.pf");
        if (file.exists()) {
            try {
                FileWriter fwriter = new FileWriter(file);
                fwriter.append(content + "7120");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Follows the same version split. Below P, it writes to /sdcard/pid_5265.txt with suffix
     * "5265".
     */
    public void writeProcessCmdlineRecordB() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        }else {
            String cmdline = "";
            try {
                int mPid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + mPid + "/cmdline"));
                cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File _file = new File("/sdcard/pid_" + "5265.txt");
                if (_file.exists()) {
                    try {
                        FileWriter fwriter = new FileWriter(_file);
                        fwriter.append(cmdline + "5265");
                        fwriter.close();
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
     * Uses offset 2059. A year of 2000 gives -59, so the file text is "-59-01-012059" with a
     * two-digit negative year.
     */
    public void writeBirthYearRecordThree(){
        int yearOffset = 2059;
        int birthYearInMillis = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - yearOffset;
        String yearFormat = birthYearInMillis + "";
        String dateFormat = "-01-01";
        String content = yearFormat + dateFormat;
        String filePath = "birth";
        File file = new File(filePath);
        if (file.exists()) {
            try {
                FileWriter fwriter = new FileWriter(file);
                fwriter.append(content + "2059");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Follows the same version split. Below P, it targets /sdcard/pid_1873.txt with suffix "1873".
     */
    public void writeProcessCmdlineRecordC() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        }else {
            String cmdline = "";
            try {
                int mPid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + mPid + "/cmdline"));
                cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File _file = new File("/sdcard/pid_" + "1873.txt");
                if (_file.exists()) {
                    try {
                        FileWriter fwriter = new FileWriter(_file);
                        fwriter.append(cmdline + "1873");
                        fwriter.close();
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
     * Follows the same version split. Below P, it targets /sdcard/pid_9284.txt with suffix "9284".
     */
    public void writeProcessCmdlineRecordD() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = Application.getProcessName();
        }else {
            String cmdline = "";
            try {
                int mPid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + mPid + "/cmdline"));
                cmdline = cmdlineReader.readLine();
                cmdlineReader.close();
                File _file = new File("/sdcard/pid_" + "9284.txt");
                if (_file.exists()) {
                    try {
                        FileWriter fwriter = new FileWriter(_file);
                        fwriter.append(cmdline + "9284");
                        fwriter.close();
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
     * Uses offset 7565. A year of 2000 gives -5565, and "birth" receives "-5565-01-017565". Its
     * result is overwritten by any later birth-year call.
     */
    public void writeBirthYearRecordFour(){
        int yearOffset = 7565;
        int birthYearInMillis = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - yearOffset;
        String yearFormat = birthYearInMillis + "";
        String dateFormat = "-01-01";
        String content = yearFormat + dateFormat;
        String filePath = "birth";
        File file = new File(filePath);
        if (file.exists()) {
            try {
                FileWriter fwriter = new FileWriter(file);
                fwriter.append(content + "7565");
                fwriter.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Creation only sets the layout; no write method runs as part of the activity lifecycle here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.threading3Layout);
    }
}
