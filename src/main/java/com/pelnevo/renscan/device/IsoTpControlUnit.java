/*
 * Request and reply layer for modules on CAN. Each exchange waits the transport's pause, empties
 * the inbox and sends the request, then reads lines until the deadline, keeping only those that
 * start with the module's reply ID. A single frame gives the payload at once; a first frame sets
 * the total length, and consecutive frames add bytes until that length is reached. The three
 * wrappers only choose the time-out and whether pending replies restart the wait.
 */
package com.pelnevo.renscan.device;

import java.util.ArrayList;
import java.util.List;

/**
 * CAN transport of a unit: sends a request through the tool (headers on) and reassembles the
 * ISO-TP frames that come back from the module's reply ID.
 */
public abstract class IsoTpControlUnit extends ControlUnit {
    /**
     * In milliseconds; used by exchange and exchangeWithMode.
     */
    static final int DEFAULT_TIMEOUT = 1000;

    public IsoTpControlUnit(CommLink transport, int testToolAddress, int moduleAddress, int model, int moduleType, int variant, boolean codesSupported, boolean sensorsSupported) {
        super(transport, testToolAddress, moduleAddress, model, moduleType, variant, codesSupported, sensorsSupported);
    }

    protected Byte[] exchange(String request, Byte[] expected) {
        return exchangeFrames(request, expected, DEFAULT_TIMEOUT, false);
    }

    protected Byte[] exchangeTimed(String request, Byte[] expected, int timeOut) {
        return exchangeFrames(request, expected, timeOut, false);
    }

    protected Byte[] exchangeWithMode(String request, Byte[] expected, boolean waitWhilePending) {
        return exchangeFrames(request, expected, DEFAULT_TIMEOUT, waitWhilePending);
    }

    /**
     * Returns the reassembled payload when it begins with the expected bytes, else null (no reply,
     * NO DATA, time-out or another reply). With waitWhilePending, a "response pending" reply
     * (7F ss 78) starts the wait again instead of ending it.
     */
    protected Byte[] exchangeFrames(String request, Byte[] expected, int timeOut, boolean waitWhilePending) {
        try {
            // An interrupt during the pause ends the exchange with null before anything is sent.
            Thread.sleep(transport.sleepMs);
        } catch (InterruptedException ignored) {
            return null;
        }
        // Cleared so that a late reply to an earlier request is not taken for this one.
        transport.clearInbox();
        transport.send(request);

        // moduleAddress 0x7E8 gives "7E8 ", the ID plus the space that comes before the data
        // tokens.
        String replyId = String.format("%03X ", moduleAddress);
        List<Byte> payload = new ArrayList<Byte>();
        int length = -1;
        long deadline = System.currentTimeMillis() + timeOut;
        long remaining;
        // remaining shrinks on every pass and is passed to receive, so timeOut bounds the whole
        // exchange rather than each line.
        while ((remaining = deadline - System.currentTimeMillis()) > 0) {
            String line = transport.receive(true, remaining);
            // A single null from receive ends the exchange at once.
            if (line == null || line.contains("NO DATA")) {
                return null;
            }
            if (!line.startsWith(replyId)) {
                continue;
            }
            String[] tokens = line.substring(replyId.length()).trim().split(" ");
            int pci = Integer.parseInt(tokens[0], 16);
            int first = 1;
            // Single frame: the low nibble is the length, e.g. 03 62 01 02 gives length 3, with
            // data from the second token.
            if ((pci & 0xF0) == 0x00) {
                length = pci & 0x0F;
            } else if ((pci & 0xF0) == 0x10) {
                // First frame: a twelve-bit length from the low nibble and the next token, e.g. 10
                // 14 gives 20 bytes, with data from the third token.
                length = ((pci & 0x0F) << 8) | Integer.parseInt(tokens[1], 16);
                first = 2;
            } else if ((pci & 0xF0) != 0x20 || length < 0) {
                continue;
            }
            // Stops at length, so padding after the last data byte is not taken.
            for (int i = first; i < tokens.length && payload.size() < length; i++) {
                payload.add((byte) Integer.parseInt(tokens[i], 16));
            }
            if (payload.size() < length) {
                continue;
            }
            // Only a three-byte 7F ss 78 reply counts as pending; the deadline then restarts from
            // now with the full timeOut.
            if (waitWhilePending && length == 3 && payload.get(0) == 0x7F && payload.get(2) == 0x78) {
                payload.clear();
                length = -1;
                deadline = System.currentTimeMillis() + timeOut;
                continue;
            }
            // Prefix check: expected 61 80 accepts any payload that begins 61 80, and an empty
            // expected accepts any payload.
            for (int i = 0; i < expected.length; i++) {
                if (i >= payload.size() || !payload.get(i).equals(expected[i])) {
                    return null;
                }
            }
            // The whole payload is returned, including the expected prefix.
            return payload.toArray(new Byte[payload.size()]);
        }
        return null;
    }
}
