/*
 * Serializable holder for a service entry carrying two Integer ids, id and serviceId, a String
 * serviceDesc and a Boolean isenable flag, each set and read directly.
 */
package in.cdac.ners.client.v2.dto.ners.pub;

import java.io.Serializable;

public class IndexServicesDTO implements Serializable {
	private static final long serialVersionUID = -858128099869677523L;

	/**
	 * Independent of serviceId: no code here keeps the two in step, so they may hold different
	 * values or either may be null.
	 */
	private Integer id;

	private Integer serviceId;

	private Boolean isenable;

	private String serviceDesc;

	public void setId(Integer id) {
		this.id = id;
	}

	public void setIsenable(Boolean isenable) {
		this.isenable = isenable;
	}

	public void setServiceDesc(String serviceDesc) {
		this.serviceDesc = serviceDesc;
	}

	public void setServiceId(Integer serviceId) {
		this.serviceId = serviceId;
	}

	public String toString() {
		return "IndexServicesDTO(id=" + getId() + ", serviceId=" + getServiceId() + ", isenable=" + getIsenable()
				+ ", serviceDesc=" + getServiceDesc() + ")";
	}

	public Integer getId() {
		return this.id;
	}

	public Integer getServiceId() {
		return this.serviceId;
	}

	public Boolean getIsenable() {
		return this.isenable;
	}

	public String getServiceDesc() {
		return this.serviceDesc;
	}
}
