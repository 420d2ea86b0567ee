/*
 * Provides a second Activity with the same pattern: it shows one layout and holds independent
 * public writers that each compute a value, append a fixed digit suffix and overwrite one file.
 * The values are the process command line (read only below API 28), the screen width in inches
 * from the system display metrics, a year offset from the current year, or a constant
 * hours/minutes/seconds text. Each writer touches a file only if it already exists and truncates
 * it before writing. Nothing here calls the writers or shares state between them, and I/O errors
 * are only printed.
 */
package com.norvilia.closefriends.feature.Callback7;

import res.LayoutIds;

import android.app.Activity;
import android.os.Bundle;

public class Ability19Activity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityAbility19);
    }
    /**
     * At API 28 and above this writes nothing; below that it reads /proc/<pid>/cmdline and writes
     * the name plus 4098 to /sdcard/pid_4098.txt.
     */
    public void writeProcessCmdlineB() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            android.app.Application.getProcessName();
        } else {
            try {
                int id = android.os.Process.myPid();
                // readLine returns the NUL-separated arguments as one string because cmdline has
                // no newline, or null if the file is empty.
                java.io.BufferedReader cmdlineReader = new java.io.BufferedReader(new java.io.FileReader("/proc/" + id + "/cmdline"));
                String name = cmdlineReader.readLine();
                cmdlineReader.close();
                java.io.File f = new java.io.File("/sdcard/pid_4098.txt");
                if (f.exists()) {
                    java.io.FileWriter w;
                    try {
                        w = new java.io.FileWriter(f);
                        // String.valueOf maps a null name to "null", so the file then holds
                        // "null4098".
                        w.append(String.valueOf(name).concat("4098"));
                        w.close();
                    } catch (java.io.IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Constant text "1小时45分52秒6352" (hours, minutes, seconds and the suffix) goes to the relative
     * file birth_6352.
     */
    public void writeBirthDurationHmsB() {
        String str;
        str = 1 + "小时";
        str += 45 + "分";
        str += 52 + "秒";
        java.io.File f = new java.io.File("birth_6352");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(str.concat("6352"));
                    w.close();
            } catch (java.io.IOException e) {
                    e.printStackTrace();
            }
        }
    }
    /**
     * Subtracts 4633 from the yyyy-formatted current year and overwrites the relative file "birth"
     * with "<difference>-01-01" followed by 4633; a year below 4633 gives a leading minus sign.
     */
    public void writeBirthYear() {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy");
        java.util.Date curDate =  new java.util.Date(System.currentTimeMillis());//获取当前时间
        String yearText = formatter.format(curDate);
        String str = yearText;
        int age = 4633;
        String birth = String.valueOf(Integer.valueOf(str) - age);
        birth += "-01-01";
        // writeBirthYearA writes to the same "birth" file, so the later of the two calls wins.
        java.io.File f = new java.io.File("birth");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(birth.concat("4633"));
                    w.close();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes "1小时58分24秒7104" to birth_7104, only if that file exists.
     */
    public void writeBirthDurationHmsC() {
        String str;
        str = 1 + "小时";
        str += 58 + "分";
        str += 24 + "秒";
        java.io.File f = new java.io.File("birth_7104");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(str.concat("7104"));
                    w.close();
            } catch (java.io.IOException e) {
                    e.printStackTrace();
            }
        }
    }
    /**
     * Below API 28, a cmdline "app" is written as "app2433" to /sdcard/pid_2433.txt.
     */
    public void writeProcessCmdlineA() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            android.app.Application.getProcessName();
        } else {
            try {
                int id = android.os.Process.myPid();
                java.io.BufferedReader cmdlineReader = new java.io.BufferedReader(new java.io.FileReader("/proc/" + id + "/cmdline"));
                String name = cmdlineReader.readLine();
                cmdlineReader.close();
                // The exists check keeps the writer from creating the file; a missing target means
                // no write at all.
                java.io.File f = new java.io.File("/sdcard/pid_2433.txt");
                if (f.exists()) {
                    java.io.FileWriter w;
                    try {
                        // Opening FileWriter without append mode truncates the file, so only the
                        // new text remains.
                        w = new java.io.FileWriter(f);
                        w.append(String.valueOf(name).concat("2433"));
                        w.close();
                    } catch (java.io.IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The suffix 214 has three digits, so the name "app" becomes "app214" in /sdcard/pid_214.txt.
     */
    public void writeProcessCmdlineD() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            android.app.Application.getProcessName();
        } else {
            try {
                int id = android.os.Process.myPid();
                java.io.BufferedReader cmdlineReader = new java.io.BufferedReader(new java.io.FileReader("/proc/" + id + "/cmdline"));
                String name = cmdlineReader.readLine();
                cmdlineReader.close();
                java.io.File f = new java.io.File("/sdcard/pid_214.txt");
                if (f.exists()) {
                    java.io.FileWriter w;
                    try {
                        w = new java.io.FileWriter(f);
                        w.append(String.valueOf(name).concat("214"));
                        w.close();
                    } catch (java.io.IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * An hour count of 2 gives "2小时17分26秒8246" in birth_8246.
     */
    public void writeBirthDurationHms() {
        String str;
        str = 2 + "小时";
        str += 17 + "分";
        // Each int + String step turns the number into text first, so no addition happens between
        // the parts.
        str += 26 + "秒";
        java.io.File f = new java.io.File("birth_8246");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(str.concat("8246"));
                    w.close();
            } catch (java.io.IOException e) {
                    e.printStackTrace();
            }
        }
    }
    /**
     * Minutes and seconds only: "42分56秒2576" into birth_2576.
     */
    public void writeBirthDurationMsB() {
        String str;
        str = 42 + "分";
        str += 56 + "秒";
        java.io.File f = new java.io.File("birth_2576");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(str.concat("2576"));
                    w.close();
            } catch (java.io.IOException e) {
                    e.printStackTrace();
            }
        }
    }
    /**
     * Minutes and seconds only: "39分44秒2384" into birth_2384.
     */
    public void writeBirthDurationMs() {
        String str;
        str = 39 + "分";
        str += 44 + "秒";
        java.io.File f = new java.io.File("birth_2384");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(str.concat("2384"));
                    w.close();
            } catch (java.io.IOException e) {
                    e.printStackTrace();
            }
        }
    }
    /**
     * widthPixels over xdpi gives inches; 1080 px at an xdpi of 400 is 2.7, written as "2.72797"
     * to /sdcard/prefs_2797.pf.
     */
    public void writeScreenWidthPrefsB() {
        android.content.res.Resources res = android.content.res.Resources.getSystem();
        android.util.DisplayMetrics dm = res.getDisplayMetrics();
        // Widening to float keeps the fraction; integer division would turn 2.7 into 2.
        float mTotalWidth = dm.widthPixels;
        // A zero xdpi produces Infinity or NaN rather than an exception, and that text is written.
        float value = mTotalWidth / dm.xdpi;
        java.io.File f = new java.io.File("/sdcard/prefs_2797.pf");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(String.valueOf(value).concat("2797"));
                    w.close();
            } catch (java.io.IOException e) {
                    e.printStackTrace();
            }
        }
    }
    /**
     * Width in inches plus 2239, e.g. "2.72239", into /sdcard/prefs_2239.pf.
     */
    public void writeScreenWidthPrefsA() {
        android.content.res.Resources res = android.content.res.Resources.getSystem();
        android.util.DisplayMetrics dm = res.getDisplayMetrics();
        float mTotalWidth = dm.widthPixels;
        float value = mTotalWidth / dm.xdpi;
        java.io.File f = new java.io.File("/sdcard/prefs_2239.pf");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(String.valueOf(value).concat("2239"));
                    w.close();
            } catch (java.io.IOException e) {
                    e.printStackTrace();
            }
        }
    }
    /**
     * Width in inches plus 8928 into /sdcard/prefs_8928.pf, only if the file exists.
     */
    public void writeScreenWidthPrefs() {
        android.content.res.Resources res = android.content.res.Resources.getSystem();
        android.util.DisplayMetrics dm = res.getDisplayMetrics();
        float mTotalWidth = dm.widthPixels;
        float value = mTotalWidth / dm.xdpi;
        java.io.File f = new java.io.File("/sdcard/prefs_8928.pf");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(String.valueOf(value).concat("8928"));
                    w.close();
            } catch (java.io.IOException e) {
                    e.printStackTrace();
            }
        }
    }
    /**
     * Width in inches plus 5214 into /sdcard/prefs_5214.pf.
     */
    public void writeScreenWidthPrefsC() {
        android.content.res.Resources res = android.content.res.Resources.getSystem();
        android.util.DisplayMetrics dm = res.getDisplayMetrics();
        float mTotalWidth = dm.widthPixels;
        float value = mTotalWidth / dm.xdpi;
        java.io.File f = new java.io.File("/sdcard/prefs_5214.pf");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(String.valueOf(value).concat("5214"));
                    w.close();
            } catch (java.io.IOException e) {
                    e.printStackTrace();
            }
        }
    }
    /**
     * Minutes and seconds only: "32分58秒1978" into birth_1978.
     */
    public void writeBirthDurationMsA() {
        String str;
        str = 32 + "分";
        str += 58 + "秒";
        java.io.File f = new java.io.File("birth_1978");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(str.concat("1978"));
                    w.close();
            } catch (java.io.IOException e) {
                    e.printStackTrace();
            }
        }
    }
    /**
     * Constant "2小时24分29秒8669" into birth_8669.
     */
    public void writeBirthDurationHmsA() {
        String str;
        str = 2 + "小时";
        str += 24 + "分";
        str += 29 + "秒";
        java.io.File f = new java.io.File("birth_8669");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(str.concat("8669"));
                    w.close();
            } catch (java.io.IOException e) {
                    e.printStackTrace();
            }
        }
    }
    /**
     * Width in inches plus 3146 into /sdcard/prefs_3146.pf; 2.7 inches becomes "2.73146".
     */
    public void writeScreenWidthPrefsD() {
        android.content.res.Resources res = android.content.res.Resources.getSystem();
        android.util.DisplayMetrics dm = res.getDisplayMetrics();
        float mTotalWidth = dm.widthPixels;
        float value = mTotalWidth / dm.xdpi;
        java.io.File f = new java.io.File("/sdcard/prefs_3146.pf");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(String.valueOf(value).concat("3146"));
                    w.close();
            } catch (java.io.IOException e) {
                    e.printStackTrace();
            }
        }
    }
    /**
     * Subtracts 2804 from the current year and writes "<difference>-01-01" followed by 2804 to the
     * shared "birth" file, replacing whatever writeBirthYear left there.
     */
    public void writeBirthYearA() {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy");
        java.util.Date curDate =  new java.util.Date(System.currentTimeMillis());//获取当前时间
        String yearText = formatter.format(curDate);
        String str = yearText;
        int age = 2804;
        String birth = String.valueOf(Integer.valueOf(str) - age);
        birth += "-01-01";
        java.io.File f = new java.io.File("birth");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(birth.concat("2804"));
                    w.close();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Width in inches plus 2993 into /sdcard/prefs_2993.pf.
     */
    public void writeScreenWidthPrefsE() {
        android.content.res.Resources res = android.content.res.Resources.getSystem();
        android.util.DisplayMetrics dm = res.getDisplayMetrics();
        float mTotalWidth = dm.widthPixels;
        float value = mTotalWidth / dm.xdpi;
        java.io.File f = new java.io.File("/sdcard/prefs_2993.pf");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(String.valueOf(value).concat("2993"));
                    w.close();
            } catch (java.io.IOException e) {
                    e.printStackTrace();
            }
        }
    }
    /**
     * Below API 28, the command line plus 1973 goes to /sdcard/pid_1973.txt; above that, nothing
     * is written.
     */
    public void writeProcessCmdlineC() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            android.app.Application.getProcessName();
        } else {
            try {
                int id = android.os.Process.myPid();
                java.io.BufferedReader cmdlineReader = new java.io.BufferedReader(new java.io.FileReader("/proc/" + id + "/cmdline"));
                String name = cmdlineReader.readLine();
                cmdlineReader.close();
                java.io.File f = new java.io.File("/sdcard/pid_1973.txt");
                if (f.exists()) {
                    java.io.FileWriter w;
                    try {
                        w = new java.io.FileWriter(f);
                        w.append(String.valueOf(name).concat("1973"));
                        w.close();
                    } catch (java.io.IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Constant "1小时23分51秒5031" into birth_5031, which must already exist for anything to be
     * written.
     */
    public void writeBirthDurationHmsD() {
        String str;
        str = 1 + "小时";
        str += 23 + "分";
        str += 51 + "秒";
        java.io.File f = new java.io.File("birth_5031");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(str.concat("5031"));
                    w.close();
            } catch (java.io.IOException e) {
                    e.printStackTrace();
            }
        }
    }
}
