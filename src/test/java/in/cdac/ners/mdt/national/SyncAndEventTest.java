/*
 * Robolectric tests for the admin-guarded Sync data menu item and for the new-event form on the
 * extra-large home screen, each run against a fresh DispatchServer. The sync tests first wait for
 * the message templates that arrive after start, then empty that table and run syncData, then
 * check whether the abort and complete reasons come back. The event tests wait until a service's
 * event-type index is stored, then fill the form and pick a type and subtype from the spinners.
 * After confirming, they read the event the server received for the terminal's vehicle.
 */
package in.cdac.ners.mdt.national;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dispatch.DispatchServer;
import in.cdac.ners.client.v2.constants.enumerations.MdtMessageTemplateType;
import in.cdac.ners.client.v2.dto.ners.pub.IndexMdtMessageTemplateDTO;
import in.cdac.ners.client.v2.dto.tsp.ErssCreatedEventInfoDTO;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.view.MainActivity;

/** The new event from the large home screen, and menu Sync data. */
@RunWith(RobolectricTestRunner.class)
public class SyncAndEventTest {

    /**
     * A new server is created per test after Host.freshInstall, so no server or app state carries
     * over.
     */
    private DispatchServer server;

    @Before
    public void setUp() throws Exception {
        Host.freshInstall();
        server = new DispatchServer();
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MdtDataSource db() {
        return MdtDataSource.getInstance(RuntimeEnvironment.getApplication());
    }

    private List<String> templates(MdtMessageTemplateType type) {
        List<String> messages = new ArrayList<>();
        // Filters by appending a SQL condition on the category value, and keeps whatever order the
        // data source returns, which the assertions compare as a list.
        for (IndexMdtMessageTemplateDTO template : db().getIndexMdtMessageTemplateDTOS(" AND index_mdt_message_category_id = " + type.getValue()))
            messages.add(template.getTemplateMessage());
        return messages;
    }

    /** Menu Sync data, then the admin password typed into its prompt. */
    private void syncData(MainActivity activity, String password) {
        shadowOf(activity).clickMenuItem(R.id.action_sync_data);
        // The menu click opens a password prompt, and the typed text is checked only when the
        // positive button is pressed.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) prompt.findViewById(R.id.etxt_password)).setText(password);
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void syncDataFillsTheAbortAndCompleteReasons() throws Exception {
        MainActivity activity = Host.startConfigured(server.baseUrl(), "kl", "358240051187318");
        // Waits out the template download that follows start, without asserting it, so that
        // download cannot refill the table after it is emptied.
        Host.idleUntil(() -> !templates(MdtMessageTemplateType.ABORT_TEMPLATE).isEmpty(), 15000);
        // The test relies on inserting an empty list to leave no templates; the wrong-password
        // test confirms the table stays empty.
        db().insertIndexMdtMessageTemplate(Collections.emptyList());

        syncData(activity, GeneralConstants.ADMIN_PASSWORD);

        assertTrue(Host.idleUntil(() -> !templates(MdtMessageTemplateType.ABORT_TEMPLATE).isEmpty(), 15000));
        // The reasons must match the server's data in exactly this order.
        assertEquals(List.of("Vehicle breakdown", "Road blocked, unable to reach", "Diverted to a higher priority case"),
                templates(MdtMessageTemplateType.ABORT_TEMPLATE));
        assertEquals(List.of("Situation brought under control", "Victim shifted to hospital", "False alarm, no action needed"),
                templates(MdtMessageTemplateType.COMPLETE_TEMPLATE));
    }

    @Test
    public void aWrongAdminPasswordShowsTheInfoDialogAndSyncsNothing() throws Exception {
        MainActivity activity = Host.startConfigured(server.baseUrl(), "kl", "358240051187318");
        Host.idleUntil(() -> !templates(MdtMessageTemplateType.ABORT_TEMPLATE).isEmpty(), 15000);
        db().insertIndexMdtMessageTemplate(Collections.emptyList());

        syncData(activity, "guess");

        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.authentication_failed), text(info, R.id.txt_title));
        Host.idleUntil(() -> false, 500); // time for an answer, were a request made
        // With no sync made, the emptied table is still empty.
        assertTrue(templates(MdtMessageTemplateType.ABORT_TEMPLATE).isEmpty());
    }

    /**
     * The xlarge qualifier gives the large-screen home layout, which holds the new event button
     * this test presses.
     */
    @Test
    @Config(qualifiers = "xlarge")
    public void aNewEventWithTheSyncedEventTypeReachesTheServer() throws Exception {
        MainActivity activity = Host.startConfigured(server.baseUrl(), "kl", "358240051187318");
        // Waits until event types are stored for argument 1, since the police terminal's type
        // spinner is filled from them.
        assertTrue(Host.idleUntil(() -> !db().getIndexEventTypeDTO(1).isEmpty(), 15000));

        activity.findViewById(R.id.fragment_home_ibtn_new_event_creation).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.etxt_phone_number)).setText("9447123456");
        ((EditText) form.findViewById(R.id.etxt_case_details)).setText("Bike skidded on the wet road");
        ((EditText) form.findViewById(R.id.etxt_place_name)).setText("Pattom junction");
        Spinner type = form.findViewById(R.id.spinner_event_type);
        // The first type is expected at position 1, not 0.
        assertEquals("Road Accident", type.getItemAtPosition(1));
        type.setSelection(1);
        // Idling lets the type selection refill the subtype spinner before it is read.
        Host.idle();
        Spinner subtype = form.findViewById(R.id.spinner_sub_event_type);
        assertEquals("Two-wheeler accident", subtype.getItemAtPosition(1));
        subtype.setSelection(1);
        Host.idle();
        form.findViewById(R.id.btn_register_new_case).performClick();
        // Registering asks for confirmation, and btn_yes is what sends the event.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();

        assertTrue(Host.idleUntil(() -> server.events("KL-TVM-PCR-17").size() == 1, 15000));
        ErssCreatedEventInfoDTO event = server.events("KL-TVM-PCR-17").get(0);
        assertEquals("Bike skidded on the wet road", event.getIncidentDescription());
        // Type and subtype are checked as JSON fields with these exact key names in the raw
        // request payload.
        assertTrue(event.getRequestPayload().contains("\"eventMaintype\":\"Road Accident\""));
        assertTrue(event.getRequestPayload().contains("\"eventSubtype\":\"Two-wheeler accident\""));
        // The success message appears in a later dialog, polled for up to 5 s.
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_alert_msg) != null
                && text(ShadowDialog.getLatestDialog(), R.id.txt_alert_msg).equals(activity.getString(R.string.new_event_creation_sucessfully)), 5000));
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void anEventTypeWithASingleSubtypeIsRegistered() throws Exception {
        // The fire tender's Rescue type has one subtype
        MainActivity activity = Host.startConfigured(server.baseUrl(), "kl", "358240051204626");
        // The fire terminal's types are looked up with argument 2 instead.
        assertTrue(Host.idleUntil(() -> !db().getIndexEventTypeDTO(2).isEmpty(), 15000));

        activity.findViewById(R.id.fragment_home_ibtn_new_event_creation).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.etxt_phone_number)).setText("9447123456");
        ((EditText) form.findViewById(R.id.etxt_case_details)).setText("Man fallen into a well");
        ((EditText) form.findViewById(R.id.etxt_place_name)).setText("Kaloor");
        Spinner type = form.findViewById(R.id.spinner_event_type);
        assertEquals("Rescue", type.getItemAtPosition(2));
        type.setSelection(2);
        Host.idle();
        ((Spinner) form.findViewById(R.id.spinner_sub_event_type)).setSelection(1);
        Host.idle();
        form.findViewById(R.id.btn_register_new_case).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();

        // The fire terminal's events are filed under KL-EKM-FRS-04.
        assertTrue(Host.idleUntil(() -> server.events("KL-EKM-FRS-04").size() == 1, 15000));
        assertTrue(server.events("KL-EKM-FRS-04").get(0).getRequestPayload().contains("\"eventSubtype\":\"Well rescue\""));
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void anEmptyEventTypeIndexIsReported() throws Exception {
        // The railway terminal's service has no event types at its site
        MainActivity activity = Host.startConfigured(server.baseUrl(), "kl", "358240051302117");

        activity.findViewById(R.id.fragment_home_ibtn_new_event_creation).performClick();

        boolean reported = false;
        // Every shown dialog is searched, since the error dialog need not be the latest; the form
        // still opens, and its type spinner has no entries.
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            reported |= dialog.findViewById(R.id.txt_alert_msg) != null
                    && text(dialog, R.id.txt_alert_msg).equals("Failed to retrive event type data!!!");
        assertTrue(reported);
        Spinner type = ShadowDialog.getLatestDialog().findViewById(R.id.spinner_event_type);
        assertEquals(0, type.getCount());
    }
}
