/*
 * An activity whose onCreate only sets its layout, plus public methods that each build a text
 * value and overwrite a file with it, but only if that file already exists. The values come from
 * the screen width in inches, the process command line from /proc before Android 9, the current
 * year minus a constant, or fixed minute, second and hour text. Every year-based method writes the
 * same relative path "birth", so the last one run decides its contents. The methods share no
 * fields and do not call each other, so their order does not matter.
 */
package com.norvilia.closefriends.feature.Loop0;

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

public class Alg15Activity extends Activity {

    /**
     * Subtracts 8736 from the current year, adds "-01-01" and then "8736". For year Y below 8736
     * this gives "-N-01-018736" with N = 8736 − Y.
     */
    public void writeBirthDateE() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        // The year is formatted with the default locale and time zone and then parsed back to an
        // int.
        int year = Integer.valueOf(format.format(new Date()));
        String birthDate = year - 8736 + "";
        birthDate += "-01-01";
        // The relative path resolves against user.dir, and no file is created when it is absent.
        File f = new File("birth");
        FileWriter fw;
        if(f.exists()){
            try {
                fw = new FileWriter(f);
                birthDate+=8736;
                fw.append(birthDate+"");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * From Android 9 on, only Application.getProcessName() runs. Earlier releases read
     * /proc/<pid>/cmdline and write the name plus 7407 to /sdcard/pid_7407.txt.
     */
    public void writeProcessNameEight() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // An empty cmdline makes readLine return null, which the += turns into "null7407".
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                // Reached only after the read succeeds. Read failures go to the outer catch.
                File f = new File("/sdcard/pid_7407.txt");
                if (f.exists()) {
                    FileWriter fw;
                    try {
                        // Overwrite mode truncates the existing file before the new text is
                        // written.
                        fw = new FileWriter(f);
                        processName += 7407;
                        fw.append(processName+"");
                        fw.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Year minus 2385 with suffix 2385, written to the shared "birth" file.
     */
    public void writeBirthDateI() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        int year = Integer.valueOf(format.format(new Date()));
        String birthDate = year - 2385 + "";
        birthDate += "-01-01";
        File f = new File("birth");
        FileWriter fw;
        if(f.exists()){
            try {
                fw = new FileWriter(f);
                birthDate+=2385;
                fw.append(birthDate+"");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year minus 5758 with suffix 5758. Same target, so it replaces earlier output.
     */
    public void writeBirthDateJ() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        int year = Integer.valueOf(format.format(new Date()));
        String birthDate = year - 5758 + "";
        birthDate += "-01-01";
        File f = new File("birth");
        FileWriter fw;
        if(f.exists()){
            try {
                fw = new FileWriter(f);
                birthDate+=5758;
                fw.append(birthDate+"");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Suffix 9260, target /sdcard/pid_9260.txt.
     */
    public void writeProcessNameTen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File f = new File("/sdcard/pid_9260.txt");
                if (f.exists()) {
                    FileWriter fw;
                    try {
                        fw = new FileWriter(f);
                        processName += 9260;
                        fw.append(processName+"");
                        fw.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The int-to-String + yields "58分23秒", and += 3503 gives "58分23秒3503" in "birth_3503".
     */
    public void writeMinutesSecondsTextC() {
        String birthDate = "";
        birthDate += 58+"分"+23+"秒";
        File f = new File("birth_3503");
        FileWriter fw;
        if(f.exists()){
            try {
                fw = new FileWriter(f);
                birthDate+=3503;
                fw.append(birthDate+"");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * widthPixels / xdpi is float division: 1080 pixels at 400.0 dpi is 2.7 inches, written as
     * "2.79676". Nothing is written unless /sdcard/prefs_9676.pf exists.
     */
    public void writeScreenAspectD() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_9676.pf");
        if (f.exists()) {
            FileWriter fw;
            try {
                // FileWriter(File) replaces the contents, so the file holds only this one value.
                fw = new FileWriter(f);
                fw.append(ratio+"9676");
                fw.close();
            } catch (IOException e1) {
                // Errors are printed and swallowed, and callers get no signal.
                e1.printStackTrace();
            }
        }
    }

    /**
     * Year minus 9812 with suffix 9812, in "birth".
     */
    public void writeBirthDateK() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        int year = Integer.valueOf(format.format(new Date()));
        String birthDate = year - 9812 + "";
        birthDate += "-01-01";
        File f = new File("birth");
        FileWriter fw;
        if(f.exists()){
            try {
                fw = new FileWriter(f);
                birthDate+=9812;
                fw.append(birthDate+"");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracting 67 from a four-digit year gives a positive number, so unlike the larger
     * constants the text has no leading minus sign.
     */
    public void writeBirthDateL() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        int year = Integer.valueOf(format.format(new Date()));
        String birthDate = year - 67 + "";
        birthDate += "-01-01";
        File f = new File("birth");
        FileWriter fw;
        if(f.exists()){
            try {
                fw = new FileWriter(f);
                birthDate+=67;
                fw.append(birthDate+"");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year minus 2708 with suffix 2708, in "birth".
     */
    public void writeBirthDateM() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        int year = Integer.valueOf(format.format(new Date()));
        String birthDate = year - 2708 + "";
        birthDate += "-01-01";
        File f = new File("birth");
        FileWriter fw;
        if(f.exists()){
            try {
                fw = new FileWriter(f);
                birthDate+=2708;
                fw.append(birthDate+"");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gives "1分59秒119" in "birth_119".
     */
    public void writeMinutesSecondsTextD() {
        String birthDate = "";
        birthDate += 1+"分"+59+"秒";
        File f = new File("birth_119");
        FileWriter fw;
        if(f.exists()){
            try {
                fw = new FileWriter(f);
                birthDate+=119;
                fw.append(birthDate+"");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches followed by "2830", in /sdcard/prefs_2830.pf.
     */
    public void writeScreenAspectE() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_2830.pf");
        if (f.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(f);
                fw.append(ratio+"2830");
                fw.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Gives "2小时2分12秒7332" in "birth_7332".
     */
    public void writeUptimeTextC() {
        String birthDate = "";
        birthDate += 2+"小时"+2+"分"+12+"秒";
        File f = new File("birth_7332");
        FileWriter fw;
        if(f.exists()){
            try {
                fw = new FileWriter(f);
                birthDate+=7332;
                fw.append(birthDate+"");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year minus 9809 with suffix 9809, in "birth".
     */
    public void writeBirthDateF() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        int year = Integer.valueOf(format.format(new Date()));
        String birthDate = year - 9809 + "";
        birthDate += "-01-01";
        File f = new File("birth");
        FileWriter fw;
        if(f.exists()){
            try {
                fw = new FileWriter(f);
                birthDate+=9809;
                fw.append(birthDate+"");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches followed by "3307", in /sdcard/prefs_3307.pf.
     */
    public void writeScreenAspectA() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_3307.pf");
        if (f.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(f);
                fw.append(ratio+"3307");
                fw.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Year minus 1972 with suffix 1972, in "birth". A four-digit year at or above 1972 gives no
     * minus sign.
     */
    public void writeBirthDateG() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        int year = Integer.valueOf(format.format(new Date()));
        String birthDate = year - 1972 + "";
        birthDate += "-01-01";
        File f = new File("birth");
        FileWriter fw;
        if(f.exists()){
            try {
                fw = new FileWriter(f);
                birthDate+=1972;
                fw.append(birthDate+"");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Suffix 2468, target /sdcard/pid_2468.txt.
     */
    public void writeProcessNameNine() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File f = new File("/sdcard/pid_2468.txt");
                if (f.exists()) {
                    FileWriter fw;
                    try {
                        fw = new FileWriter(f);
                        processName += 2468;
                        fw.append(processName+"");
                        fw.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Width in inches followed by "9141", in /sdcard/prefs_9141.pf.
     */
    public void writeScreenAspectB() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_9141.pf");
        if (f.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(f);
                fw.append(ratio+"9141");
                fw.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Year minus 1066 with suffix 1066. As in writeBirthDateL, the difference is positive for
     * four-digit years above 1066.
     */
    public void writeBirthDateH() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        int year = Integer.valueOf(format.format(new Date()));
        String birthDate = year - 1066 + "";
        birthDate += "-01-01";
        File f = new File("birth");
        FileWriter fw;
        if(f.exists()){
            try {
                fw = new FileWriter(f);
                birthDate+=1066;
                fw.append(birthDate+"");
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches followed by "4655", in /sdcard/prefs_4655.pf.
     */
    public void writeScreenAspectC() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float ratio = dm.widthPixels / dm.xdpi;
        File f = new File("/sdcard/prefs_4655.pf");
        if (f.exists()) {
            FileWriter fw;
            try {
                fw = new FileWriter(f);
                fw.append(ratio+"4655");
                fw.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView. The layout id comes from
        // LayoutIds.alg15Activity.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.alg15Activity);
    }
}
