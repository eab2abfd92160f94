/*
 * Serializable holder for a running status entry: an Integer runningStatusId, a String
 * runningStatusDesc and a Boolean isenable flag, each set and read directly.
 */
package in.cdac.ners.client.v2.dto.ners.pub;

import java.io.Serializable;

public class IndexMdtRunningStatusDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer runningStatusId;

	/**
	 * A Boolean wrapper rather than boolean, so it can be null as well as true or false; callers
	 * unboxing it must handle null or get a NullPointerException.
	 */
	private Boolean isenable;

	private String runningStatusDesc;

	public void setIsenable(Boolean isenable) {
		this.isenable = isenable;
	}

	public void setRunningStatusDesc(String runningStatusDesc) {
		this.runningStatusDesc = runningStatusDesc;
	}

	public void setRunningStatusId(Integer runningStatusId) {
		this.runningStatusId = runningStatusId;
	}

	public String toString() {
		return "IndexMdtRunningStatusDTO(runningStatusId=" + getRunningStatusId() + ", isenable=" + getIsenable()
				+ ", runningStatusDesc=" + getRunningStatusDesc() + ")";
	}

	public Integer getRunningStatusId() {
		return this.runningStatusId;
	}

	public Boolean getIsenable() {
		return this.isenable;
	}

	public String getRunningStatusDesc() {
		return this.runningStatusDesc;
	}
}
