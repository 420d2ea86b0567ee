/*
 * Defines an activity whose onCreate only shows its layout; none of the other public methods is
 * called from code shown here. Each writer builds one short text and writes it to a file only if
 * that file already exists. The text comes from one of four sources: a fixed time span, the
 * current year minus a constant, the screen width in inches, or the process command line. No
 * fields are shared, so calls may come in any order, but several writers target the same relative
 * file "birth" and the last one to run decides its contents. Each IOException is caught and its
 * stack trace printed; none is rethrown.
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

public class Script10Activity extends Activity {

    /**
     * From API 28 (P) up, only Application.getProcessName() is called and no file is touched;
     * below that, the command line is read from procfs and stored.
     */
    public void writeProcessCmdlineB() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The kernel separates the arguments in /proc/<pid>/cmdline with NUL bytes and
                // adds no newline, so readLine returns the whole content as one string with the
                // NULs inside. For an empty file it returns null, and the text written becomes
                // "null7800".
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String savedPath = "/sdcard/pid_7800.txt";
                File file = new File(savedPath);
                // Because of the existence check the method never creates the file; with no file
                // in place, procfs is still read but nothing is stored.
                if (file.exists()) {
                    // FileWriter(File) opens without append mode, so the old contents are
                    // truncated and append() writes the whole new text: a command line "app"
                    // leaves exactly "app7800".
                    try (FileWriter fileWriter = new FileWriter(file)) {
                        fileWriter.append(cmdline + "7800");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthMinuteSpan() {
        // The leading "" turns every + into string concatenation, so the integers are joined with
        // the literal unit characters and a trailing tag, giving "14分13秒853".
        String height = "" + 14 + "分" + 13 + "秒" + "853";
        // A relative path like this one resolves against the process's current working directory,
        // not against the activity's own files directory.
        File file = new File("birth_853");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(height);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthHourSpan() {
        // Same pattern with an hour part first; the result is "2小时25分24秒8724", written to
        // "birth_8724".
        String height = "" + 2 + "小时" + 25 + "分" + 24 + "秒" + "8724";
        File file = new File("birth_8724");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(height);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthYearOffsetC() {
        // "yyyy" formats the current year in the default time zone, and Integer.valueOf turns it
        // back into a number. For a year Y the text is the number Y−1246, then "-01-01", then
        // "1246", with no separator before the tag.
        String height = "" + "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 1246) + "" + "-01-01" + "1246";
        // Shares the file "birth" with the other year-offset writers, so whichever of them runs
        // last leaves its text there.
        File file = new File("birth");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(height);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeScreenRatioCache() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // The cast to float before dividing keeps the fraction. For example, 1080 px over an xdpi
        // of 400 gives 2.7 inches, stored as "2.72930". If xdpi were 0, float division would give
        // Infinity or NaN instead of throwing.
        float ratio = (float) displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_2930.pf");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(ratio + "2930");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeScreenRatioLog() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Same width-in-inches value as writeScreenRatioCache; only the target file and the
        // appended tag "9196" differ.
        float ratio = (float) displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_9196.pf");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(ratio + "9196");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeScreenRatioStore() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Repeats the width-over-xdpi computation; the output goes to prefs_8472.pf with tag
        // "8472".
        float ratio = (float) displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_8472.pf");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(ratio + "8472");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeScreenRatioSave() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Resources.getSystem() reports system-wide metrics, not ones adjusted by this activity's
        // configuration.
        float ratio = (float) displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_2810.pf");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(ratio + "2810");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthYearOffsetD() {
        // With 4594 subtracted, the difference is negative for any year below 4594, so the text
        // then starts with a minus sign, for example "-…-01-014594".
        String height = "" + "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4594) + "" + "-01-01" + "4594";
        File file = new File("birth");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(height);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthSpanFromSeconds() {
        // Produces "1小时11分18秒4278"; only an existing "birth_4278" is overwritten.
        String height = "" + 1 + "小时" + 11 + "分" + 18 + "秒" + "4278";
        File file = new File("birth_4278");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(height);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeScreenRatioDump() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Same ratio computation; the target is prefs_6755.pf, which must already exist.
        float ratio = (float) displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_6755.pf");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(ratio + "6755");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeScreenRatioExport() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Same ratio computation, written with tag "7870".
        float ratio = (float) displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_7870.pf");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(ratio + "7870");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeScreenRatioPrefs() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Same ratio computation, written with tag "3889" to prefs_3889.pf.
        float ratio = (float) displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_3889.pf");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(ratio + "3889");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthHourSpanShort() {
        // Single-digit parts are not zero-padded, so the seconds show up as "5" in "2小时17分5秒8225".
        String height = "" + 2 + "小时" + 17 + "分" + 5 + "秒" + "8225";
        File file = new File("birth_8225");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(height);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthMinuteSpanShort() {
        // Minute-and-second form only, producing "48分7秒2887".
        String height = "" + 48 + "分" + 7 + "秒" + "2887";
        File file = new File("birth_2887");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(height);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeProcessCmdline() {
        // Same version split as writeProcessCmdlineB; only the pid file name and the tag "6270"
        // differ.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String savedPath = "/sdcard/pid_6270.txt";
                File file = new File(savedPath);
                if (file.exists()) {
                    try (FileWriter fileWriter = new FileWriter(file)) {
                        fileWriter.append(cmdline + "6270");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthSpanFromMinutes() {
        // Produces "30分24秒1824" for the existing file "birth_1824".
        String height = "" + 30 + "分" + 24 + "秒" + "1824";
        File file = new File("birth_1824");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(height);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthYearOffsetA() {
        // Subtracting 7308 also gives a negative number while the year is below 7308; the tag
        // "7308" follows "-01-01".
        String height = "" + "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 7308) + "" + "-01-01" + "7308";
        File file = new File("birth");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(height);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthHourSpanLong() {
        // Produces "1小时10分33秒4233".
        String height = "" + 1 + "小时" + 10 + "分" + 33 + "秒" + "4233";
        File file = new File("birth_4233");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(height);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthYearOffsetB() {
        // Another writer to "birth"; running it after any other year-offset writer replaces that
        // writer's text.
        String height = "" + "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 1092) + "" + "-01-01" + "1092";
        File file = new File("birth");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(height);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Only inflates the layout; no file writer runs during creation.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_script10);
    }
}
