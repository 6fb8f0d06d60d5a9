package com.pelnevo.renscan;

import static com.pelnevo.renscan.device.ModuleRegistry.MODEL_NAMES;
import static com.pelnevo.renscan.device.ModuleRegistry.MODULE_NAMES;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.pelnevo.renscan.device.ModuleRegistry;

/**
 * The failed flag tells a refused erase apart from a unit that did not answer, since both paths end
 * in onCancelled.
 */
class EraseCodesTask extends AsyncTask<Void, Void, Void> {
	
	final CodeReadActivity activity;
	private ProgressDialog progressDialog;
	private boolean failed = false;
	
	public EraseCodesTask(CodeReadActivity _activity, ProgressDialog _progressDialog)
	{
		activity = _activity;
		progressDialog = _progressDialog;
	}
	
	/**
	 * The success path is taken only when neither check cancels. The result is always null.
	 */
	protected Void eraseCodes(Void... unused)
	{
		//If the control unit isn't ready, abort the erase
		if(!activity.appState.controlUnit.startSession()) {
			cancel(true);
		}
		else if(!activity.appState.controlUnit.eraseCodes())
		{
			cancel(true);
			// Set only when the erase was refused, so a unit that did not answer reports a
			// communication error instead.
			failed = true;
		}
		
		return null;
	}
	
	protected void onEraseSucceeded(Void result)
	{
		progressDialog.dismiss();
		// Starts a fresh code read so the list reflects the state after the erase.
		activity.readCodes();
		
		//Update Analytics data
		activity.tracker.send(new HitBuilders.EventBuilder()
			.setCategory("Code Erase")
			.setAction(MODEL_NAMES[activity.appState.controlUnit.model]
				+ " - "
				+ MODULE_NAMES[activity.appState.controlUnit.moduleType]
				+ " - "
				+ ModuleRegistry.getVariantNames(activity.appState.controlUnit.model, activity.appState.controlUnit.moduleType)[activity.appState.controlUnit.variant])
			.build());
		
		// The dialog is dismissed before the read starts, since readCodes may show its own
		// progress.
		super.onPostExecute(result);
	}
	
	protected void onEraseCancelled(Void result)
	{
		// failed is true only if startSession passed and eraseCodes did not.
		if(failed) {
			Toast.makeText(activity.getApplicationContext(), R.string.unable_to_erasecodes, Toast.LENGTH_LONG).show();
			
			//Update Analytics data
			activity.tracker.send(new HitBuilders.EventBuilder()
				.setCategory("Code Erase Failure")
				.setAction(MODEL_NAMES[activity.appState.controlUnit.model]
					+ " - "
					+ MODULE_NAMES[activity.appState.controlUnit.moduleType]
					+ " - "
					+ ModuleRegistry.getVariantNames(activity.appState.controlUnit.model, activity.appState.controlUnit.moduleType)[activity.appState.controlUnit.variant])
				.build());
		}
		else {
			Toast.makeText(activity.getApplicationContext(), R.string.unable_to_communicate, Toast.LENGTH_LONG).show();
		}
		progressDialog.dismiss();
		
		super.onCancelled(result);
	}
	
	@Override
	protected Void doInBackground(Void... unused)
	{
		return eraseCodes(unused);
	}
	
	@Override
	protected void onCancelled(Void result)
	{
		onEraseCancelled(result);
	}
	
	@Override
	protected void onPostExecute(Void result)
	{
		onEraseSucceeded(result);
	}
}
