/*
 * Checks configuring the terminal against a local DispatchServer. A known IMEI stores the
 * configuration, starts AppService and shows the call sign. An unknown IMEI or a stopped server
 * shows the error and stores no configuration. Stored databases at other schema versions still
 * open with their data. Each test starts from a fresh install with its own started server, and
 * reads results from the stored app status, the dialogs Robolectric records and the services it
 * records as started.
 */
package in.cdac.ners.mdt.national;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dispatch.DispatchServer;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.db.MySQLiteHelper;
import in.cdac.ners.mdt.national.model.AppStatus;
import in.cdac.ners.mdt.national.services.AppService;
import in.cdac.ners.mdt.national.view.MainActivity;

/** Configuring the terminal against the dispatch server, and the services it starts. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationTest {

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

    private AppStatus appStatus() {
        return MdtDataSource.getInstance(RuntimeEnvironment.getApplication()).readAppStatus();
    }

    @Test
    public void knownTerminalIsConfiguredAndStartsTheServices() throws Exception {
        MainActivity activity = Host.startMain();
        Host.enterConfiguration(server.baseUrl(), "kl", "358240051187318");
        // Configuration has succeeded once the latest dialog shows a call-sign view; the wait
        // allows 15 seconds.
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txtCallSign) != null, 15000));

        AppStatus status = appStatus();
        assertEquals("TVM PATROL 17", status.getConfiguration().getMdtInfo().getCallSign());
        // The AVLS base URL is stored as the server's base URL with /avls appended.
        assertEquals(server.baseUrl() + "/avls", status.getConfiguration().getAvlsBaseUrl());
        assertEquals("kl", status.getSiteCode());
        // The first service started after configuring is AppService.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AppService.class.getName(), service.getComponent().getClassName());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        MainActivity configured = Host.startNext(activity);
        Toolbar toolbar = configured.findViewById(R.id.toolbar);
        assertTrue(toolbar.getTitle().toString().contains("TVM PATROL 17"));
    }

    @Test
    public void unknownImeiShowsTheErrorAndLeavesTheAppUnconfigured() throws Exception {
        Host.startMain();
        AlertDialog dialog = Host.enterConfiguration(server.baseUrl(), "kl", "111111111111111");
        TextView error = dialog.findViewById(R.id.txt_error);
        // The error view becomes visible once the rejection is handled, and its text begins with
        // the configure-failed message.
        assertTrue(Host.idleUntil(() -> error.getVisibility() == View.VISIBLE, 15000));
        assertTrue(error.getText().toString().startsWith(RuntimeEnvironment.getApplication().getString(R.string.d_configure_failed)));
        // A failed configuration stores no configuration.
        assertNull(appStatus().getConfiguration());
    }

    @Test
    public void unreachableServerShowsTheError() throws Exception {
        // Stopping the server before configuring makes its base URL unreachable, and the same
        // error path runs.
        server.stop();
        Host.startMain();
        AlertDialog dialog = Host.enterConfiguration(server.baseUrl(), "kl", "358240051187318");
        TextView error = dialog.findViewById(R.id.txt_error);
        assertTrue(Host.idleUntil(() -> error.getVisibility() == View.VISIBLE, 15000));
        assertNull(appStatus().getConfiguration());
    }

    /** A database left by version 12 gains the columns added since; one left by a newer version opens as it is. */
    @Test
    public void storedDatabasesOfOtherVersionsOpenWithTheirData() throws Exception {
        SQLiteDatabase db = new MySQLiteHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // A site code is written first, so there is a value to find after each reopening.
        db.execSQL("UPDATE app_status SET app_site_code = 'kl'");
        // The app_status columns, mdt_outbox columns and tables dropped here are the ones the test
        // takes as added after version 12; marking the file as version 12 makes the helper run its
        // upgrade on the next open.
        for (String column : new String[]{MySQLiteHelper.APP_STATUS_IMEI, MySQLiteHelper.APP_STATUS_DISCLAIMER_STATUS,
                MySQLiteHelper.APP_STATUS_DISCLAIMER_STATUS_TIME, MySQLiteHelper.APP_STATUS_CURRENT_EVENT_ID,
                MySQLiteHelper.APP_STATUS_SYNC_EVENT_TYPE_ON, MySQLiteHelper.APP_STATUS_SYNC_EVENT_TYPE_TIME,
                MySQLiteHelper.APP_STATUS_SERVER_TIME, MySQLiteHelper.APP_STATUS_SPEED_LIST})
            db.execSQL("ALTER TABLE app_status DROP COLUMN " + column);
        for (String column : new String[]{MySQLiteHelper.MDT_REPLY_OUTBOX_LATITUDE, MySQLiteHelper.MDT_REPLY_OUTBOX_LONGITUDE,
                MySQLiteHelper.MDT_REPLY_OUTBOX_NEARBY_LANDMARK})
            db.execSQL("ALTER TABLE mdt_outbox DROP COLUMN " + column);
        for (String table : new String[]{MySQLiteHelper.MDT_NEW_EVENT_TABLE_NAME, MySQLiteHelper.INDEX_EVENT_TYPE_TABLE_NAME,
                MySQLiteHelper.INDEX_EVENT_SUBTYPE_TABLE_NAME})
            db.execSQL("DROP TABLE " + table);
        db.setVersion(12);
        db.close();

        // The database file survives freshInstall, and after the upgrade it still reads site code
        // kl.
        Host.freshInstall();
        assertEquals("kl", appStatus().getSiteCode());

        db = new MySQLiteHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // A version above the helper's own is then set; the next open must still read the stored
        // data.
        db.setVersion(14);
        db.close();
        Host.freshInstall();
        assertEquals("kl", appStatus().getSiteCode());
    }
}
