/*
 * Turns device and clock state into short strings and writes each into a file, but only when that
 * file already exists. The sources are the screen width in inches from system display metrics, the
 * current year minus a fixed base, a fixed hours-minutes-seconds text, or the process name from
 * /proc. Each method adds its own numeric suffix. The methods share no fields and are independent
 * of each other. Six birth-year methods target the relative path birth, so whichever runs last
 * sets its content.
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
 * Keeps no state between calls. onCreate calls none of the write methods.
 */
public class Fun8Activity extends Activity {

    /**
     * Computes widthPixels / xdpi, the width in inches, and writes it plus 8138 to
     * /sdcard/prefs_8138.pf. For example, 1080 pixels at an xdpi of 400 gives 2.78138.
     */
    public void writeScreenWidthPrefs() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // If xdpi were zero, this float division would give Infinity or NaN rather than throwing.
        float screenWidth = (float) metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_8138.pf");
        // Nothing is created: a missing file means the method returns without writing.
        if (file.exists()) {
            try {
                // Opening without the append flag truncates the file, so the write below replaces
                // its whole content.
                FileWriter writer = new FileWriter(file);
                writer.append(screenWidth + "8138");
                writer.close();
            } catch (IOException e) {
                // IOException is printed and swallowed, so the caller cannot tell whether the
                // write happened.
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Writes (year - 4737)-01-01 followed by 4737 to the relative file birth. A formatted year of
     * 3000 gives -1737-01-014737.
     */
    public void writeBirthYearStart() {
        int fixedYear = 4737;
        // The yyyy pattern uses the default locale and time zone, so the year is local to the
        // device.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date currentDate = new Date();
        // This parse runs outside the try, so a NumberFormatException would propagate to the
        // caller.
        int currentYear = Integer.valueOf(formatter.format(currentDate));
        String offsetStr = "" + (currentYear - fixedYear);
        String birthdate = offsetStr + "-01-01";

        // The relative path resolves against the process's current working directory.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthdate + fixedYear);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Uses a base of 1002, so the first part is positive for ordinary years. A formatted year of
     * 3000 gives 1998-01-011002.
     */
    public void writeBirthYearStartLater() {
        int baseYear = 1002;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date currentDate = new Date();
        int year = Integer.valueOf(formatter.format(currentDate));
        String yearOffset = "" + (year - baseYear);
        String formattedDate = yearOffset + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(formattedDate + baseYear);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Writes the width plus 4221 to /sdcard/prefs_4221.pf. The suffix has no separator, so 2.7
     * becomes 2.74221.
     */
    public void writeScreenWidthPrefsLater() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenWidth = (float) metrics.widthPixels / metrics.xdpi;

        File file = new File("/sdcard/prefs_4221.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(screenWidth + "4221");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Builds 2小时30分31秒 from hour, minute and second parts and writes it plus 9031 to birth_9031.
     */
    public void writeElapsedTimeBirthLast() {
        StringBuilder timeBuilder = new StringBuilder();
        // append(int) writes bare decimal digits, so each unit character follows its number
        // directly without padding.
        timeBuilder.append(2).append("小时");
        timeBuilder.append(30).append("分");
        timeBuilder.append(31).append("秒");
        String elapsedTime = timeBuilder.toString();
        
        File birthFile = new File("birth_9031");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                // The default charset on Android is UTF-8, so each CJK unit character is written
                // as three bytes.
                writer.append(elapsedTime + "9031");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Uses a base of 2025 and the shared file birth. A formatted year equal to the base gives
     * 0-01-012025, because the difference is not padded.
     */
    public void writeBirthYearStartFinal() {
        int currentYear = 2025;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date date = new Date();
        int actualYear = Integer.valueOf(formatter.format(date));
        String yearOffset = "" + (actualYear - currentYear);
        String birthDate = yearOffset + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDate + currentYear);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Builds 1小时35分20秒 and writes 1小时35分20秒5720 to birth_5720 if it exists.
     */
    public void writeElapsedTimeBirthFinal() {
        StringBuilder timeBuilder = new StringBuilder();
        timeBuilder.append(1).append("小时");
        timeBuilder.append(35).append("分");
        timeBuilder.append(20).append("秒");
        String elapsedTime = timeBuilder.toString();
        
        File birthFile = new File("birth_5720");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(elapsedTime + "5720");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gets the process name by API level, and only the branch below API 28 writes: the name plus
     * 3324 goes into /sdcard/pid_3324.txt.
     */
    public void writeProcessCmdlineFileLatest() {
        // VERSION_CODES.P is API 28, where Application.getProcessName first exists. Older devices
        // take the /proc branch instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above the method ends here without touching any file.
            Application.getProcessName();
        } else {
            try {
                // Before API 28 the process name is read from /proc
                int pid = android.os.Process.myPid();
                // cmdline is NUL-separated with no newline, so readLine returns the whole content,
                // NULs included. A FileNotFoundException goes to the outer catch.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // An empty cmdline yields null, which the concatenation below writes as null3324.
                String processName = processNameReader.readLine();
                processNameReader.close();

                File processFile = new File("/sdcard/pid_3324.txt");
                if (processFile.exists()) {
                    // Write errors are caught here and do not reach the outer handler.
                    try {
                        FileWriter writer = new FileWriter(processFile);
                        writer.append(processName + "3324");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Catches failures opening or reading the /proc entry. The output file is then
                // left unchanged.
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Uses a base of 2297. A formatted year of 2300 gives 3-01-012297, with no zero padding on the
     * first part.
     */
    public void writeBirthYearStartEnd() {
        int baseYear = 2297;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date currentDate = new Date();
        int currentYear = Integer.valueOf(formatter.format(currentDate));
        String yearDiff = "" + (currentYear - baseYear);
        String birthDate = yearDiff + "-01-01";
        
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDate + baseYear);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Uses a base of 2261. A formatted year of 2300 gives 39-01-012261, written to the shared file
     * birth.
     */
    public void writeBirthYearStartAlt() {
        int baseYear = 2261;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date currentDate = new Date();
        int currentYear = Integer.valueOf(formatter.format(currentDate));
        String yearDiff = "" + (currentYear - baseYear);
        String birthDate = yearDiff + "-01-01";
        
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDate + baseYear);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Writes the process name plus 4286 to /sdcard/pid_4286.txt, and only below API 28.
     */
    public void writeProcessCmdlineFileAlt() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // myPid is the calling process's id, so the path names this process's own cmdline.
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();

                File processFile = new File("/sdcard/pid_4286.txt");
                if (processFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(processFile);
                        writer.append(processName + "4286");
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
     * Writes the width in inches plus 1207 to /sdcard/prefs_1207.pf. For example, 1440 pixels at
     * an xdpi of 480 gives 3.01207.
     */
    public void writeScreenWidthPrefsAlt() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenWidth = (float) metrics.widthPixels / metrics.xdpi;
        
        File widthFile = new File("/sdcard/prefs_1207.pf");
        if (widthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(widthFile);
                writer.append(screenWidth + "1207");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Builds 19分52秒, with no hour part, and writes 19分52秒1192 to birth_1192.
     */
    public void writeElapsedTimeBirthAlt() {
        StringBuilder timeBuilder = new StringBuilder();
        timeBuilder.append(19).append("分");
        timeBuilder.append(52).append("秒");
        String elapsedTime = timeBuilder.toString();
        
        File birthFile = new File("birth_1192");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(elapsedTime + "1192");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Builds 29分54秒 and writes 29分54秒1794 to birth_1794 if it exists.
     */
    public void writeElapsedTimeBirthLater() {
        StringBuilder timeBuilder = new StringBuilder();
        timeBuilder.append(29).append("分");
        timeBuilder.append(54).append("秒");
        String elapsedTime = timeBuilder.toString();
        
        File birthFile = new File("birth_1794");
        if (birthFile.exists()) {
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(elapsedTime + "1794");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Writes the process name plus 485 to /sdcard/pid_485.txt, and only below API 28.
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

                File processFile = new File("/sdcard/pid_485.txt");
                if (processFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(processFile);
                        writer.append(processName + "485");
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
     * Writes the process name plus 4202 to /sdcard/pid_4202.txt, using the same nested error
     * handling.
     */
    public void writeProcessCmdlineFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();

                File processFile = new File("/sdcard/pid_4202.txt");
                if (processFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(processFile);
                        writer.append(processName + "4202");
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
     * Writes the process name plus 5059 to /sdcard/pid_5059.txt, and only below API 28.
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

                File processFile = new File("/sdcard/pid_5059.txt");
                if (processFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(processFile);
                        writer.append(processName + "5059");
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
     * Uses a base of 1226. A formatted year of 3000 gives 1774-01-011226, which replaces whatever
     * birth held before.
     */
    public void writeBirthYearStartNext() {
        int baseYear = 1226;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date currentDate = new Date();
        int currentYear = Integer.valueOf(formatter.format(currentDate));
        String yearDiff = "" + (currentYear - baseYear);
        String birthDate = yearDiff + "-01-01";
        
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDate + baseYear);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Writes the process name plus 6094 to /sdcard/pid_6094.txt, and only below API 28.
     */
    public void writeProcessCmdlineFileLater() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();

                File processFile = new File("/sdcard/pid_6094.txt");
                if (processFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(processFile);
                        writer.append(processName + "6094");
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
     * Writes the process name plus 1827 to /sdcard/pid_1827.txt, and only if that file already
     * exists.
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

                File processFile = new File("/sdcard/pid_1827.txt");
                if (processFile.exists()) {
                    try {
                        FileWriter writer = new FileWriter(processFile);
                        writer.append(processName + "1827");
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
     * Calls super.onCreate first, which Activity requires, then inflates LayoutIds.fun8Layout. No
     * file is written during creation.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.fun8Layout);
    }
}
