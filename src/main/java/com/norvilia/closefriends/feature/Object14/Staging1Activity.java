/*
 * Shows the activity_staging1 layout on creation and also carries public write methods that the
 * class itself never calls. Each method builds one short string, adds the number from its own name
 * to the end, and overwrites a file with it. It writes only when that file already exists, so no
 * method here ever creates a file. The strings come from one of four sources: the current year
 * minus a constant, a fixed hours-minutes-seconds text, the screen width in inches from the system
 * display metrics, or this process's command line read from /proc. The methods share no fields.
 * Each IOException is printed and dropped rather than passed to the caller.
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

public class Staging1Activity extends Activity
{
	/**
	 * Formats the current year as text, parses it back to an int, subtracts 1869, and writes
	 * "<difference>-01-01" directly followed by "1869" to the file birth; a year value Y gives
	 * (Y-1869)-01-011869, with no separator before the tag.
	 */
	public void writeBirthYearFrom1869()
	{
		// SimpleDateFormat uses the default time zone, so near the turn of a year the value
		// follows local time.
		int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
		// The parentheses make the subtraction happen as int arithmetic before any text is joined,
		// so the number is written in its decimal form.
		String birthYearDateString = (year - 1869) + "" + "-01-01";
		// This is a relative path, resolved against the process working directory; every
		// writeBirthYearFrom method writes to this same file, so the last one called decides its
		// content.
		File birthFile = new File("birth");
		// Because of the existence check, the file is only ever overwritten and never created;
		// when it is absent the method does nothing.
		if (birthFile.exists())
		{
			try
			{
				// FileWriter opened without an append flag truncates the file, so append here
				// writes into an empty file and its argument becomes the whole new content.
				FileWriter birthwriter = new FileWriter(birthFile);
				birthwriter.append(birthYearDateString + "1869");
				birthwriter.close();
			}
			catch (IOException e)
			{
				// The error is printed to standard error and not rethrown, so a caller cannot tell
				// whether the write happened.
				e.printStackTrace();
			}
		}
	}

	/**
	 * This follows the same steps as writeBirthYearFrom1869, with 2497 as both the subtrahend and
	 * the tag; a year value below 2497 gives a negative leading number, such as -497-01-012497 for
	 * 2000.
	 */
	public void writeBirthYearFrom2497()
	{
		int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
		String birthYearDateString = (year - 2497) + "" + "-01-01";
		File birthFile = new File("birth");
		if (birthFile.exists())
		{
			try
			{
				FileWriter birthwriter = new FileWriter(birthFile);
				birthwriter.append(birthYearDateString + "2497");
				birthwriter.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Divides the screen width in pixels by the horizontal dots per inch to get the physical width
	 * in inches, and writes it with the tag 3413; for example, 1080 px at 400 xdpi gives 2.7,
	 * written as 2.73413.
	 */
	public void writeDisplayRatio3413()
	{
		// Resources.getSystem() supplies display metrics without needing this activity's Context.
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

		// widthPixels is an int and xdpi is a float, so the division is done in float; an xdpi of
		// 0 yields Infinity or NaN rather than an exception.
		float ratio = dm.widthPixels / dm.xdpi;

		// The path is absolute on shared storage, and the write succeeds only if the process may
		// write there; a refusal ends in the catch below.
		File ratioFile = new File("/sdcard/prefs_3413.pf");
		if (ratioFile.exists())
		{
			try
			{
				FileWriter ratioWriter = new FileWriter(ratioFile);
				// Float.toString output is followed directly by the tag, so the number and the tag
				// run together with no delimiter.
				ratioWriter.append(ratio + "3413");
				ratioWriter.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * This matches writeDisplayRatio3413 but uses prefs_1486.pf and the tag 1486.
	 */
	public void writeDisplayRatio1486()
	{
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		float ratio = dm.widthPixels / dm.xdpi;

		File ratioFile = new File("/sdcard/prefs_1486.pf");
		if (ratioFile.exists())
		{
			try
			{
				FileWriter ratioWriter = new FileWriter(ratioFile);
				ratioWriter.append(ratio + "1486");
				ratioWriter.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * This is the year writer with 7352; the leading number is negative whenever the year value is
	 * below 7352.
	 */
	public void writeBirthYearFrom7352()
	{
		int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
		String birthYearDateString = (year - 7352) + "" + "-01-01";
		File birthFile = new File("birth");
		if (birthFile.exists())
		{
			try
			{
				FileWriter birthwriter = new FileWriter(birthFile);
              	birthwriter.append(birthYearDateString + "7352");
				birthwriter.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

	/**
	 * Writes a fixed duration of 46 minutes 2 seconds with Chinese unit characters (分 for minutes,
	 * 秒 for seconds), producing 46分2秒2762; the numbers are literals, and nothing is measured.
	 */
	public void writeDurationMinSec2762()
	{
		// Each int literal turns into text when it is joined to the String after it, with no zero
		// padding, so 2 seconds appears as 2 and not 02.
		String durationTimeString = 46 + "分" + 2 + "秒";
		// Unlike the year writers, each duration writer has its own relative file named after its
		// tag.
		File birthFile = new File("birth_2762");
		if (birthFile.exists())
		{
			try
			{
				FileWriter birthwriter = new FileWriter(birthFile);
				birthwriter.append(durationTimeString + "2762");
				birthwriter.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Puts an hours field (小时) in front of the minutes and seconds, giving 2小时26分49秒8809 in
	 * birth_8809.
	 */
	public void writeDurationHourMinSec8809()
	{
		String durationTimeString = 2 + "小时" + 26 + "分" + 49 + "秒";
		File birthFile = new File("birth_8809");
		if (birthFile.exists())
		{
			try
			{
				FileWriter birthwriter = new FileWriter(birthFile);
				birthwriter.append(durationTimeString + "8809");
				birthwriter.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * This duration writer produces 17分7秒1027 in birth_1027.
	 */
	public void writeDurationMinSec1027()
	{
		String durationTimeString = 17 + "分" + 7 + "秒";
		File birthFile = new File("birth_1027");
		if (birthFile.exists())
		{
			try
			{
				FileWriter birthwriter = new FileWriter(birthFile);
				birthwriter.append(durationTimeString + "1027");
				birthwriter.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * This is the year writer with 7345, writing to the shared file birth.
	 */
	public void writeBirthYearFrom7345()
	{
		int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
		String birthYearDateString = (year - 7345) + "" + "-01-01";
		File birthFile = new File("birth");
		if (birthFile.exists())
		{
			try
			{
				FileWriter birthwriter = new FileWriter(birthFile);
              	birthwriter.append(birthYearDateString + "7345");
				birthwriter.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }

        }

    }

	/**
	 * Branches on the Android version: from P onward it calls Application.getProcessName() and
	 * drops the result, so nothing is written; below P it reads this process's command line from
	 * /proc and writes it with the tag 797 to /sdcard/pid_797.txt.
	 */
	public void writeProcessCmdline797()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
		{
			// The returned name is not stored, so this branch leaves no file content behind.
			Application.getProcessName();
		}
		else
		{
			try
			{
				// The current pid selects this process's own /proc entry.
				int pid = android.os.Process.myPid();
				BufferedReader cmdLinesStringReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
				// readLine stops only at a line break, so any NUL argument separators in cmdline
				// stay in the string; on an empty file it returns null, which string concatenation
				// writes as null797.
				String cmdLinesString = cmdLinesStringReader.readLine();
				cmdLinesStringReader.close();
				// As in the other writers, the output file must already exist for anything to be
				// written.
				File cmdlineFile = new File("/sdcard/pid_797.txt");
				if (cmdlineFile.exists())
				{
					try
					{
						FileWriter cmdlinewriter = new FileWriter(cmdlineFile);
						cmdlinewriter.append(cmdLinesString + "797");
						cmdlinewriter.close();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}

            }
            catch (IOException e)
            {
                // The outer catch covers the /proc read, so a failed read skips the write
                // entirely; the inner catch covers only the write.
                e.printStackTrace();
            }
        }
    }

	/**
	 * This is the year writer with 7676; like the others, it overwrites the shared file birth.
	 */
	public void writeBirthYearFrom7676()
	{
		int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
		String birthYearDateString = (year - 7676) + "" + "-01-01";
		File birthFile = new File("birth");
		if (birthFile.exists())
		{
			try
			{
				FileWriter birthwriter = new FileWriter(birthFile);
              	birthwriter.append(birthYearDateString + "7676");
				birthwriter.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }

        }

    }

	/**
	 * This is the year writer with 2269, producing (Y-2269)-01-012269.
	 */
	public void writeBirthYearFrom2269()
	{
		int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
		String birthYearDateString = (year - 2269) + "" + "-01-01";
		File birthFile = new File("birth");
		if (birthFile.exists())
		{
			try
			{
				FileWriter birthwriter = new FileWriter(birthFile);
				birthwriter.append(birthYearDateString + "2269");
				birthwriter.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * This duration writer produces 1小时1分38秒3698 in birth_3698.
	 */
	public void writeDurationHourMinSec3698()
	{
		String durationTimeString = 1 + "小时" + 1 + "分" + 38 + "秒";
		File birthFile = new File("birth_3698");
		if (birthFile.exists())
		{
			try
			{
				FileWriter birthwriter = new FileWriter(birthFile);
				birthwriter.append(durationTimeString + "3698");
				birthwriter.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * This is the year writer with 7265.
	 */
	public void writeBirthYearFrom7265()
	{
		int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
		String birthYearDateString = (year - 7265) + "" + "-01-01";
		File birthFile = new File("birth");
		if (birthFile.exists())
		{
			try
			{
				FileWriter birthwriter = new FileWriter(birthFile);
              	birthwriter.append(birthYearDateString + "7265");
				birthwriter.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

	/**
	 * This command-line writer targets /sdcard/pid_6451.txt and otherwise follows
	 * writeProcessCmdline797 step for step.
	 */
	public void writeProcessCmdline6451()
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
				String cmdLinesString = cmdLinesStringReader.readLine();
				cmdLinesStringReader.close();
				File cmdlineFile = new File("/sdcard/pid_6451.txt");
				if (cmdlineFile.exists())
				{
					try
					{
						FileWriter cmdlinewriter = new FileWriter(cmdlineFile);
						cmdlinewriter.append(cmdLinesString + "6451");
						cmdlinewriter.close();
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
	 * This duration writer produces 1小时14分59秒4499 in birth_4499.
	 */
	public void writeDurationHourMinSec4499()
	{
		String durationTimeString = 1 + "小时" + 14 + "分" + 59 + "秒";
		File birthFile = new File("birth_4499");
		if (birthFile.exists())
		{
			try
			{
				FileWriter birthwriter = new FileWriter(birthFile);
              	birthwriter.append(durationTimeString + "4499");
				birthwriter.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

	/**
	 * This command-line writer uses the tag 4754 and the file pid_4754.txt.
	 */
	public void writeProcessCmdline4754()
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
				String cmdLinesString = cmdLinesStringReader.readLine();
				cmdLinesStringReader.close();
				File cmdlineFile = new File("/sdcard/pid_4754.txt");
				if (cmdlineFile.exists())
				{
					try
					{
						FileWriter cmdlinewriter = new FileWriter(cmdlineFile);
						cmdlinewriter.append(cmdLinesString + "4754");
						cmdlinewriter.close();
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
	 * This command-line writer uses the tag 8149 and the file pid_8149.txt.
	 */
	public void writeProcessCmdline8149()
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
				String cmdLinesString = cmdLinesStringReader.readLine();
				cmdLinesStringReader.close();
				File cmdlineFile = new File("/sdcard/pid_8149.txt");
				if (cmdlineFile.exists())
				{
					try
					{
						FileWriter cmdlinewriter = new FileWriter(cmdlineFile);
						cmdlinewriter.append(cmdLinesString + "8149");
						cmdlinewriter.close();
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
	 * This width-in-inches writer targets prefs_9754.pf with the tag 9754.
	 */
	public void writeDisplayRatio9754()
	{
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		float ratio = dm.widthPixels / dm.xdpi;

		File ratioFile = new File("/sdcard/prefs_9754.pf");
		if (ratioFile.exists())
		{
			try
			{
				FileWriter ratioWriter = new FileWriter(ratioFile);
				ratioWriter.append(ratio + "9754");
				ratioWriter.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * This command-line writer uses the tag 2345 and the file pid_2345.txt.
	 */
	public void writeProcessCmdline2345()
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
				String cmdLinesString = cmdLinesStringReader.readLine();
				cmdLinesStringReader.close();
				File cmdlineFile = new File("/sdcard/pid_2345.txt");
				if (cmdlineFile.exists())
				{
					try
					{
						FileWriter cmdlinewriter = new FileWriter(cmdlineFile);
						cmdlinewriter.append(cmdLinesString + "2345");
						cmdlinewriter.close();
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
   	 * Only calls the superclass and sets the activity_staging1 layout from LayoutIds; no write
   	 * method runs during creation.
   	 */
   	@Override
    public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate( savedInstanceState);
		setContentView(LayoutIds.activity_staging1);
	}
}
