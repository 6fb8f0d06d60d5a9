/*
 * Turns the numbered messages that SocketReaderThread posts into listener calls on the thread that
 * created the SocketClient. Codes 3, 4 and 5 go to the ConnectionListener and code 1 goes to the
 * DataListener.
 */
package com.pelnevo.connection;

import android.os.Handler;
import android.os.Message;

class ClientMessageHandler extends Handler {
    final SocketClient client;

    ClientMessageHandler(SocketClient client) {
        this.client = client;
    }

    @Override
    public void handleMessage(Message msg) {
        // Codes with no case here, such as 2 for data sent, are ignored, and a null listener just
        // skips its call.
        switch (msg.what) {

            case 3: // connected
                if (client.connectionListener != null) {
                    client.connectionListener.onConnected();
                }
                break;
            case 1: // line received
                byte[] received = (byte[]) msg.obj;
                String text = new String(received);

                // An empty line, as from two carriage returns in a row, never reaches onData.
                if (received != null && received.length > 0) {
                    if (client.dataListener != null) {
                        client.dataListener.onData(received, text);
                    }
                }
                break;
            case 4: // disconnected
                if (client.connectionListener != null) {
                    client.connectionListener.onDisconnected();
                }
                break;
            case 5: // connection failed
                if (client.connectionListener != null) {
                    client.connectionListener.onError();
                }
                break;
        }
    }
}
