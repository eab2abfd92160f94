/*
 * Serializable holder for a signal status entry: an Integer signalStatusId, two Strings,
 * signalStatus and signalStatusDesc, and a Boolean isenable flag. Unlike several sibling holders
 * the flag is declared last, and toString follows that order.
 */
package in.cdac.ners.client.v2.dto.ners.pub;

import java.io.Serializable;

public class IndexSignalStatusDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer signalStatusId;

	private String signalStatus;

	private String signalStatusDesc;

	/**
	 * Boxed, so it may be null; unboxing it in a condition throws NullPointerException when unset.
	 */
	private Boolean isenable;

	public void setIsenable(Boolean isenable) {
		this.isenable = isenable;
	}

	public void setSignalStatus(String signalStatus) {
		this.signalStatus = signalStatus;
	}

	public void setSignalStatusDesc(String signalStatusDesc) {
		this.signalStatusDesc = signalStatusDesc;
	}

	public void setSignalStatusId(Integer signalStatusId) {
		this.signalStatusId = signalStatusId;
	}

	public String toString() {
		return "IndexSignalStatusDTO(signalStatusId=" + getSignalStatusId() + ", signalStatus=" + getSignalStatus()
				+ ", signalStatusDesc=" + getSignalStatusDesc() + ", isenable=" + getIsenable() + ")";
	}

	public Integer getSignalStatusId() {
		return this.signalStatusId;
	}

	public String getSignalStatus() {
		return this.signalStatus;
	}

	public String getSignalStatusDesc() {
		return this.signalStatusDesc;
	}

	public Boolean getIsenable() {
		return this.isenable;
	}
}
