/*
 * Each save method computes one value (the process name, a fixed duration string, a year-based
 * date string or the screen width in inches) and writes it, with a numeric suffix, into a file
 * only if that file already exists. The process-name methods write only on the pre-Android 9 path.
 * The methods share no fields and need no call order; the only thing they share is target files,
 * since the three birth-year methods all write the relative file birth. Read and write
 * IOExceptions are printed and swallowed. onCreate only inflates the layout and calls none of
 * these methods.
 */
package com.norvilia.closefriends.feature.Params5;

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

public class Inheritance0Activity extends Activity {

    /**
     * Gets the current process name. Only below API 28 does it write that name followed by 343
     * into /sdcard/pid_343.txt, and only if that file exists. On API 28 and above the name stays
     * in a local variable and no file is opened.
     */
    public void saveProcessName13() {

        String processPidName;
        // Application.getProcessName is a static call that exists from API 28 (P) on, so older
        // releases read the kernel's per-process cmdline file for this pid instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processPidName = Application.getProcessName();
        } else {
            int pid = android.os.Process.myPid();
            String processName = "";
            BufferedReader mBufferedReader = null;
            try {
                // cmdline holds the process arguments separated by NUL bytes, and readLine splits
                // only on line terminators, so the result can contain those NULs. An empty file
                // makes readLine return null, which the later concatenation turns into the text
                // null343.
                mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
                processName = mBufferedReader.readLine();
                mBufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
                // If the open or read fails, the method ends here and no output file is touched;
                // close is skipped on that path.
                return;
            }

            // out file
            File saveNameFile = new File("/sdcard/pid_343.txt");
            processPidName = processName;
            // The exists check means an absent file is not created, so the write only replaces one
            // made elsewhere.
            if (saveNameFile.exists()) {

                try {
                    // FileWriter with no append flag truncates the file, so append writes into an
                    // empty file and the old contents are replaced, not extended.
                    FileWriter fileWriter = new FileWriter(saveNameFile);
                    fileWriter.append(processPidName + "343");
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Writes the fixed text 1小时30分13秒 followed by 5413 into birth_5413. That path is relative, so
     * java.io.File resolves it against the process working directory.
     */
    public void saveBirthTime8() {

        // The int literals become decimal text through string concatenation, so each unit number
        // appears exactly as written, with no zero padding.
        String birthTime = 1 + "小时" + 30 + "分" + 13 + "秒";

        File saveBirthTimeFile = new File("birth_5413");
        if (saveBirthTimeFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveBirthTimeFile);
                fileWriter.append(birthTime + "5413");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Width in inches is horizontal pixels divided by horizontal dots per inch. xdpi is a float,
     * so the division is floating point: 1440 / 480.0 gives 3.0, and the suffix makes the file
     * text 3.07519.
     */
    public void saveDisplayRatio7() {
        // Resources.getSystem supplies the metrics from the system-level Resources object rather
        // than from this activity's own resources.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

        float r = dm.widthPixels / dm.xdpi;

        File saveDisplayFile = new File("/sdcard/prefs_7519.pf");
        if (saveDisplayFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveDisplayFile);
                fileWriter.append(r + "7519");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same width-in-inches value, written with suffix 8912 to prefs_8912.pf: 1080 px at 360.0 xdpi
     * gives 3.0, so the file holds 3.08912.
     */
    public void saveDisplayRatio0() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

        float r = dm.widthPixels / dm.xdpi;

        File saveDisplayFile = new File("/sdcard/prefs_8912.pf");
        if (saveDisplayFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveDisplayFile);
                fileWriter.append(r + "8912");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Suffix 5284 goes to prefs_5284.pf. 720 px at 320.0 xdpi gives 2.25 and the text 2.255284, so
     * a reader must know the suffix length to split the value from it.
     */
    public void saveDisplayRatio2() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

        float r = dm.widthPixels / dm.xdpi;

        File saveDisplayFile = new File("/sdcard/prefs_5284.pf");
        if (saveDisplayFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveDisplayFile);
                fileWriter.append(r + "5284");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same flow as saveProcessName13, with target pid_2617.txt and suffix 2617. Here the name is
     * assigned before the File is built, which does not change the result.
     */
    public void saveProcessName16() {

        String processPidName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processPidName = Application.getProcessName();
        } else {
            int pid = android.os.Process.myPid();
            String processName = "";
            BufferedReader mBufferedReader = null;
            try {
                mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
                processName = mBufferedReader.readLine();
                mBufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            // out file
            processPidName = processName;
            File saveNameFile = new File("/sdcard/pid_2617.txt");
            if (saveNameFile.exists()) {

                try {
                    FileWriter fileWriter = new FileWriter(saveNameFile);
                    fileWriter.append(processPidName + "2617");
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * The three-digit suffix 267 goes to prefs_267.pf: 1200 px at 400.0 xdpi gives 3.0, written as
     * 3.0267.
     */
    public void saveDisplayRatio4() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

        float r = dm.widthPixels / dm.xdpi;

        File saveDisplayFile = new File("/sdcard/prefs_267.pf");
        if (saveDisplayFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveDisplayFile);
                fileWriter.append(r + "267");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Formats the current year with the pattern yyyy, subtracts 800, and appends -01-01 and then
     * 800. The result overwrites the relative file birth if it exists. saveBirthYear1 and
     * saveBirthYear6 target the same file, so whichever runs last decides its content.
     */
    public void saveBirthYear12() {

        String curYear = new SimpleDateFormat("yyyy").format(new Date());
        int curYearInt = Integer.valueOf(curYear);

        // The int difference becomes decimal text by concatenation with an empty string; the text
        // is negative when the year is below the offset.
        String birth_year_hex = curYearInt - 800 + "";
        String birthdate = birth_year_hex + "-" + "01-01";

        File saveBirthDateFile = new File("birth");
        if (saveBirthDateFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveBirthDateFile);
                // The suffix repeats the subtracted offset, so the file reads as the shifted year,
                // then -01-01, then 800.
                fileWriter.append(birthdate + "800");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public void saveProcessName10() {

        String processPidName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processPidName = Application.getProcessName();
        } else {
            int pid = android.os.Process.myPid();
            String processName = "";
            BufferedReader mBufferedReader = null;
            try {
                mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
                processName = mBufferedReader.readLine();
                mBufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            // out file
            processPidName = processName;
            File saveNameFile = new File("/sdcard/pid_7583.txt");
            if (saveNameFile.exists()) {

                try {
                    FileWriter fileWriter = new FileWriter(saveNameFile);
                    fileWriter.append(processPidName + "7583");
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Same as the other process-name methods, writing to pid_1812.txt with suffix 1812. Again,
     * only the pre-API-28 branch reaches the file.
     */
    public void saveProcessName15() {

        String processPidName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processPidName = Application.getProcessName();
        } else {
            int pid = android.os.Process.myPid();
            String processName = "";
            BufferedReader mBufferedReader = null;
            try {
                mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
                processName = mBufferedReader.readLine();
                mBufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            // out file
            File saveNameFile = new File("/sdcard/pid_1812.txt");
            processPidName = processName;
            if (saveNameFile.exists()) {

                try {
                    FileWriter fileWriter = new FileWriter(saveNameFile);
                    fileWriter.append(processPidName + "1812");
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Width in inches with suffix 7464 goes to prefs_7464.pf: a 2.25 ratio gives the text
     * 2.257464.
     */
    public void saveDisplayRatio14() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

        float r = dm.widthPixels / dm.xdpi;

        File saveDisplayFile = new File("/sdcard/prefs_7464.pf");
        if (saveDisplayFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveDisplayFile);
                fileWriter.append(r + "7464");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * No hour part here, so the text is 2分25秒, followed by 145 in birth_145.
     */
    public void saveBirthTime5() {

        String birthTime = 2 + "分" + 25 + "秒";

        File saveBirthTimeFile = new File("birth_145");
        if (saveBirthTimeFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveBirthTimeFile);
                fileWriter.append(birthTime + "145");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes 55分28秒 plus 3328 into birth_3328, only if that relative file already exists.
     */
    public void saveBirthTime9() {

        String birthTime = 55 + "分" + 28 + "秒";

        File saveBirthTimeFile = new File("birth_3328");
        if (saveBirthTimeFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveBirthTimeFile);
                fileWriter.append(birthTime + "3328");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes 1小时10分18秒 plus 4218 into birth_4218 in the working directory.
     */
    public void saveBirthTime3() {

        String birthTime = 1 + "小时" + 10 + "分" + 18 + "秒";

        File saveBirthTimeFile = new File("birth_4218");
        if (saveBirthTimeFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveBirthTimeFile);
                fileWriter.append(birthTime + "4218");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Offset 6902 is larger than the current year, so the difference is negative and the text
     * starts with a minus sign before -01-01 and the 6902 suffix.
     */
    public void saveBirthYear1() {

        String curYear = new SimpleDateFormat("yyyy").format(new Date());
        int curYearInt = Integer.valueOf(curYear);

        String birth_year_hex = curYearInt - 6902 + "";
        String birthdate = birth_year_hex + "-" + "01-01";

        File saveBirthDateFile = new File("birth");
        if (saveBirthDateFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveBirthDateFile);
                fileWriter.append(birthdate + "6902");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Offset 6027 works the same way: for any year below 6027 the written text starts with a minus
     * sign. It also overwrites the shared file birth.
     */
    public void saveBirthYear6() {

        String curYear = new SimpleDateFormat("yyyy").format(new Date());
        int curYearInt = Integer.valueOf(curYear);

        String birth_year_hex = curYearInt - 6027 + "";
        String birthdate = birth_year_hex + "-" + "01-01";

        File saveBirthDateFile = new File("birth");
        if (saveBirthDateFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveBirthDateFile);
                fileWriter.append(birthdate + "6027");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes 1小时13分26秒 plus 4406 into birth_4406.
     */
    public void saveBirthTime18() {

        String birthTime = 1 + "小时" + 13 + "分" + 26 + "秒";

        File saveBirthTimeFile = new File("birth_4406");
        if (saveBirthTimeFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveBirthTimeFile);
                fileWriter.append(birthTime + "4406");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Width in inches with suffix 2493 goes to prefs_2493.pf. A 3.0 ratio gives 3.02493.
     */
    public void saveDisplayRatio19() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

        float r = dm.widthPixels / dm.xdpi;

        File saveDisplayFile = new File("/sdcard/prefs_2493.pf");
        if (saveDisplayFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveDisplayFile);
                fileWriter.append(r + "2493");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The single-digit minute stays unpadded: 1小时9分23秒 plus 4163 goes into birth_4163.
     */
    public void saveBirthTime17() {

        String birthTime = 1 + "小时" + 9 + "分" + 23 + "秒";

        File saveBirthTimeFile = new File("birth_4163");
        if (saveBirthTimeFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveBirthTimeFile);
                fileWriter.append(birthTime + "4163");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes 2小时13分17秒 plus 7997 into birth_7997.
     */
    public void saveBirthTime11() {

        String birthTime = 2 + "小时" + 13 + "分" + 17 + "秒";

        File saveBirthTimeFile = new File("birth_7997");
        if (saveBirthTimeFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveBirthTimeFile);
                fileWriter.append(birthTime + "7997");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The lifecycle entry only sets the layout; none of the save methods above run from here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first so the Activity is initialised before setContentView
        // inflates the view tree.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_inheritance0);
    }
}
