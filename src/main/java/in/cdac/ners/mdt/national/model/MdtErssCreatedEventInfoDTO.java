/*
 * Pairs an ErssCreatedEventInfoDTO with its send and delivery state. Every member is a plain
 * accessor, and unlike MdtInbox and MdtControlReplyOutbox this class is not Serializable.
 */
package in.cdac.ners.mdt.national.model;

import in.cdac.ners.client.v2.dto.tsp.ErssCreatedEventInfoDTO;

public class MdtErssCreatedEventInfoDTO {
    private long sentTime;
    private long deliveredTime;
    /**
     * Defaults to false. setSentTime and setDeliveredTime do not change it, so the delivery flag
     * and its time are set by separate calls.
     */
    private boolean isDelivered;
    /**
     * Stored as given, and the getter returns that same object, so changes made through either
     * reference are shared.
     */
    private ErssCreatedEventInfoDTO erssCreatedEventInfoDTO;

    /**
     * If erssCreatedEventInfoDTO has not been set, it is printed as null.
     * The output is labelled MdtInbox, not with this class name.
     */
    @Override
    public String toString() {
        return "MdtInbox{" +
                "sentTime=" + sentTime +
                ", deliveredTime=" + deliveredTime +
                ", isDelivered=" + isDelivered +
                ", erssCreatedEventInfoDTO=" + erssCreatedEventInfoDTO +
                '}';
    }

    public boolean isDelivered() {
        return isDelivered;
    }

    public long getDeliveredTime() {
        return deliveredTime;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setDelivered(boolean delivered) {
        isDelivered = delivered;
    }

    public void setDeliveredTime(long deliveredTime) {
        this.deliveredTime = deliveredTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public void setErssCreatedEventInfoDTO(ErssCreatedEventInfoDTO erssCreatedEventInfoDTO) {
        this.erssCreatedEventInfoDTO = erssCreatedEventInfoDTO;
    }

    public ErssCreatedEventInfoDTO getErssCreatedEventInfoDTO() {
        return erssCreatedEventInfoDTO;
    }
}
