/*
 * Receives the result of the Wi-Fi setup dialog. A cancel does nothing. Saved settings put the
 * host in the address box, show a progress dialog and disable the connect button. The transport is
 * then replaced with a WifiLink to the given host and port, and connecting starts.
 */
package com.pelnevo.renscan;

import android.app.ProgressDialog;

import com.pelnevo.connection.ConnectionSettings;
import com.pelnevo.connection.WifiSetupCallback;
import com.pelnevo.connection.WifiSetupDialog;
import com.pelnevo.renscan.device.ConnectionParams;
import com.pelnevo.renscan.device.WifiLink;

class ObdConnectionListener implements WifiSetupCallback
{
	final MainActivity activity;
	
	ObdConnectionListener(MainActivity _activity)
	{
		activity = _activity;
	}
	
	public void onDialogCancelled(WifiSetupDialog dialog) {}
	public void onSettingsSaved(WifiSetupDialog dialog, ConnectionSettings settings)
	{
		// Save the IP address to the text box
		activity.obdToolAddressView.setText(settings.host);

		//Display the connecting progressDialog
		activity.progressDialog = ProgressDialog.show(activity, "", activity.getResources().getString(R.string.obdTool_Connecting), true);
		activity.obdConnectButton.setEnabled(false);
		activity.obdConnectButton.setText(R.string.connect_obd_connecting);
		
		// Clearing connectRequested gives ObdStateListener one automatic retry if this connection
		// attempt fails.
		activity.connectRequested = false;
		//Swap out the connection
		activity.appState.transport = new WifiLink(new ConnectionParams(settings.host, settings.port));
		
		//Start connecting
		activity.registerConnectionListener();
		activity.appState.transport.connect();
	}
}
