package in.cdac.ners.mdt.national;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import android.app.AlertDialog;

import org.robolectric.shadows.ShadowDialog;

import dispatch.DispatchServer;
import in.cdac.ners.mdt.national.view.MainActivity;

/**
 * The start: the stand-in dispatch server on 127.0.0.1, then the app as Android runs it, on
 * Robolectric; pictures of the screen go to target/screens/.
 * mvn -B test -Dtest=AppStart [-Dscreen=normal|xlarge] [-Dsite=SITE -Dimei=IMEI]
 * With a site code and IMEI the user configures the terminal against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        DispatchServer server = new DispatchServer();
        server.start();
        System.out.println("Dispatch server: " + server.baseUrl());
        String screen = System.getProperty("screen", "normal");
        String imei = System.getProperty("imei", "");
        RuntimeEnvironment.setQualifiers("+" + screen);
        MainActivity activity = Host.startMain();
        System.out.println("Screen: " + Host.screenshot(activity, "start-" + screen));
        if (!imei.isEmpty()) {
            Host.enterConfiguration(server.baseUrl(), System.getProperty("site", ""), imei);
            Host.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ShadowDialog.getLatestDialog().findViewById(R.id.txtCallSign) != null, 15000);
            System.out.println("Screen: " + Host.screenshot(activity, "configure-" + screen));
            AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
            if (result.findViewById(R.id.txtCallSign) != null) {
                result.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                activity = Host.startNext(activity);
                System.out.println("Screen: " + Host.screenshot(activity, "home-" + screen));
            }
        }
        server.stop();
    }
}
