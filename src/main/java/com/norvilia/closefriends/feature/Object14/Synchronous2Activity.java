/*
 * Shows the activity_synchronous2 layout on creation and also holds public write methods that the
 * class itself never calls. Each method forms a short string from one of four sources: the current
 * year minus a constant, a fixed hours-minutes-seconds duration, the screen width in inches, or
 * this process's command line. It then adds its own numeric tag and overwrites a file that must
 * already exist. The methods share no fields, but every year writer targets the same relative file
 * birth, so whichever runs last decides that file's content. Some methods close their writer with
 * try-with-resources and others call close after appending; in both styles, I/O errors are printed
 * and dropped.
 */
package com.norvilia.closefriends.feature.Object14;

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

public class Synchronous2Activity extends Activity
{
	/**
	 * Writes 1小时39分56秒5996 (1 hour 39 minutes 56 seconds, then the tag) into birth_5996 when that
	 * file exists.
	 */
	public void writeDurationHourMinSec5996()
	{
		String durationTimeString = 1 + "小时" + 39 + "分" + 56 + "秒";
		File birthFile = new File("birth_5996");
		if (birthFile.exists())
		{
			// try-with-resources closes the writer even when append throws, and an error from
			// close also reaches the catch below.
			try (FileWriter birthwriter = new FileWriter(birthFile))
			{
				birthwriter.append(durationTimeString + "5996");
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Divides the pixel width by xdpi to get inches; for example, 1440 px at 480 xdpi gives 3.0,
	 * written as 3.01374.
	 */
	public void writeDisplayRatio1374()
	{
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		float ratio = dm.widthPixels / dm.xdpi;
		File ratioFile = new File("/sdcard/prefs_1374.pf");
		if (ratioFile.exists())
		{
			try
			{
				FileWriter ratioWriter = new FileWriter(ratioFile);
				ratioWriter.append(ratio + "1374");
				ratioWriter.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * This duration writer produces 1小时51分48秒6708 in birth_6708.
	 */
	public void writeDurationHourMinSec6708()
	{
		String durationTimeString = 1 + "小时" + 51 + "分" + 48 + "秒";
		File birthFile = new File("birth_6708");
		if (birthFile.exists())
		{
			try
			{
				FileWriter birthwriter = new FileWriter(birthFile);
				birthwriter.append(durationTimeString + "6708");
				birthwriter.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * This width-in-inches writer targets prefs_9033.pf with the tag 9033.
	 */
	public void writeDisplayRatio9033()
	{
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		float ratio = dm.widthPixels / dm.xdpi;
		File ratioFile = new File("/sdcard/prefs_9033.pf");
		if (ratioFile.exists())
		{
			try
			{
				FileWriter ratioWriter = new FileWriter(ratioFile);
				ratioWriter.append(ratio + "9033");
				ratioWriter.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Because the tag is appended directly to the float text, a width of 2.7 becomes 2.7137, and
	 * the tag cannot be told apart from the fraction digits.
	 */
	public void writeDisplayRatio137()
	{
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		float ratio = dm.widthPixels / dm.xdpi;
		File ratioFile = new File("/sdcard/prefs_137.pf");
		if (ratioFile.exists())
		{
			try
			{
				FileWriter ratioWriter = new FileWriter(ratioFile);
				ratioWriter.append(ratio + "137");
				ratioWriter.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * This width-in-inches writer targets prefs_6003.pf with the tag 6003.
	 */
	public void writeDisplayRatio6003()
	{
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		float ratio = dm.widthPixels / dm.xdpi;
		File ratioFile = new File("/sdcard/prefs_6003.pf");
		if (ratioFile.exists())
		{
			try
			{
				FileWriter ratioWriter = new FileWriter(ratioFile);
				ratioWriter.append(ratio + "6003");
				ratioWriter.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * From Android P onward it only calls getProcessName and keeps nothing; below P it copies this
	 * process's /proc cmdline into /sdcard/pid_6902.txt with the tag 6902.
	 */
	public void writeProcessCmdline6902()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
		{
			Application.getProcessName();
		}
		else
		{
			try
			{
				int pid = android.os.Process.myPid();
				BufferedReader cmdLinesStringReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				// A null result from an empty cmdline is written as the text null6902.
				String cmdLinesString = cmdLinesStringReader.readLine();
				cmdLinesStringReader.close();
				File cmdlineFile = new File("/sdcard/pid_6902.txt");
				if (cmdlineFile.exists())
				{
					// The inner try-with-resources closes the output, and its catch keeps a write
					// error from reaching the outer catch, which covers only the /proc read.
					try (FileWriter cmdlinewriter = new FileWriter(cmdlineFile))
					{
						cmdlinewriter.append(cmdLinesString + "6902");
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * This width-in-inches writer targets prefs_7396.pf with the tag 7396.
	 */
	public void writeDisplayRatio7396()
	{
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		float ratio = dm.widthPixels / dm.xdpi;
		File ratioFile = new File("/sdcard/prefs_7396.pf");
		if (ratioFile.exists())
		{
			try
			{
				FileWriter ratioWriter = new FileWriter(ratioFile);
				ratioWriter.append(ratio + "7396");
				ratioWriter.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Subtracts 8775 from the current year value and writes "<difference>-01-01" plus the tag into
	 * the shared file birth; the leading number is negative for any year value below 8775.
	 */
	public void writeBirthYearFrom8775()
	{
		int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
		String birthYearDateString = (year - 8775) + "" + "-01-01";
		File birthFile = new File("birth");
		if (birthFile.exists())
		{
			// The writer is closed automatically, even if append fails.
			try (FileWriter birthwriter = new FileWriter(birthFile))
			{
				birthwriter.append(birthYearDateString + "8775");
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * This duration writer produces 2小时31分28秒9088 in birth_9088.
	 */
	public void writeDurationHourMinSec9088()
	{
		String durationTimeString = 2 + "小时" + 31 + "分" + 28 + "秒";
		File birthFile = new File("birth_9088");
		if (birthFile.exists())
		{
			try
			{
				FileWriter birthwriter = new FileWriter(birthFile);
				birthwriter.append(durationTimeString + "9088");
				birthwriter.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * This duration writer produces 2小时20分25秒8425 in birth_8425.
	 */
	public void writeDurationHourMinSec8425()
	{
		String durationTimeString = 2 + "小时" + 20 + "分" + 25 + "秒";
		File birthFile = new File("birth_8425");
		if (birthFile.exists())
		{
			try
			{
				FileWriter birthwriter = new FileWriter(birthFile);
				birthwriter.append(durationTimeString + "8425");
				birthwriter.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * This is the year writer with 7493, and it overwrites the same birth file as the other year
	 * writers.
	 */
	public void writeBirthYearFrom7493()
	{
		int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
		String birthYearDateString = (year - 7493) + "" + "-01-01";
		File birthFile = new File("birth");
		if (birthFile.exists())
		{
			try
			{
				FileWriter birthwriter = new FileWriter(birthFile);
				birthwriter.append(birthYearDateString + "7493");
				birthwriter.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * This is the year writer with 7544.
	 */
	public void writeBirthYearFrom7544()
	{
		int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
		String birthYearDateString = (year - 7544) + "" + "-01-01";
		File birthFile = new File("birth");
		if (birthFile.exists())
		{
			try
			{
				FileWriter birthwriter = new FileWriter(birthFile);
				birthwriter.append(birthYearDateString + "7544");
				birthwriter.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * This width-in-inches writer targets prefs_9428.pf with the tag 9428.
	 */
	public void writeDisplayRatio9428()
	{
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		float ratio = dm.widthPixels / dm.xdpi;
		File ratioFile = new File("/sdcard/prefs_9428.pf");
		if (ratioFile.exists())
		{
			try
			{
				FileWriter ratioWriter = new FileWriter(ratioFile);
				ratioWriter.append(ratio + "9428");
				ratioWriter.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * This is the year writer with 2532, producing (Y-2532)-01-012532.
	 */
	public void writeBirthYearFrom2532()
	{
		int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
		String birthYearDateString = (year - 2532) + "" + "-01-01";
		File birthFile = new File("birth");
		if (birthFile.exists())
		{
			try
			{
				FileWriter birthwriter = new FileWriter(birthFile);
				birthwriter.append(birthYearDateString + "2532");
				birthwriter.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * This is the year writer with 6289.
	 */
	public void writeBirthYearFrom6289()
	{
		int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
		String birthYearDateString = (year - 6289) + "" + "-01-01";
		File birthFile = new File("birth");
		if (birthFile.exists())
		{
			try
			{
				FileWriter birthwriter = new FileWriter(birthFile);
				birthwriter.append(birthYearDateString + "6289");
				birthwriter.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * This duration writer has no hours field and produces 21分4秒1264 in birth_1264.
	 */
	public void writeDurationMinSec1264()
	{
		String durationTimeString = 21 + "分" + 4 + "秒";
		File birthFile = new File("birth_1264");
		if (birthFile.exists())
		{
			try
			{
				FileWriter birthwriter = new FileWriter(birthFile);
				birthwriter.append(durationTimeString + "1264");
				birthwriter.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * This duration writer produces 54分28秒3268 in birth_3268.
	 */
	public void writeDurationMinSec3268()
	{
		String durationTimeString = 54 + "分" + 28 + "秒";
		File birthFile = new File("birth_3268");
		if (birthFile.exists())
		{
			try
			{
				FileWriter birthwriter = new FileWriter(birthFile);
				birthwriter.append(durationTimeString + "3268");
				birthwriter.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * This width-in-inches writer targets prefs_3987.pf and closes its writer through
	 * try-with-resources.
	 */
	public void writeDisplayRatio3987()
	{
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		float ratio = dm.widthPixels / dm.xdpi;

		File ratioFile = new File("/sdcard/prefs_3987.pf");
		if (ratioFile.exists())
		{
			try (FileWriter ratioWriter = new FileWriter(ratioFile))
			{
				ratioWriter.append(ratio + "3987");
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * This width-in-inches writer targets prefs_972.pf with the tag 972.
	 */
	public void writeDisplayRatio972()
	{
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		float ratio = dm.widthPixels / dm.xdpi;
		File ratioFile = new File("/sdcard/prefs_972.pf");
		if (ratioFile.exists())
		{
			try
			{
				FileWriter ratioWriter = new FileWriter(ratioFile);
				ratioWriter.append(ratio + "972");
				ratioWriter.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Only calls the superclass and sets the activity_synchronous2 layout; none of the write
	 * methods run during creation.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_synchronous2);
	}
}
