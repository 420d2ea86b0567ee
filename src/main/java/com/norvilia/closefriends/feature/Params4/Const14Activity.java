/*
 * Offers public methods that each work out one value and overwrite one file with it, only when
 * that file already exists. The values are the display width in inches, a year offset from today,
 * a fixed hours-minutes-seconds string, or the process name, each followed directly by a numeric
 * suffix. Each writer is closed by an explicit close() call after the append. The methods keep no
 * shared state and can be called in any order, though several write the same relative birth file,
 * and onCreate only sets the layout.
 */
package com.norvilia.closefriends.feature.Params4;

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

public class Const14Activity extends Activity {
    /**
     * On API 28 and above the name comes from Application.getProcessName and stays in a local, so
     * nothing is written. Earlier versions read /proc/<pid>/cmdline and write the name to
     * /sdcard/pid_9829.txt if that file exists.
     */
    public void writeProcessInfo0() {
         String name;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
        } else {
            // Before API 28, read the process name from /proc/<pid>/cmdline.
            try {
                int p = android.os.Process.myPid();
                // myPid returns this process's id, so the path names the kernel's record for the
                // current process.
                BufferedReader b = new BufferedReader(new FileReader("/proc/" + p + "/cmdline"));
                name = b.readLine();
                b.close();
                File file = new File("/sdcard/pid_"+9829+".txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        // The name and suffix are joined with no separator, so a process named
                        // myapp produces myapp9829.
                        writer.append(name+""+9829);
                        // close flushes the buffered characters to the file; it runs only after
                        // append returns normally.
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException exc) {
                exc.printStackTrace();
            }
        }
    }
    /**
     * xdpi is a float, so the division is floating point; for example, 720 px over 320 dpi gives
     * 2.25, and the file receives 2.259246.
     */
    public void writeScreenMetrics1() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = (float) dm.widthPixels / dm.xdpi;
        // An absolute path on shared storage; if opening it throws IOException, the catch below
        // prints the error and the method returns normally.
        File file = new File("/sdcard/prefs_"+9246+".pf");
        if (file.exists()) {
            try {
                // Opening without the append flag truncates the file, so append() here replaces
                // the file's content rather than adding to it.
                FileWriter writer = new FileWriter(file);
                writer.append(screenWidth+""+9246);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeProcessInfo10() {
         String name;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
        } else {
            // Before API 28, read the process name from /proc/<pid>/cmdline.
            try {
                int p = android.os.Process.myPid();
                BufferedReader b = new BufferedReader(new FileReader("/proc/" + p + "/cmdline"));
                name = b.readLine();
                b.close();
                File file = new File("/sdcard/pid_"+2198+".txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(name+""+2198);
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException exc) {
                exc.printStackTrace();
            }
        }
    }
    public void writeProcessInfo11() {
         String name;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
        } else {
            // Before API 28, read the process name from /proc/<pid>/cmdline.
            try {
                int p = android.os.Process.myPid();
                BufferedReader b = new BufferedReader(new FileReader("/proc/" + p + "/cmdline"));
                name = b.readLine();
                b.close();
                File file = new File("/sdcard/pid_"+1503+".txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(name+""+1503);
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException exc) {
                exc.printStackTrace();
            }
        }
    }
    public void writeBirthTime12() {
        // A fixed duration of 2小时27分44秒; the numbers are constants, not taken from a clock.
        String time = new StringBuilder().append(2).append("小时").append(27).append("分").append(44).append("秒").toString();
        // The relative name birth_8864, looked up against the process working directory.
        File file = new File("birth"+"_"+8864);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(time+""+8864);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthYear13() {
        SimpleDateFormat s1 = new SimpleDateFormat("yyyy");
        // For a current year Y this gives Y-7578; while Y is below 7578 the value is negative and
        // the text starts with a minus sign.
        String year4 = "" + (Integer.valueOf(s1.format(new Date())) - 7578);
        String date = year4 + "-01-01";
        // Every writeBirthYear method in this class targets this same relative file, so only the
        // content from the last call survives.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(date+""+7578);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeScreenMetrics14() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = (float) dm.widthPixels / dm.xdpi;
        // With a suffix of 97, the path is /sdcard/prefs_97.pf and the written text ends in 97.
        File file = new File("/sdcard/prefs_"+97+".pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(screenWidth+""+97);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthYear15() {
        SimpleDateFormat s1 = new SimpleDateFormat("yyyy");
        String year4 = "" + (Integer.valueOf(s1.format(new Date())) - 711);
        String date = year4 + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(date+""+711);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthTime16() {
        // A minutes value of 0 prints as a single 0, giving 1小时0分37秒; no field is zero-padded.
        String time = new StringBuilder().append(1).append("小时").append(0).append("分").append(37).append("秒").toString();
        File file = new File("birth"+"_"+3637);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(time+""+3637);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeScreenMetrics17() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = (float) dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_"+4739+".pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(screenWidth+""+4739);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeScreenMetrics18() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = (float) dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_"+2659+".pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(screenWidth+""+2659);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeScreenMetrics19() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = (float) dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_"+5647+".pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(screenWidth+""+5647);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeProcessInfo2() {
         String name;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
        } else {
            // Before API 28, read the process name from /proc/<pid>/cmdline.
            try {
                int p = android.os.Process.myPid();
                BufferedReader b = new BufferedReader(new FileReader("/proc/" + p + "/cmdline"));
                name = b.readLine();
                b.close();
                File file = new File("/sdcard/pid_"+7422+".txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(name+""+7422);
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException exc) {
                exc.printStackTrace();
            }
        }
    }
    public void writeScreenMetrics3() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = (float) dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_"+840+".pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(screenWidth+""+840);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthYear4() {
        SimpleDateFormat s1 = new SimpleDateFormat("yyyy");
        // Subtracts 6168 from the parsed year, so the written date stays negative while the
        // current year is below that number.
        String year4 = "" + (Integer.valueOf(s1.format(new Date())) - 6168);
        String date = year4 + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(date+""+6168);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthTime5() {
        String time = new StringBuilder().append(1).append("小时").append(41).append("分").append(38).append("秒").toString();
        File file = new File("birth"+"_"+6098);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(time+""+6098);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthTime6() {
        String time = new StringBuilder().append(2).append("小时").append(23).append("分").append(28).append("秒").toString();
        File file = new File("birth"+"_"+8608);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(time+""+8608);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthTime7() {
        String time = new StringBuilder().append(1).append("小时").append(18).append("分").append(16).append("秒").toString();
        File file = new File("birth"+"_"+4696);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(time+""+4696);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthTime8() {
        // A seconds value of 4 prints as 4, not 04, so the length of these strings varies from
        // method to method.
        String time = new StringBuilder().append(2).append("小时").append(36).append("分").append(4).append("秒").toString();
        File file = new File("birth"+"_"+9364);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(time+""+9364);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthTime9() {
        String time = new StringBuilder().append(1).append("小时").append(13).append("分").append(23).append("秒").toString();
        // Produces the relative name birth_4403; like the other writeBirthTime methods, it writes
        // only when that exact file already exists.
        File file = new File("birth"+"_"+4403);
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(time+""+4403);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Inflates LayoutIds.const14Activity; no write method is invoked here, so none runs unless
     * some other caller invokes it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.const14Activity);
    }
}
