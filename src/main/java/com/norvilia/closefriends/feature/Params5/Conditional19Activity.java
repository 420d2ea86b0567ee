/*
 * Collects a few facts about the device or the running process, or builds fixed time and year
 * strings, and writes each one followed by its method's numeric suffix into a file that must
 * already exist. The screen-width writers read system display metrics and target files under
 * /sdcard. The process-name writers read /proc, but only below Android P. The time and year
 * writers use relative paths. Every writer opens its target with a truncating FileWriter, so each
 * call replaces the file's content; the year writers all share the file named birth, so whichever
 * runs last wins. No state is kept between calls.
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
 * Its own lifecycle work is limited to inflating a layout; each public write method runs only when
 * called, independently of the others, on the calling thread.
 */
public class Conditional19Activity extends Activity {

  /**
   * Writes the screen's physical width in inches, as float text with 3473 appended, into
   * /sdcard/prefs_3473.pf.
   */
  public void writeDisplayWidth3473() {
    // Resources.getSystem() gives system-level metrics that are not adjusted to this activity's
    // own configuration.
    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    // widthPixels is an int and xdpi a float, so the division is done in floating point; 1080
    // pixels at an xdpi of 432.0 gives 2.5. An xdpi of 0 would yield Infinity rather than throw.
    float densityDpi = displayMetrics.widthPixels / displayMetrics.xdpi;
    File file = new File("/sdcard/prefs_3473.pf");
    // The file is never created here: if it is absent, nothing is written and no error is raised.
    if (file.exists()) {
      try {
        // Without the append flag FileWriter empties the file when it opens, so the previous
        // content is lost even though the next call is named append.
        FileWriter writer = new FileWriter(file);
        // The float becomes text and the suffix follows with no separator: 2.5 is stored as
        // "2.53473".
        writer.append(densityDpi+"3473");
        writer.close();
      } catch (IOException e) {
        // An IOException from opening, writing or closing is only printed, and the caller gets no
        // sign that the write failed.
        e.printStackTrace();
      }
    }
  }

  /**
   * Same steps as the 3473 writer; 2.5 inches would be stored as "2.52056" in prefs_2056.pf.
   */
  public void writeDisplayWidth2056() {
    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    float densityDpi = displayMetrics.widthPixels / displayMetrics.xdpi;
    File file = new File("/sdcard/prefs_2056.pf");
    if (file.exists()) {
      try {
        FileWriter writer = new FileWriter(file);
        writer.append(densityDpi+"2056");
        writer.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * On Android P and later this only calls Application.getProcessName() and drops the answer, so
   * no file is touched. Below P it reads the name from /proc and writes it with suffix 1373.
   */
  public void writePid1373() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        // The current pid chooses the /proc entry; pid 4321 gives /proc/4321/cmdline.
        int pid = android.os.Process.myPid();
        BufferedReader prcNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        // cmdline separates arguments with NUL characters and has no line break, so readLine
        // returns the whole content with the NULs kept. On an empty file it returns null, and the
        // concatenation below then writes "null1373".
        String prcName = prcNameReader.readLine();
        // The reader is closed before the output file is opened.
        prcNameReader.close();
        File file = new File("/sdcard/pid_1373.txt");
        // This check comes after the /proc read, so a failed read skips the write even when the
        // target exists.
        if (file.exists()) {
          try {
            FileWriter writer = new FileWriter(file);
            writer.append(prcName+"1373");
            writer.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      } catch (IOException e) {
        // This outer catch covers opening and reading /proc; the inner one covers only the write.
        e.printStackTrace();
      }
    }
  }

  public void writeTimeOfDay1770() {
    // The int literals become text through string concatenation, giving "29分30秒"; the clock is
    // never read.
    String timeString = 29+"分"+30+"秒";
    // A relative path, resolved against the process's working directory rather than /sdcard.
    File file = new File("birth_1770");
    if (file.exists()) {
      try {
        FileWriter writer = new FileWriter(file);
        writer.append(timeString+"1770");
        writer.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Writes a year-based string to the file named birth, which the other year writers in this class
   * also overwrite.
   */
  public void writeBirthYear5467() {
    // Takes the current year, formats it as four digits in the default time zone, parses it back
    // to an int, and subtracts 5467; the leading empty string makes the result text. Any year
    // below 5467 gives a negative number, so the text starts with a minus sign.
    String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 5467); 
    // Month and day are fixed, so a difference of -3 becomes "-3-01-01".
    String birth = year + "-01-01";
    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter writer = new FileWriter(file);
        // The suffix is joined with no separator: "-3-01-01" is written as "-3-01-015467".
        writer.append(birth+"5467");
        writer.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Same as the 3473 writer, with prefs_3511.pf and suffix 3511.
   */
  public void writeDisplayWidth3511() {
    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    float densityDpi = displayMetrics.widthPixels / displayMetrics.xdpi;
    File file = new File("/sdcard/prefs_3511.pf");
    if (file.exists()) {
      try {
        FileWriter writer = new FileWriter(file);
        writer.append(densityDpi+"3511");
        writer.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Same SDK branch as the 1373 writer; below P the name goes to /sdcard/pid_9642.txt.
   */
  public void writePid9642() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        BufferedReader prcNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String prcName = prcNameReader.readLine();
        prcNameReader.close();
        File file = new File("/sdcard/pid_9642.txt");
        if (file.exists()) {
          try {
            FileWriter writer = new FileWriter(file);
            writer.append(prcName+"9642");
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
   * Same as the 3473 writer, with prefs_9998.pf; 2.5 inches is written as "2.59998".
   */
  public void writeDisplayWidth9998() {
    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    float densityDpi = displayMetrics.widthPixels / displayMetrics.xdpi;
    File file = new File("/sdcard/prefs_9998.pf");
    if (file.exists()) {
      try {
        FileWriter writer = new FileWriter(file);
        writer.append(densityDpi+"9998");
        writer.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Like the 5467 writer, but subtracts 7531; since both write birth, the later call's text is
   * what remains.
   */
  public void writeBirthYear7531() {
    String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 7531); 
    String birth = year + "-01-01";
    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter writer = new FileWriter(file);
        writer.append(birth+"7531");
        writer.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Below P it writes the process name plus 7118 to /sdcard/pid_7118.txt.
   */
  public void writePid7118() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        BufferedReader prcNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String prcName = prcNameReader.readLine();
        prcNameReader.close();
        File file = new File("/sdcard/pid_7118.txt");
        if (file.exists()) {
          try {
            FileWriter writer = new FileWriter(file);
            writer.append(prcName+"7118");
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
   * Same as the other width writers, targeting prefs_5059.pf.
   */
  public void writeDisplayWidth5059() {
    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    float densityDpi = displayMetrics.widthPixels / displayMetrics.xdpi;
    File file = new File("/sdcard/prefs_5059.pf");
    if (file.exists()) {
      try {
        FileWriter writer = new FileWriter(file);
        writer.append(densityDpi+"5059");
        writer.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Subtracts 2541 and writes to the shared birth file.
   */
  public void writeBirthYear2541() {
    String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 2541); 
    String birth = year + "-01-01";
    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter writer = new FileWriter(file);
        writer.append(birth+"2541");
        writer.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Subtracts 1584; a difference of 5 is written as "5-01-011584".
   */
  public void writeBirthYear1584() {
    String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 1584); 
    String birth = year + "-01-01";
    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter writer = new FileWriter(file);
        writer.append(birth+"1584");
        writer.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Width writer for prefs_1395.pf with suffix 1395.
   */
  public void writeDisplayWidth1395() {
    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    float densityDpi = displayMetrics.widthPixels / displayMetrics.xdpi;
    File file = new File("/sdcard/prefs_1395.pf");
    if (file.exists()) {
      try {
        FileWriter writer = new FileWriter(file);
        writer.append(densityDpi+"1395");
        writer.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Has the smallest offset here, so any current year above 341 gives a positive year; a
   * difference of 10 is written as "10-01-01341".
   */
  public void writeBirthYear341() {
    String year = "" + (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 341); 
    String birth = year + "-01-01";
    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter writer = new FileWriter(file);
        writer.append(birth+"341");
        writer.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Process-name writer for /sdcard/pid_6793.txt.
   */
  public void writePid6793() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        BufferedReader prcNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String prcName = prcNameReader.readLine();
        prcNameReader.close();
        File file = new File("/sdcard/pid_6793.txt");
        if (file.exists()) {
          try {
            FileWriter writer = new FileWriter(file);
            writer.append(prcName+"6793");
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
   * Process-name writer for /sdcard/pid_5200.txt.
   */
  public void writePid5200() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        BufferedReader prcNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String prcName = prcNameReader.readLine();
        prcNameReader.close();
        File file = new File("/sdcard/pid_5200.txt");
        if (file.exists()) {
          try {
            FileWriter writer = new FileWriter(file);
            writer.append(prcName+"5200");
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
   * Width writer for prefs_5405.pf.
   */
  public void writeDisplayWidth5405() {
    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    float densityDpi = displayMetrics.widthPixels / displayMetrics.xdpi;
    File file = new File("/sdcard/prefs_5405.pf");
    if (file.exists()) {
      try {
        FileWriter writer = new FileWriter(file);
        writer.append(densityDpi+"5405");
        writer.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Process-name writer for /sdcard/pid_5533.txt.
   */
  public void writePid5533() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        BufferedReader prcNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String prcName = prcNameReader.readLine();
        prcNameReader.close();
        File file = new File("/sdcard/pid_5533.txt");
        if (file.exists()) {
          try {
            FileWriter writer = new FileWriter(file);
            writer.append(prcName+"5533");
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
   * Process-name writer for /sdcard/pid_3628.txt; as in the others, nothing is written on P and
   * later.
   */
  public void writePid3628() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid = android.os.Process.myPid();
        BufferedReader prcNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        String prcName = prcNameReader.readLine();
        prcNameReader.close();
        File file = new File("/sdcard/pid_3628.txt");
        if (file.exists()) {
          try {
            FileWriter writer = new FileWriter(file);
            writer.append(prcName+"3628");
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

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The framework requires the superclass call and throws SuperNotCalledException without it.
    super.onCreate(savedInstanceState);
    // Inflates the layout whose id comes from res.LayoutIds; none of the write methods is run
    // here.
    setContentView(LayoutIds.conditional19Activity);

  }

}
