/*
 * Defines a screen whose onCreate only inflates a layout, alongside public methods that each
 * compute a small value and overwrite an existing file with it. The values are the display width
 * in inches, the process name read from proc (only below API 28), fixed durations with Chinese
 * unit marks, and the current year minus a constant. Every write is guarded by exists() and
 * wrapped in a local IOException handler that prints the trace. The eight year methods all target
 * the same relative "birth" path, which Loop16Activity also writes, so their results overwrite one
 * another and only the last call's text remains.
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

public class Params6Activity extends Activity {
    /**
     * Divides the int widthPixels by the float xdpi from Resources.getSystem(), which gives the
     * physical display width in inches. For example, 1440 pixels at 480.0 dpi gives 3.0, written
     * as "3.04797".
     */
    public void saveDisplayRatioToPrefs4797(){
        // 获取显示器信息
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float aspectRatioDisplayPrefs4797 = metrics.widthPixels / metrics.xdpi;
        File prefs_4797_pf = new File("/sdcard/prefs_4797.pf");
        if(prefs_4797_pf.exists()){
            try {
                // Opening without the append flag truncates first, so append here replaces the
                // file's contents.
                FileWriter fileWriter = new FileWriter(prefs_4797_pf);
                fileWriter.append(aspectRatioDisplayPrefs4797+"4797");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses the "yyyy" text of the current date and subtracts 5097. Any present year below 5097
     * gives a negative result, so the string starts with a minus sign. The parse sits outside the
     * try, so a parse failure propagates unchecked.
     */
    public void saveBirthYearDate5097(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        int presentYear = Integer.valueOf(simpleDateFormat.format(new Date()));
        int birthYear = presentYear - 5097;
        String birthYearDate = birthYear + "-01-01";
        // This is the same relative "birth" file that the other seven year methods in this class
        // and saveBirthYearDate3736 in Loop16Activity write, so the last call wins.
        File birth = new File("birth");
        if(birth.exists()){
            try {
                FileWriter fileWriter = new FileWriter(birth);
                fileWriter.append(birthYearDate+"5097");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On API 28 (P) and above, the getProcessName() result is discarded and no file is written.
     * Only older devices reach the proc read below.
     */
    public void saveProcessCmdline1815(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The proc cmdline has no trailing newline and uses NUL separators, so readLine
                // returns all of it. An empty file gives null, which is written as "null1815".
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_1815.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName+"1815");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Catches failures of the proc read. Write failures are handled by the inner
                // catch, so the two never mix.
                e.printStackTrace();

            }
        }
    }

    /**
     * Subtracting 39 leaves the year positive for any present year above 39, so no minus sign
     * appears. The suffix still fuses with the day: the text ends "-01-0139".
     */
    public void saveBirthYearDate39(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        int presentYear = Integer.valueOf(simpleDateFormat.format(new Date()));
        int birthYear = presentYear - 39;
        String birthYearDate = birthYear + "-01-01";
        File birth = new File("birth");
        if(birth.exists()){
            try {
                FileWriter fileWriter = new FileWriter(birth);
                fileWriter.append(birthYearDate+"39");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as saveProcessCmdline1815, writing to pid_1177.txt with the "1177" suffix.
     */
    public void saveProcessCmdline1177(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_1177.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName+"1177");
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
     * Joins 2, 36 and 32 with the hour, minute and second marks and appends "9392", giving
     * "2小时36分32秒9392". The relative path resolves against the process working directory.
     */
    public void saveBirthDuration2h36m32s(){
        //指定时长
        int hours = 2;
        int mins = 36;
        int secs = 32;
        String birthDuration2h36m32s = hours+"小时"+mins+"分"+secs+"秒";
        File birth_9392 = new File("birth_9392");
        // If birth_9392 does not exist, nothing is created and the method returns quietly.
        if(birth_9392.exists()){
            try {
                FileWriter fileWriter = new FileWriter(birth_9392);
                fileWriter.append(birthDuration2h36m32s+"9392");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same version branch as the other process methods; only pid_6636.txt and the "6636" suffix
     * differ.
     */
    public void saveProcessCmdline6636(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_6636.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName+"6636");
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
     * Subtracts 95 from the parsed year. Because "95" follows the fixed "-01-01" directly, the
     * text ends "-01-0195", and the day and suffix cannot be told apart without knowing this
     * format.
     */
    public void saveBirthYearDate95(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        int presentYear = Integer.valueOf(simpleDateFormat.format(new Date()));
        int birthYear = presentYear - 95;
        String birthYearDate = birthYear + "-01-01";
        File birth = new File("birth");
        if(birth.exists()){
            try {
                FileWriter fileWriter = new FileWriter(birth);
                fileWriter.append(birthYearDate+"95");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 8027. This is negative for any present year below 8027, giving a leading minus
     * sign, and it writes to the same shared "birth" file.
     */
    public void saveBirthYearDate8027(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        int presentYear = Integer.valueOf(simpleDateFormat.format(new Date()));
        int birthYear = presentYear - 8027;
        String birthYearDate = birthYear + "-01-01";
        File birth = new File("birth");
        if(birth.exists()){
            try {
                FileWriter fileWriter = new FileWriter(birth);
                fileWriter.append(birthYearDate+"8027");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches from system display metrics, followed by "3038"; it writes only if
     * prefs_3038.pf already exists.
     */
    public void saveDisplayRatioToPrefs3038(){
        // 获取显示器信息
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float aspectRatioDisplayPrefs3038 = metrics.widthPixels / metrics.xdpi;
        File prefs_3038_pf = new File("/sdcard/prefs_3038.pf");
        if(prefs_3038_pf.exists()){
            try {
                FileWriter fileWriter = new FileWriter(prefs_3038_pf);
                fileWriter.append(aspectRatioDisplayPrefs3038+"3038");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 4411 and appends "4411". The text then overwrites whatever the previous year
     * method left in "birth".
     */
    public void saveBirthYearDate4411(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        int presentYear = Integer.valueOf(simpleDateFormat.format(new Date()));
        int birthYear = presentYear - 4411;
        String birthYearDate = birthYear + "-01-01";
        File birth = new File("birth");
        if(birth.exists()){
            try {
                FileWriter fileWriter = new FileWriter(birth);
                fileWriter.append(birthYearDate+"4411");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same display computation with the 7596 path and suffix. Metrics are re-read on each call
     * rather than cached.
     */
    public void saveDisplayRatioToPrefs7596(){
        // 获取显示器信息
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float aspectRatioDisplayPrefs7596 = metrics.widthPixels / metrics.xdpi;
        File prefs_7596_pf = new File("/sdcard/prefs_7596.pf");
        if(prefs_7596_pf.exists()){
            try {
                FileWriter fileWriter = new FileWriter(prefs_7596_pf);
                fileWriter.append(aspectRatioDisplayPrefs7596+"7596");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same display computation; an open refused on the absolute /sdcard path surfaces as an
     * IOException and is only printed.
     */
    public void saveDisplayRatioToPrefs8890(){
        // 获取显示器信息
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float aspectRatioDisplayPrefs8890 = metrics.widthPixels / metrics.xdpi;
        File prefs_8890_pf = new File("/sdcard/prefs_8890.pf");
        if(prefs_8890_pf.exists()){
            try {
                FileWriter fileWriter = new FileWriter(prefs_8890_pf);
                fileWriter.append(aspectRatioDisplayPrefs8890+"8890");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same version branch. With a three-digit suffix, a process name read from proc is followed
     * directly by "569".
     */
    public void saveProcessCmdline569(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = reader.readLine();
                reader.close();
                File file = new File("/sdcard/pid_569.txt");
                if (file.exists()) {
                    try {
                        FileWriter writer = new FileWriter(file);
                        writer.append(processName+"569");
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
     * Same display computation; its path and suffix are 6897.
     */
    public void saveDisplayRatioToPrefs6897(){
        // 获取显示器信息
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float aspectRatioDisplayPrefs6897 = metrics.widthPixels / metrics.xdpi;
        File prefs_6897_pf = new File("/sdcard/prefs_6897.pf");
        if(prefs_6897_pf.exists()){
            try {
                FileWriter fileWriter = new FileWriter(prefs_6897_pf);
                fileWriter.append(aspectRatioDisplayPrefs6897+"6897");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 8758, which gives a negative year for any present year below 8758, and overwrites
     * the shared "birth" file.
     */
    public void saveBirthYearDate8758(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        int presentYear = Integer.valueOf(simpleDateFormat.format(new Date()));
        int birthYear = presentYear - 8758;
        String birthYearDate = birthYear + "-01-01";
        File birth = new File("birth");
        if(birth.exists()){
            try {
                FileWriter fileWriter = new FileWriter(birth);
                fileWriter.append(birthYearDate+"8758");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 1763 and appends "1763". The fixed month and day stay "-01-01" whatever the
     * current date is.
     */
    public void saveBirthYearDate1763(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        int presentYear = Integer.valueOf(simpleDateFormat.format(new Date()));
        int birthYear = presentYear - 1763;
        String birthYearDate = birthYear + "-01-01";
        File birth = new File("birth");
        if(birth.exists()){
            try {
                FileWriter fileWriter = new FileWriter(birth);
                fileWriter.append(birthYearDate+"1763");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With no hours field, 34 and 55 give "34分55秒", and the "2095" suffix makes it "34分55秒2095".
     */
    public void saveBirthDuration34m55s(){
        //指定时长
        int mins = 34;
        int secs = 55;
        String birthDuration34m55s = mins+"分"+secs+"秒";
        File birth_2095 = new File("birth_2095");
        if(birth_2095.exists()){
            try {
                FileWriter fileWriter = new FileWriter(birth_2095);
                fileWriter.append(birthDuration34m55s+"2095");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width-in-inches computation; "448" is appended directly after the float text.
     */
    public void saveDisplayRatioToPrefs448(){
        // 获取显示器信息
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float aspectRatioDisplayPrefs448 = metrics.widthPixels / metrics.xdpi;
        File prefs_448_pf = new File("/sdcard/prefs_448.pf");
        if(prefs_448_pf.exists()){
            try {
                FileWriter fileWriter = new FileWriter(prefs_448_pf);
                fileWriter.append(aspectRatioDisplayPrefs448+"448");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts the largest constant in this class, 9166, and writes to the shared "birth" file
     * like the other seven year methods.
     */
    public void saveBirthYearDate9166(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        int presentYear = Integer.valueOf(simpleDateFormat.format(new Date()));
        int birthYear = presentYear - 9166;
        String birthYearDate = birthYear + "-01-01";
        File birth = new File("birth");
        if(birth.exists()){
            try {
                FileWriter fileWriter = new FileWriter(birth);
                fileWriter.append(birthYearDate+"9166");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Only sets the content view from LayoutIds.activityParams6. None of the save methods runs
     * here, so each runs only when other code calls it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityParams6);
    }
}
