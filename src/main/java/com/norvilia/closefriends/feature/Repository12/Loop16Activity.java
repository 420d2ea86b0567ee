/*
 * Defines a screen whose onCreate only inflates a layout, plus public methods that each build one
 * short text value and overwrite an existing file with it. Four kinds of value recur: a fixed
 * duration written with Chinese unit marks, the display width in inches from system metrics, the
 * current process name, and a year derived from today's date. Every write is guarded by exists(),
 * so no file is ever created, and write errors are caught locally and printed. The methods share
 * no fields; their only link is the file system, where this class's relative "birth" path is also
 * written by Params6Activity.
 */
package com.norvilia.closefriends.feature.Repository12;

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

public class Loop16Activity extends Activity {
    /**
     * Joins the three fixed ints with the unit marks 小时 (hours), 分 (minutes) and 秒 (seconds),
     * giving "2小时7分15秒". Then "7635" is glued straight after the seconds mark, so the written text
     * is "2小时7分15秒7635". The path is relative, so it resolves against the process's current
     * working directory, not an app folder.
     */
    public void saveBirthDuration2h7m15s(){
        //指定时长
        int hours = 2;
        int mins = 7;
        int secs = 15;
        String birthDuration2h7m15s = hours+"小时"+mins+"分"+secs+"秒";
        File birth_7635 = new File("birth_7635");
        // A missing file is not an error here: the method simply returns without writing anything.
        if(birth_7635.exists()){
            try {
                // A FileWriter opened without the append flag truncates the file on open, so the
                // append call below writes into an emptied file and replaces any earlier contents
                // instead of adding to them.
                FileWriter fileWriter = new FileWriter(birth_7635);
                fileWriter.append(birthDuration2h7m15s+"7635");
                fileWriter.close();
            } catch (IOException e) {
                // A failed open or write is only printed. The caller gets no signal, and the file
                // may already have been emptied by the open.
                e.printStackTrace();
            }
        }
    }

    /**
     * Divides metrics.widthPixels by metrics.xdpi. Dividing an int pixel count by a float
     * pixels-per-inch value gives a float: the physical screen width in inches.
     * Resources.getSystem() supplies display-wide metrics that do not depend on this activity's
     * configuration.
     */
    public void saveDisplayRatioToPrefs9689(){
        // 获取显示器信息
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Worked example: 1080 pixels at an xdpi of 400.0 gives 2.7. Because the suffix follows
        // the float's string form with no separator, the written text is "2.79689".
        float aspectRatioDisplayPrefs9689 = metrics.widthPixels / metrics.xdpi;
        File prefs_9689_pf = new File("/sdcard/prefs_9689.pf");
        if(prefs_9689_pf.exists()){
            try {
                FileWriter fileWriter = new FileWriter(prefs_9689_pf);
                fileWriter.append(aspectRatioDisplayPrefs9689+"9689");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same computation as saveDisplayRatioToPrefs9689, but with the 3542 path and suffix. The
     * target is an absolute /sdcard path, so the process must be allowed to open it; a denial
     * shows up as an IOException caught below.
     */
    public void saveDisplayRatioToPrefs3542(){
        // 获取显示器信息
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float aspectRatioDisplayPrefs3542 = metrics.widthPixels / metrics.xdpi;
        File prefs_3542_pf = new File("/sdcard/prefs_3542.pf");
        if(prefs_3542_pf.exists()){
            try {
                FileWriter fileWriter = new FileWriter(prefs_3542_pf);
                fileWriter.append(aspectRatioDisplayPrefs3542+"3542");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With a three-digit suffix, 2.7 becomes "2.7152". Nothing in the text marks where the
     * measured number ends and the suffix begins.
     */
    public void saveDisplayRatioToPrefs152(){
        // 获取显示器信息
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float aspectRatioDisplayPrefs152 = metrics.widthPixels / metrics.xdpi;
        File prefs_152_pf = new File("/sdcard/prefs_152.pf");
        if(prefs_152_pf.exists()){
            try {
                FileWriter fileWriter = new FileWriter(prefs_152_pf);
                fileWriter.append(aspectRatioDisplayPrefs152+"152");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same pattern again; the file name and suffix both carry 4901. Metrics are read fresh on
     * every call, so the value reflects the display at the moment of the call.
     */
    public void saveDisplayRatioToPrefs4901(){
        // 获取显示器信息
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float aspectRatioDisplayPrefs4901 = metrics.widthPixels / metrics.xdpi;
        File prefs_4901_pf = new File("/sdcard/prefs_4901.pf");
        if(prefs_4901_pf.exists()){
            try {
                FileWriter fileWriter = new FileWriter(prefs_4901_pf);
                fileWriter.append(aspectRatioDisplayPrefs4901+"4901");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches computation; its output goes only to prefs_2078.pf.
     */
    public void saveDisplayRatioToPrefs2078(){
        // 获取显示器信息
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float aspectRatioDisplayPrefs2078 = metrics.widthPixels / metrics.xdpi;
        File prefs_2078_pf = new File("/sdcard/prefs_2078.pf");
        if(prefs_2078_pf.exists()){
            try {
                FileWriter fileWriter = new FileWriter(prefs_2078_pf);
                fileWriter.append(aspectRatioDisplayPrefs2078+"2078");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same computation; the 460 suffix is appended to the float text exactly as in the worked
     * example of saveDisplayRatioToPrefs9689.
     */
    public void saveDisplayRatioToPrefs460(){
        // 获取显示器信息
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float aspectRatioDisplayPrefs460 = metrics.widthPixels / metrics.xdpi;
        File prefs_460_pf = new File("/sdcard/prefs_460.pf");
        if(prefs_460_pf.exists()){
            try {
                FileWriter fileWriter = new FileWriter(prefs_460_pf);
                fileWriter.append(aspectRatioDisplayPrefs460+"460");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With no hours field the text starts at minutes: 44 and 32 give "44分32秒", then "2672" is
     * appended, giving "44分32秒2672".
     */
    public void saveBirthDuration44m32s(){
        //指定时长
        int mins = 44;
        int secs = 32;
        String birthDuration44m32s = mins+"分"+secs+"秒";
        File birth_2672 = new File("birth_2672");
        if(birth_2672.exists()){
            try {
                FileWriter fileWriter = new FileWriter(birth_2672);
                fileWriter.append(birthDuration44m32s+"2672");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Identical to the other display methods except for the 6117 path and suffix.
     */
    public void saveDisplayRatioToPrefs6117(){
        // 获取显示器信息
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float aspectRatioDisplayPrefs6117 = metrics.widthPixels / metrics.xdpi;
        File prefs_6117_pf = new File("/sdcard/prefs_6117.pf");
        if(prefs_6117_pf.exists()){
            try {
                FileWriter fileWriter = new FileWriter(prefs_6117_pf);
                fileWriter.append(aspectRatioDisplayPrefs6117+"6117");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same pattern as saveBirthDuration44m32s but with 59 seconds. Its file birth_2699 is
     * separate, so the two methods never overwrite each other.
     */
    public void saveBirthDuration44m59s(){
        //指定时长
        int mins = 44;
        int secs = 59;
        String birthDuration44m59s = mins+"分"+secs+"秒";
        File birth_2699 = new File("birth_2699");
        if(birth_2699.exists()){
            try {
                FileWriter fileWriter = new FileWriter(birth_2699);
                fileWriter.append(birthDuration44m59s+"2699");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On API 28 (P) and above, this calls Application.getProcessName() and discards the result, so
     * nothing is written on those devices. Below P, it reads the process name from the proc file
     * system and overwrites /sdcard/pid_6819.txt with that name followed by "6819".
     */
    public void saveProcessCmdline6819(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // cmdline holds NUL-separated arguments and no newline, so readLine returns the
                // whole content as one line, NUL bytes included. An empty file yields null, which
                // concatenates to "null6819".
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_6819.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName+"6819");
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
     * Same hours-minutes-seconds format as saveBirthDuration2h7m15s, giving "2小时29分37秒8977".
     */
    public void saveBirthDuration2h29m37s(){
        //指定时长
        int hours = 2;
        int mins = 29;
        int secs = 37;
        String birthDuration2h29m37s = hours+"小时"+mins+"分"+secs+"秒";
        File birth_8977 = new File("birth_8977");
        if(birth_8977.exists()){
            try {
                FileWriter fileWriter = new FileWriter(birth_8977);
                fileWriter.append(birthDuration2h29m37s+"8977");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 4 minutes and 36 seconds give "4分36秒", and the suffix turns the text into "4分36秒276".
     */
    public void saveBirthDuration4m36s(){
        //指定时长
        int mins = 4;
        int secs = 36;
        String birthDuration4m36s = mins+"分"+secs+"秒";
        File birth_276 = new File("birth_276");
        if(birth_276.exists()){
            try {
                FileWriter fileWriter = new FileWriter(birth_276);
                fileWriter.append(birthDuration4m36s+"276");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gives "4分16秒256". Only the fixed 秒 mark separates the seconds from the suffix digits.
     */
    public void saveBirthDuration4m16s(){
        //指定时长
        int mins = 4;
        int secs = 16;
        String birthDuration4m16s = mins+"分"+secs+"秒";
        File birth_256 = new File("birth_256");
        if(birth_256.exists()){
            try {
                FileWriter fileWriter = new FileWriter(birth_256);
                fileWriter.append(birthDuration4m16s+"256");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same display width computation; it writes only to prefs_8419.pf.
     */
    public void saveDisplayRatioToPrefs8419(){
        // 获取显示器信息
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float aspectRatioDisplayPrefs8419 = metrics.widthPixels / metrics.xdpi;
        File prefs_8419_pf = new File("/sdcard/prefs_8419.pf");
        if(prefs_8419_pf.exists()){
            try {
                FileWriter fileWriter = new FileWriter(prefs_8419_pf);
                fileWriter.append(aspectRatioDisplayPrefs8419+"8419");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same branch on Build.VERSION.SDK_INT as saveProcessCmdline6819. Only the output path and the
     * "9102" suffix differ.
     */
    public void saveProcessCmdline9102(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_9102.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName+"9102");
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
     * Same computation; it writes only when prefs_2661.pf already exists.
     */
    public void saveDisplayRatioToPrefs2661(){
        // 获取显示器信息
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float aspectRatioDisplayPrefs2661 = metrics.widthPixels / metrics.xdpi;
        File prefs_2661_pf = new File("/sdcard/prefs_2661.pf");
        if(prefs_2661_pf.exists()){
            try {
                FileWriter fileWriter = new FileWriter(prefs_2661_pf);
                fileWriter.append(aspectRatioDisplayPrefs2661+"2661");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same proc read as the other process methods. On API 28 and above, pid_5243.txt is never
     * touched.
     */
    public void saveProcessCmdline5243(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_5243.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName+"5243");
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
     * Same display computation; its suffix and path are 8671.
     */
    public void saveDisplayRatioToPrefs8671(){
        // 获取显示器信息
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float aspectRatioDisplayPrefs8671 = metrics.widthPixels / metrics.xdpi;
        File prefs_8671_pf = new File("/sdcard/prefs_8671.pf");
        if(prefs_8671_pf.exists()){
            try {
                FileWriter fileWriter = new FileWriter(prefs_8671_pf);
                fileWriter.append(aspectRatioDisplayPrefs8671+"8671");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Formats the current date with the pattern "yyyy" in the default time zone and parses it back
     * to an int, then subtracts 3736. For any present year below 3736 the result is negative, so
     * the string starts with a minus sign. The parse runs outside the try, so a
     * NumberFormatException would reach the caller.
     */
    public void saveBirthYearDate3736(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        int presentYear = Integer.valueOf(simpleDateFormat.format(new Date()));
        int birthYear = presentYear - 3736;
        String birthYearDate = birthYear + "-01-01";
        // Params6Activity's year methods write to the same relative "birth" path, so whichever
        // method runs last in a given working directory decides the contents.
        File birth = new File("birth");
        if(birth.exists()){
            try {
                FileWriter fileWriter = new FileWriter(birth);
                // The suffix fuses with the fixed day, so the text ends "-01-013736".
                fileWriter.append(birthYearDate+"3736");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Only sets the content view from LayoutIds.activityLoop16. None of this class's save methods
     * is called here, so they run only when other code invokes them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityLoop16);
    }
}
