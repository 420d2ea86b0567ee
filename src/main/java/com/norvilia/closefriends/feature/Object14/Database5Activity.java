/*
 * Holds public, parameterless methods that each build one text record and overwrite a file with it
 * only when that file already exists. Apart from onCreate, which just inflates the layout, nothing
 * in the class calls them. The records are the process command line from /proc (not written on
 * Android P and later), a fixed duration string, a date whose year is the current year minus a
 * constant, and the screen width in inches. Each record is suffixed with the number in its method
 * name. I/O failures are printed and otherwise ignored, so the methods never report success or
 * failure to a caller.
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

public class Database5Activity extends Activity {

    /**
     * Below API 28, reads the first line of /proc/<pid>/cmdline and, if /sdcard/pid_9575.txt
     * exists, replaces its contents with that text plus 9575. From API 28 on, it only stores
     * Application.getProcessName() in an unused local.
     */
    public void writePidCmdlineRecord9575(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processname=Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                // The pid comes from Process.myPid(), so this reads the calling process's own
                // command line.
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // cmdline has no line terminator, so readLine yields the whole NUL-separated
                // argument list, or null if the file is empty.
                String appname=br.readLine();
                br.close();
                File file = new File("/sdcard/pid_9575.txt");
                // A missing file is left missing, because the write runs only inside this branch.
                if (file.exists()) {
                    FileWriter mFileWriter = null;
                    try {
                        // Opening a FileWriter without the append flag truncates the file, so the
                        // old record is discarded before the new one is written.
                        mFileWriter = new FileWriter(file);
                        // A null name becomes the text "null", so the record would read
                        // "null9575".
                        mFileWriter.append(appname+9575+"");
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
     * Fixed duration record from 1, 41 and 42: "1小时41分42秒" followed by 6102, written to the
     * relative file birth_6102 if it exists.
     */
    public void writeBirthDurationRecord6102(){
        int hour1=1;
        int minute1=41;
        int second1=42;
        String diff=hour1+"小时"+minute1+"分"+second1+"秒";
        // Relative path, resolved against the process working directory rather than any app
        // storage directory.
        File file = new File("birth_6102");
        if (file.exists()) {
            FileWriter mFileWriter = null;
            try {
                mFileWriter = new FileWriter(file);
                // The constant 6102 is joined as text after the duration, with no separator
                // between them.
                mFileWriter.append(diff+6102+"");
                mFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line record for /sdcard/pid_7252.txt with tag 7252; on API 28 and later it writes
     * nothing.
     */
    public void writePidCmdlineRecord7252(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processname=Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String appname=br.readLine();
                br.close();
                File file = new File("/sdcard/pid_7252.txt");
                if (file.exists()) {
                    FileWriter mFileWriter = null;
                    try {
                        mFileWriter = new FileWriter(file);
                        mFileWriter.append(appname+7252+"");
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
     * Command-line record for /sdcard/pid_1505.txt with tag 1505.
     */
    public void writePidCmdlineRecord1505(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processname=Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String appname=br.readLine();
                br.close();
                File file = new File("/sdcard/pid_1505.txt");
                if (file.exists()) {
                    FileWriter mFileWriter = null;
                    try {
                        mFileWriter = new FileWriter(file);
                        mFileWriter.append(appname+1505+"");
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
     * Command-line record for /sdcard/pid_6031.txt with tag 6031.
     */
    public void writePidCmdlineRecord6031(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processname=Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String appname=br.readLine();
                br.close();
                File file = new File("/sdcard/pid_6031.txt");
                if (file.exists()) {
                    FileWriter mFileWriter = null;
                    try {
                        mFileWriter = new FileWriter(file);
                        mFileWriter.append(appname+6031+"");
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
     * Fixed duration 1, 24 and 27, giving "1小时24分27秒5067" in birth_5067.
     */
    public void writeBirthDurationRecord5067(){
        int hour1=1;
        int minute1=24;
        int second1=27;
        String diff=hour1+"小时"+minute1+"分"+second1+"秒";
        File file = new File("birth_5067");
        if (file.exists()) {
            FileWriter mFileWriter = null;
            try {
                mFileWriter = new FileWriter(file);
                mFileWriter.append(diff+5067+"");
                mFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line record for /sdcard/pid_7112.txt with tag 7112.
     */
    public void writePidCmdlineRecord7112(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processname=Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String appname=br.readLine();
                br.close();
                File file = new File("/sdcard/pid_7112.txt");
                if (file.exists()) {
                    FileWriter mFileWriter = null;
                    try {
                        mFileWriter = new FileWriter(file);
                        mFileWriter.append(appname+7112+"");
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
     * Command-line record for /sdcard/pid_5339.txt with tag 5339.
     */
    public void writePidCmdlineRecord5339(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processname=Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String appname=br.readLine();
                br.close();
                File file = new File("/sdcard/pid_5339.txt");
                if (file.exists()) {
                    FileWriter mFileWriter = null;
                    try {
                        mFileWriter = new FileWriter(file);
                        mFileWriter.append(appname+5339+"");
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
     * Divides widthPixels by xdpi to get the screen width in inches as a float. For example, 720
     * pixels at 320.0 dpi gives 2.25, stored in /sdcard/prefs_9935.pf as "2.259935".
     */
    public void writeDisplayDensityRecord9935(){
        // System resources give display metrics for the whole device, independent of this
        // activity's context.
        DisplayMetrics dm=Resources.getSystem().getDisplayMetrics();
        // The int widthPixels is widened to float before dividing, so the fractional part of the
        // width is kept.
        float fSize_Inch=dm.widthPixels/dm.xdpi;
        File deviceInfoFile = new File("/sdcard/prefs_9935.pf");
        if (deviceInfoFile.exists()) {
            FileWriter mFileWriter = null;
            try {
                mFileWriter = new FileWriter(deviceInfoFile);
                // The tag is a string literal, so no arithmetic happens and the digits are
                // appended directly to the float's text.
                mFileWriter.append(fSize_Inch+"9935");
                mFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width record as writeDisplayDensityRecord9935, written to /sdcard/prefs_1310.pf with
     * tag 1310.
     */
    public void writeDisplayDensityRecord1310(){
        DisplayMetrics dm=Resources.getSystem().getDisplayMetrics();
        float fSize_Inch=dm.widthPixels/dm.xdpi;
        File deviceInfoFile = new File("/sdcard/prefs_1310.pf");
        if (deviceInfoFile.exists()) {
            FileWriter mFileWriter = null;
            try {
                mFileWriter = new FileWriter(deviceInfoFile);
                mFileWriter.append(fSize_Inch+"1310");
                mFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width record for /sdcard/prefs_6235.pf with tag 6235.
     */
    public void writeDisplayDensityRecord6235(){
        DisplayMetrics dm=Resources.getSystem().getDisplayMetrics();
        float fSize_Inch=dm.widthPixels/dm.xdpi;
        File deviceInfoFile = new File("/sdcard/prefs_6235.pf");
        if (deviceInfoFile.exists()) {
            FileWriter mFileWriter = null;
            try {
                mFileWriter = new FileWriter(deviceInfoFile);
                mFileWriter.append(fSize_Inch+"6235");
                mFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike the other duration records, this one has no hour part. Minutes 15 and seconds 51 give
     * "15分51秒", and then "15分51秒951" in birth_951.
     */
    public void writeBirthDurationRecord951(){
        int minute1=15;
        int second1=51;
        String diff=minute1+"分"+second1+"秒";
        File file = new File("birth_951");
        if (file.exists()) {
            FileWriter mFileWriter = null;
            try {
                mFileWriter = new FileWriter(file);
                mFileWriter.append(diff+951+"");
                mFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year-offset record: the current year minus 3494 becomes "<year>-01-01", then 3494 is
     * appended, and the result goes to the relative file birth when it exists. A difference of 50
     * would give "50-01-013494".
     */
    public void writeBirthYearRecord3494(){
        // SimpleDateFormat("yyyy") uses the default locale and time zone, so near New Year the
        // year can differ from UTC.
        String now_year=new SimpleDateFormat("yyyy").format(new Date());
        // The subtraction is done as an int before conversion, so a current year smaller than 3494
        // produces a leading minus sign.
        String birthday=((Integer.valueOf(now_year)-3494))+"";
        String born_time=birthday+"-01-01";
        // Every year-offset method here shares this one file, so each call replaces whatever the
        // previous one wrote.
        File file = new File("birth");
        if (file.exists()) {
            FileWriter mFileWriter = null;
            try {
                mFileWriter = new FileWriter(file);
                mFileWriter.append(born_time+3494+"");
                mFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width record for /sdcard/prefs_6678.pf with tag 6678.
     */
    public void writeDisplayDensityRecord6678(){
        DisplayMetrics dm=Resources.getSystem().getDisplayMetrics();
        float fSize_Inch=dm.widthPixels/dm.xdpi;
        File deviceInfoFile = new File("/sdcard/prefs_6678.pf");
        if (deviceInfoFile.exists()) {
            FileWriter mFileWriter = null;
            try {
                mFileWriter = new FileWriter(deviceInfoFile);
                mFileWriter.append(fSize_Inch+"6678");
                mFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year-offset record with 5146, written to the shared birth file.
     */
    public void writeBirthYearRecord5146(){
        String now_year=new SimpleDateFormat("yyyy").format(new Date());
        String birthday=((Integer.valueOf(now_year)-5146))+"";
        String born_time=birthday+"-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter mFileWriter = null;
            try {
                mFileWriter = new FileWriter(file);
                mFileWriter.append(born_time+5146+"");
                mFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Year-offset record with 2400, written to the shared birth file.
     */
    public void writeBirthYearRecord2400(){
        String now_year=new SimpleDateFormat("yyyy").format(new Date());
        String birthday=((Integer.valueOf(now_year)-2400))+"";
        String born_time=birthday+"-01-01";
        File file = new File("birth");
        if (file.exists()) {
            FileWriter mFileWriter = null;
            try {
                mFileWriter = new FileWriter(file);
                mFileWriter.append(born_time+2400+"");
                mFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width record for /sdcard/prefs_8949.pf. An xdpi of zero would yield "Infinity" or "NaN"
     * text, because float division does not throw.
     */
    public void writeDisplayDensityRecord8949(){
        DisplayMetrics dm=Resources.getSystem().getDisplayMetrics();
        float fSize_Inch=dm.widthPixels/dm.xdpi;
        File deviceInfoFile = new File("/sdcard/prefs_8949.pf");
        if (deviceInfoFile.exists()) {
            FileWriter mFileWriter = null;
            try {
                mFileWriter = new FileWriter(deviceInfoFile);
                mFileWriter.append(fSize_Inch+"8949");
                mFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed duration 1, 16 and 53, written to birth_4613 as "1小时16分53秒4613".
     */
    public void writeBirthDurationRecord4613(){
        int hour1=1;
        int minute1=16;
        int second1=53;
        String diff=hour1+"小时"+minute1+"分"+second1+"秒";
        File file = new File("birth_4613");
        if (file.exists()) {
            FileWriter mFileWriter = null;
            try {
                mFileWriter = new FileWriter(file);
                mFileWriter.append(diff+4613+"");
                mFileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command-line record for /sdcard/pid_9821.txt with tag 9821.
     */
    public void writePidCmdlineRecord9821(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processname=Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String appname=br.readLine();
                br.close();
                File file = new File("/sdcard/pid_9821.txt");
                if (file.exists()) {
                    FileWriter mFileWriter = null;
                    try {
                        mFileWriter = new FileWriter(file);
                        mFileWriter.append(appname+9821+"");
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
     * Command-line record for /sdcard/pid_5730.txt with tag 5730; as with the rest, nothing is
     * written on API 28 or later.
     */
    public void writePidCmdlineRecord5730(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processname=Application.getProcessName();
        } else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String appname=br.readLine();
                br.close();
                File file = new File("/sdcard/pid_5730.txt");
                if (file.exists()) {
                    FileWriter mFileWriter = null;
                    try {
                        mFileWriter = new FileWriter(file);
                        mFileWriter.append(appname+5730+"");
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
     * Sets the activity_database5 layout and nothing else; no record method is triggered by
     * creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, since Activity requires its own onCreate to run and
        // throws if a subclass omits it.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_database5);
    }
}
