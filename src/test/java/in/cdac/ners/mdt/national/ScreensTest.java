/*
 * Robolectric tests that drive the configured main screen through its menu and navigation drawer
 * against a local DispatchServer, and that run the permission helper activity on its own. Each
 * test begins from a fresh install and a newly started server, set up in setUp and stopped in
 * tearDown. It then calls start to get a MainActivity configured with that server's base URL and
 * one of two terminal IMEIs. Helpers open a drawer item, click a tab and read the label/value rows
 * of a details screen, so assertions match what the user would see. locationFix drives AppService
 * through reflection so the status screen has a position to show.
 */
package in.cdac.ners.mdt.national;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dispatch.DispatchServer;
import in.cdac.erss.mdt.hr.view.DisclaimerFragment;
import in.cdac.ners.client.v2.constants.enumerations.MdtControlMessageType;
import in.cdac.ners.client.v2.helper.avls.MdtInfo;
import in.cdac.ners.client.v2.request.payload.MdtControlMessagePayload;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.services.AppService;
import in.cdac.ners.mdt.national.view.MainActivity;
import in.cdac.ners.mdt.national.view.MdtConfigDetailsFragment;
import in.cdac.ners.mdt.national.view.MdtStatusFragment;
import in.cdac.ners.mdt.national.view.PermissionsActivity;

/**
 * Menu Version and Change call sign, drawer MDT status, Configuration
 * details and Disclaimer, and the permission helper activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The tests expect this terminal to be set up for the POLICE service, with its vehicle filed
     * on the server as KL-TVM-PCR-17.
     */
    private static final String POLICE_IMEI = "358240051187318";
    /**
     * The tests expect this terminal to be on the railway service, with its vehicle filed on the
     * server as KL-TVC-RPF-02.
     */
    private static final String RAILWAY_IMEI = "358240051302117";

    /**
     * A new server is created for each test after Host.freshInstall, so neither server state nor
     * stored app data carries over between tests.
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

    private MainActivity start(String imei) throws Exception {
        // Every screen test here configures for state code "kl", and the base URL sends the app's
        // requests to this test's server.
        return Host.startConfigured(server.baseUrl(), "kl", imei);
    }

    /** The user picks a drawer item; the screen it opens. */
    private static Fragment openDrawerItem(MainActivity activity, int itemId) {
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        // performIdentifierAction runs the item's action as a tap would, and Host.idle then lets
        // the fragment transaction commit before the content frame is read.
        drawer.getMenu().performIdentifierAction(itemId, 0);
        Host.idle();
        // Returns whatever fragment now fills content_main, or null if the item opened none.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    /** The label/value rows the lower list of a details screen shows. */
    private static List<String> rows(Fragment screen) {
        ListView list = screen.getView().findViewById(R.id.listView2);
        List<String> rows = new ArrayList<>();
        // Each adapter item is itself a list whose first two entries are label and value, so a
        // version row with value 6.2.0 becomes the version label, ": " and "6.2.0", the form the
        // asserts build from string resources.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            List<?> row = (List<?>) list.getAdapter().getItem(i);
            rows.add(row.get(0) + ": " + row.get(1));
        }
        return rows;
    }

    private static void clickTab(Fragment screen, int position) {
        ListView tabs = screen.getView().findViewById(R.id.listView1);
        // getChildAt indexes the laid-out children, so it matches the adapter position only while
        // the tab list sits at its top; Host.idle then lets the lower list swap.
        tabs.performItemClick(tabs.getChildAt(position), position, tabs.getItemIdAtPosition(position));
        Host.idle();
    }

    private static String text(Dialog dialog, int id) {
        // Throws NullPointerException if the dialog has no view with that id, and
        // ClassCastException if that view is not a TextView.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static MdtInfo storedInfo() {
        // Reads the stored configuration afresh on each call, so polling it sees writes the app
        // makes after the server answers.
        return MdtDataSource.getInstance(RuntimeEnvironment.getApplication()).readAppStatus().getConfiguration().getMdtInfo();
    }

    @Test
    public void railwayCallSignChangeReachesTheServerAndRetitlesTheApp() throws Exception {
        MainActivity activity = start(RAILWAY_IMEI);

        // On the railway terminal this item opens the call-sign editor, not the refusal shown on
        // the police terminal.
        shadowOf(activity).clickMenuItem(R.id.action_call_sign);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etxt_call_sign)).setText("TVC RAIL 9");
        ((EditText) dialog.findViewById(R.id.etxt_driver_no)).setText("9447000011");
        dialog.findViewById(R.id.btn_update).performClick();

        // The new call sign is stored only after the server round trip, so the test polls the
        // database for up to 15 s before looking at what was sent.
        assertTrue(Host.idleUntil(() -> "TVC RAIL 9".equals(storedInfo().getCallSign()), 15000));
        // Control requests are grouped by the terminal's vehicle, and the first one must be the
        // modify-info request.
        MdtControlMessagePayload request = server.controlRequests("KL-TVC-RPF-02").get(0);
        assertEquals(MdtControlMessageType.MDT_ModifyInfo_CAD, request.getControlMsgType());
        // The typed driver number arrives as a Long, so the 10-digit text has to parse into one.
        assertEquals(Long.valueOf(9447000011L), request.getDriverMobileNo());
        // Changing the call sign leaves the stored vehicle registration as it was.
        assertEquals("KL-01-RP-0302", storedInfo().getVehicleRegNo());
        assertTrue(Host.idleUntil(() -> !dialog.isShowing(), 5000));
        // The title is checked on the next activity instance, which Host.startNext builds from the
        // current one.
        MainActivity restarted = Host.startNext(activity);
        assertTrue(((Toolbar) restarted.findViewById(R.id.toolbar)).getTitle().toString().contains("TVC RAIL 9"));
    }

    @Test
    public void callSignChangeIsOnlyForTheRailwayService() throws Exception {
        MainActivity activity = start(POLICE_IMEI);

        shadowOf(activity).clickMenuItem(R.id.action_call_sign);

        // The police terminal gets the refusal message at once, and no control request reaches the
        // server.
        assertEquals("Call Sign can be changed only for railway service", text(ShadowDialog.getLatestDialog(), R.id.txt_alert_msg));
        assertTrue(server.controlRequests("KL-TVM-PCR-17").isEmpty());
    }

    @Test
    public void versionOpensTheStorePage() throws Exception {
        MainActivity activity = start(POLICE_IMEI);

        shadowOf(activity).clickMenuItem(R.id.action_version);

        // Version starts a view intent on the Play Store market URI for this package instead of
        // showing a dialog.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=in.cdac.ners.mdt.national"), store.getData());
    }

    @Test
    public void mdtStatusShowsItsThreeTabs() throws Exception {
        MainActivity activity = start(POLICE_IMEI);
        // Gives AppService a position before the status screen opens, so the location tab has real
        // values to show.
        locationFix(8.4875, 76.9525);
        // The app is updated: the system tells the app's receiver
        activity.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        // Idling delivers the broadcast before the drawer is opened.
        Host.idle();

        Fragment screen = openDrawerItem(activity, R.id.nav_view_status);

        assertTrue(screen instanceof MdtStatusFragment);
        // The upper list holds three tabs, and the lower list starts on the first one.
        assertEquals(3, ((ListView) screen.getView().findViewById(R.id.listView1)).getCount());
        List<String> appStatus = rows(screen);
        // First-tab rows, in order: version, service type, three rows at indexes 2, 4 and 5 that
        // must hold values rather than the not-available text, and the configuration status at
        // index 3.
        assertEquals(activity.getString(R.string.version) + ": 6.2.0", appStatus.get(0));
        assertEquals(activity.getString(R.string.service_type) + ": POLICE", appStatus.get(1));
        assertFalse(appStatus.get(2).endsWith(activity.getString(R.string.not_available)));
        assertEquals(activity.getString(R.string.config_status) + ": " + activity.getString(R.string.mdt_config), appStatus.get(3));
        assertFalse(appStatus.get(4).endsWith(activity.getString(R.string.not_available)));
        assertFalse(appStatus.get(5).endsWith(activity.getString(R.string.not_available)));
        // Tab 2 shows device storage, and tab 1 then shows the coordinates passed to locationFix,
        // printed as the same decimals.
        clickTab(screen, 2);
        assertTrue(rows(screen).get(0).startsWith(activity.getString(R.string.device_storage) + ": "));
        clickTab(screen, 1);
        List<String> location = rows(screen);
        assertEquals(activity.getString(R.string.mdt_status_field_lat) + ": 8.4875", location.get(0));
        assertEquals(activity.getString(R.string.mdt_status_field_lng) + ": 76.9525", location.get(1));
    }

    /**
     * AppService, started as the configuration asked (the device's battery state there as on a
     * device), gets a fix from the fused location provider; its next packet carries it.
     */
    private void locationFix(double latitude, double longitude) throws Exception {
        // A sticky battery broadcast, level 80 of scale 100, is in place before the service
        // starts, so any battery read it makes finds a device-like state.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        Intent start = null;
        // Drains every service start the app asked for and keeps the last AppService intent; if
        // there was none, start stays null and the service is built with a null intent.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; )
            if (AppService.class.getName().equals(next.getComponent().getClassName()))
                start = next;
        // create followed by startCommand(0, 1) runs the service's start lifecycle with the intent
        // the configuration sent.
        AppService service = Robolectric.buildService(AppService.class, start).create().startCommand(0, 1).get();
        // The callback field is private and is reached by reflection, so renaming
        // mLocationCallback makes this throw NoSuchFieldException.
        Field callback = AppService.class.getDeclaredField("mLocationCallback");
        callback.setAccessible(true);
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        ((LocationCallback) callback.get(service)).onLocationResult(LocationResult.create(Collections.singletonList(location)));
        // Runs main-looper tasks that fall due within the next 15 s, so a send scheduled on a
        // timer gets its turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        // Waits up to 10 s for the server's last location for this vehicle; the latitude is
        // compared exactly, so it must arrive without rounding.
        assertTrue(Host.idleUntil(() -> server.lastLocation("KL-TVM-PCR-17") != null
                && server.lastLocation("KL-TVM-PCR-17").getLatitude() == latitude, 10000));
    }

    @Test
    public void configurationDetailsShowTheNetworkTabBehindTheAdminPassword() throws Exception {
        MainActivity activity = start(POLICE_IMEI);
        Fragment screen = openDrawerItem(activity, R.id.nav_view_configuration);
        assertTrue(screen instanceof MdtConfigDetailsFragment);
        // The general tab opens first and shows the configured call sign.
        assertTrue(rows(screen).contains(activity.getString(R.string.call_sign) + ": TVM PATROL 17"));

        // The network tab is guarded, so clicking it opens a password prompt instead of switching
        // tabs.
        clickTab(screen, 1);
        // This prompt is an AppCompat AlertDialog, unlike the framework one that SyncAndEventTest
        // casts to; the BUTTON_POSITIVE value is the same for both.
        androidx.appcompat.app.AlertDialog prompt = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) prompt.findViewById(R.id.etxt_password)).setText(GeneralConstants.ADMIN_PASSWORD);
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();

        List<String> network = rows(screen);
        // The network values shown match what the local test server handed out: a loopback address
        // and its base URL followed by /avls.
        assertTrue(network.contains(activity.getString(R.string.public_static_ip) + ": 127.0.0.1"));
        assertTrue(network.contains(activity.getString(R.string.avls_base_url) + ": " + server.baseUrl() + "/avls"));
        assertTrue(network.contains(activity.getString(R.string.state_name) + ": Kerala"));
    }

    @Test
    public void aWrongAdminPasswordKeepsTheGeneralTab() throws Exception {
        MainActivity activity = start(POLICE_IMEI);
        Fragment screen = openDrawerItem(activity, R.id.nav_view_configuration);
        List<String> general = rows(screen);

        clickTab(screen, 1);
        androidx.appcompat.app.AlertDialog prompt = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) prompt.findViewById(R.id.etxt_password)).setText("guess");
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();

        // A wrong password brings an info dialog titled with the authentication-failed text, and
        // the lower list keeps the general rows read before the click.
        assertEquals(activity.getString(R.string.authentication_failed), text(ShadowDialog.getLatestDialog(), R.id.txt_title));
        assertEquals(general, rows(screen));
    }

    @Test
    public void disclaimerIsShown() throws Exception {
        MainActivity activity = start(POLICE_IMEI);

        Fragment screen = openDrawerItem(activity, R.id.nav_disclaimer);

        assertTrue(screen instanceof DisclaimerFragment);
        // Only the opening words of the disclaimer text are checked.
        assertTrue(((TextView) screen.getView().findViewById(R.id.list_sub_item_1)).getText().toString().startsWith("This terminal is for"));
    }

    private static PermissionsActivity askFor(String permission, int requestCode) {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(permission);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PermissionsActivity.class)
                .putStringArrayListExtra("permissions", permissions)
                .putExtra("request_code", requestCode);
        // setup runs create, start and resume, so the activity sees the permission list and
        // request code extras as soon as it is built.
        return Robolectric.buildActivity(PermissionsActivity.class, intent).setup().get();
    }

    @Test
    public void permissionsActivityAsksAndAnswersGranted() {
        PermissionsActivity activity = askFor(Manifest.permission.CAMERA, 101);
        // Building the activity is enough for it to request the permission with the code it was
        // given.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        // The result is passed to the callback directly, in place of a user's answer.
        activity.onRequestPermissionsResult(101, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        // A grant finishes with result code 102; the next test shows that a denial finishes with
        // 103.
        assertEquals(102, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionsActivityAnswersDenied() {
        PermissionsActivity activity = askFor(Manifest.permission.RECORD_AUDIO, 101);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();

        activity.onRequestPermissionsResult(101, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});

        assertEquals(103, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
