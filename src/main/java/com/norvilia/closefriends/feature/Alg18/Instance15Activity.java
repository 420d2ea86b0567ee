/*
 * An Activity that loads one layout in onCreate and otherwise offers standalone public methods
 * that each build a string and overwrite an already existing file with it. The values come from
 * fixed time constants, the current year minus a constant, the system display width in inches, or
 * the process command line. The methods declare no fields and never call one another, but nine of
 * them write the same relative file "birth". Whichever of those runs last therefore decides that
 * file's whole content. Every writer checks exists() first, so a missing file means no write.
 * IOExceptions are printed, not rethrown.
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

public class Instance15Activity extends Activity {
    /**
     * Formats 1, 14 and 29 as "1小时14分29秒" and writes it with the suffix "4469" to the relative
     * file "birth_4469". The file resolves against the process's working directory.
     */
    public void recordHoursMinutesSecondsAlpha() {
        int timeHour = 1;
        int timeMinute = 14;
        int timeSecond = 29;
        String recordedTime = timeHour + "小时" + timeMinute + "分" + timeSecond + "秒";
        File file = new File("birth" + "_" + "4469");
        // Without this check FileWriter would create the file. The guard limits the method to
        // updating a file that is already present.
        if (file.exists()) {
            try {
                // FileWriter(File) truncates the file on opening, so despite the name, append()
                // replaces the old contents rather than adding to them.
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(recordedTime + "4469");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On Android 9 (P) and later it only fetches the process name into a local and writes nothing.
     * On older versions it copies /proc/<pid>/cmdline, with "1454" appended, into
     * "/sdcard/pid_1454.txt".
     */
    public void savePidCmdlineAlpha() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(
                    new FileReader("/proc/" + pid + "/cmdline"));
                // The cmdline file separates arguments with NUL bytes and has no newline, so
                // readLine returns the whole content. An empty file makes readLine return null,
                // which concatenates as "null1454".
                String cmdLine = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_" + "1454.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(cmdLine + "1454");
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
     * Subtracts 2776 from the current year, which is formatted with the default locale and time
     * zone. It builds "<year>-01-01" and appends "2776" with no separator. When the subtraction
     * goes negative the string begins with "-".
     */
    public void saveBirthYearOffsetGamma() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        String currentYear = formatter.format(new Date());
        int targetAge = 2776;
        // Integer.valueOf throws an uncaught NumberFormatException if the formatted year is not
        // plain ASCII digits.
        int targetYear = Integer.valueOf(currentYear) - targetAge;
        String result = "" + targetYear;
        String dateOfBirth = result + "-01-01";
        // "birth" is shared by every saveBirthYearOffset method in this class. Each call truncates
        // it, so only the most recent call's text remains.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(dateOfBirth + "2776");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时29分58秒8998" to "birth_8998" if it exists. Minutes and seconds are not
     * zero-padded.
     */
    public void recordHoursMinutesSecondsGamma() {
        int timeHour = 2;
        int timeMinute = 29;
        int timeSecond = 58;
        String recordedTime = timeHour + "小时" + timeMinute + "分" + timeSecond + "秒";
        File file = new File("birth" + "_" + "8998");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(recordedTime + "8998");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as savePidCmdlineAlpha; the output file is "/sdcard/pid_9232.txt" and the suffix
     * is "9232".
     */
    public void savePidCmdlineDelta() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(
                    new FileReader("/proc/" + pid + "/cmdline"));
                String cmdLine = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_" + "9232.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(cmdLine + "9232");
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
     * The smallest offset in this class: 510 is subtracted, so for current years above 510 the
     * year stays positive. The result is, for example, "<year-510>-01-01510".
     */
    public void saveBirthYearOffsetDelta() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        String currentYear = formatter.format(new Date());
        int targetAge = 510;
        int targetYear = Integer.valueOf(currentYear) - targetAge;
        String result = "" + targetYear;
        String dateOfBirth = result + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(dateOfBirth + "510");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 3739: any current year below it gives a negative year, so the written line starts
     * with a minus sign before "-01-01" and the suffix "3739".
     */
    public void saveBirthYearOffsetEpsilon() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        String currentYear = formatter.format(new Date());
        int targetAge = 3739;
        int targetYear = Integer.valueOf(currentYear) - targetAge;
        String result = "" + targetYear;
        String dateOfBirth = result + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(dateOfBirth + "3739");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 9160, also written to the shared "birth" file, with the suffix "9160".
     */
    public void saveBirthYearOffsetZeta() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        String currentYear = formatter.format(new Date());
        int targetAge = 9160;
        int targetYear = Integer.valueOf(currentYear) - targetAge;
        String result = "" + targetYear;
        String dateOfBirth = result + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(dateOfBirth + "9160");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 6294 with the suffix "6294". A later call to any other saveBirthYearOffset method
     * overwrites this result.
     */
    public void saveBirthYearOffsetEta() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        String currentYear = formatter.format(new Date());
        int targetAge = 6294;
        int targetYear = Integer.valueOf(currentYear) - targetAge;
        String result = "" + targetYear;
        String dateOfBirth = result + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(dateOfBirth + "6294");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时39分16秒5956" to "birth_5956" when present.
     */
    public void recordHoursMinutesSecondsDelta() {
        int timeHour = 1;
        int timeMinute = 39;
        int timeSecond = 16;
        String recordedTime = timeHour + "小时" + timeMinute + "分" + timeSecond + "秒";
        File file = new File("birth" + "_" + "5956");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(recordedTime + "5956");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 3410 with the suffix "3410", written to "birth".
     */
    public void saveBirthYearOffsetTheta() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        String currentYear = formatter.format(new Date());
        int targetAge = 3410;
        int targetYear = Integer.valueOf(currentYear) - targetAge;
        String result = "" + targetYear;
        String dateOfBirth = result + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(dateOfBirth + "3410");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 8950 with the suffix "8950", written to "birth". The int subtraction cannot overflow
     * for four-digit years.
     */
    public void saveBirthYearOffsetIota() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        String currentYear = formatter.format(new Date());
        int targetAge = 8950;
        int targetYear = Integer.valueOf(currentYear) - targetAge;
        String result = "" + targetYear;
        String dateOfBirth = result + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(dateOfBirth + "8950");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line copier for API levels below P, writing to "/sdcard/pid_1685.txt" with the
     * suffix "1685".
     */
    public void savePidCmdlineBeta() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(
                    new FileReader("/proc/" + pid + "/cmdline"));
                String cmdLine = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_" + "1685.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(cmdLine + "1685");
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
     * Dividing the int widthPixels by the float xdpi yields a float width in inches. For example,
     * 1080 px at 420 dpi gives about 2.5714285, written as "2.57142852820".
     */
    public void saveDisplayRatioAlpha() {
        // Resources.getSystem() supplies system-wide display metrics, so the result does not
        // depend on this activity's configuration or on onCreate having run.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels / dm.xdpi;
        // An absolute external-storage path, unlike the relative "birth" files; its digits repeat
        // the appended suffix.
        File file = new File("/sdcard/prefs_" + "2820.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(ratio + "2820");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 6732, suffix "6732", target "birth".
     */
    public void saveBirthYearOffsetAlpha() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        String currentYear = formatter.format(new Date());
        int targetAge = 6732;
        int targetYear = Integer.valueOf(currentYear) - targetAge;
        String result = "" + targetYear;
        String dateOfBirth = result + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(dateOfBirth + "6732");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Display-ratio writer for "/sdcard/prefs_3057.pf", appending "3057" straight after the
     * float's digits.
     */
    public void saveDisplayRatioBeta() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_" + "3057.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(ratio + "3057");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时6分26秒3986" to "birth_3986" when it exists.
     */
    public void recordHoursMinutesSecondsBeta() {
        int timeHour = 1;
        int timeMinute = 6;
        int timeSecond = 26;
        String recordedTime = timeHour + "小时" + timeMinute + "分" + timeSecond + "秒";
        File file = new File("birth" + "_" + "3986");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(recordedTime + "3986");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the super call; skipping it makes the framework throw when onCreate
        // returns.
        super.onCreate(savedInstanceState);
        // This layout is the only UI setup; none of the other methods touch views.
        setContentView(LayoutIds.instance_15);
    }

    /**
     * Display-ratio writer with the suffix "2991", targeting "/sdcard/prefs_2991.pf".
     */
    public void saveDisplayRatioGamma() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_" + "2991.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(ratio + "2991");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 6791 with the suffix "6791". It is the last of the nine methods sharing the "birth"
     * file.
     */
    public void saveBirthYearOffsetBeta() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        String currentYear = formatter.format(new Date());
        int targetAge = 6791;
        int targetYear = Integer.valueOf(currentYear) - targetAge;
        String result = "" + targetYear;
        String dateOfBirth = result + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(dateOfBirth + "6791");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Before P it copies the command line plus "5325" into "/sdcard/pid_5325.txt". On P and later
     * it only reads the process name.
     */
    public void savePidCmdlineGamma() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(
                    new FileReader("/proc/" + pid + "/cmdline"));
                // A null from readLine, which means an empty cmdline file, is written as the text
                // "null5325".
                String cmdLine = bufferedReader.readLine();
                bufferedReader.close();
                File file = new File("/sdcard/pid_" + "5325.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(cmdLine + "5325");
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
}
