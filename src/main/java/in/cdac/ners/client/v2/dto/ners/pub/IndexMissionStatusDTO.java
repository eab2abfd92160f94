/*
 * Serializable holder for a mission status entry: an Integer missionStatusId, a String
 * missionStatusDesc and a Boolean isenable flag, with a setter and getter for each.
 */
package in.cdac.ners.client.v2.dto.ners.pub;

import java.io.Serializable;

public class IndexMissionStatusDTO implements Serializable {
	/**
	 * Kept constant, so fields added later read back as null from older serialized forms rather
	 * than the stream being rejected.
	 */
	private static final long serialVersionUID = 1L;

	private Integer missionStatusId;

	private Boolean isenable;

	private String missionStatusDesc;

	public void setIsenable(Boolean isenable) {
		this.isenable = isenable;
	}

	public void setMissionStatusDesc(String missionStatusDesc) {
		this.missionStatusDesc = missionStatusDesc;
	}

	public void setMissionStatusId(Integer missionStatusId) {
		this.missionStatusId = missionStatusId;
	}

	public String toString() {
		return "IndexMissionStatusDTO(missionStatusId=" + getMissionStatusId() + ", isenable=" + getIsenable()
				+ ", missionStatusDesc=" + getMissionStatusDesc() + ")";
	}

	public Integer getMissionStatusId() {
		return this.missionStatusId;
	}

	public Boolean getIsenable() {
		return this.isenable;
	}

	public String getMissionStatusDesc() {
		return this.missionStatusDesc;
	}
}
