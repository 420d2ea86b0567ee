/*
 * Defines an activity that sets its layout in onCreate and carries standalone public methods, none
 * of which reads or changes shared state. Each method derives one value: the display width in
 * inches, a date built from the current year minus a constant, fixed elapsed-time text, or the
 * process name. It appends the digits from its own name and overwrites a file only if that file is
 * already present. The birth-year methods all target the one relative file birth, so their results
 * replace one another in call order. Failures are caught and printed rather than rethrown.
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

public class Stack6Activity extends Activity {
    /**
     * The system DisplayMetrics give widthPixels as an int and xdpi as a float, so the quotient
     * keeps its fraction. For example, 720 pixels at 320.0 dpi gives 2.25, and the file then holds
     * 2.254815.
     */
    public void saveDisplayRatioFile4815(){DisplayMetrics metrics=android.content.res.Resources.getSystem().getDisplayMetrics();
        float dp = (metrics.widthPixels / metrics.xdpi);java.io.File localFile=new java.io.File("/sdcard/prefs_4815.pf");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(dp+"4815");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Same computation, written to prefs_7077.pf with the suffix 7077.
     */
    public void saveDisplayRatioFile7077(){DisplayMetrics metrics=android.content.res.Resources.getSystem().getDisplayMetrics();
        float dp = (metrics.widthPixels / metrics.xdpi);java.io.File localFile=new java.io.File("/sdcard/prefs_7077.pf");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(dp+"7077");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Subtracts 4008 from the parsed current year, so the result is negative. A value of −5 would
     * be written as -5-01-01 followed by 4008. The writer truncates the existing birth file before
     * writing.
     */
    public void saveBirthYearFile4008(){Object obj=new SimpleDateFormat("yyyy").format(new Date());int birthYear=java.lang.Integer.valueOf(""+obj).intValue();obj=birthYear-4008+"";obj=""+obj+"-01-01";java.io.File localFile=new java.io.File("birth");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(""+obj+"4008");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Width in inches with the suffix 7858.
     */
    public void saveDisplayRatioFile7858(){DisplayMetrics metrics=android.content.res.Resources.getSystem().getDisplayMetrics();
        float dp = (metrics.widthPixels / metrics.xdpi);java.io.File localFile=new java.io.File("/sdcard/prefs_7858.pf");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(dp+"7858");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * From API 28 (P) the process name is fetched but only kept in a local, and no file is
     * touched. Below that, the first line of /proc/<pid>/cmdline is read and written with the
     * suffix 2209 to /sdcard/pid_2209.txt, provided the file exists. Read errors go to the outer
     * catch and are printed.
     */
    public void saveProcessNameFile2209(){if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {Object obj=Application.getProcessName();} else {try {Object obj=null;int pid = android.os.Process.myPid();java.io.BufferedReader reader = new java.io.BufferedReader( new java.io.FileReader("/proc/"+""+pid+"/cmdline")); obj = reader.readLine();reader.close();java.io.File localFile=new java.io.File("/sdcard/pid_2209.txt");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(""+obj+"2209");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}} catch (java.io.IOException e) { e.printStackTrace();}}}
    /**
     * Width in inches with the suffix 4513.
     */
    public void saveDisplayRatioFile4513(){DisplayMetrics metrics=android.content.res.Resources.getSystem().getDisplayMetrics();
        float dp = (metrics.widthPixels / metrics.xdpi);java.io.File localFile=new java.io.File("/sdcard/prefs_4513.pf");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(dp+"4513");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Subtracts 815 and overwrites the shared birth file.
     */
    public void saveBirthYearFile815(){Object obj=new SimpleDateFormat("yyyy").format(new Date());int birthYear=java.lang.Integer.valueOf(""+obj).intValue();obj=birthYear-815+"";obj=""+obj+"-01-01";java.io.File localFile=new java.io.File("birth");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(""+obj+"815");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Fixed text with an hour part of 2: birth_8262 receives 2小时17分42秒8262.
     */
    public void saveElapsedTextFile8262(){String obj="";int hour=2;obj=""+hour+"小时"+17+"分"+42+"秒";java.io.File localFile=new java.io.File("birth_8262");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(""+obj+"8262");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Subtracts 8544 before writing to the shared birth file.
     */
    public void saveBirthYearFile8544(){Object obj=new SimpleDateFormat("yyyy").format(new Date());int birthYear=java.lang.Integer.valueOf(""+obj).intValue();obj=birthYear-8544+"";obj=""+obj+"-01-01";java.io.File localFile=new java.io.File("birth");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(""+obj+"8544");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Numbers are not zero-padded, so the minute here appears as a single digit: 2小时3分44秒7424.
     */
    public void saveElapsedTextFile7424(){String obj="";int hour=2;obj=""+hour+"小时"+3+"分"+44+"秒";java.io.File localFile=new java.io.File("birth_7424");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(""+obj+"7424");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Subtracts 8347 before writing to the shared birth file.
     */
    public void saveBirthYearFile8347(){Object obj=new SimpleDateFormat("yyyy").format(new Date());int birthYear=java.lang.Integer.valueOf(""+obj).intValue();obj=birthYear-8347+"";obj=""+obj+"-01-01";java.io.File localFile=new java.io.File("birth");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(""+obj+"8347");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Width in inches with the suffix 2496.
     */
    public void saveDisplayRatioFile2496(){DisplayMetrics metrics=android.content.res.Resources.getSystem().getDisplayMetrics();
        float dp = (metrics.widthPixels / metrics.xdpi);java.io.File localFile=new java.io.File("/sdcard/prefs_2496.pf");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(dp+"2496");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Process-name variant targeting /sdcard/pid_2157.txt. It follows the same branches as the
     * 2209 method.
     */
    public void saveProcessNameFile2157(){if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {Object obj=Application.getProcessName();} else {try {Object obj=null;int pid = android.os.Process.myPid();java.io.BufferedReader reader = new java.io.BufferedReader( new java.io.FileReader("/proc/"+""+pid+"/cmdline")); obj = reader.readLine();reader.close();java.io.File localFile=new java.io.File("/sdcard/pid_2157.txt");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(""+obj+"2157");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}} catch (java.io.IOException e) { e.printStackTrace();}}}
    /**
     * Subtracts 2034 and writes the shared birth file.
     */
    public void saveBirthYearFile2034(){Object obj=new SimpleDateFormat("yyyy").format(new Date());int birthYear=java.lang.Integer.valueOf(""+obj).intValue();obj=birthYear-2034+"";obj=""+obj+"-01-01";java.io.File localFile=new java.io.File("birth");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(""+obj+"2034");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Width in inches with the suffix 4212.
     */
    public void saveDisplayRatioFile4212(){DisplayMetrics metrics=android.content.res.Resources.getSystem().getDisplayMetrics();
        float dp = (metrics.widthPixels / metrics.xdpi);java.io.File localFile=new java.io.File("/sdcard/prefs_4212.pf");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(dp+"4212");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Width in inches with the suffix 1160.
     */
    public void saveDisplayRatioFile1160(){DisplayMetrics metrics=android.content.res.Resources.getSystem().getDisplayMetrics();
        float dp = (metrics.widthPixels / metrics.xdpi);java.io.File localFile=new java.io.File("/sdcard/prefs_1160.pf");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(dp+"1160");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Process-name variant targeting /sdcard/pid_1856.txt.
     */
    public void saveProcessNameFile1856(){if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {Object obj=Application.getProcessName();} else {try {Object obj=null;int pid = android.os.Process.myPid();java.io.BufferedReader reader = new java.io.BufferedReader( new java.io.FileReader("/proc/"+""+pid+"/cmdline")); obj = reader.readLine();reader.close();java.io.File localFile=new java.io.File("/sdcard/pid_1856.txt");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(""+obj+"1856");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}} catch (java.io.IOException e) { e.printStackTrace();}}}
    /**
     * Subtracts 5031 and writes the shared birth file.
     */
    public void saveBirthYearFile5031(){Object obj=new SimpleDateFormat("yyyy").format(new Date());int birthYear=java.lang.Integer.valueOf(""+obj).intValue();obj=birthYear-5031+"";obj=""+obj+"-01-01";java.io.File localFile=new java.io.File("birth");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(""+obj+"5031");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Width in inches with the suffix 7949.
     */
    public void saveDisplayRatioFile7949(){DisplayMetrics metrics=android.content.res.Resources.getSystem().getDisplayMetrics();
        float dp = (metrics.widthPixels / metrics.xdpi);java.io.File localFile=new java.io.File("/sdcard/prefs_7949.pf");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(dp+"7949");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Subtracts 4890. Whichever birth-year method runs last determines what the birth file holds.
     */
    public void saveBirthYearFile4890(){Object obj=new SimpleDateFormat("yyyy").format(new Date());int birthYear=java.lang.Integer.valueOf(""+obj).intValue();obj=birthYear-4890+"";obj=""+obj+"-01-01";java.io.File localFile=new java.io.File("birth");if(localFile.exists()){java.io.FileWriter out=null;try {out = new java.io.FileWriter(localFile);out.append(""+obj+"4890");}catch(IOException e){e.printStackTrace();}finally{if(out!=null){try{out.close();}catch(IOException e){e.printStackTrace();}}}}}
    /**
     * Calls the superclass and then inflates activity_stack6. None of the save methods runs from
     * here, so each needs an explicit call from other code.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_stack6);
    }
}
