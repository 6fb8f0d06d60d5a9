/*
 * Runs the session start and the identification read off the UI thread, using the control unit
 * held in the activity's appState. Back on the UI thread it dismisses the progress dialog, then
 * either shows a toast or writes each identification field into its text view. A failed session
 * and a null identification both come back as null, so they show the same toast.
 */
package com.pelnevo.renscan;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.pelnevo.renscan.device.ModuleInfo;

/**
 * Initialises the unit and reads its identification in the background, then fills the screen.
 */
class ModuleInfoLoadTask extends AsyncTask<Void, Void, ModuleInfo> {
	
	final ModuleInfoActivity activity;
	private ProgressDialog progressDialog;
	
	public ModuleInfoLoadTask(ModuleInfoActivity _activity, ProgressDialog _progressDialog)
	{
		activity = _activity;
		progressDialog = _progressDialog;
	}
	
	@Override
	protected ModuleInfo doInBackground(Void... unused)
	{
		// The identification is requested only after the session has started; when the start fails
		// the module is not queried at all.
		if(!activity.appState.controlUnit.startSession())
			return null;
		return activity.appState.controlUnit.getModuleInfo();
	}
	
	@Override
	protected void onPostExecute(ModuleInfo info)
	{
		// Dismissed before the null check, so the dialog closes on both outcomes.
		progressDialog.dismiss();
		if(info == null)
		{
			Toast.makeText(activity.getApplicationContext(), R.string.unable_to_communicate, Toast.LENGTH_LONG).show();
			return;
		}
		activity.vinText.setText(info.vin);
		// Numbers are shown as zero-padded upper-case hex at a fixed width per field, e.g. vDiag
		// 10 shows as 0A and a softwareNumber of 0x1A2 as 01A2.
		activity.vDiagText.setText(String.format("%02X", info.vDiag));
		// hardwareNumber is a long, and %010X prints it as ten hex digits, the width of a
		// five-byte value.
		activity.hardwareNumberText.setText(String.format("%010X", info.hardwareNumber));
		activity.softwareNumberText.setText(String.format("%04X", info.softwareNumber));
		activity.editionNumberText.setText(String.format("%04X", info.editionNumber));
		activity.calibrationNumberText.setText(String.format("%04X", info.calibrationNumber));
		activity.systemFeaturesText.setText(String.format("%04X", info.systemFeatures));
		activity.manufacturerIdentCodeText.setText(String.format("%02X", info.manufacturerIdentCode));
		activity.sparePartNumberText.setText(String.format("%08X", info.sparePartNumber));
		activity.supplierNumberText.setText(String.format("%06X", info.supplierNumber));
	}
}
