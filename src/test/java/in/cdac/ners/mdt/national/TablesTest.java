/*
 * Robolectric tests that drive the app from a configured start through MediaSupport, then read the
 * log and list tables it shows. Each test gets a fresh MediaSupport, so the database singleton is
 * reset and a started DispatchServer is waiting. Messages reach the terminal as FCM pushes, and
 * each table is opened by a case toolbar button or a drawer item. The static helpers read a
 * TableFixHeaders through the fixed order of its child views. The retry tests stop the server so
 * that each location-service cycle fails one more delivery, then start it again.
 */
package in.cdac.ners.mdt.national;

import static in.cdac.ners.mdt.national.MediaSupport.theft;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import dispatch.DispatchServer;
import in.cdac.ners.client.v2.constants.enumerations.MdtControlMessageType;
import in.cdac.ners.client.v2.request.payload.MdtControlMessagePayload;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.enumerations.ReplyType;
import in.cdac.ners.mdt.national.model.MdtOutbox;
import in.cdac.ners.mdt.national.utils.TableFixHeaders;

/**
 * The case logs (CAD alerts, replies with delivery details and retry) and the
 * drawer's non-case lists, each from the start against the stand-in dispatch server, with the
 * columns of each table.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaSupport.HostCamera.class)
public class TablesTest {

    /**
     * Long enough that a cell may show the Click placeholder instead of the text; the CAD alert
     * test accepts either form.
     */
    private static final String LONG_TEXT = "Suspect fled towards the railway station on a red motorcycle";

    private MediaSupport app;
    private DispatchServer server;

    @Before
    public void setUp() throws Exception {
        // The constructor clears the app's database singleton and upload folders and starts the
        // server, so every test begins from an empty install.
        app = new MediaSupport();
        server = app.server;
    }

    @After
    public void tearDown() {
        // Every test that stops the server starts it again, so it is running here.
        server.stop();
    }

    // The table's parts: body scroll, first-column scroll, header scroll, then the corner cell

    private static List<String> header(TableFixHeaders table) {
        // The corner cell (child 3) holds the fixed first column's label, and the header scroll's
        // first row holds the rest, so the list is in column order. For the CAD alert log this
        // gives [serial number, description].
        List<String> labels = new ArrayList<>();
        labels.add(text(table.getChildAt(3)));
        ViewGroup row = (ViewGroup) ((ViewGroup) table.getChildAt(2)).getChildAt(0);
        for (int i = 0; i < row.getChildCount(); i++)
            labels.add(text(row.getChildAt(i)));
        return labels;
    }

    private static View cell(TableFixHeaders table, int row, int column) {
        // Body scroll, then its content, then the container whose children are the row views. Body
        // column c sits under header label c+1, because the corner label has no body column here:
        // in the outbox tables column 2 is the description, 6 the sent/delivered time, 8 the
        // delivery trial count and 9 the VoIP number.
        ViewGroup body = (ViewGroup) ((ViewGroup) ((ViewGroup) table.getChildAt(0)).getChildAt(0)).getChildAt(0);
        return ((ViewGroup) body.getChildAt(row)).getChildAt(column);
    }

    private static int rows(TableFixHeaders table) {
        // Counts the row views in the same container that cell reads.
        return ((ViewGroup) ((ViewGroup) ((ViewGroup) table.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildCount();
    }

    private static String text(View cell) {
        // Header and body cells both carry their text in table_item_text.
        return ((TextView) cell.findViewById(R.id.table_item_text)).getText().toString();
    }

    private List<String> labels(int... ids) {
        // Resolves through the activity, so app.start must already have run.
        List<String> labels = new ArrayList<>();
        for (int id : ids)
            labels.add(app.activity.getString(id));
        return labels;
    }

    private List<String> outboxColumns() {
        // Eleven labels, the same for the case action log and the non-case outbox.
        return labels(R.string.alert_msg_sl_no, R.string.action_log_uploaded, R.string.action_log_sent_delivered,
                R.string.action_log_description, R.string.action_log_content, R.string.action_log_sent_at,
                R.string.action_log_uploaded_at, R.string.action_log_sent_delivered_at, R.string.action_log_upload_trial_count,
                R.string.action_log_delivery_trial_count, R.string.voip);
    }

    /** The action log's row of the case's reply of this type. */
    private int row(ReplyType type) {
        // Assumes the table lists the replies in the order replies() returns them. Returns -1 when
        // the case has no reply of that type.
        List<MdtOutbox> replies = app.replies();
        for (int row = 0; row < replies.size(); row++)
            if (replies.get(row).getReplyType() == type)
                return row;
        return -1;
    }

    private static String dialogText(int id) {
        // Reads the most recent dialog, so it is called only after the click that opens it and an
        // idle.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /** The drawer item, then the list it shows. */
    private TableFixHeaders drawer(int item) {
        NavigationView navigation = app.activity.findViewById(R.id.nav_view);
        // Selecting the item by id runs the drawer's handler; the idle then lets the fragment
        // transaction commit before the list is looked up.
        navigation.getMenu().performIdentifierAction(item, 0);
        Host.idle();
        Fragment list = app.activity.getSupportFragmentManager().findFragmentById(R.id.content_main);
        return list.getView().findViewById(R.id.table);
    }

    @Test
    public void cadAlertsOfTheCaseOpenTheirText() throws Exception {
        app.start();
        // Three pushes reach the terminal: the case, then each text.
        app.receiveCase(theft(), LONG_TEXT, "Red Pulsar");
        app.selectCase();
        Fragment log = app.tap(R.id.fragment_home_ibtn_inbox, "ActionLog");
        TableFixHeaders table = log.getView().findViewById(R.id.table);
        assertEquals(labels(R.string.alert_msg_sl_no, R.string.alert_msg_desc), header(table));
        assertEquals(app.activity.getString(R.string.cad_alert_log), ((TextView) log.getView().findViewById(R.id.reply_title)).getText().toString());

        // What the crew reads on each row: a short text in the cell, a long one behind "Click"
        Set<String> read = new HashSet<>();
        // A short text is read from the cell itself; the Click placeholder is clicked, and the
        // full text is read from its dialog.
        for (int row = 0; row < rows(table); row++) {
            String shown = text(cell(table, row, 0));
            if (shown.equals(app.activity.getString(R.string.click))) {
                cell(table, row, 0).performClick();
                Host.idle();
                shown = dialogText(R.id.txt_alert_msg);
            }
            read.add(shown);
        }
        // A set, so neither the row order nor which texts hide behind Click affects the result.
        assertEquals(Set.of(theft().text, LONG_TEXT, "Red Pulsar"), read);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void actionLogShowsTheRepliesWithTheirDeliveryAndOpensThePhoto() throws Exception {
        app.openCase(theft());
        // uploadPhoto runs one cycle that uploads; the next cycle is what marks the reply
        // delivered.
        app.uploadPhoto();
        app.cycle();
        assertTrue(Host.idleUntil(() -> app.reply(ReplyType.OUTGOING_IMAGE).getReplyDelivered(), 10000));

        Fragment log = app.tap(R.id.fragment_home_ibtn_action, "ActionLog");
        TableFixHeaders table = log.getView().findViewById(R.id.table);
        assertEquals(outboxColumns(), header(table));
        // One table row per reply the database holds for the case.
        assertEquals(app.replies().size(), rows(table));
        int row = row(ReplyType.OUTGOING_IMAGE);
        assertEquals(ReplyType.OUTGOING_IMAGE.getReplyTypeName(), text(cell(table, row, 2)));
        assertNotEquals(app.activity.getString(R.string.not_applicable), text(cell(table, row, 6)));
        // Delivery trial count: one successful cycle.
        assertEquals("1", text(cell(table, row, 8)));
        assertEquals("4101", text(cell(table, row, 9)));

        // The content column of an image reply opens the picture itself in the reply content
        // dialog.
        cell(table, row, 3).performClick();
        Host.idle();
        Dialog photo = ShadowDialog.getLatestDialog();
        assertEquals(app.activity.getString(R.string.reply_content), dialogText(R.id.txt_title));
        ImageView image = photo.findViewById(R.id.img_view);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertTrue(image.getDrawable() != null);
    }

    @Test
    public void retryQueuesAReplyThatRanOutOfTrials() throws Exception {
        app.openCase(theft());
        app.uploadPhoto();
        // With the server down, each cycle fails and adds one to the reply's trial count; the loop
        // waits for 1, 2, and so on up to 10.
        server.stop();
        for (int trial = 1; trial <= 10; trial++) {
            app.cycle();
            final int count = trial;
            assertTrue(Host.idleUntil(() -> app.reply(ReplyType.OUTGOING_IMAGE).getNoOfTrials() == count, 10000));
        }
        server.start();
        // Once ten trials are used up, a cycle with the server back changes nothing. The count
        // stays at 10 and the server receives no reply with a resource id.
        app.cycle();
        // Runs the looper for a full second, so a late send would have arrived before the checks.
        Host.idleUntil(() -> false, 1000);
        assertEquals(10, (int) app.reply(ReplyType.OUTGOING_IMAGE).getNoOfTrials());
        assertTrue(server.replies(MediaSupport.VEHICLE).stream().noneMatch(r -> r.getResourceId() != null));

        Fragment log = app.tap(R.id.fragment_home_ibtn_action, "ActionLog");
        TableFixHeaders table = log.getView().findViewById(R.id.table);
        int row = row(ReplyType.OUTGOING_IMAGE);
        // The sent/delivered column opens the delivery status dialog, whose text includes the
        // trial count.
        cell(table, row, 1).performClick();
        Host.idle();
        assertEquals(app.activity.getString(R.string.t_delivery_status), dialogText(R.id.txt_title));
        assertTrue(dialogText(R.id.txt_alert_msg).contains(app.activity.getString(R.string.action_log_delivery_trial_count) + ": 10"));
        // Retry resets the count to 0 at once, without an idle, so the next cycle sends again.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_retry).performClick();
        assertEquals(0, (int) app.reply(ReplyType.OUTGOING_IMAGE).getNoOfTrials());

        app.cycle();
        assertTrue(Host.idleUntil(() -> app.reply(ReplyType.OUTGOING_IMAGE).getReplyDelivered(), 10000));
    }

    @Test
    public void broadcastInboxListsTheBroadcasts() throws Exception {
        app.start();
        // The push carries the id that sendBroadcast returns.
        app.push(server.sendBroadcast(MediaSupport.VEHICLE, LONG_TEXT));
        TableFixHeaders table = drawer(R.id.nav_broadcast_inbox);
        assertEquals(labels(R.string.alert_msg_sl_no, R.string.broadcast_content, R.string.message_received, R.string.agent, R.string.voip), header(table));
        assertEquals(1, rows(table));
        // Column 2 sits under the agent label.
        assertEquals("CAD Operator", text(cell(table, 0, 2)));
        // The content column opens the full broadcast text.
        cell(table, 0, 0).performClick();
        Host.idle();
        assertEquals(LONG_TEXT, dialogText(R.id.txt_alert_msg));
    }

    @Test
    public void nonCaseInboxListsTheMessagesOutsideCases() throws Exception {
        app.start();
        app.push(server.sendInfo(MediaSupport.VEHICLE, "Road closed at Palayam junction"));
        TableFixHeaders table = drawer(R.id.nav_non_case_inbox);
        assertEquals(labels(R.string.alert_msg_sl_no, R.string.msg_content, R.string.message_received, R.string.agent, R.string.voip), header(table));
        assertEquals(1, rows(table));
        assertEquals("CAD Operator", text(cell(table, 0, 2)));
        // Column 3 is the VoIP column.
        assertEquals("4101", text(cell(table, 0, 3)));
    }

    @Test
    public void controlMessageInboxListsTheControlMessages() throws Exception {
        app.start();
        MdtControlMessagePayload reload = new MdtControlMessagePayload();
        reload.setControlMsgType(MdtControlMessageType.Agent_ReloadData_MDT);
        reload.setMessage("Reload the message templates");
        app.push(server.sendControl(MediaSupport.VEHICLE, reload));
        TableFixHeaders table = drawer(R.id.nav_non_control_message_inbox);
        assertEquals(labels(R.string.alert_msg_sl_no, R.string.control_content, R.string.reason, R.string.status, R.string.agent,
                R.string.voip, R.string.send_time, R.string.delivered_time, R.string.ack_time, R.string.updated_time), header(table));
        assertEquals(1, rows(table));
        // The content column shows the control type's display string, not the message.
        assertEquals(app.activity.getString(R.string.control_message_type_agent_reloaddata), text(cell(table, 0, 0)));
        // The column under the reason label opens the control payload's message text.
        cell(table, 0, 1).performClick();
        Host.idle();
        assertEquals("Reload the message templates", dialogText(R.id.txt_alert_msg));
    }

    @Test
    public void nonCaseOutboxOffersRetryForAnUndeliveredText() throws Exception {
        app.start();
        // Stopped before sending, so the first delivery fails and the text waits in the non-case
        // outbox.
        server.stop();
        shadowOf(app.activity).clickMenuItem(R.id.action_text);
        Host.idle();
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.etxt_dialog)).setText("Fuel low, returning to base");
        editor.findViewById(R.id.btn_etxt_dialog).performClick();
        MdtDataSource data = MdtDataSource.getInstance(app.activity);
        // The outbox's only entry, after its first failed trial.
        assertTrue(Host.idleUntil(() -> data.getReplyList(MdtDataSource.NONCASE_OUTBOX_QC).get(0).getNoOfTrials() == 1, 10000));

        TableFixHeaders table = drawer(R.id.nav_non_case_outbox);
        assertEquals(outboxColumns(), header(table));
        assertEquals(ReplyType.OUTGOING_TEXT.getReplyTypeName(), text(cell(table, 0, 2)));
        cell(table, 0, 3).performClick();
        Host.idle();
        assertEquals("Fuel low, returning to base", dialogText(R.id.txt_alert_msg));

        cell(table, 0, 1).performClick();
        Host.idle();
        assertEquals(app.activity.getString(R.string.t_delivery_status), dialogText(R.id.txt_title));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_retry).performClick();
        // Retry clears the trials of the non-case reply as it does for case replies.
        assertEquals(0, (int) data.getReplyList(MdtDataSource.NONCASE_OUTBOX_QC).get(0).getNoOfTrials());
        server.start();
        app.cycle();
        assertTrue(Host.idleUntil(() -> data.getReplyList(MdtDataSource.NONCASE_OUTBOX_QC).get(0).getReplyDelivered(), 10000));
        // The text is the first reply the server records for the vehicle.
        assertEquals("Fuel low, returning to base", server.replies(MediaSupport.VEHICLE).get(0).getMessageContent());
    }
}
