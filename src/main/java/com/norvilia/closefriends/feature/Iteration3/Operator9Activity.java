/*
 * Collects small device and clock values and writes each one, followed by a fixed number, into a
 * file of its own: the physical screen width in inches, a January 1st date a fixed number of years
 * before the current year, a constant hours/minutes/seconds string, and the process command line.
 * Every write method follows the same steps: compute the value, build a File, return at once
 * unless that file already exists, then overwrite it through a FileWriter and print any
 * IOException. The methods share no fields and need no call order, and onCreate only sets the
 * layout and calls none of them.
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

public class Operator9Activity extends Activity {

    /**
     * Width in pixels divided by xdpi (horizontal pixels per inch) gives the physical screen width
     * in inches; for example 1080 / 400 = 2.7. The metrics come from Resources.getSystem(), so
     * they are the system-wide display values rather than this activity's own configuration.
     */
    public void writeDensityPrefsFileAlpha() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float density = ((float) displayMetrics.widthPixels) / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_3672" + ".pf");
        // The file is never created here. If it is absent the method returns without writing, so a
        // write happens only when the file is already in place.
        if (!file.exists()) {
            return;
        }
        try {
            // new FileWriter(file) without an append flag truncates the file, so append only adds
            // to an empty writer and the old contents are replaced. The float and the int are
            // joined as text: 2.7 followed by 3672 gives "2.73672".
            new FileWriter(file).append(String.valueOf(density) + 3672).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

//current year minus 1818 as a January 1st date

    public void writeBirthYearFileAlpha() {
        // The year comes from formatting the current Date in the default time zone as four digits
        // and then parsing that text back through new Integer.
        int year = new Integer(new SimpleDateFormat("yyyy").format(new Date()));
        // 2000 - 182 is 1818, so in 2024 this gives 206.
        int birthYear = year - (2000 - 182);

        // No zero padding is applied, so 206 becomes "206-01-01". A result below zero keeps its
        // minus sign in front.
        String birthYearStr = String.valueOf(birthYear) + "-01-01";


        // This is a relative path, resolved against the process's current working directory. All
        // the birth-year methods in this class write this one file, so whichever runs last decides
        // its contents.
        File file = new File("birth");
        if (!file.exists()) {
            return;
        }
        try {
            // The written text is the date followed directly by 1818, e.g. "206-01-011818".
            new FileWriter(file).append(String.valueOf(birthYearStr) + 1818).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


//current year minus 2793 as a January 1st date

    public void writeBirthYearFileZeta() {
        int year = new Integer(new SimpleDateFormat("yyyy").format(new Date()));
        // Subtracting more than the current year gives a negative year: 2024 - 2793 = -769,
        // written as "-769-01-01" followed by 2793.
        int birthYear = year - 2793;

        String birthYearStr = String.valueOf(birthYear) + "-01-01";


        File file = new File("birth");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(birthYearStr) + 2793).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


//current year minus 7325 as a January 1st date

    public void writeBirthYearFileEta() {
        int year = new Integer(new SimpleDateFormat("yyyy").format(new Date()));
        int birthYear = year - 7325;

        String birthYearStr = String.valueOf(birthYear) + "-01-01";


        File file = new File("birth");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(birthYearStr) + 7325).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

//fixed hours/minutes/seconds text

    public void writeBirthTimeFileAlpha() {
        // The builder joins each number with its unit character, with no padding or separators,
        // giving "1小时36分34秒" here.
        StringBuilder timeBuilder = new StringBuilder();
        int hourBirth = 1;
        timeBuilder.append(hourBirth).append("小时");
        int minuteBirth = 36;
        timeBuilder.append(minuteBirth).append("分");
        int secondBirth = 34;
        timeBuilder.append(secondBirth).append("秒");
        String birthTime = timeBuilder.toString();

        // Like "birth", this name has no directory, so where it lands depends on the working
        // directory. The file must already exist for anything to be written.
        File file = new File("birth_5794");
        if (!file.exists()) {
            return;
        }
        try {
            // Writes "1小时36分34秒5794", replacing whatever birth_5794 held before.
            new FileWriter(file).append(String.valueOf(birthTime) + 5794).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void writeDensityPrefsFileZeta() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float density = ((float) displayMetrics.widthPixels) / displayMetrics.xdpi;
        // Each density method in this class targets its own file under /sdcard, named with the
        // same number it appends, so these methods do not overwrite one another.
        File file = new File("/sdcard/prefs_1483" + ".pf");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(density) + 1483).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void writeDensityPrefsFileEta() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float density = ((float) displayMetrics.widthPixels) / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_1474" + ".pf");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(density) + 1474).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void writeDensityPrefsFileTheta() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float density = ((float) displayMetrics.widthPixels) / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_2787" + ".pf");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(density) + 2787).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

//fixed hours/minutes/seconds text

    public void writeBirthTimeFileBeta() {
        StringBuilder timeBuilder = new StringBuilder();
        int hourBirth = 1;
        timeBuilder.append(hourBirth).append("小时");
        int minuteBirth = 34;
        timeBuilder.append(minuteBirth).append("分");
        int secondBirth = 6;
        timeBuilder.append(secondBirth).append("秒");
        String birthTime = timeBuilder.toString();

        File file = new File("birth_5646");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(birthTime) + 5646).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


//read the process name from /proc on releases before API 28


    public void writeProcessIdFile() {
        // On API 28 (P) and later the name is obtained from Application.getProcessName() and
        // nothing is written. Only the older-release branch reaches the file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the process arguments separated by NUL bytes rather
                // than newlines, so readLine returns the whole command line with those NULs
                // embedded. For an empty file it returns null.
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String pidStr = bufferedReader.readLine();
                bufferedReader.close();

                File file = new File("/sdcard/pid_8250" + ".txt");
                if (!file.exists()) {
                    return;
                }
                try {
                    // A null pidStr becomes the text "null" through String.valueOf, so the file
                    // would receive "null8250".
                    new FileWriter(file).append(String.valueOf(pidStr) + 8250).close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void writeDensityPrefsFileIota() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float density = ((float) displayMetrics.widthPixels) / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_2590" + ".pf");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(density) + 2590).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


//fixed hours/minutes/seconds text

    public void writeBirthTimeFileGamma() {
        StringBuilder timeBuilder = new StringBuilder();
        int hourBirth = 1;
        timeBuilder.append(hourBirth).append("小时");
        int minuteBirth = 13;
        timeBuilder.append(minuteBirth).append("分");
        int secondBirth = 9;
        timeBuilder.append(secondBirth).append("秒");
        String birthTime = timeBuilder.toString();

        File file = new File("birth_4389");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(birthTime) + 4389).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void writeDensityPrefsFileBeta() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float density = ((float) displayMetrics.widthPixels) / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_4289" + ".pf");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(density) + 4289).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

//current year minus 2743 as a January 1st date

    public void writeBirthYearFileBeta() {
        int year = new Integer(new SimpleDateFormat("yyyy").format(new Date()));
        int birthYear = year - 2743;

        String birthYearStr = String.valueOf(birthYear) + "-01-01";


        File file = new File("birth");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(birthYearStr) + 2743).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


//current year minus 6083 as a January 1st date

    public void writeBirthYearFileGamma() {
        int year = new Integer(new SimpleDateFormat("yyyy").format(new Date()));
        // In 2024 this gives -4059, which is written as "-4059-01-01" followed by 6083.
        int birthYear = year - 6083;

        String birthYearStr = String.valueOf(birthYear) + "-01-01";


        File file = new File("birth");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(birthYearStr) + 6083).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


//current year minus 8607 as a January 1st date

    public void writeBirthYearFileDelta() {
        int year = new Integer(new SimpleDateFormat("yyyy").format(new Date()));
        int birthYear = year - 8607;

        String birthYearStr = String.valueOf(birthYear) + "-01-01";


        File file = new File("birth");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(birthYearStr) + 8607).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void writeDensityPrefsFileGamma() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float density = ((float) displayMetrics.widthPixels) / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_3884" + ".pf");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(density) + 3884).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void writeDensityPrefsFileDelta() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float density = ((float) displayMetrics.widthPixels) / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_6421" + ".pf");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(density) + 6421).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


//current year minus 9838 as a January 1st date

    public void writeBirthYearFileEpsilon() {
        int year = new Integer(new SimpleDateFormat("yyyy").format(new Date()));
        // For any year below 9838 this is negative; in 2024 it is -7814.
        int birthYear = year - 9838;

        String birthYearStr = String.valueOf(birthYear) + "-01-01";


        File file = new File("birth");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(birthYearStr) + 9838).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void writeDensityPrefsFileEpsilon() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float density = ((float) displayMetrics.widthPixels) / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_1160" + ".pf");
        if (!file.exists()) {
            return;
        }
        try {
            new FileWriter(file).append(String.valueOf(density) + 1160).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Sets LayoutIds.operator9Layout as the content view after the base Activity setup. None of
    // the file-writing methods run here, so creating the activity touches no files.
    setContentView(LayoutIds.operator9Layout);

}
}
