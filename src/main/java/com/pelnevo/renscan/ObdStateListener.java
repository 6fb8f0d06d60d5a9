package com.pelnevo.renscan;

import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.pelnevo.renscan.device.ConnectionListener;
import com.pelnevo.renscan.device.Packet;

class ObdStateListener implements ConnectionListener
{
	final MainActivity activity;
	
	ObdStateListener(MainActivity _activity)
	{
		activity = _activity;
	}
	
	public void onConnectionLost()
	{
		//Remove the progressDialog and show an error
		if(activity.progressDialog != null) activity.progressDialog.dismiss();
		Toast.makeText(activity.getApplicationContext(), R.string.obdTool_Disconnected, Toast.LENGTH_LONG).show();
		
		activity.updateConnectionUi();
	}
	
	public void onConnected(Packet settings)
	{
		//Send analytics
		activity.tracker.send(new HitBuilders.EventBuilder()
			.setCategory("Connection")
			.setAction("State")
			.setLabel("Connected")
			.build());
		
		//Check the tool version
		activity.progressDialog.setMessage(activity.getResources().getString(R.string.checking_obdtool_version));
		new ToolVersionCheckTask(activity).execute();
	}
	
	/**
	 * connectRequested allows exactly one automatic retry. The second failure is reported.
	 */
	public void onConnectionFailed()
	{
		//If a second connection attempt is allowed, try now
		if(!activity.connectRequested)
		{
			activity.connectRequested = true;
			// ready is reset before reconnecting so the link is not treated as usable during the
			// retry.
			activity.appState.transport.ready = false;
			activity.appState.transport.connect();
		}
		//Otherwise, show an error message
		else
		{
			//Remove the progressDialog and show an error
			if(activity.progressDialog != null) activity.progressDialog.dismiss();
			Toast.makeText(activity.getApplicationContext(), R.string.obdTool_ConnectionFailed, Toast.LENGTH_LONG).show();
			
			activity.updateConnectionUi();

			//Send analytics
			activity.tracker.send(new HitBuilders.EventBuilder()
				.setCategory("Connection")
				.setAction("State")
				.setLabel("Failed")
				.build());
		}
	}
}
