package in.cdac.ners.mdt.national;

import android.net.Uri;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;

import in.cdac.ners.mdt.national.globals.AppController;

/**
 * The device's part before the app starts: its raw sounds are playable media for Robolectric's
 * media player. Then the app's own AppController starts as on a device.
 */
public class HostApplication extends AppController {

    @Override
    public void onCreate() {
        for (Field field : R.raw.class.getFields()) {
            try {
                Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + field.getInt(null));
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(this, uri), new ShadowMediaPlayer.MediaInfo(1000, 0));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        super.onCreate();
    }
}
