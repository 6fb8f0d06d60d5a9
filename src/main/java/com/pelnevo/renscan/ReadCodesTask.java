package com.pelnevo.renscan;

import static com.pelnevo.renscan.device.ModuleRegistry.MODEL_NAMES;
import static com.pelnevo.renscan.device.ModuleRegistry.MODULE_NAMES;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.pelnevo.renscan.device.DataItem;
import com.pelnevo.renscan.device.ModuleRegistry;

/**
 * Reads the data items from the control unit and lists them in the activity. A null result is
 * shown as a read failure.
 */
class ReadCodesTask extends AsyncTask<Void, Void, DataItem[]> {
	
	final CodeReadActivity activity;
	private ProgressDialog progressDialog;
	
	public ReadCodesTask(CodeReadActivity _activity, ProgressDialog _progressDialog)
	{
		activity = _activity;
		progressDialog = _progressDialog;
	}
	
	/**
	 * Called with null either when getDataItems returned null or when the task was not cancelled
	 * but the read failed.
	 */
	protected void onCodesRead(DataItem[] data)
	{
		if(data != null)
		{
			//Update the count of codes read
			activity.storedErrorView.setText(String.valueOf(data.length));
			
			if(data.length > 0)
			{
				String codeString, messageString;
				activity.clearCodes();
				
				for(DataItem code : data)
				{
					codeString = "";
					messageString = "";
					
					//If this module supports DTCs, generate a human-readable code
					if(code.code > -1)
					{
						//If this code is a P-class DTC, append the 'P' prefix
						if((code.code & 0xC000) == 0)
							codeString += "P";
						
						//If this code is a C-class DTC, append the 'C' prefix
						if((code.code & 0xC000) == 0x4000)
							codeString += "C";
						
						//If this code is a B-class DTC, append the 'B' prefix
						if((code.code & 0xC000) == 0x8000)
							codeString += "B";
						
						//If this code is a U-class DTC, append the 'U' prefix
						if((code.code & 0xC000) == 0xC000)
							codeString += "U";
						
						//Generate the code string with leading zeros
						codeString += String.format("%04X", (code.code & 0x3FFF));
						// The raw 16-bit value is appended after the letter form, so both are
						// shown.
						codeString += " / " + String.format("%04X", code.code);
						codeString += " - " + code.name;
					} else {
						codeString = code.name;
					}
					
					// type must not be null here, since isEmpty is called on it directly.
					if(!code.type.isEmpty())
						messageString += code.type + " - ";
					
					if(code.present)
						messageString += "[Present] ";
					
					if(code.stored)
						messageString += "[Stored]";
					
					//Add the code to the list
					activity.addCode(codeString, messageString);
					
					//Send analytics data
					activity.tracker.send(new HitBuilders.EventBuilder()
						.setCategory("Code Read")
						.setAction(MODEL_NAMES[activity.appState.controlUnit.model]
							+ " - "
							+ MODULE_NAMES[activity.appState.controlUnit.moduleType]
							+ " - "
							+ ModuleRegistry.getVariantNames(activity.appState.controlUnit.model, activity.appState.controlUnit.moduleType)[activity.appState.controlUnit.variant])
						.setLabel(codeString)
						.build());
				}
			}
			else
			{
				//Clear any existing codes, show a 'No Codes' message
				activity.clearCodes();
				activity.addCode(activity.getResources().getString(R.string.no_codes_found), "");
				
				//Send analytics data
				activity.tracker.send(new HitBuilders.EventBuilder()
					.setCategory("Code Read")
					.setAction(MODEL_NAMES[activity.appState.controlUnit.model]
						+ " - "
						+ MODULE_NAMES[activity.appState.controlUnit.moduleType]
						+ " - "
						+ ModuleRegistry.getVariantNames(activity.appState.controlUnit.model, activity.appState.controlUnit.moduleType)[activity.appState.controlUnit.variant])
					.setLabel("No Codes")
					.build());
			}
		}
		else
		{
			activity.clearCodes();
			activity.addCode(activity.getResources().getString(R.string.unable_to_readcodes), "");
			
			Toast.makeText(activity.getApplicationContext(), R.string.unable_to_readcodes, Toast.LENGTH_LONG).show();
			
			//Send analytics data
			activity.tracker.send(new HitBuilders.EventBuilder()
				.setCategory("Code Read Failure")
				.setAction(MODEL_NAMES[activity.appState.controlUnit.model]
					+ " - "
					+ MODULE_NAMES[activity.appState.controlUnit.moduleType]
					+ " - "
					+ ModuleRegistry.getVariantNames(activity.appState.controlUnit.model, activity.appState.controlUnit.moduleType)[activity.appState.controlUnit.variant])
				.build());
		}
		
		progressDialog.dismiss();
		// progressDialog is dismissed on every path through this method.
		super.onPostExecute(data);
	}
	
	protected DataItem[] readCodes(Void... unused)
	{
		//If the control unit isn't ready, abort the code read
		if(activity.appState.controlUnit.startSession()) {
			return activity.appState.controlUnit.getDataItems();
		} else {
			// Cancelling makes AsyncTask call onCancelled with this null result, so
			// onReadCancelled always shows the communication toast.
			cancel(true);
			return null;
		}
	}
	
	protected void onReadCancelled(DataItem[] data)
	{
		activity.clearCodes();
		
		// data is the doInBackground result, and readCodes returns null whenever it cancels.
		if(data == null)
			Toast.makeText(activity.getApplicationContext(), R.string.unable_to_communicate, Toast.LENGTH_LONG).show();
			
		progressDialog.dismiss();
		
		super.onCancelled(data);
	}
	
	@Override
	protected DataItem[] doInBackground(Void... unused)
	{
		return readCodes(unused);
	}
	
	@Override
	protected void onCancelled(DataItem[] data)
	{
		onReadCancelled(data);
	}
	
	@Override
	protected void onPostExecute(DataItem[] data)
	{
		onCodesRead(data);
	}
}
