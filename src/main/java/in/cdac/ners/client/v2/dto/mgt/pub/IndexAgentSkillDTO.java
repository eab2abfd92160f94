/*
 * Carries one agent skill record as a serializable bean with an id, an enable flag, a description
 * and a name. The setters store values as given and the getters return them unchanged.
 */
package in.cdac.ners.client.v2.dto.mgt.pub;

import java.io.Serializable;

public class IndexAgentSkillDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer skillId;
	private Boolean isEnable;
	private String skillDesc;
	private String skillName;
	public void setIsEnable(Boolean isEnable) {
		this.isEnable = isEnable;
	}
	public void setSkillDesc(String skillDesc) {
		this.skillDesc = skillDesc;
	}
	public void setSkillId(Integer skillId) {
		this.skillId = skillId;
	}
	public void setSkillName(String skillName) {
		this.skillName = skillName;
	}
	
	@Override
	public String toString() {
		// Builds the text through the getters in declaration order, so a null field prints as the
		// word null instead of throwing.
		return "IndexAgentSkillDTO(skillId=" + this.getSkillId() + ", isEnable=" + this.getIsEnable() + ", skillDesc="
				+ this.getSkillDesc() + ", skillName=" + this.getSkillName() + ")";
	}

	public Integer getSkillId() {
		return skillId;
	}
	public Boolean getIsEnable() {
		return isEnable;
	}
	public String getSkillDesc() {
		return skillDesc;
	}
	public String getSkillName() {
		return skillName;
	}
}
