package com.pelnevo.renscan.device;

/**
 * Callbacks from a CommLink, which fire only while a listener is set: onReceived gets the link's
 * settings once it is up, onConnected tells that a link that was up dropped, and onDisconnected
 * that an attempt to connect failed (WifiStateListener, BluetoothControlUnit, ObdStateListener).
 */
public interface ConnectionListener {
    void onConnected();
    void onReceived(Packet packet);
    void onDisconnected();
}
