/*
 * Crash reporter installed as the default uncaught-exception handler. initialize first offers any
 * report left from an earlier crash, then installs itself. On a crash, submit writes a text report
 * to a private file and tries to open an email intent with it; the exception then goes on to the
 * handler that was default at construction. The report holds the stack trace, one cause, version
 * and lock details, the home app, the app's default preferences file and running services. The
 * file is deleted once an email activity starts or when getReportForManualEmail reads it.
 */
package com.jalrilix.earlybird.util.postmortem;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.jalrilix.earlybird.data.settings.SettingsUtils;
import com.jalrilix.earlybird.util.FileSlurp;
import com.jalrilix.earlybird.util.Version;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class PostMortemReportExceptionHandler
implements Thread.UncaughtExceptionHandler {
	
	public final static String ExceptionReportFilename = 
		"postmortem.trace";
	private Context context = null;
	
	/**
	 * Captured in the constructor, so it is whichever handler was default when this object was
	 * built, not when initialize runs.
	 */
	private Thread.UncaughtExceptionHandler defaultHandler = null;
	public PostMortemReportExceptionHandler(Context context) {
		this.context = context;
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	}
	/**
	 * Throws NullPointerException when built with a null context. The pending report is offered
	 * before installing, so a report from a previous run is handled at the next start.
	 */
	public void initialize() {
		if (context == null){
			throw new NullPointerException();
		}
		sendDebugReportToAuthor(); //If there's exception logs present, send them!
		Thread.setDefaultUncaughtExceptionHandler(this);
	}
	
	public void restoreOriginalHandler() {
		// Restores only while this object is still the default, so a handler installed later is
		// not replaced.
		if( Thread.getDefaultUncaughtExceptionHandler().equals(this) )
			Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
	}
	
	/**
	 * Runs at garbage collection and restores the previous handler if this one is still installed.
	 */
	protected void finalize() throws Throwable {
		restoreOriginalHandler();
		super.finalize();
	}
	
	@Override
	public void uncaughtException(Thread t, Throwable e) {
		submit(e);
		bubbleUncaughtException( t, e );
	}
	
	/**
	 * Chained handlers of this same type are bubbled rather than called through uncaughtException,
	 * so they skip submit and one crash writes one report; with no earlier handler the exception
	 * goes no further.
	 */
	protected void bubbleUncaughtException( Thread t, Throwable e) {
		if( defaultHandler!=null) {
			if( defaultHandler instanceof PostMortemReportExceptionHandler )
				((PostMortemReportExceptionHandler)defaultHandler).bubbleUncaughtException(t, e);
			else
				defaultHandler.uncaughtException(t, e);
		}
	}
	
	public String getDeviceEnvironment()
	{
		// Sections follow a fixed order; a missing default home shows as NULL. The preferences
		// file is read by path from the app's data directory, so its setting values end up in
		// every report.
		String report = "-------- Environment --------\n\n\n";
		report += "---\n\n";
		report += Version.longVersionInfo(context);
		report += "Security Lock: "+Version.Keyguard.securityType(context)+"\n";
        ComponentName defaultHome = Version.getDefaultHome(context.getPackageManager());
        String systemHome = defaultHome==null?"NULL":String.format("%s/%s", defaultHome.getPackageName(), defaultHome.getClassName());
        report += String.format("System Home: %s\n", systemHome);
        report += "\n\n---\n";
        report += FileSlurp.slurp("/data/data/"+context.getPackageName()+"/shared_prefs/"+context.getPackageName()+"_preferences.xml");
  
        report += "\n\nRunning Services:\n";
        report += CurrentApps.runningTaskList(context);
        
		return report;
	}
	
	public static CharSequence getAppName(Context context)
	{
		// Falls back to the package name when the package manager cannot find this package.
		PackageManager pm = context.getPackageManager();
		CharSequence applicationName;
		try {
			PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
			applicationName = info.applicationInfo.loadLabel(pm);
		} catch (PackageManager.NameNotFoundException e) {
			applicationName = context.getPackageName();
		}
		return applicationName;
	}

	
	public String getDebugReport(Throwable e)
	{
		// A null throwable gives an empty report.
		if (e == null)
			return "";
		
		String report = "";
		
		
		CharSequence appName = getAppName(context);
		
		report += appName+" generated the following exception:\n\n";
		report+=e.toString()+"\n";
		StackTraceElement[] arr = e.getStackTrace();
		// The divider is written only when the trace has frames. Only the direct cause is added,
		// so deeper causes are left out.
		if( arr.length>0 ) {
			for (StackTraceElement traceElement : arr)
				report += "at\t" + traceElement.toString() +"\n";
			report += "-------------------------------------------\n\n";
		}
		Throwable cause = e.getCause();
		if(cause!=null){
			report+="Caused by: "+cause.toString()+"\n";
			arr = cause.getStackTrace();
			for (StackTraceElement traceElement : arr)
				report += "at\t" + traceElement.toString() +"\n";
			report += "-----------------------------\n\n";
		}
        
		report += getDeviceEnvironment();
		
		report += "END REPORT.";
		return report;
	}

	
	/**
	 * Writes before sending because the send step reads the report back from the file instead of
	 * taking it as an argument.
	 */
	public void submit(Throwable e) {
		saveDebugReport(getDebugReport(e));
		sendDebugReportToAuthor(); //This call will send the exception logs if they exist.
	}

	//Writes the report argument out to the private trace file.
	protected void saveDebugReport(String report)
	{
		// MODE_PRIVATE replaces any earlier file, so only the latest crash is kept; write failures
		// are ignored.
		try (FileOutputStream trace = context.openFileOutput(
				ExceptionReportFilename,
				Context.MODE_PRIVATE
			)) {
			trace.write(report.getBytes());
		} catch (IOException ioe) {
		}
	}	
	
	/**
	 * Reads the report line by line, adding a newline after each, then deletes the file. A missing
	 * file or failed read returns an empty string and deletes nothing.
	 */
	public static String getReportForManualEmail(Context context){

		String exceptionText = "";
		try (BufferedReader in = new BufferedReader(new InputStreamReader( context.openFileInput(ExceptionReportFilename)))) {
			String line;
			while((line = in.readLine()) != null){
				exceptionText += line + "\n";
			}
			
			context.deleteFile(ExceptionReportFilename);
			
			return exceptionText;
			
		}catch(IOException e){
			return "";
		}		
	}
	
	//Opens android intent for user to send debug report if one exists.
	//The exception file is deleted if the submission succeeds.
	public void sendDebugReportToAuthor()
	{
		String exceptionText = "";
		// A missing file means no pending report; openFileInput throws FileNotFoundException, an
		// IOException, and the method returns quietly.
		try (BufferedReader in = new BufferedReader(new InputStreamReader( context.openFileInput(ExceptionReportFilename)))) {
			String line;
			while((line = in.readLine()) != null){
				exceptionText += line + "\n";
			}
		}catch(IOException ie){
			return;
		}
		
		// The file is kept when sending is not allowed or no app takes the intent, so the report
		// is offered again at the next initialize or crash.
		if( sendDebugReportToAuthor(context, exceptionText) )
			context.deleteFile(ExceptionReportFilename);
		
	}
	
	/** @return true if exceptionText is null, or if
	 * 
	 * 		SettingsUtils.getAutoSendFC(context) is true OR 
	 * 		/sdcard/eb_email_fc.txt existed prior to call, and
	 * 
	 * 		there's an email-capable client installed to process intent.
	 * 
	 */
	public static Boolean sendDebugReportToAuthor( Context context, String exceptionText ) {
		// Null counts as nothing to send and reports success, which lets the caller delete the
		// file.
		if (exceptionText == null)
			return true;
		
		Boolean allowEmail = SettingsUtils.getAutoSendFC(context);
		
		// With the auto-send setting off, a marker file in the root of external storage turns
		// sending on.
		if( !allowEmail ) {
			File shakeMe = new File( Environment.getExternalStorageDirectory(), "/eb_email_fc.txt" );
			allowEmail = shakeMe.exists();
		}
		
		if( !allowEmail )
			return false;
		
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		
		CharSequence appName = getAppName(context);
		
		String subject = appName+" ¯\\_(ツ)_/¯ Debug Report";
		String body = "\nOptionally include details causing the crash: \n\n\n\n" + exceptionText +"\n\n";
        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@reports.example"});
        sendIntent.putExtra(Intent.EXTRA_TEXT, body);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sendIntent.setType("message/rfc822");
        
        // NEW_TASK is needed to start an activity from a context that is not an activity, such as
        // an application context.
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        
        // Checks for a handler first, since startActivity throws ActivityNotFoundException when
        // none exists; false means nothing was started.
        Boolean avail = context.getPackageManager().queryIntentActivities(sendIntent, 0).size() > 0;	
        if ( avail ) {
        	context.startActivity(sendIntent);
            return true;
        }   
        return false;
	}
	
/**
 * Same intent as the crash report, but without the setting check, and with the user's feedback
 * placed before the report text.
 */
public static Boolean sendFeedbackWithDebugReportToAuthor(Context context, String exceptionText, String feedback) {
	Intent sendIntent = new Intent(Intent.ACTION_SEND);
	CharSequence appName = getAppName(context);
	
	String subject = appName + " Feedback";
	String body = "\n" + feedback + "\n\n" + exceptionText +"\n\n";
    sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@reports.example"});
    sendIntent.putExtra(Intent.EXTRA_TEXT, body);
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
    sendIntent.setType("message/rfc822");
    
    sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    
    Boolean avail = context.getPackageManager().queryIntentActivities(sendIntent, 0).size() > 0;	
    if ( avail ) {
    	context.startActivity(sendIntent);
        return true;
    }   
    return false;
}
/**
 * Identical to the feedback variant except for the subject line.
 */
public static Boolean sendSupportWithDebugReportToAuthor(Context context, String exceptionText, String feedback) {
	Intent sendIntent = new Intent(Intent.ACTION_SEND);
	
	CharSequence appName = getAppName(context);
	
	String subject = appName+" Support";
	String body = "\n" + feedback + "\n\n" + exceptionText +"\n\n";
	sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@reports.example"});
	sendIntent.putExtra(Intent.EXTRA_TEXT, body);
	sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
	sendIntent.setType("message/rfc822");
    
    sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    
    Boolean avail = context.getPackageManager().queryIntentActivities(sendIntent, 0).size() > 0;	
    if ( avail ) {
    	context.startActivity(sendIntent);
        return true;
    }   
    return false;
    }
}
