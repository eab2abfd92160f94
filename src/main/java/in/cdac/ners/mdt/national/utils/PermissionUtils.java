package in.cdac.ners.mdt.national.utils;

import android.Manifest;
import android.content.Context;
import android.util.Log;

import androidx.core.content.PermissionChecker;

import java.util.ArrayList;

public class PermissionUtils {
    /**
     * method to get storage permission list
     *
     * @return list of {@link ArrayList<String>}
     */
    public static ArrayList<String> getStorageGrpPermissionList() {
        final ArrayList<String> storage_permission = new ArrayList<>();
        // granular media permissions exist only from Android 13 onwards
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            storage_permission.add(Manifest.permission.READ_MEDIA_AUDIO);
            storage_permission.add(Manifest.permission.READ_MEDIA_VIDEO);
            storage_permission.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            storage_permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            storage_permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return storage_permission;
    }

    /**
     * method to get location permission list
     *
     * @return list of {@link ArrayList<String>}
     */
    public static ArrayList<String> getLocationGrpPermissionList() {
        final ArrayList<String> location_permission = new ArrayList<>();
        location_permission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        location_permission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        return location_permission;
    }

    /**
     * method to get mobile permission list
     *
     * @return list of {@link ArrayList<String>}
     */
    public static ArrayList<String> getPhoneGrpPermissionList() {
        final ArrayList<String> mobile_permission = new ArrayList<>();
        mobile_permission.add(Manifest.permission.READ_PHONE_STATE);
        return mobile_permission;
    }

    /**
     * method to get microphone permission list
     *
     * @return list of {@link ArrayList<String>}
     */
    public static ArrayList<String> getMicrophoneGrpPermissionList() {
        final ArrayList<String> microphone_permission = new ArrayList<>();
        microphone_permission.add(Manifest.permission.RECORD_AUDIO);
        return microphone_permission;
    }

    /**
     * method to get calendar permission list
     *
     * @return list of {@link ArrayList<String>}
     */
    public static ArrayList<String> getCalendarGrpPermissionList() {
        final ArrayList<String> calendar_permission = new ArrayList<>();
        calendar_permission.add(Manifest.permission.READ_CALENDAR);
        calendar_permission.add(Manifest.permission.WRITE_CALENDAR);
        return calendar_permission;
    }

    /**
     * method to get contact permission list
     *
     * @return list of {@link ArrayList<String>}
     */
    public static ArrayList<String> getContactsGrpPermissionList() {
        final ArrayList<String> contacts_permission = new ArrayList<>();
        contacts_permission.add(Manifest.permission.READ_CONTACTS);
        contacts_permission.add(Manifest.permission.WRITE_CONTACTS);
        contacts_permission.add(Manifest.permission.GET_ACCOUNTS);
        return contacts_permission;
    }

    /**
     * @return list of {@link ArrayList<String>}
     */
    public static ArrayList<String> getCameraGrpPermissionList() {
        final ArrayList<String> camera_permission = new ArrayList<>();
        camera_permission.add(Manifest.permission.CAMERA);
        return camera_permission;
    }

    /**
     * @return list of {@link ArrayList<String>}
     */
    public static ArrayList<String> getBackgroundLocationGrpPermissionList() {
        final ArrayList<String> backgroundLocation_permission = new ArrayList<>();
        backgroundLocation_permission.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        return backgroundLocation_permission;
    }

    public static ArrayList<String> getNotificationPermissionList() {
        final ArrayList<String> camera_permission = new ArrayList<>();
        camera_permission.add(Manifest.permission.POST_NOTIFICATIONS);
        return camera_permission;
    }


    /**
     * method to check permission status for the list of permission passed
     *
     * @param perms   list of permission
     * @param context Application context
     * @return String array of denied permissions (empty if all are granted), null if no permission was passed
     */
    public static String[] checkPermission(ArrayList<String> perms, Context context) {
        final ArrayList<String> denied_array = new ArrayList<>();
        String[] denied = null;
        try {
            if (perms != null && perms.size() > 0) {
                for (int i = 0; i < perms.size(); i++) {
                    final int result = PermissionChecker.checkSelfPermission(context, perms.get(i));
                    if (result == PermissionChecker.PERMISSION_DENIED_APP_OP || result == PermissionChecker.PERMISSION_DENIED) {
                        denied_array.add(perms.get(i));
                        Log.e("#######*** size", "" + perms.get(i));
                    }
                }
                denied = denied_array.toArray(new String[denied_array.size()]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return denied;
    }


    /**
     * method to check permission are granted for all permission
     *
     * @param perms   list of permission
     * @param context Activity Context
     * @return boolean permission status
     */
    public static boolean checkPermissionResult(ArrayList<String> perms, Context context) {
        boolean granted = false;
        try {
            final String[] denied = checkPermission(perms, context);
            if (denied == null || (denied != null && denied.length <= 0)) {
                granted = true;
            } else {
                granted = false;
            }
        } catch (Exception e) {
            granted = false;
            e.printStackTrace();
        }
        return granted;
    }


}
//1. we can check whether permission s granted or not by using PermissionUtility class checkPermission or checkPermissionResult method
//we need to send the arrary of permission which have to check
//2. we call If Result -2 or -1 we need to ask permission to user, if the permission is not granted.
//3. we can request permission for group wise
