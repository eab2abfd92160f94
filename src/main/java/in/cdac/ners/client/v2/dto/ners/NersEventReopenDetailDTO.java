/*
 * Serializable record of an event reopening. It holds the reason, time, reopenWsId,
 * reopenWsUserid, the event id and the previous event's basic info, with Lombok setters and
 * getters.
 */
package in.cdac.ners.client.v2.dto.ners;

import in.cdac.ners.client.v2.utils.StringUtils;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Setter
public class NersEventReopenDetailDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	@Getter
	private Long reopenId;
	@Getter
	private NersEventBasicInfoDTO previousEventInfo;
	@Getter
	private String reopenReason;
	@Getter
	private Long reopenTime;
	@Getter
	private Integer reopenWsId;
	@Getter
	private String reopenWsUserid;
	@Getter
	private Long eventId;

	@Override
	public String toString() {
		// This hand-written toString leaves out previousEventInfo, so the nested DTO's content
		// never appears in the output.
		return "NersEventReopenDetailDTO(reopenId=" + this.getReopenId() + ", reopenReason="
				+ this.getReopenReason() + ", reopenTime=" + this.getReopenTime() + ", reopenWsId="
				+ this.getReopenWsId() + ", reopenWsUserid=" + this.getReopenWsUserid() + ", eventId="
				+ this.getEventId() + ")";
	}
	
	public boolean isValid() {
		// All four checks must pass. reopenId, reopenTime and previousEventInfo are not checked,
		// so they may be null on a valid instance.
		return StringUtils.isValidInt(this.reopenWsId) && !StringUtils.isEmpty(this.reopenWsUserid) && StringUtils.isValidLong(this.eventId) && !StringUtils.isEmpty(this.reopenReason);
	}

}
