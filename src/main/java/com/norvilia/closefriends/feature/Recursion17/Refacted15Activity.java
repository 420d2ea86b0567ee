/*
 * Shows a fixed layout and provides public writer methods, none of which onCreate calls. Each
 * writer builds one short string and, only if a named file already exists, replaces that file's
 * content with the string followed by its own numeric suffix. The strings come from four sources:
 * fixed hour/minute/second text, the current year minus a constant with "-01-01" added, the
 * screen's physical width in inches, and, below API 28, the first line read from the process's
 * /proc cmdline. Several year writers share the relative file "birth", so the last one to run
 * decides what it holds. The class has no fields.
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

public class Refacted15Activity extends Activity {
    /**
     * Only inflates the layout referenced by LayoutIds.refacted15Activity. None of the writer
     * methods below run during creation.
     */
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.refacted15Activity);
    };

    /**
     * The text is 11 and 12 joined by the characters for minutes and seconds, giving "11分12秒672"
     * with the suffix. The relative name "birth_672" resolves against the process's working
     * directory.
     */
    public void writeMinSecDuration() {
        String text = "" + 11 + "分" + 12 + "秒";
        File file = new File("birth_672");
        // Because of the exists check the writer never creates the file. If the file is missing,
        // the method returns silently and writes nothing.
        if (file.exists()) {
            try {
                // FileWriter is opened without the append flag, so the old content is truncated
                // first. The append call therefore writes the file's only content.
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(text + "672");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeHourMinSecDuration() {
        // Concatenation starts from a String and runs left to right, so the numbers are joined as
        // text, never summed. The result is "2小时37分17秒", written as "2小时37分17秒9437".
        String text = "" + 2 + "小时" + 37 + "分" + 17 + "秒";
        File file = new File("birth_9437");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(text + "9437");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeBirthYearStartAlt() {
        // The current year is formatted as "yyyy", parsed back to an int and reduced by 3714. A
        // year of 4000 gives 286, written as "286-01-013714". The number is not zero-padded, and a
        // year below 3714 gives a negative value whose minus sign leads the text.
        String age = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 3714);
        String birth = age + "-01-01";
        // Every year-based writer in this class targets this same "birth" file, so each call
        // replaces what the previous one wrote.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "3714");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeBirthYearStartAlt2() {
        // This uses the same derivation with offset 5572: a year of 6000 gives 428, and the file
        // receives "428-01-015572".
        String age = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 5572);
        String birth = age + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "5572");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeBirthYearStartAlt3() {
        // With offset 5387, the suffix repeats the offset directly after the fixed "-01-01" part,
        // with no separator.
        String age = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 5387);
        String birth = age + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "5387");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeDisplayDensity() {
        // Metrics come from Resources.getSystem() rather than from this activity's own resources.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // An int pixel width divided by the float horizontal dpi gives the physical width in
        // inches, not a density. For example, 1080 px at 400 dpi gives 2.7, written as "2.79583".
        // A zero xdpi yields Infinity instead of throwing.
        float density = metrics.widthPixels / metrics.xdpi;
        // The path is an absolute external-storage path, and the file is written only if it
        // already exists.
        File file = new File("/sdcard/prefs_9583.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(density + "9583");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeProcessCmdlineAlt4() {
        // On API 28 and later, the branch calls Application.getProcessName() and uses nothing from
        // it, so nothing is written on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // Older versions read the process's own /proc/<pid>/cmdline. Its arguments are
                // NUL-separated and it normally ends without a newline, so readLine returns the
                // whole content with those NULs. For an empty file it returns null, which
                // concatenation writes as "null2021".
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                // The proc reader is closed before the output file is touched, so only one stream
                // is open at a time.
                reader.close();
                File file = new File("/sdcard/pid_2021.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "2021");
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

    public void writeBirthYearStartAlt4() {
        // With offset 8213, this is the same year pattern as the other writers and overwrites the
        // shared "birth" file.
        String age = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 8213);
        String birth = age + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "8213");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeProcessCmdlineAlt5() {
        // This follows the same version branch as writeProcessCmdlineAlt4, differing only in
        // output path and suffix 2429.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_2429.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "2429");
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

    public void writeMinSecDurationAlt2() {
        // This writes "26分43秒1603" to birth_1603 if that file exists.
        String text = "" + 26 + "分" + 43 + "秒";
        File file = new File("birth_1603");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(text + "1603");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeDisplayDensityAlt() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // This is the physical width in inches again: 720 px at 320 dpi gives 2.25, written as
        // "2.25753".
        float density = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_753.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(density + "753");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeDisplayDensityAlt2() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The computation is the same, with output to prefs_4145.pf and suffix 4145.
        float density = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_4145.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(density + "4145");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeBirthYearStart() {
        // With offset 4590, a year of 5000 gives 410, written as "410-01-014590".
        String age = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())).intValue() - 4590);
        String birth = age + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "4590");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeProcessCmdline() {
        // The API split is the same; below API 28 the cmdline line goes to pid_1587.txt with
        // suffix 1587.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_1587.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "1587");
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
        // Here the cmdline text is written to pid_7280.txt with suffix 7280, and again only below
        // API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_7280.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "7280");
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

    public void writeProcessCmdlineAlt2() {
        // This variant's only output is pid_9436.txt with suffix 9436 on pre-28 devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_9436.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "9436");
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

    public void writeMinSecDurationAlt() {
        // This yields "58分12秒3492" in birth_3492.
        String text = "" + 58 + "分" + 12 + "秒";
        File file = new File("birth_3492");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(text + "3492");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeHourMinSecDurationAlt() {
        // This yields "1小时10分36秒4236"; single-digit values like the hour are not padded.
        String text = "" + 1 + "小时" + 10 + "分" + 36 + "秒";
        File file = new File("birth_4236");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(text + "4236");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeHourMinSecDurationAlt2() {
        // This yields "1小时47分27秒6447" in birth_6447, again replacing any earlier content.
        String text = "" + 1 + "小时" + 47 + "分" + 27 + "秒";
        File file = new File("birth_6447");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(text + "6447");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void writeProcessCmdlineAlt3() {
        // On pre-28 devices the cmdline text goes to pid_3089.txt with suffix 3089, and from API
        // 28 on nothing is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_3089.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "3089");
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

}
