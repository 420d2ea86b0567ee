/*
 * Shows its layout when created and offers public methods that each compute one text value and
 * write it into a file only if that file already exists. Each FileWriter opens without the append
 * flag, so the write replaces the file's contents. Elapsed-time methods join fixed minute and
 * second counts, some with an hour count, using Chinese unit labels. Year-offset methods subtract
 * a fixed number from the current year, the screen-width method divides pixel width by horizontal
 * dpi, and pid methods read the process command line below Android P. Methods share no fields, but
 * all six year-offset methods write the same file "birth".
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

public class Linked13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout named by LayoutIds.linked13Activity; the write methods below use no
        // views.
        setContentView(LayoutIds.linked13Activity);
    }

    /**
     * Writes "54分37秒3277" to the relative file "birth_3277": 54 minutes (分) and 37 seconds (秒)
     * with no hour part, then the number that also names the file.
     */
    public void saveElapsedTimeA() {
        String elapsedTime = String.valueOf(54) + "分" + String.valueOf(37) + "秒";
        File birth = new File("birth_" + 3277);
        // The file must already exist; this method never creates it.
        if (birth.exists()) {
            try {
                // The writer truncates on open and close flushes, so the file is left holding only
                // this one string.
                new FileWriter(birth).append(elapsedTime + 3277).close();
            } catch (IOException e) {
                // Failures are printed and swallowed, so callers get no result either way.
                e.printStackTrace();
            }
        }
    }

    public void savePidCmdlineA() {
        // On Android P (API 28) and above only the process name is requested and no file is
        // written; the /proc read below runs only on older releases.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String pname = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // cmdline separates arguments with NUL bytes and has no newline, so readLine
                // returns the whole command line, NULs included, or null if it is empty.
                BufferedReader bri = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String pCmdLine = bri.readLine();
                bri.close();
                // Absolute path on shared storage; the write happens only if
                // "/sdcard/pid_3451.txt" already exists.
                File myRecord = new File("/sdcard/pid_" + 3451 + ".txt");
                if (myRecord.exists()) {
                    try {
                        // A null cmdline would be written as "null3451" through string
                        // concatenation.
                        new FileWriter(myRecord).append(pCmdLine + 3451).close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveElapsedTimeF() {
        // Writes "2小时43分28秒9808" to "birth_9808" when it exists.
        String elapsedTime = String.valueOf(2) + "小时" + String.valueOf(43) + "分" + String.valueOf(28) + "秒";
        File birth = new File("birth_" + 9808);
        if (birth.exists()) {
            try {
                new FileWriter(birth).append(elapsedTime + 9808).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveElapsedTimeG() {
        // Minutes are not zero-padded, so this writes "1小时3分26秒3806".
        String elapsedTime = String.valueOf(1) + "小时" + String.valueOf(3) + "分" + String.valueOf(26) + "秒";
        File birth = new File("birth_" + 3806);
        if (birth.exists()) {
            try {
                new FileWriter(birth).append(elapsedTime + 3806).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveYearOffsetD() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        Integer currency_year = Integer.valueOf(format.format(new Date()));
        // The result is negative for calendar years below 5618. For example, 2000 gives -3618, and
        // the written text is "-3618-01-015618".
        int difference =  currency_year - 5618;
        String diff_format = difference + "-01-01";
        File birth = new File("birth");
        if (birth.exists()) {
            try {
                new FileWriter(birth).append(diff_format + 5618).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void savePidCmdlineC() {
        // Same flow as savePidCmdlineA, differing only in the number 4942 in the path and in the
        // text.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String pname = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bri = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String pCmdLine = bri.readLine();
                bri.close();
                File myRecord = new File("/sdcard/pid_" + 4942 + ".txt");
                if (myRecord.exists()) {
                    try {
                        new FileWriter(myRecord).append(pCmdLine + 4942).close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveElapsedTimeH() {
        // Writes "13分52秒832", with no hour part, to "birth_832".
        String elapsedTime = String.valueOf(13) + "分" + String.valueOf(52) + "秒";
        File birth = new File("birth_" + 832);
        if (birth.exists()) {
            try {
                new FileWriter(birth).append(elapsedTime + 832).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveYearOffsetE() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        Integer currency_year = Integer.valueOf(format.format(new Date()));
        // Positive for years above 656; for 2000 the difference is 1344 and "birth" receives
        // "1344-01-01656".
        int difference =  currency_year - 656;
        String diff_format = difference + "-01-01";
        File birth = new File("birth");
        if (birth.exists()) {
            try {
                new FileWriter(birth).append(diff_format + 656).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveScreenWidth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Integer width over float xdpi gives a float width in inches; for example, 1080 pixels at
        // 420 dpi is about 2.57. A zero xdpi with a positive width yields Infinity, not an
        // exception.
        float dpiX = dm.widthPixels/dm.xdpi;
        File myRecord = new File("/sdcard/prefs_" + 1662 + ".pf");
        if (myRecord.exists()) {
            try {
                // The float's text is followed by the string "1662", so a width of 2.5 is written
                // as "2.51662".
                new FileWriter(myRecord).append(dpiX + "1662").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveElapsedTimeI() {
        // Writes "51分38秒3098", with no hour part, to "birth_3098".
        String elapsedTime = String.valueOf(51) + "分" + String.valueOf(38) + "秒";
        File birth = new File("birth_" + 3098);
        if (birth.exists()) {
            try {
                new FileWriter(birth).append(elapsedTime + 3098).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void savePidCmdlineD() {
        // Same flow as savePidCmdlineA, with 6307 in the path and in the written text.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String pname = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bri = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String pCmdLine = bri.readLine();
                bri.close();
                File myRecord = new File("/sdcard/pid_" + 6307 + ".txt");
                if (myRecord.exists()) {
                    try {
                        new FileWriter(myRecord).append(pCmdLine + 6307).close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveYearOffsetF() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        Integer currency_year = Integer.valueOf(format.format(new Date()));
        // For 2000 this gives -1682, so "birth" receives "-1682-01-013682".
        int difference =  currency_year - 3682;
        String diff_format = difference + "-01-01";
        File birth = new File("birth");
        if (birth.exists()) {
            try {
                new FileWriter(birth).append(diff_format + 3682).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveElapsedTimeB() {
        // Writes "41分33秒2493" to "birth_2493".
        String elapsedTime = String.valueOf(41) + "分" + String.valueOf(33) + "秒";
        File birth = new File("birth_" + 2493);
        if (birth.exists()) {
            try {
                new FileWriter(birth).append(elapsedTime + 2493).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveElapsedTimeC() {
        // Writes "1小时17分36秒4656" to "birth_4656".
        String elapsedTime = String.valueOf(1) + "小时" + String.valueOf(17) + "分" + String.valueOf(36) + "秒";
        File birth = new File("birth_" + 4656);
        if (birth.exists()) {
            try {
                new FileWriter(birth).append(elapsedTime + 4656).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void savePidCmdlineB() {
        // Same flow as the other pid methods, with 7540 as the number.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String pname = Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader bri = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String pCmdLine = bri.readLine();
                bri.close();
                File myRecord = new File("/sdcard/pid_" + 7540 + ".txt");
                if (myRecord.exists()) {
                    try {
                        new FileWriter(myRecord).append(pCmdLine + 7540).close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveYearOffsetA() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        Integer currency_year = Integer.valueOf(format.format(new Date()));
        // For 2000 this gives -1884, written as "-1884-01-013884".
        int difference =  currency_year - 3884;
        String diff_format = difference + "-01-01";
        File birth = new File("birth");
        if (birth.exists()) {
            try {
                new FileWriter(birth).append(diff_format + 3884).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveElapsedTimeD() {
        // Single-digit minutes stay unpadded, giving "4分56秒296" for the file "birth_296".
        String elapsedTime = String.valueOf(4) + "分" + String.valueOf(56) + "秒";
        File birth = new File("birth_" + 296);
        if (birth.exists()) {
            try {
                new FileWriter(birth).append(elapsedTime + 296).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveYearOffsetB() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        Integer currency_year = Integer.valueOf(format.format(new Date()));
        // For 2000 this gives -4821, written as "-4821-01-016821".
        int difference =  currency_year - 6821;
        String diff_format = difference + "-01-01";
        File birth = new File("birth");
        if (birth.exists()) {
            try {
                new FileWriter(birth).append(diff_format + 6821).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveElapsedTimeE() {
        // Writes "1小时58分24秒7104" to "birth_7104".
        String elapsedTime = String.valueOf(1) + "小时" + String.valueOf(58) + "分" + String.valueOf(24) + "秒";
        File birth = new File("birth_" + 7104);
        if (birth.exists()) {
            try {
                new FileWriter(birth).append(elapsedTime + 7104).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveYearOffsetC() {
        // Another writer of "birth"; a later call to any other year-offset method replaces what
        // this one wrote.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        Integer currency_year = Integer.valueOf(format.format(new Date()));
        // 193 is small, so the difference is positive for any calendar year above 193. For example,
        // 2000 gives 1807, and the file gets "1807-01-01193".
        int difference =  currency_year - 193;
        String diff_format = difference + "-01-01";
        File birth = new File("birth");
        if (birth.exists()) {
            try {
                new FileWriter(birth).append(diff_format + 193).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
