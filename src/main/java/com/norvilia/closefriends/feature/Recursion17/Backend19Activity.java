/*
 * Hosts an activity whose onCreate only inflates its layout, plus twenty public methods that
 * nothing in this class calls. Each method writes one generated string into a file, and only when
 * that file already exists. The string is a process name read from procfs before Android P, the
 * screen width in inches, a year-based birth string, or a fixed hours/minutes/seconds label. Each
 * string ends with a numeric suffix. Each write truncates its file, so the file keeps only the
 * last string. IOExceptions are printed and swallowed.
 */
package com.norvilia.closefriends.feature.Recursion17;

import res.LayoutIds;

import android.app.Activity;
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

public class Backend19Activity extends Activity {

    /**
     * From Android P on, this only queries the process name and writes nothing. Earlier releases
     * read /proc/<pid>/cmdline and write the name plus 1922 to /sdcard/pid_1922.txt.
     */
    public void method0() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
android.app.Application.getProcessName();
} else {

		try {
			int pid = android.os.Process.myPid();
			// cmdline separates arguments with NUL bytes and readLine splits only on line breaks,
			// so the name may end in NUL characters. An empty file yields null, which would be
			// written as "null1922".
			BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
			String processName = processNameReader.readLine();
			processNameReader.close();
			File f = new File("/sdcard/pid_1922.txt");
			// The file is never created here; if it is absent, the name is discarded.
			if (f.exists()) {
				try {
					// Opening FileWriter without the append flag empties the file, so the result
					// is exactly the name followed by 1922.
					new FileWriter(f).append(processName+"1922").close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
} }

    /**
     * Width in inches is widthPixels over xdpi, computed in float: 1440 pixels at 560 dpi gives
     * about 2.57.
     */
    public void method1() { DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics(); // screen width in inches
float screenInches = metrics.widthPixels / metrics.xdpi;

File file = new File("/sdcard/prefs_9531.pf");
if (file.exists()) {
	try {
		// The number and suffix join with no separator, for example "2.579531".
		new FileWriter(file).append(screenInches + "9531").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}
 }

    /**
     * Same screen-width flow for /sdcard/prefs_6768.pf with suffix 6768.
     */
    public void method2() { DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics(); // screen width in inches
float screenInches = metrics.widthPixels / metrics.xdpi;

File file = new File("/sdcard/prefs_6768.pf");
if (file.exists()) {
	try {
		new FileWriter(file).append(screenInches + "6768").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}
 }

    /**
     * For a formatted year Y, this writes (Y - 651) + "-01-01" + "651" into the relative file
     * birth.
     */
    public void method3() { int age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 651;
String birth = age + "-01-01";
// Four methods in this class share this relative file, resolved against the working directory, so
// whichever runs last wins.
File f = new File("birth");
if (f.exists()) {
	try {
		new FileWriter(f).append(birth+"651").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}
 }

    /**
     * Concatenation turns the ints into text left to right, writing "1小时32分25秒5545" into
     * birth_5545.
     */
    public void method4() { String time = 1 + "小时" + 32 + "分" + 25 + "秒";
File t = new File("birth_5545");

if (t.exists()) {
	try {
		new FileWriter(t).append(time+"5545").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}

 }

    /**
     * Screen-width flow for /sdcard/prefs_2282.pf with suffix 2282.
     */
    public void method5() { DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics(); // screen width in inches
float screenInches = metrics.widthPixels / metrics.xdpi;

File file = new File("/sdcard/prefs_2282.pf");
if (file.exists()) {
	try {
		new FileWriter(file).append(screenInches + "2282").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}
 }

    /**
     * Writes "2小时4分44秒7484" into birth_7484.
     */
    public void method6() { String time = 2 + "小时" + 4 + "分" + 44 + "秒";
File t = new File("birth_7484");

if (t.exists()) {
	try {
		new FileWriter(t).append(time+"7484").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}

 }

    /**
     * The difference is negative while the year is below 8665, so the text starts with a minus
     * sign.
     */
    public void method7() { int age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 8665;
String birth = age + "-01-01";
File f = new File("birth");
if (f.exists()) {
	try {
		new FileWriter(f).append(birth+"8665").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}
 }

    /**
     * Same birth pattern with 9722; the difference stays negative while the year is below 9722.
     */
    public void method8() { int age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 9722;
String birth = age + "-01-01";
File f = new File("birth");
if (f.exists()) {
	try {
		new FileWriter(f).append(birth+"9722").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}
 }

    /**
     * Writes "2小时6分33秒7593" into birth_7593.
     */
    public void method9() { String time = 2 + "小时" + 6 + "分" + 33 + "秒";
File t = new File("birth_7593");

if (t.exists()) {
	try {
		new FileWriter(t).append(time+"7593").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}

 }

    /**
     * There is no hour part: the file receives "54分37秒3277".
     */
    public void method10() { String time = 54 + "分" + 37 + "秒";
File t = new File("birth_3277");

if (t.exists()) {
	try {
		new FileWriter(t).append(time+"3277").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}

 }

    /**
     * Process-name flow for /sdcard/pid_665.txt with suffix 665.
     */
    public void method11() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
android.app.Application.getProcessName();
} else {

		try {
			int pid = android.os.Process.myPid();
			BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
			String processName = processNameReader.readLine();
			processNameReader.close();
			File f = new File("/sdcard/pid_665.txt");
			if (f.exists()) {
				try {
					new FileWriter(f).append(processName+"665").close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
} }

    /**
     * Writes "2小时38分45秒9525" into birth_9525.
     */
    public void method12() { String time = 2 + "小时" + 38 + "分" + 45 + "秒";
File t = new File("birth_9525");

if (t.exists()) {
	try {
		new FileWriter(t).append(time+"9525").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}

 }

    /**
     * Screen-width flow for /sdcard/prefs_6476.pf with suffix 6476.
     */
    public void method13() { DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics(); // screen width in inches
float screenInches = metrics.widthPixels / metrics.xdpi;

File file = new File("/sdcard/prefs_6476.pf");
if (file.exists()) {
	try {
		new FileWriter(file).append(screenInches + "6476").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}
 }

    /**
     * Screen-width flow for /sdcard/prefs_799.pf with suffix 799.
     */
    public void method14() { DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics(); // screen width in inches
float screenInches = metrics.widthPixels / metrics.xdpi;

File file = new File("/sdcard/prefs_799.pf");
if (file.exists()) {
	try {
		new FileWriter(file).append(screenInches + "799").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}
 }

    /**
     * Screen-width flow for /sdcard/prefs_7734.pf with suffix 7734.
     */
    public void method15() { DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics(); // screen width in inches
float screenInches = metrics.widthPixels / metrics.xdpi;

File file = new File("/sdcard/prefs_7734.pf");
if (file.exists()) {
	try {
		new FileWriter(file).append(screenInches + "7734").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}
 }

    /**
     * Birth pattern subtracting and appending 5252.
     */
    public void method16() { int age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 5252;
String birth = age + "-01-01";
File f = new File("birth");
if (f.exists()) {
	try {
		new FileWriter(f).append(birth+"5252").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}
 }

    /**
     * Screen-width flow for /sdcard/prefs_9683.pf with suffix 9683.
     */
    public void method17() { DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics(); // screen width in inches
float screenInches = metrics.widthPixels / metrics.xdpi;

File file = new File("/sdcard/prefs_9683.pf");
if (file.exists()) {
	try {
		new FileWriter(file).append(screenInches + "9683").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}
 }

    /**
     * Process-name flow for /sdcard/pid_5756.txt with suffix 5756.
     */
    public void method18() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
android.app.Application.getProcessName();
} else {

		try {
			int pid = android.os.Process.myPid();
			BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
			String processName = processNameReader.readLine();
			processNameReader.close();
			File f = new File("/sdcard/pid_5756.txt");
			if (f.exists()) {
				try {
					new FileWriter(f).append(processName+"5756").close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
} }

    /**
     * Writes "2小时40分36秒9636" into birth_9636.
     */
    public void method19() { String time = 2 + "小时" + 40 + "分" + 36 + "秒";
File t = new File("birth_9636");

if (t.exists()) {
	try {
		new FileWriter(t).append(time+"9636").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}

 }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run, or the framework throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Only the layout is set at start-up; none of the methods above are invoked here.
        setContentView(LayoutIds.backend19Layout);
    }
}
