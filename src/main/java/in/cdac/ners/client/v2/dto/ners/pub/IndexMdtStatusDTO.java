/*
 * Serializable holder for a status entry made of an Integer statusId, a String statusDesc and a
 * Boolean isenable flag, filled through setters.
 */
package in.cdac.ners.client.v2.dto.ners.pub;

import java.io.Serializable;

public class IndexMdtStatusDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer statusId;

	private Boolean isenable;

	private String statusDesc;

	public void setIsenable(Boolean isenable) {
		this.isenable = isenable;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	public void setStatusId(Integer statusId) {
		this.statusId = statusId;
	}

	/**
	 * Prints the fields in declaration order through their getters; an unset field appears as
	 * null.
	 */
	public String toString() {
		return "IndexMdtStatusDTO(statusId=" + getStatusId() + ", isenable=" + getIsenable() + ", statusDesc="
				+ getStatusDesc() + ")";
	}

	public Integer getStatusId() {
		return this.statusId;
	}

	public Boolean getIsenable() {
		return this.isenable;
	}

	public String getStatusDesc() {
		return this.statusDesc;
	}
}
