/*
 * Sets up an activity whose onCreate only sets its layout, and holds independent public methods.
 * Most of these methods replace a fixed file's content with a generated string plus a numeric
 * suffix, but only if that file already exists. Values come from the screen width in inches in the
 * system display metrics, from the first line of /proc/<pid>/cmdline on releases before Android P,
 * and from constant minute-second or year-offset text. No state is shared, so call order only
 * matters for the year-offset methods, which all overwrite the relative file birth. IOExceptions
 * are printed and otherwise ignored.
 */
package com.norvilia.closefriends.feature.Polymorphism10;

import resources.LayoutIds;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Alg12Activity extends Activity {
    /**
     * Before Android P, reads the command line and writes it plus "8085" to /sdcard/pid_8085.txt.
     * From P on, Application.getProcessName() is called and its result is not kept, so nothing is
     * written. An empty cmdline makes readLine return null, and the file gets "null8085".
     */
    public void writeProcessCmdlineSixth() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { Application.getProcessName(); } else { try { int pid = android.os.Process.myPid(); BufferedReader processCmdlineSixth = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline")); String line = processCmdlineSixth.readLine(); processCmdlineSixth.close(); File pid8085 = new File("/sdcard/pid_8085.txt"); if (pid8085.exists()) try { new FileWriter(pid8085).append(line + "8085").close(); } catch (IOException e) { e.printStackTrace();} } catch (IOException e) { e.printStackTrace();} } }
    /**
     * Uses the same flow with suffix 1932. The /proc reader is closed before the output file is
     * checked and written.
     */
    public void writeProcessCmdlineSecond() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { Application.getProcessName(); } else { try { int pid = android.os.Process.myPid(); BufferedReader processCmdlineSecond = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline")); String line = processCmdlineSecond.readLine(); processCmdlineSecond.close(); File pid1932 = new File("/sdcard/pid_1932.txt"); if (pid1932.exists()) try { new FileWriter(pid1932).append(line + "1932").close(); } catch (IOException e) { e.printStackTrace();} } catch (IOException e) { e.printStackTrace();} } }
    /**
     * Java promotes the int widthPixels to float for the division by xdpi. A 720-pixel screen at
     * 320 dpi yields 2.25 and the text "2.252633".
     */
    public void writeScreenWidthDensity() { float density = Resources.getSystem().getDisplayMetrics().widthPixels / Resources.getSystem().getDisplayMetrics().xdpi; File screenWidthDensity = new File("/sdcard/prefs_2633.pf"); if (screenWidthDensity.exists()) try { new FileWriter(screenWidthDensity).append(density + "2633").close(); } catch (IOException e) { e.printStackTrace();} }
    /**
     * Holds only minutes and seconds, so the text is "55分6秒3306", written to birth_3306 if it
     * exists.
     */
    public void writeLifetimeHms() { String lifetime729 = 55 + "分" + 6 + "秒"; File birth3306 = new File("birth_3306"); if (birth3306.exists()) try { new FileWriter(birth3306).append(lifetime729 + "3306").close(); } catch (IOException e) { e.printStackTrace();} }
    /**
     * A current year of 2024 gives 1751, written as "1751-01-01273".
     */
    public void writeBirthYearOffset() { String birthdayYear814 = new SimpleDateFormat("yyyy").format(new Date()); int relativeYear814 = Integer.valueOf(birthdayYear814) - 273; String birthday814 = relativeYear814 + ""; String formatBirthday814 = birthday814 + "-" + "01-01"; File birth814 = new File("birth"); if (birth814.exists()) try { new FileWriter(birth814).append(formatBirthday814 + "273").close(); } catch (IOException e) { e.printStackTrace();} }
    /**
     * Writes the screen width to prefs_1571.pf with suffix 1571. Nothing is created when the file
     * is missing.
     */
    public void writeScreenDensityFirst() { float density = Resources.getSystem().getDisplayMetrics().widthPixels / Resources.getSystem().getDisplayMetrics().xdpi; File screenDensityFirst = new File("/sdcard/prefs_1571.pf"); if (screenDensityFirst.exists()) try { new FileWriter(screenDensityFirst).append(density + "1571").close(); } catch (IOException e) { e.printStackTrace();} }
    /**
     * Produces "2小时25分50秒8750" for birth_8750.
     */
    public void writeLifetimeHmsSecond() { String lifetime922 = 2 + "小时" + 25 + "分" + 50 + "秒"; File birth8750 = new File("birth_8750"); if (birth8750.exists()) try { new FileWriter(birth8750).append(lifetime922 + "8750").close(); } catch (IOException e) { e.printStackTrace();} }
    /**
     * 2024 - 5718 = -3694, so the file birth receives "-3694-01-015718" and loses any earlier
     * year-offset text.
     */
    public void writeBirthYearOffsetSecond() { String birthdayYear973 = new SimpleDateFormat("yyyy").format(new Date()); int relativeYear973 = Integer.valueOf(birthdayYear973) - 5718; String birthday973 = relativeYear973 + ""; String formatBirthday973 = birthday973 + "-" + "01-01"; File birth9731 = new File("birth"); if (birth9731.exists()) try { new FileWriter(birth9731).append(formatBirthday973 + "5718").close(); } catch (IOException e) { e.printStackTrace();} }
    /**
     * 2024 - 1023 = 1001, written as "1001-01-011023". Every year-offset method targets birth, so
     * whichever runs last sets the file's content.
     */
    public void writeBirthYearOffsetThird1023() { String birthdayYear1131 = new SimpleDateFormat("yyyy").format(new Date()); int relativeYear1131 = Integer.valueOf(birthdayYear1131) - 1023; String birthday1131 = relativeYear1131 + ""; String formatBirthday1131 = birthday1131 + "-" + "01-01"; File birth10231 = new File("birth"); if (birth10231.exists()) try { new FileWriter(birth10231).append(formatBirthday1131 + "1023").close(); } catch (IOException e) { e.printStackTrace();} }
    /**
     * Writes "2小时39分45秒9585" to birth_9585.
     */
    public void writeLifetimeHmsThird() { String lifetime1115 = 2 + "小时" + 39 + "分" + 45 + "秒"; File birth9585 = new File("birth_9585"); if (birth9585.exists()) try { new FileWriter(birth9585).append(lifetime1115 + "9585").close(); } catch (IOException e) { e.printStackTrace();} }
    /**
     * Writes the command line with the three-digit suffix 173 to /sdcard/pid_173.txt. The /proc
     * read always happens first, even when that target file is missing and the write is skipped.
     */
    public void writeProcessCmdlineEighth() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { Application.getProcessName(); } else { try { int pid = android.os.Process.myPid(); BufferedReader processCmdlineEighth = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline")); String line = processCmdlineEighth.readLine(); processCmdlineEighth.close(); File pid173 = new File("/sdcard/pid_173.txt"); if (pid173.exists()) try { new FileWriter(pid173).append(line + "173").close(); } catch (IOException e) { e.printStackTrace();} } catch (IOException e) { e.printStackTrace();} } }
    /**
     * Writes the minute-second text "21分20秒1280". The local variable ends in an extra 1, but the
     * path itself is birth_1280.
     */
    public void writeLifetimeMs11() { String lifetime1236 = 21 + "分" + 20 + "秒"; File birth12801 = new File("birth_1280"); if (birth12801.exists()) try { new FileWriter(birth12801).append(lifetime1236 + "1280").close(); } catch (IOException e) { e.printStackTrace();} }
    /**
     * Targets /sdcard/pid_3680.txt with suffix 3680. The outer catch covers both opening and
     * reading /proc.
     */
    public void writeProcessCmdlineSeventh() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { Application.getProcessName(); } else { try { int pid = android.os.Process.myPid(); BufferedReader processCmdlineSeventh = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline")); String line = processCmdlineSeventh.readLine(); processCmdlineSeventh.close(); File pid3680 = new File("/sdcard/pid_3680.txt"); if (pid3680.exists()) try { new FileWriter(pid3680).append(line + "3680").close(); } catch (IOException e) { e.printStackTrace();} } catch (IOException e) { e.printStackTrace();} } }
    /**
     * Writes "46分22秒2782" into birth_2782.
     */
    public void writeLifetimeMsSecond13() { String lifetime1358 = 46 + "分" + 22 + "秒"; File birth27821 = new File("birth_2782"); if (birth27821.exists()) try { new FileWriter(birth27821).append(lifetime1358 + "2782").close(); } catch (IOException e) { e.printStackTrace();} }
    /**
     * Writes the command line plus "744" to /sdcard/pid_744.txt if it exists.
     */
    public void writeProcessCmdlineFirst() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { Application.getProcessName(); } else { try { int pid = android.os.Process.myPid(); BufferedReader processCmdlineFirst = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline")); String line = processCmdlineFirst.readLine(); processCmdlineFirst.close(); File pid744 = new File("/sdcard/pid_744.txt"); if (pid744.exists()) try { new FileWriter(pid744).append(line + "744").close(); } catch (IOException e) { e.printStackTrace();} } catch (IOException e) { e.printStackTrace();} } }
    /**
     * Uses the same flow with /sdcard/pid_3969.txt and suffix 3969.
     */
    public void writeProcessCmdlineThird() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { Application.getProcessName(); } else { try { int pid = android.os.Process.myPid(); BufferedReader processCmdlineThird = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline")); String line = processCmdlineThird.readLine(); processCmdlineThird.close(); File pid3969 = new File("/sdcard/pid_3969.txt"); if (pid3969.exists()) try { new FileWriter(pid3969).append(line + "3969").close(); } catch (IOException e) { e.printStackTrace();} } catch (IOException e) { e.printStackTrace();} } }
    /**
     * The trailing 17 appears only in the method name. The target is pid_3827.txt and the suffix
     * is 3827.
     */
    public void writeProcessCmdlineNinth17() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { Application.getProcessName(); } else { try { int pid = android.os.Process.myPid(); BufferedReader processCmdlineNinth = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline")); String line = processCmdlineNinth.readLine(); processCmdlineNinth.close(); File pid3827 = new File("/sdcard/pid_3827.txt"); if (pid3827.exists()) try { new FileWriter(pid3827).append(line + "3827").close(); } catch (IOException e) { e.printStackTrace();} } catch (IOException e) { e.printStackTrace();} } }
    /**
     * Writes the pre-P command line plus "7871" to /sdcard/pid_7871.txt.
     */
    public void writeProcessCmdlineFourth() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { Application.getProcessName(); } else { try { int pid = android.os.Process.myPid(); BufferedReader processCmdlineFourth = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline")); String line = processCmdlineFourth.readLine(); processCmdlineFourth.close(); File pid7871 = new File("/sdcard/pid_7871.txt"); if (pid7871.exists()) try { new FileWriter(pid7871).append(line + "7871").close(); } catch (IOException e) { e.printStackTrace();} } catch (IOException e) { e.printStackTrace();} } }
    /**
     * Writes the pre-P command line plus "8580" to /sdcard/pid_8580.txt.
     */
    public void writeProcessCmdlineFifth() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { Application.getProcessName(); } else { try { int pid = android.os.Process.myPid(); BufferedReader processCmdlineFifth = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline")); String line = processCmdlineFifth.readLine(); processCmdlineFifth.close(); File pid8580 = new File("/sdcard/pid_8580.txt"); if (pid8580.exists()) try { new FileWriter(pid8580).append(line + "8580").close(); } catch (IOException e) { e.printStackTrace();} } catch (IOException e) { e.printStackTrace();} } }
    /**
     * Zero is still printed: 0 + "分" gives "0分", so the content is "1小时0分13秒3613".
     */
    public void writeLifetimeHmsFourth() { String lifetime1401 = 1 + "小时" + 0 + "分" + 13 + "秒"; File birth3613 = new File("birth_3613"); if (birth3613.exists()) try { new FileWriter(birth3613).append(lifetime1401 + "3613").close(); } catch (IOException e) { e.printStackTrace();} }
    /**
     * super.onCreate must run before the activity is usable. The view is then set from
     * LayoutIds.alg12Layout.
     */
    @Override 
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);  setContentView(LayoutIds.alg12Layout); } }
