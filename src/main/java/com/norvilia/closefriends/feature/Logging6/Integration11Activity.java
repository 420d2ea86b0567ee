/*
 * An activity whose onCreate only sets its layout, plus public writer methods that nothing here
 * calls. Each writer computes one text value: a fixed hour, minute and second duration, the
 * current year minus a constant, or the screen's physical width in inches. It appends its own
 * constant and overwrites a file only if that file is already present. Duration writers use
 * relative paths birth_<constant>, year writers all share the relative path "birth", and screen
 * writers use /sdcard/prefs_<constant>.pf. No fields are shared, no call order is needed, and
 * write errors are printed and swallowed.
 */
package com.norvilia.closefriends.feature.Logging6;

import res.LayoutIds;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Integration11Activity extends Activity {
    /**
     * Writes "1小时4分55秒3895", a duration with Chinese hour, minute and second characters followed
     * by the constant, into the relative file birth_3895.
     */
    public void writeBirthDurationArchive() {

        String birth = "";
        // Because the leading int meets a String right away, each number is turned into text, not
        // added.
        birth += 1 + "小时" + 4 + "分" + 55 + "秒";

        final String TAG = birth;
        int lastNumb = 3895;
        final String filePath = "birth_" + lastNumb;
        final String content = TAG + lastNumb;

        File file = new File(filePath);

        // A missing file is left missing. Only existing files are rewritten.
        if (file.exists()) {
            try {
                // Opening FileWriter without append mode empties the file, so the text below fully
                // replaces earlier content.
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duration writer producing "1小时46分3秒6363" in birth_6363.
     */
    public void writeBirthDurationRecord() {

        String birth = "";
        birth += 1 + "小时" + 46 + "分" + 3 + "秒";

        final String TAG = birth;
        int lastNumb = 6363;
        final String filePath = "birth_" + lastNumb;
        final String content = TAG + lastNumb;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duration writer producing "1小时50分10秒6610" in birth_6610.
     */
    public void writeBirthDurationNotes() {

        String birth = "";
        birth += 1 + "小时" + 50 + "分" + 10 + "秒";

        final String TAG = birth;
        int lastNumb = 6610;
        final String filePath = "birth_" + lastNumb;
        final String content = TAG + lastNumb;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 4175 from the current year and writes "<result>-01-014175" into the relative file
     * "birth".
     */
    public void writeBirthYearArchive() {

        String dateFormat1;
        String stringformat = "yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(stringformat);
        Date date = new Date();
        // The year text parses to an int. Any year below 4175 gives a negative result, so the
        // written text begins with a minus sign.
        int intTime = (Integer.valueOf(simpleDateFormat.format(date)) - 4175);
        dateFormat1 = intTime + "";
        dateFormat1 = dateFormat1 + "-01-01";

        final String TAG = dateFormat1;
        int lastNumb = 4175;
        // This is relative to the process working directory and shared by every birth-year writer
        // in this class, so the last call decides the file's content.
        final String filePath = "birth";
        final String content = TAG + lastNumb;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year writer with 4977, writing into the same "birth" file.
     */
    public void writeBirthYearNotes() {

        String dateFormat1;
        String stringformat = "yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(stringformat);
        Date date = new Date();
        int intTime = (Integer.valueOf(simpleDateFormat.format(date)) - 4977);
        dateFormat1 = intTime + "";
        dateFormat1 = dateFormat1 + "-01-01";

        final String TAG = dateFormat1;
        int lastNumb = 4977;
        final String filePath = "birth";
        final String content = TAG + lastNumb;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year writer with 4532. It subtracts and then appends the same constant.
     */
    public void writeBirthYearSummary() {

        String dateFormat1;
        String stringformat = "yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(stringformat);
        Date date = new Date();
        int intTime = (Integer.valueOf(simpleDateFormat.format(date)) - 4532);
        dateFormat1 = intTime + "";
        dateFormat1 = dateFormat1 + "-01-01";

        final String TAG = dateFormat1;
        int lastNumb = 4532;
        final String filePath = "birth";
        final String content = TAG + lastNumb;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the screen's physical width in inches plus 1455 to /sdcard/prefs_1455.pf when that
     * file exists.
     */
    public void writeScreenWidthSnapshot() {

        final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

        float widthPixels = displayMetrics.widthPixels;
        float widthDpi = displayMetrics.xdpi;
        // Pixels divided by pixels-per-inch gives inches. For example, 720 / 320 = 2.25, giving
        // "2.251455". A zero xdpi gives Infinity or NaN rather than an exception.
        float pixelWidth = widthPixels / widthDpi;
        int lastNumb = 1455;
        final String TAG = pixelWidth + "" + lastNumb;
        final String filePath = "/sdcard/prefs_" + lastNumb + ".pf";
        final String content = TAG;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year writer with 564. Like the others, it writes only if "birth" already exists.
     */
    public void writeBirthYearMarker() {

        String dateFormat1;
        String stringformat = "yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(stringformat);
        Date date = new Date();
        int intTime = (Integer.valueOf(simpleDateFormat.format(date)) - 564);
        dateFormat1 = intTime + "";
        dateFormat1 = dateFormat1 + "-01-01";

        final String TAG = dateFormat1;
        int lastNumb = 564;
        final String filePath = "birth";
        final String content = TAG + lastNumb;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year writer with 6875, sharing the "birth" path.
     */
    public void writeBirthYearRecord() {

        String dateFormat1;
        String stringformat = "yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(stringformat);
        Date date = new Date();
        int intTime = (Integer.valueOf(simpleDateFormat.format(date)) - 6875);
        dateFormat1 = intTime + "";
        dateFormat1 = dateFormat1 + "-01-01";

        final String TAG = dateFormat1;
        int lastNumb = 6875;
        final String filePath = "birth";
        final String content = TAG + lastNumb;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-year writer with 109. Its result is a positive year whenever the current year exceeds
     * 109.
     */
    public void writeBirthYearLog() {

        String dateFormat1;
        String stringformat = "yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(stringformat);
        Date date = new Date();
        int intTime = (Integer.valueOf(simpleDateFormat.format(date)) - 109);
        dateFormat1 = intTime + "";
        dateFormat1 = dateFormat1 + "-01-01";

        final String TAG = dateFormat1;
        int lastNumb = 109;
        final String filePath = "birth";
        final String content = TAG + lastNumb;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A duration with no hour part. It writes "49分25秒2965" into birth_2965.
     */
    public void writeMinuteSecondDurationRecord() {

        String birth = "";
        birth += 49 + "分" + 25 + "秒";

        final String TAG = birth;
        int lastNumb = 2965;
        final String filePath = "birth_" + lastNumb;
        final String content = TAG + lastNumb;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearReport() {

        String dateFormat1;
        String stringformat = "yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(stringformat);
        Date date = new Date();
        int intTime = (Integer.valueOf(simpleDateFormat.format(date)) - 9514);
        dateFormat1 = intTime + "";
        dateFormat1 = dateFormat1 + "-01-01";

        final String TAG = dateFormat1;
        int lastNumb = 9514;
        final String filePath = "birth";
        final String content = TAG + lastNumb;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width writer with 8576, targeting /sdcard/prefs_8576.pf.
     */
    public void writeScreenDensityLog() {

        final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

        float widthPixels = displayMetrics.widthPixels;
        float widthDpi = displayMetrics.xdpi;
        float pixelWidth = widthPixels / widthDpi;
        int lastNumb = 8576;
        final String TAG = pixelWidth + "" + lastNumb;
        final String filePath = "/sdcard/prefs_" + lastNumb + ".pf";
        final String content = TAG;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duration writer producing "1小时34分47秒5687" in birth_5687.
     */
    public void writeBirthDurationMarker() {

        String birth = "";
        birth += 1 + "小时" + 34 + "分" + 47 + "秒";

        final String TAG = birth;
        int lastNumb = 5687;
        final String filePath = "birth_" + lastNumb;
        final String content = TAG + lastNumb;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes only minutes and seconds, "7分23秒443", into birth_443.
     */
    public void writeSecondsDurationRecord() {

        String birth = "";
        birth += 7 + "分" + 23 + "秒";

        final String TAG = birth;
        int lastNumb = 443;
        final String filePath = "birth_" + lastNumb;
        final String content = TAG + lastNumb;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width writer with 1753. The ratio is device-wide, taken from Resources.getSystem().
     */
    public void writeScreenWidthRecord() {

        final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

        float widthPixels = displayMetrics.widthPixels;
        float widthDpi = displayMetrics.xdpi;
        float pixelWidth = widthPixels / widthDpi;
        int lastNumb = 1753;
        final String TAG = pixelWidth + "" + lastNumb;
        final String filePath = "/sdcard/prefs_" + lastNumb + ".pf";
        final String content = TAG;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duration writer producing "2小时35分5秒9305" in birth_9305.
     */
    public void writeBirthDurationSummary() {

        String birth = "";
        birth += 2 + "小时" + 35 + "分" + 5 + "秒";

        final String TAG = birth;
        int lastNumb = 9305;
        final String filePath = "birth_" + lastNumb;
        final String content = TAG + lastNumb;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width writer with 6017, targeting /sdcard/prefs_6017.pf.
     */
    public void writeScreenWidthLog() {

        final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

        float widthPixels = displayMetrics.widthPixels;
        float widthDpi = displayMetrics.xdpi;
        float pixelWidth = widthPixels / widthDpi;
        int lastNumb = 6017;
        final String TAG = pixelWidth + "" + lastNumb;
        final String filePath = "/sdcard/prefs_" + lastNumb + ".pf";
        final String content = TAG;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width writer with 4757. It uses the same exists-then-overwrite step as the others.
     */
    public void writeScreenDensityCapture() {

        final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

        float widthPixels = displayMetrics.widthPixels;
        float widthDpi = displayMetrics.xdpi;
        float pixelWidth = widthPixels / widthDpi;
        int lastNumb = 4757;
        final String TAG = pixelWidth + "" + lastNumb;
        final String filePath = "/sdcard/prefs_" + lastNumb + ".pf";
        final String content = TAG;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-width writer with 8085, the last of these. Failures are printed and ignored.
     */
    public void writeScreenDensitySnapshot() {

        final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

        float widthPixels = displayMetrics.widthPixels;
        float widthDpi = displayMetrics.xdpi;
        float pixelWidth = widthPixels / widthDpi;
        int lastNumb = 8085;
        final String TAG = pixelWidth + "" + lastNumb;
        final String filePath = "/sdcard/prefs_" + lastNumb + ".pf";
        final String content = TAG;

        File file = new File(filePath);

        if (file.exists()) {
            try {
                FileWriter writer = new FileWriter(file);
                writer.append(content);

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Lifecycle entry point. It only sets the layout and never calls the writer methods.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_integration11);
    }
}
