package com.pelnevo.renscan;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;

/**
 * Declining ends the whole process, not just this activity.
 */
class EulaDeclineListener implements DialogInterface.OnClickListener
{
	final EulaDialog owner;
	
	//Constructor
	EulaDeclineListener(EulaDialog _owner)
	{
		owner = _owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		//User pressed 'Cancel' on the license acceptance dialog,
		//so just close the activity and stop the application.
		owner.activity.finish();
		owner.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		// Terminates the process, so no code after this line in the app runs.
		System.exit(0);
	}	
}
