/*
 * Sets up an activity whose creation only shows its layout. Its other public methods are record
 * writers that nothing in the class calls. Each writer builds a short text: a process name, a
 * fixed duration, a year offset from the current one, or the screen width in inches. It adds its
 * own number to the end and writes the result to a fixed file path. A writer writes only when its
 * target file already exists, and I/O errors are printed rather than thrown. The birth-year
 * writers all share the relative file "birth", so whichever runs last decides its content.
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
 * Has no fields. Each writer reads what it needs from the system when it is called, so calls can
 * come in any order and share nothing but the files on disk.
 */
public class Framework19Activity extends Activity {

    //Before Android P, write the process name into a fixed path, the path: /sdcard/pid~.txt.
    public void writeProcessNameRecord1942(){
        // API 28 is the dividing line. From P on, the method only calls
        // Application.getProcessName() and writes nothing. Earlier levels read the name from
        // procfs instead.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
            Application.getProcessName();

        }else {
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the process's argument list separated by NUL bytes,
                // and its first entry is normally the process name.
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine stops only at a line break or end of file, so any NUL separators stay
                // in the string. An empty file yields null, and the written text then becomes
                // "null1942".
                String nameWithPid = reader.readLine();
                reader.close();
                File storeFile = new File("/sdcard/pid_1942.txt");
                // The target file is never created here. If it is missing, the name is read and
                // then dropped.
                if (storeFile.exists()) {
                    FileWriter writer = null;
                    try {
                        // FileWriter(File) opens without append mode and truncates the file, so
                        // the append call below replaces the old content instead of adding to it.
                        writer = new FileWriter(storeFile);
                        writer.append(nameWithPid + "1942");
                        writer.close();
                    } catch (IOException e) {
                        // This catch covers only the write. The outer catch handles a failure to
                        // open or read cmdline.
                        e.printStackTrace();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationRecord5527(){
        //Build a fixed duration text.
        String duration = 1+"小时"+32+"分"+7+"秒";
        // The concatenation runs left to right, so the ints turn into text. The stored value is
        // "1小时32分7秒5527", using Chinese hour, minute and second units with the suffix attached.
        File storeFile = new File("birth_5527");
        // This is a relative path, resolved against the process's current working directory.
        // Nothing is written unless a file already exists there.
        if (storeFile.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(storeFile);
                writer.append(duration+"5527");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearRecord7821(){
        //Build a date from the current year minus a fixed offset.
        String ageStr = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 7821);
        // The line above parses the year from a "yyyy" format and subtracts 7821, which is
        // negative for any year below 7821. A difference of -5800, for example, becomes
        // "-5800-01-01" here and is stored as "-5800-01-017821".
        String birthdayStr = ageStr + "-01-01";
        // Shared with every other birth-year writer, so each call overwrites what the previous one
        // stored.
        File storeFile = new File("birth");
        if (storeFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(storeFile);
                fileWriter.append(birthdayStr+"7821");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthRecord5737(){
        //Get the screen width in inches.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        //get the screen width
        int screenWidth = displayMetrics.widthPixels;
        // Horizontal pixels divided by horizontal dots per inch gives the physical width in
        // inches. An int divided by a float is float division, so 1080 px at 400 dpi gives 2.7.
        float density = screenWidth/displayMetrics.xdpi;
        File storeFile = new File("/sdcard/prefs_5737.pf");
        if (storeFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(storeFile);
                // The float's text is joined straight to the suffix with no separator, so 2.7 is
                // stored as "2.75737".
                fileWriter.append(density+"5737");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthRecord3941(){
        //Get the screen width in inches.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        //get the screen width
        int screenWidth = displayMetrics.widthPixels;
        // Uses the same calculation as the 5737 writer; only the path and suffix differ. For
        // example, 720 px at 320 dpi gives 2.25, which is stored as "2.253941".
        float density = screenWidth/displayMetrics.xdpi;
        File storeFile = new File("/sdcard/prefs_3941.pf");
        if (storeFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(storeFile);
                fileWriter.append(density+"3941");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthRecord8498(){
        //Get the screen width in inches.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        //get the screen width
        int screenWidth = displayMetrics.widthPixels;
        float density = screenWidth/displayMetrics.xdpi;
        // Resources.getSystem() supplies system-wide display metrics, independent of this
        // activity's own configuration.
        File storeFile = new File("/sdcard/prefs_8498.pf");
        if (storeFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(storeFile);
                fileWriter.append(density+"8498");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthRecord1025(){
        //Get the screen width in inches.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        //get the screen width
        int screenWidth = displayMetrics.widthPixels;
        // Float division does not throw. An xdpi of zero would give Infinity, or NaN when the
        // width is also zero, and that text would be written.
        float density = screenWidth/displayMetrics.xdpi;
        File storeFile = new File("/sdcard/prefs_1025.pf");
        if (storeFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(storeFile);
                fileWriter.append(density+"1025");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthRecord3843(){
        //Get the screen width in inches.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        //get the screen width
        int screenWidth = displayMetrics.widthPixels;
        float density = screenWidth/displayMetrics.xdpi;
        File storeFile = new File("/sdcard/prefs_3843.pf");
        // Like the other screen-width writers, this needs the file under /sdcard to exist
        // beforehand.
        if (storeFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(storeFile);
                fileWriter.append(density+"3843");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthRecord3779(){
        //Get the screen width in inches.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        //get the screen width
        int screenWidth = displayMetrics.widthPixels;
        // The pixel count and dpi are read fresh on each call, so the stored value follows the
        // current display metrics.
        float density = screenWidth/displayMetrics.xdpi;
        File storeFile = new File("/sdcard/prefs_3779.pf");
        if (storeFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(storeFile);
                fileWriter.append(density+"3779");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthRecord6937(){
        //Get the screen width in inches.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        //get the screen width
        int screenWidth = displayMetrics.widthPixels;
        // For example, 1440 px at 480 dpi gives 3.0, which is stored as "3.06937".
        float density = screenWidth/displayMetrics.xdpi;
        File storeFile = new File("/sdcard/prefs_6937.pf");
        if (storeFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(storeFile);
                fileWriter.append(density+"6937");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameRecord1658(){
        // Follows the same flow as writeProcessNameRecord1942, with path pid_1658.txt and suffix
        // "1658".
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
            Application.getProcessName();

        }else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String nameWithPid = reader.readLine();
                reader.close();
                File storeFile = new File("/sdcard/pid_1658.txt");
                // If this file is missing, the cmdline read above has no effect.
                if (storeFile.exists()) {
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(storeFile);
                        writer.append(nameWithPid + "1658");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearRecord1482(){
        //Build a date from the current year minus a fixed offset.
        String ageStr = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 1482);
        // With offset 1482 the difference is positive for any year after 1482, so the text is the
        // year minus 1482, then "-01-01", then "1482".
        String birthdayStr = ageStr + "-01-01";
        File storeFile = new File("birth");
        if (storeFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(storeFile);
                fileWriter.append(birthdayStr+"1482");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearRecord8970(){
        //Build a date from the current year minus a fixed offset.
        String ageStr = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 8970);
        // The offset 8970 is larger than any year below it, so for those years the text begins
        // with a minus sign.
        String birthdayStr = ageStr + "-01-01";
        // Writes to the same "birth" file as writeBirthYearRecord7821 and
        // writeBirthYearRecord1482.
        File storeFile = new File("birth");
        if (storeFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(storeFile);
                fileWriter.append(birthdayStr+"8970");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameRecord8878(){
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
            Application.getProcessName();

        }else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String nameWithPid = reader.readLine();
                reader.close();
                // The cmdline read happens before this existence check, so a read failure skips
                // the write entirely.
                File storeFile = new File("/sdcard/pid_8878.txt");
                if (storeFile.exists()) {
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(storeFile);
                        writer.append(nameWithPid + "8878");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationRecord9479(){
        //Build a fixed duration text.
        String duration = 2+"小时"+37+"分"+59+"秒";
        // Stores "2小时37分59秒9479".
        File storeFile = new File("birth_9479");
        if (storeFile.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(storeFile);
                writer.append(duration+"9479");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationRecord4366(){
        //Build a fixed duration text.
        String duration = 1+"小时"+12+"分"+46+"秒";
        // Stores "1小时12分46秒4366".
        File storeFile = new File("birth_4366");
        if (storeFile.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(storeFile);
                writer.append(duration+"4366");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthRecord9409(){
        //Get the screen width in inches.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        //get the screen width
        int screenWidth = displayMetrics.widthPixels;
        float density = screenWidth/displayMetrics.xdpi;
        File storeFile = new File("/sdcard/prefs_9409.pf");
        if (storeFile.exists()) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(storeFile);
                fileWriter.append(density+"9409");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationRecord2159(){
        //Build a fixed duration text.
        String duration = 35+"分"+59+"秒";
        // This duration has no hour part, so the stored text is "35分59秒2159".
        File storeFile = new File("birth_2159");
        if (storeFile.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(storeFile);
                writer.append(duration+"2159");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeDurationRecord4506(){
        //Build a fixed duration text.
        String duration = 1+"小时"+15+"分"+6+"秒";
        // Stores "1小时15分6秒4506".
        File storeFile = new File("birth_4506");
        if (storeFile.exists()) {
            FileWriter writer = null;
            try {
                writer = new FileWriter(storeFile);
                writer.append(duration+"4506");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameRecord204(){
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
            Application.getProcessName();

        }else {
            try {
                int pid = android.os.Process.myPid();
                BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String nameWithPid = reader.readLine();
                reader.close();
                File storeFile = new File("/sdcard/pid_204.txt");
                if (storeFile.exists()) {
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(storeFile);
                        // The three-digit suffix "204" follows the process name directly, for
                        // example "name204".
                        writer.append(nameWithPid + "204");
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the super call. Leaving it out makes the framework throw when the
        // activity starts.
        super.onCreate(savedInstanceState);
        // Only inflates the layout; none of the record writers run when the activity starts.
        setContentView(LayoutIds.activityFramework19);
    }
}
