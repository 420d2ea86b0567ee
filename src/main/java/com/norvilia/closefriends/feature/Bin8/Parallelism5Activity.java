/*
 * Inflates the parallelism5 layout and exposes public methods, not called from onCreate, that each
 * overwrite one already existing file with a computed or fixed text followed by the method's
 * number. The texts are a year offset from the current year with "-01-01", a fixed
 * hours/minutes/seconds string, this process's /proc command line before Android P, or the screen
 * width in inches. Each write opens a FileWriter that truncates first, so content is replaced
 * rather than appended. The birth-year methods all write the relative file "birth", so the most
 * recent call wins; every other method has its own path.
 */
package com.norvilia.closefriends.feature.Bin8;

import res.LayoutIds;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Parallelism5Activity extends Activity {
/**
 * Sets the content view from LayoutIds.parallelism5 and nothing more; the write methods depend on
 * external callers.
 */
@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(LayoutIds.parallelism5);
}

/**
 * Subtracts 2175 from the current year, parsed back to an int from SimpleDateFormat("yyyy"), then
 * appends "-01-01" and the suffix "2175". For years below 2175 the number is negative, e.g. a year
 * value of 2000 gives "-175-01-012175".
 */
public void writeBirthYear2175() {
    String feature2175 = "";
    feature2175 += Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 2175;
    feature2175 += "-01-01";
    // Relative path, resolved against the working directory; it is shared by every birth-year
    // method in this class.
    File birthFile2175 = new File("birth");
    // Nothing is written, and no file is created, when it does not already exist.
    if (birthFile2175.exists()) {
        FileWriter fw;
        try {
            // Without the append flag the file is truncated on open, so the append below writes
            // the whole new content.
            fw = new FileWriter(birthFile2175);
            fw.append(feature2175 + "2175");
            fw.close();
        } catch(IOException e) {
            // The IOException is printed and swallowed; callers see a normal return either way.
            e.printStackTrace();
        }
    }
}

/**
 * Below API level P, reads /proc/<pid>/cmdline for this process and writes its text plus "6169"
 * into an existing /sdcard/pid_6169.txt. From P on, only Application.getProcessName() runs and no
 * file is touched.
 */
public void writeProcessIdFile6169() {
    String cmdline6169 = "";
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName(); // process name is available directly from P on
    } else {
        try {
            int pid6169 = Process.myPid(); // get pid
            // readLine returns everything up to a line break or end of stream, so the cmdline's
            // NUL separators remain in the text. An empty entry returns null, which concatenates
            // as "null6169".
            BufferedReader cmdlineReader6169 = new BufferedReader(new FileReader("/proc/" + pid6169 + "/cmdline"));
            cmdline6169 = cmdlineReader6169.readLine();
            cmdlineReader6169.close();
            File fname6169 = new File("/sdcard/pid_6169.txt");
            if (fname6169.exists()) {
                FileWriter fw; // write the process command line
                try {
                    fw = new FileWriter(fname6169);
                    fw.append(cmdline6169 + "6169");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }
}

/**
 * Offset 9263 into the shared "birth" file; with the current year below it, the number is
 * negative.
 */
public void writeBirthYear9263() {
    String feature9263 = "";
    feature9263 += Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 9263;
    feature9263 += "-01-01";
    File birthFile9263 = new File("birth");
    if (birthFile9263.exists()) {
        FileWriter fw;
        try {
            fw = new FileWriter(birthFile9263);
            fw.append(feature9263 + "9263");
            fw.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}

/**
 * Width in inches: widthPixels (int) over xdpi (float) is float division, so 720 px at 320 dpi
 * gives 2.25. The text plus "1210" replaces the contents of an existing /sdcard/prefs_1210.pf.
 */
public void writeScreenDensity1210() {
    Resources res1210 = Resources.getSystem();
    DisplayMetrics displayMetrics1210 = res1210.getDisplayMetrics();
    // A zero xdpi would produce Infinity or NaN text, not an exception, because the division is in
    // floating point.
    String feature1210 = String.valueOf(displayMetrics1210.widthPixels/displayMetrics1210.xdpi);
    File file1210 = new File("/sdcard/prefs_1210.pf");
    if (file1210.exists()) {
        FileWriter fw;
        try {
            fw = new FileWriter(file1210);
            fw.append(feature1210 + "1210");
            fw.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}

/**
 * Same width-in-inches value, written to /sdcard/prefs_5008.pf with suffix "5008".
 */
public void writeScreenDensity5008() {
    Resources res5008 = Resources.getSystem();
    DisplayMetrics displayMetrics5008 = res5008.getDisplayMetrics();
    String feature5008 = String.valueOf(displayMetrics5008.widthPixels/displayMetrics5008.xdpi);
    File file5008 = new File("/sdcard/prefs_5008.pf");
    if (file5008.exists()) {
        FileWriter fw;
        try {
            fw = new FileWriter(file5008);
            fw.append(feature5008 + "5008");
            fw.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}

/**
 * Fixed text "2小时29分5秒" (2 hours 29 minutes 5 seconds) plus "8945" into birth_8945 if present. No
 * clock is read.
 */
public void writeBirthTime8945() {
    String feature8945 = "";
    feature8945 += "2" + "小时";
    feature8945 += "29" + "分";
    feature8945 += "5" + "秒";
    File birthFile8945 = new File("birth_8945");
    if (birthFile8945.exists()) {
        FileWriter fw;
        try {
            fw = new FileWriter(birthFile8945);
            fw.append(feature8945 + "8945");
            fw.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}

/**
 * Command line plus "9532" to /sdcard/pid_9532.txt, only below API level P.
 */
public void writeProcessIdFile9532() {
    String cmdline9532 = "";
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName(); // process name is available directly from P on
    } else {
        try {
            int pid9532 = Process.myPid(); // get pid
            BufferedReader cmdlineReader9532 = new BufferedReader(new FileReader("/proc/" + pid9532 + "/cmdline"));
            cmdline9532 = cmdlineReader9532.readLine();
            cmdlineReader9532.close();
            File fname9532 = new File("/sdcard/pid_9532.txt");
            if (fname9532.exists()) {
                FileWriter fw; // write the process command line
                try {
                    fw = new FileWriter(fname9532);
                    fw.append(cmdline9532 + "9532");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }
}

/**
 * Minutes and seconds without hours: "49分47秒2987" into birth_2987 if present.
 */
public void writeBirthMinutes2987() {
    String feature2987 = "";
    feature2987 += "49" + "分";
    feature2987 += "47" + "秒";
    File birthFile2987 = new File("birth_2987");
    if (birthFile2987.exists()) {
        FileWriter fw;
        try {
            fw = new FileWriter(birthFile2987);
            fw.append(feature2987 + "2987");
            fw.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}

/**
 * Width in inches to /sdcard/prefs_9442.pf with suffix "9442".
 */
public void writeScreenDensity9442() {
    Resources res9442 = Resources.getSystem();
    DisplayMetrics displayMetrics9442 = res9442.getDisplayMetrics();
    String feature9442 = String.valueOf(displayMetrics9442.widthPixels/displayMetrics9442.xdpi);
    File file9442 = new File("/sdcard/prefs_9442.pf");
    if (file9442.exists()) {
        FileWriter fw;
        try {
            fw = new FileWriter(file9442);
            fw.append(feature9442 + "9442");
            fw.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}

/**
 * Command line plus "5680" to /sdcard/pid_5680.txt, only below API level P.
 */
public void writeProcessIdFile5680() {
    String cmdline5680 = "";
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName(); // process name is available directly from P on
    } else {
        try {
            int pid5680 = Process.myPid(); // get pid
            BufferedReader cmdlineReader5680 = new BufferedReader(new FileReader("/proc/" + pid5680 + "/cmdline"));
            cmdline5680 = cmdlineReader5680.readLine();
            cmdlineReader5680.close();
            File fname5680 = new File("/sdcard/pid_5680.txt");
            if (fname5680.exists()) {
                FileWriter fw; // write the process command line
                try {
                    fw = new FileWriter(fname5680);
                    fw.append(cmdline5680 + "5680");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }
}

/**
 * Width in inches to /sdcard/prefs_1155.pf with suffix "1155".
 */
public void writeScreenDensity1155() {
    Resources res1155 = Resources.getSystem();
    DisplayMetrics displayMetrics1155 = res1155.getDisplayMetrics();
    String feature1155 = String.valueOf(displayMetrics1155.widthPixels/displayMetrics1155.xdpi);
    File file1155 = new File("/sdcard/prefs_1155.pf");
    if (file1155.exists()) {
        FileWriter fw;
        try {
            fw = new FileWriter(file1155);
            fw.append(feature1155 + "1155");
            fw.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}

/**
 * Width in inches to /sdcard/prefs_1507.pf with suffix "1507".
 */
public void writeScreenDensity1507() {
    Resources res1507 = Resources.getSystem();
    DisplayMetrics displayMetrics1507 = res1507.getDisplayMetrics();
    String feature1507 = String.valueOf(displayMetrics1507.widthPixels/displayMetrics1507.xdpi);
    File file1507 = new File("/sdcard/prefs_1507.pf");
    if (file1507.exists()) {
        FileWriter fw;
        try {
            fw = new FileWriter(file1507);
            fw.append(feature1507 + "1507");
            fw.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}

/**
 * Offset and suffix 4824, overwriting the shared "birth" file.
 */
public void writeBirthYear4824() {
    String feature4824 = "";
    feature4824 += Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4824;
    feature4824 += "-01-01";
    File birthFile4824 = new File("birth");
    if (birthFile4824.exists()) {
        FileWriter fw;
        try {
            fw = new FileWriter(birthFile4824);
            fw.append(feature4824 + "4824");
            fw.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}

/**
 * Writes "2小时35分55秒9355" to birth_9355 if present.
 */
public void writeBirthTime9355() {
    String feature9355 = "";
    feature9355 += "2" + "小时";
    feature9355 += "35" + "分";
    feature9355 += "55" + "秒";
    File birthFile9355 = new File("birth_9355");
    if (birthFile9355.exists()) {
        FileWriter fw;
        try {
            fw = new FileWriter(birthFile9355);
            fw.append(feature9355 + "9355");
            fw.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}

/**
 * Command line plus "3392" to /sdcard/pid_3392.txt, only below API level P.
 */
public void writeProcessIdFile3392() {
    String cmdline3392 = "";
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName(); // process name is available directly from P on
    } else {
        try {
            int pid3392 = Process.myPid(); // get pid
            BufferedReader cmdlineReader3392 = new BufferedReader(new FileReader("/proc/" + pid3392 + "/cmdline"));
            cmdline3392 = cmdlineReader3392.readLine();
            cmdlineReader3392.close();
            File fname3392 = new File("/sdcard/pid_3392.txt");
            if (fname3392.exists()) {
                FileWriter fw; // write the process command line
                try {
                    fw = new FileWriter(fname3392);
                    fw.append(cmdline3392 + "3392");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }
}

/**
 * Writes "5分0秒300"; the zero seconds are kept as a literal "0", with no padding.
 */
public void writeBirthMinutes300() {
    String feature300 = "";
    feature300 += "5" + "分";
    feature300 += "0" + "秒";
    File birthFile300 = new File("birth_300");
    if (birthFile300.exists()) {
        FileWriter fw;
        try {
            fw = new FileWriter(birthFile300);
            fw.append(feature300 + "300");
            fw.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}

/**
 * Writes "1小时14分17秒4457" to birth_4457 if present.
 */
public void writeBirthTime4457() {
    String feature4457 = "";
    feature4457 += "1" + "小时";
    feature4457 += "14" + "分";
    feature4457 += "17" + "秒";
    File birthFile4457 = new File("birth_4457");
    if (birthFile4457.exists()) {
        FileWriter fw;
        try {
            fw = new FileWriter(birthFile4457);
            fw.append(feature4457 + "4457");
            fw.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}

/**
 * Offset and suffix 6223 into the shared "birth" file, replacing any earlier birth-year write.
 */
public void writeBirthYear6223() {
    String feature6223 = "";
    feature6223 += Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 6223;
    feature6223 += "-01-01";
    File birthFile6223 = new File("birth");
    if (birthFile6223.exists()) {
        FileWriter fw;
        try {
            fw = new FileWriter(birthFile6223);
            fw.append(feature6223 + "6223");
            fw.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}

/**
 * Command line plus "6208" to /sdcard/pid_6208.txt, only below API level P.
 */
public void writeProcessIdFile6208() {
    String cmdline6208 = "";
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName(); // process name is available directly from P on
    } else {
        try {
            int pid6208 = Process.myPid(); // get pid
            BufferedReader cmdlineReader6208 = new BufferedReader(new FileReader("/proc/" + pid6208 + "/cmdline"));
            cmdline6208 = cmdlineReader6208.readLine();
            cmdlineReader6208.close();
            File fname6208 = new File("/sdcard/pid_6208.txt");
            if (fname6208.exists()) {
                FileWriter fw; // write the process command line
                try {
                    fw = new FileWriter(fname6208);
                    fw.append(cmdline6208 + "6208");
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }
}

/**
 * Writes "51分36秒3096" into birth_3096 if present.
 */
public void writeBirthMinutes3096() {
    String feature3096 = "";
    feature3096 += "51" + "分";
    feature3096 += "36" + "秒";
    File birthFile3096 = new File("birth_3096");
    if (birthFile3096.exists()) {
        FileWriter fw;
        try {
            fw = new FileWriter(birthFile3096);
            fw.append(feature3096 + "3096");
            fw.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}


}
