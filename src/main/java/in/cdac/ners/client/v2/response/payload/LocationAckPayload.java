/*
 * Acknowledges a location packet. It echoes the packet id, reports how many messages are pending
 * along with their ids, and carries a server time. The no-argument constructor stamps that time
 * from the system clock, while the four-argument one takes it from the caller. equals, hashCode
 * and toString are hand-written over all four fields, so two acknowledgements are equal only when
 * packet id, pending count, pending ids and server time all match.
 */
package in.cdac.ners.client.v2.response.payload;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LocationAckPayload implements Serializable {

    private static final long serialVersionUID = 5319140550684912420L;

    private Long currentServerTime;
    private Long packetId;
    private int pendingMsgCount;
    private List<Long> pendingMsgIds;


    /**
     * The server time comes from the argument, so a null currentServerTime leaves the field null.
     */
    public LocationAckPayload(Long packetId, int pendingMsgCount, List<Long> pendingMsgIds, Long currentServerTime) {
        long serverTime = System.currentTimeMillis();
        this.packetId = packetId;
        this.pendingMsgCount = pendingMsgCount;
        this.pendingMsgIds = pendingMsgIds;
        this.currentServerTime = currentServerTime;
    }

    /**
     * Stamps epoch milliseconds at construction, so two instances built at different moments
     * compare unequal even when every other field matches.
     */
    public LocationAckPayload() {
        this.currentServerTime = System.currentTimeMillis();
    }

    /**
     * Lets a subclass refuse equality with this type; equals calls it on the other object so that
     * the test holds in both directions.
     */
    protected boolean canEqual(Object o) {
        return o instanceof LocationAckPayload;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LocationAckPayload)) {
            return false;
        }
        LocationAckPayload other = (LocationAckPayload) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // The primitive count is compared directly; the three reference fields below use a
        // null-safe test in which two nulls count as equal.
        if (getPendingMsgCount() != other.getPendingMsgCount()) {
            return false;
        }
        Long thisPacketId = getPacketId();
        Long otherPacketId = other.getPacketId();
        if (thisPacketId == null ? otherPacketId != null : !thisPacketId.equals(otherPacketId)) {
            return false;
        }
        Long thisServerTime = getCurrentServerTime();
        Long otherServerTime = other.getCurrentServerTime();
        if (thisServerTime == null ? otherServerTime != null : !thisServerTime.equals(otherServerTime)) {
            return false;
        }
        List<Long> thisPendingIds = getPendingMsgIds();
        List<Long> otherPendingIds = other.getPendingMsgIds();
        if (thisPendingIds == null ? otherPendingIds != null : !thisPendingIds.equals(otherPendingIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the same four fields as equals, with 59 as the multiplier and 43 for a null field,
        // so equal objects hash alike. For example, a count of 2 with all other fields null gives
        // 61, then 3642, then 214921, and finally 12680382.
        result = result * 59 + getPendingMsgCount();
        Long thisPacketId = getPacketId();
        result = result * 59 + (thisPacketId == null ? 43 : thisPacketId.hashCode());
        Long thisServerTime = getCurrentServerTime();
        result = result * 59 + (thisServerTime == null ? 43 : thisServerTime.hashCode());
        List<Long> thisPendingIds = getPendingMsgIds();
        result = result * 59 + (thisPendingIds == null ? 43 : thisPendingIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "LocationAckPayload(packetId=" + getPacketId() + ", pendingMsgCount=" + getPendingMsgCount()
                + ", pendingMsgIds=" + getPendingMsgIds() + ", currentServerTime=" + getCurrentServerTime() + ")";
    }

}
