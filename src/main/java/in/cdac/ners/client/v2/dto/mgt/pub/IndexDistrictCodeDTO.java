/*
 * Carries one district record as a serializable bean: a code, a name, an enable flag, its parent
 * state as a nested IndexStateCodeDTO, and a BoundaryInfo. Both nested objects are stored and
 * returned by reference, so changes made through a getter's result show up in this object.
 */
package in.cdac.ners.client.v2.dto.mgt.pub;

import in.cdac.ners.client.v2.helper.BoundaryInfo;

import java.io.Serializable;

public class IndexDistrictCodeDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String districtCode;
	private String districtName;
	private Boolean isEnable;
	private IndexStateCodeDTO indexStateCode;
	private BoundaryInfo boundaryInfo;
	
	public void setBoundaryInfo(BoundaryInfo boundaryInfo) {
		this.boundaryInfo = boundaryInfo;
	}
	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}
	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}
	public void setIndexStateCode(IndexStateCodeDTO indexStateCode) {
		this.indexStateCode = indexStateCode;
	}
	public void setIsEnable(Boolean isEnable) {
		this.isEnable = isEnable;
	}
	public String getDistrictCode() {
		return districtCode;
	}
	public String getDistrictName() {
		return districtName;
	}
	public Boolean getIsEnable() {
		return isEnable;
	}
	public IndexStateCodeDTO getIndexStateCode() {
		return indexStateCode;
	}
	public BoundaryInfo getBoundaryInfo() {
		return boundaryInfo;
	}

	@Override
	public String toString() {
		// Returns only the district name, unlike the sibling DTOs, which print every field, and it
		// returns null when no name was set.
		return this.getDistrictName();
	}
}
