/*
 * Defines an activity whose only lifecycle work is inflating its layout in onCreate, plus a set of
 * independent public methods that each compute one small value and overwrite an existing file with
 * it. Four kinds of value recur: the screen width in inches from the system display metrics, a
 * date whose year is the current year minus a fixed constant, this process's command line read
 * from /proc on releases before API 28, and a fixed duration label built from numbers and CJK unit
 * characters. Each method writes only when its target file already exists, and appends its own
 * number to the text. Each method prints and then ignores any IOException. The methods share no
 * fields, so they can be called in any order and any number of times.
 */
package com.norvilia.closefriends.feature.Loop0;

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

public class Port13Activity extends Activity {

    /**
     * Writes the screen width in inches, computed as widthPixels divided by the horizontal dots
     * per inch, to /sdcard/prefs_8445.pf with the digits 8445 directly after it.
     */
    public void saveScreenWidthRatio() {

        // Resources.getSystem() supplies system-level display metrics, which are not tied to this
        // activity's own resources.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // The cast makes this a float division. For example, 1080 pixels over an xdpi of 400 gives
        // 2.7. A zero xdpi yields Infinity or NaN instead of throwing.
        float ratio = (float) dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_8445.pf");
        // Because of this existence check the method never creates the file. When the file is
        // absent, nothing is written and nothing is reported.
        if (file.exists()) {
            try {
                // FileWriter opened without the append flag truncates the file, so the earlier
                // contents are replaced rather than extended.
                FileWriter writer = new FileWriter(file);
                // The Float.toString text is joined straight to the suffix with no separator, so
                // 2.7 is stored as 2.78445.
                writer.append(ratio + "8445");
                writer.close();
            } catch (IOException e) {
                // The failure is only printed, so the caller cannot tell that nothing was stored.
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a date for the first of January of the current year minus 7530, then writes it with
     * 7530 appended to the file named birth.
     */
    public void saveBirthYearDate() {

        String e = "";
        // The year comes from formatting the current time with the pattern yyyy in the default
        // locale and time zone, then parsing that text back to an int.
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        // Concatenating onto the empty string turns the int difference into decimal text. For any
        // four-digit year the difference is negative, so the text starts with a minus sign.
        e = e + (currentYear - 7530);

        // Only the year varies; month and day are always 01.
        String birthDate = e + "-01-01";

        // This relative path is resolved against the process's current working directory.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                // The suffix follows the day directly, so a difference of -5500 is stored as
                // -5500-01-017530.
                writer.append(birthDate + "7530");
                writer.close();
            } catch (IOException exp) {
                exp.printStackTrace();
            }
        }
    }

    /**
     * Follows the same steps as saveBirthYearDate, with 3836 as both the subtracted constant and
     * the suffix. It writes the same birth file, so whichever of these methods runs last decides
     * the contents.
     */
    public void saveBirthYearDateF() {

        String e = "";
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        // The result is negative for any year below 3836.
        e = e + (currentYear - 3836);

        String birthDate = e + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDate + "3836");
                writer.close();
            } catch (IOException exp) {
                exp.printStackTrace();
            }
        }
    }

    /**
     * Same as saveBirthYearDate, but subtracts 9532 and appends 9532. It writes the shared birth
     * file.
     */
    public void saveBirthYearDateG() {

        String e = "";
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        e = e + (currentYear - 9532);

        String birthDate = e + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDate + "9532");
                writer.close();
            } catch (IOException exp) {
                exp.printStackTrace();
            }
        }
    }

    /**
     * On API 28 and above this method only calls Application.getProcessName() and writes nothing.
     * Below that, it reads this process's /proc cmdline entry and writes it, followed by 7199, to
     * /sdcard/pid_7199.txt.
     */
    public void savePidCmdlineA() {

        // Application.getProcessName() exists only from API 28 (P), so this check keeps the call
        // off older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                // myPid returns this process's id, which selects its own entry under /proc.
                int pid = android.os.Process.myPid();

                // The kernel separates cmdline arguments with NUL bytes rather than newlines, so
                // readLine returns the entry up to end of file with any NULs still inside the
                // string.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine returns null for an empty entry, and string concatenation then writes
                // the text null7199.
                String cmdline = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_7199.txt");
                // The output is written only if this file already exists; otherwise the command
                // line that was read is discarded.
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdline + "7199");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // This outer catch handles failures to open or read the /proc entry; in that case
                // the output file is left untouched.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as savePidCmdlineA, but the target is /sdcard/pid_966.txt and the suffix is 966.
     */
    public void savePidCmdlineB() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();

                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_966.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdline + "966");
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
     * Same computation as saveScreenWidthRatio, with the result and suffix 8386 written to
     * /sdcard/prefs_8386.pf.
     */
    public void saveScreenWidthRatioC() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = (float) dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_8386.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratio + "8386");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as saveScreenWidthRatio, with prefs_8386 replaced by /sdcard/prefs_3729.pf and suffix
     * 3729.
     */
    public void saveScreenWidthRatioD() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = (float) dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_3729.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratio + "3729");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as savePidCmdlineA, with target /sdcard/pid_2180.txt and suffix 2180.
     */
    public void savePidCmdlineC() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();

                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_2180.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdline + "2180");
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
     * Writes the first of January of the current year minus 7338, followed by 7338, to the shared
     * birth file.
     */
    public void saveBirthYearDateH() {

        String e = "";
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        e = e + (currentYear - 7338);

        String birthDate = e + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDate + "7338");
                writer.close();
            } catch (IOException exp) {
                exp.printStackTrace();
            }
        }
    }

    /**
     * Width ratio with suffix 9564, written to /sdcard/prefs_9564.pf if that file exists.
     */
    public void saveScreenWidthRatioE() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = (float) dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_9564.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratio + "9564");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as savePidCmdlineA, with target /sdcard/pid_8825.txt and suffix 8825.
     */
    public void savePidCmdlineD() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();

                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_8825.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdline + "8825");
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
     * Writes the fixed label 22分18秒 (22 minutes 18 seconds, in CJK unit characters) followed by
     * 1338 to the relative file birth_1338.
     */
    public void saveElapsedTimeLabelA() {

        // StringBuilder renders each int as decimal text between the unit characters. No clock is
        // read, so the label is identical on every call.
        String durationLabel = new StringBuilder().append(22).append("分").append(18).append("秒").toString();

        File file = new File("birth_1338");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                // The stored text is 22分18秒1338.
                writer.append(durationLabel + "1338");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width ratio with suffix 8284, written to /sdcard/prefs_8284.pf.
     */
    public void saveScreenWidthRatioB() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = (float) dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_8284.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratio + "8284");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts and appends 6943, and writes to the shared birth file.
     */
    public void saveBirthYearDateB() {

        String e = "";
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        e = e + (currentYear - 6943);

        String birthDate = e + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDate + "6943");
                writer.close();
            } catch (IOException exp) {
                exp.printStackTrace();
            }
        }
    }

    /**
     * Unlike the other constants, 391 leaves the year positive for any year above 391. A
     * difference of 1633, for example, is stored as 1633-01-01391.
     */
    public void saveBirthYearDateC() {

        String e = "";
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        e = e + (currentYear - 391);

        String birthDate = e + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDate + "391");
                writer.close();
            } catch (IOException exp) {
                exp.printStackTrace();
            }
        }
    }

    /**
     * Subtracts and appends 9757, and writes to the shared birth file.
     */
    public void saveBirthYearDateD() {

        String e = "";
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        e = e + (currentYear - 9757);

        String birthDate = e + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDate + "9757");
                writer.close();
            } catch (IOException exp) {
                exp.printStackTrace();
            }
        }
    }

    /**
     * Builds the label 1小时34分54秒, which adds an hour unit before minutes and seconds, and stores
     * it as 1小时34分54秒5694 in birth_5694.
     */
    public void saveElapsedTimeLabelB() {

        String durationLabel = new StringBuilder().append(1).append("小时").append(34).append("分").append(54).append("秒").toString();

        File file = new File("birth_5694");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(durationLabel + "5694");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts and appends 6338, and writes to the shared birth file.
     */
    public void saveBirthYearDateE() {

        String e = "";
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        e = e + (currentYear - 6338);

        String birthDate = e + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDate + "6338");
                writer.close();
            } catch (IOException exp) {
                exp.printStackTrace();
            }
        }
    }

    /**
     * Builds 5分26秒 and stores it as 5分26秒326 in birth_326.
     */
    public void saveElapsedTimeLabelC() {

        String durationLabel = new StringBuilder().append(5).append("分").append(26).append("秒").toString();

        File file = new File("birth_326");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(durationLabel + "326");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Calls super first, as Activity requires, then inflates the layout referenced by
     * LayoutIds.port13Layout. None of the save methods is called here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.port13Layout);
    }
}
