/*
 * Holds one agent's profile for transfer. It covers identity (userId, userName, loginId), contact
 * details (address, email, mobile and alternate numbers), designation, agent type, an active flag,
 * a login password field and free-form extra info. Each field is set and read on its own through
 * plain accessors with no validation, so an instance may carry any mix of null fields. toString
 * returns only the user name, so code that prints or renders the object through toString shows
 * just that name.
 */
package in.cdac.ners.client.v2.dto.mgt;

import in.cdac.ners.client.v2.constants.enumerations.AgentType;

import java.io.Serializable;

public class AgentProfileDTO implements Serializable
{
    private static final long serialVersionUID = -3854852115515094642L;
    
    private String      addlInfo;
    private String      address;
    private AgentType   agentType;
    /**
     * Phone numbers are held as Long, so a leading zero or a plus sign cannot be kept; a number
     * entered with a leading zero loses it when stored.
     */
    private Long        alternateNo;
    private String      designation;
    private String      emailId;
    private Boolean     isActive;
    private String      loginId;
    /**
     * Stored as a String and passed through unchanged; neither accessor encrypts or decrypts it.
     */
    private String      loginPasswordEncr;
    private Long        mobileNo;
    private String      userId;
    private String      userName;
    
    public AgentProfileDTO()
    {
    }
    
    public void setAddlInfo(String addlInfo)
    {
        this.addlInfo = addlInfo;
    }
    
    public void setAddress(String address)
    {
        this.address = address;
    }
    
    public void setAgentType(AgentType agentType)
    {
        this.agentType = agentType;
    }
    
    public void setAlternateNo(Long alternateNo)
    {
        this.alternateNo = alternateNo;
    }
    
    public void setDesignation(String designation)
    {
        this.designation = designation;
    }
    
    public void setEmailId(String emailId)
    {
        this.emailId = emailId;
    }
    
    public void setIsActive(Boolean isActive)
    {
        this.isActive = isActive;
    }
    
    public void setLoginId(String loginId)
    {
        this.loginId = loginId;
    }
    
    public void setLoginPasswordEncr(String loginPasswordEncr)
    {
        this.loginPasswordEncr = loginPasswordEncr;
    }
    
    public void setMobileNo(Long mobileNo)
    {
        this.mobileNo = mobileNo;
    }
    
    public void setUserId(String userId)
    {
        this.userId = userId;
    }
    
    public void setUserName(String userName)
    {
        this.userName = userName;
    }
    
    public String getLoginId()
    {
        return loginId;
    }
    
    public String getAddlInfo()
    {
        return addlInfo;
    }
    
    public String getAddress()
    {
        return address;
    }
    
    public AgentType getAgentType()
    {
        return agentType;
    }
    
    public Long getAlternateNo()
    {
        return alternateNo;
    }
    
    public String getDesignation()
    {
        return designation;
    }
    
    public String getEmailId()
    {
        return emailId;
    }
    
    public Boolean getIsActive()
    {
        return isActive;
    }
    
    public String getLoginPasswordEncr()
    {
        return loginPasswordEncr;
    }
    
    public Long getMobileNo()
    {
        return mobileNo;
    }
    
    public String getUserId()
    {
        return userId;
    }
    
    public String getUserName()
    {
        return userName;
    }
    
    @Override
    public String toString()
    {
        // Returns the user name alone, or null if it was never set, so two different agents with
        // the same name print identically.
        return userName;
    }
}
