/*
 * Serializable holder for a train with an Integer id and three Strings, trainName, trainNo and
 * trainDesc, that defines value equality over all four fields. equals and hashCode read the fields
 * through the getters in the same order, so equal objects hash alike, and canEqual keeps
 * comparison symmetric when subclasses narrow it.
 */
package in.cdac.ners.client.v2.dto.ners.pub;

import java.io.Serializable;

public class IndexTrainDetailsDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer id;

	private String trainName;

	private String trainNo;

	private String trainDesc;

	protected boolean canEqual(Object other) {
		return other instanceof IndexTrainDetailsDTO;
	}

	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof IndexTrainDetailsDTO))
			return false;
		IndexTrainDetailsDTO other = (IndexTrainDetailsDTO) o;
		// Checked after the instanceof test so the other side's canEqual, possibly overridden in a
		// subclass, can veto the match.
		if (!other.canEqual(this))
			return false;
		Integer this$id = getId();
		Integer other$id = other.getId();
		if ((this$id == null) ? (other$id != null) : !this$id.equals(other$id))
			return false;
		String this$trainName = getTrainName();
		String other$trainName = other.getTrainName();
		if ((this$trainName == null) ? (other$trainName != null) : !this$trainName.equals(other$trainName))
			return false;
		String this$trainNo = getTrainNo();
		String other$trainNo = other.getTrainNo();
		if ((this$trainNo == null) ? (other$trainNo != null) : !this$trainNo.equals(other$trainNo))
			return false;
		String this$trainDesc = getTrainDesc();
		String other$trainDesc = other.getTrainDesc();
		return !((this$trainDesc == null) ? (other$trainDesc != null) : !this$trainDesc.equals(other$trainDesc));
	}

	/**
	 * Same 59 multiplier and 43 null marker as the station holder. With id 7 and other fields
	 * null: 59+7 = 66, 66*59+43 = 3937, 3937*59+43 = 232326, 232326*59+43 = 13707277.
	 */
	public int hashCode() {
		int result = 1;
		Integer $id = getId();
		result = result * 59 + (($id == null) ? 43 : $id.hashCode());
		String $trainName = getTrainName();
		result = result * 59 + (($trainName == null) ? 43 : $trainName.hashCode());
		String $trainNo = getTrainNo();
		result = result * 59 + (($trainNo == null) ? 43 : $trainNo.hashCode());
		String $trainDesc = getTrainDesc();
		return result * 59 + (($trainDesc == null) ? 43 : $trainDesc.hashCode());
	}

	/**
	 * Setters change fields that equals and hashCode read, so mutating an object already stored in
	 * a hash set or as a map key leaves it filed under its old hash.
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	public void setTrainDesc(String trainDesc) {
		this.trainDesc = trainDesc;
	}

	public void setTrainName(String trainName) {
		this.trainName = trainName;
	}

	public void setTrainNo(String trainNo) {
		this.trainNo = trainNo;
	}

	public String toString() {
		return "IndexTrainDetailsDTO(id=" + getId() + ", trainName=" + getTrainName() + ", trainNo=" + getTrainNo()
				+ ", trainDesc=" + getTrainDesc() + ")";
	}

	public Integer getId() {
		return this.id;
	}

	public String getTrainName() {
		return this.trainName;
	}

	public String getTrainNo() {
		return this.trainNo;
	}

	public String getTrainDesc() {
		return this.trainDesc;
	}
}
