package in.cdac.ners.mdt.national.constants;

import android.os.Environment;

import com.google.android.gms.maps.model.LatLng;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class GeneralConstants {

    // Separators
    public static final String SPACE = " ";
    /**
     * Used with String.split and in the stored "lat,lon,time" text, so it must stay ",".
     */
    public static final String COMMA = ",";
    public static final String COLON = ":";
    public static final String SLASH = "/";
    public static final String NEW_LINE = "\n";
    public static final String OPEN_BRACKET = "(";
    public static final String CLOSE_BRACKET = ")";
    public static final String QUESTION_MARK = "?";
    public static final String AMPERSAND = "&";

    /**
     * Sentinel for "no value"; it is never a real URL.
     */
    public static final String INVALID_STRING = "INVALID";
    /**
     * Must differ from every real state code and must not be null.
     */
    public static final String INVALID_STATE_CODE = "NA";

    // Server
    /**
     * Path segment after the AVLS base URL.
     */
    public static final String SERVER_API_VERSION = "v2";
    /**
     * The fallback base URL is HEADER_HTTP + site code + DOMAIN_NAME + ":" + AVLS_EXTERNAL_PORT +
     * staticBaseUrl. The domain is a placeholder; the real host is not known.
     */
    public static final String HEADER_HTTP = "http://";
    public static final String DOMAIN_NAME = ".example.com";
    public static final String AVLS_EXTERNAL_PORT = "8080";
    public static final String staticBaseUrl = "/avls";

    // Identity
    public static final String APPLICATION_NAME = "MDT";
    public static final String COMMUNICATION_DEVICE_NAME = "Communication Device";
    public static final String ADMIN_PASSWORD = "YOUR_ADMIN_PASSWORD";
    public static final String EMERGENCY_NUMBER = "112";

    // Maps
    public static final String DIRECTIONS_API_KEY_LICENSED = "YOUR_DIRECTIONS_API_KEY";
    /**
     * Default map bounds around India. SW must stay south-west of NE.
     */
    public static final LatLng SW = new LatLng(6.5, 68.0);
    public static final LatLng NE = new LatLng(35.7, 97.4);

    // Numbers
    /**
     * Converts m/s to km/h despite its name.
     */
    public static final double METERS_TO_KILOMETERS = 3.6;
    public static final long DB_INSERT_FAILED = -1L;
    public static final long ONE_DAY_MILLISECOND = 24 * 60 * 60 * 1000L;
    public static final long ONE_WEEK_MILLISECOND = 7 * ONE_DAY_MILLISECOND;
    public static final long TWO_WEEK_MILLISECOND = 14 * ONE_DAY_MILLISECOND;

    // Aging, in days
    /**
     * Multiplied out to milliseconds in an int, so these two must stay at or below 24.
     */
    public static final int CASES_AGING_INTERVAL_DAYS = 15;
    public static final int NON_CASE_MESSAGES_AGING_INTERVAL = 15;
    public static final int USER_LOGS_AGING_INTERVAL = 7;
    public static final int ADMIN_LOGS_AGING_INTERVAL = 7;

    // Formats
    /**
     * The output is parsed back with Double.parseDouble, so the decimal separator is always '.'.
     * DecimalFormat and SimpleDateFormat keep mutable state, so threads sharing these instances
     * need to synchronize around them.
     */
    public static final DecimalFormat ROUND_OF_2_DIGITS = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
    public static final DecimalFormat ROUND_OF_3_DIGITS = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Date and time, for log entries and shown times. Never parsed.
     */
    public static final SimpleDateFormat datePrint = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
    /**
     * Date only: it is parsed back and must give local midnight.
     */
    public static final SimpleDateFormat date = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
    /**
     * Date only, used in log file names, so it holds no '/' or ':'.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd_MM_yyyy", Locale.US);

    // Media folders under the public Downloads directory
    public static final String UPLOAD_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/mdt_upload";
    public static final String DOWNLOAD_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/mdt_download";
    public static final String VOICE_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/mdt_voice";
}
