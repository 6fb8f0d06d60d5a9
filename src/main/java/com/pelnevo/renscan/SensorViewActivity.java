/*
 * Shows live sensor readings for the shared control unit in a list. Rows are maps built by
 * addSensors and bound to the name, value and unit views of a custom row layout. clearSensors and
 * addSensors change only the backing list, and refreshSensors makes those changes visible. A
 * SensorPollTask, given this activity, the control unit and a progress dialog, starts in onResume
 * and is stopped in onStop.
 */
package com.pelnevo.renscan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.google.android.gms.analytics.Tracker;
import com.pelnevo.renscan.device.SensorInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class SensorViewActivity extends Activity {

    ObdToolInitializer appState;

    SensorPollTask readTask;

    private ListView sensorListView;

    private ArrayList sensors = new ArrayList();
    private SimpleAdapter sensorAdapter;
    Tracker tracker;

    /**
     * Converts each SensorInfo into a map keyed as the adapter expects. No refresh happens here,
     * so call refreshSensors afterwards. An empty array adds nothing.
     */
    void addSensors(SensorInfo[] sensorsToAdd) {
        for (SensorInfo s : sensorsToAdd) {
            HashMap<String, String> item = new HashMap<String, String>();
            item.put("SensorCategoryID", Integer.toString(s.category));
            item.put("SensorName", s.name);
            item.put("SensorValue", s.value);
            item.put("SensorUnits", s.unit);
            sensors.add(item);
        }
    }

    final void clearSensors() {
        sensors.clear();
    }

    final void refreshSensors() {
        // As with any adapter notification, this must run on the UI thread.
        sensorAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor_view);

        if (!TrackerManager.isInitialized()) {
            TrackerManager.initialize(getApplicationContext());
        }

        tracker = TrackerManager.getInstance().getTracker(ScanTarget.APP);

        sensorListView = (ListView) findViewById(R.id.sensorView_SensorListView);

        appState = ObdToolInitializer.getInstance();

        sensorAdapter = new SimpleAdapter(this, sensors,
                R.layout.row_live_sensor, new String[] { "SensorName", "SensorValue", "SensorUnits" },
                new int[] { R.id.sensor_name, R.id.sensor_value, R.id.sensor_units });
        sensorListView.setAdapter(sensorAdapter);
    }

    @Override
    protected void onResume() {
        // This overload leaves the dialog not marked indeterminate, unlike the dialogs on the
        // other screens.
        ProgressDialog progressDialog = ProgressDialog.show(SensorViewActivity.this, "", getResources().getString(R.string.reading_sensors));
        // A new poll task and dialog start on every resume, including after returning from the
        // background. A resume without a stop, after the screen was only covered, ends the old
        // task first, so two never poll at once.
        if (readTask != null) {
            readTask.stopReading();
        }
        readTask = new SensorPollTask(this, appState.controlUnit, progressDialog);
        readTask.execute();

        super.onResume();
    }

    @Override
    protected void onStop() {

        // Ends polling once the screen is no longer visible; onResume creates a fresh task when
        // the user returns.
        readTask.stopReading();

        super.onStop();
    }
}
