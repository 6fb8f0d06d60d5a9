/*
 * Checks how LiveDataReader turns CAN lines into replies: it rebuilds ISO-TP first and consecutive
 * frames from the 7E8 ID only, gives null on a negative reply or NO DATA, and waits out a
 * response-pending reply only in the DTC read. ScriptedLink answers each command the reader sends
 * by looking it up in its replies map and adding the listed lines to CommLink's inbox. Each test
 * fills the map before calling the reader.
 */
package com.pelnevo.renscan.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelnevo.renscan.EncryptedLogger;
import com.pelnevo.renscan.faults.LiveDataReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ISO-TP rules of IsoTpControlUnit, through LiveDataReader (Megane II engine, CAN 7E0 -> 7E8)
 * over a link that answers each request with fixed adapter lines (headers on).
 */
@RunWith(RobolectricTestRunner.class)
public class IsoTpControlUnitTest {

    /** The 2180 reply (24 bytes: 61 80 + 22) as a first frame and three consecutive frames, padded with AA. */
    private static final String[] IDENT_FRAMES = {
            "7E8 10 18 61 80 77 01 02 03",
            "7E8 21 00 0C 00 1B 2C A1 B2",
            "7E8 22 C3 D4 E5 0F 10 02 03",
            "7E8 23 04 05 06 07 AA AA AA"};

    static class ScriptedLink extends CommLink {
        final Map<String, List<String>> replies = new HashMap<>();

        @SuppressWarnings("unchecked")
        @Override
        public void send(String message) {
            // The lookup uses the exact command text, including the trailing frame count as in
            // "2180 4". A command with no entry adds nothing to the inbox.
            List<String> lines = replies.get(message);
            if (lines != null) inbox.addAll(lines);
        }

        @Override public void connect() { }
        @Override public void disconnect() { }
        @Override public String getName() { return "scripted"; }
        @Override public byte[] readBytes() { return null; }
    }

    private ScriptedLink link;
    private LiveDataReader unit;

    @Before
    public void setUp() {
        EncryptedLogger.init(RuntimeEnvironment.getApplication());
        // A fresh link and reader for every test, so replies put by one test never reach another.
        link = new ScriptedLink();
        unit = new LiveDataReader(link);
    }

    /** First frame + consecutive frames give the stated length (padding dropped); another ID is ignored. */
    @Test
    public void reassemblesFramesFromTheReplyId() {
        // The 7E9 single frame sits between consecutive frames 21 and 22, so the reply only comes
        // out whole if lines from other IDs are skipped. 10 18 gives a length of 0x018 = 24: the
        // first frame holds 6 bytes and the three consecutive frames hold 21, so the last 3 AA
        // bytes are padding.
        link.replies.put("2180 4", Arrays.asList(
                IDENT_FRAMES[0], IDENT_FRAMES[1], "7E9 03 61 80 00", IDENT_FRAMES[2], IDENT_FRAMES[3]));
        // 2181: 61 81 + "VF1KM0B0H38765432" + 00 00 = 21 bytes
        link.replies.put("2181 4", Arrays.asList(
                "7E8 10 15 61 81 56 46 31 4B",
                "7E8 21 4D 30 42 30 48 33 38",
                "7E8 22 37 36 35 34 33 32 00",
                "7E8 23 00 AA AA AA AA AA AA"));

        ModuleInfo info = unit.getModuleInfo();

        assertEquals("VF1KM0B0H38765432", info.vin);
        // The 22 data bytes after 61 80 split as follows: 77010203 spare part, 00 (not checked),
        // 0C vDiag, 001B2C supplier, A1B2C3D4E5 hardware, 0F10 software, 0203 edition, 0405
        // calibration, 0607 features.
        assertEquals(0x77010203, info.sparePartNumber);
        assertEquals(0x0C, info.vDiag);
        assertEquals(0x001B2C, info.supplierNumber);
        assertEquals(0xA1B2C3D4E5L, info.hardwareNumber);
        assertEquals(0x0F10, info.softwareNumber);
        assertEquals(0x0203, info.editionNumber);
        assertEquals(0x0405, info.calibrationNumber);
        assertEquals(0x0607, info.systemFeatures);
    }

    /** A reply that does not start with the expected bytes, or NO DATA, ends the exchange with null. */
    @Test
    public void unexpectedReplyOrNoDataGivesNull() {
        // 7F 17 12 is a negative reply to service 17 with code 12; the result is null even though
        // a positive line is queued after it.
        link.replies.put("17FF00", Arrays.asList("7E8 03 7F 17 12", "7E8 02 57 00"));
        assertNull(unit.getDataItems());

        link.replies.put("17FF00", Arrays.asList("NO DATA", "7E8 02 57 00"));
        assertNull(unit.getDataItems());
    }

    /** "7F 17 78" (response pending) is waited out only by the DTC read, which sets waitWhilePending. */
    @Test
    public void responsePendingIsWaitedOutOnlyByTheCodeRead() {
        // After the pending reply, 05 is the single-frame length: 57 (17 + 40) and a count of 01,
        // then code D4E5 with status 61.
        link.replies.put("17FF00", Arrays.asList("7E8 03 7F 17 78", "7E8 05 57 01 D4 E5 61"));
        DataItem[] items = unit.getDataItems();
        assertEquals(1, items.length);
        assertEquals(0xD4E5, items[0].code);
        assertEquals(0x61, items[0].status);

        link.replies.put("2180 4", Arrays.asList("7E8 03 7F 21 78",
                IDENT_FRAMES[0], IDENT_FRAMES[1], IDENT_FRAMES[2], IDENT_FRAMES[3]));
        assertNull(unit.getModuleInfo());
    }
}
