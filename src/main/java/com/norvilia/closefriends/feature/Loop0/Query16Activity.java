/*
 * Defines a second activity built the same way: onCreate only inflates a layout, and separate
 * public methods each derive one value (screen width in inches, a shifted-year date, this
 * process's command line, or a fixed duration label) and overwrite a file with it only when that
 * file already exists. Each value is written with the method's own number appended. Some methods
 * close their writer through try-with-resources; others call close directly after appending. The
 * saveBirthYearDate methods here use the same relative file name birth as those in Port13Activity.
 * Failures are printed and ignored.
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

public class Query16Activity extends Activity {

    /**
     * Builds 1小时16分13秒 and stores it as 1小时16分13秒4573 in birth_4573 when that file exists.
     */
    public void saveElapsedTimeLabelD() {

        String durationLabel = new StringBuilder().append(1).append("小时").append(16).append("分").append(13).append("秒").toString();

        File file = new File("birth_4573");
        if (file.exists()) {
            // try-with-resources closes the writer when the block exits, including when append
            // throws.
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(durationLabel + "4573");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On API 28 and above this only calls Application.getProcessName(). Earlier releases copy this
     * process's /proc cmdline entry, followed by 3973, into /sdcard/pid_3973.txt.
     */
    public void savePidCmdlineE() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();

                // cmdline arguments are NUL-separated, so the single readLine call returns the
                // whole entry with the NULs kept.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // An empty entry makes readLine return null, which is written as null3973.
                String cmdline = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_3973.txt");
                if (file.exists()) {
                    try (FileWriter writer = new FileWriter(file)) {
                        writer.append(cmdline + "3973");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // A failure to read /proc lands here, and nothing is written.
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches as widthPixels over xdpi. For example, 1440 over 480 gives 3.0, stored as
     * 3.0844 in /sdcard/prefs_844.pf.
     */
    public void saveScreenWidthRatioF() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = (float) dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_844.pf");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(ratio + "844");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as savePidCmdlineE, with target /sdcard/pid_4903.txt and suffix 4903.
     */
    public void savePidCmdlineF() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();

                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_4903.txt");
                if (file.exists()) {
                    try (FileWriter writer = new FileWriter(file)) {
                        writer.append(cmdline + "4903");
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
     * Stores 33分14秒1994 in birth_1994 if it exists.
     */
    public void saveElapsedTimeLabelE() {

        String durationLabel = new StringBuilder().append(33).append("分").append(14).append("秒").toString();

        File file = new File("birth_1994");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(durationLabel + "1994");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width ratio with suffix 1246, written to /sdcard/prefs_1246.pf.
     */
    public void saveScreenWidthRatioG() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = (float) dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_1246.pf");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(ratio + "1246");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width ratio with suffix 8086, written to /sdcard/prefs_8086.pf.
     */
    public void saveScreenWidthRatioH() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = (float) dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_8086.pf");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(ratio + "8086");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The year is the current year minus 7146, which is negative. For example, 2024 gives
     * "-5122-01-01".
     */
    public void saveBirthYearDateI() {

        String e = "";
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        e = e + (currentYear - 7146);

        String birthDate = e + "-01-01";

        // The same relative name as every other saveBirthYearDate method, so each call replaces
        // what the previous one wrote.
        File file = new File("birth");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                // The suffix follows the day with no separator, so the stored text ends in
                // -01-017146.
                writer.append(birthDate + "7146");
            } catch (IOException exp) {
                exp.printStackTrace();
            }
        }
    }

    /**
     * Subtracts and appends 7778; negative for any year below 7778.
     */
    public void saveBirthYearDateJ() {

        String e = "";
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        e = e + (currentYear - 7778);

        String birthDate = e + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(birthDate + "7778");
            } catch (IOException exp) {
                exp.printStackTrace();
            }
        }
    }

    /**
     * Subtracts and appends 4333, writing to the shared birth file. Here close is called directly
     * instead of through try-with-resources.
     */
    public void saveBirthYearDateK() {

        String e = "";
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        e = e + (currentYear - 4333);

        String birthDate = e + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDate + "4333");
                writer.close();
            } catch (IOException exp) {
                exp.printStackTrace();
            }
        }
    }

    /**
     * Width ratio with suffix 5102, written to /sdcard/prefs_5102.pf.
     */
    public void saveScreenWidthRatioI() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = (float) dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_5102.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratio + "5102");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores 54分10秒3250 in birth_3250.
     */
    public void saveElapsedTimeLabelF() {

        String durationLabel = new StringBuilder().append(54).append("分").append(10).append("秒").toString();

        File file = new File("birth_3250");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(durationLabel + "3250");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores 2小时36分39秒9399 in birth_9399.
     */
    public void saveElapsedTimeLabelG() {

        String durationLabel = new StringBuilder().append(2).append("小时").append(36).append("分").append(39).append("秒").toString();

        File file = new File("birth_9399");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(durationLabel + "9399");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width ratio with suffix 3628, written to /sdcard/prefs_3628.pf.
     */
    public void saveScreenWidthRatioJ() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = (float) dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_3628.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratio + "3628");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts and appends 9072, writing to the shared birth file.
     */
    public void saveBirthYearDateL() {

        String e = "";
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        e = e + (currentYear - 9072);

        String birthDate = e + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDate + "9072");
                writer.close();
            } catch (IOException exp) {
                exp.printStackTrace();
            }
        }
    }

    /**
     * Width ratio with suffix 1518, written to /sdcard/prefs_1518.pf.
     */
    public void saveScreenWidthRatioK() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = (float) dm.widthPixels / dm.xdpi;

        File file = new File("/sdcard/prefs_1518.pf");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(ratio + "1518");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as savePidCmdlineE, with target /sdcard/pid_444.txt and suffix 444.
     */
    public void savePidCmdlineG() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();

                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_444.txt");
                if (file.exists()) {
                    try (FileWriter writer = new FileWriter(file)) {
                        writer.append(cmdline + "444");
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
     * Same as savePidCmdlineE, with target /sdcard/pid_4027.txt and suffix 4027.
     */
    public void savePidCmdlineH() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();

                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();

                File file = new File("/sdcard/pid_4027.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(cmdline + "4027");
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
     * Subtracts and appends 3874, writing to the shared birth file.
     */
    public void saveBirthYearDateM() {

        String e = "";
        int currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));

        e = e + (currentYear - 3874);

        String birthDate = e + "-01-01";

        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(birthDate + "3874");
                writer.close();
            } catch (IOException exp) {
                exp.printStackTrace();
            }
        }
    }

    /**
     * Stores 2小时13分12秒7992 in birth_7992.
     */
    public void saveElapsedTimeLabelH() {

        String durationLabel = new StringBuilder().append(2).append("小时").append(13).append("分").append(12).append("秒").toString();

        File file = new File("birth_7992");
        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(durationLabel + "7992");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Calls super first, then inflates the layout referenced by LayoutIds.query16Layout. No save
     * method runs from here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.query16Layout);
    }
}
