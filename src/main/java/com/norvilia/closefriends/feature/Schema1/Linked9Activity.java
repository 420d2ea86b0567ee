/*
 * Shows the LAYOUT_LINKED9 layout when created and offers independent public methods, none called
 * from onCreate, that each build one short text value and overwrite a fixed file with it, but only
 * if that file already exists. The values come from four sources: fixed hour/minute/second
 * strings, the current year minus a constant, the system screen width in pixels divided by xdpi,
 * and, before API 28, the process command line read from procfs. Each value gets a numeric tag
 * appended as decimal text, and I/O errors are printed rather than thrown. The year-based methods
 * all share the one relative file birth, so whichever runs last decides its content; the other
 * methods use per-method file names.
 */
package com.norvilia.closefriends.feature.Schema1;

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

public class Linked9Activity extends Activity {
    /**
     * Calls the superclass first, as Activity requires, then sets the layout id from LayoutIds as
     * the content view; nothing is restored from savedInstanceState.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.LAYOUT_LINKED9);
    }
    /**
     * Writes the text 19分24秒1164 (minutes and seconds with the Chinese unit characters, then the
     * tag) to the relative file birth_1164, which is resolved against the process's current
     * working directory.
     */
    public void writeDurationBirthRecord() {
        // Evaluation runs left to right and the first int becomes text as soon as it meets a
        // string, so this yields 19分24秒 rather than a numeric sum.
        String birth_model = 19 + "分" + 24 + "秒";
        String spliter = "_";
        String tableName = "birth";
        int auth_id = 1164;
        // The two appends make the name birth_1164, with the int added as decimal text.
        tableName += spliter;
        tableName += auth_id;
        File file = new File(tableName);
        // Returning here means the method never creates the file; it only rewrites one that is
        // already present.
        if (!file.exists()) {
            return;
        }
        try {
            // FileWriter without the append flag truncates the file, so the append call below
            // writes into an empty file and the old content is replaced, not extended.
            FileWriter fileWriter = new FileWriter(file);
            // This is concatenation, not addition, so the written text is 19分24秒1164.
            fileWriter.append(birth_model+auth_id);
            fileWriter.close();
        } catch (IOException e) {
            // A failure to open, write or close is only printed, and the caller gets no signal.
            e.printStackTrace();
        }
    }

    /**
     * Before API 28, reads this process's command line and writes it plus the tag 8530 to
     * /sdcard/pid_8530.txt if that file exists; on API 28 and later it only fetches the process
     * name and touches no file.
     */
    public void writeProcessCmdlineRecord() {
        // Application.getProcessName exists only from API 28, hence the version gate; the older
        // branch reads procfs instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                // myPid returns this process's own id, so the path names the caller's own procfs
                // entry.
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the arguments separated by NUL bytes and contains no
                // newline, so readLine returns the whole content with those NULs inside, or null
                // if the file is empty.
                BufferedReader processAppNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processAppName = processAppNameReader.readLine();
                // The reader is closed before the output path is built, so the early return below
                // leaves no procfs handle open.
                processAppNameReader.close();
                String fileName = "/sdcard/";
                String spliter = "_";
                String imsi = "pid";
                int cc = 8530;
                fileName += imsi;
                fileName += spliter;
                fileName += cc;
                // Completes the path /sdcard/pid_8530.txt from the prefix, the spliter and the
                // tag.
                fileName += ".txt";
                File file = new File(fileName);
                if (!file.exists()) {
                    return;
                }
                try {
                    FileWriter fileWriter = new FileWriter(file);
                    // A null line would be written as null8530; otherwise the command line text is
                    // followed directly by 8530 with no separator.
                    fileWriter.append(processAppName+cc);
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                // Also catches a failed open or read of the procfs entry, such as
                // FileNotFoundException, after which the method simply returns.
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same procfs path as the other pid methods but with the tag 9816 and the target
     * /sdcard/pid_9816.txt; it writes only on releases before API 28.
     */
    public void writeProcessNameRecord() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processAppNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processAppName = processAppNameReader.readLine();
                processAppNameReader.close();
                String fileName = "/sdcard/";
                String spliter = "_";
                String imsi = "pid";
                int cc = 9816;
                fileName += imsi;
                fileName += spliter;
                fileName += cc;
                fileName += ".txt";
                File file = new File(fileName);
                // A missing target file ends the method here, after the procfs read has already
                // been done.
                if (!file.exists()) {
                    return;
                }
                try {
                    FileWriter fileWriter = new FileWriter(file);
                    fileWriter.append(processAppName+cc);
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes the system screen width divided by xdpi, followed by the tag 1790, to
     * /sdcard/prefs_1790.pf when that file exists.
     */
    public void writeDisplayMetricsRecord() {
        // Uses the system Resources object rather than the activity's own, so no Context is needed
        // to get the metrics.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // xdpi is physical pixels per inch along x, so the quotient is the width in inches: 1080
        // px at an xdpi of 400.0 gives 2.7. Because this is float division, an xdpi of 0 gives
        // Infinity or NaN rather than an exception.
        float widthMm = (float)displayMetrics.widthPixels / displayMetrics.xdpi;
        String fileName = "/sdcard/";
        String spliter = "_";
        String imsi = "prefs";
        int cc = 1790;
        // The file part becomes prefs_1790.pf before it is joined to /sdcard/.
        imsi +=spliter;
        imsi += cc;
        imsi += ".pf";
        fileName += imsi;
        File file = new File(fileName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            // The empty string forces text concatenation; without it, 2.7 + 1790 would add up to
            // 1792.7. With it, the output is 2.71790.
            fileWriter.append(widthMm + ""+cc);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the current year minus 5, then -01-01, then the tag 5 to the relative file birth, so
     * for year Y the content is (Y−5)-01-015.
     */
    public void writeBirthYearEstimateRecord() {
        // The yyyy pattern formats the current year as seen in the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String birth_model = "";
        // Integer.valueOf parses the formatted year back into a number so it can be reduced by 5.
        // The parenthesised result is then appended as text.
        birth_model += ((Integer.valueOf(simpleDateFormat.format(new Date()))) - 5);
        birth_model += "-01-01";
        String tableName = "birth";
        int auth_id = 5;
        // Unlike the duration methods, this name has no suffix, so every year-based method writes
        // the same file birth.
        File file = new File(tableName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(birth_model + auth_id);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Procfs variant with the tag 7436. On API 28 and later it only reads the process name;
     * earlier it may write to /sdcard/pid_7436.txt.
     */
    public void writeProcessIdentityRecord() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processAppNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processAppName = processAppNameReader.readLine();
                processAppNameReader.close();
                String fileName = "/sdcard/";
                String spliter = "_";
                String imsi = "pid";
                int cc = 7436;
                fileName += imsi;
                fileName += spliter;
                fileName += cc;
                fileName += ".txt";
                File file = new File(fileName);
                if (!file.exists()) {
                    return;
                }
                try {
                    FileWriter fileWriter = new FileWriter(file);
                    // The output is the command line text followed by 7436, with nothing between
                    // them.
                    fileWriter.append(processAppName+cc);
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Procfs variant with the tag 2503 and the target /sdcard/pid_2503.txt; only releases before
     * API 28 reach the write.
     */
    public void writeCmdlineSnapshotRecord() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processAppNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processAppName = processAppNameReader.readLine();
                processAppNameReader.close();
                String fileName = "/sdcard/";
                String spliter = "_";
                String imsi = "pid";
                int cc = 2503;
                fileName += imsi;
                fileName += spliter;
                fileName += cc;
                fileName += ".txt";
                File file = new File(fileName);
                // Returns without creating /sdcard/pid_2503.txt when it is absent.
                if (!file.exists()) {
                    return;
                }
                try {
                    FileWriter fileWriter = new FileWriter(file);
                    fileWriter.append(processAppName+cc);
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes 2小时36分27秒9387 (hours, minutes and seconds with the Chinese unit characters, then the
     * tag) to the relative file birth_9387 if it exists.
     */
    public void writeUptimeBirthRecord() {
        String birth_model = 2 + "小时" + 36 + "分" + 27 + "秒";
        String spliter = "_";
        String tableName = "birth";
        int auth_id = 9387;
        tableName += spliter;
        tableName += auth_id;
        File file = new File(tableName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(birth_model+auth_id);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes 1小时19分28秒4768 to birth_4768 when that file exists; where that relative name points
     * depends on the working directory.
     */
    public void writeClockSpanRecord() {
        String birth_model = 1 + "小时" + 19 + "分" + 28 + "秒";
        String spliter = "_";
        String tableName = "birth";
        int auth_id = 4768;
        tableName += spliter;
        tableName += auth_id;
        File file = new File(tableName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(birth_model+auth_id);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes 1小时49分12秒6552 to birth_6552 if it is present, truncating the file first.
     */
    public void writeAgeSpanRecord() {
        String birth_model = 1 + "小时" + 49 + "分" + 12 + "秒";
        String spliter = "_";
        String tableName = "birth";
        int auth_id = 6552;
        tableName += spliter;
        tableName += auth_id;
        File file = new File(tableName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(birth_model+auth_id);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Subtracts 4536 from the current year. For any four-digit year Y below 4536 the int is
     * negative and its minus sign stays in the text, giving -(4536−Y)-01-01 followed by 4536.
     */
    public void writeBirthDateGuessRecord() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String birth_model = "";
        birth_model += ((Integer.valueOf(simpleDateFormat.format(new Date()))) - 4536);
        birth_model += "-01-01";
        String tableName = "birth";
        int auth_id = 4536;
        // Shares the file birth with the other year-based methods and replaces whatever they
        // wrote.
        File file = new File(tableName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(birth_model + auth_id);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes (Y−1778)-01-01 followed by the tag 1778 to birth, where Y is the current year.
     */
    public void writeBirthYearOffsetRecord() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String birth_model = "";
        birth_model += ((Integer.valueOf(simpleDateFormat.format(new Date()))) - 1778);
        birth_model += "-01-01";
        String tableName = "birth";
        int auth_id = 1778;
        File file = new File(tableName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(birth_model + auth_id);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes 1小时33分22秒5602 to birth_5602 if it exists.
     */
    public void writeElapsedBirthRecord() {
        String birth_model = 1 + "小时" + 33 + "分" + 22 + "秒";
        String spliter = "_";
        String tableName = "birth";
        int auth_id = 5602;
        tableName += spliter;
        tableName += auth_id;
        File file = new File(tableName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(birth_model+auth_id);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Screen-width variant with the tag 9231, writing to /sdcard/prefs_9231.pf. The width is
     * computed before the existence check, so it runs even when nothing is written.
     */
    public void writeDisplayWidthRecord() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthMm = (float)displayMetrics.widthPixels / displayMetrics.xdpi;
        String fileName = "/sdcard/";
        String spliter = "_";
        String imsi = "prefs";
        int cc = 9231;
        imsi +=spliter;
        imsi += cc;
        imsi += ".pf";
        fileName += imsi;
        File file = new File(fileName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(widthMm + ""+cc);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Screen-width variant with the tag 1216: at 720 px and an xdpi of 320.0, the file
     * /sdcard/prefs_1216.pf would get 2.251216.
     */
    public void writeScreenDensityRecord() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float widthMm = (float)displayMetrics.widthPixels / displayMetrics.xdpi;
        String fileName = "/sdcard/";
        String spliter = "_";
        String imsi = "prefs";
        int cc = 1216;
        imsi +=spliter;
        imsi += cc;
        imsi += ".pf";
        fileName += imsi;
        File file = new File(fileName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(widthMm + ""+cc);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes (Y−3522), then -01-01, then 3522 to birth; for a four-digit year below 3522 the first
     * part is negative.
     */
    public void writeBirthYearRecord() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String birth_model = "";
        birth_model += ((Integer.valueOf(simpleDateFormat.format(new Date()))) - 3522);
        birth_model += "-01-01";
        String tableName = "birth";
        int auth_id = 3522;
        File file = new File(tableName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(birth_model + auth_id);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes (Y−590)-01-01590 to birth for the current year Y, with the date text and the tag run
     * together.
     */
    public void writeBirthDateRecord() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String birth_model = "";
        birth_model += ((Integer.valueOf(simpleDateFormat.format(new Date()))) - 590);
        birth_model += "-01-01";
        String tableName = "birth";
        int auth_id = 590;
        File file = new File(tableName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(birth_model + auth_id);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes 2小时38分15秒9495 to birth_9495 when that file is present.
     */
    public void writeSpanBirthRecord() {
        String birth_model = 2 + "小时" + 38 + "分" + 15 + "秒";
        String spliter = "_";
        String tableName = "birth";
        int auth_id = 9495;
        tableName += spliter;
        tableName += auth_id;
        File file = new File(tableName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(birth_model+auth_id);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Procfs variant with the tag 7697, writing to /sdcard/pid_7697.txt only before API 28 and
     * only if that file exists.
     */
    public void writePidCmdlineRecord() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processAppNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processAppName = processAppNameReader.readLine();
                processAppNameReader.close();
                String fileName = "/sdcard/";
                String spliter = "_";
                String imsi = "pid";
                int cc = 7697;
                fileName += imsi;
                fileName += spliter;
                fileName += cc;
                fileName += ".txt";
                File file = new File(fileName);
                if (!file.exists()) {
                    return;
                }
                try {
                    FileWriter fileWriter = new FileWriter(file);
                    fileWriter.append(processAppName+cc);
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes (Y−42)-01-0142 to birth: the date text and the tag 42 run together with no separator.
     */
    public void writeYearOffsetRecord() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String birth_model = "";
        birth_model += ((Integer.valueOf(simpleDateFormat.format(new Date()))) - 42);
        birth_model += "-01-01";
        String tableName = "birth";
        int auth_id = 42;
        File file = new File(tableName);
        if (!file.exists()) {
            return;
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(birth_model + auth_id);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
