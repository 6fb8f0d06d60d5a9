/*
 * Receives the dialog's outcome: saved connection settings, or a cancellation.
 */
package com.pelnevo.connection;

public interface WifiSetupCallback {

    void onSettingsSaved(WifiSetupDialog dialog, ConnectionSettings settings);
    void onDialogCancelled(WifiSetupDialog dialog);
}
