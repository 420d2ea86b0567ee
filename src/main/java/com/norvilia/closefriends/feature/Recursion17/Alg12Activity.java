/*
 * Sets up one layout and holds public helpers that each write a single generated string into a
 * file, but only into a file that already exists. The helpers keep no shared fields and call each
 * other nowhere, and onCreate only inflates the view, so each helper stands alone and can be
 * called in any order. Four birth-year helpers all target the same relative "birth" file, seven
 * width helpers and four process-name helpers each target their own file on external storage, and
 * five duration helpers write fixed hour-minute-second text. Every write replaces the whole
 * previous content of its file.
 */
package com.norvilia.closefriends.feature.Recursion17;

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
 * The class holds no instance state, so results depend only on the clock, the display and the
 * files present.
 */
public class Alg12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the layout is the only work done at creation.
        setContentView(LayoutIds.alg12Layout);
    }

    public void writeBirthYear() {
        // Subtracts 50 from the current year, so the written text is that year minus 50, then
        // "-01-01", then "50".
        String birthYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 50);
        String birthDate = birthYear + "-01-01";
        // The relative name is resolved against the process working directory.
        File file = new File("birth");
        if (file.exists()) {
            try {
                // Opening the writer empties the file, and then the date and the suffix are
                // written with nothing between them.
                new FileWriter(file).append(birthDate + "50").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYear2() {
        // Same steps as writeBirthYear, with an offset of 4967 written as the suffix.
        String birthYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4967);
        String birthDate = birthYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birthDate + "4967").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYear3() {
        // An offset this large makes the year negative for any four-digit current year.
        String birthYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 7225);
        String birthDate = birthYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birthDate + "7225").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYear4() {
        // Because the same file is truncated by every birth-year helper, only the last call's text
        // survives.
        String birthYear = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 5432);
        String birthDate = birthYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birthDate + "5432").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayMetrics() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Dividing int pixels by float dots-per-inch gives inches, for example 720 pixels at 320
        // dpi gives 2.25.
        float screenWidth = dm.widthPixels / dm.xdpi;
        // The name and the suffix always carry the same number.
        File file = new File("/sdcard/prefs_7495.pf");
        if (file.exists()) {
            try {
                // With a width of 2.25, the file receives "2.257495".
                new FileWriter(file).append(screenWidth + "7495").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayMetrics2() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        // The system Resources object is used, so the width reflects the physical display, not
        // this activity's resources.
        File file = new File("/sdcard/prefs_8523.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(screenWidth + "8523").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayMetrics3() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        // Apart from the path and suffix, this is the same as the other width helpers.
        File file = new File("/sdcard/prefs_3840.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(screenWidth + "3840").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayMetrics4() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_8912.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(screenWidth + "8912").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayMetrics5() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_7603.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(screenWidth + "7603").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayMetrics6() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_1746.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(screenWidth + "1746").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayMetrics7() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_1900.pf");
        if (file.exists()) {
            try {
                new FileWriter(file).append(screenWidth + "1900").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessName() {
        // API 28 and above only fetch the name and drop it; nothing is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // Opens this process's cmdline entry using the pid from android.os.Process.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // The reader stops at a newline or at end of file, so NUL-separated arguments stay
                // in one string.
                String processId = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_1357.txt");
                // If the output file does not exist, the name just read is discarded.
                if (file.exists()) {
                    try {
                        // An empty cmdline makes processId null, which is written as "null1357".
                        new FileWriter(file).append(processId + "1357").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // This catch handles a failed open or read; a failed write is caught by the inner
                // block and does not reach here.
                e.printStackTrace();
            }
        }
    }

    public void writeProcessName2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The four process-name helpers differ only in their output path and suffix.
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processId = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_7142.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(processId + "7142").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessName3() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processId = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_7201.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(processId + "7201").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessName4() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processId = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_7351.txt");
                if (file.exists()) {
                    try {
                        new FileWriter(file).append(processId + "7351").close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDuration() {
        // The text has no hour part here, so it reads "54分8秒".
        String birthDuration = "" + 54 + "分" + 8 + "秒";
        // The file name is "birth_" followed by the same number that is written as the suffix.
        File file = new File("birth_3248");
        if (file.exists()) {
            try {
                // The file ends up holding "54分8秒3248", encoded in the platform default charset.
                new FileWriter(file).append(birthDuration + "3248").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDuration2() {
        // Includes an hour part: "1小时3分43秒".
        String birthDuration = "" + 1 + "小时" + 3 + "分" + 43 + "秒";
        File file = new File("birth_3823");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birthDuration + "3823").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDuration3() {
        String birthDuration = "" + 36 + "分" + 11 + "秒";
        File file = new File("birth_2171");
        if (file.exists()) {
            try {
                new FileWriter(file).append(birthDuration + "2171").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDuration4() {
        String birthDuration = "" + 14 + "分" + 13 + "秒";
        // This suffix has three digits, so both the name and the written suffix are "853".
        File file = new File("birth_853");
        if (file.exists()) {
            try {
                // The written text is "14分13秒853".
                new FileWriter(file).append(birthDuration + "853").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthDuration5() {
        // The parts are joined from int constants and literals, giving "2小时26分47秒".
        String birthDuration = "" + 2 + "小时" + 26 + "分" + 47 + "秒";
        File file = new File("birth_8807");
        if (file.exists()) {
            try {
                // As in every helper here, a write failure is printed and the method returns
                // normally.
                new FileWriter(file).append(birthDuration + "8807").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
