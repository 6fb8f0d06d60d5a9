package com.pelnevo.renscan.device;

/**
 * A fault read from a unit: its code, its status byte (position), its name and type text (unit),
 * and the two status flags shown as [Present] (isSigned) and [Stored] (isEditable).
 */
public class DataItem {
    public final ControlUnit owner;
    public final int code;
    public final int position;
    public final String name;
    public final String unit;
    public final boolean isSigned;
    public final boolean isEditable;

    public DataItem(ControlUnit owner, int code, int position, boolean isSigned, boolean isEditable) {
        this(owner, code, position, "", "", isSigned, isEditable);
    }

    public DataItem(ControlUnit owner, int code, int position, String name, String unit, boolean isSigned, boolean isEditable) {
        this.owner = owner;
        this.code = code;
        this.position = position;
        this.name = name;
        this.unit = unit;
        this.isSigned = isSigned;
        this.isEditable = isEditable;
    }
}
