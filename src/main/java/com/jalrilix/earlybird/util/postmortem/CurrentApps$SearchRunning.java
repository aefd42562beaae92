package com.jalrilix.earlybird.util.postmortem;

import android.app.ActivityManager;
import android.os.AsyncTask;

import java.util.List;

public class CurrentApps$SearchRunning  extends AsyncTask<Void, String, Void> {
	boolean aborted = false;
	ActivityManager activityManager;
	
	public CurrentApps$SearchRunning(ActivityManager activityManager) {
		super();
		this.activityManager = activityManager;
	}
	
	public void abort() {
		aborted = true;
	}

	@Override
	protected Void doInBackground(Void... params) {
		Thread.currentThread().setName("SearchRunning");
		android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
		
        List< ActivityManager.RunningServiceInfo > psInfos = activityManager.getRunningServices(200);
        
        for (ActivityManager.RunningServiceInfo rsi : psInfos) {
        	if( aborted )
        		break;
        	try {
	        	String pkg = rsi.service.getPackageName();
	        	if( pkg.length()!=0 )
	        		publishProgress(pkg);
        	} catch( Exception e) {
        	}
        } 
		return null;
	}
}
