/*
 * Shows its layout on creation and provides public methods that each write one derived string to a
 * single existing file. The string comes from screen width in inches, the process name, a fixed
 * hour/minute/second reading, or the current year minus a constant, followed by a numeric suffix.
 * No state is shared between methods except the file system. Every birth-year method here, along
 * with the one in Dependency4Activity, writes to the same relative path "birth", so the content
 * reflects only the most recent such call. Each write happens only when the file already exists,
 * replaces its content, and prints any IOException without passing it on.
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

public class Env0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must be called first. The layout is then taken from the
        // LayoutIds.LAYOUT_ENV0 constant.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.LAYOUT_ENV0);
    }

    /**
     * From API 28 onward, this gets the process name from Application.getProcessName and stops
     * there. Older releases read /proc/<pid>/cmdline and write the name to /sdcard/pid_2247.txt if
     * that file exists.
     */
    public void writePid2247(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String name = Application.getProcessName();

        }else{
            int pid = android.os.Process.myPid();
            try {
                // readLine returns text up to the first line break, including any NUL argument
                // separators. It returns null for an empty cmdline, which would be written as
                // "null2247".
                BufferedReader br = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
                String name = br.readLine();
                br.close();
                File file = new File("/sdcard/pid_2247.txt");
                if(file.exists()){
                    try {
                        FileWriter fileWriter =new FileWriter(file);
                        fileWriter.append(name+"2247");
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
     * Screen width in pixels divided by horizontal dpi, from the system-wide metrics. For example,
     * 720 px at 320.0 dpi gives 2.25, written as "2.259059".
     */
    public void writeDensity9059(){
        final DisplayMetrics dm =  Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_9059.pf");
        // When the file is missing, the method does nothing. When it exists, FileWriter empties
        // it, so append writes onto empty content.
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(density+"9059");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes the current year from a "yyyy"-formatted date in the default locale and time zone,
     * then subtracts 7001. Any year below 7001 gives a negative value. For example, 1000 gives
     * "-6001-01-017001".
     */
    public void writeBirthYear7001(){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String year = dateFormat.format(new Date());
        int birthYear = Integer.valueOf(year)-7001;
        String birthDay = birthYear+"-01-01";
        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(birthDay+"7001");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same calculation with 9539 subtracted. It writes to the shared "birth" file and overwrites
     * whatever the last birth-year method put there.
     */
    public void writeBirthYear9539(){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String year = dateFormat.format(new Date());
        int birthYear = Integer.valueOf(year)-9539;
        String birthDay = birthYear+"-01-01";
        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(birthDay+"9539");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes width-in-inches plus "3692" to /sdcard/prefs_3692.pf, but only if that file exists.
     */
    public void writeDensity3692(){
        final DisplayMetrics dm =  Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_3692.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(density+"3692");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 8408 from the current year. For example, 1000 gives "-7408-01-018408" in the
     * shared "birth" file.
     */
    public void writeBirthYear8408(){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String year = dateFormat.format(new Date());
        int birthYear = Integer.valueOf(year)-8408;
        String birthDay = birthYear+"-01-01";
        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(birthDay+"8408");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This clock has no hour part, so the written text is "55分41秒3341". The relative path resolves
     * against the process working directory.
     */
    public void writeBirthClock3341(){
        int minute = 55;
        int second = 41;
        String time = minute+"分"+second+"秒";
        File file = new File("birth_3341");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(time+"3341");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A width of 2.25 inches gives "2.25890". The three-digit suffix merges with the float digits.
     */
    public void writeDensity890(){
        final DisplayMetrics dm =  Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_890.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(density+"890");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 8563 from the current year and writes "<year>-01-018563" to the shared "birth"
     * file.
     */
    public void writeBirthYear8563(){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String year = dateFormat.format(new Date());
        int birthYear = Integer.valueOf(year)-8563;
        String birthDay = birthYear+"-01-01";
        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(birthDay+"8563");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes width-in-inches plus "6887" to /sdcard/prefs_6887.pf, but only if that file exists.
     */
    public void writeDensity6887(){
        final DisplayMetrics dm =  Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_6887.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(density+"6887");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes width-in-inches plus "9248" to /sdcard/prefs_9248.pf, replacing any previous content.
     */
    public void writeDensity9248(){
        final DisplayMetrics dm =  Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_9248.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(density+"9248");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes width-in-inches plus "9060" to /sdcard/prefs_9060.pf, but only if that file exists.
     */
    public void writeDensity9060(){
        final DisplayMetrics dm =  Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_9060.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(density+"9060");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds "2小时23分27秒8607" from the fixed hour, minute and second, using the Chinese unit marks
     * for each.
     */
    public void writeBirthClock8607(){
        int hour = 2;
        int minute = 23;
        int second = 27;
        String time = hour+"小时"+minute+"分"+second+"秒";
        File file = new File("birth_8607");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(time+"8607");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Numbers are concatenated without padding, so 1, 1 and 29 give "1小时1分29秒3689".
     */
    public void writeBirthClock3689(){
        int hour = 1;
        int minute = 1;
        int second = 29;
        String time = hour+"小时"+minute+"分"+second+"秒";
        File file = new File("birth_3689");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(time+"3689");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 5151 from the current year and writes to the shared "birth" file, but only if it
     * exists.
     */
    public void writeBirthYear5151(){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String year = dateFormat.format(new Date());
        int birthYear = Integer.valueOf(year)-5151;
        String birthDay = birthYear+"-01-01";
        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(birthDay+"5151");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gives "2小时34分4秒9244" and writes it to the relative file birth_9244.
     */
    public void writeBirthClock9244(){
        int hour = 2;
        int minute = 34;
        int second = 4;
        String time = hour+"小时"+minute+"分"+second+"秒";
        File file = new File("birth_9244");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(time+"9244");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gives "2小时6分18秒7578" and writes it to the relative file birth_7578 if it exists.
     */
    public void writeBirthClock7578(){
        int hour = 2;
        int minute = 6;
        int second = 18;
        String time = hour+"小时"+minute+"分"+second+"秒";
        File file = new File("birth_7578");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(time+"7578");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Below API 28, writes the cmdline's first line plus "2191" to /sdcard/pid_2191.txt. From API
     * 28 onward, it only fetches the process name.
     */
    public void writePid2191(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String name = Application.getProcessName();

        }else{
            int pid = android.os.Process.myPid();
            try {
                BufferedReader br = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
                String name = br.readLine();
                br.close();
                File file = new File("/sdcard/pid_2191.txt");
                if(file.exists()){
                    try {
                        FileWriter fileWriter =new FileWriter(file);
                        fileWriter.append(name+"2191");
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
     * Writes width-in-inches plus "2810" to /sdcard/prefs_2810.pf, but only if that file exists.
     */
    public void writeDensity2810(){
        final DisplayMetrics dm =  Resources.getSystem().getDisplayMetrics();
        float density = dm.widthPixels / dm.xdpi;
        File file = new File("/sdcard/prefs_2810.pf");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(density+"2810");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subtracts 8302 from the current year and writes to the shared "birth" file. The result also
     * depends on which other birth-year method ran last.
     */
    public void writeBirthYear8302(){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        String year = dateFormat.format(new Date());
        int birthYear = Integer.valueOf(year)-8302;
        String birthDay = birthYear+"-01-01";
        File file = new File("birth");
        if(file.exists()){
            try {
                FileWriter fileWriter =new FileWriter(file);
                fileWriter.append(birthDay+"8302");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
