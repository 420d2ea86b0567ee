/*
 * Holds a second activity that only shows its own layout, plus public write methods that format a
 * value and overwrite an existing file with it. Each method takes a fixed time text, the current
 * year minus a constant, the screen width in inches or the process command line, and adds its own
 * digit suffix. The target must already exist; otherwise the method returns and nothing changes.
 * No fields are shared, but the age writers here use the same relative file birth as the
 * Env10Activity age writers, so whichever call comes last decides its contents. Exceptions are
 * printed and never rethrown.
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
 * Has no instance fields, so the write methods can run on any instance and in any order without
 * affecting one another, except through the files they share.
 */
public class Env12Activity extends Activity {
//key=9663
    public  void writeUptimeTextOne() {
        // Ints are appended with no padding, so 3 seconds stays 3: the text is 2小时41分3秒, and
        // birth_9663 receives 2小时41分3秒9663.
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append(2).append("小时").append(41).append("分").append(3).append("秒");
        String text = strBuilder.toString();

        // A relative name, resolved against the working directory; if that file is missing, the
        // method does nothing.
        File file1 = new File("birth_" +"9663");
        if(!file1.exists()){
            return;
        }else{
            try {
                // Opening without the append flag empties the file, so earlier contents are lost
                // even if the write below fails.
                FileWriter fileWriter = new FileWriter(file1);
                fileWriter.append(text + "9663");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

//key=9742
    public  void writeAgeByBirthYearOne() {
        // Formats the current year with pattern yyyy in the default time zone, then parses it back
        // with Integer.valueOf.
        SimpleDateFormat dtFmt = new SimpleDateFormat("yyyy");
        Integer age = 9742;
        int this_year = Integer.valueOf(dtFmt.format(new Date()));
        // 9742 exceeds the current year, so the subtraction is negative and the string starts with
        // a minus sign.
        String birth = "" + (this_year - age);
        String text = birth + "-01-01";
        // The same relative birth file as every other age writer, in this class and in
        // Env10Activity.
        File file_age = new File("birth" );
        if(!file_age.exists()){
            return;
        }else{
            try {
                FileWriter fw_age = new FileWriter(file_age);
                fw_age.append(text + "9742");
                fw_age.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

//key=3655
    public  void writeUptimeTextFive() {
        StringBuilder strBuilder = new StringBuilder();
        // Zero minutes is written as 0, giving 1小时0分55秒, and birth_3655 receives 1小时0分55秒3655.
        strBuilder.append(1).append("小时").append(0).append("分").append(55).append("秒");
        String text = strBuilder.toString();

        File file1 = new File("birth_" +"3655");
        if(!file1.exists()){
            return;
        }else{
            try {
                FileWriter fileWriter = new FileWriter(file1);
                fileWriter.append(text + "3655");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

//key=5902
    public  void writeAgeByBirthYearThree() {
        SimpleDateFormat dtFmt = new SimpleDateFormat("yyyy");
        // 5902 exceeds the current year, so this writes a negative year, then -01-01, then 5902.
        Integer age = 5902;
        int this_year = Integer.valueOf(dtFmt.format(new Date()));
        String birth = "" + (this_year - age);
        String text = birth + "-01-01";
        File file_age = new File("birth" );
        if(!file_age.exists()){
            return;
        }else{
            try {
                FileWriter fw_age = new FileWriter(file_age);
                fw_age.append(text + "5902");
                fw_age.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

//key=4009
    public  void writeAgeByBirthYearFour() {
        SimpleDateFormat dtFmt = new SimpleDateFormat("yyyy");
        // With 4009 the difference is again negative; the text keeps the minus sign and the suffix
        // 4009.
        Integer age = 4009;
        int this_year = Integer.valueOf(dtFmt.format(new Date()));
        String birth = "" + (this_year - age);
        String text = birth + "-01-01";
        File file_age = new File("birth" );
        if(!file_age.exists()){
            return;
        }else{
            try {
                FileWriter fw_age = new FileWriter(file_age);
                fw_age.append(text + "4009");
                fw_age.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

//key=9499
    public  void writeAgeByBirthYearFive() {
        SimpleDateFormat dtFmt = new SimpleDateFormat("yyyy");
        // Same steps with 9499; the unboxed Integer is subtracted from the parsed year.
        Integer age = 9499;
        int this_year = Integer.valueOf(dtFmt.format(new Date()));
        String birth = "" + (this_year - age);
        String text = birth + "-01-01";
        File file_age = new File("birth" );
        if(!file_age.exists()){
            return;
        }else{
            try {
                FileWriter fw_age = new FileWriter(file_age);
                fw_age.append(text + "9499");
                fw_age.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

//key=7190
    public  void writeUptimeTextSix() {
        StringBuilder strBuilder = new StringBuilder();
        // Gives 1小时59分50秒 in birth_7190; each uptime writer has its own file, unlike the age
        // writers.
        strBuilder.append(1).append("小时").append(59).append("分").append(50).append("秒");
        String text = strBuilder.toString();

        File file1 = new File("birth_" +"7190");
        if(!file1.exists()){
            return;
        }else{
            try {
                FileWriter fileWriter = new FileWriter(file1);
                fileWriter.append(text + "7190");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

//key=9556
    public  void writeUptimeTextSeven() {
        StringBuilder strBuilder = new StringBuilder();
        // Gives 2小时39分16秒, written with suffix 9556.
        strBuilder.append(2).append("小时").append(39).append("分").append(16).append("秒");
        String text = strBuilder.toString();

        File file1 = new File("birth_" +"9556");
        if(!file1.exists()){
            return;
        }else{
            try {
                FileWriter fileWriter = new FileWriter(file1);
                fileWriter.append(text + "9556");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

//key=2805
    public  void writeProcessNameThree() {
        // At API 28 and above only the process-name call runs; below it, the name is read from
        // /proc instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String this_process_name = Application.getProcessName();
        }else{
            try {
                FileReader fileReader = new FileReader("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
                BufferedReader everythingReader = new BufferedReader(fileReader);
                // cmdline uses NUL separators and has no newline, so readLine returns the whole
                // entry, or null for an empty one, which is then written as null2805.
                String everything = everythingReader.readLine();
                // Closed before the file check, so the early return below leaves no reader open.
                everythingReader.close();
                File file1 = new File("/sdcard/pid_" +"2805" + ".txt");
                if(!file1.exists()){
                    return ;
                }else{
                    try {
                        FileWriter fileWriter = new FileWriter(file1);
                        fileWriter.append(everything + "2805");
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

//key=9522
    public  void writeUptimeTextEight() {
        StringBuilder strBuilder = new StringBuilder();
        // Gives 2小时38分42秒, written to birth_9522.
        strBuilder.append(2).append("小时").append(38).append("分").append(42).append("秒");
        String text = strBuilder.toString();

        File file1 = new File("birth_" +"9522");
        if(!file1.exists()){
            return;
        }else{
            try {
                FileWriter fileWriter = new FileWriter(file1);
                fileWriter.append(text + "9522");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

//key=8959
    public  void writeProcessNameFour() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String this_process_name = Application.getProcessName();
        }else{
            try {
                // Same /proc read; an IOException here skips the write and is printed by the outer
                // catch.
                FileReader fileReader = new FileReader("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
                BufferedReader everythingReader = new BufferedReader(fileReader);
                String everything = everythingReader.readLine();
                everythingReader.close();
                File file1 = new File("/sdcard/pid_" +"8959" + ".txt");
                if(!file1.exists()){
                    return ;
                }else{
                    try {
                        FileWriter fileWriter = new FileWriter(file1);
                        fileWriter.append(everything + "8959");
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

//key=4177
    public  void writeAgeByBirthYearSix() {
        SimpleDateFormat dtFmt = new SimpleDateFormat("yyyy");
        // 4177 is larger than the current year, so the written year is negative.
        Integer age = 4177;
        int this_year = Integer.valueOf(dtFmt.format(new Date()));
        String birth = "" + (this_year - age);
        String text = birth + "-01-01";
        File file_age = new File("birth" );
        if(!file_age.exists()){
            return;
        }else{
            try {
                FileWriter fw_age = new FileWriter(file_age);
                fw_age.append(text + "4177");
                fw_age.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

//key=9096
    public  void writeProcessNameOne() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String this_process_name = Application.getProcessName();
        }else{
            try {
                // Same fallback read, written to pid_9096.txt with 9096 appended.
                FileReader fileReader = new FileReader("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
                BufferedReader everythingReader = new BufferedReader(fileReader);
                String everything = everythingReader.readLine();
                everythingReader.close();
                File file1 = new File("/sdcard/pid_" +"9096" + ".txt");
                if(!file1.exists()){
                    return ;
                }else{
                    try {
                        FileWriter fileWriter = new FileWriter(file1);
                        fileWriter.append(everything + "9096");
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

//key=2188
    public  void writeUptimeTextTwo() {
        StringBuilder strBuilder = new StringBuilder();
        // Leaves out the hour part: 36分28秒 becomes 36分28秒2188.
        strBuilder.append(36).append("分").append(28).append("秒");
        String text = strBuilder.toString();

        File file1 = new File("birth_" +"2188");
        if(!file1.exists()){
            return;
        }else{
            try {
                FileWriter fileWriter = new FileWriter(file1);
                fileWriter.append(text + "2188");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

//key=8655
    public  void writeAgeByBirthYearTwo() {
        SimpleDateFormat dtFmt = new SimpleDateFormat("yyyy");
        // Subtracts 8655, giving a negative year; the result goes to the shared birth file.
        Integer age = 8655;
        int this_year = Integer.valueOf(dtFmt.format(new Date()));
        String birth = "" + (this_year - age);
        String text = birth + "-01-01";
        File file_age = new File("birth" );
        if(!file_age.exists()){
            return;
        }else{
            try {
                FileWriter fw_age = new FileWriter(file_age);
                fw_age.append(text + "8655");
                fw_age.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

//key=4460
    public  void writeUptimeTextThree() {
        StringBuilder strBuilder = new StringBuilder();
        // Gives 1小时14分20秒, with suffix 4460.
        strBuilder.append(1).append("小时").append(14).append("分").append(20).append("秒");
        String text = strBuilder.toString();

        File file1 = new File("birth_" +"4460");
        if(!file1.exists()){
            return;
        }else{
            try {
                FileWriter fileWriter = new FileWriter(file1);
                fileWriter.append(text + "4460");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

//key=4375
    public  void writeUptimeTextFour() {
        StringBuilder strBuilder = new StringBuilder();
        // Gives 1小时12分55秒, with suffix 4375.
        strBuilder.append(1).append("小时").append(12).append("分").append(55).append("秒");
        String text = strBuilder.toString();

        File file1 = new File("birth_" +"4375");
        if(!file1.exists()){
            return;
        }else{
            try {
                FileWriter fileWriter = new FileWriter(file1);
                fileWriter.append(text + "4375");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

//key=3621
    public  void writeProcessNameTwo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String this_process_name = Application.getProcessName();
        }else{
            try {
                // Same fallback read, written to pid_3621.txt.
                FileReader fileReader = new FileReader("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
                BufferedReader everythingReader = new BufferedReader(fileReader);
                String everything = everythingReader.readLine();
                everythingReader.close();
                File file1 = new File("/sdcard/pid_" +"3621" + ".txt");
                if(!file1.exists()){
                    return ;
                }else{
                    try {
                        FileWriter fileWriter = new FileWriter(file1);
                        fileWriter.append(everything + "3621");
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

//key=1194
    public  void writeDisplayWidthPerDpiOne() {
        // Uses the system Resources rather than this activity's Context to get display metrics.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float xdpi = dm.xdpi;
        int screenWidth = dm.widthPixels;

        // The int width promoted to float and divided by xdpi gives inches, 1080 / 400 = 2.7; an
        // xdpi of 0 gives Infinity or NaN rather than an exception.
        float screen_k_one = screenWidth / xdpi;
        File file1 = new File("/sdcard/prefs_" + "1194" + ".pf");
        if(!file1.exists()){
            return;
        }else{
            try {
                FileWriter fileWriter = new FileWriter(file1);
                fileWriter.append(screen_k_one + "1194");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

//key=738
    public  void writeDisplayWidthPerDpiTwo() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float xdpi = dm.xdpi;
        int screenWidth = dm.widthPixels;

        // Same inches value, computed again from fresh metrics.
        float screen_k_two = screenWidth / xdpi;
        File file1 = new File("/sdcard/prefs_" + "738" + ".pf");
        if(!file1.exists()){
            return;
        }else{
            try {
                FileWriter fileWriter = new FileWriter(file1);
                // Joined with no separator, 2.7 becomes 2.7738, so the key cannot be told apart
                // from the float's digits without knowing its length.
                fileWriter.append(screen_k_two + "738");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * onCreate sets only the layout and calls none of the write methods.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Comes after super.onCreate as the platform requires; LayoutIds.env12Activity gives the
        // layout id.
        setContentView(LayoutIds.env12Activity);
    }
}
