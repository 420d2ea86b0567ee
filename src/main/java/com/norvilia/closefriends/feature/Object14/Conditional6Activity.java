/*
 * Holds public, parameterless methods that each build one short text record and overwrite a file
 * with it, but only when that file already exists. None of them is called inside the class;
 * onCreate only inflates the layout. Four record kinds recur: the process command line read from
 * /proc (skipped on Android P and later), a fixed hours-minutes-seconds string, a year-offset
 * date, and the screen width in inches. Each record ends with the method's own numeric tag. Every
 * IOException is printed and swallowed, so a failed write leaves only a stack trace.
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

public class Conditional6Activity extends Activity {

    /**
     * On API 28 (P) and later this only reads the process name into a local and writes nothing.
     * Earlier versions read /proc/<pid>/cmdline and, if /sdcard/pid_7775.txt exists, replace its
     * contents with that text followed by 7775.
     */
    public void writePidCmdlineRecord7775(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processname=Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the launch arguments separated by NUL bytes with no
                // newline, so readLine returns everything up to end of file, NULs included. On an
                // empty file it returns null.
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String appname=br.readLine();
                br.close();
                File file = new File("/sdcard/pid_7775.txt");
                // Because of the exists() check the method never creates the file; it only
                // overwrites one that was placed there beforehand.
                if (file.exists()) {
                    FileWriter mFileWriter = null;
                    try {
                        // FileWriter(File) opens in truncating mode, so the append below writes
                        // into an emptied file rather than after the old content.
                        mFileWriter = new FileWriter(file);
                        // Concatenation runs left to right from a String, so the tag is added as
                        // text: a name "app" gives "app7775", and a null name gives "null7775".
                        mFileWriter.append(appname+7775+"");
                        mFileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException exception){
                exception.printStackTrace();
            }

        }
    }

    /**
     * Builds a fixed duration string from three constants: 2, 6 and 31 produce "2小时6分31秒". The
     * write then adds the tag, giving "2小时6分31秒7591".
     */
    public void writeBirthDurationRecord7591(){
        int hour1=2;
        int minute1=6;
        int second1=31;
        String diff=hour1+"小时"+minute1+"分"+second1+"秒";
        // A relative path, resolved against the process working directory like any java.io.File
        // path without a leading slash.
        File file = new File("birth_7591");
        if (file.exists()) {
            FileWriter mFileWriter = null;
            try {
                mFileWriter = new FileWriter(file);
                mFileWriter.append(diff+7591+"");
                mFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same record as writeBirthDurationRecord7591 but with 1, 1 and 52, written to birth_3712 as
     * "1小时1分52秒3712".
     */
    public void writeBirthDurationRecord3712(){
        int hour1=1;
        int minute1=1;
        int second1=52;
        String diff=hour1+"小时"+minute1+"分"+second1+"秒";
        File file = new File("birth_3712");
        if (file.exists()) {
            FileWriter mFileWriter = null;
            try {
                mFileWriter = new FileWriter(file);
                mFileWriter.append(diff+3712+"");
                mFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 2793 from the current year, formatted in the default time zone, and writes
     * "<difference>-01-01" plus the tag to the file named birth when it exists. A difference of
     * 100 would give "100-01-012793", and a year below 2793 makes the text start with a minus
     * sign.
     */
    public void writeBirthYearRecord2793(){
        String now_year=new SimpleDateFormat("yyyy").format(new Date());
        // Integer.valueOf parses the four-digit year text. The inner parentheses keep the
        // subtraction numeric before the result is turned into a string.
        String birthday=((Integer.valueOf(now_year)-2793))+"";
        String born_time=birthday+"-01-01";
        // Every year-offset method in this class writes this same relative file, so whichever runs
        // last decides its content.
        File file = new File("birth");
        if (file.exists()) {
            FileWriter mFileWriter = null;
            try {
                mFileWriter = new FileWriter(file);
                mFileWriter.append(born_time+2793+"");
                mFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes the screen width in inches as widthPixels divided by xdpi. The int is promoted to
     * float, so 1080 pixels at 432.0 dpi gives 2.5, written as "2.53771" to /sdcard/prefs_3771.pf
     * when that file exists.
     */
    public void writeDisplayDensityRecord3771(){
        // Resources.getSystem() supplies system-level display metrics without needing this
        // activity's context.
        DisplayMetrics dm=Resources.getSystem().getDisplayMetrics();
        float fSize_Inch=dm.widthPixels/dm.xdpi;
        File deviceInfoFile = new File("/sdcard/prefs_3771.pf");
        if (deviceInfoFile.exists()) {
            FileWriter mFileWriter = null;
            try {
                mFileWriter = new FileWriter(deviceInfoFile);
                // The tag here is a string literal, so the float's text form is followed directly
                // by its digits with no separator.
                mFileWriter.append(fSize_Inch+"3771");
                mFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same command-line record as writePidCmdlineRecord7775, targeting /sdcard/pid_986.txt with
     * tag 986.
     */
    public void writePidCmdlineRecord986(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processname=Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String appname=br.readLine();
                br.close();
                File file = new File("/sdcard/pid_986.txt");
                if (file.exists()) {
                    FileWriter mFileWriter = null;
                    try {
                        mFileWriter = new FileWriter(file);
                        mFileWriter.append(appname+986+"");
                        mFileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException exception){
                exception.printStackTrace();
            }

        }
    }

    /**
     * Screen-width record as in writeDisplayDensityRecord3771, for /sdcard/prefs_2952.pf with tag
     * 2952.
     */
    public void writeDisplayDensityRecord2952(){
        DisplayMetrics dm=Resources.getSystem().getDisplayMetrics();
        float fSize_Inch=dm.widthPixels/dm.xdpi;
        File deviceInfoFile = new File("/sdcard/prefs_2952.pf");
        if (deviceInfoFile.exists()) {
            FileWriter mFileWriter = null;
            try {
                mFileWriter = new FileWriter(deviceInfoFile);
                mFileWriter.append(fSize_Inch+"2952");
                mFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year-offset record with 7518. A current year below 7518 yields a negative year, so the text
     * reads "-N-01-01" followed by 7518 and overwrites the shared birth file.
     */
    public void writeBirthYearRecord7518(){
        String now_year=new SimpleDateFormat("yyyy").format(new Date());
        String birthday=((Integer.valueOf(now_year)-7518))+"";
        String born_time=birthday+"-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter mFileWriter = null;
            try {
                mFileWriter = new FileWriter(file);
                mFileWriter.append(born_time+7518+"");
                mFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line record for /sdcard/pid_5204.txt. Like the others, it has no visible effect on
     * API 28 and later.
     */
    public void writePidCmdlineRecord5204(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processname=Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String appname=br.readLine();
                br.close();
                File file = new File("/sdcard/pid_5204.txt");
                if (file.exists()) {
                    FileWriter mFileWriter = null;
                    try {
                        mFileWriter = new FileWriter(file);
                        mFileWriter.append(appname+5204+"");
                        mFileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException exception){
                exception.printStackTrace();
            }

        }
    }

    /**
     * Command-line record for /sdcard/pid_4492.txt with tag 4492.
     */
    public void writePidCmdlineRecord4492(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processname=Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String appname=br.readLine();
                br.close();
                File file = new File("/sdcard/pid_4492.txt");
                if (file.exists()) {
                    FileWriter mFileWriter = null;
                    try {
                        mFileWriter = new FileWriter(file);
                        mFileWriter.append(appname+4492+"");
                        mFileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException exception){
                exception.printStackTrace();
            }

        }
    }

    /**
     * Command-line record for /sdcard/pid_6704.txt with tag 6704.
     */
    public void writePidCmdlineRecord6704(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processname=Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String appname=br.readLine();
                br.close();
                File file = new File("/sdcard/pid_6704.txt");
                if (file.exists()) {
                    FileWriter mFileWriter = null;
                    try {
                        mFileWriter = new FileWriter(file);
                        mFileWriter.append(appname+6704+"");
                        mFileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException exception){
                exception.printStackTrace();
            }

        }
    }

    /**
     * Fixed duration 2, 30 and 18, written to birth_9018 as "2小时30分18秒9018".
     */
    public void writeBirthDurationRecord9018(){
        int hour1=2;
        int minute1=30;
        int second1=18;
        String diff=hour1+"小时"+minute1+"分"+second1+"秒";
        File file = new File("birth_9018");
        if (file.exists()) {
            FileWriter mFileWriter = null;
            try {
                mFileWriter = new FileWriter(file);
                mFileWriter.append(diff+9018+"");
                mFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line record for /sdcard/pid_8937.txt with tag 8937.
     */
    public void writePidCmdlineRecord8937(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processname=Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String appname=br.readLine();
                br.close();
                File file = new File("/sdcard/pid_8937.txt");
                if (file.exists()) {
                    FileWriter mFileWriter = null;
                    try {
                        mFileWriter = new FileWriter(file);
                        mFileWriter.append(appname+8937+"");
                        mFileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException exception){
                exception.printStackTrace();
            }

        }
    }

    /**
     * Screen-width record for /sdcard/prefs_4097.pf. Since the division is in float, an xdpi of
     * zero gives "Infinity" or "NaN" text rather than an exception.
     */
    public void writeDisplayDensityRecord4097(){
        DisplayMetrics dm=Resources.getSystem().getDisplayMetrics();
        float fSize_Inch=dm.widthPixels/dm.xdpi;
        File deviceInfoFile = new File("/sdcard/prefs_4097.pf");
        if (deviceInfoFile.exists()) {
            FileWriter mFileWriter = null;
            try {
                mFileWriter = new FileWriter(deviceInfoFile);
                mFileWriter.append(fSize_Inch+"4097");
                mFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year-offset record with 5731, overwriting the shared birth file.
     */
    public void writeBirthYearRecord5731(){
        String now_year=new SimpleDateFormat("yyyy").format(new Date());
        String birthday=((Integer.valueOf(now_year)-5731))+"";
        String born_time=birthday+"-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter mFileWriter = null;
            try {
                mFileWriter = new FileWriter(file);
                mFileWriter.append(born_time+5731+"");
                mFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year-offset record with 4489 into the shared birth file.
     */
    public void writeBirthYearRecord4489(){
        String now_year=new SimpleDateFormat("yyyy").format(new Date());
        String birthday=((Integer.valueOf(now_year)-4489))+"";
        String born_time=birthday+"-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter mFileWriter = null;
            try {
                mFileWriter = new FileWriter(file);
                mFileWriter.append(born_time+4489+"");
                mFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year-offset record with 4393 into the shared birth file.
     */
    public void writeBirthYearRecord4393(){
        String now_year=new SimpleDateFormat("yyyy").format(new Date());
        String birthday=((Integer.valueOf(now_year)-4393))+"";
        String born_time=birthday+"-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter mFileWriter = null;
            try {
                mFileWriter = new FileWriter(file);
                mFileWriter.append(born_time+4393+"");
                mFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year-offset record with 8253 into the shared birth file.
     */
    public void writeBirthYearRecord8253(){
        String now_year=new SimpleDateFormat("yyyy").format(new Date());
        String birthday=((Integer.valueOf(now_year)-8253))+"";
        String born_time=birthday+"-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter mFileWriter = null;
            try {
                mFileWriter = new FileWriter(file);
                mFileWriter.append(born_time+8253+"");
                mFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year-offset record with 5908 into the shared birth file.
     */
    public void writeBirthYearRecord5908(){
        String now_year=new SimpleDateFormat("yyyy").format(new Date());
        String birthday=((Integer.valueOf(now_year)-5908))+"";
        String born_time=birthday+"-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter mFileWriter = null;
            try {
                mFileWriter = new FileWriter(file);
                mFileWriter.append(born_time+5908+"");
                mFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed duration 2, 45 and 3, giving "2小时45分3秒9903". Numbers are not zero-padded, so three
     * seconds stays "3".
     */
    public void writeBirthDurationRecord9903(){
        int hour1=2;
        int minute1=45;
        int second1=3;
        String diff=hour1+"小时"+minute1+"分"+second1+"秒";
        File file = new File("birth_9903");
        if (file.exists()) {
            FileWriter mFileWriter = null;
            try {
                mFileWriter = new FileWriter(file);
                mFileWriter.append(diff+9903+"");
                mFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only inflates activity_conditional6; none of the record methods runs during creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called, and throws if a subclass skips it, so
        // this must stay the first step.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_conditional6);
    }
}
