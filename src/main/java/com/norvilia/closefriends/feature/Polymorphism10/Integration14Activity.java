/*
 * Sets its layout on creation and exposes public methods that are not connected to each other.
 * Each assembles one string and overwrites a file with it, but only if that file already exists.
 * The text is one of four things: the current year minus a constant, the screen width in inches
 * from the system display metrics, the process name read from /proc on API levels below 28, or a
 * fixed hours-minutes-seconds text. A numeric suffix is then appended with no separator. I/O
 * errors are printed and swallowed, and the only coupling between methods is shared paths, chiefly
 * the relative file "birth".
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
 * Has no fields, so each call depends only on the device state it reads at that moment and on
 * whether its target file exists.
 */
public class Integration14Activity extends Activity {

    /**
     * Only inflates the layout. No write method runs during creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required by Activity before returning, or the framework throws.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_integration14);
    }

    /**
     * Divides widthPixels by xdpi to get the screen width in inches, appends "2505" and overwrites
     * /sdcard/prefs_2505.pf if it exists. For example, 1080 pixels at 432 xdpi give "2.52505".
     */
    public void writeScreenDensity(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // The int-by-float division keeps the fraction, and Float's text form is what lands in the
        // file.
        float dpcm = dm.widthPixels / (dm.xdpi);



        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append(dpcm);
        stringBuffer.append("2505");

        String s = stringBuffer.toString();

        File file = new File("/sdcard/prefs_2505.pf");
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
     * Writes (Y−3361) + "-01-01" + "3361" to the relative file "birth" for a formatted year Y.
     * Below 3361 the first part is negative.
     */
    public void writeBirthYear(){
        StringBuffer stringBuffer = new StringBuffer();
        SimpleDateFormat sd = new SimpleDateFormat("yyyy");

        // The year comes from the default time zone, so the result changes at the device's local
        // year boundary.
        int date = Integer.valueOf(sd.format(new Date())) - 3361;
        stringBuffer.append(""+date);

        // The fixed month-day text sits between the computed number and the suffix, and the suffix
        // joins it with no separator.
        stringBuffer.append("-01-01");

        stringBuffer.append("3361");
        String data = stringBuffer.toString();

        // All birth-year methods here share this relative path, so their outputs overwrite each
        // other.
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
     * Writes the process name plus "8419" to /sdcard/pid_8419.txt on API levels below 28. From 28
     * on, it only calls getProcessName and writes nothing.
     */
    public void writeProcessNameFifth(){

        String pidProcessName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            Application.getProcessName();

        } else {
            BufferedReader cmdlineReader = null;
            try {
                int pid = android.os.Process.myPid();

                // readLine keeps any NUL separators from cmdline in the name, and it returns null
                // for an empty file, which the buffer then records as "null".
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                pidProcessName = cmdlineReader.readLine();
                cmdlineReader.close();
                StringBuffer stringBuffer = new StringBuffer();

                stringBuffer.append(pidProcessName);

                stringBuffer.append("8419");

                String s = stringBuffer.toString();

                File file = new File("/sdcard/pid_8419.txt");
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
                // Failures to open or read cmdline land here, and the output file is then left
                // untouched.
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name write with suffix "3307" to /sdcard/pid_3307.txt, skipped on API 28 and later.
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

                stringBuffer.append("3307");

                String s = stringBuffer.toString();

                File file = new File("/sdcard/pid_3307.txt");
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
     * Writes a fixed text: "2", the Chinese character pair for hours, "21", the character for
     * minutes, "6", the character for seconds, then "8466". The result is "2小时21分6秒8466" in the
     * relative file "birth_8466".
     */
    public void writeDurationThird(){
        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append(""+2);

        stringBuffer.append("小时");

        stringBuffer.append(""+21);

        stringBuffer.append("分");

        stringBuffer.append(""+6);

        stringBuffer.append("秒");

        // The suffix is glued straight after the seconds character.
        stringBuffer.append("8466");
        String s = stringBuffer.toString();

        File file = new File("birth_8466");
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
     * Process-name write with suffix "9617" to /sdcard/pid_9617.txt, skipped on API 28 and later.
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

                stringBuffer.append("9617");

                String s = stringBuffer.toString();

                File file = new File("/sdcard/pid_9617.txt");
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
     * Width in inches with suffix "2763", written to /sdcard/prefs_2763.pf. For example, 720
     * pixels at 320 xdpi give "2.252763".
     */
    public void writeScreenDensityThird(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float dpcm = dm.widthPixels / (dm.xdpi);



        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append(dpcm);
        stringBuffer.append("2763");

        String s = stringBuffer.toString();

        File file = new File("/sdcard/prefs_2763.pf");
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
     * Width in inches with suffix "9049", written to /sdcard/prefs_9049.pf. A whole result such as
     * 3.0 keeps its ".0", giving "3.09049".
     */
    public void writeScreenDensityFourth(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float dpcm = dm.widthPixels / (dm.xdpi);



        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append(dpcm);
        stringBuffer.append("9049");

        String s = stringBuffer.toString();

        File file = new File("/sdcard/prefs_9049.pf");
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
     * Birth-year write with constant 7984. Current years are below it, so the text starts with a
     * minus sign, followed by "-01-017984".
     */
    public void writeBirthYearThird(){
        StringBuffer stringBuffer = new StringBuffer();
        SimpleDateFormat sd = new SimpleDateFormat("yyyy");

        int date = Integer.valueOf(sd.format(new Date())) - 7984;
        stringBuffer.append(""+date);

        stringBuffer.append("-01-01");

        stringBuffer.append("7984");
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
     * Process-name write with suffix "3998" to /sdcard/pid_3998.txt, skipped on API 28 and later.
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

                stringBuffer.append("3998");

                String s = stringBuffer.toString();

                File file = new File("/sdcard/pid_3998.txt");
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
     * Birth-year write with constant 9821 to "birth". The first part is Y−9821, negative for every
     * four-digit year.
     */
    public void writeBirthYearFourth(){
        StringBuffer stringBuffer = new StringBuffer();
        SimpleDateFormat sd = new SimpleDateFormat("yyyy");

        int date = Integer.valueOf(sd.format(new Date())) - 9821;
        stringBuffer.append(""+date);

        stringBuffer.append("-01-01");

        stringBuffer.append("9821");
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
     * Width in inches with suffix "5734", written to /sdcard/prefs_5734.pf. 1080 pixels at 400
     * xdpi give "2.75734".
     */
    public void writeScreenDensityFifth(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float dpcm = dm.widthPixels / (dm.xdpi);



        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append(dpcm);
        stringBuffer.append("5734");

        String s = stringBuffer.toString();

        File file = new File("/sdcard/prefs_5734.pf");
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
     * Fixed text "2小时21分7秒8467", built the same way as writeDurationThird but with 7 seconds and
     * suffix "8467", written to the relative file "birth_8467".
     */
    public void writeDuration(){
        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append(""+2);

        stringBuffer.append("小时");

        stringBuffer.append(""+21);

        stringBuffer.append("分");

        stringBuffer.append(""+7);

        stringBuffer.append("秒");

        stringBuffer.append("8467");
        String s = stringBuffer.toString();

        // A different file from "birth_8466", so the two duration methods never overwrite each
        // other.
        File file = new File("birth_8467");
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
     * Width in inches with suffix "9844", written to /sdcard/prefs_9844.pf. 1440 pixels at 480
     * xdpi give "3.09844".
     */
    public void writeScreenDensitySecond(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float dpcm = dm.widthPixels / (dm.xdpi);



        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append(dpcm);
        stringBuffer.append("9844");

        String s = stringBuffer.toString();

        File file = new File("/sdcard/prefs_9844.pf");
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
     * Process-name write with the three-digit suffix "713" to /sdcard/pid_713.txt, skipped on API
     * 28 and later.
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

                stringBuffer.append("713");

                String s = stringBuffer.toString();

                File file = new File("/sdcard/pid_713.txt");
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
     * Process-name write with suffix "1027" to /sdcard/pid_1027.txt, skipped on API 28 and later.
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

                stringBuffer.append("1027");

                String s = stringBuffer.toString();

                File file = new File("/sdcard/pid_1027.txt");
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
     * Birth-year write with constant 5673. The text is (Y−5673) + "-01-015673", stored in "birth".
     */
    public void writeBirthYearSecond(){
        StringBuffer stringBuffer = new StringBuffer();
        SimpleDateFormat sd = new SimpleDateFormat("yyyy");

        int date = Integer.valueOf(sd.format(new Date())) - 5673;
        stringBuffer.append(""+date);

        stringBuffer.append("-01-01");

        stringBuffer.append("5673");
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
     * Fixed text "1小时7分37秒4057", meaning 1 hour, 7 minutes and 37 seconds followed by the suffix,
     * written to the relative file "birth_4057" only if it exists.
     */
    public void writeDurationSecond(){
        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append(""+1);

        stringBuffer.append("小时");

        stringBuffer.append(""+7);

        stringBuffer.append("分");

        stringBuffer.append(""+37);

        stringBuffer.append("秒");

        stringBuffer.append("4057");
        String s = stringBuffer.toString();

        File file = new File("birth_4057");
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
     * Process-name write with suffix "9982" to /sdcard/pid_9982.txt, skipped on API 28 and later.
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

                stringBuffer.append("9982");

                String s = stringBuffer.toString();

                File file = new File("/sdcard/pid_9982.txt");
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
     * Process-name write with suffix "5302" to /sdcard/pid_5302.txt, skipped on API 28 and later.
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

                stringBuffer.append("5302");

                String s = stringBuffer.toString();

                // If this file is missing, the method ends without writing, and a missing cmdline
                // file is caught by the outer handler.
                File file = new File("/sdcard/pid_5302.txt");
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

}
