/*
 * Enumerates reply outcomes, each with a numeric id and a display name, and converts stored or
 * received ids back to constants. Ids run 0 to 8 in declaration order, so each id equals its
 * constant's ordinal.
 */
package in.cdac.ners.mdt.national.enumerations;

public enum ReplyStatus {
    NONE(0, "None"),
    SUCCESS(1, "Success"),
    SR_SERVER_ERROR(2, "Server Returned Error"),

    /**
     * These six carry the same display names as the first six constants of
     * VolleyErrorInstanceType, but their ids are offset by two: VY_TIMEOUT is 3 here, while
     * TIMEOUTERROR is 1 there.
     */
    VY_TIMEOUT(3, "Timeout Error"),
    VY_NO_CONNECTION(4, "No Connection Error"),
    VY_AUTH_FAILURE(5, "Authentication Failure Error"),
    VY_SERVER_ERROR(6, "Server Error"),
    VY_NETWORK_ERROR(7, "Network Error"),
    VY_PARSE_ERROR(8, "Parse Error");

    private int replyStatusId;
    private String replyStatusName;

    ReplyStatus(final int replyStatusId, final String replyStatusName) {
        this.replyStatusId = replyStatusId;
        this.replyStatusName = replyStatusName;
    }

    /**
     * Any id outside 0 to 8, for example -1 or 9, yields NONE, so callers cannot tell an unknown
     * id from an explicit NONE.
     */
    public static ReplyStatus getReplyStatus(final int id) {
        ReplyStatus replyStatus = NONE;
        switch (id) {
            case 0:
                replyStatus = NONE;
                break;
            case 1:
                replyStatus = SUCCESS;
                break;
            case 2:
                replyStatus = SR_SERVER_ERROR;
                break;
            case 3:
                replyStatus = VY_TIMEOUT;
                break;
            case 4:
                replyStatus = VY_NO_CONNECTION;
                break;
            case 5:
                replyStatus = VY_AUTH_FAILURE;
                break;

            case 6:
                replyStatus = VY_SERVER_ERROR;
                break;

            case 7:
                replyStatus = VY_NETWORK_ERROR;
                break;

            case 8:
                replyStatus = VY_PARSE_ERROR;
                break;

            default:
                replyStatus = NONE;
        }
        return replyStatus;
    }

    public int getReplyStatusId() {
        return replyStatusId;
    }

    public String getReplyStatusName() {
        return replyStatusName;
    }
}
