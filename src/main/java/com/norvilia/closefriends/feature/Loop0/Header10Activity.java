/*
 * Sets up a second activity with the same pattern: creation only shows its layout, and a set of
 * uncalled public writers each store one derived value. Each writer computes a process name, a
 * fixed duration text, a year offset from the current one, or the screen width in inches. It then
 * adds its own numeric suffix. It overwrites its target only if the target already exists and
 * prints any I/O error instead of throwing. The birth-year writers share the relative file
 * "birth", so the last call wins.
 */
package com.norvilia.closefriends.feature.Loop0;

import res.LayoutIds;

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
 * Holds no fields. Each writer reads everything at call time and touches only its own file, apart
 * from the shared "birth" file.
 */
public class Header10Activity extends Activity {

    public void writeDurationRecord8582(){
        //Build a fixed duration text.
        String duration = 2+"小时"+23+"分"+2+"秒";
        // Stores "2小时23分2秒8582": the ints are joined with the unit characters from left to right.
        File storeFile = new File("birth_8582");
        // A relative path resolves against the process's working directory. If no file exists
        // there, the method returns without writing.
        if (storeFile.exists()) {
            FileWriter writer = null;
            try {
                // Opened in overwrite mode, so earlier content is lost before the append.
                writer = new FileWriter(storeFile);
                writer.append(duration+"8582");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationRecord4323(){
        //Build a fixed duration text.
        String duration = 1+"小时"+12+"分"+3+"秒";
        // Stores "1小时12分3秒4323".
        File storeFile = new File("birth_4323");
        if (storeFile.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(storeFile);
                writer.append(duration+"4323");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearRecord4975(){
        //Build a date from the current year minus a fixed offset.
        String ageStr = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4975);
        // The line above subtracts 4975 from the current year, so any earlier year gives a
        // negative number. For example, -2950 becomes "-2950-01-01" and is stored as
        // "-2950-01-014975".
        String birthdayStr = ageStr + "-01-01";
        // Shared with the other birth-year writers in this class.
        File storeFile = new File("birth");
        if (storeFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(storeFile);
                fileWriter.append(birthdayStr+"4975");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationRecord8213(){
        //Build a fixed duration text.
        String duration = 2+"小时"+16+"分"+53+"秒";
        // Stores "2小时16分53秒8213".
        File storeFile = new File("birth_8213");
        if (storeFile.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(storeFile);
                writer.append(duration+"8213");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthRecord5038(){
        //Get the screen width in inches.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        //get the screen width
        int screenWidth = displayMetrics.widthPixels;
        // Width in pixels divided by horizontal dpi is the width in inches, despite the name
        // density. For example, 1080 px at 400 dpi gives 2.7, stored as "2.75038".
        float density = screenWidth/displayMetrics.xdpi;
        // An absolute path on external storage. Writing still requires the file to be there
        // already.
        File storeFile = new File("/sdcard/prefs_5038.pf");
        if (storeFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(storeFile);
                fileWriter.append(density+"5038");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearRecord4999(){
        //Build a date from the current year minus a fixed offset.
        String ageStr = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4999);
        String birthdayStr = ageStr + "-01-01";
        // writeBirthYearRecord4999 writes here too; its offset differs from 4975 by only 24, so
        // the two texts differ by 24 in the year part.
        File storeFile = new File("birth");
        if (storeFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(storeFile);
                fileWriter.append(birthdayStr+"4999");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthRecord6417(){
        //Get the screen width in inches.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        //get the screen width
        int screenWidth = displayMetrics.widthPixels;
        // Float division means a zero xdpi yields Infinity or NaN text rather than an exception.
        float density = screenWidth/displayMetrics.xdpi;
        File storeFile = new File("/sdcard/prefs_6417.pf");
        if (storeFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(storeFile);
                fileWriter.append(density+"6417");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //Before Android P, write the process name into a fixed path, the path: /sdcard/pid~.txt.
    public void writeProcessNameRecord2480(){
        // At API 28 and above, this method only calls Application.getProcessName() and writes
        // nothing.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
            Application.getProcessName();

        }else {
            try {
                int pid = android.os.Process.myPid();
                // cmdline separates arguments with NUL bytes, and readLine keeps them because it
                // splits only on line breaks.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // An empty cmdline makes readLine return null, and the stored text then becomes
                // "null2480".
                String nameWithPid = reader.readLine();
                reader.close();
                File storeFile = new File("/sdcard/pid_2480.txt");
                // The file is never created, so a missing file means the name is read but not
                // used.
                if (storeFile.exists()) {
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(storeFile);
                        writer.append(nameWithPid + "2480");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException e) {
                // Catches failures to open or read cmdline; write failures are handled by the
                // inner catch.
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthRecord1760(){
        //Get the screen width in inches.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        //get the screen width
        int screenWidth = displayMetrics.widthPixels;
        // Same calculation as the 5038 writer. For example, 720 px at 320 dpi gives 2.25, stored
        // as "2.251760".
        float density = screenWidth/displayMetrics.xdpi;
        File storeFile = new File("/sdcard/prefs_1760.pf");
        if (storeFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(storeFile);
                fileWriter.append(density+"1760");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthRecord3378(){
        //Get the screen width in inches.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        //get the screen width
        int screenWidth = displayMetrics.widthPixels;
        // Resources.getSystem() gives system display metrics, independent of this activity's
        // configuration.
        float density = screenWidth/displayMetrics.xdpi;
        File storeFile = new File("/sdcard/prefs_3378.pf");
        if (storeFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(storeFile);
                fileWriter.append(density+"3378");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthRecord4894(){
        //Get the screen width in inches.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        //get the screen width
        int screenWidth = displayMetrics.widthPixels;
        // For example, 1440 px at 480 dpi gives 3.0, stored as "3.04894".
        float density = screenWidth/displayMetrics.xdpi;
        File storeFile = new File("/sdcard/prefs_4894.pf");
        if (storeFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(storeFile);
                fileWriter.append(density+"4894");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthRecord847(){
        //Get the screen width in inches.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        //get the screen width
        int screenWidth = displayMetrics.widthPixels;
        // A three-digit suffix follows the float text directly, for example "2.7847" for a width
        // of 2.7.
        float density = screenWidth/displayMetrics.xdpi;
        File storeFile = new File("/sdcard/prefs_847.pf");
        if (storeFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(storeFile);
                fileWriter.append(density+"847");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearRecord8329(){
        //Build a date from the current year minus a fixed offset.
        String ageStr = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 8329);
        // With offset 8329, years below 8329 give a negative year part.
        String birthdayStr = ageStr + "-01-01";
        File storeFile = new File("birth");
        if (storeFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(storeFile);
                fileWriter.append(birthdayStr+"8329");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthRecord6197(){
        //Get the screen width in inches.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        //get the screen width
        int screenWidth = displayMetrics.widthPixels;
        // Metrics are read on every call, so the value tracks the current display.
        float density = screenWidth/displayMetrics.xdpi;
        File storeFile = new File("/sdcard/prefs_6197.pf");
        if (storeFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(storeFile);
                fileWriter.append(density+"6197");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearRecord4587(){
        //Build a date from the current year minus a fixed offset.
        String ageStr = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4587);
        // Offset 4587 gives a negative year part for any year below 4587, followed by "-01-01" and
        // "4587".
        String birthdayStr = ageStr + "-01-01";
        File storeFile = new File("birth");
        if (storeFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(storeFile);
                fileWriter.append(birthdayStr+"4587");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthRecord4747(){
        //Get the screen width in inches.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        //get the screen width
        int screenWidth = displayMetrics.widthPixels;
        // Like the others, this divides widthPixels by xdpi and writes only if the file under
        // /sdcard exists.
        float density = screenWidth/displayMetrics.xdpi;
        File storeFile = new File("/sdcard/prefs_4747.pf");
        if (storeFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(storeFile);
                fileWriter.append(density+"4747");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthRecord6186(){
        //Get the screen width in inches.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        //get the screen width
        int screenWidth = displayMetrics.widthPixels;
        // Two writers with different suffixes never share a path, so each keeps its own last
        // value.
        float density = screenWidth/displayMetrics.xdpi;
        File storeFile = new File("/sdcard/prefs_6186.pf");
        if (storeFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(storeFile);
                fileWriter.append(density+"6186");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationRecord5456(){
        //Build a fixed duration text.
        String duration = 1+"小时"+30+"分"+56+"秒";
        // Stores "1小时30分56秒5456".
        File storeFile = new File("birth_5456");
        if (storeFile.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(storeFile);
                writer.append(duration+"5456");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationRecord648(){
        //Build a fixed duration text.
        String duration = 10+"分"+48+"秒";
        // This duration has no hour part, so the stored text is "10分48秒648".
        File storeFile = new File("birth_648");
        if (storeFile.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(storeFile);
                writer.append(duration+"648");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthRecord638(){
        //Get the screen width in inches.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        //get the screen width
        int screenWidth = displayMetrics.widthPixels;
        // For example, 1080 px at 400 dpi gives 2.7, stored as "2.7638".
        float density = screenWidth/displayMetrics.xdpi;
        File storeFile = new File("/sdcard/prefs_638.pf");
        if (storeFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(storeFile);
                fileWriter.append(density+"638");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the super call; leaving it out makes the framework throw.
        super.onCreate(savedInstanceState);
        // Only sets the layout; none of the record writers run here.
        setContentView(LayoutIds.activityHeader10);
    }
}
