/*
 * Queries ActivityManager for running tasks and services, to build diagnostic text and to react
 * when particular packages are running. Each method gets its context or ActivityManager per call
 * and keeps no state, apart from the abort flag in SearchRunning. Service lists are capped at 200
 * entries. Entries whose package name is empty, or whose reading throws, are skipped.
 */
package com.jalrilix.earlybird.util.postmortem;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

public class CurrentApps {

	public static RunningTaskInfo getCurrentTask(Context c) {
        return getTaskAtIndex(c, 0);
    }

    public static RunningTaskInfo getPreviousTask(Context c) {
        return getTaskAtIndex(c, 1);
    }

    /**
     * Asks for index+1 tasks, most recent first, so index 0 is the current task; if fewer come
     * back, for example one task when index is 1, the result is null.
     */
    public static RunningTaskInfo getTaskAtIndex(Context c, int index) {
        ActivityManager am = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
        List< RunningTaskInfo > taskInfo = am.getRunningTasks(index + 1);
        if(taskInfo.size()>=index+1)
            return taskInfo.get(index);
        else
            return null;
    }

    /**
     * Builds one package/class line per running service, each ending with a newline; no usable
     * services give an empty string.
     */
    public static String runningTaskList(Context c) {
    	StringBuilder result = new StringBuilder();
    	ActivityManager activityManager = (ActivityManager) c.getSystemService (Context.ACTIVITY_SERVICE); 
        List< ActivityManager.RunningServiceInfo > rs = activityManager.getRunningServices(200);
        
        for (int i=0;i<rs.size();i++) {
        	ActivityManager.RunningServiceInfo rsi = rs.get(i); 
        	try {
        		String pkg = rsi.service.getPackageName();
        		if( pkg.length()==0 )
        			continue;
        	} catch( Exception e) {
        		continue;
        	}
            result.append(rsi.service.getPackageName()+"/"+rsi.service.getClassName()+"\n");
            
        } 
        return result.toString();
    }
    
    /** Stop loop if list is empty */
    public static boolean searchRunningTasks(Context c, List<String>packages, List<Runnable> actions) {
    	boolean ret = false;
    	ActivityManager activityManager = (ActivityManager) c.getSystemService (Context.ACTIVITY_SERVICE); 
        List< ActivityManager.RunningServiceInfo > rs = activityManager.getRunningServices(200);
        
        for (int i=0;i<rs.size();i++) {
        	ActivityManager.RunningServiceInfo rsi = rs.get(i); 
        	String pkg;
        	try {
        		pkg = rsi.service.getPackageName();
        		if( pkg.length()==0 )
        			continue;
        	} catch( Exception e) {
        		continue;
        	}
        	
        	// j advances only on a miss, because a removal shifts the next pair into slot j. With
        	// patterns [a, b] both matching, slot 0 runs a, then b moves into slot 0 and runs.
        	for(int j=0;j<packages.size();) {
        		if( pkg.matches(packages.get(j)) ) {
        			actions.get(j).run();
        			actions.remove(j);
        			packages.remove(j);
        			ret = true;
        		} else {
        			j++;
        		}
        		if( packages.size()<=0 )
        			return ret;
        	}
        } 
        return ret;
    }
    
    /**
     * Compare currently running task with given package name and class.<br>
     * A null task, or one without a base activity, matches only if both given names are null.
     */
    public static boolean taskEquals(RunningTaskInfo task, String packageName, String className) {
        // A task with a base activity matches only when both names are non-null and equal to that
        // activity's package and class.
        if (task == null || task.baseActivity == null)
            return packageName == null && className == null;
        else if (packageName != null && className != null)
            return packageName.equals(task.baseActivity.getPackageName()) && className.equals(task.baseActivity.getClassName());
        else
            return false;
    }

    /**
     * Publishes the package name of each running service (up to 200) as progress, so an overriding
     * onProgressUpdate receives them one by one on the main thread; abort stops the loop before
     * the next entry.
     */
    public static class SearchRunning  extends AsyncTask<Void, String, Void> {
    	boolean aborted = false;
    	ActivityManager activityManager;

    	public SearchRunning(ActivityManager activityManager) {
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
    	        	// Empty names are dropped; the same package is published again for each of its
    	        	// services.
    	        	if( pkg.length()!=0 )
    	        		publishProgress(pkg);
            	} catch( Exception e) {
            	}
            } 
    		return null;
    	}
    }
}
