/*
 * Serializable holder for an inbox message status entry: an Integer messageStatusId, a Boolean
 * isenable flag and a String messageStatus, each set and read through plain accessors with no
 * validation.
 */
package in.cdac.ners.client.v2.dto.ners.pub;

import java.io.Serializable;

public class IndexMdtInboxMessageStatusDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed type, so null means not yet set; no constructor is declared, so every field starts
	 * null.
	 */
	private Integer messageStatusId;

	private Boolean isenable;

	private String messageStatus;

	public void setIsenable(Boolean isenable) {
		this.isenable = isenable;
	}

	public void setMessageStatus(String messageStatus) {
		this.messageStatus = messageStatus;
	}

	public void setMessageStatusId(Integer messageStatusId) {
		this.messageStatusId = messageStatusId;
	}

	/**
	 * Builds its text from the getters rather than the fields, so a subclass overriding a getter
	 * changes this output.
	 */
	public String toString() {
		return "IndexMdtInboxMessageStatusDTO(messageStatusId=" + getMessageStatusId() + ", isenable=" + getIsenable()
				+ ", messageStatus=" + getMessageStatus() + ")";
	}

	public Integer getMessageStatusId() {
		return this.messageStatusId;
	}

	public Boolean getIsenable() {
		return this.isenable;
	}

	public String getMessageStatus() {
		return this.messageStatus;
	}
}
