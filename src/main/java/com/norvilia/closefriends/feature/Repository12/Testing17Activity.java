/*
 * Holds an activity whose onCreate only inflates its layout, plus public writer methods that each
 * build one string and overwrite a file with it, but only when that file already exists. The
 * strings come from four sources: the current process name read from /proc, the current year minus
 * a fixed offset, a fixed second count split into hours, minutes and seconds, and the screen width
 * in pixels divided by horizontal dpi. Every writer appends its own numeric constant to the text
 * with no separator. The birth-year writers all target the same relative file "birth", so
 * whichever runs last decides its contents. IO failures are printed and swallowed.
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
 * Keeps no fields; each method works only on locals and the file system, so an instance carries no
 * state between calls and the writers can run in any order.
 */
public class Testing17Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; the framework throws if an Activity's onCreate does
        // not reach it.
        super.onCreate(savedInstanceState);
        // Inflates the layout referenced by LayoutIds; none of the writer methods touch views, so
        // they do not depend on this having run.
        setContentView(LayoutIds.activityTesting17);
    }

    /**
     * 写入进程信息
     */
     public void  writePidFile() {
    // From API 28 the name is available from Application.getProcessName(), but the result is
    // discarded and the method returns, so on those versions nothing is read or written.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName();
        return ;
    }

    // The own pid builds the /proc path, so the method reads this process's entry.
    int pid = android.os.Process.myPid();

    try {
        // 获取进程名字
        BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        // readLine stops only at a line break; cmdline separates arguments with NUL bytes, so any
        // separators stay in the string. An empty file gives null, which later concatenates as
        // "null".
        String processName = br.readLine();
        br.close();

        // 写入SD卡
        File sdCard = new File("/sdcard/pid_" + 7614 + ".txt" );
        // Only an existing /sdcard/pid_7614.txt is written; a missing file is never created.
        if (sdCard.exists()) {
            try {
                // FileWriter(File) opens without append mode, so earlier contents are truncated
                // and append writes into the emptied file.
                FileWriter fw = new FileWriter(sdCard);
                // The constant is glued straight on, e.g. a process name "app" becomes "app7614".
                fw.append(processName + 7614);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    } catch (IOException e) {
        // Catches failures opening or reading /proc; the write has its own inner catch, so a write
        // failure never reaches here.
        e.printStackTrace();
    }

    }

    /**
     * 写入出生日期
     */
    public void writeBirthYear() {
    // 获取当前年份
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
    // The year is formatted with pattern "yyyy" under the default locale and parsed back to an int
    // before the offset is subtracted.
    Date date = new Date();
    // When the year is below the offset the result is negative and the string starts with a
    // minus sign.
    int year = Integer.valueOf(sdf.format(date)) - 4676;
    // Concatenating with an empty string turns the int into its decimal text.
    String birthYear = year + "";
    StringBuilder builder = new StringBuilder(birthYear);
    // The two appends add a fixed month and day, so a formatted year Y becomes "(Y-4676)-01-01".
    builder.append("-01");
    builder.append("-01");
    birthYear = builder.toString();

    // A relative path resolves against the process working directory, not app storage; every
    // birth-year writer in this class uses this same name.
    File sdCard = new File("birth");
    if (sdCard.exists()) {
        try {
            FileWriter fw = new FileWriter(sdCard);
            // The int offset follows the day digits directly, so the text written ends in
            // "-01-014676".
            fw.append(birthYear + 4676);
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
    // Same steps as writeBirthYear with offset 5483: year Y gives "(Y-5483)-01-01" followed by
    // 5483, replacing whatever another writer left in "birth".
    int year = Integer.valueOf(sdf.format(date)) - 5483;
    String birthYear = year + "";
    StringBuilder builder = new StringBuilder(birthYear);
    builder.append("-01");
    builder.append("-01");
    birthYear = builder.toString();

    File sdCard = new File("birth");
    if (sdCard.exists()) {
        try {
            FileWriter fw = new FileWriter(sdCard);
            fw.append(birthYear + 5483);
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    }

    /**
     * 写入时分秒
     */
    public void  writeDurationTwo() {
    int activeTime = 9078;
    StringBuilder builder = new StringBuilder();
    // Whole hours first: 9078 / 3600 = 2, leaving 9078 % 3600 = 1878 seconds.
    int hours = activeTime / 3600;
    // 1878 / 60 = 31 minutes.
    int miniutes = (activeTime % 3600) / 60;
    // 1878 % 60 = 18 seconds; this equals 9078 % 60 because 3600 is a multiple of 60.
    int seconds = (activeTime % 3600) % 60;
    // Yields "2小时31分18秒", the numbers separated by hour, minute and second markers.
    builder.append(hours).append("小时").append(miniutes).append("分").append(seconds).append("秒");
    // 写入本地
    File sdCard = new File("birth_" + activeTime );
    // The target is the relative file "birth_9078", overwritten only if present.
    if (sdCard.exists()) {
        try {
            FileWriter fw = new FileWriter(sdCard);
            // The count is appended again with no separator, so the file receives "2小时31分18秒9078".
            fw.append(builder.toString() + activeTime);
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    }

    /**
     * 写入屏幕大小
     */
 public void writeScreenDensity() {
        // 获取屏幕信息
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Width in pixels over horizontal dots per inch gives the physical width in inches, e.g.
        // 1080 px at 432 dpi gives 2.5; Resources.getSystem() reports system display metrics, not
        // this activity's resources.
        final float density = (float) dm.widthPixels / dm.xdpi;
        // 写入本地
        File sdCard = new File("/sdcard/prefs_5956" + ".pf" );
        // Only an existing /sdcard/prefs_5956.pf is overwritten.
        if (sdCard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdCard);
                // Float plus string concatenates text, so 2.5 becomes "2.55956".
                fw.append(density + "5956");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 写入时分秒
     */
    public void writeDurationThree() {
        int activeTime = 5056;
        StringBuilder builder = new StringBuilder();
        // 5056 s is 1 hour with 1456 left; 1456 / 60 = 24 minutes and 1456 % 60 = 16 seconds, so
        // the text is "1小时24分16秒".
        int hours = activeTime / 3600;
        int miniutes = (activeTime % 3600) / 60;
        int seconds = (activeTime % 3600) % 60;
        builder.append(hours).append("小时").append(miniutes).append("分").append(seconds).append("秒");
        // 写入本地
        File sdCard = new File("birth_" + activeTime );
        if (sdCard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdCard);
                // The literal 5056 matches activeTime, so "birth_5056" receives "1小时24分16秒5056".
                fw.append(builder.toString() + 5056);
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
       // Same width-in-inches computation as writeScreenDensity; only the file
       // /sdcard/prefs_9965.pf and the suffix differ.
       final float density = (float) dm.widthPixels / dm.xdpi;
       // 写入本地
       File sdCard = new File("/sdcard/prefs_9965" + ".pf" );
       if (sdCard.exists()) {
           try {
               FileWriter fw = new FileWriter(sdCard);
               fw.append(density + "9965");
               fw.close();
           } catch (IOException e) {
               e.printStackTrace();
           }
       }
   }

    /**
     * 写入时分秒
     */
public void  writeDurationFour() {

    int activeTime = 9115;
    StringBuilder builder = new StringBuilder();
    // 9115 s is 2 hours with 1915 left, which is 31 minutes and 55 seconds.
    int hours = activeTime / 3600;
    int miniutes = (activeTime % 3600) / 60;
    int seconds = (activeTime % 3600) % 60;
    builder.append(hours).append("小时").append(miniutes).append("分").append(seconds).append("秒");
    // 写入本地
    File sdCard = new File("birth_" + activeTime );
    if (sdCard.exists()) {
        try {
            FileWriter fw = new FileWriter(sdCard);
            fw.append(builder.toString() + 9115);
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

    /**
     * 写入时分秒
     */
    public void writeDurationFive() {

        int activeTime = 6437;
        StringBuilder builder = new StringBuilder();
        // 6437 s is 1 hour with 2837 left, which is 47 minutes and 17 seconds.
        int hours = activeTime / 3600;
        int miniutes = (activeTime % 3600) / 60;
        int seconds = (activeTime % 3600) % 60;
        builder.append(hours).append("小时").append(miniutes).append("分").append(seconds).append("秒");
        // 写入本地
        File sdCard = new File("birth_" + activeTime );
        if (sdCard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdCard);
                fw.append(builder.toString() + 6437);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 写入时分秒
     */
    public void  writeDurationSix() {

        int activeTime = 6748;
        StringBuilder builder = new StringBuilder();
        // 6748 s is 1 hour with 3148 left, which is 52 minutes and 28 seconds.
        int hours = activeTime / 3600;
        int miniutes = (activeTime % 3600) / 60;
        int seconds = (activeTime % 3600) % 60;
        builder.append(hours).append("小时").append(miniutes).append("分").append(seconds).append("秒");
        // 写入本地
        File sdCard = new File("birth_" + activeTime );
        if (sdCard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdCard);
                fw.append(builder.toString() + 6748);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 写入进程信息
     */
    public void writeProcessNameFile() {
    // Same flow as writePidFile, writing to /sdcard/pid_4370.txt; from API 28 it also returns
    // before any file access.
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
        File sdCard = new File("/sdcard/pid_" + 4370 + ".txt" );
        if (sdCard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdCard);
                fw.append(processName + 4370);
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
     * 写入进程信息
     */
    public void writeCmdlineFile() {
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
        File sdCard = new File("/sdcard/pid_" + 4665 + ".txt" );
        if (sdCard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdCard);
                fw.append(processName + 4665);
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
    public void writeBirthYearLater() {
    // 获取当前年份
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
    Date date = new Date();
    // Offset 745 is the smallest in this class, so this writer gives the largest year: Y becomes
    // "(Y-745)-01-01745".
    int year = Integer.valueOf(sdf.format(date)) - 745;
    String birthYear = year + "";
    StringBuilder builder = new StringBuilder(birthYear);
    builder.append("-01");
    builder.append("-01");
    birthYear = builder.toString();

    File sdCard = new File("birth");
    if (sdCard.exists()) {
        try {
            FileWriter fw = new FileWriter(sdCard);
            fw.append(birthYear + 745);
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    }

    /**
     *写入分秒
     */
    public void writeMinutesSeconds() {
        int activeTime = 435;
        StringBuilder builder = new StringBuilder();
        // No hour step: 435 / 60 = 7 minutes and 435 % 60 = 15 seconds, giving "7分15秒"; counts of
        // 3600 or more would show minutes above 59.
        int miniutes = activeTime / 60;
        int seconds = activeTime % 60;
        builder.append(miniutes).append("分").append(seconds).append("秒");
        // 写入本地
        File sdCard = new File("birth_" + activeTime );
        if (sdCard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdCard);
                fw.append(builder.toString() + 435);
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
    public void  writeHoursMinutesSeconds() {

        int activeTime = 7205;
        StringBuilder builder = new StringBuilder();
        // 7205 s is 2 hours with 5 left, so minutes are 0 and the text is "2小时0分5秒"; a zero field
        // is printed, not dropped.
        int hours = activeTime / 3600;
        int miniutes = (activeTime % 3600) / 60;
        int seconds = (activeTime % 3600) % 60;
        builder.append(hours).append("小时").append(miniutes).append("分").append(seconds).append("秒");
        // 写入本地
        File sdCard = new File("birth_" + activeTime );
        if (sdCard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdCard);
                fw.append(builder.toString() + 7205);
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 写入屏幕大小
     */
 public void  writeDisplayDensity() {
     // 获取屏幕信息
     DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
     // Same computation, written to /sdcard/prefs_7039.pf with suffix "7039".
     final float density = (float) dm.widthPixels / dm.xdpi;
     // 写入本地
     File sdCard = new File("/sdcard/prefs_7039" + ".pf" );
     if (sdCard.exists()) {
         try {
             FileWriter fw = new FileWriter(sdCard);
             fw.append(density + "7039");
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
    public void  writePidCmdlineFile() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName();
        return ;
    }

    // Same flow as writePidFile, targeting /sdcard/pid_1254.txt.
    int pid = android.os.Process.myPid();

    try {
        // 获取进程名字
        BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String processName = br.readLine();
        br.close();

        // 写入SD卡
        File sdCard = new File("/sdcard/pid_" + 1254 + ".txt" );
        if (sdCard.exists()) {
            try {
                FileWriter fw = new FileWriter(sdCard);
                fw.append(processName + 1254);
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
     * 写入时分秒
     */
 public void  writeDurationOne() {

     int activeTime = 7644;
     StringBuilder builder = new StringBuilder();
     // 7644 s is 2 hours with 444 left, which is 7 minutes and 24 seconds.
     int hours = activeTime / 3600;
     int miniutes = (activeTime % 3600) / 60;
     int seconds = (activeTime % 3600) % 60;
     builder.append(hours).append("小时").append(miniutes).append("分").append(seconds).append("秒");
     // 写入本地
     File sdCard = new File("birth_" + activeTime );
     if (sdCard.exists()) {
         try {
             FileWriter fw = new FileWriter(sdCard);
             fw.append(builder.toString() + 7644);
             fw.close();
         } catch (IOException e) {
             e.printStackTrace();
         }
     }
 }

    /**
     * 写入屏幕信息
     *
     *
     */
    public void  writeScreenMetrics() {
    // 获取屏幕信息
    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    // Same computation, written to /sdcard/prefs_9584.pf with suffix "9584".
    final float density = (float) dm.widthPixels / dm.xdpi;
    // 写入本地
    File sdCard = new File("/sdcard/prefs_9584" + ".pf" );
    if (sdCard.exists()) {
        try {
            FileWriter fw = new FileWriter(sdCard);
            fw.append(density + "9584");
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    }

    /**
     * 写入出生日期
     */
    public void  writeBirthYearEarlier() {
    // 获取当前年份
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
    Date date = new Date();
    // Offset 7459 is the largest in this class, so this writer gives the smallest year.
    int year = Integer.valueOf(sdf.format(date)) - 7459;
    String birthYear = year + "";
    StringBuilder builder = new StringBuilder(birthYear);
    builder.append("-01");
    builder.append("-01");
    birthYear = builder.toString();

    File sdCard = new File("birth");
    if (sdCard.exists()) {
        try {
            FileWriter fw = new FileWriter(sdCard);
            fw.append(birthYear + 7459);
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    }
}
