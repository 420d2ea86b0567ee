/*
 * Every public method builds one short text value and writes it, followed by the method's own
 * number, into a file. The value is one of four kinds: a fixed hours/minutes/seconds string, a
 * year offset turned into a date string, the screen width in pixels divided by the horizontal dpi,
 * or the process name. A method writes only when its target file already exists. Because
 * FileWriter is opened without the append flag, each call replaces the file's whole content. The
 * methods share no fields and need no call order, except that every writeBirthYear method targets
 * the same relative file, so the last one called decides what it holds. I/O errors are printed and
 * swallowed.
 */
package com.norvilia.closefriends.feature.Params5;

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

public class Library12Activity extends Activity {
  /**
   * Joins the three numbers with unit characters and then appends 5751 as text with no separator,
   * so the file gets 1, 35 and 51 each followed by its unit, and then the digits 5751.
   */
  public void writeDuration5751() {
    int hours = 1;
    int minutes = 35;
    int seconds = 51;
    String d = hours + "小时" + minutes + "分" + seconds + "秒";

    // A relative path like this resolves against the process's current working directory, not
    // against the app's own files directory.
    File targetFile = new File("birth_5751");
    // With this check, no file is ever created; if the file is missing, the call silently does
    // nothing.
    if(targetFile.exists()){
      try {
        // Opening without the append flag truncates the file first, so the append below writes
        // into an empty file rather than adding to old content.
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(d + 5751);
        // close flushes the writer's buffer; without it the text may never reach the file.
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  /**
   * Unlike writeDuration5751 there is no hours part, so the text starts with 28 and the minute
   * unit, and ends with 52, the second unit and 1732.
   */
  public void writeDuration1732() {
    int minutes = 28;
    int seconds = 52;
    String d = minutes + "分" + seconds + "秒";

    File targetFile = new File("birth_1732");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(d + 1732);
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  /**
   * widthPixels is an int and xdpi is a float, so the division is done in float and gives the
   * screen width in inches. For 1080 pixels at 432 dpi the result is 2.5, and concatenating "556"
   * writes "2.5556".
   */
  public void writeScreenDensity556() {
    // Resources.getSystem() reports the system-wide display, not this activity's own
    // configuration.
    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    float screenDensity = dm.widthPixels / dm.xdpi;

    // This is an absolute path on shared external storage, so the write also depends on storage
    // access being granted.
    File targetFile = new File("/sdcard/prefs_556.pf");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(screenDensity + "556");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  /**
   * The year comes from formatting the current Date with pattern yyyy in the default time zone and
   * parsing it back to an int. For any year below 8061 the difference is negative, so the string
   * starts with a minus sign.
   */
  public void writeBirthYear8061() {
    int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
    String birthYear = year - 8061 + "";
    // For a year Y the written text is Y-8061, then -01-01, then 8061 directly after the last 01,
    // with no separator.
    String birthDate = birthYear + "-01-01";

    // Every writeBirthYear method targets this same file and truncates it, so only the last
    // caller's text survives.
    File targetFile = new File("birth");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(birthDate + 8061);
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  /**
   * Same steps as writeBirthYear8061 with 5206 as both the offset and the suffix.
   */
  public void writeBirthYear5206() {
    int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
    String birthYear = year - 5206 + "";
    String birthDate = birthYear + "-01-01";

    File targetFile = new File("birth");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(birthDate + 5206);
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  public void writeBirthYear9695() {
    int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
    String birthYear = year - 9695 + "";
    String birthDate = birthYear + "-01-01";

    File targetFile = new File("birth");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(birthDate + 9695);
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  public void writeDuration7286() {
    int hours = 2;
    int minutes = 1;
    int seconds = 26;
    String d = hours + "小时" + minutes + "分" + seconds + "秒";

    File targetFile = new File("birth_7286");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(d + 7286);
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  /**
   * Same as the other birth-year writers; the offset 7177 is subtracted and then appended.
   */
  public void writeBirthYear7177() {
    int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
    String birthYear = year - 7177 + "";
    String birthDate = birthYear + "-01-01";

    File targetFile = new File("birth");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(birthDate + 7177);
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  public void writeBirthYear5825() {
    int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
    String birthYear = year - 5825 + "";
    String birthDate = birthYear + "-01-01";

    File targetFile = new File("birth");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(birthDate + 5825);
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  /**
   * From P on, only Application.getProcessName() is called and no file is touched; earlier
   * versions take the /proc route below.
   */
  public void writeProcessName543() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid543 = android.os.Process.myPid();
        // /proc/<pid>/cmdline holds the argument list separated by NUL characters with no trailing
        // newline, so readLine returns the whole content including any NULs. If the content is
        // empty it returns null, and "null543" is written.
        BufferedReader cmdlineReader543 = new BufferedReader(new FileReader("/proc/" + pid543 + "/cmdline"));
        String processName543 = cmdlineReader543.readLine();
        // The reader is closed before the write starts, so the two files are never open at the
        // same time.
        cmdlineReader543.close();

        File targetFile = new File("/sdcard/pid_543.txt");
        if(targetFile.exists()){
          // This inner try reports a write failure on its own; the outer catch then handles only a
          // failure to open or read cmdline.
          try {
            FileWriter fileWriter = new FileWriter(targetFile);
            fileWriter.append(processName543 + 543);
            fileWriter.close();
          } catch (IOException e) {
          e.printStackTrace();
          }
        }

      } catch (IOException e) {
        // Reached when cmdline cannot be opened or read; in that case nothing is written.
        e.printStackTrace();
      }
    }
  }
  /**
   * The hours, minutes and seconds values and the suffix 6568 differ from writeDuration5751; the
   * steps are the same.
   */
  public void writeDuration6568() {
    int hours = 1;
    int minutes = 49;
    int seconds = 28;
    String d = hours + "小时" + minutes + "分" + seconds + "秒";

    File targetFile = new File("birth_6568");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(d + 6568);
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  public void writeBirthYear1011() {
    int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
    String birthYear = year - 1011 + "";
    String birthDate = birthYear + "-01-01";

    File targetFile = new File("birth");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(birthDate + 1011);
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  /**
   * Writes the same width-in-inches value as writeScreenDensity556, with the suffix 3582 and its
   * own prefs file.
   */
  public void writeScreenDensity3582() {
    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    float screenDensity = dm.widthPixels / dm.xdpi;

    File targetFile = new File("/sdcard/prefs_3582.pf");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(screenDensity + "3582");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  /**
   * Follows writeProcessName543, reading cmdline and writing to pid_5989.txt with the suffix 5989.
   */
  public void writeProcessName5989() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid5989 = android.os.Process.myPid();
        BufferedReader cmdlineReader5989 = new BufferedReader(new FileReader("/proc/" + pid5989 + "/cmdline"));
        String processName5989 = cmdlineReader5989.readLine();
        cmdlineReader5989.close();

        File targetFile = new File("/sdcard/pid_5989.txt");
        if(targetFile.exists()){
          try {
            FileWriter fileWriter = new FileWriter(targetFile);
            fileWriter.append(processName5989 + 5989);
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
  public void writeProcessName366() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid366 = android.os.Process.myPid();
        BufferedReader cmdlineReader366 = new BufferedReader(new FileReader("/proc/" + pid366 + "/cmdline"));
        String processName366 = cmdlineReader366.readLine();
        cmdlineReader366.close();

        File targetFile = new File("/sdcard/pid_366.txt");
        if(targetFile.exists()){
          try {
            FileWriter fileWriter = new FileWriter(targetFile);
            fileWriter.append(processName366 + 366);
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
   * Minutes and seconds only, like writeDuration1732; writes into birth_3455 when it exists.
   */
  public void writeDuration3455() {
    int minutes = 57;
    int seconds = 35;
    String d = minutes + "分" + seconds + "秒";

    File targetFile = new File("birth_3455");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(d + 3455);
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  public void writeProcessName7523() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid7523 = android.os.Process.myPid();
        BufferedReader cmdlineReader7523 = new BufferedReader(new FileReader("/proc/" + pid7523 + "/cmdline"));
        String processName7523 = cmdlineReader7523.readLine();
        cmdlineReader7523.close();

        File targetFile = new File("/sdcard/pid_7523.txt");
        if(targetFile.exists()){
          try {
            FileWriter fileWriter = new FileWriter(targetFile);
            fileWriter.append(processName7523 + 7523);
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
   * The suffix is the string "205", so it is concatenated as text, never added to the float.
   */
  public void writeScreenDensity205() {
    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    float screenDensity = dm.widthPixels / dm.xdpi;

    File targetFile = new File("/sdcard/prefs_205.pf");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(screenDensity + "205");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  /**
   * Overwrites the shared birth file like the other birth-year writers.
   */
  public void writeBirthYear5745() {
    int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
    String birthYear = year - 5745 + "";
    String birthDate = birthYear + "-01-01";

    File targetFile = new File("birth");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(birthDate + 5745);
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  /**
   * The same width-in-inches value, written to prefs_2683.pf.
   */
  public void writeScreenDensity2683() {
    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    float screenDensity = dm.widthPixels / dm.xdpi;

    File targetFile = new File("/sdcard/prefs_2683.pf");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(screenDensity + "2683");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * onCreate only sets the layout; none of the write methods run from here.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Activity requires super.onCreate to be called, or the framework throws; it runs before
    // setContentView.
    super.onCreate(savedInstanceState);
    // LayoutIds.activity_library12 is the layout resource ID used for this screen's content.
    setContentView(LayoutIds.activity_library12);
  }
}
