/*
 * Exercises the Wi-Fi connection flow of MainActivity and WifiLink against real loopback sockets.
 * setUp builds the main screen and selects Wi-Fi. connectManually then drives the dialog, and the
 * results are read from the Connect/Disconnect buttons, the toasts and the transport left in the
 * ObdToolInitializer singleton. The connection tests cover success, a refused port (retried once
 * on the first attempt only), a peer that accepts but never answers, and an empty port. Two tests
 * use WifiLink directly: one unconnected, and one that checks a huge send does not block. The last
 * test fakes Wi-Fi state to check auto-detection in the dialog.
 */
package com.pelnevo.renscan;

import static com.pelnevo.renscan.Looping.idle;
import static com.pelnevo.renscan.Looping.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelnevo.renscan.device.CommLink;
import com.pelnevo.renscan.device.ConnectionParams;
import com.pelnevo.renscan.device.WifiLink;

import obdsim.Elm327Simulator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.Properties;

/** Job 4: connect the OBD tool over Wi-Fi (only to the ELM327 stand-in on 127.0.0.1). */
@RunWith(RobolectricTestRunner.class)
public class WifiConnectionTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Elm327Simulator sim;

    @Before
    public void setUp() {
        ObdToolInitializer.getInstance().transport = null;
        ObdToolInitializer.getInstance().controlUnit = null;
        // Bluetooth is reported as on, so MainActivity starts in its normal state before Wi-Fi is
        // chosen.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // idle runs the queued main-thread work, so the screen is settled before the spinner
        // changes.
        idle();
        // The idle that follows lets the selection take effect before a test presses Connect.
        activity.connectionTypeSpinner.setSelection(1); // WiFi
        idle();
    }

    @After
    public void tearDown() {
        // Connections made through the dialog are only reachable through the singleton, so it is
        // read here instead of a field. It is null when a test never connected.
        CommLink link = ObdToolInitializer.getInstance().transport;
        if (link != null) link.disconnect();
        if (sim != null) sim.close();
        ObdToolInitializer.getInstance().transport = null;
    }



    private static int freePort() throws Exception {
        // The socket binds a free loopback port and is closed on return. The port is therefore
        // known and, right afterwards, nothing listens on it.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return s.getLocalPort();
        }
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private boolean toolShown() {
        return view(R.id.obdDisconnectButton).getVisibility() == View.VISIBLE;
    }

    private boolean connectOffered() {
        return view(R.id.obdConnectButton).getVisibility() == View.VISIBLE;
    }

    /** Presses Connect and returns the Wi-Fi dialog. */
    private AlertDialog openWifiDialog() {
        Button connect = (Button) view(R.id.obdConnectButton);
        assertTrue(connect.isEnabled());
        connect.performClick();
        idle();
        // The cast relies on the Wi-Fi dialog being the latest one shown after Connect.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Opens the dialog, chooses manual settings, types 127.0.0.1 and the port and presses OK. */
    private void connectManually(String port) {
        AlertDialog dialog = openWifiDialog();
        // Manual mode is chosen before typing, because the address and port fields are disabled in
        // auto-detect mode, as the last test shows.
        dialog.findViewById(R.id.manuallyConfigureSettingsRadioButton).performClick();
        ((EditText) dialog.findViewById(R.id.ipAddressEditText)).setText("127.0.0.1");
        ((EditText) dialog.findViewById(R.id.portEditText)).setText(port);
        // The queued work from the click and the edits runs before OK is pressed.
        idle();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private void assertConnectOffered() {
        assertTrue(connectOffered());
        assertEquals(View.GONE, view(R.id.obdDisconnectButton).getVisibility());
        assertTrue(view(R.id.obdConnectButton).isEnabled());
        assertEquals(activity.getString(R.string.connect_obd), ((Button) view(R.id.obdConnectButton)).getText().toString());
        assertEquals(activity.getString(R.string.not_connected), ((TextView) view(R.id.obdToolAddress)).getText().toString());
        // The connection type can be changed again only while nothing is connected.
        assertTrue(activity.connectionTypeSpinner.isEnabled());
    }

    private void assertToolShown() {
        assertTrue("Disconnect shown", toolShown());
        assertEquals(View.GONE, view(R.id.obdConnectButton).getVisibility());
        assertEquals("127.0.0.1", ((TextView) view(R.id.obdToolAddress)).getText().toString());
        // A connected tool locks the connection type and shows the address it was reached at.
        assertFalse(activity.connectionTypeSpinner.isEnabled());
    }

    @Test
    public void connectToTheToolShowItAndDisconnect() throws Exception {
        sim = new Elm327Simulator(new Properties());
        int port = sim.listen(0);

        connectManually(String.valueOf(port));
        // The connection completes off the main thread, so the test waits for the Disconnect
        // button before asserting.
        waitFor(this::toolShown);
        assertToolShown();
        assertTrue(ObdToolInitializer.getInstance().transport.isConnected());

        view(R.id.obdDisconnectButton).performClick();
        waitFor(this::connectOffered);
        assertConnectOffered();
        assertEquals(activity.getString(R.string.obdTool_Disconnected), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedConnectionIsRetriedOnceThenReportedOnEveryAttempt() throws Exception {
        int port = freePort(); // nothing listens there

        // first attempt: refused twice, then "connection failed" and Connect again
        connectManually(String.valueOf(port));
        // On the first attempt the refusal is retried once before the failure toast. Waiting on
        // the toast covers both tries.
        waitFor(() -> ShadowToast.showedToast(activity.getString(R.string.obdTool_ConnectionFailed)));
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.obdTool_ConnectionFailed)));
        assertConnectOffered();

        // second attempt: its first try is refused, the tool starts listening before the retry
        CommLink failed = ObdToolInitializer.getInstance().transport;
        ShadowToast.reset();
        connectManually(String.valueOf(port));
        while (ObdToolInitializer.getInstance().transport == failed) shadowOf(Looper.getMainLooper()).runOneTask();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Each reader thread gets up to 5 s to end, so the first try of the second attempt is
            // refused before the simulator starts listening.
            if (t.getClass().getSimpleName().equals("SocketReaderThread")) t.join(5000); // the try has ended
        }
        sim = new Elm327Simulator(new Properties());
        // The simulator listens on the same port, so only a retry made after it starts can
        // succeed.
        sim.listen(port);
        // Waiting for either outcome keeps the test from hanging. The assertion below then rules
        // out the failure.
        waitFor(() -> toolShown() || ShadowToast.showedToast(activity.getString(R.string.obdTool_ConnectionFailed)));
        assertFalse("no retry on the second attempt", ShadowToast.showedToast(activity.getString(R.string.obdTool_ConnectionFailed)));
        assertToolShown();
    }

    @Test
    public void aToolThatDoesNotAnswerAsAnElm327IsDisconnectedAndReportedAsFailed() throws Exception {
        // The backlog accepts the connection, but nothing ever reads or answers, so the ATI probe
        // times out.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            connectManually(String.valueOf(silent.getLocalPort())); // the connection opens, ATI gets no answer
            // The wait stays inside the try, so the socket is still open for the whole attempt.
            waitFor(() -> connectOffered() && ShadowToast.showedToast(activity.getString(R.string.obdTool_ConnectionFailed)));
        }
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.obdTool_ConnectionFailed)));
        // The failed link stays in the singleton, but it is disconnected.
        assertFalse(ObdToolInitializer.getInstance().transport.isConnected());
        assertConnectOffered();
    }

    @Test
    public void anEmptyPortConnectsNothing() {
        // With an empty port, no link is created and the transport stays null.
        connectManually("");
        idle();
        assertNull(ObdToolInitializer.getInstance().transport);
        assertConnectOffered();
    }

    @Test
    public void anUnconnectedLinkCanBeUsedAndClosed() {
        // Port 1 is never dialled. send, readBytes and disconnect must each return without
        // throwing, and readBytes gives null.
        WifiLink link = new WifiLink(new ConnectionParams("127.0.0.1", 1)); // never connected
        link.send("ATZ");
        assertNull(link.readBytes());
        link.disconnect();
    }

    /** A write runs off the caller's thread (the main one here), so a tool that reads nothing blocks nothing. */
    @Test
    public void sendingDoesNotWaitForTheToolToRead() throws Exception {
        try (ServerSocket tool = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            WifiLink link = new WifiLink(new ConnectionParams("127.0.0.1", tool.getLocalPort()));
            // The link is put in the singleton so tearDown disconnects it even if an assertion
            // fails.
            ObdToolInitializer.getInstance().transport = link;
            link.connect();
            // The connection is accepted but the peer never reads, so the socket buffers fill.
            Socket peer = tool.accept();
            waitFor(link::isConnected);
            // Closing the peer after 3 s ends any write still blocked in the background, so the
            // test leaves no stuck thread.
            new Thread(() -> { // a write stuck on the full socket ends when the tool goes away
                try {
                    Thread.sleep(3000);
                    peer.close();
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }).start();
            long start = System.currentTimeMillis();
            // The repeated text is 34 characters, and 1 << 20 = 1,048,576 copies make about 35.6
            // million characters. That is far beyond what an unread socket can take, so a write on
            // this thread would block until the peer closes at 3 s. Finishing under 1500 ms shows
            // the write ran elsewhere.
            link.send(String.join("", Collections.nCopies(1 << 20, "ATI 0123456789ABCDEF0123456789ABCD")));
            assertTrue(System.currentTimeMillis() - start < 1500);
        }
    }

    @Test
    public void autoDetectFallsBackToManualWithoutWifiAndFillsTheGatewayWithWifi() throws Exception {
        AlertDialog dialog = openWifiDialog();
        // no Wi-Fi: the dialog opens on auto-detect, which fails
        assertEquals(activity.getString(R.string.auto_detect_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(((RadioButton) dialog.findViewById(R.id.manuallyConfigureSettingsRadioButton)).isChecked());
        assertTrue(dialog.findViewById(R.id.ipAddressEditText).isEnabled());
        assertTrue(dialog.findViewById(R.id.portEditText).isEnabled());

        // a connected Wi-Fi network whose DHCP gateway is 192.168.1.1 (Android keeps the first byte lowest)
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi is reported as the connected active network, the first condition auto-detect
        // needs.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiManager wm = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The phone's own address on that network is 192.168.1.23.
        shadowOf(info).setInetAddress(InetAddress.getByAddress(new byte[] {(byte) 192, (byte) 168, 1, 23}));
        shadowOf(wm).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        // The int is stored lowest byte first: C0 A8 01 01, which reads as 192.168.1.1.
        dhcp.gateway = 0x0101A8C0;
        shadowOf(wm).setDhcpInfo(dhcp);

        ShadowToast.reset();
        // Choosing auto-detect again repeats detection, now with Wi-Fi present.
        dialog.findViewById(R.id.autoDetectSettingsRadioButton).performClick();
        idle();
        assertNull("no failure toast", ShadowToast.getTextOfLatestToast());
        assertEquals("192.168.1.1", ((EditText) dialog.findViewById(R.id.ipAddressEditText)).getText().toString());
        // Auto-detect fills the gateway as the address and 35000 as the port.
        assertEquals("35000", ((EditText) dialog.findViewById(R.id.portEditText)).getText().toString());
        // In auto mode the filled fields are locked against editing.
        assertFalse(dialog.findViewById(R.id.ipAddressEditText).isEnabled());
        assertFalse(dialog.findViewById(R.id.portEditText).isEnabled());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // never OK: no connection there
        idle();
        assertFalse(dialog.isShowing());
        // Cancelling leaves no transport, so the screen still offers Connect.
        assertNull(ObdToolInitializer.getInstance().transport);
        assertConnectOffered();
    }
}
