/*
 * Handles the erase-codes confirmation dialog: Positive starts the erase in the background, and
 * Negative only lets the dialog close.
 */
package com.pelnevo.renscan;

import android.app.ProgressDialog;
import android.content.DialogInterface;

class EraseConfirmListener implements DialogInterface.OnClickListener
{
	final CodeReadActivity activity;
	
	EraseConfirmListener(CodeReadActivity _activity)
	{
		activity = _activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		switch(which)
		{
			case DialogInterface.BUTTON_POSITIVE:
				// EraseCodesTask dismisses this progress dialog both when the erase completes and
				// when it is cancelled.
				ProgressDialog progress = ProgressDialog.show(activity, "", activity.getResources().getString(R.string.erasing_codes), true);
				new EraseCodesTask(activity, progress).execute();
				
				break;
				
			case DialogInterface.BUTTON_NEGATIVE:
				break;
		}
	}
}
