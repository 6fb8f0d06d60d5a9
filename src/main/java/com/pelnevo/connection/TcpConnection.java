package com.pelnevo.connection;

import android.os.Handler;

/**
 * Forwards writes, closes and buffer reads to the reader thread started by the last connect.
 */
public class TcpConnection {

    private boolean reading = false;
    private SocketReaderThread thread;

    final Handler handler;

    public TcpConnection(Handler handler) {
        this.handler = handler;
    }

    public void stop() {
        if(thread != null) {
            synchronized(this) {
                thread.close();
            }
        }
    }

    public void connect(String host, int port) {
        // A connection still open is closed first, so its thread and socket don't run on unreachable.
        if(isConnected()) {
            stop();
        }
        thread = new SocketReaderThread(this, host, port);
        thread.start();
    }

    public void send(byte[] data) {
        if(thread != null) {
            synchronized(this) {
                thread.write(data);
            }
        }
    }

    /**
     * Null before connect; otherwise the bytes of the unfinished line buffered so far.
     */
    public byte[] getReceivedBytes() {
        byte[] retval = null;
        if(thread != null) {
            retval = thread.getBufferedBytes();
        }
        return retval;
    }

    /**
     * False before connect, and once the socket is closed by disconnect or after the peer closed it.
     */
    public boolean isConnected() {
        return thread != null && thread.socket != null && thread.socket.isConnected() && !thread.socket.isClosed();
    }

}
