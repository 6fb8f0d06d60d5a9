/*
 * Switches the dialog's host and port fields between disabled, for auto-detection, and editable,
 * for manual entry, as the radio choice changes.
 */
package com.pelnevo.connection;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

class SettingsModeListener implements RadioGroup.OnCheckedChangeListener {

    final WifiSetupDialog dialog;

    SettingsModeListener(WifiSetupDialog wifiSetupDialog) {
        this.dialog = wifiSetupDialog;
    }


    /**
     * checkedId is the id of the newly checked radio button.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Plain comparisons are needed here because these ids are assigned in a static block, so
        // they can't be switch case labels.
        if(checkedId == ViewIds.autoDetectSettingsRadioButton) {
            dialog.dialogView.findViewById(ViewIds.ipAddressEditText).setEnabled(false);
            dialog.dialogView.findViewById(ViewIds.portEditText).setEnabled(false);
            // On failure a toast is shown, and checking the manual button fires this listener
            // again with that id, which re-enables the fields.
            if(!dialog.tryAutoDetect()) {
                Toast.makeText(dialog.dialogView.getContext(), StringIds.auto_detect_failed, Toast.LENGTH_LONG).show();
                ((RadioButton)dialog.dialogView.findViewById(ViewIds.manuallyConfigureSettingsRadioButton)).setChecked(true);
            }
        }
        if(checkedId == ViewIds.manuallyConfigureSettingsRadioButton) {
            dialog.dialogView.findViewById(ViewIds.ipAddressEditText).setEnabled(true);
            dialog.dialogView.findViewById(ViewIds.portEditText).setEnabled(true);

        }
    }

}
