package com.pelnevo.renscan;

import static com.pelnevo.renscan.device.ModuleRegistry.MODULE_NAMES;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.pelnevo.renscan.device.ModuleRegistry;

import java.util.Arrays;
import java.util.List;

/**
 * Maps the chosen module name back to its MODULE_NAMES index, then fills the variant spinner for
 * that model and module.
 */
class VariantSpinnerListener implements AdapterView.OnItemSelectedListener
{
	final MainActivity activity;
	
	VariantSpinnerListener(MainActivity _activity)
	{
		activity = _activity;
	}
	
	public void onItemSelected(AdapterView<?> parent, View view, int position, long row)
	{
		//When the module spinner changes, update the variant spinner
		String selectedModule = (String)activity.moduleSpinner.getSelectedItem();
		
		//Cycle through modules, searching for a matching one
		for(int i = 0; i < MODULE_NAMES.length; i++)
		{
			// If no name matches, selectedModule keeps its previous value.
			if(MODULE_NAMES[i].equals(selectedModule))
			{
				activity.selectedModule = i;
				break;
			}
		}
		
		List<String> variants = Arrays.asList(ModuleRegistry.getVariantNames(activity.selectedModel, activity.selectedModule));
		
		//Present the variants for the selected module
		activity.variantSpinner.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_dropdown_item, variants));
		
		//If we're restoring from preferences, select the appropriate variant
		if(activity.prefsValid)
		{
			//Read the appropriate variant id from preferences
			SharedPreferences prefs = activity.getSharedPreferences(activity.getResources().getString(R.string.app_name), Context.MODE_PRIVATE);
			int selectedVariant = prefs.getInt("SelectedVariant", 0);
			
			//If the selected variant is available, change to it
			if(ModuleRegistry.getVariantNames(activity.selectedModel, activity.selectedModule).length > selectedVariant)
				activity.variantSpinner.setSelection(selectedVariant);
			//Otherwise, clear the preference restore flag
			else
				activity.prefsValid = false;
		}
	}
	
	public void onNothingSelected(AdapterView<?> parent) {}
}
