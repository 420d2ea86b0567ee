/*
 * Writes small text records into files, but only into files that already exist: the process name,
 * the screen width in inches, a year derived from today, or a fixed duration string, each followed
 * by a fixed numeric suffix. Every helper runs alone and keeps no state in the activity, so the
 * helpers can be called in any order. Some helpers share a target path: all getBirthYear variants
 * write the relative file "birth", so whichever of them runs last decides what that file holds.
 * onCreate only sets the layout and calls none of the helpers.
 */
package com.norvilia.closefriends.feature.Bin8;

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

public class Instance18Activity extends Activity {

    /**
     * 获取当前运行的进程名
     */
    public void getProcessName() {
        // Build.VERSION_CODES.P is API 28; from that level on, the platform can report the process
        // name directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The returned name is not stored, so on API 28 and later this method writes nothing.
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // On older releases, the name is read from the kernel's per-process command line,
                // found through this process's own pid.
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine splits only at line breaks, so any NUL separators from cmdline stay in
                // the string; an empty file gives null, which is later written as "null8872".
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                // The path is absolute on shared storage, and the existence check means the method
                // never creates this file, it only overwrites one that is already there.
                File file = new File("/sdcard/pid_8872.txt");
                if (file.exists()) {
                    try {
                        // FileWriter without an append flag truncates the file, so the append call
                        // below replaces the old contents rather than adding to them.
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "8872");
                        fileWriter.close();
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
     * 写入固定的时分秒文本
     */
    public void getTimeLength__() {
        // Integer literals joined to a String become text, so this builds "32分14秒", and the file
        // receives "32分14秒1934".
        String birth_second = 32 + "分" +
                14 + "秒";
        // A relative path resolves against the process's working directory, not the app's files
        // directory.
        File file = new File("birth_1934");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth_second + "1934");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 写入固定的时分秒文本
     */
    public void getTimeLength_() {
        String birth_minute = 2 + "小时" +
                25 + "分" +
                36 + "秒";
        File file = new File("birth_8736");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth_minute + "8736");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取出生年份
     */
    public void getBirthYear___() {
        // The pattern "yyyy" formats the current date in the default time zone and locale, giving
        // a four-digit year such as "2000".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String nowYear = simpleDateFormat.format(new Date());
        // The year string is parsed back into an int so that the subtraction below is arithmetic
        // rather than text joining.
        int y = Integer.valueOf(nowYear);
        // Subtraction binds before the string concatenation. Any year below 2933 gives a negative
        // number: a current year of 2000 yields "-933" and the written text "-933-01-012933".
        String birth_year = y - 2933 + "";
        String birth = birth_year + "-01-01";

        // This is the same relative file that every other getBirthYear method writes, and each
        // call truncates it, so the last call wins.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "2933");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 获取出生年份
     */
    public void getBirthYear_() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String nowYear = simpleDateFormat.format(new Date());
        int y = Integer.valueOf(nowYear);
        // For a current year of 2000 this gives -7535, and the file receives "-7535-01-019535".
        String birth_year = y - 9535 + "";
        String birth = birth_year + "-01-01";

        // This file is shared with the other getBirthYear methods; the write happens only if
        // "birth" already exists.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "9535");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 获取出生年份
     */
    public void getBirthYear_1() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String nowYear = simpleDateFormat.format(new Date());
        int y = Integer.valueOf(nowYear);
        // For a current year of 2000 this gives -1054, and the written text is "-1054-01-013054".
        String birth_year = y - 3054 + "";
        String birth = birth_year + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "3054");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 写入固定的时分秒文本
     */
    public void getTimeLength__1() {
        // This builds "7分53秒", so the file "birth_473" would hold "7分53秒473".
        String birth_second_1 = 7 + "分" +
                53 + "秒";
        File file = new File("birth_473");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth_second_1 + "473");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 获取当前运行的进程名
     */
    public void getProcessName_1() {
        // The steps match getProcessName; only the target file and the suffix differ.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                // Each process-name helper uses its own file on shared storage, so these helpers
                // do not overwrite one another.
                File file = new File("/sdcard/pid_6231.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "6231");
                        fileWriter.close();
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
     * 获取当前显示的宽度
     */
    public void getDisplayWidth_1__() {
        // Resources.getSystem() returns the system-wide display metrics, not metrics adjusted by
        // this activity's own configuration.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // An int divided by a float gives a float, the physical width in inches; for example, 1080
        // pixels at an xdpi of 400 gives 2.7.
        float width = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_8016.pf");
        // Nothing is written unless the prefs file already exists on shared storage.
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                // The float's text form is joined to the suffix, so 2.7 becomes "2.78016" with no
                // separator between them.
                fileWriter.append(width + "8016");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 写入固定的时分秒文本
     */
    public void getTimeLength__2() {
        // This builds "1分44秒", and the written text is "1分44秒104".
        String birth_second_2 = 1 + "分" +
                44 + "秒";
        File file = new File("birth_104");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth_second_2 + "104");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 获取出生年份
     */
    public void getBirthYear_2() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String nowYear = simpleDateFormat.format(new Date());
        int y = Integer.valueOf(nowYear);
        // For a current year of 2000 this gives -3036, so the written text is "-3036-01-015036".
        String birth_year = y - 5036 + "";
        String birth = birth_year + "-01-01";

        // This file is the shared "birth" file; an earlier getBirthYear call's output is replaced
        // here.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "5036");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 获取当前运行的进程名
     */
    public void getProcessName_2() {
        // The API 28+ branch here also discards the name and writes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                // The target is pid_3196.txt; it is truncated and rewritten only if it exists.
                File file = new File("/sdcard/pid_3196.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "3196");
                        fileWriter.close();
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
     * 写入固定的时分秒文本
     */
    public void getTimeLength__3() {
        // This builds "59分26秒", and the written text is "59分26秒3566".
        String birth_second_3 = 59 + "分" +
                26 + "秒";
        File file = new File("birth_3566");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth_second_3 + "3566");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 获取出生年份
     */
    public void getBirthYear_3() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String nowYear = simpleDateFormat.format(new Date());
        int y = Integer.valueOf(nowYear);
        // For a current year of 2000 this gives -3814, so the written text is "-3814-01-015814".
        String birth_year = y - 5814 + "";
        String birth = birth_year + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "5814");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 获取当前运行的进程名
     */
    public void getProcessName__3() {
        // The flow is the same as in the other process-name helpers: a version check, then a
        // cmdline read on older releases only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                // The file pid_8345.txt is written only if it is already present.
                File file = new File("/sdcard/pid_8345.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "8345");
                        fileWriter.close();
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
     * 获取当前显示的宽度
     */
    public void getDisplayWidth_3__() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The physical width is computed the same way as in getDisplayWidth_1__, with 5537 as the
        // suffix.
        float width = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_5537.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(width + "5537");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 获取当前运行的进程名
     */
    public void getProcessName__4() {
        // This is another copy of the process-name flow; its target file is pid_9981.txt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_9981.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "9981");
                        fileWriter.close();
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
     * 获取当前显示的宽度
     */
    public void getDisplayWidth_4__() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // For 1080 pixels at an xdpi of 400, the file prefs_5021.pf would receive "2.75021".
        float width = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_5021.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(width + "5021");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 获取当前运行的进程名
     */
    public void getProcessName__5() {
        // The process name is read only below API 28, and the result goes to pid_9778.txt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_9778.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "9778");
                        fileWriter.close();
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
     * 获取当前运行的进程名
     */
    public void getProcessName__6() {
        // This is the same flow again, with pid_1735.txt as the target and 1735 as the suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_1735.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "1735");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is inflated from the activity_instance18 layout id; none of the helpers
        // above are run here.
        setContentView(LayoutIds.activity_instance18);
    }
}
