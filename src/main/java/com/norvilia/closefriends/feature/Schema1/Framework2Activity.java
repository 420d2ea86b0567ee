/*
 * An activity that shows the contentFramework2 layout and holds public write methods that onCreate
 * itself never calls. Each write method builds one text value and appends a fixed numeric suffix
 * with no separator. The value is a duration string, a screen-width figure, a year-based date or
 * the process command line. The result goes to a fixed path, but only if that file already exists.
 * FileWriter is opened in overwrite mode, so each write replaces the file's earlier contents.
 * IOExceptions are printed, not rethrown, and the methods share no fields, though several target
 * the same file.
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

public class Framework2Activity extends Activity
{
	/**
	 * Calls the superclass first, as every Activity override of onCreate must, then sets the
	 * layout whose ID comes from LayoutIds; no file is touched here.
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.contentFramework2);
	}

	/**
	 * Joins the minute unit 分 and second unit 秒, so the file receives "59分0秒3540"; 59 × 60 + 0 =
	 * 3540, the same figure used in the file name and the suffix.
	 */
	public void writeDuration59m0s()
	{
		String temp59m0s = String.valueOf(59)+"分"+String.valueOf(0)+"秒";
		// A relative path, resolved by java.io.File against the process's current working
		// directory.
		final File out = new File("birth_3540");
		// The existence check means a missing file is skipped, never created.
		if (out.exists())
		{
			try
			{
				// FileWriter(File) truncates the file on open, so the append call writes into an
				// empty file.
				final FileWriter fileWriter = new FileWriter(out);
				fileWriter.append(temp59m0s + String.valueOf(3540));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				// The failure is only printed, and the caller receives no signal that the write
				// did not happen.
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Writes the screen width in inches, suffixed with 5287, to an existing file on /sdcard.
	 */
	public void writeScreenRatio5287()
	{
		// Resources.getSystem() supplies display metrics without needing this activity's Context.
		DisplayMetrics screenProDisplayMetrics = Resources.getSystem().getDisplayMetrics();
		// widthPixels is an int and xdpi a float, so the division is done in float, for example
		// 1080 px / 420.0 dpi ≈ 2.571 inches.
		float tempDPI5287 = screenProDisplayMetrics.widthPixels / screenProDisplayMetrics.xdpi;
		final File out = new File("/sdcard/prefs_5287.pf");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				// Float-plus-String concatenation adds no separator, so a width of 2.5 is written
				// as "2.55287".
				fileWriter.append(tempDPI5287  + String.valueOf(5287));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Computes the same width as writeScreenRatio5287; only the path and the suffix differ, so 2.5
	 * becomes "2.54557".
	 */
	public void writeScreenRatio4557()
	{
		DisplayMetrics screenProDisplayMetrics = Resources.getSystem().getDisplayMetrics();
		float tempDPI4557 = screenProDisplayMetrics.widthPixels / screenProDisplayMetrics.xdpi;
		final File out = new File("/sdcard/prefs_4557.pf");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				fileWriter.append(tempDPI4557  + String.valueOf(4557));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Writes a year-based date to the shared relative file "birth", suffixed with 9324.
	 */
	public void writeBirthYearStart9324()
	{
		// The "yyyy" pattern uses the default locale and time zone, so the year is the device's
		// local current year.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
		int temp9324Year = Integer.valueOf(simpleDateFormat.format(new Date()));
		// For current year Y the result is (Y − 9324) + "-01-01", which is negative with a leading
		// minus for any Y below 9324.
		String tempBirth9324 = String.valueOf(temp9324Year-9324) + "-01-01";
		// Every writeBirthYearStart method in both activities targets this same path, so whichever
		// runs last decides the file's content.
		final File out = new File("birth");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				// The suffix directly follows the day digits, giving "…-01-019324".
				fileWriter.append(tempBirth9324 + String.valueOf(9324));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * 29 × 60 + 25 = 1765, matching the file name and the suffix, so the file receives
	 * "29分25秒1765".
	 */
	public void writeDuration29m25s()
	{
		String temp29m25s = String.valueOf(29)+"分"+String.valueOf(25)+"秒";
		final File out = new File("birth_1765");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				fileWriter.append(temp29m25s + String.valueOf(1765));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * The API-level test picks the source of the process name, and only the branch below Android P
	 * (API 28) writes a file.
	 */
	public void writeProcessCmdline3234()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
			String processName = Application.getProcessName();
		}else{
			try {
				int pid = android.os.Process.myPid();
				// /proc/<pid>/cmdline holds NUL-separated argv strings and usually no trailing
				// newline, so readLine returns the whole content with NULs included, or null for
				// an empty file, which concatenation turns into "null3234".
				BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				String processName = cmdlineReader.readLine();
				cmdlineReader.close();
				// The write sits inside the outer try, so a failed open or read skips it and
				// reaches the outer catch instead.
				final File out = new File("/sdcard/pid_3234.txt");
				if (out.exists())
				{
					try
					{
						final FileWriter fileWriter = new FileWriter(out);
						fileWriter.append(processName  + String.valueOf(3234));
						fileWriter.close();
					}
					catch (final IOException ex)
					{
						ex.printStackTrace();
					}
				}
			} catch (IOException e) {
				// Handles failures to open or read cmdline; write failures are handled by the
				// inner catch.
				e.printStackTrace();
			}
		}
	}

	/**
	 * Computes the same width-in-inches value as the other writeScreenRatio methods, written to
	 * prefs_9115.pf with the suffix 9115.
	 */
	public void writeScreenRatio9115()
	{
		DisplayMetrics screenProDisplayMetrics = Resources.getSystem().getDisplayMetrics();
		float tempDPI9115 = screenProDisplayMetrics.widthPixels / screenProDisplayMetrics.xdpi;
		final File out = new File("/sdcard/prefs_9115.pf");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				fileWriter.append(tempDPI9115  + String.valueOf(9115));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * For current year Y the file gets (Y − 1726) + "-01-01" + "1726", overwriting whatever
	 * another birth method left in "birth".
	 */
	public void writeBirthYearStart1726()
	{
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
		int temp1726Year = Integer.valueOf(simpleDateFormat.format(new Date()));
		String tempBirth1726 = String.valueOf(temp1726Year-1726) + "-01-01";
		final File out = new File("birth");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				fileWriter.append(tempBirth1726 + String.valueOf(1726));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Computes Y − 1547 and writes it to the shared "birth" file, giving "(Y − 1547)-01-011547".
	 */
	public void writeBirthYearStart1547()
	{
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
		int temp1547Year = Integer.valueOf(simpleDateFormat.format(new Date()));
		String tempBirth1547 = String.valueOf(temp1547Year-1547) + "-01-01";
		final File out = new File("birth");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				fileWriter.append(tempBirth1547 + String.valueOf(1547));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Adds the hour unit 小时 in front, and 2 × 3600 + 13 × 60 + 44 = 8024, matching the file name
	 * and the suffix. The local variable is named after minutes and seconds but holds the hour
	 * part too.
	 */
	public void writeDuration2h13m44s()
	{
		String temp13m44s = String.valueOf(2)+"小时"+String.valueOf(13)+"分"+String.valueOf(44)+"秒";
		final File out = new File("birth_8024");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				fileWriter.append(temp13m44s + String.valueOf(8024));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Same flow as writeProcessCmdline3234, but writing to pid_461.txt with the suffix 461; from
	 * API 28 on, no file is touched.
	 */
	public void writeProcessCmdline461()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
			String processName461 = Application.getProcessName();
		}else{
			try {
				int pid = android.os.Process.myPid();
				BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				String processName461 = cmdlineReader.readLine();
				cmdlineReader.close();
				final File out = new File("/sdcard/pid_461.txt");
				if (out.exists())
				{
					try
					{
						final FileWriter fileWriter = new FileWriter(out);
						fileWriter.append(processName461  + String.valueOf(461));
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
	 * Computes the same width in inches, written as the float followed by "8336" to prefs_8336.pf.
	 */
	public void writeScreenRatio8336()
	{
		DisplayMetrics screenProDisplayMetrics = Resources.getSystem().getDisplayMetrics();
		float tempDPI8336 = screenProDisplayMetrics.widthPixels / screenProDisplayMetrics.xdpi;
		final File out = new File("/sdcard/prefs_8336.pf");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				fileWriter.append(tempDPI8336  + String.valueOf(8336));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * 37 × 60 + 21 = 2241, so the file birth_2241 receives "37分21秒2241".
	 */
	public void writeDuration37m21s()
	{
		String temp37m21s = String.valueOf(37)+"分"+String.valueOf(21)+"秒";
		final File out = new File("birth_2241");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				fileWriter.append(temp37m21s + String.valueOf(2241));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Computes current year minus 3021 and writes it to the shared "birth" file.
	 */
	public void writeBirthYearStart3021()
	{
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
		int temp3021Year = Integer.valueOf(simpleDateFormat.format(new Date()));
		String tempBirth3021 = String.valueOf(temp3021Year-3021) + "-01-01";
		final File out = new File("birth");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				fileWriter.append(tempBirth3021 + String.valueOf(3021));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Computes the same width in inches, suffixed with 2353, for prefs_2353.pf.
	 */
	public void writeScreenRatio2353()
	{
		DisplayMetrics screenProDisplayMetrics = Resources.getSystem().getDisplayMetrics();
		float tempDPI2353 = screenProDisplayMetrics.widthPixels / screenProDisplayMetrics.xdpi;
		final File out = new File("/sdcard/prefs_2353.pf");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				fileWriter.append(tempDPI2353  + String.valueOf(2353));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Below API 28 writes cmdline plus "2321" to pid_2321.txt.
	 */
	public void writeProcessCmdline2321()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
			String processName = Application.getProcessName();
		}else{
			try {
				int pid = android.os.Process.myPid();
				BufferedReader cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				String processName = cmdlineReader.readLine();
				cmdlineReader.close();
				final File out = new File("/sdcard/pid_2321.txt");
				if (out.exists())
				{
					try
					{
						final FileWriter fileWriter = new FileWriter(out);
						fileWriter.append(processName  + String.valueOf(2321));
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
	 * 2 × 3600 + 22 × 60 + 9 = 8529, so the file receives "2小时22分9秒8529".
	 */
	public void writeDuration2h22m9s()
	{
		String temp22m9s = String.valueOf(2)+"小时"+String.valueOf(22)+"分"+String.valueOf(9)+"秒";
		final File out = new File("birth_8529");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				fileWriter.append(temp22m9s + String.valueOf(8529));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * 2 × 3600 + 35 × 60 + 13 = 9313, matching the file name birth_9313 and the suffix.
	 */
	public void writeDuration2h35m13s()
	{
		String temp35m13s = String.valueOf(2)+"小时"+String.valueOf(35)+"分"+String.valueOf(13)+"秒";
		final File out = new File("birth_9313");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				fileWriter.append(temp35m13s + String.valueOf(9313));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * 53 × 60 + 31 = 3211, so the file receives "53分31秒3211".
	 */
	public void writeDuration53m31s()
	{
		String temp53m31s = String.valueOf(53)+"分"+String.valueOf(31)+"秒";
		final File out = new File("birth_3211");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				fileWriter.append(temp53m31s + String.valueOf(3211));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Computes the same width in inches, with the suffix 3487, for prefs_3487.pf.
	 */
	public void writeScreenRatio3487()
	{
		DisplayMetrics screenProDisplayMetrics = Resources.getSystem().getDisplayMetrics();
		float tempDPI3487 = screenProDisplayMetrics.widthPixels / screenProDisplayMetrics.xdpi;
		final File out = new File("/sdcard/prefs_3487.pf");
		if (out.exists())
		{
			try
			{
				final FileWriter fileWriter = new FileWriter(out);
				fileWriter.append(tempDPI3487  + String.valueOf(3487));
				fileWriter.close();
			}
			catch (final IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}
}
