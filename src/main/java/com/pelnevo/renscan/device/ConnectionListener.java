package com.pelnevo.renscan.device;

/**
 * Callbacks from a CommLink, which fire only while a listener is set.
 */
public interface ConnectionListener {
    void onConnected();
    void onReceived(Packet packet);
    void onDisconnected();
}
