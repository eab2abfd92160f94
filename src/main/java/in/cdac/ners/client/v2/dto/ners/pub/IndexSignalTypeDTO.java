/*
 * Serializable holder for a signal type: an Integer signalTypeId, a String signalType and a
 * Boolean isenable flag, stored and returned without checks.
 */
package in.cdac.ners.client.v2.dto.ners.pub;

import java.io.Serializable;

/**
 * No equals or hashCode is declared, so instances compare by identity; two holders with the same
 * id are different keys in a map.
 */
public class IndexSignalTypeDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer signalTypeId;

	private Boolean isenable;

	private String signalType;

	public void setIsenable(Boolean isenable) {
		this.isenable = isenable;
	}

	public void setSignalType(String signalType) {
		this.signalType = signalType;
	}

	public void setSignalTypeId(Integer signalTypeId) {
		this.signalTypeId = signalTypeId;
	}

	public String toString() {
		return "IndexSignalTypeDTO(signalTypeId=" + getSignalTypeId() + ", isenable=" + getIsenable() + ", signalType="
				+ getSignalType() + ")";
	}

	public Integer getSignalTypeId() {
		return this.signalTypeId;
	}

	public Boolean getIsenable() {
		return this.isenable;
	}

	public String getSignalType() {
		return this.signalType;
	}
}
