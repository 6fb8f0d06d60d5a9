/*
 * Turns the socket client's connect, disconnect and error callbacks into changes to the owning
 * WifiLink's connected flag and calls to its listener.
 */
package com.pelnevo.renscan.device;

import com.pelnevo.connection.ConnectionListener;

class WifiStateListener implements ConnectionListener{
    final WifiLink owner;

    WifiStateListener(WifiLink owner){
        this.owner = owner;
    }

    @Override
    public void onConnected() {
        // The flag is set before notifying, so a listener that calls isConnected already sees
        // true.
        owner.connected = true;
        owner.notifyConnected(owner.settings);
        owner.log.log("WiFi", "Connected");
    }

    @Override
    public void onDisconnected() {
        owner.log.log("WiFi", "Disconnected");
        owner.connected = false;
        owner.notifyConnectionLost();
    }

    @Override
    public void onError() {
        owner.log.log("WiFi", "Connection Failed");
        owner.connected = false;
        owner.notifyConnectionFailed();
    }
}
