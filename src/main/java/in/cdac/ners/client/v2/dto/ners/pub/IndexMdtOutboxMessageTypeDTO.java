/*
 * Serializable holder for an outbox message type: an Integer messageTypeId, a String messageType
 * and a Boolean isenable flag, stored and returned by plain accessors without checks.
 */
package in.cdac.ners.client.v2.dto.ners.pub;

import java.io.Serializable;

/**
 * Declares no equals or hashCode, so two instances with the same values compare unequal and hash
 * apart in collections.
 */
public class IndexMdtOutboxMessageTypeDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer messageTypeId;

	private Boolean isenable;

	private String messageType;

	public void setIsenable(Boolean isenable) {
		this.isenable = isenable;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public void setMessageTypeId(Integer messageTypeId) {
		this.messageTypeId = messageTypeId;
	}

	public String toString() {
		return "IndexMdtOutboxMessageTypeDTO(messageTypeId=" + getMessageTypeId() + ", isenable=" + getIsenable()
				+ ", messageType=" + getMessageType() + ")";
	}

	public Integer getMessageTypeId() {
		return this.messageTypeId;
	}

	public Boolean getIsenable() {
		return this.isenable;
	}

	public String getMessageType() {
		return this.messageType;
	}
}
