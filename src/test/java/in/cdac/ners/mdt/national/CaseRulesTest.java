/*
 * Checks, under Robolectric and against a local DispatchServer, the rules that decide which
 * case-status buttons are enabled, when the continuous alarm sounds, when a pushed case is
 * reported delivered, how a failed case fetch is made up later, and how often a refused report is
 * resent. Each test starts from a fresh install and a newly started server. It configures the home
 * screen through CaseSupport and dispatches or pushes cases. It then runs service cycles and idles
 * the main looper until the expected database or server state appears. The button tests compare
 * two maps built the same way: one read from the screen by enabledButtons, one built from the
 * table in rules.
 */
package in.cdac.ners.mdt.national;

import static in.cdac.ners.mdt.national.CaseSupport.ackedCycle;
import static in.cdac.ners.mdt.national.CaseSupport.app;
import static in.cdac.ners.mdt.national.CaseSupport.click;
import static in.cdac.ners.mdt.national.CaseSupport.confirmStatus;
import static in.cdac.ners.mdt.national.CaseSupport.cycle;
import static in.cdac.ners.mdt.national.CaseSupport.db;
import static in.cdac.ners.mdt.national.CaseSupport.dispatch;
import static in.cdac.ners.mdt.national.CaseSupport.home;
import static in.cdac.ners.mdt.national.CaseSupport.homeFragment;
import static in.cdac.ners.mdt.national.CaseSupport.push;
import static in.cdac.ners.mdt.national.CaseSupport.pushCase;
import static in.cdac.ners.mdt.national.CaseSupport.select;
import static in.cdac.ners.mdt.national.CaseSupport.sounded;
import static in.cdac.ners.mdt.national.CaseSupport.startService;
import static in.cdac.ners.mdt.national.CaseSupport.storedCase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import dispatch.DispatchServer;
import in.cdac.ners.client.v2.constants.enumerations.MdtOutboxMessageStatus;
import in.cdac.ners.client.v2.dto.ners.avls.MdtMessageSentItemDTO;
import in.cdac.ners.mdt.national.enumerations.AlarmToneType;
import in.cdac.ners.mdt.national.model.MdtOutbox;
import in.cdac.ners.mdt.national.view.HomeFragment;
import in.cdac.ners.mdt.national.view.MainActivity;
import in.cdac.ners.mdt.national.view.SmallHomeFragment;
import in.cdac.ners.mdt.national.view.enumeration.CaseListType;

/** The rules the case jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class CaseRulesTest {

    /**
     * Ordered to match the expected array in rules index by index; both maps keep this order, so a
     * mismatch shows up per status.
     */
    private static final MdtOutboxMessageStatus[] STATUSES = {MdtOutboxMessageStatus.DELIVERED,
            MdtOutboxMessageStatus.MESSAGE_READ, MdtOutboxMessageStatus.MESSAGE_ACCEPTED, MdtOutboxMessageStatus.MESSAGE_REJECTED,
            MdtOutboxMessageStatus.EN_ROUTE, MdtOutboxMessageStatus.REACHED_INCIDENT_LOCATION, MdtOutboxMessageStatus.LOCAL_POLICE_REACHED,
            MdtOutboxMessageStatus.TASK_ABORTED_BY_MDT, MdtOutboxMessageStatus.TASK_COMPLETED_BY_MDT,
            MdtOutboxMessageStatus.TASK_ABORTED_BY_CAD, MdtOutboxMessageStatus.TASK_COMPLETED_BY_CAD};
    /**
     * Maps each status button's view id to the short name used in the expected strings; the names
     * are sorted before they are joined, so the order of insertion here does not change the
     * result.
     */
    private static final Map<Integer, String> BUTTONS = new LinkedHashMap<>();

    static {
        BUTTONS.put(R.id.fragment_home_btn_accept, "accept");
        BUTTONS.put(R.id.fragment_home_btn_reject, "reject");
        BUTTONS.put(R.id.fragment_home_btn_en_route, "en-route");
        BUTTONS.put(R.id.fragment_home_btn_reached, "reached");
        BUTTONS.put(R.id.fragment_home_btn_local_police, "local-police");
        BUTTONS.put(R.id.fragment_home_btn_abort, "abort");
        BUTTONS.put(R.id.fragment_home_btn_complete, "complete");
        BUTTONS.put(R.id.fragment_home_btn_halat, "halat");
    }

    private DispatchServer server;

    @Before
    public void setUp() throws Exception {
        // Each test begins from a fresh install and its own started server, which tearDown stops
        // again.
        Host.freshInstall();
        server = new DispatchServer();
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Puts the case in focus in each status in turn and reads which status buttons are enabled. */
    private Map<MdtOutboxMessageStatus, String> enabledButtons(MainActivity activity, long id) {
        ((Spinner) activity.findViewById(R.id.fragment_home_sp_case_type)).setSelection(CaseListType.ALL.getListTypeId());
        Host.idle();
        // Row 0 is the one case the test pushed; selecting it makes it the case in focus, whose
        // buttons are read below.
        select(activity, 0);
        Map<MdtOutboxMessageStatus, String> enabled = new LinkedHashMap<>();
        for (MdtOutboxMessageStatus status : STATUSES) {
            // The stored row is reread on each round, and only its status is changed before it is
            // written back with updateCaseStatus.
            MdtMessageSentItemDTO message = storedCase(id).get(0).getMdtMessageSentItemDTO();
            message.setMdtMessageStatus(status);
            db().updateCaseStatus(message, app());
            // The two home fragments are separate types, one per screen size, so the cast matches
            // whichever the activity holds; repopulating the list makes it redraw the buttons for
            // the new status.
            if (homeFragment(activity) instanceof HomeFragment)
                ((HomeFragment) homeFragment(activity)).populateListView(CaseListType.ALL);
            else
                ((SmallHomeFragment) homeFragment(activity)).populateListView(CaseListType.ALL);
            Host.idle();
            // The sorted names are joined by commas, for example EN_ROUTE gives "abort,reached"; a
            // status that enables no button gives the empty string.
            TreeSet<String> names = new TreeSet<>();
            for (Map.Entry<Integer, String> button : BUTTONS.entrySet())
                if (activity.findViewById(button.getKey()).isEnabled())
                    names.add(button.getValue());
            enabled.put(status, String.join(",", names));
        }
        return enabled;
    }

    /**
     * Builds the expected map for either screen: localPoliceReached is the button set for
     * LOCAL_POLICE_REACHED, and always, when not empty, is added to every status, so EN_ROUTE with
     * always "local-police" gives "abort,local-police,reached".
     */
    private static Map<MdtOutboxMessageStatus, String> rules(String localPoliceReached, String always) {
        Map<MdtOutboxMessageStatus, String> rules = new LinkedHashMap<>();
        // The buttons each of STATUSES enables, in the same order
        String[] expected = {"", "accept", "en-route", "", "abort,reached", "complete,halat", localPoliceReached,
                "halat", "", "halat", "halat"};
        for (int i = 0; i < STATUSES.length; i++) {
            TreeSet<String> names = new TreeSet<>();
            // Splitting "" yields one empty name, which is skipped, so DELIVERED stays "" unless
            // always is given.
            for (String name : expected[i].split(","))
                if (!name.isEmpty())
                    names.add(name);
            if (!always.isEmpty())
                names.add(always);
            rules.put(STATUSES[i], String.join(",", names));
        }
        return rules;
    }

    @Test
    public void statusButtonsFollowTheCaseStatusOnTheSmallScreen() throws Exception {
        MainActivity activity = home(server);
        long id = pushCase(server, "Fire");
        // On the small screen LOCAL_POLICE_REACHED enables abort, complete and halat, and no
        // button is enabled in every status.
        assertEquals(rules("abort,complete,halat", ""), enabledButtons(activity, id));
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void statusButtonsFollowTheCaseStatusOnTheLargeScreen() throws Exception {
        MainActivity activity = home(server);
        long id = pushCase(server, "Fire");
        // The large screen leaves its local-police button as the layout has it
        assertEquals(rules("complete,halat", "local-police"), enabledButtons(activity, id));
    }

    @Test
    public void theContinuousAlarmSoundsWhileACaseWaitsOverAMinuteOfServerTime() throws Exception {
        MainActivity activity = home(server);
        // The service's first cycle runs and is acknowledged before any case is pushed.
        startService();
        pushCase(server, "Fire");
        select(activity, 0);
        click(activity, R.id.fragment_home_btn_accept);
        confirmStatus();
        // An accepted case no longer waits
        server.advanceClock(61_000);
        ackedCycle();
        ackedCycle();
        // Two acknowledged cycles after a minute of server time raise no continuous alarm while
        // the only case is accepted.
        assertFalse(sounded(AlarmToneType.CONTINOUS));

        // The second case is left unaccepted, so it is the one that waits.
        pushCase(server, "Theft");
        ackedCycle();
        assertFalse(sounded(AlarmToneType.CONTINOUS));
        // A minute of server time passes: the next ack brings it, the cycle after it sounds the alarm
        server.advanceClock(61_000);
        ackedCycle();
        assertFalse(sounded(AlarmToneType.CONTINOUS));
        ackedCycle();
        assertTrue(sounded(AlarmToneType.CONTINOUS));
    }

    @Test
    public void aPushWithNoActivityRunningIsReportedDeliveredAtOnce() throws Exception {
        home(server);
        // The push starts a process in which no activity has run
        MainActivity.appStatus = null;
        long id = pushCase(server, "Fire");
        assertNotNull(storedCase(id));
        // The server must record a delivered time within ten seconds, without any service cycle
        // being run.
        assertTrue(Host.idleUntil(() -> server.message(id).getDeliveredTime() != null, 10000));
    }

    @Test
    public void aCaseWhoseFetchFailedIsFetchedAfterALaterAck() throws Exception {
        home(server);
        // The case is dispatched on the server but never pushed, so the app can only learn of it
        // through its cycles.
        long id = dispatch(server, "Road accident", "Bus and car collided");
        startService();
        // With the server down, the next cycle fails; clearing of the location update flag marks
        // that cycle as finished, and the case is still not stored.
        server.stop();
        cycle();
        assertTrue(Host.idleUntil(() -> !db().readAppStatus().isLocationUpdateFlag(), 10000));
        assertNull(storedCase(id));

        server.start();
        // After the restart, the first acknowledged cycle alone does not store the case; it
        // appears only during the cycle after that one.
        ackedCycle();
        assertNull(storedCase(id));
        cycle();
        assertTrue(Host.idleUntil(() -> storedCase(id) != null, 10000));
    }

    @Test
    public void aRefusedReportKeepsTheServersReasonAndIsRetriedUpToTenTimes() throws Exception {
        // The fire tender's terminal gets a push meant for the police vehicle
        home(server, "358240051204626");
        startService();
        // The server refuses the app's report on this case; the wait ends once the first reply row
        // records one trial.
        push(server, dispatch(server, "Assault", "Fight at the bus stand"));
        assertTrue(Host.idleUntil(() -> trials() == 1, 10000));
        // The condition reply_id > 0 selects the sent reply rows; the first is the refused report,
        // kept as undelivered with the server's reason as its status text.
        MdtOutbox refused = db().getReplyList("reply_id > 0").get(0);
        assertFalse(refused.getReplyDelivered());
        assertTrue(refused.getDeliveryStatusDesc(), refused.getDeliveryStatusDesc().contains("Entity does not exist"));

        // Each further cycle resends the report once, so trial n is reached on the (n-1)th cycle;
        // expected is copied because the lambda needs an effectively final value.
        for (int trial = 2; trial <= 10; trial++) {
            int expected = trial;
            cycle();
            assertTrue(Host.idleUntil(() -> trials() == expected, 10000));
        }
        // Two more acknowledged cycles leave the count at ten, so no eleventh send is made.
        ackedCycle();
        ackedCycle();
        assertEquals(10, trials());
    }

    /**
     * Zero when no reply row exists yet, otherwise the trial count of the first row matching
     * reply_id > 0.
     */
    private static int trials() {
        List<MdtOutbox> replies = db().getReplyList("reply_id > 0");
        return replies.isEmpty() ? 0 : replies.get(0).getNoOfTrials();
    }
}
