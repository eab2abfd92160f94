/*
 * Builds seven lookup tables, one per enum, that turn each constant's runtime ordinal into a fixed
 * small integer counted from 1. Each table is an int array as long as its enum's constant count,
 * so every ordinal is a valid index, and any slot left unfilled keeps Java's default of 0. All
 * tables are filled once while the class initializes, in the order written, and they hold no state
 * other than these arrays. Code in the same package reads them as static fields; no calls are
 * needed beyond the JVM loading the class.
 */
package in.cdac.ners.mdt.national.view;

import in.cdac.ners.client.v2.constants.enumerations.MdtControlMessageType;
import in.cdac.ners.client.v2.constants.enumerations.MdtOutboxMessageStatus;
import in.cdac.ners.client.v2.constants.enumerations.MdtOutboxMessageType;
import in.cdac.ners.client.v2.constants.enumerations.MdtStatus;
import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.client.v2.constants.enumerations.SignalType;
import in.cdac.ners.mdt.national.view.enumeration.CaseListType;

/**
 * Maps enum ordinals to stable case indexes for the switch statements in SmallHomeFragment.
 * Constants missing at runtime are skipped.
 */
class SmallHomeFragmentSwitchMap {
    /**
     * Allocated at declaration, so it already exists when the static block starts filling it; the
     * other six are allocated inside the block just before their own fills.
     */
    static final int[] SWITCH_MAP_MDT_CONTROL_MESSAGE_TYPE = new int[MdtControlMessageType.values().length];
    /**
     * Blank finals: the static block must assign each of these exactly once, or the class does not
     * compile.
     */
    static final int[] SWITCH_MAP_MDT_OUTBOX_MESSAGE_TYPE;
    static final int[] SWITCH_MAP_MDT_STATUS;
    static final int[] SWITCH_MAP_SERVICE_TYPE;
    static final int[] SWITCH_MAP_SIGNAL_TYPE;
    static final int[] SWITCH_MAP_MDT_OUTBOX_MESSAGE_STATUS;
    static final int[] SWITCH_MAP_CASE_LIST_TYPE;

    static {
        // Each entry has its own try, so a constant absent from the loaded enum raises
        // NoSuchFieldError for that line alone. The empty catch leaves that slot at 0 and lets the
        // later entries run; with one try around all of them, a single missing constant would skip
        // every entry after it.
        try {
            // Worked case: if Agent_ModifyInfo_MDT is the enum's third constant, its ordinal is 2
            // and slot 2 becomes 1. Reordering the enum moves which slot is written, but the value
            // stays 1, so the index a lookup yields does not change.
            SWITCH_MAP_MDT_CONTROL_MESSAGE_TYPE[MdtControlMessageType.Agent_ModifyInfo_MDT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_CONTROL_MESSAGE_TYPE[MdtControlMessageType.Agent_Reconfigure_MDT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_CONTROL_MESSAGE_TYPE[MdtControlMessageType.Agent_ReloadData_MDT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_CONTROL_MESSAGE_TYPE[MdtControlMessageType.Agent_StatusChange_MDT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_CONTROL_MESSAGE_TYPE[MdtControlMessageType.MDT_StatusChange_CAD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_CONTROL_MESSAGE_TYPE[MdtControlMessageType.MDT_ModifyInfo_CAD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_CONTROL_MESSAGE_TYPE[MdtControlMessageType.MDT_CallBack_CAD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Allocated before its fills because they index into it; eleven outbox message types
        // receive indexes 1 to 11, and any other constant of the enum reads as 0.
        SWITCH_MAP_MDT_OUTBOX_MESSAGE_TYPE = new int[MdtOutboxMessageType.values().length];
        try {
            SWITCH_MAP_MDT_OUTBOX_MESSAGE_TYPE[MdtOutboxMessageType.NEW_TEXT_MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_OUTBOX_MESSAGE_TYPE[MdtOutboxMessageType.NEW_TEXT_UPDATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_OUTBOX_MESSAGE_TYPE[MdtOutboxMessageType.NEW_LOCATION_UPDATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_OUTBOX_MESSAGE_TYPE[MdtOutboxMessageType.NEW_TEXT_LOCATION_UPDATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_OUTBOX_MESSAGE_TYPE[MdtOutboxMessageType.MISSION_COMPLETED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_OUTBOX_MESSAGE_TYPE[MdtOutboxMessageType.MISSION_ABORTED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_OUTBOX_MESSAGE_TYPE[MdtOutboxMessageType.NEW_IMAGE_MESSAGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_OUTBOX_MESSAGE_TYPE[MdtOutboxMessageType.NEW_VIDEO_MESSAGE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_OUTBOX_MESSAGE_TYPE[MdtOutboxMessageType.NEW_VOICE_MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_OUTBOX_MESSAGE_TYPE[MdtOutboxMessageType.NEW_BROADCAST_MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_OUTBOX_MESSAGE_TYPE[MdtOutboxMessageType.NEW_INFO_MESSAGE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // Only four statuses are mapped here; every other MdtStatus constant, if the enum has
        // more, reads as 0, which equals none of the indexes 1 to 4.
        SWITCH_MAP_MDT_STATUS = new int[MdtStatus.values().length];
        try {
            SWITCH_MAP_MDT_STATUS[MdtStatus.AVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_STATUS[MdtStatus.SPECIAL_DUTY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_STATUS[MdtStatus.MAINTENANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_STATUS[MdtStatus.BREAK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Seven service types take indexes 1 to 7, in the order listed below rather than their
        // order in the enum.
        SWITCH_MAP_SERVICE_TYPE = new int[ServiceType.values().length];
        try {
            SWITCH_MAP_SERVICE_TYPE[ServiceType.POLICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_SERVICE_TYPE[ServiceType.FIRE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_SERVICE_TYPE[ServiceType.MEDICAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_SERVICE_TYPE[ServiceType.DISASTER_MANAGEMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_SERVICE_TYPE[ServiceType.SOCIAL_WELFARE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_SERVICE_TYPE[ServiceType.COAST_GUARD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_SERVICE_TYPE[ServiceType.RAILWAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Thirteen signal types take indexes 1 to 13; the number a constant gets depends only on
        // its place in this list, so CONFERENCE_CALL yields 13 whatever its ordinal is.
        SWITCH_MAP_SIGNAL_TYPE = new int[SignalType.values().length];
        try {
            SWITCH_MAP_SIGNAL_TYPE[SignalType.MISSED_CALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_SIGNAL_TYPE[SignalType.VOICE_CALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_SIGNAL_TYPE[SignalType.SOS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_SIGNAL_TYPE[SignalType.SMS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_SIGNAL_TYPE[SignalType.EMAIL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_SIGNAL_TYPE[SignalType.WEB_REQUEST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_SIGNAL_TYPE[SignalType.EXTERNAL_SOURCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_SIGNAL_TYPE[SignalType.SOCIAL_MEDIA.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_SIGNAL_TYPE[SignalType.CHAT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_SIGNAL_TYPE[SignalType.OUTBOUND_VOICE_CALL.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_SIGNAL_TYPE[SignalType.OUTBOUND_SMS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_SIGNAL_TYPE[SignalType.OUTBOUND_EMAIL.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_SIGNAL_TYPE[SignalType.CONFERENCE_CALL.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // Fifteen statuses, the longest table; the indexes are consecutive, so an added entry that
        // takes the next free number, 16, leaves every existing index unchanged.
        SWITCH_MAP_MDT_OUTBOX_MESSAGE_STATUS = new int[MdtOutboxMessageStatus.values().length];
        try {
            SWITCH_MAP_MDT_OUTBOX_MESSAGE_STATUS[MdtOutboxMessageStatus.YET_TO_PROCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_OUTBOX_MESSAGE_STATUS[MdtOutboxMessageStatus.MESSAGE_SENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_OUTBOX_MESSAGE_STATUS[MdtOutboxMessageStatus.DELIVERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_OUTBOX_MESSAGE_STATUS[MdtOutboxMessageStatus.MESSAGE_READ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_OUTBOX_MESSAGE_STATUS[MdtOutboxMessageStatus.MESSAGE_ACCEPTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_OUTBOX_MESSAGE_STATUS[MdtOutboxMessageStatus.MESSAGE_REJECTED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_OUTBOX_MESSAGE_STATUS[MdtOutboxMessageStatus.EN_ROUTE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_OUTBOX_MESSAGE_STATUS[MdtOutboxMessageStatus.REACHED_INCIDENT_LOCATION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_OUTBOX_MESSAGE_STATUS[MdtOutboxMessageStatus.LOCAL_POLICE_REACHED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_OUTBOX_MESSAGE_STATUS[MdtOutboxMessageStatus.TASK_ABORTED_BY_MDT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_OUTBOX_MESSAGE_STATUS[MdtOutboxMessageStatus.TASK_COMPLETED_BY_MDT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_OUTBOX_MESSAGE_STATUS[MdtOutboxMessageStatus.TASK_ABORTED_BY_CAD.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_OUTBOX_MESSAGE_STATUS[MdtOutboxMessageStatus.TASK_COMPLETED_BY_CAD.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_OUTBOX_MESSAGE_STATUS[MdtOutboxMessageStatus.DELIVERY_FAILED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_MDT_OUTBOX_MESSAGE_STATUS[MdtOutboxMessageStatus.ERROR_IN_DATA.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // CaseListType comes from the view package's own enumeration rather than the client
        // constants, and its three constants take indexes 1 to 3.
        SWITCH_MAP_CASE_LIST_TYPE = new int[CaseListType.values().length];
        try {
            SWITCH_MAP_CASE_LIST_TYPE[CaseListType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_CASE_LIST_TYPE[CaseListType.ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Last fill of the block. Only NoSuchFieldError is caught, so any other error thrown
            // by a fill escapes the static initializer, and the JVM then reports
            // ExceptionInInitializerError and leaves the class unusable.
            SWITCH_MAP_CASE_LIST_TYPE[CaseListType.CLOSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
