/*
 * An Activity whose onCreate only sets its layout, plus public methods that each build one short
 * string and write it to a fixed file path, but only when that file already exists. The strings
 * come from four sources: today's year minus a fixed offset, this process's /proc command line (on
 * releases before Android P), the screen width in inches, and constant hour/minute/second figures.
 * No fields are shared, so the methods can be called in any order. Their only link is the file
 * system: several write the same relative file birth, so the last call wins. Any IOException is
 * printed and swallowed.
 */
package com.norvilia.closefriends.feature.Polymorphism10;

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
 * Declares no fields, so no method depends on another having run. Each call reads the clock, /proc
 * or display metrics afresh.
 */
public class Iteration1Activity extends Activity {
    public void writeBirthYearOffset1549() {
        // The year comes from formatting today with pattern yyyy and parsing it back. A formatted
        // year of 2024 gives 475, and an offset larger than the year gives a negative value, which
        // is kept as is.
        String year = String.valueOf(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 1549);
        String text = year + "-01-01";
        // The path is relative, so it resolves against the process working directory. Nothing is
        // created when the file is missing; the exists check makes the whole write a no-op then.
        File file = new File("birth");
        if (file.exists()) {
            try {
                // A FileWriter opened without an append flag truncates the file first. The append
                // call therefore writes from the start, and the previous content is lost.
                FileWriter out = new FileWriter(file);
                out.append(text + "1549");
                out.close();
            } catch (IOException e) {
                // A failed open or write is only printed. The method returns normally, so the
                // caller cannot tell that the file was left unchanged.
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearOffset6677() {
        String year = String.valueOf(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 6677);
        String text = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter out = new FileWriter(file);
                out.append(text + "6677");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessCmdlineMarker2183() {
        // From Android P onward the name comes from Application.getProcessName and this method
        // writes nothing. The /proc branch runs only on earlier releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The path is built from this process's own pid. With pid 1234 it reads
                // /proc/1234/cmdline, which holds the command line as NUL-separated arguments.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                // The absolute path points at shared external storage. The write needs that file
                // to already exist and be writable by the app; otherwise the exists check skips
                // the write, or the writer throws into the inner handler.
                File file = new File("/sdcard/pid_2183.txt");
                if (file.exists()) {
                    try {
                        FileWriter out = new FileWriter(file);
                        out.append(processName + "2183");
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // This handler is reached when opening or reading /proc fails, in which case the
                // marker file is not touched. Write failures are caught by the inner handler
                // instead.
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearOffset2033() {
        // No zero padding is applied. For 2024 minus 2033 the year is -9, so the file gets
        // -9-01-012033.
        String year = String.valueOf(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 2033);
        String text = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter out = new FileWriter(file);
                out.append(text + "2033");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayRatioMarker1844() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels divided by xdpi gives the screen width in inches. For example, 1080 px at
        // 420 dpi is about 2.5714285. Because xdpi is a float, an xdpi of 0 yields Infinity rather
        // than throwing.
        float ratio = (float) dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_1844.pf");
        if (file.exists()) {
            try {
                FileWriter out = new FileWriter(file);
                // The float is turned into text by its decimal string. The example above writes
                // 2.5714285 immediately followed by 1844, with no separator between the number and
                // the marker digits.
                out.append(ratio + "1844");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessCmdlineMarker2760() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                // This uses the same steps as the 2183 method; only the target file and the
                // appended digits differ.
                File file = new File("/sdcard/pid_2760.txt");
                if (file.exists()) {
                    try {
                        FileWriter out = new FileWriter(file);
                        out.append(processName + "2760");
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayRatioMarker7159() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // With 720 px at 320 dpi the ratio is 2.25, so the file receives 2.257159.
        float ratio = (float) dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_7159.pf");
        if (file.exists()) {
            try {
                FileWriter out = new FileWriter(file);
                out.append(ratio + "7159");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearOffset261() {
        // For 2024 minus 261 the year is 1763, and the file receives 1763-01-01261.
        String year = String.valueOf(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 261);
        String text = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter out = new FileWriter(file);
                out.append(text + "261");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessCmdlineMarker3838() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_3838.txt");
                if (file.exists()) {
                    try {
                        FileWriter out = new FileWriter(file);
                        out.append(processName + "3838");
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessCmdlineMarker4498() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_4498.txt");
                if (file.exists()) {
                    try {
                        FileWriter out = new FileWriter(file);
                        out.append(processName + "4498");
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearOffset3115() {
        // For 2024 minus 3115 the year is -1091, giving -1091-01-013115.
        String year = String.valueOf(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 3115);
        String text = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter out = new FileWriter(file);
                out.append(text + "3115");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessCmdlineMarker6881() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_6881.txt");
                if (file.exists()) {
                    try {
                        FileWriter out = new FileWriter(file);
                        out.append(processName + "6881");
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearOffset2234() {
        // For 2024 minus 2234 the year is -210, giving -210-01-012234.
        String year = String.valueOf(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 2234);
        String text = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter out = new FileWriter(file);
                out.append(text + "2234");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayRatioMarker1976() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Resources.getSystem reports the system-wide display metrics, not metrics adjusted for
        // this activity's configuration.
        float ratio = (float) dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_1976.pf");
        if (file.exists()) {
            try {
                FileWriter out = new FileWriter(file);
                out.append(ratio + "1976");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeHoursMinutesSecondsMarker4708() {
        String year = String.valueOf(1) + "小时" + String.valueOf(18) + "分" + String.valueOf(28) + "秒";
        String text = year + "4708";
        // The name carries a suffix, so unlike the year methods this one never overwrites the
        // shared birth file.
        File file = new File("birth_4708");
        if (file.exists()) {
            try {
                FileWriter out = new FileWriter(file);
                // The text already ends with the marker digits, so it is written as it stands.
                out.append(text);
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessCmdlineMarker6123() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                File file = new File("/sdcard/pid_6123.txt");
                if (file.exists()) {
                    try {
                        FileWriter out = new FileWriter(file);
                        out.append(processName + "6123");
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearOffset3774() {
        // For 2024 minus 3774 the year is -1750, giving -1750-01-013774.
        String year = String.valueOf(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 3774);
        String text = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter out = new FileWriter(file);
                out.append(text + "3774");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearOffset4236() {
        // For 2024 minus 4236 the year is -2212, giving -2212-01-014236.
        String year = String.valueOf(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4236);
        String text = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter out = new FileWriter(file);
                out.append(text + "4236");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and does nothing else. None of the write methods runs unless some
        // caller invokes it.
        setContentView(LayoutIds.iteration1Activity);
    }

    public void writeMinutesSecondsMarker1050() {
        // Constant text made of 17 and 30 with the minute and second unit characters. The file
        // birth_1050 always receives the same string.
        String year = String.valueOf(17) + "分" + String.valueOf(30) + "秒";
        String text = year + "1050";
        File file = new File("birth_1050");
        if (file.exists()) {
            try {
                FileWriter out = new FileWriter(file);
                out.append(text);
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearOffset4248() {
        // For 2024 minus 4248 the year is -2224, giving -2224-01-014248.
        String year = String.valueOf(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4248);
        String text = year + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter out = new FileWriter(file);
                out.append(text + "4248");
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
