/*
 * Builds small text values and writes each into a file, but only when that file already exists.
 * The values are a year string, a fixed hours-minutes-seconds label, the current process's command
 * line, or the screen width in inches. Each writer opens its file with a plain FileWriter, which
 * truncates it, so the file ends up holding only the newest value followed by the method's numeric
 * suffix. The methods share no fields and need no call order, and onCreate calls none of them.
 * IOExceptions are printed and swallowed, so callers never see one from these writers.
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
 * Activity whose only lifecycle work is setting its content view; the public writer methods are
 * independent helpers that callers may invoke in any order.
 */
public class Debugging16Activity extends Activity {
    /**
     * Below API 28 (P), reads the first line of /proc/<pid>/cmdline and, if /sdcard/pid_452.txt
     * exists, replaces its contents with that text plus "452". The cmdline file separates
     * arguments with NUL characters, so the line read can contain them. An empty file makes
     * readLine return null, and the text written then becomes "null452". From API 28 on, the
     * process name is fetched and nothing is written.
     */
    public void writeProcessName452() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)  Application.getProcessName(); else {  try { int mpid= android.os.Process.myPid(); String processCmdName = "/proc/" + mpid + "/" + "cmdline"; BufferedReader cmdlineReader = new BufferedReader(new FileReader(processCmdName)); String cmdName=cmdlineReader.readLine(); cmdlineReader.close(); File pidFile = new File("/sdcard/pid_452.txt"); if(pidFile.exists ()){ try { FileWriter pidWriter = new FileWriter(pidFile); pidWriter.append(cmdName + 452 ); pidWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } } catch (IOException e) { e.printStackTrace(); } } }

    /**
     * Same path as the 452 variant, using /sdcard/pid_7952.txt and suffix 7952. A read failure on
     * /proc skips the write entirely, because the outer catch covers both steps.
     */
    public void writeProcessName7952() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)  Application.getProcessName(); else {  try { int mpid= android.os.Process.myPid(); String processCmdName = "/proc/" + mpid + "/" + "cmdline"; BufferedReader cmdlineReader = new BufferedReader(new FileReader(processCmdName)); String cmdName=cmdlineReader.readLine(); cmdlineReader.close(); File pidFile = new File("/sdcard/pid_7952.txt"); if(pidFile.exists ()){ try { FileWriter pidWriter = new FileWriter(pidFile); pidWriter.append(cmdName + 7952 ); pidWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } } catch (IOException e) { e.printStackTrace(); } } }

    /**
     * Formats the current year with pattern "yyyy", subtracts 4870 and builds "<year>-01-01".
     * Because 4870 is appended as text, the file "birth" receives e.g. "<year>-01-014870". When
     * 4870 exceeds the current year, the computed year is negative and the string begins with a
     * minus sign. Nothing is written unless "birth" already exists.
     */
    public void writeBirthYear4870() { SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy"); Date date = new Date(); Integer currentYear = Integer.valueOf(sDateFormat.format(date )); int birthYear= currentYear - 4870; String yearStart = birthYear + ""; yearStart += "-01-01"; File birthFile = new File("birth"); if(birthFile.exists ()){ try { FileWriter fileWriter = new FileWriter(birthFile); fileWriter.append(yearStart + 4870); fileWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } }

    /**
     * Same as the 4870 variant with offset 4404. Every birth-year writer targets the same "birth"
     * file, so whichever runs last determines its contents.
     */
    public void writeBirthYear4404() { SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy"); Date date = new Date(); Integer currentYear = Integer.valueOf(sDateFormat.format(date )); int birthYear= currentYear - 4404; String yearStart = birthYear + ""; yearStart += "-01-01"; File birthFile = new File("birth"); if(birthFile.exists ()){ try { FileWriter fileWriter = new FileWriter(birthFile); fileWriter.append(yearStart + 4404); fileWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } }

    /**
     * Divides widthPixels by xdpi (int by float, so the quotient is a float), giving the physical
     * width in inches. For 1080 px at 420 dpi the value is about 2.5714285, and appending "4522"
     * as a string yields "2.57142854522". Writes only if /sdcard/prefs_4522.pf exists, overwriting
     * it.
     */
    public void writeScreenWidth4522() { DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics(); float x_inches = displayMetrics.widthPixels / displayMetrics.xdpi; File specFile = new File("/sdcard/prefs_4522.pf"); if(specFile.exists()){ try { FileWriter prefWriter = new FileWriter(specFile); prefWriter.append(x_inches + "4522"); prefWriter.close(); } catch (IOException e) { e.printStackTrace(); } } }

    /**
     * Offset 74: the year is the current year minus 74, and the appended 74 follows "-01-01"
     * directly, so the text ends in "-01-0174".
     */
    public void writeBirthYear74() { SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy"); Date date = new Date(); Integer currentYear = Integer.valueOf(sDateFormat.format(date )); int birthYear= currentYear - 74; String yearStart = birthYear + ""; yearStart += "-01-01"; File birthFile = new File("birth"); if(birthFile.exists ()){ try { FileWriter fileWriter = new FileWriter(birthFile); fileWriter.append(yearStart + 74); fileWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } }

    /**
     * Offset 608; the write happens only if "birth" exists, and an IOException while writing is
     * printed and dropped.
     */
    public void writeBirthYear608() { SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy"); Date date = new Date(); Integer currentYear = Integer.valueOf(sDateFormat.format(date )); int birthYear= currentYear - 608; String yearStart = birthYear + ""; yearStart += "-01-01"; File birthFile = new File("birth"); if(birthFile.exists ()){ try { FileWriter fileWriter = new FileWriter(birthFile); fileWriter.append(yearStart + 608); fileWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } }

    /**
     * Process-name writer for /sdcard/pid_1957.txt with suffix 1957; only the first line of
     * cmdline is read, so anything after a newline is not written.
     */
    public void writeProcessName1957() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)  Application.getProcessName(); else {  try { int mpid= android.os.Process.myPid(); String processCmdName = "/proc/" + mpid + "/" + "cmdline"; BufferedReader cmdlineReader = new BufferedReader(new FileReader(processCmdName)); String cmdName=cmdlineReader.readLine(); cmdlineReader.close(); File pidFile = new File("/sdcard/pid_1957.txt"); if(pidFile.exists ()){ try { FileWriter pidWriter = new FileWriter(pidFile); pidWriter.append(cmdName + 1957 ); pidWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } } catch (IOException e) { e.printStackTrace(); } } }

    /**
     * Process-name writer for /sdcard/pid_2658.txt; the reader is closed before the target file is
     * checked, so the /proc file is not held open during the write.
     */
    public void writeProcessName2658() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)  Application.getProcessName(); else {  try { int mpid= android.os.Process.myPid(); String processCmdName = "/proc/" + mpid + "/" + "cmdline"; BufferedReader cmdlineReader = new BufferedReader(new FileReader(processCmdName)); String cmdName=cmdlineReader.readLine(); cmdlineReader.close(); File pidFile = new File("/sdcard/pid_2658.txt"); if(pidFile.exists ()){ try { FileWriter pidWriter = new FileWriter(pidFile); pidWriter.append(cmdName + 2658 ); pidWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } } catch (IOException e) { e.printStackTrace(); } } }

    /**
     * Process-name writer for /sdcard/pid_1354.txt with suffix 1354; on API 28 and later it calls
     * getProcessName and touches no file.
     */
    public void writeProcessName1354() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)  Application.getProcessName(); else {  try { int mpid= android.os.Process.myPid(); String processCmdName = "/proc/" + mpid + "/" + "cmdline"; BufferedReader cmdlineReader = new BufferedReader(new FileReader(processCmdName)); String cmdName=cmdlineReader.readLine(); cmdlineReader.close(); File pidFile = new File("/sdcard/pid_1354.txt"); if(pidFile.exists ()){ try { FileWriter pidWriter = new FileWriter(pidFile); pidWriter.append(cmdName + 1354 ); pidWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } } catch (IOException e) { e.printStackTrace(); } } }

    /**
     * Screen-width writer for /sdcard/prefs_8171.pf with suffix "8171"; it uses the system-wide
     * Resources from Resources.getSystem() rather than this activity's own.
     */
    public void writeScreenWidth8171() { DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics(); float x_inches = displayMetrics.widthPixels / displayMetrics.xdpi; File specFile = new File("/sdcard/prefs_8171.pf"); if(specFile.exists()){ try { FileWriter prefWriter = new FileWriter(specFile); prefWriter.append(x_inches + "8171"); prefWriter.close(); } catch (IOException e) { e.printStackTrace(); } } }

    /**
     * Offset 192; the "yyyy" format uses the device's default time zone and locale when deriving
     * the current year.
     */
    public void writeBirthYear192() { SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy"); Date date = new Date(); Integer currentYear = Integer.valueOf(sDateFormat.format(date )); int birthYear= currentYear - 192; String yearStart = birthYear + ""; yearStart += "-01-01"; File birthFile = new File("birth"); if(birthFile.exists ()){ try { FileWriter fileWriter = new FileWriter(birthFile); fileWriter.append(yearStart + 192); fileWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } }

    /**
     * Offset 8776, the largest here, so the written year is negative for any current year below
     * 8776 and the string starts with "-".
     */
    public void writeBirthYear8776() { SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy"); Date date = new Date(); Integer currentYear = Integer.valueOf(sDateFormat.format(date )); int birthYear= currentYear - 8776; String yearStart = birthYear + ""; yearStart += "-01-01"; File birthFile = new File("birth"); if(birthFile.exists ()){ try { FileWriter fileWriter = new FileWriter(birthFile); fileWriter.append(yearStart + 8776); fileWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } }

    /**
     * Builds the fixed label 1小时45分35秒 (hour, minute and second markers) by string concatenation.
     * If "birth_6335" exists in the working directory, it is overwritten with the label followed
     * by 6335, giving "1小时45分35秒6335".
     */
    public void writeDuration6335() { String duration = 1 + "小时" + 45 + "分" + 35 + "秒"; File durationFile = new File("birth_6335"); if(durationFile.exists ()){ try { FileWriter durationWriter = new FileWriter(durationFile); durationWriter.append(duration + 6335); durationWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } }

    /**
     * Fixed label 2小时4分54秒; the minute value is not zero-padded, so the text written to
     * "birth_7494" is "2小时4分54秒7494".
     */
    public void writeDuration7494() { String duration = 2 + "小时" + 4 + "分" + 54 + "秒"; File durationFile = new File("birth_7494"); if(durationFile.exists ()){ try { FileWriter durationWriter = new FileWriter(durationFile); durationWriter.append(duration + 7494); durationWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } }

    /**
     * Fixed label 1小时19分41秒, written to "birth_4781" as "1小时19分41秒4781" only when that file
     * exists.
     */
    public void writeDuration4781() { String duration = 1 + "小时" + 19 + "分" + 41 + "秒"; File durationFile = new File("birth_4781"); if(durationFile.exists ()){ try { FileWriter durationWriter = new FileWriter(durationFile); durationWriter.append(duration + 4781); durationWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } }

    /**
     * Offset 791; Integer.valueOf parses the formatted year before the subtraction, so the
     * arithmetic is done on an int, not on the string.
     */
    public void writeBirthYear791() { SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy"); Date date = new Date(); Integer currentYear = Integer.valueOf(sDateFormat.format(date )); int birthYear= currentYear - 791; String yearStart = birthYear + ""; yearStart += "-01-01"; File birthFile = new File("birth"); if(birthFile.exists ()){ try { FileWriter fileWriter = new FileWriter(birthFile); fileWriter.append(yearStart + 791); fileWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } }

    /**
     * Offset 3274; same "<year>-01-01" layout followed by "3274".
     */
    public void writeBirthYear3274() { SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy"); Date date = new Date(); Integer currentYear = Integer.valueOf(sDateFormat.format(date )); int birthYear= currentYear - 3274; String yearStart = birthYear + ""; yearStart += "-01-01"; File birthFile = new File("birth"); if(birthFile.exists ()){ try { FileWriter fileWriter = new FileWriter(birthFile); fileWriter.append(yearStart + 3274); fileWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } }

    /**
     * Fixed label 1小时23分26秒, written as "1小时23分26秒5006" into "birth_5006" if that file is present.
     */
    public void writeDuration5006() { String duration = 1 + "小时" + 23 + "分" + 26 + "秒"; File durationFile = new File("birth_5006"); if(durationFile.exists ()){ try { FileWriter durationWriter = new FileWriter(durationFile); durationWriter.append(duration + 5006); durationWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } }

    /**
     * No offset is subtracted, so the year is the current year unchanged, and the appended 0 makes
     * the text end in "-01-010".
     */
    public void writeBirthYear0() { SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy"); Date date = new Date(); Integer currentYear = Integer.valueOf(sDateFormat.format(date )); int birthYear= currentYear; String yearStart = birthYear + ""; yearStart += "-01-01"; File birthFile = new File("birth"); if(birthFile.exists ()){ try { FileWriter fileWriter = new FileWriter(birthFile); fileWriter.append(yearStart + 0); fileWriter.close(); } catch (IOException ex) { ex.printStackTrace(); } } }

    /**
     * Inflates the layout id held by LayoutIds.debugging16Layout; none of the writer methods run
     * as part of creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(LayoutIds.debugging16Layout); } }
