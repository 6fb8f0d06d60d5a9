package com.pelnevo.renscan.codes;

import com.pelnevo.renscan.device.DataItem;

import java.util.ArrayList;

/**
 * A list that drops null entries.  The add method passes every
 * element to addFault, which only keeps the non-null ones.
 */
class FaultList extends ArrayList {
    final FaultCodeReader owner;

    FaultList( FaultCodeReader owner ) {
        super();
        this.owner = owner;
    }

    public boolean addFault( DataItem item ) {
        return (item!=null) ? super.add( item ) : false;
    }

    @Override
    public boolean add( Object fault ) {
        // Non-DataItem elements throw ClassCastException; null is dropped and returns false.
        return addFault( (DataItem) fault );
    }
}
