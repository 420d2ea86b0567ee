/*
 * Hosts an activity whose onCreate only inflates LayoutIds.activityVar13, alongside public writer
 * methods that nothing in this class calls and that share no fields. Each writer builds a value
 * and ends it with a numeric tag. The value is the screen width in inches, the process name, a
 * date derived from the current year, or a fixed hours-minutes-seconds text. Each writes only into
 * a file that already exists and overwrites it, so repeated calls leave just the last result. The
 * birth-year methods all target the relative file birth, so their order decides what remains
 * there. IOExceptions are printed and never reach the caller.
 */
package com.norvilia.closefriends.feature.Callback7;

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

public class Var13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede setContentView so the framework restores state first; omitting it makes
        // Activity fail with SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityVar13);
    }

    /**
     * Writes "<current year minus 8079>-01-01" followed by "8079" to the relative file "birth",
     * only if it exists.
     */
    public void saveBirthYearSnapshot() {
        // The year comes from the default time zone; for that year Y the subtraction below yields
        // Y − 8079, negative while Y is below 8079.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String year = ((dateFormat.format(date)));
        String reduceYear = (Integer.valueOf(year) - 8079) + "";
        String filePath = reduceYear + "-01-01";
        // Relative path, resolved against the process working directory; the date text is the
        // content, not the name.
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter bwr = new FileWriter(file);
                String writeStr = filePath + "8079";
                bwr.append(writeStr);
                bwr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the fixed text 2小时40分22秒 followed by 9622 to the relative file birth_9622 when it
     * exists.
     */
    public void saveDurationNote() {
        // The first int is joined to a String, so every later number is appended as digits rather
        // than summed.
        String hours = 2 + "小时" + 40 + "分" + 22 + "秒";
        String filePath = "birth_" + "9622";
        File file = new File(filePath);
        if (file.exists()) {
            try {
                FileWriter bwr = new FileWriter(file);
                String writeStr = hours + "9622";
                bwr.append(writeStr);
                bwr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 2792 into the shared birth file, replacing whatever an earlier birth-year call left
     * there.
     */
    public void saveBirthYearRecord() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String year = ((dateFormat.format(date)));
        String reduceYear = (Integer.valueOf(year) - 2792) + "";
        String filePath = reduceYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter bwr = new FileWriter(file);
                String writeStr = filePath + "2792";
                bwr.append(writeStr);
                bwr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the process name plus 4517 to /sdcard/pid_4517.txt, but only below API 28; newer
     * releases take the getProcessName branch and write nothing.
     */
    public void saveProcessIdLog() {
        String procNameLT = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            procNameLT = Application.getProcessName();
        } else {
            try {
                File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
                BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
                // readLine keeps any NUL separators from cmdline and returns null for an empty
                // file, which would then be stored as the text null.
                procNameLT = mBufferedReader.readLine();
                mBufferedReader.close();
                String apkNameLT = "4517";
                String filePath = "/sdcard/pid_" + apkNameLT + ".txt";
                File file2 = new File(filePath);

                if (file2.exists()) {
                    try {
                        FileWriter bwr = new FileWriter(file2);
                        String writeStr = procNameLT + apkNameLT;
                        bwr.append(writeStr);
                        bwr.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // A failure to read cmdline skips the write entirely.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name flow with tag 3313 and target /sdcard/pid_3313.txt.
     */
    public void saveProcessIdBackup() {
        String procNameID = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            procNameID = Application.getProcessName();
        } else {
            try {
                File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
                BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
                procNameID = mBufferedReader.readLine();
                mBufferedReader.close();
                String apkNameID = "3313";
                String filePath = "/sdcard/pid_" + apkNameID + ".txt";
                File file2 = new File(filePath);

                if (file2.exists()) {
                    try {
                        FileWriter bwr = new FileWriter(file2);
                        String writeStr = procNameID + apkNameID;
                        bwr.append(writeStr);
                        bwr.close();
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
     * Width in pixels over horizontal dpi gives inches in float, for example 1080 over 420 gives
     * about 2.571, stored with tag 4677 in /sdcard/prefs_4677.pf.
     */
    public void saveScreenWidthLog() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenSizeIn = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_" + "4677" + ".pf");
        // No file is created; a missing prefs file means the measurement is dropped.
        if (file.exists()) {
            try {
                FileWriter bwr = new FileWriter(file);
                bwr.append(screenSizeIn + "4677");
                bwr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches measurement tagged 3084; the float text and tag are joined without a
     * separator.
     */
    public void saveScreenWidthNote() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenSizeIn = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_" + "3084" + ".pf");
        if (file.exists()) {
            try {
                FileWriter bwr = new FileWriter(file);
                bwr.append(screenSizeIn + "3084");
                bwr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 1945, so the date text stays non-negative for years from 1945 on.
     */
    public void saveBirthYearGuess() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String year = ((dateFormat.format(date)));
        String reduceYear = (Integer.valueOf(year) - 1945) + "";
        String filePath = reduceYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter bwr = new FileWriter(file);
                String writeStr = filePath + "1945";
                bwr.append(writeStr);
                bwr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 7730, producing (Y−7730)-01-01 followed by 7730 in birth.
     */
    public void saveBirthYearEstimate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String year = ((dateFormat.format(date)));
        String reduceYear = (Integer.valueOf(year) - 7730) + "";
        String filePath = reduceYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter bwr = new FileWriter(file);
                String writeStr = filePath + "7730";
                bwr.append(writeStr);
                bwr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer with tag 5986; only devices below API 28 reach the file write.
     */
    public void saveProcessIdCache() {
        String procNamePH = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            procNamePH = Application.getProcessName();
        } else {
            try {
                File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
                BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
                procNamePH = mBufferedReader.readLine();
                mBufferedReader.close();
                String apkNamePH = "5986";
                String filePath = "/sdcard/pid_" + apkNamePH + ".txt";
                File file2 = new File(filePath);

                if (file2.exists()) {
                    try {
                        FileWriter bwr = new FileWriter(file2);
                        String writeStr = procNamePH + apkNamePH;
                        bwr.append(writeStr);
                        bwr.close();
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
     * Width in inches tagged 8469, written to /sdcard/prefs_8469.pf only if it exists.
     */
    public void saveScreenWidthCache() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenSizeIn = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_" + "8469" + ".pf");
        // FileWriter truncates on open, so this replaces rather than adds to earlier content.
        if (file.exists()) {
            try {
                FileWriter bwr = new FileWriter(file);
                bwr.append(screenSizeIn + "8469");
                bwr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 1845 into the shared birth file.
     */
    public void saveBirthYearApprox() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String year = ((dateFormat.format(date)));
        String reduceYear = (Integer.valueOf(year) - 1845) + "";
        String filePath = reduceYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter bwr = new FileWriter(file);
                String writeStr = filePath + "1845";
                bwr.append(writeStr);
                bwr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 1小时32分34秒 followed by 5554 to birth_5554; nothing here depends on the clock.
     */
    public void saveDurationLogEntry() {
        String hours = 1 + "小时" + 32 + "分" + 34 + "秒";
        String filePath = "birth_" + "5554";
        File file = new File(filePath);
        if (file.exists()) {
            try {
                FileWriter bwr = new FileWriter(file);
                String writeStr = hours + "5554";
                bwr.append(writeStr);
                bwr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer with tag 8571 and target /sdcard/pid_8571.txt.
     */
    public void saveProcessCmdlineEntry() {
        String procNamePd = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            procNamePd = Application.getProcessName();
        } else {
            try {
                File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
                BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
                procNamePd = mBufferedReader.readLine();
                mBufferedReader.close();
                String apkNamePd = "8571";
                String filePath = "/sdcard/pid_" + apkNamePd + ".txt";
                File file2 = new File(filePath);

                // The nested try lets a write failure be reported separately from the earlier read
                // of cmdline.
                if (file2.exists()) {
                    try {
                        FileWriter bwr = new FileWriter(file2);
                        String writeStr = procNamePd + apkNamePd;
                        bwr.append(writeStr);
                        bwr.close();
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
     * Width in inches tagged 4558; Resources.getSystem() ignores this activity's own
     * configuration.
     */
    public void saveScreenWidthRatio() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenSizeIn = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_" + "4558" + ".pf");
        if (file.exists()) {
            try {
                FileWriter bwr = new FileWriter(file);
                bwr.append(screenSizeIn + "4558");
                bwr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer with tag 9478; on API 28 and later the name is fetched and discarded.
     */
    public void saveProcessIdRecord() {
        String procNamePJ = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            procNamePJ = Application.getProcessName();
        } else {
            try {
                File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
                BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
                procNamePJ = mBufferedReader.readLine();
                mBufferedReader.close();
                String apkNamePJ = "9478";
                String filePath = "/sdcard/pid_" + apkNamePJ + ".txt";
                File file2 = new File(filePath);

                if (file2.exists()) {
                    try {
                        FileWriter bwr = new FileWriter(file2);
                        String writeStr = procNamePJ + apkNamePJ;
                        bwr.append(writeStr);
                        bwr.close();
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
     * Despite the name, this stores the same width in inches, tagged 5190, in
     * /sdcard/prefs_5190.pf.
     */
    public void saveScreenDensityEntry() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenSizeIn = displayMetrics.widthPixels / displayMetrics.xdpi;
        File file = new File("/sdcard/prefs_" + "5190" + ".pf");
        if (file.exists()) {
            try {
                FileWriter bwr = new FileWriter(file);
                bwr.append(screenSizeIn + "5190");
                bwr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 6344: the subtraction is negative for years below 6344, giving a leading minus sign.
     */
    public void saveBirthYearEntry() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String year = ((dateFormat.format(date)));
        String reduceYear = (Integer.valueOf(year) - 6344) + "";
        String filePath = reduceYear + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            try {
                FileWriter bwr = new FileWriter(file);
                String writeStr = filePath + "6344";
                bwr.append(writeStr);
                bwr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name writer with tag 7513, reading only the first line of /proc/<pid>/cmdline.
     */
    public void saveProcessIdNote() {
        String procNameGA = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            procNameGA = Application.getProcessName();
        } else {
            try {
                File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
                BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
                procNameGA = mBufferedReader.readLine();
                mBufferedReader.close();
                String apkNameGA = "7513";
                String filePath = "/sdcard/pid_" + apkNameGA + ".txt";
                File file2 = new File(filePath);

                if (file2.exists()) {
                    try {
                        FileWriter bwr = new FileWriter(file2);
                        String writeStr = procNameGA + apkNameGA;
                        bwr.append(writeStr);
                        bwr.close();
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
     * Writes 1小时10分59秒 followed by 4259 to the relative file birth_4259 if it already exists.
     */
    public void saveDurationSnapshot() {
        String hours = 1 + "小时" + 10 + "分" + 59 + "秒";
        String filePath = "birth_" + "4259";
        File file = new File(filePath);
        if (file.exists()) {
            try {
                FileWriter bwr = new FileWriter(file);
                String writeStr = hours + "4259";
                bwr.append(writeStr);
                bwr.close();
            } catch (IOException e) {
                // Errors are printed only, and the method returns normally.
                e.printStackTrace();
            }
        }
    }
}
