/*
 * Serializable data holder for one reply to an MDT message. It pairs the inbox message DTO with
 * the reply's type, its send, delivery and upload flags, retry counters and timestamps, and a
 * location with a landmark. It has no logic of its own: every setter assigns its argument directly
 * and every getter returns the stored value, so any state changes, counting or validation happen
 * in the callers.
 */
package in.cdac.ners.mdt.national.model;

import in.cdac.ners.client.v2.dto.ners.avls.MdtMessageInboxDTO;
import in.cdac.ners.mdt.national.enumerations.ReplyType;

import java.io.Serializable;

public class MdtOutbox implements Serializable {

    private Long replyId;
    /**
     * Held by reference: the setter stores the object it is given, so later changes to that DTO
     * show through here. Java serialization of an MdtOutbox also writes this DTO, so the DTO has
     * to be Serializable or writeObject throws NotSerializableException.
     */
    private MdtMessageInboxDTO mdtMessageInboxDTO;
    private Long replyDeliveredTime;
    private ReplyType replyType;
    /**
     * The three status flags use Boolean, so each one can be null as well as true or false. A
     * caller that tests one directly in an if while it is still unset unboxes it and gets a
     * NullPointerException.
     */
    private Boolean replySent;
    private Boolean replyDelivered;
    private Boolean replyUploaded;
    private Long replyUploadedTime;
    private Integer replyEventStatus;
    /**
     * Send attempts are counted here and upload attempts in uploadNoOfTrials, each paired with its
     * own last-attempt time. Both counters start as null, so a caller adding one to a fresh object
     * must treat null as zero first.
     */
    private Integer noOfTrials;
    private String deliveryStatusDesc;
    private Integer uploadNoOfTrials;
    private Integer replyStatus;
    private Long lastTrialTime;
    private Long lastUploadTrialTime;

    /**
     * Unlike the boxed fields, latitude and longitude are primitive doubles that default to 0.0,
     * so an object whose position was never set reports 0.0, 0.0 rather than null.
     */
    private double latitude;
    private double longitude;
    private String nearby_landmark;


    /* Setters and Getters */

    public Long getReplyId() {
        return replyId;
    }

    public void setReplyId(Long replyId) {
        this.replyId = replyId;
    }

    public MdtMessageInboxDTO getMdtMessageInboxDTO() {
        return mdtMessageInboxDTO;
    }

    public void setMdtMessageInboxDTO(MdtMessageInboxDTO mdtMessageInboxDTO) {
        this.mdtMessageInboxDTO = mdtMessageInboxDTO;
    }

    public Long getReplyDeliveredTime() {
        return replyDeliveredTime;
    }

    public void setReplyDeliveredTime(Long replyDeliveredTime) {
        this.replyDeliveredTime = replyDeliveredTime;
    }

    public ReplyType getReplyType() {
        return replyType;
    }

    public void setReplyType(ReplyType replyType) {
        this.replyType = replyType;
    }

    public Boolean getReplySent() {
        return replySent;
    }

    public void setReplySent(Boolean replySent) {
        this.replySent = replySent;
    }

    public Boolean getReplyDelivered() {
        return replyDelivered;
    }

    public void setReplyDelivered(Boolean replyDelivered) {
        this.replyDelivered = replyDelivered;
    }

    public Boolean getReplyUploaded() {
        return replyUploaded;
    }

    public void setReplyUploaded(Boolean replyUploaded) {
        this.replyUploaded = replyUploaded;
    }

    public Long getReplyUploadedTime() {
        return replyUploadedTime;
    }

    public void setReplyUploadedTime(Long replyUploadedTime) {
        this.replyUploadedTime = replyUploadedTime;
    }

    public Integer getReplyEventStatus() {
        return replyEventStatus;
    }

    public void setReplyEventStatus(Integer replyEventStatus) {
        this.replyEventStatus = replyEventStatus;
    }

    public Integer getNoOfTrials() {
        return noOfTrials;
    }

    public void setNoOfTrials(Integer noOfTrials) {
        this.noOfTrials = noOfTrials;
    }

    public String getDeliveryStatusDesc() {
        return deliveryStatusDesc;
    }

    public void setDeliveryStatusDesc(String deliveryStatusDesc) {
        this.deliveryStatusDesc = deliveryStatusDesc;
    }

    public Integer getUploadNoOfTrials() {
        return uploadNoOfTrials;
    }

    public void setUploadNoOfTrials(Integer uploadNoOfTrials) {
        this.uploadNoOfTrials = uploadNoOfTrials;
    }

    public Integer getReplyStatus() {
        return replyStatus;
    }

    public void setReplyStatus(Integer replyStatus) {
        this.replyStatus = replyStatus;
    }

    public Long getLastTrialTime() {
        return lastTrialTime;
    }

    public void setLastTrialTime(Long lastTrialTime) {
        this.lastTrialTime = lastTrialTime;
    }

    public Long getLastUploadTrialTime() {
        return lastUploadTrialTime;
    }

    public void setLastUploadTrialTime(Long lastUploadTrialTime) {
        this.lastUploadTrialTime = lastUploadTrialTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getNearby_landmark() {
        return nearby_landmark;
    }

    public void setNearby_landmark(String nearby_landmark) {
        this.nearby_landmark = nearby_landmark;
    }

    @Override
    public String toString() {
        // Builds a debug string by concatenation: null fields print as null, deliveryStatusDesc is
        // wrapped in single quotes, and the DTO prints through its own toString. For example,
        // replyId 7 with nothing else set gives MdtOutbox{replyId=7, mdtMessageInboxDTO=null,
        // ...}.
        return "MdtOutbox{" +
                "replyId=" + replyId +
                ", mdtMessageInboxDTO=" + mdtMessageInboxDTO +
                ", replyDeliveredTime=" + replyDeliveredTime +
                ", replyType=" + replyType +
                ", replySent=" + replySent +
                ", replyDelivered=" + replyDelivered +
                ", replyUploaded=" + replyUploaded +
                ", replyUploadedTime=" + replyUploadedTime +
                ", replyEventStatus=" + replyEventStatus +
                ", noOfTrials=" + noOfTrials +
                ", deliveryStatusDesc='" + deliveryStatusDesc + '\'' +
                ", uploadNoOfTrials=" + uploadNoOfTrials +
                ", replyStatus=" + replyStatus +
                ", lastTrialTime=" + lastTrialTime +
                ", lastUploadTrialTime=" + lastUploadTrialTime +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }
}
