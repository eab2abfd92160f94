/*
 * Static and instance helpers for the map and UI layers. They parse semicolon-separated coordinate
 * strings into LatLng lists, compute a bearing, render rotated, scaled and optionally labelled
 * marker bitmaps, and pick a vehicle icon from the running status. Others build drawable logo
 * names, look up state names and MIME types, format and parse millisecond timestamps through
 * shared GeneralConstants formats, and read theme colour attributes. Most helpers catch exceptions
 * and return a fallback, such as an empty list, an empty string, 0, null or a grey icon, rather
 * than throwing. The singleton holds no state of its own.
 */
package in.cdac.ners.mdt.national.globals;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.ParseException;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.google.android.gms.maps.model.LatLng;

import in.cdac.ners.client.v2.constants.enumerations.MdtRunningStatus;
import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.enumerations.StateCodes;
import in.cdac.ners.mdt.national.utils.IconInfo;

import java.util.ArrayList;
import java.util.Date;

public class ApplicationGlobals {

    private static ApplicationGlobals applnGlobals;

    /**
     * Lazily creates the single instance. There is no locking, so concurrent first calls may each
     * create one.
     */
    public static ApplicationGlobals getInstance() {
        if (applnGlobals == null) {
            applnGlobals = new ApplicationGlobals();
        }
        return applnGlobals;
    }


    /**
     * Parses "lat,lng;lat,lng". For example, "12.9,77.5;13.0,77.6" yields two points. Segments
     * that do not have exactly two comma parts are skipped. A non-numeric value stops parsing and
     * returns the points collected so far, and null input returns an empty list.
     */
    public ArrayList<LatLng> getLocation(String locationStr) {
        ArrayList<LatLng> myLocation = new ArrayList<>();
        try {
            String[] coOrdinates = locationStr.split(";");
            for (int i = 0; i < coOrdinates.length; i++) {
                String[] latlong = coOrdinates[i].split(",");
                if (latlong.length == 2) {
                    double latitude = Double.parseDouble(latlong[0]);
                    double longitude = Double.parseDouble(latlong[1]);
                    myLocation.add(new LatLng(latitude, longitude));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return myLocation;
    }


    /**
     * Math.sin and Math.cos take radians, so the arguments are used as radians here; only the
     * result is converted to degrees.
     */
    public static double angleFromCoordinate(double lat1, double long1, double lat2,
                                             double long2) {

        double dLon = (long2 - long1);

        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                * Math.cos(lat2) * Math.cos(dLon);

        double brng = Math.atan2(y, x);

        brng = Math.toDegrees(brng);
        // atan2 gives -180..180 after conversion; adding 360 and taking the remainder maps it to
        // 0..360, so for example -90 becomes 270 and 45 stays 45.
        brng = (brng + 360) % 360;

        return brng;
    }

    public static BitmapDrawable writeOnDrawable(Bitmap bmp, String text, Context mContext) {

        // Canvas needs a mutable bitmap, so the source is copied as mutable ARGB_8888 and the
        // caller's bitmap is left unchanged.
        Bitmap bitmap = Bitmap.createBitmap(bmp).copy(Bitmap.Config.ARGB_8888, true);

        Paint paint = new Paint();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLUE);
        paint.setStrokeWidth(20);
        paint.setTextSize(14);
        paint.setFakeBoldText(true);
        Canvas canvas = new Canvas(bitmap);
        // The y argument is the text baseline, so the text is drawn along the bottom edge starting
        // at the left.
        canvas.drawText(text, 0, bitmap.getHeight(), paint);

        return new BitmapDrawable(mContext.getResources(), bitmap);
    }

    /**
     * Any status without a case, and a null status (whose NullPointerException is caught), both
     * keep the grey default.
     */
    public static int getVehicleIconId(MdtRunningStatus runningStatus) {
        int iconId = R.drawable.police_vehicle_grey;
        try {
            switch (runningStatus) {
                case OFFLINE:
                    iconId = R.drawable.police_vehicle_grey;
                    break;
                case STAND_BY:
                    iconId = R.drawable.police_vehicle_green;
                    break;
                case IN_DUTY:
                    iconId = R.drawable.police_vehicle_blue;
                    break;
                case BUSY:
                    iconId = R.drawable.police_vehicle_red;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            iconId = R.drawable.police_vehicle_grey;
        }
        return iconId;
    }

    public static BitmapDrawable createBitmap(IconInfo layerInfo, Context context) {

        try {
            // If decoding fails and returns null, the copy throws and the method returns null.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                    layerInfo.getDrawableId()).copy(Bitmap.Config.ARGB_8888, true);

            // Rotation is done only for positive tilt angles; zero or negative angles leave the
            // bitmap unrotated.
            if (layerInfo.getTiltAngle() > 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate((float) layerInfo.getTiltAngle(), bitmap.getWidth() / 2, bitmap.getWidth() / 2);

                bitmap = Bitmap.createBitmap(bitmap, 0, 0,
                        bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }

            // Scaling happens after rotation, so it applies to the rotated bounds. For example, a
            // 64x64 icon at scale 0.5 becomes 32x32; a scale small enough to truncate a side to 0
            // throws and yields null.
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * layerInfo.getIconScale()), (int) (bitmap.getHeight() * layerInfo.getIconScale()), true);
            Canvas canvas = new Canvas(bitmap);
            // A label is drawn only when it is enabled and its paint has a positive text size,
            // with the baseline at the bottom-left like writeOnDrawable.
            if (layerInfo.isLabelPresent() && layerInfo.getPaintInfo().getTextSize() > 0) {
                canvas.drawText(layerInfo.getIconLabel(), 0, bitmap.getHeight(), layerInfo.getPaintInfo());
            }
            return new BitmapDrawable(context.getResources(), bitmap);
        } catch (Exception e) {
            Log.d("createBitmap", "Exception" + e.getMessage());
        }
        return null;
    }

    public String getLogoName(ServiceType serviceType, String stateCode) {
        String serviceNameStr = "";
        String logoName = "";
        try {
            switch (serviceType) {
                case POLICE:
                    serviceNameStr = "police";
                    break;
                case FIRE:
                    serviceNameStr = "fire";
                    break;
                case MEDICAL:
                    serviceNameStr = "medical";
                    break;
                case DISASTER_MANAGEMENT:
                    serviceNameStr = "disaster";
                    break;
            }

            if (!serviceNameStr.equals(""))
                logoName = "@drawable/ic_logo_" + stateCode.toLowerCase() + "_" + serviceNameStr + "_128";


        } catch (Exception e) {
            e.printStackTrace();
        }

        return logoName;
    }

    /**
     * Returns the name of the first StateCodes entry whose code equals the argument, or "" if none
     * matches, including for null.
     */
    public static String getStateNamefromStateCode(String code) {
        StateCodes stateCodes = null;
        for (StateCodes state : StateCodes.values()) {
            if (state.getStateCode().equals(code)) {
                stateCodes = state;
                return stateCodes.getStateName();
            }
        }
        return "";
    }

    public interface RefreshListListener {
        public void onUpdateOperation();
    }

    /**
     * Returns null when the URL has no extension or the extension has no known MIME type.
     */
    public static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * Null or zero milliseconds yield an empty string instead of the epoch formatted as a date.
     */
    public static String getTimeAsText(Long milliSeconds) {
        String timeStr = new String();
        if (milliSeconds != null && milliSeconds != 0) {
            Date date = new Date(milliSeconds);
            timeStr = GeneralConstants.datePrint.format(date);
        }
        return timeStr;
    }

    public static String getDateAsText(Long milliSeconds) {
        String dateStr = new String();
        if (milliSeconds != null && milliSeconds != 0) {
            Date date = new Date(milliSeconds);
            dateStr = GeneralConstants.date.format(date);
        }

        return dateStr;
    }

    /**
     * Returns 0 when parsing fails, which callers cannot tell apart from the epoch itself.
     */
    public static long getLongAsDate(String date) {
        try {
            Date date1 = GeneralConstants.date.parse(date);
            return date1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Resolves a custom attribute from the current theme, falling back to black if the theme does
     * not define it. The TypedArray is recycled after it has been read.
     */
    public static int getServiceColorFromSelectedTheme(Context context) {
        int color = Color.BLACK;
        int[] attrsArray = {R.attr.serviceColorAttr};
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrsArray);

        color = typedArray.getColor(0, color);
        typedArray.recycle();
        return color;
    }

    public static int getDisabledColorFromSelectedTheme(Context context) {
        int color = Color.BLACK;
        int[] attrsArray = {R.attr.serviceColorLighterAttr};
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrsArray);

        color = typedArray.getColor(0, color);
        typedArray.recycle();
        return color;
    }
}
