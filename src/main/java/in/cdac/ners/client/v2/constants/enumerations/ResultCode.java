/*
 * Outcome codes for login, logout, common operations and several feature areas, each carrying a
 * dotted string key. getValue gives the key, and getTypeByValue maps a key back to its constant by
 * exact, case-sensitive match.
 */
package in.cdac.ners.client.v2.constants.enumerations;

public enum ResultCode {

	/**
	 * Keys are grouped by their first segment (login, logout, common, reg, dispatch, poi, avls,
	 * signal, event, lbs). COMM_FAILURE_INVALID_CATEGORY carries a poi key even though its name
	 * starts with COMM.
	 */
	LOGIN_SUCCESS("login.success"),
	LOGIN_FAILURE_USER_INVALID("login.failure.invalid.user"),
	LOGIN_FAILURE_VOIP_INVALID("login.failure.invalid.voip"),
	LOGIN_FAILURE_VOIP_INACTIVE("login.failure.inactive.voip"),
	LOGIN_FAILURE_AGENT_TYPE_MISMATCH("login.failure.agenttype.mismatch"),
	LOGIN_FAILURE_VOIP_UNAUTHORIZED("login.failure.unauthorized.voip"),
	LOGIN_FAILURE_WRONG_CREDENTIALS("login.failure.incorrect.credentials"),
	LOGIN_FAILURE_USER_INACTIVE("login.failure.inactive.user"),
	LOGIN_FAILURE_USER_ALREADY_LOGIN("login.failure.loggedin.user"),
	LOGIN_FAILURE_VOIP_ALREADY_LOGIN("login.failure.loggedin.voip"),
	LOGIN_FAILURE_GROUP_INVALID("login.failure.invalid.group"),
	LOGIN_FAILURE_GROUP_UNAUTHORIZED("login.failure.unauthorized.group"),
	LOGIN_FAILURE_ROLE_UNAUTHORIZED("login.failure.unauthorized.role"),
	LOGOUT_FAILURE_USER_OFFLINE("logout.failure.offline.user"),
	COMM_INVALID_REQUEST("common.error.invalid.request"),
	COMM_UNAUTHORIZED_TOKEN("common.error.unauthorized.token"),
	COMM_OPERATION_SUCCESS("common.operation.success"),
	COMM_OPERATION_FAILURE("common.operation.error"),
	COMM_SERVER_INTERNAL_ERROR("common.error.server.internal.error"),
	COMM_NO_DATA_FOUND("common.error.server.no.data.error"),
	COMM_ERROR_NON_EXISTANT_ENTITY("common.error.server.nonexistant.item"),
	COMM_ERROR_RESTRICTED_OPERATION("common.error.server.operation.restricted"),
	COMM_ERROR_DATA_MISMATCH("common.error.mismatch"),
	REG_FAILURE_EVENT_ALREADY_REGISTERED("reg.event.error.event.already.registered"),
	DISPATCH_INCOMPLETE_INFORMATION("dispatch.event.error.event.dispatch.info.incomplete"),
	COMM_FAILURE_INVALID_CATEGORY("poi.error.invalid.category"),
	AVLS_UNAUTHORIZED("avls.error.unauthorized.entity"),
	AVLS_ENTITY_DISABLED("avls.error.disabled.entity"),
	SIGNAL_UPDATE_RESTRICTED("signal.update.restrict"),
	EVENT_CLOSURE_RESTRICTED("event.closure.restrict"),
	LBS_PREVIOUS_REQUEST_IN_PROGRESS("lbs.request.inprogress"),;

	/**
	 * This field is package-private and not final, so setValue or any class in this package can
	 * replace a key. Each constant is a single shared instance, so the change is seen by every
	 * user and by later getTypeByValue lookups.
	 */
	String value;

	private ResultCode(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * A null key, or any key that matches nothing, returns null. For example,
	 * "common.operation.success" returns COMM_OPERATION_SUCCESS, but "Common.Operation.Success"
	 * returns null, because this match is case-sensitive, unlike the railway enums.
	 */
	public static ResultCode getTypeByValue(String value) {
		for (ResultCode obj : ResultCode.values()) {
			if (value != null && value.equals(obj.value)) {
				return obj;
			}
		}
		return null;
	}
}
