/*
 * Serializable record for one resource attached to a message and event. It holds the resource's
 * content type, size and extension, whether the user consented to and completed its download, and
 * the count, time and error of failed attempts. Getters and setters only store and return values,
 * so no consent check, counting or state change happens here.
 */
package in.cdac.ners.mdt.national.model;

import java.io.Serializable;

/**
 * Resource register entry, e.g. download consent and fetched media.
 */

public class MdtResourceRegister implements Serializable{


    private Long resourceRegisterId;
    /**
     * Both ids are nullable Longs that link the entry to its source message and event, and nothing
     * here requires them to be set.
     */
    private Long originalMessageId;
    private Long eventId;
    private String contentType;
    /**
     * Stored exactly as given; this class does no unit conversion or range check on the size.
     */
    private Long fileSizeKb;
    private String fileExtn;
    /**
     * downloadStatus and downloadConsent are Boolean, so each is null until a setter runs, and
     * unboxing a null one in a condition throws NullPointerException.
     */
    private Boolean downloadStatus;
    private Long downloadTime;
    private Boolean downloadConsent;
    /**
     * Retry bookkeeping: failedTrialCount starts as null and changes only through its setter, so
     * callers own the increment and must treat null as zero. lastTrialTime and lastError record
     * the latest attempt.
     */
    private Integer failedTrialCount;
    private Long lastTrialTime;
    private String lastError;

    public Long getResourceRegisterId() {
        return resourceRegisterId;
    }

    public void setResourceRegisterId(Long resourceRegisterId) {
        this.resourceRegisterId = resourceRegisterId;
    }

    public Long getOriginalMessageId() {
        return originalMessageId;
    }

    public void setOriginalMessageId(Long originalMessageId) {
        this.originalMessageId = originalMessageId;
    }

    public Long getEventId() {
        return eventId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public Boolean getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(Boolean downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public Long getDownloadTime() {
        return downloadTime;
    }

    public void setDownloadTime(Long downloadTime) {
        this.downloadTime = downloadTime;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public Long getFileSizeKb() {
        return fileSizeKb;
    }

    public void setFileSizeKb(Long fileSizeKb) {
        this.fileSizeKb = fileSizeKb;
    }

    public String getFileExtn() {
        return fileExtn;
    }

    public void setFileExtn(String fileExtn) {
        this.fileExtn = fileExtn;
    }

    public Boolean getDownloadConsent() {
        return downloadConsent;
    }

    public void setDownloadConsent(Boolean downloadConsent) {
        this.downloadConsent = downloadConsent;
    }

    public Integer getFailedTrialCount() {
        return failedTrialCount;
    }

    public void setFailedTrialCount(Integer failedTrialCount) {
        this.failedTrialCount = failedTrialCount;
    }

    public Long getLastTrialTime() {
        return lastTrialTime;
    }

    public void setLastTrialTime(Long lastTrialTime) {
        this.lastTrialTime = lastTrialTime;
    }

    public String getLastError() {
        return lastError;
    }

    public void setLastError(String lastError) {
        this.lastError = lastError;
    }

    @Override
    public String toString() {
        // String fields are quoted in the output, so an unset lastError prints as null inside
        // single quotes while unset numbers print as a bare null.
        return "MdtResourceRegister{" +
                "resourceRegisterId=" + resourceRegisterId +
                ", originalMessageId=" + originalMessageId +
                ", eventId=" + eventId +
                ", contentType='" + contentType + '\'' +
                ", fileSizeKb=" + fileSizeKb +
                ", fileExtn='" + fileExtn + '\'' +
                ", downloadStatus=" + downloadStatus +
                ", downloadTime=" + downloadTime +
                ", downloadConsent=" + downloadConsent +
                ", failedTrialCount=" + failedTrialCount +
                ", lastTrialTime=" + lastTrialTime +
                ", lastError='" + lastError + '\'' +
                '}';
    }
}
