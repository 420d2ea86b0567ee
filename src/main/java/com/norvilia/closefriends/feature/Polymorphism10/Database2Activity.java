/*
 * Shows a fixed layout when created. The rest of the class is public write methods that nothing
 * inside it calls; each builds one short string and overwrites a file with it. The string comes
 * from one of four sources: the current year minus a constant, the screen width divided by its
 * horizontal dpi, the running process name read from /proc, or fixed duration text. A numeric
 * suffix is then appended with no separator. Every method writes only when its target file already
 * exists, and it prints and swallows any IOException, so callers never see an error and no file is
 * ever created.
 */
package com.norvilia.closefriends.feature.Polymorphism10;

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
 * Holds no fields, and each method builds its own buffer, formatter and writer per call. The only
 * thing two methods can share is a target file: all birth-year methods write the same relative
 * file "birth", so whichever runs last decides its content.
 */
public class Database2Activity extends Activity {

    /**
     * Runs the normal Activity creation and then inflates the layout. No write method is triggered
     * here, so creating the activity reads and writes no files.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this super call and throws once onCreate returns if it was
        // skipped.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_database2);
    }

    /**
     * Builds the current year minus 7972, then "-01-01", then "7972", and overwrites the relative
     * file "birth". For a formatted year Y the text is (Y−7972) followed by "-01-017972", and
     * while Y is below 7972 the first part is negative, so the text begins with a minus sign.
     */
    public void writeBirthYear(){
        StringBuffer stringBuffer = new StringBuffer();
        // The pattern yields only the year digits, taken in the default time zone and locale, so
        // at a year boundary the result follows the device's clock settings.
        SimpleDateFormat sd = new SimpleDateFormat("yyyy");

        // Integer.valueOf parses the formatted year digits back into a number before the constant
        // is subtracted.
        int date = Integer.valueOf(sd.format(new Date())) - 7972;
        // Concatenating with the empty string turns the int into decimal text, keeping the minus
        // sign when the value is negative.
        stringBuffer.append(""+date);

        stringBuffer.append("-01-01");

        // No separator is added, so the suffix fuses with the day part: "-01-01" followed by
        // "7972" reads "-01-017972".
        stringBuffer.append("7972");
        String data = stringBuffer.toString();

        // A relative path resolves against the user.dir system property, the process's working
        // directory.
        File file = new File("birth");
        // FileWriter would create a missing file, so this check limits the method to overwriting a
        // file that is already present; if "birth" is absent the method does nothing.
        if (file.exists()) {
            try {
                // Opening without the append flag truncates the file, so each call replaces the
                // old content, and append here writes the whole string once.
                FileWriter writer = new FileWriter(file);
                writer.append(data);
                writer.close();
            } catch (IOException e) {
                // Failures to open, write or close are printed and dropped, so the method returns
                // normally either way.
                e.printStackTrace();
            }
        }
    }

    /**
     * Divides the screen width in pixels by the horizontal pixels per inch, giving the physical
     * width in inches. It then appends "9618" and overwrites /sdcard/prefs_9618.pf.
     */
    public void writeScreenDensity(){
        // Resources.getSystem() supplies the system-wide display metrics, not ones adjusted to
        // this activity's own configuration.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // An int divided by a float is float division, so fractions survive: 1080 pixels at 432
        // xdpi give 2.5.
        float dpcm = dm.widthPixels / (dm.xdpi);



        StringBuffer stringBuffer = new StringBuffer();

        // The float's text is appended first, so that example writes "2.59618", and a whole value
        // such as 3.0 keeps its ".0", giving "3.09618".
        stringBuffer.append(dpcm);
        stringBuffer.append("9618");

        String s = stringBuffer.toString();

        // Absolute path on the shared external storage mount, and the check below means the file
        // must already be there.
        File file = new File("/sdcard/prefs_9618.pf");
        // Without a pre-existing file the method ends here and no FileWriter is opened.
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(s);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as the other birth-year methods with the constant 2406, also writing "birth". For
     * a formatted year Y the text is (Y−2406) + "-01-01" + "2406", negative only while Y is below
     * 2406.
     */
    public void writeBirthYearFourth(){
        StringBuffer stringBuffer = new StringBuffer();
        SimpleDateFormat sd = new SimpleDateFormat("yyyy");

        int date = Integer.valueOf(sd.format(new Date())) - 2406;
        stringBuffer.append(""+date);

        stringBuffer.append("-01-01");

        stringBuffer.append("2406");
        String data = stringBuffer.toString();

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(data);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the process name plus "8967" to /sdcard/pid_8967.txt, and only on API levels below
     * 28. On 28 and later the method calls Application.getProcessName(), keeps no result and
     * writes nothing.
     */
    public void writeProcessNameFifth(){

        String pidProcessName;
        // VERSION_CODES.P is API level 28, the first level with the static
        // Application.getProcessName().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            Application.getProcessName();

        } else {
            BufferedReader cmdlineReader = null;
            try {
                // myPid returns this process's own id, so the path below names the current
                // process's entry under /proc.
                int pid = android.os.Process.myPid();

                // /proc/<pid>/cmdline holds the command-line arguments separated by NUL bytes.
                // Because readLine stops only at a line break or end of file, any NUL characters
                // stay inside the returned name.
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine returns null for an empty file, and appending a null String to a
                // StringBuffer adds the four letters "null".
                pidProcessName = cmdlineReader.readLine();
                // The reader is closed before the output file is opened, so the read handle is
                // released before the write begins.
                cmdlineReader.close();
                StringBuffer stringBuffer = new StringBuffer();

                stringBuffer.append(pidProcessName);

                // The suffix joins the name directly, so a name "x" would be written as "x8967".
                stringBuffer.append("8967");

                String s = stringBuffer.toString();

                File file = new File("/sdcard/pid_8967.txt");
                if (file.exists()) {
                    // This inner try handles write failures by itself, so an error writing the
                    // output is printed here and never reaches the outer catch.
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(s);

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
     * Width in inches with suffix "8216", written to /sdcard/prefs_8216.pf. For example, 720
     * pixels at 320 xdpi give 2.25, written as "2.258216".
     */
    public void writeScreenDensityFourth(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float dpcm = dm.widthPixels / (dm.xdpi);



        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append(dpcm);
        stringBuffer.append("8216");

        String s = stringBuffer.toString();

        File file = new File("/sdcard/prefs_8216.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(s);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name write with suffix "6906" to /sdcard/pid_6906.txt. Like the other process-name
     * methods, it does nothing on API 28 and later.
     */
    public void writeProcessNameSixth(){

        String pidProcessName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            Application.getProcessName();

        } else {
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();

                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                pidProcessName = cmdlineReader.readLine();
                cmdlineReader.close();
                StringBuffer stringBuffer = new StringBuffer();

                stringBuffer.append(pidProcessName);

                stringBuffer.append("6906");

                String s = stringBuffer.toString();

                File file = new File("/sdcard/pid_6906.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(s);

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
     * Writes a fixed text with nothing measured: "24", the Chinese character for minutes, "1", the
     * character for seconds, then "1441". Every call writes the same "24分1秒1441" to the relative
     * file "birth_1441".
     */
    public void writeDuration(){
        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append(""+24);

        stringBuffer.append("分");

        stringBuffer.append(""+1);

        stringBuffer.append("秒");

        // The suffix follows the seconds character with no space, as every suffix in this class
        // does.
        stringBuffer.append("1441");
        String s = stringBuffer.toString();

        // This is a separate relative file from "birth", so it never overwrites what the
        // birth-year methods wrote.
        File file = new File("birth_1441");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(s);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name write with suffix "1113" to /sdcard/pid_1113.txt, skipped on API 28 and later.
     */
    public void writeProcessNameSeventh(){

        String pidProcessName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            Application.getProcessName();

        } else {
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();

                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                pidProcessName = cmdlineReader.readLine();
                cmdlineReader.close();
                StringBuffer stringBuffer = new StringBuffer();

                stringBuffer.append(pidProcessName);

                stringBuffer.append("1113");

                String s = stringBuffer.toString();

                File file = new File("/sdcard/pid_1113.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(s);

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
     * Process-name write with suffix "9539" to /sdcard/pid_9539.txt, skipped on API 28 and later.
     */
    public void writeProcessNameEighth(){

        String pidProcessName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            Application.getProcessName();

        } else {
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();

                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                pidProcessName = cmdlineReader.readLine();
                cmdlineReader.close();
                StringBuffer stringBuffer = new StringBuffer();

                stringBuffer.append(pidProcessName);

                stringBuffer.append("9539");

                String s = stringBuffer.toString();

                File file = new File("/sdcard/pid_9539.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(s);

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
     * Process-name write with suffix "5159" to /sdcard/pid_5159.txt, skipped on API 28 and later.
     */
    public void writeProcessNameNinth(){

        String pidProcessName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            Application.getProcessName();

        } else {
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();

                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                pidProcessName = cmdlineReader.readLine();
                cmdlineReader.close();
                StringBuffer stringBuffer = new StringBuffer();

                stringBuffer.append(pidProcessName);

                stringBuffer.append("5159");

                String s = stringBuffer.toString();

                File file = new File("/sdcard/pid_5159.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(s);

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
     * Process-name write with suffix "1408" to /sdcard/pid_1408.txt, skipped on API 28 and later.
     */
    public void writeProcessNameTenth(){

        String pidProcessName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            Application.getProcessName();

        } else {
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();

                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                pidProcessName = cmdlineReader.readLine();
                cmdlineReader.close();
                StringBuffer stringBuffer = new StringBuffer();

                stringBuffer.append(pidProcessName);

                stringBuffer.append("1408");

                String s = stringBuffer.toString();

                File file = new File("/sdcard/pid_1408.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(s);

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
     * Birth-year write with constant 5754. Every current year is below it, so the text has the
     * form "-<5754−Y>-01-015754" and overwrites "birth".
     */
    public void writeBirthYearFifth(){
        StringBuffer stringBuffer = new StringBuffer();
        SimpleDateFormat sd = new SimpleDateFormat("yyyy");

        int date = Integer.valueOf(sd.format(new Date())) - 5754;
        stringBuffer.append(""+date);

        stringBuffer.append("-01-01");

        stringBuffer.append("5754");
        String data = stringBuffer.toString();

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(data);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name write with suffix "7862" to /sdcard/pid_7862.txt. On API 28 and later only
     * getProcessName runs.
     */
    public void writeProcessName(){

        String pidProcessName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            Application.getProcessName();

        } else {
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();

                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                pidProcessName = cmdlineReader.readLine();
                cmdlineReader.close();
                StringBuffer stringBuffer = new StringBuffer();

                stringBuffer.append(pidProcessName);

                stringBuffer.append("7862");

                String s = stringBuffer.toString();

                File file = new File("/sdcard/pid_7862.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(s);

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
     * Width in inches with suffix "1860", written to /sdcard/prefs_1860.pf. For example, 1440
     * pixels at 480 xdpi give 3.0, written as "3.01860".
     */
    public void writeScreenDensitySecond(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float dpcm = dm.widthPixels / (dm.xdpi);



        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append(dpcm);
        stringBuffer.append("1860");

        String s = stringBuffer.toString();

        File file = new File("/sdcard/prefs_1860.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(s);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name write with suffix "4476" to /sdcard/pid_4476.txt, skipped on API 28 and later.
     */
    public void writeProcessNameSecond(){

        String pidProcessName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            Application.getProcessName();

        } else {
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();

                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                pidProcessName = cmdlineReader.readLine();
                cmdlineReader.close();
                StringBuffer stringBuffer = new StringBuffer();

                stringBuffer.append(pidProcessName);

                stringBuffer.append("4476");

                String s = stringBuffer.toString();

                File file = new File("/sdcard/pid_4476.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(s);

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
     * Process-name write with suffix "2659" to /sdcard/pid_2659.txt, skipped on API 28 and later.
     */
    public void writeProcessNameThird(){

        String pidProcessName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            Application.getProcessName();

        } else {
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();

                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                pidProcessName = cmdlineReader.readLine();
                cmdlineReader.close();
                StringBuffer stringBuffer = new StringBuffer();

                stringBuffer.append(pidProcessName);

                stringBuffer.append("2659");

                String s = stringBuffer.toString();

                File file = new File("/sdcard/pid_2659.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(s);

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
     * Birth-year write with constant 6065, also to "birth". The year part is Y−6065, negative for
     * any year below 6065.
     */
    public void writeBirthYearSecond(){
        StringBuffer stringBuffer = new StringBuffer();
        SimpleDateFormat sd = new SimpleDateFormat("yyyy");

        int date = Integer.valueOf(sd.format(new Date())) - 6065;
        stringBuffer.append(""+date);

        stringBuffer.append("-01-01");

        stringBuffer.append("6065");
        String data = stringBuffer.toString();

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(data);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year write with constant 481, which is below every four-digit year. The first part is
     * therefore positive and the text reads "<Y−481>-01-01481".
     */
    public void writeBirthYearThird(){
        StringBuffer stringBuffer = new StringBuffer();
        SimpleDateFormat sd = new SimpleDateFormat("yyyy");

        int date = Integer.valueOf(sd.format(new Date())) - 481;
        stringBuffer.append(""+date);

        stringBuffer.append("-01-01");

        stringBuffer.append("481");
        String data = stringBuffer.toString();

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(data);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name write with suffix "1135" to /sdcard/pid_1135.txt, skipped on API 28 and later.
     */
    public void writeProcessNameFourth(){

        String pidProcessName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            Application.getProcessName();

        } else {
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();

                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                pidProcessName = cmdlineReader.readLine();
                cmdlineReader.close();
                StringBuffer stringBuffer = new StringBuffer();

                stringBuffer.append(pidProcessName);

                stringBuffer.append("1135");

                String s = stringBuffer.toString();

                File file = new File("/sdcard/pid_1135.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(s);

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
     * Width in inches with suffix "8264", written to /sdcard/prefs_8264.pf. For example, 1080
     * pixels at 400 xdpi give 2.7, written as "2.78264".
     */
    public void writeScreenDensityThird(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float dpcm = dm.widthPixels / (dm.xdpi);



        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append(dpcm);
        stringBuffer.append("8264");

        String s = stringBuffer.toString();

        File file = new File("/sdcard/prefs_8264.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(s);

                writer.close();
            } catch (IOException e) {
                // As in every method here, a failed write is printed and the method returns
                // normally.
                e.printStackTrace();
            }
        }
    }

}
