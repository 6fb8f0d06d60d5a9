/*
 * Holds the choices the setup dialog produces: whether to auto-detect, plus host and port. The
 * first constructor leaves them false, null and 0.
 */
package com.pelnevo.connection;

public class ConnectionSettings {

    final WifiSetupDialog owner;

    public boolean autoDetect;
    public String host;
    public int port;

    public ConnectionSettings(WifiSetupDialog wifiSetupDialog) {
        this.owner = wifiSetupDialog;
    }

    public ConnectionSettings(WifiSetupDialog wifiSetupDialog, boolean autoDetect, String host, int port) {
        this.owner = wifiSetupDialog;
        this.autoDetect = autoDetect;
        this.host = host;
        this.port = port;
    }
}
