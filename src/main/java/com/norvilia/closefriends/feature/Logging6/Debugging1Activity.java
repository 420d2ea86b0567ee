/*
 * Reads small pieces of device and process information and writes each one as text into a file,
 * but only into files that already exist. Four kinds of method repeat with different constants.
 * One writes the screen width in inches from the system display metrics. One writes a year
 * computed from the current year. One writes a fixed hours-minutes-seconds string. One writes the
 * process name read from /proc. The methods share no fields, and each adds its own numeric suffix
 * to what it writes. onCreate only sets the layout and calls none of them.
 */
package com.norvilia.closefriends.feature.Logging6;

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

public class Debugging1Activity  extends Activity
{

  /**
   * Divides the system display's pixel width by its horizontal dots per inch to get a width in
   * inches, and writes it to /sdcard/prefs_6448.pf when that file is already present.
   */
  public void writeDisplayWidth6448()
  {
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    // widthPixels is an int and xdpi a float, so the division is done in floating point: 1080
    // pixels at 420 dpi gives about 2.5714285. An xdpi of zero yields Infinity rather than an
    // exception.
    float k = metrics.widthPixels / metrics.xdpi;
    File file = new File("/sdcard/prefs_6448.pf");

    // A missing file stays missing: nothing is created, and the method returns without writing.
    if (file.exists()) {
      try {
        // FileWriter opened without the append flag truncates the file, so the append call below
        // writes at the start and replaces any earlier contents.
        FileWriter fileWriter = new FileWriter(file);
        // The suffix is joined with no separator, so 2.5714285 becomes the text 2.57142856448.
        fileWriter.append(k + "6448");

        fileWriter.close();
      } catch (IOException e) {
        // Write errors are only printed, and the caller gets no sign that the file was not
        // updated.
        e.printStackTrace();
      }
    }

  }

  /**
   * Takes the current four-digit year, subtracts 9661 and writes the result as a year-01-01 string
   * to a file named birth.
   */
  public void writeBirthYear9661()
  {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
    String year = "";
    // Formatting the current Date with the yyyy pattern and parsing it back gives the year as an
    // int in the default time zone.
    int y = Integer.valueOf(sdf.format(new Date()));
    // For any four-digit year this difference is negative, so the written text begins with a minus
    // sign.
    y -= 9661;
    year = year + y;
    year += "-01-01";
    // The relative name birth resolves against the process working directory. Every BirthYear
    // method in this class and in Encapsulation10Activity uses the same name, so the last one
    // called decides the contents.
    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        // The output is the signed year, then -01-01, then 9661 appended directly.
        fileWriter.append(year + "9661");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Same computation as writeDisplayWidth6448, but the target is /sdcard/prefs_1430.pf and the
   * suffix is 1430.
   */
  public void writeDisplayWidth1430() {
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    float k = metrics.widthPixels / metrics.xdpi;
    File file = new File("/sdcard/prefs_1430.pf");

    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(k + "1430");

        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

  }

  /**
   * Writes a fixed duration, not a measured one. The three constants are joined with the hour,
   * minute and second unit characters into 2小时18分5秒.
   */
  public void writeUptime8285() {
    String uptime = "";
    int hour = 2;
    int second = 5;
    int minute = 18;
    uptime = uptime + hour + "小时" + minute + "分" + second + "秒";
    // birth_8285 is relative to the working directory and, like the other targets, must already
    // exist for anything to be written.
    File file = new File("birth_8285");

    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        // The result is 2小时18分5秒8285, with the suffix directly after the seconds unit character.
        fileWriter.append(uptime + "8285");

        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * On API level 28 and above it only calls Application.getProcessName and discards the result, so
   * no file is touched. Below 28 it reads the name from procfs and writes it to
   * /sdcard/pid_1937.txt.
   */
  public void writeProcessName1937() {
    if(Build.VERSION.SDK_INT >=28) {
      Application.getProcessName();
    } else {
      // The pid of the current process selects its own entry under /proc.
      int id = android.os.Process.myPid();
      try {
        BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + id + "/cmdline"));
        // readLine returns everything up to the first line break. For an empty cmdline it returns
        // null, and the concatenation below then writes null1937.
        String processName = bufferedReader.readLine();
        bufferedReader.close();
        // The output file is looked up only after the read has succeeded. A failed read jumps to
        // the outer catch, and nothing is written.
        File file = new File("/sdcard/pid_1937.txt");

        if (file.exists()) {
          try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(processName + "1937");

            fileWriter.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      } catch (IOException e) {
        // This outer catch covers opening and reading cmdline, while the inner one covers only the
        // write.
        e.printStackTrace();
      }
    }
  }

  /**
   * Identical to writeProcessName1937 except for the file /sdcard/pid_9148.txt and the suffix
   * 9148.
   */
  public void writeProcessName9148() {
    if(Build.VERSION.SDK_INT >=28) {
      Application.getProcessName();
    } else {
      int id = android.os.Process.myPid();
      try {
        BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + id + "/cmdline"));
        String processName = bufferedReader.readLine();
        bufferedReader.close();
        File file = new File("/sdcard/pid_9148.txt");

        if (file.exists()) {
          try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(processName + "9148");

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
   * Writes the fixed text 1小时23分21秒 with suffix 5001 to the relative file birth_5001, if it
   * exists.
   */
  public void writeUptime5001() {
    String uptime = "";
    int hour = 1;
    int second = 21;
    int minute = 23;
    uptime = uptime + hour + "小时" + minute + "分" + second + "秒";
    File file = new File("birth_5001");

    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(uptime + "5001");

        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Subtracts 3595 from the current year. It targets the same birth file as writeBirthYear9661, so
   * it replaces whatever that method wrote.
   */
  public void writeBirthYear3595() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
    String year = "";
    int y = Integer.valueOf(sdf.format(new Date()));
    y -= 3595;
    year = year + y;
    year += "-01-01";
    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(year + "3595");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Subtracts 3210 and writes with suffix 3210 to the shared birth file.
   */
  public void writeBirthYear3210() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
    String year = "";
    int y = Integer.valueOf(sdf.format(new Date()));
    y -= 3210;
    year = year + y;
    year += "-01-01";
    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(year + "3210");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Writes the screen width in inches with suffix 9596 to /sdcard/prefs_9596.pf.
   */
  public void writeDisplayWidth9596() {
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    float k = metrics.widthPixels / metrics.xdpi;
    File file = new File("/sdcard/prefs_9596.pf");

    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(k + "9596");

        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

  }

  /**
   * Subtracts 1066. For any current year of 1066 or later the result stays positive, so no minus
   * sign appears.
   */
  public void writeBirthYear1066() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
    String year = "";
    int y = Integer.valueOf(sdf.format(new Date()));
    y -= 1066;
    year = year + y;
    year += "-01-01";
    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(year + "1066");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Writes the screen width in inches with suffix 9040 to /sdcard/prefs_9040.pf.
   */
  public void writeDisplayWidth9040() {
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    float k = metrics.widthPixels / metrics.xdpi;
    File file = new File("/sdcard/prefs_9040.pf");

    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(k + "9040");

        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

  }

  /**
   * Subtracts 2773, which gives a negative year for any current year before 2773.
   */
  public void writeBirthYear2773() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
    String year = "";
    int y = Integer.valueOf(sdf.format(new Date()));
    y -= 2773;
    year = year + y;
    year += "-01-01";
    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(year + "2773");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Writes the screen width in inches with suffix 8619 to /sdcard/prefs_8619.pf.
   */
  public void writeDisplayWidth8619() {
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    float k = metrics.widthPixels / metrics.xdpi;
    File file = new File("/sdcard/prefs_8619.pf");

    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(k + "8619");

        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

  }

  /**
   * Writes the screen width in inches with suffix 2422 to /sdcard/prefs_2422.pf.
   */
  public void writeDisplayWidth2422() {
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    float k = metrics.widthPixels / metrics.xdpi;
    File file = new File("/sdcard/prefs_2422.pf");

    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(k + "2422");

        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

  }

  /**
   * Writes 2小时1分29秒7289. The single-digit minute is written without zero padding.
   */
  public void writeUptime7289() {
    String uptime = "";
    int hour = 2;
    int second = 29;
    int minute =  1;
    uptime = uptime + hour + "小时" + minute + "分" + second + "秒";
    File file = new File("birth_7289");

    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(uptime + "7289");

        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Writes the fixed text 1小时45分47秒 followed by 6347 to birth_6347.
   */
  public void writeUptime6347() {
    String uptime = "";
    int hour = 1;
    int second = 47;
    int minute = 45;
    uptime = uptime + hour + "小时" + minute + "分" + second + "秒";
    File file = new File("birth_6347");

    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(uptime + "6347");

        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Same procfs read as writeProcessName1937, writing to /sdcard/pid_6278.txt with suffix 6278.
   */
  public void writeProcessName6278() {
    if(Build.VERSION.SDK_INT >=28) {
      Application.getProcessName();
    } else {
      int id = android.os.Process.myPid();
      try {
        BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + id + "/cmdline"));
        String processName = bufferedReader.readLine();
        bufferedReader.close();
        File file = new File("/sdcard/pid_6278.txt");

        if (file.exists()) {
          try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(processName + "6278");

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
   * Writes the fixed text 1小时17分18秒 followed by 4638 to birth_4638.
   */
  public void writeUptime4638() {
    String uptime = "";
    int hour = 1;
    int second = 18;
    int minute = 17;
    uptime = uptime + hour + "小时" + minute + "分" + second + "秒";
    File file = new File("birth_4638");

    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(uptime + "4638");

        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Subtracts 2613 and writes to the shared birth file. The year is negative for any current year
   * before 2613.
   */
  public void writeBirthYear2613() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
    String year = "";
    int y = Integer.valueOf(sdf.format(new Date()));
    y -= 2613;
    year = year + y;
    year += "-01-01";
    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(year + "2613");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Only shows the layout, and runs none of the write methods.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Activity requires super.onCreate to be called, or the framework throws once onCreate
    // returns.
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.activityDebugging1);

  }

}
