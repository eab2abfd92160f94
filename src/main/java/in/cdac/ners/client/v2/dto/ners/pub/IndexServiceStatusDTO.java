/*
 * Serializable holder for a service status entry with an Integer statusId, two Strings, status and
 * statusDesc, and a Boolean isenable flag; setters store values as given and getters return them.
 */
package in.cdac.ners.client.v2.dto.ners.pub;

import java.io.Serializable;

public class IndexServiceStatusDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer statusId;

	private Boolean isenable;

	/**
	 * Kept separate from statusDesc; nothing ties the two strings together, so either can be set
	 * or left null on its own.
	 */
	private String status;

	private String statusDesc;

	public void setIsenable(Boolean isenable) {
		this.isenable = isenable;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	public void setStatusId(Integer statusId) {
		this.statusId = statusId;
	}

	public String toString() {
		return "IndexServiceStatusDTO(statusId=" + getStatusId() + ", isenable=" + getIsenable() + ", status="
				+ getStatus() + ", statusDesc=" + getStatusDesc() + ")";
	}

	public Integer getStatusId() {
		return this.statusId;
	}

	public Boolean getIsenable() {
		return this.isenable;
	}

	public String getStatus() {
		return this.status;
	}

	public String getStatusDesc() {
		return this.statusDesc;
	}
}
