/*
 * Holds shared static settings: caller defaults, API and client versions, geographic search radii,
 * server names and numeric ids, push and geocoding endpoints, separators, durations and paging
 * limits. The only values built when the class loads are the session validity product and the date
 * formatter.
 */
package in.cdac.ners.client.v2.constants;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class GlobalConstants {

    public static final Long UNKNOWN_CALLER = 1111111111L;
    public static final String DEFAULT_CALLER_NAME = "Caller";

    // API Versions
    public static final String AVLS_API_VERSION = "3.5.9h";
    public static final String GATEWAY_API_VERSION = "3.5.9h";
    public static final String NERS_API_VERSION = "3.5.9h";
    public static final String NERS_CLIENT_VERSION = "6.0";

    // Encrypt configuration constants
    public static final String ENCRYPT_KEY = "YOUR_ENCRYPT_KEY";

    public static final String NERS_SM_PREFIX = "NIM";

    // Event Generation Configuration Constants
    public static final String DEFAULT_IP_ADDRESS = "0.0.0.0";

    // Geo Configuration Constants
    public static final double GIS_INIT_RADIUS = 0.01;
    public static final double GIS_RADIUS_INCREMENT = 2.0;
    public static final double GIS_MAX_RADIUS = 60.0;
    public static final int GIS_SRID = 4326; // Coordinate Reference System
    public static final String GOOGLE_API_KEY = "YOUR_GOOGLE_API_KEY";
    public static final String URL_GOOGLE_REVERSE_GEOCODING = "https://maps.googleapis.com/maps/api/geocode/json?latlng=@LATITUDE,@LONGITUDE&key=@YOUR_API_KEY";

    public static final String NERS_SERVER_NAME = "NERSServer";
    public static final String GATEWAY_SERVER_NAME = "GatewayServer";
    /**
     * Both names start with the java:global/ JNDI namespace, carry the same version text as the
     * API version constants, and end with a slash, ready for a further name segment.
     */
    public static final String JOB_SCHEDULER_APP_NAME = "java:global/ErssJobScheduler-3.5.9h/";
    public static final String NERS_GATEWAY_APP_NAME = "java:global/NERSGateway-3.5.9h/";
    public static final int MAX_RETRY_COUNT = 3;

    // Session timeout
    public static final Long AUTH_TOKEN_VALIDITY = 8 * 60 * 60 * 1000L;

    // Audit Service Property Constants
    public static final String AVLS_SERVER_NAME = "AvlsServer";
    /**
     * The five server ids for AVLS, EAI, NERS, the job scheduler and the gateway are all distinct
     * values, each paired with its own server name.
     */
    public static final int AVLS_SERVER_ID = 8000;
    public static final String EAI_SERVER_NAME = "EnterpriseAppIntegrator";
    public static final int EAI_SERVER_ID = 7001;
    public static final int NERS_SERVER_ID = 9000;
    public static final int JOB_SCHEDULER_SERVER_ID = 7002;
    public static final int GATEWAY_SERVER_ID = 7000;

    // NERS.Push Notification Constants
    public static final String PUSH_GOOGLE_API_KEY = "key=YOUR_FCM_SERVER_KEY";
    public static final String PUSH_URL_ANDROID = "https://fcm.googleapis.com/fcm/send";

    // NG112 Service Specific Constants
    public static final String BULK_SMS_CONTENT = "Please help me! I am in an emergency";

    /**
     * Four characters long, none of them special in a regular expression, so it can be passed to
     * String.split as is.
     */
    public static final String STRING_SEPARATOR = "<-->";
    public static final String FOLDER_SEPARATOR = "/";

    // NG112 DB Partition Cache Key
    public static final Long DURATION_1_DAY_SEC = 86400L;
    /**
     * Created once at class load and shared; the pattern gives a four-digit year, two-digit month
     * and two-digit day joined by hyphens.
     */
    public static final DateFormat DATE_FORMATER_PARTITION_KEY_DATE = new SimpleDateFormat("yyyy-MM-dd");

    // Dashboard Query Result Constants
    public static final int DEFAULT_START_PAGE = 0;
    /**
     * A DEFAULT_PAGE_SIZE of 100 sits below the MAX_PAGE_SIZE ceiling of 500, so a default request
     * never exceeds the maximum.
     */
    public static final int DEFAULT_PAGE_SIZE = 100;
    public static final int MAX_PAGE_SIZE = 500;
}
