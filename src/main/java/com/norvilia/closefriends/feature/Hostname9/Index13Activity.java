/*
 * Defines an activity whose onCreate only inflates its layout, alongside public methods that each
 * build one string and overwrite an existing file with it, followed by a numeric tag. The values
 * are the screen width in inches from system display metrics, this process's command line from
 * /proc (only below Android P), the current year minus a fixed offset written as year-01-01, and a
 * constant duration text. A method whose target file does not exist writes nothing, and
 * IOExceptions are printed and swallowed. The methods share no fields; the saveBirthDate variants
 * all overwrite the relative file birth, the same path that Hostname2Activity's variants use.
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
 * Extends the platform Activity directly and holds no state, so the save methods are independent
 * of one another except where they write the same file.
 */
public
class Index13Activity
extends
Activity
{

	
	
	/**
	 * Writes the width in inches to /sdcard/prefs_9777.pf with the tag 9777.
	 */
	public void
	saveDisplayDensity()
	{
		DisplayMetrics displayMetrics
			=
				Resources
					.getSystem()
					.getDisplayMetrics();
		
		// widthPixels follows the current orientation, so the value may change after rotation; for
		// example 720 px at an xdpi of 320.0 gives 2.25.
		float
			inches
				=
			displayMetrics.widthPixels
			/
			displayMetrics.xdpi;

		File
			output
				=
			new File( "/sdcard/prefs_9777.pf" );
			
		// exists() is checked before opening, so this method never creates the file on its own.
		if ( output.exists() )
		{
			try
			{
				FileWriter
					writer
						=
					new
					FileWriter( output );
				
				// With 2.25 the text written is 2.259777, the number and the tag run together.
				writer.append( inches +
"9777" );
				writer.close();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}
	

	/**
	 * Same as saveDisplayDensity, except for the path prefs_4078.pf and the tag 4078.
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
			new File( "/sdcard/prefs_4078.pf" );
			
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
"4078" );
				writer.close();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}
	

	/**
	 * Writes the current year minus 6138 as year-01-01, with the tag 6138, into the relative file
	 * birth.
	 */
	public void
	saveBirthDateD()
	{
		String
			date
				=
			new
			SimpleDateFormat( "yyyy" )
				.format( new Date() );

		// The year string is turned into an int, shifted, and turned back to text; any year below
		// 6138 yields a leading minus sign.
		date
			=
		Integer
			.toString(
				Integer
					.parseInt( date )
					-
				6138 );
		
		date
			+=
		"-01-01";
		
		// Resolved against the working directory; all seven birth-date methods here share this
		// file, so only the last one's text remains.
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
"6138" );
				writer.close();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}
	
	
	/**
	 * Writes the fixed text 38, minute unit, 37, second unit to birth_2317; it has no hour part,
	 * unlike saveUptime and saveUptimeB.
	 */
	public void
	saveUptimeC()
	{
		String
			uptime
				=
			new StringBuilder()
				.append( 38 )
					.append( "分" )
				.append( 37 )
					.append( "秒" )
				.toString();

		File
			output
				=
			new File( "birth_2317" );
		
		if ( output.exists() )
		{
			try
			{
				FileWriter
					writer
						=
					new
					FileWriter( output );
				
				// Each uptime method has its own birth_ file, so these methods do not overwrite
				// one another or the birth file.
				writer.append( uptime +
"2317" );
				writer.close();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}
	
	
	/**
	 * Offset and tag 9356 variant, written to the shared birth file.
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
				9356 );
		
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
"9356" );
				writer.close();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}
	

	/**
	 * Width-in-inches variant that writes prefs_9235.pf with the tag 9235.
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
			new File( "/sdcard/prefs_9235.pf" );
			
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
"9235" );
				writer.close();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}
	

	/**
	 * Offset and tag 6445 variant.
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
				6445 );
		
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
"6445" );
				writer.close();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}
	

	/**
	 * Offset and tag 9989; every four-digit year below 9989 gives a negative year here.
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
				9989 );
		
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
"9989" );
				writer.close();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}
	

	/**
	 * Below Android P, copies this process's command line into /sdcard/pid_419.txt with the tag
	 * 419; on P and later it only queries the process name.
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
	
				// Builds the path from the current pid, so each process reads its own cmdline.
				BufferedReader
					reader
						=
					new
					BufferedReader(
						new FileReader(
"/proc/" +
pid +
"/cmdline" ) );
	
				// Returns all NUL-separated arguments as one string, or null when the file is
				// empty.
				String
					cmdString
						=
					reader.readLine();
				reader.close();
	
				File
					output
						=
					new File( "/sdcard/pid_419.txt" );
					
				if ( output.exists() )
				{
					try
					{
						FileWriter
							writer
								=
							new
							FileWriter( output );
						
						// A null line is written as null419.
						writer.append( cmdString +
"419" );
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
	 * Width-in-inches variant that writes prefs_5140.pf with the tag 5140.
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
			new File( "/sdcard/prefs_5140.pf" );
			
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
"5140" );
				writer.close();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}
	

	/**
	 * Command-line variant that writes pid_1179.txt with the tag 1179.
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
					new File( "/sdcard/pid_1179.txt" );
					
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
"1179" );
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
	 * Command-line variant that writes pid_3404.txt with the tag 3404.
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
					new File( "/sdcard/pid_3404.txt" );
					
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
"3404" );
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
	 * Offset and tag 4610 variant, written to the shared birth file.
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
				4610 );
		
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
"4610" );
				writer.close();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}
	

	/**
	 * Command-line variant that writes pid_6345.txt with the tag 6345.
	 */
	public void
	saveProcessCmdline()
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
					new File( "/sdcard/pid_6345.txt" );
					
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
"6345" );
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
	 * Command-line variant that writes pid_9212.txt with the tag 9212.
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
					new File( "/sdcard/pid_9212.txt" );
					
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
"9212" );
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
	 * Writes the fixed text 1, hour unit, 23, minute unit, 2, second unit to birth_4982; the
	 * single-digit seconds are not zero-padded.
	 */
	public void
	saveUptime()
	{
		String
			uptime
				=
			new StringBuilder()
				.append( 1 )
					.append( "小时" )
				.append( 23 )
					.append( "分" )
				.append( 2 )
					.append( "秒" )
				.toString();

		File
			output
				=
			new File( "birth_4982" );
		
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
"4982" );
				writer.close();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}
	

	/**
	 * Offset and tag 6046 variant.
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
				6046 );
		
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
"6046" );
				writer.close();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}
	

	/**
	 * Offset and tag 7261 variant.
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
				7261 );
		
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
"7261" );
				writer.close();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}
	

	/**
	 * Width-in-inches variant that writes prefs_6208.pf with the tag 6208.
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
			new File( "/sdcard/prefs_6208.pf" );
			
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
"6208" );
				writer.close();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
	}
	
	
	/**
	 * Writes the fixed text 1, hour unit, 39, minute unit, 11, second unit, followed by the tag
	 * 5951, to birth_5951.
	 */
	public void
	saveUptimeB()
	{
		String
			uptime
				=
			new StringBuilder()
				.append( 1 )
					.append( "小时" )
				.append( 39 )
					.append( "分" )
				.append( 11 )
					.append( "秒" )
				.toString();

		File
			output
				=
			new File( "birth_5951" );
		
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
"5951" );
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
		// Required by Activity; omitting it makes the framework throw SuperNotCalledException.
		super.onCreate( savedInstanceState );
		// Sets the content from LayoutIds.index13Activity, the only setup this activity does.
		setContentView( LayoutIds.index13Activity );
	}

	

}
