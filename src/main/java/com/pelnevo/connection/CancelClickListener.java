/*
 * Reports a press of the dialog's negative button to its WifiSetupCallback as a cancellation;
 * setListener must have been called first.
 */
package com.pelnevo.connection;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final WifiSetupDialog dialog;

    CancelClickListener(WifiSetupDialog wifiSetupDialog) {
        this.dialog = wifiSetupDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.listener.onDialogCancelled(dialog);

    }

}
