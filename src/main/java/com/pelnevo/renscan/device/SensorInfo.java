package com.pelnevo.renscan.device;

/**
 * One live reading: its group (pid), name, unit and the value shown (description).
 */
public class SensorInfo {
    public final int pid;
    public final String name;
    public final String unit;
    public final String description;

    public SensorInfo(int pid, String name, String unit, String description) {
        this.pid = pid;
        this.name = name;
        this.unit = unit;
        this.description = description;
    }
}
