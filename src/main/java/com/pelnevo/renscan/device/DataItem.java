/*
 * Immutable record of one fault; the short constructor sets name and type to empty strings, so
 * items built that way never hold null text.
 */
package com.pelnevo.renscan.device;

/**
 * A fault read from a unit: its code, its status byte, its name and type text, and the two status
 * flags shown as [Present] and [Stored].
 */
public class DataItem {
    public final ControlUnit owner;
    public final int code;
    /**
     * The creator supplies status, present and stored separately; none of them is derived from
     * another here.
     */
    public final int status;
    public final String name;
    public final String type;
    public final boolean present;
    public final boolean stored;

    public DataItem(ControlUnit owner, int code, int status, boolean present, boolean stored) {
        this(owner, code, status, "", "", present, stored);
    }

    public DataItem(ControlUnit owner, int code, int status, String name, String type, boolean present, boolean stored) {
        this.owner = owner;
        this.code = code;
        this.status = status;
        this.name = name;
        this.type = type;
        this.present = present;
        this.stored = stored;
    }
}
