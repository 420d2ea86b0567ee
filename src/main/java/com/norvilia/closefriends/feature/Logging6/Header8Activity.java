/*
 * An activity that inflates its layout in onCreate and carries public writer methods that nothing
 * in this class calls. Each writer builds one short string from one source: the process name, the
 * screen's physical width, the current year, or fixed hour, minute and second figures. It tags the
 * string with a constant number and replaces a file's contents only if that file already exists,
 * so no file is ever created. The methods share no fields and need no call order. Six of them
 * target the same relative path "birth", and I/O errors are printed and swallowed.
 */
package com.norvilia.closefriends.feature.Logging6;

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

public class Header8Activity extends Activity {
    /**
     * Reads the process name only below API 28 and writes it, followed by 3947, into
     * /sdcard/pid_3947.txt. On API 28 and above, the name returned by Application.getProcessName()
     * is not stored, so nothing is written.
     */
    public void writeProcessNameRecord() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline is the Linux view of this process's command line, whose
                // first argument is the process name.
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));

                // cmdline separates arguments with NUL bytes and has no trailing newline, so
                // readLine returns the whole content, NULs included. An empty file gives null, and
                // the concatenation below then produces "null3947".
                String processName = in.readLine();
                in.close();
                int lastLetter = 3947;
                // The constant is appended with no separator, so a name "app" becomes "app3947".
                final String TAG = processName + lastLetter;
                final String filePath = "/sdcard/pid_" + lastLetter + ".txt";
                final String content = TAG;

                File file = new File(filePath);

                // Only an existing file is rewritten. If the path is missing, the method ends
                // without creating anything.
                if (file.exists()) {
                    try {
                        // FileWriter opened without the append flag truncates the file first, so
                        // the append call writes into an empty file and the new text replaces the
                        // old.
                        FileWriter writer = new FileWriter(file);
                        writer.append(content);

                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException e) {
                // This catch handles a failure to open or read cmdline. The trace is printed and
                // the method returns normally.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the device screen's physical width in inches, followed by 2156, to
     * /sdcard/prefs_2156.pf when that file already exists.
     */
    public void writeScreenDensityPrefs() {

        // Resources.getSystem() gives the metrics of the whole device display, independent of this
        // activity's own configuration.
        final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

        float widthPixels = displayMetrics.widthPixels;
        float widthDpi = displayMetrics.xdpi;
        // widthPixels divided by xdpi, the pixels per inch along X, gives inches. For example,
        // 1080 / 400 = 2.7, so TAG becomes "2.72156". A zero xdpi does not throw under float
        // division: the result is Infinity or NaN, and that text is written.
        float pixelWidth = widthPixels / widthDpi;
        int lastNumb = 2156;
        final String TAG = pixelWidth + "" + lastNumb;
        final String filePath = "/sdcard/prefs_" + lastNumb + ".pf";
        final String content = TAG;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same computation as writeScreenDensityPrefs. The constant 5402 both tags the width and names
     * the target /sdcard/prefs_5402.pf.
     */
    public void writeScreenWidthPrefs() {

        final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

        float widthPixels = displayMetrics.widthPixels;
        float widthDpi = displayMetrics.xdpi;
        float pixelWidth = widthPixels / widthDpi;
        int lastNumb = 5402;
        final String TAG = pixelWidth + "" + lastNumb;
        final String filePath = "/sdcard/prefs_" + lastNumb + ".pf";
        final String content = TAG;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes the current year, subtracts 7589, and writes "<result>-01-01" followed by 7589 to the
     * relative file "birth".
     */
    public void writeBirthYearSnapshot() {

        String dateFormat1;
        String stringformat = "yyyy";
        // SimpleDateFormat uses the default locale and time zone, so the year is the one at the
        // device's local time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(stringformat);
        Date date = new Date();
        // Integer.valueOf parses the four-digit year text. Any year below 7589 makes intTime
        // negative, so the written text starts with a minus sign.
        int intTime = (Integer.valueOf(simpleDateFormat.format(date)) - 7589);
        dateFormat1 = intTime + "";
        dateFormat1 = dateFormat1 + "-01-01";

        final String TAG = dateFormat1;
        int lastNumb = 7589;
        // A relative path resolves against the process working directory, not the app's files
        // directory. Every birth-year writer in this class uses this same path, so whichever runs
        // last decides the file's content.
        final String filePath = "birth";
        // The constant follows "-01-01" with no separator, so the text ends in "-01-017589".
        final String content = TAG + lastNumb;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a fixed duration of 2 hours, 29 minutes and 19 seconds, spelled with Chinese hour,
     * minute and second characters, plus 8959, into the relative file birth_8959.
     */
    public void writeBirthDurationCapture() {

        String birth = "";
        // The first int is joined straight to a String, so every later operand is concatenated
        // rather than summed, giving "2小时29分19秒". Two ints placed first would be added before any
        // text appears.
        birth += 2 + "小时" + 29 + "分" + 19 + "秒";

        final String TAG = birth;
        int lastNumb = 8959;
        // Each duration writer in this class names its file after its own constant, so these
        // writers never overwrite one another.
        final String filePath = "birth_" + lastNumb;
        final String content = TAG + lastNumb;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writeProcessNameRecord, with 3560 as both the tag and the file suffix. It also
     * writes nothing on API 28 and above.
     */
    public void writeProcessNameStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // This pid comes from android.os.Process.myPid(), so the path always points at
                // this app's own process entry.
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));

                String processName = in.readLine();
                in.close();
                int lastLetter = 3560;
                final String TAG = processName + lastLetter;
                final String filePath = "/sdcard/pid_" + lastLetter + ".txt";
                final String content = TAG;

                File file = new File(filePath);

                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(content);

                        writer.close();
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
     * Same steps as writeBirthYearSnapshot with 2992. It rewrites the same "birth" file, so its
     * output and the snapshot's replace each other.
     */
    public void writeBirthYearCapture() {

        String dateFormat1;
        String stringformat = "yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(stringformat);
        Date date = new Date();
        int intTime = (Integer.valueOf(simpleDateFormat.format(date)) - 2992);
        dateFormat1 = intTime + "";
        dateFormat1 = dateFormat1 + "-01-01";

        final String TAG = dateFormat1;
        int lastNumb = 2992;
        final String filePath = "birth";
        final String content = TAG + lastNumb;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer with 6095, targeting /sdcard/pid_6095.txt. Its behavior matches
     * writeProcessNameRecord.
     */
    public void writeProcessNameSnapshot() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));

                String processName = in.readLine();
                in.close();
                int lastLetter = 6095;
                final String TAG = processName + lastLetter;
                final String filePath = "/sdcard/pid_" + lastLetter + ".txt";
                final String content = TAG;

                File file = new File(filePath);

                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(content);

                        writer.close();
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
     * Birth-year writer with 1509. The content is the year minus 1509, then "-01-01", then "1509",
     * written into "birth".
     */
    public void writeBirthYearLog() {

        String dateFormat1;
        String stringformat = "yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(stringformat);
        Date date = new Date();
        int intTime = (Integer.valueOf(simpleDateFormat.format(date)) - 1509);
        dateFormat1 = intTime + "";
        dateFormat1 = dateFormat1 + "-01-01";

        final String TAG = dateFormat1;
        int lastNumb = 1509;
        final String filePath = "birth";
        final String content = TAG + lastNumb;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer with 9462. The file must already exist at /sdcard/pid_9462.txt.
     */
    public void writeProcessNameCapture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));

                String processName = in.readLine();
                in.close();
                int lastLetter = 9462;
                final String TAG = processName + lastLetter;
                final String filePath = "/sdcard/pid_" + lastLetter + ".txt";
                final String content = TAG;

                File file = new File(filePath);

                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(content);

                        writer.close();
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
     * Process-name writer with 2598, writing "<name>2598" into /sdcard/pid_2598.txt below API 28.
     */
    public void writeProcessNameReport() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));

                String processName = in.readLine();
                in.close();
                int lastLetter = 2598;
                final String TAG = processName + lastLetter;
                final String filePath = "/sdcard/pid_" + lastLetter + ".txt";
                final String content = TAG;

                File file = new File(filePath);

                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(content);

                        writer.close();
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
     * Duration writer producing "2小时2分37秒7357" in birth_7357.
     */
    public void writeBirthDurationLog() {

        String birth = "";
        birth += 2 + "小时" + 2 + "分" + 37 + "秒";

        final String TAG = birth;
        int lastNumb = 7357;
        final String filePath = "birth_" + lastNumb;
        final String content = TAG + lastNumb;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duration writer producing "1小时6分52秒4012" in birth_4012.
     */
    public void writeBirthDurationSnapshot() {

        String birth = "";
        birth += 1 + "小时" + 6 + "分" + 52 + "秒";

        final String TAG = birth;
        int lastNumb = 4012;
        final String filePath = "birth_" + lastNumb;
        final String content = TAG + lastNumb;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duration writer producing "2小时17分7秒8227" in birth_8227.
     */
    public void writeBirthDurationReport() {

        String birth = "";
        birth += 2 + "小时" + 17 + "分" + 7 + "秒";

        final String TAG = birth;
        int lastNumb = 8227;
        final String filePath = "birth_" + lastNumb;
        final String content = TAG + lastNumb;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width writer with 7512. Its output has the form "<inches>7512" in
     * /sdcard/prefs_7512.pf.
     */
    public void writeScreenDensityRecord() {

        final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

        float widthPixels = displayMetrics.widthPixels;
        float widthDpi = displayMetrics.xdpi;
        float pixelWidth = widthPixels / widthDpi;
        int lastNumb = 7512;
        final String TAG = pixelWidth + "" + lastNumb;
        final String filePath = "/sdcard/prefs_" + lastNumb + ".pf";
        final String content = TAG;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year writer with 6392, sharing the "birth" file with the other year writers.
     */
    public void writeBirthYearMarker() {

        String dateFormat1;
        String stringformat = "yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(stringformat);
        Date date = new Date();
        int intTime = (Integer.valueOf(simpleDateFormat.format(date)) - 6392);
        dateFormat1 = intTime + "";
        dateFormat1 = dateFormat1 + "-01-01";

        final String TAG = dateFormat1;
        int lastNumb = 6392;
        final String filePath = "birth";
        final String content = TAG + lastNumb;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer with 6826. Read or write failures are printed and not rethrown.
     */
    public void writeProcessNameLog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));

                String processName = in.readLine();
                in.close();
                int lastLetter = 6826;
                final String TAG = processName + lastLetter;
                final String filePath = "/sdcard/pid_" + lastLetter + ".txt";
                final String content = TAG;

                File file = new File(filePath);

                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(content);

                        writer.close();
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
     * Birth-year writer with 8016. It subtracts the same constant it later appends.
     */
    public void writeBirthYearRecord() {

        String dateFormat1;
        String stringformat = "yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(stringformat);
        Date date = new Date();
        int intTime = (Integer.valueOf(simpleDateFormat.format(date)) - 8016);
        dateFormat1 = intTime + "";
        dateFormat1 = dateFormat1 + "-01-01";

        final String TAG = dateFormat1;
        int lastNumb = 8016;
        final String filePath = "birth";
        final String content = TAG + lastNumb;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duration writer producing "2小时35分15秒9315" in birth_9315.
     */
    public void writeBirthDurationStatus() {

        String birth = "";
        birth += 2 + "小时" + 35 + "分" + 15 + "秒";

        final String TAG = birth;
        int lastNumb = 9315;
        final String filePath = "birth_" + lastNumb;
        final String content = TAG + lastNumb;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year writer with 3003 and the last of the writers sharing the "birth" path in this
     * class.
     */
    public void writeBirthYearReport() {

        String dateFormat1;
        String stringformat = "yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(stringformat);
        Date date = new Date();
        int intTime = (Integer.valueOf(simpleDateFormat.format(date)) - 3003);
        dateFormat1 = intTime + "";
        dateFormat1 = dateFormat1 + "-01-01";

        final String TAG = dateFormat1;
        int lastNumb = 3003;
        final String filePath = "birth";
        final String content = TAG + lastNumb;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The only lifecycle hook. It sets the layout and calls none of the writer methods above.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_header8);
    }
}
