/*
 * Groups three message sets (inbox, sent and control), each paired with a total-record count and a
 * return count. Lombok supplies setters, toString and both constructors, while the getters are
 * written by hand. No equals or hashCode is generated, so instances compare by identity.
 */
package in.cdac.ners.client.v2.response.payload;

import in.cdac.ners.client.v2.dto.ners.avls.MdtControlMessagesDTO;
import in.cdac.ners.client.v2.dto.ners.avls.MdtMessageInboxDTO;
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
public class MdtMessageRegisterPayload implements Serializable {

	private static final long serialVersionUID = -3071159640820661970L;
	
	/**
	 * Nothing here ties either count to the list size. Whoever fills the payload must keep
	 * inboxReturnCount consistent with inboxMessages, and the same holds for the sent and control
	 * groups.
	 */
	private List<MdtMessageInboxDTO> inboxMessages;
	private int inboxTotalRecords;
	private int inboxReturnCount;

	private List<MdtMessageSentItemDTO> sentMessages;
	private int sentMsgTotalRecords;
	private int sentMsgReturnCount;

	private List<MdtControlMessagesDTO> controlMessages;
	private int controlMsgTotalRecords;
	private int controlMsgReturnCount;
	
	public List<MdtMessageInboxDTO> getInboxMessages() {
		return inboxMessages;
	}
	public int getInboxTotalRecords() {
		return inboxTotalRecords;
	}
	public int getInboxReturnCount() {
		return inboxReturnCount;
	}
	public List<MdtMessageSentItemDTO> getSentMessages() {
		return sentMessages;
	}
	public int getSentMsgTotalRecords() {
		return sentMsgTotalRecords;
	}
	public int getSentMsgReturnCount() {
		return sentMsgReturnCount;
	}
	public List<MdtControlMessagesDTO> getControlMessages() {
		return controlMessages;
	}
	public int getControlMsgTotalRecords() {
		return controlMsgTotalRecords;
	}
	public int getControlMsgReturnCount() {
		return controlMsgReturnCount;
	}
	
}
