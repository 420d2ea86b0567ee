/*
 * Writes fixed elapsed-time labels, the screen width in inches, current-year offsets and the
 * process command line into files. Each write is guarded by an existence check and replaces the
 * file's content. The six process-name methods read /proc only below API 28; at API 28 and above
 * they call Application.getProcessName and drop the result. The birth-year methods all target the
 * relative file "birth", while each elapsed-time method uses its own file. The methods share no
 * fields, and onCreate, which only sets the layout, calls none of them.
 */
package com.norvilia.closefriends.feature.Callback7;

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

public class Index5Activity extends Activity {

    public void writeElapsedTimeOne() {
        long second = 56;
        long minute = 21;
        long hour = 1;
        // Produces "1小时21分56秒". Because hour is fixed at 1, the label always has three parts.
        String elapsedTime = new StringBuilder().append(hour).append("小时").append(minute).append("分").append(second)
                .append("秒").toString();

        // This relative path resolves against the process working directory. If the file is
        // absent, nothing is written.
        File file = new File("birth_4916");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                // The suffix follows the label directly, giving "1小时21分56秒4916".
                fileWriter.append(elapsedTime + "4916");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthOne() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // The int width divided by the float xdpi gives inches in float, e.g. 720 / 320.0 = 2.25.
        float screenWidth = dm.widthPixels / dm.xdpi;

        // The write goes to external storage only when this exact file already exists.
        File myFile = new File("/sdcard/prefs_5940.pf");
        if(myFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(myFile);
                // The text is the float followed by the suffix with no separator, e.g. "2.255940"
                // for 2.25.
                fileWriter.append(screenWidth + "5940");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearThree() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        // For any current year above 774 this result is positive.
        int birthYear = Integer.valueOf(currentYear) - 774;
        String birthday = birthYear + "-01-01";

        // This is the shared "birth" file. A later birth-year call overwrites this result.
        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthday + "774");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTimeTwo() {
        long second = 38;
        long minute = 27;
        // With no hour part the label is "27分38秒", followed by the suffix.
        String elapsedTime = new StringBuilder().append(minute).append("分").append(second).append("秒").toString();

        File file = new File("birth_1658");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(elapsedTime + "1658");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameFour() {
        // At API 28 and above, the branch only calls getProcessName and writes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The returned process name is not stored or used.
            Application.getProcessName();
        } else {
            // Older devices: read the process name from /proc
            try {
                int pid = android.os.Process.myPid();
                // /proc/<pid>/cmdline holds the arguments separated by NUL characters, so the name
                // may carry trailing NULs.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine returns null on an empty file. String concatenation would then write
                // "null4131".
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();

                // The output path is checked only after the read finished without an exception.
                File file = new File("/sdcard/pid_4131.txt");
                if(file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(cmdline + "4131");
                        fileWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException e) {
                // A failure to open or read /proc lands here, and the output file is left
                // untouched.
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameFive() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            // Older devices: read the process name from /proc
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // readLine reads to a newline or end of file, so any NUL separators in cmdline
                // stay in the string.
                String cmdline = cmdlineReader.readLine();
                // An exception from readLine skips this close, leaving the reader open.
                cmdlineReader.close();

                File file = new File("/sdcard/pid_3314.txt");
                if(file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(cmdline + "3314");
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

    public void writeScreenWidthTwo() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // widthPixels is converted to float before dividing, so the fraction is kept rather than
        // truncated.
        float screenWidth = dm.widthPixels / dm.xdpi;

        File myFile = new File("/sdcard/prefs_5834.pf");
        if(myFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(myFile);
                fileWriter.append(screenWidth + "5834");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTimeSix() {
        long second = 47;
        long minute = 46;
        String elapsedTime = new StringBuilder().append(minute).append("分").append(second).append("秒").toString();

        // This file is separate from the other elapsed-time files. Each method uses the number of
        // its own suffix in the name.
        File file = new File("birth_2807");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(elapsedTime + "2807");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeScreenWidthThree() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;

        File myFile = new File("/sdcard/prefs_7398.pf");
        if(myFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(myFile);
                // Very small widths would print in scientific notation, changing the format of the
                // written text.
                fileWriter.append(screenWidth + "7398");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameSix() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            // Older devices: read the process name from /proc
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                // The first line of cmdline is used as the process name, without splitting on NUL
                // characters.
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/pid_3863.txt");
                if(file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(cmdline + "3863");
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

    public void writeScreenWidthFour() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;

        File myFile = new File("/sdcard/prefs_5452.pf");
        // When the file does not exist, the computed width is discarded.
        if(myFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(myFile);
                fileWriter.append(screenWidth + "5452");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearFour() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        // For any current year below 3629 the written year is negative and starts with "-".
        int birthYear = Integer.valueOf(currentYear) - 3629;
        String birthday = birthYear + "-01-01";

        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthday + "3629");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTimeThree() {
        long second = 9;
        long minute = 38;
        long hour = 1;
        // Numbers are appended without zero padding, so a second value of 9 appears as "9" and the
        // label is "1小时38分9秒".
        String elapsedTime = new StringBuilder().append(hour).append("小时").append(minute).append("分").append(second)
                .append("秒").toString();

        File file = new File("birth_5889");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(elapsedTime + "5889");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeBirthYearFive() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        // For any current year below 2940 the date text begins with a minus sign.
        int birthYear = Integer.valueOf(currentYear) - 2940;
        String birthday = birthYear + "-01-01";

        File file = new File("birth");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(birthday + "2940");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeElapsedTimeFour() {
        long second = 9;
        long minute = 33;
        long hour = 1;
        // Produces "1小时33分9秒", again with the single-digit second unpadded.
        String elapsedTime = new StringBuilder().append(hour).append("小时").append(minute).append("分").append(second)
                .append("秒").toString();

        File file = new File("birth_5589");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(elapsedTime + "5589");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameOne() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            // Older devices: read the process name from /proc
            try {
                int pid = android.os.Process.myPid();
                // The pid comes from myPid, so the path always points at this process's own
                // cmdline entry.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/pid_1440.txt");
                if(file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(cmdline + "1440");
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

    public void writeScreenWidthFive() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.xdpi;

        // The file name and the suffix share the same number.
        File myFile = new File("/sdcard/prefs_6382.pf");
        if(myFile.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(myFile);
                fileWriter.append(screenWidth + "6382");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameTwo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            // Older devices: read the process name from /proc
            try {
                int pid = android.os.Process.myPid();
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                // The reader is closed before the output file is opened, so only one file is open
                // at a time.
                cmdlineReader.close();

                File file = new File("/sdcard/pid_9623.txt");
                if(file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(cmdline + "9623");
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

    public void writeElapsedTimeFive() {
        long second = 16;
        long minute = 28;
        long hour = 1;
        // Produces "1小时28分16秒", then appends the suffix.
        String elapsedTime = new StringBuilder().append(hour).append("小时").append(minute).append("分").append(second)
                .append("秒").toString();

        File file = new File("birth_5296");
        if(file.exists()) {
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.append(elapsedTime + "5296");
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void writeProcessNameThree() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName();
        } else {
            // Older devices: read the process name from /proc
            try {
                int pid = android.os.Process.myPid();
                // A missing or unreadable /proc entry throws here, and the outer catch handles it.
                BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                String cmdline = cmdlineReader.readLine();
                cmdlineReader.close();

                File file = new File("/sdcard/pid_3811.txt");
                if(file.exists()) {
                    try {
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(cmdline + "3811");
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run, or the framework throws once this method returns.
        super.onCreate(savedInstanceState);
        // Uses the index5ActivityLayout id from res.LayoutIds.
        setContentView(LayoutIds.index5ActivityLayout);
    }
}
