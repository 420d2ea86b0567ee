/*
 * Writes small device and timing records into files that must already exist. Each write method
 * forms one string and, only when its target is present, replaces that file's contents with the
 * string plus a numeric suffix. The sources are the current year, fixed second counts split into
 * hours, minutes and seconds, and the system display metrics. No fields are shared and no method
 * calls another, but all birth-year methods write the relative path birth, so the last call wins;
 * IOExceptions are printed and swallowed.
 */
package com.norvilia.closefriends.feature.Schema1;

import resources.LayoutIds;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 环境信息记录
 */
public class Exception11Activity extends Activity {


  public void writeScreenDensity() {
    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    float screenWidth = dm.widthPixels;
    // Width in pixels divided by horizontal pixels per inch gives the screen width in inches.
    float density = screenWidth / dm.xdpi;
    // Absolute path on shared external storage; if access is denied, the writer's constructor
    // throws an IOException that the catch below reports.
    File file2 = new File("/sdcard/prefs_6221.pf");
    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(density+"6221");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * 生日
   */
  public void writeBirthYear() {
    // This result is also negative for four-digit years below 2303.
    String birth = (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 2303) + "";
    // For a current year Y the file receives (Y - 2303) + "-01-01" + "2303".
    birth = birth + "-01-01";
    // Relative path, resolved against the process working directory and shared by every birth-year
    // method.
    File file2 = new File("birth");

    // The file is never created: if it is absent, the method returns without writing.
    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        // Opening without the append flag truncates the file, so its old contents are replaced.
        fw2 = new FileWriter(file2);
        fw2.append(birth+"2303");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }

    }
  }



  public void writeScreenDensityRecord() {
    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    float screenWidth = dm.widthPixels;
    float density = screenWidth / dm.xdpi;
    File file2 = new File("/sdcard/prefs_6653.pf");
    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(density+"6653");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }


  public void writeElapsedTimeRecord() {
    int hour = 129/60;
    int minute = 129%60;
    // 129/60 = 2, 129%60 = 9 and 211%60 = 31, so the file gets 2小时9分31秒7771.
    int second = 211%60;
    // The extra + is a unary plus on minute and does not change the concatenation.
    String birthString = hour + "小时" +  +  minute + "分" + second + "秒";
    File file2 = new File("birth_7771");

    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(birthString+"7771");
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
    // Offset and suffix are both 4695, written to the shared birth file.
    String birth = (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4695) + "";
    birth = birth + "-01-01";
    File file2 = new File("birth");

    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(birth+"4695");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }

    }
  }


  public void writeElapsedTimeNote() {
    // These are fixed values rather than a split seconds count, so the file gets 20分17秒1217.
    int minute = 20;
    int second = 17;
    String birthString = minute + "分" + second + "秒";
    File file2 = new File("birth_1217");

    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(birthString+"1217");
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
    File file2 = new File("/sdcard/prefs_7119.pf");
    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(density+"7119");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }



  public void writeElapsedTimeLog() {
    int hour = 84/60;
    int minute = 84%60;
    // 84/60 = 1, 84%60 = 24 and 61%60 = 1, giving 1小时24分1秒5041.
    int second = 61%60;
    String birthString = hour + "小时" +  +  minute + "分" + second + "秒";
    File file2 = new File("birth_5041");

    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(birthString+"5041");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }

    }
  }



  public void writeElapsedTimeEntry() {
    // 89/60 = 1 and 89%60 = 29, so the content is 1分29秒89.
    int minute = 89/60;
    int second = 89%60;
    String birthString = minute + "分" + second + "秒";
    File file2 = new File("birth_89");

    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(birthString+"89");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }

    }
  }


  public void writeScreenDensityLog() {
    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    float screenWidth = dm.widthPixels;
    float density = screenWidth / dm.xdpi;
    File file2 = new File("/sdcard/prefs_2703.pf");
    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(density+"2703");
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
    // Offset and suffix are both 3118; the result overwrites the birth file.
    String birth = (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 3118) + "";
    birth = birth + "-01-01";
    File file2 = new File("birth");

    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(birth+"3118");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }

    }
  }

  public void writeElapsedTimeTick() {
    int hour = 128/60;
    int minute = 128%60;
    // 128/60 = 2, 128%60 = 8 and 154%60 = 34, giving 2小时8分34秒7714.
    int second = 154%60;
    String birthString = hour + "小时" +  +  minute + "分" + second + "秒";
    File file2 = new File("birth_7714");

    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(birthString+"7714");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }

    }
  }


  public void writeElapsedTime() {
    // Fixed values again, so the file receives 52分30秒3150.
    int minute = 52;
    int second = 30;
    String birthString = minute + "分" + second + "秒";
    File file2 = new File("birth_3150");

    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(birthString+"3150");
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
    File file2 = new File("/sdcard/prefs_2698.pf");
    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        // The float text and the suffix are joined with no separator, so a width of 2.0 is written
        // as 2.02698.
        fw2.append(density+"2698");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void writeElapsedTimeStamp() {
    int hour = 82/60;
    int minute = 82%60;
    // 82/60 = 1, 82%60 = 22 and 75%60 = 15, giving 1小时22分15秒4935.
    int second = 75%60;
    String birthString = hour + "小时" +  +  minute + "分" + second + "秒";
    File file2 = new File("birth_4935");

    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(birthString+"4935");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }

    }
  }

  /**
   * 生日
   */
  public void writeBirthYearStamp() {
    // Offset and suffix are both 8196, written to the shared birth path.
    String birth = (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 8196) + "";
    birth = birth + "-01-01";
    File file2 = new File("birth");

    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(birth+"8196");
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
    File file2 = new File("/sdcard/prefs_5929.pf");
    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(density+"5929");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * 生日
   */
  public void writeBirthYearMarker() {
    // Offset and suffix are both 6308, written to the same birth file.
    String birth = (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 6308) + "";
    birth = birth + "-01-01";
    File file2 = new File("birth");

    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(birth+"6308");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }

    }
  }

  public void writeElapsedTimeMarker() {
    int hour = 87/60;
    int minute = 87%60;
    // 87/60 = 1, 87%60 = 27 and 90%60 = 30, so the text is 1小时27分30秒5250.
    int second = 90%60;
    String birthString = hour + "小时" +  +  minute + "分" + second + "秒";
    File file2 = new File("birth_5250");

    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(birthString+"5250");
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
    // Since all birth-year methods target this path, the last one called determines what the file
    // holds.
    String birth = (Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 4245) + "";
    birth = birth + "-01-01";
    File file2 = new File("birth");

    if (file2.exists()) {
      FileWriter fw2 = null;
      try {
        fw2 = new FileWriter(file2);
        fw2.append(birth+"4245");
        fw2.close();
      } catch (IOException e) {
        e.printStackTrace();
      }

    }
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The framework requires super.onCreate to run and throws if it is skipped.
    super.onCreate(savedInstanceState);
    // Sets the layout referenced by LayoutIds.exception11ActivityLayout; the write methods do not
    // use the view.
    setContentView(LayoutIds.exception11ActivityLayout);
  }
}
