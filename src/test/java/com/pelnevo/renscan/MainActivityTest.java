package com.pelnevo.renscan;

import static com.pelnevo.renscan.Looping.idle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Adapter;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Main screen jobs 1 (licence), 2 (expiry notice), 3 (model/module/variant) and 7 (menu). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ObdToolInitializer.getInstance().transport = null;
        ObdToolInitializer.getInstance().controlUnit = null;
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    /** Starts the manifest's launcher activity, as Android does. */
    private static ActivityController<MainActivity> start() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(launch, 0).activityInfo.name);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        idle();
        return controller;
    }

    private SharedPreferences choice() {
        return app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    /** The licence dialog among the dialogs shown so far (its title is "RenScan - v..."), or null. */
    private static AlertDialog licenceDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            CharSequence title = shadowOf(d).getTitle();
            if (d.isShowing() && title != null && title.toString().startsWith("RenScan - v")) return (AlertDialog) d;
        }
        return null;
    }

    private static List<Object> items(Spinner spinner) {
        List<Object> list = new ArrayList<>();
        Adapter adapter = spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) list.add(adapter.getItem(i));
        return list;
    }

    private static boolean shown(AlertDialog dialog, int which) {
        return dialog.getButton(which) != null && dialog.getButton(which).getVisibility() == View.VISIBLE;
    }

    @Test
    public void licenceShowsOnFirstStartUntilAcceptedAndAgainFromTerms() {
        MainActivity first = start().get();
        for (int id : new int[] {R.id.model_spinner, R.id.module_spinner, R.id.variant_spinner, R.id.connectionType_spinner,
                R.id.obdToolAddress, R.id.obdConnectButton, R.id.module_connect_Button}) {
            assertEquals(View.VISIBLE, first.findViewById(id).getVisibility());
        }
        AlertDialog eula = licenceDialog();
        assertNotNull("licence dialog on the first start", eula);
        assertEquals(app.getString(R.string.accept), eula.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(app.getString(android.R.string.cancel), eula.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertFalse(shadowOf(eula).isCancelable());

        eula.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(eula.isShowing());
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(first).getInt("appeula", -1));

        ShadowDialog.reset();
        MainActivity second = start().get();
        assertNull("no licence dialog once accepted", licenceDialog());

        assertTrue(shadowOf(second).clickMenuItem(R.id.action_terms));
        idle();
        AlertDialog terms = licenceDialog();
        assertNotNull("Terms shows the licence again", terms);
        assertEquals(app.getString(android.R.string.ok), terms.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertFalse("Terms has no Cancel", shown(terms, DialogInterface.BUTTON_NEGATIVE));
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(terms.isShowing());
    }

    @Test
    public void expiryNoticeShowsOnEveryResumeAndItsOkClosesTheScreen() {
        ActivityController<MainActivity> controller = start();
        AlertDialog notice = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.beta_version_expired), ((TextView) notice.findViewById(android.R.id.message)).getText().toString());

        controller.pause().resume();
        idle();
        AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue("a new notice on the next resume", again != notice && again.isShowing());
        assertEquals(app.getString(R.string.beta_version_expired), ((TextView) again.findViewById(android.R.id.message)).getText().toString());

        assertFalse(controller.get().isFinishing());
        again.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertTrue("OK closes the screen", controller.get().isFinishing());
    }

    @Test
    public void spinnersFillEachOtherAndTheChoiceIsSavedAndRestored() {
        ActivityController<MainActivity> controller = start();
        MainActivity a = controller.get();
        assertEquals(Arrays.asList("Clio II", "Megane II/Scenic II", "Laguna II Ph1"), items(a.modelSpinner));
        // Clio II has no UPC module
        assertEquals(Arrays.asList("Engine", "ABS (Anti-Lock Brakes)", "SRS (Airbags)", "UCH (Body Control Module)"), items(a.moduleSpinner));
        assertEquals(Arrays.asList("Petrol - 1.2 16v", "Petrol - 1.4 16v, 1.6 16v, 2.0 16v", "Diesel - 1.5dci"), items(a.variantSpinner));

        a.modelSpinner.setSelection(1);
        idle();
        List<Object> modules = items(a.moduleSpinner);
        assertTrue(modules.contains("UPC (Engine Bay Fusebox)"));
        a.moduleSpinner.setSelection(modules.indexOf("EPB (Electronic Parking Brake)"));
        idle();
        assertEquals(Arrays.asList("Standard", "Standard (K-line)"), items(a.variantSpinner));
        a.variantSpinner.setSelection(1);
        a.connectionTypeSpinner.setSelection(1);
        idle();

        controller.pause().stop();
        SharedPreferences prefs = choice();
        assertEquals(1, prefs.getInt("SelectedModel", -9));
        assertEquals(8, prefs.getInt("SelectedModule", -9));
        assertEquals(1, prefs.getInt("SelectedVariant", -9));
        assertEquals(1, prefs.getInt("ConnectionMethod", -9));
        controller.destroy();

        MainActivity b = start().get();
        assertEquals("Megane II/Scenic II", b.modelSpinner.getSelectedItem());
        assertEquals("EPB (Electronic Parking Brake)", b.moduleSpinner.getSelectedItem());
        assertEquals("Standard (K-line)", b.variantSpinner.getSelectedItem());
        assertEquals("WiFi", b.connectionTypeSpinner.getSelectedItem());
        assertEquals(1, b.selectedModel);
        assertEquals(8, b.selectedModule);
        assertEquals(1, b.selectedVariant);
    }

    @Test
    public void aStoredChoiceThatIsNoLongerValidClearsThePreferences() {
        int[][] invalid = {
                {0, 0, 3}, // Clio II engine has 3 variants
                {0, 3, 0}, // Clio II has no UPC
                {3, 0, 0}, // no model 3
                {7, 0, 0}, // unknown model: the registry throws
        };
        for (int[] c : invalid) {
            choice().edit().putInt("SelectedModel", c[0]).putInt("SelectedModule", c[1])
                    .putInt("SelectedVariant", c[2]).putInt("ConnectionMethod", 1).commit();
            ActivityController<MainActivity> controller = start();
            MainActivity a = controller.get();
            String which = Arrays.toString(c);
            assertTrue("preferences cleared for " + which, choice().getAll().isEmpty());
            assertEquals(which, "Clio II", a.modelSpinner.getSelectedItem());
            assertEquals(which, "Engine", a.moduleSpinner.getSelectedItem());
            assertEquals(which, "Petrol - 1.2 16v", a.variantSpinner.getSelectedItem());
            assertEquals(which, "Bluetooth", a.connectionTypeSpinner.getSelectedItem());
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void menuSendFeedbackOpensTheFeedbackScreenAndSettingsDoesNothing() {
        MainActivity a = start().get();
        int dialogs = ShadowDialog.getShownDialogs().size();

        assertTrue(shadowOf(a).clickMenuItem(R.id.action_settings));
        idle();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertFalse(a.isFinishing());

        assertTrue(shadowOf(a).clickMenuItem(R.id.action_sendfeedback));
        Intent started = shadowOf(a).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(UserFeedbackActivity.class.getName(), started.getComponent().getClassName());
        UserFeedbackActivity feedback = Robolectric.buildActivity(UserFeedbackActivity.class, started).setup().get();
        assertNotNull(feedback.findViewById(R.id.feedback_message_EditText));
    }
}
