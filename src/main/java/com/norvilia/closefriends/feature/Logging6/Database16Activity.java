/*
 * Declares an Activity that only sets its layout in onCreate and exposes public writers, each of
 * which turns one value into text and overwrites a pre-existing file. Values come from the year
 * minus a constant, the display width in inches, a literal minutes-and-seconds string with
 * optional hours, or the process name read from /proc below API 28. A numeric suffix follows each
 * value. No fields are shared, but every year method targets the relative "birth" file, so
 * whichever runs last determines its content. Each IOException is caught and printed, leaving
 * callers unaware of failures.
 */
package com.norvilia.closefriends.feature.Logging6;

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

public class Database16Activity extends Activity {
    /**
     * Builds "2小时3分25秒" from literals, with units for hours, minutes and seconds, and writes
     * "2小时3分25秒7405" to birth_7405. The int parts are joined as text, not summed, because the
     * operand right after 2 is a String.
     */
    public void writeUptimeRecord() {
        String now = 2 + "小时" + 3 + "分" + 25 + "秒";

        // Relative path resolved against the working directory. Because of exists(), the file must
        // be created elsewhere first, and a directory here makes FileWriter throw, which is
        // caught.
        File storageDir = new File("birth_7405");
        if (storageDir.exists()) {
            try {
                // Opens without append mode, truncating the file before this text is written.
                FileWriter fileWriter = new FileWriter(storageDir);
                fileWriter.append(now + 7405);
                fileWriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Width in inches via int-by-float division. 1080 pixels at 420 dpi give about 2.57, written
     * with "1553" directly after it.
     */
    public void writeScreenWidthPrefsB() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

        // xdpi is the reported horizontal pixels per inch of the display, so the quotient is a
        // physical width rather than a density bucket.
        float width = dm.widthPixels / dm.xdpi;

        File storageDir = new File("/sdcard/prefs_1553.pf");
        if (storageDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(storageDir);
                fileWriter.append(width + "1553");
                fileWriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Below API 28, writes the process name to /sdcard/pid_0.txt with the int 0 appended, so a
     * name "app" becomes "app0".
     */
    public void writeProcessNameRecordB() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName =
                    Application.getProcessName();

        } else {

            try {
                int pid = android.os.Process.myPid();
                // cmdline separates arguments with NUL bytes and has no newline, so readLine
                // yields the full content. If the file is empty it returns null, and "null0" is
                // written.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                // Only an existing file is overwritten. When it is absent nothing is created and
                // the name is discarded.
                File storageDir = new File("/sdcard/pid_0.txt");
                if (storageDir.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(storageDir);

                        fileWriter.append(processName + 0);
                        fileWriter.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (IOException exception) {
                // A failure reading procfs lands here, before the output file is even checked.
                exception.printStackTrace();
            }

        }

    }

    /**
     * Width plus "8536" to prefs_8536.pf. With widthPixels 0 and xdpi 0 the float division gives
     * NaN, written as "NaN8536".
     */
    public void writeScreenWidthNoteB() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

        float width = dm.widthPixels / dm.xdpi;

        File storageDir = new File("/sdcard/prefs_8536.pf");
        if (storageDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(storageDir);
                fileWriter.append(width + "8536");
                fileWriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Writes the calendar year ("yyyy") minus 9378, then "-01-01" and "9378". Since now is a
     * String, a difference of -7000 gives "-7000-01-019378", not the year restored.
     */
    public void writeBirthYearStampB() {
        // Integer.valueOf parses the four-digit year string. Subtracting 9378 leaves a negative
        // value for any four-digit year below 9378, so the text then starts with a minus sign.
        String now = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(
                new Date()
        )) - 9378);
        now += "-01-01";

        // Shares the relative "birth" file with the other year writers, so only the most recent
        // call's text remains.
        File storageDir = new File("birth");
        if (storageDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(storageDir);
                fileWriter.append(now + 9378);
                fileWriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Procfs variant for pid_627.txt. A name "app" becomes "app627".
     */
    public void writeProcessNameLogC() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName =
                    Application.getProcessName();

        } else {

            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File storageDir = new File("/sdcard/pid_627.txt");
                if (storageDir.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(storageDir);

                        fileWriter.append(processName + 627);
                        fileWriter.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }

        }

    }

    /**
     * Procfs variant for pid_9767.txt. The SDK check runs first, so on API 28 or newer /proc is
     * never opened.
     */
    public void writeProcessNameNoteC() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName =
                    Application.getProcessName();

        } else {

            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File storageDir = new File("/sdcard/pid_9767.txt");
                if (storageDir.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(storageDir);

                        fileWriter.append(processName + 9767);
                        fileWriter.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }

        }

    }

    /**
     * Width plus "8534" to prefs_8534.pf. 1440 pixels at 640 dpi give 2.25, written as "2.258534".
     */
    public void writeScreenWidthLogB() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

        float width = dm.widthPixels / dm.xdpi;

        File storageDir = new File("/sdcard/prefs_8534.pf");
        if (storageDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(storageDir);
                fileWriter.append(width + "8534");
                fileWriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Year minus 5243, then "-01-01", then "5243" as text. A difference of -3243 writes
     * "-3243-01-015243".
     */
    public void writeBirthYearNoteB() {
        String now = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(
                new Date()
        )) - 5243);
        now += "-01-01";

        File storageDir = new File("birth");
        if (storageDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(storageDir);
                fileWriter.append(now + 5243);
                fileWriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Literal "6分26秒", minutes and seconds with no hours part, followed by 386 and written to
     * birth_386 as "6分26秒386".
     */
    public void writeUptimeLogB() {
        String now = 6 + "分" + 26 + "秒";

        // Relative path. The write happens only if birth_386 already exists, and then it replaces
        // the file's content.
        File storageDir = new File("birth_386");
        if (storageDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(storageDir);
                fileWriter.append(now + 386);
                fileWriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Literal "2小时43分43秒" plus 9823, giving "2小时43分43秒9823" in birth_9823. The values never change
     * between calls.
     */
    public void writeUptimeTagB() {
        String now = 2 + "小时" + 43 + "分" + 43 + "秒";

        File storageDir = new File("birth_9823");
        if (storageDir.exists()) {
            try {
                // Truncates the file. The CJK characters are encoded with FileWriter's default
                // charset.
                FileWriter fileWriter = new FileWriter(storageDir);
                fileWriter.append(now + 9823);
                fileWriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Procfs variant for pid_9240.txt. The cmdline reader is closed before the output file is
     * touched.
     */
    public void writeProcessNameStampC() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName =
                    Application.getProcessName();

        } else {

            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                // The output file is looked up only after a successful read, so a failed read
                // never truncates it.
                File storageDir = new File("/sdcard/pid_9240.txt");
                if (storageDir.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(storageDir);

                        fileWriter.append(processName + 9240);
                        fileWriter.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }

        }

    }

    /**
     * Year minus 9266, then "-01-01" and "9266". A difference of -7266 writes "-7266-01-019266"
     * into "birth".
     */
    public void writeBirthYearRecordB() {
        String now = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(
                new Date()
        )) - 9266);
        now += "-01-01";

        File storageDir = new File("birth");
        if (storageDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(storageDir);
                fileWriter.append(now + 9266);
                fileWriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Procfs variant for pid_5717.txt with suffix 5717. An empty cmdline writes "null5717".
     */
    public void writeProcessNameStampB() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName =
                    Application.getProcessName();

        } else {

            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File storageDir = new File("/sdcard/pid_5717.txt");
                if (storageDir.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(storageDir);

                        fileWriter.append(processName + 5717);
                        fileWriter.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }

        }

    }

    /**
     * Procfs variant for pid_6549.txt. myPid returns the calling process id, so the path read is
     * that process's own cmdline.
     */
    public void writeProcessNameNoteB() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName =
                    Application.getProcessName();

        } else {

            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File storageDir = new File("/sdcard/pid_6549.txt");
                if (storageDir.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(storageDir);

                        fileWriter.append(processName + 6549);
                        fileWriter.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }

        }

    }

    /**
     * Procfs variant for pid_5139.txt. Any IOException, whether from reading or writing, is
     * printed and the method returns normally.
     */
    public void writeProcessNameLogB() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName =
                    Application.getProcessName();

        } else {

            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File storageDir = new File("/sdcard/pid_5139.txt");
                if (storageDir.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(storageDir);

                        fileWriter.append(processName + 5139);
                        fileWriter.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }

        }

    }

    /**
     * Procfs variant for pid_6124.txt. A name "app" becomes "app6124".
     */
    public void writeProcessNameTagB() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName =
                    Application.getProcessName();

        } else {

            try {
                int pid = android.os.Process.myPid();
                // The name is read fresh on each call. Nothing is cached between calls.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File storageDir = new File("/sdcard/pid_6124.txt");
                if (storageDir.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(storageDir);

                        fileWriter.append(processName + 6124);
                        fileWriter.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }

        }

    }

    /**
     * Procfs variant for pid_654.txt. The suffix 654 is appended as decimal digits.
     */
    public void writeProcessNameMarkerB() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName =
                    Application.getProcessName();

        } else {

            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File storageDir = new File("/sdcard/pid_654.txt");
                if (storageDir.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(storageDir);

                        fileWriter.append(processName + 654);
                        fileWriter.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }

        }

    }

    /**
     * Width plus "2905" to prefs_2905.pf. 1600 pixels at 320 dpi give 5.0, written as "5.02905".
     */
    public void writeScreenWidthStampB() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

        float width = dm.widthPixels / dm.xdpi;

        File storageDir = new File("/sdcard/prefs_2905.pf");
        if (storageDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(storageDir);
                // Float.toString gives "5.0" rather than "5", so the written text keeps the
                // decimal point before the suffix.
                fileWriter.append(width + "2905");
                fileWriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Literal "38分20秒" plus 2300, so birth_2300 receives "38分20秒2300". There is no hours part.
     */
    public void writeUptimeNoteB() {
        String now = 38 + "分" + 20 + "秒";

        File storageDir = new File("birth_2300");
        if (storageDir.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(storageDir);
                fileWriter.append(now + 2300);
                fileWriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Calls super.onCreate first, which Activity requires, then sets the layout from
     * LayoutIds.database16Layout. No writer method runs from here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.database16Layout);
    }
}
