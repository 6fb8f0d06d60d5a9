package com.pelnevo.connection;

import android.annotation.SuppressLint;
import android.os.Handler;

public class SocketClient {


    private final String host;


    private final int port;

    /**
     * The handler binds to the Looper of the thread that constructs this client. That thread needs
     * one, and every listener call runs on it.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new ClientMessageHandler(this);

    DataListener dataListener;
    ConnectionListener connectionListener;


    TcpConnection connection;

    public SocketClient(String host, int port) {
        this.host = host;
        this.port = port;
        connection = new TcpConnection(handler);
    }

    public void connect() {
        connection.connect(host, port);
    }

    public void setDataListener(DataListener listener) {
        this.dataListener = listener;
    }

    public void setConnectionListener(ConnectionListener listener) {
        this.connectionListener = listener;
    }



    /**
     * Send a string to the TCP server.
     * @param data The data.
     * @param endMessage Whether this is the end of the message. If it is, carriage return and line feed will be appended.
     */
    public void send(String data, boolean endMessage) {
        // Dropped silently unless connected. With endMessage, "abc" goes out as the five bytes a,
        // b, c, CR, LF. getBytes uses the platform default charset.
        if(connection != null && connection.isConnected()) {
            String message = data;
            if(endMessage) {
                message += "\r\n";
            }
            connection.send(message.getBytes());
        }
    }




    /**
     * Returns the bytes buffered so far.
     * @return The buffered bytes, or null when not connected.
     */
    public byte[] getReceivedBytes() {
        byte[] retval = null;
        if(connection != null && connection.isConnected()) {
            retval = connection.getReceivedBytes();
        }
        return retval;
    }


    /**
     * Does nothing unless connected.
     */
    public void disconnect() {
        if(connection != null && connection.isConnected()) {
            connection.stop();
        }
    }

}
