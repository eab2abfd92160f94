/*
 * Carries one state record as a serializable bean: a code, a name, a partition name, two Boolean
 * flags and a BoundaryInfo held by reference. The setters store values unchecked and the getters
 * return them as stored.
 */
package in.cdac.ners.client.v2.dto.mgt.pub;

import in.cdac.ners.client.v2.helper.BoundaryInfo;

import java.io.Serializable;

public class IndexStateCodeDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String stateCode;
	private Boolean isEnable;
	/**
	 * Independent of isEnable, and either flag may be null.
	 */
	private Boolean isState;
	private String partitionName;
	private String stateName;
	private BoundaryInfo boundaryInfo;
	public void setBoundaryInfo(BoundaryInfo boundaryInfo) {
		this.boundaryInfo = boundaryInfo;
	}
	public void setIsEnable(Boolean isEnable) {
		this.isEnable = isEnable;
	}
	public void setIsState(Boolean isState) {
		this.isState = isState;
	}
	public void setPartitionName(String partitionName) {
		this.partitionName = partitionName;
	}
	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}
	public void setStateName(String stateName) {
		this.stateName = stateName;
	}
	
	@Override
	public String toString() {
		// Appends boundaryInfo by string concatenation, so BoundaryInfo's own toString decides
		// that part of the text, and an unset value prints as null.
		return "IndexStateCodeDTO(stateCode=" + this.getStateCode() + ", isEnable=" + this.getIsEnable() + ", isState="
				+ this.getIsState() + ", partitionName=" + this.getPartitionName() + ", stateName=" + this.getStateName()
				+ ", boundaryInfo=" + this.getBoundaryInfo() + ")";
	}
	
	public String getStateCode() {
		return stateCode;
	}
	public Boolean getIsEnable() {
		return isEnable;
	}
	public Boolean getIsState() {
		return isState;
	}
	public String getPartitionName() {
		return partitionName;
	}
	public String getStateName() {
		return stateName;
	}
	public BoundaryInfo getBoundaryInfo() {
		return boundaryInfo;
	}
}
