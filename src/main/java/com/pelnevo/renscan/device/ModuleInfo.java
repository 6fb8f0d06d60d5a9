/*
 * Immutable identification record, which ModuleInfoLoadTask shows as fixed-width hex.
 * hardwareNumber is a long and is printed as ten hex digits, five bytes; the other numbers are
 * ints.
 */
package com.pelnevo.renscan.device;

/**
 * A unit's identification, read from 2180 (numbers) and 2181 (the 17-character VIN).
 */
public class ModuleInfo {
    public final String vin;
    public final int vDiag;
    public final long hardwareNumber;
    public final int softwareNumber;
    public final int editionNumber;
    public final int calibrationNumber;
    public final int systemFeatures;
    public final int manufacturerIdentCode;
    /**
     * Printed as eight hex digits, so all 32 bits of the int are shown.
     */
    public final int sparePartNumber;
    public final int supplierNumber;

    public ModuleInfo(String vin, int vDiag, long hardwareNumber, int softwareNumber, int editionNumber, int calibrationNumber, int systemFeatures, int manufacturerIdentCode, int sparePartNumber, int supplierNumber) {
        this.vin = vin;
        this.vDiag = vDiag;
        this.hardwareNumber = hardwareNumber;
        this.softwareNumber = softwareNumber;
        this.editionNumber = editionNumber;
        this.calibrationNumber = calibrationNumber;
        this.systemFeatures = systemFeatures;
        this.manufacturerIdentCode = manufacturerIdentCode;
        this.sparePartNumber = sparePartNumber;
        this.supplierNumber = supplierNumber;
    }
}
