package com.pelnevo.renscan;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;

/**
 * Records licence acceptance and releases the portrait lock set by showEula.
 */
class EulaAcceptListener implements DialogInterface.OnClickListener
{
	//Owning dialog and shared preferences
	final EulaDialog owner;
	final SharedPreferences preferences;
	
	//Constructor
	EulaAcceptListener(EulaDialog _owner, SharedPreferences _preferences)
	{
		owner = _owner;
		preferences = _preferences;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		//The 'Accept' button was pressed, so mark the EULA as accepted.
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(owner.eulaKey, 1);
		// Written synchronously, so the acceptance is on disk before the dialog closes.
		editor.commit();
		
		//Close the dialog, stop forcing portrait mode
		dialog.dismiss();
		owner.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
	}	
}
