/*
 * Immutable host and port pair; toString gives host:port, so host name h and port 35000 give
 * h:35000.
 */
package com.pelnevo.renscan.device;

/**
 * Host and port of the Wi-Fi OBD tool. WifiLink hands it on to its listener when it connects.
 */
public class ConnectionParams extends Packet {
    public final String host;
    public final int port;

    public ConnectionParams(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public String toString() {
        return host + ":" + port;
    }
}
