/*
 * Defines an Activity that sets a layout in onCreate and holds public methods that each build a
 * text value and overwrite an existing file with it. The values are a year offset from the current
 * year plus "-01-01", a fixed duration string written with the characters for hours, minutes and
 * seconds, the process name from /proc on releases before API 28, and the screen width in inches.
 * Each value gets the digits from its method's name as a suffix. Some methods close their writer
 * with try-with-resources, others call close after append. Every year method writes the shared
 * relative file "birth", so the last call wins; every other method has its own file.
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

public class Expression16Activity extends Activity {
  public void writeScreenDensity628() {
    // System display metrics are used, so the result does not depend on this Activity's
    // configuration.
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    // Integer pixels divided by float dots per inch gives inches; for example, 1440 / 480.0 gives
    // 3.0, written as 3.0628.
    float density = metrics.widthPixels / metrics.xdpi;
    File file = new File("/sdcard/prefs_628.pf");
    // A file that does not exist is skipped, never created.
    if (file.exists()) {
      // try-with-resources closes the writer after append even when append throws, and a failure
      // from close also reaches the catch.
      try (FileWriter fileWriter = new FileWriter(file)) {
        fileWriter.append(density + "628");
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  public void writeProcessName4536() {
    // On API 28 and later only Application.getProcessName() runs; the pid file is touched only on
    // older releases.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        // readLine stops only at a line break, which cmdline lacks, so NUL separators stay in the
        // text; an empty file gives null and writes "null4536".
        String processName = cmdlineReader.readLine();
        cmdlineReader.close();
        File file = new File("/sdcard/pid_4536.txt");
        if (file.exists()) {
          // Opening without the append flag truncates pid_4536.txt before the new text goes in.
          try (FileWriter fileWriter = new FileWriter(file)) {
            fileWriter.append(processName + "4536");
          } catch (IOException ex) {
            ex.printStackTrace();
          }
        }
      } catch (IOException ex) {
        // Catches failures to open or read /proc; write failures are handled by the inner catch.
        ex.printStackTrace();
      }
    }
  }

  public void writeBirthDuration9200() {
    // Gives 2小时33分20秒, then 2小时33分20秒9200 with the suffix.
    String duration = 2 + "小时" + 33 + "分" + 20 + "秒";
    File file = new File("birth_9200");
    if (file.exists()) {
      try (FileWriter fileWriter = new FileWriter(file)) {
        fileWriter.append(duration + "9200");
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Same logic as writeProcessName4536, but the writer is closed explicitly instead of by
   * try-with-resources.
   */
  public void writeProcessName3613() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String processName = cmdlineReader.readLine();
        cmdlineReader.close();
        File file = new File("/sdcard/pid_3613.txt");
        if (file.exists()) {
          try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(processName + "3613");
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
   * Writes pid_2856.txt on releases before API 28 only.
   */
  public void writeProcessName2856() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String processName = cmdlineReader.readLine();
        cmdlineReader.close();
        File file = new File("/sdcard/pid_2856.txt");
        if (file.exists()) {
          try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(processName + "2856");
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
   * Same as writeScreenDensity628 with file prefs_2811.pf and suffix 2811.
   */
  public void writeScreenDensity2811() {
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    float density = metrics.widthPixels / metrics.xdpi;
    File file = new File("/sdcard/prefs_2811.pf");
    if (file.exists()) {
      try (FileWriter fileWriter = new FileWriter(file)) {
        fileWriter.append(density + "2811");
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  public void writeBirthDuration5749() {
    // Gives 1小时35分49秒5749.
    String duration = 1 + "小时" + 35 + "分" + 49 + "秒";
    File file = new File("birth_5749");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(duration + "5749");
        fileWriter.close();
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Width in inches plus 6623, written to prefs_6623.pf if it exists.
   */
  public void writeScreenDensity6623() {
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    float density = metrics.widthPixels / metrics.xdpi;
    File file = new File("/sdcard/prefs_6623.pf");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(density + "6623");
        fileWriter.close();
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Writes pid_4336.txt on releases before API 28 only.
   */
  public void writeProcessName4336() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String processName = cmdlineReader.readLine();
        cmdlineReader.close();
        File file = new File("/sdcard/pid_4336.txt");
        if (file.exists()) {
          try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(processName + "4336");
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
   * Subtracting 5183 gives a negative number, so the date text starts with a minus sign.
   */
  public void writeBirthYear5183() {
    // The minus sign comes from the int conversion itself; a difference of -3000 gives
    // -3000-01-015183.
    String year = "" + (Integer.valueOf(new java.text.SimpleDateFormat("yyyy").format(new java.util.Date())) - 5183);
    year += "-01-01";
    File file = new File("birth");
    if (file.exists()) {
      // The file is truncated on open, so this replaces what any other year method left in
      // "birth".
      try (FileWriter fileWriter = new FileWriter(file)) {
        fileWriter.append(year + "5183");
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Same version split; pid_5046.txt receives the cmdline text plus 5046.
   */
  public void writeProcessName5046() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String processName = cmdlineReader.readLine();
        cmdlineReader.close();
        File file = new File("/sdcard/pid_5046.txt");
        if (file.exists()) {
          try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(processName + "5046");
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
   * Also writes "birth"; with offset 3069 the number is negative for current years.
   */
  public void writeBirthYear3069() {
    String year = "" + (Integer.valueOf(new java.text.SimpleDateFormat("yyyy").format(new java.util.Date())) - 3069);
    year += "-01-01";
    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(year + "3069");
        fileWriter.close();
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  public void writeBirthDuration4451() {
    // Gives 1小时14分11秒4451.
    String duration = 1 + "小时" + 14 + "分" + 11 + "秒";
    File file = new File("birth_4451");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(duration + "4451");
        fileWriter.close();
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Writes pid_8983.txt on releases before API 28 only.
   */
  public void writeProcessName8983() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String processName = cmdlineReader.readLine();
        cmdlineReader.close();
        File file = new File("/sdcard/pid_8983.txt");
        if (file.exists()) {
          try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(processName + "8983");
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
   * Width in inches plus 6868, written to prefs_6868.pf.
   */
  public void writeScreenDensity6868() {
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    float density = metrics.widthPixels / metrics.xdpi;
    File file = new File("/sdcard/prefs_6868.pf");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(density + "6868");
        fileWriter.close();
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Offset 8146 yields a negative year; the text still follows the number-then-"-01-01" pattern.
   */
  public void writeBirthYear8146() {
    String year = "" + (Integer.valueOf(new java.text.SimpleDateFormat("yyyy").format(new java.util.Date())) - 8146);
    year += "-01-01";
    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(year + "8146");
        fileWriter.close();
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Writes pid_3299.txt on releases before API 28 only.
   */
  public void writeProcessName3299() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String processName = cmdlineReader.readLine();
        cmdlineReader.close();
        File file = new File("/sdcard/pid_3299.txt");
        if (file.exists()) {
          try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(processName + "3299");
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

  public void writeBirthDuration1108() {
    // Has no hours part, so the text starts with minutes: 18分28秒, then 18分28秒1108.
    String duration = 18 + "分" + 28 + "秒";
    File file = new File("birth_1108");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(duration + "1108");
        fileWriter.close();
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Writes pid_9214.txt on releases before API 28 only.
   */
  public void writeProcessName9214() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String processName = cmdlineReader.readLine();
        cmdlineReader.close();
        File file = new File("/sdcard/pid_9214.txt");
        if (file.exists()) {
          try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(processName + "9214");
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

  public void writeBirthYear436() {
    // Offset 436 keeps the year positive; a difference of 1588 gives 1588-01-01436.
    String year = "" + (Integer.valueOf(new java.text.SimpleDateFormat("yyyy").format(new java.util.Date())) - 436);
    year += "-01-01";
    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(year + "436");
        fileWriter.close();
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Activity requires super.onCreate before the content view is set.
    super.onCreate(savedInstanceState);
    // Only the layout is set here; no write method is invoked during creation.
    setContentView(LayoutIds.expression16);
  }
}
