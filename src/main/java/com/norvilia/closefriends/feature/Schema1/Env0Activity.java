/*
 * Writes small device and timing records into files that must already exist. Each write method
 * builds one string, opens its target only if it is present, and replaces the contents with that
 * string followed by a numeric suffix. The values come from the current year, from fixed second
 * counts split into hours, minutes and seconds, from the system display metrics, and from the
 * process name on older releases. The methods share no fields and none calls another, so they can
 * run in any order. The birth-year methods all target the relative path birth, so the last one to
 * run decides that file's content; I/O failures are printed and swallowed.
 */
package com.norvilia.closefriends.feature.Schema1;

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

/**
 * 环境信息记录
 */
public class Env0Activity extends Activity {

  /**
   * 生日
   */
  public void writeBirthYear() {
    // For any four-digit year below 4507 the difference is negative, so the string starts with a
    // minus sign.
    String birth = (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4507) + "";
    // The year difference becomes the year part of a yyyy-01-01 shaped string; for a current year
    // Y the file receives (Y - 4507) + "-01-01" + "4507".
    birth = birth + "-01-01";
    // A relative path resolves against the process working directory, not app storage, and every
    // birth-year method uses this same path.
    File file2 = new File("birth");

    // Nothing is created here: if the file is missing, the method returns without writing.
    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        // FileWriter without an append flag truncates the file, so append writes onto an emptied
        // file and the previous contents are lost.
        fw2 = new FileWriter(file2);
        fw2.append(birth+"4507");
        fw2.close();
      } catch (IOException e) {
        // A write or close failure is only printed; the caller gets no signal.
        e.printStackTrace();
      }

    }
  }



  public void writeElapsedTime() {
    // Integer division and remainder split 326 seconds: 326/60 = 5 and 326%60 = 26, giving 5分26秒.
    int minute = 326/60;
    int second = 326%60;
    String birthString = minute + "分" + second + "秒";
    File file2 = new File("birth_326");

    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        // The file content becomes 5分26秒326.
        fw2.append(birthString+"326");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }

    }
  }


  public void writeScreenDensityRecord() {
    // Resources.getSystem() supplies the system-wide display metrics, independent of this
    // activity's configuration.
    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    float screenWidth = dm.widthPixels;
    // Width in pixels divided by horizontal pixels per inch gives the screen width in inches; for
    // example, 1080 px at 540 xdpi gives 2.0.
    float density = screenWidth / dm.xdpi;
    // Absolute path on shared external storage; if the device denies access, opening the writer
    // throws an IOException that the catch below reports.
    File file2 = new File("/sdcard/prefs_6776.pf");
    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        // The float text and the suffix are joined directly, so 2.0 and "6776" produce 2.06776.
        fw2.append(density+"6776");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }



  public void writeElapsedTimeRecord() {
    // The hour field is 93/60 = 1 and the minute field is 93%60 = 33, while the seconds come from
    // 138%60 = 18, giving 1小时33分18秒.
    int hour = 93/60;
    int minute = 93%60;
    int second = 138%60;
    // The doubled + is a unary plus applied to minute, so the expression is still plain string
    // concatenation.
    String birthString = hour + "小时" +  +  minute + "分" + second + "秒";
    File file2 = new File("birth_5598");

    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(birthString+"5598");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }

    }
  }


  public void writeElapsedTimeNote() {
    // Only remainders are used here: 179%60 = 59 and 181%60 = 1, so the file receives 59分1秒3541.
    int minute = 179%60;
    int second = 181%60;
    String birthString = minute + "分" + second + "秒";
    File file2 = new File("birth_3541");

    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(birthString+"3541");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }

    }
  }


  public void writeScreenDensityNote() {
    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    float screenWidth = dm.widthPixels;
    float density = screenWidth / dm.xdpi;
    File file2 = new File("/sdcard/prefs_9352.pf");
    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(density+"9352");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * 生日
   */
  public void writeBirthYearNote() {
    // Same shape as writeBirthYear, with 1678 as both offset and suffix; it overwrites the same
    // birth file.
    String birth = (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 1678) + "";
    birth = birth + "-01-01";
    File file2 = new File("birth");

    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(birth+"1678");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }

    }
  }


  public void writeProcessName() {
    String processName;
    // On API 28 and later the name comes from Application.getProcessName() and nothing is written;
    // only the older branch reaches the file.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
      processName = Application.getProcessName();
    }else{
      try {
        int pid = android.os.Process.myPid();
        // On older releases the first line read from /proc/<pid>/cmdline is taken as the process
        // name.
        BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        processName = reader.readLine();
        // If reading throws, control jumps to the outer catch and no file is written.
        reader.close();

        // set file path
        File file2 = new File("/sdcard/pid_9910.txt");
        if (file2.exists()) {
          FileWriter fw2 = null;
          try {
            fw2 = new FileWriter(file2);
            // The file receives the process name followed by 9910.
            fw2.append(processName+"9910");
            fw2.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }

      } catch (IOException e) {
        e.printStackTrace();
      }

    }

  }


  public void writeScreenDensityLog() {
    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    float screenWidth = dm.widthPixels;
    float density = screenWidth / dm.xdpi;
    File file2 = new File("/sdcard/prefs_932.pf");
    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        // Same computation as writeScreenDensityRecord, with its own target file and the suffix
        // 932.
        fw2.append(density+"932");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * 生日
   */
  public void writeBirthYearLog() {
    // Offset and suffix are both 4701, and the result overwrites the shared birth file.
    String birth = (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4701) + "";
    birth = birth + "-01-01";
    File file2 = new File("birth");

    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(birth+"4701");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }

    }
  }


  public void writeElapsedTimeLog() {
    // 143/60 = 2 and 143%60 = 23, and 183%60 = 3, so the file gets 2小时23分3秒8583.
    int hour = 143/60;
    int minute = 143%60;
    int second = 183%60;
    String birthString = hour + "小时" +  +  minute + "分" + second + "秒";
    File file2 = new File("birth_8583");

    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(birthString+"8583");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }

    }
  }


  public void writeProcessNameStamp() {
    String processName;
    // Same branching as writeProcessName: on API 28 and later nothing is written.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
      processName = Application.getProcessName();
    }else{
      try {
        int pid = android.os.Process.myPid();
        BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
        processName = reader.readLine();
        reader.close();

        // set file path
        File file2 = new File("/sdcard/pid_5491.txt");
        if (file2.exists()) {
          FileWriter fw2 = null;
          try {
            fw2 = new FileWriter(file2);
            fw2.append(processName+"5491");
            fw2.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }

      } catch (IOException e) {
        e.printStackTrace();
      }

    }

  }


  public void writeScreenDensity() {
    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    float screenWidth = dm.widthPixels;
    float density = screenWidth / dm.xdpi;
    File file2 = new File("/sdcard/prefs_6556.pf");
    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(density+"6556");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeElapsedTimeStamp() {
    int hour = 106/60;
    int minute = 106%60;
    // 106/60 = 1, 106%60 = 46 and 101%60 = 41, so the text is 1小时46分41秒6401.
    int second = 101%60;
    String birthString = hour + "小时" +  +  minute + "分" + second + "秒";
    File file2 = new File("birth_6401");

    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(birthString+"6401");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }

    }
  }



  public void writeBirthYearStamp() {
    // Offset and suffix are both 8328; the target is again the shared birth file.
    String birth = (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 8328) + "";
    birth = birth + "-01-01";
    File file2 = new File("birth");

    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(birth+"8328");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }

    }
  }







  public void writeBirthYearMarker() {
    // Offset and suffix are both 4996, written to the same birth path.
    String birth = (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4996) + "";
    birth = birth + "-01-01";
    File file2 = new File("birth");

    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(birth+"4996");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }

    }
  }

  public void writeScreenDensityStamp() {
    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    float screenWidth = dm.widthPixels;
    float density = screenWidth / dm.xdpi;
    File file2 = new File("/sdcard/prefs_300.pf");
    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(density+"300");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }




  public void writeElapsedTimeMarker() {
    int hour = 146/60;
    int minute = 146%60;
    // 146/60 = 2, 146%60 = 26 and 145%60 = 25, giving 2小时26分25秒8785.
    int second = 145%60;
    String birthString = hour + "小时" +  +  minute + "分" + second + "秒";
    File file2 = new File("birth_8785");

    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(birthString+"8785");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }

    }
  }


  public void writeScreenDensityMarker() {
    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    float screenWidth = dm.widthPixels;
    float density = screenWidth / dm.xdpi;
    File file2 = new File("/sdcard/prefs_4034.pf");
    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(density+"4034");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }


  /**
   * 生日
   */
  public void writeBirthYearRecord() {
    // Because every birth-year method shares this path, whichever one runs last determines the
    // file's content.
    String birth = (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 8671) + "";
    birth = birth + "-01-01";
    File file2 = new File("birth");

    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(birth+"8671");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }

    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Activity requires super.onCreate to run; if it is skipped, the framework throws.
    super.onCreate(savedInstanceState);
    // Inflates the layout referenced by LayoutIds.env0ActivityLayout; none of the write methods
    // depend on it.
    setContentView(LayoutIds.env0ActivityLayout);
  }
}
