/*
 * Bluetooth implementation of CommLink: connect starts a reader thread that opens an RFCOMM socket
 * to the stored address, then reads it byte by byte and queues each line ended by a carriage
 * return into the inbox. That thread reports connection events to a handler on the main looper as
 * message codes, and the handler sets connected and calls the notify methods. send writes on the
 * caller's own thread, and disconnect only closes the socket, leaving the reader thread to report
 * the drop.
 */
package com.pelnevo.renscan.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

// Bluetooth RFCOMM link for connecting to the ELM adapter
public class BluetoothControlUnit extends CommLink
{
    // The serial port profile, which the adapter serves.
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Fixed at construction: connect uses its address, and getName falls back to its name.
     */
    final BluetoothDeviceInfo info;

    /**
     * Bound to the main looper, so every listener call runs on the UI thread.
     */
    private final Handler handler;

    /**
     * Both stay null until a connect attempt reaches them. They are set by the reader thread and
     * read from other threads by send, readBytes, close and getName.
     */
    BluetoothDevice device;
    BluetoothSocket socket;

    /**
     * The bytes of the line not yet ended. Zero bytes and line feeds never enter it.
     */
    private final ByteArrayOutputStream receivedBuffer = new ByteArrayOutputStream();

    /**
     * Creates no socket; nothing happens on the link until connect is called.
     */
    public BluetoothControlUnit(Context context, BluetoothDeviceInfo info){
        this.info = info;
        handler = new StateHandler(context.getMainLooper());
    }

    /**
     * A null default adapter means the device has no Bluetooth support.
     */
    public static boolean isBluetoothSupported() {
        return BluetoothAdapter.getDefaultAdapter() != null;
    }

    public static boolean isBluetoothEnabled() {
        return BluetoothAdapter.getDefaultAdapter().isEnabled();
    }

    @Override
    public void send(String message) {
        // Dropped silently unless connected. "abc" goes out as a, b, c, CR, LF.
        if (socket != null && socket.isConnected()) {
            try {
                // The exception is only printed, so the caller cannot see that a write failed.
                socket.getOutputStream().write((message + "\r\n").getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void connect() {
        log.log("Bluetooth", "Connecting to: " + info.address);
        // Each call starts a new thread, which opens a new socket and replaces device and socket.
        new ReaderThread().start();
    }

    @Override
    public void disconnect() {
        log.log("Bluetooth", "Disconnecting");
        // The pending read then fails, and the reader thread reports the drop.
        close();
    }

    private void close() {
        if (socket != null) {
            try {
                // Also reached for a socket that never connected or is already closed; any
                // IOException is only printed.
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getName() {
        // The device's own name, else the name given, else the address.
        String name = device != null ? device.getName() : null;
        if (name == null) {
            name = info.name;
        }
        // With no device name and a null info.name, the address itself is returned.
        return name != null ? name : info.address;
    }

    /**
     * The copy holds only the unfinished line, because every carriage return resets the buffer.
     */
    @Override
    public byte[] readBytes() {
        // Null when not connected, as over WiFi.
        return socket != null && socket.isConnected() ? receivedBuffer.toByteArray() : null;
    }

    /**
     * Connects, then reads the socket one byte at a time, splitting lines at carriage return.
     * Events go to the handler as message codes 3 to 5.
     */
    private class ReaderThread extends Thread {
        @Override
        public void run() {
            InputStream input;
            try {
                // Connecting blocks, so it runs here rather than on the UI thread.
                device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(info.address);
                // The socket uses the serial-port UUID, so the remote device must offer that
                // service.
                socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                // Blocks until connected or throws; any failure, including a missing adapter or a
                // malformed address, lands in the catch below.
                socket.connect();
                input = socket.getInputStream();
            } catch (Exception e) {
                e.printStackTrace();
                // 5: connection failed
                handler.sendEmptyMessage(5);
                return;
            }

            // A line cut off by an earlier drop is not carried over.
            receivedBuffer.reset();
            // 3: connected
            handler.sendEmptyMessage(3);

            // A peer close, a read error, or disconnect all end here and post message 4 once.
            try {
                int result;
                // read returns one byte from 0 to 255, or -1 at end of stream, which ends the loop
                // without an exception. For example, receiving 'O', 'K', CR, LF yields the line
                // OK, and the LF is dropped.
                while ((result = input.read()) != -1) {
                    if (result == 13) {
                        // toString decodes the buffered bytes with the platform's default charset.
                        String line = receivedBuffer.toString();
                        receivedBuffer.reset();
                        // Empty lines, such as a CR straight after another CR, are not passed on.
                        if (line.length() > 0) {
                            try {
                                log.log("Bluetooth", "[Recv] " + line);
                                // put blocks while 128 lines are queued. An interrupt drops this
                                // line after printing the trace, and stays set.
                                inbox.put(line);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                Thread.currentThread().interrupt();
                            }
                        }
                    } else if (result != 10 && result != 0) {
                        // Line feeds and zero bytes are dropped.
                        receivedBuffer.write(result);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The socket is closed here as well when the peer ended the stream, so send and
            // readBytes then see the link as not connected.
            close();
            // 4: disconnected
            handler.sendEmptyMessage(4);
        }
    }

    /**
     * Turns reader-thread message codes into the connected flag and listener calls.
     */
    private class StateHandler extends Handler {
        StateHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3: // connected
                    // connected is set first, so the listener already sees it.
                    connected = true;
                    notifyConnected(info);
                    log.log("Bluetooth", "Connected");
                    break;
                case 4: // disconnected
                    log.log("Bluetooth", "Disconnected");
                    // connected is cleared before the listener is told, the mirror of case 3.
                    connected = false;
                    notifyConnectionLost();
                    break;
                case 5: // connection failed
                    // Only a failed connection attempt lands here; a drop after a successful
                    // connect always goes through case 4.
                    log.log("Bluetooth", "Connection Failed");
                    connected = false;
                    notifyConnectionFailed();
                    break;
            }
        }
    }
}
