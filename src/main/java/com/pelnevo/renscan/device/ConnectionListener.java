package com.pelnevo.renscan.device;

/**
 * Callbacks from a CommLink, which fire only while a listener is set: onConnected gets the link's
 * settings once it is up, onConnectionLost tells that a link that was up dropped, and
 * onConnectionFailed that an attempt to connect failed.
 */
public interface ConnectionListener {
    void onConnectionLost();
    void onConnected(Packet settings);
    void onConnectionFailed();
}
