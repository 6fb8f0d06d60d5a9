package com.pelnevo.renscan;

import static com.pelnevo.renscan.device.ModuleRegistry.MODULE_NAMES;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.pelnevo.renscan.device.ModuleRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds the module list for the chosen model and restores the saved module when prefsValid is
 * set.
 */
class ModelSpinnerListener implements AdapterView.OnItemSelectedListener
{	
	final MainActivity activity;
	
	ModelSpinnerListener(MainActivity _activity)
	{
		activity = _activity;
	}
	
	public void onItemSelected(AdapterView<?> parent, View view, int position, long row)
	{
		List<String> modules;
		
		activity.selectedModel = position;
		
		//Load the available modules for the selected model
		modules = new ArrayList<String>();
		for(int i = 0; i < MODULE_NAMES.length; i++)
		{
			// A null entry from getVariantNames means this model has no such module, so the module
			// is not listed.
			if(ModuleRegistry.getVariantNames(position, i) != null)
			{
				modules.add(MODULE_NAMES[i]);
			}
		}
		
		//Present the available modules for the selected model
		activity.moduleSpinner.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_dropdown_item, modules));
		
		//If we're restoring from preferences, select the appropriate module
		if(activity.prefsValid)
		{
			//Get the saved module id from preferences
			SharedPreferences prefs = activity.getSharedPreferences(activity.getResources().getString(R.string.app_name), Context.MODE_PRIVATE);
			int selectedModule = prefs.getInt("SelectedModule", 0);
			
			//If the module id is valid, continue
			if(selectedModule > -1)
			{
				//Cycle through the modules listed for this model
				for(int i = 0; i < modules.size(); i++)
				{
					//If the correct module is found, alter the spinner
					if(modules.get(i).contentEquals(MODULE_NAMES[selectedModule]))
					{
						activity.moduleSpinner.setSelection(i);
						break;
					}
				}
			}
		}
	}
	
	public void onNothingSelected(AdapterView<?> parent) {}
}
