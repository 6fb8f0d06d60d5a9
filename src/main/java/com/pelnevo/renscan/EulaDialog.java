package com.pelnevo.renscan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

/**
 * Shows the licence dialog. Acceptance is stored as 1 under eulaKey in the default shared
 * preferences.
 */
public class EulaDialog
{
	Activity activity;
	String eulaKey = "appeula";
	
	public EulaDialog(Activity _activity)
	{
		activity = _activity;
	}
	
	private PackageInfo getAppInfo()
	{
		PackageInfo pi = null;
		
		try {
			pi = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_ACTIVITIES);
		} catch (PackageManager.NameNotFoundException e) {e.printStackTrace();}
		
		return pi;
	}
	
	/**
	 * With force, the dialog offers accept and decline. Without it, only an OK button that records
	 * nothing.
	 */
	public void showEula(boolean force)
	{
		PackageInfo pi = getAppInfo();
		String eulaVerKey = eulaKey + pi.versionCode;
		
		//Get the preferences for storing the EULA acceptance
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		
		//See if the EULA has been previously accepted
		int lastEulaVer = prefs.getInt(eulaKey, -1);
		
		//Present it if it hasn't been accepted yet, or always when it isn't forced
		if(lastEulaVer < 1 || !force)
		{
			String title = activity.getString(R.string.app_name) + " - v" + pi.versionName;
			String message = activity.getString(R.string.eula_string);
			
			//Lock to portrait to ensure they see and accept the EULA before using
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			
			//Start building the EULA dialog
			AlertDialog.Builder builder = new AlertDialog.Builder(activity)
				.setTitle(title)
				.setMessage(message)
				.setCancelable(false);
			
			//If the eula is being forced, add accept/decline buttons
			if(force)
			{
				builder.setPositiveButton(R.string.accept, new EulaAcceptListener(this, prefs));
				builder.setNegativeButton(android.R.string.cancel, new EulaDeclineListener(this));
			}
			else
				builder.setPositiveButton(android.R.string.ok, new EulaOkListener(this));
			
			//Compile and show the dialog
			AlertDialog dialog = builder.create();
			dialog.show();
		}
	}
}
