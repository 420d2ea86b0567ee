/*
 * An Android activity whose onCreate only inflates a layout, carrying public methods that share no
 * state and need no call order. Each method builds one short string and, only when its target file
 * already exists, replaces that file's contents with the string followed by a fixed digit string.
 * The strings come from four sources: fixed minute, second or hour counts joined with unit
 * characters, the current year minus a constant, the screen width in inches from system display
 * metrics, and the process name read from /proc on releases below Android P. IOException is caught
 * and printed, so callers never see it, and nothing in the class calls these methods.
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
 * Declares no fields, so each method's output depends only on constants, the clock, display
 * metrics or /proc.
 */
public class Breakpoint9Activity extends Activity {
  public void writeMinutesSeconds34And39() {
    // The first string operand turns the rest of the expression into text, giving 34, the minute
    // character, 39, then the second character, with no arithmetic and nothing read from the
    // clock.
    String str = 34 + "分" + 39 + "秒";
    // A relative name resolves against the process working directory, not the app's own storage
    // directory.
    File file = new File("birth_2079");
    // When the file is missing, nothing is created or written; this check is the only guard on the
    // write.
    if (file.exists()) {
      try {
        // Opening without the append flag truncates the file first, so earlier contents are lost
        // and the later append only adds to the now empty stream.
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(str + "2079");
        // Closing flushes the buffered characters to the file.
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeProcessCmdline6497() {
    // Only releases below API 28 reach the /proc read and the file write.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        // The path is built from this process's own pid, for example pid 1234 gives
        // /proc/1234/cmdline.
        BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        // readLine stops only at a line break or end of file, so any NUL separators in cmdline
        // stay inside the returned string.
        String processName = reader.readLine();
        reader.close();
        // An absolute path on external storage, written only if it already exists.
        File file = new File("/sdcard/pid_6497.txt");
        if (file.exists()) {
          try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(processName + "6497");
            fileWriter.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      } catch (IOException e) {
        // The outer catch covers the /proc read, so a failed read skips the write entirely.
        e.printStackTrace();
      }
    }
  }

  public void writeDisplayMetrics2218() {
    // System resources give system-wide display metrics rather than ones adjusted for this
    // activity's configuration.
    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    int i = dm.widthPixels;
    // xdpi is a float, so the int width is divided in floating point, giving inches; for example
    // 1080 pixels at 432.0 xdpi gives 2.5, written as 2.52218.
    float realWidth = i / dm.xdpi;
    File file = new File("/sdcard/prefs_2218.pf");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        // The float is formatted by Float.toString and runs straight into the digits with no
        // separator.
        fileWriter.append(realWidth + "2218");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeDisplayMetrics239() {
    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    int i = dm.widthPixels;
    float realWidth = i / dm.xdpi;
    File file = new File("/sdcard/prefs_239.pf");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(realWidth + "239");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeBirthYear470() {
    String dateString = "";
    Integer integer = new Integer(470);
    // Text that isn't a number throws NumberFormatException, and the IOException catch does not
    // cover it.
    Integer year = new Integer(new SimpleDateFormat("yyyy").format(new Date()));
    // For calendar year Y this writes (Y - 470) + "-01-01470" with no padding.
    Integer result = year - integer;
    // Starting from the empty string makes this + a string concatenation of the boxed integer.
    dateString = dateString + result;
    dateString = dateString + "-01-01";

    // Every birth-year method in this class targets this same relative file, so whichever runs
    // last decides its contents.
    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(dateString + "470");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeMinutesSeconds39And56() {
    String str = 39 + "分" + 56 + "秒";
    File file = new File("birth_2396");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(str + "2396");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeDisplayMetrics465() {
    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    int i = dm.widthPixels;
    float realWidth = i / dm.xdpi;
    File file = new File("/sdcard/prefs_465.pf");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(realWidth + "465");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeDisplayMetrics7736() {
    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    int i = dm.widthPixels;
    float realWidth = i / dm.xdpi;
    File file = new File("/sdcard/prefs_7736.pf");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(realWidth + "7736");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeBirthYear3191() {
    String dateString = "";
    Integer integer = new Integer(3191);
    // The four-digit year pattern formats the current date in the default time zone and locale.
    Integer year = new Integer(new SimpleDateFormat("yyyy").format(new Date()));
    // For any calendar year below 3191 the result is negative, so the written text begins with a
    // minus sign.
    Integer result = year - integer;
    dateString = dateString + result;
    dateString = dateString + "-01-01";

    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(dateString + "3191");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeProcessCmdline379() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String processName = reader.readLine();
        reader.close();
        File file = new File("/sdcard/pid_379.txt");
        if (file.exists()) {
          try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(processName + "379");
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

  public void writeMinutesSeconds52And13() {
    String str = 52 + "分" + 13 + "秒";
    File file = new File("birth_3133");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(str + "3133");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeDisplayMetrics5941() {
    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    int i = dm.widthPixels;
    float realWidth = i / dm.xdpi;
    File file = new File("/sdcard/prefs_5941.pf");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(realWidth + "5941");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeHoursMinutesSeconds2_4_4() {
    // Values are written unpadded, so 2, 4 and 4 appear as single digits before their unit
    // characters.
    String str = 2 + "小时" + 4 + "分" + 4 + "秒";
    File file = new File("birth_7444");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(str + "7444");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeHoursMinutesSeconds1_21_8() {
    String str = 1 + "小时" + 21 + "分" + 8 + "秒";
    File file = new File("birth_4868");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(str + "4868");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeMinutesSeconds56And43() {
    String str = 56 + "分" + 43 + "秒";
    File file = new File("birth_3403");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(str + "3403");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeHoursMinutesSeconds1_56_47() {
    String str = 1 + "小时" + 56 + "分" + 47 + "秒";
    File file = new File("birth_7007");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(str + "7007");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeDisplayMetrics2150() {
    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    int i = dm.widthPixels;
    float realWidth = i / dm.xdpi;
    File file = new File("/sdcard/prefs_2150.pf");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(realWidth + "2150");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeMinutesSeconds44And56() {
    String str = 44 + "分" + 56 + "秒";
    File file = new File("birth_2696");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(str + "2696");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeBirthYear8707() {
    String dateString = "";
    Integer integer = new Integer(8707);
    Integer year = new Integer(new SimpleDateFormat("yyyy").format(new Date()));
    // For any year Y below 8707 the result is negative, so the file gets a minus sign, then 8707 -
    // Y, then -01-018707.
    Integer result = year - integer;
    dateString = dateString + result;
    dateString = dateString + "-01-01";

    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(dateString + "8707");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeMinutesSeconds35And45() {
    String str = 35 + "分" + 45 + "秒";
    File file = new File("birth_2145");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(str + "2145");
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
    // The only setup done here is inflating the layout; none of the write methods run during
    // creation.
    setContentView(LayoutIds.breakpoint9Layout);
  }
}
