/*
 * Defines an Android activity whose onCreate only inflates its layout, alongside public methods
 * that each compute one small value and overwrite a file that must already exist. The values are
 * the screen width divided by horizontal dots per inch, a constant duration in hours, minutes and
 * seconds, the current year minus a constant, or, below Android P, the process name from /proc.
 * Each method tags its value with a numeric suffix joined directly onto the text. Methods share no
 * state and none calls another, so order does not matter; every IOException is printed and
 * swallowed, leaving callers no signal of success.
 */
package com.norvilia.closefriends.feature.Params5;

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

/**
 * No field is declared, so each method computes its value on every call, and the only lasting
 * effect is the content of the file it overwrites.
 */
public class Exception18Activity extends Activity {

    /**
     * Writes the screen width in inches to /sdcard/prefs_5525.pf; 1440 pixels at an xdpi of 480.0
     * gives 3.0, whose text form keeps the .0, so the file receives 3.05525.
     */
    public void writeScreenWidthDensity5525() {
        //获取屏幕宽度
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // The int pixel count is widened to float before dividing, so the fraction is kept instead
        // of being truncated as integer division would.
        float density  = dm.widthPixels / dm.xdpi;
        // The exists check comes first, so a missing file is skipped silently and never created.
        File file = new File("/sdcard/prefs_5525.pf");
        if (file.exists()) {
            FileWriter writer;
            try {
                // Opening without an append flag empties the file first, so after the write it
                // holds only this value.
                writer = new FileWriter(file);
                writer.append(density + "5525");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Gets the process name and, below Android P only, writes it with suffix 2397 to
     * /sdcard/pid_2397.txt.
     */
    public void writeProcessName2397() {
        String processName;
        // Application.getProcessName is available from API 28; on that branch the method ends
        // after the assignment without writing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // Reads the kernel's command-line entry for this pid; an open failure is an
                // IOException caught by the outer handler, so nothing is written.
                BufferedReader mBufferedReader = new BufferedReader(new FileReader(
                        "/proc/" + pid + "/cmdline"));
                // readLine gives the text up to the first line break, or null on an empty entry,
                // which concatenation would turn into the word null.
                processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File("/sdcard/pid_2397.txt");
                if (file.exists()) {
                    FileWriter writer;
                    try {
                        writer = new FileWriter(file);
                        writer.append(processName+"2397");
                        writer.close();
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
     * Same flow as writeProcessName2397, targeting /sdcard/pid_5603.txt with suffix 5603.
     */
    public void writeProcessName5603() {
        String processName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader(
                        "/proc/" + pid + "/cmdline"));
                processName = mBufferedReader.readLine();
                // The reader is closed before the output file is opened, so the /proc entry is not
                // held during the write.
                mBufferedReader.close();
                File file = new File("/sdcard/pid_5603.txt");
                if (file.exists()) {
                    FileWriter writer;
                    try {
                        writer = new FileWriter(file);
                        writer.append(processName+"5603");
                        writer.close();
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
     * Writes 1小时9分11秒4151 to birth_4151 in the working directory; numbers are joined as text
     * because the first + already involves a String.
     */
    public void writeBirthDuration4151 (){
        String duration = 1 +"小时" + 9 + "分" + 11 + "秒";
        File file = new File("birth_4151");
        if (file.exists()) {
            FileWriter writer;
            try {
                writer = new FileWriter(file);
                // FileWriter uses the platform default charset, so the hour, minute and second
                // characters are multi-byte when that default is UTF-8.
                writer.append(duration+"4151");;
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 2小时30分36秒9036 to birth_9036, only when that relative path exists.
     */
    public void writeBirthDuration9036 (){
        String duration = 2 +"小时" + 30 + "分" + 36 + "秒";
        File file = new File("birth_9036");
        if (file.exists()) {
            FileWriter writer;
            try {
                writer = new FileWriter(file);
                writer.append(duration+"9036");;
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 28分3秒1683 to birth_1683; seconds are not zero-padded, so 3 stays a single digit, and
     * there is no hour part.
     */
    public void writeBirthDuration1683 (){
        String duration = 28 +"分" + 3 + "秒";
        File file = new File("birth_1683");
        if (file.exists()) {
            FileWriter writer;
            try {
                writer = new FileWriter(file);
                writer.append(duration+"1683");;
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches with suffix 2454 to /sdcard/prefs_2454.pf; a zero xdpi yields Infinity,
     * written as Infinity2454, because float division does not throw.
     */
    public void writeScreenWidthDensity2454() {
        //获取屏幕宽度
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Resources.getSystem reads system-wide display metrics rather than this activity's
        // configuration.
        float density  = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_2454.pf");
        if (file.exists()) {
            FileWriter writer;
            try {
                writer = new FileWriter(file);
                writer.append(density + "2454");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes 1小时26分45秒5205 to birth_5205 when the file is present.
     */
    public void writeBirthDuration5205 (){
        String duration = 1 +"小时" + 26 + "分" + 45 + "秒";
        File file = new File("birth_5205");
        if (file.exists()) {
            FileWriter writer;
            try {
                writer = new FileWriter(file);
                writer.append(duration+"5205");;
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Width in inches to /sdcard/prefs_704.pf; the three-digit suffix makes 2.7 come out as
     * 2.7704.
     */
    public void writeScreenWidthDensity704() {
        //获取屏幕宽度
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density  = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_704.pf");
        if (file.exists()) {
            FileWriter writer;
            try {
                writer = new FileWriter(file);
                writer.append(density + "704");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Width in inches with suffix 3295 to /sdcard/prefs_3295.pf; an open failure on the existing
     * file is printed and the method returns normally.
     */
    public void writeScreenWidthDensity3295() {
        //获取屏幕宽度
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density  = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_3295.pf");
        if (file.exists()) {
            FileWriter writer;
            try {
                writer = new FileWriter(file);
                writer.append(density + "3295");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * Process-name variant for /sdcard/pid_5897.txt with suffix 5897; android.os.Process.myPid
     * makes the /proc path refer to the calling process.
     */
    public void writeProcessName5897() {
        String processName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader(
                        "/proc/" + pid + "/cmdline"));
                // cmdline separates arguments with NUL bytes, so one readLine can return the whole
                // entry including those bytes.
                processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File("/sdcard/pid_5897.txt");
                if (file.exists()) {
                    FileWriter writer;
                    try {
                        writer = new FileWriter(file);
                        writer.append(processName+"5897");
                        writer.close();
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
     * Width in inches with suffix 8841 to /sdcard/prefs_8841.pf; Float's text form stays plain
     * decimal for values from 0.001 up to below 10 million, which covers ordinary widths.
     */
    public void writeScreenWidthDensity8841() {
        //获取屏幕宽度
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density  = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_8841.pf");
        if (file.exists()) {
            FileWriter writer;
            try {
                writer = new FileWriter(file);
                writer.append(density + "8841");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Width in inches with suffix 8252 to /sdcard/prefs_8252.pf; 1080 pixels at 400.0 xdpi yields
     * the text 2.78252.
     */
    public void writeScreenWidthDensity8252() {
        //获取屏幕宽度
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density  = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_8252.pf");
        if (file.exists()) {
            FileWriter writer;
            try {
                writer = new FileWriter(file);
                writer.append(density + "8252");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * Writes the current year minus 6650 to the relative file birth; for year Y the content is (Y
     * − 6650)-01-016650, negative in its first number for any year below 6650.
     */
    public void writeBirthYear6650 (){
        long currentTimeMillis = System.currentTimeMillis();
        // The yyyy pattern uses the default time zone, so near the year boundary the parsed year
        // can differ from UTC.
        String year = (new SimpleDateFormat("yyyy").format(new Date(((long) (currentTimeMillis)))));
        int birth = Integer.valueOf(year) - 6650;
        String birthStr =  birth + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer;
            try {
                writer = new FileWriter(file);
                writer.append(birthStr+"6650");;
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches with suffix 9462 to /sdcard/prefs_9462.pf, overwriting only an existing
     * file.
     */
    public void writeScreenWidthDensity9462() {
        //获取屏幕宽度
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density  = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_9462.pf");
        if (file.exists()) {
            FileWriter writer;
            try {
                writer = new FileWriter(file);
                writer.append(density + "9462");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * Width in inches with suffix 3851 to /sdcard/prefs_3851.pf; the number and suffix are joined
     * with no separator.
     */
    public void writeScreenWidthDensity3851() {
        //获取屏幕宽度
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density  = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_3851.pf");
        if (file.exists()) {
            FileWriter writer;
            try {
                writer = new FileWriter(file);
                writer.append(density + "3851");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes 2小时34分37秒9277 to birth_9277 in the working directory when that file exists.
     */
    public void writeBirthDuration9277 (){
        String duration = 2 +"小时" + 34 + "分" + 37 + "秒";
        File file = new File("birth_9277");
        if (file.exists()) {
            FileWriter writer;
            try {
                writer = new FileWriter(file);
                writer.append(duration+"9277");;
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant for /sdcard/pid_8507.txt with suffix 8507; the inner try keeps a write
     * failure apart from a /proc read failure.
     */
    public void writeProcessName8507() {
        String processName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader(
                        "/proc/" + pid + "/cmdline"));
                processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File("/sdcard/pid_8507.txt");
                if (file.exists()) {
                    FileWriter writer;
                    try {
                        writer = new FileWriter(file);
                        writer.append(processName+"8507");
                        writer.close();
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
     * Process-name variant for /sdcard/pid_8482.txt with suffix 8482; below P, both the read and
     * the write must succeed for the file to change.
     */
    public void writeProcessName8482() {
        String processName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader(
                        "/proc/" + pid + "/cmdline"));
                processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File("/sdcard/pid_8482.txt");
                if (file.exists()) {
                    FileWriter writer;
                    try {
                        writer = new FileWriter(file);
                        writer.append(processName+"8482");
                        writer.close();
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
     * Writes 2小时30分38秒9038 to birth_9038; it differs from writeBirthDuration9036 only in the
     * seconds, the file name and the suffix.
     */
    public void writeBirthDuration9038 (){
        String duration = 2 +"小时" + 30 + "分" + 38 + "秒";
        File file = new File("birth_9038");
        if (file.exists()) {
            FileWriter writer;
            try {
                writer = new FileWriter(file);
                writer.append(duration+"9038");;
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * Only inflates the activity_exception18 layout; none of the methods above are run during
     * creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this superclass call and throws SuperNotCalledException if an
        // override omits it.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_exception18);

    }
}
