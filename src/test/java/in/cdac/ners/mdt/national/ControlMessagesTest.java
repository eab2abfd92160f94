/*
 * Drives the app's handling of control-room control messages from end to end. Each test has a
 * local DispatchServer queue a message for the configured vehicle and hands the server's push body
 * to FCMService.onMessageReceived. It then checks what the app stored, the status it reported back
 * to the server, the dialog it showed and the control alarm tone. setUp clears the database
 * singleton before starting the server and configuring the terminal, so each test begins from an
 * empty database. tearDown stops that test's server.
 */
package in.cdac.ners.mdt.national;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import dispatch.DispatchServer;
import in.cdac.ners.client.v2.constants.enumerations.MdtControlMessageStatus;
import in.cdac.ners.client.v2.constants.enumerations.MdtControlMessageType;
import in.cdac.ners.client.v2.constants.enumerations.MdtOutboxMessageStatus;
import in.cdac.ners.client.v2.constants.enumerations.MdtStatus;
import in.cdac.ners.client.v2.helper.avls.MdtInfo;
import in.cdac.ners.client.v2.request.payload.MdtControlMessagePayload;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.enumerations.AlarmToneType;
import in.cdac.ners.mdt.national.globals.AppController;
import in.cdac.ners.mdt.national.model.MdtInbox;
import in.cdac.ners.mdt.national.model.AppStatus;
import in.cdac.ners.mdt.national.services.FCMService;
import in.cdac.ners.mdt.national.view.MainActivity;

/** Control messages pushed by the control room (reconfigure, modify info, status change, reload data). */
@RunWith(RobolectricTestRunner.class)
public class ControlMessagesTest {

    /**
     * Target vehicle for every control message and case the server sends in these tests.
     */
    private static final String VEHICLE = "KL-TVM-PCR-17";

    private DispatchServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Dropping the database singleton first means the configuration below is written to a new
        // database, not one left by an earlier test.
        Host.freshInstall();
        server = new DispatchServer();
        server.start();
        // Configures against this server with site code kl and the given IMEI and returns the
        // restarted home screen, so every test starts from a configured terminal.
        activity = Host.startConfigured(server.baseUrl(), "kl", "358240051187318");
        // Android hands a registered receiver the context it registered with (here the police-themed
        // MainActivity, which shows its dialogs on it); Robolectric hands it the sender's context,
        // FCMService's base, which is the application's, so that one gets the activity's theme.
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme_Police);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MdtDataSource db() {
        // Always fetched through the application context; freshInstall has already cleared any
        // earlier instance, so this is the one built during the current test.
        return MdtDataSource.getInstance(RuntimeEnvironment.getApplication());
    }

    private AppStatus appStatus() {
        return db().readAppStatus();
    }

    /** Firebase hands the push for the given message to the app's messaging service. */
    private void push(long id) {
        // A new FCMService is built and created for each push, and onMessageReceived is called
        // directly as Firebase would. The data map holds one key, body, carrying the server's push
        // text for that message id.
        Robolectric.buildService(FCMService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("x").addData("body", server.pushBody(id)).build());
        // Handling posts work to the main looper, so the looper is drained before the test reads
        // the database or dialogs.
        Host.idle();
    }

    private long sendControl(MdtControlMessageType type, MdtStatus status, String message) {
        // Only type, status and message are set; the modify-info test builds its own payload
        // because it also needs call sign, registration and driver number.
        MdtControlMessagePayload payload = new MdtControlMessagePayload();
        payload.setControlMsgType(type);
        payload.setMdtStatus(status);
        payload.setMessage(message);
        // Returns the id that push later delivers and that reported and storedStatus look up.
        return server.sendControl(VEHICLE, payload);
    }

    private boolean reported(long id, MdtControlMessageStatus status) {
        // Polls the server's record of the message for up to 15 seconds, draining the looper each
        // round, because the app reports status back over the network; false means that status was
        // never reached.
        return Host.idleUntil(() -> server.control(id).getControlMessageStatus() == status, 15000);
    }

    /** The control message as the app stored it. */
    private MdtControlMessageStatus storedStatus(long id) {
        // Takes the first row matching the message id; callers use it only after a push, so at
        // least one row is expected.
        return db().getControlMessageList("message_id = " + id).get(0).getMdtControlMessagesDTO().getControlMessageStatus();
    }

    private String latestDialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(R.id.txt_title);
        // Null when the latest dialog has no txt_title view, so a title assertion fails on a
        // mismatch instead of throwing.
        return title == null ? null : title.getText().toString();
    }

    private boolean controlTonePlays() {
        // HostApplication registers the raw sounds with Robolectric's media player, which is what
        // lets this CONTROL tone report that it is playing.
        return AppController.getInstance().getAlarmTone(AlarmToneType.CONTROL).isPlaying();
    }

    /**
     * Ordinary case details, used to create an active case that a status change can then abort or
     * keep.
     */
    private static DispatchServer.CaseDetails accident() {
        DispatchServer.CaseDetails details = new DispatchServer.CaseDetails();
        details.eventType = "Road Accident";
        details.text = "Two cars collided near the bus stand";
        details.placeName = "Thampanoor bus stand";
        return details;
    }

    /** The app's active cases (its case list is null when there are none). */
    private int activeCases() {
        // Uses the ACTIVE query condition; a null list counts as zero cases.
        List<List<MdtInbox>> cases = db().getCasesList(MdtDataSource.prepareQueryCondition(MdtDataSource.ACTIVE_QC));
        return cases == null ? 0 : cases.size();
    }

    @Test
    public void reconfigureStoresTheConfigurationTheMessageCarries() {
        // The interval is set on the server's terminal record before the message is sent, so the
        // stored 30 can only have come from the server side.
        server.terminal(VEHICLE).setGpsGprsIntervalSec(30L);
        long id = sendControl(MdtControlMessageType.Agent_Reconfigure_MDT, null, "New reporting interval");
        push(id);

        assertEquals(Long.valueOf(30L), appStatus().getConfiguration().getGpsGprsIntervalSec());
        assertTrue(reported(id, MdtControlMessageStatus.ACKNOWLEDGED));
        assertEquals(activity.getString(R.string.configure), latestDialogTitle());
        assertTrue(controlTonePlays());
    }

    @Test
    public void modifyInfoStoresTheCallSignRegistrationAndDriver() {
        MdtControlMessagePayload payload = new MdtControlMessagePayload();
        payload.setControlMsgType(MdtControlMessageType.Agent_ModifyInfo_MDT);
        payload.setCallSign("TVM PATROL 99");
        payload.setVehicleRegNo("KL-01-ZZ-9999");
        payload.setDriverMobileNo(9447000099L);
        payload.setMessage("Crew change");
        long id = server.sendControl(VEHICLE, payload);
        push(id);

        MdtInfo info = appStatus().getConfiguration().getMdtInfo();
        assertEquals("TVM PATROL 99", info.getCallSign());
        assertEquals("KL-01-ZZ-9999", info.getVehicleRegNo());
        // The driver number is sent as a long and read back from the app status as the string
        // "9447000099".
        assertEquals("9447000099", appStatus().getDriverMobileNo());
        assertEquals(MdtControlMessageStatus.ACKNOWLEDGED, storedStatus(id));
        assertTrue(reported(id, MdtControlMessageStatus.ACKNOWLEDGED));
        assertEquals(activity.getString(R.string.t_vehicle_profile_change), latestDialogTitle());
        assertTrue(controlTonePlays());
    }

    @Test
    public void maintenanceAbortsTheActiveCases() {
        // A case is dispatched and pushed first, so maintenance has exactly one active case to
        // abort.
        long caseId = server.dispatchCase(VEHICLE, accident());
        push(caseId);
        assertEquals(1, activeCases());

        long id = sendControl(MdtControlMessageType.Agent_StatusChange_MDT, MdtStatus.MAINTENANCE, "Brake repair");
        push(id);

        assertEquals(MdtStatus.MAINTENANCE, appStatus().getVehicleStatus());
        assertEquals("Brake repair", appStatus().getVehicleStatusChangeReason());
        assertEquals(0, activeCases());
        // The aborted case moves to the closed list, and its first entry's sent item carries
        // TASK_ABORTED_BY_MDT.
        assertEquals(MdtOutboxMessageStatus.TASK_ABORTED_BY_MDT, db().getCasesList(MdtDataSource.prepareQueryCondition(MdtDataSource.CLOSED_QC))
                .get(0).get(0).getMdtMessageSentItemDTO().getMdtMessageStatus());
        // The home screen's status label is read to show that the change reached the UI, not only
        // the database.
        TextView label = activity.findViewById(R.id.fragment_home_txt_vehicle_status);
        assertEquals(activity.getString(R.string.v_maintenance), label.getText().toString());
        assertTrue(reported(id, MdtControlMessageStatus.ACKNOWLEDGED));
        assertTrue(controlTonePlays());
    }

    @Test
    public void breakKeepsTheActiveCases() {
        // Same setup as the maintenance test; under BREAK the case must stay active.
        push(server.dispatchCase(VEHICLE, accident()));

        long id = sendControl(MdtControlMessageType.Agent_StatusChange_MDT, MdtStatus.BREAK, "Lunch");
        push(id);

        assertEquals(MdtStatus.BREAK, appStatus().getVehicleStatus());
        assertEquals(1, activeCases());
        assertTrue(reported(id, MdtControlMessageStatus.ACKNOWLEDGED));
    }

    @Test
    public void reloadDataSyncsTheTemplatesAndEventTypesWithoutAcknowledging() {
        // Emptying both index tables means the later non-empty check can only pass if reload
        // filled them again.
        db().insertIndexMdtMessageTemplate(Collections.emptyList());
        db().insertIndexEventType(Collections.emptyList());

        long id = sendControl(MdtControlMessageType.Agent_ReloadData_MDT, null, "Templates changed");
        push(id);

        // Both the template query with an empty condition and the event-type query for 1 must
        // return rows again, polled for 15 seconds because the sync goes over the network.
        assertTrue(Host.idleUntil(() -> !db().getIndexMdtMessageTemplateDTOS("").isEmpty()
                && !db().getIndexEventTypeDTO(1).isEmpty(), 15000));
        // Reload data stays at DELIVERED, both stored and reported, and the server records no
        // acknowledge time; the other types in these tests reach ACKNOWLEDGED.
        assertEquals(MdtControlMessageStatus.DELIVERED, storedStatus(id));
        assertTrue(reported(id, MdtControlMessageStatus.DELIVERED));
        assertNull(server.control(id).getAcknowledgeTime());
        assertTrue(controlTonePlays());
    }

    @Test
    public void eachControlMessageTakesItsOwnReferenceNumber() {
        // Two status changes are sent in turn so that their two stored reference ids can be
        // compared.
        long first = sendControl(MdtControlMessageType.Agent_StatusChange_MDT, MdtStatus.BREAK, "Lunch");
        push(first);
        long second = sendControl(MdtControlMessageType.Agent_StatusChange_MDT, MdtStatus.AVAILABLE, "Back on duty");
        push(second);

        // The reference id is version:message id:a random number below ten million
        int[] numbers = new int[2];
        for (int i = 0; i < 2; i++) {
            String[] parts = db().getControlMessageList("message_id = " + (i == 0 ? first : second)).get(0)
                    .getMdtControlMessagesDTO().getMdtReferenceId().split(":");
            // The third colon-separated field is the random part; the assertion message is that
            // field, so a failure shows the offending value.
            numbers[i] = Integer.parseInt(parts[2]);
            assertTrue(parts[2], numbers[i] >= 0 && numbers[i] < 10_000_000);
        }
        assertNotEquals(numbers[0], numbers[1]);
    }

    @Test
    public void aRepeatedPushIsHandledOnce() {
        long id = sendControl(MdtControlMessageType.Agent_StatusChange_MDT, MdtStatus.BREAK, "Lunch");
        push(id);
        // The tone started by the first push is paused, so a playing tone afterwards could only
        // come from handling the repeat.
        AppController.getInstance().getAlarmTone(AlarmToneType.CONTROL).pause();

        push(id);

        // One stored row and a silent tone show that the repeated id was neither stored again nor
        // announced.
        assertEquals(1, db().getControlMessageList("message_id = " + id).size());
        assertFalse(controlTonePlays());
    }
}
