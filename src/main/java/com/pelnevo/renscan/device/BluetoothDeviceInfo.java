/*
 * Immutable name and address pair for the remote adapter; BluetoothControlUnit looks up the device
 * by address and passes this object to notifyConnected.
 */
package com.pelnevo.renscan.device;

/**
 * The Bluetooth adapter to connect to. The link hands it to its listener once connected, as
 * WifiLink hands on its ConnectionParams, so it extends Packet.
 */
public class BluetoothDeviceInfo extends Packet {
    // name may be null; the link then names itself from the device or the address.
    public final String name;
    public final String address;

    public BluetoothDeviceInfo(String name, String address){
        this.name = name;
        this.address = address;
    }
}
