/*
 * Gathers small device and clock values and writes each one, with a trailing number, to a file:
 * the physical screen width in inches, a January 1st date set a fixed number of years before the
 * current year, a constant hours/minutes/seconds string, and the process command line. Each method
 * is self-contained: it computes its value, returns early unless the target file already exists,
 * then replaces the file's contents and prints any IOException. No state is shared between methods
 * and no call order is required. The birth-year methods do all share the relative file "birth", so
 * the last one run decides what it holds.
 */
package com.norvilia.closefriends.feature.Iteration3;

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

public class Params8Activity extends Activity {
    //current year minus 144 as a January 1st date

    public void writeBirthYearFileAlpha() {
        // The current year is formatted as "yyyy" in the default time zone and parsed back to an
        // int through new Integer.
        int year = new Integer(new SimpleDateFormat("yyyy").format(new Date()));
        // In 2024 this is 1880, giving "1880-01-01".
        int birthYear = year - 144;

        String birthYearStr = String.valueOf(birthYear) + "-01-01";


        // The path is relative, so it resolves against the process's current working directory.
        // The method never creates the file and writes only when it already exists.
        File file = new File("birth");
        if (!file.exists()) {
            return;
        }
        try {
            // FileWriter opened without an append flag truncates first, so the file ends up
            // holding exactly "1880-01-01144" in 2024. The date and 144 run together with no
            // separator.
            new FileWriter(file).append(String.valueOf(birthYearStr) + 144).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


//current year minus 8312 as a January 1st date

    public void writeBirthYearFileBeta() {
        int year = new Integer(new SimpleDateFormat("yyyy").format(new Date()));
        // The offset is larger than the current year, so the year goes negative: 2024 - 8312 =
        // -6288, written as "-6288-01-01" with 8312 after it.
        int birthYear = year - 8312;

        String birthYearStr = String.valueOf(birthYear) + "-01-01";


        File file = new File("birth");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(birthYearStr) + 8312).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void writeDensityPrefsFileBeta() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Pixel width over xdpi (horizontal pixels per inch) is the screen width in inches; 720 /
        // 320 = 2.25.
        float density = ((float) displayMetrics.widthPixels) / displayMetrics.xdpi;
        // Each density method here has its own /sdcard file named after the number it appends, so
        // they do not overwrite one another.
        File file = new File("/sdcard/prefs_4167" + ".pf");
        if (!file.exists()) {
            return;
        }
        try {
            // The float is turned to text and the int is appended as digits: 2.25 and 4167 give
            // "2.254167".
            new FileWriter(file).append(String.valueOf(density) + 4167).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


//current year minus 7323 as a January 1st date

    public void writeBirthYearFileEpsilon() {
        int year = new Integer(new SimpleDateFormat("yyyy").format(new Date()));
        int birthYear = year - 7323;

        String birthYearStr = String.valueOf(birthYear) + "-01-01";


        File file = new File("birth");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(birthYearStr) + 7323).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void writeDensityPrefsFileGamma() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float density = ((float) displayMetrics.widthPixels) / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_9434" + ".pf");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(density) + 9434).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void writeDensityPrefsFileDelta() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float density = ((float) displayMetrics.widthPixels) / displayMetrics.xdpi;
        // With the 2.25 example this writes "2.25672". Because no separator is used, the suffix
        // cannot be told apart from the density's own digits.
        File file = new File("/sdcard/prefs_672" + ".pf");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(density) + 672).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

//fixed hours/minutes/seconds text

    public void writeBirthTimeFileDelta() {
        // Builds "1小时48分36秒" from the three constants. Single-digit values are not padded.
        StringBuilder timeBuilder = new StringBuilder();
        int hourBirth = 1;
        timeBuilder.append(hourBirth).append("小时");
        int minuteBirth = 48;
        timeBuilder.append(minuteBirth).append("分");
        int secondBirth = 36;
        timeBuilder.append(secondBirth).append("秒");
        String birthTime = timeBuilder.toString();

        // The relative name has no directory, so the file is looked up in the working directory
        // and must already exist.
        File file = new File("birth_6516");
        if (!file.exists()) {
            return;
        }
        try {
            // Replaces the file's contents with "1小时48分36秒6516".
            new FileWriter(file).append(String.valueOf(birthTime) + 6516).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


//current year minus 5010 as a January 1st date

    public void writeBirthYearFileZeta() {
        int year = new Integer(new SimpleDateFormat("yyyy").format(new Date()));
        int birthYear = year - 5010;

        String birthYearStr = String.valueOf(birthYear) + "-01-01";


        File file = new File("birth");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(birthYearStr) + 5010).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


//current year minus 4797 as a January 1st date

    public void writeBirthYearFileEta() {
        int year = new Integer(new SimpleDateFormat("yyyy").format(new Date()));
        // In 2024 this gives -2773, so the file receives "-2773-01-01" followed by 4797.
        int birthYear = year - 4797;

        String birthYearStr = String.valueOf(birthYear) + "-01-01";


        File file = new File("birth");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(birthYearStr) + 4797).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

//fixed hours/minutes/seconds text

    public void writeBirthTimeFileEpsilon() {
        StringBuilder timeBuilder = new StringBuilder();
        int hourBirth = 1;
        timeBuilder.append(hourBirth).append("小时");
        int minuteBirth = 53;
        timeBuilder.append(minuteBirth).append("分");
        int secondBirth = 7;
        timeBuilder.append(secondBirth).append("秒");
        String birthTime = timeBuilder.toString();

        File file = new File("birth_6787");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(birthTime) + 6787).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void writeDensityPrefsFileEpsilon() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float density = ((float) displayMetrics.widthPixels) / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_6957" + ".pf");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(density) + 6957).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void writeDensityPrefsFileZeta() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float density = ((float) displayMetrics.widthPixels) / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_9765" + ".pf");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(density) + 9765).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void writeDensityPrefsFileAlpha() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float density = ((float) displayMetrics.widthPixels) / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_9678" + ".pf");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(density) + 9678).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


//read the process name from /proc on releases before API 28


    public void writeProcessIdFileAlpha() {
        // From API 28 (P) on, only Application.getProcessName() is called and nothing is written.
        // The /proc path below runs only on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // cmdline separates arguments with NUL bytes, not newlines, so readLine returns
                // the entire command line with NULs inside it, or null if the file is empty.
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String pidStr = bufferedReader.readLine();
                bufferedReader.close();

                File file = new File("/sdcard/pid_1179" + ".txt");
                if (!file.exists()) {
                    return;
                }
                try {
                    // A null pidStr turns into the text "null" through String.valueOf, so the file
                    // would hold "null1179".
                    new FileWriter(file).append(String.valueOf(pidStr) + 1179).close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


//fixed hours/minutes/seconds text

    public void writeBirthTimeFileAlpha() {
        StringBuilder timeBuilder = new StringBuilder();
        // The hour here is 2, so the string is "2小时14分25秒". The file then receives it followed by
        // 8065.
        int hourBirth = 2;
        timeBuilder.append(hourBirth).append("小时");
        int minuteBirth = 14;
        timeBuilder.append(minuteBirth).append("分");
        int secondBirth = 25;
        timeBuilder.append(secondBirth).append("秒");
        String birthTime = timeBuilder.toString();

        File file = new File("birth_8065");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(birthTime) + 8065).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


//current year minus 6668 as a January 1st date

    public void writeBirthYearFileGamma() {
        int year = new Integer(new SimpleDateFormat("yyyy").format(new Date()));
        int birthYear = year - 6668;

        String birthYearStr = String.valueOf(birthYear) + "-01-01";


        File file = new File("birth");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(birthYearStr) + 6668).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Same branching as writeProcessIdFileAlpha, but this one writes to its own file,
     * pid_2262.txt, so the two methods do not overwrite each other.
     */
    public void writeProcessIdFileBeta() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String pidStr = bufferedReader.readLine();
                bufferedReader.close();

                File file = new File("/sdcard/pid_2262" + ".txt");
                if (!file.exists()) {
                    return;
                }
                try {
                    new FileWriter(file).append(String.valueOf(pidStr) + 2262).close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


//current year minus 9467 as a January 1st date

    public void writeBirthYearFileDelta() {
        int year = new Integer(new SimpleDateFormat("yyyy").format(new Date()));
        // In 2024 this gives -7443, written as "-7443-01-01" followed by 9467.
        int birthYear = year - 9467;

        String birthYearStr = String.valueOf(birthYear) + "-01-01";


        File file = new File("birth");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(birthYearStr) + 9467).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


//fixed hours/minutes/seconds text

    public void writeBirthTimeFileBeta() {
        StringBuilder timeBuilder = new StringBuilder();
        int hourBirth = 1;
        timeBuilder.append(hourBirth).append("小时");
        int minuteBirth = 18;
        timeBuilder.append(minuteBirth).append("分");
        int secondBirth = 15;
        timeBuilder.append(secondBirth).append("秒");
        String birthTime = timeBuilder.toString();

        File file = new File("birth_4695");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(birthTime) + 4695).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


//fixed hours/minutes/seconds text

    public void writeBirthTimeFileGamma() {
        // Builds "1小时59分36秒". The file then receives it with 7176 appended directly.
        StringBuilder timeBuilder = new StringBuilder();
        int hourBirth = 1;
        timeBuilder.append(hourBirth).append("小时");
        int minuteBirth = 59;
        timeBuilder.append(minuteBirth).append("分");
        int secondBirth = 36;
        timeBuilder.append(secondBirth).append("秒");
        String birthTime = timeBuilder.toString();

        File file = new File("birth_7176");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(birthTime) + 7176).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Sets LayoutIds.params8Layout as the content view after the base Activity setup. No
    // file-writing method is invoked while the activity is created.
    setContentView(LayoutIds.params8Layout);

}
}
