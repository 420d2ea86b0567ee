/*
 * Shows a fixed layout and provides public writer methods that run only when called from
 * elsewhere. Each method turns one value into text and, if its target file already exists,
 * replaces the file's content with that text followed by a numeric suffix. The values are literal
 * hour/minute/second strings, the current year minus a constant with "-01-01" added, the screen
 * width in physical inches, or, below API 28, the line read from /proc/<pid>/cmdline. The three
 * year-based methods write to the same relative "birth" file, so call order decides which text
 * survives. No fields are shared.
 */
package com.norvilia.closefriends.feature.Recursion17;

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

public class Server13Activity extends Activity {
    /**
     * Only sets the layout referenced by LayoutIds.server13Activity and triggers none of the
     * writers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.server13Activity);
    };

    public void writeBirthYearStart() {
        // The year string from SimpleDateFormat is parsed to an int and reduced by 1698. A year of
        // 3000 gives 1302, written as "1302-01-011698".
        String age = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 1698);
        String birth = age + "-01-01";
        // The relative "birth" path is resolved against the working directory and is shared with
        // the other two year methods here.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "1698");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeProcessCmdline() {
        // On API 28 and later, the process name is requested from Application and not used, so no
        // file is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // This reads the process's own cmdline. Its NUL-separated arguments usually
                // contain no newline, so readLine returns everything, or null for an empty file,
                // which would be written as "null2834".
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                // The output is written only if pid_2834.txt already exists; a missing file is
                // never created.
                File file = new File("/sdcard/pid_2834.txt");
                if (file.exists()) {
                    try {
                        // A FileWriter without the append flag truncates first, so the file ends
                        // up holding only this one string.
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "2834");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeDisplayDensityAlt3() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The width in pixels divided by horizontal dots per inch gives the screen width in
        // inches: 1080 px at 432 dpi is 2.5, written as "2.54017". A zero xdpi gives Infinity, not
        // an exception.
        float density = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_4017.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(density + "4017");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeMinSecDuration() {
        // Concatenation of strings gives "2分10秒", so the file receives "2分10秒130".
        String text = "" + 2 + "分" + 10 + "秒";
        File file = new File("birth_130");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(text + "130");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeDisplayDensityAlt4() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // This is the same width-in-inches value, written to prefs_2729.pf with suffix 2729.
        float density = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_2729.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(density + "2729");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeProcessCmdlineAlt4() {
        // This follows the same version split as writeProcessCmdline, with output pid_3451.txt and
        // suffix 3451.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_3451.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "3451");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeHourMinSecDuration() {
        // A zero second count is written as "0" with no padding: "1小时55分0秒6900".
        String text = "" + 1 + "小时" + 55 + "分" + 0 + "秒";
        File file = new File("birth_6900");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(text + "6900");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeBirthYearStartAlt() {
        // With offset 5548, a year of 6000 gives 452, written as "452-01-015548".
        String age = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 5548);
        String birth = age + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "5548");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeProcessCmdlineAlt5() {
        // On pre-28 devices the cmdline line goes to pid_4005.txt with suffix 4005.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_4005.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "4005");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeDisplayDensityAlt5() {
        // This is the width in inches again, written to prefs_1391.pf.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float density = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_1391.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(density + "1391");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeHourMinSecDurationAlt() {
        // Single-digit parts stay unpadded, giving "2小时11分4秒7864".
        String text = "" + 2 + "小时" + 11 + "分" + 4 + "秒";
        File file = new File("birth_7864");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(text + "7864");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeProcessCmdlineAlt6() {
        // Below API 28 the output goes to pid_409.txt with suffix 409.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_409.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "409");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeProcessCmdlineAlt() {
        // The cmdline text goes to pid_7568.txt with suffix 7568, and only on versions below API
        // 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_7568.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "7568");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeDisplayDensity() {
        // Metrics come from Resources.getSystem() rather than this activity's own resources, and
        // the result goes to prefs_876.pf.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float density = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_876.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(density + "876");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeProcessCmdlineAlt2() {
        // This is the same pattern, with output to pid_4394.txt and suffix 4394.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_4394.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "4394");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeDisplayDensityAlt() {
        // The width-in-inches text is followed by suffix 3427 in prefs_3427.pf.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float density = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_3427.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(density + "3427");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeHourMinSecDurationAlt2() {
        // This yields "2小时42分1秒9721" in birth_9721, replacing any earlier content.
        String text = "" + 2 + "小时" + 42 + "分" + 1 + "秒";
        File file = new File("birth_9721");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(text + "9721");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeDisplayDensityAlt2() {
        // This is the same computation, with output to prefs_1058.pf and suffix 1058.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float density = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_1058.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(density + "1058");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeProcessCmdlineAlt3() {
        // This is the pre-28 cmdline path once more, with output to pid_7102.txt and suffix 7102.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_7102.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "7102");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeBirthYearStartAlt2() {
        // With offset 4926 and no zero-padding, a year of 5000 gives 74, written as "74-01-014926"
        // rather than a four-digit year.
        String age = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 4926);
        String birth = age + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "4926");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

}
