/*
 * Owns one TCP socket. run connects, then reads byte by byte, splitting the stream into lines at
 * carriage returns and posting lines and connection events to the owner's handler as numbered
 * messages. The unfinished line is kept in a list shared with getBufferedBytes, and reads and
 * changes of its contents lock this object. close can be called from another thread; it makes the
 * blocked read throw, which ends run through its IOException handler.
 */
package com.pelnevo.connection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class SocketReaderThread extends Thread {

    Socket socket;
    private final String host;
    private final int port;

    /**
     * A raw list of boxed Integer bytes, each from 1 to 255, for the line being read; run swaps in
     * a new list at each carriage return.
     */
    private ArrayList receivedBuffer = new ArrayList();

    final TcpConnection owner;

    public SocketReaderThread(TcpConnection owner, String host, int port) {
        this.owner = owner;
        this.host = host;
        this.port = port;
    }


    private InputStream input;

    private OutputStream output;

    /**
     * Runs the writes one at a time, in order, off the caller's thread: Android forbids network
     * calls on the main thread. Its one thread ends when idle.
     */
    private final ExecutorService writer = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());


    private void openStreams() {
        try {
            input = socket.getInputStream();
            output = socket.getOutputStream();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }

    public void close() {
        try {
            socket.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues the bytes and returns at once; on success the handler gets message 2 with the same
     * array.
     */
    public void write(final byte[] data) {
        writer.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    output.write(data);
                    // 2: data sent
                    owner.handler.obtainMessage(2, data).sendToTarget();
                } catch(IOException e) {
                    e.printStackTrace();
                    // The pending read then fails, and run reports the drop as message 4.
                    close();
                }
            }
        });
    }

    /**
     * Copies only the bytes of the line not yet ended by a carriage return, so right after one it
     * returns an empty array.
     */
    public byte[] getBufferedBytes() {
        byte[] retval = null;
        if(receivedBuffer != null) {
            synchronized(this) {
                retval = new byte[receivedBuffer.size()];
                for (int i = 0; i < receivedBuffer.size(); i++) {
                    retval[i] = ((Integer) receivedBuffer.get(i)).byteValue();
                }
            }
        }
        return retval;
    }


    @Override
    public void run() {
        try {
            // getByName accepts a dotted address or a host name, which it resolves; any failure
            // here, including a refused connect, becomes message 5.
            InetAddress serverAddr = InetAddress.getByName(host);
            socket = new Socket(serverAddr, port);
        } catch(Exception e) {
            e.printStackTrace();
            // 5: connection failed
            owner.handler.obtainMessage(5).sendToTarget();
            return;
        }

        openStreams();

        // 3: connected
        owner.handler.obtainMessage(3).sendToTarget();

        try {
            int result = 0;
            while((result = input.read()) != -1) {
                // Zero bytes are dropped, not buffered.
                if(result == 0) {
                    Thread.yield();
                } else if(result == 10) {
                    // Line feeds are skipped.
                } else if(result == 13) {
                    // A carriage return ends the line: for the input O, K, 13, 10 the handler gets
                    // message 1 with the two bytes 79 and 75, and the line feed after them is
                    // skipped.
                    byte[] retval = null;
                    synchronized(this) {
                        retval = new byte[receivedBuffer.size()];
                        for (int i = 0; i < retval.length; i++) {
                            retval[i] = ((Integer) receivedBuffer.get(i)).byteValue();
                        }
                        receivedBuffer = new ArrayList();
                    }
                    // 1: line received
                    owner.handler.obtainMessage(1, retval).sendToTarget();
                } else {
                    synchronized(this) {
                        // result is 0 to 255 and is boxed here; byteValue later restores the same
                        // bits, so 200 comes back as -56.
                        receivedBuffer.add(result);
                    }
                }
            }
            // The peer closed the connection.
            throw new IOException("Connection closed by peer");
        } catch(IOException e) {
            // 4: disconnected
            owner.handler.obtainMessage(4).sendToTarget();
            e.printStackTrace();
            // Wrap up.
            if(!socket.isClosed() && socket.isConnected()) {
                try {
                    socket.close();
                } catch(IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }


}
