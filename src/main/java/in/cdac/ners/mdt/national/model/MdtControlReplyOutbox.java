/*
 * Carries one reply to a control message: the ids that link it to the original message, the status
 * and reason being reported, and the send and delivery bookkeeping. It is a Serializable bean with
 * plain accessors. Nothing here sets sentTime, delivered or deliveredTime automatically, so the
 * code that sends or confirms the reply must update them.
 */
package in.cdac.ners.mdt.national.model;

import in.cdac.ners.client.v2.constants.enumerations.MdtControlMessageStatus;

import java.io.Serializable;

public class MdtControlReplyOutbox implements Serializable {
    /**
     * replyId and messageId are separate longs that default to 0, and the class does not check
     * that either one is set.
     */
    private long replyId;
    private long messageId;
    private String mdtReferenceId;
    private MdtControlMessageStatus controlMsgStatus;
    private String reason;
    private long sentTime;
    /**
     * Read through getDelivered rather than isDelivered, unlike the boolean fields in the other
     * model classes here.
     */
    private boolean delivered;
    private long deliveredTime;

    /**
     * Quotes mdtReferenceId and reason in single quotes, so a null value prints as 'null'.
     */
    @Override
    public String toString() {
        return "MdtControlReplyOutbox{" +
                "replyId=" + replyId +
                ", messageId=" + messageId +
                ", mdtReferenceId='" + mdtReferenceId + '\'' +
                ", controlMsgStatus=" + controlMsgStatus +
                ", reason='" + reason + '\'' +
                ", sentTime=" + sentTime +
                ", delivered=" + delivered +
                ", deliveredTime=" + deliveredTime +
                '}';
    }

    public long getReplyId() {
        return replyId;
    }

    public void setReplyId(long replyId) {
        this.replyId = replyId;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public String getMdtReferenceId() {
        return mdtReferenceId;
    }

    public void setMdtReferenceId(String mdtReferenceId) {
        this.mdtReferenceId = mdtReferenceId;
    }

    public MdtControlMessageStatus getControlMsgStatus() {
        return controlMsgStatus;
    }

    public void setControlMsgStatus(MdtControlMessageStatus controlMsgStatus) {
        this.controlMsgStatus = controlMsgStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public boolean getDelivered() {
        return delivered;
    }

    public void setDelivered(boolean delivered) {
        this.delivered = delivered;
    }

    public long getDeliveredTime() {
        return deliveredTime;
    }

    public void setDeliveredTime(long deliveredTime) {
        this.deliveredTime = deliveredTime;
    }

}
