package com.pelnevo.renscan.faultcodes;

import com.pelnevo.renscan.device.DataItem;
import com.pelnevo.renscan.device.ModuleInfo;
import com.pelnevo.renscan.device.SensorInfo;
import com.pelnevo.renscan.device.KLineControlUnit;
import com.pelnevo.renscan.device.CommLink;

/**
 * Interface to a control module.  This performs
 * the mapping between the stored fault codes on the module and the strings
 * to refer to the fault codes.  This also informs on the type of the
 * faults encountered.
 */
public class BlockNineReader extends KLineControlUnit {
    /**
     * Differs from BlockEightReader only in the sixth argument, 1 instead of 2.
     */
    public BlockNineReader( CommLink link ) {
        super( link, 241, 0x7a, 2, 0, 1, true, true );
    }

    @Override
    public DataItem[] getDataItems() {
        // Generate the set of fault objects from the data:
        DataItem[] ans = null, res = super.getDataItems();
        // A null result from the superclass stays null; an empty array yields an empty array.
        if ( res!=null ) {
            ans = new DataItem[ res.length ];
            // Same order and length as the superclass result. Only name and type are replaced; the
            // rest is copied.
            for ( int i=0; i<res.length; i++ ) {
                String name = FaultCodes.engineFaultName( res[i].code );
                if ( name==null )
                    name = "Unknown";
                String type = FaultCodes.describeFaultType( res[i].status );
                // Unmatched types show the low six bits of status in hex, e.g. 0xC5 gives "05".
                if ( type==null )
                    type = String.format( "%02X", res[i].status & 0x3f );
                ans[ i ] = new DataItem( this, res[i].code, res[i].status, name, type, res[i].present, res[i].stored );
            }
        }
        return ans;
    }

    /**
     * Delegates unchanged, as do getSensors and getSensorCount below.
     */
    @Override
    public SensorInfo[] getSensorRange( int block, int count ) {
        return super.getSensorRange( block, count );
    }

    @Override
    public ModuleInfo getModuleInfo() {
        return super.getModuleInfo( true );
    }

    @Override
    public SensorInfo[] getSensors() {
        return super.getSensors();
    }

    @Override
    public int getSensorCount() {
        return super.getSensorCount();
    }
}
