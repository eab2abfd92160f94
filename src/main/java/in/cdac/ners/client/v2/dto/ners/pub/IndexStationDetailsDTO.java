/*
 * Serializable holder for a station with an Integer id and three Strings, stationName, stationCode
 * and stationDesc, that defines value equality. equals and hashCode read all four fields through
 * the getters in the same order, so equal objects hash alike; canEqual lets a subclass refuse
 * comparison with a plain instance.
 */
package in.cdac.ners.client.v2.dto.ners.pub;

import java.io.Serializable;

public class IndexStationDetailsDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer id;

	private String stationName;

	private String stationCode;

	private String stationDesc;

	protected boolean canEqual(Object other) {
		return other instanceof IndexStationDetailsDTO;
	}

	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof IndexStationDetailsDTO))
			return false;
		IndexStationDetailsDTO other = (IndexStationDetailsDTO) o;
		// Asks the other object, not this one, so a subclass overriding canEqual to reject base
		// instances keeps equals symmetric in both directions.
		if (!other.canEqual(this))
			return false;
		Integer this$id = getId();
		Integer other$id = other.getId();
		// Null-safe comparison: two null ids count as equal, while null against a value does not.
		if ((this$id == null) ? (other$id != null) : !this$id.equals(other$id))
			return false;
		String this$stationName = getStationName();
		String other$stationName = other.getStationName();
		if ((this$stationName == null) ? (other$stationName != null) : !this$stationName.equals(other$stationName))
			return false;
		String this$stationCode = getStationCode();
		String other$stationCode = other.getStationCode();
		if ((this$stationCode == null) ? (other$stationCode != null) : !this$stationCode.equals(other$stationCode))
			return false;
		String this$stationDesc = getStationDesc();
		String other$stationDesc = other.getStationDesc();
		return !((this$stationDesc == null) ? (other$stationDesc != null) : !this$stationDesc.equals(other$stationDesc));
	}

	/**
	 * Each step multiplies by 59 and adds the field hash, or 43 for null. With every field null:
	 * 1*59+43 = 102, 102*59+43 = 6061, 6061*59+43 = 357642, then 357642*59+43 = 21100921. Sums
	 * wrap silently on int overflow.
	 */
	public int hashCode() {
		int result = 1;
		Integer $id = getId();
		result = result * 59 + (($id == null) ? 43 : $id.hashCode());
		String $stationName = getStationName();
		result = result * 59 + (($stationName == null) ? 43 : $stationName.hashCode());
		String $stationCode = getStationCode();
		result = result * 59 + (($stationCode == null) ? 43 : $stationCode.hashCode());
		String $stationDesc = getStationDesc();
		return result * 59 + (($stationDesc == null) ? 43 : $stationDesc.hashCode());
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setStationCode(String stationCode) {
		this.stationCode = stationCode;
	}

	public void setStationDesc(String stationDesc) {
		this.stationDesc = stationDesc;
	}

	public void setStationName(String stationName) {
		this.stationName = stationName;
	}

	public String toString() {
		return "IndexStationDetailsDTO(id=" + getId() + ", stationName=" + getStationName() + ", stationCode="
				+ getStationCode() + ", stationDesc=" + getStationDesc() + ")";
	}

	public Integer getId() {
		return this.id;
	}

	public String getStationName() {
		return this.stationName;
	}

	public String getStationCode() {
		return this.stationCode;
	}

	public String getStationDesc() {
		return this.stationDesc;
	}
}
