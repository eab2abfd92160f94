/*
 * Collects string result codes and display label keys as constants. Each value is a dotted
 * lowercase key rather than readable text; result codes group by area such as common, login,
 * logout, lbs, poi, event, signal, dispatch, avls and reg, while label keys start with label.
 * followed by the entity and field, as in label.event.status. Any comparison or lookup keyed on
 * these strings depends on the exact value, so renaming a constant leaves behaviour alone but
 * editing its text changes the key callers receive. COMM_FAILURE_INVALID_CATEGORY, despite its
 * COMM_ name, sits under the poi. prefix.
 */
package in.cdac.ners.client.v2.constants;

/**
 * The Class ResultString.
 */
public class ResultString {

    // Common code
    /**
     * This constant will be used as result code, if operation is not performed successfully.
     */
    public static final String COMM_OPERATION_FAILURE = "common.operation.error";

    /**
     * This constant will be used as result code, if operation is performed successfully
     */
    public static final String COMM_OPERATION_SUCCESS = "common.operation.success";

    /**
     * This constant will be used as result code, if unauthorized token found for operation execution
     */
    public static final String COMM_UNAUTHORIZED_TOKEN = "common.error.unauthorized.token";

    /**
     * This constant will be used as result code, if an internal server error occurs during operation execution
     */
    public static final String COMM_SERVER_INTERNAL_ERROR = "common.error.server.internal.error";

    /**
     * This constant will be used as result code, if non-existent entity found during operation execution
     */
    public static final String COMM_ERROR_NON_EXISTANT_ENTITY = "common.error.server.nonexistant.item";

    /**
     * This constant will be used as result code, if mismatched data found during operation execution
     */
    public static final String COMM_ERROR_DATA_MISMATCH = "common.error.mismatch";

    /**
     * This constant will be used as result code, if the operation is restricted
     */
    public static final String COMM_ERROR_RESTRICTED_OPERATION = "common.error.server.operation.restricted";

    /**
     * This constant will be used as result code, if the request is invalid
     */
    public static final String COMM_INVALID_REQUEST = "common.error.invalid.request";

    /**
     * This constant will be used as result code, if no data found
     */
    public static final String COMM_NO_DATA_FOUND = "common.error.server.no.data.error";

    /**
     * LBS<br>
     * This constant will be used as result code, if there is a previous request for the same phone number in progress.
     */
    public static final String LBS_PREVIOUS_REQUEST_IN_PROGRESS = "lbs.request.inprogress";

    /**
     * This constant will be used as result code, if an invalid category is given
     */
    public static final String COMM_FAILURE_INVALID_CATEGORY = "poi.error.invalid.category";

    /**
     * Event-Closure<br>
     * This constant will be used as result code, if event closure is restricted
     */
    public static final String EVENT_CLOSURE_RESTRICTED = "event.closure.restrict";

    /**
     * Its value follows the same area.action.restrict form as EVENT_CLOSURE_RESTRICTED, here for
     * signal updates.
     */
    public static final String SIGNAL_UPDATE_RESTRICTED = "signal.update.restrict";

    // Security Services Error Code
    public static final String LOGIN_SUCCESS = "login.success";
    /**
     * Every login failure key shares the login.failure. prefix and then names a condition and a
     * subject (user, group, role, voip, agenttype); the VoIP keys mirror the user ones with
     * invalid, loggedin and inactive, and add unauthorized.
     */
    public static final String LOGIN_FAILURE_WRONG_CREDENTIALS = "login.failure.incorrect.credentials";
    public static final String LOGIN_FAILURE_USER_INVALID = "login.failure.invalid.user";
    public static final String LOGIN_FAILURE_USER_ALREADY_LOGIN = "login.failure.loggedin.user";
    public static final String LOGIN_FAILURE_USER_INACTIVE = "login.failure.inactive.user";
    public static final String LOGIN_FAILURE_GROUP_INVALID = "login.failure.invalid.group";
    public static final String LOGIN_FAILURE_GROUP_UNAUTHORIZED = "login.failure.unauthorized.group";
    public static final String LOGIN_FAILURE_ROLE_UNAUTHORIZED = "login.failure.unauthorized.role";
    public static final String LOGIN_FAILURE_VOIP_INVALID = "login.failure.invalid.voip";
    public static final String LOGIN_FAILURE_VOIP_ALREADY_LOGIN = "login.failure.loggedin.voip";
    public static final String LOGIN_FAILURE_VOIP_INACTIVE = "login.failure.inactive.voip";
    public static final String LOGIN_FAILURE_VOIP_UNAUTHORIZED = "login.failure.unauthorized.voip";
    public static final String LOGIN_FAILURE_AGENT_TYPE_MISMATCH = "login.failure.agenttype.mismatch";
    /**
     * Logout uses its own logout.failure. prefix, separate from the login keys, with a single
     * offline-user case.
     */
    public static final String LOGOUT_FAILURE_USER_OFFLINE = "logout.failure.offline.user";

    // Setting
    public static final String ERROR_EMAIL_SETTINGS = "common.error.email.settings";

    /**
     * Unlike the shorter area keys, this value nests the event path under dispatch, giving
     * dispatch.event.error.event.dispatch.info.incomplete.
     */
    public static final String DISPATCH_INCOMPLETE_INFORMATION = "dispatch.event.error.event.dispatch.info.incomplete";

    // AVLS
    public static final String AVLS_CONTROL_MESSAGE_NO_PUSH_CHANNEL = "avls.error.controlmessage.pushchannel.empty";
    /**
     * This key and the next share the avls.error. prefix with the control message key above,
     * covering disabled and unauthorized entities.
     */
    public static final String AVLS_ENTITY_DISABLED = "avls.error.disabled.entity";
    public static final String AVLS_UNAUTHORIZED = "avls.error.unauthorized.entity";

    // Event
    public static final String REG_FAILURE_EVENT_ALREADY_REGISTERED = "reg.event.error.event.already.registered";

    // Dispatch Constants
    public static final String EventStatus_PENDING_CRM = "label.event.status.pending-crm";
    /**
     * Event status labels follow label.event.status. plus a hyphenated state; REPEATED_EVENT maps
     * to the duplicate-event state, and the two SERVICE_OVER constants end in service-over.crm and
     * service-over.cad.
     */
    public static final String EventStatus_MISSED_CALL = "label.event.status.missed.call";
    public static final String EventStatus_PENDING_CAD = "label.event.status.pending-cad";
    public static final String EventStatus_PENDING_MDT = "label.event.status.pending-mdt";
    public static final String EventStatus_SERVICE_OVER_BY_CRM = "label.event.status.service-over.crm";
    public static final String EventStatus_SERVICE_OVER_BY_CAD = "label.event.status.service-over.cad";
    public static final String EventStatus_FEEDBACK_COMPLETE = "label.event.status.feedback-complete";
    public static final String EventStatus_PENDING_FEEDBACK = "label.event.status.pending-feedback";
    public static final String EventStatus_SERVICE_COMPLETE = "label.event.status.service-complete";
    public static final String EventStatus_REPEATED_EVENT = "label.event.status.duplicate-event";

    /**
     * Service status labels use the label.service.status. prefix and spell each state with
     * hyphens, for example on-mission and abandon-by-victim.
     */
    public static final String ServiceStatus_ACTION = "label.service.status.action";
    public static final String ServiceStatus_ON_MISSION = "label.service.status.on-mission";
    public static final String ServiceStatus_SERVICE_OVER_BY_CAD = "label.service.status.service-over-by-cad";
    public static final String ServiceStatus_SERVICE_OVER_BY_VICTIM = "label.service.status.service-over-by-victim";
    public static final String ServiceStatus_ABANDON_BY_CAD_AGENT = "label.service.status.abandon-by-cad";
    public static final String ServiceStatus_ABANDON_BY_VICTIM = "label.service.status.abandon-by-victim";
    public static final String ServiceStatus_MISSION_OVER_BY_MDT = "label.service.status.mission-over-by-mdt";

    /**
     * Of these, PARTIAL_DISPATCH has the value pending-dispatch and SERVICED_BY_EXTERNAL shortens
     * to service-over-by-ext-agency, so matching by value must use these exact strings.
     */
    public static final String ServiceStatus_PENDING_REVIEW = "label.service.status.pending-review";
    public static final String ServiceStatus_PARTIAL_DISPATCH = "label.service.status.pending-dispatch";
    public static final String ServiceStatus_SERVICED_BY_EXTERNAL = "label.service.status.service-over-by-ext-agency";
    public static final String ServiceStatus_REVIEWED = "label.service.status.reviewed";
    /**
     * Ends in duplicate-event like EventStatus_REPEATED_EVENT, yet the service prefix makes the
     * two strings unequal, so one cannot stand in for the other.
     */
    public static final String ServiceStatus_REPEATED_EVENT = "label.service.status.duplicate-event";

    /**
     * Every signal status label starts with label.signal.status. and then one hyphenated state;
     * REPEATED_SIGNAL uses duplicate-signal, matching the duplicate wording of the event and
     * service keys.
     */
    public static final String SignalStatus_PENDING_SIGNAL = "label.signal.status.pending-signal";
    public static final String SignalStatus_REPEATED_SIGNAL = "label.signal.status.duplicate-signal";

    public static final String SignalStatus_MISSED_CALL = "label.signal.status.missed-call";
    public static final String SignalStatus_WRONG_CALL = "label.signal.status.wrong-call";
    public static final String SignalStatus_REJECTED_CALL = "label.signal.status.rejected-call";

    /**
     * These prefix reviewed- to the missed, unanswered and rejected call states, so
     * reviewed-missed-call and missed-call are separate labels.
     */
    public static final String SignalStatus_REVIEWED_MISSED_CALL = "label.signal.status.reviewed-missed-call";
    public static final String SignalStatus_REVIEWED_UNANSWERED_CALL = "label.signal.status.reviewed-unanswered-call";
    public static final String SignalStatus_REVIEWED_REJECTED_CALL = "label.signal.status.reviewed-rejected-call";

    /**
     * DISPOSED, FORWARDED_SIGNAL, ACTION_SIGNAL and PENDING_ACTION_SIGNAL each map to their own
     * key, so action-signal and pending-action-signal are distinct strings despite the shared
     * ending.
     */
    public static final String SignalStatus_DISPOSED = "label.signal.status.disposed";
    public static final String SignalStatus_FORWARDED_SIGNAL = "label.signal.status.forwarded-signal";
    public static final String SignalStatus_ACTION_SIGNAL = "label.signal.status.action-signal";
    public static final String SignalStatus_PENDING_ACTION_SIGNAL = "label.signal.status.pending-action-signal";
    public static final String SignalStatus_NO_RESPONSE_CALL = "label.signal.status.no-reponse-call";

    public static final String SignalStatus_SERVICE_PROVIDED = "label.signal.status.service-provided";
    public static final String SignalStatus_APPRECIATION_OF_SERVICE_CALL = "label.signal.status.appreciation-of-service";
    public static final String SignalStatus_UNANSWERED_CALL = "label.signal.status.unanswered-call";
    public static final String SignalStatus_NUISANCE_CALL = "label.signal.status.nuisance-call";
    public static final String SignalStatus_SILENT_CALL = "label.signal.status.silent-call";
    public static final String SignalStatus_PRANK_SIGNAL = "label.signal.status.prank-signal";

    public static final String SignalStatus_INFORMATION_SIGNAL = "label.signal.status.information-signal";
    public static final String SignalStatus_DEPARTMENT_CALL = "label.signal.status.department-call";
    public static final String SignalStatus_ENQUIRY_SIGNAL = "label.signal.status.enquiry-signal";
    public static final String SignalStatus_IRRELEVANT_SIGNAL = "label.signal.status.irrelevant-signal";
    /**
     * WRONGLY_SENT has the value wrongly-send-sms, the only signal state here that names SMS.
     */
    public static final String SignalStatus_WRONGLY_SENT = "label.signal.status.wrongly-send-sms";
    public static final String SignalStatus_ABUSIVE_SIGNAL = "label.signal.status.abusive-signal";

    public static final String SignalStatus_INSUFFICIENT_INFO = "label.signal.status.insufficient-info";
    public static final String SignalStatus_TEST_SIGNAL = "label.signal.status.test-signal";
    /**
     * OTHER_SIGNAL maps to the plain word others rather than an other-signal form.
     */
    public static final String SignalStatus_OTHER_SIGNAL = "label.signal.status.others";

    /**
     * The four outbound-related keys cover a completed outbound signal, no response, a reply for
     * additional info, and the outbound signal itself.
     */
    public static final String SignalStatus_OUTBOUND_SIGNAL_COMPLETE = "label.signal.status.outbound-signal-complete";
    public static final String SignalStatus_OUTBOUND_NO_RESPONSE = "label.signal.status.outbound-no-response";
    public static final String SignalStatus_REPLY_FOR_ADDL_INFO = "label.signal.status.reply-for-addl-info";
    public static final String SignalStatus_OUTBOUND_SIGNAL = "label.signal.status.outbound-signal";

    /**
     * Agent type labels use label.agent.type. and a short code per type: admin for the
     * administrator, and crm, mdt, cad, crs and web for the rest.
     */
    public static final String AgentType_ADMINISTRATOR = "label.agent.type.admin";
    public static final String AgentType_CRM_Agent = "label.agent.type.crm";
    public static final String AgentType_MDT_Agent = "label.agent.type.mdt";
    public static final String AgentType_CAD_Agent = "label.agent.type.cad";
    public static final String AgentType_CRS_Agent = "label.agent.type.crs";
    public static final String AgentType_WEB_Agent = "label.agent.type.web";

    /**
     * Agent role labels use label.agent.role. with hyphenated role codes such as coord-centre and
     * rescue-point.
     */
    public static final String AgentRole_COORDINATION_CENTRE_ROLE = "label.agent.role.coord-centre";
    public static final String AgentRole_ROLE_ADMIN = "label.agent.role.admin";
    public static final String AgentRole_SERVICE_ROLE = "label.agent.role.service";
    public static final String AgentRole_RESCUE_POINT_ROLE = "label.agent.role.rescue-point";
    public static final String AgentRole_PSAP_ROLE = "label.agent.role.psap";
    public static final String AgentRole_ZONE_ROLE = "label.agent.role.zone";
}
