/*
 * Dialog button handler that calls openModuleInfo on its MainActivity; the which argument is
 * ignored, so every button it is attached to does the same.
 */
package com.pelnevo.renscan;

import android.content.DialogInterface;

/**
 * Connect on the model's pre-connection message opens the module.
 */
class DialogOkListener implements DialogInterface.OnClickListener
{
	final MainActivity activity;
	
	DialogOkListener(MainActivity _activity)
	{
		activity = _activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		activity.openModuleInfo();
	}
}
