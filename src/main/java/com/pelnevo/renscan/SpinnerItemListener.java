/*
 * Keeps MainActivity.selectedVariant equal to the spinner's zero-based position; when the
 * selection is cleared the last value is left in place.
 */
package com.pelnevo.renscan;

import android.view.View;
import android.widget.AdapterView;

/**
 * Records the chosen variant.
 */
class SpinnerItemListener implements AdapterView.OnItemSelectedListener
{
	final MainActivity activity;
	
	SpinnerItemListener(MainActivity _activity)
	{
		activity = _activity;
	}
	
	public void onItemSelected(AdapterView<?> parent, View view, int position, long row)
	{
		activity.selectedVariant = position;
	}
	
	public void onNothingSelected(AdapterView<?> parent) {}
}
