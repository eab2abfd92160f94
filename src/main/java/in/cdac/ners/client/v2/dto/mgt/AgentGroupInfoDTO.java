/*
 * Holds one agent group's settings as a plain serializable value: id, name, description, dial
 * prefix, active flag, agent type and maximum agent count. Each field has its own setter and
 * getter. None of them checks or converts its input, so every field starts as null and stays null
 * until set. Nothing here requires maxAgentCount to be positive or groupId to be present.
 */
package in.cdac.ners.client.v2.dto.mgt;

import in.cdac.ners.client.v2.constants.enumerations.AgentType;

import java.io.Serializable;

public class AgentGroupInfoDTO implements Serializable
{
    /**
     * Fixed serialization id; keep it while the field set stays compatible, or instances
     * serialized earlier fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -8133158801970715385L;
    
    private AgentType agentType;
    private Integer   dialPrefix;
    private String    groupDesc;
    private Integer   groupId;
    private String    groupName;
    /**
     * Boxed Boolean, so it has three states: true, false, and null when never set; callers that
     * unbox it must handle null first.
     */
    private Boolean   isActive;
    private Integer   maxAgentCount;
    
    public AgentGroupInfoDTO()
    {
        
    }
    
    public void setAgentType(AgentType agentType)
    {
        this.agentType = agentType;
    }
    
    public void setDialPrefix(Integer dialPrefix)
    {
        this.dialPrefix = dialPrefix;
    }
    
    public void setGroupDesc(String groupDesc)
    {
        this.groupDesc = groupDesc;
    }
    
    public void setGroupId(Integer groupId)
    {
        this.groupId = groupId;
    }
    
    public void setGroupName(String groupName)
    {
        this.groupName = groupName;
    }
    
    public void setIsActive(Boolean isActive)
    {
        this.isActive = isActive;
    }
    
    public void setMaxAgentCount(Integer maxAgentCount)
    {
        this.maxAgentCount = maxAgentCount;
    }
    
    @Override
    public String toString()
    {
        // Builds the text through the getters, so any unset field appears as the word null; for
        // example, a group with only groupId 3 set prints groupId=3 and null for the other six
        // fields.
        return "AgentGroupInfoDTO(" + "groupId=" + getGroupId() + ", " + "dialPrefix=" + getDialPrefix() + ", "
                + "groupDesc=" + getGroupDesc() + ", " + "groupName=" + getGroupName() + ", "
                + "isActive=" + getIsActive() + ", " + "agentType=" + getAgentType() + ", " + "maxAgentCount="
                + getMaxAgentCount() + ")";
    }
    
    public Integer getGroupId()
    {
        return groupId;
    }
    
    public Integer getDialPrefix()
    {
        return dialPrefix;
    }
    
    public String getGroupDesc()
    {
        return groupDesc;
    }
    
    public String getGroupName()
    {
        return groupName;
    }
    
    public Boolean getIsActive()
    {
        return isActive;
    }
    
    public AgentType getAgentType()
    {
        return agentType;
    }
    
    public Integer getMaxAgentCount()
    {
        return maxAgentCount;
    }
}
