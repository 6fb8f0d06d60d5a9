/*
 * Carries CommLink traffic over TCP: the constructor builds a SocketClient from the settings' host
 * and port and attaches the state and data listeners before any connect call. Received lines reach
 * the shared inbox through WifiDataListener, and CommLink.receive reads them from there.
 */
package com.pelnevo.renscan.device;

import com.pelnevo.connection.SocketClient;

// Client TCP WiFi link for connecting to the ELM adapter
public class WifiLink extends CommLink
{
    private final SocketClient client;
    /**
     * Package-private so WifiStateListener can pass it to notifyConnected.
     */
    ConnectionParams settings;

    public WifiLink(ConnectionParams settings){
        this.settings = settings;
        client = new SocketClient(settings.host, settings.port);
        registerStateListener();
        registerDataListener();
    }

    private void registerStateListener() {
        client.setConnectionListener(new WifiStateListener(this));
    }

    private void registerDataListener() {
        client.setDataListener(new WifiDataListener(this));
    }

    @Override
    public void send(String message) {
        client.send(message, true);
    }

    @Override
    public void connect() {
        log.log("WiFi", "Connecting to: " + settings.toString());
        client.connect();
    }

    @Override
    public void disconnect() {
        log.log("WiFi", "Disconnecting");
        client.disconnect();
    }

    @Override
    public String getName() {
        return settings.host;
    }

    @Override
    public byte[] readBytes() {
        return client.getReceivedBytes();
    }
}
