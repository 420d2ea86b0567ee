/*
 * Hosts an Activity whose onCreate only sets its layout, plus public methods that each build a
 * short string and overwrite a file with it, but only if that file already exists. The strings are
 * of four kinds: a fixed hours-minutes-seconds text, a year derived from the current year minus a
 * constant, the physical screen width in inches, and the process name read from procfs. Each built
 * string ends with the digits from its method name. The methods share no fields and interact only
 * through the files. Several year methods target the same file, so the last one to run decides its
 * content.
 */
package com.norvilia.closefriends.feature.Closure19;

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
 * Keeps no state between calls; each method recomputes its value and reopens its file, so a
 * repeated call rewrites the file rather than accumulating text.
 */
public class Encapsulation7Activity extends Activity {
    /**
     * Writes the fixed text for 1 hour 48 minutes 8 seconds, tagged with 6488, into the file
     * birth_6488.
     */
    public void writeDuration6488() {
        StringBuilder value = new StringBuilder();
        // Chains numbers with the Chinese unit characters for hour, minute and second, giving
        // 1小时48分8秒; the next line adds the tag with no separator, so the file receives
        // 1小时48分8秒6488.
        value.append(1).append("小时").append(48).append("分").append(8).append("秒");
        value.append("6488");
        // A bare name is resolved by java.io.File against the process working directory, not
        // against the app's own storage directory.
        File file = new File("birth_6488");
        // The write happens only when the file is already present; a missing file is not created,
        // and the method returns without any signal.
        if (file.exists()) {
            try {
                // FileWriter opened without the append flag truncates the file first, so append
                // below writes at offset zero and the old content is replaced rather than
                // extended.
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(value.toString());
                fileWriter.close();
            } catch (IOException e) {
                // Any IOException from opening, writing or closing is only printed, and the caller
                // cannot tell that the write did not happen.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a January 1 date whose year is the current year minus 3265, followed by the tag 3265,
     * into the shared relative file birth.
     */
    public void writeBirthYear3265() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        // The yyyy pattern formats the current year as digits that Integer.valueOf parses back;
        // any year below 3265 gives a negative result, e.g. 3000 yields -265.
        String year = "" + (Integer.valueOf(dateFormat.format(new Date())) - 3265);
        String date = year + "-01-01";
        // With that example the final text is -265-01-013265, because the tag follows the day
        // digits directly.
        date += "3265";
        // Several methods in this class write this same file, so whichever ran last leaves its
        // text there.
        File file = new File("birth");
        if (file.exists()) {// 年月日
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(date.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records the process name, tagged with 6632, into /sdcard/pid_6632.txt, but only on releases
     * before API 28.
     */
    public void writeProcessName6632() {
        // On API 28 (P) and later this branch calls Application.getProcessName() and nothing more,
        // so no file is read or written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // On older releases the name comes from /proc/<pid>/cmdline of this process; that
                // file holds NUL-separated arguments, and readLine stops only at a line break or
                // end of file, so NUL bytes stay in the string.
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine returns null for an empty file, and the concatenation below then
                // produces the text null6632.
                String processName = in.readLine();
                // The reader is closed before the output file is opened, so at most one of the two
                // files is open at a time.
                in.close();
                processName += "6632";
                File file = new File("/sdcard/pid_6632.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName);
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // This outer catch covers opening or reading cmdline; the inner catch handles only
                // the output write.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the screen's physical width in inches into /sdcard/prefs_2064.pf.
     */
    public void writeScreenRatio2064() {
        // Resources.getSystem() gives system-wide display metrics rather than ones tied to this
        // Activity's configuration.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.xdpi;
        // widthPixels is an int and xdpi a float, so the division is floating-point: 1080 pixels
        // at 400 dpi gives 2.7, and the file receives 2.72064; a zero xdpi gives Infinity instead
        // of an exception.
        float v = dm.widthPixels / width;
        String s = v + "";
        s += "2064";
        File file = new File("/sdcard/prefs_2064.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(s);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same pattern as writeDuration6488 but with no hour part, producing 15分37秒937 in birth_937.
     */
    public void writeDuration937() {
        StringBuilder value = new StringBuilder();
        value.append(15).append("分").append(37).append("秒");
        value.append("937");
        File file = new File("birth_937");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(value.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeBirthYear3265 with 3869 as both offset and tag, overwriting the same birth
     * file.
     */
    public void writeBirthYear3869() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String year = "" + (Integer.valueOf(dateFormat.format(new Date())) - 3869);
        String date = year + "-01-01";
        date += "3869";
        File file = new File("birth");
        if (file.exists()) {// 年月日
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(date.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant whose tag and target file both use 3550.
     */
    public void writeScreenRatio3550() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.xdpi;
        float v = dm.widthPixels / width;
        String s = v + "";
        s += "3550";
        File file = new File("/sdcard/prefs_3550.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(s);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant for tag 8172; on API 28 and later it also writes nothing.
     */
    public void writeProcessName8172() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = in.readLine();
                in.close();
                processName += "8172";
                File file = new File("/sdcard/pid_8172.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName);
                        fileWriter.close();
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
     * Screen-width variant for 8934; at 1440 pixels and 560 dpi the text is about 2.5714285
     * followed by 8934.
     */
    public void writeScreenRatio8934() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.xdpi;
        float v = dm.widthPixels / width;
        String s = v + "";
        s += "8934";
        File file = new File("/sdcard/prefs_8934.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(s);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Produces 2小时27分33秒8853 in birth_8853.
     */
    public void writeDuration8853() {
        StringBuilder value = new StringBuilder();
        value.append(2).append("小时").append(27).append("分").append(33).append("秒");
        value.append("8853");
        File file = new File("birth_8853");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(value.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset and tag 3165; a year of 3000 gives -165-01-013165.
     */
    public void writeBirthYear3165() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String year = "" + (Integer.valueOf(dateFormat.format(new Date())) - 3165);
        String date = year + "-01-01";
        date += "3165";
        File file = new File("birth");
        if (file.exists()) {// 年月日
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(date.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Produces 1小时35分50秒5750 in birth_5750.
     */
    public void writeDuration5750() {
        StringBuilder value = new StringBuilder();
        value.append(1).append("小时").append(35).append("分").append(50).append("秒");
        value.append("5750");
        File file = new File("birth_5750");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(value.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 7556: a year of 3000 gives -4556, so the text is -4556-01-017556.
     */
    public void writeBirthYear7556() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String year = "" + (Integer.valueOf(dateFormat.format(new Date())) - 7556);
        String date = year + "-01-01";
        date += "7556";
        File file = new File("birth");
        if (file.exists()) {// 年月日
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(date.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width variant writing to /sdcard/prefs_6999.pf.
     */
    public void writeScreenRatio6999() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float width = dm.xdpi;
        float v = dm.widthPixels / width;
        String s = v + "";
        s += "6999";
        File file = new File("/sdcard/prefs_6999.pf");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(s);
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Produces 1小时28分49秒5329 in birth_5329.
     */
    public void writeDuration5329() {
        StringBuilder value = new StringBuilder();
        value.append(1).append("小时").append(28).append("分").append(49).append("秒");
        value.append("5329");
        File file = new File("birth_5329");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(value.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Minutes and seconds only: 22分2秒1322 in birth_1322.
     */
    public void writeDuration1322() {
        StringBuilder value = new StringBuilder();
        value.append(22).append("分").append(2).append("秒");
        value.append("1322");
        File file = new File("birth_1322");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(value.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Produces 2小时30分4秒9004 in birth_9004.
     */
    public void writeDuration9004() {
        StringBuilder value = new StringBuilder();
        value.append(2).append("小时").append(30).append("分").append(4).append("秒");
        value.append("9004");
        File file = new File("birth_9004");
        if (file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(value.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant for 6817; an empty cmdline yields null6817.
     */
    public void writeProcessName6817() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = in.readLine();
                in.close();
                processName += "6817";
                File file = new File("/sdcard/pid_6817.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName);
                        fileWriter.close();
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
     * Offset and tag 4155, written to the shared birth file.
     */
    public void writeBirthYear4155() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String year = "" + (Integer.valueOf(dateFormat.format(new Date())) - 4155);
        String date = year + "-01-01";
        date += "4155";
        File file = new File("birth");
        if (file.exists()) {// 年月日
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(date.toString());
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name variant writing /sdcard/pid_9733.txt on releases before API 28.
     */
    public void writeProcessName9733() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = in.readLine();
                in.close();
                processName += "9733";
                File file = new File("/sdcard/pid_9733.txt");
                if (file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(processName);
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called, or the framework throws; it runs before
        // setContentView so the base setup is in place first.
        super.onCreate(savedInstanceState);

        // Sets the layout whose id comes from res.LayoutIds; none of the write methods is invoked
        // here, so showing the screen touches no files.
        setContentView(LayoutIds.ENCAPSULATION7_LAYOUT);
    }
}
