/*
 * Receives a received line as raw bytes and decoded text.
 */
package com.pelnevo.connection;

public interface DataListener {
    void onData(byte[] received, String text);
}
