/*
 * Holds a second set of methods, each copying one piece of device or process information into a
 * file, with a writing step only when the target file already exists. The screen-width methods
 * divide pixel width by horizontal dpi. The birth-year methods subtract a constant from the
 * current year. The uptime methods format fixed constants with Chinese unit characters. The
 * process-name methods read /proc on older API levels. No state is shared between methods, though
 * the birth-year ones all target the same relative file named birth. onCreate only inflates the
 * layout.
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

public class Encapsulation10Activity  extends Activity
{

  /**
   * Below API level 28 it reads the process name from procfs and writes it with suffix 2560 to
   * /sdcard/pid_2560.txt. On 28 and above the name is fetched and thrown away.
   */
  public void writeProcessName2560() {
    if(Build.VERSION.SDK_INT >=28) {
      Application.getProcessName();
    } else {
      // The current pid picks this process's own cmdline entry.
      int id = android.os.Process.myPid();
      try {
        BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + id + "/cmdline"));
        // Only the first line is read. If cmdline is empty, processName is null and the text
        // null2560 is written.
        String processName = bufferedReader.readLine();
        bufferedReader.close();
        File file = new File("/sdcard/pid_2560.txt");

        if (file.exists()) {
          try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(processName + "2560");

            fileWriter.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      } catch (IOException e) {
        // A failure to open or read cmdline lands here, so the output file is never checked.
        e.printStackTrace();
      }
    }
  }

  /**
   * Writes the fixed text 1小时35分56秒 with suffix 5756 to birth_5756.
   */
  public void writeUptime5756() {
    String uptime = "";
    int hour = 1;
    int second = 56;
    int minute = 35;
    uptime = uptime + hour + "小时" + minute + "分" + second + "秒";
    File file = new File("birth_5756");

    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(uptime + "5756");

        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Same procfs read, writing to /sdcard/pid_1922.txt with suffix 1922.
   */
  public void writeProcessName1922() {
    if(Build.VERSION.SDK_INT >=28) {
      Application.getProcessName();
    } else {
      int id = android.os.Process.myPid();
      try {
        BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + id + "/cmdline"));
        String processName = bufferedReader.readLine();
        bufferedReader.close();
        File file = new File("/sdcard/pid_1922.txt");

        if (file.exists()) {
          try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(processName + "1922");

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
   * Same procfs read, writing to /sdcard/pid_7232.txt with suffix 7232.
   */
  public void writeProcessName7232() {
    if(Build.VERSION.SDK_INT >=28) {
      Application.getProcessName();
    } else {
      int id = android.os.Process.myPid();
      try {
        BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + id + "/cmdline"));
        String processName = bufferedReader.readLine();
        bufferedReader.close();
        File file = new File("/sdcard/pid_7232.txt");

        if (file.exists()) {
          try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(processName + "7232");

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
   * Subtracts 9286 from the current year and writes year-01-01 plus 9286.
   */
  public void writeBirthYear9286() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
    String year = "";
    int y = Integer.valueOf(sdf.format(new Date()));
    // Any four-digit year minus 9286 is negative, so the year field carries a minus sign.
    y -= 9286;
    year = year + y;
    year += "-01-01";
    // The same relative birth file is written by every BirthYear method here and in
    // Debugging1Activity, so each call replaces the previous contents.
    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(year + "9286");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Writes the screen width in inches with suffix 2326 to /sdcard/prefs_2326.pf.
   */
  public void writeDisplayWidth2326() {
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    // For example, 720 pixels at 320 dpi gives 2.25, written as 2.252326.
    float k = metrics.widthPixels / metrics.xdpi;
    File file = new File("/sdcard/prefs_2326.pf");

    // Nothing is created: without an existing file, the method ends silently.
    if (file.exists()) {
      try {
        // Without the append flag the file is truncated on open, so only this value remains.
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(k + "2326");

        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

  }

  /**
   * Writes the fixed text 1小时32分48秒 with suffix 5568 to birth_5568.
   */
  public void writeUptime5568() {
    String uptime = "";
    int hour = 1;
    int second = 48;
    int minute = 32;
    uptime = uptime + hour + "小时" + minute + "分" + second + "秒";
    File file = new File("birth_5568");

    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(uptime + "5568");

        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Subtracts 5962 and writes to the shared birth file with suffix 5962.
   */
  public void writeBirthYear5962() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
    String year = "";
    int y = Integer.valueOf(sdf.format(new Date()));
    y -= 5962;
    year = year + y;
    year += "-01-01";
    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(year + "5962");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Same procfs read with a three-digit suffix, writing to /sdcard/pid_474.txt, for example
   * com.example474 for a process named com.example.
   */
  public void writeProcessName474() {
    if(Build.VERSION.SDK_INT >=28) {
      Application.getProcessName();
    } else {
      int id = android.os.Process.myPid();
      try {
        BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + id + "/cmdline"));
        String processName = bufferedReader.readLine();
        bufferedReader.close();
        File file = new File("/sdcard/pid_474.txt");

        if (file.exists()) {
          try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(processName + "474");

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
   * Writes the screen width in inches with suffix 9171 to /sdcard/prefs_9171.pf.
   */
  public void writeDisplayWidth9171() {
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    float k = metrics.widthPixels / metrics.xdpi;
    File file = new File("/sdcard/prefs_9171.pf");

    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(k + "9171");

        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

  }

  /**
   * Writes the fixed text 2小时38分48秒 followed by 9528 to birth_9528.
   */
  public void writeUptime9528() {
    String uptime = "";
    int hour = 2;
    int second = 48;
    int minute = 38;
    uptime = uptime + hour + "小时" + minute + "分" + second + "秒";
    File file = new File("birth_9528");

    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(uptime + "9528");

        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Subtracts 1557. For any current year from 1557 onward the year written is positive.
   */
  public void writeBirthYear1557() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
    String year = "";
    int y = Integer.valueOf(sdf.format(new Date()));
    y -= 1557;
    year = year + y;
    year += "-01-01";
    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(year + "1557");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Unlike the other uptime methods, it has no hour field, so the text is just 40分20秒 followed by
   * 2420.
   */
  public void writeUptime2420() {
    String uptime = "";
    int minute = 40;
    int second = 20;
    uptime = uptime + minute + "分" + second + "秒";
    File file = new File("birth_2420");

    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(uptime + "2420");

        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Writes 1小时1分39秒3699, with the minute not padded to two digits.
   */
  public void writeUptime3699() {
    String uptime = "";
    int hour = 1;
    int second = 39;
    int minute = 1;
    uptime = uptime + hour + "小时" + minute + "分" + second + "秒";
    File file = new File("birth_3699");

    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(uptime + "3699");

        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Writes the screen width in inches with suffix 1676 to /sdcard/prefs_1676.pf.
   */
  public void writeDisplayWidth1676() {
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    float k = metrics.widthPixels / metrics.xdpi;
    File file = new File("/sdcard/prefs_1676.pf");

    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(k + "1676");

        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

  }

  /**
   * Subtracts 9668 and writes the negative year to the shared birth file with suffix 9668.
   */
  public void writeBirthYear9668() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
    String year = "";
    int y = Integer.valueOf(sdf.format(new Date()));
    y -= 9668;
    year = year + y;
    year += "-01-01";
    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(year + "9668");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Subtracts 8929 and writes to the shared birth file with suffix 8929.
   */
  public void writeBirthYear8929() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
    String year = "";
    int y = Integer.valueOf(sdf.format(new Date()));
    y -= 8929;
    year = year + y;
    year += "-01-01";
    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(year + "8929");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Subtracts 6315 and writes to the shared birth file with suffix 6315.
   */
  public void writeBirthYear6315() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
    String year = "";
    int y = Integer.valueOf(sdf.format(new Date()));
    y -= 6315;
    year = year + y;
    year += "-01-01";
    File file = new File("birth");
    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(year + "6315");
        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Same procfs read, writing to /sdcard/pid_3200.txt with suffix 3200.
   */
  public void writeProcessName3200() {
    if(Build.VERSION.SDK_INT >=28) {
      Application.getProcessName();
    } else {
      int id = android.os.Process.myPid();
      try {
        BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + id + "/cmdline"));
        String processName = bufferedReader.readLine();
        bufferedReader.close();
        File file = new File("/sdcard/pid_3200.txt");

        if (file.exists()) {
          try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(processName + "3200");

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
   * Writes the fixed text 1小时1分32秒 followed by 3692 to birth_3692.
   */
  public void writeUptime3692() {
    String uptime = "";
    int hour = 1;
    int second = 32;
    int minute = 1;
    uptime = uptime + hour + "小时" + minute + "分" + second + "秒";
    File file = new File("birth_3692");

    if (file.exists()) {
      try {
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.append(uptime + "3692");

        fileWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Sets the content view and nothing else, and calls none of the write methods.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The superclass call must run, or Activity throws after onCreate returns.
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.activityEncapsulation10);

  }

}
