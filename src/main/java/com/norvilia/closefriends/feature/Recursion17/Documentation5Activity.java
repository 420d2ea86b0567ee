/*
 * Defines an Activity whose onCreate only sets a layout, plus public methods that each build a
 * short text value and overwrite a file with it, but only if that file already exists. There are
 * four kinds of value: a year offset from the current year with "-01-01" added, a fixed
 * hours/minutes/seconds string, the process name read from /proc on releases before API 28, and
 * the screen width in inches. Each value is followed by the digits in its method's name before it
 * is written. All writeBirthYear methods target the same relative file "birth", so whichever runs
 * last decides its content; every other method has its own file.
 */
package com.norvilia.closefriends.feature.Recursion17;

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

public class Documentation5Activity extends Activity {
  public void writeBirthYear1859() {
    // For a year Y the number is Y - 1859.
    String year = "" + (Integer.valueOf(new java.text.SimpleDateFormat("yyyy").format(new java.util.Date())) - 1859);
    // A difference of 165 becomes 165-01-01, and the suffix below is glued on with no separator,
    // giving 165-01-011859.
    year += "-01-01";
    File file = new File("birth");
    // The exists check means a missing file is never created; only a file already present is
    // rewritten.
    if (file.exists()) {
      try {
        // FileWriter without the append flag truncates the file, so append writes into an empty
        // file and replaces any old content.
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(year + "1859");
        fileWriter.close();
      } catch (IOException ex) {
        // Failures are printed and swallowed, so the caller gets no signal that the write did not
        // happen.
        ex.printStackTrace();
      }
    }
  }

  /**
   * Same steps as writeBirthYear1859 with offset 2503, writing the same "birth" file, so the two
   * overwrite each other.
   */
  public void writeBirthYear2503() {
    String year = "" + (Integer.valueOf(new java.text.SimpleDateFormat("yyyy").format(new java.util.Date())) - 2503);
    year += "-01-01";
    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(year + "2503");
        fileWriter.close();
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  public void writeBirthDuration5138() {
    // Concatenation runs left to right, so the ints become text: 1小时25分38秒 (hours, minutes,
    // seconds), then 1小时25分38秒5138 after the suffix.
    String duration = 1 + "小时" + 25 + "分" + 38 + "秒";
    // The relative path resolves against the process working directory, not the app's files
    // directory.
    File file = new File("birth_5138");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(duration + "5138");
        fileWriter.close();
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  public void writeBirthDuration4102() {
    String duration = 1 + "小时" + 8 + "分" + 22 + "秒";
    File file = new File("birth_4102");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(duration + "4102");
        fileWriter.close();
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  public void writeProcessName9554() {
    // From API 28 (P) this branch only calls Application.getProcessName(); the /proc read and the
    // file write run only on older releases.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        // /proc/<pid>/cmdline holds the command line of this process, found through its own pid.
        BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        // cmdline separates arguments with NUL bytes, not line breaks, so readLine returns
        // everything to end of file with any NULs kept; an empty file gives null, and "null9554"
        // would be written.
        String processName = cmdlineReader.readLine();
        cmdlineReader.close();
        // Absolute path on shared storage; the exists check keeps it from being created.
        File file = new File("/sdcard/pid_9554.txt");
        if (file.exists()) {
          try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(processName + "9554");
            fileWriter.close();
          } catch (IOException ex) {
            ex.printStackTrace();
          }
        }
      } catch (IOException ex) {
        // Reached when /proc cannot be opened or read; the inner catch handles only write
        // failures.
        ex.printStackTrace();
      }
    }
  }

  public void writeProcessName9281() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String processName = cmdlineReader.readLine();
        cmdlineReader.close();
        File file = new File("/sdcard/pid_9281.txt");
        if (file.exists()) {
          try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(processName + "9281");
            fileWriter.close();
          } catch (IOException ex) {
            ex.printStackTrace();
          }
        }
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  public void writeScreenDensity710() {
    // Resources.getSystem() supplies system-wide display metrics, so no Context of this Activity
    // is needed.
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    // The int widthPixels is promoted to float, so this is the physical width in inches rather
    // than a density; for example, 1080 / 400.0 gives 2.7, written as 2.7710.
    float density = metrics.widthPixels / metrics.xdpi;
    File file = new File("/sdcard/prefs_710.pf");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(density + "710");
        fileWriter.close();
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Same as writeScreenDensity710 with its own file and suffix 103.
   */
  public void writeScreenDensity103() {
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    float density = metrics.widthPixels / metrics.xdpi;
    File file = new File("/sdcard/prefs_103.pf");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(density + "103");
        fileWriter.close();
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Yields 1小时3分27秒3807; the values are fixed, not measured.
   */
  public void writeBirthDuration3807() {
    String duration = 1 + "小时" + 3 + "分" + 27 + "秒";
    File file = new File("birth_3807");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(duration + "3807");
        fileWriter.close();
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Same version split as writeProcessName9554; on API 28 and later the pid_2890 file is not
   * touched.
   */
  public void writeProcessName2890() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String processName = cmdlineReader.readLine();
        cmdlineReader.close();
        File file = new File("/sdcard/pid_2890.txt");
        if (file.exists()) {
          try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(processName + "2890");
            fileWriter.close();
          } catch (IOException ex) {
            ex.printStackTrace();
          }
        }
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  public void writeScreenDensity242() {
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    float density = metrics.widthPixels / metrics.xdpi;
    File file = new File("/sdcard/prefs_242.pf");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(density + "242");
        fileWriter.close();
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Same width-in-inches value as the other screen methods; only the file and the suffix 5718
   * differ.
   */
  public void writeScreenDensity5718() {
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    float density = metrics.widthPixels / metrics.xdpi;
    File file = new File("/sdcard/prefs_5718.pf");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(density + "5718");
        fileWriter.close();
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Gives 2小时11分36秒7896 in birth_7896.
   */
  public void writeBirthDuration7896() {
    String duration = 2 + "小时" + 11 + "分" + 36 + "秒";
    File file = new File("birth_7896");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(duration + "7896");
        fileWriter.close();
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Same version split and /proc read as writeProcessName9554, writing pid_7011.txt.
   */
  public void writeProcessName7011() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String processName = cmdlineReader.readLine();
        cmdlineReader.close();
        File file = new File("/sdcard/pid_7011.txt");
        if (file.exists()) {
          try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(processName + "7011");
            fileWriter.close();
          } catch (IOException ex) {
            ex.printStackTrace();
          }
        }
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Gives 1小时17分39秒4659.
   */
  public void writeBirthDuration4659() {
    String duration = 1 + "小时" + 17 + "分" + 39 + "秒";
    File file = new File("birth_4659");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(duration + "4659");
        fileWriter.close();
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * On releases before API 28 the cmdline text plus 8267 goes into pid_8267.txt.
   */
  public void writeProcessName8267() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String processName = cmdlineReader.readLine();
        cmdlineReader.close();
        File file = new File("/sdcard/pid_8267.txt");
        if (file.exists()) {
          try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(processName + "8267");
            fileWriter.close();
          } catch (IOException ex) {
            ex.printStackTrace();
          }
        }
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Rewrites prefs_9957.pf with the width in inches plus 9957.
   */
  public void writeScreenDensity9957() {
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    float density = metrics.widthPixels / metrics.xdpi;
    File file = new File("/sdcard/prefs_9957.pf");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(density + "9957");
        fileWriter.close();
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Gives 1小时26分22秒5182.
   */
  public void writeBirthDuration5182() {
    String duration = 1 + "小时" + 26 + "分" + 22 + "秒";
    File file = new File("birth_5182");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(duration + "5182");
        fileWriter.close();
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Shares the "birth" file with the other year methods; the offset 4128 exceeds current years, so
   * the number is negative.
   */
  public void writeBirthYear4128() {
    String year = "" + (Integer.valueOf(new java.text.SimpleDateFormat("yyyy").format(new java.util.Date())) - 4128);
    year += "-01-01";
    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(year + "4128");
        fileWriter.close();
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Rewrites prefs_4301.pf with the width in inches plus 4301.
   */
  public void writeScreenDensity4301() {
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    float density = metrics.widthPixels / metrics.xdpi;
    File file = new File("/sdcard/prefs_4301.pf");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(density + "4301");
        fileWriter.close();
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Activity requires super.onCreate to run before the layout is set.
    super.onCreate(savedInstanceState);
    // Creation only inflates the layout; none of the write methods above runs during creation.
    setContentView(LayoutIds.documentation5);
  }
}
