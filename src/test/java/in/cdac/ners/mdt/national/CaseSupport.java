package in.cdac.ners.mdt.national;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.firebase.messaging.RemoteMessage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import dispatch.DispatchServer;
import in.cdac.ners.client.v2.constants.enumerations.MdtOutboxMessageStatus;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.enumerations.AlarmToneType;
import in.cdac.ners.mdt.national.globals.AppController;
import in.cdac.ners.mdt.national.model.MdtInbox;
import in.cdac.ners.mdt.national.model.RowItem;
import in.cdac.ners.mdt.national.services.AppService;
import in.cdac.ners.mdt.national.services.FCMService;
import in.cdac.ners.mdt.national.view.MainActivity;

/** The host's and the operator's part in the case tests: the terminal, its service, fixes, pushes and cases. */
final class CaseSupport {

    static final String VEHICLE = "KL-TVM-PCR-17";
    static final String IMEI = "358240051187318";
    /** The vehicle's send period (gpsGprsIntervalSec in terminals.json). */
    static final Duration CYCLE = Duration.ofSeconds(15);

    private CaseSupport() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static MdtDataSource db() {
        return MdtDataSource.getInstance(app());
    }

    /** The configured home screen, with the message templates synced after the configuration. */
    static MainActivity home(DispatchServer server) throws Exception {
        return home(server, IMEI);
    }

    static MainActivity home(DispatchServer server, String imei) throws Exception {
        MainActivity activity = Host.startConfigured(server.baseUrl(), "kl", imei);
        if (!Host.idleUntil(() -> !db().getIndexMdtMessageTemplateDTOS("").isEmpty(), 15000))
            throw new AssertionError("the templates were not synced");
        return activity;
    }

    /**
     * Starts AppService as Android does on the start the configuration asked for; the device's
     * battery state is there as on a device. The first cycle runs at once; this returns when
     * its packet is acknowledged.
     */
    static AppService startService() {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC);
        app().sendStickyBroadcast(battery);
        Intent start = null;
        for (Intent next; (next = shadowOf(app()).getNextStartedService()) != null; )
            if (AppService.class.getName().equals(next.getComponent().getClassName()))
                start = next;
        if (start == null)
            throw new AssertionError("AppService was not started");
        AppService service = Robolectric.buildService(AppService.class, start).create().startCommand(0, 1).get();
        awaitAck(0);
        return service;
    }

    private static void awaitAck(long lastSent) {
        if (!Host.idleUntil(() -> db().readAppStatus().getLastLocationSentTime() != lastSent, 10000))
            throw new AssertionError("no location ack");
    }

    /** The fused location provider reports a fix to the service's callback. */
    static void fix(AppService service, double latitude, double longitude, float speedMetresPerSecond) throws Exception {
        Field callback = AppService.class.getDeclaredField("mLocationCallback");
        callback.setAccessible(true);
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setSpeed(speedMetresPerSecond);
        location.setAccuracy(5);
        ((LocationCallback) callback.get(service)).onLocationResult(LocationResult.create(Collections.singletonList(location)));
    }

    /** One send period passes: the service's next cycle runs. */
    static void cycle() {
        shadowOf(Looper.getMainLooper()).idleFor(CYCLE);
    }

    /**
     * A cycle whose packet the stand-in acknowledges; its answer has been taken when this returns
     * (when no earlier cycle's answer is still on its way).
     */
    static void ackedCycle() {
        long lastSent = db().readAppStatus().getLastLocationSentTime();
        cycle();
        awaitAck(lastSent);
    }

    /** Firebase hands the stand-in's push for a message to the app. */
    static void push(DispatchServer server, long id) {
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("dispatch").addData("body", server.pushBody(id)).build());
        Host.idle();
    }

    static long dispatch(DispatchServer server, String type, String text) {
        DispatchServer.CaseDetails details = new DispatchServer.CaseDetails();
        details.eventType = type;
        details.eventSubtype = "General";
        details.text = text;
        details.placeName = "East Fort";
        details.victimName = "Anil Kumar";
        details.victimNo = 9447000001L;
        details.victimAge = 42;
        details.latitude = 8.4826;
        details.longitude = 76.9446;
        return server.dispatchCase(VEHICLE, details);
    }

    /** A case dispatched and pushed to the app. */
    static long pushCase(DispatchServer server, String type) {
        long id = dispatch(server, type, type + " reported");
        push(server, id);
        return id;
    }

    static List<MdtInbox> storedCase(long id) {
        return db().getCase(id);
    }

    /** The tone has been started (it may have played to its end since). */
    static boolean sounded(AlarmToneType tone) {
        ShadowMediaPlayer.State state = shadowOf(AppController.getInstance().getAlarmTone(tone)).getState();
        return state == ShadowMediaPlayer.State.STARTED || state == ShadowMediaPlayer.State.PLAYBACK_COMPLETED;
    }

    /** The title of the dialog on top (the app's alert layout). */
    static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog == null ? null : dialog.findViewById(R.id.txt_title);
        return title == null ? null : title.getText().toString();
    }

    static String dialogMessage() {
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.txt_alert_msg);
        return message.getText().toString();
    }

    static String string(int id, Object... args) {
        return app().getString(id, args);
    }

    /** The home screen shown by the activity (SmallHomeFragment or HomeFragment). */
    static Fragment homeFragment(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    static ListView caseList(MainActivity activity) {
        return activity.findViewById(R.id.fragment_home_lv_case);
    }

    /** The case shown in a row of the home list. */
    static long rowCase(MainActivity activity, int row) {
        return ((RowItem) caseList(activity).getAdapter().getItem(row)).getOrigMessageId();
    }

    /** The user taps a row of the home list. */
    static void select(MainActivity activity, int row) {
        shadowOf(caseList(activity)).performItemClick(row);
        Host.idle();
    }

    static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        Host.idle();
    }

    /** The user confirms the status dialog (view_case_update_status). */
    static void confirmStatus() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Host.idle();
    }

    /** The user types into the text editor dialog on top and presses its button. */
    static void typeAndSend(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etxt_dialog)).setText(text);
        dialog.findViewById(R.id.btn_etxt_dialog).performClick();
        Host.idle();
    }

    /** The status the stand-in holds for a case, as the app reported it last. */
    static MdtOutboxMessageStatus serverStatus(DispatchServer server, long id) {
        return server.message(id).getMdtMessageStatus();
    }

    static MdtOutboxMessageStatus storedStatus(long id) {
        List<MdtInbox> rows = storedCase(id);
        return rows.get(rows.size() - 1).getMdtMessageSentItemDTO().getMdtMessageStatus();
    }
}
