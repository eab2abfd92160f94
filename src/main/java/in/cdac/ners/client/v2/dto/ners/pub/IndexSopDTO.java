/*
 * Serializable holder for an entry keyed by an Integer sopId, with texts sopText and sopTextHn, a
 * value of the imported SopOperations type, a String sopOperationData, a String sopDataType and a
 * Boolean isEnable flag. Setters store values unchecked, so any mix of nulls is possible.
 */
package in.cdac.ners.client.v2.dto.ners.pub;

import in.cdac.ners.client.v2.constants.enumerations.SopOperations;

import java.io.Serializable;

public class IndexSopDTO implements Serializable {
	private static final long serialVersionUID = 2881294611247056964L;

	private Integer sopId;

	private String sopText;

	/**
	 * Also serialized with the holder, so a non-null value must itself be serializable.
	 */
	private SopOperations sopOperation;

	private String sopOperationData;

	private String sopDataType;
	
	private String sopTextHn;

	private Boolean isEnable;

	public void setIsEnable(Boolean isEnable) {
		this.isEnable = isEnable;
	}

	public void setSopDataType(String sopDataType) {
		this.sopDataType = sopDataType;
	}

	public void setSopId(Integer sopId) {
		this.sopId = sopId;
	}

	public void setSopOperation(SopOperations sopOperation) {
		this.sopOperation = sopOperation;
	}

	public void setSopOperationData(String sopOperationData) {
		this.sopOperationData = sopOperationData;
	}

	public void setSopText(String sopText) {
		this.sopText = sopText;
	}

	public void setSopTextHn(String sopTextHn) {
		this.sopTextHn = sopTextHn;
	}

	/**
	 * Prints isEnable before sopTextHn, the reverse of their declaration order, so anything
	 * matching on this text must follow the order written here.
	 */
	public String toString() {
		return "IndexSopDTO(sopId=" + getSopId() + ", sopText=" + getSopText() + ", sopOperation="
				+ getSopOperation() + ", sopOperationData=" + getSopOperationData() + ", sopDataType="
				+ getSopDataType() + ", isEnable=" + getIsEnable() + ", sopTextHn=" + getSopTextHn() + ")";
	}

	public Integer getSopId() {
		return this.sopId;
	}

	public String getSopText() {
		return this.sopText;
	}

	public SopOperations getSopOperation() {
		return this.sopOperation;
	}

	public String getSopOperationData() {
		return this.sopOperationData;
	}

	public String getSopDataType() {
		return this.sopDataType;
	}

	public Boolean getIsEnable() {
		return this.isEnable;
	}

	public String getSopTextHn() {
		return this.sopTextHn;
	}
}
