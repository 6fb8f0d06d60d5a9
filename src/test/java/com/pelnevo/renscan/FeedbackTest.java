package com.pelnevo.renscan;

import static com.pelnevo.renscan.Looping.idle;
import static com.pelnevo.renscan.Looping.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import feedbackserver.FeedbackServer;

/** Job 12 (send feedback) and job 13 (the encrypted log it attaches). */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private FeedbackServer server;
    private boolean serverRunning;

    @Before
    public void setUp() throws Exception {
        EncryptedLogger.init(RuntimeEnvironment.getApplication());
        server = new FeedbackServer();
        int port = server.start(0);
        serverRunning = true;
        System.setProperty("renscan.feedback.url", "http://127.0.0.1:" + port + "/sendfeedback.php");
    }

    @After
    public void tearDown() {
        System.clearProperty("renscan.feedback.url");
        if (serverRunning) server.stop();
    }

    private UserFeedbackActivity fill(String name, String email, String message) {
        UserFeedbackActivity screen = Robolectric.buildActivity(UserFeedbackActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.feedback_name_EditText)).setText(name);
        ((EditText) screen.findViewById(R.id.feedback_email_EditText)).setText(email);
        ((EditText) screen.findViewById(R.id.feedback_message_EditText)).setText(message);
        return screen;
    }

    @Test
    public void fullFormIsPostedWithTheLogsAndTheScreenCloses() throws Exception {
        EncryptedLogger.getInstance().log("Test", "a line for today's log");
        File today = EncryptedLogger.getInstance().getLogFile();
        List<String> todayLines = Files.readAllLines(today.toPath());

        // Unticked: the version header only.
        UserFeedbackActivity plain = fill("Ann Driver", "ann@example.com", "No logs please");
        shadowOf(plain).clickMenuItem(R.id.action_send);
        waitFor(plain::isFinishing);
        assertEquals("{App Version: 1.0.14}\n{App Version Code: 14}\n\n", server.received.get(0).get("logfile"));

        UserFeedbackActivity screen = fill("Ann Driver", "ann@example.com", "Fan stays on & won't stop");
        screen.findViewById(R.id.feedback_sendlogfile_Checkbox).performClick();
        shadowOf(screen).clickMenuItem(R.id.action_send);
        waitFor(screen::isFinishing);

        assertEquals(2, server.received.size());
        Map<String, String> form = server.received.get(1);
        assertEquals("Ann Driver", form.get("name"));
        assertEquals("ann@example.com", form.get("email"));
        assertEquals("Fan stays on & won't stop", form.get("message"));
        String logfile = form.get("logfile");
        assertTrue(logfile, logfile.startsWith("{App Version: 1.0.14}\n"));
        assertTrue(logfile, logfile.contains("Filename: " + today.getName() + "\n\n" + String.join("\n", todayLines) + "\n"));
        assertFalse(logfile.contains("a line for today's log"));
        assertEquals(screen.getString(R.string.thanks_for_feedback), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void incompleteOrInvalidFormIsNotSent() throws Exception {
        UserFeedbackActivity screen = fill("Ann Driver", "ann@example.com", "   ");
        shadowOf(screen).clickMenuItem(R.id.action_send);
        assertEquals(screen.getString(R.string.missing_fields), ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.feedback_message_EditText)).setText("Fan stays on");
        ((EditText) screen.findViewById(R.id.feedback_email_EditText)).setText("ann.example.com");
        shadowOf(screen).clickMenuItem(R.id.action_send);
        assertEquals(screen.getString(R.string.invalid_email), ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(server.received.isEmpty());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void serverThatDoesNotAnswerGivesFailureAndTheScreenStays() throws Exception {
        server.stop();
        serverRunning = false;
        UserFeedbackActivity screen = fill("Ann Driver", "ann@example.com", "Fan stays on");
        shadowOf(screen).clickMenuItem(R.id.action_send);
        String failure = screen.getString(R.string.unable_to_send_feedback);
        waitFor(() -> failure.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void logLinesAreEncryptedIntoDailyFilesReadBackNewestFirst() throws Exception {
        EncryptedLogger logger = EncryptedLogger.getInstance();
        logger.log("Test", "secret reading 42");
        File today = logger.getLogFile();
        assertEquals("log-" + new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date()) + ".txt", today.getName());
        List<String> lines = Files.readAllLines(today.toPath());
        String last = lines.get(lines.size() - 1);
        assertFalse(last.contains("secret"));
        assertEquals(128, Base64.getDecoder().decode(last).length); // one RSA-1024 block

        // A line over the 86 bytes that one block takes becomes two records, not "null".
        logger.log("Test", "[Recv] " + String.join(" ", Collections.nCopies(30, "61"))); // 102 bytes
        List<String> records = Files.readAllLines(today.toPath());
        records = records.subList(lines.size(), records.size());
        assertEquals(2, records.size());
        for (String record : records) assertEquals(128, Base64.getDecoder().decode(record).length);

        File older = new File(today.getParentFile(), "log-20150102.txt");
        File oldest = new File(today.getParentFile(), "log-20141231.txt");
        try {
            Files.write(oldest.toPath(), "oldest line\n".getBytes(StandardCharsets.US_ASCII));
            Files.write(older.toPath(), "older line\n".getBytes(StandardCharsets.US_ASCII));

            String[] two = logger.readLogs(2);
            assertEquals(2, two.length);
            assertTrue(two[0].startsWith("Filename: " + today.getName() + "\n\n"));
            assertTrue(two[0].contains(last + "\n"));
            assertEquals("Filename: log-20150102.txt\n\nolder line\n", two[1]);
            assertEquals("Filename: log-20141231.txt\n\noldest line\n", logger.readLogs(3)[2]);
        } finally {
            older.delete();
            oldest.delete();
        }
    }

}
