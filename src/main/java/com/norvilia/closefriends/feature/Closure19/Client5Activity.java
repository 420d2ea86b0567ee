/*
 * Holds a second activity with the same four families of independent file-writing methods, each
 * building a string, appending a fixed number and writing to a file only when that file exists.
 * Most methods open and close the writer by hand; appendProcessName5219, appendScreenWidth1663,
 * appendBirthDate5410 and appendDuration2304 use try-with-resources instead. onCreate only
 * inflates the layout, and I/O failures are printed, never rethrown.
 */
package com.norvilia.closefriends.feature.Closure19;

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

public class Client5Activity extends Activity{

    /**
     * Before API 28, reads the process name from /proc and writes it with 5219 appended to
     * /sdcard/pid_5219.txt if that file exists.
     */
    public void appendProcessName5219() {
        // On API 28 and later only Application.getProcessName is called, and its result is not
        // stored or written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processID = android.os.Process.myPid();
                // The pid from myPid selects this process's own cmdline file; its NUL-separated
                // arguments end up in the string read below.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + processID + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File pidFile = new File("/sdcard/pid_5219.txt");
                if(pidFile.exists()){
                    // Try-with-resources closes the writer even when append throws, and the
                    // truncating constructor leaves only the new content in the file.
                    try (FileWriter writer = new FileWriter(pidFile)) {
                        String content = processName+"5219";
                        writer.append(content);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the screen width in inches, widthPixels divided by xdpi, with 1663 appended to
     * /sdcard/prefs_1663.pf.
     */
    public void appendScreenWidth1663() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Float division: 720 pixels at 320 dpi gives 2.25, written as "2.251663".
        float width = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_1663.pf");
        if(prefsFile.exists()){
            // The writer is closed automatically when this block ends, whether or not append
            // succeeds.
            try (FileWriter writer = new FileWriter(prefsFile)) {
                writer.append(width+"1663");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the current year minus 5410, as a January-first date with 5410 appended, into the
     * relative file "birth".
     */
    public void appendBirthDate5410() {
        // The difference stays negative for any year below 5410; -3000 would give
        // "-3000-01-015410".
        String birthYear = (""+ (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))-5410));
        String birthDate =birthYear+"-01-01";
        File birthFile = new File("birth");
        if(birthFile.exists()){
            // The exists check above means FileWriter never creates "birth" here; it only
            // truncates an existing file.
            try (FileWriter writer = new FileWriter(birthFile)) {
                writer.append(birthDate +"5410");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width write as in appendScreenWidth1663, with 9449 in the suffix and file name, closing the
     * writer manually.
     */
    public void appendScreenWidth9449() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_9449.pf");
        if(prefsFile.exists()){
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(width+"9449");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name write using 8360; a cmdline file with no content makes readLine return null, so
     * "null8360" is written.
     */
    public void appendProcessName8360() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processID = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + processID + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File pidFile = new File("/sdcard/pid_8360.txt");
                if(pidFile.exists()){
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        String content = processName+"8360";
                        writer.append(content);
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches written with 5098 to /sdcard/prefs_5098.pf.
     */
    public void appendScreenWidth5098() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_5098.pf");
        if(prefsFile.exists()){
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(width+"5098");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches written with 4442 to /sdcard/prefs_4442.pf.
     */
    public void appendScreenWidth4442() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_4442.pf");
        if(prefsFile.exists()){
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(width+"4442");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the fixed duration "38分24秒" with 2304 appended to "birth_2304", a path resolved
     * against the working directory.
     */
    public void appendDuration2304() {
        int minutes = 38;
        int seconds = 24;
        String duration = minutes+"分"+seconds+"秒";
        File durationFile = new File("birth_2304");
        if(durationFile.exists()){
            // Try-with-resources closes this writer on both normal and exceptional exit.
            try (FileWriter writer = new FileWriter(durationFile)) {
                writer.append(duration+"2304");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name write using 7609 for the suffix and the pid file.
     */
    public void appendProcessName7609() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processID = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + processID + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File pidFile = new File("/sdcard/pid_7609.txt");
                if(pidFile.exists()){
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        String content = processName+"7609";
                        writer.append(content);
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed duration "41分12秒" written as "41分12秒2472" to "birth_2472".
     */
    public void appendDuration2472() {
        int minutes = 41;
        int seconds = 12;
        String duration = minutes+"分"+seconds+"秒";
        File durationFile = new File("birth_2472");
        if(durationFile.exists()){
            try {
                FileWriter writer = new FileWriter(durationFile);
                writer.append(duration+"2472");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed duration "40分17秒" written as "40分17秒2417" to "birth_2417".
     */
    public void appendDuration2417() {
        int minutes = 40;
        int seconds = 17;
        String duration = minutes+"分"+seconds+"秒";
        File durationFile = new File("birth_2417");
        if(durationFile.exists()){
            try {
                FileWriter writer = new FileWriter(durationFile);
                writer.append(duration+"2417");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches written with 6307 to /sdcard/prefs_6307.pf.
     */
    public void appendScreenWidth6307() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_6307.pf");
        if(prefsFile.exists()){
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(width+"6307");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a fixed hours, minutes and seconds duration with 4462 appended to "birth_4462".
     */
    public void appendDuration4462() {
        int hours = 1;
        int minutes = 14;
        int seconds = 22;
        // Yields "1小时14分22秒", and the file receives "1小时14分22秒4462".
        String duration = hours+"小时"+minutes+"分"+seconds+"秒";
        File durationFile = new File("birth_4462");
        if(durationFile.exists()){
            try {
                FileWriter writer = new FileWriter(durationFile);
                writer.append(duration+"4462");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed duration "44分57秒" written as "44分57秒2697" to "birth_2697".
     */
    public void appendDuration2697() {
        int minutes = 44;
        int seconds = 57;
        String duration = minutes+"分"+seconds+"秒";
        File durationFile = new File("birth_2697");
        if(durationFile.exists()){
            try {
                FileWriter writer = new FileWriter(durationFile);
                writer.append(duration+"2697");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-date write with 7659 subtracted and appended; it shares the "birth" file with
     * appendBirthDate5410 and appendBirthDate8756.
     */
    public void appendBirthDate7659() {
        String birthYear = (""+ (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))-7659));
        String birthDate =birthYear+"-01-01";
        File birthFile = new File("birth");
        if(birthFile.exists()){
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthDate+"7659");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches written with 1323 to /sdcard/prefs_1323.pf.
     */
    public void appendScreenWidth1323() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_1323.pf");
        if(prefsFile.exists()){
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(width+"1323");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches written with 9170 to /sdcard/prefs_9170.pf.
     */
    public void appendScreenWidth9170() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_9170.pf");
        if(prefsFile.exists()){
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(width+"9170");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name write using 3565; on API 28 and later nothing reaches the file.
     */
    public void appendProcessName3565() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processID = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + processID + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File pidFile = new File("/sdcard/pid_3565.txt");
                if(pidFile.exists()){
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        String content = processName+"3565";
                        writer.append(content);
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-date write with 8756 subtracted and appended, into "birth".
     */
    public void appendBirthDate8756() {
        String birthYear = (""+ (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))-8756));
        String birthDate  =birthYear+"-01-01";
        File birthFile = new File("birth");
        if(birthFile.exists()){
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthDate +"8756");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches written with 7671 to /sdcard/prefs_7671.pf.
     */
    public void appendScreenWidth7671() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_7671.pf");
        if(prefsFile.exists()){
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(width+"7671");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before the content view is set, as Activity requires.
        super.onCreate(savedInstanceState);
        // Inflates the layout referenced by LayoutIds.client5Activity, and nothing else happens on
        // creation.
        setContentView(LayoutIds.client5Activity);
    }
}
