/*
 * Builds ConnectionSettings from the dialog's fields when the positive button is pressed, then
 * hands them to the dialog's WifiSetupCallback.
 */
package com.pelnevo.connection;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioButton;

class OkClickListener implements DialogInterface.OnClickListener {

    final WifiSetupDialog dialog;

    OkClickListener(WifiSetupDialog wifiSetupDialog) {
        this.dialog = wifiSetupDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ConnectionSettings settings = new ConnectionSettings(dialog);
        settings.autoDetect = ((RadioButton)dialog.dialogView.findViewById(ViewIds.autoDetectSettingsRadioButton)).isChecked();
        // With auto-detect chosen, the fields are first refilled from the Wi-Fi gateway, so the
        // host and port read below are the detected ones; if detection fails, the fields keep
        // their current text.
        if(settings.autoDetect) {
            dialog.tryAutoDetect();
        }
        settings.host = ((EditText)dialog.dialogView.findViewById(ViewIds.ipAddressEditText)).getText().toString();
        // A port field that is empty or not a number ends the dialog as a cancel: nothing connects.
        try {
            settings.port = Integer.parseInt(((EditText)dialog.dialogView.findViewById(ViewIds.portEditText)).getText().toString());
        } catch(NumberFormatException e) {
            dialog.listener.onDialogCancelled(dialog);
            return;
        }
        dialog.listener.onSettingsSaved(dialog, settings);
    }

}
