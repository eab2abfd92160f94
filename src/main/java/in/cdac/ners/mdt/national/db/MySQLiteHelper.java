/*
 * Keeps the app's on-device SQLite database, where string constants name every table and column
 * and concatenated create statements build eleven tables from them. On a fresh install
 * SQLiteOpenHelper calls onCreate, which runs all the create statements and then inserts one
 * default app_status row through initializeAppStatus. When the stored version is older than the
 * current one, onUpgrade takes one of two paths. Below version 5 it drops the tables and rebuilds
 * them; from version 5 up it runs cumulative blocks of ALTER, UPDATE and CREATE statements in
 * ascending version order. onDowngrade sends higher stored versions through the same method. The
 * remaining helpers rewrite stored status numbers and the JSON configuration held in app_status,
 * and this class calls them only from those upgrade blocks.
 */
package in.cdac.ners.mdt.national.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import in.cdac.ners.client.v2.constants.enumerations.MdtOutboxMessageStatus;
import in.cdac.ners.client.v2.constants.enumerations.MdtStatus;
import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.client.v2.helper.avls.MdtConfiguration;
import in.cdac.ners.client.v2.helper.avls.MdtInfo;
import in.cdac.ners.mdt.national.utils.GsonUtils;
import in.cdac.ners.mdt.national.utils.JSONUtils;
import in.cdac.ners.mdt.national.utils.StringUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 * This class provides callback for sqlite upgrade and downgrade, getting
 * readable/writeable database object
 * 
 */

public class MySQLiteHelper extends SQLiteOpenHelper {

	// Database Version
	private static final int CURRENT_DATABASE_VERSION = 13;
	// Upgradable version
	private static final int UPGRADABLE_VERSION = 5;
	// Database Name
	private static final String DATABASE_NAME = "mdt_complex.db";
	// mdt_inbox table name
	public static final String MDT_INBOX_TABLE_NAME = "mdt_inbox";
	/**
	 * Declared integer primary key, so SQLite treats it as the rowid alias and assigns a fresh
	 * value when an insert leaves it out. The string values of these constants, not the constant
	 * names, are the real column names used in SQL.
	 */
	public static final String MDT_INBOX_MESSAGE_ID = "message_id";
	/**
	 * The outbox keeps the same kind of reference under the column orig_msg_id, not
	 * orig_message_id, so a query that joins the two tables must use each table's own constant.
	 */
	public static final String MDT_INBOX_ORIGINAL_MESSAGE_ID = "orig_message_id";
	public static final String MDT_INBOX_EVENT_ID = "event_id";
	public static final String MDT_INBOX_AGENT_NAME = "agent_name";
	public static final String MDT_INBOX_MDT_USER_ID = "mdt_user_id";
	public static final String MDT_INBOX_VOIP_EXTN = "voip_extn";
	public static final String MDT_INBOX_VEHICLE_ID = "vehicle_id";
	public static final String MDT_INBOX_IMEI_NO = "imei_no";
	public static final String MDT_INBOX_VICTIM_NO = "victim_no";
	public static final String MDT_INBOX_VICTIM_NAME = "victim_name";
	public static final String MDT_INBOX_ADDRESS = "address";
	public static final String MDT_INBOX_LATITUDE = "latitude";
	public static final String MDT_INBOX_LONGITUDE = "longitude";
	public static final String MDT_INBOX_SEND_TIME = "send_time";
	public static final String MDT_INBOX_DELIVERED_TIME = "delivered_time";
	public static final String MDT_INBOX_LAST_UPDATED_TIME = "last_updated_time";
	public static final String MDT_INBOX_MDT_MESSAGE_TYPE = "mdt_message_type";
	/**
	 * Holds an integer status. The upgrade from version 6 or older rewrites stored values 6, 7, 8
	 * and 9 in this column to MdtOutboxMessageStatus values through updateStatusChange.
	 */
	public static final String MDT_INBOX_MDT_MESSAGE_STATUS = "mdt_message_status";
	public static final String MDT_INBOX_MESSAGE_CONTENT = "message_content";
	/**
	 * Declared not null with no default, so every insert into mdt_inbox must supply it. The same
	 * holds for orig_message_id, event_id, agent_name, vehicle_id, imei_no, send_time, the message
	 * type and status, message_content and received_time.
	 */
	public static final String MDT_INBOX_SEND_COUNT = "send_count";
	public static final String MDT_INBOX_ADDITIONAL_INFO = "additional_info";
	public static final String MDT_INBOX_RESOURCE_ID = "resource_id";
	public static final String MDT_INBOX_READ_TIME = "read_time";
	public static final String MDT_INBOX_ACTION_TIME = "action_time";
	public static final String MDT_INBOX_SERVICE_ID = "service_id";
	public static final String MDT_INBOX_RECEIVED_TIME = "received_time";
	public static final String MDT_INBOX_UPDATED_TIME = "updated_time";

	// mdt_outbox table name
	public static final String MDT_REPLY_OUTBOX_TABLE_NAME = "mdt_outbox";
	/**
	 * Integer primary key, so it aliases the rowid and is assigned automatically when an insert
	 * omits it.
	 */
	public static final String MDT_REPLY_OUTBOX_REPLY_ID = "reply_id";
	public static final String MDT_REPLY_OUTBOX_MESSAGE_ID = "message_id";
	public static final String MDT_REPLY_OUTBOX_EVENT_ID = "event_id";
	public static final String MDT_REPLY_OUTBOX_ORIGINAL_MESSAGE_ID = "orig_msg_id";
	public static final String MDT_REPLY_OUTBOX_VEHICLE_ID = "vehicle_id";
	public static final String MDT_REPLY_OUTBOX_MDT_USER_ID = "mdt_user_id";
	public static final String MDT_REPLY_OUTBOX_IMEI_NO = "imei_no";
	public static final String MDT_REPLY_OUTBOX_MESSAGE_TYPE = "message_type";
	public static final String MDT_REPLY_OUTBOX_MESSAGE_CONTENT = "message_content";
	public static final String MDT_REPLY_OUTBOX_SENT_TIME = "sent_time";
	public static final String MDT_REPLY_OUTBOX_RECEIVE_TIME = "receive_time";
	/**
	 * Rewritten together with the inbox status by updateStatusChange during the version-6 upgrade,
	 * using the same old numbers 6 to 9.
	 */
	public static final String MDT_REPLY_OUTBOX_MESSAGE_STATUS = "message_status";
	public static final String MDT_REPLY_OUTBOX_VOIP_EXTN = "voip_extn";
	public static final String MDT_REPLY_OUTBOX_LAST_UPDATE_TIME = "last_update_time";
	public static final String MDT_REPLY_OUTBOX_RESCOURCE_ID = "resource_id";
	public static final String MDT_REPLY_OUTBOX_SERVICE_ID = "service_id";
	public static final String MDT_REPLY_OUTBOX_REPLY_DELIVERED_TIME = "reply_delivered_time";
	/**
	 * Declared not null in the create statement, like service_id, vehicle_id and imei_no. These
	 * are the four outbox columns an insert must always set.
	 */
	public static final String MDT_REPLY_OUTBOX_REPLY_TYPE = "reply_type";
	public static final String MDT_REPLY_OUTBOX_REPLY_SENT = "reply_sent";
	public static final String MDT_REPLY_OUTBOX_REPLY_DELIVERED = "reply_delivered";
	public static final String MDT_REPLY_OUTBOX_REPLY_UPLOADED = "reply_uploaded";
	public static final String MDT_REPLY_OUTBOX_REPLY_UPLOADED_TIME = "reply_uploaded_time";
	/**
	 * Added by the upgrade from version 6 or older, which then copies message_content into it for
	 * rows whose reply_type is above 3. For example, a row with reply_type 4 and content "2" gets
	 * 2 here through the column's integer affinity, while rows with reply_type 3 or lower stay
	 * NULL.
	 */
	public static final String MDT_REPLY_OUTBOX_EVENT_STATUS = "reply_event_status";

	/**
	 * This column and the trial and status columns down to reply_upload_trial_time are added by
	 * the block for stored version 7 or older. Rows that existed before that upgrade hold NULL in
	 * them, not 0.
	 */
	public static final String MDT_REPLY_OUTBOX_DELIVERY_STATUS_DESC = "reply_delivery_status_desc";
	public static final String MDT_REPLY_OUTBOX_NO_OF_TRIALS = "reply_trial_count";
	public static final String MDT_REPLY_OUTBOX_UPLOAD_NO_OF_TRIALS = "reply_upload_trial_count";
	public static final String MDT_REPLY_OUTBOX_REPLY_STATUS = "reply_status";
	public static final String MDT_REPLY_OUTBOX_TRIAL_TIME = "reply_trial_time";
	public static final String MDT_REPLY_OUTBOX_UPLOAD_TRIAL_TIME = "reply_upload_trial_time";

	public static final String MDT_REPLY_OUTBOX_CAD_READ_TIME = "cad_read_time";

	/**
	 * The three reply location columns are added by the block for stored version 13 or older. That
	 * block runs on every in-place upgrade, because onUpgrade only sees stored versions below 13.
	 */
	public static final String MDT_REPLY_OUTBOX_LATITUDE = "reply_latitude";
	public static final String MDT_REPLY_OUTBOX_LONGITUDE = "reply_longitude";
	public static final String MDT_REPLY_OUTBOX_NEARBY_LANDMARK = "reply_nearby_landmark";

	// app_status table name
	public static final String APP_STATUS_TABLE_NAME = "app_status";
	/**
	 * Primary key of the single row that initializeAppStatus inserts. The upgrade UPDATE
	 * statements and both configuration rewrites carry no WHERE clause, so they change every row
	 * in this table.
	 */
	public static final String APP_STATUS_ID = "app_status_id";
	public static final String APP_STATUS_CONFIGURED = "app_configured";
	public static final String APP_STATUS_SERVICE_TYPE = "app_service_type";
	public static final String APP_STATUS_LOGGED_IN = "app_login_status";
	public static final String APP_STATUS_LOGGED_IN_ID = "app_login_id";
	public static final String APP_STATUS_LOGGED_IN_TIME = "app_login_time";
	public static final String APP_STATUS_PREV_LOGGED_IN_ID = "app_prev_login_id";
	public static final String APP_STATUS_PREV_LOGGED_OUT_TIME = "app_prev_logout_time";
	public static final String APP_STATUS_LAST_CONFIGURED_TIME = "app_last_configured_time";
	public static final String APP_STATUS_LAST_LOCATION_SENT_TIME = "app_last_location_sent_time";
	public static final String APP_STATUS_LAST_PACKAGE_REPLACED_TIME = "app_last_package_replaced_time";
	public static final String APP_STATUS_LAST_CONFIGURATION_SMS_RECEIVED_TIME = "app_last_configuration_sms_received_time";
	public static final String APP_STATUS_LONG_CODE_NUMBER = "app_long_code_number";
	public static final String APP_STATUS_VEHICLE_ID = "app_vehicle_id";
	public static final String APP_STATUS_BASE_URL = "app_base_url";
	public static final String APP_STATUS_SITE_CODE = "app_site_code";
	public static final String APP_STATUS_LAST_RET_LOC = "app_last_loc_ret_time";
	/**
	 * The vehicle status, its change time and the two charger columns are added for stored version
	 * 6 or older. That same block sets them on existing rows to MdtStatus.AVAILABLE, the current
	 * time, 0 and the current time.
	 */
	public static final String APP_STATUS_VEHICLE_STATUS = "app_vehicle_status";
	public static final String APP_STATUS_VEHICLE_STATUS_CHANGED_TIME = "app_vehicle_status_changed_time";
	public static final String APP_STATUS_VEHICLE_STATUS_CHANGE_REASON = "app_vehicle_status_change_reason";
	public static final String APP_STATUS_CHARGER_STATUS = "app_charger_connection_status";
	public static final String APP_STATUS_CHARGER_STATUS_TIME = "app_charger_status_changed_time";
	public static final String APP_STATUS_FCM_TOKEN = "app_fcm_token";
	public static final String APP_STATUS_FCM_TOKEN_CHANGED_TIME = "app_fcm_token_changed_time";
	/**
	 * Holds the MdtConfiguration as JSON text and is added for stored version 6 or older.
	 * updateExistingConfiguration and updateConfigurationGPSPacketInterval read it from the first
	 * row returned and write the result back to all rows.
	 */
	public static final String APP_STATUS_CONFIGURATION = "app_configuration";
	public static final String APP_STATUS_DATA_SYNC_ON = "app_data_sync_on";
	public static final String APP_STATUS_DATA_SYNC_TIME = "app_last_data_sync_time";
	public static final String APP_STATUS_DRIVER_MOBILE_NO = "driver_mobile_no";
	public static final String APP_STATUS_DRIVER_MOBILE_NO_CHANGED_TIME = "app_last_driver_no_changed_time";
	/**
	 * Added for stored version 8 or older and set to 0 on existing rows right after.
	 * initializeAppStatus also stores 0 here for a fresh database.
	 */
	public static final String APP_STATUS_PAIRED_DEVICE_FLAG = "app_paired_device_flag";
	/**
	 * The create statement declares this column NOT NULL DEFAULT 0. The version-9 upgrade adds it
	 * as a plain integer, so rows that existed before that upgrade hold NULL here.
	 */
	public static final String APP_STATUS_LOCATION_UPDATE_FLAG = "app_status_location_update_flag";

	/**
	 * Added by the block for stored version 12 or older, which every in-place upgrade runs.
	 */
	public static final String APP_STATUS_IMEI = "app_imei";
	/**
	 * The disclaimer, current event, event-sync, server time and speed list columns are added by
	 * the block for stored version 13 or older. initializeAppStatus sets the disclaimer status,
	 * its time and the current event id to 0.
	 */
	public static final String APP_STATUS_DISCLAIMER_STATUS = "app_disclaimer_status";
	public static final String APP_STATUS_DISCLAIMER_STATUS_TIME = "app_disclaimer_status_time";
	public static final String APP_STATUS_CURRENT_EVENT_ID = "app_current_event_id";
	public static final String APP_STATUS_SYNC_EVENT_TYPE_ON = "app_event_sync_on";
	public static final String APP_STATUS_SYNC_EVENT_TYPE_TIME = "app_last_event_sync_time";
	public static final String APP_STATUS_SERVER_TIME = "app_server_time";
	public static final String APP_STATUS_SPEED_LIST = "app_speed_list";

	// mdt_resource_register table
	public static final String MDT_RESOURCE_REGISTER_TABLE_NAME = "mdt_resource_register";
	/**
	 * On an upgrade this table is created only when the stored version is exactly 5. Otherwise it
	 * comes from onCreate, on a fresh install or after the pre-version-5 rebuild.
	 */
	public static final String MDT_RESOURCE_REGISTER_ID = "resource_register_id";
	public static final String MDT_RESOURCE_REGISTER_ORIGINAL_MESSAGE_ID = "resource_orig_message_id";
	public static final String MDT_RESOURCE_REGISTER_EVENT_ID = "resource_event_id";
	public static final String MDT_RESOURCE_REGISTER_CONTENT_TYPE = "resource_content_type";
	/**
	 * Content type, file size and file extension are declared not null, so a resource row cannot
	 * be inserted without all three.
	 */
	public static final String MDT_RESOURCE_REGISTER_FILE_SIZE_KB = "resource_file_size_kb";
	public static final String MDT_RESOURCE_REGISTER_FILE_EXTN = "resource_file_extn";
	public static final String MDT_RESOURCE_REGISTER_DOWNLOAD_STATUS = "resource_download_status";
	public static final String MDT_RESOURCE_REGISTER_DOWNLOADED_TIME = "resource_download_time";
	public static final String MDT_RESOURCE_REGISTER_DOWNLOAD_CONSENT = "resource_download_consent";
	public static final String MDT_RESOURCE_REGISTER_FAILED_TRIAL_COUNT = "resource_failed_trial_count";
	public static final String MDT_RESOURCE_REGISTER_LAST_TRIAL_TIME = "resource_last_trial_time";
	public static final String MDT_RESOURCE_REGISTER_LAST_ERROR = "resource_last_error";

	// epsd_images table name
	public static final String EPSD_IMAGES_TABLE_NAME = "epsd_images";

	// mdt_noncase_outbox
	public static final String MDT_NONCASE_OUTBOX_TABLE_NAME = "mdt_noncase_outbox";

	// index_mdt_message_template
	public static final String INDEX_MDT_MESSAGE_TEMPLATE_TABLE_NAME = "index_mdt_message_template";
	/**
	 * The message template table is created by onCreate and, on upgrade, only by the block for
	 * stored version 6 or older.
	 */
	public static final String INDEX_MDT_MESSAGE_TEMPLATE_ID = "index_mdt_message_template_id";
	public static final String INDEX_MDT_MESSAGE_TEMPLATE_MESSAGE = "index_mdt_message_template_message";
	public static final String INDEX_MDT_MESSAGE_CATEGORY_ID = "index_mdt_message_category_id";
	public static final String INDEX_MDT_MESSAGE_IS_ENABLED = "index_mdt_message_is_enabled";

	// mdt_control_messages
	public static final String MDT_CONTROL_MESSAGES_TABLE_NAME = "mdt_control_messages";
	/**
	 * A plain integer here, not the key, so several control message rows may share one message_id.
	 */
	public static final String MDT_CONTROL_MESSAGES_MESSAGE_ID = "message_id";
	public static final String MDT_CONTROL_MESSAGES_REASON = "reason";
	/**
	 * Declared text primary key, so each control message row is identified by this reference. A
	 * second insert with the same value fails unless the caller picks a conflict strategy that
	 * replaces or ignores the existing row.
	 */
	public static final String MDT_CONTROL_MESSAGES_MDT_REFERENCE_ID = "mdt_reference_id";
	public static final String MDT_CONTROL_MESSAGES_CONTROL_MSG_TYPE = "control_msg_type";
	public static final String MDT_CONTROL_MESSAGES_CONTROL_MSG_PAYLOAD = "control_msg_payload";
	public static final String MDT_CONTROL_MESSAGES_CONTROL_MSG_STATUS = "control_msg_status";
	public static final String MDT_CONTROL_MESSAGES_SEND_TIME = "send_time";
	public static final String MDT_CONTROL_MESSAGES_DELIVERED_TIME = "delivered_time";
	public static final String MDT_CONTROL_MESSAGES_ACK_TIME = "ack_time";
	public static final String MDT_CONTROL_MESSAGES_IMEI_NO = "imei_no";
	public static final String MDT_CONTROL_MESSAGES_VEHICLE_ID = "vehicle_id";
	public static final String MDT_CONTROL_MESSAGES_CALL_SIGN = "call_sign";
	public static final String MDT_CONTROL_MESSAGES_PUSH_MSG_ID = "push_msg_id";
	public static final String MDT_CONTROL_MESSAGES_PUSH_DELIVERY_STATUS = "push_delivery_status";
	public static final String MDT_CONTROL_MESSAGES_SOURCE_AGENT_NAME = "source_agent_name";
	public static final String MDT_CONTROL_MESSAGES_SOURCE_AGENT_TYPE = "source_agent_type";
	public static final String MDT_CONTROL_MESSAGES_SOURCE_VOIP_SIM_NO = "source_voip_sim_no";
	public static final String MDT_CONTROL_MESSAGES_DEST_AGENT_NAME = "dest_agent_name";
	public static final String MDT_CONTROL_MESSAGES_DEST_AGENT_TYPE = "dest_agent_type";
	public static final String MDT_CONTROL_MESSAGES_DEST_VOIP_SIM_NO = "dest_voip_sim_no";
	public static final String MDT_CONTROL_MESSAGES_MDT_GENERATED_OR_RECEIVED_TIME = "mdt_received_time";
	public static final String MDT_CONTROL_MESSAGES_MDT_UPDATED_TIME = "mdt_updated_time";

	// mdt_control_messages_reply_outbox
	public static final String MDT_CONTROL_MESSAGES_REPLY_OUTBOX_TABLE_NAME = "mdt_control_messages_reply_outbox";
	/**
	 * Integer primary key and rowid alias. mdt_reference_id is the only not-null column in this
	 * table, so a reply insert must set it.
	 */
	public static final String MDT_CONTROL_MESSAGES_REPLY_ID = "reply_id";
	public static final String MDT_CONTROL_MESSAGES_REPLY_MESSAGE_ID = "message_id";
	public static final String MDT_CONTROL_MESSAGES_REPLY_MDT_REFERENCE_ID = "mdt_reference_id";
	public static final String MDT_CONTROL_MESSAGES_REPLY_CONTROL_MSG_STATUS = "control_msg_status";
	public static final String MDT_CONTROL_MESSAGES_REPLY_REASON = "reason";
	public static final String MDT_CONTROL_MESSAGES_REPLY_SENT_TIME = "sent_time";
	public static final String MDT_CONTROL_MESSAGES_REPLY_DELIVERED = "delivered";
	public static final String MDT_CONTROL_MESSAGES_REPLY_DELIVERED_TIME = "delivered_time";

	// mdt_signal_register
	public static final String MDT_SIGNAL_REGISTER_TABLE_NAME = "mdt_signal_register";
	/**
	 * The signal register table is created by onCreate and, on upgrade, by the block for stored
	 * version 11 or older.
	 */
	public static final String MDT_SIGNAL_REGISTER_ID = "signal_id";
	public static final String MDT_SIGNAL_REGISTER_LANDING_TIME = "signal_landing_time";
	public static final String MDT_SIGNAL_REGISTER_SIGNAL_TYPE = "signal_type";
	public static final String MDT_SIGNAL_REGISTER_VOICE_PATH = "signal_voice_path";
	public static final String MDT_SIGNAL_REGISTER_CODE_BLUE = "signal_code_blue";
	public static final String MDT_SIGNAL_REGISTER_ORIGINAL_MESSAGE_ID = "signal_orig_message_id";
	public static final String MDT_SIGNAL_REGISTER_EVENT_ID = "signal_event_id";
	public static final String MDT_SIGNAL_REGISTER_FILE_SIZE_KB = "signal_file_size_kb";
	public static final String MDT_SIGNAL_REGISTER_FILE_EXTN = "signal_file_extn";
	public static final String MDT_SIGNAL_REGISTER_DOWNLOAD_STATUS = "signal_download_status";
	public static final String MDT_SIGNAL_REGISTER_DOWNLOADED_TIME = "signal_download_time";
	public static final String MDT_SIGNAL_REGISTER_DOWNLOAD_CONSENT = "signal_download_consent";
	public static final String MDT_SIGNAL_REGISTER_FAILED_TRIAL_COUNT = "signal_failed_trial_count";
	public static final String MDT_SIGNAL_REGISTER_LAST_TRIAL_TIME = "signal_last_trial_time";
	public static final String MDT_SIGNAL_REGISTER_LAST_ERROR = "signal_last_error";

	// mdt_new_event_table
	public static final String MDT_NEW_EVENT_TABLE_NAME = "mdt_new_event_table";
	/**
	 * This table and the two event-type index tables are created for older databases only by the
	 * last upgrade block.
	 */
	public static final String MDT_NEW_EVENT_ID = "mdt_new_event_id";
	public static final String MDT_NEW_EVENT_TYPE = "mdt_new_event_type";
	public static final String MDT_NEW_EVENT_TYPE_ID = "mdt_new_event_type_id";
	public static final String MDT_NEW_EVENT_SUBTYPE = "mdt_new_event_sub_type";
	public static final String MDT_NEW_EVENT_SUBTYPE_ID = "mdt_new_event_sub_type_id";
	public static final String MDT_NEW_EVENT_INCIDENT_TIME = "mdt_new_event_incident_time";
	public static final String MDT_NEW_EVENT_VICTIM_NAME = "mdt_new_event_victim_name";
	public static final String MDT_NEW_EVENT_VICTIM_AGE = "mdt_new_event_victim_age";
	public static final String MDT_NEW_EVENT_VICTIM_PHONE = "mdt_new_event_victim_phone";
	public static final String MDT_NEW_EVENT_VICTIM_ADDRESS = "mdt_new_event_victim_address";
	public static final String MDT_NEW_EVENT_CASE_DETAILS = "mdt_new_event_case_details";
	public static final String MDT_NEW_EVENT_ADDITIONAL_INFO = "mdt_new_event_additional_info";
	public static final String MDT_NEW_EVENT_SENT_TIME = "mdt_new_event_sent_time";
	public static final String MDT_NEW_EVENT_DELIVERED = "mdt_new_event_delivered";
	public static final String MDT_NEW_EVENT_DELIVERED_TIME = "mdt_new_event_delivered_time";

	//index_event_type_table
	public static final String INDEX_EVENT_TYPE_TABLE_NAME = "index_event_type_table";
	public static final String INDEX_EVENT_TYPE_ID = "index_event_type_id";
	public static final String INDEX_EVENT_TYPE = "index_event_type";
	public static final String INDEX_EVENT_TYPE_DESCRIPTION = "index_event_type_description";
	public static final String INDEX_EVENT_TYPE_ISENABLED = "index_event_type_isenabled";
	public static final String INDEX_EVENT_TYPE_SERVICE_ID = "index_event_type_service_id";
	public static final String INDEX_EVENT_TYPE_QUESTIONNAIRE = "index_event_type_questionnaire";
	public static final String INDEX_EVENT_TYPE_SOP = "index_event_type_sop";
	public static final String INDEX_EVENT_TYPE_UPDATE_TIME = "index_event_type_update_time";
	public static final String INDEX_EVENT_TYPE_PRIORITY_ID = "index_event_type_priority_id";

	//index_event_subtype_table
	public static final String INDEX_EVENT_SUBTYPE_TABLE_NAME = "index_event_subtype_table";
	public static final String INDEX_EVENT_SUBTYPE_ID = "index_event_subtype_id";
	public static final String INDEX_EVENT_SUBTYPE = "index_event_subtype";
	public static final String INDEX_EVENT_SUBTYPE_DESCRIPTION = "index_event_subtype_description";
	public static final String INDEX_EVENT_SUBTYPE_ISENABLED = "index_event_subtype_isenabled";
	public static final String INDEX_EVENT_SUBTYPE_MAIN_TYPE_ID = "index_event_subtype_main_type_id ";
	public static final String INDEX_EVENT_SUBTYPE_QUESTIONNAIRE = "index_event_subtype_questionnaire";
	public static final String INDEX_EVENT_SUBTYPE_SOP = "index_event_subtype_sop";
	public static final String INDEX_EVENT_SUBTYPE_UPDATE_TIME = "index_event_subtype_update_time";
	public static final String INDEX_EVENT_SUBTYPE_PRIORITY_ID = "index_event_subtype_priority_id";

	// Creating mdt_inbox table
	private static final String MDT_INBOX_CREATE_STATEMENT = " create table "
			+ MDT_INBOX_TABLE_NAME + "(" + MDT_INBOX_MESSAGE_ID
			+ " integer primary key, " + MDT_INBOX_ORIGINAL_MESSAGE_ID
			+ " integer not null, " + MDT_INBOX_EVENT_ID
			+ " integer not null," + MDT_INBOX_AGENT_NAME + " text not null,"
			+ MDT_INBOX_MDT_USER_ID + " text," + MDT_INBOX_VOIP_EXTN
			+ " integer," + MDT_INBOX_VEHICLE_ID + " text not null,"
			+ MDT_INBOX_IMEI_NO + " text not null," + MDT_INBOX_VICTIM_NO
			+ " integer," + MDT_INBOX_VICTIM_NAME + " text," + MDT_INBOX_ADDRESS
			+ " text," + MDT_INBOX_LATITUDE + " integer," + MDT_INBOX_LONGITUDE
			+ " integer," + MDT_INBOX_SEND_TIME + " integer not null,"
			+ MDT_INBOX_DELIVERED_TIME + " integer,"
			+ MDT_INBOX_LAST_UPDATED_TIME + " integer,"
			+ MDT_INBOX_MDT_MESSAGE_TYPE + " integer not null,"
			+ MDT_INBOX_MDT_MESSAGE_STATUS + " integer not null,"
			+ MDT_INBOX_MESSAGE_CONTENT + " text not null,"
			+ MDT_INBOX_SEND_COUNT + " integer not null,"
			+ MDT_INBOX_ADDITIONAL_INFO + " text," + MDT_INBOX_RESOURCE_ID
			+ " integer," + MDT_INBOX_READ_TIME + " integer,"
			+ MDT_INBOX_ACTION_TIME + " integer,"
			+ MDT_INBOX_SERVICE_ID + " integer,"
			+ MDT_INBOX_RECEIVED_TIME + " integer not null,"
			+ MDT_INBOX_UPDATED_TIME + " integer" + ");";

	// Creating mdt_outbox table
	private static final String MDT_REPLY_OUTBOX_CREATE_STATEMENT = "create table "
			+ MDT_REPLY_OUTBOX_TABLE_NAME
			+ "("
			+ MDT_REPLY_OUTBOX_REPLY_ID
			+ " integer primary key, "
			+ MDT_REPLY_OUTBOX_MESSAGE_ID
			+ " integer, "
			+ MDT_REPLY_OUTBOX_EVENT_ID
			+ " integer, "
			+ MDT_REPLY_OUTBOX_ORIGINAL_MESSAGE_ID
			+ " integer, "
			+ MDT_REPLY_OUTBOX_VEHICLE_ID
			+ " text not null, "
			+ MDT_REPLY_OUTBOX_MDT_USER_ID
			+ " text, "
			+ MDT_REPLY_OUTBOX_IMEI_NO
			+ " text not null, "
			+ MDT_REPLY_OUTBOX_MESSAGE_TYPE
			+ " integer, "
			+ MDT_REPLY_OUTBOX_MESSAGE_CONTENT
			+ " text, "
			+ MDT_REPLY_OUTBOX_SENT_TIME
			+ " integer,"
			+ MDT_REPLY_OUTBOX_RECEIVE_TIME
			+ " integer,"
			+ MDT_REPLY_OUTBOX_MESSAGE_STATUS
			+ " integer,"
			+ MDT_REPLY_OUTBOX_VOIP_EXTN
			+ " inetger,"
			+ MDT_REPLY_OUTBOX_LAST_UPDATE_TIME
			+ " integer,"
			+ MDT_REPLY_OUTBOX_RESCOURCE_ID
			+ " integer,"
			+ MDT_REPLY_OUTBOX_CAD_READ_TIME
			+ " integer,"
			+ MDT_REPLY_OUTBOX_SERVICE_ID
			+ " integer not null,"
			+ MDT_REPLY_OUTBOX_REPLY_DELIVERED_TIME
			+ " integer,"
			+ MDT_REPLY_OUTBOX_REPLY_TYPE
			+ " integer not null,"
			+ MDT_REPLY_OUTBOX_REPLY_SENT
			+ " integer,"
			+ MDT_REPLY_OUTBOX_REPLY_DELIVERED
			+ " integer,"
			+ MDT_REPLY_OUTBOX_REPLY_UPLOADED
			+ " integer,"
			+ MDT_REPLY_OUTBOX_REPLY_UPLOADED_TIME
			+ " integer,"
			+ MDT_REPLY_OUTBOX_EVENT_STATUS
			+ " integer,"
			+ MDT_REPLY_OUTBOX_NO_OF_TRIALS
			+ " integer,"
			+ MDT_REPLY_OUTBOX_DELIVERY_STATUS_DESC
			+ " text, "
			+ MDT_REPLY_OUTBOX_UPLOAD_NO_OF_TRIALS
			+ " integer, "
			+ MDT_REPLY_OUTBOX_REPLY_STATUS
			+ " integer, "
			+ MDT_REPLY_OUTBOX_TRIAL_TIME
			+ " integer, "
			+ MDT_REPLY_OUTBOX_UPLOAD_TRIAL_TIME
			+ " integer,"
			+ MDT_REPLY_OUTBOX_LATITUDE
			+ " integer,"
			+ MDT_REPLY_OUTBOX_LONGITUDE
			+ " integer,"
			+ MDT_REPLY_OUTBOX_NEARBY_LANDMARK
			+ " text"
			+ ");";

	// Creating app_status table
	private static final String APP_STATUS_CREATE_STATEMENT = "create table "
			+ APP_STATUS_TABLE_NAME
			+ "("
			+ APP_STATUS_ID
			+ " integer primary key, "
			+ APP_STATUS_CONFIGURED
			+ " integer, "
			+ APP_STATUS_SERVICE_TYPE
			+ " integer,"
			+ APP_STATUS_LOGGED_IN
			+ " integer,"
			+ APP_STATUS_LOGGED_IN_ID
			+ " text,"
			+ APP_STATUS_LOGGED_IN_TIME
			+ " integer,"
			+ APP_STATUS_PREV_LOGGED_IN_ID
			+ " text,"
			+ APP_STATUS_PREV_LOGGED_OUT_TIME
			+ " integer,"
			+ APP_STATUS_LAST_CONFIGURED_TIME
			+ " integer,"
			+ APP_STATUS_LAST_LOCATION_SENT_TIME
			+ " integer,"
			+ APP_STATUS_LAST_PACKAGE_REPLACED_TIME
			+ " integer,"
			+ APP_STATUS_LAST_CONFIGURATION_SMS_RECEIVED_TIME
			+ " integer,"
			+ APP_STATUS_LONG_CODE_NUMBER
			+ " text,"
			+ APP_STATUS_VEHICLE_ID
			+ " text," + APP_STATUS_BASE_URL + " text," + APP_STATUS_SITE_CODE
			+ " text," + APP_STATUS_LAST_RET_LOC + " text,"
			+ APP_STATUS_VEHICLE_STATUS + " integer,"
			+ APP_STATUS_VEHICLE_STATUS_CHANGED_TIME + " integer,"
			+ APP_STATUS_CHARGER_STATUS + " integer,"
			+ APP_STATUS_CHARGER_STATUS_TIME + " integer,"
			+ APP_STATUS_FCM_TOKEN + " text," + APP_STATUS_FCM_TOKEN_CHANGED_TIME
			+ " integer," + APP_STATUS_CONFIGURATION + " text,"
			+ APP_STATUS_DATA_SYNC_ON + " integer,"
			+ APP_STATUS_DATA_SYNC_TIME + " integer,"
			+ APP_STATUS_DRIVER_MOBILE_NO + " text,"
			+ APP_STATUS_DRIVER_MOBILE_NO_CHANGED_TIME + " integer, "
			+ APP_STATUS_VEHICLE_STATUS_CHANGE_REASON + " text,"
			+ APP_STATUS_PAIRED_DEVICE_FLAG + " integer,"
			+ APP_STATUS_LOCATION_UPDATE_FLAG + " integer NOT NULL DEFAULT 0,"
			+ APP_STATUS_IMEI + " text,"
			+ APP_STATUS_DISCLAIMER_STATUS + " integer,"
			+ APP_STATUS_DISCLAIMER_STATUS_TIME + " integer,"
			+ APP_STATUS_CURRENT_EVENT_ID + " integer,"
			+ APP_STATUS_SYNC_EVENT_TYPE_ON + " integer,"
			+ APP_STATUS_SYNC_EVENT_TYPE_TIME + " integer,"
			+ APP_STATUS_SERVER_TIME + " integer,"
			+ APP_STATUS_SPEED_LIST + " text"
			+ ");";

	// Creating mdt_resource_register table
	private static final String MDT_RESOURCE_REGISTER_CREATE_STATEMENT = "create table "
			+ MDT_RESOURCE_REGISTER_TABLE_NAME
			+ "("
			+ MDT_RESOURCE_REGISTER_ID
			+ " integer primary key, "
			+ MDT_RESOURCE_REGISTER_ORIGINAL_MESSAGE_ID
			+ " integer, "
			+ MDT_RESOURCE_REGISTER_EVENT_ID
			+ " integer, "
			+ MDT_RESOURCE_REGISTER_CONTENT_TYPE
			+ " text not null, "
			+ MDT_RESOURCE_REGISTER_FILE_SIZE_KB
			+ " integer not null, "
			+ MDT_RESOURCE_REGISTER_FILE_EXTN
			+ " text not null, "
			+ MDT_RESOURCE_REGISTER_DOWNLOAD_STATUS
			+ " integer, "
			+ MDT_RESOURCE_REGISTER_DOWNLOADED_TIME
			+ " integer, "
			+ MDT_RESOURCE_REGISTER_DOWNLOAD_CONSENT
			+ " integer, "
			+ MDT_RESOURCE_REGISTER_FAILED_TRIAL_COUNT
			+ " integer, "
			+ MDT_RESOURCE_REGISTER_LAST_TRIAL_TIME
			+ " integer, "
			+ MDT_RESOURCE_REGISTER_LAST_ERROR
			+ " text"
			+ ");";

	// Creating index_mdt_message_template table
	private static final String INDEX_MDT_MESSAGE_TEMPLATE_CREATE_STATEMENT = "create table "
			+ INDEX_MDT_MESSAGE_TEMPLATE_TABLE_NAME
			+ "("
			+ INDEX_MDT_MESSAGE_TEMPLATE_ID
			+ " integer primary key, "
			+ INDEX_MDT_MESSAGE_TEMPLATE_MESSAGE
			+ " text, "
			+ INDEX_MDT_MESSAGE_CATEGORY_ID
			+ " integer, "
			+ INDEX_MDT_MESSAGE_IS_ENABLED
			+ " integer"
			+ ");";

	// Creating mdt_control_messages table
	private static final String MDT_CONTROL_MESSAGES_CREATE_STATEMENT = "create table "
			+ MDT_CONTROL_MESSAGES_TABLE_NAME
			+ "("
			+ MDT_CONTROL_MESSAGES_MESSAGE_ID
			+ " integer, "
			+ MDT_CONTROL_MESSAGES_REASON
			+ " text, "
			+ MDT_CONTROL_MESSAGES_MDT_REFERENCE_ID
			+ " text primary key,"
			+ MDT_CONTROL_MESSAGES_CONTROL_MSG_TYPE
			+ " integer, "
			+ MDT_CONTROL_MESSAGES_CONTROL_MSG_PAYLOAD
			+ " text, "
			+ MDT_CONTROL_MESSAGES_CONTROL_MSG_STATUS
			+ " integer, "
			+ MDT_CONTROL_MESSAGES_SEND_TIME
			+ " integer, "
			+ MDT_CONTROL_MESSAGES_DELIVERED_TIME
			+ " integer, "
			+ MDT_CONTROL_MESSAGES_ACK_TIME
			+ " integer, "
			+ MDT_CONTROL_MESSAGES_IMEI_NO
			+ " text, "
			+ MDT_CONTROL_MESSAGES_VEHICLE_ID
			+ " text, "
			+ MDT_CONTROL_MESSAGES_CALL_SIGN
			+ " text, "
			+ MDT_CONTROL_MESSAGES_PUSH_MSG_ID
			+ " text, "
			+ MDT_CONTROL_MESSAGES_PUSH_DELIVERY_STATUS
			+ " text, "
			+ MDT_CONTROL_MESSAGES_SOURCE_AGENT_NAME
			+ " text, "
			+ MDT_CONTROL_MESSAGES_SOURCE_AGENT_TYPE
			+ " integer, "
			+ MDT_CONTROL_MESSAGES_SOURCE_VOIP_SIM_NO
			+ " integer, "
			+ MDT_CONTROL_MESSAGES_DEST_AGENT_NAME
			+ " text, "
			+ MDT_CONTROL_MESSAGES_DEST_AGENT_TYPE
			+ " integer,"
			+ MDT_CONTROL_MESSAGES_DEST_VOIP_SIM_NO
			+ " integer, "
			+ MDT_CONTROL_MESSAGES_MDT_GENERATED_OR_RECEIVED_TIME
			+ " integer, "
			+ MDT_CONTROL_MESSAGES_MDT_UPDATED_TIME
			+ " integer"
			+ ");";

	// Creating mdt_control_messages_reply_outbox table
	private static final String MDT_CONTROL_MESSAGES_REPLY_OUTBOX_CREATE_STATEMENT = "create table "
			+ MDT_CONTROL_MESSAGES_REPLY_OUTBOX_TABLE_NAME
			+ "("
			+ MDT_CONTROL_MESSAGES_REPLY_ID
			+ " integer primary key, "
			+ MDT_CONTROL_MESSAGES_REPLY_MESSAGE_ID
			+ " integer, "
			+ MDT_CONTROL_MESSAGES_REPLY_MDT_REFERENCE_ID
			+ " text not null,"
			+ MDT_CONTROL_MESSAGES_REPLY_CONTROL_MSG_STATUS
			+ " integer, "
			+ MDT_CONTROL_MESSAGES_REPLY_REASON
			+ " text, "
			+ MDT_CONTROL_MESSAGES_REPLY_SENT_TIME
			+ " integer, "
			+ MDT_CONTROL_MESSAGES_REPLY_DELIVERED
			+ " integer, "
			+ MDT_CONTROL_MESSAGES_REPLY_DELIVERED_TIME + " integer" + ");";

	// Creating mdt_signal_register table
	private static final String MDT_SIGNAL_REGISTER_CREATE_STATEMENT = "create table "
			+ MDT_SIGNAL_REGISTER_TABLE_NAME
			+ "("
			+ MDT_SIGNAL_REGISTER_ID
			+ " integer primary key, "
			+ MDT_SIGNAL_REGISTER_LANDING_TIME
			+ " integer, "
			+ MDT_SIGNAL_REGISTER_SIGNAL_TYPE
			+ " integer, "
			+ MDT_SIGNAL_REGISTER_VOICE_PATH
			+ " text, "
			+ MDT_SIGNAL_REGISTER_CODE_BLUE
			+ " integer, "
			+ MDT_SIGNAL_REGISTER_ORIGINAL_MESSAGE_ID
			+ " integer, "
			+ MDT_SIGNAL_REGISTER_EVENT_ID
			+ " integer, "
			+ MDT_SIGNAL_REGISTER_FILE_SIZE_KB
			+ " integer, "
			+ MDT_SIGNAL_REGISTER_FILE_EXTN
			+ " text, "
			+ MDT_SIGNAL_REGISTER_DOWNLOAD_STATUS
			+ " integer, "
			+ MDT_SIGNAL_REGISTER_DOWNLOADED_TIME
			+ " integer, "
			+ MDT_SIGNAL_REGISTER_DOWNLOAD_CONSENT
			+ " integer, "
			+ MDT_SIGNAL_REGISTER_FAILED_TRIAL_COUNT
			+ " integer, "
			+ MDT_SIGNAL_REGISTER_LAST_TRIAL_TIME
			+ " integer, "
			+ MDT_SIGNAL_REGISTER_LAST_ERROR
			+ " text" + ");";

	// Creating MDT_NEW_EVENT_TABLE table
	private static final String MDT_NEW_EVENT_TABLE_CREATE_STATEMENT = "create table "
			+ MDT_NEW_EVENT_TABLE_NAME + "("
			+ MDT_NEW_EVENT_ID + " integer primary key, "
			+ MDT_NEW_EVENT_TYPE + " text, "
			+ MDT_NEW_EVENT_TYPE_ID + " integer, "
			+ MDT_NEW_EVENT_SUBTYPE + " text, "
			+ MDT_NEW_EVENT_SUBTYPE_ID + " integer, "
			+ MDT_NEW_EVENT_INCIDENT_TIME + " integer, "
			+ MDT_NEW_EVENT_VICTIM_NAME + " text, "
			+ MDT_NEW_EVENT_VICTIM_AGE + " integer, "
			+ MDT_NEW_EVENT_VICTIM_PHONE + " integer, "
			+ MDT_NEW_EVENT_VICTIM_ADDRESS + " text, "
			+ MDT_NEW_EVENT_CASE_DETAILS + " text, "
			+ MDT_NEW_EVENT_ADDITIONAL_INFO + " text, "
			+ MDT_NEW_EVENT_SENT_TIME + " integer, "
			+ MDT_NEW_EVENT_DELIVERED + " text, "
			+ MDT_NEW_EVENT_DELIVERED_TIME + " integer "
			+ " ) ;";

	// Creating INDEX_EVENT_TYPE_TABLE table
	private static final String INDEX_EVENT_TYPE_CREATE_STATEMENT = "create table "
			+ INDEX_EVENT_TYPE_TABLE_NAME + "("
			+ INDEX_EVENT_TYPE_ID + " integer primary key, "
			+ INDEX_EVENT_TYPE + " text, "
			+ INDEX_EVENT_TYPE_DESCRIPTION + " text, "
			+ INDEX_EVENT_TYPE_ISENABLED + " integer, "
			+ INDEX_EVENT_TYPE_SERVICE_ID + " integer, "
			+ INDEX_EVENT_TYPE_QUESTIONNAIRE + " text, "
			+ INDEX_EVENT_TYPE_SOP + " text, "
			+ INDEX_EVENT_TYPE_UPDATE_TIME + " integer, "
			+ INDEX_EVENT_TYPE_PRIORITY_ID + " integer"
			+ ");";

	// Creating INDEX_EVENT_SUBTYPE_TABLE table
	private static final String INDEX_EVENT_SUBTYPE_CREATE_STATEMENT = "create table "
			+ INDEX_EVENT_SUBTYPE_TABLE_NAME + "("
			+ INDEX_EVENT_SUBTYPE_ID + " integer primary key, "
			+ INDEX_EVENT_SUBTYPE + " text, "
			+ INDEX_EVENT_SUBTYPE_DESCRIPTION + " text, "
			+ INDEX_EVENT_SUBTYPE_ISENABLED + " integer, "
			+ INDEX_EVENT_SUBTYPE_MAIN_TYPE_ID + " integer,"
			+ INDEX_EVENT_SUBTYPE_QUESTIONNAIRE + " text, "
			+ INDEX_EVENT_SUBTYPE_SOP + " text, "
			+ INDEX_EVENT_SUBTYPE_UPDATE_TIME + " integer, "
			+ INDEX_EVENT_SUBTYPE_PRIORITY_ID + " integer "
			+ " ) ;";

	/**
	 * Passes the fixed file name and version 13 with a null cursor factory, so the default cursor
	 * is used. SQLiteOpenHelper opens the file lazily: the first getReadableDatabase or
	 * getWritableDatabase call triggers onCreate, onUpgrade or onDowngrade as the stored version
	 * requires.
	 */
	public MySQLiteHelper(Context context) {
		super(context, DATABASE_NAME, null, CURRENT_DATABASE_VERSION);
	}

	/**
	 * Runs when the database file has no schema yet, inside the helper's transaction. It also runs
	 * from onUpgrade after the pre-version-5 tables are dropped. It creates eleven tables and then
	 * inserts the default app_status row.
	 */
	@Override
	public void onCreate(SQLiteDatabase database) {
		// app_status must exist before initializeAppStatus inserts into it at the end. The order
		// of the other create statements does not matter, because none of them declares a foreign
		// key.
		database.execSQL(APP_STATUS_CREATE_STATEMENT);
		database.execSQL(MDT_INBOX_CREATE_STATEMENT);
		database.execSQL(MDT_REPLY_OUTBOX_CREATE_STATEMENT);
		database.execSQL(MDT_RESOURCE_REGISTER_CREATE_STATEMENT);
		database.execSQL(INDEX_MDT_MESSAGE_TEMPLATE_CREATE_STATEMENT);
		database.execSQL(MDT_CONTROL_MESSAGES_CREATE_STATEMENT);
		database.execSQL(MDT_CONTROL_MESSAGES_REPLY_OUTBOX_CREATE_STATEMENT);
		database.execSQL(MDT_SIGNAL_REGISTER_CREATE_STATEMENT);
		database.execSQL(INDEX_EVENT_TYPE_CREATE_STATEMENT);
		database.execSQL(INDEX_EVENT_SUBTYPE_CREATE_STATEMENT);
		database.execSQL(MDT_NEW_EVENT_TABLE_CREATE_STATEMENT);
		// The boolean result is ignored. If the insert fails, the error is printed inside
		// initializeAppStatus, onCreate still completes, and app_status stays empty.
		initializeAppStatus(database);
	}

	/**
	 * Called by SQLiteOpenHelper when the stored version is below 13, and by onDowngrade when it
	 * is above; only oldVersion picks the path. The helper wraps this in a transaction and records
	 * the new version afterwards. An exception that escapes from here, such as an ALTER on a
	 * column that already exists, rolls everything back and leaves the stored version unchanged.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion,
			int newVersion) {
		// Stored versions 5 and up are migrated in place. Anything older takes the
		// drop-and-rebuild branch below and loses its stored messages and settings.
		if (oldVersion >= UPGRADABLE_VERSION) {
			// alter statements
			if (oldVersion == UPGRADABLE_VERSION) {
				// Only a version-5 database gets mdt_resource_register here. The statement has no
				// IF NOT EXISTS, so it would throw if the table were already present.
				database.execSQL(MDT_RESOURCE_REGISTER_CREATE_STATEMENT);
			}
			// The blocks test oldVersion <= N rather than equality, so they are cumulative. For
			// example, a stored version 7 skips the version-5 block and this one, then runs the
			// blocks for 7, 8, 9, 10, 11, 12 and 13 and the final create block, in that order.
			// Each ALTER needs its column to be absent, or SQLite throws a duplicate-column error.
			if (oldVersion <= 6) {
				// alter app_status and mdt_outbox tables
				// AlterQuery3
				database.execSQL("ALTER TABLE '" + APP_STATUS_TABLE_NAME
						+ "' ADD COLUMN '" + APP_STATUS_VEHICLE_STATUS
						+ "' integer;");
				// AlterQuery4
				database.execSQL("ALTER TABLE '" + APP_STATUS_TABLE_NAME
						+ "' ADD COLUMN '"
						+ APP_STATUS_VEHICLE_STATUS_CHANGED_TIME + "' integer;");
				// AlterQuery5
				database.execSQL("ALTER TABLE '" + APP_STATUS_TABLE_NAME
						+ "' ADD COLUMN '" + APP_STATUS_CHARGER_STATUS
						+ "' integer;");
				// AlterQuery6
				database.execSQL("ALTER TABLE '" + APP_STATUS_TABLE_NAME
						+ "' ADD COLUMN '" + APP_STATUS_CHARGER_STATUS_TIME
						+ "' integer;");
				// AlterQuery7
				database.execSQL("ALTER TABLE '" + APP_STATUS_TABLE_NAME
						+ "' ADD COLUMN '" + APP_STATUS_FCM_TOKEN + "' text;");
				// AlterQuery8
				database.execSQL("ALTER TABLE '" + APP_STATUS_TABLE_NAME
						+ "' ADD COLUMN '" + APP_STATUS_FCM_TOKEN_CHANGED_TIME
						+ "' integer;");
				// AlterQuery9
				database.execSQL("ALTER TABLE '" + APP_STATUS_TABLE_NAME
						+ "' ADD COLUMN '" + APP_STATUS_CONFIGURATION
						+ "' text;");
				// AlterQuery10
				database.execSQL("ALTER TABLE '" + APP_STATUS_TABLE_NAME
						+ "' ADD COLUMN '" + APP_STATUS_DATA_SYNC_ON
						+ "' integer;");
				// AlterQuery11
				database.execSQL("ALTER TABLE '" + APP_STATUS_TABLE_NAME
						+ "' ADD COLUMN '" + APP_STATUS_DATA_SYNC_TIME
						+ "' integer;");
				// AlterQuery12
				database.execSQL("ALTER TABLE '" + APP_STATUS_TABLE_NAME
						+ "' ADD COLUMN '" + APP_STATUS_DRIVER_MOBILE_NO
						+ "' text;");
				// AlterQuery13
				database.execSQL("ALTER TABLE '" + APP_STATUS_TABLE_NAME
						+ "' ADD COLUMN '"
						+ APP_STATUS_DRIVER_MOBILE_NO_CHANGED_TIME
						+ "' integer;");
				// AlterQuery14
				database.execSQL("ALTER TABLE '" + APP_STATUS_TABLE_NAME
						+ "' ADD COLUMN '"
						+ APP_STATUS_VEHICLE_STATUS_CHANGE_REASON + "' text;");
				// AlterQuery15
				database.execSQL("ALTER TABLE '" + MDT_REPLY_OUTBOX_TABLE_NAME
						+ "' ADD COLUMN '" + MDT_REPLY_OUTBOX_EVENT_STATUS
						+ "' integer;");
				// Update statements
				database.execSQL("UPDATE '" + APP_STATUS_TABLE_NAME
						+ "' SET '" + APP_STATUS_VEHICLE_STATUS + "' = "
						+ MdtStatus.AVAILABLE.getValue());
				// Like the vehicle status update just above, this statement and the two charger
				// updates have no WHERE clause. They set every app_status row, and change nothing
				// if the table is empty.
				database.execSQL("UPDATE '" + APP_STATUS_TABLE_NAME
						+ "' SET '" + APP_STATUS_VEHICLE_STATUS_CHANGED_TIME
						+ "' = " + System.currentTimeMillis());
				database.execSQL("UPDATE '" + APP_STATUS_TABLE_NAME
						+ "' SET '" + APP_STATUS_CHARGER_STATUS + "' = 0");
				// System.currentTimeMillis() is read separately for each statement, so the two
				// stored times may differ by a few milliseconds.
				database.execSQL("UPDATE '" + APP_STATUS_TABLE_NAME
						+ "' SET '" + APP_STATUS_CHARGER_STATUS_TIME + "' = "
						+ System.currentTimeMillis());
				// These three tables are new to databases at version 6 or older and are created
				// once, here. A database at version 7 or later skips this block.
				database.execSQL(INDEX_MDT_MESSAGE_TEMPLATE_CREATE_STATEMENT);
				database.execSQL(MDT_CONTROL_MESSAGES_CREATE_STATEMENT);
				database.execSQL(MDT_CONTROL_MESSAGES_REPLY_OUTBOX_CREATE_STATEMENT);
				// Map the old numeric statuses to the outbox statuses
				updateStatusChange(database,
						MdtOutboxMessageStatus.TASK_ABORTED_BY_MDT, 6);
				// Each updateStatusChange call rewrites, in place, every row that still holds its
				// old number. The calls therefore act on the results of the earlier ones: if a new
				// enum value equals an old number handled by a later call, the later call rewrites
				// those rows again.
				updateStatusChange(database,
						MdtOutboxMessageStatus.TASK_COMPLETED_BY_MDT, 7);
				updateStatusChange(database,
						MdtOutboxMessageStatus.DELIVERY_FAILED, 8);
				updateStatusChange(database,
						MdtOutboxMessageStatus.ERROR_IN_DATA, 9);
				// Update event type to MDT_REPLY_OUTBOX_EVENT_STATUS
				String updateReplyOutboxEventStatusQuery = "UPDATE '"
						+ MDT_REPLY_OUTBOX_TABLE_NAME + "' SET '"
						+ MDT_REPLY_OUTBOX_EVENT_STATUS + "' = "
						+ MDT_REPLY_OUTBOX_MESSAGE_CONTENT + " WHERE "
						+ MDT_REPLY_OUTBOX_REPLY_TYPE + " > 3";
				// Copies message_content into the new event status column for rows with reply_type
				// above 3; other rows keep NULL. It must run after the ALTER that adds
				// reply_event_status earlier in this block.
				database.execSQL(updateReplyOutboxEventStatusQuery);
			}
			// Adds the delivery and upload retry columns to mdt_outbox. Existing rows hold NULL in
			// them, not 0.
			if (oldVersion <= 7) {
				// alter statements
				// AlterQuery16
				database.execSQL("ALTER TABLE '" + MDT_REPLY_OUTBOX_TABLE_NAME
						+ "' ADD COLUMN '" + MDT_REPLY_OUTBOX_NO_OF_TRIALS
						+ "' integer;");
				// AlterQuery17
				database.execSQL("ALTER TABLE '" + MDT_REPLY_OUTBOX_TABLE_NAME
						+ "' ADD COLUMN '"
						+ MDT_REPLY_OUTBOX_DELIVERY_STATUS_DESC + "' text;");
				// AlterQuery18
				database.execSQL("ALTER TABLE '" + MDT_REPLY_OUTBOX_TABLE_NAME
						+ "' ADD COLUMN '"
						+ MDT_REPLY_OUTBOX_UPLOAD_NO_OF_TRIALS + "' integer;");
				// AlterQuery19
				database.execSQL("ALTER TABLE '" + MDT_REPLY_OUTBOX_TABLE_NAME
						+ "' ADD COLUMN '" + MDT_REPLY_OUTBOX_REPLY_STATUS
						+ "' integer;");
				// AlterQuery20
				database.execSQL("ALTER TABLE '" + MDT_REPLY_OUTBOX_TABLE_NAME
						+ "' ADD COLUMN '" + MDT_REPLY_OUTBOX_TRIAL_TIME
						+ "' integer;");
				// AlterQuery21
				database.execSQL("ALTER TABLE '" + MDT_REPLY_OUTBOX_TABLE_NAME
						+ "' ADD COLUMN '"
						+ MDT_REPLY_OUTBOX_UPLOAD_TRIAL_TIME + "' integer;");
			}
			// Adds the paired-device flag to app_status and sets it to 0 on existing rows before
			// the stored configuration JSON is patched.
			if (oldVersion <= 8) {
				// alter statements
				// AlterQuery22
				database.execSQL("ALTER TABLE '" + APP_STATUS_TABLE_NAME
						+ "' ADD COLUMN '"
						+ APP_STATUS_PAIRED_DEVICE_FLAG + "' integer;");
				// Update statements
				database.execSQL("UPDATE '" + APP_STATUS_TABLE_NAME
						+ "' SET '" + APP_STATUS_PAIRED_DEVICE_FLAG + "' = 0");
				// Runs after the flag column is added. For older databases, the version-6 block
				// above has already added app_configuration, so the SELECT inside finds that
				// column.
				updateExistingConfiguration(database);
			}
			// Adds the location update flag as a nullable integer, with no default in this ALTER.
			if (oldVersion <= 9) {
				// alter statements
				// AlterQuery23
				database.execSQL("ALTER TABLE '" + APP_STATUS_TABLE_NAME
						+ "' ADD COLUMN '"
						+ APP_STATUS_LOCATION_UPDATE_FLAG + "' integer;");
			}
			if (oldVersion <= 10) {
				// Sets gpsGprsIntervalSec to 15 in the stored configuration JSON for stored
				// versions 10 and below. For version 8 and below it runs after
				// updateExistingConfiguration, so it reads the JSON that call wrote.
				updateConfigurationGPSPacketInterval(database);
			}
			if (oldVersion <= 11) {
				// Creates the signal register table for databases that predate it. A version-12
				// database skips this and must already have the table.
				database.execSQL(MDT_SIGNAL_REGISTER_CREATE_STATEMENT);
			}
			// The current version is 13 and onUpgrade is reached with oldVersion 12 or lower. So
			// this block, the next one and the final create block run on every in-place upgrade;
			// only onDowngrade with a stored version above 13 skips them.
			if (oldVersion <= 12) {
				// alter statements
				// AlterQuery24
				database.execSQL("ALTER TABLE '" + APP_STATUS_TABLE_NAME
						+ "' ADD COLUMN '" + APP_STATUS_IMEI + "' text;");
			}
			// Adds seven nullable columns to app_status and three to mdt_outbox. All of them hold
			// NULL for rows that existed before the upgrade.
			if (oldVersion <= 13) {
				// alter statements 
				// AlterQuery25
				database.execSQL("ALTER TABLE '" + APP_STATUS_TABLE_NAME
						+ "' ADD COLUMN '" + APP_STATUS_DISCLAIMER_STATUS + "' integer;");
				// AlterQuery26
				database.execSQL("ALTER TABLE '" + APP_STATUS_TABLE_NAME
						+ "' ADD COLUMN '" + APP_STATUS_DISCLAIMER_STATUS_TIME + "' integer;");
				database.execSQL("ALTER TABLE '" + APP_STATUS_TABLE_NAME
						+ "' ADD COLUMN '" + APP_STATUS_CURRENT_EVENT_ID + "' integer;");
				database.execSQL("ALTER TABLE '" + APP_STATUS_TABLE_NAME
						+ "' ADD COLUMN '" + APP_STATUS_SYNC_EVENT_TYPE_ON + "' integer;");
				database.execSQL("ALTER TABLE '" + APP_STATUS_TABLE_NAME
						+ "' ADD COLUMN '" + APP_STATUS_SYNC_EVENT_TYPE_TIME + "' integer;");
				database.execSQL("ALTER TABLE '" + APP_STATUS_TABLE_NAME
						+ "' ADD COLUMN '" + APP_STATUS_SERVER_TIME + "' integer;");
				database.execSQL("ALTER TABLE '" + APP_STATUS_TABLE_NAME
						+ "' ADD COLUMN '" + APP_STATUS_SPEED_LIST + "' text;");
				database.execSQL("ALTER TABLE '" + MDT_REPLY_OUTBOX_TABLE_NAME
						+ "' ADD COLUMN '" + MDT_REPLY_OUTBOX_LATITUDE + "' integer;");
				database.execSQL("ALTER TABLE '" + MDT_REPLY_OUTBOX_TABLE_NAME
						+ "' ADD COLUMN '" + MDT_REPLY_OUTBOX_LONGITUDE + "' integer;");
				database.execSQL("ALTER TABLE '" + MDT_REPLY_OUTBOX_TABLE_NAME
						+ "' ADD COLUMN '" + MDT_REPLY_OUTBOX_NEARBY_LANDMARK + "' text;");
			}
			// Any oldVersion below the current version runs this block, so every in-place
			// migration ends by creating these three tables.
			if (oldVersion < CURRENT_DATABASE_VERSION) {
				// Create statements
				database.execSQL(MDT_NEW_EVENT_TABLE_CREATE_STATEMENT);
				database.execSQL(INDEX_EVENT_TYPE_CREATE_STATEMENT);
				database.execSQL(INDEX_EVENT_SUBTYPE_CREATE_STATEMENT);
			}
		} else {
			// Databases older than version 5 are not migrated. Every known table is dropped,
			// including epsd_images and mdt_noncase_outbox, which this class never creates, and
			// onCreate then builds the current schema.
			try {
				// IF EXISTS lets each drop succeed on a database that never had that table.
				String dropQuery = "DROP TABLE IF EXISTS '"
						+ MDT_REPLY_OUTBOX_TABLE_NAME + "' ;";
				database.execSQL(dropQuery);

				dropQuery = "DROP TABLE IF EXISTS '"
						+ MDT_INBOX_TABLE_NAME + "' ;";
				database.execSQL(dropQuery);

				dropQuery = "DROP TABLE IF EXISTS '"
						+ APP_STATUS_TABLE_NAME + "' ;";
				database.execSQL(dropQuery);

				dropQuery = "DROP TABLE IF EXISTS '"
						+ EPSD_IMAGES_TABLE_NAME + "' ;";
				database.execSQL(dropQuery);

				dropQuery = "DROP TABLE IF EXISTS '"
						+ MDT_NONCASE_OUTBOX_TABLE_NAME + "' ;";
				database.execSQL(dropQuery);

				dropQuery = "DROP TABLE IF EXISTS '"
						+ MDT_RESOURCE_REGISTER_TABLE_NAME + "' ;";
				database.execSQL(dropQuery);

				dropQuery = "DROP TABLE IF EXISTS '"
						+ INDEX_MDT_MESSAGE_TEMPLATE_TABLE_NAME + "' ;";
				database.execSQL(dropQuery);

				dropQuery = "DROP TABLE IF EXISTS '"
						+ MDT_CONTROL_MESSAGES_TABLE_NAME + "' ;";
				database.execSQL(dropQuery);

				dropQuery = "DROP TABLE IF EXISTS '"
						+ MDT_CONTROL_MESSAGES_REPLY_OUTBOX_TABLE_NAME + "' ;";
				database.execSQL(dropQuery);

				dropQuery = "DROP TABLE IF EXISTS '"
						+ MDT_SIGNAL_REGISTER_TABLE_NAME + "' ;";
				database.execSQL(dropQuery);

				// Recreates all eleven tables and inserts the default app_status row into the now
				// empty table.
				onCreate(database);
			} catch (Exception e) {
				// The exception is printed, not rethrown. The helper's transaction therefore still
				// commits and records version 13, even if the rebuild stopped partway.
				e.printStackTrace();
			}
		}
	}

	/**
	 * Uses the same path as onUpgrade, with the stored, higher version as oldVersion. For example,
	 * a stored version 14 matches none of the upgrade blocks.
	 */
	@Override
	public void onDowngrade(SQLiteDatabase database, int oldVersion,
			int newVersion) {
		// newVersion is passed through, but onUpgrade does not read it. Any stored version above
		// 13 is at least 5, so it enters the in-place branch.
		onUpgrade(database, oldVersion, newVersion);
	}

	/**
	 * Builds one app_status row of defaults and inserts it: not configured, police service type,
	 * logged out, vehicle available, and charger, sync, pairing, disclaimer and current event all
	 * 0. It returns true once insert returns without throwing. SQLiteDatabase.insert reports an
	 * SQLException by returning -1, and that row id is not checked.
	 */
	public boolean initializeAppStatus(final SQLiteDatabase database) {
		boolean status = false;
		try {
			final ContentValues contentValues = new ContentValues();
			// The Boolean false is bound as 0 in the integer column, and so is
			// APP_STATUS_LOGGED_IN below.
			contentValues.put(APP_STATUS_CONFIGURED, false);
			contentValues.put(APP_STATUS_SERVICE_TYPE,
					ServiceType.POLICE.getValue());
			contentValues.put(APP_STATUS_LOGGED_IN, false);
			contentValues.put(APP_STATUS_VEHICLE_STATUS,
					MdtStatus.AVAILABLE.getValue());
			// Both status times come from the clock at insert, read by separate calls.
			contentValues.put(APP_STATUS_VEHICLE_STATUS_CHANGED_TIME,
					System.currentTimeMillis());
			contentValues.put(APP_STATUS_CHARGER_STATUS, 0);
			contentValues.put(APP_STATUS_CHARGER_STATUS_TIME,
					System.currentTimeMillis());
			contentValues.put(APP_STATUS_DATA_SYNC_ON, 0);
			contentValues.put(APP_STATUS_PAIRED_DEVICE_FLAG, 0);
			contentValues.put(APP_STATUS_DISCLAIMER_STATUS, 0);
			contentValues.put(APP_STATUS_DISCLAIMER_STATUS_TIME, 0);
			
			// ContentValues keeps one value per key, so putting the sync and pairing keys a second
			// time leaves the inserted row the same.
			contentValues.put(APP_STATUS_CURRENT_EVENT_ID, 0);
			contentValues.put(APP_STATUS_DATA_SYNC_ON, 0);
			contentValues.put(APP_STATUS_PAIRED_DEVICE_FLAG, 0);
			try {
				// A null column hack is passed, which is acceptable because contentValues is never
				// empty here.
				database.insert(APP_STATUS_TABLE_NAME, null, contentValues);
				status = true;
			} catch (Exception error) {
				// The inner catch covers the insert; status stays false if it throws.
				error.printStackTrace();
			}
		} catch (final Exception error) {
			// The outer catch covers building the values, for example if an enum getValue call
			// throws.
			error.printStackTrace();
		}
		return status;
	}

	/**
	 * Replaces the old numeric status inboxStatus with the given enum value in both mdt_inbox and
	 * mdt_outbox. For example, inboxStatus 8 with DELIVERY_FAILED gives every inbox row whose
	 * mdt_message_status is 8, and every outbox row whose message_status is 8, DELIVERY_FAILED's
	 * value. It always returns false and prints any error.
	 */
	public boolean updateStatusChange(final SQLiteDatabase database,
			MdtOutboxMessageStatus mdtOutboxMessageStatus, int inboxStatus) {
		try {
			final ContentValues contentValues = new ContentValues();
			contentValues.put(MDT_INBOX_MDT_MESSAGE_STATUS,
					mdtOutboxMessageStatus.getValue());

			// update returns the count of changed rows, 0 when nothing matched. The check below
			// therefore lets the outbox update run whether or not any inbox row had this status.
			int replyId = database.update(MDT_INBOX_TABLE_NAME, contentValues,
					MDT_INBOX_MDT_MESSAGE_STATUS + " = " + inboxStatus, null);
			if (replyId != -1) {
				final ContentValues contentValuesReply = new ContentValues();
				contentValuesReply.put(MDT_REPLY_OUTBOX_MESSAGE_STATUS,
						mdtOutboxMessageStatus.getValue());
				database.update(
						MDT_REPLY_OUTBOX_TABLE_NAME,
						contentValuesReply,
						MDT_REPLY_OUTBOX_MESSAGE_STATUS + " = " + inboxStatus,
						null);
			}
		} catch (Exception error) {
			error.printStackTrace();
		}
		// The result carries no information; callers in onUpgrade ignore it.
		return false;
	}

	/**
	 * Method to update the GPS Packet Interval Time
	 * 
	 * @param genericdb database holding the app_status table
	 * @return always false
	 */
	public boolean updateConfigurationGPSPacketInterval(
			final SQLiteDatabase genericdb) {
		try {
			String updateQuery = "SELECT "
					+ APP_STATUS_CONFIGURATION + " FROM "
					+ APP_STATUS_TABLE_NAME + ";";
			// The query has no WHERE clause, so the cursor holds the configuration of every
			// app_status row.
			Cursor cursor = genericdb.rawQuery(updateQuery, null);
			if (cursor != null) {
				try {
					// An empty app_status table makes moveToFirst false, and nothing is written.
					// With several rows, only the first row's JSON is parsed.
					if (cursor != null && cursor.moveToFirst()) {
						String configJson = cursor.getString(0);

						// A null configuration, or text that StringUtils.isValid rejects, is left
						// untouched.
						if (StringUtils.isValid(configJson)) {
							MdtConfiguration configuration = (MdtConfiguration) GsonUtils
									.fromJson(configJson,
											MdtConfiguration.class);
							// If GsonUtils.fromJson returns null, the write is skipped.
							if (configuration != null) {
								// Overwrites the stored interval with 15 seconds, whatever value
								// it held before.
								configuration.setGpsGprsIntervalSec(15L);
								Gson gson = new Gson();
								// The stored text becomes Gson's serialisation of the object, so
								// it keeps only what MdtConfiguration's fields hold. Default Gson
								// also omits null fields.
								String jsonStr = gson.toJson(configuration);
								if (StringUtils.isValid(jsonStr)) {
									// The JSON is passed as a bound argument. With no WHERE
									// clause, every app_status row receives this same
									// configuration, including rows whose own JSON was never read.
									genericdb.execSQL("UPDATE '"
											+ APP_STATUS_TABLE_NAME + "' SET '"
											+ APP_STATUS_CONFIGURATION + "' = ?",
											new Object[] { jsonStr });
								}
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// Closing in finally releases the cursor whether parsing succeeded or threw.
					cursor.close();
				}
			}
		} catch (Exception e) {
			// The outer catch covers the rawQuery itself, for example when app_configuration is
			// missing, and the upgrade then goes on.
			e.printStackTrace();
		}
		return false;
	}

	// Adds a false "pairedDeviceFlag" to the stored MdtInfo when it is missing
	public boolean updateExistingConfiguration(
			final SQLiteDatabase genericdb) {
		try {
			String updateQuery = "SELECT "
					+ APP_STATUS_CONFIGURATION + " FROM "
					+ APP_STATUS_TABLE_NAME + ";";
			// Like the GPS interval helper, it reads app_configuration from every row but uses
			// only the first.
			Cursor cursor = genericdb.rawQuery(updateQuery, null);
			if (cursor != null) {
				try {
					// On an empty app_status table nothing is read or written.
					if (cursor != null && cursor.moveToFirst()) {
						String configJson = cursor.getString(0);

						if (StringUtils.isValid(configJson)) {
							MdtConfiguration configuration = (MdtConfiguration) GsonUtils
									.fromJson(configJson,
											MdtConfiguration.class);
							if (configuration != null) {
								// A configuration without an MdtInfo is left as stored.
								MdtInfo mdtInfo = configuration.getMdtInfo();
								if (mdtInfo != null) {
									Gson gson = new Gson();	
									// MdtInfo is serialised and reopened as a map, so the key
									// check below sees exactly the names Gson wrote. Default Gson
									// omits null fields, so a nullable flag that was never set
									// shows up as a missing key.
									String jsonStr = gson.toJson(mdtInfo);
									if (StringUtils.isValid(jsonStr)) {
										Map<String, Object> jsonMap;
										jsonMap = JSONUtils.jsonToMap(new JSONObject(jsonStr));
										// When the key is already present, nothing is written
										// back, so a stored flag keeps its value, true or false.
										if (!jsonMap.containsKey("pairedDeviceFlag")) {
											// The Boolean goes into the map as-is, and JSONObject
											// writes it as the literal false.
											jsonMap.put("pairedDeviceFlag", 
													new Boolean(false));
										    JSONObject obj = new JSONObject(jsonMap);
										    String mdtInfoStr = obj.toString();
										    // Gson maps the key back only if MdtInfo has a field
										    // serialised under the name pairedDeviceFlag, because
										    // default Gson skips unknown keys.
										    mdtInfo = gson.fromJson(mdtInfoStr, MdtInfo.class);
										    configuration.setMdtInfo(mdtInfo);
											
										    gson = new Gson();
										    // The configuration is serialised again with the
										    // patched MdtInfo in place, so its other fields pass
										    // through the same Gson round trip.
										    jsonStr = gson.toJson(configuration);
										    if (StringUtils.isValid(jsonStr)) {
										    	// With no WHERE clause, the patched JSON from the
										    	// first row is written to every app_status row.
										    	genericdb.execSQL("UPDATE '"
														+ APP_STATUS_TABLE_NAME + "' SET '"
														+ APP_STATUS_CONFIGURATION + "' = ?",
														new Object[] { jsonStr });
										    }
										}
									}
								}
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// Closing in finally releases the cursor on both the success and the exception
					// path.
					cursor.close();
				}
			}
		} catch (Exception e) {
			// A failed rawQuery is printed and the upgrade continues without the flag being added
			// to the JSON.
			e.printStackTrace();
		}
		// Always false, whether or not the configuration was rewritten; the upgrade caller ignores
		// it.
		return false;
	}
}
