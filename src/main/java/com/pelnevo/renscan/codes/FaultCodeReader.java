/*
 * Reads one module's fault flags and turns each set bit into a named fault item. getDataItems
 * sends a single request through the inherited transport and splits the reply on spaces into
 * numbers. Only a 19-byte reply goes on to makeFault, which is asked about fixed bit positions in
 * pairs of bytes. makeFault returns null when both bits of a pair are clear, and FaultList drops
 * those nulls. The result therefore holds only faults with at least one bit set, in the order the
 * checks are written.
 */
package com.pelnevo.renscan.codes;

import com.pelnevo.renscan.device.DataItem;
import com.pelnevo.renscan.device.KLineControlUnit;
import com.pelnevo.renscan.device.CommLink;
import com.pelnevo.renscan.device.ModuleInfo;

/**
 * Interface to a control module.  This maps the fault flag bits read from
 * the module to named faults, and informs on the type of the faults encountered.
 */
public class FaultCodeReader extends KLineControlUnit {
    public FaultCodeReader( CommLink link ) {
        // The arguments are fixed settings handed to the KLineControlUnit constructor; this class
        // adds no fields of its own.
        super( link, 241, 0x26, 0, 4, 0, true, true );
    }

    // Returns null when neither of the two flag bits is set
    protected DataItem makeFault( int code, String name, int value, int offset, int value2, int offset2 ) {
        // Offsets count from the most significant bit: 128 >> offset gives 0x80 for offset 0 and
        // 0x01 for offset 7, so offset 3 tests 0x10.
        if ( ( ( (value & ( 128 >> offset ) )!=0 ) ||
               ( (value2 & ( 128 >> offset2 ) )!=0 ) ) ) {
            // The first flag comes from value and the second from value2. Type is left empty, and
            // -1 fills the status slot.
            return new DataItem( this, code, -1, name, "", (value & ( 128 >> offset ) )!=0, (value2 & ( 128 >> offset2 ) )!=0 );
        } else
            return null;
    }

    /**
     * Does not call the superclass version; every item is built from bits of one reply.
     */
    @Override
    public DataItem[] getDataItems() {
        // Generate the set of fault objects from the data:
        String data = transport.sendCommand( "2194", "61" );
        // No reply gives the caller null, not an empty array.
        if ( data==null )
            return null;
        // ints[2] to ints[5] and ints[7] supply the first flag of each fault, and ints[8] to
        // ints[11] and ints[16] the second.
        int[] ints = parseHexArray( data.split( " " ) );
        // The reply must hold exactly 19 bytes
        if ( ints.length!=19 )
            return null;
        // Null results from makeFault are dropped here, so a reply with every checked bit clear
        // yields an empty array.
        FaultList lst = new FaultList( this );
        // Example: ints[2] = 0x90 and ints[8] = 0x00 set offsets 0 and 3 of the first byte, giving
        // this item and the Airbag item below, each with first flag true and second flag false.
        lst.add( makeFault( -1, "EEPROM/Internal Fault", ints[2], 0, ints[8], 0 ) );
        lst.add( makeFault( -1, "Indicators Fault", ints[2], 1, ints[8], 1 ) );
        lst.add( makeFault( -1, "Indicators Supply Fault", ints[2], 2, ints[8], 2 ) );
        lst.add( makeFault( -1, "Airbag ECU No Communications", ints[2], 3, ints[8], 3 ) );
        lst.add( makeFault( -1, "Rear Windscreen Wiper Park/Stop Position Fault", ints[2], 4, ints[8], 4 ) );
        lst.add( makeFault( -1, "Front Windscreen Wipers Park/Stop Position Fault", ints[2], 5, ints[8], 5 ) );
        lst.add( makeFault( -1, "Door Locking Button", ints[2], 6, ints[8], 6 ) );
        lst.add( makeFault( -1, "Door Locking Button", ints[2], 7, ints[8], 7 ) );
        lst.add( makeFault( -1, "Bad Configuration in Instrument Panel", ints[3], 1, ints[9], 1 ) );
        lst.add( makeFault( -1, "Short Circuit to Earth - Key Transponder Reader Data Line", ints[3], 2, ints[9], 2 ) );
        lst.add( makeFault( -1, "Short Circuit to 12v - Key Transponder Reader Data Line", ints[3], 3, ints[9], 3 ) );
        lst.add( makeFault( -1, "Transponder Reader Data Invalid", ints[3], 4, ints[9], 4 ) );
        lst.add( makeFault( -1, "Key Transponder / Transponder Reader Fault", ints[3], 5, ints[9], 5 ) );
        lst.add( makeFault( -1, "Vehicle Speed erroneous", ints[3], 6, ints[9], 6 ) );
        lst.add( makeFault( -1, "Vehicle Speed unavailable", ints[3], 7, ints[9], 7 ) );
        lst.add( makeFault( -1, "Short Circuit to Earth - Ultrasonic sensor", ints[4], 0, ints[10], 0 ) );
        lst.add( makeFault( -1, "Short Circuit to Earth - Siren", ints[4], 1, ints[10], 1 ) );
        lst.add( makeFault( -1, "Short Circuit to Earth - Immobiliser LED", ints[4], 2, ints[10], 2 ) );
        lst.add( makeFault( -1, "Short Circuit to 12v - Immobiliser LED", ints[4], 3, ints[10], 3 ) );
        lst.add( makeFault( -1, "Short Circuit to Earth - Door Locking LED", ints[4], 4, ints[10], 4 ) );
        lst.add( makeFault( -1, "Short Circuit to 12v - Door Locking LED", ints[4], 5, ints[10], 5 ) );
        lst.add( makeFault( -1, "Short Circuit to 12v - Ultrasonic line", ints[4], 6, ints[10], 6 ) );
        lst.add( makeFault( -1, "Short Circuit to 12v - Siren line", ints[4], 7, ints[10], 7 ) );
        lst.add( makeFault( -1, "Rain Sensor", ints[5], 1, ints[11], 1 ) );
        lst.add( makeFault( -1, "Short Circuit to 12v - Headlight Washer 2 Relay", ints[5], 2, ints[11], 2 ) );
        lst.add( makeFault( -1, "Short Circuit to 12v - Headlight Washer 1 Relay", ints[5], 3, ints[11], 3 ) );
        lst.add( makeFault( -1, "Short Circuit to 12v - Main Beam Relay", ints[5], 4, ints[11], 4 ) );
        lst.add( makeFault( -1, "Short Circuit to 12v - Dipped Beam Relay", ints[5], 5, ints[11], 5 ) );
        lst.add( makeFault( -1, "Short Circuit to 12v - Sidelight Relay", ints[5], 6, ints[11], 6 ) );
        lst.add( makeFault( -1, "Short Circuit to 12v - Starter Relay", ints[5], 7, ints[11], 7 ) );
        // This group pairs ints[7] with ints[16], not with the byte six places later as the groups
        // above do.
        lst.add( makeFault( -1, "Siren Supply Fault", ints[7], 4, ints[16], 4 ) );
        lst.add( makeFault( -1, "Siren Battery Fault", ints[7], 5, ints[16], 5 ) );
        lst.add( makeFault( -1, "Siren Fault", ints[7], 6, ints[16], 6 ) );
        lst.add( makeFault( -1, "Ultrasonic Sensor Fault", ints[7], 7, ints[16], 7 ) );
        // The cast is needed because FaultList extends the raw ArrayList, whose toArray returns
        // Object[].
        return (DataItem[]) lst.toArray( new DataItem[ lst.size() ] );
    }

    @Override
    public ModuleInfo getModuleInfo() {
        return super.getModuleInfo( true );
    }
}
