package com.pelnevo.renscan.device;

import com.pelnevo.renscan.EncryptedLogger;

/**
 * Shared CAN behaviour for control units. Sensor listing is left to subclasses, and getSensorRange
 * throws here.
 */
public abstract class CanControlUnit extends IsoTpControlUnit {

    public CanControlUnit(CommLink transport, int testToolAddress, int moduleAddress, int model, int moduleType, int variant, boolean codesSupported, boolean sensorsSupported) {
        super(transport, testToolAddress, moduleAddress, model, moduleType, variant, codesSupported, sensorsSupported);
        EncryptedLogger.getInstance().log("ControlUnitCAN1", "CAN Type 1 Based");
    }

    public ModuleInfo getModuleInfo(boolean isBigEndian) {
        EncryptedLogger.getInstance().log("ControlUnitCAN1", "Getting Module Info");

        //Read data by local identifier: 0x80 (module info) and 0x81 (module name)
        //Positive response starts with 0x61
        byte[] dataResponse1 = org.apache.commons.lang3.ArrayUtils.toPrimitive(exchangeWithMode("2180 4", new Byte[] {0x61}, false));
        // Stays empty unless the 0x81 reply is exactly 21 bytes. A missing or short name reply
        // never makes the result null.
        String moduleName = "";

        if (dataResponse1 != null){
            if (dataResponse1.length == 24 || dataResponse1.length == 26){
                Byte[] dataResponse2 = exchangeWithMode("2181 4", new Byte[] {0x61}, false);

                //Done with module name if no other errors and correct length of received data
                if (dataResponse2 != null && dataResponse2.length == 21){
                    // Bytes 2 to 18 inclusive give a 17-character name, and each byte is cast
                    // straight to a char.
                    for (int i = 2; i <= 18; i++) {
                        moduleName += (char) (dataResponse2[i]).byteValue();
                    }
                }

                //Module has been detected - time to parse out rest of the data

                int sparePart = readUnsigned(dataResponse1, 2, 4, isBigEndian);
                int vdiag = readUnsigned(dataResponse1, 7, 1, isBigEndian);
                int supplier = readUnsigned(dataResponse1, 8, 3, isBigEndian);
                // Five bytes can exceed an int, so the hardware number is read as a long.
                // Software, edition, supplier code and features take two bytes each, from 16 to
                // 23.
                long hardware = readUnsignedLong(dataResponse1, 11,5, isBigEndian);
                int software = readUnsigned(dataResponse1, 16, 2, isBigEndian);
                int edition =  readUnsigned(dataResponse1, 18, 2, isBigEndian);
                int supplierCode = readUnsigned(dataResponse1, 20, 2, isBigEndian);
                int systemFeatures = readUnsigned(dataResponse1, 22, 2, isBigEndian);
                int manufacturerCode = 0;

                // The 26-byte form widens system features to three bytes and adds a one-byte
                // manufacturer code. The 24-byte form keeps the code at 0.
                if (dataResponse1.length == 26)
                {
                    systemFeatures = readUnsigned(dataResponse1, 22, 3, isBigEndian);
                    manufacturerCode = readUnsigned(dataResponse1, 25, 1, isBigEndian);
                }

                //Debug stuff
                EncryptedLogger.getInstance().log("ControlUnitCAN1", "Got Module info:");
                EncryptedLogger.getInstance().log("ControlUnitCAN1", "Spare Part=" + Integer.toHexString(sparePart));
                EncryptedLogger.getInstance().log("ControlUnitCAN1", "VDIAG=" + Integer.toHexString(vdiag));
                EncryptedLogger.getInstance().log("ControlUnitCAN1", "Supplier=" + Integer.toHexString(supplier));
                EncryptedLogger.getInstance().log("ControlUnitCAN1", "Hardware=" + Long.toHexString(hardware));
                EncryptedLogger.getInstance().log("ControlUnitCAN1", "software=" + Integer.toHexString(software));
                EncryptedLogger.getInstance().log("ControlUnitCAN1", "Edition=" + Integer.toHexString(edition));
                EncryptedLogger.getInstance().log("ControlUnitCAN1", "SystemFeatures=" + Integer.toHexString(systemFeatures));
                EncryptedLogger.getInstance().log("ControlUnitCAN1", "ManuIdentCode=" + Integer.toHexString(manufacturerCode));

                // Constructor arguments are positional and ordered differently from the reads
                // above, so keep that order when adding fields.
                return new ModuleInfo(moduleName, vdiag, hardware, software, edition, supplierCode, systemFeatures, manufacturerCode, sparePart, supplier);
            }
        }

        return null;
    }

    @Override
    public SensorInfo[] getSensors() {
        return super.getSensors();
    }

    @Override
    public SensorInfo[] getSensorRange(int startSensor, int numSensors) {
        throw new UnsupportedOperationException("Call a derived class");
    }

    @Override
    public int getSensorCount() {
        return 0;
    }

    @Override
    public DataItem[] getDataItems() {
        EncryptedLogger.getInstance().log("ControlUnitCAN1", "Reading Codes");

        //Request all stored fault codes
        Byte[] dataResponse = exchangeWithMode("17FF00", new Byte[] {0x57}, true);

        //If we got something, parse the fault codes into the DataItem array
        if (dataResponse != null){
            // Byte 1 is the fault count. Each fault then takes three bytes after the two-byte
            // header.
            int numOfFaults = dataResponse[1];

            // Integer division lets up to two trailing bytes through: a 12-byte reply gives (12 -
            // 2) / 3 = 3 faults. A count mismatch yields an empty array, while no reply at all
            // yields null.
            if (numOfFaults == (dataResponse.length - 2) / 3){
                // Shift out of the buffer
                System.arraycopy(dataResponse, 2, dataResponse, 0, dataResponse.length - 2);

                // IDs and Types
                DataItem[] faultCodes = new DataItem[numOfFaults];
                int faultID, confirmedVal;
                // Shift binds tighter than &, so 0xFF00 masks the sign extension of the high byte:
                // 0x91, 0x23 gives 0x9123.
                for (int i = 0; i < faultCodes.length; i++) {
                    //Get the fault code
                    faultID = ((dataResponse[i * 3]) << 8 & 0xFF00 ) | (dataResponse[(i * 3) + 1] & 0xFF);

                    //Confirmation Status
                    confirmedVal = dataResponse[(i * 3) + 2] & 0xFF;
                    // Status bits 0x20 and 0x40 become the two flags, and the full status byte is
                    // kept as well.
                    faultCodes[i] = new DataItem(this, faultID, confirmedVal,
                            (confirmedVal & 0x20) != 0, (confirmedVal & 0x40) != 0);

                    EncryptedLogger.getInstance().log("ControlUnitCAN1", "Found code:" + Integer.toHexString(faultCodes[i].code));
                }

                return faultCodes;
            }

            //Fault count doesn't match the length of the response
            return new DataItem[0];
        }

        return null;
    }

    //Init for CAN based modules: sets up the headers and the flow control parameters
    public boolean initProtocol(int arbitrationId){
        String cmdResponse;
        int initAttempts = 4;
        boolean noErrors;

        // Up to four full attempts. Any failed step skips to the next attempt, which starts again
        // from ATZ.
        for (int i = 0; i < initAttempts; i++) {
            noErrors = true;
            EncryptedLogger.getInstance().log("ControlUnitCAN1", "Init attempt #" + String.valueOf(i));

            // Resetting the OBD II
            cmdResponse = transport.sendCommand("ATZ", "ELM327");
            // ATZ replies begin with the adapter banner, so "ELM327" is the success prefix.
            if (cmdResponse == null) {
                noErrors = false;
            }

            // Protocol 6 is ISO 15765-4 CAN with 11-bit IDs at 500 kbaud.
            if (noErrors) {
                //Setting protocol
                cmdResponse = transport.sendCommand("ATSP6", "OK");
                if (cmdResponse == null) {
                    noErrors = false;
                }
            }

            // All later settings come after this second reset because ATZ restores adapter
            // defaults.
            if (noErrors) {
                //Reset again
                cmdResponse = transport.sendCommand("ATZ", "ELM327");
                if (cmdResponse == null) {
                    noErrors = false;
                }
            }

            if (noErrors) {
                // Headers ON
                cmdResponse = transport.sendCommand("ATH1", "OK");
                if (cmdResponse == null) {
                    noErrors = false;
                }
            }

            // Three hex digits fit an 11-bit ID, so 0x7E0 becomes "7E0". Larger values give more
            // digits.
            if (noErrors) {
                //Specify the Header ID to be used
                String headerID = String.format("%03X", testToolAddress);
                cmdResponse = transport.sendCommand("ATSH" + headerID, "OK");
                if (cmdResponse == null) {
                    noErrors = false;
                } else {
                    //Specify the receive address i.e. look for this response
                    String rcvResponseExpect = String.format("%03X", moduleAddress);
                    // From here the adapter keeps only replies sent from the module's ID.
                    cmdResponse = transport.sendCommand("ATCRA" + rcvResponseExpect, "OK");
                    if (cmdResponse == null) {
                        noErrors = false;
                    } else {
                        //Set the Flow Control header ID (same as the request header)
                        String flowHeaderID = String.format("%03X", testToolAddress);
                        // Flow control mode 1 below uses both this header and the data bytes, so
                        // both are set before it.
                        cmdResponse = transport.sendCommand("ATFCSH" + flowHeaderID, "OK");
                        if (cmdResponse == null) {
                            noErrors = false;
                        } else {
                            // FC Data for max payload length and sep. time
                            cmdResponse = transport.sendCommand("ATFCSD300000", "OK");
                            if (cmdResponse == null) {
                                noErrors = false;
                            } else {
                                //FC Mode 1 - Forced configured
                                cmdResponse = transport.sendCommand("ATFCSM1", "OK");
                                if (cmdResponse == null) {
                                    noErrors = false;
                                } else {
                                    //Set the ELM response timeout
                                    String setResponseTimeout = String.format("%02X", arbitrationId);
                                    // ATST counts in 4 ms steps: the 50 passed by startSession
                                    // becomes "32", which is 200 ms.
                                    cmdResponse = transport.sendCommand("ATST" + setResponseTimeout, "OK");
                                    if (cmdResponse == null) {
                                        noErrors = false;
                                    } else {
                                        //Start the init command and wait for ECU to respond
                                        if (exchangeFrames("10C0 1", new Byte[] {0x50}, 2500, false) != null){
                                            // 0x50 is the positive reply to service 0x10 (0x10 +
                                            // 0x40), awaited for up to 2500 ms.
                                            EncryptedLogger.getInstance().log("ControlUnitCAN1", "Init Successful");
                                            return true;
                                        }
                                        else
                                            noErrors = false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        EncryptedLogger.getInstance().log("ControlUnitCAN1", "Init Failed");
        return false;
    }

    @Override
    public boolean startSession() {
        // Each call reruns the whole initialisation, including both adapter resets.
        return initProtocol(50);
    }

    @Override
    public ModuleInfo getModuleInfo() {
        // Returns null. The boolean overload does the actual read.
        return null;
    }

    @Override
    public boolean eraseCodes() {
        boolean noErrors = true;

        EncryptedLogger.getInstance().log("ControlUnitCAN1", "Erasing Codes");

        //Send clear command and wait for the expected response
        // The expected reply is 0x54 FF 00: service 0x14 plus 0x40, then the FF00 group echoed
        // back.
        Byte[] dataResponse = exchangeWithMode("14FF00 1", new Byte[] {0x54, (byte) 0xFF, 0x00}, false);

        //A non-null response means the clear was acknowledged
        if (dataResponse != null){
            EncryptedLogger.getInstance().log("ControlUnitCAN1", "Erasing Codes Success");
        }
        else{
            noErrors = false;
            EncryptedLogger.getInstance().log("ControlUnitCAN1", "Erasing Codes Failed");
        }

        return noErrors;
    }

    @Override
    public void closeProtocol() {
        //Send a Protocol Close request in order to end the session
        EncryptedLogger.getInstance().log("ControlUnitCAN1", "Protocol Close");
        // The reply is not checked. This waits up to 500 ms and then returns.
        transport.sendAndWait("ATPC", "OK", 500);
    }
}
