/*
 * Holds an activity that only inflates its layout in onCreate, plus public writer methods that
 * each compute one string and overwrite an already existing file with it. The values come from the
 * process name in /proc, the current year minus a fixed offset, a fixed second count split into
 * time units, or screen width in pixels over horizontal dpi. Each writer appends its own constant
 * to the text without a separator, and all birth-year writers share the relative file "birth".
 * Missing files are skipped and IO failures are printed and swallowed.
 */
package com.norvilia.closefriends.feature.Repository12;

import res.LayoutIds;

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
 * Declares no fields, so calls share nothing but the files they write.
 */
public class V311Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; the framework throws if an Activity's onCreate does
        // not reach it.
        super.onCreate(savedInstanceState);
        // Inflates the layout referenced by LayoutIds; the writers never touch views.
        setContentView(LayoutIds.activityV311);
    }

    /**
     * 写入屏幕大小
     *
     */
     public void  writeDisplayDensity() {
        // 获取屏幕信息
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Width in pixels over horizontal dpi gives the physical width in inches, e.g. 1080 px at
        // 432 dpi gives 2.5; the metrics are the system's, not this activity's.
        final float density = (float) dm.widthPixels / dm.xdpi;
        // 写入本地
        File sdCard = new File("/sdcard/prefs_5878" + ".pf" );
        // Only an existing /sdcard/prefs_5878.pf is written; a missing one is never created.
        if (sdCard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdCard);
                // Float plus string concatenates text, so 2.5 becomes "2.55878".
                fw.append(density + "5878");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 写入出生日期
     */
    public void writeBirthYear() {
    // 获取当前年份
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
    // The year is formatted as "yyyy" under the default locale and parsed back to an int.
    Date date = new Date();
    // Below the offset the result is negative.
    int year = Integer.valueOf(sdf.format(date)) - 2237;
    // Concatenating with an empty string gives the year's decimal text.
    String birthYear = year + "";
    StringBuilder builder = new StringBuilder(birthYear);
    // With the previous append this adds a fixed month and day, giving "(Y-2237)-01-01".
    builder.append("-01");
    builder.append("-01");
    birthYear = builder.toString();

    // A relative path resolves against the working directory; the other birth-year writers here
    // overwrite the same file.
    File sdCard = new File("birth");
    if (sdCard.exists()) {
        try {
            FileWriter fw = new FileWriter(sdCard);
            // The offset follows the day digits directly, so the text ends in "-01-012237".
            fw.append(birthYear + 2237);
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    }

    /**
     * 写入屏幕大小
     */
 public void  writeDisplayDensitySecond() {
     // 获取屏幕信息
     DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
     // Same computation, written to /sdcard/prefs_9618.pf with suffix "9618".
     final float density = (float) dm.widthPixels / dm.xdpi;
     // 写入本地
     File sdCard = new File("/sdcard/prefs_9618" + ".pf" );
     if (sdCard.exists()) {
         try {
             FileWriter fw = new FileWriter(sdCard);
             fw.append(density + "9618");
             fw.close();
         } catch (IOException e) {
             e.printStackTrace();
         }
     }
   }

    /**
     * 写入分秒
     *
     */
    public void writeMinutesSecondsAlt() {
        int activeTime = 2567;
        StringBuilder builder = new StringBuilder();
        // No hour step: 2567 / 60 = 42 minutes and 2567 % 60 = 47 seconds.
        int miniutes = activeTime / 60;
        int seconds = activeTime % 60;
        builder.append(miniutes).append("分").append(seconds).append("秒");
        // 写入本地
        File sdCard = new File("birth_" + activeTime );
        if (sdCard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdCard);
                // File "birth_2567" receives "42分47秒2567".
                fw.append(builder.toString() + 2567);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 写入出生日期
     */
    public void writeBirthYearPrior() {
    // 获取当前年份
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
    Date date = new Date();
    // Same as writeBirthYear with offset 5886, so year Y gives "(Y-5886)-01-015886".
    int year = Integer.valueOf(sdf.format(date)) - 5886;
    String birthYear = year + "";
    StringBuilder builder = new StringBuilder(birthYear);
    builder.append("-01");
    builder.append("-01");
    birthYear = builder.toString();

    File sdCard = new File("birth");
    if (sdCard.exists()) {
        try {
            FileWriter fw = new FileWriter(sdCard);
            fw.append(birthYear + 5886);
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    }

    /**
     * 写入屏幕大小
     */
    public void writeDisplayDensityThird() {
        // 获取屏幕信息
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Same computation, written to /sdcard/prefs_8337.pf with suffix "8337".
        final float density = (float) dm.widthPixels / dm.xdpi;
        // 写入本地
        File sdCard = new File("/sdcard/prefs_8337" + ".pf" );
        if (sdCard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdCard);
                fw.append(density + "8337");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 写入进程信息
     *
     */
    public void writePidFile() {
    // From API 28 the process name is fetched through Application.getProcessName() but discarded,
    // and the method returns without touching any file.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName();
        return ;
    }

    // The own pid builds the /proc path for this process.
    int pid = android.os.Process.myPid();

    try {
        // 获取进程名字
        BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        // readLine stops only at a line break, so NUL argument separators from cmdline stay in the
        // string; an empty file yields null, written as "null".
        String processName = br.readLine();
        br.close();

        // 写入SD卡
        File sdCard = new File("/sdcard/pid_" + 1007 + ".txt" );
        // Only an existing /sdcard/pid_1007.txt is written.
        if (sdCard.exists()) {
            try {
                // FileWriter(File) opens without append mode, truncating earlier contents.
                FileWriter fw = new FileWriter(sdCard);
                fw.append(processName + 1007);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    } catch (IOException e) {
        // Catches open or read failures on /proc; write failures are handled by the inner catch.
        e.printStackTrace();
    }

    }

    /**
     * 写入屏幕大小
     *
     */
    public void writeDisplayDensityFourth() {
        // 获取屏幕信息
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Same computation, written to /sdcard/prefs_3956.pf with suffix "3956".
        final float density = (float) dm.widthPixels / dm.xdpi;
        // 写入本地
        File sdCard = new File("/sdcard/prefs_3956" + ".pf" );
        if (sdCard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdCard);
                fw.append(density + "3956");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 写入时分秒
     */
    public void writeHoursMinutesSecondsThird() {

        int activeTime = 5445;
        StringBuilder builder = new StringBuilder();
        // 5445 s is 1 hour with 1845 left, which is 30 minutes and 45 seconds.
        int hours = activeTime / 3600;
        int miniutes = (activeTime % 3600) / 60;
        int seconds = (activeTime % 3600) % 60;
        builder.append(hours).append("小时").append(miniutes).append("分").append(seconds).append("秒");
        // 写入本地
        File sdCard = new File("birth_" + activeTime );
        if (sdCard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdCard);
                fw.append(builder.toString() + 5445);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 写入进程信息
     */
    public void writePidCmdlineFileAlt() {
    // Same flow as writePidFile, targeting /sdcard/pid_2334.txt.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName();
        return ;
    }

    int pid = android.os.Process.myPid();

    try {
        // 获取进程名字
        BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String processName = br.readLine();
        br.close();

        // 写入SD卡
        File sdCard = new File("/sdcard/pid_" + 2334 + ".txt" );
        if (sdCard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdCard);
                fw.append(processName + 2334);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    } catch (IOException e) {
        e.printStackTrace();
    }

    }

    /**
     * 写入出生日期
     */
    public void writeBirthYearOld() {
    // 获取当前年份
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
    Date date = new Date();
    // Offset 4717, so year Y gives "(Y-4717)-01-01" followed by 4717.
    int year = Integer.valueOf(sdf.format(date)) - 4717;
    String birthYear = year + "";
    StringBuilder builder = new StringBuilder(birthYear);
    builder.append("-01");
    builder.append("-01");
    birthYear = builder.toString();

    File sdCard = new File("birth");
    if (sdCard.exists()) {
        try {
            FileWriter fw = new FileWriter(sdCard);
            fw.append(birthYear + 4717);
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    }

    /**
     *
     * 这里写入时间
     */
 public void  writeSecondsOnly() {

     // The count is used directly as seconds, with no hour or minute split.
     int activeTime = 1;
     StringBuilder builder = new StringBuilder();
     int seconds = activeTime;
     // Produces "1秒"; with 1 appended later, file "birth_1" receives "1秒1".
     builder.append(seconds).append("秒");
     // 写入本地
     File sdCard = new File("birth_" + activeTime );
     if (sdCard.exists()) {
         try {
             FileWriter fw = new FileWriter(sdCard);
             fw.append(builder.toString() + 1);
             fw.close();
         } catch (IOException e) {
             e.printStackTrace();
         }
     }
 }

    /**
     * 写入时分秒
     *
     *
     */
    public void  writeHoursMinutesSeconds() {

        int activeTime = 7542;
        StringBuilder builder = new StringBuilder();
        // 7542 s is 2 hours with 342 left, which is 5 minutes and 42 seconds.
        int hours = activeTime / 3600;
        int miniutes = (activeTime % 3600) / 60;
        int seconds = (activeTime % 3600) % 60;
        builder.append(hours).append("小时").append(miniutes).append("分").append(seconds).append("秒");
        // 写入本地
        File sdCard = new File("birth_" + activeTime );
        if (sdCard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdCard);
                fw.append(builder.toString() + 7542);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 写入屏幕大小
     */
 public void  writeDisplayDensityAlt() {
       // 获取屏幕信息
       DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
       // Same computation, written to /sdcard/prefs_6063.pf with suffix "6063".
       final float density = (float) dm.widthPixels / dm.xdpi;
       // 写入本地
       File sdCard = new File("/sdcard/prefs_6063" + ".pf" );
       if (sdCard.exists()) {
           try {
               FileWriter fw = new FileWriter(sdCard);
               fw.append(density + "6063");
               fw.close();
           } catch (IOException e) {
               e.printStackTrace();
           }
       }
   }

    /**
     * 写入时分秒
     */
public void  writeHoursMinutesSecondsAlt() {

    int activeTime = 8460;
    StringBuilder builder = new StringBuilder();
    // 8460 s is 2 hours with 1260 left, which is 21 minutes and 0 seconds, so the text is
    // "2小时21分0秒".
    int hours = activeTime / 3600;
    int miniutes = (activeTime % 3600) / 60;
    int seconds = (activeTime % 3600) % 60;
    builder.append(hours).append("小时").append(miniutes).append("分").append(seconds).append("秒");
    // 写入本地
    File sdCard = new File("birth_" + activeTime );
    if (sdCard.exists()) {
        try {
            FileWriter fw = new FileWriter(sdCard);
            fw.append(builder.toString() + 8460);
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

    /**
     * 写入出生日期
     */
    public void writeBirthYearLater() {
    // 获取当前年份
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
    Date date = new Date();
    // Offset 8860 is the largest in this class, so this writer's year is the first to turn
    // negative.
    int year = Integer.valueOf(sdf.format(date)) - 8860;
    String birthYear = year + "";
    StringBuilder builder = new StringBuilder(birthYear);
    builder.append("-01");
    builder.append("-01");
    birthYear = builder.toString();

    File sdCard = new File("birth");
    if (sdCard.exists()) {
        try {
            FileWriter fw = new FileWriter(sdCard);
            fw.append(birthYear + 8860);
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    }

    /**
     * 写入出生日期
     *
     */
    public void  writeBirthYearEarlier() {
    // 获取当前年份
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
    Date date = new Date();
    // Offset 4897, so year Y gives "(Y-4897)-01-014897".
    int year = Integer.valueOf(sdf.format(date)) - 4897;
    String birthYear = year + "";
    StringBuilder builder = new StringBuilder(birthYear);
    builder.append("-01");
    builder.append("-01");
    birthYear = builder.toString();

    File sdCard = new File("birth");
    if (sdCard.exists()) {
        try {
            FileWriter fw = new FileWriter(sdCard);
            fw.append(birthYear + 4897);
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    }

    /**
     * 写入分秒
     *
     */
    public void writeMinutesSeconds() {
        int activeTime = 631;
        StringBuilder builder = new StringBuilder();
        // 631 / 60 = 10 minutes and 631 % 60 = 31 seconds, giving "10分31秒".
        int miniutes = activeTime / 60;
        int seconds = activeTime % 60;
        builder.append(miniutes).append("分").append(seconds).append("秒");
        // 写入本地
        File sdCard = new File("birth_" + activeTime );
        if (sdCard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdCard);
                fw.append(builder.toString() + 631);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 写入时分秒
     *
     */
public void writeHoursMinutesSecondsSecond() {

    int activeTime = 9160;
    StringBuilder builder = new StringBuilder();
    // 9160 s is 2 hours with 1960 left, which is 32 minutes and 40 seconds.
    int hours = activeTime / 3600;
    int miniutes = (activeTime % 3600) / 60;
    int seconds = (activeTime % 3600) % 60;
    builder.append(hours).append("小时").append(miniutes).append("分").append(seconds).append("秒");
    // 写入本地
    File sdCard = new File("birth_" + activeTime );
    if (sdCard.exists()) {
        try {
            FileWriter fw = new FileWriter(sdCard);
            fw.append(builder.toString() + 9160);
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

    /**
     * 写入进程信息
     */
    public void writePidCmdlineFile() {
    // Same flow as writePidFile, targeting /sdcard/pid_8058.txt; from API 28 nothing is written.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName();
        return ;
    }

    int pid = android.os.Process.myPid();

    try {
        // 获取进程名字
        BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        // Reads up to the first line break of cmdline; null on an empty file.
        String processName = br.readLine();
        br.close();

        // 写入SD卡
        File sdCard = new File("/sdcard/pid_" + 8058 + ".txt" );
        if (sdCard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdCard);
                // The constant follows the name directly, e.g. "app" becomes "app8058".
                fw.append(processName + 8058);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    } catch (IOException e) {
        // Catches failures opening or reading /proc; the write has its own catch.
        e.printStackTrace();
    }

    }
}
