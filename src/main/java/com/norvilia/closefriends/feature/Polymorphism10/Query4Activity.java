/*
 * Each public method builds a short text and writes it to one fixed file. The text comes from one
 * of four sources: the screen width in inches, a fixed hours/minutes/seconds string, the current
 * year minus a constant, or the process command line. A fixed numeric suffix is added to the text
 * before it is written. A method writes only when its target file already exists, and it
 * overwrites the file's content. The class shares no fields, so the methods can run in any order,
 * but those writing the relative file "birth" replace one another's output and the last call wins.
 * onCreate only inflates the layout and calls none of them.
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
 * Keeps no state of its own; every helper does its computing and writing within one call and
 * catches IOException itself, so none of them throws to its caller.
 */
public class Query4Activity extends Activity {
    /**
     * Writes the physical screen width in inches, followed by "7712", into /sdcard/prefs_7712.pf.
     */
    public void saveScreenRatio() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Width in pixels divided by horizontal dots per inch gives inches; for example 1440 px at
        // 480 dpi gives 3.0, and the line below turns it into the text "3.07712" with no
        // separator.
        float screenRatio = (float) dm.widthPixels / dm.xdpi;
        String screenRatioTxt = screenRatio + "7712";
        File screenFile = new File("/sdcard/prefs_7712.pf");
        // The existence check means the file is never created here; when it is missing, the method
        // returns without writing anything.
        if (screenFile.exists()) {
            FileWriter fileWritter = null;
            try {
                // A FileWriter opened without the append flag truncates the file, so after the
                // append call the file holds only the new text and no earlier content.
                fileWritter = new FileWriter(screenFile);
                fileWritter.append(screenRatioTxt);
                fileWritter.close();
            } catch (IOException e) {
                // A write failure is only printed, and the method returns normally either way, so
                // callers cannot tell whether the write happened.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a fixed duration of 2 hours 37 minutes 2 seconds, in Chinese units, followed by
     * "9422", into the relative file birth_9422.
     */
    public void saveDurationText() {
        // The leading "" turns every + into string concatenation, so the numbers are joined rather
        // than summed, giving "2小时37分2秒"; without it, 2 would be added to the first string only
        // after the start had been evaluated as text anyway, but a reordering could silently sum
        // digits.
        String textDuration = "" + 2 + "小时" + 37 + "分" + 2 + "秒";
        String durationText = textDuration + "9422";
        // A relative path resolves against the process's current working directory.
        File durationFile = new File("birth_9422");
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
     * Same calculation as saveScreenRatio, with 1542 used for both the suffix and the file name.
     */
    public void saveScreenRatioThird() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenRatio = (float) dm.widthPixels / dm.xdpi;
        String screenRatioTxt = screenRatio + "1542";
        File screenFile = new File("/sdcard/prefs_1542.pf");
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
     * Builds a date-like string from the current calendar year minus 6512 and writes it into the
     * relative file "birth".
     */
    public void saveBirthYearOffsetFourth() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date currrentTime = new Date();
        // The yyyy pattern formats the year as text, and Integer.valueOf parses it back to a
        // number. The offset 6512 is larger than any year below 6512, so the result is negative
        // and the text starts with a minus sign.
        String durationTxt = "" + (Integer.valueOf(dateFormat.format(currrentTime)).intValue() - 6512);
        String birthText = durationTxt + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            FileWriter fileWritter = null;
            try {
                fileWritter = new FileWriter(birthFile);
                // The offset is added a second time after "-01-01", so a year value Y produces the
                // text (Y-6512)-01-016512, with no separator before the suffix.
                fileWritter.append(birthText + "6512");
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as saveBirthYearOffsetFourth, but with offset 9856. It writes the same "birth" file as
     * the other four birth-year methods, so whichever of them runs last decides the content.
     */
    public void saveBirthYearOffsetFifth() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date currrentTime = new Date();
        String durationTxt = "" + (Integer.valueOf(dateFormat.format(currrentTime)).intValue() - 9856);
        String birthText = durationTxt + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            FileWriter fileWritter = null;
            try {
                fileWritter = new FileWriter(birthFile);
                fileWritter.append(birthText + "9856");
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same screen-width calculation, using 4981 for both the suffix and the /sdcard file name.
     */
    public void saveScreenRatioFourth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenRatio = (float) dm.widthPixels / dm.xdpi;
        String screenRatioTxt = screenRatio + "4981";
        File screenFile = new File("/sdcard/prefs_4981.pf");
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
     * Reads this process's command line and writes it, followed by "2805", into
     * /sdcard/pid_2805.txt; this happens only below API 28.
     */
    public void savePidCmdlineFifth() {
        // From API 28 (Android P) this branch calls Application.getProcessName and does not use
        // the returned name, so nothing is written on those versions.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the process's arguments; readLine stops only at a line
                // break, so any NUL separators in that file stay in the string.
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // An empty cmdline makes readLine return null, and the concatenation below then
                // produces "null2805".
                String processName = processNameReader.readLine();
                processNameReader.close();
                String pidCmdlineText = processName + "2805";
                File pidCmdlineFile = new File("/sdcard/pid_2805.txt");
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
                // The outer catch covers opening and reading /proc, including
                // FileNotFoundException; the inner catch covers only the write.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as savePidCmdlineFifth, with 6863 used for both the suffix and the file name.
     */
    public void savePidCmdlineSixth() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                String pidCmdlineText = processName + "6863";
                File pidCmdlineFile = new File("/sdcard/pid_6863.txt");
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
     * Writes "2小时40分22秒9622" into the relative file birth_9622, but only if that file already
     * exists.
     */
    public void saveDurationTextSecond() {
        String textDuration = "" + 2 + "小时" + 40 + "分" + 22 + "秒";
        String durationText = textDuration + "9622";
        File durationFile = new File("birth_9622");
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
     * The suffix "713" has three digits where the other suffixes have four; it is still joined
     * directly, so a width of 3.0 becomes "3.0713".
     */
    public void saveScreenRatioFifth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenRatio = (float) dm.widthPixels / dm.xdpi;
        String screenRatioTxt = screenRatio + "713";
        File screenFile = new File("/sdcard/prefs_713.pf");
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
     * Command-line writer using 6346; it takes the same API 28 split as the other pid methods.
     */
    public void savePidCmdlineSeventh() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                String pidCmdlineText = processName + "6346";
                File pidCmdlineFile = new File("/sdcard/pid_6346.txt");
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
     * Command-line writer using 8442; below API 28 it reads /proc, then writes only if
     * /sdcard/pid_8442.txt exists.
     */
    public void savePidCmdlineEighth() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                String pidCmdlineText = processName + "8442";
                File pidCmdlineFile = new File("/sdcard/pid_8442.txt");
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
     * Command-line writer using 3714 for both the suffix and the file name.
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
                String pidCmdlineText = processName + "3714";
                File pidCmdlineFile = new File("/sdcard/pid_3714.txt");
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
     * Writes the current year minus 1892, as (Y-1892)-01-011892, into "birth". With this offset
     * the number stays positive for any year after 1892.
     */
    public void saveBirthYearOffset() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date currrentTime = new Date();
        String durationTxt = "" + (Integer.valueOf(dateFormat.format(currrentTime)).intValue() - 1892);
        String birthText = durationTxt + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            FileWriter fileWritter = null;
            try {
                fileWritter = new FileWriter(birthFile);
                fileWritter.append(birthText + "1892");
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year writer with offset 1806; it overwrites the same "birth" file as the other
     * birth-year methods.
     */
    public void saveBirthYearOffsetSecond() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date currrentTime = new Date();
        String durationTxt = "" + (Integer.valueOf(dateFormat.format(currrentTime)).intValue() - 1806);
        String birthText = durationTxt + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            FileWriter fileWritter = null;
            try {
                fileWritter = new FileWriter(birthFile);
                fileWritter.append(birthText + "1806");
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void savePidCmdlineSecond() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                String pidCmdlineText = processName + "2759";
                File pidCmdlineFile = new File("/sdcard/pid_2759.txt");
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

    public void savePidCmdlineThird() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = processNameReader.readLine();
                processNameReader.close();
                String pidCmdlineText = processName + "1339";
                File pidCmdlineFile = new File("/sdcard/pid_1339.txt");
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
     * Birth-year writer with offset 540, which is appended as the three-digit suffix "540".
     */
    public void saveBirthYearOffsetThird() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date currrentTime = new Date();
        String durationTxt = "" + (Integer.valueOf(dateFormat.format(currrentTime)).intValue() - 540);
        String birthText = durationTxt + "-01-01";
        File birthFile = new File("birth");
        if (birthFile.exists()) {
            FileWriter fileWritter = null;
            try {
                fileWritter = new FileWriter(birthFile);
                fileWritter.append(birthText + "540");
                fileWritter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line writer using 9209; a read failure skips the write, and a write failure leaves
     * the method returning normally.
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
                String pidCmdlineText = processName + "9209";
                File pidCmdlineFile = new File("/sdcard/pid_9209.txt");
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
     * Screen-width writer using 4796 for both the suffix and the file name.
     */
    public void saveScreenRatioSecond() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenRatio = (float) dm.widthPixels / dm.xdpi;
        String screenRatioTxt = screenRatio + "4796";
        File screenFile = new File("/sdcard/prefs_4796.pf");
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
     * Calls super.onCreate first, as Activity requires, then inflates the layout from
     * LayoutIds.activityQuery4; none of the save methods run here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityQuery4);
    }
}
