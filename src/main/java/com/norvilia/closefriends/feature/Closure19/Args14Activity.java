/*
 * Holds a layout-inflating activity plus four kinds of public write methods that share no fields
 * and need no call order: each computes a text value, a date string, the process name or a screen
 * width in inches, appends a fixed number to it, and writes the result to a file only when that
 * file already exists. onCreate only inflates the layout; none of the write methods is called from
 * it, so each runs only when invoked from elsewhere. Every failure while opening, reading or
 * writing ends in a printed stack trace and is never rethrown, so callers see no error.
 */
package com.norvilia.closefriends.feature.Closure19;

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

public class Args14Activity extends Activity{

    /**
     * Builds a year string by subtracting 5115 from the current calendar year and writes it, as a
     * first-of-January date with 5115 appended, into the file named "birth".
     */
    public void appendBirthDate5115() {
        // The "yyyy" pattern formats the current date in the default time zone, and
        // Integer.valueOf parses it back to an int before subtraction. Whenever the year is below
        // 5115 the difference is negative and keeps its sign, so a difference of -3000 yields
        // "-3000".
        String birthYear = (""+ (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))-5115));
        String birthDate =birthYear+"-01-01";
        // A relative path is resolved against the process working directory, not the app's data
        // directory, so the file checked here depends on where the process was started.
        File birthFile = new File("birth");
        // FileWriter would create a missing file, so this check means nothing is written unless
        // "birth" is already there.
        if(birthFile.exists()){
            try {
                // Opening without the append flag truncates the file, so despite the call to
                // append below the file ends up holding only this one string.
                FileWriter writer = new FileWriter(birthFile);
                // With a difference of -3000 the written text is "-3000-01-015115", because the
                // suffix is joined with no separator.
                writer.append(birthDate+"5115");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gets the current process name and, on releases before API 28, writes it with 7437 appended
     * to /sdcard/pid_7437.txt if that file exists.
     */
    public void appendProcessName7437() {
        // From API 28 the name comes from Application.getProcessName, and this branch writes
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processID = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the process arguments separated by NUL bytes, and the
                // process's own pid from myPid picks its own entry.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + processID + "/cmdline"));
                // readLine stops only at a line break, so any NUL bytes stay inside the string; an
                // empty file makes it return null, which concatenates as "null7437".
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File pidFile = new File("/sdcard/pid_7437.txt");
                if(pidFile.exists()){
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        // For a name "app" the content becomes "app7437", with the NUL bytes from
                        // cmdline still between them if present.
                        String content = processName+"7437";
                        writer.append(content);
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            catch(IOException e) {
                // Covers failure to open or read the cmdline file; the inner catch covers only the
                // write to the pid file.
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes the physical screen width in inches from the system display metrics and writes it
     * with 1765 appended to /sdcard/prefs_1765.pf if that file exists.
     */
    public void appendScreenWidth1765() {
        // Resources.getSystem reports system-wide metrics, which can differ from those of this
        // activity's own configuration.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The int pixel count is widened to float before dividing by xdpi, so 1080 pixels at 420
        // dpi gives about 2.5714285 rather than an integer 2.
        float width = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_1765.pf");
        if(prefsFile.exists()){
            try {
                FileWriter writer = new FileWriter(prefsFile);
                // Float concatenation uses its decimal string, so the example above is written as
                // "2.57142851765".
                writer.append(width+"1765");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same width calculation and write as appendScreenWidth1765, but the suffix and the /sdcard
     * file name use 7120.
     */
    public void appendScreenWidth7120() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_7120.pf");
        if(prefsFile.exists()){
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(width+"7120");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as appendBirthDate5115 with 5515 subtracted and appended; it also targets "birth", so
     * whichever birth method runs last decides the file's content.
     */
    public void appendBirthDate5515() {
        String birthYear = (""+ (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))-5515));
        String birthDate =birthYear+"-01-01";
        File birthFile = new File("birth");
        if(birthFile.exists()){
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthDate+"5515");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same process-name logic as appendProcessName7437, using 2374 for the suffix and the pid file
     * name.
     */
    public void appendProcessName2374() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processID = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + processID + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File pidFile = new File("/sdcard/pid_2374.txt");
                if(pidFile.exists()){
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        String content = processName+"2374";
                        writer.append(content);
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches as in appendScreenWidth1765, written with 7952 to /sdcard/prefs_7952.pf.
     */
    public void appendScreenWidth7952() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_7952.pf");
        if(prefsFile.exists()){
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(width+"7952");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a fixed minutes-and-seconds text with 1040 appended to the relative file
     * "birth_1040", only if it exists.
     */
    public void appendDuration1040() {
        int minutes = 17;
        int seconds = 20;
        // The constants join with the unit characters into "17分20秒", and the written text is
        // "17分20秒1040".
        String duration = minutes+"分"+seconds+"秒";
        File durationFile = new File("birth_1040");
        if(durationFile.exists()){
            try {
                FileWriter writer = new FileWriter(durationFile);
                writer.append(duration+"1040");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name write as in appendProcessName7437, with 7526 as suffix and in
     * /sdcard/pid_7526.txt.
     */
    public void appendProcessName7526() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processID = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + processID + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File pidFile = new File("/sdcard/pid_7526.txt");
                if(pidFile.exists()){
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        String content = processName+"7526";
                        writer.append(content);
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width in inches written with 9390 to /sdcard/prefs_9390.pf, truncating any earlier content.
     */
    public void appendScreenWidth9390() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.xdpi;
        File prefsFile = new File("/sdcard/prefs_9390.pf");
        if(prefsFile.exists()){
            try {
                FileWriter writer = new FileWriter(prefsFile);
                writer.append(width+"9390");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name write with 3470 as suffix and in the pid file name; on API 28 and later nothing
     * is written.
     */
    public void appendProcessName3470() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processID = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + processID + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File pidFile = new File("/sdcard/pid_3470.txt");
                if(pidFile.exists()){
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        String content = processName+"3470";
                        writer.append(content);
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a fixed hours, minutes and seconds text with 9917 appended to "birth_9917" if it
     * exists.
     */
    public void appendDuration9917() {
        int hours = 2;
        int minutes = 45;
        int seconds = 17;
        // Produces "2小时45分17秒", so the file receives "2小时45分17秒9917".
        String duration = hours+"小时"+minutes+"分"+seconds+"秒";
        File durationFile = new File("birth_9917");
        if(durationFile.exists()){
            try {
                FileWriter writer = new FileWriter(durationFile);
                writer.append(duration+"9917");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 298 from the current year; the result is positive here, so the text has no leading
     * minus sign before "-01-01298".
     */
    public void appendBirthDate298() {
        String birthYear = (""+ (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))-298));
        String birthDate  =birthYear+"-01-01";
        File birthFile = new File("birth");
        if(birthFile.exists()){
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthDate  +"298");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed duration "20分34秒" written as "20分34秒1234" to the relative file "birth_1234".
     */
    public void appendDuration1234() {
        int minutes = 20;
        int seconds = 34;
        String duration = minutes+"分"+seconds+"秒";
        File durationFile = new File("birth_1234");
        if(durationFile.exists()){
            try {
                FileWriter writer = new FileWriter(durationFile);
                writer.append(duration+"1234");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-date write with 8121 subtracted and appended, into the shared "birth" file.
     */
    public void appendBirthDate8121() {
        String birthYear = (""+ (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))-8121));
        String birthDate =birthYear+"-01-01";
        File birthFile = new File("birth");
        if(birthFile.exists()){
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthDate+"8121");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process-name write using 126, giving content such as "app126" in /sdcard/pid_126.txt.
     */
    public void appendProcessName126() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            try {
                int processID = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + processID + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File pidFile = new File("/sdcard/pid_126.txt");
                if(pidFile.exists()){
                    try {
                        FileWriter writer = new FileWriter(pidFile);
                        String content = processName+"126";
                        writer.append(content);
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed duration "1小时9分11秒"; single-digit values get no zero padding.
     */
    public void appendDuration4151() {
        int hours = 1;
        int minutes = 9;
        int seconds = 11;
        String duration = hours+"小时"+minutes+"分"+seconds+"秒";
        File durationFile = new File("birth_4151");
        if(durationFile.exists()){
            try {
                FileWriter writer = new FileWriter(durationFile);
                writer.append(duration+"4151");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-date write with 3800 subtracted and appended, into "birth".
     */
    public void appendBirthDate3800() {
        String birthYear = (""+ (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))-3800));
        String birthDate =birthYear+"-01-01";
        File birthFile = new File("birth");
        if(birthFile.exists()){
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthDate+"3800");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-date write with 6303 subtracted and appended, overwriting whatever another birth
     * method left in "birth".
     */
    public void appendBirthDate6303() {
        String birthYear = (""+ (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))-6303));
        String birthDate  =birthYear+"-01-01";
        File birthFile = new File("birth");
        if(birthFile.exists()){
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthDate  +"6303");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Birth-date write with 8933 subtracted and appended, into "birth".
     */
    public void appendBirthDate8933() {
        String birthYear = (""+ (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()))-8933));
        String birthDate =birthYear+"-01-01";
        File birthFile = new File("birth");
        if(birthFile.exists()){
            try {
                FileWriter writer = new FileWriter(birthFile);
                writer.append(birthDate+"8933");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run first, and the framework throws if it is
        // skipped.
        super.onCreate(savedInstanceState);
        // Inflates the layout referenced by LayoutIds.args14Activity; none of the write methods
        // above is triggered here.
        setContentView(LayoutIds.args14Activity);
    }
}
