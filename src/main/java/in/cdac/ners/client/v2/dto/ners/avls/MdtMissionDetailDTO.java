/*
 * Carries the details of one mission as a Serializable bean: mission, event and vehicle ids, start
 * and end times as Long values, a MissionStatus, a message and a voipExtn number. Lombok generates
 * every getter and setter, and toString reports all ten fields.
 */
package in.cdac.ners.client.v2.dto.ners.avls;

import in.cdac.ners.client.v2.constants.enumerations.MissionStatus;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

public class MdtMissionDetailDTO implements Serializable {

	/**
	 * Fixed serialization version id; changing it would stop instances serialized under the old
	 * value from being read back.
	 */
	private static final long serialVersionUID = 1L;

	@Setter @Getter
	private Long missionId;

	@Setter @Getter
	private Long endTime;

	@Setter @Getter
	private Long eventId;

	@Setter @Getter
	private String imeiNo;

	@Setter @Getter
	private Boolean isAction;

	@Setter @Getter
	private String message;

	@Setter @Getter
	private MissionStatus missionStatus;

	@Setter @Getter
	private Long startTime;

	@Setter @Getter
	private String vehicleId;

	@Setter @Getter
	private Integer voipExtn;

	@Override
	public String toString() {
		// Built through the getters, so a null field prints as the text "null" and never throws;
		// the ten fields always appear in this fixed order.
		return "MdtMissionDetailDTO(missionId=" + getMissionId()+ ", endTime=" + getEndTime() + ", eventId="
				+ getEventId() + ", imeiNo=" + getImeiNo()  + ", isAction=" + getIsAction() + ", message="
				+ getMessage()  + ", missionStatus=" + getMissionStatus() + ", startTime=" + getStartTime()
				+ ", vehicleId=" + getVehicleId() + ", voipExtn=" + getVoipExtn() 
				+ ")";
	}
}
