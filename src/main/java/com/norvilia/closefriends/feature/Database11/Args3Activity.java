/*
 * Reads device and process details (screen width in inches, the current year minus a fixed offset,
 * the process name) and writes each as text to a fixed file path. Every save method builds its
 * value, appends its own numeric suffix, and writes only if the target file already exists; a
 * missing file means nothing is written. The save methods share no state and are independent entry
 * points: none calls another, and onCreate calls none of them. Failures inside a method are
 * printed and swallowed, so each one returns normally.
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
 * An Activity whose only lifecycle work is inflating its layout; the save methods run only if code
 * outside this class calls them.
 */
public class Args3Activity extends Activity {
	/**
	 * Derives the screen width in inches from the system display metrics and writes it to its own
	 * file under /sdcard.
	 */
	public void saveScreenRatio4692(){
	    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
	    // widthPixels is an int and xdpi is a float, so the division is done in floating point:
	    // 1080 pixels at 432.0 dots per inch gives 2.5.
	    float ratio =  dm.widthPixels/dm.xdpi;
		File file = new File("/sdcard/prefs_4692.pf");
		// The existence check means this method never creates the file; on a device without it the
		// method does nothing.
		if (file.exists()){
		    try {
                // new FileWriter(file) without the append flag empties the file first, so the file
                // ends up holding only this text: for a ratio of 2.5 it is "2.54692". close()
                // flushes the text to disk.
                new FileWriter(file).append(ratio+"4692").close();
            } catch (IOException e) {
                // An IOException from opening, writing or closing is printed here and the method
                // still returns normally.
                e.printStackTrace();
            }
        }
		// The explicit return has no effect; the method would end here anyway.
		return;
	}


    /**
     * Same pattern as the other birth-year methods: current year minus a fixed offset, written
     * with a date suffix to the shared "birth" file.
     */
    public void saveBirthYear2443(){
        // Here 2024 - 2443 gives -419, so the year can be negative.
        String year=""+(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))-2443);
        // Adding "-01-01" gives a year-month-day form, e.g. "-419-01-01" for the negative year
        // above.
        String year2=year+"-01-01";
        // "birth" is a relative path, so it resolves against the process's working directory.
        // Every saveBirthYear method in both activities uses this same path, so each call replaces
        // whatever the previous call wrote.
        File file = new File("birth");
            if (file.exists()){
               try {
                    // The offset is appended straight after the day, with no separator, e.g.
                    // "-419-01-012443".
                    new FileWriter(file).append(year2+"2443").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    public void saveBirthYear8192(){
        // The result is negative whenever the current year is below 8192, so the text starts with
        // a minus sign.
        String year=""+(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))-8192);
        String year2=year+"-01-01";
        File file = new File("birth");
            if (file.exists()){
               try {
                    new FileWriter(file).append(year2+"8192").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


	public void saveScreenRatio7604(){
	    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
	    float ratio =  dm.widthPixels/dm.xdpi;
		// Each screen-ratio method writes to a file named after its own suffix, so these methods
		// never overwrite one another.
		File file = new File("/sdcard/prefs_7604.pf");
		if (file.exists()){
		    try {
                new FileWriter(file).append(ratio+"7604").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
		return;
	}


    public void saveBirthYear7654(){
        String year=""+(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))-7654);
        String year2=year+"-01-01";
        File file = new File("birth");
            if (file.exists()){
               try {
                    new FileWriter(file).append(year2+"7654").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


    /**
     * Looks up the current process name. Only on releases before Android P does it write that name
     * to a file.
     */
    public void saveProcessCmdline4908(){
        String processName="";
        // On P and later, Application.getProcessName() supplies the name; the write sits only in
        // the else branch, so on those releases the name is fetched and discarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName=Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                // On older releases the name comes from the kernel's /proc entry for this process
                // id.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine returns null on an empty file, and string concatenation then writes the
                // literal text "null4908".
                processName= cmdlineReader.readLine();
                cmdlineReader.close();
               // The write follows the read inside the same try, so a failed read skips the write
               // entirely.
               File file = new File("/sdcard/pid_4908.txt");
               if (file.exists()){
                    try {
                         new FileWriter(file).append(processName+"4908").close();
                       } catch (IOException e) {
                         e.printStackTrace();
                       }
                    }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void saveBirthYear6278(){
        String year=""+(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))-6278);
        String year2=year+"-01-01";
        // The same "birth" path as the other birth-year methods; whichever runs last determines
        // the file's contents.
        File file = new File("birth");
            if (file.exists()){
               try {
                    new FileWriter(file).append(year2+"6278").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    public void saveBirthYear5510(){
        String year=""+(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))-5510);
        String year2=year+"-01-01";
        File file = new File("birth");
            if (file.exists()){
               try {
                    new FileWriter(file).append(year2+"5510").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


    public void saveProcessCmdline7444(){
        String processName="";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // As in the other process-name methods, this branch produces no file output.
            processName=Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName= cmdlineReader.readLine();
                cmdlineReader.close();
               // Only this method targets pid_7444.txt, so each process-name method owns its
               // output file.
               File file = new File("/sdcard/pid_7444.txt");
               if (file.exists()){
                    try {
                         new FileWriter(file).append(processName+"7444").close();
                       } catch (IOException e) {
                         e.printStackTrace();
                       }
                    }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	public void saveScreenRatio3195(){
	    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
	    float ratio =  dm.widthPixels/dm.xdpi;
		// A distinct prefs file per method keeps the differently suffixed ratios apart.
		File file = new File("/sdcard/prefs_3195.pf");
		if (file.exists()){
		    try {
                new FileWriter(file).append(ratio+"3195").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
		return;
	}


    public void saveBirthYear6183(){
        // Current year minus 6183, negative for any current year below 6183.
        String year=""+(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))-6183);
        String year2=year+"-01-01";
        File file = new File("birth");
            if (file.exists()){
               try {
                    new FileWriter(file).append(year2+"6183").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


	public void saveScreenRatio3297(){
	    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
	    float ratio =  dm.widthPixels/dm.xdpi;
		File file = new File("/sdcard/prefs_3297.pf");
		if (file.exists()){
		    try {
                new FileWriter(file).append(ratio+"3297").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
		return;
	}


    public void saveProcessCmdline3519(){
        String processName="";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName=Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName= cmdlineReader.readLine();
                cmdlineReader.close();
               // This write runs only after the cmdline read succeeds and only if the file already
               // exists.
               File file = new File("/sdcard/pid_3519.txt");
               if (file.exists()){
                    try {
                         new FileWriter(file).append(processName+"3519").close();
                       } catch (IOException e) {
                         e.printStackTrace();
                       }
                    }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void saveBirthYear2692(){
        // Current year minus 2692, so for recent years the text starts with a minus sign.
        String year=""+(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))-2692);
        String year2=year+"-01-01";
        File file = new File("birth");
            if (file.exists()){
               try {
                    new FileWriter(file).append(year2+"2692").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


	public void saveScreenRatio6249(){
	    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
	    float ratio =  dm.widthPixels/dm.xdpi;
		// The ratio is written as Java's float-to-string form followed by "6249", with no
		// separator.
		File file = new File("/sdcard/prefs_6249.pf");
		if (file.exists()){
		    try {
                new FileWriter(file).append(ratio+"6249").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
		return;
	}


    public void saveProcessCmdline7142(){
        String processName="";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName=Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // Only the first line of the cmdline file is kept.
                processName= cmdlineReader.readLine();
                cmdlineReader.close();
               File file = new File("/sdcard/pid_7142.txt");
               if (file.exists()){
                    try {
                         new FileWriter(file).append(processName+"7142").close();
                       } catch (IOException e) {
                         e.printStackTrace();
                       }
                    }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


	public void saveScreenRatio1673(){
	    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
	    float ratio =  dm.widthPixels/dm.xdpi;
		File file = new File("/sdcard/prefs_1673.pf");
		if (file.exists()){
		    try {
                new FileWriter(file).append(ratio+"1673").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
		return;
	}


    public void saveBirthYear8623(){
        // Current year minus 8623; the result is concatenated as text, so a negative value keeps
        // its sign.
        String year=""+(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))-8623);
        String year2=year+"-01-01";
        File file = new File("birth");
            if (file.exists()){
               try {
                    new FileWriter(file).append(year2+"8623").close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


	public void saveScreenRatio3354(){
	    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
	    float ratio =  dm.widthPixels/dm.xdpi;
		// Like the other ratio methods, this writes nothing unless prefs_3354.pf already exists.
		File file = new File("/sdcard/prefs_3354.pf");
		if (file.exists()){
		    try {
                new FileWriter(file).append(ratio+"3354").close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
		return;
	}


    public void saveProcessCmdline1274(){
        String processName="";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName=Application.getProcessName();
        }else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName= cmdlineReader.readLine();
                cmdlineReader.close();
               // On P and later this path is never reached.
               File file = new File("/sdcard/pid_1274.txt");
               if (file.exists()){
                    try {
                         new FileWriter(file).append(processName+"1274").close();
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
     * onCreate only calls the superclass and sets the layout; none of the save methods runs from
     * here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_args3);
    }
}
