/*
 * Builds short text values and writes each one, followed by a fixed digit suffix, into a file that
 * must already exist, while onCreate only sets the layout. Values are fixed minute, second and
 * optional hour strings with Chinese unit characters, the current year minus a constant with
 * "-01-01" added, the screen width in inches, or the process command line. The methods are
 * independent: none calls another and no field is shared. The seven year-offset methods all target
 * the relative path "birth", and each write truncates it, so the last one called decides its
 * contents.
 */
package com.norvilia.closefriends.feature.Alg18;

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
 * Holds no state of its own. Each method opens, writes and closes its file within a single call.
 */
public class Operator16Activity extends Activity {
    /**
     * Pattern "yyyy" gives the calendar year. The result minus 579 is followed by "-01-01" and
     * then "579", with no separator between them.
     */
    public void writeBirthYearOffsetFile() {
        // Subtracts the offset from the year parsed from the "yyyy" format in the default time
        // zone. Integer.valueOf turns the digits into an int before the subtraction.
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 579;
        StringBuilder dateBuilder = new StringBuilder();
        dateBuilder.append(year);
        dateBuilder.append("-01-01");
        // This is the same relative "birth" path that every year-offset method in this class uses.
        File file = new File("birth");
        if (file.exists()) {
            try {
                // Opening the file truncates it first, so afterwards the file holds exactly the
                // built string.
                FileWriter writer = new FileWriter(file);
                StringBuilder contentBuilder = new StringBuilder();
                contentBuilder.append(dateBuilder.toString());
                contentBuilder.append("579");
                writer.append(contentBuilder.toString());
                writer.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Below API 28, writes this process's command line plus "4710" into /sdcard/pid_4710.txt when
     * that file exists. On newer versions it returns after Application.getProcessName().
     */
    public void writeCmdlineFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            // cmdline has no newline, so readLine returns everything, including the NUL separators
            // between arguments.
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            StringBuilder sb = new StringBuilder();
            // If readLine returns null, StringBuilder.append stores the four characters "null"
            // instead of throwing.
            sb.append(reader.readLine());
            reader.close();
            String procName = sb.toString();
            File file = new File("/sdcard/pid_4710.txt");
            // The existence check makes only the write conditional. The /proc read above happens
            // either way.
            if (file.exists()) {
                try {
                    FileWriter fileWriter = new FileWriter(file);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(procName);
                    sb2.append("4710");
                    fileWriter.append(sb2.toString());
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Follows the same cmdline steps with the path /sdcard/pid_1206.txt and the suffix "1206".
     */
    public void writeCmdlineAltFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            StringBuilder sb = new StringBuilder();
            sb.append(reader.readLine());
            reader.close();
            String procName = sb.toString();
            File file = new File("/sdcard/pid_1206.txt");
            if (file.exists()) {
                try {
                    FileWriter fileWriter = new FileWriter(file);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(procName);
                    sb2.append("1206");
                    fileWriter.append(sb2.toString());
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Calendar year minus 4767, into the shared "birth" file.
     */
    public void writeYearOffsetAltFile() {
        // For a year Y the written text is (Y-4767) + "-01-01" + "4767".
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4767;
        StringBuilder dateBuilder = new StringBuilder();
        dateBuilder.append(year);
        dateBuilder.append("-01-01");
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                StringBuilder contentBuilder = new StringBuilder();
                contentBuilder.append(dateBuilder.toString());
                contentBuilder.append("4767");
                writer.append(contentBuilder.toString());
                writer.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Calendar year minus 6831. For any year below that the number is negative, giving text like
     * "-4807-01-016831".
     */
    public void writeYearOffsetBetaFile() {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 6831;
        StringBuilder dateBuilder = new StringBuilder();
        dateBuilder.append(year);
        dateBuilder.append("-01-01");
        File file = new File("birth");
        // The file is written only if it already exists, so the negative-year text above can
        // replace an earlier year-offset value in "birth" but never creates it.
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                StringBuilder contentBuilder = new StringBuilder();
                contentBuilder.append(dateBuilder.toString());
                contentBuilder.append("6831");
                writer.append(contentBuilder.toString());
                writer.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Writes the width in inches, computed as widthPixels divided by the horizontal dpi, followed
     * by "2577", into /sdcard/prefs_2577.pf.
     */
    public void writeScreenWidthFile() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The division is done in floating point because xdpi is a float. For example, 720 pixels
        // at 320.0 dpi gives 2.25, so the file would read "2.252577".
        float ratio = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_2577.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                StringBuilder sb = new StringBuilder();
                sb.append(ratio);
                sb.append("2577");
                fileWriter.append(sb.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Follows the same cmdline steps, writing to /sdcard/pid_1801.txt with the suffix "1801".
     */
    public void writeCmdlineBetaFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            StringBuilder sb = new StringBuilder();
            sb.append(reader.readLine());
            reader.close();
            String procName = sb.toString();
            File file = new File("/sdcard/pid_1801.txt");
            if (file.exists()) {
                try {
                    FileWriter fileWriter = new FileWriter(file);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(procName);
                    sb2.append("1801");
                    fileWriter.append(sb2.toString());
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Calendar year minus 5429, into "birth".
     */
    public void writeYearDifferenceFile() {
        // For a year Y the text is (Y-5429) + "-01-01" + "5429", and it replaces whatever "birth"
        // held.
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 5429;
        StringBuilder dateBuilder = new StringBuilder();
        dateBuilder.append(year);
        dateBuilder.append("-01-01");
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                StringBuilder contentBuilder = new StringBuilder();
                contentBuilder.append(dateBuilder.toString());
                contentBuilder.append("5429");
                writer.append(contentBuilder.toString());
                writer.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Calendar year minus 3162, into "birth".
     */
    public void writeYearStartFile() {
        // At Y equal to 3162 the difference is 0 and the text starts with "0-01-01". Below that it
        // starts with a minus sign.
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 3162;
        StringBuilder dateBuilder = new StringBuilder();
        dateBuilder.append(year);
        dateBuilder.append("-01-01");
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                StringBuilder contentBuilder = new StringBuilder();
                contentBuilder.append(dateBuilder.toString());
                contentBuilder.append("3162");
                writer.append(contentBuilder.toString());
                writer.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Follows the same cmdline steps with /sdcard/pid_7269.txt and "7269". On API 28 and later it
     * returns before any read.
     */
    public void writeCmdlineGammaFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            StringBuilder sb = new StringBuilder();
            sb.append(reader.readLine());
            reader.close();
            String procName = sb.toString();
            File file = new File("/sdcard/pid_7269.txt");
            if (file.exists()) {
                try {
                    FileWriter fileWriter = new FileWriter(file);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(procName);
                    sb2.append("7269");
                    fileWriter.append(sb2.toString());
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Follows the same cmdline steps with /sdcard/pid_2012.txt and "2012".
     */
    public void writeCmdlineDeltaFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            StringBuilder sb = new StringBuilder();
            sb.append(reader.readLine());
            reader.close();
            String procName = sb.toString();
            File file = new File("/sdcard/pid_2012.txt");
            if (file.exists()) {
                try {
                    FileWriter fileWriter = new FileWriter(file);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(procName);
                    sb2.append("2012");
                    fileWriter.append(sb2.toString());
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Follows the same cmdline steps with /sdcard/pid_947.txt. Its suffix "947" has three digits,
     * unlike most of the others.
     */
    public void writeCmdlineEpsilonFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            StringBuilder sb = new StringBuilder();
            sb.append(reader.readLine());
            reader.close();
            String procName = sb.toString();
            File file = new File("/sdcard/pid_947.txt");
            if (file.exists()) {
                try {
                    FileWriter fileWriter = new FileWriter(file);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(procName);
                    sb2.append("947");
                    fileWriter.append(sb2.toString());
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Calendar year minus 7253, into "birth".
     */
    public void writeYearOffsetGammaFile() {
        // For a year Y the text is (Y-7253) + "-01-01" + "7253". This is the largest offset in the
        // class, so the result is negative for any year below 7253.
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 7253;
        StringBuilder dateBuilder = new StringBuilder();
        dateBuilder.append(year);
        dateBuilder.append("-01-01");
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                StringBuilder contentBuilder = new StringBuilder();
                contentBuilder.append(dateBuilder.toString());
                contentBuilder.append("7253");
                writer.append(contentBuilder.toString());
                writer.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Follows the same cmdline steps with /sdcard/pid_5767.txt and "5767".
     */
    public void writeCmdlineZetaFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
            return;
        }
        try {
            int pid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            StringBuilder sb = new StringBuilder();
            sb.append(reader.readLine());
            reader.close();
            String procName = sb.toString();
            File file = new File("/sdcard/pid_5767.txt");
            if (file.exists()) {
                try {
                    FileWriter fileWriter = new FileWriter(file);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(procName);
                    sb2.append("5767");
                    fileWriter.append(sb2.toString());
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Computes the width in inches, not a density, and writes it followed by "1613".
     */
    public void writeScreenDensityFile() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float metric = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_1613.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                StringBuilder sb = new StringBuilder();
                sb.append(metric);
                sb.append("1613");
                fileWriter.append(sb.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the same width-in-inches value with "305". A width of 2.5 would be written as
     * "2.5305", so the suffix can't be separated from the decimals unless its length is known.
     */
    public void writeScreenRatioFile() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float ratio = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_305.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                StringBuilder sb = new StringBuilder();
                sb.append(ratio);
                sb.append("305");
                fileWriter.append(sb.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "53分27秒3207" into "birth_3207". The text has minutes and seconds only.
     */
    public void writeMinutesSecondsFile() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(53);
        stringBuilder.append("分");
        stringBuilder.append(27);
        stringBuilder.append("秒");
        String uptime = stringBuilder.toString();
        File file = new File("birth_3207");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                StringBuilder contentBuilder = new StringBuilder();
                contentBuilder.append(uptime);
                contentBuilder.append("3207");
                writer.append(contentBuilder.toString());
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "57分28秒3448" into "birth_3448", using the same minute and second layout as
     * writeMinutesSecondsFile.
     */
    public void writeSecondsFile() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(57);
        stringBuilder.append("分");
        stringBuilder.append(28);
        stringBuilder.append("秒");
        String uptime = stringBuilder.toString();
        File file = new File("birth_3448");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                StringBuilder contentBuilder = new StringBuilder();
                contentBuilder.append(uptime);
                contentBuilder.append("3448");
                writer.append(contentBuilder.toString());
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时18分49秒4729" into "birth_4729". Hours, minutes and seconds are fixed literals, not
     * read from any clock.
     */
    public void writeHoursMinutesSecondsFile() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(1);
        stringBuilder.append("小时");
        stringBuilder.append(18);
        stringBuilder.append("分");
        stringBuilder.append(49);
        stringBuilder.append("秒");
        String uptime = stringBuilder.toString();
        File file = new File("birth_4729");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                StringBuilder contentBuilder = new StringBuilder();
                contentBuilder.append(uptime);
                contentBuilder.append("4729");
                writer.append(contentBuilder.toString());
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Also divides widthPixels by xdpi, and heightPixels is not used. The result plus "6512" goes
     * to /sdcard/prefs_6512.pf.
     */
    public void writeScreenHeightFile() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float ratio = metrics.widthPixels / metrics.xdpi;
        File file = new File("/sdcard/prefs_6512.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                StringBuilder sb = new StringBuilder();
                sb.append(ratio);
                sb.append("6512");
                fileWriter.append(sb.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * onCreate only calls through to Activity and inflates the layout. None of the write methods
     * are invoked from here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // LayoutIds.activityOperator16 selects the layout. No views are looked up from it in this
        // class.
        setContentView(LayoutIds.activityOperator16);
    }
}
