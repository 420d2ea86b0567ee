/*
 * Provides an Activity that shows one layout and holds a set of public writer methods. Each writer
 * computes one value, appends its own fixed digit suffix, and overwrites one file with the result.
 * The value is the process command line, the screen width in inches, a year offset from the
 * current year, or a fixed hours/minutes/seconds text. Nothing in the class calls the writers, and
 * they share no fields, so they can run in any order. Each writer acts only on a file that already
 * exists and replaces its contents, and any I/O failure is printed and swallowed, so callers get
 * no signal.
 */
package com.norvilia.closefriends.feature.Bin8;

import res.LayoutIds;

import android.app.Activity;
import android.os.Bundle;

public class V115Activity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityV115);
    }
    /**
     * Only below API 28 (Android P) does this read the command line and touch a file; on 28 and
     * above it takes the getProcessName branch and writes nothing.
     */
    public void writeProcessCmdlineD() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            android.app.Application.getProcessName();
        } else {
            try {
                int id = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the arguments separated by NUL bytes with no trailing
                // newline, so readLine returns the whole content with the NULs included; an empty
                // file makes it return null.
                java.io.BufferedReader cmdlineReader = new java.io.BufferedReader(new java.io.FileReader("/proc/" + id + "/cmdline"));
                String name = cmdlineReader.readLine();
                cmdlineReader.close();
                java.io.File f = new java.io.File("/sdcard/pid_6143.txt");
                // The check means a missing file stays missing, since the FileWriter constructor
                // would otherwise create it.
                if (f.exists()) {
                    java.io.FileWriter w;
                    try {
                        // FileWriter without the append flag truncates on open, so the append call
                        // below writes into an empty file and the old contents are lost.
                        w = new java.io.FileWriter(f);
                        // String.valueOf turns a null name into the text "null", so an empty
                        // cmdline is written as "null6143"; a name "app" gives "app6143".
                        w.append(String.valueOf(name).concat("6143"));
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
     * Follows the same steps as writeProcessCmdlineD; only the target /sdcard/pid_6694.txt and the
     * suffix 6694 differ.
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
                java.io.File f = new java.io.File("/sdcard/pid_6694.txt");
                if (f.exists()) {
                    java.io.FileWriter w;
                    try {
                        w = new java.io.FileWriter(f);
                        w.append(String.valueOf(name).concat("6694"));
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
     * Divides widthPixels by xdpi to get the physical screen width in inches; for example, 1080 px
     * over an xdpi of 400 gives 2.7, written as "2.71685".
     */
    public void writeScreenWidthPrefsD() {
        // Resources.getSystem needs no Context, so this works even though it does not use the
        // Activity's own resources.
        android.content.res.Resources res = android.content.res.Resources.getSystem();
        android.util.DisplayMetrics dm = res.getDisplayMetrics();
        // widthPixels is an int, and widening it to float makes the next line a float division
        // that keeps the fractional inches instead of truncating 2.7 to 2.
        float mTotalWidth = dm.widthPixels;
        // An xdpi of 0 yields Infinity (or NaN for 0/0) instead of throwing, and that text is what
        // gets written.
        float value = mTotalWidth / dm.xdpi;
        java.io.File f = new java.io.File("/sdcard/prefs_1685.pf");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(String.valueOf(value).concat("1685"));
                    w.close();
            } catch (java.io.IOException e) {
                    e.printStackTrace();
            }
        }
    }
    /**
     * Subtracts 4709 from the current year and writes "<difference>-01-01" followed by 4709 to the
     * file "birth".
     */
    public void writeBirthYearB() {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy");
        java.util.Date curDate =  new java.util.Date(System.currentTimeMillis());//获取当前时间
        String yearText = formatter.format(curDate);
        String str = yearText;
        int age = 4709;
        // Integer.valueOf parses the year text from the yyyy pattern; when 4709 exceeds that year
        // the difference is negative, so the text starts with a minus sign, e.g. a year Y gives
        // Y−4709.
        String birth = String.valueOf(Integer.valueOf(str) - age);
        birth += "-01-01";
        // "birth" is a relative path, resolved against the process working directory.
        // writeBirthYear, writeBirthYearA, writeBirthYearB and writeBirthYearC all target this
        // same file, so whichever runs last decides its contents.
        java.io.File f = new java.io.File("birth");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                w.append(birth.concat("4709"));
                w.close();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same computation as writeScreenWidthPrefsD, written to /sdcard/prefs_4368.pf with suffix
     * 4368; 2.7 inches becomes "2.74368".
     */
    public void writeScreenWidthPrefsE() {
        android.content.res.Resources res = android.content.res.Resources.getSystem();
        android.util.DisplayMetrics dm = res.getDisplayMetrics();
        float mTotalWidth = dm.widthPixels;
        float value = mTotalWidth / dm.xdpi;
        java.io.File f = new java.io.File("/sdcard/prefs_4368.pf");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(String.valueOf(value).concat("4368"));
                    w.close();
            } catch (java.io.IOException e) {
                    e.printStackTrace();
            }
        }
    }
    /**
     * Same flow as the other command-line writers; below API 28 a cmdline "app" becomes "app5158"
     * in /sdcard/pid_5158.txt.
     */
    public void writeProcessCmdlineB() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            android.app.Application.getProcessName();
        } else {
            try {
                int id = android.os.Process.myPid();
                java.io.BufferedReader cmdlineReader = new java.io.BufferedReader(new java.io.FileReader("/proc/" + id + "/cmdline"));
                String name = cmdlineReader.readLine();
                cmdlineReader.close();
                java.io.File f = new java.io.File("/sdcard/pid_5158.txt");
                if (f.exists()) {
                    java.io.FileWriter w;
                    try {
                        w = new java.io.FileWriter(f);
                        w.append(String.valueOf(name).concat("5158"));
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
     * Writes the width in inches plus 6086 to /sdcard/prefs_6086.pf, and only if that file already
     * exists.
     */
    public void writeScreenWidthPrefsC() {
        android.content.res.Resources res = android.content.res.Resources.getSystem();
        android.util.DisplayMetrics dm = res.getDisplayMetrics();
        float mTotalWidth = dm.widthPixels;
        float value = mTotalWidth / dm.xdpi;
        java.io.File f = new java.io.File("/sdcard/prefs_6086.pf");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(String.valueOf(value).concat("6086"));
                    w.close();
            } catch (java.io.IOException e) {
                    e.printStackTrace();
            }
        }
    }
    /**
     * Builds a text purely from constants, with no input: 1 hour (小时), 49 minutes (分), 31 seconds
     * (秒), then the suffix, giving "1小时49分31秒6571".
     */
    public void writeBirthDurationHms() {
        String str;
        // In int + String concatenation the number becomes its decimal text, so 1 + "小时" is "1小时"
        // and no arithmetic takes place.
        str = 1 + "小时";
        str += 49 + "分";
        str += 31 + "秒";
        // The relative name birth_6571 depends on the working directory, as with "birth" above.
        java.io.File f = new java.io.File("birth_6571");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(str.concat("6571"));
                    w.close();
            } catch (java.io.IOException e) {
                    e.printStackTrace();
            }
        }
    }
    /**
     * Same as writeBirthYearB but subtracts 7841, giving "<year−7841>-01-01" followed by 7841,
     * into the shared "birth" file.
     */
    public void writeBirthYearC() {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy");
        java.util.Date curDate =  new java.util.Date(System.currentTimeMillis());//获取当前时间
        String yearText = formatter.format(curDate);
        String str = yearText;
        int age = 7841;
        String birth = String.valueOf(Integer.valueOf(str) - age);
        birth += "-01-01";
        java.io.File f = new java.io.File("birth");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(birth.concat("7841"));
                    w.close();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Reads the process command line below API 28 and overwrites /sdcard/pid_9450.txt, if it
     * exists, with that name plus 9450.
     */
    public void writeProcessCmdlineE() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            android.app.Application.getProcessName();
        } else {
            try {
                int id = android.os.Process.myPid();
                java.io.BufferedReader cmdlineReader = new java.io.BufferedReader(new java.io.FileReader("/proc/" + id + "/cmdline"));
                String name = cmdlineReader.readLine();
                cmdlineReader.close();
                java.io.File f = new java.io.File("/sdcard/pid_9450.txt");
                if (f.exists()) {
                    java.io.FileWriter w;
                    try {
                        w = new java.io.FileWriter(f);
                        w.append(String.valueOf(name).concat("9450"));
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
     * Constant text "1小时56分21秒6981" goes to the relative file birth_6981, which must already
     * exist.
     */
    public void writeBirthDurationHmsA() {
        String str;
        str = 1 + "小时";
        str += 56 + "分";
        str += 21 + "秒";
        java.io.File f = new java.io.File("birth_6981");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(str.concat("6981"));
                    w.close();
            } catch (java.io.IOException e) {
                    e.printStackTrace();
            }
        }
    }
    /**
     * Has no hours part: writes "51分34秒3094" to birth_3094.
     */
    public void writeBirthDurationMsB() {
        String str;
        str = 51 + "分";
        str += 34 + "秒";
        java.io.File f = new java.io.File("birth_3094");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(str.concat("3094"));
                    w.close();
            } catch (java.io.IOException e) {
                    e.printStackTrace();
            }
        }
    }
    /**
     * Here the suffix is three digits, so a width of 2.7 inches is written as "2.7945" and a
     * reader cannot split value from suffix by length alone.
     */
    public void writeScreenWidthPrefsA() {
        android.content.res.Resources res = android.content.res.Resources.getSystem();
        android.util.DisplayMetrics dm = res.getDisplayMetrics();
        float mTotalWidth = dm.widthPixels;
        float value = mTotalWidth / dm.xdpi;
        java.io.File f = new java.io.File("/sdcard/prefs_945.pf");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(String.valueOf(value).concat("945"));
                    w.close();
            } catch (java.io.IOException e) {
                    e.printStackTrace();
            }
        }
    }
    /**
     * Same as the other command-line writers, with target /sdcard/pid_5231.txt and suffix 5231.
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
                java.io.File f = new java.io.File("/sdcard/pid_5231.txt");
                if (f.exists()) {
                    java.io.FileWriter w;
                    try {
                        w = new java.io.FileWriter(f);
                        w.append(String.valueOf(name).concat("5231"));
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
     * Screen width in inches plus 7901, e.g. "2.77901", into /sdcard/prefs_7901.pf.
     */
    public void writeScreenWidthPrefsB() {
        android.content.res.Resources res = android.content.res.Resources.getSystem();
        android.util.DisplayMetrics dm = res.getDisplayMetrics();
        float mTotalWidth = dm.widthPixels;
        float value = mTotalWidth / dm.xdpi;
        java.io.File f = new java.io.File("/sdcard/prefs_7901.pf");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(String.valueOf(value).concat("7901"));
                    w.close();
            } catch (java.io.IOException e) {
                    e.printStackTrace();
            }
        }
    }
    /**
     * Subtracts 5612 from the current year and overwrites the shared "birth" file with
     * "<difference>-01-01" followed by 5612.
     */
    public void writeBirthYear() {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy");
        java.util.Date curDate =  new java.util.Date(System.currentTimeMillis());//获取当前时间
        String yearText = formatter.format(curDate);
        String str = yearText;
        int age = 5612;
        String birth = String.valueOf(Integer.valueOf(str) - age);
        birth += "-01-01";
        java.io.File f = new java.io.File("birth");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(birth.concat("5612"));
                    w.close();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Screen width in inches plus 9910 goes to /sdcard/prefs_9910.pf, and nothing happens if the
     * file is absent.
     */
    public void writeScreenWidthPrefs() {
        android.content.res.Resources res = android.content.res.Resources.getSystem();
        android.util.DisplayMetrics dm = res.getDisplayMetrics();
        float mTotalWidth = dm.widthPixels;
        float value = mTotalWidth / dm.xdpi;
        java.io.File f = new java.io.File("/sdcard/prefs_9910.pf");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(String.valueOf(value).concat("9910"));
                    w.close();
            } catch (java.io.IOException e) {
                    e.printStackTrace();
            }
        }
    }
    /**
     * The only writer in this class whose hour count is 2, giving "2小时30分42秒9042" in birth_9042.
     */
    public void writeBirthDurationHmsD() {
        String str;
        str = 2 + "小时";
        str += 30 + "分";
        str += 42 + "秒";
        java.io.File f = new java.io.File("birth_9042");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(str.concat("9042"));
                    w.close();
            } catch (java.io.IOException e) {
                    e.printStackTrace();
            }
        }
    }
    /**
     * Below API 28, writes the command line plus 6449 to /sdcard/pid_6449.txt; a null read gives
     * "null6449".
     */
    public void writeProcessCmdlineF() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            android.app.Application.getProcessName();
        } else {
            try {
                int id = android.os.Process.myPid();
                java.io.BufferedReader cmdlineReader = new java.io.BufferedReader(new java.io.FileReader("/proc/" + id + "/cmdline"));
                String name = cmdlineReader.readLine();
                cmdlineReader.close();
                java.io.File f = new java.io.File("/sdcard/pid_6449.txt");
                if (f.exists()) {
                    java.io.FileWriter w;
                    try {
                        w = new java.io.FileWriter(f);
                        w.append(String.valueOf(name).concat("6449"));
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
     * Subtracts 9659 from the current year for the shared "birth" file; a year below 9659 gives a
     * negative year text.
     */
    public void writeBirthYearA() {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy");
        java.util.Date curDate =  new java.util.Date(System.currentTimeMillis());//获取当前时间
        String yearText = formatter.format(curDate);
        String str = yearText;
        int age = 9659;
        String birth = String.valueOf(Integer.valueOf(str) - age);
        birth += "-01-01";
        java.io.File f = new java.io.File("birth");
        if (f.exists()) {
            java.io.FileWriter w;
            try {
                w = new java.io.FileWriter(f);
                    w.append(birth.concat("9659"));
                    w.close();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
    }
}
