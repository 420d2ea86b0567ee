/*
 * An activity that shows the contentFun18 layout and holds public write methods that onCreate
 * never calls, each producing one line of text for a fixed file. There are four kinds of method:
 * durations built from the 小时, 分 and 秒 units; screen width in inches from the system display
 * metrics; the current year minus a constant with "-01-01"; and, below API 28, the process command
 * line. Each appends its own numeric suffix with no separator. It writes only when the target file
 * already exists, and it opens FileWriter in overwrite mode, so earlier contents are replaced. The
 * methods share no fields, but the year methods all write the relative file "birth".
 */
package com.norvilia.closefriends.feature.Schema1;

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

public class Fun18Activity extends Activity
{
	/**
	 * Calls the superclass first, as every Activity override of onCreate must, then sets the
	 * layout whose ID comes from LayoutIds; none of the write methods runs here.
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.contentFun18);
	}

	/**
	 * Writes the screen width in inches, suffixed with 6428, to /sdcard/prefs_6428.pf, but only
	 * when that file exists.
	 */
	public void writeScreenRatio6428()
	{
		DisplayMetrics screenProDisplayMetrics = Resources.getSystem().getDisplayMetrics();
		// xdpi is a float, so the int widthPixels is promoted and the quotient keeps its fraction,
		// for example 720 / 320.0 = 2.25.
		float tempDPI6428 = screenProDisplayMetrics.widthPixels / screenProDisplayMetrics.xdpi;
		// An absolute path; exists() returns false when the file is absent or cannot be seen, and
		// either case skips the write.
		final File out = new File("/sdcard/prefs_6428.pf");
		if (out.exists())
		{
			try
			{
				// FileWriter without an append flag truncates the file, so append writes only the
				// new text.
				final FileWriter fileWriter = new FileWriter(out);
				// Concatenation adds no separator, so 2.25 is written as "2.256428".
				fileWriter.append(tempDPI6428  + String.valueOf(6428));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Below Android P (API 28) reads the process command line and writes it to pid_4710.txt; from
	 * P on, the name comes from Application.getProcessName() and no file is written.
	 */
	public void writeProcessCmdline4710()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
			String processName = Application.getProcessName();
		}else{
			try {
				int pid = android.os.Process.myPid();
				// cmdline separates arguments with NUL bytes and usually ends without a newline,
				// so readLine yields all of it in one string.
				BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				// If the file is empty readLine returns null, and the later concatenation writes
				// "null4710".
				String processName = cmdlineReader.readLine();
				cmdlineReader.close();
				// Inside the outer try, so any read failure skips the write and goes to the outer
				// catch.
				final File out = new File("/sdcard/pid_4710.txt");
				if (out.exists())
				{
					try
					{
						final FileWriter fileWriter = new FileWriter(out);
						fileWriter.append(processName  + String.valueOf(4710));
						fileWriter.close();
					}
					catch (final IOException ex)
					{
						ex.printStackTrace();
					}
				}
			} catch (IOException e) {
				// Covers failures to open or read cmdline; the inner catch handles write failures
				// separately.
				e.printStackTrace();
			}
		}
	}

	/**
	 * 2 × 3600 + 12 × 60 + 26 = 7946, matching the file name birth_7946, so the file receives
	 * "2小时12分26秒7946".
	 */
	public void writeDuration2h12m26s()
	{
		String temp12m26s = String.valueOf(2)+"小时"+String.valueOf(12)+"分"+String.valueOf(26)+"秒";
		// A relative path, resolved by java.io.File against the process's current working
		// directory; a missing file means nothing is written.
		final File out = new File("birth_7946");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				fileWriter.append(temp12m26s + String.valueOf(7946));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Writes a year-based date to the relative file "birth", which every writeBirthYearStart
	 * method in both activities shares, so the last call wins.
	 */
	public void writeBirthYearStart4452()
	{
		// The "yyyy" pattern formats with the default locale and time zone, so the year follows
		// the device's local clock.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
		int temp4452Year = Integer.valueOf(simpleDateFormat.format(new Date()));
		// For current year Y this is (Y − 4452) + "-01-01", which is negative for any Y below
		// 4452.
		String tempBirth4452 = String.valueOf(temp4452Year-4452) + "-01-01";
		final File out = new File("birth");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				// The suffix joins the day digits directly, giving "…-01-014452".
				fileWriter.append(tempBirth4452 + String.valueOf(4452));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * 1 × 3600 + 58 × 60 + 26 = 7106, matching the file name and the suffix, so the text is
	 * "1小时58分26秒7106".
	 */
	public void writeDuration1h58m26s()
	{
		String temp58m26s = String.valueOf(1)+"小时"+String.valueOf(58)+"分"+String.valueOf(26)+"秒";
		final File out = new File("birth_7106");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				fileWriter.append(temp58m26s + String.valueOf(7106));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Computes the same width in inches as writeScreenRatio6428, written with the suffix 5534 to
	 * prefs_5534.pf.
	 */
	public void writeScreenRatio5534()
	{
		DisplayMetrics screenProDisplayMetrics = Resources.getSystem().getDisplayMetrics();
		float tempDPI5534 = screenProDisplayMetrics.widthPixels / screenProDisplayMetrics.xdpi;
		final File out = new File("/sdcard/prefs_5534.pf");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				fileWriter.append(tempDPI5534  + String.valueOf(5534));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Same two-branch flow as writeProcessCmdline4710, writing to pid_3339.txt with the suffix
	 * 3339 only below API 28.
	 */
	public void writeProcessCmdline3339()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
			String processName3339 = Application.getProcessName();
		}else{
			try {
				int pid = android.os.Process.myPid();
				BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				String processName3339 = cmdlineReader.readLine();
				cmdlineReader.close();
				// The file must already exist on /sdcard, or the name that was read is dropped.
				final File out = new File("/sdcard/pid_3339.txt");
				if (out.exists())
				{
					try
					{
						final FileWriter fileWriter = new FileWriter(out);
						fileWriter.append(processName3339  + String.valueOf(3339));
						fileWriter.close();
					}
					catch (final IOException ex)
					{
						ex.printStackTrace();
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Computes the same width in inches, suffixed with 5763, for prefs_5763.pf.
	 */
	public void writeScreenRatio5763()
	{
		DisplayMetrics screenProDisplayMetrics = Resources.getSystem().getDisplayMetrics();
		float tempDPI5763 = screenProDisplayMetrics.widthPixels / screenProDisplayMetrics.xdpi;
		final File out = new File("/sdcard/prefs_5763.pf");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				fileWriter.append(tempDPI5763  + String.valueOf(5763));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * 2 × 3600 + 38 × 60 + 51 = 9531, so birth_9531 receives "2小时38分51秒9531".
	 */
	public void writeDuration2h38m51s()
	{
		String temp38m51s = String.valueOf(2)+"小时"+String.valueOf(38)+"分"+String.valueOf(51)+"秒";
		final File out = new File("birth_9531");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				fileWriter.append(temp38m51s + String.valueOf(9531));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Computes the same width in inches, suffixed with 8574, for prefs_8574.pf.
	 */
	public void writeScreenRatio8574()
	{
		DisplayMetrics screenProDisplayMetrics = Resources.getSystem().getDisplayMetrics();
		float tempDPI8574 = screenProDisplayMetrics.widthPixels / screenProDisplayMetrics.xdpi;
		final File out = new File("/sdcard/prefs_8574.pf");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				fileWriter.append(tempDPI8574  + String.valueOf(8574));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Writes (Y − 4626) + "-01-01" + "4626" for current year Y into the shared "birth" file.
	 */
	public void writeBirthYearStart4626()
	{
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
		int temp4626Year = Integer.valueOf(simpleDateFormat.format(new Date()));
		String tempBirth4626 = String.valueOf(temp4626Year-4626) + "-01-01";
		final File out = new File("birth");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				fileWriter.append(tempBirth4626 + String.valueOf(4626));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Computes the same width in inches, suffixed with 3535, for prefs_3535.pf.
	 */
	public void writeScreenRatio3535()
	{
		DisplayMetrics screenProDisplayMetrics = Resources.getSystem().getDisplayMetrics();
		float tempDPI3535 = screenProDisplayMetrics.widthPixels / screenProDisplayMetrics.xdpi;
		final File out = new File("/sdcard/prefs_3535.pf");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				fileWriter.append(tempDPI3535  + String.valueOf(3535));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Below API 28 writes the cmdline text followed by "9118" to pid_9118.txt; otherwise no file
	 * is written.
	 */
	public void writeProcessCmdline9118()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
			String processName9118 = Application.getProcessName();
		}else{
			try {
				int pid = android.os.Process.myPid();
				BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				String processName9118 = cmdlineReader.readLine();
				cmdlineReader.close();
				final File out = new File("/sdcard/pid_9118.txt");
				if (out.exists())
				{
					try
					{
						final FileWriter fileWriter = new FileWriter(out);
						fileWriter.append(processName9118  + String.valueOf(9118));
						fileWriter.close();
					}
					catch (final IOException ex)
					{
						ex.printStackTrace();
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Computes the same width in inches, suffixed with 1489, for prefs_1489.pf.
	 */
	public void writeScreenRatio1489()
	{
		DisplayMetrics screenProDisplayMetrics = Resources.getSystem().getDisplayMetrics();
		float tempDPI1489 = screenProDisplayMetrics.widthPixels / screenProDisplayMetrics.xdpi;
		final File out = new File("/sdcard/prefs_1489.pf");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				fileWriter.append(tempDPI1489  + String.valueOf(1489));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Writes (Y − 7178) + "-01-01" + "7178" to "birth", replacing any earlier birth-method output.
	 */
	public void writeBirthYearStart7178()
	{
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
		int temp7178Year = Integer.valueOf(simpleDateFormat.format(new Date()));
		String tempBirth7178 = String.valueOf(temp7178Year-7178) + "-01-01";
		final File out = new File("birth");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				fileWriter.append(tempBirth7178 + String.valueOf(7178));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Below API 28 writes cmdline plus "2298" to pid_2298.txt, if that file exists.
	 */
	public void writeProcessCmdline2298()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
			String processName = Application.getProcessName();
		}else{
			try {
				int pid = android.os.Process.myPid();
				BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				String processName = cmdlineReader.readLine();
				cmdlineReader.close();
				final File out = new File("/sdcard/pid_2298.txt");
				if (out.exists())
				{
					try
					{
						final FileWriter fileWriter = new FileWriter(out);
						fileWriter.append(processName  + String.valueOf(2298));
						fileWriter.close();
					}
					catch (final IOException ex)
					{
						ex.printStackTrace();
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 2 × 3600 + 5 × 60 + 57 = 7557, matching birth_7557, so the text is "2小时5分57秒7557".
	 */
	public void writeDuration2h5m57s()
	{
		String temp5m57s = String.valueOf(2)+"小时"+String.valueOf(5)+"分"+String.valueOf(57)+"秒";
		final File out = new File("birth_7557");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				fileWriter.append(temp5m57s + String.valueOf(7557));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Has no hour part: 22 × 60 + 9 = 1329, so birth_1329 receives "22分9秒1329".
	 */
	public void writeDuration22m9s()
	{
		String temp22m9s = String.valueOf(22)+"分"+String.valueOf(9)+"秒";
		final File out = new File("birth_1329");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				fileWriter.append(temp22m9s + String.valueOf(1329));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * 1 × 3600 + 33 × 60 + 7 = 5587, so birth_5587 receives "1小时33分7秒5587".
	 */
	public void writeDuration1h33m7s()
	{
		String temp33m7s = String.valueOf(1)+"小时"+String.valueOf(33)+"分"+String.valueOf(7)+"秒";
		final File out = new File("birth_5587");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				fileWriter.append(temp33m7s + String.valueOf(5587));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Below API 28 writes cmdline plus "2905" to pid_2905.txt; read and write failures are printed
	 * by separate catches.
	 */
	public void writeProcessCmdline2905()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
			String processName = Application.getProcessName();
		}else{
			try {
				int pid = android.os.Process.myPid();
				BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				String processName = cmdlineReader.readLine();
				cmdlineReader.close();
				final File out = new File("/sdcard/pid_2905.txt");
				if (out.exists())
				{
					try
					{
						final FileWriter fileWriter = new FileWriter(out);
						fileWriter.append(processName  + String.valueOf(2905));
						fileWriter.close();
					}
					catch (final IOException ex)
					{
						ex.printStackTrace();
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
