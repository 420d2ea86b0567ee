/*
 * Hosts an activity whose onCreate only inflates the layout from LayoutIds.activityStaging2, while
 * the other public methods are independent writers that nothing in this class calls. Each writer
 * builds a short string and adds a numeric tag to its end. The string comes from the screen width,
 * the process name, the current year or a fixed duration. It then writes that string into a file
 * only if the file already exists, replacing what was there. No fields are shared, but every
 * birth-year method targets the same relative file birth, so whichever runs last decides its
 * content. Write failures are printed and swallowed, so callers never see an IOException.
 */
package com.norvilia.closefriends.feature.Callback7;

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

public class Staging2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling super first lets the framework restore state from savedInstanceState before the
        // layout is attached; skipping it makes Activity fail with SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityStaging2);
    }

    /**
     * Computes the physical screen width in inches and stores it, followed by the tag 4465, in
     * /sdcard/prefs_4465.pf.
     */
    public void saveScreenWidthRatio() {
        // Resources.getSystem() returns system-wide metrics rather than this activity's
        // configuration, so app-specific scaling is not reflected.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division happens in float: 1080 pixels at
        // 420 dpi gives about 2.571 inches, and an xdpi of 0 would give Infinity instead of
        // throwing.
        float screenSizeIn = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_" + "4465" + ".pf");
        // The exists() check means this method never creates the file; when it is missing, nothing
        // is written.
        if (file.exists()) {
            try {
                // FileWriter opened without the append flag truncates the file, so the append call
                // below writes onto an empty file and the result is a full overwrite.
                FileWriter bwr = new FileWriter(file);
                // The tag follows the float's digits with no separator, so 2.5714285 is stored as
                // 2.57142854465 and only the last four characters identify the tag.
                bwr.append(screenSizeIn + "4465");
                bwr.close();
            } catch (IOException e) {
                // The error is only printed and the method returns normally either way.
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Resolves the current process name but writes it, followed by 7948, to /sdcard/pid_7948.txt
     * only on releases before API 28; on newer releases the name is fetched and then discarded.
     */
    public void saveProcessCmdline() {
        String procNameCat = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName() exists only from API 28, which is why the version check
            // guards it.
            procNameCat = Application.getProcessName();
        } else {
            try {
                // /proc/<pid>/cmdline holds this process's command-line arguments separated by NUL
                // bytes.
                File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
                BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
                // readLine splits only on newline or carriage return, so any NUL separators stay
                // in the string; on an empty file it returns null and the concatenation below
                // would write the text null.
                procNameCat = mBufferedReader.readLine();
                mBufferedReader.close();
                String apkNameCat = "7948";
                String filePath = "/sdcard/pid_" + apkNameCat + ".txt";
                File file2 = new File(filePath);

                // As with the other writers, a missing target file means no write and no error.
                if (file2.exists()) {
                    try {
                        FileWriter bwr = new FileWriter(file2);
                        // With a process name P the file receives P7948, name and tag joined
                        // without a separator.
                        String writeStr = procNameCat + apkNameCat;
                        bwr.append(writeStr);
                        bwr.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // This outer catch covers opening or reading cmdline; a read failure skips the
                // write entirely, while write failures are handled by the nested catch.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as saveProcessCmdline with tag 4035 and target /sdcard/pid_4035.txt; only devices
     * below API 28 reach the write.
     */
    public void saveProcessIdentity() {
        String procNameIPL = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            procNameIPL = Application.getProcessName();
        } else {
            try {
                File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
                BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
                // Only the first line is read, so anything after a newline in cmdline is ignored.
                procNameIPL = mBufferedReader.readLine();
                mBufferedReader.close();
                String apkNameIPL = "4035";
                String filePath = "/sdcard/pid_" + apkNameIPL + ".txt";
                File file2 = new File(filePath);

                if (file2.exists()) {
                    try {
                        FileWriter bwr = new FileWriter(file2);
                        String writeStr = procNameIPL + apkNameIPL;
                        bwr.append(writeStr);
                        bwr.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Reached when cmdline cannot be opened or read; nothing is written in that case.
                e.printStackTrace();
            }
        }
    }

    /**
     * Derives a date text by subtracting 2700 from the current calendar year and writes it,
     * followed by 2700, into the relative file birth when it exists.
     */
    public void saveBirthYearCheck() {
        // SimpleDateFormat uses the default locale and time zone, so near the turn of a year the
        // result can differ from the UTC year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String year = ((dateFormat.format(date)));
        // Integer arithmetic: for a formatted year Y the result is Y − 2700, which carries a
        // leading minus sign whenever Y is below 2700.
        String reduceYear = (Integer.valueOf(year) - 2700) + "";
        // The variable holds the date text, not a path; the file name stays the literal birth.
        String filePath = reduceYear + "-01-01";
        // A relative File resolves against the process working directory, not against the app's
        // own files directory.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter bwr = new FileWriter(file);
                // The stored text is the date immediately followed by the offset, as
                // (Y−2700)-01-01 then 2700, with no separator.
                String writeStr = filePath + "2700";
                bwr.append(writeStr);
                bwr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same computation as saveScreenWidthRatio, so the stored value is a width in inches despite
     * the name; only the tag and file change to 8431 and /sdcard/prefs_8431.pf.
     */
    public void saveScreenDensityRecord() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenSizeIn = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_" + "8431" + ".pf");
        if (file.exists()) {
            try {
                FileWriter bwr = new FileWriter(file);
                bwr.append(screenSizeIn + "8431");
                bwr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the fixed text 46分16秒 followed by 2776 to the relative file birth_2776 if it exists.
     */
    public void saveDurationTextRecord() {
        // Concatenation runs left to right and starts with int plus String, so the numbers become
        // text and are never added: 46 and 分 give 46分, then 16 and 秒 follow.
        String hours = 46 + "分" + 16 + "秒";
        String filePath = "birth_" + "2776";
        File file = new File(filePath);
        if (file.exists()) {
            try {
                FileWriter bwr = new FileWriter(file);
                String writeStr = hours + "2776";
                bwr.append(writeStr);
                bwr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 2182 into the shared birth file; calling this after saveBirthYearCheck overwrites
     * that method's content, since both truncate the same file.
     */
    public void saveBirthYearSnapshot() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String year = ((dateFormat.format(date)));
        // For a year Y this yields Y − 2182, negative below 2182.
        String reduceYear = (Integer.valueOf(year) - 2182) + "";
        String filePath = reduceYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter bwr = new FileWriter(file);
                String writeStr = filePath + "2182";
                bwr.append(writeStr);
                bwr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same pattern with offset 2213, producing (Y−2213)-01-01 followed by 2213 in birth.
     */
    public void saveBirthYearNote() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String year = ((dateFormat.format(date)));
        String reduceYear = (Integer.valueOf(year) - 2213) + "";
        String filePath = reduceYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter bwr = new FileWriter(file);
                String writeStr = filePath + "2213";
                bwr.append(writeStr);
                bwr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen width in inches tagged 8837, written to /sdcard/prefs_8837.pf only if that file
     * exists.
     */
    public void saveScreenDensityLog() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenSizeIn = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_" + "8837" + ".pf");
        if (file.exists()) {
            try {
                FileWriter bwr = new FileWriter(file);
                bwr.append(screenSizeIn + "8837");
                bwr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 8364: Y − 8364 is negative for every year below 8364, so the date text then starts
     * with a minus sign.
     */
    public void saveBirthYearBackup() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String year = ((dateFormat.format(date)));
        String reduceYear = (Integer.valueOf(year) - 8364) + "";
        String filePath = reduceYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter bwr = new FileWriter(file);
                String writeStr = filePath + "8364";
                bwr.append(writeStr);
                bwr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the fixed text 2小时30分28秒 followed by 9028 to birth_9028.
     */
    public void saveDurationLog() {
        // Left-to-right string concatenation keeps each number as literal digits, giving
        // 2小时30分28秒.
        String hours = 2 + "小时" + 30 + "分" + 28 + "秒";
        String filePath = "birth_" + "9028";
        File file = new File(filePath);
        if (file.exists()) {
            try {
                FileWriter bwr = new FileWriter(file);
                String writeStr = hours + "9028";
                bwr.append(writeStr);
                bwr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 8825 into the shared birth file, yielding (Y−8825)-01-01 followed by 8825.
     */
    public void saveBirthYearRecord() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String year = ((dateFormat.format(date)));
        String reduceYear = (Integer.valueOf(year) - 8825) + "";
        String filePath = reduceYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter bwr = new FileWriter(file);
                String writeStr = filePath + "8825";
                bwr.append(writeStr);
                bwr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 3090, following the same subtract-and-tag steps as the other birth-year writers.
     */
    public void saveBirthYearEstimate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String year = ((dateFormat.format(date)));
        String reduceYear = (Integer.valueOf(year) - 3090) + "";
        String filePath = reduceYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter bwr = new FileWriter(file);
                String writeStr = filePath + "3090";
                bwr.append(writeStr);
                bwr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 3267; like its siblings it overwrites birth only if that file already exists.
     */
    public void saveBirthYearApprox() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String year = ((dateFormat.format(date)));
        String reduceYear = (Integer.valueOf(year) - 3267) + "";
        String filePath = reduceYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter bwr = new FileWriter(file);
                String writeStr = filePath + "3267";
                bwr.append(writeStr);
                bwr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer with tag 4816 and target /sdcard/pid_4816.txt; below API 28 only.
     */
    public void saveProcessIdCmdline() {
        String procNameCat = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            procNameCat = Application.getProcessName();
        } else {
            try {
                File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
                BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
                // A null from readLine, on an empty cmdline, would be written as the text null
                // followed by 4816.
                procNameCat = mBufferedReader.readLine();
                mBufferedReader.close();
                String apkNameCat = "4816";
                String filePath = "/sdcard/pid_" + apkNameCat + ".txt";
                File file2 = new File(filePath);

                if (file2.exists()) {
                    try {
                        FileWriter bwr = new FileWriter(file2);
                        String writeStr = procNameCat + apkNameCat;
                        bwr.append(writeStr);
                        bwr.close();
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
     * Writes 1小时18分24秒 followed by 4704 to the relative file birth_4704.
     */
    public void saveDurationText() {
        String hours = 1 + "小时" + 18 + "分" + 24 + "秒";
        String filePath = "birth_" + "4704";
        File file = new File(filePath);
        if (file.exists()) {
            try {
                FileWriter bwr = new FileWriter(file);
                String writeStr = hours + "4704";
                bwr.append(writeStr);
                bwr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer with tag 1869; on API 28 and later it returns without writing.
     */
    public void saveProcessPidRecord() {
        String procNamePC = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            procNamePC = Application.getProcessName();
        } else {
            try {
                File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
                BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
                procNamePC = mBufferedReader.readLine();
                mBufferedReader.close();
                String apkNamePC = "1869";
                String filePath = "/sdcard/pid_" + apkNamePC + ".txt";
                File file2 = new File(filePath);

                if (file2.exists()) {
                    try {
                        FileWriter bwr = new FileWriter(file2);
                        String writeStr = procNamePC + apkNamePC;
                        bwr.append(writeStr);
                        bwr.close();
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
     * Offset 1054, so the date text is non-negative for any year of 1054 or later.
     */
    public void saveBirthYearLegacy() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String year = ((dateFormat.format(date)));
        String reduceYear = (Integer.valueOf(year) - 1054) + "";
        String filePath = reduceYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter bwr = new FileWriter(file);
                String writeStr = filePath + "1054";
                bwr.append(writeStr);
                bwr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer whose tag has three digits, so the target is /sdcard/pid_312.txt.
     */
    public void saveProcessCmdlineRecord() {
        String procNameC = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            procNameC = Application.getProcessName();
        } else {
            try {
                File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
                BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
                procNameC = mBufferedReader.readLine();
                mBufferedReader.close();
                String apkNameC = "312";
                String filePath = "/sdcard/pid_" + apkNameC + ".txt";
                File file2 = new File(filePath);

                if (file2.exists()) {
                    try {
                        FileWriter bwr = new FileWriter(file2);
                        String writeStr = procNameC + apkNameC;
                        bwr.append(writeStr);
                        bwr.close();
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
     * Offset 8200, written with the same truncate-then-append steps into birth.
     */
    public void saveBirthYearOffset() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String year = ((dateFormat.format(date)));
        String reduceYear = (Integer.valueOf(year) - 8200) + "";
        String filePath = reduceYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter bwr = new FileWriter(file);
                String writeStr = filePath + "8200";
                bwr.append(writeStr);
                bwr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
