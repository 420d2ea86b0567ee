/*
 * Gathers a few device and process facts and writes each into a file, followed by a numeric
 * suffix. The facts are the physical screen width in inches, the current year minus a fixed offset
 * as a date, a fixed elapsed-time text and the process name. Each writer works alone: it builds
 * its text, writes only if the target file already exists, and prints the stack trace of any
 * IOException. The year writers all share the relative file "birth", so whichever runs last
 * decides its contents. The activity only inflates its layout in onCreate and calls none of the
 * writers.
 */
package com.norvilia.closefriends.feature.Params4;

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
 * There are no fields, so the writers keep no state between calls; their results persist only in
 * the files they write.
 */
public class Var13Activity extends Activity {

    /**
     * Writes a fixed duration text plus the suffix, giving "57分58秒3478". FileWriter uses the
     * platform default charset, UTF-8 on Android, so each Chinese character takes three bytes.
     */
    public void writeDurationBirthMarker3478() {
        String birth_Marker = "57分58秒";
        // 获取目标文件
        File target = new File("birth_3478");
        // A missing file is not created; the method just returns.
        if (target.exists()) {
            try {
                // FileWriter opens without the append flag, so the file is truncated first.
                // append() then writes from the start, and the file ends up holding only this
                // text.
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(birth_Marker+"3478");
                fileWriter.close();
            } catch (IOException e) {
                // Open or write failures are only printed, so the caller gets no signal that
                // nothing was stored.
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the screen's physical width in inches, with the suffix, to prefs_8734.pf.
     */
    public void writeDisplayWidthPrefs8734() {
        // System resources report the default display's metrics, independent of this activity's
        // window or configuration.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Pixels divided by horizontal dots per inch gives inches. For example, 1080 px at 432 dpi
        // is 2.5, and the text written is "2.58734" with no separator, so the value can only be
        // split off by knowing the suffix length.
        float myDisplayInches = (float) dm.widthPixels /  dm.xdpi;
        // Each display writer targets its own absolute file under /sdcard, named after its suffix.
        File target = new File("/sdcard/prefs_8734.pf");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(myDisplayInches+"8734");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Same width computation as writeDisplayWidthPrefs8734, stored in prefs_5281.pf with suffix
     * 5281.
     */
    public void writeDisplayWidthPrefs5281() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float myDisplayInches = (float) dm.widthPixels /  dm.xdpi;
        File target = new File("/sdcard/prefs_5281.pf");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(myDisplayInches+"5281");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Same width computation, stored in prefs_6315.pf with suffix 6315.
     */
    public void writeDisplayWidthPrefs6315() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float myDisplayInches = (float) dm.widthPixels /  dm.xdpi;
        File target = new File("/sdcard/prefs_6315.pf");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(myDisplayInches+"6315");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Same width computation, stored in prefs_4352.pf with suffix 4352.
     */
    public void writeDisplayWidthPrefs4352() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float myDisplayInches = (float) dm.widthPixels /  dm.xdpi;
        File target = new File("/sdcard/prefs_4352.pf");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(myDisplayInches+"4352");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Same width computation, stored in prefs_1814.pf with suffix 1814.
     */
    public void writeDisplayWidthPrefs1814() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float myDisplayInches = (float) dm.widthPixels /  dm.xdpi;
        File target = new File("/sdcard/prefs_1814.pf");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(myDisplayInches+"1814");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Below API 28 this reads the process name from /proc and writes it to pid_3194.txt if that
     * file exists. On API 28 and later only Application.getProcessName() runs, and no file is
     * written.
     */
    public void writeProcessNamePid3194() {
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.P){
            Application.getProcessName();
        }else {
            try {
                // The pid selects this process's own entry under /proc.
                int pid = android.os.Process.myPid();
                // cmdline holds the arguments separated by NUL bytes with no newline, so readLine
                // returns the whole content, NULs included.
                BufferedReader pidNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // An empty cmdline makes readLine return null, and the write below then stores
                // "null3194".
                String pidName = pidNameReader.readLine();
                // The reader is closed before the output file is opened, so the two handles are
                // not open at once.
                pidNameReader.close();
                File target = new File("/sdcard/pid_3194.txt");
                if (target.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(target);
                        fileWriter.append(pidName+"3194");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // A failure to open or read /proc lands here and skips the write entirely.
                e.printStackTrace();
            }

        }


    }

    /**
     * Same width computation, stored in prefs_5311.pf with suffix 5311.
     */
    public void writeDisplayWidthPrefs5311() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float myDisplayInches = (float) dm.widthPixels /  dm.xdpi;
        File target = new File("/sdcard/prefs_5311.pf");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(myDisplayInches+"5311");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Same width computation, stored in prefs_2698.pf with suffix 2698.
     */
    public void writeDisplayWidthPrefs2698() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float myDisplayInches = (float) dm.widthPixels /  dm.xdpi;
        File target = new File("/sdcard/prefs_2698.pf");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(myDisplayInches+"2698");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Writes January 1 of the year lying 3846 years before the current one.
     */
    public void writeBirthYearBirthMarker3846() {
        // The pattern yyyy yields the four-digit year in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // The + operator is left-associative, so the subtraction happens before the string
        // conversion: in 2024 this gives -1822, then "-1822".
        String birth_Marker = Integer.valueOf(sdf.format(new Date())) - 3846 + "";
        // The date becomes "-1822-01-01". Every offset in this class exceeds the current year for
        // any year before 2741, so the year is negative.
        String b = birth_Marker + "-01-01";
        // 获取目标文件
        File target = new File("birth");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                // The stored text is "-1822-01-013846".
                fileWriter.append(b+"3846");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as writeBirthYearBirthMarker3846 with offset 8541: in 2024 it stores "-6517-01-018541".
     */
    public void writeBirthYearBirthMarker8541() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String birth_Marker = Integer.valueOf(sdf.format(new Date())) - 8541 + "";
        String b = birth_Marker + "-01-01";
        // 获取目标文件
        File target = new File("birth");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(b+"8541");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 5954: in 2024 it stores "-3930-01-015954".
     */
    public void writeBirthYearBirthMarker5954() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String birth_Marker = Integer.valueOf(sdf.format(new Date())) - 5954 + "";
        String b = birth_Marker + "-01-01";
        // 获取目标文件
        File target = new File("birth");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(b+"5954");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name logic as writeProcessNamePid3194, writing to pid_4981.txt only below API
     * 28.
     */
    public void writeProcessNamePid4981() {
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.P){
            Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader pidNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String pidName = pidNameReader.readLine();
                pidNameReader.close();
                File target = new File("/sdcard/pid_4981.txt");
                if (target.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(target);
                        fileWriter.append(pidName+"4981");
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
     * Writes the hours-form duration "2小时35分25秒9325" to birth_9325, a file separate from the year
     * writers' shared one.
     */
    public void writeHoursDurationBirthMarker9325() {
        String birth_Marker = "2小时35分25秒";
        // 获取目标文件
        File target = new File("birth_9325");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(birth_Marker+"9325");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 2741: in 2024 it stores "-717-01-012741".
     */
    public void writeBirthYearBirthMarker2741() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String birth_Marker = Integer.valueOf(sdf.format(new Date())) - 2741 + "";
        String b = birth_Marker + "-01-01";
        // 获取目标文件
        File target = new File("birth");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(b+"2741");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "2小时18分57秒8337" to birth_8337 if it exists.
     */
    public void writeHoursDurationBirthMarker8337() {
        String birth_Marker = "2小时18分57秒";
        // 获取目标文件
        File target = new File("birth_8337");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(birth_Marker+"8337");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes "39分27秒2367" to birth_2367 if it exists.
     */
    public void writeDurationBirthMarker2367() {
        String birth_Marker = "39分27秒";
        // 获取目标文件
        File target = new File("birth_2367");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(birth_Marker+"2367");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offset 7980: in 2024 it stores "-5956-01-017980".
     */
    public void writeBirthYearBirthMarker7980() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String birth_Marker = Integer.valueOf(sdf.format(new Date())) - 7980 + "";
        String b = birth_Marker + "-01-01";
        // 获取目标文件
        File target = new File("birth");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(b+"7980");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name logic, targeting pid_4068.txt.
     */
    public void writeProcessNamePid4068() {
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.P){
            Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader pidNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String pidName = pidNameReader.readLine();
                pidNameReader.close();
                File target = new File("/sdcard/pid_4068.txt");
                if (target.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(target);
                        fileWriter.append(pidName+"4068");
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
     * Same width computation, stored in prefs_9780.pf with suffix 9780.
     */
    public void writeDisplayWidthPrefs9780() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float myDisplayInches = (float) dm.widthPixels /  dm.xdpi;
        File target = new File("/sdcard/prefs_9780.pf");
        if (target.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(target);
                fileWriter.append(myDisplayInches+"9780");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call must come first so the Activity is initialised before the content view is
        // set.
        super.onCreate(savedInstanceState);
        // Only the layout is inflated here; none of the writers runs during creation.
        setContentView(LayoutIds.var13Activity);
    }
}
