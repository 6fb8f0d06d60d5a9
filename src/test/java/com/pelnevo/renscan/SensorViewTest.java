/*
 * Drives the live-sensor screen end to end against an Elm327Simulator reached over a real WifiLink
 * on the loopback address. openEngine puts the link and engine unit into the ObdToolInitializer
 * singleton, and the screens built afterwards read from it. The first test goes from the module
 * screen to the sensor screen, then changes the simulator's replies while polling runs and follows
 * the poll task through pause, resume and stop. The second test gets no answer and checks the
 * failure path. row() reads one sensor row back through the list adapter, as the user would see
 * it.
 */
package com.pelnevo.renscan;

import static com.pelnevo.renscan.Looping.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevo.renscan.device.ConnectionParams;
import com.pelnevo.renscan.device.ModuleRegistry;
import com.pelnevo.renscan.device.WifiLink;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.Properties;

import obdsim.Elm327Simulator;

/** Job 11: live sensors of the Megane II petrol engine (LiveDataReader, CAN 7E0/7E8) over Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
public class SensorViewTest {

    private Elm327Simulator sim;
    private WifiLink link;

    @Before
    public void setUp() {
        EncryptedLogger.init(RuntimeEnvironment.getApplication());
        // Both singleton fields are cleared before each test, so a link or unit left by an earlier
        // test is never picked up.
        ObdToolInitializer.getInstance().transport = null;
        ObdToolInitializer.getInstance().controlUnit = null;
    }

    @After
    public void tearDown() {
        // Both are null-checked because openEngine may throw before assigning them. The link is
        // closed before the simulator that serves it.
        if (link != null) link.disconnect();
        if (sim != null) sim.close();
    }

    /** Connects a WifiLink to the stand-in with this car and opens the Megane II petrol engine. */
    private void openEngine(Properties car) throws Exception {
        sim = new Elm327Simulator(car);
        // Port 0 lets the simulator choose a free port. The port it returns is the one the link
        // must dial.
        int port = sim.listen(0);
        link = new WifiLink(new ConnectionParams("127.0.0.1", port));
        link.connect();
        // The connection completes on another thread, so the unit must not be created until the
        // link reports it is connected.
        waitFor(() -> link.isConnected());
        ObdToolInitializer.getInstance().transport = link;
        // Both fields must be set before any screen is built, which is why each test calls this
        // first.
        ObdToolInitializer.getInstance().controlUnit = ModuleRegistry.createUnit(1, 0, 0, link);
    }

    @Test
    public void liveValuesFollowTheCarAndPollingStopsWithTheScreen() throws Exception {
        Properties car = new Properties();
        car.setProperty("can.7E0.reply", "7E8");
        car.setProperty("can.7E0.ident", "82 00 56 78 00 08 00 00 2B 98 76 54 32 10 00 21 00 02 00 34 00 05");
        car.setProperty("can.7E0.vin", "TESTVIN0000000002");
        // A0 from index 2: battery C8 (2), engine speed 0320 (8-9), idle adjustment 012C (12-13),
        // vehicle speed 32 (14), the rest 0.
        car.setProperty("can.7E0.A0", "C8 00 00 00 00 00 03 20 00 00 01 2C 32 00 00 00 00 00 00");
        // A1 from index 2: byte 7 = 01 (main relay on, fuel pump off), the rest 0. No A2 block.
        car.setProperty("can.7E0.A1", "00 00 00 00 00 01 00 00 00 00 00 00 00 00 00 00 00 00 00 00");
        openEngine(car);

        // The module screen, then its "View sensors" button, as the user opens live sensors.
        ActivityController<ModuleInfoActivity> infoController = Robolectric.buildActivity(ModuleInfoActivity.class).setup();
        ModuleInfoActivity info = infoController.get();
        // Setup shows a loading dialog. Clicking before it closes would act on a screen that has
        // not finished loading.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        info.findViewById(R.id.moduleinfo_viewSensorsButton).performClick();
        Intent started = shadowOf(info).getNextStartedActivity();
        assertEquals(SensorViewActivity.class.getName(), started.getComponent().getClassName());
        infoController.pause();

        ActivityController<SensorViewActivity> controller = Robolectric.buildActivity(SensorViewActivity.class, started).setup();
        SensorViewActivity screen = controller.get();
        try {
            // This dialog is taken right after setup, so it is the reading dialog of this screen.
            Dialog reading = ShadowDialog.getLatestDialog();
            ListView list = screen.findViewById(R.id.sensorView_SensorListView);
            // A0 and A1 are read separately, so the wait holds until a row from each block is
            // present.
            waitFor(() -> row(list, "Engine speed") != null && row(list, "Main Relay Actuator") != null);
            assertFalse(reading.isShowing());
            assertEquals("14.26 V", row(list, "Battery Voltage"));
            // The engine speed bytes 03 20 are 0x0320 = 800. The idle adjustment bytes 01 2C give
            // 300, and the vehicle speed byte 32 gives 50.
            assertEquals("800 rpm", row(list, "Engine speed"));
            assertEquals("300 rpm", row(list, "Idle adjustment"));
            assertEquals("50 kph", row(list, "Vehicle Speed"));
            // The state rows have empty units, so row() leaves a trailing space after "On" and
            // "Off".
            assertEquals("On ", row(list, "Main Relay Actuator"));
            assertEquals("Off ", row(list, "Fuel Pump"));
            // The missing A2 block drops only its own rows.
            assertNull(row(list, "Pedal - Sensor 1"));

            // The reply is changed while polling runs. The engine speed becomes 0B B8 = 3000 and
            // the battery byte drops from C8 to C0, so the voltage shown must fall.
            sim.set("can.7E0.A0", "C0 00 00 00 00 00 0B B8 00 00 00 00 00 00 00 00 00 00 00");
            // A2 from index 2: calculated pedal position 80 (11), throttle body minimum 64 (21).
            sim.set("can.7E0.A2", "00 00 00 00 00 00 00 00 00 80 00 00 00 00 00 00 00 00 00 64"
                    + " 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00");
            // Waiting for both conditions shows two things: later polls pick up new values, and a
            // block that answered nothing before adds its rows once it answers.
            waitFor(() -> "3000 rpm".equals(row(list, "Engine speed")) && row(list, "Pedal - Sensor 1") != null);
            assertEquals("14.01 V", row(list, "Battery Voltage"));
            assertEquals("50.00 %", row(list, "Pedal - Calculated Position"));
            assertEquals("40.00 %", row(list, "Throttle Body Minimum - Sensor 1"));

            // Covered, not hidden (pause, resume): the old task ends and a new one polls alone.
            SensorPollTask covered = screen.readTask;
            controller.pause().resume();
            Dialog again = ShadowDialog.getLatestDialog();
            // The new dialog closing shows the replacement task delivered values. The old task
            // reaching FINISHED shows the two tasks did not poll side by side.
            waitFor(() -> covered.getStatus() == AsyncTask.Status.FINISHED && !again.isShowing());

            // The user leaves the screen: polling stops.
            controller.pause().stop();
            // After stop, readTask is the task started on resume, and that task must end.
            waitFor(() -> screen.readTask.getStatus() == AsyncTask.Status.FINISHED);
            assertEquals(AsyncTask.Status.FINISHED, screen.readTask.getStatus());
        } finally {
            // Never leave a poll task blocking the AsyncTask executor for later tests.
            screen.readTask.stopReading();
        }
    }

    @Test
    public void moduleThatDoesNotAnswerSaysUnableToCommunicate() throws Exception {
        Properties car = new Properties();
        car.setProperty("kline.7A.vin", "TESTVIN0000000001"); // only another module: 7E0 answers NO DATA
        openEngine(car);

        // The screen is built without an intent and takes its unit from the singleton set in
        // openEngine.
        ActivityController<SensorViewActivity> controller = Robolectric.buildActivity(SensorViewActivity.class).setup();
        SensorViewActivity screen = controller.get();
        try {
            Dialog reading = ShadowDialog.getLatestDialog();
            // When nothing answers, the task ends by itself with no pause or stop.
            waitFor(() -> screen.readTask.getStatus() == AsyncTask.Status.FINISHED);
            assertFalse(reading.isShowing());
            assertTrue(ShadowToast.showedToast(screen.getString(R.string.unable_to_communicate)));
            // The list has an adapter but no rows, so no value is shown after a failed read.
            assertEquals(0, ((ListView) screen.findViewById(R.id.sensorView_SensorListView)).getAdapter().getCount());
        } finally {
            controller.pause().stop();
        }
    }

    /** "value units" as the row of that sensor shows them, or null when there is no such row. */
    private static String row(ListView list, String name) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Adapter items are maps, and the "SensorName" key identifies the row before any view
            // is bound.
            if (name.equals(((Map<?, ?>) adapter.getItem(i)).get("SensorName"))) {
                // Passing a null convertView binds a fresh view, so a recycled row cannot show
                // stale text.
                View view = adapter.getView(i, null, list);
                // This check confirms that the bound view shows the same sensor as its map entry.
                assertEquals(name, ((TextView) view.findViewById(R.id.sensor_name)).getText().toString());
                return ((TextView) view.findViewById(R.id.sensor_value)).getText() + " "
                        + ((TextView) view.findViewById(R.id.sensor_units)).getText();
            }
        }
        // Returning null, rather than failing, lets waitFor conditions keep polling until the row
        // appears.
        return null;
    }

}
