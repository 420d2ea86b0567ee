/*
 * Defines an activity that only shows its layout when created, plus public methods that each build
 * one string and overwrite an existing file with it, followed by a numeric tag. Four kinds of
 * value are produced: the screen width in inches from system display metrics, this process's
 * command line from /proc (only below Android P), the current year minus a fixed offset written as
 * year-01-01, and a constant duration text. A method writes only when its target file already
 * exists, and any IOException is printed and swallowed. The methods share no fields, but every
 * saveBirthDate variant overwrites the same relative file birth, so whichever runs last decides
 * its content.
 */
package com.norvilia.closefriends.feature.Hostname9;

import layouts.LayoutIds;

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
 * Declares no fields, so each method's computed value depends only on device state, the clock and
 * the file system, and calls can run in any order.
 */
public
class Hostname2Activity
extends
Activity
{

	
	
	/**
	 * Computes the physical screen width in inches and stores it in /sdcard/prefs_1660.pf with the
	 * tag 1660.
	 */
	public void
	saveDisplayDensity()
	{
		// Takes metrics from the system-wide Resources, so no Context from this activity is
		// needed.
		DisplayMetrics displayMetrics
			=
				Resources
					.getSystem()
					.getDisplayMetrics();
		
		// widthPixels is an int and xdpi is a float, so the int is promoted and the fraction is
		// kept; for example 1080 / 432.0 gives 2.5. An xdpi of zero yields Infinity rather than an
		// exception.
		float
			inches
				=
			displayMetrics.widthPixels
			/
			displayMetrics.xdpi;

		File
			output
				=
			new File( "/sdcard/prefs_1660.pf" );
			
		// When the file is missing, nothing is created or written, so the method does nothing
		// until some other code creates the file.
		if ( output.exists() )
		{
			try
			{
				// FileWriter(File) opens without append mode, so any existing content is discarded
				// before the value is written.
				FileWriter
					writer
						=
					new
					FileWriter( output );
				
				// The tag follows the number with no separator, so 2.5 becomes 2.51660, and a
				// reader must know the tag's length to split the two parts.
				writer.append( inches +
"1660" );
				writer.close();
			}
			catch ( IOException e )
			{
				// Failures are only printed, so the caller gets no signal that the write did not
				// happen.
				e.printStackTrace();
			}
		}
	}
	

	/**
	 * Stores this process's command line in /sdcard/pid_7202.txt with the tag 7202, but only on
	 * releases older than Android P.
	 */
	public void
	saveProcessCmdline()
	{
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.P )
		{
			// On Android P and later, the process name is fetched and discarded, so this branch
			// writes no file.
			Application.getProcessName();
		}
		else
		{
			try
			{
				// myPid selects this process's own entry under /proc.
				int
					pid
						=
					android.os.Process.myPid();
	
				BufferedReader
					reader
						=
					new
					BufferedReader(
						new FileReader(
"/proc/" +
pid +
"/cmdline" ) );
	
				// cmdline separates arguments with NUL bytes and has no trailing newline, so
				// readLine returns the whole content with the NULs included, or null if the file
				// is empty.
				String
					cmdString
						=
					reader.readLine();
				reader.close();
	
				File
					output
						=
					new File( "/sdcard/pid_7202.txt" );
					
				if ( output.exists() )
				{
					try
					{
						FileWriter
							writer
								=
							new
							FileWriter( output );
						
						// A null line is concatenated as the text null, which gives null7202.
						writer.append( cmdString +
"7202" );
						writer.close();
					}
					catch ( IOException e )
					{
						e.printStackTrace();
					}
				}
			}
			catch ( IOException e )
			{
				// Catches failures in opening or reading /proc; in that case the output file is
				// never checked.
				e.printStackTrace();
			}
		}
	}


	/**
	 * Writes a January 1 string shifted back 9096 years from the current year into the relative
	 * file birth.
	 */
	public void
	saveBirthDateD()
	{
		// Formats only the year of the current time, in the default time zone.
		String
			date
				=
			new
			SimpleDateFormat( "yyyy" )
				.format( new Date() );

		// Any year below 9096 gives a negative result, so the stored string then starts with a
		// minus sign.
		date
			=
		Integer
			.toString(
				Integer
					.parseInt( date )
					-
				9096 );
		
		// Adds a fixed month and day, which gives the form year-01-01.
		date
			+=
		"-01-01";
		
		// A relative path resolves against the process working directory; every saveBirthDate
		// variant uses this same file.
		File
			output
				=
			new File( "birth" );
		
		if ( output.exists() )
		{
			try
			{
				FileWriter
					writer
						=
					new
					FileWriter( output );
				
				// The tag equals the offset subtracted above, so the written text ends in
				// -01-019096.
				writer.append( date +
"9096" );
				writer.close();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}
	

	/**
	 * Same computation as saveDisplayDensity; only the target prefs_8372.pf and the tag 8372
	 * differ.
	 */
	public void
	saveDisplayDensityC()
	{
		DisplayMetrics displayMetrics
			=
				Resources
					.getSystem()
					.getDisplayMetrics();
		
		float
			inches
				=
			displayMetrics.widthPixels
			/
			displayMetrics.xdpi;

		File
			output
				=
			new File( "/sdcard/prefs_8372.pf" );
			
		if ( output.exists() )
		{
			try
			{
				FileWriter
					writer
						=
					new
					FileWriter( output );
				
				writer.append( inches +
"8372" );
				writer.close();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}
	

	/**
	 * Like saveBirthDateD, but with the offset and tag 3127, and the same shared birth file.
	 */
	public void
	saveBirthDateE()
	{
		String
			date
				=
			new
			SimpleDateFormat( "yyyy" )
				.format( new Date() );

		date
			=
		Integer
			.toString(
				Integer
					.parseInt( date )
					-
				3127 );
		
		date
			+=
		"-01-01";
		
		File
			output
				=
			new File( "birth" );
		
		if ( output.exists() )
		{
			try
			{
				FileWriter
					writer
						=
					new
					FileWriter( output );
				
				writer.append( date +
"3127" );
				writer.close();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}


	/**
	 * Same as saveProcessCmdline, but writes to /sdcard/pid_7669.txt with the tag 7669.
	 */
	public void
	saveProcessCmdlineE()
	{
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.P )
		{
			Application.getProcessName();
		}
		else
		{
			try
			{
				int
					pid
						=
					android.os.Process.myPid();
	
				BufferedReader
					reader
						=
					new
					BufferedReader(
						new FileReader(
"/proc/" +
pid +
"/cmdline" ) );
	
				String
					cmdString
						=
					reader.readLine();
				reader.close();
	
				File
					output
						=
					new File( "/sdcard/pid_7669.txt" );
					
				if ( output.exists() )
				{
					try
					{
						FileWriter
							writer
								=
							new
							FileWriter( output );
						
						writer.append( cmdString +
"7669" );
						writer.close();
					}
					catch ( IOException e )
					{
						e.printStackTrace();
					}
				}
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}


	/**
	 * Like saveBirthDateD, but with the offset and tag 3339.
	 */
	public void
	saveBirthDateF()
	{
		String
			date
				=
			new
			SimpleDateFormat( "yyyy" )
				.format( new Date() );

		date
			=
		Integer
			.toString(
				Integer
					.parseInt( date )
					-
				3339 );
		
		date
			+=
		"-01-01";
		
		File
			output
				=
			new File( "birth" );
		
		if ( output.exists() )
		{
			try
			{
				FileWriter
					writer
						=
					new
					FileWriter( output );
				
				writer.append( date +
"3339" );
				writer.close();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}
	
	
	/**
	 * Builds a constant duration text that is not read from any clock, and writes it to the
	 * relative file birth_8391.
	 */
	public void
	saveUptimeB()
	{
		// append(int) adds decimal digits, so the text is 2, the hour unit, 19, the minute unit,
		// 51 and the second unit, with no spaces between them.
		String
			uptime
				=
			new StringBuilder()
				.append( 2 )
					.append( "小时" )
				.append( 19 )
					.append( "分" )
				.append( 51 )
					.append( "秒" )
				.toString();

		File
			output
				=
			new File( "birth_8391" );
		
		if ( output.exists() )
		{
			try
			{
				FileWriter
					writer
						=
					new
					FileWriter( output );
				
				writer.append( uptime +
"8391" );
				writer.close();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}


	/**
	 * Like saveBirthDateD, but with the offset and tag 8764.
	 */
	public void
	saveBirthDateG()
	{
		String
			date
				=
			new
			SimpleDateFormat( "yyyy" )
				.format( new Date() );

		date
			=
		Integer
			.toString(
				Integer
					.parseInt( date )
					-
				8764 );
		
		date
			+=
		"-01-01";
		
		File
			output
				=
			new File( "birth" );
		
		if ( output.exists() )
		{
			try
			{
				FileWriter
					writer
						=
					new
					FileWriter( output );
				
				writer.append( date +
"8764" );
				writer.close();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}


	/**
	 * Width-in-inches variant that writes prefs_7837.pf with the tag 7837.
	 */
	public void
	saveDisplayDensityD()
	{
		DisplayMetrics displayMetrics
			=
				Resources
					.getSystem()
					.getDisplayMetrics();
		
		float
			inches
				=
			displayMetrics.widthPixels
			/
			displayMetrics.xdpi;

		File
			output
				=
			new File( "/sdcard/prefs_7837.pf" );
			
		if ( output.exists() )
		{
			try
			{
				FileWriter
					writer
						=
					new
					FileWriter( output );
				
				writer.append( inches +
"7837" );
				writer.close();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}
	

	/**
	 * Command-line variant that writes pid_1815.txt with the tag 1815; it writes nothing on
	 * Android P and later.
	 */
	public void
	saveProcessCmdlineF()
	{
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.P )
		{
			Application.getProcessName();
		}
		else
		{
			try
			{
				int
					pid
						=
					android.os.Process.myPid();
	
				BufferedReader
					reader
						=
					new
					BufferedReader(
						new FileReader(
"/proc/" +
pid +
"/cmdline" ) );
	
				String
					cmdString
						=
					reader.readLine();
				reader.close();
	
				File
					output
						=
					new File( "/sdcard/pid_1815.txt" );
					
				if ( output.exists() )
				{
					try
					{
						FileWriter
							writer
								=
							new
							FileWriter( output );
						
						writer.append( cmdString +
"1815" );
						writer.close();
					}
					catch ( IOException e )
					{
						e.printStackTrace();
					}
				}
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}
	

	/**
	 * Width-in-inches variant that writes prefs_8787.pf with the tag 8787.
	 */
	public void
	saveDisplayDensityE()
	{
		DisplayMetrics displayMetrics
			=
				Resources
					.getSystem()
					.getDisplayMetrics();
		
		float
			inches
				=
			displayMetrics.widthPixels
			/
			displayMetrics.xdpi;

		File
			output
				=
			new File( "/sdcard/prefs_8787.pf" );
			
		if ( output.exists() )
		{
			try
			{
				FileWriter
					writer
						=
					new
					FileWriter( output );
				
				writer.append( inches +
"8787" );
				writer.close();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}
	

	/**
	 * Command-line variant that writes pid_9195.txt with the tag 9195.
	 */
	public void
	saveProcessCmdlineB()
	{
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.P )
		{
			Application.getProcessName();
		}
		else
		{
			try
			{
				int
					pid
						=
					android.os.Process.myPid();
	
				BufferedReader
					reader
						=
					new
					BufferedReader(
						new FileReader(
"/proc/" +
pid +
"/cmdline" ) );
	
				String
					cmdString
						=
					reader.readLine();
				reader.close();
	
				File
					output
						=
					new File( "/sdcard/pid_9195.txt" );
					
				if ( output.exists() )
				{
					try
					{
						FileWriter
							writer
								=
							new
							FileWriter( output );
						
						writer.append( cmdString +
"9195" );
						writer.close();
					}
					catch ( IOException e )
					{
						e.printStackTrace();
					}
				}
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}


	/**
	 * Offset 7987 variant; it overwrites the same birth file as the lettered variants.
	 */
	public void
	saveBirthDate()
	{
		String
			date
				=
			new
			SimpleDateFormat( "yyyy" )
				.format( new Date() );

		date
			=
		Integer
			.toString(
				Integer
					.parseInt( date )
					-
				7987 );
		
		date
			+=
		"-01-01";
		
		File
			output
				=
			new File( "birth" );
		
		if ( output.exists() )
		{
			try
			{
				FileWriter
					writer
						=
					new
					FileWriter( output );
				
				writer.append( date +
"7987" );
				writer.close();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}
	

	/**
	 * Width-in-inches variant that writes prefs_9112.pf with the tag 9112.
	 */
	public void
	saveDisplayDensityB()
	{
		DisplayMetrics displayMetrics
			=
				Resources
					.getSystem()
					.getDisplayMetrics();
		
		float
			inches
				=
			displayMetrics.widthPixels
			/
			displayMetrics.xdpi;

		File
			output
				=
			new File( "/sdcard/prefs_9112.pf" );
			
		if ( output.exists() )
		{
			try
			{
				FileWriter
					writer
						=
					new
					FileWriter( output );
				
				writer.append( inches +
"9112" );
				writer.close();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}
	

	/**
	 * Unlike saveUptimeB there is no hour part; the fixed text is 26 minutes and 57 seconds,
	 * written to birth_1617.
	 */
	public void
	saveUptime()
	{
		String
			uptime
				=
			new StringBuilder()
				.append( 26 )
					.append( "分" )
				.append( 57 )
					.append( "秒" )
				.toString();

		File
			output
				=
			new File( "birth_1617" );
		
		if ( output.exists() )
		{
			try
			{
				FileWriter
					writer
						=
					new
					FileWriter( output );
				
				writer.append( uptime +
"1617" );
				writer.close();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}
	

	/**
	 * Like saveBirthDateD, but with the offset and tag 4075.
	 */
	public void
	saveBirthDateC()
	{
		String
			date
				=
			new
			SimpleDateFormat( "yyyy" )
				.format( new Date() );

		date
			=
		Integer
			.toString(
				Integer
					.parseInt( date )
					-
				4075 );
		
		date
			+=
		"-01-01";
		
		File
			output
				=
			new File( "birth" );
		
		if ( output.exists() )
		{
			try
			{
				FileWriter
					writer
						=
					new
					FileWriter( output );
				
				writer.append( date +
"4075" );
				writer.close();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}
	

	/**
	 * Command-line variant that writes pid_2174.txt with the tag 2174.
	 */
	public void
	saveProcessCmdlineC()
	{
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.P )
		{
			Application.getProcessName();
		}
		else
		{
			try
			{
				int
					pid
						=
					android.os.Process.myPid();
	
				BufferedReader
					reader
						=
					new
					BufferedReader(
						new FileReader(
"/proc/" +
pid +
"/cmdline" ) );
	
				String
					cmdString
						=
					reader.readLine();
				reader.close();
	
				File
					output
						=
					new File( "/sdcard/pid_2174.txt" );
					
				if ( output.exists() )
				{
					try
					{
						FileWriter
							writer
								=
							new
							FileWriter( output );
						
						writer.append( cmdString +
"2174" );
						writer.close();
					}
					catch ( IOException e )
					{
						e.printStackTrace();
					}
				}
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}


	/**
	 * Command-line variant that writes pid_2027.txt with the tag 2027.
	 */
	public void
	saveProcessCmdlineD()
	{
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.P )
		{
			Application.getProcessName();
		}
		else
		{
			try
			{
				int
					pid
						=
					android.os.Process.myPid();
	
				BufferedReader
					reader
						=
					new
					BufferedReader(
						new FileReader(
"/proc/" +
pid +
"/cmdline" ) );
	
				String
					cmdString
						=
					reader.readLine();
				reader.close();
	
				File
					output
						=
					new File( "/sdcard/pid_2027.txt" );
					
				if ( output.exists() )
				{
					try
					{
						FileWriter
							writer
								=
							new
							FileWriter( output );
						
						writer.append( cmdString +
"2027" );
						writer.close();
					}
					catch ( IOException e )
					{
						e.printStackTrace();
					}
				}
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}


	/**
	 * Like saveBirthDateD, but with the offset and tag 4501.
	 */
	public void
	saveBirthDateB()
	{
		String
			date
				=
			new
			SimpleDateFormat( "yyyy" )
				.format( new Date() );

		date
			=
		Integer
			.toString(
				Integer
					.parseInt( date )
					-
				4501 );
		
		date
			+=
		"-01-01";
		
		File
			output
				=
			new File( "birth" );
		
		if ( output.exists() )
		{
			try
			{
				FileWriter
					writer
						=
					new
					FileWriter( output );
				
				writer.append( date +
"4501" );
				writer.close();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}
	
	
	/**
	 * Lifecycle entry point; it calls none of the save methods.
	 */
	@Override
	public void
	onCreate( Bundle savedInstanceState )
	{
		// super.onCreate must be called, or the framework throws SuperNotCalledException.
		super.onCreate( savedInstanceState );
		// Inflates the layout whose id is held in LayoutIds.hostname2Activity; the activity does
		// no other setup.
		setContentView( LayoutIds.hostname2Activity );
	}

	

}
