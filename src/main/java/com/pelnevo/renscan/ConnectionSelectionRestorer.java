/*
 * A Runnable that moves the activity's connection-type spinner to the position saved under
 * "ConnectionMethod", or to position 0 if none is saved.
 */
package com.pelnevo.renscan;

import android.content.SharedPreferences;

class ConnectionSelectionRestorer implements Runnable
{
	final MainActivity activity;
	final SharedPreferences preferences;
	
	ConnectionSelectionRestorer(MainActivity _activity, SharedPreferences _preferences)
	{
		activity = _activity;
		preferences = _preferences;
	}
	
	public void run()
	{
		activity.connectionTypeSpinner.setSelection(preferences.getInt("ConnectionMethod", 0));
	}
}
