/*
 * Builds seven static lookup tables, one per enum, that turn a constant's ordinal into a fixed
 * small case label. Each table is an int array sized to its enum's values() length when the class
 * is initialized, then filled entry by entry, with labels numbered from 1 in the order they are
 * listed here. Code in this package that switches on one of these enums reads
 * table[constant.ordinal()] and branches on the label, so its cases do not depend on where a
 * constant sits in its enum. The tables are shared static state, and every entry not assigned here
 * stays 0.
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
 * Maps enum ordinals to switch case numbers for the enum switches in HomeFragment.
 * Constants missing at runtime are skipped and left mapped to 0.
 */
class HomeFragmentSwitchMaps {
    /**
     * Unlike the other six tables, this one is created in its field initializer; Java runs static
     * initializers and the static block in textual order, so the array exists before the first
     * assignment below writes into it.
     */
    static final int[] mdtControlMessageTypeCases = new int[MdtControlMessageType.values().length];
    /**
     * This and the next five are blank finals, so the static block must assign each exactly once,
     * and it does so right before filling that table; final fixes only the array reference, not
     * its entries.
     */
    static final int[] mdtOutboxMessageTypeCases;
    static final int[] mdtStatusCases;
    static final int[] serviceTypeCases;
    static final int[] signalTypeCases;
    static final int[] mdtOutboxMessageStatusCases;
    static final int[] caseListTypeCases;

    static {
        // Each try wraps a single assignment, so a NoSuchFieldError for one missing constant skips
        // just that entry and the rest still fill. Labels start at 1 because 0 is what Java puts
        // in a new int array, so 0 reads as not mapped. For example, if Agent_ModifyInfo_MDT had
        // ordinal 3, this would set mdtControlMessageTypeCases[3] to 1.
        try {
            mdtControlMessageTypeCases[MdtControlMessageType.Agent_ModifyInfo_MDT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mdtControlMessageTypeCases[MdtControlMessageType.Agent_Reconfigure_MDT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mdtControlMessageTypeCases[MdtControlMessageType.Agent_ReloadData_MDT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mdtControlMessageTypeCases[MdtControlMessageType.Agent_StatusChange_MDT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mdtControlMessageTypeCases[MdtControlMessageType.MDT_StatusChange_CAD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mdtControlMessageTypeCases[MdtControlMessageType.MDT_ModifyInfo_CAD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mdtControlMessageTypeCases[MdtControlMessageType.MDT_CallBack_CAD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Sizing from values() at runtime means a constant not listed here still has a slot, left
        // at 0; since every ordinal is below values().length, a lookup by ordinal cannot go out of
        // bounds.
        mdtOutboxMessageTypeCases = new int[MdtOutboxMessageType.values().length];
        try {
            mdtOutboxMessageTypeCases[MdtOutboxMessageType.NEW_TEXT_MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mdtOutboxMessageTypeCases[MdtOutboxMessageType.NEW_TEXT_UPDATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mdtOutboxMessageTypeCases[MdtOutboxMessageType.NEW_LOCATION_UPDATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mdtOutboxMessageTypeCases[MdtOutboxMessageType.NEW_TEXT_LOCATION_UPDATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mdtOutboxMessageTypeCases[MdtOutboxMessageType.MISSION_COMPLETED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mdtOutboxMessageTypeCases[MdtOutboxMessageType.MISSION_ABORTED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mdtOutboxMessageTypeCases[MdtOutboxMessageType.NEW_IMAGE_MESSAGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mdtOutboxMessageTypeCases[MdtOutboxMessageType.NEW_VIDEO_MESSAGE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mdtOutboxMessageTypeCases[MdtOutboxMessageType.NEW_VOICE_MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mdtOutboxMessageTypeCases[MdtOutboxMessageType.NEW_BROADCAST_MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // NEW_INFO_MESSAGE gets 11, the last label in this table; a constant added to
        // MdtOutboxMessageType and not listed here would need the next free number, 12, to get its
        // own case.
        try {
            mdtOutboxMessageTypeCases[MdtOutboxMessageType.NEW_INFO_MESSAGE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // Only four MdtStatus constants get labels, 1 to 4; any other status in the enum reads 0
        // from this table.
        mdtStatusCases = new int[MdtStatus.values().length];
        try {
            mdtStatusCases[MdtStatus.AVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mdtStatusCases[MdtStatus.SPECIAL_DUTY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mdtStatusCases[MdtStatus.MAINTENANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mdtStatusCases[MdtStatus.BREAK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Labels follow the listing order here, not the enum's declaration order: if RAILWAY were
        // declared first, its ordinal would be 0 and serviceTypeCases[0] would hold 7.
        serviceTypeCases = new int[ServiceType.values().length];
        try {
            serviceTypeCases[ServiceType.POLICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            serviceTypeCases[ServiceType.FIRE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            serviceTypeCases[ServiceType.MEDICAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            serviceTypeCases[ServiceType.DISASTER_MANAGEMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            serviceTypeCases[ServiceType.SOCIAL_WELFARE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            serviceTypeCases[ServiceType.COAST_GUARD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            serviceTypeCases[ServiceType.RAILWAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Thirteen signal types receive labels 1 to 13; a label only has meaning next to the case
        // that tests it, so renumbering an entry here changes which branch that signal reaches.
        signalTypeCases = new int[SignalType.values().length];
        try {
            signalTypeCases[SignalType.MISSED_CALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            signalTypeCases[SignalType.VOICE_CALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            signalTypeCases[SignalType.SOS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            signalTypeCases[SignalType.SMS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            signalTypeCases[SignalType.EMAIL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            signalTypeCases[SignalType.WEB_REQUEST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            signalTypeCases[SignalType.EXTERNAL_SOURCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            signalTypeCases[SignalType.SOCIAL_MEDIA.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            signalTypeCases[SignalType.CHAT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            signalTypeCases[SignalType.OUTBOUND_VOICE_CALL.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            signalTypeCases[SignalType.OUTBOUND_SMS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            signalTypeCases[SignalType.OUTBOUND_EMAIL.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            signalTypeCases[SignalType.CONFERENCE_CALL.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // The longest table, with fifteen labels; as in the others, no two constants may share a
        // label, or a lookup could not tell them apart.
        mdtOutboxMessageStatusCases = new int[MdtOutboxMessageStatus.values().length];
        try {
            mdtOutboxMessageStatusCases[MdtOutboxMessageStatus.YET_TO_PROCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mdtOutboxMessageStatusCases[MdtOutboxMessageStatus.MESSAGE_SENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mdtOutboxMessageStatusCases[MdtOutboxMessageStatus.DELIVERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mdtOutboxMessageStatusCases[MdtOutboxMessageStatus.MESSAGE_READ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mdtOutboxMessageStatusCases[MdtOutboxMessageStatus.MESSAGE_ACCEPTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mdtOutboxMessageStatusCases[MdtOutboxMessageStatus.MESSAGE_REJECTED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mdtOutboxMessageStatusCases[MdtOutboxMessageStatus.EN_ROUTE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mdtOutboxMessageStatusCases[MdtOutboxMessageStatus.REACHED_INCIDENT_LOCATION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mdtOutboxMessageStatusCases[MdtOutboxMessageStatus.LOCAL_POLICE_REACHED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mdtOutboxMessageStatusCases[MdtOutboxMessageStatus.TASK_ABORTED_BY_MDT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mdtOutboxMessageStatusCases[MdtOutboxMessageStatus.TASK_COMPLETED_BY_MDT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mdtOutboxMessageStatusCases[MdtOutboxMessageStatus.TASK_ABORTED_BY_CAD.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mdtOutboxMessageStatusCases[MdtOutboxMessageStatus.TASK_COMPLETED_BY_CAD.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mdtOutboxMessageStatusCases[MdtOutboxMessageStatus.DELIVERY_FAILED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mdtOutboxMessageStatusCases[MdtOutboxMessageStatus.ERROR_IN_DATA.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // CaseListType comes from this app's own view.enumeration package rather than the client
        // library, yet it is guarded the same way, so ALL, ACTIVE and CLOSED map to 1, 2 and 3 and
        // any other constant stays 0.
        caseListTypeCases = new int[CaseListType.values().length];
        try {
            caseListTypeCases[CaseListType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseListTypeCases[CaseListType.ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseListTypeCases[CaseListType.CLOSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
