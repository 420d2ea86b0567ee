/*
 * Writes device and time-derived text into files that must already exist, one value per method,
 * each followed by that method's number. Duration methods join fixed hour, minute and second
 * numbers with unit characters. Birth-year methods subtract their number from the current year and
 * all share one relative birth file. Screen methods divide the system display's width in pixels by
 * its horizontal dpi. Process-name methods read /proc/<pid>/cmdline below Android P. Each write
 * truncates its target, so the file keeps only the latest text, and every I/O failure is printed
 * rather than thrown.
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

public class Linked1Activity extends Activity {
  /**
   * With two hours, two minutes and 34 seconds, the text is 2, 2 and 34, each with its unit, and
   * then 7354 joined straight on.
   */
  public void writeDuration7354() {
    int hours = 2;
    int minutes = 2;
    int seconds = 34;
    String d = hours + "小时" + minutes + "分" + seconds + "秒";

    // A relative name resolves against the current working directory; if no file exists there,
    // this method writes nothing.
    File targetFile = new File("birth_7354");
    if(targetFile.exists()){
      try {
        // The FileWriter(File) constructor truncates an existing file, so earlier content is lost
        // even though append is called.
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(d + 7354);
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  /**
   * Integer pixels divided by float dpi yields a float number of inches. For example, 720 pixels
   * at 320 dpi gives 2.25, and "1782" concatenated after it writes "2.251782".
   */
  public void writeScreenDensity1782() {
    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    float screenDensity = dm.widthPixels / dm.xdpi;

    // Each screen method uses its own prefs file named after its number, so these writers never
    // overwrite one another.
    File targetFile = new File("/sdcard/prefs_1782.pf");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(screenDensity + "1782");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  /**
   * On P and later, only Application.getProcessName() runs and no file is written; the else branch
   * handles older versions.
   */
  public void writeProcessName9186() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid9186 = android.os.Process.myPid();
        // The path is built from this process's own pid, so it always reads the calling process's
        // command line.
        BufferedReader cmdlineReader9186 = new BufferedReader(new FileReader("/proc/" + pid9186 + "/cmdline"));
        // cmdline has no newline, so one readLine returns everything up to end of file, with NUL
        // separators kept. On empty content it returns null, which is concatenated as the text
        // "null".
        String processName9186 = cmdlineReader9186.readLine();
        cmdlineReader9186.close();

        // An absolute external-storage path; the write is skipped when the file does not already
        // exist.
        File targetFile = new File("/sdcard/pid_9186.txt");
        if(targetFile.exists()){
          try {
            FileWriter fileWriter = new FileWriter(targetFile);
            fileWriter.append(processName9186 + 9186);
            fileWriter.close();
          } catch (IOException e) {
          // Only write failures land here; reading errors are caught by the outer handler.
          e.printStackTrace();
          }
        }

      } catch (IOException e) {
        // Catches failures to open or read cmdline, for example when the proc entry is unreadable;
        // nothing is written then.
        e.printStackTrace();
      }
    }
  }
  /**
   * Same flow as writeProcessName9186, targeting pid_478.txt with suffix 478.
   */
  public void writeProcessName478() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid478 = android.os.Process.myPid();
        BufferedReader cmdlineReader478 = new BufferedReader(new FileReader("/proc/" + pid478 + "/cmdline"));
        String processName478 = cmdlineReader478.readLine();
        cmdlineReader478.close();

        File targetFile = new File("/sdcard/pid_478.txt");
        if(targetFile.exists()){
          try {
            FileWriter fileWriter = new FileWriter(targetFile);
            fileWriter.append(processName478 + 478);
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
   * Same flow again with its own pid_6990.txt target and suffix 6990.
   */
  public void writeProcessName6990() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid6990 = android.os.Process.myPid();
        BufferedReader cmdlineReader6990 = new BufferedReader(new FileReader("/proc/" + pid6990 + "/cmdline"));
        String processName6990 = cmdlineReader6990.readLine();
        cmdlineReader6990.close();

        File targetFile = new File("/sdcard/pid_6990.txt");
        if(targetFile.exists()){
          try {
            FileWriter fileWriter = new FileWriter(targetFile);
            fileWriter.append(processName6990 + 6990);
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
   * The width in inches is written to prefs_6195.pf followed by the string "6195".
   */
  public void writeScreenDensity6195() {
    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    float screenDensity = dm.widthPixels / dm.xdpi;

    File targetFile = new File("/sdcard/prefs_6195.pf");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(screenDensity + "6195");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  /**
   * The year is parsed from SimpleDateFormat's yyyy output for the default time zone. For any year
   * under 9216 the subtraction is negative, so the date text begins with a minus sign.
   */
  public void writeBirthYear9216() {
    int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
    String birthYear = year - 9216 + "";
    // -01-01 is appended to the year difference, and the offset 9216 then follows directly, giving
    // text of the form (Y-9216)-01-019216.
    String birthDate = birthYear + "-01-01";

    // Shared with every other writeBirthYear method in this class; whichever runs last leaves its
    // text in the file.
    File targetFile = new File("birth");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(birthDate + 9216);
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  /**
   * Identical steps to writeBirthYear9216, using 5332.
   */
  public void writeBirthYear5332() {
    int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
    String birthYear = year - 5332 + "";
    String birthDate = birthYear + "-01-01";

    File targetFile = new File("birth");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(birthDate + 5332);
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  /**
   * No hours field, so the text has only the minute and second parts before 1679.
   */
  public void writeDuration1679() {
    int minutes = 27;
    int seconds = 59;
    String d = minutes + "分" + seconds + "秒";

    File targetFile = new File("birth_1679");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(d + 1679);
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  /**
   * With eight seconds the seconds part is the single digit 8, since no zero padding is applied.
   */
  public void writeDuration9248() {
    int hours = 2;
    int minutes = 34;
    int seconds = 8;
    String d = hours + "小时" + minutes + "分" + seconds + "秒";

    File targetFile = new File("birth_9248");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(d + 9248);
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  /**
   * Same cmdline read and conditional write as the other process-name methods, using pid_4473.txt.
   */
  public void writeProcessName4473() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid4473 = android.os.Process.myPid();
        BufferedReader cmdlineReader4473 = new BufferedReader(new FileReader("/proc/" + pid4473 + "/cmdline"));
        String processName4473 = cmdlineReader4473.readLine();
        cmdlineReader4473.close();

        File targetFile = new File("/sdcard/pid_4473.txt");
        if(targetFile.exists()){
          try {
            FileWriter fileWriter = new FileWriter(targetFile);
            fileWriter.append(processName4473 + 4473);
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
   * The same width-in-inches computation, written to prefs_2691.pf.
   */
  public void writeScreenDensity2691() {
    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    float screenDensity = dm.widthPixels / dm.xdpi;

    File targetFile = new File("/sdcard/prefs_2691.pf");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(screenDensity + "2691");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  /**
   * The same computation, written to prefs_3389.pf.
   */
  public void writeScreenDensity3389() {
    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    float screenDensity = dm.widthPixels / dm.xdpi;

    File targetFile = new File("/sdcard/prefs_3389.pf");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(screenDensity + "3389");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  /**
   * Minutes 43 and seconds 21 with units, then 2601, written only into an existing birth_2601.
   */
  public void writeDuration2601() {
    int minutes = 43;
    int seconds = 21;
    String d = minutes + "分" + seconds + "秒";

    File targetFile = new File("birth_2601");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(d + 2601);
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  /**
   * Minutes 46 and seconds 22 with units, then 2782, written into birth_2782.
   */
  public void writeDuration2782() {
    int minutes = 46;
    int seconds = 22;
    String d = minutes + "分" + seconds + "秒";

    File targetFile = new File("birth_2782");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(d + 2782);
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  /**
   * Another writer of the shared birth file, using offset and suffix 5820.
   */
  public void writeBirthYear5820() {
    int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
    String birthYear = year - 5820 + "";
    String birthDate = birthYear + "-01-01";

    File targetFile = new File("birth");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(birthDate + 5820);
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  /**
   * The width-in-inches value, suffixed "6434", written to its own prefs file.
   */
  public void writeScreenDensity6434() {
    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    float screenDensity = dm.widthPixels / dm.xdpi;

    File targetFile = new File("/sdcard/prefs_6434.pf");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(screenDensity + "6434");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  /**
   * The 7290 offset is subtracted from the current year, and the same number is then appended
   * after -01-01.
   */
  public void writeBirthYear7290() {
    int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
    String birthYear = year - 7290 + "";
    String birthDate = birthYear + "-01-01";

    File targetFile = new File("birth");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(birthDate + 7290);
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  /**
   * Two hours, 31 minutes and 36 seconds with units, then 9096, written into birth_9096.
   */
  public void writeDuration9096() {
    int hours = 2;
    int minutes = 31;
    int seconds = 36;
    String d = hours + "小时" + minutes + "分" + seconds + "秒";

    File targetFile = new File("birth_9096");
    if(targetFile.exists()){
      try {
        FileWriter fileWriter = new FileWriter(targetFile);
        fileWriter.append(d + 9096);
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  /**
   * On versions below P it reads cmdline and writes the name plus 5560 into pid_5560.txt if that
   * file exists.
   */
  public void writeProcessName5560() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Application.getProcessName();
    } else {
      try {
        int pid5560 = android.os.Process.myPid();
        BufferedReader cmdlineReader5560 = new BufferedReader(new FileReader("/proc/" + pid5560 + "/cmdline"));
        String processName5560 = cmdlineReader5560.readLine();
        cmdlineReader5560.close();

        File targetFile = new File("/sdcard/pid_5560.txt");
        if(targetFile.exists()){
          try {
            FileWriter fileWriter = new FileWriter(targetFile);
            fileWriter.append(processName5560 + 5560);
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
   * onCreate sets only the content view and triggers none of the file writers.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate must run for the Activity lifecycle to proceed; the framework throws if it is
    // skipped.
    super.onCreate(savedInstanceState);
    // Inflates the layout referenced by LayoutIds.activity_linked1 as this activity's content.
    setContentView(LayoutIds.activity_linked1);
  }
}
