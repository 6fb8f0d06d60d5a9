/*
 * Base class for a diagnosable module: subclasses supply the protocol calls, and the static
 * helpers turn replies into numbers, either from space-separated hex tokens or from raw bytes, in
 * either byte order. getSensors combines the two abstract sensor calls to read the whole range at
 * once. The tasks in this program call startSession before any read.
 */
package com.pelnevo.renscan.device;

/**
 * A car module reached through the OBD tool. testToolAddress and moduleAddress are the K-line
 * source and target bytes, or on CAN the request and reply IDs; model, moduleType and variant are
 * the ModuleRegistry indices that created the unit; codesSupported and sensorsSupported offer the
 * fault code and live sensor screens.
 */
public abstract class ControlUnit {
    public final CommLink transport;
    public final int testToolAddress;
    public final int moduleAddress;
    public final int model;
    public final int moduleType;
    public final int variant;
    public final boolean codesSupported;
    public final boolean sensorsSupported;

    public ControlUnit(CommLink transport, int testToolAddress, int moduleAddress, int model, int moduleType, int variant, boolean codesSupported, boolean sensorsSupported) {
        this.transport = transport;
        this.testToolAddress = testToolAddress;
        this.moduleAddress = moduleAddress;
        this.model = model;
        this.moduleType = moduleType;
        this.variant = variant;
        this.codesSupported = codesSupported;
        this.sensorsSupported = sensorsSupported;
    }

    /** Initialises the protocol and the session; true when the module answered. */
    public abstract boolean startSession();

    /** Reads the stored fault codes; null when there is no reply. */
    public abstract DataItem[] getDataItems();

    /** Erases the fault codes; true when the module confirmed it. */
    public abstract boolean eraseCodes();

    public abstract ModuleInfo getModuleInfo();

    /** Closes the protocol. */
    public abstract void closeProtocol();

    public abstract SensorInfo[] getSensorRange(int startSensor, int numSensors);

    public abstract int getSensorCount();

    public SensorInfo[] getSensors() {
        // Reads sensors 0 to getSensorCount() - 1; a count of 0 gives an empty range.
        return getSensorRange(0, getSensorCount());
    }

    protected static int[] parseHexArray(String[] tokens) {
        int[] values = new int[tokens.length];
        for (int i = 0; i < tokens.length; i++) {
            // Each token is base 16 without a 0x prefix, e.g. "1A" gives 26; a non-hex token
            // throws NumberFormatException.
            values[i] = Integer.parseInt(tokens[i], 16);
        }
        return values;
    }

    /** Reads count hex tokens from index as one unsigned number. */
    private static long parseHex(String[] tokens, int index, int count, boolean isBigEndian) {
        long value = 0;
        for (int i = 0; i < count; i++) {
            // Big-endian takes the tokens in order and little-endian from the last one back, so
            // tokens 12 34 read as a word give 0x1234 or 0x3412.
            int token = Integer.parseInt(tokens[index + (isBigEndian ? i : count - 1 - i)], 16);
            // Each token is taken as one byte, so a shift of 8 per token keeps five tokens within
            // a long.
            value = (value << 8) | token;
        }
        return value;
    }

    protected static int parseHexByte(String[] tokens, int index) {
        // A single token has no byte order, so the flag makes no difference.
        return (int) parseHex(tokens, index, 1, true);
    }

    protected static int parseHexWord(String[] tokens, int index, boolean isBigEndian) {
        return (int) parseHex(tokens, index, 2, isBigEndian);
    }

    protected static int parseHex24Bit(String[] tokens, int index, boolean isBigEndian) {
        return (int) parseHex(tokens, index, 3, isBigEndian);
    }

    protected static int parseHex32Bit(String[] tokens, int index, boolean isBigEndian) {
        // Cast to int, so values of 0x80000000 and above come out negative.
        return (int) parseHex(tokens, index, 4, isBigEndian);
    }

    protected static long parseHex40Bit(String[] tokens, int index, boolean isBigEndian) {
        // Five bytes do not fit in an int, so this one stays a long.
        return parseHex(tokens, index, 5, isBigEndian);
    }

    /** Reads length bytes from offset as one unsigned number. */
    protected static long readUnsignedLong(byte[] data, int offset, int length, boolean isBigEndian) {
        long value = 0;
        for (int i = 0; i < length; i++) {
            // & 0xFF undoes sign extension, so byte -1 adds 0xFF rather than 0xFFFFFFFF.
            value = (value << 8) | (data[offset + (isBigEndian ? i : length - 1 - i)] & 0xFF);
        }
        return value;
    }

    protected static int readUnsigned(byte[] data, int offset, int length, boolean isBigEndian) {
        return (int) readUnsignedLong(data, offset, length, isBigEndian);
    }

    protected static double linearScale(double value, double factor, double offset, double divisor) {
        // Multiplies, then divides, then adds the offset last: value 200, factor 5, divisor 10 and
        // offset -40 give 60.
        return value * factor / divisor + offset;
    }

    protected static int bitMask(int bit) {
        // bit 3 gives 8; Java shifts an int by only the low five bits, so bit 32 gives 1 again.
        return 1 << bit;
    }
}
