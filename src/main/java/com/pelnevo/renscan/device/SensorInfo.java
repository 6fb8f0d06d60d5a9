/*
 * Immutable reading for display; value is already text and the unit is kept separately, so the
 * screen shows both exactly as given.
 */
package com.pelnevo.renscan.device;

/**
 * One live reading: its group (category), name, unit and the value shown.
 */
public class SensorInfo {
    public final int category;
    public final String name;
    public final String unit;
    public final String value;

    public SensorInfo(int category, String name, String unit, String value) {
        this.category = category;
        this.name = name;
        this.unit = unit;
        this.value = value;
    }
}
