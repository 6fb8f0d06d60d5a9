/*
 * Callbacks for a socket connection opening, closing or failing to open.
 */
package com.pelnevo.connection;

public interface ConnectionListener {
    void onConnected();
    void onDisconnected();
    void onError();
}
