/*
 * Holds an activity that only shows a layout, plus public write methods that each build a short
 * text and overwrite an existing file with it. The text comes from fixed numbers, the current
 * year, the display metrics or this process's command line, and each method adds its own digit
 * string at the end. A method writes only when its target file already exists, so none of them
 * creates a file. The methods share no fields and can be called in any order; the age writers all
 * target the same file, so the last one called decides what it holds. I/O errors are printed and
 * swallowed.
 */
package com.norvilia.closefriends.feature.Iteration3;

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
 * Extends the platform Activity directly and keeps no instance state, so each write method depends
 * only on its constants, the clock, the display and the file system.
 */
public class Env10Activity extends Activity {
//key=4439
    public  void writeUptimeTextOne() {
        // Builds an hours-minutes-seconds text from fixed numbers, with a Chinese unit label after
        // each number and no spaces: here 1小时13分59秒.
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append(1).append("小时").append(13).append("分").append(59).append("秒");
        String text = strBuilder.toString();

        // A name with no directory resolves against the process working directory; if no file
        // exists there, the method returns without creating one.
        File file1 = new File("birth_" +"4439");
        if(!file1.exists()){
            return;
        }else{
            try {
                // FileWriter opened without an append flag empties the file first, so after close
                // it holds only 1小时13分59秒4439, with the key digits directly after the text.
                FileWriter fileWriter = new FileWriter(file1);
                fileWriter.append(text + "4439");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

//key=682
    public  void writeProcessNameThree() {
        // Branches at API level 28, where Application.getProcessName() is available as a static
        // call; only the branch below that level reads or writes files.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String this_process_name = Application.getProcessName();
        }else{
            try {
                // Below API 28 the name is read from this process's /proc cmdline entry, whose
                // path is built from the live pid.
                FileReader fileReader = new FileReader("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
                BufferedReader everythingReader = new BufferedReader(fileReader);
                // cmdline arguments are separated by NUL bytes and have no trailing newline, so
                // readLine returns everything up to end of file; an empty entry gives null, which
                // concatenation turns into the text null.
                String everything = everythingReader.readLine();
                // The reader is closed before the target check, so the early return below leaves
                // nothing open.
                everythingReader.close();
                // An absolute path on shared storage; if the system refuses to open it for
                // writing, FileWriter throws an IOException that the catch just below handles.
                File file1 = new File("/sdcard/pid_" +"682" + ".txt");
                if(!file1.exists()){
                    return ;
                }else{
                    try {
                        FileWriter fileWriter = new FileWriter(file1);
                        // A command line of app is written as app682, replacing whatever the file
                        // held before.
                        fileWriter.append(everything + "682");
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

//key=5666
    public  void writeDisplayWidthPerDpiOne() {
        // Metrics come from the system Resources object, not from this activity's own Context.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float xdpi = dm.xdpi;
        int screenWidth = dm.widthPixels;

        // The int width is promoted to float, which gives the width in inches: 1080 px at an xdpi
        // of 400 gives 2.7. An xdpi of 0 yields Infinity or NaN instead of throwing.
        float screen_k_one = screenWidth / xdpi;
        File file1 = new File("/sdcard/prefs_" + "5666" + ".pf");
        if(!file1.exists()){
            return;
        }else{
            try {
                FileWriter fileWriter = new FileWriter(file1);
                // The float text and the key are joined with no separator, so 2.7 is written as
                // 2.75666; a reader must know the key's length to split them.
                fileWriter.append(screen_k_one + "5666");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

//key=848
    public  void writeAgeByBirthYearTwo() {
        // The yyyy pattern formats in the default locale and time zone, and Integer.valueOf parses
        // that output back into a number.
        SimpleDateFormat dtFmt = new SimpleDateFormat("yyyy");
        Integer age = 848;
        int this_year = Integer.valueOf(dtFmt.format(new Date()));
        // The Integer age unboxes for the subtraction, so the birth year is the current year minus
        // 848, and the text becomes that year followed by -01-01.
        String birth = "" + (this_year - age);
        String text = birth + "-01-01";
        // Every age writer uses this same relative name birth, so calls overwrite one another and
        // only the last one's text remains.
        File file_age = new File("birth" );
        if(!file_age.exists()){
            return;
        }else{
            try {
                FileWriter fw_age = new FileWriter(file_age);
                fw_age.append(text + "848");
                fw_age.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

//key=545
    public  void writeAgeByBirthYearOne() {
        SimpleDateFormat dtFmt = new SimpleDateFormat("yyyy");
        // Same steps with 545: the file gets the current year minus 545, then -01-01, then 545,
        // all in one run.
        Integer age = 545;
        int this_year = Integer.valueOf(dtFmt.format(new Date()));
        String birth = "" + (this_year - age);
        String text = birth + "-01-01";
        File file_age = new File("birth" );
        if(!file_age.exists()){
            return;
        }else{
            try {
                FileWriter fw_age = new FileWriter(file_age);
                fw_age.append(text + "545");
                fw_age.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

//key=6250
    public  void writeUptimeTextSix() {
        // Same steps as the first uptime writer, giving 1小时44分10秒6250 in birth_6250; each uptime
        // writer has its own file.
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append(1).append("小时").append(44).append("分").append(10).append("秒");
        String text = strBuilder.toString();

        File file1 = new File("birth_" +"6250");
        if(!file1.exists()){
            return;
        }else{
            try {
                FileWriter fileWriter = new FileWriter(file1);
                fileWriter.append(text + "6250");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

//key=8736
    public  void writeProcessNameSix() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String this_process_name = Application.getProcessName();
        }else{
            try {
                // Same /proc read as the first process-name writer; only the target file
                // pid_8736.txt and the suffix differ.
                FileReader fileReader = new FileReader("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
                BufferedReader everythingReader = new BufferedReader(fileReader);
                String everything = everythingReader.readLine();
                everythingReader.close();
                File file1 = new File("/sdcard/pid_" +"8736" + ".txt");
                if(!file1.exists()){
                    return ;
                }else{
                    try {
                        FileWriter fileWriter = new FileWriter(file1);
                        fileWriter.append(everything + "8736");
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

//key=1769
    public  void writeProcessNameFive() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String this_process_name = Application.getProcessName();
        }else{
            try {
                // Any IOException from opening or reading cmdline skips the write entirely and is
                // printed by the outer catch.
                FileReader fileReader = new FileReader("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
                BufferedReader everythingReader = new BufferedReader(fileReader);
                String everything = everythingReader.readLine();
                everythingReader.close();
                File file1 = new File("/sdcard/pid_" +"1769" + ".txt");
                if(!file1.exists()){
                    return ;
                }else{
                    try {
                        FileWriter fileWriter = new FileWriter(file1);
                        fileWriter.append(everything + "1769");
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

//key=3420
    public  void writeDisplayWidthPerDpiFour() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float xdpi = dm.xdpi;
        int screenWidth = dm.widthPixels;

        // Same inches value as the first width writer; a width of 1080 px at xdpi 400 is written
        // as 2.73420.
        float screen_k_four = screenWidth / xdpi;
        File file1 = new File("/sdcard/prefs_" + "3420" + ".pf");
        if(!file1.exists()){
            return;
        }else{
            try {
                FileWriter fileWriter = new FileWriter(file1);
                fileWriter.append(screen_k_four + "3420");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

//key=8422
    public  void writeUptimeTextFive() {
        StringBuilder strBuilder = new StringBuilder();
        // Hours, minutes and seconds are appended as plain ints, so no leading zeros appear:
        // 2小时20分22秒.
        strBuilder.append(2).append("小时").append(20).append("分").append(22).append("秒");
        String text = strBuilder.toString();

        File file1 = new File("birth_" +"8422");
        if(!file1.exists()){
            return;
        }else{
            try {
                FileWriter fileWriter = new FileWriter(file1);
                fileWriter.append(text + "8422");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

//key=5703
    public  void writeUptimeTextTwo() {
        StringBuilder strBuilder = new StringBuilder();
        // Seconds below ten stay a single digit: the text is 1小时35分3秒, and the file receives
        // 1小时35分3秒5703.
        strBuilder.append(1).append("小时").append(35).append("分").append(3).append("秒");
        String text = strBuilder.toString();

        File file1 = new File("birth_" +"5703");
        if(!file1.exists()){
            return;
        }else{
            try {
                FileWriter fileWriter = new FileWriter(file1);
                fileWriter.append(text + "5703");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

//key=5365
    public  void writeAgeByBirthYearThree() {
        SimpleDateFormat dtFmt = new SimpleDateFormat("yyyy");
        // 5365 is larger than the current year, so the difference is negative and the text begins
        // with a minus sign, followed by -01-01 and 5365.
        Integer age = 5365;
        int this_year = Integer.valueOf(dtFmt.format(new Date()));
        String birth = "" + (this_year - age);
        String text = birth + "-01-01";
        File file_age = new File("birth" );
        if(!file_age.exists()){
            return;
        }else{
            try {
                FileWriter fw_age = new FileWriter(file_age);
                fw_age.append(text + "5365");
                fw_age.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

//key=9870
    public  void writeProcessNameFour() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String this_process_name = Application.getProcessName();
        }else{
            try {
                // Same fallback read; a pid that no longer matched would make the open fail and
                // land in the outer catch.
                FileReader fileReader = new FileReader("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
                BufferedReader everythingReader = new BufferedReader(fileReader);
                String everything = everythingReader.readLine();
                everythingReader.close();
                File file1 = new File("/sdcard/pid_" +"9870" + ".txt");
                if(!file1.exists()){
                    return ;
                }else{
                    try {
                        FileWriter fileWriter = new FileWriter(file1);
                        fileWriter.append(everything + "9870");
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

//key=5984
    public  void writeProcessNameOne() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String this_process_name = Application.getProcessName();
        }else{
            try {
                // Same fallback read, written to pid_5984.txt with 5984 appended.
                FileReader fileReader = new FileReader("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
                BufferedReader everythingReader = new BufferedReader(fileReader);
                String everything = everythingReader.readLine();
                everythingReader.close();
                File file1 = new File("/sdcard/pid_" +"5984" + ".txt");
                if(!file1.exists()){
                    return ;
                }else{
                    try {
                        FileWriter fileWriter = new FileWriter(file1);
                        fileWriter.append(everything + "5984");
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

//key=266
    public  void writeProcessNameTwo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String this_process_name = Application.getProcessName();
        }else{
            try {
                // Same fallback read, written to pid_266.txt with 266 appended.
                FileReader fileReader = new FileReader("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
                BufferedReader everythingReader = new BufferedReader(fileReader);
                String everything = everythingReader.readLine();
                everythingReader.close();
                File file1 = new File("/sdcard/pid_" +"266" + ".txt");
                if(!file1.exists()){
                    return ;
                }else{
                    try {
                        FileWriter fileWriter = new FileWriter(file1);
                        fileWriter.append(everything + "266");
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

//key=2523
    public  void writeDisplayWidthPerDpiThree() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float xdpi = dm.xdpi;
        int screenWidth = dm.widthPixels;

        // Same inches value again, written with suffix 2523 to prefs_2523.pf.
        float screen_k_three = screenWidth / xdpi;
        File file1 = new File("/sdcard/prefs_" + "2523" + ".pf");
        if(!file1.exists()){
            return;
        }else{
            try {
                FileWriter fileWriter = new FileWriter(file1);
                fileWriter.append(screen_k_three + "2523");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

//key=8697
    public  void writeUptimeTextThree() {
        StringBuilder strBuilder = new StringBuilder();
        // Gives 2小时24分57秒, which is written to birth_8697 followed by 8697.
        strBuilder.append(2).append("小时").append(24).append("分").append(57).append("秒");
        String text = strBuilder.toString();

        File file1 = new File("birth_" +"8697");
        if(!file1.exists()){
            return;
        }else{
            try {
                FileWriter fileWriter = new FileWriter(file1);
                fileWriter.append(text + "8697");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

//key=2320
    public  void writeUptimeTextFour() {
        StringBuilder strBuilder = new StringBuilder();
        // Leaves out the hour part: the text is 38分40秒, and the file receives 38分40秒2320.
        strBuilder.append(38).append("分").append(40).append("秒");
        String text = strBuilder.toString();

        File file1 = new File("birth_" +"2320");
        if(!file1.exists()){
            return;
        }else{
            try {
                FileWriter fileWriter = new FileWriter(file1);
                fileWriter.append(text + "2320");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

//key=9825
    public  void writeDisplayWidthPerDpiTwo() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float xdpi = dm.xdpi;
        int screenWidth = dm.widthPixels;

        // Same inches value, written with suffix 9825 to prefs_9825.pf.
        float screen_k_two = screenWidth / xdpi;
        File file1 = new File("/sdcard/prefs_" + "9825" + ".pf");
        if(!file1.exists()){
            return;
        }else{
            try {
                FileWriter fileWriter = new FileWriter(file1);
                fileWriter.append(screen_k_two + "9825");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

//key=2854
    public  void writeUptimeTextSeven() {
        StringBuilder strBuilder = new StringBuilder();
        // Also has no hour part: 47分34秒 becomes 47分34秒2854 in birth_2854.
        strBuilder.append(47).append("分").append(34).append("秒");
        String text = strBuilder.toString();

        File file1 = new File("birth_" +"2854");
        if(!file1.exists()){
            return;
        }else{
            try {
                FileWriter fileWriter = new FileWriter(file1);
                fileWriter.append(text + "2854");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * onCreate only inflates the layout; it calls none of the write methods above.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, which the platform requires first; LayoutIds.env10Activity
        // supplies the layout id.
        setContentView(LayoutIds.env10Activity);
    }
}
