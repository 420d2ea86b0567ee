/*
 * Builds fixed time strings, reads the screen's physical width or the process name, or derives a
 * year from the clock, and writes each result with its method's numeric suffix into a file that
 * must already exist. Width writers target files under /sdcard. Process-name writers read /proc
 * only below Android P and otherwise write nothing. Time and year writers use paths relative to
 * the working directory. Each FileWriter is opened without the append flag, so every call replaces
 * the file's content; the two year writers share the file birth and overwrite each other. onCreate
 * only sets the layout.
 */
package com.norvilia.closefriends.feature.Params5;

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
 * Each write method is independent and stateless, and runs only when called, on the caller's
 * thread.
 */
public class Deployment7Activity extends Activity {

  /**
   * Writes the literal time text plus 7192 to birth_7192.
   */
  public void writeTimeOfDay7192() {
    // The ints are joined into text by concatenation, giving "1小时59分52秒"; nothing reads the clock.
    String timeString = 1+"小时"+59+"分"+52+"秒";
    // A relative name, so the file is looked up in the process's working directory; if it is
    // absent, nothing is written.
    File file = new File("birth_7192");
    if (file.exists()) {
      try {
        FileWriter writer = new FileWriter(file);
        writer.append(timeString+"7192");
        writer.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Writes "8秒" followed by the suffix 8, so the file ends up holding "8秒8".
   */
  public void writeSeconds8() {
    String timeString = 8+"秒";
    File file = new File("birth_8");
    if (file.exists()) {
      try {
        // Opening without the append flag truncates the file, so an earlier value is replaced, not
        // extended.
        FileWriter writer = new FileWriter(file);
        writer.append(timeString+"8");
        writer.close();
      } catch (IOException e) {
        // A failed open or write is only printed; the method still returns normally.
        e.printStackTrace();
      }
    }
  }

  /**
   * On Android P and later only Application.getProcessName() is called and its value is dropped.
   * Below P the name is read from /proc and written with suffix 8008.
   */
  public void writePid8008() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        // The path is built from the current pid, e.g. /proc/4321/cmdline for pid 4321.
        BufferedReader prcNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        // cmdline has NUL-separated arguments and no newline, so the line read is the whole
        // content with those NULs; an empty file yields null, which is then written as "null8008".
        String prcName = prcNameReader.readLine();
        prcNameReader.close();
        File file = new File("/sdcard/pid_8008.txt");
        // Checked only after a successful /proc read; an IOException there skips the write.
        if (file.exists()) {
          try {
            FileWriter writer = new FileWriter(file);
            writer.append(prcName+"8008");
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

  /**
   * Writes width in pixels divided by xdpi, which is the width in inches, into
   * /sdcard/prefs_3052.pf.
   */
  public void writeDisplayWidth3052() {
    // System-level metrics from Resources.getSystem(), not the activity's own configured ones.
    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    // int divided by float is done in floating point: 1080 / 432.0 gives 2.5, and an xdpi of 0
    // gives Infinity, not an exception.
    float densityDpi = displayMetrics.widthPixels / displayMetrics.xdpi;
    File file = new File("/sdcard/prefs_3052.pf");
    if (file.exists()) {
      try {
        FileWriter writer = new FileWriter(file);
        // The float text and the suffix are joined directly, so 2.5 becomes "2.53052".
        writer.append(densityDpi+"3052");
        writer.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Same as the 3052 writer, with prefs_8042.pf; 2.5 is stored as "2.58042".
   */
  public void writeDisplayWidth8042() {
    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    float densityDpi = displayMetrics.widthPixels / displayMetrics.xdpi;
    File file = new File("/sdcard/prefs_8042.pf");
    if (file.exists()) {
      try {
        FileWriter writer = new FileWriter(file);
        writer.append(densityDpi+"8042");
        writer.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Writes "23分20秒" plus 1400 to birth_1400.
   */
  public void writeTimeOfDay1400() {
    String timeString = 23+"分"+20+"秒";
    File file = new File("birth_1400");
    if (file.exists()) {
      try {
        FileWriter writer = new FileWriter(file);
        writer.append(timeString+"1400");
        writer.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Writes "51分5秒1400"-style text: here "51分5秒" followed by 3065, into birth_3065.
   */
  public void writeTimeOfDay3065() {
    String timeString = 51+"分"+5+"秒";
    File file = new File("birth_3065");
    if (file.exists()) {
      try {
        FileWriter writer = new FileWriter(file);
        writer.append(timeString+"3065");
        writer.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Writes a year-based string to the file birth, shared with the 655 writer.
   */
  public void writeBirthYear5648() {
    // The year is formatted as four digits in the default time zone, parsed back to an int, and
    // reduced by 5648; a year below 5648 gives a negative value.
    String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 5648); 
    // Month and day are fixed, so a difference of -3 gives "-3-01-01".
    String birth = year + "-01-01";
    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter writer = new FileWriter(file);
        // No separator precedes the suffix: the file gets "-3-01-015648".
        writer.append(birth+"5648");
        writer.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Process-name writer for /sdcard/pid_9872.txt; nothing is written on P and later.
   */
  public void writePid9872() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        BufferedReader prcNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String prcName = prcNameReader.readLine();
        prcNameReader.close();
        File file = new File("/sdcard/pid_9872.txt");
        if (file.exists()) {
          try {
            FileWriter writer = new FileWriter(file);
            writer.append(prcName+"9872");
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

  /**
   * Process-name writer for /sdcard/pid_9265.txt.
   */
  public void writePid9265() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        BufferedReader prcNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String prcName = prcNameReader.readLine();
        prcNameReader.close();
        File file = new File("/sdcard/pid_9265.txt");
        if (file.exists()) {
          try {
            FileWriter writer = new FileWriter(file);
            writer.append(prcName+"9265");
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

  /**
   * Width writer for prefs_3748.pf.
   */
  public void writeDisplayWidth3748() {
    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    float densityDpi = displayMetrics.widthPixels / displayMetrics.xdpi;
    File file = new File("/sdcard/prefs_3748.pf");
    if (file.exists()) {
      try {
        FileWriter writer = new FileWriter(file);
        writer.append(densityDpi+"3748");
        writer.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Process-name writer for /sdcard/pid_1569.txt.
   */
  public void writePid1569() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        BufferedReader prcNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String prcName = prcNameReader.readLine();
        prcNameReader.close();
        File file = new File("/sdcard/pid_1569.txt");
        if (file.exists()) {
          try {
            FileWriter writer = new FileWriter(file);
            writer.append(prcName+"1569");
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

  /**
   * Width writer for prefs_2171.pf.
   */
  public void writeDisplayWidth2171() {
    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    float densityDpi = displayMetrics.widthPixels / displayMetrics.xdpi;
    File file = new File("/sdcard/prefs_2171.pf");
    if (file.exists()) {
      try {
        FileWriter writer = new FileWriter(file);
        writer.append(densityDpi+"2171");
        writer.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Process-name writer for /sdcard/pid_746.txt, with suffix 746.
   */
  public void writePid746() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        BufferedReader prcNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String prcName = prcNameReader.readLine();
        prcNameReader.close();
        File file = new File("/sdcard/pid_746.txt");
        if (file.exists()) {
          try {
            FileWriter writer = new FileWriter(file);
            writer.append(prcName+"746");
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

  /**
   * Process-name writer for /sdcard/pid_3698.txt.
   */
  public void writePid3698() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        BufferedReader prcNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String prcName = prcNameReader.readLine();
        prcNameReader.close();
        File file = new File("/sdcard/pid_3698.txt");
        if (file.exists()) {
          try {
            FileWriter writer = new FileWriter(file);
            writer.append(prcName+"3698");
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

  /**
   * Width writer for prefs_4685.pf.
   */
  public void writeDisplayWidth4685() {
    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    float densityDpi = displayMetrics.widthPixels / displayMetrics.xdpi;
    File file = new File("/sdcard/prefs_4685.pf");
    if (file.exists()) {
      try {
        FileWriter writer = new FileWriter(file);
        writer.append(densityDpi+"4685");
        writer.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Width writer for prefs_6580.pf.
   */
  public void writeDisplayWidth6580() {
    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    float densityDpi = displayMetrics.widthPixels / displayMetrics.xdpi;
    File file = new File("/sdcard/prefs_6580.pf");
    if (file.exists()) {
      try {
        FileWriter writer = new FileWriter(file);
        writer.append(densityDpi+"6580");
        writer.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Width writer for prefs_9056.pf; 2.5 inches is written as "2.59056".
   */
  public void writeDisplayWidth9056() {
    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    float densityDpi = displayMetrics.widthPixels / displayMetrics.xdpi;
    File file = new File("/sdcard/prefs_9056.pf");
    if (file.exists()) {
      try {
        FileWriter writer = new FileWriter(file);
        writer.append(densityDpi+"9056");
        writer.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Process-name writer for /sdcard/pid_8774.txt.
   */
  public void writePid8774() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        BufferedReader prcNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String prcName = prcNameReader.readLine();
        prcNameReader.close();
        File file = new File("/sdcard/pid_8774.txt");
        if (file.exists()) {
          try {
            FileWriter writer = new FileWriter(file);
            writer.append(prcName+"8774");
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

  /**
   * Subtracts 655 and writes to birth, replacing whatever the 5648 writer left there.
   */
  public void writeBirthYear655() {
    // With the small offset, any year above 655 gives a positive value; a difference of 10 yields
    // "10-01-01" before the suffix.
    String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 655); 
    String birth = year + "-01-01";
    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter writer = new FileWriter(file);
        // A difference of 10 is written as "10-01-01655".
        writer.append(birth+"655");
        writer.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Must run first; the framework throws SuperNotCalledException if it is skipped.
    super.onCreate(savedInstanceState);
    // Inflates the layout named by res.LayoutIds; no write method is run here.
    setContentView(LayoutIds.deployment7Activity);

  }

}
