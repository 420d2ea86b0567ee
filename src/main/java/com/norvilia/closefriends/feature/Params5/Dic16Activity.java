/*
 * Holds an Android activity whose onCreate only inflates a layout, plus public methods that each
 * build one short text value and overwrite an existing file with it. The value is one of four
 * kinds: the current year minus a constant with a -01-01 tail, a fixed hours/minutes/seconds
 * string, the screen width divided by horizontal dots per inch, or, below Android P, the process
 * name read from /proc. Each method appends its own numeric suffix to the text. No method reads a
 * field or calls another, so they can run in any order, and every write is skipped when the target
 * file does not already exist.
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

/**
 * Every write method here builds its text from locals only, catches IOException by printing the
 * stack trace, and returns nothing, so callers cannot tell whether a write happened.
 */
public class Dic16Activity extends Activity {

    /**
     * Writes the current year minus 4952 to the relative file birth. For a formatted year Y the
     * content is (Y − 4952), then -01-01, then 4952 with no separator; any year below 4952 makes
     * the first number negative, so a minus sign leads the text.
     */
    public void writeBirthYear4952 (){
        long currentTimeMillis = System.currentTimeMillis();
        // The yyyy pattern formats the current time in the default time zone, so near the turn of
        // the year the result can differ from UTC; Integer.valueOf then parses those digits back
        // into a number.
        String year = (new SimpleDateFormat("yyyy").format(new Date(((long) (currentTimeMillis)))));
        int birth = Integer.valueOf(year) - 4952;
        String birthStr =  birth + "-01-01";
        // A relative path resolves against the process working directory; writeBirthYear9156,
        // 3905, 7028 and 2779 use the same name, so each call replaces whatever the previous one
        // left.
        File file = new File("birth");
        // The file is never created here: when it is missing the method returns without writing
        // and without reporting anything.
        if (file.exists()) {
            FileWriter writer;
            try {
                // FileWriter without an append flag truncates the existing file, so the append
                // below writes into an empty file and the file ends up holding exactly this one
                // value.
                writer = new FileWriter(file);
                writer.append(birthStr+"4952");;
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Overwrites birth_5878 with a constant duration made of integer literals and the Chinese
     * characters for hour, minute and second, producing 1小时37分58秒5878.
     */
    public void writeBirthDuration5878 (){
        // Concatenation runs left to right and the first + already has a String operand, so every
        // number is joined as text rather than added.
        String duration = 1 +"小时" + 37 + "分" + 58 + "秒";
        File file = new File("birth_5878");
        if (file.exists()) {
            FileWriter writer;
            try {
                // FileWriter encodes with the platform default charset, so each Chinese character
                // takes more than one byte when that default is UTF-8.
                writer = new FileWriter(file);
                writer.append(duration+"5878");;
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the screen width in inches, width pixels divided by horizontal dots per inch, to
     * /sdcard/prefs_9967.pf; with 1080 pixels and an xdpi of 400.0 the value is 2.7 and the file
     * receives 2.79967.
     */
    public void writeScreenWidthDensity9967() {
        //获取屏幕宽度
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int and xdpi a float, so the division is floating point and a zero
        // xdpi yields Infinity instead of an ArithmeticException.
        float density  = dm.widthPixels / dm.xdpi;
        // When this absolute path is absent nothing is written; when it exists but cannot be
        // opened, the IOException is only printed.
        File file = new File("/sdcard/prefs_9967.pf");
        if (file.exists()) {
            FileWriter writer;
            try {
                writer = new FileWriter(file);
                writer.append(density + "9967");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same width-in-inches value written to /sdcard/prefs_2683.pf with suffix 2683; because number
     * and suffix run together, 2.7 becomes 2.72683 and the split point is only known if the suffix
     * is.
     */
    public void writeScreenWidthDensity2683() {
        //获取屏幕宽度
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density  = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_2683.pf");
        if (file.exists()) {
            FileWriter writer;
            try {
                writer = new FileWriter(file);
                writer.append(density + "2683");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Year offset by 9156 written to the shared relative file birth; for year Y the content is (Y
     * − 9156)-01-019156.
     */
    public void writeBirthYear9156 (){
        long currentTimeMillis = System.currentTimeMillis();
        String year = (new SimpleDateFormat("yyyy").format(new Date(((long) (currentTimeMillis)))));
        int birth = Integer.valueOf(year) - 9156;
        String birthStr =  birth + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer;
            try {
                writer = new FileWriter(file);
                writer.append(birthStr+"9156");;
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 2小时9分48秒7788 to birth_7788 only if that file already exists; minutes and seconds are
     * not zero-padded, so 9 stays one digit.
     */
    public void writeBirthDuration7788 (){
        String duration = 2 +"小时" + 9 + "分" + 48 + "秒";
        File file = new File("birth_7788");
        if (file.exists()) {
            FileWriter writer;
            try {
                writer = new FileWriter(file);
                writer.append(duration+"7788");;
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Resolves the current process name and, below Android P only, writes it with suffix 5347 to
     * /sdcard/pid_5347.txt.
     */
    public void writeProcessName5347() {
        String processName;
        // Application.getProcessName exists only from API 28, hence the check; on this branch the
        // name is assigned and the method ends without touching any file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // Below P the name comes from the kernel's /proc/<pid>/cmdline for this process; a
                // FileNotFoundException from opening it is an IOException and lands in the outer
                // catch.
                BufferedReader mBufferedReader = new BufferedReader(new FileReader(
                        "/proc/" + pid + "/cmdline"));
                // readLine returns text up to the first line break or end of stream and null on an
                // empty stream; concatenating a null below would write the word null.
                processName = mBufferedReader.readLine();
                mBufferedReader.close();
                // The write has its own try, so a failure here is printed separately and does not
                // reach the outer handler for the /proc read.
                File file = new File("/sdcard/pid_5347.txt");
                if (file.exists()) {
                    FileWriter writer;
                    try {
                        writer = new FileWriter(file);
                        writer.append(processName+"5347");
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
     * Same flow as writeProcessName5347, targeting /sdcard/pid_7158.txt with suffix 7158.
     */
    public void writeProcessName7158() {
        String processName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader(
                        "/proc/" + pid + "/cmdline"));
                // cmdline separates arguments with NUL bytes rather than line breaks, so readLine
                // can return the whole entry, NULs included.
                processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File("/sdcard/pid_7158.txt");
                if (file.exists()) {
                    FileWriter writer;
                    try {
                        writer = new FileWriter(file);
                        writer.append(processName+"7158");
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
     * Width in inches with suffix 7145 to /sdcard/prefs_7145.pf; Float's text form switches to
     * scientific notation only below 0.001 or from 10 million up, so a width of a few inches
     * prints as a plain decimal.
     */
    public void writeScreenWidthDensity7145() {
        //获取屏幕宽度
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density  = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_7145.pf");
        if (file.exists()) {
            FileWriter writer;
            try {
                writer = new FileWriter(file);
                writer.append(density + "7145");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Writes 35分54秒2154 to birth_2154; this duration has no hour part, so the text starts directly
     * with minutes.
     */
    public void writeBirthDuration2154 (){
        String duration = 35 +"分" + 54 + "秒";
        File file = new File("birth_2154");
        if (file.exists()) {
            FileWriter writer;
            try {
                writer = new FileWriter(file);
                writer.append(duration+"2154");;
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Process-name variant for /sdcard/pid_8911.txt with suffix 8911; the pid comes from
     * android.os.Process.myPid, so the /proc path names the calling process.
     */
    public void writeProcessName8911() {
        String processName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader(
                        "/proc/" + pid + "/cmdline"));
                processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File("/sdcard/pid_8911.txt");
                if (file.exists()) {
                    FileWriter writer;
                    try {
                        writer = new FileWriter(file);
                        writer.append(processName+"8911");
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
     * Year offset by 3905 into the birth file; for year Y the content is (Y − 3905)-01-013905,
     * whose first number is positive only for years after 3905.
     */
    public void writeBirthYear3905 (){
        long currentTimeMillis = System.currentTimeMillis();
        String year = (new SimpleDateFormat("yyyy").format(new Date(((long) (currentTimeMillis)))));
        int birth = Integer.valueOf(year) - 3905;
        String birthStr =  birth + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer;
            try {
                writer = new FileWriter(file);
                writer.append(birthStr+"3905");;
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year offset by 7028 into the same birth file; running several of these in sequence leaves
     * only the last call's text.
     */
    public void writeBirthYear7028 (){
        long currentTimeMillis = System.currentTimeMillis();
        String year = (new SimpleDateFormat("yyyy").format(new Date(((long) (currentTimeMillis)))));
        int birth = Integer.valueOf(year) - 7028;
        String birthStr =  birth + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer;
            try {
                writer = new FileWriter(file);
                writer.append(birthStr+"7028");;
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Process-name variant for /sdcard/pid_3443.txt with suffix 3443; FileReader decodes the
     * cmdline bytes with the default charset.
     */
    public void writeProcessName3443() {
        String processName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader(
                        "/proc/" + pid + "/cmdline"));
                processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File("/sdcard/pid_3443.txt");
                if (file.exists()) {
                    FileWriter writer;
                    try {
                        writer = new FileWriter(file);
                        writer.append(processName+"3443");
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
     * Year offset by 2779 into the birth file; the -01-01 tail is fixed, so only the leading year
     * number changes between calls in different years.
     */
    public void writeBirthYear2779 (){
        long currentTimeMillis = System.currentTimeMillis();
        String year = (new SimpleDateFormat("yyyy").format(new Date(((long) (currentTimeMillis)))));
        int birth = Integer.valueOf(year) - 2779;
        String birthStr =  birth + "-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter writer;
            try {
                writer = new FileWriter(file);
                writer.append(birthStr+"2779");;
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Process-name variant for /sdcard/pid_674.txt; its suffix has three digits, so the appended
     * tag is one character shorter than in the other variants.
     */
    public void writeProcessName674() {
        String processName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader mBufferedReader = new BufferedReader(new FileReader(
                        "/proc/" + pid + "/cmdline"));
                processName = mBufferedReader.readLine();
                mBufferedReader.close();
                File file = new File("/sdcard/pid_674.txt");
                if (file.exists()) {
                    FileWriter writer;
                    try {
                        writer = new FileWriter(file);
                        writer.append(processName+"674");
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
     * Writes 1小时24分26秒5066 to birth_5066 when that file exists.
     */
    public void writeBirthDuration5066 (){
        String duration = 1 +"小时" + 24 + "分" + 26 + "秒";
        File file = new File("birth_5066");
        if (file.exists()) {
            FileWriter writer;
            try {
                writer = new FileWriter(file);
                writer.append(duration+"5066");;
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 58分52秒3532 to birth_3532, a duration with no hour part.
     */
    public void writeBirthDuration3532 (){
        String duration = 58 +"分" + 52 + "秒";
        File file = new File("birth_3532");
        if (file.exists()) {
            FileWriter writer;
            try {
                writer = new FileWriter(file);
                writer.append(duration+"3532");;
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes 56分27秒3387 to birth_3387; a missing file means no write and no error.
     */
    public void writeBirthDuration3387 (){
        String duration = 56 +"分" + 27 + "秒";
        File file = new File("birth_3387");
        if (file.exists()) {
            FileWriter writer;
            try {
                writer = new FileWriter(file);
                writer.append(duration+"3387");;
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches to /sdcard/prefs_1899.pf with suffix 1899; 720 pixels at an xdpi of 320.0
     * gives 2.25 and the text 2.251899.
     */
    public void writeScreenWidthDensity1899() {
        //获取屏幕宽度
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density  = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_1899.pf");
        if (file.exists()) {
            FileWriter writer;
            try {
                writer = new FileWriter(file);
                writer.append(density + "1899");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Only inflates the activity_dic16 layout; none of the write methods above run during
     * creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this superclass call and throws SuperNotCalledException if an
        // override skips it.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_dic16);

    }
}
