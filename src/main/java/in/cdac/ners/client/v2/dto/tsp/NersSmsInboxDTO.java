/*
 * Plain serializable record of one received SMS with its sender, content, timing, processing flag
 * and status; Lombok adds getters, setters and toString, and there is no validation.
 */
package in.cdac.ners.client.v2.dto.tsp;

import in.cdac.ners.client.v2.constants.enumerations.ProcessStatus;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class NersSmsInboxDTO implements Serializable{

	private static final long serialVersionUID = 8582149990535896083L;
	private Long smsId;
	private Long processFlag;
	private ProcessStatus processStatus;
	private Long receiveTime;
	private String senderNumber;
	private String smsContent;
	private String smsServerId;
	private Long updateTime;


}
