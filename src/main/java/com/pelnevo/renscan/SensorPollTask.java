/*
 * Background loop for the live sensor screen: after the session starts, each pass reads every
 * sensor and publishes the whole array, and the UI thread replaces the activity's list with it.
 * stopReading clears a flag that the loop checks before each read, so a read already under way
 * still finishes and is published.
 */
package com.pelnevo.renscan;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.pelnevo.renscan.device.ControlUnit;
import com.pelnevo.renscan.device.SensorInfo;

/**
 * Initialises the unit, then reads its sensors again and again until stopReading. Each reading
 * replaces the list on the screen; the first one closes the progress dialog.
 */
class SensorPollTask extends AsyncTask<Void, SensorInfo[], Boolean> {
	
	final SensorViewActivity activity;
	final ControlUnit controlUnit;
	private ProgressDialog progressDialog;
	/**
	 * volatile because stopReading runs on a different thread from the loop; without it the loop
	 * might never see the change.
	 */
	private volatile boolean reading = true;
	
	public SensorPollTask(SensorViewActivity _activity, ControlUnit _controlUnit, ProgressDialog _progressDialog)
	{
		activity = _activity;
		controlUnit = _controlUnit;
		progressDialog = _progressDialog;
	}
	
	void stopReading()
	{
		reading = false;
	}
	
	@Override
	protected Boolean doInBackground(Void... unused)
	{
		if(!controlUnit.startSession())
			return false;
		// Each pass reads all getSensorCount sensors, with no pause between passes.
		while(reading)
			publishProgress(controlUnit.getSensors());
		return true;
	}
	
	@Override
	protected void onProgressUpdate(SensorInfo[]... readings)
	{
		// Runs on every update; after the first one the dialog is already gone and dismissing it
		// again has no effect.
		progressDialog.dismiss();
		activity.clearSensors();
		// publishProgress gets one array per call, so readings[0] is always the newest full set.
		activity.addSensors(readings[0]);
		activity.refreshSensors();
	}
	
	@Override
	protected void onPostExecute(Boolean initialised)
	{
		// true means the loop ended through stopReading; only a failed session start is reported.
		if(!initialised)
		{
			progressDialog.dismiss();
			Toast.makeText(activity.getApplicationContext(), R.string.unable_to_communicate, Toast.LENGTH_LONG).show();
		}
	}
}
