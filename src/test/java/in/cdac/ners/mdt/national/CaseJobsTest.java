/*
 * Drives the app under Robolectric through each case job against a DispatchServer that is created
 * and started for every test, then checks both sides of each step: what the app stored (db(),
 * storedCase, storedStatus, the case list and dialogs) and what the server recorded (statuses,
 * replies, locations, control requests). setUp calls Host.freshInstall before starting the server,
 * and tearDown stops it after every test. The private helpers either read back views
 * (serverStatusIcon, rows, page) or search the server's records (reported, reply). Effects that
 * arrive asynchronously are awaited with Host.idleUntil and a 10-second limit rather than asserted
 * at once.
 */
package in.cdac.ners.mdt.national;

import static in.cdac.ners.mdt.national.CaseSupport.VEHICLE;
import static in.cdac.ners.mdt.national.CaseSupport.ackedCycle;
import static in.cdac.ners.mdt.national.CaseSupport.caseList;
import static in.cdac.ners.mdt.national.CaseSupport.click;
import static in.cdac.ners.mdt.national.CaseSupport.confirmStatus;
import static in.cdac.ners.mdt.national.CaseSupport.cycle;
import static in.cdac.ners.mdt.national.CaseSupport.db;
import static in.cdac.ners.mdt.national.CaseSupport.dialogMessage;
import static in.cdac.ners.mdt.national.CaseSupport.dialogTitle;
import static in.cdac.ners.mdt.national.CaseSupport.dispatch;
import static in.cdac.ners.mdt.national.CaseSupport.fix;
import static in.cdac.ners.mdt.national.CaseSupport.home;
import static in.cdac.ners.mdt.national.CaseSupport.push;
import static in.cdac.ners.mdt.national.CaseSupport.pushCase;
import static in.cdac.ners.mdt.national.CaseSupport.rowCase;
import static in.cdac.ners.mdt.national.CaseSupport.select;
import static in.cdac.ners.mdt.national.CaseSupport.serverStatus;
import static in.cdac.ners.mdt.national.CaseSupport.sounded;
import static in.cdac.ners.mdt.national.CaseSupport.startService;
import static in.cdac.ners.mdt.national.CaseSupport.storedCase;
import static in.cdac.ners.mdt.national.CaseSupport.storedStatus;
import static in.cdac.ners.mdt.national.CaseSupport.string;
import static in.cdac.ners.mdt.national.CaseSupport.typeAndSend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import dispatch.DispatchServer;
import in.cdac.ners.client.v2.constants.enumerations.MdtControlMessageType;
import in.cdac.ners.client.v2.constants.enumerations.MdtOutboxMessageStatus;
import in.cdac.ners.client.v2.constants.enumerations.MdtStatus;
import in.cdac.ners.client.v2.dto.ners.avls.MdtMessageInboxDTO;
import in.cdac.ners.client.v2.request.payload.LocationInfoPayload;
import in.cdac.ners.client.v2.request.payload.MdtControlMessagePayload;
import in.cdac.ners.client.v2.request.payload.MdtMessageUpdatePayload;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.enumerations.AlarmToneType;
import in.cdac.ners.mdt.national.model.MdtOutbox;
import in.cdac.ners.mdt.national.services.AppService;
import in.cdac.ners.mdt.national.services.FCMService;
import in.cdac.ners.mdt.national.view.CaseDetailsListFragment;
import in.cdac.ners.mdt.national.view.MainActivity;
import in.cdac.ners.mdt.national.view.ServiceFragment;
import in.cdac.ners.mdt.national.view.SmallMapFragment;
import in.cdac.ners.mdt.national.view.VictimDetailsDialogFragment;

/** Each case job from the start, against the stand-in dispatch server. */
@RunWith(RobolectricTestRunner.class)
public class CaseJobsTest {

    /**
     * A new server per test, so statuses, replies and locations recorded by one test never show up
     * in the next.
     */
    private DispatchServer server;

    @Before
    public void setUp() throws Exception {
        // Runs before the server starts; each test then opens the app itself, most through
        // home(server).
        Host.freshInstall();
        server = new DispatchServer();
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads, through the Robolectric shadow, the resource id the indicator's drawable was created
     * from; tests compare it with ic_location_status_on_24dp and ic_location_status_off_24dp to
     * follow the outcome of the last location packet.
     */
    private static int serverStatusIcon(MainActivity activity) {
        ImageButton indicator = activity.findViewById(R.id.fragment_home_btn_test_server);
        return shadowOf(indicator.getDrawable()).getCreatedFromResId();
    }

    /** The texts of a details list (label and value of each row). */
    private static List<String> rows(View page) {
        // Each row is String.valueOf of the adapter item, so the text depends on the item's
        // toString and a null item reads as "null"; contains() then matches substrings of these
        // texts.
        ListView list = page.findViewById(R.id.current_case_list_view);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            rows.add(String.valueOf(list.getAdapter().getItem(i)));
        return rows;
    }

    /** The view of a case tab's page, once the pager has made it. */
    private static View page(MainActivity activity, Class<? extends Fragment> type) {
        // Returns the view of the first child fragment of the home fragment that is an instance of
        // the type, or null when none exists yet; tests select the tab and idle before asking for
        // the service and map pages.
        for (Fragment fragment : CaseSupport.homeFragment(activity).getChildFragmentManager().getFragments())
            if (type.isInstance(fragment))
                return fragment.getView();
        return null;
    }

    /**
     * Substring match, so "Anil Kumar" is found inside a longer label-and-value row; an empty list
     * gives false.
     */
    private static boolean contains(List<String> rows, String text) {
        for (String row : rows)
            if (row.contains(text))
                return true;
        return false;
    }

    /**
     * First status update recorded for VEHICLE whose message id and status both match, or null;
     * idleUntil loops treat null as not yet arrived. A follow-up is reported under its own id, so
     * it must be looked up by that id, not the case id.
     */
    private MdtMessageUpdatePayload reported(long caseId, MdtOutboxMessageStatus status) {
        for (MdtMessageUpdatePayload update : server.statuses(VEHICLE))
            if (update.getMessageId() == caseId && update.getMessageStatus() == status)
                return update;
        return null;
    }

    /**
     * Exact match on content; calling equals on the given text means a reply with null content is
     * skipped rather than throwing.
     */
    private MdtMessageInboxDTO reply(String text) {
        for (MdtMessageInboxDTO reply : server.replies(VEHICLE))
            if (text.equals(reply.getMessageContent()))
                return reply;
        return null;
    }

    @Test
    public void eachCyclePostsTheLocationPacketAndTakesTheAck() throws Exception {
        MainActivity activity = home(server);
        AppService service = startService();
        // The token is handed to a directly built FCMService so the packet later carries
        // "fcm-token-17".
        Robolectric.buildService(FCMService.class).create().get().onNewToken("fcm-token-17");
        // Speed 10f here is asserted as 36.0 in the packet below: 10 × 3.6, the factor from metres
        // per second to kilometres per hour.
        fix(service, 8.4875, 76.9525, 10f);
        // The stand-in's clock runs an hour ahead: the app takes the offset from the ack
        server.advanceClock(3_600_000);
        ackedCycle();
        // The stored offset must be within 10 000 ms of the 3 600 000 ms advance, allowing for
        // time spent between advancing the clock and the ack.
        assertEquals(3_600_000, db().readAppStatus().getErssServerTime(), 10_000);

        LocationInfoPayload packet = server.lastLocation(VEHICLE);
        assertEquals(CaseSupport.IMEI, packet.getImeiNo());
        assertEquals("MDT-KL-0117", packet.getMdtId());
        assertEquals(MdtStatus.AVAILABLE, packet.getStatus());
        assertEquals(8.4875, packet.getLatitude(), 0);
        assertEquals(76.9525, packet.getLongitude(), 0);
        assertEquals(36.0, packet.getSpeed(), 0);
        assertEquals("fcm-token-17", packet.getFcmToken());
        // After an acknowledged cycle the indicator shows the on icon.
        assertEquals(R.drawable.ic_location_status_on_24dp, serverStatusIcon(activity));

        // The stand-in goes down: the indicator follows the failed packet
        server.stop();
        // With the server stopped, the failed cycle changes the icon asynchronously, so it is
        // polled for up to 10 seconds.
        cycle();
        assertTrue(Host.idleUntil(() -> serverStatusIcon(activity) == R.drawable.ic_location_status_off_24dp, 10000));
    }

    @Test
    public void aDispatchedCaseArrivesByThePendingIdPull() throws Exception {
        MainActivity activity = home(server);
        long id = dispatch(server, "Road accident", "Two-wheeler hit near East Fort");
        // The first packet's ack lists the case; the next cycle fetches it
        startService();
        // Starting the service alone stores nothing; only the following cycle brings the case in.
        assertNull(storedCase(id));
        cycle();
        assertTrue(Host.idleUntil(() -> storedCase(id) != null, 10000));

        // Checks the server's own copy of the message, which gets a delivered time once the app
        // reports delivery.
        assertTrue(Host.idleUntil(() -> server.message(id).getDeliveredTime() != null, 10000));
        assertTrue(sounded(AlarmToneType.NEW_CASE));
        assertEquals(string(R.string.t_new_case), dialogTitle());
        assertEquals(1, caseList(activity).getAdapter().getCount());
    }

    @Test
    public void pushedCasesAndFollowUpsAreStoredReportedAndAnnounced() throws Exception {
        MainActivity activity = home(server);
        // pushCase stores the case before returning, so storedCase is checked without idling.
        long id = pushCase(server, "Fire");
        assertNotNull(storedCase(id));
        assertTrue(Host.idleUntil(() -> reported(id, MdtOutboxMessageStatus.DELIVERED) != null, 10000));
        assertTrue(sounded(AlarmToneType.NEW_CASE));
        assertEquals(string(R.string.t_new_case), dialogTitle());
        assertEquals(1, caseList(activity).getAdapter().getCount());

        long followUp = server.sendText(id, "Caller reports two injured");
        push(server, followUp);
        // Two rows under the case: the new case and the text follow-up.
        assertEquals(2, storedCase(id).size());
        // The follow-up is reported under its own id, and the acknowledged report settles locally
        assertTrue(Host.idleUntil(() -> reported(followUp, MdtOutboxMessageStatus.DELIVERED) != null
                && db().getReplyList("message_id = " + followUp).get(0).getReplyDelivered(), 10000));
        assertEquals(string(R.string.t_case_updated), dialogTitle());
        assertTrue(sounded(AlarmToneType.UPDATE_CASE));
        push(server, server.sendLocation(id, "Victim moved to the bus stand", 8.4901, 76.9512));
        // The location update is stored as another row of the case carrying the new latitude.
        assertTrue(storedCase(id).stream().anyMatch(row -> row.getMdtMessageSentItemDTO().getLatitude() == 8.4901));
        assertEquals(string(R.string.t_case_updated), dialogTitle());

        push(server, server.sendBroadcast(VEHICLE, "All units: VIP movement at 5 pm"));
        assertEquals(string(R.string.t_broadcast), dialogTitle());
        assertTrue(sounded(AlarmToneType.BROADCAST));
        push(server, server.sendInfo(VEHICLE, "MG Road closed for repairs"));
        assertEquals(string(R.string.t_info), dialogTitle());
        assertTrue(sounded(AlarmToneType.INFO));

        push(server, server.sendCompleted(id, "Closed by the control room"));
        assertEquals(string(R.string.t_case_completed), dialogTitle());
        assertTrue(sounded(AlarmToneType.COMPLETE_CASE));
        assertEquals(MdtOutboxMessageStatus.TASK_COMPLETED_BY_CAD, storedStatus(id));
        // Four rows: new case, text follow-up, location update and completion; the broadcast and
        // info messages sent to the vehicle add no rows to the case.
        assertEquals(4, storedCase(id).size());

        long other = pushCase(server, "Theft");
        push(server, server.sendAborted(other, "Duplicate of another case"));
        assertEquals(string(R.string.t_case_aborted), dialogTitle());
        assertTrue(sounded(AlarmToneType.ABORT_CASE));
        assertEquals(MdtOutboxMessageStatus.TASK_ABORTED_BY_CAD, storedStatus(other));
        // The abort ordered by the control room is echoed back to the server under the aborted
        // case's id.
        assertTrue(Host.idleUntil(() -> reported(other, MdtOutboxMessageStatus.TASK_ABORTED_BY_CAD) != null, 10000));
        // Both cases are closed: the active list is empty again
        assertEquals(0, caseList(activity).getAdapter().getCount());
    }

    @Test
    public void browseCasesOnTheSmallHomeScreen() throws Exception {
        MainActivity activity = home(server);
        for (String type : new String[]{"Fire", "Theft", "Road accident", "Assault"})
            pushCase(server, type);
        ListView list = caseList(activity);
        TextView page = activity.findViewById(R.id.fragment_home_txt_page_details);
        // Four cases pushed but three rows shown: the page holds three, and the next page holds
        // the fourth (578).
        assertEquals(3, list.getAdapter().getCount());
        // The format arguments move from 1, 2, 1, 3 on the first page to 2, 2, 4, 4 on the second.
        assertEquals(string(R.string.active_cases, 1, 2, 1, 3), page.getText().toString());
        click(activity, R.id.fragment_home_btn_next);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(string(R.string.active_cases, 2, 2, 4, 4), page.getText().toString());
        // Back on the first page, so rows 0 to 2 are the ones used below.
        click(activity, R.id.fragment_home_btn_prev);

        // The case id is read from the row before selecting it; the selection then marks it read
        // locally and on the server.
        long id = rowCase(activity, 0);
        select(activity, 0);
        assertEquals(MdtOutboxMessageStatus.MESSAGE_READ, storedStatus(id));
        assertTrue(Host.idleUntil(() -> reported(id, MdtOutboxMessageStatus.MESSAGE_READ) != null, 10000));
        long eventId = storedCase(id).get(0).getMdtMessageSentItemDTO().getEventId();
        // The header shows the event id of the case's first stored row.
        assertEquals(String.valueOf(eventId), ((TextView) activity.findViewById(R.id.fragment_home_txt_event_id)).getText().toString());

        TabLayout tabs = activity.findViewById(R.id.fragment_home_tab_case_details);
        // The small screen has four tabs with the map last; the large screen has three (646).
        assertEquals(4, tabs.getTabCount());
        assertEquals(string(R.string.map), tabs.getTabAt(3).getText().toString());
        // Details and victim pages are read without selecting their tabs, while the service and
        // map pages are read only after selecting the tab and idling.
        assertTrue(contains(rows(page(activity, CaseDetailsListFragment.class)), String.valueOf(eventId)));
        assertTrue(contains(rows(page(activity, VictimDetailsDialogFragment.class)), "Anil Kumar"));
        tabs.getTabAt(2).select();
        Host.idle();
        assertTrue(contains(rows(page(activity, ServiceFragment.class)), "CAD Operator"));
        tabs.getTabAt(3).select();
        Host.idle();
        assertNotNull(page(activity, SmallMapFragment.class));

        click(activity, R.id.fragment_home_btn_status);
        Dialog counts = ShadowDialog.getLatestDialog();
        // The counts dialog covers all four cases, not only the three on the page: total 4,
        // pending 4, closed 0.
        assertEquals(string(R.string.total, 4), ((TextView) counts.findViewById(R.id.txt_total)).getText().toString());
        assertEquals(string(R.string.pending2, 4), ((TextView) counts.findViewById(R.id.txt_pending)).getText().toString());
        assertEquals(string(R.string.closed, 0), ((TextView) counts.findViewById(R.id.txt_closed)).getText().toString());

        Spinner filter = activity.findViewById(R.id.fragment_home_sp_case_type);
        // Filter position 2 leaves no rows; position 0 brings back the first page of three.
        filter.setSelection(2);
        Host.idle();
        assertEquals(0, list.getAdapter().getCount());
        filter.setSelection(0);
        Host.idle();
        assertEquals(3, list.getAdapter().getCount());

        // A rebuild keeps the focus on the page's last row; a focused case that the control room
        // completes leaves the rebuilt page with nothing in focus
        TextView focus = activity.findViewById(R.id.fragment_home_txt_event_id);
        filter.setSelection(1);
        Host.idle();
        // Row 2 is the last row of a three-row page; the text update below rebuilds the list and
        // focus stays on that row's event.
        select(activity, 2);
        String lastRowEvent = focus.getText().toString();
        push(server, server.sendText(rowCase(activity, 0), "Second caller on the line"));
        assertEquals(lastRowEvent, focus.getText().toString());
        select(activity, 1);
        push(server, server.sendCompleted(rowCase(activity, 1), "Closed by the control room"));
        // One of four cases completed leaves three active, which fit one page, so the list still
        // has three rows and the header falls back to a single space.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(GeneralConstants.SPACE, focus.getText().toString());
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void browseCasesOnTheLargeHomeScreen() throws Exception {
        MainActivity activity = home(server);
        pushCase(server, "Fire");
        long first = rowCase(activity, 0);
        pushCase(server, "Theft");
        assertEquals(2, caseList(activity).getAdapter().getCount());
        // On the large screen the counts are shown on the home screen itself rather than in a
        // dialog.
        assertEquals(string(R.string.total, 2), ((TextView) activity.findViewById(R.id.fragment_home_txt_total)).getText().toString());
        assertEquals(string(R.string.pending2, 2), ((TextView) activity.findViewById(R.id.fragment_home_txt_pending)).getText().toString());

        select(activity, 1);
        // The case pushed first has moved down to row 1, so the newer case sits above it.
        assertEquals(first, rowCase(activity, 1));
        assertEquals(MdtOutboxMessageStatus.MESSAGE_READ, storedStatus(first));
        assertTrue(Host.idleUntil(() -> reported(first, MdtOutboxMessageStatus.MESSAGE_READ) != null, 10000));
        TabLayout tabs = activity.findViewById(R.id.fragment_home_tab_case_details);
        assertEquals(3, tabs.getTabCount());
        // The tab strip's first child is a LinearLayout whose divider is a GradientDrawable tinted
        // dark gray.
        GradientDrawable divider = (GradientDrawable) ((LinearLayout) tabs.getChildAt(0)).getDividerDrawable();
        assertEquals(ContextCompat.getColor(activity, R.color.colorDarkGray), divider.getColor().getDefaultColor());

        // Local police reached, from the large screen's button
        click(activity, R.id.fragment_home_btn_local_police);
        confirmStatus();
        assertEquals(MdtOutboxMessageStatus.LOCAL_POLICE_REACHED, storedStatus(first));
        assertTrue(Host.idleUntil(() -> serverStatus(server, first) == MdtOutboxMessageStatus.LOCAL_POLICE_REACHED, 10000));
        // After local police reached both cases are active but only one is still pending.
        assertEquals(string(R.string.active, 2), ((TextView) activity.findViewById(R.id.fragment_home_txt_active)).getText().toString());
        assertEquals(string(R.string.pending2, 1), ((TextView) activity.findViewById(R.id.fragment_home_txt_pending)).getText().toString());
    }

    @Test
    public void acceptDriveReachReportAndCompleteACase() throws Exception {
        MainActivity activity = home(server);
        long id = pushCase(server, "Fire");
        select(activity, 0);

        click(activity, R.id.fragment_home_btn_accept);
        confirmStatus();
        // Each confirmed status change shows the success toast and stores the new status before
        // the server receives it.
        assertEquals(string(R.string.op_success), ShadowToast.getTextOfLatestToast());
        assertEquals(MdtOutboxMessageStatus.MESSAGE_ACCEPTED, storedStatus(id));
        assertTrue(Host.idleUntil(() -> serverStatus(server, id) == MdtOutboxMessageStatus.MESSAGE_ACCEPTED, 10000));
        // The en-route button becomes enabled only after the case is accepted.
        assertTrue(activity.findViewById(R.id.fragment_home_btn_en_route).isEnabled());

        click(activity, R.id.fragment_home_btn_en_route);
        confirmStatus();
        assertTrue(Host.idleUntil(() -> serverStatus(server, id) == MdtOutboxMessageStatus.EN_ROUTE, 10000));
        click(activity, R.id.fragment_home_btn_reached);
        confirmStatus();
        assertTrue(Host.idleUntil(() -> serverStatus(server, id) == MdtOutboxMessageStatus.REACHED_INCIDENT_LOCATION, 10000));

        click(activity, R.id.fragment_home_btn_halat);
        typeAndSend("Two injured, one shifted to the medical college");
        // The report carries the stored reach: its time and coordinates
        assertTrue(Host.idleUntil(() -> {
            for (MdtMessageUpdatePayload update : server.statuses(VEHICLE))
                if (update.isHalatReportFlag() && update.getMessageContent().startsWith("Two injured")
                        && update.getReachTime() != null && update.getCoordsOnReach() != null)
                    return true;
            return false;
        }, 10000));

        click(activity, R.id.fragment_home_ibtn_text);
        typeAndSend("Need one more ambulance");
        assertTrue(Host.idleUntil(() -> reply("Need one more ambulance") != null, 10000));
        // A text typed against the selected case is sent with the case id as its original message
        // id.
        assertEquals(Long.valueOf(id), reply("Need one more ambulance").getOrigMsgId());

        click(activity, R.id.fragment_home_btn_complete);
        Spinner reasons = ShadowDialog.getLatestDialog().findViewById(R.id.sp_reason);
        // Four completion reasons with "others" last at index 3; index 1 is reported as "Victim
        // shifted to hospital" (704).
        assertEquals(4, reasons.getAdapter().getCount());
        assertEquals(string(R.string.others), reasons.getAdapter().getItem(3));
        reasons.setSelection(1);
        Host.idle();
        confirmStatus();
        assertEquals(MdtOutboxMessageStatus.TASK_COMPLETED_BY_MDT, storedStatus(id));
        assertTrue(Host.idleUntil(() -> serverStatus(server, id) == MdtOutboxMessageStatus.TASK_COMPLETED_BY_MDT, 10000));
        assertEquals("Victim shifted to hospital", reported(id, MdtOutboxMessageStatus.TASK_COMPLETED_BY_MDT).getMessageContent());
        // The case is closed: it leaves the active list
        assertEquals(0, caseList(activity).getAdapter().getCount());
    }

    @Test
    public void abortACaseWithAReasonOfOnesOwn() throws Exception {
        MainActivity activity = home(server);
        long id = pushCase(server, "Theft");
        select(activity, 0);
        click(activity, R.id.fragment_home_btn_accept);
        confirmStatus();
        click(activity, R.id.fragment_home_btn_en_route);
        confirmStatus();

        click(activity, R.id.fragment_home_btn_abort);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner reasons = dialog.findViewById(R.id.sp_reason);
        // The abort reasons differ from the completion reasons: the first is "Vehicle breakdown".
        assertEquals("Vehicle breakdown", reasons.getAdapter().getItem(0));
        // Index 3 is "others", which makes the own-reason box visible; the reported text becomes
        // the "others" label, ": " and the typed reason (731).
        reasons.setSelection(3);
        Host.idle();
        EditText own = dialog.findViewById(R.id.etxt_reason);
        assertEquals(View.VISIBLE, own.getVisibility());
        own.setText("Tyre burst on the bypass");
        confirmStatus();
        assertEquals(MdtOutboxMessageStatus.TASK_ABORTED_BY_MDT, storedStatus(id));
        assertTrue(Host.idleUntil(() -> serverStatus(server, id) == MdtOutboxMessageStatus.TASK_ABORTED_BY_MDT, 10000));
        assertEquals(string(R.string.others) + ": Tyre burst on the bypass",
                reported(id, MdtOutboxMessageStatus.TASK_ABORTED_BY_MDT).getMessageContent());
    }

    @Test
    public void callPopupDialsOrAsksTheControlRoomToCallBack() throws Exception {
        MainActivity activity = home(server);
        long id = pushCase(server, "Assault");
        select(activity, 0);

        click(activity, R.id.fragment_home_ibtn_call);
        ListView numbers = shadowOf(CaseSupport.app()).getLatestPopupWindow().getContentView().findViewById(R.id.popuplist);
        // The emergency number is always the first entry of the call popup; index 2 here is a
        // number taken from the case.
        assertEquals(GeneralConstants.EMERGENCY_NUMBER, numbers.getAdapter().getItem(0));
        assertEquals("9447000001", numbers.getAdapter().getItem(2));
        shadowOf(numbers).performItemClick(2);
        // Choosing a number starts a dial intent with a tel: URI rather than placing the call.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9447000001", dial.getDataString());

        click(activity, R.id.fragment_home_ibtn_call);
        numbers = shadowOf(CaseSupport.app()).getLatestPopupWindow().getContentView().findViewById(R.id.popuplist);
        // Index 1 sends a callback request instead of dialing: an MDT_CallBack_CAD control message
        // carrying the case's event id.
        shadowOf(numbers).performItemClick(1);
        long eventId = storedCase(id).get(0).getMdtMessageSentItemDTO().getEventId();
        assertTrue(Host.idleUntil(() -> !server.controlRequests(VEHICLE).isEmpty(), 10000));
        MdtControlMessagePayload callBack = server.controlRequests(VEHICLE).get(0);
        assertEquals(MdtControlMessageType.MDT_CallBack_CAD, callBack.getControlMsgType());
        assertEquals(Long.valueOf(eventId), callBack.getEventId());
    }

    @Test
    public void menuTextGoesToTheControlRoomAsANonCaseReply() throws Exception {
        MainActivity activity = home(server);
        shadowOf(activity).clickMenuItem(R.id.action_text);
        typeAndSend("Fuel low, refuelling at Pettah");
        assertTrue(Host.idleUntil(() -> reply("Fuel low, refuelling at Pettah") != null, 10000));
        // A reply sent from the menu has no event id, which marks it as non-case.
        assertNull(reply("Fuel low, refuelling at Pettah").getEventId());
        // It is kept as the single row of the non-case outbox, whose delivered flag is set once
        // the server takes it (769).
        List<MdtOutbox> kept = db().getReplyList(MdtDataSource.NONCASE_OUTBOX_QC);
        assertEquals(1, kept.size());
        assertTrue(Host.idleUntil(() -> db().getReplyList(MdtDataSource.NONCASE_OUTBOX_QC).get(0).getReplyDelivered(), 10000));
    }

    @Test
    public void repliesThatFailedWhileTheServerWasDownGoOutOnALaterCycle() throws Exception {
        MainActivity activity = home(server);
        startService();
        long id = pushCase(server, "Fire");
        select(activity, 0);
        // Waiting for MESSAGE_READ first fixes the server's status for the case before it goes
        // down.
        assertTrue(Host.idleUntil(() -> reported(id, MdtOutboxMessageStatus.MESSAGE_READ) != null, 10000));

        server.stop();
        click(activity, R.id.fragment_home_btn_accept);
        confirmStatus();
        click(activity, R.id.fragment_home_ibtn_text);
        typeAndSend("On our way");
        // The text is stored as sent but not delivered while the server is down.
        assertTrue(Host.idleUntil(() -> !db().getReplyList("reply_sent = 1 AND reply_delivered = 0").isEmpty(), 10000));
        // The accept made while down has not reached the server, which still holds MESSAGE_READ.
        assertEquals(MdtOutboxMessageStatus.MESSAGE_READ, serverStatus(server, id));

        server.start();
        // After the restart one acknowledged cycle sends both the pending accept and the pending
        // text.
        ackedCycle();
        assertTrue(Host.idleUntil(() -> serverStatus(server, id) == MdtOutboxMessageStatus.MESSAGE_ACCEPTED
                && reply("On our way") != null, 10000));
    }

    @Test
    public void specialDutyAbortsTheActiveCases() throws Exception {
        MainActivity activity = home(server);
        startService();
        long first = pushCase(server, "Fire");
        long second = pushCase(server, "Theft");

        click(activity, R.id.fragment_home_btn_vehicle_status);
        PopupWindow popup = shadowOf(CaseSupport.app()).getLatestPopupWindow();
        ((RadioGroup) popup.getContentView().findViewById(R.id.radio_group)).check(R.id.rbtn_special_duty);
        ((EditText) popup.getContentView().findViewById(R.id.etxt_dialog)).setText("VIP escort");
        popup.getContentView().findViewById(R.id.btn_dialog).performClick();
        Host.idle();

        // Special duty changes the vehicle status and aborts every active case locally at once,
        // emptying the list (812).
        assertEquals(MdtStatus.SPECIAL_DUTY, db().readAppStatus().getVehicleStatus());
        assertEquals(string(R.string.v_special_duty), ((TextView) activity.findViewById(R.id.fragment_home_txt_vehicle_status)).getText().toString());
        assertEquals(MdtOutboxMessageStatus.TASK_ABORTED_BY_MDT, storedStatus(first));
        assertEquals(MdtOutboxMessageStatus.TASK_ABORTED_BY_MDT, storedStatus(second));
        assertEquals(0, caseList(activity).getAdapter().getCount());

        // The next cycle tells the stand-in: the status in the packet, the aborts by the retry loop
        ackedCycle();
        // The new vehicle status goes out in the next location packet.
        assertEquals(MdtStatus.SPECIAL_DUTY, server.lastLocation(VEHICLE).getStatus());
        assertTrue(Host.idleUntil(() -> serverStatus(server, first) == MdtOutboxMessageStatus.TASK_ABORTED_BY_MDT
                && serverStatus(server, second) == MdtOutboxMessageStatus.TASK_ABORTED_BY_MDT, 10000));
    }

    @Test
    public void vehicleProfileHelpLegendAndServerConnectivity() throws Exception {
        MainActivity activity = home(server);
        click(activity, R.id.fragment_home_ibtn_v_profile_update);
        // The profile dialog opens with the stored call sign filled in.
        assertEquals("TVM PATROL 17", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etxt_call_sign)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_update).performClick();

        click(activity, R.id.fragment_home_ibtn_help);
        Dialog help = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, help.findViewById(R.id.table_layout_event_status).getVisibility());
        // Item 1 of the help list swaps the event-status table for the signal-type table.
        shadowOf((ListView) help.findViewById(R.id.listView1)).performItemClick(1);
        assertEquals(View.VISIBLE, help.findViewById(R.id.table_layout_siganl_type).getVisibility());
        assertEquals(View.GONE, help.findViewById(R.id.table_layout_event_status).getVisibility());
        help.findViewById(R.id.btn_no).performClick();

        click(activity, R.id.fragment_home_btn_check_network);
        // The connectivity check answers in a dialog whose title is polled, then the message tells
        // up from down.
        assertTrue(Host.idleUntil(() -> string(R.string.server_connection_title).equals(dialogTitle()), 10000));
        assertTrue(dialogMessage().contains(string(R.string.server_connection_up_msg)));
        // Dismissed before the second check, which runs with the server stopped and must show the
        // down message.
        ShadowDialog.getLatestDialog().dismiss();

        server.stop();
        click(activity, R.id.fragment_home_btn_check_network);
        assertTrue(Host.idleUntil(() -> string(R.string.server_connection_title).equals(dialogTitle()), 10000));
        assertTrue(dialogMessage().contains(string(R.string.server_connection_down_msg)));
    }
}
