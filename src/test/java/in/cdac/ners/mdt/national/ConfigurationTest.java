package in.cdac.ners.mdt.national;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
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
import in.cdac.ners.mdt.national.model.AppStatus;
import in.cdac.ners.mdt.national.services.AppService;
import in.cdac.ners.mdt.national.view.MainActivity;

/** Jobs 2 and 3: configuring the terminal against the dispatch server, and the services it starts. */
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
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txtCallSign) != null, 15000));

        AppStatus status = appStatus();
        assertEquals("TVM PATROL 17", status.getConfiguration().getMdtInfo().getCallSign());
        assertEquals(server.baseUrl() + "/avls", status.getConfiguration().getAvlsBaseUrl());
        assertEquals("kl", status.getSiteCode());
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
        assertTrue(Host.idleUntil(() -> error.getVisibility() == View.VISIBLE, 15000));
        assertTrue(error.getText().toString().startsWith(RuntimeEnvironment.getApplication().getString(R.string.d_configure_failed)));
        assertNull(appStatus().getConfiguration());
    }

    @Test
    public void unreachableServerShowsTheError() throws Exception {
        server.stop();
        Host.startMain();
        AlertDialog dialog = Host.enterConfiguration(server.baseUrl(), "kl", "358240051187318");
        TextView error = dialog.findViewById(R.id.txt_error);
        assertTrue(Host.idleUntil(() -> error.getVisibility() == View.VISIBLE, 15000));
        assertNull(appStatus().getConfiguration());
    }
}
