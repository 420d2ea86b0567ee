/*
 * Shows a fixed layout and provides public write methods, each of which overwrites a file that
 * must already exist with a computed text plus a numeric suffix of its own. onCreate only sets the
 * content view, so no write method runs unless something calls it. The methods fall into four
 * groups: screen width in inches, fixed hour-minute-second strings, the current year minus an
 * offset, and the process name. They share no fields, but all three year methods target the same
 * relative "birth" file, so whichever runs last decides its content. If the target file is
 * missing, nothing is written, and I/O errors are printed and swallowed.
 */
package com.norvilia.closefriends.feature.Database11;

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

/**
 * Every write method here returns void and reports nothing to its caller, so the only way to see a
 * result is to read the target file.
 */
public class Const5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.const5Layout);
    }

    public void writeScreenDensityFirst() {
        // System resources describe the whole physical display, independent of this activity's own
        // configuration.
        Resources rs = Resources.getSystem();
        DisplayMetrics dm = rs.getDisplayMetrics();
        // widthPixels is an int but xdpi is a float, so the division happens in floating point and
        // yields the display width in inches; for example, 1080 / 420.0 gives about 2.5714286.
        float screenDensity = dm.widthPixels / dm.xdpi;
        File prefs_812 = new File("/sdcard/prefs_812.pf");
        // The file is never created here; if it is absent, the method returns without writing
        // anything.
        if (prefs_812.exists()) {
            try {
                // FileWriter opened without the append flag truncates the file, so the append call
                // below writes into an empty file and replaces any earlier content.
                FileWriter fw = new FileWriter(prefs_812);
                // The float's decimal text is joined to the suffix with no separator, so 2.5714286
                // becomes "2.5714286812".
                fw.append(screenDensity + "812");
                fw.close();
            } catch (IOException e) {
                // A write failure is only printed, and the caller cannot tell whether the file
                // changed.
                e.printStackTrace();
            }
        }
    }

    public void writeScreenDensitySecond() {
        Resources rs = Resources.getSystem();
        DisplayMetrics dm = rs.getDisplayMetrics();
        // The width computation is the same as in the first variant; across these eight methods
        // only the path and the suffix differ.
        float screenDensity = dm.widthPixels / dm.xdpi;
        File prefs_9702 = new File("/sdcard/prefs_9702.pf");
        if (prefs_9702.exists()) {
            try {
                FileWriter fw = new FileWriter(prefs_9702);
                // The suffix here has four digits while the first variant's has three, so the
                // suffix length varies between methods; for example, "2.5714286" + "9702" gives
                // "2.57142869702".
                fw.append(screenDensity + "9702");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenDensityThird() {
        Resources rs = Resources.getSystem();
        DisplayMetrics dm = rs.getDisplayMetrics();
        float screenDensity = dm.widthPixels / dm.xdpi;
        // The absolute path under /sdcard does not depend on the process's working directory,
        // unlike the relative birth files further down.
        File prefs_2211 = new File("/sdcard/prefs_2211.pf");
        if (prefs_2211.exists()) {
            try {
                FileWriter fw = new FileWriter(prefs_2211);
                fw.append(screenDensity + "2211");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenDensityFourth() {
        Resources rs = Resources.getSystem();
        DisplayMetrics dm = rs.getDisplayMetrics();
        float screenDensity = dm.widthPixels / dm.xdpi;
        File prefs_7872 = new File("/sdcard/prefs_7872.pf");
        if (prefs_7872.exists()) {
            try {
                FileWriter fw = new FileWriter(prefs_7872);
                fw.append(screenDensity + "7872");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenDensityFifth() {
        Resources rs = Resources.getSystem();
        DisplayMetrics dm = rs.getDisplayMetrics();
        float screenDensity = dm.widthPixels / dm.xdpi;
        File prefs_5819 = new File("/sdcard/prefs_5819.pf");
        if (prefs_5819.exists()) {
            try {
                FileWriter fw = new FileWriter(prefs_5819);
                // Each variant writes its own file, so calling several of them never overwrites
                // the same target.
                fw.append(screenDensity + "5819");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenDensitySixth() {
        Resources rs = Resources.getSystem();
        DisplayMetrics dm = rs.getDisplayMetrics();
        float screenDensity = dm.widthPixels / dm.xdpi;
        File prefs_4707 = new File("/sdcard/prefs_4707.pf");
        if (prefs_4707.exists()) {
            try {
                FileWriter fw = new FileWriter(prefs_4707);
                // With a width of 2.5 inches, the file would contain "2.54707".
                fw.append(screenDensity + "4707");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenDensitySeventh() {
        Resources rs = Resources.getSystem();
        DisplayMetrics dm = rs.getDisplayMetrics();
        float screenDensity = dm.widthPixels / dm.xdpi;
        File prefs_4185 = new File("/sdcard/prefs_4185.pf");
        if (prefs_4185.exists()) {
            try {
                FileWriter fw = new FileWriter(prefs_4185);
                // The float is printed by Java's shortest round-trip formatting, so the number of
                // decimal digits before the suffix varies from device to device.
                fw.append(screenDensity + "4185");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenDensityEighth() {
        Resources rs = Resources.getSystem();
        DisplayMetrics dm = rs.getDisplayMetrics();
        float screenDensity = dm.widthPixels / dm.xdpi;
        File prefs_1630 = new File("/sdcard/prefs_1630.pf");
        if (prefs_1630.exists()) {
            try {
                FileWriter fw = new FileWriter(prefs_1630);
                // This is the last screen-width variant; the next group writes fixed strings
                // instead of measured values.
                fw.append(screenDensity + "1630");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthTimeFirst() {
        // The integers are joined as text from left to right because the first + already meets a
        // String, so the result is "2小时14分50秒".
        String birth = 2 + "小时" + 14 + "分" + 50 + "秒";
        // This relative path is resolved against the process's working directory, not against
        // /sdcard.
        File write_file = new File("birth_8090");
        if (write_file.exists()) {
            try {
                FileWriter fw = new FileWriter(write_file);
                // The file ends up holding "2小时14分50秒8090".
                fw.append(birth + "8090");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthTimeSecond() {
        // This builds "1小时17分33秒", which is then followed by the suffix "4653".
        String birth = 1 + "小时" + 17 + "分" + 33 + "秒";
        File write_file = new File("birth_4653");
        if (write_file.exists()) {
            try {
                FileWriter fw = new FileWriter(write_file);
                fw.append(birth + "4653");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthTimeThird() {
        // This builds "1小时15分40秒", and the file gets "1小时15分40秒4540".
        String birth = 1 + "小时" + 15 + "分" + 40 + "秒";
        File write_file = new File("birth_4540");
        if (write_file.exists()) {
            try {
                FileWriter fw = new FileWriter(write_file);
                fw.append(birth + "4540");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthTimeFourth() {
        // There is no hour part here, so the file text is "28分31秒1711".
        String birth = 28 + "分" + 31 + "秒";
        File write_file = new File("birth_1711");
        if (write_file.exists()) {
            try {
                FileWriter fw = new FileWriter(write_file);
                fw.append(birth + "1711");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearFirst() {
        // The "yyyy" pattern formats the current date in the default time zone as a four-digit
        // calendar year, which Integer.valueOf then parses back into an int.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int yearDate = Integer.valueOf(sdf.format(new Date()));
        // For a year Y, the value becomes Y - 710.
        yearDate -= 710;
        String birth = "" + yearDate;
        // The month and day are fixed, which gives the text "(Y - 710)-01-01".
        birth = birth + "-01-01";
        // All three year methods write to this same relative file, so each call replaces what the
        // previous one wrote.
        File write_file = new File("birth");
        if (write_file.exists()) {
            try {
                FileWriter fw = new FileWriter(write_file);
                // The offset 710 is repeated as the suffix, so the file holds "(Y -
                // 710)-01-01710".
                fw.append(birth + "710");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearSecond() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int yearDate = Integer.valueOf(sdf.format(new Date()));
        // For any year below 2386 the result is negative, so the text starts with a minus sign
        // before the "-01-01" part.
        yearDate -= 2386;
        String birth = "" + yearDate;
        birth = birth + "-01-01";
        File write_file = new File("birth");
        if (write_file.exists()) {
            try {
                FileWriter fw = new FileWriter(write_file);
                fw.append(birth + "2386");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearThird() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int yearDate = Integer.valueOf(sdf.format(new Date()));
        // The offset and the suffix are both 666 here, so the last three characters of the file
        // are "666".
        yearDate -= 666;
        String birth = "" + yearDate;
        birth = birth + "-01-01";
        File write_file = new File("birth");
        if (write_file.exists()) {
            try {
                FileWriter fw = new FileWriter(write_file);
                fw.append(birth + "666");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessIdFirst() {
        // Only devices below API 28 (P) reach the file write; on API 28 and above, the method
        // takes the name from Application.getProcessName and ends there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the command-line arguments separated by NUL bytes;
                // readLine stops only at a newline, so any NUL bytes stay in the string.
                BufferedReader bf = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine returns null for an empty file, and the string concatenation then
                // writes the text "null7542".
                String processName = bf.readLine();
                // The reader is closed before the output file is opened, so only one file handle
                // is open at a time.
                bf.close();
                // This check is reached only after a successful read; a failure while reading
                // /proc jumps to the outer catch and skips the write.
                File pid_txt = new File("/sdcard/pid_7542.txt");
                if (pid_txt.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pid_txt);
                        fw.append(processName + "7542");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessIdSecond() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The read step is the same as in the first process method; only the output path
                // and the suffix "3864" differ.
                BufferedReader bf = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bf.readLine();
                bf.close();
                File pid_txt = new File("/sdcard/pid_3864.txt");
                if (pid_txt.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pid_txt);
                        fw.append(processName + "3864");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessIdThird() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bf = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bf.readLine();
                bf.close();
                // The file gets the process name immediately followed by "8187".
                File pid_txt = new File("/sdcard/pid_8187.txt");
                if (pid_txt.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pid_txt);
                        fw.append(processName + "8187");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessIdFourth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bf = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bf.readLine();
                bf.close();
                File pid_txt = new File("/sdcard/pid_2966.txt");
                if (pid_txt.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pid_txt);
                        // The file gets the process name immediately followed by "2966".
                        fw.append(processName + "2966");
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessIdFifth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bf = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bf.readLine();
                bf.close();
                File pid_txt = new File("/sdcard/pid_7889.txt");
                if (pid_txt.exists()) {
                    try {
                        FileWriter fw = new FileWriter(pid_txt);
                        // This is the last process method; like the others, it overwrites
                        // pid_7889.txt only if that file already exists.
                        fw.append(processName + "7889");
                        fw.close();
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
