/*
 * Start screen where the user picks a car model, module and variant, connects an OBD tool over
 * Bluetooth or Wi-Fi, and opens a module. The chosen transport lives in the shared
 * ObdToolInitializer singleton so that later screens use it. Each instance registers an
 * ObdStateListener on the transport, and updateConnectionUi redraws the buttons from the
 * transport's state. A Bluetooth device is picked in a separate DeviceList activity whose result
 * arrives in onActivityResult. Spinner selections are saved to shared preferences in onStop,
 * checked in onCreate, and restored by runnables posted to the spinners.
 */
package com.pelnevo.renscan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.akexorcist.bluetotohspp.library.BluetoothState;
import app.akexorcist.bluetotohspp.library.DeviceList;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Logger;
import com.google.android.gms.analytics.Tracker;
import com.pelnevo.renscan.device.BluetoothControlUnit;
import com.pelnevo.renscan.device.BluetoothDeviceInfo;
import com.pelnevo.renscan.device.ControlUnit;
import com.pelnevo.renscan.device.ModuleRegistry;
import com.pelnevo.connection.WifiSetupDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class MainActivity extends Activity {

    /**
     * These request codes let onActivityResult tell the device-list result from the
     * enable-Bluetooth result; they only need to differ from each other.
     */
    private static final int REQUEST_CONNECT_DEVICE = 384;
    private static final int REQUEST_ENABLE_BT = 385;

    boolean connectRequested = false;

    Tracker tracker;

    ObdToolInitializer appState;
    ProgressDialog progressDialog;

    Spinner modelSpinner;
    Spinner moduleSpinner;
    Spinner variantSpinner;

    Button obdConnectButton;
    private Button obdDisconnectButton;
    private Button moduleConnectButton;
    TextView obdToolAddressView;
    Spinner connectionTypeSpinner;

    /**
     * Indices of the current spinner choices, -1 until set. The spinner listeners receive this
     * activity, openModuleInfo passes the indices to ModuleRegistry, and onStop saves them.
     */
    int selectedModel = -1;
    int selectedModule = -1;
    int selectedVariant = -1;
    /**
     * Set to false in onCreate when stored selections were found invalid and cleared; this happens
     * before the restorers are posted.
     */
    boolean prefsValid = true;

    /**
     * Needs a non-null transport. It is called after each new transport is created and when
     * onCreate reuses an existing one, so state callbacks reach the current activity instance.
     */
    final void registerConnectionListener() {
        appState.transport.setListener(new ObdStateListener(this));
    }

    final void updateConnectionUi() {
        // A null transport and a disconnected one are treated alike: Connect is shown and the
        // connection type can be changed. When connected, the type spinner is locked and the label
        // shows the transport's name.
        if (appState.transport == null || appState.transport.isConnected() == false) {
            obdConnectButton.setVisibility(View.VISIBLE);
            obdDisconnectButton.setVisibility(View.GONE);
            // Resetting the text and enabled state undoes the connecting state that
            // onActivityResult set on this button.
            obdConnectButton.setText(R.string.connect_obd);
            obdConnectButton.setEnabled(true);
            obdToolAddressView.setText(R.string.not_connected);
            connectionTypeSpinner.setEnabled(true);
        }
        else {
            obdConnectButton.setVisibility(View.GONE);
            obdDisconnectButton.setVisibility(View.VISIBLE);
            obdConnectButton.setText(R.string.connect_obd);
            obdConnectButton.setEnabled(true);
            obdToolAddressView.setText(appState.transport.getName());
            connectionTypeSpinner.setEnabled(false);
        }
    }

    private void setupModelSpinner() {
        modelSpinner.setOnItemSelectedListener(new ModelSpinnerListener(this));
    }

    private void setupModuleSpinner() {
        moduleSpinner.setOnItemSelectedListener(new VariantSpinnerListener(this));
    }

    private void setupVariantSpinner() {
        variantSpinner.setOnItemSelectedListener(new SpinnerItemListener(this));
    }

    final void openModuleInfo() {
        ControlUnit cu = ModuleRegistry.createUnit(selectedModel, selectedModule, selectedVariant, appState.transport);
        // A null unit means the registry has nothing for this model, module and variant
        // combination, and it produces only a toast.
        if (cu != null) {
            // Stored in the singleton because ModuleInfoActivity, CodeReadActivity and
            // SensorViewActivity all read controlUnit from there.
            ObdToolInitializer.getInstance().controlUnit = cu;
            startActivity(new Intent(MainActivity.this, ModuleInfoActivity.class));
        }
        else {
            Toast.makeText(getApplicationContext(), R.string.not_implemented_yet, Toast.LENGTH_LONG).show();
        }
    }

    public void moduleConnectButtonClick(View aView) {
        // No OBD tool selected
        if (appState.transport == null) {
            Toast.makeText(getApplicationContext(), R.string.select_obt_tool, Toast.LENGTH_LONG).show();
        }
        else if (!appState.transport.isConnected()) {
            Toast.makeText(getApplicationContext(), R.string.not_connected_obd_tool, Toast.LENGTH_LONG).show();
        }
        // Connected: show the model's pre-connection message if it has one, else open the module
        else {
            // The model spinner's item id indexes MESSAGE_KEYS, which holds string resource ids. A
            // model whose message resolves to an empty string opens the module without a dialog.
            String messageKey = getResources().getString(ModuleRegistry.MESSAGE_KEYS[(int) modelSpinner.getSelectedItemId()]);
            if (!messageKey.isEmpty())
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.module_preconnection_message_title);
                builder.setMessage(messageKey);

                // Confirming goes through DialogOkListener; Cancel only closes the dialog and
                // opens nothing.
                builder.setPositiveButton(R.string.connect, new DialogOkListener(this));

                builder.setNegativeButton(R.string.cancel, null);
                builder.show();
            }
            else {
                openModuleInfo();
            }
        }
    }

    public void obdConnectButtonClick(View aView) {

        // Item id 0 selects Bluetooth and 1 selects Wi-Fi; any other id does nothing.
        if (connectionTypeSpinner.getSelectedItemId() == 0) {

            // Try to connect using Bluetooth - launches device list activity which sends back
            // result
            Intent connectIntent = new Intent(MainActivity.this, DeviceList.class);
            startActivityForResult(connectIntent, REQUEST_CONNECT_DEVICE);

        } else if (connectionTypeSpinner.getSelectedItemId() == 1) {


            WifiSetupDialog wifiDialog = new WifiSetupDialog();
            // The Wi-Fi dialog reports back through ObdConnectionListener, which receives this
            // activity, not through onActivityResult.
            wifiDialog.setListener(new ObdConnectionListener(this));

            wifiDialog.show(getFragmentManager(), "WiFiConnectionManager");
        }
    }

    public void obdDisconnectButtonClick(View aView) {
        // Reachable only while connected, since updateConnectionUi shows this button only in that
        // state.
        appState.transport.disconnect();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CONNECT_DEVICE) {
            // process the result from the DeviceListActivity
            if (resultCode == RESULT_OK) {
                // get Bundle extras and Strings from Intent
                connectRequested = false;
                Bundle extras = data.getExtras();
                String address = extras.getString(BluetoothState.EXTRA_DEVICE_ADDRESS);

                // Shows the raw address for now; once connected, updateConnectionUi replaces it
                // with the transport's name.
                obdToolAddressView.setText(address);
                // Open status dialog until we get callback
                progressDialog = ProgressDialog.show(
                        MainActivity.this,
                        "",
                        getResources().getString(R.string.obdTool_Connecting),
                        true);
                // set button to 'Connecting' state
                obdConnectButton.setEnabled(false);
                obdConnectButton.setText(R.string.connect_obd_connecting);

                // We know we are using bluetooth if we got a device address
                appState.transport = new BluetoothControlUnit(this, new BluetoothDeviceInfo(null, address));
                // The listener is registered before connect is called, so state changes raised
                // during connect reach this activity.
                registerConnectionListener();
                appState.transport.ready = true;
                appState.transport.connect();
            }
        } else if (requestCode == REQUEST_ENABLE_BT){
            // onCreate left the connect button disabled while Bluetooth was off; if the user
            // refuses, this branch is skipped.
            if (resultCode == RESULT_OK){
                obdConnectButton.setEnabled(true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Verbose analytics logging is set on the shared GoogleAnalytics instance before any
        // tracker is created.
        GoogleAnalytics.getInstance(this).getLogger().setLogLevel(Logger.LogLevel.VERBOSE);

        if (!TrackerManager.isInitialized()) {
            TrackerManager.initialize(getApplicationContext());
        }

        tracker = TrackerManager.getInstance().getTracker(ScanTarget.APP);

        new EulaDialog(this).showEula(true);

        setContentView(R.layout.activity_main);

        appState = ObdToolInitializer.getInstance();

        // The encrypted log is initialised here; UserFeedbackActivity later reads it when the user
        // attaches logs.
        EncryptedLogger.init(getApplicationContext());

        // Setup views
        modelSpinner = (Spinner)findViewById(R.id.model_spinner);
        moduleSpinner = (Spinner)findViewById(R.id.module_spinner);
        variantSpinner = (Spinner)findViewById(R.id.variant_spinner);
        obdConnectButton = (Button)findViewById(R.id.obdConnectButton);
        obdDisconnectButton = (Button)findViewById(R.id.obdDisconnectButton);
        moduleConnectButton = (Button)findViewById(R.id.module_connect_Button);
        obdToolAddressView = (TextView)findViewById(R.id.obdToolAddress);
        connectionTypeSpinner = (Spinner)findViewById(R.id.connectionType_spinner);
        // The order of MODEL_NAMES defines the model spinner's positions, so MESSAGE_KEYS and the
        // stored model index are both read against it.
        List<String> spinnerArray =  Arrays.asList(ModuleRegistry.MODEL_NAMES);
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, spinnerArray);
        modelSpinner.setAdapter(spinnerAdapter);
        setupModelSpinner();
        setupModuleSpinner();
        setupVariantSpinner();

        // Starts disabled and is enabled below only when Bluetooth is present and on, or in
        // onActivityResult after the user turns it on.
        obdConnectButton.setEnabled(false);

        if (!BluetoothControlUnit.isBluetoothSupported()){
            Toast.makeText(getApplicationContext(), R.string.no_bluetooth, Toast.LENGTH_LONG).show();
        } else if (!BluetoothControlUnit.isBluetoothEnabled()) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
        } else {
            obdConnectButton.setEnabled(true);
        }

        // Reuse an already existing transport
        if (appState.transport != null) {
            // A transport kept from an earlier instance gets a listener for this instance, so its
            // callbacks reach the screen now showing.
            updateConnectionUi();
            registerConnectionListener();
        }

        // The preferences file is named after the app-name string, the same file onStop writes.
        // Missing keys default to 0.
        SharedPreferences prefs = getSharedPreferences(this.getResources().getString(R.string.app_name), Context.MODE_PRIVATE);
        final int prefModel = prefs.getInt("SelectedModel", 0);
        final int prefModule = prefs.getInt("SelectedModule", 0);
        final int prefVariant = prefs.getInt("SelectedVariant", 0);

        try
        {
            // getVariantNames can throw for bad indices, and the catch below handles that the same
            // way. Any invalid stored selection clears every preference, including
            // ConnectionMethod.
            if (ModuleRegistry.getVariantNames(prefModel, prefModule) == null ||
                    prefModel >= ModuleRegistry.MODEL_NAMES.length ||
                    prefModule >= ModuleRegistry.MODULE_NAMES.length ||
                    ModuleRegistry.getVariantNames(prefModel, prefModule).length <= prefVariant) {
                // For example, a stored variant of 3 where the model and module have three
                // variants gives length 3 <= 3, because valid indices run only from 0 to 2, so
                // everything is cleared.
                SharedPreferences.Editor editor = prefs.edit();
                editor.clear();
                editor.commit();
                prefsValid = false;
            }
        }
        catch (RuntimeException e)
        {
            SharedPreferences.Editor editor = prefs.edit();
            editor.clear();
            editor.commit();
            prefsValid = false;
        }

        // Restoring is posted so that it runs after onCreate returns. prefsValid is already final
        // by then, and both runnables read the same prefs.
        modelSpinner.post(new ModelSelectionRestorer(this, prefs));
        connectionTypeSpinner.post(new ConnectionSelectionRestorer(this, prefs));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        boolean toReturn = false;

        switch (id) {
            // Settings is consumed without doing anything.
            case R.id.action_settings:
                toReturn = true;
                break;
            case R.id.action_terms:
                EulaDialog dialog = new EulaDialog(this);
                dialog.showEula(false);
                toReturn = true;
                break;
            case R.id.action_sendfeedback:
                Intent myIntent = new Intent(MainActivity.this, UserFeedbackActivity.class);
                MainActivity.this.startActivity(myIntent);
                toReturn = true;
                break;
            default:
                toReturn = super.onOptionsItemSelected(item);
        }

        return toReturn;
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        // Buttons are refreshed on every return to this screen, since the shared transport may
        // have connected or dropped while another screen was on top.
        updateConnectionUi();

        // Both calendars carry the current time of day, so the comparison turns on the date
        // fields. Once past the set date, every resume shows the dialog again.
        Calendar expirationDate = Calendar.getInstance();
        expirationDate.set(Calendar.YEAR, 2016);
        expirationDate.set(Calendar.MONTH, Calendar.MARCH);
        expirationDate.set(Calendar.DAY_OF_MONTH, 15);

        Calendar currentDate = Calendar.getInstance();
        if (currentDate.after(expirationDate)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setMessage(R.string.beta_version_expired);

            // What happens on OK is left to BetaExpiredListener, which receives this activity.
            builder.setNeutralButton(android.R.string.ok, new BetaExpiredListener(this));
            builder.show();
        }

        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // get shared preferences and open an editor
        SharedPreferences settings = getSharedPreferences(this.getResources().getString(R.string.app_name), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        // Version detection

        try {
            // Every stop overwrites FirstVersionCode with the installed version code; if the
            // lookup throws, Integer.MAX_VALUE is stored instead.
            PackageInfo pi = this.getPackageManager().getPackageInfo(this.getPackageName(), PackageManager.GET_META_DATA);
            editor.putInt("FirstVersionCode", pi.versionCode);
        }
        catch (Exception ex) {
            editor.putInt("FirstVersionCode", Integer.MAX_VALUE);
        }

        // persist all the settings
        editor.putInt("SelectedModel", selectedModel);
        editor.putInt("SelectedModule", selectedModule);
        editor.putInt("SelectedVariant", selectedVariant);
        // The connection type is saved as the spinner's item id, the same 0 or 1 that
        // obdConnectButtonClick tests.
        editor.putInt("ConnectionMethod", (int)connectionTypeSpinner.getSelectedItemId());
        // commit writes synchronously, so the values are stored before onStop returns.
        editor.commit();
    }

}
