/*
 * Builds the same kinds of text values as the sibling activity, each with its own numeric suffix
 * and target file. Birth-year strings go into "birth", fixed hour-minute-second labels into
 * "birth_<n>", process command lines into /sdcard/pid_<n>.txt, and screen width in inches into
 * /sdcard/prefs_<n>.pf. Each writer acts only if its target file already exists, and truncates
 * that file before writing. No state is shared and onCreate calls none of the writers, so the only
 * required order is the Activity lifecycle. IOExceptions are printed and swallowed.
 */
package com.norvilia.closefriends.feature.Encapsulation15;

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
 * Activity that only sets its content view on creation; the writers below are public helpers
 * callable in any order.
 */
public class Documentation8Activity extends Activity {
    /**
     * Subtracts 595 from the year parsed from "yyyy" and forms "<year>-01-01". That text, followed
     * by "595", overwrites the existing file "birth".
     */
    public void writeBirthYear595() { SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy"); Date date = new Date(); Integer currentYear = Integer.valueOf(sDateFormat.format(date )); int birthYear= currentYear - 595; String yearStart = birthYear + ""; yearStart += "-01-01"; File birthFile = new File("birth"); if(birthFile.exists ()){ try { FileWriter fileWriter = new FileWriter(birthFile); fileWriter.append(yearStart + 595); fileWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } }

    /**
     * Width in inches comes from widthPixels / xdpi (float division). The float's string form is
     * followed by "6265", and the result replaces the contents of /sdcard/prefs_6265.pf if that
     * file exists.
     */
    public void writeScreenWidth6265() { DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics(); float x_inches = displayMetrics.widthPixels / displayMetrics.xdpi; File specFile = new File("/sdcard/prefs_6265.pf"); if(specFile.exists()){ try { FileWriter prefWriter = new FileWriter(specFile); prefWriter.append(x_inches + "6265"); prefWriter.close(); } catch (IOException e) { e.printStackTrace(); } } }

    /**
     * Below API 28, reads the first line of /proc/<pid>/cmdline and writes it plus "7208" into
     * /sdcard/pid_7208.txt when that file exists. A null line from an empty cmdline produces
     * "null7208".
     */
    public void writeProcessName7208() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)  Application.getProcessName(); else {  try { int mpid= android.os.Process.myPid(); String processCmdName = "/proc/" + mpid + "/" + "cmdline"; BufferedReader cmdlineReader = new BufferedReader(new FileReader(processCmdName)); String cmdName=cmdlineReader.readLine(); cmdlineReader.close(); File pidFile = new File("/sdcard/pid_7208.txt"); if(pidFile.exists ()){ try { FileWriter pidWriter = new FileWriter(pidFile); pidWriter.append(cmdName + 7208 ); pidWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } } catch (IOException e) { e.printStackTrace(); } } }

    /**
     * Screen-width writer with suffix "9001"; e.g. 720 px at 320 dpi gives 2.25, written as
     * "2.259001".
     */
    public void writeScreenWidth9001() { DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics(); float x_inches = displayMetrics.widthPixels / displayMetrics.xdpi; File specFile = new File("/sdcard/prefs_9001.pf"); if(specFile.exists()){ try { FileWriter prefWriter = new FileWriter(specFile); prefWriter.append(x_inches + "9001"); prefWriter.close(); } catch (IOException e) { e.printStackTrace(); } } }

    /**
     * Offset 5273; if the current year is smaller, the year is negative and the text starts with
     * "-".
     */
    public void writeBirthYear5273() { SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy"); Date date = new Date(); Integer currentYear = Integer.valueOf(sDateFormat.format(date )); int birthYear= currentYear - 5273; String yearStart = birthYear + ""; yearStart += "-01-01"; File birthFile = new File("birth"); if(birthFile.exists ()){ try { FileWriter fileWriter = new FileWriter(birthFile); fileWriter.append(yearStart + 5273); fileWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } }

    /**
     * Fixed label 1小时11分36秒 followed by 4296, overwriting "birth_4296" when that file exists.
     */
    public void writeDuration4296() { String duration = 1 + "小时" + 11 + "分" + 36 + "秒"; File durationFile = new File("birth_4296"); if(durationFile.exists ()){ try { FileWriter durationWriter = new FileWriter(durationFile); durationWriter.append(duration + 4296); durationWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } }

    /**
     * Unlike the other labels, this one has no hour part (42分43秒), so "birth_2563" receives
     * "42分43秒2563".
     */
    public void writeDuration2563() { String duration = 42 + "分" + 43 + "秒"; File durationFile = new File("birth_2563"); if(durationFile.exists ()){ try { FileWriter durationWriter = new FileWriter(durationFile); durationWriter.append(duration + 2563); durationWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } }

    /**
     * Process-name writer for /sdcard/pid_7150.txt; an IOException while reading or writing is
     * printed and the method returns normally.
     */
    public void writeProcessName7150() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)  Application.getProcessName(); else {  try { int mpid= android.os.Process.myPid(); String processCmdName = "/proc/" + mpid + "/" + "cmdline"; BufferedReader cmdlineReader = new BufferedReader(new FileReader(processCmdName)); String cmdName=cmdlineReader.readLine(); cmdlineReader.close(); File pidFile = new File("/sdcard/pid_7150.txt"); if(pidFile.exists ()){ try { FileWriter pidWriter = new FileWriter(pidFile); pidWriter.append(cmdName + 7150 ); pidWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } } catch (IOException e) { e.printStackTrace(); } } }

    /**
     * Offset 6343; "birth" is a relative path, so it resolves against the process's current
     * working directory.
     */
    public void writeBirthYear6343() { SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy"); Date date = new Date(); Integer currentYear = Integer.valueOf(sDateFormat.format(date )); int birthYear= currentYear - 6343; String yearStart = birthYear + ""; yearStart += "-01-01"; File birthFile = new File("birth"); if(birthFile.exists ()){ try { FileWriter fileWriter = new FileWriter(birthFile); fileWriter.append(yearStart + 6343); fileWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } }

    /**
     * Fixed label 2小时7分16秒, written as "2小时7分16秒7636" into "birth_7636".
     */
    public void writeDuration7636() { String duration = 2 + "小时" + 7 + "分" + 16 + "秒"; File durationFile = new File("birth_7636"); if(durationFile.exists ()){ try { FileWriter durationWriter = new FileWriter(durationFile); durationWriter.append(duration + 7636); durationWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } }

    /**
     * Screen-width writer with suffix "6110" and target /sdcard/prefs_6110.pf. A zero xdpi would
     * give Infinity or NaN under float division rather than an exception.
     */
    public void writeScreenWidth6110() { DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics(); float x_inches = displayMetrics.widthPixels / displayMetrics.xdpi; File specFile = new File("/sdcard/prefs_6110.pf"); if(specFile.exists()){ try { FileWriter prefWriter = new FileWriter(specFile); prefWriter.append(x_inches + "6110"); prefWriter.close(); } catch (IOException e) { e.printStackTrace(); } } }

    /**
     * Process-name writer with suffix 8173; the PID comes from Process.myPid(), so the path names
     * this process's own /proc entry.
     */
    public void writeProcessName8173() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)  Application.getProcessName(); else {  try { int mpid= android.os.Process.myPid(); String processCmdName = "/proc/" + mpid + "/" + "cmdline"; BufferedReader cmdlineReader = new BufferedReader(new FileReader(processCmdName)); String cmdName=cmdlineReader.readLine(); cmdlineReader.close(); File pidFile = new File("/sdcard/pid_8173.txt"); if(pidFile.exists ()){ try { FileWriter pidWriter = new FileWriter(pidFile); pidWriter.append(cmdName + 8173 ); pidWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } } catch (IOException e) { e.printStackTrace(); } } }

    /**
     * Fixed label 2小时28分16秒 plus 8896, written into "birth_8896".
     */
    public void writeDuration8896() { String duration = 2 + "小时" + 28 + "分" + 16 + "秒"; File durationFile = new File("birth_8896"); if(durationFile.exists ()){ try { FileWriter durationWriter = new FileWriter(durationFile); durationWriter.append(duration + 8896); durationWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } }

    /**
     * Screen-width writer with suffix "528"; because of string concatenation, the suffix digits
     * run straight on from the float's last digit.
     */
    public void writeScreenWidth528() { DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics(); float x_inches = displayMetrics.widthPixels / displayMetrics.xdpi; File specFile = new File("/sdcard/prefs_528.pf"); if(specFile.exists()){ try { FileWriter prefWriter = new FileWriter(specFile); prefWriter.append(x_inches + "528"); prefWriter.close(); } catch (IOException e) { e.printStackTrace(); } } }

    /**
     * Fixed label 2小时5分19秒; minutes stay unpadded, giving "2小时5分19秒7519".
     */
    public void writeDuration7519() { String duration = 2 + "小时" + 5 + "分" + 19 + "秒"; File durationFile = new File("birth_7519"); if(durationFile.exists ()){ try { FileWriter durationWriter = new FileWriter(durationFile); durationWriter.append(duration + 7519); durationWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } }

    /**
     * Offset 2159; all birth-year writers here share the "birth" file, so the last call wins.
     */
    public void writeBirthYear2159() { SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy"); Date date = new Date(); Integer currentYear = Integer.valueOf(sDateFormat.format(date )); int birthYear= currentYear - 2159; String yearStart = birthYear + ""; yearStart += "-01-01"; File birthFile = new File("birth"); if(birthFile.exists ()){ try { FileWriter fileWriter = new FileWriter(birthFile); fileWriter.append(yearStart + 2159); fileWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } }

    /**
     * Offset 1129; append on a freshly opened FileWriter simply writes the text, since the file
     * was already truncated on open.
     */
    public void writeBirthYear1129() { SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy"); Date date = new Date(); Integer currentYear = Integer.valueOf(sDateFormat.format(date )); int birthYear= currentYear - 1129; String yearStart = birthYear + ""; yearStart += "-01-01"; File birthFile = new File("birth"); if(birthFile.exists ()){ try { FileWriter fileWriter = new FileWriter(birthFile); fileWriter.append(yearStart + 1129); fileWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } }

    /**
     * Offset 4704, with the same "<year>-01-01" plus "4704" layout.
     */
    public void writeBirthYear4704() { SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy"); Date date = new Date(); Integer currentYear = Integer.valueOf(sDateFormat.format(date )); int birthYear= currentYear - 4704; String yearStart = birthYear + ""; yearStart += "-01-01"; File birthFile = new File("birth"); if(birthFile.exists ()){ try { FileWriter fileWriter = new FileWriter(birthFile); fileWriter.append(yearStart + 4704); fileWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } }

    /**
     * Process-name writer for /sdcard/pid_1768.txt. The write is skipped when the target file is
     * absent, though /proc is still read first.
     */
    public void writeProcessName1768() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)  Application.getProcessName(); else {  try { int mpid= android.os.Process.myPid(); String processCmdName = "/proc/" + mpid + "/" + "cmdline"; BufferedReader cmdlineReader = new BufferedReader(new FileReader(processCmdName)); String cmdName=cmdlineReader.readLine(); cmdlineReader.close(); File pidFile = new File("/sdcard/pid_1768.txt"); if(pidFile.exists ()){ try { FileWriter pidWriter = new FileWriter(pidFile); pidWriter.append(cmdName + 1768 ); pidWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } } catch (IOException e) { e.printStackTrace(); } } }

    /**
     * Process-name writer for /sdcard/pid_9652.txt with suffix 9652; on API 28 and later only
     * getProcessName runs.
     */
    public void writeProcessName9652() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)  Application.getProcessName(); else {  try { int mpid= android.os.Process.myPid(); String processCmdName = "/proc/" + mpid + "/" + "cmdline"; BufferedReader cmdlineReader = new BufferedReader(new FileReader(processCmdName)); String cmdName=cmdlineReader.readLine(); cmdlineReader.close(); File pidFile = new File("/sdcard/pid_9652.txt"); if(pidFile.exists ()){ try { FileWriter pidWriter = new FileWriter(pidFile); pidWriter.append(cmdName + 9652 ); pidWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } } catch (IOException e) { e.printStackTrace(); } } }

    /**
     * Inflates LayoutIds.documentation8Layout after the superclass onCreate, which an Activity
     * must call first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(LayoutIds.documentation8Layout); } }
