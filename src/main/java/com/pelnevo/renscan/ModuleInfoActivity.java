/*
 * Shows identification data for the control unit the start screen chose, and leads on to its
 * diagnostic codes or live sensors. onCreate reads controlUnit from the ObdToolInitializer
 * singleton, so it must already be set. It fills the model, module and variant labels from
 * ModuleRegistry, hides buttons for unsupported features, and sends one analytics event. It then
 * starts ModuleInfoLoadTask, which receives this activity and a progress dialog.
 */
package com.pelnevo.renscan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.pelnevo.renscan.device.ModuleRegistry;

public class ModuleInfoActivity extends Activity {

    ObdToolInitializer appState;

    TextView modelText;
    TextView moduleText;
    TextView variantText;
    /**
     * onCreate only looks up these identification views; their text is left to code holding this
     * activity, since the fields are package-private.
     */
    TextView vinText;
    TextView vDiagText;
    TextView hardwareNumberText;
    TextView softwareNumberText;
    TextView editionNumberText;
    TextView calibrationNumberText;
    TextView systemFeaturesText;
    TextView manufacturerIdentCodeText;
    TextView sparePartNumberText;
    TextView supplierNumberText;

    Button diagnosticCodesButton;
    Button viewSensorsButton;

    Tracker tracker;

    public void ReadCodesButtonClick(View v){
        // Reading codes is offered only for units that support it. onCreate hides the button for
        // the others.
        if (appState.controlUnit.codesSupported) {
            startActivity(new Intent(ModuleInfoActivity.this, CodeReadActivity.class));
        }
        else {
            Toast.makeText(this, R.string.not_implemented_yet, Toast.LENGTH_LONG).show();
        }
    }

    public void ViewLiveSensorsButtonClick(View v){
        // Live sensors need sensor support and at least one sensor. Without support the button is
        // hidden in onCreate, but a unit with zero sensors still shows it.
        if (appState.controlUnit.sensorsSupported && appState.controlUnit.getSensorCount() > 0) {
            startActivity(new Intent(ModuleInfoActivity.this, SensorViewActivity.class));
        }
        else
        {
            Toast.makeText(this, R.string.not_implemented_yet, Toast.LENGTH_LONG).show();
        }
    }

    public void loadModuleInfo() {
        // The indeterminate dialog goes to the task together with this activity, and nothing in
        // this class dismisses it.
        ProgressDialog progressDialog = ProgressDialog.show(this, "", getResources().getString(R.string.reading_moduleinfo), true);
        ModuleInfoLoadTask task = new ModuleInfoLoadTask(this, progressDialog);
        task.execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_info);

        if (!TrackerManager.isInitialized()) {
            TrackerManager.initialize(getApplicationContext());
        }

        tracker = TrackerManager.getInstance().getTracker(ScanTarget.APP);

        appState = ObdToolInitializer.getInstance();

        modelText = (TextView) findViewById(R.id.moduleinfo_model);
        moduleText = (TextView) findViewById(R.id.moduleinfo_module);
        variantText = (TextView) findViewById(R.id.moduleinfo_variant);
        vinText = (TextView) findViewById(R.id.moduleinfo_vin);
        vDiagText = (TextView) findViewById(R.id.moduleinfo_vDiag);
        hardwareNumberText = (TextView) findViewById(R.id.moduleinfo_hardwareNumber);
        softwareNumberText = (TextView) findViewById(R.id.moduleinfo_softwareNumber);
        editionNumberText = (TextView) findViewById(R.id.moduleinfo_editionNumber);
        calibrationNumberText = (TextView) findViewById(R.id.moduleinfo_calibrationNumber);
        systemFeaturesText = (TextView) findViewById(R.id.moduleinfo_systemFeatures);
        manufacturerIdentCodeText = (TextView) findViewById(R.id.moduleinfo_manufacturerIdentCode);
        sparePartNumberText = (TextView) findViewById(R.id.moduleinfo_sparePartNumber);
        supplierNumberText = (TextView) findViewById(R.id.moduleinfo_supplierNumber);

        diagnosticCodesButton = (Button) findViewById(R.id.moduleinfo_diagnosticCodesButton);
        viewSensorsButton = (Button) findViewById(R.id.moduleinfo_viewSensorsButton);

        // model, moduleType and variant index ModuleRegistry tables directly, so they must be in
        // range for the chosen unit or these lookups throw.
        modelText.setText(ModuleRegistry.MODEL_NAMES[appState.controlUnit.model]);
        moduleText.setText(ModuleRegistry.MODULE_NAMES[appState.controlUnit.moduleType]);
        variantText.setText(ModuleRegistry.getVariantNames(appState.controlUnit.model, appState.controlUnit.moduleType)[appState.controlUnit.variant]);

        if (!appState.controlUnit.sensorsSupported) {
            viewSensorsButton.setVisibility(View.GONE);
        }

        if (!appState.controlUnit.codesSupported) {
            diagnosticCodesButton.setVisibility(View.GONE);
        }

        // Reads the labels just set. For example, model A, module B and variant C send action A
        // with the label "B - C".
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Module Info")
                .setAction(modelText.getText().toString())
                .setLabel(moduleText.getText().toString() + " - " + variantText.getText().toString())
                .build());

        // Loading starts only after the labels and buttons are set up.
        loadModuleInfo();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_module_info, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        boolean toReturn = false;

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Settings is consumed without doing anything; other items go to the superclass.
            toReturn = true;
        }

        if (toReturn == false) {
            toReturn = super.onOptionsItemSelected(item);
        }

        return toReturn;
    }

    @Override
    protected void onPause() {
        // This also runs when CodeReadActivity or SensorViewActivity opens on top. Those screens
        // therefore start their own session after the protocol is closed.
        appState.controlUnit.closeProtocol();
        super.onPause();
    }

}
