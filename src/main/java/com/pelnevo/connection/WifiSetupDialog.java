/*
 * Shows a connection setup dialog in which the user picks auto-detection or types a host and port,
 * then reports the result through the WifiSetupCallback given to setListener. onCreateDialog
 * inflates the view and wires three listener objects that share this fragment's dialogView and
 * listener fields. tryAutoDetect fills the fields from the Wi-Fi gateway and needs dialogView to
 * exist first.
 */
package com.pelnevo.connection;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class WifiSetupDialog extends DialogFragment {

    WifiSetupCallback listener;
    View dialogView;
    /**
     * Defaults to auto-detect on, so onCreateDialog does not put the host and port given here into
     * the fields.
     */
    ConnectionSettings initialSettings = new ConnectionSettings(this, true, "192.168.0.10", 35000);

    RadioGroup.OnCheckedChangeListener modeListener = new SettingsModeListener(this);


    public void setListener(WifiSetupCallback listener) {
        this.listener = listener;
    }

    public boolean tryAutoDetect() {
        ConnectivityManager connectivityManager = (ConnectivityManager)dialogView.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        WifiManager wifiManager = (WifiManager)dialogView.getContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Only an active, connected Wi-Fi network with a nonzero own address qualifies; anything
        // else returns false.
        if(networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            if(networkInfo.isConnected() && info != null && info.getIpAddress() != 0) {

                int gw = Integer.reverseBytes(dhcpInfo.gateway);
                boolean tenNet = gw >= 0xa000000 && gw <= 0xaffffff;
                boolean oneSevenTwoNet = (gw >= 0xac100000) && (gw <= 0xac1fffff);
                boolean oneNineTwoNet = (gw >= 0xc0a80000) && (gw <= 0xc0a8ffff);

                // Only a gateway in the 10/8, 172.16/12 or 192.168/16 private ranges is written
                // into the host field.
                if(tenNet || oneSevenTwoNet || oneNineTwoNet) {
                    String gateway = Formatter.formatIpAddress(dhcpInfo.gateway);
                    ((EditText)dialogView.findViewById(ViewIds.ipAddressEditText)).setText(gateway);
                    ((EditText)dialogView.findViewById(ViewIds.portEditText)).setText("35000");
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        dialogView = getActivity().getLayoutInflater().inflate(LayoutIds.dialog_connection_helper, null);

        builder.setTitle(StringIds.wifi_setup);
        builder.setView(dialogView);
        builder.setPositiveButton(StringIds.ok, new OkClickListener(this));

        builder.setNegativeButton(StringIds.cancel, new CancelClickListener(this));

        ((RadioGroup)dialogView.findViewById(ViewIds.settingsConfigurationRadioGroup)).setOnCheckedChangeListener(modeListener);


        // The group listener is already attached, so checking auto-detect here runs
        // SettingsModeListener, which disables the fields and runs tryAutoDetect, falling back to
        // manual entry with a toast.
        if(initialSettings != null) {
            ((RadioButton)dialogView.findViewById(ViewIds.autoDetectSettingsRadioButton)).setChecked(initialSettings.autoDetect);
            if(!initialSettings.autoDetect) {

                ((EditText)dialogView.findViewById(ViewIds.ipAddressEditText)).setText(initialSettings.host);
                ((EditText)dialogView.findViewById(ViewIds.portEditText)).setText(String.valueOf(initialSettings.port));
            }
        } else {
            ((RadioButton)dialogView.findViewById(ViewIds.autoDetectSettingsRadioButton)).setChecked(true);
        }

        return builder.create();
    }
}
