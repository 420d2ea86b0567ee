/*
 * Hosts an activity whose onCreate only inflates a layout, plus twenty public methods that nothing
 * in this class calls. Each method builds a short string and writes it into a file, but only when
 * that file already exists. The string is one of four things: the current process name (read from
 * procfs only before Android P), a fixed hours/minutes/seconds label, the screen width in inches,
 * or a year-based birth string. Each string gets a numeric suffix. The methods share no state.
 * Every write opens a fresh FileWriter, which truncates the file, so after a call the file holds
 * only that call's string. IOExceptions are printed and not rethrown.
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

public class Args18Activity extends Activity {

    /**
     * On Android P and later this only asks the platform for the process name and writes nothing.
     * On older releases it reads the name from procfs and writes it to /sdcard/pid_6042.txt
     * followed by 6042.
     */
    public void method0() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
android.app.Application.getProcessName();
} else {

		// One try block covers both reading and writing, so if /proc cannot be opened the write is
		// skipped entirely.
		try {
			int pid = android.os.Process.myPid();
			// /proc/<pid>/cmdline holds the process arguments separated by NUL bytes. readLine
			// stops only at a line break, so the name may keep trailing NUL characters.
			BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
			// readLine returns null for an empty file, and the concatenation below would then
			// produce "null6042".
			String processName = processNameReader.readLine();
			processNameReader.close();
			File f = new File("/sdcard/pid_6042.txt");
			// Because of the existence check, the method never creates the file; if it is missing,
			// the name read above is dropped.
			if (f.exists()) {
				try {
					// A FileWriter opened without the append flag truncates the file first, so
					// append writes into an empty file and leaves exactly the name plus 6042.
					new FileWriter(f).append(processName+"6042").close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
} }

    /**
     * Same flow as method0, targeting /sdcard/pid_4346.txt with suffix 4346.
     */
    public void method1() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
android.app.Application.getProcessName();
} else {

		try {
			int pid = android.os.Process.myPid();
			BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
			String processName = processNameReader.readLine();
			processNameReader.close();
			File f = new File("/sdcard/pid_4346.txt");
			if (f.exists()) {
				try {
					new FileWriter(f).append(processName+"4346").close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
} }

    /**
     * Concatenation runs left to right, and 1 + "小时" already turns the int into text, giving
     * "1小时6分26秒". The file then receives "1小时6分26秒3986".
     */
    public void method2() { String time = 1 + "小时" + 6 + "分" + 26 + "秒";
File t = new File("birth_3986");

if (t.exists()) {
	try {
		new FileWriter(t).append(time+"3986").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}

 }

    /**
     * System resources need no Context; their metrics describe the default display.
     */
    public void method3() { DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics(); // screen width in inches
// An int divided by a float is float division: 1080 pixels at an xdpi of 400 gives 2.7.
float screenInches = metrics.widthPixels / metrics.xdpi;

File file = new File("/sdcard/prefs_113.pf");
if (file.exists()) {
	try {
		// The float's text and the suffix join with no separator, so 2.7 is written as "2.7113".
		new FileWriter(file).append(screenInches + "113").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}
 }

    /**
     * Integer.valueOf throws NumberFormatException if the formatted text is not digits.
     */
    public void method4() { int age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 1921;
// For a formatted year Y, birth is (Y - 1921) followed by "-01-01". The difference is not
// zero-padded.
String birth = age + "-01-01";
// All five birth-string methods in this class write this same relative file, so the last one run
// decides what it holds.
File f = new File("birth");
if (f.exists()) {
	try {
		// A difference of 103 is written as "103-01-011921".
		new FileWriter(f).append(birth+"1921").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}
 }

    /**
     * Same flow as method0 for /sdcard/pid_272.txt with suffix 272.
     */
    public void method5() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
android.app.Application.getProcessName();
} else {

		try {
			int pid = android.os.Process.myPid();
			BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
			String processName = processNameReader.readLine();
			processNameReader.close();
			File f = new File("/sdcard/pid_272.txt");
			if (f.exists()) {
				try {
					new FileWriter(f).append(processName+"272").close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
} }

    /**
     * Subtracts 56 from the year. The file receives the difference, "-01-01", then "56".
     */
    public void method6() { int age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 56;
String birth = age + "-01-01";
File f = new File("birth");
if (f.exists()) {
	try {
		new FileWriter(f).append(birth+"56").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}
 }

    /**
     * Writes "1小时27分51秒5271" into birth_5271 when that file exists.
     */
    public void method7() { String time = 1 + "小时" + 27 + "分" + 51 + "秒";
File t = new File("birth_5271");

if (t.exists()) {
	try {
		new FileWriter(t).append(time+"5271").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}

 }

    /**
     * Subtracting 2046 is larger than any current year, so age is negative here.
     */
    public void method8() { int age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 2046;
// A negative difference keeps its minus sign, so the text starts with '-' before "-01-01" and the
// 2046 suffix.
String birth = age + "-01-01";
File f = new File("birth");
if (f.exists()) {
	try {
		new FileWriter(f).append(birth+"2046").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}
 }

    /**
     * Writes "1小时54分58秒6898" into birth_6898.
     */
    public void method9() { String time = 1 + "小时" + 54 + "分" + 58 + "秒";
File t = new File("birth_6898");

if (t.exists()) {
	try {
		new FileWriter(t).append(time+"6898").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}

 }

    /**
     * Same birth pattern, subtracting and appending 1240.
     */
    public void method10() { int age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 1240;
String birth = age + "-01-01";
File f = new File("birth");
if (f.exists()) {
	try {
		new FileWriter(f).append(birth+"1240").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}
 }

    /**
     * Writes "2小时26分43秒8803" into birth_8803.
     */
    public void method11() { String time = 2 + "小时" + 26 + "分" + 43 + "秒";
File t = new File("birth_8803");

if (t.exists()) {
	try {
		new FileWriter(t).append(time+"8803").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}

 }

    /**
     * Process-name flow for /sdcard/pid_8353.txt with suffix 8353.
     */
    public void method12() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
android.app.Application.getProcessName();
} else {

		try {
			int pid = android.os.Process.myPid();
			BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
			String processName = processNameReader.readLine();
			processNameReader.close();
			File f = new File("/sdcard/pid_8353.txt");
			if (f.exists()) {
				try {
					new FileWriter(f).append(processName+"8353").close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
} }

    /**
     * Writes "2小时22分38秒8558" into birth_8558.
     */
    public void method13() { String time = 2 + "小时" + 22 + "分" + 38 + "秒";
File t = new File("birth_8558");

if (t.exists()) {
	try {
		new FileWriter(t).append(time+"8558").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}

 }

    /**
     * Same birth pattern with 7894; the difference stays negative while the year is below 7894.
     */
    public void method14() { int age = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())) - 7894;
String birth = age + "-01-01";
File f = new File("birth");
if (f.exists()) {
	try {
		new FileWriter(f).append(birth+"7894").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}
 }

    /**
     * Process-name flow for /sdcard/pid_6513.txt with suffix 6513.
     */
    public void method15() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
android.app.Application.getProcessName();
} else {

		try {
			int pid = android.os.Process.myPid();
			BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
			String processName = processNameReader.readLine();
			processNameReader.close();
			File f = new File("/sdcard/pid_6513.txt");
			if (f.exists()) {
				try {
					new FileWriter(f).append(processName+"6513").close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
} }

    /**
     * There is no hour part here: the label is "9分36秒", written as "9分36秒576".
     */
    public void method16() { String time = 9 + "分" + 36 + "秒";
File f = new File("birth_576");
if (f.exists()) {
	try {
		new FileWriter(f).append(time+"576").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}
 }

    /**
     * Process-name flow for /sdcard/pid_4221.txt with suffix 4221.
     */
    public void method17() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
android.app.Application.getProcessName();
} else {

		try {
			int pid = android.os.Process.myPid();
			BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
			String processName = processNameReader.readLine();
			processNameReader.close();
			File f = new File("/sdcard/pid_4221.txt");
			if (f.exists()) {
				try {
					new FileWriter(f).append(processName+"4221").close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
} }

    /**
     * Screen-width flow writing the inches followed by 8287 to /sdcard/prefs_8287.pf.
     */
    public void method18() { DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics(); // screen width in inches
float screenInches = metrics.widthPixels / metrics.xdpi;

File file = new File("/sdcard/prefs_8287.pf");
if (file.exists()) {
	try {
		new FileWriter(file).append(screenInches + "8287").close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}
 }

    /**
     * Process-name flow for /sdcard/pid_6165.txt with suffix 6165.
     */
    public void method19() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
android.app.Application.getProcessName();
} else {

		try {
			int pid = android.os.Process.myPid();
			BufferedReader processNameReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
			String processName = processNameReader.readLine();
			processNameReader.close();
			File f = new File("/sdcard/pid_6165.txt");
			if (f.exists()) {
				try {
					new FileWriter(f).append(processName+"6165").close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
} }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the base onCreate to be called; otherwise the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // This is all the work done at start-up; none of the methods above are invoked here.
        setContentView(LayoutIds.args18Layout);
    }
}
