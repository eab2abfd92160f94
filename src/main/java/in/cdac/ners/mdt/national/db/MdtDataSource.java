/*
 * Stores and queries all local data of the terminal app in one shared SQLite database: case and
 * info messages in mdt_inbox, outgoing replies in mdt_outbox, downloadable resources and voice
 * signals, control messages and their replies, index tables of templates and event types, and the
 * single app_status row. Callers reach the one instance through getInstance, which opens a
 * writable handle once; instance methods then build SQL text or ContentValues against that shared
 * handle and map cursor rows to model objects by column position, so each column-name array and
 * its cursorTo method must keep the same order. Case screens group inbox rows by orig_message_id,
 * and status changes rewrite every stored row of a case. Most methods catch exceptions and answer
 * with null, -1, false or an empty object instead of throwing. Timestamps come from
 * AppUtils.calculateServerTime fed with the server time value kept in app_status, read through
 * readAppStatus or getServerTimeDiff.
 */
package in.cdac.ners.mdt.national.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import in.cdac.ners.client.v2.constants.enumerations.AgentType;
import in.cdac.ners.client.v2.constants.enumerations.MdtControlMessageStatus;
import in.cdac.ners.client.v2.constants.enumerations.MdtControlMessageType;
import in.cdac.ners.client.v2.constants.enumerations.MdtInboxMessageStatus;
import in.cdac.ners.client.v2.constants.enumerations.MdtInboxMessageType;
import in.cdac.ners.client.v2.constants.enumerations.MdtMessageTemplateType;
import in.cdac.ners.client.v2.constants.enumerations.MdtOutboxMessageStatus;
import in.cdac.ners.client.v2.constants.enumerations.MdtOutboxMessageType;
import in.cdac.ners.client.v2.constants.enumerations.MdtStatus;
import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.client.v2.constants.enumerations.SignalType;
import in.cdac.ners.client.v2.dto.ners.NersResourceRegisterDTO;
import in.cdac.ners.client.v2.dto.ners.avls.MdtControlMessagesDTO;
import in.cdac.ners.client.v2.dto.ners.avls.MdtMessageInboxDTO;
import in.cdac.ners.client.v2.dto.ners.avls.MdtMessageSentItemDTO;
import in.cdac.ners.client.v2.dto.ners.pub.IndexEventSubtypeDTO;
import in.cdac.ners.client.v2.dto.ners.pub.IndexEventTypeDTO;
import in.cdac.ners.client.v2.dto.ners.pub.IndexMdtMessageTemplateDTO;
import in.cdac.ners.client.v2.helper.avls.MdtActiveEventInfo;
import in.cdac.ners.client.v2.helper.avls.MdtConfiguration;
import in.cdac.ners.client.v2.helper.avls.MdtEventInfo;
import in.cdac.ners.client.v2.helper.avls.MdtSignalRegister;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.enumerations.DatabaseOperationStatus;
import in.cdac.ners.mdt.national.enumerations.ReplyStatus;
import in.cdac.ners.mdt.national.enumerations.ReplyType;
import in.cdac.ners.mdt.national.globals.ApplicationGlobals;
import in.cdac.ners.mdt.national.model.AppStatus;
import in.cdac.ners.mdt.national.model.MdtControlMessageLocal;
import in.cdac.ners.mdt.national.model.MdtControlReplyOutbox;
import in.cdac.ners.mdt.national.model.MdtErssCreatedEventInfoDTO;
import in.cdac.ners.mdt.national.model.MdtInbox;
import in.cdac.ners.mdt.national.model.MdtOutbox;
import in.cdac.ners.mdt.national.model.MdtResourceRegister;
import in.cdac.ners.mdt.national.model.MdtSignalRegisterObj;
import in.cdac.ners.mdt.national.model.comparator.MdtInboxReceivedTimeComp;
import in.cdac.ners.mdt.national.model.comparator.MdtInboxSendTimeComp;
import in.cdac.ners.mdt.national.utils.AppUtils;
import in.cdac.ners.mdt.national.utils.FileUtils;
import in.cdac.ners.mdt.national.utils.GsonUtils;
import in.cdac.ners.mdt.national.utils.RandomNoUtil;
import in.cdac.ners.mdt.national.view.enumeration.AttachmentType;
import in.cdac.ners.mdt.national.view.enumeration.PdfType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Singleton data access object; every instance method shares the database field, so all reads and
 * writes in the process go through the one connection opened by the constructor.
 */
public class MdtDataSource {

    /**
     * The one instance handed out by getInstance; it is static, so it lives as long as the class
     * is loaded and is never replaced once built.
     */
    private static MdtDataSource dataSource;
    /**
     * Writable handle set by open(); every query and update in this class runs on it, so after
     * close() calls fail until open() runs again.
     */
    private SQLiteDatabase database;
    private MySQLiteHelper dbHelper;
    private static final String TAG = MdtDataSource.class.getSimpleName();

    /**
     * Positional contract with cursorToMdtInbox: index 0 is message_id and index 26 is
     * updated_time. Inserting, removing or reordering a name shifts every later cursor.getX(index)
     * there, so both must change together.
     */
    private String[] mdt_inbox_table_columns = {"message_id", "orig_message_id", "event_id", "agent_name", "mdt_user_id", "voip_extn", "vehicle_id", "imei_no", "victim_no", "victim_name", "address", "latitude", "longitude", "send_time", "delivered_time", "last_updated_time", "mdt_message_type", "mdt_message_status", "message_content", "send_count", "additional_info", "resource_id", "read_time", "action_time", "service_id", "received_time", "updated_time"};
    private String[] mdt_active_list_columns = {"event_id"};
    /**
     * Read by cursorToResourceRegister at indices 0 through 11 in this exact order; the download,
     * consent and trial columns are read back through intToBoolean and getInt.
     */
    private String[] mdt_resource_register_table_columns = {"resource_register_id", "resource_orig_message_id", "resource_event_id", "resource_content_type", "resource_file_size_kb", "resource_file_extn", "resource_download_status", "resource_download_time", "resource_download_consent", "resource_failed_trial_count", "resource_last_trial_time", "resource_last_error"};
    /**
     * Read by cursorToSignalRegister at indices 0 through 14; signal_id at index 0 becomes the
     * register id used by the signal update methods.
     */
    private String[] mdt_signal_register_table_columns = {"signal_id", "signal_landing_time", "signal_type", "signal_voice_path", "signal_code_blue", "signal_orig_message_id", "signal_event_id", "signal_file_size_kb", "signal_file_extn", "signal_download_status", "signal_download_time", "signal_download_consent", "signal_failed_trial_count", "signal_last_trial_time", "signal_last_error"};
    /**
     * One-column projection for getAssignmentStatusIfAvailable, which reads the status at index 0.
     */
    private String[] mdt_inbox_message_status = {"mdt_message_status"};
    /**
     * Read by cursorToOutbox at indices 0 through 32; reply_id at index 0 is copied both into the
     * DTO and onto the MdtOutbox wrapper.
     */
    private String[] mdt_reply_outbox_table_columns = {"reply_id", "message_id", "event_id", "orig_msg_id", "vehicle_id", "mdt_user_id", "imei_no", "message_type", "message_content", "sent_time", "receive_time", "message_status", "voip_extn", "last_update_time", "resource_id", "cad_read_time", "service_id", "reply_delivered_time", "reply_type", "reply_sent", "reply_delivered", "reply_uploaded", "reply_uploaded_time", "reply_event_status", "reply_trial_count", "reply_delivery_status_desc", "reply_upload_trial_count", "reply_status", "reply_trial_time", "reply_upload_trial_time", "reply_latitude", "reply_longitude", "reply_nearby_landmark"};
    /**
     * cursorToIndexMdtMessageTemplateDTO reads these four columns by position 0 to 3.
     */
    private String[] index_mdt_message_template_table_columns = {"index_mdt_message_template_id", "index_mdt_message_template_message", "index_mdt_message_category_id", "index_mdt_message_is_enabled"};

    /**
     * Read by cursorToAppStatus at indices 0 through 38; getServerTimeDiff also reads
     * app_server_time at index 37 by position, so reordering this list breaks both.
     */
    private String[] app_status_table_columns = {"app_status_id", "app_configured", "app_service_type", "app_login_status", "app_login_id", "app_login_time", "app_prev_login_id", "app_prev_logout_time",
            "app_last_configured_time", "app_last_location_sent_time",
            "app_last_package_replaced_time", "app_last_configuration_sms_received_time",
            "app_long_code_number", "app_vehicle_id", "app_base_url",
            "app_site_code", "app_last_loc_ret_time",
            "app_vehicle_status", "app_vehicle_status_changed_time",
            "app_charger_connection_status", "app_charger_status_changed_time", "app_fcm_token",
            "app_fcm_token_changed_time", "app_configuration", "app_data_sync_on", "app_last_data_sync_time", "driver_mobile_no", "app_last_driver_no_changed_time", "app_vehicle_status_change_reason", "app_paired_device_flag",
            "app_status_location_update_flag", "app_imei", "app_disclaimer_status", "app_disclaimer_status_time", "app_current_event_id", "app_event_sync_on", "app_last_event_sync_time", "app_server_time", "app_speed_list"};

    /**
     * Read by cursorToMdtControlMessage at indices 0 through 21; the last two hold the locally
     * stamped received and updated times.
     */
    private String[] mdt_control_messages_table_columns = {"message_id", "reason", "mdt_reference_id", "control_msg_type", "control_msg_payload", "control_msg_status", "send_time", "delivered_time", "ack_time", "imei_no", "vehicle_id", "call_sign", "push_msg_id", "push_delivery_status", "source_agent_name", "source_agent_type", "source_voip_sim_no", "dest_agent_name", "dest_agent_type", "dest_voip_sim_no", "mdt_received_time", "mdt_updated_time"};
    /**
     * Read by cursorToMdtControlReplyOutbox at indices 0 through 7.
     */
    private String[] mdt_control_messages_reply_outbox_table_columns = {"reply_id", "message_id", "mdt_reference_id", "control_msg_status", "reason", "sent_time", "delivered", "delivered_time"};
    /**
     * cursorToIndexEventTypeDTO reads indices 0 to 6 of this projection; the update time and
     * priority columns are fetched but not mapped.
     */
    private String[] index_event_type_table_columns = {"index_event_type_id", "index_event_type", "index_event_type_description", "index_event_type_isenabled", "index_event_type_service_id", "index_event_type_questionnaire", "index_event_type_sop", "index_event_type_update_time", "index_event_type_priority_id"};
    /**
     * cursorToIndexEventSubTypeDTO reads only indices 0 and 1 of this projection.
     */
    private String[] index_event_subtype_table_columns = {"index_event_subtype_id", "index_event_subtype", "index_event_subtype_description", "index_event_subtype_isenabled", "index_event_subtype_main_type_id ", "index_event_subtype_questionnaire", "index_event_subtype_sop", "index_event_subtype_update_time", "index_event_subtype_priority_id"};

    /*
     * Queries
     */
    public static String CLOSED_QC, PENDING_QC, UNREAD_QC, ACTIVE_QC, NONCASE_INBOX_QC, NONCASE_OUTBOX_QC, CONTROLMESSAGE_QC, CASERELATED_QC, BROADCAST_QC, ACCEPTED_QC, ENROUTE_QC, REACHED_QC, COMPLETED_QC, REJECTED_QC;

    static {

        // ACTIVE_QC and the other status constants are comma-separated enum values meant to go
        // inside an SQL IN(...) list, for example through prepareQueryCondition; they are built
        // once when the class loads. ACTIVE_QC holds every PENDING_QC status plus accepted, en
        // route, local police reached and reached incident location.
        ACTIVE_QC = MdtOutboxMessageStatus.YET_TO_PROCESS.getValue() + ","
                + MdtOutboxMessageStatus.MESSAGE_SENT.getValue() + ","
                + MdtOutboxMessageStatus.DELIVERED.getValue() + ","
                + MdtOutboxMessageStatus.MESSAGE_READ.getValue() + ","
                + MdtOutboxMessageStatus.MESSAGE_ACCEPTED.getValue() + ","
                + MdtOutboxMessageStatus.EN_ROUTE.getValue() + ","
                + MdtOutboxMessageStatus.LOCAL_POLICE_REACHED.getValue() + ","
                + MdtOutboxMessageStatus.REACHED_INCIDENT_LOCATION.getValue();

        // CLOSED_QC lists the end states of a case: rejected, and aborted or completed from either
        // side.
        CLOSED_QC = MdtOutboxMessageStatus.MESSAGE_REJECTED.getValue() + ","
                + MdtOutboxMessageStatus.TASK_ABORTED_BY_MDT.getValue() + ","
                + MdtOutboxMessageStatus.TASK_COMPLETED_BY_MDT.getValue() + ","
                + MdtOutboxMessageStatus.TASK_ABORTED_BY_CAD.getValue() + ","
                + MdtOutboxMessageStatus.TASK_COMPLETED_BY_CAD.getValue();

        /*
         * Individual entries
         */

        ACCEPTED_QC = "" + MdtOutboxMessageStatus.MESSAGE_ACCEPTED.getValue();

        // The leading "" + turns the int value into a String; a single value is still a valid
        // IN(...) list.
        ENROUTE_QC = "" + MdtOutboxMessageStatus.EN_ROUTE.getValue();

        REACHED_QC = "" + MdtOutboxMessageStatus.REACHED_INCIDENT_LOCATION.getValue();

        // Completion from either side counts, so a filter on COMPLETED_QC shows cases closed by
        // CAD or by the terminal.
        COMPLETED_QC = "" + MdtOutboxMessageStatus.TASK_COMPLETED_BY_CAD.getValue() + ","
                + MdtOutboxMessageStatus.TASK_COMPLETED_BY_MDT.getValue();

        REJECTED_QC = "" + MdtOutboxMessageStatus.MESSAGE_REJECTED.getValue();


        // PENDING_QC is ACTIVE_QC without accepted and the later progress states, so a case leaves
        // it once it is accepted.
        PENDING_QC = MdtOutboxMessageStatus.YET_TO_PROCESS.getValue() + ","
                + MdtOutboxMessageStatus.MESSAGE_SENT.getValue() + ","
                + MdtOutboxMessageStatus.DELIVERED.getValue() + ","
                + MdtOutboxMessageStatus.MESSAGE_READ.getValue();

        // UNREAD_QC is PENDING_QC without MESSAGE_READ.
        UNREAD_QC = MdtOutboxMessageStatus.YET_TO_PROCESS.getValue() + ","
                + MdtOutboxMessageStatus.MESSAGE_SENT.getValue() + ","
                + MdtOutboxMessageStatus.DELIVERED.getValue();

        // Unlike the status lists above, this and the next constants are complete WHERE clauses
        // for getMessageList or getReplyList. event_id 0 marks a non-case row because
        // insertMdtInbox stores 0 when a message has no event id.
        NONCASE_INBOX_QC = "event_id = 0  AND mdt_message_type IN("
                + MdtOutboxMessageType.NEW_INFO_MESSAGE.getValue() + ","
                + MdtOutboxMessageType.NEW_IMAGE_MESSAGE.getValue() + ","
                + MdtOutboxMessageType.NEW_VIDEO_MESSAGE.getValue() + ")";

        // Outbox rows get event_id 0 when insertReplyStatus is called without a message DTO, so
        // this selects replies not tied to a case.
        NONCASE_OUTBOX_QC = "event_id = 0 ";
        // A row filter for the control message tables, where message_id comes from the received
        // control message.
        CONTROLMESSAGE_QC = "message_id > 0";
        // Selects any row tied to a case, whatever its message type or status.
        CASERELATED_QC = "event_id <> 0";


        // Broadcasts are non-case inbox rows of one message type, which NONCASE_INBOX_QC does not
        // include.
        BROADCAST_QC = "event_id = 0  AND mdt_message_type = "
                + MdtOutboxMessageType.NEW_BROADCAST_MESSAGE.getValue();
    }

    /**
     * Condition for replies that are not yet delivered and are still eligible for another delivery trial.
     *
     * @param context The context used to access the data source
     * @return query condition
     */
    public static String getUndeliveredQc(Context context) {
        MdtDataSource.getInstance(context).readAppStatus();
        // Selects replies still waiting for delivery: not delivered, fewer than 10 delivery trials
        // (counted by updateReplyStatus), an age test of sent_time against the server-adjusted
        // time, and a split on type. Text and status replies qualify while not marked uploaded;
        // image and video replies qualify only after updateUploadStatus marked them uploaded and
        // stored a nonzero resource_id, so a media reply is delivered only after its file is on
        // the server.
        return "reply_delivered = 0 AND reply_trial_count < 10 AND (("
                + AppUtils.calculateServerTime(MdtDataSource.getInstance(context).getServerTimeDiff())
                + " - sent_time) < '1 hours')  AND ((reply_uploaded = 0 AND reply_type NOT IN("
                + ReplyType.OUTGOING_IMAGE.getReplyTypeId() + "," + ReplyType.OUTGOING_VIDEO.getReplyTypeId()
                + ")) OR (reply_uploaded = 1 AND reply_type IN(" + ReplyType.OUTGOING_IMAGE.getReplyTypeId() + ","
                + ReplyType.OUTGOING_VIDEO.getReplyTypeId() + ") AND resource_id <> 0 ))";
    }

    /**
     * Condition for media replies that are not yet uploaded and are still eligible for another upload trial.
     *
     * @param context The context used to access the data source
     * @return query condition
     */
    public static String getUnUploadedQc(Context context) {
        MdtDataSource.getInstance(context).readAppStatus();
        // Selects image and video replies not yet uploaded with fewer than 10 upload trials, the
        // counter stored by updateUploadStatus and cleared by resetTrialCounter, plus the same
        // sent_time age test as getUndeliveredQc.
        return "reply_uploaded = 0 AND reply_type IN(" + ReplyType.OUTGOING_IMAGE.getReplyTypeId() + ","
                + ReplyType.OUTGOING_VIDEO.getReplyTypeId() + ") AND reply_upload_trial_count < 10 AND ("
                + AppUtils.calculateServerTime(MdtDataSource.getInstance(context).getServerTimeDiff()) + " - sent_time) < '1 hours'";
    }

    /**
     * Protected constructor for limiting the creation of object from outside
     * and enable singleton behavior.
     * The dbhelper object is initialized as well as the database object
     *
     * @param context The context which called the constructor
     */
    protected MdtDataSource(Context context) {
        // The helper is built and the handle opened at once, so a new instance is ready for
        // queries; an SQLException from open() propagates out through getInstance and leaves
        // dataSource unset.
        dbHelper = new MySQLiteHelper(context);
        open();
    }

    /**
     * The getter method for accessing the singleton instance.
     * It checks if there is no active instance, only then a new object is created else the already existing one is reused.
     *
     * @param context The context which called the getter method
     */
    public static MdtDataSource getInstance(Context context) {
        // Only the first caller's context reaches MySQLiteHelper; later calls return the same
        // object and their context argument has no effect.
        if (dataSource == null) {
            dataSource = new MdtDataSource(context);
        }
        return dataSource;
    }

    /**
     * Initializing and opening db connection
     *
     * @throws SQLException if the database cannot be opened
     */
    public void open() throws SQLException {
        // Replaces the shared handle used by every query; getInstance never reopens, so calling
        // open() is the only way to get a usable handle back after close().
        database = dbHelper.getWritableDatabase();
    }

    /**
     * Close the db connection
     */
    public void close() {
        // Closes through the helper but leaves the singleton in place, so later callers of
        // getInstance receive this instance with a closed handle.
        dbHelper.close();
    }

    /**
     * Insert delivered active messages to inbox
     *
     * @param mdt_message_sent_item Message received from CAD
     * @param context               Context of the object
     * @param appStatus             current application status
     * @return DatabaseOperationStatus with which it will tell the result of insertion i.e. whether it fails or succeeds
     */
    public DatabaseOperationStatus insertMdtInbox(MdtMessageSentItemDTO mdt_message_sent_item, Context context, AppStatus appStatus) {
        // Turns a message received from CAD into one mdt_inbox row, chooses its status from the
        // case history and message type, then registers any new resources and voice signals it
        // carries. Every column is filled from the DTO except received_time and updated_time,
        // which are stamped locally.
        try {
            ContentValues values = null;
            Long insertId;
            values = new ContentValues();
            values.put("message_id", mdt_message_sent_item.getMessageId());
            values.put("orig_message_id", mdt_message_sent_item.getOrigMessageId());
            // A missing event id is stored as 0 so the non-case filters (event_id = 0) match the
            // row and the case filters (event_id > 0) skip it.
            if (mdt_message_sent_item.getEventId() != null) {
                values.put("event_id", mdt_message_sent_item.getEventId());
            } else values.put("event_id", 0L);
            values.put("agent_name", mdt_message_sent_item.getAgentName());
            values.put("mdt_user_id", mdt_message_sent_item.getMdtUserId());
            values.put("voip_extn", mdt_message_sent_item.getVoipExtn());
            values.put("vehicle_id", mdt_message_sent_item.getVehicleId());
            values.put("imei_no", mdt_message_sent_item.getImeiNo());
            values.put("victim_no", mdt_message_sent_item.getVictimNo());
            values.put("victim_name", mdt_message_sent_item.getVictimName());
            values.put("address", mdt_message_sent_item.getAddress());
            // ContentValues has no primitive-double overload in use here, so the coordinates are
            // boxed before storing.
            values.put("latitude", Double.valueOf(mdt_message_sent_item.getLatitude()));
            values.put("longitude", Double.valueOf(mdt_message_sent_item.getLongitude()));
            values.put("send_time", mdt_message_sent_item.getSendTime());
            values.put("delivered_time", mdt_message_sent_item.getDeliveredTime());
            values.put("last_updated_time", mdt_message_sent_item.getLastUpdatedTime());
            values.put("mdt_message_type", mdt_message_sent_item.getMdtMessageType().getValue());
            values.put("message_content", mdt_message_sent_item.getMessageContent());
            values.put("send_count", mdt_message_sent_item.getSendCount());
            // The event details travel as JSON in additional_info; cursorToMdtInbox parses them
            // back into MdtEventInfo and updateEventType rewrites them.
            values.put("additional_info", GsonUtils.toJson(mdt_message_sent_item.getEventInfo()));
            values.put("resource_id", mdt_message_sent_item.getResourceId());
            values.put("read_time", mdt_message_sent_item.getReadTime());
            values.put("action_time", mdt_message_sent_item.getActionStartTime());
            values.put("service_id", mdt_message_sent_item.getServiceId().getValue());
            // received_time and updated_time start equal; received_time later drives the
            // one-minute pending check in preparePendingCountQueryCondition and the aging cleanup
            // in removeAgingData.
            values.put("received_time", AppUtils.calculateServerTime(getServerTimeDiff()));
            values.put("updated_time", AppUtils.calculateServerTime(getServerTimeDiff()));
            // Only case messages look at stored history; a message with a null, zero or negative
            // event id keeps the status it arrived with.
            if ((mdt_message_sent_item.getEventId() != null) && (mdt_message_sent_item.getEventId() > 0)) {
                // Status already stored for this case, or null when this is the first row of the
                // case or the lookup fails.
                MdtOutboxMessageStatus assignmentStatus = getAssignmentStatusIfAvailable(mdt_message_sent_item.getOrigMessageId());
                // For any message other than completion or abort, the stored case status wins over
                // the incoming one, so an update arriving after the case was accepted stays at the
                // accepted status instead of going back to the sent state it carries.
                if ((mdt_message_sent_item.getMdtMessageType() != MdtOutboxMessageType.MISSION_COMPLETED) && (mdt_message_sent_item.getMdtMessageType() != MdtOutboxMessageType.MISSION_ABORTED)){
                    if(assignmentStatus != null){
                        values.put("mdt_message_status", assignmentStatus.getValue());
                    }else{
                    values.put("mdt_message_status", mdt_message_sent_item.getMdtMessageStatus().getValue());
                }}else{
                    // Completion and abort messages store the status they arrived with, and also
                    // rewrite the status of every row of the case through updateCaseStatus,
                    // unless the case already stands at TASK_ABORTED_BY_CAD.
                    values.put("mdt_message_status", mdt_message_sent_item.getMdtMessageStatus().getValue());
                    // The updateCaseStatus call runs before the insert further down, so it
                    // rewrites only rows stored earlier; the new row keeps the arrival status put
                    // just above, while updateCaseStatus also changes the status field on the DTO
                    // itself.
                    if(!assignmentStatus.equals(MdtOutboxMessageStatus.TASK_ABORTED_BY_CAD)) {
                        updateCaseStatus(mdt_message_sent_item, context);
                    }
                }
            } else {
                // Non-case messages are never merged with a case, so their own status is stored
                // unchanged.
                values.put("mdt_message_status", mdt_message_sent_item.getMdtMessageStatus().getValue());

            }

            try {
                // SQLiteDatabase.insert returns -1 on error instead of throwing; in that case the
                // resource and signal registration below is skipped and the method still returns
                // SUCEESS.
                insertId = (long) database.insert("mdt_inbox", null,
                        values);
                if (insertId != -1) {
                    if (mdt_message_sent_item.getEventInfo() != null) {

                            /*
                             * Register resources and signals - if exists
                             */
                        if (mdt_message_sent_item.getEventInfo().getResources() != null) {
                            // Several messages of one case may carry the same resource list; the
                            // getResourceRegisterEntry check keeps one register row per resource
                            // id.
                            if (mdt_message_sent_item.getEventInfo().getResources() != null && mdt_message_sent_item.getEventInfo().getResources().size() > 0) {
                                for (NersResourceRegisterDTO resource : mdt_message_sent_item.getEventInfo().getResources()) {
                                    if (getResourceRegisterEntry(resource.getResourceId()) == null) {
                                        /*
                                         * Insert resource info along with download status
                                         */
                                        insertIntoResourceRegister(resource, mdt_message_sent_item.getOrigMessageId(), false, context, appStatus.getErssServerTime());
                                    }
                                }
                            }
                        }
                        if (mdt_message_sent_item.getEventInfo().getSignalList() != null) {
                            if (mdt_message_sent_item.getEventInfo().getSignalList() != null && mdt_message_sent_item.getEventInfo().getSignalList().size() > 0) {
                                for (MdtSignalRegister signalRegister : mdt_message_sent_item.getEventInfo().getSignalList()) {
                                    // Only call-type signals that carry a voice path get a
                                    // register row, because only those have an audio file to
                                    // fetch; other signal types are dropped.
                                    if ((signalRegister.getSignalType() == SignalType.CONFERENCE_CALL
                                            || signalRegister.getSignalType() == SignalType.OUTBOUND_VOICE_CALL
                                            || signalRegister.getSignalType() == SignalType.VOICE_CALL)
                                            && (signalRegister.getVoicePath() != null)) {
                                        // Dedup by signal id, the same way as resources, so a
                                        // repeated signal list does not create duplicate register
                                        // rows.
                                        if (getSignalRegisterEntry(signalRegister.getSignalId(), context) == null) {
                                            insertIntoSignalRegister(signalRegister, mdt_message_sent_item.getOrigMessageId(), mdt_message_sent_item.getEventId(), false, context);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return DatabaseOperationStatus.FAILED;
            }

            // The returned status tells only whether an exception occurred, not whether a row was
            // added.
            return DatabaseOperationStatus.SUCEESS;
        } catch (Exception e) {
            e.printStackTrace();
            return DatabaseOperationStatus.FAILED;
        }
    }


    /**
     * Returns the status stored for any row of the case with this orig_message_id, or null when no
     * row exists or the query throws. insertMdtInbox uses it so follow-up messages inherit the
     * case's current status.
     */
    private MdtOutboxMessageStatus getAssignmentStatusIfAvailable(Long orig_message_id) {
        MdtOutboxMessageStatus messageStatus = null;
        try {
            // No ORDER BY, so the first row returned is used; since updateCaseStatus writes one
            // status to every row of a case and new rows inherit it on insert, rows of a case
            // share their status in the usual flow.
            Cursor cursor = database.query("mdt_inbox", mdt_inbox_message_status, "orig_message_id = "
                    + orig_message_id, null, null, null, null);

            if (cursor.getCount() < 1) {
                cursor.close();
            } else {
                cursor.moveToFirst();
                messageStatus = MdtOutboxMessageStatus.getTypeByValue(cursor.getInt(0));
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return messageStatus;
    }


    /**
     * Retrieve information from database cursor
     *
     * @param cursor Iterator returned from database through a query
     * @return MDTInbox object
     */
    /*
     * Cursor to Object conversion
     */
    private MdtInbox cursorToMdtInbox(Cursor cursor) {
        // Reads positions 0 to 26 as laid out in mdt_inbox_table_columns. An exception partway is
        // logged and the partly filled object is still returned; if it happens before the DTO is
        // attached, getMdtMessageSentItemDTO on the result yields null.
        MdtInbox mdt_inbox = new MdtInbox();
        MdtMessageSentItemDTO mdt_message_sent_item = new MdtMessageSentItemDTO();
        try {
            mdt_message_sent_item.setMessageId(cursor.getLong(0));
            mdt_message_sent_item.setOrigMessageId(cursor.getLong(1));
            mdt_message_sent_item.setEventId(cursor.getLong(2));
            mdt_message_sent_item.setAgentName(cursor.getString(3));
            mdt_message_sent_item.setMdtUserId(cursor.getString(4));
            mdt_message_sent_item.setVoipExtn(cursor.getInt(5));
            mdt_message_sent_item.setVehicleId(cursor.getString(6));
            mdt_message_sent_item.setImeiNo(cursor.getString(7));
            mdt_message_sent_item.setVictimNo(cursor.getLong(8));
            mdt_message_sent_item.setVictimName(cursor.getString(9));
            mdt_message_sent_item.setAddress(cursor.getString(10));
            mdt_message_sent_item.setLatitude(cursor.getDouble(11));
            mdt_message_sent_item.setLongitude(cursor.getDouble(12));
            mdt_message_sent_item.setSendTime(cursor.getLong(13));
            mdt_message_sent_item.setDeliveredTime(cursor.getLong(14));
            mdt_message_sent_item.setLastUpdatedTime(cursor.getLong(15));
            mdt_message_sent_item.setMdtMessageType(MdtOutboxMessageType.getTypeByValue(cursor.getInt(16)));
            mdt_message_sent_item.setMdtMessageStatus(MdtOutboxMessageStatus.getTypeByValue(cursor.getInt(17)));
            mdt_message_sent_item.setMessageContent(cursor.getString(18));
            mdt_message_sent_item.setSendCount(cursor.getInt(19));
            // additional_info is parsed back into MdtEventInfo; a null or empty column gives an
            // event info that callers such as getEventListFiltered must guard against.
            MdtEventInfo dto = (MdtEventInfo) GsonUtils.fromJson(cursor.getString(20), MdtEventInfo.class);
            mdt_message_sent_item.setEventInfo(dto);
            mdt_message_sent_item.setResourceId(cursor.getLong(21));
            mdt_message_sent_item.setReadTime(cursor.getLong(22));
            mdt_message_sent_item.setActionStartTime(cursor.getLong(23));
            mdt_message_sent_item.setServiceId(ServiceType.getTypeByValue(cursor.getInt(24)));
            mdt_inbox.setMdtMessageSentItemDTO(mdt_message_sent_item);
            // The two local timestamps belong to the wrapper, not to the DTO that mirrors the
            // server message.
            mdt_inbox.setReceivedTime(cursor.getLong(25));
            mdt_inbox.setUpdatedTime(cursor.getLong(26));
        } catch (Exception e) {
            Log.e(TAG,e.getMessage());
            e.printStackTrace();
        }
        return mdt_inbox;
    }

    /**
     * Retrieve Cases from database
     *
     * @return case list
     */

    public List<List<MdtInbox>> getCasesList(String query_condition) {
        // Null, not an empty list, when no row matches, so callers must check for null.
        List<List<MdtInbox>> cases_list = null;
        // 0 means no case seen yet; the sort step is skipped while last_id is 0, so rows whose
        // orig_message_id is 0 are grouped but never sorted by send time.
        long last_id = 0;
        try {
            // query_condition is a raw WHERE clause such as prepareQueryCondition builds. Ordering
            // by orig_message_id desc puts all rows of one case next to each other, which the
            // single pass below relies on.
            Cursor cursor = database.query("mdt_inbox",
                    mdt_inbox_table_columns, query_condition, null, null,
                    null, "orig_message_id desc");

            if (cursor.getCount() < 1) {
                cursor.close();
            } else {
                LinkedHashMap<Long, List<MdtInbox>> cases_map = new LinkedHashMap<Long, List<MdtInbox>>();
                cursor.moveToFirst();
                List<MdtInbox> case_list = new ArrayList<MdtInbox>();
                while (!cursor.isAfterLast()) {
                    MdtInbox mdtInbox = cursorToMdtInbox(cursor);
                    // A change of orig_message_id closes the previous group: it is sorted with
                    // MdtInboxSendTimeComp and re-put. Example: rows with ids 9, 9, 4 form group 9
                    // of two rows, sorted when the first id-4 row arrives, then group 4 is
                    // started.
                    if (last_id != mdtInbox.getMdtMessageSentItemDTO().getOrigMessageId()) {
                        if (last_id != 0) {
                            List<MdtInbox> temp_case_list = cases_map.get(last_id);
                            if (temp_case_list != null && temp_case_list.size() > 1) {
                                Collections.sort(temp_case_list,
                                        new MdtInboxSendTimeComp());
                                // Removing and re-putting a key moves it to the end of the
                                // LinkedHashMap order; the final sort over all groups decides the
                                // returned order anyway.
                                cases_map.remove(last_id);
                                cases_map.put(last_id, temp_case_list);
                            }
                        }
                        // A fresh list per case; rows are added to it and the map entry for this
                        // id always points at this same list object.
                        case_list = new ArrayList<MdtInbox>();
                        last_id = mdtInbox.getMdtMessageSentItemDTO().getOrigMessageId();
                    }
                    case_list.add(mdtInbox);
                    // Each row re-puts its group, so the current group stays at the end of the
                    // insertion order while it grows.
                    if (cases_map.containsKey(mdtInbox.getMdtMessageSentItemDTO()
                                    .getOrigMessageId()))
                        cases_map.remove(mdtInbox.getMdtMessageSentItemDTO()
                                        .getOrigMessageId());
                    cases_map.put(
                            mdtInbox.getMdtMessageSentItemDTO().getOrigMessageId(),
                            case_list);
                    cursor.moveToNext();
                }
                // The last group has no following id change to trigger its sort, so it is sorted
                // here after the loop.
                if (last_id != 0) {
                    List<MdtInbox> temp_case_list = cases_map.get(last_id);
                    if (temp_case_list != null && temp_case_list.size() > 1) {
                        Collections.sort(temp_case_list,
                                new MdtInboxSendTimeComp());
                        cases_map.remove(last_id);
                        cases_map.put(last_id, temp_case_list);
                    }
                }

                // Groups become a list ordered by MdtInboxReceivedTimeComp, which compares whole
                // groups, so the case order depends on that comparator and not on orig_message_id.
                cases_list = new ArrayList<List<MdtInbox>>(cases_map.values());
                Collections.sort(cases_list, new MdtInboxReceivedTimeComp());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cases_list;
    }

    /**
     * Retrieve Case with particular orig_message_id
     *
     * @param origMessageId orig_message_id
     * @return case list
     */

    public List<MdtInbox> getCase(Long origMessageId) {
        // All rows of one case in ascending send_time, or null when none exist;
        // getEventListFiltered relies on the last element being the latest-sent row.
        List<MdtInbox> case_list = null;
        try {
            Cursor cursor = database.query("mdt_inbox",
                    mdt_inbox_table_columns, "orig_message_id = "
                            + origMessageId, null, null, null, "send_time asc");

            if (cursor.getCount() < 1) {
                cursor.close();
            } else {

                cursor.moveToFirst();
                case_list = new ArrayList<MdtInbox>();
                while (!cursor.isAfterLast()) {
                    MdtInbox mdtInbox = cursorToMdtInbox(cursor);
                    case_list.add(mdtInbox);
                    cursor.moveToNext();
                }

            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return case_list;
    }

    /**
     * Retrieve Cases from database
     *
     * @return case list
     */

    public List<List<MdtInbox>> getEventList(String query_condition) {
        // Same grouping and ordering as getCasesList: adjacent rows per orig_message_id, each
        // group sorted by send time, groups sorted by MdtInboxReceivedTimeComp, and null when
        // nothing matches.
        List<List<MdtInbox>> cases_list = null;
        long last_id = 0;
        try {
            Cursor cursor = database.query("mdt_inbox",
                    mdt_inbox_table_columns, query_condition, null, null,
                    null, "orig_message_id desc");

            if (cursor.getCount() < 1) {
                cursor.close();
            } else {
                LinkedHashMap<Long, List<MdtInbox>> cases_map = new LinkedHashMap<Long, List<MdtInbox>>();
                cursor.moveToFirst();
                List<MdtInbox> case_list = new ArrayList<MdtInbox>();
                while (!cursor.isAfterLast()) {
                    MdtInbox mdtInbox = cursorToMdtInbox(cursor);
                    if (last_id != mdtInbox.getMdtMessageSentItemDTO().getOrigMessageId()) {
                        if (last_id != 0) {
                            List<MdtInbox> temp_case_list = cases_map.get(last_id);
                            if (temp_case_list != null && temp_case_list.size() > 1) {
                                Collections.sort(temp_case_list,
                                        new MdtInboxSendTimeComp());
                                cases_map.remove(last_id);
                                cases_map.put(last_id, temp_case_list);
                            }
                        }
                        case_list = new ArrayList<MdtInbox>();
                        last_id = mdtInbox.getMdtMessageSentItemDTO().getOrigMessageId();
                    }
                    case_list.add(mdtInbox);
                    if (cases_map.containsKey(mdtInbox.getMdtMessageSentItemDTO()
                                    .getOrigMessageId()))
                        cases_map.remove(mdtInbox.getMdtMessageSentItemDTO()
                                        .getOrigMessageId());
                    cases_map.put(
                            mdtInbox.getMdtMessageSentItemDTO().getOrigMessageId(),
                            case_list);
                    cursor.moveToNext();
                }
                if (last_id != 0) {
                    List<MdtInbox> temp_case_list = cases_map.get(last_id);
                    if (temp_case_list != null && temp_case_list.size() > 1) {
                        Collections.sort(temp_case_list,
                                new MdtInboxSendTimeComp());
                        cases_map.remove(last_id);
                        cases_map.put(last_id, temp_case_list);
                    }
                }

                cases_list = new ArrayList<List<MdtInbox>>(cases_map.values());
                Collections.sort(cases_list, new MdtInboxReceivedTimeComp());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cases_list;
    }

    /**
     * Builds one summary per case whose rows carry one of the given statuses: a distinct
     * orig_message_id query, then getCase per id, then the event id, status and type names of the
     * latest-sent row. Unlike getCasesList it returns an empty list, never null.
     */
    public List<MdtActiveEventInfo> getEventListFiltered(String query_messageStatus_condition, Context context) {
        List<MdtActiveEventInfo> caseList = new ArrayList<MdtActiveEventInfo>();
        List<Long> origMessageList = new ArrayList<Long>();
        try {
            origMessageList = new ArrayList<Long>();
            // The caller's comma list is inlined into IN(...), so it must be a status list such as
            // ACTIVE_QC; an empty string makes the statement invalid and the catch returns
            // whatever was collected so far.
            String query = "select distinct(orig_message_id)  from mdt_inbox WHERE mdt_message_status IN ("+query_messageStatus_condition+");";

            Cursor cursor = database.rawQuery(query, null);
            if (cursor.getCount() < 1) {
                cursor.close();
            } else {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    origMessageList.add(cursor.getLong(0));
                    cursor.moveToNext();
                }
            }
            cursor.close();

            // No matching case: the empty list is returned before any per-case queries run.
            if(origMessageList.size() <= 0){
                return caseList;
            }

            for (int index = 0 ; index < origMessageList.size() ; index++) {
                // One getCase query per case id, so the cost grows with the number of matching
                // cases.
                List<MdtInbox> case_list = getCase(origMessageList.get(index));
                if(case_list != null){
                    MdtActiveEventInfo activeEventInfo = new MdtActiveEventInfo();
                    // The last row in send_time order represents the case; cases whose latest row
                    // has event id 0 are left out of the result.
                    if(0 < case_list.get(case_list.size() - 1).getMdtMessageSentItemDTO().getEventId()){
                        activeEventInfo.setEventId(case_list.get(case_list.size() - 1).getMdtMessageSentItemDTO().getEventId());
                        activeEventInfo.setMessageStatus(case_list.get(case_list.size() - 1).getMdtMessageSentItemDTO().getMdtMessageStatus());
                        // getEventInfo can be null when additional_info held no JSON; the
                        // resulting exception lands in the catch, which gives the same "Not
                        // Available" text as a missing type name.
                        try {
                            if(case_list.get(case_list.size() - 1).getMdtMessageSentItemDTO().getEventInfo().getEventMaintype() != null){
                                activeEventInfo.setEventMainType(case_list.get(case_list.size() - 1).getMdtMessageSentItemDTO().getEventInfo().getEventMaintype());
                            }else{
                                activeEventInfo.setEventMainType("Not Available");
                            }
                        }catch (Exception e){
                            activeEventInfo.setEventMainType("Not Available");
                        }
                        try {
                            if(case_list.get(case_list.size() - 1).getMdtMessageSentItemDTO().getEventInfo().getEventSubtype() != null){
                                activeEventInfo.setEventSubType(case_list.get(case_list.size() - 1).getMdtMessageSentItemDTO().getEventInfo().getEventSubtype());
                            }else{
                                activeEventInfo.setEventSubType("Not Available");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            activeEventInfo.setEventSubType("Not Available");
                        }

                        caseList.add(activeEventInfo);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
    }
        return caseList;
    }

    /**
     * Check whether the case has exactly one new-assignment message
     *
     * @param origMessageId original message id
     * @return true if exactly one new-assignment message exists for the case
     * false otherwise
     */

    public Boolean checkIfNewAssignment(Long origMessageId) {

        // Counts case rows of this orig_message_id whose type is one of the four new-text or
        // new-location types; true only for a count of exactly 1, so both 0 and 2 or more give
        // false.
        Long matchCount = DatabaseUtils.queryNumEntries(database, "mdt_inbox", "event_id > 0 AND orig_message_id = " + origMessageId + " AND mdt_message_type IN(" + MdtOutboxMessageType.NEW_TEXT_MESSAGE.getValue() + "," + MdtOutboxMessageType.NEW_TEXT_UPDATE.getValue() + "," + MdtOutboxMessageType.NEW_LOCATION_UPDATE.getValue() + "," + MdtOutboxMessageType.NEW_TEXT_LOCATION_UPDATE.getValue() + ")");
        if (matchCount == 1) {
            return true;
        }
        return false;
    }

    /**
     * Check for an inbox entry with the given message id
     *
     * @param messageId message id
     * @return true if any entry already exist with same message id
     * false if there is no entry
     */

    public Boolean checkIfExistingEntryInbox(Long messageId) {
        // Any count above zero means the message id is already stored, which lets callers drop a
        // message delivered twice.
        Long matchCount = DatabaseUtils.queryNumEntries(database, "mdt_inbox", "message_id = " + messageId);
        if (matchCount > 0) {
            return true;
        }
        return false;
    }

    /**
     * Check for a control message entry with the given message id
     *
     * @param messageId message id
     * @return true if any entry already exist with same message id
     * false if there is no entry
     */

    public Boolean checkIfExistingEntryControl(Long messageId) {
        // Same duplicate check as checkIfExistingEntryInbox, against the control message table.
        Long matchCount = DatabaseUtils.queryNumEntries(database, "mdt_control_messages", "message_id = " + messageId);
        if (matchCount > 0) {
            return true;
        }
        return false;
    }

    /**
     * Retrieve Cases Count from database with given query
     *
     * @param query_condition full count query
     * @return case count
     */

    public Long getCasesCount(String query_condition) {
        Long number_of_clases = new Long(0);

        // Expects a complete SELECT returning one number, such as prepareCountQueryCondition
        // builds; DatabaseUtils.longForQuery reads the first column of the first row.
        return (Long) DatabaseUtils.longForQuery(database, query_condition, null);

    }

    public static String getCountQueryCondition(String queryMessageStatusCondition){

        // Thin public alias; the SELECT text comes from prepareCountQueryCondition.
        return prepareCountQueryCondition(queryMessageStatusCondition);

    }

    public static String getQueryCondition(String queryMessageStatusCondition){

        // Thin public alias for prepareQueryCondition.
        return prepareQueryCondition(queryMessageStatusCondition);

    }



    public static String getMessageStausQueryCondition(){
        // Returns every status of ACTIVE_QC and CLOSED_QC except LOCAL_POLICE_REACHED, joined with
        // commas for an IN(...) list.
        return MdtOutboxMessageStatus.MESSAGE_REJECTED.getValue() + ","
                + MdtOutboxMessageStatus.TASK_ABORTED_BY_MDT.getValue() + ","
                + MdtOutboxMessageStatus.TASK_COMPLETED_BY_MDT.getValue() + ","
                + MdtOutboxMessageStatus.TASK_ABORTED_BY_CAD.getValue() + ","
                + MdtOutboxMessageStatus.REACHED_INCIDENT_LOCATION.getValue() + ","
                + MdtOutboxMessageStatus.EN_ROUTE.getValue() + ","
                + MdtOutboxMessageStatus.MESSAGE_ACCEPTED.getValue() + ","
                +  MdtOutboxMessageStatus.YET_TO_PROCESS.getValue()+ ","
                +  MdtOutboxMessageStatus.MESSAGE_SENT.getValue() + ","
                +  MdtOutboxMessageStatus.DELIVERED.getValue() + ","  +  MdtOutboxMessageStatus.MESSAGE_READ.getValue() +
                "," + MdtOutboxMessageStatus.TASK_COMPLETED_BY_CAD.getValue();
    }

    /**
     * Prepare query condition from query type
     *
     * @param query_type comma separated message status values
     * @return query condition
     */
    // Query generation methods
    public static String prepareQueryCondition(String query_type) {
        // Starts with case rows only and adds a status filter for a non-empty list: an argument
        // "2,5" gives "event_id > 0 AND mdt_message_status IN(2,5)"; null or "" leaves just
        // "event_id > 0".
        String queryCondition = "event_id > 0";
        if (query_type != null && !query_type.equals(""))
            queryCondition += " AND mdt_message_status IN(" + query_type + ")";

        return queryCondition;
    }

    public static String prepareDistinctEventQueryCondition(String query_type) {
        // Returns a full SELECT, not a WHERE clause, with the three columns joined by
        // GeneralConstants.COMMA; the status filter is appended the same way as in
        // prepareQueryCondition.
        String queryCondition = "SELECT DISTINCT (event_id" + GeneralConstants.COMMA + "mdt_message_status" + GeneralConstants.COMMA + "additional_info) FROM mdt_inbox WHERE event_id > 0";
        if (query_type != null && !query_type.equals(""))
            queryCondition += " AND mdt_message_status IN(" + query_type + ")";

        return queryCondition;
    }

    public static String prepareCountQueryCondition(String query_type) {
        // Counts cases, not rows, through count(DISTINCT orig_message_id); for "2,5" the text is
        // the base SELECT followed by " AND mdt_message_status IN(2,5)". Feed the result to
        // getCasesCount.
        String queryCondition = "SELECT count(DISTINCT orig_message_id) FROM mdt_inbox WHERE event_id > 0";
        if (query_type != null && !query_type.equals(""))
            queryCondition += " AND mdt_message_status IN(" + query_type + ")";

        return queryCondition;
    }

    public static String preparePendingCountQueryCondition(String query_type, Context context) {
        MdtDataSource.getInstance(context.getApplicationContext()).readAppStatus();
        String queryCondition = "SELECT count(DISTINCT orig_message_id) FROM mdt_inbox WHERE event_id > 0";
        if (query_type != null && !query_type.equals(""))
            queryCondition += " AND mdt_message_status IN(" + query_type + ")";

        // Adds an age test: only cases whose received_time is more than 60000 ms, one minute,
        // before the server-adjusted time count as pending.
        queryCondition += " AND (" + AppUtils.calculateServerTime(MdtDataSource.getInstance(context).getServerTimeDiff()) + " - received_time) > 60000";

        return queryCondition;
    }


    /**
     * IMDTInbox update
     *
     * @param origMessageId    original message id
     * @param eventMainTypeId  event main type id
     * @param eventMainType    event main type
     * @param eventSubTypeId   event sub type id
     * @param eventSubtype     event sub type
     * @param context          context in which database operation is called
     * @param appStatus        application status
     * @return update id in database
     */
    // Event Type update
    public long updateEventType(Long origMessageId, int eventMainTypeId, String eventMainType, Integer eventSubTypeId,String eventSubtype,Context context,AppStatus appStatus) {
        // Writes the chosen main type and subtype into the event info JSON of every row of the
        // case, one update per row by message_id, and stamps updated_time. Returns the
        // affected-row count of the last update, or -1 when an exception occurs, which includes a
        // case with no rows since getCase then returns null.
        long updateId = -1;
        try {
            List<MdtInbox> cases_list = getCase(origMessageId);
            for (MdtInbox mdt_case : cases_list) {
                ContentValues args = new ContentValues();
                // Only the four type fields change; the rest of each row's stored event info is
                // written back as it was parsed.
                mdt_case.getMdtMessageSentItemDTO().getEventInfo().setEventMainTypeId(eventMainTypeId);
                mdt_case.getMdtMessageSentItemDTO().getEventInfo().setEventMaintype(eventMainType);
                mdt_case.getMdtMessageSentItemDTO().getEventInfo().setEventSubTypeId(eventSubTypeId);
                mdt_case.getMdtMessageSentItemDTO().getEventInfo().setEventSubtype(eventSubtype);
                args.put("additional_info", GsonUtils.toJson(
                        mdt_case.getMdtMessageSentItemDTO().getEventInfo()));
                args.put("updated_time", AppUtils.calculateServerTime(MdtDataSource.getInstance(context).getServerTimeDiff()));
                updateId = database.update(
                        "mdt_inbox",
                        args,
                        "message_id="
                                + mdt_case.getMdtMessageSentItemDTO().getMessageId(), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return updateId;
    }

    /**
     * Get MDTInbox update
     *
     * @param context          context in which database operation is called
     * @param insertedCase     inserted case
     * @param messageStatus    message status
     * @param replyType        reply type
     * @param replyMsg         reply message
     * @return insert id of the reply in database
     */
    // Case Status update
    public long updateCaseStatus(Context context, MdtInbox insertedCase, MdtOutboxMessageStatus messageStatus, ReplyType replyType, String replyMsg) {
        // Sets one status on every row of the case and, for most reply types, queues an outbox
        // reply that reports it. Returns the new outbox row id, or -1 when no reply was queued or
        // an exception occurred.
        AppStatus application_stat = MdtDataSource.getInstance(
                context).readAppStatus();
        long insertId = -1;
        try {
            ContentValues args;
            args = new ContentValues();
            args.put("mdt_message_status",
                    messageStatus.getValue());
            // updated_time and the reply's sent time use the same server time value read from
            // app_status.
            args.put("updated_time", AppUtils.calculateServerTime(application_stat.getErssServerTime()));
            // The WHERE on orig_message_id rewrites every row of the case, which keeps the rows of
            // one case on a single status.
            int updateId = database
                    .update("mdt_inbox",
                            args,
                            "orig_message_id="
                                    + insertedCase.getMdtMessageSentItemDTO()
                                    .getOrigMessageId(), null);

            // TASK_ABORTED_BY_CAD and TASK_COMPLETED_BY_CAD only change the local status; every
            // other reply type also gets an outbox row.
            if (updateId != -1
                    && replyType != ReplyType.TASK_ABORTED_BY_CAD
                    && replyType != ReplyType.TASK_COMPLETED_BY_CAD) {
                // The DTO is updated first so insertReplyStatus stores the new status in
                // message_status.
                insertedCase.getMdtMessageSentItemDTO().setMdtMessageStatus(messageStatus);
                insertId = insertReplyStatus(context, insertedCase.getMdtMessageSentItemDTO(), replyType,
                        replyMsg, messageStatus,
                        AppUtils.calculateServerTime(application_stat.getErssServerTime()));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return insertId;
    }

    /**
     * Get MDTInbox update
     *
     * @param mdtMessageSentItemDTO message whose case status is updated
     * @param context               context in which database operation is called
     * @return update id in database
     */
    // Case Status update
    public long updateCaseStatus(MdtMessageSentItemDTO mdtMessageSentItemDTO, Context context) {
        // Sets the status of every stored row of the case from the message, mapping the two
        // mission end types to their CAD statuses. Returns the affected-row count, or -1 when an
        // exception occurs.
        long insertId = -1;
        try {
            AppStatus application_stat = MdtDataSource.getInstance(
                    context).readAppStatus();

            ContentValues args;
            args = new ContentValues();
            // The mapping is written into the caller's DTO, so after this call the message itself
            // reports TASK_ABORTED_BY_CAD or TASK_COMPLETED_BY_CAD; any other type keeps the
            // status it had.
            if(mdtMessageSentItemDTO.getMdtMessageType().equals(MdtOutboxMessageType.MISSION_ABORTED)){
                mdtMessageSentItemDTO.setMdtMessageStatus(MdtOutboxMessageStatus.TASK_ABORTED_BY_CAD);
            }else if(mdtMessageSentItemDTO.getMdtMessageType().equals(MdtOutboxMessageType.MISSION_COMPLETED)){
                mdtMessageSentItemDTO.setMdtMessageStatus(MdtOutboxMessageStatus.TASK_COMPLETED_BY_CAD);
        }
            args.put("mdt_message_status",
                    mdtMessageSentItemDTO.getMdtMessageStatus().getValue());
            args.put("updated_time", AppUtils.calculateServerTime(application_stat.getErssServerTime()));
            // Matches on orig_message_id, so every row of the case gets the new status and
            // updated_time.
            insertId = (long) database
                    .update("mdt_inbox",
                            args,
                            "orig_message_id=" + mdtMessageSentItemDTO.getOrigMessageId(), null);

        } catch (Exception e) {
            e.printStackTrace();
            insertId = -1;
        }
        return insertId;
    }


    /**
     * Insert into resource register if any resource is found.
     *
     * @param resourceRegisterDTO ners resource object
     * @param origMessageId       original message id
     * @param downloadStatus      download status
     * @param context             context in which database operation is called
     * @param ersServerTime       server time difference used for the download time
     * @return insert id in database
     */
    public long insertIntoResourceRegister(NersResourceRegisterDTO resourceRegisterDTO, Long origMessageId, boolean downloadStatus, Context context, Long ersServerTime) {

        // Adds one register row for a downloadable resource of a case with no consent and a failed
        // trial count of 0. Returns the new row id, or -1 for a null DTO, an insert error or an
        // exception.
        long insertId = -1;
        try {

            ContentValues values = new ContentValues();
            if (resourceRegisterDTO != null) {
                values.put("resource_register_id",
                        resourceRegisterDTO.getResourceId());
                values.put("resource_orig_message_id",
                        origMessageId);
                values.put("resource_event_id",
                        resourceRegisterDTO.getEventId());
                values.put("resource_content_type",
                        resourceRegisterDTO.getContentType());
                values.put("resource_file_size_kb",
                        resourceRegisterDTO.getFileSizeKb());
                Log.e(TAG,resourceRegisterDTO.getFileExtn());
                values.put("resource_file_extn",
                        resourceRegisterDTO.getFileExtn());
                // ContentValues stores a boolean as 1 or 0, which cursorToResourceRegister reads
                // back through intToBoolean.
                values.put("resource_download_status",
                        downloadStatus);
                // The download time is written only for a resource already downloaded, and only
                // then is ersServerTime used.
                if (downloadStatus) {
                    values.put(
                            "resource_download_time", AppUtils.calculateServerTime(ersServerTime)
                    );
                }
                values.put(
                        "resource_download_consent",
                        false);
                values.put(
                        "resource_failed_trial_count",
                        0);
                // GeneralConstants.INVALID_STRING fills the error column until a failed download
                // writes something else.
                values.put("resource_last_error",
                        GeneralConstants.INVALID_STRING);
                insertId = (long) database.insert(
                        "mdt_resource_register", null, values);
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
        return insertId;
    }

    /**
     * Method for creating query from filter parameters
     *
     * @param resourceType resource type
     * @return type parameters
     */
    public static String prepareResourcesTypeQueryCondition(AttachmentType resourceType) {
        // Returns a fragment that starts with " AND", for appending to the WHERE clause in
        // getResourceList. IMAGE yields " AND resource_content_type like 'image/%'", matching MIME
        // types such as image/jpeg; any other AttachmentType leaves it empty, so no type filter
        // applies.
        String type_param = "";
        switch (resourceType) {
            case IMAGE:
                type_param = " AND resource_content_type like 'image/%'";
                break;
            case VIDEO:
                type_param = " AND resource_content_type like 'video/%'";
                break;
            case AUDIO:
                type_param = " AND resource_content_type like 'audio/%'";
                break;
            case DOCUMENT:
                type_param = " AND resource_content_type like 'application/%'";
                break;
        }

        return type_param;
    }

    // Resource related methods
    public List<MdtResourceRegister> getResourceList(Long origMessageId, String filterValues) {

        // filterValues is appended straight after the id test, so it must be empty or start with "
        // AND", as prepareResourcesTypeQueryCondition returns. Null is returned when no row
        // matches.
        List<MdtResourceRegister> resource_list = null;

        try {
            Log.e(TAG,"resource_orig_message_id = "
                    + origMessageId + filterValues);
            Cursor cursor = database.query("mdt_resource_register",
                    mdt_resource_register_table_columns,
                    "resource_orig_message_id = " + origMessageId + filterValues, null, null, null,
                    "resource_register_id asc");

            if (cursor.getCount() < 1) {
                cursor.close();
            } else {
                cursor.moveToFirst();
                resource_list = new ArrayList<MdtResourceRegister>();
                while (!cursor.isAfterLast()) {

                    MdtResourceRegister resource_register = cursorToResourceRegister(cursor);
                    resource_list.add(resource_register);
                    cursor.moveToNext();
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resource_list;
    }

    /**
     * Get register resource entry
     *
     * @param resourceId resource id
     * @return resource register
     */

    public MdtResourceRegister getResourceRegisterEntry(Long resourceId) {
        // Null when the id is not registered; insertMdtInbox uses that null to decide whether to
        // add a row.
        MdtResourceRegister resource_register = null;
        try {
            Cursor cursor = database
                    .query("mdt_resource_register",
                            mdt_resource_register_table_columns,
                            "resource_register_id = " + resourceId, null, null, null, null);

            if (cursor.getCount() < 1) {
                cursor.close();
            } else {
                cursor.moveToFirst();
                resource_register = cursorToResourceRegister(cursor);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resource_register;
    }

    /**
     * Retrieve information from database cursor
     *
     * @param cursor Iterator returned from database through a query
     * @return MdtResourceRegister object
     */
    private MdtResourceRegister cursorToResourceRegister(Cursor cursor) {
        // Reads positions 0 to 11 as in mdt_resource_register_table_columns; a failure partway
        // returns the partly filled object.
        MdtResourceRegister resourceRegister = new MdtResourceRegister();
        try {
            resourceRegister.setResourceRegisterId(cursor.getLong(0));
            resourceRegister.setOriginalMessageId(cursor.getLong(1));
            resourceRegister.setEventId(cursor.getLong(2));
            resourceRegister.setContentType(cursor.getString(3));
            resourceRegister.setFileSizeKb(cursor.getLong(4));
            resourceRegister.setFileExtn(cursor.getString(5));
            resourceRegister.setDownloadStatus(intToBoolean(cursor.getInt(6)));
            resourceRegister.setDownloadTime(cursor.getLong(7));
            resourceRegister.setDownloadConsent(intToBoolean(cursor.getInt(8)));
            resourceRegister.setFailedTrialCount(cursor.getInt(9));
            resourceRegister.setLastTrialTime(cursor.getLong(10));
            resourceRegister.setLastError(cursor.getString(11));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resourceRegister;
    }

    /**
     * Update to db for successful download
     *
     * @param mdtResourceRegister register list
     * @param context             context in which available
     * @return true if successfully updated
     * otherwise false
     */
    // update status after successful download
    public boolean updateResourceDownloaded(
            MdtResourceRegister mdtResourceRegister, Context context) {
        // Marks the resource downloaded and stamps the server-adjusted time; returns false when an
        // exception occurs, and exceptions are not logged.
        boolean isUpdated = false;
        try {
            ContentValues values = new ContentValues();
            values.put(
                    "resource_download_status",
                    true);
            values.put(
                    "resource_download_time", AppUtils.calculateServerTime(MdtDataSource.getInstance(context).getServerTimeDiff()));
            int update_id = database.update(
                    "mdt_resource_register",
                    values,
                    "resource_register_id=" + mdtResourceRegister.getResourceRegisterId(), null);
            if (update_id != -1) {
                isUpdated = true;
            }
        } catch (Exception e) {

        }
        return isUpdated;
    }

    /**
     * Update database entry if download fails
     *
     * @param mdtResourceRegister resource file
     * @param downloaded          download status
     * @param context             context in which available
     * @return true if successfully updated
     * otherwise false
     */
    // failed resource download update
    public boolean updateResourceDownloadFailed(
            MdtResourceRegister mdtResourceRegister, boolean downloaded, Context context) {
        boolean isUpdated = false;
        try {
            ContentValues values = new ContentValues();
            values.put(
                    "resource_download_status",
                    false);
            // The trial count is stored as carried by the object; nothing here increments it, so
            // the caller sets the new count beforehand.
            values.put(
                    "resource_failed_trial_count",
                    mdtResourceRegister.getFailedTrialCount());
            values.put("resource_last_trial_time", AppUtils.calculateServerTime(MdtDataSource.getInstance(context).getServerTimeDiff()));
            values.put("resource_last_error",
                    mdtResourceRegister.getFailedTrialCount());
            int update_id = database.update(
                    "mdt_resource_register",
                    values,
                    "resource_register_id=" + mdtResourceRegister.getResourceRegisterId(), null);
            if (update_id != -1) {
                isUpdated = true;
            }
        } catch (Exception e) {

        }
        return isUpdated;
    }

    /**
     * Update user consent to db
     *
     * @param mdtResourceRegister resource file
     * @param consentValue        consent value
     * @return true if successfully updated
     * otherwise false
     */
    // resource download consent update
    public boolean updateUserConsentToDownload(
            MdtResourceRegister mdtResourceRegister, boolean consentValue) {
        // Matches on resource_register_id; any exception is swallowed and gives false.
        boolean isUpdated = false;
        try {
            ContentValues values = new ContentValues();
            values.put(
                    "resource_download_consent",
                    true);
            int update_id = database.update(
                    "mdt_resource_register",
                    values,
                    "resource_register_id=" + mdtResourceRegister.getResourceRegisterId(), null);
            if (update_id != -1)
                isUpdated = true;
        } catch (Exception e) {

        }
        return isUpdated;
    }

    /**
     * Insert a signal into the signal register
     *
     * @param signalRegister     signal register file
     * @param origMessageId      original message id
     * @param eventId            event id where there is a signal
     * @param downloadStatus     download status
     * @param context            context in which available
     * @return insert id in database, -1 on failure
     */
    // signal related queries
    private long insertIntoSignalRegister(MdtSignalRegister signalRegister, Long origMessageId, Long eventId, boolean downloadStatus, Context context) {
        // Adds one register row for a voice signal of a case, used only by insertMdtInbox. Returns
        // the new row id, or -1 for a null signal, an insert error or an exception.
        long insertId = -1;
        try {

            ContentValues values = new ContentValues();
            if (signalRegister != null) {
                values.put("signal_id",
                        signalRegister.getSignalId());
                values.put("signal_landing_time",
                        signalRegister.getSignalLandingTime());
                values.put("signal_type",
                        signalRegister.getSignalType().getValue());
                values.put("signal_voice_path",
                        signalRegister.getVoicePath());
                // The code-blue flag is stored as 1 or 0 through booleanToInt and read back with
                // intToBoolean.
                values.put("signal_code_blue",
                        booleanToInt(signalRegister.isCodeBlueSignal()));
                values.put("signal_orig_message_id",
                        origMessageId);
                values.put("signal_event_id",
                        eventId);
                // Every voice file is registered with ".wav"; getAgingMediaVoiceFileNames appends
                // it to the signal id to name the file to delete.
                values.put(
                        "signal_file_extn",
                        ".wav");
                values.put("signal_download_status",
                        downloadStatus);
                // Unlike resources, a signal not yet downloaded gets download time 0 instead of no
                // value.
                if (downloadStatus) {
                    values.put(
                            "signal_download_time", AppUtils.calculateServerTime(MdtDataSource.getInstance(context).getServerTimeDiff()));
                } else
                    values.put(
                            "signal_download_time", 0);
                values.put(
                        "signal_download_consent",
                        false);
                values.put(
                        "signal_failed_trial_count",
                        0);
                values.put("signal_last_trial_time",
                        0);
                values.put("signal_last_error",
                        GeneralConstants.INVALID_STRING);
                insertId = (long) database.insert(
                        "mdt_signal_register", null, values);
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
        return insertId;
    }

    /**
     * Methods for getting registered signals
     *
     * @param origMessageId      original message id
     * @param context            context in which available
     * @return list of signals
     */

    public List<MdtSignalRegisterObj> getMdtSignalRegisterObjList(Long origMessageId, Context context){
        // All voice signals of one case in unspecified order, or null when there are none.
        List<MdtSignalRegisterObj> signalRegisterObjList = null;
        try {
            Cursor cursor = database.query("mdt_signal_register",
                    mdt_signal_register_table_columns,
                    "signal_orig_message_id = "+origMessageId, null, null, null, null);

            if (cursor.getCount() < 1) {
                cursor.close();
            } else {
                cursor.moveToFirst();
                signalRegisterObjList = new ArrayList<MdtSignalRegisterObj>();
                while (!cursor.isAfterLast()) {
                    MdtSignalRegisterObj signalRegister = cursorToSignalRegister(cursor);
                    signalRegisterObjList.add(signalRegister);
                    cursor.moveToNext();
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signalRegisterObjList;
    }

    /**
     * Lookup by signal id; null when absent, which insertMdtInbox treats as not yet registered.
     */
    public MdtSignalRegisterObj getSignalRegisterEntry(Long signalId, Context context) {
        MdtSignalRegisterObj signalRegisterObj = null;
        try {
            Cursor cursor = database.query("mdt_signal_register",
                    mdt_signal_register_table_columns,
                    "signal_id = "+signalId, null, null, null, null);

            if (cursor.getCount() < 1) {
                cursor.close();
            } else {
                cursor.moveToFirst();
                signalRegisterObj = cursorToSignalRegister(cursor);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signalRegisterObj;
    }

    /**
     * Get signal by retrieving cursor from previous signals
     *
     * @param cursor Iterator returned from database through a query
     * @return MdtSignalRegisterObj object
     */

    private MdtSignalRegisterObj cursorToSignalRegister(Cursor cursor) {
        // Reads positions 0 to 14 as in mdt_signal_register_table_columns; signal_id at index 0
        // becomes the register id.
        MdtSignalRegisterObj signalRegisterObj = new MdtSignalRegisterObj();
        try {
            signalRegisterObj.setSignalRegisterId(cursor.getLong(0));
            signalRegisterObj.setSignalLandingtime(cursor.getLong(1));
            signalRegisterObj.setSignalType(SignalType.getTypeByValue(cursor.getInt(2)));
            signalRegisterObj.setSignalVoicePath(cursor.getString(3));
            signalRegisterObj.setCodeBlue(intToBoolean(cursor.getInt(4)));
            signalRegisterObj.setOriginalMessageId(cursor.getLong(5));
            signalRegisterObj.setEventId(cursor.getLong(6));
            signalRegisterObj.setFileSizeKb(cursor.getLong(7));
            signalRegisterObj.setFileExtn(cursor.getString(8));
            signalRegisterObj.setDownloadStatus(intToBoolean(cursor.getInt(9)));
            signalRegisterObj.setDownloadTime(cursor.getLong(10));
            signalRegisterObj.setDownloadConsent(intToBoolean(cursor.getInt(11)));
            signalRegisterObj.setFailedTrialCount(cursor.getInt(12));
            signalRegisterObj.setLastTrialTime(cursor.getLong(13));
            signalRegisterObj.setLastError(cursor.getString(14));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signalRegisterObj;

    }

    /**
     * Updates database after successful download
     *
     * @param signalRegisterObj signal register file
     * @param context           context in which available
     * @return true if successfully updated
     * otherwise false
     */

    public boolean updateSignalVoiceDownloaded(
            MdtSignalRegisterObj signalRegisterObj, Context context) {
        boolean isUpdated = false;
        try {
            ContentValues values = new ContentValues();
            values.put("signal_download_status",
                    true);
            values.put(
                    "signal_download_time", AppUtils.calculateServerTime(MdtDataSource.getInstance(context).getServerTimeDiff()));
            // getSignalRegisterId holds the signal_id read at index 0, so the row is matched on
            // that column.
            int update_id = database.update(
                    "mdt_signal_register",
                    values,
                    "signal_id=" + signalRegisterObj.getSignalRegisterId(), null);
            if (update_id != -1) {
                isUpdated = true;
            }
        } catch (Exception e) {
        }
        return isUpdated;
    }

    /**
     * Updates db after failed voice download
     *
     * @param signalRegisterObj signal register file
     * @param downloaded        download status
     * @param context           context in which available
     * @return true if successfully updated
     * otherwise false
     */
    public boolean updateResourceDownloadFailed(
            MdtSignalRegisterObj signalRegisterObj, boolean downloaded, Context context) {
        // Overload of the resource method of the same name; Java picks it by the
        // MdtSignalRegisterObj parameter, and it writes the signal columns instead.
        boolean isUpdated = false;
        try {
            ContentValues values = new ContentValues();
            values.put("signal_download_status",
                    false);
            values.put(
                    "signal_failed_trial_count",
                    signalRegisterObj.getFailedTrialCount());
            values.put("signal_last_trial_time", AppUtils.calculateServerTime(MdtDataSource.getInstance(context).getServerTimeDiff()));
            values.put("signal_last_error",
                    signalRegisterObj.getFailedTrialCount());
            int update_id = database.update(
                    "mdt_signal_register",
                    values,
                    "signal_id=" + signalRegisterObj.getSignalRegisterId(), null);
            if (update_id != -1) {
                isUpdated = true;
            }
        } catch (Exception e) {

        }
        return isUpdated;
    }

    /**
     * Updates consent for voice
     *
     * @param signalRegisterObj signal register file
     * @param consentValue      consent value
     * @return true if successfully updated
     * otherwise false
     */

    public boolean updateUserConsentToDownloadVoice(
            MdtSignalRegisterObj signalRegisterObj, boolean consentValue) {
        boolean isUpdated = false;
        try {
            ContentValues values = new ContentValues();
            values.put(
                    "signal_download_consent",
                    true);
            int update_id = database.update(
                    "mdt_signal_register",
                    values,
                    "signal_id=" + signalRegisterObj.getSignalRegisterId(), null);
            if (update_id != -1)
                isUpdated = true;
        } catch (Exception e) {

        }
        return isUpdated;
    }

    // Reply related queries
    public long insertReplyStatus(Context context, MdtMessageSentItemDTO mdtMessageSentItemDTO,
                                  ReplyType replyType, String replyMsg,
                                  MdtOutboxMessageStatus msgStatus, long sentTime) {
        // Queues one outgoing reply in mdt_outbox with all delivery and upload flags and counters
        // at 0 and reply_status NONE. Returns the new row id, or -1 on an insert error or
        // exception.
        long insertId = -1;
        try {
            Log.e("@@","insertReplyStatus");
            ContentValues args;
            args = new ContentValues();

            // With a DTO the reply is tied to its case; with null, event_id and imei_no are 0,
            // which makes it a non-case reply under NONCASE_OUTBOX_QC.
            if ((mdtMessageSentItemDTO != null)) {
                args.put("message_id",
                        mdtMessageSentItemDTO.getMessageId());
                args.put("orig_msg_id",
                        mdtMessageSentItemDTO.getOrigMessageId());
                args.put("event_id",
                        mdtMessageSentItemDTO.getEventId());
                args.put("voip_extn",
                        mdtMessageSentItemDTO.getVoipExtn());
                args.put("last_update_time",
                        mdtMessageSentItemDTO.getLastUpdatedTime());
                args.put("message_status",
                        mdtMessageSentItemDTO.getMdtMessageStatus().getValue());
                args.put("imei_no",
                        mdtMessageSentItemDTO.getImeiNo());
            } else {
                args.put("event_id", 0);
                args.put("imei_no", 0);
            }

            // Vehicle, login id and service come from the app_status row; when that row is
            // missing, readAppStatus returns null and these columns stay unset.
            AppStatus application_stat = readAppStatus();

            if (application_stat != null) {
                args.put("vehicle_id",
                        application_stat.getVehicleId());
                args.put("mdt_user_id",
                        application_stat.getLoginId());
                args.put("service_id",
                        application_stat.getServiceType().getValue());
            }

            // For image, video and voice replies this content is later used as the file name under
            // UPLOAD_PATH by the aging cleanup.
            args.put("message_content", replyMsg);
            // sent_time feeds the age tests in getUndeliveredQc and getUnUploadedQc and the
            // non-case aging in removeAgingData.
            args.put("sent_time", sentTime);
            args.put("receive_time", 0);
            args.put("resource_id", 0);
            args.put("reply_delivered_time", 0);

            args.put("reply_type",
                    replyType.getReplyTypeId());
            args.put("reply_sent", 0);
            args.put("reply_delivered", 0);
            args.put("reply_uploaded", 0);
            args.put("reply_uploaded_time", 0);
            if (msgStatus != null) {
                args.put("reply_event_status",
                        msgStatus.getValue());
            }
            // Both counters start at 0; the retry filters accept a reply only while its counter is
            // below 10.
            args.put("reply_trial_count", 0);
            args.put("reply_upload_trial_count", 0);
            args.put("reply_status", ReplyStatus.NONE.getReplyStatusId());

            AppStatus application_status = readAppStatus();
            if (application_status != null) {
                // Location columns are filled only when a last location is stored and it splits
                // into exactly three parts; the first two are taken as latitude and longitude, and
                // the landmark comes from AppUtils.getAddressFromLocation for them.
                if (application_status.getLastRetLoc() != null) {
                    String[] location_params = application_status
                            .getLocationParametersFromLocation();
                    if (location_params.length == 3) {
                        args.put("reply_latitude",
                                location_params[0]);
                        args.put("reply_longitude",
                                location_params[1]);

                        args.put("reply_nearby_landmark",
                                AppUtils.getAddressFromLocation(
                                        context,
                                        Double.parseDouble(location_params[0]),
                                        Double.parseDouble(location_params[1]), getServerTimeDiff().longValue()));
                    }
                }
            }
            insertId = (long) database.insert("mdt_outbox", null,
                    args);

        } catch (Exception e) {

            e.printStackTrace();
        }
        return insertId;
    }

    /**
     * Convert information in cursor to outbox object
     *
     * @param cursor Iterator in database query for outbox
     * @return MdtOutbox object
     */

    private MdtOutbox cursorToOutbox(Cursor cursor) {
        // Reads positions 0 to 32 as in mdt_reply_outbox_table_columns; the first 17 fill the
        // MdtMessageInboxDTO, the rest the outbox flags, counters, times and location.
        MdtOutbox mdtOutbox = new MdtOutbox();
        try {
            MdtMessageInboxDTO dto = new MdtMessageInboxDTO();
            dto.setReplyId(cursor.getLong(0));
            dto.setMessageId(cursor.getLong(1));
            dto.setEventId(cursor.getLong(2));
            dto.setOrigMsgId(cursor.getLong(3));
            dto.setVehicleId(cursor.getString(4));
            dto.setMdtUserId(cursor.getString(5));
            dto.setImeiNo(cursor.getString(6));
            dto.setMessageType(MdtInboxMessageType.getTypeByValue(cursor.getInt(7)));
            dto.setMessageContent(cursor.getString(8));
            dto.setSentTime(cursor.getLong(9));
            dto.setReceiveTime(cursor.getLong(10));
            dto.setMessageStatus(MdtInboxMessageStatus
                    .getTypeByValue(cursor.getInt(11)));
            dto.setVoipExtn(cursor.getInt(12));
            dto.setLastUpdateTime(cursor.getLong(13));
            dto.setResourceId(cursor.getLong(14));
            dto.setCadReadTime(cursor.getLong(15));
            dto.setServiceId(ServiceType.getTypeByValue(cursor.getInt(16)));

            mdtOutbox.setMdtMessageInboxDTO(dto);

            mdtOutbox.setReplyId(cursor.getLong(0));
            mdtOutbox.setReplyDeliveredTime(cursor.getLong(17));
            mdtOutbox
                    .setReplyType(ReplyType.getReplyType(cursor.getInt(18)));
            mdtOutbox.setReplySent(intToBoolean(cursor.getInt(19)));
            mdtOutbox.setReplyDelivered(intToBoolean(cursor.getInt(20)));
            mdtOutbox.setReplyUploaded(intToBoolean(cursor.getInt(21)));
            mdtOutbox.setReplyUploadedTime(cursor.getLong(22));
            mdtOutbox.setReplyEventStatus(cursor.getInt(23));
            mdtOutbox.setNoOfTrials(cursor.getInt(24));
            mdtOutbox.setDeliveryStatusDesc(cursor.getString(25));
            mdtOutbox.setUploadNoOfTrials(cursor.getInt(26));
            mdtOutbox.setReplyStatus(cursor.getInt(27));
            mdtOutbox.setLastTrialTime(cursor.getLong(28));
            mdtOutbox.setLastUploadTrialTime(cursor.getLong(29));
            mdtOutbox.setLatitude(cursor.getDouble(30));
            mdtOutbox.setLongitude(cursor.getDouble(31));
            mdtOutbox.setNearby_landmark(cursor.getString(32));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mdtOutbox;
    }

    /**
     * Update the delivery status of the status replies of a case
     *
     * @param uniqueId           reply id whose trial counter is incremented
     * @param delivered          reply sent flag
     * @param read               reply delivered flag
     * @param notificationTime   voip extension, stored when non-zero
     * @param notificationStatus highest message status to update
     * @param nDNIdMessage       original message id
     * @param replyStatus        reply status
     * @param stausDescription   delivery status description
     * @param appStatus          application status
     * @return true if successfully updated
     * otherwise false
     */

    public boolean updateReplyStatus(long uniqueId, boolean delivered, boolean read, int notificationTime, MdtOutboxMessageStatus notificationStatus, long nDNIdMessage, ReplyStatus replyStatus, String stausDescription, AppStatus appStatus) {
        // Records a delivery result for the status replies of a case, then counts one more
        // delivery trial on the single reply uniqueId. Returns false when an exception occurs.
        boolean isUpdated = false;
        try {
            ContentValues values = new ContentValues();
            values.put("reply_sent", booleanToInt(delivered));
            values.put("reply_delivered", booleanToInt(read));
            values.put("reply_delivery_status_desc", stausDescription);
            values.put("reply_status", replyStatus.getReplyStatusId());
            if (notificationTime != 0)
                values.put("voip_extn", notificationTime);
            if (read)
                values.put(
                        "reply_delivered_time", AppUtils.calculateServerTime(appStatus.getErssServerTime()));

            // Updates every undelivered reply of the case whose message_status value is at or
            // below the given one and whose type is not one of the four outgoing content types, so
            // a result for a later status also settles earlier status replies still pending.
            int update_id = database.update(
                    "mdt_outbox",
                    values,
                    "orig_msg_id=" + nDNIdMessage + " AND message_status <= " + notificationStatus.getValue() + " AND reply_delivered = " + booleanToInt(false) + " AND reply_type NOT IN(" + ReplyType.OUTGOING_TEXT.getReplyTypeId() + GeneralConstants.COMMA + ReplyType.OUTGOING_IMAGE.getReplyTypeId() + GeneralConstants.COMMA + ReplyType.OUTGOING_VOICE.getReplyTypeId() + GeneralConstants.COMMA + ReplyType.OUTGOING_VIDEO.getReplyTypeId() + ")"
                    , null);
            if (update_id != -1) {
                // The trial counter is raised in SQL on the one reply that was sent, even when the
                // update above changed several rows; getUndeliveredQc stops retrying it at 10.
                String query = "UPDATE mdt_outbox SET reply_trial_count = (reply_trial_count + 1), reply_trial_time = " + AppUtils.calculateServerTime(appStatus.getErssServerTime()) + " WHERE reply_id = " + uniqueId;
                database.execSQL(query);
                isUpdated = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isUpdated;
    }


    /**
     * Same as the overload above but changes only the reply with this id; exceptions are swallowed
     * silently.
     */
    public boolean updateReplyStatus(long uniqueId, boolean delivered, boolean read, int notificationTime, ReplyStatus replyStatus, String stausDescription, AppStatus appStatus) {
        boolean isUpdated = false;
        try {
            ContentValues values = new ContentValues();
            values.put("reply_sent", booleanToInt(delivered));
            values.put("reply_delivered", booleanToInt(read));
            values.put("reply_delivery_status_desc", stausDescription);
            values.put("reply_status", replyStatus.getReplyStatusId());
            if (notificationTime != 0)
                values.put("voip_extn", notificationTime);
            if (read)
                values.put(
                        "reply_delivered_time", AppUtils.calculateServerTime(appStatus.getErssServerTime()));

            int update_id = database.update(
                    "mdt_outbox",
                    values,
                    "reply_id=" + uniqueId, null);
            if (update_id != -1) {
                String query = "UPDATE mdt_outbox SET reply_trial_count = (reply_trial_count + 1), reply_trial_time = " + AppUtils.calculateServerTime(appStatus.getErssServerTime()) + " WHERE reply_id = " + uniqueId;
                database.execSQL(query);
                isUpdated = true;
            }

        } catch (Exception e) {

        }
        return isUpdated;
    }

    /**
     * Records an upload trial for a media reply: the flag, the caller's trial count, the trial
     * time and the description.
     */
    public boolean updateUploadStatus(long uniqueId, boolean uploaded, long resourceId, String stausDescription, Context context, int noOfTrials) {

        boolean isUpdated = false;
        try {
            ContentValues values = new ContentValues();
            values.put("reply_uploaded", booleanToInt(uploaded));
            // noOfTrials is the count the caller has reached, stored as it is.
            values.put("reply_upload_trial_count", noOfTrials);
            values.put("reply_upload_trial_time", AppUtils.calculateServerTime(MdtDataSource.getInstance(context).getServerTimeDiff()));
            values.put("reply_delivery_status_desc", stausDescription);
            // Only a successful upload stores the resource id and upload time; a nonzero
            // resource_id together with reply_uploaded 1 is what lets getUndeliveredQc pick the
            // reply for delivery.
            if (uploaded) {
                values.put(
                        "reply_uploaded_time", AppUtils.calculateServerTime(MdtDataSource.getInstance(context).getServerTimeDiff()));
                values.put(
                        "resource_id", resourceId);
            }

            int update_id = database.update(
                    "mdt_outbox",
                    values,
                    "reply_id=" + uniqueId, null);
            if (update_id != -1) {
                // A line is appended to the log file with prefix "sp_user_log_" for each update.
                FileUtils.createOrAppendLogFile("updateUploadStatus: statusDesc: " + stausDescription, "sp_user_log_", context, Calendar.getInstance().getTimeInMillis());
                isUpdated = true;
            }

        } catch (Exception e) {

        }
        return isUpdated;
    }

    /**
     * Sets one trial counter back to 0, the upload counter when upload is true and the delivery
     * counter otherwise, which makes the reply eligible again under the limit of 10 in
     * getUnUploadedQc or getUndeliveredQc.
     */
    public boolean resetTrialCounter(long uniqueId, boolean upload, Context context) {

        boolean isUpdated = false;
        try {
            ContentValues values = new ContentValues();
            if(upload)
                values.put("reply_upload_trial_count", 0);
            else
                values.put("reply_trial_count", 0);

            int update_id = database.update(
                    "mdt_outbox",
                    values,
                    "reply_id=" + uniqueId, null);

            if (update_id != -1) {
                FileUtils.createOrAppendLogFile("resetTrialCounter: replyId:" + uniqueId, "sp_user_log_", context, Calendar.getInstance().getTimeInMillis());
                isUpdated = true;
            }

        } catch (Exception e) {

        }
        return isUpdated;
    }

    public static String getCaseQueryWithTime(PdfType pdf_type,String query_type) {
        // Builds a full count SELECT of cases for a report: the optional status filter, then a
        // window on received_time or updated_time. For DAILY_REPORT the window runs from the
        // device time minus GeneralConstants.ONE_DAY_MILLISECOND to the device time.
        String queryCondition = "SELECT COUNT ( DISTINCT orig_message_id ) FROM mdt_inbox WHERE event_id > 0 ";

        if(query_type != null && !query_type.equals("")) {

            queryCondition = "SELECT COUNT ( DISTINCT orig_message_id ) FROM mdt_inbox WHERE event_id > 0 " + " AND  mdt_message_status  IN(" + query_type + ") ";

            queryCondition += "  AND ";
        }else
        queryCondition += " AND";
        switch (pdf_type) {
            case DAILY_REPORT:

                // These windows use the device clock from Calendar, not the server-adjusted time
                // used when rows were stamped.
                long current_time = Calendar.getInstance().getTimeInMillis();
                long one_day_ago = current_time - GeneralConstants.ONE_DAY_MILLISECOND;
                queryCondition += "((received_time BETWEEN '" + one_day_ago + "' AND '" + Calendar.getInstance().getTimeInMillis() + "')";
                queryCondition += " OR (updated_time BETWEEN '" + one_day_ago + "' AND '" + Calendar.getInstance().getTimeInMillis() + "'))";
                break;

            case WEEKLY_REPORT:

                long weekly = Calendar.getInstance().getTimeInMillis() - GeneralConstants.ONE_WEEK_MILLISECOND;
                queryCondition += "((received_time BETWEEN '" + weekly + "' AND '" + Calendar.getInstance().getTimeInMillis() + "')";
                queryCondition += " OR (updated_time BETWEEN '" + weekly + "' AND '" + Calendar.getInstance().getTimeInMillis() + "'))";
                break;

            case TWO_WEEKS_REPORT:

                weekly = Calendar.getInstance().getTimeInMillis() - GeneralConstants.TWO_WEEK_MILLISECOND;
                queryCondition += "((received_time BETWEEN '" + weekly + "' AND '" + Calendar.getInstance().getTimeInMillis() + "')";
                queryCondition += " OR (updated_time BETWEEN '" + weekly + "' AND '" + Calendar.getInstance().getTimeInMillis() + "'))";
                break;

            // The day start comes from the PdfType value converted to date text and back to a long
            // by ApplicationGlobals; the window spans one ONE_DAY_MILLISECOND from that start.
            case SELECTED_DAY_REPORT:
                String date = ApplicationGlobals.getDateAsText(pdf_type.getPdfTypeValue());
                long new_long_date = ApplicationGlobals.getLongAsDate(date);
                queryCondition += "((received_time BETWEEN '" + new_long_date + "' AND '" + (GeneralConstants.ONE_DAY_MILLISECOND + new_long_date) + "')";
                queryCondition += " OR (updated_time BETWEEN '" + new_long_date + "' AND '" + ( new_long_date + GeneralConstants.ONE_DAY_MILLISECOND) + "')) ";
                break;
        }

        return queryCondition;
    }

    public static String getCaseListQueryWithTime(PdfType pdf_type,String query_type) {
        // Same windows as getCaseQueryWithTime, but as a WHERE clause on received_time only, with
        // the status filter appended last: a WEEKLY_REPORT with "2,5" ends in "received_time
        // BETWEEN a AND b AND mdt_message_status  IN( 2,5 )".
        String queryCondition = "event_id > 0 " + " AND ";
        long current_time=0;
        switch (pdf_type) {
            case DAILY_REPORT:

                current_time = Calendar.getInstance().getTimeInMillis();
                long one_day_ago = current_time  - GeneralConstants.ONE_DAY_MILLISECOND;
                queryCondition += "received_time BETWEEN '" +  one_day_ago + "' AND '" + Calendar.getInstance().getTimeInMillis() + "'";

                break;

            case WEEKLY_REPORT:
                long weekly = Calendar.getInstance().getTimeInMillis() - GeneralConstants.ONE_WEEK_MILLISECOND;
                queryCondition += "received_time BETWEEN " + weekly + " AND " + Calendar.getInstance().getTimeInMillis();
                break;

            case TWO_WEEKS_REPORT:
                long twoWeek = Calendar.getInstance().getTimeInMillis() - GeneralConstants.TWO_WEEK_MILLISECOND;
                queryCondition += "received_time BETWEEN " + twoWeek + " AND " + Calendar.getInstance().getTimeInMillis();
                break;

            case SELECTED_DAY_REPORT:
                String date = ApplicationGlobals.getDateAsText(pdf_type.getPdfTypeValue());
                long new_long_date = ApplicationGlobals.getLongAsDate(date);
                queryCondition += "received_time BETWEEN '" + new_long_date + "' AND '" + (GeneralConstants.ONE_DAY_MILLISECOND + new_long_date) + "'";
                break;
        }

        if (query_type != null && !query_type.equals(""))
            queryCondition += " AND mdt_message_status  IN( " + query_type + " )";

        return queryCondition;
    }

    public MdtOutbox getReply(long reply_id) {

        // An empty MdtOutbox, not null, comes back when no reply has this id, so callers test its
        // fields rather than null.
        MdtOutbox mdtOutbox = new MdtOutbox();

        try {
            Cursor cursor = database.query("mdt_outbox",
                    mdt_reply_outbox_table_columns,
                    "reply_id = " + reply_id, null, null,
                    null, null);

            if (cursor.getCount() < 1) {

                cursor.close();
            } else {

                cursor.moveToFirst();
                mdtOutbox = cursorToOutbox(cursor);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mdtOutbox;

    }


    public MdtOutbox getReply(long originalMessageId, MdtOutboxMessageStatus messageStatus) {

        // The first reply of the case with exactly this status, in unspecified order; an empty
        // MdtOutbox when none matches.
        MdtOutbox mdtOutbox = new MdtOutbox();

        try {
            Cursor cursor = database.query("mdt_outbox",
                    mdt_reply_outbox_table_columns,
                    "orig_msg_id = " + originalMessageId + " AND message_status = " +  messageStatus.getValue(), null, null,
                    null, null);


            if (cursor.getCount() < 1) {

                cursor.close();
            } else {

                cursor.moveToFirst();
                mdtOutbox = cursorToOutbox(cursor);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mdtOutbox;

    }


    /**
     * Method for retrieving mdt reply list
     *
     * @param queryString  database query string
     * @return mdt inbox for reply
     */

    // db queries for reply
    public List<MdtOutbox> getReplyList(String queryString) {

        // queryString is a raw WHERE clause such as getUndeliveredQc returns; results are ordered
        // by reply_id, oldest first, and an empty list means none.
        List<MdtOutbox> reply_list = new ArrayList<MdtOutbox>();

        try {
            Cursor cursor = database.query("mdt_outbox",
                    mdt_reply_outbox_table_columns,
                    queryString, null, null,
                    null, "reply_id asc");
            if (cursor.getCount() < 1) {
                cursor.close();
            } else {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    MdtOutbox mdtOutbox = cursorToOutbox(cursor);
                    reply_list.add(mdtOutbox);
                    cursor.moveToNext();
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return reply_list;
    }

    /**
     * Method for retrieving mdt reply list for respective orig_message_id
     *
     * @param  orig_message_id original id of message
     * @return mdt reply for particular original message id
     */

    // db queries for reply
    public List<MdtOutbox> getReplyListForCase(Long orig_message_id) {

        // All replies of one case, oldest first by reply_id; empty rather than null when none
        // exist.
        List<MdtOutbox> reply_list = new ArrayList<MdtOutbox>();

        try {
            Cursor cursor = database.query("mdt_outbox",
                    mdt_reply_outbox_table_columns,
                    "orig_msg_id = " + orig_message_id, null,
                    null, null, "reply_id asc");

            if (cursor.getCount() < 1) {

                cursor.close();
            } else {

                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    MdtOutbox mdtOutbox = cursorToOutbox(cursor);
                    reply_list.add(mdtOutbox);
                    cursor.moveToNext();
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return reply_list;
    }

    public List<MdtInbox> getMessageList(String queryString) {

        // Rows for any raw WHERE clause, such as NONCASE_INBOX_QC, ordered by received_time; null
        // when nothing matches.
        List<MdtInbox> message_list = null;

        try {
            Cursor cursor = database.query("mdt_inbox",
                    mdt_inbox_table_columns,
                    queryString, null, null,
                    null, "received_time asc");

            if (cursor.getCount() < 1) {

                cursor.close();
            } else {

                cursor.moveToFirst();
                message_list = new ArrayList<MdtInbox>();
                while (!cursor.isAfterLast()) {

                    MdtInbox mdtInbox = cursorToMdtInbox(cursor);
                    message_list.add(mdtInbox);
                    cursor.moveToNext();
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return message_list;
    }

    // Index MDT template queries here
    public boolean insertIndexMdtMessageTemplate(
            List<IndexMdtMessageTemplateDTO> messageTemplateList) {
        // Replaces the whole template table: all rows are deleted, then each template is inserted.
        // No transaction wraps the steps, so an exception midway leaves only the rows inserted so
        // far and returns false.
        boolean result = false;
        try {
            database.delete("index_mdt_message_template", null, null);
            for (IndexMdtMessageTemplateDTO indexMessageTemplate : messageTemplateList) {
                ContentValues values = new ContentValues();
                values.put(
                        "index_mdt_message_template_id",
                        indexMessageTemplate.getTemplateId());
                values.put(
                        "index_mdt_message_template_message",
                        indexMessageTemplate.getTemplateMessage());
                values.put(
                        "index_mdt_message_category_id",
                        indexMessageTemplate.getMessageTemplateType()
                                .getValue());
                values.put(
                        "index_mdt_message_is_enabled",
                        booleanToInt(indexMessageTemplate.getIsEnable()));
                database.insert("index_mdt_message_template", null, values);
            }
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }

        return result;
    }

    /**
     * Retrieve the enabled mdt message templates
     *
     * @param  query_type additional query condition appended to the enabled filter
     * @return Index mdt message template
     */

    // index template handling
    public List<IndexMdtMessageTemplateDTO> getIndexMdtMessageTemplateDTOS(String query_type) {
        // Only enabled templates; query_type is appended right after the enabled test, so it must
        // be empty or start with " AND", for example " AND index_mdt_message_category_id = 3".
        List<IndexMdtMessageTemplateDTO> indexMessageTemplateList = new ArrayList<IndexMdtMessageTemplateDTO>();
        try {
            Cursor cursor = database
                    .query("index_mdt_message_template",
                            index_mdt_message_template_table_columns,
                            "index_mdt_message_is_enabled = " + booleanToInt(true) + query_type, null,
                            null, null, "index_mdt_message_template_id asc");

            if (cursor.getCount() < 1) {
                cursor.close();

            } else {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    IndexMdtMessageTemplateDTO template = cursorToIndexMdtMessageTemplateDTO(cursor);
                    indexMessageTemplateList.add(template);
                    cursor.moveToNext();
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return indexMessageTemplateList;
    }

    private IndexMdtMessageTemplateDTO cursorToIndexMdtMessageTemplateDTO(Cursor cursor) {
        IndexMdtMessageTemplateDTO indexMessageTemplate = new IndexMdtMessageTemplateDTO();
        try {
            // Reads the four columns at positions 0 to 3; the category id is mapped back through
            // MdtMessageTemplateType.getTypeByValue.
            indexMessageTemplate.setTemplateId(cursor.getInt(0));
            indexMessageTemplate.setTemplateMessage(cursor.getString(1));
            indexMessageTemplate.setMessageTemplateType(MdtMessageTemplateType
                    .getTypeByValue(cursor.getInt(2)));
            indexMessageTemplate.setIsEnable(intToBoolean(cursor.getInt(3)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return indexMessageTemplate;
    }

    //---------------------Control Messages & Replies

    public MdtControlMessagesDTO insertMdtControlMessage(MdtControlMessagesDTO mdtControlMessage, AppStatus appStatus) {
        // Stores a received control message locally as DELIVERED with local delivered and received
        // times, and returns the same DTO carrying the new mdt_reference_id so the caller can
        // address it in updateMdtControlMessage and the reply outbox. Null means the insert
        // failed.
        try {
            try {
                ContentValues values = null;
                Long insertId;
                values = new ContentValues();

                values.put("message_id", mdtControlMessage.getMessageId());
                values.put("reason", mdtControlMessage.getReason());

                // Reference id is version:messageId:random number
                mdtControlMessage.setMdtReferenceId("6.2.0" + GeneralConstants.COLON + mdtControlMessage.getMessageId() + GeneralConstants.COLON + (new RandomNoUtil()).getRandomNo());
                // The reference id combines a fixed text, the message id and a random number
                // joined with GeneralConstants.COLON, so two rows for the same message id still
                // get different references.
                values.put("mdt_reference_id", mdtControlMessage.getMdtReferenceId());

                values.put("control_msg_type", mdtControlMessage.getControlMessageType().getValue());
                values.put("control_msg_payload", mdtControlMessage.getControlMsgPayload());
                // The local row starts in DELIVERED whatever status the DTO carries.
                values.put("control_msg_status", MdtControlMessageStatus.DELIVERED.getValue());
                values.put("send_time", mdtControlMessage.getSendTime());
                values.put("delivered_time", AppUtils.calculateServerTime(appStatus.getErssServerTime()));
                values.put("ack_time", mdtControlMessage.getAcknowledgeTime());
                values.put("imei_no", mdtControlMessage.getImeiNo());
                values.put("vehicle_id", mdtControlMessage.getVehicleId());
                values.put("call_sign", mdtControlMessage.getCallSign());
                values.put("push_msg_id", mdtControlMessage.getPushMsgId());
                values.put("push_delivery_status", mdtControlMessage.getPushDeliveryStatus());
                values.put("source_agent_name", mdtControlMessage.getSourceAgentName());
                values.put("source_agent_type", mdtControlMessage.getSourceAgentType().getValue());
                values.put("source_voip_sim_no", mdtControlMessage.getSourceAgentVoipOrSimNo());
                values.put("dest_agent_name", mdtControlMessage.getDestAgentName());
                values.put("dest_agent_type", mdtControlMessage.getDestAgentType().getValue());
                values.put("dest_voip_sim_no", mdtControlMessage.getDestAgentVoipOrSimNo());
                values.put("mdt_received_time", AppUtils.calculateServerTime(appStatus.getErssServerTime()));
                values.put("mdt_updated_time", AppUtils.calculateServerTime(appStatus.getErssServerTime()));

                insertId = (long) database.insert("mdt_control_messages", null, values);
                if (insertId == -1) {
                    return null;
                }

                return mdtControlMessage;

            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

        } catch (Throwable e) {

        }
        return null;
    }

    /*
     * MDT Control messages-related
     */
    private MdtControlMessageLocal cursorToMdtControlMessage(Cursor cursor) {
        // Reads positions 0 to 21 as in mdt_control_messages_table_columns; the last two are local
        // times kept on the wrapper, not on the DTO.
        MdtControlMessageLocal mdtControlMessageLocal = new MdtControlMessageLocal();
        MdtControlMessagesDTO mdtControlMessagesDTO = new MdtControlMessagesDTO();
        try {

            mdtControlMessagesDTO.setMessageId(cursor.getLong(0));
            mdtControlMessagesDTO.setReason(cursor.getString(1));
            mdtControlMessagesDTO.setMdtReferenceId(cursor.getString(2));
            mdtControlMessagesDTO.setControlMessageType(MdtControlMessageType.getTypeByValue(cursor.getInt(3)));
            mdtControlMessagesDTO.setControlMsgPayload(cursor.getString(4));
            mdtControlMessagesDTO.setControlMessageStatus(MdtControlMessageStatus.getTypeByValue(cursor.getInt(5)));
            mdtControlMessagesDTO.setSendTime(cursor.getLong(6));
            mdtControlMessagesDTO.setDeliveredTime(cursor.getLong(7));
            mdtControlMessagesDTO.setAcknowledgeTime(cursor.getLong(8));
            mdtControlMessagesDTO.setImeiNo(cursor.getString(9));
            mdtControlMessagesDTO.setVehicleId(cursor.getString(10));
            mdtControlMessagesDTO.setCallSign(cursor.getString(11));
            mdtControlMessagesDTO.setPushMsgId(cursor.getString(12));
            mdtControlMessagesDTO.setPushDeliveryStatus(cursor.getString(13));
            mdtControlMessagesDTO.setSourceAgentName(cursor.getString(14));
            mdtControlMessagesDTO.setSourceAgentType(AgentType.getTypeByValue(cursor.getInt(15)));
            mdtControlMessagesDTO.setSourceAgentVoipOrSimNo(cursor.getLong(16));
            mdtControlMessagesDTO.setDestAgentName(cursor.getString(17));
            mdtControlMessagesDTO.setDestAgentType(AgentType.getTypeByValue(cursor.getInt(18)));
            mdtControlMessagesDTO.setDestAgentVoipOrSimNo(cursor.getLong(19));

            mdtControlMessageLocal.setMdtControlMessagesDTO(mdtControlMessagesDTO);

            mdtControlMessageLocal.setMdtGeneratedReceivedTime(cursor.getLong(20));
            mdtControlMessageLocal.setMdtUpdatedTime(cursor.getLong(21));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mdtControlMessageLocal;
    }

    /**
     * Sets a new status on the control message with this reference id and stamps two times.
     * updateTime is a column name from the caller, so passing "ack_time" records that moment.
     * Returns the affected-row count, or -1 on an exception.
     */
    public long updateMdtControlMessage(MdtControlMessageStatus status, String updateTime, String mdtReferenceId, AppStatus appStatus) {
        long updateId = -1;
        try {
            ContentValues args = new ContentValues();
            args.put("control_msg_status", status.getValue());
            args.put(updateTime, AppUtils.calculateServerTime(appStatus.getErssServerTime()));
            args.put("mdt_updated_time", AppUtils.calculateServerTime(appStatus.getErssServerTime()));
            // The reference id goes in as a bind argument, so its contents do not have to be
            // escaped.
            updateId = database.update("mdt_control_messages", args, "mdt_reference_id= ?", new String[]{String.valueOf(mdtReferenceId)});

        } catch (Exception e) {
            e.printStackTrace();
            updateId = -1;
        }

        return updateId;
    }

    /*
     * MDT Control Reply - related methods
     */
    public Long insertMdtControlReply(Long mdtMessageId, String mdtReferenceId, MdtControlMessageStatus status, String reason, Context context) {
        // Queues a control reply as not delivered with the server-adjusted sent time. Returns the
        // row id, or GeneralConstants.DB_INSERT_FAILED on an insert error or exception.
        try {
            ContentValues values = new ContentValues();
            values.put("message_id", mdtMessageId);
            values.put("mdt_reference_id", mdtReferenceId);
            values.put("control_msg_status", status.getValue());
            values.put("reason", reason);
            values.put("sent_time", AppUtils.calculateServerTime(getServerTimeDiff()));
            values.put("delivered", booleanToInt(false));

            long insertId = (long) database.insert("mdt_control_messages_reply_outbox", null, values);
            if (insertId != -1) {
                return insertId;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return GeneralConstants.DB_INSERT_FAILED;
    }

    private MdtControlReplyOutbox cursorToMdtControlReplyOutbox(Cursor cursor) {
        // Reads positions 0 to 7 as in mdt_control_messages_reply_outbox_table_columns.
        MdtControlReplyOutbox mdtControlReply = new MdtControlReplyOutbox();
        try {
            mdtControlReply.setReplyId(cursor.getLong(0));
            mdtControlReply.setMessageId(cursor.getLong(1));
            mdtControlReply.setMdtReferenceId(cursor.getString(2));
            mdtControlReply.setControlMsgStatus(MdtControlMessageStatus.getTypeByValue(cursor.getInt(3)));
            mdtControlReply.setReason(cursor.getString(4));
            mdtControlReply.setSentTime(cursor.getLong(5));
            mdtControlReply.setDelivered(intToBoolean(cursor.getInt(6)));
            mdtControlReply.setDeliveredTime(cursor.getLong(7));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mdtControlReply;
    }

    /**
     * Marks one control reply delivered with the server-adjusted time; returns the affected-row
     * count, or -1 on an exception.
     */
    public long updateMdtControlReplyDelivered(Long replyId, Context context) {
        long updateId = -1;
        try {
            ContentValues values = new ContentValues();
            values.put("delivered", booleanToInt(true));
            values.put("delivered_time", AppUtils.calculateServerTime(getServerTimeDiff()));
            Log.e("###","time "+AppUtils.calculateServerTime(getServerTimeDiff()));
            updateId = database.update("mdt_control_messages_reply_outbox", values, "reply_id=" + replyId, null);

        } catch (Exception e) {
            e.printStackTrace();
            updateId = -1;
        }

        return updateId;
    }

    public List<MdtControlReplyOutbox> getReplyListForControl(String queryString) {

        // queryString is a raw WHERE clause; replies come oldest first by reply_id, and the list
        // is empty rather than null when none match.
        List<MdtControlReplyOutbox> mdtControlReplyOutboxList = new ArrayList<MdtControlReplyOutbox>();
        try {
            Cursor cursor = database.query("mdt_control_messages_reply_outbox", mdt_control_messages_reply_outbox_table_columns, queryString, null, null, null, "reply_id asc");
            if (cursor.getCount() < 1) {
                cursor.close();
            } else {

                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    mdtControlReplyOutboxList.add(cursorToMdtControlReplyOutbox(cursor));
                    cursor.moveToNext();
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mdtControlReplyOutboxList;
    }

    public static String getControlReplyUndeliveredQueryCondition() {
        return MdtControlMessageStatus.DELIVERED + " = 0";
    }

    // Control message list
    public List<MdtControlMessageLocal> getControlMessageList(String queryString) {
        // Control messages for a raw WHERE clause, ordered by message_id; empty list when none
        // match.
        List<MdtControlMessageLocal> mdtControlMessageLocalList = new ArrayList<MdtControlMessageLocal>();
        try {
            Cursor cursor = database.query("mdt_control_messages", mdt_control_messages_table_columns, queryString, null, null, null, "message_id asc");
            if (cursor.getCount() < 1) {
                cursor.close();
            } else {

                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    mdtControlMessageLocalList.add(cursorToMdtControlMessage(cursor));
                    cursor.moveToNext();
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mdtControlMessageLocalList;
    }

    // Application Status methods here
    public AppStatus readAppStatus() {

        // The app keeps a single status row with app_status_id 1; every read and update here
        // targets it.
        AppStatus application_status = new AppStatus();

        try {
            Cursor cursor = database.query("app_status",
                    app_status_table_columns, "app_status_id = 1", null, null,
                    null, null);

            // Null when the row does not exist yet, so callers must check; on an exception the
            // empty AppStatus built above is returned instead.
            if (cursor.getCount() < 1) {
                cursor.close();
                return null;
            } else {

                cursor.moveToFirst();
                application_status = cursorToAppStatus(cursor);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return application_status;
    }

    /**
     * Retrieve information from database cursor
     *
     * @param cursor Iterator returned from database through a query
     * @return AppStatus object
     */
    private AppStatus cursorToAppStatus(Cursor cursor) {
        // Reads positions 0 to 38 as in app_status_table_columns; one bad column stops the mapping
        // and the partly filled object is returned.
        AppStatus application_status = new AppStatus();
        String text = null;
        try {
            application_status.setId(cursor.getInt(0));
            application_status.setConfigured(intToBoolean(cursor.getInt(1)));
            application_status.setServiceType(ServiceType.getTypeByValue(cursor.getInt(2)));
            application_status.setLoggedIn(intToBoolean(cursor.getInt(3)));
            application_status.setLoginId(cursor.getString(4));
            application_status.setLoginTime(cursor.getLong(5));
            application_status.setPrevLoginId(cursor.getString(6));
            application_status.setPrevLogoutTime(cursor.getLong(7));
            application_status.setLastConfiguredTime(cursor.getLong(8));
            application_status.setLastLocationSentTime(cursor.getLong(9));

            application_status.setLastPackageReplacedTime(cursor.getLong(10));
            application_status.setLastConfigurationSmsReceivedTime(cursor.getLong(11));
            application_status.setLongCodeNumber(cursor.getString(12));
            application_status.setVehicleId(cursor.getString(13));
            application_status.setBaseUrl(cursor.getString(14));
            application_status.setSiteCode(cursor.getString(15));
            application_status.setLastRetLoc(cursor.getString(16));
            application_status.setVehicleStatus(MdtStatus.getTypeByValue(cursor.getInt(17)));
            application_status.setVehicleStatusChangedTime(cursor.getLong(18));
            application_status.setChargerStatus(intToBoolean(cursor.getInt(19)));
            application_status.setChargerStatusChangedTime(cursor.getLong(20));
            application_status.setFcmToken(cursor.getString(21));
            application_status.setFcmTokenChangedTime(cursor.getLong(22));
            // The configuration is stored as JSON and parsed back into MdtConfiguration.
            text = cursor.getString(23);
            MdtConfiguration response = (MdtConfiguration) GsonUtils.fromJson(text,
                    MdtConfiguration.class);
            application_status.setConfiguration(response);
            application_status.setDataSync(intToBoolean(cursor.getInt(24)));
            application_status.setDataSyncTime(cursor.getLong(25));
            application_status.setDriverMobileNo(cursor.getString(26));
            application_status.setDriverMobileNoChangedTime(cursor.getLong(27));
            application_status.setVehicleStatusChangeReason(cursor.getString(28));
            application_status.setPairedDeviceFlag(intToBoolean(cursor.getInt(29)));
            application_status.setLocationUpdateFlag(intToBoolean(cursor.getInt(30)));
            application_status.setImei(cursor.getString(31));
            application_status.setDisclaimer_status(intToBoolean(cursor.getInt(32)));
            application_status.setDisclaimer_status_time(cursor.getLong(33));
            application_status.setCurrent_orig_message_id(cursor.getLong(34));
            application_status.setEventSync(intToBoolean(cursor.getInt(35)));
            application_status.setEventSyncTime(cursor.getLong(36));
            // Index 37 is the same column getServerTimeDiff reads, so getErssServerTime and
            // getServerTimeDiff give the same stored value.
            application_status.setErssServerTime(cursor.getLong(37));
            application_status.setSpeedList(cursor.getString(38));

        } catch (Exception e) {

            e.printStackTrace();
            Log.e("@@",e.getMessage());
        }
        return application_status;

    }

    /**
     * Updates base URL, site code and IMEI on the status row; returns false only when an exception
     * occurs.
     */
    public boolean updateConfigurationParameters(String base_url, String site_code, String imeiNo) {
        boolean update_app_status = false;
        try {
            ContentValues args;
            args = new ContentValues();

            args.put("app_base_url", base_url);

            args.put("app_site_code", site_code);
            args.put("app_imei", imeiNo);
            int update_id = database
                    .update("app_status",
                            args,
                            "app_status_id = 1", null);
            if (update_id != -1)
                update_app_status = true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return update_app_status;
    }

    /**
     * Records the configured flag, service type, time and configuration JSON on the status row;
     * the vehicle id is written only when isVehicleChanged is true, so otherwise the stored id
     * stays.
     */
    public boolean updateConfigurationStatus(boolean status, ServiceType serviceType, boolean isVehicleChanged, String vehicleId, MdtConfiguration mdtConfiguration, Context context) {

        boolean update_app_status = false;
        try {
            ContentValues args;

            args = new ContentValues();

            args.put("app_configured", status);
            args.put("app_service_type", serviceType.getValue());
            args.put("app_last_configured_time", AppUtils.calculateServerTime(getServerTimeDiff()));
            // Put the configuration object
            args.put(
                    "app_configuration",
                    GsonUtils.toJson(mdtConfiguration));

            if (isVehicleChanged) {
                args.put("app_vehicle_id",
                        vehicleId);
            }
            int update_id = database
                    .update("app_status",
                            args,
                            "app_status_id = 1", null);
            if (update_id != -1)
                update_app_status = true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return update_app_status;
    }

    /**
     * Generic single-column update on the status row: eventType names the column and id is its
     * value; with isUpdateEventTime, the column named by updationTimeEventType also gets the
     * server-adjusted time.
     */
    public boolean updateAppStatus(String eventType, long id, boolean isUpdateEventTime, String updationTimeEventType, Context context) {

        boolean update_app_status = false;
        try {
            // Update the login event status along with the time updated
            ContentValues args = new ContentValues();
            args.put(eventType, id);
            if (isUpdateEventTime) {
                args.put(updationTimeEventType, AppUtils.calculateServerTime(getServerTimeDiff()));
            }
            int update_id = database
                    .update("app_status",
                            args,
                            "app_status_id = 1", null);
            if (update_id != -1)
                update_app_status = true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return update_app_status;

    }

    /**
     * String-valued version of the same column update.
     */
    public boolean updateAppStatus(String eventType, String id,
                                   boolean isUpdateEventTime, String updationTimeEventType, Context context) {

        boolean update_app_status = false;
        try {
            // Update the login event status along with the time updated
            ContentValues args = new ContentValues();
            args.put(eventType, id);
            if (isUpdateEventTime) {
                args.put(updationTimeEventType, AppUtils.calculateServerTime(getServerTimeDiff()));
            }
            int update_id = database
                    .update("app_status",
                            args,
                            "app_status_id = 1", null);


            if (update_id != -1)
                update_app_status = true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return update_app_status;
    }

    /**
     * int-valued version of the same column update.
     */
    public boolean updateAppStatus(String eventType, int id, boolean isUpdateEventTime, String updationTimeEventType, Context context) {

        boolean update_app_status = false;
        try {
            // Update the login event status along with the time updated
            ContentValues args = new ContentValues();
            args.put(eventType, id);
            if (isUpdateEventTime) {
                args.put(updationTimeEventType, AppUtils.calculateServerTime(getServerTimeDiff()));
            }
            int update_id = database
                    .update("app_status",
                            args,
                            "app_status_id = 1", null);


            if (update_id != -1)
                update_app_status = true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return update_app_status;

    }

    // Other handler methods for single columns
    public boolean updateAppVehicleStatus(MdtStatus mdtStatus, String statusChangeReason, Context context) {
        // Writes vehicle status, its change time and reason together; true unless an exception
        // occurs.
        boolean update_app_status = false;
        try {
            ContentValues args;
            args = new ContentValues();
            args.put("app_vehicle_status",
                    mdtStatus.getValue());
            args.put("app_vehicle_status_changed_time", AppUtils.calculateServerTime(getServerTimeDiff()));
            args.put("app_vehicle_status_change_reason", statusChangeReason);
            database.update("app_status",
                    args,
                    "app_status_id = 1", null);
            update_app_status = true;
        } catch (Exception e) {
            e.printStackTrace();
            update_app_status = false;
        }
        return update_app_status;
    }

    /**
     * Two independent cleanups. First, cases with any row older than the case aging interval are
     * removed from every table, with their uploaded, downloaded and voice files. Second, non-case
     * outbox replies older than their own interval are removed, deleting media files first. Each
     * runs in its own try, so a failure in the first does not stop the second.
     */
    public void removeAgingData(Context context){
        try {

            // The interval is days times 86,400,000 ms, so one day gives 86,400,000.
            int aging_interval = GeneralConstants.CASES_AGING_INTERVAL_DAYS * 24 * 60 * 60 * 1000;
            // Age is taken from the device clock minus received_time; any single old row marks its
            // whole case for removal.
            String oldAssignmentQuery = "select distinct(orig_message_id)  from mdt_inbox where (" + Calendar.getInstance().getTimeInMillis() + " - received_time) > " + aging_interval + ";";



            Cursor cursor = database.rawQuery(oldAssignmentQuery, null);
            String orig_message_ids = "";
            if (cursor.getCount() < 1) {
                cursor.close();
            } else {

                cursor.moveToFirst();

                while (!cursor.isAfterLast()) {

                    // Ids are joined into a comma list for the IN(...) clauses below.
                    orig_message_ids += cursor.getLong(0) + ",";

                    cursor.moveToNext();
                }
                // The trailing comma is dropped: "11,12," becomes "11,12".
                if(orig_message_ids.length() > 1){
                    orig_message_ids = orig_message_ids.substring(0,(orig_message_ids.length() - 1));
                }
            }
            cursor.close();
            if (orig_message_ids != null && orig_message_ids.length() > 0) {

                FileUtils.createOrAppendLogFile("Garbage Collection - Obselete Cases: "+orig_message_ids, "sp_user_log_", context, Calendar.getInstance().getTimeInMillis());

                // Each group of file names is read before its table rows are deleted, because the
                // names come from those rows.
                removeFiles(getAgingMediaUploadedFileNames(orig_message_ids, context), GeneralConstants.UPLOAD_PATH, context);
                int result_outbox = database.delete("mdt_outbox",
                        "orig_msg_id IN ("+orig_message_ids+")", null);
                removeFiles(getAgingMediaDownloadedFileNames(orig_message_ids, context), GeneralConstants.DOWNLOAD_PATH, context);
                int result_resource = database.delete(
                        "mdt_resource_register",
                        "resource_orig_message_id IN ("+orig_message_ids+")", null);
                removeFiles(getAgingMediaVoiceFileNames(orig_message_ids, context), GeneralConstants.VOICE_PATH, context);
                int result_signal = database.delete(
                        "mdt_signal_register",
                        "signal_orig_message_id IN ("+orig_message_ids+")", null);
                // mdt_inbox rows are removed last, after the tables that refer to the same cases.
                if (result_outbox != -1 && result_resource != -1
                        && result_signal != -1) {
                    FileUtils.createOrAppendLogFile("Garbage Collection - Removed entries from reply outbox..", "sp_user_log_", context, Calendar.getInstance().getTimeInMillis());
                    int result = database.delete("mdt_inbox",
                            "orig_message_id IN ("+orig_message_ids+")", null);
                    if (result != -1) {
                        FileUtils.createOrAppendLogFile("Garbage Collection - Removed entries from mdt inbox..", "sp_user_log_", context, Calendar.getInstance().getTimeInMillis());
                    }
                }

                // Broadcasts this action so that registered receivers can reload the case list
                // after removal.
                Intent intent = new Intent(
                        "in.cdac.ners.mdt.android.REFRESH_CASE_LIST");
                context.getApplicationContext().sendBroadcast(intent);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        try{
            int aging_interval = GeneralConstants.NON_CASE_MESSAGES_AGING_INTERVAL * 24 * 60 * 60 * 1000;
            // Selects old non-case image, video and voice replies only to learn their file names;
            // the age uses server-adjusted time minus sent_time.
            Cursor cursor = database.query("mdt_outbox",mdt_reply_outbox_table_columns, "reply_type IN("+ReplyType.OUTGOING_IMAGE.getReplyTypeId()+","+ReplyType.OUTGOING_VIDEO.getReplyTypeId()+","+ReplyType.OUTGOING_VOICE.getReplyTypeId()+")"
                    + " AND event_id = 0 AND ("+ AppUtils.calculateServerTime(MdtDataSource.getInstance(context).getServerTimeDiff())+" - sent_time) >" + aging_interval, null, null, null, "reply_id asc");

            ArrayList<String> file_list = new ArrayList<String>();
            if (cursor.getCount() < 1) {
                cursor.close();
            } else {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    MdtOutbox mdtOutbox = cursorToOutbox(cursor);
                    file_list.add(mdtOutbox.getMdtMessageInboxDTO().getMessageContent());
                    cursor.moveToNext();
                }
            }
            cursor.close();
            if(file_list.size() > 0){
                for(String next : file_list){
                    FileUtils.deleteFile(GeneralConstants.UPLOAD_PATH, next, context);
                    FileUtils.createOrAppendLogFile("Garbage Collection - Removed Non-Case File: "+next, "sp_user_log_", context, Calendar.getInstance().getTimeInMillis());
                }
            }
            // This delete covers every non-case reply past the interval, of any type, after the
            // media files found above are gone.
            int result_outbox = database.delete("mdt_outbox",
                    "event_id = 0 AND ("+ AppUtils.calculateServerTime(MdtDataSource.getInstance(context).getServerTimeDiff())+" - sent_time) >" + aging_interval, null);
            if(result_outbox != -1){
                FileUtils.createOrAppendLogFile("Garbage Collection - Removed Non-Case entries from reply outbox..", "sp_user_log_", context, Calendar.getInstance().getTimeInMillis());
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Deletes each named file under path and logs it; a null or empty list does nothing.
     */
    public void removeFiles(ArrayList<String> fileList, String path, Context context){
        try {
            if(fileList != null && fileList.size() > 0) {
                for (String nextFile : fileList) {
                    FileUtils.deleteFile(path, nextFile, context);
                    FileUtils.createOrAppendLogFile("Garbage Collection - Removed File: "+nextFile, "sp_user_log_", context, Calendar.getInstance().getTimeInMillis());
                }
            }
        } catch(Exception e){
                e.printStackTrace();
        }
    }

    /**
     * File names of uploaded media replies of the given cases, taken from message_content;
     * orig_message_id is a comma list of ids used inside IN(...).
     */
    public ArrayList<String> getAgingMediaUploadedFileNames(String orig_message_id, Context context) {
        ArrayList<String> file_list = new ArrayList<String>();

        try {

            Cursor cursor = database.query("mdt_outbox",mdt_reply_outbox_table_columns, "reply_type IN("+ReplyType.OUTGOING_IMAGE.getReplyTypeId()+","+ReplyType.OUTGOING_VIDEO.getReplyTypeId()+","+ReplyType.OUTGOING_VOICE.getReplyTypeId()+")"
                    + " AND orig_msg_id IN("+ orig_message_id+")"
                    , null, null, null, "reply_id asc");
            if (cursor.getCount() < 1) {
                cursor.close();
            } else {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    MdtOutbox mdtOutbox = cursorToOutbox(cursor);
                    file_list.add(mdtOutbox.getMdtMessageInboxDTO().getMessageContent());
                    FileUtils.createOrAppendLogFile("Garbage Collection - Identifying Obselete File: "+mdtOutbox.getMdtMessageInboxDTO().getMessageContent(), "sp_user_log_", context, Calendar.getInstance().getTimeInMillis());
                    cursor.moveToNext();
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return file_list;
    }

    /**
     * Downloaded files are named resource id plus extension, so id 42 with ".jpg" gives "42.jpg".
     */
    public ArrayList<String> getAgingMediaDownloadedFileNames(String orig_message_id, Context context) {
        ArrayList<String> file_list = new ArrayList<String>();

        try {
            Cursor cursor = database.query("mdt_resource_register",
                    mdt_resource_register_table_columns,
                    "resource_orig_message_id IN("+orig_message_id+")", null, null, null,
                    "resource_register_id asc");

            if (cursor.getCount() < 1) {
                cursor.close();

            } else {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    MdtResourceRegister resource_register = cursorToResourceRegister(cursor);
                    file_list.add(resource_register.getResourceRegisterId() + resource_register.getFileExtn());
                    FileUtils.createOrAppendLogFile("Garbage Collection - Identifying Obselete File: "+resource_register.getResourceRegisterId() + resource_register.getFileExtn(), "sp_user_log_", context, Calendar.getInstance().getTimeInMillis());
                    cursor.moveToNext();
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return file_list;
    }


    /**
     * Voice files are named signal id plus stored extension, so signal 77 gives "77.wav".
     */
    public ArrayList<String> getAgingMediaVoiceFileNames(String orig_message_id, Context context) {
        ArrayList<String> file_list = new ArrayList<String>();

        try {
            Cursor cursor = database.query("mdt_signal_register",
                    mdt_signal_register_table_columns,
                    "signal_orig_message_id IN("+orig_message_id+")", null, null, null,
                    "signal_id asc");
            if (cursor.getCount() < 1) {
                cursor.close();
            } else {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    MdtSignalRegisterObj signal_register = cursorToSignalRegister(cursor);
                    file_list.add(signal_register.getSignalRegisterId() + signal_register.getFileExtn());
                    FileUtils.createOrAppendLogFile("Garbage Collection - Identifying Obselete File: "+signal_register.getSignalRegisterId() + signal_register.getFileExtn(), "sp_user_log_", context, Calendar.getInstance().getTimeInMillis());
                    cursor.moveToNext();
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return file_list;
    }

    // Index Event Type-related methods
    public boolean insertIndexEventType(List<IndexEventTypeDTO> eventTypeList) {
        // Replaces the whole event type table, delete first and then one insert per type; an
        // exception midway leaves a partial table and returns false.
        boolean result = false;
        try {
            database.delete("index_event_type_table", null, null);
            for (IndexEventTypeDTO indexEventTypeDTO : eventTypeList) {
                ContentValues values = new ContentValues();
                values.put("index_event_type_id",indexEventTypeDTO.getEventTypeId());
                values.put("index_event_type",indexEventTypeDTO.getEventType());
                values.put("index_event_type_description",indexEventTypeDTO.getEventTypeDesc());
                values.put("index_event_type_isenabled",booleanToInt(indexEventTypeDTO.getIsenable()));
                values.put("index_event_type_service_id",indexEventTypeDTO.getServiceId());
                values.put("index_event_type_questionnaire",indexEventTypeDTO.getQuestionnaire());
                values.put("index_event_type_sop",indexEventTypeDTO.getSop());
                values.put("index_event_type_priority_id",indexEventTypeDTO.getPriorityId());
                database.insert("index_event_type_table", null, values);
            }
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }

        return result;
    }

    /**
     * Replaces the subtype table from the subtypes nested in each event type, storing the parent
     * type id as main type id on each row.
     */
    public boolean insertIndexEventSubType(List<IndexEventTypeDTO> eventTypeList) {
        boolean result = false;
        try {
            database.delete("index_event_subtype_table", null, null);
            for (IndexEventTypeDTO indexEventTypeDTO : eventTypeList) {
                for(IndexEventSubtypeDTO subtypeDTO: indexEventTypeDTO.getIndexEventSubtypes()) {
                    ContentValues values = new ContentValues();
                    values.put("index_event_subtype_id", subtypeDTO.getEventSubtypeId());
                    values.put("index_event_subtype", subtypeDTO.getEventSubtype());
                    values.put("index_event_subtype_description", subtypeDTO.getEventSubtypeDesc());
                    values.put("index_event_subtype_isenabled", booleanToInt(subtypeDTO.getIsenable()));
                    values.put("index_event_subtype_main_type_id ", indexEventTypeDTO.getEventTypeId());
                    values.put("index_event_subtype_questionnaire", subtypeDTO.getQuestionnaire());
                    values.put("index_event_subtype_sop", subtypeDTO.getSop());
                    database.insert("index_event_subtype_table", null, values);
                }

            }
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("############","db"+e.getMessage());
            result = false;
        }

        return result;
    }

    /**
     * Enabled event types for one service id, ordered by id, each with its enabled subtypes
     * attached.
     */
    public List<IndexEventTypeDTO> getIndexEventTypeDTO(int serviceId) {
        List<IndexEventTypeDTO> indexEventTypeDTOList = new ArrayList<IndexEventTypeDTO>();
        try {
            Cursor cursor = database
                    .query("index_event_type_table",
                            index_event_type_table_columns,
                            "index_event_type_isenabled = " + booleanToInt(true)+" AND index_event_type_service_id = "+serviceId,
                            null, null, null,
                            "index_event_type_id asc");

            if (cursor.getCount() < 1) {
                cursor.close();

            } else {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    IndexEventTypeDTO type = cursorToIndexEventTypeDTO(cursor);
                    type.setIndexEventSubtypes(getIndexEventSubTypeDTO(type.getEventTypeId()));
                    indexEventTypeDTOList.add(type);
                    cursor.moveToNext();
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return indexEventTypeDTOList;
    }

    private IndexEventTypeDTO cursorToIndexEventTypeDTO(Cursor cursor) {
        IndexEventTypeDTO indexEventTypeDTO = new IndexEventTypeDTO();
        try {
            indexEventTypeDTO.setEventTypeId(cursor.getInt(0));
            indexEventTypeDTO.setEventType(cursor.getString(1));
            indexEventTypeDTO.setEventTypeDesc(cursor.getString(2));
            indexEventTypeDTO.setIsenable(intToBoolean(cursor.getInt(3)));
            indexEventTypeDTO.setServiceId(cursor.getInt(4));
            indexEventTypeDTO.setQuestionnaire(cursor.getString(5));
            indexEventTypeDTO.setSop(cursor.getString(6));
            // Loads the enabled subtypes of this type through getIndexEventSubTypeDTO, a nested
            // query per type row.
            indexEventTypeDTO.setIndexEventSubtypes(getIndexEventSubTypeDTO(cursor.getInt(0)));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return indexEventTypeDTO;
    }

    /**
     * Enabled subtypes of one main type, ordered by id; empty list when none.
     */
    public List<IndexEventSubtypeDTO> getIndexEventSubTypeDTO(int mainTypeId) {
        List<IndexEventSubtypeDTO> templates = new ArrayList<IndexEventSubtypeDTO>();
        try {
            Cursor cursor = database
                    .query("index_event_subtype_table",
                            index_event_subtype_table_columns,
                            "index_event_subtype_isenabled = " + booleanToInt(true)+" AND index_event_subtype_main_type_id  = "+mainTypeId,
                            null, null, null,
                            "index_event_subtype_id asc");

            if (cursor.getCount() < 1) {
                cursor.close();

            } else {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    IndexEventSubtypeDTO temp = cursorToIndexEventSubTypeDTO(cursor);
                    templates.add(temp);
                    cursor.moveToNext();
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return templates;
    }

    /**
     * Only subtype id and name are mapped; the other fields keep their defaults.
     */
    private IndexEventSubtypeDTO cursorToIndexEventSubTypeDTO(Cursor cursor) {
        IndexEventSubtypeDTO templateType = new IndexEventSubtypeDTO();
        try {
            templateType.setEventSubtypeId(cursor.getInt(0));
            templateType.setEventSubtype(cursor.getString(1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return templateType;
    }

    /**
     * Stores an event created on the terminal together with its send and delivery state;
     * updateNewEventDetails later finds the row again by its sent time.
     */
    public boolean insertNewEventDetails(MdtErssCreatedEventInfoDTO mdtErssCreatedEventInfoDTO) {
        boolean result = false;
        try {
            ContentValues values = new ContentValues();
            values.put("mdt_new_event_type",mdtErssCreatedEventInfoDTO.getErssCreatedEventInfoDTO().getEventCategory());
            values.put("mdt_new_event_type_id",mdtErssCreatedEventInfoDTO.getErssCreatedEventInfoDTO().getEventId());
            // The subtype columns get the text "null", not SQL NULL.
            values.put("mdt_new_event_sub_type","null");
            values.put("mdt_new_event_sub_type_id","null");
            values.put("mdt_new_event_incident_time",mdtErssCreatedEventInfoDTO.getErssCreatedEventInfoDTO().getIncidentDateTime());
            values.put("mdt_new_event_victim_name",mdtErssCreatedEventInfoDTO.getErssCreatedEventInfoDTO().getVictimName());
            values.put("mdt_new_event_victim_age",mdtErssCreatedEventInfoDTO.getErssCreatedEventInfoDTO().getVictimAge());
            values.put("mdt_new_event_victim_phone",0);
            values.put("mdt_new_event_victim_address",mdtErssCreatedEventInfoDTO.getErssCreatedEventInfoDTO().getVictimAddress());
            values.put("mdt_new_event_case_details",mdtErssCreatedEventInfoDTO.getErssCreatedEventInfoDTO().getIncidentDescription());
            values.put("mdt_new_event_additional_info",mdtErssCreatedEventInfoDTO.getErssCreatedEventInfoDTO().getRequestPayload());
            values.put("mdt_new_event_sent_time",Long.valueOf(mdtErssCreatedEventInfoDTO.getSentTime()));
            values.put("mdt_new_event_delivered",Boolean.valueOf(mdtErssCreatedEventInfoDTO.isDelivered()));
            values.put("mdt_new_event_delivered_time",Long.valueOf(mdtErssCreatedEventInfoDTO.getDeliveredTime()));
            database.insert("mdt_new_event_table", null, values);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("############","db"+e.getMessage());
            result = false;
        }

        return result;
    }

    /**
     * Returns the stored server time value from column 37 of the status row, or 0 when the row
     * does not exist or the query throws; most timestamps in this class pass it to
     * AppUtils.calculateServerTime.
     */
    public Long getServerTimeDiff(){
        Long diff = 0l;
        try{
            Cursor cursor = database.query("app_status",
                    app_status_table_columns, "app_status_id = 1", null, null,
                    null, null);
            if(cursor.getCount() >= 1){
                cursor.moveToFirst();
                diff = cursor.getLong(37);
            }
            cursor.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        return diff;
    }


    /**
     * Returns the stored speed list, "0" when the column is null, and "" when there is no status
     * row.
     */
    public String getVehicleSpeed(){
        String list_of_speed = "";
        try{
            Cursor cursor = database.query("app_status",
                    new String[]{"app_speed_list"}, "app_status_id = 1", null, null,
                    null, null);
            if(cursor.getCount() >= 1){
                cursor.moveToFirst();
                list_of_speed = (cursor.getString(0) != null) ? cursor.getString(0) : "0";
            }
            cursor.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        return list_of_speed;
    }


    /**
     * Looks up an enabled event type by its name and returns its id; only for serviceId 1, any
     * other service gives 0. If several rows match, the last one read wins, and 0 means not found.
     */
    public int getEventTypeId(String eventTypeDesc, int serviceId){
        int eventTypeid = 0;
        if(serviceId == 1){
            try{
                Cursor cursor = database.query("index_event_type_table",
                        index_event_type_table_columns,
                        "index_event_type_isenabled = 1 AND index_event_type = ?",
                        new String[]{String.valueOf(eventTypeDesc)}, null, null,
                        "index_event_type_id asc");
                if (cursor.getCount() < 1) {
                    cursor.close();

                } else {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        IndexEventTypeDTO type = cursorToIndexEventTypeDTO(cursor);
                        eventTypeid = type.getEventTypeId();
                        cursor.moveToNext();
                    }
                }
                cursor.close();

            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return eventTypeid;
         }

    /**
     * Updates delivery flag and time on the row whose sent time equals the DTO's, which works as
     * the key for these rows.
     */
    public boolean updateNewEventDetails(MdtErssCreatedEventInfoDTO mdtErssCreatedEventInfoDTO) {
        boolean result = false;
        try {
            ContentValues values = new ContentValues();
            values.put("mdt_new_event_delivered",Boolean.valueOf(mdtErssCreatedEventInfoDTO.isDelivered()));
            values.put("mdt_new_event_delivered_time",Long.valueOf(mdtErssCreatedEventInfoDTO.getDeliveredTime()));
            database.update("mdt_new_event_table",values,"mdt_new_event_sent_time = "+mdtErssCreatedEventInfoDTO.getSentTime(), null);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * Keeps speeds as a comma list in app_speed_list. A stored list longer than one character gets
     * ",speed" appended, so "40.0" becomes "40.0,42.5"; a shorter one such as the default "0" is
     * replaced, giving "42.5"; resetList starts over with the new value alone.
     */
    public void appendSpeedAppStatus(double lastSpeed, Context context, boolean resetList) {

        try {
            String totalList = "";

            if(!resetList){
                String currentList = getVehicleSpeed();
                if(currentList.length() > 1){
                        totalList = currentList.concat("," + lastSpeed);
                }else{
                   totalList += lastSpeed;
                }
            }else{
                totalList += lastSpeed;
            }
            ContentValues values = new ContentValues();
            values.put("app_speed_list", totalList);
            database
                    .update("app_status",
                            values,
                            "app_status_id = 1", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // General conversion methods
    public int booleanToInt(boolean value) {
        // Stored flags use 1 for true and 0 for false.
        return value ? 1 : 0;
    }

    public boolean intToBoolean(int value) {
        // Only 1 counts as true; 0 and any other value read as false.
        return value == 1 ? true : false;
    }
}
