/*
 * Carries one message template record as a serializable bean: an id, the template type as a
 * MessageTemplateType enum value, the message text and an enable flag.
 */
package in.cdac.ners.client.v2.dto.mgt.pub;

import in.cdac.ners.client.v2.constants.enumerations.MessageTemplateType;

import java.io.Serializable;

public class IndexMessageTemplatesDTO implements Serializable {

	/**
	 * Explicit non-default id, so serialized copies only deserialize into a class that declares
	 * the same value.
	 */
	private static final long serialVersionUID = -4920595177418761328L;

	private Integer templateId;
	
	/**
	 * Java serializes enum values by constant name, so renaming or removing a MessageTemplateType
	 * constant breaks the reading of older serialized copies that use it.
	 */
	private MessageTemplateType templateType;
	
	private String templateMessage;
	
	private Boolean isEnable;

	public void setIsEnable(Boolean isEnable) {
		this.isEnable = isEnable;
	}
	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}
	public void setTemplateMessage(String templateMessage) {
		this.templateMessage = templateMessage;
	}
	public void setTemplateType(MessageTemplateType templateType) {
		this.templateType = templateType;
	}
	
	@Override
	public String toString() {
		return "IndexMessageTemplatesDTO(templateId=" + this.getTemplateId() + ", templateType=" + this.getTemplateType()
				+ ", templateMessage=" + this.getTemplateMessage() + ", isEnable=" + this.getIsEnable() + ")";
	}

	public Integer getTemplateId() {
		return templateId;
	}
	public MessageTemplateType getTemplateType() {
		return templateType;
	}
	public String getTemplateMessage() {
		return templateMessage;
	}
	public Boolean getIsEnable() {
		return isEnable;
	}
}
