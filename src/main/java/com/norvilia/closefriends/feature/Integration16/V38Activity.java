/*
 * Builds text records and writes each, with a method-specific digit suffix, into a file. A record
 * is one of four things: the process name from /proc below Android 9, the screen width in inches
 * from system display metrics, a fixed hour-minute-second duration, or a year counted back from
 * the current year. Each write method checks that its target exists before opening a FileWriter,
 * which truncates it, so missing files are never created and an existing one keeps only the latest
 * record. The methods keep no fields and do not call one another. The three year methods all write
 * the relative file "birth", so the last one to run decides its content.
 */
package com.norvilia.closefriends.feature.Integration16;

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

public class V38Activity extends Activity {




    /**
     * Below Android 9 (API 28) the name comes from /proc. On API 28 and later only
     * Application.getProcessName() is called and no file is written.
     */
    public void writeProcessNameFile(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else {
            // On older devices the process name is read from /proc/<pid>/cmdline
            try {
                // myPid selects this process's own /proc entry, e.g. pid 4321 reads
                // /proc/4321/cmdline.
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // cmdline separates arguments with NUL bytes and has no newline, so readLine
                // returns the whole content, trailing NUL included. An empty file gives null,
                // which would be written as "null9114".
                String processName = cmdlineReader.readLine();
                // Closing here, before the target check, releases the reader whether or not a
                // write follows.
                cmdlineReader.close();
                // An absolute path on shared storage. Whether it can be opened depends on the
                // app's storage access, and any failure arrives as an IOException.
                File pn = new File("/sdcard/pid_9114.txt");
                // Only an existing file is written; without this check the FileWriter below would
                // create it.
                if(pn.exists()){
                    try {
                        // Without the append flag FileWriter truncates the file, so append()
                        // writes from the start and the file holds only this record.
                        FileWriter writerPn = new FileWriter(pn);
                        // No separator is added, so a process name "app" becomes "app9114".
                        writerPn.append(processName+"9114");
                        writerPn.close();
                    }catch (IOException e){
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // Covers opening or reading /proc. Like the inner catch it only prints the trace,
                // so the method returns normally either way.
                e.printStackTrace();
            }
        }
    }

    public void writeDisplayDensityFile(){
        // Resources.getSystem() reads the system-wide display metrics, independent of this
        // Activity's own resources.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // An int divided by a float is float division: 1080 px at 400 dpi gives 2.7 inches.
        float screenWidth = dm.widthPixels/dm.xdpi;
        File pf = new File("/sdcard/prefs_3027.pf");
        // As with the process-name files, a missing file is skipped rather than created.
        if(pf.exists()) {
            try {
                FileWriter writerPf = new FileWriter(pf);
                // Float.toString(2.7f) is "2.7", so the file receives "2.73027". A reader has to
                // drop the last four characters to recover the width.
                writerPf.append(screenWidth+"3027");
                writerPf.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Same flow as writeProcessNameFile with its own path and suffix, so process name "app" is
     * written as "app1393".
     */
    public void writeProcessNameFileC(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else {
            // On older devices the process name is read from /proc/<pid>/cmdline
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File pn = new File("/sdcard/pid_1393.txt");
                if(pn.exists()){
                    try {
                        FileWriter writerPn = new FileWriter(pn);
                        writerPn.append(processName+"1393");
                        writerPn.close();
                    }catch (IOException e){
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same calculation as writeDisplayDensityFile: 720 px at 320 dpi gives 2.25, written as
     * "2.257555".
     */
    public void writeDisplayDensityFileB(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels/dm.xdpi;
        File pf = new File("/sdcard/prefs_7555.pf");
        if(pf.exists()) {
            try {
                FileWriter writerPf = new FileWriter(pf);
                writerPf.append(screenWidth+"7555");
                writerPf.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    public void writeBirthDurationG(){
        // Each int is followed by a string, so + concatenates rather than adds. This gives
        // "13分16秒", with minute and second unit characters.
        String birthDuration=13+"分"+16+"秒";
        // A relative path, resolved against the process's current working directory.
        File birth = new File("birth_796");
        if(birth.exists()){
            try {
                // Truncates the existing file. The CJK unit characters are encoded with
                // FileWriter's default charset.
                FileWriter writerBirth = new FileWriter(birth);
                // The final text is "13分16秒796".
                writerBirth.append(birthDuration+"796");
                writerBirth.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    public void writeBirthDurationH(){
        // Hour, minute and second parts are concatenated unpadded, giving "1小时11分4秒", and then
        // "4264" is appended.
        String birthDurationH=1+"小时"+11+"分"+4+"秒";
        File birthH = new File("birth_4264");
        if(birthH.exists()){
            try {
                FileWriter writerBirthH = new FileWriter(birthH);
                writerBirthH.append(birthDurationH+"4264");
                writerBirthH.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    public void writeProcessNameFileD(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else {
            // On older devices the process name is read from /proc/<pid>/cmdline
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File pn = new File("/sdcard/pid_6239.txt");
                if(pn.exists()){
                    try {
                        FileWriter writerPn = new FileWriter(pn);
                        writerPn.append(processName+"6239");
                        writerPn.close();
                    }catch (IOException e){
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 900 px at 360 dpi gives 2.5, so the file gets "2.57852".
     */
    public void writeDisplayDensityFileC(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels/dm.xdpi;
        File pf = new File("/sdcard/prefs_7852.pf");
        if(pf.exists()) {
            try {
                FileWriter writerPf = new FileWriter(pf);
                writerPf.append(screenWidth+"7852");
                writerPf.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    public void writeBirthYearFileB(){
        // SimpleDateFormat uses the default locale and time zone, so the year changes at local
        // midnight.
        SimpleDateFormat ft = new SimpleDateFormat ("yyyy");
        Date currentDate = new Date();
        int currentYear = Integer.valueOf(ft.format(currentDate));
        // Any current year below 6251 makes this negative, so the string starts with '-', as in
        // "-N-01-01".
        int birthYear = currentYear-6251;
        String birth_year_temp = birthYear+"";
        // Month and day are fixed. With the suffix, the record reads year + "-01-01" + "6251".
        String birth_year = birth_year_temp + "-01-01";
        // Shared with writeBirthYearFileC and writeBirthYearFile. All three truncate and rewrite
        // the relative file "birth", so only the last call's record remains.
        File birthYearFile = new File("birth");
        if(birthYearFile.exists()) {
            try {
                FileWriter writerBirthYearFile = new FileWriter(birthYearFile);
                writerBirthYearFile.append(birth_year+"6251");
                writerBirthYearFile.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Same steps as writeBirthYearFileB with offset 3632. Here too the suffix equals the offset,
     * so the last four characters of "birth" show which of the three methods wrote it.
     */
    public void writeBirthYearFileC(){
        SimpleDateFormat ft = new SimpleDateFormat ("yyyy");
        Date currentDate = new Date();
        int currentYear = Integer.valueOf(ft.format(currentDate));
        int birthYear = currentYear-3632;
        String birth_year_temp = birthYear+"";
        String birth_year = birth_year_temp + "-01-01";
        File birthYearFile = new File("birth");
        if(birthYearFile.exists()) {
            try {
                FileWriter writerBirthYearFile = new FileWriter(birthYearFile);
                writerBirthYearFile.append(birth_year+"3632");
                writerBirthYearFile.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Minutes and seconds only, written as "45分37秒2737".
     */
    public void writeBirthDurationI(){
        String birthDurationI=45+"分"+37+"秒";
        File birthI = new File("birth_2737");
        if(birthI.exists()){
            try {
                FileWriter writerBirthI = new FileWriter(birthI);
                writerBirthI.append(birthDurationI+"2737");
                writerBirthI.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    /**
     * 1440 px at 480 dpi gives 3.0, and Float.toString keeps the ".0", so the file gets "3.04241".
     */
    public void writeDisplayDensityFileD(){
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels/dm.xdpi;
        File pf = new File("/sdcard/prefs_4241.pf");
        if(pf.exists()) {
            try {
                FileWriter writerPf = new FileWriter(pf);
                writerPf.append(screenWidth+"4241");
                writerPf.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Written as "1小时55分42秒6942". The hour part uses the same unpadded concatenation as
     * writeBirthDurationH.
     */
    public void writeBirthDurationA(){
        String birthDurationA=1+"小时"+55+"分"+42+"秒";
        File birthA = new File("birth_6942");
        if(birthA.exists()){
            try {
                FileWriter writerBirthA = new FileWriter(birthA);
                writerBirthA.append(birthDurationA+"6942");
                writerBirthA.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    public void writeBirthDurationB(){
        // Single-digit minutes stay one character: "1小时1分42秒", then "3702".
        String birthDurationB=1+"小时"+1+"分"+42+"秒";
        File birthB = new File("birth_3702");
        if(birthB.exists()){
            try {
                FileWriter writerBirthB = new FileWriter(birthB);
                writerBirthB.append(birthDurationB+"3702");
                writerBirthB.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Written as "1小时51分56秒6716" into the relative file birth_6716.
     */
    public void writeBirthDurationC(){
        String birthDurationC=1+"小时"+51+"分"+56+"秒";
        File birthC = new File("birth_6716");
        if(birthC.exists()){
            try {
                FileWriter writerBirthC = new FileWriter(birthC);
                writerBirthC.append(birthDurationC+"6716");
                writerBirthC.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    public void writeBirthDurationD(){
        // Seconds below ten are not padded, giving "1小时10分5秒4205".
        String birthDurationD=1+"小时"+10+"分"+5+"秒";
        File birthD = new File("birth_4205");
        if(birthD.exists()){
            try {
                FileWriter writerBirthD = new FileWriter(birthD);
                writerBirthD.append(birthDurationD+"4205");
                writerBirthD.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    public void writeBirthDurationE(){
        // No hour part: "52分23秒3143".
        String birthDurationE=52+"分"+23+"秒";
        File birthE = new File("birth_3143");
        if(birthE.exists()){
            try {
                FileWriter writerBirthE = new FileWriter(birthE);
                writerBirthE.append(birthDurationE+"3143");
                writerBirthE.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Same flow as writeProcessNameFile. An empty cmdline would yield "null4218" in
     * /sdcard/pid_4218.txt.
     */
    public void writeProcessNameFileB(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Application.getProcessName();
        else {
            // On older devices the process name is read from /proc/<pid>/cmdline
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String processName = cmdlineReader.readLine();
                cmdlineReader.close();
                File pn = new File("/sdcard/pid_4218.txt");
                if(pn.exists()){
                    try {
                        FileWriter writerPn = new FileWriter(pn);
                        writerPn.append(processName+"4218");
                        writerPn.close();
                    }catch (IOException e){
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The third writer of "birth", with offset and suffix 4389. The text is (current year − 4389)
     * + "-01-01" + "4389".
     */
    public void writeBirthYearFile(){
        SimpleDateFormat ft = new SimpleDateFormat ("yyyy");
        Date currentDate = new Date();
        int currentYear = Integer.valueOf(ft.format(currentDate));
        int birthYear = currentYear-4389;
        String birth_year_temp = birthYear+"";
        String birth_year = birth_year_temp + "-01-01";
        File birthYearFile = new File("birth");
        if(birthYearFile.exists()) {
            try {
                FileWriter writerBirthYearFile = new FileWriter(birthYearFile);
                writerBirthYearFile.append(birth_year+"4389");
                writerBirthYearFile.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Written as "50分57秒3057". Like every duration method, it writes only if birth_3057 already
     * exists.
     */
    public void writeBirthDurationF(){
        String birthDurationF=50+"分"+57+"秒";
        File birthF = new File("birth_3057");
        if(birthF.exists()){
            try {
                FileWriter writerBirthF = new FileWriter(birthF);
                writerBirthF.append(birthDurationF+"3057");
                writerBirthF.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called; otherwise the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Only the layout is set; none of the write methods run during creation.
        setContentView(LayoutIds.activityV38);
    }
}
