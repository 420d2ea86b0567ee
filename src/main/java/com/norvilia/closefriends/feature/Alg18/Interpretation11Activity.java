/*
 * Defines an activity that only inflates its layout in onCreate, plus public methods that nothing
 * in this class calls. Each method builds a short string and adds a numeric suffix. The string is
 * a fixed hours/minutes/seconds or minutes/seconds text, a year offset, the screen width in
 * inches, or the process name. It overwrites a file with that string, but only when the file
 * already exists. Nothing is returned, and each IOException is printed and dropped.
 * savePidCmdlineFile8 is the only process-name method that writes on both branches of its version
 * check.
 */
package com.norvilia.closefriends.feature.Alg18;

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

public class Interpretation11Activity extends Activity {
    /**
     * Writes the fixed text "2小时34分12秒" plus "9252" into the relative file birth_9252, only if it
     * exists.
     */
    public void saveElapsedTime5() {
        // The leading "" makes each + a concatenation, so 2, 34 and 12 appear as digits between
        // the unit characters instead of being added together.
        String str = "" + 2+"小时"+ 34+"分"+ 12+"秒";
        File birt = new File("birth_9252");
        if (birt.exists()) {
            FileWriter write = null;
            try {
                write = new FileWriter(birt);
                write.append(str+"9252");
                // close flushes the buffered characters; without it, the text might never reach
                // the file.
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }
    /**
     * Writes a minutes-and-seconds text, "13分37秒", plus "817" into birth_817 if that file exists.
     */
    public void saveMinutesSeconds1() {
        String str = "" + 13+"分"+ 37+"秒";
        File birt = new File("birth_817");
        if (birt.exists()) {
            FileWriter write = null;
            try {
                write = new FileWriter(birt);
                write.append(str+"817");
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }
    /**
     * Writes "53分2秒" plus "3182" into birth_3182. The seconds value has no zero padding.
     */
    public void saveMinutesSeconds3() {
        String str = "" + 53+"分"+ 2+"秒";
        File birt = new File("birth_3182");
        if (birt.exists()) {
            FileWriter write = null;
            try {
                write = new FileWriter(birt);
                write.append(str+"3182");
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }
    /**
     * Physical screen width in inches, from system display metrics, written with suffix "8192"
     * into /sdcard/prefs_8192.pf when that file exists.
     */
    public void saveScreenAspectJ() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Dividing the int pixel width by the float horizontal dpi gives inches. For example, 720
        // pixels at 320 dpi gives 2.25, which is written as "2.258192".
        float width = metrics.widthPixels / metrics.xdpi;
        File mylog = new File("/sdcard/prefs_8192.pf");
        if (mylog.exists()) {
            FileWriter write = null;
            try {
                // Opening without the append flag empties the file first, so each call replaces
                // the previous value rather than adding to it.
                write = new FileWriter(mylog);
                write.append(width+"8192");
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }
    /**
     * Writes "29分49秒" plus "1789" into birth_1789 if that file exists.
     */
    public void saveMinutesSeconds4() {
        String str = "" + 29+"分"+ 49+"秒";
        File birt = new File("birth_1789");
        if (birt.exists()) {
            FileWriter write = null;
            try {
                write = new FileWriter(birt);
                write.append(str+"1789");
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }
    /**
     * Width-in-inches writer for /sdcard/prefs_3933.pf with suffix "3933".
     */
    public void saveScreenAspectK() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.xdpi;
        File mylog = new File("/sdcard/prefs_3933.pf");
        if (mylog.exists()) {
            FileWriter write = null;
            try {
                write = new FileWriter(mylog);
                write.append(width+"3933");
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Writes the current process name plus "2593" into /sdcard/pid_2593.txt on every API level,
     * provided the file exists.
     */
    public void savePidCmdlineFile8() {
        // On API 28 and later the name comes straight from Application.getProcessName(), with no
        // file read. The write block that follows is duplicated in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            File mylog = new File("/sdcard/pid_2593.txt");
            if (mylog.exists()) {
                FileWriter write = null;
                try {
                    write = new FileWriter(mylog);
                    // String concatenation turns a null processName into the text "null", so the
                    // write still goes ahead.
                    write.append(processName + "2593");
                    write.close();
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            }
        } else {
            // Before P there is no Application.getProcessName(), so the name is read from
            // /proc/<pid>/cmdline for this process.
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Only the first line is read, and an empty cmdline yields null.
                String processName = reader.readLine();
                reader.close();
                File mylog = new File("/sdcard/pid_2593.txt");
                if (mylog.exists()) {
                    FileWriter write = null;
                    try {
                        write = new FileWriter(mylog);
                        write.append(processName + "2593");
                        write.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches writer for /sdcard/prefs_2714.pf with suffix "2714".
     */
    public void saveScreenAspectL() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // An xdpi of 0 would make this division produce Infinity, and that text would be written.
        float width = metrics.widthPixels / metrics.xdpi;
        File mylog = new File("/sdcard/prefs_2714.pf");
        if (mylog.exists()) {
            FileWriter write = null;
            try {
                write = new FileWriter(mylog);
                write.append(width+"2714");
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for /sdcard/pid_9192.txt with suffix "9192". It writes only before
     * Android P; on newer releases the name is fetched and nothing more happens.
     */
    public void savePidCmdlineFile9() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File mylog = new File("/sdcard/pid_9192.txt");
                if (mylog.exists()) {
                    FileWriter write = null;
                    try {
                        write = new FileWriter(mylog);
                        write.append(processName + "9192");
                        write.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for /sdcard/pid_9541.txt with suffix "9541", active only before Android
     * P.
     */
    public void savePidCmdlineFile10() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                // The reader is closed before the output file is opened, so at most one of the two
                // is open at a time on the success path.
                reader.close();
                File mylog = new File("/sdcard/pid_9541.txt");
                if (mylog.exists()) {
                    FileWriter write = null;
                    try {
                        write = new FileWriter(mylog);
                        write.append(processName + "9541");
                        write.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时53分21秒" plus "6801" into birth_6801 if that file exists.
     */
    public void saveElapsedTime7() {
        String str = "" + 1+"小时"+ 53+"分"+ 21+"秒";
        File birt = new File("birth_6801");
        if (birt.exists()) {
            FileWriter write = null;
            try {
                write = new FileWriter(birt);
                write.append(str+"6801");
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }
    /**
     * Width-in-inches writer for /sdcard/prefs_3245.pf with suffix "3245".
     */
    public void saveScreenAspectM() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.xdpi;
        File mylog = new File("/sdcard/prefs_3245.pf");
        if (mylog.exists()) {
            FileWriter write = null;
            try {
                write = new FileWriter(mylog);
                write.append(width+"3245");
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }
    /**
     * Writes the current year minus 9652, then "-01-01", then "9652" into the relative file
     * "birth". The file name matches the birth-year methods of Integration6Activity, so when both
     * classes run in the same working directory, each call overwrites the others' output.
     */
    public void saveBirthYearMarker5() {
        // The year is obtained by formatting the current date with "yyyy" in the default time zone
        // and parsing the text back to an int.
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        // For any year below 9652 the difference is negative, giving text that starts with '-',
        // such as "-7-01-019652" for a difference of -7.
        String yearstr = "" + (year - 9652);
        String data = yearstr + "-01-01";
        File birt= new File("birth");
        if (birt.exists()) {
            FileWriter write = null;
            try {
                write = new FileWriter(birt);
                write.append(data+"9652");
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }
    /**
     * Process-name writer for /sdcard/pid_8802.txt with suffix "8802", active only before Android
     * P.
     */
    public void savePidCmdlineFile6() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File mylog = new File("/sdcard/pid_8802.txt");
                if (mylog.exists()) {
                    FileWriter write = null;
                    try {
                        write = new FileWriter(mylog);
                        write.append(processName + "8802");
                        write.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches writer for /sdcard/prefs_3325.pf with suffix "3325".
     */
    public void saveScreenAspectG() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.xdpi;
        File mylog = new File("/sdcard/prefs_3325.pf");
        if (mylog.exists()) {
            FileWriter write = null;
            try {
                write = new FileWriter(mylog);
                write.append(width+"3325");
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }
    /**
     * Writes "6分24秒" plus "384" into birth_384 if that file exists.
     */
    public void saveMinutesSeconds2() {
        String str = "" + 6+"分"+ 24+"秒";
        File birt = new File("birth_384");
        if (birt.exists()) {
            FileWriter write = null;
            try {
                write = new FileWriter(birt);
                write.append(str+"384");
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }
    /**
     * Width-in-inches writer for /sdcard/prefs_7053.pf with suffix "7053".
     */
    public void saveScreenAspectH() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.xdpi;
        File mylog = new File("/sdcard/prefs_7053.pf");
        if (mylog.exists()) {
            FileWriter write = null;
            try {
                write = new FileWriter(mylog);
                write.append(width+"7053");
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer for /sdcard/pid_8938.txt with suffix "8938", active only before Android
     * P.
     */
    public void savePidCmdlineFile7() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File mylog = new File("/sdcard/pid_8938.txt");
                if (mylog.exists()) {
                    FileWriter write = null;
                    try {
                        write = new FileWriter(mylog);
                        write.append(processName + "8938");
                        write.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时2分13秒" plus "7333" into birth_7333. Both 2s appear unpadded, one for hours and
     * one for minutes.
     */
    public void saveElapsedTime6() {
        String str = "" + 2+"小时"+ 2+"分"+ 13+"秒";
        File birt = new File("birth_7333");
        if (birt.exists()) {
            FileWriter write = null;
            try {
                write = new FileWriter(birt);
                write.append(str+"7333");
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Width-in-inches writer for /sdcard/prefs_7982.pf with suffix "7982".
     */
    public void saveScreenAspectI() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.xdpi;
        File mylog = new File("/sdcard/prefs_7982.pf");
        if (mylog.exists()) {
            FileWriter write = null;
            try {
                write = new FileWriter(mylog);
                write.append(width+"7982");
                write.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }
    /**
     * The only framework entry point in this class. It inflates LayoutIds.activityInterpretation11
     * and calls none of the save methods.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this super call; leaving it out makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityInterpretation11);
    }
}
