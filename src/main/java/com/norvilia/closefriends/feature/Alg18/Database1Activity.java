/*
 * Shows a layout and offers public methods that each build a short string and overwrite a file
 * that is already present with that string followed by a digit suffix. The strings come in four
 * kinds: fixed hour, minute and second text; January 1 of the current year minus an offset; the
 * display width in inches from system metrics; and the process name read from /proc on releases
 * below API 28. The methods share no fields. writeBirthDate3161, 9305, 539 and 357 all target the
 * relative file birth, so whichever is called last decides what that file holds. Each method
 * catches its own IOException and only prints the stack trace, so a caller never sees a failure.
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
 * Activity that shows LayoutIds.database1Layout. onCreate calls none of the write methods below,
 * and each of them writes only into a file that already exists, never creating one.
 */
public class Database1Activity extends Activity {
    /**
     * Writes a fixed duration string to the relative file birth_8521 when that file is present.
     * The text depends on no clock or input, so repeated calls write the same characters each
     * time.
     */
    public void writeDurationText8521() {
        // Once a String joins the sum, each int is turned into text in left-to-right order, giving
        // "2小时22分1秒" with hour, minute and second markers.
        String ti8521 = 2 + "小时" + 22 + "分" + 1 + "秒";
        // A relative path resolves against the process working directory, not the app's own files
        // directory.
        File appBasketTime8521 = new File("birth_8521");
        // When the file is absent the method does nothing. Without this check, FileWriter would
        // create the file.
        if(appBasketTime8521.exists()) {
            try {
                // FileWriter opened without an append flag truncates the file, so the append below
                // adds to an empty file.
                FileWriter appBasketTimeWriter8521 = new FileWriter(appBasketTime8521);
                // The suffix is joined with no separator, giving "2小时22分1秒8521".
                appBasketTimeWriter8521.append(ti8521 + "8521");
                // close flushes the characters held by the writer. Until then the appended text
                // may not have reached the file.
                appBasketTimeWriter8521.close();
            } catch(IOException e) {
                // The error is printed and swallowed, so the caller cannot tell whether the file
                // changed.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes January 1 of the current year minus 3161 to the relative file birth.
     */
    public void writeBirthDate3161() {
        // Only the year is taken from the device clock, using the default time zone. Around New
        // Year, the result therefore depends on that zone.
        SimpleDateFormat sdf3161 = new SimpleDateFormat("yyyy");
        // Any year below 3161 gives a negative value: 1000 - 3161 = -2161 produces "-2161-01-01".
        int year3161 = Integer.valueOf(sdf3161.format(new Date())) - 3161;
        // Month and day are fixed at 01-01. A negative year keeps its minus sign in front, and
        // positive years are not zero-padded.
        String dateB3161 = year3161 + "-01-01";
        // writeBirthDate9305, 539 and 357 open this same file, so whichever runs last decides what
        // it holds.
        File dateBFile3161 = new File("birth");
        // If birth is missing the method returns without writing, so none of the four birth-date
        // methods can create it.
        if(dateBFile3161.exists()) {
            try {
                FileWriter dateBWriter3161 = new FileWriter(dateBFile3161);
                dateBWriter3161.append(dateB3161 + "3161");
                dateBWriter3161.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes the physical display width in inches and writes it to /sdcard/prefs_2728.pf when
     * that file already exists.
     */
    public void writeScreenWidth2728() {
        // System metrics describe the whole display rather than this activity's window, and
        // widthPixels follows the current orientation.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Width divided by horizontal density, in float: 1080 px at 420 dpi gives about 2.571
        // inches.
        float  inches = (float) dm.widthPixels / dm.xdpi;
        // An absolute path on shared storage, unlike the relative names used by the duration and
        // birth-date methods.
        File screenDensity2728 = new File("/sdcard/prefs_2728.pf");
        if(screenDensity2728.exists()) {
            try {
                FileWriter screenDensityWriter2728 = new FileWriter(screenDensity2728);
                // The float text runs straight into the suffix: "2.5714285" becomes
                // "2.57142852728".
                screenDensityWriter2728.append(inches + "2728");
                // Closing flushes the float text. Output that is still buffered when close is
                // skipped may never reach the file.
                screenDensityWriter2728.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as writeDurationText8521 with 1 hour, 42 minutes and 55 seconds, so birth_6175
     * receives "1小时42分55秒6175".
     */
    public void writeDurationText6175() {
        String ti6175 = 1 + "小时" + 42 + "分" + 55 + "秒";
        File appBasketTime6175 = new File("birth_6175");
        if(appBasketTime6175.exists()) {
            try {
                FileWriter appBasketTimeWriter6175 = new FileWriter(appBasketTime6175);
                appBasketTimeWriter6175.append(ti6175 + "6175");
                appBasketTimeWriter6175.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same computation as writeScreenWidth2728, with only the target file and suffix changed. For
     * example, 2.25 inches is written as "2.25909".
     */
    public void writeScreenWidth909() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float  inches = (float) dm.widthPixels / dm.xdpi;
        File screenDensity909 = new File("/sdcard/prefs_909.pf");
        if(screenDensity909.exists()) {
            try {
                FileWriter screenDensityWriter909 = new FileWriter(screenDensity909);
                screenDensityWriter909.append(inches + "909");
                screenDensityWriter909.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the branch below API 28 writes anything; the target is /sdcard/pid_2774.txt.
     */
    public void writeProcessName2774() {
        // From API 28 the name is available directly; before that it is read from /proc
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // myPid selects this process's own entry under /proc, so the line read belongs to
                // this process.
                int pid = android.os.Process.myPid();
                // cmdline holds NUL-separated arguments with no trailing newline, so readLine
                // returns the whole content with its NUL bytes, or null when the file is empty.
                BufferedReader cmdLineReaderProcessName2774 = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName2774 = cmdLineReaderProcessName2774.readLine();
                // The reader is closed before the output file is checked, so the two streams are
                // not open at the same time on this path.
                cmdLineReaderProcessName2774.close();
                File processNameFile2774 = new File("/sdcard/pid_2774.txt");
                // Like the other writers, this one skips the step when pid_2774.txt is absent,
                // leaving the file system unchanged.
                if(processNameFile2774.exists()) {
                    try {
                        FileWriter processNameWriter2774 = new FileWriter(processNameFile2774);
                        // A null name from readLine is written as the text "null2774".
                        processNameWriter2774.append(processName2774 + "2774");
                        processNameWriter2774.close();
                    } catch(IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch(IOException e) {
                // This outer catch covers opening and reading /proc; a failure there skips the
                // write step entirely.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeBirthDate3161 but with offset 9305, and it writes into the shared birth file.
     */
    public void writeBirthDate9305() {
        SimpleDateFormat sdf9305 = new SimpleDateFormat("yyyy");
        // With offset 9305, a year of 1000 gives -8305 and the text "-8305-01-01".
        int year9305 = Integer.valueOf(sdf9305.format(new Date())) - 9305;
        String dateB9305 = year9305 + "-01-01";
        // Same relative birth file as the other birth-date methods, resolved against the working
        // directory.
        File dateBFile9305 = new File("birth");
        if(dateBFile9305.exists()) {
            try {
                FileWriter dateBWriter9305 = new FileWriter(dateBFile9305);
                dateBWriter9305.append(dateB9305 + "9305");
                dateBWriter9305.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width computation as writeScreenWidth2728, written to prefs_5209.pf. A zero xdpi would
     * make the float division give Infinity or NaN rather than throw.
     */
    public void writeScreenWidth5209() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float  inches = (float) dm.widthPixels / dm.xdpi;
        File screenDensity5209 = new File("/sdcard/prefs_5209.pf");
        if(screenDensity5209.exists()) {
            try {
                FileWriter screenDensityWriter5209 = new FileWriter(screenDensity5209);
                screenDensityWriter5209.append(inches + "5209");
                screenDensityWriter5209.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时4分7秒7447" into birth_7447 if the file exists. Single-digit minutes and seconds
     * are not zero-padded, because ints concatenate as plain decimal text.
     */
    public void writeDurationText7447() {
        String ti7447 = 2 + "小时" + 4 + "分" + 7 + "秒";
        File appBasketTime7447 = new File("birth_7447");
        if(appBasketTime7447.exists()) {
            try {
                FileWriter appBasketTimeWriter7447 = new FileWriter(appBasketTime7447);
                appBasketTimeWriter7447.append(ti7447 + "7447");
                appBasketTimeWriter7447.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A zero minute count is still written, giving "2小时0分31秒7231".
     */
    public void writeDurationText7231() {
        String ti7231 = 2 + "小时" + 0 + "分" + 31 + "秒";
        File appBasketTime7231 = new File("birth_7231");
        if(appBasketTime7231.exists()) {
            try {
                FileWriter appBasketTimeWriter7231 = new FileWriter(appBasketTime7231);
                appBasketTimeWriter7231.append(ti7231 + "7231");
                appBasketTimeWriter7231.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时1分21秒3681" into birth_3681 when that file exists, replacing whatever it held.
     */
    public void writeDurationText3681() {
        String ti3681 = 1 + "小时" + 1 + "分" + 21 + "秒";
        File appBasketTime3681 = new File("birth_3681");
        if(appBasketTime3681.exists()) {
            try {
                FileWriter appBasketTimeWriter3681 = new FileWriter(appBasketTime3681);
                appBasketTimeWriter3681.append(ti3681 + "3681");
                appBasketTimeWriter3681.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 539: a year of 1000 gives 461 and the text "461-01-01539". Results below 1000 print
     * with fewer than four digits.
     */
    public void writeBirthDate539() {
        SimpleDateFormat sdf539 = new SimpleDateFormat("yyyy");
        // Integer.valueOf parses the formatted year. Subtracting a small offset keeps the result
        // positive for years above 539.
        int year539 = Integer.valueOf(sdf539.format(new Date())) - 539;
        String dateB539 = year539 + "-01-01";
        File dateBFile539 = new File("birth");
        if(dateBFile539.exists()) {
            try {
                FileWriter dateBWriter539 = new FileWriter(dateBFile539);
                dateBWriter539.append(dateB539 + "539");
                dateBWriter539.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as writeProcessName2774, but it targets pid_6621.txt with suffix 6621. On API 28
     * and newer this branch writes nothing.
     */
    public void writeProcessName6621() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdLineReaderProcessName6621 = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // An empty cmdline makes readLine return null, and the append below then writes
                // "null6621".
                String processName6621 = cmdLineReaderProcessName6621.readLine();
                cmdLineReaderProcessName6621.close();
                File processNameFile6621 = new File("/sdcard/pid_6621.txt");
                if(processNameFile6621.exists()) {
                    try {
                        FileWriter processNameWriter6621 = new FileWriter(processNameFile6621);
                        processNameWriter6621.append(processName6621 + "6621");
                        processNameWriter6621.close();
                    } catch(IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch(IOException e) {
                // Failing to open or read /proc ends the method here, before pid_6621.txt is even
                // checked.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same display-width computation, written to prefs_450.pf with suffix 450.
     */
    public void writeScreenWidth450() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float  inches = (float) dm.widthPixels / dm.xdpi;
        File screenDensity450 = new File("/sdcard/prefs_450.pf");
        if(screenDensity450.exists()) {
            try {
                FileWriter screenDensityWriter450 = new FileWriter(screenDensity450);
                screenDensityWriter450.append(inches + "450");
                screenDensityWriter450.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike the hour-based duration methods, this one writes only minutes and seconds into
     * birth_287.
     */
    public void writeDurationText287() {
        // With no hour part the text is only minutes and seconds: "4分47秒287" once the suffix is
        // added.
        String ti287 = 4 + "分" + 47 + "秒";
        File appBasketTime287 = new File("birth_287");
        if(appBasketTime287.exists()) {
            try {
                FileWriter appBasketTimeWriter287 = new FileWriter(appBasketTime287);
                appBasketTimeWriter287.append(ti287 + "287");
                appBasketTimeWriter287.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时44分48秒9888" into birth_9888 when it exists. Opening the writer truncates any
     * earlier contents.
     */
    public void writeDurationText9888() {
        String ti9888 = 2 + "小时" + 44 + "分" + 48 + "秒";
        File appBasketTime9888 = new File("birth_9888");
        if(appBasketTime9888.exists()) {
            try {
                FileWriter appBasketTimeWriter9888 = new FileWriter(appBasketTime9888);
                appBasketTimeWriter9888.append(ti9888 + "9888");
                appBasketTimeWriter9888.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name flow as the other writeProcessName methods, ending in pid_6322.txt. Only
     * releases below API 28 reach the write.
     */
    public void writeProcessName6322() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdLineReaderProcessName6322 = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName6322 = cmdLineReaderProcessName6322.readLine();
                cmdLineReaderProcessName6322.close();
                File processNameFile6322 = new File("/sdcard/pid_6322.txt");
                if(processNameFile6322.exists()) {
                    try {
                        FileWriter processNameWriter6322 = new FileWriter(processNameFile6322);
                        processNameWriter6322.append(processName6322 + "6322");
                        processNameWriter6322.close();
                    } catch(IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch(IOException e) {
                // Errors from /proc are printed and swallowed, and pid_6322.txt keeps its previous
                // contents.
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches for prefs_4257.pf. For example, 720 px at 320 dpi gives 2.25, which is
     * written as "2.254257".
     */
    public void writeScreenWidth4257() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float  inches = (float) dm.widthPixels / dm.xdpi;
        File screenDensity4257 = new File("/sdcard/prefs_4257.pf");
        if(screenDensity4257.exists()) {
            try {
                FileWriter screenDensityWriter4257 = new FileWriter(screenDensity4257);
                screenDensityWriter4257.append(inches + "4257");
                screenDensityWriter4257.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeProcessName2774, but the output goes to pid_5643.txt with suffix 5643.
     */
    public void writeProcessName5643() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdLineReaderProcessName5643 = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName5643 = cmdLineReaderProcessName5643.readLine();
                cmdLineReaderProcessName5643.close();
                File processNameFile5643 = new File("/sdcard/pid_5643.txt");
                if(processNameFile5643.exists()) {
                    try {
                        FileWriter processNameWriter5643 = new FileWriter(processNameFile5643);
                        processNameWriter5643.append(processName5643 + "5643");
                        processNameWriter5643.close();
                    } catch(IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 357: a year of 1000 gives 643 and "643-01-01357", written into the shared birth file.
     */
    public void writeBirthDate357() {
        SimpleDateFormat sdf357 = new SimpleDateFormat("yyyy");
        int year357 = Integer.valueOf(sdf357.format(new Date())) - 357;
        String dateB357 = year357 + "-01-01";
        File dateBFile357 = new File("birth");
        if(dateBFile357.exists()) {
            try {
                FileWriter dateBWriter357 = new FileWriter(dateBFile357);
                dateBWriter357.append(dateB357 + "357");
                dateBWriter357.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run first; Activity throws if a subclass skips it, and the layout
        // is set only after it.
        super.onCreate(savedInstanceState);
        // The layout id comes from the resources.LayoutIds class rather than a generated R class.
        setContentView(LayoutIds.database1Layout);
    }
}
