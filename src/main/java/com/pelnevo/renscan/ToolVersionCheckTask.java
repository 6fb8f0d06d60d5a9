/*
 * Runs the version query off the UI thread. Back on the UI thread it closes any progress dialog,
 * drops the link when there was no matching reply, and always refreshes the connection UI.
 */
package com.pelnevo.renscan;

import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Asks the newly connected tool for its version. A tool that doesn't answer as an ELM327 is
 * disconnected and the connection reported as failed.
 */
class ToolVersionCheckTask extends AsyncTask<Void, Void, String> {
	
	final MainActivity activity;
	
	public ToolVersionCheckTask(MainActivity _activity)
	{
		activity = _activity;
	}
	
	@Override
	protected String doInBackground(Void... unused)
	{
		// A null return from sendCommand is what onPostExecute treats as a failed check.
		return activity.appState.transport.sendCommand("ATI", "ELM327");
	}
	
	@Override
	protected void onPostExecute(String version)
	{
		// Guarded because this task may run when no progress dialog was shown.
		if(activity.progressDialog != null) activity.progressDialog.dismiss();
		if(version == null)
		{
			activity.appState.transport.disconnect();
			Toast.makeText(activity.getApplicationContext(), R.string.obdTool_ConnectionFailed, Toast.LENGTH_LONG).show();
		}
		// Runs on both paths, so the UI shows either the connected or the disconnected state.
		activity.updateConnectionUi();
	}
}
