/*
 * Talks to a control unit through a K-line ELM adapter by sending text commands over the CommLink
 * and splitting the replies into space-separated hex tokens. startSession must succeed first: it
 * resets the adapter, selects protocol 5, sets the header and waits for a reply to 10C0 that
 * starts with 50. After that, getModuleInfo(boolean) and getDataItems turn the 2180/2181 and
 * 17FF00 replies into ModuleInfo and DataItem objects, eraseCodes sends 14FF00 and closeProtocol
 * sends ATPC. Each request goes through sendCommand or sendAndWait, which pause sleepMs, clear the
 * inbox and return null if no line with the expected prefix arrives in time.
 */
package com.pelnevo.renscan.device;

import com.pelnevo.renscan.EncryptedLogger;

/**
 * Sensor listing is left to subclasses: getSensorRange here throws and getSensorCount reports
 * zero.
 */
public abstract class KLineControlUnit extends ControlUnit
{

    public KLineControlUnit(CommLink transport, int testToolAddress, int moduleAddress, int model, int moduleType, int variant, boolean codesSupported, boolean sensorsSupported){
        super(transport, testToolAddress, moduleAddress, model, moduleType, variant, codesSupported, sensorsSupported);
        EncryptedLogger.getInstance().log("ControlUnitKLine1", "K-Line Type 1 Based");
    }

    /**
     * Returns null unless the 2180 reply splits into 24 or 26 tokens. The 2181 name reply is
     * optional: if it is missing or is not 21 tokens long, the name stays empty and the other
     * fields are still returned.
     */
    public ModuleInfo getModuleInfo(boolean isBigEndian) {
        EncryptedLogger.getInstance().log("ControlUnitKLine1", "Getting Module Info");

        //Read data by local identifier: 0x80 (module info) and 0x81 (module name)
        //Positive response starts with 0x61
        String dataResponse1 = transport.sendCommand("2180", "61");
        String moduleName = "";

        if (dataResponse1 != null){
            String[] brokenDataResponse1 = dataResponse1.split(" ");
            if (brokenDataResponse1.length == 24 || brokenDataResponse1.length == 26){
                String dataResponse2 = transport.sendCommand("2181", "61");

                //Done with module name if no other errors and correct length of received data
                if (dataResponse2 != null){
                    String[] brokenDataResponse2 = dataResponse2.split(" ");
                    if (brokenDataResponse2.length == 21){
                        for (int i = 2; i <= 18; i++) {
                            // Tokens 2 to 18 give 17 characters, each hex token turned into the
                            // char with that code, so "41" becomes 'A'.
                            moduleName += (char) Integer.parseInt(brokenDataResponse2[i], 16);
                        }
                    }
                }

                //Module has been detected - time to parse out rest of the data

                int sparePart = parseHex32Bit(brokenDataResponse1, 2, isBigEndian);
                int vdiag = parseHexByte(brokenDataResponse1, 7);
                int supplier = parseHex24Bit(brokenDataResponse1, 8, isBigEndian);
                long hardware = parseHex40Bit(brokenDataResponse1, 11, isBigEndian);
                int software = parseHexWord(brokenDataResponse1, 16, isBigEndian);
                int edition =  parseHexWord(brokenDataResponse1, 18, isBigEndian);
                int supplierCode = parseHexWord(brokenDataResponse1, 20, isBigEndian);
                int systemFeatures = parseHexWord(brokenDataResponse1, 22, isBigEndian);
                int manufacturerCode = 0;

                // A 26-token reply re-reads systemFeatures with the 24-bit parser from token 22
                // and takes the manufacturer code from token 25. A 24-token reply keeps the word
                // value and code 0.
                if (brokenDataResponse1.length == 26)
                {
                    systemFeatures = parseHex24Bit(brokenDataResponse1, 22, isBigEndian);
                    manufacturerCode = parseHexByte(brokenDataResponse1, 25);
                }

                //Debug stuff
                EncryptedLogger.getInstance().log("ControlUnitKLine1", "Got Module info:");
                EncryptedLogger.getInstance().log("ControlUnitKLine1", "Spare Part=" + Integer.toHexString(sparePart));
                EncryptedLogger.getInstance().log("ControlUnitKLine1", "VDIAG=" + Integer.toHexString(vdiag));
                EncryptedLogger.getInstance().log("ControlUnitKLine1", "Supplier=" + Integer.toHexString(supplier));
                EncryptedLogger.getInstance().log("ControlUnitKLine1", "Hardware=" + Long.toHexString(hardware));
                EncryptedLogger.getInstance().log("ControlUnitKLine1", "software=" + Integer.toHexString(software));
                EncryptedLogger.getInstance().log("ControlUnitKLine1", "Edition=" + Integer.toHexString(edition));
                EncryptedLogger.getInstance().log("ControlUnitKLine1", "SystemFeatures=" + Integer.toHexString(systemFeatures));
                EncryptedLogger.getInstance().log("ControlUnitKLine1", "ManuIdentCode=" + Integer.toHexString(manufacturerCode));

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

    /**
     * Returns null when no reply starts with 57, an empty array when the count disagrees with the
     * reply length, and otherwise one DataItem per fault.
     */
    @Override
    public DataItem[] getDataItems() {
        EncryptedLogger.getInstance().log("ControlUnitKLine1", "Reading Codes");

        //Request all stored fault codes
        String dataResponse = transport.sendCommand("17FF00", "57");

        //If we got something, parse the fault codes into the DataItem array
        if (dataResponse != null){
            String[] numAndFaultArray = dataResponse.split(" ");
            int numOfFaults = Integer.parseInt(numAndFaultArray[1], 16);
            EncryptedLogger.getInstance().log("ControlUnitCAN", "CAN Based");

            // Token 1 is the count and each fault uses three tokens. With integer division, "57
            // 02" plus six tokens gives (8 - 2) / 3 = 2 and passes, and one or two spare trailing
            // tokens would pass too.
            if (numOfFaults == (numAndFaultArray.length - 2) / 3){
                // Shift out of the buffer
                System.arraycopy(numAndFaultArray, 2, numAndFaultArray, 0, numAndFaultArray.length - 2);

                // IDs and Types
                DataItem[] faultCodes = new DataItem[numOfFaults];
                int faultID, confirmedVal;
                for (int i = 0; i < faultCodes.length; i++) {
                    //Get the fault code
                    faultID = (Integer.parseInt(numAndFaultArray[i * 3],16) << 8) + Integer.parseInt(numAndFaultArray[(i * 3) + 1], 16);
                    //Confirmation Status
                    confirmedVal = Integer.parseInt(numAndFaultArray[(i * 3) + 2], 16);
                    // Status bits 0x20 and 0x40 become the two flags, so status 0x60 sets both and
                    // 0x20 sets only the first.
                    faultCodes[i] = new DataItem(this, faultID, confirmedVal,
                            (confirmedVal & 0x20) != 0, (confirmedVal & 0x40) != 0);

                    EncryptedLogger.getInstance().log("ControlUnitKLine1", "Found code:" + Integer.toHexString(faultCodes[i].code));
                }

                return faultCodes;
            }

            //Fault count doesn't match the length of the response
            return new DataItem[0];
        }

        return null;
    }

    @Override
    public boolean startSession() {
        int initAttempts = 4;

        // Each attempt starts over from the adapter reset. The first attempt whose 10C0 gets a
        // reply starting with 50 returns true, and after four failures the method returns false.
        for (int i = 0; i < initAttempts; i++) {
            boolean noErrors = true;
            EncryptedLogger.getInstance().log("ControlUnitKLine1", "Init attempt #" + String.valueOf(i));

            // Resetting the OBD II
            String str = transport.sendCommand("ATZ", "ELM327");
            if (str == null)
                noErrors = false;

            if (noErrors) {
                //Setting protocol
                str = transport.sendCommand("ATSP5", "OK");
                if (str == null)
                    noErrors = false;
            }

            if (noErrors) {
                //Reset again
                str = transport.sendCommand("ATZ", "ELM327");
                if (str == null)
                    noErrors = false;
            }

            if (noErrors) {
                // The header is 8F followed by the module address and the test tool address as two
                // hex digits each, so module 0x7A and tool 0xF1 give ATSH8F7AF1.
                String headerID = "ATSH8F" + String.format("%02X", moduleAddress);
                headerID += String.format("%02X", testToolAddress);
                str = transport.sendCommand(headerID, "OK");
                if (str == null)
                    noErrors = false;
            }

            if (noErrors) {
                //Start the init command and wait for ECU to respond
                if (transport.sendAndWait("10C0", "50", 2500) != null)
                {
                    EncryptedLogger.getInstance().log("ControlUnitKLine1", "Init Successful");
                    return true;
                }
            }
        }

        EncryptedLogger.getInstance().log("ControlUnitKLine1", "Init Failed");
        return false;
    }

    @Override
    public ModuleInfo getModuleInfo() {
        return null;
    }

    @Override
    public boolean eraseCodes() {
        EncryptedLogger.getInstance().log("ControlUnitKLine1", "Erasing Codes");

        //Send clear command and wait for the expected response
        if (transport.sendCommand("14FF00", "54 FF 00") != null){
            EncryptedLogger.getInstance().log("ControlUnitKLine1", "Erasing Codes Success");
            return true;
        }
        else{
            EncryptedLogger.getInstance().log("ControlUnitKLine1", "Erasing Codes Failed");
            return false;
        }
    }

    @Override
    public void closeProtocol() {
        //Send a Protocol Close request in order to end the session
        EncryptedLogger.getInstance().log("ControlUnitKLine1", "Protocol Close");
        // The reply is not checked, so a missing OK does not stop the close.
        transport.sendAndWait("ATPC\r\n", "OK", 500);
    }
}
