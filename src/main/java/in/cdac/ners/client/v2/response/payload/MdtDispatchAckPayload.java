/*
 * Holds a dispatch result: an event id, total and success counts, and the sent-message records.
 * Lombok supplies setters, toString and both constructors, while the getters are written out.
 */
package in.cdac.ners.client.v2.response.payload;

import in.cdac.ners.client.v2.dto.ners.avls.MdtMessageSentItemDTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class MdtDispatchAckPayload implements Serializable {

	private static final long serialVersionUID = -8245467609840146830L;
	
	private Long eventId;
	/**
	 * The ints default to zero, but eventId and messageList stay null after the no-args
	 * constructor.
	 */
	private int totalCount;
	private int successCount;
	private List<MdtMessageSentItemDTO> messageList;
	
	public Long getEventId() {
		return eventId;
	}
	public int getTotalCount() {
		return totalCount;
	}
	public int getSuccessCount() {
		return successCount;
	}
	public List<MdtMessageSentItemDTO> getMessageList() {
		return messageList;
	}
	
}
