/*
 * Carries one incoming emergency event record (caller, victim, location and source fields) as a
 * serializable Lombok @Data bean with generated accessors, equals, hashCode and toString. isValid
 * is the only hand-written logic.
 */
package in.cdac.ners.client.v2.dto.tsp;

import in.cdac.ners.client.v2.constants.enumerations.IndexCreatedEventSourceType;
import in.cdac.ners.client.v2.utils.StringUtils;
import lombok.Data;

import java.io.Serializable;

@Data
public class ErssCreatedEventInfoDTO implements Serializable{

	private static final long serialVersionUID = 290401358824597433L;
	private Long id;
	private Long createTime;
	private Integer eventCategory;
	private String externalIncidentId;
	private Long mobileNo;
	private String victimName;
	private String victimAddress;
	private Integer victimAge;
	private String victimGender;
	private Long incidentDateTime;
	private String incidentDescription;
	private Double latitude;
	private Double longitude;
	private Long gpsPacketTime;
	private String incidentAddress;
	private String district;
	private String stateCode;
	private String incidentSource;
	private String requestPayload;
	private Integer allocVoipExtn;
	private Long eventId;
	private Long signalId;
	private IndexCreatedEventSourceType sourceType;

	
	/**
	 * Returns true only when StringUtils.isValidLong accepts incidentDateTime and none of
	 * incidentSource, externalIncidentId or requestPayload is judged empty; no other field is
	 * checked.
	 */
	public boolean isValid() {
		if(!StringUtils.isValidLong(incidentDateTime) || StringUtils.isEmpty(incidentSource)
				|| StringUtils.isEmpty(externalIncidentId)
				|| StringUtils.isEmpty(requestPayload))
		{
			return false;
		}

		return true;
	}
}
