/*
 * Sets up an activity whose onCreate only sets its layout, and holds a set of public methods that
 * share no fields and don't call each other. Most of these methods build one string and, if a
 * fixed target file already exists, replace its content with that string plus a numeric suffix.
 * The values come from three sources: the screen width in inches from the system display metrics,
 * the process command line read from /proc on releases before Android P, and constant
 * hour-minute-second or year-offset text. Call order only matters for the year-offset methods,
 * because they all write the relative file birth. Every IOException is printed and swallowed.
 */
package com.norvilia.closefriends.feature.Params5;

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

public class Testing9Activity extends Activity {
    /**
     * widthPixels is an int and xdpi is a float, so the division is done in float and gives the
     * physical width in inches. For example, 1080 pixels at 420 dpi gives 2.5714285, and the file
     * receives "2.57142856363". The existence check means the file is never created here. A
     * FileWriter opened without the append flag truncates the file first, so append simply writes
     * the whole new content.
     */
    public void writeScreenWidthDensity() { float density = Resources.getSystem().getDisplayMetrics().widthPixels / Resources.getSystem().getDisplayMetrics().xdpi; File screenWidthDensity = new File("/sdcard/prefs_6363.pf"); if (screenWidthDensity.exists()) try { new FileWriter(screenWidthDensity).append(density + "6363").close(); } catch (IOException e) { e.printStackTrace();} }
    /**
     * On Android P and later only Application.getProcessName() runs, and nothing is written.
     * Earlier releases read /proc/<pid>/cmdline with readLine, which returns everything up to the
     * first line break, NUL separators included. If the file is empty it returns null, which
     * concatenates to "null8505". A failure opening or reading the file goes to the outer handler
     * and skips the write.
     */
    public void writeProcessCmdlineSecond() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { Application.getProcessName(); } else { try { int pid = android.os.Process.myPid(); BufferedReader processCmdlineSecond = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline")); String line = processCmdlineSecond.readLine(); processCmdlineSecond.close(); File pid8505 = new File("/sdcard/pid_8505.txt"); if (pid8505.exists()) try { new FileWriter(pid8505).append(line + "8505").close(); } catch (IOException e) { e.printStackTrace();} } catch (IOException e) { e.printStackTrace();} } }

    /**
     * The int and String concatenation yields "2小时36分49秒", with hours, minutes and seconds marked
     * by 小时, 分 and 秒, so the file receives "2小时36分49秒9409". The path is relative, so it resolves
     * against the process working directory.
     */
    public void writeLifetimeHms() { String lifetime461 = 2 + "小时" + 36 + "分" + 49 + "秒"; File birth9409 = new File("birth_9409"); if (birth9409.exists()) try { new FileWriter(birth9409).append(lifetime461 + "9409").close(); } catch (IOException e) { e.printStackTrace();} }
    /**
     * Writes "2小时23分32秒8612" to birth_8612, again only if that relative file already exists, and
     * replaces whatever it held.
     */
    public void writeLifetimeHmsThird() { String lifetime503 = 2 + "小时" + 23 + "分" + 32 + "秒"; File birth8612 = new File("birth_8612"); if (birth8612.exists()) try { new FileWriter(birth8612).append(lifetime503 + "8612").close(); } catch (IOException e) { e.printStackTrace();} }
    /**
     * Computes the same width in inches as writeScreenWidthDensity but targets prefs_2897.pf with
     * suffix 2897. The two methods touch separate files, so their order does not matter.
     */
    public void writeScreenWidthDensitySecond() { float density = Resources.getSystem().getDisplayMetrics().widthPixels / Resources.getSystem().getDisplayMetrics().xdpi; File screenWidthDensity = new File("/sdcard/prefs_2897.pf"); if (screenWidthDensity.exists()) try { new FileWriter(screenWidthDensity).append(density + "2897").close(); } catch (IOException e) { e.printStackTrace();} }
    /**
     * Produces "2小时19分38秒8378". Nothing here depends on the device or the clock, so repeated calls
     * write identical content.
     */
    public void writeLifetimeHmsFourth() { String lifetime545 = 2 + "小时" + 19 + "分" + 38 + "秒"; File birth8378 = new File("birth_8378"); if (birth8378.exists()) try { new FileWriter(birth8378).append(lifetime545 + "8378").close(); } catch (IOException e) { e.printStackTrace();} }
    /**
     * Single-digit fields are not zero-padded: 9 minutes stays "9", giving "2小时9分45秒7785".
     */
    public void writeLifetimeHmsSecond() { String lifetime596 = 2 + "小时" + 9 + "分" + 45 + "秒"; File birth7785 = new File("birth_7785"); if (birth7785.exists()) try { new FileWriter(birth7785).append(lifetime596 + "7785").close(); } catch (IOException e) { e.printStackTrace();} }
    /**
     * Gives "1小时4分7秒3847". Every field here is below ten, and none gets a leading zero.
     */
    public void writeLifetimeHmsSixth() { String lifetime628 = 1 + "小时" + 4 + "分" + 7 + "秒"; File birth3847 = new File("birth_3847"); if (birth3847.exists()) try { new FileWriter(birth3847).append(lifetime628 + "3847").close(); } catch (IOException e) { e.printStackTrace();} }
    /**
     * In 2024 this gives 96, written as "96-01-011928".
     */
    public void writeBirthYearOffset() { String birthdayYear919 = new SimpleDateFormat("yyyy").format(new Date()); int relativeYear919 = Integer.valueOf(birthdayYear919) - 1928; String birthday919 = relativeYear919 + ""; String formatBirthday919 = birthday919 + "-" + "01-01"; File birth919 = new File("birth"); if (birth919.exists()) try { new FileWriter(birth919).append(formatBirthday919 + "1928").close(); } catch (IOException e) { e.printStackTrace();} }
    /**
     * Writes "2小时15分10秒8110" into birth_8110 if that file exists. An IOException from opening or
     * closing the writer is printed, and the method returns normally.
     */
    public void writeLifetimeHmsFifth() { String lifetime671 = 2 + "小时" + 15 + "分" + 10 + "秒"; File birth8110 = new File("birth_8110"); if (birth8110.exists()) try { new FileWriter(birth8110).append(lifetime671 + "8110").close(); } catch (IOException e) { e.printStackTrace();} }
    /**
     * Does the same computation as the other screen methods. Only the target /sdcard/prefs_4889.pf
     * and the suffix 4889 differ.
     */
    public void writeScreenDensityFirst() { float density = Resources.getSystem().getDisplayMetrics().widthPixels / Resources.getSystem().getDisplayMetrics().xdpi; File screenDensityFirst = new File("/sdcard/prefs_4889.pf"); if (screenDensityFirst.exists()) try { new FileWriter(screenDensityFirst).append(density + "4889").close(); } catch (IOException e) { e.printStackTrace();} }
    /**
     * Yields "2小时20分27秒8427" for birth_8427.
     */
    public void writeLifetimeHmsSeventh() { String lifetime713 = 2 + "小时" + 20 + "分" + 27 + "秒"; File birth8427 = new File("birth_8427"); if (birth8427.exists()) try { new FileWriter(birth8427).append(lifetime713 + "8427").close(); } catch (IOException e) { e.printStackTrace();} }
    /**
     * Writes the width in inches to prefs_8082.pf. A display reporting 1440 pixels at 560 dpi
     * gives "2.5714285", followed by "8082".
     */
    public void writeScreenDensitySecond() { float density = Resources.getSystem().getDisplayMetrics().widthPixels / Resources.getSystem().getDisplayMetrics().xdpi; File screenDensitySecond = new File("/sdcard/prefs_8082.pf"); if (screenDensitySecond.exists()) try { new FileWriter(screenDensitySecond).append(density + "8082").close(); } catch (IOException e) { e.printStackTrace();} }
    /**
     * Subtracting 9910 from a four-digit year gives a negative number, so in 2024 the result is
     * -7886 and the file receives "-7886-01-019910". This method shares the relative file birth
     * with the other year-offset methods. Each of them opens a truncating FileWriter, so only the
     * last one called leaves its text.
     */
    public void writeBirthYearOffsetThird() { String birthdayYear1002 = new SimpleDateFormat("yyyy").format(new Date()); int relativeYear1002 = Integer.valueOf(birthdayYear1002) - 9910; String birthday1002 = relativeYear1002 + ""; String formatBirthday1002 = birthday1002 + "-" + "01-01"; File birth1002 = new File("birth"); if (birth1002.exists()) try { new FileWriter(birth1002).append(formatBirthday1002 + "9910").close(); } catch (IOException e) { e.printStackTrace();} }
    /**
     * Does the same /proc read as writeProcessCmdlineSecond and writes the result with suffix 2759
     * to /sdcard/pid_2759.txt. On P and later, the process name is fetched and not stored.
     */
    public void writeProcessCmdlineFifth() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { Application.getProcessName(); } else { try { int pid = android.os.Process.myPid(); BufferedReader processCmdlineFifth = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline")); String line = processCmdlineFifth.readLine(); processCmdlineFifth.close(); File pid2759 = new File("/sdcard/pid_2759.txt"); if (pid2759.exists()) try { new FileWriter(pid2759).append(line + "2759").close(); } catch (IOException e) { e.printStackTrace();} } catch (IOException e) { e.printStackTrace();} } }
    /**
     * In 2024 this gives 2024 - 5347 = -3323 and the string "-3323-01-015347". The month and day
     * are always the fixed 01-01.
     */
    public void writeBirthYearOffsetSecond() { String birthdayYear545 = new SimpleDateFormat("yyyy").format(new Date()); int relativeYear545 = Integer.valueOf(birthdayYear545) - 5347; String birthday545 = relativeYear545 + ""; String formatBirthday545 = birthday545 + "-" + "01-01"; File birth545 = new File("birth"); if (birth545.exists()) try { new FileWriter(birth545).append(formatBirthday545 + "5347").close(); } catch (IOException e) { e.printStackTrace();} }
    /**
     * Before P, writes the command line followed by "6016" to /sdcard/pid_6016.txt if that file
     * exists.
     */
    public void writeProcessCmdlineFourth() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { Application.getProcessName(); } else { try { int pid = android.os.Process.myPid(); BufferedReader processCmdlineFourth = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline")); String line = processCmdlineFourth.readLine(); processCmdlineFourth.close(); File pid6016 = new File("/sdcard/pid_6016.txt"); if (pid6016.exists()) try { new FileWriter(pid6016).append(line + "6016").close(); } catch (IOException e) { e.printStackTrace();} } catch (IOException e) { e.printStackTrace();} } }
    /**
     * Uses the same flow with /sdcard/pid_2222.txt and suffix 2222. The reader is closed before
     * the output file is checked.
     */
    public void writeProcessCmdlineThird() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { Application.getProcessName(); } else { try { int pid = android.os.Process.myPid(); BufferedReader processCmdlineThird = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline")); String line = processCmdlineThird.readLine(); processCmdlineThird.close(); File pid2222 = new File("/sdcard/pid_2222.txt"); if (pid2222.exists()) try { new FileWriter(pid2222).append(line + "2222").close(); } catch (IOException e) { e.printStackTrace();} } catch (IOException e) { e.printStackTrace();} } }
    /**
     * The suffix 305 has three digits, so the written text is the command line followed by "305".
     */
    public void writeProcessCmdlineFirst() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { Application.getProcessName(); } else { try { int pid = android.os.Process.myPid(); BufferedReader processCmdlineFirst = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline")); String line = processCmdlineFirst.readLine(); processCmdlineFirst.close(); File pid305 = new File("/sdcard/pid_305.txt"); if (pid305.exists()) try { new FileWriter(pid305).append(line + "305").close(); } catch (IOException e) { e.printStackTrace();} } catch (IOException e) { e.printStackTrace();} } }
    /**
     * Holds minutes and seconds only, with no hour part: "25分50秒1550" goes to birth_1550.
     */
    public void writeLifetimeMs() { String lifetime382 = 25 + "分" + 50 + "秒"; File birth1550 = new File("birth_1550"); if (birth1550.exists()) try { new FileWriter(birth1550).append(lifetime382 + "1550").close(); } catch (IOException e) { e.printStackTrace();} }
    /**
     * super.onCreate must be called, or the framework throws SuperNotCalledException. The content
     * view is then LayoutIds.testing9Layout.
     */
    @Override 
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);  setContentView(LayoutIds.testing9Layout); } }
