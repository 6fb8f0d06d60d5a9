// Stand-in for the Bluetooth serial-port library's constants: only the extra under which DeviceList
// returns the chosen device's address.
package app.akexorcist.bluetotohspp.library;

public class BluetoothState {
    public static final String EXTRA_DEVICE_ADDRESS = "device_address";
}
