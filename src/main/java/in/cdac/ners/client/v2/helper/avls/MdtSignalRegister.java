/*
 * Holds one signal register entry: signalId, signalLandingTime, a SignalType, a voicePath string,
 * a primitive codeBlueSignal flag and a nullable hideCliFlag. Fields are filled through setters on
 * the default instance. equals and hashCode both cover all six fields, with canEqual letting a
 * subclass narrow equality. That lets entries serve as set elements or map keys as long as no
 * setter is called afterwards.
 */
package in.cdac.ners.client.v2.helper.avls;

import in.cdac.ners.client.v2.constants.enumerations.SignalType;

import java.io.Serializable;

/**
 * This class is used to hold MDT signal register information.
 */

public class MdtSignalRegister implements Serializable {
	
	/**
	 * Fixed serialization stream version; changing it makes previously written streams fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -2015949030336503000L;
	
	private Long signalId;
	private Long signalLandingTime;
	private SignalType signalType;
	private String voicePath;
	/**
	 * codeBlueSignal is primitive and defaults to false. hideCliFlag is a Boolean that stays null
	 * until set, so equals and hashCode treat an unset hideCliFlag as different from false.
	 */
	private boolean codeBlueSignal;
	private Boolean hideCliFlag;
	
	/**
	 * Called on the argument inside equals; it accepts any MdtSignalRegister, subclasses included.
	 */
	protected boolean canEqual(Object other) { return other instanceof MdtSignalRegister; }
	/**
	 * Starts at 1 and multiplies by 59 before adding each field. codeBlueSignal adds 79 when true
	 * and 97 when false; each object field adds its hash, or 43 when null. Example: a fresh
	 * instance gives 1*59+97 = 156, then 156*59+43 = 9247 for the null signalId, and so on through
	 * the other four fields.
	 */
	@Override
	public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.isCodeBlueSignal() ? 79 : 97);
        final Object $signalId = this.getSignalId();
        result = result * PRIME + ($signalId == null ? 43 : $signalId.hashCode());
        final Object $signalLandingTime = this.getSignalLandingTime();
        result = result * PRIME + ($signalLandingTime == null ? 43 : $signalLandingTime.hashCode());
        final Object $hideCliFlag = this.getHideCliFlag();
        result = result * PRIME + ($hideCliFlag == null ? 43 : $hideCliFlag.hashCode());
        final Object $signalType = this.getSignalType();
        result = result * PRIME + ($signalType == null ? 43 : $signalType.hashCode());
        final Object $voicePath = this.getVoicePath();
        result = result * PRIME + ($voicePath == null ? 43 : $voicePath.hashCode());
        return result;
    }
	
	public void setCodeBlueSignal(boolean codeBlueSignal) {
        this.codeBlueSignal = codeBlueSignal;
    }
	
	public void setHideCliFlag(Boolean hideCliFlag) {
        this.hideCliFlag = hideCliFlag;
    }
	
	public void setSignalId(Long signalId) {
        this.signalId = signalId;
    }
	
	public void setSignalLandingTime(Long signalLandingTime) {
        this.signalLandingTime = signalLandingTime;
    }
	public void setSignalType(SignalType signalType) {
        this.signalType = signalType;
    }
	public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }
	
	/**
	 * Lists the fields in declaration order, printing null for unset objects and true or false for
	 * codeBlueSignal.
	 */
	@Override
	public String toString() {
		return "MdtSignalRegister(signalId=" + getSignalId() + ", signalLandingTime=" + getSignalLandingTime()
				+ ", signalType=" + getSignalType() + ", voicePath=" + getVoicePath() + ", codeBlueSignal="
				+ isCodeBlueSignal() + ", hideCliFlag=" + getHideCliFlag() + ")";
	}
	
	public Long getSignalId() {
        return signalId;
    }
	
	public Long getSignalLandingTime() {
        return signalLandingTime;
    }
	
	public SignalType getSignalType() {
        return signalType;
    }
	
	public String getVoicePath() {
        return voicePath;
    }
	
	public boolean isCodeBlueSignal() {
        return codeBlueSignal;
    }
	
	public Boolean getHideCliFlag() {
        return hideCliFlag;
    }

	/**
	 * Checks identity, type and the canEqual veto first. Then it compares the primitive flag with
	 * != and the five object fields in the order hashCode uses. A null matches only a null, so two
	 * fresh instances are equal.
	 */
	@Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MdtSignalRegister)) return false;
        final MdtSignalRegister other = (MdtSignalRegister) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.isCodeBlueSignal() != other.isCodeBlueSignal()) return false;
        final Object this$signalId = this.getSignalId();
        final Object other$signalId = other.getSignalId();
        if (this$signalId == null ? other$signalId != null : !this$signalId.equals(other$signalId)) return false;
        final Object this$signalLandingTime = this.getSignalLandingTime();
        final Object other$signalLandingTime = other.getSignalLandingTime();
        if (this$signalLandingTime == null ? other$signalLandingTime != null : !this$signalLandingTime.equals(other$signalLandingTime)) return false;
        final Object this$hideCliFlag = this.getHideCliFlag();
        final Object other$hideCliFlag = other.getHideCliFlag();
        if (this$hideCliFlag == null ? other$hideCliFlag != null : !this$hideCliFlag.equals(other$hideCliFlag)) return false;
        final Object this$signalType = this.getSignalType();
        final Object other$signalType = other.getSignalType();
        if (this$signalType == null ? other$signalType != null : !this$signalType.equals(other$signalType)) return false;
        final Object this$voicePath = this.getVoicePath();
        final Object other$voicePath = other.getVoicePath();
        if (this$voicePath == null ? other$voicePath != null : !this$voicePath.equals(other$voicePath)) return false;
        return true;
    }
}
