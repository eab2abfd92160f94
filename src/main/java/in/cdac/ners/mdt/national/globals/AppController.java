/*
 * Application subclass that, at process start, publishes itself and its application context
 * through static getters, preloads one MediaPlayer per alert tone, builds a single Volley request
 * queue and sets up PRDownloader with 30-second timeouts. Other code reaches these through
 * getInstance(). Requests get a tag, "AppController" by default, so a group can be cancelled
 * together, and each AlarmToneType maps to one shared player. It also holds a String-to-Boolean
 * map of pending flags that callers read or replace. Every getter depends on onCreate having run;
 * before that, the static ones return null.
 */
package in.cdac.ners.mdt.national.globals;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;

import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.enumerations.AlarmToneType;

import java.util.HashMap;

public class AppController extends Application {

    private static final String TAG = "AppController";
    private static Context context;
    private RequestQueue mRequestQueue;
    private static AppController mInstance;
    private HashMap<String, Boolean> pendingRequestQueueMap;

    /**
     * Placeholder players that are replaced in onCreate. If an earlier step there throws, the
     * later fields keep these unprepared instances.
     */
    private MediaPlayer mpNewCase = new MediaPlayer();
    private MediaPlayer mpUpdateCase = new MediaPlayer();
    private MediaPlayer mpAbortCase = new MediaPlayer();
    private MediaPlayer mpCloseCase = new MediaPlayer();

    private MediaPlayer mpContinousAlarm = new MediaPlayer();
    private MediaPlayer mpSpecialDutyAlarm = new MediaPlayer();
    private MediaPlayer mpInfoAlarm = new MediaPlayer();
    private MediaPlayer mpBroadcastAlarm = new MediaPlayer();
    private MediaPlayer mpControlAlarm = new MediaPlayer();


    @Override
    public void onCreate() {
        super.onCreate();
        // The static instance and context are assigned before the try block, so getInstance() and
        // getAppContext() work even if loading a tone or the queue fails.
        mInstance = this;
        context = getApplicationContext();
        pendingRequestQueueMap = new HashMap<String, Boolean>();
        try {
            // MediaPlayer.create returns a prepared player, or null if the resource cannot be
            // loaded, so these fields can end up null.
            mpNewCase = MediaPlayer.create(getApplicationContext(), R.raw.beep);
            mpUpdateCase = MediaPlayer.create(getApplicationContext(), R.raw.text_update);
            mpAbortCase = MediaPlayer.create(getApplicationContext(), R.raw.aborted);
            mpCloseCase = MediaPlayer.create(getApplicationContext(), R.raw.closed);

            mpContinousAlarm = MediaPlayer.create(getApplicationContext(), R.raw.continous_alarm);
            mpSpecialDutyAlarm = MediaPlayer.create(getApplicationContext(), R.raw.special_duty_alarm);
            mpInfoAlarm = MediaPlayer.create(getApplicationContext(), R.raw.info_alarm);
            mpBroadcastAlarm = MediaPlayer.create(getApplicationContext(), R.raw.broadcast_alarm);
            mpControlAlarm = MediaPlayer.create(getApplicationContext(), R.raw.broadcast_alarm);


            // Any exception above skips this step and the downloader setup, which leaves
            // mRequestQueue null and makes addToRequestQueue throw.
            if (mRequestQueue == null) {
                mRequestQueue = Volley.newRequestQueue(getApplicationContext());
            }

            PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                    .setReadTimeout(30_000)
                    .setConnectTimeout(30_000)
                    .build();

            PRDownloader.initialize(getApplicationContext(), config);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Context getAppContext() {
        return context;
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    "mdtForeground",
                    "Mdt Foreground Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
            );

            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
    }

    /**
     * Returns whatever onCreate stored. Synchronization only guards the read; the value is null
     * until the Application has been created.
     */
    public static synchronized AppController getInstance() {

        return mInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

    }

    public RequestQueue getRequestQueue() {
        return mRequestQueue;
    }

    /**
     * A null or empty tag falls back to TAG. That means requests sent without a tag and with an
     * empty tag can all be cancelled with cancelPendingRequests(TAG).
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    /**
     * Cancels every queued or in-flight request whose tag equals the given object; does nothing if
     * the queue was never built.
     */
    public void cancelPendingRequests(Object tag) {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }

    public HashMap<String, Boolean> getPendingRequestQueueMap() {
        return pendingRequestQueueMap;
    }

    /**
     * Replaces the stored reference instead of copying it, so later changes the caller makes to
     * the passed map are visible through the getter.
     */
    public void setPendingRequestQueueMap(HashMap<String, Boolean> pendingRequestQueueMap) {
        this.pendingRequestQueueMap = pendingRequestQueueMap;
    }

    /**
     * Returns the same player instance on every call for a type, so callers share its playback
     * position and state. A null type throws from the switch.
     */
    public MediaPlayer getAlarmTone(AlarmToneType alarmToneType) {
        switch (alarmToneType) {
            case NEW_CASE:
                return mpNewCase;
            case UPDATE_CASE:
                return mpUpdateCase;
            case ABORT_CASE:
                return mpAbortCase;
            case COMPLETE_CASE:
                return mpCloseCase;
            case CONTINOUS:
                return mpContinousAlarm;
            case SPECIAL_DUTY:
                return mpSpecialDutyAlarm;
            case BROADCAST:
                return mpBroadcastAlarm;
            case INFO:
                return mpInfoAlarm;
            case CONTROL:
                return mpControlAlarm;
        }

        // Reached only for AlarmToneType constants that have no case above.
        return null;
    }
}
