/*
 * Holds an activity whose onCreate only inflates its layout, plus independent public methods that
 * each build one short string and overwrite a file with it, but only if that file already exists.
 * The strings come from four sources: the screen width in inches from system display metrics, the
 * current year minus a constant formatted as a date, fixed hour, minute and second text, and the
 * process name. The methods share no fields and need no call order. On a missing file nothing is
 * written. I/O errors are printed and swallowed, so no method throws a checked exception to its
 * caller.
 */
package com.norvilia.closefriends.feature.Hostname9;

import res.LayoutIds;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Polymorphism18Activity extends Activity {
    /**
     * Reads the system-wide Resources rather than this activity's own. widthPixels is an int but
     * xdpi is a float, so the division is done in float: a width of 1080 pixels at 420.0 dpi gives
     * about 2.5714 inches.
     */
    public void saveDisplayRatioFile3662(){DisplayMetrics metrics=android.content.res.Resources.getSystem().getDisplayMetrics();
        // The writer is opened only when the file already exists. FileWriter without an append
        // flag truncates the file, so append here writes the whole new content: a dp of 2.5 leaves
        // the file holding 2.53662. close runs in finally, so the handle is released even when the
        // write throws.
        float dp = (metrics.widthPixels / metrics.xdpi);java.io.File localFile=new java.io.File("/sdcard/prefs_3662.pf");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(dp+"3662");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Formats the current year as text, parses it back to an int, subtracts 3324 and adds -01-01.
     * For a current year Y the file gets (Y − 3324)-01-01 followed by 3324, and the year part is
     * negative whenever Y is below 3324. The path birth is relative, so it resolves against the
     * process working directory. Every birth-year method in both activities writes this same file,
     * and the last call wins.
     */
    public void saveBirthYearFile3324(){Object obj=new SimpleDateFormat("yyyy").format(new Date());int birthYear=java.lang.Integer.valueOf(""+obj).intValue();obj=birthYear-3324+"";obj=""+obj+"-01-01";java.io.File localFile=new java.io.File("birth");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(""+obj+"3324");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Same width-in-inches computation, written to prefs_262.pf with the suffix 262.
     */
    public void saveDisplayRatioFile262(){DisplayMetrics metrics=android.content.res.Resources.getSystem().getDisplayMetrics();
        float dp = (metrics.widthPixels / metrics.xdpi);java.io.File localFile=new java.io.File("/sdcard/prefs_262.pf");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(dp+"262");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Builds fixed text from literals only: hour 1, then the value held in sec (46) in the slot
     * before 分, then 27 before 秒. With the suffix this gives 1小时46分27秒6387.
     */
    public void saveElapsedTextFile6387(){int sec=46;String obj="";int hour=1;obj=""+hour+"小时"+sec+"分"+27+"秒";java.io.File localFile=new java.io.File("birth_6387");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(""+obj+"6387");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Same pattern with 48 before 分 and 55 before 秒, so birth_6535 receives 1小时48分55秒6535.
     */
    public void saveElapsedTextFile6535(){int sec=48;String obj="";int hour=1;obj=""+hour+"小时"+sec+"分"+55+"秒";java.io.File localFile=new java.io.File("birth_6535");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(""+obj+"6535");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Subtracts 171 and overwrites the shared birth file, replacing whatever another birth-year
     * method put there.
     */
    public void saveBirthYearFile171(){Object obj=new SimpleDateFormat("yyyy").format(new Date());int birthYear=java.lang.Integer.valueOf(""+obj).intValue();obj=birthYear-171+"";obj=""+obj+"-01-01";java.io.File localFile=new java.io.File("birth");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(""+obj+"171");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Form without an hour part: birth_811 receives 13分31秒811.
     */
    public void saveElapsedTextFile811(){String obj="";
        obj=""+13+"分"+31+"秒";java.io.File localFile=new java.io.File("birth_811");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(""+obj+"811");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Subtracts 3045, with the same output layout as the 3324 variant.
     */
    public void saveBirthYearFile3045(){Object obj=new SimpleDateFormat("yyyy").format(new Date());int birthYear=java.lang.Integer.valueOf(""+obj).intValue();obj=birthYear-3045+"";obj=""+obj+"-01-01";java.io.File localFile=new java.io.File("birth");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(""+obj+"3045");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * On API 28 (P) and later, the name from Application.getProcessName is only held in a local,
     * so that branch writes nothing. Earlier versions read the first line of /proc/<pid>/cmdline
     * for this process's pid. They write it with the suffix 9683 to /sdcard/pid_9683.txt if that
     * file exists. An IOException from opening or reading cmdline reaches the outer catch and is
     * only printed.
     */
    public void saveProcessNameFile9683(){if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {Object obj=Application.getProcessName();} else {try {Object obj=null;int pid = android.os.Process.myPid();java.io.BufferedReader reader = new java.io.BufferedReader( new java.io.FileReader("/proc/"+""+pid+"/cmdline")); obj = reader.readLine();reader.close();java.io.File localFile=new java.io.File("/sdcard/pid_9683.txt");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(""+obj+"9683");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}} catch (java.io.IOException e) { e.printStackTrace();}}}
    /**
     * Width in inches again, with the suffix 7523.
     */
    public void saveDisplayRatioFile7523(){DisplayMetrics metrics=android.content.res.Resources.getSystem().getDisplayMetrics();
        float dp = (metrics.widthPixels / metrics.xdpi);java.io.File localFile=new java.io.File("/sdcard/prefs_7523.pf");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(dp+"7523");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * birth_932 receives 15分32秒932.
     */
    public void saveElapsedTextFile932(){String obj="";
        obj=""+15+"分"+32+"秒";java.io.File localFile=new java.io.File("birth_932");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(""+obj+"932");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Subtracts 4931 and writes the shared birth file.
     */
    public void saveBirthYearFile4931(){Object obj=new SimpleDateFormat("yyyy").format(new Date());int birthYear=java.lang.Integer.valueOf(""+obj).intValue();obj=birthYear-4931+"";obj=""+obj+"-01-01";java.io.File localFile=new java.io.File("birth");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(""+obj+"4931");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Here sec (7) fills the slot before 秒 and 33 the slot before 分, giving 1小时33分7秒5587.
     */
    public void saveElapsedTextFile5587(){int sec=7;String obj="";int hour=1;obj=""+hour+"小时"+33+"分"+sec+"秒";java.io.File localFile=new java.io.File("birth_5587");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(""+obj+"5587");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Process-name variant targeting /sdcard/pid_466.txt. It behaves like the 9683 method.
     */
    public void saveProcessNameFile466(){if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {Object obj=Application.getProcessName();} else {try {Object obj=null;int pid = android.os.Process.myPid();java.io.BufferedReader reader = new java.io.BufferedReader( new java.io.FileReader("/proc/"+""+pid+"/cmdline")); obj = reader.readLine();reader.close();java.io.File localFile=new java.io.File("/sdcard/pid_466.txt");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(""+obj+"466");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}} catch (java.io.IOException e) { e.printStackTrace();}}}
    /**
     * birth_3430 receives 57分10秒3430.
     */
    public void saveElapsedTextFile3430(){String obj="";
        obj=""+57+"分"+10+"秒";java.io.File localFile=new java.io.File("birth_3430");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(""+obj+"3430");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * birth_2273 receives 37分53秒2273.
     */
    public void saveElapsedTextFile2273(){String obj="";
        obj=""+37+"分"+53+"秒";java.io.File localFile=new java.io.File("birth_2273");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(""+obj+"2273");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Width in inches with the suffix 2377.
     */
    public void saveDisplayRatioFile2377(){DisplayMetrics metrics=android.content.res.Resources.getSystem().getDisplayMetrics();
        float dp = (metrics.widthPixels / metrics.xdpi);java.io.File localFile=new java.io.File("/sdcard/prefs_2377.pf");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(dp+"2377");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Process-name variant targeting /sdcard/pid_7755.txt.
     */
    public void saveProcessNameFile7755(){if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {Object obj=Application.getProcessName();} else {try {Object obj=null;int pid = android.os.Process.myPid();java.io.BufferedReader reader = new java.io.BufferedReader( new java.io.FileReader("/proc/"+""+pid+"/cmdline")); obj = reader.readLine();reader.close();java.io.File localFile=new java.io.File("/sdcard/pid_7755.txt");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(""+obj+"7755");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}} catch (java.io.IOException e) { e.printStackTrace();}}}
    /**
     * Width in inches with the suffix 3802.
     */
    public void saveDisplayRatioFile3802(){DisplayMetrics metrics=android.content.res.Resources.getSystem().getDisplayMetrics();
        float dp = (metrics.widthPixels / metrics.xdpi);java.io.File localFile=new java.io.File("/sdcard/prefs_3802.pf");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(dp+"3802");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Process-name variant targeting /sdcard/pid_7164.txt.
     */
    public void saveProcessNameFile7164(){if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {Object obj=Application.getProcessName();} else {try {Object obj=null;int pid = android.os.Process.myPid();java.io.BufferedReader reader = new java.io.BufferedReader( new java.io.FileReader("/proc/"+""+pid+"/cmdline")); obj = reader.readLine();reader.close();java.io.File localFile=new java.io.File("/sdcard/pid_7164.txt");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(""+obj+"7164");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}} catch (java.io.IOException e) { e.printStackTrace();}}}
    /**
     * Only calls the superclass and inflates activity_polymorphism18. None of the save methods is
     * invoked here, so each one runs only when other code calls it on this instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_polymorphism18);
    }
}
