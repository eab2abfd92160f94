/*
 * Static helpers for device state, connectivity, formatting and notifications. Connectivity
 * helpers read the active NetworkInfo from ConnectivityManager. Battery helpers read the sticky
 * ACTION_BATTERY_CHANGED broadcast by registering a null receiver. Storage and memory helpers
 * derive sizes from StatFs and ActivityManager.MemoryInfo. getAddressFromLocation reverse-geocodes
 * a point and caches the text, with a time from calculateServerTime, in the "locAddress"
 * preferences. The two showNotification overloads build and post a notification, registering a
 * channel from createChannel on API 26 and later; the class holds no state beyond its log tag.
 */
package in.cdac.ners.mdt.national.utils;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.media.AudioAttributes;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import in.cdac.ners.client.v2.constants.enumerations.MdtConnectionType;
import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.client.v2.dto.ners.NersEventBasicInfoDTO;
import in.cdac.ners.client.v2.dto.ners.NersEventDetailDTO;
import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.enumerations.StateCodes;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AppUtils {

    private static final String TAG = AppUtils.class.getSimpleName();

    /**
     * Returns true only when the active network reports connected; a missing ConnectivityManager
     * returns false without any dialog. When showDialog is true and there is no connection, an
     * informational AlertDialog is shown on ctx, so ctx must be able to display a dialog window,
     * such as an Activity.
     */
    public static boolean isNetworkAvailable(Context ctx, boolean showDialog) {
        ConnectivityManager conMgr = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr == null) {
            return false;
        }

        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();

        if (netInfo == null || !netInfo.isConnected()) {

            if (showDialog) {
                new AlertDialog.Builder(ctx)
                        .setTitle(R.string.notification)
                        .setMessage(ctx.getResources().getString(R.string.notification_msg_network))
                        .setPositiveButton(R.string.ok, null)
                        .show();
            }

            return false;
        }

        return true;
    }

    /**
     * Maps the active network's legacy ConnectivityManager type to MdtConnectionType. Returns
     * UNRECOGNIZED when the manager is missing, when no network is active or connected, or when
     * the type is not one of the five listed cases.
     */
    public static MdtConnectionType getNetworkType(Context context) {
        MdtConnectionType networkType = MdtConnectionType.UNRECOGNIZED;
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr == null) {
            Log.e(TAG, "conMgr == null");
            return networkType;
        }

        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo == null || !netInfo.isConnected()) {
            return networkType;
        }
        Log.e(TAG, "netInfo == null");
        switch (netInfo.getType()) {
            case ConnectivityManager.TYPE_ETHERNET:
                networkType = MdtConnectionType.ETHERNET;
                break;
            case ConnectivityManager.TYPE_MOBILE:
                networkType = MdtConnectionType.MOBILE_DATA;
                break;
            case ConnectivityManager.TYPE_WIFI:
                networkType = MdtConnectionType.WIFI;
                break;
            case ConnectivityManager.TYPE_BLUETOOTH:
                networkType = MdtConnectionType.BLUETOOTH;
                break;
            case ConnectivityManager.TYPE_WIMAX:
                networkType = MdtConnectionType.WIMAX;
                break;
            default:
                networkType = MdtConnectionType.UNRECOGNIZED;
                break;
        }
        return networkType;
    }

    /**
     * Checks only the GPS provider, so network-based location is ignored. Any exception, including
     * one from a null LocationManager, is printed and yields false.
     */
    public static boolean isLocationAvailable(Context ctx) {
        LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        try {
            gps_enabled = lm
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return gps_enabled;
    }

    /**
     * Reads the sticky battery broadcast without registering a real receiver and scales level to a
     * percentage: level 45 with scale 100 gives 45.0. A missing level extra defaults to -1, which
     * gives -100 with the default scale of 1; with no sticky intent the result is 0.
     */
    public static float getBatteryCapacity(Context ctx) {
        Intent batteryIntent = ctx.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (batteryIntent != null) {
            int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 1);
            return level / (float) scale * 100;
        }
        return 0;
    }

    /**
     * The startsWith test is case-sensitive. Manufacturer "Google" with model "Google Pixel"
     * returns just "Google Pixel"; any other pair returns a labelled line of manufacturer, brand,
     * OS release, SDK level, product and model.
     */
    public static String getDeviceInfo() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String build = Build.BRAND;
        String details = "";
        try {
            if (model.startsWith(manufacturer)) {
                return capitalize(model);
            } else {
                details = "Manufacturer: " + capitalize(manufacturer) + " Brand: " + build + " OS: " + Build.VERSION.RELEASE
                        + " SDK: " + Build.VERSION.SDK_INT + " Product: " + Build.PRODUCT + " Model: " + model;
                Log.e("details", details);
                return details;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return details;
    }


    /**
     * The loop never breaks, so the last detail whose service id equals serviceId wins. Returns
     * null when StringFunctions.isEmptyOrNullCollection rejects the list or when no detail
     * matches.
     */
    public static NersEventDetailDTO parseNersEventDetailList(NersEventBasicInfoDTO event, ServiceType serviceId) {

        NersEventDetailDTO eventDetail = null;
        List<NersEventDetailDTO> nersEventDetails = event.getNersEventDetails();
        if (!StringFunctions.isEmptyOrNullCollection(nersEventDetails)) {
            for (NersEventDetailDTO detail : nersEventDetails) {
                if (detail.getServiceId() == serviceId) {
                    eventDetail = detail;
                }
            }
        }
        return eventDetail;
    }

    /**
     * Formats a positive epoch-millisecond time with GeneralConstants.datePrint; zero or negative
     * times yield the literal "NA".
     */
    public static String getTimestamp(long eventTimeMilli) {

        if (eventTimeMilli > 0) {

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(eventTimeMilli);
            return GeneralConstants.datePrint.format(calendar.getTime());
        }
        return "NA";
    }


    /**
     * Linear search of StateCodes: the first constant with the given id wins, and null means no
     * match.
     */
    public static String getStateCodefromStateId(long serverStateId) {
        for (StateCodes code : StateCodes.values()) {
            if (code.getStateId() == serverStateId) {
                return code.getStateCode();
            }
        }
        return null;
    }

    /**
     * Reverse of getStateCodefromStateId, returning 0 when nothing matches. TextUtils.equals
     * compares null-safely, so a null code matches a constant whose code is also null.
     */
    public static long getStateIdfromStateCode(String serverStateCode) {
        for (StateCodes code : StateCodes.values()) {
            if (TextUtils.equals(code.getStateCode(), serverStateCode)) {
                return code.getStateId();
            }
        }
        return 0;
    }


    /**
     * Reverse-geocodes lat/lon to at most one address and returns its text, or null when no
     * Geocoder backend is present, nothing is found or the lookup fails. When an address is found,
     * the text is also saved under "address" in the "locAddress" preferences. It is saved together
     * with calculateServerTime(serverTime), the current device time plus serverTime. An
     * IOException is logged; any other Throwable is swallowed without logging.
     */
    public static String getAddressFromLocation(Context ctx, double lat, double lon, long serverTime) {
        Geocoder geocoder;
        List<Address> addresses;
        String addressText = null;
        try {
            geocoder = new Geocoder(ctx, Locale.getDefault());
            if (Geocoder.isPresent()) {
                // A maxResults of 1 means the outer loop below runs at most once.
                addresses = geocoder.getFromLocation(lat, lon, 1);

                if (addresses != null && addresses.size() > 0) {
                    StringBuffer addressBuffer = new StringBuffer();

                    for (int i = 0; i < addresses.size(); i++) {
                        Address address = addresses.get(i);
                        if (address != null) {

                            // getMaxAddressLineIndex is inclusive and is -1 when the address has
                            // no lines, hence the <= bound.
                            for (int j = 0; j <= address.getMaxAddressLineIndex(); j++) {
                                if (StringUtils.isValid(address.getAddressLine(j))) {
                                    // Normal address lines are appended back to back with no
                                    // separator. A line starting with "Unnamed Road," is replaced
                                    // by the valid structured fields, each followed by a newline.
                                    // The order is locality, sub-locality, premises, admin area,
                                    // sub-admin area, phone, country, then postal code.
                                    if (!address.getAddressLine(j).startsWith("Unnamed Road,")) {
                                        addressBuffer.append(address.getAddressLine(j));
                                    } else {
                                        if (StringUtils.isValid(address.getLocality())) {
                                            addressBuffer.append(address.getLocality()).append("\n");
                                        }
                                        if (StringUtils.isValid(address.getSubLocality())) {
                                            addressBuffer.append(address.getSubLocality()).append("\n");
                                        }
                                        if (StringUtils.isValid(address.getPremises())) {
                                            addressBuffer.append(address.getPremises()).append("\n");
                                        }

                                        if (StringUtils.isValid(address.getAdminArea())) {
                                            addressBuffer.append(address.getAdminArea()).append("\n");
                                        }

                                        if (StringUtils.isValid(address.getSubAdminArea())) {
                                            addressBuffer.append(address.getSubAdminArea()).append("\n");
                                        }

                                        if (StringUtils.isValid(address.getPhone())) {
                                            addressBuffer.append("Phone: " + address.getPhone()).append("\n");
                                        }

                                        if (StringUtils.isValid(address.getCountryName())) {
                                            addressBuffer.append(address.getCountryName()).append("\n");
                                        }
                                        if (StringUtils.isValid(address.getPostalCode())) {
                                            addressBuffer.append(address.getPostalCode()).append("\n");
                                        }
                                    }
                                }
                            }
                        }
                    }
                    addressText = addressBuffer.toString();
                    // StringBuffer.toString never returns null, so the cache is written whenever
                    // results came back, even if the built text is empty.
                    if (addressText != null) {

                        SharedPreferences prefs = ctx.getSharedPreferences("locAddress", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("address", addressText);
                        editor.putLong("time", calculateServerTime(serverTime));
                        // commit writes synchronously, so both the blocking geocoder call and this
                        // write run on the caller's thread.
                        editor.commit();
                    }

                }
            } else {
                Log.e(TAG, "Geocoder not present");
            }
        } catch (IOException ioException) {
            Log.e(TAG, "Unable connect to Geocoder", ioException);
        } catch (Throwable t) {
        }
        return addressText;
    }


    /**
     * Treats AC, USB and wireless charging as plugged in. A missing plugged extra defaults to -1
     * and counts as unplugged.
     */
    public static boolean isPlugged(Context context) {
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        boolean isPlugged = plugged == BatteryManager.BATTERY_PLUGGED_AC || plugged == BatteryManager.BATTERY_PLUGGED_USB;
        isPlugged = isPlugged || plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS;
        return isPlugged;
    }

    /**
     * Upper-cases the first letter of the string and the first letter after each whitespace.
     * Non-letters in between leave the flag set, so "a 1b" becomes "A 1B". Empty or null input is
     * returned unchanged.
     */
    private static String capitalize(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        char[] arr = str.toCharArray();
        boolean capitalizeNext = true;

        StringBuilder phrase = new StringBuilder();
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase.append(c);
        }

        return phrase.toString();
    }


    /**
     * Posts a notification without a custom sound, passing -1 as the no-sound value that the main
     * overload checks.
     */
    public static Notification showNotification(int notificationId, Context context, int notificationIconResId, String message) {


        return showNotification(notificationId, context, notificationIconResId, message, -1);
    }

    /**
     * Builds and posts a notification titled "MDT" with the message text and a large icon decoded
     * from notificationIconResId. Its content intent wraps an empty Intent. A notification value
     * of 0 or more is a raw resource id, turned into an android.resource URI for the sound.
     * Returns the posted Notification, or null if the NotificationManager is unavailable; posting
     * again with the same notificationId replaces the earlier one.
     */
    public static Notification showNotification(int notificationId, Context context, int notificationIconResId, String message, int notification) {
        PendingIntent intent = null;

        // From API 30 the PendingIntent is marked immutable. Before that, any existing
        // PendingIntent with this request code is cancelled and replaced.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        } else {
            intent = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
        }
        Uri sound = null;
        if (notification > -1) {
            sound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + notification);
        }

        // Get an instance of the NotificationManager service
        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotifyMgr == null) {
            return null;
        }
        String id = "";
        // On API 26 and later, the channel's name doubles as the builder's channel id. The sound
        // is set on the channel before createNotificationChannel because the system keeps a
        // channel's sound from its first registration. Below API 26 the id stays empty and the
        // builder's own setSound is what applies.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = createChannel();
            id = channel.getName().toString();
            if (sound != null) {
                channel.setSound(sound,
                        new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                .build());
            }
            // Register channel with system
            mNotifyMgr.createNotificationChannel(channel);
            // For Android greater than 8, the Channel ID is required.
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, id).setSmallIcon(R.drawable.ic_mdt_logo)
                .setContentTitle("MDT")
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                        notificationIconResId))

                .setContentText(message)
                .setContentIntent(intent);
        if (sound != null) {
            System.out.println("sound file" + sound.toString());
            mBuilder.setSound(sound);
        }
        Notification noti = mBuilder.setCategory(Notification.CATEGORY_MESSAGE).build();
        // FLAG_AUTO_CANCEL removes the notification when the user taps it.
        noti.flags |= Notification.FLAG_AUTO_CANCEL;
        mNotifyMgr.notify(notificationId, noti);
        return noti;
    }


    /**
     * Returns a fresh channel object on each call, with id and name set to the same string,
     * default importance and blue lights. showNotification relies on that equality when it reads
     * the id back through getName.
     */
    private static synchronized NotificationChannel createChannel() {
        NotificationChannel mChannel = new NotificationChannel("112", "112", NotificationManager.IMPORTANCE_DEFAULT);
        // Configure the notification channel.
        mChannel.enableLights(true);
        // Sets the notification light color for notifications posted to this
        // channel, if the device supports this feature.
        mChannel.setLightColor(Color.BLUE);
        return mChannel;
    }


    /**
     * URL-encodes value in application/x-www-form-urlencoded form as UTF-8, so a space becomes "+"
     * and "&" becomes "%26". Java guarantees UTF-8 support, so the catch branch, which returns an
     * error message instead of encoded text, is not expected to run.
     */
    public static String encode(String value) {

        String encoded = "";
        try {
            encoded = URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            encoded = "Issue while encoding" + e.getMessage();
        }
        return encoded;
    }

    /**
     * Adds serverTime to the device's current epoch milliseconds: with serverTime 5000 the result
     * is five seconds ahead of now. A null argument throws on unboxing.
     */
    public static Long calculateServerTime(Long serverTime) {

        return System.currentTimeMillis() + serverTime;
    }

    /**
     * Free space on the primary external storage in GiB, computed as available blocks times block
     * size divided by 2^30: 2,000,000 blocks of 4096 bytes give about 7.63. The rounded copy d is
     * only logged, and the unrounded value is returned.
     */
    public static double getDeviceStorageSpace(Context mContext) {

        File path = Environment.getExternalStorageDirectory();

        StatFs stat = new StatFs(path.getPath());

        long blockSize = stat.getBlockSize();

        long availableBlocks = stat.getAvailableBlocks();

        double sizeInGB = ((double) availableBlocks * (double) blockSize / 1073741824);

        double d = 0.00;
        String inGB = "";
        inGB = GeneralConstants.ROUND_OF_2_DIGITS.format(sizeInGB);
        d = Double.parseDouble(inGB);
        Log.e("#######", "in gb" + d + "<" + sizeInGB);

        return sizeInGB;

    }

    /**
     * Uses the same free-byte count as getDeviceStorageSpace, rendered by Formatter.formatFileSize
     * as a localized string with a unit.
     */
    public static String getFormatFileSize(Context mContext) {

        File path = Environment.getExternalStorageDirectory();

        StatFs stat = new StatFs(path.getPath());

        long blockSize = stat.getBlockSize();

        long availableBlocks = stat.getAvailableBlocks();

        return Formatter.formatFileSize(mContext, availableBlocks * blockSize);
    }


    /**
     * Reports available RAM in the largest binary unit whose value is strictly above 1, formatted
     * with ROUND_OF_3_DIGITS. Exactly 1,073,741,824 bytes gives a GB value of 1, which is not
     * above 1, so it is shown in MB as 1024.
     */
    public static String getMemorySize(Context mContext) {

        String value = "";
        ActivityManager activityManager =
                (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memInfo);
        double availableMegs = ((double) memInfo.availMem / 1048576L);
        double availableGb = ((double) memInfo.availMem / 1073741824);
        double availableTb = ((double) memInfo.availMem / 1099511627776L);

        if (availableTb > 1) {
            value = GeneralConstants.ROUND_OF_3_DIGITS.format(availableTb).concat(" TB");
        } else if (availableGb > 1) {
            value = GeneralConstants.ROUND_OF_3_DIGITS.format(availableGb).concat(" GB");
        } else if (availableMegs > 1) {
            value = GeneralConstants.ROUND_OF_3_DIGITS.format(availableMegs).concat(" MB");
        } else if ((double) memInfo.availMem / 1024 > 1) {
            value = GeneralConstants.ROUND_OF_3_DIGITS.format((double) memInfo.availMem / 1024).concat(" KB");
        } else {

            value = GeneralConstants.ROUND_OF_3_DIGITS.format((double) memInfo.availMem).concat(" Bytes");


        }

        return value;
    }


    /**
     * Available RAM in GiB, rounded by formatting it with ROUND_OF_3_DIGITS and parsing the text
     * back to a double.
     */
    public static double getMemorySizeInGB(Context mContext) {

        String value1 = "";
        double d = 0.00;
        ActivityManager activityManager =
                (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memInfo);
        double availableGb = ((double) memInfo.availMem / 1073741824);
        value1 = GeneralConstants.ROUND_OF_3_DIGITS.format(availableGb);
        d = Double.parseDouble(value1);


        return d;
    }


    /**
     * Returns "-" when no network is connected and "WIFI" for Wi-Fi. Mobile subtypes map to a
     * generation label, and other network types or unlisted subtypes give "?".
     */
    public static String getNetworkClass(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        String generation = null;
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                generation = "WIFI";
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                switch (info.getSubtype()) {


                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                        generation = "2G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                        generation = "2G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        generation = "2G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                        generation = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        generation = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        generation = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        generation = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                        generation = "2G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                        generation = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        generation = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        generation = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                        generation = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        generation = "2G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        generation = "4G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                        generation = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        generation = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                        generation = "4G";
                        break;
                    // LTE carrier aggregation (hidden platform constant)
                    case 19:
                        generation = "4G";
                        break;

                    case TelephonyManager.NETWORK_TYPE_GSM:
                        generation = "2G";
                        break;

                    case TelephonyManager.NETWORK_TYPE_NR:
                        generation = "5G";
                        break;
                    default:
                        generation = "?";
                        break;
                }
            } else {
                generation = "?";
            }
        } else {
            generation = "-";
        }


        return generation;

    }


    /**
     * Sums the non-empty entries but divides by the full array length, so {"1", "", "3"} gives 4 /
     * 3, about 1.333 after ROUND_OF_3_DIGITS. A null array gives 0. Entries are trimmed before
     * parsing.
     */
    public static double calculateAvg(String[] avgValueSplit) {
        double avg = 0.00;
        if (avgValueSplit != null) {
            for (String avgVal : avgValueSplit) {
                if (!avgVal.isEmpty()) {
                    avg += Double.parseDouble(avgVal.trim());
                }
            }
            avg = avg / avgValueSplit.length;
        }
        return Double.parseDouble(GeneralConstants.ROUND_OF_3_DIGITS.format(avg));
    }

    /**
     * Splits on GeneralConstants.COMMA as a regex. String.split drops trailing empty pieces, so a
     * trailing delimiter adds no entry.
     */
    public static String[] getStringToArray(String str)


    {
        return str.split(GeneralConstants.COMMA);
    }


}
