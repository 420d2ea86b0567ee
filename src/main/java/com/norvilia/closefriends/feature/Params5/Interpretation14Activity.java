/*
 * Same pattern as the sibling activity: independent methods each build one value (process name,
 * fixed duration text, year-shifted date text or screen width in inches) and write it with a
 * numeric suffix into a file only when that file already exists. Process-name methods write only
 * below API 28. The birth-year methods of both activities target the same relative file birth, so
 * the last call wins. IOExceptions are printed and swallowed, and onCreate only inflates the
 * layout.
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

public class Interpretation14Activity extends Activity {

    /**
     * On API 28 and above this only reads the name into a local. Below that, it reads
     * /proc/<pid>/cmdline and writes the name plus 3038 into pid_3038.txt when that file exists.
     */
    public void saveProcessName0() {

        String processPidName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processPidName = Application.getProcessName();
        } else {
            int pid = android.os.Process.myPid();
            String processName = "";
            BufferedReader mBufferedReader = null;
            try {
                // Arguments in cmdline are NUL-separated and readLine stops only at line
                // terminators or end of file, so the name may carry NUL bytes. An empty file gives
                // null, written as null3038.
                mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
                processName = mBufferedReader.readLine();
                mBufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
                // A failed read ends the method before any output file is checked.
                return;
            }

            // out file
            processPidName = processName;
            File saveNameFile = new File("/sdcard/pid_3038.txt");
            if (saveNameFile.exists()) {

                try {
                    // Opening without the append flag truncates, so the file ends up holding only
                    // the new text.
                    FileWriter fileWriter = new FileWriter(saveNameFile);
                    fileWriter.append(processPidName + "3038");
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Subtracts 2915 from the current year formatted as yyyy, so any year below 2915 gives a
     * negative number. The text, that number plus -01-01 and 2915, replaces the shared file birth.
     */
    public void saveBirthYear11() {

        String curYear = new SimpleDateFormat("yyyy").format(new Date());
        // Integer.valueOf returns a boxed Integer that is auto-unboxed into the int.
        int curYearInt = Integer.valueOf(curYear);

        String birth_year_hex = curYearInt - 2915 + "";
        String birthdate = birth_year_hex + "-" + "01-01";

        File saveBirthDateFile = new File("birth");
        if (saveBirthDateFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveBirthDateFile);
                fileWriter.append(birthdate + "2915");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same steps as saveProcessName0, with target pid_4267.txt and suffix 4267.
     */
    public void saveProcessName1() {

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
            File saveNameFile = new File("/sdcard/pid_4267.txt");
            if (saveNameFile.exists()) {

                try {
                    FileWriter fileWriter = new FileWriter(saveNameFile);
                    fileWriter.append(processPidName + "4267");
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Offset 5658 gives a negative year for any current year below it, so the written text starts
     * with a minus sign.
     */
    public void saveBirthYear17() {

        String curYear = new SimpleDateFormat("yyyy").format(new Date());
        int curYearInt = Integer.valueOf(curYear);

        String birth_year_hex = curYearInt - 5658 + "";
        String birthdate = birth_year_hex + "-" + "01-01";

        File saveBirthDateFile = new File("birth");
        if (saveBirthDateFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveBirthDateFile);
                fileWriter.append(birthdate + "5658");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes 2小时33分6秒 plus 9186 into birth_9186, which is resolved against the working directory.
     */
    public void saveBirthTime19() {

        String birthTime = 2 + "小时" + 33 + "分" + 6 + "秒";

        File saveBirthTimeFile = new File("birth_9186");
        if (saveBirthTimeFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveBirthTimeFile);
                fileWriter.append(birthTime + "9186");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Minutes and seconds only: 12分59秒 plus 779 goes into birth_779.
     */
    public void saveBirthTime15() {

        String birthTime = 12 + "分" + 59 + "秒";

        File saveBirthTimeFile = new File("birth_779");
        if (saveBirthTimeFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveBirthTimeFile);
                fileWriter.append(birthTime + "779");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes 2小时12分18秒 plus 7938 into birth_7938 if the file exists.
     */
    public void saveBirthTime2() {

        String birthTime = 2 + "小时" + 12 + "分" + 18 + "秒";

        File saveBirthTimeFile = new File("birth_7938");
        if (saveBirthTimeFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveBirthTimeFile);
                fileWriter.append(birthTime + "7938");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The name plus 5850 goes to pid_5850.txt, only on the pre-API-28 branch.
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
            File saveNameFile = new File("/sdcard/pid_5850.txt");
            if (saveNameFile.exists()) {

                try {
                    FileWriter fileWriter = new FileWriter(saveNameFile);
                    fileWriter.append(processPidName + "5850");
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * The name plus 9202 goes to pid_9202.txt. If the cmdline read fails, nothing is written.
     */
    public void saveProcessName5() {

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
            File saveNameFile = new File("/sdcard/pid_9202.txt");
            if (saveNameFile.exists()) {

                try {
                    FileWriter fileWriter = new FileWriter(saveNameFile);
                    fileWriter.append(processPidName + "9202");
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Width in inches is widthPixels divided by the float xdpi: 1440 / 480.0 gives 3.0, and suffix
     * 4996 makes the text 3.04996.
     */
    public void saveDisplayRatio10() {

        // Metrics come from the system Resources, not from this activity's own Resources.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

        float r = dm.widthPixels / dm.xdpi;

        File saveDisplayFile = new File("/sdcard/prefs_4996.pf");
        if (saveDisplayFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveDisplayFile);
                fileWriter.append(r + "4996");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Three-digit suffix 275: 720 px at 320.0 xdpi gives 2.25, written as 2.25275, so the value
     * and the suffix run together.
     */
    public void saveDisplayRatio13() {

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

        float r = dm.widthPixels / dm.xdpi;

        File saveDisplayFile = new File("/sdcard/prefs_275.pf");
        if (saveDisplayFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveDisplayFile);
                fileWriter.append(r + "275");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The name plus 1743 goes to pid_1743.txt when that file exists below API 28.
     */
    public void saveProcessName8() {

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
            File saveNameFile = new File("/sdcard/pid_1743.txt");
            if (saveNameFile.exists()) {

                try {
                    FileWriter fileWriter = new FileWriter(saveNameFile);
                    fileWriter.append(processPidName + "1743");
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * The name plus 5422 goes to pid_5422.txt on the same pre-API-28 path.
     */
    public void saveProcessName14() {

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
            File saveNameFile = new File("/sdcard/pid_5422.txt");
            if (saveNameFile.exists()) {

                try {
                    FileWriter fileWriter = new FileWriter(saveNameFile);
                    fileWriter.append(processPidName + "5422");
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Writes 46分4秒 plus 2764 into birth_2764. The 4 is not zero-padded.
     */
    public void saveBirthTime9() {

        String birthTime = 46 + "分" + 4 + "秒";

        File saveBirthTimeFile = new File("birth_2764");
        if (saveBirthTimeFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveBirthTimeFile);
                fileWriter.append(birthTime + "2764");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The shortest suffix among these methods is 893, written after the name into pid_893.txt.
     */
    public void saveProcessName6() {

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
            File saveNameFile = new File("/sdcard/pid_893.txt");
            if (saveNameFile.exists()) {

                try {
                    FileWriter fileWriter = new FileWriter(saveNameFile);
                    fileWriter.append(processPidName + "893");
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Offset 9273 gives a negative difference for any year below it; the result overwrites the
     * shared file birth with suffix 9273.
     */
    public void saveBirthYear7() {

        String curYear = new SimpleDateFormat("yyyy").format(new Date());
        int curYearInt = Integer.valueOf(curYear);

        String birth_year_hex = curYearInt - 9273 + "";
        String birthdate = birth_year_hex + "-" + "01-01";

        File saveBirthDateFile = new File("birth");
        if (saveBirthDateFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveBirthDateFile);
                fileWriter.append(birthdate + "9273");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes 1小时43分37秒 plus 6217 into birth_6217.
     */
    public void saveBirthTime12() {

        String birthTime = 1 + "小时" + 43 + "分" + 37 + "秒";

        File saveBirthTimeFile = new File("birth_6217");
        if (saveBirthTimeFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveBirthTimeFile);
                fileWriter.append(birthTime + "6217");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * A zero seconds value is still written: the text is 2小时37分0秒, then 9420, in birth_9420.
     */
    public void saveBirthTime18() {

        String birthTime = 2 + "小时" + 37 + "分" + 0 + "秒";

        File saveBirthTimeFile = new File("birth_9420");
        if (saveBirthTimeFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveBirthTimeFile);
                fileWriter.append(birthTime + "9420");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes 2小时5分58秒 plus 7558 into birth_7558, with the minute unpadded.
     */
    public void saveBirthTime3() {

        String birthTime = 2 + "小时" + 5 + "分" + 58 + "秒";

        File saveBirthTimeFile = new File("birth_7558");
        if (saveBirthTimeFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveBirthTimeFile);
                fileWriter.append(birthTime + "7558");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes 1小时43分13秒 plus 6193 into birth_6193 if the file is present.
     */
    public void saveBirthTime4() {

        String birthTime = 1 + "小时" + 43 + "分" + 13 + "秒";

        File saveBirthTimeFile = new File("birth_6193");
        if (saveBirthTimeFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(saveBirthTimeFile);
                fileWriter.append(birthTime + "6193");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The lifecycle hook only inflates this activity's layout and calls none of the save methods.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate runs before inflation so the Activity's window exists when
        // setContentView is called.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_interpretation14);
    }
}
