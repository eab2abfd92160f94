/*
 * Serializable record for one signal received for a message and event. It holds when the signal
 * landed, its SignalType, the path of its voice file and a code-blue flag. It also carries the
 * same file size, extension, download, consent and retry fields as MdtResourceRegister. It has no
 * logic: setters assign and getters return. The two classes share no supertype, so a change to the
 * common download or retry fields has to be made in both.
 */
package in.cdac.ners.mdt.national.model;

import in.cdac.ners.client.v2.constants.enumerations.SignalType;

import java.io.Serializable;

public class MdtSignalRegisterObj implements Serializable {


    private Long signalRegisterId;
    private Long originalMessageId;
    private Long eventId;
    /**
     * Nullable Long landing time, a separate field from downloadTime; neither is derived from the
     * other here.
     */
    private Long signalLandingtime;
    /**
     * SignalType is an enum, and Java serializes enum values by name, so this field does not block
     * serialization of the object.
     */
    private SignalType signalType;
    /**
     * Stored as a plain String path; nothing here checks that the file exists or that it matches
     * fileExtn.
     */
    private String signalVoicePath;
    private Long fileSizeKb;
    private String fileExtn;
    private Boolean downloadStatus;
    private Long downloadTime;
    private Boolean downloadConsent;
    /**
     * Like the download flags, codeBlue is a Boolean that stays null until set, so a direct if
     * test on it before then throws NullPointerException.
     */
    private Boolean codeBlue;

    /**
     * failedTrialCount, lastTrialTime and lastError change only through their setters, so callers
     * do the counting and must treat a null count as zero.
     */
    private Integer failedTrialCount;
    private Long lastTrialTime;
    private String lastError;


    public Long getSignalLandingtime() {
        return signalLandingtime;
    }

    public void setSignalLandingtime(Long signalLandingtime) {
        this.signalLandingtime = signalLandingtime;
    }

    public SignalType getSignalType() {
        return signalType;
    }

    public void setSignalType(SignalType signalType) {
        this.signalType = signalType;
    }

    public String getSignalVoicePath() {
        return signalVoicePath;
    }

    public void setSignalVoicePath(String signalVoicePath) {
        this.signalVoicePath = signalVoicePath;
    }

    public Boolean getCodeBlue() {
        return codeBlue;
    }

    public void setCodeBlue(Boolean codeBlue) {
        this.codeBlue = codeBlue;
    }

    public Long getSignalRegisterId() {
        return signalRegisterId;
    }

    public void setSignalRegisterId(Long signalRegisterId) {
        this.signalRegisterId = signalRegisterId;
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
        // Lists the signal-specific fields first, then the ids and download fields, so the output
        // order differs from the declaration order. String fields are shown in single quotes.
        return "MdtSignalRegisterObj{" +
                "signalLandingtime=" + signalLandingtime +
                ", signalType=" + signalType +
                ", signalVoicePath='" + signalVoicePath + '\'' +
                ", codeBlue=" + codeBlue +
                ", signalRegisterId=" + signalRegisterId +
                ", originalMessageId=" + originalMessageId +
                ", eventId=" + eventId +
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
