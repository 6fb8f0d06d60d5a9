/*
 * Closes the read-only EULA dialog on OK and swaps the portrait lock that EulaDialog set for
 * sensor-driven orientation.
 */
package com.pelnevo.renscan;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;

class EulaOkListener implements DialogInterface.OnClickListener
{
	final EulaDialog owner;
	
	EulaOkListener(EulaDialog _owner)
	{
		owner = _owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		owner.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
	}
}
