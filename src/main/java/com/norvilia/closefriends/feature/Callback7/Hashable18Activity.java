/*
 * Gathers small values and writes each one into a file: the screen width in inches, a year offset
 * back from the current year, a fixed elapsed-time label, or the process command line. Each method
 * writes only when its target file already exists, and every write is followed directly by a
 * numeric suffix that repeats the number in that method's path or offset. FileWriter is opened
 * without append mode, so each write replaces the file's whole content. The birth-year methods all
 * share the relative file "birth", so the last one to run decides what it holds. onCreate only
 * sets the layout, and it calls none of the write methods.
 */
package com.norvilia.closefriends.feature.Callback7;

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

public class Hashable18Activity extends Activity {

    public void writeScreenWidthOne() {
        // The metrics come from the system Resources object, not from this activity's own
        // resources.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi is a float, so the division is done in float and gives
        // the width in inches. For example, 1080 / 432.0 gives 2.5. An xdpi of 0 would give
        // Infinity rather than throw.
        float screenWidth = dm.widthPixels / dm.xdpi;

        // This is an absolute path on external storage. The method never creates the file: the
        // exists check below skips the write when the file is missing.
        File myFile = new File("/sdcard/prefs_2129.pf");
        if(myFile.exists()) {
            try {
                // A FileWriter opened without the append flag truncates the file. The append call
                // below therefore writes from the start and replaces any earlier content.
                FileWriter fileWriter = new FileWriter(myFile);
                // The float becomes text and the suffix is joined to it with no separator, so 2.5
                // turns into "2.52129".
                fileWriter.append(screenWidth + "2129");
                // close flushes the buffered characters. If append throws first, this line is
                // skipped and the writer stays open.
                fileWriter.close();
            } catch (IOException e) {
                // Only the stack trace is printed. The method then returns normally, so a caller
                // cannot tell that the write failed.
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthTwo() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;

        // Same steps as writeScreenWidthOne, with its own file. The file name and the suffix are
        // built from the same number.
        File myFile = new File("/sdcard/prefs_2658.pf");
        if(myFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(myFile);
                // Float-to-string conversion switches to scientific notation for very small values
                // (below 0.001), so the written text is not always plain decimal.
                fileWriter.append(screenWidth + "2658");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearThree() {
        // SimpleDateFormat uses the default locale and time zone, so the year follows the device
        // clock in local time at the moment of the call.
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        // The four-digit year text is parsed and unboxed to int. Any current year below 2562 gives
        // a negative result, and the written text then starts with a minus sign.
        int birthYear = Integer.valueOf(currentYear) - 2562;
        // Month and day are always 01-01; only the year changes between calls.
        String birthday = birthYear + "-01-01";

        // This relative path is resolved against the process's current working directory, not
        // against app-specific storage.
        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthday + "2562");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearFour() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        // For any current year above 470 this result is positive, unlike the results of the larger
        // offsets in this class.
        int birthYear = Integer.valueOf(currentYear) - 470;
        String birthday = birthYear + "-01-01";

        // This is the same "birth" file the other birth-year methods write to. Each call replaces
        // whatever the previous call left.
        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthday + "470");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthSix() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // No rounding is applied, so the written text carries every digit of the float, such as
        // 2.4583333 for 1062 / 432.0.
        float screenWidth = dm.widthPixels / dm.xdpi;

        File myFile = new File("/sdcard/prefs_2572.pf");
        if(myFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(myFile);
                fileWriter.append(screenWidth + "2572");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearFive() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        // For any current year below 7986 this gives a negative year, so the date text begins with
        // "-".
        int birthYear = Integer.valueOf(currentYear) - 7986;
        String birthday = birthYear + "-01-01";

        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthday + "7986");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearSix() {
        // Each call builds a new SimpleDateFormat, so no formatter state is shared between methods
        // or threads.
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        int birthYear = Integer.valueOf(currentYear) - 3511;
        String birthday = birthYear + "-01-01";

        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthday + "3511");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameReport() {
        // VERSION_CODES.P is API level 28. From that level on, the process name is available from
        // Application directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The returned name is discarded. On API 28 and later this method therefore reads
            // nothing from /proc and writes no file.
            Application.getProcessName();
        } else {
            // Older devices: read the process name from /proc
            try {
                // The process id is used to build the path /proc/<pid>/cmdline for this process.
                int pid = android.os.Process.myPid();
                // cmdline holds the process arguments separated by NUL characters, not by
                // newlines.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine stops only at a newline or end of file, so any NUL characters stay in
                // the string. An empty file makes it return null, and the written text then
                // becomes "null5554".
                String cmdline = cmdlineReader.readLine();
                // If readLine throws, this close is skipped and the outer catch runs with the
                // reader still open.
                cmdlineReader.close();

                // This check runs only after the read succeeds, so a failed read never touches the
                // output file.
                File file = new File("/sdcard/pid_5554.txt");
                if(file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(cmdline + "5554");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException e) {
                // This catch handles failures while opening or reading /proc. The inner catch
                // covers only the write.
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearSeven() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        // The offset appears twice in the output: once subtracted into the year and once appended
        // as the suffix.
        int birthYear = Integer.valueOf(currentYear) - 6959;
        String birthday = birthYear + "-01-01";

        // If "birth" is missing, nothing is created and the computed date is dropped.
        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthday + "6959");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearEight() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        // This method differs from the other birth-year methods only in its offset, 8809, used
        // both in the subtraction and as the suffix.
        int birthYear = Integer.valueOf(currentYear) - 8809;
        String birthday = birthYear + "-01-01";

        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthday + "8809");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthSeven() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;

        File myFile = new File("/sdcard/prefs_3183.pf");
        if(myFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(myFile);
                fileWriter.append(screenWidth + "3183");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearNine() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        // Parsing runs before the try block, so a NumberFormatException here would escape to the
        // caller uncaught.
        int birthYear = Integer.valueOf(currentYear) - 9067;
        String birthday = birthYear + "-01-01";

        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthday + "9067");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthThree() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;

        File myFile = new File("/sdcard/prefs_1031.pf");
        if(myFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(myFile);
                fileWriter.append(screenWidth + "1031");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthFour() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;

        File myFile = new File("/sdcard/prefs_526.pf");
        if(myFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(myFile);
                fileWriter.append(screenWidth + "526");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearOne() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        // The arithmetic is plain int, and a four-digit year minus this offset cannot overflow.
        int birthYear = Integer.valueOf(currentYear) - 8984;
        String birthday = birthYear + "-01-01";

        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthday + "8984");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTimeOne() {
        // The time parts are fixed literals, not measured values, so every call writes the same
        // text.
        long second = 30;
        long minute = 18;
        long hour = 1;
        // Hour, minute and second are joined with their unit labels in that order, giving
        // "1小时18分30秒".
        String elapsedTime = new StringBuilder().append(hour).append("小时").append(minute).append("分").append(second)
                .append("秒").toString();

        // This relative file is named with the same number used as the suffix. It is separate from
        // the shared "birth" file.
        File file = new File("birth_4710");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                // The full written text is "1小时18分30秒4710".
                fileWriter.append(elapsedTime + "4710");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTimeTwo() {
        long second = 55;
        long minute = 39;
        // There is no hour part. With only minute and second the text is "39分55秒", and the suffix
        // follows it.
        String elapsedTime = new StringBuilder().append(minute).append("分").append(second).append("秒").toString();

        File file = new File("birth_2395");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(elapsedTime + "2395");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearTwo() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        int birthYear = Integer.valueOf(currentYear) - 5807;
        String birthday = birthYear + "-01-01";

        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthday + "5807");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTimeThree() {
        long second = 21;
        long minute = 54;
        long hour = 1;
        // Same three-part format as writeElapsedTimeOne, producing "1小时54分21秒".
        String elapsedTime = new StringBuilder().append(hour).append("小时").append(minute).append("分").append(second)
                .append("秒").toString();

        File file = new File("birth_6861");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(elapsedTime + "6861");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthFive() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;

        // Like the other screen-width methods, the file is written only if it already exists.
        File myFile = new File("/sdcard/prefs_2109.pf");
        if(myFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(myFile);
                fileWriter.append(screenWidth + "2109");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called, or the framework throws once onCreate returns.
        super.onCreate(savedInstanceState);
        // Sets the layout from the activityMainLayout id in res.LayoutIds.
        setContentView(LayoutIds.activityMainLayout);
    }
}
