/*
 * Holds one event's move from a previous main type and subtype to new ones, with the ids and names
 * of both, plus agent, service, remarks and update-time details. isValid reports whether the
 * required fields are all filled in before the object is used.
 */
package in.cdac.ners.client.v2.dto.ners;

import in.cdac.ners.client.v2.utils.StringUtils;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field below.
 */
@Data
public class NersEventChangeOfHeadsDTO implements Serializable{

	private static final long serialVersionUID = 3416138875132907511L;
	
	private Long eventId;
	private String eventMainType;
	private Integer eventMainTypeId;
	private String previousEventMainType;
	private Integer previousEventMainTypeId;
	private String eventSubtype;
	private Integer eventSubTypeId;
	private String previousEventSubType;
	private Integer previousEventSubTypeId;
	private String agentName;
	private Integer voipExtn;
	private Integer agentType;
	private String mdtId;
	private String callSign;
	private String remarks;
	private Long updateTime;
	private Integer serviceId;
	
	/**
	 * Stops at the first failing check, with each check judged by StringUtils. agentName, voipExtn
	 * and updateTime are never checked, so any value there, including null, still passes.
	 */
	public boolean isValid(){
		return(
				StringUtils.isValidLong(eventId)
				&& StringUtils.isValidInt(serviceId)
				&& StringUtils.isValidInt(agentType)
				&& StringUtils.isValidInt(previousEventMainTypeId)
				&& StringUtils.isValidInt(previousEventSubTypeId)
				&& !StringUtils.isEmpty(previousEventMainType)
				&& !StringUtils.isEmpty(previousEventSubType)
				&& StringUtils.isValidInt(eventMainTypeId)
				&& StringUtils.isValidInt(eventSubTypeId)
				&& !StringUtils.isEmpty(eventMainType)
				&& !StringUtils.isEmpty(eventSubtype)
				&& !StringUtils.isEmpty(mdtId)
				&& !StringUtils.isEmpty(callSign)
				&& !StringUtils.isEmpty(remarks));
	}
}
