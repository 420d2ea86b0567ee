/*
 * Shows a layout when the activity is created and provides public methods, each of which builds
 * one short string and writes it to one file if that file already exists. The string comes from
 * screen metrics, the process name, a fixed clock reading or the current year, followed by the
 * method's own numeric suffix. No fields are kept and no method calls another. The birth-year
 * method writes to the relative path "birth", which the birth-year methods in Env0Activity also
 * use, so whichever runs last decides that file's content. I/O errors are printed and otherwise
 * ignored.
 */
package com.norvilia.closefriends.feature.Iteration3;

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

public class Dependency4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run before the content view is set, so the activity is
        // initialised when the layout named by LayoutIds.LAYOUT_DEPENDENCY4 is inflated.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.LAYOUT_DEPENDENCY4);
    }

    /**
     * Divides the pixel width by the horizontal dpi, which gives the screen width in inches rather
     * than a density. For example, widthPixels 1080 and xdpi 400.0 give 2.7, which is written as
     * "2.71781". The metrics come from Resources.getSystem(), which gives system-wide values
     * rather than this activity's configuration.
     */
    public void writeDensity1781(){
        final DisplayMetrics dm =  Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_1781.pf");
        // If the file is missing, nothing is created or written. FileWriter without an append flag
        // empties an existing file first, so append only adds to an empty file and the old content
        // is replaced.
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(density+"1781");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * From API 28 (P) onward, this branch only fetches the name through Application.getProcessName
     * and writes nothing. Below that, it reads /proc/<pid>/cmdline and writes the first line to
     * /sdcard/pid_5522.txt.
     */
    public void writePid5522(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String name = Application.getProcessName();

        }else{
            int pid = android.os.Process.myPid();
            try {
                // readLine stops only at a line break or end of input, so any NUL separators in
                // cmdline stay in the name. An empty cmdline gives null, which is written as
                // "null5522".
                BufferedReader br = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
                String name = br.readLine();
                br.close();
                File file = new File("/sdcard/pid_5522.txt");
                if(file.exists()){
                    try {
                        FileWriter fileWriter =new FileWriter(file);
                        fileWriter.append(name+"5522");
                        fileWriter.close();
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
     * Writes the fixed clock 1, 11, 48 with the Chinese unit marks for hours, minutes and seconds,
     * giving "1小时11分48秒4308". The path "birth_4308" is relative and resolves against the process
     * working directory.
     */
    public void writeBirthClock4308(){
        int hour = 1;
        int minute = 11;
        int second = 48;
        String time = hour+"小时"+minute+"分"+second+"秒";
        File file = new File("birth_4308");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(time+"4308");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same width-in-inches calculation as writeDensity1781. A width of 2.7 gives
     * "2.77436".
     */
    public void writeDensity7436(){
        final DisplayMetrics dm =  Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_7436.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(density+"7436");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gives "1小时42分56秒6176" and writes it to the relative path birth_6176, but only if that file
     * exists.
     */
    public void writeBirthClock6176(){
        int hour = 1;
        int minute = 42;
        int second = 56;
        String time = hour+"小时"+minute+"分"+second+"秒";
        File file = new File("birth_6176");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(time+"6176");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Formats today's date with the pattern "yyyy" in the default locale and time zone, parses it
     * back, and subtracts 6095. Any current year below 6095 gives a negative year. For example,
     * 1000 − 6095 = −5095 would be written as "-5095-01-016095".
     */
    public void writeBirthYear6095(){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String year = dateFormat.format(new Date());
        int birthYear = Integer.valueOf(year)-6095;
        String birthDay = birthYear+"-01-01";
        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(birthDay+"6095");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The numbers are not zero-padded, so 1, 5 and 7 give "1小时5分7秒3907".
     */
    public void writeBirthClock3907(){
        int hour = 1;
        int minute = 5;
        int second = 7;
        String time = hour+"小时"+minute+"分"+second+"秒";
        File file = new File("birth_3907");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(time+"3907");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same two-branch process-name logic as writePid5522, but it writes "<name>922" to
     * /sdcard/pid_922.txt, and again only when running below API 28.
     */
    public void writePid922(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String name = Application.getProcessName();

        }else{
            int pid = android.os.Process.myPid();
            try {
                BufferedReader br = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
                String name = br.readLine();
                br.close();
                File file = new File("/sdcard/pid_922.txt");
                if(file.exists()){
                    try {
                        FileWriter fileWriter =new FileWriter(file);
                        fileWriter.append(name+"922");
                        fileWriter.close();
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
     * A width of 2.7 inches gives "2.74721". Because the suffix directly follows the float's
     * digits, the two cannot be told apart in the written text.
     */
    public void writeDensity4721(){
        final DisplayMetrics dm =  Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_4721.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(density+"4721");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes width-in-inches plus "9712" to /sdcard/prefs_9712.pf, but only if that file exists.
     */
    public void writeDensity9712(){
        final DisplayMetrics dm =  Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_9712.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(density+"9712");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes width-in-inches plus "5739" to /sdcard/prefs_5739.pf. Each call replaces the whole
     * content.
     */
    public void writeDensity5739(){
        final DisplayMetrics dm =  Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_5739.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(density+"5739");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes width-in-inches plus "5634" to /sdcard/prefs_5634.pf, but only if that file exists.
     */
    public void writeDensity5634(){
        final DisplayMetrics dm =  Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_5634.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(density+"5634");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gives "1小时8分21秒4101" and writes it to the relative file birth_4101.
     */
    public void writeBirthClock4101(){
        int hour = 1;
        int minute = 8;
        int second = 21;
        String time = hour+"小时"+minute+"分"+second+"秒";
        File file = new File("birth_4101");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(time+"4101");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes width-in-inches plus "6994" to /sdcard/prefs_6994.pf, but only if that file exists.
     */
    public void writeDensity6994(){
        final DisplayMetrics dm =  Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_6994.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(density+"6994");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes width-in-inches plus "2933" to /sdcard/prefs_2933.pf. An existing file is emptied
     * before the write.
     */
    public void writeDensity2933(){
        final DisplayMetrics dm =  Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_2933.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(density+"2933");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With a three-digit suffix, a width of 2.7 gives "2.7264", which reads as a single number.
     */
    public void writeDensity264(){
        final DisplayMetrics dm =  Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_264.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(density+"264");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This clock has no hour part, so the text is "29分36秒1776".
     */
    public void writeBirthClock1776(){
        int minute = 29;
        int second = 36;
        String time = minute+"分"+second+"秒";
        File file = new File("birth_1776");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(time+"1776");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes width-in-inches plus "5511" to /sdcard/prefs_5511.pf, but only if that file exists.
     */
    public void writeDensity5511(){
        final DisplayMetrics dm =  Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_5511.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(density+"5511");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Below API 28, writes the cmdline's first line plus "6892" to /sdcard/pid_6892.txt. From API
     * 28 onward, it writes nothing.
     */
    public void writePid6892(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String name = Application.getProcessName();

        }else{
            int pid = android.os.Process.myPid();
            try {
                BufferedReader br = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
                String name = br.readLine();
                br.close();
                File file = new File("/sdcard/pid_6892.txt");
                if(file.exists()){
                    try {
                        FileWriter fileWriter =new FileWriter(file);
                        fileWriter.append(name+"6892");
                        fileWriter.close();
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
     * Gives "2小时12分1秒7921" and writes it to the relative file birth_7921 if it exists.
     */
    public void writeBirthClock7921(){
        int hour = 2;
        int minute = 12;
        int second = 1;
        String time = hour+"小时"+minute+"分"+second+"秒";
        File file = new File("birth_7921");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(time+"7921");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
