/*
 * A Runnable that moves the activity's model spinner to the position saved under "SelectedModel",
 * or to position 0 if none is saved.
 */
package com.pelnevo.renscan;

import android.content.SharedPreferences;

class ModelSelectionRestorer implements Runnable
{
	final MainActivity activity;
	final SharedPreferences preferences;
	
	ModelSelectionRestorer(MainActivity _activity, SharedPreferences _preferences)
	{
		activity = _activity;
		preferences = _preferences;
	}
	
	public void run()
	{
		activity.modelSpinner.setSelection(preferences.getInt("SelectedModel", 0));
	}
}
