/*
 * Gathers small pieces of process and device information and writes each into a file, but only
 * when that file already exists; nothing here ever creates one. Every write method builds one
 * string, opens the target with a FileWriter that replaces the file's contents, appends the string
 * followed by the method's numeric suffix, and closes it. I/O failures are printed and swallowed,
 * so no method throws an IOException to its caller. The values used are the current process's
 * command line (only below API 28), the screen width in inches, and fixed date or duration
 * strings. The methods share no state and can run in any order, and the activity's lifecycle only
 * inflates its layout.
 */
package com.norvilia.closefriends.feature.Database11;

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
 * onCreate calls none of the write methods, so they run only when something invokes them on an
 * instance.
 */
public class Repository18Activity extends Activity {
    /**
     * Reads this process's command line from procfs and stores it, followed by 2775, in
     * /sdcard/pid_2775.txt.
     */
    public void writeCmdline2775(){
        // On API 28 (P) and later only the process-name call runs and no file is read or written;
        // the procfs path below runs only on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
        {
            try {
                int pid = android.os.Process.myPid();
                // The path is built from this process's own id, so the reader opens
                // /proc/<pid>/cmdline, where arguments are separated by NUL bytes rather than
                // newlines.
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Since cmdline holds no newline, readLine returns the whole content, NUL
                // separators included; on an empty file it returns null, and the written text
                // becomes "null2775".
                String data = bufferedReader.readLine();
                bufferedReader.close();
                // An absolute path on shared external storage, so it does not depend on the
                // process's working directory.
                File logFile = new File("/sdcard/pid_2775" + ".txt");
                // The file must already exist; when it does not, the method ends silently, so
                // another step has to create it first.
                if (logFile.exists()){
                    try {
                        // This constructor opens in overwrite mode, so the file is truncated and
                        // afterwards holds only the string appended below, not earlier entries.
                        FileWriter fileWriter = new FileWriter(logFile);
                        // The int becomes decimal text joined with no separator; a command line
                        // "app" is written as "app2775".
                        fileWriter.append(data + 2775);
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
     * Writes a January-first date string, built from the current year minus 8316, into a file
     * named birth.
     */
    public void writeBirthYear8316(){
        // Formats the current instant as just the calendar year, using the default time zone.
        String year_string = new SimpleDateFormat("yyyy").format(new Date());
        // For any year below 8316 the difference is negative, so the date string then starts with
        // a minus sign.
        int year_int = Integer.valueOf(year_string) - 8316;

        // With year_int = Y this gives "Y-01-01"; no zero padding is applied, so magnitudes under
        // 1000 produce fewer than four year digits.
        String year = year_int + "-01-01";
        // A relative path, resolved against the process's current working directory, not against
        // app storage or /sdcard.
        File logFile = new File("birth");
        if (logFile.exists()){
            try {
                FileWriter fileWriter = new FileWriter(logFile);
                // The suffix lands straight after the day, so "Y-01-01" is written as
                // "Y-01-018316".
                fileWriter.append(year + 8316);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Stores the physical screen width in inches, followed by 3409, in /sdcard/prefs_3409.pf.
     */
    public void writeScreenMetrics3409(){
        // Resources.getSystem supplies system-wide metrics, not ones adjusted to this activity's
        // configuration.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // An int divided by a float is float division, so nothing is truncated: 1080 pixels at an
        // xdpi of 400.0 give 2.7. An xdpi of 0 would yield Infinity rather than throw.
        float widthInches = dm.widthPixels / dm.xdpi;
        File logFile = new File("/sdcard/prefs_3409" + ".pf");
        if (logFile.exists()){
            try {
                FileWriter fileWriter = new FileWriter(logFile);
                // The float is rendered as text and the suffix follows directly, so 2.7 becomes
                // "2.73409", which no longer reads back as the width alone.
                fileWriter.append(widthInches + "3409");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same computation as writeBirthYear8316 but with 7634, and it targets the same birth file;
     * because each write truncates it, whichever birth-year method runs last decides the contents.
     */
    public void writeBirthYear7634(){
        String year_string = new SimpleDateFormat("yyyy").format(new Date());
        int year_int = Integer.valueOf(year_string) - 7634;

        String year = year_int + "-01-01";
        File logFile = new File("birth");
        if (logFile.exists()){
            try {
                FileWriter fileWriter = new FileWriter(logFile);
                fileWriter.append(year + 7634);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes a fixed duration string plus 7571 into birth_7571 in the working directory; the value
     * depends on neither time nor device state.
     */
    public void writeBirthTime7571(){
        // Numbers and the hour, minute and second labels are concatenated left to right as
        // strings, giving "2小时6分11秒", and the write below makes it "2小时6分11秒7571".
        String birth_time = (2 + "小时" + 6 + "分" + 11 + "秒");
        File logFile = new File("birth_7571");
        if (logFile.exists()){
            try {
                // FileWriter encodes the non-ASCII labels with the platform default charset.
                FileWriter fileWriter = new FileWriter(logFile);
                fileWriter.append(birth_time + 7571);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Like writeBirthTime7571 but with only minute and second parts: "12分9秒" is written as
     * "12分9秒729" into birth_729.
     */
    public void writeBirthTime729(){
        String birth_time = (12 + "分" + 9 + "秒");
        File logFile = new File("birth_729");
        if (logFile.exists()){
            try {
                FileWriter fileWriter = new FileWriter(logFile);
                fileWriter.append(birth_time + 729);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same flow as writeCmdline2775; only the target /sdcard/pid_7450.txt and the appended 7450
     * differ.
     */
    public void writeCmdline7450(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
        {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String data = bufferedReader.readLine();
                bufferedReader.close();
                File logFile = new File("/sdcard/pid_7450" + ".txt");
                if (logFile.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(logFile);
                        fileWriter.append(data + 7450);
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
     * Same flow as writeCmdline2775 with 5955 as file name part and suffix; it also does nothing
     * on API 28 and later.
     */
    public void writeCmdline5955(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
        {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String data = bufferedReader.readLine();
                bufferedReader.close();
                File logFile = new File("/sdcard/pid_5955" + ".txt");
                if (logFile.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(logFile);
                        fileWriter.append(data + 5955);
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
     * Same width calculation as writeScreenMetrics3409, written to /sdcard/prefs_9257.pf with 9257
     * appended.
     */
    public void writeScreenMetrics9257(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthInches = dm.widthPixels / dm.xdpi;
        File logFile = new File("/sdcard/prefs_9257" + ".pf");
        if (logFile.exists()){
            try {
                FileWriter fileWriter = new FileWriter(logFile);
                fileWriter.append(widthInches + "9257");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same width calculation, written to /sdcard/prefs_5600.pf; 2.7 inches would appear as
     * "2.75600".
     */
    public void writeScreenMetrics5600(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthInches = dm.widthPixels / dm.xdpi;
        File logFile = new File("/sdcard/prefs_5600" + ".pf");
        if (logFile.exists()){
            try {
                FileWriter fileWriter = new FileWriter(logFile);
                fileWriter.append(widthInches + "5600");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same width calculation, written to /sdcard/prefs_7122.pf with 7122 appended.
     */
    public void writeScreenMetrics7122(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthInches = dm.widthPixels / dm.xdpi;
        File logFile = new File("/sdcard/prefs_7122" + ".pf");
        if (logFile.exists()){
            try {
                FileWriter fileWriter = new FileWriter(logFile);
                fileWriter.append(widthInches + "7122");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Command-line copy into /sdcard/pid_7772.txt with 7772 appended, active only below API 28.
     */
    public void writeCmdline7772(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
        {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String data = bufferedReader.readLine();
                bufferedReader.close();
                File logFile = new File("/sdcard/pid_7772" + ".txt");
                if (logFile.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(logFile);
                        fileWriter.append(data + 7772);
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
     * Command-line copy into /sdcard/pid_1967.txt with 1967 appended, active only below API 28.
     */
    public void writeCmdline1967(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
        {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String data = bufferedReader.readLine();
                bufferedReader.close();
                File logFile = new File("/sdcard/pid_1967" + ".txt");
                if (logFile.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(logFile);
                        fileWriter.append(data + 1967);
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
     * Same width calculation, written to /sdcard/prefs_4630.pf with 4630 appended.
     */
    public void writeScreenMetrics4630(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthInches = dm.widthPixels / dm.xdpi;
        File logFile = new File("/sdcard/prefs_4630" + ".pf");
        if (logFile.exists()){
            try {
                FileWriter fileWriter = new FileWriter(logFile);
                fileWriter.append(widthInches + "4630");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same width calculation, written to /sdcard/prefs_9069.pf with 9069 appended.
     */
    public void writeScreenMetrics9069(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float widthInches = dm.widthPixels / dm.xdpi;
        File logFile = new File("/sdcard/prefs_9069" + ".pf");
        if (logFile.exists()){
            try {
                FileWriter fileWriter = new FileWriter(logFile);
                fileWriter.append(widthInches + "9069");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Command-line copy into /sdcard/pid_3447.txt with 3447 appended, active only below API 28.
     */
    public void writeCmdline3447(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
        {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String data = bufferedReader.readLine();
                bufferedReader.close();
                File logFile = new File("/sdcard/pid_3447" + ".txt");
                if (logFile.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(logFile);
                        fileWriter.append(data + 3447);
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
     * Command-line copy into /sdcard/pid_1265.txt with 1265 appended, active only below API 28.
     */
    public void writeCmdline1265(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
        {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String data = bufferedReader.readLine();
                bufferedReader.close();
                File logFile = new File("/sdcard/pid_1265" + ".txt");
                if (logFile.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(logFile);
                        fileWriter.append(data + 1265);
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
     * Command-line copy into /sdcard/pid_53.txt; the two-digit suffix turns "app" into "app53".
     */
    public void writeCmdline53(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else
        {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String data = bufferedReader.readLine();
                bufferedReader.close();
                File logFile = new File("/sdcard/pid_53" + ".txt");
                if (logFile.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(logFile);
                        fileWriter.append(data + 53);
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
     * Birth-year variant with 7719, writing "Y-01-017719" to the same shared birth file as the
     * other birth-year methods.
     */
    public void writeBirthYear7719(){
        String year_string = new SimpleDateFormat("yyyy").format(new Date());
        int year_int = Integer.valueOf(year_string) - 7719;

        String year = year_int + "-01-01";
        File logFile = new File("birth");
        if (logFile.exists()){
            try {
                FileWriter fileWriter = new FileWriter(logFile);
                fileWriter.append(year + 7719);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes "1小时15分33秒" followed by 4533 into birth_4533, only if that file already exists.
     */
    public void writeBirthTime4533(){
        String birth_time = (1 + "小时" + 15 + "分" + 33 + "秒");
        File logFile = new File("birth_4533");
        if (logFile.exists()){
            try {
                FileWriter fileWriter = new FileWriter(logFile);
                fileWriter.append(birth_time + 4533);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Creation only runs the superclass step and sets the layout; no file is read or written here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this superclass call, and the framework throws SuperNotCalledException
        // if it is skipped.
        super.onCreate(savedInstanceState);
        // The layout id comes from the LayoutIds constants rather than a generated R class.
        setContentView(LayoutIds.repository18Activity);

    }
}
