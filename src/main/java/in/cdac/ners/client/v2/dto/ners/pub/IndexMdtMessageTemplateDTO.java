/*
 * Serializable holder for a message template: an Integer templateId, a value of the imported
 * MdtMessageTemplateType, the template text and a Boolean isEnable flag. Setters store whatever
 * they are given, including null, and getters return it unchanged.
 */
package in.cdac.ners.client.v2.dto.ners.pub;

import in.cdac.ners.client.v2.constants.enumerations.MdtMessageTemplateType;

import java.io.Serializable;

public class IndexMdtMessageTemplateDTO implements Serializable {
    /**
     * Explicit fixed id, so serialized instances stay readable across builds only while this value
     * is unchanged and the field layout stays compatible.
     */
    private static final long serialVersionUID = 897516548389564050L;

    private Integer templateId;

    /**
     * The field is not transient, so serializing an instance also needs this value, when non-null,
     * to be serializable.
     */
    private MdtMessageTemplateType messageTemplateType;
    
    private String templateMessage;
    
    private Boolean isEnable;

    public void setIsEnable(Boolean isEnable) {
		this.isEnable = isEnable;
	}

	public void setMessageTemplateType(MdtMessageTemplateType messageTemplateType) {
		this.messageTemplateType = messageTemplateType;
	}

	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}

	public void setTemplateMessage(String templateMessage) {
		this.templateMessage = templateMessage;
	}

	public String toString() {
		return "IndexMdtMessageTemplateDTO(templateId=" + getTemplateId() + ", messageTemplateType=" + getMessageTemplateType() + ", templateMessage=" + getTemplateMessage() + ", isEnable=" + getIsEnable() + ")";
	}

	public Integer getTemplateId() {
		return this.templateId;
	}

    public MdtMessageTemplateType getMessageTemplateType() {
        return messageTemplateType;
    }

    public String getTemplateMessage() {
        return templateMessage;
    }

    public Boolean getIsEnable() {
        return isEnable;
    }
}
