/*
 * Gathers the same kinds of values as its sibling activity (screen width in inches, the current
 * year minus an offset, the process name) and adds fixed hour/minute/second and minute/second
 * strings. Each save method builds its text, appends a numeric suffix and replaces the contents of
 * a fixed file, but only if that file already exists. The methods share no fields and do not call
 * one another, and onCreate calls none of them, so callers outside the class decide which run and
 * in what order. IO failures are printed and swallowed.
 */
package com.norvilia.closefriends.feature.Database11;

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

/**
 * Apart from its layout this Activity does nothing on its own; every save method is a standalone
 * public entry point.
 */
public class Args9Activity extends Activity {
    /**
     * Fetches the process name. Only on releases before Android P does it write that name to
     * /sdcard/pid_3069.txt.
     */
    public void saveProcessCmdline3069(){
        String processName="";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On P and later the name is obtained here but never written, because the file write
            // is only in the else branch.
            processName=Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // If the cmdline file is empty, readLine returns null and the written text becomes
                // "null3069".
                processName= cmdlineReader.readLine();
                cmdlineReader.close();
               File file = new File("/sdcard/pid_3069.txt");
               if (file.exists()){
                    try {
                         new FileWriter(file).append(processName+"3069").close();
                       } catch (IOException e) {
                         e.printStackTrace();
                       }
                    }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void saveBirthYear9(){
        // With 2024, 2024 - 9 gives "2015", then "2015-01-01" and the written text "2015-01-019".
        String year=""+(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))-9);
        // The year becomes a year-month-day string ending in "-01-01".
        String year2=year+"-01-01";
        // A relative path shared with the other saveBirthYear methods, so the last call to run
        // wins.
        File file = new File("birth");
            if (file.exists()){
               try {
                    new FileWriter(file).append(year2+"9").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    public void saveBirthYear1403(){
        // Current year minus 1403; nothing validates the result, so any integer is written as
        // text.
        String year=""+(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))-1403);
        String year2=year+"-01-01";
        File file = new File("birth");
            if (file.exists()){
               try {
                    new FileWriter(file).append(year2+"1403").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


	public void saveScreenRatio8089(){
	    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
	    // The int width divided by the float density gives inches, e.g. 720 pixels at 320.0 dpi
	    // gives 2.25, written as "2.258089".
	    float ratio =  dm.widthPixels/dm.xdpi;
		// The method only writes if this file already exists, and it replaces the file's whole
		// contents.
		File file = new File("/sdcard/prefs_8089.pf");
		if (file.exists()){
		    try {
                new FileWriter(file).append(ratio+"8089").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
		return;
	}


    /**
     * Builds a fixed duration string from constants, without reading the clock, and writes it to
     * its own file.
     */
    public void saveHourMinuteSecond7409(){
        // The pieces join as 2, the hour marker, 3, the minute marker, 29 and the second marker,
        // all without spaces.
        String birth=new StringBuilder().append(2).append("小时")
            .append(3).append("分")
            .append(29).append("秒").toString();
        // A relative path, unique to this method and resolved against the working directory.
        File file = new File("birth_7409");
        if (file.exists()){
            try {
                // The suffix 7409 follows the second marker directly, so the file ends in "秒7409".
                new FileWriter(file).append(birth+"7409").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void saveProcessCmdline9619(){
        String processName="";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName=Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                // Reads this process's cmdline entry; the pid comes from
                // android.os.Process.myPid().
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName= cmdlineReader.readLine();
                cmdlineReader.close();
               File file = new File("/sdcard/pid_9619.txt");
               if (file.exists()){
                    try {
                         new FileWriter(file).append(processName+"9619").close();
                       } catch (IOException e) {
                         e.printStackTrace();
                       }
                    }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void saveHourMinuteSecond6258(){
        // Fixed values 1, 44 and 18 are joined with the hour, minute and second markers.
        String birth=new StringBuilder().append(1).append("小时")
            .append(44).append("分")
            .append(18).append("秒").toString();
        // Each hour/minute/second method has its own file name suffix, so they never overwrite one
        // another.
        File file = new File("birth_6258");
        if (file.exists()){
            try {
                new FileWriter(file).append(birth+"6258").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void saveBirthYear6522(){
        // Current year minus 6522, negative for any current year below 6522.
        String year=""+(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))-6522);
        String year2=year+"-01-01";
        File file = new File("birth");
            if (file.exists()){
               try {
                    new FileWriter(file).append(year2+"6522").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


    public void saveHourMinuteSecond4367(){
        // Same fixed-duration pattern with 1, 12 and 47.
        String birth=new StringBuilder().append(1).append("小时")
            .append(12).append("分")
            .append(47).append("秒").toString();
        File file = new File("birth_4367");
        if (file.exists()){
            try {
                new FileWriter(file).append(birth+"4367").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void saveBirthYear521(){
        // Current year minus 521, so recent years give a positive three- or four-digit year.
        String year=""+(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))-521);
        String year2=year+"-01-01";
        File file = new File("birth");
            if (file.exists()){
               try {
                    // With no separator, the suffix runs into the day, e.g. "...-01-01521".
                    new FileWriter(file).append(year2+"521").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


    public void saveHourMinuteSecond7700(){
        // The single-digit 8 is written as-is, with no zero padding, giving "2小时8分20秒".
        String birth=new StringBuilder().append(2).append("小时")
            .append(8).append("分")
            .append(20).append("秒").toString();
        File file = new File("birth_7700");
        if (file.exists()){
            try {
                new FileWriter(file).append(birth+"7700").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void saveBirthYear7411(){
        // Current year minus 7411; the minus sign is kept when the result is negative.
        String year=""+(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))-7411);
        String year2=year+"-01-01";
        File file = new File("birth");
            if (file.exists()){
               try {
                    new FileWriter(file).append(year2+"7411").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


    public void saveProcessCmdline1933(){
        String processName="";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName=Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Only the first line of the cmdline file is used as the process name.
                processName= cmdlineReader.readLine();
                cmdlineReader.close();
               // Output goes to a file owned by this method alone; it must already exist.
               File file = new File("/sdcard/pid_1933.txt");
               if (file.exists()){
                    try {
                         new FileWriter(file).append(processName+"1933").close();
                       } catch (IOException e) {
                         e.printStackTrace();
                       }
                    }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void saveBirthYear3849(){
        // Current year minus 3849, written to the shared "birth" file.
        String year=""+(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))-3849);
        String year2=year+"-01-01";
        File file = new File("birth");
            if (file.exists()){
               try {
                    new FileWriter(file).append(year2+"3849").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


    public void saveBirthYear4622(){
        // Current year minus 4622; SimpleDateFormat with "yyyy" yields the digits that
        // Integer.valueOf parses.
        String year=""+(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))-4622);
        String year2=year+"-01-01";
        File file = new File("birth");
            if (file.exists()){
               try {
                    new FileWriter(file).append(year2+"4622").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


    /**
     * Like the hour/minute/second methods, but without the hour part.
     */
    public void saveMinuteSecond2521(){
        String birth=new StringBuilder()
            .append(42).append("分")
            .append(1).append("秒").toString();
        File file = new File("birth_2521");
        if (file.exists()){
            try {
                // The file ends up holding "42分1秒2521", and only if birth_2521 already exists.
                new FileWriter(file).append(birth+"2521").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void saveProcessCmdline3976(){
        String processName="";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName=Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                // A failure to open or read this file jumps straight to the outer catch, so
                // nothing is written.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName= cmdlineReader.readLine();
                cmdlineReader.close();
               File file = new File("/sdcard/pid_3976.txt");
               if (file.exists()){
                    try {
                         new FileWriter(file).append(processName+"3976").close();
                       } catch (IOException e) {
                         e.printStackTrace();
                       }
                    }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	public void saveScreenRatio1760(){
	    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
	    // The same width-in-inches calculation as the other ratio methods, taken from
	    // Resources.getSystem() rather than this Activity's resources.
	    float ratio =  dm.widthPixels/dm.xdpi;
		File file = new File("/sdcard/prefs_1760.pf");
		if (file.exists()){
		    try {
                new FileWriter(file).append(ratio+"1760").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
		return;
	}


	public void saveScreenRatio5324(){
	    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
	    float ratio =  dm.widthPixels/dm.xdpi;
		// Each ratio method targets its own prefs file, so calling several never overwrites a
		// shared file.
		File file = new File("/sdcard/prefs_5324.pf");
		if (file.exists()){
		    try {
                new FileWriter(file).append(ratio+"5324").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
		return;
	}


    public void saveMinuteSecond1748(){
        // Joins 29, the minute marker, 8 and the second marker into "29分8秒".
        String birth=new StringBuilder()
            .append(29).append("分")
            .append(8).append("秒").toString();
        File file = new File("birth_1748");
        if (file.exists()){
            try {
                // The existing file's contents are replaced, not extended, because FileWriter
                // opens it without append mode.
                new FileWriter(file).append(birth+"1748").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Only sets the content view from LayoutIds.activity_args9; no saved state is read.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_args9);
    }
}
