// Stand-in for the Bluetooth serial-port library's device picker: lists the default adapter's paired
// devices, name over address, in a ListView made in code (id android.R.id.list). A row click returns
// that address under BluetoothState.EXTRA_DEVICE_ADDRESS with RESULT_OK; back returns RESULT_CANCELED,
// Activity's default result.
package app.akexorcist.bluetotohspp.library;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class DeviceList extends Activity implements AdapterView.OnItemClickListener {
    // Row i shows rows.get(i) and returns addresses.get(i).
    private final List<String> rows = new ArrayList<String>();
    private final List<String> addresses = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only devices that are already paired are listed and no search is started; the library's
        // picker can also scan for devices in range.
        for (BluetoothDevice device : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
            rows.add(device.getName() + "\n" + device.getAddress());
            addresses.add(device.getAddress());
        }

        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener(this);
        setContentView(list);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent result = new Intent();
        result.putExtra(BluetoothState.EXTRA_DEVICE_ADDRESS, addresses.get(position));
        setResult(RESULT_OK, result);
        finish();
    }
}
