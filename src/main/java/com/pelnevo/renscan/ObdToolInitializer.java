/*
 * Lazily created singleton that holds the current transport and opened unit. Screens read and
 * replace these public fields directly, with no locking beyond creation of the instance.
 */
package com.pelnevo.renscan;

import com.pelnevo.renscan.device.CommLink;
import com.pelnevo.renscan.device.ControlUnit;

/**
 * Process-wide state shared by the screens: the link to the OBD tool and the opened unit.
 */
public class ObdToolInitializer {
    private static ObdToolInitializer instance;

    public CommLink transport;
    public ControlUnit controlUnit;

    /**
     * synchronized so that two threads calling at the same moment still share one instance.
     */
    public static synchronized ObdToolInitializer getInstance() {
        if (instance == null) instance = new ObdToolInitializer();
        return instance;
    }
}
