package in.cdac.ners.mdt.national;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import in.cdac.ners.mdt.national.view.MainActivity;

/** The host's part for the start and the tests: permissions, the looper, the screen. */
public final class Host {

    private Host() {
    }

    /** Each test is a fresh install: the app's database singleton of an earlier test is dropped. */
    public static void freshInstall() throws ReflectiveOperationException {
        java.lang.reflect.Field dataSource = in.cdac.ners.mdt.national.db.MdtDataSource.class.getDeclaredField("dataSource");
        dataSource.setAccessible(true);
        dataSource.set(null, null);
    }

    /** The user grants every permission the app asks for. */
    public static void grantPermissions() throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        String[] permissions = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(permissions);
    }

    /** Starts the launcher activity as Android does. */
    public static MainActivity startMain() throws PackageManager.NameNotFoundException {
        grantPermissions();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        themeReceivers(activity);
        idle();
        return activity;
    }

    /** Starts the activity that the given one asked for (e.g. MainActivity's restart). */
    public static MainActivity startNext(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        MainActivity started = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        themeReceivers(started);
        idle();
        return started;
    }

    /**
     * Android hands an activity's receivers the activity as their context; Robolectric hands them
     * the activity's base context, so that one gets the activity's theme.
     */
    private static void themeReceivers(Activity activity) {
        activity.getBaseContext().getTheme().setTo(activity.getTheme());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers from the network come back on it). */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** The user types the server, site code and IMEI into the configuration screen and presses Configure. */
    public static AlertDialog enterConfiguration(String baseUrl, String siteCode, String imei) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etxtBaseUrl)).setText(baseUrl);
        ((EditText) dialog.findViewById(R.id.etxtSiteCode)).setText(siteCode);
        ((EditText) dialog.findViewById(R.id.etxt_imei_no)).setText(imei);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    /**
     * A configured start: the user configures the terminal against the given server, closes the
     * result and gets the restarted home screen.
     */
    public static MainActivity startConfigured(String baseUrl, String siteCode, String imei) throws Exception {
        MainActivity activity = startMain();
        enterConfiguration(baseUrl, siteCode, imei);
        if (!idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txtCallSign) != null, 15000)) {
            throw new AssertionError("the terminal was not configured");
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return startNext(activity);
    }

    /** Writes what the screen shows, the activity and the dialog on top of it, to target/screens/NAME.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            canvas.drawColor(0x80000000);
            canvas.save();
            canvas.translate((decor.getWidth() - dialogView.getWidth()) / 2f, (decor.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            canvas.restore();
        }
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
