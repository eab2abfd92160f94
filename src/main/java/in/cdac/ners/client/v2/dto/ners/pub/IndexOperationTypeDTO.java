/*
 * Serializable holder for an operation type: a Long operId, a Boolean isenable flag and three
 * Strings, operCategory, operDescription and operType. Setters store values as given and getters
 * return them, with no checks on the strings.
 */
package in.cdac.ners.client.v2.dto.ners.pub;

import java.io.Serializable;

public class IndexOperationTypeDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Long, unlike the Integer ids of the sibling holders, so code copying ids between them must
	 * convert the value.
	 */
	private Long operId;

	private Boolean isenable;

	private String operCategory;

	private String operDescription;

	private String operType;

	public void setIsenable(Boolean isenable) {
		this.isenable = isenable;
	}

	public void setOperCategory(String operCategory) {
		this.operCategory = operCategory;
	}

	public void setOperDescription(String operDescription) {
		this.operDescription = operDescription;
	}

	public void setOperId(Long operId) {
		this.operId = operId;
	}

	public void setOperType(String operType) {
		this.operType = operType;
	}

	public String toString() {
		return "IndexOperationTypeDTO(operId=" + getOperId() + ", isenable=" + getIsenable() + ", operCategory="
				+ getOperCategory() + ", operDescription=" + getOperDescription() + ", operType=" + getOperType() + ")";
	}

	public Long getOperId() {
		return this.operId;
	}

	public Boolean getIsenable() {
		return this.isenable;
	}

	public String getOperCategory() {
		return this.operCategory;
	}

	public String getOperDescription() {
		return this.operDescription;
	}

	public String getOperType() {
		return this.operType;
	}
}
