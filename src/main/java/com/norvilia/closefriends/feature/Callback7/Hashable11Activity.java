/*
 * Holds an activity whose onCreate only sets its layout, plus public methods that each build a
 * short string and write it to a fixed file path, with numeric digits added after it, but only
 * when that file already exists. The strings come from four sources: the physical screen width in
 * inches, a hard-coded hours, minutes and seconds text, a number computed as the current year
 * minus a constant, and, before Android P, the process name read from /proc. onCreate calls none
 * of these methods, and they share no fields. Several of them write the same path, so the last
 * call wins; every birth-year method targets the relative file "birth". I/O failures are printed
 * and swallowed, so callers get no IOException back.
 */
package com.norvilia.closefriends.feature.Callback7;

import res.LayoutIds;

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

public class Hashable11Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Creation does nothing beyond inflating the layout, so no file is touched until a
                // caller invokes one of the write methods.
                setContentView(LayoutIds.activity_hashable11);

        }

    /**
     * Writes the physical screen width as text to /sdcard/prefs_905.pf, with the digits 905
     * directly after it.
     */
    public void writeScreenWidth0() {
        // Resources.getSystem() gives system-wide metrics, so the width does not depend on this
        // activity's own configuration.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi is a float, so the division is done in floating point and
        // gives inches. For example, 1080 px at 420.0 dpi gives about 2.5714285. If xdpi is 0 the
        // result is Infinity, or NaN when the width is also 0, and no exception is thrown.
        float  screenWidth = metrics.widthPixels/metrics.xdpi;
        File file = new File( "/sdcard/prefs_905.pf");
        // FileWriter would otherwise create the file, so this guard keeps the method from creating
        // new files. A missing file means the method does nothing.
        if(file.exists()){
            try {
                // The one-argument FileWriter truncates the file, so the file ends up holding only
                // this value and earlier content is lost.
                FileWriter fileWriter = new FileWriter(file);
                // The suffix follows the float with no separator. For example, 2.5714285 is
                // written as "2.5714285905", and a reader can only split the two parts by knowing
                // how long the suffix is.
                fileWriter.append(screenWidth + "905");
                fileWriter.close();
            } catch (IOException e) {
                // A failed open or write is only printed, and the method still returns normally.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a fixed duration, using Chinese hour, minute and second units, to the relative file
     * birth_8093.
     */
    public void writeDuration1() {
        int hour = 2;
        int minutes = 14;
        int seconds = 53;
        // Hour 2, minutes 14 and seconds 53 give "2小时14分53秒". Values are not zero-padded.
        String durationTime = hour + "小时" + minutes + "分" +  seconds + "秒";
        // A relative path resolves against the process working directory, not against the app's
        // files directory.
        File file = new File( "birth_8093");
        if(file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                // The text written is "2小时14分53秒8093".
                fileWriter.append(durationTime + "8093");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * On API 28 and later, only Application.getProcessName() runs and no file is written. The read
     * and write below happen only on older releases.
     */
    public void writeProcessId2() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The outer try also catches failure to open /proc/<pid>/cmdline. In that case no
                // output file is touched.
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine returns null for an empty file, and the concatenation below would then
                // write "null5963".
                String processName = mBufferedReader.readLine();
                // The reader is closed before the output file is opened, so only one stream is
                // open at a time on the normal path.
                mBufferedReader.close();
                File file = new File( "/sdcard/pid_5963.txt");
                // The existence guard applies here too: if /sdcard/pid_5963.txt is missing, the
                // name is read but not written.
                if(file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName  + "5963");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Variant with minutes and seconds only; it writes "12分16秒736" to the relative file birth_736.
     */
    public void writeDuration3() {
        int minutes = 12;
        int seconds = 16;
        String durationTime = minutes + "分" +  seconds + "秒";
        File file = new File( "birth_736");
        if(file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(durationTime + "736");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes a value derived from the current year to the relative file "birth". writeBirthYear10,
     * 11, 12 and 18 overwrite the same file, so only the last call's text remains.
     */
    public void writeBirthYear4() {
        // The "yyyy" pattern formats the year using the default time zone and locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String year = simpleDateFormat.format(new Date());
        // Integer.valueOf parses the year text and unboxes it for the subtraction. For any year
        // below 7246 the difference is negative, so the text starts with '-' and is followed by
        // "-01-01".
        String birth = (Integer.valueOf(year)-7246) + "-01-01";
        File file = new File( "birth");
        if(file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                // The subtracted constant is repeated right after the date-like text, giving
                // "<year-7246>-01-017246".
                fileWriter.append(birth + "7246");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same computation as writeScreenWidth0, but it targets /sdcard/prefs_6623.pf and adds the
     * suffix 6623.
     */
    public void writeScreenWidth5() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Floating-point division again, so a zero xdpi gives Infinity or NaN rather than an
        // exception.
        float  screenWidth = metrics.widthPixels/metrics.xdpi;
        File file = new File( "/sdcard/prefs_6623.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenWidth + "6623");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen width to /sdcard/prefs_8402.pf with the suffix 8402; it overwrites only when the file
     * already exists.
     */
    public void writeScreenWidth6() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float  screenWidth = metrics.widthPixels/metrics.xdpi;
        File file = new File( "/sdcard/prefs_8402.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenWidth + "8402");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes "50分48秒3048" to the relative file birth_3048.
     */
    public void writeDuration7() {
        int minutes = 50;
        int seconds = 48;
        String durationTime = minutes + "分" +  seconds + "秒";
        File file = new File( "birth_3048");
        if(file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(durationTime + "3048");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same API split as writeProcessId2. On older releases the process name goes to
     * /sdcard/pid_7007.txt with the suffix 7007.
     */
    public void writeProcessId8() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // A null from an empty cmdline becomes the text "null" in the output.
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File( "/sdcard/pid_7007.txt");
                if(file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName  + "7007");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "45分14秒2714" to the relative file birth_2714.
     */
    public void writeDuration9() {
        int minutes = 45;
        int seconds = 14;
        String durationTime = minutes + "分" +  seconds + "秒";
        File file = new File( "birth_2714");
        if(file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(durationTime + "2714");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Subtracts 9342 from the current year and writes to the shared "birth" file, replacing
     * whatever another birth-year method wrote.
     */
    public void writeBirthYear10() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String year = simpleDateFormat.format(new Date());
        // The result is negative for every year below 9342, for example "<year-9342>-01-01".
        String birth = (Integer.valueOf(year)-9342) + "-01-01";
        File file = new File( "birth");
        if(file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "9342");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Subtracts 5520; the output is "<year-5520>-01-015520" in the shared "birth" file.
     */
    public void writeBirthYear11() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String year = simpleDateFormat.format(new Date());
        String birth = (Integer.valueOf(year)-5520) + "-01-01";
        File file = new File( "birth");
        if(file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "5520");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Subtracts 9189 and overwrites "birth" only if the file exists.
     */
    public void writeBirthYear12() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String year = simpleDateFormat.format(new Date());
        String birth = (Integer.valueOf(year)-9189) + "-01-01";
        File file = new File( "birth");
        if(file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "9189");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Screen width in inches to /sdcard/prefs_2615.pf, followed by 2615.
     */
    public void writeScreenWidth13() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float  screenWidth = metrics.widthPixels/metrics.xdpi;
        File file = new File( "/sdcard/prefs_2615.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenWidth + "2615");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "1小时9分17秒4157" to birth_4157. The single-digit minutes stay one character.
     */
    public void writeDuration14() {
        int hour = 1;
        int minutes = 9;
        int seconds = 17;
        String durationTime = hour + "小时" + minutes + "分" +  seconds + "秒";
        File file = new File( "birth_4157");
        if(file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(durationTime + "4157");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Before Android P, writes the process name and 478 to /sdcard/pid_478.txt. From P on, no file
     * is written.
     */
    public void writeProcessId15() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File( "/sdcard/pid_478.txt");
                if(file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName  + "478");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时8分17秒7697" to the relative file birth_7697.
     */
    public void writeDuration16() {
        int hour = 2;
        int minutes = 8;
        int seconds = 17;
        String durationTime = hour + "小时" + minutes + "分" +  seconds + "秒";
        File file = new File( "birth_7697");
        if(file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(durationTime + "7697");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Screen width to /sdcard/prefs_4729.pf with the suffix 4729.
     */
    public void writeScreenWidth17() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float  screenWidth = metrics.widthPixels/metrics.xdpi;
        File file = new File( "/sdcard/prefs_4729.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(screenWidth + "4729");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 9668 and writes to "birth". Any birth-year method called after it replaces this
     * text.
     */
    public void writeBirthYear18() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String year = simpleDateFormat.format(new Date());
        String birth = (Integer.valueOf(year)-9668) + "-01-01";
        File file = new File( "birth");
        if(file.exists()){
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birth + "9668");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Process-name writer for /sdcard/pid_2178.txt. Read or write errors are printed and otherwise
     * ignored.
     */
    public void writeProcessId19() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File( "/sdcard/pid_2178.txt");
                if(file.exists()){
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName  + "2178");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e){
                e.printStackTrace();
            }
        }
    }
}
