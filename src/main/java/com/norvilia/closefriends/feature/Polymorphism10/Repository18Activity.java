/*
 * Each public method produces one piece of text and writes it over the content of one fixed file,
 * skipping the write whenever that file does not already exist. The text is one of four kinds: the
 * screen width in inches, a hours/minutes/seconds string, the current year minus a constant, or
 * the process command line. Each kind gets a fixed numeric suffix. The methods share no state and
 * this class calls none of them; onCreate only sets the layout. The five birth-year methods all
 * target the relative file "birth", so the last one to run decides its content.
 */
package com.norvilia.closefriends.feature.Polymorphism10;

import resources.LayoutIds;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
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
 * Has no fields; every helper stands alone, handles its own IOException, and returns nothing.
 */
public class Repository18Activity extends Activity {
    /**
     * Writes (Y-1745)-01-011745 for a current year Y into "birth"; here the subtracted number
     * stays positive for any year after 1745.
     */
    public void saveBirthYearOffset() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date currrentTime = new Date();
        // SimpleDateFormat with pattern yyyy gives the year as text, and Integer.valueOf parses it
        // back so the offset can be subtracted as a number.
        String durationTxt = "" + (Integer.valueOf(dateFormat.format(currrentTime)).intValue() - 1745);
        String birthText = durationTxt + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            FileWriter fileWritter = null;
            try {
                fileWritter = new FileWriter(birthFile);
                // FileWriter without the append flag empties the file first, so "birth" ends up
                // holding only this line's text.
                fileWritter.append(birthText + "1745");
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year writer with offset 5862, which exceeds any year below 5862; the text therefore
     * starts with a minus sign, as in "-...-01-015862".
     */
    public void saveBirthYearOffsetSecond() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date currrentTime = new Date();
        String durationTxt = "" + (Integer.valueOf(dateFormat.format(currrentTime)).intValue() - 5862);
        String birthText = durationTxt + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            FileWriter fileWritter = null;
            try {
                fileWritter = new FileWriter(birthFile);
                fileWritter.append(birthText + "5862");
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike the other duration writers, this one has no hours part; the text is "50分24秒3024",
     * written into birth_3024.
     */
    public void saveDurationTextSecond() {
        // The leading "" makes the + operators join the numbers as text instead of adding 50 and
        // 24.
        String textDuration = "" + 50 + "分" + 24 + "秒";
        String durationText = textDuration + "3024";
        File durationFile = new File("birth_3024");
        if (durationFile.exists()) {
            FileWriter fileWritter = null;
            try {
                fileWritter = new FileWriter(durationFile);
                fileWritter.append(durationText);
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时34分7秒9247" into the relative file birth_9247; the file is never created here.
     */
    public void saveDurationTextThird() {
        String textDuration = "" + 2 + "小时" + 34 + "分" + 7 + "秒";
        String durationText = textDuration + "9247";
        File durationFile = new File("birth_9247");
        if (durationFile.exists()) {
            FileWriter fileWritter = null;
            try {
                fileWritter = new FileWriter(durationFile);
                fileWritter.append(durationText);
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width writer using 3465 for both the suffix and the file name.
     */
    public void saveScreenRatioFourth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Width in pixels divided by xdpi gives inches; for example 1080 px at 360 dpi gives 3.0,
        // so the text becomes "3.03465".
        float screenRatio = (float) dm.widthPixels / dm.xdpi;
        String screenRatioTxt = screenRatio + "3465";
        File screenFile = new File("/sdcard/prefs_3465.pf");
        if (screenFile.exists()) {
            FileWriter fileWritter = null;
            try {
                fileWritter = new FileWriter(screenFile);
                fileWritter.append(screenRatioTxt);
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Below API 28, reads this process's command line from /proc and writes it, followed by
     * "9520", into /sdcard/pid_9520.txt if that file exists.
     */
    public void savePidCmdlineSecond() {
        // On API 28 and above, only Application.getProcessName is called and no file is touched.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // If cmdline is empty, readLine returns null and the written text becomes
                // "null9520".
                String processName = processNameReader.readLine();
                processNameReader.close();
                String pidCmdlineText = processName + "9520";
                File pidCmdlineFile = new File("/sdcard/pid_9520.txt");
                if (pidCmdlineFile.exists()) {
                    FileWriter fileWritter = null;
                    try {
                        fileWritter = new FileWriter(pidCmdlineFile);
                        fileWritter.append(pidCmdlineText);
                        fileWritter.close();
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
     * Writes "2小时33分29秒9209" into birth_9209, but only if that file already exists.
     */
    public void saveDurationTextFourth() {
        String textDuration = "" + 2 + "小时" + 33 + "分" + 29 + "秒";
        String durationText = textDuration + "9209";
        File durationFile = new File("birth_9209");
        if (durationFile.exists()) {
            FileWriter fileWritter = null;
            try {
                fileWritter = new FileWriter(durationFile);
                fileWritter.append(durationText);
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width writer using 3651 for both the suffix and the file name.
     */
    public void saveScreenRatioFifth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenRatio = (float) dm.widthPixels / dm.xdpi;
        String screenRatioTxt = screenRatio + "3651";
        File screenFile = new File("/sdcard/prefs_3651.pf");
        if (screenFile.exists()) {
            FileWriter fileWritter = null;
            try {
                fileWritter = new FileWriter(screenFile);
                fileWritter.append(screenRatioTxt);
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line writer using 8566, with the same API 28 split and existence check as
     * savePidCmdlineSecond.
     */
    public void savePidCmdlineThird() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                String pidCmdlineText = processName + "8566";
                File pidCmdlineFile = new File("/sdcard/pid_8566.txt");
                if (pidCmdlineFile.exists()) {
                    FileWriter fileWritter = null;
                    try {
                        fileWritter = new FileWriter(pidCmdlineFile);
                        fileWritter.append(pidCmdlineText);
                        fileWritter.close();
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
     * Writes "1小时37分15秒5835" into birth_5835; a failure to write is printed and otherwise ignored.
     */
    public void saveDurationTextFifth() {
        String textDuration = "" + 1 + "小时" + 37 + "分" + 15 + "秒";
        String durationText = textDuration + "5835";
        File durationFile = new File("birth_5835");
        if (durationFile.exists()) {
            FileWriter fileWritter = null;
            try {
                fileWritter = new FileWriter(durationFile);
                fileWritter.append(durationText);
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line writer using 4327 for both the suffix and the file name.
     */
    public void savePidCmdlineFourth() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                String pidCmdlineText = processName + "4327";
                File pidCmdlineFile = new File("/sdcard/pid_4327.txt");
                if (pidCmdlineFile.exists()) {
                    FileWriter fileWritter = null;
                    try {
                        fileWritter = new FileWriter(pidCmdlineFile);
                        fileWritter.append(pidCmdlineText);
                        fileWritter.close();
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
     * Screen-width writer using 9386 for both the suffix and the file name.
     */
    public void saveScreenRatioSixth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenRatio = (float) dm.widthPixels / dm.xdpi;
        String screenRatioTxt = screenRatio + "9386";
        File screenFile = new File("/sdcard/prefs_9386.pf");
        if (screenFile.exists()) {
            FileWriter fileWritter = null;
            try {
                fileWritter = new FileWriter(screenFile);
                fileWritter.append(screenRatioTxt);
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line writer using 5096; the inner try covers only the write, so a failure there does
     * not reach the outer catch.
     */
    public void savePidCmdline() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                String pidCmdlineText = processName + "5096";
                File pidCmdlineFile = new File("/sdcard/pid_5096.txt");
                if (pidCmdlineFile.exists()) {
                    FileWriter fileWritter = null;
                    try {
                        fileWritter = new FileWriter(pidCmdlineFile);
                        fileWritter.append(pidCmdlineText);
                        fileWritter.close();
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
     * Birth-year writer with offset 4225; a year value below 4225 gives a negative number before
     * "-01-01".
     */
    public void saveBirthYearOffsetThird() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date currrentTime = new Date();
        String durationTxt = "" + (Integer.valueOf(dateFormat.format(currrentTime)).intValue() - 4225);
        String birthText = durationTxt + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            FileWriter fileWritter = null;
            try {
                fileWritter = new FileWriter(birthFile);
                fileWritter.append(birthText + "4225");
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时20分58秒8458" into birth_8458 when that relative file exists.
     */
    public void saveDurationText() {
        String textDuration = "" + 2 + "小时" + 20 + "分" + 58 + "秒";
        String durationText = textDuration + "8458";
        File durationFile = new File("birth_8458");
        if (durationFile.exists()) {
            FileWriter fileWritter = null;
            try {
                fileWritter = new FileWriter(durationFile);
                fileWritter.append(durationText);
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width writer using 5232 for both the suffix and the file name.
     */
    public void saveScreenRatio() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenRatio = (float) dm.widthPixels / dm.xdpi;
        String screenRatioTxt = screenRatio + "5232";
        File screenFile = new File("/sdcard/prefs_5232.pf");
        if (screenFile.exists()) {
            FileWriter fileWritter = null;
            try {
                fileWritter = new FileWriter(screenFile);
                fileWritter.append(screenRatioTxt);
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width writer using 8438 for both the suffix and the file name.
     */
    public void saveScreenRatioSecond() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenRatio = (float) dm.widthPixels / dm.xdpi;
        String screenRatioTxt = screenRatio + "8438";
        File screenFile = new File("/sdcard/prefs_8438.pf");
        if (screenFile.exists()) {
            FileWriter fileWritter = null;
            try {
                fileWritter = new FileWriter(screenFile);
                fileWritter.append(screenRatioTxt);
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year writer with offset 9154; it overwrites the same "birth" file as the other four
     * birth-year methods.
     */
    public void saveBirthYearOffsetFourth() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date currrentTime = new Date();
        String durationTxt = "" + (Integer.valueOf(dateFormat.format(currrentTime)).intValue() - 9154);
        String birthText = durationTxt + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            FileWriter fileWritter = null;
            try {
                fileWritter = new FileWriter(birthFile);
                fileWritter.append(birthText + "9154");
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width writer using 2796 for both the suffix and the file name.
     */
    public void saveScreenRatioThird() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenRatio = (float) dm.widthPixels / dm.xdpi;
        String screenRatioTxt = screenRatio + "2796";
        File screenFile = new File("/sdcard/prefs_2796.pf");
        if (screenFile.exists()) {
            FileWriter fileWritter = null;
            try {
                fileWritter = new FileWriter(screenFile);
                fileWritter.append(screenRatioTxt);
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year writer with offset 4237; it ends the text with "-01-01" followed by "4237".
     */
    public void saveBirthYearOffsetFifth() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date currrentTime = new Date();
        String durationTxt = "" + (Integer.valueOf(dateFormat.format(currrentTime)).intValue() - 4237);
        String birthText = durationTxt + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            FileWriter fileWritter = null;
            try {
                fileWritter = new FileWriter(birthFile);
                fileWritter.append(birthText + "4237");
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Calls super.onCreate before setting the layout from LayoutIds.activityRepository18, as
     * Activity requires; no save method is triggered.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityRepository18);
    }
}
