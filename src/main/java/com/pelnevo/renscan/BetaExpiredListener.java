/*
 * Dialog button handler that finishes the MainActivity it was built with; the which argument is
 * ignored, so every button it is attached to does the same.
 */
package com.pelnevo.renscan;

import android.content.DialogInterface;

/**
 * OK on the expiry notice closes the screen.
 */
class BetaExpiredListener implements DialogInterface.OnClickListener
{
	final MainActivity activity;
	
	BetaExpiredListener(MainActivity _activity)
	{
		activity = _activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		activity.finish();
	}
}
