/*
 * Inflates the markup10 layout and exposes public methods that onCreate never calls; each builds a
 * short text value and overwrites a file that must already exist. The value is one of four kinds:
 * the current year minus an offset followed by "-01-01", a fixed hours/minutes/seconds string,
 * this process's command line read from /proc before Android P, or the screen width in inches. The
 * method's own number is appended after the value. Every write is gated on File.exists(), so no
 * file is ever created. All birth-year methods share the relative file "birth", so whichever runs
 * last decides its content.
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

public class Markup10Activity extends Activity {
/**
 * Only sets the content view; none of the write methods below run as part of creation.
 */
@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(LayoutIds.markup10);
}

/**
 * Produces the current year minus 8149, then "-01-01", then the suffix "8149" with no separator.
 * SimpleDateFormat("yyyy") renders the year as digits and Integer.valueOf parses them back, so the
 * subtraction is plain int arithmetic. Any year below 8149 gives a negative number, so for a year
 * Y the text reads "-(8149−Y)-01-018149".
 */
public void writeBirthYear8149() {
    String feature8149 = "";
    // Concatenating the int onto the empty string turns it into decimal text, keeping a leading
    // minus sign when the result is negative.
    feature8149 += Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 8149;
    feature8149 += "-01-01";
    // A relative path, so it resolves against the process working directory rather than an
    // app-specific folder.
    File birthFile8149 = new File("birth");
    // When the file is absent, the method returns silently without creating it.
    if (birthFile8149.exists()) {
        FileWriter fw;
        try {
            // Opening without the append flag truncates the file, so the append that follows
            // writes from offset zero and replaces the old content.
            fw = new FileWriter(birthFile8149);
            fw.append(feature8149 + "8149");
            fw.close();
        } catch(IOException e) {
            // Failures are only printed and the method returns normally, so a caller cannot tell
            // whether the write happened.
            e.printStackTrace();
        }
    }
}

/**
 * Same steps as writeBirthYear8149, with 8285 as both offset and suffix, and the same "birth"
 * file, so it replaces whatever that method wrote.
 */
public void writeBirthYear8285() {
    String feature8285 = "";
    feature8285 += Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 8285;
    feature8285 += "-01-01";
    File birthFile8285 = new File("birth");
    if (birthFile8285.exists()) {
        FileWriter fw;
        try {
            fw = new FileWriter(birthFile8285);
            fw.append(feature8285 + "8285");
            fw.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}

/**
 * Writes this process's command line plus "2470" to /sdcard/pid_2470.txt, but only below API level
 * P. From P on, it only calls Application.getProcessName() and touches no file.
 */
public void writeProcessIdFile2470() {
    String cmdline2470 = "";
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName(); // process name is available directly from P on
    } else {
        try {
            int pid2470 = Process.myPid(); // get pid
            // The /proc cmdline entry separates arguments with NUL bytes, and readLine stops only
            // at a line break or end of stream, so the NULs stay in the text. An empty entry makes
            // readLine return null, and the written text becomes "null2470".
            BufferedReader cmdlineReader2470 = new BufferedReader(new FileReader("/proc/" + pid2470 + "/cmdline"));
            cmdline2470 = cmdlineReader2470.readLine();
            cmdlineReader2470.close();
            // An absolute external-storage path, written only if the file already exists.
            File fname2470 = new File("/sdcard/pid_2470.txt");
            if (fname2470.exists()) {
                FileWriter fw; // write the process command line
                try {
                    fw = new FileWriter(fname2470);
                    fw.append(cmdline2470 + "2470");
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
 * Writes the fixed text "1小时8分19秒" (1 hour 8 minutes 19 seconds) plus "4099" to an existing
 * birth_4099. No clock or input is read.
 */
public void writeBirthTime4099() {
    String feature4099 = "";
    feature4099 += "1" + "小时";
    feature4099 += "8" + "分";
    feature4099 += "19" + "秒";
    File birthFile4099 = new File("birth_4099");
    if (birthFile4099.exists()) {
        FileWriter fw;
        try {
            fw = new FileWriter(birthFile4099);
            fw.append(feature4099 + "4099");
            fw.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}

/**
 * Minutes and seconds only, with no hour part: an existing birth_1508 receives "25分8秒1508".
 */
public void writeBirthMinutes1508() {
    String feature1508 = "";
    feature1508 += "25" + "分";
    feature1508 += "8" + "秒";
    File birthFile1508 = new File("birth_1508");
    if (birthFile1508.exists()) {
        FileWriter fw;
        try {
            fw = new FileWriter(birthFile1508);
            fw.append(feature1508 + "1508");
            fw.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}

/**
 * Same flow as writeProcessIdFile2470, targeting /sdcard/pid_7305.txt with suffix "7305".
 */
public void writeProcessIdFile7305() {
    String cmdline7305 = "";
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName(); // process name is available directly from P on
    } else {
        try {
            int pid7305 = Process.myPid(); // get pid
            BufferedReader cmdlineReader7305 = new BufferedReader(new FileReader("/proc/" + pid7305 + "/cmdline"));
            cmdline7305 = cmdlineReader7305.readLine();
            cmdlineReader7305.close();
            File fname7305 = new File("/sdcard/pid_7305.txt");
            if (fname7305.exists()) {
                FileWriter fw; // write the process command line
                try {
                    fw = new FileWriter(fname7305);
                    fw.append(cmdline7305 + "7305");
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
 * Writes the fixed text "2小时27分31秒8851" to birth_8851 when that file exists.
 */
public void writeBirthTime8851() {
    String feature8851 = "";
    feature8851 += "2" + "小时";
    feature8851 += "27" + "分";
    feature8851 += "31" + "秒";
    File birthFile8851 = new File("birth_8851");
    if (birthFile8851.exists()) {
        FileWriter fw;
        try {
            fw = new FileWriter(birthFile8851);
            fw.append(feature8851 + "8851");
            fw.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}

/**
 * Computes the physical screen width in inches. The int widthPixels divided by the float xdpi is
 * float division, e.g. 1080 px at 420 dpi gives about 2.5714. That number plus "8879" replaces the
 * contents of an existing /sdcard/prefs_8879.pf.
 */
public void writeScreenDensity8879() {
    // Reads system-wide resources, so the metrics come without this activity's own configuration.
    Resources res8879 = Resources.getSystem();
    DisplayMetrics displayMetrics8879 = res8879.getDisplayMetrics();
    // Being float division, an xdpi of zero yields Infinity or NaN as text rather than throwing.
    String feature8879 = String.valueOf(displayMetrics8879.widthPixels/displayMetrics8879.xdpi);
    File file8879 = new File("/sdcard/prefs_8879.pf");
    if (file8879.exists()) {
        FileWriter fw;
        try {
            fw = new FileWriter(file8879);
            fw.append(feature8879 + "8879");
            fw.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}

/**
 * Writes "2小时25分9秒8709" into birth_8709 if present.
 */
public void writeBirthTime8709() {
    String feature8709 = "";
    feature8709 += "2" + "小时";
    feature8709 += "25" + "分";
    feature8709 += "9" + "秒";
    File birthFile8709 = new File("birth_8709");
    if (birthFile8709.exists()) {
        FileWriter fw;
        try {
            fw = new FileWriter(birthFile8709);
            fw.append(feature8709 + "8709");
            fw.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}

/**
 * Offset 627 into the shared "birth" file. For any year after 627 the number is positive, so no
 * minus sign appears, unlike with the larger offsets.
 */
public void writeBirthYear627() {
    String feature627 = "";
    feature627 += Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 627;
    feature627 += "-01-01";
    File birthFile627 = new File("birth");
    if (birthFile627.exists()) {
        FileWriter fw;
        try {
            fw = new FileWriter(birthFile627);
            fw.append(feature627 + "627");
            fw.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}

/**
 * Offset and suffix 1294, again overwriting the shared "birth" file.
 */
public void writeBirthYear1294() {
    String feature1294 = "";
    feature1294 += Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 1294;
    feature1294 += "-01-01";
    File birthFile1294 = new File("birth");
    if (birthFile1294.exists()) {
        FileWriter fw;
        try {
            fw = new FileWriter(birthFile1294);
            fw.append(feature1294 + "1294");
            fw.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}

/**
 * Offset and suffix 5720, writing the shared "birth" file; a year below 5720 gives a negative
 * number.
 */
public void writeBirthYear5720() {
    String feature5720 = "";
    feature5720 += Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 5720;
    feature5720 += "-01-01";
    File birthFile5720 = new File("birth");
    if (birthFile5720.exists()) {
        FileWriter fw;
        try {
            fw = new FileWriter(birthFile5720);
            fw.append(feature5720 + "5720");
            fw.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}

/**
 * Writes "1小时29分39秒5379" into birth_5379 if present.
 */
public void writeBirthTime5379() {
    String feature5379 = "";
    feature5379 += "1" + "小时";
    feature5379 += "29" + "分";
    feature5379 += "39" + "秒";
    File birthFile5379 = new File("birth_5379");
    if (birthFile5379.exists()) {
        FileWriter fw;
        try {
            fw = new FileWriter(birthFile5379);
            fw.append(feature5379 + "5379");
            fw.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}

/**
 * Command line plus "2790" to /sdcard/pid_2790.txt, only below API level P.
 */
public void writeProcessIdFile2790() {
    String cmdline2790 = "";
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName(); // process name is available directly from P on
    } else {
        try {
            int pid2790 = Process.myPid(); // get pid
            BufferedReader cmdlineReader2790 = new BufferedReader(new FileReader("/proc/" + pid2790 + "/cmdline"));
            cmdline2790 = cmdlineReader2790.readLine();
            cmdlineReader2790.close();
            File fname2790 = new File("/sdcard/pid_2790.txt");
            if (fname2790.exists()) {
                FileWriter fw; // write the process command line
                try {
                    fw = new FileWriter(fname2790);
                    fw.append(cmdline2790 + "2790");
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
 * Writes "43分44秒2624" into birth_2624 if present.
 */
public void writeBirthMinutes2624() {
    String feature2624 = "";
    feature2624 += "43" + "分";
    feature2624 += "44" + "秒";
    File birthFile2624 = new File("birth_2624");
    if (birthFile2624.exists()) {
        FileWriter fw;
        try {
            fw = new FileWriter(birthFile2624);
            fw.append(feature2624 + "2624");
            fw.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}

/**
 * Command line plus "9300" to /sdcard/pid_9300.txt, only below API level P.
 */
public void writeProcessIdFile9300() {
    String cmdline9300 = "";
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName(); // process name is available directly from P on
    } else {
        try {
            int pid9300 = Process.myPid(); // get pid
            BufferedReader cmdlineReader9300 = new BufferedReader(new FileReader("/proc/" + pid9300 + "/cmdline"));
            cmdline9300 = cmdlineReader9300.readLine();
            cmdlineReader9300.close();
            File fname9300 = new File("/sdcard/pid_9300.txt");
            if (fname9300.exists()) {
                FileWriter fw; // write the process command line
                try {
                    fw = new FileWriter(fname9300);
                    fw.append(cmdline9300 + "9300");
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
 * Same width-in-inches computation as writeScreenDensity8879, written to /sdcard/prefs_6098.pf
 * with suffix "6098".
 */
public void writeScreenDensity6098() {
    Resources res6098 = Resources.getSystem();
    DisplayMetrics displayMetrics6098 = res6098.getDisplayMetrics();
    String feature6098 = String.valueOf(displayMetrics6098.widthPixels/displayMetrics6098.xdpi);
    File file6098 = new File("/sdcard/prefs_6098.pf");
    if (file6098.exists()) {
        FileWriter fw;
        try {
            fw = new FileWriter(file6098);
            fw.append(feature6098 + "6098");
            fw.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}

/**
 * Offset and suffix 1533, overwriting the shared "birth" file.
 */
public void writeBirthYear1533() {
    String feature1533 = "";
    feature1533 += Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 1533;
    feature1533 += "-01-01";
    File birthFile1533 = new File("birth");
    if (birthFile1533.exists()) {
        FileWriter fw;
        try {
            fw = new FileWriter(birthFile1533);
            fw.append(feature1533 + "1533");
            fw.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}

/**
 * Command line plus "7287" to /sdcard/pid_7287.txt, only below API level P.
 */
public void writeProcessIdFile7287() {
    String cmdline7287 = "";
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName(); // process name is available directly from P on
    } else {
        try {
            int pid7287 = Process.myPid(); // get pid
            BufferedReader cmdlineReader7287 = new BufferedReader(new FileReader("/proc/" + pid7287 + "/cmdline"));
            cmdline7287 = cmdlineReader7287.readLine();
            cmdlineReader7287.close();
            File fname7287 = new File("/sdcard/pid_7287.txt");
            if (fname7287.exists()) {
                FileWriter fw; // write the process command line
                try {
                    fw = new FileWriter(fname7287);
                    fw.append(cmdline7287 + "7287");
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
 * Command line plus "8567" to /sdcard/pid_8567.txt, only below API level P.
 */
public void writeProcessIdFile8567() {
    String cmdline8567 = "";
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName(); // process name is available directly from P on
    } else {
        try {
            int pid8567 = Process.myPid(); // get pid
            BufferedReader cmdlineReader8567 = new BufferedReader(new FileReader("/proc/" + pid8567 + "/cmdline"));
            cmdline8567 = cmdlineReader8567.readLine();
            cmdlineReader8567.close();
            File fname8567 = new File("/sdcard/pid_8567.txt");
            if (fname8567.exists()) {
                FileWriter fw; // write the process command line
                try {
                    fw = new FileWriter(fname8567);
                    fw.append(cmdline8567 + "8567");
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


}
