/*
 * Runs a background location service that keeps the newest fused location fix in memory. On a
 * repeating handler loop it builds a location packet, posts it to the server and then flushes
 * queued work. startLocationService sends a START action, which puts the service in the
 * foreground, checks permissions, registers fused updates on a private looper thread and posts the
 * first pass of the loop; stopLocationService sends STOP, which cancels both. Each pass runs
 * sendGPSData, which fills the packet from configuration, device state, the latest fix and local
 * case data. It then fetches messages the server reported as pending, resends undelivered control
 * replies, uploads and case replies, and reschedules itself. The current fix, the previous fix and
 * packet, and the two queues are shared between the fused callback thread, the loop and the
 * network callbacks.
 */
package in.cdac.ners.mdt.national.services;

import android.Manifest;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.SmsManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import in.cdac.ners.client.v2.constants.enumerations.AgentType;
import in.cdac.ners.client.v2.constants.enumerations.MdtInboxMessageStatus;
import in.cdac.ners.client.v2.constants.enumerations.MdtInboxMessageType;
import in.cdac.ners.client.v2.constants.enumerations.MdtOutboxMessageStatus;
import in.cdac.ners.client.v2.constants.enumerations.MdtRunningStatus;
import in.cdac.ners.client.v2.constants.enumerations.MdtStatus;
import in.cdac.ners.client.v2.constants.enumerations.ResultCode;
import in.cdac.ners.client.v2.dto.ners.avls.MdtMessageInboxDTO;
import in.cdac.ners.client.v2.dto.ners.avls.MdtMessageSentItemDTO;
import in.cdac.ners.client.v2.helper.avls.MdtActiveEventInfo;
import in.cdac.ners.client.v2.helper.avls.MdtConfiguration;
import in.cdac.ners.client.v2.request.payload.LocationInfoPayload;
import in.cdac.ners.client.v2.response.QueryResponse;
import in.cdac.ners.client.v2.response.RestResponse;
import in.cdac.ners.client.v2.response.payload.LocationAckPayload;
import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.enumerations.AlarmToneType;
import in.cdac.ners.mdt.national.enumerations.ReplyType;
import in.cdac.ners.mdt.national.enumerations.VolleyErrorInstanceType;
import in.cdac.ners.mdt.national.globals.AppController;
import in.cdac.ners.mdt.national.jobs.UploadTask;
import in.cdac.ners.mdt.national.model.AppStatus;
import in.cdac.ners.mdt.national.model.MdtControlReplyOutbox;
import in.cdac.ners.mdt.national.model.MdtInbox;
import in.cdac.ners.mdt.national.model.MdtOutbox;
import in.cdac.ners.mdt.national.utils.AppUtils;
import in.cdac.ners.mdt.national.utils.DCRMSNetworkTime;
import in.cdac.ners.mdt.national.utils.FileUtils;
import in.cdac.ners.mdt.national.utils.GsonUtils;
import in.cdac.ners.mdt.national.utils.InterfaceUtils;
import in.cdac.ners.mdt.national.utils.StringUtils;
import in.cdac.ners.mdt.national.utils.VolleyCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.zip.CRC32;

/**
 * Service that is both started and bound. The static fields below belong to the class rather than
 * the instance, so prevLocation, the payloads and both queues are shared by every instance in the
 * process and outlive a recreated service while the process lives.
 */
public class AppService extends Service {
    /**
     * Internal ID this service uses for the ongoing notification.
     */
    private static final int ONGOING_NOTIFICATION_ID = 5200;
    private static final String TAG = AppService.class.getSimpleName();
    /**
     * Fused request timing in milliseconds: updates are requested every 5000 ms and accepted as
     * often as every 3000 ms. These only affect how fresh mCurrentLocation is; packets go out on
     * LOCATION_UPDATE_INTERVAL instead.
     */
    public static final long LOCATION_FETCH_INTERVAL = 5000L, LOCATION_FETCH_FASTEST_INTERVAL = 3000L;
    /**
     * Read once in onCreate and not refreshed afterwards. Request URLs, the IMEI and the vehicle
     * fields in every packet come from this copy, while the send interval is recomputed each pass
     * from freshly read app status.
     */
    private static MdtConfiguration mdtConfiguration;
    /**
     * Fix used by the previous packet, needed for distance and the provider code. It is null until
     * the first packet has been built, so that packet keeps zero distance and the default provider
     * code.
     */
    private static Location prevLocation;
    /**
     * Packet currently being built and the one sent before it. The previous payload starts as an
     * empty object rather than null, so the first flag check in sendGPSData compares against its
     * default time.
     */
    private static LocationInfoPayload locationInfoPayload = new LocationInfoPayload(), prevLocationInfoPayload = new LocationInfoPayload();
    /**
     * Packets whose location request ended in a transport error, each added once as judged by
     * equals. Any successful location send clears the whole queue.
     */
    private static ConcurrentLinkedQueue<LocationInfoPayload> storedPacketsQueue = new ConcurrentLinkedQueue<>();
    /**
     * Message ids that the location acknowledgement listed as pending and that are not yet in the
     * local inbox. The success callback fills it, and the next sendGPSData pass drains it.
     */
    private static ConcurrentLinkedQueue<Long> pendingMessagesQueue = new ConcurrentLinkedQueue<>();
    /**
     * A single runnable instance is kept so that removeCallbacks in stopLocationRequest can find
     * and cancel the pass already posted to the handler.
     */
    private final Runnable UPDATE_LOCATION_TASK = new UpdateLocationTask();
    /**
     * Compared against Location.getProvider(). The values "gps" and "network" are the standard
     * LocationManager provider names.
     */
    private static String networkProvider = "network", gpsProvider = "gps", provider = "";
    /**
     * Delay in milliseconds between passes of the send loop. startLocationRequest and
     * setLocationUpdateInterval recompute it, and any result below 1000 falls back to 60000.
     */
    private long LOCATION_UPDATE_INTERVAL = 60000L;
    /**
     * Default pass spacing when the configuration gives none: 15 seconds becomes 15000 ms in
     * startLocationRequest.
     */
    private static final int UPDATE_FREQUENCY = 15; //seconds
    /**
     * Handler that drives the send loop. Null means the loop is stopped: sendGPSData reposts
     * itself only while this is non-null, and stopLocationRequest nulls it.
     */
    private Handler locationUpdateHandler;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;
    /**
     * Volatile because the fused callback and the last-location listener write it on other
     * threads, while sendGPSData reads it on the loop's thread.
     */
    private volatile Location mCurrentLocation;
    /**
     * Looper of the HandlerThread started in onCreate. Fused location callbacks are delivered on
     * it, which keeps them off the main thread.
     */
    private Looper mServiceLooper;
    private VolleyCallBack locationVolleyCallBack;

    /**
     * AppUtils builds and shows the ongoing notification. startForeground is called only when a
     * notification object comes back; a null result leaves the service in the background.
     */
    private void startInForeground() {
        Notification notification = AppUtils.showNotification(ONGOING_NOTIFICATION_ID, this, R.mipmap.ic_launcher, getResources().getString(R.string.msg_notification));
        if (null != notification) {
            startForeground(ONGOING_NOTIFICATION_ID, notification);
        }
    }


    /**
     * Registers fused updates in the same way as startLocationRequest, but without the
     * notification-permission check, the foreground notification or the send loop. The client and
     * callback are created lazily, the last known fix seeds mCurrentLocation, and updates are then
     * requested on the service looper.
     */
    private void FetchGPSData() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // Only above API 21 is anything checked. It returns with a user log line when fine
            // location is missing on API 23+ or coarse location is missing. Otherwise, on versions
            // above P, missing background location also returns.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                FileUtils.createOrAppendLogFile("Background Service: Location permission not provided. Please allow the same from Settings", "sp_user_log_", getApplicationContext(), System.currentTimeMillis());
                return;
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                FileUtils.createOrAppendLogFile("Background Service: Background location permission not provided. Please allow the same from Settings", "sp_user_log_", getApplicationContext(), System.currentTimeMillis());
                return;
            }
        }
        // The client and callback are created once per service instance. Reusing the same callback
        // object is what lets removeLocationUpdates in stopLocationRequest unregister it.
        if (mFusedLocationClient == null) {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            Context context = this;
            mLocationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    super.onLocationResult(locationResult);
                    // Keeps the newest fix and records it in app status as latitude, longitude and
                    // fix time joined with GeneralConstants.COMMA. This lets the last retrieval be
                    // read back without the service.
                    mCurrentLocation = locationResult.getLastLocation();
                    String locInfo = mCurrentLocation.getLatitude() + GeneralConstants.COMMA + mCurrentLocation.getLongitude() + GeneralConstants.COMMA + mCurrentLocation.getTime();
                    MdtDataSource.getInstance(context).updateAppStatus("app_last_loc_ret_time", locInfo, false, null, context);
                    try {
                        // Location.getSpeed() is in metres per second, so multiplying by 3.6 gives
                        // km/h: 10 m/s is appended as 36.0. A zero speed is never appended, and a
                        // formatting failure is only printed.
                        if (mCurrentLocation.getSpeed() > 0)
                            MdtDataSource.getInstance(context).appendSpeedAppStatus(Double.parseDouble(GeneralConstants.ROUND_OF_3_DIGITS.format((mCurrentLocation.getSpeed() * 3.6))), context, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The listener is read under the same lock its setter uses, because clients
                    // set or clear it on their own thread while this callback runs on the service
                    // looper.
                    synchronized (locationUpdateListenerLock) {
                        if (locationUpdateListener != null) {
                            locationUpdateListener.onLocationUpdated(locationResult.getLastLocation());
                        }
                    }
                }
            };
        }
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(LOCATION_FETCH_INTERVAL);
        locationRequest.setFastestInterval(LOCATION_FETCH_FASTEST_INTERVAL);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        try {
            Context context = this;
            // The last known fix seeds mCurrentLocation at once, so a packet sent before the first
            // update can still carry coordinates. A failed task or a null result, meaning no fix
            // is known, leaves the field unchanged. This path does not notify
            // LocationUpdateListener.
            mFusedLocationClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                @Override
                public void onComplete(@NonNull Task<Location> task) {
                    if (task.isSuccessful() && task.getResult() != null) {
                        mCurrentLocation = task.getResult();
                        String locInfo = mCurrentLocation.getLatitude() + GeneralConstants.COMMA + mCurrentLocation.getLongitude() + GeneralConstants.COMMA + mCurrentLocation.getTime();
                        MdtDataSource.getInstance(context).updateAppStatus("app_last_loc_ret_time", locInfo, false, null, context);
                        try {
                            if (mCurrentLocation.getSpeed() > 0)
                                MdtDataSource.getInstance(context).appendSpeedAppStatus(Double.parseDouble(GeneralConstants.ROUND_OF_3_DIGITS.format((mCurrentLocation.getSpeed() * 3.6))), context, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (SecurityException unlikely) {
            Log.e(TAG, "Lost location permission." + unlikely);
        }
        try {
            // Updates arrive on mServiceLooper. A SecurityException here is swallowed without
            // logging, so a revoked permission silently leaves no updates registered.
            mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback, mServiceLooper);
        } catch (SecurityException e) {
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Loads the configuration used by every request. onCreate runs before any onStartCommand,
        // so mServiceLooper is ready before requestLocationUpdates needs it.
        AppStatus appStatus = MdtDataSource.getInstance(getApplicationContext()).readAppStatus();
        mdtConfiguration = appStatus.getConfiguration();
        HandlerThread handlerThread = new HandlerThread("LocationServiceHandler");
        handlerThread.start();
        mServiceLooper = handlerThread.getLooper();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding only hands out the LocalBinder. It does not start location updates or the loop;
        // only the START action does that.
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as can arrive when the system restarts a sticky service, or an intent
        // without an action does nothing. An unrecognised action is logged but otherwise ignored.
        if (null != intent && intent.getAction() != null) {
            final String action = intent.getAction();
            FileUtils.createOrAppendLogFile(TAG + " intent: " + intent.getAction(), "sp_user_log_", getApplicationContext(), System.currentTimeMillis());
            switch (action) {
                case "in.cdac.ners.mdt.android.STOP_LOCATION":
                    stopLocationRequest();
                    break;
                case "in.cdac.ners.mdt.android.START_LOCATION":
                    startLocationRequest();
                    break;
            }
        }
        // START_STICKY asks the system to recreate the service after killing it. The restart
        // intent may be null, which the check above tolerates.
        return START_STICKY;
    }

    /**
     * Removes the foreground notification, cancels any posted pass and nulls the handler so a pass
     * still running will not repost, then unregisters the fused callback if a client exists.
     * Calling it when already stopped only repeats stopForeground and the log line.
     */
    private void stopLocationRequest() {
        stopForeground(true);
        if (null != locationUpdateHandler) {
            locationUpdateHandler.removeCallbacks(UPDATE_LOCATION_TASK);
            locationUpdateHandler = null;
        }
        Log.i(TAG, "Removing location updates");
        if (mFusedLocationClient == null) return;
        try {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        } catch (SecurityException unlikely) {
            Log.e(TAG, "Lost location permission. Could not remove updates. " + unlikely);
        }
    }

    /**
     * Starts or restarts fused updates, the periodic send loop and the foreground notification.
     * Any missing permission returns before updates and the send loop start.
     */
    private void startLocationRequest() {
        // On API 26+, a service started through startForegroundService must call startForeground
        // promptly. Doing it first means this happens even when a permission check below returns
        // early.
        startInForeground();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // Same fine, coarse and background permission gate as in FetchGPSData. Each missing
            // permission writes its own user log line and stops before updates or the loop start.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                FileUtils.createOrAppendLogFile("Background Service: Location permission not provided. Please allow the same from Settings", "sp_user_log_", getApplicationContext(), System.currentTimeMillis());
                return;
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED){
                    FileUtils.createOrAppendLogFile("Background Service: Background location permission not provided. Please allow the same from Settings", "sp_user_log_", getApplicationContext(), System.currentTimeMillis());
                    return;
            }else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                FileUtils.createOrAppendLogFile("Background Service: notification permission not provided. Please allow the same from Settings", "sp_user_log_", getApplicationContext(), System.currentTimeMillis());
                return;
            }
        }
        // Clears any earlier loop and fused registration before registering again, so a repeated
        // START does not leave two loops or double callbacks running.
        stopLocationRequest();
        if (mFusedLocationClient == null) {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            Context context = this;
            mLocationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    super.onLocationResult(locationResult);
                    // Same handling as the callback in FetchGPSData: stores the fix, records
                    // "lat,lon,time" in app status, appends speed converted to km/h when above
                    // zero, and notifies the bound listener under its lock.
                    mCurrentLocation = locationResult.getLastLocation();
                    String locInfo = mCurrentLocation.getLatitude() + GeneralConstants.COMMA + mCurrentLocation.getLongitude() + GeneralConstants.COMMA + mCurrentLocation.getTime();
                    MdtDataSource.getInstance(context).updateAppStatus("app_last_loc_ret_time", locInfo, false, null, context);
                    try {
                        if (mCurrentLocation.getSpeed() > 0)
                            MdtDataSource.getInstance(context).appendSpeedAppStatus(Double.parseDouble(GeneralConstants.ROUND_OF_3_DIGITS.format((mCurrentLocation.getSpeed() * 3.6))), context, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    synchronized (locationUpdateListenerLock) {
                        if (locationUpdateListener != null) {
                            locationUpdateListener.onLocationUpdated(locationResult.getLastLocation());
                        }
                    }
                }
            };
        }
        // The request has the same timing and high-accuracy priority as in FetchGPSData, so
        // whichever method created the callback, the update rate is identical.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(LOCATION_FETCH_INTERVAL);
        locationRequest.setFastestInterval(LOCATION_FETCH_FASTEST_INTERVAL);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        try {
            Context context = this;
            mFusedLocationClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                @Override
                public void onComplete(@NonNull Task<Location> task) {
                    if (task.isSuccessful() && task.getResult() != null) {
                        mCurrentLocation = task.getResult();
                        String locInfo = mCurrentLocation.getLatitude() + GeneralConstants.COMMA + mCurrentLocation.getLongitude() + GeneralConstants.COMMA + mCurrentLocation.getTime();
                        MdtDataSource.getInstance(context).updateAppStatus("app_last_loc_ret_time", locInfo, false, null, context);
                        try {
                            if (mCurrentLocation.getSpeed() > 0)
                                MdtDataSource.getInstance(context).appendSpeedAppStatus(Double.parseDouble(GeneralConstants.ROUND_OF_3_DIGITS.format((mCurrentLocation.getSpeed() * 3.6))), context, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (SecurityException unlikely) {
            Log.e(TAG, "Lost location permission." + unlikely);
        }
        try {
            mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback, mServiceLooper);
        } catch (SecurityException e) {
        }
        try {
            // Examples: with no configured value the interval is 15 × 1000 = 15000 ms; a
            // configured 30 seconds gives 30000 ms; a configured 0 gives 0, which is below 1000
            // and becomes 60000 ms.
            LOCATION_UPDATE_INTERVAL = Long.valueOf(UPDATE_FREQUENCY) * 1000;
            if (null != mdtConfiguration && null != mdtConfiguration.getGpsGprsIntervalSec()) {
                LOCATION_UPDATE_INTERVAL = mdtConfiguration.getGpsGprsIntervalSec() * 1000L;
            }
            if (LOCATION_UPDATE_INTERVAL < 1000) {
                LOCATION_UPDATE_INTERVAL = 60000L;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Handler() binds to the looper of the calling thread. onStartCommand runs on the main
        // thread, so every sendGPSData pass runs there too, and post makes the first pass run
        // right away.
        locationUpdateHandler = new Handler();
        locationUpdateHandler.post(UPDATE_LOCATION_TASK);
    }

    /**
     * Called at the end of every packet pass with freshly read configuration. A null configuration
     * or null interval keeps the current value: for example, 15000 stays 15000. The below-1000
     * fallback to 60000 is applied again either way.
     */
    private void setLocationUpdateInterval(MdtConfiguration mdtConfiguration) {
        try {
            if (null != mdtConfiguration && null != mdtConfiguration.getGpsGprsIntervalSec()) {
                LOCATION_UPDATE_INTERVAL = mdtConfiguration.getGpsGprsIntervalSec() * 1000L;
            }
            if (LOCATION_UPDATE_INTERVAL < 1000) {
                LOCATION_UPDATE_INTERVAL = 60000L;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the START intent. On API 26+ it goes through startForegroundService, which obliges
     * the service to call startForeground; startLocationRequest does that as its first step.
     */
    public static void startLocationService(Context context) {
        Intent intent = new Intent(context, AppService.class);
        intent.setAction("in.cdac.ners.mdt.android.START_LOCATION");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * STOP is sent with plain startService. If the service is not running, it is created only to
     * process the stop.
     */
    public static void stopLocationService(Context context) {
        Intent intent = new Intent(context, AppService.class);
        intent.setAction("in.cdac.ners.mdt.android.STOP_LOCATION");
        context.startService(intent);
    }

    //------------------     Service Binding logic    ----------------------
    public class LocalBinder extends Binder {
        /**
         * Returns the running instance so a bound client can call setLocationUpdateListener and
         * removeLocationUpdateListener directly.
         */
        public AppService getService() {
            return AppService.this;
        }
    }

    // This is the object that receives interactions from clients.
    private final IBinder mBinder = new LocalBinder();

    /**
     * Called on the service looper thread, and only from fused update callbacks, not from the
     * last-known-location result.
     */
    public interface LocationUpdateListener {
        void onLocationUpdated(Location location);
    }

    /**
     * Holds at most one listener, guarded by locationUpdateListenerLock because it is read on the
     * looper thread and written by clients.
     */
    private LocationUpdateListener locationUpdateListener;
    private final Object locationUpdateListenerLock = new Object();

    /**
     * Replaces any listener already set; the previous one stops receiving updates.
     */
    public void setLocationUpdateListener(LocationUpdateListener locationUpdateListener) {
        synchronized (locationUpdateListenerLock) {
            this.locationUpdateListener = locationUpdateListener;
        }
    }

    public void removeLocationUpdateListener() {
        synchronized (locationUpdateListenerLock) {
            locationUpdateListener = null;
        }
    }

    /**
     * Runs one pass of the send loop in this order: build and send the location packet, fetch
     * pending messages, resend undelivered control replies, start uploads, resend case replies,
     * sync index data and sound the pending-case alarm. Each step has its own try block so one
     * failure does not skip the rest, and finally reposts the next pass.
     */
    public void sendGPSData() {
        // Read once so every field of this packet comes from the same location.
        Location mCurrentLocation = this.mCurrentLocation;
        try {
            AppStatus appStatus = MdtDataSource.getInstance(getApplicationContext()).readAppStatus();
            if (appStatus != null) {
                try {
                    // A fresh payload with defaults is built every pass and assigned to the static
                    // field, which the steps below then overlay. The block runs only when the
                    // result passes StringUtils.isValidObject.
                    if (StringUtils.isValidObject(locationInfoPayload = prepareLocationInfoPayload())) {
                        locationInfoPayload.setLastConfigureTime(appStatus.getLastConfiguredTime());
                        locationInfoPayload.setStatus(appStatus.getVehicleStatus());
                        // A stored FCM token goes straight into the packet.
                        if (appStatus.getFcmToken() != null) {
                            locationInfoPayload.setFcmToken(appStatus.getFcmToken());
                        } else {
                            // With no stored token, one is requested from Firebase asynchronously.
                            // It is saved in app status and set on the payload only if saving
                            // succeeds. The callback writes to whatever object locationInfoPayload
                            // refers to when it completes, which can be after this packet has been
                            // sent.
                            try {
                                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                                    @Override
                                    public void onComplete(@NonNull Task<String> task) {
                                        if (task.isSuccessful()) {
                                            boolean status = MdtDataSource.getInstance(getApplicationContext()).updateAppStatus("app_fcm_token", task.getResult(), true, "app_fcm_token_changed_time", getApplicationContext());
                                            if (status) {
                                                locationInfoPayload.setFcmToken(task.getResult());
                                            }
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                FileUtils.createOrAppendLogFile("Fcm token is not created : exception " + e.getLocalizedMessage(), "sp_user_log_", getApplicationContext(), System.currentTimeMillis());
                                e.printStackTrace();
                            }
                        }

                        // An AVAILABLE vehicle is reported by its count of active cases: 2 or more
                        // gives MULTIPLE_ASSIGNMENT, 1 gives SINGLE_ASSIGNMENT, and 0 or a null
                        // count keeps AVAILABLE. Other vehicle statuses are sent unchanged.
                        if (appStatus.getVehicleStatus() == MdtStatus.AVAILABLE) {
                            try {
                                Long count = MdtDataSource.getInstance(getApplicationContext()).getCasesCount(MdtDataSource.getCountQueryCondition(MdtDataSource.ACTIVE_QC));
                                if (null != count && count > 0) {
                                    if (count > 1) {
                                        locationInfoPayload.setStatus(MdtStatus.MULTIPLE_ASSIGNMENT);
                                    } else {
                                        locationInfoPayload.setStatus(MdtStatus.SINGLE_ASSIGNMENT);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Without a fix, accuracy and speed are zeroed, and coordinates, time,
                        // provider "V" and DISCONNECTED stay at the defaults from
                        // prepareLocationInfoPayload.
                        if (mCurrentLocation == null) {
                            locationInfoPayload.setAccuracy(0.0);
                            locationInfoPayload.setSpeed(0.0);
                        } else {
                            try {
                                locationInfoPayload.setLatitude(mCurrentLocation.getLatitude());
                                locationInfoPayload.setLongitude(mCurrentLocation.getLongitude());

                                // When the address lookup returns null, the address saved in the
                                // "locAddress" preferences is reused only if its saved time is
                                // under 10000 ms before server-adjusted now. For example, saved at
                                // 50000 and now 57000 gives a difference of 7000, so it is reused;
                                // at 61000 the address is sent empty.
                                String address = AppUtils.getAddressFromLocation(AppService.this, mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), appStatus.getErssServerTime());
                                if (address == null) {
                                    SharedPreferences pref = getSharedPreferences("locAddress", 0);
                                    long previousAddressTime = pref.getLong("time", 0);
                                    String previousAddress =pref.getString("address", "");
                                    long timeDiff=AppUtils.calculateServerTime(appStatus.getErssServerTime())-previousAddressTime;
                                    if(timeDiff< 10000L) {
                                        locationInfoPayload.setLocationAddress(previousAddress);
                                    }else{
                                    locationInfoPayload.setLocationAddress("");
                                    }
                                }else{
                                    locationInfoPayload.setLocationAddress(address);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                locationInfoPayload.setUtcTime(mCurrentLocation.getTime());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                // Accuracy is rounded to two decimals only when the fix reports
                                // one; otherwise it stays at the 0.0 default.
                                if (mCurrentLocation.hasAccuracy()) {
                                    locationInfoPayload.setAccuracy(Double.parseDouble(GeneralConstants.ROUND_OF_2_DIGITS.format(mCurrentLocation.getAccuracy())));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                if (mCurrentLocation.hasSpeed()) {

                                    // Speed is scaled by GeneralConstants.METERS_TO_KILOMETERS and
                                    // rounded to three decimals. Only a result strictly above 5
                                    // counts as RUNNING, so exactly 5 gives HALT. A fix without
                                    // speed keeps the DISCONNECTED default.
                                    locationInfoPayload.setSpeed(Double.parseDouble(GeneralConstants.ROUND_OF_3_DIGITS.format((mCurrentLocation.getSpeed() * GeneralConstants.METERS_TO_KILOMETERS))));
                                    // Vehicle is about to stop if speed is <5 otherwise it is going to RUNNING status
                                    if (locationInfoPayload.getSpeed() > 5) {
                                        locationInfoPayload.setRunningStatus(MdtRunningStatus.RUNNING);
                                    } else {
                                        locationInfoPayload.setRunningStatus(MdtRunningStatus.HALT);
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Distance Calculation
                        try {
                            // Distance is set only when the previous and current fixes come from
                            // the same provider and that provider is not "network". The provider
                            // code is "G" for gps and "N" for anything else, and both are written
                            // only once a previous fix exists.
                            if (prevLocation != null && prevLocation.getProvider() != null && mCurrentLocation.getProvider() != null) {
                                if (prevLocation.getProvider().equals(mCurrentLocation.getProvider())) {
                                    // Previous and current Locations are of same type
                                    if ((!prevLocation.getProvider().equals(networkProvider)) && (!mCurrentLocation.getProvider().equals(networkProvider))) {
                                        // Neither point comes from the network provider
                                        locationInfoPayload.setDistance(Double.parseDouble(GeneralConstants.ROUND_OF_2_DIGITS.format(mCurrentLocation.distanceTo(prevLocation))));
                                    }
                                }
                                if (mCurrentLocation.getProvider().equals(gpsProvider)) {
                                    // Location is of GPS Type
                                    locationInfoPayload.setProvider("G");
                                } else {
                                    // Location is of GPRS Type
                                    locationInfoPayload.setProvider("N");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            if (null != prevLocationInfoPayload) {
                                // Setting Current Location Type Flag
                                if (Math.abs(locationInfoPayload.getUtcTime() - prevLocationInfoPayload.getUtcTime()) <= 300000L && Math.abs(AppUtils.calculateServerTime(appStatus.getErssServerTime()) - locationInfoPayload.getUtcTime()) <= 900000L) {
                                    locationInfoPayload.setCurrentLocationFlag(true);
                                } else {
                                    locationInfoPayload.setCurrentLocationFlag(false);
                                }
                            } else {
                                // With no previous packet, both tests compare against
                                // server-adjusted now, so the 300000 ms bound is the one that
                                // decides.
                                if (Math.abs( AppUtils.calculateServerTime(appStatus.getErssServerTime())- locationInfoPayload.getUtcTime()) <= 300000L && Math.abs( AppUtils.calculateServerTime(appStatus.getErssServerTime())- locationInfoPayload.getUtcTime()) <= 900000L) {
                                    locationInfoPayload.setCurrentLocationFlag(true);
                                } else {
                                    locationInfoPayload.setCurrentLocationFlag(false);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            // Active event details are attached only when the device is not
                            // paired; otherwise the payload carries none.
                            if (!appStatus.isPairedDeviceFlag()) {
                                List<MdtActiveEventInfo> event_list = new ArrayList<>();
                                event_list = MdtDataSource.getInstance(getApplicationContext()).getEventListFiltered(MdtDataSource.ACTIVE_QC, getApplicationContext());
                                locationInfoPayload.setActiveEventInfo(event_list);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            if (!appStatus.isPairedDeviceFlag()) {
                                // The case for the current original message id is looked up only
                                // for a positive id. Its event id is sent when the first row's
                                // status value is below 8 or equal to 15; any other status sends a
                                // null event id.
                                Long msgId = appStatus.getCurrent_orig_message_id();
                                if (msgId > 0) {
                                    List<MdtInbox> mdtInboxData = MdtDataSource.getInstance(getApplicationContext()).getCase(msgId);
                                    if (mdtInboxData != null) {
                                        if (mdtInboxData.get(0).getMdtMessageSentItemDTO().getMdtMessageStatus().getValue() < 8 || mdtInboxData.get(0).getMdtMessageSentItemDTO().getMdtMessageStatus().getValue() == 15) {
                                            locationInfoPayload.setCurrentEventId(mdtInboxData.get(0).getMdtMessageSentItemDTO().getEventId());
                                        } else {
                                            locationInfoPayload.setCurrentEventId(null);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The previous fix and packet are replaced before the send result is
                        // known, so the next pass's distance and current-location checks compare
                        // against this packet even if its send fails.
                        prevLocationInfoPayload = locationInfoPayload;
                        prevLocation = mCurrentLocation;

                        try {
                            // The stored location-update flag is passed along so the callbacks
                            // change it and broadcast only when the send outcome differs from the
                            // recorded state.
                            makeLocationUpdateRequest(locationInfoPayload,appStatus.isLocationUpdateFlag());
                            Log.e(TAG,"Location Payload: "+locationInfoPayload.toString());
                        } catch (Exception e) {
                            FileUtils.createOrAppendLogFile("Inside sendGPSData makeLocationUpdateRequest: exception", "sp_user_log_", getApplicationContext(), System.currentTimeMillis());
                            e.printStackTrace();
                        }
                    }
                    // Refreshes the interval from the configuration just read. The new value takes
                    // effect at the repost in the finally block of this pass.
                    setLocationUpdateInterval(appStatus.getConfiguration());
                } catch (Exception e) {
                    e.printStackTrace();
                    FileUtils.createOrAppendLogFile("Exception in retrieving appStatus: ", "sp_user_log_", getApplicationContext(), System.currentTimeMillis());
                }
            }
            try {
                // Drains every id queued by earlier acknowledgements. Each id is removed before
                // its request is made, and the requests complete asynchronously.
                while (!pendingMessagesQueue.isEmpty()) {
                    makeMessageReadRequest(pendingMessagesQueue.poll());
                }
            } catch (Exception e) {
                // ignored
            }


            try {
                // Undelivered control replies are resent on every pass for as long as the query
                // keeps returning them.
                List<MdtControlReplyOutbox> outboxes = MdtDataSource.getInstance(getApplicationContext()).getReplyListForControl(MdtDataSource.getControlReplyUndeliveredQueryCondition());

                if (null != outboxes && outboxes.size() > 0) {
                    for (MdtControlReplyOutbox data : outboxes) {
                        InterfaceUtils.sendControlMessageUpdate(this, mdtConfiguration,data.getMessageId(),data.getControlMsgStatus(), data.getReplyId());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (!appStatus.isPairedDeviceFlag()) {
                    // Each reply the un-uploaded query returns gets a new UploadTask. A reply the
                    // query still returns on the next pass gets another task then.
                    List<MdtOutbox> mdtOutboxData = MdtDataSource.getInstance(getApplicationContext()).getReplyList(MdtDataSource.getUnUploadedQc(getApplicationContext()));
                    if (null != mdtOutboxData) {
                        if (mdtOutboxData.size() > 0) {
                            FileUtils.createOrAppendLogFile("No of uploads waiting to be sent: " + mdtOutboxData.size(), "sp_user_log_", AppService.this, System.currentTimeMillis());
                            for (int i = 0; i < mdtOutboxData.size(); i++) {
                                try {
                                    MdtOutbox mdtOutbox = mdtOutboxData.get(i);
                                    // The upload URL is resourceBaseUrl plus the upload path, with
                                    // the reply's event id, a fixed uploading user and the MDT
                                    // agent type value as query parameters.
                                    String eventInfoUrl = mdtConfiguration.getResourceBaseUrl() + "/auth/resource/manage/upload?eventId=" + mdtOutbox.getMdtMessageInboxDTO().getEventId() + "&uploadedUser=mdtadmin&agentType=" + AgentType.MDT_AGENT.getValue();
                                    UploadTask uploadTask = new UploadTask(mdtOutbox, getApplicationContext());
                                    uploadTask.execute(eventInfoUrl);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (!appStatus.isPairedDeviceFlag()) {
                    List<MdtOutbox> mdtOutboxData = MdtDataSource.getInstance(getApplicationContext()).getReplyList(MdtDataSource.getUndeliveredQc(getApplicationContext()));
                    if (null != mdtOutboxData) {
                        if (mdtOutboxData.size() > 0) {
                            FileUtils.createOrAppendLogFile("No of case replies waiting to be sent: " + mdtOutboxData.size(), "sp_user_log_", AppService.this, System.currentTimeMillis());
                            for (int i = 0; i < mdtOutboxData.size(); i++) {
                                try {
                                    MdtOutbox mdtOutbox = mdtOutboxData.get(i);
                                    // Status replies go through sendEventStatusUpdate. The four
                                    // outgoing text and media types are rebuilt into a new inbox
                                    // DTO and sent as messages.
                                    if (mdtOutbox.getReplyType() != ReplyType.OUTGOING_TEXT && mdtOutbox.getReplyType() != ReplyType.OUTGOING_IMAGE && mdtOutbox.getReplyType() != ReplyType.OUTGOING_VIDEO && mdtOutbox.getReplyType() != ReplyType.OUTGOING_VOICE) {
                                        switch (mdtOutbox.getReplyType()) {
                                            case DELIVERED:
                                            case MESSAGE_ACCEPTED:
                                            case MESSAGE_REJECTED:
                                            case MESSAGE_READ:
                                            case TASK_ENROUTE:
                                            case TASK_REACHED:
                                            case LOCAL_POLICE_REACHED:
                                            case TASK_COMPLETED_BY_MDT:
                                            case TASK_ABORTED_BY_MDT:
                                                // DELIVERED refers to the message's own id, while
                                                // the other status types refer to its original
                                                // message id. The message's sent time is used when
                                                // present; otherwise server-adjusted now is used.
                                                if (mdtOutbox.getReplyType() == ReplyType.DELIVERED) {
                                                    if (mdtOutbox.getMdtMessageInboxDTO().getSentTime() != null) {
                                                        InterfaceUtils.sendEventStatusUpdate(this, appStatus, mdtOutbox.getReplyId(),
                                                                mdtOutbox.getMdtMessageInboxDTO().getMessageId(),
                                                                MdtOutboxMessageStatus.getTypeByValue(mdtOutbox.getReplyEventStatus()),
                                                                mdtOutbox.getMdtMessageInboxDTO().getMessageContent(), false,
                                                                mdtOutbox.getLatitude(), mdtOutbox.getLongitude(),mdtOutbox.getMdtMessageInboxDTO().getSentTime());
                                                    } else {
                                                        InterfaceUtils.sendEventStatusUpdate(this, appStatus, mdtOutbox.getReplyId(),
                                                                mdtOutbox.getMdtMessageInboxDTO().getMessageId(),
                                                                MdtOutboxMessageStatus.getTypeByValue(mdtOutbox.getReplyEventStatus()),
                                                                mdtOutbox.getMdtMessageInboxDTO().getMessageContent(), false,
                                                                mdtOutbox.getLatitude(), mdtOutbox.getLongitude(),AppUtils.calculateServerTime(appStatus.getErssServerTime()));
                                                    }

                                                }else{
                                                    if (mdtOutbox.getMdtMessageInboxDTO().getSentTime() != null) {
                                                        InterfaceUtils.sendEventStatusUpdate(this, appStatus, mdtOutbox.getReplyId(),
                                                                mdtOutbox.getMdtMessageInboxDTO().getOrigMsgId(),
                                                                MdtOutboxMessageStatus.getTypeByValue(mdtOutbox.getReplyEventStatus()),
                                                                mdtOutbox.getMdtMessageInboxDTO().getMessageContent(), false,
                                                                mdtOutbox.getLatitude(), mdtOutbox.getLongitude(),mdtOutbox.getMdtMessageInboxDTO().getSentTime());
                                                    } else {
                                                        InterfaceUtils.sendEventStatusUpdate(this, appStatus, mdtOutbox.getReplyId(),
                                                                mdtOutbox.getMdtMessageInboxDTO().getOrigMsgId(),
                                                                MdtOutboxMessageStatus.getTypeByValue(mdtOutbox.getReplyEventStatus()),
                                                                mdtOutbox.getMdtMessageInboxDTO().getMessageContent(), false,
                                                                mdtOutbox.getLatitude(), mdtOutbox.getLongitude(),AppUtils.calculateServerTime(appStatus.getErssServerTime()));
                                                    }

                                                }
                                                break;

                                            // HALAT_MESSAGE also refers to the message's own id,
                                            // but passes true where the other status types pass
                                            // false.
                                            case HALAT_MESSAGE:
                                                if (mdtOutbox.getMdtMessageInboxDTO().getSentTime() != null) {
                                                    InterfaceUtils.sendEventStatusUpdate(this, appStatus, mdtOutbox.getReplyId(),
                                                            mdtOutbox.getMdtMessageInboxDTO().getMessageId(),
                                                            MdtOutboxMessageStatus.getTypeByValue(mdtOutbox.getReplyEventStatus()),
                                                            mdtOutbox.getMdtMessageInboxDTO().getMessageContent(), true,
                                                            mdtOutbox.getLatitude(), mdtOutbox.getLongitude(),mdtOutbox.getMdtMessageInboxDTO().getSentTime());
                                                } else {
                                                    InterfaceUtils.sendEventStatusUpdate(this, appStatus, mdtOutbox.getReplyId(),
                                                            mdtOutbox.getMdtMessageInboxDTO().getMessageId(),
                                                            MdtOutboxMessageStatus.getTypeByValue(mdtOutbox.getReplyEventStatus()),
                                                            mdtOutbox.getMdtMessageInboxDTO().getMessageContent(), true,
                                                            mdtOutbox.getLatitude(), mdtOutbox.getLongitude(),AppUtils.calculateServerTime(appStatus.getErssServerTime()));
                                                }
                                                break;
                                            // Any other non-outgoing reply type is left in the
                                            // outbox without a request.
                                            default:
                                                break;
                                        }
                                    } else {
                                        // Vehicle, service and IMEI come from the cached
                                        // configuration. A zero event id or voice extension is
                                        // sent as null, and a zero original message id is sent as
                                        // 0.
                                        MdtMessageInboxDTO mdtMessageInboxDTO = new MdtMessageInboxDTO();
                                        mdtMessageInboxDTO.setVehicleId(mdtConfiguration.getMdtInfo().getVehicleId());
                                        mdtMessageInboxDTO.setServiceId(mdtConfiguration.getMdtInfo().getService());
                                        mdtMessageInboxDTO.setImeiNo(mdtConfiguration.getMdtInfo().getImeiNo());
                                        mdtMessageInboxDTO.setReplyId(mdtOutbox.getReplyId());
                                        if (mdtOutbox.getMdtMessageInboxDTO().getEventId() != 0) {
                                            mdtMessageInboxDTO.setEventId(mdtOutbox.getMdtMessageInboxDTO().getEventId());
                                        } else {
                                            mdtMessageInboxDTO.setEventId(null);
                                        }
                                        if (mdtOutbox.getMdtMessageInboxDTO().getOrigMsgId() != 0) {
                                            mdtMessageInboxDTO.setOrigMsgId(mdtOutbox.getMdtMessageInboxDTO().getOrigMsgId());
                                        } else {
                                            mdtMessageInboxDTO.setOrigMsgId(0L);
                                        }
                                        if (mdtOutbox.getMdtMessageInboxDTO().getVoipExtn() != 0) {
                                            mdtMessageInboxDTO.setVoipExtn(mdtOutbox.getMdtMessageInboxDTO().getVoipExtn());
                                        } else {
                                            mdtMessageInboxDTO.setVoipExtn(null);
                                        }
                                        mdtMessageInboxDTO.setMdtUserId("mdtuser");
                                        mdtMessageInboxDTO.setMessageStatus(MdtInboxMessageStatus.UNREAD);
                                        mdtMessageInboxDTO.setMessageContent(mdtOutbox.getMdtMessageInboxDTO().getMessageContent());
                                        Log.e(TAG, "Outgoing: " + mdtOutbox);
                                        switch (mdtOutbox.getReplyType()) {
                                            case OUTGOING_TEXT:
                                                Log.e(TAG, "Outgoing: " + ReplyType.OUTGOING_TEXT.getReplyTypeName());
                                                mdtMessageInboxDTO.setMessageType(MdtInboxMessageType.TEXT_MESSAGE);
                                                // The text reference id is vehicle id, sent time and
                                                // the first 50 characters of content joined by
                                                // underscores. For example, vehicle "V1", time 1234
                                                // and content "Hello" give "V1_1234_Hello"; longer
                                                // content is cut to 50 characters.
                                                mdtMessageInboxDTO.setMdtReferenceId(appStatus.getConfiguration().getMdtInfo().getVehicleId() + "_" + mdtOutbox.getMdtMessageInboxDTO().getSentTime() + "_" + (mdtOutbox.getMdtMessageInboxDTO().getMessageContent().length() > 50 ? mdtOutbox.getMdtMessageInboxDTO().getMessageContent().substring(0, 50) : mdtOutbox.getMdtMessageInboxDTO().getMessageContent()));
                                                break;
                                            case OUTGOING_IMAGE:
                                                Log.e(TAG, "Outgoing: " + ReplyType.OUTGOING_IMAGE.getReplyTypeName());
                                                mdtMessageInboxDTO.setMessageType(MdtInboxMessageType.IMAGE_MESSAGE);
                                                mdtMessageInboxDTO.setResourceId(mdtOutbox.getMdtMessageInboxDTO().getResourceId());
                                                // Image, video and voice replies carry their
                                                // resource id, and their reference id leaves out the
                                                // sent time: vehicle id, an underscore and at most
                                                // 50 content characters.
                                                mdtMessageInboxDTO.setMdtReferenceId(appStatus.getConfiguration().getMdtInfo().getVehicleId() + "_" + (mdtOutbox.getMdtMessageInboxDTO().getMessageContent().length() > 50 ? mdtOutbox.getMdtMessageInboxDTO().getMessageContent().substring(0, 50) : mdtOutbox.getMdtMessageInboxDTO().getMessageContent()));
                                                break;
                                            case OUTGOING_VIDEO:
                                                Log.e(TAG, "Outgoing: " + ReplyType.OUTGOING_VIDEO.getReplyTypeName());
                                                mdtMessageInboxDTO.setMessageType(MdtInboxMessageType.VIDEO_MESSAGE);
                                                mdtMessageInboxDTO.setResourceId(mdtOutbox.getMdtMessageInboxDTO().getResourceId());
                                                mdtMessageInboxDTO.setMdtReferenceId(appStatus.getConfiguration().getMdtInfo().getVehicleId() + "_" + (mdtOutbox.getMdtMessageInboxDTO().getMessageContent().length() > 50 ? mdtOutbox.getMdtMessageInboxDTO().getMessageContent().substring(0, 50) : mdtOutbox.getMdtMessageInboxDTO().getMessageContent()));
                                                break;
                                            case OUTGOING_VOICE:
                                                Log.e(TAG, "Outgoing: " + ReplyType.OUTGOING_VOICE.getReplyTypeName());
                                                mdtMessageInboxDTO.setMessageType(MdtInboxMessageType.VOICE_MESSAGE);
                                                mdtMessageInboxDTO.setResourceId(mdtOutbox.getMdtMessageInboxDTO().getResourceId());
                                                mdtMessageInboxDTO.setMdtReferenceId(appStatus.getConfiguration().getMdtInfo().getVehicleId() + "_" + (mdtOutbox.getMdtMessageInboxDTO().getMessageContent().length() > 50 ? mdtOutbox.getMdtMessageInboxDTO().getMessageContent().substring(0, 50) : mdtOutbox.getMdtMessageInboxDTO().getMessageContent()));
                                                break;
                                            default:
                                                break;
                                        }
                                        // One outgoing request is made per reply, followed by a
                                        // user log line with its index, event id, type and
                                        // resource id.
                                        InterfaceUtils.makeOutgoingMessageRequest(this, appStatus, mdtMessageInboxDTO);
                                        FileUtils.createOrAppendLogFile("Calling makeOutgoingMessageRequest: i: " + i + " Event ID: " + mdtMessageInboxDTO.getEventId() + "Type: " + mdtMessageInboxDTO.getMessageType().toString() + " Resource ID: " + mdtMessageInboxDTO.getResourceId(), "sp_user_log_", AppService.this, System.currentTimeMillis());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (null != appStatus) {
                    // Index data is synced on every pass while app status reports isDataSync.
                    if (appStatus.isDataSync()) {
                        InterfaceUtils.syncIndexData(this, mdtConfiguration);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (!appStatus.isPairedDeviceFlag()) {
                    // While any pending case remains, the continuous alarm tone is played again on
                    // every pass, not just once.
                    Long pendingCount = MdtDataSource.getInstance(getApplicationContext()).getCasesCount(MdtDataSource.preparePendingCountQueryCondition(MdtDataSource.PENDING_QC, getApplicationContext()));
                    if (null != pendingCount) {
                        if (pendingCount > 0) {
                            InterfaceUtils.playAlert(AppService.this, AppController.getInstance().getAlarmTone(AlarmToneType.CONTINOUS));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Reposting in finally keeps the loop alive after any exception. A null handler, set
            // by stopLocationRequest, ends the loop.
            if (null != locationUpdateHandler) {
                locationUpdateHandler.postDelayed(UPDATE_LOCATION_TASK, LOCATION_UPDATE_INTERVAL);
            }
        }
    }

    /**
     * Posts one packet to the location endpoint for the site and vehicle in the cached
     * configuration. Success records server time and pending messages; failures mark location
     * updates as failing. The callback object is stored in a field and replaced on every call.
     */
    private void makeLocationUpdateRequest(final LocationInfoPayload locationInfoPayload,final boolean currentLocationUpdateStatus) {

        try {
            Context context=this;
            String url = mdtConfiguration.getAvlsBaseUrl() + GeneralConstants.SLASH + GeneralConstants.SERVER_API_VERSION + "/mdt/location/" + mdtConfiguration.getMdtInfo().getSiteCode() + GeneralConstants.SLASH + mdtConfiguration.getMdtInfo().getVehicleId();
            locationVolleyCallBack = new VolleyCallBack() {
                @Override
                public boolean onOperationSuccess(QueryResponse queryResponse) {
                    return true;
                }

                @Override
                public boolean onOperationSuccess(RestResponse restResponse) {
                    try {
                        // Any success clears all previously failed packets.
                        storedPacketsQueue.clear();
                        // The payload object is converted to JSON and back to read it as a
                        // LocationAckPayload.
                        String payloadString = new Gson().toJson(restResponse.getPayLoad());
                        final LocationAckPayload locationAckPayload = new Gson().fromJson(payloadString, LocationAckPayload.class);
                        // The server time from the acknowledgement sets the network clock first,
                        // so the last-sent time stored next is already computed from it.
                        DCRMSNetworkTime.setNetworkTime(context, locationAckPayload.getCurrentServerTime());
                        if (locationAckPayload.getPendingMsgCount() > 0) {
                            FileUtils.createOrAppendLogFile(getResources().getString(R.string.pending_msg) +"Pending count"+ locationAckPayload.getPendingMsgCount()+","+locationAckPayload.getPendingMsgIds().toString(), "sp_user_log_", context, System.currentTimeMillis());
                            FileUtils.createOrAppendLogFile(getResources().getString(R.string.pending_msg) + locationAckPayload.getPendingMsgCount(), "sp_user_log_", context, System.currentTimeMillis());
                        }
                        MdtDataSource.getInstance(getApplicationContext()).updateAppStatus("app_last_location_sent_time", AppUtils.calculateServerTime(MdtDataSource.getInstance(getApplicationContext()).getServerTimeDiff()).longValue(), false, null, context);
                        MdtDataSource.getInstance(getApplicationContext()).updateAppStatus("app_server_time", DCRMSNetworkTime.getNetworkTime(context), false, null, context);
                        if (locationAckPayload != null) {
                            Log.e("#####", "locationAckPayload :" + locationAckPayload);
                            // Pending messages
                             if (locationAckPayload.getPendingMsgCount() > 0) {
                                FileUtils.createOrAppendLogFile(getResources().getString(R.string.pending_msg) +"Pending count"+ locationAckPayload.getPendingMsgCount()+","+(locationAckPayload.getPendingMsgIds()).toString(), "sp_user_log_", context, System.currentTimeMillis());
                                 // The loop runs getPendingMsgCount times over getPendingMsgIds.
                                 // For example, with count 2 and ids [101, 102], where 101 is
                                 // already in the inbox, only 102 is queued, and only if it is not
                                 // queued already.
                                 for (int i = 0; i < locationAckPayload.getPendingMsgCount(); i++) {
                                     Long id = locationAckPayload.getPendingMsgIds().get(i);

                                     boolean msgInInbox = MdtDataSource.getInstance(context.getApplicationContext()).checkIfExistingEntryInbox(id);
                                     if (!msgInInbox) {
                                         if (!pendingMessagesQueue.contains(id)) {
                                             pendingMessagesQueue.add(id);
                                    }
                                }
                            }
                        }
                    }
                        // Only when the flag was previously off is it set to 1 and a STATUS_UPDATE
                        // broadcast with true sent, so repeated successes stay quiet.
                        if(!currentLocationUpdateStatus) {
                            MdtDataSource.getInstance(getApplicationContext()).updateAppStatus("app_status_location_update_flag", 1, false, null, context);
                            Intent broadcastIntent = new Intent("in.cdac.ners.mdt.android.STATUS_UPDATE");
                            broadcastIntent.putExtra("param_location_flag", true);
                            context.sendBroadcast(broadcastIntent);
                        }
                        }catch(Exception e){
                            e.printStackTrace();
                        }

                    return true;
                }

                @Override
                public boolean onServerError(ResultCode resultCode, String result) {
                    try {
                        // A server error turns the flag off and broadcasts false only if it was
                        // on.
                        if(currentLocationUpdateStatus) {
                            MdtDataSource.getInstance(getApplicationContext()).updateAppStatus("app_status_location_update_flag", 0, false, null, context);
                            Intent broadcastIntent = new Intent("in.cdac.ners.mdt.android.STATUS_UPDATE");
                            broadcastIntent.putExtra("param_location_flag", false);
                            context.sendBroadcast(broadcastIntent);
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }

                    return false;
                }

                @Override
                public boolean onVolleyError(int i, VolleyErrorInstanceType volleyErrorInstanceType) {
                    try {
                        Log.e(TAG, "onVolleyError: " + volleyErrorInstanceType.getErrorTypeName());
                        // A transport error keeps the packet in storedPacketsQueue unless an equal
                        // one is already there, and then turns the flag off in the same way as a
                        // server error.
                        if (!storedPacketsQueue.contains(locationInfoPayload)) {
                            storedPacketsQueue.add(locationInfoPayload);
                            Log.e(TAG, "onVolleyError: " + String.valueOf(locationInfoPayload));
                        }
                        if(currentLocationUpdateStatus) {
                            MdtDataSource.getInstance(getApplicationContext()).updateAppStatus("app_status_location_update_flag", 0, false, null, context);
                            Intent broadcastIntent = new Intent("in.cdac.ners.mdt.android.STATUS_UPDATE");
                            broadcastIntent.putExtra("param_location_flag", false);
                            context.sendBroadcast(broadcastIntent);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    return false;
                }
            };
            InterfaceUtils.makeJsonRestRequest(locationVolleyCallBack, 1, url, locationInfoPayload, this, 2500, 0, "Location update: ", mdtConfiguration.getMdtInfo().getImeiNo(), false, true, "NA", null,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches one message the server listed as pending and passes the parsed DTO to
     * InterfaceUtils.handleIncomingMessage. On either error path the id, already removed from the
     * queue, is not requeued here; it comes back only if a later acknowledgement lists it again
     * while it is still missing from the inbox.
     */
    private void makeMessageReadRequest(final long messageId) {
        Context context=this;
        try {
            String url = mdtConfiguration.getAvlsBaseUrl() + GeneralConstants.SLASH + GeneralConstants.SERVER_API_VERSION + "/mdt/outbox-msg/" + mdtConfiguration.getMdtInfo().getSiteCode() + GeneralConstants.SLASH + mdtConfiguration.getMdtInfo().getVehicleId() + "?msg-id=" + messageId;

            VolleyCallBack messageReadVolleyCallBack = new VolleyCallBack() {
                @Override
                public boolean onOperationSuccess(QueryResponse queryResponse) {
                    return true;
                }

                @Override
                public boolean onOperationSuccess(RestResponse restResponse) {
                    try {
                        String payloadString = GsonUtils.toJson(restResponse.getPayLoad());
                        MdtMessageSentItemDTO mdtMessageSentItemDTO = new Gson().fromJson(payloadString, MdtMessageSentItemDTO.class);
                        InterfaceUtils.handleIncomingMessage(context, mdtMessageSentItemDTO);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }

                @Override
                public boolean onServerError(ResultCode resultCode, String result) {
                    return false;
                }

                @Override
                public boolean onVolleyError(int i, VolleyErrorInstanceType volleyErrorInstanceType) {
                    return false;
                }
            };

            String logText = new StringBuilder("New incoming message: message id from location update: ").append(messageId).toString();
            InterfaceUtils.makeJsonRestRequest(messageReadVolleyCallBack, 0, url, null, this, 2500, 0, logText, mdtConfiguration.getMdtInfo().getImeiNo(), true, true, "NA", null,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a packet holding configuration identity fields, zeroed location fields and device
     * state. Callers overwrite the location fields when a fix exists.
     */
    private LocationInfoPayload prepareLocationInfoPayload() {
        LocationInfoPayload locationInfoPayload = new LocationInfoPayload();
        try {
            // Info from configuration
            /*-----------Setting Authentication Token-------------*/
            locationInfoPayload.setAuthToken("null");
            /*------------------------------------- ---------------*/
            // Location Payload Info
            locationInfoPayload.setAccuracy(0.0);
            locationInfoPayload.setAltitude(0.0);
            locationInfoPayload.setDistance(0.0);
            locationInfoPayload.setImeiNo(mdtConfiguration.getMdtInfo().getImeiNo());
            locationInfoPayload.setLatitude(0.0);
            locationInfoPayload.setLongitude(0.0);
            locationInfoPayload.setLatitudeDir("N");
            locationInfoPayload.setLongitudeDir("E");
            locationInfoPayload.setLoggedIn(false);
            locationInfoPayload.setLoginId("nersadmin");
            locationInfoPayload.setSpeed(0.0);
            locationInfoPayload.setUtcTime(0L);
            // Provider "V", running status DISCONNECTED and time 0 remain in the packet whenever
            // sendGPSData has no fix or no previous fix to replace them.
            locationInfoPayload.setProvider("V");
            locationInfoPayload.setCurrentEventId(null);
            locationInfoPayload.setRunningStatus(MdtRunningStatus.DISCONNECTED);
            // Packet version
            locationInfoPayload.setVersion("6.2.0");
            // Setting Mdt Id and Sim Number
            locationInfoPayload.setMdtId(mdtConfiguration.getMdtInfo().getMdtId());
            locationInfoPayload.setSimNo(mdtConfiguration.getMdtInfo().getSimNo());
            locationInfoPayload.setVehicleId(mdtConfiguration.getMdtInfo().getVehicleId());
            locationInfoPayload.setSerivceId(mdtConfiguration.getMdtInfo().getService());

            //setting gps mobileData connection type,device hardware info
            locationInfoPayload.setGpsFlag(AppUtils.isLocationAvailable(this));
            locationInfoPayload.setMobileDataFlag(AppUtils.isNetworkAvailable(AppService.this, false));
            locationInfoPayload.setConnectionType(AppUtils.getNetworkType(AppService.this));
            locationInfoPayload.setDeviceInfo(AppUtils.getDeviceInfo());
            Float batteryCapacity = AppUtils.getBatteryCapacity(this);
            if (null != batteryCapacity) {
                // Battery percentage is set only when a capacity could be read; otherwise it is
                // left unset.
                locationInfoPayload.setBatteryPercentage(new Double(batteryCapacity));
            }
            // The charger state is sent as 1 when plugged and 0 otherwise. Storage and memory
            // sizes are formatted to three decimals and parsed back to double.
            locationInfoPayload.setChargerStatus(AppUtils.isPlugged(this)?1:0);
            locationInfoPayload.setFreeSpaceInGb(Double.valueOf(GeneralConstants.ROUND_OF_3_DIGITS.format(AppUtils.getDeviceStorageSpace(this.getApplicationContext()))));
            locationInfoPayload.setAverageSpeed(Double.valueOf(GeneralConstants.ROUND_OF_3_DIGITS.format(0.0)));
            locationInfoPayload.setAvailableMemoryInGb(Double.valueOf(GeneralConstants.ROUND_OF_3_DIGITS.format(AppUtils.getMemorySizeInGB(this.getApplicationContext()))));

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Returning from finally hands back the payload even when a step above threw, with the
            // later fields left at their unset values.
            return locationInfoPayload;
        }
    }

    /**
     * Builds a semicolon-separated location text from the packet in the field order listed below,
     * ending with a CRC32 checksum. The result is written to the user log when it is non-empty; a
     * null packet produces no text.
     */
    private void sendSms(LocationInfoPayload locationInfoPayload) {
        try {
            SmsManager smsManager = SmsManager.getDefault();
            StringBuilder sb = null;
            if (null != locationInfoPayload) {
                // NERS_MDT_LOCATION;imei;sim;latitude;latitude direction;longitude;longitude direction;
                // altitude;gps time;speed;distance;provider;accuracy;is logged in;login id;auth token;running status;status;version;crc
                sb = new StringBuilder("NERS_MDT_LOCATION").append(";");
                sb.append(locationInfoPayload.getImeiNo()).append(";");
                sb.append(locationInfoPayload.getSimNo()).append(";");
                // Coordinates longer than 13 characters are cut, not rounded: "12.9715987654321"
                // becomes "12.9715987654".
                String lat = String.valueOf(locationInfoPayload.getLatitude()), lon = String.valueOf(locationInfoPayload.getLongitude());
                int latLength = lat.length(), lonLength = lon.length();
                if (latLength > 13) {
                    lat = lat.substring(0, 13);
                }
                if (lonLength > 13) {
                    lon = lon.substring(0, 13);
                }
                sb.append(lat).append(";");
                sb.append(locationInfoPayload.getLatitudeDir()).append(";");
                sb.append(lon).append(";");
                sb.append(locationInfoPayload.getLongitudeDir()).append(";");
                sb.append(locationInfoPayload.getAltitude()).append(";");
                sb.append(locationInfoPayload.getUtcTime()).append(";");
                sb.append(locationInfoPayload.getSpeed()).append(";");
                sb.append(locationInfoPayload.getDistance()).append(";");
                sb.append(locationInfoPayload.getProvider()).append(";");
                sb.append(locationInfoPayload.getAccuracy()).append(";");
                sb.append(locationInfoPayload.isLoggedIn()).append(";");
                sb.append(locationInfoPayload.getLoginId()).append(";");
                sb.append(locationInfoPayload.getAuthToken()).append(";");
                sb.append(locationInfoPayload.getRunningStatus()).append(";");
                sb.append(locationInfoPayload.getStatus()).append(";");
                sb.append(locationInfoPayload.getVersion()).append(";");
                // The checksum covers everything built so far, including the trailing semicolon,
                // and is appended as an unsigned decimal number with no separator after it.
                CRC32 crc = new CRC32();
                crc.update(sb.toString().getBytes());
                sb.append(crc.getValue());
            }
            String msg = null;
            if (null != sb) {
                msg = sb.toString();
            }
            if (StringUtils.isValid(msg)) {
                FileUtils.createOrAppendLogFile("Location SMS: " + msg, "sp_user_log_", this, System.currentTimeMillis());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runnable posted by the loop handler. Each run performs one sendGPSData pass, which schedules
     * the next run itself.
     */
    private class UpdateLocationTask implements Runnable {
        public void run() {
            sendGPSData();
        }
    }

    /**
     * Runnable that performs FetchGPSData, registering fused updates without the foreground
     * notification or the send loop.
     */
    private class FetchLocationTask implements Runnable {
        public void run() {
            FetchGPSData();
        }
    }
}
