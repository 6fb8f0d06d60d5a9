package com.pelnevo.renscan;

import static com.pelnevo.renscan.Looping.idle;
import static com.pelnevo.renscan.Looping.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelnevo.renscan.codes.BlockFourReader;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.Properties;

import obdsim.Elm327Simulator;

/**
 * Jobs 6, 8, 9 and 10: opening a module from the main screen, its identification, its fault codes
 * and erasing them, over K-line and CAN, against the ELM327 stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleScreensTest {

    // Clio II engine, Diesel 1.5dci (BlockFourReader, K-line 7A) and Megane II engine, Petrol
    // (LiveDataReader, CAN 7E0 -> 7E8). ident bytes: spare part (4), 00, VDIAG, supplier (3),
    // hardware (5), software (2), edition (2), calibration (2), system features (2); the 26-byte
    // form (CAN here) has three bytes of system features, then the manufacturer code.
    private static final String KLINE_IDENT = "77 01 02 03 00 0C 00 1B 2C A1 B2 C3 D4 E5 0F 10 02 03 04 05 06 07";
    private static final String CAN_IDENT = "81 23 45 67 00 3D 00 AB CD 01 02 03 04 05 1E 2F 00 07 12 34 00 09 56 4D";

    private Elm327Simulator sim;
    private WifiLink link;

    @Before
    public void setUp() {
        ObdToolInitializer.getInstance().transport = null;
        ObdToolInitializer.getInstance().controlUnit = null;
        EncryptedLogger.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        if (link != null) link.disconnect();
        if (sim != null) sim.close();
        idle();
    }

    /** Job 6: the main screen's module button, its checks, the pre-connection dialog and Connect. */
    @Test
    public void openModuleFromMainScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        shadowOf(main).clearNextStartedActivities();

        main.findViewById(R.id.module_connect_Button).performClick();
        assertEquals(main.getString(R.string.select_obt_tool), ShadowToast.getTextOfLatestToast());

        Properties car = new Properties();
        car.setProperty("kline.7A.vin", "VF1BB0A0512345678");
        sim = new Elm327Simulator(car);
        link = new WifiLink(new ConnectionParams("127.0.0.1", sim.listen(0)));
        ObdToolInitializer.getInstance().transport = link;
        main.findViewById(R.id.module_connect_Button).performClick();
        assertEquals(main.getString(R.string.not_connected_obd_tool), ShadowToast.getTextOfLatestToast());

        link.connect();
        waitFor(link::isConnected);
        Spinner variants = main.findViewById(R.id.variant_spinner);
        variants.setSelection(2); // Clio II, Engine, "Diesel - 1.5dci"
        idle();
        main.findViewById(R.id.module_connect_Button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.module_preconnection_message_key),
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ModuleInfoActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(ObdToolInitializer.getInstance().controlUnit instanceof BlockFourReader);

        variants.setSelection(1); // "Petrol - 1.4 16v, 1.6 16v, 2.0 16v": createUnit gives null
        idle();
        main.findViewById(R.id.module_connect_Button).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(main.getString(R.string.not_implemented_yet), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Jobs 8 and 9 over K-line: identification from 2180/2181, then the codes screen from its button. */
    @Test
    public void klineModuleShowsIdentificationAndCodes() throws Exception {
        Properties car = new Properties();
        car.setProperty("kline.7A.ident", KLINE_IDENT);
        car.setProperty("kline.7A.vin", "VF1BB0A0512345678");
        car.setProperty("kline.7A.dtcs", "1A2B:43, 5C3D:25");
        connect(car);
        ObdToolInitializer.getInstance().controlUnit = ModuleRegistry.createUnit(0, 0, 2, link);

        ActivityController<ModuleInfoActivity> info = Robolectric.buildActivity(ModuleInfoActivity.class).setup();
        awaitProgress();
        assertInfo(info.get(), "Clio II", "Engine", "Diesel - 1.5dci", "VF1BB0A0512345678",
                "0C", "A1B2C3D4E5", "0F10", "0203", "0405", "0607", "00", "77010203", "001B2C");

        CodeReadActivity codes = openCodes(info);
        assertEquals("2", ((TextView) codes.findViewById(R.id.stored_error)).getText().toString());
        assertRows(codes,
                "P1A2B / 1A2B - Unknown", "Short to positive - [Stored]",
                "C1C3D / 5C3D - Unknown", "At maximum limit - [Present] ");

        sim.set("kline.7A.ident", KLINE_IDENT + " 00 4B"); // the 26-byte form
        ModuleInfoActivity longForm = Robolectric.buildActivity(ModuleInfoActivity.class).setup().get();
        awaitProgress();
        assertEquals("4B", ((TextView) longForm.findViewById(R.id.moduleinfo_manufacturerIdentCode)).getText().toString());
    }

    /** Jobs 8 and 9 over CAN: the same screens through ISO-TP frames from 7E8. */
    @Test
    public void canModuleShowsIdentificationAndCodes() throws Exception {
        Properties car = new Properties();
        car.setProperty("can.7E0.ident", CAN_IDENT);
        car.setProperty("can.7E0.vin", "VF1KM0B0H38765432");
        car.setProperty("can.7E0.dtcs", "D4E5:61");
        connect(car);
        ObdToolInitializer.getInstance().controlUnit = ModuleRegistry.createUnit(1, 0, 0, link);

        ActivityController<ModuleInfoActivity> info = Robolectric.buildActivity(ModuleInfoActivity.class).setup();
        awaitProgress();
        assertInfo(info.get(), "Megane II/Scenic II", "Engine", "Petrol", "VF1KM0B0H38765432",
                "3D", "0102030405", "1E2F", "0007", "1234", "0956", "4D", "81234567", "00ABCD");

        CodeReadActivity codes = openCodes(info);
        assertEquals("1", ((TextView) codes.findViewById(R.id.stored_error)).getText().toString());
        assertRows(codes, "U14E5 / D4E5 - Unknown", "Open Circuit - [Present] [Stored]");
    }

    /** Job 9: the letter comes from the top two bits; type text and [Present]/[Stored] from the status. */
    @Test
    public void codeLettersTypesAndFlags() throws Exception {
        Properties car = new Properties();
        car.setProperty("can.7E0.dtcs", "3E7D:21, 7B1F:42, B2E9:63, F0A6:17");
        connect(car);
        ObdToolInitializer.getInstance().controlUnit = ModuleRegistry.createUnit(1, 0, 0, link);

        CodeReadActivity codes = Robolectric.buildActivity(CodeReadActivity.class).setup().get();
        awaitProgress();
        assertEquals("4", ((TextView) codes.findViewById(R.id.stored_error)).getText().toString());
        assertRows(codes,
                "P3E7D / 3E7D - Unknown", "Open Circuit - [Present] ",
                "C3B1F / 7B1F - Unknown", "Short to ground - [Stored]",
                "B32E9 / B2E9 - Unknown", "Short to positive - [Present] [Stored]",
                "U30A6 / F0A6 - Unknown", "17 - ");
    }

    /** Job 9: the UCH's 2194 bit flags become named faults; a reply of the wrong length is a read failure. */
    @Test
    public void faultFlagReaderAndReadFailure() throws Exception {
        Properties car = new Properties();
        // index 2 = A0 (bits 0x80, 0x20), 3 = 80 (unmapped bit), 5 = 01, 7 = 08, 8 = 21 (second flags)
        car.setProperty("kline.26.flags", "A0 80 00 01 00 08 21 00 00 00 00 00 00 00 00 00 00");
        connect(car);
        ObdToolInitializer.getInstance().controlUnit = ModuleRegistry.createUnit(0, 4, 0, link);

        ActivityController<CodeReadActivity> controller = Robolectric.buildActivity(CodeReadActivity.class).setup();
        CodeReadActivity codes = controller.get();
        awaitProgress();
        assertEquals("5", ((TextView) codes.findViewById(R.id.stored_error)).getText().toString());
        assertRows(codes,
                "EEPROM/Internal Fault", "[Present] ",
                "Indicators Supply Fault", "[Present] [Stored]",
                "Door Locking Button", "[Stored]",
                "Short Circuit to 12v - Starter Relay", "[Present] ",
                "Siren Supply Fault", "[Present] ");

        sim.set("kline.26.flags", "A0 80 00 01 00 08 21 00 00 00 00 00 00 00 00 00");
        shadowOf(codes).clickMenuItem(R.id.action_read_codes);
        awaitProgress();
        assertEquals(codes.getString(R.string.unable_to_readcodes), ShadowToast.getTextOfLatestToast());
        assertRows(codes, codes.getString(R.string.unable_to_readcodes), "");
    }

    /** Job 10: erase after Yes re-reads and lists none; a refused erase; no communication. */
    @Test
    public void eraseCodes() throws Exception {
        Properties car = new Properties();
        car.setProperty("kline.7A.vin", "VF1BB0A0512345678");
        car.setProperty("kline.7A.dtcs", "1A2B:43");
        connect(car);
        ObdToolInitializer.getInstance().controlUnit = ModuleRegistry.createUnit(0, 0, 2, link);
        CodeReadActivity codes = Robolectric.buildActivity(CodeReadActivity.class).setup().get();
        awaitProgress();
        assertEquals("1", ((TextView) codes.findViewById(R.id.stored_error)).getText().toString());

        eraseAndConfirm(codes);
        awaitProgress(); // the erase
        awaitProgress(); // the read that follows it
        assertEquals("0", ((TextView) codes.findViewById(R.id.stored_error)).getText().toString());
        assertRows(codes, codes.getString(R.string.no_codes_found), "");

        sim.set("kline.7A.dtcs", null); // the module now answers 14FF00 with 7F 14 12
        eraseAndConfirm(codes);
        awaitProgress();
        assertEquals(codes.getString(R.string.unable_to_erasecodes), ShadowToast.getTextOfLatestToast());

        sim.close(); // the tool is gone
        eraseAndConfirm(codes);
        awaitProgress();
        assertEquals(codes.getString(R.string.unable_to_communicate), ShadowToast.getTextOfLatestToast());
    }

    /** Job 9: a module the car lacks gives the communication message. */
    @Test
    public void missingModuleCannotCommunicate() throws Exception {
        Properties car = new Properties();
        car.setProperty("kline.7A.dtcs", "1A2B:43"); // the car has no CAN engine module
        connect(car);
        ObdToolInitializer.getInstance().controlUnit = ModuleRegistry.createUnit(1, 0, 0, link);

        CodeReadActivity codes = Robolectric.buildActivity(CodeReadActivity.class).setup().get();
        awaitProgress();
        assertEquals(codes.getString(R.string.unable_to_communicate), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) codes.findViewById(R.id.stored_error)).getText().toString());
    }

    private void connect(Properties car) throws Exception {
        sim = new Elm327Simulator(car);
        link = new WifiLink(new ConnectionParams("127.0.0.1", sim.listen(0)));
        ObdToolInitializer.getInstance().transport = link;
        link.connect();
        waitFor(link::isConnected);
    }

    /** The module info screen's Read codes button, as Android follows it: pause, then the new screen. */
    private static CodeReadActivity openCodes(ActivityController<ModuleInfoActivity> info) {
        info.get().findViewById(R.id.moduleinfo_diagnosticCodesButton).performClick();
        Intent intent = shadowOf(info.get()).getNextStartedActivity();
        assertEquals(CodeReadActivity.class.getName(), intent.getComponent().getClassName());
        info.pause();
        CodeReadActivity codes = Robolectric.buildActivity(CodeReadActivity.class, intent).setup().get();
        info.stop();
        awaitProgress();
        return codes;
    }

    private static void eraseAndConfirm(CodeReadActivity codes) {
        shadowOf(codes).clickMenuItem(R.id.action_erase_codes);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(codes.getString(R.string.are_you_sure), shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void assertInfo(ModuleInfoActivity a, String... expected) {
        int[] ids = {R.id.moduleinfo_model, R.id.moduleinfo_module, R.id.moduleinfo_variant, R.id.moduleinfo_vin,
                R.id.moduleinfo_vDiag, R.id.moduleinfo_hardwareNumber, R.id.moduleinfo_softwareNumber,
                R.id.moduleinfo_editionNumber, R.id.moduleinfo_calibrationNumber, R.id.moduleinfo_systemFeatures,
                R.id.moduleinfo_manufacturerIdentCode, R.id.moduleinfo_sparePartNumber, R.id.moduleinfo_supplierNumber};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], ((TextView) a.findViewById(ids[i])).getText().toString());
        }
    }

    /** Rows given as code, description pairs. */
    private static void assertRows(CodeReadActivity codes, String... expected) {
        ListView list = codes.findViewById(R.id.errorCodes_ListView);
        assertEquals(expected.length / 2, list.getAdapter().getCount());
        for (int i = 0; i < expected.length / 2; i++) {
            Map<?, ?> row = (Map<?, ?>) list.getAdapter().getItem(i);
            assertEquals(expected[2 * i], row.get("code"));
            assertEquals(expected[2 * i + 1], row.get("description"));
        }
    }

    /** Waits until the progress dialog shown last (the running task's) is dismissed. */
    private static void awaitProgress() {
        idle();
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
    }


}
