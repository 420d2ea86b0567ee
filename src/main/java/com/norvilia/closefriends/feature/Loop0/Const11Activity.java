/*
 * An Android activity whose onCreate only sets a layout, plus independent public methods that each
 * format one value and overwrite an existing file with it followed by a fixed digit string. Values
 * are fixed hour, minute and second counts joined with unit characters, the current year minus a
 * constant, the screen width in inches, or, below API 28, the process name from /proc. A missing
 * target file means no write at all, and IOException is printed rather than passed to the caller.
 * The methods keep no shared state and may be called in any order.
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
 * Holds no fields; each write method touches only its own target path, except the birth-year
 * methods, which all share one.
 */
public class Const11Activity extends Activity {
  public void writeHoursMinutesSeconds1_15_12() {
    // Concatenation runs left to right, and the first string operand turns the rest into text, so
    // this yields 1 then the hour character rather than a sum.
    String str = 1 + "小时" + 15 + "分" + 12 + "秒";
    // A relative name resolves against the process working directory rather than app storage.
    File file = new File("birth_4512");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        // The new writer truncated the file, so afterwards it holds exactly the hour, minute and
        // second text followed by 4512.
        fileWriter.append(str + "4512");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeProcessCmdline5313() {
    // Only releases below API 28 reach the /proc read and the file write.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        // The path uses this process's own pid, for example pid 4321 gives /proc/4321/cmdline.
        BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        // readLine stops only at a line break or end of file, so NUL separators inside cmdline are
        // kept in the string.
        String processName = reader.readLine();
        // The reader is closed before the output file is opened, so only one stream is open at a
        // time here.
        reader.close();
        File file = new File("/sdcard/pid_5313.txt");
        if (file.exists()) {
          try {
            FileWriter fileWriter = new FileWriter(file);
            // readLine returns null on an empty file, and null concatenates as the text null,
            // giving null5313.
            fileWriter.append(processName + "5313");
            fileWriter.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      } catch (IOException e) {
        // Any failure reading /proc lands here and also skips the write.
        e.printStackTrace();
      }
    }
  }

  public void writeHoursMinutesSeconds1_56_15() {
    String str = 1 + "小时" + 56 + "分" + 15 + "秒";
    File file = new File("birth_6975");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(str + "6975");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeProcessCmdline5281() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String processName = reader.readLine();
        reader.close();
        File file = new File("/sdcard/pid_5281.txt");
        if (file.exists()) {
          try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(processName + "5281");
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

  public void writeDisplayMetrics3305() {
    // Resources.getSystem supplies system-wide metrics rather than ones scaled for this activity's
    // configuration.
    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    int i = dm.widthPixels;
    // Float division because xdpi is a float; for example 720 pixels at 320.0 xdpi gives 2.25
    // inches.
    float realWidth = i / dm.xdpi;
    File file = new File("/sdcard/prefs_3305.pf");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        // Float.toString gives text like 2.25, so with the suffix the file would hold 2.253305.
        fileWriter.append(realWidth + "3305");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeBirthYear8187() {
    // Starts empty so that adding the Integer below performs string concatenation.
    String dateString = "";
    Integer integer = new Integer(8187);
    // Text that cannot be parsed throws an unchecked NumberFormatException that the catch below
    // does not handle.
    Integer year = new Integer(new SimpleDateFormat("yyyy").format(new Date()));
    // For every current year this is negative, since 8187 is larger. The text then starts with a
    // minus, as in "-" + (8187 - Y) + "-01-018187".
    Integer result = year - integer;
    dateString = dateString + result;
    // Appends a fixed month and day; only the year part depends on the clock.
    dateString = dateString + "-01-01";

    // Every birth-year method in this class writes this file, so each call replaces the previous
    // call's text.
    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(dateString + "8187");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeDisplayMetrics67() {
    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    int i = dm.widthPixels;
    float realWidth = i / dm.xdpi;
    File file = new File("/sdcard/prefs_67.pf");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(realWidth + "67");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeMinutesSeconds35And52() {
    // Only constants are used, so every call writes the same 35 and 52 values.
    String str = 35 + "分" + 52 + "秒";
    File file = new File("birth_2152");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(str + "2152");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeMinutesSeconds19And57() {
    String str = 19 + "分" + 57 + "秒";
    File file = new File("birth_1197");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(str + "1197");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeProcessCmdline42() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String processName = reader.readLine();
        reader.close();
        File file = new File("/sdcard/pid_42.txt");
        if (file.exists()) {
          try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(processName + "42");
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

  public void writeHoursMinutesSeconds2_23_28() {
    String str = 2 + "小时" + 23 + "分" + 28 + "秒";
    File file = new File("birth_8608");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        // The suffix joins directly after the second character, giving the text 2小时23分28秒8608.
        fileWriter.append(str + "8608");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeBirthYear1060() {
    String dateString = "";
    Integer integer = new Integer(1060);
    Integer year = new Integer(new SimpleDateFormat("yyyy").format(new Date()));
    // For current year Y the value is Y - 1060, positive for any four-digit Y above 1060, so no
    // sign appears.
    Integer result = year - integer;
    dateString = dateString + result;
    dateString = dateString + "-01-01";

    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(dateString + "1060");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeHoursMinutesSeconds2_36_34() {
    String str = 2 + "小时" + 36 + "分" + 34 + "秒";
    File file = new File("birth_9394");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(str + "9394");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeProcessCmdline8089() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String processName = reader.readLine();
        reader.close();
        File file = new File("/sdcard/pid_8089.txt");
        if (file.exists()) {
          try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(processName + "8089");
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

  public void writeHoursMinutesSeconds1_47_12() {
    String str = 1 + "小时" + 47 + "分" + 12 + "秒";
    File file = new File("birth_6432");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(str + "6432");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeHoursMinutesSeconds2_19_23() {
    String str = 2 + "小时" + 19 + "分" + 23 + "秒";
    File file = new File("birth_8363");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(str + "8363");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeMinutesSeconds2And35() {
    // Values below ten stay one digit, so this writes 2 rather than 02 before the minute
    // character.
    String str = 2 + "分" + 35 + "秒";
    File file = new File("birth_155");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(str + "155");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeBirthYear3920() {
    String dateString = "";
    Integer integer = new Integer(3920);
    Integer year = new Integer(new SimpleDateFormat("yyyy").format(new Date()));
    // Negative for every year below 3920, so the text starts with a minus sign followed by 3920 -
    // Y.
    Integer result = year - integer;
    dateString = dateString + result;
    dateString = dateString + "-01-01";

    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(dateString + "3920");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeBirthYear5911() {
    String dateString = "";
    Integer integer = new Integer(5911);
    Integer year = new Integer(new SimpleDateFormat("yyyy").format(new Date()));
    // Below 5911 the result is also negative; the file then reads the signed number, -01-01, then
    // 5911.
    Integer result = year - integer;
    dateString = dateString + result;
    dateString = dateString + "-01-01";

    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(dateString + "5911");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeHoursMinutesSeconds1_13_49() {
    String str = 1 + "小时" + 13 + "分" + 49 + "秒";
    File file = new File("birth_4429");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(str + "4429");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Activity requires the superclass call; returning without it raises SuperNotCalledException.
    super.onCreate(savedInstanceState);
    // Sets only the layout; none of the write methods run during creation.
    setContentView(LayoutIds.const11Layout);
  }
}
