/*
 * Shows its layout when created and offers public methods that each build one text value and write
 * it into a file, but only if that file already exists. Elapsed-time methods join fixed hour,
 * minute and second counts with Chinese unit labels. Year-offset methods subtract a fixed number
 * from the current year. Screen-width methods divide pixel width by horizontal dpi, and pid
 * methods read the process command line before Android P. No fields are shared and no method calls
 * another, so call order matters only where methods target the same file, as every year-offset
 * method does with "birth".
 */
package com.norvilia.closefriends.feature.Object14;

import resources.LayoutIds;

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

public class Interpreter17Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout whose id LayoutIds holds for this activity; none of the write
        // methods below touch any view.
        setContentView(LayoutIds.interpreter17Activity);
    }

    /**
     * Builds "2小时42分12秒", which is 2 hours (小时), 42 minutes (分) and 12 seconds (秒); the number
     * 9732 both names the file and is appended to the text.
     */
    public void saveElapsedTimeA() {
        String elapsedTime = String.valueOf(2) + "小时" + String.valueOf(42) + "分" + String.valueOf(12) + "秒";
        // A relative path, so "birth_9732" resolves against the process working directory.
        File birth = new File("birth_" + 9732);
        // The exists check means the file is never created here; if it is missing, the method
        // returns without writing.
        if (birth.exists()) {
            try {
                // FileWriter without an append flag truncates the file on open, so the file ends
                // up holding exactly "2小时42分12秒9732"; close flushes the text out.
                new FileWriter(birth).append(elapsedTime + 9732).close();
            } catch (IOException e) {
                // Any write failure is printed and swallowed, so callers never learn whether the
                // file was written.
                e.printStackTrace();
            }
        }
    }

    public void saveYearOffsetA() {
        // Formats today's date in the default time zone down to its four-digit year, which
        // Integer.valueOf turns back into a number.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        Integer currency_year = Integer.valueOf(format.format(new Date()));
        // The result goes negative for any year below 8711. For example, calendar year 2000 gives
        // -6711, so diff_format becomes "-6711-01-01".
        int difference =  currency_year - 8711;
        // String concatenation then adds 8711 as text, so for 2000 the file receives
        // "-6711-01-018711" and not a sum.
        String diff_format = difference + "-01-01";
        // Every year-offset method writes this same relative file "birth", so whichever runs last
        // decides its contents.
        File birth = new File("birth");
        if (birth.exists()) {
            try {
                new FileWriter(birth).append(diff_format + 8711).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveElapsedTimeG() {
        // Same pattern with 1 hour 25 minutes 30 seconds; "birth_5130" receives "1小时25分30秒5130" if
        // it exists.
        String elapsedTime = String.valueOf(1) + "小时" + String.valueOf(25) + "分" + String.valueOf(30) + "秒";
        File birth = new File("birth_" + 5130);
        if (birth.exists()) {
            try {
                new FileWriter(birth).append(elapsedTime + 5130).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveElapsedTimeH() {
        // Writes "1小时52分53秒6773" to "birth_6773", again only when that file already exists.
        String elapsedTime = String.valueOf(1) + "小时" + String.valueOf(52) + "分" + String.valueOf(53) + "秒";
        File birth = new File("birth_" + 6773);
        if (birth.exists()) {
            try {
                new FileWriter(birth).append(elapsedTime + 6773).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveYearOffsetD() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        Integer currency_year = Integer.valueOf(format.format(new Date()));
        // With 1461 subtracted, the result is positive for calendar years above 1461. For example,
        // 2000 gives 539, so the text becomes "539-01-01".
        int difference =  currency_year - 1461;
        String diff_format = difference + "-01-01";
        File birth = new File("birth");
        if (birth.exists()) {
            try {
                // For the year 2000 the file receives "539-01-011461".
                new FileWriter(birth).append(diff_format + 1461).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void savePidCmdlineB() {
        // Only releases before Android P (API 28) reach the file-writing branch; on P and later
        // the method asks the platform for the process name and writes nothing.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String pname = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the command line with NUL bytes between arguments and
                // no trailing newline, so readLine returns all of it in one string, NULs included.
                BufferedReader bri = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // An empty cmdline makes readLine return null, and the concatenation below then
                // writes "null9704".
                String pCmdLine = bri.readLine();
                bri.close();
                // An absolute path on shared external storage, unlike the relative birth files.
                File myRecord = new File("/sdcard/pid_" + 9704 + ".txt");
                if (myRecord.exists()) {
                    try {
                        new FileWriter(myRecord).append(pCmdLine + 9704).close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveScreenWidthA() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is an int but xdpi is a float, so the division is done in floating point and
        // yields the width in inches; 1080 pixels at 420 dpi gives about 2.57. A zero xdpi with a
        // positive width gives Infinity, not an exception.
        float dpiX = dm.widthPixels/dm.xdpi;
        File myRecord = new File("/sdcard/prefs_" + 5017 + ".pf");
        if (myRecord.exists()) {
            try {
                // The float's text is followed by the string "5017", so a width of 2.5 would be
                // written as "2.55017".
                new FileWriter(myRecord).append(dpiX + "5017").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveElapsedTimeI() {
        // Writes "2小时4分30秒7470"; minute counts are not zero-padded, so single-digit minutes stay
        // one digit.
        String elapsedTime = String.valueOf(2) + "小时" + String.valueOf(4) + "分" + String.valueOf(30) + "秒";
        File birth = new File("birth_" + 7470);
        if (birth.exists()) {
            try {
                new FileWriter(birth).append(elapsedTime + 7470).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveElapsedTimeJ() {
        // Writes "2小时46分33秒9993" to "birth_9993" when it is present.
        String elapsedTime = String.valueOf(2) + "小时" + String.valueOf(46) + "分" + String.valueOf(33) + "秒";
        File birth = new File("birth_" + 9993);
        if (birth.exists()) {
            try {
                new FileWriter(birth).append(elapsedTime + 9993).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveElapsedTimeK() {
        // Unlike the other elapsed-time methods here, there is no hour part: the file gets
        // "24分48秒1488".
        String elapsedTime = String.valueOf(24) + "分" + String.valueOf(48) + "秒";
        File birth = new File("birth_" + 1488);
        if (birth.exists()) {
            try {
                new FileWriter(birth).append(elapsedTime + 1488).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveScreenWidthB() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Same inch computation as saveScreenWidthA; only the file "/sdcard/prefs_9681.pf" and the
        // appended "9681" differ.
        float dpiX = dm.widthPixels/dm.xdpi;
        File myRecord = new File("/sdcard/prefs_" + 9681 + ".pf");
        if (myRecord.exists()) {
            try {
                new FileWriter(myRecord).append(dpiX + "9681").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveScreenWidthC() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Identical to the other screen-width methods except for the number 8393 in the path and
        // in the written text.
        float dpiX = dm.widthPixels/dm.xdpi;
        File myRecord = new File("/sdcard/prefs_" + 8393 + ".pf");
        if (myRecord.exists()) {
            try {
                new FileWriter(myRecord).append(dpiX + "8393").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveElapsedTimeB() {
        // Writes "2小时34分43秒9283" to "birth_9283".
        String elapsedTime = String.valueOf(2) + "小时" + String.valueOf(34) + "分" + String.valueOf(43) + "秒";
        File birth = new File("birth_" + 9283);
        if (birth.exists()) {
            try {
                new FileWriter(birth).append(elapsedTime + 9283).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveYearOffsetB() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        Integer currency_year = Integer.valueOf(format.format(new Date()));
        // For 2000 the difference is -5497, so "birth" receives "-5497-01-017497".
        int difference =  currency_year - 7497;
        String diff_format = difference + "-01-01";
        File birth = new File("birth");
        if (birth.exists()) {
            try {
                new FileWriter(birth).append(diff_format + 7497).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveElapsedTimeC() {
        // Writes "1小时29分11秒5351" to "birth_5351".
        String elapsedTime = String.valueOf(1) + "小时" + String.valueOf(29) + "分" + String.valueOf(11) + "秒";
        File birth = new File("birth_" + 5351);
        if (birth.exists()) {
            try {
                new FileWriter(birth).append(elapsedTime + 5351).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveElapsedTimeD() {
        // Writes "1小时8分10秒4090"; the single-digit minute count stays unpadded.
        String elapsedTime = String.valueOf(1) + "小时" + String.valueOf(8) + "分" + String.valueOf(10) + "秒";
        File birth = new File("birth_" + 4090);
        if (birth.exists()) {
            try {
                new FileWriter(birth).append(elapsedTime + 4090).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void savePidCmdlineA() {
        // Same flow as savePidCmdlineB, with 5055 in the path "/sdcard/pid_5055.txt" and in the
        // written text.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String pname = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bri = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String pCmdLine = bri.readLine();
                bri.close();
                File myRecord = new File("/sdcard/pid_" + 5055 + ".txt");
                if (myRecord.exists()) {
                    try {
                        new FileWriter(myRecord).append(pCmdLine + 5055).close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveElapsedTimeE() {
        // Writes "2小时15分26秒8126" to "birth_8126".
        String elapsedTime = String.valueOf(2) + "小时" + String.valueOf(15) + "分" + String.valueOf(26) + "秒";
        File birth = new File("birth_" + 8126);
        if (birth.exists()) {
            try {
                new FileWriter(birth).append(elapsedTime + 8126).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveElapsedTimeF() {
        // Writes "2小时16分36秒8196" to "birth_8196".
        String elapsedTime = String.valueOf(2) + "小时" + String.valueOf(16) + "分" + String.valueOf(36) + "秒";
        File birth = new File("birth_" + 8196);
        if (birth.exists()) {
            try {
                new FileWriter(birth).append(elapsedTime + 8196).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveYearOffsetC() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        Integer currency_year = Integer.valueOf(format.format(new Date()));
        // For 2000 this gives -7563, and "birth" receives "-7563-01-019563".
        int difference =  currency_year - 9563;
        String diff_format = difference + "-01-01";
        File birth = new File("birth");
        if (birth.exists()) {
            try {
                new FileWriter(birth).append(diff_format + 9563).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
