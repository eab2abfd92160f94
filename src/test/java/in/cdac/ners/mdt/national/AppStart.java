package in.cdac.ners.mdt.national;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import in.cdac.ners.mdt.national.view.MainActivity;

/**
 * The start: runs the app as Android would, on Robolectric, and writes a picture of the screen.
 * mvn -B test -Dtest=AppStart [-Dscreen=normal|xlarge]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "normal");
        RuntimeEnvironment.setQualifiers("+" + screen);
        MainActivity activity = Host.startMain();
        System.out.println("Screen: " + Host.screenshot(activity, "start-" + screen).getAbsolutePath());
    }
}
