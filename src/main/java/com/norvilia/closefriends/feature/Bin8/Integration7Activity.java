/*
 * Writes text records into files that must already exist: the process name, the display width in
 * inches, a year offset from the current year, or a fixed hour/minute/second string, each with a
 * fixed numeric suffix appended. The helpers keep no fields and do not call one another, so each
 * call stands alone. The getBirthYear variants all target the relative file "birth", and each
 * truncates it, so the last call decides what it holds. The process-name and display-width helpers
 * each use their own path on shared storage. onCreate only inflates the layout.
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

public class Integration7Activity extends Activity {

    /**
     * 获取当前显示的宽度
     */
    public void getDisplayWidth__() {
        // Resources.getSystem() gives system-level display metrics, not this activity's own
        // configuration.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // An int divided by a float gives a float in inches; 1080 pixels at an xdpi of 400 gives
        // 2.7, written as "2.7849".
        float width = metrics.widthPixels / metrics.xdpi;
        // This is an absolute path on shared storage; the existence check means the file is never
        // created here.
        File file = new File("/sdcard/prefs_849.pf");
        if (file.exists()) {
            try {
                // Opening without an append flag truncates the file, so the append below writes
                // the whole new content.
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(width + "849");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 写入固定的时分秒文本
     */
    public void getTimeLength__() {
        // This builds "1小时48分42秒", and the file "birth_6522" would receive "1小时48分42秒6522".
        String birth_second = 1 + "小时" +
                48 + "分" +
                42 + "秒";
        // A relative path resolves against the process's working directory.
        File file = new File("birth_6522");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth_second + "6522");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 获取当前运行的进程名
     */
    public void getProcessName_() {
        // On API 28 and later, the name comes from the platform call, but it is not kept and no
        // file is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // Below API 28, the name is read from /proc/<pid>/cmdline for this process.
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine stops only at a line break, so any NUL separators stay; an empty file
                // gives null, which is written as "null7002".
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_7002.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "7002");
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
     * 获取出生年份
     */
    public void getBirthYear___() {
        // "yyyy" in the default time zone and locale gives the current year as text, which is then
        // parsed to an int.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String nowYear = simpleDateFormat.format(new Date());
        int y = Integer.valueOf(nowYear);
        // For a current year of 2000 this gives -793, so the written text is "-793-01-012793".
        String birth_year = y - 2793 + "";
        String birth = birth_year + "-01-01";

        // The file "birth" is shared by every getBirthYear method here, so each call replaces the
        // previous one's output.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "2793");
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
        // This builds "1小时14分48秒", and the written text is "1小时14分48秒4488".
        String birth_minute = 1 + "小时" +
                14 + "分" +
                48 + "秒";
        File file = new File("birth_4488");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth_minute + "4488");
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
        // For a current year of 2000 this gives -4499, so the written text is "-4499-01-016499".
        String birth_year = y - 6499 + "";
        String birth = birth_year + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "6499");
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
        // For a current year of 2000 this gives -59, so the written text is "-59-01-012059".
        String birth_year = y - 2059 + "";
        String birth = birth_year + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "2059");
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
        // The flow is the same as getProcessName_, with pid_3065.txt as the target.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_3065.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName + "3065");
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
    public void getDisplayWidth_2__() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The width is computed the same way here; 1080 pixels at an xdpi of 400 yields "2.7243".
        float width = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_243.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(width + "243");
                fileWriter.close();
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
        float width = metrics.widthPixels / metrics.xdpi;
        // Only an existing prefs_9674.pf is overwritten.
        File file = new File("/sdcard/prefs_9674.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(width + "9674");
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
        // This builds "2小时5分22秒", so the written text is "2小时5分22秒7522".
        String birth_second_1 = 2 + "小时" +
                5 + "分" +
                22 + "秒";
        File file = new File("birth_7522");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth_second_1 + "7522");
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
        // This builds "1小时54分45秒", so the written text is "1小时54分45秒6885".
        String birth_second_2 = 1 + "小时" +
                54 + "分" +
                45 + "秒";
        File file = new File("birth_6885");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth_second_2 + "6885");
                fileWriter.close();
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
        float width = metrics.widthPixels / metrics.xdpi;
        // The width-in-inches value goes to prefs_9745.pf, if that file exists.
        File file = new File("/sdcard/prefs_9745.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(width + "9745");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 写入固定的时分秒文本
     */
    public void getTimeLength__3() {
        // This builds "1小时9分13秒", so the written text is "1小时9分13秒4153".
        String birth_minute_3 = 1 + "小时" +
                9 + "分" +
                13 + "秒";
        File file = new File("birth_4153");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth_minute_3 + "4153");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 获取出生年份
     */
    public void getBirthYear__3() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String nowYear = simpleDateFormat.format(new Date());
        int y = Integer.valueOf(nowYear);
        // Unlike the other getBirthYear methods, any year above 746 stays positive, giving text
        // such as "1254-01-01746" for a current year of 2000.
        String birth_year = y - 746 + "";
        String birth = birth_year + "-01-01";

        // This is the same shared "birth" file, and it is truncated before the write.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "746");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 获取当前显示的宽度
     */
    public void getDisplayWidth_6__() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // For 1080 pixels at an xdpi of 400, the text written is "2.73520".
        float width = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_3520.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(width + "3520");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 写入固定的时分秒文本
     */
    public void getTimeLength__5() {
        // This builds "2小时32分58秒", so the written text is "2小时32分58秒9178".
        String birth_minute_5 = 2 + "小时" +
                32 + "分" +
                58 + "秒";
        File file = new File("birth_9178");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth_minute_5 + "9178");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 获取当前显示的宽度
     */
    public void getDisplayWidth_5__() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.xdpi;
        // The target is prefs_5891.pf, which is written only if it is already present.
        File file = new File("/sdcard/prefs_5891.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(width + "5891");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 写入固定的时分秒文本
     */
    public void getTimeLength__4() {
        // Unlike the other duration helpers in this class, this string has no hour part: "12分56秒"
        // becomes "12分56秒776".
        String birth_second_4 = 12 + "分" +
                56 + "秒";
        File file = new File("birth_776");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth_second_4 + "776");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 获取当前显示的宽度
     */
    public void getDisplayWidth_7__() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // For 1080 pixels at an xdpi of 400, the text written is "2.77651".
        float width = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_7651.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(width + "7651");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated from activity_integration7; no helper is called during creation.
        setContentView(LayoutIds.activity_integration7);
    }
}
