/*
 * An activity whose creation only inflates its layout, plus public methods that each build a short
 * string and overwrite an already existing file with it. Each write adds the digits of the
 * method's name to the end of the string. Four kinds of value appear: the default display's width
 * in inches, a year offset fixed to January 1, a hard-coded hours/minutes/seconds text in Chinese
 * units, and the process name, which is read from /proc/<pid>/cmdline and written only on releases
 * before Android P. The methods share no state, and onCreate calls none of them. The two year
 * methods write to the same relative "birth" file, so the later call decides its content.
 */
package com.norvilia.closefriends.feature.Recursion17;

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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Documentation4Activity extends Activity {
    /**
     * Only sets the content view from LayoutIds.activity_documentation4; the save methods run only
     * when something else calls them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_documentation4);
    }

    /**
     * Divides widthPixels by xdpi (pixels per inch along x) to get the width in inches, appends
     * "988", and overwrites /sdcard/prefs_988.pf. For 1080 px at xdpi 432.0 the ratio is 2.5 and
     * the file receives "2.5988".
     */
    public void saveScreenRatio988(){
        // System resources describe the default display, independent of this activity's
        // configuration.
        Resources resources = Resources.getSystem();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int widthPixels=  displayMetrics.widthPixels;
        float xdpi = displayMetrics.xdpi;
        // This is float division because xdpi is a float, so an xdpi of 0 gives Infinity (or NaN
        // when the width is also 0) rather than an exception.
        float ratio =  widthPixels / xdpi;
        File ratioFile = new File("/sdcard/prefs_988.pf");
        // No file is created: the method writes only when the file already exists.
        if(!ratioFile.exists()){
            return ;
        }

        try {
            // Opening without the append flag truncates, so the file ends up holding just this
            // string.
            FileWriter writer = new FileWriter(ratioFile);
            String prefs = ratio + "988";
            writer.append(prefs);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats the current year, subtracts 2850, and writes the result with "-01-01" and "2850" to
     * the relative file "birth". For a year Y the text is (Y - 2850) + "-01-01" + "2850".
     */
    public void saveBirthYear2850(){
        DateFormat format = new SimpleDateFormat("yyyy");
        String date =  format.format(new Date());

        int age = Integer.valueOf(date) - 2850;
        String birth = age + "-01-01";

        // A relative path resolved against the working directory and shared with
        // saveBirthYear2532, so the two overwrite each other.
        File birthFile = new File("birth");
        if(!birthFile.exists()){
            return ;
        }

        try {
            FileWriter writer = new FileWriter(birthFile);
            birth = birth + "2850";
            writer.append(birth);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The same inch computation with the suffix "467", written to /sdcard/prefs_467.pf; 1080 px at
     * xdpi 480.0 gives 2.25, written as "2.25467".
     */
    public void saveScreenRatio467(){
        Resources resources = Resources.getSystem();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int widthPixels=  displayMetrics.widthPixels;
        float xdpi = displayMetrics.xdpi;
        float ratio =  widthPixels / xdpi;
        File ratioFile = new File("/sdcard/prefs_467.pf");
        if(!ratioFile.exists()){
            return ;
        }

        try {
            FileWriter writer = new FileWriter(ratioFile);
            String prefs = ratio + "467";
            writer.append(prefs);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * On Android P and later, this only fetches the process name into a local. Before P it reads
     * /proc/<pid>/cmdline and, if /sdcard/pid_7843.txt exists, overwrites it with that text plus
     * "7843".
     */
    public void savePidCmdline7843(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName =
                    Application.getProcessName();
        } else {
            try {
                // readLine stops at a newline or end of file. cmdline separates arguments with NUL
                // bytes and has no newline, so the whole content is returned. An empty file
                // returns null, which makes the text "null7843".
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" +
                        android.os.Process.myPid() + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                // The target is checked after reading, so a failed read reaches the outer catch
                // without touching the file.
                File pidCmdlineFile = new File("/sdcard/pid_7843.txt");
                if(!pidCmdlineFile.exists()){
                    return;
                }
                // Write errors are caught and printed here, separately from read errors in the
                // outer catch.
                try {
                    FileWriter writer = new FileWriter(pidCmdlineFile);
                    String pid =  processName + "7843";
                    writer.append(pid);
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Before P only: the cmdline text followed by "2151" replaces the contents of
     * /sdcard/pid_2151.txt when it exists.
     */
    public void savePidCmdline2151(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName =
                    Application.getProcessName();
        } else {
            try {
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" +
                        android.os.Process.myPid() + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                File pidCmdlineFile = new File("/sdcard/pid_2151.txt");
                if(!pidCmdlineFile.exists()){
                    return;
                }
                try {
                    FileWriter writer = new FileWriter(pidCmdlineFile);
                    String pid =  processName + "2151";
                    writer.append(pid);
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The year minus 2532 with "-01-01" and "2532", overwriting the same "birth" file as
     * saveBirthYear2850; whichever runs later wins.
     */
    public void saveBirthYear2532(){
        DateFormat format = new SimpleDateFormat("yyyy");
        String date =  format.format(new Date());

        int age = Integer.valueOf(date) - 2532;
        String birth = age + "-01-01";

        File birthFile = new File("birth");
        if(!birthFile.exists()){
            return ;
        }

        try {
            FileWriter writer = new FileWriter(birthFile);
            birth = birth + "2532";
            writer.append(birth);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Before P only: writes the cmdline text plus "2481" to /sdcard/pid_2481.txt if the file is
     * there.
     */
    public void savePidCmdline2481(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName =
                    Application.getProcessName();
        } else {
            try {
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" +
                        android.os.Process.myPid() + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                File pidCmdlineFile = new File("/sdcard/pid_2481.txt");
                if(!pidCmdlineFile.exists()){
                    return;
                }
                try {
                    FileWriter writer = new FileWriter(pidCmdlineFile);
                    String pid =  processName + "2481";
                    writer.append(pid);
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Before P only: writes the cmdline text plus "1845" to /sdcard/pid_1845.txt; a missing file
     * or a read error means no write.
     */
    public void savePidCmdline1845(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName =
                    Application.getProcessName();
        } else {
            try {
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" +
                        android.os.Process.myPid() + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                File pidCmdlineFile = new File("/sdcard/pid_1845.txt");
                if(!pidCmdlineFile.exists()){
                    return;
                }
                try {
                    FileWriter writer = new FileWriter(pidCmdlineFile);
                    String pid =  processName + "1845";
                    writer.append(pid);
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A hard-coded 1 h 3 min 38 s. All parts are positive, so birth_3818 receives "1小时3分38秒3818".
     */
    public void saveBirthTime3818(){
        String time = "";
        int hour = 1;
        int minute = 3;
        int second = 38;
        // Hour and minute are appended only when positive, but seconds always are, even when zero.
        if(hour>0){
            time = hour + "小时";
        }
        if(minute>0){
            time = time + minute + "分";
        }

        time = time + second + "秒";

        // A relative name resolved against the working directory; the file must already exist for
        // the write to happen.
        File birthFile = new File("birth_3818");
        if(!birthFile.exists()){
            return ;
        }

        try {
            FileWriter writer = new FileWriter(birthFile);
            time = time + "3818";
            writer.append(time);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The hour is zero, so its part is skipped and birth_816 receives "13分36秒816".
     */
    public void saveBirthTime816(){
        String time = "";
        int hour = 0;
        int minute = 13;
        int second = 36;
        if(hour>0){
            time = hour + "小时";
        }
        if(minute>0){
            time = time + minute + "分";
        }

        time = time + second + "秒";

        File birthFile = new File("birth_816");
        if(!birthFile.exists()){
            return ;
        }

        try {
            FileWriter writer = new FileWriter(birthFile);
            time = time + "816";
            writer.append(time);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both hour and minute are zero, so only seconds remain and birth_37 receives "37秒37".
     */
    public void saveBirthTime37(){
        String time = "";
        int hour = 0;
        int minute = 0;
        int second = 37;
        if(hour>0){
            time = hour + "小时";
        }
        if(minute>0){
            time = time + minute + "分";
        }

        time = time + second + "秒";

        File birthFile = new File("birth_37");
        if(!birthFile.exists()){
            return ;
        }

        try {
            FileWriter writer = new FileWriter(birthFile);
            time = time + "37";
            writer.append(time);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Before P only: writes the cmdline text plus "9278" to /sdcard/pid_9278.txt if it exists.
     */
    public void savePidCmdline9278(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName =
                    Application.getProcessName();
        } else {
            try {
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" +
                        android.os.Process.myPid() + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                File pidCmdlineFile = new File("/sdcard/pid_9278.txt");
                if(!pidCmdlineFile.exists()){
                    return;
                }
                try {
                    FileWriter writer = new FileWriter(pidCmdlineFile);
                    String pid =  processName + "9278";
                    writer.append(pid);
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The width in inches plus "4252", written to /sdcard/prefs_4252.pf using the same computation
     * as saveScreenRatio988.
     */
    public void saveScreenRatio4252(){
        Resources resources = Resources.getSystem();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int widthPixels=  displayMetrics.widthPixels;
        float xdpi = displayMetrics.xdpi;
        float ratio =  widthPixels / xdpi;
        File ratioFile = new File("/sdcard/prefs_4252.pf");
        if(!ratioFile.exists()){
            return ;
        }

        try {
            FileWriter writer = new FileWriter(ratioFile);
            String prefs = ratio + "4252";
            writer.append(prefs);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 1 h 5 min 9 s gives "1小时5分9秒", so birth_3909 receives "1小时5分9秒3909".
     */
    public void saveBirthTime3909(){
        String time = "";
        int hour = 1;
        int minute = 5;
        int second = 9;
        if(hour>0){
            time = hour + "小时";
        }
        if(minute>0){
            time = time + minute + "分";
        }

        time = time + second + "秒";

        File birthFile = new File("birth_3909");
        if(!birthFile.exists()){
            return ;
        }

        try {
            FileWriter writer = new FileWriter(birthFile);
            time = time + "3909";
            writer.append(time);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Before P only: writes the cmdline text plus "9012" to /sdcard/pid_9012.txt when that file is
     * present.
     */
    public void savePidCmdline9012(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName =
                    Application.getProcessName();
        } else {
            try {
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" +
                        android.os.Process.myPid() + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                File pidCmdlineFile = new File("/sdcard/pid_9012.txt");
                if(!pidCmdlineFile.exists()){
                    return;
                }
                try {
                    FileWriter writer = new FileWriter(pidCmdlineFile);
                    String pid =  processName + "9012";
                    writer.append(pid);
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Before P only: writes the cmdline text plus "457" to /sdcard/pid_457.txt when that file is
     * present.
     */
    public void savePidCmdline457(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName =
                    Application.getProcessName();
        } else {
            try {
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" +
                        android.os.Process.myPid() + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                File pidCmdlineFile = new File("/sdcard/pid_457.txt");
                if(!pidCmdlineFile.exists()){
                    return;
                }
                try {
                    FileWriter writer = new FileWriter(pidCmdlineFile);
                    String pid =  processName + "457";
                    writer.append(pid);
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * There are zero hours, so birth_2334 receives "38分54秒2334".
     */
    public void saveBirthTime2334(){
        String time = "";
        int hour = 0;
        int minute = 38;
        int second = 54;
        if(hour>0){
            time = hour + "小时";
        }
        if(minute>0){
            time = time + minute + "分";
        }

        time = time + second + "秒";

        File birthFile = new File("birth_2334");
        if(!birthFile.exists()){
            return ;
        }

        try {
            FileWriter writer = new FileWriter(birthFile);
            time = time + "2334";
            writer.append(time);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Before P only: the cmdline text plus "5626" goes into /sdcard/pid_5626.txt if that file
     * exists.
     */
    public void savePidCmdline5626(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName =
                    Application.getProcessName();
        } else {
            try {
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" +
                        android.os.Process.myPid() + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                File pidCmdlineFile = new File("/sdcard/pid_5626.txt");
                if(!pidCmdlineFile.exists()){
                    return;
                }
                try {
                    FileWriter writer = new FileWriter(pidCmdlineFile);
                    String pid =  processName + "5626";
                    writer.append(pid);
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Before P only: the cmdline text plus "8312" goes into /sdcard/pid_8312.txt; on P and later
     * nothing is written.
     */
    public void savePidCmdline8312(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName =
                    Application.getProcessName();
        } else {
            try {
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" +
                        android.os.Process.myPid() + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                File pidCmdlineFile = new File("/sdcard/pid_8312.txt");
                if(!pidCmdlineFile.exists()){
                    return;
                }
                try {
                    FileWriter writer = new FileWriter(pidCmdlineFile);
                    String pid =  processName + "8312";
                    writer.append(pid);
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Before P only: the cmdline text plus "8178" goes into /sdcard/pid_8178.txt, skipped if the
     * file is absent or the read fails.
     */
    public void savePidCmdline8178(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName =
                    Application.getProcessName();
        } else {
            try {
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" +
                        android.os.Process.myPid() + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();

                File pidCmdlineFile = new File("/sdcard/pid_8178.txt");
                if(!pidCmdlineFile.exists()){
                    return;
                }
                try {
                    FileWriter writer = new FileWriter(pidCmdlineFile);
                    String pid =  processName + "8178";
                    writer.append(pid);
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
