/*
 * Builds short text values from device or clock state and writes each into a file, but only when
 * that file already exists. The values come from four sources: the screen width in inches from the
 * system display metrics, the current year minus a fixed constant, a fixed hours-minutes-seconds
 * text, or the process name read from /proc. Each method adds its own numeric suffix to the value
 * before writing. The methods share no fields and do not call each other, so they can run in any
 * order. The four birth-year methods all rewrite the same relative file birth, so the last call
 * decides its content.
 */
package com.norvilia.closefriends.feature.Closure19;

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
 * Holds no fields, so each method reads fresh system state on every call. onCreate calls none of
 * the write methods.
 */
public class Expression2Activity extends Activity {
    
    /**
     * Divides pixel width by horizontal pixels per inch to get inches, then writes it with the
     * suffix 9088. For example, 1080 pixels at an xdpi of 400 gives 2.7, written as 2.79088.
     */
    public void writeScreenWidthPrefs() {
        // Resources.getSystem() supplies the system-wide display metrics, so no activity context
        // is read here.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // This is float division, so an xdpi of zero yields Infinity (or NaN for 0/0) instead of
        // throwing.
        float screenWidth = (float) metrics.widthPixels / metrics.xdpi;
        
        File widthFile = new File("/sdcard/prefs_9088.pf");
        // The file is never created here; if it is absent, the method returns without writing.
        if (widthFile.exists()) {
            try {
                // FileWriter opened without the append flag truncates the file, so the append call
                // below replaces the whole previous content.
                FileWriter widthWriter = new FileWriter(widthFile);
                widthWriter.append(screenWidth + "9088");
                widthWriter.close();
            } catch (IOException e) {
                // Write failures, including a path that cannot be opened, are printed and
                // swallowed, and the caller gets no signal.
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Writes (year - 5232) followed by -01-01 and then 5232 to the relative file birth. A
     * formatted year of 3000 gives -2232-01-015232, because every year below 5232 gives a negative
     * first part.
     */
    public void writeBirthYearStart() {
        // A fixed constant, not the clock's year. It is subtracted below and then appended again
        // as the suffix.
        int currentYear = 5232;
        // The yyyy pattern uses the default locale and time zone, so the value is the local
        // calendar year at the moment of the call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        Date currentDate = new Date();
        // This parse sits outside the try block, so a NumberFormatException would reach the caller
        // instead of being printed.
        int year = Integer.valueOf(format.format(currentDate));
        String birthYearStr = "" + (year - currentYear);
        String birthday = birthYearStr + "-01-01";
        
        // A relative path resolves against the process's current working directory, not the app's
        // files directory.
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter birthWriter = new FileWriter(birthFile);
                birthWriter.append(birthday + currentYear);
                birthWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Produces the fixed text 31分33秒 and writes it as 31分33秒1893 to the relative file birth_1893
     * if that file exists.
     */
    public void writeElapsedTimeBirth() {
        StringBuilder timeBuilder = new StringBuilder();
        // append(int) writes plain decimal digits with no padding, so each number is followed
        // directly by its unit character.
        timeBuilder.append(31).append("分");
        timeBuilder.append(33).append("秒");
        String elapsedTime = timeBuilder.toString();
        
        File birthFile = new File("birth_1893");
        if (birthFile.exists()) {
            try {
                // FileWriter uses the platform default charset, which on Android is UTF-8, so each
                // CJK unit character takes three bytes.
                FileWriter birthWriter = new FileWriter(birthFile);
                birthWriter.append(elapsedTime + "1893");
                birthWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Gets the process name in one of two ways depending on API level. Only the branch below API
     * 28 writes anything: the name plus 5118 goes into /sdcard/pid_5118.txt if that file exists.
     */
    public void writeProcessCmdlineFile() {
        // VERSION_CODES.P is API 28, the level where Application.getProcessName was added. The
        // check keeps older devices from calling a method they lack.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above the method ends after this call and touches no file.
            Application.getProcessName();
        } else {
            try {
                // Before API 28 the process name is read from /proc
                int pid = android.os.Process.myPid();
                // cmdline holds NUL-separated arguments with no newline, so readLine returns the
                // whole content as one string, with any NULs kept before the suffix.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // An empty cmdline makes readLine return null, and the concatenation below then
                // writes the text null5118.
                String processName = processNameReader.readLine();
                processNameReader.close();

                File processFile = new File("/sdcard/pid_5118.txt");
                if (processFile.exists()) {
                    // Write errors are handled in this inner block, so they are printed once and
                    // never reach the outer catch.
                    try {
                        FileWriter processWriter = new FileWriter(processFile);
                        processWriter.append(processName + "5118");
                        processWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Catches failures opening or reading the /proc entry. In that case the output
                // file is left untouched.
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Same measurement as writeScreenWidthPrefs, aimed at /sdcard/prefs_2122.pf. A width of 2.5
     * inches is written as 2.52122.
     */
    public void writeScreenWidthPrefsAlt() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenWidth = (float) metrics.widthPixels / metrics.xdpi;
        
        File widthFile = new File("/sdcard/prefs_2122.pf");
        if (widthFile.exists()) {
            try {
                FileWriter widthWriter = new FileWriter(widthFile);
                widthWriter.append(screenWidth + "2122");
                widthWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Writes to /sdcard/prefs_1416.pf. The float text has no fixed width, so the suffix cannot be
     * split off by position: 2.7 gives 2.71416, while 2.75 gives 2.751416.
     */
    public void writeScreenWidthPrefsLater() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenWidth = (float) metrics.widthPixels / metrics.xdpi;
        
        File widthFile = new File("/sdcard/prefs_1416.pf");
        if (widthFile.exists()) {
            try {
                FileWriter widthWriter = new FileWriter(widthFile);
                widthWriter.append(screenWidth + "1416");
                widthWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Uses the constant 3947 and the same relative file birth as the other birth-year methods. A
     * formatted year of 3000 gives 3000 - 3947 = -947, written as -947-01-013947.
     */
    public void writeBirthYearStartLater() {
        int currentYear = 3947;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date currentDate = new Date();
        int year = Integer.valueOf(formatter.format(currentDate));
        String birthYearStr = "" + (year - currentYear);
        String birthday = birthYearStr + "-01-01";
        
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter birthWriter = new FileWriter(birthFile);
                birthWriter.append(birthday + currentYear);
                birthWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Builds 3分44秒 and writes 3分44秒224 to birth_224. The single-digit minute is not zero-padded.
     */
    public void writeElapsedTimeBirthLater() {
        StringBuilder timeBuilder = new StringBuilder();
        timeBuilder.append(3).append("分");
        timeBuilder.append(44).append("秒");
        String elapsedTime = timeBuilder.toString();
        
        File timeFile = new File("birth_224");
        if (timeFile.exists()) {
            try {
                FileWriter timeWriter = new FileWriter(timeFile);
                timeWriter.append(elapsedTime + "224");
                timeWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Same two-branch lookup as writeProcessCmdlineFile, writing the name plus 8990 to
     * /sdcard/pid_8990.txt.
     */
    public void writeProcessCmdlineFileLater() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // myPid returns the calling process's id, so the /proc path always points at this
                // process's own entry.
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();

                File processFile = new File("/sdcard/pid_8990.txt");
                if (processFile.exists()) {
                    try {
                        FileWriter processWriter = new FileWriter(processFile);
                        processWriter.append(processName + "8990");
                        processWriter.close();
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
     * Writes the width in inches plus 9780 to /sdcard/prefs_9780.pf. For example, 1440 pixels at
     * an xdpi of 480 gives 3.0, written as 3.09780.
     */
    public void writeScreenWidthPrefsEnd() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenWidth = (float) metrics.widthPixels / metrics.xdpi;
        
        File widthFile = new File("/sdcard/prefs_9780.pf");
        if (widthFile.exists()) {
            try {
                FileWriter widthWriter = new FileWriter(widthFile);
                widthWriter.append(screenWidth + "9780");
                widthWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Writes the process name plus 4053 to /sdcard/pid_4053.txt, and only below API 28.
     */
    public void writeProcessCmdlineFileLast() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();

                File processFile = new File("/sdcard/pid_4053.txt");
                if (processFile.exists()) {
                    try {
                        FileWriter processWriter = new FileWriter(processFile);
                        processWriter.append(processName + "4053");
                        processWriter.close();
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
     * Writes the width plus 2886 to /sdcard/prefs_2886.pf. Its only difference from the other
     * width methods is the path and suffix.
     */
    public void writeScreenWidthPrefsLast() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenWidth = (float) metrics.widthPixels / metrics.xdpi;
        
        File widthFile = new File("/sdcard/prefs_2886.pf");
        if (widthFile.exists()) {
            try {
                FileWriter widthWriter = new FileWriter(widthFile);
                widthWriter.append(screenWidth + "2886");
                widthWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Uses the constant 7103. A formatted year of 3000 gives -4103-01-017103, which overwrites the
     * shared file birth.
     */
    public void writeBirthYearStartLast() {
        int currentYear = 7103;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date currentDate = new Date();
        int year = Integer.valueOf(dateFormat.format(currentDate));
        String birthYearStr = "" + (year - currentYear);
        String birthday = birthYearStr + "-01-01";
        
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter birthWriter = new FileWriter(birthFile);
                birthWriter.append(birthday + currentYear);
                birthWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Writes the width plus 3871 to /sdcard/prefs_3871.pf, only if that file exists.
     */
    public void writeScreenWidthPrefsFinal() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenWidth = (float) metrics.widthPixels / metrics.xdpi;
        
        File widthFile = new File("/sdcard/prefs_3871.pf");
        if (widthFile.exists()) {
            try {
                FileWriter widthWriter = new FileWriter(widthFile);
                widthWriter.append(screenWidth + "3871");
                widthWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Writes the process name plus 3363 to /sdcard/pid_3363.txt, and only below API 28.
     */
    public void writeProcessCmdlineFileFinal() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();

                File processFile = new File("/sdcard/pid_3363.txt");
                if (processFile.exists()) {
                    try {
                        FileWriter processWriter = new FileWriter(processFile);
                        processWriter.append(processName + "3363");
                        processWriter.close();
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
     * Writes the process name plus 8152 to /sdcard/pid_8152.txt. The same nested error handling
     * applies.
     */
    public void writeProcessCmdlineFileLatest() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();

                File processFile = new File("/sdcard/pid_8152.txt");
                if (processFile.exists()) {
                    try {
                        FileWriter processWriter = new FileWriter(processFile);
                        processWriter.append(processName + "8152");
                        processWriter.close();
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
     * Uses the constant 4699. A formatted year of 3000 gives -1699-01-014699, again written to the
     * shared file birth.
     */
    public void writeBirthYearStartNext() {
        int currentYear = 4699;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date currentDate = new Date();
        int year = Integer.valueOf(dateFormat.format(currentDate));
        String birthYearStr = "" + (year - currentYear);
        String birthday = birthYearStr + "-01-01";
        
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            try {
                FileWriter birthWriter = new FileWriter(birthFile);
                birthWriter.append(birthday + currentYear);
                birthWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Writes the process name plus 9190 to /sdcard/pid_9190.txt, and only below API 28.
     */
    public void writeProcessCmdlineFileNext() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();

                File processFile = new File("/sdcard/pid_9190.txt");
                if (processFile.exists()) {
                    try {
                        FileWriter processWriter = new FileWriter(processFile);
                        processWriter.append(processName + "9190");
                        processWriter.close();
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
     * Adds an hour part marked 小时, building 2小时26分38秒, and writes 2小时26分38秒8798 to birth_8798.
     */
    public void writeElapsedTimeBirthFirst() {
        StringBuilder timeBuilder = new StringBuilder();
        timeBuilder.append(2).append("小时");
        timeBuilder.append(26).append("分");
        timeBuilder.append(38).append("秒");
        String elapsedTime = timeBuilder.toString();
        
        File timeFile = new File("birth_8798");
        if (timeFile.exists()) {
            try {
                FileWriter timeWriter = new FileWriter(timeFile);
                timeWriter.append(elapsedTime + "8798");
                timeWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Writes the process name plus 3961 to /sdcard/pid_3961.txt, and only below API 28.
     */
    public void writeProcessCmdlineFileFirst() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();

                File processFile = new File("/sdcard/pid_3961.txt");
                if (processFile.exists()) {
                    try {
                        FileWriter processWriter = new FileWriter(processFile);
                        processWriter.append(processName + "3961");
                        processWriter.close();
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
     * Calls super.onCreate first, as Activity requires, then inflates LayoutIds.expression2Layout.
     * No file is written during creation.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.expression2Layout);
    }
}
