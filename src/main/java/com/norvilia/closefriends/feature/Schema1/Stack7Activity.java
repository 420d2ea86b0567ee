/*
 * Defines an activity that only sets its layout in onCreate, plus many public writers that no code
 * shown here calls. Each writer produces one text and stores it only in a file that already
 * exists. That text is the process command line (below API 28), the current year minus a constant,
 * the screen width in inches, or a fixed span. The command-line writers differ only in their
 * target under /sdcard and the numeric tag they append. The year-offset writers all share the
 * relative file "birth", so the last one called wins. Nothing is kept in fields, and every
 * IOException is caught and printed rather than propagated.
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

public class Stack7Activity extends Activity {

    /**
     * For a current year Y, writes Y−1321, then "-01-01", then "1321" as one unbroken string.
     */
    public void writeBirthYearOffsetA() {
        String height = "" + "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 1321) + "" + "-01-01" + "1321";
        // A relative path, so it resolves against the process working directory; the file is only
        // rewritten if it already exists there.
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
     * Both branches return nothing. On API 28 (P) and above, only Application.getProcessName()
     * runs; older releases take the procfs path.
     */
    public void writeProcessCmdline() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // This reader is not in the try-with-resources; it is closed once its line is
                // read, and only the writer below is closed automatically.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // The cmdline file has NUL-separated arguments and no newline, so this single
                // readLine returns everything, NULs included. If the file is empty it returns
                // null, which concatenates as "null".
                String cmdline = reader.readLine();
                reader.close();
                String savedPath = "/sdcard/pid_9873.txt";
                File file = new File(savedPath);
                // Skipping a missing target means this method never creates files; the read above
                // still happens either way.
                if (file.exists()) {
                    // This FileWriter constructor truncates, so after the call the file holds
                    // exactly one record, such as "app9873" for a command line "app".
                    try (FileWriter fileWriter = new FileWriter(file)) {
                        fileWriter.append(cmdline + "9873");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthYearOffsetC() {
        // Offset 1472 paired with tag "1472"; the result overwrites whatever another writer left
        // in "birth".
        String height = "" + "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 1472) + "" + "-01-01" + "1472";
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
     * Identical to writeProcessCmdline except for the target pid_7668.txt and tag "7668".
     */
    public void writeProcessCmdlineE() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // Process.myPid() is the pid of the calling process, so the path names this
                // process's own procfs entry.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String savedPath = "/sdcard/pid_7668.txt";
                File file = new File(savedPath);
                if (file.exists()) {
                    try (FileWriter fileWriter = new FileWriter(file)) {
                        fileWriter.append(cmdline + "7668");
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
     * Same flow again, with pid_2051.txt and tag "2051".
     */
    public void writeProcessCmdlineF() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String savedPath = "/sdcard/pid_2051.txt";
                File file = new File(savedPath);
                if (file.exists()) {
                    try (FileWriter fileWriter = new FileWriter(file)) {
                        fileWriter.append(cmdline + "2051");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthHourSpan() {
        // The leading "" makes each + a string concatenation, joining the integers with the unit
        // characters: "2小时15分29秒8129".
        String height = "" + 2 + "小时" + 15 + "分" + 29 + "秒" + "8129";
        File file = new File("birth_8129");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(height);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthMinuteSpan() {
        // Minutes and seconds only, giving "49分15秒2955" for "birth_2955".
        String height = "" + 49 + "分" + 15 + "秒" + "2955";
        File file = new File("birth_2955");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(height);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthYearOffsetD() {
        // With the small offset 89 the difference stays positive, and the short tag "89" is
        // appended after "-01-01".
        String height = "" + "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 89) + "" + "-01-01" + "89";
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
     * Same version split and procfs read; it writes to pid_9956.txt with tag "9956".
     */
    public void writeProcessCmdlineG() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String savedPath = "/sdcard/pid_9956.txt";
                File file = new File(savedPath);
                if (file.exists()) {
                    try (FileWriter fileWriter = new FileWriter(file)) {
                        fileWriter.append(cmdline + "9956");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthYearOffsetE() {
        // 8795 exceeds any current year, so the text starts with a minus sign and ends in
        // "-01-018795".
        String height = "" + "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 8795) + "" + "-01-01" + "8795";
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
     * Same command-line writer, targeting pid_2172.txt.
     */
    public void writeProcessCmdlineH() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String savedPath = "/sdcard/pid_2172.txt";
                File file = new File(savedPath);
                if (file.exists()) {
                    try (FileWriter fileWriter = new FileWriter(file)) {
                        fileWriter.append(cmdline + "2172");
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
     * Same command-line writer, targeting pid_3578.txt with tag "3578".
     */
    public void writeProcessCmdlineI() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String savedPath = "/sdcard/pid_3578.txt";
                File file = new File(savedPath);
                if (file.exists()) {
                    try (FileWriter fileWriter = new FileWriter(file)) {
                        fileWriter.append(cmdline + "3578");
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
     * Same command-line writer, targeting pid_4702.txt.
     */
    public void writeProcessCmdlineB() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String savedPath = "/sdcard/pid_4702.txt";
                File file = new File(savedPath);
                if (file.exists()) {
                    try (FileWriter fileWriter = new FileWriter(file)) {
                        fileWriter.append(cmdline + "4702");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeBirthYearOffsetB() {
        // Also larger than the current year, so the value is negative; like every year-offset
        // writer here it targets "birth".
        String height = "" + "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 8512) + "" + "-01-01" + "8512";
        File file = new File("birth");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(height);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeScreenRatioPrefs() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Casting widthPixels to float avoids integer division. For example, 720 px at 320 xdpi
        // gives 2.25, stored as "2.253954".
        float ratio = (float) displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_3954.pf");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(ratio + "3954");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeScreenRatioCache() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Same inches value; the output file is prefs_7149.pf with tag "7149".
        float ratio = (float) displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_7149.pf");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(ratio + "7149");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same command-line writer, targeting pid_9837.txt.
     */
    public void writeProcessCmdlineC() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String savedPath = "/sdcard/pid_9837.txt";
                File file = new File(savedPath);
                if (file.exists()) {
                    try (FileWriter fileWriter = new FileWriter(file)) {
                        fileWriter.append(cmdline + "9837");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeScreenRatioLog() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Resources.getSystem() gives the system display metrics rather than ones tied to this
        // activity's configuration.
        float ratio = (float) displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_3505.pf");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(ratio + "3505");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void writeScreenRatioStore() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Same computation, written to prefs_2520.pf with tag "2520".
        float ratio = (float) displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_2520.pf");
        if (file.exists()) {
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.append(ratio + "2520");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same command-line writer, targeting pid_8644.txt with tag "8644".
     */
    public void writeProcessCmdlineD() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = reader.readLine();
                reader.close();
                String savedPath = "/sdcard/pid_8644.txt";
                File file = new File(savedPath);
                if (file.exists()) {
                    try (FileWriter fileWriter = new FileWriter(file)) {
                        fileWriter.append(cmdline + "8644");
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
     * Only sets the content view; none of the writers above runs during creation.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_stack7);
    }
}
